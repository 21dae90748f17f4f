/*
 * Describes the index settings of one backup set as a serializable message: the current and
 * qualifying index servers, four pruning and retention integers, a pruning type, the current and
 * eligible storage policy entities, and an index path, plus free-form metaInfo pairs. Every field
 * stays null until set. The no-argument getters store a default the first time they see null: an
 * empty entity, an empty list, 0, or an empty string. indexPruningType is the exception, since
 * both of its getters return the field as it is, so it can still be null after any read. The copy
 * constructor deep-copies entities and lists, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexServerBackupsetProps implements Serializable {
	protected List<NameValue> metaInfo;

	/**
	 * Starts null and is created as an empty ClientEntity by getCurrentIndexServer(), which means
	 * reading it through that getter always yields a non-null object the caller can fill in.
	 */
	protected ClientEntity currentIndexServer = null;
	/**
	 * Holds ClientEntity objects in the order given. Duplicate entries are not checked here.
	 */
	protected List<ClientEntity> qualifyingIndexServers = null;
	/**
	 * Stored as Integer, not Boolean. A null value reads back through getIsPruningEnabled() as 0.
	 */
	protected Integer isPruningEnabled = null;
	protected Integer overrideIndexPruning = null;
	/**
	 * indexRetDays and indexRetCycle are separate values with no check between them. Each unset
	 * one reads back as 0 through its no-argument getter, so 0 cannot be told apart from unset
	 * after such a read.
	 */
	protected Integer indexRetDays = null;
	protected Integer indexRetCycle = null;
	/**
	 * The only field here without a default. Both getters return it as it is, so callers must be
	 * ready for null.
	 */
	protected IndexPruningType indexPruningType = null;
	protected StoragePolicyEntity currentIndexBackupSP = null;
	protected List<StoragePolicyEntity> eligibleIndexBackupSP = null;
	/**
	 * An unset path reads back as the empty string through getIndexPath(), and that empty string
	 * is then stored in the field.
	 */
	protected String indexPath = null;

	public IndexServerBackupsetProps() {
	}

	/**
	 * Every non-null reference field is rebuilt, either through its copy constructor or as a new
	 * wrapper or String, so the copy does not share entity objects with the source. metaInfo is
	 * not copied, and a null source leaves every field null.
	 */
	public IndexServerBackupsetProps(IndexServerBackupsetProps obj) {
		if (obj == null) return;
		if(obj.currentIndexServer != null )
			this.currentIndexServer = new ClientEntity(obj.currentIndexServer);
		if (obj.qualifyingIndexServers != null ) {
			// The list is sized from the source, and each ClientEntity is copied one at a time. A
			// null source list stays null in the copy rather than becoming empty.
			this.qualifyingIndexServers = new ArrayList<ClientEntity>(obj.getQualifyingIndexServers().size());
			for (ClientEntity listObj : obj.getQualifyingIndexServers()) {
				this.qualifyingIndexServers.add(new ClientEntity(listObj));
			}
		}
		// New Integer wrappers hold the same int value. Null fields are skipped, so an unset value
		// stays unset.
		if(obj.isPruningEnabled != null )
			this.isPruningEnabled = new Integer(obj.isPruningEnabled.intValue());
		if(obj.overrideIndexPruning != null )
			this.overrideIndexPruning = new Integer(obj.overrideIndexPruning.intValue());
		if(obj.indexRetDays != null )
			this.indexRetDays = new Integer(obj.indexRetDays.intValue());
		if(obj.indexRetCycle != null )
			this.indexRetCycle = new Integer(obj.indexRetCycle.intValue());
		// Assigned directly with no null check, so a null pruning type carries over as null, and a
		// non-null one is the same reference in both objects.
		this.indexPruningType = obj.indexPruningType;
		if(obj.currentIndexBackupSP != null )
			this.currentIndexBackupSP = new StoragePolicyEntity(obj.currentIndexBackupSP);
		if (obj.eligibleIndexBackupSP != null ) {
			// Copied the same way as qualifyingIndexServers, with each StoragePolicyEntity passed
			// through its copy constructor.
			this.eligibleIndexBackupSP = new ArrayList<StoragePolicyEntity>(obj.getEligibleIndexBackupSP().size());
			for (StoragePolicyEntity listObj : obj.getEligibleIndexBackupSP()) {
				this.eligibleIndexBackupSP.add(new StoragePolicyEntity(listObj));
			}
		}
		// Only non-null paths are copied. An empty string in the source stays an empty string in
		// the copy.
		if(obj.indexPath != null )
			this.indexPath = new String(obj.indexPath);

	}

	/**
	 * Get The currentIndexServer in a ClientEntity object.
	 * @param init If True, this object will be initialized
	 * @return {@link ClientEntity  }
	 */
	public ClientEntity getCurrentIndexServer(boolean init) {
		// With init true an empty ClientEntity is created and stored, so the object changes even
		// when the caller only reads.
		if (init) {
			return getCurrentIndexServer();
		}
		return currentIndexServer;
	}

	/**
	 * Get The non-null currentIndexServer in a ClientEntity object
	 * @return {@link ClientEntity }
	 */
	public ClientEntity getCurrentIndexServer() {
		// The new empty entity is kept in the field, so changes the caller makes to the returned
		// object belong to this instance.
		if (currentIndexServer == null) {
			currentIndexServer = new ClientEntity();
		}
		return currentIndexServer;
	}

	/**
	 * Set The currentIndexServer in a ClientEntity object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setCurrentIndexServer(ClientEntity currentIndexServer) {
		this.currentIndexServer = currentIndexServer;
		return this;
	}

	/**
	 * Get The qualifyingIndexServers in a List of ClientEntity objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<ClientEntity>  }
	 */
	public List<ClientEntity> getQualifyingIndexServers(boolean init) {
		// With init false a null list is returned as null. With init true an empty list is stored
		// and returned.
		if (init) {
			return getQualifyingIndexServers();
		}
		return qualifyingIndexServers;
	}

	/**
	 * Get The non-null qualifyingIndexServers in a List of ClientEntity objects
	 * @return {@link List<ClientEntity> }
	 */
	public List<ClientEntity> getQualifyingIndexServers() {
		if (qualifyingIndexServers == null) {
			qualifyingIndexServers = new ArrayList<ClientEntity>();
		}
		return qualifyingIndexServers;
	}

	/**
	 * Set The qualifyingIndexServers in a List of ClientEntity objects
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setQualifyingIndexServers(List<ClientEntity> qualifyingIndexServers) {
		this.qualifyingIndexServers = qualifyingIndexServers;
		return this;
	}

	/**
	 * Get The isPruningEnabled in a Integer object.
	 * @param init If True, this object will be initialized
	 * @return {@link Integer  }
	 */
	public Integer getIsPruningEnabled(boolean init) {
		if (init) {
			return getIsPruningEnabled();
		}
		return isPruningEnabled;
	}

	/**
	 * Get The non-null isPruningEnabled in a Integer object
	 * @return {@link Integer }
	 */
	public Integer getIsPruningEnabled() {
		// Stores the default through autoboxing. For example, on a fresh object
		// getIsPruningEnabled() returns 0, and getIsPruningEnabled(false) then also returns 0
		// rather than null.
		if (isPruningEnabled == null) {
			isPruningEnabled = 0;
		}
		return isPruningEnabled;
	}

	/**
	 * Set The isPruningEnabled in a Integer object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setIsPruningEnabled(Integer isPruningEnabled) {
		// A null argument clears the value back to unset. No range check is made on the integer.
		this.isPruningEnabled = isPruningEnabled;
		return this;
	}

	/**
	 * Get The overrideIndexPruning in a Integer object.
	 * @param init If True, this object will be initialized
	 * @return {@link Integer  }
	 */
	public Integer getOverrideIndexPruning(boolean init) {
		if (init) {
			return getOverrideIndexPruning();
		}
		return overrideIndexPruning;
	}

	/**
	 * Get The non-null overrideIndexPruning in a Integer object
	 * @return {@link Integer }
	 */
	public Integer getOverrideIndexPruning() {
		if (overrideIndexPruning == null) {
			overrideIndexPruning = 0;
		}
		return overrideIndexPruning;
	}

	/**
	 * Set The overrideIndexPruning in a Integer object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setOverrideIndexPruning(Integer overrideIndexPruning) {
		this.overrideIndexPruning = overrideIndexPruning;
		return this;
	}

	/**
	 * Get The indexRetDays in a Integer object.
	 * @param init If True, this object will be initialized
	 * @return {@link Integer  }
	 */
	public Integer getIndexRetDays(boolean init) {
		if (init) {
			return getIndexRetDays();
		}
		return indexRetDays;
	}

	/**
	 * Get The non-null indexRetDays in a Integer object
	 * @return {@link Integer }
	 */
	public Integer getIndexRetDays() {
		if (indexRetDays == null) {
			indexRetDays = 0;
		}
		return indexRetDays;
	}

	/**
	 * Set The indexRetDays in a Integer object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setIndexRetDays(Integer indexRetDays) {
		this.indexRetDays = indexRetDays;
		return this;
	}

	/**
	 * Get The indexRetCycle in a Integer object.
	 * @param init If True, this object will be initialized
	 * @return {@link Integer  }
	 */
	public Integer getIndexRetCycle(boolean init) {
		if (init) {
			return getIndexRetCycle();
		}
		return indexRetCycle;
	}

	/**
	 * Get The non-null indexRetCycle in a Integer object
	 * @return {@link Integer }
	 */
	public Integer getIndexRetCycle() {
		if (indexRetCycle == null) {
			indexRetCycle = 0;
		}
		return indexRetCycle;
	}

	/**
	 * Set The indexRetCycle in a Integer object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setIndexRetCycle(Integer indexRetCycle) {
		this.indexRetCycle = indexRetCycle;
		return this;
	}

	/**
	 * Get The indexPruningType in a IndexPruningType object.
	 * @param init If True, this object will be initialized
	 * @return {@link IndexPruningType  }
	 */
	public IndexPruningType getIndexPruningType(boolean init) {
		// init has no effect here: both branches return the same field, and no default pruning
		// type is ever created.
		if (init) {
			return getIndexPruningType();
		}
		return indexPruningType;
	}

	/**
	 * Get The indexPruningType in a IndexPruningType object; may be null
	 * @return {@link IndexPruningType }
	 */
	public IndexPruningType getIndexPruningType() {
		return indexPruningType;
	}

	/**
	 * Set The indexPruningType in a IndexPruningType object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setIndexPruningType(IndexPruningType indexPruningType) {
		this.indexPruningType = indexPruningType;
		return this;
	}

	/**
	 * Get The currentIndexBackupSP in a StoragePolicyEntity object.
	 * @param init If True, this object will be initialized
	 * @return {@link StoragePolicyEntity  }
	 */
	public StoragePolicyEntity getCurrentIndexBackupSP(boolean init) {
		// Follows the same pattern as the index server getter: with init true an empty
		// StoragePolicyEntity is created and kept.
		if (init) {
			return getCurrentIndexBackupSP();
		}
		return currentIndexBackupSP;
	}

	/**
	 * Get The non-null currentIndexBackupSP in a StoragePolicyEntity object
	 * @return {@link StoragePolicyEntity }
	 */
	public StoragePolicyEntity getCurrentIndexBackupSP() {
		if (currentIndexBackupSP == null) {
			currentIndexBackupSP = new StoragePolicyEntity();
		}
		return currentIndexBackupSP;
	}

	/**
	 * Set The currentIndexBackupSP in a StoragePolicyEntity object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setCurrentIndexBackupSP(StoragePolicyEntity currentIndexBackupSP) {
		this.currentIndexBackupSP = currentIndexBackupSP;
		return this;
	}

	/**
	 * Get The eligibleIndexBackupSP in a List of StoragePolicyEntity objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<StoragePolicyEntity>  }
	 */
	public List<StoragePolicyEntity> getEligibleIndexBackupSP(boolean init) {
		if (init) {
			return getEligibleIndexBackupSP();
		}
		return eligibleIndexBackupSP;
	}

	/**
	 * Get The non-null eligibleIndexBackupSP in a List of StoragePolicyEntity objects
	 * @return {@link List<StoragePolicyEntity> }
	 */
	public List<StoragePolicyEntity> getEligibleIndexBackupSP() {
		// The list returned is the live field, so adding to it changes this object's eligible
		// policies.
		if (eligibleIndexBackupSP == null) {
			eligibleIndexBackupSP = new ArrayList<StoragePolicyEntity>();
		}
		return eligibleIndexBackupSP;
	}

	/**
	 * Set The eligibleIndexBackupSP in a List of StoragePolicyEntity objects
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setEligibleIndexBackupSP(List<StoragePolicyEntity> eligibleIndexBackupSP) {
		// The caller's list is stored as the same reference, so changes made to it afterwards show
		// up here.
		this.eligibleIndexBackupSP = eligibleIndexBackupSP;
		return this;
	}

	/**
	 * Get The indexPath in a String object.
	 * @param init If True, this object will be initialized
	 * @return {@link String  }
	 */
	public String getIndexPath(boolean init) {
		if (init) {
			return getIndexPath();
		}
		return indexPath;
	}

	/**
	 * Get The non-null indexPath in a String object
	 * @return {@link String }
	 */
	public String getIndexPath() {
		// The empty string is stored, so after this call getIndexPath(false) also returns ""
		// instead of null.
		if (indexPath == null) {
			indexPath = "";
		}
		return indexPath;
	}

	/**
	 * Set The indexPath in a String object
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setIndexPath(String indexPath) {
		this.indexPath = indexPath;
		return this;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo(boolean init) {

		// init true gives an empty metaInfo list that stays in the field, while false can return
		// null.
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Set The metaInfo in a List of NameValue objects
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps addMetaInfo(NameValue nv) {
		// getMetaInfo() creates the list first if needed. The pair is appended without checking
		// for duplicate names.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerBackupsetProps }
	 */
	public IndexServerBackupsetProps addMetaInfo(String name, String val) {
		// Builds a NameValue by chaining setName and setValue and passes it to the single-argument
		// overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * There is one constant for each data field, spelled exactly like the field. metaInfo has
	 * none.
	 */
	public static interface Fields {
		String CURRENT_INDEX_SERVER = "currentIndexServer";
		String QUALIFYING_INDEX_SERVERS = "qualifyingIndexServers";
		String IS_PRUNING_ENABLED = "isPruningEnabled";
		String OVERRIDE_INDEX_PRUNING = "overrideIndexPruning";
		String INDEX_RET_DAYS = "indexRetDays";
		String INDEX_RET_CYCLE = "indexRetCycle";
		String INDEX_PRUNING_TYPE = "indexPruningType";
		String CURRENT_INDEX_BACKUP_SP = "currentIndexBackupSP";
		String ELIGIBLE_INDEX_BACKUP_SP = "eligibleIndexBackupSP";
		String INDEX_PATH = "indexPath";
	}

	/**
	 * Get the complete list of properties of this object
	 * @return List<String>
	 */
	public static List<String> getAllFields() {
		// The order of the list follows the field declarations above. A new list is returned on
		// every call.
		List<String> list = new ArrayList<String>();
		list.add(Fields.CURRENT_INDEX_SERVER);
		list.add(Fields.QUALIFYING_INDEX_SERVERS);
		list.add(Fields.IS_PRUNING_ENABLED);
		list.add(Fields.OVERRIDE_INDEX_PRUNING);
		list.add(Fields.INDEX_RET_DAYS);
		list.add(Fields.INDEX_RET_CYCLE);
		list.add(Fields.INDEX_PRUNING_TYPE);
		list.add(Fields.CURRENT_INDEX_BACKUP_SP);
		list.add(Fields.ELIGIBLE_INDEX_BACKUP_SP);
		list.add(Fields.INDEX_PATH);
		return list;
	}
}
