/*
 * A serializable holder for one plan's storage details and the results of checks made on it: the
 * storage policy and pool, which of three resource pool kinds are present, whether every media
 * agent has the required packages and which do or don't, an index server number, and failure,
 * retry and skip flags with an error response. Every field starts null. Each field has a pair of
 * getters: the no-argument one swaps null for a default (false, 0, an empty list or a new default
 * entity) and stores it, while getX(false) returns the raw value so callers can tell unset from
 * set. Setters store the given reference and return this for chaining, and the copy constructor
 * duplicates every field except metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.StoragePoolEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DRG CARDS:
//--- DRG SECTION: GETTER/SETTER
//--- DRG SECTION: CONSTRUCTORS/INITIALIZATION

//--- DRG CARDS: begin
//--- DRG CARD: 0
//--- DRG CARD: 1
// --- DRG_SETTER_INCLUDE
//--- DRG CARD: 2
public class PlanStorageInfoForIndexing implements Serializable{

	//--- DRG CARD CLASS MEMBER DECLARATION ---
	protected List<NameValue> metaInfo;

	/**
	 * Null means not set; getStoragePolicy() replaces null with a new default StoragePolicyEntity,
	 * and the copy constructor copies it through the StoragePolicyEntity copy constructor.
	 */
	protected  StoragePolicyEntity storagePolicy =   null;
	protected  StoragePoolEntity storagePool =   null;
	
	
	/**
	 * The three pool-presence flags stay null until they are set or read through their no-argument
	 * getters, which turn null into false, so only the boolean-argument getters can tell "not set"
	 * from false.
	 */
	protected  Boolean isCloudResourcePoolPresent =   null;
	protected  Boolean isFSResourcePoolPresent =   null;
	protected  Boolean isVSAResourcePoolPresent =   null;
	
	/**
	 * Like the flags above, this reads as false through the no-argument getter when unset.
	 */
	protected  Boolean needProcessingForResourcePool =   null;
	
	
	protected  Boolean doesAllMAHaveRequiredPackages =   null;
		
	/**
	 * getIndexServer() turns null into 0, so through that getter an explicit 0 and an unset value
	 * look the same.
	 */
	protected  Integer indexServer =   null;
	/**
	 * Both lists hold ClientEntity objects; the copy constructor copies each element, so editing
	 * an entry in a copy does not change the source.
	 */
	protected  List<ClientEntity>  mediaAgentsMissingPackages =   null;
	protected  List<ClientEntity>  mediaAgentsWithPackages =   null;
		
	
	/**
	 * Outcome flags; each reads as false through its no-argument getter when unset.
	 */
	protected  Boolean isFailed =   null;
	protected  Boolean shouldConsiderForRetry =   null;
	
	protected  Boolean skipProcessing = null;

	/**
	 * getError() creates an empty GenericResp when none is set, so merely reading it leaves a
	 * non-null error that later copies carry along.
	 */
	protected  GenericResp error = null;
	
	// Constructors
	public PlanStorageInfoForIndexing(){ }

	/**
	 * Deep Copy constructor
	 */
	public PlanStorageInfoForIndexing(PlanStorageInfoForIndexing obj) {

		// A null source leaves every field null, the same as the no-argument constructor.
		if (obj == null) {
			return;
		}

		// Each field is copied only when set, so unset fields stay null in the copy and still read
		// as unset through getX(false).
		if (obj.storagePolicy != null) {
			this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);
		}

		if (obj.storagePool != null) {
			this.storagePool = new StoragePoolEntity(obj.storagePool);
		}
	
		if (obj.isCloudResourcePoolPresent != null) {
			// The copy gets its own Boolean holding the same value, taken with booleanValue().
			this.isCloudResourcePoolPresent = new Boolean(obj.isCloudResourcePoolPresent.booleanValue());
		}

		if (obj.isFSResourcePoolPresent != null) {
			this.isFSResourcePoolPresent = new Boolean(obj.isFSResourcePoolPresent.booleanValue());
		}

		if (obj.isVSAResourcePoolPresent != null) {
			this.isVSAResourcePoolPresent = new Boolean(obj.isVSAResourcePoolPresent.booleanValue());
		}

		
		if (obj.needProcessingForResourcePool != null) {
			this.needProcessingForResourcePool = new Boolean(obj.needProcessingForResourcePool.booleanValue());
		}
		
		
		
		if (obj.doesAllMAHaveRequiredPackages != null) {
			this.doesAllMAHaveRequiredPackages = new Boolean(obj.doesAllMAHaveRequiredPackages.booleanValue());
		}
		
		
		if (obj.indexServer != null) {
			this.indexServer = new Integer(obj.indexServer.intValue());
		}

		if (obj.mediaAgentsMissingPackages != null) {
			// The source list is non-null here, so getMediaAgentsMissingPackages() returns it
			// without allocating. The new list is sized to match and filled with per-element
			// copies in the same order; a source of 3 agents gives a new 3-element list of new
			// ClientEntity objects.
			this.mediaAgentsMissingPackages = new ArrayList<ClientEntity>(obj.getMediaAgentsMissingPackages().size());
			for (ClientEntity listObj : obj.getMediaAgentsMissingPackages()) {
				this.mediaAgentsMissingPackages.add(new ClientEntity(listObj));
			}
		}
		
		if (obj.mediaAgentsWithPackages != null) {
			this.mediaAgentsWithPackages = new ArrayList<ClientEntity>(obj.getMediaAgentsWithPackages().size());
			for (ClientEntity listObj : obj.getMediaAgentsWithPackages()) {
				this.mediaAgentsWithPackages.add(new ClientEntity(listObj));
			}
		}
		
		
		
		if (obj.isFailed != null) {
			this.isFailed = new Boolean(obj.isFailed.booleanValue());
		}
		
		
		if (obj.shouldConsiderForRetry != null) {
			this.shouldConsiderForRetry = new Boolean(obj.shouldConsiderForRetry.booleanValue());
		}
		
		if (obj.skipProcessing != null) {
			this.skipProcessing = new Boolean(obj.skipProcessing.booleanValue());
		}
		
		// metaInfo is the one field this constructor does not copy, so a copy always starts with
		// no metadata.
		if(obj.error != null) {
			this.error = new GenericResp(obj.error);
		}

	}

	// Getter / Setter

	/**
	 * @return the storagePolicy
	 */
	public StoragePolicyEntity getStoragePolicy(boolean init) {
		// With init true this delegates to getStoragePolicy(), which creates and stores a default
		// when the field is unset. With false it returns the field as is, possibly null, and
		// leaves the object unchanged.
		if (init) {
			return getStoragePolicy();
		}
		return storagePolicy;
	}

	/**
	 * @return the storagePolicy
	 */
	public StoragePolicyEntity getStoragePolicy() {
		// The new default is stored in the field, so callers can fill it in place and a second
		// call returns the same object.
		if (this.storagePolicy == null) {
			this.storagePolicy = new StoragePolicyEntity();
		}
		return storagePolicy;
	}

	/**
	 * @param storagePolicy
	 *            the storagePolicy to set
	 */
	public PlanStorageInfoForIndexing setStoragePolicy(StoragePolicyEntity storagePolicy) {
		// Stores the caller's reference without copying; passing null puts the field back to
		// unset.
		this.storagePolicy = storagePolicy;
		return this;
	}
	
	/**
	 * @return the storagePool
	 */
	public StoragePoolEntity getStoragePool(boolean init) {
		if (init) {
			return getStoragePool();
		}
		return storagePool;
	}

	/**
	 * @return the storagePool
	 */
	public StoragePoolEntity getStoragePool() {
		if (this.storagePool == null) {
			this.storagePool = new StoragePoolEntity();
		}
		return storagePool;
	}

	/**
	 * @param storagePool
	 *            the storagePool to set
	 */
	public PlanStorageInfoForIndexing setStoragePool(StoragePoolEntity storagePool) {
		this.storagePool = storagePool;
		return this;
	}
	
	/**
	 * @return the isCloudResourcePoolPresent
	 */
	public Boolean getIsCloudResourcePoolPresent(boolean init) {
		if (init) {
			return getIsCloudResourcePoolPresent();
		}
		return isCloudResourcePoolPresent;
	}

	/**
	 * @return the isCloudResourcePoolPresent
	 */
	public Boolean getIsCloudResourcePoolPresent() {
		// Reading through this getter writes false into an unset field, so afterwards
		// getIsCloudResourcePoolPresent(false) returns false instead of null.
		if (this.isCloudResourcePoolPresent == null) {
			this.isCloudResourcePoolPresent = false;
		}
		return isCloudResourcePoolPresent;
	}

	/**
	 * @param isCloudResourcePoolPresent
	 *            the isCloudResourcePoolPresent to set
	 */
	public PlanStorageInfoForIndexing setIsCloudResourcePoolPresent(Boolean isCloudResourcePoolPresent) {
		this.isCloudResourcePoolPresent = isCloudResourcePoolPresent;
		return this;
	}
	
			

	/**
	 * @return the isFSResourcePoolPresent
	 */
	public Boolean getIsFSResourcePoolPresent(boolean init) {
		if (init) {
			return getIsFSResourcePoolPresent();
		}
		return isFSResourcePoolPresent;
	}

	/**
	 * @return the isFSResourcePoolPresent
	 */
	public Boolean getIsFSResourcePoolPresent() {
		if (this.isFSResourcePoolPresent == null) {
			this.isFSResourcePoolPresent = false;
		}
		return isFSResourcePoolPresent;
	}

	/**
	 * @param isFSResourcePoolPresent
        * the isFSResourcePoolPresent to set
	 */
	public PlanStorageInfoForIndexing setIsFSResourcePoolPresent(Boolean isFSResourcePoolPresent) {
		this.isFSResourcePoolPresent = isFSResourcePoolPresent;
		return this;
	}
	
	/**
	 * @return the isVSAResourcePoolPresent
	 */
	public Boolean getIsVSAResourcePoolPresent(boolean init) {
		if (init) {
			return getIsVSAResourcePoolPresent();
		}
		return isVSAResourcePoolPresent;
	}

	/**
	 * @return the isVSAResourcePoolPresent
	 */
	public Boolean getIsVSAResourcePoolPresent() {
		if (this.isVSAResourcePoolPresent == null) {
			this.isVSAResourcePoolPresent = false;
		}
		return isVSAResourcePoolPresent;
	}

	/**
	 * @param isVSAResourcePoolPresent
        * the isVSAResourcePoolPresent to set
	 */
	public PlanStorageInfoForIndexing setIsVSAResourcePoolPresent(Boolean isVSAResourcePoolPresent) {
		this.isVSAResourcePoolPresent = isVSAResourcePoolPresent;
		return this;
	}
	

	/**
	 * @return the needProcessingForResourcePool
	 */
	public Boolean getNeedProcessingForResourcePool(boolean init) {
		if (init) {
			return getNeedProcessingForResourcePool();
		}
		return needProcessingForResourcePool;
	}

	/**
	 * @return the needProcessingForResourcePool
	 */
	public Boolean getNeedProcessingForResourcePool() {
		if (this.needProcessingForResourcePool == null) {
			this.needProcessingForResourcePool = false;
		}
		return needProcessingForResourcePool;
	}

	/**
	 * @param needProcessingForResourcePool
        * the needProcessingForResourcePool to set
	 */
	public PlanStorageInfoForIndexing setNeedProcessingForResourcePool(Boolean needProcessingForResourcePool) {
		this.needProcessingForResourcePool = needProcessingForResourcePool;
		return this;
	}
		
	
	/**
	 * @return the doesAllMAHaveRequiredPackages
	 */
	public Boolean getDoesAllMAHaveRequiredPackages(boolean init) {
		if (init) {
			return getDoesAllMAHaveRequiredPackages();
		}
		return doesAllMAHaveRequiredPackages;
	}

	/**
	 * @return the doesAllMAHaveRequiredPackages
	 */
	public Boolean getDoesAllMAHaveRequiredPackages() {
		if (this.doesAllMAHaveRequiredPackages == null) {
			this.doesAllMAHaveRequiredPackages = false;
		}
		return doesAllMAHaveRequiredPackages;
	}

	/**
	 * @param doesAllMAHaveRequiredPackages
        * the doesAllMAHaveRequiredPackages to set
	 */
	public PlanStorageInfoForIndexing setDoesAllMAHaveRequiredPackages(Boolean doesAllMAHaveRequiredPackages) {
		this.doesAllMAHaveRequiredPackages = doesAllMAHaveRequiredPackages;
		return this;
	}
		
	/**
	 * @return the indexServer
	 */
	public Integer getIndexServer(boolean init) {
		if (init) {
			return getIndexServer();
		}
		return indexServer;
	}

	/**
	 * @return the indexServer
	 */
	public Integer getIndexServer() {
		// Stores 0 the first time an unset value is read, the same lazy pattern the Boolean
		// getters use with false.
		if (this.indexServer == null) {
			this.indexServer = 0;
		}
		return indexServer;
	}

	/**
	 * @param indexServer
        * the indexServer to set
	 */
	public PlanStorageInfoForIndexing setIndexServer(Integer indexServer) {
		this.indexServer = indexServer;
		return this;
	}
	
	
	/**
	 * @return the mediaAgentsMissingPackages
	 */
	public List<ClientEntity> getMediaAgentsMissingPackages(boolean init) {
		if (init) {
			return getMediaAgentsMissingPackages();
		}
		return mediaAgentsMissingPackages;
	}

	/**
	 * @return the mediaAgentsMissingPackages
	 */
	public List<ClientEntity> getMediaAgentsMissingPackages() {
		// The empty list is kept in the field, so items a caller adds to the returned list stay on
		// this object.
		if (this.mediaAgentsMissingPackages == null) {
			this.mediaAgentsMissingPackages = new ArrayList<ClientEntity>();
		}
		return mediaAgentsMissingPackages;
	}

	/**
	 * @param mediaAgentsMissingPackages
        * the mediaAgentsMissingPackages to set
	 */
	public PlanStorageInfoForIndexing setMediaAgentsMissingPackages(List<ClientEntity> mediaAgentsMissingPackages) {
		// Keeps the caller's list itself, so later changes the caller makes to that list show up
		// here too.
		this.mediaAgentsMissingPackages = mediaAgentsMissingPackages;
		return this;
	}
	
	/**
	 * @return the mediaAgentsWithPackages
	 */
	public List<ClientEntity> getMediaAgentsWithPackages(boolean init) {
		if (init) {
			return getMediaAgentsWithPackages();
		}
		return mediaAgentsWithPackages;
	}

	/**
	 * @return the mediaAgentsWithPackages
	 */
	public List<ClientEntity> getMediaAgentsWithPackages() {
		if (this.mediaAgentsWithPackages == null) {
			this.mediaAgentsWithPackages = new ArrayList<ClientEntity>();
		}
		return mediaAgentsWithPackages;
	}

	/**
	 * @param mediaAgentsWithPackages
        * the mediaAgentsWithPackages to set
	 */
	public PlanStorageInfoForIndexing setMediaAgentsWithPackages(List<ClientEntity> mediaAgentsWithPackages) {
		this.mediaAgentsWithPackages = mediaAgentsWithPackages;
		return this;
	}
	
	/**
	 * @return the isFailed
	 */
	public Boolean getIsFailed(boolean init) {
		if (init) {
			return getIsFailed();
		}
		return isFailed;
	}

	/**
	 * @return the isFailed
	 */
	public Boolean getIsFailed() {
		// As with the other flags, calling this on an unset object leaves isFailed as false, which
		// a copy made afterwards also carries.
		if (this.isFailed == null) {
			this.isFailed = false;
		}
		return isFailed;
	}

	/**
	 * @param isFailed
        * the isFailed to set
	 */
	public PlanStorageInfoForIndexing setIsFailed(Boolean isFailed) {
		this.isFailed = isFailed;
		return this;
	}
	
	/**
	 * @return the shouldConsiderForRetry
	 */
	public Boolean getShouldConsiderForRetry(boolean init) {
		if (init) {
			return getShouldConsiderForRetry();
		}
		return shouldConsiderForRetry;
	}

	/**
	 * @return the shouldConsiderForRetry
	 */
	public Boolean getShouldConsiderForRetry() {
		if (this.shouldConsiderForRetry == null) {
			this.shouldConsiderForRetry = false;
		}
		return shouldConsiderForRetry;
	}

	/**
	 * @param shouldConsiderForRetry
			* the shouldConsiderForRetry to set
	 */
	public PlanStorageInfoForIndexing setShouldConsiderForRetry(Boolean shouldConsiderForRetry) {
		this.shouldConsiderForRetry = shouldConsiderForRetry;
		return this;
	}
	
	/**
	 * @return the skipProcessing
	 */
	public Boolean getSkipProcessing(boolean init) {
		if (init) {
			return getSkipProcessing();
		}
		return skipProcessing;
	}

	/**
	 * @return the skipProcessing
	 */
	public Boolean getSkipProcessing() {
		if (this.skipProcessing == null) {
			this.skipProcessing = false;
		}
		return skipProcessing;
	}

	/**
	 * @param skipProcessing
			* the skipProcessing to set
	 */
	public PlanStorageInfoForIndexing setSkipProcessing(Boolean skipProcessing) {
		this.skipProcessing = skipProcessing;
		return this;
	}
	
    /**
	 * @return the error
	 */
	public GenericResp getError(boolean init){
		if(init){
			return getError();
		}
		return error;
	}

	/**
	 * @return the error
	 */
	public GenericResp getError(){
		// The empty GenericResp is stored so the caller can fill in error details in place.
		if(this.error == null){
			this.error = new GenericResp();
		}
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public PlanStorageInfoForIndexing setError(GenericResp error) {
		this.error = error;
		return this;
	}
	
	// --- DRG METAINFO BEGIN ---
		public List<NameValue> getMetaInfo() {
			// The metadata list is created on first use and kept, so it is never null after this
			// call.
			if (this.metaInfo == null) {
				this.metaInfo = new ArrayList<NameValue>();
			}
			return metaInfo;
		}

		public List<NameValue> getMetaInfo(boolean init) {
			if (init) {
				return getMetaInfo();
			}
			return metaInfo;
		}

		public PlanStorageInfoForIndexing setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		/**
		 * Goes through getMetaInfo() so the list exists before the add. Entries are appended in
		 * order, and a repeated name is added again rather than replacing the earlier entry.
		 */
		public PlanStorageInfoForIndexing addMetaInfo(NameValue nv) {
			getMetaInfo().add(nv);
			return this;
		}

		public PlanStorageInfoForIndexing addMetaInfo(String name, String val) {
			// Builds the NameValue with chained setters and passes it to the single-argument form.
			return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		// --- DRG METAINFO END ---

	// --- DRG SECTION END: GETTER/SETTER
	
	// --- DRG SECTION: FIELD BEGIN
	public static List<String> getAllFields() {
		// Builds a new list on each call, so callers may change it freely. It holds the 14
		// field-name constants in declaration order; metaInfo is not among them.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.STORAGE_POLICY);
		list.add(Fields.STORAGE_POOL);
		list.add(Fields.IS_CLOUD_RESOURCE_POOL_PRESENT);
		list.add(Fields.IS_FSRESOURCE_POOL_PRESENT);
		list.add(Fields.IS_VSARESOURCE_POOL_PRESENT);
		
		list.add(Fields.NEED_PROCESSING_FOR_RESOURCE_POOL);
		
		list.add(Fields.DOES_ALL_MAHAVE_REQUIRED_PACKAGES);	
		list.add(Fields.INDEX_SERVER);
		list.add(Fields.MEDIA_AGENTS_MISSING_PACKAGES);
		list.add(Fields.MEDIA_AGENTS_WITH_PACKAGES);
		
		list.add(Fields.IS_FAILED);
		list.add(Fields.SHOULD_CONSIDER_FOR_RETRY);
		list.add(Fields.SKIP_PROCESSING);
		list.add(Fields.ERROR);
		return list;
	}
    
    /**
	 * Allowed field names
	 */
	public interface Fields {
		/** {@value} */
		final static String STORAGE_POLICY= "storagePolicy";
		
		/**
		 * Each constant's value is spelled exactly like the Java field it names.
		 */
		final static String STORAGE_POOL= "storagePool";
		
		/** {@value} */
		final static String IS_CLOUD_RESOURCE_POOL_PRESENT= "isCloudResourcePoolPresent";
		
		/** {@value} */
		final static String IS_FSRESOURCE_POOL_PRESENT= "isFSResourcePoolPresent";
		
		/** {@value} */
		final static String IS_VSARESOURCE_POOL_PRESENT= "isVSAResourcePoolPresent";
		
		/** {@value} */
		final static String NEED_PROCESSING_FOR_RESOURCE_POOL= "needProcessingForResourcePool";
		
		/** {@value} */
		final static String DOES_ALL_MAHAVE_REQUIRED_PACKAGES= "doesAllMAHaveRequiredPackages";
		
		/** {@value} */
		final static String INDEX_SERVER= "indexServer";
		
		/** {@value} */
		final static String MEDIA_AGENTS_MISSING_PACKAGES= "mediaAgentsMissingPackages";
		
		/** {@value} */
		final static String MEDIA_AGENTS_WITH_PACKAGES= "mediaAgentsWithPackages";
		
		/** {@value} */
		final static String IS_FAILED= "isFailed";
		
		/** {@value} */
		final static String SHOULD_CONSIDER_FOR_RETRY = "shouldConsiderForRetry";
			
		/**
		 * Listed by getAllFields just before ERROR, matching the field order in the class.
		 */
		final static String SKIP_PROCESSING = "skipProcessing";
		/** {@value} */
		final static String ERROR ="error";
	} 
	// --- DRG SECTION END: FIELD --
	
}

// --- DRG CARD: 2 ---
// --- DRG CARD END ---
