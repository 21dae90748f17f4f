package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NameValueAttrType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected NameValue attrNameValue = null;

    public NameValueAttrType()
    {
    }

    public NameValue getAttrNameValue(boolean init)
    {
        if(init)
        {
            return this.getAttrNameValue();
        }
        return this.attrNameValue;
    }
    public NameValue getAttrNameValue()
    {
        if(this.attrNameValue == null)
        {
            this.attrNameValue = new NameValue();
        }
        return this.attrNameValue;
    }

    public NameValueAttrType setAttrNameValue(NameValue attrNameValue)
    {
        this.attrNameValue = attrNameValue;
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
    public NameValueAttrType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NameValueAttrType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NameValueAttrType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("attrNameValue");
        return list;
    }

    public interface Fields
    {
        String ATTR_NAME_VALUE = "attrNameValue";
    }

}
