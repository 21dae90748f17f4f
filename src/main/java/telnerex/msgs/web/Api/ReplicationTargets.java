package telnerex.msgs.web.Api;

import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationTargets
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<TaskInfo> taskInfo = null;

    public ReplicationTargets()
    {
    }

    public List<TaskInfo> getTaskInfo(boolean init)
    {
        if(init)
        {
            return this.getTaskInfo();
        }
        return this.taskInfo;
    }
    public List<TaskInfo> getTaskInfo()
    {
        if(this.taskInfo == null)
        {
            this.taskInfo = new ArrayList<TaskInfo>();
        }
        return this.taskInfo;
    }

    public ReplicationTargets setTaskInfo(List<TaskInfo> taskInfo)
    {
        this.taskInfo = taskInfo;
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
    public ReplicationTargets setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReplicationTargets addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReplicationTargets addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskInfo");
        return list;
    }

    public interface Fields
    {
        String TASK_INFO = "taskInfo";
    }

}
