/*
 * Serves the HTTP endpoints for VM groups, stored as subclients and called collections here:
 * create, edit, clone, delete, preview and change content, options, credentials, storage, proxies
 * and name, plus backups and backup validation. Each handler binds request parameters through
 * ReqParam or ReqParamObject, JSON objects included, and hands them to an injected service, mostly
 * CollectionService for writes and EntityService for lookups. No state is kept between calls; the
 * injected request supplies only the locale and one header. Only deleteCollection and
 * editCollection add logic of their own: a guard against unfinished backups, and defaults with a
 * choice between a plan-based and a storage-based update.
 */
package telnerex.web.vsa;

import telnerex.msgs.web.App.HCSubclientProp;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.TransportModeForVMWare;
import telnerex.msgs.web.App.ValidationApp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.SnapShotEngineEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.EVGui.IdName;
import telnerex.msgs.web.EVGui.TestVMBackupResp;
import telnerex.msgs.web.EVGui.VirtualGuestHostList;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.ServerException;
import telnerex.web.dlo.ProfileService;
import telnerex.web.entity.CVEntity;
import telnerex.web.entity.EntityService;
import telnerex.web.job.JobService;
import telnerex.web.schedule.model.Schedule;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.model.CollectionContent;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public method is bound to a URL and HTTP method by its RequestHandlerMethod annotation;
 * methods marked RespBody send their return value as the response, and the others return nothing.
 */
@MultiRequestHandler
public class CollectionController {
    private static Logger logger = LoggerFactory.getLogger(CollectionController.class);

    /**
     * Read-side lookups of subclient info and entities: used by the details, storage and entity
     * endpoints and by editCollection to resolve the collection id.
     */
    @Inject
    private EntityService entityService;

    /**
     * Target of nearly every handler; this controller validates almost nothing itself and passes
     * arguments through to it.
     */
    @Inject
    CollectionService collectionService;

    @Inject
    PushService pushService;

    /**
     * Used only by deleteCollection, to find the last backup job before a delete.
     */
    @Inject
    JobService jobService;

    @Inject
    ProfileService profileService;
    
    /**
     * Gives the caller's locale to localize and to the validation-schedule call, and the
     * notification header to backupSubClient.
     */
    @Inject
    private HttpServletRequest httpRequest;

    /**
     * Used only by localize to resolve message keys.
     */
    @Inject
    ClientPropertiesUtil clientPropertiesUtil;

    /**
     * Used only by getSnapShotEngines to load instance properties for a client.
     */
    @Inject
    ServerService serverService;

    @RequestHandlerMethod(url = "modifyCollectionOptions.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String modifyCollection(@ReqParam Integer collectionId,
            @ReqParamObject(objectType = ObjectType.JSON) SubClientOptions options,
            @ReqParam(required = false) String vendor) {

        // Plan and region are always passed as 0 here, unlike editCollection, which forwards the
        // selected plan and region; the service's string result is returned as plain text.
        return collectionService.updateOptions(collectionId, options, vendor, 0, 0);
    }

