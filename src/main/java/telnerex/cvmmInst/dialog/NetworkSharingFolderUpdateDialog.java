/*
 * Edits the user name, password and mount path of a device's network sharing folder and sends them
 * through GUIMMServer. The constructor takes the first volume child of the device with a non-empty
 * user name as the source of current values; without one, every input and OK stay disabled.
 * okButtonActionPerformed validates the input, asks for confirmation, sets bOKPressed and sends a
 * set request with operation value 3 and this dialog as observer. update handles the reply: on
 * success it refreshes the device node and hides the dialog, otherwise it shows the error, and
 * then it clears bOKPressed so OK works again.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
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

public class NetworkSharingFolderUpdateDialog extends MMPropertyDialog implements ActionListener, BrowseString, NetBrowseString,ObserverEx {

  MMDDDeviceNode deviceNode = null;
  /**
   * First child volume whose user name is non-empty; null when no child has one, which leaves the
   * form disabled.
   */
  MMDDVolumeNode controllerNode = null;
  NameTextField userNameTextField = new NameTextField(255.0);
  JPasswordField userPasswordTextField = new JPasswordField();
  JPasswordField userVerifyPasswordTextField = new JPasswordField();
  FSTextField networkMountPathTextField= null;

  JPanel theInfoPanel = new JPanel();
  /**
   * Set once a request is sent and cleared when its reply is handled; while set, further OK
   * presses return at once.
   */
  boolean bOKPressed = false;

  //--------------------------------------------------
  /**
   * Creates the dialog for editing the sharing folder of a device.
   * <P>
   * @param deviceNode   node of the device whose sharing folder is edited
   */
  //--------------------------------------------------
public NetworkSharingFolderUpdateDialog(MMDDDeviceNode deviceNode) {
  super(deviceNode,CVMMInstDialog.instance(deviceNode.getContext()),CvmmInstStringBank.Sharing_Folder_Properties.getI18n(),true);

  this.deviceNode = deviceNode;
  // Every child is cast to MMDDVolumeNode, so a child of another type would throw
  // ClassCastException. The loop stops at the first match: with children whose user names are "",
  // "x" and "y", the second child is used.
  for (int i = 0; i < deviceNode.getChildCount(); i++) {
    if (((MMDDVolumeNode)deviceNode.getChildAt(i)).getUserName().length() > 0) {
      controllerNode = (MMDDVolumeNode)deviceNode.getChildAt(i);
      break;
    }
  }
  setResizable(false);

  networkMountPathTextField = FSTextField.getTextField(1);
  networkMountPathTextField.setMaximumChars(256);
    contentPane.removeAll();
    contentPane.setLayout( new GridBagLayout());
    GridBagConstraints c  = new GridBagConstraints();
    Dimension buttonSize = Utilities.STANDARD_BUTTON_DIMENSION;
    Dimension textFieldSize = new Dimension(150,24);

    // The device name is shown as a fixed label in the first row of the content pane.
    String cvSDName        = deviceNode.getDeviceName();

    JSLabel cvSDNameLabel = new JSLabel(cvSDName);
    JSLabel deviceNameLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
    addRow(contentPane,c, deviceNameLabel, cvSDNameLabel, 20);

    String connectAsString = StringBank.CONNECT_AS_1.getI18n();
    String passwordString  = StringBank.PASSWORD.getI18n();
    String verifyPasswordString = StringBank.VERIFY_PASSWORD_1.getI18n();
    String mountPathString = CvmmInstStringBank.Folder7.getI18n();


  // Set up info panel with border.
  theInfoPanel = new JPanel( new GridBagLayout());
  theInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Netware_Sharing_Folder.getI18n()));

    // Create text box and attach label(connectAs)  to above panel.

  userNameTextField.setPreferredSize(textFieldSize);
  userNameTextField.setEnabled(true);
    JSLabel connectAsLabel = new JSLabel(connectAsString);
  connectAsLabel.setLabelFor(userNameTextField);
  connectAsLabel.setDisplayedMnemonic('U');

  // Rows in the info panel use a 10 pixel top inset, against 20 for the device name row.
  addRow(theInfoPanel,c, connectAsLabel, userNameTextField,10);

    // Create text box and attach label(password)  to above panel.

  userPasswordTextField.setPreferredSize(textFieldSize);
  userPasswordTextField.setEnabled(true);
    JSLabel passwdLabel = new JSLabel(passwordString);
  passwdLabel.setLabelFor(userPasswordTextField);
  passwdLabel.setDisplayedMnemonic('P');

  addRow(theInfoPanel,c, passwdLabel, userPasswordTextField, 10);

    // Create text box and attach label(verify password)  to above panel.

  userVerifyPasswordTextField.setPreferredSize(textFieldSize);
  userVerifyPasswordTextField.setEnabled(true);
    JSLabel verifyPasswordLabel = new JSLabel(verifyPasswordString);
  verifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);
  verifyPasswordLabel.setDisplayedMnemonic('V');

  addRow(theInfoPanel,c, verifyPasswordLabel, userVerifyPasswordTextField, 10);

  networkMountPathTextField.setPreferredSize(textFieldSize);
  userVerifyPasswordTextField.setEnabled(true);

  JSLabel mountPathLabel = new JSLabel(mountPathString);

  mountPathLabel.setLabelFor(networkMountPathTextField);
  mountPathLabel.setDisplayedMnemonic('M');

  addRow(theInfoPanel,c, mountPathLabel, networkMountPathTextField, 10);

  contentPane.add(theInfoPanel, Utilities.getConstraints(c,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,
                                                       GridBagConstraints.BOTH,new Insets(10, 5, 0, 5)));
