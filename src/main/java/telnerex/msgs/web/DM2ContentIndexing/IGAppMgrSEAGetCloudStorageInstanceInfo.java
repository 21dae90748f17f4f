/*
 * Carries a subclient ID for requesting cloud storage instance information, plus free-form
 * name/value pairs in metaInfo. subclientId starts null; the no-argument getter turns a null into
 * 0 and stores it, while getSubclientId(false) returns the raw value. Setters return this for
 * chaining, and the metaInfo list is created lazily on first use.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 
 *  This API provides information about a cloud storage instance of the agent backing up
 *  <p>
 *  This API will return information about a cloud storage instance of an agent specified by subclient Id
 */

public class IGAppMgrSEAGetCloudStorageInstanceInfo implements Serializable {

     // ---- memebers declarations ----
    /**
     * Datastructure for supplementary information
     */
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    /** 
     * Specifies the Id of the subclient for which instance information has to be fetched
     */
    protected Integer subclientId = null;


    /**
     * default constructor
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo() {}

    /**
     * copy constructor
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo(IGAppMgrSEAGetCloudStorageInstanceInfo obj)
    {
        // A null source yields an object whose subclientId is still null.
        if (obj == null)
            return;

        // The Id is copied only when set, so an unset Id stays null in the copy.
        if (obj.subclientId != null) {
            subclientId = new Integer(obj.subclientId);
        }
    }

    /**
     * Names of the fields of this class
     */
    public interface Fields {

        public static final String SUBCLIENT_ID	= "subclientId";

    };

    /**
     * Method to get subclientId
     * Returns Integer
     * Specifies the Id of the subclient for which instance information has to be fetched
     */
    public Integer getSubclientId(boolean init) {
        // With init true a null becomes a stored 0; with init false null is returned and nothing
        // changes.
        return init ? getSubclientId () : subclientId;
    }

    /**
     * Method to get subclientId
     * Initializes the value to the default, if not set.
     */
    public Integer getSubclientId() {
        // Once this runs, an unset subclient Id and an explicit 0 read back the same.
        if (subclientId == null)
            subclientId = 0;
        return subclientId;
    }

    /**
     * Method to set subclientId
     * Returns IGAppMgrSEAGetCloudStorageInstanceInfo
     * Specifies the Id of the subclient for which instance information has to be fetched
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo setSubclientId(Integer param) {
        // Passing null returns the field to unset.
        this.subclientId = param;
        return this;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Initializes the value to the default, if not set.
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        // The list is created on first access and kept, so adds accumulate in it.
        if (metaInfo == null) metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        return metaInfo;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Datastructure for supplementary information
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        // With init false this returns null when no list exists yet.
        return init ? getMetaInfo() : this.metaInfo;
    }

    /**
     * Method to set metaInfo
     * Returns IGAppMgrSEAGetCloudStorageInstanceInfo
     * Sets value to the parameter value supplied.
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> param) {
        // The caller's list is stored by reference, so later adds also change that list.
        this.metaInfo = param; return this;
    }

    /**
     * Method to add to metaInfo
     * Returns IGAppMgrSEAGetCloudStorageInstanceInfo
     * Manually adds the specified parameter.
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue param) {
        // The first add creates the list through getMetaInfo.
        getMetaInfo().add(param);
        return this;
    }

    /**
     * Wraps the name and value in a new NameValue and delegates to the single-argument
     * addMetaInfo.
     */
    public IGAppMgrSEAGetCloudStorageInstanceInfo addMetaInfo(String name, String param) {
        return addMetaInfo (new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(param));
    }

    /**
     * Generates and returns a list of Strings containing all the fields of this class
     */
    public static List <String> getAllFields() { 
        // A new list on each call, naming subclientId only; metaInfo is not listed.
        List <String> list = new ArrayList <String> ();
        list.add ("subclientId");
        return list; 
    }
}
