/*
 * Provides the alerts tab of a log-monitoring policy editor: a table of the policy's alerts, with
 * buttons to add, edit, delete and enable or disable them. The table model reads the policy's own
 * alert list, so each action changes that list and then calls refresh() to redraw. Add and edit
 * open one shared wizard and act on its result only when the dialog reports action code 4. Each
 * change stamps the alert with an AlertOperation. Deleted alerts that exist on the server are held
 * aside until updatePolicy() appends them to the list.
 */
package telnerex.features.logMonitoring;

import telnerex.alert.AlertEntitiesSelectionPage;
import telnerex.alert.AlertNotifTypeSelectionPage;
import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertStringBank;
import telnerex.alert.SecurityPage;
import telnerex.components.StringBank;
import telnerex.cte.alert.AlertGeneralPage;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.alert.AlertSummaryPage;
import telnerex.cte.alert.UserAndGroupSelectionPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.net.IdNameItem;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.AlertDetail;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.AlertOperation;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringPolicyAlertDetails;
import telnerex.msgs.LogMonitoring.MonitoringType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ActionsPanel extends BindingPanel implements MonitoringPolicy.Fields, ActionListener {
	
    NTable alertsTable;
    JButton alertAdd = new JButton(StringBank.ADD.getI18n());
    JButton alertEdit = new JButton(StringBank.EDIT.getI18n());
    JButton alertDelete = new JButton(StringBank.DELETE.getI18n());
    /**
     * Set only while a confirmed delete runs; while true, selection events fired by the refresh
     * leave the enable/disable button text alone.
     */
    boolean delete = false;
    private static final String ENABLE = StringBank.ENABLE_1.getI18n();
    private static final String DISABLE = StringBank.DISABLE_1.getI18n();
    /**
     * Starts as DISABLE; enableDisableButtons() switches the text to match the selected alert's
     * status bit.
     */
    JButton alertEnableDisable = new JButton(DISABLE);
    AlertsTableModel tableModel;
    /**
     * Holds only removed alerts whose id is above zero; alerts never saved have nothing to delete
     * on the server.
     */
    List<MonitoringPolicyAlertDetails> deletedAlerts;
    
    private IContext context;
    
    public ActionsPanel(IContext context, MonitoringPolicy policy, int bindingOperation) {
    	// The policy must be bound by super() before init(), because init() reads the alert list
    	// through getBindingModel().
    	super(policy);
    	this.context = context;
    	
    	init();
    }
        
    private void init() {
		this.setLayout(new BorderLayout());
		deletedAlerts = new ArrayList<MonitoringPolicyAlertDetails>();
		
        List columnList = new ArrayList();
        columnList.add(StringBank.NAME.getI18n());
        columnList.add(AlertStringBank.Alert_Category.getI18n());
        columnList.add(AlertStringBank.Alert_Type.getI18n());
        columnList.add(AlertStringBank.Creator.getI18n());
        
        // The model gets the bean's live alert list rather than a copy, so adding to or removing
        // from that list shows after tableModel.refresh().
        tableModel = new AlertsTableModel(columnList, ((MonitoringPolicy) getBindingModel().getBean()).getAlerts());
        
        alertsTable = new NTable(tableModel);
        alertsTable.setNumberOfRowsVisible(10);
        // Called before any row is selected, so all three selection-dependent buttons start
        // disabled.
        enableDisableButtons();
        alertsTable.setPreferredSize(new Dimension(480, 250));
        alertsTable.setMinimumSize(new Dimension(480, 250));
        alertsTable.getCVJViewPort().setBackground(alertsTable.getTable().getBackground());
        alertsTable.getTable().addMouseListener(new MouseAdapter() {
                public void mouseClicked (MouseEvent e) {
					if (e.getClickCount() == 2) {
						// launch edit
						editAlertAction();
					}
                }
            });

        // Keeps the button states and the enable/disable label in step with every selection
        // change.
        alertsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                enableDisableButtons();
            }
        });

		alertsTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(
															   JTable table, Object value, boolean isSelected,
															   boolean hasFocus, int row, int column) {
					Component c = super.getTableCellRendererComponent(
																	  table, value, isSelected, hasFocus, row, column);

					if ((row >= 0) && (row < table.getRowCount())) {
						// getUnsortedRow maps the view row to the list index, so the right alert
						// is found when the table is sorted.
						final MonitoringPolicyAlertDetails alert = ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().get(alertsTable.getUnsortedRow(row));
					
						// disabled alerts are rendered greyed out
						c.setEnabled(setEnabledisable(alert.getAlertDetail().getAlert().getStatus()));
					}
					return c;
				}
			});

		JPanel buttons = new JPanel(new VerticalFlowLayout(0, 10,10, true, false));
		JPanel tableRowHeaderPanel = new JPanel(new VerticalFlowLayout(0, 15,5,true,false));
		// An empty label in the north panel leaves space above the table.
		tableRowHeaderPanel.add(new JSLabel());
		
		JButton buttonArr[] = new JButton [] {
			alertAdd, alertEdit, alertDelete, alertEnableDisable
		};		
		for (JButton b : buttonArr) {
			buttons.add(b);
			// The panel is the listener for all four buttons; actionPerformed tells them apart by
			// the event source.
			b.addActionListener(this);
		}
		
		this.add(tableRowHeaderPanel,BorderLayout.NORTH);
		this.add(alertsTable);
		this.add(buttons,BorderLayout.EAST);
		// The south panel holds a 20x4 empty label as bottom padding.
		JPanel panel = new JPanel();
		final JLabel extraLabel = new JLabel("");
		extraLabel.setPreferredSize(new Dimension(20, 4));
		panel.add(extraLabel);
		this.add(panel,BorderLayout.SOUTH);
		
		// Selecting the first row on open makes the selection listener set the buttons for that
		// alert.
		if (tableModel.getRowCount() > 0) {
			alertsTable.setRowSelectionInterval(0, 0);
		}
	}

	private void enableDisableButtons() {
	
        if (!(alertsTable.getSelectionModel().isSelectionEmpty())
			&& (alertsTable.getUnsortedSelectedRow() >= 0)) {
				
			// Edit and enable/disable work on one alert, so they turn on only for a single
			// selection, while delete stays on for any selection.
			boolean singleSelection = (alertsTable.getSelectedRowCount() <= 1? true: false);
			alertDelete.setEnabled(true);
			alertEdit.setEnabled(singleSelection);
			int selectedRow = alertsTable.getUnsortedSelectedRow();
			// The list index, not the view row, finds the alert; an even status (low bit clear)
			// means enabled, so the button offers DISABLE.
			if ((selectedRow >= 0) && (!delete)) {
				alertEnableDisable.setText((setEnabledisable(((MonitoringPolicy) getBindingModel().getBean()).getAlerts().get(selectedRow).getAlertDetail().getAlert().getStatus()) ? DISABLE : ENABLE));
			} 
			alertEnableDisable.setEnabled(singleSelection);
		} else {
			alertDelete.setEnabled(false);
			alertEdit.setEnabled(false);
			alertEnableDisable.setEnabled(false);
		}
	}
        
	  /**
      * Method for handling action events.
      *
      * @param event action event
      */
    public void actionPerformed (final ActionEvent event) {
        if (event.getSource() == alertAdd) {
            // Add action
            addAlertAction();
        } else if (event.getSource() == alertEdit) {
            editAlertAction();
        } else if (event.getSource() == alertDelete) {
            deleteAlertAction();
        } else if (event.getSource() == alertEnableDisable) {
            // The one toggle button serves both directions; disableAlertAction reads its label to
            // pick one.
            disableAlertAction();
        }
    }
        
    private void deleteAlertAction() {
		final int response = Utilities.showConfirmMessage(
                                                          this, AlertStringBank.alert_GalaxyAlert_key5.getI18n(), AlertStringBank.Alert_Delete.getI18n(),
                                                          3, 0);

		// A response of 0 counts as confirmation; any other answer leaves the policy unchanged.
		delete = (response == 0);
		
		if (delete) {
			int selectedRow = alertsTable.getUnsortedSelectedRow();
			MonitoringPolicyAlertDetails alert = ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().get(selectedRow);
			alert.setUserModificationAction(AlertOperation.DELETED);

			// only alerts already saved on the server need to be reported as deleted
			if(alert.getAlertDetail().getAlert().getAlert().getId() > 0){
				deletedAlerts.add(alert);
			} 
			
			((MonitoringPolicy) getBindingModel().getBean()).getAlerts().remove(alert);
			// refresh() runs while delete is still true, so selection events raised here skip the
			// label update on the shortened list.
			tableModel.refresh();
			delete = false;
			
			// Keeps the selection in range after removing the last row: with 3 rows and row 2
			// deleted, 2 rows remain, so selection moves to row 1.
			if (selectedRow >= alertsTable.getTable().getRowCount()) {
				-- selectedRow;
			}

			alertsTable.getTable().getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
		
			// With no rows left, no valid selection can be set, so the buttons are reset directly
			// and all turn off.
			if (alertsTable.getTable().getRowCount() < 1) {
				enableDisableButtons();
			}
        }
	}
    
	  private void addAlertAction() {

		final AlertServerObject alertServObj = AlertServerObject.getInstance(context);
		// Both add and edit install a loader for this policy on the per-context AlertServerObject
		// before building the wizard.
		alertServObj.setEntityLoader(new LMCriteriaEntityLoader(context, (MonitoringPolicy) getBindingModel().getBean()));
		
	    GalaxyAndExternalUsersCollection userManagement = new GalaxyAndExternalUsersCollection(context, BaseFrame.instance());
	    Alert.AlertUser myInfo = userManagement.getCurrentUserForAlertCreation();
	    // The current user becomes both the default user of the new alert and the only entry in
	    // its user list.
	    IdNameItem defaultUser = new IdNameItem(myInfo.getId(), myInfo.getUserName());
	    final Alert alertModel = new Alert(alertServObj, defaultUser);
	   
	    ArrayList userList = new ArrayList();
	    userList.add(myInfo);
	    alertModel.setUserList(userList);
	    
		// Create Wizard
		final WizardDialog alertWizard = createAlertWizard(alertModel, AlertStringBank.Add_Alert_Wizard.getI18n(), 1);

		alertWizard.setVisible(true);

		// Only action code 4 from the wizard causes the alert to be converted and appended; any
		// other result discards it.
		if (alertWizard.getActionPerformed() == 4) {

			MonitoringPolicyAlertDetails newAlert = new MonitoringPolicyAlertDetails();
		    newAlert.setAlertDetail(alertServObj.convertCVGui_AlertDetail((Alert)alertWizard.getWizardController().getData()));
			newAlert.setUserModificationAction(AlertOperation.ADDED);
			((MonitoringPolicy) getBindingModel().getBean()).getAlerts().add(newAlert);
			tableModel.refresh();
			
			final int row = tableModel.getRowCount();
			if (row > 0) {
				// The new alert is appended to the end of the list, so the last row is selected;
				// with 1 row after adding, row 0 is selected.
				alertsTable.getTable().getSelectionModel().setSelectionInterval(row - 1, row - 1);
			}
		}
	}
	private WizardDialog createAlertWizard(
										   final Alert alertModel,
										   final String title, final int mode) {

		final WizardDialog alertWizard = new WizardDialog(BaseFrame.instance(), title, true,
														  500, 550);

		final IWizardController wizardController = new DefaultWizardController(mode, alertModel);

		final MonitoringPolicy policy = (MonitoringPolicy) getBindingModel().getBean();
		// The wizard's general page changes for event-log policies; this reads only the first
		// monitoring type, so the policy must have at least one.
		final boolean isEventLog = (policy.getMonitoringTypes().get(0) == MonitoringType.EVENTLOGS);

		final AlertGeneralPage generalPage = new AlertGeneralPage(  alertWizard, 0, 
																	true, false, 
																	isEventLog){

               public void deactivated(){
				
                    // in add mode, reject a name already used by another alert of this policy
                    if(mode == 1){
                                for(int i=0; i <alertsTable.getTable().getRowCount(); i++){
                                    if(getAlertDisplayName().equalsIgnoreCase((String)alertsTable.getTableModel().getValueAt(i,0))){
                                    	final String errorMessage = AlertStringBank.alert_GalaxyAlert_key11.getI18n();
											throw new IllegalStateException(MessageFormat.format(errorMessage, new Object[] {getAlertDisplayName()}));
                                        }
                                }
                        }
                   super.deactivated();
              }
		};
					
		GenericEntity genericEntity = new GenericEntity();
        genericEntity.set_type_(EntityType.ALERT_ENTITY);
		
		// Pages are added in the order the wizard shows them: general, entities, criteria,
		// notification type, users and groups, security, then summary.
		wizardController.addPage(generalPage);
		wizardController.addPage(new AlertEntitiesSelectionPage(context, alertWizard));
		wizardController.addPage(new AlertNotifCriteriaPage(alertWizard));
		wizardController.addPage(new AlertNotifTypeSelectionPage(false,context, alertWizard));
		wizardController.addPage(new UserAndGroupSelectionPage(alertWizard, telnerex.components.Utilities.isEnableSSOForActionableAlertsSet()));
		wizardController.addPage(new SecurityPage(context, alertWizard, genericEntity));
		wizardController.addPage(new AlertSummaryPage(alertWizard));

		alertWizard.setWizardController(wizardController);
		alertWizard.pack();
		// setSize after pack() replaces the packed size with a fixed 910x670.
		alertWizard.setSize(910, 670);

		return alertWizard;
	}

	private void editAlertAction() {
		final AlertServerObject asObj = AlertServerObject.getInstance(context);
		asObj.setEntityLoader(new LMCriteriaEntityLoader(context, (MonitoringPolicy) getBindingModel().getBean()));
		int selectedRow = alertsTable.getUnsortedSelectedRow();
		AlertDetail detail = ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().get(selectedRow).getAlertDetail();
        Alert alert = asObj.convertToAlert(detail);
        final WizardDialog alertWizard = createAlertWizard(alert,AlertStringBank.Modify_Alert_Wizard.getI18n(),2);

        alertWizard.setVisible(true);
        if (alertWizard.getActionPerformed() == 4) {

		    ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().remove(selectedRow);
		    MonitoringPolicyAlertDetails alertDetail = new MonitoringPolicyAlertDetails();
		    alertDetail.setAlertDetail(asObj.convertCVGui_AlertDetail(alert));
			// An alert with a server id is marked EDITED; one not yet saved stays ADDED so the
			// server still creates it.
			if(alertDetail.getAlertDetail().getAlert().getAlert().getId() > 0){
				alertDetail.setUserModificationAction(AlertOperation.EDITED);
			} else {
				alertDetail.setUserModificationAction(AlertOperation.ADDED);
			}
		    ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().add(alertDetail);
		    tableModel.refresh();
        }
		// The row is selected again even when the wizard is cancelled, so the buttons are
		// recomputed for the same position.
		alertsTable.getTable().getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
	}
	
	private void disableAlertAction() {
		int selectedRow = alertsTable.getUnsortedSelectedRow();
		MonitoringPolicyAlertDetails monitoringPolicyAlertDetails 
		= ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().get(alertsTable.getUnsortedSelectedRow());
		// The label tells which way to go: ENABLE clears the disabled bit, any other label sets
		// it.
		if (alertEnableDisable.getText().equals(StringBank.ENABLE_1.getI18n())) {
			monitoringPolicyAlertDetails.setAlertDetail(disableAlert(monitoringPolicyAlertDetails.getAlertDetail(), true));
		} else {
			monitoringPolicyAlertDetails.setAlertDetail(disableAlert(monitoringPolicyAlertDetails.getAlertDetail(), false));
		}
		// As in edit, an unsaved alert keeps ADDED so toggling it before saving does not turn it
		// into an edit.
		if(monitoringPolicyAlertDetails.getAlertDetail().getAlert().getAlert().getId() > 0){
				monitoringPolicyAlertDetails.setUserModificationAction(AlertOperation.EDITED);
		} else {
			monitoringPolicyAlertDetails.setUserModificationAction(AlertOperation.ADDED);
		}
		tableModel.refresh();
		alertsTable.getTable().getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
	}
	
	public AlertDetail disableAlert(AlertDetail detail, boolean enableDisable) {
		
		// the lowest status bit marks the alert as disabled
		final int status = detail.getAlert().getStatus();
		if (enableDisable) {
			// Changes only bit 0 and returns the same object: enabling 7 gives 6, enabling 6
			// leaves 6, disabling 6 gives 7 and disabling 7 leaves 7.
			detail.getAlert().setStatus(status - (setEnabledisable(status) ? 0 : 1));
		} else {
			detail.getAlert().setStatus(status + (setEnabledisable(status) ? 1 : 0));
		}
		return detail;
	}

    private boolean setEnabledisable(int status) {
		// True means enabled: status 4 gives true, status 5 gives false.
		boolean result = ((status & 1) == 0);
		return result;
    }
    
    /**
     * Each call appends the whole deleted list again, so it belongs after editing ends, just
     * before the policy is sent.
     */
    public void updatePolicy(){
    	//Send back all the deleted alerts also
       ((MonitoringPolicy) getBindingModel().getBean()).getAlerts().addAll(deletedAlerts);
    }

	 public void dispose() {
		 // alertsTable is null after this, so no other method of the panel may run afterwards.
		 alertsTable.clearup();
		 alertsTable = null;
		 super.dispose();
	 }

    /**
     * Rows come straight from the shared policy alert list, indexed by unsorted row.
     */
    class AlertsTableModel extends AbstractLMTableModel {

		private List<MonitoringPolicyAlertDetails> alertsList;

        public AlertsTableModel(List<String> head, List<MonitoringPolicyAlertDetails> data) {
            super(head, (List) data);
             
            this.alertsList = data;
        }

        public Object getValueAt(int row, int column) {
            final MonitoringPolicyAlertDetails alertItem = (MonitoringPolicyAlertDetails)alertsList.get(row);
            
            switch (column) {
            // Columns 0 to 3 match the header order built in init(): name, category, type and
            // creator; any other column yields null.
            case 0: return alertItem.getAlertDetail().getAlert().getAlert().getName();  // alert name
            case 1: return alertItem.getAlertDetail().getAlert().getAlertCategory().getName(); 
            case 2: return alertItem.getAlertDetail().getAlert().getAlertType().getName();  
            case 3: return alertItem.getAlertDetail().getAlert().getCreator().getName(); 
            default: return null;
            }
        }
    }
}
