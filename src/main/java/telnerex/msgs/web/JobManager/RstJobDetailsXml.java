/*
 * Holds the detail block of a restore job: two integer codes, several per-application sub-objects,
 * a list of client groups and a list of name/value pairs. Every property follows one pattern. A
 * no-argument getter creates and stores a default on first read. A getter taking a flag returns
 * the raw, possibly null field when the flag is false. A setter returns this so calls can chain.
 * The copy constructor builds a separate instance from another one, and getAllFields reports the
 * property names held in Fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.CloudSpannerRestoreOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class RstJobDetailsXml implements Serializable  {

	/**
	 * Names of the properties. getAllFields lists these nine in this order, so a new property
	 * needs both a constant here and an entry there.
	 */
	public interface Fields {

		static final String JOB_TYPE = "jobType";
		static final String APP_TYPE = "appType";
		static final String DOCUMENTUM_JOB = "documentumJob";
		static final String GENERIC_JOB_DETAILS = "genericJobDetails";
		static final String CLIENT_GROUPS = "clientGroups";
		static final String EXCH_ONE_PASS = "exchOnePass";
		static final String MONGODB_JOB = "mongodbJob";
		static final String BLK_LEVEL_JOB = "blkLevelJob";
		static final String CLOUD_SPANNER_RESTORE_OPTIONS = "cloudSpannerRestoreOptions";

	}

	/**
	 * Stays null until it is set or read. null marks the value as unset: getJobType(false) exposes
	 * that state, and getJobType() replaces it with 0.
	 */
	protected Integer jobType = null;

	protected Integer appType = null;

	protected DocumentumIDAJob documentumJob = null;

	protected GenericJobDetails genericJobDetails = null;

	/**
	 * May hold a list the caller still owns, because setClientGroups stores the reference it is
	 * given.
	 */
	protected List<ClientGroupEntity> clientGroups = null;

	protected ExchangeOnePass exchOnePass = null;

	protected MongoDbIDAJob mongodbJob = null;

	protected BlockLvlBkpJob blkLevelJob = null;

	protected CloudSpannerRestoreOptions cloudSpannerRestoreOptions = null;

	protected List<NameValue> metaInfo;



	public RstJobDetailsXml() {
	}

	/**
	 * Boxed numbers are re-boxed and each nested object goes through its own copy constructor, so
	 * the new instance holds new objects rather than the source's references. A null source leaves
	 * every field null, the same as the no-argument constructor, and a field that is null in the
	 * source stays null here.
	 */
	public RstJobDetailsXml(RstJobDetailsXml obj) {
		if(obj == null) {return;}

		if(obj.jobType != null) {
			this.jobType = new Integer(obj.jobType.intValue());
		}

		if(obj.appType != null) {
			this.appType = new Integer(obj.appType.intValue());
		}

		if(obj.documentumJob != null) {
			this.documentumJob = new DocumentumIDAJob(obj.documentumJob);
		}

		if(obj.genericJobDetails != null) {
			this.genericJobDetails = new GenericJobDetails(obj.genericJobDetails);
		}

		// The new list is presized to the source's count and filled with new ClientGroupEntity
		// objects. Calling getClientGroups on the source creates nothing here, because the field
		// was just checked to be non-null.
		if(obj.clientGroups != null) {
			this.clientGroups = new ArrayList<ClientGroupEntity>(obj.getClientGroups().size());
			for (ClientGroupEntity listObj : obj.getClientGroups()) {
				 this.clientGroups.add(new ClientGroupEntity(listObj));
			}
		}

		if(obj.exchOnePass != null) {
			this.exchOnePass = new ExchangeOnePass(obj.exchOnePass);
		}

		if(obj.mongodbJob != null) {
			this.mongodbJob = new MongoDbIDAJob(obj.mongodbJob);
		}

		if(obj.blkLevelJob != null) {
			this.blkLevelJob = new BlockLvlBkpJob(obj.blkLevelJob);
		}

		if(obj.cloudSpannerRestoreOptions != null) {
			this.cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions(obj.cloudSpannerRestoreOptions);
		}

	}




	/**
	 * With init true this delegates to getJobType(), which stores 0 in an unset field. With init
	 * false it returns the field untouched, so a caller can tell a never-set value (null) from an
	 * explicit one.
	 */
	public Integer getJobType( boolean init) {
		if(init) {
			return getJobType();
		}
		return jobType;
	}

	/**
	 * Writes the default back into the field, so reading has a side effect. On a fresh object
	 * getJobType(false) returns null, but after one getJobType() call it returns 0.
	 */
	public Integer getJobType() {
		if(jobType == null) {
			jobType = 0;
		}
		return jobType;
	}

	/**
	 * Chaining works like new RstJobDetailsXml().setJobType(2).setAppType(5). Passing null returns
	 * the field to the unset state, and the next getJobType() stores 0 again.
	 */
	public RstJobDetailsXml setJobType(Integer jobType) {
		this.jobType = jobType;
		return this;
	}


	public Integer getAppType( boolean init) {
		if(init) {
			return getAppType();
		}
		return appType;
	}

	public Integer getAppType() {
		if(appType == null) {
			appType = 0;
		}
		return appType;
	}

	public RstJobDetailsXml setAppType(Integer appType) {
		this.appType = appType;
		return this;
	}


	public DocumentumIDAJob getDocumentumJob( boolean init) {
		if(init) {
			return getDocumentumJob();
		}
		return documentumJob;
	}

	/**
	 * Creates an empty DocumentumIDAJob on first read and keeps it, so anything written into the
	 * returned object stays in this instance. The other nested-object getters behave the same way.
	 */
	public DocumentumIDAJob getDocumentumJob() {
		if(documentumJob == null) {
			documentumJob = new DocumentumIDAJob();
		}
		return documentumJob;
	}

	public RstJobDetailsXml setDocumentumJob(DocumentumIDAJob documentumJob) {
		this.documentumJob = documentumJob;
		return this;
	}


	public GenericJobDetails getGenericJobDetails( boolean init) {
		if(init) {
			return getGenericJobDetails();
		}
		return genericJobDetails;
	}

	public GenericJobDetails getGenericJobDetails() {
		if(genericJobDetails == null) {
			genericJobDetails = new GenericJobDetails();
		}
		return genericJobDetails;
	}

	public RstJobDetailsXml setGenericJobDetails(GenericJobDetails genericJobDetails) {
		this.genericJobDetails = genericJobDetails;
		return this;
	}


	public List<ClientGroupEntity> getClientGroups( boolean init) {
		if(init) {
			return getClientGroups();
		}
		return clientGroups;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object.
	 */
	public List<ClientGroupEntity> getClientGroups() {
		if(clientGroups == null) {
			clientGroups = new ArrayList<ClientGroupEntity>();
		}
		return clientGroups;
	}

	public RstJobDetailsXml setClientGroups(List<ClientGroupEntity> clientGroups) {
		this.clientGroups = clientGroups;
		return this;
	}


	public ExchangeOnePass getExchOnePass( boolean init) {
		if(init) {
			return getExchOnePass();
		}
		return exchOnePass;
	}

	public ExchangeOnePass getExchOnePass() {
		if(exchOnePass == null) {
			exchOnePass = new ExchangeOnePass();
		}
		return exchOnePass;
	}

	public RstJobDetailsXml setExchOnePass(ExchangeOnePass exchOnePass) {
		this.exchOnePass = exchOnePass;
		return this;
	}


	public MongoDbIDAJob getMongodbJob( boolean init) {
		if(init) {
			return getMongodbJob();
		}
		return mongodbJob;
	}

	public MongoDbIDAJob getMongodbJob() {
		if(mongodbJob == null) {
			mongodbJob = new MongoDbIDAJob();
		}
		return mongodbJob;
	}

	public RstJobDetailsXml setMongodbJob(MongoDbIDAJob mongodbJob) {
		this.mongodbJob = mongodbJob;
		return this;
	}


	public BlockLvlBkpJob getBlkLevelJob( boolean init) {
		if(init) {
			return getBlkLevelJob();
		}
		return blkLevelJob;
	}

	public BlockLvlBkpJob getBlkLevelJob() {
		if(blkLevelJob == null) {
			blkLevelJob = new BlockLvlBkpJob();
		}
		return blkLevelJob;
	}

	public RstJobDetailsXml setBlkLevelJob(BlockLvlBkpJob blkLevelJob) {
		this.blkLevelJob = blkLevelJob;
		return this;
	}


	public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions( boolean init) {
		if(init) {
			return getCloudSpannerRestoreOptions();
		}
		return cloudSpannerRestoreOptions;
	}

	public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions() {
		if(cloudSpannerRestoreOptions == null) {
			cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions();
		}
		return cloudSpannerRestoreOptions;
	}

	public RstJobDetailsXml setCloudSpannerRestoreOptions(CloudSpannerRestoreOptions cloudSpannerRestoreOptions) {
		this.cloudSpannerRestoreOptions = cloudSpannerRestoreOptions;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public RstJobDetailsXml setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so the first add on a fresh object creates the list; one call
	 * leaves a list of size 1.
	 */
	public RstJobDetailsXml addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds the pair with NameValue's chained setters and then delegates to
	 * addMetaInfo(NameValue).
	 */
	public RstJobDetailsXml addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Builds a new list on every call, so a caller may modify the result without affecting later
	 * calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.JOB_TYPE);
		list.add(Fields.APP_TYPE);
		list.add(Fields.DOCUMENTUM_JOB);
		list.add(Fields.GENERIC_JOB_DETAILS);
		list.add(Fields.CLIENT_GROUPS);
		list.add(Fields.EXCH_ONE_PASS);
		list.add(Fields.MONGODB_JOB);
		list.add(Fields.BLK_LEVEL_JOB);
		list.add(Fields.CLOUD_SPANNER_RESTORE_OPTIONS);
		return list;
	}

}
