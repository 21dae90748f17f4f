package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalSetting
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NameValueAttrType> nameValueAttrType = null;

    public AdditionalSetting()
    {
    }

    public List<NameValueAttrType> getNameValueAttrType(boolean init)
    {
        if(init)
        {
            return this.getNameValueAttrType();
        }
        return this.nameValueAttrType;
    }
    public List<NameValueAttrType> getNameValueAttrType()
    {
        if(this.nameValueAttrType == null)
        {
            this.nameValueAttrType = new ArrayList<NameValueAttrType>();
        }
        return this.nameValueAttrType;
    }

    public AdditionalSetting setNameValueAttrType(List<NameValueAttrType> nameValueAttrType)
    {
        this.nameValueAttrType = nameValueAttrType;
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
    public AdditionalSetting setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AdditionalSetting addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AdditionalSetting addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nameValueAttrType");
        return list;
    }

    public interface Fields
    {
        String NAME_VALUE_ATTR_TYPE = "nameValueAttrType";
    }

}
