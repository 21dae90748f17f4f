/*
 * Builds and submits a disk-level VM restore job. It asks RestoreServiceUtil for a base VM restore
 * task request, then fills the first sub-task's restore options with the source items, destination
 * path, transport mode, disk provisioning, credentials and the merged advanced restore options. A
 * missing destination instance id is looked up from the destination server through ServerService.
 * Once an instance id is known, that instance's application properties may override the host name
 * and user set earlier. The finished request goes back to RestoreServiceUtil for submission, and
 * its returned int is passed through.
 */
package telnerex.web.browse;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.App.TransportModeForVMWare;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.DiskOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.VMBrowsePathNode;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VmWareTransportMode;
import telnerex.msgs.web.TMMsg.VolumeLevelRestoreType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VmDiskLevelRestoreService{
	
	@Inject
	RestoreServiceUtil restoreUtil;
	
	@Inject
	ServerService serverService;
	@Inject
    CVUtil cvUtil;
	
	/**
	 * Callers must pass at least one source item and at least one advanced restore option whose
	 * first element has at least one disk, because the first element of each is read without a
	 * size check. transportMode must be a constant name of TransportModeForVMWare.
	 * isApplicationVendor is a Boolean that is unboxed, so it must not be null.
	 */
	public int submitRestoreJob(Integer subclientId, List < String > sourceItems, boolean overwrite, Integer fromTime, Integer toTime,
			String userName, String password, String destinationServerName, List < VMWAdvancedRestoreOptions > advRestoreOptions,
			Integer proxyClientId, String proxyClientName, Integer proxyClientGroupId, String proxyClientGroupName, Integer destinationServerId, Integer destinationInstanceId,
			String transportMode, Integer diskProvision, Integer copyPrecedence, Boolean endUser, Boolean isAttachToNewVM, Boolean powerOn, Boolean isApplicationVendor, String destinationPath, String appUserName, String appPassword, boolean isInPlaceRestore, boolean showDeletedItems, boolean isFSRestore, boolean notifyUser, int mediaAgent) {
		ClientEntity e = new ClientEntity();
		e.setClientId(proxyClientId);
		e.setClientName(proxyClientName);
		ClientGroupEntity g = new ClientGroupEntity();
		g.setClientGroupId(proxyClientGroupId);
		g.setClientGroupName(proxyClientGroupName);
		boolean isVcloudCredentials = true;
		CreateTaskReq req = restoreUtil.createVmRestoreTaskRequest(subclientId, e, g, null, overwrite, fromTime, toTime,
		    isInPlaceRestore, copyPrecedence, null, null, null, showDeletedItems, mediaAgent,isVcloudCredentials,null);
		
		( (SubTaskInfo) req.getTaskInfo().getSubTasks().get(0)).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);
		
		// All options are written into the first sub-task of the base request, which must already
		// hold its options, destination and virtual-server restore objects.
		RestoreOption rstOptions = ( (SubTaskInfo) req.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions();
		FileRstOption fileOption = new FileRstOption();
		fileOption.setSourceItem(sourceItems);
		rstOptions.getDestination().setDestPath(CVCoreUtil.createList(destinationPath));
		rstOptions.setFileOption(fileOption);
		VirtualServerRestoreOption vstOption = rstOptions.getVirtualServerRstOption();
		vstOption.setIsDiskBrowse(true);
		if (isAttachToNewVM != null) {
			vstOption.setIsAttachToNewVM(isAttachToNewVM);
		}
		
		// The string maps in two steps: valueOf resolves it to a TransportModeForVMWare constant,
		// and that constant's enum value selects the VmWareTransportMode. An unknown name throws
		// here, before anything is submitted.
		VmWareTransportMode transMode = (VmWareTransportMode) EnumUtil.getEnum(VmWareTransportMode.class, TransportModeForVMWare.valueOf(transportMode).getEnumValue());
		
		DiskLevelVMRestoreOption diskRestoreOption = vstOption.getDiskLevelVMRestoreOption();
		if (diskProvision != null) {
			DiskOption diskOption = (DiskOption) EnumUtil.getEnum(DiskOption.class, diskProvision);
			diskRestoreOption.setDiskOption(diskOption);
		}
		
		diskRestoreOption.setTransportMode(transMode);
		diskRestoreOption.setEsxServerName(destinationServerName);
		diskRestoreOption.setPassUnconditionalOverride(overwrite);
		if (powerOn != null) {
			diskRestoreOption.setPowerOnVmAfterRestore(powerOn);
		}
		diskRestoreOption.setUseVcloudCredentials(true);
		if (endUser != null) {
			diskRestoreOption.setEndUserVMRestore(endUser);
		}
		// isApplicationVendor picks which credential pair is sent: the VM user when false, the
		// application user when true. An empty user name for the chosen side leaves no credentials
		// set here.
		if (!cvUtil.isNullOrEmpty(userName) && !isApplicationVendor) {
			UserPassword userPassword = new UserPassword();
			userPassword.setUserName(userName);
			userPassword.setPassword(password.getBytes());
			diskRestoreOption.setUserPassword(userPassword);
		}
		
		if (!cvUtil.isNullOrEmpty(appUserName) && isApplicationVendor) {
			UserPassword userPassword = new UserPassword();
			userPassword.setUserName(appUserName);
			userPassword.setPassword(appPassword.getBytes());
			diskRestoreOption.setUserPassword(userPassword);
		}
		
		// Merge the disks of all advanced restore options into the first one
		VMWAdvancedRestoreOptions advRestoreOption = advRestoreOptions.get(0);
		// Example: with three options holding 2, 1 and 3 disks, the first option's disk list ends
		// with 6 entries, and only that option is sent.
		for (int i = 1; i < advRestoreOptions.size(); i++) {
			advRestoreOption.getDisks().addAll(advRestoreOptions.get(i).getDisks());
		}
		
		List < VMWAdvancedRestoreOptions > advRestoreOptionsNew = new ArrayList < VMWAdvancedRestoreOptions > ();
		advRestoreOptionsNew.add(advRestoreOption);
		diskRestoreOption.setAdvancedRestoreOptions(advRestoreOptionsNew);
		
		// One browse-path node ties the first source item to the datastore of the first merged
		// disk and to the VM datastore and GUID of the first option.
		VMBrowsePathNode node = new VMBrowsePathNode();
      node.setBrowsePath(sourceItems.get(0));
      node.setDatastore(advRestoreOption.getDisks().get(0).getDatastore());
      node.setVmDataStore(advRestoreOption.getDatastore());
      node.setVmGUID(advRestoreOption.getGuid());
      
      ((SubTaskInfo) req.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes().add(node);
		// A missing or zero instance id is resolved from the destination server. A null lookup
		// result yields 0, and a thrown exception leaves the passed value unchanged.
		if ( (destinationInstanceId == null || destinationInstanceId == 0) && destinationServerId != null && destinationServerId != 0) {
			try {
				InstanceEntity instance = null;
				instance = serverService.getInstanceProperties(destinationServerId);
				destinationInstanceId = (instance == null) ? 0 : (int) instance.getInstanceId();
			} catch(Exception ex) {}
		}
		vstOption.getVCenterInstance().setInstanceId(destinationInstanceId);
		vstOption.getVCenterInstance().setClientId(destinationServerId);
		vstOption.getVCenterInstance().setClientName(destinationServerName);
		vstOption.getVCenterInstance().setApplicationId(106);
		vstOption.getVCenterInstance().setClientId(destinationServerId);
		vstOption.getVCenterInstance().setClientName(destinationServerName);
		
		// RESTORE_AS_FILE is chosen only when isApplicationVendor and isFSRestore are both true;
		// every other combination attaches the disks.
		if (isApplicationVendor && isFSRestore) {
			rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.RESTORE_AS_FILE);
		} else {
			rstOptions.getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.DISK_ATTACH);
		}
		
		// Instance properties take precedence over the caller's values. A non-empty host name
		// replaces both the vCenter client name and the ESX server name. A non-empty vCenter user
		// replaces any credentials set above with a user name that has no password.
		if(destinationInstanceId != null && destinationInstanceId != 0) {
			ApplicationProp applicationProp = serverService.getAppPropertiesForInstance(destinationInstanceId);
	
			if(applicationProp != null) {
				String user = applicationProp.getVirtualServerInfo().getVcPassword().getUserName();
				String hostName = applicationProp.getVirtualServerInfo().getHostName();
				if(!StringUtils.isEmpty(hostName)) {
					vstOption.getVCenterInstance().setClientName(applicationProp.getVirtualServerInfo().getHostName());
					diskRestoreOption.setEsxServerName(applicationProp.getVirtualServerInfo().getHostName());
				}
				if(!StringUtils.isEmpty(user)) {
					UserPassword userPassword = new UserPassword();
					userPassword.setUserName(user);
					diskRestoreOption.setUserPassword(userPassword);
				}
			}
		}
		return restoreUtil.submitRestoreJob(req);
	}
	
	
	
}
