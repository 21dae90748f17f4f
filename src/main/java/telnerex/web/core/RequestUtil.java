package telnerex.web.core;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for getting parameters from the current HTTP request.
 */
@RequestScoped
public class RequestUtil
{
  private static Logger logger =
    LoggerFactory.getLogger(RequestUtil.class);

  @Inject
  private HttpServletRequest httpRequest;

  @PostConstruct
  private void init()
  {
    //Wrap the injected request in the sanitizing request wrapper
    httpRequest = new RequestSanitizingFilter.CleanServletRequest(httpRequest);
  }

  /**
   * Returns the path info of the current request, or the last segment of the
   * servlet path if there is no path info, without the leading "/".
   * @return String target page.
   */
  public String getTarget()
  {
    HttpServletRequest request = getRequest();
    String pathInfo = request.getPathInfo();
    if(pathInfo == null)
    {
      String servletPath = request.getServletPath();
      pathInfo = servletPath.substring(servletPath.lastIndexOf("/"));
    }
      return pathInfo.substring(1); // Strip leading "/"...
  }

  /**
   * Optionally returns the requested parameter if present in the request.
   * Returns default value or null o.w.
   *
   * @param request  Request from which to grab parameter
   * @param paramName  Name of request parameter
   * @param defaultVal Value to return if parameter not present
   * @return String param value or defaultVal
   */
  public String getParameter(HttpServletRequest request, String paramName, String defaultVal) {
    String val = request.getParameter(paramName);
    if (val != null && !val.isEmpty()) {
      return val;
    } else {
      if (logger.isTraceEnabled()) {
        logger.trace("Using default value for parameter: name=" + paramName +
                ", default=" + defaultVal);
      }
      return defaultVal;
    }
  }

  /**
   * Optionally returns the requested parameter if present in current request.
   * Returns default value or null o.w.
   *
   * @param paramName  Name of request parameter
   * @param defaultVal Value to return if parameter not present
   * @return String param value or defaultVal
   */
  public String getParameter(String paramName, String defaultVal) {
    return getParameter(getRequest(), paramName, defaultVal);
  }

  /**
   * Convenience method to get a parameter value from the current request scope.
   *
   * @param paramName Name of parameter to get
   * @return String value, or null if missing param or blank value
   */
  public String getParameter(String paramName)
  {
    return getParameter(getRequest(), paramName, null);
  }

  public Long getLongParameter(String paramName, Long defaultVal) {
    return getLongParameter(getRequest(), paramName, defaultVal);
  }

  public Long getLongParameter(HttpServletRequest request, String paramName, Long defaultVal) {
    String val = request.getParameter(paramName);
    if (val != null && !val.isEmpty()) {
      try {
        return Long.parseLong(val);
      } catch (NumberFormatException e) {
        if (logger.isTraceEnabled()) {
          logger.trace("Using default value for unparsable numeric " +
                  "parameter: name=" + paramName + ", value=" + val +
                  ", default=" + defaultVal);
        }
        return defaultVal;
      }
    } else {
      if (logger.isTraceEnabled()) {
        logger.trace("Using default value for parameter: name=" + paramName +
                ", default=" + defaultVal);
      }
      return defaultVal;
    }
  }

  public Integer getIntegerParameter(String paramName, Integer defaultVal) {
    return getIntegerParameter(getRequest(), paramName, defaultVal);
  }

  public Integer getIntegerParameter(HttpServletRequest request, String paramName, Integer defaultVal) {
    String val = request.getParameter(paramName);
    if (val != null && !val.isEmpty()) {
      try {
        return Integer.parseInt(val);
      } catch (NumberFormatException e) {
        if (logger.isTraceEnabled()) {
          logger.trace("Using default value for unparsable numeric " +
                  "parameter: name=" + paramName + ", value=" + val +
                  ", default=" + defaultVal);
        }
        return defaultVal;
      }
    } else {
      if (logger.isTraceEnabled()) {
        logger.trace("Using default value for parameter: name=" + paramName +
                ", default=" + defaultVal);
      }
      return defaultVal;
    }
  }

  /**
   * Retrieves a checkbox parameter from the current request.
   *
   * Current logic-
   * missing, empty, "false" "no" or "off" -> false
   * "checked" "true" "yes" or "on" -> true
   * anything else -> defaultVal
   *
   * @param paramName Name of parameter to grab
   * @param defaultVal Value to return if parameter value is not recognized
   * @return true if the checkbox is checked, false o.w.
   */
  public Boolean getCheckboxParameter(String paramName, Boolean defaultVal)
  {
    HttpServletRequest request = getRequest();
    String val = request.getParameter(paramName);
    if (val == null || val.isEmpty() || val.equalsIgnoreCase("false") ||
        val.equalsIgnoreCase("no") || val.equalsIgnoreCase("off")) {
      return false;
    } else if (val.equalsIgnoreCase("checked") || val.equalsIgnoreCase("true") ||
        val.equalsIgnoreCase("yes") || val.equalsIgnoreCase("on")) {
      return true;
    } else {
      if (logger.isTraceEnabled()) {
        logger.trace("Using default value for parameter: name=" + paramName +
                ", default=" + defaultVal);
      }
      return defaultVal;
    }
  }

