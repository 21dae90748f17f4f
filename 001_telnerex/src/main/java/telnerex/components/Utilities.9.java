/*
 * Static helpers that answer whether console features are on, mostly by looking up a named key in
 * the ConsoleSettingMap bound to RuntimeContext's master context and returning the stored value.
 * Some read registry-style entries through getRegistryKey instead, and count them only when the
 * entry is enabled and holds one exact string. Others combine a setting with the client or tree
 * node being shown. No state is kept here: every call fetches the map through instance() again and
 * reads the key at that moment. registerFilterFactoriesForObject stands apart: it installs an
 * array converter and seven named filter factories for one value type in the global filter
 * manager, so columns of that type can be filtered by those conditions.
 */
package telnerex.components;

import com.jidesoft.converter.DefaultArrayConverter;
import com.jidesoft.converter.ObjectConverterManager;
import com.jidesoft.filter.AllFilter;
import com.jidesoft.filter.EmptyFilter;
import com.jidesoft.filter.EqualFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;
import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.filter.InFilter;
import com.jidesoft.filter.NotEqualFilter;
import com.jidesoft.filter.NotFilter;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpManager;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.nas.NasFsBrowseBackupSetNode;
import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.net.DataCollector;
import telnerex.net.ObserverEx;
import telnerex.reports.ReportsStringBank;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;
import java.lang.reflect.Array;
import java.util.Comparator;
import java.util.Locale;

