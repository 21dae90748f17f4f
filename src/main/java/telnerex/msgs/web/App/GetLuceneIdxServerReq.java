/*
 * Holds the arguments of a request made of a request kind, an index server client id, an
 * application type and a manual-invoke flag, plus an open list of name-value pairs. Each scalar
 * field starts null and has two getters. The one-argument form called with false returns the raw
 * field. The no-argument form stores and returns a default (ALL, 0, 0L or false) on first read.
 * Setters return this so calls can be chained, and the copy constructor duplicates only the scalar
 * fields.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class GetLuceneIdxServerReq implements Serializable {
    
    public GetLuceneIdxServerReq(){
        super();
    }
    
    /**
     * A null source gives an object with every field unset. Numbers and the flag are rebuilt as
     * new wrapper objects, and reqType is shared because enum constants are singletons. metaInfo
     * is not carried over, so the copy's list is created fresh on its first getMetaInfo() call.
     */
    public GetLuceneIdxServerReq(GetLuceneIdxServerReq obj){
        super();
        if(obj == null){
            return;
        }
        
        reqType = obj.reqType;
        if(obj.indexServerClientId != null){
            indexServerClientId = new Integer(obj.indexServerClientId.intValue());
        }
        
        if(obj.appType != null){
            appType = new Long(obj.appType.longValue());
        }
        
        if(obj.manualInvoke != null){
            manualInvoke = new Boolean(obj.manualInvoke.booleanValue());
        }
        
    }
        //Member variables
    protected telnerex.msgs.web.App.GetLuceneIdxServerReqType reqType = null;
    protected java.lang.Integer indexServerClientId = null;
    protected java.lang.Long appType = null;
    protected java.lang.Boolean manualInvoke = null;
    /**
     * Not listed in Fields or getAllFields. It stays null until getMetaInfo() or addMetaInfo runs
     * or setMetaInfo assigns it.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReqType getReqType(boolean init) {
        // Passing true routes through the defaulting getter, so the field is written. Passing
        // false reads it untouched and can return null, which is the only way to tell an unset
        // reqType from one set to ALL.
        if(init){
            return getReqType();
        }
        else{
            return reqType;
        }
    }
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReqType getReqType() {
        // Reading fills the field, so after this call getReqType(false) returns ALL instead of
        // null.
        if(reqType == null){
            reqType = telnerex.msgs.web.App.GetLuceneIdxServerReqType.ALL;
        }
            return reqType;
    }
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReq setReqType(telnerex.msgs.web.App.GetLuceneIdxServerReqType val){
        // Null is accepted and puts the field back in the unset state, so the next getReqType()
        // installs ALL again.
        reqType = val;
        return this;
    }
        
    public java.lang.Integer getIndexServerClientId(boolean init) {
        if(init){
            return getIndexServerClientId();
        }
        else{
            return indexServerClientId;
        }
    }
        
    public java.lang.Integer getIndexServerClientId() {
        // Example: on a new object getIndexServerClientId(false) is null. After this call it
        // returns 0, and the field stays 0 until set again.
        if(indexServerClientId == null){
            indexServerClientId = 0;
        }
            return indexServerClientId;
    }
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReq setIndexServerClientId(java.lang.Integer val){
        indexServerClientId = val;
        return this;
    }
        
    public java.lang.Long getAppType(boolean init) {
        if(init){
            return getAppType();
        }
        else{
            return appType;
        }
    }
        
    public java.lang.Long getAppType() {
        if(appType == null){
            appType = new Long(0L);
        }
            return appType;
    }
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReq setAppType(java.lang.Long val){
        appType = val;
        return this;
    }
        
    public java.lang.Boolean getManualInvoke(boolean init) {
        if(init){
            return getManualInvoke();
        }
        else{
            return manualInvoke;
        }
    }
        
    public java.lang.Boolean getManualInvoke() {
        if(manualInvoke == null){
            manualInvoke = new Boolean(false);
        }
            return manualInvoke;
    }
        
    public telnerex.msgs.web.App.GetLuceneIdxServerReq setManualInvoke(java.lang.Boolean val){
        manualInvoke = val;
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
    public telnerex.msgs.web.App.GetLuceneIdxServerReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetLuceneIdxServerReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        // Goes through getMetaInfo() so the list exists before the add. After setMetaInfo, the
        // element lands in the caller's own list, because that setter keeps the reference without
        // copying.
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetLuceneIdxServerReq addMetaInfo(String name, String val){
        // Builds a fresh NameValue from the pair and hands it to the single-argument overload, so
        // both paths share its lazy list creation.
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String REQ_TYPE = "reqType";
        public static final String INDEX_SERVER_CLIENT_ID = "indexServerClientId";
        public static final String APP_TYPE = "appType";
        public static final String MANUAL_INVOKE = "manualInvoke";
    }
    /**
     * Returns a new list on each call, in declaration order, naming the four scalar fields only;
     * metaInfo has no entry.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.REQ_TYPE);
        fields.add(Fields.INDEX_SERVER_CLIENT_ID);
        fields.add(Fields.APP_TYPE);
        fields.add(Fields.MANUAL_INVOKE);
        return fields;
    }
}
