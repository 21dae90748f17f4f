package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvAllocationPolicyToUserMap
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer userOrGroupId = null;
    protected Integer isGroup = null;

    public MMSProvAllocationPolicyToUserMap()
    {
    }

    public Integer getUserOrGroupId(boolean init)
    {
        if(init)
        {
            return this.getUserOrGroupId();
        }
        return this.userOrGroupId;
    }
    public Integer getUserOrGroupId()
    {
        if(this.userOrGroupId == null)
        {
            this.userOrGroupId = 0;
        }
        return this.userOrGroupId;
    }

    public MMSProvAllocationPolicyToUserMap setUserOrGroupId(Integer userOrGroupId)
    {
        this.userOrGroupId = userOrGroupId;
        return this;
    }

    public Integer getIsGroup(boolean init)
    {
        if(init)
        {
            return this.getIsGroup();
        }
        return this.isGroup;
    }
    public Integer getIsGroup()
    {
        if(this.isGroup == null)
        {
            this.isGroup = 0;
        }
        return this.isGroup;
    }

    public MMSProvAllocationPolicyToUserMap setIsGroup(Integer isGroup)
    {
        this.isGroup = isGroup;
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
    public MMSProvAllocationPolicyToUserMap setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvAllocationPolicyToUserMap addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvAllocationPolicyToUserMap addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userOrGroupId");
        list.add("isGroup");
        return list;
    }

    public interface Fields
    {
        String USER_OR_GROUP_ID = "userOrGroupId";
        String IS_GROUP = "isGroup";
    }

}
