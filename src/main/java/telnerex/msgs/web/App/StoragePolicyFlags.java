/*
 * Holds the option settings of a storage policy: one FlagEnum per option, one Integer, and a list
 * of NameValue pairs for extra metadata. Every field starts as null, meaning unset, until a setter
 * or a defaulting getter fills it. Each value has two getters. The no-argument getter writes a
 * default into an unset field (FlagEnum.DO_NOT_CHANGE, 0 or an empty list) and returns it, so
 * reading changes the object. The boolean overload can instead return the raw field, which lets a
 * caller tell an option that was never set from one that was. Setters return the same object so
 * calls can be chained, and Fields with getAllFields exposes every property name except metaInfo
 * as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoragePolicyFlags implements Serializable {
   
	/**
	 * No initialiser, so this stays null until getMetaInfo(), addMetaInfo or setMetaInfo runs. The
	 * copy constructor never copies it, so a copy starts with no metadata.
	 */
	protected List<NameValue> metaInfo;
	/**
	 * Null marks the option as unset. getLegalHold() replaces null with FlagEnum.DO_NOT_CHANGE on
	 * first read, and getLegalHold(false) still sees null until then. The same rule holds for
	 * every FlagEnum field below.
	 */
	protected FlagEnum legalHold = null;
	protected FlagEnum allowEraseData = null;
	protected FlagEnum randomizeStream = null;
	protected FlagEnum enableAuxCopyAlert = null;
	protected FlagEnum storagePolicyLevelMediaPassword = null;
	protected FlagEnum blockLevelDedup = null;
	protected FlagEnum hideStoragePolicy = null;
	protected FlagEnum ezStoragePolicy = null;
	protected FlagEnum enableGlobalDeduplication = null;
	protected FlagEnum cdrStoragePolicy = null;
	protected FlagEnum ddrSnapshot = null;
	protected FlagEnum enableSnapshot = null;
	protected FlagEnum deleteAfterJobsAreDeleted = null;
	protected FlagEnum clonedStoragePolicy = null;
	protected FlagEnum globalAuxCopyPolicy = null;
	protected FlagEnum considerIncrSnapsAsFull = null;
	protected FlagEnum stopNewSubclientAssociationDueToStoreLimit = null;
	protected FlagEnum cacheResourceReservationForJobs = null;
	protected FlagEnum distributeDataEvenlyAmongStreams = null;
	protected FlagEnum scaleOutStoragePolicy = null;
	protected FlagEnum contentIndexingEnabled = null;
	protected FlagEnum snapToMediaEnabled = null;
	/**
	 * The only non-flag property. It defaults to 0 rather than DO_NOT_CHANGE when read through the
	 * no-argument getter.
	 */
	protected Integer reservedInt = null;
	protected FlagEnum globalStoragePolicy = null;
	protected FlagEnum enableCDMPolicy = null;
	protected FlagEnum enableAirgap = null;
  

	/**
	 * Each constant's text is exactly the name of the matching field, for example ENABLE_CDMPOLICY
	 * holds "enableCDMPolicy". Code that looks up properties by name depends on these strings
	 * matching the fields, so renaming a field means updating its constant too.
	 */
	public interface Fields {
		String LEGAL_HOLD="legalHold";
		String ALLOW_ERASE_DATA="allowEraseData";
		String RANDOMIZE_STREAM="randomizeStream";
		String ENABLE_AUX_COPY_ALERT="enableAuxCopyAlert";
		String STORAGE_POLICY_LEVEL_MEDIA_PASSWORD="storagePolicyLevelMediaPassword";
		String BLOCK_LEVEL_DEDUP="blockLevelDedup";
		String HIDE_STORAGE_POLICY="hideStoragePolicy";
		String EZ_STORAGE_POLICY="ezStoragePolicy";
		String ENABLE_GLOBAL_DEDUPLICATION="enableGlobalDeduplication";
		String CDR_STORAGE_POLICY="cdrStoragePolicy";
		String DDR_SNAPSHOT="ddrSnapshot";
		String ENABLE_SNAPSHOT="enableSnapshot";
		String DELETE_AFTER_JOBS_ARE_DELETED="deleteAfterJobsAreDeleted";
		String CLONED_STORAGE_POLICY="clonedStoragePolicy";
		String GLOBAL_AUX_COPY_POLICY="globalAuxCopyPolicy";
		String CONSIDER_INCR_SNAPS_AS_FULL="considerIncrSnapsAsFull";
		String STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT="stopNewSubclientAssociationDueToStoreLimit";
		String CACHE_RESOURCE_RESERVATION_FOR_JOBS="cacheResourceReservationForJobs";
		String DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS="distributeDataEvenlyAmongStreams";
		String SCALE_OUT_STORAGE_POLICY="scaleOutStoragePolicy";
		String CONTENT_INDEXING_ENABLED="contentIndexingEnabled";
		String SNAP_TO_MEDIA_ENABLED="snapToMediaEnabled";
		String RESERVED_INT="reservedInt";
		String GLOBAL_STORAGE_POLICY="globalStoragePolicy";
		String ENABLE_CDMPOLICY="enableCDMPolicy";
		String ENABLE_AIRGAP="enableAirgap";
	}


  /**
   * Leaves every field null, so all options start out unset and metaInfo has no list yet.
   */
  public StoragePolicyFlags() { }
  
  /**
   * Builds a field-by-field copy. A null argument returns at once and yields the same all-null
   * object as the no-argument constructor. Flag references are assigned as they are, and metaInfo
   * is not carried over.
   */
  public StoragePolicyFlags(StoragePolicyFlags obj) {
	  if (obj==null) {
		return;
	  }
	  // Reads the fields directly rather than through getters, so unset flags in the source stay
	  // null in the copy instead of turning into DO_NOT_CHANGE. The source object is not changed.
	  this.legalHold =obj.legalHold;
	  this.allowEraseData =obj.allowEraseData;
	  this.randomizeStream =obj.randomizeStream;
	  this.enableAuxCopyAlert =obj.enableAuxCopyAlert;
	  this.storagePolicyLevelMediaPassword =obj.storagePolicyLevelMediaPassword;
	  this.blockLevelDedup =obj.blockLevelDedup;
	  this.hideStoragePolicy =obj.hideStoragePolicy;
	  this.ezStoragePolicy =obj.ezStoragePolicy;
	  this.enableGlobalDeduplication =obj.enableGlobalDeduplication;
	  this.cdrStoragePolicy =obj.cdrStoragePolicy;
	  this.ddrSnapshot =obj.ddrSnapshot;
	  this.enableSnapshot =obj.enableSnapshot;
	  this.deleteAfterJobsAreDeleted =obj.deleteAfterJobsAreDeleted;
	  this.clonedStoragePolicy =obj.clonedStoragePolicy;
	  this.globalAuxCopyPolicy =obj.globalAuxCopyPolicy;
	  this.considerIncrSnapsAsFull =obj.considerIncrSnapsAsFull;
	  this.stopNewSubclientAssociationDueToStoreLimit =obj.stopNewSubclientAssociationDueToStoreLimit;
	  this.cacheResourceReservationForJobs =obj.cacheResourceReservationForJobs;
	  this.distributeDataEvenlyAmongStreams =obj.distributeDataEvenlyAmongStreams;
	  this.scaleOutStoragePolicy =obj.scaleOutStoragePolicy;
	  this.contentIndexingEnabled =obj.contentIndexingEnabled;
	  this.snapToMediaEnabled =obj.snapToMediaEnabled;
	  // A new Integer is boxed from the source value. When the source is null the branch is
	  // skipped and the field keeps its constructor value of null.
	  if (obj.reservedInt!=null) { 	  this.reservedInt = new Integer(obj.reservedInt.intValue());}
	  this.globalStoragePolicy =obj.globalStoragePolicy;
	  this.enableCDMPolicy =obj.enableCDMPolicy;
	  this.enableAirgap =obj.enableAirgap;
  }
	
	/**
	 * With post true this delegates to getLegalHold(), which turns null into DO_NOT_CHANGE and
	 * stores it. With post false it returns the raw field, null if never set. Example: on a new
	 * object, getLegalHold(false) gives null, getLegalHold(true) gives DO_NOT_CHANGE, and a later
	 * getLegalHold(false) also gives DO_NOT_CHANGE.
	 */
	public FlagEnum getLegalHold(boolean post) {
		if (post) {
			return getLegalHold();
		}
		return legalHold;
	}

	
	/**
	 * The default is written back into the field, not just returned. After one call the object no
	 * longer records that the option was unset, and the copy constructor will copy DO_NOT_CHANGE.
	 */
	public FlagEnum getLegalHold() { 
		if (legalHold==null) {
			legalHold= FlagEnum.DO_NOT_CHANGE;
		}
		return legalHold; 
	}
	
	/**
	 * Sets the legal hold option.
	 */
	public StoragePolicyFlags setLegalHold(FlagEnum legalHold) {
		// Null is accepted and puts the option back into the unset state. Returning this allows
		// chains such as setLegalHold(a).setEnableAirgap(b).
		this.legalHold = legalHold;
		return this;
	}

	
	/**
	 * Follows the same pattern as getLegalHold(boolean). Only true triggers the defaulting write.
	 */
	public FlagEnum getAllowEraseData(boolean post) {
		if (post) {
			return getAllowEraseData();
		}
		return allowEraseData;
	}
	
	public FlagEnum getAllowEraseData() { 
		if (allowEraseData==null) {
			allowEraseData= FlagEnum.DO_NOT_CHANGE;
		}
		return allowEraseData; 
	}
	
	public StoragePolicyFlags setAllowEraseData(FlagEnum allowEraseData) {
		this.allowEraseData = allowEraseData;
		return this;
	}
	

	public FlagEnum getRandomizeStream(boolean post) {
		if (post) {
			return getRandomizeStream();
		}
		return randomizeStream;
	}
	

	public FlagEnum getRandomizeStream() { 
		if (randomizeStream==null) {
			randomizeStream= FlagEnum.DO_NOT_CHANGE;
		}
		return randomizeStream; 
	}
	
	/**
	 * Does no validation or comparison with the old value. The last value set wins.
	 */
	public StoragePolicyFlags setRandomizeStream(FlagEnum randomizeStream) {
		this.randomizeStream = randomizeStream;
		return this;
	}
	
	public FlagEnum getEnableAuxCopyAlert(boolean post) {
		if (post) {
			return getEnableAuxCopyAlert();
		}
		return enableAuxCopyAlert;
	}
	
	/**
	 * Calling this before serialising the object fixes DO_NOT_CHANGE into the output for this
	 * option, where the field would otherwise still be null.
	 */
	public FlagEnum getEnableAuxCopyAlert() { 
		if (enableAuxCopyAlert==null) {
			enableAuxCopyAlert= FlagEnum.DO_NOT_CHANGE;
		}
		return enableAuxCopyAlert; 
	}

	public StoragePolicyFlags setEnableAuxCopyAlert(FlagEnum enableAuxCopyAlert) {
		this.enableAuxCopyAlert = enableAuxCopyAlert;
		return this;
	}

	public FlagEnum getStoragePolicyLevelMediaPassword(boolean post) {
		if (post) {
			return getStoragePolicyLevelMediaPassword();
		}
		return storagePolicyLevelMediaPassword;
	}
	
	
	public FlagEnum getStoragePolicyLevelMediaPassword() { 
		if (storagePolicyLevelMediaPassword==null) {
			storagePolicyLevelMediaPassword= FlagEnum.DO_NOT_CHANGE;
		}
		return storagePolicyLevelMediaPassword; 
	}

	
	public StoragePolicyFlags setStoragePolicyLevelMediaPassword(FlagEnum storagePolicyLevelMediaPassword) {
		this.storagePolicyLevelMediaPassword = storagePolicyLevelMediaPassword;
		return this;
	}

	/**
	 * Use false when the caller must not change the object, because the true path stores the
	 * default.
	 */
	public FlagEnum getBlockLevelDedup(boolean post) {
		if (post) {
			return getBlockLevelDedup();
		}
		return blockLevelDedup;
	}
	
	public FlagEnum getBlockLevelDedup() { 
		if (blockLevelDedup==null) {
			blockLevelDedup= FlagEnum.DO_NOT_CHANGE;
		}
		return blockLevelDedup; 
	}

	
	public StoragePolicyFlags setBlockLevelDedup(FlagEnum blockLevelDedup) {
		this.blockLevelDedup = blockLevelDedup;
		return this;
	}
	
	public FlagEnum getHideStoragePolicy(boolean post) {
		if (post) {
			return getHideStoragePolicy();
		}
		return hideStoragePolicy;
	}
	
	
	/**
	 * Not synchronised. Two threads reading an unset flag at once may both write the default,
	 * which is harmless only because they write the same value.
	 */
	public FlagEnum getHideStoragePolicy() { 
		if (hideStoragePolicy==null) {
			hideStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return hideStoragePolicy; 
	}

	public StoragePolicyFlags setHideStoragePolicy(FlagEnum hideStoragePolicy) {
		this.hideStoragePolicy = hideStoragePolicy;
		return this;
	}
	
	
	public FlagEnum getEzStoragePolicy(boolean post) {
		if (post) {
			return getEzStoragePolicy();
		}
		return ezStoragePolicy;
	}
	
	
	public FlagEnum getEzStoragePolicy() { 
		if (ezStoragePolicy==null) {
			ezStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return ezStoragePolicy; 
	}

	public StoragePolicyFlags setEzStoragePolicy(FlagEnum ezStoragePolicy) {
		this.ezStoragePolicy = ezStoragePolicy;
		return this;
	}


	public FlagEnum getEnableGlobalDeduplication(boolean post) {
		if (post) {
			return getEnableGlobalDeduplication();
		}
		return enableGlobalDeduplication;
	}
	
	
	public FlagEnum getEnableGlobalDeduplication() { 
		if (enableGlobalDeduplication==null) {
			enableGlobalDeduplication= FlagEnum.DO_NOT_CHANGE;
		}
		return enableGlobalDeduplication; 
	}

	public StoragePolicyFlags setEnableGlobalDeduplication(FlagEnum enableGlobalDeduplication) {
		this.enableGlobalDeduplication = enableGlobalDeduplication;
		return this;
	}

	
	public FlagEnum getCdrStoragePolicy(boolean post) {
		if (post) {
			return getCdrStoragePolicy();
		}
		return cdrStoragePolicy;
	}
	
	
	public FlagEnum getCdrStoragePolicy() { 
		if (cdrStoragePolicy==null) {
			cdrStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return cdrStoragePolicy; 
	}

	public StoragePolicyFlags setCdrStoragePolicy(FlagEnum cdrStoragePolicy) {
		this.cdrStoragePolicy = cdrStoragePolicy;
		return this;
	}

	
	/**
	 * Same two-getter pattern: false returns the raw field, true returns the field defaulted to
	 * DO_NOT_CHANGE.
	 */
	public FlagEnum getDdrSnapshot(boolean post) {
		if (post) {
			return getDdrSnapshot();
		}
		return ddrSnapshot;
	}
	
	
	public FlagEnum getDdrSnapshot() { 
		if (ddrSnapshot==null) {
			ddrSnapshot= FlagEnum.DO_NOT_CHANGE;
		}
		return ddrSnapshot; 
	}
	
	public StoragePolicyFlags setDdrSnapshot(FlagEnum ddrSnapshot) {
		this.ddrSnapshot = ddrSnapshot;
		return this;
	}

	public FlagEnum getEnableSnapshot(boolean post) {
		if (post) {
			return getEnableSnapshot();
		}
		return enableSnapshot;
	}
	
	public FlagEnum getEnableSnapshot() { 
		if (enableSnapshot==null) {
			enableSnapshot= FlagEnum.DO_NOT_CHANGE;
		}
		return enableSnapshot; 
	}

	public StoragePolicyFlags setEnableSnapshot(FlagEnum enableSnapshot) {
		this.enableSnapshot = enableSnapshot;
		return this;
	}
	
	
	public FlagEnum getDeleteAfterJobsAreDeleted(boolean post) {
		if (post) {
			return getDeleteAfterJobsAreDeleted();
		}
		return deleteAfterJobsAreDeleted;
	}
	
	
	public FlagEnum getDeleteAfterJobsAreDeleted() { 
		if (deleteAfterJobsAreDeleted==null) {
			deleteAfterJobsAreDeleted= FlagEnum.DO_NOT_CHANGE;
		}
		return deleteAfterJobsAreDeleted; 
	}

	/**
	 * Chained like every other setter, returning this.
	 */
	public StoragePolicyFlags setDeleteAfterJobsAreDeleted(FlagEnum deleteAfterJobsAreDeleted) {
		this.deleteAfterJobsAreDeleted = deleteAfterJobsAreDeleted;
		return this;
	}

	
	public FlagEnum getClonedStoragePolicy(boolean post) {
		if (post) {
			return getClonedStoragePolicy();
		}
		return clonedStoragePolicy;
	}
	
	
	public FlagEnum getClonedStoragePolicy() { 
		if (clonedStoragePolicy==null) {
			clonedStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return clonedStoragePolicy; 
	}

	public StoragePolicyFlags setClonedStoragePolicy(FlagEnum clonedStoragePolicy) {
		this.clonedStoragePolicy = clonedStoragePolicy;
		return this;
	}

	
	public FlagEnum getGlobalAuxCopyPolicy(boolean post) {
		if (post) {
			return getGlobalAuxCopyPolicy();
		}
		return globalAuxCopyPolicy;
	}
	
	
	public FlagEnum getGlobalAuxCopyPolicy() { 
		if (globalAuxCopyPolicy==null) {
			globalAuxCopyPolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return globalAuxCopyPolicy; 
	}

	public StoragePolicyFlags setGlobalAuxCopyPolicy(FlagEnum globalAuxCopyPolicy) {
		this.globalAuxCopyPolicy = globalAuxCopyPolicy;
		return this;
	}
	
	
	public FlagEnum getConsiderIncrSnapsAsFull(boolean post) {
		if (post) {
			return getConsiderIncrSnapsAsFull();
		}
		return considerIncrSnapsAsFull;
	}
	
	
	public FlagEnum getConsiderIncrSnapsAsFull() { 
		if (considerIncrSnapsAsFull==null) {
			considerIncrSnapsAsFull= FlagEnum.DO_NOT_CHANGE;
		}
		return considerIncrSnapsAsFull; 
	}

	public StoragePolicyFlags setConsiderIncrSnapsAsFull(FlagEnum considerIncrSnapsAsFull) {
		this.considerIncrSnapsAsFull = considerIncrSnapsAsFull;
		return this;
	}
	
	
	/**
	 * Same pattern. The long name is kept unchanged in the field, this method and the
	 * STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT constant, so the three must stay matched.
	 */
	public FlagEnum getStopNewSubclientAssociationDueToStoreLimit(boolean post) {
		if (post) {
			return getStopNewSubclientAssociationDueToStoreLimit();
		}
		return stopNewSubclientAssociationDueToStoreLimit;
	}
	
	public FlagEnum getStopNewSubclientAssociationDueToStoreLimit() { 
		if (stopNewSubclientAssociationDueToStoreLimit==null) {
			stopNewSubclientAssociationDueToStoreLimit= FlagEnum.DO_NOT_CHANGE;
		}
		return stopNewSubclientAssociationDueToStoreLimit; 
	}

	public StoragePolicyFlags setStopNewSubclientAssociationDueToStoreLimit(FlagEnum stopNewSubclientAssociationDueToStoreLimit) {
		this.stopNewSubclientAssociationDueToStoreLimit = stopNewSubclientAssociationDueToStoreLimit;
		return this;
	}


	public FlagEnum getCacheResourceReservationForJobs(boolean post) {
		if (post) {
			return getCacheResourceReservationForJobs();
		}
		return cacheResourceReservationForJobs;
	}
	
	public FlagEnum getCacheResourceReservationForJobs() { 
		if (cacheResourceReservationForJobs==null) {
			cacheResourceReservationForJobs= FlagEnum.DO_NOT_CHANGE;
		}
		return cacheResourceReservationForJobs; 
	}
	

	public StoragePolicyFlags setCacheResourceReservationForJobs(FlagEnum cacheResourceReservationForJobs) {
		this.cacheResourceReservationForJobs = cacheResourceReservationForJobs;
		return this;
	}

		
	public FlagEnum getDistributeDataEvenlyAmongStreams(boolean post) {
		if (post) {
			return getDistributeDataEvenlyAmongStreams();
		}
		return distributeDataEvenlyAmongStreams;
	}
	
	public FlagEnum getDistributeDataEvenlyAmongStreams() { 
		if (distributeDataEvenlyAmongStreams==null) {
			distributeDataEvenlyAmongStreams= FlagEnum.DO_NOT_CHANGE;
		}
		return distributeDataEvenlyAmongStreams; 
	}

	public StoragePolicyFlags setDistributeDataEvenlyAmongStreams(FlagEnum distributeDataEvenlyAmongStreams) {
		this.distributeDataEvenlyAmongStreams = distributeDataEvenlyAmongStreams;
		return this;
	}


	
	/**
	 * Same pattern as the other boolean getters.
	 */
	public FlagEnum getScaleOutStoragePolicy(boolean post) {
		if (post) {
			return getScaleOutStoragePolicy();
		}
		return scaleOutStoragePolicy;
	}
	
	public FlagEnum getScaleOutStoragePolicy() { 
		if (scaleOutStoragePolicy==null) {
			scaleOutStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return scaleOutStoragePolicy; 
	}

	public StoragePolicyFlags setScaleOutStoragePolicy(FlagEnum scaleOutStoragePolicy) {
		this.scaleOutStoragePolicy = scaleOutStoragePolicy;
		return this;
	}
	
	
	public FlagEnum getContentIndexingEnabled(boolean post) {
		if (post) {
			return getContentIndexingEnabled();
		}
		return contentIndexingEnabled;
	}
	
	public FlagEnum getContentIndexingEnabled() { 
		if (contentIndexingEnabled==null) {
			contentIndexingEnabled= FlagEnum.DO_NOT_CHANGE;
		}
		return contentIndexingEnabled; 
	}

	
	public StoragePolicyFlags setContentIndexingEnabled(FlagEnum contentIndexingEnabled) {
		this.contentIndexingEnabled = contentIndexingEnabled;
		return this;
	}


	public FlagEnum getSnapToMediaEnabled(boolean post) {
		if (post) {
			return getSnapToMediaEnabled();
		}
		return snapToMediaEnabled;
	}
	
	public FlagEnum getSnapToMediaEnabled() { 
		if (snapToMediaEnabled==null) {
			snapToMediaEnabled= FlagEnum.DO_NOT_CHANGE;
		}
		return snapToMediaEnabled; 
	}

	public StoragePolicyFlags setSnapToMediaEnabled(FlagEnum snapToMediaEnabled) {
		this.snapToMediaEnabled = snapToMediaEnabled;
		return this;
	}

	
	/**
	 * Returns Integer rather than int, so the false path can return null. A caller that unboxes it
	 * to int without checking would throw NullPointerException.
	 */
	public Integer getReservedInt(boolean post) {
		if (post) {
			return getReservedInt();
		}
		return reservedInt;
	}
	
	public Integer getReservedInt() { 
		if (reservedInt==null) {
			// The int 0 is autoboxed to an Integer and stored, so later raw reads return 0 rather
			// than null.
			reservedInt= 0;
		}
		return reservedInt; 
	}

	/**
	 * Null clears the value back to unset. getReservedInt() will then report 0 again and store it.
	 */
	public StoragePolicyFlags setReservedInt(Integer reservedInt) {
		this.reservedInt = reservedInt;
		return this;
	}


	public FlagEnum getGlobalStoragePolicy(boolean post) {
		if (post) {
			return getGlobalStoragePolicy();
		}
		return globalStoragePolicy;
	}
	
	public FlagEnum getGlobalStoragePolicy() { 
		if (globalStoragePolicy==null) {
			globalStoragePolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return globalStoragePolicy; 
	}

	public StoragePolicyFlags setGlobalStoragePolicy(FlagEnum globalStoragePolicy) {
		this.globalStoragePolicy = globalStoragePolicy;
		return this;
	}

	
	
	public FlagEnum getEnableCDMPolicy(boolean post) {
		if (post) {
			return getEnableCDMPolicy();
		}
		return enableCDMPolicy;
	}
	
	public FlagEnum getEnableCDMPolicy() { 
		if (enableCDMPolicy==null) {
			enableCDMPolicy= FlagEnum.DO_NOT_CHANGE;
		}
		return enableCDMPolicy; 
	}
	
	public StoragePolicyFlags setEnableCDMPolicy(FlagEnum enableCDMPolicy) {
		this.enableCDMPolicy = enableCDMPolicy;
		return this;
	}

	
	/**
	 * Last flag in the class. It follows the same pattern as all the others.
	 */
	public FlagEnum getEnableAirgap(boolean post) {
		if (post) {
			return getEnableAirgap();
		}
		return enableAirgap;
	}
	
	public FlagEnum getEnableAirgap() { 
		if (enableAirgap==null) {
			enableAirgap= FlagEnum.DO_NOT_CHANGE;
		}
		return enableAirgap; 
	}

	public StoragePolicyFlags setEnableAirgap(FlagEnum enableAirgap) {
		this.enableAirgap = enableAirgap;
		return this;
	}

	/**
	 * @return metaInfo
	 */
	public List<NameValue> getMetaInfo() {
		// Creates the list on first use and keeps it, so every later call returns the same list.
		// Changes made through the returned list change this object.
		if (metaInfo==null) {
			metaInfo=new ArrayList<>();
		}
		return metaInfo;
	}
	
	
	/**
	 * Here the parameter is named push rather than post, but it behaves the same way: true creates
	 * the list if needed, and false may return null.
	 */
	public List<NameValue> getMetaInfo(boolean push) {
		if (push) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * @param metaInfo the metaInfo to set
	 */
	public StoragePolicyFlags setMetaInfo(List<NameValue> metaInfo) {
		// Stores the caller's list itself, so later addMetaInfo calls add to that same list. A
		// list that does not support add will make addMetaInfo throw.
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Add additional meta information
	 * 
	 * @param nv
	 * @return this StoragePolicyFlags object
	 */
	public StoragePolicyFlags addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo() so the first add works on a new object. The ArrayList keeps
		// duplicates and nulls, so adding the same name twice stores two entries.
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Add additional meta information
	 * 
	 * @param name
	 * @param val
	 *            Value
	 * @return this StoragePolicyFlags object
	 */
	public StoragePolicyFlags addMetaInfo(String name, String val) {
		// Builds the pair with NameValue's chained setters and passes it to the single-argument
		// overload. It therefore gets the same lazy list creation and duplicate behaviour.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

/**
 * Returns a new list on every call, so callers may change it freely. It holds 26 names in field
 * declaration order. RESERVED_INT sits between SNAP_TO_MEDIA_ENABLED and GLOBAL_STORAGE_POLICY,
 * matching where reservedInt is declared. metaInfo has no constant and is never listed.
 */
public static List<String> getAllFields() {
        ArrayList<String> list=new ArrayList<>();
		list.add(Fields.LEGAL_HOLD);
		list.add(Fields.ALLOW_ERASE_DATA);
		list.add(Fields.RANDOMIZE_STREAM);
		list.add(Fields.ENABLE_AUX_COPY_ALERT);
		list.add(Fields.STORAGE_POLICY_LEVEL_MEDIA_PASSWORD);
		list.add(Fields.BLOCK_LEVEL_DEDUP);
		list.add(Fields.HIDE_STORAGE_POLICY);
		list.add(Fields.EZ_STORAGE_POLICY);
		list.add(Fields.ENABLE_GLOBAL_DEDUPLICATION);
		list.add(Fields.CDR_STORAGE_POLICY);
		list.add(Fields.DDR_SNAPSHOT);
		list.add(Fields.ENABLE_SNAPSHOT);
		list.add(Fields.DELETE_AFTER_JOBS_ARE_DELETED);
		list.add(Fields.CLONED_STORAGE_POLICY);
		list.add(Fields.GLOBAL_AUX_COPY_POLICY);
		list.add(Fields.CONSIDER_INCR_SNAPS_AS_FULL);
		list.add(Fields.STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT);
		list.add(Fields.CACHE_RESOURCE_RESERVATION_FOR_JOBS);
		list.add(Fields.DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS);
		list.add(Fields.SCALE_OUT_STORAGE_POLICY);
		list.add(Fields.CONTENT_INDEXING_ENABLED);
		list.add(Fields.SNAP_TO_MEDIA_ENABLED);
		list.add(Fields.RESERVED_INT);
		list.add(Fields.GLOBAL_STORAGE_POLICY);
		list.add(Fields.ENABLE_CDMPOLICY);
		list.add(Fields.ENABLE_AIRGAP);
        // The returned list is independent of every instance's state. It lists names only, not
        // values.
        return list;
    }

}
