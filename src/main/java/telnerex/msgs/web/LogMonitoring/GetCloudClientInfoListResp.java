package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudClientInfoListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<cloudClientInfo> cloudClientList = null;

    public GetCloudClientInfoListResp()
    {
    }

    public List<cloudClientInfo> getCloudClientList(boolean init)
    {
        if(init)
        {
            return this.getCloudClientList();
        }
        return this.cloudClientList;
    }
    public List<cloudClientInfo> getCloudClientList()
    {
        if(this.cloudClientList == null)
        {
            this.cloudClientList = new ArrayList<cloudClientInfo>();
        }
        return this.cloudClientList;
    }

    public GetCloudClientInfoListResp setCloudClientList(List<cloudClientInfo> cloudClientList)
    {
        this.cloudClientList = cloudClientList;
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
    public GetCloudClientInfoListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCloudClientInfoListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCloudClientInfoListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudClientList");
        return list;
    }

    public interface Fields
    {
        String CLOUD_CLIENT_LIST = "cloudClientList";
    }

}
