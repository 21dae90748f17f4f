/*
 * Builds a modal properties dialog for a remote-host disk device and sends any edits to the server
 * in the background. The user can edit the device name, service host, user name, password and
 * mount path. The constructor fills the fields from the device node and its first child volume
 * node, splitting the stored user name on "//" into server and user. The OK handler validates the
 * fields and sends unchanged values as null. It asks for confirmation, then passes the request to
 * the server object with this dialog as observer. Replies arrive in update, which refreshes the
 * node and hides the dialog on success, shows the server's message on failure, and allows OK
 * again.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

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
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

public class BoostDevicePropertiesDialog extends MMPropertyDialog
        implements ActionListener, BrowseString, NetBrowseString, ObserverEx
{
    /**
     * First child of the device node, read in the constructor. It supplies the stored mount path
     * and the combined server//user value that the OK handler compares against.
     */
    MMDDVolumeNode  controllerNode = null;
    MMDDDeviceNode  deviceNode = null;

    NameTextField   userNameTextField = new NameTextField(255.0);
    /**
     * Set as soon as either password field differs from the placeholder. Nothing in this class
     * clears it, so a password is sent even if the user later retypes the placeholder.
     */
    boolean         isPasswordModified = false;
    JPasswordField  userPasswordTextField = new JPasswordField();
    JPasswordField  userVerifyPasswordTextField = new JPasswordField();
    NameTextField   networkMountPathTextField = new NameTextField(255.0);
    NameTextField   deviceNameTextField = new NameTextField(63.0, "");

    NameTextField   serverTextField = new NameTextField(255.0);
    JPanel          theInfoPanel = new JPanel();
    /**
     * Blocks a second submit. It is set once validation and confirmation pass, and cleared in
     * update after a result reply has been read.
     */
    boolean         bOKPressed = false;

   /** Creates new BoostDevicePropertiesDialog dialog.
     *
     */
    public BoostDevicePropertiesDialog(MMDDDeviceNode dn)
    {
        super(dn,
                CVMMInstDialog.instance(dn.getContext()),
                CvmmInstStringBank.Remote_Host_Folder_Properties.getI18n(),
                true);

        deviceNode = dn;
        // Requires the device node to have at least one child, and child 0 must be a volume node;
        // otherwise getChildAt or the cast throws.
        controllerNode = (MMDDVolumeNode)dn.getChildAt(0);

        setResizable(false);

        // Discards what the parent placed in the content pane so the rows can be rebuilt on a grid
        // bag; the single constraints object c is reused for every add.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        // Dialog part 1
        GridBagConstraints c = new GridBagConstraints();
        Dimension   d = new Dimension(150, 24);

        deviceNameTextField.setPreferredSize(d);
        deviceNameTextField.setText(dn.getDeviceName());
        // Only configured devices get an editable name; unconfigured ones show the name greyed
        // out.
        deviceNameTextField.setEnabled(dn.isConfigured());
        deviceNameTextField.setEditable(dn.isConfigured());

        JSLabel     titleLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
        titleLabel.setLabelFor(deviceNameTextField);
        titleLabel.setDisplayedMnemonic('N');

        addRow(contentPane, c, titleLabel, deviceNameTextField, 20);

        // Laying out the type
        JSLabel labelTypeValue = new JSLabel(MMDDDeviceNode.getDeviceTypeString(dn.getDeviceType()));
        JSLabel labelType = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
        addRow(contentPane, c, labelType, labelTypeValue, 10);

        // The returned array must hold at least four labels, read in the order user, password,
        // verify, mount path.
        String[] aName = MMDDDeviceNode.getRemoteHostTermString(dn.getDeviceType());
        String usernameTerm = aName[0];
        String passwordTerm = aName[1];
        String verifyTerm   = aName[2];
        String mountpathTerm =  aName[3];


        // BEGIN ==== Laying out the info part =============
        theInfoPanel = new JPanel(new GridBagLayout());
        theInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Access_Information.getI18n()));


        serverTextField.setPreferredSize(d);
        serverTextField.setEnabled(true);
        JSLabel     serverLabel = new JSLabel(CvmmInstStringBank.Service_Host.getI18n());
        serverLabel.setLabelFor(serverTextField);
        serverLabel.setDisplayedMnemonic('S');

        addRow(theInfoPanel, c, serverLabel, serverTextField, 0);

        userNameTextField.setPreferredSize(d);
        userNameTextField.setEnabled(true);
        JSLabel     usernameLabel = new JSLabel(usernameTerm);
        usernameLabel.setLabelFor(userNameTextField);
        usernameLabel.setDisplayedMnemonic('U');

        // The user, password, verify and mount path rows are added only for device types that have
        // credentials. All four fields are still created and filled either way.
        if (!MMDDDeviceNode.HasNoUserPassword(dn.getDeviceType()))
           addRow(theInfoPanel, c, usernameLabel, userNameTextField, 10);

        userPasswordTextField.setPreferredSize(d);
        userPasswordTextField.setEnabled(true);
        JSLabel     passwordLabel = new JSLabel(passwordTerm);
        passwordLabel.setLabelFor(userPasswordTextField);
        passwordLabel.setDisplayedMnemonic('P');

        if (!MMDDDeviceNode.HasNoUserPassword(dn.getDeviceType()))
            addRow(theInfoPanel, c, passwordLabel, userPasswordTextField, 10);

        userVerifyPasswordTextField.setPreferredSize(d);
        userVerifyPasswordTextField.setEnabled(true);
        JSLabel     vrfasswordLabel = new JSLabel(verifyTerm);
        vrfasswordLabel.setLabelFor(userVerifyPasswordTextField);
        vrfasswordLabel.setDisplayedMnemonic('V');

        if (!MMDDDeviceNode.HasNoUserPassword(dn.getDeviceType()))
            addRow(theInfoPanel, c, vrfasswordLabel, userVerifyPasswordTextField, 10);

        networkMountPathTextField.setPreferredSize(d);
        networkMountPathTextField.setEnabled(true);
        JSLabel     mountpathLabel = new JSLabel(mountpathTerm);
        mountpathLabel.setLabelFor(networkMountPathTextField);
        mountpathLabel.setDisplayedMnemonic('M');

        if (!MMDDDeviceNode.HasNoUserPassword(dn.getDeviceType()))
            addRow(theInfoPanel, c, mountpathLabel, networkMountPathTextField, 10);

        // lay out the info panel
        contentPane.add(theInfoPanel,
                Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
       //  #END======= Info Part ============================


        // lay out buttons
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(buttonPanel,
                Utilities.getConstraints(c, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        // Listening on both password fields sends Enter there to actionPerformed, which records
        // whether the password changed before the default OK button handles the same key.
        userPasswordTextField.addActionListener(this);
        userVerifyPasswordTextField.addActionListener(this);
        // setSrcPath calls toString, so a null mount path from the volume node throws here.
        setSrcPath(controllerNode.getMountPath());

        String un = controllerNode.getUserName();
        String[] sN = un.split("//", -1); // stored as server//user
        // A value without "//" becomes the whole user name and the server field stays empty.
        if (sN.length > 1) {
            // The server is the prefix left after removing the last part and the two separator
            // characters. For "host//bob" the split gives ["host","bob"], so server is "host" and
            // user is "bob". "a//b//bob" gives server "a//b". With limit -1, "host//" keeps an
            // empty last part and yields server "host" and an empty user.
            serverTextField.setText(un.substring(0, un.length()-sN[sN.length-1].length()-2));
            userNameTextField.setText(sN[sN.length-1]);
        } else
            userNameTextField.setText(un);

        // in order to tell if the password has been modified.
        // use 0987654321 as default password string
            userPasswordTextField.setText("0987654321");
            // Both fields get the same placeholder so that the OK check sees them as unchanged
            // unless the user edits one.
            userVerifyPasswordTextField.setText("0987654321");

        pack();

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BoostDeviceProperties");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));

    }


    /**
     * Adds one label/component row. The label uses fill NONE with insets 15 on the left and 10 on
     * the right. The component uses fill BOTH with 15 on the right. insetTop sets the gap above
     * the row.
     */
    private void addRow(Container pane, GridBagConstraints c, JSLabel title, JComponent cBox, int insetTop) {
        pane.add(title,
                Utilities.getConstraints(c, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(insetTop, 15, 0, 10)));
        pane.add(cBox,
                Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(insetTop, 0, 0, 15)));

    }

    /**
     * Shows the path's string form; a null argument throws.
     */
    public void setSrcPath(Object path) {
        networkMountPathTextField.setText(path.toString());
    }

    /**
     * Writes the same text to both password fields so they pass the OK match check. Any value
     * other than the placeholder counts as a password change there.
     */
    public void setUserInfo(String name, String pass) {
        userNameTextField.setText(name);
        userPasswordTextField.setText(pass);
        userVerifyPasswordTextField.setText(pass);
    }
    
    public String getUserName() {
        return userNameTextField.getText();
    }

    /**
     * Builds a new String from the field's char array on each call.
     */
    public String getUserPassword() {
        return new String(userPasswordTextField.getPassword());
    }

    /**
     * Handle the action events fired by the button and check boxes.
     * Also overrides the parent class so that if they hit Enter on the
     * password fields it does not completes the dialog
     *
     * @param event  Event received
     */
    public void actionPerformed(ActionEvent event)
    {
        // Enter in either password field goes to passwordActionPerfromed; every other source,
        // including the buttons, goes to the parent's handler.
        Object obj = event.getSource();
        if ((obj.equals(userPasswordTextField)) ||
            (obj.equals(userVerifyPasswordTextField)))
        {
            passwordActionPerfromed();
        }
        else
        {
            super.actionPerformed(event);
        }
    }

    /**
     * Interdict Enter key being hit in the two password fields
     *
     */
    public void passwordActionPerfromed()
    {
        String passwd = new String(userPasswordTextField.getPassword());
        String passwdv = new String(userVerifyPasswordTextField.getPassword());

        // Here, we need to check both pswd and verifyPswd
        // against the constant string.
        // This is because the user may delete the current default password,
        // and re-enter the SAME password again.
        if ( (!((passwd.equals("0987654321")) &&
                  (passwdv.equals("0987654321")))) ) {
            // The flag only moves from false to true here; leaving the placeholder in both fields
            // does not set it.
            isPasswordModified = true;
       }

        //// NOTE: because 'OK' button has already been  set to 'default button',
        //// so the incomming 'Enter' action will finally be sent to 'OK' button as well.
    }

    /**
     * This method is invoked when the OK button is pressed.
     * Validates the entries and sends the changed values to the server.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        String    deviceName          = null;
        String    user                = null;
        String    passwd              = null;
        String    network             = null;
        String    comment             = null;
        String    mediaAgentName      = null;
        // Stays -1, like comment and mediaAgentName staying null, and -1 counts as "no change" in
        // the no-op test below.
        int  nCopyPrecedence     = -1;
        // Further OK presses do nothing while a request is pending, until update clears the flag.
        if (bOKPressed == true)  // protect OK only encounter once
           return;

        boolean bDoTheNameChanged = true;
        // An unchanged name leaves deviceName null, so it is neither validated nor sent.
        if (deviceNameTextField.getText().equals(deviceNode.getDeviceName()))
        {
            // Do not apply if user has not changed default
            bDoTheNameChanged = false;
        }

        if( (bDoTheNameChanged) && (!Utilities.isNameValid(deviceNameTextField,
                CvmmInstStringBank.Disk_Device.getI18n()))) {
            deviceNameTextField.requestFocus();
            return;
        }

        // Checks the new name against every sibling device node under the same parent, using
        // case-sensitive equals. Non-device children give a null tempName and cannot match.
        if (bDoTheNameChanged )
        {
           // Check parent node for conflict with new name
           for (int x=0; x < deviceNode.getParent().getChildCount(); x++)
           {
              String tempName = null;
              CommNetTreeNode treeNode = (CommNetTreeNode)deviceNode.getParent().getChildAt(x);
              if (treeNode instanceof MMDDDeviceNode)
                  tempName = ((MMDDDeviceNode) treeNode).getDeviceName();
              if (deviceNameTextField.getText().equals(tempName))
              {
                  // Reject this attempt as it conflicts with another child tree node's
                  Utilities.showErrorMessage(this, CvmmInstStringBank.A_Disk_device_with_this_name_already_exists6.getI18n());
                  deviceNameTextField.requestFocus();
                  return;
              }
           }
           deviceName = deviceNameTextField.getText();
        }

        // validate serverField, if any.
        String svr = serverTextField.getText().trim();
        // The server is required; input that is blank after trimming is rejected.
        if ( svr.length() <= 0) {
            Utilities.showErrorMessage(this,
                    CvmmInstStringBank.Please_enter_server_information.getI18n());
            serverTextField.requestFocus();
            return;
        }

        // Validate the name before continuing
        String usr = userNameTextField.getText().trim();
        if ( usr.length() <= 0) {
            Utilities.showErrorMessage(this,
                    CvmmInstStringBank.Please_enter_user_access_information.getI18n());
            userNameTextField.requestFocus();
            return;
        }
        // Rebuilds the stored server//user form from the trimmed values, matching the split done
        // in the constructor.
        user = svr+"//"+usr;

        String passwdEntered = new String(userPasswordTextField.getPassword());
        String passwdv = new String(userVerifyPasswordTextField.getPassword());

        // Here, we need to check both pswd and verifyPswd
        // against the constant string.
        // This is because the user may delete the current default password,
        // and re-enter the SAME password again.
        if ( (!((passwdEntered.equals("0987654321")) &&
                  (passwdv.equals("0987654321")))) ) {
            isPasswordModified = true;
       }

        // Only a changed password is checked against the verify field and sent; otherwise passwd
        // stays null.
        if (isPasswordModified) {
           passwd = new String(userPasswordTextField.getPassword());
           String pswdConfirm = new String(userVerifyPasswordTextField.getPassword());
           if ( !passwd.equals(pswdConfirm) ) {
               Utilities.showErrorMessage(this,
                 CvmmInstStringBank.THE_SECURITY_ENTRIES.getI18n());
               userPasswordTextField.requestFocus();
               return;
           }
        }

        // With no new password, user is dropped to null if it equals the stored value. For
        // example, stored "host//bob" with both fields untouched sends no user. A changed user
        // name is still sent, with a null password.
        if(passwd == null) {
            // Use existing password on save
            if(user.equals(controllerNode.getUserName())){
                user = null;
            }
        }
        // The mount path must not be empty
        String  networkPath = networkMountPathTextField.getText().toString().trim();
        // An empty mount path is rejected, reusing the access-information message.
        if (networkPath.length() == 0)
        {
                Utilities.showErrorMessage(this,
                        CvmmInstStringBank.Please_enter_user_access_information.getI18n());
                networkMountPathTextField.requestFocus();
                return;
        }

        // Only process network path if it is different than the folder properties or
        // if the user name or password has been changed
        if (networkMountPathTextField.getText().toString().equals(controllerNode.getMountPath())) {
            // The comparison uses the untrimmed text. A path that differs from the stored one only
            // by surrounding spaces counts as changed, and the trimmed value is sent.
            network = null;
        } else {
             network = networkPath;
        }

       // Done with name check
        if ((network != null) || (user != null))
        {
            // Confirm that this is what the user really wants to do
            int nConfirm = Utilities.showYesNoMessage(this,
                    CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n()+CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(),
                    StringBank.CONFIRM.getI18n());
            // Any result other than 0 returns before bOKPressed is set, leaving the dialog open
            // for further edits.
            if(nConfirm != 0)
            {
                return;
            }
        }

        bOKPressed = true; // protect OK button only encounter once.
        // If nothing changed, the parent's OK handling runs instead of a server request;
        // bOKPressed remains true on this path.
        if ((deviceName == null) && (user == null) && (network == null) && (nCopyPrecedence == -1))
        {
            // No changes to validate, simply call super then return
            super.okButtonActionPerformed(event);
            return;
        }

        // Send request to mediaAgent
        setFullBusyCursor();
        // The busy cursors on this dialog and the main dialog, and the reset progress, stay in
        // place until update reads the result reply.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // The request runs in the background with this dialog as observer, so its result arrives
        // through update. Unchanged name, path and user are passed as null, as are comment and
        // media agent.
        GUIMMServer.instance(getContext()).setNetworkSharingFolder(
                CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                deviceNode.getDeviceType(),
                deviceName,
                network,
                user,
                passwd,
                comment,
                mediaAgentName,
                nCopyPrecedence,
                deviceNode.getObjectAddress(),
                controllerNode.getObjectAddress(),
                3,
                this, 0);
    }

    /**
     * Resolved through the device node, so it works only after the constructor has assigned
     * deviceNode.
     */
    public IContext getContext() {
        return deviceNode.getContext();
    }

    /**
     * this method processes response from server.
     *
     * @param   o   observed object.
     * @param   arg The returned results.
     */
    public void update(Observable o, Object arg)
    {
        // The cast is unchecked, so the argument must be a GUIMessageIterator. Message types other
        // than 9 fall through the switch and are ignored.
        GUIMessageIterator  iti = (GUIMessageIterator)arg;
        switch(iti.getType())
        {
            case 9:
            {
                int  nItemType = -1;

                Object[] message = {"noOfItems="+iti.getNoOfItems()};
                Logger.instance().println(message);
                // This subtype carries the request result: a 4001 item holds the operation id and
                // a 2051 item holds the response id and message text.
                if (iti.getSubType() == 1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    try
                    {
                        int  nOperation = -1;
                        while (iti.next())
                        {
                            nItemType = iti.getItemType();
                            if (nItemType == 4001)
                            {
                                nOperation = iti.readInt();
                                Object[] message2 = {"operationId="+nOperation};
                                Logger.instance().println(message2);
                            } else if (nItemType == 2051)
                            {

                                int responseId = iti.readInt();
                                Object[] message3 = {"responseId="+responseId};
                                Logger.instance().println(message3);
                                String resp = Utilities.tokenize(iti.getUTFString());
                                // The result of the background operation is available so reset the busy cursor
                                resetFullBusyCursor();
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                // Success closes the dialog only for operation 3, the code the OK
                                // handler sends. nOperation starts at -1, so the operation item
                                // must be read before the response item. A response id of 0 shows
                                // the server text for any operation, and other ids leave the
                                // dialog open.
                                if (nOperation == 3 && responseId == 1) // 1 is ok
                                {
                                    deviceNode.gumRefresh();
                                    setVisible(false);
                                    // disposeOnClose comes from the parent dialog and decides
                                    // whether hiding the dialog is followed by disposing it.
                                    if (disposeOnClose)
                                        this.dispose();
                                } else if (nOperation == 3 && responseId == 0) // 0 is failed.
                                {
                                    Utilities.showErrorMessage(this, resp);
                                } else if (responseId == 0)
                                {
                                    Utilities.showErrorMessage(this, resp);
                                }
                            }
                        } // while
                        // Reached after the whole reply is read, so OK works again, for example
                        // after a failure. An IOException skips this line and bOKPressed stays
                        // true.
                        bOKPressed = false;
                    } catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                }else if (iti.getSubType() == 11055)
                {

                    try
                    {
                        while(iti.next())
                        {
                            nItemType = iti.getItemType();
                            if (nItemType == 11102)
                            {
                                // For status items the leading int is read and discarded to reach
                                // the text, which is logged and shown in the main dialog's status
                                // line.
                                iti.readInt();
                                String status = iti.getUTFString();
                                Object[] message4 = {"Status= "+status};

                                RuntimeContext.instance();
                                Logger.instance().println(message4);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(status);
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            }
        } // end of switch
    }

}
