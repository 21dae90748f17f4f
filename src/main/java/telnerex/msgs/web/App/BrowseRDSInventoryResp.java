package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseRDSInventoryResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Response response = null;
    protected List<RDSDBInstance> rdsDBInstances = null;

    public BrowseRDSInventoryResp()
    {
    }

    public Response getResponse(boolean init)
    {
        if(init)
        {
            return this.getResponse();
        }
        return this.response;
    }
    public Response getResponse()
    {
        if(this.response == null)
        {
            this.response = new Response();
        }
        return this.response;
    }

    public BrowseRDSInventoryResp setResponse(Response response)
    {
        this.response = response;
        return this;
    }

    public List<RDSDBInstance> getRdsDBInstances(boolean init)
    {
        if(init)
        {
            return this.getRdsDBInstances();
        }
        return this.rdsDBInstances;
    }
    public List<RDSDBInstance> getRdsDBInstances()
    {
        if(this.rdsDBInstances == null)
        {
            this.rdsDBInstances = new ArrayList<RDSDBInstance>();
        }
        return this.rdsDBInstances;
    }

    public BrowseRDSInventoryResp setRdsDBInstances(List<RDSDBInstance> rdsDBInstances)
    {
        this.rdsDBInstances = rdsDBInstances;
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
    public BrowseRDSInventoryResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseRDSInventoryResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseRDSInventoryResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("rdsDBInstances");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String RDS_DB_INSTANCES = "rdsDBInstances";
    }

}
