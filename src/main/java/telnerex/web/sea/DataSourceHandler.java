/*
 * Serves the three page entry points of the data source UI by forwarding GET requests to JSP
 * views. The dcube.do path first copies nine feature switches from the shared configuration into
 * request attributes, under the keys held in the constants, so the index page can read them. The
 * search and auth callback paths forward with no setup.
 */
package telnerex.web.sea;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.ReportsUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DataSourceHandler extends DefaultHandler {

    /**
     * Each constant is the key under which doSea stores one flag, so any page reading a flag must
     * use exactly the same string.
     */
    public static final String ENABLE_ROC_REPORT = "isROCEnabled";
    public static final String ENABLE_HANDLERS = "isDcubeHandlerEnabled";
    public static final String ENABLE_ENTITY = "isEntityExtractionEnabled";
    public static final String ENABLE_LOOKUP = "isLookupEnabled";
    public static final String ENABLE_DETECT_DATATYPE = "isDetectDataTypeEnabled";
    public static final String ENABLE_CUSTOM_REPORTS = "isDcubeEnabledInCustomReports";
    public static final String ALL_SCHEMA_FIELDS = "isAllSchemaFieldDataTypes";
    public static final String ENABLE_EXPORT = "isDcubeExportEnabled";
    public static final String ENABLE_WEBHOOK = "isWebhookEnabled";
    private static Logger logger = LoggerFactory
            .getLogger(DataSourceHandler.class);

    /**
     * Looked up once when the class is loaded and then shared by every request this handler
     * serves.
     */
    static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    @RequestHandlerMethod(url = "dcube.do", requestMethod = RequestMethod.GET)
    public void doSea() throws Exception {
        // Every attribute has to be set before forwardTo runs, because the forwarded page only
        // sees what is on the request at that point.
        RequestContext.getRequest().setAttribute(ENABLE_ROC_REPORT, cvConfig.isRocEnabled());
        RequestContext.getRequest().setAttribute(ENABLE_HANDLERS, cvConfig.isDcubeHandlerEnabled());
        RequestContext.getRequest().setAttribute(ENABLE_ENTITY, cvConfig.isEntityExtractionEnabled());
        RequestContext.getRequest().setAttribute(ENABLE_LOOKUP, cvConfig.isLookupEnabled());
        RequestContext.getRequest().setAttribute(ENABLE_DETECT_DATATYPE, cvConfig.isDetectDataTypeEnabled());
        // This flag is true only when the configuration enables it and the current user can also
        // manage reports; when the configuration flag is false, the && skips the canManageReports
        // call entirely.
        RequestContext.getRequest().setAttribute(ENABLE_CUSTOM_REPORTS, cvConfig.isDcubeEnabledInCustomReports() && ReportsUtil.canManageReports());
        RequestContext.getRequest().setAttribute(ALL_SCHEMA_FIELDS, cvConfig.isAllSchemaFieldDataTypes());
        RequestContext.getRequest().setAttribute(ENABLE_EXPORT, cvConfig.isDcubeExportEnabled());
        RequestContext.getRequest().setAttribute(ENABLE_WEBHOOK, cvConfig.isWebhookEnabled());
        forwardTo("/sea/index.jsp");
    }

    @RequestHandlerMethod(url = "dcubesearch.do", requestMethod = RequestMethod.GET)
    public void doSeaSearch() throws Exception {
        forwardTo("/sea/search.jsp");
    }

    @RequestHandlerMethod(url = "authcallback.do", requestMethod = RequestMethod.GET)
    public void doAuthCallback() {
        forwardTo("/sea/authcallback.jsp");
    }
}
