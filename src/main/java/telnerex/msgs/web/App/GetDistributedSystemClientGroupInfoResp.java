package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDistributedSystemClientGroupInfoResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp response = null;
    protected DistributedSystemClientGroupInfo distSystemClientGroupInfo = null;

    public GetDistributedSystemClientGroupInfoResp()
    {
    }

    public GenericResp getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public GenericResp getResponse()
    {
        if(this.response == null)
        {
            this.response = new GenericResp();
        }
        return this.response;
    }

    public GetDistributedSystemClientGroupInfoResp setResponse(GenericResp response)
    {
        this.response = response;
        return this;
    }

    public DistributedSystemClientGroupInfo getDistSystemClientGroupInfo(boolean init)
    {
        if(init)
        {
            return this.getDistSystemClientGroupInfo();
        }
        return this.distSystemClientGroupInfo;
    }
    public DistributedSystemClientGroupInfo getDistSystemClientGroupInfo()
    {
        if(this.distSystemClientGroupInfo == null)
        {
            this.distSystemClientGroupInfo = new DistributedSystemClientGroupInfo();
        }
        return this.distSystemClientGroupInfo;
    }

    public GetDistributedSystemClientGroupInfoResp setDistSystemClientGroupInfo(DistributedSystemClientGroupInfo distSystemClientGroupInfo)
    {
        this.distSystemClientGroupInfo = distSystemClientGroupInfo;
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
    public GetDistributedSystemClientGroupInfoResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDistributedSystemClientGroupInfoResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDistributedSystemClientGroupInfoResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("distSystemClientGroupInfo");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String DIST_SYSTEM_CLIENT_GROUP_INFO = "distSystemClientGroupInfo";
    }

}
