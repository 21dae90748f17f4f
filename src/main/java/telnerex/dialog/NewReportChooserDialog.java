/*
 * Report selection window with a horizontal split pane: a ReportTreePanel on the left and the
 * selected node's components panel on the right, with buttons below. Each action reads the
 * selected tree node, takes its ReportController and goes on only if verifyValues() passes. Run
 * calls sendData(). Schedule, on a pooled thread, passes through a name/users dialog and then a
 * ScheduleDetailDialog. Save opens a naming dialog. Help IDs follow the selected node's current
 * tab, and the tree panel is given a reference to this dialog.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.reports.ReportController;
import telnerex.reports.ReportTaskItem;
import telnerex.reports.ReportTreePanel;
import telnerex.reports.treenode.ReportTreeNode;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A dialog allows to select reports to generate.
 * 
 */
public class NewReportChooserDialog extends PDialog implements TabListenerForHelp {

    /**
     * Static, so the label is resolved once when the class loads and keeps the language active at
     * that time.
     */
    private static final String SAVE_TEMPLATE = DialogStringBank.Save_Template.getI18n();

    JSplitPane mainsplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    JButton scheduleBt;
    JButton saveButton;
    JPanel rightPanel;

    /**
     * Field initializers run before the constructor body, so the tree already exists when its
     * preferred width is measured below.
     */
    ReportTreePanel leftPanel = new ReportTreePanel(this);

    private JTabbedPane m_rightSideTP;

    private int m_currentReportType;


