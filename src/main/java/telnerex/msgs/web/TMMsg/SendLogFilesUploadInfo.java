/*
 * Pairs a CSVersion string with a list of FileUploadStatus entries and a name/value metaInfo list.
 * No-arg getters replace null with a stored empty string or empty list, and the boolean overloads
 * with false return the stored value untouched. The copy constructor passes each entry through
 * FileUploadStatus's copy constructor, so the copy's list holds its own entry objects.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendLogFilesUploadInfo implements Serializable {

    public interface Fields {
        /**
         * The constant's value keeps the field's exact capitalisation, CSVersion.
         */
        public static final String _CSVERSION = "CSVersion";
        public static final String FILES = "files";
    }

    protected String CSVersion = null;
    protected List<FileUploadStatus> files = null;

    protected List<NameValue> metaInfo;

    public SendLogFilesUploadInfo() {
    }

    public SendLogFilesUploadInfo(SendLogFilesUploadInfo obj) {

        if (obj == null) {
            return;
        }

        if (obj.CSVersion != null) {
            this.CSVersion = new String(obj.CSVersion);
        }

        // The source field is checked directly before getFiles() is called, so copying never
        // creates a list on the source. Each entry is passed to new FileUploadStatus(...) rather
        // than being shared by reference.
        if (obj.files != null) {
            this.files = new ArrayList<FileUploadStatus>(obj.getFiles().size());
            Iterator<FileUploadStatus> iterator = obj.getFiles().iterator();
            while (iterator.hasNext()) {
                this.files.add(new FileUploadStatus(iterator.next()));
            }
        }
    }

    public String getCSVersion(boolean initialize) {
        if (initialize) {
            return getCSVersion();
        }
        return CSVersion;
    }

    public String getCSVersion() {
        if (CSVersion == null) {
            this.CSVersion = "";
        }

        return CSVersion;
    }

    public SendLogFilesUploadInfo setCSVersion(String CSVersion) {
        this.CSVersion = CSVersion;
        return this;
    }

    public List<FileUploadStatus> getFiles(boolean initialize) {
        if (initialize) {
            return getFiles();
        }
        return files;
    }

    /**
     * Stores a new empty list when unset, so entries added to the result stay in this object.
     */
    public List<FileUploadStatus> getFiles() {
        if (files == null) {
            this.files = new ArrayList<FileUploadStatus>();
        }

        return files;
    }

    /**
     * Keeps the given list itself, not a copy; null returns the field to its unset state.
     */
    public SendLogFilesUploadInfo setFiles(List<FileUploadStatus> files) {
        this.files = files;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initialize) {
        if(initialize) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SendLogFilesUploadInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SendLogFilesUploadInfo addMetaInfo(NameValue metaInfo) {
        this.getMetaInfo().add(metaInfo);
        return this;
    }

    public SendLogFilesUploadInfo addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * New list on each call: CSVersion, then files.
     */
    public static List<String> getAllFields() {
        List<String> nc = new ArrayList<String>();

        nc.add(Fields._CSVERSION);
        nc.add(Fields.FILES);

        return nc;
    }
}
