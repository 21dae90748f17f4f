package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientUserProfileInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected List<String> availableUserProfiles = null;
    protected ClientUserProfileMap userProfileMap = null;

    public ClientUserProfileInfo()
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

    public ClientUserProfileInfo setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public List<String> getAvailableUserProfiles(boolean init)
    {
        if(init)
        {
            return this.getAvailableUserProfiles();
        }
        return this.availableUserProfiles;
    }
    public List<String> getAvailableUserProfiles()
    {
        if(this.availableUserProfiles == null)
        {
            this.availableUserProfiles = new ArrayList<String>();
        }
        return this.availableUserProfiles;
    }

    public ClientUserProfileInfo setAvailableUserProfiles(List<String> availableUserProfiles)
    {
        this.availableUserProfiles = availableUserProfiles;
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
        return this.userProfileMap;
    }

    public ClientUserProfileInfo setUserProfileMap(ClientUserProfileMap userProfileMap)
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
    public ClientUserProfileInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ClientUserProfileInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ClientUserProfileInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("availableUserProfiles");
        list.add("userProfileMap");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String AVAILABLE_USER_PROFILES = "availableUserProfiles";
        String USER_PROFILE_MAP = "userProfileMap";
    }

}
