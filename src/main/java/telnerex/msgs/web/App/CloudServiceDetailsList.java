package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceDetailsList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CloudServiceDetails> cloudServices = null;

    public CloudServiceDetailsList()
    {
    }

    public List<CloudServiceDetails> getCloudServices(boolean init)
    {
        if(init)
        {
            return this.getCloudServices();
        }
        return this.cloudServices;
    }
    public List<CloudServiceDetails> getCloudServices()
    {
        if(this.cloudServices == null)
        {
            this.cloudServices = new ArrayList<CloudServiceDetails>();
        }
        return this.cloudServices;
    }

    public CloudServiceDetailsList setCloudServices(List<CloudServiceDetails> cloudServices)
    {
        this.cloudServices = cloudServices;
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
    public CloudServiceDetailsList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudServiceDetailsList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudServiceDetailsList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloudServices");
        return list;
    }

    public interface Fields
    {
        String CLOUD_SERVICES = "cloudServices";
    }

}
