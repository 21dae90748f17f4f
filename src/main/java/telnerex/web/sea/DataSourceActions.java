/*
 * Connects the data source screens to a REST back end. Each public method builds a URL from
 * cvConfig's base URL and an APIList path, fills in encoded path and query values, and may add a
 * "_cn" header. It sends the request through serverBroker and turns the reply into a Gson
 * JsonObject. Typed replies are checked for an Error with a code above zero, which goes to
 * BeanMapper.mapErrorToJsonObj; otherwise the whole reply is serialized with a Gson from
 * CVGson.buildGson. Several methods pass raw JSON strings straight through as text/plain. The bean
 * holds only the broker and config lookups, so its methods share no other state and can be called
 * in any order.
 */
package telnerex.web.sea;

import com.google.common.base.Splitter;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.Api.GetPlanDetailsResp;
import telnerex.msgs.web.App.Associations;
import telnerex.msgs.web.App.GenericEntityResp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetSecurityAssociationResponse;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.PermissionList;
import telnerex.msgs.web.App.RoleCategoryPermission;
import telnerex.msgs.web.App.SecurityAssociation;
import telnerex.msgs.web.App.SecurityAssociationForEntity;
import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.App.SecurityAssociationProperties;
import telnerex.msgs.web.App.UpdateSecurityAssociationRequest;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.CVSchema;
import telnerex.msgs.web.DM2ContentIndexing.CVSchemaField;
import telnerex.msgs.web.DM2ContentIndexing.ContainerTypes;
import telnerex.msgs.web.DM2ContentIndexing.ContentAnalyzerDetails;
import telnerex.msgs.web.DM2ContentIndexing.CreateCollectionReq;
import telnerex.msgs.web.DM2ContentIndexing.CreateDataSourceReq;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.DataSourceHistoryResp;
import telnerex.msgs.web.DM2ContentIndexing.Error;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.GetJDBCDriversResp;
import telnerex.msgs.web.DM2ContentIndexing.ManageSchemaReq;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSStatus;
import telnerex.msgs.web.DM2ContentIndexing.SEDSType;
import telnerex.msgs.web.DM2ContentIndexing.SEDataSource;
import telnerex.msgs.web.DM2ContentIndexing.SEEngineStatsInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEGenericMetaInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEGetUploadInfoResp;
import telnerex.msgs.web.DM2ContentIndexing.SEJobResp;
import telnerex.msgs.web.DM2ContentIndexing.SEProperty;
import telnerex.msgs.web.DM2ContentIndexing.SESchedule;
import telnerex.msgs.web.DM2ContentIndexing.SESearchView;
import telnerex.msgs.web.DM2ContentIndexing.SESearchViewGenericResp;
import telnerex.web.cloudConnector.OAuthFacebook;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.sea.model.DCubeSearchRequest;
import telnerex.web.sea.model.DSInfo;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One application-scoped instance serves every caller. (Its name "dCubeActions" went to the REST
 * service's sea.ws.DataSourceActions, already in the build: one web application cannot give two
 * beans the same name, and neither is looked up by it.) Each method keeps
 * its request data in local variables, so concurrent calls do not share anything beyond the two
 * lookups made when the bean is built.
 */
@ApplicationScoped
@Default
public class DataSourceActions {

    /**
     * Looked up once when the bean is built. Every method sends its request here: getResponse
     * deserializes the reply into the class it is given, and getStringResponseForReq returns the
     * raw body, which the callers parse themselves.
     */
    private ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
    private static Logger logger = LoggerFactory.getLogger(DataSourceActions.class);
    /**
     * Supplies the base URL that starts every request URL, and the comma-separated connector list
     * read by getConnectorsInfo.
     */
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    //List of API using in D-Cube UI
    public class APIList {
	/**
	 * Paths are relative and are appended straight after cvConfig.getBaseUrl(). The {0} and {1}
	 * placeholders are filled by MessageFormat.format, always with values already passed through
	 * encodePathSegment, so a slash inside an id cannot add a path segment.
	 */
	static final String GET_ANALYTICS_ENGINE = "dcube/getAnalyticsEngine";
	static final String ENGINE_DETAILS_API = "dcube/enginestats";
	/**
	 * {0} takes the engine id passed to getDBDrivers.
	 */
	static final String GET_JDBC_DRIVERS = "dcube/GetJDBCDrivers/{0}";
	static final String GET_DATASOURCE = "dcube/GetDataSources";
	static final String CREATE_DATASOURCE = "dcube/createDataSource";
	static final String DELETE_DATASOURCE = "dcube/deleteDataSource/{0}";
	static final String DELETE_CRAWLED_DATA ="dcube/deletedata/{0}";
	/**
	 * getSchema takes its URL template as the api argument rather than naming a constant, so this
	 * template is public. Like the others, it is filled with one encoded value in {0}.
	 */
	public static final String GET_DS_SCHEMA = "dcube/getDSSchema/{0}";
	static final String UPDATE_SCHEMA = "dcube/updateschema";
	static final String DELETE_FIELD = "dcube/deletefield/{0}/{1}";
	static final String SCHEDULE_DATASOURCE = "dcube/schedule";
	static final String GET_CRAWL_HISTORY = "dcube/GetHistory/{0}";
	static final String GET_CRAWL_STATUS = "dcube/getstatus/{0}";
	static final String START_CRAWL = "dcube/startJob/{0}";
	static final String STOP_CRAWL = "dcube/stopJob/{0}";
	/**
	 * {0} is the data source id and {1} is the handler name. doSearch fills both with encoded
	 * segments.
	 */
	static final String DO_SEARCH_NEW = "dcube/dosearch/{0}/{1}";
	static final String GET_UPLOAD_INFO = "dcube/uploadinfo";
	static final String SAVE_SEARCH_VIEW = "dcube/savesearchview";
	static final String GET_SEARCH_VIEW = "dcube/getsearchview";
	static final String DELETE_SEARCH_VIEW = "dcube/deletesearchview/{0}";
	static final String GET_META_INFO = "dcube/metainfo";
	static final String GET_AD_USER_SUGGESTION = "getADUserSuggestions";
	/**
	 * {0} takes the numeric entity type from EntityType.getEnumValue() and {1} takes the encoded
	 * id. MessageFormat formats numeric arguments with the default locale's NumberFormat, whereas
	 * string arguments are inserted as they are.
	 */
	static final String GET_DS_SHARE_USERS = "Security/{0}/{1}";
	static final String GET_USER_PERMISSIONS = "GetUserPermissionsOnEntity";
	static final String ADD_DS_SHARE_USER = "Security";
	//Solr
	static final String SAVE_SOLR_HANDLER = "dcube/savehandler";
	static final String GET_SOLR_HANDLER = "dcube/gethandler";
	static final String DELETE_SOLR_HANDLER = "dcube/deletehandler/{0}";
	static final String CREATE_FEDERATED = "dcube/savefederatedinfo";
	static final String GET_SEARCH_PARAMS = "dcube/getsearchparams";
	static final String CONFIGURE_CVDRILL_SERVER = "dcube/configureCvDrillServer";
	static final String SAVE_REPORT_VIEW = "dcube/savereportview";
        static final String GET_BASIC_DATASOURCES_INFO = "dcube/GetBasicDataSourcesInfo";
	static final String GET_REPORT_VIEW = "dcube/getreportview";
	static final String DELETE_REPORT_VIEW = "dcube/deletereportview/{0}";
	static final String IS_DATA_SOURCE_NAME_EXISTS = "dcube/isDataSourceNameExists";
	static final String GET_APP_DETAILS = "dcube/getAppDetails"; 
	static final String GET_HANDLER_DYNAMIC_PARAMS = "/dcube/getdynamicparams";
	static final String ADD_FIELD_TYPE = "dcube/schema/addFIeldType/{0}";
	static final String GET_COMMCELLS = "dcube/getcommcellinfo";
	static final String GET_CONTENT_ANALYZER_CLOUD = "getContentAnalyzerCloud";
	static final String GET_ALL_ENTITIES = "dcube/entity";
	static final String GET_ALL_CLIENTS = "dcube/accessNodes/{0}";
	static final String GET_CI_INCLUDE_FILTERS = "GlobalParam/Content Indexing Include Filters";
	static final String SHARE_DATASOURCE = "dcube/share/datasource";
	static final String SHARE_HANDLER = "dcube/share/handler";
	/**
	 * Filled by getPlanDetails, which appends a fixed propertyLevel query value after the
	 * formatted path.
	 */
	static final String GET_PLAN_DETAILS = "V2/Plan/{0}";
	static final String GET_ALL_ENTITIES_BY_CATEGORY = "EntityExtractionRules";
    }

    /**
     * Key names for the OAuthFacebook token exchange. LOGIN is passed to the provider's
     * constructor, and ACCESS_TOKEN names the property that getAccessTokenFB returns.
     */
    public class FBProperties {
	static final String APP_ID = "appId";
	static final String LOGIN = "login";
	static final String APP_SECRET = "appSecret";
	static final String OAUTH = "oAuth";
	static final String ACCESS_TOKEN = "access_token";
    }
    /**
     * Ten minutes in milliseconds (600000), which fits an int. In this class it is applied only to
     * the createDataSource request, which may also create a collection.
     */
    private static final Integer EXTRA_TIMEOUT = (int) Util.convertMinutesToMs(10);

