/*
 * Shows the alert list for the current context in a table, with a summary of the selected alert
 * below it and buttons that add, modify, delete, refresh, enable or disable alerts. Every server
 * call goes through the shared AlertServerObject fetched in the constructor, and the table model's
 * alert list is the source of row data for all handlers. Button clicks go to actionPerformed,
 * which dispatches on the button's action command and then notifies the tree-node state listeners.
 * Adding and modifying both run a wizard built by createWizardDialog, and results are saved only
 * when the wizard reports action 4. Successful changes are mirrored into the AlertUtils.alertLists
 * cache when that cache exists.
 */
package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.ManageCustomColums;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertGeneralPage;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.alert.AlertSummaryPage;
import telnerex.cte.alert.SummaryWriter;
import telnerex.cte.alert.UserAndGroupSelectionPage;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialogEx;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CVGui.AlertTestReq;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property dialog that lists the alerts and lets the user add, modify,
 * delete, refresh and enable or disable them.
 */
public class GalaxyAlert extends PropertyDialogEx implements CommCellAware {

	/**
	 * Context passed to every server object, wizard page and tree-node lookup made by this dialog.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * These localized labels are both the button captions and the action commands that
	 * actionPerformed compares against.
	 */
	private static final String ADD 		= StringBank.ADD.getI18n();
	private static final String DELETE 		= StringBank.DELETE.getI18n();
	private static final String MODIFY 		= StringBank.EDIT.getI18n();
	private static final String REFRESH 	= StringBank.REFRESH.getI18n();
	private static final String CUSTOMALERT	= ControlpanelStringBank.Custom_Query.getI18n();

	/**
	 * Shared server object; the constructor registers this dialog as its source before any table
	 * model is built.
	 */
	AlertServerObject aso = null;
	NTable table = null;
	/**
	 * Holds the summary of the selected row and is rebuilt by showSummary on every selection
	 * change.
	 */
	JPanel summaryPanel = new JPanel(new BorderLayout());
	private static final String ENABLE = StringBank.ENABLE_1.getI18n();
	private static final String DISABLE = StringBank.DISABLE_1.getI18n();
	/**
	 * Its caption flips between DISABLE and ENABLE with the selected alert's state, so
	 * actionPerformed recognizes it by source rather than by command.
	 */
	JButton enableDisable = new JButton(DISABLE);

	private JButton modifyBtn = new JButton(MODIFY);
	private JButton deleteBtn = new JButton(DELETE);
	private JButton customAlertBtn = new JButton(CUSTOMALERT);

	/**
	 * When checked, getAlertType returns 6 instead of 2, which changes the list the table model
	 * loads.
	 */
	JCheckBox showAllCb = new JCheckBox(StringBank.Show_All.getI18n(), false);

	/**
	 * Builds the dialog with the selection listener installed.
	 */
	public GalaxyAlert(IContext context) {
		this(context, true);
	}

	/**
	 * When addListeners is false, selecting a row updates neither the modify and delete buttons
	 * nor the summary.
	 */
	public GalaxyAlert(IContext context, boolean addListeners){
		super(BaseFrame.instance(), "", true);
		this.context = context;
		// The server object is set up before the table model because the model reads alerts and
		// custom query details through it.
		aso  = AlertServerObject.getInstance(context);
		aso.setSourceDialog(this);
		aso.setQueryDetails(aso.getQueryListForCustomAlerts(getContext(),  ListPropertyLevels.ListOnly,  true));
		aso.setAllCreatedUsersAndgroups(null);
		// The model is handed the table field, which is still null at this point.
		table = new NTable(new AllAlertsTableModel(aso,table,context,getAlertType()));

		this.setTableColSizes();

		// Hides the fourth of the five table columns.
		boolean []arr={true,true,true,false,true};
		table.setColumnsVisibility(arr);

		this.contentPane.setLayout(new GridBagLayout());
		JPanel topPanel = new JPanel(new BorderLayout());

		// if it is not event viewer tab
		if(!(this instanceof EventViewerAlert)) {
			// The Show All row appears only when this console setting is true and the dialog is
			// not an EventViewerAlert.
			if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableShowAllAlerts",false) ) {
				telnerex.cte.component.Utilities.addRow(contentPane, showAllCb, new JSeparator(), true);
			}
		}

