package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudAppsAccessNodesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudAppsAccessNode> accessNodes = null;

    public GetCloudAppsAccessNodesResp()
    {
    }

    public List<CloudAppsAccessNode> getAccessNodes(boolean init)
    {
        if(init)
        {
            return this.getAccessNodes();
        }
        return this.accessNodes;
    }
    public List<CloudAppsAccessNode> getAccessNodes()
    {
        if(this.accessNodes == null)
        {
            this.accessNodes = new ArrayList<CloudAppsAccessNode>();
        }
        return this.accessNodes;
    }

    public GetCloudAppsAccessNodesResp setAccessNodes(List<CloudAppsAccessNode> accessNodes)
    {
        this.accessNodes = accessNodes;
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
    public GetCloudAppsAccessNodesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCloudAppsAccessNodesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCloudAppsAccessNodesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("accessNodes");
        return list;
    }

    public interface Fields
    {
        String ACCESS_NODES = "accessNodes";
    }

}
