package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PasskeySettings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enableAuthorizeForRestore = null;

    public PasskeySettings()
    {
    }

    public PasskeySettings(PasskeySettings obj)
    {
        if (obj == null)
        {
            return;
        }

        this.enableAuthorizeForRestore = obj.enableAuthorizeForRestore;

    }

    public Boolean getEnableAuthorizeForRestore(boolean init)
    {
        if(init)
        {
            return this.getEnableAuthorizeForRestore();
        }
        return this.enableAuthorizeForRestore;
    }
    public Boolean getEnableAuthorizeForRestore()
    {
        if(this.enableAuthorizeForRestore == null)
        {
            this.enableAuthorizeForRestore = false;
        }
        return this.enableAuthorizeForRestore;
    }

    public PasskeySettings setEnableAuthorizeForRestore(Boolean enableAuthorizeForRestore)
    {
        this.enableAuthorizeForRestore = enableAuthorizeForRestore;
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
    public PasskeySettings setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PasskeySettings addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PasskeySettings addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableAuthorizeForRestore");
        return list;
    }

    public interface Fields
    {
        String ENABLE_AUTHORIZE_FOR_RESTORE = "enableAuthorizeForRestore";
    }

}
