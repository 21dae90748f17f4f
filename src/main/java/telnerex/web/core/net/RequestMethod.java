package telnerex.web.core.net;

import jakarta.servlet.http.HttpServletRequest;

/**
 * HTTP verbs that handler methods are mapped to (RequestHandlerMethod.requestMethod) and that
 * RequestObject sends to the server.
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD;

    /**
     * The verb of the given request, or null for one no handler can be mapped to.
     */
    public static RequestMethod getMethod(HttpServletRequest request) {
        for (RequestMethod m : values()) {
            if (m.name().equalsIgnoreCase(request.getMethod())) {
                return m;
            }
        }
        return null;
    }
}
