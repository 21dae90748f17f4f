package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegistrationInformation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String emailAddress = null;
    protected Boolean isRegistered = null;

    public RegistrationInformation()
    {
    }

    public Boolean getIsRegistered(boolean init)
    {
        if(init)
        {
            return this.getIsRegistered();
        }
        return this.isRegistered;
    }
    public Boolean getIsRegistered()
    {
        if(this.isRegistered == null)
        {
            this.isRegistered = false;
        }
        return this.isRegistered;
    }

    public RegistrationInformation setIsRegistered(Boolean isRegistered)
    {
        this.isRegistered = isRegistered;
        return this;
    }

    public String getEmailAddress(boolean init)
    {
        if(init)
        {
            return this.getEmailAddress();
        }
        return this.emailAddress;
    }
    public String getEmailAddress()
    {
        if(this.emailAddress == null)
        {
            this.emailAddress = "";
        }
        return this.emailAddress;
    }

    public RegistrationInformation setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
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
    public RegistrationInformation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RegistrationInformation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RegistrationInformation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailAddress");
        list.add("isRegistered");
        return list;
    }

    public interface Fields
    {
        String EMAIL_ADDRESS = "emailAddress";
        String IS_REGISTERED = "isRegistered";
    }

}
