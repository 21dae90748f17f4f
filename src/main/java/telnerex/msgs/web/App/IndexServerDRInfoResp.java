/*
 * Carries optional disaster-recovery details for an index server as a serializable message: a
 * client id, a last-success time stored as a Long, and a list of integer client ids, plus
 * free-form metaInfo pairs. Each value stays null until it is set or until its no-argument getter
 * stores a default of 0, 0L or an empty list. The copy constructor rebuilds every non-null value
 * as a new wrapper or list. Setters return this for chaining, and getAllFields names the three
 * data fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexServerDRInfoResp implements Serializable {
	protected List<NameValue> metaInfo;

	/**
	 * A null value reads back as 0 through the no-argument getter, so a stored 0 cannot be told
	 * apart from unset after that call.
	 */
	protected Integer drIndexServerclientId = null;
	/**
	 * Kept as a raw Long, with no unit or conversion applied in this class. An unset value becomes
	 * 0 on the first no-argument read.
	 */
	protected Long lastSuccessfulDRTime = null;
	protected List<Integer> drClientIds = null;

	public IndexServerDRInfoResp() {
	}

	/**
	 * A null source gives an all-null object. metaInfo is not copied, and each other field is
	 * copied only when it is non-null.
	 */
	public IndexServerDRInfoResp(IndexServerDRInfoResp obj) {
		if (obj == null) return;
		if(obj.drIndexServerclientId != null )
			this.drIndexServerclientId = new Integer(obj.drIndexServerclientId.intValue());
		if(obj.lastSuccessfulDRTime != null )
			this.lastSuccessfulDRTime = new Long(obj.lastSuccessfulDRTime.longValue());
		if (obj.drClientIds != null ) {
			// Each element is unwrapped with intValue() and boxed again into a new list of the
			// same size. A null element in the source list throws NullPointerException at that
			// point.
			this.drClientIds = new ArrayList<Integer>(obj.getDrClientIds().size());
			for (Integer listObj : obj.getDrClientIds()) {
				this.drClientIds.add(new Integer(listObj.intValue()));
			}
		}

	}

	/**
	 * Get The drIndexServerclientId in a Integer object.
	 * @param init If True, this object will be initialized
	 * @return {@link Integer  }
	 */
	public Integer getDrIndexServerclientId(boolean init) {
		// With init true the default 0 is stored, which changes the object. With init false a null
		// value comes back as null.
		if (init) {
			return getDrIndexServerclientId();
		}
		return drIndexServerclientId;
	}

	/**
	 * Get The non-null drIndexServerclientId in a Integer object
	 * @return {@link Integer }
	 */
	public Integer getDrIndexServerclientId() {
		if (drIndexServerclientId == null) {
			drIndexServerclientId = 0;
		}
		return drIndexServerclientId;
	}

	/**
	 * Set The drIndexServerclientId in a Integer object
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp setDrIndexServerclientId(Integer drIndexServerclientId) {
		this.drIndexServerclientId = drIndexServerclientId;
		return this;
	}

	/**
	 * Get The lastSuccessfulDRTime in a Long object.
	 * @param init If True, this object will be initialized
	 * @return {@link Long  }
	 */
	public Long getLastSuccessfulDRTime(boolean init) {
		if (init) {
			return getLastSuccessfulDRTime();
		}
		return lastSuccessfulDRTime;
	}

	/**
	 * Get The non-null lastSuccessfulDRTime in a Long object
	 * @return {@link Long }
	 */
	public Long getLastSuccessfulDRTime() {
		if (lastSuccessfulDRTime == null) {
			// Stores a new Long of 0. For example, a fresh object returns 0 here, and
			// getLastSuccessfulDRTime(false) afterwards also returns 0.
			lastSuccessfulDRTime = new Long(0);
		}
		return lastSuccessfulDRTime;
	}

	/**
	 * Set The lastSuccessfulDRTime in a Long object
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp setLastSuccessfulDRTime(Long lastSuccessfulDRTime) {
		this.lastSuccessfulDRTime = lastSuccessfulDRTime;
		return this;
	}

	/**
	 * Get The drClientIds in a List of Integer objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<Integer>  }
	 */
	public List<Integer> getDrClientIds(boolean init) {
		if (init) {
			return getDrClientIds();
		}
		return drClientIds;
	}

	/**
	 * Get The non-null drClientIds in a List of Integer objects
	 * @return {@link List<Integer> }
	 */
	public List<Integer> getDrClientIds() {
		// The created list is kept in the field, so ids added to the returned list belong to this
		// object.
		if (drClientIds == null) {
			drClientIds = new ArrayList<Integer>();
		}
		return drClientIds;
	}

	/**
	 * Set The drClientIds in a List of Integer objects
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp setDrClientIds(List<Integer> drClientIds) {
		// The caller's list is stored by reference with no copy. Passing null brings back the
		// unset state.
		this.drClientIds = drClientIds;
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

		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Set The metaInfo in a List of NameValue objects
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp addMetaInfo(NameValue nv) {
		// getMetaInfo() creates the list on first use, so adding to a fresh object needs no setup.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerDRInfoResp }
	 */
	public IndexServerDRInfoResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * The constant strings match the field names exactly, including the lowercase "client" in
	 * drIndexServerclientId.
	 */
	public static interface Fields {
		String DR_INDEX_SERVERCLIENT_ID = "drIndexServerclientId";
		String LAST_SUCCESSFUL_DRTIME = "lastSuccessfulDRTime";
		String DR_CLIENT_IDS = "drClientIds";
	}

	/**
	 * Get the complete list of properties of this object
	 * @return List<String>
	 */
	public static List<String> getAllFields() {
		// A new list is built on each call, in field declaration order, and metaInfo is left out.
		List<String> list = new ArrayList<String>();
		list.add(Fields.DR_INDEX_SERVERCLIENT_ID);
		list.add(Fields.LAST_SUCCESSFUL_DRTIME);
		list.add(Fields.DR_CLIENT_IDS);
		return list;
	}
}
