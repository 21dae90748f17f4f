package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubTaskInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Pattern pattern = null;
    protected TModifyOperationType subTaskOperation = null;
    protected SubTask subTask = null;
    protected JobOption options = null;

    public SubTaskInfo()
    {
    }

    public Pattern getPattern(boolean init)
    {
        if(init)
        {
            return this.getPattern();
        }
        return this.pattern;
    }
    public Pattern getPattern()
    {
        if(this.pattern == null)
        {
            this.pattern = new Pattern();
        }
        return this.pattern;
    }

    public SubTaskInfo setPattern(Pattern pattern)
    {
        this.pattern = pattern;
        return this;
    }

    public TModifyOperationType getSubTaskOperation(boolean init)
    {
        if(init)
        {
            return this.getSubTaskOperation();
        }
        return this.subTaskOperation;
    }
    public TModifyOperationType getSubTaskOperation()
    {
        return this.subTaskOperation;
    }

    public SubTaskInfo setSubTaskOperation(TModifyOperationType subTaskOperation)
    {
        this.subTaskOperation = subTaskOperation;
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

    public SubTaskInfo setSubTask(SubTask subTask)
    {
        this.subTask = subTask;
        return this;
    }

    public JobOption getOptions(boolean init)
    {
        if(init)
        {
            return this.getOptions();
        }
        return this.options;
    }
    public JobOption getOptions()
    {
        if(this.options == null)
        {
            this.options = new JobOption();
        }
        return this.options;
    }

    public SubTaskInfo setOptions(JobOption options)
    {
        this.options = options;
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
    public SubTaskInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubTaskInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubTaskInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pattern");
        list.add("subTaskOperation");
        list.add("subTask");
        list.add("options");
        return list;
    }

    public interface Fields
    {
        String PATTERN = "pattern";
        String SUB_TASK_OPERATION = "subTaskOperation";
        String SUB_TASK = "subTask";
        String OPTIONS = "options";
    }

}
