/*
 * Shows the properties of one drive device in a dialog and lets the user edit its alias, its WWN
 * and, when the node has a non-empty ACSLS drive ID list, its drive ID. The Modify button runs
 * modify, which asks the root node for a replacement device candidate, requests that candidate's
 * properties from GUIMMServer and blocks until update, acting as the server observer, has parsed
 * them into a new driveNode and releaseLock wakes it. OK either sends a replace request (operation
 * 61) when driveNode no longer equals origDriveNode, or goes straight to saveChanges, which sends
 * the changed values as operation 3. update reads each server reply and starts the next step: a
 * replace success leads to saveChanges, and a save reply closes the dialog.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.HexaDecimalField;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDeviceCandidateNode;
import telnerex.cvmmInst.treenode.MMDriveDeviceNode;
import telnerex.cvmmInst.treenode.MMDriveNode;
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Acts as its own ActionListener for the Modify button and as the ObserverEx passed to every
 * GUIMMServer request, so each reply to this dialog comes back through update.
 */
public class DriveDevicePropertiesDialog extends MMPropertyDialog implements ActionListener, ObserverEx {

    // Variables

    MMDriveDeviceNode driveNode;

    /**
     * The node the dialog was opened for; it supplies the original alias, ID, ACSLS list and
     * object address for comparisons and requests, while driveNode may be replaced by update with
     * a freshly parsed node after Modify. Both are set to null once the dialog closes after a
     * save.
     */
    MMDriveDeviceNode origDriveNode;

    /**
     * Alias editor; init leaves it empty when the alias equals the drive name, and saveChanges
     * treats that empty text as no change.
     */
    NameTextField driveAliasTextField = new NameTextField(63.0D, "");

    /**
     * WWN editor; saveChanges compares its text with driveNode's WWN rather than origDriveNode's,
     * so after Modify the new device's WWN is the baseline.
     */
    HexaDecimalField wwnTextField = new HexaDecimalField(16D);

    /**
     * Given origDriveNode's ACSLS drive ID list as its model only when that list is non-empty;
     * otherwise it stays disabled, empty and off the form, and saveChanges reads an item count of
     * 0 as no drive ID change.
     */
    SComboBox acslsDriveIdStrComboBox;

    /**
     * Clicks are routed by actionPerformed to modify; init enables the button only for a
     * configured drive whose library returns false from IsPnPDiskLibrary.
     */
    JButton deviceButton;

    /**
     * Reassigned for each row's caption in init, so after init it holds only the last caption
     * built.
     */
    JSLabel nameLabel;

    JSLabel driveNameLabel;

    /**
     * Set when the server accepts a replace (operation 61 with response 1); the closing paths then
     * refresh the whole device tree instead of reloading only the library's children.
     */
    boolean isReplaced;

    /**
     * These four labels are kept as fields so init2 can rewrite their text after Modify loads
     * another device's properties.
     */
    JSLabel manufacturerLabel;

    JSLabel modelLabel;

    JSLabel firmwareLabel;

    JSLabel serialNumberLabel;

    // Methods

    public DriveDevicePropertiesDialog(MMDriveDeviceNode driveDeviceNode) {
        super(driveDeviceNode, CVMMInstDialog.instance(driveDeviceNode.getContext()),
                CvmmInstStringBank.Drive_Properties.getI18n(), true);
        acslsDriveIdStrComboBox = new SComboBox();
        deviceButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());
        isReplaced = false;

        // Both references start on the same object; they diverge only when update builds a new
        // driveNode from a properties reply, which is what okButtonActionPerformed checks to
        // decide on a replace.
        driveNode = driveDeviceNode;
        origDriveNode = driveDeviceNode;

