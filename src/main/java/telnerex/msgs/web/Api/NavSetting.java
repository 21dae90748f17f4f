package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavSetting
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String includeNavItems = null;
    protected PlanUserRole userRole = null;

    public NavSetting()
    {
    }

    public String getIncludeNavItems(boolean init)
    {
        if(init)
        {
            return this.getIncludeNavItems();
        }
        return this.includeNavItems;
    }
    public String getIncludeNavItems()
    {
        if(this.includeNavItems == null)
        {
            this.includeNavItems = "";
        }
        return this.includeNavItems;
    }

    public NavSetting setIncludeNavItems(String includeNavItems)
    {
        this.includeNavItems = includeNavItems;
        return this;
    }

    public PlanUserRole getUserRole(boolean init)
    {
        if(init)
        {
            return this.getUserRole();
        }
        return this.userRole;
    }
    public PlanUserRole getUserRole()
    {
        return this.userRole;
    }

    public NavSetting setUserRole(PlanUserRole userRole)
    {
        this.userRole = userRole;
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
    public NavSetting setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NavSetting addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NavSetting addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("includeNavItems");
        list.add("userRole");
        return list;
    }

    public interface Fields
    {
        String INCLUDE_NAV_ITEMS = "includeNavItems";
        String USER_ROLE = "userRole";
    }

}
