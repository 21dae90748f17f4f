package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetContainersResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Container> containers = null;

    public GetContainersResp()
    {
    }

    public List<Container> getContainers(boolean init)
    {
        if(init)
        {
            return this.getContainers();
        }
        return this.containers;
    }
    public List<Container> getContainers()
    {
        if(this.containers == null)
        {
            this.containers = new ArrayList<Container>();
        }
        return this.containers;
    }

    public GetContainersResp setContainers(List<Container> containers)
    {
        this.containers = containers;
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
    public GetContainersResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetContainersResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetContainersResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("containers");
        return list;
    }

    public interface Fields
    {
        String CONTAINERS = "containers";
    }

}
