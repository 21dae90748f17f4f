/*
 * Holds one cloud-application instance as a serializable set of optional settings objects, one per
 * vendor or service. Alongside those it keeps a vendor number, a display name, two type values, a
 * region-validation flag and a list of name/value pairs. Each optional part stays null until one
 * of three things fills it: a setter stores it, the copy constructor duplicates it, or the
 * no-argument getter creates and stores a default. The getter that takes a boolean returns the raw
 * field when passed false, which lets callers test presence without changing the object. Setters
 * return this so calls can be chained, and getAllFields with the nested Fields interface gives the
 * string name of every property except the name/value list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable means any non-null field value must itself be serializable for an instance to
 * be written out; no field is marked transient, so every vendor object and every NameValue in
 * metaInfo takes part.
 */
public class CloudAppsInstance implements Serializable
{

    /**
     * Free-form name/value pairs. It stays null until getMetaInfo() or addMetaInfo creates an
     * ArrayList, or setMetaInfo stores a caller's list, which is kept by reference.
     */
    protected List<NameValue> metaInfo;

    /**
     * Unlike the vendor objects below, this field has no lazy default: both getters return it
     * exactly as stored, so it can still be null after getInstanceType(true).
     */
    protected CloudAppsInstanceType instanceType = null;
    /**
     * Each vendor settings field from here down is null until set, and null means the block is
     * absent. The no-argument getter for each one replaces null with a fresh default-constructed
     * object and keeps it.
     */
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
    /**
     * Boxed so that null can mean unset. getVsCloudVendor() stores 0 in place of null, so after
     * that call an unset value and an explicit 0 look the same.
     */
    protected Integer vsCloudVendor = null;
    protected AlibabaCloudInstanceInfo  alibabaInstance = null;
    protected IBMCosInstance  ibmCosInstance = null;
    /**
     * Null until set; getInstanceTypeDisplayName() stores an empty string in place of null, so
     * later reads through either getter see a non-null value.
     */
    protected String  instanceTypeDisplayName = null;
    protected AmazonDocumentDB amazonDocumentDB = null;
    protected AmazonRedshift amazonRedshift = null;
    protected AzureTableStorage azureTableStorageInstance = null;
    protected GitHubInstance  gitHubInstance = null;
    protected AzureDevopsInstance azureDevopsInstance = null;
    protected AzureCosmosDB cosmosDB = null;
    protected V2CloudAppsInstance v2CloudAppsInstance = null;
    protected CloudSpannerInstance cloudSpannerInstance = null;
    /**
     * Like instanceType, it has no lazy default, and the copy constructor shares it by reference
     * rather than duplicating it.
     */
    protected CredentialType  credentialType = null;
    protected AzureCosmosTable cosmosTable = null;
    protected MongoDBAtlasInstance  mongoDBAtlasInstance = null;
    protected GeneralCaseManagerProperties  generalCaseManagerProperties = null;
    protected CloudBigtableInstance cloudBigtableInstance = null;
    protected CloudBigQueryInstance cloudBigQueryInstance = null;
    protected GitLabInstance  gitLabInstance = null;
    protected AzureCosmosCassandra azureCosmosCassandraInstance = null;
    protected AzureResourceDiscoveryInstance azureResourceDiscoveryInstance = null;

    /**
     * Sits apart from the vendor block but follows the same rules: duplicated by the copy
     * constructor, defaulted by its no-argument getter, and listed next to last in getAllFields.
     */
    protected ObjectStorageInstance objectStorageInstance = null;

    /**
     * Three states until read: null, true or false. getValidateRegionInfo() stores false in place
     * of null, which collapses unset into false.
     */
    protected Boolean validateRegionInfo = null;

 /*
 * Constructor for this class
 */
    public CloudAppsInstance()
    {
    }

