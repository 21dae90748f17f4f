/*
 * Carries the values for creating a search view on a data source: the data source ID, view name,
 * user ID, view info string, view ID, status, attribute and reference ID, plus free-form
 * name/value pairs in metaInfo. All scalar fields start null. The no-argument getters replace a
 * null with "" or 0 and store it, while the boolean getters can return the raw null instead.
 * Setters return this so a request can be built in one chained expression, and Fields and
 * getAllFields give the scalar field names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 
 *  This API provides methods to create view for a search for an instance.
 *  <p>
 *  User can create view for a search for an instance for the given data source.
 */

public class IGAppMgrSEACreateSearchView implements Serializable {

     // ---- memebers declarations ----
    /**
     * Datastructure for supplementary information
     */
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    /** 
     * Specifies the id of the datasource for which view is to be created.
     */
    protected Integer datasourceId = null;

    /** 
     * Name of search along with name of the instance for a data source.
     */
    protected String searchViewName = null;

    /** 
     * Specifies the id of the user.
     */
    protected Integer userId = null;

    /** 
     * Facet Selected with the default criteria for search with which view is to be generated..
     */
    protected String viewInfo = null;

    /** 
     * This is the id of the facet.
     */
    protected Integer searchViewId = null;

    /** 
     * What is the status of the facet.
     */
    protected Integer status = null;

    /**
     * Like the other Integer fields, this stays null until set, is copied by the copy constructor,
     * and reads back as 0 through getAttribute().
     */
    protected Integer attribute = null;

    /** 
     * Specifies the id of the Instance.
     */
    protected Integer referenceId = null;


    /**
     * default constructor
     */
    public IGAppMgrSEACreateSearchView() {}

    /**
     * copy constructor
     */
    public IGAppMgrSEACreateSearchView(IGAppMgrSEACreateSearchView obj)
    {
        // A null source produces an object with every field still null.
        if (obj == null)
            return;

        // Fields are copied only when non-null, so "unset" is preserved in the copy instead of
        // turning into 0 or "".
        if (obj.datasourceId != null) {
            datasourceId = new Integer(obj.datasourceId);
        }
        if (obj.searchViewName != null) {
            searchViewName = new String(obj.searchViewName);
        }
        if (obj.userId != null) {
            userId = new Integer(obj.userId);
        }
        if (obj.viewInfo != null) {
            viewInfo = new String(obj.viewInfo);
        }
        if (obj.searchViewId != null) {
            searchViewId = new Integer(obj.searchViewId);
        }
        if (obj.status != null) {
            status = new Integer(obj.status);
        }
        if (obj.attribute != null) {
            attribute = new Integer(obj.attribute);
        }
        if (obj.referenceId != null) {
            referenceId = new Integer(obj.referenceId);
        }
    }

    /**
     * Names of the fields of this class
     */
    public interface Fields {

        /**
         * These constants match the field names and the strings in getAllFields, so all three must
         * change together when a field is renamed.
         */
        public static final String DATASOURCE_ID	= "datasourceId";

        public static final String SEARCH_VIEW_NAME	= "searchViewName";

        public static final String USER_ID	= "userId";

        public static final String VIEW_INFO	= "viewInfo";

        public static final String SEARCH_VIEW_ID	= "searchViewId";

        public static final String STATUS	= "status";

        public static final String ATTRIBUTE	= "attribute";

        public static final String REFERENCE_ID	= "referenceId";

    };

    /**
     * Method to get datasourceId
     * Returns Integer
     * Specifies the id of the datasource for which view is to be created.
     */
    public Integer getDatasourceId(boolean init) {
        // With init true a null datasourceId becomes 0 and is stored; with init false a null is
        // returned and the object is not changed.
        return init ? getDatasourceId () : datasourceId;
    }

    /**
     * Method to get datasourceId
     * Initializes the value to the default, if not set.
     */
    public Integer getDatasourceId() {
        // After this call an unset datasource Id and an explicit 0 can no longer be told apart,
        // since both are stored as 0.
        if (datasourceId == null)
            datasourceId = 0;
        return datasourceId;
    }

    /**
     * Method to set datasourceId
     * Returns IGAppMgrSEACreateSearchView
     * Specifies the id of the datasource for which view is to be created.
     */
    public IGAppMgrSEACreateSearchView setDatasourceId(Integer param) {
        // Passing null clears the value, so the next defaulting getter returns 0 again.
        this.datasourceId = param;
        return this;
    }

    /**
     * Method to get searchViewName
     * Returns String
     * Name of search along with name of the instance for a data source.
     */
    public String getSearchViewName(boolean init) {
        // getSearchViewName(false) is the way to check whether a name was ever supplied, because
        // the defaulting path turns null into "".
        return init ? getSearchViewName () : searchViewName;
    }

    /**
     * Method to get searchViewName
     * Initializes the value to the default, if not set.
     */
    public String getSearchViewName() {
        // The "" default is written back, so later raw reads also return "".
        if (searchViewName == null)
            searchViewName = "";
        return searchViewName;
    }

    /**
     * Method to set searchViewName
     * Returns IGAppMgrSEACreateSearchView
     * Name of search along with name of the instance for a data source.
     */
    public IGAppMgrSEACreateSearchView setSearchViewName(String param) {
        this.searchViewName = param;
        return this;
    }

    /**
     * Method to get userId
     * Returns Integer
     * Specifies the id of the user.
     */
    public Integer getUserId(boolean init) {
        return init ? getUserId () : userId;
    }

    /**
     * Method to get userId
     * Initializes the value to the default, if not set.
     */
    public Integer getUserId() {
        // An unset user Id reads back and is stored as 0.
        if (userId == null)
            userId = 0;
        return userId;
    }

