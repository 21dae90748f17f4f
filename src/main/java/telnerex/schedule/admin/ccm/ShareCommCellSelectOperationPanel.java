/*
 * Lets the user choose the operation of the first subtask of a task: export (CCM_CAPTURE), import
 * (CCM_MERGE), monitoring setup, or configuration export. Each choice is a radio button bound
 * through BindingPanel to the subtask's "operationType" field. The buttons are stacked in an inner
 * panel, which is then added to this one.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.SubTask;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ShareCommCellSelectOperationPanel extends BindingPanel implements SubTask.Fields {    
    private JRadioButton rbExport;
    private JRadioButton rbImport;
    private JRadioButton rbSetupMonitoring;
	private JRadioButton rbExportConfiguration;
    private ButtonGroup rbgShareOptions;
    private JPanel componentPanel;
    private CVTask task;

    public ShareCommCellSelectOperationPanel(CVTask task) {
        // The first subtask's SubTask is the object whose operation type the radio buttons set.
        super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask());
        this.task = task;
        this.addComponents();
    }
    public void addComponents() {
        rbExport = createRadioButton("operationType", TaskOperationType.CCM_CAPTURE);
        rbImport = super.createRadioButton("operationType", TaskOperationType.CCM_MERGE );
        rbSetupMonitoring = super.createRadioButton("operationType", TaskOperationType.CN2_MONITORING );
		rbExportConfiguration = createRadioButton("operationType", TaskOperationType.EXPORT_CONFIG );

        componentPanel = new JPanel();
        // Export is the preset choice when the panel is built.
        rbExport.setSelected(true);
        this.setLayout(new GridBagLayout());
        componentPanel.setLayout(new GridBagLayout());
        // Each button gets its own row with the same layout arguments, in the order export,
        // import, monitoring, configuration export.
        LayoutUtils.addRow(componentPanel,new JComponent[]{rbExport},50,true,0);
        LayoutUtils.addRow(componentPanel,new JComponent[]{rbImport},50,true,0);
        LayoutUtils.addRow(componentPanel,new JComponent[]{rbSetupMonitoring},50,true,0);
        LayoutUtils.addRow(componentPanel,new JComponent[]{rbExportConfiguration},50,true,0);
        add(componentPanel);
    }
}
