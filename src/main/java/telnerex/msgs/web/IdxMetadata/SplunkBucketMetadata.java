/*
 * Holds metadata for one Splunk bucket as a mutable value object that is built by chaining
 * setters, each of which returns this. Every field starts null. The no-argument getters replace a
 * null with a default ("", false or 0) and store it, so reading a field also changes the object's
 * state. The getters that take a boolean either do the same or return the raw field, so callers
 * can still tell an unset field from a defaulted one. A separate list of NameValue pairs travels
 * alongside the named fields but is not listed in Fields and is not copied by the copy
 * constructor.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplunkBucketMetadata implements Serializable {
	public SplunkBucketMetadata() {
	}

	/**
	 * Builds a copy field by field. A null source leaves every field null. A null field in the
	 * source stays null in the copy rather than taking a default. Strings and boxed numbers are
	 * copied into new instances, but metaInfo is never copied, so the copy starts with no metaInfo
	 * list.
	 */
	public SplunkBucketMetadata(final SplunkBucketMetadata obj) {
		if (obj == null) {
			return;
		}
		if (obj.name != null) {
			this.name = new String(obj.name);
		}
		if (obj.index != null) {
			this.index = new String(obj.index);
		}
		// The stage reference is copied as is, so the copy and the source point to the same
		// SplunkBucketStage object.
		this.stage = obj.stage;
		if (obj.isRolled != null) {
			this.isRolled = new Boolean(obj.isRolled.booleanValue());
		}
		if (obj.sourcePeerId != null) {
			this.sourcePeerId = new String(obj.sourcePeerId);
		}
		if (obj.bucketLocalId != null) {
			this.bucketLocalId = new Integer(obj.bucketLocalId.intValue());
		}
		if (obj.oldestRecordTime != null) {
			this.oldestRecordTime = new Long(obj.oldestRecordTime.longValue());
		}
		if (obj.newestRecordTime != null) {
			this.newestRecordTime = new Long(obj.newestRecordTime.longValue());
		}
		if (obj.backedUpOnClientId != null) {
			this.backedUpOnClientId = new Long(obj.backedUpOnClientId.longValue());
		}
		if (obj.bucketDataPath != null) {
			this.bucketDataPath = new String(obj.bucketDataPath);
		}
		if (obj.size != null) {
			this.size = new Long(obj.size.longValue());
		}
		if (obj.totalRecords != null) {
			this.totalRecords = new Long(obj.totalRecords.longValue());
		}

	}

	/**
	 * With init true this delegates to getName() and so stores "" in a null field. With init false
	 * it returns the field untouched, which may be null.
	 */
	public String getName(final boolean init) {
		if (init) {
			return getName();
		}
		return this.name;
	}

	/**
	 * A null name is replaced by "" and stored. After the first call, getName(false) also returns
	 * "" rather than null.
	 */
	public String getName() {
		if (this.name == null) {
			this.name = "";
		}
		return this.name;
	}

	public SplunkBucketMetadata setName(final String name) {
		this.name = name;
		return this;
	}

	public String getIndex(final boolean init) {
		if (init) {
			return getIndex();
		}
		return this.index;
	}

	public String getIndex() {
		if (this.index == null) {
			this.index = "";
		}
		return this.index;
	}

	public SplunkBucketMetadata setIndex(final String index) {
		this.index = index;
		return this;
	}

	public SplunkBucketStage getStage(final boolean init) {
		if (init) {
			return getStage();
		}
		return this.stage;
	}

	/**
	 * Unlike the other getters, this supplies no default, so getStage() and getStage(true) both
	 * return null while stage is unset.
	 */
	public SplunkBucketStage getStage() {
		return this.stage;
	}

	public SplunkBucketMetadata setStage(final SplunkBucketStage stage) {
		this.stage = stage;
		return this;
	}

	public Boolean getIsRolled(final boolean init) {
		if (init) {
			return getIsRolled();
		}
		return this.isRolled;
	}

	/**
	 * A null isRolled becomes Boolean false and is stored, so an unset flag and an explicit false
	 * look the same here.
	 */
	public Boolean getIsRolled() {
		if (this.isRolled == null) {
			this.isRolled = false;
		}
		return this.isRolled;
	}

	public SplunkBucketMetadata setIsRolled(final Boolean isRolled) {
		this.isRolled = isRolled;
		return this;
	}

	public String getSourcePeerId(final boolean init) {
		if (init) {
			return getSourcePeerId();
		}
		return this.sourcePeerId;
	}

	public String getSourcePeerId() {
		if (this.sourcePeerId == null) {
			this.sourcePeerId = "";
		}
		return this.sourcePeerId;
	}

	public SplunkBucketMetadata setSourcePeerId(final String sourcePeerId) {
		this.sourcePeerId = sourcePeerId;
		return this;
	}

	public Integer getBucketLocalId(final boolean init) {
		if (init) {
			return getBucketLocalId();
		}
		return this.bucketLocalId;
	}

	public Integer getBucketLocalId() {
		if (this.bucketLocalId == null) {
			this.bucketLocalId = 0;
		}
		return this.bucketLocalId;
	}

	public SplunkBucketMetadata setBucketLocalId(final Integer bucketLocalId) {
		this.bucketLocalId = bucketLocalId;
		return this;
	}

	public Long getOldestRecordTime(final boolean init) {
		if (init) {
			return getOldestRecordTime();
		}
		return this.oldestRecordTime;
	}

	/**
	 * Example: on a new object, getOldestRecordTime(false) returns null. getOldestRecordTime()
	 * then stores 0 and returns 0, and after that getOldestRecordTime(false) returns 0 too.
	 */
	public Long getOldestRecordTime() {
		if (this.oldestRecordTime == null) {
			this.oldestRecordTime = new Long(0);
		}
		return this.oldestRecordTime;
	}

	public SplunkBucketMetadata setOldestRecordTime(final Long oldestRecordTime) {
		this.oldestRecordTime = oldestRecordTime;
		return this;
	}

	public Long getNewestRecordTime(final boolean init) {
		if (init) {
			return getNewestRecordTime();
		}
		return this.newestRecordTime;
	}

	public Long getNewestRecordTime() {
		if (this.newestRecordTime == null) {
			this.newestRecordTime = new Long(0);
		}
		return this.newestRecordTime;
	}

	public SplunkBucketMetadata setNewestRecordTime(final Long newestRecordTime) {
		this.newestRecordTime = newestRecordTime;
		return this;
	}

	public Long getBackedUpOnClientId(final boolean init) {
		if (init) {
			return getBackedUpOnClientId();
		}
		return this.backedUpOnClientId;
	}

	public Long getBackedUpOnClientId() {
		if (this.backedUpOnClientId == null) {
			this.backedUpOnClientId = new Long(0);
		}
		return this.backedUpOnClientId;
	}

	public SplunkBucketMetadata setBackedUpOnClientId(final Long backedUpOnClientId) {
		this.backedUpOnClientId = backedUpOnClientId;
		return this;
	}

	public String getBucketDataPath(final boolean init) {
		if (init) {
			return getBucketDataPath();
		}
		return this.bucketDataPath;
	}

	public String getBucketDataPath() {
		if (this.bucketDataPath == null) {
			this.bucketDataPath = "";
		}
		return this.bucketDataPath;
	}

	public SplunkBucketMetadata setBucketDataPath(final String bucketDataPath) {
		this.bucketDataPath = bucketDataPath;
		return this;
	}

	public Long getSize(final boolean init) {
		if (init) {
			return getSize();
		}
		return this.size;
	}

	public Long getSize() {
		if (this.size == null) {
			this.size = new Long(0);
		}
		return this.size;
	}

	public SplunkBucketMetadata setSize(final Long size) {
		this.size = size;
		return this;
	}

	public Long getTotalRecords(final boolean init) {
		if (init) {
			return getTotalRecords();
		}
		return this.totalRecords;
	}

	public Long getTotalRecords() {
		if (this.totalRecords == null) {
			this.totalRecords = new Long(0);
		}
		return this.totalRecords;
	}

	public SplunkBucketMetadata setTotalRecords(final Long totalRecords) {
		this.totalRecords = totalRecords;
		return this;
	}


	/**
	 * Creates and stores an empty list on first access and returns the live list, so the caller's
	 * additions change this object directly.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Stores the caller's list by reference, so later addMetaInfo calls append to that same list.
	 * Passing null resets it until the next getMetaInfo().
	 */
	public SplunkBucketMetadata setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SplunkBucketMetadata addMetaInfo(final NameValue obj) {
		this.getMetaInfo().add(obj);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it through addMetaInfo(NameValue), which
	 * creates the list if needed. Duplicate names are appended, not merged.
	 */
	public SplunkBucketMetadata addMetaInfo(final String name, final String value) {
		return this.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(value));
	}

	/**
	 * Declared without an initializer, so it starts null like the other fields.
	 */
	protected List<NameValue> metaInfo;
	protected String name = null;
	protected String index = null;
	protected SplunkBucketStage stage = null;
	protected Boolean isRolled = null;
	protected String sourcePeerId = null;
	protected Integer bucketLocalId = null;
	protected Long oldestRecordTime = null;
	protected Long newestRecordTime = null;
	protected Long backedUpOnClientId = null;
	protected String bucketDataPath = null;
	protected Long size = null;
	protected Long totalRecords = null;

	/**
	 * Holds the string keys of the twelve scalar fields. Each key equals the Java field name;
	 * metaInfo has no key.
	 */
	public interface Fields {
		String NAME = "name";
		String INDEX = "index";
		String STAGE = "stage";
		String IS_ROLLED = "isRolled";
		String SOURCE_PEER_ID = "sourcePeerId";
		String BUCKET_LOCAL_ID = "bucketLocalId";
		String OLDEST_RECORD_TIME = "oldestRecordTime";
		String NEWEST_RECORD_TIME = "newestRecordTime";
		String BACKED_UP_ON_CLIENT_ID = "backedUpOnClientId";
		String BUCKET_DATA_PATH = "bucketDataPath";
		String SIZE = "size";
		String TOTAL_RECORDS = "totalRecords";
	}

	/**
	 * Builds a new list on every call, in declaration order, so callers may modify the result
	 * without affecting later calls.
	 */
	public static List<String> getAllFields() {
		final ArrayList<String> list=new ArrayList<>();
		list.add(Fields.NAME);
		list.add(Fields.INDEX);
		list.add(Fields.STAGE);
		list.add(Fields.IS_ROLLED);
		list.add(Fields.SOURCE_PEER_ID);
		list.add(Fields.BUCKET_LOCAL_ID);
		list.add(Fields.OLDEST_RECORD_TIME);
		list.add(Fields.NEWEST_RECORD_TIME);
		list.add(Fields.BACKED_UP_ON_CLIENT_ID);
		list.add(Fields.BUCKET_DATA_PATH);
		list.add(Fields.SIZE);
		list.add(Fields.TOTAL_RECORDS);
		return list;
	}

}
