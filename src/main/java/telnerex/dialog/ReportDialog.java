/*
 * A properties dialog for a report tree node that wraps a supplied properties panel and lets the
 * user run, schedule or save the report. The constructor stores the node, report name, task item
 * and my-report flag, ties the help topic to the node's tabbed pane, then builds the buttons and
 * layout. Each of the run, schedule and save actions first takes the node's report controller and
 * checks it with verifyValues. After that, run sends the data, schedule opens a naming dialog and
 * then a schedule detail dialog, and save opens a new-name dialog. The tab listener writes
 * selectedTabIndex and getCustomHelpId reads it, so help always follows the last chosen tab.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.reports.ReportController;
import telnerex.reports.ReportTaskItem;
import telnerex.reports.treenode.ReportTreeNode;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.MySavedReportsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Properties Dialog of Reports Module, shared by the reports.
 */
public class ReportDialog extends PropertyDialog2 {

	JButton saveButton;
	ReportTreeNode	selectedNode;
	ReportController controller;

	JPanel panelToStore;
	JPanel tmpPanel;

	public Hashtable ahashTable = new Hashtable();

	/**
	 * Default name offered in the save dialog; it is cleared before saving when this is not a
	 * my-report.
	 */
	private String m_reportName = UTF8String.emptyString;

	private ReportTaskItem m_rptTaskItem = null;

	/**
	 * When true the save button reads SAVE and the name is kept; when false it reads Save As and
	 * the name is blanked.
	 */
	private boolean m_isMyReport = false;

	/**
	 * Starts at 0 to match the tab 0 help id set in setupHelpLinks.
	 */
	private int selectedTabIndex = 0;
	
	public ReportDialog(String title, JPanel propertiesPanel,
			ReportTreeNode treeNode, String reportName,
			ReportTaskItem rptTaskItem, boolean isMyReport) {
		// treeNode must be non-null, since its context is read before setupHelpLinks checks for
		// null.
		super(treeNode.getContext());
		
		this.selectedNode = treeNode;
		m_reportName = reportName;
		this.m_rptTaskItem = rptTaskItem;
		this.m_isMyReport = isMyReport;
		setupHelpLinks(treeNode);
		initializeDialog(title, propertiesPanel);
		setDisposeOnClose(false);	
	}

	private void setupHelpLinks(final ReportTreeNode treeNode) {
		createHelpBroker(Utilities.getHelpModuleTitle(-1));

		if (treeNode == null) {
			return;
		}
		// The first tab's help id is set here so help works before any tab change.
		setCurrentID(treeNode.getHelpIdForTab(0));
		final JTabbedPane innerTabbedPane = treeNode
				.getReportTabbedPaneCopy();
		if (innerTabbedPane != null) {
			// keep the help id in step with the selected tab
			innerTabbedPane.addChangeListener(new ChangeListener() {

				public void stateChanged(ChangeEvent event) {
					int i = innerTabbedPane.getSelectedIndex();
					selectedTabIndex = i;
					String helpId = treeNode.getHelpIdForTab(i);
					setCurrentID(helpId);

				}
			});
		}
		
	}

