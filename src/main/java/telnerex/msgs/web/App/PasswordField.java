package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasswordField
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean generatePassword = null;
    protected Boolean isSet = null;
    protected byte[] password = null;

    public PasswordField()
    {
    }

    public Boolean getGeneratePassword(boolean init)
    {
        if(init)
        {
            return this.getGeneratePassword();
        }
        return this.generatePassword;
    }
    public Boolean getGeneratePassword()
    {
        if(this.generatePassword == null)
        {
            this.generatePassword = false;
        }
        return this.generatePassword;
    }

    public PasswordField setGeneratePassword(Boolean generatePassword)
    {
        this.generatePassword = generatePassword;
        return this;
    }

    public Boolean getIsSet(boolean init)
    {
        if(init)
        {
            return this.getIsSet();
        }
        return this.isSet;
    }
    public Boolean getIsSet()
    {
        if(this.isSet == null)
        {
            this.isSet = false;
        }
        return this.isSet;
    }

    public PasswordField setIsSet(Boolean isSet)
    {
        this.isSet = isSet;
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
        return this.password;
    }

    public PasswordField setPassword(byte[] password)
    {
        this.password = password;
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
    public PasswordField setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PasswordField addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PasswordField addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("generatePassword");
        list.add("isSet");
        list.add("password");
        return list;
    }

    public interface Fields
    {
        String GENERATE_PASSWORD = "generatePassword";
        String IS_SET = "isSet";
        String PASSWORD = "password";
    }

}
