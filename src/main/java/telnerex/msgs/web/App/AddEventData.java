/*
 * Bundles an EvMessageContainerXML event with two integer options, forceInsert and ignoreJob, and
 * name/value metadata into a serializable object. The integer getters turn null into 0 and store
 * it. getEventData() creates and stores an empty EvMessageContainerXML, so reading any field
 * through its plain getter makes that field non-null. The boolean getters with init false return
 * the raw field, so unset values can still be detected. The copy constructor copies the integers
 * into new boxed values and passes the event through EvMessageContainerXML's copy constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddEventData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer forceInsert = null;
    protected Integer ignoreJob = null;
    protected EvMessageContainerXML eventData = null;

    public AddEventData()
    {
    }

    /**
     * A null source gives an object with all fields null, and metaInfo never carries over.
     */
    public AddEventData(AddEventData obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.forceInsert != null)
        {
            this.forceInsert = new Integer(obj.forceInsert.intValue());
        }
        if (obj.ignoreJob != null)
        {
            this.ignoreJob = new Integer(obj.ignoreJob.intValue());
        }
        if (obj.eventData != null)
        {
            this.eventData = new EvMessageContainerXML(obj.eventData);
        }
    }

    public Integer getForceInsert(boolean init)
    {
        if(init)
        {
            return this.getForceInsert();
        }
        return this.forceInsert;
    }
    /**
     * An unset value reads as 0, the same as an explicit 0. Use getForceInsert(false) to tell them
     * apart.
     */
    public Integer getForceInsert()
    {
        if(this.forceInsert == null)
        {
            this.forceInsert = 0;
        }
        return this.forceInsert;
    }

    public AddEventData setForceInsert(Integer forceInsert)
    {
        this.forceInsert = forceInsert;
        return this;
    }

    public Integer getIgnoreJob(boolean init)
    {
        if(init)
        {
            return this.getIgnoreJob();
        }
        return this.ignoreJob;
    }
    /**
     * Same pattern as forceInsert: the first read stores 0, so getIgnoreJob(false) returns null
     * only until this is called.
     */
    public Integer getIgnoreJob()
    {
        if(this.ignoreJob == null)
        {
            this.ignoreJob = 0;
        }
        return this.ignoreJob;
    }

    public AddEventData setIgnoreJob(Integer ignoreJob)
    {
        this.ignoreJob = ignoreJob;
        return this;
    }

    public EvMessageContainerXML getEventData(boolean init)
    {
        if(init)
        {
            return this.getEventData();
        }
        return this.eventData;
    }
    /**
     * Hands back the stored object, so changes made to the returned event become part of this
     * AddEventData.
     */
    public EvMessageContainerXML getEventData()
    {
        if(this.eventData == null)
        {
            this.eventData = new EvMessageContainerXML();
        }
        return this.eventData;
    }

    /**
     * Stores the given reference itself; passing null returns the field to its unset state.
     */
    public AddEventData setEventData(EvMessageContainerXML eventData)
    {
        this.eventData = eventData;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AddEventData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddEventData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddEventData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists the three data fields in declaration order, without metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("forceInsert");
        list.add("ignoreJob");
        list.add("eventData");
        return list;
    }

    public interface Fields
    {
        String FORCE_INSERT = "forceInsert";
        String IGNORE_JOB = "ignoreJob";
        String EVENT_DATA = "eventData";
    }

}
