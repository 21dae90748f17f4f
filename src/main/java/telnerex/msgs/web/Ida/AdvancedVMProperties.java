package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvancedVMProperties
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NetworkCard> networkCards = null;
    protected String labName = null;
    protected List<CustomVMParam> customVMParams = null;
    protected Integer labJobId = null;
    protected String connectionString = null;
    protected Integer additionalFlags = null;

    public AdvancedVMProperties()
    {
    }

    public List<NetworkCard> getNetworkCards(boolean init)
    {
        if(init)
        {
            return this.getNetworkCards();
        }
        return this.networkCards;
    }
    public List<NetworkCard> getNetworkCards()
    {
        if(this.networkCards == null)
        {
            this.networkCards = new ArrayList<NetworkCard>();
        }
        return this.networkCards;
    }

    public AdvancedVMProperties setNetworkCards(List<NetworkCard> networkCards)
    {
        this.networkCards = networkCards;
        return this;
    }

    public String getLabName(boolean init)
    {
        if(init)
        {
            return this.getLabName();
        }
        return this.labName;
    }
    public String getLabName()
    {
        if(this.labName == null)
        {
            this.labName = "";
        }
        return this.labName;
    }

    public AdvancedVMProperties setLabName(String labName)
    {
        this.labName = labName;
        return this;
    }

    public List<CustomVMParam> getCustomVMParams(boolean init)
    {
        if(init)
        {
            return this.getCustomVMParams();
        }
        return this.customVMParams;
    }
    public List<CustomVMParam> getCustomVMParams()
    {
        if(this.customVMParams == null)
        {
            this.customVMParams = new ArrayList<CustomVMParam>();
        }
        return this.customVMParams;
    }

    public AdvancedVMProperties setCustomVMParams(List<CustomVMParam> customVMParams)
    {
        this.customVMParams = customVMParams;
        return this;
    }

    public Integer getLabJobId(boolean init)
    {
        if(init)
        {
            return this.getLabJobId();
        }
        return this.labJobId;
    }
    public Integer getLabJobId()
    {
        if(this.labJobId == null)
        {
            this.labJobId = 0;
        }
        return this.labJobId;
    }

    public AdvancedVMProperties setLabJobId(Integer labJobId)
    {
        this.labJobId = labJobId;
        return this;
    }

    public String getConnectionString(boolean init)
    {
        if(init)
        {
            return this.getConnectionString();
        }
        return this.connectionString;
    }
    public String getConnectionString()
    {
        if(this.connectionString == null)
        {
            this.connectionString = "";
        }
        return this.connectionString;
    }

    public AdvancedVMProperties setConnectionString(String connectionString)
    {
        this.connectionString = connectionString;
        return this;
    }

    public Integer getAdditionalFlags(boolean init)
    {
        if(init)
        {
            return this.getAdditionalFlags();
        }
        return this.additionalFlags;
    }
    public Integer getAdditionalFlags()
    {
        if(this.additionalFlags == null)
        {
            this.additionalFlags = 0;
        }
        return this.additionalFlags;
    }

    public AdvancedVMProperties setAdditionalFlags(Integer additionalFlags)
    {
        this.additionalFlags = additionalFlags;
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
    public AdvancedVMProperties setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdvancedVMProperties addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdvancedVMProperties addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("networkCards");
        list.add("labName");
        list.add("customVMParams");
        list.add("labJobId");
        list.add("connectionString");
        list.add("additionalFlags");
        return list;
    }

    public interface Fields
    {
        String NETWORK_CARDS = "networkCards";
        String LAB_NAME = "labName";
        String CUSTOM_VM_PARAMS = "customVMParams";
        String LAB_JOB_ID = "labJobId";
        String CONNECTION_STRING = "connectionString";
        String ADDITIONAL_FLAGS = "additionalFlags";
    }

}
