package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEvent
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String eventTitle = null;
    protected List<CvEventUser> eventParticipants = null;
    protected Integer eventID = null;
    protected Integer eventType = null;
    protected List<CvEventUser> eventOrganizers = null;
    protected List<CvEventUser> eventOrganizersDisp = null;
    protected List<CvEventUser> eventParticipantsDisp = null;
    protected CvEventStats eventStats = null;
    protected CvEventAddress eventAddr = null;
    protected CvEventUser eventCreator = null;
    protected Long eventScheduledTime = null;
    protected Long eventExpiryDate = null;
    protected Boolean isDraft = null;
    protected Long eventScheduledEndTime = null;
    protected Boolean isGuestAllowed = null;
    protected String tags = null;
    protected CvEventCommonXml eventXml = null;
    protected Integer maxUserLimit = null;
    protected Integer minUserLimit = null;
    protected String eventImageFilename = null;
    protected String eventDescription = null;
    protected List<GuestCountPerParticipant> guestCount = null;
    protected List<CvEventQuestion> eventQuestions = null;
    protected Long modifiedType = null;
    protected CvEventMailContent eventMailContent = null;
    protected Long eventCreationTime = null;
    protected CvEventAddress eventOldAddr = null;
    protected Long eventOldScheduledTime = null;
    protected Long eventOldScheduledEndTime = null;

    public CvEvent()
    {
    }

    public String getEventTitle(boolean init)
    {
        if(init)
        {
            return this.getEventTitle();
        }
        return this.eventTitle;
    }
    public String getEventTitle()
    {
        if(this.eventTitle == null)
        {
            this.eventTitle = "";
        }
        return this.eventTitle;
    }

    public CvEvent setEventTitle(String eventTitle)
    {
        this.eventTitle = eventTitle;
        return this;
    }

    public List<CvEventUser> getEventParticipants(boolean init)
    {
        if(init)
        {
            return this.getEventParticipants();
        }
        return this.eventParticipants;
    }
    public List<CvEventUser> getEventParticipants()
    {
        if(this.eventParticipants == null)
        {
            this.eventParticipants = new ArrayList<CvEventUser>();
        }
        return this.eventParticipants;
    }

    public CvEvent setEventParticipants(List<CvEventUser> eventParticipants)
    {
        this.eventParticipants = eventParticipants;
        return this;
    }

    public Integer getEventID(boolean init)
    {
        if(init)
        {
            return this.getEventID();
        }
        return this.eventID;
    }
    public Integer getEventID()
    {
        if(this.eventID == null)
        {
            this.eventID = 0;
        }
        return this.eventID;
    }

    public CvEvent setEventID(Integer eventID)
    {
        this.eventID = eventID;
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

    public CvEvent setEventType(Integer eventType)
    {
        this.eventType = eventType;
        return this;
    }

    public List<CvEventUser> getEventOrganizers(boolean init)
    {
        if(init)
        {
            return this.getEventOrganizers();
        }
        return this.eventOrganizers;
    }
    public List<CvEventUser> getEventOrganizers()
    {
        if(this.eventOrganizers == null)
        {
            this.eventOrganizers = new ArrayList<CvEventUser>();
        }
        return this.eventOrganizers;
    }

    public CvEvent setEventOrganizers(List<CvEventUser> eventOrganizers)
    {
        this.eventOrganizers = eventOrganizers;
        return this;
    }

    public List<CvEventUser> getEventOrganizersDisp(boolean init)
    {
        if(init)
        {
            return this.getEventOrganizersDisp();
        }
        return this.eventOrganizersDisp;
    }
    public List<CvEventUser> getEventOrganizersDisp()
    {
        if(this.eventOrganizersDisp == null)
        {
            this.eventOrganizersDisp = new ArrayList<CvEventUser>();
        }
        return this.eventOrganizersDisp;
    }

    public CvEvent setEventOrganizersDisp(List<CvEventUser> eventOrganizersDisp)
    {
        this.eventOrganizersDisp = eventOrganizersDisp;
        return this;
    }

    public List<CvEventUser> getEventParticipantsDisp(boolean init)
    {
        if(init)
        {
            return this.getEventParticipantsDisp();
        }
        return this.eventParticipantsDisp;
    }
    public List<CvEventUser> getEventParticipantsDisp()
    {
        if(this.eventParticipantsDisp == null)
        {
            this.eventParticipantsDisp = new ArrayList<CvEventUser>();
        }
        return this.eventParticipantsDisp;
    }

    public CvEvent setEventParticipantsDisp(List<CvEventUser> eventParticipantsDisp)
    {
        this.eventParticipantsDisp = eventParticipantsDisp;
        return this;
    }

    public CvEventStats getEventStats(boolean init)
    {
        if(init)
        {
            return this.getEventStats();
        }
        return this.eventStats;
    }
    public CvEventStats getEventStats()
    {
        if(this.eventStats == null)
        {
            this.eventStats = new CvEventStats();
        }
        return this.eventStats;
    }

    public CvEvent setEventStats(CvEventStats eventStats)
    {
        this.eventStats = eventStats;
        return this;
    }

    public CvEventAddress getEventAddr(boolean init)
    {
        if(init)
        {
            return this.getEventAddr();
        }
        return this.eventAddr;
    }
    public CvEventAddress getEventAddr()
    {
        if(this.eventAddr == null)
        {
            this.eventAddr = new CvEventAddress();
        }
        return this.eventAddr;
    }

    public CvEvent setEventAddr(CvEventAddress eventAddr)
    {
        this.eventAddr = eventAddr;
        return this;
    }

    public CvEventUser getEventCreator(boolean init)
    {
        if(init)
        {
            return this.getEventCreator();
        }
        return this.eventCreator;
    }
    public CvEventUser getEventCreator()
    {
        if(this.eventCreator == null)
        {
            this.eventCreator = new CvEventUser();
        }
        return this.eventCreator;
    }

    public CvEvent setEventCreator(CvEventUser eventCreator)
    {
        this.eventCreator = eventCreator;
        return this;
    }

    public Long getEventScheduledTime(boolean init)
    {
        if(init)
        {
            return this.getEventScheduledTime();
        }
        return this.eventScheduledTime;
    }
    public Long getEventScheduledTime()
    {
        if(this.eventScheduledTime == null)
        {
            this.eventScheduledTime = 0L;
        }
        return this.eventScheduledTime;
    }

    public CvEvent setEventScheduledTime(Long eventScheduledTime)
    {
        this.eventScheduledTime = eventScheduledTime;
        return this;
    }

    public Long getEventExpiryDate(boolean init)
    {
        if(init)
        {
            return this.getEventExpiryDate();
        }
        return this.eventExpiryDate;
    }
    public Long getEventExpiryDate()
    {
        if(this.eventExpiryDate == null)
        {
            this.eventExpiryDate = 0L;
        }
        return this.eventExpiryDate;
    }

    public CvEvent setEventExpiryDate(Long eventExpiryDate)
    {
        this.eventExpiryDate = eventExpiryDate;
        return this;
    }

    public Boolean getIsDraft(boolean init)
    {
        if(init)
        {
            return this.getIsDraft();
        }
        return this.isDraft;
    }
    public Boolean getIsDraft()
    {
        if(this.isDraft == null)
        {
            this.isDraft = false;
        }
        return this.isDraft;
    }

    public CvEvent setIsDraft(Boolean isDraft)
    {
        this.isDraft = isDraft;
        return this;
    }

    public Long getEventScheduledEndTime(boolean init)
    {
        if(init)
        {
            return this.getEventScheduledEndTime();
        }
        return this.eventScheduledEndTime;
    }
    public Long getEventScheduledEndTime()
    {
        if(this.eventScheduledEndTime == null)
        {
            this.eventScheduledEndTime = 0L;
        }
        return this.eventScheduledEndTime;
    }

    public CvEvent setEventScheduledEndTime(Long eventScheduledEndTime)
    {
        this.eventScheduledEndTime = eventScheduledEndTime;
        return this;
    }

    public Boolean getIsGuestAllowed(boolean init)
    {
        if(init)
        {
            return this.getIsGuestAllowed();
        }
        return this.isGuestAllowed;
    }
    public Boolean getIsGuestAllowed()
    {
        if(this.isGuestAllowed == null)
        {
            this.isGuestAllowed = false;
        }
        return this.isGuestAllowed;
    }

    public CvEvent setIsGuestAllowed(Boolean isGuestAllowed)
    {
        this.isGuestAllowed = isGuestAllowed;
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

    public CvEvent setTags(String tags)
    {
        this.tags = tags;
        return this;
    }

    public CvEventCommonXml getEventXml(boolean init)
    {
        if(init)
        {
            return this.getEventXml();
        }
        return this.eventXml;
    }
    public CvEventCommonXml getEventXml()
    {
        if(this.eventXml == null)
        {
            this.eventXml = new CvEventCommonXml();
        }
        return this.eventXml;
    }

    public CvEvent setEventXml(CvEventCommonXml eventXml)
    {
        this.eventXml = eventXml;
        return this;
    }

    public Integer getMaxUserLimit(boolean init)
    {
        if(init)
        {
            return this.getMaxUserLimit();
        }
        return this.maxUserLimit;
    }
    public Integer getMaxUserLimit()
    {
        if(this.maxUserLimit == null)
        {
            this.maxUserLimit = 0;
        }
        return this.maxUserLimit;
    }

    public CvEvent setMaxUserLimit(Integer maxUserLimit)
    {
        this.maxUserLimit = maxUserLimit;
        return this;
    }

    public Integer getMinUserLimit(boolean init)
    {
        if(init)
        {
            return this.getMinUserLimit();
        }
        return this.minUserLimit;
    }
    public Integer getMinUserLimit()
    {
        if(this.minUserLimit == null)
        {
            this.minUserLimit = 0;
        }
        return this.minUserLimit;
    }

    public CvEvent setMinUserLimit(Integer minUserLimit)
    {
        this.minUserLimit = minUserLimit;
        return this;
    }

    public String getEventImageFilename(boolean init)
    {
        if(init)
        {
            return this.getEventImageFilename();
        }
        return this.eventImageFilename;
    }
    public String getEventImageFilename()
    {
        if(this.eventImageFilename == null)
        {
            this.eventImageFilename = "";
        }
        return this.eventImageFilename;
    }

    public CvEvent setEventImageFilename(String eventImageFilename)
    {
        this.eventImageFilename = eventImageFilename;
        return this;
    }

    public String getEventDescription(boolean init)
    {
        if(init)
        {
            return this.getEventDescription();
        }
        return this.eventDescription;
    }
    public String getEventDescription()
    {
        if(this.eventDescription == null)
        {
            this.eventDescription = "";
        }
        return this.eventDescription;
    }

    public CvEvent setEventDescription(String eventDescription)
    {
        this.eventDescription = eventDescription;
        return this;
    }

    public List<GuestCountPerParticipant> getGuestCount(boolean init)
    {
        if(init)
        {
            return this.getGuestCount();
        }
        return this.guestCount;
    }
    public List<GuestCountPerParticipant> getGuestCount()
    {
        if(this.guestCount == null)
        {
            this.guestCount = new ArrayList<GuestCountPerParticipant>();
        }
        return this.guestCount;
    }

    public CvEvent setGuestCount(List<GuestCountPerParticipant> guestCount)
    {
        this.guestCount = guestCount;
        return this;
    }

    public List<CvEventQuestion> getEventQuestions(boolean init)
    {
        if(init)
        {
            return this.getEventQuestions();
        }
        return this.eventQuestions;
    }
    public List<CvEventQuestion> getEventQuestions()
    {
        if(this.eventQuestions == null)
        {
            this.eventQuestions = new ArrayList<CvEventQuestion>();
        }
        return this.eventQuestions;
    }

    public CvEvent setEventQuestions(List<CvEventQuestion> eventQuestions)
    {
        this.eventQuestions = eventQuestions;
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

    public CvEvent setModifiedType(Long modifiedType)
    {
        this.modifiedType = modifiedType;
        return this;
    }

    public CvEventMailContent getEventMailContent(boolean init)
    {
        if(init)
        {
            return this.getEventMailContent();
        }
        return this.eventMailContent;
    }
    public CvEventMailContent getEventMailContent()
    {
        if(this.eventMailContent == null)
        {
            this.eventMailContent = new CvEventMailContent();
        }
        return this.eventMailContent;
    }

    public CvEvent setEventMailContent(CvEventMailContent eventMailContent)
    {
        this.eventMailContent = eventMailContent;
        return this;
    }

    public Long getEventCreationTime(boolean init)
    {
        if(init)
        {
            return this.getEventCreationTime();
        }
        return this.eventCreationTime;
    }
    public Long getEventCreationTime()
    {
        if(this.eventCreationTime == null)
        {
            this.eventCreationTime = 0L;
        }
        return this.eventCreationTime;
    }

    public CvEvent setEventCreationTime(Long eventCreationTime)
    {
        this.eventCreationTime = eventCreationTime;
        return this;
    }

    public CvEventAddress getEventOldAddr(boolean init)
    {
        if(init)
        {
            return this.getEventOldAddr();
        }
        return this.eventOldAddr;
    }
    public CvEventAddress getEventOldAddr()
    {
        if(this.eventOldAddr == null)
        {
            this.eventOldAddr = new CvEventAddress();
        }
        return this.eventOldAddr;
    }

    public CvEvent setEventOldAddr(CvEventAddress eventOldAddr)
    {
        this.eventOldAddr = eventOldAddr;
        return this;
    }

    public Long getEventOldScheduledTime(boolean init)
    {
        if(init)
        {
            return this.getEventOldScheduledTime();
        }
        return this.eventOldScheduledTime;
    }
    public Long getEventOldScheduledTime()
    {
        if(this.eventOldScheduledTime == null)
        {
            this.eventOldScheduledTime = 0L;
        }
        return this.eventOldScheduledTime;
    }

    public CvEvent setEventOldScheduledTime(Long eventOldScheduledTime)
    {
        this.eventOldScheduledTime = eventOldScheduledTime;
        return this;
    }

    public Long getEventOldScheduledEndTime(boolean init)
    {
        if(init)
        {
            return this.getEventOldScheduledEndTime();
        }
        return this.eventOldScheduledEndTime;
    }
    public Long getEventOldScheduledEndTime()
    {
        if(this.eventOldScheduledEndTime == null)
        {
            this.eventOldScheduledEndTime = 0L;
        }
        return this.eventOldScheduledEndTime;
    }

    public CvEvent setEventOldScheduledEndTime(Long eventOldScheduledEndTime)
    {
        this.eventOldScheduledEndTime = eventOldScheduledEndTime;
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
    public CvEvent setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEvent addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEvent addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eventTitle");
        list.add("eventParticipants");
        list.add("eventID");
        list.add("eventType");
        list.add("eventOrganizers");
        list.add("eventOrganizersDisp");
        list.add("eventParticipantsDisp");
        list.add("eventStats");
        list.add("eventAddr");
        list.add("eventCreator");
        list.add("eventScheduledTime");
        list.add("eventExpiryDate");
        list.add("isDraft");
        list.add("eventScheduledEndTime");
        list.add("isGuestAllowed");
        list.add("tags");
        list.add("eventXml");
        list.add("maxUserLimit");
        list.add("minUserLimit");
        list.add("eventImageFilename");
        list.add("eventDescription");
        list.add("guestCount");
        list.add("eventQuestions");
        list.add("modifiedType");
        list.add("eventMailContent");
        list.add("eventCreationTime");
        list.add("eventOldAddr");
        list.add("eventOldScheduledTime");
        list.add("eventOldScheduledEndTime");
        return list;
    }

    public interface Fields
    {
        String EVENT_TITLE = "eventTitle";
        String EVENT_PARTICIPANTS = "eventParticipants";
        String EVENT_ID = "eventID";
        String EVENT_TYPE = "eventType";
        String EVENT_ORGANIZERS = "eventOrganizers";
        String EVENT_ORGANIZERS_DISP = "eventOrganizersDisp";
        String EVENT_PARTICIPANTS_DISP = "eventParticipantsDisp";
        String EVENT_STATS = "eventStats";
        String EVENT_ADDR = "eventAddr";
        String EVENT_CREATOR = "eventCreator";
        String EVENT_SCHEDULED_TIME = "eventScheduledTime";
        String EVENT_EXPIRY_DATE = "eventExpiryDate";
        String IS_DRAFT = "isDraft";
        String EVENT_SCHEDULED_END_TIME = "eventScheduledEndTime";
        String IS_GUEST_ALLOWED = "isGuestAllowed";
        String TAGS = "tags";
        String EVENT_XML = "eventXml";
        String MAX_USER_LIMIT = "maxUserLimit";
        String MIN_USER_LIMIT = "minUserLimit";
        String EVENT_IMAGE_FILENAME = "eventImageFilename";
        String EVENT_DESCRIPTION = "eventDescription";
        String GUEST_COUNT = "guestCount";
        String EVENT_QUESTIONS = "eventQuestions";
        String MODIFIED_TYPE = "modifiedType";
        String EVENT_MAIL_CONTENT = "eventMailContent";
        String EVENT_CREATION_TIME = "eventCreationTime";
        String EVENT_OLD_ADDR = "eventOldAddr";
        String EVENT_OLD_SCHEDULED_TIME = "eventOldScheduledTime";
        String EVENT_OLD_SCHEDULED_END_TIME = "eventOldScheduledEndTime";
    }

}