    /**
     * Builds a copy of obj. Each non-null settings object is duplicated through that class's own
     * copy constructor, so editing nested objects in the copy leaves obj unchanged. Null parts
     * stay null, and instanceType and credentialType are shared by reference.
     */
    public CloudAppsInstance(CloudAppsInstance obj)
    {
        // A null source gives an object with every field null, the same result as the no-argument
        // constructor.
        if (obj == null)
        {
            return;
        }

        // Assigned by reference, not duplicated, so the source and the copy hold the same object
        // for this field; a null source value stays null.
        this.instanceType = obj.instanceType;

        // Every vendor block follows this pattern: skip when null so the copy keeps null,
        // otherwise construct a new object from the source's. For example, a source with only
        // s3Instance set yields a copy whose s3Instance is a new AmazonS3Instance built from it,
        // with every other vendor field null.
        if (obj.salesforceInstance != null )
        {
            this.salesforceInstance = new SalesforceInstance(obj.salesforceInstance);
        }

        if (obj.gInstance != null )
        {
            this.gInstance = new GInstance(obj.gInstance);
        }

        if (obj.rdsInstance != null )
        {
            this.rdsInstance = new RDSInstance(obj.rdsInstance);
        }

        if (obj.generalCloudProperties != null )
        {
            this.generalCloudProperties = new GeneralCloudProperties(obj.generalCloudProperties);
        }

        if (obj.s3Instance != null )
        {
            this.s3Instance = new AmazonS3Instance(obj.s3Instance);
        }

        if (obj.azureInstance != null )
        {
            this.azureInstance = new MicrosoftAzureInstance(obj.azureInstance);
        }

        if (obj.oneDriveInstance != null )
        {
            this.oneDriveInstance = new OneDriveInstance(obj.oneDriveInstance);
        }

        if (obj.oraCloudInstance != null )
        {
            this.oraCloudInstance = new OracleCloudInstance(obj.oraCloudInstance);
        }

        if (obj.openStackInstance != null )
        {
            this.openStackInstance = new OpenStack(obj.openStackInstance);
        }

        if (obj.oracleCloudInfra != null )
        {
            this.oracleCloudInfra = new OracleCloudInfrastructure(obj.oracleCloudInfra);
        }

        if (obj.googleCloudInstance != null )
        {
            this.googleCloudInstance = new GoogleCloudConfig(obj.googleCloudInstance);
        }

        if (obj.azureDataLakeInstance != null )
        {
            this.azureDataLakeInstance = new AzureDataLake(obj.azureDataLakeInstance);
        }

        if (obj.amazonDynamoDB != null )
        {
            this.amazonDynamoDB = new AmazonDynamoDB(obj.amazonDynamoDB);
        }

        // Unboxes the source value and boxes it again, so the copy holds an equal number: a source
        // value of 5 gives 5 here. Null is skipped and stays null.
        if(obj.vsCloudVendor != null) {
            vsCloudVendor = new Integer(obj.vsCloudVendor);
        }

        if (obj.alibabaInstance != null )
        {
            this.alibabaInstance = new AlibabaCloudInstanceInfo(obj.alibabaInstance);
        }

        if (obj.ibmCosInstance != null )
        {
            this.ibmCosInstance = new IBMCosInstance(obj.ibmCosInstance);
        }

        // Makes a new String with the same characters; a null display name stays null rather than
        // becoming the getter's default.
        if(obj.instanceTypeDisplayName != null) {
            instanceTypeDisplayName = new String(obj.instanceTypeDisplayName);
        }

        if (obj.amazonDocumentDB != null )
        {
            this.amazonDocumentDB = new AmazonDocumentDB(obj.amazonDocumentDB);
        }

        if (obj.amazonRedshift != null )
        {
            this.amazonRedshift = new AmazonRedshift(obj.amazonRedshift);
        }

        if (obj.azureTableStorageInstance != null )
        {
            this.azureTableStorageInstance = new AzureTableStorage(obj.azureTableStorageInstance);
        }

        if (obj.gitHubInstance != null )
        {
            this.gitHubInstance = new GitHubInstance(obj.gitHubInstance);
        }

        if (obj.azureDevopsInstance != null )
        {
            this.azureDevopsInstance = new AzureDevopsInstance(obj.azureDevopsInstance);
        }

        if (obj.cosmosDB != null )
        {
            this.cosmosDB = new AzureCosmosDB(obj.cosmosDB);
        }

        // Duplicated like the other settings objects, so nested state in the copy can be changed
        // without reaching the source.
        if (obj.v2CloudAppsInstance != null )
        {
            this.v2CloudAppsInstance = new V2CloudAppsInstance(obj.v2CloudAppsInstance);
        }

        if (obj.cloudSpannerInstance != null )
        {
            this.cloudSpannerInstance = new CloudSpannerInstance(obj.cloudSpannerInstance);
        }

        // Copied without a null check because it is a plain reference assignment; a null in the
        // source stays null here, and a non-null value is shared.
        this.credentialType = obj.credentialType;

        if (obj.cosmosTable != null )
        {
            this.cosmosTable = new AzureCosmosTable(obj.cosmosTable);
        }

        if (obj.mongoDBAtlasInstance != null )
        {
            this.mongoDBAtlasInstance = new MongoDBAtlasInstance(obj.mongoDBAtlasInstance);
        }

        if (obj.generalCaseManagerProperties != null )
        {
            this.generalCaseManagerProperties = new GeneralCaseManagerProperties(obj.generalCaseManagerProperties);
        }

        if (obj.cloudBigtableInstance != null )
        {
            this.cloudBigtableInstance = new CloudBigtableInstance(obj.cloudBigtableInstance);
        }

        if (obj.cloudBigQueryInstance != null )
        {
            this.cloudBigQueryInstance = new CloudBigQueryInstance(obj.cloudBigQueryInstance);
        }

        if (obj.gitLabInstance != null )
        {
            this.gitLabInstance = new GitLabInstance(obj.gitLabInstance);
        }

        if (obj.azureCosmosCassandraInstance != null )
        {
            this.azureCosmosCassandraInstance = new AzureCosmosCassandra(obj.azureCosmosCassandraInstance);
        }

        if (obj.azureResourceDiscoveryInstance != null )
        {
            this.azureResourceDiscoveryInstance = new AzureResourceDiscoveryInstance(obj.azureResourceDiscoveryInstance);
        }

        // Handled after the vendor block with the same null check, so a source without this part
        // produces a copy without it.
        if(obj.objectStorageInstance != null) {
            objectStorageInstance = new ObjectStorageInstance(obj.objectStorageInstance);
        }

        // Creates a new Boolean with the same value: true in the source gives true here, false
        // gives false, and null is skipped.
        if(obj.validateRegionInfo != null) {
            validateRegionInfo = new Boolean(obj.validateRegionInfo);
        }

    }

    
    /**
    * Getter for Instance Type
    */
    public CloudAppsInstanceType getInstanceType(boolean init)
    {
        // Passing true delegates to the no-argument getter, which has no default for this field.
        // Both branches therefore return the same value, and either can return null.
        if(init)
        {
            return getInstanceType();
        }

        return instanceType;
    }
    
    /**
    * Getter for Instance Type
    */
    public CloudAppsInstanceType getInstanceType()
    {
        // Returns the stored value as is; nothing is created here.
        return  instanceType;
    }

    /**
    * Setter for Instance Type
    */
    public CloudAppsInstance setInstanceType(CloudAppsInstanceType instanceType)
    {
        // Overwrites any previous value, including with null, and returns this for chaining, as in
        // new CloudAppsInstance().setInstanceType(t).setS3Instance(s).
        this.instanceType = instanceType;
        return this;
    }

    
    /**
    * Getter for Salesforce Instance
    * @param init If true returns non null default value for this field
    */
    public SalesforceInstance getSalesforceInstance(boolean init)
    {
        // With true, delegates to the lazily initialising getter. With false, leaves the field
        // untouched, so callers can check whether a Salesforce block was ever supplied without
        // creating one.
        if(init)
        {
            return getSalesforceInstance();
        }

        return salesforceInstance;
    }

    /**
    * Getter for Salesforce Instance
    */
    public SalesforceInstance getSalesforceInstance()
    {
        // Creates and stores a default on the first call, and later calls return that same object.
        // Changes made through the returned reference therefore land in this instance, and
        // afterwards getSalesforceInstance(false) no longer returns null.
        if ( salesforceInstance == null) {
            salesforceInstance = new SalesforceInstance();
        }
        return  salesforceInstance;
    }