        // init reads both origDriveNode and driveNode, so both must be assigned before this call.
        init();
    }// DriveDevicePropertiesDialog() End

    /**
     * Rebuilds the content pane: each addRow call appends a caption and its value as one grid row,
     * the button panel follows, then the dialog is packed, given its help topic and positioned
     * over CVMMInstDialog.
     */
    public void init() {
        setResizable(false);
        // Clearing the pane first means a repeated init call does not stack duplicate rows.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        Dimension dimension = new Dimension(250, 24);

        nameLabel = new JSLabel(CvmmInstStringBank.Drive_Name7.getI18n());
        driveNameLabel = new JSLabel(origDriveNode.getDriveName());
        addRow(contentPane, constraints, nameLabel, driveNameLabel, 20);

        driveAliasTextField.setPreferredSize(dimension);
        // The alias field is left blank when the alias only repeats the drive name; for example
        // name "D1" with alias "D1" shows an empty field, while alias "Fast" is shown as is.
        if (!origDriveNode.getDriveName().equals(origDriveNode.getDriveAliasName()))
            driveAliasTextField.setText(origDriveNode.getDriveAliasName());
        nameLabel = new JSLabel(StringBank.ALIAS_1.getI18n());
        nameLabel.setLabelFor(driveAliasTextField);
        nameLabel.setDisplayedMnemonic('A');
        addRow(contentPane, constraints, nameLabel, driveAliasTextField, 10);

        JSLabel idLabel;
        // An unconfigured drive shows the localized unassigned text instead of the value of
        // getId().
        if (origDriveNode.isConfigured())
            idLabel = new JSLabel(Integer.toString(origDriveNode.getId()));
        else
            idLabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
        nameLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
        addRow(contentPane, constraints, nameLabel, idLabel, 10);

        // From here on the values come from driveNode rather than origDriveNode; at construction
        // they are the same object, and init2 later rewrites these same labels.
        manufacturerLabel = new JSLabel(driveNode.getManufacturer());
        nameLabel = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
        addRow(contentPane, constraints, nameLabel, manufacturerLabel, 10);

        modelLabel = new JSLabel(driveNode.getModel());
        nameLabel = new JSLabel(StringBank.MODEL_1.getI18n());
        addRow(contentPane, constraints, nameLabel, modelLabel, 10);

        firmwareLabel = new JSLabel(driveNode.getFirmware());
        nameLabel = new JSLabel(StringBank.FIRMWARE_1.getI18n());
        addRow(contentPane, constraints, nameLabel, firmwareLabel, 10);

        serialNumberLabel = new JSLabel(driveNode.getSerialNo());
        nameLabel = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());
        addRow(contentPane, constraints, nameLabel, serialNumberLabel, 10);

        wwnTextField.setPreferredSize(dimension);
        wwnTextField.setText(driveNode.getWWN());
        nameLabel = new JSLabel("WWN:");
        nameLabel.setLabelFor(wwnTextField);
        nameLabel.setDisplayedMnemonic('W');
        addRow(contentPane, constraints, nameLabel, wwnTextField, 10);

        // A null or empty ACSLS list leaves the combo disabled; otherwise the node's list object
        // becomes the combo's model and the current drive ID string is preselected.
        if (origDriveNode.getACSLSDriveIdS() == null || origDriveNode.getACSLSDriveIdS().getSize() == 0)
            acslsDriveIdStrComboBox.setEnabled(false);
        else {
            acslsDriveIdStrComboBox.setEnabled(true);
            acslsDriveIdStrComboBox.setModel(origDriveNode.getACSLSDriveIdS());
            acslsDriveIdStrComboBox.setSelectedItem(origDriveNode.getACSLSDriveIdStr());
        }
        acslsDriveIdStrComboBox.setPreferredSize(dimension);
        nameLabel = new JSLabel(CvmmInstStringBank.Drive_ID7.getI18n());
        nameLabel.setLabelFor(acslsDriveIdStrComboBox);
        nameLabel.setDisplayedMnemonic('A');
        // The drive ID row is added under the same non-empty condition, so drives without ACSLS
        // IDs show no such row at all.
        if (origDriveNode.getACSLSDriveIdS() != null && origDriveNode.getACSLSDriveIdS().getSize() != 0)
            addRow(contentPane, constraints, nameLabel, acslsDriveIdStrComboBox, 10);

        // Replacing the device is offered only for configured drives whose library returns false
        // from IsPnPDiskLibrary.
        deviceButton.setEnabled(origDriveNode.isConfigured() && !origDriveNode.getLibraryNode().IsPnPDiskLibrary());
        // FlowLayout alignment 1 is FlowLayout.CENTER, with 5 pixels between buttons and no
        // vertical gap.
        JPanel buttonPanel = new JPanel(new FlowLayout(1, 5, 0));
        deviceButton.addActionListener(this);
        buttonPanel.add(deviceButton);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        deviceButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        constraints = Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0D, 1.0D, 10, 1, new Insets(15, 5, 5, 5));
        contentPane.add(buttonPanel, constraints);
        okButton.setDefaultOn(true);
        // pack sizes the dialog from the preferred sizes set above before it is positioned
        // relative to CVMMInstDialog.
        pack();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }// init() End

    /**
     * Copies the hardware details of the current driveNode into the existing labels and the WWN
     * field; modify calls it after update has replaced driveNode. The name, alias, unique ID and
     * drive ID rows keep what init drew.
     */
    public void init2() {
        manufacturerLabel.setText(driveNode.getManufacturer());
        modelLabel.setText(driveNode.getModel());
        firmwareLabel.setText(driveNode.getFirmware());
        serialNumberLabel.setText(driveNode.getSerialNo());
        wwnTextField.setText(driveNode.getWWN());
    }// init2() End

    /**
     * Adds one form row, the label first and then the component, both with the given top inset, so
     * the first row (20) sits lower than the rest (10). Through Insets(top, left, bottom, right)
     * the label gets 15 pixels on its left and 10 on its right, and the component gets 15 on its
     * right.
     */
    private void addRow(Container container,
            GridBagConstraints constraints,
            JSLabel label, JComponent component, int topInset) {
        GridBagConstraints labelConstraints = Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0D, 0.0D,
                17, 0, new Insets(topInset, 15, 0, 10));
        container.add(label, labelConstraints);
        GridBagConstraints componentConstraints = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0D, 0.0D,
                17, 1, new Insets(topInset, 0, 0, 15));
        container.add(component, componentConstraints);
    }

    /**
     * Asks the root node to verify a replacement candidate for driveNode against origDriveNode; a
     * null result leaves the dialog unchanged. Otherwise it requests the candidate's drive
     * properties with this dialog as observer and waits on its own monitor until update handles a
     * type 8 message and calls releaseLock. The method is synchronized because wait needs the
     * monitor, and wait gives the monitor up so that releaseLock can enter.
     */
    public synchronized void modify() {
        MMDeviceCandidateNode candidateNode = CVMMInstDialog.instance(getContext())
                .getRootNode()
                .verifyDeviceCandidate(driveNode, origDriveNode, true);
        if (candidateNode != null) {
            setFullBusyCursor();

            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            GUIMMServer.instance(getContext()).getMMDriveDeviceProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    candidateNode.getObjectAddress(), this);
            // Block until update() has received the properties and calls releaseLock()
            try {
                // Blocks the calling thread; without the wait, init2 would run before update has
                // rebuilt driveNode and would show the old values.
                wait();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The node built by update gets the candidate's object address, which replaceDevice
            // later sends as the new device's address.
            driveNode.setObjectAddress(candidateNode.getObjectAddress());
            init2();
        }
    }// modify() End

    /**
     * Reads driveNode, so it only works while driveNode is set; saveChanges and update set it to
     * null when the dialog closes.
     */
    public IContext getContext() {
        return driveNode.getContext();
    }// getContext() End

    /**
     * Only the Modify button is handled here; every other event source goes to the superclass
     * handler.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource().equals(deviceButton))
            modify();
        else
            super.actionPerformed(event);
    }// actionPerformed() End

    /**
     * Works out which of alias, drive ID and WWN differ from the stored values and validates the
     * alias. It then either closes the dialog when nothing changed, or sends one setMMDrive
     * request (operation 3) in which each unchanged value is null; update handles the reply.
     * skipConfirm suppresses the drive ID prompt: update passes true after an operation 62 success
     * and false after a replace.
     */
    public void saveChanges(boolean skipConfirm) {
        boolean aliasChanged = true;
        int unchangedValue = -1;
        String unchangedText = null;
        boolean wwnChanged = true;
        String newWwn = null;
        boolean driveIdChanged = true;
        String newDriveIdStr = null;

        // An alias equal to the stored one is unchanged, and so is an empty field when the stored
        // alias equals the drive name, matching how init blanks such aliases. Example: name "D1",
        // alias "D1", field "" gives no change, while alias "Fast" with field "" counts as a
        // change and sends an empty alias.
        if (driveAliasTextField.getText().equals(origDriveNode.getDriveAliasName()))
            aliasChanged = false;
        if (origDriveNode.getDriveName().equals(origDriveNode.getDriveAliasName()) && driveAliasTextField.getText().length() == 0)
            aliasChanged = false;
        // Name validation runs only for a non-empty changed alias; on failure focus returns to the
        // field and nothing is sent.
        if (aliasChanged && driveAliasTextField.getText().length() != 0)
            if (!Utilities.isNameValid(driveAliasTextField, StringBank.DRIVE.getI18n())) {
                driveAliasTextField.requestFocus();
                return;
            }

        // Rejects an alias already used by a sibling under the same parent that is an MMDriveNode;
        // other children yield a null alias, which never equals the text. The loop ends when
        // childIndex reaches the parent's child count.
        if (aliasChanged) {
            int childIndex = 0;
            do {
                if (childIndex >= origDriveNode.getParent().getChildCount())
                    break;
                CommNetTreeNode child = (CommNetTreeNode) origDriveNode.getParent().getChildAt(childIndex);
                Object childAlias = null;
                if (child instanceof MMDriveNode)
                    childAlias = ((MMDriveNode) child).getDriveAliasName();
                if (driveAliasTextField.getText().equals(childAlias)) {
                    Utilities.showErrorMessage(this,
                            (CvmmInstStringBank.A_drive_with_this_name_already_exists6).getI18n());
                    driveAliasTextField.requestFocus();
                    return;
                }
                childIndex++;
            } while (true);
        }

        // Zero items means the combo was never filled, so no drive ID is sent; an unchanged
        // selection also resets newDriveIdStr to null, so setMMDrive then receives null for it.
        if (acslsDriveIdStrComboBox.getItemCount() == 0)
            driveIdChanged = false;
        else {
            newDriveIdStr = (String) acslsDriveIdStrComboBox.getSelectedItem();
            if (newDriveIdStr.equals(origDriveNode.getACSLSDriveIdStr())) {
                driveIdChanged = false;
                newDriveIdStr = null;
            }
        }

        // Compared against driveNode, so after Modify the freshly loaded WWN that init2 put in the
        // field is the reference.
        if (wwnTextField.getText().equals(driveNode.getWWN()))
            wwnChanged = false;
        else
            newWwn = wwnTextField.getText();

        // Confirmation is asked only for a drive ID change; any answer other than 0 from
        // showYesNoMessage abandons the save and leaves the dialog open.
        if (!skipConfirm)
            if (driveIdChanged
                    && 0 != Utilities.showYesNoMessage(this, (CvmmInstStringBank.Are_sure_you_want_to_change_Drive_ID9)
                            .getI18n(), StringBank.CONFIRM.getI18n()))
                return;

        // Nothing to send, so the dialog closes at once, first refreshing the device tree if a
        // replace already succeeded, because no operation 3 reply will come to do it.
        if (!aliasChanged && !wwnChanged && !driveIdChanged) {
            if (isReplaced)
                CVMMInstDialog.instance(getContext()).refreshDeviceTree();
            setVisible(false);
            if (disposeOnClose)
                dispose();
            // getContext reads driveNode, so once both nodes are null this instance cannot issue
            // further requests.
            driveNode = null;
            origDriveNode = null;
        } else {
            // newAlias stays null when the alias is unchanged, like newWwn and newDriveIdStr.
            String newAlias = null;
            if (aliasChanged)
                newAlias = driveAliasTextField.getText();
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();

            // Progress is reset to 0 before the request; update resets it again when a response
            // item arrives.
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);

            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // Addressed by origDriveNode's ID, read through a CommNetTreeNode cast, and its object
            // address, with operation code 3, which update matches to close the dialog whether the
            // response is 1 or 0. The -1, null, unchangedValue and unchangedText arguments are
            // fixed values that no control in this dialog changes.
            GUIMMServer.instance(getContext()).setMMDrive(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    ((CommNetTreeNode) origDriveNode).getId(), -1, -1, origDriveNode.getId(), newAlias,
                    unchangedValue, unchangedText, newWwn, -1, null, null, newDriveIdStr,
                    origDriveNode.getObjectAddress(),
                    3, this);
        }
    }// saveChanges() End

    /**
     * When driveNode no longer equals origDriveNode, a replace is sent first and saveChanges runs
     * only after update sees operation 61 succeed; otherwise saving starts directly with the
     * confirmation prompt enabled.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        if (!driveNode.equals(origDriveNode))
            replaceDevice(null, null, null);
        else
            saveChanges(false);
    }// okButtonActionPerformed() End

    /**
     * Sends setMMControl with operation code 61, passing the original device's object address and
     * then driveNode's, which modify set to the candidate's address. The INI path, section and
     * entry are passed through as given; okButtonActionPerformed passes null for all three. update
     * handles the reply and on success goes on to saveChanges.
     */
    public void replaceDevice(String strINIPath, String strINISection, String strINIEntry) {
        setFullBusyCursor();

        RuntimeContext.instance();

        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1,
                -1, -1, strINIPath, strINISection, strINIEntry, null, origDriveNode.getObjectAddress(),
                driveNode.getObjectAddress(), 61, this);
    }// replaceDevice() End

    /**
     * Receives a GUIMessageIterator for each server message sent to this observer. Type 8 ends a
     * request: it clears the busy state and wakes a modify blocked in wait. Type 9 carries items,
     * which are dispatched by subtype: 0x400 items carry an operation ID and a response, 0x2bdb
     * items carry drive properties, and 0x2b2f items carry status text; any other subtype is
     * ignored.
     */
    public void update(Observable observable, Object arg) {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        switch (iterator.getType()) {
            case 8: // '\b'
                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                // Notifies the monitor that modify waits on; without this call nothing in this
                // class wakes modify.
                releaseLock();
                break;

            case 9: // '\t'
                Object[] countLog = new Object[1];
                countLog[0] = "noOfItems=" + iterator.getNoOfItems();
                Logger.instance().println(countLog);
                if (iterator.getSubType() == 0x400) {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    // operationId persists across loop iterations: item 4001 sets it and a later
                    // 2051 item is matched against it, so a 2051 item with no 4001 before it is
                    // checked with 0 and can only reach the final responseId 0 branch.
                    int operationId = 0;
                    try {
                        do {
                            if (!iterator.next())
                                break;

                            if (iterator.getItemType() == 4001) {
                                operationId = iterator.readInt();
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "operationId=" + operationId;
                                Logger.instance().println(logArgs);
                            } else if (iterator.getItemType() == 2051) {
                                int responseId = iterator.readInt();
                                Object[] responseIdLog = new Object[1];
                                responseIdLog[0] = "responseId=" + responseId;
                                Logger.instance().println(responseIdLog);

                                String responseText = iterator.getUTFString();
                                Object[] responseTextLog = new Object[1];
                                responseTextLog[0] = "responseText=" + responseText;
                                Logger.instance().println(responseTextLog);
                                // The server text is passed through Utilities.tokenize before it
                                // is displayed.
                                responseText = Utilities.tokenize(responseText);

                                // The busy cursor and progress are reset as soon as a response
                                // item arrives, before the branches below; a 62 success calls
                                // saveChanges(true), which skips the drive ID prompt.
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                // A rejected replace (61 with 0) shows the error and keeps the
                                // dialog open with driveNode still differing, so pressing OK again
                                // resends the replace.
                                if (operationId == 61
                                        && responseId == 0)
                                    Utilities.showErrorMessage(this, responseText);

                                else if (operationId == 61
                                        && responseId == 1) {
                                    // Set before saveChanges so that whichever path closes the
                                    // dialog refreshes the whole tree; shared drives also get an
                                    // information notice. Example chain: OK sends 61, reply 61/1
                                    // calls saveChanges, which sends 3, and reply 3/1 closes the
                                    // dialog.
                                    isReplaced = true;
                                    if (origDriveNode.isSharedDrive())
                                        Utilities.showInfoMessage(
                                                this, (CvmmInstStringBank.cvmmInst_dialog_DrivePropertiesDialog_key23)
                                                        .getI18n(),
                                                (CvmmInstStringBank.Shared_Device_Properties).getI18n());
                                    saveChanges(false);

                                } else if (operationId == 62
                                        && responseId == 1)
                                    saveChanges(true);

                                else if (operationId == 3
                                        && responseId == 1) {
                                    // A successful save refreshes the tree after a replace, or
                                    // else reloads only the library's children through
                                    // origDriveNode, which is still set at this point; then the
                                    // dialog closes and both nodes are cleared.
                                    if (isReplaced)
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    else
                                        CVMMInstDialog.instance(getContext())
                                                .reloadChildren(origDriveNode.getLibraryNode().getObjectAddress());
                                    setVisible(false);
                                    if (disposeOnClose)
                                        dispose();
                                    driveNode = null;
                                    origDriveNode = null;

                                } else if (operationId == 3
                                        && responseId == 0) {
                                    // A rejected save closes the dialog the same way as a
                                    // successful one and then shows the server text.
                                    if (isReplaced)
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    else
                                        CVMMInstDialog.instance(getContext())
                                                .reloadChildren(origDriveNode.getLibraryNode().getObjectAddress());
                                    setVisible(false);
                                    if (disposeOnClose)
                                        dispose();
                                    driveNode = null;
                                    origDriveNode = null;
                                    Utilities.showErrorMessage(this, responseText);

                                } else if (responseId == 0)
                                    Utilities.showErrorMessage(this, responseText);
                            }
                        } while (true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    
                } else if (iterator.getSubType() == 0x2bdb) {
                    // Each item is logged with its type and size, then dispatched on its type; the
                    // loop stops when next() returns false or an IOException is thrown.
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    int endItemValue = 0;
                    Object sharedDeviceGroup = null;
                    String deviceGroupName = null;
                    Object deviceInfo = null;
                    String description = UTF8String.emptyString;
                    String manufacturer = UTF8String.emptyString;
                    String model = UTF8String.emptyString;
                    String firmware = UTF8String.emptyString;
                    String serialNo = UTF8String.emptyString;
                    int driveNumber = -1;
                    int state = -1;
                    int exhaustiveDetected = -1;
                    int iconType = -1;
                    String driveIdStr = UTF8String.emptyString;
                    String toolTipText = UTF8String.emptyString;
                    String driveName = UTF8String.emptyString;
                    boolean enabled = true;
                    try {
                        do {
                            if (!iterator.next())
                                break;

                            int itemType = iterator.getItemType();
                            int itemSize = iterator.getItemSize();
                            Object[] itemLog = new Object[1];
                            itemLog[0] = "Type = " + itemType + " Size = " + itemSize;
                            Logger.instance().println(itemLog);

                            // The first item switches the status bar to the response status
                            // string.
                            if (iterator.getCurrentItemNo() == 0)
                                CVMMInstDialog.instance(getContext())
                                        .setStatusMessage(CommNetTreeNode.responseStatusString);

                            // Item 11225 replaces driveNode with a new node built from the read ID
                            // and name, and later items set fields on that node. It therefore has
                            // to come first, otherwise earlier items are written to the current
                            // driveNode, which before any Modify is origDriveNode itself.
                            if (iterator.getItemType() == 11225) {
                                int id = iterator.readInt();
                                driveName = iterator.getUTFString();
                                driveNode = new MMDriveDeviceNode(getContext(), driveName, id);
                                driveNode.setDriveName(driveName);

                                Object[] logArgs = new Object[1];
                                logArgs[0] = "DriveId=" + id + ", DriveName=" + driveName;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 8252) {
                                String value = iterator.getUTFString();
                                driveNode.setDriveAliasName(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "DriveAliasName=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11031) {
                                String value = iterator.getUTFString();
                                driveNode.setDescription(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "Description=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 2281) {
                                String value = iterator.getUTFString();
                                driveNode.setManufacturer(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "Manufacturer=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11032) {
                                String value = iterator.getUTFString();
                                driveNode.setModel(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "Model=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 8202) {
                                String value = iterator.getUTFString();
                                driveNode.setFirmware(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "Firmware=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 2282) {
                                String value = iterator.getUTFString();
                                driveNode.setSerialNo(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "SerialNo=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11023) {
                                String value = iterator.getUTFString();
                                driveNode.setWWN(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "WWN=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11043) {
                                int number = iterator.readInt();
                                driveNode.setDriveNumber(number);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "driveNumber=" + number;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11053) {
                                int number = iterator.readInt();
                                driveNode.setState(number);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "state=" + number;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11094) {
                                // Any nonzero value marks the drive as shared; for example 2 gives
                                // true and only 0 gives false.
                                int number = iterator.readInt();
                                if (number == 0)
                                    driveNode.setSharedDrive(false);
                                else
                                    driveNode.setSharedDrive(true);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "isSharedDrive=" + number;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11135) {
                                // 11135 sets the node's current ACSLS drive ID, while each 11136
                                // item appends one entry to the node's list of available IDs.
                                driveIdStr = iterator.getUTFString();
                                driveNode.setACSLSDriveIdStr(driveIdStr);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "DriveIdStr=" + driveIdStr;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11150) {
                                String value = iterator.getUTFString();
                                driveNode.setToolTipText(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "ToolTipText=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11149) {
                                int number = iterator.readInt();
                                driveNode.setExhaustiveDetected(number);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "isExhaustiveDetected=" + number;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11162) {
                                boolean isEnabled = iterator.readInt() != 0;
                                driveNode.setEnabled(isEnabled);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "isEnabled=" + isEnabled;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11116) {
                                // The icon type is read so that the item is consumed, but it is
                                // only logged.
                                int number = iterator.readInt();
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "iconType=" + number;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 11136) {
                                String value = iterator.getUTFString();
                                driveNode.addACSLSDriveIdStr(value);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "acslsDriveIdStr=" + value;
                                Logger.instance().println(logArgs);

                            } else if (iterator.getItemType() == 2052) {
                                // The end item's value is read and logged; the loop itself stops
                                // only when next() returns false.
                                endItemValue = iterator.readInt();
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "EndItem";
                                Logger.instance().println(logArgs);
                            } else {
                                // Unrecognised items are skipped by their declared size so that
                                // the following items stay aligned.
                                iterator.skip(itemSize);
                                Object[] logArgs = new Object[1];
                                logArgs[0] = "UnknownItem=" + itemType;
                                Logger.instance().println(logArgs);
                            }
                        } while (true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                
                } else {
                    if (iterator.getSubType() == 0x2b2f) {
                        try {
                            do {
                                if (!iterator.next())
                                    break;
                                // For status items the leading int is read and discarded, and the
                                // string is shown in CVMMInstDialog's status bar; other item types
                                // in this subtype are not acted on.
                                if (iterator.getItemType() == 11102) {
                                    iterator.readInt();
                                    String status = iterator.getUTFString();
                                    Object[] logArgs = new Object[1];
                                    logArgs[0] = "Status= " + status;
                                    RuntimeContext.instance();
                                    Logger.instance().println(logArgs);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(status);
                                }
                            } while (true);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }// update() End

    /**
     * Synchronized because notify requires this object's monitor; it wakes at most one thread
     * waiting in modify, and that thread takes the monitor back after releaseLock returns.
     */
    public synchronized void releaseLock() {
        try {
            notify();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }// releaseLock() End

}// Class End
