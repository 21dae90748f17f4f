package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientUserProfileResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ClientUserProfileInfo> clientUserProfiles = null;

    public GetClientUserProfileResp()
    {
    }

    public List<ClientUserProfileInfo> getClientUserProfiles(boolean init)
    {
        if(init)
        {
            return this.getClientUserProfiles();
        }
        return this.clientUserProfiles;
    }
    public List<ClientUserProfileInfo> getClientUserProfiles()
    {
        if(this.clientUserProfiles == null)
        {
            this.clientUserProfiles = new ArrayList<ClientUserProfileInfo>();
        }
        return this.clientUserProfiles;
    }

    public GetClientUserProfileResp setClientUserProfiles(List<ClientUserProfileInfo> clientUserProfiles)
    {
        this.clientUserProfiles = clientUserProfiles;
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
    public GetClientUserProfileResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetClientUserProfileResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetClientUserProfileResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientUserProfiles");
        return list;
    }

    public interface Fields
    {
        String CLIENT_USER_PROFILES = "clientUserProfiles";
    }

}
