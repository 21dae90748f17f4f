package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedEntityOpResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntityResponse entityResponse = null;
    protected SharedEntityId sharedEntityId = null;
    protected SharedEntityInfo emailInfo = null;

    public SharedEntityOpResponse()
    {
    }

    public GenericEntityResponse getEntityResponse(boolean init)
    {
        if(init)
        {
            return this.getEntityResponse();
        }
        return this.entityResponse;
    }
    public GenericEntityResponse getEntityResponse()
    {
        if(this.entityResponse == null)
        {
            this.entityResponse = new GenericEntityResponse();
        }
        return this.entityResponse;
    }

    public SharedEntityOpResponse setEntityResponse(GenericEntityResponse entityResponse)
    {
        this.entityResponse = entityResponse;
        return this;
    }

    public SharedEntityId getSharedEntityId(boolean init)
    {
        if(init)
        {
            return this.getSharedEntityId();
        }
        return this.sharedEntityId;
    }
    public SharedEntityId getSharedEntityId()
    {
        if(this.sharedEntityId == null)
        {
            this.sharedEntityId = new SharedEntityId();
        }
        return this.sharedEntityId;
    }

    public SharedEntityOpResponse setSharedEntityId(SharedEntityId sharedEntityId)
    {
        this.sharedEntityId = sharedEntityId;
        return this;
    }

    public SharedEntityInfo getEmailInfo(boolean init)
    {
        if(init)
        {
            return this.getEmailInfo();
        }
        return this.emailInfo;
    }
    public SharedEntityInfo getEmailInfo()
    {
        if(this.emailInfo == null)
        {
            this.emailInfo = new SharedEntityInfo();
        }
        return this.emailInfo;
    }

    public SharedEntityOpResponse setEmailInfo(SharedEntityInfo emailInfo)
    {
        this.emailInfo = emailInfo;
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
    public SharedEntityOpResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedEntityOpResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedEntityOpResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityResponse");
        list.add("sharedEntityId");
        list.add("emailInfo");
        return list;
    }

    public interface Fields
    {
        String ENTITY_RESPONSE = "entityResponse";
        String SHARED_ENTITY_ID = "sharedEntityId";
        String EMAIL_INFO = "emailInfo";
    }

}
