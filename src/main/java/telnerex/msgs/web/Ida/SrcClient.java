package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SrcClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String hostName = null;
    protected String clientName = null;
    protected String osType = null;

    public SrcClient()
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

    public SrcClient setHostName(String hostName)
    {
        this.hostName = hostName;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public SrcClient setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getOsType(boolean init)
    {
        if(init)
        {
            return this.getOsType();
        }
        return this.osType;
    }
    public String getOsType()
    {
        if(this.osType == null)
        {
            this.osType = "";
        }
        return this.osType;
    }

    public SrcClient setOsType(String osType)
    {
        this.osType = osType;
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
    public SrcClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SrcClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SrcClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hostName");
        list.add("clientName");
        list.add("osType");
        return list;
    }

    public interface Fields
    {
        String HOST_NAME = "hostName";
        String CLIENT_NAME = "clientName";
        String OS_TYPE = "osType";
    }

}
