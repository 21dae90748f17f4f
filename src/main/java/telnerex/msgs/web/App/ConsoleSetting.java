package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsoleSetting
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String relativePath = null;
    protected AttrType attrType = null;
    protected String attrName = null;
    protected String atterValue = null;

    public ConsoleSetting()
    {
    }

    public ConsoleSetting(ConsoleSetting obj)
    {
        if (obj == null)
        {
            return;
        }

        this.relativePath = obj.relativePath;

        this.attrType = obj.attrType;

        this.attrName = obj.attrName;

        this.atterValue = obj.atterValue;

    }

    public String getRelativePath(boolean init)
    {
        if(init)
        {
            return this.getRelativePath();
        }
        return this.relativePath;
    }
    public String getRelativePath()
    {
        if(this.relativePath == null)
        {
            this.relativePath = "";
        }
        return this.relativePath;
    }

    public ConsoleSetting setRelativePath(String relativePath)
    {
        this.relativePath = relativePath;
        return this;
    }

    public AttrType getAttrType(boolean init)
    {
        if(init)
        {
            return this.getAttrType();
        }
        return this.attrType;
    }
    public AttrType getAttrType()
    {
        return this.attrType;
    }

    public ConsoleSetting setAttrType(AttrType attrType)
    {
        this.attrType = attrType;
        return this;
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

    public ConsoleSetting setAttrName(String attrName)
    {
        this.attrName = attrName;
        return this;
    }

    public String getAtterValue(boolean init)
    {
        if(init)
        {
            return this.getAtterValue();
        }
        return this.atterValue;
    }
    public String getAtterValue()
    {
        if(this.atterValue == null)
        {
            this.atterValue = "";
        }
        return this.atterValue;
    }

    public ConsoleSetting setAtterValue(String atterValue)
    {
        this.atterValue = atterValue;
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
    public ConsoleSetting setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConsoleSetting addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConsoleSetting addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("relativePath");
        list.add("attrType");
        list.add("attrName");
        list.add("atterValue");
        return list;
    }

    public interface Fields
    {
        String RELATIVE_PATH = "relativePath";
        String ATTR_TYPE = "attrType";
        String ATTR_NAME = "attrName";
        String ATTER_VALUE = "atterValue";
    }

}
