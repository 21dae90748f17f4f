package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientType clientType = null;
    protected MSSQLAGProperties mssqlagClientProperties = null;
    protected Client client = null;
    protected ClientProps clientProps = null;
    protected List<ClientGroupEntity> clientGroups = null;
    protected ListOperationType clientGroupsOperationType = null;
    protected PseudoClientInfo pseudoClientInfo = null;

    public ClientInfo()
    {
    }

    public ClientInfo(ClientInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        this.client = obj.client;

        this.clientProps = obj.clientProps;

        if (obj.clientGroups != null)
        {
            this.clientGroups = new ArrayList<ClientGroupEntity>(obj.clientGroups.size());
            for (ClientGroupEntity elem : obj.clientGroups)
                this.clientGroups.add(new ClientGroupEntity(elem));
        }

        this.clientGroupsOperationType = obj.clientGroupsOperationType;

        this.pseudoClientInfo = obj.pseudoClientInfo;

    }

    public Client getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public Client getClient()
    {
        if(this.client == null)
        {
            this.client = new Client();
        }
        return this.client;
    }

    public ClientInfo setClient(Client client)
    {
        this.client = client;
        return this;
    }

    public ClientProps getClientProps(boolean init)
    {
        if(init)
        {
            return this.getClientProps();
        }
        return this.clientProps;
    }
    public ClientProps getClientProps()
    {
        if(this.clientProps == null)
        {
            this.clientProps = new ClientProps();
        }
        return this.clientProps;
    }

    public ClientInfo setClientProps(ClientProps clientProps)
    {
        this.clientProps = clientProps;
        return this;
    }

    public List<ClientGroupEntity> getClientGroups(boolean init)
    {
        if(init)
        {
            return this.getClientGroups();
        }
        return this.clientGroups;
    }
    public List<ClientGroupEntity> getClientGroups()
    {
        if(this.clientGroups == null)
        {
            this.clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return this.clientGroups;
    }

    public ClientInfo setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        this.clientGroups = clientGroups;
        return this;
    }

    public ListOperationType getClientGroupsOperationType(boolean init)
    {
        if(init)
        {
            return this.getClientGroupsOperationType();
        }
        return this.clientGroupsOperationType;
    }
    public ListOperationType getClientGroupsOperationType()
    {
        return this.clientGroupsOperationType;
    }

    public ClientInfo setClientGroupsOperationType(ListOperationType clientGroupsOperationType)
    {
        this.clientGroupsOperationType = clientGroupsOperationType;
        return this;
    }

    public PseudoClientInfo getPseudoClientInfo(boolean init)
    {
        if(init)
        {
            return this.getPseudoClientInfo();
        }
        return this.pseudoClientInfo;
    }
    public PseudoClientInfo getPseudoClientInfo()
    {
        if(this.pseudoClientInfo == null)
        {
            this.pseudoClientInfo = new PseudoClientInfo();
        }
        return this.pseudoClientInfo;
    }

    public ClientInfo setPseudoClientInfo(PseudoClientInfo pseudoClientInfo)
    {
        this.pseudoClientInfo = pseudoClientInfo;
        return this;
    }

    public MSSQLAGProperties getMssqlagClientProperties(boolean init)
    {
        if(init)
        {
            return this.getMssqlagClientProperties();
        }
        return this.mssqlagClientProperties;
    }
    public MSSQLAGProperties getMssqlagClientProperties()
    {
        return this.mssqlagClientProperties;
    }

    public ClientInfo setMssqlagClientProperties(MSSQLAGProperties mssqlagClientProperties)
    {
        this.mssqlagClientProperties = mssqlagClientProperties;
        return this;
    }

    public ClientType getClientType(boolean init)
    {
        if(init)
        {
            return this.getClientType();
        }
        return this.clientType;
    }
    public ClientType getClientType()
    {
        return this.clientType;
    }

    public ClientInfo setClientType(ClientType clientType)
    {
        this.clientType = clientType;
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
    public ClientInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientType");
        list.add("mssqlagClientProperties");
        list.add("client");
        list.add("clientProps");
        list.add("clientGroups");
        list.add("clientGroupsOperationType");
        list.add("pseudoClientInfo");
        return list;
    }

    public interface Fields
    {
        String CLIENT_TYPE = "clientType";
        String MSSQLAG_CLIENT_PROPERTIES = "mssqlagClientProperties";
        String CLIENT = "client";
        String CLIENT_PROPS = "clientProps";
        String CLIENT_GROUPS = "clientGroups";
        String CLIENT_GROUPS_OPERATION_TYPE = "clientGroupsOperationType";
        String PSEUDO_CLIENT_INFO = "pseudoClientInfo";
    }

}
