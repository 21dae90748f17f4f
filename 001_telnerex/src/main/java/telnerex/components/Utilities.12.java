/*
 * Static helpers that answer feature questions for the console UI, plus form validators, an
 * HTML-to-text converter and a plain HTTP POST helper. Most feature getters read the master
 * context's ConsoleSettingMap in one of three ways: check hasKey and then cast; fetch the value
 * and accept only the right type, otherwise falling back to a fixed default; or cast without any
 * check, which requires the key to exist. The registry helpers also require a positive enabled
 * counter. The global-parameter helpers send a RegistryTaskReq to the server and pick one row out
 * of the reply by relative path and key name. Each call resolves RuntimeContext and
 * ConsoleSettingMap afresh, so results follow the current settings and nothing is cached here.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Scanner;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Every member shown is static and reads shared singletons, so callers never need an instance to
 * use these checks.
 */
public final class Utilities
		implements
			ObserverEx,
            DataCollector,
            Comparator,
            ResponseListener
{

    /**
     * Returns console setting indicating if the exhaustive orphan chunk listing is shown
     * @return 
     */
    public static Boolean isShowExhaustiveOrphanChunkListingSupported() {    
    	// Starts at false so that a master without this key keeps the exhaustive listing hidden.
    	// The map is resolved twice, once to test for the key and once to read it.
    	Boolean isShowExhaustiveOrphanChunkListingSupport = false;
    	// The hasKey test guards the cast below, but a present key must still hold a Boolean or
    	// the cast throws ClassCastException.
    	if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowExhaustiveOrphanChunkListing"))
    		isShowExhaustiveOrphanChunkListingSupport =  (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).
				get("bShowExhaustiveOrphanChunkListing");
    	return isShowExhaustiveOrphanChunkListingSupport;
    }
    
    public static Boolean isShowMediaAgentGroupSelectionSupported() {    
    	// Unlike most flags here, this one defaults to true, so group selection stays visible
    	// unless the key exists and holds false.
    	Boolean isShowMediaAgentGroupSelectionSupported = true;
    	if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowMediaAgentGroupSelection"))
    		isShowMediaAgentGroupSelectionSupported =  (Boolean) ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).
				get("bShowMediaAgentGroupSelection");
    	return isShowMediaAgentGroupSelectionSupported;
    }

        
    /**
     * Xchange Granular recovery is always enabled
     * @return true
     */
    public static boolean isXchangeGrannularRecoveryEnabled() {
        return true;
    }
    
    /**
     * Returns console setting indicating if VSA FLR is enabled
     * @return VSA FLR vaule
     */
    public static boolean isVSAGuestFileLevelRestoreEnabled(){
    	// There is no hasKey guard, so the key must exist with a Boolean value: a null result
    	// would throw NullPointerException when unboxed to the primitive return type.
    	return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bEnableVSAGuestFileLevelRestore");
    }
    
    /**
     * Returns console setting indicating if Openstack FLR is enabled
     * @return Openstack FLR vaule
     */
    public static boolean isOpenstackGuestFileLevelRestoreEnabled(){
    	// Same precondition as the VSA restore check above: a missing key fails on unboxing
    	// instead of yielding false.
    	return (Boolean) ConsoleSettingMap.instance(
				RuntimeContext.instance().getMasterCSContext()).get(
				"bEnableOpenStackGuestFileLevelRestore");
    }
      
    /**
     * Validates if a set of Text Fields are empty before sending input
     * @param inputFields - JTextField[] fieldList
     * @param fieldLabels - JLabel[]
     * @return true  - if all are filled
     * false - if at least one field is empty
     */
    public static boolean validateTextFieldNotEmpty(Component owner, JTextField[] inputFields, JLabel[] fieldLabels) {
        // Delegates with the full length of inputFields, so fieldLabels must have at least as many
        // entries or the label lookup runs past its end.
        return validateTextFieldNotEmpty(owner, inputFields, fieldLabels, inputFields.length);
    }

     /**
     * Returns true if Airgap Profile is supported.
     * @return
     */
    public static Boolean isAirGapSupported() {
        // Absent key leaves this false, which keeps the profile hidden on masters that never
        // define it.
        Boolean isAirGapSupported = false;
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasKey("bShowAirgap")) {
            isAirGapSupported = (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get(
                    "bShowAirgap");
        }
        return isAirGapSupported;
    }    
    
    /*
     *  Return true if PST MiningOptions is supported
     */
    public static boolean isPSTOptionsEnabled(){
        // Direct cast and unbox, so the mining key must exist with a Boolean value.
        return (Boolean) ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext()).get(
                "bEnableMiningPSTOptions");
    }
    /**
     * Reads the web recall key with the same unguarded cast, so an absent key throws rather than
     * returning false.
     */
    public static boolean isWebRecallEnabled(){
        return (Boolean) ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext()).get(
                "bEnableWebRecall");
    }

    /**
     * Validates if a set of inputFields are empty before sending input
     * @param inputFields - JTextField[] fieldList
     * @param fieldLabels - JLabel[]
     * @param count
     * @return true  - if all are filled
     * false - if at least one field is empty
     */
    public static boolean validateTextFieldNotEmpty(Component owner, JTextField[] inputFields, JLabel[] fieldLabels, int count) {
        // Checks fields in index order and stops at the first empty one, so only one warning
        // appears even when several fields are blank. A count of 0 returns true without touching
        // either array.
        for( int inputIndex = 0; inputIndex < count; inputIndex++)    {
            // String.isEmpty counts only zero-length text as empty, so a field holding just spaces
            // passes.
            if(inputFields[inputIndex].getText().isEmpty())  {
                // MessageFormat puts the label's text into the localized pattern, so the warning
                // names the field that is missing. The false result then tells the caller to keep
                // the dialog open.
                showWarningMessage( owner, MessageFormat.format( 
                        StringBank.Please_Enter.getI18n(), 
                        fieldLabels[inputIndex].getText() ));
                return false ;
            }
        }
        return true;
    }


    
    /**
     * Returns if Override WORM Lock days option should be shown or not
     * @return
     */
    public static Boolean isOverrideWORMLockDaysSupported( )    {
        // Stays false when the key is absent, keeping the WORM lock-days override hidden by
        // default.
        Boolean showOverrideWORMLockDays = false;
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasKey("bShowOverrideWORMLockDays")) {
            showOverrideWORMLockDays = (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get(
                    "bShowOverrideWORMLockDays");
        }
        return showOverrideWORMLockDays;
    }
    
    public static Boolean isAllowUnsetComplainceLockOnDRCopySupported( )    {
        Boolean allowUnsetComplianceLockOnDRCopy = false;
        // Uses the registry-key lookup rather than the plain setting lookup, so both the key's
        // value and its enabled counter take part below.
        if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .hasRegistryKey("AllowUnsetComplianceLockOnDRCopy")) {
             RegistryKeyInfo regKeyInfo =
                     ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext())
                        .getRegistryKey("AllowUnsetComplianceLockOnDRCopy");

            if(regKeyInfo != null){
                // Boolean.valueOf(String) returns true only for "true" in any letter case and
                // never returns null, so a stored "1" reads as false here.
                allowUnsetComplianceLockOnDRCopy = Boolean.valueOf(regKeyInfo.getValue());
                // Both conditions must hold: a positive enabled counter and a value that parses as
                // true. For example, "TRUE" with enabled 1 returns true, while the same value with
                // enabled 0 returns false.
                if (allowUnsetComplianceLockOnDRCopy != null
                        && regKeyInfo != null
                        && regKeyInfo.getEnabled() > 0
                        && allowUnsetComplianceLockOnDRCopy) {
                    return true;
                } else {
                    return false;
                }
            } else{
                return false;
            }
        } else {
                // Every path other than an enabled key whose value is true ends in false,
                // including a registry lookup that comes back null.
                return false;
        }
    }    
    
    /**
     * Returns if Hardware WORM support is enabled for all vendors.
     * @return
     */
    public static Boolean hardwareWORMSupportEnabledForAllVendors( )    {
        Boolean isHardWareIndependentWORMSupportEnabled = false;
        // Presence-guarded read: a missing key keeps hardware-independent WORM support off.
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowHardwareWORM"))
            isHardWareIndependentWORMSupportEnabled =  (Boolean) ConsoleSettingMap.instance(
                    RuntimeContext.instance().getMasterCSContext()).get("bShowHardwareWORM");
        return isHardWareIndependentWORMSupportEnabled;
    }    
    
    /**
     * Get the minimum value for the Seal frequency ( in days ) for WORM storage spaces
     * @return
     */
    public static Integer getMinimumSealFrequencyWORM( )    {
        //The default seal frequency days is 7 when this key is not present
        Integer minimumSealFrequencyWORM = 7;
        // Fetched without a hasKey test. The instanceof check then screens out both a missing key
        // and a value stored as another type, so a String "10" still leaves the default 7.
        Object minimumSealFrequencyWORMObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("MinimumSealFrequencyWORM");
        if (minimumSealFrequencyWORMObj instanceof Integer)
        {
            minimumSealFrequencyWORM = (Integer)minimumSealFrequencyWORMObj;
        }        
        return minimumSealFrequencyWORM;
    }    
    
    /**
     * Validates if a set of Combo Box items are empty before sending input
     * @param owner
     * @param comboBoxInput
     * @param fieldLabels
     * @return 
     */
    public static boolean validateComboBoxNotEmpty(Component owner, JComboBox<?>[] comboBoxInput, JLabel[] fieldLabels) { 
        // Uses the full array length, so fieldLabels must be at least as long as comboBoxInput.
        return validateComboBoxNotEmpty(owner, comboBoxInput, fieldLabels, comboBoxInput.length);
    }
    
        /**
     * Validates if a set of combo boxes are empty before doing submit/apply
     * @param comboBox - JComboBox[] comboBox
     * @param fieldLabels - JLabel[]
     * @param count
     * @return true  - if all of them are NOT empty
     * false - if at least one is empty
     */
    public static boolean validateComboBoxNotEmpty(Component owner, JComboBox<?>[] comboBoxInput, JLabel[] fieldLabels, int count){
        // Walks the boxes in order and reports only the first one with no selection. count must
        // not exceed the length of either array.
        for( int inputComboBox = 0; inputComboBox < count; inputComboBox++)    {
            // A box counts as empty only when getSelectedItem returns null, so a selected item
            // that is a blank string passes.
            if(comboBoxInput[inputComboBox].getSelectedItem() == null)  {
                showWarningMessage( owner, MessageFormat.format( 
                        StringBank.Please_Select.getI18n(), 
                        fieldLabels[inputComboBox].getText() ));
                return false ;
            }
        }
        return true;
    }
    
    /*
     * Returns if Unix proxy is enabled for VMWARE IDA and clients
     */
    public static boolean isUnixProxyEnabledForVMware( )  {
        return true;
    }

    public static boolean isUnixProxyEnabledForOracleCloud( )  {
        // A missing key and a non-Boolean value both fall through to false, so this never throws
        // when the setting is absent.
        Object isUnixProxyEnabledForOracleCloud = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableUnixProxyForOracleCloud");
        if (isUnixProxyEnabledForOracleCloud instanceof Boolean)
        {
            return (Boolean) isUnixProxyEnabledForOracleCloud;
        }
        return false;
    }
    
    /*
     * Returns if Unix proxy is enabled for AWS IDA and clients
     */
    public static boolean isUnixProxyEnabledForAmazon( )  {
        return true;
    }
    
    /*
     * Returns if Unix proxy is enabled for Azure IDA and clients
     */
    public static boolean isUnixProxyEnabledForAzure( )  {
        // Same tolerant read as the other proxy check: only a stored Boolean true turns this on.
        Object isUnixProxyEnabledForAzure = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableUnixProxyForAzure");
        if (isUnixProxyEnabledForAzure instanceof Boolean)
        {
            return (Boolean) isUnixProxyEnabledForAzure;
        }
        return false;
    }


    
    
    /**
     * Retuns the enabled or not state for Skip Catalog support on the client
     * @param cvObj
     * @return
     */
    public static boolean isSkipCatalogEnabled( CvEntity cvObj ){
        // Starts false, and only the full chain of checks below can set it.
        boolean isSkipCatalogEnabled = false;
        
        //Only file system agents on recent clients are considered for skip catalog support
        if(null!=cvObj && GUIMessage.isFileSystemIDA(cvObj.getApplicationId()) && ClientsUtil.getInstance(cvObj.getContext()).is11OrMoreRecentClient( cvObj.getClientId() )){
            
            // Resolves the tree node for the entity's application item. Every remaining condition
            // is evaluated against this node.
            CommNetTreeNode clientNode =  ClientsNode.instance(cvObj.getContext()).getTreeNodeOfAppIdItem( cvObj );
            
            // Exclude block level backups;
            // Exclude Meditech backupsets;
            // Require a sub client that is not MongoDB;
            // Require V2 indexing.
            if( !BackupTaskUtil.isUseBlockLevelBackups(null, clientNode)
                    && !GUIMessage.isMeditechBackupset(cvObj.getContext(), clientNode)
                    && clientNode instanceof SubClientNode 
                    && ((SubClientNode)clientNode).getType() != DistributedClusterType.MONGODB
                    && GUIMessage.isV2IndexingClient( cvObj.getContext(), 
                            cvObj.getBackupsetId(), clientNode) ){
                isSkipCatalogEnabled = true;
            }
        }
        return isSkipCatalogEnabled;
    }
    
    /**
     * Returns console setting indicating if restore to exchange is supported or not
     * @return
     */
    public static Boolean isRestoreToExchangeSupported(){
        // Presence-guarded like the other flags, and false when the key is absent.
        Boolean isRestoreToExchangePresent = false;
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableNotesRestoreToExchange"))
         isRestoreToExchangePresent = (Boolean) ConsoleSettingMap
                    .instance(
                            RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableNotesRestoreToExchange");
         return isRestoreToExchangePresent;
    }
    
    /**
     * Returns if Clone is applicable or not
     * @return
     */
    public static Boolean isCloneApplicable(IContext context, int clientId, int appType )    {
        // Stays false unless the client passes both the recent-client check and the snap-backup
        // check.
        Boolean isCloneApplilcable = false;
        if( ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId) && ClientsUtil.getInstance(context).isSnapBackupEnabled( clientId ))
        {
            // App type 135, and types accepted by isDB2OnlyAppType, qualify on any operating
            // system once the outer checks pass.
            if ( appType == 135 || GUIMessage.isDB2OnlyAppType( appType )){
                isCloneApplilcable = true;
            }else if ( GUIMessage.isMySqlAppType(appType) || appType == 125 ){
                // On Windows clients the result follows the bEnableClone console key; on other
                // clients these types are always clone-capable. For example, app type 125 on a
                // recent, snap-enabled, non-Windows client returns true without reading the key.
                if ( ClientsUtil.getInstance(context).isWindowsOsClient(clientId) )
                {
                    Boolean bEnableClone = isConsoleKeyEnabled("bEnableClone");
                    isCloneApplilcable = bEnableClone;                
                }else{
                    isCloneApplilcable = true;
                }                
            }
        }
        return isCloneApplilcable;
    }
    
    /**
     * Returns if database live sync is supported for the client and application type
     * @param context
     * @param clientId
     * @param appType
     * @return
     */
    public static boolean isDbLiveSyncSupported(IContext context, int clientId, int appType ){        
        // App type 104 is rejected explicitly. Every type other than 125 also returns false
        // through the final line.
        if(appType == 104 ) { 
            return false;
        }else if ( appType == 125 ){
            // For app type 125 the client node is looked up. A null node skips the cluster test
            // rather than failing.
            ClientNode client = ClientsNode.instance(context).getClientForId(clientId);
            // Clients that report isPgCluster are excluded before the version check.
            if ( client != null && client.isPgCluster()) return false;
            // Otherwise the answer depends only on is11OrMoreRecentClient for this client id.
            return ClientsUtil.getInstance(context).is11OrMoreRecentClient( clientId );
        }
        return false;
    }    
    
    /**
     * Returns true if smart archiving support is enabled
     * @return
     */
    public static Boolean isSmartArchivingSupported()    {
        // False unless the key is present, matching the other presence-guarded flags.
        Boolean isSmartArchivingSupported = false;
        if(ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bEnableSmartArchiving"))
            isSmartArchivingSupported =  (Boolean) ConsoleSettingMap
                    .instance(
                            RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableSmartArchiving");
        return isSmartArchivingSupported;
    }    
    
    /**
     * Returns true if FS Snap Synthetic Full Backup Support.
     * @return
     */
    public static Boolean isFSSnapSyntheticFullSupported()    {
        // Defaults to true: only an explicit Boolean false in the settings disables this, while a
        // missing or mistyped value leaves it on.
        Boolean isFSSnapSyntheticFullSupported = true;
        Object isFSSnapSyntheticFullSupportedObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableFSSnapSyntheticFull");
        if (isFSSnapSyntheticFullSupportedObj instanceof Boolean)
        {
            isFSSnapSyntheticFullSupported = (Boolean) isFSSnapSyntheticFullSupportedObj;
        }
        return isFSSnapSyntheticFullSupported;
    } 
    
    /**
     * Returns the MinimumIntervalBetweenJobs console setting,
     * or null when it is not set.
     * @return 
     */
    public static Integer getMinimumIntervalBetweenJobs()     {
        // null means not set, and callers must check for it before unboxing. A value stored as a
        // Long or a String is also treated as not set, because only an Integer passes the test
        // below.
        Integer minimumIntervalBetweenJobs = null;
        Object minimumIntervalBetweenJobsObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("MinimumIntervalBetweenJobs");
        if (minimumIntervalBetweenJobsObj instanceof Integer)
        {
            minimumIntervalBetweenJobs = (Integer) minimumIntervalBetweenJobsObj;
        }
        return minimumIntervalBetweenJobs;
    }

    
    /*
     * Tag based retention is always enabled
     */
    public static boolean isTagRetentionEnabled( ){
         return true;
    }
    
    /**
    * Get Global Parameter CvEnitity
    */
    public static RegistryKeyInfo getGlobalParam(IContext context, String stKeyName){
        // The request names the cell's own id, taken from CommCellRuntimeContext, as a client
        // entity. The loop below then picks global-parameter rows out of the returned keys by
        // relative path.
        RegistryTaskReq registyReq = new RegistryTaskReq();
        ClientEntity globalClient = new ClientEntity();
		globalClient.set_type_(EntityType.CLIENT_ENTITY);	
		globalClient.setClientId(CommCellRuntimeContext.instance(context).getCommCell().getId());
		registyReq.setClient(globalClient);
                
        Object response;
         try {
            // requestServer may return any object. Only a RegistryTaskResp is inspected; anything
            // else ends in null.
            response = (Object) XMLServerObject.getInstance(context).requestServer(registyReq);
	    if( null != response && response instanceof RegistryTaskResp){            	            	
                RegistryTaskResp registryResp = (RegistryTaskResp) response; 
                Iterator regKeyInfoItem = registryResp.getRegKeys().iterator();	            	  
                while(regKeyInfoItem.hasNext()){
                    RegistryKeyInfo regKeyInfo = (RegistryKeyInfo)regKeyInfoItem.next();
                    // Path and name are compared case-sensitively, and the first matching key
                    // wins, so later duplicates in the list are ignored.
                    if ( regKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && regKeyInfo.getKeyName().equals(stKeyName)){
                        return regKeyInfo;
                    }
                }
            }
         } catch (RemoteException e) {
            // A remote failure is only logged, and the caller receives null, just as it does for
            // an absent key.
            Logger.instance().println(
                    new Object[] { e.getMessage() });
        }
        return null;
    }
    
    public static boolean isGlobalParamSet(IContext context, String stKeyName){
        // Each call makes one server round trip through getGlobalParam; nothing is cached.
        RegistryKeyInfo regKey = getGlobalParam(context, stKeyName);
        if (regKey != null){
            // The value is read according to the declared type: BOOLEAN keys count only the exact
            // text "true", all others only "1". For example, a non-BOOLEAN key holding "true"
            // yields false.
            if ( regKey.getType().equals("BOOLEAN")){
                return (regKey.getValue().equals("true"));
            }else{
                return (regKey.getValue().equals("1"));
            }
        }else{
        // A missing parameter and a failed request both mean not set.
        return false;
        }
    }
    
    

    
 /**
 * Purpose of this method is to covert the Html into plain text..
 * @param htmlStr the HTML string
 */    
    public static String  getPlainText(String htmlStr){  
         
        // Declared final so the anonymous callback can append to it. It outlives the parse and
        // supplies the return value.
        final StringBuffer strbuffer = new StringBuffer();
        try{
            // An anonymous ParserCallback gathers the text. Its parse method runs the reader
            // through ParserDelegator with itself as the receiver of parser events.
            new javax.swing.text.html.HTMLEditorKit.ParserCallback(){
                public void parse(Reader in) throws IOException{
                    // The third argument, true, tells the parser to ignore charset declarations in
                    // the markup, since the input is already a decoded String.
                    new javax.swing.text.html.parser.ParserDelegator()
                            .parse(in, this, Boolean.TRUE);
                }    
                // Each text run is appended as given, with no separator added between runs. Tags
                // never reach this method, so only character data ends up in the result.
                public void handleText(char[] text, int pos){
                    strbuffer.append(text);
                }
                public String getText(){
                    return strbuffer.toString();
                }
            }.parse(new StringReader(htmlStr == null ? "" : htmlStr));
        }catch(Exception e){
            // On any parser failure the original input, markup included, is returned, and any text
            // gathered before the failure is discarded.
            return htmlStr;        
        }        
     return strbuffer.toString();    
   }
   
   
    /**
     * Returns true if the bHonorSubclientLevelDaysBasedRetention global parameter is set.
     */
    public static Boolean isShowSubclientLevelDaysBasedRetention()
    {
        // Stays false unless a matching key with a true value is found.
        Boolean showSubclietLevelDaysBasedRetention = false;
        
        // Look up the global parameter on the CommServe.

        RegistryTaskReq registyReq = new RegistryTaskReq();
        ClientEntity globalClient  = new ClientEntity();
	globalClient.set_type_(EntityType.CLIENT_ENTITY);	
	globalClient.setClientId(CommCellRuntimeContext.instance(
            RuntimeContext.instance().getMasterCSContext()).getCommCell().getId());
	registyReq.setClient(globalClient);
                
        try
        {
            // Uses the master context both for the cell id and for the request, whereas
            // getGlobalParam takes its context from the caller.
            Object response = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext()).requestServer(registyReq);

	    if(null != response && response instanceof RegistryTaskResp)
            {           
                RegistryTaskResp registryResp = (RegistryTaskResp) response; 
                Iterator regKeyInfoItem = registryResp.getRegKeys().iterator();
                RegistryKeyInfo regKeyInfo = null;
                
                while(regKeyInfoItem.hasNext())
                {
                    regKeyInfo = (RegistryKeyInfo)regKeyInfoItem.next();

                    // Matching ignores case here, while getGlobalParam compares exactly. The loop
                    // keeps scanning after a false match, so a later duplicate holding true can
                    // still return true.
                    if (   regKeyInfo.getRelativepath().equalsIgnoreCase("CommServDB.GxGlobalParam") 
                        && regKeyInfo.getKeyName().equalsIgnoreCase("bHonorSubclientLevelDaysBasedRetention") )
                    {
                       // Boolean.parseBoolean accepts only "true" in any letter case, so a stored
                       // "1" reads as false.
                       showSubclietLevelDaysBasedRetention = Boolean.parseBoolean(regKeyInfo.getValue());
                       if (showSubclietLevelDaysBasedRetention)
                       {
                           return true;
                       }                                                                                   
                    }
                }
            }
        } 
        catch (RemoteException remEx) 
        {
            // A remote failure is shown to the user as an error, and the method then returns
            // false.
            showErrorMessage(remEx.getMessage());
        }        
                
        return showSubclietLevelDaysBasedRetention;
    } 


    
  /**
     * Send Post request 
     * Sends a POST request and returns the response body.
     * When no data is given, the URL itself is sent as the body.
     * 
     * @param postRequestURL
     * @param cookieValue
     * @param data
     * @return the response, or null if the request did not succeed
     */      
    public static String sendPostRequest(String postRequestURL, 
            String cookieValue, String data)    {
        
        // Declared outside the try so that the finally block can disconnect on whichever path
        // exits.
        HttpURLConnection connection = null;
        InputStream inputstream = null;
         
        try{  
            URL destination = new URL(postRequestURL);
            
            // Open the connection
            connection = (HttpURLConnection) destination.openConnection();
            
            // Both headers declare XML, so the body written below is expected to be an XML
            // document.
            connection.setRequestProperty("Content-Type", "application/xml");
            connection.setRequestProperty("Accept", "application/xml");
            // The cookie goes in a Cookie2 header and is left out entirely when null.
            if ( cookieValue != null )
                    connection.setRequestProperty("Cookie2", cookieValue);
            
            // Protocol
            connection.setRequestMethod("POST");              
            // setDoOutput must be on before getOutputStream is called, otherwise HttpURLConnection
            // refuses to provide a body stream.
            connection.setDoOutput(true);
            connection.connect();
            
            // send the request body
            OutputStream outputstream = connection.getOutputStream();
            // Without data, the URL string itself becomes the body. Either way, getBytes() encodes
            // with the platform default charset.
            if(data != null)
                outputstream.write(data.getBytes());
            else
                outputstream.write(postRequestURL.getBytes());
            
            // The body is flushed and closed before the response code is read, which completes the
            // request.
            outputstream.flush();
            outputstream.close();
             
            
            // Any status other than 200, including other 2xx codes, falls through to the final
            // null.
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK)    {
                inputstream = connection.getInputStream();
                // Scanner splits on whitespace, so each run of spaces, tabs, CR or LF becomes a
                // single "\n" and leading whitespace is lost. For example, "<a> x</a>\r\n" becomes
                // "<a>\nx</a>\n".
                Scanner scannerObj = new Scanner(inputstream, "ASCII");                
                StringBuffer responseString = new StringBuffer();
                
                // To create one XML string without \r values
                while (scannerObj.hasNext())    {
                    responseString.append(scannerObj.next());
                    responseString.append("\n");
                }
                // Closing the Scanner also closes the response stream it wraps.
                scannerObj.close();
                return responseString.toString();
            }
        }    catch(Exception e){
            // Every failure, from a malformed URL to an I/O error, is printed and returned as
            // null, so callers cannot tell it apart from a non-200 reply.
            e.printStackTrace();
                return null;            
        }finally{
                if (connection != null ){
                    // Runs on every exit, including the successful return, so the connection is
                    // released only after the body has been read.
                    connection.disconnect();
                }
       }
       
       return null;
         
    }

    /**
     * Returns whether table filters are enabled.
     * @return
     */
    public static Boolean isTableFiltersEnabled( ) {         
        // Unguarded cast: the table filter key is expected to exist with a Boolean value.
        return (Boolean) ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get("bEnableTableFilters");
    }
    
    /**
     * Returns whether roles are enabled for the sharing model.
     * @return 
     */
    public static boolean isRolesEnabledForSharingModel() {
        // Unboxed to a primitive, so an absent key throws NullPointerException instead of yielding
        // false.
        return (Boolean) ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get(
                "bEnableRolesForSharingModel");
    }
    
    /**
     * Returns whether skipped jobs are counted as no run; true when not set.
     * @return 
     */
    public static Boolean includeSkippedToNoRun( )    {
        // A stored value of any non-Boolean type also falls back to true, not just a missing one.
        Boolean isBIncludeSkippedToNoRunObj = true;
        Object isBIncludeSkippedToNoRunObjIn = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bIncludeSkippedInNoRun");
        if (isBIncludeSkippedToNoRunObjIn instanceof Boolean)
        {
            isBIncludeSkippedToNoRunObj = (Boolean) isBIncludeSkippedToNoRunObjIn;
        }        
        return isBIncludeSkippedToNoRunObj;
    } 
    
    /**
     * Returns whether VM conversion to all destinations is enabled.
     * @return 
     */
    public static Boolean isVMconversionToAllEnabled( ) {        
        // Unguarded cast, so the conversion key must be present with a Boolean value.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMConversionToAll");
    }
    
    /**
     * Identify if RADIUS server agent is enabled 
     */
    public static boolean isRadiusServerEnabled( )  {        
        // The primitive return type means an absent setting surfaces as NullPointerException.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableRadiusServer");
    }
    
    /**
     * Identify whether show reset impersonate user password for agent client
     * @param enablePasswordForImplsUsers
     * @param appType
     * @return 
     */
    public static boolean isResetImpersonateUserPasswordApplicable (boolean enablePasswordForImplsUsers, int appType){
        // All three must hold: the caller's flag, an app type accepted by isUnixFileSystem, and an
        // app type other than 38. For example, the flag true with type 38 gives false even if
        // isUnixFileSystem accepts 38.
        return enablePasswordForImplsUsers &&( GUIMessage.isUnixFileSystem(appType))&&
               (appType != 38);        
    }
    
  
    public static boolean isSyncToAzureEnabled( )  {
        return true;
    }
    
    public static boolean isSyncToHyperVEnabled( )  {
        // A missing key or a mistyped value leaves the answer false; only a stored Boolean is
        // returned.
        Object isSyncToHyperVEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToHyperV");
        if (isSyncToHyperVEnabledObj instanceof Boolean)
        {
            return (Boolean) isSyncToHyperVEnabledObj;
        }
        return false;        
    }
    
    /*
     * Returns true if live sync is enabled from HyperV to VMware
     */
    public static boolean isHypervToVMWareSyncEnabled(VSVendor srcVM)    {
        boolean isSyncToVmWareEnabled = false;
        
        //Only in case when the source vendor is MS HyperV
        if ( srcVM == VSVendor.MICROSOFT)
        {   
            Object isSyncToVMWareEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                    .get("bEnableHyperVToVMWareLivesync");
            // Only a stored Boolean can change the result from false.
            if (isSyncToVMWareEnabledObj instanceof Boolean)
            {
                isSyncToVmWareEnabled = (Boolean) isSyncToVMWareEnabledObj;
            }
       }
        return isSyncToVmWareEnabled;
    }
    
    /*
     * Returns true if live sync is enabled from HyperV to AzureStack
     */
    public static Boolean isHyperVToAzureStackLiveSyncEnabled()    {
        Boolean isSyncToVMenabled = false;
        // Tolerant read: a missing or non-Boolean value keeps this live sync off.
        Object isSyncToVMEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableHyperVToAzureStackLiveSync");
        if (isSyncToVMEnabledObj instanceof Boolean)
        {
            isSyncToVMenabled = (Boolean) isSyncToVMEnabledObj;
        }        
        return isSyncToVMenabled;
    }
    
    /*
     * Returns true if live sync is enabled from VMW to AzureStack
     */
    public static Boolean isVmwToAzureStackLiveSyncEnabled()    {
        Boolean isVMWToSyncenabled = false;
         
        // Same tolerant shape: only a stored Boolean true enables it.
        Object isVMWToSyncenabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVMwareToAzureStackLivesync");
        if (isVMWToSyncenabledObj instanceof Boolean)
        {
            isVMWToSyncenabled = (Boolean) isVMWToSyncenabledObj;
        }        
        return isVMWToSyncenabled;
    }
    
    public static Boolean isAzureToAzureStackLiveSyncEnabled() {
        Boolean isAzureToAzureStackLiveSyncEnabled = false;
        // A missing key or a value of another type leaves the result false.
        Object isAzureToAzureStackLiveSyncEnabledObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableAzureToAzureStackLiveSync");
        if(isAzureToAzureStackLiveSyncEnabledObj instanceof Boolean) {
            isAzureToAzureStackLiveSyncEnabled = (Boolean) isAzureToAzureStackLiveSyncEnabledObj;
        }
        return isAzureToAzureStackLiveSyncEnabled;
    }
   /**
     * returns whether IBM DR sub client is enabled or not
     * @return whether the sub client is enabled or not
     */
    public static boolean isIBMDRSubclientEnabled( )  {
        
        
        // Requires a positive enabled counter and a value of exactly "1"; a value of "true" does
        // not count. A null value from a present key would throw on equals.
        RegistryKeyInfo regKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .getRegistryKey("nEnableIBMDR");
        if (regKeyInfo != null && regKeyInfo.getEnabled() > 0
                && regKeyInfo.getValue().equals(String.valueOf(1))) {
            return true;
        }
        
        return false;
        
    }
    
    public static boolean isWizardBasedCopyCreation( )  {
        
        
        // Mirrors the previous check, but the value must be exactly "true", so "1" or "TRUE"
        // return false.
        RegistryKeyInfo regKeyInfo = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .getRegistryKey("bEnableNewCopy");
        if (regKeyInfo != null && regKeyInfo.getEnabled() > 0
                && regKeyInfo.getValue().equals("true")) {
            return true;
        }
        
        return false;
        
    }
    

    /**
     * Returns value of registry key, defaulting to true.
     * @param regKeyName
     * @return 
     */
    public static boolean getRegistryKeyValue(String regKeyName){
            // Passing true as the default means missing, disabled or unrecognized keys all read as
            // true.
            return getRegistryKeyValue(regKeyName, true);
    }
    
    /**
     * Returns value of registry key, with specified name and if enabled.
     * @param regKeyName 
     * @param defaultVal 
     * @return true/false if key is enabled, defaultVal otherwise.
     */
    public static boolean getRegistryKeyValue(String regKeyName, boolean defaultVal){        
        ConsoleSettingMap currentConsoleSettingMap = ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext());
        // An unknown key returns the caller's default without fetching the key info.
        if (!currentConsoleSettingMap.hasRegistryKey(regKeyName)) {
            return defaultVal;
        }
        RegistryKeyInfo regKeyInfo = currentConsoleSettingMap
                .getRegistryKey(regKeyName);
        // A disabled key, with an enabled counter of 0 or below, is treated like a missing one.
        if ((regKeyInfo == null || regKeyInfo.getEnabled() <= 0)) {
            return defaultVal;
        }
         // Only "1"/"true" and "0"/"false" are recognized, case-sensitively, and anything else
         // falls back to defaultVal. For example, "TRUE" with enabled 1 and default false gives
         // false.
         if(regKeyInfo.getValue().equals(String.valueOf(1)) ||  regKeyInfo.getValue().equals("true")){
             return true;
         }else if(regKeyInfo.getValue().equals(String.valueOf(0)) || regKeyInfo.getValue().equals("false")){
             return false ;
         }
        return defaultVal;
            
    }

    public static boolean isSyncToAmazonEnabled( )    {
        return true;
    }
    
    public static boolean isSyncToOracleCloudEnabled( )    {
        // Tolerant read: false unless a Boolean is stored under the failover key.
        Object isSyncFailOverToOracleCloudEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToOracleCloud");
        if (isSyncFailOverToOracleCloudEnabled instanceof Boolean)
        {
            return (Boolean) isSyncFailOverToOracleCloudEnabled;
        }
        return false;
    }
    
    public static boolean isFailoverSyncToAmazonEnabled( )    {        
        // Same shape as the previous check, defaulting to false when the key is absent or
        // mistyped.
        Object isSyncFailOverToAmazonEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableSyncFailoverToAmazon");
        if (isSyncFailOverToAmazonEnabled instanceof Boolean)
        {
            return (Boolean) isSyncFailOverToAmazonEnabled;
        }
        return false;
    }
    
    /**
     * Virtual apps are always enabled
     * @return
     */
    public static Boolean isVirtualAppsEnabled( ) {
        return true;     
    }

    public static Boolean isNewProtocolEnabledForUMDSGroup( )     {
        // Unguarded cast, so the UMDS group key is expected to exist with a Boolean value.
        return (Boolean) ConsoleSettingMap
                .instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableNewProtocolForUMDSGroup");
    }
    
    /**
     * Returns true if VSA Transfer Dynamic content is enabled
     * @return
     */
    public static Boolean isVSADynamicContentTranferEnabled( )     {
       // Only a stored Boolean is returned; anything else means the transfer is off.
       Object isVSADynamicContentRestoreEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableVSATransferDynamicContent");
       if (isVSADynamicContentRestoreEnabled instanceof Boolean)
       {
            return (Boolean) isVSADynamicContentRestoreEnabled;
       }
       return false;
    }

    public static Boolean isDifferentialBackupForAzureEnabled(){
        // Tolerant read that defaults to false.
        Object isDifferntialBckEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableDifferentialBackupForAzure");
        if (isDifferntialBckEnabled instanceof Boolean)
        {
            return (Boolean) isDifferntialBckEnabled;
        }
        return false;
    }
    
     /**
     * Identify if Proactive support features is enabled
     */
    public static boolean isProactiveSupportWFEnabled( )     {        
       // A missing or non-Boolean value keeps the feature disabled.
       Object isProactiveSupportWFEnabled = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext())
                .get("bEnableProactiveSupportInWF");
        if (isProactiveSupportWFEnabled instanceof Boolean)
        {
            return (Boolean) isProactiveSupportWFEnabled;
        }
        return false;
    }
    
    /**
     * Returns whether restore data instead of stub should be default unchecked
     */
     public static boolean restoreDataInsteadOfStubShouldBeDefaultUnchecked() {
        // Defaults to false, so the option stays checked unless the setting says otherwise.
        Object restoreDataInsteadOfStubDefaultUnchecked = ConsoleSettingMap.instance(
                RuntimeContext.instance().getMasterCSContext())
                .get("restoreDataInsteadOfStubDefaultUnchecked");
        if (restoreDataInsteadOfStubDefaultUnchecked instanceof Boolean) {
            return (Boolean) restoreDataInsteadOfStubDefaultUnchecked;
        }
        return false;
    }
    
     /**
      * Returns whether Windows DMR throttling is enabled
      * @return 
      */
     public static boolean iswindowsDMRThrottleEnabled() {
        // Only a stored Boolean can enable throttling; otherwise the result is false.
        Object isWindowsThrottleEnabled = ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).
                get("bEnableWindowsDMRThrottle");
        if (isWindowsThrottleEnabled instanceof Boolean) {
            return (Boolean) isWindowsThrottleEnabled;
        }
        return false;
     }
     /** Returns true if a group of Windows and Unix File system clients can
     * be grouped as a distributed client group.
     *
     * @return true if the grouping is possible.
     */
    public static boolean isDistributedWindowsUnixFSEnabled() {
        // Tolerant read: grouping is allowed only when the key holds Boolean true.
        Object isWindowsFSEnabled = ConsoleSettingMap.instance(RuntimeContext
                .instance().getMasterCSContext()).get("bEnableDistributedWindowsUnixFS");
        if (isWindowsFSEnabled instanceof Boolean) {
            return (Boolean) isWindowsFSEnabled;
        }
        return false;
    }

}
