/*
 * Holds a client name and a list of file names for a log-file sending request, plus name/value
 * meta entries. The getters without arguments create missing values and store them: "" for the
 * name, and empty ArrayLists for the two lists. Passing init false returns the fields as they are.
 * The copy constructor deep-copies the name list element by element, and getAllFields and Fields
 * give the field names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesHugeFileList implements Serializable {
    protected String clientName = null;
    /**
     * Null means no list has been set, which getHugeFileNames(false) shows; getHugeFileNames()
     * replaces it with an empty list.
     */
    protected List <String> hugeFileNames = null;

    public SendLogFilesHugeFileList() {
    }

    /**
     * Copies clientName and the file-name list. A null obj leaves both null.
     */
    public SendLogFilesHugeFileList(final SendLogFilesHugeFileList obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.clientName != null) {
            clientName = new String(obj.clientName);
        }
        // Sizes the new list to the source, then adds a new String for each element. Every element
        // must be non-null, because new String(null) throws NullPointerException. The getter is
        // safe to use here because the field was just checked to be non-null, so it allocates
        // nothing.
        if (obj.hugeFileNames != null) {
            hugeFileNames = new ArrayList<String>(obj.getHugeFileNames().size());
            for (final String listObj : obj.getHugeFileNames()) {
                hugeFileNames.add(new String(listObj));
            }
        }
    }

    public String getClientName(final boolean init) {
        if (init) {
            return getClientName();
        }
        return clientName;
    }

    public String getClientName() {
        if (clientName == null) {
            clientName = new String("");
        }
        return clientName;
    }

    public SendLogFilesHugeFileList setClientName(final String clientName) {
        this.clientName = clientName;
        return this;
    }

    public List <String> getHugeFileNames(final boolean init) {
        if (init) {
            return getHugeFileNames();
        }
        return hugeFileNames;
    }

    /**
     * The list this getter returns is the stored one, so adding to it changes this object
     * directly.
     */
    public List <String> getHugeFileNames() {
        if (hugeFileNames == null) {
            hugeFileNames = new ArrayList<String>();
        }
        return hugeFileNames;
    }

    /**
     * Stores the caller's list by reference, without copying it the way the copy constructor does.
     */
    public SendLogFilesHugeFileList setHugeFileNames(final List <String> hugeFileNames) {
        this.hugeFileNames = hugeFileNames;
        return this;
    }

    protected List <NameValue> metaInfo;

    public List <NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List <NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SendLogFilesHugeFileList setMetaInfo(final List <NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SendLogFilesHugeFileList addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SendLogFilesHugeFileList addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Gives clientName and hugeFileNames in declaration order; metaInfo is not listed.
     */
    public static List <String> getAllFields() {
        final ArrayList <String> list = new ArrayList<String>();
        list.add("clientName");
        list.add("hugeFileNames");
        return list;
    }

    public static interface Fields {
        public static String CLIENT_NAME     = "clientName";
        public static String HUGE_FILE_NAMES = "hugeFileNames";
    }
}