    /**
     * Maps the permission names the UI uses to the numeric permission ids sent in security
     * requests. The constant's name() is the text returned to the UI, so renaming a constant
     * changes what the UI receives.
     */
    public enum UserCapability {
	View(201), Edit(202), Delete(203), Execute(204), Share(107);
	private int capability;

	private UserCapability(int s) {
	    capability = s;
	}

	public int getUserCapability() {
	    return capability;
	}

	/**
	 * Scans the five constants one by one. For example, 201 returns "View" and 107 returns
	 * "Share". Any id not in the table, such as 999, returns null, and every caller here skips
	 * null results.
	 */
	public static String getUserCapabilityById(int capability) {
	    for (UserCapability e : UserCapability.values()) {
		if (capability == e.capability)
		    return e.name();
	    }
	    return null;
	}
    }

    /**
     * Method to get Query parameters for a http request.
     * 
     * @param paramsMap
     * @return String
     */
    public static String getQueryString(HashMap<String, String> paramsMap) {
	// Keys are appended unencoded and values are URL-encoded. Pairs follow HashMap iteration
	// order, so parameter order is not fixed. A null value becomes the text "null" through string
	// concatenation. An empty map gives "", so callers can always append the result.
	String qs = "";
	for (String key : paramsMap.keySet()) {
	    qs += key + "=" + encodeQueryValue(paramsMap.get(key)) + "&";
	}
	if (!qs.isEmpty()) {
	    // removing the last &
	    qs = "?" + qs.substring(0, qs.length() - 1);
	}
	return qs;
    }

    /**
     * Method to get Query parameters for a http request from concatenated multimap
     * 
     * @param paramsMap
     * @return String
     */
    public static String getQueryString(Multimap<String, String> paramsMap) {

	// Works like the HashMap version, but each value under a key becomes its own pair. For
	// example, tag→[a, b] gives "?tag=a&tag=b", and the values keep the multimap's order within
	// each key.
	String qs = "";
	Iterator<String> it;
	for (String key : paramsMap.keySet()) {

	    it = paramsMap.get(key).iterator();
	    while (it.hasNext()) {
		qs += key + "=" + encodeQueryValue(it.next()) + "&";
	    }

	}
	if (!qs.isEmpty()) {
	    // removing the last &
	    qs = "?" + qs.substring(0, qs.length() - 1);
	}
	return qs;
    }

    private static String encodeQueryValue(String value) {
	// Uses form encoding, so a space becomes "+", which is valid in a query string. A null value
	// is returned as null rather than encoded.
	return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static String encodePathSegment(String value) {
	// In a path, "+" is a literal plus sign, so the form-encoded "+" is changed to "%20". A real
	// plus sign in the input has already become "%2B" and is not affected. For example, "my ds"
	// becomes "my%20ds" and "a/b" becomes "a%2Fb".
	return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * Method to build a path string from path parameters.
     * 
     * @param paramsMap
     * @return String
     */
    public static String getPathString(ArrayList<String> paramsMap) {
	// Puts a slash before every element and does not encode anything. For example, ["12", "view"]
	// gives "/12/view", and an empty list gives "".
	String ps = "";
	for (String pathParam : paramsMap) {
	    ps += "/" + pathParam;
	}
	return ps;
    }

    public Boolean getBooleanParameter(MultivaluedMap<String, String> form, String key, Boolean defaultVal) {
	// The default applies only when the key is absent. When the key is present, Boolean.valueOf on
	// its first value gives true only for "true" in any letter case, so "yes", "" or a null first
	// value all give false.
	Boolean returnVal = defaultVal;
	if (form.containsKey(key)) {
	    returnVal = Boolean.valueOf(form.getFirst(key));
	}
	return returnVal;
    }

    public Integer getIntegerParameter(MultivaluedMap<String, String> form, String key, Integer defaultVal) {
	// The default applies only when the key is absent. When the key is present, Integer.valueOf on
	// a non-numeric or null first value throws NumberFormatException instead of falling back to
	// the default.
	Integer returnVal = defaultVal;
	if (form.containsKey(key)) {
	    returnVal = Integer.valueOf(form.getFirst(key));
	}
	return returnVal;
    }

    /**
     * isAll must not be null, because it is turned into the retrieveall value with toString(). A
     * null reply from the broker returns null to the caller.
     */
    public JsonObject getAnalyticsEngines(Boolean isAll) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;

	HashMap<String, String> reqParams = new HashMap<>();
	reqParams.put("retrieveall", isAll.toString());
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_ANALYTICS_ENGINE + getQueryString(reqParams));
	GetCIServerResp resp = (GetCIServerResp) serverBroker.getResponse(reqObj, GetCIServerResp.class);

	if (resp != null) {
	    // Only the first entry of errList is checked. An entry with code 0 or below counts as
	    // success, and the full reply is serialized just as when the list is empty.
	    if (resp.getErrList() != null && resp.getErrList().size() > 0) {
		Error error = resp.getErrList().get(0);
		if (error != null && error.getErrorCode() > 0) {
		    respObj = BeanMapper.mapErrorToJsonObj(error);
		} else {
		    respObj = gson.toJsonTree(resp).getAsJsonObject();
		}
	    } else {
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }
	}
	return respObj;
    }

