package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellProfileTask
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ProfileTaskInfo taskInfo = null;
    protected List<ProfileTaskProp> taskProps = null;

    public CommcellProfileTask()
    {
    }

    public ProfileTaskInfo getTaskInfo(boolean init)
    {
        if(init)
        {
            return this.getTaskInfo();
        }
        return this.taskInfo;
    }
    public ProfileTaskInfo getTaskInfo()
    {
        if(this.taskInfo == null)
        {
            this.taskInfo = new ProfileTaskInfo();
        }
        return this.taskInfo;
    }

    public CommcellProfileTask setTaskInfo(ProfileTaskInfo taskInfo)
    {
        this.taskInfo = taskInfo;
        return this;
    }

    public List<ProfileTaskProp> getTaskProps(boolean init)
    {
        if(init)
        {
            return this.getTaskProps();
        }
        return this.taskProps;
    }
    public List<ProfileTaskProp> getTaskProps()
    {
        if(this.taskProps == null)
        {
            this.taskProps = new ArrayList<ProfileTaskProp>();
        }
        return this.taskProps;
    }

    public CommcellProfileTask setTaskProps(List<ProfileTaskProp> taskProps)
    {
        this.taskProps = taskProps;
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
    public CommcellProfileTask setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommcellProfileTask addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommcellProfileTask addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskInfo");
        list.add("taskProps");
        return list;
    }

    public interface Fields
    {
        String TASK_INFO = "taskInfo";
        String TASK_PROPS = "taskProps";
    }

}
