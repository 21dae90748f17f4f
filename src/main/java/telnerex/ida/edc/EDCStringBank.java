/*
 * Holds the localized strings of the EDC package, one enum constant per string. A constant's @Text
 * annotation carries its default wording, and constants marked localise=false are excluded.
 * getI18n looks each constant's text up once in a resource bundle shared by all constants and
 * caches it on that constant.
 */
package telnerex.ida.edc;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * This enum holds the localized strings of the EDC package.
 */
@Externalise
public enum EDCStringBank implements I18nAware {

   

    newInstance,
    @Text(text="Master Server :")
    masterServerName,
    @Text(text=" Staging Folder :")
    stagingFolder,
    
    userName,
    password,
    confirmPassword,
    
    Discover,
    DiscoverHistory,
    @Text(text="Discover History Filter for : {0}")
    DiscoverHistoryFilterFor,
    
    @Text(text="External Data Connector for ")
    externalDataConnectorFor,
    
    externalDataConnectorProperties,
    
    discoverCriteria,
    
    namePattern,
    agentType,
    userCredentials,
    
    @Text(text="All Clients with Name Pattern:")
    All_Clients_with_Name_Pattern,
    
    @Text(text="All Clients with Agent Types:")
    All_Clients_with_Agent_Types,
    selectClientGroupForDiscoveredClients,
	
    createNewGroup,
    
    @Text(text="EDC Subclient Property Dialog")
    EDCSubClientPropertyDialog,
    
    @Text(text="EDC Policy Property Dialog") 
    EDCPolicyPropertyDialog,
    
    @Text(text="Staging Folder Details are missing") 
    Staging_Folder_Missing,
    
    @Text(text="Master Server Details are missing") 
    Master_Staging_Missing,
    
    @Text(text="Unable to get Client Groups from Server") 
    unable_to_get_ClientGroups_from_Server,

    @Text(text="User name for database access:") 
    NBUName,
    
    @Text(text="Master Server name should not have any spaces") 
    MasterServerNameError,
    
    @Text(text="SubClient Name is Missing.")
    MISSING_SUBCLIENT_NAME,
	
	@Text(text="Agent Selection is Missing.")
	PLEASE_SELECT_AGENT_TYPE,
	
	@Text(text="Discover Pattern is Missing")
	MISSING_DISCOVER_PATTERN,
	
	@Text(text="Note: NetBackup  is a registered trademark of Symantec Software Corporation.")
	netBackup_CopyRight,
	
	@Text(text="Policy Name is Missing .") 
    MISSING_POLICY_NAME,
    
    newPolicy,
    policyName,
    
    @Text(text="SnapManager") 
    netAppSnap,
    
    @Text(text="SnapManager Instance Type")
    SNAP_TYPE_TITLE,
    
    @Text(text="Choose SnapManager Instance Type")
    SNAP_TYPE_BORDER,
    
    @Text(text="SnapManager Instance Type Selection is Missing")
	INSTANCE_TYPE_MISSING,
	
	@Text(text="Instance Name :")
	instanceName,
	
	@Text(text="SAP Data Home :")
	SAP_DATA_HOME,
	
	@Text(text="SAP EXE Location :")
	SAP_EXE_LOCATION,
	
	@Text(text="SAP Data home is Missing.")
	SAP_DATA_HOME_MISSING,
	
	@Text(text="SAP Data exe is Missing.")
	SAP_DATA_EXE_MISSING,	
	
	@Text(text="Instance Name is Missing.")
	INSTANCE_NAME_MISSING,
	
	@Text(text="Browse for Merge Location")
	BROWSE_FOR_MERGE_LOCATION,
	
	DiscoverAllClients,
	
    @Text(text="Instance Display Name :")
    instanceDisplayName,
    
    @Text(text="User name for TSM server:") 
    TSMName,
    
    @Text(text="SQL Server User name:") 
   SymantecBackupExecName,
   
    /**
     * Kept last and marked localise=false; its only role here is to locate the shared resource
     * bundle.
     */
    @Text(localise=false)
    _END_;

    /**
     * Static and shared by every constant; it is loaded when the enum class initializes, before
     * any getI18n call.
     */
    @Text(localise=false)   
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * A per-constant cache that stays null until the first getI18n call.
     */
    @Text(localise=false)    
    String i18nText = null;

    /**
     * Returns the localized text of this entry, loading it once from the resource bundle.
     * 
     * @return the localized text
     */
    public String getI18n() {

        // The lookup runs only while the cache is null, so if EnumUtil returns null it is repeated
        // on every call.
        if (i18nText == null) {
            i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nText;
    }
}
