/*
 * Wraps a single copy id, plus a name-value metadata list, as a serializable request object.
 * getCopyId() defaults an unset id to 0 and stores it, while getCopyId(false) returns the raw,
 * possibly null field. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class GetMinRetentionDaysOnCopyReq implements Serializable {
    
    public GetMinRetentionDaysOnCopyReq(){
        super();
    }
    
    /**
     * A null source or a null copyId leaves copyId null. Otherwise a new Integer with the same
     * value is made, and metaInfo is not copied.
     */
    public GetMinRetentionDaysOnCopyReq(GetMinRetentionDaysOnCopyReq obj){
        super();
        if(obj == null){
            return;
        }
        
        if(obj.copyId != null){
            copyId = new Integer(obj.copyId.intValue());
        }
        
    }
        //Member variables
    protected java.lang.Integer copyId = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public java.lang.Integer getCopyId(boolean init) {
        // true delegates to getCopyId(), which may write the default. false never changes the
        // field.
        if(init){
            return getCopyId();
        }
        else{
            return copyId;
        }
    }
        
    public java.lang.Integer getCopyId() {
        // Autoboxing turns 0 into an Integer here. Once stored, an unset id and an explicit 0 look
        // the same.
        if(copyId == null){
            copyId = 0;
        }
            return copyId;
    }
        
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyReq setCopyId(java.lang.Integer val){
        copyId = val;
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
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyReq addMetaInfo(String name, String val){
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String COPY_ID = "copyId";
    }
    /**
     * Only copyId is listed; metaInfo is left out. Each call builds a new list.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.COPY_ID);
        return fields;
    }
}
