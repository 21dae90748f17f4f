package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetClientUserProfileReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected ClientUserProfileMap userProfileMap = null;

    public SetClientUserProfileReq()
    {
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

    public SetClientUserProfileReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public ClientUserProfileMap getUserProfileMap(boolean init)
    {
        if(init)
        {
            return this.getUserProfileMap();
        }
        return this.userProfileMap;
    }
    public ClientUserProfileMap getUserProfileMap()
    {
        if(this.userProfileMap == null)
        {
            this.userProfileMap = new ClientUserProfileMap();
        }
        return this.userProfileMap;
    }

    public SetClientUserProfileReq setUserProfileMap(ClientUserProfileMap userProfileMap)
    {
        this.userProfileMap = userProfileMap;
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
    public SetClientUserProfileReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetClientUserProfileReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetClientUserProfileReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("userProfileMap");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String USER_PROFILE_MAP = "userProfileMap";
    }

}
