/*
 * Holds a master key string, a key string and an isKeyDecrypted flag, plus a name-value metadata
 * list. Unset fields are null. The no-argument getters substitute and store an empty string or
 * false, while getX(false) returns the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

/**
* 
* Out variable
*/
public class GetMasterKeyRet implements Serializable {
    
    public GetMasterKeyRet(){
        super();
    }
    
    /**
     * A null source yields an empty object. Non-null strings and the flag are copied into new
     * instances, and metaInfo is left null in the copy.
     */
    public GetMasterKeyRet(GetMasterKeyRet obj){
        super();
        if(obj == null){
            return;
        }
        
        if(obj.masterKey != null){
            masterKey = new String(obj.masterKey);
        }
        
        if(obj.key != null){
            key = new String(obj.key);
        }
        
        if(obj.isKeyDecrypted != null){
            isKeyDecrypted = new Boolean(obj.isKeyDecrypted.booleanValue());
        }
        
    }
        //Member variables
    protected java.lang.String masterKey = null;
    protected java.lang.String key = null;
    protected java.lang.Boolean isKeyDecrypted = null;
    /**
     * Not named in Fields or getAllFields. It stays null until first accessed through
     * getMetaInfo() or addMetaInfo, or assigned by setMetaInfo.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public java.lang.String getMasterKey(boolean init) {
        if(init){
            return getMasterKey();
        }
        else{
            return masterKey;
        }
    }
        
    public java.lang.String getMasterKey() {
        // A null value is replaced by an empty string and kept. After this call,
        // getMasterKey(false) no longer returns null.
        if(masterKey == null){
            masterKey = "";
        }
            return masterKey;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyRet setMasterKey(java.lang.String val){
        masterKey = val;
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
        if(key == null){
            key = "";
        }
            return key;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyRet setKey(java.lang.String val){
        key = val;
        return this;
    }
        
    public java.lang.Boolean getIsKeyDecrypted(boolean init) {
        if(init){
            return getIsKeyDecrypted();
        }
        else{
            return isKeyDecrypted;
        }
    }
        
    public java.lang.Boolean getIsKeyDecrypted() {
        if(isKeyDecrypted == null){
            // An unset flag reads as false and is stored, so getIsKeyDecrypted(false) returns
            // false rather than null afterwards.
            isKeyDecrypted = new Boolean(false);
        }
            return isKeyDecrypted;
    }
        
    public telnerex.msgs.web.App.GetMasterKeyRet setIsKeyDecrypted(java.lang.Boolean val){
        isKeyDecrypted = val;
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
    public telnerex.msgs.web.App.GetMasterKeyRet setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        // Keeps the caller's list reference without copying. Passing null makes the next
        // getMetaInfo() create a new empty list.
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetMasterKeyRet addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetMasterKeyRet addMetaInfo(String name, String val){
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String MASTER_KEY = "masterKey";
        public static final String KEY = "key";
        public static final String IS_KEY_DECRYPTED = "isKeyDecrypted";
    }
    /**
     * Returns a fresh list of the three scalar field names in declaration order, without metaInfo.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.MASTER_KEY);
        fields.add(Fields.KEY);
        fields.add(Fields.IS_KEY_DECRYPTED);
        return fields;
    }
}
