package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAppRecipient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String displayName = null;
    protected String smtpAddress = null;

    public EmailAppRecipient()
    {
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public EmailAppRecipient setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getSmtpAddress(boolean init)
    {
        if(init)
        {
            return this.getSmtpAddress();
        }
        return this.smtpAddress;
    }
    public String getSmtpAddress()
    {
        if(this.smtpAddress == null)
        {
            this.smtpAddress = "";
        }
        return this.smtpAddress;
    }

    public EmailAppRecipient setSmtpAddress(String smtpAddress)
    {
        this.smtpAddress = smtpAddress;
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
    public EmailAppRecipient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailAppRecipient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailAppRecipient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("displayName");
        list.add("smtpAddress");
        return list;
    }

    public interface Fields
    {
        String DISPLAY_NAME = "displayName";
        String SMTP_ADDRESS = "smtpAddress";
    }

}
