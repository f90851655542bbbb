// Stand-in for the salary platform's SQL utility.
package kd.swc.hsbp.common.util;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.DB;

public class SWCDbUtil {

    public static DataSet queryDataSet(String algoKey, String route, String sql, Object[] params) {
        Iterator<Row> rows = DB.JDBC.queryForList(sql, params).stream()
            .<Row>map(row -> field -> Objects.toString(row.get(field), null)).iterator();
        return new DataSet() {
            public boolean hasNext() {
                return rows.hasNext();
            }

            public Row next() {
                return rows.next();
            }
        };
    }

    public static void execute(String route, String sql, Object[] params) {
        DB.JDBC.update(sql, params);
    }

    public static void executeBatch(String route, String sql, List<Object[]> paramsList) {
        DB.JDBC.batchUpdate(sql, paramsList);
    }
}
