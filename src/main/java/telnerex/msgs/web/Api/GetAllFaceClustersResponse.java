package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllFaceClustersResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FaceCluster> clusters = null;

    public GetAllFaceClustersResponse()
    {
    }

    public List<FaceCluster> getClusters(boolean init)
    {
        if(init)
        {
            return this.getClusters();
        }
        return this.clusters;
    }
    public List<FaceCluster> getClusters()
    {
        if(this.clusters == null)
        {
            this.clusters = new ArrayList<FaceCluster>();
        }
        return this.clusters;
    }

    public GetAllFaceClustersResponse setClusters(List<FaceCluster> clusters)
    {
        this.clusters = clusters;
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
    public GetAllFaceClustersResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAllFaceClustersResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAllFaceClustersResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clusters");
        return list;
    }

    public interface Fields
    {
        String CLUSTERS = "clusters";
    }

}
