/*
 * Takes a SharePoint restore request, looks up the source client's cached backup details from the
 * client, backupset and subclient ids in the request, and starts a restore job. It writes the new
 * job id back as JSON. The entry method wraps the worker so that any failure becomes an unchecked
 * exception. Whether the browse works at backupset level depends on configuration and on whether a
 * VM image is being browsed.
 */
package telnerex.web.restore;

import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.job.JobService;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;

import jakarta.inject.Inject;

import java.util.List;

@Deprecated
@MultiRequestHandler
public class SharepointRestoreHandler extends RestoreHandler {
    @Inject
    private RequestUtil reqUtil;


    /**
     * Registered for its URL but has an empty body, so a POST here writes nothing.
     */
    @RequestHandlerMethod(url = "doGetFsRestoreDestinationClientListForSharepoint", requestMethod = RequestMethod.POST)
    public void handleGetSharepointRestoreDestinationClientList() {
        //not implemented
    }

    @RequestHandlerMethod(url = "doSharepointRestore", requestMethod = RequestMethod.POST)
    public void handleInitiateSharepointRestore() {
        try {
            handleRestoreSharepoint(AppType.SHAREPOINT);
        } catch (Exception e) {
            // The worker's failures are rethrown wrapped in a RuntimeException, so this handler
            // method never declares checked exceptions.
            logger.error("Error initiating  exchange restore");
            throw new RuntimeException(e);
        }
    }

    public void handleRestoreSharepoint(AppType appType) throws Exception {
        String sourceClient = reqUtil.getRequiredParameter("clientName");
        Integer sourceClientId = reqUtil.getRequiredIntegerParameter("clientId");
        Integer backupsetId = reqUtil.getRequiredIntegerParameter("backupsetId");
        Integer subclientId = reqUtil.getRequiredIntegerParameter("subclientId");
        // The client, instance, backupset and subclient ids passed to the job come from the cached
        // info found by this key, while the client name is taken straight from the request.
        CciKey sourceKey = new SharepointCciKey(sourceClientId, backupsetId, subclientId);
        CachedClientInfo srcCci = ClientManager.getClientInfo(sourceKey);

        boolean restoreAllVersions = reqUtil.getCheckBoxParameter("restoreAllversions");
        String restoreSharepointOptions = reqUtil.getParameter("restoreSharepointOptions","");
        int clientId = srcCci.getClientId();
        // The inherited helper builds the file paths from the app type and the source client's
        // path delimiter.
        List<String> filePath = createFilePathsList(appType, srcCci.getOsDelim());
        int scId = srcCci.getSubclientId();
        int backupSetId = srcCci.getBackupsetId();
        int instanceId = srcCci.getInstanceId();
        String clientName = sourceClient;
        Long toTimeMs = reqUtil.getLongParameter("toTime", null);
        Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
        // Times arrive in milliseconds and are truncated to whole seconds, e.g. 90500 becomes 90.
        // An absent parameter stays null rather than becoming zero.
        Integer toTime = toTimeMs == null ? null : (int) (toTimeMs / 1000);
        Integer fromTime = fromTimeMs == null ? null : (int) (fromTimeMs / 1000);
        Integer id = JobService.INSTANCE.startRestoreForSharepoint(clientId, clientName, instanceId, backupSetId,
                scId, filePath, toTime, fromTime,restoreAllVersions,restoreSharepointOptions);
        Util.writeResponseAsJson(id);
    }

    @Override
    protected boolean isBackupSetRestore(AppType appType) {
        // Backupset-level browse applies only when the configuration enables it and the current
        // browse is not a VM image browse.
        return cvConfig.isUseSPBackupsetLevelBrowse() && !VMBrowseHelper.isVMImageBrowse();
    }

}