    /**
     * Method to set userId
     * Returns IGAppMgrSEACreateSearchView
     * Specifies the id of the user.
     */
    public IGAppMgrSEACreateSearchView setUserId(Integer param) {
        this.userId = param;
        return this;
    }

    /**
     * Method to get viewInfo
     * Returns String
     * Facet Selected with the default criteria for search with which view is to be generated..
     */
    public String getViewInfo(boolean init) {
        return init ? getViewInfo () : viewInfo;
    }

    /**
     * Method to get viewInfo
     * Initializes the value to the default, if not set.
     */
    public String getViewInfo() {
        // viewInfo is a plain String here, and an unset value reads back and is stored as "".
        if (viewInfo == null)
            viewInfo = "";
        return viewInfo;
    }

    /**
     * Method to set viewInfo
     * Returns IGAppMgrSEACreateSearchView
     * Facet Selected with the default criteria for search with which view is to be generated..
     */
    public IGAppMgrSEACreateSearchView setViewInfo(String param) {
        this.viewInfo = param;
        return this;
    }

    /**
     * Method to get searchViewId
     * Returns Integer
     * This is the id of the facet.
     */
    public Integer getSearchViewId(boolean init) {
        return init ? getSearchViewId () : searchViewId;
    }

    /**
     * Method to get searchViewId
     * Initializes the value to the default, if not set.
     */
    public Integer getSearchViewId() {
        // An unset searchViewId reads back as 0 and is stored, so callers that treat 0 as "no view
        // yet" see the same result whether it was unset or set to 0.
        if (searchViewId == null)
            searchViewId = 0;
        return searchViewId;
    }

    /**
     * Method to set searchViewId
     * Returns IGAppMgrSEACreateSearchView
     * This is the id of the facet.
     */
    public IGAppMgrSEACreateSearchView setSearchViewId(Integer param) {
        this.searchViewId = param;
        return this;
    }

    /**
     * Method to get status
     * Returns Integer
     * What is the status of the facet.
     */
    public Integer getStatus(boolean init) {
        return init ? getStatus () : status;
    }

    /**
     * Method to get status
     * Initializes the value to the default, if not set.
     */
    public Integer getStatus() {
        // status has no range check; any Integer set is returned as is, and only null is replaced
        // by 0.
        if (status == null)
            status = 0;
        return status;
    }

    /**
     * Method to set status
     * Returns IGAppMgrSEACreateSearchView
     * What is the status of the facet.
     */
    public IGAppMgrSEACreateSearchView setStatus(Integer param) {
        this.status = param;
        return this;
    }

    /**
     * Method to get attribute
     * Returns Integer
     */
    public Integer getAttribute(boolean init) {
        return init ? getAttribute () : attribute;
    }

    /**
     * Method to get attribute
     * Initializes the value to the default, if not set.
     */
    public Integer getAttribute() {
        // attribute follows the same rule: null becomes a stored 0, and any other value is
        // returned unchanged.
        if (attribute == null)
            attribute = 0;
        return attribute;
    }

    /**
     * Method to set attribute
     * Returns IGAppMgrSEACreateSearchView
     */
    public IGAppMgrSEACreateSearchView setAttribute(Integer param) {
        this.attribute = param;
        return this;
    }

    /**
     * Method to get referenceId
     * Returns Integer
     * Specifies the id of the Instance.
     */
    public Integer getReferenceId(boolean init) {
        return init ? getReferenceId () : referenceId;
    }

    /**
     * Method to get referenceId
     * Initializes the value to the default, if not set.
     */
    public Integer getReferenceId() {
        // An unset reference Id reads back and is stored as 0.
        if (referenceId == null)
            referenceId = 0;
        return referenceId;
    }

    /**
     * Method to set referenceId
     * Returns IGAppMgrSEACreateSearchView
     * Specifies the id of the Instance.
     */
    public IGAppMgrSEACreateSearchView setReferenceId(Integer param) {
        this.referenceId = param;
        return this;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Initializes the value to the default, if not set.
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        // The list is created once and kept, so repeated addMetaInfo calls fill the same list.
        if (metaInfo == null) metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        return metaInfo;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Datastructure for supplementary information
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        // With init false this returns null if no list was ever set or created.
        return init ? getMetaInfo() : this.metaInfo;
    }

    /**
     * Method to set metaInfo
     * Returns IGAppMgrSEACreateSearchView
     * Sets value to the parameter value supplied.
     */
    public IGAppMgrSEACreateSearchView setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> param) {
        // The caller's list is kept by reference, so adds through this object modify that same
        // list.
        this.metaInfo = param; return this;
    }

    /**
     * Method to add to metaInfo
     * Returns IGAppMgrSEACreateSearchView
     * Manually adds the specified parameter.
     */
    public IGAppMgrSEACreateSearchView addMetaInfo(telnerex.msgs.web.CvEntities.NameValue param) {
        // Uses getMetaInfo so the first add creates the list instead of failing on null.
        getMetaInfo().add(param);
        return this;
    }

    /**
     * Builds a NameValue from the two strings and hands it to the single-argument addMetaInfo.
     */
    public IGAppMgrSEACreateSearchView addMetaInfo(String name, String param) {
        return addMetaInfo (new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(param));
    }

    /**
     * Generates and returns a list of Strings containing all the fields of this class
     */
    public static List <String> getAllFields() { 
        // Returns a fresh list on each call, in declaration order, holding the eight scalar field
        // names and not metaInfo.
        List <String> list = new ArrayList <String> ();
        list.add ("datasourceId");
        list.add ("searchViewName");
        list.add ("userId");
        list.add ("viewInfo");
        list.add ("searchViewId");
        list.add ("status");
        list.add ("attribute");
        list.add ("referenceId");
        return list; 
    }
}
