package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.CvEntities.PlanEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PseudoClientsInfo Java Class definition</p>
*/

@Id(13966872)
@TagId(30)
public class PseudoClientsInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_TYPE = "clientType";
        String PLAN = "plan";
        String LOOKUP_PLAN_INFO = "lookupPlanInfo";
        String USE_RESOURCE_POOL_INFO = "useResourcePoolInfo";
        String RESOURCE_POOL_APP_TYPE = "resourcePoolAppType";
        String ENVIRONMENT_TYPE = "environmentType";
        String SET_KEY_FOR_MULTI_TENANT_APP = "setKeyForMultiTenantApp";
        String AZURE_AD_PSEUDO_CLIENT_PROPERTIES = "azureADPseudoClientProperties";
        String CLOUD_CLONNECTOR_PROPERTIES = "cloudClonnectorProperties";
        String EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES = "edgeDrivePseudoClientProperties";
        String EXCHANGE_ONE_PASS_CLIENT_PROPERTIES = "exchangeOnePassClientProperties";
        String SHAREPOINT_PSEUDO_CLIENT_PROPERTIES = "sharepointPseudoClientProperties";
        String DAG_CLIENT_PROPERTIES = "dagClientProperties";
        String OPEN_VMS_PROPERTIES = "openVMSProperties";
        String IBMI_INSTALL_OPTIONS = "ibmiInstallOptions";
        String DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES = "distributedClusterInstanceProperties";
        String CLIENT_APP_TYPE = "clientAppType";
        String NON_NDMP_CLIENT_PROPERTIES = "nonNDMPClientProperties";
        String FILE_SERVER_INFO = "fileServerInfo";
        String NAS_CLIENT_PROPERTIES = "nasClientProperties";
        String VIRTUAL_SERVER_CLIENT_PROPERTIES = "virtualServerClientProperties";
        String OBJECT_SERVER_CLIENT_PROPERTIES = "objectServerClientProperties";
        String DB_CLUSTER_PROPERTIES = "dbClusterProperties";
        String MSSQLAG_CLIENT_PROPERTIES = "mssqlagClientProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientType = new BinaryFieldDef(Fields.CLIENT_TYPE, "", "", 512226757, "ClientType", 0, 0, 0, false, true, false, false, 0, 11934117, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef LookupPlanInfo = new BinaryFieldDef(Fields.LOOKUP_PLAN_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11901713, false, false);
        BinaryFieldDef UseResourcePoolInfo = new BinaryFieldDef(Fields.USE_RESOURCE_POOL_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4610239, false, false);
        BinaryFieldDef ResourcePoolAppType = new BinaryFieldDef(Fields.RESOURCE_POOL_APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11131985, false, false);
        BinaryFieldDef EnvironmentType = new BinaryFieldDef(Fields.ENVIRONMENT_TYPE, "", "", 509855615, "CommcellEnvironmentType", 0, 0, 0, false, true, false, false, 0, 2880493, false, false);
        BinaryFieldDef SetKeyForMultiTenantApp = new BinaryFieldDef(Fields.SET_KEY_FOR_MULTI_TENANT_APP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10713066, false, false);
        BinaryFieldDef AzureADPseudoClientProperties = new BinaryFieldDef(Fields.AZURE_AD_PSEUDO_CLIENT_PROPERTIES, "", "", 517727653, "AzureADProperties", 0, 0, 0, false, false, false, true, 0, 3158734, false, false);
        BinaryFieldDef CloudClonnectorProperties = new BinaryFieldDef(Fields.CLOUD_CLONNECTOR_PROPERTIES, "", "", 514499860, "CloudConnectorPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 1072571, false, false);
        BinaryFieldDef EdgeDrivePseudoClientProperties = new BinaryFieldDef(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES, "", "", 504318793, "EdgeDrivePseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 2642793, false, false);
        BinaryFieldDef ExchangeOnePassClientProperties = new BinaryFieldDef(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES, "", "", 514045991, "ExchangeOnePassProperties", 0, 0, 0, false, false, false, true, 0, 13666162, false, false);
        BinaryFieldDef SharepointPseudoClientProperties = new BinaryFieldDef(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES, "", "", 504136621, "SharePointPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 3577773, false, false);
        BinaryFieldDef DagClientProperties = new BinaryFieldDef(Fields.DAG_CLIENT_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2739976, false, false);
        BinaryFieldDef OpenVMSProperties = new BinaryFieldDef(Fields.OPEN_VMS_PROPERTIES, "", "", 508718245, "OpenVMSProperties", 0, 0, 0, false, false, false, true, 0, 9317573, false, false);
        BinaryFieldDef IbmiInstallOptions = new BinaryFieldDef(Fields.IBMI_INSTALL_OPTIONS, "", "", 514928342, "IBMiClientInstallerOptions", 0, 0, 0, false, false, false, true, 0, 6363224, false, false);
        BinaryFieldDef DistributedClusterInstanceProperties = new BinaryFieldDef(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES, "", "", 509769215, "DistributedClusterInstanceProperties", 0, 0, 0, false, false, false, true, 0, 4817375, false, false);
        BinaryFieldDef ClientAppType = new BinaryFieldDef(Fields.CLIENT_APP_TYPE, "", "", 509185680, "ClientAppType", 0, 0, 0, false, true, false, false, 0, 12213936, false, false);
        BinaryFieldDef NonNDMPClientProperties = new BinaryFieldDef(Fields.NON_NDMP_CLIENT_PROPERTIES, "", "", 508978564, "NonNDMPClientProperties", 0, 0, 0, false, false, false, true, 0, 9014692, false, false);
        BinaryFieldDef FileServerInfo = new BinaryFieldDef(Fields.FILE_SERVER_INFO, "", "", 308675452, "ArrayEntity", 0, 0, 0, false, false, false, true, 0, 4183341, false, false);
        BinaryFieldDef NasClientProperties = new BinaryFieldDef(Fields.NAS_CLIENT_PROPERTIES, "", "", 510624348, "NasPseudoClientProperties", 0, 0, 0, false, false, false, true, 0, 13109406, false, false);
        BinaryFieldDef VirtualServerClientProperties = new BinaryFieldDef(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES, "", "", 507214220, "VirtualServerClientProperties", 0, 0, 0, false, false, false, true, 0, 3672492, false, false);
        BinaryFieldDef ObjectServerClientProperties = new BinaryFieldDef(Fields.OBJECT_SERVER_CLIENT_PROPERTIES, "", "", 505856768, "ObjectServerClientProperties", 0, 0, 0, false, false, false, true, 0, 4697824, false, false);
        BinaryFieldDef DbClusterProperties = new BinaryFieldDef(Fields.DB_CLUSTER_PROPERTIES, "", "", 518951375, "DbClusterProperties", 0, 0, 0, false, false, false, true, 0, 3852783, false, false);
        BinaryFieldDef MssqlagClientProperties = new BinaryFieldDef(Fields.MSSQLAG_CLIENT_PROPERTIES, "", "", 515955777, "MSSQLAGProperties", 0, 0, 0, false, false, false, true, 0, 13884428, false, false);
    }

    protected ClientType  clientType = null;
    protected PlanEntity  plan = null;
    protected Boolean  lookupPlanInfo = null;
    protected Boolean  useResourcePoolInfo = null;
    protected Integer  resourcePoolAppType = null;
    protected CommcellEnvironmentType  environmentType = null;
    protected Boolean  setKeyForMultiTenantApp = null;
    protected AzureADProperties  azureADPseudoClientProperties = null;
    protected CloudConnectorPseudoClientProperties  cloudClonnectorProperties = null;
    protected EdgeDrivePseudoClientProperties  edgeDrivePseudoClientProperties = null;
    protected ExchangeOnePassProperties  exchangeOnePassClientProperties = null;
    protected SharePointPseudoClientProperties  sharepointPseudoClientProperties = null;
    protected String  dagClientProperties = null;
    protected OpenVMSProperties  openVMSProperties = null;
    protected IBMiClientInstallerOptions  ibmiInstallOptions = null;
    protected DistributedClusterInstanceProperties  distributedClusterInstanceProperties = null;
    protected ClientAppType  clientAppType = null;
    protected NonNDMPClientProperties  nonNDMPClientProperties = null;
    protected ArrayEntity  fileServerInfo = null;
    protected NasPseudoClientProperties  nasClientProperties = null;
    protected VirtualServerClientProperties  virtualServerClientProperties = null;
    protected ObjectServerClientProperties  objectServerClientProperties = null;
    protected DbClusterProperties  dbClusterProperties = null;
    protected MSSQLAGProperties  mssqlagClientProperties = null;

    public PseudoClientsInfo()
    {
    }

   /**
    *Gets the value of the 'ClientType' property.
    */ 
    public ClientType getClientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientType();
        }
        else{
            return clientType;
        }
    }

   /**
    *Gets the value of the 'ClientType' property.
    */      
    public ClientType getClientType()
    {
        return clientType;
    }

   /**
    *Sets the value of the 'ClientType' property.
    */   
    public void setClientType(ClientType clientType)
    {
        ClientType _oldClientType = this.clientType;
        this.clientType = clientType;
        firePropertyChange(Fields.CLIENT_TYPE, _oldClientType, this.clientType); 
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public PlanEntity getPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlan();
        }
        else{
            return plan;
        }
    }

   /**
    *Gets the value of the 'Plan' property.
    */      
    public PlanEntity getPlan()
    {
        if(plan == null)
        {
            plan = new PlanEntity();
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(PlanEntity plan)
    {
        PlanEntity _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
    }

   /**
    *Gets the value of the 'LookupPlanInfo' property.
    */ 
    public Boolean getLookupPlanInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookupPlanInfo();
        }
        else{
            return lookupPlanInfo;
        }
    }

   /**
    *Gets the value of the 'LookupPlanInfo' property.
    */      
    public boolean getLookupPlanInfo()
    {
        if(lookupPlanInfo == null)
        {
            lookupPlanInfo = false;
        }
        return lookupPlanInfo;
    }

   /**
    *Sets the value of the 'LookupPlanInfo' property.
    */   
    public void setLookupPlanInfo(boolean lookupPlanInfo)
    {
        Boolean _oldLookupPlanInfo = this.lookupPlanInfo;
        this.lookupPlanInfo = lookupPlanInfo;
        firePropertyChange(Fields.LOOKUP_PLAN_INFO, _oldLookupPlanInfo, this.lookupPlanInfo); 
    }

   /**
    *Gets the value of the 'UseResourcePoolInfo' property.
    */ 
    public Boolean getUseResourcePoolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseResourcePoolInfo();
        }
        else{
            return useResourcePoolInfo;
        }
    }

   /**
    *Gets the value of the 'UseResourcePoolInfo' property.
    */      
    public boolean getUseResourcePoolInfo()
    {
        if(useResourcePoolInfo == null)
        {
            useResourcePoolInfo = false;
        }
        return useResourcePoolInfo;
    }

   /**
    *Sets the value of the 'UseResourcePoolInfo' property.
    */   
    public void setUseResourcePoolInfo(boolean useResourcePoolInfo)
    {
        Boolean _oldUseResourcePoolInfo = this.useResourcePoolInfo;
        this.useResourcePoolInfo = useResourcePoolInfo;
        firePropertyChange(Fields.USE_RESOURCE_POOL_INFO, _oldUseResourcePoolInfo, this.useResourcePoolInfo); 
    }

   /**
    *Gets the value of the 'ResourcePoolAppType' property.
    */ 
    public Integer getResourcePoolAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolAppType();
        }
        else{
            return resourcePoolAppType;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolAppType' property.
    */      
    public int getResourcePoolAppType()
    {
        if(resourcePoolAppType == null)
        {
            resourcePoolAppType = 0;
        }
        return resourcePoolAppType;
    }

   /**
    *Sets the value of the 'ResourcePoolAppType' property.
    */   
    public void setResourcePoolAppType(int resourcePoolAppType)
    {
        Integer _oldResourcePoolAppType = this.resourcePoolAppType;
        this.resourcePoolAppType = resourcePoolAppType;
        firePropertyChange(Fields.RESOURCE_POOL_APP_TYPE, _oldResourcePoolAppType, this.resourcePoolAppType); 
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */ 
    public CommcellEnvironmentType getEnvironmentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnvironmentType();
        }
        else{
            return environmentType;
        }
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */      
    public CommcellEnvironmentType getEnvironmentType()
    {
        return environmentType;
    }

   /**
    *Sets the value of the 'EnvironmentType' property.
    */   
    public void setEnvironmentType(CommcellEnvironmentType environmentType)
    {
        CommcellEnvironmentType _oldEnvironmentType = this.environmentType;
        this.environmentType = environmentType;
        firePropertyChange(Fields.ENVIRONMENT_TYPE, _oldEnvironmentType, this.environmentType); 
    }

   /**
    *Gets the value of the 'SetKeyForMultiTenantApp' property.
    */ 
    public Boolean getSetKeyForMultiTenantApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetKeyForMultiTenantApp();
        }
        else{
            return setKeyForMultiTenantApp;
        }
    }

   /**
    *Gets the value of the 'SetKeyForMultiTenantApp' property.
    */      
    public boolean getSetKeyForMultiTenantApp()
    {
        if(setKeyForMultiTenantApp == null)
        {
            setKeyForMultiTenantApp = false;
        }
        return setKeyForMultiTenantApp;
    }

   /**
    *Sets the value of the 'SetKeyForMultiTenantApp' property.
    */   
    public void setSetKeyForMultiTenantApp(boolean setKeyForMultiTenantApp)
    {
        Boolean _oldSetKeyForMultiTenantApp = this.setKeyForMultiTenantApp;
        this.setKeyForMultiTenantApp = setKeyForMultiTenantApp;
        firePropertyChange(Fields.SET_KEY_FOR_MULTI_TENANT_APP, _oldSetKeyForMultiTenantApp, this.setKeyForMultiTenantApp); 
    }

   /**
    *Gets the value of the 'AzureADPseudoClientProperties' property.
    */ 
    public AzureADProperties getAzureADPseudoClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureADPseudoClientProperties();
        }
        else{
            return azureADPseudoClientProperties;
        }
    }

   /**
    *Gets the value of the 'AzureADPseudoClientProperties' property.
    */      
    public AzureADProperties getAzureADPseudoClientProperties()
    {
        if(azureADPseudoClientProperties == null)
        {
            azureADPseudoClientProperties = new AzureADProperties();
        }
        return azureADPseudoClientProperties;
    }

   /**
    *Sets the value of the 'AzureADPseudoClientProperties' property.
    */   
    public void setAzureADPseudoClientProperties(AzureADProperties azureADPseudoClientProperties)
    {
        AzureADProperties _oldAzureADPseudoClientProperties = this.azureADPseudoClientProperties;
        this.azureADPseudoClientProperties = azureADPseudoClientProperties;
        firePropertyChange(Fields.AZURE_AD_PSEUDO_CLIENT_PROPERTIES, _oldAzureADPseudoClientProperties, this.azureADPseudoClientProperties); 
    }

   /**
    *Gets the value of the 'CloudClonnectorProperties' property.
    */ 
    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudClonnectorProperties();
        }
        else{
            return cloudClonnectorProperties;
        }
    }

   /**
    *Gets the value of the 'CloudClonnectorProperties' property.
    */      
    public CloudConnectorPseudoClientProperties getCloudClonnectorProperties()
    {
        if(cloudClonnectorProperties == null)
        {
            cloudClonnectorProperties = new CloudConnectorPseudoClientProperties();
        }
        return cloudClonnectorProperties;
    }

   /**
    *Sets the value of the 'CloudClonnectorProperties' property.
    */   
    public void setCloudClonnectorProperties(CloudConnectorPseudoClientProperties cloudClonnectorProperties)
    {
        CloudConnectorPseudoClientProperties _oldCloudClonnectorProperties = this.cloudClonnectorProperties;
        this.cloudClonnectorProperties = cloudClonnectorProperties;
        firePropertyChange(Fields.CLOUD_CLONNECTOR_PROPERTIES, _oldCloudClonnectorProperties, this.cloudClonnectorProperties); 
    }

   /**
    *Gets the value of the 'EdgeDrivePseudoClientProperties' property.
    */ 
    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDrivePseudoClientProperties();
        }
        else{
            return edgeDrivePseudoClientProperties;
        }
    }

   /**
    *Gets the value of the 'EdgeDrivePseudoClientProperties' property.
    */      
    public EdgeDrivePseudoClientProperties getEdgeDrivePseudoClientProperties()
    {
        if(edgeDrivePseudoClientProperties == null)
        {
            edgeDrivePseudoClientProperties = new EdgeDrivePseudoClientProperties();
        }
        return edgeDrivePseudoClientProperties;
    }

   /**
    *Sets the value of the 'EdgeDrivePseudoClientProperties' property.
    */   
    public void setEdgeDrivePseudoClientProperties(EdgeDrivePseudoClientProperties edgeDrivePseudoClientProperties)
    {
        EdgeDrivePseudoClientProperties _oldEdgeDrivePseudoClientProperties = this.edgeDrivePseudoClientProperties;
        this.edgeDrivePseudoClientProperties = edgeDrivePseudoClientProperties;
        firePropertyChange(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES, _oldEdgeDrivePseudoClientProperties, this.edgeDrivePseudoClientProperties); 
    }

   /**
    *Gets the value of the 'ExchangeOnePassClientProperties' property.
    */ 
    public ExchangeOnePassProperties getExchangeOnePassClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeOnePassClientProperties();
        }
        else{
            return exchangeOnePassClientProperties;
        }
    }

   /**
    *Gets the value of the 'ExchangeOnePassClientProperties' property.
    */      
    public ExchangeOnePassProperties getExchangeOnePassClientProperties()
    {
        if(exchangeOnePassClientProperties == null)
        {
            exchangeOnePassClientProperties = new ExchangeOnePassProperties();
        }
        return exchangeOnePassClientProperties;
    }

   /**
    *Sets the value of the 'ExchangeOnePassClientProperties' property.
    */   
    public void setExchangeOnePassClientProperties(ExchangeOnePassProperties exchangeOnePassClientProperties)
    {
        ExchangeOnePassProperties _oldExchangeOnePassClientProperties = this.exchangeOnePassClientProperties;
        this.exchangeOnePassClientProperties = exchangeOnePassClientProperties;
        firePropertyChange(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES, _oldExchangeOnePassClientProperties, this.exchangeOnePassClientProperties); 
    }

   /**
    *Gets the value of the 'SharepointPseudoClientProperties' property.
    */ 
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointPseudoClientProperties();
        }
        else{
            return sharepointPseudoClientProperties;
        }
    }

   /**
    *Gets the value of the 'SharepointPseudoClientProperties' property.
    */      
    public SharePointPseudoClientProperties getSharepointPseudoClientProperties()
    {
        if(sharepointPseudoClientProperties == null)
        {
            sharepointPseudoClientProperties = new SharePointPseudoClientProperties();
        }
        return sharepointPseudoClientProperties;
    }

   /**
    *Sets the value of the 'SharepointPseudoClientProperties' property.
    */   
    public void setSharepointPseudoClientProperties(SharePointPseudoClientProperties sharepointPseudoClientProperties)
    {
        SharePointPseudoClientProperties _oldSharepointPseudoClientProperties = this.sharepointPseudoClientProperties;
        this.sharepointPseudoClientProperties = sharepointPseudoClientProperties;
        firePropertyChange(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES, _oldSharepointPseudoClientProperties, this.sharepointPseudoClientProperties); 
    }

   /**
    *Gets the value of the 'DagClientProperties' property.
    */ 
    public String getDagClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagClientProperties();
        }
        else{
            return dagClientProperties;
        }
    }

   /**
    *Gets the value of the 'DagClientProperties' property.
    */      
    public String getDagClientProperties()
    {
        if(dagClientProperties == null)
        {
            dagClientProperties = "";
        }
        return dagClientProperties;
    }

   /**
    *Sets the value of the 'DagClientProperties' property.
    */   
    public void setDagClientProperties(String dagClientProperties)
    {
        String _oldDagClientProperties = this.dagClientProperties;
        this.dagClientProperties = dagClientProperties;
        firePropertyChange(Fields.DAG_CLIENT_PROPERTIES, _oldDagClientProperties, this.dagClientProperties); 
    }

   /**
    *Gets the value of the 'OpenVMSProperties' property.
    */ 
    public OpenVMSProperties getOpenVMSProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenVMSProperties();
        }
        else{
            return openVMSProperties;
        }
    }

   /**
    *Gets the value of the 'OpenVMSProperties' property.
    */      
    public OpenVMSProperties getOpenVMSProperties()
    {
        if(openVMSProperties == null)
        {
            openVMSProperties = new OpenVMSProperties();
        }
        return openVMSProperties;
    }

   /**
    *Sets the value of the 'OpenVMSProperties' property.
    */   
    public void setOpenVMSProperties(OpenVMSProperties openVMSProperties)
    {
        OpenVMSProperties _oldOpenVMSProperties = this.openVMSProperties;
        this.openVMSProperties = openVMSProperties;
        firePropertyChange(Fields.OPEN_VMS_PROPERTIES, _oldOpenVMSProperties, this.openVMSProperties); 
    }

   /**
    *Gets the value of the 'IbmiInstallOptions' property.
    */ 
    public IBMiClientInstallerOptions getIbmiInstallOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmiInstallOptions();
        }
        else{
            return ibmiInstallOptions;
        }
    }

   /**
    *Gets the value of the 'IbmiInstallOptions' property.
    */      
    public IBMiClientInstallerOptions getIbmiInstallOptions()
    {
        if(ibmiInstallOptions == null)
        {
            ibmiInstallOptions = new IBMiClientInstallerOptions();
        }
        return ibmiInstallOptions;
    }

   /**
    *Sets the value of the 'IbmiInstallOptions' property.
    */   
    public void setIbmiInstallOptions(IBMiClientInstallerOptions ibmiInstallOptions)
    {
        IBMiClientInstallerOptions _oldIbmiInstallOptions = this.ibmiInstallOptions;
        this.ibmiInstallOptions = ibmiInstallOptions;
        firePropertyChange(Fields.IBMI_INSTALL_OPTIONS, _oldIbmiInstallOptions, this.ibmiInstallOptions); 
    }

   /**
    *Gets the value of the 'DistributedClusterInstanceProperties' property.
    */ 
    public DistributedClusterInstanceProperties getDistributedClusterInstanceProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedClusterInstanceProperties();
        }
        else{
            return distributedClusterInstanceProperties;
        }
    }

   /**
    *Gets the value of the 'DistributedClusterInstanceProperties' property.
    */      
    public DistributedClusterInstanceProperties getDistributedClusterInstanceProperties()
    {
        if(distributedClusterInstanceProperties == null)
        {
            distributedClusterInstanceProperties = new DistributedClusterInstanceProperties();
        }
        return distributedClusterInstanceProperties;
    }

   /**
    *Sets the value of the 'DistributedClusterInstanceProperties' property.
    */   
    public void setDistributedClusterInstanceProperties(DistributedClusterInstanceProperties distributedClusterInstanceProperties)
    {
DistributedClusterInstanceProperties _oldDistributedClusterInstanceProperties = this.distributedClusterInstanceProperties;
        this.distributedClusterInstanceProperties = distributedClusterInstanceProperties;
        firePropertyChange(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES, _oldDistributedClusterInstanceProperties, this.distributedClusterInstanceProperties); 
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */ 
    public ClientAppType getClientAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAppType();
        }
        else{
            return clientAppType;
        }
    }

   /**
    *Gets the value of the 'ClientAppType' property.
    */      
    public ClientAppType getClientAppType()
    {
        return clientAppType;
    }

   /**
    *Sets the value of the 'ClientAppType' property.
    */   
    public void setClientAppType(ClientAppType clientAppType)
    {
        ClientAppType _oldClientAppType = this.clientAppType;
        this.clientAppType = clientAppType;
        firePropertyChange(Fields.CLIENT_APP_TYPE, _oldClientAppType, this.clientAppType); 
    }

   /**
    *Gets the value of the 'NonNDMPClientProperties' property.
    */ 
    public NonNDMPClientProperties getNonNDMPClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getNonNDMPClientProperties();
        }
        else{
            return nonNDMPClientProperties;
        }
    }

   /**
    *Gets the value of the 'NonNDMPClientProperties' property.
    */      
    public NonNDMPClientProperties getNonNDMPClientProperties()
    {
        if(nonNDMPClientProperties == null)
        {
            nonNDMPClientProperties = new NonNDMPClientProperties();
        }
        return nonNDMPClientProperties;
    }

   /**
    *Sets the value of the 'NonNDMPClientProperties' property.
    */   
    public void setNonNDMPClientProperties(NonNDMPClientProperties nonNDMPClientProperties)
    {
        NonNDMPClientProperties _oldNonNDMPClientProperties = this.nonNDMPClientProperties;
        this.nonNDMPClientProperties = nonNDMPClientProperties;
        firePropertyChange(Fields.NON_NDMP_CLIENT_PROPERTIES, _oldNonNDMPClientProperties, this.nonNDMPClientProperties); 
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */ 
    public ArrayEntity getFileServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileServerInfo();
        }
        else{
            return fileServerInfo;
        }
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */      
    public ArrayEntity getFileServerInfo()
    {
        if(fileServerInfo == null)
        {
            fileServerInfo = new ArrayEntity();
        }
        return fileServerInfo;
    }

   /**
    *Sets the value of the 'FileServerInfo' property.
    */   
    public void setFileServerInfo(ArrayEntity fileServerInfo)
    {
        ArrayEntity _oldFileServerInfo = this.fileServerInfo;
        this.fileServerInfo = fileServerInfo;
        firePropertyChange(Fields.FILE_SERVER_INFO, _oldFileServerInfo, this.fileServerInfo); 
    }

   /**
    *Gets the value of the 'NasClientProperties' property.
    */ 
    public NasPseudoClientProperties getNasClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasClientProperties();
        }
        else{
            return nasClientProperties;
        }
    }

   /**
    *Gets the value of the 'NasClientProperties' property.
    */      
    public NasPseudoClientProperties getNasClientProperties()
    {
        if(nasClientProperties == null)
        {
            nasClientProperties = new NasPseudoClientProperties();
        }
        return nasClientProperties;
    }

   /**
    *Sets the value of the 'NasClientProperties' property.
    */   
    public void setNasClientProperties(NasPseudoClientProperties nasClientProperties)
    {
        NasPseudoClientProperties _oldNasClientProperties = this.nasClientProperties;
        this.nasClientProperties = nasClientProperties;
        firePropertyChange(Fields.NAS_CLIENT_PROPERTIES, _oldNasClientProperties, this.nasClientProperties); 
    }

   /**
    *Gets the value of the 'VirtualServerClientProperties' property.
    */ 
    public VirtualServerClientProperties getVirtualServerClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerClientProperties();
        }
        else{
            return virtualServerClientProperties;
        }
    }

   /**
    *Gets the value of the 'VirtualServerClientProperties' property.
    */      
    public VirtualServerClientProperties getVirtualServerClientProperties()
    {
        if(virtualServerClientProperties == null)
        {
            virtualServerClientProperties = new VirtualServerClientProperties();
        }
        return virtualServerClientProperties;
    }

   /**
    *Sets the value of the 'VirtualServerClientProperties' property.
    */   
    public void setVirtualServerClientProperties(VirtualServerClientProperties virtualServerClientProperties)
    {
VirtualServerClientProperties _oldVirtualServerClientProperties = this.virtualServerClientProperties;
        this.virtualServerClientProperties = virtualServerClientProperties;
        firePropertyChange(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES, _oldVirtualServerClientProperties, this.virtualServerClientProperties); 
    }

   /**
    *Gets the value of the 'ObjectServerClientProperties' property.
    */ 
    public ObjectServerClientProperties getObjectServerClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectServerClientProperties();
        }
        else{
            return objectServerClientProperties;
        }
    }

   /**
    *Gets the value of the 'ObjectServerClientProperties' property.
    */      
    public ObjectServerClientProperties getObjectServerClientProperties()
    {
        if(objectServerClientProperties == null)
        {
            objectServerClientProperties = new ObjectServerClientProperties();
        }
        return objectServerClientProperties;
    }

   /**
    *Sets the value of the 'ObjectServerClientProperties' property.
    */   
    public void setObjectServerClientProperties(ObjectServerClientProperties objectServerClientProperties)
    {
ObjectServerClientProperties _oldObjectServerClientProperties = this.objectServerClientProperties;
        this.objectServerClientProperties = objectServerClientProperties;
        firePropertyChange(Fields.OBJECT_SERVER_CLIENT_PROPERTIES, _oldObjectServerClientProperties, this.objectServerClientProperties); 
    }

   /**
    *Gets the value of the 'DbClusterProperties' property.
    */ 
    public DbClusterProperties getDbClusterProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbClusterProperties();
        }
        else{
            return dbClusterProperties;
        }
    }

   /**
    *Gets the value of the 'DbClusterProperties' property.
    */      
    public DbClusterProperties getDbClusterProperties()
    {
        if(dbClusterProperties == null)
        {
            dbClusterProperties = new DbClusterProperties();
        }
        return dbClusterProperties;
    }

   /**
    *Sets the value of the 'DbClusterProperties' property.
    */   
    public void setDbClusterProperties(DbClusterProperties dbClusterProperties)
    {
DbClusterProperties _oldDbClusterProperties = this.dbClusterProperties;
        this.dbClusterProperties = dbClusterProperties;
        firePropertyChange(Fields.DB_CLUSTER_PROPERTIES, _oldDbClusterProperties, this.dbClusterProperties); 
    }

   /**
    *Gets the value of the 'MssqlagClientProperties' property.
    */ 
    public MSSQLAGProperties getMssqlagClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlagClientProperties();
        }
        else{
            return mssqlagClientProperties;
        }
    }

   /**
    *Gets the value of the 'MssqlagClientProperties' property.
    */      
    public MSSQLAGProperties getMssqlagClientProperties()
    {
        if(mssqlagClientProperties == null)
        {
            mssqlagClientProperties = new MSSQLAGProperties();
        }
        return mssqlagClientProperties;
    }

   /**
    *Sets the value of the 'MssqlagClientProperties' property.
    */   
    public void setMssqlagClientProperties(MSSQLAGProperties mssqlagClientProperties)
    {
        MSSQLAGProperties _oldMssqlagClientProperties = this.mssqlagClientProperties;
        this.mssqlagClientProperties = mssqlagClientProperties;
        firePropertyChange(Fields.MSSQLAG_CLIENT_PROPERTIES, _oldMssqlagClientProperties, this.mssqlagClientProperties); 
    }

   /**
    *Gets the names of the fields declared in the PSEUDOCLIENTSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_TYPE);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.LOOKUP_PLAN_INFO);
        allFields.add(Fields.USE_RESOURCE_POOL_INFO);
        allFields.add(Fields.RESOURCE_POOL_APP_TYPE);
        allFields.add(Fields.ENVIRONMENT_TYPE);
        allFields.add(Fields.SET_KEY_FOR_MULTI_TENANT_APP);
        allFields.add(Fields.AZURE_AD_PSEUDO_CLIENT_PROPERTIES);
        allFields.add(Fields.CLOUD_CLONNECTOR_PROPERTIES);
        allFields.add(Fields.EDGE_DRIVE_PSEUDO_CLIENT_PROPERTIES);
        allFields.add(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES);
        allFields.add(Fields.SHAREPOINT_PSEUDO_CLIENT_PROPERTIES);
        allFields.add(Fields.DAG_CLIENT_PROPERTIES);
        allFields.add(Fields.OPEN_VMS_PROPERTIES);
        allFields.add(Fields.IBMI_INSTALL_OPTIONS);
        allFields.add(Fields.DISTRIBUTED_CLUSTER_INSTANCE_PROPERTIES);
        allFields.add(Fields.CLIENT_APP_TYPE);
        allFields.add(Fields.NON_NDMP_CLIENT_PROPERTIES);
        allFields.add(Fields.FILE_SERVER_INFO);
        allFields.add(Fields.NAS_CLIENT_PROPERTIES);
        allFields.add(Fields.VIRTUAL_SERVER_CLIENT_PROPERTIES);
        allFields.add(Fields.OBJECT_SERVER_CLIENT_PROPERTIES);
        allFields.add(Fields.DB_CLUSTER_PROPERTIES);
        allFields.add(Fields.MSSQLAG_CLIENT_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSEUDOCLIENTSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientType);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.LookupPlanInfo);
        fDefList.add(FieldDefs.UseResourcePoolInfo);
        fDefList.add(FieldDefs.ResourcePoolAppType);
        fDefList.add(FieldDefs.EnvironmentType);
        fDefList.add(FieldDefs.SetKeyForMultiTenantApp);
        fDefList.add(FieldDefs.AzureADPseudoClientProperties);
        fDefList.add(FieldDefs.CloudClonnectorProperties);
        fDefList.add(FieldDefs.EdgeDrivePseudoClientProperties);
        fDefList.add(FieldDefs.ExchangeOnePassClientProperties);
        fDefList.add(FieldDefs.SharepointPseudoClientProperties);
        fDefList.add(FieldDefs.DagClientProperties);
        fDefList.add(FieldDefs.OpenVMSProperties);
        fDefList.add(FieldDefs.IbmiInstallOptions);
        fDefList.add(FieldDefs.DistributedClusterInstanceProperties);
        fDefList.add(FieldDefs.ClientAppType);
        fDefList.add(FieldDefs.NonNDMPClientProperties);
        fDefList.add(FieldDefs.FileServerInfo);
        fDefList.add(FieldDefs.NasClientProperties);
        fDefList.add(FieldDefs.VirtualServerClientProperties);
        fDefList.add(FieldDefs.ObjectServerClientProperties);
        fDefList.add(FieldDefs.DbClusterProperties);
        fDefList.add(FieldDefs.MssqlagClientProperties);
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
            case 1:
                if (id == 1072571)
                    return FieldDefs.CloudClonnectorProperties;
                if (id == 4183341)
                    return FieldDefs.FileServerInfo;
            case 2:
                if (id == 3672492)
                    return FieldDefs.VirtualServerClientProperties;
                if (id == 9014692)
                    return FieldDefs.NonNDMPClientProperties;
                if (id == 13666162)
                    return FieldDefs.ExchangeOnePassClientProperties;
            case 3:
                if (id == 2642793)
                    return FieldDefs.EdgeDrivePseudoClientProperties;
                if (id == 2880493)
                    return FieldDefs.EnvironmentType;
                if (id == 3577773)
                    return FieldDefs.SharepointPseudoClientProperties;
                if (id == 3852783)
                    return FieldDefs.DbClusterProperties;
                if (id == 9317573)
                    return FieldDefs.OpenVMSProperties;
                if (id == 11901713)
                    return FieldDefs.LookupPlanInfo;
            case 4:
                if (id == 3158734)
                    return FieldDefs.AzureADPseudoClientProperties;
                if (id == 4697824)
                    return FieldDefs.ObjectServerClientProperties;
                if (id == 6363224)
                    return FieldDefs.IbmiInstallOptions;
            case 5:
                if (id == 4817375)
                    return FieldDefs.DistributedClusterInstanceProperties;
                if (id == 11131985)
                    return FieldDefs.ResourcePoolAppType;
            case 6:
                if (id == 2739976)
                    return FieldDefs.DagClientProperties;
                if (id == 10713066)
                    return FieldDefs.SetKeyForMultiTenantApp;
                if (id == 12213936)
                    return FieldDefs.ClientAppType;
                if (id == 13109406)
                    return FieldDefs.NasClientProperties;
            case 7:
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 11934117)
                    return FieldDefs.ClientType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13884428)
                    return FieldDefs.MssqlagClientProperties;
            case 9:
                if (id == 4610239)
                    return FieldDefs.UseResourcePoolInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13966872;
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
            case 1:
                if (id == 1072571)
                        return this.cloudClonnectorProperties;
                if (id == 4183341)
                        return this.fileServerInfo;
            case 2:
                if (id == 3672492)
                        return this.virtualServerClientProperties;
                if (id == 9014692)
                        return this.nonNDMPClientProperties;
                if (id == 13666162)
                        return this.exchangeOnePassClientProperties;
            case 3:
                if (id == 2642793)
                        return this.edgeDrivePseudoClientProperties;
                if (id == 2880493)
                        return this.environmentType;
                if (id == 3577773)
                        return this.sharepointPseudoClientProperties;
                if (id == 3852783)
                        return this.dbClusterProperties;
                if (id == 9317573)
                        return this.openVMSProperties;
                if (id == 11901713)
                        return this.lookupPlanInfo;
            case 4:
                if (id == 3158734)
                        return this.azureADPseudoClientProperties;
                if (id == 4697824)
                        return this.objectServerClientProperties;
                if (id == 6363224)
                        return this.ibmiInstallOptions;
            case 5:
                if (id == 4817375)
                        return this.distributedClusterInstanceProperties;
                if (id == 11131985)
                        return this.resourcePoolAppType;
            case 6:
                if (id == 2739976)
                        return this.dagClientProperties;
                if (id == 10713066)
                        return this.setKeyForMultiTenantApp;
                if (id == 12213936)
                        return this.clientAppType;
                if (id == 13109406)
                        return this.nasClientProperties;
            case 7:
                if (id == 3443497)
                        return this.plan;
                if (id == 11934117)
                        return this.clientType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13884428)
                        return this.mssqlagClientProperties;
            case 9:
                if (id == 4610239)
                        return this.useResourcePoolInfo;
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
            case 1:
                if (id == 1072571)
                {
                    this.cloudClonnectorProperties = (CloudConnectorPseudoClientProperties)value;
                    return;
                }
                if (id == 4183341)
                {
                    this.fileServerInfo = (ArrayEntity)value;
                    return;
                }
            case 2:
                if (id == 3672492)
                {
                    this.virtualServerClientProperties = (VirtualServerClientProperties)value;
                    return;
                }
                if (id == 9014692)
                {
                    this.nonNDMPClientProperties = (NonNDMPClientProperties)value;
                    return;
                }
                if (id == 13666162)
                {
                    this.exchangeOnePassClientProperties = (ExchangeOnePassProperties)value;
                    return;
                }
            case 3:
                if (id == 2642793)
                {
                    this.edgeDrivePseudoClientProperties = (EdgeDrivePseudoClientProperties)value;
                    return;
                }
                if (id == 2880493)
                {
                    this.environmentType = (CommcellEnvironmentType)value;
                    return;
                }
                if (id == 3577773)
                {
                    this.sharepointPseudoClientProperties = (SharePointPseudoClientProperties)value;
                    return;
                }
                if (id == 3852783)
                {
                    this.dbClusterProperties = (DbClusterProperties)value;
                    return;
                }
                if (id == 9317573)
                {
                    this.openVMSProperties = (OpenVMSProperties)value;
                    return;
                }
                if (id == 11901713)
                {
                    this.lookupPlanInfo = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3158734)
                {
                    this.azureADPseudoClientProperties = (AzureADProperties)value;
                    return;
                }
                if (id == 4697824)
                {
                    this.objectServerClientProperties = (ObjectServerClientProperties)value;
                    return;
                }
                if (id == 6363224)
                {
                    this.ibmiInstallOptions = (IBMiClientInstallerOptions)value;
                    return;
                }
            case 5:
                if (id == 4817375)
                {
                    this.distributedClusterInstanceProperties = (DistributedClusterInstanceProperties)value;
                    return;
                }
                if (id == 11131985)
                {
                    this.resourcePoolAppType = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2739976)
                {
                    this.dagClientProperties = (String)value;
                    return;
                }
                if (id == 10713066)
                {
                    this.setKeyForMultiTenantApp = (Boolean)value;
                    return;
                }
                if (id == 12213936)
                {
                    this.clientAppType = (ClientAppType)value;
                    return;
                }
                if (id == 13109406)
                {
                    this.nasClientProperties = (NasPseudoClientProperties)value;
                    return;
                }
            case 7:
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 11934117)
                {
                    this.clientType = (ClientType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13884428)
                {
                    this.mssqlagClientProperties = (MSSQLAGProperties)value;
                    return;
                }
            case 9:
                if (id == 4610239)
                {
                    this.useResourcePoolInfo = (Boolean)value;
                    return;
                }
        }
    }
}
