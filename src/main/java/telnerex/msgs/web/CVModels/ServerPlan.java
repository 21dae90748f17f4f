/*
 * Holds a server backup plan's settings as a mutable, serializable bean: the plan's identity, its
 * backup destinations, RPO, content, snapshot, database and override options, and free-form
 * name/value metadata. Every property has three accessors. A getter with no arguments stores and
 * returns a default when the field is null. A getter taking a flag returns the raw field, which
 * may be null, when the flag is false. A fluent setter returns this for chaining. The copy
 * constructor passes each non-null nested value to a constructor of its own type, and Fields and
 * getAllFields name the properties as strings.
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
public class ServerPlan implements Serializable {
    @Text(text="Plan name and ID")
    protected IdName plan = null;

    @Required
    @Text(text="Backup destinations for the plan")
    protected List<PlanBackupDestination> backupDestinations = null;

    @Text(text="Specifies if the destinations are associated to regions")
    protected Boolean regionsConfigured = null;

    @Text(text="RPO details for plan")
    protected ServerBackupPlanRPO rpo = null;

    @Text(text="Backup content for the plan")
    protected PlanContent backupContent = null;

    @Text(text="Snapshot options for the plan")
    protected PlanSnapshotOptions snapshotOptions = null;

    @Text(text="Database options for the plan")
    protected ServerPlanDatabaseOptions databaseOptions = null;

    @Text(text="Flag to enable overriding of plan")
    protected Boolean allowPlanOverride = null;

    @Text(text="Override settings for plan")
    protected PlanOverrideSettings overrideSettings = null;

    /**
     * This field has no annotation and no entry in Fields or getAllFields; getMetaInfo creates it
     * on first use and addMetaInfo fills it.
     */
    protected List<NameValue> metaInfo;

    /**
     * String constants equal to the field names, so callers can name a property without spelling
     * it out; metaInfo has no constant here.
     */
    public interface Fields {
        public final String PLAN = "plan";
        public final String BACKUP_DESTINATIONS = "backupDestinations";
        public final String REGIONS_CONFIGURED = "regionsConfigured";
        public final String RPO = "rpo";
        public final String BACKUP_CONTENT = "backupContent";
        public final String SNAPSHOT_OPTIONS = "snapshotOptions";
        public final String DATABASE_OPTIONS = "databaseOptions";
        public final String ALLOW_PLAN_OVERRIDE = "allowPlanOverride";
        public final String OVERRIDE_SETTINGS = "overrideSettings";
    }

    public ServerPlan() {
    }

    /**
     * A null source gives an object with every field null, the same as the no-arg constructor.
     * metaInfo is not carried over, so a copy always starts with no metadata.
     */
    public ServerPlan(ServerPlan obj) {
        if (obj == null) {
            return;
        }

        if (obj.plan != null) {
            this.plan = new IdName(obj.plan);
        }
        if (obj.backupDestinations != null) {
            // The new list is presized to the source's size and each destination is built anew, so
            // adding or removing entries in the copy leaves the source list alone. An empty source
            // list gives an empty list, not null.
            this.backupDestinations = new ArrayList<>(obj.getBackupDestinations().size());
            for (PlanBackupDestination listObj : obj.getBackupDestinations()) {
                this.backupDestinations.add(new PlanBackupDestination(listObj));
            }
        }
        if (obj.regionsConfigured != null) {
            // Unboxes and reboxes the flag; null was ruled out above, so the value is kept as it
            // is.
            this.regionsConfigured = new Boolean(obj.regionsConfigured);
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
        if (obj.allowPlanOverride != null) {
            this.allowPlanOverride = new Boolean(obj.allowPlanOverride);
        }
        if (obj.overrideSettings != null) {
            this.overrideSettings = new PlanOverrideSettings(obj.overrideSettings);
        }
    }

    /**
     * With init false the raw field comes back, so null means no plan was ever set. With init true
     * this delegates to getPlan(), which fills in an empty IdName first.
     */
    public IdName getPlan(boolean init) {
        if (init) {
            return getPlan();
        }

        return this.plan;
    }

    /**
     * Creating the default changes this object: after one call the field is non-null, so a later
     * getPlan(false) no longer returns null.
     */
    public IdName getPlan() {
        if (this.plan == null) {
            this.plan = new IdName();
        }
        return this.plan;
    }

    /**
     * Stores the reference as given, null included; after a null, the next getPlan() creates a
     * fresh empty IdName.
     */
    public ServerPlan setPlan(IdName plan) {
        this.plan = plan;
        return this;
    }

    public List<PlanBackupDestination> getBackupDestinations(boolean init) {
        if (init) {
            return getBackupDestinations();
        }

        return this.backupDestinations;
    }

    /**
     * Returns the live list, so callers may add destinations to it directly.
     */
    public List<PlanBackupDestination> getBackupDestinations() {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<>();
        }
        return this.backupDestinations;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made to that list show
     * up here.
     */
    public ServerPlan setBackupDestinations(List<PlanBackupDestination> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    public Boolean getRegionsConfigured(boolean init) {
        if (init) {
            return getRegionsConfigured();
        }

        return this.regionsConfigured;
    }

    /**
     * Defaults to false. Example: on a new plan getRegionsConfigured(false) returns null; after
     * one call here the field holds false, and getRegionsConfigured(false) then returns false.
     */
    public Boolean getRegionsConfigured() {
        if (this.regionsConfigured == null) {
            this.regionsConfigured = false;
        }
        return this.regionsConfigured;
    }

    public ServerPlan setRegionsConfigured(Boolean regionsConfigured) {
        this.regionsConfigured = regionsConfigured;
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

    public ServerPlan setRpo(ServerBackupPlanRPO rpo) {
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

    public ServerPlan setBackupContent(PlanContent backupContent) {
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

    public ServerPlan setSnapshotOptions(PlanSnapshotOptions snapshotOptions) {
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

    public ServerPlan setDatabaseOptions(ServerPlanDatabaseOptions databaseOptions) {
        this.databaseOptions = databaseOptions;
        return this;
    }

    public Boolean getAllowPlanOverride(boolean init) {
        if (init) {
            return getAllowPlanOverride();
        }

        return this.allowPlanOverride;
    }

    /**
     * Uses the same stored default as regionsConfigured: a missing flag reads as false from then
     * on.
     */
    public Boolean getAllowPlanOverride() {
        if (this.allowPlanOverride == null) {
            this.allowPlanOverride = false;
        }
        return this.allowPlanOverride;
    }

    public ServerPlan setAllowPlanOverride(Boolean allowPlanOverride) {
        this.allowPlanOverride = allowPlanOverride;
        return this;
    }

    public PlanOverrideSettings getOverrideSettings(boolean init) {
        if (init) {
            return getOverrideSettings();
        }

        return this.overrideSettings;
    }

    public PlanOverrideSettings getOverrideSettings() {
        if (this.overrideSettings == null) {
            this.overrideSettings = new PlanOverrideSettings();
        }
        return this.overrideSettings;
    }

    public ServerPlan setOverrideSettings(PlanOverrideSettings overrideSettings) {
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

    public ServerPlan setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking names, so adding the same name twice keeps both entries.
     */
    public ServerPlan addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a NameValue through its chained setters and hands it to the
     * single-argument addMetaInfo.
     */
    public ServerPlan addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in declaration order, so callers may change it freely;
     * metaInfo is not included.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add("plan");
        list.add("backupDestinations");
        list.add("regionsConfigured");
        list.add("rpo");
        list.add("backupContent");
        list.add("snapshotOptions");
        list.add("databaseOptions");
        list.add("allowPlanOverride");
        list.add("overrideSettings");
        return list;
    }
}
