package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventNotification
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isGroup = null;
    protected Long modifiedType = null;
    protected CvEvent cvEvent = null;
    protected Integer eventType = null;
    protected CvEventUser modifiedBy = null;
    protected String modifiedTime = null;
    protected CvEventGroup group = null;

    public CvEventNotification()
    {
    }

    public Boolean getIsGroup(boolean init)
    {
        if(init)
        {
            return this.getIsGroup();
        }
        return this.isGroup;
    }
    public Boolean getIsGroup()
    {
        if(this.isGroup == null)
        {
            this.isGroup = false;
        }
        return this.isGroup;
    }

    public CvEventNotification setIsGroup(Boolean isGroup)
    {
        this.isGroup = isGroup;
        return this;
    }

    public Long getModifiedType(boolean init)
    {
        if(init)
        {
            return this.getModifiedType();
        }
        return this.modifiedType;
    }
    public Long getModifiedType()
    {
        if(this.modifiedType == null)
        {
            this.modifiedType = 0L;
        }
        return this.modifiedType;
    }

    public CvEventNotification setModifiedType(Long modifiedType)
    {
        this.modifiedType = modifiedType;
        return this;
    }

    public CvEvent getCvEvent(boolean init)
    {
        if(init)
        {
            return this.getCvEvent();
        }
        return this.cvEvent;
    }
    public CvEvent getCvEvent()
    {
        if(this.cvEvent == null)
        {
            this.cvEvent = new CvEvent();
        }
        return this.cvEvent;
    }

    public CvEventNotification setCvEvent(CvEvent cvEvent)
    {
        this.cvEvent = cvEvent;
        return this;
    }

    public Integer getEventType(boolean init)
    {
        if(init)
        {
            return this.getEventType();
        }
        return this.eventType;
    }
    public Integer getEventType()
    {
        if(this.eventType == null)
        {
            this.eventType = 0;
        }
        return this.eventType;
    }

    public CvEventNotification setEventType(Integer eventType)
    {
        this.eventType = eventType;
        return this;
    }

    public CvEventUser getModifiedBy(boolean init)
    {
        if(init)
        {
            return this.getModifiedBy();
        }
        return this.modifiedBy;
    }
    public CvEventUser getModifiedBy()
    {
        if(this.modifiedBy == null)
        {
            this.modifiedBy = new CvEventUser();
        }
        return this.modifiedBy;
    }

    public CvEventNotification setModifiedBy(CvEventUser modifiedBy)
    {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public String getModifiedTime(boolean init)
    {
        if(init)
        {
            return this.getModifiedTime();
        }
        return this.modifiedTime;
    }
    public String getModifiedTime()
    {
        if(this.modifiedTime == null)
        {
            this.modifiedTime = "";
        }
        return this.modifiedTime;
    }

    public CvEventNotification setModifiedTime(String modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public CvEventGroup getGroup(boolean init)
    {
        if(init)
        {
            return this.getGroup();
        }
        return this.group;
    }
    public CvEventGroup getGroup()
    {
        if(this.group == null)
        {
            this.group = new CvEventGroup();
        }
        return this.group;
    }

    public CvEventNotification setGroup(CvEventGroup group)
    {
        this.group = group;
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
    public CvEventNotification setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventNotification addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventNotification addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isGroup");
        list.add("modifiedType");
        list.add("cvEvent");
        list.add("eventType");
        list.add("modifiedBy");
        list.add("modifiedTime");
        list.add("group");
        return list;
    }

    public interface Fields
    {
        String IS_GROUP = "isGroup";
        String MODIFIED_TYPE = "modifiedType";
        String CV_EVENT = "cvEvent";
        String EVENT_TYPE = "eventType";
        String MODIFIED_BY = "modifiedBy";
        String MODIFIED_TIME = "modifiedTime";
        String GROUP = "group";
    }

}
