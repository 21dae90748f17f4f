/*
 * Collects the settings for one new Oracle instance under the client and agent type given in the
 * caller's data, checks them, and sends them to the GUI server as a modal form. The constructor
 * lays out the form. The browse buttons open a client browse dialog whose chosen path returns
 * through setSrcPath, and m_destBrowseReturn decides which field gets it. OK validates the input,
 * stores the built object in m_dataToSave and sends it with this dialog as observer. The reply
 * comes to update, is moved to the Swing thread, and onResponseReturn closes the dialog, refreshes
 * the listener's table, or sends a delete for m_dataToSave after a connectivity failure.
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Plays three callback roles: as BrowseString it receives browse results in setSrcPath, as
 * ObserverEx it receives server replies in update, and as ChangeSiteAccountInterface it swaps the
 * account name and password with the account dialog.
 */
public class AddOrclInstToQRAgentDialog extends PropertyDialog
  implements BrowseString, ObserverEx, ChangeSiteAccountInterface
{

  private static final String ADD_ORACLE_INSTANCE = DialogStringBank.Add_Oracle_Instance.getI18n();
  /**
   * Tags stored in m_destBrowseReturn before a browse opens; setSrcPath switches on the literals 1
   * and 2, which must stay equal to these two values.
   */
  private static final int BROWSE_RETURN_ORACLE_HOME = 1;
  private static final int BROWSE_RETURN_TNS_ADMIN = 2;

  /**
   * Response id in onResponseReturn that leads to the yes/no prompt and a delete request for the
   * instance just sent, instead of a plain close or error.
   */
  public static final int FAILED_CONNECTIVITY = 4444;

  //
  // Strings for related components
  //
  private static final String L_ORACLE_USER = DialogStringBank.ORACLE_User.getI18n();
  /**
   * These labels become the lines of the missing-fields message built in isValidInput.
   */
  private static final String L_ORACLE_HOME = DialogStringBank.ORACLE_Home.getI18n();
  private static final String L_CONNECT_USER_NAME = DialogStringBank.Connect_String_User_Name.getI18n();
  private static final String L_CONNECT_PASSWORD = DialogStringBank.Connect_String_Password.getI18n();
  private static final String L_CONNECT_HOST = DialogStringBank.Connect_String_Host.getI18n();


    // The caller's data is held in "m_odata".
    // After the input is validated, the data sent to the server is kept in "m_dataToSave".
    // When the server acknowledges the update, we will process it in "onResponseReturn"

  	private OracleInstanceDataForQRAgent m_odata;  // The data structure from the caller 
  	/**
  	 * Kept after sendChange returns, because the connectivity-failure branch of onResponseReturn
  	 * passes this same object to the delete request.
  	 */
  	private OracleInstanceDataForQRAgent m_dataToSave; 	// The data structure we will make if OK is pressed
  	/**
  	 * Holds BROWSE_RETURN_ORACLE_HOME or BROWSE_RETURN_TNS_ADMIN while a browse dialog is open; it
  	 * is set just before the dialog is shown.
  	 */
  	private int m_destBrowseReturn;
  	/**
  	 * Set only by setPassword from the account dialog and copied as is into the instance data;
  	 * stays null if the account dialog was never confirmed.
  	 */
  	private String m_userPassword; // User Password will go here

    private JSLabel clientNameLb = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
    private JSLabel clientValueLb = new JSLabel("");
    private JSLabel iDANameLb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    private JSLabel iDAValueLb = new JSLabel("");
    private JSLabel instNameLb = new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n());
    /**
     * Its last failed rule identifier picks the error message in isValidInput.
     */
    private NameTextField instValueNtf = new NameTextField();
    private JSLabel userNameLb = new JSLabel(StringBank.ORACLE_USER_1.getI18n());
    /**
     * On Windows-based app types this is made read-only, so its text can come only from
     * setAccount.
     */
    private NameTextField userValueTf = new NameTextField(64.0);
    private JButton changeAcctBt = new JButton(StringBank.CHANGE.getI18n());
    private JSLabel homeNameLb = new JSLabel(DialogStringBank.ORACLE_HOME7.getI18n());
    private JTextField homeValueTf = new JTextField(25);
    private JButton homeBrowseBt = new JButton(StringBank.BROWSE.getI18n());
    private JSLabel connectStringNameLb = new JSLabel(StringBank.CONNECT_STRING_1.getI18n());
    /**
     * The three connect fields are laid out as user / password @ host in one row panel.
     */
    private JTextField connect1ValueTf = new JTextField(7);
    private JPasswordField connect2ValuePf = new JPasswordField(10);
    private JTextField connect3ValueTf = new JTextField(7);
    private JSLabel tnsAdminNameLb = new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1.getI18n());
    private JTextField tnsAdminValueTf = new JTextField(25);
    private JButton tnsAdminBrowseBt = new JButton(StringBank.BROWSE.getI18n());
	/**
	 * Supplies the existing instance names, the observer and parent panel used for delete
	 * requests, and the refresh callback after a successful add.
	 */
	private OracleInstancesDisplayManager.OracleInstanceAddEditListener oracleInstanceAddEditListener;

    // ********** Methods **********
    //
    // Constructor
    public AddOrclInstToQRAgentDialog(JDialog parent, OracleInstanceDataForQRAgent iodata, OracleInstancesDisplayManager.OracleInstanceAddEditListener oracleInstanceAddEditListener)
    {
        // iodata must not be null, since its context is read before any field is set.
        super(iodata.getContext(), parent, ADD_ORACLE_INSTANCE, true);
        m_odata = iodata;
        this.oracleInstanceAddEditListener = oracleInstanceAddEditListener;
        
        //
        // Set up the frame
        //
        JPanel contPane = (JPanel)getContentPane();

          // Remove the parent's ok, cancel and help buttons.
        contPane.remove (okButton);
        contPane.remove (cancelButton);
        contPane.remove (helpButton);

        // The base buttons were removed first so the pane can switch to GridBag and they can be
        // added back below the form in m_gridBtPanel.
        contPane.setLayout(new GridBagLayout());

        JPanel lowerPnl = new JPanel(new GridBagLayout());
        GridBagConstraints ct;

        // Each row is a label cell followed by cells whose last one uses REMAINDER, which ends the
        // grid row; later rows rely on this to start in the first column.
        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(clientNameLb, ct);
        clientValueLb.setText(m_odata.getClientIdName().getName());
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,10,0,25);
        lowerPnl.add(clientValueLb, ct);

        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(iDANameLb, ct);
        iDAValueLb.setText(m_odata.getAppTypeIdName().getName());
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,10,0,25);
        lowerPnl.add(iDAValueLb, ct);

        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(instNameLb, ct);
        instValueNtf.setColumns(20);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(15,10,0,25);
        lowerPnl.add(instValueNtf, ct);

        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(userNameLb, ct);
        userValueTf.setColumns(16);
        // Windows-based means isUnixApptype is false in the caller's data.
        if (isWindowsBasedApptype()) {
          // Set field to read-only
          userValueTf.setLabel(true);  // read-only
        }
        ct = new GridBagConstraints();
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(15,10,0,25);
        lowerPnl.add(userValueTf, ct);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.anchor = GridBagConstraints.EAST;
        ct.insets = new Insets(15,0,0,25);
        // The third cell holds the Change button on Windows-based types and an empty panel
        // otherwise, so every row keeps the same column count.
        JComponent comp = null;
        if (isWindowsBasedApptype()) {
          comp = changeAcctBt;
        }
        else {
          comp = new JPanel();  // Empty
        }
        lowerPnl.add(comp, ct);
        // The listener is added in all cases, but on Unix types the button is never placed in the
        // form, so it cannot fire.
        changeAcctBt.addActionListener(this);
        

        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(homeNameLb, ct);
        ct = new GridBagConstraints();
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(15,10,0,5);
        lowerPnl.add(homeValueTf, ct);
        homeBrowseBt.addActionListener(this);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.anchor = GridBagConstraints.EAST;
        ct.insets = new Insets(15,0,0,25);
        lowerPnl.add(homeBrowseBt, ct);

        ct = new GridBagConstraints();
        ct.anchor = GridBagConstraints.WEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(connectStringNameLb, ct);
        JPanel connPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        connPnl.add(connect1ValueTf);
        connPnl.add(new JSLabel(" / "));
        connPnl.add(connect2ValuePf);
        connPnl.add(new JSLabel(" @ "));
        connPnl.add(connect3ValueTf);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.anchor = GridBagConstraints.WEST;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(15,10,0,25);
        lowerPnl.add(connPnl, ct);

        // weighty 1.0 on this last row takes all extra height, and the NORTHWEST anchor keeps its
        // cells at the top, so the rows above stay packed together.
        ct = new GridBagConstraints();
        ct.weighty = 1.0;
        ct.anchor = GridBagConstraints.NORTHWEST;
        ct.insets = new Insets(15,20,0,10);
        lowerPnl.add(tnsAdminNameLb, ct);
        ct = new GridBagConstraints();
        ct.weightx = 1.0;
        ct.weighty = 1.0;
        ct.anchor = GridBagConstraints.NORTHWEST;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(15,10,0,5);
        lowerPnl.add(tnsAdminValueTf, ct);
        tnsAdminBrowseBt.addActionListener(this);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weighty = 1.0;
        ct.anchor = GridBagConstraints.NORTHEAST;
        ct.insets = new Insets(15,0,0,25);
        lowerPnl.add(tnsAdminBrowseBt, ct);

        lowerPnl.setBorder(new TitledBorder(DialogStringBank.Enter_Instance_Details.getI18n()));
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.weighty = 1.0;
        ct.fill = GridBagConstraints.BOTH;
        ct.insets = new Insets(20,20,20,20);
        contPane.add(lowerPnl, ct);

        JPanel okPnl = new JPanel(new FlowLayout());
        okPnl.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        ct = new GridBagConstraints();
        ct.gridwidth = GridBagConstraints.REMAINDER;
        ct.weightx = 1.0;
        ct.fill = GridBagConstraints.HORIZONTAL;
        ct.insets = new Insets(0,0,10,0);
        contPane.add(okPnl, ct);

        // The module number is passed to both help lookups; the returned extension goes into the
        // topic id given to setCurrentID.
        final int moduleNo = 50;
        String helpTitle = Utilities.getHelpModuleTitle(moduleNo);
        String helpExtn = Utilities.getHelpModuleExtension(moduleNo);
        createHelpBroker(helpTitle);
        setCurrentID("english-en-us-" + helpExtn + "-NO_TOCHEADINGS.txt-" + "AddOracleInstancetoQRAgent");
        // pack runs after every component is added so the window is sized to the finished form.
        pack();
    }

    private boolean isWindowsBasedApptype() {
      return !m_odata.isUnixApptype();
    }

    //
    // ActionListener implementation
    //
    public void actionPerformed(ActionEvent ev)
    {
        // Matches by object identity on the three buttons this class owns; anything else, such as
        // OK, Cancel and Help, goes to the base class.
        Object obj = ev.getSource();
        if (obj == homeBrowseBt)
        {
            homeBrowseAction();
        }
        else if (obj == tnsAdminBrowseBt)
        {
            tnsAdminBrowseAction();
        }
        else if (obj == changeAcctBt)
        {
            changeAccountAction();
        }
        else
        {
            super.actionPerformed(ev); // Handles OK, Cancel, Help.
        }
    }

    private void homeBrowseAction()
    {
      String msg = MessageFormat.format(DialogStringBank.Browsing_for_ORACLE_HOME_on_10012.getI18n(),
          m_odata.getClientIdName().getName());
      // Must be set before browseAction, because setSrcPath reads it when the browse dialog
      // returns.
      m_destBrowseReturn = BROWSE_RETURN_ORACLE_HOME;
      browseAction(msg);
    }

    private void tnsAdminBrowseAction()
    {
        String msg = MessageFormat.format(DialogStringBank.Browsing_for_TNS_ADMIN_on_10012.getI18n(),
            m_odata.getClientIdName().getName());
        m_destBrowseReturn = BROWSE_RETURN_TNS_ADMIN;
        browseAction(msg);
    }

    private void browseAction(String location)
    {
      // Open the client browse dialog; the chosen path comes back through setSrcPath

      ClientsNode parentNode = ClientsNode.instance(getContext());
      // Looks up the client node by the id from the caller's data; the cast assumes that child is
      // a ClientNode.
      Object cnode = parentNode.getChildOfId(m_odata.getClientIdName().getId());
      ClientNode clientNode = (ClientNode) cnode;

      int appId = getFileSysAppId(clientNode);
      // Passes this as the BrowseString receiver, so the chosen path arrives in setSrcPath.
      new ClientBrowseDialog(false, (BrowseString) this, clientNode,
        0, 1025, 0, location, false, appId).setVisible(true);
    }

    private void changeAccountAction() {
      // The account dialog reports back through setAccount and setPassword and reads the current
      // name through getSiteAccount.
      new OChangeSiteAccountDialog(getContext(), (ChangeSiteAccountInterface)this).setVisible(true);
    }

    private int getFileSysAppId(ClientNode clientNode) {
      // The app id sent to the browse dialog is 1, or 19 when the client node reports a Unix OS.
      int appId = 1;
      if (clientNode.isUnixOS()) {
        appId = 19;
      }
      return appId;
    }

    //
    // Action handler
    //
    public void okButtonActionPerformed (ActionEvent evt)
    {
        // When the response comes back in "onResponseReturn" we will call the
        // base class method which closes the dialog.  Alternatively, if invalid
        // entries given, then display error message.

        if (!isValidInput()) {
            // The error is already shown and focus set, so returning here leaves the dialog open
            // for correction.
            return;
        }         

    	// The new object goes here
    	OracleInstanceDataForQRAgent dINew = getInstanceData();
    	// Stored before sending so the reply handler can still refer to the exact object that was
    	// sent.
    	m_dataToSave = dINew;

        sendChange(dINew);      // Response handler will call the base okButtonActionPerformed
    }

    private boolean isValidInput() {
    
      // Validate instance name
      if (!instValueNtf.isValidText()) {
      	// The rule identifier picks the message: NameRule and any unlisted rule share one text,
      	// and NoSpaceRule has its own.
      	if (instValueNtf.getLastRuleIdentifier().equals("NameRule")) {
      		Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());
      	}
      	else if (instValueNtf.getLastRuleIdentifier().equals("NoSpaceRule")) {
      		Utilities.showErrorMessage(this, DialogStringBank.dialog_AddOrclInstToQRAgentDialog_key17.getI18n());
      	}
      	else {
      		Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());
      	}
      	instValueNtf.requestFocus();
        return false;
      }

      // Check to see that we don't have an conflicts with an existing name
      String value = instValueNtf.getText();
      // Compares with String.equals, so the check is exact and case sensitive: "ORCL" conflicts
      // with "ORCL" but not with "orcl". An empty list means no conflict.
      String[] instanceNameList = getInstanceNameList();
      for (int i=0; i < instanceNameList.length; i++) {
        if (instanceNameList[i].equals(value)) {
          Utilities.showErrorMessage(DialogStringBank.dialog_AddOrclInstToQRAgentDialog_key19.getI18n());
          instValueNtf.requestFocus();
          return false;
        }
      }

      // Each one of the following must be non-blank
      String errorMsg = "";
      // Each missing field adds one line to errorMsg and one component here, so reqList is never
      // empty when errorMsg is not. Example: with Oracle home and host both blank, the message
      // lists both labels and focus goes to the home field, the first one added.
      Vector reqList = new Vector();
      if (userValueTf.getText().trim().length() == 0) {
        errorMsg += "\n       " + L_ORACLE_USER;
        if (isWindowsBasedApptype()) {
          // On Windows-based types the user field is read-only, so focus goes to the Change button
          // that can fill it.
          reqList.add(changeAcctBt);
        }
        else {
          reqList.add(userValueTf);
        }
      }
      if (homeValueTf.getText().trim().length() == 0) {
        errorMsg += "\n       " + L_ORACLE_HOME;
        reqList.add(homeValueTf);
      }
      if (connect1ValueTf.getText().trim().length() == 0) {
        errorMsg += "\n       " + L_CONNECT_USER_NAME;
        reqList.add(connect1ValueTf);
      }
      // Tested on the char array length without trimming, so only a wholly empty password field
      // counts as missing. The TNS admin field is never checked.
      if (connect2ValuePf.getPassword().length  == 0) {
        errorMsg += "\n       " + L_CONNECT_PASSWORD;
        reqList.add(connect2ValuePf);
      }
      if (connect3ValueTf.getText().trim().length() == 0) {
        errorMsg += "\n       " + L_CONNECT_HOST;
        reqList.add(connect3ValueTf);
      }

      if (errorMsg.length() > 0) { 
        Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + errorMsg);
        // Put the focus on the first missing field
        JComponent comp = (JComponent)reqList.get(0);
        comp.requestFocus();
        return false;
      }

      return true;
    }

    private OracleInstanceDataForQRAgent getInstanceData() {
      // A new instance name is built with id 0 and trimmed text.
      IdNameItem instanceNameItem = new IdNameItem(0, (instValueNtf.getText()).trim());
      // Client, app type and the Unix flag are copied from the caller's data; only the name and
      // the fields below come from the form.
      OracleInstanceDataForQRAgent idaOInstance = new OracleInstanceDataForQRAgent(getContext(),  m_odata.getClientIdName(),
      m_odata.getAppTypeIdName(), instanceNameItem, m_odata.isUnixApptype());    // The same as the one received
  
      // Now set the new information 
      idaOInstance.setOracleUser(userValueTf.getText().trim());
      idaOInstance.setOracleUserPassword(m_userPassword);
      idaOInstance.setOracleHome(homeValueTf.getText().trim());
      idaOInstance.setOracleSQLConnect1(connect1ValueTf.getText().trim());
      // The password chars are turned into a String and trimmed like the other text fields.
      idaOInstance.setOracleSQLConnect2(new String(connect2ValuePf.getPassword()).trim());
      idaOInstance.setOracleSQLConnect3(connect3ValueTf.getText().trim());
      idaOInstance.setTnsAdmin(tnsAdminValueTf.getText().trim());

      return idaOInstance;
    }

    private void sendChange(OracleInstanceDataForQRAgent instance)
    {
      // The busy cursor stays on until onResponseReturn reads a response item and resets it.
      setFullBusyCursor();
      
      // Passes this dialog as observer, so the reply comes back through update.
      CommCellRuntimeContext.instance(getContext()).getGUIServer().setOracleInstanceForQRAgent(instance, 1, this);

      // The server's reply arrives in "update" and is handled in "onResponseReturn".
    }
  
    public void setSrcPath (Object obj)
    {
        // A null result means the browse was cancelled, and neither field changes.
        if (obj == null)
        {
            return; // Cancel
        }

        // Copy field value into the caller's field
        StringPath spath = (StringPath)obj;
        String newSrcPath = spath.getPath();
        
        // Any tag other than 1 or 2 drops the path without touching a field.
        switch (m_destBrowseReturn) {
          case 1:
            homeValueTf.setText(newSrcPath);
            break;
          case 2:
            tnsAdminValueTf.setText(newSrcPath);
            break;
        }
    }

    //
    // From ObserverEx
    //
    public void update(Observable obs, Object obj)
    {
  
      // The cast assumes each notification carries a GUIMessageIterator.
      GUIMessageIterator iter = (GUIMessageIterator)obj; //cast
        iter.getType();
        // Only subtype 1024 is handled; any other subtype is just logged.
        if (iter.getSubType() == 1024)
        {
            // A final copy is needed so the anonymous Runnable can use the iterator.
            final GUIMessageIterator frozenIter = iter;
            switch (iter.getType())
            {
                case 9:
                {
                    Object[] t_err = new Object[] { "RESPONSE_RETURN=1024 received" };
                    Logger.instance().println(t_err);

                    // invokeLater moves the handling to the Swing event thread, since it changes
                    // the cursor and opens or closes dialogs.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            onResponseReturn(frozenIter);
                        }
                    });

                    break;
                }

                // Other message types with subtype 1024 are ignored without logging.
                default:
                {
                    break;
                }
            }
        }
        else
        {
            Object[] err = new Object[] { "Error: Unknown message type received: subType=" + iter.getSubType() };
            Logger.instance().println(err);
        }
    }


    /**
     * Reads items until next returns false; an item of type 2051 holds an int result id followed
     * by a UTF message, read in that order.
     */
    private void onResponseReturn(GUIMessageIterator iter)
    {
        int id;
        String msg;
        iter.getNoOfItems();
        try
        {
          while (iter.next())
          {
              int type = iter.getItemType();
              iter.getItemSize();

              switch (type)
              {

                  case 2051:
                  {
                    resetFullBusyCursor();

                    id = iter.readInt();
                    msg = iter.getUTFString();
                    Object[] t_err = new Object[] { "RESPONSE_ITEM=" + type + ", id=" + id + ", msg=" + msg };
                    Logger.instance().println(t_err);
                    // Id 1 means success: the base OK closes the dialog, and the listener refresh
                    // runs on a new thread so the Swing thread is not held by it.
                    if (id == 1)
                    {
                      super.okButtonActionPerformed(null);  // Dismiss the dialog
                      new Thread()
                      {
                        public void run()
                        {
                          refreshOracleInstanceTable();
                        }
                      }.start();

                    }
                    else if (id == FAILED_CONNECTIVITY) {
                      // Both answers send a delete for m_dataToSave with the listener's observer.
                      // Yes keeps this dialog open; No closes it and first sets the busy cursor on
                      // the listener's parent panel.
                      int option = Utilities.showYesNoMessage(msg, StringBank.WARNING.getI18n());
                      if (option == JOptionPane.YES_OPTION) {
                        CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteOracleInstanceForQRAgent(m_dataToSave, oracleInstanceAddEditListener.getObserver());
                      }
                      else {
                        super.okButtonActionPerformed(null);  // Dismiss the dialog
                        Utilities.setBusyCursor(oracleInstanceAddEditListener.getParentPanel());

                        // Delete the oracle instance for QR Agent
                        CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteOracleInstanceForQRAgent(m_dataToSave, oracleInstanceAddEditListener.getObserver());

                      }

                    }
                    else
                    {
                      // Any other id closes the dialog, logs the server message and shows it to
                      // the user.
                      super.okButtonActionPerformed(null);  // Dismiss the dialog
                      Object[] err = new Object[] { "ERROR in updating Oracle instances under QR Agent: " + msg };
                      Logger.instance().println(err);
                      Utilities.showErrorMessage(msg);
                    }

                    break;
                  }

                  default:
                  {
                    // Unknown item types are logged and the loop goes on to the next item.
                    Object[] err = new Object[] { "Unknown Item=" + type };
                    Logger.instance().println(err);
                  }
                  break;
              }
          }
        }
        catch (IOException exc)
        {
        	// An IOException while reading stops the loop; the trace is printed and no message is
        	// shown.
        	exc.printStackTrace();
        }
    }
    
    private String[] getInstanceNameList() {
      // The existing names come from the listener, so duplicate checks use its current list.
      String[] instanceNameList = oracleInstanceAddEditListener.getInstanceNameList();
      return instanceNameList;
    }

    private void refreshOracleInstanceTable() {
      oracleInstanceAddEditListener.oracleInstanceCreatedOrUpdated();
    }

    //
    // From ChangeSiteAccountInterface
    //
    public void setAccount(String account) {
      // Called by the account dialog to fill the user field, which is read-only on Windows-based
      // types.
      userValueTf.setText(account);
    }

    public void setPassword(String password) {
      // The password goes only into this field, not into any visible component, and
      // getInstanceData copies it.
      m_userPassword = password;
    }

    /**
     * Returns the trimmed user text, or an empty string when it is null or blank.
     */
    public String getSiteAccount() {
      String account = userValueTf.getText();
      if (account == null || account.trim().length() == 0) {
        account = "";
      }
      return account.trim();
    }

  public IContext getContext() {
    // Reads the context from the caller's data, which the constructor sets right after the base
    // constructor returns.
    return m_odata.getContext();
  }
}
