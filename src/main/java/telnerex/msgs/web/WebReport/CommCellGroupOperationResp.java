package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellGroupOperationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp msg = null;
    protected ClientGroupEntity ccGroup = null;

    public CommCellGroupOperationResp()
    {
    }

    public GenericResp getMsg(boolean init)
    {
        if(init)
        {
            return this.getMsg();
        }
        return this.msg;
    }
    public GenericResp getMsg()
    {
        if(this.msg == null)
        {
            this.msg = new GenericResp();
        }
        return this.msg;
    }

    public CommCellGroupOperationResp setMsg(GenericResp msg)
    {
        this.msg = msg;
        return this;
    }

    public ClientGroupEntity getCcGroup(boolean init)
    {
        if(init)
        {
            return this.getCcGroup();
        }
        return this.ccGroup;
    }
    public ClientGroupEntity getCcGroup()
    {
        if(this.ccGroup == null)
        {
            this.ccGroup = new ClientGroupEntity();
        }
        return this.ccGroup;
    }

    public CommCellGroupOperationResp setCcGroup(ClientGroupEntity ccGroup)
    {
        this.ccGroup = ccGroup;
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
    public CommCellGroupOperationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellGroupOperationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellGroupOperationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("msg");
        list.add("ccGroup");
        return list;
    }

    public interface Fields
    {
        String MSG = "msg";
        String CC_GROUP = "ccGroup";
    }

}
