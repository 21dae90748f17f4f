package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp errorDetail = null;
    protected List<CvEvent> events = null;
    protected List<CvEventGroup> groups = null;
    protected Integer totalEvents = null;
    protected List<CvEventUser> users = null;
    protected List<CvEventNotification> notifications = null;
    protected String tags = null;

    public CvEventResp()
    {
    }

    public GenericResp getErrorDetail(boolean init)
    {
        if(init)
        {
            return this.getErrorDetail();
        }
        return this.errorDetail;
    }
    public GenericResp getErrorDetail()
    {
        if(this.errorDetail == null)
        {
            this.errorDetail = new GenericResp();
        }
        return this.errorDetail;
    }

    public CvEventResp setErrorDetail(GenericResp errorDetail)
    {
        this.errorDetail = errorDetail;
        return this;
    }

    public List<CvEvent> getEvents(boolean init)
    {
        if(init)
        {
            return this.getEvents();
        }
        return this.events;
    }
    public List<CvEvent> getEvents()
    {
        if(this.events == null)
        {
            this.events = new ArrayList<CvEvent>();
        }
        return this.events;
    }

    public CvEventResp setEvents(List<CvEvent> events)
    {
        this.events = events;
        return this;
    }

    public List<CvEventGroup> getGroups(boolean init)
    {
        if(init)
        {
            return this.getGroups();
        }
        return this.groups;
    }
    public List<CvEventGroup> getGroups()
    {
        if(this.groups == null)
        {
            this.groups = new ArrayList<CvEventGroup>();
        }
        return this.groups;
    }

    public CvEventResp setGroups(List<CvEventGroup> groups)
    {
        this.groups = groups;
        return this;
    }

    public Integer getTotalEvents(boolean init)
    {
        if(init)
        {
            return this.getTotalEvents();
        }
        return this.totalEvents;
    }
    public Integer getTotalEvents()
    {
        if(this.totalEvents == null)
        {
            this.totalEvents = 0;
        }
        return this.totalEvents;
    }

    public CvEventResp setTotalEvents(Integer totalEvents)
    {
        this.totalEvents = totalEvents;
        return this;
    }

    public List<CvEventUser> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<CvEventUser> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<CvEventUser>();
        }
        return this.users;
    }

    public CvEventResp setUsers(List<CvEventUser> users)
    {
        this.users = users;
        return this;
    }

    public List<CvEventNotification> getNotifications(boolean init)
    {
        if(init)
        {
            return this.getNotifications();
        }
        return this.notifications;
    }
    public List<CvEventNotification> getNotifications()
    {
        if(this.notifications == null)
        {
            this.notifications = new ArrayList<CvEventNotification>();
        }
        return this.notifications;
    }

    public CvEventResp setNotifications(List<CvEventNotification> notifications)
    {
        this.notifications = notifications;
        return this;
    }

    public String getTags(boolean init)
    {
        if(init)
        {
            return this.getTags();
        }
        return this.tags;
    }
    public String getTags()
    {
        if(this.tags == null)
        {
            this.tags = "";
        }
        return this.tags;
    }

    public CvEventResp setTags(String tags)
    {
        this.tags = tags;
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
    public CvEventResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorDetail");
        list.add("events");
        list.add("groups");
        list.add("totalEvents");
        list.add("users");
        list.add("notifications");
        list.add("tags");
        return list;
    }

    public interface Fields
    {
        String ERROR_DETAIL = "errorDetail";
        String EVENTS = "events";
        String GROUPS = "groups";
        String TOTAL_EVENTS = "totalEvents";
        String USERS = "users";
        String NOTIFICATIONS = "notifications";
        String TAGS = "tags";
    }

}
