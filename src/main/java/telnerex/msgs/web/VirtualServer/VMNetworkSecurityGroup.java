package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMNetworkSecurityGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String secGroupId = null;
    protected String secGroupName = null;

    public VMNetworkSecurityGroup()
    {
    }

    public String getSecGroupId(boolean init)
    {
        if(init)
        {
            return this.getSecGroupId();
        }
        return this.secGroupId;
    }
    public String getSecGroupId()
    {
        if(this.secGroupId == null)
        {
            this.secGroupId = "";
        }
        return this.secGroupId;
    }

    public VMNetworkSecurityGroup setSecGroupId(String secGroupId)
    {
        this.secGroupId = secGroupId;
        return this;
    }

    public String getSecGroupName(boolean init)
    {
        if(init)
        {
            return this.getSecGroupName();
        }
        return this.secGroupName;
    }
    public String getSecGroupName()
    {
        if(this.secGroupName == null)
        {
            this.secGroupName = "";
        }
        return this.secGroupName;
    }

    public VMNetworkSecurityGroup setSecGroupName(String secGroupName)
    {
        this.secGroupName = secGroupName;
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
    public VMNetworkSecurityGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMNetworkSecurityGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMNetworkSecurityGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("secGroupId");
        list.add("secGroupName");
        return list;
    }

    public interface Fields
    {
        String SEC_GROUP_ID = "secGroupId";
        String SEC_GROUP_NAME = "secGroupName";
    }

}
