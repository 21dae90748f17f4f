package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetArchPipeLineListForClientReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ArchPipeLineInfo> archPipeLineList = null;
    protected OperationType operationType = null;

    public SetArchPipeLineListForClientReq()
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

    public SetArchPipeLineListForClientReq setArchPipeLineList(List<ArchPipeLineInfo> archPipeLineList)
    {
        this.archPipeLineList = archPipeLineList;
        return this;
    }

    public OperationType getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public OperationType getOperationType()
    {
        return this.operationType;
    }

    public SetArchPipeLineListForClientReq setOperationType(OperationType operationType)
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
    public SetArchPipeLineListForClientReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetArchPipeLineListForClientReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetArchPipeLineListForClientReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("archPipeLineList");
        list.add("operationType");
        return list;
    }

    public interface Fields
    {
        String ARCH_PIPE_LINE_LIST = "archPipeLineList";
        String OPERATION_TYPE = "operationType";
    }

}
