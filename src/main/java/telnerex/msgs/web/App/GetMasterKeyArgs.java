/*
 * Holds six optional arguments (entity id, entity type, master key id, encryption type, key and a
 * rotate-operation flag) together with a name-value metadata list. Every scalar field starts null.
 * The no-argument getters replace null with a default (0, an empty string or false) and store it,
 * while getX(false) exposes the raw value. Setters chain by returning this, and the copy
 * constructor rebuilds each set scalar in a new wrapper or String.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class GetMasterKeyArgs implements Serializable {
    
    public GetMasterKeyArgs(){
        super();
    }
    
    /**
     * A null source leaves all fields null. Each non-null scalar is copied into a new Integer,
     * String or Boolean, so the two objects share no wrapper instances. metaInfo is not carried
     * over and starts null in the copy.
     */
    public GetMasterKeyArgs(GetMasterKeyArgs obj){
        super();
        if(obj == null){
            return;
        }
        
        if(obj.entityId != null){
            entityId = new Integer(obj.entityId.intValue());
        }
        
        if(obj.entityType != null){
            entityType = new Integer(obj.entityType.intValue());
        }
        
        if(obj.masterKeyId != null){
            masterKeyId = new String(obj.masterKeyId);
        }
        
        if(obj.encType != null){
            encType = new Integer(obj.encType.intValue());
        }
        
        if(obj.key != null){
            key = new String(obj.key);
        }
        
        if(obj.isRotateOperation != null){
            isRotateOperation = new Boolean(obj.isRotateOperation.booleanValue());
        }
        
    }
        //Member variables
    protected java.lang.Integer entityId = null;
    protected java.lang.Integer entityType = null;
    protected java.lang.String masterKeyId = null;
    protected java.lang.Integer encType = null;
    protected java.lang.String key = null;
    protected java.lang.Boolean isRotateOperation = null;
    /**
     * Excluded from Fields and getAllFields. It is created lazily by getMetaInfo() or replaced
     * wholesale by setMetaInfo.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public java.lang.Integer getEntityId(boolean init) {
        // Passing true is the same as calling getEntityId(). Passing false returns the field as
        // stored, which is null when never set.
        if(init){
            return getEntityId();
        }
        else{
            return entityId;
        }
    }
        
    public java.lang.Integer getEntityId() {
        // The first read writes 0 into the field. A later getEntityId(false) also sees 0, so an
        // unset id can no longer be told apart from an explicit 0.
        if(entityId == null){
            entityId = new Integer(0);
        }
            return entityId;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setEntityId(java.lang.Integer val){
        entityId = val;
        return this;
    }
        
    public java.lang.Integer getEntityType(boolean init) {
        if(init){
            return getEntityType();
        }
        else{
            return entityType;
        }
    }
        
    public java.lang.Integer getEntityType() {
        if(entityType == null){
            entityType = new Integer(0);
        }
            return entityType;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setEntityType(java.lang.Integer val){
        entityType = val;
        return this;
    }
        
    public java.lang.String getMasterKeyId(boolean init) {
        if(init){
            return getMasterKeyId();
        }
        else{
            return masterKeyId;
        }
    }
        
    public java.lang.String getMasterKeyId() {
        // Null is replaced by an empty string that is stored in the field. getMasterKeyId(false)
        // returns null before this call and the empty string after it.
        if(masterKeyId == null){
            masterKeyId = "";
        }
            return masterKeyId;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setMasterKeyId(java.lang.String val){
        masterKeyId = val;
        return this;
    }
        
    public java.lang.Integer getEncType(boolean init) {
        if(init){
            return getEncType();
        }
        else{
            return encType;
        }
    }
        
    public java.lang.Integer getEncType() {
        if(encType == null){
            encType = new Integer(0);
        }
            return encType;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setEncType(java.lang.Integer val){
        encType = val;
        return this;
    }
        
    public java.lang.String getKey(boolean init) {
        if(init){
            return getKey();
        }
        else{
            return key;
        }
    }
        
    public java.lang.String getKey() {
        // Same lazy default as masterKeyId: a null key is replaced by an empty string and kept.
        if(key == null){
            key = "";
        }
            return key;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setKey(java.lang.String val){
        // Stores the given reference as is; null returns the field to the unset state.
        key = val;
        return this;
    }
        
    public java.lang.Boolean getIsRotateOperation(boolean init) {
        if(init){
            return getIsRotateOperation();
        }
        else{
            return isRotateOperation;
        }
    }
        
    public java.lang.Boolean getIsRotateOperation() {
        // A never-set flag reads as false here and stays false from then on, until
        // setIsRotateOperation changes it.
        if(isRotateOperation == null){
            isRotateOperation = new Boolean(false);
        }
            return isRotateOperation;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyArgs setIsRotateOperation(java.lang.Boolean val){
        isRotateOperation = val;
        return this;
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @return Returns metaInfo. 
    */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
    {
        if(init){
            return getMetaInfo();
        }
        return metaInfo;
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @return Returns metaInfo. 
    */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(metaInfo == null){
            metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param metaInfo The metaInfo to set.
    */
    public telnerex.msgs.web.App.GetMasterKeyArgs setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetMasterKeyArgs addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        // Creates the list on demand through getMetaInfo(). If setMetaInfo installed a caller's
        // list, the element is appended to that same list.
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetMasterKeyArgs addMetaInfo(String name, String val){
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String ENTITY_ID = "entityId";
        public static final String ENTITY_TYPE = "entityType";
        public static final String MASTER_KEY_ID = "masterKeyId";
        public static final String ENC_TYPE = "encType";
        public static final String KEY = "key";
        public static final String IS_ROTATE_OPERATION = "isRotateOperation";
    }
    /**
     * Six names in declaration order, in a new list per call, so changes to the result affect no
     * later call. metaInfo has no entry.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.ENTITY_ID);
        fields.add(Fields.ENTITY_TYPE);
        fields.add(Fields.MASTER_KEY_ID);
        fields.add(Fields.ENC_TYPE);
        fields.add(Fields.KEY);
        fields.add(Fields.IS_ROTATE_OPERATION);
        return fields;
    }
}
