/*
 * A response holding two text messages, a numeric error code, an error message string, an
 * EventMessage and metaInfo pairs. Each field starts null. The no-arg getters store and return a
 * default: an empty string for text, 0 for the code, a new EventMessage for the event. The getters
 * taking false return the raw field. Setters return this, so a response can be built in one
 * chained expression.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.Common.EventMessage;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestVMBackupResp implements Serializable {

    public TestVMBackupResp() {
    }

    /**
     * Copies each non-null field into a new object of the same value and leaves null ones null;
     * metaInfo is not copied.
     */
    public TestVMBackupResp(TestVMBackupResp obj) {
        if(obj == null) return;
        if(obj.testVMBackupMessage != null) this.testVMBackupMessage = new String(obj.testVMBackupMessage);
        if(obj.testVMBackupDetailMessage != null) this.testVMBackupDetailMessage = new String(obj.testVMBackupDetailMessage);
        if(obj.errorCode != null) this.errorCode = new Integer(obj.errorCode);
        if(obj.errorMessage != null) this.errorMessage = new String(obj.errorMessage);
        if(obj.eventMessage != null) this.eventMessage = new EventMessage(obj.eventMessage);
    }

    protected String testVMBackupMessage = null;
    public String getTestVMBackupMessage(boolean init) {
        if(init) return getTestVMBackupMessage();
        return this.testVMBackupMessage;
    }
    public String getTestVMBackupMessage() {
        if(this.testVMBackupMessage == null) this.testVMBackupMessage = "";
        return this.testVMBackupMessage;
    }
    public TestVMBackupResp setTestVMBackupMessage(String testVMBackupMessage) {
        this.testVMBackupMessage = testVMBackupMessage;
        return this;
    }

    protected String testVMBackupDetailMessage = null;
    public String getTestVMBackupDetailMessage(boolean init) {
        if(init) return getTestVMBackupDetailMessage();
        return this.testVMBackupDetailMessage;
    }
    public String getTestVMBackupDetailMessage() {
        if(this.testVMBackupDetailMessage == null) this.testVMBackupDetailMessage = "";
        return this.testVMBackupDetailMessage;
    }
    public TestVMBackupResp setTestVMBackupDetailMessage(String testVMBackupDetailMessage) {
        this.testVMBackupDetailMessage = testVMBackupDetailMessage;
        return this;
    }

    /**
     * Null and 0 look the same through getErrorCode(), and only getErrorCode(false) tells a code
     * that was never set from one set to 0. Example: a new response gives null from
     * getErrorCode(false) and 0 from getErrorCode(), and after that both give 0.
     */
    protected Integer errorCode = null;
    public Integer getErrorCode(boolean init) {
        if(init) return getErrorCode();
        return this.errorCode;
    }
    public Integer getErrorCode() {
        if(this.errorCode == null) this.errorCode = 0;
        return this.errorCode;
    }
    public TestVMBackupResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    protected String errorMessage = null;
    public String getErrorMessage(boolean init) {
        if(init) return getErrorMessage();
        return this.errorMessage;
    }
    /**
     * Reading through this getter stores the empty string, so later calls to
     * getErrorMessage(false) no longer see null.
     */
    public String getErrorMessage() {
        if(this.errorMessage == null) this.errorMessage = "";
        return this.errorMessage;
    }
    public TestVMBackupResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    protected EventMessage eventMessage = null;
    public EventMessage getEventMessage(boolean init) {
        if(init) return getEventMessage();
        return this.eventMessage;
    }
    /**
     * Stores a new EventMessage on first call, so merely reading it leaves a non-null default
     * event attached, which the copy constructor will then copy.
     */
    public EventMessage getEventMessage() {
        if(this.eventMessage == null) this.eventMessage = new EventMessage();
        return this.eventMessage;
    }
    public TestVMBackupResp setEventMessage(EventMessage eventMessage) {
        this.eventMessage = eventMessage;
        return this;
    }

    /**
     * Created lazily; appended pairs keep their order, and duplicate names are kept.
     */
    protected List<NameValue> metaInfo; // arbitrary data
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }
    /**
     * Shares the caller's list rather than copying it.
     */
    public TestVMBackupResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public TestVMBackupResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public TestVMBackupResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.TEST_VMBACKUP_MESSAGE);
        list.add(Fields.TEST_VMBACKUP_DETAIL_MESSAGE);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.EVENT_MESSAGE);
        return list;
    }

    public interface Fields {
        String TEST_VMBACKUP_MESSAGE = "testVMBackupMessage";
        String TEST_VMBACKUP_DETAIL_MESSAGE = "testVMBackupDetailMessage";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String EVENT_MESSAGE = "eventMessage";
    }
}
