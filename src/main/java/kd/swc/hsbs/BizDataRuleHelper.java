/*
 * Queries hsbs_bizdatarule with the caller's filter, selecting id, number and name, and keys each
 * row by String.valueOf(id), so id 10L becomes "10"; the map keeps query order, and a repeated id
 * keeps the last row.
 */
package kd.swc.hsbs;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class BizDataRuleHelper {

    public static Map<String, Object> getBizDataRuleObj(QFilter qFilter) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizdatarule");
        Map<String, Object> result = new LinkedHashMap<>();
        for (DynamicObject rule : helper.query("id,number,name", new QFilter[] {qFilter})) {
            result.put(String.valueOf(rule.get("id")), rule);
        }
        return result;
    }
}