    public NewReportChooserDialog(IContext context) {

        super(context);
        setTitle(DialogStringBank.Report_Selection.getI18n());

        createHelpBroker(Utilities.MAINHELPMODULE);

        // The divider is set to the tree's preferred width plus 5 pixels, e.g. a 200-pixel tree
        // puts it at 205; a resize weight of 0.0 gives all extra width to the right side.
        int width = leftPanel.getTree().getPreferredSize().width + 5;
        mainsplitter.setDividerLocation(width);
        mainsplitter.setLeftComponent(leftPanel);
        mainsplitter.setResizeWeight(0.0);

        // Fixed preferred size for the split pane.

        mainsplitter.setPreferredSize(new java.awt.Dimension(880, 540));

        // Get the selected tree node
        DefaultMutableTreeNode treeNode = leftPanel.getSelectedNode();
        // Get the component
        rightPanel = ((ReportTreeNode) treeNode).getReportComponentsPanel();

        // Add the right component
        java.awt.Component existingComp = mainsplitter.getRightComponent();
        // The selected node's panel replaces whatever right component the split pane already
        // holds.
        if (existingComp != null)
            mainsplitter.remove(existingComp);

        mainsplitter.setRightComponent(rightPanel);

        ReportTreeNode rNode = (ReportTreeNode) treeNode;
        // Registers this dialog with the node as its TabListenerForHelp, and starts from the
        // node's default help ID.
        rNode.setTabListenerForHelp(NewReportChooserDialog.this);
        setCurrentID(rNode.getDefaultHelpId());

        leftPanel.setReportChooserDialog(this);

        getContentPane().add(mainsplitter, BorderLayout.CENTER);
        mainsplitter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));

        scheduleBt = new JButton(StringBank.SCHEDULE.getI18n());
        saveButton = new JButton(SAVE_TEMPLATE);

        // okButton, cancelButton and helpButton are inherited; OK and Cancel are relabeled below
        // with the RUN_1 and CLOSE strings.
        panel.add(okButton);
        panel.add(scheduleBt);
        panel.add(saveButton);
        panel.add(cancelButton);
        panel.add(helpButton);

        // For this OEM type the Schedule button stays visible but disabled.
        if (OEMType.isLittleQOem()) {
        	scheduleBt.setEnabled(false);
        }

        // Both extra buttons report to this dialog's actionPerformed, which routes them by command
        // text or by source.
        scheduleBt.addActionListener(this);

        saveButton.addActionListener(this);
        okButton.setText(StringBank.RUN_1.getI18n());

        cancelButton.setText(StringBank.CLOSE.getI18n());

        getContentPane().add(panel, BorderLayout.SOUTH);

        pack();

        setLocationRelativeTo(BaseFrame.instance());

    }

    /**
     * Swaps the right side of the split pane, first removing any current component.
     */
    public void setRightComponent(JPanel comp) {
        java.awt.Component existingComp = mainsplitter.getRightComponent();
        if (existingComp != null)
            mainsplitter.remove(existingComp);

        mainsplitter.setRightComponent(comp);
    }

    /**
     * Without a ReportTreeNode selected, or when validation fails, nothing happens;
     * super.okButtonActionPerformed is not called here.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        DefaultMutableTreeNode treeNode = leftPanel.getSelectedNode();

        if (treeNode instanceof ReportTreeNode) {

            ReportController controller = ((ReportTreeNode) treeNode).getReportController();
            if (!controller.verifyValues()) {
                return;
            }
            controller.sendData();
        }
    }

    /**
     * Maps a report type code to its filter help topic ID. Code 7767 returns an empty string, and
     * any code not listed is logged to stderr and gets the localized DEFAULT_2 string.
     */
    public static String getHelpMappingForReportType(int reportType) {

        switch (reportType) {
            case 20:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ReportsFilter";

            case 7705:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventReportFilter";

            case 7710:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobScheduleReportFilter";

            case 7715:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryReportFilter";

            case 7720:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreHistoryReportFilter";

            case 7725:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScratchPoolReportFilter";

            case 7731:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellSummaryReportFilter";

            case 7740:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveReportFilter";

            case 7750:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-StoragePolicyReportFilter";

            case 7755:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediainStoragePolicyCopiesReportFilter";

            case 7760:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediainLibraryReportFilter";

            case 7765:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportableMediaReportFilter";

            case 7766:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaPredictionReportFilter";
            case 7767: {
                return "";
            }
            case 7770:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-NASNDMPBackupArchivesReportFilter";

            case 7775:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyHistoryReportFilter";

            case 7780:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupsonMediaandPruneForecastReportFilter";

            case 7785:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningHistoryReportFilter";

            case 7790:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressRecoveryBackupHistoryReportFilter";

            case 7795:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobSummaryReportFilter";

            case 7796:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobsinStoragePolicyCopiesReportFilter";

            case 7797:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseSummaryReportFilter";

            case 7798:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-GUIAuditTrailReportsFilter";

            case 7799:
                return "english-en-us-main-nt-NO_TOCHEADINGS.txt-UserCapabilityReportFilter";


            default: {
                System.err.println("ERROR: Help mapping not found for reportType=" + reportType);
                return StringBank.DEFAULT_2.getI18n();
            }
        }
    }


    /**
     * A null controller, a failed validation or a null item from ReportNameUsersDialog each end
     * scheduling before any schedule dialog opens.
     */
    public void scheduleAction() {
        DefaultMutableTreeNode treeNode = leftPanel.getSelectedNode();

        if (treeNode instanceof ReportTreeNode) {
            ReportController controller = ((ReportTreeNode) treeNode).getReportController();
            if (controller != null) {
                if (!controller.verifyValues()) {
                    return;
                }

                ReportTaskItem item = controller.getReportTaskItem();
                ReportNameUsersDialog rNUDialog = new ReportNameUsersDialog(item, controller);

                item = rNUDialog.getReportTaskItem();
                if (item == null) {
                    return;
                }

                // The selected node is attached to the item as its report panel interface before
                // ScheduleDetailDialog receives the item.
                item.setReportPanelInterface((ReportTreeNode) treeNode);
                ScheduleDetailDialog dialog = new ScheduleDetailDialog(item);
                dialog.setVisible(true);
            }

        }


    }

    private void scheduleActionInNewThread() {

        // Gives scheduleAction to the shared thread pool, so the event that triggered it returns
        // at once.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                scheduleAction();
            }
        });

    }

    /**
     * Releases the tree panel and empties the right panel before super.dispose(); leftPanel and
     * rightPanel are null afterwards.
     */
    public void dispose() {
        leftPanel.dispose();
        rightPanel.removeAll();
        rightPanel = null;
        leftPanel = null;
        super.dispose();
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // Schedule is matched case-insensitively by its localized command text, while Save is
        // matched by source; any other event goes to the superclass handler.
        if (e.getActionCommand().equalsIgnoreCase(StringBank.SCHEDULE.getI18n())) {

            scheduleActionInNewThread();

        } else if (e.getSource() == saveButton) {
            saveAction();
        } else
            super.actionPerformed(e);
    }

    private void saveAction() {
        DefaultMutableTreeNode treeNode = leftPanel.getSelectedNode();

        // Uses the same validation gate as Run; a valid selection opens a naming dialog with the
        // controller and this dialog's context.
        if (treeNode instanceof ReportTreeNode) {

            ReportController controller = ((ReportTreeNode) treeNode).getReportController();
            if (!controller.verifyValues()) {
                return;
            }

            NewReportNameDialog dialog = new NewReportNameDialog(controller, UTF8String.emptyString, getContext());
            dialog.setVisible(true);
        }
    }


    /**
     * Replaces the current help ID with the one given.
     */
    public void setHelpId(String helpId) {
        setCurrentID(helpId);
    }


    /**
     * The Help button goes through customHelpAction instead of the inherited help handling.
     */
    public void helpButtonActionPerformed(ActionEvent actionEvent) {
        customHelpAction();
    }

    /**
     * The help ID comes from the selected node's currently selected tab index; when no
     * ReportTreeNode is selected, the superclass ID is used.
     */
    protected String getCustomHelpId() {
        Object treeNode = null;
        treeNode = leftPanel.getSelectedNode();
        if (treeNode != null) {
            if (treeNode instanceof ReportTreeNode) {
                ReportTreeNode temp = (ReportTreeNode) treeNode;

                return temp.getHelpIdForTab(temp.getReportTabbedPane().getSelectedIndex());

            }
        }
        return super.getCustomHelpId();
    }


}
