package telnerex.web.core;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Static access to the request parameter helpers of RequestUtil for code that is not a CDI bean.
 * Each call uses the request-scoped RequestUtil of the current request.
 */
public class LegacyRequestUtil {

    private static RequestUtil util() {
        return CVCoreUtil.lookup(RequestUtil.class);
    }

    /**
     * The path info of the given request, or the last segment of its servlet path, without the
     * leading "/".
     */
    public static String getTarget(HttpServletRequest request) {
        String pathInfo = request.getPathInfo();
        if (pathInfo == null) {
            String servletPath = request.getServletPath();
            pathInfo = servletPath.substring(servletPath.lastIndexOf("/"));
        }
        return pathInfo.substring(1);
    }

    public static String getParameter(String paramName) {
        return util().getParameter(paramName);
    }

    public static String getParameter(String paramName, String defaultVal) {
        return util().getParameter(paramName, defaultVal);
    }

    public static String getParameter(HttpServletRequest request, String paramName, String defaultVal) {
        return util().getParameter(request, paramName, defaultVal);
    }

    public static Boolean getBooleanParameter(String paramName, Boolean defaultVal) {
        return util().getBooleanParameter(paramName, defaultVal);
    }

    public static Boolean getCheckboxParameter(String paramName, Boolean defaultVal) {
        return util().getCheckboxParameter(paramName, defaultVal);
    }

    public static Boolean getCheckBoxParameter(String paramName) {
        return util().getCheckBoxParameter(paramName);
    }

    public static Integer getIntegerParameter(String paramName, Integer defaultVal) {
        return util().getIntegerParameter(paramName, defaultVal);
    }

    public static Integer getIntegerParameter(HttpServletRequest request, String paramName, Integer defaultVal) {
        return util().getIntegerParameter(request, paramName, defaultVal);
    }

    public static Long getLongParameter(String paramName, Long defaultVal) {
        return util().getLongParameter(paramName, defaultVal);
    }

    public static Long getLongParameter(HttpServletRequest request, String paramName, Long defaultVal) {
        return util().getLongParameter(request, paramName, defaultVal);
    }

    public static String getRequiredParameter(String paramName) {
        return util().getRequiredParameter(paramName);
    }

    public static String getRequiredParameter(HttpServletRequest request, String paramName) {
        return util().getRequiredParameter(request, paramName);
    }

    public static int getRequiredIntegerParameter(String paramName) {
        return util().getRequiredIntegerParameter(paramName);
    }

    public static int getRequiredIntegerParameter(HttpServletRequest request, String paramName) {
        return util().getRequiredIntegerParameter(request, paramName);
    }

    public static boolean isParameterPresent(String paramName) {
        return util().isParameterPresent(paramName);
    }

    public static void setRequestAttribute(String attrName, String attrValue) {
        util().setRequestAttribute(attrName, attrValue);
    }
}
