/*
 * Turns browse requests from the web layer into server calls and shapes the replies into lists the
 * UI can show. Most paths build an options map, either with getOptionsForBrowseRequest or from the
 * caller's own map. createBrowseRequest, getBrowseAdvancedOptions and getBrowseQueries translate
 * that map into a BrowseRequest, which getBrowseResponse posts to /DoBrowse through serverBroker.
 * The checkAndthrowError family turns the first error response into a ServerException, and
 * fixBrowseAnomalies normalizes paths and VM network fields in place.
 * processSubClientBrowseResponse and getBrowseItem then convert BrowseData into BrowseItem entries
 * under the keys browseData, totalItems and facets. idaBrowse dispatches on the entity's
 * application id, and several methods write keys such as mode, isLiveBrowse and pagingInfo into a
 * shared options map that later steps read back with fixed casts.
 */
package telnerex.web.browse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import telnerex.net.IdNameItem;
import telnerex.msgs.web.Api.DBBrowseRequest;
import telnerex.msgs.web.Api.DBBrowseResp;
import telnerex.msgs.web.Api.SQLBrowseResponse;
import telnerex.msgs.web.App.ArchViewCloudSnapRegionsResp;
import telnerex.msgs.web.App.ArchViewCloudSnapsReq;
import telnerex.msgs.web.App.ArchViewCloudSnapsResp;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.OracleInfo;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.SybBrowseReq;
import telnerex.msgs.web.App.SybBrowseResp;
import telnerex.msgs.web.App.SybBrowseType;
import telnerex.msgs.web.App.SybaseDB;
import telnerex.msgs.web.App.SybaseDBStatus;
import telnerex.msgs.web.App.SybaseDatabaseDevice;
import telnerex.msgs.web.App.SybaseLogID;
import telnerex.msgs.web.App.VirtualMachineBrowseResp;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.IdxMetadata.AzureADObjectType;
import telnerex.msgs.web.IdxMetadata.VMNetwork;
import telnerex.msgs.web.IdxMetadata.VMNetworks;
import telnerex.msgs.web.JobManager.BkpJobDetailsXml;
import telnerex.msgs.web.JobManager.SapLogAttributes;
import telnerex.msgs.web.JobManager.SapLogBrowseReq;
import telnerex.msgs.web.JobManager.SapLogBrowseResp;
import telnerex.msgs.web.JobManager.SapLogs;
import telnerex.msgs.web.JobManager.XmlJobInfo;
import telnerex.msgs.web.TMMsg.AppTypes;
import telnerex.msgs.web.VirtualServer.VMNetworkSecurityGroup;
import telnerex.msgs.web.VirtualServer.VMNetworkSecurityGroups;
import telnerex.msgs.web.databrowse.AdditionalFlag;
import telnerex.msgs.web.databrowse.AdditionalFlagType;
import telnerex.msgs.web.databrowse.AggrType;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfigBrowseByJob;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowsePathParameters;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.common.PagingInfo;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.entity.EntityService;
import telnerex.web.facets.FacetFormatter;
import telnerex.web.model.BrowseItem;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("browseService")
public class BrowseService {
	private static Logger logger = LoggerFactory.getLogger(BrowseService.class);

	/**
	 * Used for parseDateTimeParam, which turns every fromTime/toTime/pointInTime string here into
	 * the integer form placed in URLs and request bodies.
	 */
	@Inject
	protected CVUtil cvUtil;

	/**
	 * Sends every request built in this class and deserializes the reply into the message class
	 * passed alongside it.
	 */
	@Inject
	protected ServerBroker serverBroker;

	/**
	 * Resolves ids into entities, subclients and backup sets before requests are built, for
	 * example to find a default subclient or a first backup set.
	 */
	@Inject
	protected EntityService entityService;

	@Inject
	LoginContext loginContext;

	/**
	 * Builds the search criteria from keywords in getBrowseQueries, using the maps and field
	 * returned by the overridable getSearchKeywordMap, getKeywordFieldMap and getContainsField
	 * hooks.
	 */
	@Inject
	BrowseSearchUtil browseSearchUtil;

	/**
	 * Reformats facet results in processSubClientBrowseResponse before they are returned to the
	 * caller under the facets key.
	 */
	@Inject
	FacetFormatter facetFormatter;

	/**
	 * Supplies the passkey-authentication error code per response type name and builds the passkey
	 * messages thrown in its place; also localizes file-type labels in getBrowseItem.
	 */
	@Inject
	protected ClientPropertiesUtil clientPropUtil;

	/**
	 * Only its locale is read, to localize the file-type labels set for application id 64 items.
	 */
	@Inject
	protected CVSessionContext sessionContext;

	/**
	 * Provides the CommCell id stamped onto the entity in getOracleDatafilesList.
	 */
	@Inject
	protected CSInfo csInfo;

	public FacetFormatter getFacetFormatter() {
		return facetFormatter;
	}

	/**
	 * Posts the caller's request to /DoBrowse unchanged; the delete behaviour must already be
	 * encoded in browseRequest. Any exception is logged and swallowed, so null means failure and
	 * callers must check for it.
	 */
	public BrowseResponseList deleteFilesAndFolders(BrowseRequest browseRequest) {
		try {
			BrowseResponseList resp = (BrowseResponseList)serverBroker.getResponse(RequestObject.post("/DoBrowse",browseRequest), BrowseResponseList.class);
			return resp;
		} catch (Exception e) {
			logger.error("Deleting files/folders failed", e);
		}
		return null;
	}
	
	/**
	 * Builds the flat options map that createBrowseRequest and getBrowseQueries later read back by
	 * key. options, pagingInfo and browseType must be non-null, and path must be non-null when
	 * isVSA is true, because they are dereferenced without checks. Optional inputs only add a key
	 * when present, so a missing key downstream means "use the request default".
	 */
	public Map<String, Object> getOptionsForBrowseRequest(String browseType,String path, BrowseOptions options,
			String fromTime, String toTime, Integer subclientId, PagingInfo pagingInfo,
			String sessionId, boolean isVSA, Integer mode, boolean fetchFileProperties, Integer copyPrecedence, String browseOperationType , String objectGUID, String keywords, boolean globalSearch, String requestId, Integer genericBrowseSubscriptionId, String cacheId, String vendor) {
		Map<String, Object> optionsMap = new HashMap<>();

		if(path != null) {
			optionsMap.put("path", path);
		}
		if(fromTime != null) {
			optionsMap.put("fromTime", fromTime);
		}

		if(toTime != null) {
			optionsMap.put("toTime", toTime);
		}
		
		if(copyPrecedence != null) {
			optionsMap.put("copyPrecedence", copyPrecedence);
		}
		
		// Both values are needed together; createBrowseRequest sets the websession request id and
		// subscription id only when it finds both keys.
		if(requestId != null && genericBrowseSubscriptionId != null) {
			optionsMap.put("genericSubscriptionId", genericBrowseSubscriptionId);
			optionsMap.put("requestId", requestId);
		}
		
		if(cacheId != null) {
			optionsMap.put("cacheId", cacheId);
		}

		// The getter called with false serves as a presence test; the key is added only when a
		// value was set, and its value is then copied across.
		if(options.getShowDeletedFiles(false) != null) {
			optionsMap.put("showDeletedFiles", options.getShowDeletedFiles());
		}
		if(options.getSendDeletionTime(false) != null) {
			optionsMap.put("sendDeletionTime", options.getSendDeletionTime());
		}
		if(keywords != null && !keywords.isEmpty()) {
			optionsMap.put("keywords", keywords);
		}
		
		// For the AMAZON vendor, a true includeHidden is forwarded as true; in every other case
		// the option's own value is copied when it is set. createBrowseRequest inverts this key
		// into hideUserHidden.
		if (vendor != null && vendor.equals(VSVendor.AMAZON.name()) && options.getIncludeHidden()) {
			optionsMap.put("includeHiddenItems", true);
		} else if(options.getIncludeHidden(false) != null) {
			optionsMap.put("includeHiddenItems", options.getIncludeHidden());
		}

		// The browse type name becomes its own boolean key, so "vsDiskBrowse" yields
		// vsDiskBrowse=true, which createBrowseRequest maps onto BrowseOptions.
		if(browseType != null && !browseType.isEmpty()) {
			optionsMap.put(browseType, true);
		}

		// Chooses the mode number. A VSA browse of the root "\\" gets 4 and any deeper VSA path
		// gets 6. A non-VSA browse keeps a positive caller mode, so mode 7 stays 7, while a null
		// or 0 mode becomes 3. The value is stored as an Integer, which createBrowseRequest casts
		// back.
		if(isVSA) {
			if(path.equals("\\")) {
				optionsMap.put("mode", 4);
			} else {
				optionsMap.put("mode", 6);
			}
		} else {
			if(mode != null && mode > 0) {
				optionsMap.put("mode", mode);
			} else {
				optionsMap.put("mode", 3);
			}
		}
		// Both are always written, so every request built from this map asks the server to restore
		// the index rather than skip it.
		optionsMap.put("skipIndexRestore", false);
		optionsMap.put("restoreIndex", true);

		if(fetchFileProperties) {
			optionsMap.put("fetchFileProperties", true);
		}

		// Exactly one of the three browse-kind flags is written. vsDiskBrowse takes priority, a
		// true vsVolumeBrowse option comes next, and file browse is the fallback. This test runs
		// even when browseType is empty, so browseType must not be null here.
		if(browseType.equals("vsDiskBrowse")) {
			optionsMap.put("vsDiskBrowse", true);
		} else if(options.getVsVolumeBrowse(false) != null && options.getVsVolumeBrowse()){
			optionsMap.put("vsVolumeBrowse", options.getVsVolumeBrowse());
		} else {
			optionsMap.put("vsFileBrowse", true);
		}
		
		// Only true values are forwarded; false or unset leaves the key absent, and the request
		// keeps its default.
		if(options.getSkipLatestVersion(false) != null && options.getSkipLatestVersion()==true){
			optionsMap.put("skipLatestVersion", options.getSkipLatestVersion());
		}
		
		if(options.getSkipInvalidMimeClassification(false) != null && options.getSkipInvalidMimeClassification()==true){
			optionsMap.put("skipInvalidMimeClassification", options.getSkipInvalidMimeClassification());
		}
		// The sort header has the form "direction:Flags,field", which getBrowseQueries splits on
		// ":" and "," before mapping each part with FilteredBrowseField.valueOf. For example,
		// sortField "Size" with sortDir 2 gives "desc:Flags,Size", sortDir 1 gives "asc:", and a
		// null sortDir gives "asc:". sortField must therefore name a FilteredBrowseField constant.
		String sortField = pagingInfo.getSortField();
		String sortHeader = "asc:" + FilteredBrowseField.Flags.toString() + "," +FilteredBrowseField.FileName.toString();
		if (sortField != null) {
			Integer sortDir = pagingInfo.getSortDir();
			String sortDirStr = (sortDir != null) ? ((sortDir == 1) ? "asc:" : "desc:") : "asc:";
			sortHeader = sortDirStr + FilteredBrowseField.Flags.toString() + "," + sortField;
		}
		optionsMap.put("sortingInfo", sortHeader);
		// Encoded as "page,limit", for example page 2 and limit 50 give "2,50". getBrowseQueries
		// turns this into a skip of 100 nodes with a page size of 50.
		String pagingHeader = pagingInfo.getPage()+","+pagingInfo.getLimit(); 
		optionsMap.put("pagingInfo", pagingHeader);
		
		// An unknown operation name prints its stack trace and falls back to Browse, so a bad
		// value never fails the request.
		if(browseOperationType != null && !browseOperationType.isEmpty()){
			BrowseOperation operationType;
			try{
				operationType = BrowseOperation.valueOf(browseOperationType);
			}catch(Exception e)
			{
				e.printStackTrace();
				operationType = BrowseOperation.Browse;
			}
			optionsMap.put("browseOperationType", operationType);
		}else{
			optionsMap.put("browseOperationType", BrowseOperation.Browse);
		}
		
		// A global search overrides any operation type chosen above with Find.
		if(globalSearch)
			optionsMap.put("browseOperationType", BrowseOperation.Find);
		
		if(sessionId != null && !sessionId.isEmpty()) {
			optionsMap.put("sessionId", sessionId);
		} 
		if (!StringUtils.isEmpty(objectGUID)) {
			optionsMap.put("objectGUID", objectGUID);
		}

		return optionsMap;

	}

	/**
	 * Browses a VSA subclient: it builds a minimal entity from the subclient and application ids,
	 * adds VSA-only keys to the common options, and posts the request to /DoBrowse. The error
	 * check is chosen by whether a VM name was given, so the passkey message names either the VM
	 * or the server. Keywords are passed as null, so this path never becomes a keyword find query.
	 */
	public BrowseResponseList browseVsaSubclient(String browseType,String path, BrowseOptions options,
			String fromTime, String toTime, Integer subclientId, PagingInfo pagingInfo,
			String sessionId, boolean isVSA, Integer mode, boolean fetchFileProperties, Integer copyPrecedence, String browseOperationType, String objectGUID, boolean globalSearch, Integer applicationId,
			Integer parentSubclientId, String vendor, String mediaAgentId, String requestId, Integer genericBrowseSubscriptionId, String vmName, String serverName, String cacheId) {
		GenericEntity entity = new GenericEntity();
		entity.setSubclientId(subclientId);
		entity.setApplicationId(applicationId);
		Map<String, Object> browseOptions = getOptionsForBrowseRequest(browseType, path, options, fromTime, toTime, subclientId, pagingInfo,sessionId, isVSA, 
				mode, fetchFileProperties, copyPrecedence, browseOperationType, objectGUID, null, globalSearch, requestId, genericBrowseSubscriptionId, cacheId, vendor);
		// A null or zero parent subclient id is treated as absent and not sent.
		if (parentSubclientId != null && parentSubclientId != 0) {
			browseOptions.put("parentSubclientId", parentSubclientId);
		}
		if (!StringUtils.isEmpty(vendor)) {
			browseOptions.put("vendor", vendor);
		}
		if (mediaAgentId != null) {
			browseOptions.put("mediaAgent", mediaAgentId);
		}
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		RequestObject ro =  RequestObject.post(url.toString(),createBrowseRequest(entity, browseOptions));
		

		// The reply is checked for errors before any normalization, so a ServerException leaves
		// the response unmodified.
		BrowseResponseList resp = (BrowseResponseList)serverBroker.getResponse(ro,
		BrowseResponseList.class);
		// With a VM name, the path minus its first character is used as the VM GUID. For example,
		// path "\\abc" passes "abc". path must therefore be non-empty here.
		if (vmName != null && !vmName.isEmpty()) {
			checkAndthrowError(resp, path.substring(1), vmName);
		}
		else {
			checkAndthrowErrorServer(resp, subclientId, serverName);
		}
		
		// Runs only after the error checks pass, and edits resp in place before it is returned.
		fixBrowseAnomalies(path, resp, browseType);
		return resp;
	}

