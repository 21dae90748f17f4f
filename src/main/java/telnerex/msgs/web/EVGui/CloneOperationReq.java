package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloneOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloneOperationInput> opInput = null;
    protected CloneOperationType opType = null;

    public CloneOperationReq()
    {
    }

    public List<CloneOperationInput> getOpInput(boolean init)
    {
        if(init)
        {
            return this.getOpInput();
        }
        return this.opInput;
    }
    public List<CloneOperationInput> getOpInput()
    {
        if(this.opInput == null)
        {
            this.opInput = new ArrayList<CloneOperationInput>();
        }
        return this.opInput;
    }

    public CloneOperationReq setOpInput(List<CloneOperationInput> opInput)
    {
        this.opInput = opInput;
        return this;
    }

    public CloneOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public CloneOperationType getOpType()
    {
        return this.opType;
    }

    public CloneOperationReq setOpType(CloneOperationType opType)
    {
        this.opType = opType;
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
    public CloneOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloneOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloneOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opInput");
        list.add("opType");
        return list;
    }

    public interface Fields
    {
        String OP_INPUT = "opInput";
        String OP_TYPE = "opType";
    }

}
