package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdminDefaultPrefReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isCustom = null;
    protected SiteMode siteMode = null;

    public GetAdminDefaultPrefReq()
    {
    }

    public Boolean getIsCustom(boolean init)
    {
        if(init)
        {
            return this.getIsCustom();
        }
        return this.isCustom;
    }
    public Boolean getIsCustom()
    {
        if(this.isCustom == null)
        {
            this.isCustom = false;
        }
        return this.isCustom;
    }

    public GetAdminDefaultPrefReq setIsCustom(Boolean isCustom)
    {
        this.isCustom = isCustom;
        return this;
    }

    public SiteMode getSiteMode(boolean init)
    {
        if(init)
        {
            return this.getSiteMode();
        }
        return this.siteMode;
    }
    public SiteMode getSiteMode()
    {
        return this.siteMode;
    }

    public GetAdminDefaultPrefReq setSiteMode(SiteMode siteMode)
    {
        this.siteMode = siteMode;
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
    public GetAdminDefaultPrefReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAdminDefaultPrefReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAdminDefaultPrefReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isCustom");
        list.add("siteMode");
        return list;
    }

    public interface Fields
    {
        String IS_CUSTOM = "isCustom";
        String SITE_MODE = "siteMode";
    }

}
