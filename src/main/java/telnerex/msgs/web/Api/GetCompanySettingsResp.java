package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompanySettingsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected CompanySettings settingsInfo = null;

    public GetCompanySettingsResp()
    {
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public GetCompanySettingsResp setId(Integer id)
    {
        this.id = id;
        return this;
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

    public GetCompanySettingsResp setSettingsInfo(CompanySettings settingsInfo)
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
    public GetCompanySettingsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCompanySettingsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCompanySettingsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("settingsInfo");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String SETTINGS_INFO = "settingsInfo";
    }

}
