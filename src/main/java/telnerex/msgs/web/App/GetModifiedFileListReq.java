/*
 * Holds the parameters of a modified-file-list request: subclient id, current backup level, an
 * integer time stamp and a from/to pair of job ids, plus name-value metadata. Scalars start null.
 * The no-argument getters default Integer fields to 0 and Long fields to 0L and store that
 * default, while getX(false) returns the raw value. Setters return this, so a request can be built
 * in one chained expression.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;

public class GetModifiedFileListReq implements Serializable {
    
    public GetModifiedFileListReq(){
        super();
    }
    
    /**
     * Integer fields are rebuilt with intValue and the two job ids with longValue, so the copy
     * holds its own wrappers. A null source or a null field leaves the matching field null, and
     * metaInfo is not copied.
     */
    public GetModifiedFileListReq(GetModifiedFileListReq obj){
        super();
        if(obj == null){
            return;
        }
        
        if(obj.subclientId != null){
            subclientId = new Integer(obj.subclientId.intValue());
        }
        
        if(obj.currentBkupLevel != null){
            currentBkupLevel = new Integer(obj.currentBkupLevel.intValue());
        }
        
        if(obj.timeStamp != null){
            timeStamp = new Integer(obj.timeStamp.intValue());
        }
        
        if(obj.fromJobId != null){
            fromJobId = new Long(obj.fromJobId.longValue());
        }
        
        if(obj.toJobId != null){
            toJobId = new Long(obj.toJobId.longValue());
        }
        
    }
        //Member variables
    protected java.lang.Integer subclientId = null;
    protected java.lang.Integer currentBkupLevel = null;
    /**
     * Held as a 32-bit Integer, unlike the Long job ids, so only values within the Integer range
     * fit here.
     */
    protected java.lang.Integer timeStamp = null;
    /**
     * Each job id is set and defaulted independently of the other; the class applies no ordering
     * between them.
     */
    protected java.lang.Long fromJobId = null;
    protected java.lang.Long toJobId = null;
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    //all getXXX methods
        
    public java.lang.Integer getSubclientId(boolean init) {
        // true goes through the defaulting getter. false returns the stored value, which may be
        // null.
        if(init){
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }
        
    public java.lang.Integer getSubclientId() {
        if(subclientId == null){
            subclientId = 0;
        }
            return subclientId;
    }
        
    public telnerex.msgs.web.App.GetModifiedFileListReq setSubclientId(java.lang.Integer val){
        subclientId = val;
        return this;
    }
        
    public java.lang.Integer getCurrentBkupLevel(boolean init) {
        if(init){
            return getCurrentBkupLevel();
        }
        else{
            return currentBkupLevel;
        }
    }
        
    public java.lang.Integer getCurrentBkupLevel() {
        if(currentBkupLevel == null){
            currentBkupLevel = 0;
        }
            return currentBkupLevel;
    }
        
    public telnerex.msgs.web.App.GetModifiedFileListReq setCurrentBkupLevel(java.lang.Integer val){
        currentBkupLevel = val;
        return this;
    }
        
    public java.lang.Integer getTimeStamp(boolean init) {
        if(init){
            return getTimeStamp();
        }
        else{
            return timeStamp;
        }
    }
        
    public java.lang.Integer getTimeStamp() {
        // Defaults to 0 and stores it, as the other Integer fields do.
        if(timeStamp == null){
            timeStamp = 0;
        }
            return timeStamp;
    }
        
    public telnerex.msgs.web.App.GetModifiedFileListReq setTimeStamp(java.lang.Integer val){
        timeStamp = val;
        return this;
    }
        
    public java.lang.Long getFromJobId(boolean init) {
        if(init){
            return getFromJobId();
        }
        else{
            return fromJobId;
        }
    }
        
    public java.lang.Long getFromJobId() {
        // Example: on a new request, getFromJobId(false) is null, getFromJobId() returns 0L, and
        // getFromJobId(false) then also returns 0L.
        if(fromJobId == null){
            fromJobId = new Long(0L);
        }
            return fromJobId;
    }
        
    public telnerex.msgs.web.App.GetModifiedFileListReq setFromJobId(java.lang.Long val){
        fromJobId = val;
        return this;
    }
        
    public java.lang.Long getToJobId(boolean init) {
        if(init){
            return getToJobId();
        }
        else{
            return toJobId;
        }
    }
        
    public java.lang.Long getToJobId() {
        if(toJobId == null){
            toJobId = new Long(0L);
        }
            return toJobId;
    }
        
    public telnerex.msgs.web.App.GetModifiedFileListReq setToJobId(java.lang.Long val){
        // Null is accepted and makes the next getToJobId() reinstall 0L.
        toJobId = val;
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
    public telnerex.msgs.web.App.GetModifiedFileListReq setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
       
    }
    
    /**
    * 
    * Additional meta information for this object.
    * @param val The NameValue to add.
    */
    public telnerex.msgs.web.App.GetModifiedFileListReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue val){
        // Appends through getMetaInfo(), creating the list first if needed. If the list was
        // supplied by setMetaInfo, the caller's list receives the element.
        getMetaInfo().add(val);
        return this;
    }
    /**
    * 
    * Additional meta information for this object.
    * @param name The name of the pair to add.
    * @param val The value of the pair to add.
    */
    public telnerex.msgs.web.App.GetModifiedFileListReq addMetaInfo(String name, String val){
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }
    
    public interface Fields {
        public static final String SUBCLIENT_ID = "subclientId";
        public static final String CURRENT_BKUP_LEVEL = "currentBkupLevel";
        public static final String TIME_STAMP = "timeStamp";
        public static final String FROM_JOB_ID = "fromJobId";
        public static final String TO_JOB_ID = "toJobId";
    }
    /**
     * Returns the five scalar field names in declaration order as a new list; metaInfo has no
     * entry.
     */
    public static java.util.List<String> getAllFields(){
        java.util.List<String> fields = new java.util.ArrayList<String>();
        fields.add(Fields.SUBCLIENT_ID);
        fields.add(Fields.CURRENT_BKUP_LEVEL);
        fields.add(Fields.TIME_STAMP);
        fields.add(Fields.FROM_JOB_ID);
        fields.add(Fields.TO_JOB_ID);
        return fields;
    }
}
