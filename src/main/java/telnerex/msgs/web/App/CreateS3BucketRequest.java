/*
 * Holds the input for configuring an S3 bucket: the bucket as a GenericEntity, the storage plan as
 * a PlanEntity, a list of ClientEntity data access nodes, and NameValue metadata. Each getter
 * without arguments creates an empty entity or list on first use and stores it, so callers can
 * fill in nested values directly. The getters with a boolean flag return null for unset fields
 * when given false. Setters and addMetaInfo return this for chaining, and the copy constructor
 * rebuilds each nested entity.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

/**
 * Provides all required data to configure an s3 bucket.
 */
public class CreateS3BucketRequest implements java.io.Serializable {
	@telnerex.cte.common.xml.Text(text = "S3 bucket")
	protected GenericEntity bucket = null;
	@telnerex.cte.common.xml.Text(text = "Storage Plan")
	protected PlanEntity plan = null;
	@telnerex.cte.common.xml.Text(text = "Data Access Nodes")
	protected java.util.List<ClientEntity> dataAccessNodes = null;
	protected java.util.List<NameValue> metaInfo;

	public CreateS3BucketRequest() {
	}

	/**
	 * Copy Constructor
	 * 
	 * @param obj
	 *            Object of <code>CreateS3BucketRequest</code>
	 */
	public CreateS3BucketRequest(CreateS3BucketRequest obj) {
		// A null source leaves every field null.
		if (obj == null)
			return;

		// Bucket and plan are copied through their own copy constructors, so the copy never shares
		// those instances with the source.
		if (obj.bucket != null) {
			bucket = new GenericEntity(obj.bucket);
		}

		if (obj.plan != null) {
			plan = new PlanEntity(obj.plan);
		}

		if (obj.dataAccessNodes != null) {
			// need to instantiate dataAccessNodes and copy contents
			dataAccessNodes = new java.util.ArrayList<ClientEntity>(obj.getDataAccessNodes().size());
			// The source list is read through getDataAccessNodes(), which returns it unchanged
			// because it is already non-null; each node is copied into a new list sized to match.
			for (ClientEntity listObj : obj.getDataAccessNodes()) {
				dataAccessNodes.add(new ClientEntity(listObj));
			}
		}

	}

	/**
	 * The bucket to configure.
	 * 
	 * @return access object for scalar values
	 */
	public GenericEntity getBucket(boolean init) {
		if (init)
			return getBucket();
		return bucket;
	}

	/**
	 * The bucket to configure.
	 * 
	 * @return access object for scalar value
	 */
	public GenericEntity getBucket() {
		// For example, getBucket(false) on a fresh request returns null; after getBucket() it
		// returns the same empty GenericEntity that was created here.
		if (bucket == null) {
			bucket = new GenericEntity();
		}
		return bucket;
	}

	/**
	 * The bucket to configure.
	 */

	public CreateS3BucketRequest setBucket(GenericEntity bucket) {
		this.bucket = bucket;
		return this;
	}

	/**
	 * The storage plan to use
	 * 
	 * @return access object for scalar values
	 */
	public PlanEntity getPlan(boolean init) {
		if (init)
			return getPlan();
		return plan;
	}

	/**
	 * The storage plan to use
	 * 
	 * @return access object for scalar value
	 */
	public PlanEntity getPlan() {
		if (plan == null) {
			plan = new PlanEntity();
		}
		return plan;
	}

	/** The storage plan to use */

	public CreateS3BucketRequest setPlan(PlanEntity plan) {
		this.plan = plan;
		return this;
	}

	/**
	 * The data access nodes associated with the bucket.
	 * 
	 * @return access object for scalar values
	 */
	public java.util.List<ClientEntity> getDataAccessNodes(boolean init) {
		if (init)
			return getDataAccessNodes();
		return dataAccessNodes;
	}

	/**
	 * The data access nodes associated with the bucket.
	 * 
	 * @return access object for scalar value
	 */
	public java.util.List<ClientEntity> getDataAccessNodes() {
		if (dataAccessNodes == null) {
			dataAccessNodes = new java.util.ArrayList<ClientEntity>();
		}
		return dataAccessNodes;
	}

	/**
	 * The data access nodes associated with the bucket.
	 */

	public CreateS3BucketRequest setDataAccessNodes(java.util.List<ClientEntity> dataAccessNodes) {
		// Stores the caller's list itself, so later changes to that list appear in this request.
		this.dataAccessNodes = dataAccessNodes;
		return this;
	}

	public static interface Fields {
		public static final String BUCKET = "bucket";
		public static final String PLAN = "plan";
		public static final String DATA_ACCESS_NODES = "dataAccessNodes";
	}

	/**
	 * Returns a new list of the three names in the Fields interface; metaInfo is left out and is
	 * also not copied by the copy constructor.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("bucket");
		list.add("plan");
		list.add("dataAccessNodes");
		return list;
	}

	/**
	 * Any additional information, as a list of name value pairs.
	 * 
	 * @return access object for scalar values
	 */
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	/**
	 * Any additional information, as a list of name value pairs.
	 * 
	 * @return list of name value pairs.
	 */
	public java.util.List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new java.util.ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/** Any additional information, as a list of name value pairs */

	public CreateS3BucketRequest setMetaInfo(java.util.List<NameValue> info) {
		this.metaInfo = info;
		return this;
	}

	public CreateS3BucketRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public CreateS3BucketRequest addMetaInfo(String name, String val) {
		return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
	}
}
