/*
 * Handles the web endpoints for listing reports, reading the user's SMTP address, managing report
 * tags and exporting a report readme. The report lists merge custom reports from
 * ReportsPlusService with built-in reports from ReportsUtil, as typed objects or as hand-built
 * JSON. Tags are read by posting a TagViewEditReq to the ReportsTagViewEdit service, and added or
 * renamed through TagUtils after every name is validated. Request parameters come from reqUtil or
 * getStringParam. Results go out through RespBody return values or through write and writeJson.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.WebReport.ReportEdit;
import telnerex.msgs.web.WebReport.ReportTagAssoc;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.msgs.web.WebReport.Tag;
import telnerex.msgs.web.WebReport.TagViewEditReq;
import telnerex.msgs.web.WebReport.TagViewEditResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.reports.model.ReportMeta;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.common.v1.dto.CustomReport;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This handler is used to do the operations on reports tags such as get, add etc.
 */
@MultiRequestHandler
public class ReportsAndTagsHandler extends DefaultHandler
{
    private static final Logger logger = LoggerFactory.getLogger(ReportsAndTagsHandler.class);
    private static final String REPORTS_TAG = "_Reports_Tags";
    
    @Inject
    private ReportsPlusService reportsPlusService;
    @Inject
    private RequestUtil reqUtil;
    @Inject
    private CVConfig cvConfig;
    