    /**
    * Setter for Salesforce Instance
    */
    public CloudAppsInstance setSalesforceInstance(SalesforceInstance salesforceInstance)
    {
        // Stores the reference, not a copy, so later edits to the passed object show through this
        // instance. Passing null makes the block absent again until the next no-argument get.
        this.salesforceInstance = salesforceInstance;
        return this;
    }

    
    /**
    * Getter for G Instance
    * @param init If true returns non null default value for this field
    */
    public GInstance getGInstance(boolean init)
    {
        // Same presence test as the other boolean getters: false reads the field as it stands,
        // true may allocate.
        if(init)
        {
            return getGInstance();
        }

        return gInstance;
    }

    /**
    * Getter for G Instance
    */
    public GInstance getGInstance()
    {
        // Allocates a default GInstance once and keeps it; it stays in this instance until
        // replaced through setGInstance.
        if ( gInstance == null) {
            gInstance = new GInstance();
        }
        return  gInstance;
    }

    /**
    * Setter for G Instance
    */
    public CloudAppsInstance setGInstance(GInstance gInstance)
    {
        this.gInstance = gInstance;
        return this;
    }

    
    /**
    * Getter for Rds Instance
    * @param init If true returns non null default value for this field
    */
    public RDSInstance getRdsInstance(boolean init)
    {
        if(init)
        {
            return getRdsInstance();
        }

        return rdsInstance;
    }

    /**
    * Getter for Rds Instance
    */
    public RDSInstance getRdsInstance()
    {
        // Two calls in a row return the identical RDSInstance, because the first call stores what
        // it creates.
        if ( rdsInstance == null) {
            rdsInstance = new RDSInstance();
        }
        return  rdsInstance;
    }

    /**
    * Setter for Rds Instance
    */
    public CloudAppsInstance setRdsInstance(RDSInstance rdsInstance)
    {
        this.rdsInstance = rdsInstance;
        return this;
    }

    
    /**
    * Getter for General Cloud Properties
    * @param init If true returns non null default value for this field
    */
    public GeneralCloudProperties getGeneralCloudProperties(boolean init)
    {
        if(init)
        {
            return getGeneralCloudProperties();
        }

        return generalCloudProperties;
    }

    /**
    * Getter for General Cloud Properties
    */
    public GeneralCloudProperties getGeneralCloudProperties()
    {
        // A caller that only wants to read a property here still leaves a default
        // GeneralCloudProperties behind, which changes what getGeneralCloudProperties(false)
        // reports.
        if ( generalCloudProperties == null) {
            generalCloudProperties = new GeneralCloudProperties();
        }
        return  generalCloudProperties;
    }

    /**
    * Setter for General Cloud Properties
    */
    public CloudAppsInstance setGeneralCloudProperties(GeneralCloudProperties generalCloudProperties)
    {
        this.generalCloudProperties = generalCloudProperties;
        return this;
    }

    
    /**
    * Getter for S3 Instance
    * @param init If true returns non null default value for this field
    */
    public AmazonS3Instance getS3Instance(boolean init)
    {
        if(init)
        {
            return getS3Instance();
        }

        // Returns null when no S3 block was set, copied or defaulted; this is the side-effect-free
        // way to test presence.
        return s3Instance;
    }

    /**
    * Getter for S3 Instance
    */
    public AmazonS3Instance getS3Instance()
    {
        // Calling this just to read a property leaves a default-constructed AmazonS3Instance in
        // the field, so later presence checks see a value.
        if ( s3Instance == null) {
            s3Instance = new AmazonS3Instance();
        }
        return  s3Instance;
    }

    /**
    * Setter for S3 Instance
    */
    public CloudAppsInstance setS3Instance(AmazonS3Instance s3Instance)
    {
        // Shares the caller's object; a null argument clears the block.
        this.s3Instance = s3Instance;
        return this;
    }

    
    /**
    * Getter for Azure Instance
    * @param init If true returns non null default value for this field
    */
    public MicrosoftAzureInstance getAzureInstance(boolean init)
    {
        if(init)
        {
            return getAzureInstance();
        }

        return azureInstance;
    }

    /**
    * Getter for Azure Instance
    */
    public MicrosoftAzureInstance getAzureInstance()
    {
        // Creates the Azure settings object on demand and keeps it, so settings written through
        // the returned reference persist.
        if ( azureInstance == null) {
            azureInstance = new MicrosoftAzureInstance();
        }
        return  azureInstance;
    }

    /**
    * Setter for Azure Instance
    */
    public CloudAppsInstance setAzureInstance(MicrosoftAzureInstance azureInstance)
    {
        this.azureInstance = azureInstance;
        return this;
    }

    
    /**
    * Getter for One Drive Instance
    * @param init If true returns non null default value for this field
    */
    public OneDriveInstance getOneDriveInstance(boolean init)
    {
        if(init)
        {
            return getOneDriveInstance();
        }

        return oneDriveInstance;
    }

    /**
    * Getter for One Drive Instance
    */
    public OneDriveInstance getOneDriveInstance()
    {
        // Same lazy default as the other vendor getters: null becomes a new OneDriveInstance that
        // is stored before it is returned.
        if ( oneDriveInstance == null) {
            oneDriveInstance = new OneDriveInstance();
        }
        return  oneDriveInstance;
    }

    /**
    * Setter for One Drive Instance
    */
    public CloudAppsInstance setOneDriveInstance(OneDriveInstance oneDriveInstance)
    {
        this.oneDriveInstance = oneDriveInstance;
        return this;
    }

    
    /**
    * Getter for Ora Cloud Instance
    * @param init If true returns non null default value for this field
    */
    public OracleCloudInstance getOraCloudInstance(boolean init)
    {
        if(init)
        {
            return getOraCloudInstance();
        }

        return oraCloudInstance;
    }

    /**
    * Getter for Ora Cloud Instance
    */
    public OracleCloudInstance getOraCloudInstance()
    {
        // The field stays non-null after this call until setOraCloudInstance(null) clears it.
        if ( oraCloudInstance == null) {
            oraCloudInstance = new OracleCloudInstance();
        }
        return  oraCloudInstance;
    }

    /**
    * Setter for Ora Cloud Instance
    */
    public CloudAppsInstance setOraCloudInstance(OracleCloudInstance oraCloudInstance)
    {
        this.oraCloudInstance = oraCloudInstance;
        return this;
    }

    
    /**
    * Getter for Open Stack Instance
    * @param init If true returns non null default value for this field
    */
    public OpenStack getOpenStackInstance(boolean init)
    {
        if(init)
        {
            return getOpenStackInstance();
        }

        return openStackInstance;
    }

