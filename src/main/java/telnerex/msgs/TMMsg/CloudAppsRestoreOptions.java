package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CrossAccountDetails;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppsRestoreOptions Java Class definition</p>
*/

@Id(820791)
@TagId(12)
public class CloudAppsRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String SALESFORCE_RESTORE_OPTIONS = "salesforceRestoreOptions";
        String RDS_RESTORE_OPTIONS = "rdsRestoreOptions";
        String CLOUD_STORAGE_RESTORE_OPTIONS = "cloudStorageRestoreOptions";
        String GOOGLE_RESTORE_OPTIONS = "googleRestoreOptions";
        String ORACLE_SERVICES_RESTORE_OPTIONS = "oracleServicesRestoreOptions";
        String DYNAMO_DB_RESTORE_OPTIONS = "dynamoDbRestoreOptions";
        String REDSHIFT_RESTORE_OPTION = "redshiftRestoreOption";
        String DOCUMENT_DB_RESTORE_OPTIONS = "documentDBRestoreOptions";
        String AZURE_DB_RESTORE_OPTIONS = "azureDbRestoreOptions";
        String GIT_HUB_RESTORE_OPTIONS = "gitHubRestoreOptions";
        String AZURE_DEV_OPS_RESTORE_OPTIONS = "azureDevOpsRestoreOptions";
        String GIT_LAB_RESTORE_OPTIONS = "gitLabRestoreOptions";
        String DESTINATION_ACCOUNT = "destinationAccount";
        String D365_RESTORE_OPTIONS = "d365RestoreOptions";
        String MS_TEAMS_RESTORE_OPTIONS = "msTeamsRestoreOptions";
        String CLOUD_SPANNER_RESTORE_OPTIONS = "cloudSpannerRestoreOptions";
        String MONGO_DB_ATLAS_RESTORE_OPTIONS = "mongoDBAtlasRestoreOptions";
        String BIGTABLE_RESTORE_OPTIONS = "bigtableRestoreOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef SalesforceRestoreOptions = new BinaryFieldDef(Fields.SALESFORCE_RESTORE_OPTIONS, "", "", 211261327, "SalesforceRestoreOptions", 0, 0, 0, false, false, false, true, 0, 13202287, false, false);
        BinaryFieldDef RdsRestoreOptions = new BinaryFieldDef(Fields.RDS_RESTORE_OPTIONS, "", "", 207436529, "RDSRestoreOptions", 0, 0, 0, false, false, false, true, 0, 4325137, false, false);
        BinaryFieldDef CloudStorageRestoreOptions = new BinaryFieldDef(Fields.CLOUD_STORAGE_RESTORE_OPTIONS, "", "", 206175350, "CloudStorageRestoreOptions", 0, 0, 0, false, false, false, true, 0, 7626838, false, false);
        BinaryFieldDef GoogleRestoreOptions = new BinaryFieldDef(Fields.GOOGLE_RESTORE_OPTIONS, "", "", 210269929, "GoogleRestoreOptions", 0, 0, 0, false, false, false, true, 0, 12796617, false, false);
        BinaryFieldDef OracleServicesRestoreOptions = new BinaryFieldDef(Fields.ORACLE_SERVICES_RESTORE_OPTIONS, "", "", 215956332, "OracleServicesRestoreOptions", 0, 0, 0, false, false, false, true, 0, 10060, false, false);
        BinaryFieldDef DynamoDbRestoreOptions = new BinaryFieldDef(Fields.DYNAMO_DB_RESTORE_OPTIONS, "", "", 209626424, "DynamoDbRestoreOptions", 0, 0, 0, false, false, false, true, 0, 3537176, false, false);
        BinaryFieldDef RedshiftRestoreOption = new BinaryFieldDef(Fields.REDSHIFT_RESTORE_OPTION, "", "", 213496178, "RedshiftRestoreOption", 0, 0, 0, false, false, false, true, 0, 14180754, false, false);
        BinaryFieldDef DocumentDBRestoreOptions = new BinaryFieldDef(Fields.DOCUMENT_DB_RESTORE_OPTIONS, "", "", 213217161, "DocumentDBRestoreOptions", 0, 0, 0, false, false, false, true, 0, 15158121, false, false);
        BinaryFieldDef AzureDbRestoreOptions = new BinaryFieldDef(Fields.AZURE_DB_RESTORE_OPTIONS, "", "", 211799261, "AzureDbRestoreOptions", 0, 0, 0, false, false, false, true, 0, 12483837, false, false);
        BinaryFieldDef GitHubRestoreOptions = new BinaryFieldDef(Fields.GIT_HUB_RESTORE_OPTIONS, "", "", 207635187, "GitHubRestoreOptions", 0, 0, 0, false, false, false, true, 0, 10161875, false, false);
        BinaryFieldDef AzureDevOpsRestoreOptions = new BinaryFieldDef(Fields.AZURE_DEV_OPS_RESTORE_OPTIONS, "", "", 216362236, "AzureDevOpsRestoreOptions", 0, 0, 0, false, false, false, true, 0, 15666460, false, false);
        BinaryFieldDef GitLabRestoreOptions = new BinaryFieldDef(Fields.GIT_LAB_RESTORE_OPTIONS, "", "", 211969419, "GitLabRestoreOptions", 0, 0, 0, false, false, false, true, 0, 14496107, false, false);
        BinaryFieldDef DestinationAccount = new BinaryFieldDef(Fields.DESTINATION_ACCOUNT, "", "", 506945429, "CrossAccountDetails", 0, 0, 0, false, false, false, true, 0, 12702271, false, false);
        BinaryFieldDef D365RestoreOptions = new BinaryFieldDef(Fields.D365_RESTORE_OPTIONS, "", "", 215667518, "D365RestoreOptions", 0, 0, 0, false, false, false, true, 0, 1513246, false, false);
        BinaryFieldDef MsTeamsRestoreOptions = new BinaryFieldDef(Fields.MS_TEAMS_RESTORE_OPTIONS, "", "", 202092544, "MSTeamsRestoreOptions", 0, 0, 0, false, false, false, true, 0, 6630400, false, false);
        BinaryFieldDef CloudSpannerRestoreOptions = new BinaryFieldDef(Fields.CLOUD_SPANNER_RESTORE_OPTIONS, "", "", 214610316, "CloudSpannerRestoreOptions", 0, 0, 0, false, false, false, true, 0, 16061804, false, false);
        BinaryFieldDef MongoDBAtlasRestoreOptions = new BinaryFieldDef(Fields.MONGO_DB_ATLAS_RESTORE_OPTIONS, "", "", 204754921, "MongoDBAtlasRestoreOptions", 0, 0, 0, false, false, false, true, 0, 6206409, false, false);
        BinaryFieldDef BigtableRestoreOptions = new BinaryFieldDef(Fields.BIGTABLE_RESTORE_OPTIONS, "", "", 201475774, "BigtableRestoreOptions", 0, 0, 0, false, false, false, true, 0, 12163742, false, false);
    }

    protected CloudAppsInstanceType  instanceType = null;
    protected SalesforceRestoreOptions  salesforceRestoreOptions = null;
    protected RDSRestoreOptions  rdsRestoreOptions = null;
    protected CloudStorageRestoreOptions  cloudStorageRestoreOptions = null;
    protected GoogleRestoreOptions  googleRestoreOptions = null;
    protected OracleServicesRestoreOptions  oracleServicesRestoreOptions = null;
    protected DynamoDbRestoreOptions  dynamoDbRestoreOptions = null;
    protected RedshiftRestoreOption  redshiftRestoreOption = null;
    protected DocumentDBRestoreOptions  documentDBRestoreOptions = null;
    protected AzureDbRestoreOptions  azureDbRestoreOptions = null;
    protected GitHubRestoreOptions  gitHubRestoreOptions = null;
    protected AzureDevOpsRestoreOptions  azureDevOpsRestoreOptions = null;
    protected GitLabRestoreOptions  gitLabRestoreOptions = null;
    protected CrossAccountDetails  destinationAccount = null;
    protected D365RestoreOptions  d365RestoreOptions = null;
    protected MSTeamsRestoreOptions  msTeamsRestoreOptions = null;
    protected CloudSpannerRestoreOptions  cloudSpannerRestoreOptions = null;
    protected MongoDBAtlasRestoreOptions  mongoDBAtlasRestoreOptions = null;
    protected BigtableRestoreOptions  bigtableRestoreOptions = null;

    public CloudAppsRestoreOptions()
    {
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
    *Gets the value of the 'SalesforceRestoreOptions' property.
    */ 
    public SalesforceRestoreOptions getSalesforceRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceRestoreOptions();
        }
        else{
            return salesforceRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'SalesforceRestoreOptions' property.
    */      
    public SalesforceRestoreOptions getSalesforceRestoreOptions()
    {
        if(salesforceRestoreOptions == null)
        {
            salesforceRestoreOptions = new SalesforceRestoreOptions();
        }
        return salesforceRestoreOptions;
    }

   /**
    *Sets the value of the 'SalesforceRestoreOptions' property.
    */   
    public void setSalesforceRestoreOptions(SalesforceRestoreOptions salesforceRestoreOptions)
    {
        SalesforceRestoreOptions _oldSalesforceRestoreOptions = this.salesforceRestoreOptions;
        this.salesforceRestoreOptions = salesforceRestoreOptions;
        firePropertyChange(Fields.SALESFORCE_RESTORE_OPTIONS, _oldSalesforceRestoreOptions, this.salesforceRestoreOptions); 
    }

   /**
    *Gets the value of the 'RdsRestoreOptions' property.
    */ 
    public RDSRestoreOptions getRdsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsRestoreOptions();
        }
        else{
            return rdsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'RdsRestoreOptions' property.
    */      
    public RDSRestoreOptions getRdsRestoreOptions()
    {
        if(rdsRestoreOptions == null)
        {
            rdsRestoreOptions = new RDSRestoreOptions();
        }
        return rdsRestoreOptions;
    }

   /**
    *Sets the value of the 'RdsRestoreOptions' property.
    */   
    public void setRdsRestoreOptions(RDSRestoreOptions rdsRestoreOptions)
    {
        RDSRestoreOptions _oldRdsRestoreOptions = this.rdsRestoreOptions;
        this.rdsRestoreOptions = rdsRestoreOptions;
        firePropertyChange(Fields.RDS_RESTORE_OPTIONS, _oldRdsRestoreOptions, this.rdsRestoreOptions); 
    }

   /**
    *Gets the value of the 'CloudStorageRestoreOptions' property.
    */ 
    public CloudStorageRestoreOptions getCloudStorageRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudStorageRestoreOptions();
        }
        else{
            return cloudStorageRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CloudStorageRestoreOptions' property.
    */      
    public CloudStorageRestoreOptions getCloudStorageRestoreOptions()
    {
        if(cloudStorageRestoreOptions == null)
        {
            cloudStorageRestoreOptions = new CloudStorageRestoreOptions();
        }
        return cloudStorageRestoreOptions;
    }

   /**
    *Sets the value of the 'CloudStorageRestoreOptions' property.
    */   
    public void setCloudStorageRestoreOptions(CloudStorageRestoreOptions cloudStorageRestoreOptions)
    {
        CloudStorageRestoreOptions _oldCloudStorageRestoreOptions = this.cloudStorageRestoreOptions;
        this.cloudStorageRestoreOptions = cloudStorageRestoreOptions;
        firePropertyChange(Fields.CLOUD_STORAGE_RESTORE_OPTIONS, _oldCloudStorageRestoreOptions, this.cloudStorageRestoreOptions); 
    }

   /**
    *Gets the value of the 'GoogleRestoreOptions' property.
    */ 
    public GoogleRestoreOptions getGoogleRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleRestoreOptions();
        }
        else{
            return googleRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'GoogleRestoreOptions' property.
    */      
    public GoogleRestoreOptions getGoogleRestoreOptions()
    {
        if(googleRestoreOptions == null)
        {
            googleRestoreOptions = new GoogleRestoreOptions();
        }
        return googleRestoreOptions;
    }

   /**
    *Sets the value of the 'GoogleRestoreOptions' property.
    */   
    public void setGoogleRestoreOptions(GoogleRestoreOptions googleRestoreOptions)
    {
        GoogleRestoreOptions _oldGoogleRestoreOptions = this.googleRestoreOptions;
        this.googleRestoreOptions = googleRestoreOptions;
        firePropertyChange(Fields.GOOGLE_RESTORE_OPTIONS, _oldGoogleRestoreOptions, this.googleRestoreOptions); 
    }

   /**
    *Gets the value of the 'OracleServicesRestoreOptions' property.
    */ 
    public OracleServicesRestoreOptions getOracleServicesRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleServicesRestoreOptions();
        }
        else{
            return oracleServicesRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'OracleServicesRestoreOptions' property.
    */      
    public OracleServicesRestoreOptions getOracleServicesRestoreOptions()
    {
        if(oracleServicesRestoreOptions == null)
        {
            oracleServicesRestoreOptions = new OracleServicesRestoreOptions();
        }
        return oracleServicesRestoreOptions;
    }

   /**
    *Sets the value of the 'OracleServicesRestoreOptions' property.
    */   
    public void setOracleServicesRestoreOptions(OracleServicesRestoreOptions oracleServicesRestoreOptions)
    {
        OracleServicesRestoreOptions _oldOracleServicesRestoreOptions = this.oracleServicesRestoreOptions;
        this.oracleServicesRestoreOptions = oracleServicesRestoreOptions;
        firePropertyChange(Fields.ORACLE_SERVICES_RESTORE_OPTIONS, _oldOracleServicesRestoreOptions, this.oracleServicesRestoreOptions); 
    }

   /**
    *Gets the value of the 'DynamoDbRestoreOptions' property.
    */ 
    public DynamoDbRestoreOptions getDynamoDbRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDynamoDbRestoreOptions();
        }
        else{
            return dynamoDbRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'DynamoDbRestoreOptions' property.
    */      
    public DynamoDbRestoreOptions getDynamoDbRestoreOptions()
    {
        if(dynamoDbRestoreOptions == null)
        {
            dynamoDbRestoreOptions = new DynamoDbRestoreOptions();
        }
        return dynamoDbRestoreOptions;
    }

   /**
    *Sets the value of the 'DynamoDbRestoreOptions' property.
    */   
    public void setDynamoDbRestoreOptions(DynamoDbRestoreOptions dynamoDbRestoreOptions)
    {
        DynamoDbRestoreOptions _oldDynamoDbRestoreOptions = this.dynamoDbRestoreOptions;
        this.dynamoDbRestoreOptions = dynamoDbRestoreOptions;
        firePropertyChange(Fields.DYNAMO_DB_RESTORE_OPTIONS, _oldDynamoDbRestoreOptions, this.dynamoDbRestoreOptions); 
    }

   /**
    *Gets the value of the 'RedshiftRestoreOption' property.
    */ 
    public RedshiftRestoreOption getRedshiftRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedshiftRestoreOption();
        }
        else{
            return redshiftRestoreOption;
        }
    }

   /**
    *Gets the value of the 'RedshiftRestoreOption' property.
    */      
    public RedshiftRestoreOption getRedshiftRestoreOption()
    {
        if(redshiftRestoreOption == null)
        {
            redshiftRestoreOption = new RedshiftRestoreOption();
        }
        return redshiftRestoreOption;
    }

   /**
    *Sets the value of the 'RedshiftRestoreOption' property.
    */   
    public void setRedshiftRestoreOption(RedshiftRestoreOption redshiftRestoreOption)
    {
        RedshiftRestoreOption _oldRedshiftRestoreOption = this.redshiftRestoreOption;
        this.redshiftRestoreOption = redshiftRestoreOption;
        firePropertyChange(Fields.REDSHIFT_RESTORE_OPTION, _oldRedshiftRestoreOption, this.redshiftRestoreOption); 
    }

   /**
    *Gets the value of the 'DocumentDBRestoreOptions' property.
    */ 
    public DocumentDBRestoreOptions getDocumentDBRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentDBRestoreOptions();
        }
        else{
            return documentDBRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'DocumentDBRestoreOptions' property.
    */      
    public DocumentDBRestoreOptions getDocumentDBRestoreOptions()
    {
        if(documentDBRestoreOptions == null)
        {
            documentDBRestoreOptions = new DocumentDBRestoreOptions();
        }
        return documentDBRestoreOptions;
    }

   /**
    *Sets the value of the 'DocumentDBRestoreOptions' property.
    */   
    public void setDocumentDBRestoreOptions(DocumentDBRestoreOptions documentDBRestoreOptions)
    {
        DocumentDBRestoreOptions _oldDocumentDBRestoreOptions = this.documentDBRestoreOptions;
        this.documentDBRestoreOptions = documentDBRestoreOptions;
        firePropertyChange(Fields.DOCUMENT_DB_RESTORE_OPTIONS, _oldDocumentDBRestoreOptions, this.documentDBRestoreOptions); 
    }

   /**
    *Gets the value of the 'AzureDbRestoreOptions' property.
    */ 
    public AzureDbRestoreOptions getAzureDbRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDbRestoreOptions();
        }
        else{
            return azureDbRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'AzureDbRestoreOptions' property.
    */      
    public AzureDbRestoreOptions getAzureDbRestoreOptions()
    {
        if(azureDbRestoreOptions == null)
        {
            azureDbRestoreOptions = new AzureDbRestoreOptions();
        }
        return azureDbRestoreOptions;
    }

   /**
    *Sets the value of the 'AzureDbRestoreOptions' property.
    */   
    public void setAzureDbRestoreOptions(AzureDbRestoreOptions azureDbRestoreOptions)
    {
        AzureDbRestoreOptions _oldAzureDbRestoreOptions = this.azureDbRestoreOptions;
        this.azureDbRestoreOptions = azureDbRestoreOptions;
        firePropertyChange(Fields.AZURE_DB_RESTORE_OPTIONS, _oldAzureDbRestoreOptions, this.azureDbRestoreOptions); 
    }

   /**
    *Gets the value of the 'GitHubRestoreOptions' property.
    */ 
    public GitHubRestoreOptions getGitHubRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGitHubRestoreOptions();
        }
        else{
            return gitHubRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'GitHubRestoreOptions' property.
    */      
    public GitHubRestoreOptions getGitHubRestoreOptions()
    {
        if(gitHubRestoreOptions == null)
        {
            gitHubRestoreOptions = new GitHubRestoreOptions();
        }
        return gitHubRestoreOptions;
    }

   /**
    *Sets the value of the 'GitHubRestoreOptions' property.
    */   
    public void setGitHubRestoreOptions(GitHubRestoreOptions gitHubRestoreOptions)
    {
        GitHubRestoreOptions _oldGitHubRestoreOptions = this.gitHubRestoreOptions;
        this.gitHubRestoreOptions = gitHubRestoreOptions;
        firePropertyChange(Fields.GIT_HUB_RESTORE_OPTIONS, _oldGitHubRestoreOptions, this.gitHubRestoreOptions); 
    }

   /**
    *Gets the value of the 'AzureDevOpsRestoreOptions' property.
    */ 
    public AzureDevOpsRestoreOptions getAzureDevOpsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureDevOpsRestoreOptions();
        }
        else{
            return azureDevOpsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'AzureDevOpsRestoreOptions' property.
    */      
    public AzureDevOpsRestoreOptions getAzureDevOpsRestoreOptions()
    {
        if(azureDevOpsRestoreOptions == null)
        {
            azureDevOpsRestoreOptions = new AzureDevOpsRestoreOptions();
        }
        return azureDevOpsRestoreOptions;
    }

   /**
    *Sets the value of the 'AzureDevOpsRestoreOptions' property.
    */   
    public void setAzureDevOpsRestoreOptions(AzureDevOpsRestoreOptions azureDevOpsRestoreOptions)
    {
        AzureDevOpsRestoreOptions _oldAzureDevOpsRestoreOptions = this.azureDevOpsRestoreOptions;
        this.azureDevOpsRestoreOptions = azureDevOpsRestoreOptions;
        firePropertyChange(Fields.AZURE_DEV_OPS_RESTORE_OPTIONS, _oldAzureDevOpsRestoreOptions, this.azureDevOpsRestoreOptions); 
    }

   /**
    *Gets the value of the 'GitLabRestoreOptions' property.
    */ 
    public GitLabRestoreOptions getGitLabRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGitLabRestoreOptions();
        }
        else{
            return gitLabRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'GitLabRestoreOptions' property.
    */      
    public GitLabRestoreOptions getGitLabRestoreOptions()
    {
        if(gitLabRestoreOptions == null)
        {
            gitLabRestoreOptions = new GitLabRestoreOptions();
        }
        return gitLabRestoreOptions;
    }

   /**
    *Sets the value of the 'GitLabRestoreOptions' property.
    */   
    public void setGitLabRestoreOptions(GitLabRestoreOptions gitLabRestoreOptions)
    {
        GitLabRestoreOptions _oldGitLabRestoreOptions = this.gitLabRestoreOptions;
        this.gitLabRestoreOptions = gitLabRestoreOptions;
        firePropertyChange(Fields.GIT_LAB_RESTORE_OPTIONS, _oldGitLabRestoreOptions, this.gitLabRestoreOptions); 
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */ 
    public CrossAccountDetails getDestinationAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationAccount();
        }
        else{
            return destinationAccount;
        }
    }

   /**
    *Gets the value of the 'DestinationAccount' property.
    */      
    public CrossAccountDetails getDestinationAccount()
    {
        if(destinationAccount == null)
        {
            destinationAccount = new CrossAccountDetails();
        }
        return destinationAccount;
    }

   /**
    *Sets the value of the 'DestinationAccount' property.
    */   
    public void setDestinationAccount(CrossAccountDetails destinationAccount)
    {
        CrossAccountDetails _oldDestinationAccount = this.destinationAccount;
        this.destinationAccount = destinationAccount;
        firePropertyChange(Fields.DESTINATION_ACCOUNT, _oldDestinationAccount, this.destinationAccount); 
    }

   /**
    *Gets the value of the 'D365RestoreOptions' property.
    */ 
    public D365RestoreOptions getD365RestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getD365RestoreOptions();
        }
        else{
            return d365RestoreOptions;
        }
    }

   /**
    *Gets the value of the 'D365RestoreOptions' property.
    */      
    public D365RestoreOptions getD365RestoreOptions()
    {
        if(d365RestoreOptions == null)
        {
            d365RestoreOptions = new D365RestoreOptions();
        }
        return d365RestoreOptions;
    }

   /**
    *Sets the value of the 'D365RestoreOptions' property.
    */   
    public void setD365RestoreOptions(D365RestoreOptions d365RestoreOptions)
    {
        D365RestoreOptions _oldD365RestoreOptions = this.d365RestoreOptions;
        this.d365RestoreOptions = d365RestoreOptions;
        firePropertyChange(Fields.D365_RESTORE_OPTIONS, _oldD365RestoreOptions, this.d365RestoreOptions); 
    }

   /**
    *Gets the value of the 'MsTeamsRestoreOptions' property.
    */ 
    public MSTeamsRestoreOptions getMsTeamsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsTeamsRestoreOptions();
        }
        else{
            return msTeamsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'MsTeamsRestoreOptions' property.
    */      
    public MSTeamsRestoreOptions getMsTeamsRestoreOptions()
    {
        if(msTeamsRestoreOptions == null)
        {
            msTeamsRestoreOptions = new MSTeamsRestoreOptions();
        }
        return msTeamsRestoreOptions;
    }

   /**
    *Sets the value of the 'MsTeamsRestoreOptions' property.
    */   
    public void setMsTeamsRestoreOptions(MSTeamsRestoreOptions msTeamsRestoreOptions)
    {
        MSTeamsRestoreOptions _oldMsTeamsRestoreOptions = this.msTeamsRestoreOptions;
        this.msTeamsRestoreOptions = msTeamsRestoreOptions;
        firePropertyChange(Fields.MS_TEAMS_RESTORE_OPTIONS, _oldMsTeamsRestoreOptions, this.msTeamsRestoreOptions); 
    }

   /**
    *Gets the value of the 'CloudSpannerRestoreOptions' property.
    */ 
    public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudSpannerRestoreOptions();
        }
        else{
            return cloudSpannerRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CloudSpannerRestoreOptions' property.
    */      
    public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions()
    {
        if(cloudSpannerRestoreOptions == null)
        {
            cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions();
        }
        return cloudSpannerRestoreOptions;
    }

   /**
    *Sets the value of the 'CloudSpannerRestoreOptions' property.
    */   
    public void setCloudSpannerRestoreOptions(CloudSpannerRestoreOptions cloudSpannerRestoreOptions)
    {
        CloudSpannerRestoreOptions _oldCloudSpannerRestoreOptions = this.cloudSpannerRestoreOptions;
        this.cloudSpannerRestoreOptions = cloudSpannerRestoreOptions;
        firePropertyChange(Fields.CLOUD_SPANNER_RESTORE_OPTIONS, _oldCloudSpannerRestoreOptions, this.cloudSpannerRestoreOptions); 
    }

   /**
    *Gets the value of the 'MongoDBAtlasRestoreOptions' property.
    */ 
    public MongoDBAtlasRestoreOptions getMongoDBAtlasRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDBAtlasRestoreOptions();
        }
        else{
            return mongoDBAtlasRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'MongoDBAtlasRestoreOptions' property.
    */      
    public MongoDBAtlasRestoreOptions getMongoDBAtlasRestoreOptions()
    {
        if(mongoDBAtlasRestoreOptions == null)
        {
            mongoDBAtlasRestoreOptions = new MongoDBAtlasRestoreOptions();
        }
        return mongoDBAtlasRestoreOptions;
    }

   /**
    *Sets the value of the 'MongoDBAtlasRestoreOptions' property.
    */   
    public void setMongoDBAtlasRestoreOptions(MongoDBAtlasRestoreOptions mongoDBAtlasRestoreOptions)
    {
        MongoDBAtlasRestoreOptions _oldMongoDBAtlasRestoreOptions = this.mongoDBAtlasRestoreOptions;
        this.mongoDBAtlasRestoreOptions = mongoDBAtlasRestoreOptions;
        firePropertyChange(Fields.MONGO_DB_ATLAS_RESTORE_OPTIONS, _oldMongoDBAtlasRestoreOptions, this.mongoDBAtlasRestoreOptions); 
    }

   /**
    *Gets the value of the 'BigtableRestoreOptions' property.
    */ 
    public BigtableRestoreOptions getBigtableRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getBigtableRestoreOptions();
        }
        else{
            return bigtableRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'BigtableRestoreOptions' property.
    */      
    public BigtableRestoreOptions getBigtableRestoreOptions()
    {
        if(bigtableRestoreOptions == null)
        {
            bigtableRestoreOptions = new BigtableRestoreOptions();
        }
        return bigtableRestoreOptions;
    }

   /**
    *Sets the value of the 'BigtableRestoreOptions' property.
    */   
    public void setBigtableRestoreOptions(BigtableRestoreOptions bigtableRestoreOptions)
    {
        BigtableRestoreOptions _oldBigtableRestoreOptions = this.bigtableRestoreOptions;
        this.bigtableRestoreOptions = bigtableRestoreOptions;
        firePropertyChange(Fields.BIGTABLE_RESTORE_OPTIONS, _oldBigtableRestoreOptions, this.bigtableRestoreOptions); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPSRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.SALESFORCE_RESTORE_OPTIONS);
        allFields.add(Fields.RDS_RESTORE_OPTIONS);
        allFields.add(Fields.CLOUD_STORAGE_RESTORE_OPTIONS);
        allFields.add(Fields.GOOGLE_RESTORE_OPTIONS);
        allFields.add(Fields.ORACLE_SERVICES_RESTORE_OPTIONS);
        allFields.add(Fields.DYNAMO_DB_RESTORE_OPTIONS);
        allFields.add(Fields.REDSHIFT_RESTORE_OPTION);
        allFields.add(Fields.DOCUMENT_DB_RESTORE_OPTIONS);
        allFields.add(Fields.AZURE_DB_RESTORE_OPTIONS);
        allFields.add(Fields.GIT_HUB_RESTORE_OPTIONS);
        allFields.add(Fields.AZURE_DEV_OPS_RESTORE_OPTIONS);
        allFields.add(Fields.GIT_LAB_RESTORE_OPTIONS);
        allFields.add(Fields.DESTINATION_ACCOUNT);
        allFields.add(Fields.D365_RESTORE_OPTIONS);
        allFields.add(Fields.MS_TEAMS_RESTORE_OPTIONS);
        allFields.add(Fields.CLOUD_SPANNER_RESTORE_OPTIONS);
        allFields.add(Fields.MONGO_DB_ATLAS_RESTORE_OPTIONS);
        allFields.add(Fields.BIGTABLE_RESTORE_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPSRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.SalesforceRestoreOptions);
        fDefList.add(FieldDefs.RdsRestoreOptions);
        fDefList.add(FieldDefs.CloudStorageRestoreOptions);
        fDefList.add(FieldDefs.GoogleRestoreOptions);
        fDefList.add(FieldDefs.OracleServicesRestoreOptions);
        fDefList.add(FieldDefs.DynamoDbRestoreOptions);
        fDefList.add(FieldDefs.RedshiftRestoreOption);
        fDefList.add(FieldDefs.DocumentDBRestoreOptions);
        fDefList.add(FieldDefs.AzureDbRestoreOptions);
        fDefList.add(FieldDefs.GitHubRestoreOptions);
        fDefList.add(FieldDefs.AzureDevOpsRestoreOptions);
        fDefList.add(FieldDefs.GitLabRestoreOptions);
        fDefList.add(FieldDefs.DestinationAccount);
        fDefList.add(FieldDefs.D365RestoreOptions);
        fDefList.add(FieldDefs.MsTeamsRestoreOptions);
        fDefList.add(FieldDefs.CloudSpannerRestoreOptions);
        fDefList.add(FieldDefs.MongoDBAtlasRestoreOptions);
        fDefList.add(FieldDefs.BigtableRestoreOptions);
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
                if (id == 10060)
                    return FieldDefs.OracleServicesRestoreOptions;
                if (id == 6630400)
                    return FieldDefs.MsTeamsRestoreOptions;
                if (id == 15666460)
                    return FieldDefs.AzureDevOpsRestoreOptions;
            case 1:
                if (id == 12702271)
                    return FieldDefs.DestinationAccount;
                if (id == 15158121)
                    return FieldDefs.DocumentDBRestoreOptions;
            case 2:
                if (id == 12163742)
                    return FieldDefs.BigtableRestoreOptions;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 4:
                if (id == 14180754)
                    return FieldDefs.RedshiftRestoreOption;
                if (id == 16061804)
                    return FieldDefs.CloudSpannerRestoreOptions;
            case 5:
                if (id == 10161875)
                    return FieldDefs.GitHubRestoreOptions;
            case 6:
                if (id == 1513246)
                    return FieldDefs.D365RestoreOptions;
                if (id == 3537176)
                    return FieldDefs.DynamoDbRestoreOptions;
            case 7:
                if (id == 4325137)
                    return FieldDefs.RdsRestoreOptions;
                if (id == 12483837)
                    return FieldDefs.AzureDbRestoreOptions;
                if (id == 12796617)
                    return FieldDefs.GoogleRestoreOptions;
                if (id == 13202287)
                    return FieldDefs.SalesforceRestoreOptions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14496107)
                    return FieldDefs.GitLabRestoreOptions;
            case 8:
                if (id == 7626838)
                    return FieldDefs.CloudStorageRestoreOptions;
            case 9:
                if (id == 6206409)
                    return FieldDefs.MongoDBAtlasRestoreOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 820791;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 10060)
                        return this.oracleServicesRestoreOptions;
                if (id == 6630400)
                        return this.msTeamsRestoreOptions;
                if (id == 15666460)
                        return this.azureDevOpsRestoreOptions;
            case 1:
                if (id == 12702271)
                        return this.destinationAccount;
                if (id == 15158121)
                        return this.documentDBRestoreOptions;
            case 2:
                if (id == 12163742)
                        return this.bigtableRestoreOptions;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 4:
                if (id == 14180754)
                        return this.redshiftRestoreOption;
                if (id == 16061804)
                        return this.cloudSpannerRestoreOptions;
            case 5:
                if (id == 10161875)
                        return this.gitHubRestoreOptions;
            case 6:
                if (id == 1513246)
                        return this.d365RestoreOptions;
                if (id == 3537176)
                        return this.dynamoDbRestoreOptions;
            case 7:
                if (id == 4325137)
                        return this.rdsRestoreOptions;
                if (id == 12483837)
                        return this.azureDbRestoreOptions;
                if (id == 12796617)
                        return this.googleRestoreOptions;
                if (id == 13202287)
                        return this.salesforceRestoreOptions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14496107)
                        return this.gitLabRestoreOptions;
            case 8:
                if (id == 7626838)
                        return this.cloudStorageRestoreOptions;
            case 9:
                if (id == 6206409)
                        return this.mongoDBAtlasRestoreOptions;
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
                if (id == 10060)
                {
                    this.oracleServicesRestoreOptions = (OracleServicesRestoreOptions)value;
                    return;
                }
                if (id == 6630400)
                {
                    this.msTeamsRestoreOptions = (MSTeamsRestoreOptions)value;
                    return;
                }
                if (id == 15666460)
                {
                    this.azureDevOpsRestoreOptions = (AzureDevOpsRestoreOptions)value;
                    return;
                }
            case 1:
                if (id == 12702271)
                {
                    this.destinationAccount = (CrossAccountDetails)value;
                    return;
                }
                if (id == 15158121)
                {
                    this.documentDBRestoreOptions = (DocumentDBRestoreOptions)value;
                    return;
                }
            case 2:
                if (id == 12163742)
                {
                    this.bigtableRestoreOptions = (BigtableRestoreOptions)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 4:
                if (id == 14180754)
                {
                    this.redshiftRestoreOption = (RedshiftRestoreOption)value;
                    return;
                }
                if (id == 16061804)
                {
                    this.cloudSpannerRestoreOptions = (CloudSpannerRestoreOptions)value;
                    return;
                }
            case 5:
                if (id == 10161875)
                {
                    this.gitHubRestoreOptions = (GitHubRestoreOptions)value;
                    return;
                }
            case 6:
                if (id == 1513246)
                {
                    this.d365RestoreOptions = (D365RestoreOptions)value;
                    return;
                }
                if (id == 3537176)
                {
                    this.dynamoDbRestoreOptions = (DynamoDbRestoreOptions)value;
                    return;
                }
            case 7:
                if (id == 4325137)
                {
                    this.rdsRestoreOptions = (RDSRestoreOptions)value;
                    return;
                }
                if (id == 12483837)
                {
                    this.azureDbRestoreOptions = (AzureDbRestoreOptions)value;
                    return;
                }
                if (id == 12796617)
                {
                    this.googleRestoreOptions = (GoogleRestoreOptions)value;
                    return;
                }
                if (id == 13202287)
                {
                    this.salesforceRestoreOptions = (SalesforceRestoreOptions)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14496107)
                {
                    this.gitLabRestoreOptions = (GitLabRestoreOptions)value;
                    return;
                }
            case 8:
                if (id == 7626838)
                {
                    this.cloudStorageRestoreOptions = (CloudStorageRestoreOptions)value;
                    return;
                }
            case 9:
                if (id == 6206409)
                {
                    this.mongoDBAtlasRestoreOptions = (MongoDBAtlasRestoreOptions)value;
                    return;
                }
        }
    }
}
