package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudDBEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudDBEntity> children = null;

    public CloudDBEntity()
    {
    }

    public CloudDBEntity(CloudDBEntity obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public List<CloudDBEntity> getChildren(boolean init)
    {
        if(init)
        {
            return this.getChildren();
        }
        return this.children;
    }
    public List<CloudDBEntity> getChildren()
    {
        if(this.children == null)
        {
            this.children = new ArrayList<CloudDBEntity>();
        }
        return this.children;
    }

    public CloudDBEntity setChildren(List<CloudDBEntity> children)
    {
        this.children = children;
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
    public CloudDBEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudDBEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudDBEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("children");
        return list;
    }

    public interface Fields
    {
        String CHILDREN = "children";
    }

}
