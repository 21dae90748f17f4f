/*
 * Carries the parameters of a search-view request as nullable Integer and String fields, plus a
 * list of NameValue metadata pairs. Each field has three accessors. The getter with no argument
 * replaces null with a default (0, the empty string or a new empty list) and stores it. The getter
 * that takes a flag can return the raw null instead. The setter returns this so calls can be
 * chained. The copy constructor duplicates every scalar field, and getAllFields reports the field
 * names from Fields in declaration order. Nothing is synchronized, so calling a plain getter can
 * change the object.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so the field set and types shape the serialized form of instances.
 */
public class IGAppMgrSEAGetSearchView implements Serializable  {
    public IGAppMgrSEAGetSearchView() {
    }
  
    /**
     * String names of the scalar fields, one constant per field; getAllFields builds its list from
     * these constants rather than from literals, so a renamed field only needs its constant
     * changed here.
     */
    public static interface Fields {
        public static final String USER_ID = "userId";
        public static final String DATASOURCE_ID = "datasourceId";
        public static final String SEARCH_VIEW_ID = "searchViewId";
        public static final String STATUS = "status";
        public static final String START = "start";
        public static final String BATCH_CNT = "batchCnt";
        public static final String INCLUDE_CORE_INFO = "includeCoreInfo";
        public static final String SEARCH_VIEW_IDS = "searchViewIds";
        public static final String PERMISSION_ID = "permissionId";
    }
    /*
      Creates a copy of obj
    */
    public IGAppMgrSEAGetSearchView(IGAppMgrSEAGetSearchView obj) {
        // A null source yields an object whose fields all stay null, the same as the no-argument
        // constructor.
        if(obj == null)
            return;
        // Each Integer is re-boxed from its int value and each String is rebuilt, so the copy
        // holds its own objects with equal values; metaInfo is not copied, so a copy starts with
        // metaInfo null.
        if(obj.userId != null) 
            userId = new Integer(obj.userId.intValue());
        if(obj.datasourceId != null) 
            datasourceId = new Integer(obj.datasourceId.intValue());
        if(obj.searchViewId != null) 
            searchViewId = new Integer(obj.searchViewId.intValue());
        if(obj.status != null) 
            status = new Integer(obj.status.intValue());
        if(obj.start != null) 
            start = new Integer(obj.start.intValue());
        if(obj.batchCnt != null) 
            batchCnt = new Integer(obj.batchCnt.intValue());
        if(obj.includeCoreInfo != null) 
            includeCoreInfo = new Integer(obj.includeCoreInfo.intValue());
        if(obj.searchViewIds != null) 
            searchViewIds = new String(obj.searchViewIds);
        if(obj.permissionId != null) 
            permissionId = new Integer(obj.permissionId.intValue());
    }
    
    /**
     * Null means the value was never set; the plain getter turns it into 0 on first read, after
     * which the unset state can no longer be seen.
     */
    protected Integer userId = null;

    /*
      Returns userId, defaulting it first if init is set
    */
    public Integer getUserId(boolean init) {
        // With init false the stored value is returned untouched. For example, on a new object
        // getUserId(false) gives null, while getUserId(true) gives 0 and leaves userId set to 0
        // from then on.
        if(init) {
            return getUserId();
        }
        return(userId);
    }

    /*
      Returns userId
    */
    public Integer getUserId() {
        // Writes the default back into the field rather than only returning it, so every later
        // read, including the flag-taking getter with false, sees 0.
        if(userId == null) {
            userId = 0;
        }
        return(userId);
    }

    /*
      Sets userId to specified value
    */
    public IGAppMgrSEAGetSearchView setUserId(Integer userId) {
        // Accepts null, which puts the field back into its unset state; returns this for chaining.
        this.userId = userId;
        return this;
    }
    
    protected Integer datasourceId = null;

    /*
      Returns datasourceId, defaulting it first if init is set
    */
    public Integer getDatasourceId(boolean init) {
        if(init) {
            return getDatasourceId();
        }
        return(datasourceId);
    }

    /*
      Returns datasourceId
    */
    public Integer getDatasourceId() {
        if(datasourceId == null) {
            datasourceId = 0;
        }
        return(datasourceId);
    }

    /*
      Sets datasourceId to specified value
    */
    public IGAppMgrSEAGetSearchView setDatasourceId(Integer datasourceId) {
        this.datasourceId = datasourceId;
        return this;
    }
    
    protected Integer searchViewId = null;

    /*
      Returns searchViewId, defaulting it first if init is set
    */
    public Integer getSearchViewId(boolean init) {
        if(init) {
            return getSearchViewId();
        }
        return(searchViewId);
    }

    /*
      Returns searchViewId
    */
    public Integer getSearchViewId() {
        if(searchViewId == null) {
            searchViewId = 0;
        }
        return(searchViewId);
    }

    /*
      Sets searchViewId to specified value
    */
    public IGAppMgrSEAGetSearchView setSearchViewId(Integer searchViewId) {
        this.searchViewId = searchViewId;
        return this;
    }
    
    protected Integer status = null;