    /**
    * Getter for Open Stack Instance
    */
    public OpenStack getOpenStackInstance()
    {
        // Returns the stored OpenStack object, creating and keeping a default one when none
        // exists.
        if ( openStackInstance == null) {
            openStackInstance = new OpenStack();
        }
        return  openStackInstance;
    }

    /**
    * Setter for Open Stack Instance
    */
    public CloudAppsInstance setOpenStackInstance(OpenStack openStackInstance)
    {
        this.openStackInstance = openStackInstance;
        return this;
    }

    
    /**
    * Getter for Oracle Cloud Infra
    * @param init If true returns non null default value for this field
    */
    public OracleCloudInfrastructure getOracleCloudInfra(boolean init)
    {
        if(init)
        {
            return getOracleCloudInfra();
        }

        return oracleCloudInfra;
    }

    /**
    * Getter for Oracle Cloud Infra
    */
    public OracleCloudInfrastructure getOracleCloudInfra()
    {
        // First use allocates a default OracleCloudInfrastructure, later uses reuse it.
        if ( oracleCloudInfra == null) {
            oracleCloudInfra = new OracleCloudInfrastructure();
        }
        return  oracleCloudInfra;
    }

    /**
    * Setter for Oracle Cloud Infra
    */
    public CloudAppsInstance setOracleCloudInfra(OracleCloudInfrastructure oracleCloudInfra)
    {
        this.oracleCloudInfra = oracleCloudInfra;
        return this;
    }

    
    /**
    * Getter for Google Cloud Instance
    * @param init If true returns non null default value for this field
    */
    public GoogleCloudConfig getGoogleCloudInstance(boolean init)
    {
        if(init)
        {
            return getGoogleCloudInstance();
        }

        return googleCloudInstance;
    }

    /**
    * Getter for Google Cloud Instance
    */
    public GoogleCloudConfig getGoogleCloudInstance()
    {
        // Holds a GoogleCloudConfig even though the field and accessors speak of an instance; the
        // default is created and stored on first call.
        if ( googleCloudInstance == null) {
            googleCloudInstance = new GoogleCloudConfig();
        }
        return  googleCloudInstance;
    }

    /**
    * Setter for Google Cloud Instance
    */
    public CloudAppsInstance setGoogleCloudInstance(GoogleCloudConfig googleCloudInstance)
    {
        this.googleCloudInstance = googleCloudInstance;
        return this;
    }

    
    /**
    * Getter for Azure Data Lake Instance
    * @param init If true returns non null default value for this field
    */
    public AzureDataLake getAzureDataLakeInstance(boolean init)
    {
        if(init)
        {
            return getAzureDataLakeInstance();
        }

        return azureDataLakeInstance;
    }

    /**
    * Getter for Azure Data Lake Instance
    */
    public AzureDataLake getAzureDataLakeInstance()
    {
        // Lazily creates and keeps a default AzureDataLake, the same pattern as the other vendor
        // getters.
        if ( azureDataLakeInstance == null) {
            azureDataLakeInstance = new AzureDataLake();
        }
        return  azureDataLakeInstance;
    }

    /**
    * Setter for Azure Data Lake Instance
    */
    public CloudAppsInstance setAzureDataLakeInstance(AzureDataLake azureDataLakeInstance)
    {
        this.azureDataLakeInstance = azureDataLakeInstance;
        return this;
    }

    
    /**
    * Getter for Amazon Dynamo D B
    * @param init If true returns non null default value for this field
    */
    public AmazonDynamoDB getAmazonDynamoDB(boolean init)
    {
        if(init)
        {
            return getAmazonDynamoDB();
        }

        return amazonDynamoDB;
    }

    /**
    * Getter for Amazon Dynamo D B
    */
    public AmazonDynamoDB getAmazonDynamoDB()
    {
        // Same lazy default pattern; after this call getAmazonDynamoDB(false) returns the created
        // object rather than null.
        if ( amazonDynamoDB == null) {
            amazonDynamoDB = new AmazonDynamoDB();
        }
        return  amazonDynamoDB;
    }

    /**
    * Setter for Amazon Dynamo D B
    */
    public CloudAppsInstance setAmazonDynamoDB(AmazonDynamoDB amazonDynamoDB)
    {
        this.amazonDynamoDB = amazonDynamoDB;
        return this;
    }

    
    /**
    * Getter for Vs Cloud Vendor
    * @param init If true returns non null default value for this field
    */
    public Integer getVsCloudVendor(boolean init)
    {
        // With false, returns null on a fresh object; with true, goes through the defaulting
        // getter, which changes the stored value.
        if(init)
        {
            return getVsCloudVendor();
        }

        return vsCloudVendor;
    }

    /**
    * Getter for Vs Cloud Vendor
    */
    public Integer getVsCloudVendor()
    {
        // Null becomes 0 and is stored. On a fresh object getVsCloudVendor() returns 0, and a
        // following getVsCloudVendor(false) also returns 0 rather than null.
        if ( vsCloudVendor == null) {
            vsCloudVendor = 0;
        }
        return  vsCloudVendor;
    }

    /**
    * Setter for Vs Cloud Vendor
    */
    public CloudAppsInstance setVsCloudVendor(Integer vsCloudVendor)
    {
        // Accepts null, which puts the value back to unset until the next no-argument get.
        this.vsCloudVendor = vsCloudVendor;
        return this;
    }

    
    /**
    * Getter for Alibaba Instance
    * @param init If true returns non null default value for this field
    */
    public AlibabaCloudInstanceInfo getAlibabaInstance(boolean init)
    {
        if(init)
        {
            return getAlibabaInstance();
        }

        return alibabaInstance;
    }

    /**
    * Getter for Alibaba Instance
    */
    public AlibabaCloudInstanceInfo getAlibabaInstance()
    {
        // Creates and keeps a default AlibabaCloudInstanceInfo when none is present.
        if ( alibabaInstance == null) {
            alibabaInstance = new AlibabaCloudInstanceInfo();
        }
        return  alibabaInstance;
    }

