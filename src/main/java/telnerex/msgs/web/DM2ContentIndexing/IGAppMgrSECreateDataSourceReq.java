/*
 * Holds the inputs for creating a data source: two Integer ids, a type name, an XML payload kept
 * as a String, and a list of NameValue metadata pairs. Every field starts null. Plain getters
 * store and return a default of 0, the empty string or an empty list. Flag-taking getters with
 * false expose the raw null. Setters return this so calls can be chained. getAllFields lists the
 * four scalar field names from Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrSECreateDataSourceReq implements Serializable  {
    public IGAppMgrSECreateDataSourceReq() {
    }
  
    public static interface Fields {
        public static final String CORE_ID = "coreId";
        public static final String USER_ID = "userId";
        public static final String TYPE_NAME = "typeName";
        public static final String SEDATA_SOURCE_XML = "sedataSourceXML";
    }
    /*
      Creates a copy of obj
    */
    public IGAppMgrSECreateDataSourceReq(IGAppMgrSECreateDataSourceReq obj) {
        // A null source leaves every field null.
        if(obj == null)
            return;
        // Copies hold distinct Integer and String objects with equal values; metaInfo is not
        // copied.
        if(obj.coreId != null) 
            coreId = new Integer(obj.coreId.intValue());
        if(obj.userId != null) 
            userId = new Integer(obj.userId.intValue());
        if(obj.typeName != null) 
            typeName = new String(obj.typeName);
        if(obj.sedataSourceXML != null) 
            sedataSourceXML = new String(obj.sedataSourceXML);
    }
    
    /**
     * Null until set or until getCoreId() defaults it to 0; only getCoreId(false) can tell an
     * unset id from an explicit 0.
     */
    protected Integer coreId = null;

    /*
      Returns coreId, defaulting it first if init is set
    */
    public Integer getCoreId(boolean init) {
        // With init true this is the same as getCoreId() and may write 0 into the field; with
        // false it never changes the object.
        if(init) {
            return getCoreId();
        }
        return(coreId);
    }

    /*
      Returns coreId
    */
    public Integer getCoreId() {
        if(coreId == null) {
            coreId = 0;
        }
        return(coreId);
    }

    /*
      Sets coreId to specified value
    */
    public IGAppMgrSECreateDataSourceReq setCoreId(Integer coreId) {
        this.coreId = coreId;
        return this;
    }
    
    protected Integer userId = null;

    /*
      Returns userId, defaulting it first if init is set
    */
    public Integer getUserId(boolean init) {
        if(init) {
            return getUserId();
        }
        return(userId);
    }

    /*
      Returns userId
    */
    public Integer getUserId() {
        if(userId == null) {
            userId = 0;
        }
        return(userId);
    }

    /*
      Sets userId to specified value
    */
    public IGAppMgrSECreateDataSourceReq setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }
    
    protected String typeName = null;

    /*
      Returns typeName, defaulting it first if init is set
    */
    public String getTypeName(boolean init) {
        if(init) {
            return getTypeName();
        }
        return(typeName);
    }

    /*
      Returns typeName
    */
    public String getTypeName() {
        if(typeName == null) {
            typeName = "";
        }
        return(typeName);
    }

    /*
      Sets typeName to specified value
    */
    public IGAppMgrSECreateDataSourceReq setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }
    
    /**
     * The XML is kept as an opaque String; this class never parses or validates it.
     */
    protected String sedataSourceXML = null;

    /*
      Returns sedataSourceXML, defaulting it first if init is set
    */
    public String getSedataSourceXML(boolean init) {
        if(init) {
            return getSedataSourceXML();
        }
        return(sedataSourceXML);
    }

    /*
      Returns sedataSourceXML
    */
    public String getSedataSourceXML() {
        if(sedataSourceXML == null) {
            // The empty-string default is stored, so after the first plain read a null value can
            // no longer be observed.
            sedataSourceXML = "";
        }
        return(sedataSourceXML);
    }

    /*
      Sets sedataSourceXML to specified value
    */
    public IGAppMgrSECreateDataSourceReq setSedataSourceXML(String sedataSourceXML) {
        this.sedataSourceXML = sedataSourceXML;
        return this;
    }
    
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if( metaInfo == null)
            metaInfo = new ArrayList<NameValue>();             
        return metaInfo; 
    }
    /*
      This will return the value held by field metaInfo
    */
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return(metaInfo);
    }

    /*
      This will take the supplied value and save it in the field named metaInfo 
    */
    public IGAppMgrSECreateDataSourceReq setMetaInfo(List<NameValue> metaInfo) {
        // Keeps the given list reference without copying; passing null makes the next getMetaInfo
        // or addMetaInfo create a fresh list.
        this.metaInfo = metaInfo;
        return this; 
    }
    public IGAppMgrSECreateDataSourceReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public IGAppMgrSECreateDataSourceReq addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue and appends it; existing entries with the same name
        // are kept.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    static public List<String> getAllFields() {
        // Returns a new list on each call, in declaration order; metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CORE_ID);
        list.add(Fields.USER_ID);
        list.add(Fields.TYPE_NAME);
        list.add(Fields.SEDATA_SOURCE_XML);
        return list;
    }
    
}
