/*
 * Holds a set of string identifiers and names for a team and the items nested under it, such as
 * channel, tab, folder, notebook, topic, reply, plan, bucket and task, plus a free-form list of
 * name/value pairs. Each string field has a fluent setter and two getters. The no-argument getter
 * turns a null field into an empty string and keeps it, while the boolean variant can read the raw
 * value. The copy constructor duplicates the string fields only, and getAllFields and the Fields
 * constants list the same seventeen names as text.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable is only a marker here: no custom read or write hooks are defined, so every field
 * takes part in default serialization.
 */
public class TeamInfo
    implements Serializable {

  /**
   * All string fields start as null, meaning unset, and only become empty strings when read
   * through the no-argument getter.
   */
  protected String teamsIndexingId = null;
  protected String teamsId = null;
  protected String channelId = null;
  protected String tabId = null;
  protected String folderPath = null;
  protected String teamsName = null;
  protected String teamsSmtp = null;
  protected String channelName = null;
  protected String tabName = null;
  protected String oneNoteBookId = null;
  protected String folderId = null;
  protected String sectionGroupId = null;
  protected String topicId = null;
  protected String replyId = null;
  protected String planId = null;
  protected String bucketId = null;
  protected String taskId = null;
  /**
   * Left null until getMetaInfo or addMetaInfo creates it, and it is not covered by getAllFields,
   * Fields or the copy constructor.
   */
  protected List<NameValue> metaInfo;

  public TeamInfo() {}

  /**
   * Copies each non-null string into a new String instance, so the copy holds distinct string
   * objects. metaInfo is not copied, so the new object starts with a null list.
   */
  public TeamInfo(TeamInfo obj)
  {
    // A null source gives an object with every field unset, the same as the no-argument
    // constructor.
    if (obj == null) {
      return;
    }

    // The null checks keep unset fields null in the copy instead of turning them into empty
    // strings.
    if (obj.teamsIndexingId != null)
      teamsIndexingId = new String(obj.teamsIndexingId); 
    if (obj.teamsId != null)
      teamsId = new String(obj.teamsId); 
    if (obj.channelId != null)
      channelId = new String(obj.channelId); 
    if (obj.tabId != null)
      tabId = new String(obj.tabId); 
    if (obj.folderPath != null)
      folderPath = new String(obj.folderPath); 
    if (obj.teamsName != null)
      teamsName = new String(obj.teamsName); 
    if (obj.teamsSmtp != null)
      teamsSmtp = new String(obj.teamsSmtp); 
    if (obj.channelName != null)
      channelName = new String(obj.channelName); 
    if (obj.tabName != null)
      tabName = new String(obj.tabName); 
    if (obj.oneNoteBookId != null)
      oneNoteBookId = new String(obj.oneNoteBookId); 
    if (obj.folderId != null)
      folderId = new String(obj.folderId); 
    if (obj.sectionGroupId != null)
      sectionGroupId = new String(obj.sectionGroupId); 
    if (obj.topicId != null)
      topicId = new String(obj.topicId); 
    if (obj.replyId != null)
      replyId = new String(obj.replyId); 
    if (obj.planId != null)
      planId = new String(obj.planId); 
    if (obj.bucketId != null)
      bucketId = new String(obj.bucketId); 
    if (obj.taskId != null)
      taskId = new String(obj.taskId);
  }

  /**
   * With init false this returns the field as stored, which may be null, and with init true it
   * defers to the lazy getter. Example: on a new object getTeamsIndexingId(false) is null,
   * getTeamsIndexingId() returns "" and stores it, and a later getTeamsIndexingId(false) then
   * returns "" too.
   */
  public String getTeamsIndexingId(boolean init)
  {
    if (init) {
      return getTeamsIndexingId();
    }
    return teamsIndexingId;
  }

  /**
   * Reading through this getter changes the object: a null field is replaced by "" for good. After
   * that, callers can no longer tell an unset field from one that was read while empty.
   */
  public String getTeamsIndexingId()
  {
    if (teamsIndexingId == null)
      teamsIndexingId = ""; 
    return teamsIndexingId;
  }

  /**
   * Returns this so setters can be chained, and passing null puts the field back into the unset
   * state.
   */
  public TeamInfo setTeamsIndexingId(String teamsIndexingId)
  {
    this.teamsIndexingId = teamsIndexingId;
    return this;
  }

  public String getTeamsId(boolean init)
  {
    if (init) {
      return getTeamsId();
    }
    return teamsId;
  }

  public String getTeamsId()
  {
    if (teamsId == null)
      teamsId = ""; 
    return teamsId;
  }

  public TeamInfo setTeamsId(String teamsId)
  {
    this.teamsId = teamsId;
    return this;
  }

  public String getChannelId(boolean init)
  {
    if (init) {
      return getChannelId();
    }
    return channelId;
  }

  public String getChannelId()
  {
    if (channelId == null)
      channelId = ""; 
    return channelId;
  }

  public TeamInfo setChannelId(String channelId)
  {
    this.channelId = channelId;
    return this;
  }

  public String getTabId(boolean init)
  {
    if (init) {
      return getTabId();
    }
    return tabId;
  }

  public String getTabId()
  {
    if (tabId == null)
      tabId = ""; 
    return tabId;
  }

  public TeamInfo setTabId(String tabId)
  {
    this.tabId = tabId;
    return this;
  }

  public String getFolderPath(boolean init)
  {
    if (init) {
      return getFolderPath();
    }
    return folderPath;
  }

  public String getFolderPath()
  {
    if (folderPath == null)
      folderPath = ""; 
    return folderPath;
  }

  public TeamInfo setFolderPath(String folderPath)
  {
    this.folderPath = folderPath;
    return this;
  }

  public String getTeamsName(boolean init)
  {
    if (init) {
      return getTeamsName();
    }
    return teamsName;
  }

  public String getTeamsName()
  {
    if (teamsName == null)
      teamsName = ""; 
    return teamsName;
  }

  public TeamInfo setTeamsName(String teamsName)
  {
    this.teamsName = teamsName;
    return this;
  }

  public String getTeamsSmtp(boolean init)
  {
    if (init) {
      return getTeamsSmtp();
    }
    return teamsSmtp;
  }

  public String getTeamsSmtp()
  {
    if (teamsSmtp == null)
      teamsSmtp = ""; 
    return teamsSmtp;
  }

  public TeamInfo setTeamsSmtp(String teamsSmtp)
  {
    this.teamsSmtp = teamsSmtp;
    return this;
  }

  public String getChannelName(boolean init)
  {
    if (init) {
      return getChannelName();
    }
    return channelName;
  }

  public String getChannelName()
  {
    if (channelName == null)
      channelName = ""; 
    return channelName;
  }

  public TeamInfo setChannelName(String channelName)
  {
    this.channelName = channelName;
    return this;
  }

  public String getTabName(boolean init)
  {
    if (init) {
      return getTabName();
    }
    return tabName;
  }

  public String getTabName()
  {
    if (tabName == null)
      tabName = ""; 
    return tabName;
  }

  public TeamInfo setTabName(String tabName)
  {
    this.tabName = tabName;
    return this;
  }

  public String getOneNoteBookId(boolean init)
  {
    if (init) {
      return getOneNoteBookId();
    }
    return oneNoteBookId;
  }

  public String getOneNoteBookId()
  {
    if (oneNoteBookId == null)
      oneNoteBookId = ""; 
    return oneNoteBookId;
  }

  public TeamInfo setOneNoteBookId(String oneNoteBookId)
  {
    this.oneNoteBookId = oneNoteBookId;
    return this;
  }

  public String getFolderId(boolean init)
  {
    if (init) {
      return getFolderId();
    }
    return folderId;
  }

  public String getFolderId()
  {
    if (folderId == null)
      folderId = ""; 
    return folderId;
  }

  public TeamInfo setFolderId(String folderId)
  {
    this.folderId = folderId;
    return this;
  }

  public String getSectionGroupId(boolean init)
  {
    if (init) {
      return getSectionGroupId();
    }
    return sectionGroupId;
  }

  public String getSectionGroupId()
  {
    if (sectionGroupId == null)
      sectionGroupId = ""; 
    return sectionGroupId;
  }

  public TeamInfo setSectionGroupId(String sectionGroupId)
  {
    this.sectionGroupId = sectionGroupId;
    return this;
  }

  public String getTopicId(boolean init)
  {
    if (init) {
      return getTopicId();
    }
    return topicId;
  }

  public String getTopicId()
  {
    if (topicId == null)
      topicId = ""; 
    return topicId;
  }

  public TeamInfo setTopicId(String topicId)
  {
    this.topicId = topicId;
    return this;
  }

  public String getReplyId(boolean init)
  {
    if (init) {
      return getReplyId();
    }
    return replyId;
  }

  public String getReplyId()
  {
    if (replyId == null)
      replyId = ""; 
    return replyId;
  }

  public TeamInfo setReplyId(String replyId)
  {
    this.replyId = replyId;
    return this;
  }

  public String getPlanId(boolean init)
  {
    if (init) {
      return getPlanId();
    }
    return planId;
  }

  public String getPlanId()
  {
    if (planId == null)
      planId = ""; 
    return planId;
  }

  public TeamInfo setPlanId(String planId)
  {
    this.planId = planId;
    return this;
  }

  public String getBucketId(boolean init)
  {
    if (init) {
      return getBucketId();
    }
    return bucketId;
  }

  public String getBucketId()
  {
    if (bucketId == null)
      bucketId = ""; 
    return bucketId;
  }

  public TeamInfo setBucketId(String bucketId)
  {
    this.bucketId = bucketId;
    return this;
  }

  public String getTaskId(boolean init)
  {
    if (init) {
      return getTaskId();
    }
    return taskId;
  }

  public String getTaskId()
  {
    if (taskId == null)
      taskId = ""; 
    return taskId;
  }

  public TeamInfo setTaskId(String taskId)
  {
    this.taskId = taskId;
    return this;
  }

  /**
   * Creates an empty ArrayList on the first call and keeps it. The returned list is the live
   * field, so changes made to it are seen by this object.
   */
  public List<NameValue> getMetaInfo()
  {
    if (metaInfo == null) metaInfo = new ArrayList(); 
    return metaInfo;
  }

  /**
   * With init false this returns the stored reference, which is null if no list was ever set or
   * created.
   */
  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) {
      return getMetaInfo();
    }
    return metaInfo;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later addMetaInfo calls append to that
   * same list object. Passing null clears it, and the next getMetaInfo makes a fresh one.
   */
  public TeamInfo setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo so that the first add creates the list. A null entry is appended as
   * given.
   */
  public TeamInfo addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Builds a NameValue from the pair with its chained setters and appends it through the
   * single-argument overload.
   */
  public TeamInfo addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue()
      .setName(name)
      .setValue(val));
  }

  /**
   * Builds a new list on each call, so callers may change it freely. The seventeen names follow
   * the field declaration order and match the Fields constants, and metaInfo is not among them.
   */
  public static List<String> getAllFields()
  {
    ArrayList l = new ArrayList();
    l.add("teamsIndexingId");
    l.add("teamsId");
    l.add("channelId");
    l.add("tabId");
    l.add("folderPath");
    l.add("teamsName");
    l.add("teamsSmtp");
    l.add("channelName");
    l.add("tabName");
    l.add("oneNoteBookId");
    l.add("folderId");
    l.add("sectionGroupId");
    l.add("topicId");
    l.add("replyId");
    l.add("planId");
    l.add("bucketId");
    l.add("taskId");
    return l;
  }

  /**
   * Names the string fields as constants with the same text as the field names and getAllFields,
   * so code can refer to a field by name without a literal.
   */
  public static abstract interface Fields
  {
    public static final String TEAMS_INDEXING_ID = "teamsIndexingId";
    public static final String TEAMS_ID = "teamsId";
    public static final String CHANNEL_ID = "channelId";
    public static final String TAB_ID = "tabId";
    public static final String FOLDER_PATH = "folderPath";
    public static final String TEAMS_NAME = "teamsName";
    public static final String TEAMS_SMTP = "teamsSmtp";
    public static final String CHANNEL_NAME = "channelName";
    public static final String TAB_NAME = "tabName";
    public static final String ONE_NOTE_BOOK_ID = "oneNoteBookId";
    public static final String FOLDER_ID = "folderId";
    public static final String SECTION_GROUP_ID = "sectionGroupId";
    public static final String TOPIC_ID = "topicId";
    public static final String REPLY_ID = "replyId";
    public static final String PLAN_ID = "planId";
    public static final String BUCKET_ID = "bucketId";
    public static final String TASK_ID = "taskId";
  }
}
