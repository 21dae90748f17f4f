package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCloudServiceDetailsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudServiceOperationType opType = null;
    protected CloudServiceDetails cloudServiceDetails = null;
    protected SubscriberCompany subscriberCompany = null;

    public SetCloudServiceDetailsReq()
    {
    }

    public CloudServiceOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public CloudServiceOperationType getOpType()
    {
        return this.opType;
    }

    public SetCloudServiceDetailsReq setOpType(CloudServiceOperationType opType)
    {
        this.opType = opType;
        return this;
    }

    public CloudServiceDetails getCloudServiceDetails(boolean init)
    {
        if(init)
        {
            return this.getCloudServiceDetails();
        }
        return this.cloudServiceDetails;
    }
    public CloudServiceDetails getCloudServiceDetails()
    {
        if(this.cloudServiceDetails == null)
        {
            this.cloudServiceDetails = new CloudServiceDetails();
        }
        return this.cloudServiceDetails;
    }

    public SetCloudServiceDetailsReq setCloudServiceDetails(CloudServiceDetails cloudServiceDetails)
    {
        this.cloudServiceDetails = cloudServiceDetails;
        return this;
    }

    public SubscriberCompany getSubscriberCompany(boolean init)
    {
        if(init)
        {
            return this.getSubscriberCompany();
        }
        return this.subscriberCompany;
    }
    public SubscriberCompany getSubscriberCompany()
    {
        if(this.subscriberCompany == null)
        {
            this.subscriberCompany = new SubscriberCompany();
        }
        return this.subscriberCompany;
    }

    public SetCloudServiceDetailsReq setSubscriberCompany(SubscriberCompany subscriberCompany)
    {
        this.subscriberCompany = subscriberCompany;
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
    public SetCloudServiceDetailsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCloudServiceDetailsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCloudServiceDetailsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("cloudServiceDetails");
        list.add("subscriberCompany");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String CLOUD_SERVICE_DETAILS = "cloudServiceDetails";
        String SUBSCRIBER_COMPANY = "subscriberCompany";
    }

}
