package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMNetworks
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMNetwork> nic = null;

    public VMNetworks()
    {
    }

    public List<VMNetwork> getNic(boolean init)
    {
        if(init)
        {
            return this.getNic();
        }
        return this.nic;
    }
    public List<VMNetwork> getNic()
    {
        if(this.nic == null)
        {
            this.nic = new ArrayList<VMNetwork>();
        }
        return this.nic;
    }

    public VMNetworks setNic(List<VMNetwork> nic)
    {
        this.nic = nic;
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
    public VMNetworks setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMNetworks addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMNetworks addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nic");
        return list;
    }

    public interface Fields
    {
        String NIC = "nic";
    }

}
