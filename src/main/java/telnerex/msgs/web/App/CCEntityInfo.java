package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCEntityInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CCAccountType> accountsEnabled = null;
    protected List<CCUserAccountInfo> userAccounts = null;

    public CCEntityInfo()
    {
    }

    public List<CCUserAccountInfo> getUserAccounts(boolean init)
    {
        if(init)
        {
            return this.getUserAccounts();
        }
        return this.userAccounts;
    }
    public List<CCUserAccountInfo> getUserAccounts()
    {
        if(this.userAccounts == null)
        {
            this.userAccounts = new ArrayList<CCUserAccountInfo>();
        }
        return this.userAccounts;
    }

    public CCEntityInfo setUserAccounts(List<CCUserAccountInfo> userAccounts)
    {
        this.userAccounts = userAccounts;
        return this;
    }

    public List<CCAccountType> getAccountsEnabled(boolean init)
    {
        if(init)
        {
            return this.getAccountsEnabled();
        }
        return this.accountsEnabled;
    }
    public List<CCAccountType> getAccountsEnabled()
    {
        if(this.accountsEnabled == null)
        {
            this.accountsEnabled = new ArrayList<CCAccountType>();
        }
        return this.accountsEnabled;
    }

    public CCEntityInfo setAccountsEnabled(List<CCAccountType> accountsEnabled)
    {
        this.accountsEnabled = accountsEnabled;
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
    public CCEntityInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCEntityInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCEntityInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("accountsEnabled");
        list.add("userAccounts");
        return list;
    }

    public interface Fields
    {
        String ACCOUNTS_ENABLED = "accountsEnabled";
        String USER_ACCOUNTS = "userAccounts";
    }

}
