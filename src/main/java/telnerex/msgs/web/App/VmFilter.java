package telnerex.msgs.web.App;

import telnerex.msgs.web.VirtualServer.VMSubClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VmFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VMSubClientEntity> children = null;

    public VmFilter()
    {
    }

    public List<VMSubClientEntity> getChildren(boolean init)
    {
        if(init)
        {
            return this.getChildren();
        }
        return this.children;
    }
    public List<VMSubClientEntity> getChildren()
    {
        if(this.children == null)
        {
            this.children = new ArrayList<VMSubClientEntity>();
        }
        return this.children;
    }

    public VmFilter setChildren(List<VMSubClientEntity> children)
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
    public VmFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VmFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VmFilter addMetaInfo( String name, String val )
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
