/*
 * Static helpers of the web core: CDI lookups, JSON and XML mapping of message objects, localized
 * strings from resource bundles, request and URL checks, host facts and exception inspection.
 */
package telnerex.web.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import telnerex.cte.registry.CvRegistry;

import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.CommunicationException;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.core.net.XMLEncoder;
import telnerex.web.login.SSOLoginUtils;

import jakarta.enterprise.inject.literal.NamedLiteral;
import jakarta.enterprise.inject.spi.CDI;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.UUID;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CVCoreUtil {

    private static Logger logger = LoggerFactory.getLogger(CVCoreUtil.class);
    private static Logger auditLogger = LoggerFactory.getLogger("audit");

    /** Name of the session attribute and cookie that carry the CSRF token. */
    private static final String CSRF_ATTR = "csrf";

    // ---- CDI

    public static <T> T lookup(Class<T> clazz) {
        return CDI.current().select(clazz).get();
    }

    public static <T> T lookupByName(String name, Class<T> clazz) {
        return CDI.current().select(clazz, NamedLiteral.of(name)).get();
    }

    public static ServerBroker getServerBroker() {
        return lookup(ServerBroker.class);
    }

    // ---- strings and collections

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Converts a request parameter string to the given type: strings, numbers, booleans,
     * characters and enums (by name). null stays null.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Object convertStringToSpecificType(String val, Class<?> type) {
        if (val == null || type == String.class || type == Object.class) {
            return val;
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(val.trim());
        } else if (type == Long.class || type == long.class) {
            return Long.valueOf(val.trim());
        } else if (type == Boolean.class || type == boolean.class) {
            return Util.isTrue(val.trim());
        } else if (type == Double.class || type == double.class) {
            return Double.valueOf(val.trim());
        } else if (type == Float.class || type == float.class) {
            return Float.valueOf(val.trim());
        } else if (type == Short.class || type == short.class) {
            return Short.valueOf(val.trim());
        } else if (type == Character.class || type == char.class) {
            return val.isEmpty() ? null : val.charAt(0);
        } else if (type.isEnum()) {
            return val.isEmpty() ? null : Enum.valueOf((Class<Enum>) type, val.trim());
        }
        throw new IllegalArgumentException("Unsupported parameter type: " + type.getName());
    }

    /**
     * Sets each named request parameter that is present on the target through its setter
     * (setName), converting the value to the setter's parameter type.
     */
    public static void applyRequestParams(HttpServletRequest request, Object target, String[] params) {
        for (String param : params) {
            String val = request.getParameter(param);
            if (val == null || param.isEmpty()) {
                continue;
            }
            String setter = "set" + Character.toUpperCase(param.charAt(0)) + param.substring(1);
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                    try {
                        m.invoke(target, convertStringToSpecificType(val, m.getParameterTypes()[0]));
                    } catch (Exception e) {
                        throw new ServerException(e, "Failed to apply request parameter " + param, false);
                    }
                    break;
                }
            }
        }
    }

    // ---- JSON and XML

    public static String getJsonForObject(Object obj) {
        return CVGson.buildGson().toJson(obj);
    }

    public static String getJsonForObject(Object obj, boolean htmlSafety) {
        return CVGson.buildGson(htmlSafety).toJson(obj);
    }

    public static JsonObject getJsonObjectForJavaObject(Object obj) {
        return Util.getJsonObjectForJavaObject(obj);
    }

    public static <T> T getRespObjectFromJson(Class<T> clazz, String json) {
        return CVGson.buildGson().fromJson(json, clazz);
    }

    /**
     * As getRespObjectFromJson(clazz, json), but text that does not parse gives null unless
     * throwExceptionOnError.
     */
    public static <T> T getRespObjectFromJson(Class<T> clazz, String json, boolean throwExceptionOnError) {
        try {
            return getRespObjectFromJson(clazz, json);
        } catch (RuntimeException e) {
            if (throwExceptionOnError) {
                throw e;
            }
            logger.debug("Could not read {} from JSON: {}", clazz.getName(), e.getMessage());
            return null;
        }
    }

    public static <T> T getRespObjectFromJson(Type type, String json) {
        return CVGson.buildGson().fromJson(json, type);
    }

    public static <T> T getRespObjectFromJson(Class<T> clazz, JsonElement json) {
        return CVGson.buildGson().fromJson(json, clazz);
    }

    public static <T> T getRespObjectFromJson(Type type, JsonElement json) {
        return CVGson.buildGson().fromJson(json, type);
    }

    /**
     * Decodes a web message; the response is unsuccessful, and holds no object, when the XML
     * decodes to another class.
     */
    public static <T> ServerResponse<T> getRespObjectFromXml(Class<T> clazz, String xml) {
        Object obj = XMLDecoder.decode(xml, CoreConstants.BASE_MSGS_PACKAGE);
        if (clazz.isInstance(obj)) {
            return new ServerResponse<T>(clazz.cast(obj), true, HttpServletResponse.SC_OK, xml);
        }
        return new ServerResponse<T>(HttpServletResponse.SC_OK, xml);
    }

    public static String convertXmlToJson(String xml) {
        return getJsonForObject(XMLDecoder.decode(xml, CoreConstants.BASE_MSGS_PACKAGE));
    }

    public static String encodeXml(Object obj) {
        return XMLEncoder.encode(obj);
    }

    /** The XML of the web message of the given class that the JSON holds. */
    public static String convertJsonToXml(String json, Class<?> clazz) {
        return encodeXml(getRespObjectFromJson(clazz, json));
    }

    /**
     * @param maskPassword true to mask password fields, for text that goes to a log
     */
    public static String encodeXml(Object obj, boolean maskPassword) {
        return XMLEncoder.encode(obj, PasswordEncryptType.PLAIN_TEXT, maskPassword);
    }

    // ---- localization

    /**
     * The JSTL locale of the request when one was set, else the browser's.
     */
    public static Locale getLocale(HttpServletRequest request) {
        Object locale = request == null ? null : Config.get(request, Config.FMT_LOCALE);
        if (locale instanceof Locale) {
            return (Locale) locale;
        } else if (locale instanceof String) {
            return Locale.forLanguageTag(((String) locale).replace('_', '-'));
        }
        return request == null ? Locale.getDefault() : request.getLocale();
    }

    /** The given locale, or the default one when none is given. */
    public static Locale getLocale(Locale locale) {
        return locale == null ? Locale.getDefault() : locale;
    }

    public static String getLocalizedStringForBundle(String key, String bundle, Locale locale) {
        try {
            return ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale).getString(key);
        } catch (MissingResourceException e) {
            logger.debug("No localized string: bundle={}, key={}", bundle, key);
            return key;
        }
    }

    public static String getLocalizedStringForBundle(String key, String bundle, HttpServletRequest request) {
        return getLocalizedStringForBundle(key, bundle, getLocale(request));
    }

    /**
     * The string with params filled in by MessageFormat, escaped for a JavaScript string literal
     * when escapeForJsEmbedding is set.
     */
    public static String getLocalizedStringForBundle(String key, String bundle, boolean escapeForJsEmbedding,
            HttpServletRequest request, Object... params) {
        String str = getLocalizedStringForBundle(key, bundle, request);
        if (params != null && params.length > 0) {
            str = MessageFormat.format(str, params);
        }
        return escapeForJsEmbedding ? StringEscapeUtils.escapeEcmaScript(str) : str;
    }

    public static String getLocalizedStringFromDefaultBundle(String key, HttpServletRequest request) {
        return getLocalizedStringForBundle(key, Util.BASE_BUNDLE_NAME, request);
    }

    public static String getLocalizedStringFromDefaultBundle(String key, boolean escapeForJsEmbedding,
            HttpServletRequest request, Object... params) {
        return getLocalizedStringForBundle(key, Util.BASE_BUNDLE_NAME, escapeForJsEmbedding, request, params);
    }

    /**
     * JavaScript that sets each key's localized string on the named object, e.g.
     * {@code msgs["title"]="Title";}.
     */
    public static String jsLocalize(String object, String baseName, Locale locale, String... keys) {
        StringBuilder js = new StringBuilder();
        for (String key : keys) {
            js.append(object).append("[\"").append(StringEscapeUtils.escapeEcmaScript(key)).append("\"]=\"")
                    .append(StringEscapeUtils.escapeEcmaScript(getLocalizedStringForBundle(key, baseName, locale)))
                    .append("\";");
        }
        return js.toString();
    }

    /** True when both are null or a equals b. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // ---- requests and URLs

    /** Encodes a URL query value: UTF-8, with a space as %20 rather than +. */
    public static String encodeUriComponent(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public static boolean isAjaxRequest(HttpServletRequest request) {
        return "XMLHttpRequest".equalsIgnoreCase(request.getHeader("X-Requested-With"));
    }

    /**
     * The requested path with its query string.
     */
    public static String getTargetUri(HttpServletRequest request) {
        String query = request.getQueryString();
        return request.getRequestURI() + (query == null ? "" : "?" + query);
    }

    /**
     * scheme://host:port of the request.
     */
    public static String getAuthorityNameAsUrl(HttpServletRequest request) {
        return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
    }

    /**
     * scheme://authority of the given URL, or null when it is no absolute http(s) URL.
     */
    public static String getAuthorityNameAsUrl(String url) {
        if (!isValidUrl(url)) {
            return null;
        }
        URI uri = URI.create(url.trim());
        return uri.getScheme() + "://" + uri.getRawAuthority();
    }

    /**
     * The address the browser window shows for this web application, ending in "/".
     */
    public static String getWindowAddress(HttpServletRequest request) {
        return getAuthorityNameAsUrl(request) + request.getContextPath() + "/";
    }

    public static String getBaseUrl(HttpSession session) {
        String baseUrl = RequestContext.getBaseUrl();
        if (StringUtils.isBlank(baseUrl)) {
            baseUrl = lookup(CVCoreConfig.class).getBaseUrl();
        }
        return baseUrl;
    }

    public static boolean isValidUrl(String url) {
        if (StringUtils.isBlank(url)) {
            return false;
        }
        try {
            URI uri = new URI(url.trim());
            return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    && uri.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static String hostOf(String url) {
        try {
            return new URI(url.trim()).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSamehost(HttpServletRequest request, String url) {
        String host = hostOf(url);
        return host != null && host.equalsIgnoreCase(request.getServerName());
    }

    /**
     * Whether the URL's host is one of the configured web domains (webDomainsWhiteList, comma
     * separated) or below one of them.
     */
    public static boolean isHostPresentInWebDomain(HttpServletRequest request, String url) {
        String host = hostOf(url);
        String domains = lookup(CVCoreConfig.class).getWebDomainsWhiteList();
        if (host == null || StringUtils.isBlank(domains)) {
            return false;
        }
        for (String domain : domains.split(",")) {
            domain = domain.trim().toLowerCase();
            if (!domain.isEmpty() && (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A redirect target is safe when it is a path on this server, or an absolute URL to this host
     * or to a configured web domain.
     */
    public static boolean isValidUrlToRedirect(HttpServletRequest request, String url) {
        if (StringUtils.isBlank(url)) {
            return false;
        }
        String u = url.trim();
        if (u.startsWith("/") && !u.startsWith("//") && !u.contains("\\")) {
            return true;
        }
        return isValidUrl(u) && (isSamehost(request, u) || isHostPresentInWebDomain(request, u));
    }

    /**
     * Whether the URL starts with one of the configured redirect URLs (whitelistedRedirectUrls,
     * comma separated).
     */
    public static boolean isPermittedUrlForUser(HttpServletRequest request, String url) {
        String permitted = lookup(CVCoreConfig.class).getWhitelistedRedirectUrls();
        if (!isValidUrl(url) || StringUtils.isBlank(permitted)) {
            return false;
        }
        for (String prefix : permitted.split(",")) {
            if (!prefix.trim().isEmpty() && url.trim().startsWith(prefix.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Percent-encodes the characters that may not stand in a URL as they are (spaces, quotes,
     * non-ASCII, ...), leaving its structure (:/?&=#%) alone.
     */
    public static String urlEncode(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c > 0x20 && c < 0x7f && "\"<>\\^`{|} ".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }

    /**
     * Gives the session a CSRF token, if it has none, and sends it to the browser as a cookie.
     */
    public static void setCsrfTokenCookie(HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();
        String token = (String) session.getAttribute(CSRF_ATTR);
        if (token == null) {
            token = UUID.randomUUID().toString();
            session.setAttribute(CSRF_ATTR, token);
        }
        Cookie cookie = new Cookie(CSRF_ATTR, token);
        cookie.setPath(StringUtils.defaultIfEmpty(request.getContextPath(), "/"));
        cookie.setSecure(request.isSecure());
        response.addCookie(cookie);
    }

    // ---- host

    public static String getHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getCanonicalHostName();
    }

    public static String getHostAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            logger.error("Cannot resolve the local address", e);
            return null;
        }
    }

    public static String getClientHostName(HttpServletRequest request) throws UnknownHostException {
        return ServerUtil.getClientHostName(request);
    }

    /**
     * The MAC address of the first network interface that has one (loopback excluded), as hex
     * digits, or "" when there is none.
     */
    public static String getHardwareAddress() {
        try {
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces != null && ifaces.hasMoreElements()) {
                NetworkInterface iface = ifaces.nextElement();
                byte[] mac = iface.isLoopback() ? null : iface.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        sb.append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            logger.error("Cannot read the hardware address", e);
        }
        return "";
    }

    /**
     * Id this web server subscribes to push messages of the given kind with: the hardware address,
     * "WC", the context path and the kind.
     */
    public static String getSubscriberId(ServletContext servletContext, String subscription) {
        return getHardwareAddress() + "WC" + servletContext.getContextPath() + "_" + subscription;
    }

    public static Boolean showDebugHelp() {
        return lookup(CVCoreConfig.class).showDebugHelp();
    }

    public static String getAllThreadsDump() {
        StringBuilder dump = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            dump.append('"').append(t.getName()).append("\" ").append(t.getState()).append('\n');
            for (StackTraceElement el : e.getValue()) {
                dump.append("\tat ").append(el).append('\n');
            }
            dump.append('\n');
        }
        return dump.toString();
    }

    public static void auditLog(String user, String operation, int errorCode, int httpStatus) {
        auditLogger.info("user={}, operation={}, errorCode={}, httpStatus={}", user, operation, errorCode, httpStatus);
    }

    // ---- exceptions

    public static Throwable getRootCause(Throwable t) {
        Throwable root = t;
        while (root != null && root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root;
    }

    public static boolean isConnectionFailedException(Throwable t) {
        return t instanceof ConnectException || t instanceof UnknownHostException
                || t instanceof SocketTimeoutException || t instanceof CommunicationException;
    }

    /**
     * false only for a ServerException that asks not to have its stack trace logged.
     */
    public static boolean shouldLogStacktrace(Throwable t) {
        return !(t instanceof ServerException) || ((ServerException) t).isLogStackTrace();
    }

    public static JsonElement parseJson(String json) {
        return JsonParser.parseString(json);
    }

    public static JsonElement toJsonTree(Object obj) {
        return CVGson.buildGson().toJsonTree(obj);
    }

    @SafeVarargs
    public static <T> List<T> createList(T... items) {
        return new ArrayList<T>(Arrays.asList(items));
    }

    /** The JSON of the web message that the XML holds; null when it holds another class. */
    public static <T> String getJsonFromXml(Class<T> clazz, String xml) {
        T obj = getRespObjectFromXml(clazz, xml).getResponse();
        return obj == null ? null : getJsonForObject(obj);
    }

    public static <T> String getJSONForResponseObject(Class<T> clazz, T obj) {
        return getJsonForObject(clazz.cast(obj));
    }

    /** The web server's HTTP port in the registry of the instance (Session, nAPACHEPORT); null when unset. */
    public static String getPortFromRegistry(String instance) {
        Integer port = CvRegistry.getInstance(instance).getIntValue("Session", "nAPACHEPORT");
        return port == null ? null : port.toString();
    }

    /** This machine's client name in the registry of the instance. */
    public static String getClientNameFromRegistry(String instance) {
        return CvRegistry.getInstance(instance).getStringValue("", "sPhysicalNodeName");
    }

    /** Keeps in the session the URLs that the user may be redirected to. */
    public static List<String> initPermittedRedirects(HttpSession session) {
        return SSOLoginUtils.initPermittedRedirects(session);
    }

    /** The token that the web server itself holds (its configuration login), for requests it makes as this machine. */
    public static String getMachineLevelAuthToken() {
        return (String) lookup(CacheService.class).get("QSDK_FOR_CONFIG");
    }

    /**
     * The type label of a file by its extension (lower case), as the browse pages show it by
     * icon; "folder" is the label of folders.
     */
    public static Map<String, String> buildFileImageLookup() {
        Map<String, String> lookup = new java.util.HashMap<String, String>();
        String[][] types = { { "folder", "folder" }, { "word", "doc", "docx", "rtf", "odt" }, { "excel", "xls", "xlsx", "csv", "ods" },
                { "powerpoint", "ppt", "pptx", "odp" }, { "pdf", "pdf" }, { "text", "txt", "log", "ini", "xml", "json" },
                { "archive", "zip", "rar", "7z", "gz", "tar", "cab" }, { "image", "jpg", "jpeg", "png", "gif", "bmp", "tif", "tiff" },
                { "audio", "mp3", "wav", "wma" }, { "video", "mp4", "avi", "mov", "wmv", "mkv" }, { "html", "htm", "html" },
                { "email", "msg", "eml", "pst" }, { "executable", "exe", "msi", "dll", "bat", "sh" } };
        for (String[] type : types) {
            for (int i = 1; i < type.length; i++) {
                lookup.put(type[i], type[0]);
            }
        }
        return lookup;
    }

    /** The type label of a file or folder from the lookup; "blank" where its extension is not in it. */
    public static String getFileImageType(Map<String, String> lookup, String fileName, boolean isFolder) {
        if (isFolder) {
            return lookup.getOrDefault("folder", "folder");
        }
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String extension = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
        return lookup.getOrDefault(extension, "blank");
    }
}
