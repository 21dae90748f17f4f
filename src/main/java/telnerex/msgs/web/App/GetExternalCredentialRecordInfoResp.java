/*
 * Extends GenericResp with one returned CredentialRecordInfo. Chained setters fill it, and
 * getCredentialRecordInfo() creates it empty on first read and keeps it.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GetExternalCredentialRecordInfoResp extends GenericResp {
    /**
     * GetExternalCredentialRecordInfoResp API Response List:
     * <br><ul>
     *      <li> CredentialRecordInfo credentialRecordInfo
     * </ul>
     */

    /**
     * CredentialRecordInfo
     */
    protected CredentialRecordInfo credentialRecordInfo = null;

    public GetExternalCredentialRecordInfoResp() {
    }

    public GetExternalCredentialRecordInfoResp(GetExternalCredentialRecordInfoResp obj) {
        // A Java constructor must call super(obj) first, so GenericResp's copy constructor
        // receives obj even when it is null, before the null check here returns.
        super(obj);

        if (obj == null) {
            return;
        }
        if (obj.credentialRecordInfo != null) {
            this.credentialRecordInfo = new CredentialRecordInfo(obj.credentialRecordInfo);
        }
    }

    public CredentialRecordInfo getCredentialRecordInfo(boolean init) {
        if (init) {
            return getCredentialRecordInfo();
        }
        return credentialRecordInfo;
    }

    /**
     * For a response that carried no record, getCredentialRecordInfo(false) returns null. This
     * form always returns a record, an empty stored one if none was set.
     */
    public CredentialRecordInfo getCredentialRecordInfo() {
        if (this.credentialRecordInfo == null) {
            this.credentialRecordInfo = new CredentialRecordInfo();
        }
        return this.credentialRecordInfo;
    }

    /**
     * Returned data element
     */
    public GetExternalCredentialRecordInfoResp setCredentialRecordInfo(CredentialRecordInfo credentialRecordInfo) {
        this.credentialRecordInfo = credentialRecordInfo;
        return this;
    }

    /**
     * Names only this class's own field; whatever GenericResp holds is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("credentialRecordInfo");
        return list;
    }

    public interface Fields {
        String CREDENTIAL_RECORD_INFO = "credentialRecordInfo";
    }
}
