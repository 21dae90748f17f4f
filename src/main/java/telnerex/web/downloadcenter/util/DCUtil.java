/*
 * Provides shared helpers for the download center pages: fetching and caching lookup data
 * (categories, subcategories, product versions, browse servers), building package search requests,
 * resolving icons for package lists, and issuing small HTTP calls for audit, tokens and URLs.
 * Lookup data comes from the web server through the server broker and is kept in the shared cache
 * manager under fixed keys, so the name-lookup helpers read whatever the last successful fetch
 * stored. Package searches begin with formBasicPackageRequest, which first checks the user's
 * download center capability (kept in the HTTP session) to pick the search mode. Calls flagged as
 * store go to the cloud URL and carry the session's cloud login token as a cookie override.
 */
package telnerex.web.downloadcenter.util;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.DCConfigStatus;
import telnerex.msgs.web.App.DCGetDataToCreatePackageReq;
import telnerex.msgs.web.App.DCGetDataToCreatePackageResp;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCPackage;
import telnerex.msgs.web.App.DCPackageStatus;
import telnerex.msgs.web.App.DCSaveLookupEntityReq;
import telnerex.msgs.web.App.DCSaveLookupEntityResp;
import telnerex.msgs.web.App.DCSubCategory;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.Value;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.util.ImageUtil;