		// Rows are added top to bottom: optional Show All box, table with buttons, summary
		// heading, then the summary panel filling the remaining space.
		telnerex.cte.component.Utilities.addRow(this.contentPane, null, topPanel, true);
		JSLabel jsl = new JSLabel(AlertStringBank.Alert_Summary.getI18n());
		telnerex.cte.component.Utilities.addRow(this.contentPane, jsl, new JSeparator(), true);
		telnerex.cte.component.Utilities.fillRemaining(this.contentPane, this.summaryPanel);

		JMenuItem testAlert = new JMenuItem(AlertStringBank.Alert_test.getI18n());
		table.add(testAlert);

		/* show  all  alerts listener */
		showAllCb.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				AllAlertsTableModel model = ((AllAlertsTableModel)table.getModel());
				model.setAlertList(getAlertType());
				table.setSelectedRow(-1);
				model.fireTableDataChanged();
			}
		});

		// Sends a test request for the selected alert, escalation flag 1 or 0, and logs the
		// server's response.
		testAlert.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {

				AlertTestReq test = new AlertTestReq();
				// The selected row is resolved twice, once for the alert id and once for the
				// escalation flag, each through getAlert.
				test.setAlertId(getAlert(table.getUnsortedSelectedRow()).getAlertDetails().getAlertName().getId());
				test.setEscalation(getAlert(table.getUnsortedSelectedRow()).isEscalationSelected() ? 1 : 0);
				Object obj = null;
				try{
					obj = XMLServerObject.getInstance(getContext()).requestServer(test);
				}catch (RemoteException re) {
					re.printStackTrace();
				}
				Object res [] = new Object[]{"Response :: " + obj.toString()};
				Logger.instance().println(res);
			}
		});
		table.setPreferredSize(new Dimension(550, 80));
		table.setMinimumSize(new Dimension(550, 80));
		table.getCVJViewPort().setBackground(table.getTable().getBackground());
		this.summaryPanel.setPreferredSize(new Dimension(400, 230));
		// The listener enables Modify for any valid row and Delete only when status bit 4 is
		// clear; for example, status 5 has bit 4 set, so Delete stays disabled.
		if (addListeners){
			table.getTable().getSelectionModel().addListSelectionListener(new  ListSelectionListener(){
				public void  valueChanged(ListSelectionEvent event) {
					int row = table.getUnsortedSelectedRow();
					boolean isRowSelected = false;
					// A row of -1 (no selection) or one past the model's end counts as unselected.
					isRowSelected = row >= 0  && row < table.getModel().getRowCount();

					modifyBtn.setEnabled(isRowSelected);

					boolean isLockedAlert = false;    // alerts that  can be neither deleted nor modified
					if(isRowSelected) {
						int status = getAlertListItem(row).getStatus();
						isLockedAlert =  (status & 4) == 4;
					}
					// we don't delete system locked alerts
					deleteBtn.setEnabled(isRowSelected && !(isLockedAlert));
					showSummary(row);
				}
			});
		}
		// Selecting row 0 fires the selection listener, so the summary is shown as soon as the
		// dialog opens, unless the clients node is still loading.
		if (!ClientsNode.instance(context).isLoading())
			table.getTable().getSelectionModel().setSelectionInterval(0,0);
		// Custom Query is appended only for master users when custom queries are enabled and the
		// dialog is not an EventViewerAlert.
		JPanel buttonsPanel = new JPanel(new VerticalFlowLayout(0, 0, 10, true, false));

		buttonsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JButton[] buttons = null;

		// the custom alert button is shown only to master users when custom queries are enabled
		if( Utilities.isCustomQueryEnabled() && RuntimeContext.instance().isMasterUser() && !(this instanceof EventViewerAlert)){
			buttons = new JButton[]{new JButton(ADD), modifyBtn, deleteBtn,
					new JButton(REFRESH),enableDisable, customAlertBtn};
		}else{
			buttons = new JButton[]{new JButton(ADD), modifyBtn, deleteBtn,
					new JButton(REFRESH),enableDisable};
		}

		// Every button reports to this dialog's actionPerformed.
		for (int i = 0; i < buttons.length; ++i) {
			buttonsPanel.add(buttons[i]);
			buttons[i].addActionListener (this);
		}
		topPanel.add(table);
		topPanel.add  (buttonsPanel, BorderLayout.EAST);
		// Removes Cancel from its parent so the property dialog shows only its remaining buttons.
		this.cancelButton.getParent().remove(this.cancelButton);

		String title = Utilities.getHelpModuleTitle(-1);
		String ext = Utilities.getHelpModuleExtension(-1);
		ext = "english-en-us-"+ext+"-NO_TOCHEADINGS.txt-Alerts";
		this.initHelp(title,ext);

		// Centering is deferred to the event queue so it runs after pack has sized the dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				GalaxyAlert.this.setLocationRelativeTo(BaseFrame.instance());
			}
		});
		pack();
	}

	/**
	 * Rebuilds the summary and the enable/disable button for the given row; an out-of-range row
	 * leaves the panel empty and the button disabled.
	 */
	private void showSummary(int row) {
		this.summaryPanel.removeAll();
		this.enableDisable.setEnabled(false);
		// Same range check as the selection listener, so -1 after a delete simply clears the
		// summary.
		if (row >= 0  && row < table.getModel().getRowCount()) {
			this.enableDisable.setEnabled(true);

			try{
				// An UnsupportedOperationException from loading or summarizing the alert is shown
				// in the panel as its message with the error icon.
				Alert aa = getAlert(row);
				this.enableDisable.setText(getAlertListItem(row).isEnabled()? DISABLE : ENABLE);
				this.summaryPanel.add(SummaryWriter.getSummary(aa));
				this.summaryPanel.setEnabled(getAlertListItem(row).isEnabled());
			}catch(UnsupportedOperationException ue) {
				ue.printStackTrace();
				JSLabel lbl = new JSLabel(ue.getMessage());
				lbl.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
				this.summaryPanel.add(lbl);
			}finally {
				// Runs whether or not the summary succeeded: category 7 alerts always leave the
				// enable/disable button disabled.
				boolean isER = (getAlertListItem(row).getAlertCategory().getId() == 7);
				enableDisable.setEnabled(!isER);
			}
		}
		// Refreshes the look of the new summary components and relayouts the dialog so they
		// appear.
		SwingUtilities.updateComponentTreeUI(this.summaryPanel);
		this.doLayout();
	}

	/**
	 * Asks the server object for the full Alert behind the list item at a model row; callers pass
	 * unsorted row indices.
	 */
	private Alert getAlert(int row)
	{
		AllAlertsTableModel model = ((AllAlertsTableModel)table.getModel());
		return  aso.requestAlert((AlertListItem)model.getAlertLists().get(row));
	}

	/**
	 * Returns the list item at a model row without a server request, used for status, name and
	 * category checks.
	 */
	private AlertListItem getAlertListItem(int row)
	{
		AllAlertsTableModel model = ((AllAlertsTableModel)table.getModel());
		return (AlertListItem)model.getAlertLists().get(row);
	}

	/**
	 * Dispatches a button click by comparing the action command with the label constants, then
	 * notifies tree listeners and passes the event to the superclass.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		int  row = this.table.getUnsortedSelectedRow();
		// The wait cursor is restored after the try block, so it resets even when an
		// UnsupportedOperationException is caught.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Object command = ae.getActionCommand();
		try
		{

			if (command == ADD)
			{
				aso.addCustomAlerts();
				createAlert(false);
			}
			if (command == DELETE)
				deleteAlert(row);
			if (command == MODIFY)
				modifyAlert(row,false);
			if (command == REFRESH) {
				refreshAlert(row);
			}
			Alert a = null;
			// Toggling rewrites the status: enabling takes 1 off a disabled alert's status (3
			// becomes 2), disabling adds 1 to an enabled one (2 becomes 3), and the other case
			// leaves it unchanged.
			if(ae.getSource() == this.enableDisable)
			{
				a = getAlert(row);
				// bit 1 of the status marks a disabled alert
				if(this.enableDisable.getText().equals(StringBank.ENABLE_1.getI18n()))
				{
					a.getAlertDetails().setStatus(a.getAlertDetails().getStatus() - (a.getAlertDetails().isEnabled() ? 0 : 1));
				}
				else
				{
					a.getAlertDetails().setStatus(a.getAlertDetails().getStatus() + (a.getAlertDetails().isEnabled() ? 1 : 0));
				}
				aso.modfyAlert(a);
				refreshAlert(row);
			}
			if (command == CUSTOMALERT)
			{
				ManageCustomColums cd = new ManageCustomColums(getContext(),null, ControlpanelStringBank.Alert_Rules.getI18n());
				cd.setVisible(true);
			}
			// Every handled click, including refresh, notifies all tree-node state listeners with
			// an "ADD" event.
			for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners())
				listener.stateChanged(null,null, "ADD");
		}catch(UnsupportedOperationException ue) {
			telnerex.cte.component.Utilities.showErrorMessage(ue.getMessage());
		}

		this.setCursor(Cursor.getDefaultCursor());
		super.actionPerformed(ae);
	}

	/**
	 * Builds a wizard that is neither cloning nor tied to a report (toclone false, reportId 0).
	 */
	private WizardDialog createWizardDialog(String title,Alert alert,int operation, Integer cat) {
		return createWizardDialog(title,alert,operation,cat,false,0);
	}
	private WizardDialog createWizardDialog(String title,Alert alert,int operation, Integer cat,int reportId) {
		return createWizardDialog(title,alert,operation,cat,false,reportId);
	}
	/**
	 * Builds the alert wizard: general, entity selection (skipped for category 7), event criteria,
	 * notification type, token criteria, users and groups, security, then summary. Operation is 1
	 * when adding and 2 when modifying.
	 */
	protected WizardDialog createWizardDialog(String title, Alert alert,int operation, Integer cat,boolean toclone,int reportId) {
		final WizardDialog dialog = new WizardDialog(
				BaseFrame.instance(),
				title,true,500,550
			);
		// The controller holds the alert being edited; callers read the result back from getData
		// after the dialog closes.
		IWizardController wiz = new DefaultWizardController(operation, alert);
		GenericEntity gEntity = new GenericEntity();
		gEntity.set_type_(EntityType.ALERT_ENTITY);
		// category 7 alerts skip the entity selection page
		boolean isActionable = (cat != null && cat.intValue() == 7) ||
				(alert != null && alert.getAlertDetails().getAlertCategory().getId() == 7);

		// cat is the category chosen for a new alert; for an existing alert it is null and the
		// alert's own category decides isActionable.
		AlertGeneralPage agp = new AlertGeneralPage(dialog,cat);
		agp.setForCloning(toclone);
		wiz.addPage(agp);
		if(!isActionable)
			wiz.addPage(new AlertEntitiesSelectionPage(this.context, dialog));

		boolean isEnableSSO = Utilities.isEnableSSOForActionableAlertsSet();

		AlertNotifCriteriaPage criteriaPage = new AlertEventCriteriaPage(dialog, context, true);

		criteriaPage.setReportId(reportId);

		wiz.addPage(criteriaPage);

		wiz.addPage(new AlertNotifTypeSelectionPage
				(cat != null && cat.intValue() == 7, this.getContext(), dialog));
		wiz.addPage(new AlertTokenCriteriaSelectionPage(this.getContext(),dialog));
		wiz.addPage(new UserAndGroupSelectionPage
				(dialog,isEnableSSO));
		wiz.addPage(new SecurityPage(this.getContext(), dialog, gEntity));
		wiz.addPage(new AlertSummaryPage(dialog));

		// Only saved alerts (id above 0) get their custom query details loaded and the
		// user-selection page enabled or disabled per isUserPageApplicable.
		if (alert != null && alert.getAlertDetails() != null && alert.getAlertDetails().getAlertName().getId() > 0 ) {
			aso.populateCustomQueryDetails(alert);
			dialog.enableDisableComponent(CteStringBank.User3s4_and_User_Group3s4__Selection.getI18n(), alert.isUserPageApplicable());
		}

		// The controller is attached after all pages are added, then the dialog is packed and
		// given a fixed 945 by 700 size.
		dialog.setWizardController(wiz);

		dialog.pack();
		dialog.setSize(945, 700);
		dialog.setLocationRelativeTo(BaseFrame.getInstance());
		return dialog;
	}


	/**
	 * Public entry that creates an alert and then notifies tree listeners with "ADD", as the Add
	 * button does.
	 */
	public void  createAlertGSWrapper() {
		createAlert(false);
		for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners())
		listener.stateChanged(null,null, "ADD");
	}
	/**
	 * Finds the first row whose name column equals name; option 1 opens the modify wizard, 2
	 * disables and 3 enables, using the same status arithmetic as the toggle button. Other options
	 * and unknown names do nothing.
	 */
	public void  modifyAlertGSWrapper(String name, int option) {
		if (option < 1 || option > 3)
			return;

		// Walks view rows and reads the table model at that index, so the match is made in view
		// order.
		int row = -1;
		for (int i = 0; i < this.table.getTable().getRowCount(); ++i){
			if (name.equals(this.table.getTableModel().getValueAt(i,0))){
				row = i;
				break;
			}
		}
		if (row < 0 || row >= this.table.getTable().getRowCount())
			return;
		if (option == 1)
			modifyAlert(row, false);
		else {
			Alert a = getAlert(row);
			if (option == 3)
				a.getAlertDetails().setStatus(a.getAlertDetails().getStatus() - (a.getAlertDetails().isEnabled() ? 0 : 1));
			else
				a.getAlertDetails().setStatus(a.getAlertDetails().getStatus() + (a.getAlertDetails().isEnabled() ? 1 : 0));
			aso.modfyAlert(a);
			refreshAlert(row);
			for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners())
					listener.stateChanged(null,null, "MODIFY");
		}
	}
	/**
	 * Creates a new alert owned by the current user, runs the add wizard, and on success reloads
	 * the table and selects the new alert by name.
	 */
	protected void createAlert(boolean toclone) {
		Alert.AlertUser alertCreatedUser = aso.getGalaxyAndExternalUsersCollection().getCurrentUserForAlertCreation();
		// The creating user becomes both the owner and, through the list below, the first
		// recipient.
		Alert newAlert = new Alert(aso,new IdNameItem(alertCreatedUser.getId(),alertCreatedUser.getUserName()));
		// the creating user is the initial recipient
		List al = new  ArrayList();
		al.add(new IdIdNameItem(alertCreatedUser.getId(),alertCreatedUser.getCriteria(),alertCreatedUser.getUserName()));
		newAlert.setUserListTo(al);
		/* sender caption and from address */
		CommNetBrowserRootNode cmnTreeRootNode = CommNetBrowserRootNode.instance(this.getContext());
		// Sender name and address are copied from the browser root node as defaults.
		newAlert.setSenderDisplayName(cmnTreeRootNode.senderName);
		newAlert.setSenderEmailId(cmnTreeRootNode.sendersAddress);
		WizardDialog dialog = createWizardDialog(AlertStringBank.Add_Alert_Wizard.getI18n(),newAlert,1,0);
		dialog.initHelp(Utilities.getHelpModuleTitle(-1));
		// Resets a static flag shared by the wizard pages before the wizard is shown.
		AbstractWizardPage.isNotifyOwners = 0;
		dialog.setVisible(true);

		Alert a = (Alert)dialog.getWizardController().getData();
		// The wizard's result is read after setVisible returns; only action 4 saves the alert.
		if (dialog.getActionPerformed() == 4) {
			clearUserGroupInfo(a);
			int retCode = aso.createAlert(a);
			// A return of zero or below counts as success, and its negation is the new alert id:
			// -57 gives id 57.
			if (retCode <= 0){
				// A fresh model replaces the old one so the new alert appears.
				table.setModel(new AllAlertsTableModel(aso,table,context,getAlertType()));
				for (int i = 0; i < table.getTable().getRowCount(); ++i){
					if (a.getAlertDetails().getAlertName().toString().equals(table.getTableModel().getValueAt(i,0))){
						table.getTable().getSelectionModel().setSelectionInterval(i,i);
						break;
					}
				}
				// The cache is updated only if it exists; the id is set on the alert before it is
				// stored under that id.
				if (AlertUtils.alertLists != null){
					a.getAlertDetails().getAlertName().setId(-retCode);
					AlertUtils.alertLists.put(-retCode, a.getAlertDetails());
				}
			}
		}
	}

	/**
	 * Drops all recipient lists when neither notification bit 1 nor 0x2000 is set; notifType 4
	 * clears them, 0x2001 keeps them.
	 */
	private void clearUserGroupInfo(Alert a) {
		int notifFlags = a.getAlertDetails().getNotifType();
		// without either of these notification types the recipient lists are cleared
		if ((notifFlags & 1) == 0  && (notifFlags & 0x2000) == 0){
			a.getUserList().clear();
			a.getUserGroupList().clear();
			a.getExternalGroupList().clear();
			a.getNonGalaxyUserList().clear();
			a.getNonGalaxyUserListCc().clear();
			a.getNonGalaxyUserListBcc().clear();
			// ORing 2 into the modification bits marks the recipient lists as changed.
			a.setModificationBit(a.getModificationBit()| 2);
		}
	}

	/**
	 * True when the command has a non-blank path or runs the data archiver; false for null.
	 */
	private boolean isRunCommandExist(RunCommand rc){
		if (rc == null)
			return false;
		if (rc.getCmdPath() == null || rc.getCmdPath().trim().length() <= 0) {
			if (!rc.isRunDataArchiver())
				return false;
		}
		return true;
	}

	/**
	 * Opens the modify wizard for a valid row; with toclone true the edited alert is saved as a
	 * new one through createAlert.
	 */
	private void modifyAlert(int row, boolean toclone) {
		if (!(row >= 0  && row < table.getModel().getRowCount()))
			return;

		Alert newAlert = null;
		Alert a = getAlert(row);

		// Alerts with status bit 4 set bypass the wizard and are handed to
		// AlertUtils.createUpdateAlert with operation 2 and the alert's category.
		if(a.getAlertDetails() != null && (a.getAlertDetails().getStatus() & 4) != 0) {
			AlertUtils.getInstance(this.context).createUpdateAlert(a.getAlertDetails(),
					2, null, -1,
					a.getAlertDetails().getAlertCategory().getId());
			return;
		}

		WizardDialog dialog = createWizardDialog(AlertStringBank.Modify_Alert_Wizard.getI18n(),a,2,null);
		dialog.initHelp(Utilities.getHelpModuleTitle(-1));

		dialog.setVisible(true);

		if (dialog.getActionPerformed() == 4){
			newAlert =(Alert) dialog.getWizardController().getData();
			int retCode = 0;
			clearUserGroupInfo(newAlert);
			// As with creation, a return of zero or below counts as success.
			retCode = (toclone ? aso.createAlert(newAlert) :aso.modfyAlert(newAlert));
			if (retCode <= 0)	{
				// Renames the list item in place so the table shows the new name without
				// reloading.
				getAlertListItem(row).getAlertName().setName(
												newAlert.getAlertDetails().getAlertName().getName());
				if (AlertUtils.alertLists != null)
					AlertUtils.alertLists.put(newAlert.getAlertDetails().getAlertName().getId(),newAlert.getAlertDetails());

				showSummary(row);
			}

		}

	}

	/**
	 * After confirmation, deletes the alert at a valid row, removes it from the model and cache,
	 * and moves the selection.
	 */
	private void deleteAlert(int row)
	{

		if (!(row >= 0  && row < table.getModel().getRowCount()))
			return;
		// Only option 0 from the confirmation box proceeds.
		int option = telnerex.cte.component.Utilities.showConfirmMessage (this, AlertStringBank.alert_GalaxyAlert_key5.getI18n(),AlertStringBank.Alert_Delete.getI18n(), 3, 0);
		boolean done = (option == 0 ? true:false);

		if (done){
			AlertListItem alertItem = getAlertListItem(row);
			int retCode = aso.deleteAlert(alertItem);
			if (retCode == 0){
				AllAlertsTableModel model = ((AllAlertsTableModel)table.getModel());
				// With one row left, the summary is cleared first because no row remains to
				// select.
				if (table.getTable().getRowCount() == 1)
					showSummary(-1);

				model.deleteRow(row);
				// Keeps the selection in range: deleting row 2 of 3 leaves 2 rows, so row 1 is
				// selected.
				if (row >= table.getTable().getRowCount())
					--row;
				table.getTable().getSelectionModel().setSelectionInterval(row, row);
				if (AlertUtils.alertLists != null)
					AlertUtils.alertLists.remove (Integer.valueOf(alertItem.getAlertName().getId()));
			}
		}
	}
	/**
	 * Reloads alerts from the server by building a temporary model and copying its list into the
	 * current model's list, then reapplies widths and column visibility, reselects row and fires a
	 * data change.
	 */
	protected void refreshAlert(int row)
	{
		AllAlertsTableModel am = new AllAlertsTableModel(aso,table,context,getAlertType());
		AllAlertsTableModel model =((AllAlertsTableModel)table.getModel());
		model.getAlertLists().clear();
		model.getAlertLists().addAll(am.getAlertLists());
		setTableColSizes();
		// This array hides the fourth and sixth columns.
		boolean []arr={true,true,true,false,true,false};
		table.setColumnsVisibility(arr);
		table.getTable().getSelectionModel().setSelectionInterval(row,row);
		model.fireTableDataChanged();
	}

	/**
	 * Opens the modify wizard for the alert with this id; a missing id gives row -1, which
	 * modifyAlert ignores. The second flag is passed on as toclone.
	 */
	public void editAlert(int alertID,boolean isloadedFromCommandline)
	{
		int row = getRow(alertID);

		modifyAlert(row, isloadedFromCommandline);
	}

	/**
	 * Deletes the alert with this id after confirmation; an unknown id does nothing.
	 */
	public void delAlert(int alertID)
	{
		int row = getRow(alertID);
		deleteAlert(row);
	}

	/**
	 * Linear search of the model's list by alert id; returns -1 when not found.
	 */
	private int getRow(int alertID)
	{
		AllAlertsTableModel model = ((AllAlertsTableModel)table.getModel());
		List l = model.getAlertLists();
		for (int i=0; i < l.size(); ++i){
			IdNameItem tmpName = ((AlertListItem)l.get(i)).getAlertName();
			if (tmpName.getId()==alertID)
				return i;
		}
		return -1;
	}
	/**
	 * Looks up columns by localized header; JTable.getColumn throws IllegalArgumentException for a
	 * missing header, which is printed and ignored here.
	 */
	private void setTableColSizes()
	{
		try
		{
			table.getTable().getColumn(StringBank.NAME.getI18n()).setPreferredWidth(180);
			table.getTable().getColumn(StringBank.STATUS.getI18n()).setPreferredWidth(50);
			table.getTable().getColumn(StringBank.STATUS.getI18n()).setMaxWidth(50);

		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Passed to AllAlertsTableModel to choose which alerts are listed.
	 */
	private int getAlertType()
	{
		if (showAllCb.isSelected())
			return 6;
		return 2;
	}
}
