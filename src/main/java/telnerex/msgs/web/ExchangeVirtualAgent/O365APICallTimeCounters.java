/*
 * Holds timing counters for API calls and throttling as a serializable bean, with three
 * whole-number throttling counters, three fractional call and download timings, and a list of
 * name/value metadata. Each counter starts null, so a caller can tell an unset value from a zero.
 * The plain getters replace null with zero and store it. The getters taking a flag let the caller
 * choose whether to read the raw value instead. Setters return the same instance so calls can be
 * chained, and the copy constructor builds a new object from another one's counters.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * Contains counters and statistics of O365 API call and throttling times
 */
public class O365APICallTimeCounters implements Serializable
{
	/**
	 * Created on first use by getMetaInfo() and null until then; setMetaInfo stores the caller's
	 * list reference as given, or null.
	 */
	protected List<NameValue> metaInfo; 
/* Total Time Spent In Throttling In Seconds*/
protected Long TotalTimeSpentInThrottlingInSeconds = null;
 
/* MAX Throttled Time*/
protected Long MaxThrottledTime = null;
 
/* Average Throttling Time*/
protected Long AverageThrottlingTime = null;
 
/* Time Spent On API Call In Seconds*/
protected Double TimeSpentOnApiCallInSeconds = null;
 
/* Time Spent On Downloads In Seconds*/
protected Double TimeSpentOnDownloadsInSeconds = null;
 
/* Average Time Take Per API Call*/
protected Double AverageTimeTakePerApiCall = null;

	

	public O365APICallTimeCounters()
	{ 
	}

	/**
	 * A null argument leaves every field null, as after the no-argument constructor. Each counter
	 * is copied only when set, so an unset counter stays unset in the copy instead of turning into
	 * zero.
	 */
	public O365APICallTimeCounters(O365APICallTimeCounters obj)
	{

		if (obj == null)
			return;

		if (obj.TotalTimeSpentInThrottlingInSeconds != null)
			this.TotalTimeSpentInThrottlingInSeconds = new Long(obj.TotalTimeSpentInThrottlingInSeconds.longValue());

		if (obj.MaxThrottledTime != null)
			this.MaxThrottledTime = new Long(obj.MaxThrottledTime.longValue());

		if (obj.AverageThrottlingTime != null)
			this.AverageThrottlingTime = new Long(obj.AverageThrottlingTime.longValue());

		if (obj.TimeSpentOnApiCallInSeconds != null)
			this.TimeSpentOnApiCallInSeconds = new Double(obj.TimeSpentOnApiCallInSeconds.doubleValue());

		if (obj.TimeSpentOnDownloadsInSeconds != null)
			this.TimeSpentOnDownloadsInSeconds = new Double(obj.TimeSpentOnDownloadsInSeconds.doubleValue());

		if (obj.AverageTimeTakePerApiCall != null)
			this.AverageTimeTakePerApiCall = new Double(obj.AverageTimeTakePerApiCall.doubleValue());

	}

	/* Total Time Spent In Throttling In Seconds*/
	public Long getTotalTimeSpentInThrottlingInSeconds(boolean init)
	{
		// With init true the read goes through the lazy getter, so a null counter is replaced by 0
		// and stored; with false the raw field is returned and may be null.
		if (init) return getTotalTimeSpentInThrottlingInSeconds();
		return TotalTimeSpentInThrottlingInSeconds;
	}
	 
	public Long getTotalTimeSpentInThrottlingInSeconds()
	{
		// The default is written back into the field, so after this call the flagged getter with
		// false also returns 0 rather than null.
		if (TotalTimeSpentInThrottlingInSeconds == null)
			TotalTimeSpentInThrottlingInSeconds = new Long(0L);
		return TotalTimeSpentInThrottlingInSeconds; 
	}


	/**
	 * Accepts null, which makes the counter unset again; returns this so setters chain, for
	 * example new O365APICallTimeCounters().setMaxThrottledTime(5L).setAverageThrottlingTime(2L).
	 */
	public O365APICallTimeCounters setTotalTimeSpentInThrottlingInSeconds(Long TotalTimeSpentInThrottlingInSeconds)
	{
		this.TotalTimeSpentInThrottlingInSeconds = TotalTimeSpentInThrottlingInSeconds;
		return this;
	}
	 
	/* MAX Throttled Time*/
	public Long getMaxThrottledTime(boolean init)
	{
		if (init) return getMaxThrottledTime();
		return MaxThrottledTime;
	}
	 
	public Long getMaxThrottledTime()
	{
		if (MaxThrottledTime == null)
			MaxThrottledTime = new Long(0L);
		return MaxThrottledTime; 
	}


	public O365APICallTimeCounters setMaxThrottledTime(Long MaxThrottledTime)
	{
		this.MaxThrottledTime = MaxThrottledTime;
		return this;
	}
	 
	/* Average Throttling Time*/
	public Long getAverageThrottlingTime(boolean init)
	{
		if (init) return getAverageThrottlingTime();
		return AverageThrottlingTime;
	}
	 
