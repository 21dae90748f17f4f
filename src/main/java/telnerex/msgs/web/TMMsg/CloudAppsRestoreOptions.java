/*
 * Carries the restore settings for many cloud application kinds as one serializable message: an
 * instance type, a destination account, a name/value metaInfo list and one optional sub-object per
 * application kind. Each sub-object stays null until a caller sets it, copies it in from another
 * instance, or asks for it through its no-argument getter, which creates and stores an empty
 * default. The boolean getter overloads let a reader choose between that lazy creation and the
 * raw, possibly null field. Setters return this so calls chain, and getAllFields with the Fields
 * constants gives the field names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CrossAccountDetails;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll = true)
public class CloudAppsRestoreOptions implements Serializable {
	/**
	 * Null until getMetaInfo() or addMetaInfo is first called or a list is set; it is not one of
	 * the names getAllFields returns.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Plain value with no lazy default, so both instanceType getters return null when nothing was
	 * set.
	 */
	protected CloudAppsInstanceType instanceType = null;
	/**
	 * This and every following option field follow one rule: null means the kind was not supplied,
	 * and only the setter, the copy constructor or the no-argument getter makes it non-null.
	 */
	protected SalesforceRestoreOptions salesforceRestoreOptions = null;
	protected RDSRestoreOptions rdsRestoreOptions = null;
	protected CloudStorageRestoreOptions cloudStorageRestoreOptions = null;
	protected GoogleRestoreOptions googleRestoreOptions = null;
	protected OracleServicesRestoreOptions oracleServicesRestoreOptions = null;
	protected DynamoDbRestoreOptions dynamoDbRestoreOptions = null;
	protected RedshiftRestoreOption redshiftRestoreOption = null;
	protected DocumentDBRestoreOptions documentDBRestoreOptions = null;
	protected AzureDbRestoreOptions azureDbRestoreOptions = null;
	protected GitHubRestoreOptions gitHubRestoreOptions = null;
	protected AzureDevOpsRestoreOptions azureDevOpsRestoreOptions = null;
	protected GitLabRestoreOptions gitLabRestoreOptions = null;
	/**
	 * Held and copied like the option fields, though its type comes from the App package rather
	 * than this one.
	 */
	protected CrossAccountDetails destinationAccount = null;
	protected D365RestoreOptions d365RestoreOptions = null;
	protected MSTeamsRestoreOptions msTeamsRestoreOptions = null;
	protected CloudSpannerRestoreOptions cloudSpannerRestoreOptions = null;
	protected MongoDBAtlasRestoreOptions mongoDBAtlasRestoreOptions = null;
	protected BigtableRestoreOptions bigtableRestoreOptions = null;


    /**
     * Leaves every field null, so nothing is created until a getter or setter is used.
     */
    public CloudAppsRestoreOptions(){
    }

    /**
     * Builds an instance from another by rebuilding each non-null option field through that type's
     * copy constructor; fields that are null in the source stay null here.
     */
    public CloudAppsRestoreOptions(CloudAppsRestoreOptions obj){
        // A null source yields an empty instance rather than an exception.
        if(obj==null)
            return;
        // Assigned directly, so both instances refer to the same instanceType value.
        this.instanceType = obj.instanceType;

        // The null test keeps an absent option absent; going through the lazy getter instead would
        // turn it into an empty default object.
        if(obj.salesforceRestoreOptions!=null)
            this.salesforceRestoreOptions = new SalesforceRestoreOptions(obj.salesforceRestoreOptions);


        if(obj.rdsRestoreOptions!=null)
            this.rdsRestoreOptions = new RDSRestoreOptions(obj.rdsRestoreOptions);


        if(obj.cloudStorageRestoreOptions!=null)
            this.cloudStorageRestoreOptions = new CloudStorageRestoreOptions(obj.cloudStorageRestoreOptions);


        if(obj.googleRestoreOptions!=null)
            this.googleRestoreOptions = new GoogleRestoreOptions(obj.googleRestoreOptions);


        if(obj.oracleServicesRestoreOptions!=null)
            this.oracleServicesRestoreOptions = new OracleServicesRestoreOptions(obj.oracleServicesRestoreOptions);

        if(obj.dynamoDbRestoreOptions!=null)
            this.dynamoDbRestoreOptions = new DynamoDbRestoreOptions(obj.dynamoDbRestoreOptions);

        if(obj.redshiftRestoreOption!=null)
            this.redshiftRestoreOption = new RedshiftRestoreOption(obj.redshiftRestoreOption);

        if(obj.documentDBRestoreOptions!=null)
            this.documentDBRestoreOptions = new DocumentDBRestoreOptions(obj.documentDBRestoreOptions);

        if(obj.azureDbRestoreOptions!=null)
            this.azureDbRestoreOptions = new AzureDbRestoreOptions(obj.azureDbRestoreOptions);

        if(obj.gitHubRestoreOptions!=null)
            this.gitHubRestoreOptions = new GitHubRestoreOptions(obj.gitHubRestoreOptions);

        if(obj.azureDevOpsRestoreOptions!=null)
            this.azureDevOpsRestoreOptions = new AzureDevOpsRestoreOptions(obj.azureDevOpsRestoreOptions);

        if(obj.gitLabRestoreOptions!=null)
            this.gitLabRestoreOptions = new GitLabRestoreOptions(obj.gitLabRestoreOptions);

        // The destination account gets the same null-checked copy as the option objects.
        if(obj.destinationAccount!=null)
            this.destinationAccount = new CrossAccountDetails(obj.destinationAccount);

        if(obj.d365RestoreOptions!=null)
            this.d365RestoreOptions = new D365RestoreOptions(obj.d365RestoreOptions);

        if(obj.msTeamsRestoreOptions!=null)
            this.msTeamsRestoreOptions = new MSTeamsRestoreOptions(obj.msTeamsRestoreOptions);

        if(obj.cloudSpannerRestoreOptions!=null)
            this.cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions(obj.cloudSpannerRestoreOptions);

        if(obj.mongoDBAtlasRestoreOptions!=null)
            this.mongoDBAtlasRestoreOptions = new MongoDBAtlasRestoreOptions(obj.mongoDBAtlasRestoreOptions);

        // Last of the copies; a newly added option field needs its own null-checked copy here,
        // otherwise copies leave it null.
        if(obj.bigtableRestoreOptions!=null)
            this.bigtableRestoreOptions = new BigtableRestoreOptions(obj.bigtableRestoreOptions);


    }
	/**
	 * Both branches give the same result, because the no-argument getter for instanceType never
	 * creates a default.
	 */
	public CloudAppsInstanceType getInstanceType(boolean init){
		if(init)
			return getInstanceType();
		else
			return instanceType;
	}
	/**
	 * Returns null when unset; unlike the option getters it has no lazy default.
	 */
	public CloudAppsInstanceType getInstanceType(){
		return instanceType;
	}
	/**
	 * Passing null clears the type; returns this for chaining.
	 */
	public CloudAppsRestoreOptions setInstanceType(CloudAppsInstanceType instanceType){
		this.instanceType = instanceType;
		return this;
	}
	/**
	 * With init true this delegates to the lazy getter and never returns null; with init false it
	 * returns the raw field, so a caller can test whether Salesforce options were supplied without
	 * creating them.
	 */
	public SalesforceRestoreOptions getSalesforceRestoreOptions(boolean init){
		if(init)
			return getSalesforceRestoreOptions();
		else
			return salesforceRestoreOptions;
	}
	/**
	 * The first call stores a new default object, so later calls return that same instance and
	 * edits to it stay on this message; from then on getSalesforceRestoreOptions(false) and the
	 * copy constructor also see a non-null value.
	 */
	public SalesforceRestoreOptions getSalesforceRestoreOptions(){
		if(salesforceRestoreOptions==null){
			salesforceRestoreOptions = new SalesforceRestoreOptions();
		}
		return salesforceRestoreOptions;
	}
	/**
	 * Replaces the stored object by reference; null removes the option again.
	 */
	public CloudAppsRestoreOptions setSalesforceRestoreOptions(SalesforceRestoreOptions salesforceRestoreOptions){
		this.salesforceRestoreOptions = salesforceRestoreOptions;
		return this;
	}
	/**
	 * Same init switch as the Salesforce pair: false may return null, true creates on demand.
	 */
	public RDSRestoreOptions getRdsRestoreOptions(boolean init){
		if(init)
			return getRdsRestoreOptions();
		else
			return rdsRestoreOptions;
	}
	/**
	 * Creates and keeps an empty RDS options object on first access, so merely reading it marks
	 * the option as present.
	 */
	public RDSRestoreOptions getRdsRestoreOptions(){
		if(rdsRestoreOptions==null){
			rdsRestoreOptions = new RDSRestoreOptions();
		}
		return rdsRestoreOptions;
	}
	public CloudAppsRestoreOptions setRdsRestoreOptions(RDSRestoreOptions rdsRestoreOptions){
		this.rdsRestoreOptions = rdsRestoreOptions;
		return this;
	}
	public CloudStorageRestoreOptions getCloudStorageRestoreOptions(boolean init){
		if(init)
			return getCloudStorageRestoreOptions();
		else
			return cloudStorageRestoreOptions;
	}
	/**
	 * Same lazy creation; the object made here is the one later setters would replace.
	 */
	public CloudStorageRestoreOptions getCloudStorageRestoreOptions(){
		if(cloudStorageRestoreOptions==null){
			cloudStorageRestoreOptions = new CloudStorageRestoreOptions();
		}
		return cloudStorageRestoreOptions;
	}
	public CloudAppsRestoreOptions setCloudStorageRestoreOptions(CloudStorageRestoreOptions cloudStorageRestoreOptions){
		this.cloudStorageRestoreOptions = cloudStorageRestoreOptions;
		return this;
	}
	public GoogleRestoreOptions getGoogleRestoreOptions(boolean init){
		if(init)
			return getGoogleRestoreOptions();
		else
			return googleRestoreOptions;
	}
	public GoogleRestoreOptions getGoogleRestoreOptions(){
		if(googleRestoreOptions==null){
			googleRestoreOptions = new GoogleRestoreOptions();
		}
		return googleRestoreOptions;
	}
	public CloudAppsRestoreOptions setGoogleRestoreOptions(GoogleRestoreOptions googleRestoreOptions){
		this.googleRestoreOptions = googleRestoreOptions;
		return this;
	}
	public OracleServicesRestoreOptions getOracleServicesRestoreOptions(boolean init){
		if(init)
			return getOracleServicesRestoreOptions();
		else
			return oracleServicesRestoreOptions;
	}
	/**
	 * Lazily creates the Oracle services options on first access and returns the stored object
	 * afterwards.
	 */
	public OracleServicesRestoreOptions getOracleServicesRestoreOptions(){
		if(oracleServicesRestoreOptions==null){
			oracleServicesRestoreOptions = new OracleServicesRestoreOptions();
		}
		return oracleServicesRestoreOptions;
	}
	public CloudAppsRestoreOptions setOracleServicesRestoreOptions(OracleServicesRestoreOptions oracleServicesRestoreOptions){
		this.oracleServicesRestoreOptions = oracleServicesRestoreOptions;
		return this;
	}
	public DynamoDbRestoreOptions getDynamoDbRestoreOptions(boolean init){
		if(init)
			return getDynamoDbRestoreOptions();
		else
			return dynamoDbRestoreOptions;
	}
	public DynamoDbRestoreOptions getDynamoDbRestoreOptions(){
		if(dynamoDbRestoreOptions==null){
			dynamoDbRestoreOptions = new DynamoDbRestoreOptions();
		}
		return dynamoDbRestoreOptions;
	}
	public CloudAppsRestoreOptions setDynamoDbRestoreOptions(DynamoDbRestoreOptions dynamoDbRestoreOptions){
		this.dynamoDbRestoreOptions = dynamoDbRestoreOptions;
		return this;
	}
	/**
	 * The singular name is used as it stands; the REDSHIFT_RESTORE_OPTION constant and
	 * getAllFields match it.
	 */
	public RedshiftRestoreOption getRedshiftRestoreOption(boolean init){
		if(init)
			return getRedshiftRestoreOption();
		else
			return redshiftRestoreOption;
	}
	public RedshiftRestoreOption getRedshiftRestoreOption(){
		if(redshiftRestoreOption==null){
			redshiftRestoreOption = new RedshiftRestoreOption();
		}
		return redshiftRestoreOption;
	}
	public CloudAppsRestoreOptions setRedshiftRestoreOption(RedshiftRestoreOption redshiftRestoreOption){
		this.redshiftRestoreOption = redshiftRestoreOption;
		return this;
	}
	public DocumentDBRestoreOptions getDocumentDBRestoreOptions(boolean init){
		if(init)
			return getDocumentDBRestoreOptions();
		else
			return documentDBRestoreOptions;
	}
	public DocumentDBRestoreOptions getDocumentDBRestoreOptions(){
		if(documentDBRestoreOptions==null){
			documentDBRestoreOptions = new DocumentDBRestoreOptions();
		}
		return documentDBRestoreOptions;
	}
	public CloudAppsRestoreOptions setDocumentDBRestoreOptions(DocumentDBRestoreOptions documentDBRestoreOptions){
		this.documentDBRestoreOptions = documentDBRestoreOptions;
		return this;
	}
	public AzureDbRestoreOptions getAzureDbRestoreOptions(boolean init){
		if(init)
			return getAzureDbRestoreOptions();
		else
			return azureDbRestoreOptions;
	}
	/**
	 * Same lazy pattern; use getAzureDbRestoreOptions(false) when only checking for presence.
	 */
	public AzureDbRestoreOptions getAzureDbRestoreOptions(){
		if(azureDbRestoreOptions==null){
			azureDbRestoreOptions = new AzureDbRestoreOptions();
		}
		return azureDbRestoreOptions;
	}
	public CloudAppsRestoreOptions setAzureDbRestoreOptions(AzureDbRestoreOptions azureDbRestoreOptions){
		this.azureDbRestoreOptions = azureDbRestoreOptions;
		return this;
	}
	public GitHubRestoreOptions getGitHubRestoreOptions(boolean init){
		if(init)
			return getGitHubRestoreOptions();
		else
			return gitHubRestoreOptions;
	}
	public GitHubRestoreOptions getGitHubRestoreOptions(){
		if(gitHubRestoreOptions==null){
			gitHubRestoreOptions = new GitHubRestoreOptions();
		}
		return gitHubRestoreOptions;
	}
	public CloudAppsRestoreOptions setGitHubRestoreOptions(GitHubRestoreOptions gitHubRestoreOptions){
		this.gitHubRestoreOptions = gitHubRestoreOptions;
		return this;
	}
	public AzureDevOpsRestoreOptions getAzureDevOpsRestoreOptions(boolean init){
		if(init)
			return getAzureDevOpsRestoreOptions();
		else
			return azureDevOpsRestoreOptions;
	}
	public AzureDevOpsRestoreOptions getAzureDevOpsRestoreOptions(){
		if(azureDevOpsRestoreOptions==null){
			azureDevOpsRestoreOptions = new AzureDevOpsRestoreOptions();
		}
		return azureDevOpsRestoreOptions;
	}
	public CloudAppsRestoreOptions setAzureDevOpsRestoreOptions(AzureDevOpsRestoreOptions azureDevOpsRestoreOptions){
		this.azureDevOpsRestoreOptions = azureDevOpsRestoreOptions;
		return this;
	}
	public GitLabRestoreOptions getGitLabRestoreOptions(boolean init){
		if(init)
			return getGitLabRestoreOptions();
		else
			return gitLabRestoreOptions;
	}
	public GitLabRestoreOptions getGitLabRestoreOptions(){
		if(gitLabRestoreOptions==null){
			gitLabRestoreOptions = new GitLabRestoreOptions();
		}
		return gitLabRestoreOptions;
	}
	public CloudAppsRestoreOptions setGitLabRestoreOptions(GitLabRestoreOptions gitLabRestoreOptions){
		this.gitLabRestoreOptions = gitLabRestoreOptions;
		return this;
	}
	/**
	 * init false returns the raw destination account, possibly null.
	 */
	public CrossAccountDetails getDestinationAccount(boolean init){
		if(init)
			return getDestinationAccount();
		else
			return destinationAccount;
	}
	/**
	 * Reading the destination account through this getter always leaves one stored, even if the
	 * caller only inspects it.
	 */
	public CrossAccountDetails getDestinationAccount(){
		if(destinationAccount==null){
			destinationAccount = new CrossAccountDetails();
		}
		return destinationAccount;
	}
	public CloudAppsRestoreOptions setDestinationAccount(CrossAccountDetails destinationAccount){
		this.destinationAccount = destinationAccount;
		return this;
	}
	public D365RestoreOptions getD365RestoreOptions(boolean init){
		if(init)
			return getD365RestoreOptions();
		else
			return d365RestoreOptions;
	}
	public D365RestoreOptions getD365RestoreOptions(){
		if(d365RestoreOptions==null){
			d365RestoreOptions = new D365RestoreOptions();
		}
		return d365RestoreOptions;
	}
	public CloudAppsRestoreOptions setD365RestoreOptions(D365RestoreOptions d365RestoreOptions){
		this.d365RestoreOptions = d365RestoreOptions;
		return this;
	}
	public MSTeamsRestoreOptions getMsTeamsRestoreOptions(boolean init){
		if(init)
			return getMsTeamsRestoreOptions();
		else
			return msTeamsRestoreOptions;
	}
	/**
	 * Same lazy creation as the other option getters.
	 */
	public MSTeamsRestoreOptions getMsTeamsRestoreOptions(){
		if(msTeamsRestoreOptions==null){
			msTeamsRestoreOptions = new MSTeamsRestoreOptions();
		}
		return msTeamsRestoreOptions;
	}
	public CloudAppsRestoreOptions setMsTeamsRestoreOptions(MSTeamsRestoreOptions msTeamsRestoreOptions){
		this.msTeamsRestoreOptions = msTeamsRestoreOptions;
		return this;
	}
	public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions(boolean init){
		if(init)
			return getCloudSpannerRestoreOptions();
		else
			return cloudSpannerRestoreOptions;
	}
	public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions(){
		if(cloudSpannerRestoreOptions==null){
			cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions();
		}
		return cloudSpannerRestoreOptions;
	}
	public CloudAppsRestoreOptions setCloudSpannerRestoreOptions(CloudSpannerRestoreOptions cloudSpannerRestoreOptions){
		this.cloudSpannerRestoreOptions = cloudSpannerRestoreOptions;
		return this;
	}
	public MongoDBAtlasRestoreOptions getMongoDBAtlasRestoreOptions(boolean init){
		if(init)
			return getMongoDBAtlasRestoreOptions();
		else
			return mongoDBAtlasRestoreOptions;
	}
	/**
	 * Creates the MongoDB Atlas options on first access and keeps them on this message.
	 */
	public MongoDBAtlasRestoreOptions getMongoDBAtlasRestoreOptions(){
		if(mongoDBAtlasRestoreOptions==null){
			mongoDBAtlasRestoreOptions = new MongoDBAtlasRestoreOptions();
		}
		return mongoDBAtlasRestoreOptions;
	}
	public CloudAppsRestoreOptions setMongoDBAtlasRestoreOptions(MongoDBAtlasRestoreOptions mongoDBAtlasRestoreOptions){
		this.mongoDBAtlasRestoreOptions = mongoDBAtlasRestoreOptions;
		return this;
	}
	public BigtableRestoreOptions getBigtableRestoreOptions(boolean init){
		if(init)
			return getBigtableRestoreOptions();
		else
			return bigtableRestoreOptions;
	}
	/**
	 * Same lazy creation as the other option getters; every later call returns the stored object.
	 */
	public BigtableRestoreOptions getBigtableRestoreOptions(){
		if(bigtableRestoreOptions==null){
			bigtableRestoreOptions = new BigtableRestoreOptions();
		}
		return bigtableRestoreOptions;
	}
	/**
	 * Last chained setter; null clears the Bigtable options.
	 */
	public CloudAppsRestoreOptions setBigtableRestoreOptions(BigtableRestoreOptions bigtableRestoreOptions){
		this.bigtableRestoreOptions = bigtableRestoreOptions;
		return this;
	}

	/**
	 * Creates an empty ArrayList on the first call and returns the live list, so adding to the
	 * result changes this message.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo==null) metaInfo = new ArrayList<>();
		return metaInfo;
	}
	/**
	 * With init false this returns the raw field, which is null until a list exists.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)return getMetaInfo();
		return metaInfo;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show up here; null returns
	 * the field to its lazy, unset state.
	 */
	public CloudAppsRestoreOptions setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the list exists first; entries are appended in call order and
	 * duplicate names are kept.
	 */
	public CloudAppsRestoreOptions addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue through its chained setters, then appends it like the
	 * single-argument form.
	 */
	public CloudAppsRestoreOptions addMetaInfo(final String name, final String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call holding the 19 field names in declaration order, from
	 * instanceType to bigtableRestoreOptions; metaInfo is not included, and callers may modify the
	 * result without affecting this class.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.INSTANCE_TYPE);
		list.add(Fields.SALESFORCE_RESTORE_OPTIONS);
		list.add(Fields.RDS_RESTORE_OPTIONS);
		list.add(Fields.CLOUD_STORAGE_RESTORE_OPTIONS);
		list.add(Fields.GOOGLE_RESTORE_OPTIONS);
		list.add(Fields.ORACLE_SERVICES_RESTORE_OPTIONS);
		list.add(Fields.DYNAMO_DB_RESTORE_OPTIONS);
		list.add(Fields.REDSHIFT_RESTORE_OPTION);
		list.add(Fields.DOCUMENT_DBRESTORE_OPTIONS);
		list.add(Fields.AZURE_DB_RESTORE_OPTIONS);
		list.add(Fields.GIT_HUB_RESTORE_OPTIONS);
		list.add(Fields.AZURE_DEV_OPS_RESTORE_OPTIONS);
		list.add(Fields.GIT_LAB_RESTORE_OPTIONS);
		list.add(Fields.DESTINATION_ACCOUNT);
		list.add(Fields.D365_RESTORE_OPTIONS);
		list.add(Fields.MS_TEAMS_RESTORE_OPTIONS);
		list.add(Fields.CLOUD_SPANNER_RESTORE_OPTIONS);
		list.add(Fields.MONGO_DBATLAS_RESTORE_OPTIONS);
		list.add(Fields.BIGTABLE_RESTORE_OPTIONS);
		return list;
	}
	/**
	 * Each constant equals its Java field name exactly, so renaming a field means changing its
	 * constant and the getAllFields entry as well.
	 */
	public interface Fields{
		public static final String INSTANCE_TYPE = "instanceType";
		public static final String SALESFORCE_RESTORE_OPTIONS = "salesforceRestoreOptions";
		public static final String RDS_RESTORE_OPTIONS = "rdsRestoreOptions";
		public static final String CLOUD_STORAGE_RESTORE_OPTIONS = "cloudStorageRestoreOptions";
		public static final String GOOGLE_RESTORE_OPTIONS = "googleRestoreOptions";
		public static final String ORACLE_SERVICES_RESTORE_OPTIONS = "oracleServicesRestoreOptions";
		public static final String DYNAMO_DB_RESTORE_OPTIONS = "dynamoDbRestoreOptions";
		public static final String REDSHIFT_RESTORE_OPTION = "redshiftRestoreOption";
		public static final String DOCUMENT_DBRESTORE_OPTIONS = "documentDBRestoreOptions";
		public static final String AZURE_DB_RESTORE_OPTIONS = "azureDbRestoreOptions";
		public static final String GIT_HUB_RESTORE_OPTIONS = "gitHubRestoreOptions";
		public static final String AZURE_DEV_OPS_RESTORE_OPTIONS = "azureDevOpsRestoreOptions";
		public static final String GIT_LAB_RESTORE_OPTIONS = "gitLabRestoreOptions";
		public static final String DESTINATION_ACCOUNT = "destinationAccount";
		public static final String D365_RESTORE_OPTIONS = "d365RestoreOptions";
		public static final String MS_TEAMS_RESTORE_OPTIONS = "msTeamsRestoreOptions";
		public static final String CLOUD_SPANNER_RESTORE_OPTIONS = "cloudSpannerRestoreOptions";
		public static final String MONGO_DBATLAS_RESTORE_OPTIONS = "mongoDBAtlasRestoreOptions";
		public static final String BIGTABLE_RESTORE_OPTIONS = "bigtableRestoreOptions";
	}
}
