// Stand-in for the salary platform's route key.
package kd.swc.hsbp.common.constants;

public interface SWCConstants {

    String SWC_ROUETE = "swc";
}
