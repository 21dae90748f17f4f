package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllToolsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ToolInfoEx> toolsList = null;

    public GetAllToolsResp()
    {
    }

    public List<ToolInfoEx> getToolsList(boolean init)
    {
        if(init)
        {
            return this.getToolsList();
        }
        return this.toolsList;
    }
    public List<ToolInfoEx> getToolsList()
    {
        if(this.toolsList == null)
        {
            this.toolsList = new ArrayList<ToolInfoEx>();
        }
        return this.toolsList;
    }

    public GetAllToolsResp setToolsList(List<ToolInfoEx> toolsList)
    {
        this.toolsList = toolsList;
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
    public GetAllToolsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAllToolsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAllToolsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("toolsList");
        return list;
    }

    public interface Fields
    {
        String TOOLS_LIST = "toolsList";
    }

}
