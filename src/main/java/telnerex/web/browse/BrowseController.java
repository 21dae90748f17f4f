/*
 * Exposes the browse and database-listing endpoints as request handler methods. Each handler turns
 * request parameters into a call on a browse service and returns either that service's result as
 * is or a map holding it under the key browseResults. Most handlers call the injected default
 * browseService. The keyword branches of the VSA and backupset browses, and the idaBrowse and
 * idaLogBrowse handlers, instead ask BrowseFactory for a service picked by the entity's
 * application id, and the Salesforce handler calls the CApps service directly. The VSA and
 * backupset handlers follow the same steps: normalise paging, optionally URL-decode the path, then
 * run either a keyword search or a plain browse.
 */
package telnerex.web.browse;

import telnerex.msgs.web.Api.SQLBrowseResponse;
import telnerex.msgs.web.App.ArchViewCloudSnapRegionsResp;
import telnerex.msgs.web.App.ArchViewCloudSnapsResp;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.OracleInfo;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SybaseDB;
import telnerex.msgs.web.App.SybaseDBStatus;
import telnerex.msgs.web.App.SybaseDatabaseDevice;
import telnerex.msgs.web.App.SybaseLogID;
import telnerex.msgs.web.App.VirtualMachineBrowseResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.JobManager.SapLogs;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.web.capps.CAppsBrowseService;
import telnerex.web.common.PagingInfo;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.machineBrowse.TreeNode;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class BrowseController.
 */
@MultiRequestHandler
public class BrowseController {

    /**
     * Default service for every handler that does not go through the factory. The keyword branches
     * also use it to build the option map before handing that map to the service the factory
     * chose.
     */
    @Inject
    @Named("browseService")
    BrowseService browseService;

    @Inject
    EntityService entityService;

    /**
     * Picks a browse service per entity from its application id. Used by the keyword branches and
     * by the idaBrowse and idaLogBrowse handlers.
     */
    @Inject
    BrowseFactory browseFactory;

    /**
     * Called directly by the Salesforce handler, with no factory lookup.
     */
    @Inject
    CAppsBrowseService cppsBrowseService;

