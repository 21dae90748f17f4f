/*
 * Carries extra items for a job update: scan-phase counters, two Long values for setting and
 * resetting backup attributes, a nested AdditionalMAJobInfo, and a name/value metadata list.
 * Fields start null. The no-argument getters create a default (a new ScanPhaseCounters or
 * AdditionalMAJobInfo, 0 for the Longs, an empty list) and keep it, so reading a nested object and
 * then changing it edits this object. The boolean getters return the raw field unless init is
 * true, setters return this for chaining, and the copy constructor clones nested objects through
 * their own copy constructors.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalJobUpdateItems  implements Serializable
{
    public interface Fields
    {
        public static final String SCAN_PHASE_COUNTERS = "scanPhaseCounters";
        public static final String SET_BKP_ATTRIBUTES_EX = "setBkpAttributesEx";
        public static final String RESET_BKP_ATTRIBUTES_EX = "resetBkpAttributesEx";
        public static final String MA_JOB_INFO = "maJobInfo";
    }
    
    /**
     * Null until it is set or first read through getScanPhaseCounters(); once created, the nested
     * object belongs to this item.
     */
    protected ScanPhaseCounters scanPhaseCounters = null;
    
    /**
     * The set and reset values are held separately; each reads as 0 through its plain getter when
     * never assigned.
     */
    protected Long setBkpAttributesEx = null;
    
    protected Long resetBkpAttributesEx = null;
    
    protected AdditionalMAJobInfo maJobInfo = null;

    protected List<NameValue> metaInfo;

    /** 
       Constructor for the AdditionalJobUpdateItems object 
    */ 
    public AdditionalJobUpdateItems()
    {
    }

    /** 
       Copy constructor for the AdditionalJobUpdateItems object 
       @param obj The object to copy.
    */ 
    public AdditionalJobUpdateItems(AdditionalJobUpdateItems obj)
    {
        // A null source leaves every field null.
        if(obj == null)
            return;
        // Nested objects go through their own copy constructors, so the copy does not hold the
        // source's instances; metaInfo is left null.
        if (obj.scanPhaseCounters != null)
            scanPhaseCounters = new ScanPhaseCounters(obj.scanPhaseCounters);
        if (obj.setBkpAttributesEx != null)
            setBkpAttributesEx = new Long(obj.setBkpAttributesEx.longValue());
        if (obj.resetBkpAttributesEx != null)
            resetBkpAttributesEx = new Long(obj.resetBkpAttributesEx.longValue());
        if (obj.maJobInfo != null)
            maJobInfo = new AdditionalMAJobInfo(obj.maJobInfo);

    }
                                                         
    /** 
       Get the 'scanPhaseCounters' field.
    */ 
    public ScanPhaseCounters getScanPhaseCounters(boolean init)
    {
        // With init true, a fresh ScanPhaseCounters is created and stored when none exists; with
        // false the result can be null, which shows the counters were never set.
        if(init)
            return getScanPhaseCounters();
        return scanPhaseCounters;
    }
    
    /** 
       Get the 'scanPhaseCounters' field. 
    */ 
    public ScanPhaseCounters getScanPhaseCounters()
    {
        if(scanPhaseCounters == null)
        {
            // Storing the new instance lets a caller change the returned counters and see the
            // change in this object without calling the setter.
            scanPhaseCounters = new ScanPhaseCounters();
        }
        return scanPhaseCounters;
    }

    /** 
       Sets the 'scanPhaseCounters' field. 
       @param scanPhaseCounters The scanPhaseCounters to set.
    */ 
    public AdditionalJobUpdateItems setScanPhaseCounters(ScanPhaseCounters scanPhaseCounters)
    {
        this.scanPhaseCounters = scanPhaseCounters;
        return this;
    }
                
    
    /** 
       Get the 'setBkpAttributesEx' field.
    */ 
    public Long getSetBkpAttributesEx(boolean init)
    {
        if(init)
            return getSetBkpAttributesEx();
        return setBkpAttributesEx;
    }
    
    /** 
       Get the 'setBkpAttributesEx' field. 
    */ 
    public Long getSetBkpAttributesEx()
    {
        if(setBkpAttributesEx == null)
        {
            
            // The default 0 is kept in the field; after this call getSetBkpAttributesEx(false)
            // returns 0 rather than null.
            setBkpAttributesEx = new Long(0);
        }
        return setBkpAttributesEx;
    }

    /** 
       Sets the 'setBkpAttributesEx' field. 
       @param setBkpAttributesEx The setBkpAttributesEx to set.
    */ 
    public AdditionalJobUpdateItems setSetBkpAttributesEx(Long setBkpAttributesEx)
    {
        this.setBkpAttributesEx = setBkpAttributesEx;
        return this;
    }
                
    
    /** 
       Get the 'resetBkpAttributesEx' field.
    */ 
    public Long getResetBkpAttributesEx(boolean init)
    {
        if(init)
            return getResetBkpAttributesEx();
        return resetBkpAttributesEx;
    }
    
    /** 
       Get the 'resetBkpAttributesEx' field. 
    */ 
    public Long getResetBkpAttributesEx()
    {
        if(resetBkpAttributesEx == null)
        {
            
            // This uses the same default as the set value, so after a plain read an unset reset
            // value and an explicit 0 cannot be told apart.
            resetBkpAttributesEx = new Long(0);
        }
        return resetBkpAttributesEx;
    }

    /** 
       Sets the 'resetBkpAttributesEx' field. 
       @param resetBkpAttributesEx The resetBkpAttributesEx to set.
    */ 
    public AdditionalJobUpdateItems setResetBkpAttributesEx(Long resetBkpAttributesEx)
    {
        this.resetBkpAttributesEx = resetBkpAttributesEx;
        return this;
    }
                
    
    /** 
       Get the 'maJobInfo' field.
    */ 
    public AdditionalMAJobInfo getMaJobInfo(boolean init)
    {
        if(init)
            return getMaJobInfo();
        return maJobInfo;
    }
    
    /** 
       Get the 'maJobInfo' field. 
    */ 
    public AdditionalMAJobInfo getMaJobInfo()
    {
        if(maJobInfo == null)
        {
            // Created empty and stored, so the returned AdditionalMAJobInfo is the one this item
            // holds.
            maJobInfo = new AdditionalMAJobInfo();
        }
        return maJobInfo;
    }

    /** 
       Sets the 'maJobInfo' field. 
       @param maJobInfo The maJobInfo to set.
    */ 
    public AdditionalJobUpdateItems setMaJobInfo(AdditionalMAJobInfo maJobInfo)
    {
        // The given instance is taken as is; passing null clears it, and the next plain getter
        // makes a new empty one.
        this.maJobInfo = maJobInfo;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        // The list is created once and kept; later adds go into the same list.
        if(metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
       Sets the 'metaInfo' field.
       @param metaInfo The metaInfo to set.
    */
    public AdditionalJobUpdateItems setMetaInfo(List<NameValue> metaInfo)
    {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // here.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
       Adds a NameValue to the 'metaInfo' field.
       @param nv The NameValue to add.
    */
    public AdditionalJobUpdateItems addMetaInfo(NameValue nv)
    {
        // On a fresh object the first add creates the list through getMetaInfo().
        getMetaInfo().add(nv);
        return this;
    }

    /**
       Creates and adds a NameValue to the 'metaInfo' field.
       @param name Name of the NameValue to add.
       @param val Value of the NameValue to add.
    */
    public AdditionalJobUpdateItems addMetaInfo(String name, String val)
    {
        // Wraps the name and value in a new NameValue and delegates to the single-entry add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /** 
       Static method to get a list of the names of all fields in this class 
       @return All field names in this class 
    */ 
    public static List<String> getAllFields()
    {
        // A fresh list is built per call, holding the four Fields names in declaration order.
        List<String> lst = new ArrayList<String>();

        lst.add(Fields.SCAN_PHASE_COUNTERS);

        lst.add(Fields.SET_BKP_ATTRIBUTES_EX);

        lst.add(Fields.RESET_BKP_ATTRIBUTES_EX);

        lst.add(Fields.MA_JOB_INFO);

        return lst;
    }
}
