/*
 * Serializable response pairing a list of TFAAccounts with a GenericResp error, plus name/value
 * metadata. Every member starts null. The no-argument getters create and store an empty list or a
 * new GenericResp on first call, while the boolean getters with false return the stored value
 * unchanged. The copy constructor copies tfaAccounts element by element and error through
 * GenericResp's copy constructor. Setters return this.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResetSecretResp implements Serializable {

    public interface Fields
    {
        String TFA_ACCOUNTS = "tfaAccounts";
        String ERROR = "error";
    }
    /**
     * Excluded from Fields and getAllFields and left unset by the copy constructor.
     */
    protected List<NameValue> metaInfo;
    protected List<TFAAccounts> tfaAccounts = null;
    protected GenericResp error = null;

    public ResetSecretResp() { }

    /**
     * Copy constructor.
     */
    public ResetSecretResp(ResetSecretResp obj) {
        // A null source leaves tfaAccounts, error and metaInfo all null.
        if (obj == null) return ;
        if (obj.tfaAccounts != null) {
            // The list is sized to the source and filled with per-element copies; a null source
            // list is not replaced with an empty one.
            tfaAccounts = new ArrayList<TFAAccounts>(obj.getTfaAccounts().size());
            for (TFAAccounts listObj : obj.getTfaAccounts()) {
                tfaAccounts.add(new TFAAccounts(listObj));
            }
        }
        if (obj.error != null) {
            // Only a non-null error is copied, so an absent error stays absent in the copy.
            this.error = new GenericResp(obj.error);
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
        if (this.tfaAccounts == null) {
            this.tfaAccounts = new ArrayList<TFAAccounts>();
        }

        return this.tfaAccounts ;
    }

    public ResetSecretResp setTfaAccounts(List<TFAAccounts> tfaAccounts) {
        this.tfaAccounts = tfaAccounts;

        return this;
    }

    public GenericResp getError(boolean init) {
        // Pass false to check whether an error was set; true may create an empty GenericResp and
        // store it.
        if (init) {
            return getError();
        } else {
            return error;
        }
    }

    public GenericResp getError() {
        // Calling this on a response with no error attaches a default GenericResp, after which
        // getError(false) is no longer null.
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error ;
    }

    public ResetSecretResp setError(GenericResp error) {
        // Null is accepted and clears the error.
        this.error = error;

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

    public ResetSecretResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ResetSecretResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ResetSecretResp addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /*
     * Get all the fields of this class
     */
    public static List<String> getAllFields() {
        // Returns a new list each call, in the order tfaAccounts then error, with no entry for
        // metaInfo.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TFA_ACCOUNTS);
        list.add(Fields.ERROR);
        return list;
    }

}
