/*
 * Holds the settings of one job commit as a mutable bean: two lists, three Long times, nine
 * Boolean flags and a list of name-value pairs. Each property has a setter that returns the same
 * object for chaining. Its plain getter replaces a null field with a default and stores it there,
 * and a getter taking a flag can instead return the raw field, which may be null. The copy
 * constructor builds a new instance from the set fields of another. getAllFields lists the
 * property names kept in the nested Fields interface.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>APIs</h1>
 * 
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit(JobCommit) <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; JobCommit addMetaInfo(NameValue) <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * JobCommit addMetaInfo(String, String) <br>
 * &nbsp;&nbsp; &nbsp;&nbsp; List<StreamFilesCount> getStreamCounts() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; List<Integer> getValidAfiles() <br>&nbsp;&nbsp; &nbsp;&nbsp; Long
 * getStartTime() <br>&nbsp;&nbsp; &nbsp;&nbsp; Long getEndTime() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * Long getLogAfileCreationTime() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean
 * getEnableQuotaManagement() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean
 * getEnableEndUserErase() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean
 * getSkipLargeFileTrueUp() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean
 * getIsLiveUpdateJob() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean getSynthFullCataloged() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; Boolean getContainsDelayedCatalog() <br>&nbsp;&nbsp; &nbsp;&nbsp;
 * Boolean getIsSpoolCopy() <br>&nbsp;&nbsp; &nbsp;&nbsp; Boolean
 * getHasMergedLogDirectory() <br>&nbsp;&nbsp; &nbsp;&nbsp; List<NameValue> getMetaInfo() <br>&nbsp;&nbsp;
 * &nbsp;&nbsp; List<NameValue> getMetaInfo(boolean) <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit
 * setMetaInfo(List<NameValue>) <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit
 * setStreamCounts(List<StreamFilesCount>) <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit
 * setValidAfiles(List<Integer>) <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit
 * setStartTime(Long) <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setEndTime(Long)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setLogAfileCreationTime(Long)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setEnableQuotaManagement(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setEnableEndUserErase(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setSkipLargeFileTrueUp(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setIsLiveUpdateJob(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setSynthFullCataloged(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setContainsDelayedCatalog(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setIsSpoolCopy(Boolean)
 * <br>&nbsp;&nbsp; &nbsp;&nbsp; JobCommit setHasMergedLogDirectory(Boolean)
 * &nbsp;&nbsp; <br>&nbsp;&nbsp; static List<String> getAllFields()
 * &nbsp;&nbsp; <br>
 * 
 */
public class JobCommit implements Serializable {
	
	/**
	 * <h1>Elements</h1>
	 * <br>&nbsp;&nbsp;  static final String STREAM_COUNTS
	 * <br>&nbsp;&nbsp;  static final String VALID_AFILES
	 * <br>&nbsp;&nbsp;  static final String START_TIME
	 * <br>&nbsp;&nbsp;  static final String END_TIME
	 * <br>&nbsp;&nbsp;  static final String LOG_AFILE_CREATION_TIME
	 * <br>&nbsp;&nbsp;  static final String ENABLE_QUOTA_MANAGEMENT
	 * <br>&nbsp;&nbsp;  static final String ENABLE_END_USER_ERASE
	 * <br>&nbsp;&nbsp;  static final String SKIP_LARGE_FILE_TRUE_UP
	 * <br>&nbsp;&nbsp;  static final String IS_LIVE_UPDATE_JOB
	 * <br>&nbsp;&nbsp;  static final String SYNTH_FULL_CATALOGED
	 * <br>&nbsp;&nbsp;  static final String CONTAINS_DELAYED_CATALOG
	 * <br>&nbsp;&nbsp;  static final String IS_SPOOL_COPY
	 * <br>&nbsp;&nbsp;  static final String HAS_MERGED_LOG_DIRECTORY
	 */
	public interface Fields {

		
		/**
		 * Each constant equals the name of the matching member field, and getAllFields returns
		 * them in the order declared here, so a new property needs both a constant here and an
		 * entry there to be listed.
		 */
		public static final String STREAM_COUNTS = "streamCounts";
		
		public static final String VALID_AFILES = "validAfiles";
		
		public static final String START_TIME = "startTime";
		
		public static final String END_TIME = "endTime";
		
		public static final String LOG_AFILE_CREATION_TIME = "logAfileCreationTime";
		
		public static final String ENABLE_QUOTA_MANAGEMENT = "enableQuotaManagement";
		
		public static final String ENABLE_END_USER_ERASE = "enableEndUserErase";
		
		public static final String SKIP_LARGE_FILE_TRUE_UP = "skipLargeFileTrueUp";
		
