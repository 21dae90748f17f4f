package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserAndGroupListForSharingResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList = null;
    protected List<Capability> capabilities = null;

    public GetUserAndGroupListForSharingResp()
    {
    }

    public ShareUserAndGroupCapabilityList getShareUserAndGroupCapabilityList(boolean init)
    {
        if(init)
        {
            return this.getShareUserAndGroupCapabilityList();
        }
        return this.shareUserAndGroupCapabilityList;
    }
    public ShareUserAndGroupCapabilityList getShareUserAndGroupCapabilityList()
    {
        if(this.shareUserAndGroupCapabilityList == null)
        {
            this.shareUserAndGroupCapabilityList = new ShareUserAndGroupCapabilityList();
        }
        return this.shareUserAndGroupCapabilityList;
    }

    public GetUserAndGroupListForSharingResp setShareUserAndGroupCapabilityList(ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList)
    {
        this.shareUserAndGroupCapabilityList = shareUserAndGroupCapabilityList;
        return this;
    }

    public List<Capability> getCapabilities(boolean init)
    {
        if(init)
        {
            return this.getCapabilities();
        }
        return this.capabilities;
    }
    public List<Capability> getCapabilities()
    {
        if(this.capabilities == null)
        {
            this.capabilities = new ArrayList<Capability>();
        }
        return this.capabilities;
    }

    public GetUserAndGroupListForSharingResp setCapabilities(List<Capability> capabilities)
    {
        this.capabilities = capabilities;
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
    public GetUserAndGroupListForSharingResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetUserAndGroupListForSharingResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetUserAndGroupListForSharingResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareUserAndGroupCapabilityList");
        list.add("capabilities");
        return list;
    }

    public interface Fields
    {
        String SHARE_USER_AND_GROUP_CAPABILITY_LIST = "shareUserAndGroupCapabilityList";
        String CAPABILITIES = "capabilities";
    }

}
