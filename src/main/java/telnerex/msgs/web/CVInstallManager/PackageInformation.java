package telnerex.msgs.web.CVInstallManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageInformation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String osType = null;
    protected String componentName = null;
    protected Integer componentId = null;

    public PackageInformation()
    {
    }

    public Integer getComponentId(boolean init)
    {
        if(init)
        {
            return this.getComponentId();
        }
        return this.componentId;
    }
    public Integer getComponentId()
    {
        if(this.componentId == null)
        {
            this.componentId = 0;
        }
        return this.componentId;
    }

    public PackageInformation setComponentId(Integer componentId)
    {
        this.componentId = componentId;
        return this;
    }

    public String getComponentName(boolean init)
    {
        if(init)
        {
            return this.getComponentName();
        }
        return this.componentName;
    }
    public String getComponentName()
    {
        if(this.componentName == null)
        {
            this.componentName = "";
        }
        return this.componentName;
    }

    public PackageInformation setComponentName(String componentName)
    {
        this.componentName = componentName;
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

    public PackageInformation setOsType(String osType)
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
    public PackageInformation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PackageInformation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PackageInformation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("osType");
        list.add("componentName");
        list.add("componentId");
        return list;
    }

    public interface Fields
    {
        String OS_TYPE = "osType";
        String COMPONENT_NAME = "componentName";
        String COMPONENT_ID = "componentId";
    }

}
