/*
 * Holds six nullable Integer job throttle settings along with optional NameValue metadata. Setters
 * assign and return this for chaining. Each field is read either through a getter that turns null
 * into a stored 0, or through the boolean form, which with init false reports null for a value
 * never set. The copy constructor copies each set value into a new object, and getAllFields gives
 * the field keys in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobThrottleSettings  implements Serializable {

	public JobThrottleSettings() {
	};

	/**
	 * Each Integer is copied only when present, so a value unset in the source stays null in the
	 * copy and still reads as 0 through the default getter; metaInfo is left unset.
	 */
	public JobThrottleSettings(JobThrottleSettings obj) {
		if (obj == null)
			return;
		if (obj.isJobThrottleEnabledAtCS != null)
			this.isJobThrottleEnabledAtCS = new Integer(obj.isJobThrottleEnabledAtCS.intValue());
		if (obj.isJobThrottleEnabled != null)
			this.isJobThrottleEnabled = new Integer(obj.isJobThrottleEnabled.intValue());
		if (obj.excludeImmidiateJobs != null)
			this.excludeImmidiateJobs = new Integer(obj.excludeImmidiateJobs.intValue());
		if (obj.dataThreshold != null)
			this.dataThreshold = new Integer(obj.dataThreshold.intValue());
		if (obj.logThreshold != null)
			this.logThreshold = new Integer(obj.logThreshold.intValue());
		if (obj.sweepThreshold != null)
			this.sweepThreshold = new Integer(obj.sweepThreshold.intValue());
	};

    public interface Fields  {
        public static final String IS_JOB_THROTTLE_ENABLED_AT_CS  = "isJobThrottleEnabledAtCS";
        public static final String IS_JOB_THROTTLE_ENABLED  = "isJobThrottleEnabled";
        /**
         * The key string repeats the field's spelling exactly, as does getAllFields.
         */
        public static final String EXCLUDE_IMMIDIATE_JOBS  = "excludeImmidiateJobs";
        public static final String DATA_THRESHOLD  = "dataThreshold";
        public static final String LOG_THRESHOLD  = "logThreshold";
        public static final String SWEEP_THRESHOLD  = "sweepThreshold";
    }
    
	protected List<NameValue> metaInfo;
	/**
	 * Because the default getter stores 0, null and 0 differ only until the first no-argument
	 * read; after that both read as 0 here, even with init false.
	 */
	public Integer getIsJobThrottleEnabledAtCS(boolean init) {
		if (init )
			return getIsJobThrottleEnabledAtCS();
		return isJobThrottleEnabledAtCS;
	}
	public Integer getIsJobThrottleEnabledAtCS() {
		if (isJobThrottleEnabledAtCS == null)
			isJobThrottleEnabledAtCS = 0;
		return isJobThrottleEnabledAtCS;
	}
	
	/**
	*Sets the isJobThrottleEnabledAtCS
	@param isJobThrottleEnabledAtCS
	*/		
	public JobThrottleSettings setIsJobThrottleEnabledAtCS(Integer  isJobThrottleEnabledAtCS ) {
		// Passing null returns the field to unset, so getIsJobThrottleEnabledAtCS() will again
		// supply 0.
		this.isJobThrottleEnabledAtCS = isJobThrottleEnabledAtCS;
		return this;
	}
	protected Integer isJobThrottleEnabledAtCS = null;
	public Integer getIsJobThrottleEnabled(boolean init) {
		if (init )
			return getIsJobThrottleEnabled();
		return isJobThrottleEnabled;
	}
	public Integer getIsJobThrottleEnabled() {
		if (isJobThrottleEnabled == null)
			isJobThrottleEnabled = 0;
		return isJobThrottleEnabled;
	}
	
	/**
	*Sets the isJobThrottleEnabled
	@param isJobThrottleEnabled
	*/		
	public JobThrottleSettings setIsJobThrottleEnabled(Integer  isJobThrottleEnabled ) {
		this.isJobThrottleEnabled = isJobThrottleEnabled;
		return this;
	}
	protected Integer isJobThrottleEnabled = null;
	public Integer getExcludeImmidiateJobs(boolean init) {
		if (init )
			return getExcludeImmidiateJobs();
		return excludeImmidiateJobs;
	}
	public Integer getExcludeImmidiateJobs() {
		if (excludeImmidiateJobs == null)
			excludeImmidiateJobs = 0;
		return excludeImmidiateJobs;
	}
	
	/**
	*Sets the excludeImmidiateJobs
	@param excludeImmidiateJobs
	*/		
	public JobThrottleSettings setExcludeImmidiateJobs(Integer  excludeImmidiateJobs ) {
		this.excludeImmidiateJobs = excludeImmidiateJobs;
		return this;
	}
	protected Integer excludeImmidiateJobs = null;
	public Integer getDataThreshold(boolean init) {
		if (init )
			return getDataThreshold();
		return dataThreshold;
	}
	/**
	 * Example: on a fresh object this returns 0 and sets dataThreshold to 0; after
	 * setDataThreshold(50) it returns 50 unchanged.
	 */
	public Integer getDataThreshold() {
		if (dataThreshold == null)
			dataThreshold = 0;
		return dataThreshold;
	}
	
	/**
	*Sets the dataThreshold
	@param dataThreshold
	*/		
	public JobThrottleSettings setDataThreshold(Integer  dataThreshold ) {
		this.dataThreshold = dataThreshold;
		return this;
	}
	protected Integer dataThreshold = null;
	public Integer getLogThreshold(boolean init) {
		if (init )
			return getLogThreshold();
		return logThreshold;
	}
	public Integer getLogThreshold() {
		if (logThreshold == null)
			logThreshold = 0;
		return logThreshold;
	}
	
	/**
	*Sets the logThreshold
	@param logThreshold
	*/		
	public JobThrottleSettings setLogThreshold(Integer  logThreshold ) {
		this.logThreshold = logThreshold;
		return this;
	}
	protected Integer logThreshold = null;
	public Integer getSweepThreshold(boolean init) {
		if (init )
			return getSweepThreshold();
		return sweepThreshold;
	}
	public Integer getSweepThreshold() {
		if (sweepThreshold == null)
			sweepThreshold = 0;
		return sweepThreshold;
	}
	
	/**
	*Sets the sweepThreshold
	@param sweepThreshold
	*/		
	public JobThrottleSettings setSweepThreshold(Integer  sweepThreshold ) {
		// Any Integer is accepted, including negatives; no range is enforced on this or the other
		// thresholds.
		this.sweepThreshold = sweepThreshold;
		return this;
	}
	protected Integer sweepThreshold = null;

	/**
	Returns the NameValue List<NameValue> metaInfo
	**/
	public List<NameValue> getMetaInfo () {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	/**
	 * With init false this can return null when no metadata was ever added, so callers must check
	 * before iterating.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	/**
	@param metaInfo (List<NameValue>) - metaInfo to set
	**/
	public JobThrottleSettings setMetaInfo( List<NameValue> metaInfo)  {
		// The given list is stored, not copied; later addMetaInfo calls append into it, so the
		// caller's list changes too.
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	*Adds metaInfo
	@param obj ( NameValue )
	*/
	public JobThrottleSettings addMetaInfo( NameValue obj ) {
		getMetaInfo().add(obj);
		return this;
	}
	/**
	*Add to metaInfo
	@param name  (String) the name of metaInfo
	@param val  (String) the value of metaInfo
	*/
	public JobThrottleSettings addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a fresh list of the six key names; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("isJobThrottleEnabledAtCS");
		list.add("isJobThrottleEnabled");
		list.add("excludeImmidiateJobs");
		list.add("dataThreshold");
		list.add("logThreshold");
		list.add("sweepThreshold");
		return list;
	}
};
