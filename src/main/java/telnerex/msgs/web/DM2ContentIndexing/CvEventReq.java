package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserInfo userInformation = null;
    protected List<CvEvent> events = null;
    protected CvEventSearchType eventSearchType = null;
    protected CVSearchGroup searchFilter = null;
    protected Long filter = null;
    protected Integer offset = null;
    protected Integer fetchCount = null;
    protected List<CvEventGroup> groups = null;
    protected Boolean isOrganizerSearch = null;
    protected Boolean participantWithResp = null;
    protected Boolean getMailContent = null;
    protected Boolean isReminder = null;
    protected Boolean getInterestedParticipants = null;

    public CvEventReq()
    {
    }

    public UserInfo getUserInformation(boolean init)
    {
        if(init)
        {
            return this.getUserInformation();
        }
        return this.userInformation;
    }
    public UserInfo getUserInformation()
    {
        if(this.userInformation == null)
        {
            this.userInformation = new UserInfo();
        }
        return this.userInformation;
    }

    public CvEventReq setUserInformation(UserInfo userInformation)
    {
        this.userInformation = userInformation;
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

    public CvEventReq setEvents(List<CvEvent> events)
    {
        this.events = events;
        return this;
    }

    public CvEventSearchType getEventSearchType(boolean init)
    {
        if(init)
        {
            return this.getEventSearchType();
        }
        return this.eventSearchType;
    }
    public CvEventSearchType getEventSearchType()
    {
        return this.eventSearchType;
    }

    public CvEventReq setEventSearchType(CvEventSearchType eventSearchType)
    {
        this.eventSearchType = eventSearchType;
        return this;
    }

    public CVSearchGroup getSearchFilter(boolean init)
    {
        if(init)
        {
            return this.getSearchFilter();
        }
        return this.searchFilter;
    }
    public CVSearchGroup getSearchFilter()
    {
        if(this.searchFilter == null)
        {
            this.searchFilter = new CVSearchGroup();
        }
        return this.searchFilter;
    }

    public CvEventReq setSearchFilter(CVSearchGroup searchFilter)
    {
        this.searchFilter = searchFilter;
        return this;
    }

    public Long getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public Long getFilter()
    {
        if(this.filter == null)
        {
            this.filter = 0L;
        }
        return this.filter;
    }

    public CvEventReq setFilter(Long filter)
    {
        this.filter = filter;
        return this;
    }

    public Integer getOffset(boolean init)
    {
        if(init)
        {
            return this.getOffset();
        }
        return this.offset;
    }
    public Integer getOffset()
    {
        if(this.offset == null)
        {
            this.offset = 0;
        }
        return this.offset;
    }

    public CvEventReq setOffset(Integer offset)
    {
        this.offset = offset;
        return this;
    }

    public Integer getFetchCount(boolean init)
    {
        if(init)
        {
            return this.getFetchCount();
        }
        return this.fetchCount;
    }
    public Integer getFetchCount()
    {
        if(this.fetchCount == null)
        {
            this.fetchCount = 0;
        }
        return this.fetchCount;
    }

    public CvEventReq setFetchCount(Integer fetchCount)
    {
        this.fetchCount = fetchCount;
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

    public CvEventReq setGroups(List<CvEventGroup> groups)
    {
        this.groups = groups;
        return this;
    }

    public Boolean getIsOrganizerSearch(boolean init)
    {
        if(init)
        {
            return this.getIsOrganizerSearch();
        }
        return this.isOrganizerSearch;
    }
    public Boolean getIsOrganizerSearch()
    {
        if(this.isOrganizerSearch == null)
        {
            this.isOrganizerSearch = false;
        }
        return this.isOrganizerSearch;
    }

    public CvEventReq setIsOrganizerSearch(Boolean isOrganizerSearch)
    {
        this.isOrganizerSearch = isOrganizerSearch;
        return this;
    }

    public Boolean getParticipantWithResp(boolean init)
    {
        if(init)
        {
            return this.getParticipantWithResp();
        }
        return this.participantWithResp;
    }
    public Boolean getParticipantWithResp()
    {
        if(this.participantWithResp == null)
        {
            this.participantWithResp = false;
        }
        return this.participantWithResp;
    }

    public CvEventReq setParticipantWithResp(Boolean participantWithResp)
    {
        this.participantWithResp = participantWithResp;
        return this;
    }

    public Boolean getGetMailContent(boolean init)
    {
        if(init)
        {
            return this.getGetMailContent();
        }
        return this.getMailContent;
    }
    public Boolean getGetMailContent()
    {
        if(this.getMailContent == null)
        {
            this.getMailContent = false;
        }
        return this.getMailContent;
    }

    public CvEventReq setGetMailContent(Boolean getMailContent)
    {
        this.getMailContent = getMailContent;
        return this;
    }

    public Boolean getIsReminder(boolean init)
    {
        if(init)
        {
            return this.getIsReminder();
        }
        return this.isReminder;
    }
    public Boolean getIsReminder()
    {
        if(this.isReminder == null)
        {
            this.isReminder = false;
        }
        return this.isReminder;
    }

    public CvEventReq setIsReminder(Boolean isReminder)
    {
        this.isReminder = isReminder;
        return this;
    }

    public Boolean getGetInterestedParticipants(boolean init)
    {
        if(init)
        {
            return this.getGetInterestedParticipants();
        }
        return this.getInterestedParticipants;
    }
    public Boolean getGetInterestedParticipants()
    {
        if(this.getInterestedParticipants == null)
        {
            this.getInterestedParticipants = false;
        }
        return this.getInterestedParticipants;
    }

    public CvEventReq setGetInterestedParticipants(Boolean getInterestedParticipants)
    {
        this.getInterestedParticipants = getInterestedParticipants;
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
    public CvEventReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userInformation");
        list.add("events");
        list.add("eventSearchType");
        list.add("searchFilter");
        list.add("filter");
        list.add("offset");
        list.add("fetchCount");
        list.add("groups");
        list.add("isOrganizerSearch");
        list.add("participantWithResp");
        list.add("getMailContent");
        list.add("isReminder");
        list.add("getInterestedParticipants");
        return list;
    }

    public interface Fields
    {
        String USER_INFORMATION = "userInformation";
        String EVENTS = "events";
        String EVENT_SEARCH_TYPE = "eventSearchType";
        String SEARCH_FILTER = "searchFilter";
        String FILTER = "filter";
        String OFFSET = "offset";
        String FETCH_COUNT = "fetchCount";
        String GROUPS = "groups";
        String IS_ORGANIZER_SEARCH = "isOrganizerSearch";
        String PARTICIPANT_WITH_RESP = "participantWithResp";
        String GET_MAIL_CONTENT = "getMailContent";
        String IS_REMINDER = "isReminder";
        String GET_INTERESTED_PARTICIPANTS = "getInterestedParticipants";
    }

}