/**
 * All members shown are static, so callers use them through the class without creating an
 * instance.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {
	
	/**
	 * Returns the stored value cast to Boolean with no default, unlike isUncCacheAllowed; callers
	 * that unbox the result must expect whatever get yields for an absent key.
	 */
	public static Boolean isOptimizeIndexCreationForIncrementalBackupAllowed() { 
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		Boolean isIndexCreationOptimized = (Boolean) settingMap.get("bAllowOptimizeIndexCreationForIncrementalBackup");
		return isIndexCreationOptimized;
	}
	
	public static Boolean isEnableDistributedClient() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean distrClientBoolean = (Boolean)settingMap.get("bEnableDistributedClient");		
		return distrClientBoolean;
	}
	
	public static Boolean isEnableDistributedInstanceRestore() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean distrClientBoolean = (Boolean)settingMap.get("bEnableDistributedInstanceRestore");		
		return distrClientBoolean;
	}	
	
	/**
	 * Decides whether a browse pie chart may be offered for a node. Only two node shapes qualify:
	 * a ClientRootNode2 itself, or one of the listed backup-set node types whose grandparent is a
	 * ClientRootNode2.
	 */
	public static Boolean isBrowsePieChartEnabled(CommNetTreeNode treeNode){
		boolean clientInstance = false;
		boolean isClientLevel = false;
		boolean isJobIdAvailable = false;
		boolean isCriteriaAvailable = false;
		boolean isTimeRangeAvailable = false;
		
		// The first test limits the node types; a ClientRootNode2 passes both this test and the
		// next one.
		if(treeNode instanceof ClientRootNode2 || treeNode instanceof  TTFsBrowseBackupSetNode  
				|| treeNode instanceof XmbBrowseBackupSetNode || treeNode instanceof NasFsBrowseBackupSetNode 
				|| treeNode instanceof UnixFsBrowseBackupSetNode){
			clientInstance = true;
		}
		// Walks two levels up. The null checks guard each step, but treeNode itself must be
		// non-null: a null node fails every instanceof and then throws on getParent.
		if(treeNode instanceof ClientRootNode2 || (treeNode.getParent() != null && treeNode.getParent().getParent() != null &&  
				(treeNode.getParent().getParent() instanceof ClientRootNode2))){
			isClientLevel = true;
		}
		
		// Both flags must hold. For example, a UnixFsBrowseBackupSetNode whose grandparent is a
		// ClientRootNode2 qualifies, while the same node under any other grandparent returns false
		// without the setting ever being read.
		if(clientInstance && isClientLevel){
			ClientRootNode2 clientNode;
			if(treeNode instanceof ClientRootNode2){
				clientNode = (ClientRootNode2)treeNode;
			}else{
				clientNode = (ClientRootNode2) treeNode.getParent().getParent();
			}
			
			isJobIdAvailable = clientNode.getJobId() != null;
			isCriteriaAvailable = clientNode.getCriteiaList().size() != 0;
			isTimeRangeAvailable = clientNode.getRefTime() != 0 || clientNode.getFromTime() != 0;
			ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
			// Once the node qualifies, the answer is the bAllowBrowsePieChart setting, returned as
			// is.
			return (Boolean) settingMap.get("bAllowBrowsePieChart");
		}
		return  false;
	}
	
	public static Boolean isLREPRegistryAvailable(){		
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean enableLREP= (Boolean)settingMap.get("bShowLrepInGUI");		
		return enableLREP;
	}    
    
    // appType is an agent application type id
    public static boolean isLREPSupportedAgent(int appType)
    {
    	// Returns true only for the application type ids listed below; every other id, including
    	// zero and negative values, gives false.
    	boolean isSupportedAgent = false;
    	if(appType == 33 || appType == 29 || appType == 43 || appType == 20 || appType == 19 || appType == 19
    			|| appType == 81 || appType == 81 || appType == 53 || appType == 22 || appType == 42)
    	{
    		isSupportedAgent = true;
    	}
    	return isSupportedAgent;
    }
	
	/**
	 * Makes a value type filterable. It registers a converter for arrays of the type, then seven
	 * factories named all, equal, not.equal, in, not.in, empty and not.empty. Each factory
	 * declares the argument types it expects and builds its filter from args. Matching Filter
	 * objects are then available for columns of this type.
	 */
	public static void registerFilterFactoriesForObject(final Class<?> type) {
		// register array converter (for saving collections of objects)
		ObjectConverterManager.registerConverter(Array.newInstance(type, 0).getClass(),	new DefaultArrayConverter("; ", type));
		// Takes no arguments and matches every value; its label comes from StringBank.ALL.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new AllFilter();
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}

			public String getName() {
				return "all";
			}

			public String getConditionString(Locale locale) {
				return StringBank.ALL.getI18n();
			}
		});
		// Expects one argument of the registered type and builds an EqualFilter from args[0];
		// calling createFilter with no arguments throws ArrayIndexOutOfBoundsException.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new EqualFilter(args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { type };
			}

			public String getName() {
				return "equal";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.Equals.getI18n();

			}
		});
		// Same argument rule as equal, but the filter built is a NotEqualFilter.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new NotEqualFilter(args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { type };
			}

			public String getName() {
				return "not.equal";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.Not_Equals.getI18n();

			}
		});
		// The single argument must be an array. Registered with String, the expected type is
		// String[], and args[0] is cast to Object[], so passing a plain value throws
		// ClassCastException.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new InFilter((Object[]) args[0]);
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { Array.newInstance(type, 0).getClass() };
			}

			public String getName() {
				return "in";
			}

			public String getConditionString(Locale locale) {
				return ReportsStringBank.In.getI18n();
			}
		});
		// Takes the same array argument as in and wraps the resulting InFilter in a NotFilter, so
		// it matches values not found in the array.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new NotFilter(new InFilter((Object[]) args[0]));
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[] { Array.newInstance(type, 0).getClass() };
			}

			public String getName() {
				return "not.in";
			}

			public String getConditionString(Locale locale) {
				return ComponentsStringBank.Not_in.getI18n();
			}
		});
		// Needs no arguments; the label text comes from TreenodeStringBank, not the components
		// bank.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {

			public Filter<Object> createFilter(Object... args) {
				return new EmptyFilter();
			}

			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}

			public String getName() {
				return "empty";
			}

			public String getConditionString(Locale locale) {
				return TreenodeStringBank.Empty.getI18n();
			}
		});
		// Negates EmptyFilter by wrapping it in a NotFilter, and also needs no arguments.
		FilterFactoryManager.getDefaultInstance().registerFilterFactory(type, new FilterFactory() {
			
			public Filter<Object> createFilter(Object... args) {
				return new NotFilter(new EmptyFilter());
			}
			
			public Class<?>[] getExpectedDataTypes() {
				return new Class<?>[0];
			}
			
			public String getName() {
				return "not.empty";
			}
			
			public String getConditionString(Locale locale) {
				return ComponentsStringBank.Not_Empty.getI18n();
			}
		});
	}
	
	public static Boolean isLogMonitoringEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean logMonitoringFlag = (Boolean)settingMap.get("bEnableLogMonitoring");		
		return logMonitoringFlag;
	}

	/**
	 * Constant false; no setting is read.
	 */
	public static Boolean isReportsForLogMonitoringEnabled() {
		return false;
	}
	
	public static Boolean isRemoveUpdatesAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Integer flag = (Integer)settingMap.get("nAllowRemoveUpdates");
		
		return false;
	}
	
	public static Boolean isUserDateformatEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean userDateFormatFlag = (Boolean)settingMap.get("bEnableUserDateFormat");		
		return userDateFormatFlag;
	}	
	
	public static Boolean isBinarySerializationEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean binarySerializationFlag = (Boolean)settingMap.get("bEnableBinarySerialization");		
		return binarySerializationFlag;
	}
	
	/**
	 * A registry-style entry counts only when it exists, its enabled field is above zero and its
	 * value is exactly "1"; a value such as "true" or " 1" gives false.
	 */
	public static boolean isImpersonationEnabledForUnixFsSubclient(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("EnforceImpersonationForBackup");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		return false;
	}	
	
	/**
	 * Unlike the other registry checks, an absent entry means yes here, and a present entry must
	 * hold the text "true" rather than "1".
	 */
	public static boolean isSendLogsOfFailedClientsOnly() {
		
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		RegistryKeyInfo info = settingMap.getRegistryKey("bSendLogsOfFailedClients");
		
		if(info == null) {
			return true; // by default set the value to true 
		}
		
		// Reached only when the entry exists. For example, enabled 1 with value "1" returns false,
		// and enabled 0 with value "true" also returns false.
		if(info != null && info.getEnabled() > 0 && info.getValue().equals("true")){
			return true;
		}
		
		return false; 
		
	}
	
	/**
	 * Same rule as the impersonation check: present, enabled above zero and value exactly "1".
	 */
	public static boolean isReadonlyCommServer(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("ReadOnlyCommServe");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * Same rule again, applied to the TestCommServe entry.
	 */
	public static boolean isTestCommServer(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		RegistryKeyInfo info = settingMap.getRegistryKey("TestCommServe");
		if(info != null && info.getEnabled() > 0 && info.getValue().equals(String.valueOf(1))){
			return true;
		}
		
		return false;
	}
	
	/**
	 * The context and subclient id are ignored; the answer is the single global registry check.
	 */
	public static boolean isImpersonationEnabledForUnixFsSubclient(IContext context, int subClientId ) {
		return isImpersonationEnabledForUnixFsSubclient();			
	}
	
	/**
	 * Starts from the client's own indexing flag and falls back to the upgrade check only for
	 * clients that report 110 or newer and are not already flagged. An unknown client id gives
	 * false.
	 */
	public static boolean isV2IndexingClient(IContext ctx, int clientId){
		boolean isV2Indexing = false;		
    	ClientNode clientNode = ClientsNode.instance(ctx).getClientForId(clientId);
    	if(clientNode != null) {
    		isV2Indexing = clientNode.getClient().isIndexingV2();
    	}
    	// Example: a 110-or-newer client with the indexing flag false returns true when
    	// isClientUpgraded returns false, and false when it returns true. An older client keeps
    	// its flag's value.
    	if (clientNode != null && clientNode.is110OrMoreRecentClient() && !isV2Indexing) {
    		isV2Indexing = !Utilities.isClientUpgraded(ctx, clientId);
		}
		return isV2Indexing;
	}
	
	public static Boolean isUncCacheAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		Boolean retVal = (Boolean)settingMap.get("bAllowUNCForCache");
		// An absent or null setting is turned into false, so callers can unbox the result.
		retVal = (retVal != null) ? retVal : Boolean.valueOf(false);
		return retVal;
	}

	public static Boolean isCIForLogMonitoringEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean ciForLogMonEnabled = (Boolean)settingMap.get("bEnableCIForLogMonitoring");		
		return ciForLogMonEnabled;
	}

	/**
	 * @return Boolean
	 */
	public static Boolean isRestoreToVMAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean isRestoreToVMAllowed = (Boolean)settingMap.get("bAllowRestoreToVirtualMachine");		
		return isRestoreToVMAllowed;
	}
	
	/**
	 * @return Boolean
	 */
	public static Boolean isBackupFilesCreatedModifiedOnAndAfterAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());		
		Boolean isBFCrreatedModifiedOnORAfterAllowed = (Boolean)settingMap.get("bAllowBackupFilesCreatedOrModifiedOnAfter");		
		return isBFCrreatedModifiedOnORAfterAllowed;
	}
	
	public static Boolean isCloudPrintEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bCloudPrintEnable");
	}
	
	public static String getFBRMAServicePackVersion(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("sFBRMAServicePackVersionCheck"); 
	}
	
	public static String getWorkflowEditorStyleSheet(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("sWorkflowEditorStyleSheet"); 
	}

	public static Boolean isUseISCSIMountEnabled() {
		// Defaults to true when the key is absent.
		return getConsoleSettingKeyValue("bEnableUseISCSIMount", true);
	}
	
	/**
	 * Checks the feature setting first, then excludes NON_NDMP_CLIENT and NAS clients, and finally
	 * accepts only agent ids 33 and 29.
	 */
	public static Boolean isUseISCSIMountSupported(IContext ctx, int clientId, int agentId) {
		if(!Utilities.isUseISCSIMountEnabled()) {
			return false;
		}
		// An unknown client id gives null, which skips the client-type exclusion; the agent id
		// alone then decides.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(ctx).getChildOfId(clientId);
		if(clientNode != null) {
			if(clientNode.getClientType() == ClientType.NON_NDMP_CLIENT || clientNode.getClientType() == ClientType.NAS) {
				return false;
			}
		}
		
		// Example: agent 33 on a client of another type, or with no client found, returns true.
		// Agent 33 on a NAS client has already returned false above.
		if(agentId == 33 || 29 == agentId)  {
			return true;
		}
		
		return false;
	}

	public static Boolean isFBRMAAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bFbrMAAllowed");
	}
	
	/**
	 * Constant true; the setting itself is read by isSharepointRBSEnabledKey.
	 */
	public static Boolean isSharepointRBSEnabled() {
		return true;
	}
	
	public static Boolean isSharepointRBSEnabledKey() {
			ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
			return (Boolean) settingMap.get("bEnableSharepointRbs");
	}

	public static Boolean isSPAttachDBEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableSPAttachDB");
	}

	public static Boolean isRBSOptionsEnabled() {
		return isConsoleKeyEnabled("bShowRBSOptions");
	}
	
	public static Boolean isBackupOptionsForHypervSCEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableBackupOptionsHypervSC");
	}
	
	public static Boolean isNewRefCopyCreationEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableNewRefCopyClientCreation");
	}
	
	public static Boolean isRefCopyComplianceArchiverEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyComplianceArchiver");
	}
	
	public static Boolean isRefCopyVSAEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyVSA");
	}
	
	public static Boolean isVMotionDSCheckEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableDSSelectionCheck");
	}
	
	public static Boolean isVMotionRestoreAllowed() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bVMotionRestoreAllowed");
	}
	
	public static Boolean isRefCopyLatestBackupEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableRefCopyLatestBackup");
	}
	
	public static Boolean isVSASynthFullEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableVSASnapSynthFull");
	}
	
	public static Boolean isUseAlternateIndexServerEnabled() {
		// Defaults to true when the key is absent.
		return getConsoleSettingKeyValue("bEnableUseAlternateIndexServer", true);
	}
	
	public static String getCollectVSAGranularMetadata() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (String)settingMap.get("CollectVSAGranularMetadata");
	}
	
	/**
	 * Sets the current ID on the shared HelpManager before asking its broker for the URL. That
	 * order matters, and the call also leaves the ID changed for any other user of that instance.
	 */
	public static String getEarlyReleaseLinkURL() {
		HelpManager helpManager = HelpManager.getInstance();
        helpManager.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EarlyReleaseFeature");
        return helpManager.getHelpBroker().getHelpUrl();
	}

	// returns the console setting for key, or defaultValue when the key is absent
	public static <X> X getConsoleSettingKeyValue(String key, X defaultValue) {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(settingMap.hasKey(key)) {
			// The cast is unchecked: a key that is present but holds null returns null rather than
			// the default. A stored value of another type surfaces as ClassCastException only
			// where the caller uses the result as X.
			return (X)settingMap.get(key);
		}		
		return defaultValue;		
	}
	
	public static Boolean enableDBArchiveFeature() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bEnableDBArchiveFeature");
	}
	
	public static Boolean showHonorArchiverRetention() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)settingMap.get("bShowHonorArchiverRetention");
	}

	public static Boolean isCustomQueryEnabled() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean) settingMap.get("bEnableCustomQueryAlertSupport");
	}

	public static Boolean isEnableSubclientNewProtocol() {
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean) settingMap.get("bEnableSubclientNewProtocol");
	}

	public static Boolean showSPRetentionTab() {
		// Anything other than a Boolean, including an absent key, gives false, so the result is
		// never null.
		Object retentionKeyObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowSPRetention");
		if(retentionKeyObj instanceof Boolean) {
			return (Boolean)retentionKeyObj;
		} else {
			return false;
		}
	}	
	
	public static Boolean showSPOlderVersions() {
		Object olderVersionsKeyObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowOlderVersions");
		if(olderVersionsKeyObj instanceof Boolean) {			
			return (Boolean)olderVersionsKeyObj;
		} else {
			return false;
		}		
	}

	public static Boolean isQuotaManagementEnabled() {
		// X is inferred as Integer here. An absent key gives the default 1, so the answer is true;
		// a stored 0 gives false, and any other number gives true.
		return getConsoleSettingKeyValue("EnableQuotaManagement", 1) == 0 ? false : true;
	}
	
	public static Boolean isOptimizedSerializationEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableOptimizedSerialization"));
	}
	
	public static Boolean isVSANewBrowseOptionsAllowed(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bAllowVSANewBrowseVersionOptions"));
	}
	
	public static Boolean isVSABackupSetFiltersAllowed(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bAllowVSABKSetFilters"));
	}
	
	public static Boolean isSnapMountProxyNewEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableSnapMountProxyVSANew"));
	}
	
	public static Boolean isDoNotUseGranularDatawEnabled(){
		ConsoleSettingMap settingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		return (Boolean)(settingMap.get("bEnableDoNotUseGranularData"));
	}
	
	public static Boolean isVSAShowDelOptionAllowed() {
		return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bAllowVSAShowDelItemOption");
	}
	
	public static Boolean isVSAShowCollectMetadaJobOption() {		
		// Reads a global parameter entry instead of a console setting; no entry means false.
		RegistryKeyInfo info = Utilities.getGlobalParam(RuntimeContext.instance().getMasterCSContext(), "useTaskOptionsForVSACollectFileDetails");
		
		if (info != null) {			
					// All of these must hold: type exactly "INTEGER", enabled exactly 1 (not
					// merely above zero), deleted 0, and value "1".
					if ((info.getType()).equals("INTEGER")){
					if(info != null && info.getEnabled() == 1 && info.getDeleted() == 0 &&  info.getValue().equals("1")) {
						return true;
					}
			}
		}		
	  return false;
}

	public static Boolean isNewSecurityEnabled(){    	   
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewSecurity");
    }
    
    public static Boolean isExternalApplicationSettingsEnabled(){
   		// Same guard as showSPRetentionTab: a missing or non-Boolean value gives false.
   		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableIdentityManagement");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	}    		
    }

	public static Boolean isVSAWizardRestoreDisabled(){
		return (Boolean)(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bDisableVSAWizardBasedRestore"));
 	}

    public static Boolean isOnPremRestoresEnabled(){
		return isConsoleKeyEnabled("bEnableOnPremRestores");
 	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isRHEVAppAwareEnabled(){
		return true;
  	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isVSAAppAwareEnabled(){
		return true;
  	}

	/**
	 * Constant true; no setting is read.
	 */
	public static Boolean isAmazonAppAwareEnabled(){
 		return true;
  	}

	public static Boolean isContentIndexServerEditAllowed(){
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bAllowIndexServerEditForCIPolicy");
	}

	public static Boolean isVSADelayedCatalogEnabled(){
		return (Boolean)(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSADelayedCatalog"));
 	}

	public static Boolean isFindForFarmEnabled(){
		// A missing or non-Boolean value gives false.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowFindForFarm");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
 	}
	
	public static Boolean isOpenstackAppAwareEnabled(){
		 return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackAppAware");
	}
	
	public static boolean isOpenstackSnapBackupEnabled(){
		// The method returns a primitive boolean, so the instanceof test also keeps a missing
		// value from being unboxed and throwing NullPointerException.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackSnapBackup");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
 	}
	
	public static boolean isThroughPutInMbps(){
		// Same guard: any value that is not a Boolean means the throughput setting is treated as
		// off.
		Object mbpskey =ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableThroughPutInMbps");
		if(mbpskey instanceof Boolean){
			return (Boolean)mbpskey;
		}else{
			return false;
		}
    }
	
	public static boolean isOpenstackAdminPwdEnabled(){
		// Same instanceof guard as the other primitive-returning checks, so an absent key gives
		// false.
		Object value =  ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableOpenstackAdminPwd");
    	if(value instanceof Boolean) {
    		return (Boolean)value;
    	} else {
    		return false;
    	} 
	}
}
