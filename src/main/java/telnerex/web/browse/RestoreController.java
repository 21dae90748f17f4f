/*
 * Exposes the HTTP endpoints that start restore, clone, dump and VM jobs, plus the lookups a
 * restore screen needs before it submits one. Each handler reads request parameters or JSON
 * objects and turns the fromTime/toTime strings into Integer times through cvUtil. It fills in
 * default proxy, destination or host values where the caller left them out, then hands everything
 * to one of the injected services. Submitting handlers also read the notifyUserOnJobCompletion
 * header from the injected request. Lookup handlers return the service's objects unchanged for
 * @RespBody to serialize. No handler depends on another, so the endpoints can be called in any
 * order.
 */
package telnerex.web.browse;

import telnerex.msgs.web.Api.GetSQLRestoreOptionsResponse;
import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.App.GetStoragePolicyCopyPrecedenceResp;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.EVGui.DiskEncryptionTypeInfo;
import telnerex.msgs.web.EVGui.VMBrowseReqType;
import telnerex.msgs.web.EVGui.VMSizeInfo;
import telnerex.msgs.web.EVGui.VirtualGuestHost;
import telnerex.msgs.web.EVGui.VirtualMachineDestination;
import telnerex.msgs.web.EVGui.VolumeEncryptionKeyInfo;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CloudDBMigrationOptions;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.DBDataMaskingOptions;
import telnerex.msgs.web.TMMsg.DbArchiveRestoreOptions;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.Impersonate;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.RDSRestoreOptions;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.SharePointDBRestoreOption;
import telnerex.msgs.web.TMMsg.SharePointDocRstOption;
import telnerex.msgs.web.TMMsg.SqlServerRstOption;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.model.ACLAndStripLevelType;
import telnerex.web.vsa.ServerService;
import telnerex.web.vsa.VmService;
import telnerex.web.vsa.model.NavCapability;
import telnerex.web.vsa.model.VMDestination;
import telnerex.web.vsa.model.VSAClient;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own beyond the injected collaborators, so each request handler works only
 * from its own arguments and the current request. Submitting handlers return the int or String
 * produced by the delegated service unchanged; with contentType PLAIN that value is written as the
 * bare response text.
 */
@MultiRequestHandler
public class RestoreController {

    /**
     * Converts the fromTime/toTime request strings into the Integer times the restore services
     * take. Every time-bounded handler calls it before delegating, so a format it rejects surfaces
     * before any job is built.
     */
    @Inject
    CVUtil cvUtil;

    @Inject
    @Named("browseService")
    BrowseService browseService;

    /**
     * Used to load a subclient by id when a handler must derive a default proxy client
     * (vmwareFileLevelRestore) or the instance behind a subclient (vmFileRestore).
     */
    @Inject
    EntityService entityService;

    /**
     * Receives both the guest-file restore submitted through the proxy and the fileSystem-client
     * variant, plus the hyperVFileLevelRestore submission.
     */
    @Inject
    VmFileLevelRestoreService vmFileLevelRestoreService;

    /**
     * Target of both vmFullRestore and vmFullRestoreInPlace; the controller only normalizes
     * arguments and picks the destination entities before calling it.
     */
    @Inject
    VmFullRestoreService vmFullRestoreService;

    /**
     * Receives vmDiskLevelRestore submissions after the proxy fallback to the destination server
     * has been applied.
     */
    @Inject
    VmDiskLevelRestoreService vmDiskLevelRestoreService;

    /**
     * Receives vmFileRestore submissions, which also carry the resolved host name, the instance id
     * and the parsed VSVendor.
     */
    @Inject
    VmFileRestoreService vmFileRestoreService;

    /**
     * Read only by isHyperVEnabled, which returns its flag as plain text.
     */
    @Inject
    CVConfig cvConfig;

    /**
     * Backs the entity-generic restore, clone, logical dump, destination, copy precedence, SQL
     * option, virtualization, live mount and VM tool status endpoints. The VM-specific restore
     * paths go to the vm*Service fields instead.
     */
    @Inject
    RestoreService restoreService;

    /**
     * Consulted only in getServersForRestore, to decide whether servers other than the source one
     * may be offered as restore targets.
     */
    @Inject
    LoginContext loginContext;

    /**
     * Supplies the server list for getServersForRestore, the host name for an instance in
     * vmFileRestore, and the VM destination browse used by the three getAzure* lookups.
     */
    @Inject
    ServerService serverService;

    @Inject
    VmService vmService;

    @Inject
    RestoreServiceUtil restoreUtil;

    /**
     * Read for the notifyUserOnJobCompletion header by every handler that passes a notify flag.
     * Handlers that also take an HttpServletRequest parameter use that parameter only for the raw
     * sourceItems request parameter.
     */
    @Inject
    HttpServletRequest httpRequest;

