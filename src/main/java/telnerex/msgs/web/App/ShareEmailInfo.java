package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareEmailInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean dontSendEmail = null;
    protected String emailMessage = null;
    protected String browseUrl = null;
    protected Boolean dontCopyOwner = null;

    public ShareEmailInfo()
    {
    }

    public Boolean getDontSendEmail(boolean init)
    {
        if(init)
        {
            return this.getDontSendEmail();
        }
        return this.dontSendEmail;
    }
    public Boolean getDontSendEmail()
    {
        if(this.dontSendEmail == null)
        {
            this.dontSendEmail = false;
        }
        return this.dontSendEmail;
    }

    public ShareEmailInfo setDontSendEmail(Boolean dontSendEmail)
    {
        this.dontSendEmail = dontSendEmail;
        return this;
    }

    public String getEmailMessage(boolean init)
    {
        if(init)
        {
            return this.getEmailMessage();
        }
        return this.emailMessage;
    }
    public String getEmailMessage()
    {
        if(this.emailMessage == null)
        {
            this.emailMessage = "";
        }
        return this.emailMessage;
    }

    public ShareEmailInfo setEmailMessage(String emailMessage)
    {
        this.emailMessage = emailMessage;
        return this;
    }

    public String getBrowseUrl(boolean init)
    {
        if(init)
        {
            return this.getBrowseUrl();
        }
        return this.browseUrl;
    }
    public String getBrowseUrl()
    {
        if(this.browseUrl == null)
        {
            this.browseUrl = "";
        }
        return this.browseUrl;
    }

    public ShareEmailInfo setBrowseUrl(String browseUrl)
    {
        this.browseUrl = browseUrl;
        return this;
    }

    public Boolean getDontCopyOwner(boolean init)
    {
        if(init)
        {
            return this.getDontCopyOwner();
        }
        return this.dontCopyOwner;
    }
    public Boolean getDontCopyOwner()
    {
        if(this.dontCopyOwner == null)
        {
            this.dontCopyOwner = false;
        }
        return this.dontCopyOwner;
    }

    public ShareEmailInfo setDontCopyOwner(Boolean dontCopyOwner)
    {
        this.dontCopyOwner = dontCopyOwner;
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
    public ShareEmailInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareEmailInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareEmailInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dontSendEmail");
        list.add("emailMessage");
        list.add("browseUrl");
        list.add("dontCopyOwner");
        return list;
    }

    public interface Fields
    {
        String DONT_SEND_EMAIL = "dontSendEmail";
        String EMAIL_MESSAGE = "emailMessage";
        String BROWSE_URL = "browseUrl";
        String DONT_COPY_OWNER = "dontCopyOwner";
    }

}
