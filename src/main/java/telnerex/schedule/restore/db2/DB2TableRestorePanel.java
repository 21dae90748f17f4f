/*
 * Builds the DB2 table restore section. It shows the paths chosen for restore and two check boxes,
 * bound to the task's database table restore options, for the auxiliary instance and its cleanup.
 * initPanel creates the components first and then adds them as rows to the parent panel passed in,
 * not to this panel. The path list is disabled and only displays paths.
 */
package telnerex.schedule.restore.db2;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.DatabaseTableRstOptions;
import telnerex.schedule.CVTask;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DB2TableRestorePanel extends BindingPanel implements DatabaseTableRstOptions.Fields {
    private JList uiPathsLst;
    private JScrollPane uiPathsScrl;
    private JCheckBox uiAuxiliaryInstanceCb;
    private JCheckBox uiCleanupAuxiliaryCb;
    private JPanel parent;

    private CVTask task;

    public DB2TableRestorePanel(final CVTask task, JPanel parent) {
        super(task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions());
        this.task = task;
        this.parent = parent;
        initPanel();
    }

    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiPathsLst = new JList();
        loadPaths();
        uiPathsLst.setEnabled(false);

        uiPathsScrl = new JScrollPane(uiPathsLst);

        // Bound to the auxiliaryInstance and clearAuxiliary properties. On a new job the cleanup
        // box starts ticked, while a resubmitted job keeps the bound value.
        uiAuxiliaryInstanceCb = createCheckBox("auxiliaryInstance");
        uiCleanupAuxiliaryCb = createCheckBox("clearAuxiliary");
        uiCleanupAuxiliaryCb.setText(Db2StringBank.Cleanup_Auxdb.getI18n());

        if(!task.isResubmitJob())
            uiCleanupAuxiliaryCb.setSelected(true);
        
    }

    /**
     * Exposes the check boxes so code outside this panel can read or change them.
     */
    public JCheckBox getAuxillryCb(){
        return uiAuxiliaryInstanceCb;
    }

    
    public JCheckBox getCleanupCb(){
        return uiCleanupAuxiliaryCb;
    }
    
    private void layoutPanel() {
        LayoutUtils.addRow(parent, new JSLabel(OracleStringBank.Paths_selected_for_Restore7.getI18n()));
        LayoutUtils.addRow(parent, uiPathsScrl);
        LayoutUtils.addRow(parent, uiAuxiliaryInstanceCb, uiCleanupAuxiliaryCb);
    }

    /**
     * For each non-blank String source item that contains "**", shows the text from index 11 up to
     * two characters before the marker. For example, with "**" at index 20 the list gets
     * characters 11 through 18. Items without the marker and non-String items are skipped. The
     * list is filled only when at least one path was found, so otherwise it stays empty.
     */
    private void loadPaths() {
        if (task.getRestoreOptions().getFileOption().getSourceItem() != null) {
            List<String> paths = new ArrayList<String>();
            for (int i = 0; i < task.getRestoreOptions().getFileOption().getSourceItem().size(); i++) {
                Object obj = task.getRestoreOptions().getFileOption().getSourceItem().get(i);
                if (obj instanceof String) {
                    String curPath = (String) obj;
                    if ((curPath != null) && (curPath.trim().length() > 0)) {
                        int index = curPath.indexOf("**");
                        if (index != -1) {
                            paths.add((curPath.substring(11, index - 1)));
                        }
                    }
                }
            }
            if ((paths != null) && (paths.size() > 0)) {
                uiPathsLst.setListData(paths.toArray());
            }
        }
    }
}
