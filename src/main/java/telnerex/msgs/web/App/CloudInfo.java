/*
 * Holds the description of one cloud setup: its status, server type, operation type, node list,
 * meta-info maps and several nested entity objects, plus a free-form name-value list. The copy
 * constructor builds a deep copy. It calls the copy constructors of CloudNodeInfo, NameValueMap
 * and the entity types, so the copy shares no nested object with its source. Each property has a
 * plain getter and a getX(boolean) variant, and most plain getters lazily create and store a
 * default value. Setters return this so calls can be chained, and getAllFields lists the property
 * names from the Fields constants.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudInfo implements Serializable {

	/**
	 * Each constant equals the Java field name it labels, and getAllFields returns them in this
	 * declaration order.
	 */
	public interface Fields {
		final static String STATUS = "status";
		final static String TYPE = "type";
		final static String OP_TYPE = "opType";
		final static String CLOUD_INFO_ENTITY = "cloudInfoEntity";
		final static String CLOUD_NODES = "cloudNodes";
		final static String CLOUD_META_INFOS = "cloudMetaInfos";
		final static String SOLR_CLOUD_INFO = "solrCloudInfo";
		final static String CA_INFO = "caInfo";
		final static String SOLR_CLOUD_POOL_INFO = "solrCloudPoolInfo";
		final static String CONFIGURE_NODES = "configureNodes";
		final static String STORAGE_POLICY = "storagePolicy";
		final static String INDEX_SERVER_CLIENT = "indexServerClient";
		final static String PLAN_INFO = "planInfo";
		final static String REGION = "region";
	}
	/**
	 * status, type and opType have no lazy default, so they stay null until a setter or the copy
	 * constructor assigns them.
	 */
	protected OperationStatus status = null;
	protected CloudServerType type = null;
	protected OperationType opType = null;
	protected SearchCloudEntity cloudInfoEntity = null;
	/**
	 * Both lists start null, and their no-arg getters swap null for an empty ArrayList that is
	 * stored and reused.
	 */
	protected List<CloudNodeInfo> cloudNodes = null;
	protected List<NameValueMap> cloudMetaInfos = null;
	protected SolrCloudInfo solrCloudInfo = null;
	protected ContentAnalyzerInfo caInfo = null;
	protected SolrCloudPoolInfo solrCloudPoolInfo = null;
	/**
	 * Null means unset, but getConfigureNodes() turns null into true, so the effective default is
	 * true, not false.
	 */
	protected Boolean configureNodes = null;
	protected StoragePolicyEntity storagePolicy = null;
	protected ClientEntity indexServerClient = null;
	protected PlanEntity planInfo = null;
	protected RegionEntity region = null;
	/**
	 * Free-form name-value pairs, created on first getMetaInfo() or addMetaInfo call.
	 */
	protected List<NameValue> metaInfo;
	
	/**
	 * Every field starts null, and defaults appear only when the lazy getters run.
	 */
	public CloudInfo() {
	
	}
	
	/**
	 * Passing null yields an object identical to one made by the default constructor, with all
	 * fields null.
	 */
	public CloudInfo(CloudInfo obj) {
	
		if(obj == null) {
			return;
		}
		
		// These three values are assigned by reference, unlike the nested objects below, which are
		// rebuilt through their own copy constructors.
		this.status = obj.status;
		this.type = obj.type;
		this.opType = obj.opType;
		if(obj.cloudInfoEntity != null) {
			this.cloudInfoEntity = new SearchCloudEntity(obj.cloudInfoEntity);
		}
		if(obj.cloudNodes != null) {
			// The null check above means getCloudNodes() cannot allocate here, so reading the
			// source never changes it. For example, a source with 3 nodes gives a list presized to
			// 3 holding 3 new CloudNodeInfo copies, each of which copies its own meta-info maps.
			this.cloudNodes = new ArrayList<CloudNodeInfo>(obj.getCloudNodes().size());
			for (CloudNodeInfo listObj : obj.getCloudNodes() ) {
				this.cloudNodes.add(new CloudNodeInfo(listObj));
			}
		}
		if(obj.cloudMetaInfos != null) {
			this.cloudMetaInfos = new ArrayList<NameValueMap>(obj.getCloudMetaInfos().size());
			for (NameValueMap listObj : obj.getCloudMetaInfos() ) {
				this.cloudMetaInfos.add(new NameValueMap(listObj));
			}
		}
		if(obj.solrCloudInfo != null) {
			this.solrCloudInfo = new SolrCloudInfo(obj.solrCloudInfo);
		}
		if(obj.caInfo != null) {
			this.caInfo = new ContentAnalyzerInfo(obj.caInfo);
		}
		if(obj.solrCloudPoolInfo != null) {
			this.solrCloudPoolInfo = new SolrCloudPoolInfo(obj.solrCloudPoolInfo);
		}
		if(obj.configureNodes != null) {
			// A null source value stays null, so the copy still reads as unset through
			// getConfigureNodes(false) instead of becoming true.
			this.configureNodes = new Boolean(obj.configureNodes.booleanValue());
		}
		if(obj.storagePolicy != null) {
			this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
		}
		if(obj.indexServerClient != null) {
			this.indexServerClient = new ClientEntity(obj.indexServerClient);
		}
		if(obj.planInfo != null) {
			this.planInfo = new PlanEntity(obj.planInfo);
		}
		if(obj.region != null) {
			this.region = new RegionEntity(obj.region);
		}
	}

	/**
	 * With init true this delegates to the no-arg getter, and with false it reads the field
	 * directly. getStatus() never initializes, so both branches return the same value, including
	 * null.
	 */
	public OperationStatus getStatus(boolean init) {
		if(init) {
			return this.getStatus();
		} else {
			return this.status;
		}
	}
	
	/**
	* status getter.
	* <br><br>
	* Getter returns the member {@link #status }.
	@return {@link #status }
	*/
	public OperationStatus getStatus() {
		return this.status;
	}

	/**
	* status setter.
	* Setter sets the value of member {@link #status }.
	* @param status {@link #status }
	* @return this
	*/
	
	public CloudInfo setStatus(OperationStatus status) {
		// Returning this allows chains such as new
		// CloudInfo().setStatus(s).setType(t).setOpType(o).
		this.status = status;
		return this;
	}   
	
	
	public CloudServerType getType(boolean init) {
		if(init) {
			return this.getType();
		} else {
			return this.type;
		}
	}
	
	/**
	* type getter.
	* <br><br>
	* Getter returns the member {@link #type }.
	@return {@link #type }
	*/
	public CloudServerType getType() {
		return this.type;
	}

	/**
	* type setter.
	* Setter sets the value of member {@link #type }.
	* @param type {@link #type }
	* @return this
	*/
	
	public CloudInfo setType(CloudServerType type) {
		this.type = type;
		return this;
	}   
	
	
	public OperationType getOpType(boolean init) {
		if(init) {
			return this.getOpType();
		} else {
			return this.opType;
		}
	}
	
	/**
	* opType getter.
	* <br><br>
	* Getter returns the member {@link #opType }.
	@return {@link #opType }
	*/
	public OperationType getOpType() {
		return this.opType;
	}

	/**
	* opType setter.
	* Setter sets the value of member {@link #opType }.
	* @param opType {@link #opType }
	* @return this
	*/
	
	public CloudInfo setOpType(OperationType opType) {
		this.opType = opType;
		return this;
	}   
	
	
	/**
	 * With init true, getCloudInfoEntity() stores a new empty entity in this object as a side
	 * effect. Use false to test whether a value was ever set without creating one.
	 */
	public SearchCloudEntity getCloudInfoEntity(boolean init) {
		if(init) {
			return this.getCloudInfoEntity();
		} else {
			return this.cloudInfoEntity;
		}
	}
	
	/**
	* cloudInfoEntity getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #cloudInfoEntity }.
	@return {@link #cloudInfoEntity } , never null
	*/
	public SearchCloudEntity getCloudInfoEntity() {
		// The first call stores the new entity, so later calls return the same instance and edits
		// made through it persist in this object.
		if(this.cloudInfoEntity == null) {
			this.cloudInfoEntity = new SearchCloudEntity();
		}
		return this.cloudInfoEntity;
	}

	/**
	* cloudInfoEntity setter.
	* Setter sets the value of member {@link #cloudInfoEntity }.
	* @param cloudInfoEntity {@link #cloudInfoEntity }
	* @return this
	*/
	
	public CloudInfo setCloudInfoEntity(SearchCloudEntity cloudInfoEntity) {
		// The argument is stored as given, with no copy, so caller and this object share it.
		// Passing null lets the next no-arg getter call create a fresh default.
		this.cloudInfoEntity = cloudInfoEntity;
		return this;
	}   
	
	
	public List<CloudNodeInfo> getCloudNodes(boolean init) {
		if(init) {
			return this.getCloudNodes();
		} else {
			return this.cloudNodes;
		}
	}
	
	/**
	* cloudNodes getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #cloudNodes }.
	@return {@link #cloudNodes } , never null
	*/
	public List<CloudNodeInfo> getCloudNodes() {
		// Callers can add nodes straight to the returned list, because it is the stored field and
		// not a copy.
		if(this.cloudNodes == null) {
			this.cloudNodes = new ArrayList<CloudNodeInfo>();
		}
		return this.cloudNodes;
	}

	/**
	* cloudNodes setter.
	* Setter sets the value of member {@link #cloudNodes }.
	* @param cloudNodes {@link #cloudNodes }
	* @return this
	*/
	
	public CloudInfo setCloudNodes(List<CloudNodeInfo> cloudNodes) {
		// The list reference is kept, so later changes to the caller's list show up here.
		this.cloudNodes = cloudNodes;
		return this;
	}   
	
	
	public List<NameValueMap> getCloudMetaInfos(boolean init) {
		if(init) {
			return this.getCloudMetaInfos();
		} else {
			return this.cloudMetaInfos;
		}
	}
	
	/**
	* cloudMetaInfos getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #cloudMetaInfos }.
	@return {@link #cloudMetaInfos } , never null
	*/
	public List<NameValueMap> getCloudMetaInfos() {
		if(this.cloudMetaInfos == null) {
			this.cloudMetaInfos = new ArrayList<NameValueMap>();
		}
		return this.cloudMetaInfos;
	}

	/**
	* cloudMetaInfos setter.
	* Setter sets the value of member {@link #cloudMetaInfos }.
	* @param cloudMetaInfos {@link #cloudMetaInfos }
	* @return this
	*/
	
	public CloudInfo setCloudMetaInfos(List<NameValueMap> cloudMetaInfos) {
		this.cloudMetaInfos = cloudMetaInfos;
		return this;
	}   
	
	
	public SolrCloudInfo getSolrCloudInfo(boolean init) {
		if(init) {
			return this.getSolrCloudInfo();
		} else {
			return this.solrCloudInfo;
		}
	}
	
	/**
	* solrCloudInfo getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #solrCloudInfo }.
	@return {@link #solrCloudInfo } , never null
	*/
	public SolrCloudInfo getSolrCloudInfo() {
		if(this.solrCloudInfo == null) {
			this.solrCloudInfo = new SolrCloudInfo();
		}
		return this.solrCloudInfo;
	}

	/**
	* solrCloudInfo setter.
	* Setter sets the value of member {@link #solrCloudInfo }.
	* @param solrCloudInfo {@link #solrCloudInfo }
	* @return this
	*/
	
	public CloudInfo setSolrCloudInfo(SolrCloudInfo solrCloudInfo) {
		this.solrCloudInfo = solrCloudInfo;
		return this;
	}   
	
	
	public ContentAnalyzerInfo getCaInfo(boolean init) {
		if(init) {
			return this.getCaInfo();
		} else {
			return this.caInfo;
		}
	}
	
	/**
	* caInfo getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #caInfo }.
	@return {@link #caInfo } , never null
	*/
	public ContentAnalyzerInfo getCaInfo() {
		if(this.caInfo == null) {
			this.caInfo = new ContentAnalyzerInfo();
		}
		return this.caInfo;
	}

	/**
	* caInfo setter.
	* Setter sets the value of member {@link #caInfo }.
	* @param caInfo {@link #caInfo }
	* @return this
	*/
	
	public CloudInfo setCaInfo(ContentAnalyzerInfo caInfo) {
		this.caInfo = caInfo;
		return this;
	}   
	
	
	public SolrCloudPoolInfo getSolrCloudPoolInfo(boolean init) {
		if(init) {
			return this.getSolrCloudPoolInfo();
		} else {
			return this.solrCloudPoolInfo;
		}
	}
	
	/**
	* solrCloudPoolInfo getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #solrCloudPoolInfo }.
	@return {@link #solrCloudPoolInfo } , never null
	*/
	public SolrCloudPoolInfo getSolrCloudPoolInfo() {
		if(this.solrCloudPoolInfo == null) {
			this.solrCloudPoolInfo = new SolrCloudPoolInfo();
		}
		return this.solrCloudPoolInfo;
	}

	/**
	* solrCloudPoolInfo setter.
	* Setter sets the value of member {@link #solrCloudPoolInfo }.
	* @param solrCloudPoolInfo {@link #solrCloudPoolInfo }
	* @return this
	*/
	
	public CloudInfo setSolrCloudPoolInfo(SolrCloudPoolInfo solrCloudPoolInfo) {
		this.solrCloudPoolInfo = solrCloudPoolInfo;
		return this;
	}   
	
	
	public Boolean getConfigureNodes(boolean init) {
		if(init) {
			return this.getConfigureNodes();
		} else {
			return this.configureNodes;
		}
	}
	
	/**
	* configureNodes getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #configureNodes }.
	@return {@link #configureNodes } , never null
	*/
	public Boolean getConfigureNodes() {
		// A fresh CloudInfo returns null from getConfigureNodes(false) but true from
		// getConfigureNodes(), and after that call the field holds true. Set it explicitly to
		// false to turn it off.
		if(this.configureNodes == null) {
			this.configureNodes = new Boolean(true);
		}
		return this.configureNodes;
	}

	/**
	* configureNodes setter.
	* Setter sets the value of member {@link #configureNodes }.
	* @param configureNodes {@link #configureNodes }
	* @return this
	*/
	
	public CloudInfo setConfigureNodes(Boolean configureNodes) {
		this.configureNodes = configureNodes;
		return this;
	}   
	
	
	public StoragePolicyEntity getStoragePolicy(boolean init) {
		if(init) {
			return this.getStoragePolicy();
		} else {
			return this.storagePolicy;
		}
	}
	
	/**
	* storagePolicy getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #storagePolicy }.
	@return {@link #storagePolicy } , never null
	*/
	public StoragePolicyEntity getStoragePolicy() {
		if(this.storagePolicy == null) {
			this.storagePolicy = new StoragePolicyEntity();
		}
		return this.storagePolicy;
	}

	/**
	* storagePolicy setter.
	* Setter sets the value of member {@link #storagePolicy }.
	* @param storagePolicy {@link #storagePolicy }
	* @return this
	*/
	
	public CloudInfo setStoragePolicy(StoragePolicyEntity storagePolicy) {
		this.storagePolicy = storagePolicy;
		return this;
	}   
	
	
	public ClientEntity getIndexServerClient(boolean init) {
		if(init) {
			return this.getIndexServerClient();
		} else {
			return this.indexServerClient;
		}
	}
	
	/**
	* indexServerClient getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #indexServerClient }.
	@return {@link #indexServerClient } , never null
	*/
	public ClientEntity getIndexServerClient() {
		if(this.indexServerClient == null) {
			this.indexServerClient = new ClientEntity();
		}
		return this.indexServerClient;
	}

	/**
	* indexServerClient setter.
	* Setter sets the value of member {@link #indexServerClient }.
	* @param indexServerClient {@link #indexServerClient }
	* @return this
	*/
	
	public CloudInfo setIndexServerClient(ClientEntity indexServerClient) {
		this.indexServerClient = indexServerClient;
		return this;
	}   
	
	
	public PlanEntity getPlanInfo(boolean init) {
		if(init) {
			return this.getPlanInfo();
		} else {
			return this.planInfo;
		}
	}
	
	/**
	* planInfo getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #planInfo }.
	@return {@link #planInfo } , never null
	*/
	public PlanEntity getPlanInfo() {
		if(this.planInfo == null) {
			this.planInfo = new PlanEntity();
		}
		return this.planInfo;
	}

	/**
	* planInfo setter.
	* Setter sets the value of member {@link #planInfo }.
	* @param planInfo {@link #planInfo }
	* @return this
	*/
	
	public CloudInfo setPlanInfo(PlanEntity planInfo) {
		this.planInfo = planInfo;
		return this;
	}   
	
	
	public RegionEntity getRegion(boolean init) {
		if(init) {
			return this.getRegion();
		} else {
			return this.region;
		}
	}
	
	/**
	* region getter.
	* <br><br>
	* Getter auto initializes (if necessary) and returns the member {@link #region }.
	@return {@link #region } , never null
	*/
	public RegionEntity getRegion() {
		if(this.region == null) {
			this.region = new RegionEntity();
		}
		return this.region;
	}

	/**
	* region setter.
	* Setter sets the value of member {@link #region }.
	* @param region {@link #region }
	* @return this
	*/
	
	public CloudInfo setRegion(RegionEntity region) {
		this.region = region;
		return this;
	}   
	

	
	/**
	 * Creates and stores an empty list on first use, so addMetaInfo and callers always get a list
	 * to append to.
	 */
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	/**
	* metaInfo getter.
	* <br><br>
	* Vendor can pass additional details those are very specific to their usecase in "metaInfo" list 
	* in the form of name-value pair
	* @return List {@link #metaInfo } , never null if init is true
	*/
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return this.getMetaInfo();
		} else {
			// Returns null when nothing was added or set, and it does not create the list.
			return this.metaInfo;
		}
	}

	/**
	 * metaInfo setter.
	 * Setter sets the value of member {@link #metaInfo }.
	 * 
	 * @param metaInfo
	 *            {@link #metaInfo }
	 * @return this
	 */
	public CloudInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	
	/**
	 * The first add creates the list through getMetaInfo(). A name that is already present is
	 * appended again, not replaced.
	 */
	public CloudInfo addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the NameValue through its chained setters and passes name and value through
	 * unchanged, null included.
	 */
	public CloudInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	
	/**
	 * returns field names as List
	 */
	public static List<String> getAllFields() {
		
		// A new list is built on each call, so callers may change it without affecting later
		// calls.
		ArrayList<String> list = new ArrayList<String>();

		list.add( Fields.STATUS);
		list.add( Fields.TYPE);
		list.add( Fields.OP_TYPE);
		list.add( Fields.CLOUD_INFO_ENTITY);
		list.add( Fields.CLOUD_NODES);
		list.add( Fields.CLOUD_META_INFOS);
		list.add( Fields.SOLR_CLOUD_INFO);
		list.add( Fields.CA_INFO);
		list.add( Fields.SOLR_CLOUD_POOL_INFO);
		list.add( Fields.CONFIGURE_NODES);
		list.add( Fields.STORAGE_POLICY);
		list.add( Fields.INDEX_SERVER_CLIENT);
		list.add( Fields.PLAN_INFO);
		list.add( Fields.REGION);

				return list;
	}


}
