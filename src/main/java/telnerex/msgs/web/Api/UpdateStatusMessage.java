/*
 * Holds a status update: a text message, a type and subtype from UpdateStatusType and
 * UpdateStatusSubType, a web session object, and name/value metadata. Every field starts null.
 * getX(false) reads the raw value. getX() or getX(true) puts a default in place where one exists:
 * the empty string for message, a new UpdateStatusWebSession for session. Setters return this for
 * chaining, and getAllFields lists the four named fields in Fields order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.UpdateStatusWebSession;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateStatusMessage implements Serializable {

    protected String message = null;
    protected UpdateStatusType type = null;
    protected UpdateStatusSubType subType = null;
    protected UpdateStatusWebSession session = null;
    protected List<NameValue> metaInfo;

    public UpdateStatusMessage(){

    }

    /**
     * Copies message into a new String and session through its copy constructor, while type and
     * subType, both enum constants, are shared. metaInfo is left null in the copy.
     */
    public UpdateStatusMessage(UpdateStatusMessage obj) {
        if (obj == null)
            return;
        if (obj.message != null)
            message = new String(obj.message);
        type = obj.type;
        subType = obj.subType;
        if (obj.session != null)
            session = new UpdateStatusWebSession(obj.session);
    }
    public interface Fields {
        public static final String MESSAGE = "message";
        public static final String TYPE = "type";
        public static final String SUB_TYPE = "subType";
        public static final String SESSION = "session";
    }

    /**
     * String message
     **/
    public String getMessage(boolean init) {
        if (init)
            return getMessage();
        return this.message;
    }

    /**
     * Stores the empty string on first call, so reading changes state: afterwards
     * getMessage(false) returns "" instead of null.
     */
    public String getMessage() {
        if (this.message == null)
            this.message = "";
        return message;
    }

    public UpdateStatusMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * UpdateStatusType type
     **/
    public UpdateStatusType getType(boolean init) {
        if (init)
            return getType();
        return this.type;
    }

    /**
     * Returns the raw field with no default; type and subType stay null until set, even when read
     * with init true.
     */
    public UpdateStatusType getType() {

        return type;
    }

    public UpdateStatusMessage setType(UpdateStatusType type) {
        this.type = type;
        return this;
    }

    /**
     * UpdateStatusSubType subType
     **/
    public UpdateStatusSubType getSubType(boolean init) {
        if (init)
            return getSubType();
        return this.subType;
    }

    public UpdateStatusSubType getSubType() {

        return subType;
    }

    public UpdateStatusMessage setSubType(UpdateStatusSubType subType) {
        this.subType = subType;
        return this;
    }

    /**
     * UpdateStatusWebSession session
     **/
    public UpdateStatusWebSession getSession(boolean init) {
        if (init)
            return getSession();
        return this.session;
    }

    /**
     * Creates and keeps a fresh session on first call, so changes made to the returned object are
     * held by this message.
     */
    public UpdateStatusWebSession getSession() {
        if (this.session == null)
            this.session = new UpdateStatusWebSession();
        return session;
    }

    public UpdateStatusMessage setSession(UpdateStatusWebSession session) {
        this.session = session;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UpdateStatusMessage setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created list; a null nv is added as it is.
     */
    public UpdateStatusMessage addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public UpdateStatusMessage addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.MESSAGE);
        list.add(Fields.TYPE);
        list.add(Fields.SUB_TYPE);
        list.add(Fields.SESSION);

        return list;
    }
}
