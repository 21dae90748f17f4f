/*
 * Holds one time bucket of storage pool throughput: range start and end, MB read and written,
 * seconds used and a throughput figure, each nullable, plus optional name/value metadata. Each
 * value has a getter that replaces null with zero and stores it, a flagged getter that can return
 * the raw null, and a setter that returns this for chaining. The throughput figure is stored as
 * given; nothing here derives it from the read, written or seconds values. The copy constructor
 * duplicates all six values but not the metadata, and getAllFields names them in the order of the
 * Fields constants.
 */
package telnerex.msgs.web.Api;

import java.io.Serializable;
import java.util.ArrayList;

public class StoragePoolUtilizationPerformanceThroughputDetails implements Serializable {
    /**
     * Wire names of the six data properties. They are repeated as literals in getAllFields, so the
     * two lists must be kept matching by hand.
     */
    public interface Fields
    {
        String RANGE_START = "rangeStart";
        String RANGE_END = "rangeEnd";
        String DATA_READ_MB = "dataReadMB";
        String DATA_WRITTEN_MB = "dataWrittenMB";
        String USED_SECONDS = "usedSeconds";
        String THROUGHPUT_GBPH = "throughputGBPH";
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
    * Data read in MB
    */
    protected Long dataReadMB = null;
    /**
    * Data written in MB
    */
    protected Long dataWrittenMB = null;
    /**
    * Used seconds
    */
    protected Long usedSeconds = null;
    /**
    * Throughput in GBPH
    */
    protected Double throughputGBPH = null;
    /**
    * Container for any metadata info
    */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    public StoragePoolUtilizationPerformanceThroughputDetails()
    {
    }

    /**
     * Copies each non-null value into a new boxed object of the same value and leaves null values
     * null. metaInfo is not copied, so the new object starts with no metadata.
     */
    public StoragePoolUtilizationPerformanceThroughputDetails(StoragePoolUtilizationPerformanceThroughputDetails obj)
    {
        // A null source leaves every property unset. The throughput list's copy constructor relies
        // on this for null entries.
        if (obj == null) {
            return;
        }

        if (obj.rangeStart != null) {
            this.rangeStart = new Long(obj.rangeStart.longValue());
        }

        if (obj.rangeEnd != null) {
            this.rangeEnd = new Long(obj.rangeEnd.longValue());
        }

        if (obj.dataReadMB != null) {
            this.dataReadMB = new Long(obj.dataReadMB.longValue());
        }

        if (obj.dataWrittenMB != null) {
            this.dataWrittenMB = new Long(obj.dataWrittenMB.longValue());
        }

        if (obj.usedSeconds != null) {
            this.usedSeconds = new Long(obj.usedSeconds.longValue());
        }

        // throughputGBPH is the only Double property, so it is copied through doubleValue rather
        // than longValue.
        if (obj.throughputGBPH != null) {
            this.throughputGBPH = new Double(obj.throughputGBPH.doubleValue());
        }
    }

    /**
     * True defaults a null value to 0 and stores it through getRangeStart(). False returns the
     * field as it is, so an unset start stays distinguishable from 0.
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
        // Lazy default. Example: on a fresh object getRangeStart(false) gives null,
        // getRangeStart() gives 0, and from then on getRangeStart(false) gives 0 as well.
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
    public StoragePoolUtilizationPerformanceThroughputDetails setRangeStart(Long val)
    {
        // Accepts null, which puts the property back in its unset state. Returns this so setters
        // can be chained.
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
    public StoragePoolUtilizationPerformanceThroughputDetails setRangeEnd(Long val)
    {
        rangeEnd = val;
        return this;
    }

    public java.lang.Long getDataReadMB(boolean b)
    {
        if(b)
        {
            return this.getDataReadMB();
        }
        return dataReadMB;
    }

    /**
     * getDataReadMB: used to get the Data read in MB
     *
     **/
    public java.lang.Long getDataReadMB()
    {
        // Same read-with-side-effect default as the other numeric getters; dataReadMB is 0 from
        // here on unless set again.
        if (this.dataReadMB == null)
        {
            this.dataReadMB = new Long(0L);
        }
        return this.dataReadMB;
    }

    /**
     * setDataReadMB: used to set the Data read in MB
     *
     **/
    public StoragePoolUtilizationPerformanceThroughputDetails setDataReadMB(Long val)
    {
        dataReadMB = val;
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
     * getDataWrittenMB: used to get the Data written in MB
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
     * setDataWrittenMB: used to set the Data written in MB
     *
     **/
    public StoragePoolUtilizationPerformanceThroughputDetails setDataWrittenMB(Long val)
    {
        dataWrittenMB = val;
        return this;
    }

    public java.lang.Long getUsedSeconds(boolean b)
    {
        if(b)
        {
            return this.getUsedSeconds();
        }
        return usedSeconds;
    }

    /**
     * getUsedSeconds: used to get the Used seconds
     *
     **/
    public java.lang.Long getUsedSeconds()
    {
        if (this.usedSeconds == null)
        {
            this.usedSeconds = new Long(0L);
        }
        return this.usedSeconds;
    }

    /**
     * setUsedSeconds: used to set the Used seconds
     *
     **/
    public StoragePoolUtilizationPerformanceThroughputDetails setUsedSeconds(Long val)
    {
        usedSeconds = val;
        return this;
    }

    /**
     * False can return null; true defaults to 0.0 through getThroughputGBPH() and stores it.
     */
    public java.lang.Double getThroughputGBPH(boolean b)
    {
        if(b)
        {
            return this.getThroughputGBPH();
        }
        return throughputGBPH;
    }

    /**
     * getThroughputGBPH: used to get the Throughput in GBPH
     *
     **/
    public java.lang.Double getThroughputGBPH()
    {
        if (this.throughputGBPH == null)
        {
            // Autoboxing stores 0.0 as a Double. After this call getThroughputGBPH(false) returns
            // 0.0 instead of null.
            this.throughputGBPH = 0.0;
        }
        return this.throughputGBPH;
    }

    /**
     * setThroughputGBPH: used to set the Throughput in GBPH
     *
     **/
    public StoragePoolUtilizationPerformanceThroughputDetails setThroughputGBPH(Double val)
    {
        // Stores the value as given, including null or non-finite doubles; no check ties it to the
        // other values.
        throughputGBPH = val;
        return this;
    }

    /**
     * Creates and keeps an empty list on first use, so the result is never null and additions are
     * kept by this object.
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
    public StoragePoolUtilizationPerformanceThroughputDetails setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
    {
        // Stores the caller's list by reference. Later additions through addMetaInfo go into that
        // list, and null clears it.
        this.metaInfo = metaInfo;
        return this;
    }

    public StoragePoolUtilizationPerformanceThroughputDetails addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
    {
        // Goes through getMetaInfo() so the list exists before the add.
        this.getMetaInfo().add(nv);
        return this;
    }

    public StoragePoolUtilizationPerformanceThroughputDetails addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * All the allowable fields in the class
     * */
    public static java.util.List<String> getAllFields()
    {
        // Returns a new list on every call, naming the six data properties in Fields order;
        // metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add("rangeStart");
        list.add("rangeEnd");
        list.add("dataReadMB");
        list.add("dataWrittenMB");
        list.add("usedSeconds");
        list.add("throughputGBPH");

        return list;
    }

}
