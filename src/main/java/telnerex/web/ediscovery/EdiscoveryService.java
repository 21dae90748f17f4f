/*
 * Wraps server REST calls behind the eDiscovery web features: analytics engines, eDiscovery and
 * case clients, datasources and crawl jobs, search and preview, tags and sets (containers),
 * sharing permissions, preferences and downloads. Every public method builds a RequestObject with
 * the statically imported get/post/put/delete helpers, sends it through the injected ServerBroker
 * and returns the typed response, often reshaped first: custodians are converted between JSON and
 * XML, capability bitmasks are expanded into id lists, and saved query XML is decoded. Many
 * requests are stamped with the session user's GUID from LoginContext, and error texts are
 * localized through ClientPropertiesUtil in the session locale. Failures take one of three forms:
 * a localized ServerException, a ServerException carrying the raw message, or a logged null
 * return. Callers must handle whichever form the method they call uses.
 */
package telnerex.web.ediscovery;

import static telnerex.web.core.net.RequestObject.delete;
import static telnerex.web.core.net.RequestObject.get;
import static telnerex.web.core.net.RequestObject.post;
import static telnerex.web.core.net.RequestObject.put;

import com.google.gson.GsonBuilder;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.Api.AssociateClientToPlanReq;
import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.Api.OperationTask;
import telnerex.msgs.web.App.CVCentralIndexItemReq;
import telnerex.msgs.web.App.Capabilities;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.DCPlanInfo;
import telnerex.msgs.web.App.DeleteClientResponse;
import telnerex.msgs.web.App.EDiscoveryActionReq;
import telnerex.msgs.web.App.EDiscoveryActionResp;
import telnerex.msgs.web.App.EDiscoveryClientProperties;
import telnerex.msgs.web.App.EDiscoveryInfo;
import telnerex.msgs.web.App.EDiscoverySubType;
import telnerex.msgs.web.App.EdgeDriveAssociation;
import telnerex.msgs.web.App.EdgeDrivePseudoClientProperties;
import telnerex.msgs.web.App.EdgeSystemDriveTypes;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetEDiscoveryClientPropertiesResponse;
import telnerex.msgs.web.App.GetEligibleDCPlansResponse;
import telnerex.msgs.web.App.IndexServerInfo;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.MetricsBackupSet;
import telnerex.msgs.web.App.PseudoClientsInfo;
import telnerex.msgs.web.App.SecurityEntityType;
import telnerex.msgs.web.App.SetEDiscoveryClientPropertiesRequest;
import telnerex.msgs.web.App.SetEDiscoveryClientPropertiesResponse;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.ShareUsers;
import telnerex.msgs.web.App.UserCapability;
import telnerex.msgs.web.CVGui.StartPowerRestoreResp;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.CVIndexOperationReq;
import telnerex.msgs.web.DM2ContentIndexing.CVIndexOperationResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.web.DM2ContentIndexing.Capability;
import telnerex.msgs.web.DM2ContentIndexing.CaseClientEntities;
import telnerex.msgs.web.DM2ContentIndexing.CaseClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.CaseInfo;
import telnerex.msgs.web.DM2ContentIndexing.ClientDatasource;
import telnerex.msgs.web.DM2ContentIndexing.CommonDataItem;
import telnerex.msgs.web.DM2ContentIndexing.Container;
import telnerex.msgs.web.DM2ContentIndexing.ContainerDeleteRequest;
import telnerex.msgs.web.DM2ContentIndexing.ContainerItemOpearationReq;
import telnerex.msgs.web.DM2ContentIndexing.ContainerOperationReq;
import telnerex.msgs.web.DM2ContentIndexing.ContainerOperationResp;
import telnerex.msgs.web.DM2ContentIndexing.ContentAnalyzer;
import telnerex.msgs.web.DM2ContentIndexing.ContentAnalyzerDetails;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUsers;
import telnerex.msgs.web.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.web.DM2ContentIndexing.DataSourceHistoryResp;
import telnerex.msgs.web.DM2ContentIndexing.DownloadRequest;
import telnerex.msgs.web.DM2ContentIndexing.DownloadResp;
import telnerex.msgs.web.DM2ContentIndexing.EDiscoveryAppType;
import telnerex.msgs.web.DM2ContentIndexing.EJobStatus;
import telnerex.msgs.web.DM2ContentIndexing.Error;
import telnerex.msgs.web.DM2ContentIndexing.ExternalGroupDetailsAndCapabilities;
import telnerex.msgs.web.DM2ContentIndexing.GDPRDatasourceStatsResp;
import telnerex.msgs.web.DM2ContentIndexing.GDownLoadItem;
import telnerex.msgs.web.DM2ContentIndexing.GSearchClients;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefOperReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.GetAllContainerResp;
import telnerex.msgs.web.DM2ContentIndexing.GetAllUserAndGroupListReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAllUserAndGroupListResp;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemReq;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainersReq;
import telnerex.msgs.web.DM2ContentIndexing.GetContainersResp;
import telnerex.msgs.web.DM2ContentIndexing.GetPrintPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.GetUserAndGroupListForSharingResp;
import telnerex.msgs.web.DM2ContentIndexing.GetUserPreferenceReq;
import telnerex.msgs.web.DM2ContentIndexing.KeywordSuggestion;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileReq;
import telnerex.msgs.web.DM2ContentIndexing.OpenFileResp;
import telnerex.msgs.web.DM2ContentIndexing.RestoreAllReq;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSStatus;
import telnerex.msgs.web.DM2ContentIndexing.SEJobResp;
import telnerex.msgs.web.DM2ContentIndexing.SaveTagReq;
import telnerex.msgs.web.DM2ContentIndexing.SaveTagResp;
import telnerex.msgs.web.DM2ContentIndexing.SearchQuery;
import telnerex.msgs.web.DM2ContentIndexing.ShareUserAndGroupCapabilityList;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.UserDetailsAndCapabilities;
import telnerex.msgs.web.DM2ContentIndexing.UserGroupDetailsAndCapabilities;
import telnerex.msgs.web.DM2ContentIndexing.eOpenFileParams;
import telnerex.msgs.web.Ida.CMCustodians;
import telnerex.msgs.web.Ida.CMDefinitionReq;
import telnerex.msgs.web.Ida.CMDefinitionResp;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.WebReport.CommcellProfileResp;
import telnerex.msgs.web.WebReport.GetCommcellProfileReq;
import telnerex.msgs.web.WebReport.ProfileTaskProp;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.ediscovery.preview.Response;
import telnerex.web.settings.model.CountryInfo;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.xml.bind.JAXB;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.mail.internet.MimeUtility;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no request state of its own; the injected collaborators below carry the per-session data,
 * so every method reads the current user and locale at call time.
 */
public class EdiscoveryService {

	/**
	 * Sends every request and maps the reply onto the requested response class; every server call
	 * in this class goes through it.
	 */
	@Inject
	ServerBroker serverBroker;

	/**
	 * Resolves message keys from the "localization.ediscovery" bundle into user-facing error text.
	 */
	@Inject
	ClientPropertiesUtil clientPropertiesUtil;

	/**
	 * Supplies the locale passed with every localized error message.
	 */
	@Inject
	CVSessionContext sessionContext;

	/**
	 * Source of the logged-in user's GUID and user entity, which are copied into outgoing requests
	 * so the server acts for that user.
	 */
	@Inject
	LoginContext loginContext;

	private static Logger logger = LoggerFactory.getLogger(EdiscoveryService.class);

	// Request URLs
	static final String GET_ANALYTICS_ENGINE = "dcube/getAnalyticsEngine";
	/**
	 * Relative paths appended to the server base by the request helpers; query strings are
	 * concatenated onto them by the methods below.
	 */
	static final String GET_ANALYTICS_ENGINE_WEB_SERVER = "EDiscoveryClients/IndexServers";
	static final String GET_DATASOURCE = "dcube/GetDataSources";
	static final String GET_CONTENT_ANALYZER_CLIENT = "getContentAnalyzerClient";
	static final String GET_EDISCOVERY_CLIENTS = "EDiscoveryclients";
	static final String CREATE_EDISCOVERY_CLIENT = "EDiscoveryClients/Clients";
	static final String EDISCOVERY_DATASOURCE = "EDiscoveryClients/Datasources";
	static final String EDISCOVERY_ACTIONS = "EDiscoveryClients/Datasources/Actions";
	static final String CASEDEFINITION_ACTIONS = "EDiscoveryClients/CaseDefinitions";
	static final String DELETEDOCUMENTS = "DeleteDocuments";
	static final String GET_CRAWL_HISTORY = "dcube/GetHistory";
	static final String GET_VARIOUS_PREVIEW = "GetVariousPreview";
	static final String STOP_CRAWL = "EDiscoveryClient/StopCrawl";
	static final String DOWNLOAD = "Download";
	/**
	 * Unlike most paths here, this one starts with a slash, and it is posted as is.
	 */
	static final String VALIDATE_EXPORT_INPUTS = "/ValidateExportInputs";
	/**
	 * Ends with a slash because an export handler id is appended directly, for example handler
	 * "h1" gives "dcube/export/h1".
	 */
	static final String REVIEWSET_DOWNLOAD = "dcube/export/";
	static final String IS_DOWNLOAD_COMPLETE = "isDownloadComplete";
	static final String DOWNLOAD_FILE = "DownloadFile";
	static final String GET_FILE_STREAM = "Stream/getDownloadCenterFileStream";
	static final String GET_COMMCELL_PROFILE_REQ = "GetCommcellProfileReq";
	static final String GET_PREFERENCE = "getUserPref";
	static final String SET_PREFERENCE = "setUserPref";
	/**
	 * Wrapped in slashes so an entity id can be appended, followed by "/{type}/SharedObjects".
	 */
	static final String EDIDCOVERY_SHAREDOBJECTS = "/Ediscovery/";
	/**
	 * A saved query id is appended directly after the trailing slash.
	 */
	static final String SEARCH_SAVED_QUERY = "/Ediscovery/V1/SearchUsingSavedQuery/";
	static final String GET_ASSETS = "caseManager/getCaseUserClients";
	static final String GET_CLIENTS_OR_GROUPS = "caseManager/getClientsOrGroupsApplicableToHold";

