package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.SubtaskEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubTaskSummary
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubtaskEntity subTask = null;
    protected String patternInfo = null;
    protected TaskType taskType = null;

    public SubTaskSummary()
    {
    }

    public SubtaskEntity getSubTask(boolean init)
    {
        if(init)
        {
            return this.getSubTask();
        }
        return this.subTask;
    }
    public SubtaskEntity getSubTask()
    {
        if(this.subTask == null)
        {
            this.subTask = new SubtaskEntity();
        }
        return this.subTask;
    }

    public SubTaskSummary setSubTask(SubtaskEntity subTask)
    {
        this.subTask = subTask;
        return this;
    }

    public String getPatternInfo(boolean init)
    {
        if(init)
        {
            return this.getPatternInfo();
        }
        return this.patternInfo;
    }
    public String getPatternInfo()
    {
        if(this.patternInfo == null)
        {
            this.patternInfo = "";
        }
        return this.patternInfo;
    }

    public SubTaskSummary setPatternInfo(String patternInfo)
    {
        this.patternInfo = patternInfo;
        return this;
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

    public SubTaskSummary setTaskType(TaskType taskType)
    {
        this.taskType = taskType;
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
    public SubTaskSummary setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubTaskSummary addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubTaskSummary addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subTask");
        list.add("patternInfo");
        list.add("taskType");
        return list;
    }

    public interface Fields
    {
        String SUB_TASK = "subTask";
        String PATTERN_INFO = "patternInfo";
        String TASK_TYPE = "taskType";
    }

}
