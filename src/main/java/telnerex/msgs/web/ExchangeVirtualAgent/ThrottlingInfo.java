/*
 * Groups a string AppIds, an O365APICallCounter, an O365APICallTimeCounters and the last
 * ThorttlingOccurance, plus name-value metadata. The first time a no-argument getter runs on an
 * unset field, it creates the nested object empty and keeps it, so code can fill the counters
 * through the getter without calling a setter first. The flag getters with false return null
 * instead, which lets a reader tell an absent part from an empty one. The copy constructor builds
 * new nested objects from the source's through their own copy constructors.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThrottlingInfo implements Serializable 
{
    protected String AppIds = null;
    /**
     * The field names start with capitals, and the keys in Fields use those same spellings.
     */
    protected O365APICallCounter APICallCounter = null;
    protected O365APICallTimeCounters APICallTimeCounter = null;
    protected ThorttlingOccurance lastOccurance = null;
    protected List<NameValue> metaInfo;

    public ThrottlingInfo ()
    {
    }

    /**
     * A null source gives an instance with every field null. The nested parts are copied into new
     * objects, so the copy does not hold the source's counter or lastOccurance references.
     * metaInfo is not copied.
     */
    public ThrottlingInfo (
        ThrottlingInfo obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.AppIds != null) {
            this.AppIds = new String (obj.AppIds);
        }
        if (obj.APICallCounter != null) {
            this.APICallCounter = new O365APICallCounter (obj.APICallCounter);
        }
        if (obj.APICallTimeCounter != null) {
            this.APICallTimeCounter = new O365APICallTimeCounters (obj.APICallTimeCounter);
        }
        if (obj.lastOccurance != null) {
            this.lastOccurance = new ThorttlingOccurance (obj.lastOccurance);
        }
    }
    public String getAppIds(
        boolean init)
    {
        if (init) {
            return getAppIds();

        }
        return this.AppIds;
    }

    public String getAppIds()
    {
        if (this.AppIds == null) {
            this.AppIds = "";
        }
        return this.AppIds;
    }

    public ThrottlingInfo setAppIds(
        String AppIds)
    {
        this.AppIds = AppIds;
        return this;
    }

    public O365APICallCounter getAPICallCounter(
        boolean init)
    {
        if (init) {
            return getAPICallCounter();
        }
        return this.APICallCounter;
    }

    /**
     * Because this creates the counter, calling it on an unset instance also changes the instance,
     * which then reports a non-null value from getAPICallCounter(false).
     */
    public O365APICallCounter getAPICallCounter()
    {
        if (this.APICallCounter == null) {
            this.APICallCounter = new O365APICallCounter();
        }
        return this.APICallCounter;
    }

    public ThrottlingInfo setAPICallCounter(
        O365APICallCounter APICallCounter)
    {
        this.APICallCounter = APICallCounter;
        return this;
    }

    public O365APICallTimeCounters getAPICallTimeCounter(
        boolean init)
    {
        if (init) {
            return getAPICallTimeCounter();
        }
        return this.APICallTimeCounter;
    }

    public O365APICallTimeCounters getAPICallTimeCounter()
    {
        if (this.APICallTimeCounter == null) {
            this.APICallTimeCounter = new O365APICallTimeCounters();
        }
        return this.APICallTimeCounter;
    }

    public ThrottlingInfo setAPICallTimeCounter(
        O365APICallTimeCounters APICallTimeCounter)
    {
        this.APICallTimeCounter = APICallTimeCounter;
        return this;
    }

    public ThorttlingOccurance getLastOccurance(
        boolean init)
    {
        if (init) {
            return getLastOccurance();
        }
        return this.lastOccurance;
    }

    /**
     * On first call this returns a new ThorttlingOccurance whose two values are unset and read as
     * 0 through its own getters.
     */
    public ThorttlingOccurance getLastOccurance()
    {
        if (this.lastOccurance == null) {
            this.lastOccurance = new ThorttlingOccurance();
        }
        return this.lastOccurance;
    }

    /**
     * Passing null clears the occurrence, and the next getLastOccurance() then creates a fresh
     * empty one.
     */
    public ThrottlingInfo setLastOccurance(
        ThorttlingOccurance lastOccurance)
    {
        this.lastOccurance = lastOccurance;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
       return this.metaInfo;
    }

    public ThrottlingInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ThrottlingInfo addMetaInfo(NameValue nv)
    {
        // Appending through getMetaInfo() makes the first call create the list.
        getMetaInfo().add(nv);
        return this;
    }

    public ThrottlingInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String _APP_IDS = "AppIds";
        String _APICALL_COUNTER = "APICallCounter";
        String _APICALL_TIME_COUNTER = "APICallTimeCounter";
        String LAST_OCCURANCE = "lastOccurance";
    }

    /**
     * Returns a new list of the four keys in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(ThrottlingInfo.Fields._APP_IDS);
        list.add(ThrottlingInfo.Fields._APICALL_COUNTER);
        list.add(ThrottlingInfo.Fields._APICALL_TIME_COUNTER);
        list.add(ThrottlingInfo.Fields.LAST_OCCURANCE);
       return list;
    }

}
