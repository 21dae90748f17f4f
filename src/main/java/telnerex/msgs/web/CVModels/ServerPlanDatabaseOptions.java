/*
 * Holds the database options of a plan: a log backup RPO in minutes, a flag for using a disk cache
 * for log backups, a commit frequency in hours, and name/value metadata. It uses the same
 * accessors as the other plan beans. Getters with no arguments store and return 0 or false when a
 * field is null. Flag-taking getters can expose the raw null. Setters return this for chaining.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerPlanDatabaseOptions implements Serializable {

    @Text(text="Log backup RPO in minutes")
    protected Integer logBackupRPOMins = null;

    @Text(text="Use disk cache for log backups")
    protected Boolean useDiskCacheForLogBackups = null;

    @Text(text="Commit frequency in hours")
    protected Integer commitFrequencyInHours = null;

    protected List<NameValue> metaInfo;

    public interface Fields {
        public final String LOG_BACKUP_RPOMINS = "logBackupRPOMins";
        public final String USE_DISK_CACHE_FOR_LOG_BACKUPS = "useDiskCacheForLogBackups";
        public final String COMMIT_FREQUENCY_IN_HOURS = "commitFrequencyInHours";
    }

    public ServerPlanDatabaseOptions() {
    }

    /**
     * A null source leaves every field null; metaInfo is never copied.
     */
    public ServerPlanDatabaseOptions(ServerPlanDatabaseOptions obj) {
        if (obj == null) {
            return;
        }

        // Each value is unboxed and reboxed, and a field that is null in the source stays null in
        // the copy.
        if (obj.logBackupRPOMins != null) {
            this.logBackupRPOMins = new Integer(obj.logBackupRPOMins);
        }
        if (obj.useDiskCacheForLogBackups != null) {
            this.useDiskCacheForLogBackups = new Boolean(obj.useDiskCacheForLogBackups);
        }
        if (obj.commitFrequencyInHours != null) {
            this.commitFrequencyInHours = new Integer(obj.commitFrequencyInHours);
        }
    }

    /**
     * With init false, a null result means no RPO was given, which the getter with no arguments
     * would hide behind 0.
     */
    public Integer getLogBackupRPOMins(boolean init) {
        if (init) {
            return getLogBackupRPOMins();
        }

        return this.logBackupRPOMins;
    }

    /**
     * A missing value becomes 0 and is stored, so getLogBackupRPOMins(false) then returns 0 rather
     * than null.
     */
    public Integer getLogBackupRPOMins() {
        if (this.logBackupRPOMins == null) {
            this.logBackupRPOMins = 0;
        }
        return this.logBackupRPOMins;
    }

    public ServerPlanDatabaseOptions setLogBackupRPOMins(Integer logBackupRPOMins) {
        this.logBackupRPOMins = logBackupRPOMins;
        return this;
    }

    public Boolean getUseDiskCacheForLogBackups(boolean init) {
        if (init) {
            return getUseDiskCacheForLogBackups();
        }

        return this.useDiskCacheForLogBackups;
    }

    /**
     * A missing flag is stored as false on the first read.
     */
    public Boolean getUseDiskCacheForLogBackups() {
        if (this.useDiskCacheForLogBackups == null) {
            this.useDiskCacheForLogBackups = false;
        }
        return this.useDiskCacheForLogBackups;
    }

    public ServerPlanDatabaseOptions setUseDiskCacheForLogBackups(Boolean useDiskCacheForLogBackups) {
        this.useDiskCacheForLogBackups = useDiskCacheForLogBackups;
        return this;
    }

    public Integer getCommitFrequencyInHours(boolean init) {
        if (init) {
            return getCommitFrequencyInHours();
        }

        return this.commitFrequencyInHours;
    }

    /**
     * Like the RPO, a missing frequency reads as 0 and stays 0. No range is checked, so any
     * Integer passed to the setter, negatives included, is kept as given.
     */
    public Integer getCommitFrequencyInHours() {
        if (this.commitFrequencyInHours == null) {
            this.commitFrequencyInHours = 0;
        }
        return this.commitFrequencyInHours;
    }

    public ServerPlanDatabaseOptions setCommitFrequencyInHours(Integer commitFrequencyInHours) {
        this.commitFrequencyInHours = commitFrequencyInHours;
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

    public ServerPlanDatabaseOptions setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list that getMetaInfo creates on demand; duplicate names are kept.
     */
    public ServerPlanDatabaseOptions addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ServerPlanDatabaseOptions addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list with the three property names in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add("logBackupRPOMins");
        list.add("useDiskCacheForLogBackups");
        list.add("commitFrequencyInHours");
        return list;
    }
}
