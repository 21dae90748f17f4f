/*
 * Carries a retention reference to one entity as a mutable, serializable bean: a GUID string, a
 * flag marking the entity as deleted, and name/value meta entries. No-argument getters replace a
 * null GUID with an empty string and a null flag with false and store the result, getters with
 * init do so only when it is true, and setters store the value and return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetentionEntity implements Serializable {
    // Fields
    protected String entityGUID = null;

    /**
     * A Boolean so that null can mean unset; getIsDeletedEntity() turns null into false and stores
     * it.
     */
    protected Boolean isDeletedEntity = null;

    protected List<NameValue> metaInfo;

    public RetentionEntity() {
    }

    /**
     * A null obj leaves both fields null; new String and new Boolean give this object separate
     * instances holding equal values.
     */
    @SuppressWarnings("javadoc")
    public RetentionEntity(final RetentionEntity obj) {
        if (obj == null)
            return;
        if (obj.entityGUID != null)
            this.entityGUID = new String(obj.entityGUID);
        if (obj.isDeletedEntity != null)
            this.isDeletedEntity = new Boolean(obj.isDeletedEntity.booleanValue());
    }

    public interface Fields {
        final static String ENTITY_GUID = "entityGUID";

        final static String IS_DELETED_ENTITY = "isDeletedEntity";

    }

    public String getEntityGUID(boolean init) {
        if (init)
            return getEntityGUID();
        return this.entityGUID;
    }

    /**
     * The first call on a null GUID stores an empty string, so getEntityGUID(false) afterwards
     * returns that string rather than null.
     */
    public String getEntityGUID() {
        if (this.entityGUID == null)
            this.entityGUID = "";
        return this.entityGUID;
    }

    @SuppressWarnings("javadoc")
    public RetentionEntity setEntityGUID(String entityGUID) {
        this.entityGUID = entityGUID;
        return this;
    }

    public Boolean getIsDeletedEntity(boolean init) {
        if (init)
            return getIsDeletedEntity();
        return this.isDeletedEntity;
    }

    /**
     * Autoboxing stores Boolean false on first read, after which the unset state is gone.
     */
    public Boolean getIsDeletedEntity() {
        if (this.isDeletedEntity == null)
            this.isDeletedEntity = false;
        return this.isDeletedEntity;
    }

    @SuppressWarnings("javadoc")
    public RetentionEntity setIsDeletedEntity(Boolean isDeletedEntity) {
        this.isDeletedEntity = isDeletedEntity;
        return this;
    }

    /**
     * Gets the {@link this#metaInfo} property.
     * 
     * @return the {@link this#metaInfo} property value, initialized to an empty list if never set
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Gets the {@link this#metaInfo} property.
     * 
     * @param init
     *            a boolean flag to initialize it before returning
     * 
     * @return the {@link this#metaInfo} property value or null if init param is false and it was never set
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * @param metaInfo
     *            the metaInfo to set
     */
    public RetentionEntity setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the list through getMetaInfo() on first use and appends in call order; duplicates
     * are kept.
     */
    public RetentionEntity addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public RetentionEntity addMetaInfo(String name, String  val) {
    	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list each call holding the two Fields names, the GUID first.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.ENTITY_GUID);
        list.add(Fields.IS_DELETED_ENTITY);
        return list;
    }
}
