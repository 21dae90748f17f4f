package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PerformClientGroupResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientGroupInfo clientGroupDetail = null;

    public PerformClientGroupResp()
    {
    }

    public ClientGroupInfo getClientGroupDetail(boolean init)
    {
        if(init)
        {
            return this.getClientGroupDetail();
        }
        return this.clientGroupDetail;
    }
    public ClientGroupInfo getClientGroupDetail()
    {
        if(this.clientGroupDetail == null)
        {
            this.clientGroupDetail = new ClientGroupInfo();
        }
        return this.clientGroupDetail;
    }

    public PerformClientGroupResp setClientGroupDetail(ClientGroupInfo clientGroupDetail)
    {
        this.clientGroupDetail = clientGroupDetail;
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
    public PerformClientGroupResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PerformClientGroupResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PerformClientGroupResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientGroupDetail");
        return list;
    }

    public interface Fields
    {
        String CLIENT_GROUP_DETAIL = "clientGroupDetail";
    }

}
