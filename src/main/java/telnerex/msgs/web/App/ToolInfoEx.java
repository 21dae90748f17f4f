package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolInfoEx
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ToolInfo toolInfo = null;
    protected Long toolId = null;

    public ToolInfoEx()
    {
    }

    public ToolInfo getToolInfo(boolean init)
    {
        if(init)
        {
            return this.getToolInfo();
        }
        return this.toolInfo;
    }
    public ToolInfo getToolInfo()
    {
        if(this.toolInfo == null)
        {
            this.toolInfo = new ToolInfo();
        }
        return this.toolInfo;
    }

    public ToolInfoEx setToolInfo(ToolInfo toolInfo)
    {
        this.toolInfo = toolInfo;
        return this;
    }

    public Long getToolId(boolean init)
    {
        if(init)
        {
            return this.getToolId();
        }
        return this.toolId;
    }
    public Long getToolId()
    {
        if(this.toolId == null)
        {
            this.toolId = 0L;
        }
        return this.toolId;
    }

    public ToolInfoEx setToolId(Long toolId)
    {
        this.toolId = toolId;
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
    public ToolInfoEx setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ToolInfoEx addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ToolInfoEx addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("toolInfo");
        list.add("toolId");
        return list;
    }

    public interface Fields
    {
        String TOOL_INFO = "toolInfo";
        String TOOL_ID = "toolId";
    }

}
