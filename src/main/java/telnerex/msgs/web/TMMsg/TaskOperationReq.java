package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubtaskEntity;
import telnerex.msgs.web.CvEntities.TaskEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TaskOpType opType = null;
    protected List<Integer> taskIds = null;
    protected List<TaskEntity> taskEntities = null;
    protected List<SubtaskEntity> subtaskEntity = null;
    protected RunTaskOptions runTaskOptions = null;

    public TaskOperationReq()
    {
    }

    public TaskOpType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public TaskOpType getOpType()
    {
        return this.opType;
    }

    public TaskOperationReq setOpType(TaskOpType opType)
    {
        this.opType = opType;
        return this;
    }

    public List<Integer> getTaskIds(boolean init)
    {
        if(init)
        {
            return this.getTaskIds();
        }
        return this.taskIds;
    }
    public List<Integer> getTaskIds()
    {
        if(this.taskIds == null)
        {
            this.taskIds = new ArrayList<Integer>();
        }
        return this.taskIds;
    }

    public TaskOperationReq setTaskIds(List<Integer> taskIds)
    {
        this.taskIds = taskIds;
        return this;
    }

    public List<TaskEntity> getTaskEntities(boolean init)
    {
        if(init)
        {
            return this.getTaskEntities();
        }
        return this.taskEntities;
    }
    public List<TaskEntity> getTaskEntities()
    {
        if(this.taskEntities == null)
        {
            this.taskEntities = new ArrayList<TaskEntity>();
        }
        return this.taskEntities;
    }

    public TaskOperationReq setTaskEntities(List<TaskEntity> taskEntities)
    {
        this.taskEntities = taskEntities;
        return this;
    }

    public List<SubtaskEntity> getSubtaskEntity(boolean init)
    {
        if(init)
        {
            return this.getSubtaskEntity();
        }
        return this.subtaskEntity;
    }
    public List<SubtaskEntity> getSubtaskEntity()
    {
        if(this.subtaskEntity == null)
        {
            this.subtaskEntity = new ArrayList<SubtaskEntity>();
        }
        return this.subtaskEntity;
    }

    public TaskOperationReq setSubtaskEntity(List<SubtaskEntity> subtaskEntity)
    {
        this.subtaskEntity = subtaskEntity;
        return this;
    }

    public RunTaskOptions getRunTaskOptions(boolean init)
    {
        if(init)
        {
            return this.getRunTaskOptions();
        }
        return this.runTaskOptions;
    }
    public RunTaskOptions getRunTaskOptions()
    {
        if(this.runTaskOptions == null)
        {
            this.runTaskOptions = new RunTaskOptions();
        }
        return this.runTaskOptions;
    }

    public TaskOperationReq setRunTaskOptions(RunTaskOptions runTaskOptions)
    {
        this.runTaskOptions = runTaskOptions;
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
    public TaskOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("taskIds");
        list.add("taskEntities");
        list.add("subtaskEntity");
        list.add("runTaskOptions");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String TASK_IDS = "taskIds";
        String TASK_ENTITIES = "taskEntities";
        String SUBTASK_ENTITY = "subtaskEntity";
        String RUN_TASK_OPTIONS = "runTaskOptions";
    }

}
