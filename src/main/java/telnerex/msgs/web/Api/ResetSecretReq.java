/*
 * Serializable request carrying a list of TFAAccounts plus name/value metadata. Both lists start
 * null and are allocated by their no-argument getters on first access. The boolean overloads with
 * false expose the raw, possibly null field without creating anything. Mutators return this for
 * chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResetSecretReq implements Serializable {

    public interface Fields
    {
        String TFA_ACCOUNTS = "tfaAccounts";
    }
    /**
     * Not named in Fields or getAllFields and not copied by the copy constructor, so a copy always
     * starts with this unset.
     */
    protected List<NameValue> metaInfo;
    protected List<TFAAccounts> tfaAccounts = null;

    public ResetSecretReq() { }

    /**
     * Copy constructor.
     */
    public ResetSecretReq(ResetSecretReq obj) {
        // Copying from null leaves every field at its default.
        if (obj == null) return ;
        if (obj.tfaAccounts != null) {
            // Each source element is passed to the TFAAccounts copy constructor into a list sized
            // to match; if the source list was null, the copy's list stays null.
            tfaAccounts = new ArrayList<TFAAccounts>(obj.getTfaAccounts().size());
            for (TFAAccounts listObj : obj.getTfaAccounts()) {
                tfaAccounts.add(new TFAAccounts(listObj));
            }
        }
    }

    public List<TFAAccounts> getTfaAccounts(boolean init) {
        if (init) {
            return getTfaAccounts();
        } else {
            return tfaAccounts;
        }
    }

    public List<TFAAccounts> getTfaAccounts() {
        // After this runs once, getTfaAccounts(false) returns the same non-null list instead of
        // null.
        if (this.tfaAccounts == null) {
            this.tfaAccounts = new ArrayList<TFAAccounts>();
        }

        return this.tfaAccounts ;
    }

    public ResetSecretReq setTfaAccounts(List<TFAAccounts> tfaAccounts) {
        // The caller's list is kept by reference, so later changes to it show through this object.
        this.tfaAccounts = tfaAccounts;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(metaInfo==null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        else {
            return metaInfo;
        }
    }

    public ResetSecretReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ResetSecretReq addMetaInfo(NameValue nv) {
        // Goes through the lazy getter, so adding works even when metaInfo was never set.
        getMetaInfo().add(nv);
        return this;
    }

    public ResetSecretReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Lists only the Fields constant, in declaration order; each call returns a separate list.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TFA_ACCOUNTS);
        return list;
    }

}
