package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailServerDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String adminMail = null;
    protected String smtpServer = null;
    protected Integer smtpPort = null;
    protected String mailFrom = null;

    public MailServerDetails()
    {
    }

    public String getAdminMail(boolean init)
    {
        if(init)
        {
            return this.getAdminMail();
        }
        return this.adminMail;
    }
    public String getAdminMail()
    {
        if(this.adminMail == null)
        {
            this.adminMail = "";
        }
        return this.adminMail;
    }

    public MailServerDetails setAdminMail(String adminMail)
    {
        this.adminMail = adminMail;
        return this;
    }

    public String getSmtpServer(boolean init)
    {
        if(init)
        {
            return this.getSmtpServer();
        }
        return this.smtpServer;
    }
    public String getSmtpServer()
    {
        if(this.smtpServer == null)
        {
            this.smtpServer = "";
        }
        return this.smtpServer;
    }

    public MailServerDetails setSmtpServer(String smtpServer)
    {
        this.smtpServer = smtpServer;
        return this;
    }

    public Integer getSmtpPort(boolean init)
    {
        if(init)
        {
            return this.getSmtpPort();
        }
        return this.smtpPort;
    }
    public Integer getSmtpPort()
    {
        if(this.smtpPort == null)
        {
            this.smtpPort = 0;
        }
        return this.smtpPort;
    }

    public MailServerDetails setSmtpPort(Integer smtpPort)
    {
        this.smtpPort = smtpPort;
        return this;
    }

    public String getMailFrom(boolean init)
    {
        if(init)
        {
            return this.getMailFrom();
        }
        return this.mailFrom;
    }
    public String getMailFrom()
    {
        if(this.mailFrom == null)
        {
            this.mailFrom = "";
        }
        return this.mailFrom;
    }

    public MailServerDetails setMailFrom(String mailFrom)
    {
        this.mailFrom = mailFrom;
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
    public MailServerDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MailServerDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MailServerDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adminMail");
        list.add("smtpServer");
        list.add("smtpPort");
        list.add("mailFrom");
        return list;
    }

    public interface Fields
    {
        String ADMIN_MAIL = "adminMail";
        String SMTP_SERVER = "smtpServer";
        String SMTP_PORT = "smtpPort";
        String MAIL_FROM = "mailFrom";
    }

}