	/**
	 * Returns a stateful filter that passes an element only the first time its key is seen:
	 * putIfAbsent returns null just for a new key. Because the seen-map lives inside the
	 * predicate, each stream needs a fresh predicate. ConcurrentHashMap rejects null keys, so a
	 * key extractor that yields null makes the filter throw.
	 */
	private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
		Map<Object, Boolean> seen = new ConcurrentHashMap<>();
		return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
	}

	/**
	 * Chooses between two endpoints: with withWebServer the IndexServers path is used and
	 * retrieveAll is not sent; otherwise retrieveAll is passed as "true" or "false".
	 */
	public List<CIServer> getAllDistinctAnalyticsEngines(boolean withWebServer, boolean retrieveAll) {

		RequestObject reqObj;

		if (withWebServer)
			reqObj = get(GET_ANALYTICS_ENGINE_WEB_SERVER + "?simPackageId=252");
		else
			reqObj = get(GET_ANALYTICS_ENGINE + "?retrieveall=" + Boolean.toString(retrieveAll));

		// Every failure in this block, including the error-code exception thrown inside it,
		// reaches the catch and is reported with the generic localized error.getAnalyticsEngine
		// text.
		try {
			GetCIServerResp resp = serverBroker.getResponse(reqObj, GetCIServerResp.class);

			// Only the first entry of the error list is checked, and only a positive code counts;
			// its message key is "E" plus the code, for example 123 gives "E123".
			if (resp.getErrList() != null && resp.getErrList().size() > 0) {
				Error error = resp.getErrList().get(0);
				if (error != null && error.getErrorCode() > 0) {
					throw (new ServerException(clientPropertiesUtil.localizeWithClientBundle(
							"E" + error.getErrorCode(), "localization.ediscovery",
							sessionContext.getLocale())));
				}
			}

			List<CIServer> list = new ArrayList<CIServer>();
			// Removes duplicates by cloud ID and keeps the first occurrence in server order; cloud
			// IDs 5, 5, 7 yield two entries, the first 5 and the 7.
			resp.getListOfCIServer().stream().filter(distinctByKey(b -> b.getCloudID())).forEach(b -> list.add(b));
			return list;
		} catch (Exception e) {
			logger.error("Could not get the list of Analytics Engine", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getAnalyticsEngine",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * The id is concatenated into the query string, so a null id is sent as the text "null".
	 */
	public List<SECollectionInfo> getDatasourceDetails(Integer id) {
		RequestObject reqObj = get(GET_DATASOURCE + "?datasourceId=" + id);
		try {
			GetCollectionsResp collectionResp = serverBroker.getResponse(reqObj, GetCollectionsResp.class);
			List<SECollectionInfo> collections = collectionResp.getCollections();
			Error error = collectionResp.getError();
			// A positive error code raises a localized "E" + code message, but the surrounding
			// catch replaces it with error.getDatasourceDetails text.
			if (error != null && error.getErrorCode() > 0) {
				throw (new ServerException(clientPropertiesUtil.localizeWithClientBundle(
						"E" + error.getErrorCode(), "localization.ediscovery",
						sessionContext.getLocale())));
			}
			return collections;
		} catch (Exception e) {
			logger.error("Could not get the datasource details", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getDatasourceDetails",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method returns the details of client which have Content Analyzer
	 * capability
	 * 
	 * @return Returns the list of details for client with content analyzer
	 */
	public List<ContentAnalyzer> getAllContentAnalyzer() {
		// Returns the server's list without filtering; any failure becomes the localized
		// error.getContentAnalyzer message.
		RequestObject reqObj = get(GET_CONTENT_ANALYZER_CLIENT);
		try {
			return serverBroker.getResponse(reqObj, ContentAnalyzerDetails.class).getContentAnalyzerList();
		} catch (Exception e) {
			logger.error("Could not get the list of Analytics Engine", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getContentAnalyzer",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method is used for case manager client creation
	 * 
	 * @return Returns the details of case manager client
	 */
	public CreatePseudoClientResponse createCaseClient(CreatePseudoClientRequest caseCreationRequest) {
		try {
			// Forces the entity type to client, whatever the caller sent, before the request is
			// posted.
			caseCreationRequest.getEntity().set_type_(EntityType.CLIENT_ENTITY);

			// The UI supplies custodians as JSON; the server expects XML, so the string is
			// converted in place before posting. A JSON string that cannot be parsed becomes an
			// empty string rather than an error.
			String custodians = caseCreationRequest.getClientInfo(true).getEdgeDrivePseudoClientProperties(true)
					.getEDiscoveryInfo(true).getCustodians(true);
			caseCreationRequest.getClientInfo(true).getEdgeDrivePseudoClientProperties(true).getEDiscoveryInfo(true)
					.setCustodians(convertCustodianJsonToXml(custodians));

			CreatePseudoClientResponse resp = serverBroker.getResponse(post("pseudoClient", caseCreationRequest),
					CreatePseudoClientResponse.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to create Ediscovery client", e);
			// Unlike creation through createEdiscoveryClient, failures here carry the raw
			// exception message instead of a localized one.
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used for ediscovery client creation
	 * 
	 * @return Returns the details of ediscovery client
	 */
	public CreatePseudoClientResponse createEdiscoveryClient(List<UserCapability> userCapability, int planId,
			int clientType, String clientName) {
		try {
			CreatePseudoClientRequest req = new CreatePseudoClientRequest();
			PseudoClientsInfo clientInfo = new PseudoClientsInfo();
			// Builds the whole request from scratch: a client of type EDGE_DRIVE_CLIENT with
			// system drive type EDISCOVERY, the given plan and client name.
			clientInfo.setClientType(ClientType.EDGE_DRIVE_CLIENT);
			PlanEntity plan = new PlanEntity();
			plan.setPlanId(planId);

			EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties = new EdgeDrivePseudoClientProperties();
			edgeDrivePseudoClientProperties.setSystemDriveType(EdgeSystemDriveTypes.EDISCOVERY);
			EdgeDriveAssociation edgeDriveAssociations = new EdgeDriveAssociation();

			// User capabilities are attached only when the list is non-empty; a null list throws
			// here and ends in the localized creation error.
			if (!userCapability.isEmpty()) {
				edgeDriveAssociations.setUserCapabilities(userCapability);
			}

			edgeDrivePseudoClientProperties.setEdgeDriveAssociations(edgeDriveAssociations);
			EDiscoveryInfo eDiscoveryInfo = new EDiscoveryInfo();
			// clientType 1 selects CASE_MANANGER and 2 selects GDPR; any other value leaves the
			// sub type unset on the request.
			if (clientType == 1) {
				eDiscoveryInfo.setEDiscoverySubType(EDiscoverySubType.CASE_MANANGER);
			} else if (clientType == 2) {
				eDiscoveryInfo.setEDiscoverySubType(EDiscoverySubType.GDPR);
			}

			edgeDrivePseudoClientProperties.setEDiscoveryInfo(eDiscoveryInfo);
			GenericEntity clientEntity = new GenericEntity();
			clientEntity.setClientName(clientName);
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			clientInfo.setEdgeDrivePseudoClientProperties(edgeDrivePseudoClientProperties);
			clientInfo.setPlan(plan);
			req.setClientInfo(clientInfo);
			req.setEntity(clientEntity);
			CreatePseudoClientResponse resp = serverBroker.getResponse(post(CREATE_EDISCOVERY_CLIENT, req),
					CreatePseudoClientResponse.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to create Ediscovery client", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.ediscoveryClientCreation",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method returns the details of ediscovery client
	 * 
	 * 
	 * @return Returns the details of ediscovery clients
	 */
	public List<EDiscoveryClientProperties> getEdiscoveryClientDetails(Integer clientId) {
		// Builds "EDiscoveryclients/{clientId}" with the lower-case path constant, the same path
		// updateCaseClientProperties writes to.
		RequestObject reqObj = get(GET_EDISCOVERY_CLIENTS + '/' + clientId);
		try {
			GetEDiscoveryClientPropertiesResponse resp = serverBroker.getResponse(reqObj,
					GetEDiscoveryClientPropertiesResponse.class);
			// Only the first returned error is checked; a positive code raises "E" + code, which
			// the outer catch turns into error.getEdiscoveryClientDetails text.
			if (resp.getErrors() != null && resp.getErrors().size() > 0) {
				GenericEntityResponse error = resp.getErrors().get(0);
				if (error != null && error.getErrorCode() > 0) {
					throw (new ServerException(clientPropertiesUtil.localizeWithClientBundle(
							"E" + error.getErrorCode(), "localization.ediscovery",
							sessionContext.getLocale())));
				}
			}
			// Only the first client property entry is reshaped, and only when its sub type is
			// CASE_MANANGER; other entries keep whatever custodian string the server sent.
			if (resp.getEDiscoveryClientProp() != null && resp.getEDiscoveryClientProp().size() > 0) {
				if (resp.getEDiscoveryClientProp().get(0).getEDiscoveryClientInfo(true)
						.getEDiscoverySubType() == EDiscoverySubType.CASE_MANANGER) {
					String custodians = resp.getEDiscoveryClientProp().get(0).getEDiscoveryClientInfo(true)
							.getCustodians(true);
					// An empty custodian string is left as is, so callers see "" rather than "{}"
					// when there are no custodians.
					if (!custodians.equals(""))
					{
					try {
						// Reverses convertCustodianJsonToXml: the stored XML is unescaped, parsed
						// into CMCustodians and written back as JSON. A parse failure is only
						// logged, and the original string stays in the response.
						custodians = StringEscapeUtils.unescapeXml(custodians);
						ServerResponse<CMCustodians> custodianFromXml = CVCoreUtil
								.getRespObjectFromXml(CMCustodians.class, custodians);
						custodians = (new GsonBuilder()).create().toJson(custodianFromXml.getResponse());
						resp.getEDiscoveryClientProp().get(0).getEDiscoveryClientInfo(true).setCustodians(custodians);
					} catch (Exception e) {
						logger.error("Could not serialize custodian xml to json " + custodians, e);
					}
					}
				}
			}
			return resp.getEDiscoveryClientProp();
		} catch (Exception e) {
			logger.error("Could not get details for Ediscovery client", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryClientDetails",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method returns the details of a case client
	 * 
	 * 
	 * @return Returns the details of case clients
	 */
	public GetEDiscoveryClientPropertiesResponse getCaseClientDetails(int clientId, int checkUserPermissions) {
		// checkUserPermissions is sent as an integer query flag, for example clientId 7 and flag 1
		// give "EDiscoveryClients/CaseManagerDetails/7?checkUserPermissions=1".
		RequestObject reqObj = get(
				"EDiscoveryClients/CaseManagerDetails/" + clientId + "?checkUserPermissions=" + checkUserPermissions);
		try {
			GetEDiscoveryClientPropertiesResponse resp = serverBroker.getResponse(reqObj,
					GetEDiscoveryClientPropertiesResponse.class);

			for (EDiscoveryClientProperties ediscoveryClientProperties : resp.getEDiscoveryClientProp()) {
				for (MetricsBackupSet metricsBackupset : ediscoveryClientProperties.getMetricsBackupSetList()) {
					// Metrics always leave this method as JSON: an empty string becomes "{}", and
					// anything else is converted from XML.
					if (metricsBackupset.getMetrics().isEmpty()) {
						metricsBackupset.setMetrics("{}");
						continue;
					}
					metricsBackupset.setMetrics(CVCoreUtil.convertXmlToJson(metricsBackupset.getMetrics()));
				}
			}
			return resp;
		} catch (Exception e) {
			logger.error("Could not get details for case client", e);
			// Failures carry the raw exception message rather than a localized one.
			throw new ServerException(e.getMessage());
		}
	}

	/**
	 * This method updates properties of a case manager client
	 * 
	 * @param clientId     Id of case manager client
	 * @param inputRequest Client details to be updated
	 * @return Updated details of case manager client
	 */
	public SetEDiscoveryClientPropertiesResponse updateCaseClientProperties(String clientId,
			SetEDiscoveryClientPropertiesRequest inputRequest) {
		try {
			// Applies the same JSON-to-XML custodian conversion as case creation, so the UI can
			// keep sending JSON on both create and update.
			String custodianJson = inputRequest.getEDiscoveryClientProp(true).getEDiscoveryClientInfo(true)
					.getCustodians(true);
			String custodianXml = convertCustodianJsonToXml(custodianJson);
			inputRequest.getEDiscoveryClientProp(true).getEDiscoveryClientInfo(true).setCustodians(custodianXml);
			// PUT to "EDiscoveryclients/{clientId}"; clientId is a String here and is appended
			// verbatim.
			RequestObject reqObj = put(GET_EDISCOVERY_CLIENTS + '/' + clientId, inputRequest);
			SetEDiscoveryClientPropertiesResponse resp = serverBroker.getResponse(reqObj,
					SetEDiscoveryClientPropertiesResponse.class);
			return resp;
		} catch (Exception e) {
			logger.error("Could not update properties of case client", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryClientDetails",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * Converts custodian JSON into XML string
	 * 
	 * @param custodians Custodian details as JSON
	 * @return String XML format of custodian details
	 */
	private String convertCustodianJsonToXml(String custodians) throws Exception {
		// Empty input passes straight through. A null input throws from equals, and the calling
		// methods catch it. Unparseable JSON is logged and returns "", so a bad custodian value is
		// sent as an empty string instead of failing the request.
		if (!custodians.equals("")) {
			try {
				CMCustodians outputObject = (new GsonBuilder()).create().fromJson(custodians, CMCustodians.class);
				custodians = CVCoreUtil.encodeXml(outputObject);
			} catch (Exception e) {
				logger.error("Failed to serialize custodian JSON to XML " + custodians, e);
				custodians = "";
			}
		}

		return custodians;
	}

	/**
	 * This method is used to compute the detailed list of client systems for
	 * Ediscovery client GUI
	 * 
	 * 
	 * @return Returns the object which has detailed list of client systems
	 */
	public GDPRDatasourceStatsResp getEdiscoveryDatasourceStats(Integer id, Integer type, Integer start, Integer count,
			String search) {
		// The request always carries the CLIENT app type value. start and count page the results,
		// and search is appended as given.
		int appType = EDiscoveryAppType.CLIENT.getEnumValue();
		RequestObject reqObj = get(
				EDISCOVERY_DATASOURCE + "?id=" + id + "&type=" + appType + "&start=" + start + "&count=" + count + "&search=" + search);
		try {
			return serverBroker.getResponse(reqObj, GDPRDatasourceStatsResp.class);
		} catch (Exception e) {
			logger.error("Could not get the Ediscovery datasource stats", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryDatasourceStats",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method is used to get crawl job status of a datasource
	 * 
	 * @return Returns crawl job status of the datasource
	 */
	public SEJobResp getDatasourceJobStatus(Integer id, Integer dsId, String type) {
		// EDiscoveryAppType.valueOf runs before the try block, so an unknown type name throws
		// IllegalArgumentException straight to the caller instead of a localized ServerException.
		RequestObject reqObj = get(CREATE_EDISCOVERY_CLIENT + '/' + id + "/Jobs/Status?type="
				+ EDiscoveryAppType.valueOf(type).getEnumValue() + "&datasourceId=" + dsId);
		try {
			SEJobResp resp = serverBroker.getResponse(reqObj, SEJobResp.class);
			Error error = resp.getError();
			// A server-side error is only logged; the response is still returned, so callers must
			// inspect its error field themselves.
			if (error != null && error.getErrorCode() > 0) {
				logger.error("Could not get the Ediscovery datasource job status", error.getErrLogMessage());
			}
			return resp;
		} catch (Exception e) {
			logger.error("Could not get the Ediscovery datasource job status", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getAnalyticsEngine",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method is used to get crawl list history of a datasource
	 * 
	 * @return Returns crawl list history of the datasource
	 */
	public List<SEDSStatus> getDatasourceJobHistory(Integer id, Integer dsId, String type) {
		// Same URL shape as the job status call with "History" in place of "Status"; an unknown
		// type name again throws before the try block.
		RequestObject reqObj = get(CREATE_EDISCOVERY_CLIENT + '/' + id + "/Jobs/History?type="
				+ EDiscoveryAppType.valueOf(type).getEnumValue() + "&datasourceId=" + dsId);
		try {
			List<SEDSStatus> crawlHistory = new ArrayList<SEDSStatus>();
			DataSourceHistoryResp resp = serverBroker.getResponse(reqObj, DataSourceHistoryResp.class);
			// The status list is returned even when the response carries an error code, which is
			// only logged.
			crawlHistory = resp.getStatus();
			Error error = resp.getError();
			if (error != null && error.getErrorCode() > 0) {
				logger.error("Could not get the Ediscovery datasource crawl history", error.getErrLogMessage());
			}
			return crawlHistory;
		} catch (Exception e) {
			logger.error("Could not get the Ediscovery datasource job history", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getAnalyticsEngine",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method is used to create an Ediscovery datasource
	 * 
	 * 
	 * @return Returns the response for the created datasource
	 */
	public GetCollectionsResp createEdiscoveryDatasource(ClientDatasource clientDataSource) {
		try {
			// POST creates a datasource; editEdiscoveryDatasource sends the same body shape with
			// PUT to the same path.
			GetCollectionsResp resp = serverBroker.getResponse(post(EDISCOVERY_DATASOURCE, clientDataSource),
					GetCollectionsResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to create datasource", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used to edit an Ediscovery datasource
	 * 
	 * @return Returns the response for the edited datasource
	 */
	public GetCollectionsResp editEdiscoveryDatasource(ClientDatasource clientDataSource) {
		try {
			GetCollectionsResp resp = serverBroker.getResponse(put(EDISCOVERY_DATASOURCE, clientDataSource),
					GetCollectionsResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to edit datasource", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used for getting Preview
	 * 
	 * @return Returns the details of Preview
	 */
	public String getVariousPreview(CVSearchFilter cvSearchFilter) {
		try {
			RequestObject previewRequest = post(GET_VARIOUS_PREVIEW, cvSearchFilter);
			// Request and response logging is suppressed for this call, so the preview payload
			// stays out of the logs.
			previewRequest.setSuppressAllLogging(true);
			// The body is returned as a raw string, XML that getEmailPreview parses.
			String resp = (String) serverBroker.getResponse(previewRequest, String.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get various preview", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used for getting Email Preview
	 * 
	 * @return Returns the details of Email Preview
	 */
	public String getEmailPreview(CVSearchFilter cvSearchFilter) {
		// A failure in getVariousPreview throws before any parsing here; every parsing failure
		// below falls back to the raw XML string.
		String resp = getVariousPreview(cvSearchFilter);
		// Attachment previews, marked by a filter on the ATTACHMENTID field, are converted only
		// when they have a non-blank body; otherwise the raw XML is returned unchanged and parse
		// errors are not logged.
		if (cvSearchFilter.getFilters().size() > 0 && cvSearchFilter.getFilters().stream()
				.filter(fieldValue -> fieldValue.getField().equalsIgnoreCase("ATTACHMENTID")).count() > 0) {
			Response previewResponse;
			try {
				previewResponse = JAXB.unmarshal(new StringReader(resp), Response.class);
				if (previewResponse.getBody() == null || previewResponse.getBody().trim().isEmpty()) {
					return resp;
				}
				return CVCoreUtil.getJsonForObject(previewResponse);
			} catch (Exception e) {
				return resp;
			}
		}
		// Non-attachment previews are always converted to JSON; a parse failure is logged and the
		// raw XML is returned instead.
		Response previewResponse;
		try {
			previewResponse = JAXB.unmarshal(new StringReader(resp), Response.class);
			String jsonResp = CVCoreUtil.getJsonForObject(previewResponse);
			return jsonResp;
		} catch (Exception e) {
			logger.error("Failed to cast XML into object for preview", e);
			return resp;
		}

	}

	/**
	 * Start crawl for the datasource
	 * 
	 * @param id         Id of data source to start crawl from
	 * @param clientType String representing the clientType associated with the
	 *                   client
	 * @param clientId   Id of client
	 * @return Response of the crawl request
	 */
	public GenericResp initDatasourceCrawl(Integer id, String clientType, Integer clientId, Integer operation) {
		try {
			// Unlike the status and history calls, valueOf runs inside the try, so an unknown
			// clientType ends in the localized error.startCrawlFailed message. The crawl is
			// started with a GET carrying the operation code as given.
			RequestObject reqObj = get(CREATE_EDISCOVERY_CLIENT + '/' + clientId + "/Jobs?datasourceId=" + id + "&type="
					+ EDiscoveryAppType.valueOf(clientType).getEnumValue() + "&operation=" + operation);
			GenericResp crawlResp = serverBroker.getResponse(reqObj, GenericResp.class);
			return crawlResp;
		} catch (Exception e) {
			logger.error("Could not start crawl", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.startCrawlFailed",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * Delete the datasource
	 * 
	 * @param datasourceId Id of data source
	 * @return deleteResp Response of the delete request
	 */
	public GenericResp deleteDatasource(int clientId, int datasourceId) {
		try {
			// Both ids go in the query string of a DELETE on the datasource path; any failure is
			// reported with the localized E10639 text.
			RequestObject reqObj = delete(
					EDISCOVERY_DATASOURCE + "?clientId=" + clientId + "&datasourceId=" + datasourceId);
			GenericResp deleteResp = serverBroker.getResponse(reqObj, GenericResp.class);
			return deleteResp;
		} catch (Exception e) {
			logger.error("Delete inventory failed", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("E10639",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	/**
	 * This method updates documents of a datasource
	 * 
	 * @param dataSourceId Id of data source
	 * @return Returns the response of the update
	 */
	public telnerex.msgs.web.Api.GenericResp updateDocuments(String dataSourceId, CVCentralIndexItemReq inputRequest) {
		// Returns the Api variant of GenericResp, which is why the type is fully qualified; the
		// App variant imported above is a different class.
		try {
			// For example datasource "15" gives "EDiscoveryClients/Datasources/15/Documents".
			String url = EDISCOVERY_DATASOURCE + '/' + dataSourceId + "/Documents";
			telnerex.msgs.web.Api.GenericResp resp = serverBroker.getResponse(put(url, inputRequest),
					telnerex.msgs.web.Api.GenericResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to update document", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	public AssociateEntityToPlanResp updateClientPlan(AssociateClientToPlanReq clientToPlanReq) {
		try {
			// The client list is sent with OVERWRITE semantics.
			clientToPlanReq.setClientOperationType(ListOperationType.OVERWRITE);
			// Two fixed tasks are added to the list returned by getAdditonalTasks. Passing the
			// same request object in twice adds them twice.
			List<OperationTask> lTask = clientToPlanReq.getAdditonalTasks();
			lTask.add(setOperationTask("ProcessSubClients", "1"));
			lTask.add(setOperationTask("IncludeAllAppTypes", "1"));
			clientToPlanReq.setClientOperationType(ListOperationType.OVERWRITE);
			// The plan id is formatted into the path, for example plan 12 gives
			// "/plan/12/Clients".
			RequestObject requestObject = put(String.format("/plan/%s/Clients", clientToPlanReq.getPlan().getPlanId()),
					clientToPlanReq);
			AssociateEntityToPlanResp resp = serverBroker.getResponse(requestObject, AssociateEntityToPlanResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to update client", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * Builds a single key/value task entry for updateClientPlan.
	 */
	public OperationTask setOperationTask(String key, String value) {
		OperationTask opTask = new OperationTask();
		opTask.setKey(key);
		opTask.setValue(value);
		return opTask;
	}

	/**
	 * This method is used to delete an Ediscovery client
	 * 
	 * @return Returns the response of the delete request
	 */
	public DeleteClientResponse deleteClient(int clientId) {
		try {
			// DELETE on "EDiscoveryClients/Clients/{clientId}", the path that
			// createEdiscoveryClient posts to.
			RequestObject reqObj = delete(CREATE_EDISCOVERY_CLIENT + '/' + clientId);
			DeleteClientResponse resp = serverBroker.getResponse(reqObj, DeleteClientResponse.class);
			return resp;
		} catch (Exception e) {
			logger.error(
					"Failed to delete client {}. Please " + "note that MA may have been released on this client. "
							+ "Error: {}",
					clientId);
			throw (new ServerException(e.getLocalizedMessage()));
		}

	}

	/**
	 * This method is used to compute tasks of Ediscovery client GUI
	 * 
	 * @return Returns the object which has details of the tasks
	 */
	public CommcellProfileResp getTaskDetailsForProject(Integer projectId) {
		try {
			GetCommcellProfileReq req = new GetCommcellProfileReq();
			ProfileTaskProp prop = new ProfileTaskProp();
			// The project id is sent as a "clientId" attribute of the profile request; a null
			// projectId throws on toString and ends as a ServerException.
			prop.setAttrName("clientId");
			prop.setAttrVal(projectId.toString());
			req.setProp(prop);
			CommcellProfileResp resp = serverBroker.getResponse(post(GET_COMMCELL_PROFILE_REQ, req),
					CommcellProfileResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get tasks for project", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method performs the actions on datasource items
	 * 
	 * @return EDiscoveryActionResp
	 */
	public EDiscoveryActionResp performActions(EDiscoveryActionReq actionRequest) {
		// On any failure this returns null, and the exception itself is not logged, so callers
		// must null-check.
		try {
			EDiscoveryActionResp resp = serverBroker.getResponse(post(EDISCOVERY_ACTIONS, actionRequest),
					EDiscoveryActionResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform action");
			return null;
		}
	}

	/**
	 * This method looks up documents in datasource and subsequently creates a draft
	 * or, an associates the documents to an existing draft
	 * 
	 * @return
	 */
	public EDiscoveryActionResp createReviewRequestFromAction(EDiscoveryActionReq actionRequest) {
		try {
			// Posts to the "/Requests" sub path of the actions endpoint with the same request and
			// response types as performActions; failures also return null.
			EDiscoveryActionResp resp = serverBroker
					.getResponse(post(EDISCOVERY_ACTIONS + "/Requests", actionRequest), EDiscoveryActionResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to create review request from action");
			return null;
		}
	}

	/**
	 * This method is used for executing case definition actions
	 * 
	 * @param actionsReq
	 * @return
	 */
	public CMDefinitionResp doCaseDefinitionActions(CMDefinitionReq actionsReq) {
		// Failures return null, so callers get no error detail.
		try {
			CMDefinitionResp resp = serverBroker.getResponse(post(CASEDEFINITION_ACTIONS, actionsReq),
					CMDefinitionResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform case definition action");
			return null;
		}

	}

	/**
	 * Deletes the documents from the request
	 * 
	 * @param deleteReq
	 * @return
	 */
	public CVIndexOperationResp deleteCaseMailboxes(CVIndexOperationReq deleteReq) {
		// Unlike the action methods above, a failure here is rethrown as a ServerException with
		// the raw message.
		try {
			CVIndexOperationResp resp = serverBroker.getResponse(post(DELETEDOCUMENTS, deleteReq),
					CVIndexOperationResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to delete documents");
			throw (new ServerException(e.getLocalizedMessage()));
		}

	}

	/**
	 * This method is used for getting Tags
	 * 
	 * @return Returns the details of Tags
	 */
	public GetAllContainerResp getTagsForUser() {
		try {
			// The request is built here from the session user's GUID and the Tags entity type; the
			// caller passes nothing in.
			String url = "getTagsForUser";
			GetContainersReq getContReq = new GetContainersReq();
			getContReq.setUserGuid(loginContext.getUserGUID());
			getContReq.setEntityType(DM2EntityType.Tags);

			GetAllContainerResp resp = serverBroker.getResponse(post(url, getContReq), GetAllContainerResp.class);
			return resp;
		} catch (Exception e) {
			// Failures are logged only at debug level before being rethrown with the raw message.
			logger.debug("Failed to get response for gettagsforuser");
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * Method for container operation
	 * 
	 * @param containerOperationReq
	 * @return
	 */
	public ContainerOperationResp performContainerOperation(ContainerOperationReq containerOperationReq) {
		try {
			// Any user GUID the caller set is overwritten with the session user's.
			containerOperationReq.setUserGuid(loginContext.getUserGUID());
			ContainerOperationResp resp = serverBroker.getResponse(post("PerformContainerOperation", containerOperationReq),
					ContainerOperationResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform container operation");
			return null;
		}
	}

	/**
	 * Method for tag operation
	 * 
	 * @param saveTagReq
	 * @return
	 */
	public SaveTagResp addRemoveTags(SaveTagReq saveTagReq) {

		try {
			// Failures return null, so callers must null-check.
			SaveTagResp resp = serverBroker.getResponse(post("Indexing/AddRemoveTags", saveTagReq), SaveTagResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform tag operation");
			return null;
		}

	}

	/**
	 * Method for performing container item operation
	 * 
	 * @param containerItemOperationReq
	 * @return
	 */
	public telnerex.msgs.web.DM2ContentIndexing.GenericResp performContainerItemOperation(ContainerItemOpearationReq containerItemOperationReq) {
		try {
			// Stamps the session user's GUID, then serializes the structured search request of the
			// first search query into its queryXml field. Any later queries are sent unchanged.
			// getContainerItems later decodes this XML back into a CVSearchReq.
			containerItemOperationReq.getUserInfo(true).setUserGuid(loginContext.getUserGUID());
			if (containerItemOperationReq.getSearchQueries() != null
					&& containerItemOperationReq.getSearchQueries().getSearchQueryList() != null
					&& containerItemOperationReq.getSearchQueries().getSearchQueryList().size() > 0) {
				SearchQuery searchQuery = containerItemOperationReq.getSearchQueries().getSearchQueryList().get(0);
				String searchString = CVCoreUtil.encodeXml(searchQuery.getSearchReq());
				searchQuery.setQueryXml(searchString);

			}
			telnerex.msgs.web.DM2ContentIndexing.GenericResp resp = serverBroker.getResponse(
					post("ContainerItems", containerItemOperationReq),
					telnerex.msgs.web.DM2ContentIndexing.GenericResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform container item operation");
			return null;
		}
	}

	public telnerex.msgs.web.DM2ContentIndexing.GenericResp saveQueryToSet(ContainerItemOpearationReq containerItemOperationReq,
			CVSearchReq searchquery) {

		try {
			// Delegates to performContainerItemOperation, which already returns null on failure,
			// so this method also returns null when the operation fails.
			return performContainerItemOperation(containerItemOperationReq);
		} catch (Exception e) {
			logger.error("Failed to perform container item operation");
			return null;
		}
	}

	/**
	 * This method is used while creating a single node cloud index server
	 * 
	 * @param indexServerInfo
	 * @return
	 */
	public CloudOperationResp createCloudIndexServer(IndexServerInfo indexServerInfo) {
		try {
			// Failures are logged with the exception and return null.
			CloudOperationResp resp = serverBroker.getResponse(post("indexserver/configure", indexServerInfo),
					CloudOperationResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to create single node cloud index server", e);
			return null;
		}
	}

	/**
	 * Method for container delete operation
	 * 
	 * @param containerDeleteReq
	 * @return
	 */
	public GenericResp deleteContainers(ContainerDeleteRequest containerDeleteReq) {
		try {
			containerDeleteReq.getUserInfo(true).setUserGuid(loginContext.getUserGUID());
			GenericResp resp = new GenericResp();
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform container operation");
			return null;
		}
	}

	/**
	 * Method for container delete operation
	 * 
	 * @param containerDeleteReq
	 * @return
	 */
	public GenericResp deleteContainer(ContainerDeleteRequest containerDeleteReq) {
		try {
			// Stamps the session user's GUID before posting the delete; failures return null.
			containerDeleteReq.getUserInfo(true).setUserGuid(loginContext.getUserGUID());
			GenericResp resp = serverBroker.getResponse(post("Containers/Action/Delete", containerDeleteReq),
					GenericResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to perform container operation");
			return null;
		}
	}

	/**
	 * Method to retrieve containers matching a specific criteria provided in
	 * getContainersReq for a specific user
	 * 
	 * @param getContainersReq
	 * @return getContainersResp Object containing list of containers information
	 */
	public GetContainersResp getContainers(GetContainersReq getContainersReq) {
		try {
			// The session user's GUID replaces any GUID the caller set, so results are always
			// scoped to the logged-in user.
			getContainersReq.setUserGuid(loginContext.getUserGUID());
			GetContainersResp resp = serverBroker.getResponse(post("GetContainers", getContainersReq),
					GetContainersResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get containers");
			return null;
		}
	}

	/**
	 * Method to retrieve containers matching a specific criteria provided in
	 * getContainersReq for a specific user
	 * 
	 * @param getContainersReq
	 * @return Map holding the containers response and the permissions of each container
	 */
	public Map<String, Object> getContainersWithPermissions(GetContainersReq getContainersReq) {
		// Returns a map with key "resp" holding the raw response and key "containerPermissionsMap"
		// mapping container id to the capability ids it grants. The method returns null on any
		// failure, including a null container list.
		try {
			getContainersReq.setUserGuid(loginContext.getUserGUID());
			GetContainersResp resp = serverBroker.getResponse(post("GetContainers", getContainersReq),
					GetContainersResp.class);

			Map<String, Object> formattedResp = new HashMap<String, Object>();
			Map<Integer, List<Integer>> containerPermissions = new HashMap<Integer, List<Integer>>();

			DM2EntityType entityType = getContainersReq.getEntityType();
			// A null response still yields a map: "resp" maps to null and the permission map is
			// empty.
			if (resp != null) {
				List<Container> containers = resp.getContainers();
				for (Container container : containers) {
					List<Integer> permissions = new ArrayList<Integer>();
					long capabilities = container.getCapabilities();

					// if the capability is defined
					long value = capabilities | (long) Math.pow(2, Capabilities.VIEW.getEnumValue() - 1);
					// OR-ing the bit into the mask leaves the mask unchanged only if the bit was
					// already set. If a capability value were 3, its bit would be 4; a mask of 6
					// (binary 110) gives 6 | 4 = 6, so that capability is granted.
					if (value == capabilities)
						permissions.add(Capabilities.VIEW.getEnumValue());

					value = capabilities | (long) Math.pow(2, Capabilities.ADD_APPEND.getEnumValue() - 1);
					if (value == capabilities)
						permissions.add(Capabilities.ADD_APPEND.getEnumValue());

					value = capabilities | (long) Math.pow(2, Capabilities.DELETE.getEnumValue() - 1);
					if (value == capabilities)
						permissions.add(Capabilities.DELETE.getEnumValue());

					// Download sets report EXECUTE in place of RECOVER_AND_DOWNLOAD; every other
					// entity type gets the recover bit tested and never EXECUTE.
					if (entityType != DM2EntityType.DownloadSet) {
						value = capabilities | (long) Math.pow(2, Capabilities.RECOVER_AND_DOWNLOAD.getEnumValue() - 1);
						if (value == capabilities)
							permissions.add(Capabilities.RECOVER_AND_DOWNLOAD.getEnumValue());
					}
					
					if (entityType == DM2EntityType.DownloadSet) {
						value = capabilities | (long) Math.pow(2, Capabilities.EXECUTE.getEnumValue() - 1);
						if (value == capabilities)
							permissions.add(Capabilities.EXECUTE.getEnumValue());
					}

					containerPermissions.put(container.getContainerId(), permissions);
				}
			}

			formattedResp.put("resp", resp);
			formattedResp.put("containerPermissionsMap", containerPermissions);
			return formattedResp;
		} catch (Exception e) {
			logger.error("Failed to get containers");
			return null;
		}
	}

	/**
	 * This method is used for getting List of Users or Groups
	 * 
	 * @return Returns the List of Users or Groups
	 */
	public GetAllUserAndGroupListResp getComplianceUsersAndGroups(GetAllUserAndGroupListReq req) {
		try {
			// The request is built from fixed values plus the session user's GUID; the server
			// receives none of the fields of the req argument.
			GetAllUserAndGroupListReq getGetAllUserAndGroupListReq = new GetAllUserAndGroupListReq();
			getGetAllUserAndGroupListReq.setEntityType(DM2EntityType.QuerySet);
			getGetAllUserAndGroupListReq.setHideAdmin(1);
			getGetAllUserAndGroupListReq.getUser().setUserGuid(loginContext.getUserGUID());
			getGetAllUserAndGroupListReq.getUser().getDomain().setServiceType(1);
			getGetAllUserAndGroupListReq.getUser().getDomain().setIsCS(true);
			getGetAllUserAndGroupListReq.getUser().getDomain().setId(0);
			getGetAllUserAndGroupListReq.getUser().getDomain().setResourceId(0);
			getGetAllUserAndGroupListReq.getUser().getDomain().setFlags(0);
			getGetAllUserAndGroupListReq.getUser().getDomain().setEnabled(true);
			getGetAllUserAndGroupListReq.getUser().getDomain().setSecureLDAP(false);

			GetAllUserAndGroupListResp resp = serverBroker.getResponse(post("GetComplianceUsersAndGroups", getGetAllUserAndGroupListReq),
					GetAllUserAndGroupListResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get users and groups");
			return null;
		}
	}

	/**
	 * This method is used for getting List of Users or Groups
	 * 
	 * @return Returns the List of Users or Groups
	 */
	public Map<String, Object> getUserAndGroupListForEntity(int entityId, int entityType) {
		try {
			// For example entityId 42 and entityType 3 give "/Ediscovery/42/3/SharedObjects".
			String url = EDIDCOVERY_SHAREDOBJECTS + entityId + '/' + entityType + "/SharedObjects";
			RequestObject requestObject = get(url);
			GetUserAndGroupListForSharingResp resp = serverBroker.getResponse(requestObject,
					GetUserAndGroupListForSharingResp.class);

			Map<String, Object> formattedResp = new HashMap<String, Object>();

			// A null response yields an empty map, not null; null is returned only when an
			// exception is caught.
			if (resp != null) {
				ShareUserAndGroupCapabilityList userGroupList = resp.getShareUserAndGroupCapabilityList();
				List<Capability> capabilities = resp.getCapabilities();

				Map<Integer, ArrayList<Integer>> userMap = new HashMap<Integer, ArrayList<Integer>>();
				Map<Integer, ArrayList<Integer>> userGroupMap = new HashMap<Integer, ArrayList<Integer>>();
				Map<Integer, ArrayList<Integer>> externalUserMap = new HashMap<Integer, ArrayList<Integer>>();

				// For each user, every capability whose bit (2 to the power of capabilityId - 1)
				// is set in the user's mask is added to that user's list. Mask 5 (binary 101) with
				// capability ids 1, 2 and 3 tests bits 1, 2 and 4 and yields [1, 3].
				for (UserDetailsAndCapabilities user : userGroupList.getUserDetailsAndCapabilities()) {
					for (Capability role : capabilities) {
						long value = user.getCapabilities() | (long) Math.pow(2, role.getCapabilityId() - 1);
						if (value == user.getCapabilities()) {
							if (!userMap.containsKey(user.getUserId())) {
								userMap.put(user.getUserId(), new ArrayList<>());
							}
							ArrayList<Integer> list = userMap.get(user.getUserId());
							list.add(role.getCapabilityId());
							userMap.put(user.getUserId(), list);
						}
					}
				}

				// Same bit test for user groups, keyed by group id.
				for (UserGroupDetailsAndCapabilities user : userGroupList.getUserGroupDetailsAndCapabilities()) {
					for (Capability role : capabilities) {
						long value = user.getCapabilities() | (long) Math.pow(2, role.getCapabilityId() - 1);
						if (value == user.getCapabilities()) {
							if (!userGroupMap.containsKey(user.getGroupId())) {
								userGroupMap.put(user.getGroupId(), new ArrayList<>());
							}
							ArrayList<Integer> list = userGroupMap.get(user.getGroupId());
							list.add(role.getCapabilityId());
							userGroupMap.put(user.getGroupId(), list);
						}
					}
				}
				
				// Same bit test for external groups, keyed by group id in a separate map, so a
				// user group and an external group with equal ids do not collide.
				for (ExternalGroupDetailsAndCapabilities user : userGroupList.getExternalGroupDetailsAndCapabilities()) {
					for (Capability role : capabilities) {
						long value = user.getCapabilities() | (long) Math.pow(2, role.getCapabilityId() - 1);
						if (value == user.getCapabilities()) {
							if (!externalUserMap.containsKey(user.getGroupId())) {
								externalUserMap.put(user.getGroupId(), new ArrayList<>());
							}
							ArrayList<Integer> list = externalUserMap.get(user.getGroupId());
							list.add(role.getCapabilityId());
							externalUserMap.put(user.getGroupId(), list);
						}
					}
				}

				// The caller reads the result by these four keys: "resp", "userMap",
				// "userGroupMap" and "externalUserMap".
				formattedResp.put("resp", resp);
				formattedResp.put("userMap", userMap);
				formattedResp.put("userGroupMap", userGroupMap);
				formattedResp.put("externalUserMap", externalUserMap);
			}
			return formattedResp;
		} catch (Exception e) {
			logger.error("Failed to get users and groups");
			return null;
		}
	}

	public GetContainerItemResp getContainerItems(GetContainerItemReq getContainerItemReq) {
		try {
			// The session user's GUID is stamped on the nested container operation request before
			// posting to GetDownloads.
			getContainerItemReq.getContainerOpReq().setUserGuid(loginContext.getUserGUID());
			GetContainerItemResp resp = serverBroker.getResponse(post("GetDownloads", getContainerItemReq),
					GetContainerItemResp.class);
			// Only query sets are post-processed: each stored query XML is decoded back into a
			// CVSearchReq, reversing the encoding done in performContainerItemOperation.
			if(getContainerItemReq.getContainerOpReq().getContainer().getContainerType() == DM2EntityType.QuerySet) {
				List<SearchQuery> sq = resp.getSearchQueries().getSearchQueryList();
				for (SearchQuery query : sq) {
					Object xmlContentObj = null;
					try {
						xmlContentObj = XMLDecoder.decode(query.getQueryXml(), new CVSearchReq());
					} catch (Exception e) {
						logger.error("Search request: Parse resp: Unable to parse string into XML structure search req: "
								+ query.getQueryXml());
					}
					if (xmlContentObj != null) {
						CVSearchReq req = (CVSearchReq) xmlContentObj;
						query.setSearchReq(req);
					}
				}
				resp.getSearchQueries().setSearchQueryList(sq);
			}
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get container items");
			return null;
		}
	}

	/**
	 * Get failed export items for the set
	 * 
	 * @param getContainerItemReq
	 * @return
	 */
	public GetContainerItemResp getExportFailedItems(GetContainerItemReq getContainerItemReq) {
		try {
			getContainerItemReq.getContainerOpReq().setUserGuid(loginContext.getUserGUID());
			// Uses the same GetDownloads endpoint as getContainerItems, but operates on Download
			// entities to list the export items that failed.
			getContainerItemReq.setOperateOnEntityType(DM2EntityType.Download);
			GetContainerItemResp resp = serverBroker.getResponse(post("GetDownloads", getContainerItemReq),
					GetContainerItemResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get failed items");
			return null;
		}
	}

	/**
	 * This method is used to download all items
	 * 
	 * @return Returns the status of the PowerRestore job
	 */
	public StartPowerRestoreResp downloadAllItems(RestoreAllReq restoreAllReq, CVSearchReq cvSearchReq) {
		try {
			// The user GUID goes both into the search request before it is serialized to XML and
			// onto the restore request itself. The search therefore travels as an embedded XML
			// string, not as a structured field.
			cvSearchReq.getUserInformation(true).setUserGuid(loginContext.getUserGUID());
			String cvSearchReqString = CVCoreUtil.encodeXml(cvSearchReq);
			restoreAllReq.setSearchRequest(cvSearchReqString);
			restoreAllReq.getUserInfo(true).setUserGuid(loginContext.getUserGUID());
			StartPowerRestoreResp resp = serverBroker.getResponse(post("RestoreAll", restoreAllReq),
					StartPowerRestoreResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to download all items");
			return null;
		}
	}

	/**
	 * This method is used for doing web search
	 * 
	 * @return Returns the search result
	 */
	public CVSearchResp doWebSearch(CVSearchReq cvSearchReq) {
		try {
			// Failures, including a missing user information object, return null.
			cvSearchReq.getUserInformation().setUserGuid(loginContext.getUserGUID());
			CVSearchResp resp = serverBroker.getResponse(post("Search", cvSearchReq), CVSearchResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to do web search");
			return null;
		}
	}

	/**
	 * This method is used for doing web search
	 * 
	 * @return Returns the search result
	 */
	public CVSearchResp doWebSearchById(String queryId) {
		try {
			// For example query id "abc" gives "/Ediscovery/V1/SearchUsingSavedQuery/abc", fetched
			// with a GET.
			String url = SEARCH_SAVED_QUERY + queryId;
			RequestObject requestObject = get(url);
			CVSearchResp resp = serverBroker.getResponse(requestObject, CVSearchResp.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to do web search using queryId");
			return null;
		}
	}

	public KeywordSuggestion searchSuggestions(String fieldName, CVSearchReq cvSearchReq) {
		try {
			// The field name goes in the query string and the search request in the POST body.
			String url = "Ediscovery/SearchSuggestions?fieldName=" + fieldName;
			RequestObject requestObject = post(url, cvSearchReq);
			KeywordSuggestion resp = serverBroker.getResponse(requestObject, KeywordSuggestion.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to do search suggestions");
			return null;
		}
	}

	public GSearchClients getClientsListForSearch() {
		try {
			// Everything travels in the query string (user GUID and the Compliance site mode
			// value); the POST body is null.
			RequestObject req = post("getClientListFromGuid/?userGuid=" + loginContext.getUserGUID() + "&siteMode="
					+ SiteMode.Compliance.getEnumValue(), null);
			GSearchClients resp = serverBroker.getResponse(req, GSearchClients.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get client list");
			return null;
		}
	}

	/**
	 * There is no try block, so any broker failure propagates as thrown. Only the session user's
	 * GUID is requested, with showDefault false.
	 */
	public GetPrintPrefResp getComplianceUserPreference() {
		GetUserPreferenceReq userPreferenceReq = new GetUserPreferenceReq();
		userPreferenceReq.setSiteMode(SiteMode.Compliance);
		userPreferenceReq.setShowDefault(false);
		List<String> userGUIDs = new ArrayList<String>();
		userGUIDs.add(loginContext.getUserGUID());
		userPreferenceReq.setUserGUIDs(userGUIDs);

		GetPrintPrefResp resp = (GetPrintPrefResp) serverBroker.getResponse(post(GET_PREFERENCE, userPreferenceReq),
				GetPrintPrefResp.class);
		return resp;
	}

	public GetAdminPrefResp setComplianceUserPreference(GetAdminPrefOperReq preferenceReq) {
		// Each preference is stamped with a fixed view id, the session user as modifier, and the
		// user's GUID appended to its GUID list. Sending the same objects twice appends the GUID
		// twice.
		preferenceReq.getAdminPrefList().forEach(preference -> {
			preference.setViewId("E2E3732B-3887-4C49-A23B-EBCCDDD25D9C");
			preference.setModifiedBy(loginContext.getUserGUID());
			preference.getUserGUIDs(true).add(loginContext.getUserGUID());
		});

		GetAdminPrefResp resp = (GetAdminPrefResp) serverBroker.getResponse(post(SET_PREFERENCE, preferenceReq),
				GetAdminPrefResp.class);
		return resp;
	}

	/**
	 * This method starts the download job
	 * 
	 * @param downloadRequest
	 * @return
	 */
	public DownloadResp initiateDownload(DownloadRequest downloadRequest) {
		try {
			DownloadResp resp = serverBroker.getResponse(post(DOWNLOAD, downloadRequest), DownloadResp.class);
			// A null response or one with errors is passed back whole, so the caller sees the
			// error list.
			if (resp == null || !resp.getErrList().isEmpty()) {
				return resp;
			}
			// On success only the download id and job id are copied into a fresh response; every
			// other field the server returned is dropped.
			DownloadResp successResp = new DownloadResp();
			successResp.setDownloadId(resp.getDownloadId());
			successResp.setJobId(resp.getJobId());
			return successResp;
		} catch (Exception e) {
			logger.error("Failed to initiate download", e);
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	public Error validateExportInputs(GDownLoadItem downloadItem) {
		try {
			// The server's reply is mapped straight onto an Error object, which the caller
			// inspects for the validation result.
			Error resp = serverBroker.getResponse(post(VALIDATE_EXPORT_INPUTS, downloadItem), Error.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to validate export inputs", e);
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method is used to get laptops associated with the user
	 * 
	 */
	public CaseInfo getAssets(CaseInfo caseInfo) {
		try {
			// The case info object is both the request body and the response type.
			CaseInfo resp = serverBroker.getResponse(post(GET_ASSETS, caseInfo), CaseInfo.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get laptops associated with the user", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used to get client or client group associations
	 * 
	 */
	public CaseClientEntities getClientsOrClientGroups(CaseClientEntities caseClientEntities) {
		try {
			// Makes two calls with the same request object: first for clients, then for client
			// groups. The caller's object is left with CLIENT_GROUP_ENTITY as its type.
			CaseClientEntities resp = new CaseClientEntities();
			List<CaseClientEntity> clientAndGroups = new ArrayList<CaseClientEntity>();
			caseClientEntities.setType(EntityType.CLIENT_ENTITY);
			CaseClientEntities clients = serverBroker.getResponse(post(GET_CLIENTS_OR_GROUPS, caseClientEntities),
					CaseClientEntities.class);
			caseClientEntities.setType(EntityType.CLIENT_GROUP_ENTITY);
			CaseClientEntities clientGroups = serverBroker.getResponse(post(GET_CLIENTS_OR_GROUPS, caseClientEntities),
					CaseClientEntities.class);
			// Results are concatenated, clients first and then groups; a null reply from either
			// call is skipped rather than failing.
			if (clients != null) {
				clientAndGroups.addAll(clients.getCaseClients());
			}
			if (clientGroups != null) {
				clientAndGroups.addAll(clientGroups.getCaseClients());
			}
			resp.setCaseClients(clientAndGroups);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to get client or client group associations", e);
			throw (new ServerException(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method starts the review set download
	 * 
	 * @param query     Query sent as plain text
	 * @param handlerId Id of the export handler
	 * @return
	 */
	public Error initiateReviewSetDownload(String query, String handlerId) {
		try {
			String url = REVIEWSET_DOWNLOAD + handlerId;
			// The query is sent as plain text rather than JSON, while a JSON reply is requested;
			// the result is read as an Error object.
			RequestObject requestObject = post(url, query);
			requestObject.setReqContentType("text/plain");
			requestObject.setAcceptHeader("application/json");
			Error resp = serverBroker.getResponse(requestObject, Error.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to initiate download", e);
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	/**
	 * This method checks if the download has completely prepared on server and ready to be streamed to the client
	 * 
	 * @param handlerId     Id of the export handler
	 * @param downloadToken Token of the download
	 * @return
	 */
	public Error getReviewSetDownloadStatus(String handlerId, String downloadToken) {
		try {
			// For example handler "h1" and token "t9" give "dcube/export/h1/status?token=t9".
			String url = REVIEWSET_DOWNLOAD + handlerId + "/status?token=" + downloadToken;
			RequestObject requestObject = get(url);
			Error resp = serverBroker.getResponse(requestObject, Error.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to initiate download", e);
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	public EJobStatus isDownloadComplete(String downloadRequestId) {
		try {
			// The download request id is used both as a path segment and as the POST body.
			EJobStatus resp = serverBroker.getResponse(post(IS_DOWNLOAD_COMPLETE + '/' + downloadRequestId, downloadRequestId),
					EJobStatus.class);
			return resp;
		} catch (Exception e) {
			logger.error("Failed to initiate download", e);
			throw new ServerException(e.getLocalizedMessage());
		}
	}

	/**
	 * Returns the request's own id, or when that id is non-empty, the name of the first file param
	 * whose id matches eOpenFileParams.id.
	 */
	private String getRequestIdOfOpenFileRequest(OpenFileReq request) {
		String requestId = request.getRequestId();

		if (requestId != null && !requestId.isEmpty()) {
			if (request.getFileParams(false) != null) {
				for (CommonDataItem oParamItem : request.getFileParams()) {
					if (oParamItem.getId() == eOpenFileParams.id.getEnumValue()) {
						requestId = oParamItem.getName();
						break;
					}
				}
			}
		}

		return requestId;
	}

	public void downloadFile(HttpServletRequest httpRequest, HttpServletResponse response, String downloadId,
			String downloadFileName, String downloadFileType) {
		try {
			OpenFileReq openFileRequest = new OpenFileReq();

			// Default to app type 200 when the browser does not send one
			String appTypeId = httpRequest.getParameter("appTypeId");
			if (appTypeId == null || appTypeId.isEmpty() || appTypeId.equals("0")) {
				appTypeId = "200";
			}

			// A non-numeric appTypeId throws NumberFormatException, which the outer catch turns
			// into a ServerException.
			openFileRequest.setAppTypeId(Integer.parseInt(appTypeId));
			openFileRequest.setResponseFileName(downloadFileName);
			openFileRequest.getUserInformation().setUserGuid(loginContext.getUserGUID());
			openFileRequest.getUserInformation().setUserName(loginContext.getUserEntity().getUserName());

			// The open request carries three file params: id 2 holds the download id, id 3 the
			// file type and id 10 the literal "Streamed".
			openFileRequest.setFileParams(new ArrayList<CommonDataItem>());

			CommonDataItem commonItem1 = new CommonDataItem();
			commonItem1.setId(2);
			commonItem1.setName(downloadId);
			openFileRequest.getFileParams().add(commonItem1);

			CommonDataItem commonItem2 = new CommonDataItem();
			commonItem2.setId(3);
			commonItem2.setName(downloadFileType);
			openFileRequest.getFileParams().add(commonItem2);

			CommonDataItem commonItem3 = new CommonDataItem();
			commonItem3.setId(10);
			commonItem3.setName("Streamed");
			openFileRequest.getFileParams().add(commonItem3);

			// Start time for the total-duration log written after the stream is flushed.
			long initial = System.currentTimeMillis();
			// First of two calls: DownloadFile returns metadata (errors, a cloud URL, a file path
			// or file content details), not the file bytes.
			OpenFileResp openFileResp = serverBroker.getResponse(post(DOWNLOAD_FILE, openFileRequest), OpenFileResp.class);

			// Any error from the server sends the localized not-found HTML page as the response
			// and logs each message at debug level.
			if (openFileResp.getErrList() != null && !openFileResp.getErrList().isEmpty()) {
				writeError(response);
				for (Error oError : openFileResp.getErrList())
					logger.debug(oError.getErrLogMessage());
				return;
			}
			String cloudUrl = openFileResp.getCloudUrl();
			// When the server supplies a cloud URL, the browser is redirected there and nothing is
			// streamed from here.
			if (cloudUrl != null && !cloudUrl.isEmpty()) {
				logger.info("Redirecting the request to cloud url [{}]", cloudUrl);
				response.sendRedirect(cloudUrl);
				return;
			}
			// Without file content, a file path means the browser must open that location, so a
			// small HTML attachment with a window.open script is sent. The path is escaped for
			// ECMAScript and wrapped in double quotes so it forms a valid string literal inside
			// the script.
			if (openFileResp.getFileContent() == null) {
				// this case only comes if we need to open the URL
				if (openFileResp.getFilePath() != null && !openFileResp.getFilePath().isEmpty()) {
					try {
						OutputStream out = response.getOutputStream();
						response.setContentType("text/html");
						response.setHeader("Content-Disposition", "attachment; filename=" + "error.html");
						response.setCharacterEncoding("UTF-8");

						StringBuilder urlBuilder = new StringBuilder();
						urlBuilder.append("\"");
						urlBuilder.append(StringEscapeUtils.escapeEcmaScript(openFileResp.getFilePath()));
						urlBuilder.append("\"");
						logger.info("url : " + urlBuilder.toString());
						StringBuilder data = new StringBuilder();
						data.append("<script type=\"text/javascript\">"
								+ "window.open(" + urlBuilder.toString() + "," + "\"\"" + "," + "\"\"" + ")" + "</script>");
						out.write(data.toString().getBytes());
						out.close();
					} catch (Exception e) {
						logger.error("Exception  online FS . Exception " + e.getMessage());
						System.err.print(e.getMessage());
					}
				} else
					logger.info("Web service did not return expected response.");

				return;
			}

			// A request without a User-Agent header makes the indexOf checks below throw, which
			// ends in a ServerException.
			String userAgent = httpRequest.getHeader("User-Agent");

			String fileName = openFileResp.getFileContent().getFileName();
			String requestId = openFileResp.getFileContent().getRequestId();

			// Second call: the request id returned by the first call is put on the same open
			// request so the stream endpoint can find the prepared file.
			openFileRequest.setRequestId(requestId);
			// get the stream
			RequestObject reqObj = post(GET_FILE_STREAM, openFileRequest);
			// Response logging is disabled because the body is binary file data. The false flag
			// asks the broker for the raw APIResponse so its content can be streamed instead of
			// mapped to a class.
			reqObj.setResponseLoggingDisabled(true);
			APIResponse entity = serverBroker.getResponse(reqObj, false);

			logger.debug("Processing open file response returned by web service for filename [{}], requestId = {}",
					fileName, requestId);
			// A null stream ends the request without writing anything to the servlet response.
			if (entity == null)
				return;

			if (fileName == null || fileName.isEmpty()) {
				fileName = "unknown.type";
			}

			response.setCharacterEncoding("UTF-8");
			response.setContentType("application/octet-stream");

			// set content disposition header for all browsers
			if ((userAgent.indexOf("MSIE") > -1) || (userAgent.indexOf("Chrome") > -1)) {
				// encode only the filename portion
				String encodedFileNameForIEOrChrome = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
				response.setHeader("Content-Disposition", "attachment; filename=" + encodedFileNameForIEOrChrome);
				logger.debug("For IE or chrome... "
						+ "filename={}, requestId = {}", encodedFileNameForIEOrChrome, requestId);
			} else {
				// Other browsers get an RFC 2047 Q-encoded name inside quotes. MimeUtility returns
				// a pure ASCII name unchanged, and a name such as "résumé.pdf" becomes an
				// "=?utf-8?Q?...?=" word.
				String encodedFileNameForOtherBrowsers = MimeUtility.encodeText(fileName, "utf-8", "Q");
				logger.debug(
						"For browsers like firefox (Other than IE/CHROME):" + "filename={}",
						encodedFileNameForOtherBrowsers);
				response.setHeader("Content-disposition",
						"attachment; filename=\"" + encodedFileNameForOtherBrowsers + "\"");
			}

			// File length, for logging
			String lengthStr = Long.toString(openFileResp.getFileContent().getFileSize());
			logger.debug("Response Content-Length is set equal to [{}] "
					+ "for filename [{}], requestId = {}", lengthStr, fileName, requestId);
			
			/// write the bytes of the file to the output stream
			ServletOutputStream outStream = response.getOutputStream();
			
			long length = 0;

			// check if its a file or nonexistent
			if (openFileResp.getFileContent().getFileSize() > 0) {
				InputStream is = entity.getContent();
				length = openFileResp.getFileContent().getFileSize();
				response.addHeader("Content-Length", Long.toString(length));
				logger.info("Streaming Data to Client. Total file size in bytes : [{}]", length);

				// check if filesize is within Integer limit
				if (length <= Integer.MAX_VALUE) {
					IOUtils.copy(is, outStream);
				} else {
					IOUtils.copyLarge(is, outStream);
				}

			} else {
				logger.error("Error in Reading the Stream while Making Multiple calls, file "
						+ fileName);
				logger.error("Error in Receiving the Object During Subsequent "
						+ "Call when Loading File [{}] with requestid [{}]", fileName, requestId);
				outStream.close();
				return;
			}

			logger.info("Going to flush content of file [{}] to browser for requestid [{}]", fileName, requestId);
			outStream.flush();
			logger.info("Completed flushing content of file [{}] for requestid [{}]", fileName, requestId);
			// Integer division reports whole seconds, so 2500 ms is logged as 2.
			logger.info("Total time taken in secs: [{}] for requestid [{}]", (System.currentTimeMillis() - initial) / 1000, requestId);
			
			outStream.close();
		} catch (Exception e) {
			logger.error("Failed to initiate download", e);
			throw new ServerException(e.getLocalizedMessage());
		}

	}

	/**
	 * Writes the error message to the response stream
	 * 
	 * @param response http servlet response object.
	 * @throws ServletException
	 * @throws IOException
	 */
	private void writeError(HttpServletResponse response) throws ServletException, IOException {
		// Sends the not-found page as an HTML attachment named error.html, then closes the stream,
		// so nothing more can be written to this response.
		OutputStream out = response.getOutputStream();
		response.setContentType("text/html");
		response.setHeader("Content-Disposition", "attachment; filename=" + "error.html");
		response.setCharacterEncoding("UTF-8");
		out.write(createNotFoundHtmlFile().getBytes());
		out.close();
	}

	private String createNotFoundHtmlFile() {
		// All three texts come from the localization bundle in the session locale.
		String fileNotFoundTitle = clientPropertiesUtil.localizeWithClientBundle("download.fileNotFoundTitle",
				"localization.ediscovery", sessionContext.getLocale());

		String localisedErrorMessage = clientPropertiesUtil.localizeWithClientBundle("download.fileNotFoundMessage",
				"localization.ediscovery", sessionContext.getLocale());

		String localisedTryAgainMessage = clientPropertiesUtil.localizeWithClientBundle("download.tryAgainLater",
				"localization.ediscovery", sessionContext.getLocale());

		StringBuilder message = new StringBuilder();
		message.append("<div>");
		message.append("<b>");
		message.append(localisedErrorMessage);
		message.append("<br>");
		message.append(localisedTryAgainMessage);
		message.append("</b>");
		message.append("</div>");
		String fileNotFoundMessage = message.toString();
		StringBuilder data = new StringBuilder();
		// The result is a script that, on load, opens a blank window and writes a page with the
		// localized title and the two messages into it.
		data.append("<script type=\"text/javascript\">window.onload = function() {"
				+ "var ref=window.open(\"\");" + "ref.document.writeln(\"" + "<html><head><title>" + fileNotFoundTitle
				+ "</title></head><body>" + fileNotFoundMessage + "</body> </html>\");" + "}</script>");
		String errorMessage = data.toString();
		return errorMessage;
	}

	public List<CountryInfo> getCountries() {
		List<CountryInfo> countries = new ArrayList<>();
		// Builds one entry per ISO 3166 country code, named with the JVM's default display locale.
		String[] locales = Locale.getISOCountries();
		for (String countryCode : locales) {
			Locale obj = new Locale("", countryCode);
			countries.add(new CountryInfo(obj.getDisplayCountry(), countryCode));
		}

		Collections.sort(countries, new Comparator<CountryInfo>() {
			@Override
			public int compare(CountryInfo country1, CountryInfo country2) {
				String countryOneName = StringUtils.isEmpty(country1.getCountryName()) ? "" : country1.getCountryName();
				String countryTwoName = StringUtils.isEmpty(country2.getCountryName()) ? "" : country2.getCountryName();
				// PRIMARY strength ignores case and accents, so "Åland" sorts among the names
				// starting with "A"; empty or null names compare as "".
				Collator usCollator = Collator.getInstance(Locale.US);
				usCollator.setStrength(Collator.PRIMARY);
				return usCollator.compare(countryOneName, countryTwoName);
			}
		});

		return countries;
	}

	public List<UserAndGroupNode> getUsersListFromServer(String textString, Integer pageSize, Boolean getGroups,
			Boolean getCommcellUsers, Boolean includeDisabledAcounts) {
		// Missing flags default to including domain groups and excluding local users and disabled
		// accounts. Domain users are always requested and local groups never are.
		if (getGroups == null)
			getGroups = true;
		if (getCommcellUsers == null)
			getCommcellUsers = false;
		if (includeDisabledAcounts == null)
			includeDisabledAcounts = false;

		RequestObject reqHolder = get(
				"getADUserSuggestions?namePattern=" + textString + "&pageSize=" + pageSize + "&getDomainUsers=true"
						+ "&getCommcellUsers=" + getCommcellUsers + "&getDomainGroups=" + getGroups
						+ "&includeDisabledAcounts=" + includeDisabledAcounts + "&getCommCellGroups=false"
						+ "&searchOnDisplayName=true&searchOnAliasName=true&searchOnSmtp=1&ignoreSmtpRule=1");
		CvEventUsers reponse = serverBroker.getResponse(reqHolder, CvEventUsers.class);
		List<UserAndGroupNode> returnVals = new ArrayList<UserAndGroupNode>();
		List<CvEventUser> users = reponse.getUsers(true);
		for (CvEventUser user : users) {
			ShareUsers s = new ShareUsers();
			String guid = user.getUserGuid();
			// The two user entity types carry a user id and user GUID. Group types switch both the
			// id and the GUID to the group's values, and any other type gets NONE with no id.
			if (user.getEntityType().equals(SecurityEntityType.CommCellUser)
					|| user.getEntityType().equals(SecurityEntityType.ExternalUser)) {
				s.setUserType(ShareUserType.USER);
				s.setId(user.getUserId());
			} else if (user.getEntityType().equals(SecurityEntityType.CommCellGroup)) {
				s.setUserType(ShareUserType.COMMCELL_GROUP);
				s.setId(user.getGroupId());
				guid = user.getGroupGuid();
			} else if (user.getEntityType().equals(SecurityEntityType.ExternalGroup)) {
				s.setUserType(ShareUserType.EXTERNAL_GROUP);
				s.setId(user.getGroupId());
				guid = user.getGroupGuid();
			} else {
				s.setUserType(ShareUserType.NONE);
			}
			s.setName(user.getDisplayName());
			UserAndGroupNode ugN = new UserAndGroupNode(user.getDisplayName(), user.getLoginName(), guid,
					user.getSmtpAddress(), s);
			returnVals.add(ugN);
			// The result is capped at 10 nodes whatever pageSize asked for.
			if (returnVals.size() == 10)
				break;
		}
		return returnVals;
	}

	public List<DCPlanInfo> getDCPlans(Integer simPackageId, boolean contentAnalyzerEnabled,
			boolean entityPolicyEnabled, boolean ciPolicyEnabled, Integer cloudType, Integer appType) {
		// Returns only the plan list; getDCPlansForClient sends the same query plus clientId and
		// returns the whole response.
		RequestObject reqObj = get("EDiscoveryClients/GetEligibleDCPlans?simPackageId=" + simPackageId
				+ "&contentAnalyzerEnabled=" + contentAnalyzerEnabled + "&entityPolicyEnabled=" + entityPolicyEnabled
				+ "&ciPolicyEnabled=" + ciPolicyEnabled + "&cloudType=" + cloudType + "&appType=" + appType);
		try {
			GetEligibleDCPlansResponse resp = serverBroker.getResponse(reqObj, GetEligibleDCPlansResponse.class);
			return resp.getPlans();
		} catch (Exception e) {
			logger.error("Could not get the list of Ediscovery Pseudoclients", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryClients",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	public GetEligibleDCPlansResponse getDCPlansForClient(Integer simPackageId, boolean contentAnalyzerEnabled,
			boolean entityPolicyEnabled, boolean ciPolicyEnabled, Integer cloudType, Integer appType,
			Integer clientId) {
		RequestObject reqObj = get("EDiscoveryClients/GetEligibleDCPlans?simPackageId=" + simPackageId
				+ "&contentAnalyzerEnabled=" + contentAnalyzerEnabled + "&entityPolicyEnabled=" + entityPolicyEnabled
				+ "&ciPolicyEnabled=" + ciPolicyEnabled + "&cloudType=" + cloudType + "&appType=" + appType
				+ "&clientId=" + clientId);
		try {
			GetEligibleDCPlansResponse resp = serverBroker.getResponse(reqObj, GetEligibleDCPlansResponse.class);
			return resp;
		} catch (Exception e) {
			logger.error("Could not get the list of Ediscovery Pseudoclients", e);
			throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("error.getEdiscoveryClients",
					"localization.ediscovery", sessionContext.getLocale()));
		}
	}

	public List<CvEventUser> getUserSuggestions(String textString) {

		// Page size is fixed at 10 and every user and group kind is requested. There is no try
		// block, so broker failures propagate as thrown.
		RequestObject reqHolder = get("getADUserSuggestions?namePattern=" + textString
				+ "&pageSize=10&getDomainUsers=true&getCommcellUsers=true&getDomainGroups=true"
				+ "&getCommCellGroups=true" + "&searchOnDisplayName=true&searchOnAliasName=true&searchOnSmtp=1&ignoreSmtpRule=1");
		CvEventUsers reponse = serverBroker.getResponse(reqHolder, CvEventUsers.class);
		return reponse.getUsers(true);

	}

	/**
	 * Create or Edit user task
	 * 
	 * @param inputRequest Input Request to update task
	 * @return
	 */
	public CreateTaskResp createTask(CreateTaskReq inputRequest) {
		// Used for both creating and editing a task; there is no try block, so failures propagate
		// to the caller.
		CreateTaskResp resp = serverBroker.getResponse(post("/CreateTask", inputRequest), CreateTaskResp.class);
		logger.debug("CreateTaskResp response received");
		return resp;
	}

	/**
	 * A non-static inner class, so instances need an enclosing service object;
	 * getUsersListFromServer creates them for user suggestion results. Its fields are
	 * package-private and have no accessors.
	 */
	public class UserAndGroupNode {
		String name;
		String loginName;
		/**
		 * Holds the user GUID for users and the group GUID for groups, as set in
		 * getUsersListFromServer.
		 */
		String guid;
		String smtpAddress;
		ShareUsers userInfo;

		/**
		 * Leaves loginName, guid and smtpAddress null.
		 */
		public UserAndGroupNode(String n, ShareUsers userInfo) {
			this.name = n;
			this.userInfo = userInfo;
		}

		/**
		 * The argument order is name, loginName, guid, smtpAddress, userInfo, though the
		 * assignments below run in a different order.
		 */
		public UserAndGroupNode(String n, String loginName, String guid, String smtpAddress, ShareUsers userInfo) {
			this.name = n;
			this.loginName = loginName;
			this.smtpAddress = smtpAddress;
			this.userInfo = userInfo;
			this.guid = guid;
		}
	}
}
