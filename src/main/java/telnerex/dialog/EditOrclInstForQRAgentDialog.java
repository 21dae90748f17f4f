/*
 * Lets the user edit one Oracle instance registered under a QR agent, in a modal dialog with a
 * General tab and a Details tab. The constructor fills both tabs from the given instance data. The
 * browse buttons record which field to fill in a shared field, and the browse dialog returns its
 * pick through setSrcPath. The Change button opens an account dialog that writes back through
 * setAccount and setPassword. OK validates the fields, builds a fresh data object and sends it to
 * the GUI server with this dialog as observer; the reply arrives in update, is moved to the Swing
 * thread, and onResponseReturn closes the dialog and notifies the listener depending on the
 * returned status.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.oracle.OracleInstanceDataForQRAgent;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.snrconfig.OracleInstancesDisplayManager;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dialog for editing Oracle instance for QRAgent
 * <br>This dialog has two tabs, one for general settings and one for advanced settings.
 */
public class EditOrclInstForQRAgentDialog extends PDialog implements BrowseString, ObserverEx, ChangeSiteAccountInterface
{

	/** dialog title */
	private static final String EDIT_ORACLE_INSTANCE =
			DialogStringBank.Edit_Oracle_Instance.getI18n();
	/** dummy password instead of null password */
	private static final String DUMMY_PASSWORD = "abcdef";

	/** Browse target: Oracle home field */
	private static final int BROWSE_RETURN_ORACLE_HOME = 1;
	/** Browse target: TNS admin field */
	private static final int BROWSE_RETURN_TNS_ADMIN = 2;

	/**
	 * Status value in the server reply that makes onResponseReturn ask the user whether to keep
	 * editing instead of closing the dialog.
	 */
	public static final int FAILED_CONNECTIVITY = 4444;
	
	/**
	 * These field names are appended, one per line, to the error text that isValidInput builds for
	 * each empty required field.
	 */
	private static final String L_ORACLE_USER =
			DialogStringBank.ORACLE_User.getI18n();
	private static final String L_ORACLE_HOME =
			DialogStringBank.ORACLE_Home.getI18n();
	private static final String L_CONNECT_USER_NAME =
			DialogStringBank.Connect_String_User_Name.getI18n();
	private static final String L_CONNECT_PASSWORD =
			DialogStringBank.Connect_String_Password.getI18n();
	private static final String L_CONNECT_HOST =
			DialogStringBank.Connect_String_Host.getI18n();
	


	/**
	 * Source of every value shown when the dialog opens, and of the values the user cannot edit
	 * (ids, version, status); the shown code reads it but never changes it.
	 */
	private OracleInstanceDataForQRAgent m_odata;
	private OracleInstanceDataForQRAgent m_dataToSave;
	/**
	 * Set by the two browse actions just before the browse dialog opens and read by setSrcPath, so
	 * the last opened browse decides which field gets the path; it starts at 0, which setSrcPath
	 * ignores.
	 */
	private int m_destBrowseReturn;
	/**
	 * Stays null unless the change account dialog calls setPassword; it is copied unchanged into
	 * the saved data.
	 */
	private String m_userPassword;

