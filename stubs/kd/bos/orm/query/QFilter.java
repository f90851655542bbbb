// Stand-in for the platform's query filter.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private Predicate<DynamicObject> conditions = row -> true;

    public QFilter(String property, String cp, Object value) {
        and(property, cp, value);
    }

    public QFilter and(String property, String cp, Object value) {
        // Operators other than "in" mean string equality here, unlike the platform's QFilter.
        conditions = conditions.and(row -> "in".equals(cp) ? ((Collection<?>) value).contains(row.get(property))
            : String.valueOf(value).equals(String.valueOf(row.get(property))));
        return this;
    }

    public boolean test(DynamicObject row) {
        return conditions.test(row);
    }
}
