/*
 * Holds a job's state as a serializable bean: several directory and file name strings, a failure
 * count, a failure text, a list of failed ids, an integer uniqueT and a free-form name/value
 * metaInfo list. Every field starts null. Each no-arg getter swaps null for a default and stores
 * it, while the boolean overload can return the raw value unchanged. Setters return this so calls
 * chain, and getAllFields lists the property names from Fields for code that works with properties
 * by name.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SendLogFilesJobState implements Serializable {

    /**
     * Property names as strings; each value matches the name of the field it labels exactly, and
     * getAllFields returns them in this order.
     */
    public interface Fields {
        public static final String SUPPORT_DIR = "supportDir";
        public static final String START_INFO_FILE_NAME = "startInfoFileName";
        public static final String END_INFO_FILE_NAME = "endInfoFileName";
        public static final String TAR_FILE_NAME = "tarFileName";
        public static final String EMAIL_TAR_FILE_NAME = "emailTarFileName";
        public static final String FAILED_CLIENTS_COUNT = "failedClientsCount";
        public static final String FAILED_CLIENTS = "failedClients";
        public static final String FAILED_REMOTE_CLIENT_IDS = "failedRemoteClientIds";
        public static final String UNIQUE_T = "uniqueT";
    }

    /**
     * All fields stay null until a setter or their no-arg getter assigns them, so null means the
     * value was never given.
     */
    protected String supportDir = null;
    protected String startInfoFileName = null;
    protected String endInfoFileName = null;
    protected String tarFileName = null;
    protected String emailTarFileName = null;
    protected Integer failedClientsCount = null;
    protected String failedClients = null;
    protected List<Long> failedRemoteClientIds = null;
    protected Integer uniqueT = null;

    /**
     * Not named in Fields, so getAllFields never reports it; getMetaInfo creates an empty list on
     * first use.
     */
    protected List<NameValue> metaInfo;

    public SendLogFilesJobState() {
    }

    /**
     * Copies another instance field by field; a null source returns at once and leaves every field
     * null. Only non-null fields are copied, so a null in the source stays null here rather than
     * becoming a default.
     */
    public SendLogFilesJobState(SendLogFilesJobState obj) {

        if (obj == null) {
            return;
        }

        if (obj.supportDir != null) {
            this.supportDir = new String(obj.supportDir);
        }
        if (obj.startInfoFileName != null) {
            this.startInfoFileName = new String(obj.startInfoFileName);
        }
        if (obj.endInfoFileName != null) {
            this.endInfoFileName = new String(obj.endInfoFileName);
        }
        if (obj.tarFileName != null) {
            this.tarFileName = new String(obj.tarFileName);
        }
        if (obj.emailTarFileName != null) {
            this.emailTarFileName = new String(obj.emailTarFileName);
        }
        if (obj.failedClientsCount != null) {
            this.failedClientsCount = new Integer(obj.failedClientsCount);
        }
        if (obj.failedClients != null) {
            this.failedClients = new String(obj.failedClients);
        }

        // The source's getter is called only after its field was found non-null, so its lazy
        // default never fires and the source is left unchanged. The new list is presized to the
        // source's size and each id is boxed afresh; a null element would throw
        // NullPointerException at longValue().
        if (obj.failedRemoteClientIds != null) {
            this.failedRemoteClientIds = new ArrayList<Long>(obj.getFailedRemoteClientIds().size());
            Iterator<Long> iterator = obj.getFailedRemoteClientIds().iterator();
            while (iterator.hasNext()) {
                this.failedRemoteClientIds.add(new Long(iterator.next().longValue()));
            }
        }
        if (obj.uniqueT != null) {
            this.uniqueT = new Integer(obj.uniqueT);
        }
    }

    /**
     * With initialize true this behaves like getSupportDir(), replacing null with an empty string;
     * with false it returns the stored value, possibly null, without changing anything. The same
     * pair of getters repeats for every field below.
     */
    public String getSupportDir(boolean initialize) {
        if (initialize) {
            return getSupportDir();
        }
        return supportDir;
    }

    /**
     * Stores the empty string on the first call when unset, so later calls and
     * getSupportDir(false) return "" instead of null.
     */
    public String getSupportDir() {
        if (supportDir == null) {
            this.supportDir = "";
        }

        return supportDir;
    }

    /**
     * Accepts null, which puts the field back into its unset state; returns this so setters chain,
     * e.g. new SendLogFilesJobState().setTarFileName(a).setUniqueT(1).
     */
    public SendLogFilesJobState setSupportDir(String supportDir) {
        this.supportDir = supportDir;
        return this;
    }

    public String getStartInfoFileName(boolean initialize) {
        if (initialize) {
            return getStartInfoFileName();
        }
        return startInfoFileName;
    }

    public String getStartInfoFileName() {
        if (startInfoFileName == null) {
            this.startInfoFileName = "";
        }

        return startInfoFileName;
    }

    public SendLogFilesJobState setStartInfoFileName(String startInfoFileName) {
        this.startInfoFileName = startInfoFileName;
        return this;
    }

    public String getEndInfoFileName(boolean initialize) {
        if (initialize) {
            return getEndInfoFileName();
        }
        return endInfoFileName;
    }

    public String getEndInfoFileName() {
        if (endInfoFileName == null) {
            this.endInfoFileName = "";
        }

        return endInfoFileName;
    }

    public SendLogFilesJobState setEndInfoFileName(String endInfoFileName) {
        this.endInfoFileName = endInfoFileName;
        return this;
    }

    public String getTarFileName(boolean initialize) {
        if (initialize) {
            return getTarFileName();
        }
        return tarFileName;
    }

    public String getTarFileName() {
        if (tarFileName == null) {
            this.tarFileName = "";
        }

        return tarFileName;
    }

    public SendLogFilesJobState setTarFileName(String tarFileName) {
        this.tarFileName = tarFileName;
        return this;
    }

    public String getEmailTarFileName(boolean initialize) {
        if (initialize) {
            return getEmailTarFileName();
        }
        return emailTarFileName;
    }

    public String getEmailTarFileName() {
        if (emailTarFileName == null) {
            this.emailTarFileName = "";
        }

        return emailTarFileName;
    }

    public SendLogFilesJobState setEmailTarFileName(String emailTarFileName) {
        this.emailTarFileName = emailTarFileName;
        return this;
    }

    public Integer getFailedClientsCount(boolean initialize) {
        if (initialize) {
            return getFailedClientsCount();
        }
        return failedClientsCount;
    }

    /**
     * Defaults to 0 rather than an empty string. No code here ties this count to failedClients or
     * to the size of failedRemoteClientIds; callers keep them consistent.
     */
    public Integer getFailedClientsCount() {
        if (failedClientsCount == null) {
            this.failedClientsCount = 0;
        }

        return failedClientsCount;
    }

    public SendLogFilesJobState setFailedClientsCount(Integer failedClientsCount) {
        this.failedClientsCount = failedClientsCount;
        return this;
    }

    public String getFailedClients(boolean initialize) {
        if (initialize) {
            return getFailedClients();
        }
        return failedClients;
    }

    public String getFailedClients() {
        if (failedClients == null) {
            this.failedClients = "";
        }

        return failedClients;
    }

    public SendLogFilesJobState setFailedClients(String failedClients) {
        this.failedClients = failedClients;
        return this;
    }

    public List<Long> getFailedRemoteClientIds(boolean initialize) {
        if (initialize) {
            return getFailedRemoteClientIds();
        }
        return failedRemoteClientIds;
    }

    /**
     * Creates and stores an empty ArrayList when unset, so elements added to the returned list
     * remain in this object.
     */
    public List<Long> getFailedRemoteClientIds() {
        if (failedRemoteClientIds == null) {
            this.failedRemoteClientIds = new ArrayList<Long>();
        }

        return failedRemoteClientIds;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here too.
     */
    public SendLogFilesJobState setFailedRemoteClientIds(List<Long> failedRemoteClientIds) {
        this.failedRemoteClientIds = failedRemoteClientIds;
        return this;
    }

    public Integer getUniqueT(boolean initialize) {
        if (initialize) {
            return getUniqueT();
        }
        return uniqueT;
    }

    /**
     * Defaults to 0, the same as the failure count.
     */
    public Integer getUniqueT() {
        if (uniqueT == null) {
            this.uniqueT = 0;
        }

        return uniqueT;
    }

    public SendLogFilesJobState setUniqueT(Integer uniqueT) {
        this.uniqueT = uniqueT;
        return this;
    }
    /**
     * Creates and stores an empty list when unset; both addMetaInfo overloads go through here, so
     * the list exists before anything is added.
     */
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

    public SendLogFilesJobState setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates or null entries, so the same name may appear more
     * than once.
     */
    public SendLogFilesJobState addMetaInfo(NameValue metaInfo) {
        this.getMetaInfo().add(metaInfo);
        return this;
    }

    /**
     * Builds a NameValue with the given name and value through its chained setters and appends it
     * via the overload above.
     */
    public SendLogFilesJobState addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may modify it freely; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        List<String> nc = new ArrayList<String>();

        nc.add(Fields.SUPPORT_DIR);
        nc.add(Fields.START_INFO_FILE_NAME);
        nc.add(Fields.END_INFO_FILE_NAME);
        nc.add(Fields.TAR_FILE_NAME);
        nc.add(Fields.EMAIL_TAR_FILE_NAME);
        nc.add(Fields.FAILED_CLIENTS_COUNT);
        nc.add(Fields.FAILED_CLIENTS);
        nc.add(Fields.FAILED_REMOTE_CLIENT_IDS);
        nc.add(Fields.UNIQUE_T);

        return nc;
    }
}
