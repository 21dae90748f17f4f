/*
 * Carries the changes for an existing server plan: an optional new name, backup destinations, RPO,
 * content, snapshot and database options, override settings, and a region to attach the default
 * storage destinations to. Compared with ServerPlan it drops the plan identity and the
 * regionsConfigured flag, and adds newName and regionToConfigure. Each property has a getter that
 * stores a default, a flag-taking getter that can return the raw null, and a fluent setter. With
 * the flag-taking getter a caller can tell an unset property from one set to its default. The copy
 * constructor passes each non-null nested value to a constructor of its own type.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.GenerateMandatoryXPaths;
import telnerex.cte.common.xml.Required;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@GenerateMandatoryXPaths
public class UpdateServerPlan implements Serializable {
    @Text(text="New plan name to update")
    protected String newName = null;

    @Required
    @Text(text="Details of backup destinations to update. The destinations are updated.")
    protected List<PlanBackupDestination> backupDestinations = null;

    @Text(text="RPO details for plan")
    protected ServerBackupPlanRPO rpo = null;

    @Text(text="Backup content for the plan")
    protected PlanContent backupContent = null;

    @Text(text="Snapshot options for the plan")
    protected PlanSnapshotOptions snapshotOptions = null;

    @Text(text="Database options for the plan")
    protected ServerPlanDatabaseOptions databaseOptions = null;

    @Text(text="The region to which the default storage destinations will be associated. This is a one-time operation.")
    protected IdName regionToConfigure = null;

    @Text(text="Flag to enable overriding of plan")
    protected Boolean allowPlanOverride = null;

    @Text(text="Override settings for plan")
    protected PlanOverrideSettings overrideSettings = null;

    /**
     * This field has no annotation and no entry in Fields or getAllFields; it is created on first
     * use by getMetaInfo.
     */
    protected List<NameValue> metaInfo;

    /**
     * String constants equal to the field names; metaInfo has none.
     */
    public interface Fields {
        public final String NEW_NAME = "newName";
        public final String BACKUP_DESTINATIONS = "backupDestinations";
        public final String RPO = "rpo";
        public final String BACKUP_CONTENT = "backupContent";
        public final String SNAPSHOT_OPTIONS = "snapshotOptions";
        public final String DATABASE_OPTIONS = "databaseOptions";
        public final String REGION_TO_CONFIGURE = "regionToConfigure";
        public final String ALLOW_PLAN_OVERRIDE = "allowPlanOverride";
        public final String OVERRIDE_SETTINGS = "overrideSettings";
    }

    public UpdateServerPlan() {
    }

    /**
     * A null source leaves every field null. metaInfo is not copied, so the copy carries no
     * metadata.
     */
    public UpdateServerPlan(UpdateServerPlan obj) {
        if (obj == null) {
            return;
        }

        if (obj.newName != null) {
            // Builds a separate String with the same characters.
            this.newName = new String(obj.newName);
        }
        if (obj.backupDestinations != null) {
            // Each destination is built anew into a presized list, so changes to the copy's list
            // leave the source list alone; an empty source gives an empty list.
            this.backupDestinations = new ArrayList<>(obj.getBackupDestinations().size());
            for (PlanBackupDestination listObj : obj.getBackupDestinations()) {
                this.backupDestinations.add(new PlanBackupDestination(listObj));
            }
        }
        if (obj.rpo != null) {
            this.rpo = new ServerBackupPlanRPO(obj.rpo);
        }
        if (obj.backupContent != null) {
            this.backupContent = new PlanContent(obj.backupContent);
        }
        if (obj.snapshotOptions != null) {
            this.snapshotOptions = new PlanSnapshotOptions(obj.snapshotOptions);
        }
        if (obj.databaseOptions != null) {
            this.databaseOptions = new ServerPlanDatabaseOptions(obj.databaseOptions);
        }
        // Only a non-null region is passed on, so an unset region stays null in the copy.
        if (obj.regionToConfigure != null) {
            this.regionToConfigure = new IdName(obj.regionToConfigure);
        }
        if (obj.allowPlanOverride != null) {
            this.allowPlanOverride = new Boolean(obj.allowPlanOverride);
        }
        if (obj.overrideSettings != null) {
            this.overrideSettings = new PlanOverrideSettings(obj.overrideSettings);
        }
    }

    /**
     * Pass false to learn whether a new name was given at all: null means none, while the getter
     * with no arguments turns a missing name into an empty string.
     */
    public String getNewName(boolean init) {
        if (init) {
            return getNewName();
        }

        return this.newName;
    }

    /**
     * Stores an empty string when the field is unset, so after one call getNewName(false) no
     * longer returns null.
     */
    public String getNewName() {
        if (this.newName == null) {
            this.newName = "";
        }
        return this.newName;
    }

    public UpdateServerPlan setNewName(String newName) {
        this.newName = newName;
        return this;
    }

    public List<PlanBackupDestination> getBackupDestinations(boolean init) {
        if (init) {
            return getBackupDestinations();
        }

        return this.backupDestinations;
    }

    /**
     * Returns the live list, so destinations added to it are kept by this object.
     */
    public List<PlanBackupDestination> getBackupDestinations() {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<>();
        }
        return this.backupDestinations;
    }

    /**
     * Keeps the caller's list itself, not a copy; null is stored as given.
     */
    public UpdateServerPlan setBackupDestinations(List<PlanBackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    public ServerBackupPlanRPO getRpo(boolean init) {
        if (init) {
            return getRpo();
        }

        return this.rpo;
    }

    public ServerBackupPlanRPO getRpo() {
        if (this.rpo == null) {
            this.rpo = new ServerBackupPlanRPO();
        }
        return this.rpo;
    }

    public UpdateServerPlan setRpo(ServerBackupPlanRPO rpo) {
        this.rpo = rpo;
        return this;
    }

    public PlanContent getBackupContent(boolean init) {
        if (init) {
            return getBackupContent();
        }

        return this.backupContent;
    }

    public PlanContent getBackupContent() {
        if (this.backupContent == null) {
            this.backupContent = new PlanContent();
        }
        return this.backupContent;
    }

    public UpdateServerPlan setBackupContent(PlanContent backupContent) {
        this.backupContent = backupContent;
        return this;
    }

    public PlanSnapshotOptions getSnapshotOptions(boolean init) {
        if (init) {
            return getSnapshotOptions();
        }

        return this.snapshotOptions;
    }

    public PlanSnapshotOptions getSnapshotOptions() {
        if (this.snapshotOptions == null) {
            this.snapshotOptions = new PlanSnapshotOptions();
        }
        return this.snapshotOptions;
    }

    public UpdateServerPlan setSnapshotOptions(PlanSnapshotOptions snapshotOptions) {
        this.snapshotOptions = snapshotOptions;
        return this;
    }

    public ServerPlanDatabaseOptions getDatabaseOptions(boolean init) {
        if (init) {
            return getDatabaseOptions();
        }

        return this.databaseOptions;
    }

    public ServerPlanDatabaseOptions getDatabaseOptions() {
        if (this.databaseOptions == null) {
            this.databaseOptions = new ServerPlanDatabaseOptions();
        }
        return this.databaseOptions;
    }

    public UpdateServerPlan setDatabaseOptions(ServerPlanDatabaseOptions databaseOptions) {
        this.databaseOptions = databaseOptions;
        return this;
    }

    /**
     * With init false, null means no region was asked for; with true, an empty IdName is created
     * and stored first.
     */
    public IdName getRegionToConfigure(boolean init) {
        if (init) {
            return getRegionToConfigure();
        }

        return this.regionToConfigure;
    }

    /**
     * The created IdName is kept, so one call makes regionToConfigure non-null for every later
     * reader, the copy constructor included, which then passes it on as a region.
     */
    public IdName getRegionToConfigure() {
        if (this.regionToConfigure == null) {
            this.regionToConfigure = new IdName();
        }
        return this.regionToConfigure;
    }

    public UpdateServerPlan setRegionToConfigure(IdName regionToConfigure) {
        this.regionToConfigure = regionToConfigure;
        return this;
    }

    public Boolean getAllowPlanOverride(boolean init) {
        if (init) {
            return getAllowPlanOverride();
        }

        return this.allowPlanOverride;
    }

    /**
     * A missing flag reads as false and is stored as false.
     */
    public Boolean getAllowPlanOverride() {
        if (this.allowPlanOverride == null) {
            this.allowPlanOverride = false;
        }
        return this.allowPlanOverride;
    }

    public UpdateServerPlan setAllowPlanOverride(Boolean allowPlanOverride) {
        this.allowPlanOverride = allowPlanOverride;
        return this;
    }

    public PlanOverrideSettings getOverrideSettings(boolean init) {
        if (init) {
            return getOverrideSettings();
        }

        return this.overrideSettings;
    }

    /**
     * Creates and keeps an empty PlanOverrideSettings when none is set; getOverrideSettings(false)
     * afterwards returns that object instead of null.
     */
    public PlanOverrideSettings getOverrideSettings() {
        if (this.overrideSettings == null) {
            this.overrideSettings = new PlanOverrideSettings();
        }
        return this.overrideSettings;
    }

    public UpdateServerPlan setOverrideSettings(PlanOverrideSettings overrideSettings) {
        this.overrideSettings = overrideSettings;
        return this;
    }

    /**
     * Builds the list on first use so that addMetaInfo always has a list to append to.
     */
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

    public UpdateServerPlan setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking names, so duplicates are kept.
     */
    public UpdateServerPlan addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair through its chained setters and appends it through the
     * single-argument form.
     */
    public UpdateServerPlan addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list with the nine property names in declaration order; metaInfo is not
     * among them.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add("newName");
        list.add("backupDestinations");
        list.add("rpo");
        list.add("backupContent");
        list.add("snapshotOptions");
        list.add("databaseOptions");
        list.add("regionToConfigure");
        list.add("allowPlanOverride");
        list.add("overrideSettings");
        return list;
    }
}
