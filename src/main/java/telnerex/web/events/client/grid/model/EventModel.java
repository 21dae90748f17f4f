/*
 * Serializable data holder for one event in the events grid. It carries identity and text, the
 * owner, participant, join and favorite flags, schedule times, response and guest counts, user
 * limits, questions, location coordinates and login settings. The positional constructor fills the
 * core listing fields, and everything else is set afterwards through setters.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.List;

public class EventModel implements Serializable {
	/**
	 * Fixed version number, so serialized instances stay readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;
    private Integer eventId;
    private String title;
    private String location;
    private String creator;
    /**
     * Boolean flags default to false. The constructor never sets isJoin or isCustomImage, so they
     * stay false until their setters run.
     */
    private boolean isOwner;
    private boolean isParticipant;
    private boolean isJoin;
    private boolean isCustomImage;
    /**
     * Time values are nullable Long objects, so an unset time is null rather than zero. The
     * constructor copies them as given.
     */
    private Long scheduledDate;
    private Long scheduledEndDate;
    private Long expiresOn;
    private Long participatedAt;
    /**
     * Response counts are nullable Longs, so a caller that has not set them gets null, not zero.
     */
    private Long respondedCount;
    private Long notRespondedCount;
    private String imageFileName;
    private String orgList;
    private String partList;
    private String shortdesc;
    /**
     * The question list is stored and returned by reference. It stays null unless setQuestionList
     * is called.
     */
    private List<Question> questionList;
    private boolean isDraft;
    private boolean isGuestAllowed;
    /**
     * Guest counts, user limits, interestedUserCount and notificationCode are primitives, so they
     * read 0 until set.
     */
    private int childCount;
    private int adultCount;
    private String tags;
    private int maxUserLimit;
    private int minUserLimit;
    private int eventType;
    private long interestedUserCount;
    private boolean isFavorite;
    private int notificationCode;
    /**
     * Coordinates are nullable Double objects, and null means no position was set.
     */
    private Double longitude;
    private Double latitude;
    
    /**
     * These two fields are public as well as having accessors, so code may read or change them
     * directly without going through the setters.
     */
    public String userName;
    public boolean isLoginRequired;

    
    /**
     * Leaves every reference field null and every primitive at its default, for callers that fill
     * the model through setters.
     */
    public EventModel() {
		super();
	}

	/**
	 * Argument order matters because several arguments share a type. For example, participatedAt
	 * sits between isParticipant and scheduledDate, and scheduledEndDate comes after isDraft
	 * rather than next to scheduledDate.
	 */
	public EventModel(Integer eventId, String title, String location,
			String creator, boolean isOwner, boolean isParticipant,
			long participatedAt, Long scheduledDate, Long expiresOn,
			Long respondedCount, Long notRespondedCount, boolean isDraft,
			Long scheduledEndDate, boolean isGuestAllowed, String tags, int eventType) {
		super();
		this.eventId = eventId;
		this.title = title;
		this.location = location;
		this.creator = creator;
		this.isOwner = isOwner;
		this.isParticipant = isParticipant;
		// The primitive long argument is boxed into the Long field here, so after this constructor
		// participatedAt is never null.
		this.participatedAt = participatedAt;
		this.scheduledDate = scheduledDate;
		this.expiresOn = expiresOn;
		this.respondedCount = respondedCount;
		this.notRespondedCount = notRespondedCount;
		this.isDraft = isDraft;
		this.scheduledEndDate = scheduledEndDate;
		this.isGuestAllowed = isGuestAllowed;
		this.tags = tags;
		this.eventType = eventType;
	}

	public boolean isCustomImage() {
		return isCustomImage;
	}

	public void setCustomImage(boolean isCustomImage) {
		this.isCustomImage = isCustomImage;
	}

	public Integer getEventId() {
		return eventId;
	}

	public void setEventId(Integer eventid) {
		this.eventId = eventid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public boolean isOwner() {
		return isOwner;
	}

	public void setOwner(boolean isOwner) {
		this.isOwner = isOwner;
	}
	
	public boolean isJoin() {
		return isJoin;
	}

	public void setJoin(boolean isJoin) {
		this.isJoin = isJoin;
	}
	public boolean isParticipant() {
		return isParticipant;
	}

	public void setParticipant(boolean isParticipant) {
		this.isParticipant = isParticipant;
	}

	/**
	 * Unboxes the Long field into a primitive, so it expects participatedAt to have been set first
	 * by the positional constructor or by setParticipatedAt.
	 */
	public long getParticipatedAt() {
		return participatedAt;
	}

	public void setParticipatedAt(long participatedAt) {
		this.participatedAt = participatedAt;
	}
	
	public Long getScheduledDate() {
		return scheduledDate;
	}

	public void setScheduledDate(Long scheduledDate) {
		this.scheduledDate = scheduledDate;
	}
	
	public Long getExpiresOn() {
		return expiresOn;
	}

	public void setExpiresOn(Long expiresOn) {
		this.expiresOn = expiresOn;
	}

	public Long getNotRespondedCount() {
		return notRespondedCount;
	}

	public void setNotRespondedCount(Long notRespondedCount) {
		this.notRespondedCount = notRespondedCount;
	}

	public Long getRespondedCount() {
		return respondedCount;
	}

	public void setRespondedCount(Long respondedCount) {
		this.respondedCount = respondedCount;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getOrgList() {
		return orgList;
	}

	public void setOrgList(String orgList) {
		this.orgList = orgList;
	}

	public String getPartList() {
		return partList;
	}

	public void setPartList(String partList) {
		this.partList = partList;
	}

	public String getShortdesc() {
		return shortdesc;
	}

	public void setShortdesc(String shortdesc) {
		this.shortdesc = shortdesc;
	}

	public List<Question> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<Question> questionList) {
		this.questionList = questionList;
	}

	public boolean isDraft() {
		return isDraft;
	}

	public void setDraft(boolean isDraft) {
		this.isDraft = isDraft;
	}

	public Long getScheduledEndDate() {
		return scheduledEndDate;
	}

	public void setScheduledEndDate(Long scheduledEndDate) {
		this.scheduledEndDate = scheduledEndDate;
	}

	public boolean isGuestAllowed() {
		return isGuestAllowed;
	}

	public void setGuestAllowed(boolean isGuestAllowed) {
		this.isGuestAllowed = isGuestAllowed;
	}

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public int getAdultCount() {
		return adultCount;
	}

	public void setAdultCount(int adultCount) {
		this.adultCount = adultCount;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public int getEventType() {
		return eventType;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getTags() {
		return tags;
	}

	public void setMaxUserLimit(int maxUserLimit) {
		this.maxUserLimit = maxUserLimit;
	}

	public int getMaxUserLimit() {
		return maxUserLimit;
	}
	
	public void setMinUserLimit(int minUserLimit) {
		this.minUserLimit = minUserLimit;
	}

	public int getMinUserLimit() {
		return minUserLimit;
	}
	
	public void setInterestedUserCount(long interestedUserCount) {
		this.interestedUserCount = interestedUserCount;
	}

	public long getInterestedUserCount() {
		return interestedUserCount;
	}
	
	/**
	 * Takes an int flag and stores a boolean. Exactly 1 gives true, and any other value, such as
	 * 0, 2 or -1, gives false.
	 */
	public void setFavorite(int isFavorite) {
		if(isFavorite == 1) {
			this.isFavorite = true;
		} else {
			this.isFavorite = false;
		}
	}

	/**
	 * Reads the flag stored by setFavorite. The accessor is named get rather than is.
	 */
	public boolean getFavorite() {
		return isFavorite;
	}
	
	public void setNotificationCode(int notificationCode) {
		this.notificationCode = notificationCode;
	}

	public int getNotificationCode() {
		return notificationCode;
	}
	
	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	
    /**
     * Accessors for the public userName and isLoginRequired fields, which read and write those
     * same fields.
     */
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }   
    
    public boolean isLoginRequired() {
        return isLoginRequired;
    }
    public void setLoginRequired(boolean isLoginRequired) {
        this.isLoginRequired = isLoginRequired;
    }
}
