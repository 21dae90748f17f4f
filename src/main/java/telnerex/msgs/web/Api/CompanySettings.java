package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanySettings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String footerTemplate = null;
    protected String headerTemplate = null;
    protected List<Components> settingDetail = null;

    public CompanySettings()
    {
    }

    public List<Components> getSettingDetail(boolean init)
    {
        if(init)
        {
            return this.getSettingDetail();
        }
        return this.settingDetail;
    }
    public List<Components> getSettingDetail()
    {
        if(this.settingDetail == null)
        {
            this.settingDetail = new ArrayList<Components>();
        }
        return this.settingDetail;
    }

    public CompanySettings setSettingDetail(List<Components> settingDetail)
    {
        this.settingDetail = settingDetail;
        return this;
    }

    public String getHeaderTemplate(boolean init)
    {
        if(init)
        {
            return this.getHeaderTemplate();
        }
        return this.headerTemplate;
    }
    public String getHeaderTemplate()
    {
        if(this.headerTemplate == null)
        {
            this.headerTemplate = "";
        }
        return this.headerTemplate;
    }

    public CompanySettings setHeaderTemplate(String headerTemplate)
    {
        this.headerTemplate = headerTemplate;
        return this;
    }

    public String getFooterTemplate(boolean init)
    {
        if(init)
        {
            return this.getFooterTemplate();
        }
        return this.footerTemplate;
    }
    public String getFooterTemplate()
    {
        if(this.footerTemplate == null)
        {
            this.footerTemplate = "";
        }
        return this.footerTemplate;
    }

    public CompanySettings setFooterTemplate(String footerTemplate)
    {
        this.footerTemplate = footerTemplate;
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
    public CompanySettings setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CompanySettings addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CompanySettings addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("footerTemplate");
        list.add("headerTemplate");
        list.add("settingDetail");
        return list;
    }

    public interface Fields
    {
        String FOOTER_TEMPLATE = "footerTemplate";
        String HEADER_TEMPLATE = "headerTemplate";
        String SETTING_DETAIL = "settingDetail";
    }

}
