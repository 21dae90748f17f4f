package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientEntity subClient = null;
    protected InstanceEntity sourceInstance = null;
    protected IDAEntity appType = null;
    protected ClientEntity clientId = null;

    public GetClientInfoReq()
    {
    }

    public SubClientEntity getSubClient(boolean init)
    {
        if(init)
        {
            return this.getSubClient();
        }
        return this.subClient;
    }
    public SubClientEntity getSubClient()
    {
        if(this.subClient == null)
        {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public GetClientInfoReq setSubClient(SubClientEntity subClient)
    {
        this.subClient = subClient;
        return this;
    }

    public InstanceEntity getSourceInstance(boolean init)
    {
        if(init)
        {
            return this.getSourceInstance();
        }
        return this.sourceInstance;
    }
    public InstanceEntity getSourceInstance()
    {
        if(this.sourceInstance == null)
        {
            this.sourceInstance = new InstanceEntity();
        }
        return this.sourceInstance;
    }

    public GetClientInfoReq setSourceInstance(InstanceEntity sourceInstance)
    {
        this.sourceInstance = sourceInstance;
        return this;
    }

    public IDAEntity getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public IDAEntity getAppType()
    {
        if(this.appType == null)
        {
            this.appType = new IDAEntity();
        }
        return this.appType;
    }

    public GetClientInfoReq setAppType(IDAEntity appType)
    {
        this.appType = appType;
        return this;
    }

    public ClientEntity getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public ClientEntity getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = new ClientEntity();
        }
        return this.clientId;
    }

    public GetClientInfoReq setClientId(ClientEntity clientId)
    {
        this.clientId = clientId;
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
    public GetClientInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClient");
        list.add("sourceInstance");
        list.add("appType");
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT = "subClient";
        String SOURCE_INSTANCE = "sourceInstance";
        String APP_TYPE = "appType";
        String CLIENT_ID = "clientId";
    }

}
