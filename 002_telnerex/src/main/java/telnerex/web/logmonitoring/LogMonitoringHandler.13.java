package telnerex.web.logmonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.LogMonitoring.DashBoardInfo;
import telnerex.msgs.web.LogMonitoring.DashBoardOperationReq;
import telnerex.msgs.web.LogMonitoring.DashBoardProp;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.ImportDashInfoResp;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchType;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
	@Inject
	private LoginContext loginContext;

	@RequestHandlerMethod(url = "deleteLMDashBoard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void removeDashboard() throws Exception {
		ServerResponse sResp = null;
        Object response = null;
		String dashIdStr = LegacyRequestUtil.getParameter("dashId", null);
		Long dashId = ((dashIdStr != null) ? Long.valueOf(Long.parseLong(dashIdStr)) : null);
		int creatorId = (int) LegacyRequestUtil.getIntegerParameter("creatorId",
				loginContext.getUserEntity().getUserId());
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);
		DashBoardOperationReq req = new DashBoardOperationReq();
		DashBoardInfo dInfo = new DashBoardInfo();
		dInfo.setDashBoardId(dashId);
		dInfo.setCreator(creator);
		req.setDashBoardInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
		req.setOperationType(SearchOperation.DELETE);

		if (logger.isDebugEnabled()) {
			logger.debug("Dashboard Delete Req: " + XMLEncoder.encode(req));
		}

			try {
		    RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/dashboard/operations", req);
	        sResp = (ServerResponse)  serverBroker.getServerXmlResponse(requestObjectTest);
		} catch (Exception e) {
			logger.error("Dashboard Delete Error ", e);
			
		}

        if(sResp != null) {
            response = sResp.getResponse();
        }	
          
        Util.writeResponseAsJson(response);		
	}

	// Braces in the label parameter stand for angle brackets
	public String getEncodedSearchLabel() {
		String searchLabel = LegacyRequestUtil.getParameter("searchLabel", null);
		if (searchLabel != null) {
			searchLabel = searchLabel.replace("{", "<").replace("}", ">");
		}
		return searchLabel;
	}

	public boolean isValidStrField(String solrFieldName) {
		return solrFieldName != null && !solrFieldName.isEmpty() && (solrFieldName.endsWith("_sf")
				|| solrFieldName.endsWith("_lf") || solrFieldName.endsWith("_sn") || solrFieldName.endsWith("_ln")
				|| solrFieldName.endsWith("_xf") || solrFieldName.endsWith("_xn") || solrFieldName.endsWith("_lt")
				|| solrFieldName.endsWith("_ss") || solrFieldName.endsWith("_ls") || solrFieldName.endsWith("_tp")
				|| solrFieldName.toLowerCase().equals("monitoringpolicyname")
				|| solrFieldName.toLowerCase().equals("templatename") || solrFieldName.toLowerCase().equals("clientname")
				|| solrFieldName.toLowerCase().equals("filename"));
	}

	public boolean isValidNumericField(String solrFieldName) {
		return solrFieldName != null && !solrFieldName.trim().isEmpty() && (solrFieldName.endsWith("_if")
				|| solrFieldName.endsWith("_df") || solrFieldName.endsWith("_in") || solrFieldName.endsWith("_is")
				|| solrFieldName.endsWith("_dn") || solrFieldName.endsWith("_ds") || solrFieldName.endsWith("_fs")
				|| solrFieldName.endsWith("_bs") || solrFieldName.endsWith("_DEC_OF_HEX")
				|| solrFieldName.endsWith("_DEC_OF_BIN") || solrFieldName.endsWith("_FLOAT_OF_HEX")
				|| solrFieldName.endsWith("_FLOAT_OF_BIN"));
	}

	public String getSolrWithoutSuffixNameForDispName(String fieldName) {
		HttpSession session = RequestContext.getSession();
		HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session
				.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP");
		if ((display_SolrNameWithoutSuffix_Map != null) && (display_SolrNameWithoutSuffix_Map.get(fieldName) != null)) {
			return display_SolrNameWithoutSuffix_Map.get(fieldName);
		}
		return fieldName;
	}
	
	@RequestHandlerMethod(url = "addImportDashboard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void addDashboard() throws Exception {

		SearchOperationReq req = new SearchOperationReq();

		String importDashInfo = LegacyRequestUtil.getParameter("importDashInfo", null);
		JsonParser parser = new JsonParser();
		JsonObject element = parser.parse(importDashInfo).getAsJsonObject();
		
		JsonObject dashInfo = element.get("dInfo").getAsJsonObject();
		String dashName = dashInfo.get("dashBoardName").getAsString();

		int creatorId = loginContext.getUserEntity().getUserId();
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);

		MonitoringApplicationType appType = getActiveAppType();

		JsonArray searchList = element.get("sList").getAsJsonArray();
		
		Boolean isClientNavigation = dashInfo.get("isClientNavigation").getAsBoolean();
		String clientNavigationApp = dashInfo.get("clientNavigationApp").getAsString();
		List<SearchInfo> searchInfoList = new ArrayList<SearchInfo>();
		for (int searchIndex = 0; searchIndex < searchList.size(); searchIndex++) {

			JsonObject currSearch = searchList.get(searchIndex).getAsJsonObject();

			String searchName = currSearch.get("Name").getAsString();
			String url = currSearch.get("URL").getAsString();
			url = (((url != null) && !url.trim().isEmpty()) ? url.trim() : null);
			int searchType = currSearch.get("Type").getAsInt();
			int orderId = currSearch.get("OrderId").getAsInt();
			long status = currSearch.get("Status").getAsLong();
			boolean isImplicitSearch = currSearch.get("isImplicitSearch").getAsBoolean();

			if (url != null) {

				SearchURLInfo searc1 = new SearchURLInfo();
				searc1.setBrowserURL(url);
				searc1.setSearchType((SearchType) EnumUtil.getEnum(SearchType.class, searchType));
				searc1.setOrderId(orderId);
				searc1.setSolrQuery("");
				searc1.setSolrQuery(null);
				searc1.setIsImplicitSearch(isImplicitSearch);
				searc1.setSearchLabel("");
				searc1.setTrendBrowserURL("");
				searc1.setSearchLabel(null);

				SearchInfo search = new SearchInfo();
				search.setCreator(creator);
				search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(searc1));
				search.setSearchName(searchName);
				search.setStatus(status);
				search.setIsPrivate(1);
				search.setAppType(appType);
				

				DashBoardInfo dInfo = new DashBoardInfo();
				dInfo.setDashBoardName(dashName);
				dInfo.setAppType(appType);
				dInfo.setCreator(creator);
				
				DashBoardProp dashboardProp = new DashBoardProp();
				dashboardProp.setClientNavigationApp(clientNavigationApp);
				dashboardProp.setIsClientNavigation(isClientNavigation);
				dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				
				
				search.setDashInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
				searchInfoList.add(search);
			}

		}
		req.setOperationType(SearchOperation.SET);
		req.setSearchInfo(searchInfoList);
		if (logger.isDebugEnabled()) {
			logger.debug("Import Dashboard Req: " + XMLEncoder.encode(req));
		}


		ImportDashInfoResp importDashInfoResp = new ImportDashInfoResp();
		DashBoardInfo dashboardInfo = null;
		String errorString = "";
		
		try {
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
		ServerResponse sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
		

		logger.debug("Import Dashboard Resp: " + XMLEncoder.encode(sResp));
		
		if(sResp.getResponse() != null)
		{	
			if(sResp.getResponse() instanceof SearchInfo)
			{
				SearchInfo search = (SearchInfo) sResp.getResponse();
				
				if(search != null)
				{
					List<DashBoardInfo> dashboardInfoList = search.getDashInfo();
		
					if(dashboardInfoList != null && dashboardInfoList.get(0) != null)
						dashboardInfo = dashboardInfoList.get(0); 
				}
			}
			else if(sResp.getResponse() instanceof ImportDashInfoResp)
			{
				ImportDashInfoResp searchC = (ImportDashInfoResp) sResp.getResponse();
				dashboardInfo = searchC.getDInfo(); 
				errorString = searchC.getErrorString(); 
			}
			else
			{
				GenericEntityResponse searchC  = (GenericEntityResponse) sResp.getResponse();
				errorString = searchC.getErrorString(); 
			}

			importDashInfoResp.setDInfo(dashboardInfo);
			importDashInfoResp.setErrorString(errorString);
		}	
		} catch(Exception e) {
			logger.error("Search Create Error ",e);
		}				
		
		
		JsonObject importedDashboardJson = CVCoreUtil.getJsonObjectForJavaObject(importDashInfoResp);
		if(importedDashboardJson.get("dInfo") != null) {
			JsonObject dashboardItem = importedDashboardJson.get("dInfo").getAsJsonObject();
			
			if (dashboardItem != null) {
				if (dashboardItem.get("dashBoardProp") != null) {
					String dashboardPropxml = dashboardItem.get("dashBoardProp").getAsString();
				
					dashboardItem = processDashBoardListResponse(dashboardItem, dashboardPropxml);
				} else {
					dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
					dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
				}
			}
			importedDashboardJson.remove("dInfo");
			importedDashboardJson.add("dInfo",dashboardItem);
		}	
		Util.writeResponseAsJson(importedDashboardJson);
				
    }
	
	public static GetDisplayNameForFieldNamesResp getColsObjToShowInEmail(JsonObject colResp) throws Exception {
		String colInfo = null;
		GetDisplayNameForFieldNamesResp fieldResp = null;
		HttpSession session = RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
				.getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());
		if (fieldDisplayMap != null && colResp.get("cols") != null && colResp.get("cols").getAsJsonArray().size() > 0) {
			boolean isSelectQuery = colResp.get("isSelectQuery").getAsBoolean();
			JsonArray colArr = colResp.get("cols").getAsJsonArray();
			fieldResp = new GetDisplayNameForFieldNamesResp();
			List<displayNameForField> fieldList = new ArrayList<displayNameForField>();
			if (!isSelectQuery) {
				for (JsonElement colEle : colArr) {
					JsonObject curColInfo = colEle.getAsJsonObject();
					displayNameForField curField = new displayNameForField();
					displayNameForField fieldInfo = fieldDisplayMap.get(curColInfo.get("name").getAsString());
					curField.setDisplayName(fieldInfo.getDisplayName());
					curField.setSolrFieldName(fieldInfo.getSolrFieldName());
					curField.setSolrFieldNameWithoutFieldTypeIdentifier(
							fieldInfo.getSolrFieldNameWithoutFieldTypeIdentifier());
					fieldList.add(curField);
				}
			} else {
				@SuppressWarnings("unchecked")
				HashMap<String, String> fieldMap = (HashMap<String, String>) session
						.getAttribute("FIELD_MAP" + getUniqueDashSearchKey());
				if (fieldMap != null) {
					for (JsonElement colEle : colArr) {
						JsonObject curColInfo = colEle.getAsJsonObject();
						String curCol = curColInfo.get("name").getAsString();
						displayNameForField fieldInfo = fieldDisplayMap.get(curCol);
						displayNameForField curField = new displayNameForField();
						curField.setDisplayName(curColInfo.get("dispName").getAsString());
						curField.setSolrFieldName(fieldInfo.getSolrFieldName());
						curField.setSolrFieldNameWithoutFieldTypeIdentifier(
								fieldInfo.getSolrFieldNameWithoutFieldTypeIdentifier());
						fieldList.add(curField);
					}
				}
			}
			fieldResp.setDisplayNames(fieldList);
		}
		return fieldResp;
	}

	private String getColsToShowInEmail(String colsToPutInEmail, boolean convertToObject) throws Exception {
		String colInfo = null;
		if (!colsToPutInEmail.isEmpty()) {
			GetDisplayNameForFieldNamesResp resp = null;
			if (convertToObject) {
				resp = (GetDisplayNameForFieldNamesResp) CVCoreUtil
						.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, colsToPutInEmail);
				colInfo = XMLEncoder.encode(resp);
			} else {
				JsonParser parser = new JsonParser();
				JsonObject colResp = parser.parse(colsToPutInEmail).getAsJsonObject();
				resp = getColsObjToShowInEmail(colResp);
				if (resp != null) {
					colInfo = XMLEncoder.encode(resp);
				}
			}
			if (colInfo != null) {
				colInfo = URLEncoder.encode(colInfo);
			}
		}
		return colInfo;
	}
	

	@RequestHandlerMethod(url = "restoreToPrecookedDashboard", requestMethod = RequestMethod.POST)
	
	@SuppressWarnings("unchecked")
	public void restoreToPrecookedDashboard() throws Exception {

		Object response = null;
		ServerResponse sResp = null;
		try {
			RequestObject requestObjectTest = new RequestObject(
					Util.getBaseUrl() + "logmonitoring/dashboard/restoreToPrecookedDashboard?appType="+ getAppTypeParam().getEnumValue());
			
			sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
			if (sResp != null) {
				response = sResp.getResponse();
			}
		} catch (Exception e) {
			logger.error("Factory restore to default dashboard error: ", e);

		}
		Util.writeResponseAsJson(sResp);

	}

	@RequestHandlerMethod(url = "addSearchToDashboard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void addSearchEntry() throws Exception {

		ServerResponse sResp = null;
        Object response = null;
		SearchURLInfo searc1 = null;

		LegacyRequestUtil.getBooleanParameter("useAlertConfigParams", false).booleanValue();
		String url = RequestContext.getRequest().getParameter("url");
		String trendURL = RequestContext.getRequest().getParameter("trendURL");
		String sName = LegacyRequestUtil.getParameter("lmSearchName",
				(url != null) ? URLDecoder.decode(url, "UTF-8") : null);
		sName = (sName != null) ? sName.replace("&", " , ").replace("?", "") : sName;

		int searchType = Integer.parseInt(LegacyRequestUtil.getParameter("type", "1"));
		int orderId = Integer.parseInt(LegacyRequestUtil.getParameter("orderId", "-1"));
		long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "1"));
		String dashName = LegacyRequestUtil.getParameter("dashName", "");
		long dashStatus = Long.parseLong(LegacyRequestUtil.getParameter("dashStatus", "0"));
		Boolean dashClientNav = LegacyRequestUtil.getBooleanParameter("dashClientNav", false);		
		String clientNavApp = LegacyRequestUtil.getParameter("dashClientNavApp", "");
		int creatorId = (int) LegacyRequestUtil.getIntegerParameter("creatorId",
				loginContext.getUserEntity().getUserId());
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);
	
		int dashCreatorId = (int) LegacyRequestUtil.getIntegerParameter("dashCreatorId", creatorId);
		UserEntity dashCreator = new UserEntity();
		dashCreator.setUserId(dashCreatorId);
		dashCreator.set_type_(EntityType.USER_ENTITY);
	
		boolean isImplicitSearch = LegacyRequestUtil.getBooleanParameter("isImplicitSearch", false);
		MonitoringApplicationType appType = getActiveAppType();

		JsonObject alertsList = (JsonObject) new Gson()
				.fromJson(RequestContext.getRequest().getParameter("searchAlertList"), JsonObject.class);
		
		url = (((url != null) && !url.trim().isEmpty()) ? url.trim() : null);

		if (url != null) {
			SearchOperationReq req = new SearchOperationReq();

			searc1 = new SearchURLInfo();
			searc1.setBrowserURL(url);
			searc1.setTrendBrowserURL(trendURL);
			searc1.setSearchType((SearchType) EnumUtil.getEnum(SearchType.class, searchType));
			searc1.setOrderId(orderId);
			searc1.setSolrQuery(LegacyRequestUtil.getParameter("solrQuery", null));
			searc1.setSolrQueryWithoutTime(LegacyRequestUtil.getParameter("solrQueryWithoutTime", null));
			searc1.setIsImplicitSearch(isImplicitSearch);
			searc1.setSearchLabel(getEncodedSearchLabel());

			if (alertsList != null) {
				try {
					searc1.setAlertInfoLst(getAlertList(alertsList, searc1));
				} catch (Exception e) {
					e.printStackTrace();
					JsonObject error = new JsonObject();
					error.add("msg", new JsonPrimitive(e.getMessage()));
					Util.writeResponseAsJson(error);
				}

			}

			SearchInfo search = new SearchInfo();
			search.setCreator(creator);
			search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(searc1));
			search.setSearchName(sName);
			search.setStatus(status);
			search.setIsPrivate(1);
			search.setAppType(appType);

			String dashIdStr = LegacyRequestUtil.getParameter("dashId", null);
			Long dashId = ((dashIdStr != null) ? Long.valueOf(Long.parseLong(dashIdStr)) : null);
			if ((dashId != null) || !dashName.trim().isEmpty()) {
				DashBoardInfo dInfo = new DashBoardInfo();
				dInfo.setDashBoardId(dashId);
				dInfo.setDashBoardName(dashName);
				dInfo.setStatus(dashStatus);
				
				if (appType == MonitoringApplicationType.SYSTEM_MONITORING) {
					DashBoardProp dashboardProp = new DashBoardProp();
					dashboardProp.setIsClientNavigation(dashClientNav);
					dashboardProp.setClientNavigationApp(clientNavApp);
				
					dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				} else if(dashName.equals("HyperV")) {
					DashBoardProp dashboardProp = new DashBoardProp();
					dashboardProp.setIsVMNavigation(true);
					dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				} else {
					dInfo.setDashBoardProp(null);
				}
				dInfo.setCreator(dashCreator);
				search.setDashInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
			}
			req.setOperationType(SearchOperation.SET);

			req.setSearchInfo(Arrays.asList(new SearchInfo[] { search }));

			if (logger.isDebugEnabled()) {
				logger.debug("Search Create Req: " + XMLEncoder.encode(req));
			}

			try {
			    RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
			    sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
			    processResponse(sResp, search);
			} catch (Exception e) {
				logger.error("Search Create Error ", e);
				JsonObject error = new JsonObject();
				error.add("msg", new JsonPrimitive(e.getMessage()));
				Util.writeResponseAsJson(error);
				return;
			}
		}
		Util.writeResponseAsJson(response);		
	}

}
