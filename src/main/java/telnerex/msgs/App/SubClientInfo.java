package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VMSubclientDiskFilterList;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientInfo Java Class definition</p>
*/

@Id(12249433)
@TagId(30)
public class SubClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_ENTITY = "subClientEntity";
        String COMMON_PROPERTIES = "commonProperties";
        String VM_CONTENT = "vmContent";
        String VSA_SUBCLIENT_PROP = "vsaSubclientProp";
        String CLOUDCONNECTOR_SUBCLIENT_PROP = "cloudconnectorSubclientProp";
        String CLOUD_APPS_SUB_CLIENT_PROP = "cloudAppsSubClientProp";
        String PLAN_ENTITY = "planEntity";
        String INDEXING_INFO = "indexingInfo";
        String POSTGRE_SQL_SUBCLIENT_PROP = "postgreSQLSubclientProp";
        String FS_SUB_CLIENT_PROP = "fsSubClientProp";
        String MSSQL_SUB_CLIENT_PROP = "mssqlSubClientProp";
        String ORACLE_SUBCLIENT_PROP = "oracleSubclientProp";
        String EXCHANGE_DB_SUB_CLIENT_PROP = "exchangeDBSubClientProp";
        String CONTENT = "content";
        String CONTENT_OPERATION_TYPE = "contentOperationType";
        String SHAREPOINTSUBCLIENTPROP = "sharepointsubclientprop";
        String VM_FILTER = "vmFilter";
        String VM_DISK_FILTER = "vmDiskFilter";
        String VM_CONTENT_OPERATION_TYPE = "vmContentOperationType";
        String VM_FILTER_OPERATION_TYPE = "vmFilterOperationType";
        String VM_DISK_FILTER_OPERATION_TYPE = "vmDiskFilterOperationType";
        String VIRTUAL_SERVER_SUBCLIENT_PROP = "virtualServerSubclientProp";
        String HC_SUBCLIENT_PROP = "hcSubclientProp";
        String REGION = "region";
        String TYPE_NAME = "typeName";
        String FILTER_OPERATION_TYPE = "filterOperationType";
        String DFS_SUBCLIENT_PROP = "dfsSubclientProp";
        String CAN_CHANGE_ENCRYPTION_SETTING = "canChangeEncryptionSetting";
        String CASSANDRA_PROPS = "cassandraProps";
        String FILE_SYSTEM_SUB_CLIENT = "fileSystemSubClient";
        String DC_PLAN_ENTITY = "dcPlanEntity";
        String ANALYTICS_SUBCLIENT_PROP = "analyticsSubclientProp";
        String IMPERSONATE_USER = "impersonateUser";
        String FS_CONTENT_OPERATION_TYPE = "fsContentOperationType";
        String FS_EXCLUDE_FILTER_OPERATION_TYPE = "fsExcludeFilterOperationType";
        String FS_INCLUDE_FILTER_OPERATION_TYPE = "fsIncludeFilterOperationType";
        String USE_LOCAL_ARCHIVAL_RULES = "useLocalArchivalRules";
        String STATUS = "status";
        String SAP_FOR_ORACLE_SUBCLIENT_PROP = "sapForOracleSubclientProp";
        String NFS_SUBCLIENT_PROP = "nfsSubclientProp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientEntity = new BinaryFieldDef(Fields.SUB_CLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4600302, false, false);
        BinaryFieldDef CommonProperties = new BinaryFieldDef(Fields.COMMON_PROPERTIES, "", "", 515402841, "SubClientCommonProp", 0, 0, 0, false, false, false, true, 0, 11495806, false, false);
        BinaryFieldDef VmContent = new BinaryFieldDef(Fields.VM_CONTENT, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, false, false, false, true, 0, 5968322, false, false);
        BinaryFieldDef VsaSubclientProp = new BinaryFieldDef(Fields.VSA_SUBCLIENT_PROP, "", "", 509638986, "VSASubclientProp", 0, 0, 0, false, false, false, true, 0, 12759338, false, false);
        BinaryFieldDef CloudconnectorSubclientProp = new BinaryFieldDef(Fields.CLOUDCONNECTOR_SUBCLIENT_PROP, "", "", 506145078, "CloudConnectorSubclientProp", 0, 0, 0, false, false, false, true, 0, 300342, false, false);
        BinaryFieldDef CloudAppsSubClientProp = new BinaryFieldDef(Fields.CLOUD_APPS_SUB_CLIENT_PROP, "", "", 509182884, "CloudAppsSubclient", 0, 0, 0, false, false, false, true, 0, 9853223, false, false);
        BinaryFieldDef PlanEntity = new BinaryFieldDef(Fields.PLAN_ENTITY, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 4364396, false, false);
        BinaryFieldDef IndexingInfo = new BinaryFieldDef(Fields.INDEXING_INFO, "", "", 512959488, "AdvancedIndexingInfo", 0, 0, 0, false, false, false, true, 0, 5265054, false, false);
        BinaryFieldDef PostgreSQLSubclientProp = new BinaryFieldDef(Fields.POSTGRE_SQL_SUBCLIENT_PROP, "", "", 512462106, "PostgreSQLSubclientProp", 0, 0, 0, false, false, false, true, 0, 12498234, false, false);
        BinaryFieldDef FsSubClientProp = new BinaryFieldDef(Fields.FS_SUB_CLIENT_PROP, "", "", 517191745, "FSSubclientProp", 0, 0, 0, false, false, false, true, 0, 13373537, false, false);
        BinaryFieldDef MssqlSubClientProp = new BinaryFieldDef(Fields.MSSQL_SUB_CLIENT_PROP, "", "", 510636710, "MSSQLSubclientProp", 0, 0, 0, false, false, false, true, 0, 1821350, false, false);
        BinaryFieldDef OracleSubclientProp = new BinaryFieldDef(Fields.ORACLE_SUBCLIENT_PROP, "", "", 508457744, "OracleSubclientProp", 0, 0, 0, false, false, false, true, 0, 10136368, false, false);
        BinaryFieldDef ExchangeDBSubClientProp = new BinaryFieldDef(Fields.EXCHANGE_DB_SUB_CLIENT_PROP, "", "", 511270797, "ExchangeDBSubclientProp", 0, 0, 0, false, false, false, true, 0, 8283085, false, false);
        BinaryFieldDef Content = new BinaryFieldDef(Fields.CONTENT, "", "", 515936837, "SubClientContents", 0, 0, 0, true, false, false, true, 0, 12006521, false, false);
        BinaryFieldDef ContentOperationType = new BinaryFieldDef(Fields.CONTENT_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9213256, false, false);
        BinaryFieldDef Sharepointsubclientprop = new BinaryFieldDef(Fields.SHAREPOINTSUBCLIENTPROP, "", "", 510446205, "SharePointSubclientProp", 0, 0, 0, false, false, false, true, 0, 4952701, false, false);
        BinaryFieldDef VmFilter = new BinaryFieldDef(Fields.VM_FILTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4169999, false, false);
        BinaryFieldDef VmDiskFilter = new BinaryFieldDef(Fields.VM_DISK_FILTER, "", "", 438651879, "VMSubclientDiskFilterList", 0, 0, 0, false, false, false, true, 0, 10849676, false, false);
        BinaryFieldDef VmContentOperationType = new BinaryFieldDef(Fields.VM_CONTENT_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 1463967, false, false);
        BinaryFieldDef VmFilterOperationType = new BinaryFieldDef(Fields.VM_FILTER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 511090, false, false);
        BinaryFieldDef VmDiskFilterOperationType = new BinaryFieldDef(Fields.VM_DISK_FILTER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 15520533, false, false);
        BinaryFieldDef VirtualServerSubclientProp = new BinaryFieldDef(Fields.VIRTUAL_SERVER_SUBCLIENT_PROP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7258240, false, false);
        BinaryFieldDef HcSubclientProp = new BinaryFieldDef(Fields.HC_SUBCLIENT_PROP, "", "", 514716371, "HCSubclientProp", 0, 0, 0, false, false, false, true, 0, 13922003, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef TypeName = new BinaryFieldDef(Fields.TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11358437, false, false);
        BinaryFieldDef FilterOperationType = new BinaryFieldDef(Fields.FILTER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 15373481, false, false);
        BinaryFieldDef DfsSubclientProp = new BinaryFieldDef(Fields.DFS_SUBCLIENT_PROP, "", "", 512927613, "DFSSubclientProp", 0, 0, 0, false, false, false, true, 0, 16047965, false, false);
        BinaryFieldDef CanChangeEncryptionSetting = new BinaryFieldDef(Fields.CAN_CHANGE_ENCRYPTION_SETTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7159181, false, false);
        BinaryFieldDef CassandraProps = new BinaryFieldDef(Fields.CASSANDRA_PROPS, "", "", 509515245, "CassandraSubclientProps", 0, 0, 0, false, false, false, true, 0, 13528200, false, false);
        BinaryFieldDef FileSystemSubClient = new BinaryFieldDef(Fields.FILE_SYSTEM_SUB_CLIENT, "", "", 506004352, "FileSystemSubClient", 0, 0, 0, false, false, false, true, 0, 7682976, false, false);
        BinaryFieldDef DcPlanEntity = new BinaryFieldDef(Fields.DC_PLAN_ENTITY, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 15347275, false, false);
        BinaryFieldDef AnalyticsSubclientProp = new BinaryFieldDef(Fields.ANALYTICS_SUBCLIENT_PROP, "", "", 503957064, "AnalyticsSubclientProp", 0, 0, 0, false, false, false, true, 0, 12655144, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 512905668, "ImpersonateUser", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef FsContentOperationType = new BinaryFieldDef(Fields.FS_CONTENT_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 5270965, false, false);
        BinaryFieldDef FsExcludeFilterOperationType = new BinaryFieldDef(Fields.FS_EXCLUDE_FILTER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 13106972, false, false);
        BinaryFieldDef FsIncludeFilterOperationType = new BinaryFieldDef(Fields.FS_INCLUDE_FILTER_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 4868494, false, false);
        BinaryFieldDef UseLocalArchivalRules = new BinaryFieldDef(Fields.USE_LOCAL_ARCHIVAL_RULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11360869, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef SapForOracleSubclientProp = new BinaryFieldDef(Fields.SAP_FOR_ORACLE_SUBCLIENT_PROP, "", "", 506890761, "SapForOracleSubclientProp", 0, 0, 0, false, false, false, true, 0, 4205097, false, false);
        BinaryFieldDef NfsSubclientProp = new BinaryFieldDef(Fields.NFS_SUBCLIENT_PROP, "", "", 510381619, "NfsSubclientProp", 0, 0, 0, false, false, false, true, 0, 10979859, false, false);
    }

    protected SubClientEntity  subClientEntity = null;
    protected SubClientCommonProp  commonProperties = null;
    protected VMSubClientEntity  vmContent = null;
    protected VSASubclientProp  vsaSubclientProp = null;
    protected CloudConnectorSubclientProp  cloudconnectorSubclientProp = null;
    protected CloudAppsSubclient  cloudAppsSubClientProp = null;
    protected PlanEntity  planEntity = null;
    protected AdvancedIndexingInfo  indexingInfo = null;
    protected PostgreSQLSubclientProp  postgreSQLSubclientProp = null;
    protected FSSubclientProp  fsSubClientProp = null;
    protected MSSQLSubclientProp  mssqlSubClientProp = null;
    protected OracleSubclientProp  oracleSubclientProp = null;
    protected ExchangeDBSubclientProp  exchangeDBSubClientProp = null;
    protected List<SubClientContents>  content = null;
    protected ListOperationType  contentOperationType = null;
    protected SharePointSubclientProp  sharepointsubclientprop = null;
    protected String  vmFilter = null;
    protected VMSubclientDiskFilterList  vmDiskFilter = null;
    protected ListOperationType  vmContentOperationType = null;
    protected ListOperationType  vmFilterOperationType = null;
    protected ListOperationType  vmDiskFilterOperationType = null;
    protected String  virtualServerSubclientProp = null;
    protected HCSubclientProp  hcSubclientProp = null;
    protected String  region = null;
    protected String  typeName = null;
    protected ListOperationType  filterOperationType = null;
    protected DFSSubclientProp  dfsSubclientProp = null;
    protected Boolean  canChangeEncryptionSetting = null;
    protected CassandraSubclientProps  cassandraProps = null;
    protected FileSystemSubClient  fileSystemSubClient = null;
    protected PlanEntity  dcPlanEntity = null;
    protected AnalyticsSubclientProp  analyticsSubclientProp = null;
    protected ImpersonateUser  impersonateUser = null;
    protected ListOperationType  fsContentOperationType = null;
    protected ListOperationType  fsExcludeFilterOperationType = null;
    protected ListOperationType  fsIncludeFilterOperationType = null;
    protected Boolean  useLocalArchivalRules = null;
    protected Integer  status = null;
    protected SapForOracleSubclientProp  sapForOracleSubclientProp = null;
    protected NfsSubclientProp  nfsSubclientProp = null;

    public SubClientInfo()
    {
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */ 
    public SubClientEntity getSubClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientEntity();
        }
        else{
            return subClientEntity;
        }
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */      
    public SubClientEntity getSubClientEntity()
    {
        if(subClientEntity == null)
        {
            subClientEntity = new SubClientEntity();
        }
        return subClientEntity;
    }

   /**
    *Sets the value of the 'SubClientEntity' property.
    */   
    public void setSubClientEntity(SubClientEntity subClientEntity)
    {
        SubClientEntity _oldSubClientEntity = this.subClientEntity;
        this.subClientEntity = subClientEntity;
        firePropertyChange(Fields.SUB_CLIENT_ENTITY, _oldSubClientEntity, this.subClientEntity); 
    }

   /**
    *Gets the value of the 'CommonProperties' property.
    */ 
    public SubClientCommonProp getCommonProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonProperties();
        }
        else{
            return commonProperties;
        }
    }

   /**
    *Gets the value of the 'CommonProperties' property.
    */      
    public SubClientCommonProp getCommonProperties()
    {
        if(commonProperties == null)
        {
            commonProperties = new SubClientCommonProp();
        }
        return commonProperties;
    }

   /**
    *Sets the value of the 'CommonProperties' property.
    */   
    public void setCommonProperties(SubClientCommonProp commonProperties)
    {
        SubClientCommonProp _oldCommonProperties = this.commonProperties;
        this.commonProperties = commonProperties;
        firePropertyChange(Fields.COMMON_PROPERTIES, _oldCommonProperties, this.commonProperties); 
    }

   /**
    *Gets the value of the 'VmContent' property.
    */ 
    public VMSubClientEntity getVmContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmContent();
        }
        else{
            return vmContent;
        }
    }

   /**
    *Gets the value of the 'VmContent' property.
    */      
    public VMSubClientEntity getVmContent()
    {
        if(vmContent == null)
        {
            vmContent = new VMSubClientEntity();
        }
        return vmContent;
    }

   /**
    *Sets the value of the 'VmContent' property.
    */   
    public void setVmContent(VMSubClientEntity vmContent)
    {
        VMSubClientEntity _oldVmContent = this.vmContent;
        this.vmContent = vmContent;
        firePropertyChange(Fields.VM_CONTENT, _oldVmContent, this.vmContent); 
    }

   /**
    *Gets the value of the 'VsaSubclientProp' property.
    */ 
    public VSASubclientProp getVsaSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaSubclientProp();
        }
        else{
            return vsaSubclientProp;
        }
    }

   /**
    *Gets the value of the 'VsaSubclientProp' property.
    */      
    public VSASubclientProp getVsaSubclientProp()
    {
        if(vsaSubclientProp == null)
        {
            vsaSubclientProp = new VSASubclientProp();
        }
        return vsaSubclientProp;
    }

   /**
    *Sets the value of the 'VsaSubclientProp' property.
    */   
    public void setVsaSubclientProp(VSASubclientProp vsaSubclientProp)
    {
        VSASubclientProp _oldVsaSubclientProp = this.vsaSubclientProp;
        this.vsaSubclientProp = vsaSubclientProp;
        firePropertyChange(Fields.VSA_SUBCLIENT_PROP, _oldVsaSubclientProp, this.vsaSubclientProp); 
    }

   /**
    *Gets the value of the 'CloudconnectorSubclientProp' property.
    */ 
    public CloudConnectorSubclientProp getCloudconnectorSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudconnectorSubclientProp();
        }
        else{
            return cloudconnectorSubclientProp;
        }
    }

   /**
    *Gets the value of the 'CloudconnectorSubclientProp' property.
    */      
    public CloudConnectorSubclientProp getCloudconnectorSubclientProp()
    {
        if(cloudconnectorSubclientProp == null)
        {
            cloudconnectorSubclientProp = new CloudConnectorSubclientProp();
        }
        return cloudconnectorSubclientProp;
    }

   /**
    *Sets the value of the 'CloudconnectorSubclientProp' property.
    */   
    public void setCloudconnectorSubclientProp(CloudConnectorSubclientProp cloudconnectorSubclientProp)
    {
        CloudConnectorSubclientProp _oldCloudconnectorSubclientProp = this.cloudconnectorSubclientProp;
        this.cloudconnectorSubclientProp = cloudconnectorSubclientProp;
        firePropertyChange(Fields.CLOUDCONNECTOR_SUBCLIENT_PROP, _oldCloudconnectorSubclientProp, this.cloudconnectorSubclientProp); 
    }

   /**
    *Gets the value of the 'CloudAppsSubClientProp' property.
    */ 
    public CloudAppsSubclient getCloudAppsSubClientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsSubClientProp();
        }
        else{
            return cloudAppsSubClientProp;
        }
    }

   /**
    *Gets the value of the 'CloudAppsSubClientProp' property.
    */      
    public CloudAppsSubclient getCloudAppsSubClientProp()
    {
        if(cloudAppsSubClientProp == null)
        {
            cloudAppsSubClientProp = new CloudAppsSubclient();
        }
        return cloudAppsSubClientProp;
    }

   /**
    *Sets the value of the 'CloudAppsSubClientProp' property.
    */   
    public void setCloudAppsSubClientProp(CloudAppsSubclient cloudAppsSubClientProp)
    {
        CloudAppsSubclient _oldCloudAppsSubClientProp = this.cloudAppsSubClientProp;
        this.cloudAppsSubClientProp = cloudAppsSubClientProp;
        firePropertyChange(Fields.CLOUD_APPS_SUB_CLIENT_PROP, _oldCloudAppsSubClientProp, this.cloudAppsSubClientProp); 
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */ 
    public PlanEntity getPlanEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanEntity();
        }
        else{
            return planEntity;
        }
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */      
    public PlanEntity getPlanEntity()
    {
        if(planEntity == null)
        {
            planEntity = new PlanEntity();
        }
        return planEntity;
    }

   /**
    *Sets the value of the 'PlanEntity' property.
    */   
    public void setPlanEntity(PlanEntity planEntity)
    {
        PlanEntity _oldPlanEntity = this.planEntity;
        this.planEntity = planEntity;
        firePropertyChange(Fields.PLAN_ENTITY, _oldPlanEntity, this.planEntity); 
    }

   /**
    *Gets the value of the 'IndexingInfo' property.
    */ 
    public AdvancedIndexingInfo getIndexingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingInfo();
        }
        else{
            return indexingInfo;
        }
    }

   /**
    *Gets the value of the 'IndexingInfo' property.
    */      
    public AdvancedIndexingInfo getIndexingInfo()
    {
        if(indexingInfo == null)
        {
            indexingInfo = new AdvancedIndexingInfo();
        }
        return indexingInfo;
    }

   /**
    *Sets the value of the 'IndexingInfo' property.
    */   
    public void setIndexingInfo(AdvancedIndexingInfo indexingInfo)
    {
        AdvancedIndexingInfo _oldIndexingInfo = this.indexingInfo;
        this.indexingInfo = indexingInfo;
        firePropertyChange(Fields.INDEXING_INFO, _oldIndexingInfo, this.indexingInfo); 
    }

   /**
    *Gets the value of the 'PostgreSQLSubclientProp' property.
    */ 
    public PostgreSQLSubclientProp getPostgreSQLSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostgreSQLSubclientProp();
        }
        else{
            return postgreSQLSubclientProp;
        }
    }

   /**
    *Gets the value of the 'PostgreSQLSubclientProp' property.
    */      
    public PostgreSQLSubclientProp getPostgreSQLSubclientProp()
    {
        if(postgreSQLSubclientProp == null)
        {
            postgreSQLSubclientProp = new PostgreSQLSubclientProp();
        }
        return postgreSQLSubclientProp;
    }

   /**
    *Sets the value of the 'PostgreSQLSubclientProp' property.
    */   
    public void setPostgreSQLSubclientProp(PostgreSQLSubclientProp postgreSQLSubclientProp)
    {
        PostgreSQLSubclientProp _oldPostgreSQLSubclientProp = this.postgreSQLSubclientProp;
        this.postgreSQLSubclientProp = postgreSQLSubclientProp;
        firePropertyChange(Fields.POSTGRE_SQL_SUBCLIENT_PROP, _oldPostgreSQLSubclientProp, this.postgreSQLSubclientProp); 
    }

   /**
    *Gets the value of the 'FsSubClientProp' property.
    */ 
    public FSSubclientProp getFsSubClientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsSubClientProp();
        }
        else{
            return fsSubClientProp;
        }
    }

   /**
    *Gets the value of the 'FsSubClientProp' property.
    */      
    public FSSubclientProp getFsSubClientProp()
    {
        if(fsSubClientProp == null)
        {
            fsSubClientProp = new FSSubclientProp();
        }
        return fsSubClientProp;
    }

   /**
    *Sets the value of the 'FsSubClientProp' property.
    */   
    public void setFsSubClientProp(FSSubclientProp fsSubClientProp)
    {
        FSSubclientProp _oldFsSubClientProp = this.fsSubClientProp;
        this.fsSubClientProp = fsSubClientProp;
        firePropertyChange(Fields.FS_SUB_CLIENT_PROP, _oldFsSubClientProp, this.fsSubClientProp); 
    }

   /**
    *Gets the value of the 'MssqlSubClientProp' property.
    */ 
    public MSSQLSubclientProp getMssqlSubClientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlSubClientProp();
        }
        else{
            return mssqlSubClientProp;
        }
    }

   /**
    *Gets the value of the 'MssqlSubClientProp' property.
    */      
    public MSSQLSubclientProp getMssqlSubClientProp()
    {
        if(mssqlSubClientProp == null)
        {
            mssqlSubClientProp = new MSSQLSubclientProp();
        }
        return mssqlSubClientProp;
    }

   /**
    *Sets the value of the 'MssqlSubClientProp' property.
    */   
    public void setMssqlSubClientProp(MSSQLSubclientProp mssqlSubClientProp)
    {
        MSSQLSubclientProp _oldMssqlSubClientProp = this.mssqlSubClientProp;
        this.mssqlSubClientProp = mssqlSubClientProp;
        firePropertyChange(Fields.MSSQL_SUB_CLIENT_PROP, _oldMssqlSubClientProp, this.mssqlSubClientProp); 
    }

   /**
    *Gets the value of the 'OracleSubclientProp' property.
    */ 
    public OracleSubclientProp getOracleSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleSubclientProp();
        }
        else{
            return oracleSubclientProp;
        }
    }

   /**
    *Gets the value of the 'OracleSubclientProp' property.
    */      
    public OracleSubclientProp getOracleSubclientProp()
    {
        if(oracleSubclientProp == null)
        {
            oracleSubclientProp = new OracleSubclientProp();
        }
        return oracleSubclientProp;
    }

   /**
    *Sets the value of the 'OracleSubclientProp' property.
    */   
    public void setOracleSubclientProp(OracleSubclientProp oracleSubclientProp)
    {
        OracleSubclientProp _oldOracleSubclientProp = this.oracleSubclientProp;
        this.oracleSubclientProp = oracleSubclientProp;
        firePropertyChange(Fields.ORACLE_SUBCLIENT_PROP, _oldOracleSubclientProp, this.oracleSubclientProp); 
    }

   /**
    *Gets the value of the 'ExchangeDBSubClientProp' property.
    */ 
    public ExchangeDBSubclientProp getExchangeDBSubClientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeDBSubClientProp();
        }
        else{
            return exchangeDBSubClientProp;
        }
    }

   /**
    *Gets the value of the 'ExchangeDBSubClientProp' property.
    */      
    public ExchangeDBSubclientProp getExchangeDBSubClientProp()
    {
        if(exchangeDBSubClientProp == null)
        {
            exchangeDBSubClientProp = new ExchangeDBSubclientProp();
        }
        return exchangeDBSubClientProp;
    }

   /**
    *Sets the value of the 'ExchangeDBSubClientProp' property.
    */   
    public void setExchangeDBSubClientProp(ExchangeDBSubclientProp exchangeDBSubClientProp)
    {
        ExchangeDBSubclientProp _oldExchangeDBSubClientProp = this.exchangeDBSubClientProp;
        this.exchangeDBSubClientProp = exchangeDBSubClientProp;
        firePropertyChange(Fields.EXCHANGE_DB_SUB_CLIENT_PROP, _oldExchangeDBSubClientProp, this.exchangeDBSubClientProp); 
    }

   /**
    *Gets the value of the 'Content' property.
    */ 
    public List<SubClientContents> getContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getContent();
        }
        else{
            return content;
        }
    }

   /**
    *Gets the value of the 'Content' property.
    */      
    public List<SubClientContents> getContent()
    {
        if(content == null)
        {
            content = new ArrayList<SubClientContents>();
        }
        return content;
    }

   /**
    *Sets the value of the 'Content' property.
    */   
    public void setContent(List<SubClientContents> content)
    {
        List<SubClientContents> _oldContent = this.content;
        this.content = content;
        firePropertyChange(Fields.CONTENT, _oldContent, this.content); 
    }

   /**
    *Gets the value of the 'ContentOperationType' property.
    */ 
    public ListOperationType getContentOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentOperationType();
        }
        else{
            return contentOperationType;
        }
    }

   /**
    *Gets the value of the 'ContentOperationType' property.
    */      
    public ListOperationType getContentOperationType()
    {
        return contentOperationType;
    }

   /**
    *Sets the value of the 'ContentOperationType' property.
    */   
    public void setContentOperationType(ListOperationType contentOperationType)
    {
        ListOperationType _oldContentOperationType = this.contentOperationType;
        this.contentOperationType = contentOperationType;
        firePropertyChange(Fields.CONTENT_OPERATION_TYPE, _oldContentOperationType, this.contentOperationType); 
    }

   /**
    *Gets the value of the 'Sharepointsubclientprop' property.
    */ 
    public SharePointSubclientProp getSharepointsubclientprop(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointsubclientprop();
        }
        else{
            return sharepointsubclientprop;
        }
    }

   /**
    *Gets the value of the 'Sharepointsubclientprop' property.
    */      
    public SharePointSubclientProp getSharepointsubclientprop()
    {
        if(sharepointsubclientprop == null)
        {
            sharepointsubclientprop = new SharePointSubclientProp();
        }
        return sharepointsubclientprop;
    }

   /**
    *Sets the value of the 'Sharepointsubclientprop' property.
    */   
    public void setSharepointsubclientprop(SharePointSubclientProp sharepointsubclientprop)
    {
        SharePointSubclientProp _oldSharepointsubclientprop = this.sharepointsubclientprop;
        this.sharepointsubclientprop = sharepointsubclientprop;
        firePropertyChange(Fields.SHAREPOINTSUBCLIENTPROP, _oldSharepointsubclientprop, this.sharepointsubclientprop); 
    }

   /**
    *Gets the value of the 'VmFilter' property.
    */ 
    public String getVmFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmFilter();
        }
        else{
            return vmFilter;
        }
    }

   /**
    *Gets the value of the 'VmFilter' property.
    */      
    public String getVmFilter()
    {
        if(vmFilter == null)
        {
            vmFilter = "";
        }
        return vmFilter;
    }

   /**
    *Sets the value of the 'VmFilter' property.
    */   
    public void setVmFilter(String vmFilter)
    {
        String _oldVmFilter = this.vmFilter;
        this.vmFilter = vmFilter;
        firePropertyChange(Fields.VM_FILTER, _oldVmFilter, this.vmFilter); 
    }

   /**
    *Gets the value of the 'VmDiskFilter' property.
    */ 
    public VMSubclientDiskFilterList getVmDiskFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmDiskFilter();
        }
        else{
            return vmDiskFilter;
        }
    }

   /**
    *Gets the value of the 'VmDiskFilter' property.
    */      
    public VMSubclientDiskFilterList getVmDiskFilter()
    {
        if(vmDiskFilter == null)
        {
            vmDiskFilter = new VMSubclientDiskFilterList();
        }
        return vmDiskFilter;
    }

   /**
    *Sets the value of the 'VmDiskFilter' property.
    */   
    public void setVmDiskFilter(VMSubclientDiskFilterList vmDiskFilter)
    {
        VMSubclientDiskFilterList _oldVmDiskFilter = this.vmDiskFilter;
        this.vmDiskFilter = vmDiskFilter;
        firePropertyChange(Fields.VM_DISK_FILTER, _oldVmDiskFilter, this.vmDiskFilter); 
    }

   /**
    *Gets the value of the 'VmContentOperationType' property.
    */ 
    public ListOperationType getVmContentOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmContentOperationType();
        }
        else{
            return vmContentOperationType;
        }
    }

   /**
    *Gets the value of the 'VmContentOperationType' property.
    */      
    public ListOperationType getVmContentOperationType()
    {
        return vmContentOperationType;
    }

   /**
    *Sets the value of the 'VmContentOperationType' property.
    */   
    public void setVmContentOperationType(ListOperationType vmContentOperationType)
    {
        ListOperationType _oldVmContentOperationType = this.vmContentOperationType;
        this.vmContentOperationType = vmContentOperationType;
        firePropertyChange(Fields.VM_CONTENT_OPERATION_TYPE, _oldVmContentOperationType, this.vmContentOperationType); 
    }

   /**
    *Gets the value of the 'VmFilterOperationType' property.
    */ 
    public ListOperationType getVmFilterOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmFilterOperationType();
        }
        else{
            return vmFilterOperationType;
        }
    }

   /**
    *Gets the value of the 'VmFilterOperationType' property.
    */      
    public ListOperationType getVmFilterOperationType()
    {
        return vmFilterOperationType;
    }

   /**
    *Sets the value of the 'VmFilterOperationType' property.
    */   
    public void setVmFilterOperationType(ListOperationType vmFilterOperationType)
    {
        ListOperationType _oldVmFilterOperationType = this.vmFilterOperationType;
        this.vmFilterOperationType = vmFilterOperationType;
        firePropertyChange(Fields.VM_FILTER_OPERATION_TYPE, _oldVmFilterOperationType, this.vmFilterOperationType); 
    }

   /**
    *Gets the value of the 'VmDiskFilterOperationType' property.
    */ 
    public ListOperationType getVmDiskFilterOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmDiskFilterOperationType();
        }
        else{
            return vmDiskFilterOperationType;
        }
    }

   /**
    *Gets the value of the 'VmDiskFilterOperationType' property.
    */      
    public ListOperationType getVmDiskFilterOperationType()
    {
        return vmDiskFilterOperationType;
    }

   /**
    *Sets the value of the 'VmDiskFilterOperationType' property.
    */   
    public void setVmDiskFilterOperationType(ListOperationType vmDiskFilterOperationType)
    {
        ListOperationType _oldVmDiskFilterOperationType = this.vmDiskFilterOperationType;
        this.vmDiskFilterOperationType = vmDiskFilterOperationType;
        firePropertyChange(Fields.VM_DISK_FILTER_OPERATION_TYPE, _oldVmDiskFilterOperationType, this.vmDiskFilterOperationType); 
    }

   /**
    *Gets the value of the 'VirtualServerSubclientProp' property.
    */ 
    public String getVirtualServerSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerSubclientProp();
        }
        else{
            return virtualServerSubclientProp;
        }
    }

   /**
    *Gets the value of the 'VirtualServerSubclientProp' property.
    */      
    public String getVirtualServerSubclientProp()
    {
        if(virtualServerSubclientProp == null)
        {
            virtualServerSubclientProp = "";
        }
        return virtualServerSubclientProp;
    }

   /**
    *Sets the value of the 'VirtualServerSubclientProp' property.
    */   
    public void setVirtualServerSubclientProp(String virtualServerSubclientProp)
    {
        String _oldVirtualServerSubclientProp = this.virtualServerSubclientProp;
        this.virtualServerSubclientProp = virtualServerSubclientProp;
        firePropertyChange(Fields.VIRTUAL_SERVER_SUBCLIENT_PROP, _oldVirtualServerSubclientProp, this.virtualServerSubclientProp); 
    }

   /**
    *Gets the value of the 'HcSubclientProp' property.
    */ 
    public HCSubclientProp getHcSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getHcSubclientProp();
        }
        else{
            return hcSubclientProp;
        }
    }

   /**
    *Gets the value of the 'HcSubclientProp' property.
    */      
    public HCSubclientProp getHcSubclientProp()
    {
        if(hcSubclientProp == null)
        {
            hcSubclientProp = new HCSubclientProp();
        }
        return hcSubclientProp;
    }

   /**
    *Sets the value of the 'HcSubclientProp' property.
    */   
    public void setHcSubclientProp(HCSubclientProp hcSubclientProp)
    {
        HCSubclientProp _oldHcSubclientProp = this.hcSubclientProp;
        this.hcSubclientProp = hcSubclientProp;
        firePropertyChange(Fields.HC_SUBCLIENT_PROP, _oldHcSubclientProp, this.hcSubclientProp); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public String getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public String getRegion()
    {
        if(region == null)
        {
            region = "";
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(String region)
    {
        String _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'TypeName' property.
    */ 
    public String getTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTypeName();
        }
        else{
            return typeName;
        }
    }

   /**
    *Gets the value of the 'TypeName' property.
    */      
    public String getTypeName()
    {
        if(typeName == null)
        {
            typeName = "";
        }
        return typeName;
    }

   /**
    *Sets the value of the 'TypeName' property.
    */   
    public void setTypeName(String typeName)
    {
        String _oldTypeName = this.typeName;
        this.typeName = typeName;
        firePropertyChange(Fields.TYPE_NAME, _oldTypeName, this.typeName); 
    }

   /**
    *Gets the value of the 'FilterOperationType' property.
    */ 
    public ListOperationType getFilterOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterOperationType();
        }
        else{
            return filterOperationType;
        }
    }

   /**
    *Gets the value of the 'FilterOperationType' property.
    */      
    public ListOperationType getFilterOperationType()
    {
        return filterOperationType;
    }

   /**
    *Sets the value of the 'FilterOperationType' property.
    */   
    public void setFilterOperationType(ListOperationType filterOperationType)
    {
        ListOperationType _oldFilterOperationType = this.filterOperationType;
        this.filterOperationType = filterOperationType;
        firePropertyChange(Fields.FILTER_OPERATION_TYPE, _oldFilterOperationType, this.filterOperationType); 
    }

   /**
    *Gets the value of the 'DfsSubclientProp' property.
    */ 
    public DFSSubclientProp getDfsSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfsSubclientProp();
        }
        else{
            return dfsSubclientProp;
        }
    }

   /**
    *Gets the value of the 'DfsSubclientProp' property.
    */      
    public DFSSubclientProp getDfsSubclientProp()
    {
        if(dfsSubclientProp == null)
        {
            dfsSubclientProp = new DFSSubclientProp();
        }
        return dfsSubclientProp;
    }

   /**
    *Sets the value of the 'DfsSubclientProp' property.
    */   
    public void setDfsSubclientProp(DFSSubclientProp dfsSubclientProp)
    {
DFSSubclientProp _oldDfsSubclientProp = this.dfsSubclientProp;
        this.dfsSubclientProp = dfsSubclientProp;
        firePropertyChange(Fields.DFS_SUBCLIENT_PROP, _oldDfsSubclientProp, this.dfsSubclientProp); 
    }

   /**
    *Gets the value of the 'CanChangeEncryptionSetting' property.
    */ 
    public Boolean getCanChangeEncryptionSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanChangeEncryptionSetting();
        }
        else{
            return canChangeEncryptionSetting;
        }
    }

   /**
    *Gets the value of the 'CanChangeEncryptionSetting' property.
    */      
    public boolean getCanChangeEncryptionSetting()
    {
        if(canChangeEncryptionSetting == null)
        {
            canChangeEncryptionSetting = false;
        }
        return canChangeEncryptionSetting;
    }

   /**
    *Sets the value of the 'CanChangeEncryptionSetting' property.
    */   
    public void setCanChangeEncryptionSetting(boolean canChangeEncryptionSetting)
    {
        Boolean _oldCanChangeEncryptionSetting = this.canChangeEncryptionSetting;
        this.canChangeEncryptionSetting = canChangeEncryptionSetting;
        firePropertyChange(Fields.CAN_CHANGE_ENCRYPTION_SETTING, _oldCanChangeEncryptionSetting, this.canChangeEncryptionSetting); 
    }

   /**
    *Gets the value of the 'CassandraProps' property.
    */ 
    public CassandraSubclientProps getCassandraProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassandraProps();
        }
        else{
            return cassandraProps;
        }
    }

   /**
    *Gets the value of the 'CassandraProps' property.
    */      
    public CassandraSubclientProps getCassandraProps()
    {
        if(cassandraProps == null)
        {
            cassandraProps = new CassandraSubclientProps();
        }
        return cassandraProps;
    }

   /**
    *Sets the value of the 'CassandraProps' property.
    */   
    public void setCassandraProps(CassandraSubclientProps cassandraProps)
    {
        CassandraSubclientProps _oldCassandraProps = this.cassandraProps;
        this.cassandraProps = cassandraProps;
        firePropertyChange(Fields.CASSANDRA_PROPS, _oldCassandraProps, this.cassandraProps); 
    }

   /**
    *Gets the value of the 'FileSystemSubClient' property.
    */ 
    public FileSystemSubClient getFileSystemSubClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystemSubClient();
        }
        else{
            return fileSystemSubClient;
        }
    }

   /**
    *Gets the value of the 'FileSystemSubClient' property.
    */      
    public FileSystemSubClient getFileSystemSubClient()
    {
        if(fileSystemSubClient == null)
        {
            fileSystemSubClient = new FileSystemSubClient();
        }
        return fileSystemSubClient;
    }

   /**
    *Sets the value of the 'FileSystemSubClient' property.
    */   
    public void setFileSystemSubClient(FileSystemSubClient fileSystemSubClient)
    {
        FileSystemSubClient _oldFileSystemSubClient = this.fileSystemSubClient;
        this.fileSystemSubClient = fileSystemSubClient;
        firePropertyChange(Fields.FILE_SYSTEM_SUB_CLIENT, _oldFileSystemSubClient, this.fileSystemSubClient); 
    }

   /**
    *Gets the value of the 'DcPlanEntity' property.
    */ 
    public PlanEntity getDcPlanEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcPlanEntity();
        }
        else{
            return dcPlanEntity;
        }
    }

   /**
    *Gets the value of the 'DcPlanEntity' property.
    */      
    public PlanEntity getDcPlanEntity()
    {
        if(dcPlanEntity == null)
        {
            dcPlanEntity = new PlanEntity();
        }
        return dcPlanEntity;
    }

   /**
    *Sets the value of the 'DcPlanEntity' property.
    */   
    public void setDcPlanEntity(PlanEntity dcPlanEntity)
    {
        PlanEntity _oldDcPlanEntity = this.dcPlanEntity;
        this.dcPlanEntity = dcPlanEntity;
        firePropertyChange(Fields.DC_PLAN_ENTITY, _oldDcPlanEntity, this.dcPlanEntity); 
    }

   /**
    *Gets the value of the 'AnalyticsSubclientProp' property.
    */ 
    public AnalyticsSubclientProp getAnalyticsSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getAnalyticsSubclientProp();
        }
        else{
            return analyticsSubclientProp;
        }
    }

   /**
    *Gets the value of the 'AnalyticsSubclientProp' property.
    */      
    public AnalyticsSubclientProp getAnalyticsSubclientProp()
    {
        if(analyticsSubclientProp == null)
        {
            analyticsSubclientProp = new AnalyticsSubclientProp();
        }
        return analyticsSubclientProp;
    }

   /**
    *Sets the value of the 'AnalyticsSubclientProp' property.
    */   
    public void setAnalyticsSubclientProp(AnalyticsSubclientProp analyticsSubclientProp)
    {
AnalyticsSubclientProp _oldAnalyticsSubclientProp = this.analyticsSubclientProp;
        this.analyticsSubclientProp = analyticsSubclientProp;
        firePropertyChange(Fields.ANALYTICS_SUBCLIENT_PROP, _oldAnalyticsSubclientProp, this.analyticsSubclientProp); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public ImpersonateUser getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public ImpersonateUser getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new ImpersonateUser();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(ImpersonateUser impersonateUser)
    {
        ImpersonateUser _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'FsContentOperationType' property.
    */ 
    public ListOperationType getFsContentOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsContentOperationType();
        }
        else{
            return fsContentOperationType;
        }
    }

   /**
    *Gets the value of the 'FsContentOperationType' property.
    */      
    public ListOperationType getFsContentOperationType()
    {
        return fsContentOperationType;
    }

   /**
    *Sets the value of the 'FsContentOperationType' property.
    */   
    public void setFsContentOperationType(ListOperationType fsContentOperationType)
    {
        ListOperationType _oldFsContentOperationType = this.fsContentOperationType;
        this.fsContentOperationType = fsContentOperationType;
        firePropertyChange(Fields.FS_CONTENT_OPERATION_TYPE, _oldFsContentOperationType, this.fsContentOperationType); 
    }

   /**
    *Gets the value of the 'FsExcludeFilterOperationType' property.
    */ 
    public ListOperationType getFsExcludeFilterOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsExcludeFilterOperationType();
        }
        else{
            return fsExcludeFilterOperationType;
        }
    }

   /**
    *Gets the value of the 'FsExcludeFilterOperationType' property.
    */      
    public ListOperationType getFsExcludeFilterOperationType()
    {
        return fsExcludeFilterOperationType;
    }

   /**
    *Sets the value of the 'FsExcludeFilterOperationType' property.
    */   
    public void setFsExcludeFilterOperationType(ListOperationType fsExcludeFilterOperationType)
    {
        ListOperationType _oldFsExcludeFilterOperationType = this.fsExcludeFilterOperationType;
        this.fsExcludeFilterOperationType = fsExcludeFilterOperationType;
        firePropertyChange(Fields.FS_EXCLUDE_FILTER_OPERATION_TYPE, _oldFsExcludeFilterOperationType, this.fsExcludeFilterOperationType); 
    }

   /**
    *Gets the value of the 'FsIncludeFilterOperationType' property.
    */ 
    public ListOperationType getFsIncludeFilterOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsIncludeFilterOperationType();
        }
        else{
            return fsIncludeFilterOperationType;
        }
    }

   /**
    *Gets the value of the 'FsIncludeFilterOperationType' property.
    */      
    public ListOperationType getFsIncludeFilterOperationType()
    {
        return fsIncludeFilterOperationType;
    }

   /**
    *Sets the value of the 'FsIncludeFilterOperationType' property.
    */   
    public void setFsIncludeFilterOperationType(ListOperationType fsIncludeFilterOperationType)
    {
        ListOperationType _oldFsIncludeFilterOperationType = this.fsIncludeFilterOperationType;
        this.fsIncludeFilterOperationType = fsIncludeFilterOperationType;
        firePropertyChange(Fields.FS_INCLUDE_FILTER_OPERATION_TYPE, _oldFsIncludeFilterOperationType, this.fsIncludeFilterOperationType); 
    }

   /**
    *Gets the value of the 'UseLocalArchivalRules' property.
    */ 
    public Boolean getUseLocalArchivalRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLocalArchivalRules();
        }
        else{
            return useLocalArchivalRules;
        }
    }

   /**
    *Gets the value of the 'UseLocalArchivalRules' property.
    */      
    public boolean getUseLocalArchivalRules()
    {
        if(useLocalArchivalRules == null)
        {
            useLocalArchivalRules = false;
        }
        return useLocalArchivalRules;
    }

   /**
    *Sets the value of the 'UseLocalArchivalRules' property.
    */   
    public void setUseLocalArchivalRules(boolean useLocalArchivalRules)
    {
        Boolean _oldUseLocalArchivalRules = this.useLocalArchivalRules;
        this.useLocalArchivalRules = useLocalArchivalRules;
        firePropertyChange(Fields.USE_LOCAL_ARCHIVAL_RULES, _oldUseLocalArchivalRules, this.useLocalArchivalRules); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'SapForOracleSubclientProp' property.
    */ 
    public SapForOracleSubclientProp getSapForOracleSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapForOracleSubclientProp();
        }
        else{
            return sapForOracleSubclientProp;
        }
    }

   /**
    *Gets the value of the 'SapForOracleSubclientProp' property.
    */      
    public SapForOracleSubclientProp getSapForOracleSubclientProp()
    {
        if(sapForOracleSubclientProp == null)
        {
            sapForOracleSubclientProp = new SapForOracleSubclientProp();
        }
        return sapForOracleSubclientProp;
    }

   /**
    *Sets the value of the 'SapForOracleSubclientProp' property.
    */   
    public void setSapForOracleSubclientProp(SapForOracleSubclientProp sapForOracleSubclientProp)
    {
        SapForOracleSubclientProp _oldSapForOracleSubclientProp = this.sapForOracleSubclientProp;
        this.sapForOracleSubclientProp = sapForOracleSubclientProp;
        firePropertyChange(Fields.SAP_FOR_ORACLE_SUBCLIENT_PROP, _oldSapForOracleSubclientProp, this.sapForOracleSubclientProp); 
    }

   /**
    *Gets the value of the 'NfsSubclientProp' property.
    */ 
    public NfsSubclientProp getNfsSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsSubclientProp();
        }
        else{
            return nfsSubclientProp;
        }
    }

   /**
    *Gets the value of the 'NfsSubclientProp' property.
    */      
    public NfsSubclientProp getNfsSubclientProp()
    {
        if(nfsSubclientProp == null)
        {
            nfsSubclientProp = new NfsSubclientProp();
        }
        return nfsSubclientProp;
    }

   /**
    *Sets the value of the 'NfsSubclientProp' property.
    */   
    public void setNfsSubclientProp(NfsSubclientProp nfsSubclientProp)
    {
NfsSubclientProp _oldNfsSubclientProp = this.nfsSubclientProp;
        this.nfsSubclientProp = nfsSubclientProp;
        firePropertyChange(Fields.NFS_SUBCLIENT_PROP, _oldNfsSubclientProp, this.nfsSubclientProp); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_ENTITY);
        allFields.add(Fields.COMMON_PROPERTIES);
        allFields.add(Fields.VM_CONTENT);
        allFields.add(Fields.VSA_SUBCLIENT_PROP);
        allFields.add(Fields.CLOUDCONNECTOR_SUBCLIENT_PROP);
        allFields.add(Fields.CLOUD_APPS_SUB_CLIENT_PROP);
        allFields.add(Fields.PLAN_ENTITY);
        allFields.add(Fields.INDEXING_INFO);
        allFields.add(Fields.POSTGRE_SQL_SUBCLIENT_PROP);
        allFields.add(Fields.FS_SUB_CLIENT_PROP);
        allFields.add(Fields.MSSQL_SUB_CLIENT_PROP);
        allFields.add(Fields.ORACLE_SUBCLIENT_PROP);
        allFields.add(Fields.EXCHANGE_DB_SUB_CLIENT_PROP);
        allFields.add(Fields.CONTENT);
        allFields.add(Fields.CONTENT_OPERATION_TYPE);
        allFields.add(Fields.SHAREPOINTSUBCLIENTPROP);
        allFields.add(Fields.VM_FILTER);
        allFields.add(Fields.VM_DISK_FILTER);
        allFields.add(Fields.VM_CONTENT_OPERATION_TYPE);
        allFields.add(Fields.VM_FILTER_OPERATION_TYPE);
        allFields.add(Fields.VM_DISK_FILTER_OPERATION_TYPE);
        allFields.add(Fields.VIRTUAL_SERVER_SUBCLIENT_PROP);
        allFields.add(Fields.HC_SUBCLIENT_PROP);
        allFields.add(Fields.REGION);
        allFields.add(Fields.TYPE_NAME);
        allFields.add(Fields.FILTER_OPERATION_TYPE);
        allFields.add(Fields.DFS_SUBCLIENT_PROP);
        allFields.add(Fields.CAN_CHANGE_ENCRYPTION_SETTING);
        allFields.add(Fields.CASSANDRA_PROPS);
        allFields.add(Fields.FILE_SYSTEM_SUB_CLIENT);
        allFields.add(Fields.DC_PLAN_ENTITY);
        allFields.add(Fields.ANALYTICS_SUBCLIENT_PROP);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.FS_CONTENT_OPERATION_TYPE);
        allFields.add(Fields.FS_EXCLUDE_FILTER_OPERATION_TYPE);
        allFields.add(Fields.FS_INCLUDE_FILTER_OPERATION_TYPE);
        allFields.add(Fields.USE_LOCAL_ARCHIVAL_RULES);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.SAP_FOR_ORACLE_SUBCLIENT_PROP);
        allFields.add(Fields.NFS_SUBCLIENT_PROP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientEntity);
        fDefList.add(FieldDefs.CommonProperties);
        fDefList.add(FieldDefs.VmContent);
        fDefList.add(FieldDefs.VsaSubclientProp);
        fDefList.add(FieldDefs.CloudconnectorSubclientProp);
        fDefList.add(FieldDefs.CloudAppsSubClientProp);
        fDefList.add(FieldDefs.PlanEntity);
        fDefList.add(FieldDefs.IndexingInfo);
        fDefList.add(FieldDefs.PostgreSQLSubclientProp);
        fDefList.add(FieldDefs.FsSubClientProp);
        fDefList.add(FieldDefs.MssqlSubClientProp);
        fDefList.add(FieldDefs.OracleSubclientProp);
        fDefList.add(FieldDefs.ExchangeDBSubClientProp);
        fDefList.add(FieldDefs.Content);
        fDefList.add(FieldDefs.ContentOperationType);
        fDefList.add(FieldDefs.Sharepointsubclientprop);
        fDefList.add(FieldDefs.VmFilter);
        fDefList.add(FieldDefs.VmDiskFilter);
        fDefList.add(FieldDefs.VmContentOperationType);
        fDefList.add(FieldDefs.VmFilterOperationType);
        fDefList.add(FieldDefs.VmDiskFilterOperationType);
        fDefList.add(FieldDefs.VirtualServerSubclientProp);
        fDefList.add(FieldDefs.HcSubclientProp);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.TypeName);
        fDefList.add(FieldDefs.FilterOperationType);
        fDefList.add(FieldDefs.DfsSubclientProp);
        fDefList.add(FieldDefs.CanChangeEncryptionSetting);
        fDefList.add(FieldDefs.CassandraProps);
        fDefList.add(FieldDefs.FileSystemSubClient);
        fDefList.add(FieldDefs.DcPlanEntity);
        fDefList.add(FieldDefs.AnalyticsSubclientProp);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.FsContentOperationType);
        fDefList.add(FieldDefs.FsExcludeFilterOperationType);
        fDefList.add(FieldDefs.FsIncludeFilterOperationType);
        fDefList.add(FieldDefs.UseLocalArchivalRules);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.SapForOracleSubclientProp);
        fDefList.add(FieldDefs.NfsSubclientProp);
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
                if (id == 511090)
                    return FieldDefs.VmFilterOperationType;
                if (id == 1821350)
                    return FieldDefs.MssqlSubClientProp;
                if (id == 7258240)
                    return FieldDefs.VirtualServerSubclientProp;
                if (id == 13528200)
                    return FieldDefs.CassandraProps;
            case 1:
                if (id == 4952701)
                    return FieldDefs.Sharepointsubclientprop;
                if (id == 7159181)
                    return FieldDefs.CanChangeEncryptionSetting;
                if (id == 12006521)
                    return FieldDefs.Content;
                if (id == 15373481)
                    return FieldDefs.FilterOperationType;
            case 2:
                if (id == 300342)
                    return FieldDefs.CloudconnectorSubclientProp;
                if (id == 4600302)
                    return FieldDefs.SubClientEntity;
                if (id == 5968322)
                    return FieldDefs.VmContent;
                if (id == 13106972)
                    return FieldDefs.FsExcludeFilterOperationType;
            case 3:
                if (id == 9853223)
                    return FieldDefs.CloudAppsSubClientProp;
                if (id == 13922003)
                    return FieldDefs.HcSubclientProp;
                if (id == 15520533)
                    return FieldDefs.VmDiskFilterOperationType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
                if (id == 4868494)
                    return FieldDefs.FsIncludeFilterOperationType;
                if (id == 5265054)
                    return FieldDefs.IndexingInfo;
                if (id == 12498234)
                    return FieldDefs.PostgreSQLSubclientProp;
                if (id == 12655144)
                    return FieldDefs.AnalyticsSubclientProp;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 5270965)
                    return FieldDefs.FsContentOperationType;
                if (id == 8283085)
                    return FieldDefs.ExchangeDBSubClientProp;
                if (id == 15347275)
                    return FieldDefs.DcPlanEntity;
                if (id == 16047965)
                    return FieldDefs.DfsSubclientProp;
            case 6:
                if (id == 4364396)
                    return FieldDefs.PlanEntity;
                if (id == 7682976)
                    return FieldDefs.FileSystemSubClient;
                if (id == 9213256)
                    return FieldDefs.ContentOperationType;
                if (id == 10849676)
                    return FieldDefs.VmDiskFilter;
                if (id == 11495806)
                    return FieldDefs.CommonProperties;
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 1463967)
                    return FieldDefs.VmContentOperationType;
                if (id == 4205097)
                    return FieldDefs.SapForOracleSubclientProp;
                if (id == 11358437)
                    return FieldDefs.TypeName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13373537)
                    return FieldDefs.FsSubClientProp;
            case 8:
                if (id == 10136368)
                    return FieldDefs.OracleSubclientProp;
                if (id == 12759338)
                    return FieldDefs.VsaSubclientProp;
            case 9:
                if (id == 4169999)
                    return FieldDefs.VmFilter;
                if (id == 10979859)
                    return FieldDefs.NfsSubclientProp;
                if (id == 11360869)
                    return FieldDefs.UseLocalArchivalRules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12249433;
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
                if (id == 511090)
                        return this.vmFilterOperationType;
                if (id == 1821350)
                        return this.mssqlSubClientProp;
                if (id == 7258240)
                        return this.virtualServerSubclientProp;
                if (id == 13528200)
                        return this.cassandraProps;
            case 1:
                if (id == 4952701)
                        return this.sharepointsubclientprop;
                if (id == 7159181)
                        return this.canChangeEncryptionSetting;
                if (id == 12006521)
                        return this.content;
                if (id == 15373481)
                        return this.filterOperationType;
            case 2:
                if (id == 300342)
                        return this.cloudconnectorSubclientProp;
                if (id == 4600302)
                        return this.subClientEntity;
                if (id == 5968322)
                        return this.vmContent;
                if (id == 13106972)
                        return this.fsExcludeFilterOperationType;
            case 3:
                if (id == 9853223)
                        return this.cloudAppsSubClientProp;
                if (id == 13922003)
                        return this.hcSubclientProp;
                if (id == 15520533)
                        return this.vmDiskFilterOperationType;
            case 4:
                if (id == 4728564)
                        return this.region;
                if (id == 4868494)
                        return this.fsIncludeFilterOperationType;
                if (id == 5265054)
                        return this.indexingInfo;
                if (id == 12498234)
                        return this.postgreSQLSubclientProp;
                if (id == 12655144)
                        return this.analyticsSubclientProp;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 5270965)
                        return this.fsContentOperationType;
                if (id == 8283085)
                        return this.exchangeDBSubClientProp;
                if (id == 15347275)
                        return this.dcPlanEntity;
                if (id == 16047965)
                        return this.dfsSubclientProp;
            case 6:
                if (id == 4364396)
                        return this.planEntity;
                if (id == 7682976)
                        return this.fileSystemSubClient;
                if (id == 9213256)
                        return this.contentOperationType;
                if (id == 10849676)
                        return this.vmDiskFilter;
                if (id == 11495806)
                        return this.commonProperties;
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 1463967)
                        return this.vmContentOperationType;
                if (id == 4205097)
                        return this.sapForOracleSubclientProp;
                if (id == 11358437)
                        return this.typeName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13373537)
                        return this.fsSubClientProp;
            case 8:
                if (id == 10136368)
                        return this.oracleSubclientProp;
                if (id == 12759338)
                        return this.vsaSubclientProp;
            case 9:
                if (id == 4169999)
                        return this.vmFilter;
                if (id == 10979859)
                        return this.nfsSubclientProp;
                if (id == 11360869)
                        return this.useLocalArchivalRules;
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
                if (id == 511090)
                {
                    this.vmFilterOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 1821350)
                {
                    this.mssqlSubClientProp = (MSSQLSubclientProp)value;
                    return;
                }
                if (id == 7258240)
                {
                    this.virtualServerSubclientProp = (String)value;
                    return;
                }
                if (id == 13528200)
                {
                    this.cassandraProps = (CassandraSubclientProps)value;
                    return;
                }
            case 1:
                if (id == 4952701)
                {
                    this.sharepointsubclientprop = (SharePointSubclientProp)value;
                    return;
                }
                if (id == 7159181)
                {
                    this.canChangeEncryptionSetting = (Boolean)value;
                    return;
                }
                if (id == 12006521)
                {
                    this.content = (List)value;
                    return;
                }
                if (id == 15373481)
                {
                    this.filterOperationType = (ListOperationType)value;
                    return;
                }
            case 2:
                if (id == 300342)
                {
                    this.cloudconnectorSubclientProp = (CloudConnectorSubclientProp)value;
                    return;
                }
                if (id == 4600302)
                {
                    this.subClientEntity = (SubClientEntity)value;
                    return;
                }
                if (id == 5968322)
                {
                    this.vmContent = (VMSubClientEntity)value;
                    return;
                }
                if (id == 13106972)
                {
                    this.fsExcludeFilterOperationType = (ListOperationType)value;
                    return;
                }
            case 3:
                if (id == 9853223)
                {
                    this.cloudAppsSubClientProp = (CloudAppsSubclient)value;
                    return;
                }
                if (id == 13922003)
                {
                    this.hcSubclientProp = (HCSubclientProp)value;
                    return;
                }
                if (id == 15520533)
                {
                    this.vmDiskFilterOperationType = (ListOperationType)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (String)value;
                    return;
                }
                if (id == 4868494)
                {
                    this.fsIncludeFilterOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 5265054)
                {
                    this.indexingInfo = (AdvancedIndexingInfo)value;
                    return;
                }
                if (id == 12498234)
                {
                    this.postgreSQLSubclientProp = (PostgreSQLSubclientProp)value;
                    return;
                }
                if (id == 12655144)
                {
                    this.analyticsSubclientProp = (AnalyticsSubclientProp)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5270965)
                {
                    this.fsContentOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 8283085)
                {
                    this.exchangeDBSubClientProp = (ExchangeDBSubclientProp)value;
                    return;
                }
                if (id == 15347275)
                {
                    this.dcPlanEntity = (PlanEntity)value;
                    return;
                }
                if (id == 16047965)
                {
                    this.dfsSubclientProp = (DFSSubclientProp)value;
                    return;
                }
            case 6:
                if (id == 4364396)
                {
                    this.planEntity = (PlanEntity)value;
                    return;
                }
                if (id == 7682976)
                {
                    this.fileSystemSubClient = (FileSystemSubClient)value;
                    return;
                }
                if (id == 9213256)
                {
                    this.contentOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 10849676)
                {
                    this.vmDiskFilter = (VMSubclientDiskFilterList)value;
                    return;
                }
                if (id == 11495806)
                {
                    this.commonProperties = (SubClientCommonProp)value;
                    return;
                }
                if (id == 16751076)
                {
                    this.impersonateUser = (ImpersonateUser)value;
                    return;
                }
            case 7:
                if (id == 1463967)
                {
                    this.vmContentOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 4205097)
                {
                    this.sapForOracleSubclientProp = (SapForOracleSubclientProp)value;
                    return;
                }
                if (id == 11358437)
                {
                    this.typeName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13373537)
                {
                    this.fsSubClientProp = (FSSubclientProp)value;
                    return;
                }
            case 8:
                if (id == 10136368)
                {
                    this.oracleSubclientProp = (OracleSubclientProp)value;
                    return;
                }
                if (id == 12759338)
                {
                    this.vsaSubclientProp = (VSASubclientProp)value;
                    return;
                }
            case 9:
                if (id == 4169999)
                {
                    this.vmFilter = (String)value;
                    return;
                }
                if (id == 10979859)
                {
                    this.nfsSubclientProp = (NfsSubclientProp)value;
                    return;
                }
                if (id == 11360869)
                {
                    this.useLocalArchivalRules = (Boolean)value;
                    return;
                }
        }
    }
}
