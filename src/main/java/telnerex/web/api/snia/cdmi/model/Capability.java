/*
 * Holds a string-to-string capability map for a CDMI object, which always reports the capability
 * media type.
 */
package telnerex.web.api.snia.cdmi.model;

import java.util.HashMap;
import java.util.Map;

public class Capability extends CDMIObject {
    protected Map<String, String> capabilities;
    final String objectType = "application/cdmi-capability";

    public Capability() {
        // The map starts empty, and the getter returns this same map, so callers fill it in place.
        capabilities = new HashMap<>();
    }

    public String getObjectType() {
        return objectType;
    }

    public Map<String, String> getCapabilities() {
        return capabilities;
    }
}
