package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureADServiceAccounts
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Office365ServiceAccount> accounts = null;

    public AzureADServiceAccounts()
    {
    }

    public AzureADServiceAccounts(AzureADServiceAccounts obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.accounts != null)
        {
            this.accounts = new ArrayList<Office365ServiceAccount>(obj.accounts.size());
            for (Office365ServiceAccount elem : obj.accounts)
                this.accounts.add(new Office365ServiceAccount(elem));
        }

    }

    public List<Office365ServiceAccount> getAccounts(boolean init)
    {
        if(init)
        {
            return this.getAccounts();
        }
        return this.accounts;
    }
    public List<Office365ServiceAccount> getAccounts()
    {
        if(this.accounts == null)
        {
            this.accounts = new ArrayList<Office365ServiceAccount>();
        }
        return this.accounts;
    }

    public AzureADServiceAccounts setAccounts(List<Office365ServiceAccount> accounts)
    {
        this.accounts = accounts;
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
    public AzureADServiceAccounts setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AzureADServiceAccounts addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AzureADServiceAccounts addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("accounts");
        return list;
    }

    public interface Fields
    {
        String ACCOUNTS = "accounts";
    }

}