// Setup Ok, Cancel and Help buttons.

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);

    okButton.setPreferredSize(buttonSize);
    cancelButton.setPreferredSize(buttonSize);
    helpButton.setPreferredSize(buttonSize);
    contentPane.add(buttonPanel,Utilities.getConstraints(c,-1,-1,0,0,1.0,1.0,
                                                         GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                                         new Insets(15,5,5,5)));

    okButton.setDefaultOn(true);
    // Enter in either password field fires an action event that this dialog passes to the
    // superclass.
    userPasswordTextField.addActionListener(this);
  userVerifyPasswordTextField.addActionListener(this);

  // Set data for display

  if (null == controllerNode){
   okButton.setEnabled(false);
   userNameTextField.setEnabled(false);
   userPasswordTextField.setEnabled(false);
   userVerifyPasswordTextField.setEnabled(false);
   networkMountPathTextField.setEnabled(false);
  }
  else {

   userNameTextField.setText(controllerNode.getUserName());
   networkMountPathTextField.setText(controllerNode.getMountPath());
  }
  pack();
  createHelpBroker(Utilities.MAINHELPMODULE);
  setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NetworkSharingFolderProperties");

  // Centered on the shared CVMMInstDialog for this context, the same window that receives the
  // status and busy cursor updates.
  setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
  }
 //--------------------------------------------------
  // Utility functions
  //--------------------------------------------------
  private void addRow(Container parent, GridBagConstraints c, JSLabel label,
                       JComponent field,int topInset)
  {
    // Adds a label and its field as one grid bag row: the label keeps its size (fill NONE), the
    // field fills its cell (fill BOTH), and topInset sets the gap above the row.
    parent.add(label,Utilities.getConstraints(c,-1,-1,1,1,0.0,0.0,GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,new Insets(topInset, 15, 0, 10)));
    parent.add(field,Utilities.getConstraints(c,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH,new Insets(topInset, 0, 0, 15)));
  }

 /**
  * The argument's toString becomes the mount path text; a null argument throws
  * NullPointerException.
  */
 public void setSrcPath(Object p)
 {
   networkMountPathTextField.setText(p.toString());
 }

/**
 * Fills both password fields with the same value, so the match check in okButtonActionPerformed
 * passes until the user edits one of them.
 */
