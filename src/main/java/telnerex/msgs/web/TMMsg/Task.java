package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Task
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TaskType taskType = null;
    protected PolicyType policyType = null;
    protected TaskFlags taskFlags = null;
    protected InitFromType initiatedFrom = null;
    protected String ownerName = null;
    protected Integer ownerId = null;
    protected Boolean isEditing = null;
    protected Integer taskId = null;
    protected Long sequenceNumber = null;
    protected Boolean isEZOperation = null;
    protected String taskName = null;

    public Task()
    {
    }

    public TaskType getTaskType(boolean init)
    {
        if(init)
        {
            return this.getTaskType();
        }
        return this.taskType;
    }
    public TaskType getTaskType()
    {
        return this.taskType;
    }

    public Task setTaskType(TaskType taskType)
    {
        this.taskType = taskType;
        return this;
    }

    public PolicyType getPolicyType(boolean init)
    {
        if(init)
        {
            return this.getPolicyType();
        }
        return this.policyType;
    }
    public PolicyType getPolicyType()
    {
        return this.policyType;
    }

    public Task setPolicyType(PolicyType policyType)
    {
        this.policyType = policyType;
        return this;
    }

    public TaskFlags getTaskFlags(boolean init)
    {
        if(init)
        {
            return this.getTaskFlags();
        }
        return this.taskFlags;
    }
    public TaskFlags getTaskFlags()
    {
        if(this.taskFlags == null)
        {
            this.taskFlags = new TaskFlags();
        }
        return this.taskFlags;
    }

    public Task setTaskFlags(TaskFlags taskFlags)
    {
        this.taskFlags = taskFlags;
        return this;
    }

    public InitFromType getInitiatedFrom(boolean init)
    {
        if(init)
        {
            return this.getInitiatedFrom();
        }
        return this.initiatedFrom;
    }
    public InitFromType getInitiatedFrom()
    {
        return this.initiatedFrom;
    }

    public Task setInitiatedFrom(InitFromType initiatedFrom)
    {
        this.initiatedFrom = initiatedFrom;
        return this;
    }

    public String getOwnerName(boolean init)
    {
        if(init)
        {
            return this.getOwnerName();
        }
        return this.ownerName;
    }
    public String getOwnerName()
    {
        if(this.ownerName == null)
        {
            this.ownerName = "";
        }
        return this.ownerName;
    }

    public Task setOwnerName(String ownerName)
    {
        this.ownerName = ownerName;
        return this;
    }

    public Integer getOwnerId(boolean init)
    {
        if(init)
        {
            return this.getOwnerId();
        }
        return this.ownerId;
    }
    public Integer getOwnerId()
    {
        if(this.ownerId == null)
        {
            this.ownerId = 0;
        }
        return this.ownerId;
    }

    public Task setOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
        return this;
    }

    public Boolean getIsEditing(boolean init)
    {
        if(init)
        {
            return this.getIsEditing();
        }
        return this.isEditing;
    }
    public Boolean getIsEditing()
    {
        if(this.isEditing == null)
        {
            this.isEditing = false;
        }
        return this.isEditing;
    }

    public Task setIsEditing(Boolean isEditing)
    {
        this.isEditing = isEditing;
        return this;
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

    public Task setTaskId(Integer taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public Long getSequenceNumber(boolean init)
    {
        if(init)
        {
            return this.getSequenceNumber();
        }
        return this.sequenceNumber;
    }
    public Long getSequenceNumber()
    {
        if(this.sequenceNumber == null)
        {
            this.sequenceNumber = 0L;
        }
        return this.sequenceNumber;
    }

    public Task setSequenceNumber(Long sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        return this;
    }

    public Boolean getIsEZOperation(boolean init)
    {
        if(init)
        {
            return this.getIsEZOperation();
        }
        return this.isEZOperation;
    }
    public Boolean getIsEZOperation()
    {
        if(this.isEZOperation == null)
        {
            this.isEZOperation = false;
        }
        return this.isEZOperation;
    }

    public Task setIsEZOperation(Boolean isEZOperation)
    {
        this.isEZOperation = isEZOperation;
        return this;
    }

    public String getTaskName(boolean init)
    {
        if(init)
        {
            return this.getTaskName();
        }
        return this.taskName;
    }
    public String getTaskName()
    {
        if(this.taskName == null)
        {
            this.taskName = "";
        }
        return this.taskName;
    }

    public Task setTaskName(String taskName)
    {
        this.taskName = taskName;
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
    public Task setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Task addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Task addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskType");
        list.add("policyType");
        list.add("taskFlags");
        list.add("initiatedFrom");
        list.add("ownerName");
        list.add("ownerId");
        list.add("isEditing");
        list.add("taskId");
        list.add("sequenceNumber");
        list.add("isEZOperation");
        list.add("taskName");
        return list;
    }

    public interface Fields
    {
        String TASK_TYPE = "taskType";
        String POLICY_TYPE = "policyType";
        String TASK_FLAGS = "taskFlags";
        String INITIATED_FROM = "initiatedFrom";
        String OWNER_NAME = "ownerName";
        String OWNER_ID = "ownerId";
        String IS_EDITING = "isEditing";
        String TASK_ID = "taskId";
        String SEQUENCE_NUMBER = "sequenceNumber";
        String IS_EZ_OPERATION = "isEZOperation";
        String TASK_NAME = "taskName";
    }

}
