package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualServerClientProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualServerInstance virtualServerInstanceInfo = null;

    public VirtualServerClientProperties()
    {
    }

    public VirtualServerInstance getVirtualServerInstanceInfo(boolean init)
    {
        if(init)
        {
            return this.getVirtualServerInstanceInfo();
        }
        return this.virtualServerInstanceInfo;
    }
    public VirtualServerInstance getVirtualServerInstanceInfo()
    {
        if(this.virtualServerInstanceInfo == null)
        {
            this.virtualServerInstanceInfo = new VirtualServerInstance();
        }
        return this.virtualServerInstanceInfo;
    }

    public VirtualServerClientProperties setVirtualServerInstanceInfo(VirtualServerInstance virtualServerInstanceInfo)
    {
        this.virtualServerInstanceInfo = virtualServerInstanceInfo;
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
    public VirtualServerClientProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualServerClientProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualServerClientProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("virtualServerInstanceInfo");
        return list;
    }

    public interface Fields
    {
        String VIRTUAL_SERVER_INSTANCE_INFO = "virtualServerInstanceInfo";
    }

}
