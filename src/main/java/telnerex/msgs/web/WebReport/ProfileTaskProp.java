package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileTaskProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String attrName = null;
    protected String attrVal = null;

    public ProfileTaskProp()
    {
    }

    public String getAttrName(boolean init)
    {
        if(init)
        {
            return this.getAttrName();
        }
        return this.attrName;
    }
    public String getAttrName()
    {
        if(this.attrName == null)
        {
            this.attrName = "";
        }
        return this.attrName;
    }

    public ProfileTaskProp setAttrName(String attrName)
    {
        this.attrName = attrName;
        return this;
    }

    public String getAttrVal(boolean init)
    {
        if(init)
        {
            return this.getAttrVal();
        }
        return this.attrVal;
    }
    public String getAttrVal()
    {
        if(this.attrVal == null)
        {
            this.attrVal = "";
        }
        return this.attrVal;
    }

    public ProfileTaskProp setAttrVal(String attrVal)
    {
        this.attrVal = attrVal;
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
    public ProfileTaskProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileTaskProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileTaskProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("attrName");
        list.add("attrVal");
        return list;
    }

    public interface Fields
    {
        String ATTR_NAME = "attrName";
        String ATTR_VAL = "attrVal";
    }

}