public void setUserInfo(String username, String password) {

  userNameTextField.setText(username);
  userPasswordTextField.setText(password);
  userVerifyPasswordTextField.setText(password);

  }

  public String getUserName () {
    return userNameTextField.getText();
  }


  public String getUserPassword () {
    // Copies the password field's characters into a new String.
    return new String(userPasswordTextField.getPassword());
  }

  //--------------------------------------------------
  /**
   * actionPerformed() From ActionListener
   */
  //--------------------------------------------------
   public void  actionPerformed(ActionEvent event)  {
    super.actionPerformed(event);
   }

  /**
   * Checks run in order and stop at the first failure, focusing the field at fault: trimmed user
   * name empty, password and verify differ, trimmed mount path empty, confirmation declined.
   * Example: user " admin " is sent as "admin", and passwords "a" and "b" show the mismatch error.
   * Two empty passwords count as matching, and the empty name and empty path cases show the same
   * message.
   */
  public void okButtonActionPerformed(ActionEvent event) {
  String networkMountPath;
  String networkUserName = null;
  String networkUserPassword;
  String networkUserVerifyPassword;


  // A request is already pending; its reply in update clears the flag.
  if(bOKPressed)
   return;

  networkUserName     = userNameTextField.getText().trim();

  if (networkUserName.length() <= 0) {

    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
    userNameTextField.requestFocus();
    return;

  } else {

   networkUserPassword = new String(userPasswordTextField.getPassword());
   networkUserVerifyPassword = new String(userVerifyPasswordTextField.getPassword());

   networkUserPassword = new String(userPasswordTextField.getPassword());
   networkUserVerifyPassword = new String(userVerifyPasswordTextField.getPassword());

   if (!networkUserPassword.equals(networkUserVerifyPassword)) {
    Utilities.showErrorMessage(this, CvmmInstStringBank.THE_SECURITY_ENTRIES.getI18n());
    userPasswordTextField.requestFocus();
    return;

   }

   // The path is read through getPath rather than getText, then trimmed.
   networkMountPath = networkMountPathTextField.getPath().toString().trim();

   if (networkMountPath.length() == 0) {
    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
    networkMountPathTextField.requestFocus();
    return;
   } else {
    // The confirmation text is two localized strings joined; any answer other than 0 cancels with
    // nothing sent.
    if(0 != Utilities.showYesNoMessage(this,
        CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n() +
        CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(),
        StringBank.CONFIRM.getI18n()))
     return;
    // Set before the request goes out, so a second OK while waiting does nothing.
    bOKPressed = true;

    this.setFullBusyCursor();
    CVMMInstDialog.instance(getContext()).setFullBusyCursor();

    RuntimeContext.instance().setProgress( 0 );
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    // Sends the device type, mount path, credentials and the device's object address; 3 is the
    // operation value update compares against, and this dialog observes the reply.
    GUIMMServer.instance(getContext()).setNetworkSharingFolder(
     CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
     deviceNode.getDeviceType(),
     null,
     networkMountPath,
     networkUserName,
     networkUserPassword,
     null,
     null,
     -1,
     deviceNode.getObjectAddress(),
     0L,
     3,
     this,
     0);

   }
  }
 }

  public IContext getContext() {
    // The context comes from the device node, so deviceNode must be set before this is called.
    return deviceNode.getContext();
  }
  public void update(Observable o,Object obj) {
    // obj is cast without a check, so every notification here must carry a GUIMessageIterator.
    GUIMessageIterator iter = (GUIMessageIterator)obj;



    // Only type 9 is handled; other types are ignored.
    switch (iter.getType())
    {
      case 9:
      {
        // Handles the response to the set request and status captions.

        Logger.instance().println("noOfItems=" + iter.getNoOfItems());
        if (iter.getSubType() == 1024)
        {
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          // Starts at -1, so a 2051 item before any 4001 item never counts as operation 3.
          // Example: 4001 with 3, then 2051 with id 1, refreshes the device node and hides the
          // dialog, disposing it when disposeOnClose is set; a 2051 with id 0 shows its tokenized
          // text as an error.
          int operationSubType = -1;
          try
          {
            while (iter.next())
            {
              if (iter.getItemType() == 4001)
              {
                operationSubType = iter.readInt();
                Logger.instance().println("operationId=" + operationSubType);
              }
              else if (iter.getItemType() == 2051)
              {
                int id = iter.readInt();
                Logger.instance().println("responseId="+id);
                String t = iter.getUTFString();
                t = Utilities.tokenize(t);
                this.resetFullBusyCursor();
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress( 0 );
                if (operationSubType == 3 && id == 1)
                {
                  deviceNode.gumRefresh();

                  this.setVisible(false);
                  if (disposeOnClose)
                  {
                    dispose();
                  }
                }
                else if (operationSubType == 3 && id == 0)
                {
                  Utilities.showErrorMessage(NetworkSharingFolderUpdateDialog.this, t);
                }
                else if (id == 0)
                {
                  Utilities.showErrorMessage(NetworkSharingFolderUpdateDialog.this, t);
                }
              }
            }
            // Cleared after all items are read, so OK can be pressed again after a success or a
            // failure.
            bOKPressed = false;
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
        }
        else if (iter.getSubType() == 11055)
        {
          try {
            while (iter.next()) {

              // Each 11102 item's text is shown on the shared CVMMInstDialog status line.
              if (iter.getItemType() == 11102)
              {
                // Skip the status code, read the status text
                iter.readInt();
                String message = iter.getUTFString();
                Object[] v = {"Status= " + message};
                Logger.instance().println(v);
                //
                //show the status in the main dialog
                CVMMInstDialog.instance(getContext()).setStatusMessage(message);
              }
            }
          }
          catch (IOException e) {
            e.printStackTrace();
          }
        }
        break;
      }
    }

  }

}
