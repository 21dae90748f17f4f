/*
 * A modal dialog for adding a DRU host or editing an existing one, with fields for host name, user
 * name, password entered twice, and port. When the id passed in is above zero, setUpdated asks
 * GUIMMServer for the stored properties, and update fills the fields and keeps those values in the
 * m_ fields. On OK, okButtonActionPerformed checks the input and compares it with the kept values:
 * if nothing changed it hands off to the superclass without a server call, otherwise it sends
 * setDRUHost. The reply comes back through update, which hides the dialog on success or shows the
 * server's error text. okButtonPressed blocks a second OK while a request is waiting for its
 * reply.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class AddUpdateDRUHostDialog extends MMPropertyDialog implements ActionListener, ObserverEx {
	
	NameTextField hostTextField = new NameTextField(255);
    NameTextField userNameTextField = new NameTextField(255);
    JPasswordField userPasswordTextField = new JPasswordField();
    JPasswordField userVerifyPasswordTextField = new JPasswordField();
    /**
     * The port field is built with a 0 to 65535 range and shows "0" until a properties reply sets
     * it.
     */
    JNumericTextField portTextField = new JNumericTextField("0", new NumericDocument(0, 65535));
    /**
     * True from the moment setDRUHost is sent until a reply with subtype 1024 arrives in update,
     * so repeated OK clicks in between do nothing.
     */
    public boolean okButtonPressed = false;
    
    /**
     * An id of 0 or less means a new host is being added, and the id is also sent that way in
     * setDRUHost.
     */
    int m_DRUHostID = 0;
    String m_HostString = UTF8String.emptyString;
    String m_UsernameString = UTF8String.emptyString;
    /**
     * Written into both password fields when an existing host is opened, then compared with the
     * entered password on OK, so leaving the fields untouched counts as no password change.
     */
    String m_UserPasswordString = new String("0987654321");
    /**
     * Starts at -1, outside the port field's 0 to 65535 range, so until a reply sets it the
     * "nothing changed" test in okButtonActionPerformed fails on the port.
     */
    int m_port = -1;

	private IContext context;
	
	/**
	 * 
	 * @param DRUHostID id of the host to edit; 0 or less if we are adding a new host
	 */
	public AddUpdateDRUHostDialog(IContext context, JDialog owner, int DRUHostID)
	{
		super(context, owner, CvmmInstStringBank.DRU_Host.getI18n(), true);
		this.context = context;
		m_DRUHostID = DRUHostID;
		
		setResizable(false);
		
    	// The superclass content is cleared and rebuilt with a grid bag, and the inherited ok,
    	// cancel and help buttons are added back below the fields.
    	contentPane.removeAll();
    	contentPane.setLayout(new GridBagLayout());
    		
		GridBagConstraints c = new GridBagConstraints();
		JPanel propertiesPanel = new JPanel(new GridBagLayout());
		
		Dimension dim = new Dimension(150, 24);		
		
        hostTextField.setPreferredSize(dim);
        JSLabel hostLabel = new JSLabel(StringBank.HOST_NAME_1.getI18n());
        hostLabel.setLabelFor(hostTextField);
        hostLabel.setDisplayedMnemonic('H');
        addRow(propertiesPanel, c, hostLabel, hostTextField, 5);
        
        userNameTextField.setPreferredSize(dim);
        JSLabel nameLabel = new JSLabel(StringBank.USER_NAME.getI18n());
        nameLabel.setLabelFor(userNameTextField);
        nameLabel.setDisplayedMnemonic('C');
        addRow(propertiesPanel, c, nameLabel, userNameTextField, 5);
        
        userPasswordTextField.setPreferredSize(dim);
        JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
        passwordLabel.setLabelFor(userPasswordTextField);
        passwordLabel.setDisplayedMnemonic('P');
        addRow(propertiesPanel, c, passwordLabel, userPasswordTextField, 5);
        
        userVerifyPasswordTextField.setPreferredSize(dim);
        JSLabel verifyPasswordLabel = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());
        verifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);
        verifyPasswordLabel.setDisplayedMnemonic('V');
        addRow(propertiesPanel, c, verifyPasswordLabel, userVerifyPasswordTextField, 5);
        
        portTextField.setPreferredSize(dim);
        JSLabel descriptionLabel = new JSLabel(CvmmInstStringBank.Port7.getI18n());
        descriptionLabel.setLabelFor(portTextField);
        addRow(propertiesPanel, c, descriptionLabel, portTextField, 5);
        
        contentPane.add(propertiesPanel, Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,10, 0)));
        
        // Add the ok, cancel, and helpButtons
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        
        contentPane.add(buttonPanel, Utilities.getConstraints(c, -1, -1, 0, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10)));
        
        okButton.setDefaultOn(true);
        
        // Only an existing host loads its stored properties. A new host keeps empty fields and the
        // default port.
        if (m_DRUHostID > 0)
        {
        	userPasswordTextField.setText(m_UserPasswordString);
        	userVerifyPasswordTextField.setText(m_UserPasswordString);
        	setUpdated();
        }
        
        pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DRUHost");
        setLocationRelativeTo(CVMMInstDialog.instance(this.getContext()));
	}
	
	/**
	 * Sets the busy cursor and requests the host's properties. The answer arrives later in update
	 * under subtype 11424, and the cursor is reset there when a type 8 message or a 2051 item
	 * arrives.
	 */
	public synchronized void setUpdated()
	{
		setFullBusyCursor();
		CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
		GUIMMServer.instance(this.getContext()).getDRUHostProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, m_DRUHostID, this);
	}
	
	/**
	 * The label takes one cell with no extra width. The field takes the rest of the row with
	 * weight 1, so each call starts a new row and the field absorbs any spare width.
	 */
	private void addRow(Container container, GridBagConstraints c, JSLabel label, JComponent field, int topInset) {
        container.add(label, Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 15, 0, 10)));
        container.add(field, Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(topInset, 0, 0, 15)));
    }

	public void okButtonActionPerformed(ActionEvent e)
	{
		// Ignores the click while an earlier setDRUHost request is still waiting for its reply.
		if(okButtonPressed)
			return;
		if (hostTextField.getText().length() <= 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_host_name6.getI18n());
			hostTextField.requestFocus();
			return;
		}
		if (userNameTextField.getText().length() <= 0)
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
			userNameTextField.requestFocus();
			return;
		}
		
		// getPassword returns a char array, so both entries are turned into Strings to compare
		// them by value.
		String userPassword = new String(userPasswordTextField.getPassword());
		String verifyPassword = new String(userVerifyPasswordTextField.getPassword());
		if (!userPassword.equals(verifyPassword))
		{
			Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
			userPasswordTextField.requestFocus();
			return;
		}
		
		// All four values must match what was loaded. For example, changing only the port from
		// 8400 to 8401 fails the last test and sends a request. Otherwise the superclass handles
		// OK with no server call.
		if(0 == m_UsernameString.compareTo(userNameTextField.getText()) && 0 == m_UserPasswordString.compareTo(userPassword) &&
		   0 == m_HostString.compareTo(hostTextField.getText()) && m_port == portTextField.getInt())
			super.okButtonActionPerformed(e);
		else
		{
			setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
			telnerex.cvmmInst.net.GUIMMServer.instance(this.getContext()).setDRUHost(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID, m_DRUHostID,
					hostTextField.getText(),
					0 == m_UserPasswordString.compareTo(userNameTextField.getText())  ? null : userNameTextField.getText(),
					userPassword,portTextField.getInt(), m_DRUHostID > 0 ? 3 : 48,
					this);
			// Set only after the request is sent. Validation failures above return without setting
			// it, so the user can fix the input and press OK again.
			okButtonPressed = true;
		}
	}
	
	public IContext getContext() {
		return context;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
	}

	/**
	 * obj is cast straight to GUIMessageIterator, so any other argument throws ClassCastException.
	 * Type 8 only clears the busy state. Type 9 carries items whose handling depends on the
	 * subtype.
	 */
	public void update(Observable o, Object obj) {
	    GUIMessageIterator iterator = (GUIMessageIterator)obj;
	    
	    switch (iterator.getType())
		{
		case 8:
			resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
			break;
		case 9:
			
			Object[] args = {"noOfItems="+iterator.getNoOfItems()};
			Logger.instance().println(args);
			
			//Setting the different components when we get the properties
			if(iterator.getSubType() == 11424)
			{
				CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
				try
				{
					while(iterator.next())
					{
						// unknown is the fixed value 1 passed to skip for any item type not
						// handled below.
						int responseID = 1;
						int unknown = 1;
						
						if ( iterator.getItemType() == 11420)
						{
							// Item 11420 holds an int id followed by the host name string, and
							// they must be read in that order.
							m_DRUHostID = iterator.readInt();
							m_HostString = iterator.getUTFString();
							hostTextField.setText(m_HostString);
							
							Object[] args0 = {"DRU host id="+m_DRUHostID};
							Logger.instance().println(args0);
							
							Object[] args1 = {"DRU host name="+m_HostString};
							Logger.instance().println(args1);
						}
						else if ( iterator.getItemType() == 11425)
						{
							m_UsernameString = iterator.getUTFString();
							userNameTextField.setText(m_UsernameString);
							
							Object[] args0 = {"DRU host usetname="+m_UsernameString};
							Logger.instance().println(args0);
						}
						else if ( iterator.getItemType() == 11427)
						{
							m_port = iterator.readInt();
							portTextField.setInt(m_port);
							
							Object[] args0 = {"DRU host port="+m_port};
							Logger.instance().println(args0);
						}
						else if (iterator.getItemType() == 2052)
						{
							iterator.readInt();
							Object[] args0 = {"EndItem"};
							Logger.instance().println(args0);
						} 
						else if (iterator.getItemType() == 2051)
						{
							responseID = iterator.readInt();
							Object[] args0 = {"responseId="+responseID};
							Logger.instance().println(args0);
							
							String szError = Utilities.tokenize(iterator.getUTFString());

							resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);
							CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
							
							if (responseID == 0)
								Utilities.showErrorMessage(this, szError);
						}
						else {
							
							iterator.skip(unknown);
							Object[] args0 = {"UnknownItem="+unknown};
							Logger.instance().println(args0);
						}
					}
				}
				catch (IOException ex)
			    {
					ex.printStackTrace();
			    }
			}
			/**
			 *  response from the set properties closes the dialog on success
			 */
			else if ( iterator.getSubType() == 1024)
			{
				CVMMInstDialog.instance(this.getContext()).setResponseStatusMessage();
				// Cleared as soon as any set reply arrives, so OK works again even if the server
				// reports a failure.
				okButtonPressed = false; // allow further requests now that the server has answered
				int responseID = 1;
				int operation = -1;
				try {
					while(iterator.next())
					{
						// Item 4001 must come before 2051 in the reply. If 2051 comes first,
						// operation is still -1 and the dialog stays open even when the response
						// id is 1.
						if ( iterator.getItemType() == 4001)
						{
							operation = iterator.readInt();
							Object[] args0 = {"operationId="+operation};
							Logger.instance().println(args0);
						}
						else if (iterator.getItemType() == 2051)
						{
							responseID = iterator.readInt();
							Object[] args0 = {"responseId="+responseID};
							Logger.instance().println(args0);
							
							String szError = Utilities.tokenize(iterator.getUTFString());

							resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);
							CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
							
							// The dialog hides only when the echoed operation is one this dialog
							// sends (3 or 48) and the response id is 1. A response id of 0 shows
							// the server's message instead.
							if ((operation == 48 || operation == 3) && responseID == 1)
								setVisible(false);
							else if (responseID == 0)
							{
								Utilities.showErrorMessage(this, szError);
								okButtonPressed = false;
							}
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			else if (iterator.getSubType() == 11055)
			{
				try{
					while (iterator.next())
					{
						if (iterator.getItemType() == 11102)
						{
							iterator.readInt();
							String szStatus = iterator.getUTFString();
							Object[] args0 = {"Status= "+ szStatus};
							RuntimeContext.instance();
							Logger.instance().println(args0);
							CVMMInstDialog.instance(this.getContext()).setStatusMessage(szStatus);

						}
					}
				}catch (IOException e) {
					
					e.printStackTrace();
				}
			}
			break;
		default:
			break;			
		}
	}
}
