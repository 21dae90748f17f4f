/*
 * Wraps the list of performance throughput detail entries for a storage pool, together with
 * optional name/value metadata. The details list is created lazily by getDetails() and replaced
 * wholesale by setDetails. The copy constructor copies it entry by entry and leaves the metadata
 * out.
 */
package telnerex.msgs.web.Api;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationPerformanceThroughput implements Serializable {
    public interface Fields
    {
        String DETAILS = "details";
    }
    /**
    * List of performance throughput objects
    */
    protected java.util.List<StoragePoolUtilizationPerformanceThroughputDetails> details = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StoragePoolUtilizationPerformanceThroughput()
    {
    }

    /**
     * Produces a deep copy of details: every entry is rebuilt, so changing the copy's entries
     * leaves the source's entries untouched. A null source gives an empty object.
     */
    public StoragePoolUtilizationPerformanceThroughput(StoragePoolUtilizationPerformanceThroughput obj)
    {
        if (obj == null) {
            return;
        }

        if (obj.details != null) {
            // obj.details is known to be non-null here, so getDetails() returns it without
            // creating anything, and its size presizes the new list.
            this.details = new ArrayList<StoragePoolUtilizationPerformanceThroughputDetails>(obj.getDetails().size());
            for (StoragePoolUtilizationPerformanceThroughputDetails listObj : obj.getDetails()) {
                // A null entry becomes an empty details object, because that copy constructor
                // returns early on null.
                this.details.add(new StoragePoolUtilizationPerformanceThroughputDetails(listObj));
            }
        }
    }

    /**
     * False returns the raw list, which is null if never set. True creates and stores an empty
     * list first.
     */
    public java.util.List<StoragePoolUtilizationPerformanceThroughputDetails> getDetails(boolean b)
    {
        if(b)
        {
            return this.getDetails();
        }
        return details;
    }

    /**
     * getDetails: used to get the List of performance throughput objects
     *
     **/
    public java.util.List<StoragePoolUtilizationPerformanceThroughputDetails> getDetails()
    {
        if (this.details == null)
        {
            this.details = new java.util.ArrayList<StoragePoolUtilizationPerformanceThroughputDetails>();
        }
        return this.details;
    }

    /**
     * setDetails: used to set the List of performance throughput objects
     *
     **/
    public StoragePoolUtilizationPerformanceThroughput setDetails(java.util.List<StoragePoolUtilizationPerformanceThroughputDetails> val)
    {
        // Stores the caller's list itself rather than a copy, so later changes through either
        // reference are shared.
        details = val;
        return this;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo =  new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean b)
    {
        if(b)
        {
            return this.getMetaInfo();
        }
        return metaInfo;
    }

    /**
     *
     * @param metaInfo used to set the metaInfo to be associated with the particular object
     */
    public StoragePoolUtilizationPerformanceThroughput setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationPerformanceThroughput addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationPerformanceThroughput addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * All the allowable fields in the class
     * */
    public static java.util.List<String> getAllFields()
    {
        // Only details is listed; metaInfo is left out.
        ArrayList<String> list = new ArrayList<String>();
        list.add("details");

        return list;
    }

}
