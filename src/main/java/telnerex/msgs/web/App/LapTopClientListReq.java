package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.UserEntity;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LapTopClientListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientScope scope = null;
    protected ClientEntity client = null;
    protected UserEntity user = null;
    protected LapTopClientListFilter filter = null;

    public LapTopClientListReq()
    {
    }

    public ClientScope getScope(boolean init)
    {
        if(init)
        {
            return this.getScope();
        }
        return this.scope;
    }
    public ClientScope getScope()
    {
        return this.scope;
    }

    public LapTopClientListReq setScope(ClientScope scope)
    {
        this.scope = scope;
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

    public LapTopClientListReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public LapTopClientListReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public LapTopClientListFilter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public LapTopClientListFilter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new LapTopClientListFilter();
        }
        return this.filter;
    }

    public LapTopClientListReq setFilter(LapTopClientListFilter filter)
    {
        this.filter = filter;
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
    public LapTopClientListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LapTopClientListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LapTopClientListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("scope");
        list.add("client");
        list.add("user");
        list.add("filter");
        return list;
    }

    public interface Fields
    {
        String SCOPE = "scope";
        String CLIENT = "client";
        String USER = "user";
        String FILTER = "filter";
    }

}
