package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Location
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String hostName = null;
    protected ClientEntity virtualizationClient = null;
    protected Datastore datastore = null;
    protected String dataCenterName = null;
    protected String VCenter = null;

    public Location()
    {
    }

    public String getHostName(boolean init)
    {
        if(init)
        {
            return this.getHostName();
        }
        return this.hostName;
    }
    public String getHostName()
    {
        if(this.hostName == null)
        {
            this.hostName = "";
        }
        return this.hostName;
    }

    public Location setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public ClientEntity getVirtualizationClient(boolean init)
    {
        if(init)
        {
            return this.getVirtualizationClient();
        }
        return this.virtualizationClient;
    }
    public ClientEntity getVirtualizationClient()
    {
        if(this.virtualizationClient == null)
        {
            this.virtualizationClient = new ClientEntity();
        }
        return this.virtualizationClient;
    }

    public Location setVirtualizationClient(ClientEntity virtualizationClient)
    {
        this.virtualizationClient = virtualizationClient;
        return this;
    }

    public Datastore getDatastore(boolean init)
    {
        if(init)
        {
            return this.getDatastore();
        }
        return this.datastore;
    }
    public Datastore getDatastore()
    {
        if(this.datastore == null)
        {
            this.datastore = new Datastore();
        }
        return this.datastore;
    }

    public Location setDatastore(Datastore datastore)
    {
        this.datastore = datastore;
        return this;
    }

    public String getDataCenterName(boolean init)
    {
        if(init)
        {
            return this.getDataCenterName();
        }
        return this.dataCenterName;
    }
    public String getDataCenterName()
    {
        if(this.dataCenterName == null)
        {
            this.dataCenterName = "";
        }
        return this.dataCenterName;
    }

    public Location setDataCenterName(String dataCenterName)
    {
        this.dataCenterName = dataCenterName;
        return this;
    }

    public String getVCenter(boolean init)
    {
        if(init)
        {
            return this.getVCenter();
        }
        return this.VCenter;
    }
    public String getVCenter()
    {
        if(this.VCenter == null)
        {
            this.VCenter = "";
        }
        return this.VCenter;
    }

    public Location setVCenter(String VCenter)
    {
        this.VCenter = VCenter;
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
    public Location setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Location addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Location addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostName");
        list.add("virtualizationClient");
        list.add("datastore");
        list.add("dataCenterName");
        list.add("VCenter");
        return list;
    }

    public interface Fields
    {
        String HOST_NAME = "hostName";
        String VIRTUALIZATION_CLIENT = "virtualizationClient";
        String DATASTORE = "datastore";
        String DATA_CENTER_NAME = "dataCenterName";
        String V_CENTER = "VCenter";
    }

}
