/*
 * Holds a retention day count and a GenericResp error object, plus name-value metadata. On the
 * first no-argument read, the count defaults to 0 and the error to a new empty GenericResp, and
 * both defaults are stored. getX(false) exposes the raw fields, and setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class GetMinRetentionDaysOnCopyResp implements Serializable {
    
    public GetMinRetentionDaysOnCopyResp(){
        super();
    }
    
    /**
     * retentionDays is rebuilt as a new Integer. genericError goes through GenericResp's copy
     * constructor, so the copy holds its own GenericResp instance. metaInfo is not copied.
     */
    public GetMinRetentionDaysOnCopyResp(GetMinRetentionDaysOnCopyResp obj){
        super();
        if(obj == null){
            return;
        }
        
        if(obj.retentionDays != null){
            retentionDays = new Integer(obj.retentionDays.intValue());
        }
        
        if(obj.genericError != null){
            genericError = new telnerex.msgs.web.App.GenericResp(obj.genericError);
        }
        
    }
        //Member variables
    protected java.lang.Integer retentionDays = null;
    /**
     * Null until set or until getGenericError() creates an empty one.
     */
    protected telnerex.msgs.web.App.GenericResp genericError = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public java.lang.Integer getRetentionDays(boolean init) {
        if(init){
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }
        
    public java.lang.Integer getRetentionDays() {
        if(retentionDays == null){
            retentionDays = 0;
        }
            return retentionDays;
    }
        
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyResp setRetentionDays(java.lang.Integer val){
        retentionDays = val;
        return this;
    }
        
    public telnerex.msgs.web.App.GenericResp getGenericError(boolean init) {
        // Passing false is the way to see whether an error object was actually set, because the
        // no-argument form creates one when absent.
        if(init){
            return getGenericError();
        }
        else{
            return genericError;
        }
    }
        
    public telnerex.msgs.web.App.GenericResp getGenericError() {
        // Creates and keeps an empty GenericResp. After any call here, genericError is non-null
        // until it is set to null again.
        if(genericError == null){
            genericError = new telnerex.msgs.web.App.GenericResp();
        }
            return genericError;
    }
        
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyResp setGenericError(telnerex.msgs.web.App.GenericResp val){
        // Stores the reference without copying, so later changes to val show through this
        // response.
        genericError = val;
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
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyResp setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetMinRetentionDaysOnCopyResp addMetaInfo(String name, String val){
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String RETENTION_DAYS = "retentionDays";
        public static final String GENERIC_ERROR = "genericError";
    }
    /**
     * Names both scalar fields in declaration order in a new list. metaInfo is not included.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.RETENTION_DAYS);
        fields.add(Fields.GENERIC_ERROR);
        return fields;
    }
}
