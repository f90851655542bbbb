/*
 * Builds numbered salary file relation lists per employee: genSalaryFileRelateSet wraps each boid
 * from FileQueryServiceHelper in a map with seq 0, and reOrderSalaryFileRelateSet sorts each list
 * by seq and renumbers it from 1, changing the given map in place.
 */
package kd.swc.hsbs.business.file;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class FileServiceHelper {

    public static Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param) {
        Map<String, Object> result = FileQueryServiceHelper.queryAllFileBoByEmp(param);
        result.replaceAll((employeeId, boIds) -> ((Collection<?>) boIds).stream()
            .map(boId -> new TreeMap<>(Map.of("salaryfile", boId, "seq", 0))).collect(Collectors.toList()));
        return reOrderSalaryFileRelateSet(result);
    }

    public static Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param) {
        for (Object value : param.values()) {
            List<Map<String, Object>> relateSet = (List<Map<String, Object>>) value;
            // The sort is stable, so all-zero seqs keep set order; seqs [5, 2] sort to [2, 5] and
            // become [1, 2].
            relateSet.sort(Comparator.comparingInt(relate -> ((Number) relate.get("seq")).intValue()));
            for (int i = 0; i < relateSet.size(); i++) {
                relateSet.get(i).put("seq", i + 1);
            }
        }
        return param;
    }
}
