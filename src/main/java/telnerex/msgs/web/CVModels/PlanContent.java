/*
 * Describes which file-system paths a backup plan includes and excludes on Windows, Mac and UNIX,
 * and how the Windows system state is backed up. Each list field stays null until a no-argument
 * getter creates an empty list and keeps it, and each Boolean stays null until its getter stores
 * false. The boolean-argument getters read the raw field when passed false, so unset fields can be
 * told apart from empty ones. The copy constructor builds independent lists and Boolean objects,
 * and getAllFields names the nine settings in declaration order.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanContent implements Serializable {
    /**
     * Each constant matches its Java field name exactly, and these are the strings getAllFields
     * returns.
     */
    public interface Fields {

        public static final String WINDOWS_INCLUDED_PATHS = "windowsIncludedPaths";

        public static final String WINDOWS_EXCLUDED_PATHS = "windowsExcludedPaths";

        public static final String MAC_INCLUDED_PATHS = "macIncludedPaths";

        public static final String MAC_EXCLUDED_PATHS = "macExcludedPaths";

        public static final String UNIX_INCLUDED_PATHS = "unixIncludedPaths";

        public static final String UNIX_EXCLUDED_PATHS = "unixExcludedPaths";

        public static final String BACKUP_SYSTEM_STATE = "backupSystemState";

        public static final String BACKUP_SYSTEM_STATE_ONLY_WITH_FULL_BACKUP = "backupSystemStateOnlyWithFullBackup";

        public static final String USE_VSSFOR_SYSTEM_STATE = "useVSSForSystemState";


    }

    /**
     * Null means the list was never set or created; an empty list means it was created but holds
     * no paths.
     */
    @Text(text = "Paths to include for Windows")
    protected List<String> windowsIncludedPaths = null;

    @Text(text = "Paths to exclude for Windows")
    protected List<String> windowsExcludedPaths = null;

    @Text(text = "Paths to include for Mac")
    protected List<String> macIncludedPaths = null;

    @Text(text = "Paths to exclude for Mac")
    protected List<String> macExcludedPaths = null;

    @Text(text = "Paths to include for UNIX")
    protected List<String> unixIncludedPaths = null;

    @Text(text = "Paths to exclude for UNIX")
    protected List<String> unixExcludedPaths = null;

    /**
     * Null until set or read; getBackupSystemState turns null into a stored false.
     */
    @Text(text = "Do you want to back up the system state? Applicable only for Windows")
    protected Boolean backupSystemState = null;

    /**
     * This flag is tied to backupSystemState only by its description; no code here checks that
     * pairing.
     */
    @Text(text = "Do you want to back up system state only with full backup? Applicable only if the value of backupSystemState is true")
    protected Boolean backupSystemStateOnlyWithFullBackup = null;

    @Text(text = "Do you want to back up system state with VSS? Applicable only if the value of backupSystemState is true")
    protected Boolean useVSSForSystemState = null;

    protected List<NameValue> metaInfo;

    public PlanContent() {}

    /**
     * Copies the six path lists and three flags; a null source returns with all fields null.
     */
    public PlanContent(PlanContent obj) {
        if (null == obj)
            return;
        // Testing the raw field rather than calling the getter keeps the copy from creating empty
        // lists on the source. The getter calls inside run only once the field is known to be
        // non-null, so they just return it.
        if (null != obj.windowsIncludedPaths) {
            // Presizing to the source size avoids regrowth. A source of three paths yields a new
            // list of capacity three holding three new String objects, so later edits to either
            // list do not touch the other.
            this.windowsIncludedPaths = new ArrayList<String>(obj.getWindowsIncludedPaths().size());
            for (String listObj : obj.getWindowsIncludedPaths()) {
                // A null element in the source would make new String throw NullPointerException,
                // so every path in a copied list must be non-null.
                this.windowsIncludedPaths.add(new String(listObj));
            }
        }

        if (null != obj.windowsExcludedPaths) {
            this.windowsExcludedPaths = new ArrayList<String>(obj.getWindowsExcludedPaths().size());
            for (String listObj : obj.getWindowsExcludedPaths()) {
                this.windowsExcludedPaths.add(new String(listObj));
            }
        }

        if (null != obj.macIncludedPaths) {
            this.macIncludedPaths = new ArrayList<String>(obj.getMacIncludedPaths().size());
            for (String listObj : obj.getMacIncludedPaths()) {
                this.macIncludedPaths.add(new String(listObj));
            }
        }

        if (null != obj.macExcludedPaths) {
            this.macExcludedPaths = new ArrayList<String>(obj.getMacExcludedPaths().size());
            for (String listObj : obj.getMacExcludedPaths()) {
                this.macExcludedPaths.add(new String(listObj));
            }
        }

        if (null != obj.unixIncludedPaths) {
            this.unixIncludedPaths = new ArrayList<String>(obj.getUnixIncludedPaths().size());
            for (String listObj : obj.getUnixIncludedPaths()) {
                this.unixIncludedPaths.add(new String(listObj));
            }
        }

        if (null != obj.unixExcludedPaths) {
            this.unixExcludedPaths = new ArrayList<String>(obj.getUnixExcludedPaths().size());
            for (String listObj : obj.getUnixExcludedPaths()) {
                this.unixExcludedPaths.add(new String(listObj));
            }
        }

        // new Boolean gives the copy its own wrapper with the same value; a null flag in the
        // source stays null here rather than becoming false.
        if (null != obj.backupSystemState)
            this.backupSystemState = new Boolean(obj.backupSystemState.booleanValue());

        if (null != obj.backupSystemStateOnlyWithFullBackup)
            this.backupSystemStateOnlyWithFullBackup = new Boolean(obj.backupSystemStateOnlyWithFullBackup.booleanValue());

        if (null != obj.useVSSForSystemState)
            this.useVSSForSystemState = new Boolean(obj.useVSSForSystemState.booleanValue());

    }

    /**
     * Passing true behaves like the no-argument getter and may allocate; passing false never
     * allocates and can return null.
     */
    public List<String> getWindowsIncludedPaths(boolean init) {
        if (init) return getWindowsIncludedPaths();
        return windowsIncludedPaths;
    }

    public List<String> getWindowsIncludedPaths() {
        if (null == windowsIncludedPaths) windowsIncludedPaths = new ArrayList<String>();
        return windowsIncludedPaths;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here; passing null returns the field to its unset state.
     */
    public PlanContent setWindowsIncludedPaths(List<String> windowsIncludedPaths) {
        this.windowsIncludedPaths = windowsIncludedPaths;
        return this;
    }

    public List<String> getWindowsExcludedPaths(boolean init) {
        if (init) return getWindowsExcludedPaths();
        return windowsExcludedPaths;
    }

    public List<String> getWindowsExcludedPaths() {
        if (null == windowsExcludedPaths) windowsExcludedPaths = new ArrayList<String>();
        return windowsExcludedPaths;
    }

    public PlanContent setWindowsExcludedPaths(List<String> windowsExcludedPaths) {
        this.windowsExcludedPaths = windowsExcludedPaths;
        return this;
    }

    public List<String> getMacIncludedPaths(boolean init) {
        if (init) return getMacIncludedPaths();
        return macIncludedPaths;
    }

    public List<String> getMacIncludedPaths() {
        if (null == macIncludedPaths) macIncludedPaths = new ArrayList<String>();
        return macIncludedPaths;
    }

    public PlanContent setMacIncludedPaths(List<String> macIncludedPaths) {
        this.macIncludedPaths = macIncludedPaths;
        return this;
    }

    public List<String> getMacExcludedPaths(boolean init) {
        if (init) return getMacExcludedPaths();
        return macExcludedPaths;
    }

    public List<String> getMacExcludedPaths() {
        if (null == macExcludedPaths) macExcludedPaths = new ArrayList<String>();
        return macExcludedPaths;
    }

    public PlanContent setMacExcludedPaths(List<String> macExcludedPaths) {
        this.macExcludedPaths = macExcludedPaths;
        return this;
    }

    public List<String> getUnixIncludedPaths(boolean init) {
        if (init) return getUnixIncludedPaths();
        return unixIncludedPaths;
    }

    public List<String> getUnixIncludedPaths() {
        if (null == unixIncludedPaths) unixIncludedPaths = new ArrayList<String>();
        return unixIncludedPaths;
    }

    public PlanContent setUnixIncludedPaths(List<String> unixIncludedPaths) {
        this.unixIncludedPaths = unixIncludedPaths;
        return this;
    }

    public List<String> getUnixExcludedPaths(boolean init) {
        if (init) return getUnixExcludedPaths();
        return unixExcludedPaths;
    }

    public List<String> getUnixExcludedPaths() {
        if (null == unixExcludedPaths) unixExcludedPaths = new ArrayList<String>();
        return unixExcludedPaths;
    }

    public PlanContent setUnixExcludedPaths(List<String> unixExcludedPaths) {
        this.unixExcludedPaths = unixExcludedPaths;
        return this;
    }

    public Boolean getBackupSystemState(boolean init) {
        if (init) return getBackupSystemState();
        return backupSystemState;
    }

    /**
     * Reading an unset flag writes false into the field, so afterwards getBackupSystemState(false)
     * returns false instead of null.
     */
    public Boolean getBackupSystemState() {
        if (null == backupSystemState) backupSystemState = false;
        return backupSystemState;
    }

    public PlanContent setBackupSystemState(Boolean backupSystemState) {
        this.backupSystemState = backupSystemState;
        return this;
    }

    public Boolean getBackupSystemStateOnlyWithFullBackup(boolean init) {
        if (init) return getBackupSystemStateOnlyWithFullBackup();
        return backupSystemStateOnlyWithFullBackup;
    }

    public Boolean getBackupSystemStateOnlyWithFullBackup() {
        if (null == backupSystemStateOnlyWithFullBackup) backupSystemStateOnlyWithFullBackup = false;
        return backupSystemStateOnlyWithFullBackup;
    }

    public PlanContent setBackupSystemStateOnlyWithFullBackup(Boolean backupSystemStateOnlyWithFullBackup) {
        this.backupSystemStateOnlyWithFullBackup = backupSystemStateOnlyWithFullBackup;
        return this;
    }

    public Boolean getUseVSSForSystemState(boolean init) {
        if (init) return getUseVSSForSystemState();
        return useVSSForSystemState;
    }

    /**
     * Like the other flag getters, an unset VSS flag is read as false and stored.
     */
    public Boolean getUseVSSForSystemState() {
        if (null == useVSSForSystemState) useVSSForSystemState = false;
        return useVSSForSystemState;
    }

    public PlanContent setUseVSSForSystemState(Boolean useVSSForSystemState) {
        this.useVSSForSystemState = useVSSForSystemState;
        return this;
    }

    /**
     * Metadata is created on first read and kept, the same pattern the path lists follow.
     */
    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public PlanContent setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the first add creates the list; duplicates are kept in call
     * order.
     */
    public PlanContent addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and hands it to addMetaInfo(NameValue).
     */
    public PlanContent addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting other callers;
     * the order follows the Fields constants.
     */
    public static java.util.List<String> getAllFields() {
        java.util.List<String> list = new ArrayList<String>();
        list.add(Fields.WINDOWS_INCLUDED_PATHS);
        list.add(Fields.WINDOWS_EXCLUDED_PATHS);
        list.add(Fields.MAC_INCLUDED_PATHS);
        list.add(Fields.MAC_EXCLUDED_PATHS);
        list.add(Fields.UNIX_INCLUDED_PATHS);
        list.add(Fields.UNIX_EXCLUDED_PATHS);
        list.add(Fields.BACKUP_SYSTEM_STATE);
        list.add(Fields.BACKUP_SYSTEM_STATE_ONLY_WITH_FULL_BACKUP);
        list.add(Fields.USE_VSSFOR_SYSTEM_STATE);

        return list;
    }

}