    /*
      Returns status, defaulting it first if init is set
    */
    public Integer getStatus(boolean init) {
        if(init) {
            return getStatus();
        }
        return(status);
    }

    /*
      Returns status
    */
    public Integer getStatus() {
        if(status == null) {
            status = 0;
        }
        return(status);
    }

    /*
      Sets status to specified value
    */
    public IGAppMgrSEAGetSearchView setStatus(Integer status) {
        this.status = status;
        return this;
    }
    
    protected Integer start = null;

    /*
      Returns start, defaulting it first if init is set
    */
    public Integer getStart(boolean init) {
        if(init) {
            return getStart();
        }
        return(start);
    }

    /*
      Returns start
    */
    public Integer getStart() {
        if(start == null) {
            start = 0;
        }
        return(start);
    }

    /*
      Sets start to specified value
    */
    public IGAppMgrSEAGetSearchView setStart(Integer start) {
        this.start = start;
        return this;
    }
    
    protected Integer batchCnt = null;

    /*
      Returns batchCnt, defaulting it first if init is set
    */
    public Integer getBatchCnt(boolean init) {
        if(init) {
            return getBatchCnt();
        }
        return(batchCnt);
    }

    /*
      Returns batchCnt
    */
    public Integer getBatchCnt() {
        if(batchCnt == null) {
            batchCnt = 0;
        }
        return(batchCnt);
    }

    /*
      Sets batchCnt to specified value
    */
    public IGAppMgrSEAGetSearchView setBatchCnt(Integer batchCnt) {
        this.batchCnt = batchCnt;
        return this;
    }
    
    protected Integer includeCoreInfo = null;

    /*
      Returns includeCoreInfo, defaulting it first if init is set
    */
    public Integer getIncludeCoreInfo(boolean init) {
        if(init) {
            return getIncludeCoreInfo();
        }
        return(includeCoreInfo);
    }

    /*
      Returns includeCoreInfo
    */
    public Integer getIncludeCoreInfo() {
        if(includeCoreInfo == null) {
            includeCoreInfo = 0;
        }
        return(includeCoreInfo);
    }

    /*
      Sets includeCoreInfo to specified value
    */
    public IGAppMgrSEAGetSearchView setIncludeCoreInfo(Integer includeCoreInfo) {
        this.includeCoreInfo = includeCoreInfo;
        return this;
    }
    
    /**
     * A single String holding several search view ids; this class does not parse or check its
     * contents.
     */
    protected String searchViewIds = null;

    /*
      Returns searchViewIds, defaulting it first if init is set
    */
    public String getSearchViewIds(boolean init) {
        if(init) {
            return getSearchViewIds();
        }
        return(searchViewIds);
    }

    /*
      Returns searchViewIds
    */
    public String getSearchViewIds() {
        // Defaults to the empty string, not 0, because the field is a String.
        if(searchViewIds == null) {
            searchViewIds = "";
        }
        return(searchViewIds);
    }

    /*
      Sets searchViewIds to specified value
    */
    public IGAppMgrSEAGetSearchView setSearchViewIds(String searchViewIds) {
        this.searchViewIds = searchViewIds;
        return this;
    }
    
    protected Integer permissionId = null;

    /*
      Returns permissionId, defaulting it first if init is set
    */
    public Integer getPermissionId(boolean init) {
        if(init) {
            return getPermissionId();
        }
        return(permissionId);
    }

    /*
      Returns permissionId
    */
    public Integer getPermissionId() {
        if(permissionId == null) {
            permissionId = 0;
        }
        return(permissionId);
    }

    /*
      Sets permissionId to specified value
    */
    public IGAppMgrSEAGetSearchView setPermissionId(Integer permissionId) {
        this.permissionId = permissionId;
        return this;
    }
    
    /**
     * Left null until first needed; it is not named in Fields or getAllFields, and the copy
     * constructor does not carry it over.
     */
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
    public IGAppMgrSEAGetSearchView setMetaInfo(List<NameValue> metaInfo) {
        // Stores the caller's list itself, so later addMetaInfo calls add into that same list and
        // the caller sees the additions.
        this.metaInfo = metaInfo;
        return this; 
    }
    public IGAppMgrSEAGetSearchView addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo so a null list is created first; duplicate names are appended,
        // not merged.
        getMetaInfo().add(nv);
        return this;
    }
    public IGAppMgrSEAGetSearchView addMetaInfo(String name, String val) {
        // Builds a NameValue from the pair by chained setters and appends it through the other
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    static public List<String> getAllFields() {
        // A new list is built on every call, so callers may change it freely; the order follows
        // the field declarations.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.USER_ID);
        list.add(Fields.DATASOURCE_ID);
        list.add(Fields.SEARCH_VIEW_ID);
        list.add(Fields.STATUS);
        list.add(Fields.START);
        list.add(Fields.BATCH_CNT);
        list.add(Fields.INCLUDE_CORE_INFO);
        list.add(Fields.SEARCH_VIEW_IDS);
        list.add(Fields.PERMISSION_ID);
        return list;
    }
    
}