    @RequestHandlerMethod(url = "modifyAppCredentials.do", requestMethod = RequestMethod.POST)
    public void modifyAppCredentials(@ReqParamObject(objectType = ObjectType.JSON, required = false) UserPassword vmAppUser,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) UserPassword guestUser,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) CredentialEntity guestCredentialinfo,
            @ReqParam Integer collectionId) {

        // The service takes the credential entity first, then the two user/password objects, which
        // is not the order the request declares them in; any of the three may be null when the
        // request omits it.
        collectionService.updateAppCredentials(guestCredentialinfo, vmAppUser, guestUser, collectionId);
    }

    @RequestHandlerMethod(url = "createCollection.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer createCollection(@ReqParam String name,
            @ReqParam String vsaInventoryItemListJson,
            @ReqParam(required = false) Integer retentionPeriod,
            @ReqParam(required = false) Integer selectedLibrary,
            @ReqParam Integer serverId,
            @ReqParam Integer readers,
            @ReqParam(required = false,defaultVal="0") Integer selectedPlan,
            @ReqParam(required = false,defaultVal="0") Integer selectedRegion,
            @ReqParam String backupType,
            @ReqParam String transportMode,
            @ReqParam(required = false) Boolean isSnapBackupEnabled,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) SnapShotEngineEntity snapToTapeSelectedEngine,
            @ReqParam(required = false,defaultVal="0") Integer selectedStoragePolicy,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) HCSubclientProp meditechSystem) {
            // Absent selectedPlan, selectedRegion and selectedStoragePolicy arrive as 0 through
            // their defaults, while retentionPeriod, selectedLibrary, isSnapBackupEnabled and the
            // two JSON objects arrive as null; the service's Integer result is returned unchanged.
            return collectionService.createCollection(name, vsaInventoryItemListJson, retentionPeriod,
                    selectedLibrary,
                    serverId,readers,selectedPlan,selectedRegion,backupType,transportMode,isSnapBackupEnabled,
                snapToTapeSelectedEngine,selectedStoragePolicy, meditechSystem);
        
    }
    
    /***************************************
     * Localize the message
     * @param key
     * @return
     ***************************************/
    private String localize(String key) {
        // Looks the key up in the "localization.servers" bundle for the locale of the current
        // request, so the same key yields the caller's language.
        return clientPropertiesUtil.localizeWithClientBundle(key, "localization.servers", httpRequest.getLocale());
    }


    @RequestHandlerMethod(url = "previewCollectionContent.do", requestMethod = RequestMethod.POST)
    @RespBody
    public VirtualGuestHostList previewCollectionContent(@ReqParam String collectionContentJson,
                                                         @ReqParam Integer serverId,
                                                         @ReqParam(required = false) Integer collectionId,
                                                         @ReqParam Integer backupsetId,
                                                         @ReqParam Integer instanceId,
                                                         @ReqParam Integer applicationId) {

        // The content comes in as a raw JSON string and is parsed here, so a parse failure is
        // raised before the service is reached.
        CollectionContent collectionContent = CVGson.buildGson().fromJson(collectionContentJson, CollectionContent.class);
        // collectionId is optional and is passed through as null when absent; the server, backup
        // set, instance and application ids are always required.
        VirtualGuestHostList previewCollectionContent = collectionService.previewCollectionContent(collectionContent, serverId, collectionId, backupsetId, instanceId, applicationId);
        return previewCollectionContent;
    }

    @RequestHandlerMethod(url = "testVMBackup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public TestVMBackupResp testVMBackup(@ReqParamObject(objectType = ObjectType.JSON, required = true) VirtualGuestHostList virtualGuestHostList,
                                         @ReqParam Integer serverId,
                                         @ReqParam(required = false) Integer collectionId,
                                         @ReqParam Integer backupsetId,
                                         @ReqParam Integer instanceId,
                                         @ReqParam Integer applicationId,
                                         @ReqParam(required = false) Integer proxyClientId,
                                         @ReqParam(required = false) String transportMode) {
        // The guest host list is a required JSON body; proxyClientId and transportMode are passed
        // as null when the request leaves them out.
        TestVMBackupResp testVMBackupResp = collectionService.testBackupVMs(virtualGuestHostList, serverId, collectionId,
                backupsetId, instanceId, applicationId, proxyClientId, transportMode);
        return testVMBackupResp;
    }

    @RequestHandlerMethod(url = "modifyCollectionContent.do", requestMethod = RequestMethod.POST)
    public void modifyCollectionContent(@ReqParam String collectionContentJson,
                                        @ReqParam Integer collectionId)
    {
        // Parsed the same way as in previewCollectionContent, so the same JSON shape serves both
        // preview and save.
        CollectionContent collectionContent = CVGson.buildGson().fromJson(collectionContentJson, CollectionContent.class);
        collectionService.modifyCollectionContent(collectionContent, collectionId);
    }

    /**
     * Delete a collection
     *
     * @param collectionId
     */
    @RequestHandlerMethod(url = "collection.do", requestMethod = RequestMethod.DELETE)
    public void deleteCollection(@ReqParam Integer collectionId) {
        // The null first argument leaves the lookup keyed on the collection alone; no job means
        // nothing blocks the delete.
        Job job = jobService.getLastBackupJob(null, collectionId);
        // Only the completion percentage is checked, compared exactly with Float.compare: 99.5
        // gives a non-zero result and blocks, while 100.0 gives 0 and lets the delete go on.
        if (job != null && Float.compare(job.getJobSummary().getPercentComplete(), 100) != 0) {
            // Fails the request with code -1 and the localized "Backup_in_progress" text, so the
            // subclient stays in place.
            throw new ServerException(-1, localize("Backup_in_progress"), true);
        }

        // Reached only after the guard above has passed.
        collectionService.deleteSubclient(collectionId);
    }

    @RequestHandlerMethod(url = "getCollectionContent.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CollectionContent getCollectionContent(@ReqParam Integer collectionId) {

        return collectionService.getCollectionContent(collectionId);
    }

    @RequestHandlerMethod(url = "cloneVMGroup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer cloneVMGroup(@ReqParam String name,
                                        @ReqParam String vsaInventoryItemListJson,
                                        @ReqParam Integer templateVMGroupId,
                                        @ReqParam Integer serverId) {
        // The service takes the template id first and the name third, so the order differs from
        // the request's parameters.
        return collectionService.cloneVMGroup(templateVMGroupId, vsaInventoryItemListJson, name, serverId);
    }

    /**
     * 
     * @param collectionId
     * @return SubClientInfo
     *
     */
    @RequestHandlerMethod(url = "collectionDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public SubClientInfo getCollectionDetails(@ReqParam Integer collectionId,
            @ReqParam(required = false, defaultVal = "") String hardRefresh) {
        // The result needs two lookups: the subclient info, then the entity for that subclient's
        // own id, whose display client name overwrites the VM content's display name before it is
        // returned. A null info would fail at the dereference below.
        SubClientInfo info = entityService.getSubclientForId(collectionId);
        info.getVmContent()
                .setDisplayName(entityService
                        .getEntityForSubclient(info.getSubClientEntity().getSubclientId()).getDisplayClientName());

        return info;
    }


    /**
     * 
     * @param collectionId
     * @return StoragePolicyEntity
     *
     */
    @RequestHandlerMethod(url = "storageForCollection.do", requestMethod = RequestMethod.GET)
    @RespBody
    public StoragePolicyEntity getStorageForCollection(@ReqParam Integer collectionId) {
        // Follows common properties, then storage device, then its data backup storage policy; any
        // missing link along that chain fails the call.
        return entityService.getSubclientForId(collectionId).getCommonProperties().getStorageDevice().getDataBackupStoragePolicy();
    }

    /**
     * 
     * @param subclientId
     *
     */
    @RequestHandlerMethod(url = "entity.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CVEntity getEntity(@ReqParam Integer subclientId) {

        return entityService.getEntityForSubclient(subclientId);
    }


    /**
     * 
     * @param subClientId
     * @param toTime
     *
     */
    @RequestHandlerMethod(url = "validateSubclient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp validateSubClient(@ReqParam Integer subClientId, @ReqParam(required = false) Integer toTime) {

        // Both validation endpoints share one service method; here the subclient id is set and the
        // client id is null, and toTime is null when omitted.
        return collectionService.validateSubclient(subClientId, null, toTime);
    }
    /**
     * 
     * @param clientId
     * @param toTime
     *
     */
    @RequestHandlerMethod(url = "validateClientBackup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp validateClient(@ReqParam Integer clientId, @ReqParam(required = false) Integer toTime) {

        // The reverse of validateSubClient: client id set, subclient id null.
        return collectionService.validateSubclient(null, clientId, toTime);
    }
    
    /**
     * 
     * @param scEntity
     * @param schedule
     *
     */
    @RequestHandlerMethod(url = "addCollectionBackupValidationSchedule.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp createSubclientBackupValidationSchedule(@ReqParamObject(objectType = ObjectType.JSON,required=true) SubClientEntity scEntity,
        @ReqParamObject(objectType = ObjectType.JSON,required=true) Schedule schedule) {
        // The request locale is passed along with the subclient and schedule, both required JSON
        // objects.
        return collectionService.createSubclientBackupValidationSchedule(scEntity,schedule,httpRequest.getLocale());
    }
    
    /**
     * 
     * @param collectionId
     * @param libId
     * @param retention
     *
     */
    @RequestHandlerMethod(url="updateStorageForCollection.do", requestMethod = RequestMethod.POST)
    @Deprecated
    public void updateStorageForCollection(@ReqParam Integer collectionId, @ReqParam Integer libId, @ReqParam Integer retention) {
        // Sends only collection, library and retention; the name, readers, backup type, transport
        // mode, flag and storage policy slots are all null, unlike the storage path of
        // editCollection.
        collectionService.updateStorageForCollection(collectionId, libId, retention, null, null, null, null, null,null);
    }

    /**
     * 
     * @param subClientId
     * @param backupType
     * @param vmGuidList
     * @return CreateTaskResp
     *
     */
    @RequestHandlerMethod(url = "backup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp backupSubClient(@ReqParamObject(objectType = ObjectType.JSON) List<Integer> subClientId,
        @ReqParam String backupType,
        @ReqParamObject(objectType = ObjectType.JSON) List<String> vmGuidList) {
        // Notification is on only when the header equals "true" ignoring case: "TRUE" gives true,
        // while "yes" or a missing header, for which getHeader gives null, gives false.
        return collectionService.backupSubClient(subClientId, backupType, vmGuidList, Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")));
    }

    /**
     * Edit collection
     * 
     * 
     */
    @RequestHandlerMethod(url = "editCollection.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer editCollection(@ReqParam String name,
            @ReqParam String vsaInventoryItemListJson,
            @ReqParam Integer retentionPeriod,
            @ReqParam(required = false) Integer selectedLibrary,
            @ReqParam Integer serverId,
            @ReqParam boolean setUp,
            @ReqParam(required = false) Integer readers,
            @ReqParam(required = false) String backupType,
            @ReqParam(required = false) String transportMode,
            @ReqParam(required = false,defaultVal="0") Integer selectedPlan,
            @ReqParam(required = false,defaultVal="0") Integer selectedRegion,
            @ReqParam(required = false) Boolean isSnapBackupEnabled,
            @ReqParam(required = false) Boolean isBackupValidationEnabled,
            @ReqParam(required = false) Boolean isCustomAppEnabled,
            @ReqParam(required = false) Boolean runAsDevTestGroup,
            @ReqParam(required = false) Boolean useSourceVMEsxToMount,
            @ReqParam(required = false) Long taskId,
            @ReqParam(required = false) Integer credentailsId,
            @ReqParam(required = false) Integer guestScriptCredentailsId,
            @ReqParam(required = false) Integer backupValidationThreadCount,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) ValidationApp customAppScript,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) UserPassword uncScriptImpersonateUser,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) SnapShotEngineEntity snapToTapeSelectedEngine,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) VMAllocationPolicyEntity vmallocPolicy,
            @ReqParam(required = false) Integer selectedStoragePolicy,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) HCSubclientProp meditechSystem, @ReqParam(required = false) String vendor) {
        // The collection is not named by the request; it is the first subclient the entity service
        // returns for serverId with 106 as the second argument. An empty list makes get(0) throw
        // before anything is changed.
        int collectionId = entityService.getSubclientsForClient(serverId, 106)
                .get(0).getSubClientEntity().getSubclientId();

        // Content is written first, before any defaults are applied or options changed.
        collectionService.legacyModifyCollectionContent(vsaInventoryItemListJson, collectionId);

        // Defaults for omitted values: a request without readers uses 2, without transportMode
        // uses the name of the AUTO constant, and without backupType uses "APP".
        readers = readers == null ? 2 : readers;
        transportMode = transportMode == null ? TransportModeForVMWare.AUTO.name() : transportMode;
        backupType = backupType == null ? "APP" : backupType;
        // Because selectedPlan defaults to "0", leaving it out and sending 0 both take the storage
        // path. For example, plan 5 builds options and applies them with the plan and region,
        // while plan 0 updates library, retention and storage policy instead.
        if (selectedPlan != null && selectedPlan != 0) {
            // The constructor is positional, so the order of its arguments must match
            // SubClientOptions exactly; the literal false values and the trailing null are fixed
            // here and come from no request parameter.
            SubClientOptions options = new SubClientOptions(readers, backupType, transportMode, name, false,
                    isSnapBackupEnabled, snapToTapeSelectedEngine, isBackupValidationEnabled, isCustomAppEnabled,
                    customAppScript, vmallocPolicy, useSourceVMEsxToMount, taskId, runAsDevTestGroup,false,credentailsId,guestScriptCredentailsId,backupValidationThreadCount,uncScriptImpersonateUser, meditechSystem, null);
            // The vendor, plan and region are forwarded here, unlike modifyCollection, which
            // always sends zeros for plan and region.
            collectionService.updateOptions(collectionId, options, vendor, selectedPlan, selectedRegion);
        }
        else
        collectionService.updateStorageForCollection(collectionId, selectedLibrary, retentionPeriod, name, readers,
                backupType, transportMode, true,selectedStoragePolicy);

        // Returns the id found above, which is the only way the caller learns which collection was
        // edited.
        return collectionId;
    }

    /**
     * Gets proxy for a subclient
     * 
     * @param subclientId
     * @param includeClientProxy
     */
    @RequestHandlerMethod(url = "subClientProxy.do", requestMethod = RequestMethod.GET)
    @RespBody
    public InstanceInformation getProxy(@ReqParam(required = false, defaultVal = "0") Integer subclientId,
            @ReqParam(required = false, defaultVal = "false") boolean includeClientProxy) {
        // When left out, subclientId is 0 and includeClientProxy is false, as their defaults give.
        return collectionService.getProxyForSubClient(subclientId, includeClientProxy);
    }

    /**
     * Modify proxy
     * 
     * 
     */
    @RequestHandlerMethod(url = "editSubClientProxy.do", requestMethod = RequestMethod.POST)
    public void editProxy(@ReqParam(required = true) Integer subclientId,
            @ReqParamObject(objectType = ObjectType.JSON) List<IdIdName> proxyList) {

        // Sends the whole proxy list from the JSON body to the service for this subclient.
        collectionService.updateProxyForSubClient(subclientId, proxyList);
    }

    /**
     * Modify ESX proxy
     * 
     * 
     */
    @RequestHandlerMethod(url = "editSubClientEsxProxy.do", requestMethod = RequestMethod.POST)
    public void editEsxProxy(@ReqParam(required = true) Integer clientId,
            @ReqParam(required = true) Integer subclientId, @ReqParam(required = true) String esxServer) {

        // All three values are required and forwarded unchanged; the host is passed as a plain
        // string.
        collectionService.updateEsxProxyForSubClient(clientId, subclientId, esxServer);
    }

    /**
     * Remove VM from a SubClient
     * 
     * 
     */
    @RequestHandlerMethod(url = "removeVM.do", requestMethod = RequestMethod.POST)
    public void editEsxProxy(@ReqParam(required = true) String vmGuid, @ReqParam(required = true) String vmName,
            @ReqParam(required = true) Integer subclientId) {
        // The VM is identified by both GUID and name, and both go to the service together with the
        // subclient id.
        collectionService.removeVMfromSubClient(vmGuid, vmName, subclientId);
    }

    /**
     * Starts or stops an IntelliSnap operation
     * 
     * 
     */
    @RequestHandlerMethod(url = "manageIntellisnapOperation.do", requestMethod = RequestMethod.POST)
    public void manageIntellisnapOperation(@ReqParam String vendor, @ReqParam String action,
            @ReqParam String serverId,
            @ReqParam String collectionId) {
        // Unlike most handlers here, the server and collection ids arrive and are passed on as
        // strings.
        collectionService.manageIntellisnapOperation(vendor, action, serverId, collectionId);
    }

    /**
     * Get SnapShot engine
     * 
     * 
     * 
     */
    @RequestHandlerMethod(url = "snapEngines.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<IdName> getSnapShotEngines(@ReqParam(required = true) Integer clientId) {
        // The engine list depends on instance properties, so they are loaded for the client first
        // and then passed with -1 as the second argument.
        InstanceEntity instance = serverService.getInstanceProperties(clientId);
        return collectionService.getSnapShotEngines(instance, -1);
    }

    /**
     * Change Name of a VMGroup
     * 
     * @param id
     * @param name
     * 
     *
     */
    @RequestHandlerMethod(url = "changeVMGroupName.do", requestMethod = RequestMethod.POST)
    public void handleChangeVMGroupName(@ReqParam int id, @ReqParam String name) {
        // The id is a primitive int, so it has no null value to pass on, unlike the Integer ids
        // elsewhere.
        collectionService.changeVMGroupName(id,name);
    }

    @RequestHandlerMethod(url = "refreshCollection.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void refreshCollection(@ReqParam Integer collectionId) {
    }

}
