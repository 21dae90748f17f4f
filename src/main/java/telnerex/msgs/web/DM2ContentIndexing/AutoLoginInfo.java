package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoLoginInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String appKey = null;
    protected String encryptedMessage = null;
    protected AutoLoginType autoLoginType = null;

    public AutoLoginInfo()
    {
    }

    public AutoLoginInfo(AutoLoginInfo obj)
    {
        if (obj == null)
        {
            return;
        }
        this.autoLoginType = obj.autoLoginType;
        this.encryptedMessage = obj.encryptedMessage;
        this.appKey = obj.appKey;
    }

    public AutoLoginType getAutoLoginType(boolean init)
    {
        if(init)
        {
            return this.getAutoLoginType();
        }
        return this.autoLoginType;
    }
    public AutoLoginType getAutoLoginType()
    {
        return this.autoLoginType;
    }

    public AutoLoginInfo setAutoLoginType(AutoLoginType autoLoginType)
    {
        this.autoLoginType = autoLoginType;
        return this;
    }

    public String getEncryptedMessage(boolean init)
    {
        if(init)
        {
            return this.getEncryptedMessage();
        }
        return this.encryptedMessage;
    }
    public String getEncryptedMessage()
    {
        if(this.encryptedMessage == null)
        {
            this.encryptedMessage = "";
        }
        return this.encryptedMessage;
    }

    public AutoLoginInfo setEncryptedMessage(String encryptedMessage)
    {
        this.encryptedMessage = encryptedMessage;
        return this;
    }

    public String getAppKey(boolean init)
    {
        if(init)
        {
            return this.getAppKey();
        }
        return this.appKey;
    }
    public String getAppKey()
    {
        if(this.appKey == null)
        {
            this.appKey = "";
        }
        return this.appKey;
    }

    public AutoLoginInfo setAppKey(String appKey)
    {
        this.appKey = appKey;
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
    public AutoLoginInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AutoLoginInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AutoLoginInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appKey");
        list.add("encryptedMessage");
        list.add("autoLoginType");
        return list;
    }

    public interface Fields
    {
        String APP_KEY = "appKey";
        String ENCRYPTED_MESSAGE = "encryptedMessage";
        String AUTO_LOGIN_TYPE = "autoLoginType";
    }

}
