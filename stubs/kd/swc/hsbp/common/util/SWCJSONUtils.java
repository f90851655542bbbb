// Stand-in for the salary platform's JSON utility, over Jackson.
package kd.swc.hsbp.common.util;

import java.util.Map;

import tools.jackson.databind.ObjectMapper;

public class SWCJSONUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static Map<String, Object> jsonToMap(String json) {
        return MAPPER.readValue(json, Map.class);
    }
}
