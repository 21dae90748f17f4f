package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MQConnectionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String connectionString = null;
    protected ClientEntity clientEntity = null;

    public MQConnectionInfo()
    {
    }

    public String getConnectionString(boolean init)
    {
        if(init)
        {
            return this.getConnectionString();
        }
        return this.connectionString;
    }
    public String getConnectionString()
    {
        if(this.connectionString == null)
        {
            this.connectionString = "";
        }
        return this.connectionString;
    }

    public MQConnectionInfo setConnectionString(String connectionString)
    {
        this.connectionString = connectionString;
        return this;
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public MQConnectionInfo setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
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
    public MQConnectionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MQConnectionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MQConnectionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("connectionString");
        list.add("clientEntity");
        return list;
    }

    public interface Fields
    {
        String CONNECTION_STRING = "connectionString";
        String CLIENT_ENTITY = "clientEntity";
    }

}
