package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubtaskEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer subtaskId = null;
    protected Integer taskId = null;
    protected String subtaskName = null;
    protected EntityType _type_ = null;

    public SubtaskEntity()
    {
    }

    public SubtaskEntity(SubtaskEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.subtaskId = obj.subtaskId;

        this.taskId = obj.taskId;

        this.subtaskName = obj.subtaskName;

        this._type_ = obj._type_;

    }

    public Integer getSubtaskId(boolean init)
    {
        if(init)
        {
            return this.getSubtaskId();
        }
        return this.subtaskId;
    }
    public Integer getSubtaskId()
    {
        if(this.subtaskId == null)
        {
            this.subtaskId = 0;
        }
        return this.subtaskId;
    }

    public SubtaskEntity setSubtaskId(Integer subtaskId)
    {
        this.subtaskId = subtaskId;
        return this;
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

    public SubtaskEntity setTaskId(Integer taskId)
    {
        this.taskId = taskId;
        return this;
    }

    public String getSubtaskName(boolean init)
    {
        if(init)
        {
            return this.getSubtaskName();
        }
        return this.subtaskName;
    }
    public String getSubtaskName()
    {
        if(this.subtaskName == null)
        {
            this.subtaskName = "";
        }
        return this.subtaskName;
    }

    public SubtaskEntity setSubtaskName(String subtaskName)
    {
        this.subtaskName = subtaskName;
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

    public SubtaskEntity set_type_(EntityType _type_)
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
    public SubtaskEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubtaskEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubtaskEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subtaskId");
        list.add("taskId");
        list.add("subtaskName");
        list.add("_type_");
        return list;
    }

    public interface Fields
    {
        String SUBTASK_ID = "subtaskId";
        String TASK_ID = "taskId";
        String SUBTASK_NAME = "subtaskName";
        String _TYPE_ = "_type_";
    }

}
