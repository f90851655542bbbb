/*
 * Collects salary file boids per employee: reads hsbs_salaryfile rows whose employee is in param's
 * "employeeIds" collection and adds each boid to an insertion-ordered set under
 * String.valueOf(employee).
 */
package kd.swc.hsbs.business.file;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class FileQueryServiceHelper {

    public static Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_salaryfile");
        Map<String, Object> result = new LinkedHashMap<>();
        // The sets drop repeats, so two rows with boid 1 for employee 9 give "9" -> {1}; employees
        // without rows get no key.
        for (DynamicObject file : helper.query("boid,employee", new QFilter[] {new QFilter("employee", "in", param.get("employeeIds"))})) {
            ((Set<Object>) result.computeIfAbsent(String.valueOf(file.get("employee")), key -> new LinkedHashSet<>())).add(file.get("boid"));
        }
        return result;
    }
}