    public JsonObject getEngineDetails(String cloudId, String type) throws Exception {
	Gson gson = CVGson.buildGson();
	HashMap<String, String> reqParams = new HashMap<String, String>();
	JsonObject respObj = new JsonObject();
	// A cloudId of "-1" is treated like an empty one, so no cloudId parameter is sent. An empty
	// type likewise leaves out the datasource parameter.
	if (!CVCoreUtil.isNullOrEmpty(cloudId) && !"-1".equals(cloudId)) {
	    reqParams.put("cloudId", cloudId);
	}
	if (!CVCoreUtil.isNullOrEmpty(type)) {
	    reqParams.put("datasource", type);
	}

	// The reply's Error decides the result: a code above zero returns the mapped error, and
	// otherwise the whole stats object is serialized for the UI.
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.ENGINE_DETAILS_API + getQueryString(reqParams));
	SEEngineStatsInfo resp = (SEEngineStatsInfo) serverBroker.getResponse(reqObj, SEEngineStatsInfo.class);
	Error error = resp.getError();
	if (resp != null && error.getErrorCode() > 0) {
	    respObj = BeanMapper.mapErrorToJsonObj(error);
	} else {
	    respObj = gson.toJsonTree(resp).getAsJsonObject();
	}
	return respObj;
    }

    /**
     * Action method to get list of data sources.
     * 
     * @param dsType
     * @param ignoreFedSearch
     * @return
     */
    public JsonObject getAllDataSources(String dsType, boolean ignoreFedSearch) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject respObj = new JsonObject();
	HashMap<String, String> reqParams = new HashMap<String, String>();
	if (!CVCoreUtil.isNullOrEmpty(dsType)) {
	    // dsType must be the exact name of an SEDSType constant, or valueOf throws
	    // IllegalArgumentException. The query carries the constant's numeric enum value, not its
	    // name.
	    reqParams.put("type", String.valueOf(SEDSType.valueOf(dsType).getEnumValue()));
	}
	// summary is always sent as "1" from this method. ignoreFedSearch is always sent, as "true" or
	// "false".
	reqParams.put("summary", "1");
	reqParams.put("ignoreFedSearch", String.valueOf(ignoreFedSearch));
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_DATASOURCE + getQueryString(reqParams));
	//Service call to get data sources
	GetCollectionsResp collectionResp = (GetCollectionsResp) serverBroker.getResponse(reqObj, GetCollectionsResp.class);
	List<SECollectionInfo> collections = collectionResp.getCollections();
	Error error = collectionResp.getError();
	// Flattens the collections. Every data source in a collection becomes one DSInfo that carries
	// that collection's core id and cloud id, so a collection with three data sources gives three
	// entries with the same core id. An empty collection list returns the mapped error instead of
	// an empty datasourceList.
	if (collections.size() > 0) {
	    ArrayList<DSInfo> dsList = new ArrayList<>();
	    for (SECollectionInfo collectionInfo : collections) {
		List<SEDataSource> datasourceList = collectionInfo.getDatasources();
		for (SEDataSource datasource : datasourceList) {
		    dsList.add(BeanMapper.mapSEDataSourceToDSInfo(datasource, collectionInfo.getCoreId().toString(), collectionInfo.getCloudId()));
		}

	    }
	    
	    respObj.add("datasourceList", gson.toJsonTree(dsList));
	} else {
	    //Need to send parsed error to UI so UI can parse properly.
	    respObj = BeanMapper.mapErrorToJsonObj(error);
	}
	return respObj;
    }

    /**
     * Get basic information for commcells.
     * 
     * @param commcellId
     * @return
     */
    public JsonObject getCommcells(String commcellId) throws Exception {
	HashMap<String, String> reqParams = new HashMap<String, String>();
	Gson gson = CVGson.buildGson();
	// The broker returns the raw body, which is parsed here. The body must contain an "error"
	// member, using JSON null when there is no error, because get("error") is dereferenced without
	// a check.
	reqParams.put("commcellId", commcellId);
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_COMMCELLS + getQueryString(reqParams));
	
	String resp = serverBroker.getStringResponseForReq(reqObj);
	JsonObject respJsonObj = gson.fromJson(resp, JsonObject.class);

	if (!respJsonObj.get("error").isJsonNull()) {
	    // The error code element is turned into text and prefixed with "E" to form the lookup key.
	    // For example, a numeric errorCode of 5 gives "E5". The text returned for that key is
	    // parsed as JSON and attached as errLogMessage.
	    String errorMsg = BeanMapper.getErrorString("E" + respJsonObj.getAsJsonObject("error").get("errorCode"));
	    respJsonObj.getAsJsonObject("error").add("errLogMessage", gson.fromJson(errorMsg, JsonElement.class));
	}

	return respJsonObj;
    }

    /**
     * Get data source details for a given data source id.
     * 
     * @param dsId
     * @return
     */
    public JsonObject getDataSource(String dsId, boolean isEdit, String csName) throws Exception {

	JsonObject respObj = null;

	// An empty or null dsId returns null without any server call.
	if (!CVCoreUtil.isNullOrEmpty(dsId)) {
	    HashMap<String, String> reqParams = new HashMap<String, String>();
	    reqParams.put("datasourceId", dsId);
	    reqParams.put("edit", String.valueOf(isEdit));
	    RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_DATASOURCE + getQueryString(reqParams));
	    // An optional csName is sent as the "_cn" custom header. The same pattern appears in the
	    // create, delete, permission, federated search and name-check methods.
	    if (!CVCoreUtil.isNullOrEmpty(csName)) {
		HashMap<String, String> custHeaders = new HashMap<String, String>(1);
		custHeaders.put("_cn", csName);
		reqObj.setCustomHeaders(custHeaders);

	    }
	    //Service call to get data sources
	    GetCollectionsResp collectionResp = (GetCollectionsResp) serverBroker.getResponse(reqObj, GetCollectionsResp.class);
	    List<SECollectionInfo> collections = collectionResp.getCollections();
	    Error error = collectionResp.getError();
	    // Success requires the first collection to hold at least one data source. Otherwise the
	    // reply's error is mapped. Only collections.get(0) is ever read.
	    if (collections.size() <= 0 || collections.get(0).getDatasources(false).size() <= 0) {
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		respObj = BeanMapper.mapSEDataSourceToJsonObj(collections.get(0));
	    }

	}
	return respObj;
    }

    /**
     * Get available driver list for database type data source.
     * 
     * @param engineId
     */
    public JsonObject getDBDrivers(String engineId) throws Exception {

	ArrayList<String> dbDrivers = new ArrayList<>();
	Gson gson = CVGson.buildGson();
	JsonObject respObj = new JsonObject();
	// The engine id is encoded as a single path segment in the drivers URL.
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_JDBC_DRIVERS, encodePathSegment(engineId)));
	//Service call to get drivers
	GetJDBCDriversResp driverResp = (GetJDBCDriversResp) serverBroker.getResponse(reqObj, GetJDBCDriversResp.class);
	if (driverResp != null) {
	    Error error = driverResp.getError();
	    if (driverResp != null && driverResp.getDrivers().size() > 0) {
		dbDrivers = (ArrayList<String>) driverResp.getDrivers(true);
		// gson.toJson produces a string, so the UI gets the list as JSON text inside a string
		// property. For example, it receives "drivers":"[\"a\",\"b\"]" rather than an array. A
		// null reply leaves the object empty.
		respObj.addProperty("drivers", gson.toJson(dbDrivers));

	    } else {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    }
	}
	return respObj;
    }

    /**
     * Action method to create new data source.
     * 
     * @return data source details or error
     */
    public JsonObject createDataSource(boolean isEdit, String reqPayload) throws Exception {

	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;
	// The payload must contain corename, name, type, engineId and a properties object, or get(...)
	// fails. description defaults to "", and csName is optional.
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();

	String coreName = reqJson.get("corename").getAsString();
	String dsName = reqJson.get("name").getAsString();
	String dsDescription = reqJson.has("description") ? reqJson.get("description").getAsString() : "";
	String dsType = reqJson.get("type").getAsString();
	String engineId = reqJson.get("engineId").getAsString();
	String csName = (reqJson.has("csName") ? reqJson.get("csName").getAsString() : null);

	CreateDataSourceReq dsRequest = new CreateDataSourceReq();

	SEDataSource dataSource = new SEDataSource();

	// type must name an SEDSType constant, or valueOf throws IllegalArgumentException before any
	// request is built. The attribute is always set to 0 here.
	dataSource.setDatasourceType(SEDSType.valueOf(dsType));
	dataSource.setAttribute(0);
	dataSource.setDatasourceName(dsName);
	dataSource.setDescription(dsDescription);

	List<SEProperty> properties = BeanMapper.mapJsonObjToSEProperty(reqJson.get("properties").getAsJsonObject());
	dataSource.setProperties(properties);

	// When editing, corename and id must be numeric strings, because Integer.parseInt throws
	// otherwise. The request then targets the existing core and data source, and no collection
	// request is attached.
	if (isEdit) {//If data source already exists, use its core id and data source id.
	    dsRequest.setCoreId(Integer.parseInt(coreName));
	    dataSource.setDatasourceId(Integer.parseInt(reqJson.get("id").getAsString()));
	    
	} else {
	    //Collection details required to create new data source. So that collection while be created while Data Source creation.
	    CreateCollectionReq collectionReq = new CreateCollectionReq();
	    // For a new data source, a collection named after the data source is requested in the same
	    // call. The "web" schema type is set only when the data source type matches SEDSType.web,
	    // ignoring case.
	    if (dsType.equalsIgnoreCase(SEDSType.web.toString())) {
		collectionReq.setSchemaType("web");
	    }
	    collectionReq.setCollectionName(dsName);
	    //Cloud id fetched from UI and set selected index server.
	    CIServer ciServer = new CIServer();
	    // An empty engineId leaves the CIServer cloud ID unset, and a non-numeric one throws
	    // NumberFormatException.
	    if (engineId.length() > 0) {
		ciServer.setCloudID(Integer.parseInt(engineId));
	    }
	    collectionReq.setCiserver(ciServer);
	    dsRequest.setCollectionReq(collectionReq);

	}
	dsRequest.setDataSource(dataSource);

	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.CREATE_DATASOURCE, dsRequest);
	// Creation gets the ten-minute EXTRA_TIMEOUT instead of the broker's usual timeout.
	reqObj.setTimeout(EXTRA_TIMEOUT);
	if (!CVCoreUtil.isNullOrEmpty(csName)) {
	    HashMap<String, String> custHeaders = new HashMap<String, String>(1);
	    custHeaders.put("_cn", csName);
	    reqObj.setCustomHeaders(custHeaders);

	}
	//Service call to create data source
	GetCollectionsResp collectionResp = (GetCollectionsResp) serverBroker.getResponse(reqObj, GetCollectionsResp.class);
	List<SECollectionInfo> collections = collectionResp.getCollections();
	Error error = collectionResp.getError();
	// An error with collections still present returns the data source JSON built with the true
	// flag, plus the mapped error under "error", so the UI sees both the new data source and the
	// failure.
	if (error != null && error.getErrorCode() > 0) {
	    if (collections.size() > 0) {
		JsonObject errObj = BeanMapper.mapErrorToJsonObj(error);
		//Although error received, collection may be created.
		respObj = BeanMapper.mapSEDataSourceToJsonObj(collections.get(0), true);
                respObj.add("error", errObj.get("error"));
	    } else {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    }
	} else {
	    // With no error, the result needs a collection with at least one data source. Otherwise
	    // respObj stays null and null is returned.
	    if (collections.size() > 0 && collections.get(0).getDatasources(false).size() > 0) {
		respObj = BeanMapper.mapSEDataSourceToJsonObj(collections.get(0));
	    
	    }
	}
	return respObj;
    }

    /**
     * Action method to delete data source
     * 
     * @throws IOException
     */
    public JsonObject deleteDataSource(String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	Error resp = null;
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	// id and hardDelete are required. hardDelete is forwarded as text in the harddelete query
	// parameter, and its value is not checked here.
	String dsId = reqJson.get("id").getAsString();
	String hardDelete = reqJson.get("hardDelete").getAsString();
	String csName = (reqJson.has("csName") ? reqJson.get("csName").getAsString() : null);
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("harddelete", hardDelete);
	// The request is a POST with a null body. All of its input goes in the encoded path segment
	// and the query string.
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_DATASOURCE, encodePathSegment(dsId)) + getQueryString(reqParams), null);
	if (!CVCoreUtil.isNullOrEmpty(csName)) {
	    HashMap<String, String> custHeaders = new HashMap<String, String>(1);
	    custHeaders.put("_cn", csName);
	    reqObj.setCustomHeaders(custHeaders);

	}
	//Service call to delete data source
	resp = (Error) serverBroker.getResponse(reqObj, Error.class);
	// The reply is itself an Error. It is always passed to the mapper, whether or not its code
	// signals failure.
	return BeanMapper.mapErrorToJsonObj(resp);
    }

    /**
     * Action method to delete Crawled Data
     * 
     * @throws IOException
     */
    public JsonObject deleteCrawledData(String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	Error resp = null;
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	String dsId = reqJson.get("id").getAsString();
	// deletequery is required and travels URL-encoded in the query string. For example, "a b" is
	// sent as "a+b".
	String deletequery = reqJson.get("deletequery").getAsString();
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("deletequery", deletequery);
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_CRAWLED_DATA, encodePathSegment(dsId)) + getQueryString(reqParams), null);
	//Service call to delete crawled data
	resp = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(resp);
    }

    /**
     * Action method to schedule a data source
     * 
     * @return
     */
    public JsonObject scheduleDataSource(String reqPayload) throws Exception {

	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	// The schedule object is deserialized straight into SESchedule, so its JSON field names must
	// match that class's fields. dsId must be numeric for getAsInt.
	SESchedule schedule = gson.fromJson(reqJson.get("schedule").getAsJsonObject(), SESchedule.class);
	SEDataSource dataSource = new SEDataSource();
	dataSource.setDatasourceId(reqJson.get("dsId").getAsInt());
	dataSource.setSchedule(schedule);
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.SCHEDULE_DATASOURCE, dataSource);
	GetCollectionsResp collectionResp = (GetCollectionsResp) serverBroker.getResponse(reqObj, GetCollectionsResp.class);
	List<SECollectionInfo> collections = collectionResp.getCollections();
	Error error = collectionResp.getError();
	// Success uses the same test as getDataSource: the first collection must hold at least one
	// data source, and otherwise the reply's error is mapped.
	if (collections.size() > 0 && collections.get(0).getDatasources(false).size() > 0) {
	    respObj = BeanMapper.mapSEDataSourceToJsonObj(collections.get(0));
	} else {
	    //Need to send parsed error to UI so UI can parse properly.
	    respObj = BeanMapper.mapErrorToJsonObj(error);
	}
	return respObj;

    }

    /**
     * Action method to get schema for given collection name.
     * 
     * @return
     */
    public JsonObject getSchema(String param, String api, Boolean getInternalCopyFields) throws Exception {

	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;
	CVSchema resp = null;

	// An empty param returns null without a call. The api template must contain a {0} for the
	// encoded param.
	if (!CVCoreUtil.isNullOrEmpty(param)) {
	    HashMap<String, String> reqParams = new HashMap<String, String>();
	    // String.valueOf on the Boolean sends "true", "false" or, for a null argument, "null".
	    reqParams.put("internalCopyField", String.valueOf(getInternalCopyFields));
	    RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + MessageFormat.format(api, encodePathSegment(param)) + getQueryString(reqParams));
	    //Service call to get schema for collection
	    GetCollectionsResp collectionResp = (GetCollectionsResp) serverBroker.getResponse(reqObj, GetCollectionsResp.class);
	    List<SECollectionInfo> collections = collectionResp.getCollections();
	    Error error = collectionResp.getError();

	  
	    // A non-empty reply whose first collection has no schema returns null rather than an error
	    // object. An empty collection list returns the mapped error.
	    if ((collections.size() > 0 && collections.get(0) != null)) {
		resp = collections.get(0).getSchema();
		if (resp != null) {
		    respObj = gson.toJsonTree(resp).getAsJsonObject();
		}
	    } else {
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    }
	}
	return respObj;
    }

    /**
     * Action method to create new field in schema
     * 
     * @return error response
     */
    public JsonObject createField(String reqPayload, String coreName, Boolean isEdit) throws Exception {

	Gson gson = CVGson.buildGson();
	JsonArray schemaFields = null;
	Error response = new Error();
	// Two payload shapes are accepted. With a schemaFields array, each element becomes one
	// CVSchemaField. Without it, the whole payload is read as a single field, so {"name":"title"}
	// gives one field.
	schemaFields = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject().getAsJsonArray("schemaFields");
	List<CVSchemaField> schemaList = new ArrayList<>();
	if (schemaFields != null) {
	    Iterator<JsonElement> itr = schemaFields.iterator();
	    // Iterate through each element, map it to a schema field and add to the list.
	    while (itr.hasNext()) {
		CVSchemaField field = gson.fromJson(itr.next(), CVSchemaField.class);
		schemaList.add(field);
	    }
	} else {
	    CVSchemaField schField = gson.fromJson(reqPayload, CVSchemaField.class);
	    schemaList.add(schField);
	}

	ManageSchemaReq schemaReq = new ManageSchemaReq();
	// coreName must be a numeric string, because parseInt throws otherwise.
	schemaReq.setCoreId(Integer.parseInt(coreName));

	CVSchema schema = new CVSchema();
	schema.setSchemaFields(schemaList);
	schemaReq.setSchema(schema);

	// isEdit is appended without encoding. For example, it gives "?isEdit=true", and a null
	// argument gives "?isEdit=null".
	String editParam = "?isEdit=" + isEdit;
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.UPDATE_SCHEMA + editParam, schemaReq);
	response = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(response);
    }

    /**
     * Action method to delete field in schema
     * 
     * @return
     */
    public JsonObject deleteField(String dsId, String fieldName) throws Exception {
	Error response = new Error();
	// Both values are encoded as separate path segments. For example, a field named "my field" is
	// sent as "my%20field" in {1}.
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_FIELD, encodePathSegment(dsId), encodePathSegment(fieldName)), null);
	response = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(response);
    }

    /**
     * Action method to get crawl/job history
     * 
     * @param dsId
     * @return history list for crawling to a given data source
     */
    public JsonObject getCrawlHistory(String dsId) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;

	// An empty dsId returns null without a call.
	if (!CVCoreUtil.isNullOrEmpty(dsId)) {
	    RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_CRAWL_HISTORY, encodePathSegment(dsId)));
	    //Service call to get history
	    DataSourceHistoryResp resp = (DataSourceHistoryResp) serverBroker.getResponse(reqObj, DataSourceHistoryResp.class);
	    Error error = resp.getError();
	   
	    if (error != null && error.getErrorCode() > 0) {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		// Each status entry with an error gets a localized message written into its errLogMessage.
		// This changes the reply object before it is serialized for the UI.
		List<SEDSStatus> statusList = resp.getStatus();
		for (SEDSStatus status : statusList) {
		    if (status.getError() != null) {
			status.getError().setErrLogMessage(BeanMapper.getLocalizedErrorMsg(status.getError(), true));
		    }
		}
		
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }

	}
	return respObj;
    }

    /**
     * Action method to start/stop crawl
     * 
     * @param dsId
     * @return
     */
    public JsonObject crawl(String dsId, String action) throws Exception {

	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;

	// Any action other than "start" (in any letter case), such as "pause", selects stopJob. action
	// must not be null, because equalsIgnoreCase is called on it.
	String api = APIList.STOP_CRAWL;
	if (action.equalsIgnoreCase("start")) {
	    api = APIList.START_CRAWL;
	}

	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(api, encodePathSegment(dsId)), null);
	//Service call to start/stop crawl
	SEJobResp resp = (SEJobResp) serverBroker.getResponse(reqObj, SEJobResp.class);
	if (resp != null) {
	    Error error = resp.getError();
	    if (error != null && error.getErrorCode() > 0) {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		if (resp.getStatus(false) != null && resp.getStatus(false).getNumAdded(false) == null) {
		    //num_added entry come as null if a dataSource is present but it is not crawled. In that case number of added document is 0
		    resp.getStatus(false).setNumAdded(0l);
		}
		// The status error, if any, gets a localized errLogMessage before the reply is serialized,
		// as in getCrawlHistory.
		SEDSStatus status = resp.getStatus();
		if (status.getError() != null) {
		    status.getError().setErrLogMessage(BeanMapper.getLocalizedErrorMsg(status.getError(), true));

		}
		if (resp != null) {
		    respObj = gson.toJsonTree(resp).getAsJsonObject();
		}
	    }
	}
	return respObj;
    }

    /**
     * Action method to get status of crawling
     * 
     * @param dsId
     * @return status of a data source.
     */
    public JsonObject getCrawlStatus(String dsId, String jobId) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;
	// Without a jobId, only the data source id is formatted. With one, it is appended as {1} after
	// encoding. For example, dsId "12" and jobId "345" give "dcube/getstatus/12?jobId=345".
	String crawlStatusAPI = (jobId == null) ? MessageFormat.format(APIList.GET_CRAWL_STATUS, encodePathSegment(dsId)) : MessageFormat.format(APIList.GET_CRAWL_STATUS + "?jobId={1}", encodePathSegment(dsId), encodeQueryValue(jobId));
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + crawlStatusAPI);
	//Service call to get crawl status;
	SEJobResp resp = (SEJobResp) serverBroker.getResponse(reqObj, SEJobResp.class);
	Error error = resp.getError();
	if (error != null && error.getErrorCode() > 0) {
	    //Need to send parsed error to UI so UI can parse properly.
	    respObj = BeanMapper.mapErrorToJsonObj(error);
	} else {
	
	    // The status error, if any, is given a localized errLogMessage before serialization, as in
	    // crawl.
	    SEDSStatus status = resp.getStatus();
	    if (status.getError() != null) {

		status.getError().setErrLogMessage(BeanMapper.getLocalizedErrorMsg(status.getError(), true));

	    }
	    respObj = gson.toJsonTree(resp).getAsJsonObject();
	}

	return respObj;
    }

    /**
     * Action method to search on data source. return search results.
     * 
     * @param dsId
     * @param handler
     * @return
     */
    public JsonObject doSearch(String dsId, String handler, HttpServletRequest req) throws Exception {
	Gson gson = CVGson.buildGson();
	// Every request parameter is handed to DCubeSearchRequest. The result is serialized to JSON
	// and posted as text/plain.
	DCubeSearchRequest searchReq = new DCubeSearchRequest(req.getParameterMap());
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DO_SEARCH_NEW, encodePathSegment(dsId), encodePathSegment(handler)), gson.toJson(searchReq));
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);

	// The raw reply is parsed and returned as it is, with no check of an error code.
	return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);

    }

    /**
     * Action method to get upload info for data source.
     * 
     * @param dsId
     */
    public JsonObject getUploadInfo(String dsId) throws Exception {
	Gson gson = CVGson.buildGson();
	SEGetUploadInfoResp resp = null;
	JsonObject respObj = null;
	HashMap<String, String> reqParams = new HashMap<String, String>();
	// dsId goes in the datasourceId query parameter without an empty check, so a null becomes
	// "null" in the URL.
	reqParams.put("datasourceId", dsId);
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_UPLOAD_INFO + getQueryString(reqParams));
	//Service call to fetch upload Info.
	resp = (SEGetUploadInfoResp) serverBroker.getResponse(reqObj, SEGetUploadInfoResp.class);
	Error error = resp.getError();
	if (error != null && error.getErrorCode() > 0) {
	    //Need to send parsed error to UI so UI can parse properly.
	    respObj = BeanMapper.mapErrorToJsonObj(error);
	} else {
	    respObj = gson.toJsonTree(resp).getAsJsonObject();
	}
	return respObj;
    }

    /**
     * Action method to create search view
     * 
     * @param dsId
     * @param viewId
     * @param viewName
     * @param viewInfo
     * @return
     * @throws IOException
     */
    public JsonObject createSearchView(String dsId, String viewId, String viewName, Integer attribute, String viewInfo) throws Exception {
	Gson gson = CVGson.buildGson();
	SESearchViewGenericResp resp = null;
	JsonObject respObj = null;
	// viewInfo is parsed to confirm it is JSON, and then re-serialized as the stored view text.
	// Gson returns null for a null or empty string, which together with an empty dsId makes the
	// method return null without a call.
	JsonElement viewConfig = gson.fromJson(viewInfo, JsonElement.class);
	if (!CVCoreUtil.isNullOrEmpty(dsId) && viewConfig != null) {
	    SESearchView sv = new SESearchView();
	    sv.setDataSourceId(Integer.parseInt(dsId));
	    sv.setSearchViewName(viewName);
	    //Need to set whole view config in viewInfo field of SearchView.
	    sv.setViewInfo(viewConfig.toString());
	    sv.setAttribute(attribute);
	    // An empty viewId saves a new view. A present viewId must be numeric and updates that
	    // view. dsId must also be numeric for parseInt.
	    if (viewId != null && !viewId.isEmpty()) {
		sv.setSearchViewId(Integer.parseInt(viewId));
	    }
	    RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.SAVE_SEARCH_VIEW, sv);
	    //Service call to save search view
	    resp = (SESearchViewGenericResp) serverBroker.getResponse(reqObj, SESearchViewGenericResp.class);
	    Error error = resp.getError();
	    if (error != null && error.getErrorCode() > 0) {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }
	}

	return respObj;
    }

    /**
     * Get list of search views for a data source.
     * 
     * @param dsId
     * @return
     */
    public JsonObject getSearchView(String dsId, String viewId) throws Exception {
	Gson gson = CVGson.buildGson();
	SESearchViewGenericResp resp = null;
	JsonObject respObj = null;
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("datasourceId", dsId);
	// viewId is optional and narrows the request to one view through searchViewId.
	if (viewId != null && !viewId.isEmpty()) {
	    reqParams.put("searchViewId", viewId);
	}
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_SEARCH_VIEW + getQueryString(reqParams));
	//Service call to fetch view
	resp = (SESearchViewGenericResp) serverBroker.getResponse(reqObj, SESearchViewGenericResp.class);
	Error error = resp.getError();
	if (error != null && error.getErrorCode() > 0) {
	    //Need to send parsed error to UI so UI can parse properly.
	     respObj = BeanMapper.mapErrorToJsonObj(error);
	} else if (resp.getSearchViewList(false) != null && resp.getSearchViewList(false).size() != 0) {
	    respObj = gson.toJsonTree(resp).getAsJsonObject();
	} else {
	    if (viewId != null && !viewId.isEmpty()) {
		error = new Error();
		error.setErrLogMessage(CVCoreUtil.getLocalizedStringForBundle("ViewNotExist", "localization.SeaMessages", RequestContext.getRequest()));
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		resp.setSearchViewList(new ArrayList<>());
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }
	}
	return respObj;
    }

    /**
     * Action method to delete search view
     * 
     * @param viewId
     * @return
     */
    public JsonObject deleteSearchView(String dsId, String viewId) throws Exception {
	Error response = new Error();
	// Only the encoded viewId goes in the URL. The request is a POST with no body, and the
	// returned Error is mapped as it is.
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_SEARCH_VIEW, encodePathSegment(viewId)), null);
	response = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(response);
    }
  
    /**
     * Action method to get meta info
     * 
     * @param reqPayload
     * @return
     */
  
    public JsonObject getMetaInfo(String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	// The payload is turned into SEGenericMetaInfo by BeanMapper and posted. The same type comes
	// back, and its Error decides between the mapped error and full serialization.
	SEGenericMetaInfo info = BeanMapper.mapJsonObjToSEGenericMetaInfo(reqPayload);
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.GET_META_INFO, info);

	SEGenericMetaInfo resp = (SEGenericMetaInfo) serverBroker.getResponse(reqObj, SEGenericMetaInfo.class);
	Error error = resp.getError();
	if (error != null && error.getErrorCode() > 0) {
	    //Need to send parsed error to UI so UI can parse properly.
	    return BeanMapper.mapErrorToJsonObj(error);
	} else {
	    return gson.toJsonTree(resp).getAsJsonObject();
	}
    }


    /**
     * Action method to get AD User Suggestions in Share tab for Data Source.
     * 
     * @param name
     * @return
     */
    public JsonObject getADUserSuggestion(String name) throws Exception {

	JsonObject respObj = new JsonObject();
	// An empty name returns an empty object without a call. The name is encoded, and the fixed
	// flags ask for up to 10 matches across users and groups.
	if (!CVCoreUtil.isNullOrEmpty(name)) {
	    RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_AD_USER_SUGGESTION + "?namePattern="
		    + encodeQueryValue(name)
		    + "&pageSize=10&getDomainUsers=true&getUserId=true&getCommcellUsers=true&getDomainGroups=true&getCommCellGroups=true&searchOnDisplayName=true&searchOnAliasName=true&ignoreSmtpRule=true");
	    CvEventUsers reponse = (CvEventUsers) serverBroker.getResponse(reqObj, CvEventUsers.class);

	    JSONArray mappedObj = BeanMapper.mapAdUserToJsonObject(reponse);
	    // responseList holds the mapped array as JSON text, not as a nested array. requestString
	    // echoes the name back to the UI. A null mapping leaves the object empty.
	    if (mappedObj != null) {
		respObj.addProperty("requestString", name);
		respObj.addProperty("responseList", mappedObj.toString());
	    }
	}
	return respObj;
    }

    /**
     * Action method to get the users list associated with dataSource to share datasource.
     * 
     * @param dsId
     * @param type
     * @return
     */

    public JsonObject getDataSourceShareUsers(String dsId, String type) throws Exception {
	RequestObject reqObj;
	List<JSONObject> respArr = new ArrayList<JSONObject>();
	JsonObject respObj = new JsonObject();
	Gson gson = CVGson.buildGson();
	// A type of "handler" (in any letter case) queries the search-handler entity type. Any other
	// value queries the data source type. type must not be null.
	if (type.equalsIgnoreCase("handler"))
	    reqObj = RequestObject.get(
		    cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_DS_SHARE_USERS, EntityType.SEA_SEARCH_HANDLER_ENTITY.getEnumValue(), encodePathSegment(dsId)) + "?includeAllPermission=true");
	else
	    reqObj = RequestObject.get(
		cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_DS_SHARE_USERS, EntityType.SEA_DATASOURCE_ENTITY.getEnumValue(), encodePathSegment(dsId)) + "?includeAllPermission=true");
	//Service call to get users associated with datasource.
	GetSecurityAssociationResponse resp = (GetSecurityAssociationResponse) serverBroker.getResponse(reqObj, GetSecurityAssociationResponse.class);
	List<SecurityAssociation> securityAssociations = resp.getSecurityAssociations();
	for (SecurityAssociation securityAssociation : securityAssociations) {
	    SecurityAssociationForEntityList entity = securityAssociation.getSecurityAssociations();
	    List<SecurityAssociationForEntity> associationList = entity.getAssociations();
	    for (SecurityAssociationForEntity a : associationList) {
		List<GenericEntity> userList = a.getUserOrGroup();
		JSONObject obj = new JSONObject();
		SecurityAssociationProperties userProps = a.getProperties();
		RoleCategoryPermission categoryPermission = userProps.getCategoryPermission();
		List<GenericEntity> permList = categoryPermission.getCategoriesPermissionList();
		// Associations with an empty category permission list are skipped. Each remaining
		// association adds one JSON object with its permissions and its isOwner flag.
		if (!permList.isEmpty()) {
		    Boolean isOwner = userProps.getIsCreatorAssociation();
		    ArrayList<String> permissionArr = new ArrayList<>();
		    // User fields are filled only when the association has exactly one user or group. With
		    // two or more, the object carries only permission, isOwner and nothing about who holds
		    // them.
		    if (userList.size() == 1) {
			GenericEntity user = userList.get(0);
			String userType = user.get_type_().toString();
			// Both group kinds report providerId as userId, plus a groupId. Any other kind reports
			// the user name and user id.
			if (userType.equalsIgnoreCase("EXTERNAL_GROUP_ENTITY")) {
			    obj.put("userName", user.getExternalGroupName().toString());
			    obj.put("userId", user.getProviderId());
			    obj.put("groupId", user.getGroupId());
			} else if (userType.equalsIgnoreCase("USERGROUP_ENTITY")) {
			    obj.put("userName", user.getUserGroupName().toString());
			    obj.put("userId", user.getProviderId());
			    obj.put("groupId", user.getGroupId());
			} else {
			    obj.put("userName", user.getUserName().toString());
			    obj.put("userId", user.getUserId());
			}
			obj.put("_type_", userType);
		    }
		    // Permission ids are turned into names through UserCapability, and ids outside its
		    // table are dropped. For example, ids 201 and 999 give ["View"].
		    for (GenericEntity permission : permList) {
			String capability = UserCapability.getUserCapabilityById(permission.getPermissionId());
			if (capability != null && !capability.isEmpty()) {
			    permissionArr.add(capability);
			}
		    }
		    obj.put("permission", permissionArr);
		    obj.put("isOwner", isOwner);
		    respArr.add(obj);
		}
	    }

	}

	// List.toString joins each JSONObject's JSON text with ", " inside brackets. The UI therefore
	// receives a string such as "[{...}, {...}]" under userList, not a JSON array.
	respObj.addProperty("userList", respArr.toString());
	return respObj;
    }
 
    /**
     * Action method to get user permission on data source datasource
     * 
     * @param dsId
     * @param type
     * @param csName
     * @return
     */
    public JsonObject getUserPermissions(String dsId, String type, String csName) throws Exception {
	RequestObject reqObj;
	List<String> permissionList = new ArrayList<>();
	JsonObject respObj = new JsonObject();
	Gson gson = CVGson.buildGson();

	// A type of "handler" selects the search-handler entity type, and any other value selects the
	// data source type. The id is URL-encoded as entityId.
	if (type.equalsIgnoreCase("handler"))
	    reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_USER_PERMISSIONS + "?entityType=" + EntityType.SEA_SEARCH_HANDLER_ENTITY.getEnumValue() + "&entityId=" + encodeQueryValue(dsId));
	else
	    reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_USER_PERMISSIONS + "?entityType=" + EntityType.SEA_DATASOURCE_ENTITY.getEnumValue() + "&entityId=" + encodeQueryValue(dsId));

	if (!CVCoreUtil.isNullOrEmpty(csName)) {
	    HashMap<String, String> custHeaders = new HashMap<String, String>(1);
	    custHeaders.put("_cn", csName);
	    reqObj.setCustomHeaders(custHeaders);

	}
	//Service call to fetch capabilities
	PermissionList resp = (PermissionList) serverBroker.getResponse(reqObj, PermissionList.class);
	if (!resp.toString().isEmpty()) {
	    List<PermissionEntity> PermissionEntityList = resp.getPermissions();
	    for (PermissionEntity s : PermissionEntityList) {

		String capability = UserCapability.getUserCapabilityById(s.getPermissionId());

		// Unknown ids are skipped and repeated ones are collapsed. For example, ids 201, 201 and
		// 202 give ["View", "Edit"] in first-seen order.
		if (capability != null && !capability.isEmpty() && !permissionList.contains(capability)) {
		    permissionList.add(capability);
		}
	    }
	    respObj.add("permissionList", gson.toJsonTree(permissionList));

	}
	// respObj is already a JsonObject, so converting it to a tree gives the same content back.
	// Without the permissionList branch, the result is {}.
	return gson.toJsonTree(respObj).getAsJsonObject();
    }

    /**
     * Action method to share data source to Group or User.
     * 
     * @param reqPayload
     * @return
     */
    public JsonObject addDataSourceShareUser(String reqPayload) throws Exception {
	int processHiddenPermission = 1;
	// Starts as View. A mode name that matches none of the five names keeps the value from the
	// previous iteration.
	int capability = UserCapability.View.getUserCapability();
	JsonObject reqJson = CVGson.buildGson().fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	JsonElement dsIdElem = reqJson.get("dsId");

	String[] mode = reqJson.get("mode").getAsString().split(",");
	String operation = reqJson.get("operation").getAsString();
	JsonElement handlerId = reqJson.get("handlerId");
	JsonArray handlerIdArray = null;
	Gson gson = CVGson.buildGson();
	String requestAPI = APIList.SHARE_DATASOURCE;
	if (handlerId != null && handlerId.isJsonArray()) {
	    handlerIdArray = handlerId.getAsJsonArray();
	}

	RoleCategoryPermission categoryPermission = new RoleCategoryPermission();
	List<GenericEntity> dataSourceEntityList = new ArrayList<>();
	List<GenericEntity> categoriesPermissionList = new ArrayList<>();
	// Each comma-separated mode has its whitespace removed and becomes one permission entity. For
	// example, "View, Edit" gives ids 201 and 202. "edit,foo" gives 202 twice, because "foo"
	// reuses the previous capability.
	for (int index = 0; index < mode.length; index++) {

	    GenericEntity permissionEntity = new GenericEntity();

	    String modeName = mode[index].replaceAll("\\s", "");
	    if (modeName.equalsIgnoreCase("view")) {
		capability = UserCapability.View.getUserCapability();
	    } else if (modeName.equalsIgnoreCase("edit")) {
		capability = UserCapability.Edit.getUserCapability();
	    } else if (modeName.equalsIgnoreCase("delete"))
		capability = UserCapability.Delete.getUserCapability();
	    else if (modeName.equalsIgnoreCase("execute")) {
		capability = UserCapability.Execute.getUserCapability();
	    } else if (modeName.equalsIgnoreCase("share")) {
		capability = UserCapability.Share.getUserCapability();
	    }
	    permissionEntity.setPermissionId(capability);
	    permissionEntity.set_type_(EntityType.PERMISSION_ENTITY);
	    categoriesPermissionList.add(permissionEntity);

	}

	categoryPermission.setCategoriesPermissionList(categoriesPermissionList);
	JsonArray userList = reqJson.get("userList").getAsJsonArray();

	List<GenericEntity> userEntityList = new ArrayList<>();

	// When dsId is present, it must be numeric and becomes a data source entity, and the share
	// goes to SHARE_DATASOURCE. Without dsId, the request goes to SHARE_HANDLER and only handler
	// entities are listed.
	if (dsIdElem != null) {
	    int dsId = dsIdElem.getAsInt();
	    GenericEntity dataSourceGenericEntity = new GenericEntity();
	    dataSourceGenericEntity.set_type_(EntityType.SEA_DATASOURCE_ENTITY);
	    dataSourceGenericEntity.setSeaDataSourceId(dsId);
	    dataSourceEntityList.add(dataSourceGenericEntity);
	} else {
	    requestAPI = APIList.SHARE_HANDLER;

	}

	// Each handler id becomes a CUSTOM_ENTITY tagged with the search-handler entity type and that
	// id. These sit alongside any data source entity in the same list.
	if (handlerIdArray != null && handlerIdArray.size() > 0) {
	    for (int i = 0; i < handlerIdArray.size(); i++) {
		GenericEntity searchHandlerGenericEntity = new GenericEntity();
		searchHandlerGenericEntity.set_type_(EntityType.CUSTOM_ENTITY);
		searchHandlerGenericEntity.setEntityType(EntityType.SEA_SEARCH_HANDLER_ENTITY.getEnumValue());
		searchHandlerGenericEntity.setEntityId(handlerIdArray.get(i).getAsInt());
		dataSourceEntityList.add(searchHandlerGenericEntity);
	    }
	}

	if (userList != null && userList.size() > 0) {
	    for (int i = 0; i < userList.size(); i++) {
		GenericEntity userGenericEntity = new GenericEntity();
		JsonObject user = userList.get(i).getAsJsonObject();
		// Every user needs loginName, userId and type, because each is read without a has() check.
		// This includes EMAIL entries, even though their userId is not set on the entity.
		String loginName = user.get("loginName").getAsString();
		Integer userId = user.get("userId").getAsInt();
		// USER and USER_ENTITY map to a user with a name and an id. Group types set groupId and
		// providerId from the same userId. External groups prefer commonName over loginName.
		if (user.get("type").getAsString().equalsIgnoreCase("USER") || user.get("type").getAsString().equalsIgnoreCase("USER_ENTITY")) {
		    userGenericEntity.set_type_(EntityType.USER_ENTITY);
		    userGenericEntity.setUserName(loginName);
		    userGenericEntity.setUserId(userId);
		} else if (user.get("type").getAsString().equalsIgnoreCase("COMMCELL_GROUP")
			|| user.get("type").getAsString().equalsIgnoreCase("USERGROUP_ENTITY")) {
		    userGenericEntity.set_type_(EntityType.USERGROUP_ENTITY);
		    userGenericEntity.setUserGroupName(loginName);
		    if (user.has("userId"))
			userGenericEntity.setGroupId(user.get("userId").getAsInt());
		    userGenericEntity.setProviderId(userId);
		} else if (user.get("type").getAsString().equalsIgnoreCase("EXTERNAL_GROUP") || user.get("type").getAsString().equalsIgnoreCase("EXTERNAL_GROUP_ENTITY")) {

		    userGenericEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
		    if (user.has("commonName")) {
			userGenericEntity.setExternalGroupName(user.get("commonName").getAsString());
		    } else {
			userGenericEntity.setExternalGroupName(loginName);
		    }
		    if (user.has("groupId"))
			userGenericEntity.setGroupId(user.get("groupId").getAsInt());
		    userGenericEntity.setProviderId(userId);
		} else {
		    if (user.get("type").getAsString().equalsIgnoreCase("EMAIL")) {
			userGenericEntity.set_type_(EntityType.USER_ENTITY);
			userGenericEntity.setUserName(loginName);

		    } else {
			// Any other type must be the exact name of an EntityType constant, because valueOf is
			// case-sensitive and throws IllegalArgumentException otherwise.
			userGenericEntity.set_type_(EntityType.valueOf(user.get("type").getAsString()));
			userGenericEntity.setUserName(loginName);
			userGenericEntity.setUserId(userId);

		    }
		}
		// On removal, every entry's providerId is overwritten with its userId. This applies to
		// users and groups alike.
		if (operation.equalsIgnoreCase("remove")) {
		    userGenericEntity.setProviderId(user.get("userId").getAsInt());
		}
		userEntityList.add(userGenericEntity);
	    }

	}
	// All users share one association that carries the full permission set. The list operation is
	// DELETE for "remove" (in any letter case) and ADD for anything else.
	Associations entityAssociated = new Associations();
	entityAssociated.setEntity(dataSourceEntityList);
	//associations
	SecurityAssociationForEntity ent = new SecurityAssociationForEntity();
	ent.setUserOrGroup(userEntityList);
	//associations
	List<SecurityAssociationForEntity> assosiationList = new ArrayList<>();
	assosiationList.add(ent);

	SecurityAssociationForEntityList securityAssociationForEntityList = new SecurityAssociationForEntityList();
	if (operation.equalsIgnoreCase("remove")) {
	    securityAssociationForEntityList.setAssociationsOperationType(ListOperationType.DELETE);
	} else {
	    securityAssociationForEntityList.setAssociationsOperationType(ListOperationType.ADD);
	}
	securityAssociationForEntityList.setProcessHiddenPermission(processHiddenPermission);
	securityAssociationForEntityList.setAssociations(assosiationList);

	SecurityAssociationProperties securityAssociationProperties = new SecurityAssociationProperties();
	securityAssociationProperties.setCategoryPermission(categoryPermission);
	ent.setProperties(securityAssociationProperties);
	UpdateSecurityAssociationRequest secreq = new UpdateSecurityAssociationRequest();
	secreq.setEntityAssociated(entityAssociated);
	secreq.setSecurityAssociations(securityAssociationForEntityList);

	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + requestAPI, secreq);

	// service calls to share data source.
	GenericResponse response = (GenericResponse) serverBroker.getResponse(reqObj, GenericResponse.class);
	List<GenericEntityResponse> as = response.getResponse();
	JSONObject respObj = new JSONObject();
	// Each reply entry overwrites the same four keys, so only the last entry's codes and messages
	// remain. An empty reply list leaves the object empty.
	for (GenericEntityResponse s : as) {
	    respObj.put("errorCode", s.getErrorCode());
	    respObj.put("warningCode", s.getWarningCode());
	    respObj.put("warningMessage", s.getWarningMessage());
	    respObj.put("errorMessage", s.getErrorString());

	}
	return gson.toJsonTree(respObj).getAsJsonObject();

    }

  

    /**
     * Action method to create new Handler
     * 
     * @return response from the server as it is
     */
    public JsonObject saveHandler(String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	// The payload is parsed and re-serialized, so malformed JSON throws here before any request is
	// sent. The server's reply is returned without changes.
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.SAVE_SOLR_HANDLER, gson.toJson(reqJson));
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);
	String resp = serverBroker.getStringResponseForReq(reqObj);
	return gson.fromJson(resp, JsonObject.class);
    }

    /**
     * Action method to get Access Nodes For a Particular Data Source.
     * 
     * @return
     */
    public JsonObject getAllClients(String indexServerId, String datasourceType) throws Exception {

	// datasourceType must be an SEDSType constant name. Its numeric enum value is sent, and the
	// index server id goes in as an encoded path segment.
	String dsType = String.valueOf(SEDSType.valueOf(datasourceType).getEnumValue());
	Gson gson = CVGson.buildGson();
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("datasourceType", dsType);
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_ALL_CLIENTS, encodePathSegment(indexServerId)) + getQueryString(reqParams));
	GenericEntityResp resp = (GenericEntityResp) serverBroker.getResponse(reqObj, GenericEntityResp.class);
	return gson.toJsonTree(resp).getAsJsonObject();
    }

    /**
     * Action method to get handler information for a give handlerId or dataSourceId.
     * 
     * @param handlerId
     * @return
     */
    public JsonObject getHandler(String dsId, String handlerId) throws Exception {
	HashMap<String, String> reqParams = new HashMap<String, String>();
	Gson gson = CVGson.buildGson();
	// Null ids are left out of the query. When both are null, the URL has no query string at all.
	if (dsId != null) {
	    reqParams.put("datasourceId", dsId);
	}
	if (handlerId != null) {
	    reqParams.put("handlerId", handlerId);
	}

	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_SOLR_HANDLER + getQueryString(reqParams));
	
	String resp = serverBroker.getStringResponseForReq(reqObj);
	return gson.fromJson(resp, JsonObject.class);
    }

    /**
     * Action method to delete Handler.
     * 
     * @param handlerId
     * @return
     */
    public JsonObject deleteHandler(String handlerId) throws Exception {
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_SOLR_HANDLER, encodePathSegment(handlerId)), null);
	// Asks for a JSON reply. The returned Error is mapped whatever its code.
	reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
	Error resp = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(resp);
    }

    /**
     * Action method to save federated search
     * 
     * @param reqPayload
     * @return
     */
    public JsonObject createFederatedSearch(String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	// csName is read from the payload for the "_cn" header but is also left in the forwarded body.
	// The body is parsed, re-serialized and sent as text/plain.
	String csName = (reqJson.has("csName") ? reqJson.get("csName").getAsString() : null);
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.CREATE_FEDERATED, gson.toJson(reqJson));
	if (!CVCoreUtil.isNullOrEmpty(csName)) {
	    HashMap<String, String> custHeaders = new HashMap<String, String>(1);
	    custHeaders.put("_cn", csName);
	    reqObj.setCustomHeaders(custHeaders);
	}
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);
	return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
    }

    /**
     * Action method to get search params.
     * 
     * @return
     */
    public JsonObject getSearchParams() throws Exception {
	Gson gson = CVGson.buildGson();
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_SEARCH_PARAMS);
	// The raw reply is parsed and returned without checking it for errors.
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);
	return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
    }

    /**
     * Action method to save report view for cvdrill.
     * 
     * @param dsId
     * @param viewName
     * @param handlerId
     * @param viewInfo
     * @return
     * @throws Exception
     */
    public JsonObject saveReportView(String dsId, String viewName, String handlerId, String viewInfo) throws Exception {

	Gson gson = CVGson.buildGson();
	SESearchViewGenericResp resp = null;
	JsonObject respObj = null;

	// An empty dsId returns null without a call. dsId and handlerId must both be numeric, and the
	// handler id is stored as the view's reference id.
	if (!CVCoreUtil.isNullOrEmpty(dsId)) {
	    SESearchView sv = new SESearchView();
	    sv.setDataSourceId(Integer.parseInt(dsId));
	    sv.setSearchViewName(viewName);
	    //Need to set whole view config in viewInfo field of SearchView.
	    sv.setViewInfo(viewInfo);
	    sv.setReferenceId(Integer.parseInt(handlerId));
	    RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + APIList.SAVE_REPORT_VIEW, sv);
	    //Service call to save report view
	    resp = (SESearchViewGenericResp) serverBroker.getResponse(reqObj, SESearchViewGenericResp.class);
	    Error error = resp.getError();
	    if (error != null && error.getErrorCode() > 0) {
		//Need to send parsed error to UI so UI can parse properly.
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }
	}
	return respObj;
    }

    /**
     * Action method to fetch basic information of all DataSources.
     * 
     * @param type
     * @param handlersOnly
     * @param retrieveURL
     * @return
     * @throws Exception
     */
    public JsonObject getBasicDataSourcesInfo(String type, Boolean handlersOnly, Boolean retrieveURL) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject respObj = null;
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("type", type);
	// handlersOnly and retrieveURL must not be null, because toString is called on them. A null
	// type is sent as "null".
	reqParams.put("handlersOnly", handlersOnly.toString());
	reqParams.put("retrieveurl", retrieveURL.toString());
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() +APIList.GET_BASIC_DATASOURCES_INFO + getQueryString(reqParams));
	//Service call to fetch basic data sources info
	String resp = serverBroker.getStringResponseForReq(reqObj);

	// An empty or null reply returns null instead of an empty object.
	if (!CVCoreUtil.isNullOrEmpty(resp)) {
	    respObj = gson.fromJson(resp, JsonObject.class);
	}

	return respObj;

    }
    
   
    /**
     * Get list of report views for a DataSource.
     * 
     * @param dsId
     * @return
     */
    public JsonObject getReportView(String dsId, String viewId) throws Exception {
	Gson gson = CVGson.buildGson();
	SESearchViewGenericResp resp = null;
	JsonObject respObj = null;
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("datasourceId", dsId);
	// viewId is optional and narrows the request through reportViewId.
	if (viewId != null && !viewId.isEmpty()) {
	    reqParams.put("reportViewId", viewId);
	}
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_REPORT_VIEW + getQueryString(reqParams));
	//Service call to fetch view
	resp = (SESearchViewGenericResp) serverBroker.getResponse(reqObj, SESearchViewGenericResp.class);
	Error error = resp.getError();
	if (error != null && error.getErrorCode() > 0) {
	    //Need to send parsed error to UI so UI can parse properly.
	     respObj = BeanMapper.mapErrorToJsonObj(error);
	} else if (resp.getSearchViewList(false) != null && resp.getSearchViewList(false).size() != 0) {
	    respObj = gson.toJsonTree(resp).getAsJsonObject();
	} else {
	    if (viewId != null && !viewId.isEmpty()) {
		error = new Error();
		error.setErrLogMessage(CVCoreUtil.getLocalizedStringForBundle("ViewNotExist", "localization.SeaMessages", RequestContext.getRequest()));
		respObj = BeanMapper.mapErrorToJsonObj(error);
	    } else {
		resp.setSearchViewList(new ArrayList<>());
		respObj = gson.toJsonTree(resp).getAsJsonObject();
	    }
	}
	return respObj;
    }
    
    /**
     * Action method to delete report view
     * 
     * @param reportViewId
     * @return
     */
    public JsonObject deleteReportView(String reportViewId) throws Exception {
	Error response = new Error();
	// The encoded report view id is the only input. The request is a POST with no body, and the
	// Error reply is mapped.
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.DELETE_REPORT_VIEW, encodePathSegment(reportViewId)), null);
	response = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(response);
    }
    
    /**
     * Action method to check if a datasource exists with the given name
     * 
     * @param datasourceName
     * @return
     */
    public JsonObject isDataSourceNameExists(String datasourceName, String csName) throws Exception {
	
	HashMap<String, String> reqParams = new HashMap<String, String>();
	reqParams.put("datasourceName", datasourceName);
	// The name goes URL-encoded into the query. The answer comes back as an Error object, mapped
	// like the other Error replies, and an optional csName adds the "_cn" header.
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.IS_DATA_SOURCE_NAME_EXISTS + getQueryString(reqParams));
	reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
	reqObj.setRespContentType(MediaType.APPLICATION_JSON);
	if (!CVCoreUtil.isNullOrEmpty(csName)) {
	    HashMap<String, String> custHeaders = new HashMap<>();
	    custHeaders.put("_cn", csName);
	    reqObj.setCustomHeaders(custHeaders);
	}
	Error resp = (Error) serverBroker.getResponse(reqObj, Error.class);
	return BeanMapper.mapErrorToJsonObj(resp);
	
    }
    
    public JsonObject getAppDetails(String datasourceType) throws Exception{
	Gson gson = CVGson.buildGson();
	HashMap<String, String> reqParams = new HashMap<String, String>();
	// A null datasourceType leaves out the parameter, so the URL has no query string.
	if(datasourceType != null){
	    reqParams.put("datasourceType", datasourceType);
	} 
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_APP_DETAILS + getQueryString(reqParams));
	reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
	reqObj.setRespContentType(MediaType.APPLICATION_JSON);
	return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
    }
    
    public JsonObject getAccessTokenFB(String appId, String appSecret, String OAuthToken) throws ClientProtocolException, IOException, URISyntaxException, JSONException{
	OAuthFacebook provider = new OAuthFacebook(FBProperties.LOGIN);
	provider.setClientId(appId);
	Base64.Decoder base64Decoder = Base64.getDecoder();
	// The app secret and the short-lived token both arrive Base64-encoded and are decoded as
	// UTF-8. Input that is not valid Base64 makes the decoder throw IllegalArgumentException.
	appSecret = new String(base64Decoder.decode(appSecret), StandardCharsets.UTF_8);
	provider.setClientSecret(appSecret);
	OAuthToken = new String(base64Decoder.decode(OAuthToken), StandardCharsets.UTF_8);
	JsonObject respObj = new JsonObject();
	// When the exchange fails, the method returns an empty object with no access_token property.
	if((provider.exchangeShortTokenForLongToken(OAuthToken))){
	    String accessToken = provider.getAccessTokenInfo().getAccess_token();
	    if(!CVCoreUtil.isNullOrEmpty(accessToken)){
		// Base64-encode the token in 128 character chunks, each followed by a dot
		Iterable<String> chunks = Splitter.fixedLength(128).split(accessToken);
		StringBuilder base64Chunks = new StringBuilder();
		Base64.Encoder base64Encoder = Base64.getEncoder();
		chunks.forEach(string -> base64Chunks.append(base64Encoder.encodeToString(string.getBytes())).append("."));
		accessToken = base64Chunks.toString();
	    }
	    // A null or empty token skips the chunking and is returned as it is.
	    respObj.addProperty(FBProperties.ACCESS_TOKEN, accessToken);
	}
	return respObj;
    }
    
    public JsonObject getDynamicHandlerParams() throws Exception{

        Gson gson = CVGson.buildGson();
        // Asks for a JSON reply and returns the parsed body as it is.
        RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_HANDLER_DYNAMIC_PARAMS);
        reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
        reqObj.setRespContentType(MediaType.APPLICATION_JSON);
        return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);
    }
    
    public JsonObject addFieldType(String datasourceId, String reqPayload) throws Exception {
	Gson gson = CVGson.buildGson();
	JsonObject reqJson = gson.fromJson(reqPayload, JsonElement.class).getAsJsonObject();
	// The payload is parsed and re-serialized, so invalid JSON throws before the call. The encoded
	// data source id fills {0}.
	RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + MessageFormat.format(APIList.ADD_FIELD_TYPE, encodePathSegment(datasourceId)), gson.toJson(reqJson));
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);
	reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
	Error resp = (Error) serverBroker.getResponse(reqObj, Error.class);
	// The mapper's result is already a JsonObject, so the tree conversion returns the same
	// content.
	return gson.toJsonTree(BeanMapper.mapErrorToJsonObj(resp)).getAsJsonObject();

    }
    public JsonObject getConnectorsInfo() throws Exception {
	Gson gson = CVGson.buildGson();
	JsonElement respObj = null;
	HashMap<String, String> resp = new LinkedHashMap<>();
	// The order of the connector list is kept by the LinkedHashMap. Each key is the connector name
	// as configured, and each value is the localized text for its upper-case form. For example,
	// "web,database" gives {"web": text for "WEB", "database": text for "DATABASE"}. The entries
	// are not trimmed.
	String connectorsList[] = cvConfig.getDataConnectorsList().split(",");
	for (String connector : connectorsList) {
	    resp.put(connector, CVCoreUtil.getLocalizedStringForBundle(connector.toUpperCase(), "localization.SeaMessages", RequestContext.getRequest()));
	}
	respObj = gson.toJsonTree(resp);
	return respObj.getAsJsonObject();
    }

    public JsonObject getContentAnalyzerCloud() throws Exception{
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_CONTENT_ANALYZER_CLOUD);
	JsonObject respObj = null;
	Gson gson = CVGson.buildGson();
	// The reply is serialized without an error check.
	ContentAnalyzerDetails resp = (ContentAnalyzerDetails)serverBroker.getResponse(reqObj, ContentAnalyzerDetails.class);
	respObj = gson.toJsonTree(resp).getAsJsonObject();
	return respObj;
    }
    
    /**
     * Action method to get the list of all entities.
     * @return
     * @throws Exception
     */
    public JsonObject getAllEntities() throws Exception{
	Gson gson = CVGson.buildGson();
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_ALL_ENTITIES);
	// Sends text/plain, asks for JSON, and returns the parsed body as it is.
	reqObj.setReqContentType(MediaType.TEXT_PLAIN);
	reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);
	return gson.fromJson(serverBroker.getStringResponseForReq(reqObj), JsonObject.class);

    }
    /**
     * Set hardcoded File system Include filters.
     * @return Default File System Filters.
     */
    public JsonObject getFSIncludeFilters() throws Exception{
	// Built locally with no server call. The result always has id 0 and a single comma-separated
	// string of filename patterns.
	JsonObject respObj = new JsonObject();
	respObj.addProperty("id", 0);
	respObj.addProperty("name","*.doc, *.docx, *.xls, *.xlsx, *.ppt, *.pptx, *.msg, *.txt, *.rtf, *.eml, *.pdf, *.htm, *.html, *.jpg, *.png, *.jpeg, *.xml, *.csv, *.log, *.ods, *.odt, *.odg, *.odp, *.dot, *.pages, *.bmp, *.xmind");
	return respObj;
    }

    
    public JsonObject getPlanDetails(String planId) throws Exception {
	// A fixed propertyLevel of 30 is appended to every plan request, after the encoded plan id
	// fills {0}.
	final int propertyLevel = 30;
        Gson gson = CVGson.buildGson();
        RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + MessageFormat.format(APIList.GET_PLAN_DETAILS, encodePathSegment(planId))+"?propertyLevel="+propertyLevel);
        GetPlanDetailsResp resp = (GetPlanDetailsResp)serverBroker.getResponse(reqObj, GetPlanDetailsResp.class);
        // Passing the class explicitly makes Gson serialize the reply using the GetPlanDetailsResp
        // type.
        return gson.toJsonTree(resp, GetPlanDetailsResp.class).getAsJsonObject();
    }

    
    /**
     * Action method to get entities by category.
     * 
     * @return list of all entities by category
     * @throws Exception
     */
    
    public JsonObject getEntitiesByCategory() throws Exception {
	Gson gson = CVGson.buildGson();
	RequestObject reqObj = RequestObject.get(cvConfig.getBaseUrl() + APIList.GET_ALL_ENTITIES_BY_CATEGORY);
	// The ContainerTypes reply is serialized for the UI without an error check.
	ContainerTypes resp = (ContainerTypes)serverBroker.getResponse(reqObj, ContainerTypes.class);
	return gson.toJsonTree(resp).getAsJsonObject();
    }

}
