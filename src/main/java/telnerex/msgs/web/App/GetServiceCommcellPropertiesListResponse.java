package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetServiceCommcellPropertiesListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ServiceCommcellProperties> serviceCommcells = null;

    public GetServiceCommcellPropertiesListResponse()
    {
    }

    public List<ServiceCommcellProperties> getServiceCommcells(boolean init)
    {
        if(init)
        {
            return this.getServiceCommcells();
        }
        return this.serviceCommcells;
    }
    public List<ServiceCommcellProperties> getServiceCommcells()
    {
        if(this.serviceCommcells == null)
        {
            this.serviceCommcells = new ArrayList<ServiceCommcellProperties>();
        }
        return this.serviceCommcells;
    }

    public GetServiceCommcellPropertiesListResponse setServiceCommcells(List<ServiceCommcellProperties> serviceCommcells)
    {
        this.serviceCommcells = serviceCommcells;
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
    public GetServiceCommcellPropertiesListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetServiceCommcellPropertiesListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetServiceCommcellPropertiesListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("serviceCommcells");
        return list;
    }

    public interface Fields
    {
        String SERVICE_COMMCELLS = "serviceCommcells";
    }

}
