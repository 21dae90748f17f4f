/*
 * Holds the outcome of an O365 readiness check: an error code, an error string, a list of
 * O365CheckProcess entries and free-form NameValue metadata. Every field starts null. The
 * no-argument getters store a default (0, an empty string or an empty list) in the field on first
 * read. The boolean getters let a caller choose that defaulting read or a raw read that may still
 * return null. The copy constructor and getAllFields cover only the three named fields, so
 * metaInfo is neither copied nor listed.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class O365CheckReadiness implements Serializable {

    protected List<NameValue> metaInfo;

    protected Integer errorCode = null;

    protected String errorStr = null;

    protected List<O365CheckProcess> listCheckProcess = null;
    public O365CheckReadiness() {
    }

    /**
     * Copies field by field, and a null source leaves every field null. The source's raw fields
     * are tested before its getters run, so copying never makes the source's lazy getters write
     * defaults into it.
     */
    public O365CheckReadiness(O365CheckReadiness obj) {
        if (obj == null) {
            return;
        }
        if (obj.errorCode != null)
            this.errorCode = new Integer(obj.errorCode);

        if (obj.errorStr != null)
            this.errorStr = new String(obj.errorStr);

        if (obj.listCheckProcess != null) {
            // The new list is sized to the source list up front. Each element is passed through
            // the O365CheckProcess copy constructor, so the copy holds new element objects rather
            // than shared ones.
            this.listCheckProcess = new ArrayList<O365CheckProcess>(obj.getListCheckProcess().size());
            for (O365CheckProcess listObj : obj.getListCheckProcess()) {
                this.listCheckProcess.add(new O365CheckProcess(listObj));
            }
        }
    }

    /** 
     *  Get ERROR_CODE 
     */
    public Integer getErrorCode(boolean init) {
        // With init true this delegates to getErrorCode(), which stores 0 when the field is unset.
        // With init false the raw field comes back. So on a fresh object this returns null, and it
        // returns 0 after any defaulting read.
        if (init) {
            return getErrorCode();
        }

        return this.errorCode;
    }

    /** 
     *  Get ERROR_CODE 
     */
    public Integer getErrorCode() {
        if (this.errorCode == null) {
            this.errorCode = new Integer(0);
        }
        return this.errorCode;
    }

    /** 
     *  Set ERROR_CODE 
     */
    public O365CheckReadiness setErrorCode(Integer errorCode) {

        // Passing null clears the value, and the next getErrorCode() stores 0 again. Returning
        // this lets setters be chained.
        this.errorCode = errorCode;
        return this;
    }
    /** 
     *  Get ERROR_STR 
     */
    public String getErrorStr(boolean init) {
        if (init) {
            return getErrorStr();
        }

        return this.errorStr;
    }

    /** 
     *  Get ERROR_STR 
     */
    public String getErrorStr() {
        if (this.errorStr == null) {
            this.errorStr = "";
        }
        return this.errorStr;
    }

    /** 
     *  Set ERROR_STR 
     */
    public O365CheckReadiness setErrorStr(String errorStr) {

        this.errorStr = errorStr;
        return this;
    }
    /** 
     *  Get LIST_CHECK_PROCESS 
     */
    public List<O365CheckProcess> getListCheckProcess(boolean init) {
        if (init) {
            return getListCheckProcess();
        }

        return this.listCheckProcess;
    }

    /** 
     *  Get LIST_CHECK_PROCESS 
     */
    public List<O365CheckProcess> getListCheckProcess() {
        if (this.listCheckProcess == null) {
            this.listCheckProcess = new ArrayList<O365CheckProcess>();

        }
        return this.listCheckProcess;
    }

    /** 
     *  Set LIST_CHECK_PROCESS 
     */
    public O365CheckReadiness setListCheckProcess(List<O365CheckProcess> listCheckProcess) {

        // The caller's list is stored by reference, so later changes to it show through this
        // object.
        this.listCheckProcess = listCheckProcess;
        return this;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /** 
     *  Sets metaInfo 
     */
    public O365CheckReadiness setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public O365CheckReadiness addMetaInfo(NameValue nv) {
        // Adding through getMetaInfo() means the first add creates the list instead of failing on
        // a null field.
        this.getMetaInfo().add(nv);
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public O365CheckReadiness addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {

        public static final String ERROR_CODE = "errorCode";

        public static final String ERROR_STR = "errorStr";

        public static final String LIST_CHECK_PROCESS = "listCheckProcess";
    }
    /**
     * Builds a new list on each call, in the order the constants are declared.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_STR);
        list.add(Fields.LIST_CHECK_PROCESS);
        return list;
    }
}
