package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetCompanySettingsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected Integer id = null;
    protected CompanySettings settingsInfo = null;

    public SetCompanySettingsResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public SetCompanySettingsResp setError(GenericResp error)
    {
        this.error = error;
        return this;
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

    public SetCompanySettingsResp setId(Integer id)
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

    public SetCompanySettingsResp setSettingsInfo(CompanySettings settingsInfo)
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
    public SetCompanySettingsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetCompanySettingsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetCompanySettingsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("id");
        list.add("settingsInfo");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String ID = "id";
        String SETTINGS_INFO = "settingsInfo";
    }

}
