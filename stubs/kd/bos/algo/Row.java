// Stand-in for the platform's data set row.
package kd.bos.algo;

public interface Row {

    String getString(String field);
}
