/*
 * Records five optional Long counters of API calls, each annotated with a short text label, plus a
 * list of name-value pairs. Values are set through chained setters and duplicated by the copy
 * constructor. They are read either raw through the boolean getters or through the plain getters,
 * which store 0 for any unset counter. The Fields constants and getAllFields give the five member
 * names as strings, in declaration order.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365APICallCounter implements Serializable
{
	public O365APICallCounter() {}

	/**
	 * Only counters that are not null are copied, each into a new Long, so an unset counter stays
	 * null in the copy. metaInfo is not copied and starts null.
	 */
	public O365APICallCounter(O365APICallCounter obj) 
	{
		if (obj == null) {
			return;
		}

		if (obj.NumberOfApiCallMade != null) {
			this.NumberOfApiCallMade = new Long(obj.NumberOfApiCallMade.longValue());
		}

		if (obj.AverageApiCallPerMinute != null) {
			this.AverageApiCallPerMinute = new Long(obj.AverageApiCallPerMinute.longValue());
		}

		if (obj.AverageApiCallPerHour != null) {
			this.AverageApiCallPerHour = new Long(obj.AverageApiCallPerHour.longValue());
		}

		if (obj.NumberOfApiCalls != null) {
			this.NumberOfApiCalls = new Long(obj.NumberOfApiCalls.longValue());
		}

		if (obj.NumberOfDownloadCalls != null) {
			this.NumberOfDownloadCalls = new Long(obj.NumberOfDownloadCalls.longValue());
		}
	} 

	/**
	 * Constant names carry a leading underscore before the upper-case form, while each value keeps
	 * the member's exact spelling with its capital first letter. Keep both in step when a member
	 * is renamed.
	 */
	public static interface Fields
	{
		public static final String _NUMBER_OF_API_CALL_MADE = "NumberOfApiCallMade"; //Apicalls
		public static final String _AVERAGE_API_CALL_PER_MINUTE = "AverageApiCallPerMinute"; //Apicalls
		public static final String _AVERAGE_API_CALL_PER_HOUR = "AverageApiCallPerHour"; //Apicalls
		public static final String _NUMBER_OF_API_CALLS = "NumberOfApiCalls"; //Apicalls
		public static final String _NUMBER_OF_DOWNLOAD_CALLS = "NumberOfDownloadCalls"; //Apicalls
	}

	//Members
	@Text (text = "Numer of total API calls made") protected Long NumberOfApiCallMade = null;
	@Text (text = "Average api calls per minute") protected Long AverageApiCallPerMinute = null;
	@Text (text = "Average api calls per hour") protected Long AverageApiCallPerHour = null;
	@Text (text = "Total metadata api calls") protected Long NumberOfApiCalls = null;
	@Text (text = "Total download api calls") protected Long NumberOfDownloadCalls = null;

	/**
	 * With init true a null counter becomes 0 and stays 0; with init false the raw value comes
	 * back. Example: on a new object getNumberOfApiCallMade(false) is null and
	 * getNumberOfApiCallMade(true) is 0, after which getNumberOfApiCallMade(false) is also 0.
	 */
	public Long getNumberOfApiCallMade(boolean init) {
		return (init) ? getNumberOfApiCallMade() : NumberOfApiCallMade;
	}

	/**
	 * No arithmetic happens here. Nothing ties NumberOfApiCallMade to the sum of NumberOfApiCalls
	 * and NumberOfDownloadCalls, so callers set each counter themselves.
	 */
	public Long getNumberOfApiCallMade() {
		if (this.NumberOfApiCallMade == null) {
			this.NumberOfApiCallMade = new Long(0);
		}

		return this.NumberOfApiCallMade;
	}

	public O365APICallCounter setNumberOfApiCallMade(Long NumberOfApiCallMade) {
		this.NumberOfApiCallMade = NumberOfApiCallMade;
		return this;
	}

	public Long getAverageApiCallPerMinute(boolean init) {
		return (init) ? getAverageApiCallPerMinute() : AverageApiCallPerMinute;
	}

	public Long getAverageApiCallPerMinute() {
		if (this.AverageApiCallPerMinute == null) {
			this.AverageApiCallPerMinute = new Long(0);
		}

		return this.AverageApiCallPerMinute;
	}

	public O365APICallCounter setAverageApiCallPerMinute(Long AverageApiCallPerMinute) {
		this.AverageApiCallPerMinute = AverageApiCallPerMinute;
		return this;
	}

	public Long getAverageApiCallPerHour(boolean init) {
		return (init) ? getAverageApiCallPerHour() : AverageApiCallPerHour;
	}

	public Long getAverageApiCallPerHour() {
		if (this.AverageApiCallPerHour == null) {
			this.AverageApiCallPerHour = new Long(0);
		}

		return this.AverageApiCallPerHour;
	}

	public O365APICallCounter setAverageApiCallPerHour(Long AverageApiCallPerHour) {
		this.AverageApiCallPerHour = AverageApiCallPerHour;
		return this;
	}

	public Long getNumberOfApiCalls(boolean init) {
		return (init) ? getNumberOfApiCalls() : NumberOfApiCalls;
	}

	public Long getNumberOfApiCalls() {
		if (this.NumberOfApiCalls == null) {
			this.NumberOfApiCalls = new Long(0);
		}

		return this.NumberOfApiCalls;
	}

	public O365APICallCounter setNumberOfApiCalls(Long NumberOfApiCalls) {
		this.NumberOfApiCalls = NumberOfApiCalls;
		return this;
	}

	public Long getNumberOfDownloadCalls(boolean init) {
		return (init) ? getNumberOfDownloadCalls() : NumberOfDownloadCalls;
	}

	public Long getNumberOfDownloadCalls() {
		if (this.NumberOfDownloadCalls == null) {
			this.NumberOfDownloadCalls = new Long(0);
		}

		return this.NumberOfDownloadCalls;
	}

	public O365APICallCounter setNumberOfDownloadCalls(Long NumberOfDownloadCalls) {
		this.NumberOfDownloadCalls = NumberOfDownloadCalls;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		return (init) ? getMetaInfo() : metaInfo;
	}

	public O365APICallCounter setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public O365APICallCounter addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public O365APICallCounter addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	protected List<NameValue> metaInfo;

	/**
	 * Returns a new list on each call, so callers may edit it. metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("NumberOfApiCallMade");
		list.add("AverageApiCallPerMinute");
		list.add("AverageApiCallPerHour");
		list.add("NumberOfApiCalls");
		list.add("NumberOfDownloadCalls");
		return list;
	}
}
