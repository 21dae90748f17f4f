/*
 * Serves the customer profile pages of a web dashboard. Each request method reads parameters
 * through reqUtil, then either queries rows through wr_GetProfileData and related stored
 * procedures or posts a ProfileReq or ProfileFeedbackReq to the server, and writes JSON back. Most
 * handlers accept a commcell group id (named customerId or ccGroupId) and a companyId, and zero
 * the group id whenever a company is given. The edge-folder methods resolve a customer's shared
 * folder in stages and cache each result in the HTTP session under the key prefixes declared
 * below; later stages read what earlier ones stored. Two paths also build HTML mail and send it
 * through JavaMail, using SMTP and recipient settings from CVConfig.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceListResponse;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.WebReport.CustomerContact;
import telnerex.msgs.web.WebReport.CustomerInfo;
import telnerex.msgs.web.WebReport.CustomerTouch;
import telnerex.msgs.web.WebReport.FeedbackQuerterlyContactList;
import telnerex.msgs.web.WebReport.ProfileContactEntity;
import telnerex.msgs.web.WebReport.ProfileContactInfo;
import telnerex.msgs.web.WebReport.ProfileContractDates;
import telnerex.msgs.web.WebReport.ProfileEntity;
import telnerex.msgs.web.WebReport.ProfileFeedbackInfo;
import telnerex.msgs.web.WebReport.ProfileFeedbackReq;
import telnerex.msgs.web.WebReport.ProfileFeedbackResp;
import telnerex.msgs.web.WebReport.ProfileNotification;
import telnerex.msgs.web.WebReport.ProfileReq;
import telnerex.msgs.web.WebReport.ProfileResp;
import telnerex.msgs.web.WebReport.ProfileTaskInfo;
import telnerex.msgs.web.WebReport.ProfileTaskStatus;
import telnerex.msgs.web.WebReport.ProfileTaskType;
import telnerex.msgs.web.WebReport.TaskCommCells;
import telnerex.web.cloud.metrics.CommCellSPOpReq;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.tasks.TasksEdgeDriveService;
import telnerex.web.cloud.tasks.TasksUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ProfileHandler extends DefaultHandler {
	//groups of customer contacts
	enum ContactGroup {
		None,
		Management,
		ProjectManagers,
		Operations,
		TelnerexTeam 
	};
	private static Logger logger = LoggerFactory.getLogger(ProfileHandler.class);
	@Inject
	private RequestUtil reqUtil;
	/**
	 * Looked up once when the class loads. It supplies the profile folder name, the feedback mail
	 * To and CC lists, the SMTP host, the default mail domain and the flag that enables the
	 * dashboard data in getLatestCustomerSatisfacation.
	 */
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	@Inject
	private TasksEdgeDriveService taskService;
	//reporting engine handle
	private static QueryExecutor executor = (QueryExecutor) CVCoreUtil
					.lookup(QueryExecutorImpl.class);

	/**
	 * Session key prefix for the customer folder GUID. Like the other per-customer prefixes, it is
	 * completed with ccGroupId + "_" + companyId, so group 0 with company 42 gives
	 * "Profile_Customer_Guid_0_42". initCustomerEdgeFolderInfo runs its lookup only while this
	 * entry is absent.
	 */
	public static final String PROFILE_CUSTOMER_GUID = "Profile_Customer_Guid_";
	/**
	 * Holds the resolved docShareId for one group/company pair. intCustomerEdgeFolderTasksPathInfo
	 * reads it for users for whom isTelnerexUser() is false.
	 */
	public static final String PROFILE_CUSTOMER_SHARE_ID = "Profile_Customer_shareId_";
	//this share id is used by telnerex user
	public static final String PROFILE_CV_CUSTOMER_SHARE_ID = "Profile_CV_Customer_shareId";
	
	/**
	 * Holds sharePath + custPath + "\\Tasks", which only intCustomerEdgeFolderTasksPathInfo
	 * writes.
	 */
	public static final String PROFILE_CUSTOMER_TASKS_PATH = "Profile_Customer_Tasks_Path_";
	/**
	 * Holds the customer folder path. getCustomerEdgeFolderInfo treats its presence as "already
	 * initialized", so whichever method stores it first ends that method's retries.
	 */
	public static final String PROFILE_CUSTOMER_PATH = "Profile_Customer_Path_";
	/**
	 * This prefix and the two below take only the share id as suffix, not the group/company pair.
	 * Every customer resolved to the same share id therefore reads the same cached display path.
	 * intSharePropInfo is the method that fills all three.
	 */
	public static final String FILE_SHARE_PATH_ID = "File_ShareId_Path_";
	//following two session entries used to check permissions for reshare and 
	//user permissions for a File folder shared by other users. 
	public static final String FILE_RESHARE_SHARE_ID = "File_ReShare_shareId_";
	/**
	 * Stores the share permission as an Integer enum value, and its companion key stores a Boolean
	 * reshare flag. getCustomerEdgeFolderInfo reports false and 0 when an entry is missing or
	 * holds another type.
	 */
	public static final String FILE_PERMISSIONS_SHARE_ID = "File_Permissions_shareId_";
	//SLA trend data
    @RequestHandlerMethod(url = "fetchSLATrendData.do", requestMethod = RequestMethod.POST)
    public void getSLATrendData() {
    	 // Every Throwable from the query is caught below, so a failing query still answers with
    	 // {} and no SLAList entry.
    	 JsonObject resp = new JsonObject();
    	 int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	 int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
    	 int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	 //if company is selected then use it without customer id
    	 if(companyId > 0)
    		 customerId = 0;
    	// Under public metrics, a company with no commcell chosen is mapped to one query key. A
    	// company with several commcells is queried through its commcell group id in customerId. A
    	// company with one commcell is queried through that commcell's unique id.
    	if(SurveyUtils.isPublicMetrics() && companyId > 0 && commUniId <= 0) {
    		//set specific entry to get correct data
    		if (SurveyUtils.isMultiCommCellCompany(companyId)) {
    			//For a company having multiple commcells, using commcell group only
    			customerId = SurveyUtils.getCommCellGroupForCompany(companyId);
    		} else {
    			//for that company's single commcell
    			commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
    		}
    	}
    	 // The procedure takes its arguments by position, so the order of these addParam calls is
    	 // part of the call contract.
    	 OpReq req = new MetricsSPOpReq(StoredProcedure.RptCommcellsummary);
    	 req.addParam(customerId).addParam(4).addParam(1).addParam(commUniId); 
         try {
			executor.executeOperation(req);
			// The rows are read back from the shared static executor, so this read must directly
			// follow executeOperation for the same request.
			List<List<JQGridModel.Cell>> SLAList = executor.getCellRowList();
			if(SLAList != null) {
				
				resp.add("SLAList", SurveyUtils.getSLATrendLineChartData(SLAList)); 
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
         writeJson(resp.toString());
    }
    
    @RequestHandlerMethod(url = "fetchTouches.do", requestMethod = RequestMethod.POST)
    public void getTouches() throws Exception {
    	JsonObject resp = new JsonObject();
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	if(companyId > 0)
   		 customerId = 0;
    	//get the loginContext for getting user entity.
 		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
 		
 		loginContext.getUserEntity();
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		// Thirteen positional slots: entity code, customer id, ten zeros, then company id.
		// getCustomerInfo and the task queries use the same layout, with chosen middle slots
		// filled. Slot 3 carries a touch id, slot 4 a task id, slot 5 a commcell id, slot 6 a
		// filter, slot 7 a top-N count and slot 9 the task-count switch.
		req.addParam(ProfileEntity.CustomerTouch.getEnumValue()).addParam(customerId).
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
		
    	executor.executeOperation(req);
		DataTableModel model = executor.getDataTable();
		// Each aaData entry is expected to be a Map from column display name to value, which is
		// the shape buildCustLineChart reads.
		List touchList = model.getAaData();
		if (touchList != null) {
			resp.add("touchList", buildCustLineChart(touchList));
		}
		resp.addProperty("isTelnerexUser", SurveyUtils.isTelnerexUser());
		writeJson(resp.toString());
    }
    //construct the LinearChart datastructure
    @SuppressWarnings("rawtypes")
	private JsonObject buildCustLineChart(List rawList) {
		// Produces seriesList (satisfaction first, then influence for internal users), xAxis,
		// yAxis, yAxisTitle and totalPoints. A null rawList yields an empty object. The x axis is
		// a twelve-month window ending with the current month, measured in days from the window
		// start.
		JsonObject resp = new JsonObject();
		if (rawList != null) {
			Map<String, JsonArray> seriesList = new HashMap<String, JsonArray>();
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
			Date today = new Date();
			Calendar calStart = Calendar.getInstance();
			Calendar calEnd = Calendar.getInstance();
			calStart.setTime(today);
			calEnd.setTime(today);
			//substract 11 i.e. a year earlier but 1st date of that month
			calStart.add(Calendar.MONTH, -11);
			calStart.set(Calendar.DATE, 1);
			// Moving to next month and then stepping back one day from its 1st lands on the last
			// day of the current month, whether that month has 28, 29, 30 or 31 days.
			calEnd.add(Calendar.MONTH, 1);
			//set to last day of current month
			calEnd.set(Calendar.DATE, 1);
			calEnd.add(Calendar.DATE, -1);
			// Both calendars keep today's time of day. startTime is therefore the window's first
			// day at the current clock time, which is why the day offsets below are floored.
			long startTime = calStart.getTimeInMillis();
			long endTime = calEnd.getTimeInMillis();
			//get the difference in days and add 1 for total calculation
			long totalDays = ((endTime - startTime)/ (1000*60*60*24)) + 1;
			boolean isTelnerexUser = SurveyUtils.isTelnerexUser();
			String CUSTOMER_SATISFACTION = "Customer Satisfaction";
			String CV_INFLUENCE = "Telnerex Influence";
			for (Object rowObj : rawList) {
				//each row is Map containing property name to values
				if (rowObj instanceof Map) {
					@SuppressWarnings("unchecked")
					Map<String, Object> map = (Map<String,Object>)rowObj;
					// These casts unbox column values. Each row must carry Integer values under
					// these exact column names, and the Created By column must hold a String, or
					// the row throws.
					int custStatus = (Integer)map.get(CUSTOMER_SATISFACTION);
					int cvStatus = (Integer)map.get(CV_INFLUENCE);
					String createdBy = (String)map.get("Created By");
					// The period-end column holds epoch seconds, hence the *1000 below. This
					// value, not the row's creation time, decides where the point is placed. Rows
					// after the window end are not filtered out.
					int endDate = (Integer)map.get("Time Period End<MMMDDYYYY>");
					//get the date in millis
					long createdOn = (new Long(endDate))*1000;
					//skip entries older than the chart start
					if (createdOn < startTime)
							continue;
					//start a series for customer satisfaction
					String seriesName = CUSTOMER_SATISFACTION;
					// The popup is HTML shown on hover. It names the series value and the
					// submitter, with the period end date formatted as MMM dd, yyyy.
					StringBuffer popup = new StringBuffer();
					int y = custStatus;
					// A positive CV_INFLUENCE value marks the row as influence feedback. That row
					// feeds the influence series only when isTelnerexUser() is true and is dropped
					// for every other user. A row with zero or less feeds the satisfaction series
					// with its CUSTOMER_SATISFACTION value.
					if (cvStatus > 0) {
						//this is CV user feedback
						if (isTelnerexUser) {
							seriesName = CV_INFLUENCE;
							y = cvStatus;
							popup.append("<div>"+CV_INFLUENCE+" : " + cvStatus + "</div>");
						} else
							//skip for non-cv user
							continue;
					}
					else
						popup.append("<div>"+CUSTOMER_SATISFACTION+" : " + custStatus + "</div>");
					popup.append("<div>Submitted by " + createdBy + " on " + sdf.format(createdOn) + "</div>");
					JsonArray points = seriesList.get(seriesName);
					// The first row of a series also seeds an anchor point at x=0, y=-1, below the
					// 0..10 y range, so the series starts at the window start. The anchor's xValue
					// is startTime in milliseconds, while real points carry endDate in seconds. It
					// reuses this first row's popup text.
					if(points == null) {
						points = new JsonArray();
						seriesList.put(seriesName, points);
						//add an initial point so that customer can see an empty chart
						JsonObject point = new JsonObject();
						point.addProperty("x", 0);
						point.addProperty("y", -1);
						point.addProperty("xValue", startTime);
						point.addProperty("popupLabel", popup.toString());
						points.add(point);
						
					}
					JsonObject point = new JsonObject();
					//find the x offset from start Time in days
					long xDay = (createdOn - startTime)/(1000*60*60*24);
					point.addProperty("x", xDay);
					point.addProperty("y", y);
					point.addProperty("xValue", endDate);
					point.addProperty("popupLabel", popup.toString());
					points.add(point);
				} else 
					System.out.println("rowObj = " + rowObj.getClass().getName());
			}
			// When no row produced either series, one placeholder point (x=0, y=-1) is put into
			// the same JsonArray. That array serves the satisfaction series and, for internal
			// users, the influence series, so the client still draws empty series.
			if (null == seriesList.get(CV_INFLUENCE) && null == seriesList.get(CUSTOMER_SATISFACTION)) {
				//provide the dummy data for no value present for either series
				JsonArray points = new JsonArray();
				JsonObject point = new JsonObject();
				point.addProperty("x", 0);
				point.addProperty("y", -1);
				points.add(point);
				if (null == seriesList.get(CUSTOMER_SATISFACTION)) {
					seriesList.put(CUSTOMER_SATISFACTION, points);
				}
				if (isTelnerexUser && null == seriesList.get(CV_INFLUENCE)) {
					seriesList.put(CV_INFLUENCE, points);
				}
			}
			// The series array is attached to resp before it is filled. Points are added to the
			// same JsonArray object afterwards, so they still appear in resp.
			JsonArray seriesArray = new JsonArray();
			resp.add("seriesList", seriesArray);
			JsonObject s = new JsonObject();
			// Both series pass through getSortedCustomerFeedbackData. Rows arrive in the
			// procedure's order, and the chart needs ascending x.
			if (seriesList.get(CUSTOMER_SATISFACTION) != null) {
				s.addProperty("seriesName", CUSTOMER_SATISFACTION);
				s.add("points", getSortedCustomerFeedbackData(seriesList.get(CUSTOMER_SATISFACTION)));
				seriesArray.add(s);
			}
			if (isTelnerexUser && seriesList.get(CV_INFLUENCE) != null) {
				s = new JsonObject();
				s.addProperty("seriesName", CV_INFLUENCE);
				s.add("points", getSortedCustomerFeedbackData(seriesList.get(CV_INFLUENCE)));
				seriesArray.add(s);
			}
			JsonArray xLabels = new JsonArray();
			SimpleDateFormat sdf2 = new SimpleDateFormat("MMM");
			// Thirteen month labels, for i = 0..12: the twelve window months plus the month after.
			// A window starting in July gets Jul through Jul, and totalPoints reports that 13.
			// calStart is advanced here, so it no longer equals startTime after this loop.
			for (int i = 0; i <= 12; i++) {
				String dStr = sdf2.format(calStart.getTime());
				xLabels.add(new JsonPrimitive(dStr));
				calStart.add(Calendar.MONTH, 1);
			}
			// The x axis runs from day 1 to totalDays-1, which is 1..364 for a 365-day window. The
			// y axis is fixed at 0..10 in 5 steps.
			JsonObject xValues = new JsonObject();
			//mark for minValue and maxValue
			xValues.addProperty("minValue", 1);
			xValues.addProperty("maxValue", totalDays - 1);
			xValues.add("labels", xLabels);
			JsonObject yValues = new JsonObject();
			yValues.addProperty("minValue", 0);
			yValues.addProperty("maxValue", 10);
			yValues.addProperty("numSteps", 5);
			// Internal users get an empty y-axis title. Everyone else gets the satisfaction label.
			resp.addProperty("yAxisTitle", isTelnerexUser ? "" : CUSTOMER_SATISFACTION);
			resp.add("xAxis", xValues);
			resp.add("yAxis", yValues);
			resp.addProperty("totalPoints", xLabels.size());
		}
		return resp;
	}
    //sort the points of the Json array by their x value
    private JsonArray getSortedCustomerFeedbackData(JsonArray points) {
		// Copies the points into a list, sorts them by integer x ascending and copies them back.
		// Collections.sort is stable, so points with equal x keep their insertion order. An
		// example is the x=0 anchor and a row from the window's first day.
		JsonArray sortedPoints = new JsonArray();
		List<JsonObject> jsonValues = new ArrayList<JsonObject>();
		for (int i=0;i<points.size();i++) {
			jsonValues.add(points.get(i).getAsJsonObject());
		}
		Collections.sort( jsonValues, new Comparator<JsonObject>() {
		    private static final String KEY_NAME = "x";

		    @Override
		    public int compare(JsonObject a, JsonObject b) {
		        Integer valA = 0;
		        Integer valB = 0;

		        // If a point lacks a numeric x, the error is logged and the sort continues. When
		        // a's lookup fails, both sides compare as 0. When only b's fails, b compares as 0.
		        // The sort therefore does not throw for that reason.
		        try {
		            valA = a.get(KEY_NAME).getAsInt();
		            valB = b.get(KEY_NAME).getAsInt();
		        } 
		        catch (Exception e) {
		        	logger.error("Error while sorting customer feedback data: " +e.getMessage());
		        }

		        return valA.compareTo(valB);
		    }
		});    
		for (int i=0;i<points.size();i++) {
			sortedPoints.add(jsonValues.get(i));
		}
		return sortedPoints;
    }
	
    @RequestHandlerMethod(url = "getCustomerEdgeFolderInfo.do", requestMethod = RequestMethod.POST)
    public void getCustomerEdgeFolderInfo() throws Exception {
		// Runs initCustomerEdgeFolderInfo once per session for a group/company pair. It then
		// reports the folder's share id, GUID and the cached reshare and permission values.
		// Passing getAdvSettings adds fixed advanced-setting fields for internal users.
		logger.trace("Entering getCustomerEdgeFolderInfo()");
    	//get commcell group id
    	int ccGroupId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 ccGroupId = 0;
    	//flag to check if adv settings are needed to be determined
    	boolean getAdvSettings = reqUtil.getBooleanParameter("getAdvSettings", false);
    	// Only internal users may query by commcell group. A company id has already cleared the
    	// group id above, so company requests pass this check for any user.
    	JsonObject resp = new JsonObject();
    	//invalid user to see this
    	if (!SurveyUtils.isTelnerexUser() && ccGroupId > 0) {
    		resp.addProperty("message", "Invalid user");
			logger.trace("Returning getCustomerEdgeFolderInfo()");
    		writeJson(resp.toString());
    		return;
    	}
    	//check if customerInfo is already initialized, if initialized then return the shareid
    	String custPath = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_PATH+ccGroupId + "_" + companyId);
    	if (custPath == null) {
    		initCustomerEdgeFolderInfo(ccGroupId, companyId);
    		resp.addProperty("message", "Successfully initialized edge folder details");
    	} else
    		resp.addProperty("message", "Already initialized edge folder details");
    	
    	//get the shareid for this customer's id
    	int shareId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
    	//get the folder GUID of this customer
    	String shareGuid = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_GUID+ccGroupId + "_" + companyId);
    	// The share id comes from TasksUtil, not from the session entry init stored. The reshare
    	// and permission lookups below use it as their key, so they find values only where
    	// intSharePropInfo cached that same id.
    	resp.addProperty("shareFolderId", shareId);
    	resp.addProperty("shareFolderGuid", shareGuid);
    	//reshare selection flag and permissions needed for this resource folder
    	Object reshare = (Object)RequestContext.getSession().getAttribute(FILE_RESHARE_SHARE_ID+shareId);
    	// Cached by intSharePropInfo under the same share-id suffix as the reshare flag read just
    	// above.
    	Object permissions = (Object)RequestContext.getSession().getAttribute(FILE_PERMISSIONS_SHARE_ID+shareId);
    	if(reshare != null && reshare instanceof Boolean)
    		resp.addProperty("canReShareFile", ((Boolean)reshare).booleanValue());
    	else
    		resp.addProperty("canReShareFile", false);
    	if(permissions != null && permissions instanceof Integer)
    		resp.addProperty("permissions", ((Integer)permissions).intValue());
    	else
    		resp.addProperty("permissions", 0);
    	//for telnerex user, when getAdvSettings is true, report advanced settings as not configured
    	if(SurveyUtils.isTelnerexUser() && getAdvSettings){
    		// For internal users these three advanced-setting fields are always reported as not
    		// configured.
    		resp.addProperty("customerUserGroupId", 0);
    		resp.addProperty("foundCustPermissions", false);
    		resp.addProperty("ProfileEdgeAdvSecurityConfigured", false);
    	}
		logger.trace("Returning getCustomerEdgeFolderInfo()");
    	writeJson(resp.toString()); 
    }
    
    /**
     * Resolves a customer's profile folder and caches its GUID, share id and path in the session.
     * The whole lookup runs only while no GUID is cached for this group/company pair. Company
     * requests go through the share-folder listing. Group requests are resolved from the customer
     * info row, and only for internal users.
     */
    public static void initCustomerEdgeFolderInfo(int ccGroupId, int companyId) {
		logger.trace("Entering initCustomerEdgeFolderInfo()");
    	//check if customerInfo is already initialized, if initialized then return the shareid
    	String guid = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_GUID+ccGroupId + "_" + companyId);
    	// Stays 0 unless this call performs and completes the lookup, and it gates every cache
    	// write below.
    	int docShareId = 0;
    	if (guid == null) {
    		int cvFileShareId = 0;
    		String folderGuid = null;
    		// A company id has priority: when it is positive, the group branch below is never
    		// taken, even if ccGroupId is also set.
    		if (companyId > 0) {
    			JsonObject foldersData = SurveyUtils.getCutomerShareFolderDetails(0, ccGroupId, companyId);
    			if(foldersData != null && foldersData.get("folders") != null) {
    				JsonArray folders = foldersData.get("folders").getAsJsonArray();
    				if((folders != null) && (folders.size() > 0)) {
    					// Only the first folder of the listing is used; further folders are
    					// ignored.
    					JsonObject folder = folders.get(0).getAsJsonObject();
    					int shareId = 0;
    					folder.get("syncWebFolderName").getAsString();
	    					// Internal users reach the folder through the company's file share id
	    					// (fileshareShareId), and that id is kept as cvFileShareId. Other
	    					// users reach it through their own sync-web folder id, and
	    					// cvFileShareId stays 0.
	    					if (SurveyUtils.isTelnerexUser()) {
	    						shareId = foldersData.get("fileshareShareId").getAsInt();
	    						cvFileShareId = shareId;
	    					}
	    					else
	    						shareId = folder.get("syncWebFolderId").getAsInt();
    					// The folder's syncPath serves as the parent GUID under which the profile
    					// folder is looked up or created.
    					String custfolderGuid = folder.get("syncPath").getAsString();
    					// getProfileFolderInfo returns the profile subfolder, so folderGuid
    					// becomes the subfolder's GUID rather than the parent's. Its path is
    					// cached immediately, which also marks init as done for
    					// getCustomerEdgeFolderInfo.
    					if (shareId > 0 && custfolderGuid != null) {
    						//get the folder Id if not present
    						FileResourceInfo info = getProfileFolderInfo(shareId, custfolderGuid);
    						//update both guid and shareid in the session
    						if(info != null)
    						{
    							docShareId = shareId;
    							folderGuid = info.getGUID();
    							RequestContext.getSession().setAttribute(PROFILE_CUSTOMER_PATH+ccGroupId + "_" + companyId, info.getPath());
    						}
    					}
    				}
    			}
    		}
    		//commcell group folders are only resolved for telnerex user
    		else if (ccGroupId > 0 && SurveyUtils.isTelnerexUser()) {
    			// An exception from the customer-info query is printed and handled like an empty
    			// result: nothing is resolved and nothing is cached.
    			JsonArray customerInfo = null;
    			try {
					customerInfo = getCustomerInfo(ccGroupId, companyId);
				} catch (Exception e) {
					e.printStackTrace();
				}
    			// Only the first returned row is examined.
    			if (customerInfo != null && customerInfo.size() > 0) {
    				//picking up only first record, actually this may have more than one record
    				JsonObject customer = customerInfo.get(0).getAsJsonObject();
    				// A row counts only when it has a non-empty customer name. Its hidden
    				// share-folder-id and folder-path columns supply docShareId and folderGuid
    				// directly, with no folder call to the server.
    				if (customer.get("Customer Name<ProfileCustName>") != null && customer.get("Customer Name<ProfileCustName>").getAsString().length() > 0) {
    					docShareId = customer.get("ShareFolderId<DONOTSHOW>").getAsInt();
    					folderGuid = customer.get("Folder Path<DONOTSHOW>").getAsString();
    					cvFileShareId = docShareId;
    				}
    			}
    		}
    		// Nothing is cached when no share id was found, so the next call repeats the whole
    		// lookup.
    		if(docShareId > 0)
    		{
    			// PROFILE_CV_CUSTOMER_SHARE_ID has no group/company suffix, so the customer
    			// resolved last in a session overwrites it. On the company path for a non-internal
    			// user it is set to 0.
    			RequestContext.getSession().setAttribute(PROFILE_CUSTOMER_GUID+ccGroupId + "_" + companyId, folderGuid);
    			RequestContext.getSession().setAttribute(PROFILE_CUSTOMER_SHARE_ID+ccGroupId + "_" + companyId, docShareId);
        		//this share id is used by telnerex user
    			RequestContext.getSession().setAttribute(PROFILE_CV_CUSTOMER_SHARE_ID, cvFileShareId);
    		}
    	}
    	//check it already cached the sharepath
    	String sharePath = (String) RequestContext.getSession().getAttribute(FILE_SHARE_PATH_ID+docShareId);
    	// When the GUID was already cached, docShareId is still 0 here, so the lookup key ends in
    	// 0 and the inner call is skipped. Share properties are fetched only on the call that
    	// performs the lookup.
    	if (sharePath == null) {
    		//we need to get the share path first for further operations
    		String folderGuid = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_GUID+ccGroupId + "_" + companyId);
    		if (docShareId > 0) {
    			//check to get the share info
    			intSharePropInfo(ccGroupId, companyId, docShareId, folderGuid);
    		}
    	}
    	
		logger.trace("Returning initCustomerEdgeFolderInfo()");
    	
    }
   
    /**
     * Finds the shared-with-me share whose sync-web folder id equals docShareId. It caches that
     * share's first display path, its reshare flag and its permission enum value under share-id
     * keys. Returns true on the first match, and false when none matches or docShareId <= 0. Only
     * docShareId takes part in the match.
     */
    public static boolean intSharePropInfo(int ccGroupId, int companyId,
			int docShareId, String folderGuid) {
		logger.trace("Entering intSharePropInfo()");
    	//pull the share path for this share id 
    	if (docShareId > 0) {
    		String sharePath = null;
    		//get the share folder list and get the share folder name
    		List<ShareInfo> shares = TasksUtil.retrieveShareFolderList();
    		for (ShareInfo share : shares) {
    			if(share != null && share.getShareType().equals(ShareType.SHAREDWITHME) && (share.getShareFolder().getSyncWebFolderId() == docShareId)) {
    				// Only the first browse path is taken, so a matching share must carry at least
    				// one path.
    				sharePath= share.getBrowseInfo().getPaths().get(0).getDisplayPath();
    				//update the full path now and finalized all the paths
    				RequestContext.getSession().setAttribute(FILE_SHARE_PATH_ID+docShareId, sharePath);
    				//properties for reshare and overall permissions
    				RequestContext.getSession().setAttribute(FILE_RESHARE_SHARE_ID+docShareId, share.getCanReshare());
    				RequestContext.getSession().setAttribute(FILE_PERMISSIONS_SHARE_ID+docShareId, share.getUserPermission().getEnumValue());
    				logger.trace("Returning intSharePropInfo() with data");
    				return true;
    			}
    		}
    	}
		logger.trace("Returning intSharePropInfo()");
    	return false;
    }
    
    /**
     * Builds the customer's Tasks folder path from two cached parts. It requires intSharePropInfo
     * to have cached the share path for the share id first. Otherwise it returns false without
     * calling the server.
     */
    public static boolean intCustomerEdgeFolderTasksPathInfo(int ccGroupId, int companyId, int docShareId, String folderGuid) {
		logger.trace("Entering intCustomerEdgeFolderTasksPathInfo()");
    	// A non-positive docShareId means the ids are read from the session. Internal users read
    	// the single PROFILE_CV_CUSTOMER_SHARE_ID entry, others the per-customer share id. The
    	// cast unboxes, so initCustomerEdgeFolderInfo must have stored that entry.
    	if (docShareId <= 0) {
    		String key = PROFILE_CV_CUSTOMER_SHARE_ID;
    		if (!SurveyUtils.isTelnerexUser())
    			key = PROFILE_CUSTOMER_SHARE_ID+ccGroupId + "_" + companyId;
        	docShareId = (Integer)RequestContext.getSession().getAttribute(key);
        	folderGuid = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_GUID+ccGroupId + "_" + companyId);
    	}
    	if(docShareId > 0)
    	{
    		String sharePath = (String)RequestContext.getSession().getAttribute(FILE_SHARE_PATH_ID+docShareId);
    		if (sharePath != null) {
    			//if path is not already resolved
    			String custPath = (String)RequestContext.getSession().getAttribute(PROFILE_CUSTOMER_PATH+ccGroupId + "_" + companyId);
				// The folder path is fetched from the server only when the session does not hold
				// it yet. Any failure is logged at debug level and leaves custPath null.
				if (custPath == null) {
					String api = "contentstore/share/" + docShareId + "/file/" + folderGuid;
					RequestObject request = new RequestObject(Util.getBaseUrl() + api);
					request.setRequestMethod(RequestMethod.GET);
					try {
						FileResourceResponse response = CVCoreUtil.getServerBroker().getResponse(request,  FileResourceResponse.class);
						if(response != null) {
	        				logger.trace("Received folder details for guid: " + folderGuid);
	        				FileResourceInfo info = response.getFileResource();
	        				custPath = info.getPath();
	        			}
	    			} catch (Exception e) {
	        			logger.debug("Unable to get Customer's Task folder information: " + e.getMessage());
	        		}
				}
    			// Example: a cached share path S and folder path /P give the tasks path S/P\Tasks.
    			// The method returns true only when both parts are known.
    			if(custPath != null)
    			{
    				RequestContext.getSession().setAttribute(PROFILE_CUSTOMER_PATH+ccGroupId + "_" + companyId, custPath);
    				//update the path here, by combining sharePath and custPath
    				RequestContext.getSession().setAttribute(PROFILE_CUSTOMER_TASKS_PATH+ccGroupId + "_" + companyId, 
    						sharePath + custPath + "\\Tasks");
					return true;
    			}
    		}
    	}
		logger.trace("Returning intCustomerEdgeFolderTasksPathInfo()");
    	return false;
    }
    
    //get customer folder info on the basis of customer folder Id and share Id
  	//this will be unique for this combination
    private static FileResourceInfo getProfileFolderInfo(
  			int docShareId, String CustfolderGuid) {
  		// POSTs a FileResourceInfo carrying the configured profile folder name under the given
  		// share and parent GUID, and returns the folder from the reply. A 409 reply carries the
  		// existing folder as XML in its message, which is decoded here. A 403 falls back to
  		// listing the parent as a view-only user. Any other error, or a failed decode, is logged
  		// and yields null.
  		logger.trace("Entering getProfileFolderInfo()");
		String api = "contentstore/share/"+docShareId+"/file/"+CustfolderGuid;
		FileResourceInfo file = new FileResourceInfo();
		file.setName(cvConfig.getProfileFolderName ());
			
		RequestObject request = new RequestObject(Util.getBaseUrl() + api, file);
		
		request.setRequestMethod(RequestMethod.POST);
			try {
				FileResourceResponse response = CVCoreUtil.getServerBroker().getResponse(request,  FileResourceResponse.class);
				if(response != null) {
					logger.trace("Returning getProfileFolderInfo() with FilerResourceInfo");
					return response.getFileResource();
				}

		} catch (ServerException e) {
			
			// A 409 reply is read as "already exists". Its message body is decoded from XML
			// against the telnerex.msgs.web package, and only a FileResourceResponse result is
			// accepted.
			if (e.getResponseCode() == 409) {
				String respMsg = e.getResponseMessage();
				logger.trace("Received existing profile folder info: " + respMsg);
				try {
					// de-serialize
					Object obj = XMLDecoder.decode(respMsg, "telnerex.msgs.web.");
					if (obj != null && obj instanceof FileResourceResponse) {
						logger.trace("Returning getProfileFolderInfo() with FilerResourceInfo");
						return ((FileResourceResponse) obj).getFileResource();
					}
				} catch (Exception e1) {
					logger.error("Unable to get existing folder info from response message", e1);
				}
			}
			else if (e.getResponseCode() == 403) {
				// Without edit rights the folder cannot be posted, so it is searched for by name
				// in the parent's listing instead.
				logger.trace("User does not have edit permissions, so fetching list for a company folder");
				FileResourceInfo info = getProfileFolderInfoForViewUsers(docShareId, CustfolderGuid);
				return info;
			}
			logger.error("Unable to get folder info", e);
		}
		logger.trace("Returning getProfileFolderInfo()");
  		return null;
  	}
    
    //private method when user is in view mode only over a file connect folder.
    private static FileResourceInfo getProfileFolderInfoForViewUsers(
  			int docShareId, String CustfolderGuid) {
  		// Lists the parent folder's children and accepts the result only when exactly one name
  		// matches the configured profile folder name, ignoring case. Zero or several matches give
  		// null.
  		logger.trace("Entering getProfileFolderInfoForViewUsers()");
		String api = "contentstore/share/"+docShareId+"/folder/"+CustfolderGuid+"/action/list";
			
		RequestObject request = new RequestObject(Util.getBaseUrl() + api);
		
		request.setRequestMethod(RequestMethod.POST);
			try {
				FileResourceListResponse response = CVCoreUtil.getServerBroker().getResponse(request,  FileResourceListResponse.class);
				if(response != null) {
					logger.trace("Returning getProfileFolderInfoForViewUsers() with FilerResourceInfo");
					List<FileResourceInfo> list = response.getFileResources().stream().filter(info ->{ return info.getName().equalsIgnoreCase(cvConfig.getProfileFolderName());}).collect(Collectors.toList());
					if(list.size() == 1)
						return list.get(0);
				}

		} catch (ServerException e) {
			logger.error("Unable to get folder info", e);
		}
		logger.trace("Returning getProfileFolderInfoForViewUsers()");
  		return null;
  	}
    
    /**
     * Uses the 13-slot layout with slot 6 left at 0, which selects the customer row itself.
     * handleCustomerInfoById and getTaskUsers set that slot to 1 for contacts, and
     * fetchContactsInformation sets it to 2 for key dates. Exceptions propagate to the caller.
     */
    public static JsonArray getCustomerInfo(int ccGroupId, int companyId) throws Exception{
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		req.addParam(ProfileEntity.CustomerInfo.getEnumValue()).addParam(ccGroupId).
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
		JsonArray customerInfo = SurveyUtils.fetchDataFromCRE(req);
		return customerInfo;
    }
    
    
  //get all the customers information by customer id
    @RequestHandlerMethod(url = "fetchCustomerInfoById.do", requestMethod = RequestMethod.POST)
	public void handleCustomerInfoById() throws Exception {
    	// Answers with the customer row(s), the customer's contacts and the internal-user flag.
    	// Each result array is added only when non-null.
    	JsonObject resp = new JsonObject();
    	JsonArray customerInfo = null;
    	JsonArray customerContactsInfo = null;
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 customerId = 0;
    	customerInfo = getCustomerInfo(customerId, companyId);
    	if (customerInfo != null) {
			resp.add("customerInfo", customerInfo);
		}
    	 //now pull uses/contacts info for this customer id
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		// Same call as getCustomerInfo except slot 6 = 1, which the existing note marks as the
		// user/contact filter.
		req.addParam(ProfileEntity.CustomerInfo.getEnumValue()).addParam(customerId).
		addParam(0).addParam(0).addParam(0).addParam(1). //filterId=1 for user/contact by customer id
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
		customerContactsInfo = SurveyUtils.fetchDataFromCRE(req);
		if (customerContactsInfo != null) {
			resp.add("customerContactsInfo", customerContactsInfo);
		}
		
		resp.addProperty("isTelnerexUser", SurveyUtils.isTelnerexUser());
		
    	writeJson(resp.toString()); 
    }

    @RequestHandlerMethod(url = "fetchTouchInfoById.do", requestMethod = RequestMethod.POST)
	public void handleTouchInfoById() throws Exception {
    	JsonObject resp = new JsonObject();
    	JsonArray touchInfo = null;
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	// The touch id is passed on as the raw string in slot 3, not parsed, and is null when the
    	// parameter is absent.
    	String touchId = reqUtil.getParameter("touchId");
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 customerId = 0;
    	//get the loginContext for getting user entity.
 		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
 		
 		loginContext.getUserEntity();
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData); 
		req.addParam(ProfileEntity.CustomerTouch.getEnumValue()).addParam(customerId).
		addParam(touchId).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
		touchInfo = SurveyUtils.fetchDataFromCRE(req);
		if (touchInfo != null) {
			resp.add("touchInfo", touchInfo);
		}
		resp.addProperty("isTelnerexUser", SurveyUtils.isTelnerexUser());
    	writeJson(resp.toString()); 
    }
    
    @RequestHandlerMethod(url = "fetchTaskUsers.do", requestMethod = RequestMethod.POST)
	public void handleTaskUsers() throws Exception {
		// customer\company Id
		int customerId = reqUtil.getIntegerParameter("customerId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		// if company is selected then use it without customer id
		if (companyId > 0)
			customerId = 0;
		// getTaskUsers is shared with getTaskDetails, which passes its ccGroupId as the customer
		// id.
		JsonObject resp = getTaskUsers(customerId, companyId);
		
		writeJson(resp.toString());
	}

	private JsonObject getTaskUsers(int customerId, int companyId)
			throws Exception {
		// Returns the current user's id and name, and the full user list. When a group or company
		// is known, it also returns that customer's contacts from slot 6 = 1.
		JsonObject resp = new JsonObject();
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
 		
 		// The user entity from LoginContext must be non-null here, because its id and name are
 		// read directly.
 		UserEntity ue = loginContext.getUserEntity();
 		resp.addProperty("current_user_id", ue.getUserId());
 		resp.addProperty("current_user_name", ue.getUserName());
 		
		JsonArray users = null;
		JsonArray customerContactsInfo = null;
		CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetUser_UsersGroupsforReportEng);
		req.addParam(0);//Get only users not company or any other user groups
		users = SurveyUtils.fetchDataFromCRE(req);
		if (users != null) {
			resp.add("users", users);
		}
		

		// now pull users/contacts info for this company\customer id
		if (customerId > 0 || companyId > 0) {
			// The contact query runs only when at least one id is positive. Otherwise the response
			// has no customerContactsInfo.
			req = new CommCellSPOpReq(
					StoredProcedure.wr_GetProfileData);
			req.addParam(ProfileEntity.CustomerInfo.getEnumValue())
					.addParam(customerId).addParam(0).addParam(0).addParam(0)
					.addParam(1). // filterId=1 for user/contact by cust id
					addParam(0).addParam(0).addParam(0).addParam(0).addParam(0)
					.addParam(0).addParam(companyId);
			customerContactsInfo = SurveyUtils.fetchDataFromCRE(req);
			if (customerContactsInfo != null) {
				resp.add("customerContactsInfo", customerContactsInfo);
			}
		}
		return resp;
	}
    
    
  //get the tasks list by customer id
    @RequestHandlerMethod(url = "fetchTasksList.do", requestMethod = RequestMethod.POST)
	public void handleTasksList() throws Exception {
    	JsonObject jsonResponse = new JsonObject();    	
    	int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
    	// Example: commUniId 0 gives -1 and then 0. A positive id is mapped through
    	// SurveyUtils.getCommCellId, and a negative result from that also becomes 0.
    	int commcellId = ( commUniId <= 0) ? -1 : SurveyUtils.getCommCellId(commUniId);
    	//use 0 when no commcell is resolved
    	commcellId = (commcellId < 0) ? 0 : commcellId;
    	
    	//get the loginContext for getting user entity.
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		
		loginContext.getUserEntity();
    	
    	// topn > 0 limits the returned rows and also triggers the open-task counts below. 0
    	// returns all rows and no counts.
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	//TOP N records to be returned
    	int topn = reqUtil.getIntegerParameter("topn", 0);
    	
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 customerId = 0;
    	//get the tasks list irrespect of logged in user
    	JsonElement resp = null;
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		// Slot 5 carries the commcell id and slot 7 the top-N count. Every other middle slot is 0.
		req.addParam(ProfileEntity.Task.getEnumValue()).addParam(customerId).
		addParam(0).addParam(0).addParam(commcellId).addParam(0).addParam(topn).addParam(0).
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
    	executor.executeOperation(req);
		DataTableModel model = executor.getDataTable();
		// The data table is converted to JSON before it is attached. A null conversion skips both
		// the list and the counts.
		resp = CVCoreUtil.getJsonObjectForJavaObject(model);
		if (resp != null) {
			jsonResponse.add("tasksList", resp);
			if(topn > 0)
			{
				//get the open tasks counts as well
				JsonArray tasksCount = getTasksCount(customerId, companyId, commcellId);
				jsonResponse.add("tasksCount", tasksCount);
			}
		}
		
		
		
		jsonResponse.addProperty("isTelnerexUser", SurveyUtils.isTelnerexUser());
    	writeJson(jsonResponse.toString());
    }
  //get all the task counts information by customer id and company id
    private JsonArray getTasksCount(int customerId, int companyId, int commcellId) throws Exception {
    	// Same layout as the task list, but slot 7 (top N) is 0 and slot 9 is 1, the slot this
    	// counts request uses. Callers pass whatever id they hold in the commcell slot.
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		req.addParam(ProfileEntity.Task.getEnumValue()).addParam(customerId).
		addParam(0).addParam(0).addParam(commcellId).addParam(0).addParam(0).addParam(0).
		addParam(1).addParam(0).addParam(0).addParam(0).addParam(companyId);
		
		
		JsonArray resp = SurveyUtils.fetchDataFromCRE(req);
		return resp;
    }
    
    private ProfileResp sendMsg(ProfileReq req) throws Exception {
    	String baseUrl = Util.getBaseUrl();
		// ProfileReq messages go to the ProfileRequest endpoint. Feedback requests use a separate
		// ProfileFeedback endpoint in handleProfileRequestFeedback.
		RequestObject reqObj = new RequestObject(baseUrl + "ProfileRequest", req);
		try {
			ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
			ProfileResp resp = (ProfileResp)serverBroker.getResponse(reqObj, ProfileResp.class);
			logger.debug("Profile Messeging is success");
			// The reply is returned even when its error code is positive. Callers inspect the code
			// themselves.
			if(resp.getMsg().getErrorCode() > 0)
				logger.debug("Profile: Received failed response: " + resp.getMsg().getErrorMessage());
			return resp;
		} catch(Exception e) {
			logger.error("Profile Message failed : " + e.getMessage(), e);
			e.printStackTrace();
			// Any exception, including a null reply failing at getMsg(), ends here as null.
			// Callers then write an empty JSON object.
			return null;
		}
    }
    
	@RequestHandlerMethod(url = "handleCustomerTouch.do", requestMethod = RequestMethod.POST)
	public void handleCustomerTouch() throws Exception {
		// Adds or updates a customer touch. Internal users also send location, days spent and a
		// period. A successful save by any other user also triggers the satisfaction mail.
		JsonObject jsonResponse = new JsonObject();
		//get the customerId/companyId
		int customerId = reqUtil.getIntegerParameter("customerId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		// customerName and custUrl are used only in the notification mail, as its customer label
		// and link.
		String customerName = reqUtil.getParameter("customerName");
		String custUrl = reqUtil.getParameter("custUrl");
		if (companyId > 0) {
			customerId = 0;
		}
		// At least one of the two ids must be positive. After the company rule above, at most one
		// of them is.
		if(customerId <= 0 && companyId <= 0) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("touch.invalid_customer_msg"));
			writeJson(jsonResponse.toString());
			return;
		}
		
		// get the loginContext for getting user entity.
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserEntity submittedBy = loginContext.getUserEntity();
		// A positive touchId turns the request into MODIFY of that touch. 0 or a missing id adds a
		// new one.
		OperationType opt = OperationType.ADD;
		//get the touchID if any
		int touchId = reqUtil.getIntegerParameter("touchId", 0);
		//update an existing touch
		if (touchId > 0)
			opt = OperationType.MODIFY;
		CustomerTouch touch = new CustomerTouch();
		touch.setTouchId(touchId);
		touch.setSubmittedBy(submittedBy);
		touch.setCustomerInfoId(customerId);
		touch.setCompanyId(companyId);
		// A missing rating is sent as -1 rather than omitted.
		touch.setCustSatisfaction(reqUtil.getIntegerParameter("custstatus", -1));
		touch.setCvInfluence(reqUtil.getIntegerParameter("cvstatus", -1));
		touch.setNotes(reqUtil.getParameter("notes"));
		// The touch date is the current time in epoch seconds, set on every add or modify.
		touch.setTouchDate(new Date().getTime() / 1000);
		//for CV user uses additional information like Start Date, End Date , TAM Location 
		if(SurveyUtils.isTelnerexUser()) {
			touch.setTamLocation(reqUtil.getIntegerParameter("location", 1));
			// daysspent is parsed with no default. An internal user's request without it throws
			// out of the handler before anything is sent.
			touch.setDaysSpent(Float.parseFloat(reqUtil.getParameter("daysspent")));
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String sdStr = reqUtil.getParameter("startDate");
			String edStr = reqUtil.getParameter("endDate");
			int start = 0;
			int end = 0;
			// Dates in MM/dd/yyyy become epoch seconds. When the start date fails to parse, the
			// end date is never reached, start stays 0 and the branch below uses the current time
			// for both.
			try {
				if(sdStr != null && sdStr.length() > 0) {
					Date sDate = (Date)sdf.parse(sdStr);	
					start = (int)(sDate.getTime()/1000);
				}
				if(edStr != null && edStr.length() > 0){ 
					Date eDate = (Date)sdf.parse(edStr);
					end = (int)(eDate.getTime()/1000);
				}
			} catch (ParseException e) {
				logger.error("Unable to parse the customer time period dates.");
			}
			// The end date is used only when a start date was given. An empty end with a valid
			// start is sent as 0.
			if(start > 0) {
				touch.getTimePeriodStart().setTime(start);
				touch.getTimePeriodEnd().setTime(end);
			} else {
				touch.getTimePeriodStart().setTime((int)(new Date().getTime()/1000));
				touch.getTimePeriodEnd().setTime((int)(new Date().getTime()/1000));
			}
		}
		ProfileReq request = new ProfileReq();
		request.setEntity(ProfileEntity.CustomerTouch);
		request.setOperation(opt);
		request.setCustTouch(touch);
		try{
			ProfileResp resp = sendMsg(request);
			// A null reply from sendMsg leaves jsonResponse empty, so the client receives {}.
			if(resp != null) {
				// The satisfaction mail goes out only after a successful save by a non-internal
				// user. Its boolean result is not checked, so a mail failure does not change the
				// response.
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Customer Touch: Received error response: " + resp.getMsg().getErrorMessage());
				else if(!SurveyUtils.isTelnerexUser())
				{
					//send email notification now for customer satisfaction items.
					sendCustomerSatisfyMail(customerId, companyId, customerName, submittedBy, touch.getCustSatisfaction(), touch.getNotes(), custUrl);
				}
				// The server's message is returned as-is, whether or not the error code is 0.
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
		} catch(Exception e) {
			logger.error("Customer Touch operation failed : " + e.getMessage(), e);
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("touch.customer_touch_failed",e.getMessage()));
			e.printStackTrace();
		}
		writeJson(jsonResponse.toString());
    }
    
	@RequestHandlerMethod(url = "handleTaskInfo.do", requestMethod = RequestMethod.POST)
	public void handleTaskInfo() throws Exception {
		// Adds or modifies a task tied to a commcell, a commcell group or a company, and returns
		// the new or existing taskId on success.
		JsonObject jsonResponse = new JsonObject();
		//get the customerId/companyId
		int taskId = reqUtil.getIntegerParameter("taskid", 0);
		int commUniId = reqUtil.getIntegerParameter("commUniId", 0);
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		//task is either in context of commcell group or company, so prioritize company if provided
		if (companyId > 0) 
			ccGroupId = 0;
		//task must in any one of comm unique id or group or company
		if(commUniId <= 0 && ccGroupId <= 0 && companyId <= 0) {
			// At least one of commcell, group or company must be positive.
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", "Invalid task operation, missing company information");
			writeJson(jsonResponse.toString());
			return;
		}
		// get the loginContext for getting user entity.
		LoginContext loginContext = (LoginContext) CVCoreUtil
				.lookup(LoginContext.class);
		UserEntity user = loginContext.getUserEntity();
		OperationType opt = OperationType.ADD;
		//get the taskId if any mean update it otherwise create a new task
		if (taskId > 0)
			opt = OperationType.MODIFY;
		// Only the assignee's user id is sent. 0 is sent when the parameter is absent.
		UserEntity assignedTo = new UserEntity();
		assignedTo.setUserId(reqUtil.getIntegerParameter("taskassignedto", 0));
		ProfileTaskInfo info = new ProfileTaskInfo();
		info.setTaskId(taskId);
		info.setSummary(reqUtil.getParameter("tasksummary"));
		info.setUrl(reqUtil.getParameter("url"));
		info.setDescription(reqUtil.getParameter("taskdesc"));
		info.setAssignedTo(assignedTo);
		info.setUser(user);
		info.setCustomerInfoId(0);
		TaskCommCells commcell = new TaskCommCells();
		boolean addCommcell = false;
		// A commcell clears the group, so the single TaskCommCells entry holds either the commcell
		// or the group, plus the company when one is given. A company id has already cleared the
		// group above, so a group is present only on its own.
		if (commUniId > 0){ 
			ccGroupId = 0;
			addCommcell = true;
			commcell.getCommcell().setCommCellId(SurveyUtils.getCommCellId(commUniId));
			commcell.setCommUniqId(commUniId);
		}
		if (ccGroupId > 0) {
			addCommcell = true;
			commcell.getCcGroup().setClientGroupId(ccGroupId);
		}
		if (companyId > 0) {
			addCommcell = true;
			commcell.getCompany().setUserGroupId(companyId);
		}
		if (addCommcell)
			info.getCommcells().add(commcell);
		// Due and start dates are passed through as received, with 0 when absent.
		info.setDueDate(reqUtil.getLongParameter("taskduedate", 0L));
		// Status codes map through getProfileTaskStatus. The default 1 is Open.
		info.setStatus(getProfileTaskStatus(reqUtil.getIntegerParameter("status", 1)));
		info.setEmails(reqUtil.getParameter("emails"));
		info.setNotes(reqUtil.getParameter("notes"));
		boolean internalTask = reqUtil.getBooleanParameter("internalTask", false);
		// The type is first set to Normal and then overwritten a few lines below. That parameter
		// defaults to 1, which getProfileTaskType maps to ReportProblem.
		info.setTaskType(ProfileTaskType.Normal);
		info.setInternalTask(internalTask);
		info.setStartDate(reqUtil.getLongParameter("taskstartdate", 0L));
		info.setStatusChangeReason(reqUtil.getParameter("statusReason"));
		info.setDueDateChangeReason(reqUtil.getParameter("duedateReason"));
		info.setTaskType(getProfileTaskType(reqUtil.getIntegerParameter("taskType", 1)));
		ProfileReq request = new ProfileReq();
		request.setEntity(ProfileEntity.Task);
		request.setOperation(opt);
		request.setTaskInfo(info);
		try{
			ProfileResp resp = sendMsg(request);
			if(resp != null) {
				// On success the reply's taskId is returned to the client, so a newly added task
				// can be addressed afterwards.
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Task: Received error response: " + resp.getMsg().getErrorMessage());
				else//pick the taskId for UI
					jsonResponse.addProperty("taskId", resp.getTaskresp().getTaskId());
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
		} catch(Exception e) {
			logger.error("Task operation failed : " + e.getMessage(), e);
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("task.task_failed", e.getMessage()));
			e.printStackTrace();
		}
		writeJson(jsonResponse.toString());
	}
	/**
	 * Maps 1 Open, 2 Monitoring, 3 Closed, 4 Killed and 5 OnHold. Any other number falls back to
	 * Open.
	 */
	private ProfileTaskStatus getProfileTaskStatus(int status) {
		switch (status) {
			case 1:
				return ProfileTaskStatus.Open;
			case 2:
				return ProfileTaskStatus.Monitoring;
			case 3:
				return ProfileTaskStatus.Closed;
			case 4:
				return ProfileTaskStatus.Killed;
			case 5:
				return ProfileTaskStatus.OnHold;
			default:
				return ProfileTaskStatus.Open;
		}
	}
	/**
	 * Maps 0 Normal, 1 ReportProblem, 2 Feedback, 3 CVProject and 4 CustomerProject. Any other
	 * number falls back to Normal.
	 */
	private ProfileTaskType getProfileTaskType(int taskType) {
		switch(taskType) {
			case 0:
				return ProfileTaskType.Normal;
			case 1:
				return ProfileTaskType.ReportProblem;
			case 2:
				return ProfileTaskType.Feedback;
			case 3:
				return ProfileTaskType.CVProject;
			case 4:
				return ProfileTaskType.CustomerProject;
			default:
				return ProfileTaskType.Normal;
		}
	}
	
	@RequestHandlerMethod(url = "handleCustomerInfo.do", requestMethod = RequestMethod.POST)
	public void handleCustomerInfo() {
		// Reads every customer field from one JSON string parameter, fills in blanks for missing
		// keys and sends a MODIFY of the customer info.
		JsonObject jsonResponse = new JsonObject();
		
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		UserEntity user = loginContext.getUserEntity();
		String requestJson = reqUtil.getParameter("json");
		if(requestJson == null) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("cust.invalid_cust_req"));
			writeJson(jsonResponse.toString());
			return;
		}
		// Malformed JSON, or a root that is not an object, throws out of the handler.
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();
		// Every field is normalised to a string. Absent ids become "0", paidAccount becomes
		// "false" and text fields become "".
		Map<String, String> params = new HashMap<String, String>();
		if(jsonObj.get("customerId") != null)
			params.put("customerId", jsonObj.get("customerId").getAsString());
		else
			params.put("customerId", "0");
		if(jsonObj.get("companyId") != null)
			params.put("companyId", jsonObj.get("companyId").getAsString());
		else
			params.put("companyId", "0");
		if(jsonObj.get("custName") != null)
			params.put("custName", jsonObj.get("custName").getAsString());
		else
			params.put("custName", "");
		if(jsonObj.get("paidAccount") != null) {
			params.put("paidAccount", jsonObj.get("paidAccount").getAsString());
		} else
			params.put("paidAccount", "false");
		if(jsonObj.get("address") != null)
			params.put("address", jsonObj.get("address").getAsString());
		else
			params.put("address", "");
		if(jsonObj.get("environment") != null)
			params.put("environment", jsonObj.get("environment").getAsString());
		else
			params.put("environment", "");
		if(jsonObj.get("overview") != null)
			params.put("overview", jsonObj.get("overview").getAsString());
		else
			params.put("overview", "");
		// A non-numeric id string throws NumberFormatException here. This handler does not apply
		// the company-over-group rule, so both ids are sent.
		int customerId = Integer.parseInt(params.get("customerId"));
		int companyId = Integer.parseInt(params.get("companyId"));
		if(customerId <= 0 && companyId <= 0) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("cust.invalid_cust_req2"));
			writeJson(jsonResponse.toString());
			return;
		}
		// Customer info is only ever modified here, never added.
		OperationType opt = OperationType.MODIFY;
		CustomerInfo info = new CustomerInfo();
		info.setCustomerInfoId(customerId);
		info.setCompanyId(companyId);
		info.setName(params.get("custName"));
		info.setAddress(params.get("address"));
		info.setUser(user);
		info.setOverview(params.get("overview"));
		info.setPaidAccount((Boolean.parseBoolean(params.get("paidAccount"))));
		info.setEnvironmentInfo(params.get("environment"));
		ProfileReq request = new ProfileReq();
		request.setEntity(ProfileEntity.CustomerInfo);
		request.setOperation(opt);
		request.setCustInfo(info);
		try{
			ProfileResp resp = sendMsg(request);
			if(resp != null) {
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Customer Informaiton: Received error response: " + resp.getMsg().getErrorMessage());
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
		} catch(Exception e) {
			logger.error("Customer Information operation failed : " + e.getMessage(), e);
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("cust.cust_operation_failed", e.getMessage()));
			e.printStackTrace();
		}
		writeJson(jsonResponse.toString());
	}
	
	@RequestHandlerMethod(url = "saveCustomerContacts.do", requestMethod = RequestMethod.POST)
	public void handleCustomerContacts() {
		// Saves a customer's contacts and contract dates as one MODIFY. The JSON carries the group
		// id under the key customerId.
		JsonObject jsonResponse = new JsonObject();
		String requestJson = reqUtil.getParameter("json");
		if(requestJson == null) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("cust.invalid_cust_req"));
			writeJson(jsonResponse.toString());
			return;
		}
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();
		Map<String, String> params = new HashMap<String, String>();
		JsonArray contacts = null;
		JsonArray contractDates = null;
		if(jsonObj.get("customerId") != null)
			params.put("ccGroupId", jsonObj.get("customerId").getAsString());
		else
			params.put("ccGroupId", "0");
		if(jsonObj.get("companyId") != null)
			params.put("companyId", jsonObj.get("companyId").getAsString());
		else
			params.put("companyId", "0");
		if(jsonObj.get("contacts") != null)
			contacts = jsonObj.get("contacts").getAsJsonArray();
		if(jsonObj.get("contractDates") != null) 
			contractDates = jsonObj.get("contractDates").getAsJsonArray();
		int ccGroupId = Integer.parseInt(params.get("ccGroupId"));
		int companyId = Integer.parseInt(params.get("companyId"));
		//customer company must exists, either commcell group or company 
		if(companyId > 0)
			ccGroupId = 0;
		// Checked after the company rule, so at least one id is still positive when the request is
		// built.
		if(ccGroupId <= 0 && companyId <= 0) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("contact.invalid_contacts_req"));
			writeJson(jsonResponse.toString());
			return;
		}
		OperationType opt = OperationType.MODIFY;
		ProfileContactInfo info = new ProfileContactInfo();
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		info.setUser(loginContext.getUserEntity());
		// Exactly one of company or cggroup is set, matching the company-over-group rule.
		if(companyId > 0) {
			UserGroupEntity company = new UserGroupEntity();
			company.setUserGroupId(companyId);
			info.setCompany(company);
		} else {
			ClientGroupEntity cggroup = new ClientGroupEntity();
			cggroup.setClientGroupId(ccGroupId);
			info.setCggroup(cggroup);	
		}
		// Each contact must carry all nine fields read below: group, userId, contactId, name,
		// email, phone, primaryContact, title and status. A missing key throws out of the handler.
		if(contacts != null) {
			CustomerContact cc = new CustomerContact();
			for(JsonElement ele :contacts) {
				
				JsonObject contact = ele.getAsJsonObject();
				cc = new CustomerContact();
				int group = contact.get("group").getAsInt();
				cc.getName().setUserId(contact.get("userId").getAsInt());
				cc.setContactId(contact.get("contactId").getAsInt());
				cc.getName().setUserName(contact.get("name").getAsString());
				cc.setEmail(contact.get("email").getAsString());
				cc.setPhone(contact.get("phone").getAsString());
				cc.setPrimaryContact(contact.get("primaryContact").getAsBoolean());
				cc.setGroup(group);
				cc.setTitle(contact.get("title").getAsString());
				cc.setStatus(contact.get("status").getAsInt());
				info.getContacts().add(cc);
			}
		}
		// Each date entry must carry startDate, endDate, contractId and contractType keys, and the
		// dates use MM/dd/yyyy.
		if(contractDates != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			for(JsonElement ele : contractDates) {
				JsonObject contactDate = ele.getAsJsonObject();
				if(contactDate != null) {
					String sdStr = contactDate.get("startDate").getAsString();
					String edStr = contactDate.get("endDate").getAsString();
					int contractId = contactDate.get("contractId").getAsInt();
					int contractType = contactDate.get("contractType").getAsInt();
					int start = 0;
					int end =0;
					// A start date that fails to parse is printed and leaves start at 0, which
					// drops the entry below.
					try {
						if(sdStr != null && sdStr.length() > 0){
							Date sDate = (Date)sdf.parse(sdStr);	
							start = (int)(sDate.getTime()/1000);
						}
						if(edStr != null && edStr.length() > 0){ 
							Date eDate = (Date)sdf.parse(edStr);
							end = (int)(eDate.getTime()/1000);
						}
					} catch(ParseException e) {
						e.printStackTrace();
					}
					// An entry is sent only with a parsed start date. A missing end date is sent
					// as 0.
					if(start > 0) {
						ProfileContractDates dates = new ProfileContractDates();
						dates.setContractType(contractType);
						dates.setContractId(contractId);
						dates.getStartDate().setTime(start);
						dates.getEndDate().setTime(end);
						info.getContractDates().add(dates);
					}
				}
			}
		}
		ProfileReq request = new ProfileReq();
		request.setEntity(ProfileEntity.CustomerContact);
		request.setOperation(opt);
		request.setContactInfo(info);
		try{
			ProfileResp resp = sendMsg(request);
			if(resp != null) {
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Customer Contacts: Received error response: " + resp.getMsg().getErrorMessage());
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
		} catch(Exception e) {
			logger.error("Customer Contacts operation failed : " + e.getMessage(), e);
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("contact.contact_operation_failed", e.getMessage()));
			e.printStackTrace();
		}
		writeJson(jsonResponse.toString());
	}
	
	@RequestHandlerMethod(url = "getContactsInfo.do", requestMethod = RequestMethod.POST)
	public void fetchContactsInformation() throws Exception{
		// Returns the user list and the customer's key dates.
		JsonObject jsonResponse = new JsonObject();
		//customer id and company id may be present at any time so get both of them
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		// Validated before the company rule, so either id alone is accepted.
		if(ccGroupId <= 0 && companyId <= 0) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("contact.invalid_contacts_req"));
			writeJson(jsonResponse.toString());
			return;
		}
		//if company is provided then ignore group as it is less priority id
		if(companyId > 0)
			ccGroupId = 0;
		JsonArray cvUsers = getTelneRexUsers();
		if(cvUsers != null)
			jsonResponse.add("cvUsers", cvUsers);
		CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
		// Slot 6 = 2 selects the key dates, as the existing note marks.
		req.addParam(ProfileEntity.CustomerInfo.getEnumValue()).addParam(ccGroupId).
		addParam(0).addParam(0).addParam(0).addParam(2). //filterId=2 for getting the Key dates
		addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(companyId);
		JsonArray dates = SurveyUtils.fetchDataFromCRE(req);
		if(dates != null) {
			jsonResponse.add("dates", dates);
		}
		writeJson(jsonResponse.toString()); 
	}
	
	/**
	 * Passes 0 to wr_GetUser_UsersGroupsforReportEng, the same call getTaskUsers makes, so the
	 * list holds users only.
	 */
	private JsonArray getTelneRexUsers() throws Exception {
		CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetUser_UsersGroupsforReportEng);
    	req.addParam(0);//get only users
		
		JsonArray users = SurveyUtils.fetchDataFromCRE(req);
		return users;
    }
	
	@RequestHandlerMethod(url = "handleProfileNotification.do", requestMethod = RequestMethod.POST)
	public void handleProfileNotification() throws Exception {
		// Saves one user's notification settings for a group or company as a MODIFY.
		JsonObject jsonResponse = new JsonObject();
		//notification settings are always modified
		OperationType opt = OperationType.MODIFY;
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
 		ProfileNotification info = new ProfileNotification();
 		info.setUser(loginContext.getUserEntity());
 		//get the comm groupId
 		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
 		String ccGroupName = reqUtil.getParameter("ccGroupName");
 		int companyId = reqUtil.getIntegerParameter("companyId", 0);
 		//set the company Id
 		if(companyId > 0) {
 			info.getCompany().setUserGroupId(companyId);
 			info.getCompany().setUserGroupName(ccGroupName);
 		} else {
 			info.getCcGroup().setClientGroupId(ccGroupId);
 			info.getCcGroup().setClientGroupName(ccGroupName);
 		}
 		//check if enable checkbox is selected
 		int enabled = reqUtil.getIntegerParameter("enableNotif", 0);
 		// Leaving enableNotif unset or at 0 sends every setting as 0.
 		if(enabled <= 0) {
 			info.setNotifyType(0);
 			info.setRepeatNdays(0);
 			info.setNDaysPriorDueDate(0);
 		}
 		else
 		{
 			//read the freq type user pick and convert it to proper data
 			int freqType = reqUtil.getIntegerParameter("freqType", 1);
 			// freqType 1 means repeat every N days, taken from daysValue. Any other value reads
 			// the weekday parameters instead.
 			info.setNotifyType(freqType);
 			if(freqType == 1) {
 				//days option is selected, otherwise weekly selected weekdays needed to be extracted.
 				info.setRepeatNdays(reqUtil.getIntegerParameter("daysValue", 0));
 			}
 			else
 			{
 				// Collects the values of day1..day7, not their indices. Example: day2=2 and day5=5
 				// build "2;5;", which becomes "2;5" after the trailing separator is cut. With no
 				// day selected the weekdays are left unset.
 				String days = "";
 				for(int i= 1; i <= 7; i++) {
 					String key = "day"+i;
 					int day = reqUtil.getIntegerParameter(key, 0);
 					if(day > 0)
 						days += (day + ";");
 				}
 				if(days.length() > 1)
 					info.setWeekdays(days.substring(0, days.length()-1));
 			}
 			// The due-date lead time applies to both frequency types.
 			info.setNDaysPriorDueDate(reqUtil.getIntegerParameter("dueDaysValue", 0));
 		}
 		ProfileReq request = new ProfileReq();
 		request.setEntity(ProfileEntity.Notification);
 		request.setOperation(opt);
 		request.setNotification(info);
 		try{
 			ProfileResp resp = sendMsg(request);
 			if(resp != null) {
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Email notifications: Received error response: " + resp.getMsg().getErrorMessage());
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
 		} catch(Exception e) {
 			logger.error("Email notifications operation failed : " + e.getMessage(), e);
 			jsonResponse.addProperty("isError", true);
 			jsonResponse.addProperty("message", getString("notification.operation_failed", e.getMessage()));
 			e.printStackTrace();
 		}
 		writeJson(jsonResponse.toString());
	}
	
	@RequestHandlerMethod(url = "fetchNotificationsById.do", requestMethod = RequestMethod.POST)
	public void fetchNotificationsById() throws Exception {
		// Reads notification properties through wr_GetProfileProp, whose four slots are entity,
		// customer id, task id and company id.
		JsonObject resp = new JsonObject();
    	JsonArray notifInfo = null;
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	int taskId = reqUtil.getIntegerParameter("taskId", 0);
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 customerId = 0;
    	 //now pull notifications for this customer id and company id
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileProp);
		req.addParam(ProfileEntity.CustomerInfo.getEnumValue()).addParam(customerId).
		addParam(taskId).
		addParam(companyId);
		notifInfo = SurveyUtils.fetchDataFromCRE(req);
		if (notifInfo != null) {
			resp.add("notifInfo", notifInfo);
		}
    	writeJson(resp.toString());
		
	}
	
	@RequestHandlerMethod(url = "handleProfileRequestFeedback.do", requestMethod = RequestMethod.POST)
	public void handleProfileRequestFeedback() throws Exception {
		// Sends a feedback request for one group or company, either to all contacts or to the
		// picked ones. The submitter is set from the login before the JSON is checked.
		JsonObject jsonResponse = new JsonObject();
		//get the logged in user information and add it to the feedback info
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
		ProfileFeedbackInfo info = new ProfileFeedbackInfo();
		info.setSubmittedBy(loginContext.getUserEntity());
		String requestJson = reqUtil.getParameter("json");
		if(requestJson == null) {
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("cust.invalid_cust_req"));
			writeJson(jsonResponse.toString());
			return;
		}
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();
		
		// Every JSON key here is optional. Ids default to 0, the name to null and the flags to
		// false.
		int ccGroupId = 0;
		if(jsonObj.get("ccGroupId") != null)
			ccGroupId = jsonObj.get("ccGroupId").getAsInt();
		int companyId = 0;
		if(jsonObj.get("companyId") != null)
			companyId = jsonObj.get("companyId").getAsInt();
		String ccGroupName = null;
		if(jsonObj.get("ccGroupName") != null)
			ccGroupName = jsonObj.get("ccGroupName").getAsString();
		
		//set the company 
		if(companyId > 0) {
			// Company and group are exclusive, and the company is used whenever its id is
			// positive.
			info.getCompany().setUserGroupId(companyId);
			info.getCompany().setUserGroupName(ccGroupName);
		} else {
			info.getGroup().setClientGroupId(ccGroupId);
			info.getGroup().setClientGroupName(ccGroupName);
		}
		
		boolean quarterly = false;
		if(jsonObj.get("quarterly") != null)
			quarterly = jsonObj.get("quarterly").getAsBoolean();
		
		boolean sendNow = false;
		if(jsonObj.get("sendNow") != null)
			sendNow = jsonObj.get("sendNow").getAsBoolean();
		
		info.setQuarterly(quarterly);
		info.setSendNow(sendNow);
				
		
		boolean includeAllContacts = false;
		if(jsonObj.get("includeAllContacts") != null)
			includeAllContacts = jsonObj.get("includeAllContacts").getAsBoolean();
		
		info.setIncludeAllContacts(includeAllContacts);
		
		// With includeAllContacts the contacts array is ignored. Otherwise each picked contact
		// must carry name, userId, contactId and email.
		if(!includeAllContacts) {
			JsonArray contacts = null;
			
			if(jsonObj.get("contacts") != null)
				contacts = jsonObj.get("contacts").getAsJsonArray();
			
			//if contacts are also picked by user then add it otherwise keep it empty
			if(contacts != null) {
				CustomerContact cc = new CustomerContact();
				for(JsonElement ele :contacts) {
					
					JsonObject contact = ele.getAsJsonObject();
					cc = new CustomerContact();
					cc.getName().setUserName(contact.get("name").getAsString());
					cc.getName().setUserId(contact.get("userId").getAsInt());
					cc.setContactId(contact.get("contactId").getAsInt());
					cc.setEmail(contact.get("email").getAsString());
					info.getContacts().add(cc);
				}
			}
		}
		//put the info obj to request object
		
		ProfileFeedbackReq request = new ProfileFeedbackReq();
		// The request wraps a list, but this handler always sends exactly one info.
		request.getFeedbackInfoList().add(info);
		
		try {
			// Posted directly to the ProfileFeedback endpoint rather than through sendMsg. A null
			// reply is only logged, and the client then receives {}.
			String baseUrl = Util.getBaseUrl();
			RequestObject reqObj = new RequestObject(baseUrl + "ProfileFeedback", request);
			ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
			ProfileFeedbackResp resp = (ProfileFeedbackResp)serverBroker.getResponse(reqObj, ProfileFeedbackResp.class);
			logger.debug("Profile Request Feedback messeging is success");
			if(resp == null)
				logger.debug("Profile Request Feedback: Received null response");
			else {
				if(resp.getMsg().getErrorCode() > 0)
					logger.debug("Request Feedback: Received error response: " + resp.getMsg().getErrorMessage());
				jsonResponse.addProperty("isError", (resp.getMsg().getErrorCode() == 0) ? false : true);
				jsonResponse.addProperty("message", resp.getMsg().getErrorMessage());
			}
		} catch(Exception e) {
			logger.error("Failed 'Request Feedback' opeation", e);
			jsonResponse.addProperty("isError", true);
			jsonResponse.addProperty("message", getString("requestFeedback.failed_operation", e.getMessage()));
		}
		writeJson(jsonResponse.toString());
	}
	
	@RequestHandlerMethod(url = "fetchRequestFeedbackById.do", requestMethod = RequestMethod.POST)
	public void fetchRequestFeedbackById() throws Exception {
		// Returns the stored feedback properties. The contact list is rewritten into ids for the
		// client.
		JsonObject resp = new JsonObject();
    	JsonArray feedback = null;
    	int customerId = reqUtil.getIntegerParameter("customerId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	//if company is selected then use it without customer id
    	if(companyId > 0)
   		 customerId = 0;
    	 //now pull feedback settings for this customer id and company id
    	CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileProp);
		// Uses the same four slots as fetchNotificationsById, with the task slot at 0 and the
		// RequestFeedback entity code.
		req.addParam(ProfileEntity.RequestFeedback.getEnumValue()).addParam(customerId).
		addParam(0).
		addParam(companyId);
		feedback = SurveyUtils.fetchDataFromCRE(req);
		if (feedback != null) {
			//now check if we need to process the data
			for(int i=0;i<feedback.size();i++)
			{
				// Every row must carry attrName and attrVal; the contact rewrite reads both.
				JsonObject contact = feedback.get(i).getAsJsonObject();
				//this needs to be represented only by contact ids to UI
				if(contact.get("attrName").getAsString().equalsIgnoreCase("feedbackNotifyContacts")) {
					// The stored value is either XML or a plain list of addresses. Only the XML
					// form is rewritten.
					String contactsStr = contact.get("attrVal").getAsString();
					//Note: old entry list may not have any XML data, it will only have email separated by (,|;) and hence exception can occurs, so use try catch
					try {
						// de-serialize
						Object obj = XMLDecoder.decode(contactsStr, "telnerex.msgs.web.");
						// Example: contacts with userId 7/contactId 3 and userId 0/contactId 9
						// become "7_3;0_9;", with the trailing separator kept. A value that fails
						// to decode is left unchanged.
						if (obj != null && obj instanceof FeedbackQuerterlyContactList) {
							//now construct a new Stirng for getting IDs separated by semicolon 
							String id = "";
							FeedbackQuerterlyContactList listObj = (FeedbackQuerterlyContactList)obj;
							for(ProfileContactEntity contactObj : listObj.getContacts())
								id += contactObj.getName().getUserId()+"_"+contactObj.getContactId()+";";
							contact.addProperty("attrVal", id);
						}
					} catch (Exception e) {
						//old entry, we don't need to translate here.
						logger.debug("Received profile feedback contacts emails.");
					}
				}
			}
			//now sent to UI
			resp.add("feedback", feedback);
		}
    	writeJson(resp.toString());
	}
		
	@RequestHandlerMethod(url = "fetchFeedbackDetails.do", requestMethod = RequestMethod.POST)
	public void getFeedbackDetails() throws Exception {
		// Returns the customer feedback list and, for internal users, the influence list. This
		// handler does not apply the company-over-group rule, so both ids reach the procedure.
		JsonObject resp = new JsonObject();
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		//get customer feedback List
		CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileSatisfactionInfo);
		// The second slot selects the list: 0 for customer feedback and 1 for influence, as the
		// existing notes state.
		req.addParam(ccGroupId). //customer id by default is customer feedback list
		addParam(0).addParam(companyId);// feedbackOrTouch=0 for cust
		executor.executeOperation(req);
		DataTableModel model = executor.getDataTable();
		JsonElement feedbackList = CVCoreUtil.getJsonObjectForJavaObject(model);
		JsonObject data = new JsonObject();
		if(feedbackList != null) {
			data.add("custFeedbackList", feedbackList);
		}
		
		//get cv feedback List only for telnerex user
		if(SurveyUtils.isTelnerexUser()) {
			// The same procedure is called again with slot 2 set to 1. This second query runs only
			// for internal users.
			req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileSatisfactionInfo);
			req.addParam(ccGroupId). //customer id by default is customer feedback list
			addParam(1).addParam(companyId);// feedbackOrTouch=1 for cv
			executor.executeOperation(req);
			model = executor.getDataTable();
			feedbackList = CVCoreUtil.getJsonObjectForJavaObject(model);
			if(feedbackList != null)
				data.add("cvFeedbackList", feedbackList);
		}
		resp.add("data", data);
		writeJson(resp.toString());
	}
	
	/**
	 * Returns the bundle name defined on SurveyHandler, so both handlers name the same bundle.
	 */
	@Override
	protected String getBaseBundleName() {
		return SurveyHandler.METRICS_BUNDLE;
	}
	
	/**
	 * Builds and sends the satisfaction alert. Any failure, including an address that cannot be
	 * parsed, is logged and returns false.
	 */
	private boolean sendCustomerSatisfyMail(int ccGroupId, int companyId, String ccGroupName, UserEntity submittedBy, int feedback, String notes, String custUrl) {
		// Both lists split on ';' when one appears anywhere and otherwise on ','. So "a;b,c"
		// yields "a" and "b,c", while "a,b" yields "a" and "b".
		String to = cvConfig.getProfileCustomerFeedbackMailTo();
		if(to == null)
			to = "";
		
		//to can be separated by either comma or semicolon otherwise may be only one name as singel Id
		String[] toarr = (to.contains(";")) ? to.split(";") : to.split(","); 
		// This sets the host on the JVM-wide system properties. Session.getDefaultInstance returns
		// the shared default session, whose properties are fixed when it is first created.
		Properties properties = System.getProperties();
		String smtp = cvConfig.getDevNetMailServer(); 
		if(smtp == null || smtp.isEmpty())
			smtp = "mail.example";
		properties.setProperty("mail.smtp.host", smtp);
		Session session = Session.getDefaultInstance(properties);
		String cc = cvConfig.getProfileCustomerFeedbackMailCC();
		if(cc == null)
			cc = "";
		
		String[]ccarr = (cc.contains(";")) ? cc.split(";") : cc.split(","); 
		String maildomain = cvConfig.getDevNetDefaultMailDomain(); 
		// The sender is a fixed service address, unlike sendTaskMail, which uses the current
		// user's address when known.
		String from = "cloudservices@mail.example";
		try{
			MimeMessage message = new MimeMessage(session);
	    	message.setFrom(new InternetAddress(from));
	    	// Every satisfaction mail also carries one fixed BCC recipient.
	    	message.addRecipient(Message.RecipientType.BCC, new InternetAddress("feedback-bcc@mail.example"));
	    	for(int i=0; i < toarr.length ; i++){
	    		to=toarr[i];
	    		if(to == null || to.isEmpty())
					continue;
				// Empty entries are skipped. A bare name such as ops gets '@' and the configured
				// default domain appended.
				if(to.indexOf("@") < 0)
					to += "@"+maildomain;
				message.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
	    	}
	    	for(int i=0; i < ccarr.length ; i++) {
	    		cc = ccarr[i];
	    		if(cc == null || cc.isEmpty())
					continue;
				if(cc.indexOf("@") < 0)
					cc += "@"+maildomain;
				message.addRecipient(Message.RecipientType.CC, new InternetAddress(cc));
	    		
	    	}
	    	String sbj = "Profile Dashboard: Customer Satisfaction Feedback from [" + ccGroupName + "]";
	    	message.setSubject(sbj);
		    // A "related" multipart lets the HTML part show the second part inline. The HTML img
		    // tag points at cid:companylogo, which the image's Content-ID header below matches.
		    MimeMultipart multipart = new MimeMultipart("related");
		    BodyPart msgBodyPart = new MimeBodyPart();
		    msgBodyPart.setContent(getCustomerSatisfyMessageBody(ccGroupId, ccGroupName, submittedBy, feedback, notes, custUrl), "text/html");
		    multipart.addBodyPart(msgBodyPart);
		    msgBodyPart = new MimeBodyPart();
		    logger.debug("image path "+getServletContext().getRealPath("/")+"cloud\\edc\\img\\Simpana_email_masthead.png");
		    // The image is read from the web application's real path at send time. A missing file
		    // surfaces as a send failure, and the method then returns false.
		    DataSource fds = new FileDataSource(getServletContext().getRealPath("/")+"cloud\\edc\\img\\Simpana_email_masthead.png");
		    msgBodyPart.setDataHandler(new DataHandler(fds));
		    msgBodyPart.setHeader("Content-ID", "<companylogo>");
		    multipart.addBodyPart(msgBodyPart);
		    message.setContent(multipart);
	    	Transport.send(message);
		    logger.info ("Profile - Customer satisfaction : mail sent Successfully.");
	    	return true;
		}
		catch (Exception mex)
	    {
			logger.error ("Error in Sent Mail : "+mex.getMessage(), mex);
			return false;
	    }
	}
	/**
	 * The name, email and phone come from the current request, not from submittedBy. A blank email
	 * falls back to the logged-in user's properties. All values are inserted into the HTML as
	 * received.
	 */
	private Object getCustomerSatisfyMessageBody(int ccGroupId,
			String ccGroupName, UserEntity submittedBy, int feedback,
			String notes, String custUrl) {
		String name = reqUtil.getParameter("userName", "");
		String email = reqUtil.getParameter("userEmail", "");
		String phone = reqUtil.getParameter("userPhone", "");
		reqUtil.getParameter("userTitle", "");
		if(CVCoreUtil.isNullOrEmpty(email)) {
			UserInfo userInfo = SurveyUtils.getUserProps();
        	if (userInfo != null) {
        		email = userInfo.getEmail();
        	}
		}
		// Opens the HTML and the logo table. The img tag refers to the inline part by its
		// Content-ID.
		String imgcontent = "<html><body><div align=center><table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'><tr><td style='padding:15.0pt .75pt .75pt .75pt'><p><img src=\"cid:companylogo\"/></p></td><td style='padding:15.0pt .75pt .75pt .75pt'></td></tr></table></div><div align=center><table border=0 cellpadding=0 style='width:800px;background:white'><tr><td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'><p><span style='font-family:Calibri,sans-serif;color:#666666'>";
        String content2 = "<br><br>The following customer has submitted customer satisfaction feedback.";
        content2+="<br><br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Customer: "+ccGroupName+"</span>";
        content2+="<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Rating: "+feedback+"</span>";
        content2+="<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Notes: "+notes+"</span>";
        content2 +="<br><br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Submitted By: "+name+"</span>";
        content2+="<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Email:&nbsp;"+email+"</span>";
        // The phone line appears only when a phone number was sent.
        if(phone != null && !phone.isEmpty())
        	content2+="<br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Phone:&nbsp;"+phone+"</span>";
        
        content2+="<br><br><span style='font-family:Calibri,sans-serif;color:#666666'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Click <a href='" + custUrl + "'>here</a> to visit customer's profile.</span>";
        
        String content4= "<p><span style='font-family:Calibri,sans-serif;color:#666666'>Thank you,<br>Telnerex Cloud Services</span></p><div align=center ><span style='font-family:Calibri,sans-serif;color:#666666'><hr size=1 width='100%' align=center></span></div></td></tr></table></div></body></html>";
	    
        // The body is the header and logo, a greeting, the customer details and link, then the
        // closing block.
        String mailBody=imgcontent+"Hello,"+ content2+content4;
        return mailBody;
	}
	
	@RequestHandlerMethod(url = "profileTask.do", requestMethod = RequestMethod.GET)
    public void profileTaskPage() throws Exception {
		// Forwards to the task page. A company id replaces the group parameter, so taskId 5 with
		// company 9 gives "?taskId=5&companyId=9".
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	
    	int taskId = reqUtil.getIntegerParameter("taskId", 0);
    	String params = "&ccGroupId="+ ccGroupId;
    	if(companyId> 0)
    		params = "&companyId="+companyId;
    	forwardTo("/survey/profile/task.jsp" + "?taskId=" + taskId + params);
    }
	
	@RequestHandlerMethod(url = "getProfileTaskInfo.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getTaskInfo() throws Exception {
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	int taskId = reqUtil.getIntegerParameter("taskId", 0);
    	// Defaults to returning task info without the user lists.
    	boolean includeTaskInfo = reqUtil.getBooleanParameter("includeTaskInfo", true);
    	boolean includeUsers = reqUtil.getBooleanParameter("includeUsers", false);
    	ClientResp resp = getTaskDetails(taskId, ccGroupId, companyId, includeTaskInfo, includeUsers);
		return resp;
	}

	/**
	 * Shared by getTaskInfo and the task email body. Either part can be skipped, and an empty
	 * ClientResp results when both flags are false.
	 */
	public ClientResp getTaskDetails(int taskId, int ccGroupId, int companyId, boolean includeTaskInfo, boolean includeUsers) throws Exception {
		ClientResp response = new ClientResp();
		if (includeTaskInfo) {
			CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
			// Slot 4 carries the task id, and every other middle slot is 0.
			req.addParam(ProfileEntity.Task.getEnumValue()).addParam(ccGroupId).addParam(0).addParam(taskId)
					.addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(0)
					.addParam(companyId);
			executor.executeOperation(req);
			DataTableModel model = executor.getDataTable();
			if (model != null) {
				response.addData("taskInfo", model);
			}
		}
		if (includeUsers) {
			// The group id is passed as getTaskUsers' customer id, so contacts are loaded when
			// either id is positive.
			JsonObject users = getTaskUsers(ccGroupId, companyId);
			response.addData("taskUsers", users);
		}

		return response;
	}

	@RequestHandlerMethod(url = "getProfileTaskHistory.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getProfileTaskHistory() throws Exception {
		reqUtil.getIntegerParameter("ccGroupId", 0);
    	reqUtil.getIntegerParameter("companyId", 0);
    	int taskId = reqUtil.getIntegerParameter("taskId", 0);
    	ClientResp response = new ClientResp();
    	// A taskId of 0 or less skips the query and returns an empty response.
    	if (taskId > 0) {
    		CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileTaskInfoHistory);
    		req.addParam(taskId);
    		executor.executeOperation(req);
    		DataTableModel model = executor.getDataTable();
    		// The JSON conversion serves only as a non-null check. The model itself is what gets
    		// added.
    		JsonElement resp = CVCoreUtil.getJsonObjectForJavaObject(model);
    		if(resp != null) {
    			response.addData("taskHistory", model);
    		}
    	}
		return response;
	}
	
	@RequestHandlerMethod(url = "sendProfileTaskEmail.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp sendProfileTaskEmail() throws Exception {
		// success stays false when taskId <= 0 or when sending fails.
		int taskId = reqUtil.getIntegerParameter("taskId", 0);
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
    	int companyId = reqUtil.getIntegerParameter("companyId", 0);
    	ClientResp response = new ClientResp();
    	boolean success = false;
    	if (taskId > 0) {
    		success = sendTaskMail(taskId, ccGroupId, companyId);
    	}
    	response.addData("success", success);
		return response;
	}
	
	/**
	 * Recipients, subject, message, task URL and customer name all come from the current request.
	 * The task fields are filled in from the task's row.
	 */
	private boolean sendTaskMail(int taskId, int ccGroupId, int companyId) {
		String emailTo = reqUtil.getParameter("emailTo");
		String emailCc = reqUtil.getParameter("emailCc");
		String emailSubject = reqUtil.getParameter("emailSubject");
		String emailMessage = reqUtil.getParameter("emailMessage", "");
		String taskUrl = reqUtil.getParameter("taskUrl");
		String custName = reqUtil.getParameter("custName");
		if(emailTo == null)
			emailTo = "";
		
		//to can be separated by either comma or semicolon otherwise may be only one name as singel Id
		String[] toarr = (emailTo.contains(";")) ? emailTo.split(";") : emailTo.split(","); 
		// Same SMTP setup as sendCustomerSatisfyMail. This again sets the JVM-wide system property
		// before taking the shared default session.
		Properties properties = System.getProperties();
		String smtp = cvConfig.getDevNetMailServer(); 
		if(smtp == null || smtp.isEmpty())
			smtp = "mail.example";
		properties.setProperty("mail.smtp.host", smtp);
		Session session = Session.getDefaultInstance(properties);
		if(emailCc == null)
			emailCc = "";
		
		String[]ccarr = (emailCc.contains(";")) ? emailCc.split(";") : emailCc.split(","); 
		String maildomain = cvConfig.getDevNetDefaultMailDomain(); 
		String from = "cloudservices@mail.example";
		// The sender is the current user's address when user properties are available, and the
		// fixed service address otherwise.
		UserInfo  user = SurveyUtils.getUserProps();
    	if (user != null) {
    		from = user.getEmail();
    	}
		try{
			MimeMessage message = new MimeMessage(session);
	    	message.setFrom(new InternetAddress(from));
	    	for(int i=0; i < toarr.length ; i++){
	    		emailTo=toarr[i];
	    		// Entries that are empty after trimming are skipped. Names without '@' get the
	    		// default mail domain appended, as in the satisfaction mail.
	    		if(emailTo == null || emailTo.trim().isEmpty())
					continue;
				if(emailTo.indexOf("@") < 0)
					emailTo += "@"+maildomain;
				message.addRecipient(Message.RecipientType.TO, new InternetAddress(emailTo));
	    	}
	    	for(int i=0; i < ccarr.length ; i++) {
	    		emailCc = ccarr[i];
	    		if(emailCc == null || emailCc.trim().isEmpty())
					continue;
				if(emailCc.indexOf("@") < 0)
					emailCc += "@"+maildomain;
				message.addRecipient(Message.RecipientType.CC, new InternetAddress(emailCc));
	    		
	    	}
	    	message.setSubject(emailSubject);
		    // The multipart holds a single HTML part; no image part is attached here.
		    MimeMultipart multipart = new MimeMultipart("related");
		    BodyPart msgBodyPart = new MimeBodyPart();
		    msgBodyPart.setContent(getTaskEmailMessageBody(taskId, ccGroupId, companyId, emailMessage, taskUrl, custName), "text/html");
		    multipart.addBodyPart(msgBodyPart);
		    message.setContent(multipart);
	    	Transport.send(message);
		    logger.info ("Profile - Task : mail sent Successfully.");
	    	return true;
		}
		catch (Exception mex)
	    {
			logger.error ("Error in Sent Mail : "+mex.getMessage(), mex);
			return false;
	    }
	}
	
	/**
	 * Starts with "<br>" and the user's message. When the task row can be read, it appends the
	 * task template with its placeholders filled in.
	 */
	private Object getTaskEmailMessageBody(int taskId, int ccGroupId, int companyId, String emailMessage, String taskUrl, String custName) {
		
        String imgcontent = "<html><body><div align=center><table border=0 cellspacing=0 cellpadding=0 width=800 style='width:600px;border-collapse:collapse'><tr><td style='padding:15.0pt .75pt .75pt .75pt'><p><img src=\"cid:companylogo\"/></p></td><td style='padding:15.0pt .75pt .75pt .75pt'></td></tr></table></div><div align=center><table border=0 cellpadding=0 style='width:800px;background:white'><tr><td style='padding:18.75pt 37.5pt 18.75pt 37.5pt'><p><span style='font-family:Calibri,sans-serif;color:#666666'>";
	    
        String taskContent = null;
        try {
			// Reuses getTaskDetails with only task info requested.
			ClientResp resp = getTaskDetails(taskId, ccGroupId, companyId, true, false);
			Object model = resp.getData("taskInfo");
			if(model != null)
			{
				// Only the first row is used. An empty result throws and is caught below, leaving
				// taskContent null.
				DataTableModel data = (DataTableModel)model;
				@SuppressWarnings("unchecked")
				Map<String, Object> row = (Map<String, Object>) data.getAaData().get(0);
				if(row != null)
				{
					//construct template
					String filePath = "/survey/templates/ProfileTaskEmail.txt";
					// The template is read from the classpath, and a missing file yields "". The
					// placeholders are in HTML-escaped form such as "&lt;TaskName&gt;" and are
					// matched literally.
					taskContent = getFileContent(filePath);
					taskContent = taskContent.replaceAll("&lt;CustomerName&gt;", custName);
					taskContent = taskContent.replaceAll("&lt;TaskURL&gt;", taskUrl);
					taskContent = taskContent.replaceAll("&lt;TaskStatus&gt;", getProfileTaskStatusStr((Integer)row.get("Status<TaskStatus>")));
					taskContent = taskContent.replaceAll("&lt;TaskName&gt;", row.get("Name<Task>").toString());
					taskContent = taskContent.replaceAll("&lt;AssignedTo&gt;", row.get("Assigned To").toString());
					taskContent = taskContent.replaceAll("&lt;CreatedBy&gt;", row.get("Created By").toString());
					// Date columns hold epoch seconds, which getFormattedDate converts to
					// milliseconds.
					taskContent = taskContent.replaceAll("&lt;DueDate&gt;", getFormattedDate((Long)row.get("Target Date<MMMDDYYYY>")));
					taskContent = taskContent.replaceAll("&lt;ModifiedBy&gt;", row.get("Last Modified By<HIDDEN>").toString());
					taskContent = taskContent.replaceAll("&lt;RelatedLink&gt;", row.get("URL<URL><HIDDEN>").toString());
					taskContent = taskContent.replaceAll("&lt;Description&gt;", row.get("Description").toString());
					taskContent = taskContent.replaceAll("&lt;Notes&gt;", row.get("Notes<HIDDEN>").toString());
					taskContent = taskContent.replaceAll("&lt;CreatedDate&gt;",getFormattedDate((Long)row.get("Creation Date<MMMDDYYYY><HIDDEN>")));
					taskContent = taskContent.replaceAll("&lt;TaskType&gt;", getProfileTaskTypeStr((Integer)row.get("Type<TaskType>")));
					taskContent = taskContent.replaceAll("&lt;StartDate&gt;", getFormattedDate((Long)row.get("Start Date<MMMDDYYYY>")));
					taskContent = taskContent.replaceAll("&lt;ModifiedDate&gt;", getFormattedDate((Long)row.get("Last Modified Date<MMMDDYYYY><HIDDEN>")));
				}
			}	
		} catch (Exception e) {
			// If a replacement throws after the template was loaded, taskContent keeps the
			// replacements made so far, and that partial text is still appended.
			logger.error("Unable to get task details for task id = " + taskId);
		}
        String content2 = "<br>";
        content2 += emailMessage;
        String mailBody=content2;
        if(taskContent != null)
        	mailBody += taskContent;
        return mailBody;
	}
	
	/**
	 * The leading "/" makes the path absolute from the classpath root. Lines are joined with no
	 * separator, so lines "<p>a" and "b</p>" become "<p>ab</p>". A missing resource gives "", and
	 * a read error returns what was read so far.
	 */
	private String getFileContent(String filePath) {
		String content = "";
		InputStream is = this.getClass().getResourceAsStream(filePath);
		if(is != null)
		{
			try {
				InputStreamReader isr = new InputStreamReader(is);
			    BufferedReader reader = new BufferedReader(isr);
			    String text = "";
			    while ((text = reader.readLine()) != null) {
			    	content+=text;
			    }
			} catch (IOException e) {
			}
		}
	    return content;
	}
	
	/**
	 * Uses the same numbering as getProfileTaskStatus and returns the localized label. Unknown
	 * codes fall back to the Open label.
	 */
	private String getProfileTaskStatusStr(int status) {
		switch(status){
			case 1: return getString("task.status.Open");
			case 2: return getString("task.status.Fixed_Monitoring");
			case 3: return getString("task.status.Closed");
			case 4: return getString("task.status.Killed");
			case 5: return getString("task.status.OnHold");
			default: return getString("task.status.Open");
		}
	}

	/**
	 * Uses the same numbering as getProfileTaskType. Unknown codes fall back to the plain task
	 * label.
	 */
	private String getProfileTaskTypeStr(int taskType) {
		switch(taskType) {
			case 0: return getString("task.type.task");
			case 1: return getString("task.type.report_problem");
			case 2: return getString("task.type.feedback");
			case 3: return getString("task.type.cv");
			case 4: return getString("task.type.customer");
			default: return getString("task.type.task");

		}
	}
	
	/**
	 * Takes epoch seconds and multiplies by 1000 for Date. The result is formatted as MMM dd, yyyy
	 * in the JVM's default time zone.
	 */
	private String getFormattedDate(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
		return sdf.format( new Date(time*1000));
	}
	
	
	/**
	 * Returns the latest customer satisfaction entry, the open-task counts and the commcell count
	 * for a commcell, group or company. The authorization check runs before any validation.
	 */
	@RequestHandlerMethod(url = "getLatestCustomerSatisfacation.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getLatestCustomerSatisfacation(@ReqParam(defaultVal = "0") Integer ccGroupId, @ReqParam(defaultVal = "0") Integer companyId,
			@ReqParam(defaultVal = "0") Integer commUniId) throws Exception {
		// check if user is authorized for this user or not
		SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
		ClientResp clientResp = new ClientResp();
		// At least one of the three ids must be positive.
		if(commUniId <= 0 && ccGroupId <= 0 && companyId <= 0) {
			clientResp.addData("errorMessage", "Invalid request");
			logger.debug("Invalid request");
			return clientResp;
		}
		
		//if company is selected then use it without customer id
		if(companyId > 0)
			ccGroupId = 0;
		else if(commUniId > 0) { //obtain the company id of the commcell
			// For a commcell, the owning company is looked up so that company-level data and
			// counts can be returned. companyId stays as passed in when no company is found.
			UserGroupEntity company = SurveyUtils.getCompanyInfoForCommCell(commUniId, null);
			if(company != null )
				companyId = company.getUserGroupId();
		}
		clientResp.addData("companyId", companyId);
		clientResp.addData("commUniId", commUniId);
				
		if (cvConfig.isShowMetricsProfileDashboard()) {
			// The fourth slot limits the result to the top 1 row, the latest entry. This block
			// runs only when the dashboard flag is enabled.
			CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileSatisfactionInfo);
			req.addParam(ccGroupId). //customer id by default is customer feedback list
			addParam(0). // feedbackOrTouch=0 for cust
			addParam(companyId).addParam(1);//get Top N record feedback equal to 1 as latest one
			executor.executeOperation(req);
			DataTableModel model = executor.getDataTable();
			JsonElement feedbackList = CVCoreUtil.getJsonObjectForJavaObject(model);
			if (feedbackList != null) {
				clientResp.addData("satisData", feedbackList);
			}
			//send active tasks count as well
			JsonArray tasksCount = getTasksCount(ccGroupId, companyId, commUniId);
			// commUniId is passed as the commcell argument of getTasksCount.
			if (tasksCount != null) {
				clientResp.addData("tasksCount", tasksCount);
			}
		}
		// we need company
		if(companyId <= 0 && commUniId <= 0) {		
			// A group-only request stops here with a count error, after any satisfaction data was
			// already added.
			clientResp.addData("countErrorMessage", "Invalid request");
			return clientResp;
		}
		int ccCount = 1;
		//set commcell Count
		if(companyId > 0)
			ccCount = SurveyUtils.getCommCellCountForCompany(companyId);
		// A company reports its commcell count, and a commcell without a resolved company reports
		// 1.
		clientResp.addData("ccCount", ccCount);
		
		//send the response back
		return clientResp;
	}
	
	
}
