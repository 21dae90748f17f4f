/*
 * Carries the arguments for revoking a master key: an entity id and entity type as integers, the
 * key id as a string, and name/value metadata. Getters fill an unset field with a default (0, an
 * empty string or an empty list) and store it, getX(false) returns the raw field, and setters
 * return this for chaining. getAllFields returns the three field names taken from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RevokeMasterKeyArgs implements Serializable {

    protected Integer entityId = null;
    protected Integer entityType = null;
    protected String masterKeyId = null;
    protected java.util.List<NameValue> metaInfo;

    public RevokeMasterKeyArgs() {

    }

    /**
     * A null source leaves all fields null. Non-null values are rebuilt as new Integer and String
     * objects, and fields that are null in the source stay null here.
     */
    public RevokeMasterKeyArgs(RevokeMasterKeyArgs obj) {

        if(obj == null) {
            return;
        }

        if ( obj.entityId != null ) {
            this.entityId = new Integer( obj.entityId.intValue() );
        }

        if ( obj.entityType != null ) {
            this.entityType = new Integer( obj.entityType.intValue() );
        }

        if ( obj.masterKeyId != null ) {
            this.masterKeyId = new String ( obj.masterKeyId );
        }

    }

    public Integer getEntityId( boolean init ) {
        if ( init == true ) {
            return getEntityId();
        }
        else {
            return entityId;
        }
    }

    /**
     * Example: on a new object getEntityId() returns 0 and stores it, after which
     * getEntityId(false) also returns 0 instead of null, so a caller can no longer tell that the
     * id was never set.
     */
    public Integer getEntityId() {
        if ( this.entityId == null) {
            this.entityId = new Integer(0);
        }

        return this.entityId;
    }

    public RevokeMasterKeyArgs setEntityId( Integer entityId ) {
        this.entityId = entityId;
        return this;
    }

    public Integer getEntityType( boolean init ) {
        if ( init == true ) {
            return getEntityType();
        }
        else {
            return entityType;
        }
    }

    public Integer getEntityType() {
        if ( this.entityType == null) {
            this.entityType = new Integer(0);
        }

        return this.entityType;
    }

    public RevokeMasterKeyArgs setEntityType( Integer entityType ) {
        this.entityType = entityType;
        return this;
    }

    public String getMasterKeyId( boolean init ) {
        if ( init == true ) {
            return getMasterKeyId();
        }
        else {
            return masterKeyId;
        }
    }

    /**
     * Stores an empty string when unset, by the same lazy rule as the integer getters.
     */
    public String getMasterKeyId() {
        if ( this.masterKeyId == null) {
            this.masterKeyId = "";
        }

        return this.masterKeyId;
    }

    public RevokeMasterKeyArgs setMasterKeyId( String masterKeyId ) {
        this.masterKeyId = masterKeyId;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo() {
        if ( this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }


    public java.util.List<NameValue> getMetaInfo( boolean init) {
        if ( init == true ) {
            return getMetaInfo();
        }
        else {
            return this.metaInfo;
        }
    }

    public RevokeMasterKeyArgs setMetaInfo( java.util.List<NameValue> metaInfo ) {
        this.metaInfo = metaInfo;
        return this;
    }

    public RevokeMasterKeyArgs addMetaInfo( NameValue nv ) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the NameValue with chained setName and setValue, then appends it through
     * addMetaInfo(NameValue), which creates the list when needed.
     */
    public RevokeMasterKeyArgs addMetaInfo( String name, String val ) {
        return addMetaInfo ( new NameValue().setName(name).setValue(val) );
    }

    /**
     * Returns a new list on each call, so callers may change it without affecting later calls.
     */
    public static List<String> getAllFields() {
        List<String> list = new java.util.ArrayList<String>();
        list.add(Fields.ENTITY_ID);
        list.add(Fields.ENTITY_TYPE);
        list.add(Fields.MASTER_KEY_ID);
        return list;
    }

    public static interface Fields {

        public static final String ENTITY_ID = "entityId";
        public static final String ENTITY_TYPE = "entityType";
        public static final String MASTER_KEY_ID = "masterKeyId";

    }

}
