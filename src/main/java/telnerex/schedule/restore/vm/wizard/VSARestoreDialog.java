/*
 * Hosts the VM restore wizard and routes its buttons. Finish, Next, Advanced and Save as Script
 * are handled on a later event-queue pass by appActionPerformed. Finish steps through the
 * remaining pages with validation, checks every page through isValidInput, runs the summary page's
 * sanity checks, then lets the last page finish. Advanced builds a PDialog of tabs from the
 * TaskPanelFactory over the same CVTask. Cancel in that dialog flushes edits and restores a
 * snapshot of the VSA backup options. Save as Script runs the same checks and then opens
 * SaveAsScriptDialog.
 */
package telnerex.schedule.restore.vm.wizard;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.HelpUtil;
import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.TMMsg.VSABkpOption;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class VSARestoreDialog extends WizardDialog
		implements
			IVSARestoreStatusChange {

	private static final long serialVersionUID = 1L;
	/**
	 * Set only by the IContext constructor; getContext returns it for the advanced dialog, help
	 * lookups and the encryption key check.
	 */
	private IContext context;

	private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1
			.getI18n();
	public static final int ADVANCED_BUTTON = 0x020;
	public static final int SAVE_AS_BUTTON = 0x040;

	private JButton advancedButton = new JButton(new CTEAction(
			StringBank.ADVANCED.getI18n(), this));

	protected JButton saveAsScriptButton = new JButton(
			FeatureStringBank.SAVE_AS_SCRIPT.getI18n());

	private TaskDialog taskDialog = null;

	private CVTask task;

	private JPanel earlyReleasePanel = null;

	/**
	 * Created only in the BaseFrame constructor; it supplies the advanced tabs, the commit trigger
	 * and the validation results used by advancedButtonAction.
	 */
	private TaskPanelFactory factory = null;

	public VSARestoreDialog(Frame owner, String title, CVTask task) {
		super(owner, title, false, 500, 375, false);
		this.task = task;

		saveAsScriptButton.setIcon(ImageManager.getInstance()
				.getIcon("saveAsScript"));
		saveAsScriptButton.addActionListener(this);
		advancedButton.addActionListener(this);

		// The inherited button row is cleared so it can be rebuilt in this dialog's order, with
		// the hidden early-release link first until showEarlyReleasePanel(true).
		buttonPanel.removeAll();

		earlyReleasePanel = LinkPanel.getEarlyReleaseLinkPanel();
		earlyReleasePanel.setVisible(false);
		// VMware block replication tasks get no Advanced or Save as Script button.
		if (Utilities.isVMWareBlockReplicationTask(task)) {
			LayoutUtils.addRow(buttonPanel, new JComponent[]{
					earlyReleasePanel, backButton, nextButton, finishButton,
					cancelButton, helpButton}, true);
		} else {
			LayoutUtils
					.addRow(
							buttonPanel,
							new JComponent[]{earlyReleasePanel, backButton,
									nextButton, finishButton, cancelButton,
									advancedButton, saveAsScriptButton,
									helpButton}, true);
		}
	}

	public VSARestoreDialog(IContext context, Frame owner, String title, CVTask task)
	{
		this(owner, title, task);
		this.context = context;
	}

	/**
	 * @param title
	 *            Title of the dialog
	 * @param modal
	 *            Modal or modeless
	 */
	public VSARestoreDialog(BaseFrame parent, String title, boolean modal,
			int mnWidth, int mnHeight, CVTask task) {
		super(parent, title, modal, mnWidth, mnHeight);
		this.task = task;

		saveAsScriptButton.setIcon(ImageManager.getInstance()
				.getIcon("saveAsScript"));
		saveAsScriptButton.addActionListener(this);
		advancedButton.addActionListener(this);

		buttonPanel.removeAll();

		earlyReleasePanel = LinkPanel.getEarlyReleaseLinkPanel();
		earlyReleasePanel.setVisible(false);

		factory = TaskPanelFactory.createFactory(task);

		if (Utilities.isVMWareBlockReplicationTask(task)) {
			LayoutUtils.addRow(buttonPanel, new JComponent[]{
					earlyReleasePanel, backButton, nextButton, finishButton,
					cancelButton, helpButton}, true);
		} else {
			LayoutUtils
					.addRow(
							buttonPanel,
							new JComponent[]{earlyReleasePanel, backButton,
									nextButton, finishButton, cancelButton,
									advancedButton, saveAsScriptButton,
									helpButton}, true);
		}
	}

	public void showEarlyReleasePanel(boolean show) {

		earlyReleasePanel.setVisible(show);
	}

	@Override
	public void setEnableButton(int button, boolean enabled) {

		super.setEnableButton(button, enabled);
		// Only button code 4 also drives the Save as Script button.
		if (button == 4)
			saveAsScriptButton.setEnabled(enabled);

	}

	@Override
	public void setEnableButtons(int buttons) {

		super.setEnableButtons(buttons);
		// With the bitmask form, Save as Script is enabled only when bit 4 is set and the
		// admin-only check allows it. For example, buttons=6 gives 6&4=4 and enables it, while
		// buttons=3 gives 0 and disables it.
		if ((buttons & 4) != 0
				&& Utilities.isAllowSaveAsScriptForAdminOnly()) {
			saveAsScriptButton.setEnabled(true);
		} else {
			saveAsScriptButton.setEnabled(false);
		}
	}

	@Override
	public void setVisibleButton(int button, boolean visible) {
		super.setVisibleButton(button, visible);

		if (button == 4)
			saveAsScriptButton.setVisible(visible);

	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		// Every button event is deferred to a later event-queue pass, including events that end up
		// in the superclass handler.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				appActionPerformed(actionEvent);
			}
		});
	}

	private void appActionPerformed(final ActionEvent actionEvent) {
		if (actionEvent.getSource() == finishButton) {
			buttonPressed = 4;

			// Each pass validates the current page and advances it. A page that fails and does not
			// allow finishing shows a message and moves focus to Next or Finish. A
			// VSARestoreBasePage that fails checkValid stops Finish with no message.
			while (wizardController.hasNext()) {
				if (!wizardController.getCurrentPage().checkValid()) {
					if (!wizardController.getCurrentPage().isFinishAllowed()) {
						JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
						if (nextButton.isEnabled() && wizardController.hasNext())
							nextButton.requestFocus();
						else if (finishButton.isEnabled()
								&& !wizardController.hasNext())
							finishButton.requestFocus();
						return;
					}
				}

				if (wizardController.getCurrentPage() instanceof VSARestoreBasePage) {
					if (!((VSARestoreBasePage) wizardController
							.getCurrentPage()).checkValid())
						return;
				}
				wizardController.nextPage();
				updateState();
			}
			// Inform the last page of its deactivation
			if (wizardController.getCurrentPage() instanceof VSARestoreBasePage) {
				// The last page is validated again before it is told it is being deactivated.
				if (!((VSARestoreBasePage) wizardController.getCurrentPage())
						.checkValid())
					return;
				wizardController.getCurrentPage().deactivated();
			}

			updateState();

			// Validate all pages before finishing
			if (isValidInput()) {
				// The summary page can veto finishing with its extra sanity checks even after
				// every page passed isTaskDetailsValid.
				if (wizardController.getCurrentPage() instanceof VSARestoreSummaryPage) {
					if (!((VSARestoreSummaryPage) wizardController
							.getCurrentPage()).performAdditionalSanityChecks()) {
						return;
					}
				}

				if (wizardController.getCurrentPage() instanceof VSARestoreBasePage) {
					// The dialog is hidden before the page's finish() runs.
					// finishButtonActionPerfomed is then called whatever type the last page is.
					setVisible(false);
					((VSARestoreBasePage) wizardController.getCurrentPage())
							.finish();
				}
				finishButtonActionPerfomed(actionEvent);
			}
		} else if (actionEvent.getSource() == nextButton) {

			// Next assumes the current page is a VSARestoreBasePage; any other page type would
			// throw ClassCastException here.
			VSARestoreBasePage page = (VSARestoreBasePage) wizardController
					.getCurrentPage();
			if(page.isTaskDetailsValid())
			{
				// Valid input is written into the task before navigation. getWarningMessage must
				// return non-null because isEmpty is called on it.
				page.updateTaskDetails();

				String warningMsg = ((VSARestoreBasePage) wizardController.getCurrentPage()).getWarningMessage();

				if(!warningMsg.isEmpty()){
					Utilities.showWarningMessage(warningMsg);
				}
				super.actionPerformed(actionEvent);
			}

			else {
				// On invalid input the wizard stays on the page, and an error is shown only when
				// the message is non-empty.
				String validationMsg = page.getValidationError();
				if(!validationMsg.isEmpty())
				{
					Utilities.showErrorMessage(validationMsg);
				}
			}
		} else if (actionEvent.getSource() == advancedButton) {
			// The enabled check blocks a second Advanced dialog, because advancedButtonAction
			// disables the button until OK or Cancel.
			if (advancedButton.isEnabled()) {
				advancedButtonAction();
			}
		} else if (actionEvent.getSource() == saveAsScriptButton) {

			// Save as Script uses the same summary sanity checks and all-page validation as
			// Finish, but does not walk the pages.
			if (wizardController.getCurrentPage() instanceof VSARestoreSummaryPage) {
				if (!((VSARestoreSummaryPage) wizardController
						.getCurrentPage()).performAdditionalSanityChecks()) {
					return;
				}
			}
			if (isValidInput()) {
				saveAsButtonAction();
			}
		} else {
			super.actionPerformed(actionEvent);
		}
	}

	private boolean isValidInput() {
		// Returns true without checking when the controller is not a VSARestoreController or has
		// no pages. Otherwise it stops at the first invalid page, in list order.
		if (wizardController instanceof VSARestoreController) 
		{
			List pages = ((VSARestoreController) wizardController).getPages();
			if (pages != null) 
			{
				for (Iterator i = pages.iterator(); i.hasNext();) 
				{
					VSARestoreBasePage page = (VSARestoreBasePage) i.next();
					if(!page.isTaskDetailsValid())
					{
						// Skip null or empty messages
						if (page.getValidationError() != null && !page.getValidationError().isEmpty())
							Utilities.showErrorMessage(page.getValidationError());
						return false;
					}
				}
			}
		}
		return true;
	}

	private void advancedButtonAction() {
		// Re-enabled by the dialog's OK handler on both valid and invalid input, and by its Cancel
		// handler.
		advancedButton.setEnabled(false);
		Utilities.setBusyCursor();
		final Trigger trigger = factory.getTrigger();

		// Copy of the VSA backup options taken before editing, so Cancel can put them back.
		VSABkpOption origVsaBkpOptions = new VSABkpOption(task.getBackupOpts()
				.getVsaBackupOptions());

		HashMap inputMap = new HashMap();
		// The ESX server name is handed to the reset utility before the tabs are built.
		inputMap.put("esxServerName",
				task.getRestoreOptions().getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption().getEsxServerName());
		AdvancedTabComponentsValueResetUtil.setInputMap(inputMap);

		PDialog pDialog = new PDialog(getContext(), this) {
			public void okButtonActionPerformed(ActionEvent e) {
				// Pending binding edits and the factory trigger are committed first, so validation
				// sees the latest input. Invalid input keeps the dialog open and shows the
				// messages.
				Bindings.commitImmediately();
				trigger.triggerCommit();

				if (factory.isUserInputValidInAdvancedDialog()) {
					factory.updateCVTaskWithUserInputInAdvancedDialog();
					super.okButtonActionPerformed(e);
				} else {
					if (factory.getValidationResultModel().hasMessages())
						JOptionPane.showMessageDialog(this,
								getMessagesComponent(),
								StringBank.MESSAGE_1.getI18n(),
								JOptionPane.PLAIN_MESSAGE);

				}
				advancedButton.setEnabled(true);
			}

			JSLabel getMessageLabel(ValidationMessage message) {
				// Each message is tokenized, wrapped in HTML and shown with the icon for its
				// severity.
				String text = message.formattedText();
				text = Utilities.tokenize(text);
				return new JSLabel(Utilities.wrapStringInHtml(text, true),
						ValidationResultViewFactory.getIcon(message
								.severity()), SwingConstants.LEFT);
			}

			JPanel getMessagesComponent() {
				JPanel panel = new JPanel(
						new GridBagLayout());
				for (Iterator i = factory.getValidationResultModel().getResult()
						.getMessages().iterator(); i.hasNext();) {
					ValidationMessage message = (ValidationMessage) i.next();
					LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(
							message), GridBagConstraints.WEST, false, 0, 3);
				}
				return panel;
			}

			public void cancelButtonActionPerformed(ActionEvent e) {
				if (trigger != null) {
					// Flushing the trigger discards buffered edits before the tab values are
					// reset. The VSA options are restored from the snapshot only when the app
					// group context has id 106.
					trigger.triggerFlush();
				}

				AdvancedTabComponentsValueResetUtil.resetValues(getTabbedPane(),
						factory);
				if (task.getAppGroupContext().isIdExists(106)) {
					task
							.getBackupOpts()
							.setVsaBackupOptions(
									new VSABkpOption(origVsaBkpOptions));
				}
				super.cancelButtonActionPerformed(e);
				advancedButton.setEnabled(true);
			}

			public List<String> getHelpIds() {
				List<String> helpIds = new ArrayList<String>();
				// The help ids depend on the selected tab, the task entity and the sub-task
				// operation type.
				helpIds = HelpUtil.getHelpIds(getContext(), getTabbedPane()
						.getEnumValueForSelectedTab(), task.getEntity(),
						task.getJob().getSubTask().getOperationType());
				return helpIds;
			}
		};

		boolean isEncryptionTabAdded = false;
		CVTabbedPane cvTabbedPane = pDialog.getTabbedPane();

		factory.setAdvancedTabbedPane(cvTabbedPane);
		factory.setAutomatic(false);

		// Null or empty panels are skipped. Panels taller than 500 pixels are wrapped in a scroll
		// pane.
		for (Iterator it = factory.getAdvancedTabs().iterator(); it.hasNext();) {
			Enum tabVal = (Enum) it.next();
			JComponent jc = factory.createPanel(tabVal);
			if (jc != null && !Utilities.isEmpty(jc)) {
				// Tall panels are wrapped in a scroll pane
				if ((jc.getPreferredSize().height) > 500) {
					JScrollPane jsp = new JScrollPane(jc);
					jsp.setPreferredSize(new Dimension(600,
							jc.getPreferredSize().width + 30));
					cvTabbedPane.addTab(tabVal, jsp);
				} else
					cvTabbedPane.addTab(tabVal, jc);

				// The encryption tab is enabled once all tabs are added
				if (tabVal == StringBank.ENCRYPTION_1) {
					isEncryptionTabAdded = true;
				}

				// When isNotRestoreSearchResults returns true, every tab except Startup, Job Retry
				// and Alert is disabled.
				if (RestoreTaskUtil.isNotRestoreSearchResults(task)) {
					enableTabsForSearchTask(cvTabbedPane, tabVal);
				}
			}
		}

		// Runs after the loop, so its result overrides any disabling above. The encryption tab is
		// enabled only when an RSA public key is stored for the source client.
		if (isEncryptionTabAdded) {
			enableEncryptionTab(cvTabbedPane);
		}

		pDialog
				.setAppTypeIdForHelp(task.getEntity() != null
						&& task.getEntity().getApplicationId() > 0 ? 511111
						: -1);

		pDialog.setTitle(factory.getAdvancedTitle());
		pDialog.getContentPane().add(cvTabbedPane);
		pDialog.pack();

		// The busy cursor is reset before the dialog is shown.
		Utilities.resetBusyCursor();
		pDialog.setVisible(true);
	}

	private void enableTabsForSearchTask(CVTabbedPane cvTabbedPane, Enum tabVal) {

		if (tabVal != StringBank.STARTUP_1
				&& tabVal != RestoreStringBank.JobRetryTabTitle
				&& tabVal != ScheduleStringBank.Alert) {
			// Tabs are matched by their translated title; a title with no matching tab changes
			// nothing.
			enableorDisableTab(cvTabbedPane, EnumUtil.getI18n(tabVal), false);
		}
	}

	private void enableorDisableTab(JTabbedPane mainTabbedPane, String title,
			boolean enable) {
		int tabIndex = getTabIndex(mainTabbedPane, title);
		if (tabIndex >= 0) {
			mainTabbedPane.setEnabledAt(tabIndex, enable);
		}
	}

	private int getTabIndex(JTabbedPane mainTabbedPane, String title) {
		// Returns the first tab whose title matches ignoring case, or -1 when none does.
		for (int i = 0; i < mainTabbedPane.getTabCount(); i++) {
			if (mainTabbedPane.getTitleAt(i).equalsIgnoreCase(title)) {
				return i;
			}
		}
		return -1;
	}

	private void enableEncryptionTab(JTabbedPane mainTabbedPane) {
		boolean enable = ClientsNode.instance(getContext()).
				isRSAPublicKeyPresentInDBForClientWithID(task.getSourceAppId()
						.getClientId());
		int tabIndex = getTabIndex(mainTabbedPane,
				StringBank.ENCRYPTION_1.getI18n());
		if (tabIndex >= 0) {
			mainTabbedPane.setEnabledAt(tabIndex, enable);
		}
	}

	private void saveAsButtonAction() {
		SaveAsScriptDialog saveAsScriptDialog = new SaveAsScriptDialog(task,
				CommonStringBank.SAVE_AS_SCRIPT.getI18n(), false);
		saveAsScriptDialog.setVisible(true);

		// OK closes the whole wizard; otherwise the script is cleared so the task does not keep a
		// half-set script.
		if (saveAsScriptDialog.isOkClicked()) {
			dispose();
		} else {
			task.getTask().setScript(null);
		}
	}

	public IContext getContext()
	{
		return context;
	}

	@Override
	public void taskStateChanged() {
		// Called through IVSARestoreStatusChange when a page reports a change, so the button
		// states are refreshed.
		updateState();
	}
}
