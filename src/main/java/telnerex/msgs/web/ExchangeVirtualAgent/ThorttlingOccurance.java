/*
 * Records two Long values, epochTime and TimeInSeconds, each of which reads as 0 through its plain
 * getter when unset. It also has the usual flag getters, chaining setters, copy constructor and
 * name-value metadata list.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThorttlingOccurance implements Serializable 
{
    protected Long epochTime = null;
    /**
     * The field name starts with a capital letter, and the key in Fields and getAllFields matches
     * that spelling exactly.
     */
    protected Long TimeInSeconds = null;
    protected List<NameValue> metaInfo;

    public ThorttlingOccurance ()
    {
    }

    /**
     * Copies both values into new Long objects. Nulls stay null, so a value unset in the source is
     * still unset in the copy, and metaInfo is not carried over.
     */
    public ThorttlingOccurance (
        ThorttlingOccurance obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.epochTime != null) {
            this.epochTime = new Long (obj.epochTime.longValue());
        }
        if (obj.TimeInSeconds != null) {
            this.TimeInSeconds = new Long (obj.TimeInSeconds.longValue());
        }
    }

    public Long getEpochTime(
        boolean init)
    {
        if (init) {
            return getEpochTime();
        }
        return this.epochTime;
    }

    /**
     * On a new instance getEpochTime(false) returns null, then getEpochTime() stores and returns
     * 0, after which both forms return 0.
     */
    public Long getEpochTime()
    {
        if (this.epochTime == null) {
            this.epochTime = new Long (0);
        }
        return this.epochTime;
    }

    public ThorttlingOccurance setEpochTime(
        Long epochTime)
    {
        this.epochTime = epochTime;
        return this;
    }

    public Long getTimeInSeconds(
        boolean init)
    {
        if (init) {
            return getTimeInSeconds();
        }
        return this.TimeInSeconds;
    }

    public Long getTimeInSeconds()
    {
        if (this.TimeInSeconds == null) {
            this.TimeInSeconds = new Long (0);
        }
        return this.TimeInSeconds;
    }

    public ThorttlingOccurance setTimeInSeconds(
        Long TimeInSeconds)
    {
        this.TimeInSeconds = TimeInSeconds;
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

    public ThorttlingOccurance setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ThorttlingOccurance addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public ThorttlingOccurance addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * The constant carries a leading underscore, while its value is exactly the field name
     * TimeInSeconds.
     */
    public interface Fields {
        String EPOCH_TIME = "epochTime";
        String _TIME_IN_SECONDS = "TimeInSeconds";
    }

    /**
     * Returns a new list of the two keys in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(ThorttlingOccurance.Fields.EPOCH_TIME);
        list.add(ThorttlingOccurance.Fields._TIME_IN_SECONDS);
       return list;
    }

}
