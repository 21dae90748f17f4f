package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserPreferenceReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SiteMode siteMode = null;
    protected Boolean showDefault = null;
    protected List<String> userGUIDs = null;
    protected String viewName = null;
    protected PagingConfig pagingConfig = null;

    public GetUserPreferenceReq()
    {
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

    public GetUserPreferenceReq setSiteMode(SiteMode siteMode)
    {
        this.siteMode = siteMode;
        return this;
    }

    public Boolean getShowDefault(boolean init)
    {
        if(init)
        {
            return this.getShowDefault();
        }
        return this.showDefault;
    }
    public Boolean getShowDefault()
    {
        if(this.showDefault == null)
        {
            this.showDefault = false;
        }
        return this.showDefault;
    }

    public GetUserPreferenceReq setShowDefault(Boolean showDefault)
    {
        this.showDefault = showDefault;
        return this;
    }

    public List<String> getUserGUIDs(boolean init)
    {
        if(init)
        {
            return this.getUserGUIDs();
        }
        return this.userGUIDs;
    }
    public List<String> getUserGUIDs()
    {
        if(this.userGUIDs == null)
        {
            this.userGUIDs = new ArrayList<String>();
        }
        return this.userGUIDs;
    }

    public GetUserPreferenceReq setUserGUIDs(List<String> userGUIDs)
    {
        this.userGUIDs = userGUIDs;
        return this;
    }

    public String getViewName(boolean init)
    {
        if(init)
        {
            return this.getViewName();
        }
        return this.viewName;
    }
    public String getViewName()
    {
        if(this.viewName == null)
        {
            this.viewName = "";
        }
        return this.viewName;
    }

    public GetUserPreferenceReq setViewName(String viewName)
    {
        this.viewName = viewName;
        return this;
    }

    public PagingConfig getPagingConfig(boolean init)
    {
        if(init)
        {
            return this.getPagingConfig();
        }
        return this.pagingConfig;
    }
    public PagingConfig getPagingConfig()
    {
        if(this.pagingConfig == null)
        {
            this.pagingConfig = new PagingConfig();
        }
        return this.pagingConfig;
    }

    public GetUserPreferenceReq setPagingConfig(PagingConfig pagingConfig)
    {
        this.pagingConfig = pagingConfig;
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
    public GetUserPreferenceReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetUserPreferenceReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetUserPreferenceReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("siteMode");
        list.add("showDefault");
        list.add("userGUIDs");
        list.add("viewName");
        list.add("pagingConfig");
        return list;
    }

    public interface Fields
    {
        String SITE_MODE = "siteMode";
        String SHOW_DEFAULT = "showDefault";
        String USER_GUI_DS = "userGUIDs";
        String VIEW_NAME = "viewName";
        String PAGING_CONFIG = "pagingConfig";
    }

}
