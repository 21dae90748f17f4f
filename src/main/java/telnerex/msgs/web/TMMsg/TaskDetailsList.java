package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailsList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<TaskInfo> taskDetails = null;

    public TaskDetailsList()
    {
    }

    public List<TaskInfo> getTaskDetails(boolean init)
    {
        if(init)
        {
            return this.getTaskDetails();
        }
        return this.taskDetails;
    }
    public List<TaskInfo> getTaskDetails()
    {
        if(this.taskDetails == null)
        {
            this.taskDetails = new ArrayList<TaskInfo>();
        }
        return this.taskDetails;
    }

    public TaskDetailsList setTaskDetails(List<TaskInfo> taskDetails)
    {
        this.taskDetails = taskDetails;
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
    public TaskDetailsList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskDetailsList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskDetailsList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskDetails");
        return list;
    }

    public interface Fields
    {
        String TASK_DETAILS = "taskDetails";
    }

}
