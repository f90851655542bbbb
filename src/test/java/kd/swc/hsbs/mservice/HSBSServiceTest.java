/*
 * Checks HSBSService against in-memory entity rows: row builds a DynamicObject from alternating
 * names and values, save appends rows to an entity, and the tests compare results by their
 * toString text. Saved rows are never cleared, so each test uses ids that the other tests' rows
 * cannot match.
 */
package kd.swc.hsbs.mservice;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class HSBSServiceTest {

    private final HSBSService service = new HSBSService();

    /**
     * An odd number of arguments throws ArrayIndexOutOfBoundsException when the last value is
     * read.
     */
    private static DynamicObject row(Object... pairs) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static void save(String entity, DynamicObject... rows) {
        new SWCDataServiceHelper(entity).save(rows);
    }

    @Test
    public void queriesKeepOnlyEnabledAuditedRows() {
        // Row 2 has enable "0", and row 3 has status "A" with integer enable 1, so only row 1 is
        // expected back from each entity.
        DynamicObject[] rows = {row("id", 1L, "name", "P", "enddate", "E", "enable", "1", "status", "C"),
            row("id", 2L, "enable", "0", "status", "C"), row("id", 3L, "enable", 1, "status", "A")};
        save("hsbs_calperiod", rows);
        save("hsbs_bizitemgroup", rows);
        List<Long> ids = List.of(1L, 2L, 3L);
        assertEquals("[{id=1, name=P, enddate=E}]", List.of(service.queryPeriodData(ids)).toString());
        assertEquals(1, service.getBizItemGroupById(ids).length);
    }

    @Test
    public void bizQueriesReturnMatchingRows() {
        DynamicObject[] rows = {row("id", 10L, "number", "R", "entryentity", List.of(row("bizitem", 7L))), row("id", 11L)};
        for (String entity : List.of("hsbs_bizdatarule", "hsbs_bizitemgroup", "hsbs_bizitem")) {
            save(entity, rows);
        }
        // The name=null means a selected field missing from the saved row still comes back, as
        // null; row 11 has no number and is left out.
        assertEquals("{10={id=10, number=R, name=null}}", service.getBizDataRuleObj(new QFilter("number", "=", "R")).toString());
        assertEquals("{10=[7]}", service.getBizItemGroupData(List.of(10L)).toString());
        assertEquals("{10=[{bizitem=7}]}", service.getBizItemPropInfo(List.of(10L)).toString());
    }

    @Test
    public void salaryFileRelateSetIsNumberedAndReordered() {
        DynamicObject version = row("boid", 1L, "employee", 9L);
        // Saving one object twice plus boid 2 gives employee 9 the boids 1 and 2 once each;
        // employee 8 is not requested.
        save("hsbs_salaryfile", version, version, row("boid", 2L, "employee", 9L), row("boid", 3L, "employee", 8L));
        Map<String, Object> relateSets = service.genSalaryFileRelateSet(Map.of("employeeIds", List.of(9L)));
        assertEquals("{9=[{salaryfile=1, seq=1}, {salaryfile=2, seq=2}]}", relateSets.toString());
        ((List<Map<String, Object>>) relateSets.get("9")).get(0).put("seq", 5);
        // Seq 5 on the first entry sorts it after boid 2, so renumbering puts salaryfile 2 at seq
        // 1.
        assertEquals("{9=[{salaryfile=2, seq=1}, {salaryfile=1, seq=2}]}", service.reOrderSalaryFileRelateSet(relateSets).toString());
    }
}
