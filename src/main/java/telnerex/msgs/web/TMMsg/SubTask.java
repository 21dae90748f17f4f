package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubTask
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubTaskType subTaskType = null;
    protected TaskOperationType operationType = null;
    protected String subTaskName = null;
    protected Integer subTaskId = null;
    protected Integer flags = null;
    protected SubTask subTask = null;
    protected String subtaskName = null;

    public SubTask()
    {
    }

    public SubTaskType getSubTaskType(boolean init)
    {
        if(init)
        {
            return this.getSubTaskType();
        }
        return this.subTaskType;
    }
    public SubTaskType getSubTaskType()
    {
        return this.subTaskType;
    }

    public SubTask setSubTaskType(SubTaskType subTaskType)
    {
        this.subTaskType = subTaskType;
        return this;
    }

    public TaskOperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public TaskOperationType getOperationType()
    {
        return this.operationType;
    }

    public SubTask setOperationType(TaskOperationType operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public String getSubTaskName(boolean init)
    {
        if(init)
        {
            return this.getSubTaskName();
        }
        return this.subTaskName;
    }
    public String getSubTaskName()
    {
        if(this.subTaskName == null)
        {
            this.subTaskName = "";
        }
        return this.subTaskName;
    }

    public SubTask setSubTaskName(String subTaskName)
    {
        this.subTaskName = subTaskName;
        return this;
    }

    public Integer getSubTaskId(boolean init)
    {
        if(init)
        {
            return this.getSubTaskId();
        }
        return this.subTaskId;
    }
    public Integer getSubTaskId()
    {
        if(this.subTaskId == null)
        {
            this.subTaskId = 0;
        }
        return this.subTaskId;
    }

    public SubTask setSubTaskId(Integer subTaskId)
    {
        this.subTaskId = subTaskId;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public SubTask setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public SubTask getSubTask(boolean init)
    {
        if(init)
        {
            return this.getSubTask();
        }
        return this.subTask;
    }
    public SubTask getSubTask()
    {
        if(this.subTask == null)
        {
            this.subTask = new SubTask();
        }
        return this.subTask;
    }

    public SubTask setSubTask(SubTask subTask)
    {
        this.subTask = subTask;
        return this;
    }

    public String getSubtaskName(boolean init)
    {
        if(init)
        {
            return this.getSubtaskName();
        }
        return this.subtaskName;
    }
    public String getSubtaskName()
    {
        if(this.subtaskName == null)
        {
            this.subtaskName = "";
        }
        return this.subtaskName;
    }

    public SubTask setSubtaskName(String subtaskName)
    {
        this.subtaskName = subtaskName;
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
    public SubTask setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubTask addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubTask addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subTaskType");
        list.add("operationType");
        list.add("subTaskName");
        list.add("subTaskId");
        list.add("flags");
        list.add("subTask");
        list.add("subtaskName");
        return list;
    }

    public interface Fields
    {
        String SUBTASK_NAME = "subtaskName";
        String SUB_TASK_TYPE = "subTaskType";
        String OPERATION_TYPE = "operationType";
        String SUB_TASK_NAME = "subTaskName";
        String SUB_TASK_ID = "subTaskId";
        String FLAGS = "flags";
        String SUB_TASK = "subTask";
    }

}
