package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstanceInformation Java Class definition</p>
*/

@Id(10359095)
@TagId(30)
public class InstanceInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE = "instance";
        String VERSION = "version";
        String DESCRIPTION = "description";
        String INSTALLED_DATE = "installedDate";
        String BILLABLE_DEPARTMENT = "billableDepartment";
        String SECURITY = "security";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String MSSQL_INSTANCE = "mssqlInstance";
        String ORACLE_INSTANCE = "oracleInstance";
        String ORACLE_RAC_INSTANCE = "oracleRACInstance";
        String SAP_ORACLE_INSTANCE = "sapOracleInstance";
        String INFORMIX_INSTANCE = "informixInstance";
        String SYBASE_INSTANCE = "sybaseInstance";
        String DB2_INSTANCE = "db2Instance";
        String MY_SQL_INSTANCE = "mySqlInstance";
        String POST_GRE_SQL_INSTANCE = "postGreSQLInstance";
        String VIRTUAL_SERVER_INSTANCE = "virtualServerInstance";
        String SAP_MAXDB_INSTANCE = "sapMAXDBInstance";
        String SAPHANA_INSTANCE = "saphanaInstance";
        String DOCUMENTUMINSTANCE = "documentuminstance";
        String DISTRIBUTED_CLUSTER_INSTANCE = "distributedClusterInstance";
        String CLOUD_APPS_INSTANCE = "cloudAppsInstance";
        String OBJECT_STORAGE_CREDENTIAL_READINESS = "objectStorageCredentialReadiness";
        String INSTANCE_ACTIVITY_CONTROL = "instanceActivityControl";
        String IS_DELETED = "isDeleted";
        String SKIP_VALIDATION = "skipValidation";
        String PLAN_ENTITY = "planEntity";
        String CLIENT_APP_TYPE = "clientAppType";
        String CLOUD_DB_INSTANCE = "cloudDBInstance";
        String SC_IDX_ENABLED = "scIdxEnabled";
        String APPLICATION_SIZE = "applicationSize";
        String INDEX_SETTINGS = "indexSettings";
        String ASSOCIATE_PLAN_TO_SUBCLIENT = "associatePlanToSubclient";
        String REMOVE_PLAN_ASSOCIATION = "removePlanAssociation";
        String ALLOW_EMPTY_MEMBER_SERVER = "allowEmptyMemberServer";
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
        String DB_ENGINE = "dbEngine";
        String USE_RESOURCE_POOL_INFO = "useResourcePoolInfo";
        String RESOURCE_POOL_APP_TYPE = "resourcePoolAppType";
        String AUTO_DISCOVERED = "autoDiscovered";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef InstalledDate = new BinaryFieldDef(Fields.INSTALLED_DATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2051656, false, false);
        BinaryFieldDef BillableDepartment = new BinaryFieldDef(Fields.BILLABLE_DEPARTMENT, "", "", 510133686, "EntityItem", 0, 0, 0, false, false, false, true, 0, 6117395, false, false);
        BinaryFieldDef Security = new BinaryFieldDef(Fields.SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 9598784, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef MssqlInstance = new BinaryFieldDef(Fields.MSSQL_INSTANCE, "", "", 514211581, "MSSQLInstance", 0, 0, 0, false, false, false, true, 0, 9312029, false, false);
        BinaryFieldDef OracleInstance = new BinaryFieldDef(Fields.ORACLE_INSTANCE, "", "", 511140947, "OracleInstance", 0, 0, 0, false, false, false, true, 0, 3184691, false, false);
        BinaryFieldDef OracleRACInstance = new BinaryFieldDef(Fields.ORACLE_RAC_INSTANCE, "", "", 510036043, "OracleRACInstance", 0, 0, 0, false, false, false, true, 0, 10635371, false, false);
        BinaryFieldDef SapOracleInstance = new BinaryFieldDef(Fields.SAP_ORACLE_INSTANCE, "", "", 505735317, "SAPOracleInstance", 0, 0, 0, false, false, false, true, 0, 634037, false, false);
        BinaryFieldDef InformixInstance = new BinaryFieldDef(Fields.INFORMIX_INSTANCE, "", "", 514734893, "InformixInstance", 0, 0, 0, false, false, false, true, 0, 15333133, false, false);
        BinaryFieldDef SybaseInstance = new BinaryFieldDef(Fields.SYBASE_INSTANCE, "", "", 510529548, "SybaseInstance", 0, 0, 0, false, false, false, true, 0, 2573292, false, false);
        BinaryFieldDef Db2Instance = new BinaryFieldDef(Fields.DB2_INSTANCE, "", "", 519916585, "DB2Instance", 0, 0, 0, false, false, false, true, 0, 12699689, false, false);
        BinaryFieldDef MySqlInstance = new BinaryFieldDef(Fields.MY_SQL_INSTANCE, "", "", 503630615, "MySQLInstance", 0, 0, 0, false, false, false, true, 0, 2203447, false, false);
        BinaryFieldDef PostGreSQLInstance = new BinaryFieldDef(Fields.POST_GRE_SQL_INSTANCE, "", "", 516388905, "PostGreSQLInstance", 0, 0, 0, false, false, false, true, 0, 244745, false, false);
        BinaryFieldDef VirtualServerInstance = new BinaryFieldDef(Fields.VIRTUAL_SERVER_INSTANCE, "", "", 515489987, "VirtualServerInstance", 0, 0, 0, false, false, false, true, 0, 14184675, false, false);
        BinaryFieldDef SapMAXDBInstance = new BinaryFieldDef(Fields.SAP_MAXDB_INSTANCE, "", "", 512291573, "SAPMAXDBInstance", 0, 0, 0, false, false, false, true, 0, 15411925, false, false);
        BinaryFieldDef SaphanaInstance = new BinaryFieldDef(Fields.SAPHANA_INSTANCE, "", "", 508708673, "SAPHANAPseudoInstance", 0, 0, 0, false, false, false, true, 0, 2983427, false, false);
        BinaryFieldDef Documentuminstance = new BinaryFieldDef(Fields.DOCUMENTUMINSTANCE, "", "", 515548699, "DocumentumInstanceProperties", 0, 0, 0, false, false, false, true, 0, 3470984, false, false);
        BinaryFieldDef DistributedClusterInstance = new BinaryFieldDef(Fields.DISTRIBUTED_CLUSTER_INSTANCE, "", "", 513717164, "DistributedClusterInstance", 0, 0, 0, false, false, false, true, 0, 13178764, false, false);
        BinaryFieldDef CloudAppsInstance = new BinaryFieldDef(Fields.CLOUD_APPS_INSTANCE, "", "", 514259932, "CloudAppsInstance", 0, 0, 0, false, false, false, true, 0, 14859260, false, false);
        BinaryFieldDef ObjectStorageCredentialReadiness = new BinaryFieldDef(Fields.OBJECT_STORAGE_CREDENTIAL_READINESS, "", "", 508785918, "ValidateObjectStorageCredentialResponse", 0, 0, 0, false, false, false, true, 0, 11726839, false, false);
        BinaryFieldDef InstanceActivityControl = new BinaryFieldDef(Fields.INSTANCE_ACTIVITY_CONTROL, "", "", 509201611, "EntityActivityControl", 0, 0, 0, false, false, false, true, 0, 16126457, false, false);
        BinaryFieldDef IsDeleted = new BinaryFieldDef(Fields.IS_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14382991, false, false);
        BinaryFieldDef SkipValidation = new BinaryFieldDef(Fields.SKIP_VALIDATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9008984, false, false);
        BinaryFieldDef PlanEntity = new BinaryFieldDef(Fields.PLAN_ENTITY, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 4364396, false, false);
        BinaryFieldDef ClientAppType = new BinaryFieldDef(Fields.CLIENT_APP_TYPE, "", "", 509185680, "ClientAppType", 0, 0, 0, false, true, false, false, 0, 12213936, false, false);
        BinaryFieldDef CloudDBInstance = new BinaryFieldDef(Fields.CLOUD_DB_INSTANCE, "", "", 514445270, "CloudDBInstanceInfo", 0, 0, 0, false, false, false, true, 0, 14222120, false, false);
        BinaryFieldDef ScIdxEnabled = new BinaryFieldDef(Fields.SC_IDX_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12596276, false, false);
        BinaryFieldDef ApplicationSize = new BinaryFieldDef(Fields.APPLICATION_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11022705, false, false);
        BinaryFieldDef IndexSettings = new BinaryFieldDef(Fields.INDEX_SETTINGS, "", "", 514246629, "IndexServerBackupsetProps", 0, 0, 0, false, false, false, true, 0, 13850389, false, false);
        BinaryFieldDef AssociatePlanToSubclient = new BinaryFieldDef(Fields.ASSOCIATE_PLAN_TO_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14069737, false, false);
        BinaryFieldDef RemovePlanAssociation = new BinaryFieldDef(Fields.REMOVE_PLAN_ASSOCIATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15449204, false, false);
        BinaryFieldDef AllowEmptyMemberServer = new BinaryFieldDef(Fields.ALLOW_EMPTY_MEMBER_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6262817, false, false);
        BinaryFieldDef ExcludeFromSLA = new BinaryFieldDef(Fields.EXCLUDE_FROM_SLA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 549348, false, false);
        BinaryFieldDef DbEngine = new BinaryFieldDef(Fields.DB_ENGINE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1383520, false, false);
        BinaryFieldDef UseResourcePoolInfo = new BinaryFieldDef(Fields.USE_RESOURCE_POOL_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4610239, false, false);
        BinaryFieldDef ResourcePoolAppType = new BinaryFieldDef(Fields.RESOURCE_POOL_APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11131985, false, false);
        BinaryFieldDef AutoDiscovered = new BinaryFieldDef(Fields.AUTO_DISCOVERED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7330135, false, false);
    }

    protected InstanceEntity  instance = null;
    protected String  version = null;
    protected String  description = null;
    protected String  installedDate = null;
    protected EntityItem  billableDepartment = null;
    protected EntitySecurity  security = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected MSSQLInstance  mssqlInstance = null;
    protected OracleInstance  oracleInstance = null;
    protected OracleRACInstance  oracleRACInstance = null;
    protected SAPOracleInstance  sapOracleInstance = null;
    protected InformixInstance  informixInstance = null;
    protected SybaseInstance  sybaseInstance = null;
    protected DB2Instance  db2Instance = null;
    protected MySQLInstance  mySqlInstance = null;
    protected PostGreSQLInstance  postGreSQLInstance = null;
    protected VirtualServerInstance  virtualServerInstance = null;
    protected SAPMAXDBInstance  sapMAXDBInstance = null;
    protected SAPHANAPseudoInstance  saphanaInstance = null;
    protected DocumentumInstanceProperties  documentuminstance = null;
    protected DistributedClusterInstance  distributedClusterInstance = null;
    protected CloudAppsInstance  cloudAppsInstance = null;
    protected ValidateObjectStorageCredentialResponse  objectStorageCredentialReadiness = null;
    protected EntityActivityControl  instanceActivityControl = null;
    protected Boolean  isDeleted = null;
    protected Boolean  skipValidation = null;
    protected PlanEntity  planEntity = null;
    protected ClientAppType  clientAppType = null;
    protected CloudDBInstanceInfo  cloudDBInstance = null;
    protected Integer  scIdxEnabled = null;
    protected Long  applicationSize = null;
    protected IndexServerBackupsetProps  indexSettings = null;
    protected Boolean  associatePlanToSubclient = null;
    protected Boolean  removePlanAssociation = null;
    protected Boolean  allowEmptyMemberServer = null;
    protected Boolean  excludeFromSLA = null;
    protected String  dbEngine = null;
    protected Boolean  useResourcePoolInfo = null;
    protected Integer  resourcePoolAppType = null;
    protected Boolean  autoDiscovered = null;

    public InstanceInformation()
    {
    }

   /**
    *Initializes a new instance of the INSTANCEINFORMATION class using the data from an existing INSTANCEINFORMATION object.
    */   
    public InstanceInformation(InstanceInformation existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.instance != null)
            this.instance = new InstanceEntity(existingObject.instance);

        this.version = existingObject.version;

        this.description = existingObject.description;

        this.installedDate = existingObject.installedDate;

        this.billableDepartment = existingObject.billableDepartment;

        this.security = existingObject.security;

        this.securityAssociations = existingObject.securityAssociations;

        this.mssqlInstance = existingObject.mssqlInstance;

        this.oracleInstance = existingObject.oracleInstance;

        this.oracleRACInstance = existingObject.oracleRACInstance;

        this.sapOracleInstance = existingObject.sapOracleInstance;

        this.informixInstance = existingObject.informixInstance;

        this.sybaseInstance = existingObject.sybaseInstance;

        this.db2Instance = existingObject.db2Instance;

        this.mySqlInstance = existingObject.mySqlInstance;

        this.postGreSQLInstance = existingObject.postGreSQLInstance;

        this.virtualServerInstance = existingObject.virtualServerInstance;

        this.sapMAXDBInstance = existingObject.sapMAXDBInstance;

        this.saphanaInstance = existingObject.saphanaInstance;

        this.documentuminstance = existingObject.documentuminstance;

        this.distributedClusterInstance = existingObject.distributedClusterInstance;

        this.cloudAppsInstance = existingObject.cloudAppsInstance;

        this.objectStorageCredentialReadiness = existingObject.objectStorageCredentialReadiness;

        this.instanceActivityControl = existingObject.instanceActivityControl;

        this.isDeleted = existingObject.isDeleted;

        this.skipValidation = existingObject.skipValidation;

        if (existingObject.planEntity != null)
            this.planEntity = new PlanEntity(existingObject.planEntity);

        this.clientAppType = existingObject.clientAppType;

        this.cloudDBInstance = existingObject.cloudDBInstance;

        this.scIdxEnabled = existingObject.scIdxEnabled;

        this.applicationSize = existingObject.applicationSize;

        this.indexSettings = existingObject.indexSettings;

        this.associatePlanToSubclient = existingObject.associatePlanToSubclient;

        this.removePlanAssociation = existingObject.removePlanAssociation;

        this.allowEmptyMemberServer = existingObject.allowEmptyMemberServer;

        this.excludeFromSLA = existingObject.excludeFromSLA;

        this.dbEngine = existingObject.dbEngine;

        this.useResourcePoolInfo = existingObject.useResourcePoolInfo;

        this.resourcePoolAppType = existingObject.resourcePoolAppType;

        this.autoDiscovered = existingObject.autoDiscovered;

    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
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
    *Gets the value of the 'InstalledDate' property.
    */ 
    public String getInstalledDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledDate();
        }
        else{
            return installedDate;
        }
    }

   /**
    *Gets the value of the 'InstalledDate' property.
    */      
    public String getInstalledDate()
    {
        if(installedDate == null)
        {
            installedDate = "";
        }
        return installedDate;
    }

   /**
    *Sets the value of the 'InstalledDate' property.
    */   
    public void setInstalledDate(String installedDate)
    {
        String _oldInstalledDate = this.installedDate;
        this.installedDate = installedDate;
        firePropertyChange(Fields.INSTALLED_DATE, _oldInstalledDate, this.installedDate); 
    }

   /**
    *Gets the value of the 'BillableDepartment' property.
    */ 
    public EntityItem getBillableDepartment(boolean checkNull)
    {
        if(checkNull)
        {
            return getBillableDepartment();
        }
        else{
            return billableDepartment;
        }
    }

   /**
    *Gets the value of the 'BillableDepartment' property.
    */      
    public EntityItem getBillableDepartment()
    {
        if(billableDepartment == null)
        {
            billableDepartment = new EntityItem();
        }
        return billableDepartment;
    }

   /**
    *Sets the value of the 'BillableDepartment' property.
    */   
    public void setBillableDepartment(EntityItem billableDepartment)
    {
        EntityItem _oldBillableDepartment = this.billableDepartment;
        this.billableDepartment = billableDepartment;
        firePropertyChange(Fields.BILLABLE_DEPARTMENT, _oldBillableDepartment, this.billableDepartment); 
    }

   /**
    *Gets the value of the 'Security' property.
    */ 
    public EntitySecurity getSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurity();
        }
        else{
            return security;
        }
    }

   /**
    *Gets the value of the 'Security' property.
    */      
    public EntitySecurity getSecurity()
    {
        if(security == null)
        {
            security = new EntitySecurity();
        }
        return security;
    }

   /**
    *Sets the value of the 'Security' property.
    */   
    public void setSecurity(EntitySecurity security)
    {
        EntitySecurity _oldSecurity = this.security;
        this.security = security;
        firePropertyChange(Fields.SECURITY, _oldSecurity, this.security); 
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
    *Gets the value of the 'MssqlInstance' property.
    */ 
    public MSSQLInstance getMssqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlInstance();
        }
        else{
            return mssqlInstance;
        }
    }

   /**
    *Gets the value of the 'MssqlInstance' property.
    */      
    public MSSQLInstance getMssqlInstance()
    {
        if(mssqlInstance == null)
        {
            mssqlInstance = new MSSQLInstance();
        }
        return mssqlInstance;
    }

   /**
    *Sets the value of the 'MssqlInstance' property.
    */   
    public void setMssqlInstance(MSSQLInstance mssqlInstance)
    {
        MSSQLInstance _oldMssqlInstance = this.mssqlInstance;
        this.mssqlInstance = mssqlInstance;
        firePropertyChange(Fields.MSSQL_INSTANCE, _oldMssqlInstance, this.mssqlInstance); 
    }

   /**
    *Gets the value of the 'OracleInstance' property.
    */ 
    public OracleInstance getOracleInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleInstance();
        }
        else{
            return oracleInstance;
        }
    }

   /**
    *Gets the value of the 'OracleInstance' property.
    */      
    public OracleInstance getOracleInstance()
    {
        if(oracleInstance == null)
        {
            oracleInstance = new OracleInstance();
        }
        return oracleInstance;
    }

   /**
    *Sets the value of the 'OracleInstance' property.
    */   
    public void setOracleInstance(OracleInstance oracleInstance)
    {
        OracleInstance _oldOracleInstance = this.oracleInstance;
        this.oracleInstance = oracleInstance;
        firePropertyChange(Fields.ORACLE_INSTANCE, _oldOracleInstance, this.oracleInstance); 
    }

   /**
    *Gets the value of the 'OracleRACInstance' property.
    */ 
    public OracleRACInstance getOracleRACInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleRACInstance();
        }
        else{
            return oracleRACInstance;
        }
    }

   /**
    *Gets the value of the 'OracleRACInstance' property.
    */      
    public OracleRACInstance getOracleRACInstance()
    {
        if(oracleRACInstance == null)
        {
            oracleRACInstance = new OracleRACInstance();
        }
        return oracleRACInstance;
    }

   /**
    *Sets the value of the 'OracleRACInstance' property.
    */   
    public void setOracleRACInstance(OracleRACInstance oracleRACInstance)
    {
        OracleRACInstance _oldOracleRACInstance = this.oracleRACInstance;
        this.oracleRACInstance = oracleRACInstance;
        firePropertyChange(Fields.ORACLE_RAC_INSTANCE, _oldOracleRACInstance, this.oracleRACInstance); 
    }

   /**
    *Gets the value of the 'SapOracleInstance' property.
    */ 
    public SAPOracleInstance getSapOracleInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapOracleInstance();
        }
        else{
            return sapOracleInstance;
        }
    }

   /**
    *Gets the value of the 'SapOracleInstance' property.
    */      
    public SAPOracleInstance getSapOracleInstance()
    {
        if(sapOracleInstance == null)
        {
            sapOracleInstance = new SAPOracleInstance();
        }
        return sapOracleInstance;
    }

   /**
    *Sets the value of the 'SapOracleInstance' property.
    */   
    public void setSapOracleInstance(SAPOracleInstance sapOracleInstance)
    {
        SAPOracleInstance _oldSapOracleInstance = this.sapOracleInstance;
        this.sapOracleInstance = sapOracleInstance;
        firePropertyChange(Fields.SAP_ORACLE_INSTANCE, _oldSapOracleInstance, this.sapOracleInstance); 
    }

   /**
    *Gets the value of the 'InformixInstance' property.
    */ 
    public InformixInstance getInformixInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixInstance();
        }
        else{
            return informixInstance;
        }
    }

   /**
    *Gets the value of the 'InformixInstance' property.
    */      
    public InformixInstance getInformixInstance()
    {
        if(informixInstance == null)
        {
            informixInstance = new InformixInstance();
        }
        return informixInstance;
    }

   /**
    *Sets the value of the 'InformixInstance' property.
    */   
    public void setInformixInstance(InformixInstance informixInstance)
    {
        InformixInstance _oldInformixInstance = this.informixInstance;
        this.informixInstance = informixInstance;
        firePropertyChange(Fields.INFORMIX_INSTANCE, _oldInformixInstance, this.informixInstance); 
    }

   /**
    *Gets the value of the 'SybaseInstance' property.
    */ 
    public SybaseInstance getSybaseInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseInstance();
        }
        else{
            return sybaseInstance;
        }
    }

   /**
    *Gets the value of the 'SybaseInstance' property.
    */      
    public SybaseInstance getSybaseInstance()
    {
        if(sybaseInstance == null)
        {
            sybaseInstance = new SybaseInstance();
        }
        return sybaseInstance;
    }

   /**
    *Sets the value of the 'SybaseInstance' property.
    */   
    public void setSybaseInstance(SybaseInstance sybaseInstance)
    {
        SybaseInstance _oldSybaseInstance = this.sybaseInstance;
        this.sybaseInstance = sybaseInstance;
        firePropertyChange(Fields.SYBASE_INSTANCE, _oldSybaseInstance, this.sybaseInstance); 
    }

   /**
    *Gets the value of the 'Db2Instance' property.
    */ 
    public DB2Instance getDb2Instance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2Instance();
        }
        else{
            return db2Instance;
        }
    }

   /**
    *Gets the value of the 'Db2Instance' property.
    */      
    public DB2Instance getDb2Instance()
    {
        if(db2Instance == null)
        {
            db2Instance = new DB2Instance();
        }
        return db2Instance;
    }

   /**
    *Sets the value of the 'Db2Instance' property.
    */   
    public void setDb2Instance(DB2Instance db2Instance)
    {
        DB2Instance _oldDb2Instance = this.db2Instance;
        this.db2Instance = db2Instance;
        firePropertyChange(Fields.DB2_INSTANCE, _oldDb2Instance, this.db2Instance); 
    }

   /**
    *Gets the value of the 'MySqlInstance' property.
    */ 
    public MySQLInstance getMySqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getMySqlInstance();
        }
        else{
            return mySqlInstance;
        }
    }

   /**
    *Gets the value of the 'MySqlInstance' property.
    */      
    public MySQLInstance getMySqlInstance()
    {
        if(mySqlInstance == null)
        {
            mySqlInstance = new MySQLInstance();
        }
        return mySqlInstance;
    }

   /**
    *Sets the value of the 'MySqlInstance' property.
    */   
    public void setMySqlInstance(MySQLInstance mySqlInstance)
    {
        MySQLInstance _oldMySqlInstance = this.mySqlInstance;
        this.mySqlInstance = mySqlInstance;
        firePropertyChange(Fields.MY_SQL_INSTANCE, _oldMySqlInstance, this.mySqlInstance); 
    }

   /**
    *Gets the value of the 'PostGreSQLInstance' property.
    */ 
    public PostGreSQLInstance getPostGreSQLInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostGreSQLInstance();
        }
        else{
            return postGreSQLInstance;
        }
    }

   /**
    *Gets the value of the 'PostGreSQLInstance' property.
    */      
    public PostGreSQLInstance getPostGreSQLInstance()
    {
        if(postGreSQLInstance == null)
        {
            postGreSQLInstance = new PostGreSQLInstance();
        }
        return postGreSQLInstance;
    }

   /**
    *Sets the value of the 'PostGreSQLInstance' property.
    */   
    public void setPostGreSQLInstance(PostGreSQLInstance postGreSQLInstance)
    {
        PostGreSQLInstance _oldPostGreSQLInstance = this.postGreSQLInstance;
        this.postGreSQLInstance = postGreSQLInstance;
        firePropertyChange(Fields.POST_GRE_SQL_INSTANCE, _oldPostGreSQLInstance, this.postGreSQLInstance); 
    }

   /**
    *Gets the value of the 'VirtualServerInstance' property.
    */ 
    public VirtualServerInstance getVirtualServerInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerInstance();
        }
        else{
            return virtualServerInstance;
        }
    }

   /**
    *Gets the value of the 'VirtualServerInstance' property.
    */      
    public VirtualServerInstance getVirtualServerInstance()
    {
        if(virtualServerInstance == null)
        {
            virtualServerInstance = new VirtualServerInstance();
        }
        return virtualServerInstance;
    }

   /**
    *Sets the value of the 'VirtualServerInstance' property.
    */   
    public void setVirtualServerInstance(VirtualServerInstance virtualServerInstance)
    {
        VirtualServerInstance _oldVirtualServerInstance = this.virtualServerInstance;
        this.virtualServerInstance = virtualServerInstance;
        firePropertyChange(Fields.VIRTUAL_SERVER_INSTANCE, _oldVirtualServerInstance, this.virtualServerInstance); 
    }

   /**
    *Gets the value of the 'SapMAXDBInstance' property.
    */ 
    public SAPMAXDBInstance getSapMAXDBInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapMAXDBInstance();
        }
        else{
            return sapMAXDBInstance;
        }
    }

   /**
    *Gets the value of the 'SapMAXDBInstance' property.
    */      
    public SAPMAXDBInstance getSapMAXDBInstance()
    {
        if(sapMAXDBInstance == null)
        {
            sapMAXDBInstance = new SAPMAXDBInstance();
        }
        return sapMAXDBInstance;
    }

   /**
    *Sets the value of the 'SapMAXDBInstance' property.
    */   
    public void setSapMAXDBInstance(SAPMAXDBInstance sapMAXDBInstance)
    {
        SAPMAXDBInstance _oldSapMAXDBInstance = this.sapMAXDBInstance;
        this.sapMAXDBInstance = sapMAXDBInstance;
        firePropertyChange(Fields.SAP_MAXDB_INSTANCE, _oldSapMAXDBInstance, this.sapMAXDBInstance); 
    }

   /**
    *Gets the value of the 'SaphanaInstance' property.
    */ 
    public SAPHANAPseudoInstance getSaphanaInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaphanaInstance();
        }
        else{
            return saphanaInstance;
        }
    }

   /**
    *Gets the value of the 'SaphanaInstance' property.
    */      
    public SAPHANAPseudoInstance getSaphanaInstance()
    {
        if(saphanaInstance == null)
        {
            saphanaInstance = new SAPHANAPseudoInstance();
        }
        return saphanaInstance;
    }

   /**
    *Sets the value of the 'SaphanaInstance' property.
    */   
    public void setSaphanaInstance(SAPHANAPseudoInstance saphanaInstance)
    {
        SAPHANAPseudoInstance _oldSaphanaInstance = this.saphanaInstance;
        this.saphanaInstance = saphanaInstance;
        firePropertyChange(Fields.SAPHANA_INSTANCE, _oldSaphanaInstance, this.saphanaInstance); 
    }

   /**
    *Gets the value of the 'Documentuminstance' property.
    */ 
    public DocumentumInstanceProperties getDocumentuminstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentuminstance();
        }
        else{
            return documentuminstance;
        }
    }

   /**
    *Gets the value of the 'Documentuminstance' property.
    */      
    public DocumentumInstanceProperties getDocumentuminstance()
    {
        if(documentuminstance == null)
        {
            documentuminstance = new DocumentumInstanceProperties();
        }
        return documentuminstance;
    }

   /**
    *Sets the value of the 'Documentuminstance' property.
    */   
    public void setDocumentuminstance(DocumentumInstanceProperties documentuminstance)
    {
        DocumentumInstanceProperties _oldDocumentuminstance = this.documentuminstance;
        this.documentuminstance = documentuminstance;
        firePropertyChange(Fields.DOCUMENTUMINSTANCE, _oldDocumentuminstance, this.documentuminstance); 
    }

   /**
    *Gets the value of the 'DistributedClusterInstance' property.
    */ 
    public DistributedClusterInstance getDistributedClusterInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedClusterInstance();
        }
        else{
            return distributedClusterInstance;
        }
    }

   /**
    *Gets the value of the 'DistributedClusterInstance' property.
    */      
    public DistributedClusterInstance getDistributedClusterInstance()
    {
        if(distributedClusterInstance == null)
        {
            distributedClusterInstance = new DistributedClusterInstance();
        }
        return distributedClusterInstance;
    }

   /**
    *Sets the value of the 'DistributedClusterInstance' property.
    */   
    public void setDistributedClusterInstance(DistributedClusterInstance distributedClusterInstance)
    {
        DistributedClusterInstance _oldDistributedClusterInstance = this.distributedClusterInstance;
        this.distributedClusterInstance = distributedClusterInstance;
        firePropertyChange(Fields.DISTRIBUTED_CLUSTER_INSTANCE, _oldDistributedClusterInstance, this.distributedClusterInstance); 
    }

   /**
    *Gets the value of the 'CloudAppsInstance' property.
    */ 
    public CloudAppsInstance getCloudAppsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsInstance();
        }
        else{
            return cloudAppsInstance;
        }
    }

   /**
    *Gets the value of the 'CloudAppsInstance' property.
    */      
    public CloudAppsInstance getCloudAppsInstance()
    {
        if(cloudAppsInstance == null)
        {
            cloudAppsInstance = new CloudAppsInstance();
        }
        return cloudAppsInstance;
    }

   /**
    *Sets the value of the 'CloudAppsInstance' property.
    */   
    public void setCloudAppsInstance(CloudAppsInstance cloudAppsInstance)
    {
        CloudAppsInstance _oldCloudAppsInstance = this.cloudAppsInstance;
        this.cloudAppsInstance = cloudAppsInstance;
        firePropertyChange(Fields.CLOUD_APPS_INSTANCE, _oldCloudAppsInstance, this.cloudAppsInstance); 
    }

   /**
    *Gets the value of the 'ObjectStorageCredentialReadiness' property.
    */ 
    public ValidateObjectStorageCredentialResponse getObjectStorageCredentialReadiness(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectStorageCredentialReadiness();
        }
        else{
            return objectStorageCredentialReadiness;
        }
    }

   /**
    *Gets the value of the 'ObjectStorageCredentialReadiness' property.
    */      
    public ValidateObjectStorageCredentialResponse getObjectStorageCredentialReadiness()
    {
        if(objectStorageCredentialReadiness == null)
        {
            objectStorageCredentialReadiness = new ValidateObjectStorageCredentialResponse();
        }
        return objectStorageCredentialReadiness;
    }

   /**
    *Sets the value of the 'ObjectStorageCredentialReadiness' property.
    */   
    public void setObjectStorageCredentialReadiness(ValidateObjectStorageCredentialResponse objectStorageCredentialReadiness)
    {
        ValidateObjectStorageCredentialResponse _oldObjectStorageCredentialReadiness = this.objectStorageCredentialReadiness;
        this.objectStorageCredentialReadiness = objectStorageCredentialReadiness;
        firePropertyChange(Fields.OBJECT_STORAGE_CREDENTIAL_READINESS, _oldObjectStorageCredentialReadiness, this.objectStorageCredentialReadiness); 
    }

   /**
    *Gets the value of the 'InstanceActivityControl' property.
    */ 
    public EntityActivityControl getInstanceActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceActivityControl();
        }
        else{
            return instanceActivityControl;
        }
    }

   /**
    *Gets the value of the 'InstanceActivityControl' property.
    */      
    public EntityActivityControl getInstanceActivityControl()
    {
        if(instanceActivityControl == null)
        {
            instanceActivityControl = new EntityActivityControl();
        }
        return instanceActivityControl;
    }

   /**
    *Sets the value of the 'InstanceActivityControl' property.
    */   
    public void setInstanceActivityControl(EntityActivityControl instanceActivityControl)
    {
        EntityActivityControl _oldInstanceActivityControl = this.instanceActivityControl;
        this.instanceActivityControl = instanceActivityControl;
        firePropertyChange(Fields.INSTANCE_ACTIVITY_CONTROL, _oldInstanceActivityControl, this.instanceActivityControl); 
    }

   /**
    *Gets the value of the 'IsDeleted' property.
    */ 
    public Boolean getIsDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDeleted();
        }
        else{
            return isDeleted;
        }
    }

   /**
    *Gets the value of the 'IsDeleted' property.
    */      
    public boolean getIsDeleted()
    {
        if(isDeleted == null)
        {
            isDeleted = false;
        }
        return isDeleted;
    }

   /**
    *Sets the value of the 'IsDeleted' property.
    */   
    public void setIsDeleted(boolean isDeleted)
    {
        Boolean _oldIsDeleted = this.isDeleted;
        this.isDeleted = isDeleted;
        firePropertyChange(Fields.IS_DELETED, _oldIsDeleted, this.isDeleted); 
    }

   /**
    *Gets the value of the 'SkipValidation' property.
    */ 
    public Boolean getSkipValidation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipValidation();
        }
        else{
            return skipValidation;
        }
    }

   /**
    *Gets the value of the 'SkipValidation' property.
    */      
    public boolean getSkipValidation()
    {
        if(skipValidation == null)
        {
            skipValidation = false;
        }
        return skipValidation;
    }

   /**
    *Sets the value of the 'SkipValidation' property.
    */   
    public void setSkipValidation(boolean skipValidation)
    {
        Boolean _oldSkipValidation = this.skipValidation;
        this.skipValidation = skipValidation;
        firePropertyChange(Fields.SKIP_VALIDATION, _oldSkipValidation, this.skipValidation); 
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
    *Gets the value of the 'CloudDBInstance' property.
    */ 
    public CloudDBInstanceInfo getCloudDBInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDBInstance();
        }
        else{
            return cloudDBInstance;
        }
    }

   /**
    *Gets the value of the 'CloudDBInstance' property.
    */      
    public CloudDBInstanceInfo getCloudDBInstance()
    {
        if(cloudDBInstance == null)
        {
            cloudDBInstance = new CloudDBInstanceInfo();
        }
        return cloudDBInstance;
    }

   /**
    *Sets the value of the 'CloudDBInstance' property.
    */   
    public void setCloudDBInstance(CloudDBInstanceInfo cloudDBInstance)
    {
        CloudDBInstanceInfo _oldCloudDBInstance = this.cloudDBInstance;
        this.cloudDBInstance = cloudDBInstance;
        firePropertyChange(Fields.CLOUD_DB_INSTANCE, _oldCloudDBInstance, this.cloudDBInstance); 
    }

   /**
    *Gets the value of the 'ScIdxEnabled' property.
    */ 
    public Integer getScIdxEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getScIdxEnabled();
        }
        else{
            return scIdxEnabled;
        }
    }

   /**
    *Gets the value of the 'ScIdxEnabled' property.
    */      
    public int getScIdxEnabled()
    {
        if(scIdxEnabled == null)
        {
            scIdxEnabled = 0;
        }
        return scIdxEnabled;
    }

   /**
    *Sets the value of the 'ScIdxEnabled' property.
    */   
    public void setScIdxEnabled(int scIdxEnabled)
    {
        Integer _oldScIdxEnabled = this.scIdxEnabled;
        this.scIdxEnabled = scIdxEnabled;
        firePropertyChange(Fields.SC_IDX_ENABLED, _oldScIdxEnabled, this.scIdxEnabled); 
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */ 
    public Long getApplicationSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationSize();
        }
        else{
            return applicationSize;
        }
    }

   /**
    *Gets the value of the 'ApplicationSize' property.
    */      
    public long getApplicationSize()
    {
        if(applicationSize == null)
        {
            applicationSize = 0L;
        }
        return applicationSize;
    }

   /**
    *Sets the value of the 'ApplicationSize' property.
    */   
    public void setApplicationSize(long applicationSize)
    {
        Long _oldApplicationSize = this.applicationSize;
        this.applicationSize = applicationSize;
        firePropertyChange(Fields.APPLICATION_SIZE, _oldApplicationSize, this.applicationSize); 
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */ 
    public IndexServerBackupsetProps getIndexSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSettings();
        }
        else{
            return indexSettings;
        }
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */      
    public IndexServerBackupsetProps getIndexSettings()
    {
        if(indexSettings == null)
        {
            indexSettings = new IndexServerBackupsetProps();
        }
        return indexSettings;
    }

   /**
    *Sets the value of the 'IndexSettings' property.
    */   
    public void setIndexSettings(IndexServerBackupsetProps indexSettings)
    {
        IndexServerBackupsetProps _oldIndexSettings = this.indexSettings;
        this.indexSettings = indexSettings;
        firePropertyChange(Fields.INDEX_SETTINGS, _oldIndexSettings, this.indexSettings); 
    }

   /**
    *Gets the value of the 'AssociatePlanToSubclient' property.
    */ 
    public Boolean getAssociatePlanToSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatePlanToSubclient();
        }
        else{
            return associatePlanToSubclient;
        }
    }

   /**
    *Gets the value of the 'AssociatePlanToSubclient' property.
    */      
    public boolean getAssociatePlanToSubclient()
    {
        if(associatePlanToSubclient == null)
        {
            associatePlanToSubclient = false;
        }
        return associatePlanToSubclient;
    }

   /**
    *Sets the value of the 'AssociatePlanToSubclient' property.
    */   
    public void setAssociatePlanToSubclient(boolean associatePlanToSubclient)
    {
        Boolean _oldAssociatePlanToSubclient = this.associatePlanToSubclient;
        this.associatePlanToSubclient = associatePlanToSubclient;
        firePropertyChange(Fields.ASSOCIATE_PLAN_TO_SUBCLIENT, _oldAssociatePlanToSubclient, this.associatePlanToSubclient); 
    }

   /**
    *Gets the value of the 'RemovePlanAssociation' property.
    */ 
    public Boolean getRemovePlanAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemovePlanAssociation();
        }
        else{
            return removePlanAssociation;
        }
    }

   /**
    *Gets the value of the 'RemovePlanAssociation' property.
    */      
    public boolean getRemovePlanAssociation()
    {
        if(removePlanAssociation == null)
        {
            removePlanAssociation = false;
        }
        return removePlanAssociation;
    }

   /**
    *Sets the value of the 'RemovePlanAssociation' property.
    */   
    public void setRemovePlanAssociation(boolean removePlanAssociation)
    {
        Boolean _oldRemovePlanAssociation = this.removePlanAssociation;
        this.removePlanAssociation = removePlanAssociation;
        firePropertyChange(Fields.REMOVE_PLAN_ASSOCIATION, _oldRemovePlanAssociation, this.removePlanAssociation); 
    }

   /**
    *Gets the value of the 'AllowEmptyMemberServer' property.
    */ 
    public Boolean getAllowEmptyMemberServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowEmptyMemberServer();
        }
        else{
            return allowEmptyMemberServer;
        }
    }

   /**
    *Gets the value of the 'AllowEmptyMemberServer' property.
    */      
    public boolean getAllowEmptyMemberServer()
    {
        if(allowEmptyMemberServer == null)
        {
            allowEmptyMemberServer = false;
        }
        return allowEmptyMemberServer;
    }

   /**
    *Sets the value of the 'AllowEmptyMemberServer' property.
    */   
    public void setAllowEmptyMemberServer(boolean allowEmptyMemberServer)
    {
        Boolean _oldAllowEmptyMemberServer = this.allowEmptyMemberServer;
        this.allowEmptyMemberServer = allowEmptyMemberServer;
        firePropertyChange(Fields.ALLOW_EMPTY_MEMBER_SERVER, _oldAllowEmptyMemberServer, this.allowEmptyMemberServer); 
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
    *Gets the value of the 'DbEngine' property.
    */ 
    public String getDbEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbEngine();
        }
        else{
            return dbEngine;
        }
    }

   /**
    *Gets the value of the 'DbEngine' property.
    */      
    public String getDbEngine()
    {
        if(dbEngine == null)
        {
            dbEngine = "";
        }
        return dbEngine;
    }

   /**
    *Sets the value of the 'DbEngine' property.
    */   
    public void setDbEngine(String dbEngine)
    {
        String _oldDbEngine = this.dbEngine;
        this.dbEngine = dbEngine;
        firePropertyChange(Fields.DB_ENGINE, _oldDbEngine, this.dbEngine); 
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
    *Gets the value of the 'AutoDiscovered' property.
    */ 
    public Boolean getAutoDiscovered(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscovered();
        }
        else{
            return autoDiscovered;
        }
    }

   /**
    *Gets the value of the 'AutoDiscovered' property.
    */      
    public boolean getAutoDiscovered()
    {
        if(autoDiscovered == null)
        {
            autoDiscovered = false;
        }
        return autoDiscovered;
    }

   /**
    *Sets the value of the 'AutoDiscovered' property.
    */   
    public void setAutoDiscovered(boolean autoDiscovered)
    {
        Boolean _oldAutoDiscovered = this.autoDiscovered;
        this.autoDiscovered = autoDiscovered;
        firePropertyChange(Fields.AUTO_DISCOVERED, _oldAutoDiscovered, this.autoDiscovered); 
    }

   /**
    *Gets the names of the fields declared in the INSTANCEINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.INSTALLED_DATE);
        allFields.add(Fields.BILLABLE_DEPARTMENT);
        allFields.add(Fields.SECURITY);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.MSSQL_INSTANCE);
        allFields.add(Fields.ORACLE_INSTANCE);
        allFields.add(Fields.ORACLE_RAC_INSTANCE);
        allFields.add(Fields.SAP_ORACLE_INSTANCE);
        allFields.add(Fields.INFORMIX_INSTANCE);
        allFields.add(Fields.SYBASE_INSTANCE);
        allFields.add(Fields.DB2_INSTANCE);
        allFields.add(Fields.MY_SQL_INSTANCE);
        allFields.add(Fields.POST_GRE_SQL_INSTANCE);
        allFields.add(Fields.VIRTUAL_SERVER_INSTANCE);
        allFields.add(Fields.SAP_MAXDB_INSTANCE);
        allFields.add(Fields.SAPHANA_INSTANCE);
        allFields.add(Fields.DOCUMENTUMINSTANCE);
        allFields.add(Fields.DISTRIBUTED_CLUSTER_INSTANCE);
        allFields.add(Fields.CLOUD_APPS_INSTANCE);
        allFields.add(Fields.OBJECT_STORAGE_CREDENTIAL_READINESS);
        allFields.add(Fields.INSTANCE_ACTIVITY_CONTROL);
        allFields.add(Fields.IS_DELETED);
        allFields.add(Fields.SKIP_VALIDATION);
        allFields.add(Fields.PLAN_ENTITY);
        allFields.add(Fields.CLIENT_APP_TYPE);
        allFields.add(Fields.CLOUD_DB_INSTANCE);
        allFields.add(Fields.SC_IDX_ENABLED);
        allFields.add(Fields.APPLICATION_SIZE);
        allFields.add(Fields.INDEX_SETTINGS);
        allFields.add(Fields.ASSOCIATE_PLAN_TO_SUBCLIENT);
        allFields.add(Fields.REMOVE_PLAN_ASSOCIATION);
        allFields.add(Fields.ALLOW_EMPTY_MEMBER_SERVER);
        allFields.add(Fields.EXCLUDE_FROM_SLA);
        allFields.add(Fields.DB_ENGINE);
        allFields.add(Fields.USE_RESOURCE_POOL_INFO);
        allFields.add(Fields.RESOURCE_POOL_APP_TYPE);
        allFields.add(Fields.AUTO_DISCOVERED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTANCEINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.InstalledDate);
        fDefList.add(FieldDefs.BillableDepartment);
        fDefList.add(FieldDefs.Security);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.MssqlInstance);
        fDefList.add(FieldDefs.OracleInstance);
        fDefList.add(FieldDefs.OracleRACInstance);
        fDefList.add(FieldDefs.SapOracleInstance);
        fDefList.add(FieldDefs.InformixInstance);
        fDefList.add(FieldDefs.SybaseInstance);
        fDefList.add(FieldDefs.Db2Instance);
        fDefList.add(FieldDefs.MySqlInstance);
        fDefList.add(FieldDefs.PostGreSQLInstance);
        fDefList.add(FieldDefs.VirtualServerInstance);
        fDefList.add(FieldDefs.SapMAXDBInstance);
        fDefList.add(FieldDefs.SaphanaInstance);
        fDefList.add(FieldDefs.Documentuminstance);
        fDefList.add(FieldDefs.DistributedClusterInstance);
        fDefList.add(FieldDefs.CloudAppsInstance);
        fDefList.add(FieldDefs.ObjectStorageCredentialReadiness);
        fDefList.add(FieldDefs.InstanceActivityControl);
        fDefList.add(FieldDefs.IsDeleted);
        fDefList.add(FieldDefs.SkipValidation);
        fDefList.add(FieldDefs.PlanEntity);
        fDefList.add(FieldDefs.ClientAppType);
        fDefList.add(FieldDefs.CloudDBInstance);
        fDefList.add(FieldDefs.ScIdxEnabled);
        fDefList.add(FieldDefs.ApplicationSize);
        fDefList.add(FieldDefs.IndexSettings);
        fDefList.add(FieldDefs.AssociatePlanToSubclient);
        fDefList.add(FieldDefs.RemovePlanAssociation);
        fDefList.add(FieldDefs.AllowEmptyMemberServer);
        fDefList.add(FieldDefs.ExcludeFromSLA);
        fDefList.add(FieldDefs.DbEngine);
        fDefList.add(FieldDefs.UseResourcePoolInfo);
        fDefList.add(FieldDefs.ResourcePoolAppType);
        fDefList.add(FieldDefs.AutoDiscovered);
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
                if (id == 1383520)
                    return FieldDefs.DbEngine;
                if (id == 14222120)
                    return FieldDefs.CloudDBInstance;
                if (id == 14859260)
                    return FieldDefs.CloudAppsInstance;
            case 1:
                if (id == 3184691)
                    return FieldDefs.OracleInstance;
                if (id == 10635371)
                    return FieldDefs.OracleRACInstance;
                if (id == 14382991)
                    return FieldDefs.IsDeleted;
            case 2:
                if (id == 2573292)
                    return FieldDefs.SybaseInstance;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 15333133)
                    return FieldDefs.InformixInstance;
            case 4:
                if (id == 3470984)
                    return FieldDefs.Documentuminstance;
                if (id == 9008984)
                    return FieldDefs.SkipValidation;
                if (id == 9598784)
                    return FieldDefs.Security;
                if (id == 13178764)
                    return FieldDefs.DistributedClusterInstance;
                if (id == 15449204)
                    return FieldDefs.RemovePlanAssociation;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 244745)
                    return FieldDefs.PostGreSQLInstance;
                if (id == 6117395)
                    return FieldDefs.BillableDepartment;
                if (id == 7330135)
                    return FieldDefs.AutoDiscovered;
                if (id == 11022705)
                    return FieldDefs.ApplicationSize;
                if (id == 11131985)
                    return FieldDefs.ResourcePoolAppType;
                if (id == 14184675)
                    return FieldDefs.VirtualServerInstance;
                if (id == 15411925)
                    return FieldDefs.SapMAXDBInstance;
            case 6:
                if (id == 2051656)
                    return FieldDefs.InstalledDate;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 4364396)
                    return FieldDefs.PlanEntity;
                if (id == 12213936)
                    return FieldDefs.ClientAppType;
                if (id == 12596276)
                    return FieldDefs.ScIdxEnabled;
            case 7:
                if (id == 634037)
                    return FieldDefs.SapOracleInstance;
                if (id == 2203447)
                    return FieldDefs.MySqlInstance;
                if (id == 2983427)
                    return FieldDefs.SaphanaInstance;
                if (id == 6262817)
                    return FieldDefs.AllowEmptyMemberServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14069737)
                    return FieldDefs.AssociatePlanToSubclient;
                if (id == 16126457)
                    return FieldDefs.InstanceActivityControl;
            case 8:
                if (id == 549348)
                    return FieldDefs.ExcludeFromSLA;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 4610239)
                    return FieldDefs.UseResourcePoolInfo;
                if (id == 9312029)
                    return FieldDefs.MssqlInstance;
                if (id == 11726839)
                    return FieldDefs.ObjectStorageCredentialReadiness;
                if (id == 12699689)
                    return FieldDefs.Db2Instance;
                if (id == 13850389)
                    return FieldDefs.IndexSettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10359095;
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
                if (id == 1383520)
                        return this.dbEngine;
                if (id == 14222120)
                        return this.cloudDBInstance;
                if (id == 14859260)
                        return this.cloudAppsInstance;
            case 1:
                if (id == 3184691)
                        return this.oracleInstance;
                if (id == 10635371)
                        return this.oracleRACInstance;
                if (id == 14382991)
                        return this.isDeleted;
            case 2:
                if (id == 2573292)
                        return this.sybaseInstance;
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 15333133)
                        return this.informixInstance;
            case 4:
                if (id == 3470984)
                        return this.documentuminstance;
                if (id == 9008984)
                        return this.skipValidation;
                if (id == 9598784)
                        return this.security;
                if (id == 13178764)
                        return this.distributedClusterInstance;
                if (id == 15449204)
                        return this.removePlanAssociation;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 244745)
                        return this.postGreSQLInstance;
                if (id == 6117395)
                        return this.billableDepartment;
                if (id == 7330135)
                        return this.autoDiscovered;
                if (id == 11022705)
                        return this.applicationSize;
                if (id == 11131985)
                        return this.resourcePoolAppType;
                if (id == 14184675)
                        return this.virtualServerInstance;
                if (id == 15411925)
                        return this.sapMAXDBInstance;
            case 6:
                if (id == 2051656)
                        return this.installedDate;
                if (id == 3507196)
                        return this.description;
                if (id == 4364396)
                        return this.planEntity;
                if (id == 12213936)
                        return this.clientAppType;
                if (id == 12596276)
                        return this.scIdxEnabled;
            case 7:
                if (id == 634037)
                        return this.sapOracleInstance;
                if (id == 2203447)
                        return this.mySqlInstance;
                if (id == 2983427)
                        return this.saphanaInstance;
                if (id == 6262817)
                        return this.allowEmptyMemberServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14069737)
                        return this.associatePlanToSubclient;
                if (id == 16126457)
                        return this.instanceActivityControl;
            case 8:
                if (id == 549348)
                        return this.excludeFromSLA;
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 4610239)
                        return this.useResourcePoolInfo;
                if (id == 9312029)
                        return this.mssqlInstance;
                if (id == 11726839)
                        return this.objectStorageCredentialReadiness;
                if (id == 12699689)
                        return this.db2Instance;
                if (id == 13850389)
                        return this.indexSettings;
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
                if (id == 1383520)
                {
                    this.dbEngine = (String)value;
                    return;
                }
                if (id == 14222120)
                {
                    this.cloudDBInstance = (CloudDBInstanceInfo)value;
                    return;
                }
                if (id == 14859260)
                {
                    this.cloudAppsInstance = (CloudAppsInstance)value;
                    return;
                }
            case 1:
                if (id == 3184691)
                {
                    this.oracleInstance = (OracleInstance)value;
                    return;
                }
                if (id == 10635371)
                {
                    this.oracleRACInstance = (OracleRACInstance)value;
                    return;
                }
                if (id == 14382991)
                {
                    this.isDeleted = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2573292)
                {
                    this.sybaseInstance = (SybaseInstance)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 15333133)
                {
                    this.informixInstance = (InformixInstance)value;
                    return;
                }
            case 4:
                if (id == 3470984)
                {
                    this.documentuminstance = (DocumentumInstanceProperties)value;
                    return;
                }
                if (id == 9008984)
                {
                    this.skipValidation = (Boolean)value;
                    return;
                }
                if (id == 9598784)
                {
                    this.security = (EntitySecurity)value;
                    return;
                }
                if (id == 13178764)
                {
                    this.distributedClusterInstance = (DistributedClusterInstance)value;
                    return;
                }
                if (id == 15449204)
                {
                    this.removePlanAssociation = (Boolean)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 5:
                if (id == 244745)
                {
                    this.postGreSQLInstance = (PostGreSQLInstance)value;
                    return;
                }
                if (id == 6117395)
                {
                    this.billableDepartment = (EntityItem)value;
                    return;
                }
                if (id == 7330135)
                {
                    this.autoDiscovered = (Boolean)value;
                    return;
                }
                if (id == 11022705)
                {
                    this.applicationSize = (Long)value;
                    return;
                }
                if (id == 11131985)
                {
                    this.resourcePoolAppType = (Integer)value;
                    return;
                }
                if (id == 14184675)
                {
                    this.virtualServerInstance = (VirtualServerInstance)value;
                    return;
                }
                if (id == 15411925)
                {
                    this.sapMAXDBInstance = (SAPMAXDBInstance)value;
                    return;
                }
            case 6:
                if (id == 2051656)
                {
                    this.installedDate = (String)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 4364396)
                {
                    this.planEntity = (PlanEntity)value;
                    return;
                }
                if (id == 12213936)
                {
                    this.clientAppType = (ClientAppType)value;
                    return;
                }
                if (id == 12596276)
                {
                    this.scIdxEnabled = (Integer)value;
                    return;
                }
            case 7:
                if (id == 634037)
                {
                    this.sapOracleInstance = (SAPOracleInstance)value;
                    return;
                }
                if (id == 2203447)
                {
                    this.mySqlInstance = (MySQLInstance)value;
                    return;
                }
                if (id == 2983427)
                {
                    this.saphanaInstance = (SAPHANAPseudoInstance)value;
                    return;
                }
                if (id == 6262817)
                {
                    this.allowEmptyMemberServer = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14069737)
                {
                    this.associatePlanToSubclient = (Boolean)value;
                    return;
                }
                if (id == 16126457)
                {
                    this.instanceActivityControl = (EntityActivityControl)value;
                    return;
                }
            case 8:
                if (id == 549348)
                {
                    this.excludeFromSLA = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
                if (id == 4610239)
                {
                    this.useResourcePoolInfo = (Boolean)value;
                    return;
                }
                if (id == 9312029)
                {
                    this.mssqlInstance = (MSSQLInstance)value;
                    return;
                }
                if (id == 11726839)
                {
                    this.objectStorageCredentialReadiness = (ValidateObjectStorageCredentialResponse)value;
                    return;
                }
                if (id == 12699689)
                {
                    this.db2Instance = (DB2Instance)value;
                    return;
                }
                if (id == 13850389)
                {
                    this.indexSettings = (IndexServerBackupsetProps)value;
                    return;
                }
        }
    }
}
