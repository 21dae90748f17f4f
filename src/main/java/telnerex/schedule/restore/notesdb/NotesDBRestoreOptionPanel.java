/*
 * Builds the general tab of a Notes database restore, with an inner options panel stacked above a
 * restore destination panel, and checks and stores the user's destination choice. The constructor
 * takes the source and filter paths from the shared options data and then calls initPanel.
 * initPanel creates rstDestPanel, so it must run before isUserInputValid or
 * updateDataWithUserInput, which both read it. The same DbRestoreOptionsData object is handed to
 * the inner panel, so both panels read and write one set of options.
 */
package telnerex.schedule.restore.notesdb;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.wizard.RestoreTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JPanel;

public class NotesDBRestoreOptionPanel extends DbRestoreOptionsPanel {

    NotesDBInnerRestoreOptionPanel panel;
    RestoreDestinationPanel rstDestPanel;

    List<String> srcPaths;
    int dstClientId;
    List<String> filterPathStrings;
    private RestoreTaskItem item;
    private DbRestoreOptionsData data;

    private CVTask task = null;

    public NotesDBRestoreOptionPanel(CVTask task, DbRestoreOptionsData data,
            TaskDialog dialog) {
        super(dialog);
        this.task = task;
        this.data = data;

        this.srcPaths = data.getSrcPaths();
        this.filterPathStrings = data.getFilterPaths();

        initPanel();
        // The source path list is wrapped as the single element of an Object array before it is
        // logged.
        Object[] objArray = {srcPaths};
        Logger.instance().println(objArray);
    }

    protected void initPanel() {
        this.panel = new NotesDBInnerRestoreOptionPanel(task, data);
        if (data.getAppTypeId() != 51 && data.getAppTypeId() == 77) {
        }
        this.rstDestPanel = new RestoreDestinationPanel(task);
        rstDestPanel.setBrowseId(1);

        JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        // Rows are added in this order so the options sit above the destination, and placing the
        // holder at NORTH keeps them at the top instead of stretching them to fill the dialog.
        Utils.addRow(p, null, this.panel, true);
        Utils.addRow(p, null, this.rstDestPanel, true);

        setLayout(new BorderLayout());
        add(p, BorderLayout.NORTH);
    }

    /**
     * Runs two checks in order and stops at the first failure, so the user sees one error at a
     * time. The path check only applies when the restore is not to the same path and a path field
     * exists. A missing destination client fails even when the path is valid.
     */
    public boolean isUserInputValid() {
        if (!rstDestPanel.isRestoretoSamePath() && rstDestPanel.destPathField!=null && !rstDestPanel.destPathField.isValidText()) {
            rstDestPanel.destPathField.requestFocus();
            Utilities.showErrorMessage(BaseFrame.getInstance(),
                    RestoreStringBank.Please_enter_valid_destination_path
                            .getI18n());
            return false;
        } else if (rstDestPanel.getDestinationCombo().getSelectedItem() == null) {
            Utilities.showErrorMessage(BaseFrame.getInstance(),
                    RestoreStringBank.Please_select_destination_client
                            .getI18n());
            return false;
        }
        return true;
    }

    /**
     * Marks the restore as in place only when the chosen destination client has the source
     * client's id and no usable destination path is set. For example, a path list of [" "] trims
     * to length 0 and counts as unset, while a null first entry does not. The flag is only ever
     * set to true here, never cleared.
     */
    public void updateDataWithUserInput() {
        ClientNode destClient = rstDestPanel.getSelectedDestinatinClient();
        if (destClient != null
                && destClient.getId() == this.data.getSrcClientId()) {
            if (task.getRestoreOptions().getDestination().getDestPath().size() == 0
                    || (task.getRestoreOptions().getDestination().getDestPath().get(
                            0) != null && ((String) task.getRestoreOptions().getDestination().getDestPath()
                            .get(0)).trim().length() == 0)) {
                this.data.setInPlaceRestore(true);
            }
        }
    }

    /**
     * Returns the not-set summary whether or not a short description is asked for.
     */
    public String getOptionsSummmary(boolean useShortDescription) {
        return StringBank.SUMMARY_NOT_SET.getI18n();
    }

    public IContext getContext() {
        return task.getContext();
    }
}
