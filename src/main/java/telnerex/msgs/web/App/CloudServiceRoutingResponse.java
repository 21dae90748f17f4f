package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceRoutingResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudServiceCommcell> cloudServiceCommcells = null;

    public CloudServiceRoutingResponse()
    {
    }

    public List<CloudServiceCommcell> getCloudServiceCommcells(boolean init)
    {
        if(init)
        {
            return this.getCloudServiceCommcells();
        }
        return this.cloudServiceCommcells;
    }
    public List<CloudServiceCommcell> getCloudServiceCommcells()
    {
        if(this.cloudServiceCommcells == null)
        {
            this.cloudServiceCommcells = new ArrayList<CloudServiceCommcell>();
        }
        return this.cloudServiceCommcells;
    }

    public CloudServiceRoutingResponse setCloudServiceCommcells(List<CloudServiceCommcell> cloudServiceCommcells)
    {
        this.cloudServiceCommcells = cloudServiceCommcells;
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
    public CloudServiceRoutingResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudServiceRoutingResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudServiceRoutingResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudServiceCommcells");
        return list;
    }

    public interface Fields
    {
        String CLOUD_SERVICE_COMMCELLS = "cloudServiceCommcells";
    }

}
