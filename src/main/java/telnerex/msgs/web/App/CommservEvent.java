package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommservEvent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String eventCode = null;

    public CommservEvent()
    {
    }

    public String getEventCode(boolean init)
    {
        if(init)
        {
            return this.getEventCode();
        }
        return this.eventCode;
    }
    public String getEventCode()
    {
        if(this.eventCode == null)
        {
            this.eventCode = "";
        }
        return this.eventCode;
    }

    public CommservEvent setEventCode(String eventCode)
    {
        this.eventCode = eventCode;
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
    public CommservEvent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommservEvent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommservEvent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eventCode");
        return list;
    }

    public interface Fields
    {
        String EVENT_CODE = "eventCode";
    }

}
