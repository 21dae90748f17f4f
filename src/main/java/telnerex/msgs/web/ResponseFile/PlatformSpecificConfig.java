package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlatformSpecificConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer goToMiniSetUp = null;
    protected DomainCredsForWindows win_DomainCreds = null;

    public PlatformSpecificConfig()
    {
    }

    public PlatformSpecificConfig(PlatformSpecificConfig obj)
    {
        if (obj == null)
        {
            return;
        }

        this.goToMiniSetUp = obj.goToMiniSetUp;

        this.win_DomainCreds = obj.win_DomainCreds;

    }

    public Integer getGoToMiniSetUp(boolean init)
    {
        if(init)
        {
            return this.getGoToMiniSetUp();
        }
        return this.goToMiniSetUp;
    }
    public Integer getGoToMiniSetUp()
    {
        if(this.goToMiniSetUp == null)
        {
            this.goToMiniSetUp = 0;
        }
        return this.goToMiniSetUp;
    }

    public PlatformSpecificConfig setGoToMiniSetUp(Integer goToMiniSetUp)
    {
        this.goToMiniSetUp = goToMiniSetUp;
        return this;
    }

    public DomainCredsForWindows getWin_DomainCreds(boolean init)
    {
        if(init)
        {
            return this.getWin_DomainCreds();
        }
        return this.win_DomainCreds;
    }
    public DomainCredsForWindows getWin_DomainCreds()
    {
        if(this.win_DomainCreds == null)
        {
            this.win_DomainCreds = new DomainCredsForWindows();
        }
        return this.win_DomainCreds;
    }

    public PlatformSpecificConfig setWin_DomainCreds(DomainCredsForWindows win_DomainCreds)
    {
        this.win_DomainCreds = win_DomainCreds;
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
    public PlatformSpecificConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PlatformSpecificConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PlatformSpecificConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("goToMiniSetUp");
        list.add("win_DomainCreds");
        return list;
    }

    public interface Fields
    {
        String GO_TO_MINI_SET_UP = "goToMiniSetUp";
        String WIN__DOMAIN_CREDS = "win_DomainCreds";
    }

}
