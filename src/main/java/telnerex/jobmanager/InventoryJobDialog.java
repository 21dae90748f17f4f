/*
 * Builds a dialog in which the user picks quick or full inventory for a library and whether to do
 * a full scan, then either starts the scan at once or passes the task on to a schedule dialog. The
 * constructor lays out the choices with quick preselected and rebuilds the button row as OK,
 * Schedule, Cancel and Help. updateTask copies the current choices into the shared task item. Both
 * scheduleAction and okButtonActionPerformed call updateTask first, so the task always reflects
 * the dialog before it is used. Each button event is handed to a new thread, where Schedule goes
 * to scheduleAction and every other source goes to the base class.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.MediaExportScheduleDialog;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.InventoryJobTaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InventoryJobDialog extends PropertyDialog2 implements CommCellAware {

    private IContext context;

    public IContext getContext() {
        return context;
    }

    public InventoryJobDialog(InventoryJobTaskItem item,
                              MALibraryNode mediaLibraryNode) {
        // Wraps the media library node's context and id/name item in a new LibraryNode with 0 as
        // the third argument, then delegates to the main constructor.
        this(item, new LibraryNode(mediaLibraryNode.getContext(),
            mediaLibraryNode.getIdNameItem(), 0));
    }

    public InventoryJobDialog(InventoryJobTaskItem task, LibraryNode libNode) {
        super(task.getContext());
        // Kept for getContext, which okButtonActionPerformed uses to reach the GUI server.
        context = task.getContext();

        this.task = task;
        this.libNode = libNode;

        JPanel contentPane = getCenterPanel();
        contentPane.setLayout(new GridBagLayout());
        setTitle(JobmanagerStringBank.Inventory_Options.getI18n());

        // The group makes the two radio buttons exclusive, and quick is preselected, so updateTask
        // normally finds exactly one of them selected.
        group.add(fullInventory);
        group.add(quickInventory);
        quickInventory.setSelected(true);// default is quick
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // REMAINDER puts each component on its own row. GridBagLayout copies the constraints on
        // add, so one object serves all three components.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(8, 20, 8, 30);
        contentPane.add(quickInventory, gridBagConstraints);
        contentPane.add(fullInventory, gridBagConstraints);
        contentPane.add(doFullScan, gridBagConstraints);

        fullInventory.setMnemonic('F');
        quickInventory.setMnemonic('Q');
        fullInventory.addActionListener(this);
        quickInventory.addActionListener(this);
        scheBt.setMnemonic('C');
        scheBt.addActionListener(this);
        // The inherited button panel is emptied and refilled so that Schedule sits between OK and
        // Cancel.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(scheBt);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        setLocationRelativeTo(BaseFrame.instance());
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-InventoryOptions");
        pack();
    }

    public void scheduleAction() {
        updateTask();
        // The schedule item is built from the task just updated, and it is attached to the task
        // before the schedule dialog is shown; this dialog is then disposed.
        ScheduleViewItem info = new ScheduleViewItem(task);
        task.setSchedule(info);
        MediaExportScheduleDialog scheDialog = new MediaExportScheduleDialog(info);
        scheDialog.setVisible(true);
        this.dispose();
    }

    public void updateTask() {
        if (quickInventory.isSelected()) {
            // Operation id 72 is paired with the quick-inventory label and 71 with the
            // full-inventory label; if neither button is selected, the previous operation is kept.
            task.setOperation(new IdNameItem(72,
                StringBank.QUICK_INVENTORY_1.getI18n()));

        } else if (fullInventory.isSelected()) {
            task.setOperation(new IdNameItem(71,
                StringBank.FULL_INVENTORY_1.getI18n()));
        }

        // The full-scan choice is stored as an int flag, 1 for checked and 0 for unchecked.
        if (doFullScan.isSelected()) {
            task.setDoFullScan(1);
        } else {
            task.setDoFullScan(0);
        }

    }

    public void actionPerformed(final ActionEvent event) {
        // Every event starts its own thread, so the handlers below run off the Swing event thread.
        new Thread() {
            public void run() {
                InventoryJobDialog.this.actionPerformedInNewThread(event);
            }
        }.start();
    }

    /**
     * Handles the action off the event thread: the schedule button opens the
     * schedule dialog, everything else goes to the base class.
     */
    public void actionPerformedInNewThread(ActionEvent event) {
        if (event.getSource() == scheBt)
            scheduleAction();
        else {
            super.actionPerformed(event);
        }
    }

    /**
     * Starts the library scan with the selected inventory options.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        updateTask();
        RuntimeContext.setRequestStatusMessage();
        // Sends the task's library id, library type id and operation id to the GUI server, with
        // the full-scan flag read again from the checkbox in the same 1/0 form and the library
        // node.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
            libraryScan(task.getLibraryId(), 
            		task.getLibraryType().getId(),
            		task.getOperation().getId(),
                    doFullScan.isSelected() ? 1 : 0,
                    libNode);
        this.dispose();
    }

    /**
     * Shared state: written by updateTask and read by scheduleAction and okButtonActionPerformed.
     */
    InventoryJobTaskItem task;
    LibraryNode libNode;

    JRadioButton fullInventory = new JRadioButton(StringBank.FULL_INVENTORY_1.getI18n());
    JRadioButton quickInventory = new JRadioButton(StringBank.QUICK_INVENTORY_1.getI18n());
    ButtonGroup group = new ButtonGroup();

    JButton scheBt = new JButton(StringBank.SCHEDULE.getI18n());
    JCheckBox doFullScan = new JCheckBox(JobmanagerStringBank.Do_Full_Scan.getI18n());
}
