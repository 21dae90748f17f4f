package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCAppType
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String appTypeName = null;
    protected Integer treeType = null;
    protected List<CCInstance> instance = null;

    public CCAppType()
    {
    }

    public String getAppTypeName(boolean init)
    {
        if(init)
        {
            return this.getAppTypeName();
        }
        return this.appTypeName;
    }
    public String getAppTypeName()
    {
        if(this.appTypeName == null)
        {
            this.appTypeName = "";
        }
        return this.appTypeName;
    }

    public CCAppType setAppTypeName(String appTypeName)
    {
        this.appTypeName = appTypeName;
        return this;
    }

    public Integer getTreeType(boolean init)
    {
        if(init)
        {
            return this.getTreeType();
        }
        return this.treeType;
    }
    public Integer getTreeType()
    {
        if(this.treeType == null)
        {
            this.treeType = 0;
        }
        return this.treeType;
    }

    public CCAppType setTreeType(Integer treeType)
    {
        this.treeType = treeType;
        return this;
    }

    public List<CCInstance> getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public List<CCInstance> getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new ArrayList<CCInstance>();
        }
        return this.instance;
    }

    public CCAppType setInstance(List<CCInstance> instance)
    {
        this.instance = instance;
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
    public CCAppType setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCAppType addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCAppType addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appTypeName");
        list.add("treeType");
        list.add("instance");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE_NAME = "appTypeName";
        String TREE_TYPE = "treeType";
        String INSTANCE = "instance";
    }

}
