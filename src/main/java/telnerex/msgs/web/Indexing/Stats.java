/*
 * Holds seven Long values (items indexed, items indexed per second, uncommitted items,
 * content-indexed items, application size, collection time and folder count) plus a NameValue
 * metaInfo list. SetIdxReconSuccessStatus embeds one, creating it lazily in getStats() and copying
 * it with the Stats(Stats) constructor. Each plain getter turns a null field into 0 and stores it,
 * each boolean getter can return the raw value instead, and each setter returns this for chaining.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stats implements Serializable {

	/**
	 * Each key spells its Java field, and getAllFields returns all seven in this order, leaving
	 * out metaInfo.
	 */
	public interface Fields {
		public static final String ITEMS_INDEXED = "itemsIndexed";
		public static final String ITEMS_INDEXED_PER_SEC = "itemsIndexedPerSec";
		public static final String ITEMS_UNCOMMITTED = "itemsUncommitted";
		public static final String ITEMS_CONTENT_INDEXED = "itemsContentIndexed";
		public static final String APPLICATION_SIZE = "applicationSize";
		public static final String COLLECTION_TIME = "collectionTime";
		public static final String NUMBER_OF_FOLDERS = "numberOfFolders";
	}
	
	protected Long itemsIndexed;
	protected Long itemsIndexedPerSec;
	protected Long itemsUncommitted;
	protected Long itemsContentIndexed;
	protected Long applicationSize;
	protected Long collectionTime;
	protected Long numberOfFolders;
	/**
	 * Created empty on the first getMetaInfo() or addMetaInfo call; both constructors leave it
	 * null.
	 */
	protected List<NameValue> metaInfo;
	
	public Stats() {
		super();
		this.itemsIndexed = null;
		this.itemsIndexedPerSec = null;
		this.itemsUncommitted = null;
		this.itemsContentIndexed = null;
		this.applicationSize = null;
		this.collectionTime = null;
		this.numberOfFolders = null;
	}
	
	/**
	 * SetIdxReconSuccessStatus's copy constructor calls this. Each non-null value gets a new Long
	 * with the same value and each null one stays null, so the copy reports the same absent fields
	 * through the boolean getters; a null source gives all nulls.
	 */
	public Stats(Stats clone) {
		super();
		if ( clone == null ) return;

		if ( clone.itemsIndexed != null ) {
			this.itemsIndexed = new Long(clone.itemsIndexed.longValue());
		} else {
			this.itemsIndexed = null;
		}

		if ( clone.itemsIndexedPerSec != null ) {
			this.itemsIndexedPerSec = new Long(clone.itemsIndexedPerSec.longValue());
		} else {
			this.itemsIndexedPerSec = null;
		}

		if ( clone.itemsUncommitted != null ) {
			this.itemsUncommitted = new Long(clone.itemsUncommitted.longValue());
		} else {
			this.itemsUncommitted = null;
		}

		if ( clone.itemsContentIndexed != null ) {
			this.itemsContentIndexed = new Long(clone.itemsContentIndexed.longValue());
		} else {
			this.itemsContentIndexed = null;
		}

		if ( clone.applicationSize != null ) {
			this.applicationSize = new Long(clone.applicationSize.longValue());
		} else {
			this.applicationSize = null;
		}

		if ( clone.collectionTime != null ) {
			this.collectionTime = new Long(clone.collectionTime.longValue());
		} else {
			this.collectionTime = null;
		}

		if ( clone.numberOfFolders != null ) {
			this.numberOfFolders = new Long(clone.numberOfFolders.longValue());
		} else {
			this.numberOfFolders = null;
		}
	}

	/**
	 * With false the field is returned as it is, so absent and zero stay distinct; with true this
	 * delegates to getItemsIndexed(), which stores 0 if the field is absent.
	 */
	public Long getItemsIndexed(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getItemsIndexed();
		else
			return itemsIndexed;
	}

	/**
	 * Writes the default into the field. On a fresh Stats, getItemsIndexed(false) is null and
	 * getItemsIndexed() returns 0; from then on getItemsIndexed(false) also returns 0.
	 */
	public Long getItemsIndexed() {
		if ( itemsIndexed == null ) {
			itemsIndexed = new Long(0);
		}
		return itemsIndexed;
	}

	public Stats setItemsIndexed(Long itemsIndexed) {
		this.itemsIndexed = itemsIndexed;
		return this;
	}

	public Long getItemsIndexedPerSec(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getItemsIndexedPerSec();
		else
			return itemsIndexedPerSec;
	}

	/**
	 * No rate is computed here; the value is whatever was set, or 0 when unset.
	 */
	public Long getItemsIndexedPerSec() {
		if ( itemsIndexedPerSec == null ) {
			itemsIndexedPerSec = new Long(0);
		}
		return itemsIndexedPerSec;
	}

	public Stats setItemsIndexedPerSec(Long itemsIndexedPerSec) {
		this.itemsIndexedPerSec = itemsIndexedPerSec;
		return this;
	}

	public Long getItemsUncommitted(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getItemsUncommitted();
		else
			return itemsUncommitted;
	}

	public Long getItemsUncommitted() {
		if ( itemsUncommitted == null ) {
			itemsUncommitted = new Long(0);
		}
		return itemsUncommitted;
	}

	public Stats setItemsUncommitted(Long itemsUncommitted) {
		this.itemsUncommitted = itemsUncommitted;
		return this;
	}

	public Long getItemsContentIndexed(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getItemsContentIndexed();
		else
			return itemsContentIndexed;
	}

	public Long getItemsContentIndexed() {
		if ( itemsContentIndexed == null ) {
			itemsContentIndexed = new Long(0);
		}
		return itemsContentIndexed;
	}

	public Stats setItemsContentIndexed(Long itemsContentIndexed) {
		this.itemsContentIndexed = itemsContentIndexed;
		return this;
	}

	public Long getApplicationSize(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getApplicationSize();
		else
			return applicationSize;
	}

	public Long getApplicationSize() {
		if ( applicationSize == null ) {
			applicationSize = new Long(0);
		}
		return applicationSize;
	}

	public Stats setApplicationSize(Long applicationSize) {
		this.applicationSize = applicationSize;
		return this;
	}

	public Long getCollectionTime(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getCollectionTime();
		else
			return collectionTime;
	}

	public Long getCollectionTime() {
		if ( collectionTime == null ) {
			collectionTime = new Long(0);
		}
		return collectionTime;
	}

	public Stats setCollectionTime(Long collectionTime) {
		this.collectionTime = collectionTime;
		return this;
	}

	public Long getNumberOfFolders(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getNumberOfFolders();
		else
			return numberOfFolders;
	}

	public Long getNumberOfFolders() {
		if ( numberOfFolders == null ) {
			numberOfFolders = new Long(0);
		}
		return numberOfFolders;
	}

	/**
	 * Like every setter here this returns this, so new
	 * Stats().setItemsIndexed(10L).setNumberOfFolders(2L) works as one expression, and
	 * getItemsUncommitted() on the result still returns 0.
	 */
	public Stats setNumberOfFolders(Long numberOfFolders) {
		this.numberOfFolders = numberOfFolders;
		return this;
	}

	/**
	 * Always returns a non-null list, and the same one on later calls, so items added through it
	 * stay in this Stats.
	 */
	public List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getMetaInfo();
		else
			return metaInfo;
	}

	public Stats setMetaInfo(List<NameValue> param) {
		this.metaInfo = param;
		return this;
	}

	public Stats addMetaInfo(NameValue item) {
		getMetaInfo().add(item);
		return this;
	}

	/**
	 * Builds a NameValue from the pair and appends it through addMetaInfo(NameValue); a repeated
	 * name is appended again, not merged.
	 */
	public Stats addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Returns a new list on each call, holding the seven Fields keys in declaration order.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.ITEMS_INDEXED);
		fields.add(Fields.ITEMS_INDEXED_PER_SEC);
		fields.add(Fields.ITEMS_UNCOMMITTED);
		fields.add(Fields.ITEMS_CONTENT_INDEXED);
		fields.add(Fields.APPLICATION_SIZE);
		fields.add(Fields.COLLECTION_TIME);
		fields.add(Fields.NUMBER_OF_FOLDERS);
		return fields;
	}

}
