/*
 * Edits one mount path of a magnetic library and sends the change to the server. The constructor
 * reads the node and its parent library node and lays out two radio-toggled panels. The local
 * panel holds a path field; the network panel holds a user name, two password fields and a path
 * field. The browse buttons open a ClientBrowseDialog, which writes its result back through
 * setSrcPath and setUserInfo. okButtonActionPerformed validates the active panel, asks for
 * confirmation and calls setMMMountPath with this dialog as observer, or falls back to the base
 * class when nothing changed. update then reads the server reply to close the dialog or show the
 * error.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMountPathNode;
import telnerex.net.GUIMessage;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

/**
* This class instantiate a dialog used to set the Mount Path
*/
public class MountPathPropertiesDialog extends MMPropertyDialog implements ActionListener, BrowseString,
NetBrowseString, ObserverEx
{

	/**
	 * Node being edited; its parent is cast to MMMagneticLibraryNode throughout, so the dialog
	 * requires that parent type.
	 */
	MMMountPathNode mountPathNode;	
	
	/**
	 * Drives useNetworkShare through actionPerformed, but the constructor never adds this box to a
	 * panel or registers a listener on it.
	 */
	JCheckBox useNetworkShareCheckBox = new JCheckBox(StringBank.USE_NETWORK_SHARE_1.getI18n());

	NameTextField userNameTextField = new NameTextField(255.0);
	
	/**
	 * Set by passwordActionPerfromed and okButtonActionPerformed when either password field no
	 * longer holds the preset string; nothing sets it back to false.
	 */
	boolean isPasswordModified = false;
	
	JPasswordField userPasswordTextField = new JPasswordField();
	
	JPasswordField userVerifyPasswordTextField = new JPasswordField();
	
	/**
	 * Created in the constructor by FSTextField.getTextField with the browse type chosen from the
	 * media agent OS.
	 */
	FSTextField mountPathTextField = null;
	
	JButton browseButton = new JButton("...");

	FSTextField networkMountPathTextField = null;
	
	JButton networkBrowseButton = new JButton("...");

	// 0: other OS, 1: UNIX, 2: NetWare
	int osType = 0;
	/**
	 * Chosen with osType in the constructor (19 for UNIX, 12 for NetWare, 1 otherwise), then
	 * passed to both path fields and to the local ClientBrowseDialog.
	 */
	int browseType;
	/**
	 * The two radio buttons share a ButtonGroup, and each heads a TogglePanel that holds the
	 * fields for that mode.
	 */
	JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(),true);
	TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);
	JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
	TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
	/**
	 * Parent of mountPathNode, cached once the constructor knows the media agent OS; the browse
	 * and OK handlers read the media agent name, id and drive from it.
	 */
	MMMagneticLibraryNode libraryNode;