	public Long getAverageThrottlingTime()
	{
		if (AverageThrottlingTime == null)
			AverageThrottlingTime = new Long(0L);
		return AverageThrottlingTime; 
	}


	public O365APICallTimeCounters setAverageThrottlingTime(Long AverageThrottlingTime)
	{
		this.AverageThrottlingTime = AverageThrottlingTime;
		return this;
	}
	 
	/* Time Spent On API Call In Seconds*/
	public Double getTimeSpentOnApiCallInSeconds(boolean init)
	{
		if (init) return getTimeSpentOnApiCallInSeconds();
		return TimeSpentOnApiCallInSeconds;
	}
	 
	public Double getTimeSpentOnApiCallInSeconds()
	{
		// The Double counters default to 0.0, stored the same way, so a later raw read also sees
		// 0.0.
		if (TimeSpentOnApiCallInSeconds == null)
			TimeSpentOnApiCallInSeconds = 0.0;
		return TimeSpentOnApiCallInSeconds; 
	}


	public O365APICallTimeCounters setTimeSpentOnApiCallInSeconds(Double TimeSpentOnApiCallInSeconds)
	{
		this.TimeSpentOnApiCallInSeconds = TimeSpentOnApiCallInSeconds;
		return this;
	}
	 
	/* Time Spent On Downloads In Seconds*/
	public Double getTimeSpentOnDownloadsInSeconds(boolean init)
	{
		if (init) return getTimeSpentOnDownloadsInSeconds();
		return TimeSpentOnDownloadsInSeconds;
	}
	 
	public Double getTimeSpentOnDownloadsInSeconds()
	{
		if (TimeSpentOnDownloadsInSeconds == null)
			TimeSpentOnDownloadsInSeconds = 0.0;
		return TimeSpentOnDownloadsInSeconds; 
	}


	public O365APICallTimeCounters setTimeSpentOnDownloadsInSeconds(Double TimeSpentOnDownloadsInSeconds)
	{
		this.TimeSpentOnDownloadsInSeconds = TimeSpentOnDownloadsInSeconds;
		return this;
	}
	 
	/* Average Time Take Per API Call*/
	public Double getAverageTimeTakePerApiCall(boolean init)
	{
		if (init) return getAverageTimeTakePerApiCall();
		return AverageTimeTakePerApiCall;
	}
	 
	public Double getAverageTimeTakePerApiCall()
	{
		if (AverageTimeTakePerApiCall == null)
			AverageTimeTakePerApiCall = 0.0;
		return AverageTimeTakePerApiCall; 
	}


	public O365APICallTimeCounters setAverageTimeTakePerApiCall(Double AverageTimeTakePerApiCall)
	{
		this.AverageTimeTakePerApiCall = AverageTimeTakePerApiCall;
		return this;
	}
	 
	
	public List<NameValue> getMetaInfo()
	{
	// The empty list is kept in the field, so items added to the returned list stay in this
	// object.
	if( this.metaInfo ==null){
		this.metaInfo= new ArrayList<NameValue>();
	}
	return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
	if (init) return getMetaInfo();
	return this.metaInfo;
	}
	
	public O365APICallTimeCounters setMetaInfo(List<NameValue> metaInfo)
	{
	this.metaInfo=metaInfo;
	return this;
	}
	
	public O365APICallTimeCounters addMetaInfo(NameValue nv)
	{
	// Goes through getMetaInfo() so the first add creates the list; names are not checked for
	// duplicates here.
	getMetaInfo().add(nv);
	return this;
	}
	
	public O365APICallTimeCounters addMetaInfo(String name, String val)
	{
	// Builds a NameValue from the two strings and appends it through the single-argument overload,
	// returning this for chaining.
	return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	
	
	/**
	 * Returns a new list on every call with the six counter names in declaration order; metaInfo
	 * is not among them.
	 */
	public static List<String> getAllFields()
	{

		List<String> list = new ArrayList<String>();

		list.add("TotalTimeSpentInThrottlingInSeconds");

		list.add("MaxThrottledTime");

		list.add("AverageThrottlingTime");

		list.add("TimeSpentOnApiCallInSeconds");

		list.add("TimeSpentOnDownloadsInSeconds");

		list.add("AverageTimeTakePerApiCall");

		return list;
	}

	/**
	 * Constant names for the same six counters, matching the strings from getAllFields() one for
	 * one.
	 */
	public static interface Fields
	{
		final public String _TOTAL_TIME_SPENT_IN_THROTTLING_IN_SECONDS = "TotalTimeSpentInThrottlingInSeconds";
		final public String _MAX_THROTTLED_TIME = "MaxThrottledTime";
		final public String _AVERAGE_THROTTLING_TIME = "AverageThrottlingTime";
		final public String _TIME_SPENT_ON_API_CALL_IN_SECONDS = "TimeSpentOnApiCallInSeconds";
		final public String _TIME_SPENT_ON_DOWNLOADS_IN_SECONDS = "TimeSpentOnDownloadsInSeconds";
		final public String _AVERAGE_TIME_TAKE_PER_API_CALL = "AverageTimeTakePerApiCall";
	}


}
