package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkflowExecuteContainer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected WorkflowEntity entity = null;
    protected InputForm inputForm = null;
    protected String description = null;

    public WorkflowExecuteContainer()
    {
    }

    public WorkflowEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public WorkflowEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new WorkflowEntity();
        }
        return this.entity;
    }

    public WorkflowExecuteContainer setEntity(WorkflowEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public InputForm getInputForm(boolean init)
    {
        if(init)
        {
            return this.getInputForm();
        }
        return this.inputForm;
    }
    public InputForm getInputForm()
    {
        if(this.inputForm == null)
        {
            this.inputForm = new InputForm();
        }
        return this.inputForm;
    }

    public WorkflowExecuteContainer setInputForm(InputForm inputForm)
    {
        this.inputForm = inputForm;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public WorkflowExecuteContainer setDescription(String description)
    {
        this.description = description;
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
    public WorkflowExecuteContainer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WorkflowExecuteContainer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WorkflowExecuteContainer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("inputForm");
        list.add("description");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String INPUT_FORM = "inputForm";
        String DESCRIPTION = "description";
    }

}
