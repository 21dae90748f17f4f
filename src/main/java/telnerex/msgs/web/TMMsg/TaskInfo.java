package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<GenericEntity> associations = null;
    protected Task task = null;
    protected List<SubTaskInfo> subTasks = null;
    protected TModifyOperationType taskOperation = null;

    public TaskInfo()
    {
    }

    public List<GenericEntity> getAssociations(boolean init)
    {
        if(init)
        {
            return this.getAssociations();
        }
        return this.associations;
    }
    public List<GenericEntity> getAssociations()
    {
        if(this.associations == null)
        {
            this.associations = new ArrayList<GenericEntity>();
        }
        return this.associations;
    }

    public TaskInfo setAssociations(List<GenericEntity> associations)
    {
        this.associations = associations;
        return this;
    }

    public Task getTask(boolean init)
    {
        if(init)
        {
            return this.getTask();
        }
        return this.task;
    }
    public Task getTask()
    {
        if(this.task == null)
        {
            this.task = new Task();
        }
        return this.task;
    }

    public TaskInfo setTask(Task task)
    {
        this.task = task;
        return this;
    }

    public List<SubTaskInfo> getSubTasks(boolean init)
    {
        if(init)
        {
            return this.getSubTasks();
        }
        return this.subTasks;
    }
    public List<SubTaskInfo> getSubTasks()
    {
        if(this.subTasks == null)
        {
            this.subTasks = new ArrayList<SubTaskInfo>();
        }
        return this.subTasks;
    }

    public TaskInfo setSubTasks(List<SubTaskInfo> subTasks)
    {
        this.subTasks = subTasks;
        return this;
    }

    public TModifyOperationType getTaskOperation(boolean init)
    {
        if(init)
        {
            return this.getTaskOperation();
        }
        return this.taskOperation;
    }
    public TModifyOperationType getTaskOperation()
    {
        return this.taskOperation;
    }

    public TaskInfo setTaskOperation(TModifyOperationType taskOperation)
    {
        this.taskOperation = taskOperation;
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
    public TaskInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("associations");
        list.add("task");
        list.add("subTasks");
        list.add("taskOperation");
        return list;
    }

    public interface Fields
    {
        String ASSOCIATIONS = "associations";
        String TASK = "task";
        String SUB_TASKS = "subTasks";
        String TASK_OPERATION = "taskOperation";
    }

}
