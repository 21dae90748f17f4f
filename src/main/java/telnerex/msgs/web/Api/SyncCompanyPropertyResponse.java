/*
 * Carries the reply to a company-property sync: a GenericResp error and a list of
 * SyncCompanyPropertyFailure entries, plus name/value metaInfo. Every field follows one pattern. A
 * plain getter fills in an empty default on first use, a flagged getter can report null, and
 * setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncCompanyPropertyResponse implements Serializable {

    public interface Fields {
        public final static String ERROR = "error";
        public final static String FAILED_PROPS = "failedProps";
    }

    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<SyncCompanyPropertyFailure> failedProps = null;

    public SyncCompanyPropertyResponse() {
    }

    /**
     * With a null source every field stays null. The copy gets a new GenericResp and a new
     * failedProps list whose entries are each rebuilt from the source's, in order. metaInfo is
     * left null.
     */
    public SyncCompanyPropertyResponse(SyncCompanyPropertyResponse obj) {
        if (obj == null) {
            return;
        }
        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }
        if (obj.failedProps != null) {
            this.failedProps = new ArrayList<>(obj.getFailedProps().size());
            for (SyncCompanyPropertyFailure listObj : obj.getFailedProps()) {
                this.failedProps.add(new SyncCompanyPropertyFailure(listObj));
            }
        }
    }

    /**
     *
     * @return the error
     */
    public GenericResp getError(boolean init) {
        // getError(false) returns null when no error was set, which lets a caller tell an absent
        // error from an empty one. getError() would instead create and keep a new GenericResp.
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
     *
     * @return the error
     */
    public GenericResp getError() {
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    /**
     *
     * @param pError the error to set
     */
    public SyncCompanyPropertyResponse setError(GenericResp pError) {
        this.error = pError;
        return this;
    }

    /**
     *
     * @return the failedProps
     */
    public List<SyncCompanyPropertyFailure> getFailedProps(boolean init) {
        if (init) {
            return getFailedProps();
        }
        return this.failedProps;
    }

    /**
     *
     * @return the failedProps
     */
    public List<SyncCompanyPropertyFailure> getFailedProps() {
        // An unset list becomes a new empty ArrayList held by the response, so entries added to
        // the returned list show up in later reads.
        if (this.failedProps == null) {
            this.failedProps = new ArrayList<>();
        }
        return this.failedProps;
    }

    /**
     *
     * @param pFailedProps the failedProps to set
     */
    public SyncCompanyPropertyResponse setFailedProps(List<SyncCompanyPropertyFailure> pFailedProps) {
        this.failedProps = pFailedProps;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public SyncCompanyPropertyResponse setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    public SyncCompanyPropertyResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SyncCompanyPropertyResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists ERROR then FAILED_PROPS in a newly built list on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR);
        list.add(Fields.FAILED_PROPS);
        return list;
    }
}
