package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetFaceClusterLabelRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clusterId = null;
    protected String label = null;
    protected Integer userId = null;

    public SetFaceClusterLabelRequest()
    {
    }

    public Integer getClusterId(boolean init)
    {
        if(init)
        {
            return this.getClusterId();
        }
        return this.clusterId;
    }
    public Integer getClusterId()
    {
        if(this.clusterId == null)
        {
            this.clusterId = 0;
        }
        return this.clusterId;
    }

    public SetFaceClusterLabelRequest setClusterId(Integer clusterId)
    {
        this.clusterId = clusterId;
        return this;
    }

    public String getLabel(boolean init)
    {
        if(init)
        {
            return this.getLabel();
        }
        return this.label;
    }
    public String getLabel()
    {
        if(this.label == null)
        {
            this.label = "";
        }
        return this.label;
    }

    public SetFaceClusterLabelRequest setLabel(String label)
    {
        this.label = label;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public SetFaceClusterLabelRequest setUserId(Integer userId)
    {
        this.userId = userId;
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
    public SetFaceClusterLabelRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetFaceClusterLabelRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetFaceClusterLabelRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clusterId");
        list.add("label");
        list.add("userId");
        return list;
    }

    public interface Fields
    {
        String CLUSTER_ID = "clusterId";
        String LABEL = "label";
        String USER_ID = "userId";
    }

}