	/**
	 * Browses at backup-set level. The entity is rebuilt from the looked-up backup set with
	 * subclient id -1, and the request goes through the shared getBrowseResponse path. An empty
	 * objectGUID and a null keywords value are passed, so no objectGUID or keyword keys reach the
	 * options map.
	 */
	public BrowseResponseList browseBackupset(String browseType,String path, BrowseOptions options,
			String fromTime, String toTime, Integer backupsetId, PagingInfo pagingInfo,
			String sessionId, boolean isVSA, Integer mode, boolean fetchFileProperties, Integer copyPrecedence, String browseOperationType, String requestId, Integer genericBrowseSubscriptionId, String cacheId) {

		GenericEntity entity = new GenericEntity();
		Integer subcliendId = -1;
		// The backup set is fetched by id, and its client, application, instance and backup set
		// ids are copied into the entity by getEntityFromBackupSet.
		BackupSetInfo backupSetInfo = entityService.getBackupSetForId(backupsetId);
		entity = getEntityFromBackupSet(backupSetInfo);
		Map<String, Object> browseOptions = getOptionsForBrowseRequest(browseType, path, options, fromTime, toTime, subcliendId, pagingInfo, sessionId, 
				isVSA, mode, fetchFileProperties, copyPrecedence, browseOperationType, "", null, false, requestId, genericBrowseSubscriptionId, cacheId, null);
		BrowseResponseList resp = getBrowseResponse(entity, browseOptions);
		checkAndthrowError(resp, entity.getClientId(), entity.getClientName());
		fixBrowseAnomalies(path, resp, browseType);
		return resp;
	}

	/**
	 * Mutates the response in place in two phases. For vsDiskBrowse, each item's VM network fields
	 * are rewritten from server XML into JSON or "label=name" strings. Then, unless the path is
	 * empty or a non-"fs" root, item names and paths are normalized. list must be non-null, and
	 * the vsDiskBrowse phase expects every item to carry virtual-server metadata.
	 */
	public void fixBrowseAnomalies(String path, BrowseResponseList list, String browseType) {
		if(browseType.equals("vsDiskBrowse")) {
			for (BrowseResponse response : list.getBrowseResponses()) {
				List<BrowseData> results = response.getBrowseResult().getDataResultSet();
				for(BrowseData d : results) {
					// The nics field may hold VMNetworks XML or a plain "label=name;label=name"
					// string. Either form is replaced by a JSON array text, and an empty value
					// becomes "[]".
					String nicsXML = d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().getNics();
					JsonArray nicsArray = new JsonArray();
					if(StringUtils.isNotEmpty(nicsXML)) {
						VMNetworks vmNetworks = parseNetworkXML(nicsXML);
						if(vmNetworks != null) {
							if (vmNetworks.getNic() != null && vmNetworks.getNic().size() > 0) {
								for (VMNetwork nicMetaData : vmNetworks.getNic()) {
									JsonObject tempNicObject = new JsonObject();
									tempNicObject.addProperty("id", nicMetaData.getId());
									tempNicObject.addProperty("label", nicMetaData.getLabel());
									tempNicObject.addProperty("name", nicMetaData.getName());
									tempNicObject.addProperty("subnet", nicMetaData.getSubnet());
									tempNicObject.addProperty("hasPublicIP", nicMetaData.getHasPublicIP());
									tempNicObject.addProperty("subnetMask", nicMetaData.getSubnetMask());
									tempNicObject.addProperty("networkGateway", nicMetaData.getNetworkGateway());
									tempNicObject.addProperty("ipAddress", nicMetaData.getIpAddress());
									nicsArray.add(tempNicObject);
								}
							}
						} else {
							// This is the non-XML fallback. For example, "nic1=net1;nic2" becomes
							// [{"id":"","label":"nic1","name":"net1","subnet":""},{"id":"","label":"nic2","name":"","subnet":""}];
							// a segment without "=" gets an empty name.
							String[] networkInfo = nicsXML.split(";");
							for (String element : networkInfo) {
								JsonObject tempNicObject = new JsonObject();
								String[] labelNameNic = element.split("=");
								tempNicObject.addProperty("id", "");
								tempNicObject.addProperty("label", labelNameNic[0]);
								tempNicObject.addProperty("name", (labelNameNic.length > 1 ? labelNameNic[1] : ""));
								tempNicObject.addProperty("subnet", "");
								nicsArray.add(tempNicObject);
							}
						}
					}
					// The JSON text is written back whether or not anything was parsed, so an item
					// without nics ends up with "[]".
					d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().setNics(nicsArray.toString());

					// vCloud nics go the other way, from XML to a "label=name;" string. A value
					// that does not decode is left untouched.
					String vCloudNicsXML = d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().getVcloudNics();
					String vCloudNics = "";
					if(StringUtils.isNotEmpty(vCloudNicsXML)) {
						VMNetworks vmNetworks = parseNetworkXML(vCloudNicsXML);
						if(vmNetworks != null) {
							if (vmNetworks.getNic() != null && vmNetworks.getNic().size() > 0) {
								for (VMNetwork vCloudNicMetaData : vmNetworks.getNic()) {
									vCloudNics += vCloudNicMetaData.getLabel() + "=";
									vCloudNics += vCloudNicMetaData.getName();
									vCloudNics += ";";
								}
								// Drops the trailing ";" so that two nics give "a=x;b=y". A
								// decoded but empty nic list skips this step and writes "".
								vCloudNics = vCloudNics.substring(0, vCloudNics.length()-1);
							}
							d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().setVcloudNics(vCloudNics);
						}
					}

					// Security groups are always replaced with a JSON array of groupId/groupName
					// objects. Missing, empty or undecodable XML yields "[]".
					String networkSecurityGroupsXml = d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().getNetworkSecurityGroups();
					VMNetworkSecurityGroups networkSecurityGroups = parseNetworkSecurityGroupsXml(networkSecurityGroupsXml);
					JsonArray networkSecurityGroupsArray = new JsonArray();
					if(networkSecurityGroups != null && networkSecurityGroups.getNtworkSecurityGroups() != null && networkSecurityGroups.getNtworkSecurityGroups().size() > 0) {
						for(VMNetworkSecurityGroup networkSecurityGroup : networkSecurityGroups.getNtworkSecurityGroups()) {
							JsonObject tempSecurityGroupObject = new JsonObject();
							tempSecurityGroupObject.addProperty("groupId", networkSecurityGroup.getSecGroupId());
							tempSecurityGroupObject.addProperty("groupName", networkSecurityGroup.getSecGroupName());
							networkSecurityGroupsArray.add(tempSecurityGroupObject);
						}
					}
					d.getAdvancedData().getBrowseMetaData().getVirtualServerMetaData().setNetworkSecurityGroups(networkSecurityGroupsArray.toString());
				}

			}
		}
		
		// The disk-metadata phase above runs before these guards, so it applies even when no path
		// was given.
		if(path == null || path.isEmpty()) {
			return;
		}
		// For browse types other than "fs", a root browse of "\\" keeps the names and paths
		// exactly as the server sent them; an "fs" root browse is still normalized.
		if (!browseType.equals("fs") && path.equals("\\")) {
			return;
		}

		for (BrowseResponse response : list.getBrowseResponses()) {
			List<BrowseData> results = response.getBrowseResult().getDataResultSet();
			for(BrowseData d : results) {
				// For these two browse types, the name is replaced with the display name first, so
				// the fallback path below is built from the display name.
				if(browseType.equals("vsFileBrowse") || browseType.equals("fs")) {
					d.setName(d.getDisplayName());
				}
				// Items with no path get one built from the browsed path. For example, path
				// "\\vm1" and name "C" give "\\vm1\\C".
				if (d.getPath() == null || d.getPath().isEmpty()) {
					d.setPath(path + "\\" + d.getName());
				}
				// One leading "|" is stripped, so "|D:\\x" becomes "D:\\x".
				if(d.getPath().startsWith("|")){
					d.setPath(d.getPath().substring(1));
				}
				// Everything from the last character with code 18 onward is cut off, so only the
				// text before that separator remains as the path.
				if(d.getPath().lastIndexOf((char)18) != -1){
					d.setPath(d.getPath().substring(0, d.getPath().lastIndexOf((char) 18)));
				}
			}
		}
	}
	
	/**
	 * Decodes XML against message classes under the telnerex.msgs.web package prefix. It returns
	 * null for empty input, for XML that decodes to some other type, and for decode failures,
	 * which are logged; the caller then writes an empty JSON array.
	 */
	private VMNetworkSecurityGroups parseNetworkSecurityGroupsXml(String xml) {
		if(!StringUtils.isEmpty(xml)) {
			try {
				Object networkSecurityGroupsXmlObject = XMLDecoder.decode(xml, "telnerex.msgs.web.");
				if(networkSecurityGroupsXmlObject instanceof VMNetworkSecurityGroups) {
					return (VMNetworkSecurityGroups)networkSecurityGroupsXmlObject;
				}
				else {
					return null;
				}
			} catch (Exception e) {
				logger.error("Error converting network security groups from XML. "+e);
				return null;
			}
		}
		else {
			return null;
		}
	}
	
