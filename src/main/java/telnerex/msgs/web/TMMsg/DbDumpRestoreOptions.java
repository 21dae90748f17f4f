/*
 * Holds a serializable set of restore options in which every field may be null to mean "not set".
 * The copy constructor duplicates a source field by field, and each property has a defaulting
 * getter, a raw getter that takes a flag, and a chaining setter. A lazily created list of
 * NameValue pairs sits beside the properties. The no-argument getters write their default back
 * into the field, so reading a property changes what the raw getter returns afterwards.
 * getAllFields reports the names of the eight scalar properties from Fields, in declaration order.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DbDumpRestoreOptions implements Serializable
{
    /**
     * Every field starts null so that an unset value can be told apart from an explicit false,
     * zero or empty string. The no-argument getters fill in false, 0, "" or a new UserPassword on
     * first read.
     */
    protected Boolean enabled = null;
    protected String restorePath = null;
    protected Boolean importToDatabase = null;
    protected Integer parallelism = null;
    protected Boolean overwriteTable = null;
    protected UserPassword connectDetails = null;
    protected String remapTablespaces = null;
    protected String flashbackTime = null;

    protected List<NameValue> metaInfo;

    public static interface Fields
    {
        public final static String ENABLED = "enabled";
        public final static String RESTORE_PATH = "restorePath";
        public final static String IMPORT_TO_DATABASE = "importToDatabase";
        public final static String PARALLELISM = "parallelism";
        public final static String OVERWRITE_TABLE = "overwriteTable";
        public final static String CONNECT_DETAILS = "connectDetails";
        public final static String REMAP_TABLESPACES = "remapTablespaces";
        public final static String FLASHBACK_TIME = "flashbackTime";
    }

    public DbDumpRestoreOptions() {}

    /**
     * A null source leaves every field null, the same as the no-argument constructor. Null fields
     * in the source are skipped, so they stay null here instead of taking defaults. metaInfo is
     * not copied, so the copy's list is created empty on the first getMetaInfo().
     */
    public DbDumpRestoreOptions(DbDumpRestoreOptions obj) {

        if(obj == null) {
            return;
        }

        if(obj.enabled != null) {
            this.enabled = new Boolean(obj.enabled);
        }
        if(obj.restorePath != null) {
            this.restorePath = new String(obj.restorePath);
        }
        if(obj.importToDatabase != null) {
            this.importToDatabase = new Boolean(obj.importToDatabase);
        }
        if(obj.parallelism != null) {
            this.parallelism = new Integer(obj.parallelism);
        }
        if(obj.overwriteTable != null) {
            this.overwriteTable = new Boolean(obj.overwriteTable);
        }
        // Builds a separate UserPassword through that class's copy constructor instead of sharing
        // the source's instance.
        if(obj.connectDetails != null) {
            this.connectDetails = new UserPassword(obj.connectDetails);
        }
        if(obj.remapTablespaces != null) {
            this.remapTablespaces = new String(obj.remapTablespaces);
        }
        if(obj.flashbackTime != null) {
            this.flashbackTime = new String(obj.flashbackTime);
        }
    }

    /**
     * With init true this defers to getEnabled(), which stores false when the field is unset. With
     * init false it returns the raw field, so null means the option was never set. Example: on a
     * fresh object getEnabled(false) is null, but after getEnabled() it is false.
     */
    public Boolean getEnabled(boolean init) {
        if (init) {
            return getEnabled();
        }
        return enabled;
    }

    /**
     * Reading has a side effect: a null field is replaced by false and kept, so a later
     * getEnabled(false) no longer sees null.
     */
    public Boolean getEnabled() {
        if (enabled == null) {
            enabled = (false);
        }
        return enabled;
    }

    /**
     * Returns this for chaining, e.g. new
     * DbDumpRestoreOptions().setEnabled(true).setParallelism(4). Passing null puts the field back
     * into the unset state.
     */
    public DbDumpRestoreOptions setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getRestorePath(boolean init) {
        if (init) {
            return getRestorePath();
        }
        return restorePath;
    }

    public String getRestorePath() {
        if (restorePath == null) {
            restorePath = ("");
        }
        return restorePath;
    }

    public DbDumpRestoreOptions setRestorePath(String restorePath) {
        this.restorePath = restorePath;
        return this;
    }

    public Boolean getImportToDatabase(boolean init) {
        if (init) {
            return getImportToDatabase();
        }
        return importToDatabase;
    }

    public Boolean getImportToDatabase() {
        if (importToDatabase == null) {
            importToDatabase = (false);
        }
        return importToDatabase;
    }

    public DbDumpRestoreOptions setImportToDatabase(Boolean importToDatabase) {
        this.importToDatabase = importToDatabase;
        return this;
    }

    public Integer getParallelism(boolean init) {
        if (init) {
            return getParallelism();
        }
        return parallelism;
    }

    public Integer getParallelism() {
        if (parallelism == null) {
            parallelism = (0);
        }
        return parallelism;
    }

    public DbDumpRestoreOptions setParallelism(Integer parallelism) {
        this.parallelism = parallelism;
        return this;
    }

    public Boolean getOverwriteTable(boolean init) {
        if (init) {
            return getOverwriteTable();
        }
        return overwriteTable;
    }

    public Boolean getOverwriteTable() {
        if (overwriteTable == null) {
            overwriteTable = (false);
        }
        return overwriteTable;
    }

    public DbDumpRestoreOptions setOverwriteTable(Boolean overwriteTable) {
        this.overwriteTable = overwriteTable;
        return this;
    }

    public UserPassword getConnectDetails(boolean init) {
        if (init) {
            return getConnectDetails();
        }
        return connectDetails;
    }

    /**
     * Creates and stores an empty UserPassword on first read, so callers can fill it in place
     * through the returned reference without calling setConnectDetails.
     */
    public UserPassword getConnectDetails() {
        if (connectDetails == null) {
            connectDetails = new UserPassword();
        }
        return connectDetails;
    }

    public DbDumpRestoreOptions setConnectDetails(UserPassword connectDetails) {
        this.connectDetails = connectDetails;
        return this;
    }

    public String getRemapTablespaces(boolean init) {
        if (init) {
            return getRemapTablespaces();
        }
        return remapTablespaces;
    }

    public String getRemapTablespaces() {
        if (remapTablespaces == null) {
            remapTablespaces = ("");
        }
        return remapTablespaces;
    }

    public DbDumpRestoreOptions setRemapTablespaces(String remapTablespaces) {
        this.remapTablespaces = remapTablespaces;
        return this;
    }

    public String getFlashbackTime(boolean init) {
        if (init) {
            return getFlashbackTime();
        }
        return flashbackTime;
    }

    public String getFlashbackTime() {
        if (flashbackTime == null) {
            flashbackTime = ("");
        }
        return flashbackTime;
    }

    public DbDumpRestoreOptions setFlashbackTime(String flashbackTime) {
        this.flashbackTime = flashbackTime;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Stores the given reference without copying it, so later addMetaInfo calls append to the
     * caller's own list. A null argument is allowed, and the next getMetaInfo() then starts a
     * fresh empty list.
     */
    public DbDumpRestoreOptions setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before the add. Duplicates and null entries
     * are appended as given, since ArrayList accepts both.
     */
    public DbDumpRestoreOptions addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public DbDumpRestoreOptions addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new mutable list on each call, so a caller altering it does not affect later
     * calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.ENABLED);
        list.add(Fields.RESTORE_PATH);
        list.add(Fields.IMPORT_TO_DATABASE);
        list.add(Fields.PARALLELISM);
        list.add(Fields.OVERWRITE_TABLE);
        list.add(Fields.CONNECT_DETAILS);
        list.add(Fields.REMAP_TABLESPACES);
        list.add(Fields.FLASHBACK_TIME);

        return list;
    }
}
