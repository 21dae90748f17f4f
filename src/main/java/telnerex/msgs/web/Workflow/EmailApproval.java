package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailApproval
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mailbox = null;
    protected byte[] password = null;
    protected String folder = null;
    protected String host = null;
    protected Boolean isEnabled = null;

    public EmailApproval()
    {
    }

    public String getMailbox(boolean init)
    {
        if(init)
        {
            return this.getMailbox();
        }
        return this.mailbox;
    }
    public String getMailbox()
    {
        if(this.mailbox == null)
        {
            this.mailbox = "";
        }
        return this.mailbox;
    }

    public EmailApproval setMailbox(String mailbox)
    {
        this.mailbox = mailbox;
        return this;
    }

    public byte[] getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public byte[] getPassword()
    {
        if(this.password == null)
        {
            this.password = new byte[0];
        }
        return this.password;
    }

    public EmailApproval setPassword(byte[] password)
    {
        this.password = password;
        return this;
    }

    public String getFolder(boolean init)
    {
        if(init)
        {
            return this.getFolder();
        }
        return this.folder;
    }
    public String getFolder()
    {
        if(this.folder == null)
        {
            this.folder = "";
        }
        return this.folder;
    }

    public EmailApproval setFolder(String folder)
    {
        this.folder = folder;
        return this;
    }

    public String getHost(boolean init)
    {
        if(init)
        {
            return this.getHost();
        }
        return this.host;
    }
    public String getHost()
    {
        if(this.host == null)
        {
            this.host = "";
        }
        return this.host;
    }

    public EmailApproval setHost(String host)
    {
        this.host = host;
        return this;
    }

    public Boolean getIsEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsEnabled();
        }
        return this.isEnabled;
    }
    public Boolean getIsEnabled()
    {
        if(this.isEnabled == null)
        {
            this.isEnabled = false;
        }
        return this.isEnabled;
    }

    public EmailApproval setIsEnabled(Boolean isEnabled)
    {
        this.isEnabled = isEnabled;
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
    public EmailApproval setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailApproval addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailApproval addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mailbox");
        list.add("password");
        list.add("folder");
        list.add("host");
        list.add("isEnabled");
        return list;
    }

    public interface Fields
    {
        String MAILBOX = "mailbox";
        String PASSWORD = "password";
        String FOLDER = "folder";
        String HOST = "host";
        String IS_ENABLED = "isEnabled";
    }

}
