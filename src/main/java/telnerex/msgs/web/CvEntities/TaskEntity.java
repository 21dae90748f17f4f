package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer taskId = null;
    protected EntityType _type_ = null;

    public TaskEntity()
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

    public TaskEntity setTaskId(Integer taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public TaskEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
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
    public TaskEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TaskEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaskEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("taskId");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String TASK_ID = "taskId";
        String _TYPE_ = "_type_";
    }

}
