/*
 * Lets the user pick a workflow engine for a workflow, then either starts a deployment to it or
 * saves the deployment request as a script. The static deploy method fetches the engines from
 * WorkflowContext and builds the dialog. It preselects the caller's client and reads okClicked
 * after setVisible returns, sending a DeployWorkflow request through ProcessDeployment only when
 * OK was pressed. The save-as-script button builds its own request into req and hands this dialog
 * to SaveAsScriptPropertiesDialog as the listener. That dialog's later saveAsScriptAction call
 * sends req to the server.
 */
package telnerex.workflow;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.tasks.ProcessDeployment;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog to select the workflow engine a workflow is deployed to.
 */
public class DeployWorkflowDialog extends PDialog implements
		SaveasScriptListener {

	/**
	 * Set once in the constructor; used for the title, for the save-as-script request, and by the
	 * static deploy method when it builds the deployment request.
	 */
	private WorkflowEntity workflow;

	/**
	 * Returns the client of the most recent deployment in the list.
	 */
	public static ClientEntity getLastestDeployedClient(
			List<WorkflowDeployment> deployLst) {
		// Keeps the client with the strictly greatest deployed value; ties keep the earlier entry.
		// For deployed values 5, 9, 9 the second entry wins, and an empty list or all values at or
		// below zero returns null.
		ClientEntity latestClient = null;
		int lastestTime = 0;
		for (WorkflowDeployment workflowDeployment : deployLst) {
			if (workflowDeployment.getDeployed() > lastestTime) {
				lastestTime = workflowDeployment.getDeployed();
				latestClient = workflowDeployment.getClient();
			}
		}
		return latestClient;
	}

	/**
	 * Same as the full overload with isAdvancedOptions set to true.
	 */
	public static boolean deploy(WorkflowEntity workflow, IContext context,
			AsyncHandler handler, ClientEntity selectedClient, Component parent, boolean immediate){
		return deploy(workflow, context, handler, selectedClient, parent, immediate,true);
	}
	public static void undeploy(WorkflowEntity workflow, IContext context,
			Component parent) {
		// Any exception from engine selection is printed and shown to the user under the Error
		// title instead of propagating.
		try {
			EngineSelector.selectEngine(WorkflowStringBank.ExecuteOn
					.getI18n(), true, context, parent);
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(parent, ex.getMessage(),
					WorkflowStringBank.Error.getI18n(),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Method to init deployNew workflow Dialog
	 * 
	 * @param workflow
	 * @param selectedClient
	 * @param parent
	 */
	public static boolean deploy(WorkflowEntity workflow, IContext context,
			AsyncHandler handler, ClientEntity selectedClient, Component parent, boolean immediate, boolean isAdvancedOptions) {
		List<ClientEntity> engines = null;
		try {
			// If fetching the engines fails, the error is shown and false is returned without
			// opening the dialog.
			engines = WorkflowContext.getInstance().getWorkflowEngines();
		} catch (Exception ex) {
			ex.printStackTrace();
			Utilities.showErrorMessage(ex.getMessage());
			return false;
		}

		// A null or empty engine list shows the NoEngines message and returns false.
		if (engines != null && engines.size() > 0) {

			// Two parallel collections are built from the same engines: items feed the combo box,
			// and clients are given to the save-as-script dialog.
			Vector<ClientEntity> clients = new Vector<ClientEntity>();
			DeployWorkflowDialog.ClientEntityItem[] items = new DeployWorkflowDialog.ClientEntityItem[engines
					.size()];

			ClientEntityItem selectedItem = null;
			for (int i = 0; i < engines.size(); i++) {
				items[i] = new DeployWorkflowDialog.ClientEntityItem(engines
						.get(i));

				// Preselection uses equals against the caller's client; with no match selectedItem
				// stays null and the combo keeps its default first entry.
				if (items[i].getEntity().equals(selectedClient)) {
					selectedItem = items[i];
				}

				// Copies the engine into an anonymous subclass whose toString shows the display
				// name or the client name, depending on Utilities.useClientDisplayName.
				clients.add(new ClientEntity(engines.get(i)) {
					@Override
					public String toString() {
						if (Utilities.useClientDisplayName()) {
							return getDisplayName();
						} else {
							return this.getClientName();
						}
					}
				});

			}

			DeployWorkflowDialog dialog = new DeployWorkflowDialog(workflow,
					items, clients, selectedItem, context, parent);
			dialog.setVisible(true);

			// okClicked becomes true only in okButtonActionPerformed, so cancelling or closing
			// returns false and sends nothing.
			if (dialog.okClicked) {
				DeployWorkflow req = new DeployWorkflow();
				req.setClient(dialog.getSelectedClient());
				req.setWorkflow(dialog.workflow);
				new ProcessDeployment(req, context, handler, parent, isAdvancedOptions)
						.deploy(immediate);
			}
			return dialog.okClicked;
		} else {
			Utilities.showErrorMessage(WorkflowStringBank.NoEngines.getI18n());
			return false;
		}
	}

	/**
	 * Shows the display name in the combo box of DeployWorkflowDialog.
	 */
	private static class ClientEntityItem {
		/**
		 * toString falls back to the client name when the display name is empty, so every entry
		 * has a visible label.
		 */
		private ClientEntity entity;

		public ClientEntityItem(ClientEntity entity) {
			super();
			this.entity = entity;
		}

		public ClientEntity getEntity() {
			return entity;
		}

		@Override
		public String toString() {
			if (entity.getDisplayName().length() > 0) {
				return entity.getDisplayName();
			} else {
				return entity.getClientName();
			}
		}
	}

	private JComboBox comboBox = null;
	private JButton saveAsScriptButton;
	private static final String saveAsScriptIcon = "saveAsScript";
	private static final String okButtonIcon = "backupIcon12";
	/**
	 * Built by the save-as-script button and sent by saveAsScriptAction; null until that button is
	 * pressed.
	 */
	private DeployWorkflow req;

	private DeployWorkflowDialog(final WorkflowEntity workflow,
			ClientEntityItem[] items, final Vector<ClientEntity> clients,
			ClientEntityItem selectedClient, IContext context,
			Component parent) {
		super(context);

		this.workflow = workflow;
		setTitle(String.format(WorkflowStringBank.DeployWorkflow.getI18n(),
				workflow.getWorkflowName()));

		comboBox = new JComboBox(items);
		if (selectedClient != null) {
			// Works by identity here because selectedClient is one of the same instances passed in
			// items.
			comboBox.setSelectedItem(selectedClient);
		}

		okButton.setIcon(ImageManager.getInstance().getIcon(okButtonIcon));
		saveAsScriptButton = new JButton(
				CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(
				saveAsScriptIcon));

		saveAsScriptButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent actionevent) {
				// Only the id and name of the selected engine are copied into a fresh
				// ClientEntity, so the saved request carries just those two fields.
				ClientEntity client = new ClientEntity();
				client.setClientId(getSelectedClient().getClientId());
				client.setClientName(getSelectedClient().getClientName());

				req = new DeployWorkflow();
				req.setClient(client);
				req.setWorkflow(workflow);

				// The script section of the request is given the same client as the request
				// itself.
				req.getProcessingInstructionInfo().getScript().setClient(client);
				
				// Passing this dialog as the SaveasScriptListener is how saveAsScriptAction gets
				// the req built just above.
				SaveAsScriptPropertiesDialog dlg = new SaveAsScriptPropertiesDialog(
						getContext(), req,ScheduleStringBank.Save_As_Script.getI18n(), DeployWorkflowDialog.this,
						clients);
				dlg.setVisible(true);
			}
		});

		JPanel mainPanel = new JPanel(new BorderLayout());

		JPanel panel1 = new JPanel(new GridBagLayout());
		panel1.setBorder(new TitledBorder(WorkflowStringBank.DeployTo.getI18n()));

		LayoutUtils.addRow(panel1, new JLabel(
				WorkflowStringBank.WorkflowEngine.getI18n()), comboBox, true);
		LayoutUtils.fillRemaining(panel1);

		JPanel ButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		ButtonPanel.add(okButton);
		ButtonPanel.add(saveAsScriptButton);
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		ButtonPanel.add(cancelButton);

		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));
		panel.add(panel1);

		mainPanel.add(panel, BorderLayout.CENTER);
		mainPanel.add(ButtonPanel, BorderLayout.SOUTH);

		// Clears whatever PDialog placed in the content pane so only mainPanel is shown.
		getContentPane().removeAll();
		getContentPane().add(mainPanel);
		pack();
		setLocationRelativeTo(parent);
	}

	private boolean validateInput() {
		return true;
	}

	@Override
	public boolean saveChanges() {

		return super.saveChanges();

	}

	private boolean okClicked = false;

	public void okButtonActionPerformed(ActionEvent actionevent) {
		okClicked = true;
		// The flag is set before delegating, so it is already recorded when the static deploy
		// method checks it.
		super.okButtonActionPerformed(actionevent);
	}

	/**
	 * 
	 * 
	 * @return the selectedClient
	 */
	public ClientEntity getSelectedClient() {
		// Every combo entry is a ClientEntityItem. A selection exists because the combo is built
		// from a non-empty array.
		return ((ClientEntityItem) comboBox.getSelectedItem()).getEntity();
	}

	@Override
	public void saveAsScriptAction() throws RemoteException {
		// A GenericEntityResponse with a non-zero error code becomes a CVRemoteExecption carrying
		// that code (cast to int) and message. Any other response is accepted silently.
		Object resp = XMLServerObject.getInstance(getContext()).requestServer(
				req);
		if (resp instanceof GenericEntityResponse
				&& ((GenericEntityResponse) resp).getErrorCode() != 0) {
			throw new CVRemoteExecption(
					(int) ((GenericEntityResponse) resp).getErrorCode(),
					((GenericEntityResponse) resp).getErrorString());
		}
	}

	@Override
	public boolean validateUserInput() {
		return true;
	}
}
