/*
 * Supplies the Exchange restore title, leaves the paths and filters tab decision to
 * RestoreTaskUtil, and creates the data object and the general panel built on it.
 */
package telnerex.schedule.restore.xchangedb;

import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;

public class XChangeDBRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {

    public XChangeDBRestoreTaskPanelFactory(CVTask task) {
        super(task);
    }

    public String getMainTitle() {
        return RestoreStringBank.Exchange_Restore_Options.getI18n();
    }

    public boolean isPathsFiltersTabApplicable() {
        return RestoreTaskUtil.showPathsFiltersTab(task);
    }

    protected void createDataObject() {
        dbRestoreOptionsData = new DbRestoreOptionsData(task);
    }

    /**
     * The panel reads dbRestoreOptionsData while it is being constructed, so createDataObject must
     * run first.
     */
    protected void createGeneralPanel() {
        generalPanel = new XChangeDBRestoreOptionsPanel(task, dbRestoreOptionsData, getTaskDialog());
    }

}