import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DCUtil {
	/**
	 * Logger plus the config and cache singletons, looked up once when the class loads and shared
	 * by every static method below.
	 */
	private static Logger logger = LoggerFactory.getLogger(DCUtil.class);
	private static CVConfig cvConfig=(CVConfig)CVCoreUtil.lookup(CVConfig.class);
	private static CacheManager cacheManager=(CacheManager) CVCoreUtil.lookup(CacheManager.class);
	/**
	 * Suffix appended to the user name to form the session key that holds the cached capability
	 * mask, so each user name has its own entry in the session.
	 */
	private static String DC_ADMIN_CAP="dcAdminCap";
	/**
	 * Key passed to ImageUtil as both the file type and the fallback when no extension or saved
	 * icon is available.
	 */
	public static final String DEFAULT_PACKAGE_ICON="defaultIcon";
	/**
	 * Looks up a browse server in the non-store repository list.
	 */
	public static DCLookupEntity getCachedServer(int serverId) {
		return getCachedServer(serverId,false);
	}
	/**
	 * Scans the cached repository list for the server whose id matches; returns null when the list
	 * is unavailable or no entry matches.
	 */
	public static DCLookupEntity getCachedServer(int serverId,boolean isStore) {
		DCLookupEntity server = null;
		DCGetDataToCreatePackageResp packDetailsResp=getDCRepositories(isStore);
		List<DCLookupEntity> serversForBrowse=new ArrayList<DCLookupEntity>();
		if(packDetailsResp!=null) {
			serversForBrowse=packDetailsResp.getServersForBrowse();
		}
		if(serversForBrowse!=null) {
			for (Iterator iterator = serversForBrowse.iterator(); iterator
						.hasNext();) {
					server = (DCLookupEntity) iterator.next();
					if(server.getId()==serverId)
						break;
					// Reset on each non-matching entry so that a loop ending without a match
					// returns null rather than the last server checked.
					server = null;
				}
		}
		return server;
	}
	/**
	 * Sends a lookup request with only the chosen sections enabled and returns the raw response
	 * without caching it; users, groups and downloaded-package users are never requested, and
	 * package id 0 asks for no package-specific data.
	 */
	public static DCGetDataToCreatePackageResp getDCEntity(boolean getCategory,boolean getSubCategory,boolean getPlatforms,
			boolean getDownloadTypes,boolean getProdVersions,boolean getRecutNumbers, boolean getVendors,
			boolean getServersForBrowse){
		
		DCGetDataToCreatePackageReq requestForPackDetails = new DCGetDataToCreatePackageReq();			
		requestForPackDetails.setGetCategories(getCategory);
		requestForPackDetails.setGetSubCategories(getSubCategory);
		requestForPackDetails.setGetListOfUsers(false);
		requestForPackDetails.setGetListOfGroups(false);
		requestForPackDetails.setGetPlatforms(getPlatforms);
		requestForPackDetails.setGetDownloadTypes(getDownloadTypes);
		requestForPackDetails.setGetProductVersions(getProdVersions);
		requestForPackDetails.setGetRecutNumbers(getRecutNumbers);	
		requestForPackDetails.setGetVendors(getVendors);
		requestForPackDetails.setGetDownloadedPackageUsers(false);		
		requestForPackDetails.setPackageId(0);
		requestForPackDetails.setGetServerTypes(getServersForBrowse);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"getDownloadCenterLookupData",requestForPackDetails);

		logger.info("Requesting for download center package categories and subcategories");	
			
		DCGetDataToCreatePackageResp response = (DCGetDataToCreatePackageResp) CVCoreUtil
			.getServerBroker().getResponse(reqObj,DCGetDataToCreatePackageResp.class);	
			
		return response;
	}
	/**
	 * Returns the full lookup data used by the package creation page, reading it from the cache
	 * unless force is set, and fetching every section from the server when nothing is cached.
	 */
	public static DCGetDataToCreatePackageResp getDCDataFromCache(boolean force){
		DCGetDataToCreatePackageResp packageCreationData=null;
		
		//reading from the cache unless "force" asks for a fresh fetch from the server
		long cacheReadStartTime=System.currentTimeMillis();
		// With force set the cache read is skipped entirely, but a successful fetch below still
		// replaces the cached entry.
		if(force){
			logger.info("Force flag is true. Download center lookup data will be fetched again from server.");
		}else{
			packageCreationData = (DCGetDataToCreatePackageResp)cacheManager.get("CACHED_PACKAGE_CREATION_DATA");
			
			long cacheReadEndTime=System.currentTimeMillis();
			logger.debug("Time taken to read from cache ["+ (cacheReadEndTime-cacheReadStartTime)+"] ms");
		}
		
		// Also reached when force is false and the cache holds nothing under the key.
		if(packageCreationData == null){
			long serverstartTime=System.currentTimeMillis();
			DCGetDataToCreatePackageReq requestForPackDetails = new DCGetDataToCreatePackageReq();				      		
			requestForPackDetails.setGetListOfUsers(false);
			requestForPackDetails.setGetListOfGroups(false);			
			requestForPackDetails.setGetCategories(true);
			requestForPackDetails.setGetSubCategories(true);
			requestForPackDetails.setGetPlatforms(true);
			requestForPackDetails.setGetDownloadTypes(true);
			requestForPackDetails.setGetProductVersions(true);
			requestForPackDetails.setGetRecutNumbers(true);	
			requestForPackDetails.setGetVendors(true);
			requestForPackDetails.setGetDownloadedPackageUsers(false);		
			requestForPackDetails.setPackageId(0);
			requestForPackDetails.setGetServerTypes(true);
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+"getDownloadCenterLookupData",requestForPackDetails);

			logger.info("Requesting dropdown data from WebServer, since the cache is empty");	
			
			DCGetDataToCreatePackageResp packDetailsResp = (DCGetDataToCreatePackageResp) CVCoreUtil
				.getServerBroker().getResponse(reqObj,DCGetDataToCreatePackageResp.class);
			
			long serverRetEndTime=System.currentTimeMillis();
			logger.info("Time taken to fetch drop-down data from server is[" + (serverRetEndTime-serverstartTime) + "]ms");
			
			
			// Only a response with an error detail whose code is 0 is cached; a failed response
			// leaves packageCreationData null, so callers get null and the next call retries the
			// server.
			if(packDetailsResp!=null && packDetailsResp.getErrorDetail()!=null && packDetailsResp.getErrorDetail().getErrorCode()==0){
				
				//adding the response in cache
				cacheManager.put("CACHED_PACKAGE_CREATION_DATA", packDetailsResp);
				logger.debug("Fecthed the basic drop down values from server for package creation and stored in cache");
				// The result is read back from the cache rather than taken from packDetailsResp,
				// so the returned object is whatever the cache manager hands out for this key.
				packageCreationData = (DCGetDataToCreatePackageResp)cacheManager.get("CACHED_PACKAGE_CREATION_DATA");
			}else{
				// A null response reaches this branch without logging anything.
				if(packDetailsResp!=null)
				logger.error("Error while fetching the drop down values for Package Creation page with error: ["+packDetailsResp.getErrorDetail().getErrorCode()+"]. Could not set the drop-down values in the cache.");
			}
		}else{
			logger.debug("Obtained the drop-down info from the cache.");
		}
		
		long overallEndTime=System.currentTimeMillis();
		logger.debug("Overall time taken to fectch Drop-down data is[" + (overallEndTime-cacheReadStartTime) + "] ms");
		
		return packageCreationData;
	}
	/**
	 * Non-store shortcut for the repository list.
	 */
	public static DCGetDataToCreatePackageResp getDCRepositories() {
		return getDCRepositories(false);
	}
	/**
	 * Returns the list of browse repositories (server types only) from the cache or from the
	 * server, and null when the response is missing or carries a non-zero error code.
	 */
	public static DCGetDataToCreatePackageResp getDCRepositories(boolean isStore) {
		DCGetDataToCreatePackageResp packDetailsResp=null;
		
		// The cache key does not include isStore, so whichever call fills this entry first
		// supplies the list for both store and non-store callers.
		packDetailsResp = (DCGetDataToCreatePackageResp)cacheManager.get("DC_REPOSITORY_LIST");
		if(packDetailsResp == null){
			
			DCGetDataToCreatePackageReq requestForPackDetails = new DCGetDataToCreatePackageReq();				      		
			requestForPackDetails.setGetCategories(false);
			requestForPackDetails.setGetDownloadedPackageUsers(false);
			requestForPackDetails.setGetDownloadTypes(false);			
			requestForPackDetails.setGetListOfGroups(false);
			requestForPackDetails.setGetListOfUsers(false);
			requestForPackDetails.setGetPlatforms(false);
			requestForPackDetails.setGetProductVersions(false);
			requestForPackDetails.setGetRecutNumbers(false);
			requestForPackDetails.setGetServerTypes(true);
			requestForPackDetails.setGetSubCategories(false);
			requestForPackDetails.setGetVendors(false);
			requestForPackDetails.setPackageId(0);
			// Store requests go to the store web service URL; all others go to the local base URL.
			RequestObject reqObj = new RequestObject((isStore?StoreUtil.getStoreWebServiceUrl():Util.getBaseUrl())+"getDownloadCenterLookupData",requestForPackDetails);

			logger.info("Requesting for available download center reporsitories to browse");
			// Store calls authenticate with the cloud login token kept in the session; without a
			// session the request goes out with no override cookie.
			if(isStore && RequestContext.getSession()!=null){
				reqObj.setOverrideCookieToken(String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
			}
			packDetailsResp = (DCGetDataToCreatePackageResp) CVCoreUtil
				.getServerBroker().getResponse(reqObj,DCGetDataToCreatePackageResp.class);
			
			//adding the response in cache
			cacheManager.put("DC_REPOSITORY_LIST", packDetailsResp);
		}
			
		
		if(packDetailsResp!=null && packDetailsResp.getErrorDetail()!=null && packDetailsResp.getErrorDetail().getErrorCode()==0){
			return packDetailsResp;
		}

		return null;
	}
	/**
	 * Drops the package creation lookup data so the next getDCDataFromCache call fetches it again.
	 */
	public static void clearCachedPackageData() {
		cacheManager.remove("CACHED_PACKAGE_CREATION_DATA");
	}
	/**
	 * Stores caller-supplied lookup data under the same key getDCDataFromCache reads.
	 */
	public static void addDCDataToCache(DCGetDataToCreatePackageResp packDetailsResp) {
		cacheManager.put("CACHED_PACKAGE_CREATION_DATA", packDetailsResp);
	}
	
	/**
	 * Loads the extension-to-icon mapping from the classpath; on any failure the returned
	 * Properties is empty rather than null.
	 */
	public static Properties getFileExtensionMapping(){
		String extIconMappingFile="ExtPathMapping.properties";
		Properties props = new Properties();
		try {
			// When the resource is missing, getResourceAsStream yields null and load throws a
			// NullPointerException, which the generic catch below logs.
			props.load(DCUtil.class.getClassLoader().getResourceAsStream(extIconMappingFile));
		} catch (IOException e) {
			logger.error("IO error while reading the extension icon mapping file. Make sure file exists at: \\WEB-INF\\classes\\ExtPathMapping.properties");
		}catch(Exception e){
			logger.error("Error while reading the extension icon mapping file");
		}
		return props;		
		
	}
	
	/**
	 * Resolves the webapp's temp icon folder on disk, creating it when absent, and returns its
	 * real path.
	 */
	public static String computeTempLocalPathForIconImg(){
		
		String tempLocalPathForIconImg="";
		try{		
			
			// getRealPath can return null (for example when the webapp is not expanded on disk);
			// new File(null) then throws and the catch below returns null.
			tempLocalPathForIconImg=RequestContext.getServletContext().getRealPath("downloadcenter\\dctempimg");
		
			if(tempLocalPathForIconImg!=null && (new File(tempLocalPathForIconImg)).exists()){
				logger.info("temp img dir already exists, not creating again");
			}else{
			
				logger.error("DC temp img folder does not exist,creating the new dir");
				boolean isDirCreated=false;
				// mkdir creates only the last folder, so the parent downloadcenter folder must
				// already exist; failure is only logged and the path is still returned.
				isDirCreated=(new File(tempLocalPathForIconImg)).mkdir();
				if(!isDirCreated){
					logger.error("DC Temp Dir for local images not created!");						
				}
			}
		logger.info("The DC temp image dir path is:"+tempLocalPathForIconImg);
		}catch(Exception e){
			logger.error("Error while creating temp dir: "+e.getMessage());
		}
		return tempLocalPathForIconImg;
	}
	
	/**
	 * Decides whether the logged-in user holds the download center management capability, asking
	 * the server once per user name and session and remembering the mask in the session
	 * afterwards.
	 */
	public static boolean getLoggedInUserCapablitityFromSession() {
		Long capMask = 0L;
		boolean dcCapability = false;
		HttpSession session = RequestContext.getRequest().getSession();
		try {
			// Without a login context or user name the key falls back to the bare suffix, so all
			// anonymous calls in one session share a single cached mask.
			LoginContextImpl loginContext = (LoginContextImpl) session.getAttribute("LOGIN_CONTEXT_OBJECT");
			String userName = "";
			if (loginContext != null && loginContext.getUserInfo() != null && loginContext.getUserInfo().getUserName() != null) {
				userName = loginContext.getUserInfo().getUserName();
			}
			// For a user named admin the session key is "admindcAdminCap"; only when it is absent
			// does the server get asked.
			if (session.getAttribute(userName + DC_ADMIN_CAP) == null) {
				ServerBroker serverbroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
				StringBuilder url = new StringBuilder();
				url.append("CheckPermissionAssocToEntity");
				url.append("/?permId=");
				url.append(CapabilitiesWrapper.Capabilities.DOWNLOAD_CENTER_MANAGEMENT.getEnumValue());
				url.append("&entityType=");
				url.append(EntityType.CLIENT_ENTITY);
				url.append("&entityId=");
				url.append("0");
				// Queries the permission against the client entity type with entity id 0,
				// producing a URL like
				// CheckPermissionAssocToEntity/?permId=<capability>&entityType=<type>&entityId=0.
				CapabilityMask mask = (CapabilityMask) serverbroker.getResponse(new RequestObject(Util.getBaseUrl() + url.toString()), CapabilityMask.class);
				// If the broker returns null this throws; the catch below logs it and capMask
				// stays 0, so the user is treated as lacking the capability and nothing is stored
				// in the session.
				capMask = mask.getValue();
				session.setAttribute(userName + DC_ADMIN_CAP, capMask);
			} else {
				capMask = (Long) session.getAttribute(userName + DC_ADMIN_CAP);
			}
		} catch (Exception e) {
			logger.error("", e);

		}
		// Only a mask of exactly 1 grants the capability; 0 or any other value means no
		// capability.
		if (capMask ==1) {
			dcCapability = true;
		}
		logger.info("Is the user having download center capability?: " + dcCapability + ". Setting this capability in session.");
		// Written on every call, so this attribute always reflects the most recent check.
		session.setAttribute("LOGGED_IN_USER_CAP", dcCapability);
		return dcCapability;
	}
	
	/**
	 * This method formats the Akamai full file path for getting Akamai tokens 
	 * @param filePath Location of the package; "/" is prepended when missing
	 * @param serverId
	 * @return
	 */
	public static  String getFinalAkamaiFilePath(String filePath,int serverId) {
		return getFinalAkamaiFilePath(filePath, serverId, false);
	}
	/**
	 * Builds the path handed out for token requests by putting the package location under the
	 * fixed CVDownloadCenter root; the base URL is only logged and never enters the result.
	 */
	public static  String getFinalAkamaiFilePath(String filePath,int serverId,boolean isStore) {				
		
		String akamaiBaseUrl=getAkamaiBaseUrl(serverId,isStore);
		String basePath="CVDownloadCenter";
		String remoteDelim="/";
		String akamaiBrowsePath=filePath;
		
		logger.info("BaseUrl is: ["+akamaiBaseUrl+"]");
		logger.info("BasePath is: ["+basePath+"]");
		logger.info("Remote delim is: ["+remoteDelim+"]");
		
		
		// For a location of "pkgs/tool.exe" a leading slash is added first, and the line below
		// gives "/CVDownloadCenter/pkgs/tool.exe"; an empty location gives "/CVDownloadCenter".
		if(filePath!=null && !filePath.equals("")){
			if(!filePath.startsWith(remoteDelim))
				filePath=remoteDelim+filePath;
			
			akamaiBrowsePath=filePath;
			
			
		}else{
			logger.error("Location of package is null or empty..This case should never come!");
		}
		akamaiBrowsePath=remoteDelim+basePath+akamaiBrowsePath;
		
		logger.info("Filename appended with basePath for which the token will be fetched is: [ "+akamaiBrowsePath+"]");
		return akamaiBrowsePath;
	}

	public static String getAkamaiBaseUrl(int serverId) {
		return getAkamaiBaseUrl(serverId, false);
	}
	/**
	 * Returns the same fixed URL whatever serverId and isStore are.
	 */
	public static String getAkamaiBaseUrl(int serverId,boolean isStore) {
		 return "https://downloadcenter.example/";				
	}
	
	/**
	 * Searches for a single package by id in the mode the user's capability allows and returns it,
	 * or null when the search fails or finds nothing.
	 */
	public static DCPackage getPackageIfAllowedForLoggedInUser(Integer packageId){
		DCPackage retPackage=null;
		CVSearchReq requestForPackDetails=formBasicPackageRequest();
		// Uses a keyword query such as "packageid:42" instead of a field filter; the base request
		// asks for one result per page, so only the first match is taken.
		requestForPackDetails.getAdvSearchGrp().getCvSearchKeyword().setKeyword("packageid:"+packageId);			
		// The store flag comes from the current request's isStore parameter, defaulting to false.
		boolean isStore=LegacyRequestUtil.getBooleanParameter("isStore", false);
		String baseUrl=isStore?(cvConfig.getCloudURL()+"RestServlet/"):Util.getBaseUrl();
		RequestObject reqObj = new RequestObject(baseUrl+"searchPackages"+getReleaseParam(),requestForPackDetails);
		if(isStore){
			// Unlike the other store calls this reads the token from the request's session without
			// a null check, so a store call without a token attribute throws here.
			reqObj.setOverrideCookieToken(RequestContext.getRequest().getSession().getAttribute("CLOUD_LOGIN_TOKEN").toString());
		}
		CVDownloadCenterResp packagesResp = (CVDownloadCenterResp) CVCoreUtil.getServerBroker().getResponse(reqObj,CVDownloadCenterResp.class);

		if(packagesResp!=null){
			// Any entry in the error list means no package is returned; only the first error
			// message is logged.
			if(packagesResp.getErrList().size()==0){
				List<DCPackage> packages=packagesResp.getSearchResult().getPackages();
				if(packages.size()>0)
					retPackage=packages.get(0);
			
			}else{
				logger.error("Error while fetching the allowed package:["+packagesResp.getErrList().get(0).getErrLogMessage()+"]");
			}
		}
		
		return retPackage;
	}
	
	/**
	 * Reads the store flag from the current request and delegates.
	 */
	public static List<DCPackage> getMatchedPackages(Integer packageId,Integer packageStatus){
		boolean isStore=LegacyRequestUtil.getBooleanParameter("isStore", false);
		return getMatchedPackages(packageId,packageStatus,isStore);
	}
	/**
	 * Searches packages by a packageid field filter and returns every package in the result, or an
	 * empty list when the response is null or reports errors.
	 */
	public static List<DCPackage> getMatchedPackages(Integer packageId,Integer packageStatus,boolean isStore){
		// A null packageStatus falls back to the request's status parameter, and to 0 when that
		// parameter is absent.
		Integer status=packageStatus==null?LegacyRequestUtil.getIntegerParameter("status",0):packageStatus;
	
		List<DCPackage> retPackages=new ArrayList<DCPackage>();
		CVSearchReq requestForPackDetails=formBasicPackageRequest();
		CVSearchFilter filter=new CVSearchFilter();
		
		filter.setInterFilterOP(IRBooleanOperator.FTAnd);
		List<FieldValue> filters=new ArrayList<FieldValue>();
		filters.add(DCUtil.buildFieldFilter("packageid", packageId.toString()));
		filter.setFilters(filters);
		CVSearchGroup group=new CVSearchGroup();
		group.setFilter(filter);
		
		requestForPackDetails.getAdvSearchGrp().getCommonFilter().add(group);
		
		// Deleted packages are searched only when the status equals the deleted enum value; the
		// extra query parameter then restricts results to deleted packages.
		if(status==DCPackageStatus.deleted.getEnumValue()){
			SearchParameters showDeletedItemsParam=new SearchParameters();
			showDeletedItemsParam.setParam("SHOW_DELETED_PKGS_ONLY");
			showDeletedItemsParam.setValue("true");
			requestForPackDetails.getSearchProcessingInfo().getQueryParams().add(showDeletedItemsParam);
		}
				
		String baseUrl=isStore?(cvConfig.getCloudURL()+"RestServlet/"):Util.getBaseUrl();
		// Store searches call searchReports on the cloud RestServlet, while local searches call
		// searchPackages; both carry the release parameters.
		String api=isStore?"searchReports"+getReleaseParam():"searchPackages"+getReleaseParam();
		RequestObject reqObj = new RequestObject(baseUrl+api,requestForPackDetails);
		if(isStore){
			reqObj.setOverrideCookieToken(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN").toString());
		}
		CVDownloadCenterResp packagesResp = (CVDownloadCenterResp) CVCoreUtil.getServerBroker().getResponse(reqObj,CVDownloadCenterResp.class);

		if((packagesResp!=null) && (packagesResp.getErrList().size()==0)){
			retPackages=packagesResp.getSearchResult().getPackages();
		}
		
		return retPackages;
	}
	
	/**
	 * Builds the common search request for package lookups: sets the site mode from the user's
	 * capability and adds the download center query parameters and grouping options.
	 */
	public static CVSearchReq formBasicPackageRequest(){
		Boolean administrativeCapability = getLoggedInUserCapablitityFromSession();
		
		CVSearchReq requestForPackDetails = new CVSearchReq();
		// Users with the management capability search in Compliance mode; everyone else searches
		// in EndUser mode.
		if(administrativeCapability){
			requestForPackDetails.setMode(SiteMode.Compliance);
		}else{
			requestForPackDetails.setMode(SiteMode.EndUser);
		}
		
		SearchProcessingInfo searchProcessingInfo = new SearchProcessingInfo();
		
		List<SearchParameters> searchParams=new ArrayList<SearchParameters>();
		SearchParameters dcSearchParam=new SearchParameters();
		dcSearchParam.setParam("ENABLE_DOWNLOADCENTER");
		dcSearchParam.setValue("true");
		searchParams.add(dcSearchParam);
		
		dcSearchParam=new SearchParameters();
		dcSearchParam.setParam("ENABLE_NAVIGATION");
		dcSearchParam.setValue("false");
		searchParams.add(dcSearchParam);
		
		dcSearchParam=new SearchParameters();
		dcSearchParam.setParam("SKIP_EARLY_PREVIEW_TIME_VALIDITY_CHECK");
		dcSearchParam.setValue("true");
		searchParams.add(dcSearchParam);
		
		dcSearchParam=new SearchParameters();
		dcSearchParam.setParam("POPULATE_SECURITY_FIELDS");
		dcSearchParam.setValue("true");
		searchParams.add(dcSearchParam);
		
		addPackageGroupingSearchParams(searchParams);
		
		
		searchProcessingInfo.setQueryParams(searchParams);
		// Page size 1 suits the single-package lookups built on this request.
		searchProcessingInfo.setPageSize(1);
		
		requestForPackDetails.setSearchProcessingInfo(searchProcessingInfo);
		
		return requestForPackDetails;
		
	}
	
	/**
	 * Non-store overload of the icon path resolver.
	 */
	public static List<DCPackage> populateLocalIconPaths(List<DCPackage> packages){
		return populateLocalIconPaths(packages, false);
	}
	
	
	/**
	 * Sets the local icon path of each package: a locally saved copy of the package's own icon,
	 * a fixed icon for reports, workflows and alerts, or else the icon for the extension of the
	 * package's first platform location.
	 *
	 * @param packages Packages whose local icon paths are set
	 * @param isStore
	 * @return The same list of packages
	 */
	public static List<DCPackage> populateLocalIconPaths(List<DCPackage> packages,boolean isStore){
				
		// An empty list is returned unchanged with only a log entry.
		if(packages.size()>0){
			int i=-1;
			
			for (DCPackage dcPackage : packages) {
				// A package with its own base64 icon gets that icon written to disk and referenced
				// by URL; if writing fails it gets the default icon.
				if(dcPackage.getPackageIcon()!=null && !dcPackage.getPackageIcon().equals("")){
					logger.debug("Software Icon is chosen for the package ["+dcPackage.getName()+"], so not setting the localIconPath.");
					
					
					String overridenLocalImgPath=DCUtil.saveImgToLocalDisc(dcPackage);
					if(!overridenLocalImgPath.equals("")){
						dcPackage.setLocalIconPath(overridenLocalImgPath);
					}else{
						logger.info("Could not find local img for overridden icon for package["+dcPackage.getName()+"]");
						dcPackage.setLocalIconPath(getFileTypeImagePath(DEFAULT_PACKAGE_ICON));
					}
				}else{
					
					//Now add a check to see if the category of the package is for reports,if yes then send a separate icon for them
					if(dcPackage.getCategory()!=null &&(dcPackage.getCategory().getName()!=null)){
						// Category checks apply only to packages without their own icon, and each
						// matched category ends with continue so the extension logic below is
						// skipped.
						if(dcPackage.getCategory().getName().equalsIgnoreCase("Reports")){
							//Since this is a report, check if it is premium or free and set the local image accordingly
							
							
							//Check if this is community report
							AppCategory appCategory=dcPackage.getExtraPropContainer().getCustomScriptDescription().getAppCategory();
							// Community reports take precedence over the price check.
							if(appCategory==AppCategory.COMMUNITY){
								//Set path of community image
								dcPackage.setLocalIconPath(RequestContext.getServletContext().getContextPath()
										+"/downloadcenter/img/filelogos/community-report.png");
							}else{
								// Any positive price weightage marks the report as premium; zero
								// or negative means free.
								if(dcPackage.getPriceWeightage()>0){
									//Set the premium report icon path
									dcPackage.setLocalIconPath(RequestContext.getServletContext().getContextPath()
											+"/downloadcenter/img/filelogos/premium-report.png");
									
								}else{
									//Set the free report icon path
									dcPackage.setLocalIconPath(RequestContext.getServletContext().getContextPath()
											+"/downloadcenter/img/filelogos/free-report.png");
								}
							}
							continue;
						}else if(dcPackage.getCategory().getName().equalsIgnoreCase("Workflows")){
							dcPackage.setLocalIconPath(RequestContext.getServletContext().getContextPath()
									+"/downloadcenter/img/filelogos/workflow.png");
							continue;
						}else if(dcPackage.getCategory().getName().equalsIgnoreCase("Alerts")){
							dcPackage.setLocalIconPath(RequestContext.getServletContext().getContextPath()
									+"/downloadcenter/img/filelogos/customRule.png");
							continue;
						}
						
					}
					//Use the extension of the first platform's location to pick the icon
					i=!(CVCoreUtil.isNullOrEmpty(dcPackage.getPlatforms()) ) ? dcPackage.getPlatforms().get(0).getLocation().lastIndexOf('.') : -1;
					// Requires the dot after index 0, so a location such as ".exe" or one with no
					// dot falls through to the default icon.
					if(i>0){
						String packageExt=(dcPackage.getPlatforms().get(0)).getLocation().substring(i+1);
						dcPackage.setLocalIconPath(getFileTypeImagePath(packageExt));
						continue;
					}	
					logger.info("Did not receive any extension for package:["+dcPackage.getName()+"]. Setting to default icon");
					dcPackage.setLocalIconPath(getFileTypeImagePath(DEFAULT_PACKAGE_ICON));
				}
			}
		}else{
			logger.info("Not popluating icon paths since no package was received");
		}
		return packages;
	}
	
	/**
	 * Delegates to ImageUtil with the downloadcenter folder and the default icon as fallback.
	 */
	private static final String getFileTypeImagePath(String fileType) {
		return ImageUtil.getFileTypeImagePath(fileType, "downloadcenter", DEFAULT_PACKAGE_ICON);
	}
	
	/**
	 * Decodes the package's base64 icon into icon_<packageId>.png in the temp image folder and
	 * returns the webapp URL for it, or an empty string when any step fails.
	 */
	private static String saveImgToLocalDisc(DCPackage dcPackage){
		 
		
		//  reading base64 image from server and save to local directory
		String tempImgFolderFullPath=null;
		 // One file per package id, so a later call for the same package overwrites the earlier
		 // image.
		 String fileName = "icon_" + dcPackage.getPackageId() + ".png";
		 String completeLocalImgFilePath="";
		 String completeUrlForLocalImgTag="";
		 
		 File tempImgFile=null;		 
		 try{
		 	// The folder is resolved, and created if needed, on every call, once for each package
		 	// that has its own icon.
		 	File tempFolder = new File(computeTempLocalPathForIconImg());
		 	tempImgFolderFullPath=tempFolder.getAbsolutePath();
		 	
		 	completeLocalImgFilePath=tempImgFolderFullPath+File.separator+fileName;
		 	tempImgFile = new File(completeLocalImgFilePath);
		 	logger.debug("Generate local img file [" + tempImgFolderFullPath+File.separator+fileName
		 			+ "] for package["+dcPackage.getName()+"]");
		 
			// decode base64
			byte[] data = Base64.decodeBase64(dcPackage.getPackageIcon());
			FileOutputStream fo = null;
			try {
				fo = new FileOutputStream(tempImgFile);
				fo.write(data);
				
				//Point the icon source to the file in the webapp's temp img folder
				completeUrlForLocalImgTag=RequestContext.getServletContext().getContextPath()+"/downloadcenter/dctempimg/"+fileName+"?ts="+tempImgFile.lastModified();
				return completeUrlForLocalImgTag;
			} catch (Exception e) {
				logger.error("Error while writing the temp img file for package [" + dcPackage.getPackageId()
						+ "]["+e.getMessage()+"]");				
			} finally {
				// If close throws after the URL is built, the outer catch logs it and the URL
				// already assigned is still returned below.
				if (fo != null)
					fo.close();
			}
		 }catch(Exception e){
			 logger.error(e.getMessage());
		 }
		
		
		 // Reached only after an error, holding either the empty string or the URL set before
		 // close failed.
		 return completeUrlForLocalImgTag;
		 
	}
	
	/**
	 * Convert a byte size into a human readable string.
	 *
	 * @param size The file size in bytes
	 * @param locale The locale to use when presenting (multi-language environments)
	 * @return A human readable file size (KB, MB, GB, etc...)
	 */
	public static String formatSizeString(long size, Locale locale) {
	    // Zero and negative sizes are both shown as "0" with no unit, which also avoids log10 of a
	    // non-positive number.
	    if (size <= 0) return "0";
	    final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
	    // Computes how many times 1024 fits as a power under size: for 1536 bytes
	    // log10(1536)/log10(1024) is about 1.06, giving 1 (KB).
	    int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
	    NumberFormat f = NumberFormat.getInstance(locale);
	    if(f instanceof DecimalFormat) {
	        ((DecimalFormat)f).applyPattern("#,##0.#");
	    }
	    // Divides by 1024 to that power and formats with at most one decimal and locale grouping,
	    // so 1536 becomes "1.5 KB" in an English locale.
	    return f.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
	
	/**
	 * Wraps a multi-word search keyword in double quotes so it is searched as a phrase; single
	 * words, null and empty input come back unchanged.
	 */
	public static String CheckAndReturnPhrase(String inputStr){
		if(!CVCoreUtil.isNullOrEmpty(inputStr)){
			// Splits on runs of whitespace, so "red hat" yields two tokens and becomes "\"red
			// hat\"", while "\"red hat\"" is already quoted and returned as is.
			String[] inputTokens=inputStr.split("\\s+");
			if(inputTokens.length>1){
				if(inputStr.startsWith("\"") && inputStr.endsWith("\"")){
					logger.info("Keyword is a pharse. Putting in search request");
					return inputStr;
				}else{
					logger.info("Keyword should be treated as phrase");
					return "\""+inputStr+"\"";
				}
			}
		}
		return inputStr;

	}
	
	/**
	 * Guesses a MIME type from the file name's extension using the activation framework's default
	 * map; null or empty names get application/octet-stream.
	 */
	public static String getFileMimeType(String fileName) {
		MimetypesFileTypeMap mm = new MimetypesFileTypeMap();
		String mimeType = "application/octet-stream";
		if (!CVCoreUtil.isNullOrEmpty(fileName)) {
			mimeType = mm.getContentType(fileName);
		}
		logger.info("file mime type is " + mimeType);
		logger.info("fileName is " + fileName);
		return mimeType;

	}
	
	/**
	 * Returns the part after the last backslash, or the whole string when there is none; null or
	 * empty input gives an empty string.
	 */
	public static String getReadMeFileName(String fuleFilePath) {
		if (!CVCoreUtil.isNullOrEmpty(fuleFilePath)) {
			// Only backslashes are treated as separators: "C:\\docs\\readme.txt" gives
			// "readme.txt", but "docs/readme.txt" is returned whole.
			int index = fuleFilePath.lastIndexOf("\\");
			String fileName = fuleFilePath.substring(index + 1);
			return fileName;

		}
		return "";
	}
	
	/**
	 * Builds a search field filter that matches the field against a single value.
	 */
	public static FieldValue buildFieldFilter(String key, String value){
		FieldValue field = new FieldValue();
		field.setField(key);
		Value fieldValues=new Value();
		List<String> values=new ArrayList<String>();
		values.add(value);
		fieldValues.setValues(values);
		field.setFieldValues(fieldValues);
		return field;		
	}
	/**
	 * Builds a field filter whose values are marked as a range; the list is set as passed, without
	 * copying or checking its size.
	 */
	public static FieldValue buildFieldFilterWithRange(String key, List<String> values){
		FieldValue field = new FieldValue();
		field.setField(key);
		Value fieldValues=new Value();	
		fieldValues.setIsRange(true);
		fieldValues.setValues(values);
		field.setFieldValues(fieldValues);
		return field;		
	}
	
	/**
	 * True only when the configured ranking mode equals "cloud", ignoring case; null, empty or
	 * other values give false.
	 */
	public static boolean isRankingModeEnabled(){
		String rankingMode = cvConfig.getDcRankingMode();
		if(!CVCoreUtil.isNullOrEmpty(rankingMode)){
			if(rankingMode.equalsIgnoreCase("cloud")){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	/**
	 * Posts the parameters as a UTF-8 form to the audit URL with a new default client and reports
	 * whether the server answered 200.
	 */
	public static boolean sendDCAuditData(String  dcAuditUrl, HashMap<String, String> paramsMap) throws ClientProtocolException, IOException {
		HttpClient httpclient = HttpClients.createDefault();
	    HttpPost httppost = new HttpPost(dcAuditUrl);

	    // Request parameters and other properties.
	    List<NameValuePair> params = new ArrayList<NameValuePair>(paramsMap.size());
	    
	    for (Map.Entry<String, String> entry : paramsMap.entrySet())
	    {
	    	String key=entry.getKey();
	    	String value=entry.getValue();
	    	logger.debug("adding param ["+key+"] with value [ "+value+" ]");
	        params.add(new BasicNameValuePair(key,  value));
	    }
	    
	    // Each map entry becomes one form field; map iteration order decides the field order.
	    httppost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));

	    //Execute and get the response.
	    HttpResponse response = httpclient.execute(httppost);
	    response.getEntity();
	    
	    int respCode=response.getStatusLine().getStatusCode();
	    logger.info("got audit response with status code ["+respCode+"]");
	    // Any status other than 200, including other 2xx codes, counts as failure; network errors
	    // propagate as exceptions instead.
	    if(respCode==200){
	    	return true;
	    }

		return false;
	}

	/**
	 * Finds a product version in the cached lookup data by name, ignoring case, and throws a
	 * RuntimeException when none matches.
	 */
	public static DCLookupEntity getProductVersionByName(String versionName) {
		DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
		List<DCLookupEntity> entities = packDetailsResp.getProductVersions();
		for(DCLookupEntity entity : entities){
			if(entity.getName().equalsIgnoreCase(versionName)){
				return entity;
			}
		}
		logger.info("Not able to find version entity for : "+versionName);
		throw new RuntimeException("Unknow product version : "+versionName);
	}
	/**
	 * Finds a category in the cached lookup data by name, ignoring case, and throws a
	 * RuntimeException when none matches.
	 */
	public static DCLookupEntity getCategoryByName(String categoryName) {
		DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
		List<DCLookupEntity> entities = packDetailsResp.getCategories();
		for(DCLookupEntity entity : entities){
			if(entity.getName().equalsIgnoreCase(categoryName)){
				return entity;
			}
		}
		throw new RuntimeException("Category "+categoryName+" not found in the list of categories");
	}
	
	/**
	 * Finds a subcategory by name, ignoring case, among those of the given category id and throws
	 * a RuntimeException when none matches.
	 */
	public static DCSubCategory getSubcategoryByName(String subCatName,int catId) {
		List<DCSubCategory> subcats = DCUtil.fetchSubCategoriesForCatId(catId);
		for(DCSubCategory subcat : subcats){
			if(subcat.getName().equalsIgnoreCase(subCatName)){
				return subcat;
			}
		}
		throw new RuntimeException("Sub-Category "+subCatName+" not found in the list of sub-categories");
	}
	
	
	/**
	 * Filters the cached subcategories down to those of one category; returns an empty list when
	 * the lookup data cannot be loaded or nothing matches.
	 */
	public static List<DCSubCategory> fetchSubCategoriesForCatId(int catId){
		DCGetDataToCreatePackageResp packDetailsResp = DCUtil.getDCDataFromCache(false);
		
		logger.info("The category id received to fetch the list of sub categories is:[" +catId+"]");
		List<DCSubCategory> subCategoriesToClient =new ArrayList<DCSubCategory>();
		List<DCSubCategory> subCategories =new ArrayList<DCSubCategory>();
		
		if(packDetailsResp!=null){
			subCategories=packDetailsResp.getSubCategories();
					
			if(subCategories.size()>0){
				
				for (DCSubCategory subCat : subCategories) {
					// A catId with no subcategories, or one not present at all, simply yields no
					// matches.
					if(subCat.getCategoryId()==catId){
						subCategoriesToClient.add(subCat);
					}
				}
			}
		
		}
		
		logger.info("Fetched ["+subCategoriesToClient.size() +"] subCategories for categoryId ["+catId+"]");
		return subCategoriesToClient;
	}
	
	/**
	 * Simply goes and reads the contents of the URL passed
	 * @param location
	 * @return
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	public static String getContentFromURL(String location) throws IOException ,URISyntaxException{
		// Locks on the location String object, so only calls passing that same instance wait for
		// each other; equal strings built separately do not share the lock.
		synchronized(location) {
			location.contains("https");
			URL url = new URL(location);
			HttpClient httpclient = HttpClients.createDefault();
			HttpGet request = new HttpGet(url.toURI());
			HttpResponse response = httpclient.execute(request);
			
			int respCode=response.getStatusLine().getStatusCode();
			
			// Any status other than 200 is reported as a URISyntaxException carrying the location.
			if(respCode!=200)
	        	throw new URISyntaxException(location, "Invalid or broken uri");

	        Reader reader = null;

	        // The reader uses the platform default charset and is filled in 1024-character chunks
	        // until end of stream.
	        reader = new InputStreamReader(response.getEntity().getContent());
	        StringBuffer sb = new StringBuffer();
	        char[] cbuf = new char[1024];
	        int read;
	        while ((read = reader.read(cbuf)) != -1) {
                sb.append(cbuf, 0, read);
            }
	        return sb.toString();
		}
	
	}
	
	/**
	 * Looks up a message key in the download center localization bundle.
	 */
	public static String getLocaleDCMsgs(String key){
		return Util.getLocalizedStringForBundle(key,"localization.DownloadCenterMessages");
	}
	
	/**
	 * Adds grouping options so search results are grouped by package id with up to 50 entries per
	 * group and facets computed per group.
	 */
	public static void addPackageGroupingSearchParams(List<SearchParameters> searchParams){
		searchParams.add(DCSearchUtil.getSearchParameters("GROUP_RESULTS_BY","PKG_ID"));
		searchParams.add(DCSearchUtil.getSearchParameters("GROUP_LIMIT","50"));
		searchParams.add(DCSearchUtil.getSearchParameters("GROUP_FACETS","true"));
		searchParams.add(DCSearchUtil.getSearchParameters("GROUP_FLAT_RESULTS","false"));
	}
	
	/**
	 * Asks the server for the download center configuration status; any reported error replaces
	 * the status with -1 after logging the first error message.
	 */
	public static Integer getDCConfigStatusCode(){
		RequestObject reqObj=new RequestObject(Util.getBaseUrl()+"GetDownloadCenterStatus");
		reqObj.setRequestMethod(RequestMethod.GET);
		DCConfigStatus dcConfigStatus=(DCConfigStatus) CVCoreUtil.getServerBroker().getResponse(reqObj,DCConfigStatus.class);
		Integer statusCode=dcConfigStatus.getStatus();
		if(!CVCoreUtil.isNullOrEmpty(dcConfigStatus.getErrors())){
			logger.error(dcConfigStatus.getErrors().get(0).getErrorMessage());
			statusCode=-1;
		}
		return statusCode;
	}
	
	/**
	 * Sends the given lookup entities to be saved with the given operation type and returns the
	 * server's response unchanged.
	 */
	public static DCSaveLookupEntityResp createDCLookupEntityRequest(List<DCLookupEntity> lookupList ,OperationType opType){
		DCSaveLookupEntityReq entityReq = new DCSaveLookupEntityReq();
		entityReq.setOperation(opType);
		entityReq.setEntitiesToSave(lookupList);
		RequestObject reqObj=new RequestObject(Util.getBaseUrl()+"saveDownloadCenterLookupEntities", entityReq);		
		DCSaveLookupEntityResp entityResp = (DCSaveLookupEntityResp) CVCoreUtil.getServerBroker().getResponse(reqObj,DCSaveLookupEntityResp.class);
		return entityResp;
		
	}
	
	/**
	 * Release query string with no extra parameters.
	 */
	public static String getReleaseParam(){
		return getReleaseParam(null);
	}
	
	/**
	 * Builds the query string appended to search APIs; with a release id of 11 and extra {foo=bar}
	 * the result is "?release=11&transformValue=1&foo=bar".
	 */
	public static String getReleaseParam(Map<String,String> extraParams){
		StringBuilder builder=new StringBuilder();
		builder.append("?release=" + cvConfig.getReportsProductVersionId() + "&transformValue=1");
		if(extraParams!=null && !extraParams.isEmpty()){
			// Extra keys and values are appended verbatim, in the map's iteration order.
			extraParams.entrySet().stream().forEach(e->{builder.append("&"+e.getKey()+"="+e.getValue());});
		}
		return builder.toString();
	}
	
	/**
	 * Non-store overload for fetching a repository login token.
	 */
	public static String getAuthToken(String repositoryId){
		return getAuthToken(repositoryId, false);
	}
	/**
	 * Logs in to the given package repository with a POST and returns the token from the
	 * credential response.
	 */
	public static String getAuthToken(String repositoryId,boolean isStore){
		String baseUrl=isStore?(cvConfig.getCloudURL()+"RestServlet/"):Util.getBaseUrl();
	
		RequestObject reqObj=new RequestObject(baseUrl+"DCLoginContentStore?packageRepositoryId="+repositoryId);
		reqObj.setRequestMethod(RequestMethod.POST);
		// Store calls pass the session's cloud login token when a session exists.
		if(isStore && RequestContext.getSession()!=null){
			reqObj.setOverrideCookieToken(String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}
		CheckCredentialResp checkCredentialResp = (CheckCredentialResp) CVCoreUtil.getServerBroker().getResponse(reqObj,CheckCredentialResp.class);
		return checkCredentialResp.getToken();
	}
	
	
	/**
	 * Non-store overload for the repository's web console URL.
	 */
	public static String getWebconsoleURL(String repositoryId) {
		return getWebconsoleURL(repositoryId, false);
	}
	/**
	 * Fetches the web console URL of a repository as a plain string response and returns it
	 * trimmed, or null when nothing came back.
	 */
	public static String getWebconsoleURL(String repositoryId, boolean isStore) {
		String webconsoleURL = null;
		String baseUrl = isStore ? (cvConfig.getCloudURL() + "RestServlet/") : Util.getBaseUrl();
		RequestObject reqObj = new RequestObject(baseUrl + "GetWebconsoleUrl?repositoryId=" + repositoryId);
		reqObj.setRequestMethod(RequestMethod.GET);
		if (isStore && RequestContext.getSession() != null) {
			reqObj.setOverrideCookieToken(String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN")));
		}
		logger.info("Calling " + baseUrl + "GetWebconsoleUrl?repositoryId=" + repositoryId + " API to get webconsole URL");
		webconsoleURL = CVCoreUtil.getServerBroker().getStringResponseForReq(reqObj);
		logger.info("Webconsole URL " + webconsoleURL);
		if (webconsoleURL != null) {
			return webconsoleURL.trim();
		}
		return webconsoleURL;
	}
	/**
	 * Returns the entities allowed anonymous access, keeping the server's response in the session
	 * so it is fetched once per session; any failure gives an empty list.
	 */
	public static List<DCLookupEntity> getAnonymousAccessEntities(){
		List<DCLookupEntity> list= new ArrayList<DCLookupEntity>();
		try{
			HttpSession session=RequestContext.getRequest().getSession();
			DCSaveLookupEntityResp resp=(DCSaveLookupEntityResp) session.getAttribute("downloadCenterAnonymousAccessEntities");
			// The response is stored in the session whatever its error code, so a failed response
			// is reused for the rest of the session.
			if(resp==null){
				RequestObject reqObj=RequestObject.get(Util.getBaseUrl()+"GetDownloadCenterAnonymousEntities");
				resp=(DCSaveLookupEntityResp)CVCoreUtil.getServerBroker().getResponse(reqObj,DCSaveLookupEntityResp.class);
				session.setAttribute("downloadCenterAnonymousAccessEntities", resp);
			}
			// The entities are used only when the error code is 0; otherwise the empty list stays.
			if(resp!=null && resp.getErrorDetail()!=null && resp.getErrorDetail().getErrorCode()==0){
				list=resp.getEntitiesToSave();
			}
		}catch(Exception e){
			logger.error("Something went wrong getting download center anonymous entities",e);
		}
		return list;	
	}
	
	/**
	 * Checks whether the first path segment after the host of an http or https URL is webconsole,
	 * ignoring case.
	 */
	public static boolean isWebConsoleURL(String inputStr){
		  Pattern pattern = Pattern.compile("^https?://[^/]+/([^/]+)");
		  Matcher match = pattern.matcher(inputStr);
		  if (match.find() && match.group(1).equalsIgnoreCase("webconsole")){
			  return true;
		  }
		  else 
			  return false;
	}
	
}
