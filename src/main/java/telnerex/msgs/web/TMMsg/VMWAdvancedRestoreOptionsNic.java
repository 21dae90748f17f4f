package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMWAdvancedRestoreOptionsNic
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String destinationNetwork = null;
    protected String sourceNetwork = null;
    protected String sourceNetworkId = null;

    public VMWAdvancedRestoreOptionsNic()
    {
    }

    public VMWAdvancedRestoreOptionsNic(VMWAdvancedRestoreOptionsNic obj)
    {
        if (obj == null)
        {
            return;
        }

        this.sourceNetworkId = obj.sourceNetworkId;

        this.destinationNetwork = obj.destinationNetwork;

        this.sourceNetwork = obj.sourceNetwork;

    }

    public String getDestinationNetwork(boolean init)
    {
        if(init)
        {
            return this.getDestinationNetwork();
        }
        return this.destinationNetwork;
    }
    public String getDestinationNetwork()
    {
        if(this.destinationNetwork == null)
        {
            this.destinationNetwork = "";
        }
        return this.destinationNetwork;
    }

    public VMWAdvancedRestoreOptionsNic setDestinationNetwork(String destinationNetwork)
    {
        this.destinationNetwork = destinationNetwork;
        return this;
    }

    public String getSourceNetwork(boolean init)
    {
        if(init)
        {
            return this.getSourceNetwork();
        }
        return this.sourceNetwork;
    }
    public String getSourceNetwork()
    {
        if(this.sourceNetwork == null)
        {
            this.sourceNetwork = "";
        }
        return this.sourceNetwork;
    }

    public VMWAdvancedRestoreOptionsNic setSourceNetwork(String sourceNetwork)
    {
        this.sourceNetwork = sourceNetwork;
        return this;
    }

    public String getSourceNetworkId(boolean init)
    {
        if(init)
        {
            return this.getSourceNetworkId();
        }
        return this.sourceNetworkId;
    }
    public String getSourceNetworkId()
    {
        if(this.sourceNetworkId == null)
        {
            this.sourceNetworkId = "";
        }
        return this.sourceNetworkId;
    }

    public VMWAdvancedRestoreOptionsNic setSourceNetworkId(String sourceNetworkId)
    {
        this.sourceNetworkId = sourceNetworkId;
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
    public VMWAdvancedRestoreOptionsNic setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMWAdvancedRestoreOptionsNic addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMWAdvancedRestoreOptionsNic addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destinationNetwork");
        list.add("sourceNetwork");
        list.add("sourceNetworkId");
        return list;
    }

    public interface Fields
    {
        String SOURCE_NETWORK_ID = "sourceNetworkId";
        String DESTINATION_NETWORK = "destinationNetwork";
        String SOURCE_NETWORK = "sourceNetwork";
    }

}
