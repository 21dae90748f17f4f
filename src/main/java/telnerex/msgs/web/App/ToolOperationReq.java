package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ToolInfoEx toolInfoEx = null;
    protected OperationType opType = null;

    public ToolOperationReq()
    {
    }

    public ToolInfoEx getToolInfoEx(boolean init)
    {
        if(init)
        {
            return this.getToolInfoEx();
        }
        return this.toolInfoEx;
    }
    public ToolInfoEx getToolInfoEx()
    {
        if(this.toolInfoEx == null)
        {
            this.toolInfoEx = new ToolInfoEx();
        }
        return this.toolInfoEx;
    }

    public ToolOperationReq setToolInfoEx(ToolInfoEx toolInfoEx)
    {
        this.toolInfoEx = toolInfoEx;
        return this;
    }

    public OperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public OperationType getOpType()
    {
        return this.opType;
    }

    public ToolOperationReq setOpType(OperationType opType)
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
    public ToolOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ToolOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ToolOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("toolInfoEx");
        list.add("opType");
        return list;
    }

    public interface Fields
    {
        String TOOL_INFO_EX = "toolInfoEx";
        String OP_TYPE = "opType";
    }

}
