package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavItems
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<NavSetting> companySettings = null;

    public NavItems()
    {
    }

    public NavItems(NavItems obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.companySettings != null)
        {
            this.companySettings = new ArrayList<NavSetting>(obj.companySettings.size());
            for (NavSetting elem : obj.companySettings)
                this.companySettings.add(elem);
        }

    }

    public List<NavSetting> getCompanySettings(boolean init)
    {
        if(init)
        {
            return this.getCompanySettings();
        }
        return this.companySettings;
    }
    public List<NavSetting> getCompanySettings()
    {
        if(this.companySettings == null)
        {
            this.companySettings = new ArrayList<NavSetting>();
        }
        return this.companySettings;
    }

    public NavItems setCompanySettings(List<NavSetting> companySettings)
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
    public NavItems setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NavItems addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NavItems addMetaInfo( String name, String val )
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
