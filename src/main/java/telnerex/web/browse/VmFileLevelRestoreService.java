/*
 * Builds and submits restore jobs for files inside virtual machines. The VMware and Hyper-V entry
 * points both funnel into one private method. That method asks RestoreServiceUtil for a base task
 * request and fills its file-level VM option with guest and server credentials, impersonation, the
 * server name and the destination VM. For the Microsoft vendor it then refines the VM name and
 * server name from inventory JSON or from VmService. A separate entry point restores to a
 * file-system client and sets only file, destination, impersonation and ACL options. Every path
 * ends in RestoreServiceUtil.submitRestoreJob and returns its int.
 */
package telnerex.web.browse;

import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.FileLevelVMRestoreOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;
import telnerex.web.model.ACLAndStripLevelType;
import telnerex.web.vsa.ServerService;
import telnerex.web.vsa.VmService;
import telnerex.web.vsa.model.VsaInventoryItem;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VmFileLevelRestoreService {
   
   private static Logger logger = LoggerFactory.getLogger(VmFileLevelRestoreService.class);

	@Inject
	RestoreServiceUtil restoreUtil;
	
	@Inject
   ServerService serverService;
	
	@Inject
	VmService vmService;
	
	/**
	 * The proxy is wrapped in a ClientEntity only for a non-null, non-zero id; otherwise the
	 * destination client is null. userName and password are passed twice, as guest credentials and
	 * as impersonation credentials, so impersonation uses the guest login.
	 */
	public int submitVMWareFileLevelRestoreJob(Integer subclientId, String destinationPath, List<String> sourceItems, boolean overwrite,
			Integer fromTime, Integer toTime, String userName, String password,
			String sourceServerName,String destinationVmGuid, String serverUser, String serverPassword,
			Integer proxyClientId, String proxyclientName, Integer destinationServerId, 
			Integer destinationInstanceId, String vendor, String vsaInventory, Integer copyPrecedence, String vmHost, String destinationVmName,
			List<BrowsePath> browsePaths, boolean notifyUser, boolean impersonateUser, int mediaAgent, ACLAndStripLevelType aclAndStripLevelType) {
	   ClientEntity e=null;
		if(proxyClientId != null && proxyClientId != 0) {
		   e = new ClientEntity();
		   e.setClientId(proxyClientId);
		   e.setClientName(proxyclientName);
		}
		return submitVmFileLevelRestoreJob(subclientId,destinationPath, sourceItems, overwrite, fromTime, toTime, userName, password, sourceServerName, e,
		       destinationVmGuid, serverUser, serverPassword,userName,password,
           destinationServerId, destinationInstanceId, vendor,vsaInventory, copyPrecedence,vmHost,destinationVmName, browsePaths, notifyUser, impersonateUser, mediaAgent, aclAndStripLevelType);
	}
	 
	/**
	 * The MICROSOFT vendor is passed with no inventory, VM GUID, server ids or browse paths, and
	 * with impersonateUser false. The private method therefore always takes its VmService branch
	 * with a null GUID, skips the vCenter instance block and turns impersonation off. serverUser
	 * and serverPassword arrive in the impersonation slots, while the server credential slots are
	 * null.
	 */
	public int submitHyperVFileLevelRestoreJob(Integer subclientId, String destinationPath, List<String> sourceItems, boolean overwrite,
			Integer fromTime, Integer toTime, String userName, String password,
			String sourceServerName, ClientEntity destinationServer, String serverUser, String serverPassword, Integer copyPrecedence, boolean notifyUser, int mediaAgent) {

		return submitVmFileLevelRestoreJob(subclientId,destinationPath, sourceItems, overwrite, fromTime, toTime, userName, password, sourceServerName, destinationServer,
		        null,null, null, serverUser, serverPassword,null,null, VSVendor.MICROSOFT.toString(),null, copyPrecedence,null,null,null, notifyUser, false, mediaAgent, null);
	}

	/**
	 * The file-system client becomes the destination entity of the base request, and the
	 * virtual-server user password is cleared. Impersonation is turned on whenever a user is
	 * given, so impersonationPassword must be non-null whenever impersonationUser is.
	 */
	public int submitVmwareFSClientRestoreJob(Integer subclientId, String destinationPath, List<String> sourceItems, boolean overwrite,
											  Integer fromTime, Integer toTime, String impersonationUser, String impersonationPassword,
											  Integer fsClientId, String fsClientName, Integer copyPrecedence,
                                              ACLAndStripLevelType aclAndStripLevelType, List<BrowsePath> browsePaths, boolean notifyUser, int mediaAgent) {
		ClientEntity destinationClient = new ClientEntity();
		destinationClient.setClientId(fsClientId);
		destinationClient.setClientName(fsClientName);
        boolean isVcloudCredentials = true;
		CreateTaskReq req = restoreUtil.createVmRestoreTaskRequest(subclientId, destinationClient, null, null, overwrite, fromTime, toTime, false,
                copyPrecedence, null, null, browsePaths, false, mediaAgent, isVcloudCredentials,null);

        ((SubTaskInfo)req.getTaskInfo().getSubTasks().get(0)).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

        RestoreOption rstOptions = ((SubTaskInfo)req.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions();
        FileRstOption fileOption = new FileRstOption();
		fileOption.setSourceItem(sourceItems);
		rstOptions.setFileOption(fileOption);

        rstOptions.getDestination().setDestPath(CVCoreUtil.createList(destinationPath));

        if(impersonationUser != null){
            rstOptions.getImpersonation().setUseImpersonation(true);
            UserPassword userPassword = new UserPassword();
            userPassword.setUserName(impersonationUser);
            userPassword.setPassword(impersonationPassword.getBytes());
            rstOptions.getImpersonation().setUser(userPassword);
        }

        rstOptions.getVirtualServerRstOption().setIsFileBrowse(true);
        rstOptions.getVirtualServerRstOption().setUserPassword(null);

        // DATA_ONLY also switches off ACL restore in the common options. When a strip-level type
        // is set, PRESERVE_LEVEL copies the preserve level and REMOVE_LEVEL copies the strip
        // level; any other type only records the type itself.
        if(aclAndStripLevelType != null) {
            rstOptions.setRestoreACLsType(aclAndStripLevelType.getRestoreACLsType());
            if (rstOptions.getRestoreACLsType().equals(RestoreACLsType.DATA_ONLY)) {
                rstOptions.getCommonOptions().setRestoreACLs(false);
            }

            if(aclAndStripLevelType.getStripLevelType() != null) {
                rstOptions.getCommonOptions().setStripLevelType(aclAndStripLevelType.getStripLevelType());

                switch (aclAndStripLevelType.getStripLevelType()){

                    case PRESERVE_LEVEL:
                        rstOptions.getCommonOptions().setPreserveLevel(aclAndStripLevelType.getPreserveLevel());
                        break;
                    case REMOVE_LEVEL:
                        rstOptions.getCommonOptions().setStripLevel(aclAndStripLevelType.getStripLevel());
                        break;
                }
            }
        }

        return restoreUtil.submitRestoreJob(req);
	}

	
	private int submitVmFileLevelRestoreJob(Integer subclientId, String destinationPath, List<String> sourceItems, boolean overwrite,
			Integer fromTime, Integer toTime, String userName, String password,
			String sourceServerName, ClientEntity destinationClient,String destinationVmGuid, String serverUser, String serverPassword,String impersonationUserName,String impersonationPassword,
			Integer destinationServerId, Integer destinationInstanceId, String vendor, String vsaInventory, Integer copyPrecedence, String vmHost, String destinationVmName, List<BrowsePath> browsePaths, boolean notifyUser, boolean impersonateUser, int mediaAgent, ACLAndStripLevelType aclAndStripLevelType) {
		
		// A missing or zero instance id is looked up from the destination server. A failed lookup
		// is logged and, like a null result, yields 0. The id is then non-null, so the vCenter
		// instance block below still runs, with id 0.
		if ((destinationInstanceId == null || destinationInstanceId == 0) && destinationServerId != null && destinationServerId != 0) {
			InstanceEntity instance = null;
			try {
				instance = serverService.getInstanceProperties(destinationServerId);
			} catch (Exception ex) {
		        logger.error("Error getting instance {}", ex.getMessage());
			}
			destinationInstanceId = (instance == null) ? 0 : (int) instance.getInstanceId();
		}
		boolean isVcloudCredentials = true;
		CreateTaskReq req = restoreUtil.createVmRestoreTaskRequest(subclientId, destinationClient, null, null, overwrite, fromTime, toTime, false,
		    copyPrecedence, null, null, browsePaths, false, mediaAgent, isVcloudCredentials,null);
		
		((SubTaskInfo)req.getTaskInfo().getSubTasks().get(0)).getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

		RestoreOption rstOptions = ((SubTaskInfo)req.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions();
		FileRstOption fileOption = new FileRstOption();
		fileOption.setSourceItem(sourceItems);
		rstOptions.setFileOption(fileOption);
		rstOptions.getDestination().setDestPath(CVCoreUtil.createList(destinationPath));
		rstOptions.getVirtualServerRstOption().setUserPassword(null);
		FileLevelVMRestoreOption fileLevelVMRestoreOption = rstOptions.getVirtualServerRstOption().getFileLevelVMRestoreOption();
		// Guest credentials are set only for a non-empty user name. Server credentials are set for
		// any non-null serverUser except the literal "root". The shared variable is reassigned to
		// a new object so the guest credentials already stored are not overwritten.
		UserPassword userPassword = new UserPassword();
    	if (userName != null && !userName.isEmpty()) {
    		userPassword.setUserName(userName);
    		userPassword.setPassword(password.getBytes()); 
    		fileLevelVMRestoreOption.setGuestUserPassword(userPassword);
    	}
    	if (serverUser != null && !serverUser.equals("root")) {
    		userPassword = new UserPassword();
    		userPassword.setUserName(serverUser);
    		userPassword.setPassword(serverPassword.getBytes()); 
    		fileLevelVMRestoreOption.setUserPassword(userPassword);
    	}

		// For the AMAZON and VMW vendors, a non-empty vmHost is used as the server name. Every
		// other case falls back to sourceServerName, which the Microsoft branch below may still
		// replace.
		if ((VSVendor.AMAZON.name().equals(vendor) || VSVendor.VMW.name().equals(vendor))
				&& vmHost != null && !vmHost.isEmpty()) {
			fileLevelVMRestoreOption.setServerName(vmHost);
		} else {
			fileLevelVMRestoreOption.setServerName(sourceServerName);
		}

		fileLevelVMRestoreOption.setVmGuid(destinationVmGuid);
		fileLevelVMRestoreOption.setVmName(destinationVmName);
		// The two impersonation blocks combine as follows. With impersonateUser true and a
		// non-empty name, impersonation is on with the given password. With impersonateUser false,
		// impersonation is off and the user name sent is empty. With impersonateUser true and an
		// empty name, only the second block runs and turns impersonation off. A null name with
		// impersonateUser true matches neither block, leaving impersonation as the base request
		// set it.
		if (impersonationUserName != null && !impersonationUserName.isEmpty() && impersonateUser) {
			rstOptions.getImpersonation().setUseImpersonation(true);
			userPassword = new UserPassword();
			userPassword.setUserName(impersonationUserName);
			userPassword.setPassword(impersonationPassword.getBytes());
			rstOptions.getImpersonation().setUser(userPassword);
		}

		if((impersonationUserName != null && impersonationUserName.isEmpty()) || !impersonateUser){
			rstOptions.getImpersonation().setUseImpersonation(false);
			userPassword = new UserPassword();
			userPassword.setUserName(impersonateUser ? impersonationUserName :"");
			rstOptions.getImpersonation().setUser(userPassword);
		}

		// For Microsoft, the disk-level option and virtual-server credentials are cleared. The VM
		// name and server name then come from the vsaInventory JSON or, when it is null, from
		// VmService for the destination GUID. Any exception is logged, and the values not yet
		// replaced are kept.
		if(vendor.equalsIgnoreCase(VSVendor.MICROSOFT.toString())){
			
			rstOptions.getVirtualServerRstOption().setDiskLevelVMRestoreOption(null);
			rstOptions.getVirtualServerRstOption().setUserPassword(null);
			
			try {
			   
			   if(vsaInventory != null) {
				   VsaInventoryItem item = CVGson.buildGson().fromJson(vsaInventory, VsaInventoryItem.class);
				   
				   if(!StringUtils.isEmpty(item.getDisplayName())) {
				      fileLevelVMRestoreOption.setVmName(item.getDisplayName());
				   }
				   
				   if(!StringUtils.isEmpty(item.getInventoryPath())) {
				      
				      // Take the server name from the "SERVER:<name>" segment of the inventory path
				      String[] invarr = item.getInventoryPath().split("\\\\");
				      // Example: the path \HOST:a\SERVER:hv01\VM:x splits on backslashes, and the
				      // empty leading segment is skipped. The first segment whose text before a
				      // colon is exactly "SERVER" gives hv01, and the loop stops. Only the text up
				      // to the next colon is taken, so SERVER:a:b gives a.
				      for (String inv: invarr) {
				         if(!StringUtils.isEmpty(inv)) {
				            String[] paths = inv.split("\\:");
				            if(paths.length > 1 && paths[0].equals("SERVER")) {
				               fileLevelVMRestoreOption.setServerName(paths[1]);
				               break;
				            }
				         }
				      }				      
				   }
			   } else {
			      VMStatusInfoResp vmResp = vmService.getVmDetails(destinationVmGuid);
			      List < VMStatusInfo > vmStatusList = vmResp.getVmStatusInfoList();
			      
			      // Only the first status entry is used. Its name and host each replace the
			      // current value only when non-empty.
			      if (vmStatusList.size() > 0) {
			         VMStatusInfo vmDetails = vmStatusList.get(0);
			         if (!vmDetails.getName().isEmpty()) {
			            fileLevelVMRestoreOption.setVmName(vmDetails.getName());
			         }
			         if (!vmDetails.getVmHost().isEmpty()) {
			            fileLevelVMRestoreOption.setServerName(vmDetails.getVmHost());
			         }
			      }
			   }
			} catch (Exception e) {
			   logger.error("Error getting vm details {}", e.getMessage());
			}
		}

		rstOptions.getVirtualServerRstOption().setIsFileBrowse(true);
		// The vCenter instance is filled only when an instance id is known. Its client name here
		// is sourceServerName, not a destination name.
		if(destinationInstanceId != null){
			rstOptions.getVirtualServerRstOption().getVCenterInstance().setInstanceId(destinationInstanceId);
			rstOptions.getVirtualServerRstOption().getVCenterInstance().setClientId(destinationServerId);
			rstOptions.getVirtualServerRstOption().getVCenterInstance().setClientName(sourceServerName);
			rstOptions.getVirtualServerRstOption().getVCenterInstance().setApplicationId(106);
		}
		
		// The ACL and strip-level options are mapped the same way as on the file-system client
		// path, and only when a type object is given.
		if(aclAndStripLevelType != null) {
		   rstOptions.setRestoreACLsType(aclAndStripLevelType.getRestoreACLsType());
			if (rstOptions.getRestoreACLsType().equals(RestoreACLsType.DATA_ONLY)) {
				rstOptions.getCommonOptions().setRestoreACLs(false);
			}

			if(aclAndStripLevelType.getStripLevelType() != null) {
				rstOptions.getCommonOptions().setStripLevelType(aclAndStripLevelType.getStripLevelType());

				switch (aclAndStripLevelType.getStripLevelType()){

					case PRESERVE_LEVEL:
						rstOptions.getCommonOptions().setPreserveLevel(aclAndStripLevelType.getPreserveLevel());
						break;
					case REMOVE_LEVEL:
						rstOptions.getCommonOptions().setStripLevel(aclAndStripLevelType.getStripLevel());
						break;
				}
			}
		}
		
		return  restoreUtil.submitRestoreJob(req);
	}
	
}