	/* Tab components */
	private JSLabel clientNameLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
						clientValueLb = new JSLabel(""),
						iDANameLb = new JSLabel(StringBank.IDATAAGENT2.getI18n()),
						iDAValueLb = new JSLabel(""),
						instNameLb = new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()),
						instValueLb = new JSLabel(""),
						orclVersionNameLb = new JSLabel(DialogStringBank.ORACLE_Version7.getI18n()),
						orclVersionValueLb = new JSLabel(""),
						userNameLb = new JSLabel(StringBank.ORACLE_USER_1.getI18n()),
						homeNameLb = new JSLabel(DialogStringBank.ORACLE_HOME7.getI18n()),
						orclStatusNameLb = new JSLabel(DialogStringBank.ORACLE_Status7.getI18n()),
						orclStatusValueLb = new JSLabel(""),
						connectStringNameLb = new JSLabel(StringBank.CONNECT_STRING_1.getI18n()),
						tnsAdminNameLb = new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1.getI18n());

	private NameTextField userValueTf = new NameTextField(64.0); 
	private JButton changeAcctBt = new JButton(StringBank.CHANGE.getI18n());
	private JTextField homeValueTf = new JTextField(25),
						connect1ValueTf = new JTextField(7),
						connect3ValueTf = new JTextField(7),
						tnsAdminValueTf = new JTextField(25);
	private JButton	homeBrowseBt = new JButton(StringBank.BROWSE.getI18n()),
						tnsAdminBrowseBt = new JButton(StringBank.BROWSE.getI18n());
	private JPasswordField connect2ValuePf = new JPasswordField(10);


	/**
	 * Told through refreshOracleInstanceTable when the server accepts the change, or reports a
	 * failed connectivity check.
	 */
	private OracleInstancesDisplayManager.OracleInstanceAddEditListener  oracleInstanceAddEditListener;
	private IContext context;  

	/**
	 * Constructor
	 * @param context The context
	 * @param parent The parent dialog
	 * @param odata The Oracle instance data
	 * @param oracleInstanceAddEditListener The listener for update or creation of an Oracle instance
	 */
	public EditOrclInstForQRAgentDialog(IContext context ,JDialog parent, OracleInstanceDataForQRAgent odata,
			OracleInstancesDisplayManager.OracleInstanceAddEditListener  oracleInstanceAddEditListener)
	{
		// Modal dialog with the edit title; the subclass fields are assigned after this call.
		super(context, parent, EDIT_ORACLE_INSTANCE, true);
		this.context =context ;
		m_odata = odata;
		this.oracleInstanceAddEditListener = oracleInstanceAddEditListener;
		

		// go through tab 1: Main parameters
		JPanel top = new JPanel(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(25, 20, 0, 10);
		// Each row adds a label with default constraints, then a value whose REMAINDER gridwidth
		// ends the row.
		top.add(clientNameLb, gc);
		clientValueLb.setText(m_odata.getClientIdName().getName());
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(25, 10, 0, 25);
		top.add(clientValueLb, gc);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(iDANameLb, gc);
		iDAValueLb.setText(m_odata.getAppTypeIdName().getName());
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 10, 0, 25);
		top.add(iDAValueLb, gc);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(instNameLb, gc);
		instValueLb.setText(m_odata.getInstanceIdName().getName());
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 10, 0, 25);
		top.add(instValueLb, gc);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(orclVersionNameLb, gc);
		orclVersionValueLb.setText(m_odata.getOracleVersion());
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 10, 0, 25);
		top.add(orclVersionValueLb, gc);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(userNameLb, gc);
		userValueTf.setColumns(16);
		// Windows apptypes switch the user field to label mode and show the Change button; Unix
		// apptypes leave the field as it is.
		if ( isWindowsBasedApptype() )
			userValueTf.setLabel(true);
		userValueTf.setText(m_odata.getOracleUser());
		
		gc =  new GridBagConstraints();
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(15, 10, 0, 25);
		top.add(userValueTf, gc);
		
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.EAST;
		gc.insets = new Insets(15, 0, 0, 25);
		// On non-Windows apptypes an empty panel stands in for the button, so the row still ends
		// in a REMAINDER cell and the rows below keep their grid positions.
		JComponent acct = null;
		if ( isWindowsBasedApptype() )
		{
			acct = changeAcctBt;
		}
		else
		{
			acct = new JPanel();
		}
		top.add(acct, gc);
		changeAcctBt.addActionListener(this);

		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(homeNameLb, gc);
		homeValueTf.setText(m_odata.getOracleHome());
		gc =  new GridBagConstraints();
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(15, 10, 0, 5);
		top.add(homeValueTf, gc);
		homeBrowseBt.addActionListener(this);
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.EAST;
		gc.insets = new Insets(15, 0, 0, 25);
		top.add(homeBrowseBt, gc);

		gc = new GridBagConstraints();
		// The last row takes all extra vertical space and anchors NORTHWEST, so when the dialog
		// grows the rows above stay packed at the top.
		gc.weighty = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(orclStatusNameLb, gc);
		orclStatusValueLb.setText(m_odata.getDBStatusString());
		gc =  new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.insets = new Insets(15, 10, 0, 25);
		top.add(orclStatusValueLb, gc);


		tabbedPane.add(StringBank.GENERAL.getI18n(), top);


		// go through tab 2: Oracle advanced settings
		top = new JPanel(new GridBagLayout());
		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(25, 20, 0, 10);
		top.add(connectStringNameLb, gc);
		connect1ValueTf.setText(m_odata.getOracleSQLConnect1());
		String connect2Text = m_odata.getOracleSQLConnect2();
		// An empty stored password would fail the required-password check, so the placeholder is
		// shown instead.
		if(connect2Text == null || connect2Text.length() == 0){
			connect2Text = DUMMY_PASSWORD; //assigning a dummy value for null value
		}
		connect2ValuePf.setText(connect2Text);  
		connect3ValueTf.setText(m_odata.getOracleSQLConnect3());
		// User name, password and host share one left-aligned row shown as user / password @ host.
		JPanel tp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		tp.add(connect1ValueTf);
		tp.add(new JSLabel(" / "));
		tp.add(connect2ValuePf);
		tp.add(new JSLabel(" @ "));
		tp.add(connect3ValueTf);
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		gc.anchor = GridBagConstraints.WEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(25, 10, 0, 25);
		top.add(tp, gc);

		gc = new GridBagConstraints();
		gc.weighty = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.insets = new Insets(15, 20, 0, 10);
		top.add(tnsAdminNameLb, gc);
		tnsAdminValueTf.setText(m_odata.getTnsAdmin());
		gc =  new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 1;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(15, 10, 0, 5);
		top.add(tnsAdminValueTf, gc);
		tnsAdminBrowseBt.addActionListener(this);
		gc =  new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weighty = 1;
		gc.anchor = GridBagConstraints.NORTHEAST;
		gc.insets = new Insets(15, 0, 0, 25);
		top.add(tnsAdminBrowseBt, gc);

		tabbedPane.add(StringBank.DETAILS_1.getI18n(), top);
		
		// Help id
		int moduleHelpID = 50;
		String topicTitle = Utilities.getHelpModuleTitle(moduleHelpID) ;	
		String moduleTitle = Utilities.getHelpModuleExtension(moduleHelpID) ;
		createHelpBroker(topicTitle);
		
	    // Help topic ids for tab indexes 0 and 1, built from the title of help module 50.
	    addIDForTab(0, "english-en-us-" + moduleTitle + "-NO_TOCHEADINGS.txt-EditOracleInstancetoQRAgentGeneral");
	    addIDForTab(1, "english-en-us-" + moduleTitle + "-NO_TOCHEADINGS.txt-EditOracleInstancetoQRAgentDetails");
	    
		// Sizes the dialog to the preferred size of the two tabs.
		pack();
	}
	
	/**
	 * @return <code>true</code> when Oracle apptype is Windows
	 */
	private boolean isWindowsBasedApptype()
	{
		return !m_odata.isUnixApptype();
	}

	/**
	 * Overwritten for handling browse buttons
	 * @see PDialog#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Only the three buttons added here are handled; any other source goes to PDialog.
		Object src = ae.getSource();
		if ( src == homeBrowseBt )
		{
			homeBrowseAction();
		}
		else if ( src == tnsAdminBrowseBt )
		{
			tnsAdminBrowseAction();
		}
		else if ( src == changeAcctBt )
		{
			changeAccountAction();
		}
		else
			super.actionPerformed(ae);
	}
	
	/**
	 * Show browse dialog after "Browse" button is clicked for "Oracle Home"
	 */
	private void homeBrowseAction()
	{
		String dialogTitle = MessageFormat.format(DialogStringBank.Browsing_for_ORACLE_HOME_on_10012.getI18n(),
			m_odata.getClientIdName().getName());
		// Set before the browse dialog opens, because the dialog's callback has no other way to
		// know which field to fill.
		m_destBrowseReturn = BROWSE_RETURN_ORACLE_HOME;
		browseAction(dialogTitle);
	}

	/**
	 * Show browse dialog after "Browse" button is clicked for "TNS Admin"
	 */
	private void tnsAdminBrowseAction()
	{
		String dialogTitle = MessageFormat.format(DialogStringBank.Browsing_for_TNS_ADMIN_on_10012.getI18n(),
				m_odata.getClientIdName().getName());
		m_destBrowseReturn = BROWSE_RETURN_TNS_ADMIN;
		browseAction(dialogTitle);
	}

	/**
	 * Show browse dialog after "Browse" button is clicked
	 * @param dialogTitle the dialog title
	 */
	private void browseAction(String dialogTitle)
	{
		// Finds the client node whose id matches the instance's client, and opens a browse dialog
		// on that client with this dialog as the BrowseString target, so a choice comes back
		// through setSrcPath.
		ClientsNode clientsNode = ClientsNode.instance( getContext());
		ClientNode clientNode = (ClientNode) (ClientNode) clientsNode.getChildOfId(m_odata.getClientIdName().getId());
		int iDAID = getFileSysAppId(clientNode);
		ClientBrowseDialog dlg =
				new ClientBrowseDialog(false, this, clientNode, 0,
						1025, 0, dialogTitle, false, iDAID);
		dlg.setVisible(true);
	}
	
	/**
	 * Show change account dialog after "Change" button is clicked
	 */
	private void changeAccountAction()
	{
		new OChangeSiteAccountDialog( getContext() ,this).setVisible(true);
	}

	/** Returns iDA id depending on OS type
	 * @param clientNode the client node
	 * @return iDA id depending on OS type
	 */
	private int getFileSysAppId(ClientNode clientNode)
	{
		// Returns 1 by default and 19 when the client node reports a Unix OS; browseAction passes
		// the result to ClientBrowseDialog.
		int iDAID = 1;
		// if os is unix, go with unix
		if ( clientNode.isUnixOS())
			iDAID = 19;
		return iDAID;
	}

	/**
	 * Callback for browseAction
	 * @see BrowseString#setSrcPath(Object)
	 */
	public void setSrcPath(Object obj)
	{
		// A null selection returns without changing any field.
		if ( obj == null)
			return;
		String path = ((StringPath)obj).getPath();
		// The path goes to whichever field last started a browse; with no browse started, the
		// default case drops it.
		switch ( m_destBrowseReturn )
		{
			case BROWSE_RETURN_ORACLE_HOME:
				homeValueTf.setText(path);
				break;
			case BROWSE_RETURN_TNS_ADMIN:
				tnsAdminValueTf.setText(path);
				break;
			default:
				;
		}
	}

	/**
	 * Validates the input and sends the changed instance data to the server
	 * @param ae action event
	 */
	public void okButtonActionPerformed(ActionEvent ae)
	{
		// When validation fails, isValidInput has already shown the error, and the dialog stays
		// open with nothing sent.
		if ( !isValidInput() )
			return;
		OracleInstanceDataForQRAgent dataToSave = getInstanceData();
		
		
		m_dataToSave = dataToSave;
		sendChange(dataToSave);
	}

	/**
	 * Checks the validity of input for <b>OK</b> button.
	 * @return <code>true</code> when all necessary fields are filled in
	 */
	private boolean isValidInput()
	{
		String msg = "";
		// Every check runs, so the message lists all empty fields; each failing check also
		// switches tab and moves focus, so the last failing one wins. With an empty user and an
		// empty host, both are listed and focus ends on the host field in tab 1.
		if ( userValueTf.getText().trim().length() == 0 )
		{
			msg += "\n       " + L_ORACLE_USER;
			goToTab(0);
			
			// For Windows apptypes focus goes to the Change button rather than to the user field.
			if ( isWindowsBasedApptype() )
				changeAcctBt.requestFocus();
			else
				userValueTf.requestFocus();
		}
		if ( homeValueTf.getText().trim().length() == 0 )
		{
			msg += "\n       " + L_ORACLE_HOME;
			goToTab(0);
			homeValueTf.requestFocus();
		}
		if ( connect1ValueTf.getText().trim().length() == 0 )
		{
			msg += "\n       " + L_CONNECT_USER_NAME;
			goToTab(1);
			connect1ValueTf.requestFocus();
		}
		// The password length is checked on the raw characters, without the trim applied to the
		// other fields.
		if ( connect2ValuePf.getPassword().length == 0 )
		{
			msg += "\n       " + L_CONNECT_PASSWORD;
			goToTab(1);
			connect2ValuePf.requestFocus();
		}
		if ( connect3ValueTf.getText().trim().length() == 0 )
		{
			msg += "\n       " + L_CONNECT_HOST;
			goToTab(1);
			connect3ValueTf.requestFocus();
		}
		if ( msg.length() > 0 )
		{
			Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + msg);
			return false;
		}
		return true;
	}

	/** Get the instance data object by creating a new one with correct values
	 * @return the instance data object by creating a new one with correct values
	 */
	private OracleInstanceDataForQRAgent getInstanceData()
	{
		IdNameItem clientIdName = m_odata.getClientIdName();
		IdNameItem instIdName = m_odata.getInstanceIdName();
		IdNameItem appTypeIdName = m_odata.getAppTypeIdName();
		// The instance id and name are copied into a new IdNameItem, while the client and app type
		// items are passed as the same objects.
		IdNameItem newInstIdName = new IdNameItem(instIdName.getId(), instIdName.getName());
		OracleInstanceDataForQRAgent dataToSave = new OracleInstanceDataForQRAgent( getContext(),
			clientIdName, appTypeIdName, newInstIdName , m_odata.isUnixApptype());
		// Version and status cannot be edited here, so they come from the original data; the
		// edited fields are trimmed.
		dataToSave.setOracleVersion(m_odata.getOracleVersion());
		dataToSave.setOracleUser(userValueTf.getText().trim());
		dataToSave.setOracleUserPassword(m_userPassword);
		dataToSave.setOracleHome(homeValueTf.getText().trim());
		dataToSave.setDBStatusString(m_odata.getDBStatusString());
		dataToSave.setOracleSQLConnect1(connect1ValueTf.getText().trim());
		String password = new String(connect2ValuePf.getPassword());
		// If the field still holds the placeholder, the saved password is null.
		if(!password.trim().equals(DUMMY_PASSWORD)){
			dataToSave.setOracleSQLConnect2(password.trim());
		}
		else {
			dataToSave.setOracleSQLConnect2(null);
		}
		dataToSave.setOracleSQLConnect3(connect3ValueTf.getText().trim());
		dataToSave.setTnsAdmin(tnsAdminValueTf.getText().trim());
		return dataToSave;
	}

	/**
	 * Sends change to instance data
	 * @param dataToSave the instance data to save
	 */
	private void sendChange( OracleInstanceDataForQRAgent dataToSave )
	{
		// The busy cursor stays until onResponseReturn reads the status item.
		setFullBusyCursor();
		// 3: edit mode
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setOracleInstanceForQRAgent(dataToSave, 3, (ObserverEx)this);
	}

	/**
	 * @see ObserverEx#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable subject, Object data)
	{
		// Only subtype 1024 with message type 9 is acted on; 1024 with any other type returns
		// silently, and any other subtype is only logged.
		final GUIMessageIterator igm = (GUIMessageIterator)data;
		int mt = igm.getType();
		switch (igm.getSubType())
		{
			case 1024: // Response
				if ( mt != 9 )
					return;
				String[] argsLog = { "RESPONSE_RETURN=1024 received"};
				Logger.instance().println(argsLog);
				// The message is handled on the Swing event thread because onResponseReturn
				// changes the cursor, shows dialogs and closes this one.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						onResponseReturn(igm);
					}
				});
				break;
			default:
				String[] argsLogerr = { "Error: Unknown message type received: subType=" + igm.getSubType() };
				Logger.instance().println(argsLogerr);
				break;
		}
	}

	/** Do the work upon <code>SetOracleInstanceForQRAgent</code> reply message received
	 * @param igm the incoming gui message
	 */
	private void onResponseReturn( GUIMessageIterator igm)
	{
		int noOfItems = igm.getNoOfItems();
		try
		{
			// Each item's fields are read in message order, so the status int must be read before
			// the reason string.
			while (igm.next())
			{
				int itemType = igm.getItemType();
				int itemSize = igm.getItemSize();
				switch (itemType)
				{
					case 2051:
						// The busy cursor is reset on every status, before any message box
						// appears.
						resetFullBusyCursor();
						int id = igm.readInt(); // status
						String msg = igm.getUTFString(); // reason
						String[] argsLogi = { "RESPONSE_ITEM=" + itemType + ", id=" + id + ", msg=" + msg};
						Logger.instance().println(argsLogi);
						// Status 1 runs PDialog's own OK handling (not this class's override,
						// which would validate and send again) and then notifies the listener off
						// the event thread.
						if ( id == 1 )
						{
							super.okButtonActionPerformed(null);
							new Thread()
							{
								public void run()
								{
									refreshOracleInstanceTable();
								}
							}.start();
						}
						else if ( id == FAILED_CONNECTIVITY ) {
							// On a failed connectivity check the server's reason is shown as a
							// yes/no question; any answer but Yes runs PDialog's OK handling,
							// while Yes leaves the dialog open for editing. The listener is
							// notified in both cases.
							int yesNoCancel = Utilities.showYesNoMessage(msg, StringBank.WARNING.getI18n() );
							if ( yesNoCancel != JOptionPane.YES_OPTION )  {
								super.okButtonActionPerformed(null);
							}
							new Thread()
							{
								public void run()
								{
									refreshOracleInstanceTable();
								}
							}.start();
						}
						else
						{
							// Any other status runs PDialog's OK handling, then logs the reason
							// and shows it as an error, with no listener notice.
							super.okButtonActionPerformed(null);
							String[] argsLoge = { "ERROR in updating Oracle instances under QR Agent: "+msg };
							Logger.instance().println(argsLoge);
							Utilities.showErrorMessage(msg);
						}
						break;
					default:
						String[] argsUnkonwn = { "Unknown Item=" + itemType };
						Logger.instance().println(argsUnkonwn);
						break;
				}
			}
		}
		catch (IOException ioe)
		{
			// A read failure is only printed; the dialog keeps its current state.
			ioe.printStackTrace();
		}
	}

	/**
	 * Notifies the listener that the Oracle instance was created or updated
	 */
	private void refreshOracleInstanceTable()
	{
		oracleInstanceAddEditListener.oracleInstanceCreatedOrUpdated();
	}

	public void setAccount(String siteAccount)
	{
		// Called by the change account dialog to put the chosen account into the user field.
		userValueTf.setText( siteAccount );
	}

	public void setPassword(String password)
	{
		// Kept only in memory until getInstanceData copies it into the saved data.
		m_userPassword = password;  
	}

	public String getSiteAccount()
	{
		// Gives the current user field text trimmed, with null or blank text returned as an empty
		// string.
		String user = userValueTf.getText();
		if ( user == null || user.trim().length() == 0 )
			user="";
		return user.trim();
	}

	/**
	 * Returns the context kept by the constructor, which browseAction, sendChange and
	 * getInstanceData use.
	 */
	@Override
	public IContext getContext() {
		return context;
	} 
	
	
}
