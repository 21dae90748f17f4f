package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Get3DFSShareStatusResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Response response = null;
    protected String detailedStatus = null;

    public Get3DFSShareStatusResp()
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

    public Get3DFSShareStatusResp setResponse(Response response)
    {
        this.response = response;
        return this;
    }

    public String getDetailedStatus(boolean init)
    {
        if(init)
        {
            return this.getDetailedStatus();
        }
        return this.detailedStatus;
    }
    public String getDetailedStatus()
    {
        if(this.detailedStatus == null)
        {
            this.detailedStatus = "";
        }
        return this.detailedStatus;
    }

    public Get3DFSShareStatusResp setDetailedStatus(String detailedStatus)
    {
        this.detailedStatus = detailedStatus;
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
    public Get3DFSShareStatusResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Get3DFSShareStatusResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Get3DFSShareStatusResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("response");
        list.add("detailedStatus");
        return list;
    }

    public interface Fields
    {
        String RESPONSE = "response";
        String DETAILED_STATUS = "detailedStatus";
    }

}
