/*
 * Holds two CredentialRecordInfo objects, serverInfo and recordInfo, plus name/value metadata as
 * request parameters. Both records are created empty on their first no-argument read and kept, so
 * a caller can fill them in place, for example by calling getRecordInfo() and then setting values
 * on the result. The copy constructor builds new records through CredentialRecordInfo's own copy
 * constructor. Like getAllFields, it leaves metaInfo out.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GetExternalCredentialRecordInfoReq implements Serializable {
    /**
     * GetExternalCredentialRecordInfoReq API Request Parameter List:
     * <br><ul>
     *      <li> CredentialRecordInfo serverInfo
     *      <li> CredentialRecordInfo recordInfo
     * </ul>
     */

    /**
     * CredentialRecordInfo
     */
    protected CredentialRecordInfo serverInfo = null;
    /**
     * CredentialRecordInfo
     */
    protected CredentialRecordInfo recordInfo = null;
    /**
     * @see #setMetaInfo
     * @see #addMetaInfo
     */
    protected List<NameValue> metaInfo;

    public GetExternalCredentialRecordInfoReq() {
    }

    /**
     * A null obj, or a null record in obj, leaves the matching field null here. Each present
     * record is passed to new CredentialRecordInfo(...), so this request never holds the same
     * record objects as obj.
     */
    public GetExternalCredentialRecordInfoReq(GetExternalCredentialRecordInfoReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.serverInfo != null) {
            this.serverInfo = new CredentialRecordInfo(obj.serverInfo);
        }
        if (obj.recordInfo != null) {
            this.recordInfo = new CredentialRecordInfo(obj.recordInfo);
        }
    }

    public CredentialRecordInfo getServerInfo(boolean init) {
        if (init) {
            return getServerInfo();
        }
        return serverInfo;
    }

    /**
     * Because the created record is stored, repeated calls return the same object, and changes
     * made through any of them are part of this request.
     */
    public CredentialRecordInfo getServerInfo() {
        if (this.serverInfo == null) {
            this.serverInfo = new CredentialRecordInfo();
        }
        return this.serverInfo;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetExternalCredentialRecordInfoReq setServerInfo(CredentialRecordInfo serverInfo) {
        this.serverInfo = serverInfo;
        return this;
    }

    public CredentialRecordInfo getRecordInfo(boolean init) {
        if (init) {
            return getRecordInfo();
        }
        return recordInfo;
    }

    public CredentialRecordInfo getRecordInfo() {
        if (this.recordInfo == null) {
            this.recordInfo = new CredentialRecordInfo();
        }
        return this.recordInfo;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetExternalCredentialRecordInfoReq setRecordInfo(CredentialRecordInfo recordInfo) {
        // Stores the given reference. Null clears the record, and the next getRecordInfo() then
        // creates a fresh empty one.
        this.recordInfo = recordInfo;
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

    public GetExternalCredentialRecordInfoReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetExternalCredentialRecordInfoReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetExternalCredentialRecordInfoReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("serverInfo");
        list.add("recordInfo");
        return list;
    }

    public interface Fields {
        String SERVER_INFO = "serverInfo";
        String RECORD_INFO = "recordInfo";
    }
}