	/**
	 * Same decode-and-type-check pattern as the security-group parser. Here null tells
	 * fixBrowseAnomalies to treat the nics text as a plain "label=name" list instead of XML.
	 */
	private VMNetworks parseNetworkXML(String xml) {
		if(xml != null && xml.length() > 0) {
			try {
				Object nicsXmlObject = XMLDecoder.decode(xml, "telnerex.msgs.web.");
				if (nicsXmlObject instanceof VMNetworks) {
					return (VMNetworks)nicsXmlObject;
				} else {
					return null;
				}
			} catch (Exception e) {
				logger.error("Error converting nics from XML. "+e);
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * Scans responses in order and passes the first message of the first Error-type response to
	 * the code-level check. That check may throw with a client passkey message or with the
	 * server's text. An Integer client id selects this overload over the VM one.
	 */
	protected void checkAndthrowError(BrowseResponseList resp, Integer clientId, String clientName){
		List<BrowseResponse> browseRespList = resp.getBrowseResponses();
		if(browseRespList != null && !browseRespList.isEmpty()) {
			for(BrowseResponse br : browseRespList) {
				if (br.getRespType() != null && br.getRespType().equals(BrowseResponseType.Error)) {
					List<BrowseError> messages = br.getMessages();
					if (messages != null && !messages.isEmpty()) {
						BrowseError message = messages.get(0);
						checkAndthrowError(message.getErrorCode().getEnumValue(), message.getErrorMessage(),
								"BrowseResponseList", clientId, clientName);
					} else {
						// An Error response with no messages ends the whole scan, so any later
						// responses are not examined.
						return;
					}
					
				}
			}
		}
	}
	
	/**
	 * Same scan as the client overload, but a passkey failure is reported with the VM GUID and
	 * name instead of client details.
	 */
	protected void checkAndthrowError(BrowseResponseList resp, String vmGuid, String vmName){
		List<BrowseResponse> browseRespList = resp.getBrowseResponses();
		if(browseRespList != null && !browseRespList.isEmpty()) {
			for(BrowseResponse br : browseRespList) {
				if (br.getRespType() != null && br.getRespType().equals(BrowseResponseType.Error)) {
					List<BrowseError> messages = br.getMessages();
					if (messages != null && !messages.isEmpty()) {
						BrowseError message = messages.get(0);
						checkAndthrowError(message.getErrorCode().getEnumValue(), message.getErrorMessage(),
								"BrowseResponseList", vmGuid, vmName);
					} else {
						return;
					}
					
				}
			}
		}
	}
	
	/**
	 * Same scan again, used by browseVsaSubclient when no VM name is given; passkey failures are
	 * reported against the subclient and server name.
	 */
	protected void checkAndthrowErrorServer(BrowseResponseList resp, Integer subclientId, String serverName){
		List<BrowseResponse> browseRespList = resp.getBrowseResponses();
		if(browseRespList != null && !browseRespList.isEmpty()) {
			for(BrowseResponse br : browseRespList) {
				if (br.getRespType() != null && br.getRespType().equals(BrowseResponseType.Error)) {
					List<BrowseError> messages = br.getMessages();
					if (messages != null && !messages.isEmpty()) {
						BrowseError message = messages.get(0);
						checkAndthrowErrorServer(message.getErrorCode().getEnumValue(), message.getErrorMessage(),
								"BrowseResponseList", subclientId, serverName);
					} else {
						return;
					}
					
				}
			}
		}
	}

	/**
	 * Throws only when the code differs from NOERROR and a message exists. A non-zero code with an
	 * empty message is silently accepted. The passkey code is looked up per response type name,
	 * for example "BrowseResponseList" or "DBBrowseResp", so callers must pass the name that
	 * matches the reply they are checking.
	 */
	protected void checkAndthrowError(int errorCode, String errorMessage, String browseResponseType, Integer clientId, String clientName){
		if(errorCode != BrowseErrorCode.NOERROR.getEnumValue() && !StringUtils.isEmpty(errorMessage)) {
			// A passkey authentication failure replaces the server text with a client-specific
			// message built from the id and name.
			if(errorCode == clientPropUtil.getPasskeyAuthErrorCode(browseResponseType)) {
				throw new ServerException(clientPropUtil.prepareClientPasskeyMessage(clientId, clientName));
			}
			throw new ServerException(errorMessage);
		}
	}
	
	/**
	 * The subclient/server variant of the code-level check; only the passkey message differs.
	 */
	protected void checkAndthrowErrorServer(int errorCode, String errorMessage, String browseResponseType, Integer subclientId, String serverName){
		if(errorCode != BrowseErrorCode.NOERROR.getEnumValue() && !StringUtils.isEmpty(errorMessage)) {
			if(errorCode == clientPropUtil.getPasskeyAuthErrorCode(browseResponseType)) {
				throw new ServerException(clientPropUtil.prepareServerPasskeyMessage(subclientId, serverName));
			}
			throw new ServerException(errorMessage);
		}
	}
	
	/**
	 * The VM variant; a passkey failure is reported with the VM GUID and name.
	 */
	protected void checkAndthrowError(int errorCode, String errorMessage, String browseResponseType, String vmGuid, String vmName){
		if(errorCode != BrowseErrorCode.NOERROR.getEnumValue() && !StringUtils.isEmpty(errorMessage)) {
			if(errorCode == clientPropUtil.getPasskeyAuthErrorCode(browseResponseType)) {
				throw new ServerException(clientPropUtil.prepareVMPasskeyMessage(vmGuid, vmName));
			}
			throw new ServerException(errorMessage);
		}
	}
	
	/**
	 * Returns true as soon as any response carries non-empty prediction data. resp must be
	 * non-null, and every response must have a prediction data list, because both are dereferenced
	 * directly.
	 */
	protected boolean checkForPredictionData(BrowseResponseList resp){
		List<BrowseResponse> browseRespList = resp.getBrowseResponses();
		if(browseRespList != null && !browseRespList.isEmpty()) {
			for(BrowseResponse br : browseRespList) {
				if (br.getPredictionData().size() > 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Live-browses a VM with a GET whose query string holds the pseudo-client id, the folders-only
	 * flag and the path. The guest and server credentials travel as the custom headers login,
	 * password, srv_login and srv_password, not in the URL. The server parameter is added only
	 * when serverName is non-empty.
	 */
	public VirtualMachineBrowseResp browseLiveVM(String vmguid,Integer pseudoClientId, boolean foldersOnly, String path, String guestUser, String guestPassword, 
			String serverName, String serverUser, String serverPassword) {

		StringBuilder sb = new StringBuilder("/VM/").append(vmguid).append("/browse?pseudoClientId=")
				.append(pseudoClientId)
				.append("&foldersOnly=").append(foldersOnly)
				.append("&path=").append(path);
		if(serverName != null && !serverName.isEmpty()) {
			sb.append("&server=").append(serverName);
		}

		RequestObject reqHolder = RequestObject.get(sb.toString());

		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("login", guestUser);
		headerMap.put("password", guestPassword);
		headerMap.put("srv_login", serverUser);
		headerMap.put("srv_password", serverPassword);
		reqHolder.setCustomHeaders(headerMap);

		return (VirtualMachineBrowseResp) serverBroker.getResponse(reqHolder, VirtualMachineBrowseResp.class);
	}

	/**
	 * Lists SQL databases for an instance from a URL built with MessageFormat. Time options are
	 * converted with parseDateTimeParam before they are appended. A non-zero generic error code
	 * throws, using the server message when one is present. On success the result is copied into a
	 * new list.
	 */
	public List<SQLDatabaseInfo> getSQLSnapDatabases(GenericEntity entity, Map<String, Object> options) {
		List<SQLDatabaseInfo> dbList = new ArrayList<>();
		StringBuffer urlBuilder = new StringBuffer();
		String instanceId = entity.getInstanceId()+"";
		urlBuilder.append(MessageFormat.format("/Client/{0}/SQL/Instance/{1}/Browse?commcellId={2}", entity.getClientId().toString(), instanceId, 
				entity.getCommCellId()));

		if(options.get("fromTime") != null) {
			String fromTime = options.get("fromTime").toString();
			urlBuilder.append("&fromTime=" + cvUtil.parseDateTimeParam(fromTime));
		}

		if(options.get("toTime") != null) {
			String toTime = options.get("toTime").toString();
			urlBuilder.append("&toTime=" + cvUtil.parseDateTimeParam(toTime));
		}
		
		// The string value "true", in any case, requests backup methods 2,5,1011; any other value
		// sends only 2; an absent key sends no backupMethod filter.
		if(options.get("sqlMergeRPToClone") != null) {
			String sqlMergeRPToClone = options.get("sqlMergeRPToClone").toString();
			if(sqlMergeRPToClone.equalsIgnoreCase("true")) {
				urlBuilder.append("&backupMethod=2,5,1011");
			} else {
				urlBuilder.append("&backupMethod=2");
			}			
		}

		SQLBrowseResponse browseResponse = (SQLBrowseResponse)serverBroker.getResponse(RequestObject.get(urlBuilder.toString()), SQLBrowseResponse.class);
		if (browseResponse.getGenericerror() != null && browseResponse.getGenericerror().getErrorCode() != 0) {
			if (StringUtils.isNotEmpty(browseResponse.getGenericerror().getErrorMessage())) {
				logger.error(browseResponse.getGenericerror().getErrorMessage());
				throw new ServerException(browseResponse.getGenericerror().getErrorMessage(), true);
			} else {
				logger.error("Something went wrong");
				throw new ServerException("Something went wrong", false);
			}
		}

		if (browseResponse != null) {
			dbList.addAll(browseResponse.getSqlDatabase());
		}

		return dbList;
	}

	/**
	 * Browses database files under instance id with a fixed root path "/" and the option code
	 * optionId, which defaults to 4 when null. It returns null when the instance entity cannot be
	 * resolved. The CommCell id is overwritten from csInfo before the request is posted.
	 */
	public List<OracleInfo> getOracleDatafilesList(String instanceId, Integer optionId) {
		GenericEntity entity = entityService.getNodeEntity("INSTANCE_ENTITY", Integer.parseInt(instanceId));
		StringBuilder urlBuilder = new StringBuilder();
		if(optionId == null) {
			optionId = 4;
		}
		if (entity != null) {
			entity.setCommCellId(csInfo.getCcId());
			urlBuilder.append("/Instance/DBBrowse/" + instanceId);
			DBBrowseRequest dbBrowseRequest = new DBBrowseRequest();
			dbBrowseRequest.setOptions(optionId.longValue());
			dbBrowseRequest.setPath("/");
			dbBrowseRequest.setEntity(entity);
			RequestObject reqHolder = RequestObject.post(urlBuilder.toString(), dbBrowseRequest);
			DBBrowseResp dbBroseResp = (DBBrowseResp)serverBroker.getResponse(reqHolder, DBBrowseResp.class);
			return dbBroseResp.getOracleContent();
		}
		return null;
	}

	/**
	 * Same DBBrowse call as getOracleDatafilesList but with a caller-chosen entity type and a
	 * fixed option code of 4. The entity's CommCell id is left as resolved, and the result is
	 * still read from getOracleContent.
	 */
	public List<OracleInfo> getDB2DatafilesList(String entityName, String entityId) {
		GenericEntity entity = entityService.getNodeEntity(entityName, Integer.parseInt(entityId));
		StringBuilder urlBuilder = new StringBuilder();
		if (entity != null) {
			urlBuilder.append("/Instance/DBBrowse/" + entityId);
			DBBrowseRequest dbBrowseRequest = new DBBrowseRequest();
			dbBrowseRequest.setOptions(4L);
			dbBrowseRequest.setPath("/");
			dbBrowseRequest.setEntity(entity);
			RequestObject reqHolder = RequestObject.post(urlBuilder.toString(), dbBrowseRequest);
			DBBrowseResp dbBroseResp = (DBBrowseResp)serverBroker.getResponse(reqHolder, DBBrowseResp.class);
			return dbBroseResp.getOracleContent();
		}
		return null;
	}

	/**
	 * The application id selects which content list to read: 125 reads getPgsqlContent, 104 reads
	 * getMysqlContent, and 5 reads getSybaseContent. Any other id gives an empty list. A non-empty
	 * list is returned even when an error code is present; that error is only logged.
	 */
	public List getDbContentList(GenericEntity entity) {
		StringBuilder urlBuilder = new StringBuilder();
		if (entity != null) {
			urlBuilder.append("/Instance/DBBrowse/" + entity.getInstanceId());
			DBBrowseRequest dbBrowseRequest = new DBBrowseRequest();
			dbBrowseRequest.setPath("/");
			dbBrowseRequest.setEntity(entity);
			RequestObject reqHolder = RequestObject.post(urlBuilder.toString(), dbBrowseRequest);
			DBBrowseResp dbBroseResp = (DBBrowseResp)serverBroker.getResponse(reqHolder, DBBrowseResp.class);
			List result = new ArrayList();
			if (entity.getApplicationId() == 125) {
				result = dbBroseResp.getPgsqlContent();
			} else if (entity.getApplicationId() == 104) {
				result = dbBroseResp.getMysqlContent();
			} else if (entity.getApplicationId() == 5) {
				result = dbBroseResp.getSybaseContent();
			}

			if(result != null && result.size()>0) {

				if(dbBroseResp.getError()!=null && dbBroseResp.getError().getErrorCode() != 0) {
					if (StringUtils.isNotEmpty(dbBroseResp.getError().getErrorMessage())) {
						logger.error(dbBroseResp.getError().getErrorMessage());
					} else {
						logger.error("Failed to discover Databases, Error Code:"+dbBroseResp.getError().getErrorCode());
					}
				}    
				return result;
			}

			// Reached only with an empty or null list. A non-zero error code then throws, while no
			// error falls through and returns null rather than an empty list.
			if(dbBroseResp.getError()!=null && dbBroseResp.getError().getErrorCode() != 0) {
				if (StringUtils.isNotEmpty(dbBroseResp.getError().getErrorMessage())) {
					logger.error(dbBroseResp.getError().getErrorMessage());
					throw new ServerException(dbBroseResp.getError().getErrorMessage(), true);
				} else {
					logger.error("Failed to discover Databases, Error Code:"+dbBroseResp.getError().getErrorCode());
					throw new ServerException("Failed to discover Databases", true);
				}
			}    
		}
		return null;
	}
	
	/**
	 * Copies the backup set id of the first subclient returned for the entity; with no subclients
	 * the entity keeps its current backup set id.
	 */
	private void setBackupsetId(GenericEntity entity) {
		List<SubClientInfo> subInfo = entityService.getSublientsForClient(entity.getClientId(), entity.getApplicationId(), 
				entity.getInstanceId(), entity.getBackupsetId(),false);
		if(!subInfo.isEmpty()) {
			entity.setBackupsetId(subInfo.get(0).getSubClientEntity().getBackupsetId());
		}
	}
	
	/**
	 * Browses indexed data for database agents. For application id 22 with a true
	 * isCloudDBInstance option, a root path of "/" or "\\" returns two synthetic folders, "Data"
	 * and "Logs", without any server call. Otherwise it sets fixed browse options, resolves the
	 * backup set, browses, checks errors and converts the reply. The path option must be non-null
	 * whenever that id-22 cloud check reaches the path comparison.
	 */
	public Map<String, Object> getDataFromIndexing(String entityId, String entityType, GenericEntity entity, Map<String, Object> options) {
		Object isCloudDBInstance = options.get("isCloudDBInstance");

		String path = (String) options.get("path");
		if(entity.getApplicationId() == 22
				&& isCloudDBInstance != null && Boolean.parseBoolean(isCloudDBInstance.toString())
				&& (path.equalsIgnoreCase("/") || path.equalsIgnoreCase("\\"))) {
			HashMap<String, Object> retValue = new HashMap<String, Object>();
			List<BrowseItem> items = new ArrayList<BrowseItem>();
			BrowseItem dataItem = new BrowseItem();
			dataItem.setId("Data");
			dataItem.setLabel("Data");
			dataItem.setFileType("Folder");
			dataItem.setLeafNode(false);
			BrowseData browseData = new BrowseData();
			browseData.setPath("/");
			dataItem.setUserObject(browseData);
			items.add(dataItem);
			BrowseItem logItem = new BrowseItem();
			logItem.setId("Logs");
			logItem.setLabel("Logs");
			logItem.setFileType("Folder");
			logItem.setLeafNode(false);
			BrowseData browseLog = new BrowseData();
			browseLog.setPath("/");
			logItem.setUserObject(browseLog);
			items.add(logItem);
			retValue.put("browseData", items );
			retValue.put("totalItems", items.size());
			return retValue;
		}
		
		// These writes change the caller's map, so the same keys are visible to the caller after
		// the call returns.
		options.put("mode", 3);
		options.put("instantSend", Boolean.TRUE);
		// Stored as the String "false" because createBrowseRequest and
		// constructSubClientBrowseRequest cast this key to String; a Boolean here would fail those
		// casts.
		options.put("isLiveBrowse", "false");
		setBackupsetId(entity);
		Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
		BrowseResponseList browseResponse = getBrowseResponse(entity, options);
		checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
		HashMap<String, Object> retValue = new HashMap<String, Object>();
		processSubClientBrowseResponse(browseResponse, retValue, entity.getApplicationId(), IsRootNodeBrowse, 0);
		if(entity.getApplicationId() == 22 && isCloudDBInstance != null && Boolean.parseBoolean(isCloudDBInstance.toString())) {
			List<BrowseItem> items = (List<BrowseItem>) retValue.get("browseData");
			for (BrowseItem item : items) {
			}
		}
		return retValue;
	}

	/**
	 * The same browse as getDataFromIndexing without the synthetic root folders. The tableView
	 * flag already in options reaches createBrowseRequest, which sets tableViewBrowse.
	 */
	public Map<String, Object> idaTableViewBrowse(String entityId, String entityType, GenericEntity entity, Map<String, Object> options) {
		String path = (String) options.get("path");
		options.put("mode", 3);
		options.put("instantSend", Boolean.TRUE);
		options.put("isLiveBrowse", "false");
		setBackupsetId(entity);
		Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
		BrowseResponseList browseResponse = getBrowseResponse(entity, options);
		checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
		HashMap<String, Object> retValue = new HashMap<String, Object>();
		processSubClientBrowseResponse(browseResponse, retValue, entity.getApplicationId(), IsRootNodeBrowse, 0);
		return retValue;
	}
	
	/**
	 * Resolves the entity from its type name and numeric id, then delegates. entityId must be
	 * numeric, because Integer.parseInt would otherwise throw.
	 */
	public Map<String, Object> idaBrowse(String entityId, String entityType, Map<String, Object> options) {
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
		return idaBrowse(entityId, entityType, entity, options);
	}

	/**
	 * Dispatches on the entity's application id. Most cases call their own endpoint and return
	 * directly. Ids 29 and 33, and id 64 with an entity type other than instance or subclient,
	 * break out of the switch to the subclient file-browse request below it. Unlisted ids return
	 * an empty map, as does a null entity.
	 */
	public Map<String, Object> idaBrowse(String entityId, String entityType, GenericEntity entity, Map<String, Object> options) {
		Map<String, Object> retValue = new HashMap<String, Object>();
		StringBuilder urlBuilder = new StringBuilder();
		String fromTime = null;
		String toTime = null;
		String path = null;
		List<BrowseItem> items = new ArrayList<BrowseItem>();

		if (entity != null) {
			Integer appId = entity.getApplicationId();
			switch (appId) {
			// Lists databases through a GetDatabases request built from the entity's ids. Every
			// returned database becomes a leaf item labelled with its name.
			case 5: {
				urlBuilder.append("/databases/sybase/browse");
				SubClientEntity subClientEntity = new SubClientEntity();
				subClientEntity.set_type_(entity.get_type_());
				subClientEntity.setClientId(entity.getClientId());
				subClientEntity.setApplicationId(entity.getApplicationId());
				subClientEntity.setInstanceId(entity.getInstanceId());
				subClientEntity.setBackupsetId(entity.getBackupsetId());
				subClientEntity.setSubclientId(entity.getSubclientId());
				SybBrowseReq request = new SybBrowseReq();
				request.setGuiBrowseType(SybBrowseType.GetDatabases);
				request.setAppId(subClientEntity);
				// The copy precedence is parsed as a double and floored, so "2.7" gives 2.
				// Negative values leave the copy id unset, and an absent key sends 0.
				Object copyPrecedence = options.get("copyPrecedence");
				if(copyPrecedence != null) {
					int copyPrecedenceInt = (int) Math.floor(Double.parseDouble(copyPrecedence.toString()));
					if(copyPrecedenceInt >= 0){
						request.setCopyId(copyPrecedenceInt);
					}
				} else
					request.setCopyId(0);
				// A missing toTime leaves the browse end time at 0 instead of omitting it.
				int time = 0;
				Object sybToTime = options.get("toTime");
				if (sybToTime != null) {
					time = cvUtil.parseDateTimeParam(sybToTime.toString());
				}
				CVDate browseEndTime = new CVDate();
				browseEndTime.setTime(time);
				request.setBrowseEndTime(browseEndTime);
				RequestObject reqHolderSyb = RequestObject.post(urlBuilder.toString(), request);
				SybBrowseResp sybBrowseResp = (SybBrowseResp)serverBroker.getResponse(reqHolderSyb, SybBrowseResp.class);
				// The error check uses the response type name "SybBrowseResp" so that the passkey
				// code lookup matches this reply type.
				checkAndthrowError(sybBrowseResp.getError().getErrorCode(), sybBrowseResp.getError().getErrorMessage(),
						"SybBrowseResp", entity.getClientId(), entity.getClientName());
				retValue.put("totalItems", sybBrowseResp.getSybDatabases().size());
				for (SybaseDB sybInfo : sybBrowseResp.getSybDatabases()) {
					BrowseItem item = new BrowseItem();
					String fileName = sybInfo.getDatabaseName();
					item.setLeafNode(true);
					item.setId(fileName);
					item.setLabel(fileName);
					item.setUserObject(sybInfo);
					items.add(item);
				}
				retValue.put("browseData", items);
				return retValue;
			}
			case 3:
			case 22:
			case 37:
			case 61:
			case 62:
			case 80:
			case 103: {
				// A true tableView option or a Boolean true indexData option reroutes the request
				// to the index-based browses. A String "true" for indexData fails the instanceof
				// test and is ignored.
				Boolean tableView = (Boolean) options.get("tableView");
				if (tableView != null && tableView) {
					return idaTableViewBrowse(entityId, entityType, entity, options);
				}
				Object indexData =  options.get("indexData");
				if (indexData instanceof Boolean && Boolean.parseBoolean(indexData.toString())) {
					return getDataFromIndexing(entityId, entityType, entity, options);
				}
				// For id 61 at instance level, the default subclient replaces both the entity's
				// subclient id and the id used in the DBBrowse URL.
				if(appId == 61 && EntityType.valueOf(entityType) == EntityType.INSTANCE_ENTITY) {
						List<SubClientInfo> subclientList = entityService.getSubclientsForClient(entity.getClientId(), entity.getApplicationId());
						for (SubClientInfo subClientInfo : subclientList) {
							if(subClientInfo.getCommonProperties().getIsDefaultSubclient()) {
								entity.setSubclientId(subClientInfo.getSubClientEntity().getSubclientId());
								entityId = subClientInfo.getSubClientEntity().getSubclientId().toString();
								break;
							}
						}
				}
				urlBuilder.append("/Instance/DBBrowse/" + entityId);
				DBBrowseRequest dbBrowseRequest = new DBBrowseRequest();
				if(appId == 3) {
					entity.setCommCellId(2);
				}
				dbBrowseRequest.setEntity(entity);
				// Only the first "/" found from index 2 onward becomes a backslash. For example,
				// "/db/ts/file" becomes "/db\\ts/file", while "/a" is unchanged.
				path = (String)options.get("path");
				if ( path != null) {
					int indexOfSeparater = path.indexOf('/', 2);
					if(indexOfSeparater != -1){
						path = path.substring(0, indexOfSeparater) + "\\" + path.substring(indexOfSeparater + 1);
					}
					dbBrowseRequest.setPath(path.toString());
				}
				// A point in time sets option code 1. A true refreshData option then overwrites it
				// with 2, so refresh wins when both are given.
				Object pointInTime = options.get("toTime");
				if (pointInTime != null) {
					int time = cvUtil.parseDateTimeParam(pointInTime.toString());
					dbBrowseRequest.setPointInTime((long) time);
					dbBrowseRequest.setOptions(1L);
				}
				Object refreshData =  options.get("refreshData");
				if (refreshData != null && Boolean.parseBoolean(refreshData.toString())) {
					dbBrowseRequest.setOptions(2L);
				}
				RequestObject reqHolder = RequestObject.post(urlBuilder.toString(), dbBrowseRequest);
				DBBrowseResp dbBroseResp = (DBBrowseResp)serverBroker.getResponse(reqHolder, DBBrowseResp.class);
				checkAndthrowError(dbBroseResp.getError().getErrorCode(), dbBroseResp.getError().getErrorMessage(),
						"DBBrowseResp", entity.getClientId(), entity.getClientName());
				retValue.put("totalItems", dbBroseResp.getOracleContent().size());
				for (OracleInfo oraInfo : dbBroseResp.getOracleContent()) {
					BrowseItem item = new BrowseItem();
					String fileName = "";
					// Tablespace and database entries are labelled by their own names and stay
					// non-leaf. Every other file type is labelled by its data file and marked as a
					// leaf.
					switch (oraInfo.getFileType()) {
					case TABLESPACE:
						fileName = oraInfo.getTableSpace();
						break;
					case DATABASE:
						fileName = oraInfo.getDatabase();
						break;
					default:
						fileName = oraInfo.getDataFile();
						item.setLeafNode(true);
					}
					item.setId(fileName);
					item.setLabel(fileName);
					item.setFileType(oraInfo.getFileType().name());
					item.setUserObject(oraInfo);
					items.add(item);
					// The item has already been added to the list, but it is the same object, so
					// id 3 still ends up with every entry as a leaf of type DBSPACE.
					if(appId == 3) {
						item.setLeafNode(true);
						item.setFileType("DBSPACE");
					}
				}
				retValue.put("browseData", items);
				return retValue;
			}
			case 29:
			case 33:
				break;
			// Handles only instance and subclient entities. At instance level, the backup set
			// comes from the backupsetId option or else from the first subclient listed, and the
			// subclient id is set to -1.
			case 64: {
				if (!entityType.equals(EntityType.INSTANCE_ENTITY.toString())
						&& !entityType.equals(EntityType.SUBCLIENT_ENTITY.toString())) {
					break;
				}
				if (entityType.equals(EntityType.INSTANCE_ENTITY.toString())) {
					Integer backupsetId = 0;
					List<SubClientInfo> subInfo = entityService.getSublientsForClient(entity.getClientId(), entity.getApplicationId(),
							entity.getInstanceId(), entity.getBackupsetId(), false);
					if (options.get("backupsetId") != null) {
						backupsetId = Integer.parseInt(options.get("backupsetId").toString());
						entity.setBackupsetId(backupsetId);
					} else {
						backupsetId = subInfo.get(0).getSubClientEntity().getBackupsetId();
						entity.setBackupsetId(backupsetId);
					}
					entity.setSubclientId(-1);
				}
				BrowseResponseList browseResponse = getBrowseResponse(entity, options);
				checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
				retValue = new HashMap<String, Object>();
				processSubClientBrowseResponse(browseResponse, retValue, entity.getApplicationId());
				return retValue;
			}
			case 125:
			case 104: {
				// For id 104 with no backup set (id 0 or less), the first backup set of the
				// instance is used when one exists.
				if (appId == 104 && entity.getBackupsetId() <= 0) {
					List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(entity.getClientId(), entity.getApplicationId(), entity.getInstanceId());
					if(backupsets != null && backupsets.size() > 0) {
						entity.setBackupsetId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
					}
				}
				
				// These writes go into the caller's map. Id 125 also gets table view and a String
				// isLiveBrowse, which createBrowseRequest reads.
				options.put("skipIndexRestore", false);
				options.put("restoreIndex", true);
				
				if (appId == 125) {
					options.put("mode", 3);
					options.put("instantSend", Boolean.TRUE);
					options.put("tableView", Boolean.TRUE);
					options.put("isLiveBrowse", "false");
				} else {
				    options.put("mode", 7);
				}
				
				// Defaults to listing children of ParentObjectGUID 1, restricted to folders,
				// unless the caller gave its own criteria or fileOrFolder. getBrowseQueries skips
				// criteria and paging for id 125, so these defaults only shape id 104 requests.
				if(options.get("criteria") == null) {					
					options.put("criteria",FilteredBrowseField.ParentObjectGUID.toString()+":1");
				}
				if(options.get("fileOrFolder") == null) {					
					options.put("fileOrFolder", itemType.FOLDER.toString());
				}
				path = (String)options.get("path");
				// Any caller paging is overwritten with page 0 and a size of 10000, so a single
				// request returns the whole list.
				options.put("pagingInfo", "0,10000");//to retrieve all values
				Boolean IsRootNodeBrowse = isRootNodeBrowse(path);
				BrowseResponseList browseResponse = getBrowseResponse(entity, options);
				checkAndthrowError(browseResponse, entity.getClientId(), entity.getClientName());
				retValue = new HashMap<String, Object>();
				processSubClientBrowseResponse(browseResponse, retValue, entity.getApplicationId(), IsRootNodeBrowse, 0);
				return retValue;
			}
			default:
				return retValue;
			}
			// Reached only from the cases that break out of the switch. The request is a GET built
			// by constructSubClientBrowseRequest with browse type fsFileBrowse; its results are
			// added to retValue.
			options.put("browseType", "fsFileBrowse");
			RequestObject reqObject = constructSubClientBrowseRequest(entity , options);
			String browseType = "fsFileBrowse";

			BrowseResponseList browseResponseFs = (BrowseResponseList)serverBroker.getResponse(reqObject, BrowseResponseList.class);
			checkAndthrowError(browseResponseFs, entity.getClientId(), entity.getClientName());

			fixBrowseAnomalies(path, browseResponseFs, browseType);
			processSubClientBrowseResponse(browseResponseFs, retValue, entity.getApplicationId());
		}

		return retValue;
	}

	/**
	 * Lists log backups for an entity through a log-browse request. Each returned entry's
	 * xmlJobInfo text is replaced with JSON of a trimmed set of log attributes. Entries whose job
	 * XML cannot be decoded, or which carry no log attributes, are left out of the result. At
	 * instance level, the default subclient replaces the entity's subclient id.
	 */
	public List<SapLogs> idaLogBrowse(String entityId, String entityType, Map<String, Object> options) {
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId));
		SapLogBrowseReq sapReq = new SapLogBrowseReq();
		sapReq.setClientId(entity.getClientId());
		sapReq.setAppTypeId(entity.getApplicationId());
		sapReq.setInstanceId(entity.getInstanceId());
		sapReq.setSubclientId(entity.getSubclientId());
		Object pointInTime = options.get("toTime");
		if (pointInTime != null) {
			int time = cvUtil.parseDateTimeParam(pointInTime.toString());
			sapReq.setToTime(time);
		}

		Object fromTime = options.get("fromTime");
		if (fromTime != null) {
			int timeFrom = cvUtil.parseDateTimeParam(fromTime.toString());
			sapReq.setFromTime(timeFrom);
		}

		if(EntityType.valueOf(entityType) == EntityType.INSTANCE_ENTITY) {
			List<SubClientInfo> subclientList = entityService.getSubclientsForClient(entity.getClientId(), entity.getApplicationId());
			for (SubClientInfo subClientInfo : subclientList) {
				if(subClientInfo.getCommonProperties().getIsDefaultSubclient()) {
					sapReq.setSubclientId(subClientInfo.getSubClientEntity().getSubclientId());
					break;
				}
			}
		}

		SapLogBrowseResp resp = (SapLogBrowseResp)serverBroker.getResponse(RequestObject.post("/databases/sap/logBrowse", sapReq), SapLogBrowseResp.class);
		List<SapLogs> logBrowseList = new ArrayList<SapLogs>(20);
		Gson gson = new Gson();

		if(resp != null) {
			for (SapLogs sapLogs : resp.getSapLogs()) {
				String logAttributes = sapLogs.getXmlJobInfo();
				BkpJobDetailsXml job = null;
				XmlJobInfo xmlJob = null;
				SapLogAttributes logAttributes2 = null;
				try {
					// The XML may decode to BkpJobDetailsXml or XmlJobInfo. Any other type fails
					// the cast, the exception is printed, and the entry is skipped because
					// logAttributes2 stays null.
					Object xml = XMLDecoder.decode(logAttributes, "telnerex.msgs.web.");
					if(xml instanceof BkpJobDetailsXml) {
						job = (BkpJobDetailsXml)xml;
						logAttributes2 = job.getSapOracleJob().getLogAttributes(false);
					} else {
						xmlJob = (XmlJobInfo)xml;
						logAttributes2 = xmlJob.getBkpJobInfo().getSapOracleJob().getLogAttributes(false);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(logAttributes2 != null) {
					String detailFileName = logAttributes2.getDetailFileName();
					// Keeps only the text after the last "/", so "/logs/a/detail.txt" becomes
					// "detail.txt"; a name without "/" is kept whole, since lastIndexOf returns
					// -1.
					detailFileName = detailFileName.substring(detailFileName.lastIndexOf("/")+1, detailFileName.length());
					SapLogAttributes nlogAttributes = new SapLogAttributes();
					nlogAttributes.setDetailFileName(detailFileName);
					nlogAttributes.setStartTime(logAttributes2.getStartTime());
					nlogAttributes.setEndTime(logAttributes2.getEndTime());
					nlogAttributes.setBackupdevice(logAttributes2.getBackupdevice());
					nlogAttributes.setLogRange(logAttributes2.getLogRange());
					nlogAttributes.setStartUtc(logAttributes2.getStartUtc());
					nlogAttributes.setEndUtc(logAttributes2.getEndUtc());
					nlogAttributes.setClockSkew(logAttributes2.getClockSkew());
					sapLogs.setXmlJobInfo(gson.toJson(nlogAttributes));
					logBrowseList.add(sapLogs);
				}

			}
		}
		return logBrowseList;
	}

	/**
	 * Convenience form with no root-node flag and cloud app type 0.
	 */
	public void processSubClientBrowseResponse(BrowseResponseList browseResponse, Map<String, Object> retValue, int appType) {
		processSubClientBrowseResponse(browseResponse, retValue, appType, null, 0);
	}
	
	/**
	 * Case-insensitive match against a fixed set of names that are removed from id 104 results.
	 * The argument must be non-null.
	 */
	private boolean isMySqlFilteredDatabase(String database) {
		switch(database.toLowerCase()) {
			case "+tblview+":
			case "performance_schema":
			case "information_schema":
			case "+nobrowse+":
			case "+dbdir+":
			case "+symlink2dir+":
				return true;
			default:
				return false;
		}
	}
	
	/**
	 * Returns true only for application id 64 items that have database metadata with a non-empty
	 * name, were not created on a replica set, and whose parent replica set is not "#MONGOS#". The
	 * parent replica set must be non-null whenever the earlier conditions hold.
	 */
	private boolean isMongoDBFilteredCollectionItem(int appType, BrowseData browseData) {
		// Filters items of databases that are neither created on a replica set nor under mongos
		boolean bisMongoDBFilteredCollectionItem = false;
		if (appType == 64 &&
			browseData.getAdvancedData(false) != null &&
			browseData.getAdvancedData().getBrowseMetaData(false) != null &&
			browseData.getAdvancedData().getBrowseMetaData().getMongoDBDatabaseInfo() != null &&
			browseData.getAdvancedData().getBrowseMetaData().getMongoDBDatabaseInfo().getDbName() != null &&
			browseData.getAdvancedData().getBrowseMetaData().getMongoDBDatabaseInfo().getDbName() != "" &&
			!browseData.getAdvancedData().getBrowseMetaData().getMongoDBDatabaseInfo().getIsCreatedOnReplicaSet() &&
			!browseData.getAdvancedData().getBrowseMetaData().getMongoDBDatabaseInfo().getParentReplicaSet().equals("#MONGOS#")) {
				bisMongoDBFilteredCollectionItem = true;
			}
		return bisMongoDBFilteredCollectionItem;
	}

	/**
	 * Fills retValue with browseData (a list of BrowseItem) and totalItems, plus facets when
	 * present. Only the first Data-type response is converted; ids 104 and 64 first have items
	 * removed from the server list in place. The session id from the first response is stamped on
	 * every item.
	 */
	public void processSubClientBrowseResponse(BrowseResponseList browseResponse, Map<String, Object> retValue,
                                               int appType, Boolean IsRootNodeBrowse, int cloudAppTypeId) {
		// Responses carrying prediction data are only flagged
		if(checkForPredictionData(browseResponse)) {
			retValue.put("isPredictionData", true);
			return;
		}

		List<BrowseItem> items = new ArrayList<BrowseItem>();
		// A null or empty response list, or a first response without a result, leaves retValue
		// with no browseData key.
		if(browseResponse != null
				&& browseResponse.getBrowseResponses().size() > 0 && browseResponse.getBrowseResponses().get(0).getBrowseResult() != null) {
			BrowseResult result = browseResponse.getBrowseResponses().get(0).getBrowseResult();
			String sessionId = browseResponse.getBrowseResponses().get(0).getSession().getSessionId();
			// If no response has the Data type, result stays the first response's result and is
			// still converted below.
			for (BrowseResponse response : browseResponse.getBrowseResponses()) {
				if(response.getRespType() == null || !response.getRespType().equals(BrowseResponseType.Data)) {
					continue;
				}

				result = response.getBrowseResult();
				if(appType == 104) {
					// Filter out filtered databases
					Iterator<BrowseData> resultIterator = result.getDataResultSet().iterator();
					while(resultIterator.hasNext()) {
						BrowseData browseItem = resultIterator.next();
						if(isMySqlFilteredDatabase(browseItem.getDisplayName())) {
							resultIterator.remove();
						}
					}
				}
				// Removes id 64 items matched by isMongoDBFilteredCollectionItem from the
				// response's own list, so callers holding the response see the shorter list too.
				if(appType == 64) {
					Iterator<BrowseData> resultIterator = result.getDataResultSet().iterator();
					while(resultIterator.hasNext()) {
						BrowseData browseItem = resultIterator.next();
						if(isMongoDBFilteredCollectionItem(appType, browseItem)){
							resultIterator.remove();
							logger.debug("Removing item");
						}
					}
				}
				break;
			}
			// This count is the size of the filtered page; the aggregate block below may replace
			// it with a server-side total.
			retValue.put("totalItems", result.getDataResultSet().size());
			for (BrowseData browseData : result.getDataResultSet()) {
				BrowseItem item = getBrowseItem(browseData, IsRootNodeBrowse, cloudAppTypeId, appType);
				item.setSessionId(sessionId);
				items.add(item);
			}
			retValue.put("browseData", items);
			// The formatted facets replace the originals inside the response, and that same object
			// is returned under facets; the request id passed comes from the overridable
			// getFacetFormatterRequestId.
			if(result.getFacetResults().getFacetResult().size()>0){
				List<FacetInfo> facetinfoList = facetFormatter.formulateFacetInformation
						(result.getFacetResults(), getFacetFormatterRequestId(), false);
				result.getFacetResults().setFacetResult(facetinfoList);
				retValue.put("facets", result.getFacetResults());
			}
		}
		// The second response is read as the count aggregate, matching query id 1 from
		// getBrowseQueries. The first positive result wins, so a 50-item page with a count of 1234
		// reports 1234 totalItems, while a zero count keeps 50.
		if(browseResponse != null
				&& browseResponse.getBrowseResponses().size() > 1 && browseResponse.getBrowseResponses().get(1).getBrowseResult() != null) {
			List<AggregateResult> result = browseResponse.getBrowseResponses().get(1).getBrowseResult().getAggrResultSet();
			for (AggregateResult aggregateResult : result) {
				if(aggregateResult.getResult() > 0) {
					retValue.put("totalItems", aggregateResult.getResult());
					break;
				}
			}
		}
		
	}

	/**
	 * Hook for the facet formatter's request id; the base class passes an empty string, and
	 * subclasses may override it.
	 */
	protected String getFacetFormatterRequestId() {
		return "";
	}

	/**
	 * Builds one display item from a BrowseData. The file flag first decides File/leaf or Folder,
	 * and then application-specific rules adjust the leaf state, type and extra payloads. The id
	 * and label come from getBrowseResponseId and getBrowseResponseLabel. The original BrowseData
	 * is kept as the user object.
	 */
	public BrowseItem getBrowseItem(BrowseData browseData, Boolean IsRootNodeBrowse, int appId, int appType) {
		BrowseItem item = new BrowseItem();
		if(browseData.getFlags().getFile()) {
			item.setFileType("File");
			item.setLeafNode(true);
		} else {
			item.setFileType("Folder");
		}
		// Ids 125 and 104 always show leaves. Id 125 items with an empty display name get one
		// derived from their name by updatePgDisplayName.
		if(appType == 125 || appType == 104) {
			item.setLeafNode(true);
			if(appType == 125 && browseData.getDisplayName().isEmpty()) {
				updatePgDisplayName(browseData);
			}
		}
		// Dependent-table and archive XML are decoded into generic objects. A decode failure is
		// printed and stores null, but the setter is still called.
		if(appType == 22 || appType == 80) {
			String depTables = browseData.getAdvancedData().getBrowseMetaData().getOracle().getDepTables();
			if(depTables != null && !depTables.isEmpty()) {
				Object oracleDepTable = null;
				try {
					oracleDepTable = (Object)XMLDecoder.decode(depTables, "telnerex.msgs.web.");
				} catch (Exception e) {
					e.printStackTrace();
				}
				item.setOraDepTables(oracleDepTable);
			}
			String archiveData = browseData.getAdvancedData().getBrowseMetaData().getOracle().getArchiveData();
			if(archiveData != null && !archiveData.isEmpty()) {
				Object archiveObjectData = null;
				try {
					archiveObjectData = XMLDecoder.decode(archiveData, "telnerex.msgs.web.");
				} catch (Exception e) {
					e.printStackTrace();
				}
				item.setArchiveData(archiveObjectData);
			}
		}
		
		// These rules apply only when the item has no getSplunkMetadata block. A keyspace name
		// turns the item into a non-leaf, and the indexing file type is localized with the key
		// prefix "type.".
		if(appType == 64) {
			if (browseData.getAdvancedData(false) == null ||
				browseData.getAdvancedData().getBrowseMetaData(false) == null ||
				browseData.getAdvancedData().getBrowseMetaData().getSplunkMetadata(false) == null) {

				if (browseData.getAdvancedData(false) != null &&
                        browseData.getAdvancedData().getBrowseMetaData(false) != null &&
                        browseData.getAdvancedData().getBrowseMetaData().getCassKeyspaceMetadata(false) != null && browseData.getAdvancedData().getBrowseMetaData().getCassKeyspaceMetadata().getKeyspaceName() != null) {
					item.setLeafNode(false);
				}

				if (browseData.getAdvancedData(false) != null
						&& browseData.getAdvancedData().getBrowseMetaData(false) != null ) {
					if(browseData.getAdvancedData().getBrowseMetaData().getIndexing(false) != null &&
								browseData.getAdvancedData().getBrowseMetaData().getIndexing().getCassandraFileType(false) != null) {
						item.setFileType(clientPropUtil.localizeWithClientBundle("type."+browseData.getAdvancedData().getBrowseMetaData().getIndexing().getCassandraFileType().toString(), "localization.bigData", sessionContext.getLocale()));
					}

					// A non-empty keyspace or table name overrides the label: leaves become
					// columnFamily and non-leaves keySpace, both localized.
					if(!(browseData.getAdvancedData().getBrowseMetaData().getCassKeyspaceMetadata().getKeyspaceName().isEmpty()) ||
							(!(browseData.getAdvancedData().getBrowseMetaData().getCassTableMetadata().getTableName().isEmpty()))) {
						if(item.isLeafNode()) {
							item.setFileType(clientPropUtil.localizeWithClientBundle("type.columnFamily", "localization.bigData", sessionContext.getLocale()));
						} else {
							item.setFileType(clientPropUtil.localizeWithClientBundle("type.keySpace", "localization.bigData", sessionContext.getLocale()));
						}
					}
				}
			}
		}
		// The id and label are computed before the id-139 override below, which changes only the
		// file type and leaf flag, driven by itemType rather than the file flag.
		String id = getBrowseResponseId(appType, browseData, IsRootNodeBrowse);
		String label = getBrowseResponseLabel(appType, browseData, IsRootNodeBrowse);
		if(appType == 139) {
			if(browseData.getFlags().getItemType() == itemType.FILE) {
				item.setFileType("File");
				item.setLeafNode(true);
			} else {
				item.setFileType("Folder");
			}
		}
		item.setId(id);
		item.setLabel(label);
		item.setUserObject(browseData);
		return item;
	}
	
	/**
	 * Sets the display name to the text after the first character with code 18 in the name. With
	 * no such character the display name is left as it was.
	 */
	private void updatePgDisplayName(BrowseData browseData) {
		String name = browseData.getName();
		char sepChar = (char)(18);
		String sep = String.valueOf(sepChar);
		int indexOf = name.indexOf(sep);
		if (indexOf >= 0 ) {
			String databaseName = name.substring(indexOf + 1);
			browseData.setDisplayName(databaseName);
		}
	}

	/**
	 * Application id 137 uses the object GUID from indexing metadata as the id; all other ids use
	 * the raw name.
	 */
	public String getBrowseResponseId(int appId, BrowseData browseData, Boolean isRootNode) {
		if(appId == 137) {
			return browseData.getAdvancedData().getBrowseMetaData().getIndexing().getObjectGUID();
		}
		return browseData.getName();
	}

	/**
	 * For application id 137 at root level, the label is the mailbox name up to the first "(", so
	 * "Finance (fin01)" gives "Finance ", including the trailing space. Non-root items and all
	 * other ids use the display name.
	 */
	public String getBrowseResponseLabel(int appId, BrowseData browseData, Boolean isRootNode) {
		if(appId == 137) {
			if(isRootNode) {
				String name = browseData.getAdvancedData().getBrowseMetaData().getExchDataV2().getMbxInfo().getName();
				try {
					// A name without "(" makes indexOf return -1, so substring throws; the catch
					// logs at debug and falls back to the display name.
					return browseData.getAdvancedData().getBrowseMetaData().getExchDataV2().getMbxInfo().getName().substring(0, name.indexOf("("));
				} catch(Exception e) {
					logger.debug("Unable to parse name for path {}", browseData.getPath());
					return browseData.getDisplayName();
				}
			} else {
				return browseData.getDisplayName();
			}
		}
		return browseData.getDisplayName();
	}

	/**
	 * Builds a GET on /Subclient/{id}/Browse with a URL-encoded path and restoreIndex=true, then
	 * appends optional query parameters. Session, sorting and paging travel as custom headers
	 * rather than URL parameters. The path option must be non-null for the encoder.
	 */
	protected RequestObject constructSubClientBrowseRequest(GenericEntity entity, Map<String, Object> options) {

		boolean isVSA = false;
		StringBuilder urlBuilder = new StringBuilder();
		// Passed as a String so MessageFormat applies no number grouping; 12345 stays 12345
		// instead of 12,345.
		String subclientId = entity.getSubclientId()+"";
		String fromTime = (String)options.get("fromTime");
		String toTime = (String)options.get("toTime");
		String path = (String)options.get("path");
		// The Boolean(String) constructor gives true only for "true", ignoring case, so a missing
		// key yields false.
		Boolean isLiveBrowse = new Boolean((String)options.get("isLiveBrowse"));

		try {
			// UTF-8 URL encoding turns "C:\\data" into "C%3A%5Cdata".
			urlBuilder.append(MessageFormat.format("/Subclient/{0}/Browse?{1}={2}&{3}=true", subclientId, "path", URLEncoder.encode(path, "UTF-8"), "restoreIndex"));
		} catch (UnsupportedEncodingException e) {
			logger.warn("Encoding URL for browse request failed: {}", e.getMessage());
			throw new ServerException("Internal Server Error");
		}

		if(isVSA || isLiveBrowse) {
			urlBuilder.append("&liveBrowse=true");
		}

		// option - ignore index restore
		Boolean skipIndexRestore = (Boolean)options.get("skipIndexRestore");
		if(skipIndexRestore != null) {
			urlBuilder.append(MessageFormat.format("&{0}={1}", "skipIndexRestore", skipIndexRestore));
		}

		// option - from time
		if (fromTime != null) {
			urlBuilder.append(MessageFormat.format("&{0}={1}", "fromTime", fromTime));
		}

		// option - to time
		if (toTime != null) {
			urlBuilder.append(MessageFormat.format("&{0}={1}", "toTime", toTime));
		}

		// option - show deleted files
		Boolean showDeletedFiles = (Boolean)options.get("showDeletedFiles");
		if(showDeletedFiles != null) {
			urlBuilder.append(MessageFormat.format("&{0}={1}", "showDeletedFiles", showDeletedFiles));
		}
		String browseType = (String)options.get("browseType");
		// browseType
		if(browseType != null && !browseType.isEmpty()) {
			urlBuilder.append("&" +browseType + "=true");
		}
		// option - browse mode
		String mode = (String)options.get("mode");
		if (mode != null) {
			urlBuilder.append(MessageFormat.format("&{0}={1}", "mode", mode));
		}

		RequestObject requestObject = RequestObject.get(urlBuilder.toString());

		String sessionId = (String)options.get("sessionId");

		// The sortingInfo and pagingInfo headers are put even when the option is null; sessionId
		// is added only when non-empty.
		Map<String, String> headers = new HashMap<String, String>();
		if(sessionId != null && !sessionId.isEmpty()) {
			headers.put("sessionId", sessionId);
		}

		// sorting information
		String sortingInfo = (String)options.get("sortingInfo");
		headers.put("sortingInfo", sortingInfo);

		// paging information
		String pagingHeader = (String)options.get("pagingInfo");
		headers.put("pagingInfo", pagingHeader);

		requestObject.setCustomHeaders(headers);

		return requestObject;
	}
	/**
	 * Posts the request built from the entity and options to /DoBrowse. No error checking happens
	 * here, so callers follow it with checkAndthrowError.
	 */
	protected BrowseResponseList getBrowseResponse(GenericEntity entity, Map<String, Object> options) {
		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		RequestObject reqHolder = RequestObject.post(url.toString(), createBrowseRequest(entity, options));
		
		BrowseResponseList browseResponse = (BrowseResponseList)serverBroker.getResponse(reqHolder,BrowseResponseList.class);
		return browseResponse;
	}
	
	/**
	 * Compares the client's OS type to osType ignoring case. It returns false for a null or empty
	 * osType, for a client id below 1, and when the client lookup throws, since the type then
	 * stays "".
	 */
	private boolean isSameOsType(int clientId, String osType) {
		if (osType == null || clientId < 1 || osType.isEmpty()) {
			return false;
		}

		String clientOsType = "";
		try {
			clientOsType = entityService.getClientForId(Integer.valueOf(clientId)).getClient().getOsInfo().getType();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return clientOsType.equalsIgnoreCase(osType);
	}

	/**
	 * Translates the options map into a BrowseRequest: operation type, path, media agent, session,
	 * time range, mode, BrowseOptions and the websession ids. Advanced options and queries come
	 * from getBrowseAdvancedOptions and getBrowseQueries. Keys are cast to fixed types, so Boolean
	 * flags, an Integer mode and String times, paths and ids must be stored that way.
	 */
	protected BrowseRequest createBrowseRequest(GenericEntity entity, Map<String, Object> options) {
		boolean isFindQuery = false;
		Integer appId = entity.getApplicationId();
		String keywords = (String)options.get("keywords");
		String criteriaString = (String)options.get("criteriaString");
		// Any keywords or criteriaString value, even an empty one, makes this a find query.
		if(keywords != null || criteriaString != null) {
			isFindQuery = true;
		}
		BrowseRequest request = new BrowseRequest();
		String path = (String)options.get("path");
		String objectGUID = (String)options.get("objectGUID");

		BrowseOperation operationType = (BrowseOperation) options.get("browseOperationType");
		if(operationType != null){
			request.setOpType(operationType);
		}else{
			request.setOpType(BrowseOperation.Browse);
		}
		if(isFindQuery) {
			String searchPath = path;
			Boolean isUnixFS = (AppTypes.APPGRP_UnixFileSystem.isIdExists(appId) ||
					appId == 38 ||
					appId == 17 ||
					appId == 18 ||
					appId == 13 ||
					options.getOrDefault("cloudAppType", "").equals(String.valueOf(CloudAppsInstanceType.SALESFORCE.getEnumValue())));
			if(!searchPath.endsWith("/") && !searchPath.endsWith("\\")) {
				searchPath = searchPath + (isUnixFS ? "/" : "\\");
			}
			searchPath = searchPath + (isUnixFS ? "**/*" : "**\\*");
			path = searchPath;
			request.setOpType(BrowseOperation.Find);
		}
		// For id 125 with restoreType "7", the entity's own client becomes the media agent.
		// restoreType must be numeric text.
		if(appId!= null && appId.intValue() == 125 && options.get("restoreType") != null
				&& Integer.parseInt((String)options.get("restoreType")) == 7) {
			request.getMa().setClientId(entity.getClientId());
		}
		// A mediaAgent option replaces the whole media-agent entity, including any client id set
		// just above.
		String mediaAgentValue = (String)options.get("mediaAgent");
		if(mediaAgentValue != null){
			ClientEntity mediaAgentEntity = new ClientEntity();
			mediaAgentEntity.setClientId(Integer.parseInt(mediaAgentValue));
			request.setMa(mediaAgentEntity);
		}

		List<BrowsePath> paths = new ArrayList<BrowsePath>();
		paths.add(new BrowsePath());
		paths.get(0).setPath(path);
		if(!StringUtils.isEmpty(objectGUID)) {
			BrowsePathParameters browsePathParams = new BrowsePathParameters();
			browsePathParams.setObjectGuid(objectGUID);
			paths.get(0).setPathParams(browsePathParams);
		}
		String sessionId = (String)options.get("sessionId");
		if(sessionId != null) {
			request.getSession().setSessionId(sessionId);
		}

		// Times are converted to integers up front but applied only below.
		String fromTime = (String)options.get("fromTime");
		String fromTimeInt = fromTime != null ? String.valueOf(cvUtil.parseDateTimeParam(fromTime)) : null;
		String toTime = (String)options.get("toTime");
		String toTimeInt = toTime != null ? String.valueOf(cvUtil.parseDateTimeParam(toTime)) : null;

		Integer appType = (Integer)options.get("app");

		// The time range applies to plain browses, to app type 106, and to the matching
		// cloudAppType; other keyword finds carry no time range.
		if ((!isFindQuery || (appType != null && appType == 106)) ||
				options.getOrDefault("cloudAppType", "").equals(String.valueOf(CloudAppsInstanceType.SALESFORCE.getEnumValue()))) {
			if (fromTimeInt != null) {
				request.getTimeRange().setFromTime(Integer.valueOf(fromTimeInt));
			}
			if (toTimeInt != null) {
				request.getTimeRange().setToTime(Integer.valueOf(toTimeInt));
			}
		}

		request.setPaths(paths);
		request.setEntity(entity);
		// mode must be stored as an Integer, as getOptionsForBrowseRequest and idaBrowse do.
		Integer mode = (Integer)options.get("mode");
		if(mode != null) {
			request.getMode().setMode(mode);
		}

		BrowseOptions browseOptions = new BrowseOptions();

		// Unlike the flags below, these three are copied even when null.
		Boolean showDeletedFiles = (Boolean)options.get("showDeletedFiles");
		browseOptions.setShowDeletedFiles(showDeletedFiles);
		Boolean sendDeletionTime = (Boolean)options.get("sendDeletionTime");
		browseOptions.setSendDeletionTime(sendDeletionTime);
		Boolean includeOnlyCommitedJobs = (Boolean)options.get("includeOnlyCommitedJobs");
		browseOptions.setIncludeOnlyCommitedJobs(includeOnlyCommitedJobs);

		Boolean tableView = (Boolean)options.get("tableView");
		if(tableView != null) {
			browseOptions.setTableViewBrowse(tableView);
		}

		Boolean showOnlyDeleted = (Boolean) options.get("showOnlyDeleted");
		browseOptions.setShowOnlyDeleted(showOnlyDeleted);
		
		Boolean skipIndexRestore = (Boolean) options.get("skipIndexRestore");
		if(skipIndexRestore != null){
			browseOptions.setSkipIndexRestore(skipIndexRestore);
		}
		
		Boolean computeFolderSize = (Boolean) options.get("computeFolderSize");

		if(computeFolderSize != null){
			browseOptions.setComputeFolderSizeForFilteredBrowse(computeFolderSize);
		}
		
		Boolean restoreIndex = (Boolean) options.get("restoreIndex");
		if(restoreIndex != null){
			browseOptions.setRestoreIndex(restoreIndex);
		}
		
		Boolean fetchFileProperties = (Boolean) options.get("fetchFileProperties");
		if(fetchFileProperties != null){
			browseOptions.setFetchFileProperties(fetchFileProperties);
		}

		Boolean vsFileBrowse = (Boolean) options.get("vsFileBrowse");
		if(vsFileBrowse != null){
			browseOptions.setVsFileBrowse(vsFileBrowse);
		}

		Boolean vsDiskBrowse = (Boolean) options.get("vsDiskBrowse");
		if(vsDiskBrowse != null){
			browseOptions.setVsDiskBrowse(vsDiskBrowse);
		}
		
		Boolean bypassSubclientConfig = (Boolean) options.get("bypassSubclientConfig");
		if(bypassSubclientConfig != null){
			browseOptions.setBypassSubclientConfig(bypassSubclientConfig);
		}
		
		Boolean instantSend = (Boolean) options.get("instantSend");
		if(instantSend != null){
			browseOptions.setInstantSend(instantSend);
		}

		// includeHiddenItems is inverted into hideUserHidden; without the key, user-hidden items
		// stay hidden.
		Boolean includeHidden = (Boolean) options.get("includeHiddenItems");
		if(includeHidden != null){
			browseOptions.setHideUserHidden(!includeHidden);
		} else {
			browseOptions.setHideUserHidden(true);
		}
		
		// For the AMAZON vendor, a true includeHiddenItems also sets includeHidden on the options.
		if (VSVendor.AMAZON.name().equals(options.get("vendor")) && includeHidden) {
			browseOptions.setIncludeHidden(true);
		}
		
		// Read as a String, so callers must store "true" or "false" text, as idaBrowse does.
		String isLiveBrowse = (String) options.get("isLiveBrowse");
		if(isLiveBrowse != null){
			browseOptions.setLiveBrowse(new Boolean(isLiveBrowse));
		}

		Boolean vsVolumeBrowse = (Boolean) options.get("vsVolumeBrowse");
		if(vsVolumeBrowse != null){
			browseOptions.setVsVolumeBrowse(vsVolumeBrowse);
		}
		
		Boolean skipLatestVersion = (Boolean) options.get("skipLatestVersion");
		if(skipLatestVersion != null){
			browseOptions.setSkipLatestVersion(skipLatestVersion);
		}
		
		Boolean skipInvalidMimeClassification = (Boolean) options.get("skipInvalidMimeClassification");
		if(skipInvalidMimeClassification != null){
			browseOptions.setSkipInvalidMimeClassification(skipInvalidMimeClassification);
		}

		String requestId = (String)options.get("requestId");
		Integer genericBrowseSubscriptionId = (Integer)options.get("genericSubscriptionId");
		String cacheId = (String)options.get("cacheId");

		// The request id and subscription id are set only as a pair; cacheId is independent of
		// them.
		if (requestId != null && genericBrowseSubscriptionId != null) {
			request.getWebsession().setRequestId(requestId);
			request.getWebsession().setSubscriptionId(genericBrowseSubscriptionId);
		}
		if(cacheId != null) {
			request.getWebsession().setCacheId(cacheId);
		}

		// The advanced options and queries are built from the same map last, after all flags
		// above.
		request.setOptions(browseOptions);
		request.setAdvOptions(getBrowseAdvancedOptions(options, entity.getApplicationId()));
		request.setQueries(getBrowseQueries(entity, options));

		return request;
	}
	
	/**
	 * Parses the value as a double and floors it, so "1.9" gives 1. Only values above 0 are set,
	 * so "0" or a missing key leaves the default. Several application cases in
	 * getBrowseAdvancedOptions then force 0.
	 */
	public void setCopyPrecedence(Map<String, Object> options, BrowseAdvancedOptions advOptions) {
		Object copyPrecedence = options.get("copyPrecedence");
		if(copyPrecedence != null){
			int copyPrecedenceInt = (int) Math.floor(Double.parseDouble(copyPrecedence.toString()));
			if(copyPrecedenceInt > 0){
				advOptions.setCopyPrecedence(copyPrecedenceInt);
			}
		}
	}

	/**
	 * Starts from the copy precedence and adds per-application settings: view names, browse-by-job
	 * ids, additional flags or view overrides. File-system agents then get stub-as-data, an
	 * optional mount media agent and the volume view.
	 */
	public BrowseAdvancedOptions getBrowseAdvancedOptions(Map<String, Object> options, int appId) {
		BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
		setCopyPrecedence(options, advOptions);
		switch (appId) {
		// View names depend on the path prefix: "/Files..." adds only FILEVIEW, "/Objects..." adds
		// only TBLVIEW, and any other path adds both. The browseByJobId option is honoured only
		// when isOffice365CloudApp is true.
		case 134: {
			String path = (String) options.get("path");
			Boolean isOffice365CloudApp = (Boolean) options.get("isOffice365CloudApp");
			if (path != null) {
				if (!path.startsWith("/Files")) {
					advOptions.getBrowseViewNameList().add("TBLVIEW");
				}

				if (!path.startsWith("/Objects")) {
					advOptions.getBrowseViewNameList().add("FILEVIEW");
				}
			}
			if(isOffice365CloudApp!=null && isOffice365CloudApp) {
				String browseByJobId = (String) options.get("browseByJobId");
				if(StringUtils.isNotEmpty(browseByJobId)) {
					advOptions.getAdvConfig().getBrowseAdvancedConfigBrowseByJob().setJobId(Long.valueOf(browseByJobId));
				}
			}
			break;
		}
		// A true includeFolders adds two CI_FLAGS flags, SHOW_FOLDERS and GROUP_FOLDERS_FIRST,
		// both set to "true".
		case 106: {
			Boolean includeFolders = (Boolean) options.get("includeFolders");
			if(includeFolders !=null && includeFolders) {
				AdditionalFlag addFlagIncludeFolders = new AdditionalFlag();
				addFlagIncludeFolders.setFlagType(AdditionalFlagType.CI_FLAGS);
				addFlagIncludeFolders.setKey("SHOW_FOLDERS");
				addFlagIncludeFolders.setValue("true");
				AdditionalFlag addFlagShowFoldersFirst = new AdditionalFlag();
				addFlagShowFoldersFirst.setFlagType(AdditionalFlagType.CI_FLAGS);
				addFlagShowFoldersFirst.setKey("GROUP_FOLDERS_FIRST");
				addFlagShowFoldersFirst.setValue("true");
				List<AdditionalFlag> additionalFlags = new ArrayList<AdditionalFlag>();
				additionalFlags.add(addFlagIncludeFolders);
				additionalFlags.add(addFlagShowFoldersFirst);
				advOptions.getAdvConfig(true).getBrowseAdvancedConfigReq(true).setAdditionalFlags(additionalFlags);
			}
			break;
		}
		// Forces copy precedence 0 and installs a fresh advanced config, which replaces anything
		// set earlier.
		case 137: {
			advOptions.setCopyPrecedence(0);
			BrowseAdvancedConfig advConfig = new BrowseAdvancedConfig();
			List<AdditionalFlag> additionalFlag = new ArrayList<AdditionalFlag>();
			// The flag value is built by string concatenation, so a missing rpId is sent as the
			// text "null".
			Boolean recoveryPoint = (Boolean) options.get("recoveryPoint");
			if (recoveryPoint != null && recoveryPoint) { // Will only set USE_RECOVERY_POINT_ID for recovery point
				AdditionalFlag flag = new AdditionalFlag();
				flag.setFlagType(AdditionalFlagType.USE_RECOVERY_POINT_ID);
				flag.setValue("" + options.get("rpId"));
				flag.setKey("RecoveryPointId");
				additionalFlag.add(flag);
			}
			// Any non-null doNotAudit, true or false, adds the flag with that boolean as its text
			// value.
			Boolean doNotAudit = (Boolean) options.get("doNotAudit");
			if (doNotAudit != null) {
				AdditionalFlag O365_DO_NOT_AUDIT = new AdditionalFlag();
				O365_DO_NOT_AUDIT.setFlagType(AdditionalFlagType.O365_DO_NOT_AUDIT);
				O365_DO_NOT_AUDIT.setKey("DoNotAudit");
				O365_DO_NOT_AUDIT.setValue(doNotAudit.toString());
				additionalFlag.add(O365_DO_NOT_AUDIT);
			}

			advConfig.getBrowseAdvancedConfigReq().setAdditionalFlags(additionalFlag);
			advOptions.setAdvConfig(advConfig);
			break;
		}
		// The job id must be numeric text; Long.valueOf throws on anything else.
		case 13: {
			advOptions.setCopyPrecedence(0);
			String jobId = (String) options.get("jobId");
			if(StringUtils.isNotEmpty(jobId)) {
				advOptions.getAdvConfig().getBrowseAdvancedConfigBrowseByJob().setJobId(Long.valueOf(jobId));
			}
			break;
		}
		case 78: {
			advOptions.setCopyPrecedence(0);
			String browseByJobId = (String) options.get("browseByJobId");
			if(StringUtils.isNotEmpty(browseByJobId)) {
				advOptions.getAdvConfig().getBrowseAdvancedConfigBrowseByJob().setJobId(Long.valueOf(browseByJobId));
			}
			break;
		}
		case 64: {
			String browseViewName = (String)options.get("browseViewName");
			if(browseViewName != null){
				advOptions.setBrowseViewName(browseViewName);
			}
			break;
		}
		case 22: {
			Object archtableView = options.get("archtableView");
			if(archtableView != null && Boolean.parseBoolean(archtableView.toString())) {
				advOptions.setBrowseViewName("ARCHTABLE_VIEW");
			}
			break;
		}
		// The browseByJobId and getADMembershipDetails options each add their setting only when
		// non-empty; membership details are sent as a single additional flag.
		case 139: {
			String adBrowseByJobId = (String) options.get("browseByJobId");
			if(StringUtils.isNotEmpty(adBrowseByJobId)) {
				advOptions.getAdvConfig().getBrowseAdvancedConfigBrowseByJob().setJobId(Long.valueOf(adBrowseByJobId));
			}
			String getADMembershipDetails = (String)options.get("getADMembershipDetails");
			if(StringUtils.isNotEmpty(getADMembershipDetails)) {
				List<AdditionalFlag> additionalFlags = new ArrayList<AdditionalFlag>();
				AdditionalFlag ADMembershipDetails = new AdditionalFlag();
				ADMembershipDetails.setFlagType(AdditionalFlagType.GET_AD_MEMBERSHIP_DETAILS);
				ADMembershipDetails.setValue(getADMembershipDetails);
				additionalFlags.add(ADMembershipDetails);
				advOptions.getAdvConfig().getBrowseAdvancedConfigReq().setAdditionalFlags(additionalFlags);
			}
			break;
		}
		default:
			break;
		}

		// For file-system agents this runs after the per-application switch, adding stub-as-data
		// and, when given, the mountMa id and name as the live-browse mount media agent.
		if(AppTypesUtil.isFileSystemAgent(appId)) {
			advOptions.setStubAsData(true);
			IdNameItem useProxy = (IdNameItem) options.get("mountMa");
			if(useProxy != null) {
				advOptions.getAdvConfig().getExtendedConfig().getBrowseAdvConfigLiveBrowse().getMountMa().setClientId(useProxy.getId());
				advOptions.getAdvConfig().getExtendedConfig().getBrowseAdvConfigLiveBrowse().getMountMa().setClientName(useProxy.getName());
			}
			// The key's presence alone, even with false, switches the view to VOLUMEVIEW.
			Boolean vsVolumeBrowse = (Boolean) options.get("vsVolumeBrowse");
			if(vsVolumeBrowse != null) {
				advOptions.setBrowseViewName("VOLUMEVIEW");
			}
		}
		return advOptions;
	}
	
	/**
	 * Builds a DATA query (id 0) and a COUNT aggregate on FileName (id 1), both sharing one
	 * where-clause list. Defaults are paging "0,1000" and sorting "asc:Flags,FileName". Keywords
	 * produce search criteria and facets; otherwise the criteria come from the criteria option,
	 * the v1 fileOrFolder rule and the id-139 filters.
	 */
	public List<Query> getBrowseQueries(GenericEntity entity, Map<String, Object> options) {
		String pagingHeader =(String)options.get("pagingInfo");
		pagingHeader = pagingHeader != null? pagingHeader : "0,1000";

		String sortingInfo =(String)options.get("sortingInfo");
		sortingInfo = sortingInfo != null? sortingInfo :"asc:" + FilteredBrowseField.Flags.toString() + "," + FilteredBrowseField.FileName.toString();

		String fileOrFolder =(String)options.get("fileOrFolder");

		String indexingVersion =(String)options.get("indexingVersion");

		List<Query> queries = new ArrayList<Query>();
		Query query = new Query();
		query.setType(QueryType.DATA);
		query.setQueryId(String.valueOf(0));
		
		// Application id 125 gets only the bare data query, with no sorting, paging, criteria or
		// count query.
		if(entity.getApplicationId() == 125) {
			queries.add(query);
			return queries;
		}

		// Outside v1 indexing, fileOrFolder is set on the query directly; v1 instead turns it into
		// a Flags criterion further down.
		if (fileOrFolder != null && (indexingVersion == null || !indexingVersion.equals("v1"))) {
			query.setFileOrFolder(itemType.valueOf(fileOrFolder));
		}

		// "desc:Flags,Size" gives ascending false with sortBy [Flags, Size]; any prefix other than
		// "desc" sorts ascending, and an unknown field name throws.
		String[] sortingArray = sortingInfo.split(":");
		String[] sortingArrayParams = sortingArray[1].split(",");
		query.getDataParam().getSortParam().setAscending(!("desc".equals(sortingArray[0])));
		for (String sortParam : sortingArrayParams) {
			FilteredBrowseField field = FilteredBrowseField.valueOf(sortParam);
			query.getDataParam().getSortParam().getSortBy().add(field);
		}

		// "3,100" gives a page size of 100 and skips 300 nodes; a page size of 0 or less leaves
		// paging unset.
		String[] pagingArray = pagingHeader.split(",");
		int pageNo = Integer.valueOf(pagingArray[0]);
		int pageSize = Integer.valueOf(pagingArray[1]);

		if(pageSize > 0) {
			query.getDataParam().getPaging().setFirstNode(0L);
			query.getDataParam().getPaging().setPageSize(pageSize);
			query.getDataParam().getPaging().setSkipNode(pageSize * pageNo);
		}

		queries.add(query);

		Query aggQuery = new Query();
		aggQuery.setQueryId(String.valueOf(1));
		aggQuery.setType(QueryType.AGGREGATE);
		aggQuery.getAggrParam().setAggrType(AggrType.COUNT);
		aggQuery.getAggrParam().setField(FilteredBrowseField.FileName);
		queries.add(aggQuery);

		List<Criteria> criteriaList = new ArrayList<Criteria>();
		String keywords = (String)options.get("keywords");
		// Keyword search limits both queries to files, except that app type 106 with FILEFOLDER
		// keeps FILEFOLDER. Otherwise a Flags criterion built from fileOrFolder is added.
		if(keywords != null){
			List<Criteria> searchCriteriaList = browseSearchUtil.buildCriterionListFromKeywords(keywords, getSearchKeywordMap(), getKeywordFieldMap(), getContainsField());
			criteriaList.addAll(searchCriteriaList);
			query.setFileOrFolder(itemType.FILE);
			aggQuery.setFileOrFolder(itemType.FILE);
			Integer appType = (Integer)options.get("app");

			if(fileOrFolder != null && fileOrFolder.equals(itemType.FILEFOLDER.toString()) && (appType != null && appType == 106)) {
				query.setFileOrFolder(itemType.valueOf(fileOrFolder));
				aggQuery.setFileOrFolder(itemType.valueOf(fileOrFolder));
			} else {
				Criteria criteria = getCriteriaForFind(fileOrFolder);
				criteriaList.add(criteria);
			}
		} else {

			// A null criteria option adds nothing here.
			Criteria criteria = getCriteriaForBrowse(options);
			if(criteria != null) {
				criteriaList.add(criteria);
			}

			if(fileOrFolder != null && (indexingVersion != null && indexingVersion.equals("v1"))) {
				Criteria fileOrFolderCriteria = getCriteriaForFind(fileOrFolder);
				if(fileOrFolderCriteria != null) {
					criteriaList.add(fileOrFolderCriteria);
				}
			}

			// For id 139 the objType, searchAzure and browserFilterArr options each add criteria.
			// objType must name an AzureADObjectType constant.
			if(entity.getApplicationId().equals(139)) {
				String sObjType =(String)options.get("objType");
				if(sObjType != null){
					FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
					filt.setField(FilteredBrowseField.AzureADObjectType);
					AzureADObjectType ADObjectType = AzureADObjectType.valueOf(sObjType);
					filt.getValues().add(ADObjectType.toString());
					Criteria criteriaForUser = new Criteria();
					criteriaForUser.setCriteria(filt);
					criteriaList.add(criteriaForUser);
				}

				String searchKeyword = (String)options.get("searchAzure");
				if(searchKeyword != null) {
					FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
					filt.setField(FilteredBrowseField.Contains_File);
					filt.getValues().add(searchKeyword);
					Criteria criteriaForUser = new Criteria();
					criteriaForUser.setCriteria(filt);
					criteriaList.add(criteriaForUser);
				}

				// Each element is converted to JSON with Gson and must carry "key" and "value".
				// The key must name a FilteredBrowseField constant, and each pair becomes an AND
				// criterion.
				List<Object> browserFilterArr = (List<Object>)options.get("browserFilterArr");
				if(browserFilterArr != null && !browserFilterArr.isEmpty()){
					for (Object element : browserFilterArr) {
						Gson gson = new Gson();
						JsonObject jsonObject = gson.toJsonTree(element).getAsJsonObject();
						FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
						FilteredBrowseField browseSearchField = FilteredBrowseField.valueOf(jsonObject.get("key").getAsString());
						filt.setField(browseSearchField);
						filt.getValues().add(jsonObject.get("value").getAsString());
						Criteria criteriaForUser = new Criteria();
						criteriaForUser.setConnector(LogicalOperator.AND);
						criteriaForUser.setCriteria(filt);
						criteriaList.add(criteriaForUser);
					}
				}
			}
		}

		// Both queries receive the same list instance, so the count is computed under the same
		// filters as the page.
		for (Query q : queries) {
			q.setWhereClause(criteriaList);
			if (keywords != null) {
				String facets = (String)options.get("facets");
				// The facets option is parsed as a JSON list of FacetInfo; a null result leaves
				// the facet requests untouched while isFacet is still set.
				Type listType = new TypeToken<ArrayList<FacetInfo>>(){}.getType();
				List<FacetInfo> facetInfoList = (List<FacetInfo>) CVCoreUtil.getRespObjectFromJson(listType, facets);
				if(facetInfoList != null) {
					q.getFacetRequests().setFacetRequest(facetInfoList);
				}
				q.setIsFacet(1);
			}
		}

		return queries;
	}

	/**
	 * Parses "Field:value" into an IN criterion joined with AND. For example, "ParentObjectGUID:1"
	 * filters on ParentObjectGUID 1. Text after a second ":" is ignored, and a value without ":"
	 * throws.
	 */
	protected Criteria getCriteriaForBrowse(Map<String, Object> options) {
		String criteriaOption = (String)options.get("criteria");
		if(criteriaOption != null) {
			FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
			String[] criteria = criteriaOption.split(":");
			filt.setField(FilteredBrowseField.valueOf(criteria[0]));
			filt.getValues().add(criteria[1]);
			filt.setDataOperator(DataOperator.IN);
			Criteria criterion = new Criteria();
			criterion.setConnector(LogicalOperator.AND);
			criterion.setCriteria(filt);
			return criterion;
		}
		return null;
	}
	
	/**
	 * Builds an AND criterion on the Flags field, with the item type from getItemType as its
	 * single IN value.
	 */
	protected Criteria getCriteriaForFind(String fileOrFolder) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setDataOperator(DataOperator.IN);
		filt.setField(FilteredBrowseField.Flags);
		filt.getValues().add(getItemType(fileOrFolder).toString());
		Criteria criteria = new Criteria();
		criteria.setConnector(LogicalOperator.AND);
		criteria.setCriteria(filt);

		return criteria;
	}

	/**
	 * Null or unrecognized values map to FILE.
	 */
	protected itemType getItemType(String val) {
		if(val != null &&
				(val.equals(itemType.FILE.toString()) ||
						val.equals(itemType.FOLDER.toString()) ||
						val.equals(itemType.FILEFOLDER.toString()))) {
			return itemType.valueOf(val);
		} else {
			return itemType.FILE;
		}
	}

	/**
	 * Null, blank or "\\" count as root; "/" does not.
	 */
	protected Boolean isRootNodeBrowse(String browsePath) {
		return (browsePath == null || browsePath.trim().equals("") || browsePath.equals("\\"));
	}

	/**
	 * Browses database content at the given path under an instance, optionally at a point in time;
	 * unlike idaBrowse, no option code is set. The result is returned without an error check.
	 */
	public List oracleBrowse(String nodeId, String path, String browseType, String pointInTime) {
		InstanceEntity instance = entityService.getInstanceForId(Integer.parseInt(nodeId)).getInstance();

		StringBuilder url = new StringBuilder();
		url.append("/Instance/DBBrowse/" + nodeId);
		GenericEntity entity = new GenericEntity();
		entity.setClientId(instance.getClientId());
		entity.setApplicationId(instance.getApplicationId());
		entity.setInstanceId(instance.getInstanceId());
		DBBrowseRequest dbBrowseRequest = new DBBrowseRequest();
		dbBrowseRequest.setEntity(entity);
		dbBrowseRequest.setPath(path);
		if (pointInTime != null) {
			int time = cvUtil.parseDateTimeParam(pointInTime);
			dbBrowseRequest.setPointInTime((long) time);
		}
		RequestObject reqHolder = RequestObject.post(url.toString(), dbBrowseRequest);
		DBBrowseResp dbBroseResp = (DBBrowseResp)serverBroker.getResponse(reqHolder, DBBrowseResp.class);
		return dbBroseResp.getOracleContent();
	}

	/**
	 * Browses SQL backups for an instance between two times. A jobId is accepted only together
	 * with both times; otherwise the method throws before any request is sent. Server errors are
	 * handled as in getSQLSnapDatabases.
	 */
	public SQLBrowseResponse browseSQLDB(String instanceId, String browseType, String toTime, String fromTime, String jobId) {
		InstanceEntity instance = entityService.getInstanceForId(Integer.parseInt(instanceId)).getInstance();

		StringBuilder url = new StringBuilder();
		url.append(MessageFormat.format("/Client/{0}/SQL/Instance/{1}/Browse?commcellId={2}", instance.getClientId().toString(),
				instanceId,
				instance.getCommCellId()));
		// Both times are passed to parseDateTimeParam unconditionally, so their handling of null
		// or empty values is up to CVUtil.
		url.append("&fromTime=" + cvUtil.parseDateTimeParam(fromTime));
		url.append("&toTime=" + cvUtil.parseDateTimeParam(toTime));
		if(StringUtils.isNotEmpty(jobId)) {
			if(StringUtils.isNotEmpty(toTime) && StringUtils.isNotEmpty(fromTime)) {
				url.append("&jobId=" + jobId);
			} else {
				logger.error("missing from and to timestamps");
				throw new ServerException("missing from and to timestamps", false);
			}
		}
		SQLBrowseResponse browseResponse = (SQLBrowseResponse)serverBroker.getResponse(RequestObject.get(url.toString()), SQLBrowseResponse.class);
		if (browseResponse.getGenericerror() != null && browseResponse.getGenericerror().getErrorCode() != 0) {
			if (StringUtils.isNotEmpty(browseResponse.getGenericerror().getErrorMessage())) {
				logger.error(browseResponse.getGenericerror().getErrorMessage());
				throw new ServerException(browseResponse.getGenericerror().getErrorMessage(), true);
			} else {
				logger.error("Something went wrong");
				throw new ServerException("Something went wrong", false);
			}
		}    

		return browseResponse;
	}
	
	/**
	 * Posts an ArchViewCloudSnapsReq for the resolved entity to /BrowseRDSBackups, with the time
	 * window, aged data excluded, and optional copy precedence, region and database name. A jobId
	 * without both times throws before the request is built.
	 */
	public ArchViewCloudSnapsResp browseRDS(String entityId,String entityType, String browseType, String toTime, String fromTime, String jobId, Integer copyPrecedence, String regionCode, String dbName) {
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId)); 
		
		StringBuilder url = new StringBuilder();
		url.append("/BrowseRDSBackups");
		
		
		if(StringUtils.isNotEmpty(jobId)) {
			if(StringUtils.isNotEmpty(toTime) && StringUtils.isNotEmpty(fromTime)) {
				url.append("&jobId=" + jobId);
			} else {
				logger.error("missing from and to timestamps");
				throw new ServerException("missing from and to timestamps", false);
			}
		}
		ArchViewCloudSnapsReq rdsBrowseRequest  = new ArchViewCloudSnapsReq();
		rdsBrowseRequest.setEntity(entity);
		rdsBrowseRequest.setStartTime(cvUtil.parseDateTimeParam(fromTime));
		rdsBrowseRequest.setEndTime(cvUtil.parseDateTimeParam(toTime));
		rdsBrowseRequest.setIncludeAgedData(0);
		if(copyPrecedence != null) {
			rdsBrowseRequest.setCopyPresedence(copyPrecedence);
		}
		if(regionCode != null) {
			rdsBrowseRequest.setRegionCode(regionCode);
		}
		if(dbName != null) {
			rdsBrowseRequest.setDbName(dbName);
		}
		
	    RequestObject reqHolder = RequestObject.post(url.toString(), rdsBrowseRequest);
		ArchViewCloudSnapsResp browseResponse = (ArchViewCloudSnapsResp)serverBroker.getResponse(reqHolder, ArchViewCloudSnapsResp.class);
		return browseResponse;
	}
	
	/**
	 * GETs the backup regions for the entity's instance, filtered by its subclient id. The
	 * optional start time, end time and copy precedence are appended only when given.
	 */
	public ArchViewCloudSnapRegionsResp browseBackupRegion(String entityId,String entityType, String toTime, String fromTime, String jobId, Integer copyPrecedence ) {
		GenericEntity entity = entityService.getNodeEntity(entityType, Integer.parseInt(entityId)); 
		StringBuilder url = new StringBuilder("/databases/" + entity.getInstanceId() + "/CloudBackupRegions");
		url.append("?subclientId=");
		url.append(entity.getSubclientId());
		if(fromTime != null) {
			url.append("&startTime=");
			url.append(cvUtil.parseDateTimeParam(fromTime));
		}
		if(toTime != null) {
			url.append("&endTime=");
			url.append(cvUtil.parseDateTimeParam(toTime));
		}
		
		if(copyPrecedence != null) {
			url.append("&copyPrecedence=");
			url.append(copyPrecedence);
		}
		
		RequestObject reqHolder = RequestObject.get(url.toString());
		ArchViewCloudSnapRegionsResp browseResponse = (ArchViewCloudSnapRegionsResp)serverBroker.getResponse(reqHolder, ArchViewCloudSnapRegionsResp.class);
		return browseResponse;
	}

	/**
	 * Copies the five ids from a subclient into a fresh GenericEntity.
	 */
	public GenericEntity getEntityFromSubClient(SubClientInfo scInfo) {
		GenericEntity entity = new GenericEntity();
		entity.setClientId(scInfo.getSubClientEntity().getClientId());
		entity.setApplicationId(scInfo.getSubClientEntity().getApplicationId());
		entity.setInstanceId(scInfo.getSubClientEntity().getInstanceId());
		entity.setBackupsetId(scInfo.getSubClientEntity().getBackupsetId());
		entity.setSubclientId(scInfo.getSubClientEntity().getSubclientId());
		return entity;
	}

	/**
	 * Copies the ids from a backup set and uses subclient -1, the same value idaBrowse's id-64
	 * case sets for instance browses.
	 */
	public GenericEntity getEntityFromBackupSet(BackupSetInfo bsInfo) {
		GenericEntity entity = new GenericEntity();
		entity.setClientId(bsInfo.getBackupSetEntity().getClientId());
		entity.setApplicationId(bsInfo.getBackupSetEntity().getApplicationId());
		entity.setInstanceId(bsInfo.getBackupSetEntity().getInstanceId());
		entity.setBackupsetId(bsInfo.getBackupSetEntity().getBackupsetId());
		entity.setSubclientId(-1);
		return entity;
	}

	/**
	 * These three hooks feed browseSearchUtil in getBrowseQueries; the base class supplies
	 * Contains_Email and null maps, and subclasses may override them.
	 */
	protected FilteredBrowseField getContainsField() {
		return FilteredBrowseField.Contains_Email;
	}

	protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
		return null;
	}

	protected Map<String, String> getSearchKeywordMap() {
		return null;
	}
	
	/**
	 * Asks for the devices of the given databases with a GetDevices request carrying the full
	 * subclient identity.
	 */
	public List<SybaseDatabaseDevice> getSybaseRedirectData(GenericEntity entity, List<SybaseDB> sybaseDatabases) {
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.set_type_(entity.get_type_());
		subClientEntity.setClientId(entity.getClientId());
		subClientEntity.setApplicationId(entity.getApplicationId());
		subClientEntity.setInstanceId(entity.getInstanceId());
		subClientEntity.setBackupsetId(entity.getBackupsetId());
		subClientEntity.setSubclientId(entity.getSubclientId());
		SybBrowseReq request = new SybBrowseReq();
		request.setGuiBrowseType(SybBrowseType.GetDevices);
		request.setAppId(subClientEntity);
		request.setSybDatabases(sybaseDatabases);
		
		RequestObject reqHolderSyb = RequestObject.post("/databases/sybase/browse", request);
		SybBrowseResp sybBrowseResp = (SybBrowseResp)serverBroker.getResponse(reqHolderSyb, SybBrowseResp.class);
		
		return sybBrowseResp.getSybDBDevices();
	}
	
	/**
	 * A GetDbStatus request carries only the client, application and instance ids, with no type,
	 * backup set or subclient.
	 */
	public SybaseDBStatus getSybaseServerStatus(GenericEntity entity) {
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(entity.getClientId());
		subClientEntity.setApplicationId(entity.getApplicationId());
		subClientEntity.setInstanceId(entity.getInstanceId());
		SybBrowseReq request = new SybBrowseReq();
		request.setGuiBrowseType(SybBrowseType.GetDbStatus);
		request.setAppId(subClientEntity);
		
		RequestObject reqHolderSyb = RequestObject.post("/databases/sybase/browse", request);
		SybBrowseResp sybBrowseResp = (SybBrowseResp)serverBroker.getResponse(reqHolderSyb, SybBrowseResp.class);
		
		return sybBrowseResp.getSybDBStatus();
	}
	
	
	/**
	 * Asks for the log chains of the given databases with a GetDbChains request carrying the full
	 * subclient identity.
	 */
	public SybaseLogID getSybaseChains(GenericEntity entity, List<SybaseDB> sybaseDatabases) {
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.set_type_(entity.get_type_());
		subClientEntity.setClientId(entity.getClientId());
		subClientEntity.setApplicationId(entity.getApplicationId());
		subClientEntity.setInstanceId(entity.getInstanceId());
		subClientEntity.setBackupsetId(entity.getBackupsetId());
		subClientEntity.setSubclientId(entity.getSubclientId());
		SybBrowseReq request = new SybBrowseReq();
		request.setGuiBrowseType(SybBrowseType.GetDbChains);
		request.setAppId(subClientEntity);
		request.setSybDatabases(sybaseDatabases);
		
		RequestObject reqHolderSyb = RequestObject.post("/databases/sybase/browse", request);
		SybBrowseResp sybBrowseResp = (SybBrowseResp)serverBroker.getResponse(reqHolderSyb, SybBrowseResp.class);
		
		return sybBrowseResp.getLogId();
	}

	/**
	 * Builds a Find request for failed objects under a path: a recursive search pattern, a
	 * FailedObject criterion with no value, unbounded paging, and a count query. With a job start
	 * time it searches one day from that time; otherwise it browses by job id. fixBrowseAnomalies
	 * receives the original path, not the search pattern.
	 */
	public BrowseResponseList browseJobFailures(GenericEntity entity, Integer jobId, String path, String browseType, String jobStartTime) {
		Integer appId = entity.getApplicationId();
		BrowseRequest request = new BrowseRequest();
		String tempPath = path;
		request.setOpType(BrowseOperation.Find);
		request.setEntity(entity);
		request.getMode().setMode(3);
		String searchPath = tempPath;
		Boolean isUnixFS = (AppTypes.APPGRP_UnixFileSystem.isIdExists(appId) ||
				appId == 38 ||
				appId == 17 ||
				appId == 18);
		if(!searchPath.endsWith("/") && !searchPath.endsWith("\\")) {
			searchPath = searchPath + (isUnixFS ? "/" : "\\");
		}
		searchPath = searchPath + (isUnixFS ? "**/*" : "**\\*");
		tempPath = searchPath;
		List<BrowsePath> paths = new ArrayList<BrowsePath>();
		paths.add(new BrowsePath());
		paths.get(0).setPath(tempPath);
		request.setPaths(paths);
		BrowseOptions browseOptions = new BrowseOptions();
		request.setOptions(browseOptions);
		// The start time must be numeric text; 1000 gives a range from 1000 to 87400.
		if(jobStartTime != null){
			BrowseTimeRange browseTimeRange = new BrowseTimeRange();
			browseTimeRange.setFromTime(Integer.parseInt(jobStartTime));
			browseTimeRange.setToTime(Integer.parseInt(jobStartTime) + 86400); //Browse within one day
			request.setTimeRange(browseTimeRange);
		} else {
			BrowseAdvancedOptions advOptions = new BrowseAdvancedOptions();
			BrowseAdvancedConfigBrowseByJob browseByJob = new BrowseAdvancedConfigBrowseByJob();
			browseByJob.setCommcellId(2);
			// jobId must be non-null. A negative int maps to its unsigned value, so -1 becomes
			// 4294967295.
			browseByJob.setJobId(Integer.toUnsignedLong(jobId));
			advOptions.getAdvConfig().setBrowseAdvancedConfigBrowseByJob(browseByJob);
			request.setAdvOptions(advOptions);
		}

		String sortingInfo = "asc:" + FilteredBrowseField.Flags.toString() + "," +FilteredBrowseField.FileName.toString();
		List<Query> queries = new ArrayList<Query>();
		Query query = new Query();
		query.setType(QueryType.DATA);
		query.setQueryId(String.valueOf(0));

		String[] sortingArray = sortingInfo.split(":");
		String[] sortingArrayParams = sortingArray[1].split(",");
		query.getDataParam().getSortParam().setAscending(!("desc".equals(sortingArray[0])));
		for (String sortParam : sortingArrayParams) {
			FilteredBrowseField field = FilteredBrowseField.valueOf(sortParam);
			query.getDataParam().getSortParam().getSortBy().add(field);
		}
		// Page 0 with Integer.MAX_VALUE as the size gives a skip of 0 and asks for every failed
		// item in one page.
		int pageNo = 0;
		int pageSize = Integer.MAX_VALUE;
		if(pageSize > 0) {
			query.getDataParam().getPaging().setFirstNode(0L);
			query.getDataParam().getPaging().setPageSize(pageSize);
			query.getDataParam().getPaging().setSkipNode(pageSize * pageNo);
		}

		queries.add(query);

		Query aggQuery = new Query();
		aggQuery.setQueryId(String.valueOf(1));
		aggQuery.setType(QueryType.AGGREGATE);
		aggQuery.getAggrParam().setAggrType(AggrType.COUNT);
		aggQuery.getAggrParam().setField(FilteredBrowseField.FileName);
		queries.add(aggQuery);

		List<Criteria> criteriaList = new ArrayList<Criteria>();

		// The same criterion list is set on both the data query and the count query.
		Criteria criteriaForUser = new Criteria();
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(FilteredBrowseField.FailedObject);
		criteriaForUser.setCriteria(filt);
		criteriaList.add(criteriaForUser);
		for (Query q : queries) {
			q.setWhereClause(criteriaList);
		}
		request.setQueries(queries);

		StringBuilder url = new StringBuilder();
		url.append("/DoBrowse");
		RequestObject ro =  RequestObject.post(url.toString(),request);


		BrowseResponseList resp = (BrowseResponseList)serverBroker.getResponse(ro,
				BrowseResponseList.class);
		fixBrowseAnomalies(path, resp, browseType);
		return resp;
	}
}