    /**
     * Lists the servers a restore of the given client may target. The first pass finds the type of
     * the server whose id equals clientId. The second pass keeps every server of that type when
     * the user may restore out of place, and otherwise only the source server itself. Example:
     * servers A(id 3, type X), B(id 7, type X) and C(id 9, type Y) with clientId 3 give [A, B]
     * with the capability and [A] without it.
     */
    @RequestHandlerMethod(url="getServersForRestore.do", requestMethod= RequestMethod.GET)
    @RespBody
    public List<VSAClient> getServersForRestore(@ReqParam int clientId) {

        // Evaluated once per request, so both passes below see the same answer even though the
        // check sits inside the loop.
        boolean hasCapability = loginContext.hasCapability(NavCapability.RESTORE_OUT_OF_PLACE.getCapType());
        // Both loops walk this same list, which keeps the type found in the first pass consistent
        // with the filtering in the second.
        List<VSAClient> servers = serverService.getServers();
        List<VSAClient> serversForRestore = new ArrayList<VSAClient>();
        // Stays null when no server has the requested id. In that case the capability branch
        // matches nothing, because equals(null) is false, and the other branch finds no id either,
        // so the result is an empty list.
        String serverType = null;

        //find out the server type
        for (VSAClient client: servers) {
            // The first server with a matching id decides the type; the break ignores any later
            // entry that has the same id.
            if (client.getClientId() ==  clientId) {
                serverType = client.getType();
                break;
            }
        }


        // if the logged in user found to be having the restore out of place capability add all the servers of the client type.
        for (VSAClient client: servers) {
            if (hasCapability) {
                // Servers are compared by type string only, so an out-of-place user sees every
                // server of the source's type, including the source itself.
                if (client.getType().equals(serverType)) {
                    serversForRestore.add(client);
                }
            } else {
                // Without the capability the result is limited to entries carrying the requested
                // id, which keeps the restore in place.
                if (client.getClientId() == clientId) {
                    serversForRestore.add(client);
                }
            }
        }
        // Always a new list, never null, even when nothing matched.
        return serversForRestore;
    }

    /**
     * Returns the configuration flag as plain text so the client can decide whether to offer the
     * hyperV restore screens.
     */
    @RequestHandlerMethod(url = "isHyperVEnabled.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean isHyperVEnabled() {
        return cvConfig.isHyperVEnabled();
    }

