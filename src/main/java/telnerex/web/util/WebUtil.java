/*
 * Answers feature switches from the CVConfig settings and the servlet context. It decides whether
 * an app type is enabled or allowed recall download, whether debug mode applies to the logged-in
 * user, whether folder sharing is on, and the browse page size. App type lists are matched by
 * containsAppType as case-insensitive whole words, and user lists are split on commas.
 */
package telnerex.web.util;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.AppType;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpSession;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebUtil
{
    /**
     * This is looked up once at class initialisation and shared by every method.
     */
    private static CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);

    private static Logger logger = LoggerFactory.getLogger(WebUtil.class);

    public static boolean isRecallDownloadEnabled(AppType appType) {

        RequestContext.getServletContext();

        // An empty, blank or * value allows every type, and NONE in any case allows none. Any
        // other value is a list that must name the type, so only in that case does a null appType
        // throw on name().
        String recallTypes = cvConfig.getRecallDownloadApptypes();
        if(recallTypes == null) {
            return true;
        }

        recallTypes = recallTypes.trim();
        if(recallTypes.isEmpty()) {
            return true;
        }
        if("*".equals(recallTypes)) {
            return true;
        }
        if("NONE".equalsIgnoreCase(recallTypes)) {
            return false;
        }
        return containsAppType(recallTypes, appType.name());
    }

    /**
     * Shortcut for {@link #isAppTypeEnabled(String)}
     */
    public static boolean isAppTypeEnabled(AppType appType)
    {
        return isAppTypeEnabled(appType.name());
    }

    /**
     * @param appType The appType
     * @return true if the given app type is generally disabled (disabled by default in this way)
     */
    private static boolean isAppTypeDisabledByDefault(String appType)
    {
        return false;
    }

    /**
     * Check if the given app type is enabled
     * @param appType The string representation of an app type
     * @return true if the given appType is enabled, false if disabled
     */
    public static boolean isAppTypeEnabled(String appType)
    {
        RequestContext.getServletContext();

        String disabledApptypes = cvConfig.getDisabledAppTypes();
        // A null disabled list matches nothing, so every type is enabled by default.
        boolean enabled = !containsAppType(disabledApptypes, appType);

        if(enabled && isAppTypeDisabledByDefault(appType))
        {
            //Normally disabled but allow it to be force enabled in the configuration...
            String forceEnabledAppTypes = cvConfig.getEnabledHiddenAppTypes();
            enabled = containsAppType(forceEnabledAppTypes, appType);
            if(logger.isDebugEnabled()) {
                logger.debug("isAppTypeEnabled: appType=" + appType + " [disabled by default]"
                        + ", forceEnabled=" + enabled);
            }
        }
        else if(logger.isDebugEnabled()) {
            logger.debug("isAppTypeEnabled: appType=" + appType + ", enabled=" + enabled);
        }

        return enabled;
    }

    /**
     * Ensure that the given app type is enabled
     * @param appType The appType to check
     * @throws ServerException if the app type is disabled
     */
    public static void ensureAppTypeEnabled(AppType appType)
            throws ServerException
    {
        if(!isAppTypeEnabled(appType)) {
            throw new ServerException("AppType is disabled: " + appType, false);
        }
    }

    /**
     * Check if the given appType string contains the given app type name, as a whole word,
     * (regardless of case)
     * @param appTypeList A comma separated list of AppType names
     * @param appType The appType to compare
     * @return true if found in the list
     */
    private static boolean containsAppType(String appTypeList, String appType) {
        if(appTypeList == null || appType == null) {
            return false;
        }
        // \b needs a word boundary on both sides. In MAIL,FILE the type FILE matches but FIL does
        // not, and because underscore is a word character, A does not match inside A_B.
        // Pattern.quote keeps any regex characters in the name literal.
        return Pattern.compile("(?i)\\b" + Pattern.quote(appType) + "\\b").matcher(appTypeList).find();
    }

    private static boolean isLoggedUserAllowedToTroubleshoot()
    {
        HttpSession session = RequestContext.getSession();
        if (session != null)
        {
            // The login id is read as a String session attribute, and a missing attribute yields
            // false below.
            return isUserAllowedToTroubleshoot((String) session.getAttribute("LOGIN_ID"));
        }
        return false;
    }

    private static boolean isUserAllowedToTroubleshoot(String user)
    {
        if (user == null) return false;
        String debugModeUsers = cvConfig.getDebugModeUsers();
        if (debugModeUsers != null && !debugModeUsers.isEmpty())
        {
            // A lone * after trimming admits everyone. Otherwise each entry is trimmed and
            // compared ignoring case, so " u1 , U2" admits u2.
            if (debugModeUsers.trim().equals("*")) return true;
            String[] users = debugModeUsers.split(",");
            for (String u : users)
            {
                if (u.trim().equalsIgnoreCase(user)) return true;
            }
        }
        return false;
    }

    public static boolean isDebugModeEnabledForCurrentUser()
    {
        // Both the global debug flag and the user list must agree, and the session is not
        // consulted when debug mode is off.
        return cvConfig.isDebugMode() && isLoggedUserAllowedToTroubleshoot();
    }

    public static boolean isShareFolderEnabled()
    {
        ServletContext context = RequestContext.getServletContext();
        if (context == null)
        {
            return false;
        }
        // Only the String "true" counts; a Boolean attribute or "TRUE" gives false.
        return "true".equals(context.getAttribute("shareFolderEnabled"));
    }

    /** Browse page size, cached in the servlet context after the first lookup */
    public static int getBrowsePageSize()
    {
        ServletContext servletContext = RequestContext.getServletContext();
        Integer pageSize = (Integer) servletContext.getAttribute("BROWSE_PAGE_SIZE");
        if (pageSize == null)
        {
            pageSize = cvConfig.getBrowsePageSize();
            // Later calls return the stored attribute without reading CVConfig again.
            servletContext.setAttribute("BROWSE_PAGE_SIZE", pageSize);
        }
        return pageSize;
    }
}