    /**
     * Browse a VSA subclient
     *
     * @param path      the path
     * @param options   the options
     * @param subclientId the subclient id
     * @param pagingInfo     the paging info
     * @param fromTime  the from time
     * @param toTime    the to time
     * @param sessionId the session id
     * @param isVSA     the is vsa
     * @param mode      the mode
     * @param fetchFileProperties the fetch file properties
     * @param copyPrecedence copy precedence id
     * @param decodePath to decode the path specified or not
     * @param globalSearch the search mode
     * @param keywords keywords
     * @param objectGUID the objectGUID
     * @param applicationId the applicationId
     * @param vendor the vendor
     * @return map of response object
     */
    @RequestHandlerMethod(url = "browseVsa.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseVsa(@ReqParam String path,
                                         @ReqParamObject(objectType = ObjectType.POJO) BrowseOptions options,
                                         @ReqParam String browseType, @ReqParam Integer subclientId,
                                         @ReqParamObject(objectType = ObjectType.POJO) PagingInfo pagingInfo,
                                         @ReqParam(required = false) String fromTime,
                                         @ReqParam(required = false) String toTime,
                                         @ReqParam(required = false, defaultVal = "") String sessionId,
                                         @ReqParam(required = false, defaultVal = "false") boolean isVSA, @ReqParam(required = false) Integer mode,
                                         @ReqParam(required = false, defaultVal = "false") boolean fetchFileProperties,
                                         @ReqParam(required = false) Integer copyPrecedence,
                                         @ReqParam(required = false, defaultVal = "false") boolean decodePath,
                                         @ReqParam(required = false, defaultVal = "false") boolean globalSearch,
                                         @ReqParam(required = false) String keywords,
                                         @ReqParam(required = false, defaultVal = "Browse") String browseOperationType,
                                         @ReqParam(required=false,defaultVal="") String objectGUID,
                                         @ReqParam(required=false, defaultVal="106") Integer applicationId, @ReqParam(required=false, defaultVal="") String vendor,
                                         @ReqParam(required=false,defaultVal="0") Integer parentSubclientId,
                                         @ReqParam(required = false) String mediaAgentId, @ReqParam(required = false) String requestId,
                                         @ReqParam(required = false) Integer genericBrowseSubscriptionId,
                                         @ReqParam(required = false) String vmName,
                                         @ReqParam(required = false) String serverName,
                                         @ReqParam(required = false) String cacheId
                                         ) {

        // When no paging object is bound, a fresh one is created so the service calls below always
        // receive a non-null PagingInfo.
        if (pagingInfo == null)
            pagingInfo = new PagingInfo();

        // A limit of 0 is treated as unset and becomes a page size of 10. Any nonzero limit,
        // including a negative one, is passed on unchanged.
        if (pagingInfo.getLimit() == 0)
            pagingInfo.setLimit(10);
        //path decode
        if (decodePath){
            // The path is decoded only when the caller asks for it, so a literal percent sign or
            // plus in an unencoded path is kept. With decodePath true, "C%3A%5Cdata+1" becomes
            // "C:\data 1", because URLDecoder turns a plus into a space.
            try {
                path = URLDecoder.decode(path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this wrap into ServerException is not
                // expected to run.
                throw new ServerException(e);
            }
        }
        // Any non-null keywords value, even an empty string, moves the request from a plain browse
        // to the keyword search branch. That branch returns the chosen service's idaBrowse map
        // directly instead of wrapping it under browseResults.
        if (keywords != null) {
            try {
                // Keywords are always URL-decoded here, whatever the value of decodePath.
                keywords = URLDecoder.decode(keywords, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ServerException(e);
            }
            // This local variable shadows the field. The service is picked from the subclient's
            // application id, while the next statement reaches the injected default through
            // this.browseService.
            BrowseService browseService = browseFactory.getBrowseService(subclientId.toString(), "SUBCLIENT_ENTITY");
            // Builds the request option map from the browse parameters, including keywords,
            // globalSearch, objectGUID and vendor. applicationId, parentSubclientId, mediaAgentId,
            // vmName and serverName are used only by the plain browse below.
            Map<String, Object> browseOptions = this.browseService.getOptionsForBrowseRequest(browseType, path, options,
                    fromTime, toTime, subclientId, pagingInfo, sessionId, isVSA, mode,
                    fetchFileProperties, copyPrecedence, browseOperationType, objectGUID, keywords, globalSearch,
                    requestId, genericBrowseSubscriptionId, cacheId, vendor);
            // The subclient id goes in as a string with entity type SUBCLIENT_ENTITY, the same
            // pair used for the factory lookup above, so the options and the service refer to the
            // same entity.
            return browseService.idaBrowse(subclientId.toString(), "SUBCLIENT_ENTITY", browseOptions);
        }

        // Plain browse: runs on the default service rather than a factory-chosen one. It forwards
        // parameters the keyword branch does not use, such as applicationId (106 when not given)
        // and parentSubclientId (0 when not given).
        BrowseResponseList browseResults = browseService.browseVsaSubclient(browseType, path, options, fromTime,
                toTime, subclientId, pagingInfo, sessionId, isVSA, mode, fetchFileProperties, copyPrecedence,
                browseOperationType, objectGUID, globalSearch,applicationId, parentSubclientId, vendor, mediaAgentId,
                requestId, genericBrowseSubscriptionId, vmName, serverName, cacheId);
        // Wrapping the result under browseResults means the two branches of this handler return
        // differently shaped maps.
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", browseResults);
        return browseData;
    }

    /**
     * Browse a backupset
     *
     * @param path      the path
     * @param options   the options
     * @param backupsetId the backupset id
     * @param pagingInfo     the paging info
     * @param fromTime  the from time
     * @param toTime    the to time
     * @param sessionId the session id
     * @param isVSA     the is vsa
     * @param mode      the mode
     * @param fetchFileProperties the fetch file properties
     * @param copyPrecedence copy precedence id
     * @param decodePath to decode the path specified or not
     * @param keywords keywords
     * @return object value response
     */
    @RequestHandlerMethod(url = "browseBackupset.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseBackupset(@ReqParam String path,
                                         @ReqParamObject(objectType = ObjectType.POJO) BrowseOptions options,
                                         @ReqParam String browseType, @ReqParam Integer backupsetId,
                                         @ReqParamObject(objectType = ObjectType.POJO) PagingInfo pagingInfo,
                                         @ReqParam(required = false) String fromTime,
                                         @ReqParam(required = false) String toTime,
                                         @ReqParam(required = false, defaultVal = "") String sessionId,
                                         @ReqParam(required = false, defaultVal = "false") boolean isVSA, @ReqParam(required = false) Integer mode,
                                         @ReqParam(required = false, defaultVal = "false") boolean fetchFileProperties,
                                         @ReqParam(required = false) Integer copyPrecedence, @ReqParam(required = false, defaultVal = "false") boolean decodePath,
                                         @ReqParam(required = false) String keywords,
                                         @ReqParam(required = false, defaultVal = "Browse") String browseOperationType,
                                         @ReqParam(required = false) String requestId,
                                         @ReqParam(required = false) Integer genericBrowseSubscriptionId,
                                         @ReqParam(required = false) String cacheId) {

        // Same paging defaults as the VSA browse: a missing object is created and a zero limit
        // becomes 10.
        if (pagingInfo == null)
            pagingInfo = new PagingInfo();

        if (pagingInfo.getLimit() == 0)
            pagingInfo.setLimit(10);
        //path decode
        if (decodePath){
            // Decoded only when decodePath is true, with the same URLDecoder rules as the VSA
            // handler.
            try {
                path = URLDecoder.decode(path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ServerException(e);
            }
        }
        // Keyword search for a backupset follows the same flow as the VSA handler, but resolves
        // the service and options by BACKUPSET_ENTITY.
        if (keywords != null) {
            try {
                keywords = URLDecoder.decode(keywords, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ServerException(e);
            }
            BrowseService browseService = browseFactory.getBrowseService(backupsetId.toString(), "BACKUPSET_ENTITY");
            // Unlike the VSA handler, objectGUID and vendor are passed as null and globalSearch as
            // false, since this endpoint accepts none of them.
            Map<String, Object> browseOptions = this.browseService.getOptionsForBrowseRequest(browseType, path, options,
                    fromTime, toTime, backupsetId, pagingInfo, sessionId, isVSA, mode,
                    fetchFileProperties, copyPrecedence, browseOperationType, null, keywords, false,
                    requestId, genericBrowseSubscriptionId, cacheId, null);
            // Runs on the factory-chosen service and returns its map without the browseResults
            // wrapper.
            return browseService.idaBrowse(backupsetId.toString(), "BACKUPSET_ENTITY", browseOptions);
        }
        //browse backupset
        BrowseResponseList browseResults = browseService.browseBackupset(browseType, path, options, fromTime,
                toTime, backupsetId, pagingInfo, sessionId, isVSA, mode, fetchFileProperties, copyPrecedence,
                browseOperationType, requestId, genericBrowseSubscriptionId, cacheId);
        // Plain backupset browse results are wrapped under browseResults, while the keyword branch
        // returns the service map as is.
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", browseResults);
        return browseData;
    }

    /**
     * Delete Files and Folders
     *
     * @param browseRequest the browseRequest
     * @return object value responce
     */
    @RequestHandlerMethod(url = "deleteFilesAndFolders.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public BrowseResponseList deleteFilesAndFolders(@ReqParamObject(objectType = ObjectType.JSON) BrowseRequest browseRequest) {

       // The whole JSON request goes to the default service without any checks here, and the
       // service's response list is returned unwrapped.
       return  browseService.deleteFilesAndFolders(browseRequest);
    }

    /**
     * Browse a live VM
     *
     * @param vmguid      the VM GUID
     * @return object value responce
     */
    @RequestHandlerMethod(url = "browseLiveVM.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<TreeNode> browseLiveVM(@ReqParam String vmguid, @ReqParam Integer pseudoClientId,
            @ReqParam(required = false, defaultVal = "false") boolean foldersOnly,
            @ReqParam(required = false, defaultVal = "\\") String path,
            @ReqParam String user, @ReqParam String password,@ReqParam(required = false, defaultVal = "") String serverName,
            @ReqParam(required = false, defaultVal = "") String serverUser,
            @ReqParam(required = false, defaultVal = "") String serverPassword) {

        //perform browse vm
        VirtualMachineBrowseResp vmBrowseResp = browseService.browseLiveVM(vmguid, pseudoClientId,
                foldersOnly, path, user, password, serverName, serverUser, serverPassword);
        // Only the browse items are used from the VM browse response; the rest of it is not passed
        // to the client.
        List<MachineBrowseItem> items = vmBrowseResp.getBrowseItems();
        List<TreeNode> nodes = new ArrayList<TreeNode>();
        // Each browse item becomes a TreeNode whose two constructor arguments are both the item
        // name, so no other item field reaches the client. An empty item list gives an empty node
        // list.
        for (MachineBrowseItem item : items) {
            TreeNode node = new TreeNode(item.getName(), item.getName());
            nodes.add(node);
        }

        // Nodes keep the order in which the service returned the items.
        return nodes;
    }

   @RequestHandlerMethod(url = "getSnapDatabases.do", requestMethod = RequestMethod.POST)
   @RespBody
    public List<SQLDatabaseInfo> getSQLSnapDatabases (@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity,
    		@ReqParamObject(objectType = ObjectType.JSON) Map<String, Object> options){

       // Both the entity and the free-form options map are bound from the JSON request and
       // forwarded unchanged. The database list is returned without wrapping.
       return browseService.getSQLSnapDatabases(entity, options);
    }

    @RequestHandlerMethod(url = "getOracleDatafilesList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<OracleInfo> getOracleDatafilesList (@ReqParam String instanceId, @ReqParam(required = false) Integer optionId){

        // optionId is optional and reaches the service as null when it is absent.
        return browseService.getOracleDatafilesList(instanceId, optionId);
    }

    @RequestHandlerMethod(url = "getDB2DatafilesList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<OracleInfo> getDB2DatafilesList (@ReqParam String entityName, @ReqParam String entityId){

        // Both arguments are required strings and are forwarded as given.
        return browseService.getDB2DatafilesList(entityName, entityId);
    }

    @RequestHandlerMethod(url = "getDbContentList.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List getDbContentList (@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity) {

        // Returns a raw List whose element type is whatever the default service produces.
        return browseService.getDbContentList(entity);
    }

    /**
     * Browse an entity with the browse service chosen for its application
     * @param entityId
     * @param entityType
     * @param entity
     * @param options
     * @param facetList
     * @return
     */
    @RequestHandlerMethod(url = "newIdaBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> idaBrowse(@ReqParam String entityId, @ReqParam String entityType,
           @ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity, @ReqParamObject(objectType = ObjectType.JSON) Map<String, Object> options,
           @ReqParamObject(objectType = ObjectType.JSON, required = false) List<FacetInfo> facetList) {
        // Serves newIdaBrowse.do. The two-argument factory call always resolves the service from
        // the entity's stored application id and never from a request appType.
        BrowseService browseService = browseFactory.getBrowseService(entityId, entityType);
        // Unlike the idaBrowse.do handler, the bound GenericEntity is passed to the service along
        // with the options map.
        return browseService.idaBrowse(entityId, entityType, entity, options);
    }

    /**
     * Browse an entity with the browse service chosen for its application or the given appType
     * @param entityId
     * @param entityType
     * @param options
     * @param facetList
     * @return
     */
    @RequestHandlerMethod(url = "idaBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> idaBrowse(@ReqParam String entityId, @ReqParam String entityType,
            @ReqParamObject(objectType = ObjectType.JSON) Map<String, Object> options,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) List<FacetInfo> facetList) {
        // A missing appType becomes an empty string, which makes the factory look up the entity's
        // application id. Only the exact value "106" lets the factory skip that lookup.
        String appType = options.get("appType") != null ? (String) options.get("appType") : "";
        BrowseService browseService = browseFactory.getBrowseService(entityId, entityType, appType);
        // The service's map is returned directly, without the browseResults wrapper.
        return browseService.idaBrowse(entityId, entityType, options);
    }

    @RequestHandlerMethod(url = "idaLogBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<SapLogs> idaLogBrowse(@ReqParam String entityId, @ReqParam String entityType,
                                            @ReqParamObject(objectType = ObjectType.JSON) Map<String, Object> options,
                                            @ReqParamObject(objectType = ObjectType.JSON, required = false) List<FacetInfo> facetList) {
        // Uses the same service selection as idaBrowse.do, including the "106" shortcut.
        String appType = options.get("appType") != null ? (String) options.get("appType") : "";
        BrowseService browseService = browseFactory.getBrowseService(entityId, entityType, appType);
        // Returns the service's list of SapLogs unwrapped.
        return browseService.idaLogBrowse(entityId, entityType, options);
    }

    @RequestHandlerMethod(url = "oracleBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> oracleBrowse(@ReqParam String nodeId, @ReqParam String path, @ReqParam String browseType,
                              @ReqParam(required = false) String pointInTime) {
        // The Oracle browse result is an untyped list. pointInTime may be null when the parameter
        // is absent.
        List responceList = browseService.oracleBrowse(nodeId, path, browseType, pointInTime);
        Map<String, Object> browseData = new HashMap<>();
        // Placed under browseResults like the other wrapped handlers, so clients read the same
        // key.
        browseData.put("browseResults", responceList);
        return browseData;
    }

    /**
     * @param instanceId
     * @param browseType
     * @param toTime
     * @return
     */
    @RequestHandlerMethod(url = "sqlDbBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseSQLDb(@ReqParam String instanceId, @ReqParam String browseType, @ReqParam(required = false) String toTime,
                                 @ReqParam(required = false) String fromTime, @ReqParam(required = false) String jobId) {
        // The SQL instance browse goes to the default service, and toTime, fromTime and jobId may
        // each be null.
        SQLBrowseResponse sqlBrowseResponse = browseService.browseSQLDB(instanceId, browseType, toTime, fromTime, jobId);
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", sqlBrowseResponse);
        return browseData;
    }

    /**
     * @param entityId
     * @param entityType
     * @param browseType
     * @param toTime
     * @return
     */
    @RequestHandlerMethod(url = "rdsBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseRDS(@ReqParam String entityId, @ReqParam String entityType, @ReqParam String browseType, @ReqParam(required = false) String toTime,
                                 @ReqParam(required = false) String fromTime, @ReqParam(required = false) String jobId,
                                 @ReqParam(required = false) Integer copyPrecedence, @ReqParam(required=false) String regionCode, @ReqParam(required = false) String dbName) {
        // RDS browse forwards the optional copyPrecedence, regionCode and dbName as null when they
        // are absent.
        ArchViewCloudSnapsResp rdsBrowseResponse = browseService.browseRDS(entityId, entityType, browseType, toTime, fromTime, jobId, copyPrecedence, regionCode, dbName);
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", rdsBrowseResponse);
        return browseData;
    }

    /**
     * Get region details
     * @param entityId
     * @param entityType
     * @param toTime
     * @param fromTime
     * @param jobId
     * @param copyPrecedence
     * @return
     */
    @RequestHandlerMethod(url = "browseBackupRegion.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseBackupRegion(@ReqParam String entityId, @ReqParam String entityType,
        @ReqParam(required = false) String toTime, @ReqParam(required = false) String fromTime,
        @ReqParam(required = false) String jobId, @ReqParam(required = false) Integer copyPrecedence) {
        // Region listing uses the same optional time window, job and copy precedence filters as
        // the RDS browse, but no browse type.
        ArchViewCloudSnapRegionsResp response = browseService.browseBackupRegion(entityId, entityType, toTime, fromTime, jobId, copyPrecedence);
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", response);
        return browseData;
    }

    /**
     * This API will execute query for Salesforce object
     *
     * @param backupsetId
     * @param subclientId
     * @return the map response
     */
    @RequestHandlerMethod(url = "salesforceBrowse.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Map<String, Object> browseSalesforce(@ReqParam String backupsetId, @ReqParam String subclientId,
        @ReqParam(required = false) String browseType, @ReqParam(required = false) String toTime, @ReqParam(required = false) String fromTime,
        @ReqParam(required = false) String jobId, @ReqParamObject(objectType = ObjectType.JSON) List<BrowsePath> paths,
        @ReqParamObject(objectType = ObjectType.JSON) BrowseOptions options, @ReqParamObject(objectType = ObjectType.JSON) BrowseAdvancedOptions advOptions) {
        // Calls the CApps service directly instead of a factory-chosen one, and the last two
        // arguments are always null from this endpoint.
        BrowseResponseList browseResponse = cppsBrowseService.browseSalesforce(backupsetId, subclientId, toTime, fromTime, jobId, paths, options, advOptions, null, null);
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", browseResponse);
        return browseData;
    }

    /**
     * Get all Sybase database name, data file and log file destination path
     * @param entity
     * @param sybaseDatabases
     * @return
     */
    @RequestHandlerMethod(url = "getSybaseRedirectData.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<SybaseDatabaseDevice> getSybaseRedirectData(@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity, @ReqParamObject(objectType = ObjectType.JSON) List<SybaseDB> sybaseDatabases) {
         // The Sybase database list from the JSON request goes to the default service together
         // with the entity, and the device list is returned unwrapped.
         return browseService.getSybaseRedirectData(entity, sybaseDatabases);
    }

    /**
     * Get server availibilty status
     * @param entity
     * @return
     */
    @RequestHandlerMethod(url = "getSybaseServerStatus.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SybaseDBStatus getSybaseServerStatus(@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity) {
         // Only the entity is needed to query the status; the result is returned unwrapped.
         return browseService.getSybaseServerStatus(entity);
    }
     /**
     * Get all Sybase database transcation log chains
     * @param entity
     * @param sybaseDatabases
     * @return
     */
    @RequestHandlerMethod(url = "getSybaseChains.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SybaseLogID getSybaseChains(@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity, @ReqParamObject(objectType = ObjectType.JSON) List<SybaseDB> sybaseDatabases) {
         // Takes the same entity and database list as the redirect-data handler, but returns the
         // log chain result instead.
         return browseService.getSybaseChains(entity, sybaseDatabases);
    }

    /**
     * Get the failed entities in a Backup job/Backupset/Subclient level with the browse path
     * @param entity
     * @param jobId
     * @param path
     * @param browseType
     * @param jobStartTime
     * @return
     */
    @RequestHandlerMethod(url = "browseJobFailures.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> browseJobFailures(@ReqParamObject(objectType = ObjectType.JSON) GenericEntity entity,
            @ReqParam(required = false) Integer jobId,@ReqParam String path,@ReqParam String browseType,
            @ReqParam(required = false) String jobStartTime) {

        // jobId and jobStartTime are optional and may be null; path and browseType are required.
        BrowseResponseList browseResults = browseService.browseJobFailures(entity, jobId, path, browseType, jobStartTime);
        Map<String, Object> browseData = new HashMap<>();
        browseData.put("browseResults", browseResults);
        return browseData;
    }
}
