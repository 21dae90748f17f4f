/*
 * Holds a list of Office365ServiceAccount entries plus name/value metadata as a serializable bean
 * with chainable setters. Each list field starts null. The no-argument getter creates and stores
 * an empty list on first call, while the boolean overload with false returns the raw field, so
 * callers can tell an unset list from an empty one.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharepointServiceAccounts implements Serializable {
    public interface Fields {
        String ACCOUNTS = "accounts";
    };

    //~~~ 1 ~~~ ACCOUNTS
    @Text(text="Accounts")
    protected List<Office365ServiceAccount> accounts = null;

    //~~~ 2 ~~~ NameValue
    protected List<NameValue> metaInfo;

    public SharepointServiceAccounts() {
        // default constructor.
    }

    /**
     * Copies the accounts list element by element through Office365ServiceAccount's copy
     * constructor, so the new list is a separate object; a null source yields an object whose
     * fields are all null.
     */
    public SharepointServiceAccounts(SharepointServiceAccounts obj) {
        if (obj == null) {
            return;
        }

        // Checking the field before calling getAccounts keeps the source's lazy getter from
        // storing a new empty list on it.
        if (obj.accounts != null) {
            this.accounts = new ArrayList<>(obj.getAccounts().size());
            for (Office365ServiceAccount listObj : obj.getAccounts()) {
                this.accounts.add(new Office365ServiceAccount(listObj));
            }
        }
    }

    public List<Office365ServiceAccount> getAccounts(boolean init) {
        if (init) {
            return getAccounts();
        }
        return accounts;
    }

    public List<Office365ServiceAccount> getAccounts() {
        if (this.accounts == null) {
            this.accounts = new ArrayList<>();
        }
        return this.accounts;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show here; passing null returns the
     * field to unset.
     */
    public SharepointServiceAccounts setAccounts(List<Office365ServiceAccount> accounts) {
        this.accounts = accounts;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SharepointServiceAccounts setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SharepointServiceAccounts addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SharepointServiceAccounts addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list on each call holding only the accounts key; metaInfo has no entry.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SharepointServiceAccounts.Fields.ACCOUNTS);
        return list;
    }

};