	@Inject LoginContext userLoginContext;
	
	
    /**
     * Static, so it cannot use the injected login context and looks it up through CVCoreUtil
     * instead. The session must hold REPORTS_CELL_CAPABILITY as a Long, since it is unboxed. If
     * its lowest bit is set, -1 is returned instead of the user's id. For example, 5 (binary 101)
     * gives -1, while 4 gives the real id.
     */
    public static int  getUserId() {
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class); 
        UserEntity entity = loginContext.getUserEntity();
        Long capability = (Long) RequestContext.getSession().getAttribute("REPORTS_CELL_CAPABILITY");
        if ((capability & 1) != 0) {
            return -1; 
        }
        else {
            return entity.getUserId();
        }
    }
    
    @RequestHandlerMethod(url="getReportsListAsJson.do", requestMethod=RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public List<CustomReport> handleGetReportsListAsJson() {
    	List<CustomReport> reports = getReportsList();
    	return reports;
    }
    
    @RequestHandlerMethod(url="getUserSmtpAddress.do", requestMethod=RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.PLAIN)
    public String handleGetUserSmtpAddress() {
    	String smtpAddress = userLoginContext.getUserInfo().getSmtpAddress();
    	return smtpAddress;
    }
    
    /**
     * The built-in list is cast through a raw List, so its ReportMeta elements are not converted,
     * only retyped. If fetching the custom reports fails, the stack trace is printed and only the
     * built-in reports are returned.
     */
    private List<CustomReport> getReportsList() {
    	List<CustomReport> reports = (List<CustomReport>) (List) ReportsUtil.getNonCustomReports();
    	List<CustomReport> customReports = null;
    	ReportListingResponse reportsList;
    	try {
    		reportsList = reportsPlusService.getAllReports(false, false);
    		List<CustomReport> crFullList = addCustomReportFields(reportsList);
	    	reports.addAll(crFullList);
	    	return reports;
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return reports;
    }
    /**
     * Copies only the name, report id and user report id, and marks each entry as custom. All
     * other CustomReport fields keep their defaults.
     */
    private List<CustomReport> addCustomReportFields(ReportListingResponse crList) {
    	List<CustomReport> crFullList = new ArrayList<>();
    	List<ReportOverview> reports = crList.getReports();
    	for (ReportOverview reportOverview : reports) {
    		CustomReport report = new CustomReport();
    		report.setCustomReport(true);
    		report.setReportName(reportOverview.getReportName());
    		report.setId(reportOverview.getReportId());
    		report.setUserReportId(reportOverview.getUserReportId());
    		crFullList.add(report);
		}
		return crFullList;
    	
    }
    
    @SuppressWarnings("unused")
    @RequestHandlerMethod(url = "getAllReports.do", requestMethod = RequestMethod.GET)
    public void getAllReports() throws Exception {
        logger.debug("Starting :::: getAllReports");

        logger.debug("Trying to fetch Custom Reports ");
        JsonObject jsonResponse = new JsonObject();
        // Both flags default to false when the parameter is absent.
        boolean includeNonDeployed= reqUtil.getBooleanParameter("includeNonDeployed", false); 
        boolean includeMetricsReports = reqUtil.getBooleanParameter("includeMetricsReports", false);
        logger.debug("includeNonDeployed is set to " + includeNonDeployed);

        ReportListingResponse reports = null;
        try {
            reports = reportsPlusService.getAllReports(includeNonDeployed,includeMetricsReports);
            /**
             *Setting default icon if report does not have icon 
             */
            for(ReportOverview report : reports.getReports())
            {
            	// Reports with an empty icon get "vertical-bar.png" here, so the JSON below always
            	// carries an icon for them.
            	if(report.getIcon().isEmpty())
            	{
            		report.setIcon("vertical-bar.png");//Updating default report icon
            	}
            }
            
        } catch (Exception e) {
            // On failure reports stays null, so CR_LIST is left out but the built-in reports are
            // still sent.
            logger.error("Some thing went wrong when getting the customreports. " + e.getMessage());
        }

        boolean reportsFound=false;

        if (reports != null && reports.getReports().size() > 0) {
            reportsFound=true;
            logger.debug("No of Custom Reports available : " + reports.getReports().size());
            JsonArray array= new JsonArray();
            for (ReportOverview report : reports.getReports()) {
                // The report with this fixed GUID is left out unless
                // cvConfig.useCustomSLAAndJobSummaryReports() returns true.
                if(report.getGuid().equals("759275a4-7a25-4007-b973-a31e33ab73c4") && !cvConfig.useCustomSLAAndJobSummaryReports()) {
                    logger.debug("Skipping SLA custom report from the reports list");
                    continue;
                }
                 
                // The character class removes every "$", ":", whitespace and each of the letters
                // R, e, v, i, s, o, n wherever they appear. For example, "$Revision: 12 $" becomes
                // "12".
                report.setRevision(report.getRevision().replaceAll("[$Revision: \\s]", ""));
                report.setRemoteRevision(report.getRemoteRevision().replaceAll("[$Revision: \\s]", ""));
                array.add(CVCoreUtil.getJsonObjectForJavaObject(report));
            }
            jsonResponse.add("CR_LIST", array);
        } else {
            logger.debug("Failed to Get the Custom Reports or No Custom Reports Found");
        }

        logger.debug("Trying to fetch non custom reports ");
        List<ReportMeta> nonCustomReports = ReportsUtil.getNonCustomReports();
        if(nonCustomReports != null && nonCustomReports.size() > 0) {
            reportsFound=true;
            JsonArray array = new JsonArray();
            for (ReportMeta report : nonCustomReports) {
                array.add(CVCoreUtil.getJsonObjectForJavaObject(report));
            }
            jsonResponse.add("NON_CR_LIST", array);
        }
        // Set only when the attribute is absent, so the first request caches the config value for
        // the whole application.
        ServletContext servletContext = RequestContext.getServletContext();
        if (servletContext.getAttribute("netBackupPPTEnabled") == null) {
            servletContext.setAttribute("netBackupPPTEnabled",cvConfig.isNetBackupPPTEnabled());
        }
        
        // The response is an object with CR_LIST, NON_CR_LIST or both. When neither list has
        // entries, it is the JSON string "No reports available.".
        if (reportsFound) {
            logger.debug("Ending  :::: getAllReports Forwarding to reportsHome page");
            write(jsonResponse.toString(), "application/json");
        } else {
            write(new  JsonPrimitive("No reports available.").toString(), "application/json");
        }
    }
    
    @RequestHandlerMethod(url="getReportsTags.do", requestMethod = RequestMethod.POST)
    public void handleGetReportsTags() {
        logger.debug("Starting handleGetReportsTags ..");
        // getTags returns null on failure, so in that case the serialized form of null is written
        // instead of an error.
        String reportsTags = getReportsTags().toString();
        logger.debug("Complete handleGetReportsTags ..");
        write(reportsTags, "application/json");
    }
    
  @RequestHandlerMethod(url="showCustomReportsList.do", requestMethod=RequestMethod.POST)
  public void showCustomReportsList() throws Exception {
      // Nothing is done unless the Reports application is licensed and CustomReports is enabled.
      // In that case the listing is stored on the request and the session. JSON is written only
      // when isDashboard is true; otherwise the caller reads the stored attributes.
      HttpServletRequest request = RequestContext.getRequest();
      List<Integer> validApps = LicenseUtil.getValidLicenses(request);
      if (validApps.contains(WebConsoleApplications.Reports.getEnumValue()) && ReportsUtil.getEnabledReports().contains(ReportsEnum.CustomReports)) {
          ReportListingResponse reportsList = reportsPlusService.getAllReports(false, false);
          request.setAttribute("REPORTSLIST", reportsList);
          request.getSession().setAttribute("REPORTSLISTPAGE", reportsList);
          boolean isDashboard = reqUtil.getBooleanParameter("isDashboard", false);
          if(isDashboard)
              write(CVCoreUtil.getJsonForObject(reportsList),"application/json");
      }
      
  }
	
	/**
	 * Sends the current user's id to baseUrl + "ReportsTagViewEdit" through serverBroker. Any
	 * error string other than "Success", compared case-insensitively, is thrown, then caught with
	 * any other failure. Every failure is logged and null is returned instead of a list.
	 */
	private List<ReportTagAssoc> getTags()
	{
		try {
			LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
			logger.info("Getting global tags");
			int userId = loginContext.getUserEntity().getUserId();
			TagViewEditReq req = new TagViewEditReq();
			req.setUserId(userId);
		
			String baseUrl = cvConfig.getBaseUrl();
            RequestObject globalParamRequest = new RequestObject(baseUrl + "ReportsTagViewEdit", req);
            TagViewEditResp globalParamResponse = (TagViewEditResp) serverBroker.getXmlResponse(globalParamRequest);
            
            if (!globalParamResponse.getErrorString().toString().equalsIgnoreCase("Success")) {
                throw new Exception("Error: " + globalParamResponse.getErrorString());
            }
            
            return globalParamResponse.getTagInfoList();
		}
		catch (Exception e) {
			logger.error("Error while getting Global Report Tags", e);
			return null;
		}
	}
	
	private String getReportsTags()  
	{
	    List<ReportTagAssoc> tagList = getTags();
	    return CVCoreUtil.getJsonForObject(tagList);
	}
	
	@RequestHandlerMethod(url="addReportsTags.do", requestMethod = RequestMethod.POST)
	public void handleAddReportsTags() throws Exception
	{
	    logger.debug("Starting handleAddReportsTags ..");
        // Every tag is validated before anything is sent. One bad name aborts the whole request,
        // and no tags are added.
        JsonArray jsonArray = (JsonArray) new JsonParser().parse(getStringParam("tags"));
        List<Tag> tagList = new ArrayList<Tag>();
        for (final JsonElement obj : jsonArray) {        
            Tag tagElement = (Tag) CVCoreUtil.getRespObjectFromJson(Tag.class, obj);
            validateTagName(tagElement.getTagName());
            
            tagList.add(tagElement);
        }
        
        // reportId is in the form of type + "_" + id
        String report = getStringParam("reportId");
        String reportName = getStringParam("reportName");
        // The parameter is split at the first underscore, so "abc_12" gives type "abc" and id 12.
        // A value with no underscore, or with a non-numeric id, throws.
        String reportType = report.substring(0, report.indexOf('_'));
        int reportId = Integer.parseInt(report.substring(report.indexOf('_') + 1));
        // Only the exact lowercase string "true" publishes to all users; any other value gives 0.
        int publishToAll = getStringParam("publishToAll").equals("true") ? 1 : 0;
        
        ReportEdit reportEdit = new ReportEdit();
        reportEdit.setId(reportId);
        reportEdit.setReportName(reportName);
        reportEdit.setPublishToAll(publishToAll);
        reportEdit.setTagList(tagList);
        reportEdit.setType(reportType);
        
        List<ReportTagAssoc> tags = TagUtils.addReportsTags(reportEdit);
	    String reportsTags = CVCoreUtil.getJsonForObject(tags);
	    logger.debug("Complete handleAddReportsTags ..");
	    
	    writeJson(reportsTags);
	}
	
	@RequestHandlerMethod(url="updateTags.do", requestMethod = RequestMethod.POST)
	public void handleUpdateTags() throws Exception
	{
	    logger.debug("Starting handleUpdateTags..");
	    // A non-numeric tagId throws before the name is validated or anything is sent.
	    int tagId = Integer.parseInt(getStringParam("tagId"));
	    String tagName = getStringParam("tagName");
	    
	    validateTagName(tagName);
	    
	    Tag newTag = new Tag();
	    newTag.setTagId(tagId);
	    newTag.setTagName(tagName);
	    
	    List<ReportTagAssoc> tags = TagUtils.updateTags(newTag);
        String reportsTags = CVCoreUtil.getJsonForObject(tags);
        logger.debug("Complete handleUpdateTags ..");
        
        writeJson(reportsTags);
	}
	
	@RequestHandlerMethod(url = "exportReadMe.do", requestMethod = RequestMethod.POST)
    public void exportReadme() throws Throwable {
        try {
            logger.debug("Starting ::: exportReadme");
            String reportName = reqUtil.getParameter("reportName", null);
            ReportsUtil.exportReadme(reportName, false, RequestContext.getRequest());
            logger.debug("Ending ::: exportReadme");
            
        } catch (Exception e) {
            logger.debug("Ending ::: exportReadme");
            logger.error("exportReadme failed. ", e);
        }
    }
	
	/**
	 * The exact value "DELETED-9999", in any letter case, skips both checks. Otherwise an empty
	 * name, or one longer than 128 characters, throws an exception with a localized message. A
	 * name of exactly 128 characters is accepted.
	 */
	private void validateTagName(String tagName) throws Exception
	{
	    if (!tagName.equalsIgnoreCase("DELETED-9999")) {
    	    if (CVCoreUtil.isNullOrEmpty(tagName)) {
                throw new Exception(CVCoreUtil.getLocalizedStringForBundle("reports.tags.invalid_tag", "localization.ReportsMessages", RequestContext.getRequest()));
            } else if (tagName.length() > 128) { 
                throw new Exception(CVCoreUtil.getLocalizedStringForBundle("reports.tags.tag_length_exceeded ", "localization.ReportsMessages", RequestContext.getRequest()));
            }
	    }
	}
}
