package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverrideHigherLevelSettings
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean overrideGlobalAuthentication = null;
    protected Boolean useLocalSystemAccount = null;
    protected UserPassword userAccount = null;

    public OverrideHigherLevelSettings()
    {
    }

    public Boolean getOverrideGlobalAuthentication(boolean init)
    {
        return this.overrideGlobalAuthentication;
    }
    public Boolean getOverrideGlobalAuthentication()
    {
        return this.overrideGlobalAuthentication;
    }

    public OverrideHigherLevelSettings setOverrideGlobalAuthentication(Boolean overrideGlobalAuthentication)
    {
        this.overrideGlobalAuthentication = overrideGlobalAuthentication;
        return this;
    }

    public Boolean getUseLocalSystemAccount(boolean init)
    {
        return this.useLocalSystemAccount;
    }
    public Boolean getUseLocalSystemAccount()
    {
        return this.useLocalSystemAccount;
    }

    public OverrideHigherLevelSettings setUseLocalSystemAccount(Boolean useLocalSystemAccount)
    {
        this.useLocalSystemAccount = useLocalSystemAccount;
        return this;
    }

    public UserPassword getUserAccount(boolean init)
    {
        if(init)
        {
            return this.getUserAccount();
        }
        return this.userAccount;
    }
    public UserPassword getUserAccount()
    {
        if(this.userAccount == null)
        {
            this.userAccount = new UserPassword();
        }
        return this.userAccount;
    }

    public OverrideHigherLevelSettings setUserAccount(UserPassword userAccount)
    {
        this.userAccount = userAccount;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("overrideGlobalAuthentication");
        list.add("useLocalSystemAccount");
        list.add("userAccount");
        return list;
    }

}
