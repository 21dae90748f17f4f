package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMNetworkSecurityGroups
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMNetworkSecurityGroup> ntworkSecurityGroups = null;

    public VMNetworkSecurityGroups()
    {
    }

    public List<VMNetworkSecurityGroup> getNtworkSecurityGroups(boolean init)
    {
        if(init)
        {
            return this.getNtworkSecurityGroups();
        }
        return this.ntworkSecurityGroups;
    }
    public List<VMNetworkSecurityGroup> getNtworkSecurityGroups()
    {
        if(this.ntworkSecurityGroups == null)
        {
            this.ntworkSecurityGroups = new ArrayList<VMNetworkSecurityGroup>();
        }
        return this.ntworkSecurityGroups;
    }

    public VMNetworkSecurityGroups setNtworkSecurityGroups(List<VMNetworkSecurityGroup> ntworkSecurityGroups)
    {
        this.ntworkSecurityGroups = ntworkSecurityGroups;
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
    public VMNetworkSecurityGroups setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMNetworkSecurityGroups addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMNetworkSecurityGroups addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ntworkSecurityGroups");
        return list;
    }

    public interface Fields
    {
        String NTWORK_SECURITY_GROUPS = "ntworkSecurityGroups";
    }

}
