// Stand-in for the salary platform's data service: rows in memory.
package kd.swc.hsbp.business.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class SWCDataServiceHelper {

    private static final Map<String, List<DynamicObject>> ENTITIES = new ConcurrentHashMap<>();

    private final List<DynamicObject> rows;

    public SWCDataServiceHelper(String entityName) {
        rows = ENTITIES.computeIfAbsent(entityName, name -> new ArrayList<>());
    }

    public DynamicObject[] query(String selectFields, QFilter[] filters) {
        return rows.stream().filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row))).map(row -> {
            DynamicObject selected = new DynamicObject();
            for (String field : selectFields.split(",")) {
                String name = field.trim().split("\\.")[0];
                selected.put(name, row.get(name));
            }
            return selected;
        }).toArray(DynamicObject[]::new);
    }

    public void save(DynamicObject[] newRows) {
        rows.addAll(Arrays.asList(newRows));
    }
}
