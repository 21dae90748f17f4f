/*
 * Carries a mount path id, a unique GUID string, a last-seen file timestamp and a list of
 * SnapMetaData items, plus a list of NameValue pairs. Every field starts null. The plain getters
 * replace a null with a default (0, an empty string or an empty list) and keep it, while the
 * boolean getters can return the raw null. Setters store the given reference and return this, so
 * calls can be chained.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SweepSnapMetaData implements Serializable {

	protected List<NameValue> metaInfo;

	protected Long mountPathId = null;
	protected String uniqueGuid = null;
	protected Long lastSeenFileTimeStamp = null;
	protected List<SnapMetaData> items = null;

	public SweepSnapMetaData() {
	}

	/**
	 * A null source yields an object with every field unset. Items are copied one by one through
	 * SnapMetaData's own copy constructor into a new list, so changing either list later does not
	 * affect the other.
	 */
	public SweepSnapMetaData(SweepSnapMetaData obj) {
		if(obj == null) {
			return;
		}

		if(obj.mountPathId != null) {
			this.mountPathId = new Long(obj.mountPathId);
		}
		if(obj.uniqueGuid != null) {
			this.uniqueGuid = new String(obj.uniqueGuid);
		}
		if(obj.lastSeenFileTimeStamp != null) {
			this.lastSeenFileTimeStamp = new Long(obj.lastSeenFileTimeStamp);
		}
		if(obj.items != null) {
			this.items = new ArrayList<SnapMetaData> (obj.getItems().size());
			for(SnapMetaData listObj : obj.getItems()) {
				this.items.add(new SnapMetaData(listObj));
			}
		}
	}

	/**
	 * With init false, this returns null when the id was never set, so a caller can tell unset
	 * from zero. With init true, it acts like the plain getter and stores 0L.
	 */
	public Long getMountPathId(boolean init) {
		if(init) { return getMountPathId(); }
		return mountPathId;
	}

	public Long getMountPathId() {
		if(this.mountPathId == null) {
			this.mountPathId = new Long(0L);
		}
		return this.mountPathId;
	}

	public SweepSnapMetaData setMountPathId(Long mountPathId) {
		this.mountPathId = mountPathId;
		return this;
	}

	public String getUniqueGuid(boolean init) {
		if(init) { return getUniqueGuid(); }
		return uniqueGuid;
	}

	public String getUniqueGuid() {
		if(this.uniqueGuid == null) {
			this.uniqueGuid = "";
		}
		return this.uniqueGuid;
	}

	public SweepSnapMetaData setUniqueGuid(String uniqueGuid) {
		this.uniqueGuid = uniqueGuid;
		return this;
	}

	public Long getLastSeenFileTimeStamp(boolean init) {
		if(init) { return getLastSeenFileTimeStamp(); }
		return lastSeenFileTimeStamp;
	}

	public Long getLastSeenFileTimeStamp() {
		if(this.lastSeenFileTimeStamp == null) {
			this.lastSeenFileTimeStamp = new Long(0L);
		}
		return this.lastSeenFileTimeStamp;
	}

	public SweepSnapMetaData setLastSeenFileTimeStamp(Long lastSeenFileTimeStamp) {
		this.lastSeenFileTimeStamp = lastSeenFileTimeStamp;
		return this;
	}

	public List<SnapMetaData> getItems(boolean init) {
		if(init) { return getItems(); }
		return items;
	}

	public List<SnapMetaData> getItems() {
		if(this.items == null) {
			this.items = new ArrayList<SnapMetaData>();
		}
		return this.items;
	}

	public SweepSnapMetaData setItems(List<SnapMetaData> items) {
		this.items = items;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) { return getMetaInfo(); }
		return metaInfo;
	}

	public SweepSnapMetaData setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on first use, so adding to a fresh object works without a prior setMetaInfo
	 * call.
	 */
	public SweepSnapMetaData addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public SweepSnapMetaData addMetaInfo(String name, String val) {
		return  addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String MOUNT_PATH_ID = "mountPathId";
		public static final String UNIQUE_GUID = "uniqueGuid";
		public static final String LAST_SEEN_FILE_TIME_STAMP = "lastSeenFileTimeStamp";
		public static final String ITEMS = "items";
	}

	/**
	 * Returns a new list on each call, in the order the Fields constants are declared, so callers
	 * may modify it freely.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.MOUNT_PATH_ID);
		list.add(Fields.UNIQUE_GUID);
		list.add(Fields.LAST_SEEN_FILE_TIME_STAMP);
		list.add(Fields.ITEMS);

		return list;
	}
}
