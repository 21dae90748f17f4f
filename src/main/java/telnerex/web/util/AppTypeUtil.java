/*
 * Turns request parameters into AppType enum constants. getAppTypeParameter is the lenient form:
 * it falls back to a default when the value is missing or empty. The getAppType overloads require
 * the value, and all of them narrow down to the request-and-name form. The no-argument overload
 * reads the standard appType parameter from the request that RequestContext returns.
 */
package telnerex.web.util;

import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppTypeUtil
{
    private static Logger logger = LoggerFactory.getLogger(AppTypeUtil.class);

    public static final String PARAM_APPTYPE = "appType";

    /**
     * The constructor is private, so only the static methods are meant to be used.
     */
    private AppTypeUtil() { }

    /**
     * Return the {@link AppType} value of the given parameter, or the given default if the
     * param is not present or has an empty value.  Throws exception if the value is not an
     * instance of AppType.
     * @param request The request
     * @param paramName The parameter name
     * @param defaultVal The default value
     * @return The parsed AppType value, or the default value if appropriate
     * @throws IllegalArgumentException if the parameter could not be parsed
     */
    public static AppType getAppTypeParameter(HttpServletRequest request, String paramName, AppType defaultVal)
    {
        String val = request.getParameter(paramName);
        // An empty value counts as absent here. In getAppType, by contrast, an empty string
        // reaches valueOf and fails as unparseable.
        if (val == null || val.isEmpty()) {
            if (logger.isTraceEnabled()) {
                logger.trace("Using default value for parameter: name=" + paramName + ", default=" + defaultVal);
            }
            return defaultVal;
        }

        try {
            // valueOf needs the exact, case-sensitive constant name, so a lowercase or padded
            // spelling throws. The catch rethrows it with the parameter name and raw value added
            // and the original as its cause.
            return AppType.valueOf(val);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(
                    "AppType parameter could not be parsed: paramName=" + paramName + ", paramVvalue=" + val, e);
        }
    }

    /**
     * Return the {@link AppType} value of the given required parameter of the request
     * @return The parsed AppType value
     * @throws IllegalArgumentException if the parameter is missing or could not be parsed
     */
    public static AppType getAppType(HttpServletRequest request, String paramName)
    {
        String val = request.getParameter(paramName);
        // Only null counts as missing here. An empty string or an unknown name both surface as a
        // parse error from the catch below.
        if (val == null) {
            throw new IllegalArgumentException("Missing required parameter: " + paramName);
        }

        try {
            return AppType.valueOf(val);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("AppType parameter could not be parsed: paramName=" + paramName
                    + ", paramValue=" + val, e);
        }
    }

    /**
     * Return the {@link AppType} attached to the given request
     * @return The appType of the request
     * @throws IllegalArgumentException if the parameter could not be parsed
     */
    public static AppType getAppType(HttpServletRequest request)
    {
        return getAppType(request, PARAM_APPTYPE);
    }

    /**
     * Return the {@link AppType} attached to the current request.
     * @return The AppType
     * @throws IllegalArgumentException if the parameter could not be parsed
     */
    public static AppType getAppType()
    {
        // The same required-parameter rules as the two-argument form apply, using the request that
        // RequestContext returns.
        return getAppType(RequestContext.getRequest(), PARAM_APPTYPE);
    }
}
