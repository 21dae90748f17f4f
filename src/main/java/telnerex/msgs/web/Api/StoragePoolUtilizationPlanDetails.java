/*
 * Describes one plan's use of a storage pool: an integer plan id, a plan name and a nested
 * StoragePoolDataSizeDetails object, plus optional name/value metadata. The plain getters default
 * an unset id to 0, an unset name to an empty string and unset sizes to a new
 * StoragePoolDataSizeDetails, storing each default. The flagged getters can return the raw null
 * instead. The copy constructor copies the id and name and builds the sizes through
 * StoragePoolDataSizeDetails' own copy constructor, leaving the metadata out.
 */
package telnerex.msgs.web.Api;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationPlanDetails implements Serializable {
    public interface Fields
    {
        String PLANID = "planid";
        String PLANNAME = "planname";
        String DATASIZES = "datasizes";
    }
    /**
    * Plan id
    */
    protected Integer planid = null;
    /**
    * Plan name
    */
    protected String planname = null;
    /**
    * storage pool data size details
    */
    protected StoragePoolDataSizeDetails datasizes = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StoragePoolUtilizationPlanDetails()
    {
    }

    public StoragePoolUtilizationPlanDetails(StoragePoolUtilizationPlanDetails obj)
    {
        // A null source leaves id, name and sizes unset. StoragePoolUtilizationPlanTotal's list
        // copy depends on this for null entries.
        if (obj == null) {
            return;
        }

        if (obj.planid != null) {
            this.planid = new Integer(obj.planid.intValue());
        }

        if (obj.planname != null) {
            // new String gives the copy its own String object with the same characters.
            this.planname = new String(obj.planname);
        }

        if (obj.datasizes != null) {
            // Delegates to StoragePoolDataSizeDetails' copy constructor, so how deep the sizes
            // copy goes depends on that class.
            this.datasizes = new StoragePoolDataSizeDetails(obj.datasizes);
        }
    }

    /**
     * True stores and returns 0 for an unset id. False returns the field itself, which may be
     * null.
     */
    public java.lang.Integer getPlanid(boolean b)
    {
        if(b)
        {
            return this.getPlanid();
        }
        return planid;
    }

    /**
     * getPlanid: used to get the Plan id
     *
     **/
    public java.lang.Integer getPlanid()
    {
        if (this.planid == null)
        {
            // Autoboxing stores 0 for an unset id. After this call getPlanid(false) returns 0, not
            // null.
            this.planid = 0;
        }
        return this.planid;
    }

    /**
     * setPlanid: used to set the Plan id
     *
     **/
    public StoragePoolUtilizationPlanDetails setPlanid(Integer val)
    {
        planid = val;
        return this;
    }

    public java.lang.String getPlanname(boolean b)
    {
        if(b)
        {
            return this.getPlanname();
        }
        return planname;
    }

    /**
     * getPlanname: used to get the Plan name
     *
     **/
    public java.lang.String getPlanname()
    {
        if (this.planname == null)
        {
            // An unset name becomes an empty string and is kept, so getPlanname(false) stops
            // returning null once this has run.
            this.planname = "";
        }
        return this.planname;
    }

    /**
     * setPlanname: used to set the Plan name
     *
     **/
    public StoragePoolUtilizationPlanDetails setPlanname(String val)
    {
        planname = val;
        return this;
    }

    public StoragePoolDataSizeDetails getDatasizes(boolean b)
    {
        if(b)
        {
            return this.getDatasizes();
        }
        return datasizes;
    }

    /**
     * getDatasizes: used to get the storage pool data size details
     *
     **/
    public StoragePoolDataSizeDetails getDatasizes()
    {
        if (this.datasizes == null)
        {
            // Creates and keeps a new sizes object, so changes made to the returned object stay
            // with this plan entry.
            this.datasizes = new StoragePoolDataSizeDetails();
        }
        return this.datasizes;
    }

    /**
     * setDatasizes: used to set the storage pool data size details
     *
     **/
    public StoragePoolUtilizationPlanDetails setDatasizes(StoragePoolDataSizeDetails val)
    {
        // Stores the given object itself, not a copy. Null puts the sizes back in the unset state.
        datasizes = val;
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
    public StoragePoolUtilizationPlanDetails setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationPlanDetails addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationPlanDetails addMetaInfo(String name, String val)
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
        list.add("planid");
        list.add("planname");
        list.add("datasizes");

        return list;
    }

}
