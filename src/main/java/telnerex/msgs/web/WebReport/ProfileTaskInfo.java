package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileTaskInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer taskId = null;
    protected String summary = null;
    protected String url = null;
    protected String description = null;
    protected UserEntity assignedTo = null;
    protected UserEntity user = null;
    protected Integer customerInfoId = null;
    protected List<TaskCommCells> commcells = null;
    protected Long dueDate = null;
    protected ProfileTaskStatus status = null;
    protected String emails = null;
    protected String notes = null;
    protected ProfileTaskType taskType = null;
    protected Boolean internalTask = null;
    protected Long startDate = null;
    protected String statusChangeReason = null;
    protected String dueDateChangeReason = null;

    public ProfileTaskInfo()
    {
    }

    public Integer getTaskId(boolean init)
    {
        if(init)
        {
            return this.getTaskId();
        }
        return this.taskId;
    }
    public Integer getTaskId()
    {
        if(this.taskId == null)
        {
            this.taskId = 0;
        }
        return this.taskId;
    }

    public ProfileTaskInfo setTaskId(Integer taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public String getSummary(boolean init)
    {
        if(init)
        {
            return this.getSummary();
        }
        return this.summary;
    }
    public String getSummary()
    {
        if(this.summary == null)
        {
            this.summary = "";
        }
        return this.summary;
    }

    public ProfileTaskInfo setSummary(String summary)
    {
        this.summary = summary;
        return this;
    }

    public String getUrl(boolean init)
    {
        if(init)
        {
            return this.getUrl();
        }
        return this.url;
    }
    public String getUrl()
    {
        if(this.url == null)
        {
            this.url = "";
        }
        return this.url;
    }

    public ProfileTaskInfo setUrl(String url)
    {
        this.url = url;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public ProfileTaskInfo setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public UserEntity getAssignedTo(boolean init)
    {
        if(init)
        {
            return this.getAssignedTo();
        }
        return this.assignedTo;
    }
    public UserEntity getAssignedTo()
    {
        if(this.assignedTo == null)
        {
            this.assignedTo = new UserEntity();
        }
        return this.assignedTo;
    }

    public ProfileTaskInfo setAssignedTo(UserEntity assignedTo)
    {
        this.assignedTo = assignedTo;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public ProfileTaskInfo setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public Integer getCustomerInfoId(boolean init)
    {
        if(init)
        {
            return this.getCustomerInfoId();
        }
        return this.customerInfoId;
    }
    public Integer getCustomerInfoId()
    {
        if(this.customerInfoId == null)
        {
            this.customerInfoId = 0;
        }
        return this.customerInfoId;
    }

    public ProfileTaskInfo setCustomerInfoId(Integer customerInfoId)
    {
        this.customerInfoId = customerInfoId;
        return this;
    }

    public List<TaskCommCells> getCommcells(boolean init)
    {
        if(init)
        {
            return this.getCommcells();
        }
        return this.commcells;
    }
    public List<TaskCommCells> getCommcells()
    {
        if(this.commcells == null)
        {
            this.commcells = new ArrayList<TaskCommCells>();
        }
        return this.commcells;
    }

    public ProfileTaskInfo setCommcells(List<TaskCommCells> commcells)
    {
        this.commcells = commcells;
        return this;
    }

    public Long getDueDate(boolean init)
    {
        if(init)
        {
            return this.getDueDate();
        }
        return this.dueDate;
    }
    public Long getDueDate()
    {
        if(this.dueDate == null)
        {
            this.dueDate = 0L;
        }
        return this.dueDate;
    }

    public ProfileTaskInfo setDueDate(Long dueDate)
    {
        this.dueDate = dueDate;
        return this;
    }

    public ProfileTaskStatus getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public ProfileTaskStatus getStatus()
    {
        return this.status;
    }

    public ProfileTaskInfo setStatus(ProfileTaskStatus status)
    {
        this.status = status;
        return this;
    }

    public String getEmails(boolean init)
    {
        if(init)
        {
            return this.getEmails();
        }
        return this.emails;
    }
    public String getEmails()
    {
        if(this.emails == null)
        {
            this.emails = "";
        }
        return this.emails;
    }

    public ProfileTaskInfo setEmails(String emails)
    {
        this.emails = emails;
        return this;
    }

    public String getNotes(boolean init)
    {
        if(init)
        {
            return this.getNotes();
        }
        return this.notes;
    }
    public String getNotes()
    {
        if(this.notes == null)
        {
            this.notes = "";
        }
        return this.notes;
    }

    public ProfileTaskInfo setNotes(String notes)
    {
        this.notes = notes;
        return this;
    }

    public ProfileTaskType getTaskType(boolean init)
    {
        if(init)
        {
            return this.getTaskType();
        }
        return this.taskType;
    }
    public ProfileTaskType getTaskType()
    {
        return this.taskType;
    }

    public ProfileTaskInfo setTaskType(ProfileTaskType taskType)
    {
        this.taskType = taskType;
        return this;
    }

    public Boolean getInternalTask(boolean init)
    {
        if(init)
        {
            return this.getInternalTask();
        }
        return this.internalTask;
    }
    public Boolean getInternalTask()
    {
        if(this.internalTask == null)
        {
            this.internalTask = false;
        }
        return this.internalTask;
    }

    public ProfileTaskInfo setInternalTask(Boolean internalTask)
    {
        this.internalTask = internalTask;
        return this;
    }

    public Long getStartDate(boolean init)
    {
        if(init)
        {
            return this.getStartDate();
        }
        return this.startDate;
    }
    public Long getStartDate()
    {
        if(this.startDate == null)
        {
            this.startDate = 0L;
        }
        return this.startDate;
    }

    public ProfileTaskInfo setStartDate(Long startDate)
    {
        this.startDate = startDate;
        return this;
    }

    public String getStatusChangeReason(boolean init)
    {
        if(init)
        {
            return this.getStatusChangeReason();
        }
        return this.statusChangeReason;
    }
    public String getStatusChangeReason()
    {
        if(this.statusChangeReason == null)
        {
            this.statusChangeReason = "";
        }
        return this.statusChangeReason;
    }

    public ProfileTaskInfo setStatusChangeReason(String statusChangeReason)
    {
        this.statusChangeReason = statusChangeReason;
        return this;
    }

    public String getDueDateChangeReason(boolean init)
    {
        if(init)
        {
            return this.getDueDateChangeReason();
        }
        return this.dueDateChangeReason;
    }
    public String getDueDateChangeReason()
    {
        if(this.dueDateChangeReason == null)
        {
            this.dueDateChangeReason = "";
        }
        return this.dueDateChangeReason;
    }

    public ProfileTaskInfo setDueDateChangeReason(String dueDateChangeReason)
    {
        this.dueDateChangeReason = dueDateChangeReason;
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
    public ProfileTaskInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileTaskInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileTaskInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskId");
        list.add("summary");
        list.add("url");
        list.add("description");
        list.add("assignedTo");
        list.add("user");
        list.add("customerInfoId");
        list.add("commcells");
        list.add("dueDate");
        list.add("status");
        list.add("emails");
        list.add("notes");
        list.add("taskType");
        list.add("internalTask");
        list.add("startDate");
        list.add("statusChangeReason");
        list.add("dueDateChangeReason");
        return list;
    }

    public interface Fields
    {
        String TASK_ID = "taskId";
        String SUMMARY = "summary";
        String URL = "url";
        String DESCRIPTION = "description";
        String ASSIGNED_TO = "assignedTo";
        String USER = "user";
        String CUSTOMER_INFO_ID = "customerInfoId";
        String COMMCELLS = "commcells";
        String DUE_DATE = "dueDate";
        String STATUS = "status";
        String EMAILS = "emails";
        String NOTES = "notes";
        String TASK_TYPE = "taskType";
        String INTERNAL_TASK = "internalTask";
        String START_DATE = "startDate";
        String STATUS_CHANGE_REASON = "statusChangeReason";
        String DUE_DATE_CHANGE_REASON = "dueDateChangeReason";
    }

}
