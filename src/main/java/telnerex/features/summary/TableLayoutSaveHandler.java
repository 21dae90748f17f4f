/*
 * Saves, deletes, checks and reapplies column layouts for NTable components through
 * UIPersistenceUtils. The combined layout is stored in user preferences, which are XML-encoded and
 * sent to the server. Saving and deleting do that server write in a SwingWorker background task
 * while the status bar shows indeterminate progress. applyLayout restores stored state on the
 * event thread. One shared instance is created lazily through the holder class.
 */
package telnerex.features.summary;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPref;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.table.ITableLayoutSaveHandler;
import telnerex.cte.component.table.NTable;
import telnerex.frame.UIPersistenceUtils;
import telnerex.sys.RuntimeContext;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TableLayoutSaveHandler implements ITableLayoutSaveHandler {
    /**
     * The JVM initialises the holder class on first access, so INSTANCE is built lazily and once.
     */
    private static class SingletonProvider {
        private static final TableLayoutSaveHandler INSTANCE = new TableLayoutSaveHandler();
    }

    public static TableLayoutSaveHandler getInstance() {
        return SingletonProvider.INSTANCE;
    }

    /**
     * Always true, so isEnabled and the guard in applyLayout always pass.
     */
    public static boolean isApplicable() {
        return true;
    }

    /**
     * Only an NTable that supports layout-based views and has an inner table can report a saved
     * layout; anything else gives false.
     */
    public boolean isTableLayoutSet(JComponent table) {
        if (table instanceof NTable) {
            NTable ntable = (NTable) table;
            if (ntable != null && ntable.isTableLayoutBasedViewSupported() && ntable.getTable() != null) {
                return UIPersistenceUtils.isTableLayoutSet(ntable);
            }
        }
        return false;
    }

    public void deleteLayout(JComponent tableComponent) {
        if (tableComponent instanceof NTable) {
            NTable ntable = (NTable) tableComponent;
            if (ntable != null && ntable.isTableLayoutBasedViewSupported() && ntable.getTable() != null) {
                ntable.getTable().putClientProperty("table.view.key", ntable.getTableLayoutKey());

                // The server is updated only when the local delete reports success, and that
                // update is queued on the event thread.
                if (UIPersistenceUtils.deleteTableLayout(ntable)) {
                    SwingUtilities.invokeLater(() -> {
                        updateDeletedInfo();
                    });
                }
            }
        }
    }

    /**
     * Takes the full table layout left after a delete, stores it in the last-saved features,
     * encodes all preferences and sends them to the server. The finally block clears the progress
     * indicator on success and failure alike, and a failure also shows an error dialog. finished
     * does nothing.
     */
    public void updateDeletedInfo() {
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);

        new SwingWorker() {

            public Object construct() {
                try {
                    UserPreferences instance = UserPreferences.instance();
                    instance.getLastSavedFeatures().setTableLayoutContext(UIPersistenceUtils.getTableLayout());
                    UserPref.instance(RuntimeContext.instance().getMasterCSContext())
                            .savePreferenceInServer(XMLEncoder.encode(instance));
                } catch (Exception e) {
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    e.printStackTrace();
                    Utilities.showErrorMessage(e.getMessage(), StringBank.ERROR.getI18n());
                    return null;
                } finally {
                    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                }
                return null;
            }

            public void finished() {
            }
        }.start();
    }

    /**
     * tableComponent must be an NTable, because it is cast without a type check.
     */
    public void saveLayout(JComponent tableComponent) {
        if (tableComponent != null) {
            final NTable ntable = (NTable) tableComponent;
            if (ntable != null && ntable.isTableLayoutBasedViewSupported()) {
                ntable.putClientProperty("table.view.key", ntable.getTableLayoutKey());
            }

            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);

            new SwingWorker() {
                public Object construct() {
                    try {
                        Context context = new Context();

                        // With no inner table nothing is saved, but the finally block still clears
                        // the progress indicator.
                        if (ntable != null && ntable.getTable() != null) {
                            // populate current state into context
                            UIPersistenceUtils.pupulateTableInfo(context, ntable.getTable());
                            UIPersistenceUtils.setCurrentTableState(ntable.getTable(), context, ntable.getTableColumnLayoutKey());

                            UserPreferences instance = UserPreferences.instance();
                            instance.getLastSavedFeatures().setTableLayoutContext(UIPersistenceUtils.getTableLayout());
                            UserPref.instance(RuntimeContext.instance().getMasterCSContext())
                                    .savePreferenceInServer(XMLEncoder.encode(instance));
                        }
                    } catch (Exception e) {
                        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                        e.printStackTrace();
                        Utilities.showErrorMessage(e.getMessage(), StringBank.ERROR.getI18n());
                        return null;
                    } finally {
                        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                    }
                    return null;
                }

                public void finished() {
                }
            }.start();
        }
    }

    public boolean isEnabled() {
        return isApplicable();
    }

    @Override
    public void applyLayout(NTable table) {
        if (isApplicable() && table != null) {
            final NTable ntable = table;
            SwingUtilities.invokeLater(() -> {
                if (ntable.getTable() != null) {
                    // A null context means no state is stored under this key, and the table is
                    // left as it is.
                    Context context = UIPersistenceUtils.getCurrentTableState(ntable.getTable(), ntable.getTableColumnLayoutKey());
                    if (context != null) {
                        UIPersistenceUtils.applyTableInfo(context, ntable.getTable());
                        ntable.revalidate();
                        ntable.repaint();
                    }
                }
            });
        }
    }
}
