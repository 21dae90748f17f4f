/*
 * Describes one Splunk index by its name, two bucket ids, a modification time and a list of bucket
 * ids. It is a chainable bean whose no-argument getters turn null into "", 0 or an empty list and
 * keep that value. The init-flag getters return the raw field when init is false. The copy
 * constructor copies the list element by element, so the copy and the source do not share a list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SplunkIndexRef implements Serializable {
	protected String indexName=null;

	protected Long oldestLocalWarmBucketId=null;

	protected Long oldestLocalColdBucketId=null;

	protected Long latestWarmBucketModifiedTime=null;

	protected List<Long> exceptionalColdBuckets=null;

	protected List<NameValue> metaInfo;

	public SplunkIndexRef() {}

	/**
	 * A null source leaves every field null. metaInfo is not copied.
	 */
	public SplunkIndexRef(SplunkIndexRef obj) {
		if (obj == null) {
		    return;
		}
		if (obj.indexName != null) {
		    this.indexName = new String(obj.indexName );
		}
		if (obj.oldestLocalWarmBucketId != null) {
		    this.oldestLocalWarmBucketId = new Long(obj.oldestLocalWarmBucketId.longValue() );
		}
		if (obj.oldestLocalColdBucketId != null) {
		    this.oldestLocalColdBucketId = new Long(obj.oldestLocalColdBucketId.longValue() );
		}
		if (obj.latestWarmBucketModifiedTime != null) {
		    this.latestWarmBucketModifiedTime = new Long(obj.latestWarmBucketModifiedTime.longValue() );
		}
		// The field is checked before the getter is called, so a source whose list is null gets no
		// empty list created in it; the copy's list stays null too.
		if (obj.exceptionalColdBuckets != null) {
			// Sizes the new list to the source list, which avoids growing it during the loop.
			exceptionalColdBuckets = new ArrayList<Long>(obj.getExceptionalColdBuckets().size());
			for (Long listObj : obj.getExceptionalColdBuckets()) {
				// Each element is unboxed and boxed again, so the source list must hold no null. A
				// null element makes longValue() throw a NullPointerException partway through the
				// copy.
				this.exceptionalColdBuckets.add(new Long(listObj.longValue() ));
			}
		}
	}

	public String getIndexName(boolean init) {
		if (init) {
			return getIndexName();
		}
		return indexName;
	}

	public String getIndexName() {
	if (indexName==null) {
		indexName="";
	}

		return indexName;
	}

	public SplunkIndexRef setIndexName(String indexName) {
	    this.indexName = indexName;
		return this;
	}

	public Long getOldestLocalWarmBucketId(boolean init) {
		if (init) {
			return getOldestLocalWarmBucketId();
		}
		return oldestLocalWarmBucketId;
	}

	/**
	 * A missing id becomes 0 and is stored. The same holds for the two getters below, so a fresh
	 * bean reads 0, 0, 0.
	 */
	public Long getOldestLocalWarmBucketId() {
	if (oldestLocalWarmBucketId==null) {
		oldestLocalWarmBucketId=new Long(0);
	}

		return oldestLocalWarmBucketId;
	}

	public SplunkIndexRef setOldestLocalWarmBucketId(Long oldestLocalWarmBucketId) {
	    this.oldestLocalWarmBucketId = oldestLocalWarmBucketId;
		return this;
	}

	public Long getOldestLocalColdBucketId(boolean init) {
		if (init) {
			return getOldestLocalColdBucketId();
		}
		return oldestLocalColdBucketId;
	}

	public Long getOldestLocalColdBucketId() {
	if (oldestLocalColdBucketId==null) {
		oldestLocalColdBucketId=new Long(0);
	}

		return oldestLocalColdBucketId;
	}

	public SplunkIndexRef setOldestLocalColdBucketId(Long oldestLocalColdBucketId) {
	    this.oldestLocalColdBucketId = oldestLocalColdBucketId;
		return this;
	}

	public Long getLatestWarmBucketModifiedTime(boolean init) {
		if (init) {
			return getLatestWarmBucketModifiedTime();
		}
		return latestWarmBucketModifiedTime;
	}

	public Long getLatestWarmBucketModifiedTime() {
	if (latestWarmBucketModifiedTime==null) {
		latestWarmBucketModifiedTime=new Long(0);
	}

		return latestWarmBucketModifiedTime;
	}

	public SplunkIndexRef setLatestWarmBucketModifiedTime(Long latestWarmBucketModifiedTime) {
	    this.latestWarmBucketModifiedTime = latestWarmBucketModifiedTime;
		return this;
	}

	public List<Long> getExceptionalColdBuckets(boolean init) {
		if (init) {
			return getExceptionalColdBuckets();
		}
		return exceptionalColdBuckets;
	}

	/**
	 * Creates and keeps an empty list, so callers can add ids to the returned list directly.
	 */
	public List<Long> getExceptionalColdBuckets() {
		if (exceptionalColdBuckets == null) {
		    exceptionalColdBuckets = new ArrayList<Long>();
		}
		return exceptionalColdBuckets;
	}

	/**
	 * Keeps the caller's list, so changes made through either reference are shared.
	 */
	public SplunkIndexRef setExceptionalColdBuckets(List<Long> exceptionalColdBuckets) {
	    this.exceptionalColdBuckets = exceptionalColdBuckets;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
		    metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SplunkIndexRef setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
		return this;
	}

	public SplunkIndexRef addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public SplunkIndexRef addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the five property names on each call; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		 list.add("indexName");
		 list.add("oldestLocalWarmBucketId");
		 list.add("oldestLocalColdBucketId");
		 list.add("latestWarmBucketModifiedTime");
		 list.add("exceptionalColdBuckets");
		return list;
	}	

	public interface Fields {
		String INDEX_NAME="indexName";
		String OLDEST_LOCAL_WARM_BUCKET_ID="oldestLocalWarmBucketId";
		String OLDEST_LOCAL_COLD_BUCKET_ID="oldestLocalColdBucketId";
		String LATEST_WARM_BUCKET_MODIFIED_TIME="latestWarmBucketModifiedTime";
		String EXCEPTIONAL_COLD_BUCKETS="exceptionalColdBuckets";
	}
}