		public static final String IS_LIVE_UPDATE_JOB = "isLiveUpdateJob";
		
		public static final String SYNTH_FULL_CATALOGED = "synthFullCataloged";
		
		public static final String CONTAINS_DELAYED_CATALOG = "containsDelayedCatalog";
		
		public static final String IS_SPOOL_COPY = "isSpoolCopy";
		
		public static final String HAS_MERGED_LOG_DIRECTORY = "hasMergedLogDirectory";
		
	}
	// Class members
	
	protected java.util.List<StreamFilesCount> streamCounts;
	
	protected java.util.List<Integer> validAfiles;
	
	protected Long startTime;
	
	protected Long endTime;
	
	protected Long logAfileCreationTime;
	
	/**
	 * The Boolean flags stay null until set or until a plain getter stores false in them. Only the
	 * getter given false can tell the three states unset, false and true apart.
	 */
	protected Boolean enableQuotaManagement;
	
	protected Boolean enableEndUserErase;
	
	protected Boolean skipLargeFileTrueUp;
	
	protected Boolean isLiveUpdateJob;
	
	protected Boolean synthFullCataloged;
	
	protected Boolean containsDelayedCatalog;
	
	protected Boolean isSpoolCopy;
	
	protected Boolean hasMergedLogDirectory;
	
	/**
	 * Filled through addMetaInfo, which creates the list on first use. Repeated pairs with the
	 * same name are kept side by side as separate entries.
	 */
	protected java.util.List<NameValue> metaInfo;
	

	
	// Constructor(s)
 
	public JobCommit() {}

	/**
	 * Copy Constructor creates a deep copy of the given JobCommit.
	 *
	 * @param obj  Object to be copied.
	 *
	 */
	public JobCommit(JobCommit obj)
	{
		// A null source yields an instance with every field left null, the same as the no-argument
		// constructor.
		if (obj == null) {
			return;
		}
		// The field is checked before the getter is called because the getter would put an empty
		// list into the source. A null list therefore stays null in the copy rather than becoming
		// empty.
		if (obj.streamCounts != null) {
			// The new list is sized to the source so adding the copies does not resize it. Each
			// element is passed to the StreamFilesCount constructor that takes another instance,
			// so the copy holds new element objects in the same order.
			streamCounts = new ArrayList<>(obj.getStreamCounts().size());
			for (StreamFilesCount listObj : obj.getStreamCounts()) {
				streamCounts.add(new StreamFilesCount(listObj));
			}
		}
		if (obj.validAfiles != null) {
			validAfiles = new ArrayList<>(obj.getValidAfiles().size());
			for (Integer listObj : obj.getValidAfiles()) {
				// Each Integer is unboxed and boxed again, so the source list must hold no null
				// elements; a null element throws NullPointerException here.
				validAfiles.add(new Integer(listObj));
			}
		}
		// Scalar fields are copied only when set, so unset values stay null in the copy, and the
		// copy's plain getters default them exactly as the source's would.
		if (obj.startTime != null)
		{
			startTime = new Long(obj.startTime);
		}
		if (obj.endTime != null)
		{
			endTime = new Long(obj.endTime);
		}
		if (obj.logAfileCreationTime != null)
		{
			logAfileCreationTime = new Long(obj.logAfileCreationTime);
		}
		if (obj.enableQuotaManagement != null)
		{
			enableQuotaManagement = new Boolean(obj.enableQuotaManagement);
		}
		if (obj.enableEndUserErase != null)
		{
			enableEndUserErase = new Boolean(obj.enableEndUserErase);
		}
		if (obj.skipLargeFileTrueUp != null)
		{
			skipLargeFileTrueUp = new Boolean(obj.skipLargeFileTrueUp);
		}
		if (obj.isLiveUpdateJob != null)
		{
			isLiveUpdateJob = new Boolean(obj.isLiveUpdateJob);
		}
		if (obj.synthFullCataloged != null)
		{
			synthFullCataloged = new Boolean(obj.synthFullCataloged);
		}
		if (obj.containsDelayedCatalog != null)
		{
			containsDelayedCatalog = new Boolean(obj.containsDelayedCatalog);
		}
		if (obj.isSpoolCopy != null)
		{
			isSpoolCopy = new Boolean(obj.isSpoolCopy);
		}
		if (obj.hasMergedLogDirectory != null)
		{
			hasMergedLogDirectory = new Boolean(obj.hasMergedLogDirectory);
		}
	}

	// Getters and Setters
	// For getters if in flag is true will set default value of variable
	
