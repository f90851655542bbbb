// Stand-in for the salary platform's attendance schemes.
package kd.swc.hsbp.common.constants;

public interface WtcInteCfgConstants {

    Integer FIELD_SCHEME_ONE = 1;

    Integer FIELD_SCHEME_THREE = 3;
}
