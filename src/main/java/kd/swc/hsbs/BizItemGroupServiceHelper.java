/*
 * Maps each hsbs_bizitemgroup row whose id is in groupIds to the bizitem values of its entryentity
 * rows, keyed by String.valueOf(id) in query order.
 */
package kd.swc.hsbs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class BizItemGroupServiceHelper {

    public Map<String, Object> getBizItemGroupData(List<Long> groupIds) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizitemgroup");
        Map<String, Object> result = new LinkedHashMap<>();
        for (DynamicObject group : helper.query("id,entryentity.bizitem", new QFilter[] {new QFilter("id", "in", groupIds)})) {
            List<DynamicObject> entries = (List<DynamicObject>) group.get("entryentity");
            // toList() yields an unmodifiable list; group 10 with one entry whose bizitem is 7
            // gives "10" -> [7].
            result.put(String.valueOf(group.get("id")), entries.stream().map(entry -> entry.get("bizitem")).toList());
        }
        return result;
    }
}
