package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureADRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean restoreAllMatching = null;
    protected Boolean restoreMembership = null;
    protected String newUserDefaultPassword = null;
    protected List<AzureADItemToRestore> items = null;

    public AzureADRstOption()
    {
    }

    public Boolean getRestoreAllMatching(boolean init)
    {
        if(init)
        {
            return this.getRestoreAllMatching();
        }
        return this.restoreAllMatching;
    }
    public Boolean getRestoreAllMatching()
    {
        if(this.restoreAllMatching == null)
        {
            this.restoreAllMatching = false;
        }
        return this.restoreAllMatching;
    }

    public AzureADRstOption setRestoreAllMatching(Boolean restoreAllMatching)
    {
        this.restoreAllMatching = restoreAllMatching;
        return this;
    }

    public Boolean getRestoreMembership(boolean init)
    {
        if(init)
        {
            return this.getRestoreMembership();
        }
        return this.restoreMembership;
    }
    public Boolean getRestoreMembership()
    {
        if(this.restoreMembership == null)
        {
            this.restoreMembership = false;
        }
        return this.restoreMembership;
    }

    public AzureADRstOption setRestoreMembership(Boolean restoreMembership)
    {
        this.restoreMembership = restoreMembership;
        return this;
    }

    public String getNewUserDefaultPassword(boolean init)
    {
        if(init)
        {
            return this.getNewUserDefaultPassword();
        }
        return this.newUserDefaultPassword;
    }
    public String getNewUserDefaultPassword()
    {
        if(this.newUserDefaultPassword == null)
        {
            this.newUserDefaultPassword = "";
        }
        return this.newUserDefaultPassword;
    }

    public AzureADRstOption setNewUserDefaultPassword(String newUserDefaultPassword)
    {
        this.newUserDefaultPassword = newUserDefaultPassword;
        return this;
    }

    public List<AzureADItemToRestore> getItems(boolean init)
    {
        if(init)
        {
            return this.getItems();
        }
        return this.items;
    }
    public List<AzureADItemToRestore> getItems()
    {
        if(this.items == null)
        {
            this.items = new ArrayList<AzureADItemToRestore>();
        }
        return this.items;
    }

    public AzureADRstOption setItems(List<AzureADItemToRestore> items)
    {
        this.items = items;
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
    public AzureADRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AzureADRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AzureADRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreAllMatching");
        list.add("restoreMembership");
        list.add("newUserDefaultPassword");
        list.add("items");
        return list;
    }

    public interface Fields
    {
        String RESTORE_ALL_MATCHING = "restoreAllMatching";
        String RESTORE_MEMBERSHIP = "restoreMembership";
        String NEW_USER_DEFAULT_PASSWORD = "newUserDefaultPassword";
        String ITEMS = "items";
    }

}
