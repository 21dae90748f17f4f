package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAdditionalOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isSelectInactiveMailboxes = null;
    protected Boolean isSelectDoNotArchiveMailboxes = null;
    protected Boolean enableAutoDiscovery = null;

    public EmailAdditionalOptions()
    {
    }

    public EmailAdditionalOptions(EmailAdditionalOptions obj)
    {
        if (obj == null)
        {
            return;
        }

        this.isSelectInactiveMailboxes = obj.isSelectInactiveMailboxes;

        this.isSelectDoNotArchiveMailboxes = obj.isSelectDoNotArchiveMailboxes;

        this.enableAutoDiscovery = obj.enableAutoDiscovery;

    }

    public Boolean getIsSelectInactiveMailboxes(boolean init)
    {
        if(init)
        {
            return this.getIsSelectInactiveMailboxes();
        }
        return this.isSelectInactiveMailboxes;
    }
    public Boolean getIsSelectInactiveMailboxes()
    {
        if(this.isSelectInactiveMailboxes == null)
        {
            this.isSelectInactiveMailboxes = false;
        }
        return this.isSelectInactiveMailboxes;
    }

    public EmailAdditionalOptions setIsSelectInactiveMailboxes(Boolean isSelectInactiveMailboxes)
    {
        this.isSelectInactiveMailboxes = isSelectInactiveMailboxes;
        return this;
    }

    public Boolean getIsSelectDoNotArchiveMailboxes(boolean init)
    {
        if(init)
        {
            return this.getIsSelectDoNotArchiveMailboxes();
        }
        return this.isSelectDoNotArchiveMailboxes;
    }
    public Boolean getIsSelectDoNotArchiveMailboxes()
    {
        if(this.isSelectDoNotArchiveMailboxes == null)
        {
            this.isSelectDoNotArchiveMailboxes = false;
        }
        return this.isSelectDoNotArchiveMailboxes;
    }

    public EmailAdditionalOptions setIsSelectDoNotArchiveMailboxes(Boolean isSelectDoNotArchiveMailboxes)
    {
        this.isSelectDoNotArchiveMailboxes = isSelectDoNotArchiveMailboxes;
        return this;
    }

    public Boolean getEnableAutoDiscovery(boolean init)
    {
        if(init)
        {
            return this.getEnableAutoDiscovery();
        }
        return this.enableAutoDiscovery;
    }
    public Boolean getEnableAutoDiscovery()
    {
        if(this.enableAutoDiscovery == null)
        {
            this.enableAutoDiscovery = false;
        }
        return this.enableAutoDiscovery;
    }

    public EmailAdditionalOptions setEnableAutoDiscovery(Boolean enableAutoDiscovery)
    {
        this.enableAutoDiscovery = enableAutoDiscovery;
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
    public EmailAdditionalOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailAdditionalOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailAdditionalOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isSelectInactiveMailboxes");
        list.add("isSelectDoNotArchiveMailboxes");
        list.add("enableAutoDiscovery");
        return list;
    }

    public interface Fields
    {
        String IS_SELECT_INACTIVE_MAILBOXES = "isSelectInactiveMailboxes";
        String IS_SELECT_DO_NOT_ARCHIVE_MAILBOXES = "isSelectDoNotArchiveMailboxes";
        String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
    }

}
