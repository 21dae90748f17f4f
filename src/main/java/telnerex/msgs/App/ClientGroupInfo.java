package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientGroupInfo Java Class definition</p>
*/

@Id(6713378)
@TagId(30)
public class ClientGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP = "clientGroup";
        String SCG_RULE = "scgRule";
        String FIREWALL_CONFIGURATION = "firewallConfiguration";
        String CREATE_AS = "createAs";
        String ASSOCIATED_CLIENTS = "associatedClients";
        String DESCRIPTION = "description";
        String ASSOCIATED_CLIENTS_OPERATION_TYPE = "associatedClientsOperationType";
        String IS_SMART_CLIENT_GROUP = "isSmartClientGroup";
        String SCG_SCOPE = "scgScope";
        String IS_DISCOVERED_CLIENT_GROUP = "isDiscoveredClientGroup";
        String WEB_SEARCH_SERVER = "webSearchServer";
        String OVERRIDE_HIGHER_LEVEL_SETTINGS = "overrideHigherLevelSettings";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
        String APP_MGR_SERVICE_LITE_NODE = "appMgrServiceLiteNode";
        String CV_ACCOUNTS_SSO_URL = "cvAccountsSSOUrl";
        String IS_CV_ACCOUNTS_SS_OENABLED = "isCvAccountsSSOenabled";
        String SLA_INTERVAL = "slaInterval";
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
        String USE_SYSTEM_DEFAULT_SLA = "useSystemDefaultSLA";
        String RPO_MINUTES = "rpoMinutes";
        String RTO_MINUTES = "rtoMinutes";
        String SLA_COPY_REDUNDANCY = "slaCopyRedundancy";
        String SLA_COPY_FALLEN_BEHIND_DAYS = "slaCopyFallenBehindDays";
        String CLA_QUOTA = "claQuota";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String CLIENT_GROUP_SECURITY = "clientGroupSecurity";
        String DLP_PROPERTISE = "dlpPropertise";
        String ASSOCIATED_STORAGE_POLICIES = "associatedStoragePolicies";
        String GLOBAL_FILTERS_INFO = "globalFiltersInfo";
        String USE_CLIENT_GROUP_GLOBAL_FILTER = "useClientGroupGlobalFilter";
        String IS_HTML_DESCRIPTION = "isHtmlDescription";
        String REGISTRY_KEYS = "registryKeys";
        String FORCE_CLIENT_SIDE_DOWNLOAD = "forceClientSideDownload";
        String IS_COMPANY_SMART_CLIENT_GROUP = "isCompanySmartClientGroup";
        String USER_HAS_AGENT_MANAGEMENT_PERMISSION = "userHasAgentManagementPermission";
        String NETWORK_THROTTLE = "networkThrottle";
        String POWER_MANAGEMENT_INFO = "powerManagementInfo";
        String CLIENT_GROUP_ACTIVITY_CONTROL = "clientGroupActivityControl";
        String OWNER = "owner";
        String IS_ADDIN_CLIENT_GROUP = "isAddinClientGroup";
        String IS_EDC_INSTANCE_ASSOCIATED = "isEDCInstanceAssociated";
        String JOB_THROTTLE_SETTINGS = "jobThrottleSettings";
        String VPN_SETTINGS = "vpnSettings";
        String HTTP_PROXY = "httpProxy";
        String CLIENT_GROUP_DETAIL = "clientGroupDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 5421428, false, false);
        BinaryFieldDef ScgRule = new BinaryFieldDef(Fields.SCG_RULE, "", "", 507466412, "SCGRuleGroup", 0, 0, 0, false, false, false, true, 0, 3072947, false, false);
        BinaryFieldDef FirewallConfiguration = new BinaryFieldDef(Fields.FIREWALL_CONFIGURATION, "", "", 517052342, "FirewallConfiguration", 0, 0, 0, false, false, false, true, 0, 15747030, false, false);
        BinaryFieldDef CreateAs = new BinaryFieldDef(Fields.CREATE_AS, "", "", 517717293, "CreateAsAccountInfo", 0, 0, 0, false, false, false, true, 0, 8477262, false, false);
        BinaryFieldDef AssociatedClients = new BinaryFieldDef(Fields.ASSOCIATED_CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 9418274, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef AssociatedClientsOperationType = new BinaryFieldDef(Fields.ASSOCIATED_CLIENTS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12045887, false, false);
        BinaryFieldDef IsSmartClientGroup = new BinaryFieldDef(Fields.IS_SMART_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7946549, false, false);
        BinaryFieldDef ScgScope = new BinaryFieldDef(Fields.SCG_SCOPE, "", "", 504141536, "SCGScopeEntity", 0, 0, 0, true, false, false, true, 0, 11765885, false, false);
        BinaryFieldDef IsDiscoveredClientGroup = new BinaryFieldDef(Fields.IS_DISCOVERED_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7075586, false, false);
        BinaryFieldDef WebSearchServer = new BinaryFieldDef(Fields.WEB_SEARCH_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 13329535, false, false);
        BinaryFieldDef OverrideHigherLevelSettings = new BinaryFieldDef(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS, "", "", 519001923, "UserAuthentication", 0, 0, 0, false, false, false, true, 0, 15230668, false, false);
        BinaryFieldDef MSSQLCredentialinfo = new BinaryFieldDef(Fields.MSSQL_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3900909, false, false);
        BinaryFieldDef AppMgrServiceLiteNode = new BinaryFieldDef(Fields.APP_MGR_SERVICE_LITE_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8183918, false, false);
        BinaryFieldDef CvAccountsSSOUrl = new BinaryFieldDef(Fields.CV_ACCOUNTS_SSO_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2775993, false, false);
        BinaryFieldDef IsCvAccountsSSOenabled = new BinaryFieldDef(Fields.IS_CV_ACCOUNTS_SS_OENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2907381, false, false);
        BinaryFieldDef SlaInterval = new BinaryFieldDef(Fields.SLA_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8412685, false, false);
        BinaryFieldDef ExcludeFromSLA = new BinaryFieldDef(Fields.EXCLUDE_FROM_SLA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 549348, false, false);
        BinaryFieldDef UseSystemDefaultSLA = new BinaryFieldDef(Fields.USE_SYSTEM_DEFAULT_SLA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2617949, false, false);
        BinaryFieldDef RpoMinutes = new BinaryFieldDef(Fields.RPO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16325038, false, false);
        BinaryFieldDef RtoMinutes = new BinaryFieldDef(Fields.RTO_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 710066, false, false);
        BinaryFieldDef SlaCopyRedundancy = new BinaryFieldDef(Fields.SLA_COPY_REDUNDANCY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12626874, false, false);
        BinaryFieldDef SlaCopyFallenBehindDays = new BinaryFieldDef(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6742034, false, false);
        BinaryFieldDef ClaQuota = new BinaryFieldDef(Fields.CLA_QUOTA, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6798400, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef ClientGroupSecurity = new BinaryFieldDef(Fields.CLIENT_GROUP_SECURITY, "", "", 514631860, "ClientGroupSecurity", 0, 0, 0, false, false, false, true, 0, 16310484, false, false);
        BinaryFieldDef DlpPropertise = new BinaryFieldDef(Fields.DLP_PROPERTISE, "", "", 513939483, "DLPProperties", 0, 0, 0, false, false, false, true, 0, 13495775, false, false);
        BinaryFieldDef AssociatedStoragePolicies = new BinaryFieldDef(Fields.ASSOCIATED_STORAGE_POLICIES, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, true, false, false, true, 0, 11166469, false, false);
        BinaryFieldDef GlobalFiltersInfo = new BinaryFieldDef(Fields.GLOBAL_FILTERS_INFO, "", "", 514611078, "GlobalFiltersInfo", 0, 0, 0, false, false, false, true, 0, 15210406, false, false);
        BinaryFieldDef UseClientGroupGlobalFilter = new BinaryFieldDef(Fields.USE_CLIENT_GROUP_GLOBAL_FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8355592, false, false);
        BinaryFieldDef IsHtmlDescription = new BinaryFieldDef(Fields.IS_HTML_DESCRIPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12758215, false, false);
        BinaryFieldDef RegistryKeys = new BinaryFieldDef(Fields.REGISTRY_KEYS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 12807121, false, false);
        BinaryFieldDef ForceClientSideDownload = new BinaryFieldDef(Fields.FORCE_CLIENT_SIDE_DOWNLOAD, "", "", 510332053, "ForceClientSideDownload", 0, 0, 0, false, true, false, false, 0, 10368181, false, false);
        BinaryFieldDef IsCompanySmartClientGroup = new BinaryFieldDef(Fields.IS_COMPANY_SMART_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4523518, false, false);
        BinaryFieldDef UserHasAgentManagementPermission = new BinaryFieldDef(Fields.USER_HAS_AGENT_MANAGEMENT_PERMISSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4678920, false, false);
        BinaryFieldDef NetworkThrottle = new BinaryFieldDef(Fields.NETWORK_THROTTLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7945080, false, false);
        BinaryFieldDef PowerManagementInfo = new BinaryFieldDef(Fields.POWER_MANAGEMENT_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14163958, false, false);
        BinaryFieldDef ClientGroupActivityControl = new BinaryFieldDef(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, "", "", 509201611, "EntityActivityControl", 0, 0, 0, false, false, false, true, 0, 8237882, false, false);
        BinaryFieldDef Owner = new BinaryFieldDef(Fields.OWNER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5501619, false, false);
        BinaryFieldDef IsAddinClientGroup = new BinaryFieldDef(Fields.IS_ADDIN_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5582168, false, false);
        BinaryFieldDef IsEDCInstanceAssociated = new BinaryFieldDef(Fields.IS_EDC_INSTANCE_ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4878133, false, false);
        BinaryFieldDef JobThrottleSettings = new BinaryFieldDef(Fields.JOB_THROTTLE_SETTINGS, "", "", 513044266, "JobThrottleSettings", 0, 0, 0, false, false, false, true, 0, 14722890, false, false);
        BinaryFieldDef VpnSettings = new BinaryFieldDef(Fields.VPN_SETTINGS, "", "", 515530007, "VpnSettings", 0, 0, 0, false, false, false, true, 0, 5289271, false, false);
        BinaryFieldDef HttpProxy = new BinaryFieldDef(Fields.HTTP_PROXY, "", "", 508225801, "HTTPProxySettings", 0, 0, 0, false, false, false, true, 0, 14935750, false, false);
        BinaryFieldDef ClientGroupDetail = new BinaryFieldDef(Fields.CLIENT_GROUP_DETAIL, "", "", 512366277, "ClientGroupDetail", 0, 0, 0, false, false, false, true, 0, 12965605, false, false);
    }

    protected ClientGroupEntity  clientGroup = null;
    protected SCGRuleGroup  scgRule = null;
    protected FirewallConfiguration  firewallConfiguration = null;
    protected CreateAsAccountInfo  createAs = null;
    protected List<ClientEntity>  associatedClients = null;
    protected String  description = null;
    protected ListOperationType  associatedClientsOperationType = null;
    protected Boolean  isSmartClientGroup = null;
    protected List<SCGScopeEntity>  scgScope = null;
    protected Boolean  isDiscoveredClientGroup = null;
    protected ClientEntity  webSearchServer = null;
    protected UserAuthentication  overrideHigherLevelSettings = null;
    protected CredentialEntity  MSSQLCredentialinfo = null;
    protected ClientEntity  appMgrServiceLiteNode = null;
    protected String  cvAccountsSSOUrl = null;
    protected Boolean  isCvAccountsSSOenabled = null;
    protected Integer  slaInterval = null;
    protected Boolean  excludeFromSLA = null;
    protected Boolean  useSystemDefaultSLA = null;
    protected Integer  rpoMinutes = null;
    protected Integer  rtoMinutes = null;
    protected Integer  slaCopyRedundancy = null;
    protected Integer  slaCopyFallenBehindDays = null;
    protected Long  claQuota = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected ClientGroupSecurity  clientGroupSecurity = null;
    protected DLPProperties  dlpPropertise = null;
    protected List<StoragePolicyEntity>  associatedStoragePolicies = null;
    protected GlobalFiltersInfo  globalFiltersInfo = null;
    protected String  useClientGroupGlobalFilter = null;
    protected Boolean  isHtmlDescription = null;
    protected List<RegistryKeyInfo>  registryKeys = null;
    protected ForceClientSideDownload  forceClientSideDownload = null;
    protected Boolean  isCompanySmartClientGroup = null;
    protected Integer  userHasAgentManagementPermission = null;
    protected String  networkThrottle = null;
    protected String  powerManagementInfo = null;
    protected EntityActivityControl  clientGroupActivityControl = null;
    protected UserEntity  owner = null;
    protected Boolean  isAddinClientGroup = null;
    protected Boolean  isEDCInstanceAssociated = null;
    protected JobThrottleSettings  jobThrottleSettings = null;
    protected VpnSettings  vpnSettings = null;
    protected HTTPProxySettings  httpProxy = null;
    protected ClientGroupDetail  clientGroupDetail = null;

    public ClientGroupInfo()
    {
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public ClientGroupEntity getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public ClientGroupEntity getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ClientGroupEntity();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(ClientGroupEntity clientGroup)
    {
        ClientGroupEntity _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'ScgRule' property.
    */ 
    public SCGRuleGroup getScgRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getScgRule();
        }
        else{
            return scgRule;
        }
    }

   /**
    *Gets the value of the 'ScgRule' property.
    */      
    public SCGRuleGroup getScgRule()
    {
        if(scgRule == null)
        {
            scgRule = new SCGRuleGroup();
        }
        return scgRule;
    }

   /**
    *Sets the value of the 'ScgRule' property.
    */   
    public void setScgRule(SCGRuleGroup scgRule)
    {
        SCGRuleGroup _oldScgRule = this.scgRule;
        this.scgRule = scgRule;
        firePropertyChange(Fields.SCG_RULE, _oldScgRule, this.scgRule); 
    }

   /**
    *Gets the value of the 'FirewallConfiguration' property.
    */ 
    public FirewallConfiguration getFirewallConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallConfiguration();
        }
        else{
            return firewallConfiguration;
        }
    }

   /**
    *Gets the value of the 'FirewallConfiguration' property.
    */      
    public FirewallConfiguration getFirewallConfiguration()
    {
        if(firewallConfiguration == null)
        {
            firewallConfiguration = new FirewallConfiguration();
        }
        return firewallConfiguration;
    }

   /**
    *Sets the value of the 'FirewallConfiguration' property.
    */   
    public void setFirewallConfiguration(FirewallConfiguration firewallConfiguration)
    {
        FirewallConfiguration _oldFirewallConfiguration = this.firewallConfiguration;
        this.firewallConfiguration = firewallConfiguration;
        firePropertyChange(Fields.FIREWALL_CONFIGURATION, _oldFirewallConfiguration, this.firewallConfiguration); 
    }

   /**
    *Sets the 'FirewallConfiguration' property from a configuration built without proxy entities.
    */   
    public void setFirewallConfiguration(FireWallConfiguration fireWallConfiguration)
    {
        FirewallConfiguration firewallConfiguration = new FirewallConfiguration();
        firewallConfiguration.setConfigureFirewallSettings(fireWallConfiguration.getConfigureFirewallSettings());
        firewallConfiguration.setFirewallOptions(fireWallConfiguration.getFirewallOptions(false));
        setFirewallConfiguration(firewallConfiguration);
    }

   /**
    *Gets the value of the 'CreateAs' property.
    */ 
    public CreateAsAccountInfo getCreateAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAs();
        }
        else{
            return createAs;
        }
    }

   /**
    *Gets the value of the 'CreateAs' property.
    */      
    public CreateAsAccountInfo getCreateAs()
    {
        if(createAs == null)
        {
            createAs = new CreateAsAccountInfo();
        }
        return createAs;
    }

   /**
    *Sets the value of the 'CreateAs' property.
    */   
    public void setCreateAs(CreateAsAccountInfo createAs)
    {
        CreateAsAccountInfo _oldCreateAs = this.createAs;
        this.createAs = createAs;
        firePropertyChange(Fields.CREATE_AS, _oldCreateAs, this.createAs); 
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */ 
    public List<ClientEntity> getAssociatedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClients();
        }
        else{
            return associatedClients;
        }
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */      
    public List<ClientEntity> getAssociatedClients()
    {
        if(associatedClients == null)
        {
            associatedClients = new ArrayList<ClientEntity>();
        }
        return associatedClients;
    }

   /**
    *Sets the value of the 'AssociatedClients' property.
    */   
    public void setAssociatedClients(List<ClientEntity> associatedClients)
    {
        List<ClientEntity> _oldAssociatedClients = this.associatedClients;
        this.associatedClients = associatedClients;
        firePropertyChange(Fields.ASSOCIATED_CLIENTS, _oldAssociatedClients, this.associatedClients); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'AssociatedClientsOperationType' property.
    */ 
    public ListOperationType getAssociatedClientsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClientsOperationType();
        }
        else{
            return associatedClientsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedClientsOperationType' property.
    */      
    public ListOperationType getAssociatedClientsOperationType()
    {
        return associatedClientsOperationType;
    }

   /**
    *Sets the value of the 'AssociatedClientsOperationType' property.
    */   
    public void setAssociatedClientsOperationType(ListOperationType associatedClientsOperationType)
    {
        ListOperationType _oldAssociatedClientsOperationType = this.associatedClientsOperationType;
        this.associatedClientsOperationType = associatedClientsOperationType;
        firePropertyChange(Fields.ASSOCIATED_CLIENTS_OPERATION_TYPE, _oldAssociatedClientsOperationType, this.associatedClientsOperationType); 
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */ 
    public Boolean getIsSmartClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSmartClientGroup();
        }
        else{
            return isSmartClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */      
    public boolean getIsSmartClientGroup()
    {
        if(isSmartClientGroup == null)
        {
            isSmartClientGroup = false;
        }
        return isSmartClientGroup;
    }

   /**
    *Sets the value of the 'IsSmartClientGroup' property.
    */   
    public void setIsSmartClientGroup(boolean isSmartClientGroup)
    {
        Boolean _oldIsSmartClientGroup = this.isSmartClientGroup;
        this.isSmartClientGroup = isSmartClientGroup;
        firePropertyChange(Fields.IS_SMART_CLIENT_GROUP, _oldIsSmartClientGroup, this.isSmartClientGroup); 
    }

   /**
    *Gets the value of the 'ScgScope' property.
    */ 
    public List<SCGScopeEntity> getScgScope(boolean checkNull)
    {
        if(checkNull)
        {
            return getScgScope();
        }
        else{
            return scgScope;
        }
    }

   /**
    *Gets the value of the 'ScgScope' property.
    */      
    public List<SCGScopeEntity> getScgScope()
    {
        if(scgScope == null)
        {
            scgScope = new ArrayList<SCGScopeEntity>();
        }
        return scgScope;
    }

   /**
    *Sets the value of the 'ScgScope' property.
    */   
    public void setScgScope(List<SCGScopeEntity> scgScope)
    {
        List<SCGScopeEntity> _oldScgScope = this.scgScope;
        this.scgScope = scgScope;
        firePropertyChange(Fields.SCG_SCOPE, _oldScgScope, this.scgScope); 
    }

   /**
    *Gets the value of the 'IsDiscoveredClientGroup' property.
    */ 
    public Boolean getIsDiscoveredClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDiscoveredClientGroup();
        }
        else{
            return isDiscoveredClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsDiscoveredClientGroup' property.
    */      
    public boolean getIsDiscoveredClientGroup()
    {
        if(isDiscoveredClientGroup == null)
        {
            isDiscoveredClientGroup = false;
        }
        return isDiscoveredClientGroup;
    }

   /**
    *Sets the value of the 'IsDiscoveredClientGroup' property.
    */   
    public void setIsDiscoveredClientGroup(boolean isDiscoveredClientGroup)
    {
        Boolean _oldIsDiscoveredClientGroup = this.isDiscoveredClientGroup;
        this.isDiscoveredClientGroup = isDiscoveredClientGroup;
        firePropertyChange(Fields.IS_DISCOVERED_CLIENT_GROUP, _oldIsDiscoveredClientGroup, this.isDiscoveredClientGroup); 
    }

   /**
    *Gets the value of the 'WebSearchServer' property.
    */ 
    public ClientEntity getWebSearchServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebSearchServer();
        }
        else{
            return webSearchServer;
        }
    }

   /**
    *Gets the value of the 'WebSearchServer' property.
    */      
    public ClientEntity getWebSearchServer()
    {
        if(webSearchServer == null)
        {
            webSearchServer = new ClientEntity();
        }
        return webSearchServer;
    }

   /**
    *Sets the value of the 'WebSearchServer' property.
    */   
    public void setWebSearchServer(ClientEntity webSearchServer)
    {
        ClientEntity _oldWebSearchServer = this.webSearchServer;
        this.webSearchServer = webSearchServer;
        firePropertyChange(Fields.WEB_SEARCH_SERVER, _oldWebSearchServer, this.webSearchServer); 
    }

   /**
    *Gets the value of the 'OverrideHigherLevelSettings' property.
    */ 
    public UserAuthentication getOverrideHigherLevelSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideHigherLevelSettings();
        }
        else{
            return overrideHigherLevelSettings;
        }
    }

   /**
    *Gets the value of the 'OverrideHigherLevelSettings' property.
    */      
    public UserAuthentication getOverrideHigherLevelSettings()
    {
        if(overrideHigherLevelSettings == null)
        {
            overrideHigherLevelSettings = new UserAuthentication();
        }
        return overrideHigherLevelSettings;
    }

   /**
    *Sets the value of the 'OverrideHigherLevelSettings' property.
    */   
    public void setOverrideHigherLevelSettings(UserAuthentication overrideHigherLevelSettings)
    {
        UserAuthentication _oldOverrideHigherLevelSettings = this.overrideHigherLevelSettings;
        this.overrideHigherLevelSettings = overrideHigherLevelSettings;
        firePropertyChange(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS, _oldOverrideHigherLevelSettings, this.overrideHigherLevelSettings); 
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */ 
    public CredentialEntity getMSSQLCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMSSQLCredentialinfo();
        }
        else{
            return MSSQLCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */      
    public CredentialEntity getMSSQLCredentialinfo()
    {
        if(MSSQLCredentialinfo == null)
        {
            MSSQLCredentialinfo = new CredentialEntity();
        }
        return MSSQLCredentialinfo;
    }

   /**
    *Sets the value of the 'MSSQLCredentialinfo' property.
    */   
    public void setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        CredentialEntity _oldMSSQLCredentialinfo = this.MSSQLCredentialinfo;
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
        firePropertyChange(Fields.MSSQL_CREDENTIALINFO, _oldMSSQLCredentialinfo, this.MSSQLCredentialinfo); 
    }

   /**
    *Gets the value of the 'AppMgrServiceLiteNode' property.
    */ 
    public ClientEntity getAppMgrServiceLiteNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppMgrServiceLiteNode();
        }
        else{
            return appMgrServiceLiteNode;
        }
    }

   /**
    *Gets the value of the 'AppMgrServiceLiteNode' property.
    */      
    public ClientEntity getAppMgrServiceLiteNode()
    {
        if(appMgrServiceLiteNode == null)
        {
            appMgrServiceLiteNode = new ClientEntity();
        }
        return appMgrServiceLiteNode;
    }

   /**
    *Sets the value of the 'AppMgrServiceLiteNode' property.
    */   
    public void setAppMgrServiceLiteNode(ClientEntity appMgrServiceLiteNode)
    {
        ClientEntity _oldAppMgrServiceLiteNode = this.appMgrServiceLiteNode;
        this.appMgrServiceLiteNode = appMgrServiceLiteNode;
        firePropertyChange(Fields.APP_MGR_SERVICE_LITE_NODE, _oldAppMgrServiceLiteNode, this.appMgrServiceLiteNode); 
    }

   /**
    *Gets the value of the 'CvAccountsSSOUrl' property.
    */ 
    public String getCvAccountsSSOUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvAccountsSSOUrl();
        }
        else{
            return cvAccountsSSOUrl;
        }
    }

   /**
    *Gets the value of the 'CvAccountsSSOUrl' property.
    */      
    public String getCvAccountsSSOUrl()
    {
        if(cvAccountsSSOUrl == null)
        {
            cvAccountsSSOUrl = "";
        }
        return cvAccountsSSOUrl;
    }

   /**
    *Sets the value of the 'CvAccountsSSOUrl' property.
    */   
    public void setCvAccountsSSOUrl(String cvAccountsSSOUrl)
    {
        String _oldCvAccountsSSOUrl = this.cvAccountsSSOUrl;
        this.cvAccountsSSOUrl = cvAccountsSSOUrl;
        firePropertyChange(Fields.CV_ACCOUNTS_SSO_URL, _oldCvAccountsSSOUrl, this.cvAccountsSSOUrl); 
    }

   /**
    *Gets the value of the 'IsCvAccountsSSOenabled' property.
    */ 
    public Boolean getIsCvAccountsSSOenabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCvAccountsSSOenabled();
        }
        else{
            return isCvAccountsSSOenabled;
        }
    }

   /**
    *Gets the value of the 'IsCvAccountsSSOenabled' property.
    */      
    public boolean getIsCvAccountsSSOenabled()
    {
        if(isCvAccountsSSOenabled == null)
        {
            isCvAccountsSSOenabled = false;
        }
        return isCvAccountsSSOenabled;
    }

   /**
    *Sets the value of the 'IsCvAccountsSSOenabled' property.
    */   
    public void setIsCvAccountsSSOenabled(boolean isCvAccountsSSOenabled)
    {
        Boolean _oldIsCvAccountsSSOenabled = this.isCvAccountsSSOenabled;
        this.isCvAccountsSSOenabled = isCvAccountsSSOenabled;
        firePropertyChange(Fields.IS_CV_ACCOUNTS_SS_OENABLED, _oldIsCvAccountsSSOenabled, this.isCvAccountsSSOenabled); 
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */ 
    public Integer getSlaInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaInterval();
        }
        else{
            return slaInterval;
        }
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */      
    public int getSlaInterval()
    {
        if(slaInterval == null)
        {
            slaInterval = 0;
        }
        return slaInterval;
    }

   /**
    *Sets the value of the 'SlaInterval' property.
    */   
    public void setSlaInterval(int slaInterval)
    {
        Integer _oldSlaInterval = this.slaInterval;
        this.slaInterval = slaInterval;
        firePropertyChange(Fields.SLA_INTERVAL, _oldSlaInterval, this.slaInterval); 
    }

   /**
    *Gets the value of the 'ExcludeFromSLA' property.
    */ 
    public Boolean getExcludeFromSLA(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFromSLA();
        }
        else{
            return excludeFromSLA;
        }
    }

   /**
    *Gets the value of the 'ExcludeFromSLA' property.
    */      
    public boolean getExcludeFromSLA()
    {
        if(excludeFromSLA == null)
        {
            excludeFromSLA = false;
        }
        return excludeFromSLA;
    }

   /**
    *Sets the value of the 'ExcludeFromSLA' property.
    */   
    public void setExcludeFromSLA(boolean excludeFromSLA)
    {
        Boolean _oldExcludeFromSLA = this.excludeFromSLA;
        this.excludeFromSLA = excludeFromSLA;
        firePropertyChange(Fields.EXCLUDE_FROM_SLA, _oldExcludeFromSLA, this.excludeFromSLA); 
    }

   /**
    *Gets the value of the 'UseSystemDefaultSLA' property.
    */ 
    public Boolean getUseSystemDefaultSLA(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSystemDefaultSLA();
        }
        else{
            return useSystemDefaultSLA;
        }
    }

   /**
    *Gets the value of the 'UseSystemDefaultSLA' property.
    */      
    public boolean getUseSystemDefaultSLA()
    {
        if(useSystemDefaultSLA == null)
        {
            useSystemDefaultSLA = false;
        }
        return useSystemDefaultSLA;
    }

   /**
    *Sets the value of the 'UseSystemDefaultSLA' property.
    */   
    public void setUseSystemDefaultSLA(boolean useSystemDefaultSLA)
    {
        Boolean _oldUseSystemDefaultSLA = this.useSystemDefaultSLA;
        this.useSystemDefaultSLA = useSystemDefaultSLA;
        firePropertyChange(Fields.USE_SYSTEM_DEFAULT_SLA, _oldUseSystemDefaultSLA, this.useSystemDefaultSLA); 
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */ 
    public Integer getRpoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpoMinutes();
        }
        else{
            return rpoMinutes;
        }
    }

   /**
    *Gets the value of the 'RpoMinutes' property.
    */      
    public int getRpoMinutes()
    {
        if(rpoMinutes == null)
        {
            rpoMinutes = 0;
        }
        return rpoMinutes;
    }

   /**
    *Sets the value of the 'RpoMinutes' property.
    */   
    public void setRpoMinutes(int rpoMinutes)
    {
        Integer _oldRpoMinutes = this.rpoMinutes;
        this.rpoMinutes = rpoMinutes;
        firePropertyChange(Fields.RPO_MINUTES, _oldRpoMinutes, this.rpoMinutes); 
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */ 
    public Integer getRtoMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRtoMinutes();
        }
        else{
            return rtoMinutes;
        }
    }

   /**
    *Gets the value of the 'RtoMinutes' property.
    */      
    public int getRtoMinutes()
    {
        if(rtoMinutes == null)
        {
            rtoMinutes = 0;
        }
        return rtoMinutes;
    }

   /**
    *Sets the value of the 'RtoMinutes' property.
    */   
    public void setRtoMinutes(int rtoMinutes)
    {
        Integer _oldRtoMinutes = this.rtoMinutes;
        this.rtoMinutes = rtoMinutes;
        firePropertyChange(Fields.RTO_MINUTES, _oldRtoMinutes, this.rtoMinutes); 
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */ 
    public Integer getSlaCopyRedundancy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyRedundancy();
        }
        else{
            return slaCopyRedundancy;
        }
    }

   /**
    *Gets the value of the 'SlaCopyRedundancy' property.
    */      
    public int getSlaCopyRedundancy()
    {
        if(slaCopyRedundancy == null)
        {
            slaCopyRedundancy = 0;
        }
        return slaCopyRedundancy;
    }

   /**
    *Sets the value of the 'SlaCopyRedundancy' property.
    */   
    public void setSlaCopyRedundancy(int slaCopyRedundancy)
    {
        Integer _oldSlaCopyRedundancy = this.slaCopyRedundancy;
        this.slaCopyRedundancy = slaCopyRedundancy;
        firePropertyChange(Fields.SLA_COPY_REDUNDANCY, _oldSlaCopyRedundancy, this.slaCopyRedundancy); 
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */ 
    public Integer getSlaCopyFallenBehindDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaCopyFallenBehindDays();
        }
        else{
            return slaCopyFallenBehindDays;
        }
    }

   /**
    *Gets the value of the 'SlaCopyFallenBehindDays' property.
    */      
    public int getSlaCopyFallenBehindDays()
    {
        if(slaCopyFallenBehindDays == null)
        {
            slaCopyFallenBehindDays = 0;
        }
        return slaCopyFallenBehindDays;
    }

   /**
    *Sets the value of the 'SlaCopyFallenBehindDays' property.
    */   
    public void setSlaCopyFallenBehindDays(int slaCopyFallenBehindDays)
    {
        Integer _oldSlaCopyFallenBehindDays = this.slaCopyFallenBehindDays;
        this.slaCopyFallenBehindDays = slaCopyFallenBehindDays;
        firePropertyChange(Fields.SLA_COPY_FALLEN_BEHIND_DAYS, _oldSlaCopyFallenBehindDays, this.slaCopyFallenBehindDays); 
    }

   /**
    *Gets the value of the 'ClaQuota' property.
    */ 
    public Long getClaQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getClaQuota();
        }
        else{
            return claQuota;
        }
    }

   /**
    *Gets the value of the 'ClaQuota' property.
    */      
    public long getClaQuota()
    {
        if(claQuota == null)
        {
            claQuota = 0L;
        }
        return claQuota;
    }

   /**
    *Sets the value of the 'ClaQuota' property.
    */   
    public void setClaQuota(long claQuota)
    {
        Long _oldClaQuota = this.claQuota;
        this.claQuota = claQuota;
        firePropertyChange(Fields.CLA_QUOTA, _oldClaQuota, this.claQuota); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'ClientGroupSecurity' property.
    */ 
    public ClientGroupSecurity getClientGroupSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupSecurity();
        }
        else{
            return clientGroupSecurity;
        }
    }

   /**
    *Gets the value of the 'ClientGroupSecurity' property.
    */      
    public ClientGroupSecurity getClientGroupSecurity()
    {
        if(clientGroupSecurity == null)
        {
            clientGroupSecurity = new ClientGroupSecurity();
        }
        return clientGroupSecurity;
    }

   /**
    *Sets the value of the 'ClientGroupSecurity' property.
    */   
    public void setClientGroupSecurity(ClientGroupSecurity clientGroupSecurity)
    {
        ClientGroupSecurity _oldClientGroupSecurity = this.clientGroupSecurity;
        this.clientGroupSecurity = clientGroupSecurity;
        firePropertyChange(Fields.CLIENT_GROUP_SECURITY, _oldClientGroupSecurity, this.clientGroupSecurity); 
    }

   /**
    *Gets the value of the 'DlpPropertise' property.
    */ 
    public DLPProperties getDlpPropertise(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpPropertise();
        }
        else{
            return dlpPropertise;
        }
    }

   /**
    *Gets the value of the 'DlpPropertise' property.
    */      
    public DLPProperties getDlpPropertise()
    {
        if(dlpPropertise == null)
        {
            dlpPropertise = new DLPProperties();
        }
        return dlpPropertise;
    }

   /**
    *Sets the value of the 'DlpPropertise' property.
    */   
    public void setDlpPropertise(DLPProperties dlpPropertise)
    {
        DLPProperties _oldDlpPropertise = this.dlpPropertise;
        this.dlpPropertise = dlpPropertise;
        firePropertyChange(Fields.DLP_PROPERTISE, _oldDlpPropertise, this.dlpPropertise); 
    }

   /**
    *Gets the value of the 'AssociatedStoragePolicies' property.
    */ 
    public List<StoragePolicyEntity> getAssociatedStoragePolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedStoragePolicies();
        }
        else{
            return associatedStoragePolicies;
        }
    }

   /**
    *Gets the value of the 'AssociatedStoragePolicies' property.
    */      
    public List<StoragePolicyEntity> getAssociatedStoragePolicies()
    {
        if(associatedStoragePolicies == null)
        {
            associatedStoragePolicies = new ArrayList<StoragePolicyEntity>();
        }
        return associatedStoragePolicies;
    }

   /**
    *Sets the value of the 'AssociatedStoragePolicies' property.
    */   
    public void setAssociatedStoragePolicies(List<StoragePolicyEntity> associatedStoragePolicies)
    {
        List<StoragePolicyEntity> _oldAssociatedStoragePolicies = this.associatedStoragePolicies;
        this.associatedStoragePolicies = associatedStoragePolicies;
        firePropertyChange(Fields.ASSOCIATED_STORAGE_POLICIES, _oldAssociatedStoragePolicies, this.associatedStoragePolicies); 
    }

   /**
    *Gets the value of the 'GlobalFiltersInfo' property.
    */ 
    public GlobalFiltersInfo getGlobalFiltersInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalFiltersInfo();
        }
        else{
            return globalFiltersInfo;
        }
    }

   /**
    *Gets the value of the 'GlobalFiltersInfo' property.
    */      
    public GlobalFiltersInfo getGlobalFiltersInfo()
    {
        if(globalFiltersInfo == null)
        {
            globalFiltersInfo = new GlobalFiltersInfo();
        }
        return globalFiltersInfo;
    }

   /**
    *Sets the value of the 'GlobalFiltersInfo' property.
    */   
    public void setGlobalFiltersInfo(GlobalFiltersInfo globalFiltersInfo)
    {
        GlobalFiltersInfo _oldGlobalFiltersInfo = this.globalFiltersInfo;
        this.globalFiltersInfo = globalFiltersInfo;
        firePropertyChange(Fields.GLOBAL_FILTERS_INFO, _oldGlobalFiltersInfo, this.globalFiltersInfo); 
    }

   /**
    *Gets the value of the 'UseClientGroupGlobalFilter' property.
    */ 
    public String getUseClientGroupGlobalFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseClientGroupGlobalFilter();
        }
        else{
            return useClientGroupGlobalFilter;
        }
    }

   /**
    *Gets the value of the 'UseClientGroupGlobalFilter' property.
    */      
    public String getUseClientGroupGlobalFilter()
    {
        if(useClientGroupGlobalFilter == null)
        {
            useClientGroupGlobalFilter = "";
        }
        return useClientGroupGlobalFilter;
    }

   /**
    *Sets the value of the 'UseClientGroupGlobalFilter' property.
    */   
    public void setUseClientGroupGlobalFilter(String useClientGroupGlobalFilter)
    {
        String _oldUseClientGroupGlobalFilter = this.useClientGroupGlobalFilter;
        this.useClientGroupGlobalFilter = useClientGroupGlobalFilter;
        firePropertyChange(Fields.USE_CLIENT_GROUP_GLOBAL_FILTER, _oldUseClientGroupGlobalFilter, this.useClientGroupGlobalFilter); 
    }

   /**
    *Gets the value of the 'IsHtmlDescription' property.
    */ 
    public Boolean getIsHtmlDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsHtmlDescription();
        }
        else{
            return isHtmlDescription;
        }
    }

   /**
    *Gets the value of the 'IsHtmlDescription' property.
    */      
    public boolean getIsHtmlDescription()
    {
        if(isHtmlDescription == null)
        {
            isHtmlDescription = false;
        }
        return isHtmlDescription;
    }

   /**
    *Sets the value of the 'IsHtmlDescription' property.
    */   
    public void setIsHtmlDescription(boolean isHtmlDescription)
    {
        Boolean _oldIsHtmlDescription = this.isHtmlDescription;
        this.isHtmlDescription = isHtmlDescription;
        firePropertyChange(Fields.IS_HTML_DESCRIPTION, _oldIsHtmlDescription, this.isHtmlDescription); 
    }

   /**
    *Gets the value of the 'RegistryKeys' property.
    */ 
    public List<RegistryKeyInfo> getRegistryKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegistryKeys();
        }
        else{
            return registryKeys;
        }
    }

   /**
    *Gets the value of the 'RegistryKeys' property.
    */      
    public List<RegistryKeyInfo> getRegistryKeys()
    {
        if(registryKeys == null)
        {
            registryKeys = new ArrayList<RegistryKeyInfo>();
        }
        return registryKeys;
    }

   /**
    *Sets the value of the 'RegistryKeys' property.
    */   
    public void setRegistryKeys(List<RegistryKeyInfo> registryKeys)
    {
        List<RegistryKeyInfo> _oldRegistryKeys = this.registryKeys;
        this.registryKeys = registryKeys;
        firePropertyChange(Fields.REGISTRY_KEYS, _oldRegistryKeys, this.registryKeys); 
    }

   /**
    *Gets the value of the 'ForceClientSideDownload' property.
    */ 
    public ForceClientSideDownload getForceClientSideDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceClientSideDownload();
        }
        else{
            return forceClientSideDownload;
        }
    }

   /**
    *Gets the value of the 'ForceClientSideDownload' property.
    */      
    public ForceClientSideDownload getForceClientSideDownload()
    {
        return forceClientSideDownload;
    }

   /**
    *Sets the value of the 'ForceClientSideDownload' property.
    */   
    public void setForceClientSideDownload(ForceClientSideDownload forceClientSideDownload)
    {
        ForceClientSideDownload _oldForceClientSideDownload = this.forceClientSideDownload;
        this.forceClientSideDownload = forceClientSideDownload;
        firePropertyChange(Fields.FORCE_CLIENT_SIDE_DOWNLOAD, _oldForceClientSideDownload, this.forceClientSideDownload); 
    }

   /**
    *Gets the value of the 'IsCompanySmartClientGroup' property.
    */ 
    public Boolean getIsCompanySmartClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCompanySmartClientGroup();
        }
        else{
            return isCompanySmartClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsCompanySmartClientGroup' property.
    */      
    public boolean getIsCompanySmartClientGroup()
    {
        if(isCompanySmartClientGroup == null)
        {
            isCompanySmartClientGroup = false;
        }
        return isCompanySmartClientGroup;
    }

   /**
    *Sets the value of the 'IsCompanySmartClientGroup' property.
    */   
    public void setIsCompanySmartClientGroup(boolean isCompanySmartClientGroup)
    {
        Boolean _oldIsCompanySmartClientGroup = this.isCompanySmartClientGroup;
        this.isCompanySmartClientGroup = isCompanySmartClientGroup;
        firePropertyChange(Fields.IS_COMPANY_SMART_CLIENT_GROUP, _oldIsCompanySmartClientGroup, this.isCompanySmartClientGroup); 
    }

   /**
    *Gets the value of the 'UserHasAgentManagementPermission' property.
    */ 
    public Integer getUserHasAgentManagementPermission(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserHasAgentManagementPermission();
        }
        else{
            return userHasAgentManagementPermission;
        }
    }

   /**
    *Gets the value of the 'UserHasAgentManagementPermission' property.
    */      
    public int getUserHasAgentManagementPermission()
    {
        if(userHasAgentManagementPermission == null)
        {
            userHasAgentManagementPermission = 0;
        }
        return userHasAgentManagementPermission;
    }

   /**
    *Sets the value of the 'UserHasAgentManagementPermission' property.
    */   
    public void setUserHasAgentManagementPermission(int userHasAgentManagementPermission)
    {
        Integer _oldUserHasAgentManagementPermission = this.userHasAgentManagementPermission;
        this.userHasAgentManagementPermission = userHasAgentManagementPermission;
        firePropertyChange(Fields.USER_HAS_AGENT_MANAGEMENT_PERMISSION, _oldUserHasAgentManagementPermission, this.userHasAgentManagementPermission); 
    }

   /**
    *Gets the value of the 'NetworkThrottle' property.
    */ 
    public String getNetworkThrottle(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkThrottle();
        }
        else{
            return networkThrottle;
        }
    }

   /**
    *Gets the value of the 'NetworkThrottle' property.
    */      
    public String getNetworkThrottle()
    {
        if(networkThrottle == null)
        {
            networkThrottle = "";
        }
        return networkThrottle;
    }

   /**
    *Sets the value of the 'NetworkThrottle' property.
    */   
    public void setNetworkThrottle(String networkThrottle)
    {
        String _oldNetworkThrottle = this.networkThrottle;
        this.networkThrottle = networkThrottle;
        firePropertyChange(Fields.NETWORK_THROTTLE, _oldNetworkThrottle, this.networkThrottle); 
    }

   /**
    *Gets the value of the 'PowerManagementInfo' property.
    */ 
    public String getPowerManagementInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerManagementInfo();
        }
        else{
            return powerManagementInfo;
        }
    }

   /**
    *Gets the value of the 'PowerManagementInfo' property.
    */      
    public String getPowerManagementInfo()
    {
        if(powerManagementInfo == null)
        {
            powerManagementInfo = "";
        }
        return powerManagementInfo;
    }

   /**
    *Sets the value of the 'PowerManagementInfo' property.
    */   
    public void setPowerManagementInfo(String powerManagementInfo)
    {
        String _oldPowerManagementInfo = this.powerManagementInfo;
        this.powerManagementInfo = powerManagementInfo;
        firePropertyChange(Fields.POWER_MANAGEMENT_INFO, _oldPowerManagementInfo, this.powerManagementInfo); 
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */ 
    public EntityActivityControl getClientGroupActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupActivityControl();
        }
        else{
            return clientGroupActivityControl;
        }
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */      
    public EntityActivityControl getClientGroupActivityControl()
    {
        if(clientGroupActivityControl == null)
        {
            clientGroupActivityControl = new EntityActivityControl();
        }
        return clientGroupActivityControl;
    }

   /**
    *Sets the value of the 'ClientGroupActivityControl' property.
    */   
    public void setClientGroupActivityControl(EntityActivityControl clientGroupActivityControl)
    {
        EntityActivityControl _oldClientGroupActivityControl = this.clientGroupActivityControl;
        this.clientGroupActivityControl = clientGroupActivityControl;
        firePropertyChange(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, _oldClientGroupActivityControl, this.clientGroupActivityControl); 
    }

   /**
    *Gets the value of the 'Owner' property.
    */ 
    public UserEntity getOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwner();
        }
        else{
            return owner;
        }
    }

   /**
    *Gets the value of the 'Owner' property.
    */      
    public UserEntity getOwner()
    {
        if(owner == null)
        {
            owner = new UserEntity();
        }
        return owner;
    }

   /**
    *Sets the value of the 'Owner' property.
    */   
    public void setOwner(UserEntity owner)
    {
        UserEntity _oldOwner = this.owner;
        this.owner = owner;
        firePropertyChange(Fields.OWNER, _oldOwner, this.owner); 
    }

   /**
    *Gets the value of the 'IsAddinClientGroup' property.
    */ 
    public Boolean getIsAddinClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAddinClientGroup();
        }
        else{
            return isAddinClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsAddinClientGroup' property.
    */      
    public boolean getIsAddinClientGroup()
    {
        if(isAddinClientGroup == null)
        {
            isAddinClientGroup = false;
        }
        return isAddinClientGroup;
    }

   /**
    *Sets the value of the 'IsAddinClientGroup' property.
    */   
    public void setIsAddinClientGroup(boolean isAddinClientGroup)
    {
        Boolean _oldIsAddinClientGroup = this.isAddinClientGroup;
        this.isAddinClientGroup = isAddinClientGroup;
        firePropertyChange(Fields.IS_ADDIN_CLIENT_GROUP, _oldIsAddinClientGroup, this.isAddinClientGroup); 
    }

   /**
    *Gets the value of the 'IsEDCInstanceAssociated' property.
    */ 
    public Boolean getIsEDCInstanceAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEDCInstanceAssociated();
        }
        else{
            return isEDCInstanceAssociated;
        }
    }

   /**
    *Gets the value of the 'IsEDCInstanceAssociated' property.
    */      
    public boolean getIsEDCInstanceAssociated()
    {
        if(isEDCInstanceAssociated == null)
        {
            isEDCInstanceAssociated = false;
        }
        return isEDCInstanceAssociated;
    }

   /**
    *Sets the value of the 'IsEDCInstanceAssociated' property.
    */   
    public void setIsEDCInstanceAssociated(boolean isEDCInstanceAssociated)
    {
        Boolean _oldIsEDCInstanceAssociated = this.isEDCInstanceAssociated;
        this.isEDCInstanceAssociated = isEDCInstanceAssociated;
        firePropertyChange(Fields.IS_EDC_INSTANCE_ASSOCIATED, _oldIsEDCInstanceAssociated, this.isEDCInstanceAssociated); 
    }

   /**
    *Gets the value of the 'JobThrottleSettings' property.
    */ 
    public JobThrottleSettings getJobThrottleSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobThrottleSettings();
        }
        else{
            return jobThrottleSettings;
        }
    }

   /**
    *Gets the value of the 'JobThrottleSettings' property.
    */      
    public JobThrottleSettings getJobThrottleSettings()
    {
        if(jobThrottleSettings == null)
        {
            jobThrottleSettings = new JobThrottleSettings();
        }
        return jobThrottleSettings;
    }

   /**
    *Sets the value of the 'JobThrottleSettings' property.
    */   
    public void setJobThrottleSettings(JobThrottleSettings jobThrottleSettings)
    {
        JobThrottleSettings _oldJobThrottleSettings = this.jobThrottleSettings;
        this.jobThrottleSettings = jobThrottleSettings;
        firePropertyChange(Fields.JOB_THROTTLE_SETTINGS, _oldJobThrottleSettings, this.jobThrottleSettings); 
    }

   /**
    *Gets the value of the 'VpnSettings' property.
    */ 
    public VpnSettings getVpnSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getVpnSettings();
        }
        else{
            return vpnSettings;
        }
    }

   /**
    *Gets the value of the 'VpnSettings' property.
    */      
    public VpnSettings getVpnSettings()
    {
        if(vpnSettings == null)
        {
            vpnSettings = new VpnSettings();
        }
        return vpnSettings;
    }

   /**
    *Sets the value of the 'VpnSettings' property.
    */   
    public void setVpnSettings(VpnSettings vpnSettings)
    {
        VpnSettings _oldVpnSettings = this.vpnSettings;
        this.vpnSettings = vpnSettings;
        firePropertyChange(Fields.VPN_SETTINGS, _oldVpnSettings, this.vpnSettings); 
    }

   /**
    *Gets the value of the 'HttpProxy' property.
    */ 
    public HTTPProxySettings getHttpProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpProxy();
        }
        else{
            return httpProxy;
        }
    }

   /**
    *Gets the value of the 'HttpProxy' property.
    */      
    public HTTPProxySettings getHttpProxy()
    {
        if(httpProxy == null)
        {
            httpProxy = new HTTPProxySettings();
        }
        return httpProxy;
    }

   /**
    *Sets the value of the 'HttpProxy' property.
    */   
    public void setHttpProxy(HTTPProxySettings httpProxy)
    {
HTTPProxySettings _oldHttpProxy = this.httpProxy;
        this.httpProxy = httpProxy;
        firePropertyChange(Fields.HTTP_PROXY, _oldHttpProxy, this.httpProxy); 
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */ 
    public ClientGroupDetail getClientGroupDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupDetail();
        }
        else{
            return clientGroupDetail;
        }
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */      
    public ClientGroupDetail getClientGroupDetail()
    {
        if(clientGroupDetail == null)
        {
            clientGroupDetail = new ClientGroupDetail();
        }
        return clientGroupDetail;
    }

   /**
    *Sets the value of the 'ClientGroupDetail' property.
    */   
    public void setClientGroupDetail(ClientGroupDetail clientGroupDetail)
    {
        ClientGroupDetail _oldClientGroupDetail = this.clientGroupDetail;
        this.clientGroupDetail = clientGroupDetail;
        firePropertyChange(Fields.CLIENT_GROUP_DETAIL, _oldClientGroupDetail, this.clientGroupDetail); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.SCG_RULE);
        allFields.add(Fields.FIREWALL_CONFIGURATION);
        allFields.add(Fields.CREATE_AS);
        allFields.add(Fields.ASSOCIATED_CLIENTS);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ASSOCIATED_CLIENTS_OPERATION_TYPE);
        allFields.add(Fields.IS_SMART_CLIENT_GROUP);
        allFields.add(Fields.SCG_SCOPE);
        allFields.add(Fields.IS_DISCOVERED_CLIENT_GROUP);
        allFields.add(Fields.WEB_SEARCH_SERVER);
        allFields.add(Fields.OVERRIDE_HIGHER_LEVEL_SETTINGS);
        allFields.add(Fields.MSSQL_CREDENTIALINFO);
        allFields.add(Fields.APP_MGR_SERVICE_LITE_NODE);
        allFields.add(Fields.CV_ACCOUNTS_SSO_URL);
        allFields.add(Fields.IS_CV_ACCOUNTS_SS_OENABLED);
        allFields.add(Fields.SLA_INTERVAL);
        allFields.add(Fields.EXCLUDE_FROM_SLA);
        allFields.add(Fields.USE_SYSTEM_DEFAULT_SLA);
        allFields.add(Fields.RPO_MINUTES);
        allFields.add(Fields.RTO_MINUTES);
        allFields.add(Fields.SLA_COPY_REDUNDANCY);
        allFields.add(Fields.SLA_COPY_FALLEN_BEHIND_DAYS);
        allFields.add(Fields.CLA_QUOTA);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.CLIENT_GROUP_SECURITY);
        allFields.add(Fields.DLP_PROPERTISE);
        allFields.add(Fields.ASSOCIATED_STORAGE_POLICIES);
        allFields.add(Fields.GLOBAL_FILTERS_INFO);
        allFields.add(Fields.USE_CLIENT_GROUP_GLOBAL_FILTER);
        allFields.add(Fields.IS_HTML_DESCRIPTION);
        allFields.add(Fields.REGISTRY_KEYS);
        allFields.add(Fields.FORCE_CLIENT_SIDE_DOWNLOAD);
        allFields.add(Fields.IS_COMPANY_SMART_CLIENT_GROUP);
        allFields.add(Fields.USER_HAS_AGENT_MANAGEMENT_PERMISSION);
        allFields.add(Fields.NETWORK_THROTTLE);
        allFields.add(Fields.POWER_MANAGEMENT_INFO);
        allFields.add(Fields.CLIENT_GROUP_ACTIVITY_CONTROL);
        allFields.add(Fields.OWNER);
        allFields.add(Fields.IS_ADDIN_CLIENT_GROUP);
        allFields.add(Fields.IS_EDC_INSTANCE_ASSOCIATED);
        allFields.add(Fields.JOB_THROTTLE_SETTINGS);
        allFields.add(Fields.VPN_SETTINGS);
        allFields.add(Fields.HTTP_PROXY);
        allFields.add(Fields.CLIENT_GROUP_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.ScgRule);
        fDefList.add(FieldDefs.FirewallConfiguration);
        fDefList.add(FieldDefs.CreateAs);
        fDefList.add(FieldDefs.AssociatedClients);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.AssociatedClientsOperationType);
        fDefList.add(FieldDefs.IsSmartClientGroup);
        fDefList.add(FieldDefs.ScgScope);
        fDefList.add(FieldDefs.IsDiscoveredClientGroup);
        fDefList.add(FieldDefs.WebSearchServer);
        fDefList.add(FieldDefs.OverrideHigherLevelSettings);
        fDefList.add(FieldDefs.MSSQLCredentialinfo);
        fDefList.add(FieldDefs.AppMgrServiceLiteNode);
        fDefList.add(FieldDefs.CvAccountsSSOUrl);
        fDefList.add(FieldDefs.IsCvAccountsSSOenabled);
        fDefList.add(FieldDefs.SlaInterval);
        fDefList.add(FieldDefs.ExcludeFromSLA);
        fDefList.add(FieldDefs.UseSystemDefaultSLA);
        fDefList.add(FieldDefs.RpoMinutes);
        fDefList.add(FieldDefs.RtoMinutes);
        fDefList.add(FieldDefs.SlaCopyRedundancy);
        fDefList.add(FieldDefs.SlaCopyFallenBehindDays);
        fDefList.add(FieldDefs.ClaQuota);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.ClientGroupSecurity);
        fDefList.add(FieldDefs.DlpPropertise);
        fDefList.add(FieldDefs.AssociatedStoragePolicies);
        fDefList.add(FieldDefs.GlobalFiltersInfo);
        fDefList.add(FieldDefs.UseClientGroupGlobalFilter);
        fDefList.add(FieldDefs.IsHtmlDescription);
        fDefList.add(FieldDefs.RegistryKeys);
        fDefList.add(FieldDefs.ForceClientSideDownload);
        fDefList.add(FieldDefs.IsCompanySmartClientGroup);
        fDefList.add(FieldDefs.UserHasAgentManagementPermission);
        fDefList.add(FieldDefs.NetworkThrottle);
        fDefList.add(FieldDefs.PowerManagementInfo);
        fDefList.add(FieldDefs.ClientGroupActivityControl);
        fDefList.add(FieldDefs.Owner);
        fDefList.add(FieldDefs.IsAddinClientGroup);
        fDefList.add(FieldDefs.IsEDCInstanceAssociated);
        fDefList.add(FieldDefs.JobThrottleSettings);
        fDefList.add(FieldDefs.VpnSettings);
        fDefList.add(FieldDefs.HttpProxy);
        fDefList.add(FieldDefs.ClientGroupDetail);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4678920)
                    return FieldDefs.UserHasAgentManagementPermission;
                if (id == 6798400)
                    return FieldDefs.ClaQuota;
                if (id == 7945080)
                    return FieldDefs.NetworkThrottle;
                if (id == 14722890)
                    return FieldDefs.JobThrottleSettings;
                if (id == 14935750)
                    return FieldDefs.HttpProxy;
                if (id == 15747030)
                    return FieldDefs.FirewallConfiguration;
            case 1:
                if (id == 2907381)
                    return FieldDefs.IsCvAccountsSSOenabled;
                if (id == 5289271)
                    return FieldDefs.VpnSettings;
                if (id == 10368181)
                    return FieldDefs.ForceClientSideDownload;
                if (id == 12807121)
                    return FieldDefs.RegistryKeys;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 8237882)
                    return FieldDefs.ClientGroupActivityControl;
                if (id == 8355592)
                    return FieldDefs.UseClientGroupGlobalFilter;
                if (id == 8477262)
                    return FieldDefs.CreateAs;
            case 3:
                if (id == 2775993)
                    return FieldDefs.CvAccountsSSOUrl;
                if (id == 4878133)
                    return FieldDefs.IsEDCInstanceAssociated;
            case 4:
                if (id == 6742034)
                    return FieldDefs.SlaCopyFallenBehindDays;
                if (id == 9418274)
                    return FieldDefs.AssociatedClients;
                if (id == 12626874)
                    return FieldDefs.SlaCopyRedundancy;
                if (id == 16310484)
                    return FieldDefs.ClientGroupSecurity;
            case 5:
                if (id == 8412685)
                    return FieldDefs.SlaInterval;
                if (id == 11765885)
                    return FieldDefs.ScgScope;
                if (id == 12758215)
                    return FieldDefs.IsHtmlDescription;
                if (id == 12965605)
                    return FieldDefs.ClientGroupDetail;
                if (id == 13329535)
                    return FieldDefs.WebSearchServer;
                if (id == 13495775)
                    return FieldDefs.DlpPropertise;
            case 6:
                if (id == 710066)
                    return FieldDefs.RtoMinutes;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 7075586)
                    return FieldDefs.IsDiscoveredClientGroup;
                if (id == 15210406)
                    return FieldDefs.GlobalFiltersInfo;
            case 7:
                if (id == 3072947)
                    return FieldDefs.ScgRule;
                if (id == 12045887)
                    return FieldDefs.AssociatedClientsOperationType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 549348)
                    return FieldDefs.ExcludeFromSLA;
                if (id == 4523518)
                    return FieldDefs.IsCompanySmartClientGroup;
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
                if (id == 5582168)
                    return FieldDefs.IsAddinClientGroup;
                if (id == 8183918)
                    return FieldDefs.AppMgrServiceLiteNode;
                if (id == 14163958)
                    return FieldDefs.PowerManagementInfo;
                if (id == 15230668)
                    return FieldDefs.OverrideHigherLevelSettings;
                if (id == 16325038)
                    return FieldDefs.RpoMinutes;
            case 9:
                if (id == 2617949)
                    return FieldDefs.UseSystemDefaultSLA;
                if (id == 3900909)
                    return FieldDefs.MSSQLCredentialinfo;
                if (id == 5501619)
                    return FieldDefs.Owner;
                if (id == 7946549)
                    return FieldDefs.IsSmartClientGroup;
                if (id == 11166469)
                    return FieldDefs.AssociatedStoragePolicies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6713378;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4678920)
                        return this.userHasAgentManagementPermission;
                if (id == 6798400)
                        return this.claQuota;
                if (id == 7945080)
                        return this.networkThrottle;
                if (id == 14722890)
                        return this.jobThrottleSettings;
                if (id == 14935750)
                        return this.httpProxy;
                if (id == 15747030)
                        return this.firewallConfiguration;
            case 1:
                if (id == 2907381)
                        return this.isCvAccountsSSOenabled;
                if (id == 5289271)
                        return this.vpnSettings;
                if (id == 10368181)
                        return this.forceClientSideDownload;
                if (id == 12807121)
                        return this.registryKeys;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 8237882)
                        return this.clientGroupActivityControl;
                if (id == 8355592)
                        return this.useClientGroupGlobalFilter;
                if (id == 8477262)
                        return this.createAs;
            case 3:
                if (id == 2775993)
                        return this.cvAccountsSSOUrl;
                if (id == 4878133)
                        return this.isEDCInstanceAssociated;
            case 4:
                if (id == 6742034)
                        return this.slaCopyFallenBehindDays;
                if (id == 9418274)
                        return this.associatedClients;
                if (id == 12626874)
                        return this.slaCopyRedundancy;
                if (id == 16310484)
                        return this.clientGroupSecurity;
            case 5:
                if (id == 8412685)
                        return this.slaInterval;
                if (id == 11765885)
                        return this.scgScope;
                if (id == 12758215)
                        return this.isHtmlDescription;
                if (id == 12965605)
                        return this.clientGroupDetail;
                if (id == 13329535)
                        return this.webSearchServer;
                if (id == 13495775)
                        return this.dlpPropertise;
            case 6:
                if (id == 710066)
                        return this.rtoMinutes;
                if (id == 3507196)
                        return this.description;
                if (id == 7075586)
                        return this.isDiscoveredClientGroup;
                if (id == 15210406)
                        return this.globalFiltersInfo;
            case 7:
                if (id == 3072947)
                        return this.scgRule;
                if (id == 12045887)
                        return this.associatedClientsOperationType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 549348)
                        return this.excludeFromSLA;
                if (id == 4523518)
                        return this.isCompanySmartClientGroup;
                if (id == 5421428)
                        return this.clientGroup;
                if (id == 5582168)
                        return this.isAddinClientGroup;
                if (id == 8183918)
                        return this.appMgrServiceLiteNode;
                if (id == 14163958)
                        return this.powerManagementInfo;
                if (id == 15230668)
                        return this.overrideHigherLevelSettings;
                if (id == 16325038)
                        return this.rpoMinutes;
            case 9:
                if (id == 2617949)
                        return this.useSystemDefaultSLA;
                if (id == 3900909)
                        return this.MSSQLCredentialinfo;
                if (id == 5501619)
                        return this.owner;
                if (id == 7946549)
                        return this.isSmartClientGroup;
                if (id == 11166469)
                        return this.associatedStoragePolicies;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4678920)
                {
                    this.userHasAgentManagementPermission = (Integer)value;
                    return;
                }
                if (id == 6798400)
                {
                    this.claQuota = (Long)value;
                    return;
                }
                if (id == 7945080)
                {
                    this.networkThrottle = (String)value;
                    return;
                }
                if (id == 14722890)
                {
                    this.jobThrottleSettings = (JobThrottleSettings)value;
                    return;
                }
                if (id == 14935750)
                {
                    this.httpProxy = (HTTPProxySettings)value;
                    return;
                }
                if (id == 15747030)
                {
                    this.firewallConfiguration = (FirewallConfiguration)value;
                    return;
                }
            case 1:
                if (id == 2907381)
                {
                    this.isCvAccountsSSOenabled = (Boolean)value;
                    return;
                }
                if (id == 5289271)
                {
                    this.vpnSettings = (VpnSettings)value;
                    return;
                }
                if (id == 10368181)
                {
                    this.forceClientSideDownload = (ForceClientSideDownload)value;
                    return;
                }
                if (id == 12807121)
                {
                    this.registryKeys = (List)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 8237882)
                {
                    this.clientGroupActivityControl = (EntityActivityControl)value;
                    return;
                }
                if (id == 8355592)
                {
                    this.useClientGroupGlobalFilter = (String)value;
                    return;
                }
                if (id == 8477262)
                {
                    this.createAs = (CreateAsAccountInfo)value;
                    return;
                }
            case 3:
                if (id == 2775993)
                {
                    this.cvAccountsSSOUrl = (String)value;
                    return;
                }
                if (id == 4878133)
                {
                    this.isEDCInstanceAssociated = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 6742034)
                {
                    this.slaCopyFallenBehindDays = (Integer)value;
                    return;
                }
                if (id == 9418274)
                {
                    this.associatedClients = (List)value;
                    return;
                }
                if (id == 12626874)
                {
                    this.slaCopyRedundancy = (Integer)value;
                    return;
                }
                if (id == 16310484)
                {
                    this.clientGroupSecurity = (ClientGroupSecurity)value;
                    return;
                }
            case 5:
                if (id == 8412685)
                {
                    this.slaInterval = (Integer)value;
                    return;
                }
                if (id == 11765885)
                {
                    this.scgScope = (List)value;
                    return;
                }
                if (id == 12758215)
                {
                    this.isHtmlDescription = (Boolean)value;
                    return;
                }
                if (id == 12965605)
                {
                    this.clientGroupDetail = (ClientGroupDetail)value;
                    return;
                }
                if (id == 13329535)
                {
                    this.webSearchServer = (ClientEntity)value;
                    return;
                }
                if (id == 13495775)
                {
                    this.dlpPropertise = (DLPProperties)value;
                    return;
                }
            case 6:
                if (id == 710066)
                {
                    this.rtoMinutes = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 7075586)
                {
                    this.isDiscoveredClientGroup = (Boolean)value;
                    return;
                }
                if (id == 15210406)
                {
                    this.globalFiltersInfo = (GlobalFiltersInfo)value;
                    return;
                }
            case 7:
                if (id == 3072947)
                {
                    this.scgRule = (SCGRuleGroup)value;
                    return;
                }
                if (id == 12045887)
                {
                    this.associatedClientsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 549348)
                {
                    this.excludeFromSLA = (Boolean)value;
                    return;
                }
                if (id == 4523518)
                {
                    this.isCompanySmartClientGroup = (Boolean)value;
                    return;
                }
                if (id == 5421428)
                {
                    this.clientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 5582168)
                {
                    this.isAddinClientGroup = (Boolean)value;
                    return;
                }
                if (id == 8183918)
                {
                    this.appMgrServiceLiteNode = (ClientEntity)value;
                    return;
                }
                if (id == 14163958)
                {
                    this.powerManagementInfo = (String)value;
                    return;
                }
                if (id == 15230668)
                {
                    this.overrideHigherLevelSettings = (UserAuthentication)value;
                    return;
                }
                if (id == 16325038)
                {
                    this.rpoMinutes = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2617949)
                {
                    this.useSystemDefaultSLA = (Boolean)value;
                    return;
                }
                if (id == 3900909)
                {
                    this.MSSQLCredentialinfo = (CredentialEntity)value;
                    return;
                }
                if (id == 5501619)
                {
                    this.owner = (UserEntity)value;
                    return;
                }
                if (id == 7946549)
                {
                    this.isSmartClientGroup = (Boolean)value;
                    return;
                }
                if (id == 11166469)
                {
                    this.associatedStoragePolicies = (List)value;
                    return;
                }
        }
    }
}
