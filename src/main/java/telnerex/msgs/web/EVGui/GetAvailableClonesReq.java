package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableClonesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected IDAEntity appType = null;
    protected String sourceDatabaseName = null;
    protected ClientEntity client = null;
    protected InstanceEntity instance = null;
    protected SubClientEntity subclient = null;

    public GetAvailableClonesReq()
    {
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

    public GetAvailableClonesReq setAppType(IDAEntity appType)
    {
        this.appType = appType;
        return this;
    }

    public String getSourceDatabaseName(boolean init)
    {
        if(init)
        {
            return this.getSourceDatabaseName();
        }
        return this.sourceDatabaseName;
    }
    public String getSourceDatabaseName()
    {
        if(this.sourceDatabaseName == null)
        {
            this.sourceDatabaseName = "";
        }
        return this.sourceDatabaseName;
    }

    public GetAvailableClonesReq setSourceDatabaseName(String sourceDatabaseName)
    {
        this.sourceDatabaseName = sourceDatabaseName;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public GetAvailableClonesReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public InstanceEntity getInstance(boolean init)
    {
        if(init)
        {
            return this.getInstance();
        }
        return this.instance;
    }
    public InstanceEntity getInstance()
    {
        if(this.instance == null)
        {
            this.instance = new InstanceEntity();
        }
        return this.instance;
    }

    public GetAvailableClonesReq setInstance(InstanceEntity instance)
    {
        this.instance = instance;
        return this;
    }

    public SubClientEntity getSubclient(boolean init)
    {
        if(init)
        {
            return this.getSubclient();
        }
        return this.subclient;
    }
    public SubClientEntity getSubclient()
    {
        if(this.subclient == null)
        {
            this.subclient = new SubClientEntity();
        }
        return this.subclient;
    }

    public GetAvailableClonesReq setSubclient(SubClientEntity subclient)
    {
        this.subclient = subclient;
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
    public GetAvailableClonesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAvailableClonesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAvailableClonesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("sourceDatabaseName");
        list.add("client");
        list.add("instance");
        list.add("subclient");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE = "appType";
        String SOURCE_DATABASE_NAME = "sourceDatabaseName";
        String CLIENT = "client";
        String INSTANCE = "instance";
        String SUBCLIENT = "subclient";
    }

}
