package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNavItemsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected NavItems navSettings = null;

    public GetNavItemsResp()
    {
    }

    public NavItems getNavSettings(boolean init)
    {
        if(init)
        {
            return this.getNavSettings();
        }
        return this.navSettings;
    }
    public NavItems getNavSettings()
    {
        if(this.navSettings == null)
        {
            this.navSettings = new NavItems();
        }
        return this.navSettings;
    }

    public GetNavItemsResp setNavSettings(NavItems navSettings)
    {
        this.navSettings = navSettings;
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
    public GetNavItemsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetNavItemsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetNavItemsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("navSettings");
        return list;
    }

    public interface Fields
    {
        String NAV_SETTINGS = "navSettings";
    }

}
