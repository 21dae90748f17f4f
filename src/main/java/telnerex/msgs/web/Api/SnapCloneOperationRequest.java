package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapCloneOperationRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SnapCloneOperationInput> inputs = null;
    protected Integer operationType = null;

    public SnapCloneOperationRequest()
    {
    }

    public List<SnapCloneOperationInput> getInputs(boolean init)
    {
        if(init)
        {
            return this.getInputs();
        }
        return this.inputs;
    }
    public List<SnapCloneOperationInput> getInputs()
    {
        if(this.inputs == null)
        {
            this.inputs = new ArrayList<SnapCloneOperationInput>();
        }
        return this.inputs;
    }

    public SnapCloneOperationRequest setInputs(List<SnapCloneOperationInput> inputs)
    {
        this.inputs = inputs;
        return this;
    }

    public Integer getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public Integer getOperationType()
    {
        if(this.operationType == null)
        {
            this.operationType = 0;
        }
        return this.operationType;
    }

    public SnapCloneOperationRequest setOperationType(Integer operationType)
    {
        this.operationType = operationType;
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
    public SnapCloneOperationRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SnapCloneOperationRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SnapCloneOperationRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("inputs");
        list.add("operationType");
        return list;
    }

    public interface Fields
    {
        String INPUTS = "inputs";
        String OPERATION_TYPE = "operationType";
    }

}