    /**
    * Setter for Alibaba Instance
    */
    public CloudAppsInstance setAlibabaInstance(AlibabaCloudInstanceInfo alibabaInstance)
    {
        this.alibabaInstance = alibabaInstance;
        return this;
    }

    
    /**
    * Getter for Ibm Cos Instance
    * @param init If true returns non null default value for this field
    */
    public IBMCosInstance getIbmCosInstance(boolean init)
    {
        if(init)
        {
            return getIbmCosInstance();
        }

        return ibmCosInstance;
    }

    /**
    * Getter for Ibm Cos Instance
    */
    public IBMCosInstance getIbmCosInstance()
    {
        // Lazily creates the IBMCosInstance default; it is shared with anyone holding the returned
        // reference.
        if ( ibmCosInstance == null) {
            ibmCosInstance = new IBMCosInstance();
        }
        return  ibmCosInstance;
    }

    /**
    * Setter for Ibm Cos Instance
    */
    public CloudAppsInstance setIbmCosInstance(IBMCosInstance ibmCosInstance)
    {
        this.ibmCosInstance = ibmCosInstance;
        return this;
    }

    
    /**
    * Getter for Instance Type Display Name
    * @param init If true returns non null default value for this field
    */
    public String getInstanceTypeDisplayName(boolean init)
    {
        if(init)
        {
            return getInstanceTypeDisplayName();
        }

        // Returns null if no name was ever set and the defaulting getter was never called.
        return instanceTypeDisplayName;
    }

    /**
    * Getter for Instance Type Display Name
    */
    public String getInstanceTypeDisplayName()
    {
        // Null is replaced by a stored empty string, so a caller can concatenate or compare the
        // result without a null check.
        if ( instanceTypeDisplayName == null) {
            instanceTypeDisplayName = "";
        }
        return  instanceTypeDisplayName;
    }

    /**
    * Setter for Instance Type Display Name
    */
    public CloudAppsInstance setInstanceTypeDisplayName(String instanceTypeDisplayName)
    {
        // Stores the string as given; null is allowed and makes the next no-argument get store the
        // default again.
        this.instanceTypeDisplayName = instanceTypeDisplayName;
        return this;
    }

    
    /**
    * Getter for Amazon Document D B
    * @param init If true returns non null default value for this field
    */
    public AmazonDocumentDB getAmazonDocumentDB(boolean init)
    {
        if(init)
        {
            return getAmazonDocumentDB();
        }

        return amazonDocumentDB;
    }

    /**
    * Getter for Amazon Document D B
    */
    public AmazonDocumentDB getAmazonDocumentDB()
    {
        // Default AmazonDocumentDB is created once and reused by later calls.
        if ( amazonDocumentDB == null) {
            amazonDocumentDB = new AmazonDocumentDB();
        }
        return  amazonDocumentDB;
    }

    /**
    * Setter for Amazon Document D B
    */
    public CloudAppsInstance setAmazonDocumentDB(AmazonDocumentDB amazonDocumentDB)
    {
        this.amazonDocumentDB = amazonDocumentDB;
        return this;
    }

    
    /**
    * Getter for Amazon Redshift
    * @param init If true returns non null default value for this field
    */
    public AmazonRedshift getAmazonRedshift(boolean init)
    {
        if(init)
        {
            return getAmazonRedshift();
        }

        return amazonRedshift;
    }

    /**
    * Getter for Amazon Redshift
    */
    public AmazonRedshift getAmazonRedshift()
    {
        // Same lazy default; the returned AmazonRedshift is the one held in the field.
        if ( amazonRedshift == null) {
            amazonRedshift = new AmazonRedshift();
        }
        return  amazonRedshift;
    }

    /**
    * Setter for Amazon Redshift
    */
    public CloudAppsInstance setAmazonRedshift(AmazonRedshift amazonRedshift)
    {
        this.amazonRedshift = amazonRedshift;
        return this;
    }

    
    /**
    * Getter for Azure Table Storage Instance
    * @param init If true returns non null default value for this field
    */
    public AzureTableStorage getAzureTableStorageInstance(boolean init)
    {
        if(init)
        {
            return getAzureTableStorageInstance();
        }

        return azureTableStorageInstance;
    }

    /**
    * Getter for Azure Table Storage Instance
    */
    public AzureTableStorage getAzureTableStorageInstance()
    {
        // Creates a default AzureTableStorage on first access and keeps it.
        if ( azureTableStorageInstance == null) {
            azureTableStorageInstance = new AzureTableStorage();
        }
        return  azureTableStorageInstance;
    }

    /**
    * Setter for Azure Table Storage Instance
    */
    public CloudAppsInstance setAzureTableStorageInstance(AzureTableStorage azureTableStorageInstance)
    {
        this.azureTableStorageInstance = azureTableStorageInstance;
        return this;
    }

    
    /**
    * Getter for Git Hub Instance
    * @param init If true returns non null default value for this field
    */
    public GitHubInstance getGitHubInstance(boolean init)
    {
        if(init)
        {
            return getGitHubInstance();
        }

        return gitHubInstance;
    }

    /**
    * Getter for Git Hub Instance
    */
    public GitHubInstance getGitHubInstance()
    {
        // Stores a new GitHubInstance when absent, so the getter never returns null.
        if ( gitHubInstance == null) {
            gitHubInstance = new GitHubInstance();
        }
        return  gitHubInstance;
    }

    /**
    * Setter for Git Hub Instance
    */
    public CloudAppsInstance setGitHubInstance(GitHubInstance gitHubInstance)
    {
        this.gitHubInstance = gitHubInstance;
        return this;
    }

    
    /**
    * Getter for Azure Devops Instance
    * @param init If true returns non null default value for this field
    */
    public AzureDevopsInstance getAzureDevopsInstance(boolean init)
    {
        if(init)
        {
            return getAzureDevopsInstance();
        }

        return azureDevopsInstance;
    }

    /**
    * Getter for Azure Devops Instance
    */
    public AzureDevopsInstance getAzureDevopsInstance()
    {
        // Lazy default for the DevOps settings; calls after the first return the same object.
        if ( azureDevopsInstance == null) {
            azureDevopsInstance = new AzureDevopsInstance();
        }
        return  azureDevopsInstance;
    }

