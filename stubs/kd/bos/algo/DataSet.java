// Stand-in for the platform's query result.
package kd.bos.algo;

import java.util.Iterator;

public interface DataSet extends Iterator<Row> {

    default void close() {
    }
}