	public List<StreamFilesCount> getStreamCounts(boolean init) {
		// With init true the call goes through the defaulting getter and stores an empty list in
		// the field; with false the field is returned as it is. For example, a fresh object gives
		// null for getStreamCounts(false), and after one getStreamCounts() call the same call
		// gives an empty list.
		if (init) {
			return getStreamCounts();
		}
		else {
			return streamCounts;
		}
	}
	public List<StreamFilesCount> getStreamCounts() {		
		if (streamCounts == null) {
			streamCounts = new ArrayList<StreamFilesCount>();
		}
		return streamCounts;
	}
	public JobCommit setStreamCounts(List<StreamFilesCount> streamCounts) {
		// The caller's list is kept by reference, not copied, so later changes made through either
		// side are seen by both. Passing null returns the property to its unset state.
		this.streamCounts = streamCounts;
		return this;
	}

	public List<Integer> getValidAfiles(boolean init) {
		if (init) {
			return getValidAfiles();
		}
		else {
			return validAfiles;
		}
	}
	public List<Integer> getValidAfiles() {		
		if (validAfiles == null) {
			validAfiles = new ArrayList<Integer>();
		}
		return validAfiles;
	}
	public JobCommit setValidAfiles(List<Integer> validAfiles) {
		this.validAfiles = validAfiles;
		return this;
	}

	public Long getStartTime(boolean init) {
		if (init) {
			return getStartTime();
		}
		else {
			return startTime;
		}
	}
	/**
	 * Reading a time never leaves it null: the first call stores 0 in the field. Afterwards
	 * getStartTime(false) also returns 0, and a copy made from this object carries 0 rather than
	 * null.
	 */
	public Long getStartTime() {
		if (startTime == null)
		{
			startTime = new Long(0);
		}
		return startTime;
	}
	/**
	 * Returns this so calls can be chained. For example, new
	 * JobCommit().setStartTime(10L).setEndTime(20L) leaves both times set and every flag still
	 * unset.
	 */
	public JobCommit setStartTime(Long startTime) {
		this.startTime = startTime;
		return this;
	}

	public Long getEndTime(boolean init) {
		if (init) {
			return getEndTime();
		}
		else {
			return endTime;
		}
	}
	public Long getEndTime() {
		if (endTime == null)
		{
			endTime = new Long(0);
		}
		return endTime;
	}
	public JobCommit setEndTime(Long endTime) {
		this.endTime = endTime;
		return this;
	}

	public Long getLogAfileCreationTime(boolean init) {
		if (init) {
			return getLogAfileCreationTime();
		}
		else {
			return logAfileCreationTime;
		}
	}
	public Long getLogAfileCreationTime() {
		if (logAfileCreationTime == null)
		{
			logAfileCreationTime = new Long(0);
		}
		return logAfileCreationTime;
	}
	public JobCommit setLogAfileCreationTime(Long logAfileCreationTime) {
		this.logAfileCreationTime = logAfileCreationTime;
		return this;
	}

	public Boolean getEnableQuotaManagement(boolean init) {
		if (init) {
			return getEnableQuotaManagement();
		}
		else {
			return enableQuotaManagement;
		}
	}
	/**
	 * The default false is stored by autoboxing, so after this call the field is no longer null
	 * and a copy made later carries false as a set value.
	 */
	public Boolean getEnableQuotaManagement() {
		if (enableQuotaManagement == null)
		{
			enableQuotaManagement = false;
		}
		return enableQuotaManagement;
	}
	public JobCommit setEnableQuotaManagement(Boolean enableQuotaManagement) {
		this.enableQuotaManagement = enableQuotaManagement;
		return this;
	}

	public Boolean getEnableEndUserErase(boolean init) {
		if (init) {
			return getEnableEndUserErase();
		}
		else {
			return enableEndUserErase;
		}
	}
	public Boolean getEnableEndUserErase() {
		if (enableEndUserErase == null)
		{
			enableEndUserErase = false;
		}
		return enableEndUserErase;
	}
	public JobCommit setEnableEndUserErase(Boolean enableEndUserErase) {
		this.enableEndUserErase = enableEndUserErase;
		return this;
	}

	public Boolean getSkipLargeFileTrueUp(boolean init) {
		if (init) {
			return getSkipLargeFileTrueUp();
		}
		else {
			return skipLargeFileTrueUp;
		}
	}
	public Boolean getSkipLargeFileTrueUp() {
		if (skipLargeFileTrueUp == null)
		{
			skipLargeFileTrueUp = false;
		}
		return skipLargeFileTrueUp;
	}
	public JobCommit setSkipLargeFileTrueUp(Boolean skipLargeFileTrueUp) {
		this.skipLargeFileTrueUp = skipLargeFileTrueUp;
		return this;
	}

