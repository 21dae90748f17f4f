/*
 * A panel bound to the task's common restore options that creates a checkbox for the
 * "dbLogOnlyRestore" property and a note label. Both are exposed through getters so another panel
 * can lay them out.
 */
package telnerex.schedule.restore;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;

import javax.swing.JCheckBox;

public class DBRestoreDataSelectionPanel extends BindingPanel 
        implements RestoreCommonOptions.Fields {

    private JCheckBox logOnlyCb;
    private JSLabel noteForLogOnlyCb;
    
    public DBRestoreDataSelectionPanel(CVTask task) {
        // The common options object is the binding model, so createCheckBox resolves
        // "dbLogOnlyRestore" against it.
        super(task.getRestoreOptions().getCommonOptions());
        init();
    }

    private void init() {
        logOnlyCb = createCheckBox("dbLogOnlyRestore");
        logOnlyCb.setText(RestoreStringBank.Restore_Transaction_Logs_Only.getI18n());
        noteForLogOnlyCb = new JSLabel(RestoreStringBank.Note_For_Restore_Transaction_Logs_Only.getI18n());
    }

    /**
     * @return the logOnlyCb
     */
    public JCheckBox getLogOnlyCb() {
        return logOnlyCb;
    }

    /**
     * @return the noteForLogOnlyCb
     */
    public JSLabel getNoteForLogOnlyCb() {
        return noteForLogOnlyCb;
    }
    
}