    /**
     * Submits a guest-file restore from a VM backup and returns the service's int as plain text. A
     * vmType of fileSystem, in any case, is sent to the file system client submission. Any other
     * value resolves a proxy client, defaulting to the client that owns the subclient, and then
     * submits through the proxy. Either path also passes the parsed time range, the notify flag
     * and the media agent.
     */
    @RequestHandlerMethod(url="vmwareFileLevelRestore.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int vmwareFileLevelRestore(@ReqParam Integer subclientId,
                                      @ReqParam String destinationPath,
                                      @ReqParam Boolean overwrite,
                                      @ReqParam String fromTime,
                                      @ReqParam String toTime,
                                      @ReqParam(required = false, defaultVal = "") String userName,
                                      @ReqParam(required = false, defaultVal = "") String password,
                                      @ReqParam(required = false) Integer destinationServerId,
                                      @ReqParam String sourceServerName,
                                      @ReqParam(required = false, defaultVal = "") String destinationVmGuid,
                                      @ReqParam(required = false, defaultVal = "") String destinationVmName,
                                      @ReqParam(required = false, defaultVal = "root") String serverUser,
                                      @ReqParam(required = false, defaultVal = "") String serverPassword,
                                      @ReqParam(required = false) Integer proxyClientId,
                                      @ReqParam(required = false) String proxyClientName,
                                      @ReqParam(required = false) Integer fsClientId,
                                      @ReqParam(required = false) String fsClientName,
                                      @ReqParam String vmType,
                                      @ReqParam(required = false) Integer destinationInstanceId,
                                      @ReqParam(required = false) Integer copyPrecedence,
                                      @ReqParam String vendor,
                                      HttpServletRequest req,
                                      @ReqParam(required = false) String vsaInventoryItemListJson,
                                      @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> srcPaths,
                                      @ReqParam(required = false) String vmHost,
                                      @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) ACLAndStripLevelType aclAndStripLevelType,
                                      @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) List<BrowsePath> browsePaths,
                                      @ReqParam(required = false) Boolean impersonateUser,
                                      @ReqParam(required = false) Integer mediaAgent
                                      ) {

        // Both bounds are parsed before the vmType branch, so an unparseable time affects both
        // paths equally.
        Integer from = cvUtil.parseDateTimeParam(fromTime);
        Integer to = cvUtil.parseDateTimeParam(toTime);
        // True only when the header is present and equals "true" ignoring case. A missing header
        // makes getHeader return null, and equalsIgnoreCase(null) yields false.
        boolean notifyUser = Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion"));
        // A JSON srcPaths list takes precedence. Only when it is absent is the comma-separated
        // sourceItems parameter split by getSourceItems. Example: sourceItems "a,b" with no
        // srcPaths gives [a, b].
        List<String> sourceitems = srcPaths != null ? srcPaths : getSourceItems(req.getParameter("sourceItems"));

        //Redirect to fileSystem client if FS restore is requested
        if (vmType.equalsIgnoreCase("fileSystem")) {
            // The fileSystem path returns here, before any proxy resolution, so proxyClientId, the
            // server credentials and vendor play no part in it.
            return vmFileLevelRestoreService.submitVmwareFSClientRestoreJob(subclientId, destinationPath, sourceitems, overwrite,
                    from, to, userName, password, fsClientId, fsClientName, copyPrecedence, aclAndStripLevelType,
                    browsePaths, notifyUser, mediaAgent);
        }

        // A missing id and an id of 0 both mean no proxy was chosen.
        if ((proxyClientId == null) || (proxyClientId == 0)) {
            // Both the proxy name and the proxy id come from the subclient's owning client, so an
            // explicit proxyClientName sent with id 0 is overwritten.
            SubClientInfo subClient = entityService.getSubclientForId(subclientId);
            proxyClientName = subClient.getSubClientEntity().getClientName();
            proxyClientId = subClient.getSubClientEntity().getClientId();
        }

        // By this point proxyClientId is non-null and non-zero unless the subclient's own client
        // id is 0. The remaining optional values are passed through as received, including null.
        return vmFileLevelRestoreService.submitVMWareFileLevelRestoreJob(subclientId, destinationPath, sourceitems,
                overwrite, from, to, userName, password, sourceServerName, destinationVmGuid, serverUser, serverPassword,
                proxyClientId, proxyClientName, destinationServerId, destinationInstanceId, vendor, vsaInventoryItemListJson,
                copyPrecedence, vmHost, destinationVmName, browsePaths, notifyUser, impersonateUser, mediaAgent, aclAndStripLevelType);
    }

    /**
     * Submits a hyperV guest-file restore. It builds the destination client from the given name
     * and id, parses the time range, and passes the items split from the raw sourceItems parameter
     * along with the notify flag. The service's int is returned as plain text.
     */
    @RequestHandlerMethod(url="hyperVFileLevelRestore.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int hyperVFileLevelRestore(@ReqParam Integer subclientId,
                                      @ReqParam String destinationPath,
                                      @ReqParam Boolean overwrite,
                                      @ReqParam String fromTime,
                                      @ReqParam String toTime,
                                      @ReqParam(required = false, defaultVal = "") String userName,
                                      @ReqParam(required = false, defaultVal = "") String password,
                                      @ReqParam String sourceServerName,
                                      @ReqParam(required = false) Integer destinationServerId,
                                      @ReqParam String destinationServerName,
                                      @ReqParam(required = false, defaultVal = "root") String serverUser,
                                      @ReqParam(required = false, defaultVal = "") String serverPassword,
                                      @ReqParam(required = false) Integer copyPrecedence,
                                      HttpServletRequest req,
                                      @ReqParam(required = false) Integer mediaAgent
    ) {

        // A fresh entity is built per request. destinationServerId is optional, so the id set here
        // may be null while the name is always present.
        ClientEntity destinationServer = new ClientEntity();
        destinationServer.setClientName(destinationServerName);
        destinationServer.setClientId(destinationServerId);

        Integer from = cvUtil.parseDateTimeParam(fromTime);
        Integer to = cvUtil.parseDateTimeParam(toTime);

        // Unlike vmwareFileLevelRestore, this handler has no JSON path list. The sourceItems
        // request parameter is the only source of items, split on commas.
        return vmFileLevelRestoreService.submitHyperVFileLevelRestoreJob(subclientId, destinationPath, getSourceItems(req.getParameter("sourceItems")),
                overwrite, from, to, userName, password, sourceServerName, destinationServer, serverUser, serverPassword, copyPrecedence,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")), mediaAgent);
    }




    /**
     * Submits a VM file restore. It first tries to replace the source server name with the host
     * name of the instance that owns the subclient. The vendor string is converted to VSVendor,
     * and the service's int is returned as plain text.
     */
    @RequestHandlerMethod(url="vmFileRestore.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int vmFileRestore(@ReqParam Integer subclientId,
                             @ReqParam(required = false, defaultVal = "0") Integer parentSubclientId,
                             @ReqParam String destinationPath,
                             @ReqParam Boolean overwrite,
                             @ReqParam String fromTime,
                             @ReqParam String toTime,
                             @ReqParam(required = false, defaultVal = "") String userName,
                             @ReqParam(required = false, defaultVal = "") String password,
                             @ReqParam String sourceServerName,
                             @ReqParam(required = false) Integer destinationServerId,
                             @ReqParam String destinationServerName,
                             @ReqParam(required = false, defaultVal = "root") String serverUser,
                             @ReqParam(required = false, defaultVal = "") String serverPassword,
                             @ReqParam String vendor,
                             @ReqParam(required = false) Integer copyPrecedence,
                             HttpServletRequest req,
                             @ReqParam(required = false) Integer mediaAgent
    ) {

        ClientEntity destinationServer = new ClientEntity();
        destinationServer.setClientName(destinationServerName);
        destinationServer.setClientId(destinationServerId);

        Integer from = cvUtil.parseDateTimeParam(fromTime);
        Integer to = cvUtil.parseDateTimeParam(toTime);

        // Defaults used when the lookup below fails before reaching them: the caller's
        // sourceServerName and an instance id of 0.
        String hostName = sourceServerName;
        Integer instanceId = 0;

        try {
            // The three calls run in order and share one try. If getHostNameForInstance throws,
            // instanceId already holds the subclient's instance while hostName is still
            // sourceServerName.
            SubClientInfo scInfo = entityService.getSubclientForId(subclientId);
            instanceId = scInfo.getSubClientEntity().getInstanceId();
            hostName = serverService.getHostNameForInstance(instanceId);
        } catch (Exception e) {
            // keep whatever host name and instance were resolved so far
        }

        // VSVendor.valueOf needs the exact constant name. A vendor string that matches none throws
        // IllegalArgumentException, which no code here catches, so the request fails before
        // submission.
        return vmFileRestoreService.submitFileRestoreJob(subclientId, parentSubclientId, destinationPath, getSourceItems(req.getParameter("sourceItems")),
                overwrite, from, to, userName, password, hostName, destinationServer,
                VSVendor.valueOf(vendor), instanceId, copyPrecedence,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")), mediaAgent
                );
    }



    /**
     * Submits a full VM restore. It decides which proxy entity the job should run on, parses the
     * time range, and replaces null for generateNewGuid, reuseExistingVMClient, failover,
     * inPlaceRestore and restoreToDefaultHost with false. All other options, including the
     * advanced per-VM options and the allocation policy, pass through as received.
     */
    @RequestHandlerMethod(url="vmFullRestore.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int vmFullRestore(@ReqParam Integer subclientId,
                             @ReqParam(required = false, defaultVal = "0") Integer parentSubclientId,
                             @ReqParam Boolean powerOn,
                             @ReqParam Boolean overwrite,
                             @ReqParam(required = false) Boolean generateNewGuid,
                             @ReqParam(required = false) Boolean reuseExistingVMClient,
                             @ReqParam(required = false) Boolean failover,
                             @ReqParam String fromTime,
                             @ReqParam String toTime,
                             @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<VMWAdvancedRestoreOptions> advRestoreOptions,
                             @ReqParam(required = false) Integer destinationServerId,
                             @ReqParam(required = false) String destinationServerName,
                             @ReqParam(required = false) Integer destinationInstanceId,
                             @ReqParam(required = false, defaultVal = "") String serverUser,
                             @ReqParam(required = false, defaultVal = "") String serverPassword,
                             @ReqParam(required = false, defaultVal = "") String serverHost,
                             @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BackupSetEntity sourceBackupSet,
                             @ReqParam(required = false) Integer proxyClientId,
                             @ReqParam(required = false) String proxyClientName,
                             @ReqParam(required = false) Integer proxyClientGroupId,
                             @ReqParam(required = false) String proxyClientGroupName,
                             @ReqParam(required = false) Boolean restoreToDefaultHost,
                             @ReqParam(required = false) Boolean inPlaceRestore,
                             @ReqParam(required = false, defaultVal = "AUTO") String transportMode,
                             @ReqParam(required = false) Integer diskOption,
                             @ReqParam(required = false) String destVendor,
                             @ReqParam(required = false) Integer copyPrecedence,
                             @ReqParam(required = false) Integer delayMigration,
                             @ReqParam(required = false) String redirectWritesToDatastore,
                             @ReqParam(required = false) Boolean liveRecovery,
                             @ReqParam(required = false) String srcVendor,
                             @ReqParam(required = false) Boolean useAllocationPolicyForRestore,
                             @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) VMAllocationPolicyEntity allocationPolicy,
                             @ReqParam(required = false) Integer mediaAgent,
                             @ReqParam(required = false, defaultVal = "true") boolean isVcloudCredentials,
                             @ReqParam(required = false) String modifiersToBeApplied
    ) {

        // Both entities are always created and passed, even when one or both stay unset, so the
        // service receives non-null objects.
        ClientEntity destinationClient = new ClientEntity();
        ClientGroupEntity destinationClientGroup = new ClientGroupEntity();
        // Precedence is client group, then proxy client, then destination server, each counted
        // only when its id is non-null and non-zero. Example: group 0, proxy 5 and destination 8
        // set only the proxy client 5. Group 0, proxy 0 and destination 8 set the client from
        // destination 8. With all three at 0, both entities stay empty.
        if ((proxyClientGroupId == null) || (proxyClientGroupId == 0)) {
            if ((proxyClientId == null) || (proxyClientId == 0)) {
                if ((destinationServerId != null) && (destinationServerId != 0)){
                    destinationClient.setClientName(destinationServerName);
                    destinationClient.setClientId(destinationServerId);
                }
            } else {
                destinationClient.setClientName(proxyClientName);
                destinationClient.setClientId(proxyClientId);
            }
        } else {
            // When a group is chosen, destinationClient is left empty and proxyClientId is ignored
            // even if it was sent.
            destinationClientGroup.setClientGroupId(proxyClientGroupId);
            destinationClientGroup.setClientGroupName(proxyClientGroupName);
        }

        Integer from = cvUtil.parseDateTimeParam(fromTime);
        Integer to = cvUtil.parseDateTimeParam(toTime);

        // destinationServerName and destinationServerId are passed again separately, so the
        // service sees the destination server even when the proxy client or group took priority
        // above.
        return vmFullRestoreService.submitVmFullRestoreJob(sourceBackupSet, subclientId, parentSubclientId, powerOn, overwrite,
                (generateNewGuid == null) ? false : generateNewGuid,
                (reuseExistingVMClient == null) ? false : reuseExistingVMClient,
                (failover == null) ? false : failover,
                from, to, advRestoreOptions, destinationClient, destinationClientGroup, serverUser, serverPassword, serverHost,
                destinationServerName, destinationServerId, destinationInstanceId, (inPlaceRestore == null) ? false : inPlaceRestore,
                (restoreToDefaultHost == null) ? false : restoreToDefaultHost,
                transportMode, diskOption, destVendor, copyPrecedence, delayMigration, redirectWritesToDatastore, liveRecovery,
                useAllocationPolicyForRestore, allocationPolicy,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")),
                mediaAgent, isVcloudCredentials, modifiersToBeApplied
        );
    }

    /**
     * Starts an in-place full restore of the VM identified by vmGuid and returns the service's
     * String as plain text. The target VM name defaults to clientName.
     */
    @RequestHandlerMethod(url="vmFullRestoreInPlace.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String vmFullRestoreInPlace(@ReqParam String vmGuid,
                                       @ReqParam String clientName,
                                       @ReqParam(required = false) String destVM,
                                       @ReqParam(required = false) Boolean powerOn,
                                       @ReqParam(required = false) Boolean overwrite,
                                       @ReqParam(required = false) Boolean generateNewGuid,
                                       @ReqParam(required = false) Boolean reuseExistingVMClient,
                                       @ReqParam(required = false, defaultVal = "0") String toTime,
                                       @ReqParam(required = false) Integer copyPrecedence,
                                       @ReqParam(required = false) Integer mediaAgent
    ) {

        // A null or empty destVM falls back to clientName, so a request without destVM restores
        // onto the VM named by clientName.
        if (destVM == null || destVM.isEmpty()) {
            destVM = clientName;
        }

        // toTime defaults to "0" when absent, and that value is parsed by the same routine as
        // explicit times.
        Integer endTime = cvUtil.parseDateTimeParam(toTime);

        // Unlike vmFullRestore, powerOn, overwrite, generateNewGuid and reuseExistingVMClient are
        // passed as received and may be null. Any defaulting for them happens in the service.
        return vmFullRestoreService.submitVMFullInPlaceRestore(vmGuid, clientName, destVM, powerOn, overwrite, generateNewGuid,
                reuseExistingVMClient, endTime, copyPrecedence, mediaAgent,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")));
    }

    /**
     * Submits a disk-level VM restore and returns the service's int as plain text. When no proxy
     * client or group was chosen, the proxy defaults to the destination server; all other options
     * pass straight through to the service with the notify flag.
     */
    @RequestHandlerMethod(url="vmDiskLevelRestore.do", requestMethod= RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int vmDiskLevelRestore(@ReqParam Integer subclientId,
                                      @ReqParam Boolean overWrite,
                                      @ReqParam String fromTime,
                                      @ReqParam String toTime,
                                      @ReqParam(required = false) Integer destinationServerId,
                                      @ReqParam String destinationServerName,
                                      @ReqParam(required = false) Integer destinationInstanceId,
                                      @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<VMWAdvancedRestoreOptions> advRestoreOptions,
                                      @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> sourcePaths,
                                      @ReqParam(required = false, defaultVal = "root") String serverUser,
                                      @ReqParam(required = false, defaultVal = "") String serverPassword,
                                      @ReqParam(required = false) Integer proxyClientId,
                                      @ReqParam(required = false) String proxyClientName,
                                      @ReqParam(required = false) Integer proxyClientGroupId,
                                      @ReqParam(required = false) String proxyClientGroupName,
                                      @ReqParam(required = false, defaultVal = "AUTO") String transportMode,
                                      @ReqParam(required = false) Integer diskOption,
                                      @ReqParam(required = false) Integer copyPrecedence,
                                      @ReqParam(required = false) Boolean endUser,
                                      @ReqParam(required = false) Boolean isAttachToNewVM,
                                      @ReqParam(required = false) Boolean powerOn,
                                      @ReqParam(required = false, defaultVal = "false") Boolean isApplicationVendor,
                                      @ReqParam(required = false, defaultVal = "") String destinationPath,
                                      @ReqParam(required = false, defaultVal = "") String appUserName,
                                      @ReqParam(required = false, defaultVal = "") String appPassword,
                                      @ReqParam(required = false, defaultVal = "false") Boolean isInPlaceRestore,
                                      @ReqParam(required = false, defaultVal = "false") Boolean showDeletedItems,
                                      @ReqParam(required = false, defaultVal = "false") Boolean isFSRestore,
                                      @ReqParam(required = false) Integer mediaAgent
                                      ) {
        // Parsed before the proxy fallback, so a time format rejected by cvUtil stops the request
        // before any other work.
        Integer from = cvUtil.parseDateTimeParam(fromTime);
        Integer to = cvUtil.parseDateTimeParam(toTime);

        // Only when both the group id and the client id are missing or 0. Example: group 0, proxy
        // null and destination 12 named "esx1" set the proxy to 12/"esx1". A non-zero group keeps
        // the proxy client values untouched.
        if ((proxyClientGroupId == null || proxyClientGroupId == 0) && (proxyClientId == null || proxyClientId == 0)) {
            proxyClientName = destinationServerName;
            // destinationServerId is optional, so the fallback proxy id can itself be null.
            proxyClientId = destinationServerId;
        }

        // Both the proxy and the destination fields are passed. After the fallback they may carry
        // the same server, and the group id and name are forwarded even when zero or null.
        return vmDiskLevelRestoreService.submitRestoreJob(subclientId, sourcePaths, overWrite,
                from, to, serverUser, serverPassword, destinationServerName, advRestoreOptions,
                proxyClientId, proxyClientName, proxyClientGroupId, proxyClientGroupName,
                destinationServerId, destinationInstanceId, transportMode, diskOption, copyPrecedence, endUser,
                isAttachToNewVM, powerOn, isApplicationVendor, destinationPath, appUserName, appPassword,
                isInPlaceRestore, showDeletedItems, isFSRestore,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")),
                mediaAgent);
    }

    /**
     * Splits a comma-separated parameter into a new list, in order. Items are not trimmed, so "a,
     * b" yields "a" and " b".
     */
    private List<String> getSourceItems(String parameter) {
        List<String> parameters = new ArrayList<String>();
        // String.split drops trailing empty strings, so "a,b," yields [a, b]. A path that itself
        // contains a comma is split into separate items.
        String [] ps = parameter.split(",");
        for (String p: ps) {
            parameters.add(p);
        }
        return parameters;
    }

    /**
     * Submits a restore for any entity type from individual form parameters, most of them JSON
     * objects. The options go unchanged to restoreService.submitRestoreJob together with the
     * notify flag from the request header, and the service's int is returned as plain text.
     */
    @RequestHandlerMethod(url = "restoreForEntity.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int restoreForEntity(@ReqParam String entityType,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity genericEntity,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BrowseOption browseOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) RestoreDestination destination,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) RestoreCommonOptions commonOptions,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) CommonOption commonJobOptions,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> sourceItemsToRestore,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) RDSRestoreOptions rdsOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) DBDataMaskingOptions dmOptions,
                                @ReqParam String agentSpecificOptions,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) SharePointDBRestoreOption sharePointDBRestoreOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) SqlServerRstOption spSqlServerRstOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) SharePointDocRstOption sharePointDocRstOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) DistributedAppsRestoreOptions distributedAppsRestoreOptions,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) FileRstOption fileOption,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Impersonate impersonation,
                                @ReqParam(required = false, defaultVal = "false") Boolean isDecodePath,
                                @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) DbArchiveRestoreOptions dbArchiveRestoreOptions,
                                @ReqParam(required = false) String sourceDatabaseInfoPwd,
                                @ReqParam(required = false) String connectDetailsPwd,
                                @ReqParam(required = false, defaultVal = "0") Integer rpID,
                                @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) ACLAndStripLevelType aclAndStripLevelType,
                                @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) VolumeRestoreOption volumeRstOption,
                                @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) VirtualServerRestoreOption virtualServerRstOption,
                                @ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) CloudDBMigrationOptions cloudDBMigrationRstOption
                                ) {
        // The argument order here differs from the parameter order (agentSpecificOptions comes
        // before commonOptions). Keep it aligned with the service signature when adding options.
        return restoreService.submitRestoreJob(entityType, genericEntity, browseOption, destination, agentSpecificOptions,
                commonOptions, commonJobOptions, sourceItemsToRestore, rdsOption, dmOptions, sharePointDBRestoreOption, spSqlServerRstOption, sharePointDocRstOption,
                distributedAppsRestoreOptions, fileOption, impersonation, isDecodePath, dbArchiveRestoreOptions, sourceDatabaseInfoPwd, connectDetailsPwd, rpID,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")),
                aclAndStripLevelType, volumeRstOption, virtualServerRstOption, cloudDBMigrationRstOption);
    }

    @RequestHandlerMethod(url = "restoreForEntityUseRequestBody.do", requestMethod = RequestMethod.POST)
    @RespBody
    public int restoreForEntity(HttpServletRequest req) throws IOException {
        // Reads the request body, and any IOException from that read propagates out of the
        // handler. The fields copied below are passed unchanged, so null fields reach the service
        // as null.
        DbRestoreReqHolder holder = DbRestoreReqHolder.fromReq(req);
        String entityType = holder.entityType;
        GenericEntity genericEntity = holder.genericEntity;
        BrowseOption browseOption = holder.browseOption;
        RestoreDestination destination = holder.destination;
        RestoreCommonOptions commonOptions = holder.commonOptions;
        CommonOption commonJobOptions = holder.commonJobOptions;
        List<String> sourceItemsToRestore = holder.sourceItemsToRestore;
        RDSRestoreOptions rdsOption = holder.rdsOption;
        DBDataMaskingOptions dmOptions = holder.dmOptions;
        String agentSpecificOptions = holder.agentSpecificOptions;
        SharePointDBRestoreOption sharePointDBRestoreOption = holder.sharePointDBRestoreOption;
        SqlServerRstOption spSqlServerRstOption = holder.spSqlServerRstOption;
        SharePointDocRstOption sharePointDocRstOption = holder.sharePointDocRstOption;
        DistributedAppsRestoreOptions distributedAppsRestoreOptions = holder.distributedAppsRestoreOptions;
        FileRstOption fileOption = holder.fileOption;
        Impersonate impersonation = holder.impersonation;
        Boolean isDecodePath = holder.isDecodePath;
        DbArchiveRestoreOptions dbArchiveRestoreOptions = holder.dbArchiveRestoreOptions;
        String sourceDatabaseInfoPwd = holder.sourceDatabaseInfoPwd;
        String connectDetailsPwd = holder.connectDetailsPwd;
        Integer rpID = holder.rpID;
        ACLAndStripLevelType aclAndStripLevelType = holder.aclAndStripLevelType;
        VolumeRestoreOption volumeRstOption = holder.volumeRstOption;
        VirtualServerRestoreOption virtualServerRstOption = holder.virtualServerRstOption;
        CloudDBMigrationOptions cloudDBMigrationRstOption = holder.cloudDBMigrationRstOption;
        // The call mirrors the form-parameter version argument for argument, so both endpoints
        // behave the same for the same option values.
        return restoreService.submitRestoreJob(entityType, genericEntity, browseOption, destination, agentSpecificOptions,
                commonOptions, commonJobOptions, sourceItemsToRestore, rdsOption, dmOptions, sharePointDBRestoreOption, spSqlServerRstOption, sharePointDocRstOption,
                distributedAppsRestoreOptions, fileOption, impersonation, isDecodePath, dbArchiveRestoreOptions, sourceDatabaseInfoPwd, connectDetailsPwd, rpID,
                Boolean.TRUE.toString().equalsIgnoreCase(httpRequest.getHeader("notifyUserOnJobCompletion")),
                aclAndStripLevelType, volumeRstOption, virtualServerRstOption, cloudDBMigrationRstOption);
    }

    /**
     * Returns the restore destinations for a client and application. The flag picks the service
     * overload: the five-argument one when flag is present, the four-argument one otherwise.
     */
    @RequestHandlerMethod(url="getRestoreDestinations.do", requestMethod= RequestMethod.GET)
    @RespBody
    public List<GenericEntity> getRestoreDestinations(@ReqParam Integer clientId,
                                                      @ReqParam Integer applicationId,
                                                      @ReqParam(required = false) String instanceName,
                                                      @ReqParam(required = false) Integer instanceId,
                                                      @ReqParam(required = false) Integer flag
                                                      )
    {
        List<GenericEntity> entities = null;
        // Only presence matters for this choice; a flag of 0 still selects the five-argument
        // overload.
        if (flag != null){
            entities = restoreService.getRestoreDestinations(clientId, applicationId, instanceName, instanceId, flag);
        }else{
            entities = restoreService.getRestoreDestinations(clientId, applicationId, instanceName, instanceId);
        }
        return entities;
    }

    /**
     * Returns the storage policy copy precedence details. A missing backupsetId or subclientId
     * becomes 0 through defaultVal, so the service always receives two non-null Integers.
     */
    @RequestHandlerMethod(url ="getCopyPrecedenceDetails.do", requestMethod = RequestMethod.GET )
    @RespBody
    public GetStoragePolicyCopyPrecedenceResp getCopyPrecedenceDetails(
                                                      @ReqParam(required = false, defaultVal = "0") Integer backupsetId,
                                                      @ReqParam(required = false, defaultVal = "0") Integer subclientId) {

        return restoreService.getCopyPrecedenceDetails(backupsetId, subclientId);
    }

    /**
     * Returns the standby instances the service finds for the entity given as JSON.
     */
    @RequestHandlerMethod(url = "getStandbyInstances.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<GenericEntity> getStandbyInstances(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity entity) {
        return restoreService.getStandbyInstances(entity);
    }

    /**
     * Entity-based overload of the destination lookup. It takes one JSON entity instead of the
     * separate client and application ids used by getRestoreDestinations.
     */
    @RequestHandlerMethod(url="getRestoreDestinationsForEntity.do", requestMethod= RequestMethod.GET)
    @RespBody
    public List<GenericEntity> getRestoreDestinationsForEntity(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity entity)
    {
        return restoreService.getRestoreDestinations(entity);
    }

    /**
     * Submits a clone job. Unlike restoreForEntity it takes a CommonOption as commonOptions and a
     * passwordsInfo string, and it sends no notify flag; the service's int is returned as plain
     * text.
     */
    @RequestHandlerMethod(url = "submitCloneJob.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int submitCloneJob(
            @ReqParam String entityType,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity genericEntity,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BrowseOption browseOption,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) RestoreDestination destination,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CommonOption commonOptions,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> sourceItemsToRestore,
            @ReqParam String agentSpecificOptions,
            @ReqParam(required = false) String passwordsInfo,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) DBDataMaskingOptions dmOptions,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) Pattern pattern
    ) {
        // agentSpecificOptions is again moved ahead of commonOptions relative to the parameter
        // list, matching the service signature.
        return restoreService.submitCloneJob(entityType, genericEntity, browseOption, destination, agentSpecificOptions,
                commonOptions, sourceItemsToRestore, passwordsInfo, dmOptions, pattern);

    }

    /**
     * Submits a logical dump restore. The dump options arrive as the raw dbDumpOptionOptions
     * string, and the service's int is returned as plain text.
     */
    @RequestHandlerMethod(url = "submitLogicalDumpRestore.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int submitLogicalDumpRestore(
            @ReqParam String entityType,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity genericEntity,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BrowseOption browseOption,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) RestoreDestination destination,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CommonOption commonOptions,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> sourceItemsToRestore,
            @ReqParam String dbDumpOptionOptions
    ) {
        // The dump options string goes to the service in the position after destination, ahead of
        // commonOptions.
        return restoreService.submitLogicalDumpRestore(entityType, genericEntity, browseOption,
                destination, dbDumpOptionOptions, commonOptions, sourceItemsToRestore);
    }

    /**
     * Returns SQL restore options for the selected databases of an instance. restoreType and
     * pointInTime may be null and go through unparsed, unlike the date parameters of other
     * handlers.
     */
    @RequestHandlerMethod(url ="getSQLRestoreOptions.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetSQLRestoreOptionsResponse getSQLRestoreInstances(@ReqParam Integer instanceId,
                                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<SQLDatabaseInfo> sourceItems,
                                                               @ReqParam(required = false) String restoreType,
                                                               @ReqParam(required = false) String pointInTime) {
        return restoreService.getSQLRestoreOptions(instanceId, sourceItems, restoreType, pointInTime);
    }


    /**
     * Lists the VM sizes for the destination described in the request. The passed VMDestination is
     * changed to request only available sizes without VMs, and sizes are read from the first host
     * in the response.
     */
    @RequestHandlerMethod(url="getAzureVmSizeOptions.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<VMSizeInfo> getAzureVmSizeOptions(@ReqParamObject(required = true, validate = true, objectType = ReqParamObject.ObjectType.JSON) VMDestination vmDestination) {
        // Overwrites any browse type sent by the client, so this endpoint can only return sizes.
        vmDestination.setBrowseReqType(VMBrowseReqType.AVAILABLE_VM_SIZE);
        // VMs are excluded, since only host information is read from the response.
        vmDestination.setIncludeVms(false);
        VirtualMachineDestination response = serverService.getVMDestination(vmDestination);
        // An empty host list yields a new empty list instead of failing on get(0).
        if (response.getHostInfo().isEmpty()) {
            return new ArrayList<VMSizeInfo>();
        }
        // Only the first host is used; sizes listed for any further hosts are ignored.
        return response.getHostInfo().get(0).getVmSizes();
    }

    /**
     * Same pattern as getAzureVmSizeOptions, but it requests the supported disk encryption types
     * and reads them from the first host.
     */
    @RequestHandlerMethod(url="getAzureDiskEncryptionTypes.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<DiskEncryptionTypeInfo> getAzureDiskEncryptionTypes(@ReqParamObject(required = true, validate = true, objectType = ReqParamObject.ObjectType.JSON) VMDestination vmDestination) {
        // Forces the browse type, replacing whatever the client sent in the VMDestination.
        vmDestination.setBrowseReqType(VMBrowseReqType.DISK_ENCRYPTION_TYPES);
        vmDestination.setIncludeVms(false);
        VirtualMachineDestination response = serverService.getVMDestination(vmDestination);
        // No hosts gives an empty list, so the caller never receives null for this case.
        if (response.getHostInfo().isEmpty()) {
            return new ArrayList<DiskEncryptionTypeInfo>();
        }
        return response.getHostInfo().get(0).getSupportedDiskEncryptionTypeList();
    }

    /**
     * Same pattern again, requesting the volume encryption keys on the host and returning the
     * first host's key list.
     */
    @RequestHandlerMethod(url="getAzureDiskEncryptionSets.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<VolumeEncryptionKeyInfo> getAzureDiskEncryptionSets(@ReqParamObject(required = true, validate = true, objectType = ReqParamObject.ObjectType.JSON) VMDestination vmDestination) {
        // Forces the key browse type, so the same VMDestination shape serves all three lookups.
        vmDestination.setBrowseReqType(VMBrowseReqType.VOLUME_ENCRYPTION_KEYS_ON_HOST);
        vmDestination.setIncludeVms(false);
        VirtualMachineDestination response = serverService.getVMDestination(vmDestination);
        // No hosts gives a new empty list, matching the other two lookups.
        if (response.getHostInfo().isEmpty()) {
            return new ArrayList<VolumeEncryptionKeyInfo>();
        }
        return response.getHostInfo().get(0).getVolumeEncryptionKeyList();

    }

    /**
     * Passes the JSON VMOpReq straight to the virtualization submission and returns its int as
     * plain text.
     */
    @RequestHandlerMethod(url = "virtualizeMe.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int virtualizeMe(@ReqParamObject(required = true, objectType = ReqParamObject.ObjectType.JSON) VMOpReq request) {
        return restoreService.submitVirtualizationJob(request);
    }

    /**
     * Passes the request string unchanged to the service and returns the XML it builds as plain
     * text.
     */
    @RequestHandlerMethod(url = "getOneTouchRestoreXML.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getOneTouchRestoreXML(@ReqParam String request) {
        return restoreService.getOneTouchRestoreXML(request);
    }

    /**
     * Submits a live mount of a VM. Every parameter is required, and toTime arrives as an Integer
     * here, so unlike the restore handlers it is not parsed through cvUtil.
     */
    @RequestHandlerMethod(url = "liveMountVM.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public int liveMountVM(@ReqParam String vmName,
                           @ReqParam String destinationNetwork,
                           @ReqParam Integer clientId,
                           @ReqParam String clientName,
                           @ReqParam Integer replicationTargetId,
                           @ReqParam String replicationTargetName,
                           @ReqParam Integer copyPrecedence,
                           @ReqParam String hostName,
                           @ReqParam Integer serverId,
                           @ReqParam String serverName,
                           @ReqParam Integer expirationTimeInHours,
                           @ReqParam String networkOpts,
                           @ReqParam Integer toTime
                           ) {
        // All values go to the service unchanged. No notify flag is read for this job.
        return restoreService.submitVirtualManagementJob(vmName, destinationNetwork, clientId, clientName,
                        replicationTargetId, replicationTargetName, copyPrecedence, hostName, serverId, serverName,
                        expirationTimeInHours, networkOpts, toTime);
    }

    /**
     * Returns the VM tool status for one guest, identified by its GUID, pseudo-client id and
     * instance id, all of them required.
     */
    @RequestHandlerMethod(url = "vmToolStatusBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public VirtualGuestHost getVMToolStatus(@ReqParam(required = true) String vmGUID,
                                            @ReqParam(required = true) Integer pseudoClientId,
                                            @ReqParam(required = true) Integer instanceId
                                               ) {
        return restoreService.getVMToolStatus(vmGUID, pseudoClientId, instanceId);
    }

    /**
     * Asks the service whether the logical dump for the entity and items needs authentication. It
     * returns the answer as plain text.
     */
    @RequestHandlerMethod(url ="isPgDumpAuthentication.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public boolean isPgDumpAuthentication(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity genericEntity,
                                          @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<String> sourceItems, @ReqParam String toTime) {
        // Starts at 0 so a parse failure leaves a defined time instead of stopping the request.
        Integer to = 0;
        try {
            to = cvUtil.parseDateTimeParam(toTime);
        } catch (Exception e) {} // fall back to 0 when toTime can't be parsed
        // Receives the parsed time, or 0 when parsing threw, together with the entity and source
        // items as received.
        return restoreService.isPgDumpAuthentication(genericEntity, sourceItems, to);
    }


}