    /**
    * Setter for Azure Devops Instance
    */
    public CloudAppsInstance setAzureDevopsInstance(AzureDevopsInstance azureDevopsInstance)
    {
        this.azureDevopsInstance = azureDevopsInstance;
        return this;
    }

    
    /**
    * Getter for Cosmos D B
    * @param init If true returns non null default value for this field
    */
    public AzureCosmosDB getCosmosDB(boolean init)
    {
        if(init)
        {
            return getCosmosDB();
        }

        return cosmosDB;
    }

    /**
    * Getter for Cosmos D B
    */
    public AzureCosmosDB getCosmosDB()
    {
        // Creates and keeps a default AzureCosmosDB; this field is separate from cosmosTable and
        // azureCosmosCassandraInstance, each with its own default.
        if ( cosmosDB == null) {
            cosmosDB = new AzureCosmosDB();
        }
        return  cosmosDB;
    }

    /**
    * Setter for Cosmos D B
    */
    public CloudAppsInstance setCosmosDB(AzureCosmosDB cosmosDB)
    {
        this.cosmosDB = cosmosDB;
        return this;
    }

    
    /**
    * Getter for V2 Cloud Apps Instance
    * @param init If true returns non null default value for this field
    */
    public V2CloudAppsInstance getV2CloudAppsInstance(boolean init)
    {
        if(init)
        {
            return getV2CloudAppsInstance();
        }

        return v2CloudAppsInstance;
    }

    /**
    * Getter for V2 Cloud Apps Instance
    */
    public V2CloudAppsInstance getV2CloudAppsInstance()
    {
        // Creates and stores a default V2CloudAppsInstance the first time it is read.
        if ( v2CloudAppsInstance == null) {
            v2CloudAppsInstance = new V2CloudAppsInstance();
        }
        return  v2CloudAppsInstance;
    }

    /**
    * Setter for V2 Cloud Apps Instance
    */
    public CloudAppsInstance setV2CloudAppsInstance(V2CloudAppsInstance v2CloudAppsInstance)
    {
        this.v2CloudAppsInstance = v2CloudAppsInstance;
        return this;
    }

    
    /**
    * Getter for Cloud Spanner Instance
    * @param init If true returns non null default value for this field
    */
    public CloudSpannerInstance getCloudSpannerInstance(boolean init)
    {
        if(init)
        {
            return getCloudSpannerInstance();
        }

        return cloudSpannerInstance;
    }

    /**
    * Getter for Cloud Spanner Instance
    */
    public CloudSpannerInstance getCloudSpannerInstance()
    {
        // Lazily creates a CloudSpannerInstance and keeps it in the field.
        if ( cloudSpannerInstance == null) {
            cloudSpannerInstance = new CloudSpannerInstance();
        }
        return  cloudSpannerInstance;
    }

    /**
    * Setter for Cloud Spanner Instance
    */
    public CloudAppsInstance setCloudSpannerInstance(CloudSpannerInstance cloudSpannerInstance)
    {
        this.cloudSpannerInstance = cloudSpannerInstance;
        return this;
    }

    
    /**
    * Getter for Credential Type
    */
    public CredentialType getCredentialType(boolean init)
    {
        // As with getInstanceType(boolean), true and false return the same stored value, because
        // no default exists for this field.
        if(init)
        {
            return getCredentialType();
        }

        return credentialType;
    }
    
    /**
    * Getter for Credential Type
    */
    public CredentialType getCredentialType()
    {
        // Returns the stored value, which may be null; nothing is created.
        return  credentialType;
    }

    /**
    * Setter for Credential Type
    */
    public CloudAppsInstance setCredentialType(CredentialType credentialType)
    {
        this.credentialType = credentialType;
        return this;
    }

    
    /**
    * Getter for Cosmos Table
    * @param init If true returns non null default value for this field
    */
    public AzureCosmosTable getCosmosTable(boolean init)
    {
        if(init)
        {
            return getCosmosTable();
        }

        return cosmosTable;
    }

    /**
    * Getter for Cosmos Table
    */
    public AzureCosmosTable getCosmosTable()
    {
        // Default AzureCosmosTable is allocated and stored on first use.
        if ( cosmosTable == null) {
            cosmosTable = new AzureCosmosTable();
        }
        return  cosmosTable;
    }

    /**
    * Setter for Cosmos Table
    */
    public CloudAppsInstance setCosmosTable(AzureCosmosTable cosmosTable)
    {
        this.cosmosTable = cosmosTable;
        return this;
    }

    
    /**
    * Getter for Mongo D B Atlas Instance
    * @param init If true returns non null default value for this field
    */
    public MongoDBAtlasInstance getMongoDBAtlasInstance(boolean init)
    {
        if(init)
        {
            return getMongoDBAtlasInstance();
        }

        return mongoDBAtlasInstance;
    }

    /**
    * Getter for Mongo D B Atlas Instance
    */
    public MongoDBAtlasInstance getMongoDBAtlasInstance()
    {
        // Creates a default MongoDBAtlasInstance when the field is null and keeps it.
        if ( mongoDBAtlasInstance == null) {
            mongoDBAtlasInstance = new MongoDBAtlasInstance();
        }
        return  mongoDBAtlasInstance;
    }

    /**
    * Setter for Mongo D B Atlas Instance
    */
    public CloudAppsInstance setMongoDBAtlasInstance(MongoDBAtlasInstance mongoDBAtlasInstance)
    {
        this.mongoDBAtlasInstance = mongoDBAtlasInstance;
        return this;
    }

    
    /**
    * Getter for General Case Manager Properties
    * @param init If true returns non null default value for this field
    */
    public GeneralCaseManagerProperties getGeneralCaseManagerProperties(boolean init)
    {
        if(init)
        {
            return getGeneralCaseManagerProperties();
        }

        return generalCaseManagerProperties;
    }

    /**
    * Getter for General Case Manager Properties
    */
    public GeneralCaseManagerProperties getGeneralCaseManagerProperties()
    {
        // Same lazy default for the case-manager settings; the object is kept until replaced.
        if ( generalCaseManagerProperties == null) {
            generalCaseManagerProperties = new GeneralCaseManagerProperties();
        }
        return  generalCaseManagerProperties;
    }

