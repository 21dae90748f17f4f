/*
 * Shows a modal properties dialog for one library controller and runs the server exchanges that
 * swap it for another device or change its SCSI address. init lays out read-only labels, the
 * address combo box and the Modify, OK, Cancel and Help buttons, using the node the dialog was
 * opened with. init2 later refreshes the manufacturer, model and address fields from the working
 * node. Requests pass this dialog to GUIMMServer as the observer, and update handles the replies.
 * Depending on what a reply holds, update builds a new working node, wakes a waiting modify call
 * through releaseLock, or moves the save chain on (OK, then replaceDevice or saveChanges, then
 * saveChanges again, possibly after a login prompt and a retry).
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDeviceCandidateNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Acts as its own button listener and as the observer for server replies, so the state update
 * changes (the working node, isReplaced) is the same state that the buttons and saveChanges read.
 */
public class LibraryControllerPropertiesDialog extends MMPropertyDialog
  implements ActionListener, ObserverEx {
  
  /**
   * The working node. It starts as the node passed in, but update replaces it with a newly built
   * node whenever a subtype 11173 reply reaches end item 2052. After modify it can therefore
   * describe a different device than origLibraryControllerNode.
   */
  private MMLibraryControllerNode libraryControllerNode;
  /**
   * The node the dialog was opened with. It supplies the labels and enable rules in init, the old
   * object address in replaceDevice and checkMediaAgentLoginInfo, and the id sent when saving.
   * When its object address differs from the working node's, a device replacement is pending.
   */
  private MMLibraryControllerNode origLibraryControllerNode;
  /**
   * Holds the node's address entries. saveChanges casts the selected item to IdNameItem and reads
   * its id and name, so every entry in the model must be an IdNameItem.
   */
  SComboBox scsiAddressesComboBox = new SComboBox();
  /**
   * The Modify button. actionPerformed sends its clicks to modify, and every other action source
   * goes to the superclass handler.
   */
  JButton deviceButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());
  JSLabel nameLabel;
  JSLabel libraryNameLabel;
  /**
   * Set only by update, when a subtype 1024 reply carries operation type 61 with code 1.
   * saveChanges then refreshes the device tree before it closes the dialog without an address
   * change.
   */
  public boolean isReplaced = false;
  /**
   * Kept as fields, unlike the other value labels, because init2 rewrites their text after modify
   * loads another device.
   */
  JSLabel manufacturerLabel;
  JSLabel modelLabel;
  
  
  /**
   * Both node fields start as the same object. The object-address checks in init, init2 and
   * okButtonActionPerformed therefore stay false until modify installs a different working node.
   * The dialog's parent is the shared CVMMInstDialog for the node's context.
   */
  public LibraryControllerPropertiesDialog(MMLibraryControllerNode libraryControllerNode) {
    super(libraryControllerNode, 
      CVMMInstDialog.instance(libraryControllerNode.getContext()), 
      CvmmInstStringBank.Library_Controller_Properties.getI18n(), true);
    this.libraryControllerNode = libraryControllerNode;
    origLibraryControllerNode = libraryControllerNode;
    // init reads both node fields, so it has to run after they are assigned.
    init();
  }
  
  /**
   * Rebuilds the content pane from scratch. removeAll drops earlier content, and then each addRow
   * call adds one label/value row to the GridBagLayout. The button panel, pack, help setup and
   * centring over the main dialog follow in that order.
   */
  public void init() {
    setResizable(false);
    contentPane.removeAll();
    contentPane.setLayout(new GridBagLayout());
    GridBagConstraints grid = new GridBagConstraints();
    // YMargin is the top gap for every row after the first, which uses 20. LeftMargin only feeds
    // the button panel's left inset, 15 - 10 = 5 pixels.
    int YMargin = 10, LeftMargin = 15;
    // Preferred size of the address combo box only: 250 by 24 pixels.
    Dimension dim = new Dimension(250, 24);
    
    nameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
    libraryNameLabel = new JSLabel(origLibraryControllerNode.getLibraryName());
    addRow(contentPane, grid, nameLabel, libraryNameLabel, 20);

    JSLabel idLabel;
    
    // An unconfigured controller has no id to show, so the localised unassigned text appears in
    // place of the number.
    if (origLibraryControllerNode.isConfigured() == true){
      idLabel = new JSLabel(Integer.toString(origLibraryControllerNode.getId()));
    }
    else{
      idLabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
    }
    nameLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
    addRow(contentPane, grid, nameLabel, idLabel, YMargin);
    
    JSLabel mediaAgentLabel = new JSLabel(origLibraryControllerNode.getMediaAgentName());
    nameLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
    addRow(contentPane, grid, nameLabel, mediaAgentLabel, YMargin);

    manufacturerLabel = new JSLabel(origLibraryControllerNode.getManufacturer());
    nameLabel = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
    addRow(contentPane, grid, nameLabel, manufacturerLabel, YMargin);
    
    modelLabel = new JSLabel(origLibraryControllerNode.getModel());
    nameLabel = new JSLabel(StringBank.MODEL_1.getI18n());
    addRow(contentPane, grid, nameLabel, modelLabel, YMargin);
    
    scsiAddressesComboBox.setPreferredSize(dim);
    // At construction the working and original nodes are the same object, so this list is the
    // original node's addresses.
    scsiAddressesComboBox.setModel(libraryControllerNode.getSCSIAddresses());
    
    // The combo box ends up enabled only when all four checks pass: the original node is
    // configured, the list has more than one entry, the connection is SCSI, and both nodes share
    // an object address. For example, a configured SCSI controller with three addresses is
    // editable. The same controller with a single address, or after modify chose a device at
    // another address, is not. The later checks can only disable the box, so their order does not
    // change the result.
    if (origLibraryControllerNode.isConfigured() == true){
      if (scsiAddressesComboBox.getItemCount() <= 1){
        scsiAddressesComboBox.setEnabled(false);
      }else{
        scsiAddressesComboBox.setEnabled(true);
      }
    }
    else {
      scsiAddressesComboBox.setEnabled(false);
    }
    if (origLibraryControllerNode.getConnectionType() != MMLibraryNode.connection_SCSI){
        scsiAddressesComboBox.setEnabled(false);
    }
    if (origLibraryControllerNode.getObjectAddress() !=  libraryControllerNode.getObjectAddress()){
      scsiAddressesComboBox.setEnabled(false);
    }

    // The row caption follows the connection type. NDMP gets a device-name caption. IP gets a
    // library-server caption for LS libraries and a host-name caption otherwise. Any other type,
    // SCSI included, gets the SCSI address caption.
    String label=null;
    if (origLibraryControllerNode.getConnectionType() == MMLibraryNode.connection_NDMP)
      label = StringBank.DEVICE_NAME_1.getI18n();
    else if (origLibraryControllerNode.getConnectionType() == MMLibraryNode.connection_IP){
      if ( origLibraryControllerNode.isLSLibrary())
        label = CvmmInstStringBank.Library_Server.getI18n();
      else
      label = CvmmInstStringBank.Library_Host_Name7.getI18n();
    }
    else {
      label = StringBank.SCSI_ADDRESS_1.getI18n();
    }

    nameLabel = new JSLabel(label);
    // Linking the label to the combo box lets the S mnemonic move keyboard focus to the combo box.
    nameLabel.setLabelFor(scsiAddressesComboBox);
    nameLabel.setDisplayedMnemonic('S'); 
    addRow(contentPane, grid, nameLabel, scsiAddressesComboBox, YMargin);


    // cvmmInst.setMMControl Modify button - Start
    if ( (!origLibraryControllerNode.isConfigured() || ((origLibraryControllerNode.getConnectionType() !=
              MMLibraryNode.connection_SCSI) && (!origLibraryControllerNode.isLSLibrary()) && ((origLibraryControllerNode.getConnectionType() !=
              MMLibraryNode.connection_NDMP)))) || (origLibraryControllerNode.isStandAloneLibrary()))
      deviceButton.setEnabled(false);
    else
      deviceButton.setEnabled(true);
    // cvmmInst.setMMControl Modify button - End

    JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
    // The rule above disables Modify for unconfigured or stand-alone libraries, and for configured
    // ones that are neither SCSI, NDMP nor LS. For example, a configured, non-stand-alone IP
    // library that is not LS gets a disabled button, while an LS library over IP gets an enabled
    // one.
    deviceButton.addActionListener(this);
    panel.add(deviceButton);
    // okButton, cancelButton and helpButton are not declared here and come from MMPropertyDialog;
    // deviceButton is the only button this class owns.
    panel.add(okButton);
    panel.add(cancelButton);
    panel.add(helpButton);
    deviceButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
    // The button panel spans the remaining columns and rows with weights of 1.0. Any spare height
    // goes to it rather than to the label rows, which addRow gives a vertical weight of 0.
    contentPane.add(panel,    
      Utilities.getConstraints(grid, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0f, 1.0f, GridBagConstraints.CENTER, 
      GridBagConstraints.BOTH, new Insets(YMargin+5, LeftMargin-10, 5, 5)));
    okButton.setDefaultOn(true); 
    // pack must follow all the adds so the dialog is sized to the finished rows before it is
    // centred over the main dialog.
    pack();

    // Attaches the main help module and sets this dialog's help topic id.
    createHelpBroker(Utilities.MAINHELPMODULE);
    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryControllerProperties");
    setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
  }
  
  /**
   * Refreshes only the fields that depend on the working node after modify replaced it:
   * manufacturer, model and the address list. The name, id and media agent labels keep the
   * original node's values. The same four enable checks as init follow, so after modify picked a
   * device at a different object address the combo box is always disabled.
   */
  public void init2(){
    manufacturerLabel.setText(libraryControllerNode.getManufacturer());
    modelLabel.setText(libraryControllerNode.getModel());
    scsiAddressesComboBox.setModel(libraryControllerNode.getSCSIAddresses());
    
    if (origLibraryControllerNode.isConfigured() == true){
      if (scsiAddressesComboBox.getItemCount() <= 1){
        scsiAddressesComboBox.setEnabled(false);
      }else{
        scsiAddressesComboBox.setEnabled(true);
      }
    }
    else {
      scsiAddressesComboBox.setEnabled(false);
    }
    if (origLibraryControllerNode.getConnectionType() != MMLibraryNode.connection_SCSI){
        scsiAddressesComboBox.setEnabled(false);
    }
    if (origLibraryControllerNode.getObjectAddress() !=  libraryControllerNode.getObjectAddress()){
      scsiAddressesComboBox.setEnabled(false);
    }

  }
  
  
  /**
   * Puts the label in a single west-aligned cell that does not stretch. The component goes in a
   * cell that spans the rest of the row (REMAINDER), so each call ends its own row, and the
   * component's horizontal weight of 1.0 gives it the spare width. The label's left inset is fixed
   * at 15, and YMargin sets the gap above both cells.
   */
  private void addRow(Container container, GridBagConstraints grid, JSLabel label, 
                      JComponent component, int YMargin) {
    container.add(label, Utilities.getConstraints(grid, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      1, 1, 0.0f, 0.0f, GridBagConstraints.WEST, 
      GridBagConstraints.NONE, new Insets(YMargin, 15, 0, 10)));
    container.add(component, Utilities.getConstraints(grid, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      GridBagConstraints.REMAINDER, 1, 1.0f, 0.0f, GridBagConstraints.WEST, 
      GridBagConstraints.NONE, new Insets(YMargin, 0, 0, 15)));
  }
  
  /**
   * Blocks the calling thread twice with wait() while the server answers. A null result from
   * verifyDeviceCandidate leaves the dialog untouched. With a candidate, the first request fetches
   * that device's properties, and update builds a new working node from the reply. The second
   * request reloads the library model types into that node, and init2 then shows the result.
   * Because actionPerformed calls this method, the Modify click does not return until both replies
   * have arrived.
   */
  public synchronized void modify() {  
    MMDeviceCandidateNode node = CVMMInstDialog.instance(getContext()).getRootNode().verifyDeviceCandidate(libraryControllerNode, origLibraryControllerNode, true);
    if (!(node == null)) {
      setFullBusyCursor();
      // setRequestStatusMessage before a request and setResponseStatusMessage on the reply bracket
      // each server exchange in the main dialog's status area.
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();  
      // Sends the candidate's id and object address with this dialog as the observer. update's
      // subtype 11173 branch is the one that turns a properties reply into a new
      // libraryControllerNode.
      GUIMMServer.instance(getContext()).getMMLibraryControllerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
        -1, node.getId(), node.getObjectAddress(), this);
      
      try {
        // wait releases this object's monitor, which modify holds because it is synchronized. It
        // returns when releaseLock's notify runs from update's type 8 branch, so the reply must be
        // delivered on another thread while this one is blocked. An exception is printed and the
        // remaining steps still run.
        wait();
      }catch(Exception e) {
        e.printStackTrace();
      }

      // Copies the candidate's object address onto the working node, which by now may be the node
      // update just built. This differing address is what later makes okButtonActionPerformed
      // choose replaceDevice.
      libraryControllerNode.setObjectAddress(node.getObjectAddress());
      
      // Clearing the list first means the entries update appends from the subtype 11050 reply form
      // the whole new list rather than adding to stale ones. A null list is left as it is.
      if (libraryControllerNode.getLibraryModelTypes() != null) {
        libraryControllerNode.getLibraryModelTypes().removeAllElements();
      }

      setFullBusyCursor();
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();  
      GUIMMServer.instance(getContext()).getMMLibraryModelTypes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);

      try {
        wait();
      }catch(Exception e) {
        e.printStackTrace();
      }

      // The cursor reset here comes after both replies, on top of the reset in update's type 8
      // branch.
      resetFullBusyCursor();
      init2();
    }
    
  }
  
  public void actionPerformed(ActionEvent evt) {
    if (evt.getSource().equals(deviceButton)) {
      modify();
    }
    else {
      super.actionPerformed(evt);
    }
  }

  
  /**
   * Sends setMMControl with the original and working object addresses, tagged with operation type
   * 61 so update can match the reply. The first call passes null for the media agent, user name
   * and password. When update gets a subtype 11104 reply for operation 61, it shows a login dialog
   * and calls this again with the entered credentials.
   */
  public void replaceDevice(String mediaAgentName, String userName, String password){
    setFullBusyCursor();
    RuntimeContext.instance();
    // Progress is reset to 0 before each request, and update's type 8 branch resets it again when
    // the request ends.
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1,
        -1, -1, -1, -1, mediaAgentName, userName, password, null,
        origLibraryControllerNode.getObjectAddress(),
        libraryControllerNode.getObjectAddress(),
        61,
        this);
  }

  /**
   * Sends a login check for the original node's media agent, tagged with operation type 62. A
   * subtype 1024 reply with code 1 for 62 continues with saveChanges(true). A subtype 11104 reply
   * for 62 prompts for credentials and calls this again with them.
   */
  public void checkMediaAgentLoginInfo(String mediaAgentName, String userName, String password){
    setFullBusyCursor();
    RuntimeContext.instance();
    RuntimeContext.instance().setProgress(0);
    CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    GUIMMServer.instance(getContext()).checkMediaAgentLoginInfo(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
      mediaAgentName, userName, password, origLibraryControllerNode.getObjectAddress(), 
      62, this);

  }

  /**
   * A differing object address means modify picked another device. OK then sends the replacement
   * first, and saving continues from update when the operation 61 reply reports code 1. With equal
   * addresses the save starts directly, marked as having no login check yet.
   */
  public void okButtonActionPerformed(ActionEvent e) {
    if (libraryControllerNode.getObjectAddress() != origLibraryControllerNode.getObjectAddress()){
      replaceDevice(null, null, null);
    }
    else{
      saveChanges(false);
    }
  }


  /**
   * Being a field, the value one saveChanges call leaves here is still in place for the next call,
   * including the calls update makes after a server reply.
   */
  boolean isSCSIAddressChanged=true;
  int newDriveCount = -1;
  /**
   * Runs in up to three passes driven by server replies. With no address change, it closes the
   * dialog, refreshing the device tree first if a replacement succeeded. With a change and no
   * login check yet, it asks for confirmation and sends the login check. When that check succeeds,
   * the method is called again with true, and only then is the new address sent with
   * setMMLibraryController.
   */
  public void saveChanges(boolean useExistingMediaAgentLogin){
    int scsiAddressId =-1;
    String scsiAddress =null;
    
    //Check if SCSI Address is changed
    if (scsiAddressesComboBox.getModel().getSize() <=1){
      isSCSIAddressChanged = false;
    }
    else {
      // The selected entry's id and name become the values sent with setMMLibraryController.
      scsiAddressId = ((IdNameItem)scsiAddressesComboBox.getSelectedItem()).getId();
      scsiAddress = ((IdNameItem)scsiAddressesComboBox.getSelectedItem()).getName();
      if (scsiAddress.equals(origLibraryControllerNode.getSCSIAddresses()) ){
        isSCSIAddressChanged = false;
        scsiAddress = null;
      }
    }

    // false means no login check has succeeded yet. Asking for confirmation first means a refusal
    // sends nothing to the server.
    if ( (useExistingMediaAgentLogin == false) && isSCSIAddressChanged){
      int choice = Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_sure_you_want_to_change_SCSI_Address9.getI18n(),
          StringBank.CONFIRM.getI18n());
      // Any choice other than 0 abandons the save and leaves the dialog open.
      if (choice != 0) return;
      
      checkMediaAgentLoginInfo(null, null, null);
      // Returns without saving. The save resumes only when update gets a successful operation 62
      // reply, or after a login prompt and a retry.
      return;
    }

    if (isSCSIAddressChanged){ 
      // This request sets the busy cursor on the main dialog, whereas the other requests set it on
      // this dialog.
      CVMMInstDialog.instance(getContext()).setFullBusyCursor();
      RuntimeContext.instance();
      RuntimeContext.instance().setProgress(0);
      CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

      // Save changes to server
      GUIMMServer.instance(getContext()).setMMLibraryController(0, origLibraryControllerNode.getId(), 
        scsiAddressId, scsiAddress, origLibraryControllerNode.getObjectAddress(), this);

    }
    else {
      // isReplaced is set only by a successful operation 61 reply, so the tree is refreshed only
      // when a device was swapped.
      if (isReplaced)
        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
      setVisible(false);
      if (disposeOnClose) dispose();
      // Clears both node references once the dialog is hidden. getContext dereferences
      // libraryControllerNode, so any code that needs the context must run before this point.
      libraryControllerNode = null;
      origLibraryControllerNode = null;
    }
    return;
  }
  
  /**
   * Handles the replies to requests that passed this dialog as the observer; arg must be a
   * GUIMessageIterator or the cast throws. Type 8 ends a request: cursor, progress and status are
   * reset, and releaseLock wakes a waiting modify. Type 9 carries data and is dispatched by
   * subtype, and other types are ignored.
   */
  public void update(Observable o, Object arg) {
    GUIMessageIterator rspMsg = (GUIMessageIterator)arg;
    switch (rspMsg.getType()) {
      case 8:
        resetFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
        // notify with no waiting thread has no effect, so this can run at the end of every
        // request, not only the ones modify waits on.
        releaseLock();
        break;
      case 9:
        {
          // Every value parsed in this method is also written to Logger as a one-element Object
          // array, which lets a reply be traced item by item.
          Object[] params = new Object[1];
          params[0] = ("noOfItems=" + rspMsg.getNoOfItems());
          Logger.instance().println(params);
        }
        // Reads operation/response pairs. Item 4001 sets the operation type, and item 2051 gives
        // the code and text. The action happens as soon as 2051 is read, so 4001 must come first
        // in the message. A 2051 item that arrives first is handled with operationType 0 and shows
        // an error only when its code is 0.
        if (rspMsg.getSubType() == 1024) {
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          int operationType=0, responseCode;
          String responseStr;
          
          try {
          while (rspMsg.next()) {
            if (rspMsg.getItemType() == 4001) {
              operationType = rspMsg.readInt();
              {
                Object[] params = new Object[1];
                params[0] = ("operationId=" + operationType);
                Logger.instance().println(params);
              }
            }
            else if (rspMsg.getItemType() == 2051) {
              responseCode = rspMsg.readInt();
              {
                Object[] params = new Object[1];
                params[0] = ("responseId=" + responseCode);
                Logger.instance().println(params);
              }
              responseStr = rspMsg.getUTFString();
              {
                Object[] params = new Object[1];
                params[0] = ("responseText=" + responseStr);
                Logger.instance().println(params);
              }
              
              String errrorMsg = Utilities.tokenize(responseStr);
              resetFullBusyCursor();
              RuntimeContext.instance().getStatusBar().setProgress(0);
              // Dispatch on operation and code. 61 with 0 shows the error and leaves the dialog
              // open. 61 with 1 marks the replacement done and resumes saving. 62 with 1 resumes
              // saving with the login already checked. Operation 3 refreshes the tree and closes
              // the dialog, and also shows the error when the code is 0. Any other pair shows the
              // error only when the code is 0.
              if (operationType == 61 &&
                responseCode == 0){
                Utilities.showErrorMessage(LibraryControllerPropertiesDialog.this, errrorMsg);
              }
              else if (operationType == 61 &&
                  responseCode == 1){
                isReplaced = true;
                // Passing false means that, if the address also changed, saveChanges still asks
                // for confirmation and a login check before sending it.
                saveChanges(false);
              }
              else if (operationType == 62 &&
                  responseCode == 1){
                saveChanges(true);
              }
              else if (operationType == 3 &&
                  responseCode == 1){
                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                setVisible(false);
                if (disposeOnClose) dispose();
                libraryControllerNode = null;
                origLibraryControllerNode = null;
            }
            else if (operationType == 3 &&
                responseCode == 0){
              CVMMInstDialog.instance(getContext()).refreshDeviceTree();
              setVisible(false);
              if (disposeOnClose) dispose();
              libraryControllerNode = null;
              origLibraryControllerNode = null;
              // The error is shown after the dialog is hidden and possibly disposed, still using
              // it as the message parent.
              Utilities.showErrorMessage(LibraryControllerPropertiesDialog.this, errrorMsg);
            }
            else{
                if (responseCode == 0){
                   Utilities.showErrorMessage(LibraryControllerPropertiesDialog.this, errrorMsg);
                }
              }
            }
          }
        }
        catch (IOException ioe) {
          ioe.printStackTrace();
        }
        }
        else if (rspMsg.getSubType() == 11173) {
          // Collects one controller's fields from items of known types into locals and builds the
          // node only when end item 2052 arrives. Fields whose items never arrive keep the
          // defaults set here, such as -1 for the media agent id and UTF8String.emptyString for
          // the texts.
          int libId = 0;
          long libObjectAddress = 0;
          String libName = UTF8String.emptyString; 
          int libType = 0;
          String libAliasName = UTF8String.emptyString;
          String description = UTF8String.emptyString;
          int mediaAgentId = -1;
          String mediaAgentName = UTF8String.emptyString;
          int libModelType = -1; 
          int mediaAgentOSType = -1;
          String manufacturer = UTF8String.emptyString, model = UTF8String.emptyString, 
            firmware = UTF8String.emptyString, serialNo = UTF8String.emptyString;
          String wwn = UTF8String.emptyString;
          SortedComboBoxModel scsiAddresses = null;
          int baseAddress = 0, driveCount = 0, doorCheckInterval = 0, serviceStatus = -1,
            lowWaterMark;
          String serviceStatusStr = UTF8String.emptyString, toolTipText;
          int itemType, itemSize, lockDoor = 0;
          String libModelTypeStr = UTF8String.emptyString;
          int exhaustiveDetected=-1, iconType=-1, state = -1, isRSMDetected = -1, isRSMEnabled = -1, connectionType = -1;
          toolTipText = UTF8String.emptyString;
          int exhaustiveDetected2=0;
          int EDDmsCount = 0;
          int DmsCount = 0;
          int driveSlotCount=-1;
          int configuredDriveCount=-1;
          boolean isEnabled = true;
          int BarcodeReaderInstalledFlag=0;

          try {
            while (rspMsg.next()) {
              // itemSize is used to skip items this branch does not recognise, which keeps the
              // reader aligned on the next item.
              itemType  = rspMsg.getItemType();
              itemSize  = rspMsg.getItemSize();
              {          
                Object[] params = new Object[1];
                params[0] = ("Type = " + itemType + " Size = " + itemSize);
                Logger.instance().println(params);
              }
              
              // Only the first item updates the status text. If there is no CVMMInstDialog for the
              // context, the text goes to the runtime status bar instead.
              if (rspMsg.getCurrentItemNo() == 0) {
                if (CVMMInstDialog.instance(getContext()) != null) {
                  CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                }
                else {
                  RuntimeContext.instance().getStatusBar().setStatusMessage(CommNetTreeNode.responseStatusString);
                }
              }

              if (rspMsg.getItemType() == 11003) {
                libObjectAddress  = rspMsg.readLong();
                {
                  Object[] params = new Object[1];
                  params[0] = ("ObjectAddress=" + libObjectAddress);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 8215) {
                libId = rspMsg.readInt();
                libName = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("LibaryId=" + libId + ", LibraryName=" + libName);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 8081) {
                libType = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("LibraryType=" + libType);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 8251) {
                libAliasName = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("LibraryAliasName=" + libAliasName);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11031) {
                description = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("Description=" + description);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11004) {
                libModelType = rspMsg.readInt();
                libModelTypeStr = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("libraryModelType=" + libModelType + ", libraryModelTypeStr=" + libModelTypeStr);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 2048) {
                mediaAgentId = rspMsg.readInt();
                mediaAgentName = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11030) {
                mediaAgentOSType = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("MediaAgentOSType=" + mediaAgentOSType);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 2220) {
                // The first four bytes of this item are skipped and only the text after them is
                // kept; item 2221 is read the same way.
                rspMsg.skip(4);
                manufacturer = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("Manufacturer=" + manufacturer);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 2221) {
                rspMsg.skip(4);
                model = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("Model=" + model);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 8213) {
                firmware = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("Firmware=" + firmware);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11005) {
                serialNo = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("SerialNo=" + serialNo);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11006) {
                wwn = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("WWN=" + wwn);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11007) {
                int id = rspMsg.readInt();
                String value = rspMsg.getUTFString();
                // The address model is created on the first 11007 item, so a reply without any
                // such items passes null to setSCSIAddresses. Each entry keeps its id with its
                // text, which saveChanges reads back.
                if (scsiAddresses == null) {
                  scsiAddresses = new SortedComboBoxModel();
                }
                scsiAddresses.addElement(new IdNameItem(id, value));
                {
                  Object[] params = new Object[1];
                  params[0] = ("SCSI Address=" + id + ", SCSI Address=" + value);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11008) {
                baseAddress = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("BaseAddress=" + baseAddress);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11158) {
                EDDmsCount = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("EDDmsCount=" + EDDmsCount);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11157) {
                DmsCount = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("DmsCount=" + DmsCount);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11009) {
                driveCount = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("DriveCount=" + driveCount);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11159) {
                driveSlotCount = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("driveSlotCount=" + driveSlotCount);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11160) {
                configuredDriveCount = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("configuredDriveCount=" + configuredDriveCount);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11010) {
                doorCheckInterval = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("DoorCheckInterval=" + doorCheckInterval);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11164) {
                lockDoor = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("DoorLockFlag=" + lockDoor);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11011) {
                serviceStatus = rspMsg.readInt();
                serviceStatusStr = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("serviceStatus=" + serviceStatus + ", serviceStatusStr=" +serviceStatusStr);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 8273) {
                lowWaterMark = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("LowWaterMark=" + lowWaterMark);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11053) {
                state = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("state=" + state);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11078) {
                isRSMDetected = rspMsg.readInt();
                isRSMEnabled = rspMsg.readInt();
                {
                    Object[] params = new Object[1];
                    params[0] = ("RSMDetected=" + isRSMDetected + ",RSMEnabled=" + isRSMEnabled);
                    Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 11115) {
                connectionType = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("connectionType=" + connectionType);
                  Logger.instance().println(params);
                }
              }
              
              else if (rspMsg.getItemType() == 11150) {
                toolTipText = rspMsg.getUTFString();
                {
                    Object[] params = new Object[1];
                    params[0] = ("ToolTipText=" + toolTipText);
                    Logger.instance().println(params);
                }
              }
              else if (rspMsg.getItemType() == 11149) {
                exhaustiveDetected2 = rspMsg.readInt();
                {
                    Object[] params = new Object[1];
                    params[0] = ("isExhaustiveDetected=" +  exhaustiveDetected2);
                    Logger.instance().println(params);
                }
              } 
              else if (rspMsg.getItemType() == 11162) {
              	// Any non-zero value counts as enabled. If the item is absent, the default stays
              	// true.
              	isEnabled = (rspMsg.readInt() != 0);
              	{
              		Object[] params = new Object[1];
              		params[0] = ("isEnabled=" + isEnabled);
              		Logger.instance().println(params);
              	}
              }
              
              else if (rspMsg.getItemType() == 11116) {
                  iconType = rspMsg.readInt();
                  {
                    Object[] params = new Object[1];
                    params[0] = ("iconType=" + iconType);
                    Logger.instance().println(params);
                  }
              }  
              else if (rspMsg.getItemType() == 11177) {
                BarcodeReaderInstalledFlag = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("BarcodeReaderInstalledFlag=" + BarcodeReaderInstalledFlag);
                  Logger.instance().println(params);
                }
              }

              else if (rspMsg.getItemType() == 2052) {
                // The int after the end marker is read and discarded. Label example: with an empty
                // alias, name L1 and description ctl, the node is labelled L1 ctl. A non-empty
                // alias takes the name's place in the label, while setLibraryName still stores the
                // name.
                rspMsg.readInt();

                if (libAliasName.length() != 0) {
                  // Only the working node is replaced; origLibraryControllerNode still refers to
                  // the node the dialog opened with.
                  libraryControllerNode = new MMLibraryControllerNode(getContext(), libAliasName + " " + description, libId);
                }
                else {
                  libraryControllerNode = new MMLibraryControllerNode(getContext(), libName + " " + description, libId);
                }

                libraryControllerNode.setObjectAddress(libObjectAddress);
                libraryControllerNode.setLibraryName(libName);
                libraryControllerNode.setLibraryType(libType);
                libraryControllerNode.setLibraryAliasName(libAliasName);
                libraryControllerNode.setDescription(description);
                libraryControllerNode.setLibraryModelType(libModelType, libModelTypeStr);
                libraryControllerNode.setMediaAgentId(mediaAgentId);
                libraryControllerNode.setMediaAgentName(mediaAgentName);
                libraryControllerNode.setMediaAgentOSType(mediaAgentOSType);
                libraryControllerNode.setManufacturer(manufacturer);
                libraryControllerNode.setModel(model);
                libraryControllerNode.setFirmware(firmware);
                libraryControllerNode.setSerialNo(serialNo);
                libraryControllerNode.setWWN(wwn);
                libraryControllerNode.setSCSIAddresses(scsiAddresses);
                libraryControllerNode.setBaseAddress(baseAddress);
                libraryControllerNode.setDriveCount(driveCount);
                libraryControllerNode.setDmsCount(DmsCount);
                libraryControllerNode.setEDDmsCount(EDDmsCount);
                libraryControllerNode.setDriveSlotCount(driveSlotCount);
                libraryControllerNode.setConfiguredDriveCount(configuredDriveCount);
                libraryControllerNode.setDoorCheckInterval(doorCheckInterval);
                libraryControllerNode.setServiceStatus(serviceStatus, serviceStatusStr);
                libraryControllerNode.setState(state);
                libraryControllerNode.setRSMDetected(isRSMDetected);
                libraryControllerNode.setRSMEnabled(isRSMEnabled);
                libraryControllerNode.setToolTipText(toolTipText);
                libraryControllerNode.setExhaustiveDetected(exhaustiveDetected2); 
                libraryControllerNode.setIconType(iconType);
                libraryControllerNode.setConnectionType(connectionType);
                libraryControllerNode.setEnabled(isEnabled);
                libraryControllerNode.setLockDoor(lockDoor);
                libraryControllerNode.setBarcodeReaderInstalled(BarcodeReaderInstalledFlag);
                // Only the address model is reset after a record. A second record in the same
                // reply builds its own address list, while the other locals keep the previous
                // record's values unless new items overwrite them.
                scsiAddresses = null;
                
                {
                  Object[] params = new Object[1];
                  params[0] = ("EndItem");
                  Logger.instance().println(params);
                }       
              }
              else {
                // Unknown items are skipped by their size, so one unexpected item does not shift
                // the reading of the ones after it.
                rspMsg.skip(itemSize);
                {
                  Object[] params = new Object[1];
                  params[0] = ("UnknownItem=" + itemType);
                  Logger.instance().println(params);
                }       
              }
            } //End of while
          }
          catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
        else if (rspMsg.getSubType() == 11104) {
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          int operationType=-1;
          String mediaAgentName=UTF8String.emptyString;
          try {
            while (rspMsg.next()) {
              
              int
              itemType  = rspMsg.getItemType(),
              itemSize  = rspMsg.getItemSize();

              {
                Object[] params = new Object[1];
                params[0] = ("Type = " + itemType + " Size = " + itemSize);
                Logger.instance().println(params);
              }

              if (rspMsg.getItemType() == 2048) {
                // The media agent id in front of the name is read and ignored; only the name is
                // used for the login dialog and the retry.
                rspMsg.readInt();
                mediaAgentName = rspMsg.getUTFString();
                {
                  Object[] params = new Object[1];
                  params[0] = ("MediaAgentName =" + mediaAgentName);
                  Logger.instance().println(params);
                }
              }
              else if (rspMsg.getItemType() == 4001) {
                operationType = rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("Operation Type =" + operationType);
                  Logger.instance().println(params);
                }
              }
              else if (rspMsg.getItemType() == 2052){
                rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("EndItem");
                  Logger.instance().println(params);
                }

                // ask for the media agent login before retrying the operation
                MMLoginDialog loginDialog = null;
                loginDialog = new MMLoginDialog(getContext(), mediaAgentName);
                loginDialog.setVisible(true);

                if (!loginDialog.isCancelled()) {
                  if (operationType == 61)
                     replaceDevice(mediaAgentName, loginDialog.getUserName(), loginDialog.getPassword());
                  else if (operationType == 62)
                     checkMediaAgentLoginInfo(mediaAgentName, loginDialog.getUserName(), loginDialog.getPassword());
                }
              }
              else {
                rspMsg.skip(itemSize);
                {
                  Object[] params = new Object[1];
                  params[0] = ("UnknownItem=" + itemType);
                  Logger.instance().println(params);
                }
              }
            } //End of while
          }
          catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
        else if (rspMsg.getSubType() == 11055) {
          try {
            while (rspMsg.next()) {
              if (rspMsg.getItemType() == 11102){
                  rspMsg.readInt();
                  String str = rspMsg.getUTFString();
                  Object[] params = new Object[1];
                  params[0] = ("Status= " + str);
                  RuntimeContext.instance();
                  Logger.instance().println(params);
                  CVMMInstDialog.instance(getContext()).setStatusMessage(str); 
                }
              }
          }
          catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
        else if (rspMsg.getSubType() == 11050) {
          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
          int operationType=-1;
          String mediaAgentName=UTF8String.emptyString;
          int libModelType = 0;
          String libModelTypeStr = UTF8String.emptyString;
          
          try {
            while (rspMsg.next()) {
              
              int
              itemType  = rspMsg.getItemType(),
              itemSize  = rspMsg.getItemSize();

              {
                Object[] params = new Object[1];
                params[0] = ("Type = " + itemType + " Size = " + itemSize);
                Logger.instance().println(params);
              }

              if (rspMsg.getItemType() == 11004) {
                libModelType = rspMsg.readInt();
                libModelTypeStr = rspMsg.getUTFString();
                IdNameItem idNameItem = new IdNameItem(libModelType, libModelTypeStr);
                libraryControllerNode.addLibraryModelType(idNameItem);
                
                {
                  Object[] params = new Object[1];
                  params[0] = ("libraryType =" + idNameItem.getId() + ", libraryTypeStr=" + idNameItem.getName());
                  Logger.instance().println(params);
                }
              }
              else if (rspMsg.getItemType() == 2052){
                rspMsg.readInt();
                {
                  Object[] params = new Object[1];
                  params[0] = ("EndItem");
                  Logger.instance().println(params);
                }
              }
              else {
                rspMsg.skip(itemSize);
                {
                  Object[] params = new Object[1];
                  params[0] = ("UnknownItem=" + itemType);
                  Logger.instance().println(params);
                }
              }
            } //End of while
          }
          catch (IOException ioe) {
            ioe.printStackTrace();
          }
        }
        
        break;
    }

  }
  
  /**
   * synchronized because notify requires holding this object's monitor. It wakes the thread
   * waiting in modify, if there is one.
   */
  public synchronized void releaseLock() {
    try {
      notify();
    }catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * The context comes from the working node, so it follows whichever node update installed. Once
   * the nodes have been nulled on close, this throws a NullPointerException.
   */
  public IContext getContext() {
    return libraryControllerNode.getContext();
  }

}