  /**
   * Convenience method retrieves the specified checkbox parameter value from the current request.
   * Logic:
   * "" -> false
   * null -> false
   * true,checked,yes,on -> true
   * false,no,off -> false
   *
   * @param paramName Name of parameter to grab
   * @return true if the checkbox is checked, false o.w.
   */
  public Boolean getCheckBoxParameter(String paramName) {
    return getBooleanParameter(paramName, false);
  }

  /**
   * This method handles boolean parameters; true,yes,checked,on -> true and
   * false,off,no -> false.  If it's null/empty or not any of those, the default is used.
   *
   * @param paramName Name of parameter
   * @param defaultVal Value used when param is not present or invalid
   * @return true or false for given param, or default
   */
  public Boolean getBooleanParameter(String paramName, Boolean defaultVal) {
    HttpServletRequest request = getRequest();
    String val = request.getParameter(paramName);
    if (val != null && !val.isEmpty()) {
      if (val.equalsIgnoreCase("true") || val.equalsIgnoreCase("yes") || val.equalsIgnoreCase("on") ||
              val.equalsIgnoreCase("checked")) {
        return true;
      } else if(val.equalsIgnoreCase("false") || val.equalsIgnoreCase("no") || val.equalsIgnoreCase("off")) {
        return false;
      } else {
        if (logger.isTraceEnabled()) {
          logger.trace("Using default value for unparsable Boolean " +
                  "parameter: name=" + paramName + ", value=" + val +
                  ", default=" + defaultVal);
        }
        return defaultVal;
      }
    } else {
      if (logger.isTraceEnabled()) {
        logger.trace("Using default value for parameter: name=" + paramName +
                ", default=" + defaultVal);
      }
      return defaultVal;
    }
  }
  /**
   * Convenience method to get a required parameter from the passed-in request.
   *
   * @param paramName Name of parameter to read
   * @throws RuntimeException if the parameter is missing
   * @return String value of parameter
   */
  public String getRequiredParameter(HttpServletRequest request, String paramName) {
    String val = request.getParameter(paramName);
    if (val == null) {
      throw new RuntimeException("Missing required parameter: " + paramName);
    }
    return val;
  }

  /**
   * Gets the required parameter and converts it to int.
   *
   * @param paramName Name of parameter to grab
   * @throws RuntimeException if the parameter is missing or invalid
   * @return Parsed int value for param
   */
  public int getRequiredIntegerParameter(HttpServletRequest request, String paramName) {
    String val = getRequiredParameter(request, paramName);
    try {
      return Integer.parseInt(val);
    } catch (NumberFormatException e) {
      throw new RuntimeException("Failed to convert required parameter to int: " +
              "param=" + paramName + ", value=" + val);
    }
  }

  /**
   * Gets the required parameter and converts it to long.
   *
   * @param paramName Name of parameter to grab
   * @throws RuntimeException if there is an error getting or converting the parameter
   * @return Parsed long value for param
   */
  public long getRequiredLongParameter(HttpServletRequest request, String paramName) {
    String val = getRequiredParameter(request, paramName);
    try {
      return Long.parseLong(val);
    } catch (NumberFormatException e) {
      throw new RuntimeException("Failed to convert required parameter to long: " +
              "param=" + paramName + ", value=" + val);
    }
  }

  public String getRequiredParameter(String paramName)
  {
    return getRequiredParameter(getRequest(), paramName);
  }

  /**
   * Convenience method for required parameters if you want
   * to convert them to integer.
   *
   * @param paramName Name of parameter to grab
   * @return Parsed int value for param
   */
  public int getRequiredIntegerParameter(String paramName)
  {
    return getRequiredIntegerParameter(getRequest(), paramName);
  }

  /**
   * Convenience method for required parameters that converts
   * them to long.
   *
   * @param paramName Name of parameter to grab
   * @return Parsed long value for param
   */
  public long getRequiredLongParameter(String paramName)
  {
    return getRequiredLongParameter(getRequest(), paramName);
  }

  /**
   * Test if a specific parameter is present in the request.
   *
   * @param paramName Name of parameter to check for
   * @return true if the parameter was found in current HTTP request scope, false o.w.
   */
  public boolean isParameterPresent(String paramName)
  {
    return getRequest().getParameter(paramName) != null;
  }

  /**
   * Sets a value on the current HTTP request instance.  This is <b>not</b>
   * request <i>parameters</i> but a convenience method that exposes the setAttribute method.
   *
   * @param attrName Name of request attribute to set
   * @param attrValue New value of specified request attribute
   */
  public void setRequestAttribute(String attrName, String attrValue)
  {
    if (attrValue == null) {
      getRequest().removeAttribute(attrName);
    } else {
      getRequest().setAttribute(attrName, attrValue);
    }
  }

  public Locale getRequestLocale()
  {
    return getRequest().getLocale();
  }

  public HttpSession getSession() {
    return getRequest().getSession();
  }

  /**
   * Gets the current request URL.
   *
   * @return URL of the current request, without the query string.
   */
  public String getRequestUrl()
  {
    return getRequest().getRequestURL().toString();
  }

  /**
   * Retrieves the current HTTP request.
   *
   * @return HTTP request for the current rendering.
   */
  private HttpServletRequest getRequest()
  {
    return httpRequest;
  }

}
