/*
 * Reads hsbs_bizitem rows whose id is in bizItemIdList and maps each id to its entryentity value,
 * cast to a list of property maps, in query order.
 */
package kd.swc.hsbs.service;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class BizItemService {

    public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> bizItemIdList) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizitem");
        Map<Long, List<Map<String, Object>>> result = new LinkedHashMap<>();
        for (DynamicObject item : helper.query("id,entryentity", new QFilter[] {new QFilter("id", "in", bizItemIdList)})) {
            // The keys stay Long rather than strings, so item 10L maps as 10 -> [{bizitem=7}].
            result.put((Long) item.get("id"), (List<Map<String, Object>>) item.get("entryentity"));
        }
        return result;
    }
}
