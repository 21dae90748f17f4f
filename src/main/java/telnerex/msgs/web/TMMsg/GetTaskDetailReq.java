package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTaskDetailReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer taskId = null;

    public GetTaskDetailReq()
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

    public GetTaskDetailReq setTaskId(Integer taskId)
    {
        this.taskId = taskId;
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
    public GetTaskDetailReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetTaskDetailReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetTaskDetailReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskId");
        return list;
    }

    public interface Fields
    {
        String TASK_ID = "taskId";
    }

}
