/*
 * Holds per-job timing counters for throttled and ordinary API calls as nullable boxed numbers,
 * plus a free-form name/value metaInfo list. Each counter has three accessors. The plain getter
 * replaces null with zero and stores it. The getter taking init returns the raw, possibly null
 * value when init is false. The setter returns this, so calls can be chained. The copy constructor
 * duplicates every counter but leaves metaInfo null, and getAllFields with the Fields constants
 * lists only the counter names.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365APICallTimeCounters implements Serializable
{
	/**
	 * Extra name/value pairs. Stays null until getMetaInfo or addMetaInfo creates an empty
	 * ArrayList, and is not part of getAllFields.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * The Long counters start null, so a caller can tell "never set" from zero by reading them
	 * through the init=false getters before any plain getter runs.
	 */
	@Text(text="Total Time spend in throttling in seconds for given job")
	protected Long TotalTimeSpentInThrottlingInSeconds  =  null;

	@Text(text="Number of api calls throttled for the job")
	protected Long NumberOfApiThrottled  =  null;

	@Text(text="The largest throttling time recieved in seconds")
	protected Long MaxThrottledTime  =  null;

	@Text(text="Average/Median throttling time")
	protected Long AverageThrottlingTime  =  null;

	/**
	 * The Double counters follow the same null-means-unset rule but default to 0.0 instead of 0
	 * when read through the plain getters.
	 */
	@Text(text="Time taken per api call made in seconds.")
	protected Double TimeSpentOnApiCallInSeconds  =  null;

	@Text(text="Time taken per download api call made in seconds.")
	protected Double TimeSpentOnDownloadsInSeconds  =  null;

	@Text(text="Average/Median Time taken per api call made in seconds.")
	protected Double AverageTimeTakePerApiCall  =  null;

	public O365APICallTimeCounters()
	{
	}

	/**
	 * Copies each non-null counter into a fresh boxed value, so later reassignment of obj's fields
	 * does not reach this copy. A null obj yields an all-null instance. metaInfo is not copied and
	 * starts null here even when obj has entries.
	 */
	public O365APICallTimeCounters(O365APICallTimeCounters obj)
	{
		if(obj == null)
			return;
		if(obj.TotalTimeSpentInThrottlingInSeconds != null) {
			this.TotalTimeSpentInThrottlingInSeconds  =  new Long(obj.TotalTimeSpentInThrottlingInSeconds.longValue());
		}
		if(obj.NumberOfApiThrottled != null) {
			this.NumberOfApiThrottled  =  new Long(obj.NumberOfApiThrottled.longValue());
		}
		if(obj.MaxThrottledTime != null) {
			this.MaxThrottledTime  =  new Long(obj.MaxThrottledTime.longValue());
		}
		if(obj.AverageThrottlingTime != null) {
			this.AverageThrottlingTime  =  new Long(obj.AverageThrottlingTime.longValue());
		}
		if(obj.TimeSpentOnApiCallInSeconds != null) {
			this.TimeSpentOnApiCallInSeconds  =  new Double(obj.TimeSpentOnApiCallInSeconds.doubleValue());
		}
		if(obj.TimeSpentOnDownloadsInSeconds != null) {
			this.TimeSpentOnDownloadsInSeconds  =  new Double(obj.TimeSpentOnDownloadsInSeconds.doubleValue());
		}
		if(obj.AverageTimeTakePerApiCall != null) {
			this.AverageTimeTakePerApiCall  =  new Double(obj.AverageTimeTakePerApiCall.doubleValue());
		}
	}

	/**
	 * With init true this runs the no-argument getter, which stores 0 into the field as a side
	 * effect. With init false it returns the field untouched, which may be null. Every counter
	 * below uses this same pair.
	 */
	public Long getTotalTimeSpentInThrottlingInSeconds(boolean init) {
		if(init) return getTotalTimeSpentInThrottlingInSeconds();
		return TotalTimeSpentInThrottlingInSeconds;
	}
	/**
	 * Lazily fills the field, so after the first call the counter is never null. For example, a
	 * fresh instance returns 0 here, and a later getTotalTimeSpentInThrottlingInSeconds(false)
	 * then also returns 0 rather than null.
	 */
	public Long getTotalTimeSpentInThrottlingInSeconds() {
		if(TotalTimeSpentInThrottlingInSeconds == null) {
			TotalTimeSpentInThrottlingInSeconds  =  new Long(0l);
		}
		return TotalTimeSpentInThrottlingInSeconds;
	}
	/**
	 * Accepts null, which puts the counter back into the unset state that the init=false getter
	 * reports. Returns this for chaining.
	 */
	public O365APICallTimeCounters setTotalTimeSpentInThrottlingInSeconds(Long TotalTimeSpentInThrottlingInSeconds) {
		this.TotalTimeSpentInThrottlingInSeconds = TotalTimeSpentInThrottlingInSeconds;
		return this;
	}
	public Long getNumberOfApiThrottled(boolean init) {
		if(init) return getNumberOfApiThrottled();
		return NumberOfApiThrottled;
	}
	public Long getNumberOfApiThrottled() {
		if(NumberOfApiThrottled == null) {
			NumberOfApiThrottled  =  new Long(0l);
		}
		return NumberOfApiThrottled;
	}
	public O365APICallTimeCounters setNumberOfApiThrottled(Long NumberOfApiThrottled) {
		this.NumberOfApiThrottled = NumberOfApiThrottled;
		return this;
	}
	/**
	 * Same pair pattern as above: only init true can change the stored value.
	 */
	public Long getMaxThrottledTime(boolean init) {
		if(init) return getMaxThrottledTime();
		return MaxThrottledTime;
	}
	public Long getMaxThrottledTime() {
		if(MaxThrottledTime == null) {
			MaxThrottledTime  =  new Long(0l);
		}
		return MaxThrottledTime;
	}
	public O365APICallTimeCounters setMaxThrottledTime(Long MaxThrottledTime) {
		this.MaxThrottledTime = MaxThrottledTime;
		return this;
	}
	public Long getAverageThrottlingTime(boolean init) {
		if(init) return getAverageThrottlingTime();
		return AverageThrottlingTime;
	}
	public Long getAverageThrottlingTime() {
		if(AverageThrottlingTime == null) {
			AverageThrottlingTime  =  new Long(0l);
		}
		return AverageThrottlingTime;
	}
	public O365APICallTimeCounters setAverageThrottlingTime(Long AverageThrottlingTime) {
		this.AverageThrottlingTime = AverageThrottlingTime;
		return this;
	}
	public Double getTimeSpentOnApiCallInSeconds(boolean init) {
		if(init) return getTimeSpentOnApiCallInSeconds();
		return TimeSpentOnApiCallInSeconds;
	}
	/**
	 * Unlike the Long getters, the default here is the literal 0.0, autoboxed to Double.
	 */
	public Double getTimeSpentOnApiCallInSeconds() {
		if(TimeSpentOnApiCallInSeconds == null) {
			TimeSpentOnApiCallInSeconds  =  0.0;
		}
		return TimeSpentOnApiCallInSeconds;
	}
	public O365APICallTimeCounters setTimeSpentOnApiCallInSeconds(Double TimeSpentOnApiCallInSeconds) {
		this.TimeSpentOnApiCallInSeconds = TimeSpentOnApiCallInSeconds;
		return this;
	}
	public Double getTimeSpentOnDownloadsInSeconds(boolean init) {
		if(init) return getTimeSpentOnDownloadsInSeconds();
		return TimeSpentOnDownloadsInSeconds;
	}
	public Double getTimeSpentOnDownloadsInSeconds() {
		if(TimeSpentOnDownloadsInSeconds == null) {
			TimeSpentOnDownloadsInSeconds  =  0.0;
		}
		return TimeSpentOnDownloadsInSeconds;
	}
	public O365APICallTimeCounters setTimeSpentOnDownloadsInSeconds(Double TimeSpentOnDownloadsInSeconds) {
		this.TimeSpentOnDownloadsInSeconds = TimeSpentOnDownloadsInSeconds;
		return this;
	}
	/**
	 * init false may return null; init true stores and returns 0.0 when unset.
	 */
	public Double getAverageTimeTakePerApiCall(boolean init) {
		if(init) return getAverageTimeTakePerApiCall();
		return AverageTimeTakePerApiCall;
	}
	public Double getAverageTimeTakePerApiCall() {
		if(AverageTimeTakePerApiCall == null) {
			AverageTimeTakePerApiCall  =  0.0;
		}
		return AverageTimeTakePerApiCall;
	}
	public O365APICallTimeCounters setAverageTimeTakePerApiCall(Double AverageTimeTakePerApiCall) {
		this.AverageTimeTakePerApiCall = AverageTimeTakePerApiCall;
		return this;
	}

	/**
	 * Creates and keeps the list on first use, so items added to the returned list stay in this
	 * object.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * init false returns null when no list exists, letting a caller check for entries without
	 * allocating an empty list.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Stores the caller's list reference as is, so later changes made through either reference are
	 * seen by both.
	 */
	public O365APICallTimeCounters setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo so the first add creates the list instead of failing on null.
	 */
	public O365APICallTimeCounters addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue through its chained setters, then appends it via addMetaInfo(NameValue).
	 */
	public O365APICallTimeCounters addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list on each call with the seven counter names in declaration order. metaInfo
	 * is never included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._TOTAL_TIME_SPENT_IN_THROTTLING_IN_SECONDS);
		list.add(Fields._NUMBER_OF_API_THROTTLED);
		list.add(Fields._MAX_THROTTLED_TIME);
		list.add(Fields._AVERAGE_THROTTLING_TIME);
		list.add(Fields._TIME_SPENT_ON_API_CALL_IN_SECONDS);
		list.add(Fields._TIME_SPENT_ON_DOWNLOADS_IN_SECONDS);
		list.add(Fields._AVERAGE_TIME_TAKE_PER_API_CALL);
		return list;
	}

	/**
	 * Each constant's text equals the name of the matching field declared above, including its
	 * leading capital.
	 */
	public static interface Fields{
		String _TOTAL_TIME_SPENT_IN_THROTTLING_IN_SECONDS="TotalTimeSpentInThrottlingInSeconds";
		String _NUMBER_OF_API_THROTTLED="NumberOfApiThrottled";
		String _MAX_THROTTLED_TIME="MaxThrottledTime";
		String _AVERAGE_THROTTLING_TIME="AverageThrottlingTime";
		String _TIME_SPENT_ON_API_CALL_IN_SECONDS="TimeSpentOnApiCallInSeconds";
		String _TIME_SPENT_ON_DOWNLOADS_IN_SECONDS="TimeSpentOnDownloadsInSeconds";
		String _AVERAGE_TIME_TAKE_PER_API_CALL="AverageTimeTakePerApiCall";
	}
}