	public Boolean getIsLiveUpdateJob(boolean init) {
		if (init) {
			return getIsLiveUpdateJob();
		}
		else {
			return isLiveUpdateJob;
		}
	}
	public Boolean getIsLiveUpdateJob() {
		if (isLiveUpdateJob == null)
		{
			isLiveUpdateJob = false;
		}
		return isLiveUpdateJob;
	}
	public JobCommit setIsLiveUpdateJob(Boolean isLiveUpdateJob) {
		this.isLiveUpdateJob = isLiveUpdateJob;
		return this;
	}

	public Boolean getSynthFullCataloged(boolean init) {
		if (init) {
			return getSynthFullCataloged();
		}
		else {
			return synthFullCataloged;
		}
	}
	public Boolean getSynthFullCataloged() {
		if (synthFullCataloged == null)
		{
			synthFullCataloged = false;
		}
		return synthFullCataloged;
	}
	public JobCommit setSynthFullCataloged(Boolean synthFullCataloged) {
		this.synthFullCataloged = synthFullCataloged;
		return this;
	}

	public Boolean getContainsDelayedCatalog(boolean init) {
		if (init) {
			return getContainsDelayedCatalog();
		}
		else {
			return containsDelayedCatalog;
		}
	}
	public Boolean getContainsDelayedCatalog() {
		if (containsDelayedCatalog == null)
		{
			containsDelayedCatalog = false;
		}
		return containsDelayedCatalog;
	}
	public JobCommit setContainsDelayedCatalog(Boolean containsDelayedCatalog) {
		this.containsDelayedCatalog = containsDelayedCatalog;
		return this;
	}

	public Boolean getIsSpoolCopy(boolean init) {
		if (init) {
			return getIsSpoolCopy();
		}
		else {
			return isSpoolCopy;
		}
	}
	public Boolean getIsSpoolCopy() {
		if (isSpoolCopy == null)
		{
			isSpoolCopy = false;
		}
		return isSpoolCopy;
	}
	public JobCommit setIsSpoolCopy(Boolean isSpoolCopy) {
		this.isSpoolCopy = isSpoolCopy;
		return this;
	}

	public Boolean getHasMergedLogDirectory(boolean init) {
		if (init) {
			return getHasMergedLogDirectory();
		}
		else {
			return hasMergedLogDirectory;
		}
	}
	public Boolean getHasMergedLogDirectory() {
		if (hasMergedLogDirectory == null)
		{
			// Unlike the other flags, the default here is a new Boolean object rather than the
			// shared Boolean.FALSE, so it must be compared with equals rather than ==.
			hasMergedLogDirectory = new Boolean(false);
		}
		return hasMergedLogDirectory;
	}
	public JobCommit setHasMergedLogDirectory(Boolean hasMergedLogDirectory) {
		this.hasMergedLogDirectory = hasMergedLogDirectory;
		return this;
	}

	public List<NameValue> getMetaInfo() {		
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	/**
	 * Follows the same flag rule as the other getters: true creates and stores an empty list, and
	 * false returns the field as it is, possibly null.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
	if (init) {
		return getMetaInfo();
	}
	else {
		return metaInfo;
	}
	}
	public JobCommit setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public JobCommit addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo so the list is created on first use. The object passed is added
		// as is, null and duplicates included, and a list given to setMetaInfo must allow adding.
		getMetaInfo().add(nv);
		return this;
	}
	public JobCommit addMetaInfo(String name, String val) {
		// Builds a NameValue from the pair with chained setters and hands it to the
		// single-argument form. Both forms therefore share the lazy list creation and return this
		// for chaining.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	// Public Utility methods.
	public static List<String> getAllFields() {
		// A new list is built on each call, so a caller may change the result without affecting
		// later calls. It holds the thirteen Fields names in declaration order, starting with
		// streamCounts.
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.STREAM_COUNTS);
		list.add(Fields.VALID_AFILES);
		list.add(Fields.START_TIME);
		list.add(Fields.END_TIME);
		list.add(Fields.LOG_AFILE_CREATION_TIME);
		list.add(Fields.ENABLE_QUOTA_MANAGEMENT);
		list.add(Fields.ENABLE_END_USER_ERASE);
		list.add(Fields.SKIP_LARGE_FILE_TRUE_UP);
		list.add(Fields.IS_LIVE_UPDATE_JOB);
		list.add(Fields.SYNTH_FULL_CATALOGED);
		list.add(Fields.CONTAINS_DELAYED_CATALOG);
		list.add(Fields.IS_SPOOL_COPY);
		list.add(Fields.HAS_MERGED_LOG_DIRECTORY);
		return list;
	}
}
