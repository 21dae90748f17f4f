package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMIPAddressOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String sourceIP = null;

    public VMIPAddressOptions()
    {
    }

    public VMIPAddressOptions(VMIPAddressOptions obj)
    {
        if (obj == null)
        {
            return;
        }

    this.sourceIP = obj.sourceIP;

        }

    public String getSourceIP(boolean init)
    {
        if(init)
        {
            return this.getSourceIP();
        }
        return this.sourceIP;
    }
    public String getSourceIP()
    {
        if(this.sourceIP == null)
        {
            this.sourceIP = "";
        }
        return this.sourceIP;
    }

    public VMIPAddressOptions setSourceIP(String sourceIP)
    {
        this.sourceIP = sourceIP;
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
    public VMIPAddressOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMIPAddressOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMIPAddressOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceIP");
        return list;
    }

    public interface Fields
    {
        String SOURCE_IP = "sourceIP";
    }

}
