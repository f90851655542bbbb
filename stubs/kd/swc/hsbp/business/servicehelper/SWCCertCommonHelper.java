// Stand-in for the salary platform's certificate service: it only logs.
package kd.swc.hsbp.business.servicehelper;

import kd.bos.logging.LogFactory;

public class SWCCertCommonHelper {

    public static void updateCertDetail(String groupId) {
        LogFactory.getLog(SWCCertCommonHelper.class).info("updateCertDetail " + groupId);
    }
}
