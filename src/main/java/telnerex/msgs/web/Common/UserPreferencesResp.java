package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPreferencesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVUserPreferences userPreferences = null;

    public UserPreferencesResp()
    {
    }

    public CVUserPreferences getUserPreferences(boolean init)
    {
        if(init)
        {
            return this.getUserPreferences();
        }
        return this.userPreferences;
    }
    public CVUserPreferences getUserPreferences()
    {
        if(this.userPreferences == null)
        {
            this.userPreferences = new CVUserPreferences();
        }
        return this.userPreferences;
    }

    public UserPreferencesResp setUserPreferences(CVUserPreferences userPreferences)
    {
        this.userPreferences = userPreferences;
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
    public UserPreferencesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserPreferencesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserPreferencesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userPreferences");
        return list;
    }

    public interface Fields
    {
        String USER_PREFERENCES = "userPreferences";
    }

}
