/*
 * Answers the GUI's feature-visibility questions through static helpers. Most of them read one
 * named flag from the ConsoleSettingMap bound to RuntimeContext's master CS context and turn it
 * into a Boolean, some return a fixed true, and a few inspect a CVTask, a vendor and version pair,
 * or Oracle instance and client records. Flag readers follow three patterns: an instanceof Boolean
 * guard with a fixed fallback, a hasKey test that defaults to true when the key is absent, or a
 * direct cast of whatever the map holds. No state is kept between calls; each call fetches the map
 * again. isWindowsOracle routes RAC instances through isWindowsRac, and two OnePass getters
 * consult isOnePassClientCreationEnabled first.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import java.util.Comparator;
import java.util.List;

/**
 * Declares no instance fields, and every member shown is static, so no result depends on how or
 * whether an instance is created.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {

	/**
	 * Checks the console setting variable value so that the GUI displays the
	 * time based on user preference time zone
	 * 
	 * @return true--> Display time based on user preference time zone. false--> Do
	 *         not display time based on user preference time zone
	 */
	public static boolean showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone() {
		// The map is fetched from the master CS context on every call, so a change to the setting
		// is seen on the next call because nothing is cached here.
		Object cs = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone");
		// Only a real Boolean counts; a String "true" or an Integer 1 fails the instanceof test
		// and the method falls through to false.
		if (cs instanceof Boolean) {
			return ((Boolean) cs).booleanValue();
		}

		return false;
	}

	/**
	 * Check if Oracle VM App Aware is enabled
	 * 
	 * @return true --> show Oracle VM App Aware option<br>
	 *         false --> Do not show Oracle VM App Aware option
	 */
	public static boolean isOracleVMAppAwareEnabled() {
		// A missing key or a value of any other type counts as disabled, so the option shows only
		// when the setting holds Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableOracleVMAppAware");

		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Check if All instances for restore Oracle is enabled
	 * 
	 * @return true --> show All instances option<br>
	 *         false --> Do not show All instances option
	 */
	public static boolean isOracleRestoreAllInstancesEnabled() {
		// Same guarded read with its own key; it is independent of the app-aware flag above, so
		// either option can show without the other.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAllInstancesForOracleRestore");

		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checks Whether User can see user credentials fields to be part of task
	 * 
	 * @return true --> User can see user credentials fields Part of Task false
	 *         --> User cannot see user credentials fields Part of Task
	 */
	public static boolean isUserCredentialsEnabled() {
		// The credentials fields stay hidden unless this entry is exactly Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableUserCredentials");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checks if CommCell Client can inter connect with the Source Client
	 * 
	 * @return true --> Can have CommCell Console access to the source Client false
	 *         --> Cannot have CommCell Console access to the source Client
	 */
	public static boolean isCommCellConsoleAccessEnabled() {
	    // The default is the opposite of its neighbours: only a stored Boolean false turns access
	    // off, and a non-Boolean value falls through to true just as a missing key does.
	    Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableCommCellConsoleAccess");
        if (value instanceof Boolean)
            return (Boolean) value;

		return true; //Enabled when the CS key is not set
	}
	
	/**
     * Checks whether User can see dropdown to use credentials for Mountpath
     * 
     * @return true --> Display dropdown to use credentials for Mountpath 
     *         false --> Don't Display dropdown to use credentials for Mountpath
     */
    public static boolean isMountPathUserCredentialsEnabled() {
        // The conditional treats a non-Boolean value like a missing key, so a String "false"
        // stored here still yields true.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableMountPathUserCredentials");
        // Display the dropdown to use credentials by default
        return value instanceof Boolean ? (Boolean) value : true;
    }

	/**
     * Checks whether User can see dropdown to use credentials for Cloud Library
     * 
     * @return true --> Display dropdown to use credentials for Cloud Library 
     *         false --> Don't Display dropdown to use credentials for Cloud Library
     */
    public static boolean isCloudLibUserCredentialsEnabled() {
        // Mirrors the mount path check but reads its own key, so one credentials dropdown can be
        // hidden while the other still shows.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableCloudLibUserCredentials");
        // Display the dropdown to use credentials by default
        return value instanceof Boolean ? (Boolean) value : true;
    }

	/**
	 * Checking enabled CS key value.
	 * 
	 * @return true -> visible enable VMware Block level Replication option<br>
	 *         false -> hide enable VMware Block level Replication option
	 */
	public static Boolean isVMwareBlockLevelReplicationEnabled() {
		// The return type is a boxed Boolean, but the instanceof guard means this method never
		// returns null: a missing or non-Boolean value becomes false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableVMBlockLevelReplication");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	/**
	 * Checking registry key for enable Application Lock value.
	 * 
	 * @return true -> visible Enable Application Lock option<br>
	 *         false -> hide Enable Application Lock option
	 */
	public static Boolean isApplicationLockEnabled() {
		// Reads a registry-style entry rather than a plain value, so the decision rests on both
		// the entry's value and its enabled count.
		RegistryKeyInfo registryKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.getRegistryKey("bEnableApplicationLock");

		if (null != registryKeyInfo) {
			// Boolean.valueOf never returns null, and when given text it maps only "true", in any
			// letter case, to true, so "1" or "yes" read as false.
			Boolean value = Boolean.valueOf(registryKeyInfo.getValue());

			// Every condition must hold. For example, value "true" with getEnabled() of 0 gives
			// false, and only a true value with getEnabled() of 1 or more gives true.
			if (value != null && registryKeyInfo != null && registryKeyInfo.getEnabled() > 0) {
				if (value) {
					return true;
				}
			}
			return false;
		}
		// A key the map does not return is treated as disabled.
		return false;
	}

	/**
	 * check the task is vmware block level or not.
	 * 
	 * @param pCVTask : telnerex.schedule.CVTask
	 * @return true - task is vmware block level, <br>
	 * 		 false - task is not vmware block level
	 */
	public static Boolean isVMWareBlockReplicationTask(CVTask pCVTask) {
		// Walks from the task to its restore options and then to the virtual server restore
		// options, returning false at the first null, so a partly filled task is reported as not
		// block level instead of throwing.
		if (pCVTask != null) {
			if (pCVTask.getRestoreOptions() != null) {
				if (pCVTask.getRestoreOptions().getVirtualServerRstOption() != null) {
					if (pCVTask.getRestoreOptions().getVirtualServerRstOption().getIsBlockLevelReplication()) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * check the task is virtual lab or not.
	 * 
	 * @param pCVTask : telnerex.schedule.CVTask
	 * @return true - task is virtual lab, <br>
	 * 		 false - task is not virtual lab
	 */
	public static Boolean isVirtualLabTask(CVTask pCVTask) {
		// Same null-guarded walk as the block level check, ending at the virtual lab flag; a null
		// task or missing option object yields false.
		if (pCVTask != null) {
			if (pCVTask.getRestoreOptions() != null) {
				if (pCVTask.getRestoreOptions().getVirtualServerRstOption() != null) {
					if (pCVTask.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
						return true;
					}
				}
			}

		}
		return false;
	}

	/**
	 * Check whether a VMware cluster restore is allowed.
	 * 
	 * @param appType       : value checked for version 11 or later
	 * @param virtualVendor : virtualization service vendor
	 * @param context       :
	 *                      {@link telnerex.cte.component.dock.IContext}
	 * @return true - Virtualization service vendor is VMware and the client
	 *         version is 11 or later
	 */
	public static Boolean isVMwareClusterRestoreAllowed(int appType, VSVendor virtualVendor, IContext context) {

		// A null vendor also differs from VMW, so it returns false here before ClientsUtil is ever
		// consulted.
		if (virtualVendor != VSVendor.VMW) {
			return false;
		}

		// The version test is delegated to ClientsUtil for the given context, with appType passed
		// through unchanged; both this test and the vendor test must pass to reach true.
		if (!(ClientsUtil.getInstance(context).is11OrMoreRecentClient(appType))) {

			return false;
		}

		return true;
	}

	/**
	 * To check if Hyper-V Snap app aware option is enabled <br>
	 * returns true always
	 */
	public static Boolean isHyperVSnapAppAwareEnabled() {
		// Consults no setting, so no console key can hide this option.
		return true;
	}

	/**
	 * To check is snap app aware option is enabled <br>
	 * returns true always
	 */
	public static Boolean isAmazonSnapAppAwareEnabled() {
		return true;

	}

	/**
	 * To check if Amazon Livesync launch VM option is enabled
	 * @return true if Amazon enable Amazon Livesync launch VM must be visible
	 */

	public static Boolean isAmazonLiveSyncLaunchVMEnabled() {
		// Unlike the guarded getters, the stored object is cast straight to Boolean with no
		// fallback, so the caller gets exactly what the map holds for this key.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAmazonLiveSyncLaunchVM");

	}

	/**
	 * Checks whether CBT  is enabled or not
	 * @return true: Enable Changed Block Tracking must be visible
	 */
	public static Boolean isCBTEnabledForAmazon() {
		// Same unguarded cast as the LiveSync getter, applied to the CBT entry.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAmazonCBT");

	}

	/**
	 * Checks whether Amazon Force Import Method option is enabled or not
	 * @return true: Amazon force import method option should be visible
	 */
	public static Boolean isAmazonForceImportMethodEnabled() {
		// The key is cast to Boolean despite its n prefix, so the entry must hold a Boolean for
		// the cast to succeed.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("nUseImportForAmazonRestore");
	}

	/**
	 * To check if Amazon Cross Account Support option is enabled
	 * returns true always
	 */
	public static Boolean isAmazonCrossAccountEnabled() {
		return true;
	}

	/**
	 * To check if Exchange Online option is enabled
	 * returns true always
	 */
	public static Boolean isExchangeOnlineEnabled() {
		return true;
	}

	/**
	 * Checks whether SQL AlwaysOn is enabled or not
	 * @return true: Enable SQL AlwaysOn must be visible
	 */
	public static Boolean isSqlAlwaysOnEnabled() {
		// Unguarded read; no default is supplied when the key is absent.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSqlAlwaysOn");

	}

	/**
	 * Is Cloud Backup Enabled ?
	 * 
	 * @return true -> visible Enable Cloud backup option<br>
	 *         false -> hide Enable Cloud backup option
	 * 
	 */
	public static Boolean isCloudBackupEnabled() {
		// Guarded read with a false fallback, so the cloud backup option is hidden unless the
		// entry is Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableCloudBackup");
		if (value instanceof Boolean)
			return (Boolean) value;

		return false;
	}

	
	/**
	 * Is One Pass Client Creation Enabled. Always true
	 */
	public static Boolean isOnePassClientCreationEnabled(){
		return true;
	}
	
	/**
	 * Is One Pass Integration Enabled.
	 * 
	 * @return true -> visible Enable One Pass option<br>
	 *         false -> hide Enable One Pass option)
	 * 
	 */
	public static Boolean isOnePassIntegration() {
		// isOnePassClientCreationEnabled returns true, so this guard never short-circuits and the
		// result always comes from the bEnableOnePassIntegration entry.
		if(!isOnePassClientCreationEnabled())
			return false;
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableOnePassIntegration");
	}

	/**
	 * Enable Content Store Mailbox option
	 * 
	 * @return true -> visible Enable Content Store Mailbox option<br>
	 *         false -> hide Enable Content Store Mailbox option)
	 * 
	 */
	public static Boolean isOnePassContentStoreEnabled() {
		// Same client creation gate as the integration check, followed by an unguarded read of the
		// content store mailbox key.
		if(!isOnePassClientCreationEnabled())
			return false;
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableContentStoreMailbox");

	}

	/**
	 * Enable Journal Mailbox option
	 * 
	 * @return true -> visible Journal Mailbox option<br>
	 *         false -> hide Journal Mailbox option)
	 * 
	 */

	public static Boolean isOnePassJournalMailboxEnabled() {
		// Unlike the two OnePass getters above, this one skips the client creation gate and reads
		// its key directly.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableJournalMailbox");

	}

	/**
	 * Enable Space Reclamation Job option
	 * 
	 * @return true -> visible Space Reclamation Job option<br>
	 *         false -> hide Space Reclamation Job option)
	 * 
	 */

	public static Boolean isSpaceReclamationJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSpaceReclamationJob");

	}
	/**
	 * Enable Subclient CI Job option
	 * 
	 * @return true -> visible Subclient CI Job option<br>
	 *         false -> hide Subclient CI Job option)
	 * 
	 */

	public static Boolean isSubclientCIJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSubclientCIJob");

	}

	/**
	 * Enable Import Job option
	 * 
	 * @return true -> visible Import Job option<br>
	 *         false -> hide Import option)
	 * 
	 */

	public static Boolean isImportJobEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableImportJob");

	}

	/**
	 * To check if the Exchange/SQL Server client selected is block level or not.
	 * if it is block level use browse option else use granular restore
	 * 
	 * @return true -> visible browse option <br>
	 *         false -> visible granular restore
	 * 
	 */
	public static Boolean isExchangeSQLBlockLevelEnabled(int appType) {
		// Depends only on appType and reads no console setting. It returns true when GUIMessage
		// classifies the type as an Exchange database or SQL Server, and false only when it is
		// neither.
		if (!(GUIMessage.isExchangeDBAppType(appType)) && !(GUIMessage.isSqlServerAppType(appType)))
			return false;
		return true;
	}

	/**
	 * Is SQL Snap Restore streams enabled
	 * 
	 * 
	 */
	public static Boolean isSqlSnapRestoreStreamsEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableSQLSnapRestoreStreams");

	}
	
	/**
	 * Is SQL Restore to empty instance Enabled ? This key should be set from console setting map
	 * 
	 * 
	 */
	public static Boolean isSqlEmptyDestinationInstanceEnabled() {
		// Delegates to isConsoleKeyEnabled instead of reading the map here, so a missing or
		// non-Boolean entry is handled by that helper rather than by the instanceof pattern used
		// elsewhere in this class.
		return Utilities.isConsoleKeyEnabled("bEnableEmptySQLDestnationInstance");
		
	}
	
	/**
	 * Is Azure Enabled ?
	 * 
	 * @return true -> visible Azure Enable option<br>
	 *         
	 */
	public static Boolean isAzureEnabled() {
		return true;
	}
	
	/**
	 * Is Azure Stack Disk Attach Enabled ?
	 * 
	 * @return true -> visible Azure Disk Attach option<br>
	 *         
	 */
	public static Boolean isAzureStackDiskAttachEnabled() {
		// Unguarded cast of the stored entry, with no default.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureStackDiskAttach");
	}

	/**
	 * Is Azure Classic to ARM conversion Enabled ?
	 *
	 * @return true -> visible Classic to ARM conversion option<br>
	 */
	public static Boolean isAzureClassicToARMConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureClassicToARMConversion");
	}

	/**
	 * To check if Azure Create VM option is enabled
	 * 
	 *  @return true for Create VM Option under Azure
	 */
	public static Boolean isAzureCreateVMFlagEnabled(){
		return true;
	}
	
	/**
	 * To check if Azure Managed Live Sync option is enabled
	 * 
	 *  @return true for Managed Live Sync Option under Azure
	 */

	public static Boolean isAzureManagedLiveSyncEnabled(){
		return true;
	}

	/**
	 * To check if Hyper-V Power Management option is enabled
	 *
	 *  @return true if Hyper-V Power Management Option enabled
	 */
	public static Boolean isHyperVPowerManagementEnabled() {
		// Unguarded cast; the power management option follows the stored entry only.
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableHyperVPowerManagement");
	}
	/**
	 * To check if Enable VM checkpoint option is enabled
	 *
	 *  @return true if Enable VM checkpoint Option enabled
	 */
	public static Boolean isVMCheckpointSettingEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableVMCheckpointSettingOption");
	}

	/**
	 * To check if Nutanix to GC conversion option is enabled
	 * 
	 *  @return true for Nutanix to GC conversion Option
	 */
	public static Boolean isNutanixToGoogleCloudConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableNutanixToGoogleCloudConversion");
	}

	/**
	 * To check if AWS to GC conversion option is enabled
	 * 
	 *  @return true for AWS to GC conversion Option
	 */
	public static Boolean isAWSToGoogleCloudConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAWSToGoogleCloudConversion");
	}

	/**
	 * To check if Azure to Amazon conversion option is enabled
	 * 
	 *  @return true for Azure to Amazon conversion Option
	 */
	public static Boolean isAzureToAmazonConversionEnabled() {
		return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bEnableAzureToAmazonConversion");
	}

	/**
	 * To check if Amazon to VMware conversion option is enabled
	 * 
	 *  @return true Amazon to VMware conversion Option
	 */
	public static Boolean isAmazonToVMWareConversionEnabled() {
		return true;
	}
	
	/**
	 * To check if Azure Snap Backup option is enabled
	 * 
	 *  @return true for Azure Snap Backup Option
	 */
	
	public static Boolean isAzureSnapBackupEnabled(){
		return true;
	}
	
	/**
     * To check if VM File Level restore option is enabled for all services
     * 
     *  @return true if bEnableVMFileRestoreForAll is true
     */

    public static Boolean isVMFileRestoreForAllEnabled() {
        // Guarded read: a missing or non-Boolean entry returns false.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMFileRestoreForAll");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }
    
    /**
     * Checking enabled CS key value.
     * 
     * @return true bDisableCreatePublicIPForAzure key is enabled.<br>
     *         false bDisableCreatePublicIPForAzure key is disabled.
     * 
     */
    public static Boolean isPublicIPDisabledForAzure() {
        // This is a disable flag, so true means public IP creation is turned off. A missing or
        // non-Boolean value returns false, meaning not disabled.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bDisableCreatePublicIPForAzure");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }
    
    /**
     * To check whether RedHat to Nutanix Conversion is enabled
     * 
     * @return true if bEnableRedHatToNutanixConversion key is enabled
     */
    
    public static Boolean isRhevToNutanixConversionEnabled() {
        // Reads bEnableRedHatToNutanixConversion with the usual false fallback, even though the
        // method name uses Rhev.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRedHatToNutanixConversion");

        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }

	/**
	 * To retrieve maxRestart value
	 * @return an Integer value which have max restart
	 */
	public static int getMaxRetart() {
		// Zero is the result whenever the key is missing or holds anything but an Integer.
		int maxRestart = 0;
		Object cs = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("maxRestart");
		// Only an Integer passes. A Long 5 or a String "5" stored under maxRestart fails
		// instanceof and gives 0, while an Integer 5 gives 5.
		if (cs instanceof Integer) {
			maxRestart = (Integer) cs;
		}

		return maxRestart;

	}
	/**
	 * Is Smart Topologies Enabled ?
	 * 
	 * @return true -> visible Enable Smart Topologies option<br>
	 *         false -> hide Enable Smart Topologies option
	 * 
	 */
	public static boolean isSmartTopologiesEnabled() {
		// The return type is primitive boolean, so the cast Boolean is unboxed on return, unlike
		// the Boolean-returning direct getters.
		return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSmartTopologies");
	}

	/**
	 * Is Network Configuration Disabled ?
	 * 
	 * @return true -> hide Configure Network Setting panel<br>
	 *         false -> visible Configure Network Setting panel
	 * 
	 */
	public static boolean isNetworkConfigurationDisabled() {
		// This is a disable flag: true hides the Configure Network Setting panel, and a missing or
		// non-Boolean value returns false so the panel shows by default.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bDisableConfigureNetworkSetting");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}
	/**
	 * Is Region for topologies Enabled ?
	 * 
	 * @return true -> visible Configure Region option<br>
	 *         false -> hide Configure Region option
	 * 
	 */
	public static boolean isRegionSupportForTopologiesEnabled() {
		// The instanceof guard means the unboxing to the primitive return type only ever sees a
		// non-null Boolean.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRegionSupportForTopology");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}

	/**
	 * Is configure HTTP proxy enabled ?
	 * 
	 * @return true -> visible Configure HTTP Proxy on right click of topology<br>
	 *         false -> do not show Configure HTTP Proxy
	 * 
	 */
	
	public static boolean isConfigureHTTPProxyEnabled(){
		// Delegates to isConsoleKeyEnabled; the two certificate getters below use the same helper
		// with their own keys.
		return Utilities.isConsoleKeyEnabled("bEnableHTTPProxyConfiguration");
	}
	
	
	/**
	 * Is App Cert Creation Enabled ? If Enabled - allow create App Cert for worker
	 * nodes
	 * 
	 * @return true -> visible Install App Cert option<br>
	 *         false -> Do not show Install App Cert option
	 */

	public static boolean isCreateAppCertEnabled() {
		return Utilities.isConsoleKeyEnabled("bEnableAppCertCreation");

	}

	/**
	 * Is Allow CA Cert Revoke Enabled ? If Enabled - allow Revoke CA Cert
	 * 
	 * @return true -> visible Revoke Certificates option<br>
	 *         false -> Do not show Revoke Certificates option
	 */

	public static boolean isAllowCaCertRevokeEnabled() {
		return Utilities.isConsoleKeyEnabled("bAllowCaCertRevoke");

	}

	/**
	 * Is displaying 'Force Client Certificate Authentication' Option
	 * enabled ?
	 * 
	 * @return true -> Display 'Force Client Certificate Auth' option<br>
	 *         false -> Do not show 'Force Client Certificate Auth' option
	 */

	public static boolean isForceClientCertificateAuthenticationOptionEnabled() {
		// Guarded read with a false fallback, so the Force Client Certificate option shows only
		// when the entry is Boolean true.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
				.get("bDisplayForceClientCertificateAuthenticationOption");
		if(value instanceof Boolean)
			return (Boolean) value;
		
		return false;
	}

	/**
	 * Enable filter option for Exchange import
	 * 
	 *  @return true if GUI should show exchange import filter option
	 */
    public static Boolean isExchangeImportShowFilterEnabled() {
        // The else branch gives the same false fallback as the other guarded getters.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableExchangeImportFilter");
        if (value instanceof Boolean)
            return (Boolean) value;
        else
            return false;
    }
    
    /**
     * Enable SQL CWE
     * @return true always
     *
     */
    
    public static Boolean isSQLCWEEnabled() {
        return true;
    }
    
    /**
     * Enable SP CWE
     * @return true if console setting key bEnableSPCWE is set
     */
    public static Boolean isSPCWEEnabled() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSPCWE");
        if (value instanceof Boolean)
            return (Boolean) value;

        return false;
    }
    /**
     * Enable Sharepoint farm settings
     * @return true if console setting key bEnableFarmSettings is set
     */
    public static boolean isSPFarmSettingsEnabled() {
    	// Delegates to isConsoleKeyEnabled rather than using the guarded map read of the
    	// SharePoint getters around it.
    	return Utilities.isConsoleKeyEnabled("bEnableFarmSettings");
    }
    
    /**
     * Enable Sharepoint SQL plugin content store restore
     * @return value of console setting key bEnableSPSQLCWE
     */
    public static Boolean isSPSQLCWEEnabled() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSPSQLCWE");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    
    /**
     * Enable Azure Disk Filters 
     * @return value of console setting key bEnableDiskFiltersForAzure
     */
    public static boolean isDiskFiltersEnabledForAzure() {
        // The instanceof guard makes unboxing to the primitive return type safe from a null entry.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDiskFiltersForAzure");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    
    /**
     * Enable Azure Changed Block Tracking for Snaps
     * @return true always
     *
     */
    public static Boolean isCBTEnabledForAzure() {
        return true;
    }
    
    /**
     * Enable Azure Network Security Group option 
     * @return value of console setting key bEnableAzureNetworkSecurityGroup
     */
    public static Boolean isNetworkSecurityGroupEnabledForAzure() {
        // Guarded read with a false fallback; the security group option stays hidden unless the
        // entry is Boolean true.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableAzureNetworkSecurityGroup");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    
    /**
     * Enable Azure Restore as Managed VM option 
     * @return value of console setting key bEnableRestoreAsManagedVMForAzure
     */
    public static Boolean isRestoreAsManagedVMEnabledForAzure() {
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRestoreAsManagedVMForAzure");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    
    /**
     * Enable Docker Client Creation 
     * @return value of console setting key bEnableDockerClientCreation
     */
    public static Boolean isDockerClientCreationEnabled() {
        // Guarded read; any value other than Boolean true keeps Docker client creation hidden.
        Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDockerClientCreation");
        if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    /**
     * check if searchable combo is enabled
     * @return value of console setting key to enable searchable combo
     */
    public static boolean isSearchableComboEnabled(){
    	Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSearchableCombo");
    	if (value instanceof Boolean)
            return (Boolean) value;
        
        return false;
    }
    
       
    /**
	 * To check if Oracle Cloud option is enabled
	 * 
	 *  @return true for Oracle Cloud
	 */
	   public static Boolean isOracleCloudEnabled()
		{
		  Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
		          .get("bEnableOracleCloud");
		  if (value instanceof Boolean)
		      return (Boolean) value;
		        
		        return false;
		}

	/**
	 * 
	 *  @return true for Oracle Rac On Demand
	 */
	   public static boolean isRacOnDemandInstanceEnabled() {
	       Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	               .get("bEnableRACOnDemandInstance");
	       if (value instanceof Boolean)
	           return (Boolean) value;
	       return false;
	   }
	   
	  /**
	   * check if it is a windows RAC backup
	   * @param context
	   * @param instanceId
	   * @param appType
	   * @param agentType
	   * @return true if RAC backup is windows 
	   */
    public static boolean isWindowsRac(IContext context, int instanceId, int appType, int agentType) {
        // 80: Oracle RAC
        if (appType != 80)
            return false;

        // Fetches the RAC instances for the given ids. Only the first entry is examined; the other
        // nodes' operating systems are not checked.
        List<OracleInstance> racInstances = OracleRACUtils.getRACInstances(context, instanceId, appType, agentType);
        // An empty list or a null first element returns false rather than throwing.
        if (racInstances.size() > 0 && racInstances.get(0) != null) {
            OracleInstance instance = racInstances.get(0);
            // The OS type comes from the Client object returned by the context's data service,
            // looked up by the id of the first instance's client.
            IDataService ds = DataService.getInstance(context).getDataService();
            Client client = (Client) ds.getClient(instance.getClient().getId());
            // A client id that the data service does not resolve yields false instead of an OS
            // check.
            return client != null ? GUIMessage.isWindowsOS(client.getOsType()) : false;
        }
        return false;

    }
	   
	    
	         /**
	         * Check if it is a windows oracle Instance, return true if it is windows Oracle instance else false
	         * @param context
	         * @param instanceId
	         * @param appType
	         * @param agentType
	         * @return true if it is a windows Oracle instance
	         */
	        public static boolean isWindowsOracle(IContext context, int instanceId, int appType, int agentType) {

	            // Non-positive ids are rejected before any lookup, so an instance id of 0 runs no
	            // host or RAC query.
	            if (instanceId <= 0)
	                return false;

	            // 22: Oracle, 80: Oracle RAC
	            if (appType == 22)
	                return GUIMessage.isWindowsOS(HostToOSMap.getOsTypeOfHost(context, instanceId));
	            // RAC is handed to isWindowsRac, which checks appType again and decides from the
	            // first RAC node's client OS.
	            if (appType == 80) 
	                return isWindowsRac(context,instanceId, appType, agentType);
	            
	            // Any other appType is not treated as Oracle and returns false.
	            return false;
	        }

	        /**
	         * Check if skip SQL Restore checks option is enabled from global console setting key value
	         * @return True if the CS key is enabled, else false
	         */
	        public static Boolean isSqlSkipRestoreChecksEnabled() {
	            // Unguarded cast; the result mirrors the stored entry with no fallback.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableSkipSQLRestoreChecks");
	        }
	        
	        /**
             * Check if SQL granular browse option is enabled from global console setting key value
             * @return True if the CS key is enabled, else false
             */
            public static Boolean isSQLGranularBrowseEnabled() {
                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableSQLGranularBrowse");
            }

            /**
             * check if App Aware VSA Snap disk filters is enabled from cs key
             */
	        public static Boolean isVSASnapDiskFiltersEnabled() {
	            // hasKey separates an absent key from a stored one. When the key is absent the
	            // result is true; when it is present the stored object is cast to Boolean, so
	            // storing false is how the filters get hidden. The map is fetched twice, once for
	            // hasKey and once for get.
	            if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .hasKey("bEnableVSASnapDiskFilters")){
	                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSASnapDiskFilters");
	            }else{
	                return true; //if CS key do not exist disk filters should be shown
	            }
	               
	        }
	        
	        public static Boolean isVMSpecificDiskFiltersEnabled() {
                // Same scheme as the VSA snap disk filter check, defaulting to true when the key
                // is absent, but with its own key, so the two filter options are toggled
                // separately.
                if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .hasKey("bEnableVMSpecificDiskFilters")){
                    return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                            .get("bEnableVMSpecificDiskFilters");
                }else{
                    return true; //if CS key do not exist VM specific disk filters should be shown
                }
                   
            }
	        
	        public static Boolean isVSARunBackupCopyAllowed() {
	            // Unguarded cast, as in each of the hypervisor getters that follow; none of them
	            // supplies a default when the key is absent.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSARunBackupCopy");
	        }
	        
	        public static Boolean isVSAAzureEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableAzureBackup");
	        }
	        
	        public static Boolean isVSAOpenstackEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOpenstack");
	        }
	        
	        public static Boolean isVSAOracleVMEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOracleVM");
	        }
	        
	        public static Boolean isVSAOracleCloudInfrastructureEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAOracleCloudInfrastructure");
	        }
	        
	        public static Boolean isVSANutanixEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSANutanix");
	        }
	        
	        public static Boolean isVSASCVMMEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSASCVMM");
	        }
	        
	        public static Boolean isVSAXenEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSAXen");
	        }
	        
	        public static Boolean isVSARedHatEnabled() {
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableVSARedHat");
	        }
	        
	        public static Boolean isVSAGcpClientCreationEnabled() {
	            // Unlike the surrounding VSA getters, this one guards with instanceof and falls
	            // back to false.
	            Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                    .get("bEnableGcpClientCreation");
	            if (value instanceof Boolean)
	                return (Boolean) value;
	            
	            return false;
	        }
	        
	        public static Boolean isVSAVCloudEnabled() {
	            
	            // Defaults to true when the key is absent, as the disk filter checks do; a present
	            // key's value is returned as cast.
	            if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                            .hasKey("bEnableVSAvCloud")){
	                return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSAvCloud");
	            }else{
	                return true;          // should  be shown by default
	            }
	            
	        }
	        		
			public static Boolean isFileLevelRestoreForGoogleCloudEnabled() {
	            
	            // Unguarded cast with no default, unlike the vCloud check just above.
	            return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
	                        .get("bEnableVSAGoogleCloudFileLevelRestore");
	        }

	        /**
             * To check if Enable FS quota management is enabled
             *
             *  @return true if EnableFSQuotaManagement Option enabled
             */
            public static Boolean isFSQuotaManagementEnabled() {
                // A numeric flag rather than a Boolean: any nonzero result from
                // getConsoleSettingKeyValue, including a negative one, counts as enabled, and only
                // 0 disables.
                return getConsoleSettingKeyValue("EnableFSQuotaManagement", 1) != 0;
            }
            
            /**
             * To check if Enable OAuth Application Settings is enabled
             * @return true if bEnableOAuthApplication Option enabled
             */
            public static Boolean isOAuthApplicationSettingsEnabled() {
                // Guarded read; booleanValue unboxes the stored flag and the Boolean return type
                // boxes it again.
                Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableOAuthApplication");
                
                if (value instanceof Boolean) {
                    return ((Boolean) value).booleanValue();
                }

                return false;
            }
            
            /**
             * Checks whether user can see RecordsManager option.
             * 
             * @return true if bEnableRecordsManager is enabled
             */
            public static Boolean isRecordsManagerEnabled() {
                // A missing or non-Boolean entry hides the RecordsManager option by returning
                // false.
                Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                        .get("bEnableRecordsManager");
                if (value instanceof Boolean)
                    return (Boolean) value;
                return false;
            }

			/**
			 * To check if Enable Salesforce Multiple Subclients is enabled
			 *
			 *  @return true if bEnableSalesforceMultiSubclients  Option enabled
			 */
			   public static Boolean isSalesforceMultiSubclientsEnabled() {
				   Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						   .get("bEnableSalesforceMultiSubclients");
				   if (value instanceof Boolean)
					   return (Boolean) value;
				   return false;
			   }

			/**
			 * Is EdgeDrive Client Creation Enabled?
			 *
			 * @return true if bEnableEdgeDriveClientCreation is enabled for the client
			 *         creation
			 */
			public static Boolean isEdgeDriveClientCreationEnabled() {
				// Guarded read with a false fallback, so client creation is offered only when the
				// entry is Boolean true.
				Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						.get("bEnableEdgeDriveClientCreation");
				if (value instanceof Boolean)
					return (Boolean) value;
				return false;
			}

			/**
			 * To check if Enable Agent based VSA placement is enabled
			 *
			 *  @return true if bEnableVSAPlacementOptions  Option enabled
			 */
			public static Boolean isVSAPlacementOptionsEnabled() {
				// Unguarded cast like the VSA hypervisor getters, so the result is whatever the
				// map holds for the placement key.
				return (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
						.get("bEnableVSAPlacementOptions");
			}
}
