package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NodeOperation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer cloudId = null;
    protected CloudServerType type = null;
    protected List<CloudNodeInfo> nodes = null;

    public NodeOperation()
    {
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public NodeOperation setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public CloudServerType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public CloudServerType getType()
    {
        return this.type;
    }

    public NodeOperation setType(CloudServerType type)
    {
        this.type = type;
        return this;
    }

    public List<CloudNodeInfo> getNodes(boolean init)
    {
        if(init)
        {
            return this.getNodes();
        }
        return this.nodes;
    }
    public List<CloudNodeInfo> getNodes()
    {
        if(this.nodes == null)
        {
            this.nodes = new ArrayList<CloudNodeInfo>();
        }
        return this.nodes;
    }

    public NodeOperation setNodes(List<CloudNodeInfo> nodes)
    {
        this.nodes = nodes;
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
    public NodeOperation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NodeOperation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NodeOperation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudId");
        list.add("type");
        list.add("nodes");
        return list;
    }

    public interface Fields
    {
        String CLOUD_ID = "cloudId";
        String TYPE = "type";
        String NODES = "nodes";
    }

}
