/*
 * Fetches OEM branding and documentation links from the server and publishes them as
 * ServletContext attributes, which getHelpBaseUrl and getHelpUrlForHelpId later read back.
 * getInstance lazily creates one shared instance under the class lock. getOEMInfo and
 * getDocumentationLink catch every exception and log it, so a server failure leaves default or
 * missing attributes and does not propagate to the caller.
 */
package telnerex.web.core;

import telnerex.msgs.web.App.IdName;
import telnerex.web.config.CVConfig;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.ServletContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OEMUtil {

    private static Logger logger = LoggerFactory.getLogger(OEMUtil.class);
    private static final String GET_OEMID_API = "";
    private static final String GET_DOCLINK_API = "getDocumentationLink";

    private static OEMUtil OEMInfoUtil;
    private String OEM_Path;
    private int OEM_Id;

    /**
     * The instance lookups run when getInstance first constructs the object; the static ones run
     * at class initialization. CVCoreUtil must therefore resolve these types before this class is
     * first used.
     */
    private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    private static ServerBroker serverBrokerStatic = CVCoreUtil.getServerBroker();
    private static CVConfig cvConfigStatic = CVCoreUtil.lookup(CVConfig.class);

    public static synchronized OEMUtil getInstance() {
        if (OEMInfoUtil == null) {
            // Creating if not done yet
            OEMInfoUtil = new OEMUtil();
        }
        return OEMInfoUtil;
    }

    private OEMUtil() {
    }

    public void getOEMInfo(ServletContext servletContext) {
        logger.debug("Getting OEM Info");
        String baseUrl = cvConfig.getBaseUrl();

        try {
            if (baseUrl != null && !baseUrl.isEmpty()) {
                RequestObject req1 = new RequestObject(baseUrl + GET_OEMID_API);
                // idname object used to get OEM ID
                IdName OEMId = (IdName) serverBroker.getXmlResponse(req1);
                // An id of 0 selects the common image folder; any other id gets an image path
                // derived from that id.
                OEM_Id = OEMId.getId();

                if (OEM_Id == 0) {
                    servletContext.setAttribute("", "common/img");
                } else {
                    OEM_Path = new String ("" + OEM_Id + "/images");
                    servletContext.setAttribute("", OEM_Id);
                    servletContext.setAttribute("", OEM_Path);
                }
            } else {
                logger.error ("Unable to load OEM information ");
                servletContext.setAttribute("", "common/img");
            }
        } catch (Exception e) {
            logger.error ("Unable to load OEM information ", e);
            servletContext.setAttribute("", 1);
            servletContext.setAttribute("", "common/img");
        }
    }

    public void getDocumentationLink(ServletContext servletContext) {
        IdName newId = new IdName();
        newId.setName("");
        String baseUrl = cvConfigStatic.getBaseUrl();

        try {
            RequestObject req = new RequestObject(baseUrl + GET_DOCLINK_API, newId);
            IdName globalParamResponse = (IdName) serverBrokerStatic.getXmlResponse(req);

            String documentationLink = new String(globalParamResponse.getName());
            String newDocumentationLink = new String(globalParamResponse.getNewName());
            logger.debug("Documentaion Link: " + documentationLink + "\n New Documentaion Link: " + newDocumentationLink);
            servletContext.setAttribute("DOCUMENTATION_LINK", documentationLink);
            servletContext.setAttribute("NEW_DOCUMENTATION_LINK",
                    newDocumentationLink);

            String booksOnlineUrl = documentationLink +
                    "";

            String customWhatsNewLink = cvConfig.getFooterLinksCustomWhatsNew();

            // A configured custom What's New link replaces the books-online URL derived from the
            // documentation link.
            if (customWhatsNewLink != null && !customWhatsNewLink.isEmpty()) {
                booksOnlineUrl = customWhatsNewLink;
            }

            servletContext.setAttribute("BOOKS_ONLINE_LINK", booksOnlineUrl);

            // The help base keeps everything up to and including the last slash of the
            // documentation link. For example, a/b/c/page keeps a/b/c/, followed by Help.aspx and
            // the query. When there is no slash after the first character, no prefix is kept.
            int index = documentationLink.lastIndexOf("/");
            StringBuilder helpBaseUrl = new StringBuilder("");

            if (index > 0) {
                helpBaseUrl.append(documentationLink.substring(0, index + 1));
            }

            helpBaseUrl.append("Help.aspx");
            helpBaseUrl.append("?")
                    .append("module=GUI");
            helpBaseUrl.append("&")
                    .append("").append("=");

            logger.debug("Help Link: " + helpBaseUrl);
            servletContext.setAttribute("HELP_LINK", helpBaseUrl.toString());

            // What's New link
            String whatsNewLinkPath = "";
            String earlyReleaseLink = helpBaseUrl
                    + "english-en-us-main-nt-NO_TOCHEADINGS.txt-EarlyReleaseFeature";
            // Drops the last two path segments. For example, a/b/c/d splits into four parts, and
            // the loop keeps only a and b, each followed by a slash. Links with two or fewer
            // segments set neither WHATSNEW_LINK nor EARLY_RELEASE_LINK.
            String[] splitLink = documentationLink.split("/");
            if (splitLink != null && splitLink.length > 2) {
                for (int i = 0; i < splitLink.length - 2; i++) {
                    whatsNewLinkPath = whatsNewLinkPath + splitLink[i] + "/";
                }

                whatsNewLinkPath = whatsNewLinkPath
                        + "";

                logger.debug("What's New Link: " + whatsNewLinkPath);
                logger.debug("Early Release Link: " + earlyReleaseLink);
                servletContext.setAttribute("WHATSNEW_LINK",
                        whatsNewLinkPath);
                servletContext.setAttribute("EARLY_RELEASE_LINK",
                        earlyReleaseLink);
            }
        } catch (Exception e) {
            logger.error("Unable to retrieve doc link", e);
        }

    }

    public static String getHelpBaseUrl() {
       return (String) RequestContext.getServletContext().getAttribute("HELP_LINK");
    }

    /**
     * Returns the help base with the id appended. It returns null when helpId is null or HELP_LINK
     * is not set, for instance because getDocumentationLink failed or has not run.
     */
    public static String getHelpUrlForHelpId(String helpId) {
       if (helpId != null) {
           String baseHelp = getHelpBaseUrl();
           if (baseHelp != null) {
              String helpUrl = baseHelp + helpId;
              if (logger.isTraceEnabled()) {
                  logger.trace("Help URL for helpId '" + helpId + "': " + helpUrl);
              }
              return helpUrl;
           }
       }

       logger.trace("Help URL is not available for helpId=" + helpId);
       return null;
    }
}
