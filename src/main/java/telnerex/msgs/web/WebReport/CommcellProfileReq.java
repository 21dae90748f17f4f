package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellProfileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OperationType operation = null;
    protected ProfileEntity entity = null;
    protected List<CommcellProfileTask> tasks = null;

    public CommcellProfileReq()
    {
    }

    public CommcellProfileReq(CommcellProfileReq obj)
    {
        if (obj == null)
        {
            return;
        }

        this.operation = obj.operation;

        this.entity = obj.entity;

        if (obj.tasks != null)
        {
            this.tasks = new ArrayList<CommcellProfileTask>(obj.tasks.size());
            for (CommcellProfileTask elem : obj.tasks)
                this.tasks.add(elem);
        }

    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public CommcellProfileReq setOperation(OperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public ProfileEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public ProfileEntity getEntity()
    {
        return this.entity;
    }

    public CommcellProfileReq setEntity(ProfileEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public List<CommcellProfileTask> getTasks(boolean init)
    {
        if(init)
        {
            return this.getTasks();
        }
        return this.tasks;
    }
    public List<CommcellProfileTask> getTasks()
    {
        if(this.tasks == null)
        {
            this.tasks = new ArrayList<CommcellProfileTask>();
        }
        return this.tasks;
    }

    public CommcellProfileReq setTasks(List<CommcellProfileTask> tasks)
    {
        this.tasks = tasks;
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
    public CommcellProfileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommcellProfileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommcellProfileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("entity");
        list.add("tasks");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String ENTITY = "entity";
        String TASKS = "tasks";
    }

}
