/*
 * Builds and submits a job that restores individual files from a virtual machine backup. The
 * public entry method only forwards to a private builder. The builder gets a base task request
 * from restoreUtil and fills in the restore options of the first subtask: source items,
 * destination path, a volume restore type chosen by vendor, optional credentials with
 * impersonation, and the destination instance's host and user. It then submits the request. For
 * the MICROSOFT vendor it also copies a snap-to-tape proxy from the parent subclient into the
 * media options.
 */
package telnerex.web.browse;

import telnerex.msgs.web.App.SnapCopyInfo;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeLevelRestoreType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.entity.EntityService;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VmFileRestoreService {
	@Inject
	RestoreServiceUtil restoreUtil;
	@Inject
	ServerService serverService;
	@Inject
	EntityService entityService;
	@Inject
	CVUtil cvUtil;

	/**
	 * Passes every argument unchanged to the private builder and returns its result.
	 */
	public int submitFileRestoreJob(Integer subclientId, Integer parentSubclientId, String destinationPath, List<String> sourceItems, boolean overwrite,
										Integer fromTime, Integer toTime, String userName, String password, String sourceServerName, ClientEntity destinationServer, VSVendor vendor, Integer instanceId, Integer copyPrecedence, boolean notifyUser, int mediaAgent) {

		return submitVmFileLevelRestoreJob(subclientId, parentSubclientId, destinationPath, sourceItems, overwrite, fromTime, toTime,
				userName, password, sourceServerName, destinationServer, vendor, instanceId, copyPrecedence, notifyUser, mediaAgent);
	}

    /**
     * Does nothing when subclientId is 0. Otherwise, if snap backup and a separate snap-to-tape
     * proxy are both enabled, it copies only the proxy's id and name into a new ClientEntity on
     * the media options.
     */
    public void setProxyForSnapClientsInRestoreRequest(RestoreOption rstOptions, int subclientId) {
        if (subclientId == 0) {
            return;
        }
        // Any exception during the lookup or copy is caught and ignored, so the request goes on
        // without a proxy setting.
        try {
            SubClientInfo subclientInfo = entityService.getSubclientForId(subclientId);
            if (subclientInfo.getCommonProperties().getSnapCopyInfo(false) != null && subclientInfo.getCommonProperties().getSnapCopyInfo(false).getIsSnapBackupEnabled()) {
                SnapCopyInfo snapCopyInfo = subclientInfo.getCommonProperties().getSnapCopyInfo(false);
                if (snapCopyInfo != null && snapCopyInfo.getUseSeparateProxyForSnapToTape(false)) { // set proxy
                    ClientEntity snapProxyToUse = snapCopyInfo.getSeparateProxyForSnapToTape(false);
                	if(snapProxyToUse != null) {   // null check for the proxy
                    ClientEntity proxyForSnapClients = new ClientEntity();
                    proxyForSnapClients.setClientId(snapProxyToUse.getClientId());
                    proxyForSnapClients.setClientName(snapProxyToUse.getClientName());
                    rstOptions.getBrowseOption().getMediaOption().setProxyForSnapClients(proxyForSnapClients);
                	}
                }
            }
        } catch (Exception e) {
        }

    }

	private int submitVmFileLevelRestoreJob(Integer subclientId, Integer parentSubclientId, String destinationPath,
			List<String> sourceItems, boolean overwrite, Integer fromTime, Integer toTime, String userName, String password,
			String sourceServerName, ClientEntity destinationClient, VSVendor vendor, Integer instanceId, Integer copyPrecedence, boolean notifyUser, int mediaAgent) {

		boolean isVcloudCredentials = true;

		// The isVcloudCredentials value passed here is always true.
		CreateTaskReq req = restoreUtil.createVmRestoreTaskRequest(subclientId, destinationClient, null, null, overwrite, fromTime, toTime, false,
				copyPrecedence, null, null, null, false, mediaAgent, isVcloudCredentials, null);
		// Reads options from subtask index 0, so the request from createVmRestoreTaskRequest must
		// contain at least one subtask.
		RestoreOption rstOptions = req.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions();
		FileRstOption fileOption = new FileRstOption();
		req.getTaskInfo().getSubTasks().get(0).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

		fileOption.setSourceItem(sourceItems);
		rstOptions.setFileOption(fileOption);
		rstOptions.getDestination().setDestPath(CVCoreUtil.createList(destinationPath));

		VirtualServerRestoreOption vstOption = rstOptions.getVirtualServerRstOption();
		vstOption.setIsDiskBrowse(false);

		DiskLevelVMRestoreOption diskLevelVMRestoreOption = rstOptions.getVirtualServerRstOption().getDiskLevelVMRestoreOption();
		// VMW sets the source server as the ESX server and uses VMDK_FILES. AMAZON also uses
		// VMDK_FILES. Every other vendor, MICROSOFT included, gets VIRTUAL_HARD_DISKS.
		if (vendor == VSVendor.VMW) {
			diskLevelVMRestoreOption.setEsxServerName(sourceServerName);
			diskLevelVMRestoreOption.setUseVcloudCredentials(true);
			rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VMDK_FILES);

		} else if (vendor == VSVendor.AMAZON) {
			rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VMDK_FILES);
		} else {
			rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_HARD_DISKS);
		}
        //check for snap clients and update proxy accordingly
        if (vendor == VSVendor.MICROSOFT) {
            // Passes parentSubclientId, not subclientId. It is unboxed to int here, so it must be
            // non-null, and a value of 0 skips the proxy lookup.
            setProxyForSnapClientsInRestoreRequest(rstOptions, parentSubclientId);
        }
		// if username is provided, add the username and password
		if (userName != null && !userName.isEmpty()) {
			// One UserPassword object serves as both the disk-level credentials and the
			// impersonation user. The password is set only when it is non-empty, using
			// String.getBytes with the platform default charset.
			UserPassword userPassword = new UserPassword();
			userPassword.setUserName(userName);
			if (password != null && !password.isEmpty()) {
				userPassword.setPassword(password.getBytes());
			}
			diskLevelVMRestoreOption.setUserPassword(userPassword);
			// Set Impersonation for the password.
			rstOptions.getImpersonation().setUseImpersonation(true);
			rstOptions.getImpersonation().setUser(userPassword);
		}
		// This runs after the earlier setIsDiskBrowse(false), so the request is always submitted
		// with disk browse set to true.
		rstOptions.getVirtualServerRstOption().setIsDiskBrowse(true);
		// The overwrite flag is also passed to createVmRestoreTaskRequest, so it reaches the
		// request in both places.
		diskLevelVMRestoreOption.setPassUnconditionalOverride(overwrite);

		// set the host and user name from the destination instance
		Integer destinationInstanceId = instanceId;

		// A null or 0 instanceId skips the lookup, and any values set above are kept.
		if (destinationInstanceId != null && destinationInstanceId != 0) {
			ApplicationProp applicationProp = serverService.getAppPropertiesForInstance(destinationInstanceId);
			if (applicationProp != null) {
				String user = applicationProp.getVirtualServerInfo().getVcPassword().getUserName();
				String hostName = applicationProp.getVirtualServerInfo().getHostName();
				// A non-empty instance host name replaces the ESX server name taken from
				// sourceServerName. For example, with VMW, a sourceServerName of "esxA" and an
				// instance host of "vc1", the request ends up with "vc1".
				if (!StringUtils.isEmpty(hostName)) {
					vstOption.getVCenterInstance().setClientName(applicationProp.getVirtualServerInfo().getHostName());
					diskLevelVMRestoreOption.setEsxServerName(applicationProp.getVirtualServerInfo().getHostName());
				}

				// A non-empty instance user replaces the disk-level credentials set from userName,
				// and the new object has no password. Impersonation still keeps the earlier
				// object.
				if (!StringUtils.isEmpty(user)) {
					UserPassword userPassword = new UserPassword();
					userPassword.setUserName(user);
					diskLevelVMRestoreOption.setUserPassword(userPassword);
				}
			}
		}

		// Returns whatever int submitRestoreJob returns for the finished request.
		return restoreUtil.submitRestoreJob(req);
	}
}
