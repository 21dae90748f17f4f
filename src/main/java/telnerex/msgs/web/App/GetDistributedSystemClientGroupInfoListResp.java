package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetDistributedSystemClientGroupInfoListResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<DistributedSystemClientGroupInfo> distSystemClientGroupInfoList = null;

    public GetDistributedSystemClientGroupInfoListResp()
    {
    }

    public List<DistributedSystemClientGroupInfo> getDistSystemClientGroupInfoList(boolean init)
    {
        if(init)
        {
            return this.getDistSystemClientGroupInfoList();
        }
        return this.distSystemClientGroupInfoList;
    }
    public List<DistributedSystemClientGroupInfo> getDistSystemClientGroupInfoList()
    {
        if(this.distSystemClientGroupInfoList == null)
        {
            this.distSystemClientGroupInfoList = new ArrayList<DistributedSystemClientGroupInfo>();
        }
        return this.distSystemClientGroupInfoList;
    }

    public GetDistributedSystemClientGroupInfoListResp setDistSystemClientGroupInfoList(List<DistributedSystemClientGroupInfo> distSystemClientGroupInfoList)
    {
        this.distSystemClientGroupInfoList = distSystemClientGroupInfoList;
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
    public GetDistributedSystemClientGroupInfoListResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetDistributedSystemClientGroupInfoListResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetDistributedSystemClientGroupInfoListResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("distSystemClientGroupInfoList");
        return list;
    }

    public interface Fields
    {
        String DIST_SYSTEM_CLIENT_GROUP_INFO_LIST = "distSystemClientGroupInfoList";
    }

}
