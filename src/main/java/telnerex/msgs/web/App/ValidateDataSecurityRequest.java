package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidateDataSecurityRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected byte[] password = null;
    protected SetPasskeyRequest setPasskeyRequest = null;
    protected AuthorizationType authType = null;

    public ValidateDataSecurityRequest()
    {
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

    public ValidateDataSecurityRequest setPassword(byte[] password)
    {
        this.password = password;
        return this;
    }

    public SetPasskeyRequest getSetPasskeyRequest(boolean init)
    {
        if(init)
        {
            return this.getSetPasskeyRequest();
        }
        return this.setPasskeyRequest;
    }
    public SetPasskeyRequest getSetPasskeyRequest()
    {
        if(this.setPasskeyRequest == null)
        {
            this.setPasskeyRequest = new SetPasskeyRequest();
        }
        return this.setPasskeyRequest;
    }

    public ValidateDataSecurityRequest setSetPasskeyRequest(SetPasskeyRequest setPasskeyRequest)
    {
        this.setPasskeyRequest = setPasskeyRequest;
        return this;
    }

    public AuthorizationType getAuthType(boolean init)
    {
        if(init)
        {
            return this.getAuthType();
        }
        return this.authType;
    }
    public AuthorizationType getAuthType()
    {
        return this.authType;
    }

    public ValidateDataSecurityRequest setAuthType(AuthorizationType authType)
    {
        this.authType = authType;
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
    public ValidateDataSecurityRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ValidateDataSecurityRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ValidateDataSecurityRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("password");
        list.add("setPasskeyRequest");
        list.add("authType");
        return list;
    }

    public interface Fields
    {
        String PASSWORD = "password";
        String SET_PASSKEY_REQUEST = "setPasskeyRequest";
        String AUTH_TYPE = "authType";
    }

}
