package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTaskDetailResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TaskInfo taskInfo = null;

    public GetTaskDetailResp()
    {
    }

    public TaskInfo getTaskInfo(boolean init)
    {
        if(init)
        {
            return this.getTaskInfo();
        }
        return this.taskInfo;
    }
    public TaskInfo getTaskInfo()
    {
        if(this.taskInfo == null)
        {
            this.taskInfo = new TaskInfo();
        }
        return this.taskInfo;
    }

    public GetTaskDetailResp setTaskInfo(TaskInfo taskInfo)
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
    public GetTaskDetailResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetTaskDetailResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetTaskDetailResp addMetaInfo( String name, String val )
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
