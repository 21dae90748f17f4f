/*
 * Groups three throttling records for a job: call counts, call timings and the last throttling
 * occurrence. Access to them uses the same lazy getter, init getter and fluent setter pattern,
 * plus a metaInfo name/value list. The copy constructor rebuilds each non-null child through that
 * child's own copy constructor and leaves metaInfo null. getAllFields and Fields name only the
 * three children.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise 
public class O365ThrottlingInfo implements Serializable
{
	/**
	 * Stays null until getMetaInfo or addMetaInfo creates it.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Each child object stays null until it is set, copied or created by its plain getter.
	 */
	protected O365APICallCounter APICallCounter  =  null;

	protected O365APICallTimeCounters APICallTimeCounter  =  null;

	@Text(text="Last throttling time occurnace")
	protected LastThorttlingOccurance LastThrottlingOccurance  =  null;

	public O365ThrottlingInfo()
	{
	}

	/**
	 * A null obj gives an empty instance. Each present child is rebuilt with its type's copy
	 * constructor, so the new object holds its own children instead of sharing obj's.
	 */
	public O365ThrottlingInfo(O365ThrottlingInfo obj)
	{
		if(obj == null)
			return;
		if(obj.APICallCounter != null) {
			this.APICallCounter  =  new O365APICallCounter(obj.APICallCounter);
		}
		if(obj.APICallTimeCounter != null) {
			this.APICallTimeCounter  =  new O365APICallTimeCounters(obj.APICallTimeCounter);
		}
		if(obj.LastThrottlingOccurance != null) {
			this.LastThrottlingOccurance  =  new LastThorttlingOccurance(obj.LastThrottlingOccurance);
		}
	}

	/**
	 * init false returns the stored child, possibly null, without allocating one.
	 */
	public O365APICallCounter getAPICallCounter(boolean init) {
		if(init) return getAPICallCounter();
		return APICallCounter;
	}
	/**
	 * Creates an empty child on first call and keeps it, so callers can fill it in place.
	 */
	public O365APICallCounter getAPICallCounter() {
		if(APICallCounter == null) {
			APICallCounter  =  new O365APICallCounter();
		}
		return APICallCounter;
	}
	/**
	 * Stores the given reference itself, and null clears the child.
	 */
	public O365ThrottlingInfo setAPICallCounter(O365APICallCounter APICallCounter) {
		this.APICallCounter = APICallCounter;
		return this;
	}
	public O365APICallTimeCounters getAPICallTimeCounter(boolean init) {
		if(init) return getAPICallTimeCounter();
		return APICallTimeCounter;
	}
	/**
	 * For example, getAPICallTimeCounter().setMaxThrottledTime(5L) updates the child held by this
	 * object, because the created instance is kept in the field.
	 */
	public O365APICallTimeCounters getAPICallTimeCounter() {
		if(APICallTimeCounter == null) {
			APICallTimeCounter  =  new O365APICallTimeCounters();
		}
		return APICallTimeCounter;
	}
	public O365ThrottlingInfo setAPICallTimeCounter(O365APICallTimeCounters APICallTimeCounter) {
		this.APICallTimeCounter = APICallTimeCounter;
		return this;
	}
	public LastThorttlingOccurance getLastThrottlingOccurance(boolean init) {
		if(init) return getLastThrottlingOccurance();
		return LastThrottlingOccurance;
	}
	/**
	 * Same lazy creation as the other children.
	 */
	public LastThorttlingOccurance getLastThrottlingOccurance() {
		if(LastThrottlingOccurance == null) {
			LastThrottlingOccurance  =  new LastThorttlingOccurance();
		}
		return LastThrottlingOccurance;
	}
	public O365ThrottlingInfo setLastThrottlingOccurance(LastThorttlingOccurance LastThrottlingOccurance) {
		this.LastThrottlingOccurance = LastThrottlingOccurance;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * init false returns null when no entries were ever added.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) return getMetaInfo();
		return metaInfo;
	}

	public O365ThrottlingInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on the first add through getMetaInfo.
	 */
	public O365ThrottlingInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public O365ThrottlingInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list of the three child field names in declared order. metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields._APICALL_COUNTER);
		list.add(Fields._APICALL_TIME_COUNTER);
		list.add(Fields._LAST_THROTTLING_OCCURANCE);
		return list;
	}

	public static interface Fields{
		String _APICALL_COUNTER="APICallCounter";
		String _APICALL_TIME_COUNTER="APICallTimeCounter";
		String _LAST_THROTTLING_OCCURANCE="LastThrottlingOccurance";
	}
}
