package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetArchPipeLineListForClientResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ArchPipeLineInfo> archPipeLineList = null;

    public GetArchPipeLineListForClientResp()
    {
    }

    public List<ArchPipeLineInfo> getArchPipeLineList(boolean init)
    {
        if(init)
        {
            return this.getArchPipeLineList();
        }
        return this.archPipeLineList;
    }
    public List<ArchPipeLineInfo> getArchPipeLineList()
    {
        if(this.archPipeLineList == null)
        {
            this.archPipeLineList = new ArrayList<ArchPipeLineInfo>();
        }
        return this.archPipeLineList;
    }

    public GetArchPipeLineListForClientResp setArchPipeLineList(List<ArchPipeLineInfo> archPipeLineList)
    {
        this.archPipeLineList = archPipeLineList;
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
    public GetArchPipeLineListForClientResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetArchPipeLineListForClientResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetArchPipeLineListForClientResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("archPipeLineList");
        return list;
    }

    public interface Fields
    {
        String ARCH_PIPE_LINE_LIST = "archPipeLineList";
    }

}
