package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserValidationParams
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected PasswordOperationType passwordOperationType = null;
    protected byte[] password = null;

    public UserValidationParams()
    {
    }

    public UserValidationParams(UserValidationParams obj)
    {
        if (obj == null)
        {
            return;
        }

        this.passwordOperationType = obj.passwordOperationType;

        this.password = obj.password;

    }

    public PasswordOperationType getPasswordOperationType(boolean init)
    {
        if(init)
        {
            return this.getPasswordOperationType();
        }
        return this.passwordOperationType;
    }
    public PasswordOperationType getPasswordOperationType()
    {
        return this.passwordOperationType;
    }

    public UserValidationParams setPasswordOperationType(PasswordOperationType passwordOperationType)
    {
        this.passwordOperationType = passwordOperationType;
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

    public UserValidationParams setPassword(byte[] password)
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
    public UserValidationParams setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserValidationParams addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserValidationParams addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("passwordOperationType");
        list.add("password");
        return list;
    }

    public interface Fields
    {
        String PASSWORD_OPERATION_TYPE = "passwordOperationType";
        String PASSWORD = "password";
    }

}
