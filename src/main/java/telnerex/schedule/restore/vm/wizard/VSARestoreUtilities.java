/*
 * Static helpers shared by the VM restore wizard. Most of them classify a restore from the task's
 * VolumeLevelRestoreType or from the source and destination vendors held in VSARestoreInfo. The
 * others call the server synchronously through XMLServerObject to fetch cloud power-management
 * info, a store name or VM status, or they resolve clients through ClientsNode and DataService.
 * Server failures print a stack trace or show an error dialog, and the call then returns a
 * fallback: nothing, "", null or an empty VMStatusInfo.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CloudVMPowerManagementInfo;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.App.VMStatusInfoOfClientReqest;
import telnerex.msgs.App.VMStatusInfoResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GetCloudVMManagementInfoReq;
import telnerex.msgs.EVGui.GetCloudVMManagementInfoResp;
import telnerex.msgs.EVGui.RPStoreLibraryInfo;
import telnerex.msgs.EVGui.RPStoreLibraryReq;
import telnerex.msgs.EVGui.RPStoreLibraryResp;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;

public final class VSARestoreUtilities {
    /**
     * Power status that showProxyPowerManagementMessage treats as running; any other status, when
     * power management is enabled, triggers its info message.
     */
    public static final int POWER_STATUS_VM_RUNNING = 0x3;

    /**
     * clientNode must be a ClientNode when it is not null, because it is cast to ClientNode to get
     * the host id.
     */
    public static void showProxyPowerManagementMessage(CVTask task, VSVendor vsVendorType, Object clientNode) {
        boolean isVolumeNone = task.getRestoreOptions().getVolumeRstOption().
                                                 getVolumeLevelRestoreType() == VolumeLevelRestoreType.NONE;
        // Because && binds tighter than ||, this returns early in three cases: the node is null;
        // the vendor is not AMAZON, AZURE_STACK, AZURE_V2, VMW or VCLOUD; or the task is none of
        // disk attach, VM or instant VM, NONE volume type and replication. For example, VMW with a
        // VMDK_FILES non-replication restore returns here without any server call.
        if ((clientNode == null) ||
          (vsVendorType != VSVendor.AMAZON) && (vsVendorType != VSVendor.AZURE_STACK) && 
            (vsVendorType != VSVendor.AZURE_V2) && (vsVendorType != VSVendor.VMW) && 
            (vsVendorType != VSVendor.VCLOUD) ||
          !VSARestoreUtilities.isDiskAttachRestore(task) && !VSARestoreUtilities.isVMRestore(task) &&
            !isVolumeNone && !RestoreTaskUtil.isReplicationTask(task)) {
            return;
        }
        Object managementInfoResp = null;
        GetCloudVMManagementInfoReq request = new GetCloudVMManagementInfoReq();
        request.setHostId(((ClientNode) clientNode).getClient().getId());

        // A RemoteException is only printed; the response then stays null, the instanceof test
        // below fails, and no message is shown.
        try {
            managementInfoResp = XMLServerObject.getInstance(task.getContext()).
                                     requestServer(request);
        } catch (RemoteException e2) {

            e2.printStackTrace();
        }
        if (!(managementInfoResp instanceof GetCloudVMManagementInfoResp)) {
            return;
        }
        CloudVMPowerManagementInfo powerManagementInfo = ((GetCloudVMManagementInfoResp) managementInfoResp)
                .getPowerManagementInfo();

        // A message appears only when power management is on and the VM is not in the running
        // status. The NONE volume type gets the destination wording, and every other type gets the
        // proxy wording, both under the same title.
        if (powerManagementInfo.getIsPowerManagementEnabled() && 
              (powerManagementInfo.getPowerStatus() != POWER_STATUS_VM_RUNNING)) {
            if (isVolumeNone) {
                Utilities.showInfoMessage(IdasStringBank.VSA_Destination_Power_Management_Enabled_Message.getI18n(), 
                  IdasStringBank.VSA_Proxy_Power_Management_Message_Title.getI18n());
            } else {
                Utilities.showInfoMessage(IdasStringBank.VSA_Proxy_Power_Management_Enabled_Message.getI18n(), 
                  IdasStringBank.VSA_Proxy_Power_Management_Message_Title.getI18n());
            }
        }
    }

    /**
     * A resubmitted job counts as an edit just as an opened one does.
     */
    public static boolean isEditTask(VSARestoreInfo restoreOption) {
        return restoreOption.getTask().isResubmitJob() || restoreOption.getTask().isEditing();
    }

    /**
     * Any difference between the source and destination vendor counts as a conversion; the helpers
     * below narrow it to one destination vendor.
     */
    public static boolean isVMConversion(VSARestoreInfo restoreOption) {
        return (restoreOption.getSourceVendor() != restoreOption.getDestVendor());
    }

    public static boolean isHypervConversion(VSARestoreInfo restoreOption) {
        return isVMConversion(restoreOption) && (restoreOption.getDestVendor() == VSVendor.MICROSOFT);
    }

    public static boolean isAmazonConversion(VSARestoreInfo restoreOption) {
        return isVMConversion(restoreOption) && (restoreOption.getDestVendor() == VSVendor.AMAZON);
    }

    /**
     * Requires both vendors to be MICROSOFT, so it can never be true at the same time as
     * isHypervConversion.
     */
    public static boolean isHypervToHypervRestore(VSARestoreInfo restoreOption) {
        return (restoreOption.getSourceVendor() == VSVendor.MICROSOFT) && (restoreOption.getDestVendor() == VSVendor.MICROSOFT);

    }

    /**
     * Counts both VIRTUAL_MACHINE and INSTANT_VM as a VM restore; the CVTask overload below makes
     * the same test directly on a task.
     */
    public static boolean isVMRestore(VSARestoreInfo restoreOption) {
        return ((restoreOption.getTask().getRestoreOptions().getVolumeRstOption().
                                           getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) || 
                 isInstantVMRestore(restoreOption));
    }

    public static boolean isVMRestore(CVTask task) {
        return ((task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) || 
                 (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM));
    }

    public static boolean isInstantVMRestore(VSARestoreInfo restoreOption) {
        return ((restoreOption.getTask().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM));
    }

    /**
     * Same DISK_ATTACH test as isDiskAttachRestore, but read through the restore info's task.
     */
    public static boolean isDiskRestore(VSARestoreInfo restoreOption) {
        return ((restoreOption.getTask().getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH));
    }

    public static boolean isVMFilesRestore(VSARestoreInfo restoreOption) {
        return ((restoreOption.getTask().getRestoreOptions().getVolumeRstOption().
                                           getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES));
    }

    public static boolean isVMFilesRestore(CVTask task) {
        return ((task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES));
    }

    public static boolean isDiskAttachRestore(CVTask task) {
        return ((task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH));
    }

    /**
     * An ID of zero or less returns "" without contacting the server. A GenericResp with a
     * non-zero error code, a response of another type, a null library or any exception also gives
     * "", so callers cannot tell a failure from an empty name.
     */
    public static String getRPStoreName(final IContext context, int rpStoreId) {
        try {
            if (rpStoreId <= 0) {
                return "";
            }
            RPStoreLibraryInfo lib = new RPStoreLibraryInfo();
            lib.setRpStoreId(rpStoreId);

            RPStoreLibraryReq storeLibReq = new RPStoreLibraryReq();
            storeLibReq.setRpLibrary(lib);
            storeLibReq.setOpType(8);

            Object resp = XMLServerObject.getInstance(context).requestServer(storeLibReq);
            if ((resp instanceof GenericResp) && ((GenericResp) resp).getErrorCode() != 0) {
                return "";
            }

            if (!(resp instanceof RPStoreLibraryResp) ||
                   ((RPStoreLibraryResp) resp).getRpLibrary() == null) {
                return "";
            }
            return ((RPStoreLibraryResp) resp).getStorageLibrary().getLibraryName();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Returns true only when a known, browse-capable client has a non-zero VSA subclient ID that
     * the data service cannot resolve, including when the data service itself is null. For
     * example, client 12 with subclient 40 that getClient does not find gives true. An ID of 0, an
     * unknown client, a client without browse support, a subclient ID of 0 or a resolved subclient
     * all give false.
     */
    public static boolean isEndUserForVSA(int clientId, IContext context) {
        if (clientId == 0) {
            return false;
        }
        ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
        if ((client != null) && (client.isBrowseSupported())) {
            int subClientId = client.getVMStatusInfo().getVsaSubClientEntity().getClientId();
            if (subClientId == 0) {
                return false;
            }
            IDataService dataService = DataService.getInstance(context).getDataService();
            Client subClient = null;
            if (dataService != null) {
                subClient = (Client) dataService.getClient(subClientId);
            }
            if (subClient == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks each level with the false-argument getters before reading through the no-argument
     * ones. Any missing task, restore options, browse option or backupset gives 0.
     */
    public static int getBrowseVMClientId(CVTask task) {
        if (task != null && (task.getRestoreOptions() != null) && 
             ((task.getRestoreOptions().getBrowseOption(false) != null) && 
                (task.getRestoreOptions().getBrowseOption().getBackupset(false) != null))) {
            return task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
        }

        return 0;
    }

    /**
     * On RemoteException this shows an error dialog and returns null. Otherwise it returns the
     * first entry of the response list, or the freshly built empty VMStatusInfo when the response
     * is of another type or the list is empty, so callers must handle both null and the empty
     * default.
     */
    public static VMStatusInfo getVMStatusInfoForClient(int clientId, final IContext context) {
        VMStatusInfo vmStatusInfo = new VMStatusInfo();
        VMStatusInfoOfClientReqest request = new VMStatusInfoOfClientReqest();
        ClientEntity client = new ClientEntity();
        client.setClientId(clientId);
        request.setClient(client);

        Object response = null;
        try {
            response = XMLServerObject.getInstance(context).requestSPFromServer(request);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(BaseFrame.instance(), 
              e.getMessage());
            return null;
        }

        if (response instanceof VMStatusInfoResp && ((VMStatusInfoResp) response).getVmStatusInfoList().size() > 0) {
            vmStatusInfo = ((VMStatusInfoResp) response).getVmStatusInfoList().get(0);
        }
        return vmStatusInfo;

    }
}
