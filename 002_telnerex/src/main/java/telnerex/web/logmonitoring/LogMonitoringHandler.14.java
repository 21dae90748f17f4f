package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.ColumnEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.TemplateEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.LogMonitoring.Column;
import telnerex.msgs.web.LogMonitoring.DataType;
import telnerex.msgs.web.LogMonitoring.DeleteSharedEntityReq;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.GetListOfTemplatesResp;
import telnerex.msgs.web.LogMonitoring.LMTemplate;
import telnerex.msgs.web.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.Operation;
import telnerex.msgs.web.LogMonitoring.OperationType;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.SharePermission;
import telnerex.msgs.web.LogMonitoring.ShareUserInfo;
import telnerex.msgs.web.LogMonitoring.ShareUserStatus;
import telnerex.msgs.web.LogMonitoring.ShareUserType;
import telnerex.msgs.web.LogMonitoring.SharedEntityId;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.LogMonitoring.SharedEntityOpResponse;
import telnerex.msgs.web.LogMonitoring.TemplateStatus;
import telnerex.msgs.web.LogMonitoring.TemplateXML;
import telnerex.msgs.web.LogMonitoring.TypeFormat;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import jakarta.servlet.http.HttpServletRequest;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

	public void processResponse(ServerResponse sResp,SearchInfo search) throws Exception {
		if (sResp == null) {
			return;
		}	
		Object r = sResp.getResponse();
		if (r == null) {
			return;
		}
		
		if (r instanceof SearchInfo) {
			if (logger.isDebugEnabled()) {
				logger.debug("Search Create Resp: " + XMLEncoder.encode(r));
			}

			if (((SearchInfo) r).getUrlInfo() != null && !((SearchInfo)r).getUrlInfo().trim().isEmpty()) {
				SearchURLInfo searchURLInfo = (SearchURLInfo) XMLDecoder.decode(((SearchInfo)r).getUrlInfo(), "telnerex.msgs.web.");
				sendJSONResponse(getSearchJsonObject(search, searchURLInfo,((SearchInfo) r).getSearchId(),((SearchInfo)r).getDashInfo()).toString());
			}
			return;
		} else if (search.getStatus().longValue() != 1L) {
			throw new Exception(((GenericEntityResponse) r).getErrorString());
		}
	}	
	
	@RequestHandlerMethod(url = "updateSearchQuery", requestMethod = RequestMethod.POST)
	public void updateSearchQuery() throws Exception {
		
		SearchOperationReq req = new SearchOperationReq();
		req.setOperationType(SearchOperation.MODIFY_QUERY);
		
		SearchInfo searchInfo = new SearchInfo();
		SearchURLInfo urlInfo = new SearchURLInfo();
		urlInfo.setBrowserURL(LegacyRequestUtil.getParameter("browserURL", ""));
		urlInfo.setTrendBrowserURL(LegacyRequestUtil.getParameter("trendURL"));
		urlInfo.setSearchLabel(getEncodedSearchLabel());
		urlInfo.setSolrQuery(LegacyRequestUtil.getParameter("solrQuery", ""));
		urlInfo.setSolrQueryWithoutTime(LegacyRequestUtil.getParameter("solrQueryWithoutTime", ""));
		try {
			searchInfo.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
		} catch (Exception e) {
			searchInfo.setUrlInfo("");
		}
		
		searchInfo.setSearchId(LegacyRequestUtil.getLongParameter("searchId", null));
		
		String policyForAlert = LegacyRequestUtil.getParameter("policyForAlert",null);
		if(policyForAlert != null){
			String[] policies = StringUtils.split(policyForAlert, ",");
			List<Integer> policyIds = new ArrayList<Integer>();
			for(int i=0;i<policies.length;i++){
				if(!policies[i].isEmpty()){
					policyIds.add(Integer.valueOf(policies[i]));
				}						
			}
			searchInfo.setPoliciesForAlert(policyIds);			
		}
		
		req.setSearchInfo(Arrays.asList(searchInfo));		
		if (logger.isDebugEnabled()) {
			try {
				logger.debug("Search Edit Request: " + XMLEncoder.encode(req));
			} catch (Exception e) {
				logger.error("Error enabling-disable/delete operation on alert " + e.getMessage());
			}
		}
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations",req);
	   	 ServerResponse sResp = serverBroker.getServerXmlResponse(requestObjectTest);
	   	 Util.writeResponseAsJson(sResp);
	    }
		
		
	@RequestHandlerMethod(url = "shareSavedSearch.do", requestMethod = RequestMethod.POST)
	public void share() {
		HttpServletRequest request = RequestContext.getRequest();
		int entityId = LegacyRequestUtil.getIntegerParameter("entityId", 0);
		String entityName = LegacyRequestUtil.getParameter("entityName", "");
		request.setAttribute("ENTITYID", entityId);
		request.setAttribute("ENTITYNAME", entityName);
		request.setAttribute("ENTITYTYPE", LegacyRequestUtil.getParameter("entityType", "" + EntityType.LM_SHARED_ENTITY));
		forwardTo("/logMonitoring/shareEntityDialog.jsp");
	}	
	
	@RequestHandlerMethod(url = "deleteShare", requestMethod = RequestMethod.POST)
	public void deleteSharedEntityInfo() throws Exception {
		int sharedId = Integer.parseInt(LegacyRequestUtil.getParameter("shareId","0"));
		DeleteSharedEntityReq req = new DeleteSharedEntityReq();
		SharedEntityId sharedEntityObj = new SharedEntityId();
		sharedEntityObj.setSharedEntityId(sharedId);
		req.setSharedEntityId(Arrays.asList(sharedEntityObj));
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/DeleteshareOperation",req);
		
		SharedEntityOpResponse sharedEntityResp = (SharedEntityOpResponse)serverBroker.getResponse(requestObjectTest, SharedEntityOpResponse.class);
		GenericEntityResponse entityResp = sharedEntityResp.getEntityResponse();
		JsonObject sharedResp = new JsonObject();
		Long errorcode = entityResp.getErrorCode();
		if(errorcode.longValue() == 1L){
			String errorMsg = sharedEntityResp.getEntityResponse().getErrorString();
			sharedResp.add("errorMsg",new JsonPrimitive(errorMsg));
		}
		sendJSONResponse(sharedResp != null ? sharedResp.toString() : null);
	}	

	public SharedEntityInfo populateShareInfo(int shareId, String searchId, String userInfo,String[] monitoringPolicyIdList, String message) throws Exception{
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(userInfo);
		JsonObject obj = element.getAsJsonObject(); //since you know it's a JsonObject
		JsonArray usersList = obj.get("addedUsers").getAsJsonArray();
		List<ShareUserInfo> shareUserInfo = new ArrayList<ShareUserInfo>();		
		if (usersList != null) {
			for (int i = 0; i < usersList.size(); i++) {
				ShareUserInfo shareUserList = new ShareUserInfo();			
				JsonObject currUser = usersList.get(i).getAsJsonObject();			
				String loginName = currUser.get("loginName").getAsString().trim();
				if(!loginName.isEmpty()){					
					String userType = currUser.get("type").getAsString();
					if (userType.equals("USER")){					
						UserEntity user = new UserEntity();
						user.setUserName(loginName);
						shareUserList.setUserType(ShareUserType.USER);
						shareUserList.setUser(user);
					}else if(userType.equals("COMMCELL_GROUP")){
						UserGroupEntity usergroup = new UserGroupEntity();
						usergroup.setUserGroupName(loginName);
						shareUserList.setUserType(ShareUserType.COMMCELL_GROUP);
						shareUserList.setGroup(usergroup);
					}else if(userType.equals("EXTERNAL_GROUP")){
						ExternalGroupEntity externalgroup = new ExternalGroupEntity();
						externalgroup.setExternalGroupName(loginName);
						shareUserList.setUserType(ShareUserType.EXTERNAL_GROUP);
						shareUserList.setExternalGroup(externalgroup);
					}
					shareUserList.setPermission(SharePermission.VIEW);
					shareUserList.setUserStatus(ShareUserStatus.ENABLED);
					shareUserInfo.add(shareUserList);
				}				
			}
		}			
			SharedEntityId shareEntityId = new SharedEntityId();
			shareEntityId.setSharedEntityId(shareId);
			SharedEntityInfo sharedUserslist = new SharedEntityInfo();
			sharedUserslist.setSharedPolicies((List) RequestContext.getSession().getAttribute("sharedPolicies"));
			sharedUserslist.setSharedEntityId(shareEntityId);
			sharedUserslist.setSharetype(Enum.valueOf(EntityType.class,LegacyRequestUtil.getParameter("entityType", "" + EntityType.LM_SHARED_ENTITY)));
			sharedUserslist.setOriginalEntityId(searchId);
			sharedUserslist.setSharedTo(shareUserInfo);
			sharedUserslist.setMessage(message);
			return sharedUserslist;
	}
		
	public Map<String,TypeFormat> populateTypeFormats(){
		Map<String,TypeFormat> typeFormats = new HashMap<String,TypeFormat>();
		typeFormats.put("Decimal", TypeFormat.DECIMALINT);
		typeFormats.put("Hexadecimal", TypeFormat.HEXINT);
		typeFormats.put("Binary", TypeFormat.BINARYINT);
		typeFormats.put("14-3(DD-MM)", TypeFormat.DD_HYPHEN_MMDATE);
		typeFormats.put("3-14(MM-DD)", TypeFormat.MM_HYPHEN_DDDATE);
		typeFormats.put("14/3(DD/MM)", TypeFormat.DD_SLASH_MMDATE);
		typeFormats.put("3/14(MM/DD)", TypeFormat.MM_SLASH_DDDATE);
		typeFormats.put("14-3-91(DD-MM-YY)", TypeFormat.DD_HYPHEN_MM_HYPHEN_YYDATE);
		typeFormats.put("3-14-91(MM-DD-YY)", TypeFormat.MM_HYPHEN_DD_HYPHEN_YYDATE);
		typeFormats.put("14-3-1991(DD-MM-YYYY)", TypeFormat.DD_HYPHEN_MM_HYPHEN_YYYYDATE);
		typeFormats.put("3-14-1991(MM-DD-YYYY)", TypeFormat.MM_HYPHEN_DD_HYPHEN_YYYYDATE);
		typeFormats.put("14/3/91(DD/MM/YY)", TypeFormat.DD_SLASH_MM_SLASH_YYDATE);
		typeFormats.put("3/14/91(MM/DD/YY)", TypeFormat.MM_SLASH_DD_SLASH_YYDATE);
		typeFormats.put("14/3/1991(DD/MM/YYYY)", TypeFormat.DD_SLASH_MM_SLASH_YYYYDATE);
		typeFormats.put("3/14/1991(MM/DD/YYYY)", TypeFormat.MM_SLASH_DD_SLASH_YYYYDATE);
		typeFormats.put("14-Mar-91(DD-MMM-YY)", TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYDATE);
		typeFormats.put("14-Mar-1991(DD-MMM-YYYY)", TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYYYDATE);
		typeFormats.put("13:30:55(HH:MM:SS)", TypeFormat.HH_COLON_MM_COLON_SS24HRTIME);
		typeFormats.put("1:30:55 PM(HH:MM:SS AM/PM)", TypeFormat.HH_COLON_MM_COLON_SS12HRTIME);
		typeFormats.put("13:30(HH:MM)", TypeFormat.HH_COLON_MM24HRTIME);
		typeFormats.put("1:30 PM(HH:MM AM/PM)", TypeFormat.HH_COLON_MM12HRTIME);
		typeFormats.put("String without Separator", TypeFormat.STRINGWITHOUTSEPARATOR);
		typeFormats.put("String with Separator", TypeFormat.STRINGWITHSEPARATOR);
		typeFormats.put("Float", TypeFormat.FLOAT);
		typeFormats.put("Mar 14(MMM DD)", TypeFormat.VARIABLE_FORMAT);
		typeFormats.put("Integer (1398916807)", TypeFormat.EPOCHINT);
		typeFormats.put("Float (1398916807.824)", TypeFormat.EPOCHFLOAT);
		return typeFormats;		
	}
	
	
	@RequestHandlerMethod(url = "createTemplate", requestMethod = RequestMethod.POST)
	public void createTemplate() throws Exception{
		int columnSize = Integer.parseInt(LegacyRequestUtil.getParameter("columnSize","0"));
		int noOfHeader = Integer.parseInt(LegacyRequestUtil.getParameter("noOfHeaders","0"));
		String fileExtension = "*.CSV";
		String columnName = "";
		String dataTypeName = "";
		String format = "";
		String templateName = "";
		String description = "";
		String solrFieldName = "";
		int templateIndex = 3;
		List<Column> columnList = new ArrayList<Column>();
		Map<String,TypeFormat> typeFormats = populateTypeFormats();
		DataType dataType = DataType.STRING;
		TypeFormat typeFormat = TypeFormat.STRINGWITHSEPARATOR;
		List<OperationType> operationType = null;
		
		for (int i = 0; i < columnSize; i++) {
			operationType = new ArrayList<OperationType>();
			Column column = new  Column();
			ColumnEntity columnEntity = new ColumnEntity();
			columnName = LegacyRequestUtil.getParameter("file_" + i + "_columnName","String without Separator");
			dataTypeName = LegacyRequestUtil.getParameter("file_" + i + "_dataType","");
			format = LegacyRequestUtil.getParameter("file_" + i + "_format","");
			if(i < templateIndex){
				if(!templateName.equals("")){
					templateName+="_";
				}
				templateName+=columnName;
			}
			if(!description.equals("")){
				description+="_";
			}
			description+=columnName.trim();
			description+="_";
			description+=dataTypeName.trim();
			if(format.equals("")){
				typeFormat = TypeFormat.STRINGWITHOUTSEPARATOR;
			}else if(typeFormats.get(format) == null){
				typeFormat = TypeFormat.VARIABLE_FORMAT;
			}else{
				typeFormat = typeFormats.get(format);
			}
			description+="_";
			description+=TypeFormat.valueOf(typeFormat.toString());
			if (dataTypeName.equals("Number")){
				dataType = DataType.INT;
			}else if (dataTypeName.equals("String")){
				dataType = DataType.STRING;
			}else if (dataTypeName.equals("Date")){
				dataType = DataType.DATE;
			}else if (dataTypeName.equals("Time")){
				dataType = DataType.TIME;
			}else if (dataTypeName.equals("DateTime")){
				dataType = DataType.DATE;
			}
			//Following operation types are applicable for all columns i.e. date,time,string and number.
			column.setDefaultOpType(OperationType.EQUALS);
			operationType.add(OperationType.EQUALS);
			operationType.add(OperationType.DOESNOTEQUALS);
			if(dataTypeName.equals("String")){
				operationType.add(OperationType.CONTAINS);
				operationType.add(OperationType.DOESNOTCONTAINS);
				column.setDefaultOpType(OperationType.CONTAINS);
			}else{
				operationType.add(OperationType.LESSTHAN);
				operationType.add(OperationType.LESSTHANEQUAL);
				operationType.add(OperationType.GREATERTHAN);
				operationType.add(OperationType.GREATERTHANEQUAL);
				if(!dataTypeName.equals("Time")){
					operationType.add(OperationType.BETWEEN);
				}				
			}
			columnEntity.setColumnName(columnName);
			columnEntity.setColumnId(i+1);
			columnEntity.set_type_(EntityType.LM_COLUMN_ENTITY);
			solrFieldName = columnName.replaceAll(" ", "_");
			solrFieldName = solrFieldName.trim();
			column.setColumn(columnEntity);
			column.setPrimaryDataType(dataType);
			column.setPrimaryTypeFormat(typeFormat);
			column.setIsFacet(true);
			column.setIsMultiValued(false);
			column.setIsStored(true);
			column.setIsIndexed(true);
			column.setSolrFieldName(solrFieldName);
			column.setSupportedOpTypes(operationType);
			column.setUseThousandSeparator(false);
			column.setIndex(Long.valueOf(i));
			column.setDecimalPlaces(2);
			if(typeFormat == TypeFormat.VARIABLE_FORMAT){
				column.setFormat(format);
			}else{
				column.setFormat(" ");
			}
			columnList.add(column);
		}
		TemplateXML templateXml = new TemplateXML();
		templateXml.setTreatMultipleSeparatorAsOne(false);
		templateXml.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
		templateXml.setSeperatorList(8l);
		templateXml.setLengthOfHeader(noOfHeader+1);
		templateXml.setIsFixedWidth(false);
		templateXml.setFileExtension(fileExtension);
		templateXml.setColumns(columnList);
		String templateXmlString = XMLEncoder.encodeWithoutXmlHeader(templateXml);
		TemplateEntity templateEntity = new TemplateEntity();
		templateEntity.setTemplateName(templateName.trim());
		LMTemplate lmTemplate = new LMTemplate();
		lmTemplate.setLMTemplateEntity(templateEntity);
		lmTemplate.setLMTemplateXML(templateXmlString);
		lmTemplate.setStatus(TemplateStatus.HIDDEN);
		lmTemplate.setDescription(description);
		lmTemplate.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
		LMTemplateOperationReq lmTemplateOperationReq = new LMTemplateOperationReq();
		lmTemplateOperationReq.setOp(Operation.ADD);
		lmTemplateOperationReq.setLmTemplate(lmTemplate);
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/upload/templateOperations",lmTemplateOperationReq);
		GetListOfTemplatesResp templateResp = new GetListOfTemplatesResp();
		templateResp = (GetListOfTemplatesResp) serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
		JsonObject policyResp = new JsonObject();
		int policyId = 0;
		String policyName = "Template Already Exists";
		if(templateResp != null && templateResp.getLMTemplates() != null && !templateResp.getLMTemplates().isEmpty()){
			policyId = templateResp.getLMTemplates().get(0).getLMTemplateEntity().getTemplateId();
			policyName = templateResp.getLMTemplates().get(0).getLMTemplateEntity().getTemplateName();
		}		
		policyResp.add("name",new JsonPrimitive(policyName));
		policyResp.add("value",new JsonPrimitive(policyId));
		sendJSONResponse(policyResp != null ? policyResp.toString() : null);
	}
	
	@RequestHandlerMethod(url = "displayColumnInfoToCreateTemplate.do", requestMethod = RequestMethod.POST)
	public void showColumnInfoToCreateTemplate() {	
		HttpServletRequest request = RequestContext.getRequest();
		String html = request.getParameter("html");
		int noOfHeaders = Integer.parseInt(request.getParameter("noOfHeaders"));
		html = URLDecoder.decode(html);
		request.setAttribute("HTML",html);
		request.setAttribute("NOOFHEADERS",noOfHeaders);
		forwardTo("/logMonitoring/createTemplate.jsp");
	}
	

	
}
