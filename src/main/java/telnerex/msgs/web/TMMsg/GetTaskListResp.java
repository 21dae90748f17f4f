package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTaskListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<TaskInfo> taskDetail = null;

    public GetTaskListResp()
    {
    }

    public List<TaskInfo> getTaskDetail(boolean init)
    {
        if(init)
        {
            return this.getTaskDetail();
        }
        return this.taskDetail;
    }
    public List<TaskInfo> getTaskDetail()
    {
        if(this.taskDetail == null)
        {
            this.taskDetail = new ArrayList<TaskInfo>();
        }
        return this.taskDetail;
    }

    public GetTaskListResp setTaskDetail(List<TaskInfo> taskDetail)
    {
        this.taskDetail = taskDetail;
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
    public GetTaskListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetTaskListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetTaskListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskDetail");
        return list;
    }

    public interface Fields
    {
        String TASK_DETAIL = "taskDetail";
    }

}
