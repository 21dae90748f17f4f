/*
 * Declares app-level checks: the installed service pack version and whether a request's user is an
 * administrator.
 */
package telnerex.web.core.util;

import jakarta.servlet.ServletRequest;

public interface AppSpecificUtil {
    
    /**
     * Get installed SP version
     */
    Integer getCsInstalledSp(String baseUrl) throws Exception;

    boolean isAdmin(ServletRequest request);
}