    /**
    * Setter for General Case Manager Properties
    */
    public CloudAppsInstance setGeneralCaseManagerProperties(GeneralCaseManagerProperties generalCaseManagerProperties)
    {
        this.generalCaseManagerProperties = generalCaseManagerProperties;
        return this;
    }

    
    /**
    * Getter for Cloud Bigtable Instance
    * @param init If true returns non null default value for this field
    */
    public CloudBigtableInstance getCloudBigtableInstance(boolean init)
    {
        if(init)
        {
            return getCloudBigtableInstance();
        }

        return cloudBigtableInstance;
    }

    /**
    * Getter for Cloud Bigtable Instance
    */
    public CloudBigtableInstance getCloudBigtableInstance()
    {
        // Lazily creates a CloudBigtableInstance; this is separate from cloudBigQueryInstance,
        // which has its own default.
        if ( cloudBigtableInstance == null) {
            cloudBigtableInstance = new CloudBigtableInstance();
        }
        return  cloudBigtableInstance;
    }

    /**
    * Setter for Cloud Bigtable Instance
    */
    public CloudAppsInstance setCloudBigtableInstance(CloudBigtableInstance cloudBigtableInstance)
    {
        this.cloudBigtableInstance = cloudBigtableInstance;
        return this;
    }

    
    /**
    * Getter for Cloud Big Query Instance
    * @param init If true returns non null default value for this field
    */
    public CloudBigQueryInstance getCloudBigQueryInstance(boolean init)
    {
        if(init)
        {
            return getCloudBigQueryInstance();
        }

        return cloudBigQueryInstance;
    }

    /**
    * Getter for Cloud Big Query Instance
    */
    public CloudBigQueryInstance getCloudBigQueryInstance()
    {
        // Creates and stores a default CloudBigQueryInstance on first read.
        if ( cloudBigQueryInstance == null) {
            cloudBigQueryInstance = new CloudBigQueryInstance();
        }
        return  cloudBigQueryInstance;
    }

    /**
    * Setter for Cloud Big Query Instance
    */
    public CloudAppsInstance setCloudBigQueryInstance(CloudBigQueryInstance cloudBigQueryInstance)
    {
        this.cloudBigQueryInstance = cloudBigQueryInstance;
        return this;
    }

    
    /**
    * Getter for Git Lab Instance
    * @param init If true returns non null default value for this field
    */
    public GitLabInstance getGitLabInstance(boolean init)
    {
        if(init)
        {
            return getGitLabInstance();
        }

        return gitLabInstance;
    }

    /**
    * Getter for Git Lab Instance
    */
    public GitLabInstance getGitLabInstance()
    {
        // Lazy default for the GitLab settings, mirroring the GitHub getter.
        if ( gitLabInstance == null) {
            gitLabInstance = new GitLabInstance();
        }
        return  gitLabInstance;
    }

    /**
    * Setter for Git Lab Instance
    */
    public CloudAppsInstance setGitLabInstance(GitLabInstance gitLabInstance)
    {
        this.gitLabInstance = gitLabInstance;
        return this;
    }

    
    /**
    * Getter for Azure Cosmos Cassandra Instance
    * @param init If true returns non null default value for this field
    */
    public AzureCosmosCassandra getAzureCosmosCassandraInstance(boolean init)
    {
        if(init)
        {
            return getAzureCosmosCassandraInstance();
        }

        return azureCosmosCassandraInstance;
    }

    /**
    * Getter for Azure Cosmos Cassandra Instance
    */
    public AzureCosmosCassandra getAzureCosmosCassandraInstance()
    {
        // Allocates a default AzureCosmosCassandra once and returns it from then on.
        if ( azureCosmosCassandraInstance == null) {
            azureCosmosCassandraInstance = new AzureCosmosCassandra();
        }
        return  azureCosmosCassandraInstance;
    }

    /**
    * Setter for Azure Cosmos Cassandra Instance
    */
    public CloudAppsInstance setAzureCosmosCassandraInstance(AzureCosmosCassandra azureCosmosCassandraInstance)
    {
        this.azureCosmosCassandraInstance = azureCosmosCassandraInstance;
        return this;
    }

    
    /**
    * Getter for Azure Resource Discovery Instance
    * @param init If true returns non null default value for this field
    */
    public AzureResourceDiscoveryInstance getAzureResourceDiscoveryInstance(boolean init)
    {
        if(init)
        {
            return getAzureResourceDiscoveryInstance();
        }

        return azureResourceDiscoveryInstance;
    }

    /**
    * Getter for Azure Resource Discovery Instance
    */
    public AzureResourceDiscoveryInstance getAzureResourceDiscoveryInstance()
    {
        // Creates and keeps a default AzureResourceDiscoveryInstance when none is held.
        if ( azureResourceDiscoveryInstance == null) {
            azureResourceDiscoveryInstance = new AzureResourceDiscoveryInstance();
        }
        return  azureResourceDiscoveryInstance;
    }

    /**
    * Setter for Azure Resource Discovery Instance
    */
    public CloudAppsInstance setAzureResourceDiscoveryInstance(AzureResourceDiscoveryInstance azureResourceDiscoveryInstance)
    {
        this.azureResourceDiscoveryInstance = azureResourceDiscoveryInstance;
        return this;
    }

    
    /**
    * Getter for Object Storage Instance
    * @param init If true returns non null default value for this field
    */
    public ObjectStorageInstance getObjectStorageInstance(boolean init)
    {
        if(init)
        {
            return getObjectStorageInstance();
        }

        return objectStorageInstance;
    }

    /**
    * Getter for Object Storage Instance
    */
    public ObjectStorageInstance getObjectStorageInstance()
    {
        // Lazily creates the ObjectStorageInstance; the copy constructor duplicates whatever is
        // stored here.
        if ( objectStorageInstance == null) {
            objectStorageInstance = new ObjectStorageInstance();
        }
        return  objectStorageInstance;
    }

    /**
    * Setter for Object Storage Instance
    */
    public CloudAppsInstance setObjectStorageInstance(ObjectStorageInstance objectStorageInstance)
    {
        this.objectStorageInstance = objectStorageInstance;
        return this;
    }

    
    /**
    * Getter for Validate Region Info
    * @param init If true returns non null default value for this field
    */
    public Boolean getValidateRegionInfo(boolean init)
    {
        // On a fresh object, false returns null and true returns false; after the true call, false
        // also returns false.
        if(init)
        {
            return getValidateRegionInfo();
        }

        return validateRegionInfo;
    }

