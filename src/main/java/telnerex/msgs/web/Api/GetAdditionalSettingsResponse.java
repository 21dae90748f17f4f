package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdditionalSettingsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AdditionalSetting> additionalSettingList = null;

    public GetAdditionalSettingsResponse()
    {
    }

    public List<AdditionalSetting> getAdditionalSettingList(boolean init)
    {
        if(init)
        {
            return this.getAdditionalSettingList();
        }
        return this.additionalSettingList;
    }
    public List<AdditionalSetting> getAdditionalSettingList()
    {
        if(this.additionalSettingList == null)
        {
            this.additionalSettingList = new ArrayList<AdditionalSetting>();
        }
        return this.additionalSettingList;
    }

    public GetAdditionalSettingsResponse setAdditionalSettingList(List<AdditionalSetting> additionalSettingList)
    {
        this.additionalSettingList = additionalSettingList;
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
    public GetAdditionalSettingsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAdditionalSettingsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAdditionalSettingsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("additionalSettingList");
        return list;
    }

    public interface Fields
    {
        String ADDITIONAL_SETTING_LIST = "additionalSettingList";
    }

}
