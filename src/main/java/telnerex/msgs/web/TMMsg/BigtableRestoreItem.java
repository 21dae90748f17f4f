/*
 * Pairs a source and a destination BigtableRestoreEntity for one restore, with its own name/value
 * extras. The getters that take no argument create and keep an empty entity when none is set. A
 * caller can therefore fill fields in place, for example getSrcEntity().setTable(name), without
 * setting the entity first. The boolean overloads, when passed false, leave a null field untouched
 * and return it.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigtableRestoreItem implements Serializable			//contains source and destination entities
{
	public interface Fields {
		public static final String SRC_ENTITY = "srcEntity";
		public static final String DEST_ENTITY = "destEntity";
	}
	protected BigtableRestoreEntity srcEntity = null;
	protected BigtableRestoreEntity destEntity = null;
	protected List<NameValue> metaInfo;
	public BigtableRestoreItem() {
	}
	/**
	 * Deep copy: each non-null entity goes through the BigtableRestoreEntity copy constructor, so
	 * changing the copy's entities leaves the source's entities alone. metaInfo is not copied.
	 */
	public BigtableRestoreItem(BigtableRestoreItem obj) {
    	if (obj == null) return;
    	if (obj.srcEntity != null) this.srcEntity = new BigtableRestoreEntity(obj.srcEntity);
    	if (obj.destEntity != null) this.destEntity = new BigtableRestoreEntity(obj.destEntity);
	}

	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public BigtableRestoreEntity getSrcEntity(boolean init) {
		if (init) return getSrcEntity();
		return srcEntity;
	}
	/**
     * @return the srcEntity
     */
	public BigtableRestoreEntity getSrcEntity() {
		// The new empty entity is stored, so after this call getSrcEntity(false) is no longer
		// null.
		if (srcEntity == null) this.srcEntity = new BigtableRestoreEntity(); 
		return srcEntity;
	}
	/**
     * @param srcEntity the srcEntity to set
     */
	public BigtableRestoreItem setSrcEntity(BigtableRestoreEntity srcEntity) {
		this.srcEntity = srcEntity;
		return this;
	}
	/**
     * @return if <b>init</b> is set, returns the value after initializing it. Otherwise,
     * returns the value as it is.
     */
	public BigtableRestoreEntity getDestEntity(boolean init) {
		if (init) return getDestEntity();
		return destEntity;
	}
	/**
     * @return the destEntity
     */
	public BigtableRestoreEntity getDestEntity() {
		// Same lazy creation as for the source entity. The two getters are independent, so reading
		// one never creates the other.
		if (destEntity == null) this.destEntity = new BigtableRestoreEntity(); 
		return destEntity;
	}
	/**
     * @param destEntity the destEntity to set
     */
	public BigtableRestoreItem setDestEntity(BigtableRestoreEntity destEntity) {
		this.destEntity = destEntity;
		return this;
	}
	/**
     * @return the metaInfo list, initialized if it was not set
     */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
    		this.metaInfo = new ArrayList<NameValue>();
    	}
		return metaInfo;
	}
	/**
	 * Passing false returns null when no list was ever set or created, which lets a caller skip
	 * empty extras.
	 */
	public List<NameValue> getMetaInfo(boolean initialize) { 
		if (initialize) return getMetaInfo();
		return metaInfo;
	}
	/**
     * @param metaInfo the metaInfo to set
     */
	public BigtableRestoreItem setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo(), so the first add creates the list. If setMetaInfo supplied a
	 * caller's list, the entry lands in that list.
	 */
	public BigtableRestoreItem addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    public BigtableRestoreItem addMetaInfo(String name, String val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	public static List <String> getAllFields() {
		List <String> list = new ArrayList<String>();
		list.add(Fields.SRC_ENTITY);
		list.add(Fields.DEST_ENTITY);
		return list;
	}
}