/**
* Constructor
*
* @param      mountPathNode			a mount path node
*/
	public MountPathPropertiesDialog(MMMountPathNode mountPathNode)
	{	
		// Builds the dialog with the mount path node and the CVMMInstDialog instance for the
		// node's context.
		super(mountPathNode,CVMMInstDialog.instance(mountPathNode.getContext()),
		CvmmInstStringBank.Mount_Path_Properties.getI18n(),true);	

		this.mountPathNode = mountPathNode;

		setResizable(false);
	
		// Clears whatever the base dialog put in the content pane, so the layout built below is
		// the only content.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints cst = new GridBagConstraints();
		Dimension dimension = new Dimension(150, 24);

		// library name
		JSLabel libraryNameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());

		// Read-only row showing the alias of the parent library; a parent of another type fails
		// here with a ClassCastException.
		JSLabel libraryAliasLabel = new JSLabel((((MMMagneticLibraryNode)mountPathNode.getParent()).getLibraryAliasName())) ;
		addRow(contentPane, cst, libraryNameLabel, libraryAliasLabel, 20);
	
		// library id
		JSLabel libraryIdLabel = new JSLabel(StringBank.LIBRARY_ID_1.getI18n());

		JSLabel libraryIdValueLabel = new JSLabel(Integer.toString(((MMMagneticLibraryNode)mountPathNode.getParent()).getId()));
		addRow(contentPane, cst, libraryIdLabel, libraryIdValueLabel, 10);
		

		ButtonGroup btGroup = new ButtonGroup();
		btGroup .add(localPathRadionButton);
		btGroup .add(networkPathRadionButton);

		// The stored network-share flag of the node picks which radio button, and so which panel,
		// starts selected.
		localPathRadionButton.setSelected(!mountPathNode.getUseNetowrkShare());
		networkPathRadionButton.setSelected(mountPathNode.getUseNetowrkShare());


		toggleLocalPanel.setLayout(new GridBagLayout());
		libraryNode = (MMMagneticLibraryNode)mountPathNode.getParent();
		// The OS check runs UNIX first, then NetWare; any other OS type takes the default branch
		// with osType 0.
		if ( GUIMessage.isUnixOS ( libraryNode.getMediaAgentOSType() ) )
		{
			osType = 1;
			browseType = 19;
		}
		else if ( GUIMessage.isNetwareOS ( libraryNode.getMediaAgentOSType() ) )
		{
			osType = 2;
			browseType = 12;
		}
		else
		{
			osType = 0;
			browseType = 1;
		}
		// if UNIX or NetWare OS then disable the network path radio button
		if ( 1 == osType || 2 == osType  )
		{
			// UNIX and NetWare media agents get local paths only. With this button disabled, the
			// preset password text below is not written either.
			networkPathRadionButton.setSelected(false);
			networkPathRadionButton.setEnabled(false);
		}

		// mount path
		mountPathTextField = FSTextField.getTextField(browseType);
		// Caps both path fields at 200 characters.
		mountPathTextField.setMaximumChars(200);

		JSLabel mountPathTextFieldLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
		// Sizes this label like the longer "Verify Password" label so the label column lines up
		// with the network panel below.
		mountPathTextFieldLabel.setPreferredSize(new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()).getPreferredSize());
		

		mountPathTextFieldLabel.setLabelFor(mountPathTextField);

		// The stored path fills only the field of the selected mode; the other path field starts
		// empty.
		if ( localPathRadionButton.isSelected() )
			mountPathTextField.setText(mountPathNode.getMountPath());

		// mnemonic for the "Mount Path:" field is M
		mountPathTextFieldLabel.setDisplayedMnemonic('M');

		JPanel mountPathContainer = new JPanel(new GridBagLayout());
     
		// The path field takes the horizontal slack (weight 1.0) and the browse button stays at
		// its fixed 20x22 size to its right.
		mountPathContainer.add(mountPathTextField,Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
		1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		
		browseButton.setPreferredSize(new Dimension(20, 22));

		browseButton.addActionListener(this);

		mountPathContainer.add(browseButton,Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
			0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));


		addRow(toggleLocalPanel, cst, mountPathTextFieldLabel, mountPathContainer, 0);

		// Each toggle panel spans the full width of the content pane with 10 pixels of top
		// padding.
		contentPane.add(toggleLocalPanel, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 5, 0, 5)));


		toggleNetworkPanel.setLayout(new GridBagLayout());

		// user name 
		userNameTextField.setPreferredSize(dimension);
		JSLabel userNameLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n());
		
		userNameLabel.setLabelFor(userNameTextField);
		
		// The stored user name is shown only in network mode, since it belongs to the network
		// share.
		if ( networkPathRadionButton.isSelected() )
			userNameTextField.setText(mountPathNode.getUserName());
		else
			userNameTextField.setText("");
	
		// Mnemonic for the "Connect As:" field is C
		userNameLabel.setDisplayedMnemonic('C');

		addRow(toggleNetworkPanel, cst, userNameLabel, userNameTextField, 0);

		// user password 
		userPasswordTextField.setPreferredSize(dimension);

		JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
		passwordLabel.setLabelFor(userPasswordTextField);

		
		// Writes the preset string into both password fields. The real password is never loaded,
		// so OK and browse compare against this string to tell whether the user typed a new one.
		if (  networkPathRadionButton.isEnabled() )
			userPasswordTextField.setText("0987654321");

		// Mnemonic for the 'Password:" field is P
		passwordLabel.setDisplayedMnemonic('P');

		addRow(toggleNetworkPanel, cst, passwordLabel, userPasswordTextField, 10);

		// user verify password 
		userVerifyPasswordTextField.setPreferredSize(dimension);

		JSLabel verifyPasswordLabel = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());
		verifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);

		
		// Same preset as the password field, so that an untouched pair matches in the verify
		// checks.
		if (  networkPathRadionButton.isEnabled() )
			userVerifyPasswordTextField.setText("0987654321");
		
		// Mnemonic for the 'Verify Password:" field is v
		verifyPasswordLabel.setDisplayedMnemonic('V');

		addRow(toggleNetworkPanel, cst, verifyPasswordLabel, userVerifyPasswordTextField, 10);


		// network mount path
		networkMountPathTextField = FSTextField.getTextField(browseType);
		// Second path field for network mode, using the same browse type and 200-character cap as
		// the local one.
		networkMountPathTextField.setMaximumChars(200);

		JSLabel networkMountPathTextFieldLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
		networkMountPathTextFieldLabel.setLabelFor(networkMountPathTextField);

		// Mirrors the local field: the stored path appears here only when network mode was
		// selected at construction.
		if ( networkPathRadionButton.isSelected() )
			networkMountPathTextField.setText(mountPathNode.getMountPath());
		else
			networkMountPathTextField.setText("");	
		// mnemonic for the "Mount Path:" field is M
		networkMountPathTextFieldLabel.setDisplayedMnemonic('M');

		JPanel networkMountPathContainer = new JPanel(new GridBagLayout());
     
		networkMountPathContainer.add(networkMountPathTextField,
			Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
			1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
		networkBrowseButton.setPreferredSize(new Dimension(20, 22));

		networkBrowseButton.addActionListener(this);

		networkMountPathContainer.add(networkBrowseButton,
			Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
			0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));


		addRow(toggleNetworkPanel, cst, networkMountPathTextFieldLabel, networkMountPathContainer, 10);

		// Adds the network panel below the local panel, so the two modes stack vertically.
		contentPane.add(toggleNetworkPanel, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
				1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 5, 0, 5)));

		// OK & Cancel Button panel
		JPanel buttonContainer = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonContainer.add(okButton);
		buttonContainer.add(cancelButton);
		buttonContainer.add(helpButton);

		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// The button row takes the remaining weight (1.0, 1.0) and stays centred at the bottom.
		contentPane.add(buttonContainer, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);

		// add action listeners
		userPasswordTextField.addActionListener(this);
		// Pressing Enter in either password field fires actionPerformed, which re-evaluates
		// isPasswordModified.
		userVerifyPasswordTextField.addActionListener(this);		
		
		pack();

		// The help broker and topic id feed the help button.
		createHelpBroker(Utilities.MAINHELPMODULE);

		// set the help id
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties");
		// Centres the dialog on the main CVMMInstDialog for the same context.
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}

	/**
	 * Context of the edited node; every singleton lookup in this dialog (CVMMInstDialog,
	 * GUIMMServer, CommCellRuntimeContext) uses it.
	 */
	public IContext getContext()
	{
		return mountPathNode.getContext();
	}

	/**
	* This function is used to add the object into the container.
	*/
	private void addRow(Container container, GridBagConstraints cst,
		JSLabel label, JComponent textField, int ypad)
	{
		// The label takes one column and the component takes the REMAINDER of the row, so each
		// call adds exactly one row to the container. ypad becomes the top inset of both cells.
		container.add(label, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, 1,
			1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(ypad, 15, 0, 10)));

		container.add(textField, Utilities.getConstraints(cst, GridBagConstraints.RELATIVE,
			GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
			1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(ypad, 0, 0, 15)));
	}

	/**
    * This method sets the mount path
    *
    * @param mountPath The path selected.
    *
    */

	public void setSrcPath(Object mountPath)
	{
		// Called back by the browse dialog; the result goes into the path field of whichever mode
		// is selected now, not the mode in use when the browse started.
		if( localPathRadionButton.isSelected() )
		{
			this.mountPathTextField.setText(mountPath.toString());
		}
		else
		{
			this.networkMountPathTextField.setText(mountPath.toString());
		}
	}



	/**
	 * Fills both password fields with the same value, so they pass the verify check. The flag is
	 * not set here, but okButtonActionPerformed recomputes it from the field contents.
	 */
	public void setUserInfo(String userName, String password)
	{
		this.userNameTextField.setText(userName);
		this.userPasswordTextField.setText(password);
		this.userVerifyPasswordTextField.setText(password);
	}

	/**
	* This method gets the user name
	*
	* @return			String value indicate user	name
	*/
	public String getUserName()
	{
		return this.userNameTextField.getText();
	}

	/**
	* This method gets the user password
	*
	* @return			String value indicate user	password
	*/
	public String getUserPassword()
	{
		// Returns the field contents as they are, which is the preset string if the user never
		// typed a password.
		return new String(this.userPasswordTextField.getPassword());
	}


	/**
	* This method is fired when a button is pressed calls correct subfunction
	*
	* @param      ae			Action event indicates which button was pressed
	*/
	public void actionPerformed(ActionEvent ae)
	{
		// Dispatches by source. The browse buttons share one handler, both password fields share
		// another, and any other source (OK, Cancel, Help) goes to the base class.
		Object source = ae.getSource();

		if (source.equals(useNetworkShareCheckBox))
		{
			useNetworkShare();
		}
		else if (  source.equals(browseButton) || source.equals(networkBrowseButton) )
		{
			browseActionPerfromed();
		}
		else if ( source.equals(userPasswordTextField) || source.equals(userVerifyPasswordTextField) )
		{
			passwordActionPerfromed();
		}
		else
		{
			super.actionPerformed(ae);
		}
	}
	
	/**
	 * Sets the flag as soon as either field differs from the preset string. For example, if the
	 * password is changed but verify is left untouched, the flag is still set and the later
	 * equality check rejects the pair.
	 */
	public void passwordActionPerfromed()
	{
		String tempPass = new String(this.userPasswordTextField.getPassword());
		String tempVerPass = new String(this.userVerifyPasswordTextField.getPassword());	
		if ( !tempPass.equals("0987654321") || !tempVerPass.equals("0987654321") )
			isPasswordModified = true;
	}
	
	/**
	 * Enables or disables all three credential fields together, following the check box state.
	 */
	public void useNetworkShare()
	{
		userNameTextField.setEnabled(useNetworkShareCheckBox.isSelected());
		userPasswordTextField.setEnabled(useNetworkShareCheckBox.isSelected());
		userVerifyPasswordTextField.setEnabled(useNetworkShareCheckBox.isSelected());			
	}

	public void browseActionPerfromed()
	{
		ClientBrowseDialog dialog1;

		// Network browsing needs credentials first: a non-empty user name and, if the password was
		// edited, matching entries. Either failure shows an error and opens no browse dialog.
		if( networkPathRadionButton.isSelected() )
		{
			if ( userNameTextField.getText().length() <= 0 )
			{

				Utilities.showErrorMessage( this, (StringBank.PLEASE_ENTER_USER_NAME_1.getI18n()) );
				userNameTextField.requestFocus();
				return; 
			} 
			// if the password has been changed		
			if ( isPasswordModified )
			{
				
				if( !new String(userPasswordTextField.getPassword()).equals(new String(this.userVerifyPasswordTextField.getPassword())) )
				{				
					Utilities.showErrorMessage( this,
					StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
					return;			
				}
			}
			// Network browse dialog for the media agent by name, with 1024 as its browse argument
			// and this dialog as the receiver of setSrcPath and setUserInfo.
			dialog1 = new ClientBrowseDialog(mountPathNode.getContext(), false,
			0,
			1024, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
			true, this, libraryNode.getMediaAgentName(),
			0);
			dialog1.enableWriteMode();
			dialog1.setVisible(true);
		}
		else
		{
			// Local browsing builds a ClientNode from the media agent name and id and passes the
			// OS-based browseType.
			ClientNode client = new ClientNode(getContext(),libraryNode.getMediaAgentName(),libraryNode.getMediaAgentId());
			dialog1 = new ClientBrowseDialog(false, this,
			client, 0, 1025,
			0, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),
			false, browseType);
			dialog1.enableWriteMode();
			dialog1.setVisible(true);
		}

	}

	/**
	 * Drops the first two characters, then requires a backslash followed by at least one more
	 * character. For example, "\\\\srv\\share" leaves "srv\\share", whose tail "\\share" has
	 * length 6, so true; "\\\\srv" has no backslash, and "\\\\srv\\" leaves a tail of length 1, so
	 * both give false. The input needs at least two characters.
	 */
	boolean validateNetworkMountPath( String path )
	{
		String tmppath = path.toString().substring(2);
		if( tmppath.indexOf("\\") < 0 )
			return false;

		tmppath = tmppath.substring( tmppath.indexOf("\\"));
		if ( tmppath.length() <= 1 )
			return false;
		else
			return true;

	}

	/**
	* This method is fired when the "OK" button is hit. It validates the
	* fields and sends the changed mount path to the server; if nothing
	* has changed it calls the code in the MMPropertyDialog class.
	*
	* @param      ae	Action event indicates OK was pressed
	*/
	public void okButtonActionPerformed(ActionEvent ae)
	{

		// Each of these three stays null when it has no change to send; the final check uses that
		// to choose between a server request and the base-class OK.
		String userName = null;
		String proxyPassword = null;
		String mountPath = null;

		if( networkPathRadionButton.isSelected() )
		{

			if ( userNameTextField.getText().length() <= 0 )
			{

				Utilities.showErrorMessage( this, (StringBank.PLEASE_ENTER_USER_NAME_1.getI18n()) );
				userNameTextField.requestFocus();
				return; 
			} 

			userName = userNameTextField.getText();
			String tempPass = new String(this.userPasswordTextField.getPassword());
			String tempVerPass = new String(this.userVerifyPasswordTextField.getPassword());
			// Recomputes the flag here because setUserInfo and typing without pressing Enter do
			// not call passwordActionPerfromed.
			if ( !tempPass.equals("0987654321") || !tempVerPass.equals("0987654321") )
				isPasswordModified = true;

			if ( isPasswordModified )
			{
				// proxyPassword is set only for an edited password, so an untouched password is
				// sent as null.
				proxyPassword = new String(userPasswordTextField.getPassword());
				if( !proxyPassword.equals(new String(this.userVerifyPasswordTextField.getPassword())) )
				{				
					Utilities.showErrorMessage( this,
					StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
					return;			
				}
			}

			// An untouched password with an unchanged user name means no credential change, so
			// userName is cleared and only the path can still trigger a request.
			if ( proxyPassword == null && userName.equals(mountPathNode.getUserName()) )
				userName = null;			


			if ( networkMountPathTextField.getText().length() == 0 )
			{
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
				networkMountPathTextField.requestFocus();
				return;			
			}
			// no valid path in the field
			if ( networkMountPathTextField.getPath() == null )
			{
				// A null path means the field could not parse its text. No message is shown here,
				// only focus is moved; the field itself may have reported the problem.
				networkMountPathTextField.requestFocus();
				return;
			}

			// The parsed path, not the raw text, is validated and compared; it is cleared below if
			// it equals the stored path.
			mountPath = networkMountPathTextField.getPath().toString();
			if( !validateNetworkMountPath(mountPath) )
			{
				Utilities.showErrorMessage( this, (CvmmInstStringBank.Please_enter_the_valid_mount_path6.getI18n() ) );
				networkMountPathTextField.requestFocus();
				return; 	
			} 

			// check for if it is same as that was
			if ( networkMountPathTextField.getPath().toString().equals(mountPathNode.getMountPath()) )
				mountPath = null;
		}
		else
		{
			if ( mountPathTextField.getText().length() == 0 )
			{
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
				mountPathTextField.requestFocus();
				return;			
			}
			// no valid path in the field
			if ( mountPathTextField.getPath() == null )
			{
				mountPathTextField.requestFocus();
				return;
			}
			mountPath = mountPathTextField.getPath().toString();
			// check for if it is same as that was
			if ( mountPathTextField.getPath().toString().equals(mountPathNode.getMountPath()) )
				mountPath = null;

			// Moving a mount path that had a user name to local mode sends empty credentials and
			// forces the path to be sent even when it is unchanged, so the server clears the share
			// login.
			if ( mountPathNode.getUserName().length() != 0 )
			{
				userName = UTF8String.emptyString;
				proxyPassword = UTF8String.emptyString;
				mountPath = mountPathTextField.getPath().toString();
			}
		}

		// Any changed path asks for confirmation, built from two joined strings. Any result other
		// than 0 abandons OK with the dialog left open.
		if ( mountPath != null )
		{
			int result = Utilities.showYesNoMessage(this, 
				CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key24.getI18n() + 
				CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key25.getI18n(),
				StringBank.CONFIRM.getI18n()  );
			// retrun here for cancel response		
			if ( result != 0 )
			return;
		}

		// Further drive warnings apply only to changed local paths. A user name change alone skips
		// them.
		if ( mountPath !=null && !networkPathRadionButton.isSelected() )
		{
			// Both host names are upper-cased and cut at the first dot before comparison. For
			// example, "ma1.corp.local" becomes "MA1". A dot at index 0 is kept, because the check
			// is > 0.
			String mediaAgentName = new String(libraryNode.getMediaAgentName().toUpperCase());
			String commCellName = new String(CommCellRuntimeContext.instance(getContext()).getCommCellName().toUpperCase());
			if(  mediaAgentName.indexOf(".") > 0  )
				mediaAgentName = mediaAgentName.substring(0,mediaAgentName.indexOf("."));
			if(  commCellName.indexOf(".") > 0  )
				commCellName = commCellName.substring(0,commCellName.indexOf("."));

			if( mediaAgentName.compareTo(commCellName) == 0 )
			{
				// When the media agent is the CommServe host, the path is checked against the
				// CommServe drive and the database drive, with a different warning depending on
				// whether the two drives are equal.
				String commDrive = new String( CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDrive().toUpperCase() );
				String dbDrive = new String( CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDBDrive().toUpperCase() );

				if( commDrive.compareTo(dbDrive) == 0 )
				{
					if ( mountPath.toUpperCase().startsWith(commDrive) )
					{
						int result = Utilities.showYesNoMessage( this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key27.getI18n(), StringBank.CONFIRM.getI18n() );
						if ( result != 0 )
							return;
					}
				}
				else
				{
					// The CommServe drive is tested before the database drive, so a path matching
					// both gets only the first warning.
					if ( mountPath.toUpperCase().startsWith(commDrive) )
					{
						int result = Utilities.showYesNoMessage( this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key26.getI18n(), StringBank.CONFIRM.getI18n() );
						if ( result != 0 )
							return;
					}
					else if ( mountPath.toUpperCase().startsWith(dbDrive) )
					{
						int result = Utilities.showYesNoMessage( this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key28.getI18n(), StringBank.CONFIRM.getI18n() );
						if ( result != 0 )
							return;
					}
				}
			}
			else
			{
				// On any other media agent, the warning is for a path on the media agent drive
				// reported by the library node.
				if ( mountPath.toUpperCase().startsWith( libraryNode.getMADrive().toUpperCase() ) )
				{
					int result = Utilities.showYesNoMessage( this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key29.getI18n(), StringBank.CONFIRM.getI18n() );
					if ( result != 0 )
						return;
				}
			}			
		}

	

		// Nothing changed in path or credentials, so the base class handles OK and no request is
		// sent.
		if ( userName == null && mountPath == null )
		{		
				super.okButtonActionPerformed(ae);
		}
		else 
		{				
				// Busy cursors and the request status are set before the asynchronous call. update
				// resets the cursors when the reply arrives.
				setFullBusyCursor();
				CVMMInstDialog.instance(getContext()).setFullBusyCursor();	
				RuntimeContext.setProgress(0);
				CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

				// The request carries the library id, the mount path id and address, the path, the
				// user name and the password, each possibly null for no change, with CmdFlags 3.
				// This dialog is registered as the observer that receives the reply.
				GUIMMServer.instance(getContext()).setMMMountPath(CommCellRuntimeContext.DEFAULT_DOMAIN_ID/*Domain ID*/,((MMMagneticLibraryNode)mountPathNode.getParent()).getId()
				/*Library Id*/,mountPathNode.getId()/*Mount Path Id*/,mountPath/*Mount Path*/, userName/*User Name*/, proxyPassword/*Password*/,
				-1/*EventCode*/,-1/*EventLogLink*/,null/*mediaAgentName*/,null/*accessPoint*/, 
				mountPathNode.getObjectAddress()/*Mount path address*/,
				3/*CmdFlags*/,/*Observer*/ this);
		}

	}// end of okButtonActionPerformed function


	/**
	* This method is part of the "Observer" interface, processes when being
	* notified about messages from the server. It then takes the correct
	* action according to the what the message found by the iterator tells it.
	*
	* @param      observable		item being observed
	* @param      obj			the received message iterator
	*/
	public void update(Observable observable, Object obj)
	{
		// The argument is cast without a check, so any notification must carry a
		// GUIMessageIterator.
		GUIMessageIterator messageIterator = (GUIMessageIterator) obj;

		switch (messageIterator.getType())
		{
			case 9:
				// Only message type 9 is handled; any other type is ignored.
				int noOfItems = messageIterator.getNoOfItems();
				Object[] obj2 = {"noOfItems=" + noOfItems};
				Logger.instance().println(obj2);

				// Subtype 1024 carries the final reply; subtype 11055 carries progress status
				// text.
				if (messageIterator.getSubType() == 1024)
				{
					CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

					// The operation id must arrive in an earlier 4001 item than the 2051 result.
					// Otherwise it stays -1, and only a result of 0 is reported, as a plain error.
					int operation = -1;
					try
					{
						while (messageIterator.next())
						{
							if (messageIterator.getItemType() ==
							4001)
							{
								operation = messageIterator.readInt();
								Object[] obj3 = {"operationId=" + operation};
								Logger.instance().println(obj3);
							}
							else if (messageIterator.getItemType() ==
							2051)
							{
								// The result item holds an int status (1 or 0 are the values
								// tested) followed by a message, which is tokenized before it is
								// shown.
								int clientId = messageIterator.readInt();
								Object[] obj4 = {"responseId=" + clientId};
								Logger.instance().println(obj4);

								String message = Utilities.tokenize(messageIterator.getUTFString());

								// Cursors and progress are reset for every result item, whatever
								// its outcome.
								resetFullBusyCursor();
								CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
								RuntimeContext.instance().getStatusBar().setProgress(0);
								// operation 3: set mount path
								if ( operation == 3 && clientId == 1 )
								{
									// On success the parent library's children are reloaded so the
									// tree shows the new mount path, and the dialog is hidden. It
									// is also disposed when disposeOnClose is set.
									MMMagneticLibraryNode libraryNode = (MMMagneticLibraryNode)mountPathNode.getParent();						
									CVMMInstDialog.instance(getContext()).reloadChildren(libraryNode.getObjectAddress());
									this.setVisible(false);
									if( disposeOnClose == true )
										dispose();
								}
								else if ( operation == 3 && clientId == 0 )
								{
									// On failure the dialog stays open with its fields intact, so
									// the user can correct them and press OK again.
									Utilities.showErrorMessage(this, message);	
								}
								else if( clientId == 0)// show error message
								{
									Utilities.showErrorMessage(this, message);
								}
							}
						}
					}
					catch (IOException ex)
					{
						ex.printStackTrace();
					}

				}


				else if (messageIterator.getSubType() ==
				11055)
				{
					// Read errors are printed and the rest of the message is skipped.
					try
					{
						while (messageIterator.next())
						{
							if (messageIterator.getItemType() ==
							11102)
							{
								// operation id, not used
								messageIterator.readInt();
								// The leading int of each 11102 item is read only to move past it;
								// the text after it goes to the main dialog's status bar.
								String statusMessage = messageIterator.getUTFString();
								Object[] obj5 = {"Status= " + statusMessage};
								RuntimeContext.instance();
								Logger.instance().println(obj5);
								CVMMInstDialog.instance(getContext()).setStatusMessage(statusMessage);
							}
						}
					}
					catch(IOException ex)
					{
						ex.printStackTrace();
					}
				}

				// Both subtypes end here; other subtypes of type 9 are logged by item count only.
				break;

			default:
				break;
		}
	}// end of update method.
}// end of class
