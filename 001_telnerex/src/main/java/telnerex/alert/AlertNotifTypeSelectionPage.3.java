package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdIdNameItem;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.msgs.Workflow.WorkflowDeployment;
import telnerex.schedule.workflow.WorkflowScheduleInputsPanel;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVPropertiesEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.jdom2.Element;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {
	private final IContext context;
	public class WorkflowComponent extends JPanel {
		JToggleButton toggleCheckBox = null;
		TogglePanel togglePanel = null;
		int category;
        WorkflowScheduleInputsPanel inputsPanel;
		JComboBox workflowCombo = new JComboBox();
		List<WorkflowContainer> workflows = new ArrayList<WorkflowContainer>();
		JComboBox engineCombo = new JComboBox();
		CVPropertiesEditor inputsTable;
		private Element workflowInputs;
		private int notifType;
		JPanel centerPanel = new JPanel(new BorderLayout());
		private String token;

		/**
		 * A category of 2 is treated as escalation throughout. The toggle component passed in must
		 * be a JToggleButton, because it is cast to that type.
		 */
		public WorkflowComponent(JComponent toggleCheckBox, final int category, final int notifType, String token) {
			super();
			setLayout(new GridBagLayout());
			this.category = category;
			this.notifType = notifType;
			this.toggleCheckBox = (JToggleButton) toggleCheckBox;
			this.token = token;
			togglePanel = new TogglePanel(this.toggleCheckBox);
			togglePanel.setLayout(new GridBagLayout());
			BasicComboBoxRenderer cr = new BasicComboBoxRenderer() {

				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
						boolean cellHasFocus) {

					if (value instanceof WorkflowContainer) {
						setText(((WorkflowContainer) value).getEntity().getWorkflowName());
					}
					// colours follow the selection state
					if (isSelected) {
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					} else {
						setBackground(list.getBackground());
						setForeground(list.getForeground());
					}

					return this;

				}
			};
			workflowCombo = new JComboBox();
			if (workflowCombo.getItemCount() > 0) {
				workflowCombo.setSelectedIndex(0);
			}
			workflowCombo.setRenderer(cr);
			workflowCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// Inputs are reset so values typed for the previously chosen workflow do
						// not carry over to the new one.
						workflowInputs = new Element("inputs");
						updateWorkflowEngineCombo();
						boolean isEscalation = category == 2;
						AlertNotifMsg notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
						if (notifMsg == null) {
							notifMsg = new AlertNotifMsg();
							notifMsg.setNotifType(category);
							notifMsg.setEsclationLevel(isEscalation ? 2 : 1);
						}
						buildWorkflowInputs(notifMsg);
						// Action notification types are not written into the message here. Their
						// workflow and inputs are stored through fillActionObject instead.
						if (!getIsActionAlertNotifType(notifMsg.getNotifType()))
							fillRequestObject(notifMsg);
						fireStateChanged();
					}
				}

			});
			workflowCombo.addPopupMenuListener(new PopupMenuListener() {

				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					loadWorkFlows();

				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			engineCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					boolean isEscalation = category == 2;
					AlertNotifMsg notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
					if (notifMsg == null) {
						notifMsg = new AlertNotifMsg();
						notifMsg.setNotifType(category);
						notifMsg.setEsclationLevel(isEscalation ? 2 : 1);
					}
					buildWorkflowInputs(notifMsg);
					if (!getIsActionAlertNotifType(notifMsg.getNotifType()))
						fillRequestObject(notifMsg);
					buildWorkflowInputs(null);
				}
			});

			LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(ControlpanelStringBank.Workflow_to_run.getI18n()), workflowCombo, },
					true);
			LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(ControlpanelStringBank.Run_workflow_on.getI18n()), engineCombo, },
					true);
			inputsTable = new AlertWorkflowInputsTable(context);
			LayoutUtils.fillRemaining(togglePanel, inputsTable);
			Utilities.fillRemaining(this, togglePanel);

		}

		private void loadWorkFlows() {
			// Loads only once. A non-empty model means the list was already filled, either by
			// opening the popup or by setUpdated, and it is never refreshed after that.
			if (workflowCombo.getModel() != null && workflowCombo.getItemCount() > 0) {
				return;
			}
			WorkflowContainer[] assumatives = null;
			try {
				WorkflowsNode wFNode = WorkflowsNode.getInstance(getContext());
				wFNode.populate();
				assumatives = wFNode.getAllWorkflows();
			} catch (Exception e1) {
				Utilities.showErrorMessage(e1.getMessage());
			}
              
			// The list always starts with an empty container as a placeholder entry. Workflows
			// without any deployment are left out, so every real entry has at least one engine to
			// offer.
			workflows.add(new WorkflowContainer());
			if (assumatives != null) {
				for (WorkflowContainer assumative : assumatives) {
					if (assumative.getDeployments().size() > 0) {
						workflows.add(assumative);
					}
				}
			}
			workflowCombo.setModel(new DefaultComboBoxModel(workflows.toArray()));

		}

		private void updateWorkflowEngineCombo() {

			if (workflowCombo.getSelectedItem() == null) {
				return;
			}
			WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
			WorkflowDeployment latestDeployment = null;
			List wrappedDeployments = new ArrayList();
			if (assumative.getDeployments().size() > 0) {
				for (WorkflowDeployment deployment : (List<WorkflowDeployment>) (List) assumative.getDeployments()) {
					wrappedDeployments.add(new DeploymentWrapper(deployment));
					if (latestDeployment == null || deployment.getDeployId() > latestDeployment.getDeployId()) {
						latestDeployment = deployment;
					}
				}
				// The "Any" entry is built from the deployment with the highest deploy id, for
				// example id 7 out of ids 3 and 7. Its client id is set to 0 and its name to
				// empty, so choosing it stores client 0 instead of a specific engine.
				WorkflowDeployment anyDeployment = new WorkflowDeployment(latestDeployment);
				anyDeployment.getClient().setClientId(0);
				anyDeployment.getClient().setClientName("");
				// "Any" goes in at index 0, so it is the default when the next line selects index
				// 0.
				wrappedDeployments.add(0, new AnyEngine(anyDeployment));
				engineCombo.setModel(new DefaultComboBoxModel(wrappedDeployments.toArray()));
				engineCombo.setSelectedIndex(0);
			} else {
				// With no deployments the combo still gets one entry built from an empty
				// deployment. This keeps a selected item available, which checkForValidity
				// requires.
				engineCombo.setModel(new DefaultComboBoxModel(new DeploymentWrapper[] { new DeploymentWrapper(new WorkflowDeployment()) }));
				engineCombo.setSelectedIndex(0);

			}

		}

		private void buildWorkflowInputs(AlertNotifMsg msg) {
			InputForm inputForm = new InputForm();
			String[] tokens;
			if (engineCombo.getSelectedItem() != null && engineCombo.getSelectedItem() instanceof DeploymentWrapper) {
				inputForm = ((DeploymentWrapper) engineCombo.getSelectedItem()).deployment.getInputForm();
			}
			// For action types the saved inputs come from the matching action. For other types
			// they come from the XML kept in the message's HTML field.
			if (getIsActionAlertNotifType(notifType) && msg != null) {
				try {
					boolean isEscalation = msg.getEsclationLevel() == 2;
					NTAction actionDetails = getAlertDetails().getAction(isEscalation, token, notifType);
					// If no action exists, or the action points at a REPORT_PLUS_ENTITY, the table
					// starts with an empty inputs element.
					if (actionDetails == null || actionDetails.getWorkflow().get_type_() == EntityType.REPORT_PLUS_ENTITY) {
						workflowInputs = new Element("inputs");
					} else {
						workflowInputs = Util.parseXml(actionDetails.getInputs());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (msg != null && msg.getNotifMessageHtml() != null && msg.getNotifMessageHtml().length() > 0)
					workflowInputs = Util.parseXml(msg.getNotifMessageHtml());
				else
					workflowInputs = new Element("inputs");
			}

			Component parent = null;
			// Each token's name is passed to the encoder as a choice the user can insert into
			// input values.
			Vector tokens2 = getAlertDetails().getTokensList(65536);
			tokens = new String[tokens2.size()];
			for (int loop = 0; loop < tokens2.size(); loop++) {
				tokens[loop] = ((IdIdNameItem) tokens2.get(loop)).getName();
			}
			SchemaPropertyRow schemaPropertyRow = PropertyEncoder.encode(inputForm, workflowInputs, null, false, tokens, parent);
			inputsTable.load(schemaPropertyRow, false);
		}

		/**
		 * Restores the saved workflow, engine and inputs into the controls. The workflow list must
		 * be loaded first so the saved name can be matched against it.
		 */
		public boolean setUpdated(int category, int notifType, Object updatedObj) {
			loadWorkFlows();
			boolean isEscalation = category == 2;
			AlertNotifMsg notifMsg = new AlertNotifMsg();
			// An ActionTokenDialog means editing an existing action, so a message is built from
			// that action's workflow and inputs. Otherwise the stored notification message is
			// used.
			if (updatedObj instanceof ActionTokenDialog) {
				NTAction actionDetails = getAlertDetails().getAction(isEscalation, ((ActionTokenDialog) updatedObj).getToken(), notifType);
				notifMsg.setEntity(actionDetails.getWorkflow());
				notifMsg.setNotifMessageHtml(actionDetails.getInputs());
				notifMsg.setNotifType(notifType);
				notifMsg.setEsclationLevel(category);
			} else {
				notifMsg = getAlertDetails().getNotifMsg(isEscalation, notifType);
			}
			
			
			boolean associatedWorkflowFound = false;
			GenericEntity entity = notifMsg.getEntity();
			if(entity != null && entity.getWorkflowName(false) != null) {
				for (int loop = 0; loop < workflowCombo.getModel().getSize(); loop++) {
					WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getModel().getElementAt(loop);
					// The workflow is matched by name, not by id.
					if (assumative.getEntity().getWorkflowName().equals(entity.getWorkflowName(false))) {
						workflowCombo.setSelectedIndex(loop);
						associatedWorkflowFound=true;
						break;
					}
				}
			}
			// A saved action whose workflow name no longer appears in the list is reported to the
			// user. Loading then continues with whatever workflow is currently selected.
			if(updatedObj instanceof ActionTokenDialog && !associatedWorkflowFound) {
				Utilities.showErrorMessage(StringBank.Associated_Workflow_Deleted.getI18n());
			}
			// The engine list is rebuilt for the selected workflow before the saved client is
			// looked up in it.
			updateWorkflowEngineCombo();

			if (entity != null && entity.getClientId(false) != null) {

				for (int loop = 0; loop < engineCombo.getModel().getSize(); loop++) {
					DeploymentWrapper deploy = (DeploymentWrapper) engineCombo.getModel().getElementAt(loop);
					// A saved client id of 0 matches the "Any" entry at index 0.
					if (deploy.deployment.getClient().getClientId() == entity.getClientId()) {
						engineCombo.setSelectedIndex(loop);
						break;
					}
				}
			}

			buildWorkflowInputs(notifMsg);

			return true;

		}

		/**
		 * The combo shows the deployment's client name. Selection code reads the wrapped
		 * deployment directly.
		 */
		private class DeploymentWrapper {
			private WorkflowDeployment deployment;

			private DeploymentWrapper(WorkflowDeployment deployment) {
				super();
				this.deployment = deployment;
			}

			@Override
			public String toString() {
				return deployment.getClient().getClientName();
			}
		}

		/**
		 * Shown as the localized "Any". It still holds the copied deployment, whose client id is
		 * 0.
		 */
		private class AnyEngine extends DeploymentWrapper {
			private AnyEngine(WorkflowDeployment deployment) {
				super(deployment);
			}

			@Override
			public String toString() {
				return WorkflowStringBank.Any.getI18n();
			}
		}

		/**
		 * Pending cell edits are committed first so the values being checked are current. The page
		 * is valid only when an engine is selected and the chosen workflow has an id greater than
		 * 0.
		 */
		public boolean checkForValidity() {
			inputsTable.stopCellEditing();
			boolean isValid = false;
			if (engineCombo.getSelectedItem() != null ) {
				if (workflowCombo.getSelectedItem() != null && workflowCombo.getSelectedItem() instanceof WorkflowContainer) {
					isValid = ((WorkflowContainer)workflowCombo.getSelectedItem()).getEntity().getWorkflowId()>0;
				}
			}
			return isValid;
		}

		public boolean fillActionObject(NTAction notifAction) {

			// Returns false and shows an error while required inputs are missing. In that case the
			// action is left unchanged.
			if (!inputsTable.isInputsValid()) {
				Utilities.showErrorMessage(this, WorkflowStringBank.MissingRequiredInputs.getI18n());
				return false;
			}
			// When workflowInputs is null, nothing is written but true is still returned.
			if (workflowInputs != null) {
				GenericEntity entity = new GenericEntity();
				entity.setCommCellId(getContext().getCommCellId());
				// This assumes a workflow is selected. The selected item is cast and dereferenced
				// without a check.
				WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
				entity.setWorkflowId(assumative.getEntity().getWorkflowId());
				entity.setWorkflowName(assumative.getEntity().getWorkflowName());
				Object selectedItem = engineCombo.getSelectedItem();

				if (selectedItem != null && selectedItem instanceof DeploymentWrapper) {
					WorkflowDeployment deployment = ((DeploymentWrapper) selectedItem).deployment;
					entity.setClientId(deployment.getClient().getClientId());
					entity.setClientName(deployment.getClient().getClientName());
				}
				notifAction.setWorkflow(entity);
				notifAction.setInputs(Util.serializeElement(workflowInputs));
			}
			return true;
		}

		public void fillRequestObject(AlertNotifMsg notifMsg) {
			if (workflowInputs != null) {
				GenericEntity entity = new GenericEntity();
				entity.setCommCellId(getContext().getCommCellId());
				WorkflowContainer assumative = (WorkflowContainer) workflowCombo.getSelectedItem();
				entity.setWorkflowId(assumative.getEntity().getWorkflowId());
				entity.setWorkflowName(assumative.getEntity().getWorkflowName());
				Object selectedItem = engineCombo.getSelectedItem();

				// Without a deployment selection the entity is left without any client id or name.
				if (selectedItem != null && selectedItem instanceof DeploymentWrapper) {
					WorkflowDeployment deployment = ((DeploymentWrapper) selectedItem).deployment;
					entity.setClientId(deployment.getClient().getClientId());
					entity.setClientName(deployment.getClient().getClientName());
				}
				notifMsg.setEntity(entity);
				// The workflow inputs are serialized into the HTML field and marked as HTML, which
				// is the same field buildWorkflowInputs parses them back from.
				notifMsg.setNotifMessageHtml(Util.serializeElement(workflowInputs));
				notifMsg.setMessageFormat(MessageFormatType.HTML);

			}

		}
	}

	/**
	 * This is a properties editor that only edits values. The add, remove, reset and connector
	 * buttons and the description area are hidden, so rows come only from the deployment's input
	 * form.
	 */
	public class AlertWorkflowInputsTable extends CVPropertiesEditor {
		public AlertWorkflowInputsTable(IContext context) {
			super(context);
			propPane.btnAdd.setVisible(false);
			propPane.btnRemove.setVisible(false);
			propPane.btnReset.setVisible(false);
			propPane.btnConnector.setVisible(false);
			showDescription(false);

		}
	}

}
