package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetDistributedSystemClientGroupInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DistributedSystemClientGroupInfo distSystemClientGroupInfo = null;

    public SetDistributedSystemClientGroupInfoReq()
    {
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

    public SetDistributedSystemClientGroupInfoReq setDistSystemClientGroupInfo(DistributedSystemClientGroupInfo distSystemClientGroupInfo)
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
    public SetDistributedSystemClientGroupInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetDistributedSystemClientGroupInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetDistributedSystemClientGroupInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("distSystemClientGroupInfo");
        return list;
    }

    public interface Fields
    {
        String DIST_SYSTEM_CLIENT_GROUP_INFO = "distSystemClientGroupInfo";
    }

}
