/*
 * Holds one point of a storage pool growth trend: the start and end of a range plus used, free,
 * application and written sizes in MB, each a nullable Long, with an optional list of name/value
 * metadata. Each property has three accessors. A plain getter replaces null with zero and stores
 * that zero. A getter taking a flag can skip the defaulting. A setter returns this so calls can
 * chain. The copy constructor duplicates the six numbers but not the metadata, and getAllFields
 * returns the six property names in the same order as the Fields constants.
 */
package telnerex.msgs.web.Api;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationGrowthTrendDetails implements Serializable {
    /**
     * Wire names of the six data properties. getAllFields repeats them as separate literals, so a
     * rename has to be made in both places to keep them in step.
     */
    public interface Fields
    {
        String RANGE_START = "rangeStart";
        String RANGE_END = "rangeEnd";
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String APP_SIZE_MB = "appSizeMB";
        String DATA_WRITTEN_MB = "dataWrittenMB";
    }
    /**
    * Start of the range
    */
    protected Long rangeStart = null;
    /**
    * End of the range
    */
    protected Long rangeEnd = null;
    /**
    * Used Space in MB
    */
    protected Long usedSpaceMB = null;
    /**
    * Free Space in MB
    */
    protected Long freeSpaceMB = null;
    /**
    * AppSize in MB
    */
    protected Long appSizeMB = null;
    /**
    * Data Written in MB
    */
    protected Long dataWrittenMB = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    /**
     * Leaves every property null, so the flagged getters return null until a value is set or a
     * plain getter stores its default.
     */
    public StoragePoolUtilizationGrowthTrendDetails()
    {
    }

    /**
     * Copies each non-null numeric property into a new Long of the same value and leaves null
     * properties null. metaInfo is not carried over, so the copy starts with no metadata.
     */
    public StoragePoolUtilizationGrowthTrendDetails(StoragePoolUtilizationGrowthTrendDetails obj)
    {
        // A null source gives an object with every property unset, the same as the no-argument
        // constructor.
        if (obj == null) {
            return;
        }

        if (obj.rangeStart != null) {
            this.rangeStart = new Long(obj.rangeStart.longValue());
        }

        if (obj.rangeEnd != null) {
            this.rangeEnd = new Long(obj.rangeEnd.longValue());
        }

        if (obj.usedSpaceMB != null) {
            this.usedSpaceMB = new Long(obj.usedSpaceMB.longValue());
        }

        if (obj.freeSpaceMB != null) {
            this.freeSpaceMB = new Long(obj.freeSpaceMB.longValue());
        }

        if (obj.appSizeMB != null) {
            this.appSizeMB = new Long(obj.appSizeMB.longValue());
        }

        if (obj.dataWrittenMB != null) {
            this.dataWrittenMB = new Long(obj.dataWrittenMB.longValue());
        }
    }

    /**
     * Passing true goes through getRangeStart(), which turns null into 0 and stores it. Passing
     * false returns the raw field, which may be null, so a caller can tell an unset range start
     * from a real 0.
     */
    public java.lang.Long getRangeStart(boolean b)
    {
        if(b)
        {
            return this.getRangeStart();
        }
        return rangeStart;
    }

    /**
     * getRangeStart: used to get the Start of the range
     *
     **/
    public java.lang.Long getRangeStart()
    {
        // Lazy default: an unset value becomes 0 and stays 0, so a read changes state. Example:
        // with rangeStart null, getRangeStart(false) gives null, getRangeStart() gives 0, and
        // getRangeStart(false) called afterwards also gives 0.
        if (this.rangeStart == null)
        {
            this.rangeStart = new Long(0L);
        }
        return this.rangeStart;
    }

    /**
     * setRangeStart: used to set the Start of the range
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setRangeStart(Long val)
    {
        // Null is accepted and returns the property to its unset state. Returning this lets calls
        // chain, as in setRangeStart(a).setRangeEnd(b).
        rangeStart = val;
        return this;
    }

    public java.lang.Long getRangeEnd(boolean b)
    {
        if(b)
        {
            return this.getRangeEnd();
        }
        return rangeEnd;
    }

    /**
     * getRangeEnd: used to get the End of the range
     *
     **/
    public java.lang.Long getRangeEnd()
    {
        if (this.rangeEnd == null)
        {
            this.rangeEnd = new Long(0L);
        }
        return this.rangeEnd;
    }

    /**
     * setRangeEnd: used to set the End of the range
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setRangeEnd(Long val)
    {
        rangeEnd = val;
        return this;
    }

    public java.lang.Long getUsedSpaceMB(boolean b)
    {
        if(b)
        {
            return this.getUsedSpaceMB();
        }
        return usedSpaceMB;
    }

    /**
     * getUsedSpaceMB: used to get the Used Space in MB
     *
     **/
    public java.lang.Long getUsedSpaceMB()
    {
        // Same lazy default as the other numeric getters: after this call getUsedSpaceMB(false)
        // can no longer report the value as unset.
        if (this.usedSpaceMB == null)
        {
            this.usedSpaceMB = new Long(0L);
        }
        return this.usedSpaceMB;
    }

    /**
     * setUsedSpaceMB: used to set the Used Space in MB
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setUsedSpaceMB(Long val)
    {
        usedSpaceMB = val;
        return this;
    }

    public java.lang.Long getFreeSpaceMB(boolean b)
    {
        if(b)
        {
            return this.getFreeSpaceMB();
        }
        return freeSpaceMB;
    }

    /**
     * getFreeSpaceMB: used to get the Free Space in MB
     *
     **/
    public java.lang.Long getFreeSpaceMB()
    {
        if (this.freeSpaceMB == null)
        {
            this.freeSpaceMB = new Long(0L);
        }
        return this.freeSpaceMB;
    }

    /**
     * setFreeSpaceMB: used to set the Free Space in MB
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setFreeSpaceMB(Long val)
    {
        freeSpaceMB = val;
        return this;
    }

    public java.lang.Long getAppSizeMB(boolean b)
    {
        if(b)
        {
            return this.getAppSizeMB();
        }
        return appSizeMB;
    }

    /**
     * getAppSizeMB: used to get the AppSize in MB
     *
     **/
    public java.lang.Long getAppSizeMB()
    {
        if (this.appSizeMB == null)
        {
            this.appSizeMB = new Long(0L);
        }
        return this.appSizeMB;
    }

    /**
     * setAppSizeMB: used to set the AppSize in MB
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setAppSizeMB(Long val)
    {
        appSizeMB = val;
        return this;
    }

    public java.lang.Long getDataWrittenMB(boolean b)
    {
        if(b)
        {
            return this.getDataWrittenMB();
        }
        return dataWrittenMB;
    }

    /**
     * getDataWrittenMB: used to get the Data Written in MB
     *
     **/
    public java.lang.Long getDataWrittenMB()
    {
        if (this.dataWrittenMB == null)
        {
            this.dataWrittenMB = new Long(0L);
        }
        return this.dataWrittenMB;
    }

    /**
     * setDataWrittenMB: used to set the Data Written in MB
     *
     **/
    public StoragePoolUtilizationGrowthTrendDetails setDataWrittenMB(Long val)
    {
        dataWrittenMB = val;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList when there is no metadata yet. The result is therefore
     * never null, and anything added to it stays with this object.
     */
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
    public StoragePoolUtilizationGrowthTrendDetails setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        // Stores the caller's list itself, so later addMetaInfo calls append to that same list.
        // Passing null clears it, and the next getMetaInfo() call starts a fresh list.
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationGrowthTrendDetails addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        // Goes through getMetaInfo() so that the first addition creates the list. nv is appended
        // as given.
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationGrowthTrendDetails addMetaInfo(String name, String val)
    {
        // Wraps the name and value in a new NameValue and appends it through
        // addMetaInfo(NameValue), returning this for chaining.
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * All the allowable fields in the class
     * */
    public static java.util.List<String> getAllFields()
    {
        // Builds a new list on every call, so callers may change it freely. metaInfo is not among
        // the names returned.
        ArrayList<String> list = new ArrayList<String>();
        list.add("rangeStart");
        list.add("rangeEnd");
        list.add("usedSpaceMB");
        list.add("freeSpaceMB");
        list.add("appSizeMB");
        list.add("dataWrittenMB");

        return list;
    }

}
