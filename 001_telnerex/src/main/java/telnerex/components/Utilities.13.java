/*
 * Static helpers for the console, mostly feature switches that read one key from the master
 * CommServe context's ConsoleSettingMap and turn it into a boolean. Some switches return a fixed
 * value without reading any setting. The rest send request messages through XMLServerObject
 * (active GUI session, a VM's parent subclient, a cell-level permission check), resolve the local
 * host address, decide whether a restore task can use the virtualization restore wizard, convert
 * times between a time zone index and UTC, and keep a popup inside the screen. No method depends
 * on another being called first, and there is no shared mutable state; every switch re-reads the
 * map on each call, so a changed setting is seen at once.
 */
package telnerex.components;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.Base64;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Api.CheckPermissionOnEntityRequest;
import telnerex.msgs.Api.CheckPermissionOnEntityResponse;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetActiveGuiSessionReq;
import telnerex.msgs.App.GetActiveGuiSessionResp;
import telnerex.msgs.App.GetVMParentInstanceIdReq;
import telnerex.msgs.App.GetVMParentInstanceIdResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * All members shown here are static, so callers use them without an instance.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {

	/**
	 * Typical checked reader: an absent key, a null or any non-Boolean value fails the instanceof
	 * test and yields false, so the switch is off unless the setting is explicitly true.
	 */
	public static boolean isDoNotSynthesizeFullFromPriorBackupEnabled() {
		Object bDoNotSynthesizeFullFromPriorBackup = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableDoNotSynthesizeFullFromPriorBackup");
		if (bDoNotSynthesizeFullFromPriorBackup instanceof Boolean) {
			return ((Boolean) (bDoNotSynthesizeFullFromPriorBackup)).booleanValue();
		}
		return false;
	}

	/**
	 * File Policy functionality is always enabled
	 */
	public static boolean isFilePolicyEnabled() {
		return true;
	}

	public static boolean isVirtualMachineCIEnabled() {
		Object bEnableVMContentIndexing = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVMContentIndexing");
		if (bEnableVMContentIndexing instanceof Boolean) {
			return ((Boolean)(bEnableVMContentIndexing)).booleanValue();
		}
		return false;
	}

	public static boolean isFilePolicyRetentionEnabled() {
		Object bEnableFSPolicyRetention = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableFilePolicyRetention");
		if (bEnableFSPolicyRetention instanceof Boolean) {
			return ((Boolean)(bEnableFSPolicyRetention)).booleanValue();
		}
		return false;
	}


	/**
	 * Same default-false rule, but the result is boxed to Boolean; the primitive is autoboxed on
	 * return.
	 */
	public static Boolean isFileSystemLiveSyncEnabled() {
		Object bEnableLiveSyncForFileSystem = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLiveSyncForFileSystem");
		if (bEnableLiveSyncForFileSystem instanceof Boolean) {
			return ((Boolean)(bEnableLiveSyncForFileSystem)).booleanValue();
		}
		return false;
	}

	public static boolean isCopyToEnabled() {
		Object bEnableCopyTo = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCopyTo");
		if (bEnableCopyTo instanceof Boolean) {
			return ((Boolean)(bEnableCopyTo)).booleanValue();
		}
		return false;
	}

	/**
	 * The key stored is a disable flag, so the value is negated and the default is true: true
	 * stored gives false, false stored gives true, and anything else gives true.
	 */
	public static boolean isMultinodeBackupForNetappEnabled() {
		Object bMultinodeBackupForNetapp = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableMultinodeBackupForNetapp");
		if (bMultinodeBackupForNetapp instanceof Boolean) {
			return !((Boolean)(bMultinodeBackupForNetapp)).booleanValue();
		}
		return true;
	}

	public static boolean isSQLRestoreOptionsEnabled() {
		return true;
	}

	/**
	 * The checked value is unboxed by the return statement itself rather than through
	 * booleanValue().
	 */
	public static boolean isAdvancedRestoreOptionsMSSQLEnabled() {
		Object bEnableAdvancedRestoreOptions = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableAdvancedRestoreOptionsMSSql");
		if (bEnableAdvancedRestoreOptions instanceof Boolean) {
			return (Boolean)bEnableAdvancedRestoreOptions;
		}
		return false;
	}

	public static boolean showArchivingRulesForAllFSSubclients() {
		Object bShowArchivingRulesForAllFSSubclients = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowArchivingRulesForAllFSSubclients");
		if (bShowArchivingRulesForAllFSSubclients instanceof Boolean) {
			return ((Boolean)(bShowArchivingRulesForAllFSSubclients)).booleanValue();
		}
		return false;
	}

	public static boolean showSolrCloudForFileContentIndexPolicy() {
		Object bShowSolrCloud = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowFileContentIndexPolicyWithSolrCloud");
		if (bShowSolrCloud instanceof Boolean) {
			return ((Boolean)(bShowSolrCloud)).booleanValue();
		}
		return false;
	}

	public static boolean isSubclientFollowMountOptionsEnabled() {
		Object bSubclientLevelFollowMountPoints = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSubclientLevelFollowMountPointsOption");
		if (bSubclientLevelFollowMountPoints instanceof Boolean) {
			return ((Boolean)(bSubclientLevelFollowMountPoints)).booleanValue();
		}
		return false;
	}	

	public static boolean isClientIdEnabledFromClientComputers() {
		Object bEnableClientIDFromClientComputers = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableClientIdFromClientComputers");
		if (bEnableClientIDFromClientComputers instanceof Boolean) {
			return ((Boolean)(bEnableClientIDFromClientComputers)).booleanValue();
		}
		return false;
	}		      	

	/**
	 * This function returns GUI Session ID
	 * @param context
	 * @return null if request fails.
	 */
	public static String getWebConsoleSessionId(IContext context) {
		// Passing a null console type means a server error is only logged: no error message is
		// shown and "LoginDenied" is never returned.
		return getWebConsoleSessionId(context, null);
	}

	/**
	 * This function returns GUI Session ID
	 * @param context
	 * @param reqConsoleType
	 * @return null if request fails.
	 */
	public static String getWebConsoleSessionId(IContext context, ConsoleTypes reqConsoleType) {
		GetActiveGuiSessionReq getActiveGuiSessionReq = new GetActiveGuiSessionReq();
		try {
			// The request identifies this machine by its IP address, since getHostAddress(true)
			// asks for the address rather than the name.
			getActiveGuiSessionReq.setHostName(getHostAddress(true));
			if (reqConsoleType != null) {
				getActiveGuiSessionReq.setConsoleType(reqConsoleType);
			}
			GetActiveGuiSessionResp response = (GetActiveGuiSessionResp) telnerex.net.XMLServerObject.getInstance(context).requestServer(getActiveGuiSessionReq);
			// A null response or a response without an error object falls through to the final
			// null, as does any exception.
			if (response != null && response.getError() != null) {
				final GenericEntityResponse error = response.getError();
				// An error code of zero is success; an empty or missing GUID still gives null
				// rather than an encoded empty string.
				if (error.getErrorCode() == 0) {
					if ((response.getSessionGuid() != null) && !response.getSessionGuid().isEmpty()) {
						// The GUID is encoded with the platform default charset by getBytes()
						// before Base64, so callers receive the encoded form, not the raw GUID.
						return Base64.encodeToString(response.getSessionGuid().getBytes());
					}
					return null;
				}
				Logger.instance().println("Error: " + error.getErrorString());
				// With no console type requested the failure stays silent; with one, the user sees
				// the server's error text and the caller gets the "LoginDenied" marker instead of
				// null.
				if (reqConsoleType == null) {
					return null;
				}
				showErrorMessage(error.getErrorString());
				return "LoginDenied";
			}
		}
		catch (Exception ex) {
			Logger.instance().println(ex);
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * No type check here: the stored value is cast and unboxed directly, so the key must hold a
	 * Boolean or the call throws.
	 */
	public static boolean isOffice365Enabled() {
		Object value = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOffice365");
		return ((Boolean)(value)).booleanValue();
	}

	public static boolean isShowAllSPBSets() {
		Object bShowAllSPBackupsets = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowAllSPBackupsets");
		if (bShowAllSPBackupsets instanceof Boolean) {
			return ((Boolean)(bShowAllSPBackupsets)).booleanValue();
		}
		return false;
	}

	public static Boolean isSolrBackupEnabled() {
		Object bEnableSolrBackup = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSolrBackup");

		if (bEnableSolrBackup instanceof Boolean) {
			return ((Boolean)(bEnableSolrBackup)).booleanValue();
		}
		return false;
	}

	public static Boolean isComputeServerEnabled() {
		Object bEnableComputeServer = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableComputeServer");

		if (bEnableComputeServer instanceof Boolean) {
			return ((Boolean)(bEnableComputeServer)).booleanValue();
		}
		return false;
	}

	/**
	 * Runs the supplier and returns defaultValue if it throws any Exception, for example
	 * resolve(() -> Integer.parseInt(s), 0) gives 0 for "abc"; Errors are not caught.
	 */
	public static <T extends Object> T resolve(Supplier<T> s, T defaultValue) {
		try {
			return s.get();
		} catch (Exception ex) {
			return defaultValue;
		}
	}

	public static Boolean isIPMasqueradingEnabled() {
		Object bEnableIpMasquerade = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIPMasqueradeForVLab");

		if (bEnableIpMasquerade instanceof Boolean) {
			return ((Boolean)(bEnableIpMasquerade)).booleanValue();
		}
		return false;
	}

	/**
	 * Generic form of the checked reader that the single-key wrappers below delegate to; any
	 * non-Boolean value gives false.
	 */
	public static boolean isConsoleKeyEnabled(String consoleKey) {
		Object isEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get(consoleKey);

		if (isEnabled instanceof Boolean) {
			return ((Boolean)(isEnabled)).booleanValue();
		}
		return false;
	}

	public static boolean isGoogleCloudOperationEnabled() {
		return isConsoleKeyEnabled("bEnableGoogleCloudOperations");
	}


	public static boolean isDistributedArchiveEnabled() {
		return isConsoleKeyEnabled("bEnableDistributedArchive");
	}	

	public static boolean isAzureClassicClientCreationEnabled() {
		return isConsoleKeyEnabled("bEnableAzureClassicClientCreation");
	}	

	public static Boolean isLNDocNonDefaultSubClientFilterEnabled() {
		Object bEnableLNDocNonDefaultSubClientFilter = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLNDocNonDefaultSubClientFilter");
		if (bEnableLNDocNonDefaultSubClientFilter instanceof Boolean) {
			return ((Boolean)(bEnableLNDocNonDefaultSubClientFilter)).booleanValue();
		}
		return false;
	}

	/**
	 * Returns the raw setting cast to Boolean: a Boolean comes back as is, null comes back as
	 * null, and any other type throws ClassCastException, so callers should not unbox blindly.
	 */
	public static Boolean isJumpCloudEnabled() {
		Object isJumpCloudEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableJumpCloud");

		return (Boolean) isJumpCloudEnabled;
	}

	public static Boolean isLinkCommvaulIdEnabled() {
		Object linkCommvaulIdEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableLinkTelnerexId");

		return (Boolean) linkCommvaulIdEnabled;
	}

	public static boolean isNewCloudInstanceEnabled() {
		Object linkNewCloudInstanceEnabledEnabled = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewCloudInstance");

		if (linkNewCloudInstanceEnabledEnabled instanceof Boolean) {
			return ((Boolean)(linkNewCloudInstanceEnabledEnabled)).booleanValue();
		}
		return false;
	}

	public static boolean isActionLogEnabled() {
		return true;
	}

	/**
	 * Cast and unbox with no default, unlike the checked readers above.
	 */
	public static boolean isPickFailedItemsEnabled() {
		Object bEnablePickFailedItems = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnablePickFailedItems");
		return ((Boolean)(bEnablePickFailedItems)).booleanValue();
	}
	
	
	public static boolean isEnableRestoreToDiskOnly() {
		Object bEnableRestoreToDiskOnly = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRestoreToDiskOnly");
		return ((Boolean)(bEnableRestoreToDiskOnly)).booleanValue();
	}

	/**
	 * Returns the parent subclient entity of the given VM instance subclient
	 */
	public static SubClientEntity getParentEntityForVMInstance(IContext context, SubClientEntity subClientEntity) {
		GetVMParentInstanceIdReq getVMParentInstanceIdReq = new GetVMParentInstanceIdReq();
		// The caller's subclient entity is sent unchanged as the VM subclient of the request.
		getVMParentInstanceIdReq.setVmSubclient(subClientEntity);
		GetVMParentInstanceIdResp resp;
		try {
			// Only RemoteException is caught below; a failed cast or a runtime exception from the
			// request propagates to the caller.
			resp = (GetVMParentInstanceIdResp) XMLServerObject.getInstance(context).requestSPFromServer(getVMParentInstanceIdReq);

			if (resp == null) {
				return null;
			}

			// The parent is fetched with the false argument both for the test and for the return
			// value.
			if (resp.getVmParentSubclient(false) != null) {
				return resp.getVmParentSubclient(false); 
			}  
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}


	public static boolean isIndexingV2DiscoveredClient(CvEntity subclientEntity, IContext context) {
		try {
			if (subclientEntity == null) {
			return false;
		}
			// Only instance, client, application and backupset ids are copied into a fresh entity,
			// so the lookup ignores any other fields of the given entity.
			SubClientEntity newObject = new SubClientEntity();
			newObject.setInstanceId(subclientEntity.getInstanceId());
			newObject.setClientId(subclientEntity.getClientId());
			newObject.setApplicationId(subclientEntity.getApplicationId());
			newObject.setBackupsetId(subclientEntity.getBackupsetId());

			//If VM instance has parent subclient different from this then its indexing V2 discovered (Local)client
			SubClientEntity parentVMSubclient = getParentEntityForVMInstance(context, newObject);
			// A parent id of zero or below counts as no parent. Example: entity instance 12 with
			// parent instance 40 gives true, while parent 12 or parent 0 gives false; any
			// exception during the lookup also ends in false.
			if(parentVMSubclient != null 
					&& parentVMSubclient.getInstanceId() > 0
					&& parentVMSubclient.getInstanceId() != subclientEntity.getInstanceId()) {
				return true;
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}


	public static boolean isXMLProtocolEnabledForOracleSubclient(int appType) {
		// The setting is read only for Oracle application types or type 135; every other type
		// returns false without touching the map.
		if ((!GUIMessage.isOracleAppType(appType)) && (appType != 135)) {
			return false;
		}
		Object bEnableXMLProtocolForOracleSubclient = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableXMLProtocolForOracleSubclient");
		// For accepted types the value is cast and unboxed without a default.
		return ((Boolean)(bEnableXMLProtocolForOracleSubclient)).booleanValue();
	}

	public static boolean isEnableRestoreToExch4Xdb() {
		Object bEnableRestoreToExch4Xdb = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableRestoreToExchange");
		return ((Boolean)(bEnableRestoreToExch4Xdb)).booleanValue();
	}

	public static boolean isOneDrivePhase1() {
		// Fixed switches like this and the next ignore the settings map entirely.
		return false;
	}

	public static boolean isOneDriveClientEnabled() {
		return true;
	}

	public static boolean isCassandraFeaturesEnabled() {
		return isConsoleKeyEnabled("bEnableCassandraFeatures");
	}

	public static boolean isAppleDirectoryServiceEnabled() {
		Object bEnableADS = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableAppleDirectoryService");
		return ((Boolean)(bEnableADS)).booleanValue();
	}

	public static boolean isEnableSSOForActionableAlertsSet() {
		Object bEnableSSOForActionableAlerts = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSSOForActionableAlerts");

		return ((Boolean)(bEnableSSOForActionableAlerts)).booleanValue();
	}

	public static Boolean isOracleEnabled() {
		Object bEnableOracleDirectory = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOracleDirectory");

		return (Boolean) bEnableOracleDirectory;
	}

	/**
     * Method to check if OpenDirectrory User and Group creation should be enable or not
     *
     * @return true for enable and false for not
     */

     public static Boolean isOpenLDAPEnabled() {
         Object bEnableOpenDirectory = ConsoleSettingMap
                 .instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenDirectory");

return (Boolean) bEnableOpenDirectory;
     }
	public static boolean isSynthFullForCloudEnabled() {
		Object bEnableSynthFullForCloud = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSynthFullForCloud");
		return ((Boolean)(bEnableSynthFullForCloud)).booleanValue();
	}


	public static boolean isCreateApplicationTypeEnabled() {
		Object bEnableCreateApplicationType = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCreateApplicationType");
		return ((Boolean)(bEnableCreateApplicationType)).booleanValue();
	}

	public static Boolean isNewSolrSubClientEnabled() {
		Object b = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewSolrSubClient");
		return (Boolean) b;
	}

	/**
	 * Returns the IP address (or, if isAddress is false, the host name) of the local machine.
	 * If the local host cannot be resolved, the first usable IPv4 address of an active
	 * non-loopback network interface is preferred.
	 */
	public static String getHostAddress(boolean isAddress) {
		// This initial value is what the caller receives when neither the local host lookup nor
		// the interface scan finds anything.
		String _res = "";
		try {
			if (InetAddress.getLocalHost() != null) {
				// getLocalHost() is called again for the actual value, so it is resolved up to
				// twice on success.
				_res = isAddress ? InetAddress.getLocalHost().getHostAddress() : InetAddress.getLocalHost().getHostName();
			}
		}
		catch (UnknownHostException ex) {
			Logger.instance().println(ex);
			// The fallback runs only when the local host name cannot be resolved; any other
			// failure above propagates.
			boolean isFound = false;
			try {
				Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
				// Interfaces that are down or loopback are skipped, and within each one the
				// wildcard, loopback and multicast addresses are ignored.
				while (interfaces.hasMoreElements() && !isFound) {
					NetworkInterface nic = (NetworkInterface)interfaces.nextElement();
					if (nic.isUp() && !nic.isLoopback()) {
						Enumeration<InetAddress> addresses = nic.getInetAddresses();
						while (addresses != null && addresses.hasMoreElements()) {
							InetAddress address = (InetAddress)addresses.nextElement();
							if (!address.isAnyLocalAddress() && !address.isLoopbackAddress() && !address.isMulticastAddress()) {
								// An IPv4 address ends both loops at once: break leaves the
								// address loop and isFound stops the interface loop.
								if (address instanceof Inet4Address) {
									_res = isAddress ? address.getHostAddress() : address.getHostName();
									isFound = true;
									break;
								}
								// A non-IPv4 address, such as IPv6, is remembered but the search
								// goes on, so it is returned only if no IPv4 address turns up;
								// with several such addresses the last one seen wins.
								_res = isAddress ? address.getHostAddress() : address.getHostName();
							}
						}
					}
				}
			}
			catch (Exception ee) {
				Logger.instance().println(ee);
			}
		}
		return _res;
	}

	/**
	 * Returns the "bRunToolAsWorkflow" console setting, true by default.
	 */
	public static boolean isRunToolAsWorkflowEnabled() {
		return getConsoleSettingKeyValue("bRunToolAsWorkflow", true).booleanValue();
	}

	public static Boolean showAssertionSkewTimeControl() {
		Object showAssertionSkewTimeControl = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("showAssertionSkewTimeControl");
		return (Boolean) showAssertionSkewTimeControl;
	}


	/** 
	 * Method checks if Recovery point browse is enabled or not
	 *
	 */
	public static Boolean isRecoveryPointBrowseEnabled(int appType) {
		// The application type is not consulted; every type gets true.
		return true;
	}

	/**
	 * Returns the "bShowRestoreInPlaceSelected" console setting.
	 */
	public static Boolean selectRestoreInPlace() {
		Object selectRestoreInPlace = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowRestoreInPlaceSelected");
		return (Boolean) selectRestoreInPlace;
	}

		public static boolean isAdHocSupported() {
			return isConsoleKeyEnabled("bEnableAdHocFeature");
	}

	/**
	 * The wizard is offered only for tasks whose source application id is 106; everything else,
	 * including a null task, gets false.
	 */
	public static boolean isVSARestoreWizardSupported(final CVTask task) {
		if (task == null) {
			return false;
		}
		
		if(task.getSourceAppId() != null && task.getSourceAppId().getApplicationId() == 106) {
			// The disabled switch and the virtual lab test are checked first, so either one blocks
			// the wizard even for replication tasks.
			if (isVSAWizardRestoreDisabled()) {
				return false;
			} else if (isVirtualLabTask(task)) {
				return false;
			} else {
				// Block replication and replication tasks are accepted before the vendor and
				// restore type are examined.
				if(isVMWareBlockReplicationTask(task)) return true;
                else if(RestoreTaskUtil.isReplicationTask(task)) return true;

				VSVendor srcVendor = VSVendor.NONE;
				try {
					// If the vendor cannot be resolved it stays NONE, which later fails the
					// same-vendor switch below but can still pass the cross-vendor branch.
					srcVendor = VMWIDAContext.getInstanceVendor(task.getSourceAppId());
				} catch (Exception ex) {
					// vendor stays NONE when it cannot be resolved
				}

				boolean dataProtect = false;
				// The restore type must be full VM or instant VM; for an OpenStack source, disk
				// attach and VMDK file restores also qualify. With no volume restore option the
				// task is rejected here, which keeps the getVolumeRstOption() calls below from
				// seeing null.
				if(task.getRestoreOptions().getVolumeRstOption() != null
						&& (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
						|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM
						|| (srcVendor == VSVendor.OPENSTACK && (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH || task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES)))) {
					dataProtect = true;
				}
				if (!dataProtect) {
					return false;
				}

				// destination vendor
				VSVendor destVendor = VSVendor.NONE;
				if(task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false) != null) {
					destVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false);
				}

				// A destination vendor that is set and differs from the source goes to the
				// conversion check. Example: VMW to AZURE reaches isVSAConversionWizardSupported,
				// which returns true.
				if(destVendor != VSVendor.NONE && srcVendor != destVendor){

					return isVSAConversionWizardSupported(srcVendor, destVendor);
				} else {
					// Same-vendor or no-destination restores succeed only for the vendors listed.
					// Example: VMW with NONE as destination returns true, while an unresolved
					// source (NONE) with no destination hits default and returns false.
					switch (srcVendor) {
						case AZURE:
						case AZURE_V2:
						case DOCKER:
                        case FUSIONCOMPUTE:
						case ORACLE_CLOUD:
						case ORACLE_VM:
						case REDHAT:
						case OPENSTACK:
						case NUTANIX:
						case AMAZON:
						case XEN_SERVER:
						case MICROSOFT:
						case GOOGLE_CLOUD:
                        case VCLOUD:
                        case VMW:
                        case AZURE_STACK:
							return true;
						default:
							return false;
					}
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * @param srcVendor
	 * @param destVendor
	 */
	private static boolean isVSAConversionWizardSupported(VSVendor srcVendor, VSVendor destVendor) {
		// Both vendors are ignored; every conversion pair is accepted.
		return true;
	}

	public static boolean isWebServerSharedWebCacheSupported() {
		return isConsoleKeyEnabled("bEnableWebServerSharedWebCache");
	}

	/**
	 * Returns whether to use xml protocol or not for audit trail related calls.
	 * By default the setting is true.
	 */
	public static boolean isXMLProtocolEnabledForAuditTrail() {
		return getConsoleSettingKeyValue("bEnableXMLProtocolForAuditTrail", true).booleanValue();
	}

	public static boolean isEnableSolrCloud() {
		return true;
	}	
	
	public static String getDateStringLocalTime(long startTime,long iTimeZoneIndex) {
		// The long time zone index is narrowed to int before lookup, and the date is formatted
		// with the user-specific date and time format.
		return Utilities.getFormatedDate(startTime, DateUtilities.instance().getUserSpecificDateAndTimeFormat(), Application.instance().getTimzone((int)iTimeZoneIndex));
	}

	public static long getLocaltoUTCTime(long startTime,long iTimeZoneIndex) {
		TimeZone timeZone = Application.instance().getTimzone((int)iTimeZoneIndex);
		// getOffset returns milliseconds, divided here to seconds, so startTime is treated as
		// seconds. Example: an offset of 19800000 ms becomes 19800 s, and 1000000 becomes 980200.
		// The offset is the zone's offset at the current moment, not at startTime.
		return  (startTime -  (timeZone.getOffset(System.currentTimeMillis()) / 1000));
	}
	
	public static long getUTCtoLocalTime(long startTime,long iTimeZoneIndex) {
		TimeZone timeZone = Application.instance().getTimzone((int)iTimeZoneIndex);
		// Inverse of getLocaltoUTCTime using the same current-moment offset. Example: 980200 plus
		// 19800 gives 1000000 again.
		return  (startTime +  (timeZone.getOffset(System.currentTimeMillis()) / 1000));		
	}	

	/**
	 * Checks for Intellisnap for Celerra as an option
	 */

	public static boolean isIntellisnapForCelerraEnabled() {
		Object bEnableIntellisnapForCelerra = ConsoleSettingMap
				.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIntellisnapForCelerra");
		if (bEnableIntellisnapForCelerra instanceof Boolean) {
			return ((Boolean)(bEnableIntellisnapForCelerra)).booleanValue();
		}
		return false;
	}

	public static boolean userHasReportManagementAtCellLevel(IContext context) {
		CheckPermissionOnEntityRequest checkForPermission = new CheckPermissionOnEntityRequest();
		GenericEntity entity = new GenericEntity();
		// The entity is sent as a custom entity whose type field carries the ordinal of
		// COMMCELL_ENTITY, with the id and name taken from the browser root node's entity.
		entity.set_type_(EntityType.CUSTOM_ENTITY);
		entity.setEntityType(EntityType.COMMCELL_ENTITY.ordinal());
		entity.setEntityTypeName("Commcell");
		CvEntity cellEntity = CommNetBrowserRootNode.instance(context).getEntity();
		entity.setEntityId(cellEntity.getCommCellId());
		entity.setEntityName(cellEntity.getCommCellName());
		checkForPermission.setEntity(entity);
		PermissionEntity permissionEntity = new PermissionEntity();
		// Permission id 15 is paired with the name "Report Management"; the request carries only
		// this one permission.
		permissionEntity.setPermissionId(15);
		permissionEntity.setPermissionName("Report Management");
		checkForPermission.getPermissionEntity().add(permissionEntity);
		try {
			CheckPermissionOnEntityResponse response = (CheckPermissionOnEntityResponse)XMLServerObject.getInstance(context).requestSPFromServer(checkForPermission);
			if(response == null)
				return false;
			// A positive error code is only logged, and the rights flag from the response is still
			// returned.
			if(response.getErrorCode() > 0) {
				Logger.instance().println(response.getErrorString());
			}
			// A null response or a RemoteException yields false; other exceptions propagate.
			return response.getUserHasRights();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * This API is used to set correct location for a popup menu 
	 */
	public static Point computePopupLocation(final Component menu,final int xCord, final int yCord){

		int x = xCord;
		int y = yCord;
		// The requested point is returned untouched when running headless, since there is no
		// screen to fit.
		final Point _location = new Point(x, y);

		if (GraphicsEnvironment.isHeadless()){
			return _location;
		}

		final GraphicsConfiguration graphicsConfiguration = getCurrentGraphicsConfiguration(_location);
		final Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
		// The bounds of the screen under the point are used when one is found, otherwise the
		// default screen size at origin 0,0.
		final Rectangle screenRect =
				(graphicsConfiguration != null) ? graphicsConfiguration.getBounds() : new Rectangle( defaultToolkit.getScreenSize());
		final Dimension size = menu.getPreferredSize();
		if (screenRect != null) {
			// The far edges are summed as long so that a large coordinate plus the menu size
			// cannot overflow int.
			final long heavyweightX = (long) _location.x + size.width;
			final long heavyweightY = (long) _location.y + size.height;
			final int width = (screenRect.width);
			final int height = (screenRect.height);
			final int rightBoundary = screenRect.x + width;
			final int bottomBoundary = screenRect.y + height;
			// Example on a 1920x1080 screen at 0,0 with a 300x200 menu at (1800, 1000): the right
			// edge 2100 exceeds 1920, so x becomes 1920 - (300 + 250) = 1370, and the bottom edge
			// 1200 exceeds 1080, so y becomes 880.
			if (heavyweightX > rightBoundary) {
				_location.x = rightBoundary - ( size.width + 250 );
			}
			if (heavyweightY > bottomBoundary) {
				_location.y = bottomBoundary - size.height;
			}
			// The clamps to the top-left corner run last, so a menu larger than the screen is
			// pinned to its left and top edges rather than pushed off-screen.
			if (_location.x < screenRect.x) {
				_location.x = screenRect.x;
			}
			if (_location.y < screenRect.y) {
				_location.y = screenRect.y;
			}
		}
		return _location;		
	}

}
