package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommservApplianceType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String isApplianceCS = null;
    protected String isCSWithApplianceNode = null;
    protected String isRefArchitecture = null;
    protected String isHwMonitoringSupportedOnAnyNode = null;

    public CommservApplianceType()
    {
    }

    public String getIsApplianceCS(boolean init)
    {
        if(init)
        {
            return this.getIsApplianceCS();
        }
        return this.isApplianceCS;
    }
    public String getIsApplianceCS()
    {
        if(this.isApplianceCS == null)
        {
            this.isApplianceCS = "";
        }
        return this.isApplianceCS;
    }

    public CommservApplianceType setIsApplianceCS(String isApplianceCS)
    {
        this.isApplianceCS = isApplianceCS;
        return this;
    }

    public String getIsCSWithApplianceNode(boolean init)
    {
        if(init)
        {
            return this.getIsCSWithApplianceNode();
        }
        return this.isCSWithApplianceNode;
    }
    public String getIsCSWithApplianceNode()
    {
        if(this.isCSWithApplianceNode == null)
        {
            this.isCSWithApplianceNode = "";
        }
        return this.isCSWithApplianceNode;
    }

    public CommservApplianceType setIsCSWithApplianceNode(String isCSWithApplianceNode)
    {
        this.isCSWithApplianceNode = isCSWithApplianceNode;
        return this;
    }

    public String getIsRefArchitecture(boolean init)
    {
        if(init)
        {
            return this.getIsRefArchitecture();
        }
        return this.isRefArchitecture;
    }
    public String getIsRefArchitecture()
    {
        if(this.isRefArchitecture == null)
        {
            this.isRefArchitecture = "";
        }
        return this.isRefArchitecture;
    }

    public CommservApplianceType setIsRefArchitecture(String isRefArchitecture)
    {
        this.isRefArchitecture = isRefArchitecture;
        return this;
    }

    public String getIsHwMonitoringSupportedOnAnyNode(boolean init)
    {
        if(init)
        {
            return this.getIsHwMonitoringSupportedOnAnyNode();
        }
        return this.isHwMonitoringSupportedOnAnyNode;
    }
    public String getIsHwMonitoringSupportedOnAnyNode()
    {
        if(this.isHwMonitoringSupportedOnAnyNode == null)
        {
            this.isHwMonitoringSupportedOnAnyNode = "";
        }
        return this.isHwMonitoringSupportedOnAnyNode;
    }

    public CommservApplianceType setIsHwMonitoringSupportedOnAnyNode(String isHwMonitoringSupportedOnAnyNode)
    {
        this.isHwMonitoringSupportedOnAnyNode = isHwMonitoringSupportedOnAnyNode;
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
    public CommservApplianceType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommservApplianceType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommservApplianceType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isApplianceCS");
        list.add("isCSWithApplianceNode");
        list.add("isRefArchitecture");
        list.add("isHwMonitoringSupportedOnAnyNode");
        return list;
    }

    public interface Fields
    {
        String IS_APPLIANCE_CS = "isApplianceCS";
        String IS_CS_WITH_APPLIANCE_NODE = "isCSWithApplianceNode";
        String IS_REF_ARCHITECTURE = "isRefArchitecture";
        String IS_HW_MONITORING_SUPPORTED_ON_ANY_NODE = "isHwMonitoringSupportedOnAnyNode";
    }

}