	private void initializeDialog(String title, JPanel propertiesPanel) {
		this.setTitle(title);
		saveButton = new JButton();
		saveButton.setText(StringBank.SAVE.getI18n());
		// Overwrites the SAVE label set just above.
		if (!m_isMyReport)
			saveButton.setText(DialogStringBank.Save_As666.getI18n());
		okButton.setText(StringBank.RUN_1.getI18n());
		saveButton.addActionListener(this);
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(scheduleButton);
		m_buttonPanel.add(saveButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		// For this OEM type the schedule button is shown but cannot be clicked.
		if (OEMType.isLittleQOem()) {
			scheduleButton.setEnabled(false);
		}

		this.getCenterPanel().setLayout(new BorderLayout());
		this.getCenterPanel().add(propertiesPanel, BorderLayout.CENTER);
		// Starts at a fixed 610 by 600, but the user may resize it.
		this.setSize(new Dimension(610, 600));
		setResizable(true);

		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	public void okButtonActionPerformed(ActionEvent e) {
		// The controller is fetched again on each action, so the node's current copy is the one
		// checked.
		controller = selectedNode.getReportControllerCopy();
		if (!controller.verifyValues()) {
			return;
		}
		// Stored in a static field before sendData, so getRptTemplateName returns the name of the
		// last report run.
		if (m_rptTaskItem != null)
			setRptTemplateName(m_rptTaskItem.getName());
		controller.sendData();
	}

	/**
	 * Overrides scheduleButtonActionPerformed(e) of the parent dialog.
	 * 
	 * @param e
	 *            ActionEvent
	 */
	public void scheduleButtonActionPerformed(final ActionEvent e) {
		// A one-element array lets the anonymous Runnable write a result that this method can
		// read. The parent schedule handling and dispose run only if that result is true.
		final boolean[] flag = new boolean[1];
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			@Override
			public void run() {
				flag[0] = scheduleAction();
			}
		});

		if (flag[0]) {
			super.scheduleButtonActionPerformed(e);
			super.dispose();
		}
	}

	/**
	 * Returns true only when a non-null controller verifies its values, the naming dialog returns
	 * an item and OK is clicked in the schedule detail dialog.
	 */
	public boolean scheduleAction() {
		controller = selectedNode.getReportControllerCopy();
		if (controller != null) {
			if (!controller.verifyValues()) {
				return false;
			}

			ReportTaskItem rptTaskItem = controller.getReportTaskItem();
			rptTaskItem = new ReportNameUsersDialog(rptTaskItem, controller)
					.getReportTaskItem();
			// A null item from the naming dialog means the user gave no name and users, so
			// scheduling stops.
			if (rptTaskItem == null) {
				return false;
			}
			rptTaskItem.setReportPanelInterface(selectedNode);
			ScheduleDetailDialog psdd = new ScheduleDetailDialog(rptTaskItem,
					this);
			psdd.setVisible(true);
			if (psdd.isOkButtonClicked()) {
				return true;
			} else
				return false;
		}
		return false;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(saveButton)) {
			controller = selectedNode.getReportControllerCopy();
			// For a report that is not a my-report, the name dialog starts empty, so the report is
			// saved under a new name.
			if (!m_isMyReport) {
				m_reportName = UTF8String.emptyString;
			}
			if (!controller.verifyValues()) {
				return;
			}
			(new NewReportNameDialog(controller, m_reportName,
					m_rptTaskItem.getContext())).setVisible(true);
			// Reads the static flag set by the name dialog; only a pressed save reaches the parent
			// OK handling.
			if (NewReportNameDialog.isSavedButtonPressed()) {
				super.okButtonActionPerformed(e);
			}

		} else if (e.getSource().equals(cancelButton)) {
			// reload the saved reports before closing
			MySavedReportsNode.instance(getContext()).reloadData();
			super.cancelButtonActionPerformed(e);
		}

		else {
			super.actionPerformed(e);
		}
	}

	public void helpButtonActionPerformed(ActionEvent e) {
			customHelpAction();
	}

	@Override
	protected String getCustomHelpId() {
		// Uses the index stored by the tab listener, so help opens the topic for the tab currently
		// shown.
		return selectedNode.getHelpIdForTab(selectedTabIndex);

	}
	
	/**
	 * Static, so one value is shared by all instances and holds the name set by the most recent
	 * run.
	 */
	private static String ReportTemplateName;

	public static String getRptTemplateName() {
		return ReportTemplateName;
	}

	public static void setRptTemplateName(String rptTemplateName) {
		ReportTemplateName = rptTemplateName;
	}

	@Override
	public IContext getContext() {
		// The context comes from the task item, not from the tree node passed to the constructor.
		return (m_rptTaskItem.getContext());
	}
}
