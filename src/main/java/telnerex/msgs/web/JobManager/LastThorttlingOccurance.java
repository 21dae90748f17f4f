/*
 * Carries two optional Long values, epochTime and TimeInSeconds, plus a list of name-value pairs.
 * Plain getters replace null with 0 and keep it, setters return this for chaining, and the copy
 * constructor copies only the values that are not null.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastThorttlingOccurance implements Serializable
{
	public LastThorttlingOccurance() {}

	/**
	 * Fields that are null in obj stay null, so copying never turns an unset time into 0. metaInfo
	 * is not copied.
	 */
	public LastThorttlingOccurance(LastThorttlingOccurance obj) 
	{
		if (obj == null) {
			return;
		}

		if (obj.epochTime != null) {
			this.epochTime = new Long(obj.epochTime.longValue());
		}

		if (obj.TimeInSeconds != null) {
			this.TimeInSeconds = new Long(obj.TimeInSeconds.longValue());
		}
	} 

	public static interface Fields
	{
		public static final String EPOCH_TIME = "epochTime";
		/**
		 * The constant name gains a leading underscore, but its value keeps the member's exact
		 * spelling, capital T included, matching getAllFields.
		 */
		public static final String _TIME_IN_SECONDS = "TimeInSeconds";
	}

	//Members
	protected Long epochTime = null;
	protected Long TimeInSeconds = null;

	public Long getEpochTime(boolean init) {
		return (init) ? getEpochTime() : epochTime;
	}

	/**
	 * new Long(0) creates a separate object each time a default is stored, so compare results with
	 * equals or longValue, not ==.
	 */
	public Long getEpochTime() {
		if (this.epochTime == null) {
			this.epochTime = new Long(0);
		}

		return this.epochTime;
	}

	public LastThorttlingOccurance setEpochTime(Long epochTime) {
		this.epochTime = epochTime;
		return this;
	}

	public Long getTimeInSeconds(boolean init) {
		return (init) ? getTimeInSeconds() : TimeInSeconds;
	}

	public Long getTimeInSeconds() {
		if (this.TimeInSeconds == null) {
			this.TimeInSeconds = new Long(0);
		}

		return this.TimeInSeconds;
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is what makes the
	 * assignment reach the field.
	 */
	public LastThorttlingOccurance setTimeInSeconds(Long TimeInSeconds) {
		this.TimeInSeconds = TimeInSeconds;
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

	public LastThorttlingOccurance setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public LastThorttlingOccurance addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public LastThorttlingOccurance addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	protected List<NameValue> metaInfo;

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("epochTime");
		list.add("TimeInSeconds");
		return list;
	}}
