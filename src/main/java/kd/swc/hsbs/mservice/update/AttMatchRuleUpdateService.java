/*
 * Runs once as an upgrade step after the SQL scripts. Inside one transaction it makes sure the
 * attendance match rule header with a fixed id exists. It then copies the mapping rules stored in
 * the WTC salary parameter into that header's entry table, but only when integration is on and
 * scheme one is set. The existence check comes first, so a rerun finds the header and changes
 * nothing. The header insert, the parameter read and the entry batch must run in that order,
 * because every entry points at the header's id.
 */
package kd.swc.hsbs.mservice.update;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.service.upgrade.IUpgradeService;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.util.CollectionUtils;
import kd.swc.hsbp.common.constants.SWCConstants;
import kd.swc.hsbp.common.constants.WtcInteCfgConstants;
import kd.swc.hsbp.common.util.SWCDbUtil;
import kd.swc.hsbp.common.util.SWCJSONUtils;

public class AttMatchRuleUpdateService implements IUpgradeService {

    private static final Log LOGGER = LogFactory.getLog(AttMatchRuleUpdateService.class);

    @Override
    public UpgradeResult afterExecuteSqlWithResult(String ver, String iteration, String dbKey, String sqlFileName) {
        LOGGER.info("AttMatchRuleUpdateService update");
        UpgradeResult result = new UpgradeResult();
        // All writes in updateAttMatchRule run under this handle. Any exception marks it for
        // rollback, so a header is never kept without its entries, and the result carries the
        // exception message with success false.
        TXHandle txHandle = TX.required();
        try {
            updateAttMatchRule();
            result.setSuccess(true);
        } catch (Exception exception) {
            txHandle.markRollback();
            LOGGER.error("AttMatchRuleUpdateService update fail :", exception);
            result.setErrorInfo(exception.getMessage());
            result.setSuccess(false);
        } finally {
            txHandle.close();
        }
        return result;
    }

    private void updateAttMatchRule() {
        // 若考勤数据映射方案已存在，则不处理
        String sql = "SELECT FID,FCREATORID,FCREATETIME,FMODIFIERID,FMODIFYTIME FROM T_HSBS_ATTMATCHRULE WHERE FID = 2087858574679172096";
        DataSet dataSet = SWCDbUtil.queryDataSet("queryAttMatchRule", SWCConstants.SWC_ROUETE, sql, new Object[0]);
        // An existing header means the step already ran, so it returns before inserting anything.
        // The DataSet is closed on both paths.
        if (dataSet.hasNext()) {
            dataSet.close();
            return;
        }
        dataSet.close();

        // 修复考勤数据映射方案数据
        insertAttMatchRule();

        // 根据WTC薪资参数，若已启用集成、接入方案为方案一且已配置数据映射规则，则修复考勤数据映射方案分录
        sql = "SELECT FDATA FROM T_HSBS_SALARYPARAM WHERE FPARAMCFGID = 1629883639565276160";
        dataSet = SWCDbUtil.queryDataSet("queryWtcSalaryParam", SWCConstants.SWC_ROUETE, sql, new Object[0]);
        // Only the first parameter row is read; without one, only the header is inserted.
        try {
            if (dataSet.hasNext()) {
                Row row = dataSet.next();
                String dataStr = row.getString("FDATA");
                Map<String, Object> paramMap = SWCJSONUtils.jsonToMap(dataStr);
                Boolean enableWtcInte = (Boolean) paramMap.get("enableWtcInte");
                // A missing scheme falls back to scheme three, which fails the scheme-one test, so
                // no entries are written.
                Integer attScheme = (Integer) paramMap.getOrDefault("scheme", WtcInteCfgConstants.FIELD_SCHEME_THREE);
                List<Map<String, Object>> mapRuleList = (List<Map<String, Object>>) paramMap.get("mapRuleList");
                if (Boolean.TRUE.equals(enableWtcInte) && WtcInteCfgConstants.FIELD_SCHEME_ONE.equals(attScheme)
                    && CollectionUtils.isNotEmpty(mapRuleList)) {
                    insertAttMatchRuleEntry(mapRuleList);
                }
            }
        } finally {
            dataSet.close();
        }
    }

    private void insertAttMatchRuleEntry(List<Map<String, Object>> mapRuleList) {
        // One entry id is generated per rule before the loop. Rule i gets ids[i] and FSEQ i, so
        // three rules get sequences 0, 1 and 2.
        long[] ids = DB.genLongIds("T_HSBS_ATTMATCHRULEENTRY", mapRuleList.size());
        String insertSql =
            "INSERT INTO T_HSBS_ATTMATCHRULEENTRY(FID,FENTRYID,FSEQ,FADMINORGHRID,FCONTAINSSUB,FATTINTEGMAPSCMID) VALUES(?,?,?,?,?,?);";
        List<Object[]> paramsList = new ArrayList<>(mapRuleList.size());
        for (int i = 0; i < mapRuleList.size(); i++) {
            Map<String, Object> paramMap = mapRuleList.get(i);
            Object[] params = new Object[6];
            // Every entry links to the header FID that insertAttMatchRule just wrote.
            params[0] = 2087858574679172096L;
            params[1] = ids[i];
            params[2] = i;
            params[3] = paramMap.get("adminorghr");
            params[4] = paramMap.get("containssub");
            params[5] = paramMap.get("attintegmapscm");
            paramsList.add(params);
        }
        // All entry rows go to the database in a single batch.
        SWCDbUtil.executeBatch(SWCConstants.SWC_ROUETE, insertSql, paramsList);
    }

    private void insertAttMatchRule() {
        String insertSql =
            "INSERT INTO T_HSBS_ATTMATCHRULE(FID,FCREATORID,FCREATETIME,FMODIFIERID,FMODIFYTIME) VALUES(?,?,?,?,?)";
        Object[] params = new Object[5];
        params[0] = 2087858574679172096L;
        // Creator and modifier are set to 0, and both timestamps to the time of the upgrade.
        params[1] = 0L;
        params[2] = new Date();
        params[3] = 0L;
        params[4] = new Date();
        SWCDbUtil.execute(SWCConstants.SWC_ROUETE, insertSql, params);
    }
}
