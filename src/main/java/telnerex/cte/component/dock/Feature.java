package telnerex.cte.component.dock;

import java.awt.Component;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * A view that the console shows in a docking window or a workspace document (a CommCell summary,
 * a job history, the job controller, ...). Values are kept by key as in an Action: Action.NAME is
 * the title, "Icon" the icon and "Tab Title" a title for the document tab. getFeatureContext gives
 * what is saved with the layout, and applyContext puts it back.
 */
public interface Feature
{
    /**
     * The kinds of features; the name is the key under which a feature's layout is saved.
     */
    public enum FeatureType
    {
        COMMCELL_BROWSER,
        // A summary document is reused for the node selected next, so a new feature in it loads
        // its data afresh.
        COMMCELL_SUMMARY(true),
        JOBCONTROLLER,
        EVENTVIEWER,
        LIVE_FEEDS,
        CDR_MONITOR,
        GET_STARTED,
        USER_COMMUNICATOR,
        SCHEDULE,
        SCHEDULE_SUMMERY,
        SEARCH,
        SEARCH_SCHEDULE,
        CALENDER,
        TASK,
        ACTIVE_MOUNTED_VM,
        DATA_MASKING_POLICY,
        VM_REPL_MONITOR,
        BLOCK_LEVEL_REPL_MONITOR,
        JOB_HISTORY,
        BACKUP_HISTORY,
        BACKUP_HISTORY_AGENT,
        BACKUP_HISTORY_BACKUPSET,
        BACKUP_HISTORY_CLIENT_GROUP,
        BACKUP_HISTORY_COMMCELL,
        BACKUP_HISTORY_COMPLIAINCE,
        BACKUP_HISTORY_SCHEDULEPOLICY,
        BACKUP_HISTORY_SUBCLIENT,
        RESTORE_HISTORY,
        RESTORE_HISTORY_AGENT,
        RESTORE_HISTORY_BACKUPSET,
        RESTORE_HISTORY_CLIENT,
        RESTORE_HISTORY_CLIENTGROUP,
        RESTORE_HISTORY_COMMCELL,
        RESTORE_HISTORY_SCHEDULEPOLICY,
        ADMIN_HISTORY,
        ADMIN_HISTORY_CLIENT,
        ADMIN_HISTORY_COMMCELL,
        ADMIN_HISTORY_SCHEDULEPOLICY,
        ADMIN_HISTORY_DDBVerification,
        ADMIN_HISTORY_DeDupDatabaseNode,
        ADMIN_HISTORY_DeDupStoreNode,
        ADMIN_HISTORY_DeviceNode,
        ADMIN_HISTORY_LegalHoldNode,
        ADMIN_HISTORY_MonitoringPolicy;

        private final boolean refreshDocFeatureChanged;

        FeatureType()
        {
            this(false);
        }

        FeatureType(boolean refreshDocFeatureChanged)
        {
            this.refreshDocFeatureChanged = refreshDocFeatureChanged;
        }

        /**
         * Where the workspace puts a new document of this kind: 2 opens a second document group
         * beside the first; the kinds here all open in the group that is there (0).
         */
        public int getDockSide()
        {
            return 0;
        }

        /**
         * Whether the kind belongs to the workspace layout, so that it always opens as a document:
         * the summary, the document reused for the node selected next.
         */
        public boolean isWorksaceLayout()
        {
            return this == COMMCELL_SUMMARY;
        }

        /** Whether a document refreshes a feature that replaces the one it showed. */
        public boolean isRefreshDocFeatureChanged()
        {
            return refreshDocFeatureChanged;
        }
    }

    public Object getValue(String key);

    public void putValue(String key, Object value);

    public void addFeatureListener(FeatureListener l);

    public void removeFeatureListenr(FeatureListener l);

    public void featureActivated();

    public void featureClosed();

    public void featureAdded();

    /** Asked before the feature's window closes; false keeps it open. */
    public boolean featureClosing();

    public Component createFeatureUI();

    public JComponent createTitleBarUI();

    public void refresh();

    public Map<String, Action[]> getActionGroups();

    public FeatureContext getFeatureContext();

    public boolean supportsAutoRefresh();

    public void load();

    public void afterRefresh();

    public void applyContext(FeatureContext context);
}
