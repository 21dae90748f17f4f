package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetClientPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientInfo clientProperties = null;
    protected Associations association = null;

    public SetClientPropertiesRequest()
    {
    }

    public SetClientPropertiesRequest(SetClientPropertiesRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.clientProperties != null)
            this.clientProperties = new ClientInfo(obj.clientProperties);

        if (obj.association != null)
            this.association = new Associations(obj.association);

    }

    public ClientInfo getClientProperties(boolean init)
    {
        if(init)
        {
            return this.getClientProperties();
        }
        return this.clientProperties;
    }
    public ClientInfo getClientProperties()
    {
        if(this.clientProperties == null)
        {
            this.clientProperties = new ClientInfo();
        }
        return this.clientProperties;
    }

    public SetClientPropertiesRequest setClientProperties(ClientInfo clientProperties)
    {
        this.clientProperties = clientProperties;
        return this;
    }

    public Associations getAssociation(boolean init)
    {
        if(init)
        {
            return this.getAssociation();
        }
        return this.association;
    }
    public Associations getAssociation()
    {
        if(this.association == null)
        {
            this.association = new Associations();
        }
        return this.association;
    }

    public SetClientPropertiesRequest setAssociation(Associations association)
    {
        this.association = association;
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
    public SetClientPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetClientPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetClientPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientProperties");
        list.add("association");
        return list;
    }

    public interface Fields
    {
        String CLIENT_PROPERTIES = "clientProperties";
        String ASSOCIATION = "association";
    }

}
