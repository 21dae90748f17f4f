package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEmailTemplateSettingsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CompanySettings companySettings = null;

    public GetEmailTemplateSettingsResponse()
    {
    }

    public CompanySettings getCompanySettings(boolean init)
    {
        if(init)
        {
            return this.getCompanySettings();
        }
        return this.companySettings;
    }
    public CompanySettings getCompanySettings()
    {
        if(this.companySettings == null)
        {
            this.companySettings = new CompanySettings();
        }
        return this.companySettings;
    }

    public GetEmailTemplateSettingsResponse setCompanySettings(CompanySettings companySettings)
    {
        this.companySettings = companySettings;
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
    public GetEmailTemplateSettingsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetEmailTemplateSettingsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetEmailTemplateSettingsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("companySettings");
        return list;
    }

    public interface Fields
    {
        String COMPANY_SETTINGS = "companySettings";
    }

}
