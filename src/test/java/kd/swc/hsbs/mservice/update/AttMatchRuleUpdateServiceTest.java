/*
 * Tests AttMatchRuleUpdateService on a database rebuilt from sql/hsbs.sql: upgrade inserts a
 * salary parameter row holding the given JSON, runs the step and returns its success flag plus the
 * FSEQ of each rule header left-joined to its entries, so FSEQ=null means a header without
 * entries.
 */
package kd.swc.hsbs.mservice.update;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import kd.bos.db.DB;

public class AttMatchRuleUpdateServiceTest {

    @Before
    public void setUp() {
        // DROP ALL OBJECTS is H2 syntax; reloading the schema keeps one test's rows from reaching
        // the next.
        DB.JDBC.execute("DROP ALL OBJECTS; RUNSCRIPT FROM 'classpath:sql/hsbs.sql'");
    }

    private String upgrade(String data) {
        DB.JDBC.update("INSERT INTO T_HSBS_SALARYPARAM VALUES(1629883639565276160, ?)", data);
        return new AttMatchRuleUpdateService().afterExecuteSqlWithResult("1", "1", "swc", "").isSuccess() + " " + DB.JDBC.queryForList(
            "SELECT FSEQ FROM T_HSBS_ATTMATCHRULE LEFT JOIN T_HSBS_ATTMATCHRULEENTRY USING (FID) ORDER BY FSEQ");
    }

    @Test
    public void schemeOneCopiesRulesOnce() {
        String data = "{\"enableWtcInte\":true,\"scheme\":1,\"mapRuleList\":[{\"adminorghr\":1},{}]}";
        String rules = "true [{FSEQ=0}, {FSEQ=1}]";
        assertEquals(rules, upgrade(data));
        assertEquals(rules, upgrade(data));
    }

    @Test
    public void switchOffOrOtherSchemeWritesHeaderOnly() {
        assertEquals("true [{FSEQ=null}]", upgrade("{\"enableWtcInte\":true,\"scheme\":2,\"mapRuleList\":[{}]}"));
        setUp();
        assertEquals("true [{FSEQ=null}]", upgrade("{\"scheme\":1,\"mapRuleList\":[{}]}"));
    }

    @Test
    public void malformedParameterRollsBackHeader() {
        // Unparseable JSON is expected to fail and to leave no header row.
        assertEquals("false []", upgrade("not json"));
    }
}
