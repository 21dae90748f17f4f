/*
 * Two-page modal wizard that edits a record connector handed in by the caller and saves it through
 * ComplianceDirectorServerUtils. The first page picks an existing record center or creates a new
 * one, with its URL and credentials plus the connector's description. Next validates that page,
 * saves the record center to the server and writes the returned id and name onto the connector
 * before swapping in the routing rule page. Previous swaps the first page back without undoing
 * that save. Finish validates the routing page, copies its choices onto the connector's getMoss()
 * settings and sends the connector as an add or a modify.
 */
package telnerex.features.complience;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.validation.ValidationResult;
import com.jidesoft.pane.CollapsiblePane;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.RecordCenter;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.List;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class RecordCenterWizard extends  PropertyDialogEx implements CommCellAware {
	/**
	 * actionPerformed tells Next and Previous apart by their localized text, which Swing uses as
	 * the default action command.
	 */
	JButton next = new JButton(StringBank.NEXT.getI18n());
	JButton prev = new JButton(StringBank.PREVIOUS_1.getI18n());

	private RecordCenterPanel recordCenterPanel;
	private RoutingRulePanel routingRuleCriterialPanel;

	/**
	 * The caller's connector is changed in place by both pages and by the save, so the caller sees
	 * every edit made before Finish.
	 */
	private RecordConnector recordConnector;
	private CollapsiblePane mainPanel = new CollapsiblePane();
	private IContext context;

	
	@Override
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Only the first page shows at start; Previous and Finish stay hidden until Next succeeds.
	 */
	public RecordCenterWizard(IContext context, RecordConnector recordConnector) {
		super(BaseFrame.instance(),
				ComplienceStringBank.ERM_Connector.getI18n(), true);
		this.context = context;
		Utilities.setBusyCursor(this);
		this.recordConnector = recordConnector;
		recordCenterPanel = new RecordCenterPanel();
		routingRuleCriterialPanel = new RoutingRulePanel(getContext(), this.recordConnector);

		getContentPane().add(mainPanel);
		mainPanel.getContentPane().setLayout(new BorderLayout());
		mainPanel.setCollapsible(false);
		mainPanel.setAutoscrolls(false);
		mainPanel.setTitle(ComplienceStringBank.ERM_Connector.getI18n());

		mainPanel.add(recordCenterPanel);

		// Rebuilds the inherited button row so Previous and Next sit before the Finish (ok),
		// cancel and help buttons.
		buttonPane.removeAll();
		buttonPane.add(Box.createHorizontalStrut(100));
		buttonPane.add(prev);
		buttonPane.add(next);
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
		okButton.setText(ComplienceStringBank.Finish.getI18n());
		prev.setVisible(false);
		okButton.setVisible(false);
		next.addActionListener(this);
		prev.addActionListener(this);
		pack();
		// The fixed size replaces whatever size pack computed.
		setSize(640, 480);
		Utilities.resetBusyCursor(this);
	}

	/**
	 * First page; its binding bean is swapped to whichever record center the combo selects, so the
	 * fields always edit that object.
	 */
	public class RecordCenterPanel extends BindingPanel implements RecordCenter.Fields {
		/**
		 * newBean is the blank center edited when the create-new entry is chosen; oldBean is a
		 * copy taken at each selection, used to tell whether the URL or credentials changed.
		 */
		private RecordCenter newBean;
		private RecordCenter oldBean;
		
		public RecordCenterPanel() {
			super(new RecordCenter());
			newBean = (RecordCenter)getBindingModel().getBean();
			initGUI();
		}
		
		
		/**
		 * Saves the bound record center and links it to the connector; if the server call fails it
		 * shows the error and returns false, leaving the connector untouched.
		 */
		public boolean applyRecordCenterChanges() {
			OperationType type = null;
			RecordCenter rc = (RecordCenter)getBindingModel().getBean();
			try {
				boolean saveUserPwd = isRCInfoModified(rc);
				// Id 0 means never saved, so ADD; the id returned by the server is written back,
				// so a second Next after Previous sends MODIFY for the same center.
				type = rc.getId() == 0 ? OperationType.ADD
						: OperationType.MODIFY;
				rc.setId(ComplianceDirectorServerUtils.getInstance(RecordCenterWizard.this.getContext())
						.createRecordCenter(rc, type, saveUserPwd).getRecordCenterId());
			} catch (RemoteException e1) {
				e1.printStackTrace();
				Utilities.showErrorMessage(e1.getMessage());
				return false;
			}
			
			recordConnector.setRecordCenterId(rc.getId());
			recordConnector.setRecordCenterName(rc.getName());

			return true;
		}
		
		
		/**
		 * True when the URL, user name or password differ from the snapshot taken at selection,
		 * all compared ignoring case, so a password changed from "abc" to "ABC" counts as
		 * unchanged. With no snapshot it returns false. The result is sent to the server as the
		 * flag for saving credentials.
		 */
		private boolean isRCInfoModified(RecordCenter newRC) {
			
			if (oldBean != null && newRC != null) {
				if (!oldBean.getUrl().equalsIgnoreCase(newRC.getUrl()))
					return true;
				if (!(oldBean.getUserPassword().getUserName()
						.equalsIgnoreCase(newRC.getUserPassword().getUserName())))
					return true;
				if ((oldBean.getUserPassword().getPassword() == null)) {
					if (newRC.getUserPassword().getPassword() != null)
						return true;
				} else
					if (!new String(oldBean.getUserPassword().getPassword())
							.equalsIgnoreCase(new String(newRC.getUserPassword().getPassword())))
						return true;
			}
			return false;
		}
		
		
	
		
		private void initGUI() {
			// The name and URL fields are bound by property name to whatever bean is current.
			final ControlledTextField nameField = UIFactory.createControlledTextField(model.getModel("name"), true);
			nameField.setMaximumChars(128);
			final JFormattedTextField urlField = UIFactory
					.createFormattedTextField(model.getModel("url"),
							new JFormattedTextField.AbstractFormatter() {
							
								// Accepts text only when java.net.URL can parse it; otherwise the
								// ParseException makes the formatted field reject the edit. The
								// stored value is the URL's string form.
								public Object stringToValue(String text)
										throws ParseException {
									try {
										URL url = new URL(text);
										return url.toString();
									} catch (MalformedURLException e) {
										throw new ParseException(e.getMessage(),
												0);
									}
								}

							
								public String valueToString(Object value)
										throws ParseException {
									if (value != null) {
										return value.toString();
									}
									return null;
								}
							});

			final JComboBox recordCentersCombo = new JComboBox();
			// The prototype only fixes the combo width; it is never an item.
			recordCentersCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZA");
			
			RecordCenter[] rcList = ComplianceDirectorServerUtils.getInstance(RecordCenterWizard.this.getContext())
					.getRecordCenters().toArray(new RecordCenter[] {});

			recordCentersCombo.setModel(new SortedComboBoxModel(rcList));

			// Sentinel entry at index 0 whose id -1 marks "create new"; it is never saved, because
			// the listener binds newBean in its place.
			final RecordCenter createNew = new RecordCenter();
			createNew.setName(ComplienceStringBank._24Create_New25.getI18n());
			createNew.setId(-1);
			((SortedComboBoxModel)recordCentersCombo.getModel()).insertElementAt(createNew, 0);

			// Bound first to the sentinel's credentials; the combo listener rebinds it to the
			// selected center's.
			final UserPasswordPanel userPassPanel = new UserPasswordPanel(createNew.getUserPassword(), true,
					true, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ERMConnector(UserPassword)");
			userPassPanel.setConfigBtnText(ComplienceStringBank.Account_Information.getI18n());
			recordCentersCombo.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent evt) {
					if (recordCentersCombo.getSelectedItem() != null) {
						RecordCenter selectedRC = (RecordCenter) recordCentersCombo
								.getSelectedItem();
						// Existing centers may only have their credentials changed here; name and
						// URL are editable only for a new one.
						if (selectedRC.getId() == -1) {
							selectedRC = newBean;
							nameField.setEnabled(true);
							urlField.setEnabled(true);
						} else {
							nameField.setEnabled(false);
							urlField.setEnabled(false);
						}
						// The snapshot is taken before binding, so edits made afterwards show up
						// in isRCInfoModified.
						oldBean = new RecordCenter(selectedRC);
						getBindingModel().setBean(selectedRC);
						userPassPanel.getBindingModel().setBean(selectedRC.getUserPassword());
					}
				}
			});

			// Shows each center by its name; any other value renders as usual.
			recordCentersCombo.setRenderer(new DefaultListCellRenderer(){
				
				public Component getListCellRendererComponent(JList list,
						Object value, int index, boolean isSelected,
						boolean cellHasFocus) {
					return super.getListCellRendererComponent(
							list,
							(value instanceof RecordCenter)
									? ((RecordCenter) value).getName() : value,
							index, isSelected, cellHasFocus);
				}
			});

			LayoutUtils.addRow(this, new JSLabel(
					ComplienceStringBank.Select_ERM_Server.getI18n()),
					recordCentersCombo, true);
			LayoutUtils.addRow(this,
					new JSLabel(StringBank.NAME.getI18n()), nameField,
					true);

			LayoutUtils.addRow(this,
					new JSLabel(StringBank.URL.getI18n()), urlField,
					true);
			LayoutUtils.addRow(this, userPassPanel, true);

			LayoutUtils.addRow(
					this,
					null,
					new JButton(new CTEAction(ComplienceStringBank.Test
							.getI18n(), new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							try {
								// Sends the current fields as a TEST operation; the success
								// message appears only when the call returns without throwing.
								// Remote errors are shown to the user, other exceptions are only
								// printed.
								RecordCenter rc = (RecordCenter) getBindingModel().getBean();
								boolean saveUserPwd = isRCInfoModified(rc);

								ComplianceDirectorServerUtils.getInstance(RecordCenterWizard.this.getContext())
										.createRecordCenter(rc, OperationType.TEST, saveUserPwd);
							} catch (RemoteException e1) {
								e1.printStackTrace();
								Utilities.showErrorMessage(e1.getMessage());
								return;
							} catch (Exception e1) {
								e1.printStackTrace();
								return;
							}

							Utilities.showInfoMessage(
									ComplienceStringBank.Test_was_successful
											.getI18n(),
									ComplienceStringBank.Test.getI18n());

						}
					})), 13);

			// The description is bound straight to the connector, not to the record center, so
			// edits land on the connector at once.
			JTextArea descriptionArea = UIFactory
					.createTextArea(new PresentationModel(recordConnector)
							.getModel("description"));
			descriptionArea.setColumns(50);
			descriptionArea.setRows(5);

			LayoutUtils
					.fillRemaining(this, new TitledComponent(StringBank.DESCRIPTION_1
									.getI18n(), new JScrollPane(descriptionArea)));

			// Selecting an item fires the combo's action event, which runs the listener above and
			// binds the page; a connector with no linked center (id 0) or with an id not in the
			// list starts on the create-new entry.
			RecordCenter rc = getRecordCenterWithId(recordConnector.getRecordCenterId(),
					rcList);
	
			if (rc != null)
				recordCentersCombo.setSelectedItem(rc);
			else
				recordCentersCombo.setSelectedIndex(0);
							
		}
		
		
		/**
		 * Returns the center with the given id from the array, or null for id 0 or when nothing
		 * matches.
		 */
		private RecordCenter getRecordCenterWithId(int id,
				RecordCenter[] rcs) {
			if(id == 0)
				return null;
			for (RecordCenter item : rcs) {
				if (item.getId() == id) {
					return item;
				}
			}
			return null;
		}
		
		/**
		 * Validate the user input
		 */
		public void validateUserInput() {
			// Trims the name on the bean itself, so the saved name has no surrounding spaces; the
			// result is read by the dialog's Next handler.
			ValidationResult result = new ValidationResult();
			RecordCenter rc = (RecordCenter)getBindingModel().getBean();
			rc.setName(rc.getName().trim());
			if (rc.getName().length() == 0)
				result.addError(ComplienceStringBank.A_ERM_server_name_is_required
						.getI18n());

			if (rc.getUrl().length() == 0)
				result.addError(ComplienceStringBank.A_URL_for_the_ERM_server_is_required
						.getI18n());

			if (rc.getUserPassword().getUserName().length() == 0)
				result.addError(ComplienceStringBank.features_complience_RecordCenterWizard_key13
						.getI18n());

			// Finally set the result
			setValidationResult(result);
		}

		/**
		 * True when some other connector, skipped by matching id, points at a record center whose
		 * URL equals the given one ignoring case.
		 */
		private boolean isURLAlreadyExists(String url) {
			List myRCs = ComplianceDirectorServerUtils.getInstance(RecordCenterWizard.this.getContext())
					.getRecordCenters();
			List allRecordConnectors = ComplianceDirectorServerUtils.getInstance(RecordCenterWizard.this.getContext())
					.getRecordConnectors();
			for (RecordConnector item : (List<RecordConnector>) allRecordConnectors) {
				if (recordConnector.getId() == item.getId())
					continue;

				for (RecordCenter rc : (List<RecordCenter>) myRCs) {
					if ((item.getRecordCenterId() == rc.getId())) {
						if(url.equalsIgnoreCase(rc.getUrl()))
							return true;
					}
				}
			}
			return false;
		}
	}


	/**
	 * Dispatches by comparing the action command with the localized button text; commands from
	 * other buttons go to PropertyDialogEx.
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		if (arg0.getActionCommand().equals(StringBank.NEXT.getI18n())) {
			Utilities.setBusyCursor(this);
			// A page with errors stays open and shows them; the record center is saved only once
			// validation passes.
			recordCenterPanel.validateUserInput();
			if (recordCenterPanel.getValidationResult().hasErrors()) {
				Utilities.showErrorMessages(recordCenterPanel.getValidationResult()
						.getErrors());
			} else {
				if (recordCenterPanel.applyRecordCenterChanges()) {
					// The routing page is refreshed only after the connector holds the new record
					// center id, and before it is swapped in.
					routingRuleCriterialPanel.populateGUI(false);
					mainPanel.getContentPane().removeAll();
					mainPanel.setTitle(ComplienceStringBank.ERM_Connector
							.getI18n());

					mainPanel.getContentPane().add(routingRuleCriterialPanel);
					// validate and repaint are needed after swapping the child, or Swing keeps
					// showing the old layout.
					validate();
					repaint();
					next.setVisible(false);
					prev.setVisible(true);
					okButton.setVisible(true);
				}
			}
			Utilities.resetBusyCursor(this);
		} else if (arg0.getActionCommand()
				.equals(StringBank.PREVIOUS_1.getI18n())) {
			Utilities.setBusyCursor(this);
			// Going back makes no server call; the center saved on Next stays saved.
			mainPanel.getContentPane().removeAll();
			mainPanel.setTitle(ComplienceStringBank.Record_Center
					.getI18n());
			mainPanel.getContentPane().add(recordCenterPanel);
			validate();
			repaint();
			next.setVisible(true);
			prev.setVisible(false);
			okButton.setVisible(false);
			Utilities.resetBusyCursor(this);
		} else
			super.actionPerformed(arg0);
	}

	/**
	 * The dialog closes only when validation passes and the server call succeeds; on any exception
	 * it returns silently and stays open.
	 */
	public void okButtonActionPerformed(ActionEvent arg0) {
		routingRuleCriterialPanel.validateUserInput();
		if (routingRuleCriterialPanel.getValidationResult().hasErrors()) {
			Utilities.showErrorMessages(routingRuleCriterialPanel.getValidationResult()
					.getErrors());
			return;
		}

		// criteriaList and the combo's selected routing rule name come straight from the routing
		// page's fields.
		recordConnector.getMoss().setRoutingRuleCriterias(
				routingRuleCriterialPanel.criteriaList);
		recordConnector.getMoss().setSelectedRecordRoutingName(
				routingRuleCriterialPanel.recordRoutingRulesCombo.getSelectedItem()
						.toString());
		// Uses the record center id written onto the connector by applyRecordCenterChanges during
		// Next.
		recordConnector.getMoss().setMossServer(recordConnector.getRecordCenterId());
		recordConnector.setUserid(RuntimeContext.getUserGuid());

		OperationType type = null;

		// Id 0 means the connector was never saved, so it is added; otherwise it is modified.
		type = recordConnector.getId() == 0 ? OperationType.ADD
				: OperationType.MODIFY;

		try {
			ComplianceDirectorServerUtils.getInstance(getContext()).doRecordCenterOperation(recordConnector, type);
			super.okButtonActionPerformed(arg0);
		} catch (Exception e) {
			return;
		}
	}
}
