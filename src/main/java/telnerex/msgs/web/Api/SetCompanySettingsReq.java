package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCompanySettingsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CompanySettings settingsInfo = null;

    public SetCompanySettingsReq()
    {
    }

    public CompanySettings getSettingsInfo(boolean init)
    {
        if(init)
        {
            return this.getSettingsInfo();
        }
        return this.settingsInfo;
    }
    public CompanySettings getSettingsInfo()
    {
        if(this.settingsInfo == null)
        {
            this.settingsInfo = new CompanySettings();
        }
        return this.settingsInfo;
    }

    public SetCompanySettingsReq setSettingsInfo(CompanySettings settingsInfo)
    {
        this.settingsInfo = settingsInfo;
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
    public SetCompanySettingsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCompanySettingsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCompanySettingsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("settingsInfo");
        return list;
    }

    public interface Fields
    {
        String SETTINGS_INFO = "settingsInfo";
    }

}
