package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreatePseudoClientRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PseudoClientsInfo clientInfo = null;
    protected GenericEntity entity = null;

    public CreatePseudoClientRequest()
    {
    }

    public CreatePseudoClientRequest(CreatePseudoClientRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.clientInfo != null)
            this.clientInfo = new PseudoClientsInfo(obj.clientInfo);

        if (obj.entity != null)
            this.entity = new GenericEntity(obj.entity);

    }

    public PseudoClientsInfo getClientInfo(boolean init)
    {
        if(init)
        {
            return this.getClientInfo();
        }
        return this.clientInfo;
    }
    public PseudoClientsInfo getClientInfo()
    {
        if(this.clientInfo == null)
        {
            this.clientInfo = new PseudoClientsInfo();
        }
        return this.clientInfo;
    }

    public CreatePseudoClientRequest setClientInfo(PseudoClientsInfo clientInfo)
    {
        this.clientInfo = clientInfo;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public CreatePseudoClientRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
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
    public CreatePseudoClientRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreatePseudoClientRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreatePseudoClientRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientInfo");
        list.add("entity");
        return list;
    }

    public interface Fields
    {
        String CLIENT_INFO = "clientInfo";
        String ENTITY = "entity";
    }

}
