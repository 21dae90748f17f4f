/*
 * Wizard page for the export job-initiation step: it shows a job initiation panel bound to the
 * export task, plus Advanced and Save as script buttons. Advanced opens a dialog whose Startup and
 * Job Retry tabs share one trigger, so OK commits their buffered edits and Cancel flushes them.
 * Save as script first copies the panel input into the task and validates it. Invalid input shows
 * the collected messages in a dialog. A flag the wizard can query records whether a script was
 * saved.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.CVTabbedPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.ccm.AdvanceMergeOptionsPanel;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.StartupPanel;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CCMExportJobInitiationWP
		extends telnerex.wizard.WizardPage2
		implements java.awt.event.ActionListener
{

	private JobInitiationPanel exportJobInitiationPanel;

	private CVTask exportTask;

	/**
	 * Shared with every advanced-option panel, so one commit or flush applies to or discards all
	 * their pending edits together.
	 */
	private Trigger trigger;

	protected CVValidationResultModel validationResultModel = null;

	private JButton advancedButton = null;

	private JButton exportJobSAScript;

	private static final Enum JOB_RETRY = AdminStringBank.JobRetry;

	private static final Enum START_UP = AdminStringBank.StartUp;

	private static final String saveAsScriptIcon = "saveAsScript";

	private Wizard wizard;

	private IContext context;

	public CCMExportJobInitiationWP(Wizard w, CVTask exportTask, Trigger trigger)
	{
		super(w);
		this.wizard = w;
		// The context is read from the task, so a null exportTask fails here before any component
		// is built.
		this.context = exportTask.getContext();
		this.exportTask = exportTask;
		this.trigger = trigger;
        validationResultModel = new CVValidationResultModel();
		// The panel must exist before addComponents, which places it in the first row of the
		// layout.
		exportJobInitiationPanel = new JobInitiationPanel(this.exportTask);
		addComponents();
	}

	public void addComponents()
	{

		setLayout(new BorderLayout());

		add(CCMImportWizardController.getHeaderPanel(CommonStringBank.Export_Job_Initiation.getI18n()), BorderLayout.NORTH);

		JPanel jpt = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(jpt, new JComponent[]{exportJobInitiationPanel},
			20, true, 0);

        // This page is handed to the Advanced action; actionPerformed below handles the events
        // whose command equals the ADVANCED text.
        advancedButton = new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this));
		exportJobSAScript = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());

		exportJobSAScript.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));
		exportJobSAScript.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				showSASDialog();
			}
		});

        LayoutUtils.addRow(jpt, new JComponent[]{advancedButton, exportJobSAScript},
            20, false, 10);

		// Enablement follows Utilities.isAllowSaveAsScriptForAdminOnly, and validation runs only
		// after a click, so a disabled button never reaches showSASDialog.
		exportJobSAScript.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());

		add(jpt, null);

	}

	public String getMainTitle()
	{
		return CommonStringBank.Export_Job_Initiation.getI18n();
	}

    @Override
	public void actionPerformed(ActionEvent event)
	{
		Window parentWindow = Utilities.getActiveWindow();
		if (event.getActionCommand() == StringBank.ADVANCED.getI18n())
		{

			// The active window is cast to JDialog, so the wizard must be showing inside a dialog
			// when Advanced is clicked.
			PDialog pd = new PDialog(exportTask.getContext(), (JDialog) parentWindow)
			{

				public void okButtonActionPerformed(ActionEvent evt)
				{
					// The commit runs before the base OK handling, so the panels' buffered values
					// are written before that handling takes over.
					trigger.triggerCommit();
					super.okButtonActionPerformed(evt);
				}

				public void cancelButtonActionPerformed(java.awt.event.ActionEvent e)
				{
					// Cancel flushes pending edits only when a trigger was supplied.
					if (trigger != null)
					{
						trigger.triggerFlush();
					}
					super.cancelButtonActionPerformed(e);
				}

				public List<String> getHelpIds()
				{
					List<String> helpIds = new ArrayList<String>();

					// The help ids depend on the selected tab, the task's entity and the operation
					// type of the job's subtask.
					return HelpUtil.getHelpIds(getContext(), getTabbedPane().getEnumValueForSelectedTab(), exportTask.getEntity(),
						exportTask.getJob().getSubTask().getOperationType());
				}
			};

			CVTabbedPane tabbedPane = pd.getTabbedPane();
			List tabs = getAdvancedTabs();
			Iterator iter = tabs.iterator();
			while (iter.hasNext())
			{
				Enum nextTab = (Enum) iter.next();
				JComponent panel = createPanel(nextTab);
				// A panel that prefers more than 500 pixels of height is wrapped in a scroll pane,
				// so the dialog does not grow to that height.
				if (panel.getPreferredSize().height > 500)
				{
					JScrollPane scrollPane = new JScrollPane(panel);
					scrollPane.setPreferredSize(new Dimension(600, panel.getPreferredSize().width + 30));
					tabbedPane.addTab(nextTab, scrollPane);
				}
				else
				{
					tabbedPane.addTab(nextTab, panel);
				}
			}

			// The help application type id is set only when the entity has a positive application
			// id; otherwise -1 is passed.
			pd.setAppTypeIdForHelp(exportTask.getEntity().getApplicationId() > 0 ? 511111 : -1);
			pd.setTitle(AdminStringBank.Advance_import_option.getI18n());
			pd.getContentPane().add(tabbedPane);
			pd.pack();

			pd.setVisible(true);

		}
	}

	/**
	 * Becomes true once a save-as-script dialog is confirmed, and this page never sets it back to
	 * false, even if a later dialog is cancelled.
	 */
	private boolean isExportScriptSaved = false;

	/**
	 * Method description
	 * 
	 * @return 
	 *  isExportScriptSaved : returns true if script is save to file otherwise false
	 */
	public boolean getIsExportScriptSaved()
	{
		return isExportScriptSaved;
	}

	/**
	 * Shows the Save as script dialod
	 *
	 */
	private void showSASDialog()
	{
        if (!validateInput())
        {
            return;
        }

		SaveAsScriptDialog sasDialog = new SaveAsScriptDialog(exportTask, CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		sasDialog.setVisible(true);

		// Cancelling clears the script on the task, so a cancelled dialog leaves no script
		// attached.
		if (!sasDialog.isOkClicked())
		{
			exportTask.getTask().setScript(null);
		}
		else
		{
			isExportScriptSaved = true;
		}

	}

	public boolean validateInput()
	{

		boolean inputStatus = true;

		if (exportJobInitiationPanel != null)
		{

			// The input is copied into the task before it is checked, so the task holds the user's
			// values even when validation fails.
			exportJobInitiationPanel.updateCVTaskWithUserInput();

            if (!exportJobInitiationPanel.isUserInputValid())
			{
				// The panel's messages are added to the shared result model, and the dialog then
				// shows everything the model holds.
				validationResultModel.addValidationMessages(exportJobInitiationPanel);
				showErrorDialog();
				inputStatus = false;
			}
		}

		return inputStatus;
	}

    private void showErrorDialog()
	{
		// No dialog appears when the model holds no messages.
		if (validationResultModel.hasMessages())
		{

			JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(),
					JOptionPane.PLAIN_MESSAGE);
		}
	}

	private JPanel getMessagesComponent()
	{

        JPanel messagePanel = new JPanel(new GridBagLayout());

		Iterator iter = validationResultModel.getResult().getMessages().iterator();

		while (iter.hasNext())
		{

			ValidationMessage msg = (ValidationMessage) iter.next();
            LayoutUtils.addRowLeftAlign(messagePanel, null, getMessageLabel(msg),
                GridBagConstraints.WEST, false, 0, 3);
		}
		return messagePanel;
	}

	private JSLabel getMessageLabel(ValidationMessage message)
	{

		// The formatted text goes through Utilities.tokenize and is wrapped in HTML for the label,
		// with the icon chosen by the message severity.
		String messageText = Utilities.tokenize(message.formattedText());
        JSLabel label = new JSLabel(Utilities.wrapStringInHtml(messageText, true), ValidationResultViewFactory.getIcon(message.severity()), JSLabel.LEFT);
		return label;
	}

	/**
	 * The list order sets the tab order: Startup first, then Job Retry.
	 */
	private List<Enum> getAdvancedTabs()
	{
		List tabs = new ArrayList();
			tabs.add(START_UP);
			tabs.add(JOB_RETRY);
        return tabs;
	}

	/**
	 * The caller reads the preferred size of the returned panel, so every tab listed in
	 * getAdvancedTabs needs a matching branch here.
	 */
	private JComponent createPanel(Enum operationType)
	{
		if (operationType == StringBank.ADVANCED)
		{
			return new AdvanceMergeOptionsPanel(exportTask, trigger);
		}
		else if (operationType == JOB_RETRY)
		{
			return new JobRetryPanel(exportTask, trigger);
		}
		else if (operationType == START_UP)
		{
			return new StartupPanel(exportTask, trigger, false);
		}
		return null;
	}
}
