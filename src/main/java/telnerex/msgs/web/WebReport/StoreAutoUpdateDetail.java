package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAutoUpdateDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isCheckAndUpdateDisabled = null;
    protected StoreAutoUpdatePreference AUPreference = null;
    protected String AUUserConfig = null;
    protected Integer AUUserId = null;
    protected String settingsJson = null;

    public StoreAutoUpdateDetail()
    {
    }

    public Boolean getIsCheckAndUpdateDisabled(boolean init)
    {
        if(init)
        {
            return this.getIsCheckAndUpdateDisabled();
        }
        return this.isCheckAndUpdateDisabled;
    }
    public Boolean getIsCheckAndUpdateDisabled()
    {
        if(this.isCheckAndUpdateDisabled == null)
        {
            this.isCheckAndUpdateDisabled = false;
        }
        return this.isCheckAndUpdateDisabled;
    }

    public StoreAutoUpdateDetail setIsCheckAndUpdateDisabled(Boolean isCheckAndUpdateDisabled)
    {
        this.isCheckAndUpdateDisabled = isCheckAndUpdateDisabled;
        return this;
    }

    public StoreAutoUpdatePreference getAUPreference(boolean init)
    {
        if(init)
        {
            return this.getAUPreference();
        }
        return this.AUPreference;
    }
    public StoreAutoUpdatePreference getAUPreference()
    {
        return this.AUPreference;
    }

    public StoreAutoUpdateDetail setAUPreference(StoreAutoUpdatePreference AUPreference)
    {
        this.AUPreference = AUPreference;
        return this;
    }

    public String getAUUserConfig(boolean init)
    {
        if(init)
        {
            return this.getAUUserConfig();
        }
        return this.AUUserConfig;
    }
    public String getAUUserConfig()
    {
        if(this.AUUserConfig == null)
        {
            this.AUUserConfig = "";
        }
        return this.AUUserConfig;
    }

    public StoreAutoUpdateDetail setAUUserConfig(String AUUserConfig)
    {
        this.AUUserConfig = AUUserConfig;
        return this;
    }

    public Integer getAUUserId(boolean init)
    {
        if(init)
        {
            return this.getAUUserId();
        }
        return this.AUUserId;
    }
    public Integer getAUUserId()
    {
        if(this.AUUserId == null)
        {
            this.AUUserId = 0;
        }
        return this.AUUserId;
    }

    public StoreAutoUpdateDetail setAUUserId(Integer AUUserId)
    {
        this.AUUserId = AUUserId;
        return this;
    }

    public String getSettingsJson(boolean init)
    {
        if(init)
        {
            return this.getSettingsJson();
        }
        return this.settingsJson;
    }
    public String getSettingsJson()
    {
        if(this.settingsJson == null)
        {
            this.settingsJson = "";
        }
        return this.settingsJson;
    }

    public StoreAutoUpdateDetail setSettingsJson(String settingsJson)
    {
        this.settingsJson = settingsJson;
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
    public StoreAutoUpdateDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAutoUpdateDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAutoUpdateDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isCheckAndUpdateDisabled");
        list.add("AUPreference");
        list.add("AUUserConfig");
        list.add("AUUserId");
        list.add("settingsJson");
        return list;
    }

    public interface Fields
    {
        String IS_CHECK_AND_UPDATE_DISABLED = "isCheckAndUpdateDisabled";
        String AU_PREFERENCE = "AUPreference";
        String AU_USER_CONFIG = "AUUserConfig";
        String AU_USER_ID = "AUUserId";
        String SETTINGS_JSON = "settingsJson";
    }

}
