/*
 * Static helpers for the servlet layer that read the current request, response and session from
 * RequestContext. They format byte sizes with localized unit labels, read handler annotations,
 * write JSON bodies, manage cookies, build URLs, fill objects from request parameters and vet
 * include paths against the webapp root. The localization calls forward to CVCoreUtil with the
 * current request, so formatSizeString and the getLocalized methods need a request bound to
 * RequestContext. isSafeInclude keeps process-wide state: the webapp and WEB-INF canonical paths
 * are computed on the first call, and accepted canonical paths are cached in validResources.
 */
package telnerex.web.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.web.core.ann.AutoMapping;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.CVXMLDecoder;
import telnerex.web.core.net.ServerException;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Util {

    public final static String BASE_BUNDLE_NAME = "localization.messages";

    /**
     * Encryption type handed to CVXMLDecoder by decodeXml; it is always PLAIN_TEXT here.
     */
    private static final PasswordEncryptType WEB_ENCRYPTIONTYPE = PasswordEncryptType.PLAIN_TEXT;

    private static Logger logger = LoggerFactory.getLogger(Util.class);

    /**
     * App ids checked by isWindowsClient. The array holds boxed Integer values so that
     * Arrays.asList yields a List<Integer> and contains can match an autoboxed int; an int[] would
     * be wrapped as a single element instead.
     */
    private static Integer[] windowsAppIdArray = new Integer[] { 2, 3, 27, 11, 39, 33, 48, 24,  213, 211, 209,
            21, 34, 43, 42, 35, 46, 65, 66, 67, 93, 210, 212, 208};
    /**
     * App ids checked by isMacClient, boxed for the same reason as windowsAppIdArray.
     */
    private static Integer[] macAppIdArray = new Integer[] { 40, 63 };
    /**
     * Canonical filesystem path of the webapp root, filled lazily by isSafeInclude and shared by
     * all later calls; it stays null if resolving it failed.
     */
    private static String webappCanonicalPath;
    private static String webinfCanonicalPath;
    /**
     * Canonical paths that isSafeInclude has already found to exist, so a repeat check skips the
     * Files.exists call; entries are never removed.
     */
    private static HashSet<String> validResources = new HashSet<>();
    private static CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);

    /**
     * Converts byes to string format
     *
     * @param size - long size to convert to string
     * @return size to kb, mb, etc. Based on size
     */
    public static String formatSizeString(long size) {
        // Boxes the primitive and formats digits with the JVM default locale, while the unit
        // labels still come from the current request's bundle.
        return formatSizeString(Long.valueOf(size), Locale.getDefault());
    }

    /**
     * Converts byes to string format using locale as argument
     *
     * @param size     - Long size to convert to string
     * @param locale   - Locale used to format the number
     * @return size to kb, mb, etc. Based on size
     */
    public static String formatSizeString(Long size, Locale locale) {
        // Zero and negative sizes both print as zero bytes, which also keeps Math.log away from 0
        // and negative inputs, where it gives -Infinity or NaN.
        if (size <= 0)
            return "0 " + getLocalizedStringFromDefaultBundle("size.bytes");

        // Index i holds the label for 1024^i bytes, so this order must match the digit-group
        // exponent computed below.
        String[] units = new String[]{getLocalizedStringFromDefaultBundle("size.bytes"), getLocalizedStringFromDefaultBundle("size.kb"),
                getLocalizedStringFromDefaultBundle("size.mb"), getLocalizedStringFromDefaultBundle("size.gb"),
                getLocalizedStringFromDefaultBundle("size.tb"), getLocalizedStringFromDefaultBundle("size.pb")};

        // Compute the number of digit groups
        int digitGroups = Math.min((int) (Math.log(size) / Math.log(1024)), units.length - 1);

        // The pattern is applied only when the locale's formatter is a DecimalFormat; grouping and
        // decimal symbols still follow the locale, and at most two fraction digits are shown.
        NumberFormat f = NumberFormat.getInstance(locale);
        if (f instanceof DecimalFormat) {
            ((DecimalFormat) f).applyPattern("#,##0.##");
        }

        // Example: 1,572,864 bytes has a base-1024 logarithm of about 2.06, so digitGroups is 2
        // and the result is 1.5 followed by the MB label. Sizes of 1024^6 bytes and above stay in
        // PB because digitGroups is capped at the last index.
        return f.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Returns the CacheCandidate annotation present on the handler's runtime class, or null when
     * it has none; handler must not be null.
     */
    public static CacheCandidate getCacheInfo(Handler handler) {
        Class<? extends Handler> clazz = handler.getClass();
        if (clazz.isAnnotationPresent(CacheCandidate.class)) {
            return clazz.getAnnotation(CacheCandidate.class);
        }
        return null;
    }

    /**
     * Returns the AutoMapping annotation present on the handler's runtime class, or null when it
     * has none; handler must not be null.
     */
    public static AutoMapping getXMLReqInfo(Handler handler) {
        Class<? extends Handler> clazz = handler.getClass();
        if (clazz.isAnnotationPresent(AutoMapping.class)) {
            return clazz.getAnnotation(AutoMapping.class);
        }
        return null;
    }

    /**
     * A Boolean is returned as is. Any other value is turned into text with String.valueOf and
     * accepted when it is "true" or "yes" in any case, or exactly "1"; so null, "0", "no" and
     * Integer 2 all give false, while Integer 1 gives true.
     */
    public static boolean isTrue(Object objVal) {
        if (objVal instanceof Boolean) {
            return (Boolean) objVal;
        }

        return objVal != null && ("true".equalsIgnoreCase(String.valueOf(objVal))
                || "yes".equalsIgnoreCase(String.valueOf(objVal)) || "1".equals(String.valueOf(objVal)));
    }

    /**
     * Reads the session that RequestContext holds for the current request and lets CVCoreUtil
     * derive the URL from it.
     */
    public static String getBaseUrl() {
        HttpSession session = RequestContext.getSession();
        String baseUrl = CVCoreUtil.getBaseUrl(session);

        return baseUrl;
    }

    /**
     * Returns the server name the client addressed, or an empty string when no request is bound.
     */
    public static String getHostName() {
        HttpServletRequest request = RequestContext.getRequest();
        if (request != null)
            return request.getServerName();
        return "";
    }

    /**
     * Read file content
     *
     * @param file request URL
     * @return file content
     * @throws Exception
     */
    public static String getFileContent(String file) throws Exception {

        HttpServletRequest httpReq = RequestContext.getRequest();
        StringBuffer reqUrl = httpReq.getRequestURL();
        String url = reqUrl.substring(0, reqUrl.indexOf(httpReq.getServletPath())) + file;
        InputStreamReader isr = new InputStreamReader(new URL(url).openStream());
        BufferedReader reader = new BufferedReader(isr);

        StringBuilder content = new StringBuilder();

        String line;

        while ((line = reader.readLine()) != null) {
            // Every line gets a newline, and the final trim removes the last one together with any
            // leading or trailing whitespace of the whole content.
            content.append(line).append("\n");
        }

        return content.toString().trim();
    }

    public static void writeResponseAsJson(Object response) {
        writeResponseAsJson(response, true);
    }

    public static void writeResponseAsJson(Object response, boolean throwException) {
        RequestContext.getResponse().setContentType("application/json");
        try {
            // Serialisation goes through CVCoreUtil.getJsonForObject. Any failure there or while
            // writing is logged and rethrown as a RuntimeException that wraps the cause.
            String jsonStr = CVCoreUtil.getJsonForObject(response);
            logger.debug("Response sent to browser:" + jsonStr);

            HttpServletResponse resp = RequestContext.getResponse();
            // The character encoding must be set before getWriter is called, or the servlet
            // container ignores it.
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(jsonStr);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: " + response;
            logger.error(err);
            throw new RuntimeException(err, e);
        }
    }


    /**
     * Writes an already serialised JSON string unchanged, with the same content type, encoding and
     * error handling as writeResponseAsJson.
     */
    public static void writeResponseAsJsonOrg(String response) {
        RequestContext.getResponse().setContentType("application/json");
        try {
            logger.debug("Response sent to browser:" + response);
            HttpServletResponse resp = RequestContext.getResponse();
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(response);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: " + response;
            logger.error(err);
                throw new RuntimeException(err, e);
        }
    }

    /**
     * 
     * @deprecated Use CVCoreUtil.getLocalizedStringFromDefaultBundle
     */
    @Deprecated
    public static String getLocalizedStringFromDefaultBundle(String key) {
        return CVCoreUtil.getLocalizedStringFromDefaultBundle(key, RequestContext.getRequest());
    }

    /**
     * 
     * @deprecated Use CVCoreUtil.getLocalizedStringForBundle
     */
    @Deprecated
    public static String getLocalizedStringForBundle(String key, String bundle) {
        return CVCoreUtil.getLocalizedStringForBundle(key, bundle, RequestContext.getRequest());
    }

    /**
     * @deprecated Use CVCoreUtil.getLocalizedStringForBundle
     */
    @Deprecated
    public static String getLocalizedStringForBundle(String key, String bundle, boolean escapeForJsEmbedding,
            Object... params) {
        return CVCoreUtil.getLocalizedStringForBundle(key, bundle, escapeForJsEmbedding, RequestContext.getRequest(),
                params);
    }

    /**
     * @deprecated Use CVCoreUtil.getLocalizedStringFromDefaultBundle
     */
    @Deprecated
    public static String getLocalizedStringFromDefaultBundle(String key, boolean escapeForJsEmbedding,
            Object... params) {
        return CVCoreUtil.getLocalizedStringFromDefaultBundle(key, escapeForJsEmbedding, RequestContext.getRequest(), params);
    }

    /**
     * Localizes the given keys of a bundle for use in javascript, using the
     * JSTL locale of the current request.
     */
    public static String jsLocalize(String object, String baseName, String... keys) {
        // The locale is the JSTL fmt locale stored in the current request's scope; it is null when
        // none was set and is passed to CVCoreUtil as is.
        Locale locale = (Locale) Config.get(RequestContext.getRequest(), "jakarta.servlet.jsp.jstl.fmt.locale");
        return CVCoreUtil.jsLocalize(object, baseName, locale, keys);
    }

    /**
     * Checks an include path to see if it is safe
     *
     * Includes are llowed as long as they are realpath includes, the canonical
     * path of the resource is in the webapp and is not in WEB-INF, and the
     * resource exists.
     *
     * @param path
     *            Include path
     * @return true if the path passes the tests above
     */

    public static boolean isSafeInclude(String path) {

        logger.trace("Checking file: " + path);
        // Null or empty paths are rejected before any filesystem lookup.
        if (path == null || path.isEmpty()) {
            logger.error("Removing insecure include. Path: " + path);
            return false;
        }

        // The two roots are resolved once and reused by later calls; if resolving them throws
        // IOException they stay null and are tried again on the next call.
        if (webappCanonicalPath == null || webinfCanonicalPath == null) {
            try {
                webappCanonicalPath = new File(RequestContext.getRequest().getServletContext().getRealPath("/"))
                        .getCanonicalPath();
                webinfCanonicalPath = new File(RequestContext.getRequest().getServletContext().getRealPath("/WEB-INF"))
                        .getCanonicalPath();
            } catch (IOException e) {
                logger.error("Failed to get canonical path from servelet context. " + e.getMessage());
            }
        }
        // A path that starts with the context path is made context-relative, because getRealPath
        // takes a path inside the webapp; for example, with context /app the path /app/js/a.jsp
        // becomes /js/a.jsp.
        if (path.startsWith(RequestContext.getRequest().getContextPath())) {
            path = path.substring(RequestContext.getRequest().getContextPath().length());
        }

        String canonicalPath = "";
        try {
            // getCanonicalPath resolves ".." segments and symbolic links, so
            // /js/../WEB-INF/web.xml ends up under the WEB-INF root and fails the check below. If
            // getRealPath returns null, new File throws NullPointerException, which is caught here
            // and counted as a rejection.
            canonicalPath = new File(RequestContext.getRequest().getServletContext().getRealPath(path))
                    .getCanonicalPath();

        } catch (Exception e) {
            logger.error("Failed to get canonical path of include. Path: " + path, e);
            return false;
        }

        // Compares the canonical path strings by prefix: the path must lie under the webapp root
        // and not under WEB-INF, and then it must exist.
        if (canonicalPath.startsWith(webappCanonicalPath) && !canonicalPath.startsWith(webinfCanonicalPath)) {
            // Check validResources with canonicalPath to avoid multiple
            // Files.exists access
            if (validResources.contains(canonicalPath)) {
                return true;
            } else if (Files.exists(Paths.get(canonicalPath))) {
                // Update validResources to support multiple entries of same
                // canonical path
                validResources.add(canonicalPath);
                return true;
            }
        }

        logger.error("Removing insecure include. Path: " + path);

        return false;
    }

    public static long convertMinutesToMs(long minutes) {
        // Example: 5 minutes gives 300,000 ms; the long multiplication is not checked, so very
        // large inputs wrap around silently.
        return minutes * 60000;
    }

    public static long convertHoursToMs(long hours) {
        // Example: 2 hours gives 7,200,000 ms.
        return hours * 60 * 60000; // milliseconds * seconds * minutes
    }

    public static long convertSecondsToMs(long seconds) {
        return seconds * 1000; // milliseconds * seconds
    }

    /**
     * Instantiates and returns an instance of the specified parameterizable type
     * that has been populated from the parameters. The fields of the parameterizable
     * type must have the same names as the parameters.
     * @param <T> Parameterizable type
     * @param responseClass Parameterizable type
     * @return  An instance of the specified parameterizable type
     * @throws Exception
     */
    public static <T> T buildFromRequestParams(Class<T> responseClass) throws Exception {
        // Needs an accessible no-argument constructor; Class.newInstance passes on any exception
        // that the constructor throws.
        T instance = responseClass.newInstance();
        // Only fields declared directly on the class are listed, including private and static
        // ones; inherited fields are not named.
        Field[] fields = responseClass.getDeclaredFields();
        List<String> paramList = new ArrayList<String>();
        for (Field field : fields) {
            paramList.add(field.getName());
        }

        String[] params = paramList.toArray(new String[paramList.size()]);
        // The field names serve as the parameter names, and CVCoreUtil.applyRequestParams fills
        // the new instance from the current request.
        CVCoreUtil.applyRequestParams(RequestContext.getRequest(), instance, params);
        return instance;
    }

    public static Object decodeXml(String xml) throws Exception {
        // Decodes with plain-text password handling and the telnerex.msgs.web. package prefix;
        // the third argument is passed as null.
        return CVXMLDecoder.decode(WEB_ENCRYPTIONTYPE, xml, null, "telnerex.msgs.web.");
    }

    public static boolean endsWithIgnoreCase(String s, String suffix) {
        // Null arguments, or a suffix longer than s, give false; an empty suffix matches any
        // non-null s.
        if (s == null || suffix == null || suffix.length() > s.length()) {
            return false;
        }
        // Compares the tail of s without regard to case; for example, "Report.XML" and ".xml" are
        // compared from offset 6 and match.
        return s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String getCookie(String name) {
        // getCookies returns null when the request carries no cookies. The first cookie whose name
        // matches exactly wins, null is returned when none match, and name must not be null.
        Cookie[] cookies = RequestContext.getRequest().getCookies();
        if (cookies != null && cookies.length > 0) {
            for (Cookie cookie : cookies) {
                if (name.equals(cookie.getName())) {
                    return cookie.getValue();
                }
            }
        }
        return null;
    }

    public static void setCookie(String name, String data, int ageInSeconds) {
        // No path, domain or secure flag is set, so the container defaults apply; a negative age
        // makes a session cookie and 0 deletes the cookie.
        Cookie cookie = new Cookie(name, data);
        cookie.setMaxAge(ageInSeconds);
        RequestContext.getResponse().addCookie(cookie);
    }

    public static void setCookieThatNeverExpires(String name, String data) {
        // Integer.MAX_VALUE seconds is roughly 68 years, which is used here as an expiry that
        // never comes.
        setCookie(name, data, Integer.MAX_VALUE);
    }

    /**
     * Gets the base URL for the web Server
     *  
     * @return StringBuilder a StringBuilder containing the base URL
     */
    public static StringBuilder getRestServletURL() {
        HttpServletRequest request = RequestContext.getRequest();
        StringBuilder restUrl = new StringBuilder();
        restUrl.append(request.getScheme()).append("://").append(request.getServerName()).append(":")
                .append(request.getServerPort()).append(request.getContextPath()).append("/RestServlet/");
        return restUrl;
    }
    
    public static boolean isMacClient(int appID) {
        // Arrays.asList wraps the Integer array and contains boxes the int, so ids are matched by
        // value.
        if (Arrays.asList(macAppIdArray).contains(appID))
            return true;
        return false;
    }
    
    public static boolean isWindowsClient(int appID) {
        // Same boxed value lookup as isMacClient, against the Windows id list.
        if (Arrays.asList(windowsAppIdArray).contains(appID))
            return true;
        return false;
    }
    
    /**
     * Returns the user GUID of the user stored in the session
     * @return 
     * @throws ServerException 
     */
    public static String getUserGUID() throws ServerException {
        try {
            // Any failure in the LoginContext lookup or in fetching the GUID, unchecked exceptions
            // included, is wrapped in ServerException.
            LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
            return loginContext.getUserGUID();
        } catch (Exception e) {
            throw new ServerException(e);
        }
    }

    /**
     * Method that gets the json object from a java object
     * @deprecated Instead use com.google.gson.Gson.toJson()
     */
    @Deprecated
    public static final JsonObject getJsonObjectForJavaObject(Object convertedObject) {
        // Null input, or an object that Gson turns into something other than a JSON object (a
        // primitive, array or JSON null), yields null. Serialisation errors are logged and also
        // yield null; the object's runtime class drives the conversion.
        if (convertedObject != null) {
            JsonElement json = null;
            try {
                json = CVGson.buildGson().toJsonTree(convertedObject, convertedObject.getClass());
                if (json.isJsonNull() || !json.isJsonObject())
                    return null;
                return (JsonObject) json;
            } catch (Exception e) {
                logger.error("object to json", e);
            }
        }
        return null;
    }
}