    /**
    * Getter for Validate Region Info
    */
    public Boolean getValidateRegionInfo()
    {
        // Null becomes false and is stored, so an unset flag reads as false from then on.
        if ( validateRegionInfo == null) {
            validateRegionInfo = false;
        }
        return  validateRegionInfo;
    }

    /**
    * Setter for Validate Region Info
    */
    public CloudAppsInstance setValidateRegionInfo(Boolean validateRegionInfo)
    {
        // A null argument returns the flag to unset.
        this.validateRegionInfo = validateRegionInfo;
        return this;
    }


    /**
     * Returns the live list: on first use it creates an empty ArrayList and stores it, so adding
     * to the result changes this object.
     */
    public List<NameValue> getMetaInfo ()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<>() ;
        }

        return metaInfo;
    }
    
    /**
     * Passing false returns the stored list or null, with no allocation; passing true goes through
     * getMetaInfo(), which guarantees a list.
     */
    public List<NameValue> getMetaInfo (boolean init)
    {

        if(init)
            return getMetaInfo();

        return metaInfo  ;
    }

    /**
     * Keeps the caller's list itself, not a copy. Later addMetaInfo calls append to that list, so
     * a list that rejects add, such as an unmodifiable one, will make addMetaInfo throw.
     */
    public CloudAppsInstance setMetaInfo (List<NameValue> metaInfo)
    {
        this.metaInfo =  metaInfo ;

        return this;
    }

    public CloudAppsInstance addMetaInfo (NameValue nv)
    {
        // Goes through getMetaInfo() so the list exists before the add. With the default
        // ArrayList, duplicate names and null entries are appended as given and nothing is
        // replaced.
        this.getMetaInfo().add(nv);
        return this;
    }

    public CloudAppsInstance addMetaInfo (String name, String val)
    {
        // Builds a NameValue by chaining its setters, then delegates to the one-argument overload.
        // For example, calling addMetaInfo("k", "v") twice leaves two entries, both named k.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }



    /**
     * Returns a new list on every call, so callers may change it freely. It holds 37 names in
     * field declaration order, from instanceType first to validateRegionInfo last, and leaves out
     * metaInfo.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        // Adding a property means adding its constant to Fields and a matching add here; otherwise
        // this list will not include it.
        list.add(Fields.INSTANCE_TYPE);

        list.add(Fields.SALESFORCE_INSTANCE);

        list.add(Fields.G_INSTANCE);

        list.add(Fields.RDS_INSTANCE);

        list.add(Fields.GENERAL_CLOUD_PROPERTIES);

        list.add(Fields.S3_INSTANCE);

        list.add(Fields.AZURE_INSTANCE);

        list.add(Fields.ONE_DRIVE_INSTANCE);

        list.add(Fields.ORA_CLOUD_INSTANCE);

        list.add(Fields.OPEN_STACK_INSTANCE);

        list.add(Fields.ORACLE_CLOUD_INFRA);

        list.add(Fields.GOOGLE_CLOUD_INSTANCE);

        list.add(Fields.AZURE_DATA_LAKE_INSTANCE);

        list.add(Fields.AMAZON_DYNAMO_DB);

        // Sits between amazonDynamoDB and alibabaInstance, matching the order in which the fields
        // are declared.
        list.add(Fields.VS_CLOUD_VENDOR);

        list.add(Fields.ALIBABA_INSTANCE);

        list.add(Fields.IBM_COS_INSTANCE);

        list.add(Fields.INSTANCE_TYPE_DISPLAY_NAME);

        list.add(Fields.AMAZON_DOCUMENT_DB);

        list.add(Fields.AMAZON_REDSHIFT);

        list.add(Fields.AZURE_TABLE_STORAGE_INSTANCE);

        list.add(Fields.GIT_HUB_INSTANCE);

        list.add(Fields.AZURE_DEVOPS_INSTANCE);

        list.add(Fields.COSMOS_DB);

        list.add(Fields.V2_CLOUD_APPS_INSTANCE);

        list.add(Fields.CLOUD_SPANNER_INSTANCE);

        // Appears among the vendor names because credentialType is declared between
        // cloudSpannerInstance and cosmosTable.
        list.add(Fields.CREDENTIAL_TYPE);

        list.add(Fields.COSMOS_TABLE);

        list.add(Fields.MONGO_DBATLAS_INSTANCE);

        list.add(Fields.GENERAL_CASE_MANAGER_PROPERTIES);

        list.add(Fields.CLOUD_BIGTABLE_INSTANCE);

        list.add(Fields.CLOUD_BIG_QUERY_INSTANCE);

        list.add(Fields.GIT_LAB_INSTANCE);

        list.add(Fields.AZURE_COSMOS_CASSANDRA_INSTANCE);

        list.add(Fields.AZURE_RESOURCE_DISCOVERY_INSTANCE);

        list.add(Fields.OBJECT_STORAGE_INSTANCE);

        // Final entry, bringing the list to 37 names.
        list.add(Fields.VALIDATE_REGION_INFO);

        return list;
    }

    /**
     * Holds one constant per property, each equal to the Java field name, so code can refer to
     * properties by name. Being declared in an interface, each constant is implicitly public,
     * static and final.
     */
    public interface Fields
     {

        /**
         * The first of the 37 constants, in the same order getAllFields uses.
         */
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

        /**
         * The constant's name splits the words differently from the field, but its value is
         * exactly the field name mongoDBAtlasInstance.
         */
        String MONGO_DBATLAS_INSTANCE = "mongoDBAtlasInstance";

        String GENERAL_CASE_MANAGER_PROPERTIES = "generalCaseManagerProperties";

        String CLOUD_BIGTABLE_INSTANCE = "cloudBigtableInstance";

        String CLOUD_BIG_QUERY_INSTANCE = "cloudBigQueryInstance";

        String GIT_LAB_INSTANCE = "gitLabInstance";

        String AZURE_COSMOS_CASSANDRA_INSTANCE = "azureCosmosCassandraInstance";

        String AZURE_RESOURCE_DISCOVERY_INSTANCE = "azureResourceDiscoveryInstance";

        String OBJECT_STORAGE_INSTANCE = "objectStorageInstance";

        /**
         * Last constant; there is none for metaInfo, which matches its absence from getAllFields.
         */
        String VALIDATE_REGION_INFO = "validateRegionInfo";

    }

}
