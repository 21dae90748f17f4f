/*
 * Decides whether a request path is blocked by licensing. A static initializer reads the url
 * attribute of the Application annotation on every WebConsoleApplications constant. It records
 * each listed URL both as a restricted path and mapped to that constant's enum value. The licensed
 * enum values for a session live in the APP_LICENSES session attribute, which
 * addOverrideValidLicense can extend at runtime. The public hasNo...Rights methods cut an
 * application segment out of the path and pass it to the private check, which returns true to deny
 * and false otherwise.
 */
package telnerex.web.core.util;

import telnerex.cte.common.xml.Application;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.ReportsUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseUtil {
    private static Logger logger = LoggerFactory.getLogger(LicenseUtil.class);
    /**
     * Maps each URL to its enum value; when several constants list the same URL, the last one
     * processed wins. Shared by all sessions.
     */
    private static Map<String,Integer> urlMapApp = new HashMap<String,Integer>();
    /**
     * Every URL read, in order and with duplicates; being in this list is what makes a path
     * restricted.
     */
    private static List<String> allApps = new ArrayList<String>();

    static {
        // Runs once at class load; if it throws, the class fails to initialize and every later use
        // of LicenseUtil fails too.
        initAppsAndLicences();
    }

    private LicenseUtil() {}

    private static void initAppsAndLicences() {
        try {
            WebConsoleApplications[] apps = WebConsoleApplications.values();
            for (WebConsoleApplications app: apps) {
                // getField on the constant's name reaches the enum constant as a public static
                // field so its annotation can be read; constants without the annotation add
                // nothing.
                Application appInfo = WebConsoleApplications.class.getField(app.name()).getAnnotation(Application.class);
                String urls = appInfo == null? null: appInfo.url();
                if (urls != null) {
                    // The url attribute holds a comma-separated list, e.g. "/a, /b," yields "/a"
                    // and "/b" after trimming, and the empty tail is skipped.
                    List<String> urlList = Arrays.asList(urls.split(","));
                    for(String url : urlList) {
                        url = url.trim();
                        if(url.isEmpty()) {
                            continue;
                        }
                        allApps.add(url);
                        urlMapApp.put(url, app.getEnumValue());
                    }
                }
            }
            StringBuilder appsLog = new StringBuilder();
            for(String app :allApps) {
                appsLog.append(app).append(",");
            }
            if(logger.isDebugEnabled()) {
                logger.debug("Apps: " + appsLog.toString());
            }
        } catch (Exception e) {
            logger.error("Cannot initialize apps and licenses", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when the session has no APP_LICENSES attribute, which the check below treats as
     * licences not yet loaded.
     */
    public static List<Integer> getValidLicenses(HttpServletRequest req) {
        return (List<Integer>) req.getSession().getAttribute("APP_LICENSES");
    }

    public static List<Integer> getDeniedApps(HttpServletRequest req) {
        return (List<Integer>) req.getSession().getAttribute("DENIED_APPS");
    }

    /**
     * Grants one more application to the current session and registers its URLs. Reads the list
     * from the session of the request held by RequestContext but stores it on req's session, so
     * both must be the same session for the stored list to be the one later checked.
     */
    public static void addOverrideValidLicense(HttpServletRequest req, WebConsoleApplications license) {
        logger.debug("addOverrideValidLicense started");
        List<Integer> validApps=null;

        if(RequestContext.getRequest().getSession().getAttribute("APP_LICENSES")!=null)
            validApps = (List<Integer>)RequestContext.getRequest().getSession().getAttribute("APP_LICENSES");
        else
            validApps = new ArrayList<Integer>();

        // A value already present returns early and leaves the session and URL maps untouched;
        // otherwise the value is appended to the existing list object in place.
        if(validApps.contains(license.getEnumValue()))
            return;
        else
            validApps.add(license.getEnumValue());
        req.getSession().setAttribute("APP_LICENSES", validApps);

        try {
            Application appInfo = WebConsoleApplications.class.getField(license.name()).getAnnotation(Application.class);
            String urls = appInfo == null? null: appInfo.url();
            if (urls != null) {
                List<String> urlList = Arrays.asList(urls.split(","));
                for(String url : urlList) {
                    url = url.trim();
                    if(url.isEmpty()) {
                        continue;
                    }
                    // These static collections are shared by every session, so URLs registered
                    // here become restricted paths for all users, and allApps gains another copy
                    // of each URL on each new grant.
                    allApps.add(url);
                    urlMapApp.put(url, license.getEnumValue());
                }
            }
        } catch (Exception e) {
            logger.error("Cannot update url mapping", e);
            throw new RuntimeException(e);
        }
        logger.debug("addOverrideValidLicense complete");
    }

    /**
     * Passes no servlet path, so the metrics exemption in the three-argument form is skipped.
     */
    private static boolean CheckApplicationRights(String app, HttpServletRequest req) {
        return CheckApplicationRights(null,app,req);
    }

    /**
     * Returns true when the path must be denied and false otherwise. Checks run in order: metrics
     * exemption, unrestricted path, empty map, unknown app, missing licences (deny), held licence
     * (allow), then special cases for unlicensed apps before the final deny.
     */
    private static boolean CheckApplicationRights(String servletPath, String app, HttpServletRequest req) {
        boolean restrictedApplication = isRestrictedApplication(app);
        if (servletPath != null && ReportsUtil.isMetricsPathAndMetricsNotRequired(servletPath, req)) {
            return false;
        }
        // A path not listed in allApps is never denied here.
        if (!restrictedApplication) {
            logger.debug("Do not have application rights for this path.");
            return false;
        } else {
            if(urlMapApp == null || urlMapApp.size() <= 0) {
                logger.debug("Do not have application rights for this path.");
                return false;
            }
            if(app != null) {
                if(urlMapApp.get(app) == null) {
                    logger.debug("Do not have application rights for this path.");
                    return false;
                }
                List<Integer> licenses = getValidLicenses(req);
                // A restricted path is denied while the session has no licence list.
                if(licenses == null) {
                    //license not loaded yet
                    return true;
                }
                // The session holds the licence mapped to this URL, so the path is not denied.
                if(licenses.contains(urlMapApp.get(app))) {
                    logger.debug("Do not have application rights for this path.");
                    return false;
                }
                else {
                    // Past this point the session lacks this app's licence. With LaptopBackup
                    // licensed, a servlet path under /vmprovisioning other than its home forms
                    // returns false. The path is read from RequestContext, not from req.
                    if(licenses.contains(WebConsoleApplications.LaptopBackup.getEnumValue())) {
                        String path = RequestContext.getRequest().getServletPath();
                        boolean isVmProvHomeRequest = path.equals("/vmprovisioning") || path.equals("/vmprovisioning" + "/") || path.equals("/vmprovisioning" + "/index.jsp");
                        boolean isVmProvRequest = path.startsWith("/vmprovisioning");
                        if(isVmProvRequest && !isVmProvHomeRequest) {
                            logger.debug("Do not have application rights for this path.");
                            return false;
                        }
                    }

                    // With Reports but without Analytics, any servlet path containing /cireports
                    // returns false.
                    if (licenses.contains(WebConsoleApplications.Reports.getEnumValue()) && !licenses.contains(WebConsoleApplications.Analytics.getEnumValue())) {
                        String path = RequestContext.getRequest().getServletPath();
                        boolean isCIReport = path.contains("/cireports");
                        if (isCIReport) {
                            logger.debug("Do not have application rights for this path.");
                            return false;
                        }
                    }

                    // For the Download application, a servlet context attribute
                    // bEnableOpenAccessDownloadCenter equal to Boolean.TRUE returns false; a
                    // missing context or any other value falls through to deny.
                    if(urlMapApp.get(app) == WebConsoleApplications.Download.getEnumValue()) {
                        ServletContext servletContext = req.getServletContext();
                        if(servletContext != null && Boolean.TRUE.equals(servletContext.getAttribute("bEnableOpenAccessDownloadCenter"))) {
                            return false;
                        }
                    }

                    return true;
                }
            }
        }
        logger.debug("Do not have application rights for this path.");
        return false;
    }

    /**
     * Validation for module's path.
     * @param path request path
     * @param req http servlet request
     * @return  true if the user has no application rights.
     */
    public static boolean hasNoApplicationRights(String path, HttpServletRequest req) {
        // Takes the first segment: "/app/page.jsp" splits into "", "app", "page.jsp", giving
        // "/app". A path with no second element, such as "/", throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = path.split("/");
        String app = "/" + parts[1].trim();
        return CheckApplicationRights(path, app, req);
    }

    /**
     * Validation for module's path.
     * @param path request path
     * @param req http servlet request
     * @return  true if the user has no application rights.
     */
    public static boolean hasNoCloudApplicationRights(String path, HttpServletRequest req) {
        // Uses the second segment: "/a/b/c" yields "/b". No servlet path is passed, so the metrics
        // exemption never applies.
        String[] parts = path.split("/");
        String app = "/" + parts[2].trim();
        return CheckApplicationRights(app, req);
    }

    /**
     * Exact string match against the registered URLs, so "/b/" or a different letter case is not
     * restricted.
     */
    private static boolean isRestrictedApplication(String path) {
        return (allApps.contains(path));
    }
}
