/*
 * Shows the copy-manager tree's root node, loads its device children from the server and routes
 * its popup menu commands. loadFromServer sets a busy cursor and zero progress, then asks
 * GUIMMServer for the device list with this node as the observer. The reply arrives later through
 * update as a series of messages. Response messages are split by subtype into device records
 * (which become child nodes), operation results, status text and percent-done values. The
 * end-of-request message restores the cursor and status bar, releases the tree lock and then
 * reloads the children's saved state. Menu commands go to the dialog's root node, to the dialog
 * itself, or to the add-copy-manager dialog.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.dialog.AddSoftwareCopyMgrDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Observable;

// This rootNode node is unique. It's used by the CM tree
public class MMCMRootNode extends MMCMTreeRootNode implements ObserverEx, RuntimeContext.ExitApplicationListener {
    // Constructor
    public MMCMRootNode(IContext context) {
        // The title comes from MMRootNode.strCopyManagers, and the source flag is always true for
        // this root.
        super(context, MMRootNode.strCopyManagers, true);

        // Registers this node as an exit-application listener with the shared runtime context for
        // as long as the application runs.
        RuntimeContext.instance().addExitApplicationListener(this);

        // create our childrenState HashTable
        childStateTable = new Hashtable<>();

        // set the nodes icon
        setTreeIcon(ImageManager.getInstance().getIcon("commNetBrowserRootNodeIcon"));
    }

    // Description:
    //      Builds the popup menu of this node.
    //
    // Returns:
    //			An array of strings representing the menus.
    //
    public String[] getPopupStrings() {
        // return appropriate menus.
        if (CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents().size() > 0) {
            // At least one media agent is selected, so Detect Devices has no '*' prefix and is
            // enabled. The Add submenu and the Network Disk Device entries keep their '*' prefix
            // and stay disabled.
            return new String[]{MMRootNode.strSelectMediaAgents, "", MMRootNode.strDetectDevices, ('*' + StringBank.ADD.getI18n() + "->"), ('*' + MMRootNode.strMagneticLibrary),
                    ('*' + MMRootNode.strSharedMagneticLibrary), "", ('*' + MMRootNode.strIPLibrary), "<-", "", ('*' + MMRootNode.strNetworkDiskDevice + "->"), ('*' + MMRootNode.strAdd), "<-", "", StringBank.HELP.getI18n(), "", StringBank.EXIT.getI18n()};
        } else { // no media agents are selected, items with "*" sign in front are disabled
            // Every entry except Select Media Agents, Help and Exit carries the '*' prefix. This
            // branch also lists the DRU submenu, which the branch with selected media agents
            // leaves out.
            return new String[]{MMRootNode.strSelectMediaAgents, "", ('*' + MMRootNode.strDetectDevices), ('*' + StringBank.ADD.getI18n() + "->"), ('*' + MMRootNode.strMagneticLibrary), ('*' + MMRootNode.strSharedMagneticLibrary),
                    "", ('*' + MMRootNode.strIPLibrary), "<-", "", ('*' + MMRootNode.strDRU + "->"), ('*' + MMRootNode.strDRUHost), "", ('*' + MMRootNode.strAddDRULibrary), "<-", ('*' + MMRootNode.strNetworkDiskDevice + "->"), ('*' + MMRootNode.strAdd), "<-", "",
                    StringBank.HELP.getI18n(), "", StringBank.EXIT.getI18n()};
        }
    }

    // Description:
    //      Handles the selected popup menu item.
    //
    // Parameters:
    //	    String menuString -  selected menu item to be processed
    //
    public synchronized void menuAction(String menuString) {
        // Matching is case-insensitive against the same localized strings that getPopupStrings
        // returns. Properties is matched on purpose and ignored, and any string that matches no
        // branch also does nothing.
        if (menuString.equalsIgnoreCase(Utilities.PROPERTIES)) {
            // no properties action for this node
        } else if (menuString.equalsIgnoreCase(MMRootNode.strSelectMediaAgents)) {
            // Media agent selection and auto-detection belong to the dialog's root node, so this
            // node only forwards the command to it.
            CVMMInstDialog.instance(getContext()).getRootNode().selectMediaAgents();
        } else if (menuString.equalsIgnoreCase(MMRootNode.strDetectDevices)) {
            CVMMInstDialog.instance(getContext()).getRootNode().autoDetect();
        } else if (menuString.equalsIgnoreCase(MMRootNode.strAdd)) {
            addSoftwareCopyMgr();
        } else if (menuString.equalsIgnoreCase(StringBank.HELP.getI18n())) {
            // Help is handled by the dialog's own help button handler, fed a synthetic ActionEvent
            // with the dialog as source, id 0 and command strDummy.
            CVMMInstDialog.instance(getContext()).helpButtonActionPerformed(new ActionEvent(CVMMInstDialog.instance(getContext()), 0, MMRootNode.strDummy));
        } else if (menuString.equalsIgnoreCase(StringBank.EXIT.getI18n())) {
            CVMMInstDialog.instance(getContext()).close();
        }
    }

    // Description:
    //		Start asynchronous loading of children...
    //
    @Override
    public void loadFromServer() {
        // Set the busy cursor and reset the progress bar.
        if (CVMMInstDialog.instance(getContext()) == null) {
            // With no dialog instance for this context, the busy cursor and status go to the main
            // frame and the global runtime context. Otherwise they go to the dialog, and update
            // later undoes them with the same split.
            BaseFrame.instance().setFullBusyCursor();
            RuntimeContext.instance().setProgress(0);
            RuntimeContext.instance().setRequestStatusMessage();
        } else {
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        }
        // issue request to get new tree data, asynchronously
        GUIMMServer.instance(getContext()).getMMCMDevices(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
    }

    // Description:
    //		Open the dialog for adding a software copy manager
    public void addSoftwareCopyMgr() {
        // The new dialog gets the dialog's root node and this node. No reference to it is kept
        // here.
        new AddSoftwareCopyMgrDialog(CVMMInstDialog.instance(getContext()).getRootNode(), this);
    }

    ////////////////
    // Overrides
    ////////////////

    // Handles the asynchronous responses of the device list request.
    @Override
    public void update(Observable e, Object o) {
        // Every notification is logged, and its object is cast to a GUIMessageIterator, so any
        // other notification object would throw a ClassCastException.
        Object[] args = {"MMRootNode::Update()"};
        Logger.instance().println(args);
        GUIMessageIterator i = (GUIMessageIterator) o;
        // determine what type of message we are fielding
        switch (i.getType()) {
            // The end-of-request message first notifies all explorers with -1, then undoes the
            // busy state set in loadFromServer.
            case 8:
                // An End of Request Message
                // set the cursors back to default
                this.notifyAllExplorers(-1);

                // This is the same check as in loadFromServer, so the cursor and status are reset
                // on whichever of frame or dialog received them.
                if (CVMMInstDialog.instance(getContext()) == null) {
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                } else {
                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    CVMMInstDialog.instance(getContext()).resetStatusMessage();
                }

                // release the tree lock now that the request is done
                releaseLock();

                // This runs only after releaseLock, once every device node from the earlier
                // response messages has been added.
                LoadChildrenToOriginalState();
                break;

            // A response message is handled by its subtype: device list, startup response, request
            // status, or percent done.
            case 9:

                // A reponse Message
                Object[] args2 = {"noOfItems=" + i.getNoOfItems()};
                Logger.instance().println(args2);
                // Variable data for our node
                int deviceId = 0;
                // These accumulators are set once per message and are not reset after a device
                // node is built. If a later device omits an item, it inherits the previous
                // device's value: when device two sends no Firmware item, it gets device one's
                // firmware.
                long objectAddress = 0;
                String description = UTF8String.emptyString;
                String deviceName = UTF8String.emptyString;
                String manufacturer = UTF8String.emptyString;
                String model = UTF8String.emptyString;
                String firmware = UTF8String.emptyString;
                String serialNo = UTF8String.emptyString;
                String wwn = UTF8String.emptyString;
                String toolTipText = UTF8String.emptyString;
                int concurrencyLimit = 0;
                int iconType = -1; // use default icon
                boolean isEnabled = true;
                MMCMDeviceNode newNode = null;

                // Within a device list, field items arrive first and a Library item (2052) closes
                // each device. That closing item builds a node from whatever values have
                // accumulated so far.
                if (i.getSubType() == 11118) { // Device list
                    try {
                        while (i.next()) {
                            int type = i.getItemType();
                            int size = i.getItemSize();
                            Object[] args1 = {"Type = " + type + " Size = " + size};
                            Logger.instance().println(args1);

                            // The response status message is shown once per message, when the
                            // iterator is on its first item.
                            if (i.getCurrentItemNo() == 0) {
                                // First item: show the response status message.
                                if (CVMMInstDialog.instance(getContext()) != null) {
                                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                                } else {
                                    RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                                }
                            }

                            if (i.getItemType() == 11003) {//Entity  Info
                                objectAddress = i.readLong();
                                Object[] args3 = {"ObjectAddress=" + objectAddress};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11119) {// Device
                                deviceId = i.readInt();
                                deviceName = i.getUTFString();

                                Object[] args3 = {"DeviceId=" + deviceId + ", DeviceName=" + deviceName};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11031) {// Description
                                description = i.getUTFString();
                                Object[] args3 = {"Description=" + description};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11126) {// Manufacturer
                                // Manufacturer and Model each skip 4 bytes ahead of their string,
                                // unlike the other string items, so their item layout differs.
                                i.skip(4);
                                manufacturer = i.getUTFString();
                                Object[] args3 = {"Manufacturer=" + manufacturer};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11127) {// Model
                                i.skip(4);
                                model = i.getUTFString();
                                Object[] args3 = {"Model=" + model};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11128) {// Firmware
                                firmware = i.getUTFString();
                                Object[] args3 = {"Firmware=" + firmware};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11129) {// SerialNo
                                serialNo = i.getUTFString();
                                Object[] args3 = {"SerialNo=" + serialNo};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11130) {// WWN
                                wwn = i.getUTFString();
                                Object[] args3 = {"WWN=" + wwn};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11120) {// Concurrency limit
                                concurrencyLimit = i.readInt();
                                Object[] args3 = {"concurrencyLimit=" + concurrencyLimit};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11150) {// Tool Tip Text
                                toolTipText = i.getUTFString();
                                Object[] args3 = {"ToolTipText=" + toolTipText};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11162) {// Is Enabled
                                // Any non-zero int counts as enabled. Devices that send no such
                                // item keep the default of true.
                                isEnabled = (i.readInt() != 0);
                                Object[] args3 = {"isEnabled=" + isEnabled};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 11116) {// Icon Type
                                iconType = i.readInt();
                                Object[] args3 = {"iconType=" + iconType};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 2052) {// Library
                                // The Library item's int payload is read and discarded only to
                                // move past it.
                                i.readInt();

                                // The description serves as both the node's display name and its
                                // user object.
                                newNode = new MMCMDeviceNode(getContext(), description, deviceId);
                                newNode.setObjectAddress(objectAddress);
                                newNode.setDeviceName(deviceName);
                                newNode.setDescription(description);
                                newNode.setManufacturer(manufacturer);
                                newNode.setModel(model);
                                newNode.setFirmware(firmware);
                                newNode.setSerialNo(serialNo);
                                newNode.setWWN(wwn);

                                newNode.setIconType(iconType);
                                newNode.setUserObject(description);
                                newNode.setConcurrencyLimit(concurrencyLimit);
                                newNode.setToolTipText(toolTipText);
                                newNode.setEnabled(isEnabled);

                                // Each device is appended unsorted and then the whole child list
                                // is resorted. A list of n devices therefore triggers n sorts.
                                this.addUnsorted(newNode);
                                this.sortChildren();

                                Object[] args3 = {"EndItem"};
                                Logger.instance().println(args3);
                            } else { // an unknown item type, just skip
                                // Unknown items are skipped by their declared size so the iterator
                                // stays aligned with the next item.
                                i.skip(size);
                                Object[] args3 = {"UnknownItem=" + type};
                                Logger.instance().println(args3);
                            }
                        }
                    } catch (IOException ex) {
                        // An IOException stops reading the rest of this message. Nodes already
                        // added stay in the tree.
                        ex.printStackTrace();
                    }

                    // Check and process a standard Response Msg.
                } else if (i.getSubType() == 1024) { // A Startup Server response Message
                    // Both ids start at -1, so the OperationId item (4001) must come before the
                    // response string for a success to reload children. A failure (responseId 0)
                    // is shown whatever the operationId is.
                    int responseId = -1;
                    int operationId = -1;
                    String strResponse;
                    try {
                        while (i.next()) {
                            if (i.getItemType() == 4001) { // OperationId, used in the checks below
                                operationId = i.readInt();
                                Object[] args3 = {"operationId=" + operationId};
                                Logger.instance().println(args3);
                            } else if (i.getItemType() == 2051) {// Response String
                                responseId = i.readInt();
                                strResponse = i.getUTFString();
                                Object[] args3 = {"responseId=" + responseId + ", Response=" + strResponse};
                                Logger.instance().println(args3);
                                // Tokenize the response string before showing it
                                strResponse = Utilities.tokenize(strResponse);
                                // Check for success
                                if (responseId == 1) {// Success
                                    if (operationId == 1) { // retrieval of new next level
                                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        // Only a success for operation 1 reloads the children.
                                        // Successes for other operations change nothing here.
                                        reloadChildren();
                                    }
                                } else if (responseId == 0) {// Failure
                                    // Display failure message.
                                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                    RuntimeContext.instance().getStatusBar().setProgress(0);
                                    // The error dialog shows the tokenized form of the response
                                    // string.
                                    telnerex.components.Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), strResponse);
                                }
                            } // Done with 2051
                        } // Done with while(i.next())

                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }

                } else if (i.getSubType() == 11055) { // After issuing a request, the server returns status back
                    int status;
                    String strResponse;
                    try {
                        while (i.next()) {
                            // Status 1 logs and shows the text. Status 3 shows the raw text in the
                            // status bar and the tokenized text in an error dialog. Status 4
                            // force-closes the dialog with the text. Any other status only sets
                            // the status message.
                            if (i.getItemType() == 11102) {
                                status = i.readInt();
                                strResponse = i.getUTFString();
                                Object[] args1 = {"Status= " + status + ", StatusText= " + strResponse};
                                Logger.instance().println(args1);
                                if (status == 1) {
                                    CVMMInstDialog.instance(getContext()).showLogText(strResponse);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(strResponse);
                                } else if (status == 3) {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(strResponse);
                                    strResponse = Utilities.tokenize(strResponse);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), strResponse);
                                } else if (status == 4) {
                                    CVMMInstDialog.instance(getContext()).forceClose(strResponse);
                                } else {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(strResponse);
                                }
                            } // Done with 11102
                        } // Done with while(i.next())
                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }
                } else if (i.getSubType() == 1017) { // Get Percent Done
                    // Percent done reaches the dialog only for operations 47 and 50. operationId
                    // starts at 0, so a percent item that comes before any OperationId item is
                    // logged but ignored.
                    int operationId = 0;
                    try {
                        int percentDone = 0;
                        while (i.next()) {
                            if (i.getItemType() == 4001) {
                                operationId = i.readInt();
                                Object[] args1 = {"operationId=" + operationId};
                                Logger.instance().println(args1);
                            } else if (i.getItemType() == 2036) {
                                percentDone = i.readInt();
                                Object[] args1 = {"PercentDone=" + percentDone};
                                Logger.instance().println(args1);
                                if (operationId == 47 || operationId == 50) {
                                    CVMMInstDialog.instance(getContext()).setPercentDone(percentDone);
                                }
                            }
                        } // Done with while(i.next())
                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }
                } // Done here with 1017

                // Response subtypes other than the four handled above are ignored without logging.
                break;
            // Message types other than end-of-request and response are ignored.
            default:
                break;
        }
    }
}
