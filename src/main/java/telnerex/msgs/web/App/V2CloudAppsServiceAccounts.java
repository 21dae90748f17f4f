/*
 * Wraps a list of Office365ServiceAccount entries and a free-form name/value list, with lazily
 * created lists, getX(boolean) overloads that expose the raw null, chained setters and a copy
 * constructor that rebuilds each account.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2CloudAppsServiceAccounts implements Serializable
{
    protected List<NameValue> metaInfo;

    @Text(text="Accounts")
    protected List<Office365ServiceAccount> accounts = null;

    public V2CloudAppsServiceAccounts()
    {
    }

    /**
     * A null obj leaves both lists null. A null source accounts list also stays null, unlike
     * getAccounts(), which would create an empty one.
     */
    public V2CloudAppsServiceAccounts(V2CloudAppsServiceAccounts obj)
    {
        if(obj == null) return;

        if(obj.accounts != null)
        {
            // getAccounts() cannot replace the list here because the null check above already
            // passed, so it returns obj.accounts itself. The new list is presized to that length.
            accounts = new ArrayList<>( obj.getAccounts().size() );
            for( Office365ServiceAccount listObj : obj.getAccounts() )
            {
                accounts.add(new Office365ServiceAccount(listObj) );
            }
        } 
    }

    public List<Office365ServiceAccount> getAccounts (boolean init)
    {
        if(init)
        {
            return getAccounts();
        }
        return accounts;
    }

    /**
     * Creates and stores an empty list when unset, so getAccounts().add(account) works on a fresh
     * object and the entry is kept.
     */
    public List<Office365ServiceAccount> getAccounts()
    {
        if(accounts == null)
        {
            accounts = new ArrayList<>();
        }
        return accounts;
    }

    /**
     * Stores the caller's list itself, so changes made through either reference are seen by both.
     */
    public V2CloudAppsServiceAccounts setAccounts(List<Office365ServiceAccount> accounts)
    {
        this.accounts = accounts;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public V2CloudAppsServiceAccounts setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public V2CloudAppsServiceAccounts addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public V2CloudAppsServiceAccounts addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new one-element list each call; metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ACCOUNTS);
        return list;
    }


     public interface Fields 
    {
        static final String ACCOUNTS = "accounts";

    }
}
