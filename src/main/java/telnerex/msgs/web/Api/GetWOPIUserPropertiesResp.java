package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWOPIUserPropertiesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<RegistryKeyInfo> propertyList = null;

    public GetWOPIUserPropertiesResp()
    {
    }

    public List<RegistryKeyInfo> getPropertyList(boolean init)
    {
        if(init)
        {
            return this.getPropertyList();
        }
        return this.propertyList;
    }
    public List<RegistryKeyInfo> getPropertyList()
    {
        if(this.propertyList == null)
        {
            this.propertyList = new ArrayList<RegistryKeyInfo>();
        }
        return this.propertyList;
    }

    public GetWOPIUserPropertiesResp setPropertyList(List<RegistryKeyInfo> propertyList)
    {
        this.propertyList = propertyList;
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
    public GetWOPIUserPropertiesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetWOPIUserPropertiesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetWOPIUserPropertiesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propertyList");
        return list;
    }

    public interface Fields
    {
        String PROPERTY_LIST = "propertyList";
    }

}
