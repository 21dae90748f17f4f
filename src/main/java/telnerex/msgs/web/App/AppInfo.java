package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailboxGuid = null;

    public AppInfo()
    {
    }

    public String getMailboxGuid(boolean init)
    {
        if(init)
        {
            return this.getMailboxGuid();
        }
        return this.mailboxGuid;
    }
    public String getMailboxGuid()
    {
        if(this.mailboxGuid == null)
        {
            this.mailboxGuid = "";
        }
        return this.mailboxGuid;
    }

    public AppInfo setMailboxGuid(String mailboxGuid)
    {
        this.mailboxGuid = mailboxGuid;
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
    public AppInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailboxGuid");
        return list;
    }

    public interface Fields
    {
        String MAILBOX_GUID = "mailboxGuid";
    }

}
