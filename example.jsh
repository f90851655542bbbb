import kd.bos.db.DB;
import kd.bos.dataentity.entity.DynamicObject;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.mservice.HSBSService;
import kd.swc.hsbs.mservice.update.AttMatchRuleUpdateService;

DB.JDBC.execute("RUNSCRIPT FROM 'classpath:sql/hsbs.sql'");
DB.JDBC.update("INSERT INTO T_HSBS_SALARYPARAM VALUES(?,?)", 1629883639565276160L, "{\"enableWtcInte\":true,\"scheme\":1,\"mapRuleList\":"
    + "[{\"adminorghr\":11,\"containssub\":true,\"attintegmapscm\":21}]}");
System.out.println(new AttMatchRuleUpdateService().afterExecuteSqlWithResult("1", "1", "swc", "").isSuccess());
System.out.println(DB.JDBC.queryForList("SELECT * FROM T_HSBS_ATTMATCHRULEENTRY"));
DynamicObject[] periods = {new DynamicObject(), new DynamicObject()};
periods[0].putAll(Map.of("id", 1L, "name", "2026-01", "enddate", "2026-01-31", "enable", "1", "status", "C"));
periods[1].putAll(Map.of("id", 2L, "enable", "0", "status", "C"));
new SWCDataServiceHelper("hsbs_calperiod").save(periods);
System.out.println(List.of(new HSBSService().queryPeriodData(List.of(1L, 2L))));
/exit
