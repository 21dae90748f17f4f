package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.EVGui.CommCellSurveyConfiguration;
import telnerex.msgs.web.EVGui.GetCommServeSurveyConfigurationResp;
import telnerex.msgs.web.EVGui.SetCommServeSurveyConfigurationReq;
import telnerex.msgs.web.WebReport.CloudCompany;
import telnerex.msgs.web.WebReport.CloudCompanyInfo;
import telnerex.msgs.web.WebReport.CloudCompanyReq;
import telnerex.msgs.web.WebReport.CloudCompanyResp;
import telnerex.msgs.web.WebReport.CommCellEntityInfo;
import telnerex.msgs.web.WebReport.UserEntityInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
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
import telnerex.web.core.net.ServerException;
import telnerex.web.reports.ReportsUtil;

import jakarta.inject.Inject;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {
	private static final Logger logger = LoggerFactory.getLogger(SurveyHandler.class);

	@Inject
	private RequestUtil		reqUtil;
	@Inject
	private CVConfig		cvConfig;

	private void getCMRsSummary(ClientResp clientResp, String regcode, String serial, int days) throws Exception {
		logger.trace("Entering getCMRsSummary()");
		String options = "parameter.regcode=" + regcode + "&parameter.serial=" + serial + "&parameter.days=" + days;
		String dataSetGuid = "e1132694-def5-43f5-9112-04533d6cd5d0";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get CMRs info.");
				clientResp.addData("cmrsErrorMessage", "Failed to get CMRs info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("cmrsData", reportData);
			}
		} catch (Exception e) {
			logger.error("Failed to get CMRs info.", e);
			clientResp.addData("cmrsErrorMessage", "Failed to get CMRs info.");
		}
		logger.trace("Returning getCMRsSummary()");
	}

	private void getTRsSummary(ClientResp clientResp, String regcode, String serial, int days) throws Exception {
		logger.trace("Entering getTRsSummary()");

		//Get commcells list
		List<String> commCellList = new ArrayList<>();
		String options = "parameter.regcode=" + regcode + "&parameter.serial=" + serial;
		String dataSetGuid = "d83d95e7-3ebd-4538-9f23-399ae4f0c2c9";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get commcells list for TRs.");
				clientResp.addData("trsErrorMessage", "Failed to get commcells list for TRs.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				JsonArray cclist = reportData.get("records").getAsJsonArray();
				if(cclist != null && cclist.size()>0) {
					int ccIdPos = 1;
					JsonArray columnslist = reportData.get("columns").getAsJsonArray();
					for(int c=0; c<columnslist.size(); c++) {
						String ccidCol = columnslist.get(c).getAsJsonObject().get("name").getAsString();
						if("commcellid".equalsIgnoreCase(ccidCol)) {
							ccIdPos = c;
							break;
						}
					}
					for(int i=0; i<cclist.size(); i++) {
						String ccid = cclist.get(i).getAsJsonArray().get(ccIdPos).getAsString();
						if(ccid != null) {
							commCellList.add("commCellName:"+ccid);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(commCellList.isEmpty()) {
			clientResp.addData("trsMessage", "No commcells found");
			clientResp.addData("trsErrorMessage", "No support incidents available");
			return;
		}

		String commCellsParam = "";
		String OR_STR = " OR ";
		for(String commcell : commCellList) {
			commCellsParam += commcell + OR_STR;
		}
		commCellsParam = commCellsParam.substring(0, commCellsParam.lastIndexOf(OR_STR));

		String daysStr = days+"DAY";
		String dataSetTRsGuid = "a60d91e3-44b9-47bf-b02d-f276eb2cba86";
		String apiTRs = "/datasets/"+dataSetTRsGuid+"/data/?rawData=true&parameter.ccId="+commCellsParam+"&parameter.days="+daysStr;
		clientResp.addData("trsCommCellsParam", commCellsParam);
		reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+apiTRs);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get TRs info.");
				clientResp.addData("errorMessage", "Failed to get TRs info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("trsData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		logger.trace("Returning getTRsSummary()");
	}

	private void getCustomerMembershipInfo(ClientResp clientResp, String CommGuid) throws Exception{
		logger.trace("Entering getCustomerMembershipInfo()");
		String dataSetGuid = "9a678c4e-8b1d-42d2-951e-dfeb9f0feeda";
		String api = "/datasets/"+dataSetGuid+"/data/?parameter.CCGUID="+CommGuid;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get membership information.");
				clientResp.addData("maErrorMessage", "Failed to get membership information.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("membershipData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		logger.trace("Returning getCustomerMembershipInfo()");
	}

	private void getDRInfo(ClientResp clientResp, String CommGuid) throws Exception{
		logger.trace("Entering DRInfo()");
		String api = cvConfig.getBaseUrl()+"cvdrbackup/status?csguid="+CommGuid;
		RequestObject reqObj = RequestObject.get(api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get DR info.");
				clientResp.addData("drErrorMessage", "Failed to get DR info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
			clientResp.addData("DR", reportData);
			}
		} catch (Exception e) {
			logger.error("Failed to get DR info.", e);
			clientResp.addData("drErrorMessage", "Failed to get DR info.");
		}
		logger.trace("Returning getDRInfo()");
	}

	private void getCommCellCountForDashboard(ClientResp clientResp, Integer companyId, Integer commUniId) throws Exception {
		logger.trace("Entering getCommCellCountForDashboard()");

		if(commUniId > 0 && companyId <= 0) {
			UserGroupEntity company = SurveyUtils.getCompanyInfoForCommCell(commUniId, null);
			if(company != null) {
				companyId = company.getUserGroupId();
				clientResp.addData("companyId", companyId);
			}
		}
		if(companyId <= 0 && commUniId <= 0) {
			clientResp.addData("countErrorMessage", "Invalid request");
			return;
		}
		int ccCount = 1;
		if(companyId > 0) {
			ccCount = SurveyUtils.getCommCellCountForCompany(companyId);
		}
		clientResp.addData("ccCount", ccCount);

		logger.trace("Returning getCommCellCountForDashboard()");
	}

	@RequestHandlerMethod(url = "getCommCellsLocationSummary.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getCommCellsLocationSummary
	(
		@ReqParam(defaultVal = "1") Integer continentSummary,
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "0") Integer ccGroupId,
		@ReqParam(defaultVal = "0") Integer commUniId
			) throws Exception {
		logger.trace("Entering getCommCellsLocationSummary()");
		SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
		ClientResp clientResp = new ClientResp();
		if(!SurveyUtils.isPublicMetrics()) {
			clientResp.addData("errorMessage", "Invalid request");
			return clientResp;
		}

		if(companyId > 0 && commUniId <= 0) {

			if(SurveyUtils.isMultiCommCellCompany(companyId)) {
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			} else {
				commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
			}

		}
		String options = "parameter.ccGroupId=" + ccGroupId;
		if(commUniId > 0) {
			options = options+"&parameter.commUniId=" + commUniId;
		}
		String dataSetGuid = "0489e720-650c-47a8-b816-eccbd77c443b";
		String api = "/datasets/"+dataSetGuid+"/data/?"+options;
		RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl()+"reportsplusengine"+api);
		try {
			String respStr = serverBroker.getStringResponseForReq(reqObj);
			if(respStr == null) {
				logger.error("Failed to get CommCells location info.");
				clientResp.addData("errorMessage", "Failed to get CommCells location info.");
			} else {
				JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
				clientResp.addData("locationsData", reportData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		clientResp.addData("ccGroupId", ccGroupId);
		clientResp.addData("commUniId", commUniId);
		clientResp.addData("api", api);

		logger.trace("Returning getCommCellsLocationSummary()");
		return clientResp;
	}

	@RequestHandlerMethod(url = "getNavMenuEntityInfo.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getNavMenuEntityInfo
	(
		@ReqParam(defaultVal = "0") Integer ccGroupId,
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "0") Integer commUniId
	) throws Exception {
		logger.trace("Entering getNavMenuEntityInfo()");
		ClientResp clientResp = new ClientResp();

		if(!SurveyUtils.isMetricsInstalled()) {
			clientResp.addData("errorMessage", "Metrics server not installed");
			return clientResp;
		}

		SurveyUtils.checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
		if(!SurveyUtils.isPublicMetrics()) {
			SurveyUtils.getCommCellGroupsCount();
			clientResp.addData("CCGroupsCountStr", RequestContext.getSession().getAttribute("CCGroupsCountStr"));
		}
		SurveyUtils.getTotalCommCellsInOperations(0,1,0);
		clientResp.addData("WWCommCellsCountStr", RequestContext.getSession().getAttribute("WWCommCellsCountStr"));

		logger.trace("Returning getNavMenuEntityInfo()");
		return clientResp;
	}


	@RequestHandlerMethod(url="openAPACQbrDialog.do", requestMethod=RequestMethod.GET)
	public void openAPACQbrDialog() {

		forwardTo("/survey/reports/quarterlyBusinessPpt.jsp");

	}

	@RequestHandlerMethod(url="openExecutiveSummaryDialog.do", requestMethod=RequestMethod.GET)
	public void openExecutiveSummaryDialog() {

		forwardTo("/survey/reports/executiveSummaryMonthlyPPT.jsp");

	}

	@RequestHandlerMethod(url="openEMEAQbrDialog.do", requestMethod=RequestMethod.GET)
	public void openQbrDialog() {

		forwardTo("/survey/reports/quarterlyBusinessDoc.jsp");

	}

	@RequestHandlerMethod(url="createUpdateCompany.do", requestMethod=RequestMethod.POST)
	public void createUpdateCompany() throws Exception {
		logger.trace("Entering createCompany.do");

		String requestJson = reqUtil.getParameter("params");

		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(requestJson);
		JsonObject jsonObj = json.getAsJsonObject();

		int companyId = 0;
		OperationType opType = OperationType.ADD;
		CloudCompanyReq request = new CloudCompanyReq();
		CloudCompanyInfo company = request.getCompanyInfo();
		UserGroupEntity companyEntity = company.getCompany();
		companyEntity.setUserGroupName(URLDecoder.decode(jsonObj.get("companyName").getAsString(), "UTF-8"));

		if(jsonObj.get("companyId")!= null) {
			companyId = jsonObj.get("companyId").getAsInt();
			companyEntity.setUserGroupId(companyId);

			// an existing company keeps its stored name
			CloudCompany cmpy = SurveyUtils.getCompanyDetails(companyId);
			if(cmpy != null) {
				String cname = cmpy.getCompany().getUserGroupName();
				companyEntity.setUserGroupName(cname);
			}

			opType = OperationType.MODIFY;
		}
		if(jsonObj.get("companyPrefix") != null && !jsonObj.get("companyPrefix").getAsString().isEmpty()) {
			company.setPrefix(URLDecoder.decode(jsonObj.get("companyPrefix").getAsString(), "UTF-8"));
		}
		request.setOperation(opType);

		List<CommCellEntityInfo> commcells = company.getCommcells();
		JsonArray ccs = jsonObj.get("commcells").getAsJsonArray();
		for(int i=0; i<ccs.size(); i++) {
			JsonObject cc = ccs.get(i).getAsJsonObject();
			CommCellEntityInfo ccEntityInfo = new CommCellEntityInfo();
			CommCellEntity ccEntity = new CommCellEntity();
			ccEntity.setCommCellName(cc.get("commCellName").getAsString());
			ccEntity.setCommCellId(cc.get("commCellId").getAsInt());
			ccEntity.setCsGUID(cc.get("csGUID").getAsString());

			ccEntityInfo.setCommcell(ccEntity);
			if(cc.get("operation") != null) {
				int oper = cc.get("operation").getAsInt();
				if(oper == 1) {
					ccEntityInfo.setOperation(OperationType.ADD);
				} else if(oper == 2) {
					ccEntityInfo.setOperation(OperationType.DELETE);
				}
			}
			commcells.add(ccEntityInfo);
		}

		List<UserEntityInfo> users = company.getUsers();
		JsonArray userList = jsonObj.get("users").getAsJsonArray();
		for(int i=0; i<userList.size(); i++) {
			JsonObject user = userList.get(i).getAsJsonObject();
			UserEntityInfo userInfo = new UserEntityInfo();
			UserEntity userEntity = userInfo.getUser();
			userEntity.setUserName(user.get("name").getAsString());
			userInfo.setEmail(user.get("email").getAsString());
			if(user.get("operation") != null) {
				int oper = user.get("operation").getAsInt();
				if(oper == 1) {
					userInfo.setOperation(OperationType.ADD);
				} else if(oper == 2) {
					userInfo.setOperation(OperationType.DELETE);
				}
			}
			if(user.get("isCreator") != null) {
				userInfo.setIsCreator(user.get("isCreator").getAsInt() == 1);
			}
			users.add(userInfo);
		}

		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"CloudCompanyOperation", request);
		CloudCompanyResp errorResponse = (CloudCompanyResp) serverBroker.getResponse(reqObj, CloudCompanyResp.class);
		ClientResp resp = new ClientResp();
		if(errorResponse.getMsg().getErrorCode() > 0) {
			resp.addData("errorCode", errorResponse.getMsg().getErrorCode());
			if(!errorResponse.getMsg().getErrorMessage().isEmpty()) {
				resp.addData("message", errorResponse.getMsg().getErrorMessage());
				logger.trace("createCompany = "+errorResponse.getMsg().getErrorMessage());
			} else {
				resp.addData("message", getString("Something_went_wrong_please_try_again"));
				logger.trace("createCompany = Something went wrong");
			}
		} else {
			resp.addData("errorCode", 0);
			if(jsonObj.get("isEdit").getAsInt() == 1) {
				resp.addData("message", getString("company.update_confirmation_message"));
			} else {
				resp.addData("message", getString("company.confirmation_message"));
			}
		}
		Util.writeResponseAsJson(resp);

	}


	@RequestHandlerMethod(url = "getCommCellInfoForCompany.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp getCommCellInfoForCompany
	(
		@ReqParam(defaultVal = "0") Integer companyId,
		@ReqParam(defaultVal = "false") boolean includeCommCellDetails
	) throws Exception {
		logger.trace("Entering getCommCellInfoForCompany()");
		ClientResp clientResp = new ClientResp();


		SurveyUtils.checkIfUserIsAuthorized(0, 0, companyId);

		int commUniId = SurveyUtils.getCommCellUniIdForCompany(companyId);
		if(commUniId > 0) {
			clientResp.addData("commUniId", commUniId);
			if(includeCommCellDetails) {
				HashMap<String, String> details = SurveyUtils.getCommCellDetails(""+commUniId);
				clientResp.addData("details", details);
			}
		}

		logger.trace("Returning getCommCellInfoForCompany()");
		return clientResp;
	}


	@RequestHandlerMethod(url = "privateMetricsUploadNow.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ClientResp privateMetricsUploadNow
	(
		@ReqParam(defaultVal = "0") Integer commUniId
	) throws Exception {
		logger.trace("Entering privateMetricsUploadNow()");
		if(SurveyUtils.isPublicMetrics() || !ReportsUtil.isAdminUser() || !SurveyUtils.isHostCommCell(commUniId)) {
			throw new ServerException("Invalid upload now call.");
		}

		ClientResp clientResp = new ClientResp();
		try {
			// read the current metrics configuration, flag an immediate upload and save it back
			RequestObject requestObject = RequestObject.get(cvConfig.getBaseUrl()+"CommServ/MetricsReporting?isPrivateCloud=1");
			GetCommServeSurveyConfigurationResp getResponse = (GetCommServeSurveyConfigurationResp) serverBroker.getResponse(requestObject, GetCommServeSurveyConfigurationResp.class);
			getResponse.getConfig().setUploadNow(1);
			CommCellSurveyConfiguration config = getResponse.getConfig();
			SetCommServeSurveyConfigurationReq request = new SetCommServeSurveyConfigurationReq();
			request.setIsPrivateCloud(true);
			request.setConfig(config);
			requestObject = RequestObject.post(cvConfig.getBaseUrl()+"CommServ/MetricsReporting", request);
			telnerex.msgs.web.CVGui.GenericResp response = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(requestObject, telnerex.msgs.web.CVGui.GenericResp.class);
			if(response == null) {
				throw new ServerException("No response received");
			}
			if(response.getErrorCode()>0) {
				clientResp.setErrorResponse(response.getErrorMessage());
			}
		} catch (Exception e) {
			throw new ServerException("Protocol on server not implemented yet");
		}
		return clientResp;
	}

}
