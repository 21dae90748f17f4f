package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailFolderMetadata
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailboxDisplayName = null;

    public MailFolderMetadata()
    {
    }

    public String getMailboxDisplayName(boolean init)
    {
        if(init)
        {
            return this.getMailboxDisplayName();
        }
        return this.mailboxDisplayName;
    }
    public String getMailboxDisplayName()
    {
        if(this.mailboxDisplayName == null)
        {
            this.mailboxDisplayName = "";
        }
        return this.mailboxDisplayName;
    }

    public MailFolderMetadata setMailboxDisplayName(String mailboxDisplayName)
    {
        this.mailboxDisplayName = mailboxDisplayName;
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
    public MailFolderMetadata setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MailFolderMetadata addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MailFolderMetadata addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailboxDisplayName");
        return list;
    }

    public interface Fields
    {
        String MAILBOX_DISPLAY_NAME = "mailboxDisplayName";
    }

}
