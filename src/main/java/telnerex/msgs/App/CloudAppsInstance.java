package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppsInstance Java Class definition</p>
*/

@Id(10943452)
@TagId(30)
public class CloudAppsInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String SALESFORCE_INSTANCE = "salesforceInstance";
        String G_INSTANCE = "gInstance";
        String RDS_INSTANCE = "rdsInstance";
        String GENERAL_CLOUD_PROPERTIES = "generalCloudProperties";
        String S3_INSTANCE = "s3Instance";
        String AZURE_INSTANCE = "azureInstance";
        String ONE_DRIVE_INSTANCE = "oneDriveInstance";
        String ORA_CLOUD_INSTANCE = "oraCloudInstance";
        String OPEN_STACK_INSTANCE = "openStackInstance";
        String ORACLE_CLOUD_INFRA = "oracleCloudInfra";
        String GOOGLE_CLOUD_INSTANCE = "googleCloudInstance";
        String AZURE_DATA_LAKE_INSTANCE = "azureDataLakeInstance";
        String AMAZON_DYNAMO_DB = "amazonDynamoDB";
        String VS_CLOUD_VENDOR = "vsCloudVendor";
        String ALIBABA_INSTANCE = "alibabaInstance";
        String IBM_COS_INSTANCE = "ibmCosInstance";
        String INSTANCE_TYPE_DISPLAY_NAME = "instanceTypeDisplayName";
        String AMAZON_DOCUMENT_DB = "amazonDocumentDB";
        String AMAZON_REDSHIFT = "amazonRedshift";
        String AZURE_TABLE_STORAGE_INSTANCE = "azureTableStorageInstance";
        String GIT_HUB_INSTANCE = "gitHubInstance";
        String AZURE_DEVOPS_INSTANCE = "azureDevopsInstance";
        String COSMOS_DB = "cosmosDB";
        String V2_CLOUD_APPS_INSTANCE = "v2CloudAppsInstance";
        String CLOUD_SPANNER_INSTANCE = "cloudSpannerInstance";
        String CREDENTIAL_TYPE = "credentialType";
        String COSMOS_TABLE = "cosmosTable";
        String MONGO_DB_ATLAS_INSTANCE = "mongoDBAtlasInstance";
        String GENERAL_CASE_MANAGER_PROPERTIES = "generalCaseManagerProperties";
        String CLOUD_BIGTABLE_INSTANCE = "cloudBigtableInstance";
        String CLOUD_BIG_QUERY_INSTANCE = "cloudBigQueryInstance";
        String GIT_LAB_INSTANCE = "gitLabInstance";
        String AZURE_COSMOS_CASSANDRA_INSTANCE = "azureCosmosCassandraInstance";
        String AZURE_RESOURCE_DISCOVERY_INSTANCE = "azureResourceDiscoveryInstance";
        String OBJECT_STORAGE_INSTANCE = "objectStorageInstance";
        String VALIDATE_REGION_INFO = "validateRegionInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef SalesforceInstance = new BinaryFieldDef(Fields.SALESFORCE_INSTANCE, "", "", 516943668, "SalesforceInstance", 0, 0, 0, false, false, false, true, 0, 799508, false, false);
        BinaryFieldDef GInstance = new BinaryFieldDef(Fields.G_INSTANCE, "", "", 518767100, "GInstance", 0, 0, 0, false, false, false, true, 0, 7971356, false, false);
        BinaryFieldDef RdsInstance = new BinaryFieldDef(Fields.RDS_INSTANCE, "", "", 518276118, "RDSInstance", 0, 0, 0, false, false, false, true, 0, 3579958, false, false);
        BinaryFieldDef GeneralCloudProperties = new BinaryFieldDef(Fields.GENERAL_CLOUD_PROPERTIES, "", "", 503527264, "GeneralCloudProperties", 0, 0, 0, false, false, false, true, 0, 12225344, false, false);
        BinaryFieldDef S3Instance = new BinaryFieldDef(Fields.S3_INSTANCE, "", "", 513693721, "AmazonS3Instance", 0, 0, 0, false, false, false, true, 0, 9496277, false, false);
        BinaryFieldDef AzureInstance = new BinaryFieldDef(Fields.AZURE_INSTANCE, "", "", 507394582, "MicrosoftAzureInstance", 0, 0, 0, false, false, false, true, 0, 7937092, false, false);
        BinaryFieldDef OneDriveInstance = new BinaryFieldDef(Fields.ONE_DRIVE_INSTANCE, "", "", 508380057, "OneDriveInstance", 0, 0, 0, false, false, false, true, 0, 8978297, false, false);
        BinaryFieldDef OraCloudInstance = new BinaryFieldDef(Fields.ORA_CLOUD_INSTANCE, "", "", 503654636, "OracleCloudInstance", 0, 0, 0, false, false, false, true, 0, 10546092, false, false);
        BinaryFieldDef OpenStackInstance = new BinaryFieldDef(Fields.OPEN_STACK_INSTANCE, "", "", 519318078, "OpenStack", 0, 0, 0, false, false, false, true, 0, 15320339, false, false);
        BinaryFieldDef OracleCloudInfra = new BinaryFieldDef(Fields.ORACLE_CLOUD_INFRA, "", "", 507690170, "OracleCloudInfrastructure", 0, 0, 0, false, false, false, true, 0, 10850489, false, false);
        BinaryFieldDef GoogleCloudInstance = new BinaryFieldDef(Fields.GOOGLE_CLOUD_INSTANCE, "", "", 504868286, "GoogleCloudConfig", 0, 0, 0, false, false, false, true, 0, 14305329, false, false);
        BinaryFieldDef AzureDataLakeInstance = new BinaryFieldDef(Fields.AZURE_DATA_LAKE_INSTANCE, "", "", 513853416, "AzureDataLake", 0, 0, 0, false, false, false, true, 0, 16648381, false, false);
        BinaryFieldDef AmazonDynamoDB = new BinaryFieldDef(Fields.AMAZON_DYNAMO_DB, "", "", 512208108, "AmazonDynamoDB", 0, 0, 0, false, false, false, true, 0, 4251852, false, false);
        BinaryFieldDef VsCloudVendor = new BinaryFieldDef(Fields.VS_CLOUD_VENDOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1123552, false, false);
        BinaryFieldDef AlibabaInstance = new BinaryFieldDef(Fields.ALIBABA_INSTANCE, "", "", 503819740, "AlibabaCloudInstanceInfo", 0, 0, 0, false, false, false, true, 0, 1530897, false, false);
        BinaryFieldDef IbmCosInstance = new BinaryFieldDef(Fields.IBM_COS_INSTANCE, "", "", 517379144, "IBMCosInstance", 0, 0, 0, false, false, false, true, 0, 2442280, false, false);
        BinaryFieldDef InstanceTypeDisplayName = new BinaryFieldDef(Fields.INSTANCE_TYPE_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2542974, false, false);
        BinaryFieldDef AmazonDocumentDB = new BinaryFieldDef(Fields.AMAZON_DOCUMENT_DB, "", "", 511340573, "AmazonDocumentDB", 0, 0, 0, false, false, false, true, 0, 11938813, false, false);
        BinaryFieldDef AmazonRedshift = new BinaryFieldDef(Fields.AMAZON_REDSHIFT, "", "", 516315349, "AmazonRedshift", 0, 0, 0, false, false, false, true, 0, 8359093, false, false);
        BinaryFieldDef AzureTableStorageInstance = new BinaryFieldDef(Fields.AZURE_TABLE_STORAGE_INSTANCE, "", "", 504345308, "AzureTableStorage", 0, 0, 0, false, false, false, true, 0, 503729, false, false);
        BinaryFieldDef GitHubInstance = new BinaryFieldDef(Fields.GIT_HUB_INSTANCE, "", "", 516289944, "GitHubInstance", 0, 0, 0, false, false, false, true, 0, 8333688, false, false);
        BinaryFieldDef AzureDevopsInstance = new BinaryFieldDef(Fields.AZURE_DEVOPS_INSTANCE, "", "", 510128769, "AzureDevopsInstance", 0, 0, 0, false, false, false, true, 0, 11807393, false, false);
        BinaryFieldDef CosmosDB = new BinaryFieldDef(Fields.COSMOS_DB, "", "", 509297079, "AzureCosmosDB", 0, 0, 0, false, false, false, true, 0, 5868072, false, false);
        BinaryFieldDef V2CloudAppsInstance = new BinaryFieldDef(Fields.V2_CLOUD_APPS_INSTANCE, "", "", 509738176, "V2CloudAppsInstance", 0, 0, 0, false, false, false, true, 0, 11416800, false, false);
        BinaryFieldDef CloudSpannerInstance = new BinaryFieldDef(Fields.CLOUD_SPANNER_INSTANCE, "", "", 518621937, "CloudSpannerInstance", 0, 0, 0, false, false, false, true, 0, 2381521, false, false);
        BinaryFieldDef CredentialType = new BinaryFieldDef(Fields.CREDENTIAL_TYPE, "", "", 508081233, "CredentialType", 0, 0, 0, false, true, false, false, 0, 124977, false, false);
        BinaryFieldDef CosmosTable = new BinaryFieldDef(Fields.COSMOS_TABLE, "", "", 513104853, "AzureCosmosTable", 0, 0, 0, false, false, false, true, 0, 12939716, false, false);
        BinaryFieldDef MongoDBAtlasInstance = new BinaryFieldDef(Fields.MONGO_DB_ATLAS_INSTANCE, "", "", 504132366, "MongoDBAtlasInstance", 0, 0, 0, false, false, false, true, 0, 4669166, false, false);
        BinaryFieldDef GeneralCaseManagerProperties = new BinaryFieldDef(Fields.GENERAL_CASE_MANAGER_PROPERTIES, "", "", 514952072, "GeneralCaseManagerProperties", 0, 0, 0, false, false, false, true, 0, 13793128, false, false);
        BinaryFieldDef CloudBigtableInstance = new BinaryFieldDef(Fields.CLOUD_BIGTABLE_INSTANCE, "", "", 506696120, "CloudBigtableInstance", 0, 0, 0, false, false, false, true, 0, 5390808, false, false);
        BinaryFieldDef CloudBigQueryInstance = new BinaryFieldDef(Fields.CLOUD_BIG_QUERY_INSTANCE, "", "", 518653074, "CloudBigQueryInstance", 0, 0, 0, false, false, false, true, 0, 570546, false, false);
        BinaryFieldDef GitLabInstance = new BinaryFieldDef(Fields.GIT_LAB_INSTANCE, "", "", 513534512, "GitLabInstance", 0, 0, 0, false, false, false, true, 0, 5578256, false, false);
        BinaryFieldDef AzureCosmosCassandraInstance = new BinaryFieldDef(Fields.AZURE_COSMOS_CASSANDRA_INSTANCE, "", "", 517279311, "AzureCosmosCassandra", 0, 0, 0, false, false, false, true, 0, 1520612, false, false);
        BinaryFieldDef AzureResourceDiscoveryInstance = new BinaryFieldDef(Fields.AZURE_RESOURCE_DISCOVERY_INSTANCE, "", "", 507682888, "AzureResourceDiscoveryInstance", 0, 0, 0, false, false, false, true, 0, 14160936, false, false);
        BinaryFieldDef ObjectStorageInstance = new BinaryFieldDef(Fields.OBJECT_STORAGE_INSTANCE, "", "", 515845841, "ObjectStorageInstance", 0, 0, 0, false, false, false, true, 0, 14540529, false, false);
        BinaryFieldDef ValidateRegionInfo = new BinaryFieldDef(Fields.VALIDATE_REGION_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5076856, false, false);
    }

    protected CloudAppsInstanceType  instanceType = null;
    protected SalesforceInstance  salesforceInstance = null;
    protected GInstance  gInstance = null;
    protected RDSInstance  rdsInstance = null;
    protected GeneralCloudProperties  generalCloudProperties = null;
    protected AmazonS3Instance  s3Instance = null;
    protected MicrosoftAzureInstance  azureInstance = null;
    protected OneDriveInstance  oneDriveInstance = null;
    protected OracleCloudInstance  oraCloudInstance = null;
    protected OpenStack  openStackInstance = null;
    protected OracleCloudInfrastructure  oracleCloudInfra = null;
    protected GoogleCloudConfig  googleCloudInstance = null;
    protected AzureDataLake  azureDataLakeInstance = null;
    protected AmazonDynamoDB  amazonDynamoDB = null;
    protected Integer  vsCloudVendor = null;
    protected AlibabaCloudInstanceInfo  alibabaInstance = null;
    protected IBMCosInstance  ibmCosInstance = null;
    protected String  instanceTypeDisplayName = null;
    protected AmazonDocumentDB  amazonDocumentDB = null;
    protected AmazonRedshift  amazonRedshift = null;
    protected AzureTableStorage  azureTableStorageInstance = null;
    protected GitHubInstance  gitHubInstance = null;
    protected AzureDevopsInstance  azureDevopsInstance = null;
    protected AzureCosmosDB  cosmosDB = null;
    protected V2CloudAppsInstance  v2CloudAppsInstance = null;
    protected CloudSpannerInstance  cloudSpannerInstance = null;
    protected CredentialType  credentialType = null;
    protected AzureCosmosTable  cosmosTable = null;
    protected MongoDBAtlasInstance  mongoDBAtlasInstance = null;
    protected GeneralCaseManagerProperties  generalCaseManagerProperties = null;
    protected CloudBigtableInstance  cloudBigtableInstance = null;
    protected CloudBigQueryInstance  cloudBigQueryInstance = null;
    protected GitLabInstance  gitLabInstance = null;
    protected AzureCosmosCassandra  azureCosmosCassandraInstance = null;
    protected AzureResourceDiscoveryInstance  azureResourceDiscoveryInstance = null;
    protected ObjectStorageInstance  objectStorageInstance = null;
    protected Boolean  validateRegionInfo = null;

    public CloudAppsInstance()
    {
    }

   /**
    *Initializes a new instance of the CLOUDAPPSINSTANCE class using the data from an existing CLOUDAPPSINSTANCE object.
    */   
    public CloudAppsInstance(CloudAppsInstance existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.instanceType = existingObject.instanceType;

        this.salesforceInstance = existingObject.salesforceInstance;

        this.gInstance = existingObject.gInstance;

        this.rdsInstance = existingObject.rdsInstance;

        this.generalCloudProperties = existingObject.generalCloudProperties;

        this.s3Instance = existingObject.s3Instance;

        this.azureInstance = existingObject.azureInstance;

        this.oneDriveInstance = existingObject.oneDriveInstance;

        this.oraCloudInstance = existingObject.oraCloudInstance;

        this.openStackInstance = existingObject.openStackInstance;

        this.oracleCloudInfra = existingObject.oracleCloudInfra;

        this.googleCloudInstance = existingObject.googleCloudInstance;

        this.azureDataLakeInstance = existingObject.azureDataLakeInstance;

        this.amazonDynamoDB = existingObject.amazonDynamoDB;

        this.vsCloudVendor = existingObject.vsCloudVendor;

        this.alibabaInstance = existingObject.alibabaInstance;

        this.ibmCosInstance = existingObject.ibmCosInstance;

        this.instanceTypeDisplayName = existingObject.instanceTypeDisplayName;

        this.amazonDocumentDB = existingObject.amazonDocumentDB;

        this.amazonRedshift = existingObject.amazonRedshift;

        this.azureTableStorageInstance = existingObject.azureTableStorageInstance;

        this.gitHubInstance = existingObject.gitHubInstance;

        this.azureDevopsInstance = existingObject.azureDevopsInstance;

        this.cosmosDB = existingObject.cosmosDB;

        this.v2CloudAppsInstance = existingObject.v2CloudAppsInstance;

        this.cloudSpannerInstance = existingObject.cloudSpannerInstance;

        this.credentialType = existingObject.credentialType;

        this.cosmosTable = existingObject.cosmosTable;

        this.mongoDBAtlasInstance = existingObject.mongoDBAtlasInstance;

        this.generalCaseManagerProperties = existingObject.generalCaseManagerProperties;

        this.cloudBigtableInstance = existingObject.cloudBigtableInstance;

        this.cloudBigQueryInstance = existingObject.cloudBigQueryInstance;

        this.gitLabInstance = existingObject.gitLabInstance;

        this.azureCosmosCassandraInstance = existingObject.azureCosmosCassandraInstance;

        this.azureResourceDiscoveryInstance = existingObject.azureResourceDiscoveryInstance;

        this.objectStorageInstance = existingObject.objectStorageInstance;

        this.validateRegionInfo = existingObject.validateRegionInfo;

    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public CloudAppsInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public CloudAppsInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(CloudAppsInstanceType instanceType)
    {
        CloudAppsInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'SalesforceInstance' property.
    */ 
    public SalesforceInstance getSalesforceInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceInstance();
        }
        else{
            return salesforceInstance;
        }
    }

   /**
    *Gets the value of the 'SalesforceInstance' property.
    */      
    public SalesforceInstance getSalesforceInstance()
    {
        if(salesforceInstance == null)
        {
            salesforceInstance = new SalesforceInstance();
        }
        return salesforceInstance;
    }

   /**
    *Sets the value of the 'SalesforceInstance' property.
    */   
    public void setSalesforceInstance(SalesforceInstance salesforceInstance)
    {
        SalesforceInstance _oldSalesforceInstance = this.salesforceInstance;
        this.salesforceInstance = salesforceInstance;
        firePropertyChange(Fields.SALESFORCE_INSTANCE, _oldSalesforceInstance, this.salesforceInstance); 
    }

   /**
    *Gets the value of the 'GInstance' property.
    */ 
    public GInstance getGInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getGInstance();
        }
        else{
            return gInstance;
        }
    }

   /**
    *Gets the value of the 'GInstance' property.
    */      
    public GInstance getGInstance()
    {
        if(gInstance == null)
        {
            gInstance = new GInstance();
        }
        return gInstance;
    }

   /**
    *Sets the value of the 'GInstance' property.
    */   
    public void setGInstance(GInstance gInstance)
    {
        GInstance _oldGInstance = this.gInstance;
        this.gInstance = gInstance;
        firePropertyChange(Fields.G_INSTANCE, _oldGInstance, this.gInstance); 
    }

   /**
    *Gets the value of the 'RdsInstance' property.
    */ 
    public RDSInstance getRdsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsInstance();
        }
        else{
            return rdsInstance;
        }
    }

   /**
    *Gets the value of the 'RdsInstance' property.
    */      
    public RDSInstance getRdsInstance()
    {
        if(rdsInstance == null)
        {
            rdsInstance = new RDSInstance();
        }
        return rdsInstance;
    }

   /**
    *Sets the value of the 'RdsInstance' property.
    */   
    public void setRdsInstance(RDSInstance rdsInstance)
    {
        RDSInstance _oldRdsInstance = this.rdsInstance;
        this.rdsInstance = rdsInstance;
        firePropertyChange(Fields.RDS_INSTANCE, _oldRdsInstance, this.rdsInstance); 
    }

   /**
    *Gets the value of the 'GeneralCloudProperties' property.
    */ 
    public GeneralCloudProperties getGeneralCloudProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getGeneralCloudProperties();
        }
        else{
            return generalCloudProperties;
        }
    }

   /**
    *Gets the value of the 'GeneralCloudProperties' property.
    */      
    public GeneralCloudProperties getGeneralCloudProperties()
    {
        if(generalCloudProperties == null)
        {
            generalCloudProperties = new GeneralCloudProperties();
        }
        return generalCloudProperties;
    }

   /**
    *Sets the value of the 'GeneralCloudProperties' property.
    */   
    public void setGeneralCloudProperties(GeneralCloudProperties generalCloudProperties)
    {
        GeneralCloudProperties _oldGeneralCloudProperties = this.generalCloudProperties;
        this.generalCloudProperties = generalCloudProperties;
        firePropertyChange(Fields.GENERAL_CLOUD_PROPERTIES, _oldGeneralCloudProperties, this.generalCloudProperties); 
    }

   /**
    *Gets the value of the 'S3Instance' property.
    */ 
    public AmazonS3Instance getS3Instance(boolean checkNull)
    {
        if(checkNull)
        {
            return getS3Instance();
        }
        else{
            return s3Instance;
        }
    }

   /**
    *Gets the value of the 'S3Instance' property.
    */      
    public AmazonS3Instance getS3Instance()
    {
        if(s3Instance == null)
        {
            s3Instance = new AmazonS3Instance();
        }
        return s3Instance;
    }

   /**
    *Sets the value of the 'S3Instance' property.
    */   
    public void setS3Instance(AmazonS3Instance s3Instance)
    {
        AmazonS3Instance _oldS3Instance = this.s3Instance;
        this.s3Instance = s3Instance;
        firePropertyChange(Fields.S3_INSTANCE, _oldS3Instance, this.s3Instance); 
    }

   /**
    *Gets the value of the 'AzureInstance' property.
    */ 
    public MicrosoftAzureInstance getAzureInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureInstance();
        }
        else{
            return azureInstance;
        }
    }

   /**
    *Gets the value of the 'AzureInstance' property.
    */      
    public MicrosoftAzureInstance getAzureInstance()
    {
        if(azureInstance == null)
        {
            azureInstance = new MicrosoftAzureInstance();
        }
        return azureInstance;
    }

   /**
    *Sets the value of the 'AzureInstance' property.
    */   
    public void setAzureInstance(MicrosoftAzureInstance azureInstance)
    {
        MicrosoftAzureInstance _oldAzureInstance = this.azureInstance;
        this.azureInstance = azureInstance;
        firePropertyChange(Fields.AZURE_INSTANCE, _oldAzureInstance, this.azureInstance); 
    }

   /**
    *Gets the value of the 'OneDriveInstance' property.
    */ 
    public OneDriveInstance getOneDriveInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneDriveInstance();
        }
        else{
            return oneDriveInstance;
        }
    }

   /**
    *Gets the value of the 'OneDriveInstance' property.
    */      
    public OneDriveInstance getOneDriveInstance()
    {
        if(oneDriveInstance == null)
        {
            oneDriveInstance = new OneDriveInstance();
        }
        return oneDriveInstance;
    }

   /**
    *Sets the value of the 'OneDriveInstance' property.
    */   
    public void setOneDriveInstance(OneDriveInstance oneDriveInstance)
    {
        OneDriveInstance _oldOneDriveInstance = this.oneDriveInstance;
        this.oneDriveInstance = oneDriveInstance;
        firePropertyChange(Fields.ONE_DRIVE_INSTANCE, _oldOneDriveInstance, this.oneDriveInstance); 
    }

   /**
    *Gets the value of the 'OraCloudInstance' property.
    */ 
    public OracleCloudInstance getOraCloudInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraCloudInstance();
        }
        else{
            return oraCloudInstance;
        }
    }

   /**
    *Gets the value of the 'OraCloudInstance' property.
    */      
    public OracleCloudInstance getOraCloudInstance()
    {
        if(oraCloudInstance == null)
        {
            oraCloudInstance = new OracleCloudInstance();
        }
        return oraCloudInstance;
    }

   /**
    *Sets the value of the 'OraCloudInstance' property.
    */   
    public void setOraCloudInstance(OracleCloudInstance oraCloudInstance)
    {
        OracleCloudInstance _oldOraCloudInstance = this.oraCloudInstance;
        this.oraCloudInstance = oraCloudInstance;
        firePropertyChange(Fields.ORA_CLOUD_INSTANCE, _oldOraCloudInstance, this.oraCloudInstance); 
    }

   /**
    *Gets the value of the 'OpenStackInstance' property.
    */ 
    public OpenStack getOpenStackInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenStackInstance();
        }
        else{
            return openStackInstance;
        }
    }

   /**
    *Gets the value of the 'OpenStackInstance' property.
    */      
    public OpenStack getOpenStackInstance()
    {
        if(openStackInstance == null)
        {
            openStackInstance = new OpenStack();
        }
        return openStackInstance;
    }

   /**
    *Sets the value of the 'OpenStackInstance' property.
    */   
    public void setOpenStackInstance(OpenStack openStackInstance)
    {
        OpenStack _oldOpenStackInstance = this.openStackInstance;
        this.openStackInstance = openStackInstance;
        firePropertyChange(Fields.OPEN_STACK_INSTANCE, _oldOpenStackInstance, this.openStackInstance); 
    }

   /**
    *Gets the value of the 'OracleCloudInfra' property.
    */ 
    public OracleCloudInfrastructure getOracleCloudInfra(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleCloudInfra();
        }
        else{
            return oracleCloudInfra;
        }
    }

   /**
    *Gets the value of the 'OracleCloudInfra' property.
    */      
    public OracleCloudInfrastructure getOracleCloudInfra()
    {
        if(oracleCloudInfra == null)
        {
            oracleCloudInfra = new OracleCloudInfrastructure();
        }
        return oracleCloudInfra;
    }

   /**
    *Sets the value of the 'OracleCloudInfra' property.
    */   
    public void setOracleCloudInfra(OracleCloudInfrastructure oracleCloudInfra)
    {
        OracleCloudInfrastructure _oldOracleCloudInfra = this.oracleCloudInfra;
        this.oracleCloudInfra = oracleCloudInfra;
        firePropertyChange(Fields.ORACLE_CLOUD_INFRA, _oldOracleCloudInfra, this.oracleCloudInfra); 
    }

   /**
    *Gets the value of the 'GoogleCloudInstance' property.
    */ 
    public GoogleCloudConfig getGoogleCloudInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleCloudInstance();
        }
        else{
            return googleCloudInstance;
        }
    }

   /**
    *Gets the value of the 'GoogleCloudInstance' property.
    */      
    public GoogleCloudConfig getGoogleCloudInstance()
    {
        if(googleCloudInstance == null)
        {
            googleCloudInstance = new GoogleCloudConfig();
        }
        return googleCloudInstance;
    }

   /**
    *Sets the value of the 'GoogleCloudInstance' property.
    */   
    public void setGoogleCloudInstance(GoogleCloudConfig googleCloudInstance)
    {
        GoogleCloudConfig _oldGoogleCloudInstance = this.googleCloudInstance;
        this.googleCloudInstance = googleCloudInstance;
        firePropertyChange(Fields.GOOGLE_CLOUD_INSTANCE, _oldGoogleCloudInstance, this.googleCloudInstance); 
    }

   /**
    *Gets the value of the 'AzureDataLakeInstance' property.
    */ 
    public AzureDataLake getAzureDataLakeInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDataLakeInstance();
        }
        else{
            return azureDataLakeInstance;
        }
    }

   /**
    *Gets the value of the 'AzureDataLakeInstance' property.
    */      
    public AzureDataLake getAzureDataLakeInstance()
    {
        if(azureDataLakeInstance == null)
        {
            azureDataLakeInstance = new AzureDataLake();
        }
        return azureDataLakeInstance;
    }

   /**
    *Sets the value of the 'AzureDataLakeInstance' property.
    */   
    public void setAzureDataLakeInstance(AzureDataLake azureDataLakeInstance)
    {
        AzureDataLake _oldAzureDataLakeInstance = this.azureDataLakeInstance;
        this.azureDataLakeInstance = azureDataLakeInstance;
        firePropertyChange(Fields.AZURE_DATA_LAKE_INSTANCE, _oldAzureDataLakeInstance, this.azureDataLakeInstance); 
    }

   /**
    *Gets the value of the 'AmazonDynamoDB' property.
    */ 
    public AmazonDynamoDB getAmazonDynamoDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonDynamoDB();
        }
        else{
            return amazonDynamoDB;
        }
    }

   /**
    *Gets the value of the 'AmazonDynamoDB' property.
    */      
    public AmazonDynamoDB getAmazonDynamoDB()
    {
        if(amazonDynamoDB == null)
        {
            amazonDynamoDB = new AmazonDynamoDB();
        }
        return amazonDynamoDB;
    }

   /**
    *Sets the value of the 'AmazonDynamoDB' property.
    */   
    public void setAmazonDynamoDB(AmazonDynamoDB amazonDynamoDB)
    {
        AmazonDynamoDB _oldAmazonDynamoDB = this.amazonDynamoDB;
        this.amazonDynamoDB = amazonDynamoDB;
        firePropertyChange(Fields.AMAZON_DYNAMO_DB, _oldAmazonDynamoDB, this.amazonDynamoDB); 
    }

   /**
    *Gets the value of the 'VsCloudVendor' property.
    */ 
    public Integer getVsCloudVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsCloudVendor();
        }
        else{
            return vsCloudVendor;
        }
    }

   /**
    *Gets the value of the 'VsCloudVendor' property.
    */      
    public int getVsCloudVendor()
    {
        if(vsCloudVendor == null)
        {
            vsCloudVendor = 0;
        }
        return vsCloudVendor;
    }

   /**
    *Sets the value of the 'VsCloudVendor' property.
    */   
    public void setVsCloudVendor(int vsCloudVendor)
    {
        Integer _oldVsCloudVendor = this.vsCloudVendor;
        this.vsCloudVendor = vsCloudVendor;
        firePropertyChange(Fields.VS_CLOUD_VENDOR, _oldVsCloudVendor, this.vsCloudVendor); 
    }

   /**
    *Gets the value of the 'AlibabaInstance' property.
    */ 
    public AlibabaCloudInstanceInfo getAlibabaInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlibabaInstance();
        }
        else{
            return alibabaInstance;
        }
    }

   /**
    *Gets the value of the 'AlibabaInstance' property.
    */      
    public AlibabaCloudInstanceInfo getAlibabaInstance()
    {
        if(alibabaInstance == null)
        {
            alibabaInstance = new AlibabaCloudInstanceInfo();
        }
        return alibabaInstance;
    }

   /**
    *Sets the value of the 'AlibabaInstance' property.
    */   
    public void setAlibabaInstance(AlibabaCloudInstanceInfo alibabaInstance)
    {
        AlibabaCloudInstanceInfo _oldAlibabaInstance = this.alibabaInstance;
        this.alibabaInstance = alibabaInstance;
        firePropertyChange(Fields.ALIBABA_INSTANCE, _oldAlibabaInstance, this.alibabaInstance); 
    }

   /**
    *Gets the value of the 'IbmCosInstance' property.
    */ 
    public IBMCosInstance getIbmCosInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmCosInstance();
        }
        else{
            return ibmCosInstance;
        }
    }

   /**
    *Gets the value of the 'IbmCosInstance' property.
    */      
    public IBMCosInstance getIbmCosInstance()
    {
        if(ibmCosInstance == null)
        {
            ibmCosInstance = new IBMCosInstance();
        }
        return ibmCosInstance;
    }

   /**
    *Sets the value of the 'IbmCosInstance' property.
    */   
    public void setIbmCosInstance(IBMCosInstance ibmCosInstance)
    {
        IBMCosInstance _oldIbmCosInstance = this.ibmCosInstance;
        this.ibmCosInstance = ibmCosInstance;
        firePropertyChange(Fields.IBM_COS_INSTANCE, _oldIbmCosInstance, this.ibmCosInstance); 
    }

   /**
    *Gets the value of the 'InstanceTypeDisplayName' property.
    */ 
    public String getInstanceTypeDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceTypeDisplayName();
        }
        else{
            return instanceTypeDisplayName;
        }
    }

   /**
    *Gets the value of the 'InstanceTypeDisplayName' property.
    */      
    public String getInstanceTypeDisplayName()
    {
        if(instanceTypeDisplayName == null)
        {
            instanceTypeDisplayName = "";
        }
        return instanceTypeDisplayName;
    }

   /**
    *Sets the value of the 'InstanceTypeDisplayName' property.
    */   
    public void setInstanceTypeDisplayName(String instanceTypeDisplayName)
    {
        String _oldInstanceTypeDisplayName = this.instanceTypeDisplayName;
        this.instanceTypeDisplayName = instanceTypeDisplayName;
        firePropertyChange(Fields.INSTANCE_TYPE_DISPLAY_NAME, _oldInstanceTypeDisplayName, this.instanceTypeDisplayName); 
    }

   /**
    *Gets the value of the 'AmazonDocumentDB' property.
    */ 
    public AmazonDocumentDB getAmazonDocumentDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonDocumentDB();
        }
        else{
            return amazonDocumentDB;
        }
    }

   /**
    *Gets the value of the 'AmazonDocumentDB' property.
    */      
    public AmazonDocumentDB getAmazonDocumentDB()
    {
        if(amazonDocumentDB == null)
        {
            amazonDocumentDB = new AmazonDocumentDB();
        }
        return amazonDocumentDB;
    }

   /**
    *Sets the value of the 'AmazonDocumentDB' property.
    */   
    public void setAmazonDocumentDB(AmazonDocumentDB amazonDocumentDB)
    {
        AmazonDocumentDB _oldAmazonDocumentDB = this.amazonDocumentDB;
        this.amazonDocumentDB = amazonDocumentDB;
        firePropertyChange(Fields.AMAZON_DOCUMENT_DB, _oldAmazonDocumentDB, this.amazonDocumentDB); 
    }

   /**
    *Gets the value of the 'AmazonRedshift' property.
    */ 
    public AmazonRedshift getAmazonRedshift(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonRedshift();
        }
        else{
            return amazonRedshift;
        }
    }

   /**
    *Gets the value of the 'AmazonRedshift' property.
    */      
    public AmazonRedshift getAmazonRedshift()
    {
        if(amazonRedshift == null)
        {
            amazonRedshift = new AmazonRedshift();
        }
        return amazonRedshift;
    }

   /**
    *Sets the value of the 'AmazonRedshift' property.
    */   
    public void setAmazonRedshift(AmazonRedshift amazonRedshift)
    {
        AmazonRedshift _oldAmazonRedshift = this.amazonRedshift;
        this.amazonRedshift = amazonRedshift;
        firePropertyChange(Fields.AMAZON_REDSHIFT, _oldAmazonRedshift, this.amazonRedshift); 
    }

   /**
    *Gets the value of the 'AzureTableStorageInstance' property.
    */ 
    public AzureTableStorage getAzureTableStorageInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureTableStorageInstance();
        }
        else{
            return azureTableStorageInstance;
        }
    }

   /**
    *Gets the value of the 'AzureTableStorageInstance' property.
    */      
    public AzureTableStorage getAzureTableStorageInstance()
    {
        if(azureTableStorageInstance == null)
        {
            azureTableStorageInstance = new AzureTableStorage();
        }
        return azureTableStorageInstance;
    }

   /**
    *Sets the value of the 'AzureTableStorageInstance' property.
    */   
    public void setAzureTableStorageInstance(AzureTableStorage azureTableStorageInstance)
    {
        AzureTableStorage _oldAzureTableStorageInstance = this.azureTableStorageInstance;
        this.azureTableStorageInstance = azureTableStorageInstance;
        firePropertyChange(Fields.AZURE_TABLE_STORAGE_INSTANCE, _oldAzureTableStorageInstance, this.azureTableStorageInstance); 
    }

   /**
    *Gets the value of the 'GitHubInstance' property.
    */ 
    public GitHubInstance getGitHubInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getGitHubInstance();
        }
        else{
            return gitHubInstance;
        }
    }

   /**
    *Gets the value of the 'GitHubInstance' property.
    */      
    public GitHubInstance getGitHubInstance()
    {
        if(gitHubInstance == null)
        {
            gitHubInstance = new GitHubInstance();
        }
        return gitHubInstance;
    }

   /**
    *Sets the value of the 'GitHubInstance' property.
    */   
    public void setGitHubInstance(GitHubInstance gitHubInstance)
    {
        GitHubInstance _oldGitHubInstance = this.gitHubInstance;
        this.gitHubInstance = gitHubInstance;
        firePropertyChange(Fields.GIT_HUB_INSTANCE, _oldGitHubInstance, this.gitHubInstance); 
    }

   /**
    *Gets the value of the 'AzureDevopsInstance' property.
    */ 
    public AzureDevopsInstance getAzureDevopsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDevopsInstance();
        }
        else{
            return azureDevopsInstance;
        }
    }

   /**
    *Gets the value of the 'AzureDevopsInstance' property.
    */      
    public AzureDevopsInstance getAzureDevopsInstance()
    {
        if(azureDevopsInstance == null)
        {
            azureDevopsInstance = new AzureDevopsInstance();
        }
        return azureDevopsInstance;
    }

   /**
    *Sets the value of the 'AzureDevopsInstance' property.
    */   
    public void setAzureDevopsInstance(AzureDevopsInstance azureDevopsInstance)
    {
        AzureDevopsInstance _oldAzureDevopsInstance = this.azureDevopsInstance;
        this.azureDevopsInstance = azureDevopsInstance;
        firePropertyChange(Fields.AZURE_DEVOPS_INSTANCE, _oldAzureDevopsInstance, this.azureDevopsInstance); 
    }

   /**
    *Gets the value of the 'CosmosDB' property.
    */ 
    public AzureCosmosDB getCosmosDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getCosmosDB();
        }
        else{
            return cosmosDB;
        }
    }

   /**
    *Gets the value of the 'CosmosDB' property.
    */      
    public AzureCosmosDB getCosmosDB()
    {
        if(cosmosDB == null)
        {
            cosmosDB = new AzureCosmosDB();
        }
        return cosmosDB;
    }

   /**
    *Sets the value of the 'CosmosDB' property.
    */   
    public void setCosmosDB(AzureCosmosDB cosmosDB)
    {
        AzureCosmosDB _oldCosmosDB = this.cosmosDB;
        this.cosmosDB = cosmosDB;
        firePropertyChange(Fields.COSMOS_DB, _oldCosmosDB, this.cosmosDB); 
    }

   /**
    *Gets the value of the 'V2CloudAppsInstance' property.
    */ 
    public V2CloudAppsInstance getV2CloudAppsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getV2CloudAppsInstance();
        }
        else{
            return v2CloudAppsInstance;
        }
    }

   /**
    *Gets the value of the 'V2CloudAppsInstance' property.
    */      
    public V2CloudAppsInstance getV2CloudAppsInstance()
    {
        if(v2CloudAppsInstance == null)
        {
            v2CloudAppsInstance = new V2CloudAppsInstance();
        }
        return v2CloudAppsInstance;
    }

   /**
    *Sets the value of the 'V2CloudAppsInstance' property.
    */   
    public void setV2CloudAppsInstance(V2CloudAppsInstance v2CloudAppsInstance)
    {
        V2CloudAppsInstance _oldV2CloudAppsInstance = this.v2CloudAppsInstance;
        this.v2CloudAppsInstance = v2CloudAppsInstance;
        firePropertyChange(Fields.V2_CLOUD_APPS_INSTANCE, _oldV2CloudAppsInstance, this.v2CloudAppsInstance); 
    }

   /**
    *Gets the value of the 'CloudSpannerInstance' property.
    */ 
    public CloudSpannerInstance getCloudSpannerInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudSpannerInstance();
        }
        else{
            return cloudSpannerInstance;
        }
    }

   /**
    *Gets the value of the 'CloudSpannerInstance' property.
    */      
    public CloudSpannerInstance getCloudSpannerInstance()
    {
        if(cloudSpannerInstance == null)
        {
            cloudSpannerInstance = new CloudSpannerInstance();
        }
        return cloudSpannerInstance;
    }

   /**
    *Sets the value of the 'CloudSpannerInstance' property.
    */   
    public void setCloudSpannerInstance(CloudSpannerInstance cloudSpannerInstance)
    {
        CloudSpannerInstance _oldCloudSpannerInstance = this.cloudSpannerInstance;
        this.cloudSpannerInstance = cloudSpannerInstance;
        firePropertyChange(Fields.CLOUD_SPANNER_INSTANCE, _oldCloudSpannerInstance, this.cloudSpannerInstance); 
    }

   /**
    *Gets the value of the 'CredentialType' property.
    */ 
    public CredentialType getCredentialType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialType();
        }
        else{
            return credentialType;
        }
    }

   /**
    *Gets the value of the 'CredentialType' property.
    */      
    public CredentialType getCredentialType()
    {
        return credentialType;
    }

   /**
    *Sets the value of the 'CredentialType' property.
    */   
    public void setCredentialType(CredentialType credentialType)
    {
        CredentialType _oldCredentialType = this.credentialType;
        this.credentialType = credentialType;
        firePropertyChange(Fields.CREDENTIAL_TYPE, _oldCredentialType, this.credentialType); 
    }

   /**
    *Gets the value of the 'CosmosTable' property.
    */ 
    public AzureCosmosTable getCosmosTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getCosmosTable();
        }
        else{
            return cosmosTable;
        }
    }

   /**
    *Gets the value of the 'CosmosTable' property.
    */      
    public AzureCosmosTable getCosmosTable()
    {
        if(cosmosTable == null)
        {
            cosmosTable = new AzureCosmosTable();
        }
        return cosmosTable;
    }

   /**
    *Sets the value of the 'CosmosTable' property.
    */   
    public void setCosmosTable(AzureCosmosTable cosmosTable)
    {
        AzureCosmosTable _oldCosmosTable = this.cosmosTable;
        this.cosmosTable = cosmosTable;
        firePropertyChange(Fields.COSMOS_TABLE, _oldCosmosTable, this.cosmosTable); 
    }

   /**
    *Gets the value of the 'MongoDBAtlasInstance' property.
    */ 
    public MongoDBAtlasInstance getMongoDBAtlasInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDBAtlasInstance();
        }
        else{
            return mongoDBAtlasInstance;
        }
    }

   /**
    *Gets the value of the 'MongoDBAtlasInstance' property.
    */      
    public MongoDBAtlasInstance getMongoDBAtlasInstance()
    {
        if(mongoDBAtlasInstance == null)
        {
            mongoDBAtlasInstance = new MongoDBAtlasInstance();
        }
        return mongoDBAtlasInstance;
    }

   /**
    *Sets the value of the 'MongoDBAtlasInstance' property.
    */   
    public void setMongoDBAtlasInstance(MongoDBAtlasInstance mongoDBAtlasInstance)
    {
        MongoDBAtlasInstance _oldMongoDBAtlasInstance = this.mongoDBAtlasInstance;
        this.mongoDBAtlasInstance = mongoDBAtlasInstance;
        firePropertyChange(Fields.MONGO_DB_ATLAS_INSTANCE, _oldMongoDBAtlasInstance, this.mongoDBAtlasInstance); 
    }

   /**
    *Gets the value of the 'GeneralCaseManagerProperties' property.
    */ 
    public GeneralCaseManagerProperties getGeneralCaseManagerProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getGeneralCaseManagerProperties();
        }
        else{
            return generalCaseManagerProperties;
        }
    }

   /**
    *Gets the value of the 'GeneralCaseManagerProperties' property.
    */      
    public GeneralCaseManagerProperties getGeneralCaseManagerProperties()
    {
        if(generalCaseManagerProperties == null)
        {
            generalCaseManagerProperties = new GeneralCaseManagerProperties();
        }
        return generalCaseManagerProperties;
    }

   /**
    *Sets the value of the 'GeneralCaseManagerProperties' property.
    */   
    public void setGeneralCaseManagerProperties(GeneralCaseManagerProperties generalCaseManagerProperties)
    {
        GeneralCaseManagerProperties _oldGeneralCaseManagerProperties = this.generalCaseManagerProperties;
        this.generalCaseManagerProperties = generalCaseManagerProperties;
        firePropertyChange(Fields.GENERAL_CASE_MANAGER_PROPERTIES, _oldGeneralCaseManagerProperties, this.generalCaseManagerProperties); 
    }

   /**
    *Gets the value of the 'CloudBigtableInstance' property.
    */ 
    public CloudBigtableInstance getCloudBigtableInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudBigtableInstance();
        }
        else{
            return cloudBigtableInstance;
        }
    }

   /**
    *Gets the value of the 'CloudBigtableInstance' property.
    */      
    public CloudBigtableInstance getCloudBigtableInstance()
    {
        if(cloudBigtableInstance == null)
        {
            cloudBigtableInstance = new CloudBigtableInstance();
        }
        return cloudBigtableInstance;
    }

   /**
    *Sets the value of the 'CloudBigtableInstance' property.
    */   
    public void setCloudBigtableInstance(CloudBigtableInstance cloudBigtableInstance)
    {
        CloudBigtableInstance _oldCloudBigtableInstance = this.cloudBigtableInstance;
        this.cloudBigtableInstance = cloudBigtableInstance;
        firePropertyChange(Fields.CLOUD_BIGTABLE_INSTANCE, _oldCloudBigtableInstance, this.cloudBigtableInstance); 
    }

   /**
    *Gets the value of the 'CloudBigQueryInstance' property.
    */ 
    public CloudBigQueryInstance getCloudBigQueryInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudBigQueryInstance();
        }
        else{
            return cloudBigQueryInstance;
        }
    }

   /**
    *Gets the value of the 'CloudBigQueryInstance' property.
    */      
    public CloudBigQueryInstance getCloudBigQueryInstance()
    {
        if(cloudBigQueryInstance == null)
        {
            cloudBigQueryInstance = new CloudBigQueryInstance();
        }
        return cloudBigQueryInstance;
    }

   /**
    *Sets the value of the 'CloudBigQueryInstance' property.
    */   
    public void setCloudBigQueryInstance(CloudBigQueryInstance cloudBigQueryInstance)
    {
        CloudBigQueryInstance _oldCloudBigQueryInstance = this.cloudBigQueryInstance;
        this.cloudBigQueryInstance = cloudBigQueryInstance;
        firePropertyChange(Fields.CLOUD_BIG_QUERY_INSTANCE, _oldCloudBigQueryInstance, this.cloudBigQueryInstance); 
    }

   /**
    *Gets the value of the 'GitLabInstance' property.
    */ 
    public GitLabInstance getGitLabInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getGitLabInstance();
        }
        else{
            return gitLabInstance;
        }
    }

   /**
    *Gets the value of the 'GitLabInstance' property.
    */      
    public GitLabInstance getGitLabInstance()
    {
        if(gitLabInstance == null)
        {
            gitLabInstance = new GitLabInstance();
        }
        return gitLabInstance;
    }

   /**
    *Sets the value of the 'GitLabInstance' property.
    */   
    public void setGitLabInstance(GitLabInstance gitLabInstance)
    {
        GitLabInstance _oldGitLabInstance = this.gitLabInstance;
        this.gitLabInstance = gitLabInstance;
        firePropertyChange(Fields.GIT_LAB_INSTANCE, _oldGitLabInstance, this.gitLabInstance); 
    }

   /**
    *Gets the value of the 'AzureCosmosCassandraInstance' property.
    */ 
    public AzureCosmosCassandra getAzureCosmosCassandraInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureCosmosCassandraInstance();
        }
        else{
            return azureCosmosCassandraInstance;
        }
    }

   /**
    *Gets the value of the 'AzureCosmosCassandraInstance' property.
    */      
    public AzureCosmosCassandra getAzureCosmosCassandraInstance()
    {
        if(azureCosmosCassandraInstance == null)
        {
            azureCosmosCassandraInstance = new AzureCosmosCassandra();
        }
        return azureCosmosCassandraInstance;
    }

   /**
    *Sets the value of the 'AzureCosmosCassandraInstance' property.
    */   
    public void setAzureCosmosCassandraInstance(AzureCosmosCassandra azureCosmosCassandraInstance)
    {
        AzureCosmosCassandra _oldAzureCosmosCassandraInstance = this.azureCosmosCassandraInstance;
        this.azureCosmosCassandraInstance = azureCosmosCassandraInstance;
        firePropertyChange(Fields.AZURE_COSMOS_CASSANDRA_INSTANCE, _oldAzureCosmosCassandraInstance, this.azureCosmosCassandraInstance); 
    }

   /**
    *Gets the value of the 'AzureResourceDiscoveryInstance' property.
    */ 
    public AzureResourceDiscoveryInstance getAzureResourceDiscoveryInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureResourceDiscoveryInstance();
        }
        else{
            return azureResourceDiscoveryInstance;
        }
    }

   /**
    *Gets the value of the 'AzureResourceDiscoveryInstance' property.
    */      
    public AzureResourceDiscoveryInstance getAzureResourceDiscoveryInstance()
    {
        if(azureResourceDiscoveryInstance == null)
        {
            azureResourceDiscoveryInstance = new AzureResourceDiscoveryInstance();
        }
        return azureResourceDiscoveryInstance;
    }

   /**
    *Sets the value of the 'AzureResourceDiscoveryInstance' property.
    */   
    public void setAzureResourceDiscoveryInstance(AzureResourceDiscoveryInstance azureResourceDiscoveryInstance)
    {
        AzureResourceDiscoveryInstance _oldAzureResourceDiscoveryInstance = this.azureResourceDiscoveryInstance;
        this.azureResourceDiscoveryInstance = azureResourceDiscoveryInstance;
        firePropertyChange(Fields.AZURE_RESOURCE_DISCOVERY_INSTANCE, _oldAzureResourceDiscoveryInstance, this.azureResourceDiscoveryInstance); 
    }

   /**
    *Gets the value of the 'ObjectStorageInstance' property.
    */ 
    public ObjectStorageInstance getObjectStorageInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectStorageInstance();
        }
        else{
            return objectStorageInstance;
        }
    }

   /**
    *Gets the value of the 'ObjectStorageInstance' property.
    */      
    public ObjectStorageInstance getObjectStorageInstance()
    {
        if(objectStorageInstance == null)
        {
            objectStorageInstance = new ObjectStorageInstance();
        }
        return objectStorageInstance;
    }

   /**
    *Sets the value of the 'ObjectStorageInstance' property.
    */   
    public void setObjectStorageInstance(ObjectStorageInstance objectStorageInstance)
    {
        ObjectStorageInstance _oldObjectStorageInstance = this.objectStorageInstance;
        this.objectStorageInstance = objectStorageInstance;
        firePropertyChange(Fields.OBJECT_STORAGE_INSTANCE, _oldObjectStorageInstance, this.objectStorageInstance); 
    }

   /**
    *Gets the value of the 'ValidateRegionInfo' property.
    */ 
    public Boolean getValidateRegionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateRegionInfo();
        }
        else{
            return validateRegionInfo;
        }
    }

   /**
    *Gets the value of the 'ValidateRegionInfo' property.
    */      
    public boolean getValidateRegionInfo()
    {
        if(validateRegionInfo == null)
        {
            validateRegionInfo = false;
        }
        return validateRegionInfo;
    }

   /**
    *Sets the value of the 'ValidateRegionInfo' property.
    */   
    public void setValidateRegionInfo(boolean validateRegionInfo)
    {
        Boolean _oldValidateRegionInfo = this.validateRegionInfo;
        this.validateRegionInfo = validateRegionInfo;
        firePropertyChange(Fields.VALIDATE_REGION_INFO, _oldValidateRegionInfo, this.validateRegionInfo); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPSINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.SALESFORCE_INSTANCE);
        allFields.add(Fields.G_INSTANCE);
        allFields.add(Fields.RDS_INSTANCE);
        allFields.add(Fields.GENERAL_CLOUD_PROPERTIES);
        allFields.add(Fields.S3_INSTANCE);
        allFields.add(Fields.AZURE_INSTANCE);
        allFields.add(Fields.ONE_DRIVE_INSTANCE);
        allFields.add(Fields.ORA_CLOUD_INSTANCE);
        allFields.add(Fields.OPEN_STACK_INSTANCE);
        allFields.add(Fields.ORACLE_CLOUD_INFRA);
        allFields.add(Fields.GOOGLE_CLOUD_INSTANCE);
        allFields.add(Fields.AZURE_DATA_LAKE_INSTANCE);
        allFields.add(Fields.AMAZON_DYNAMO_DB);
        allFields.add(Fields.VS_CLOUD_VENDOR);
        allFields.add(Fields.ALIBABA_INSTANCE);
        allFields.add(Fields.IBM_COS_INSTANCE);
        allFields.add(Fields.INSTANCE_TYPE_DISPLAY_NAME);
        allFields.add(Fields.AMAZON_DOCUMENT_DB);
        allFields.add(Fields.AMAZON_REDSHIFT);
        allFields.add(Fields.AZURE_TABLE_STORAGE_INSTANCE);
        allFields.add(Fields.GIT_HUB_INSTANCE);
        allFields.add(Fields.AZURE_DEVOPS_INSTANCE);
        allFields.add(Fields.COSMOS_DB);
        allFields.add(Fields.V2_CLOUD_APPS_INSTANCE);
        allFields.add(Fields.CLOUD_SPANNER_INSTANCE);
        allFields.add(Fields.CREDENTIAL_TYPE);
        allFields.add(Fields.COSMOS_TABLE);
        allFields.add(Fields.MONGO_DB_ATLAS_INSTANCE);
        allFields.add(Fields.GENERAL_CASE_MANAGER_PROPERTIES);
        allFields.add(Fields.CLOUD_BIGTABLE_INSTANCE);
        allFields.add(Fields.CLOUD_BIG_QUERY_INSTANCE);
        allFields.add(Fields.GIT_LAB_INSTANCE);
        allFields.add(Fields.AZURE_COSMOS_CASSANDRA_INSTANCE);
        allFields.add(Fields.AZURE_RESOURCE_DISCOVERY_INSTANCE);
        allFields.add(Fields.OBJECT_STORAGE_INSTANCE);
        allFields.add(Fields.VALIDATE_REGION_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPSINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.SalesforceInstance);
        fDefList.add(FieldDefs.GInstance);
        fDefList.add(FieldDefs.RdsInstance);
        fDefList.add(FieldDefs.GeneralCloudProperties);
        fDefList.add(FieldDefs.S3Instance);
        fDefList.add(FieldDefs.AzureInstance);
        fDefList.add(FieldDefs.OneDriveInstance);
        fDefList.add(FieldDefs.OraCloudInstance);
        fDefList.add(FieldDefs.OpenStackInstance);
        fDefList.add(FieldDefs.OracleCloudInfra);
        fDefList.add(FieldDefs.GoogleCloudInstance);
        fDefList.add(FieldDefs.AzureDataLakeInstance);
        fDefList.add(FieldDefs.AmazonDynamoDB);
        fDefList.add(FieldDefs.VsCloudVendor);
        fDefList.add(FieldDefs.AlibabaInstance);
        fDefList.add(FieldDefs.IbmCosInstance);
        fDefList.add(FieldDefs.InstanceTypeDisplayName);
        fDefList.add(FieldDefs.AmazonDocumentDB);
        fDefList.add(FieldDefs.AmazonRedshift);
        fDefList.add(FieldDefs.AzureTableStorageInstance);
        fDefList.add(FieldDefs.GitHubInstance);
        fDefList.add(FieldDefs.AzureDevopsInstance);
        fDefList.add(FieldDefs.CosmosDB);
        fDefList.add(FieldDefs.V2CloudAppsInstance);
        fDefList.add(FieldDefs.CloudSpannerInstance);
        fDefList.add(FieldDefs.CredentialType);
        fDefList.add(FieldDefs.CosmosTable);
        fDefList.add(FieldDefs.MongoDBAtlasInstance);
        fDefList.add(FieldDefs.GeneralCaseManagerProperties);
        fDefList.add(FieldDefs.CloudBigtableInstance);
        fDefList.add(FieldDefs.CloudBigQueryInstance);
        fDefList.add(FieldDefs.GitLabInstance);
        fDefList.add(FieldDefs.AzureCosmosCassandraInstance);
        fDefList.add(FieldDefs.AzureResourceDiscoveryInstance);
        fDefList.add(FieldDefs.ObjectStorageInstance);
        fDefList.add(FieldDefs.ValidateRegionInfo);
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
                if (id == 2442280)
                    return FieldDefs.IbmCosInstance;
                if (id == 11416800)
                    return FieldDefs.V2CloudAppsInstance;
            case 1:
                if (id == 2381521)
                    return FieldDefs.CloudSpannerInstance;
                if (id == 16648381)
                    return FieldDefs.AzureDataLakeInstance;
            case 2:
                if (id == 1123552)
                    return FieldDefs.VsCloudVendor;
                if (id == 1520612)
                    return FieldDefs.AzureCosmosCassandraInstance;
                if (id == 4251852)
                    return FieldDefs.AmazonDynamoDB;
                if (id == 5868072)
                    return FieldDefs.CosmosDB;
                if (id == 7937092)
                    return FieldDefs.AzureInstance;
                if (id == 10546092)
                    return FieldDefs.OraCloudInstance;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
                if (id == 8359093)
                    return FieldDefs.AmazonRedshift;
                if (id == 11807393)
                    return FieldDefs.AzureDevopsInstance;
                if (id == 11938813)
                    return FieldDefs.AmazonDocumentDB;
            case 4:
                if (id == 2542974)
                    return FieldDefs.InstanceTypeDisplayName;
                if (id == 12225344)
                    return FieldDefs.GeneralCloudProperties;
            case 6:
                if (id == 570546)
                    return FieldDefs.CloudBigQueryInstance;
                if (id == 4669166)
                    return FieldDefs.MongoDBAtlasInstance;
                if (id == 5076856)
                    return FieldDefs.ValidateRegionInfo;
                if (id == 5578256)
                    return FieldDefs.GitLabInstance;
                if (id == 7971356)
                    return FieldDefs.GInstance;
                if (id == 12939716)
                    return FieldDefs.CosmosTable;
                if (id == 14160936)
                    return FieldDefs.AzureResourceDiscoveryInstance;
            case 7:
                if (id == 124977)
                    return FieldDefs.CredentialType;
                if (id == 1530897)
                    return FieldDefs.AlibabaInstance;
                if (id == 8978297)
                    return FieldDefs.OneDriveInstance;
                if (id == 9496277)
                    return FieldDefs.S3Instance;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 799508)
                    return FieldDefs.SalesforceInstance;
                if (id == 3579958)
                    return FieldDefs.RdsInstance;
                if (id == 5390808)
                    return FieldDefs.CloudBigtableInstance;
                if (id == 8333688)
                    return FieldDefs.GitHubInstance;
                if (id == 13793128)
                    return FieldDefs.GeneralCaseManagerProperties;
            case 9:
                if (id == 503729)
                    return FieldDefs.AzureTableStorageInstance;
                if (id == 10850489)
                    return FieldDefs.OracleCloudInfra;
                if (id == 14305329)
                    return FieldDefs.GoogleCloudInstance;
                if (id == 14540529)
                    return FieldDefs.ObjectStorageInstance;
                if (id == 15320339)
                    return FieldDefs.OpenStackInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10943452;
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
                if (id == 2442280)
                        return this.ibmCosInstance;
                if (id == 11416800)
                        return this.v2CloudAppsInstance;
            case 1:
                if (id == 2381521)
                        return this.cloudSpannerInstance;
                if (id == 16648381)
                        return this.azureDataLakeInstance;
            case 2:
                if (id == 1123552)
                        return this.vsCloudVendor;
                if (id == 1520612)
                        return this.azureCosmosCassandraInstance;
                if (id == 4251852)
                        return this.amazonDynamoDB;
                if (id == 5868072)
                        return this.cosmosDB;
                if (id == 7937092)
                        return this.azureInstance;
                if (id == 10546092)
                        return this.oraCloudInstance;
            case 3:
                if (id == 542063)
                        return this.instanceType;
                if (id == 8359093)
                        return this.amazonRedshift;
                if (id == 11807393)
                        return this.azureDevopsInstance;
                if (id == 11938813)
                        return this.amazonDocumentDB;
            case 4:
                if (id == 2542974)
                        return this.instanceTypeDisplayName;
                if (id == 12225344)
                        return this.generalCloudProperties;
            case 6:
                if (id == 570546)
                        return this.cloudBigQueryInstance;
                if (id == 4669166)
                        return this.mongoDBAtlasInstance;
                if (id == 5076856)
                        return this.validateRegionInfo;
                if (id == 5578256)
                        return this.gitLabInstance;
                if (id == 7971356)
                        return this.gInstance;
                if (id == 12939716)
                        return this.cosmosTable;
                if (id == 14160936)
                        return this.azureResourceDiscoveryInstance;
            case 7:
                if (id == 124977)
                        return this.credentialType;
                if (id == 1530897)
                        return this.alibabaInstance;
                if (id == 8978297)
                        return this.oneDriveInstance;
                if (id == 9496277)
                        return this.s3Instance;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 799508)
                        return this.salesforceInstance;
                if (id == 3579958)
                        return this.rdsInstance;
                if (id == 5390808)
                        return this.cloudBigtableInstance;
                if (id == 8333688)
                        return this.gitHubInstance;
                if (id == 13793128)
                        return this.generalCaseManagerProperties;
            case 9:
                if (id == 503729)
                        return this.azureTableStorageInstance;
                if (id == 10850489)
                        return this.oracleCloudInfra;
                if (id == 14305329)
                        return this.googleCloudInstance;
                if (id == 14540529)
                        return this.objectStorageInstance;
                if (id == 15320339)
                        return this.openStackInstance;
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
                if (id == 2442280)
                {
                    this.ibmCosInstance = (IBMCosInstance)value;
                    return;
                }
                if (id == 11416800)
                {
                    this.v2CloudAppsInstance = (V2CloudAppsInstance)value;
                    return;
                }
            case 1:
                if (id == 2381521)
                {
                    this.cloudSpannerInstance = (CloudSpannerInstance)value;
                    return;
                }
                if (id == 16648381)
                {
                    this.azureDataLakeInstance = (AzureDataLake)value;
                    return;
                }
            case 2:
                if (id == 1123552)
                {
                    this.vsCloudVendor = (Integer)value;
                    return;
                }
                if (id == 1520612)
                {
                    this.azureCosmosCassandraInstance = (AzureCosmosCassandra)value;
                    return;
                }
                if (id == 4251852)
                {
                    this.amazonDynamoDB = (AmazonDynamoDB)value;
                    return;
                }
                if (id == 5868072)
                {
                    this.cosmosDB = (AzureCosmosDB)value;
                    return;
                }
                if (id == 7937092)
                {
                    this.azureInstance = (MicrosoftAzureInstance)value;
                    return;
                }
                if (id == 10546092)
                {
                    this.oraCloudInstance = (OracleCloudInstance)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
                if (id == 8359093)
                {
                    this.amazonRedshift = (AmazonRedshift)value;
                    return;
                }
                if (id == 11807393)
                {
                    this.azureDevopsInstance = (AzureDevopsInstance)value;
                    return;
                }
                if (id == 11938813)
                {
                    this.amazonDocumentDB = (AmazonDocumentDB)value;
                    return;
                }
            case 4:
                if (id == 2542974)
                {
                    this.instanceTypeDisplayName = (String)value;
                    return;
                }
                if (id == 12225344)
                {
                    this.generalCloudProperties = (GeneralCloudProperties)value;
                    return;
                }
            case 6:
                if (id == 570546)
                {
                    this.cloudBigQueryInstance = (CloudBigQueryInstance)value;
                    return;
                }
                if (id == 4669166)
                {
                    this.mongoDBAtlasInstance = (MongoDBAtlasInstance)value;
                    return;
                }
                if (id == 5076856)
                {
                    this.validateRegionInfo = (Boolean)value;
                    return;
                }
                if (id == 5578256)
                {
                    this.gitLabInstance = (GitLabInstance)value;
                    return;
                }
                if (id == 7971356)
                {
                    this.gInstance = (GInstance)value;
                    return;
                }
                if (id == 12939716)
                {
                    this.cosmosTable = (AzureCosmosTable)value;
                    return;
                }
                if (id == 14160936)
                {
                    this.azureResourceDiscoveryInstance = (AzureResourceDiscoveryInstance)value;
                    return;
                }
            case 7:
                if (id == 124977)
                {
                    this.credentialType = (CredentialType)value;
                    return;
                }
                if (id == 1530897)
                {
                    this.alibabaInstance = (AlibabaCloudInstanceInfo)value;
                    return;
                }
                if (id == 8978297)
                {
                    this.oneDriveInstance = (OneDriveInstance)value;
                    return;
                }
                if (id == 9496277)
                {
                    this.s3Instance = (AmazonS3Instance)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 799508)
                {
                    this.salesforceInstance = (SalesforceInstance)value;
                    return;
                }
                if (id == 3579958)
                {
                    this.rdsInstance = (RDSInstance)value;
                    return;
                }
                if (id == 5390808)
                {
                    this.cloudBigtableInstance = (CloudBigtableInstance)value;
                    return;
                }
                if (id == 8333688)
                {
                    this.gitHubInstance = (GitHubInstance)value;
                    return;
                }
                if (id == 13793128)
                {
                    this.generalCaseManagerProperties = (GeneralCaseManagerProperties)value;
                    return;
                }
            case 9:
                if (id == 503729)
                {
                    this.azureTableStorageInstance = (AzureTableStorage)value;
                    return;
                }
                if (id == 10850489)
                {
                    this.oracleCloudInfra = (OracleCloudInfrastructure)value;
                    return;
                }
                if (id == 14305329)
                {
                    this.googleCloudInstance = (GoogleCloudConfig)value;
                    return;
                }
                if (id == 14540529)
                {
                    this.objectStorageInstance = (ObjectStorageInstance)value;
                    return;
                }
                if (id == 15320339)
                {
                    this.openStackInstance = (OpenStack)value;
                    return;
                }
        }
    }
}
