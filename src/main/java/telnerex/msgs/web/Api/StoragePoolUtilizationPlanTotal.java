/*
 * Groups the per-plan storage pool utilization entries with the id of one highlighted plan and
 * optional name/value metadata. The highlighted id is a nullable Integer that its plain getter
 * defaults to 0. The details list is created lazily and copied entry by entry in the copy
 * constructor, which leaves the metadata out. Nothing here checks that the highlighted id matches
 * a planid in details.
 */
package telnerex.msgs.web.Api;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationPlanTotal implements Serializable {
    public interface Fields
    {
        String HIGHLIGHTED_PLAN_ID = "highlightedPlanId";
        String DETAILS = "details";
    }
    /**
    * Highlighted PlanId
    */
    protected Integer highlightedPlanId = null;
    /**
    * List of Storage Pool Utilization Details
    */
    protected java.util.List<StoragePoolUtilizationPlanDetails> details = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StoragePoolUtilizationPlanTotal()
    {
    }

    public StoragePoolUtilizationPlanTotal(StoragePoolUtilizationPlanTotal obj)
    {
        // A null source gives an object with no highlighted id and no details list.
        if (obj == null) {
            return;
        }

        if (obj.highlightedPlanId != null) {
            // Copies the id into a new Integer of the same value; a null id stays null.
            this.highlightedPlanId = new Integer(obj.highlightedPlanId.intValue());
        }

        if (obj.details != null) {
            // obj.details is non-null here, so getDetails() returns it as it is and its size
            // presizes the copy.
            this.details = new ArrayList<StoragePoolUtilizationPlanDetails>(obj.getDetails().size());
            for (StoragePoolUtilizationPlanDetails listObj : obj.getDetails()) {
                // Each entry is rebuilt through the StoragePoolUtilizationPlanDetails copy
                // constructor, so a null entry becomes an empty plan entry rather than staying
                // null.
                this.details.add(new StoragePoolUtilizationPlanDetails(listObj));
            }
        }
    }

    public java.lang.Integer getHighlightedPlanId(boolean b)
    {
        if(b)
        {
            return this.getHighlightedPlanId();
        }
        return highlightedPlanId;
    }

    /**
     * getHighlightedPlanId: used to get the Highlighted PlanId
     *
     **/
    public java.lang.Integer getHighlightedPlanId()
    {
        if (this.highlightedPlanId == null)
        {
            // Autoboxing stores 0 when unset. From then on getHighlightedPlanId(false) also
            // returns 0, so the unset state cannot be seen again until set to null.
            this.highlightedPlanId = 0;
        }
        return this.highlightedPlanId;
    }

    /**
     * setHighlightedPlanId: used to set the Highlighted PlanId
     *
     **/
    public StoragePoolUtilizationPlanTotal setHighlightedPlanId(Integer val)
    {
        highlightedPlanId = val;
        return this;
    }

    /**
     * False returns null if no list was ever set. True creates, stores and returns an empty list.
     */
    public java.util.List<StoragePoolUtilizationPlanDetails> getDetails(boolean b)
    {
        if(b)
        {
            return this.getDetails();
        }
        return details;
    }

    /**
     * getDetails: used to get the List of Storage Pool Utilization Details
     *
     **/
    public java.util.List<StoragePoolUtilizationPlanDetails> getDetails()
    {
        if (this.details == null)
        {
            this.details = new java.util.ArrayList<StoragePoolUtilizationPlanDetails>();
        }
        return this.details;
    }

    /**
     * setDetails: used to set the List of Storage Pool Utilization Details
     *
     **/
    public StoragePoolUtilizationPlanTotal setDetails(java.util.List<StoragePoolUtilizationPlanDetails> val)
    {
        // Keeps the caller's list by reference, so entries added through either reference show up
        // in both.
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
    public StoragePoolUtilizationPlanTotal setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationPlanTotal addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationPlanTotal addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * All the allowable fields in the class
     * */
    public static java.util.List<String> getAllFields()
    {
        // A new list on every call, in Fields order; metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add("highlightedPlanId");
        list.add("details");

        return list;
    }

}
