/*
 * Represents a master drive pool under a library node in the tree: it builds its context menu from
 * its own state and its parent's, turns menu choices into confirmation dialogs and asynchronous
 * requests to GUIMMServer, and handles the replies. Most requests pass this node as the observer,
 * so replies come back through update. update dispatches on message type and subtype to fill in
 * this node's properties, add drive pool children, report operation results, ask for MediaAgent
 * credentials or show progress. Control operations share one request path in
 * masterDrivePoolControl, and some replies send a follow-up request, such as a 57 reply that leads
 * to 49. The node also hands itself out for drag and drop through one data flavor.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.ConfirmAllDrives;
import telnerex.cvmmInst.dialog.MMLoginDialog;
import telnerex.cvmmInst.dialog.MasterDrivePoolPropertiesDialog;
import telnerex.cvmmInst.dialog.SelectMediaAgentDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Many methods cast getParent() to MMLibraryNode, so the node must sit directly under a library
 * node; a parent of another type throws ClassCastException, and a detached node with no parent
 * throws NullPointerException.
 */
public class MMMasterDrivePoolNode extends MMTreeNode implements ObserverEx, Transferable {

    /**
     * Static, so every instance returns the same label from getDefaultString.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * Each getPopupStrings call overwrites all ten slots of this one array and returns it, so a
     * caller that kept an earlier result sees it change on the next call.
     */
    private String[] popupStrings = new String[10];

    /**
     * Set through setMasterDrivePoolName and overwritten by the 8235 item of a properties reply;
     * it fills the {0} argument of the confirmation and result messages.
     */
    private String masterDrivePoolName = UTF8String.emptyString;
    /**
     * Filled from the 8236 item of a properties reply and passed to the ConfirmAllDrives dialog
     * when the user chooses Configure.
     */
    private int driveCount = 0;
    /**
     * Set through setExhaustiveDetected from the 11149 item; while it is false, configuring all
     * drives asks one extra confirmation first.
     */
    private boolean isExhaustiveDetected = false;
    /**
     * menuAction compares the incoming text against these labels and getPopupStrings puts them in
     * the menu, so both use the same strings for a choice to be recognised.
     */
    static final String strAddDrivePool = CvmmInstStringBank.Add_DrivePool666.getI18n();
    static final String sAll_Selected_MediaAgents =
        CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n();

    public MMMasterDrivePoolNode(IContext context, String name, int id)
    {
        super(context, name, true);
        // The inherited Id is sent with every request as this pool's id; a properties reply can
        // replace it through its 8235 item.
        this.Id = id;
        setTreeIcon(ImageManager.getInstance().getIcon("mmMasterDrivePoolIcon"));
    }

    /**
     * Only delegates to the superclass; update calls it with the description as the node's display
     * object.
     */
    public void setUserObject(String objectString)
    {
        super.setUserObject(objectString);
    }

    public void setMasterDrivePoolName(String name)
    {
        masterDrivePoolName = name;
    }

    public String getMasterDrivePoolName()
    {
        return masterDrivePoolName;
    }

    public void setDriveCount(int count)
    {
        driveCount = count;
    }

    public int getDriveCount()
    {
        return driveCount;
    }

    public String getLibraryName()
    {
        // Throws ClassCastException if the parent is not an MMLibraryNode; the name comes from the
        // parent, not from this node.
        MMLibraryNode parent = (MMLibraryNode)getParent();

        return parent.getLibraryAliasName();
    }

    public void setExhaustiveDetected(int value)
    {
        // Any nonzero value, for example 1 or -1, counts as detected; only 0 clears the flag.
        if(value == 0)
            isExhaustiveDetected = false;
        else
            isExhaustiveDetected = true;
    }

    public boolean isExhaustiveDetected()
    {
        return isExhaustiveDetected;
    }

    @Override
    public void loadChildren()
    {
        // The request returns at once; the drive pool children are added later, when the reply
        // reaches update.
        loadFromServer();
    }

    public void loadFromServer()
    {
        // The parent library's id, this pool's id and this node's object address together identify
        // the pool in the request.
        MMLibraryNode parent = (MMLibraryNode) getParent();

        // The busy cursor, zero progress and request status are set before sending; update clears
        // them again on a type 8 message or when a 2051 result item arrives.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // The reply comes back with subtype 11017, where one MMDrivePoolNode is built from the
        // items and added as a child at each 2052 end item.
        GUIMMServer.instance(getContext()).getMMDrivePools(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, parent.getId(),
                                                     getId(), getObjectAddress() , this);
    }

    public void OnExhaustiveDetection()
    {
        // The root node, not this node, is the observer of the detection request, so its replies
        // go to the root rather than to update here.
        MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getRootNode();

        // The question is three localised strings joined end to end; the trailing 2 is passed as
        // it stands, and only a return value of 0 starts detection.
        int result = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key3.getI18n() +
                StringBank.THIS_MAY_INTERFERE_1.getI18n() +
                StringBank.ARE_YOU_SURE_3.getI18n(),
                StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                2);

        if(result == 0) {
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // The log text is cleared before the request goes out.
            CVMMInstDialog.instance(getContext()).clearLogText();

            Vector<MMDetectListNode> list = new Vector<MMDetectListNode>();

            // The detection list holds one MMDetectListNode built from this pool's name, id and
            // object address, with 2049 and flag 1 passed as they stand.
            MMDetectListNode masterDrivePoolNode = new MMDetectListNode(getContext(), this.getIdNameItem().getName(),
                    this.getId(), 2049);

            masterDrivePoolNode.setObjectAddress(this.getObjectAddress());
            masterDrivePoolNode.setFlag(1);
            list.addElement(masterDrivePoolNode);

            GUIMMServer.instance(getContext()).exhaustiveDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    list.toArray(), rootNode);

            // The dialog is opened with 47, the same operation id for which a 1017 progress
            // message updates the percentage in update.
            CVMMInstDialog.instance(getContext()).showProgressDialog(47);
        }
    }

    /**
     * Sends a control request that carries only the operation id; the three -1 arguments are
     * passed as they stand. The answer arrives in update either as a 1024 result or as an 11104
     * request for MediaAgent credentials.
     */
    public void masterDrivePoolControl(int operationId)
    {
        MMLibraryNode parent = (MMLibraryNode)getParent();

        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, parent.getId(), this.getId(),
                                               -1, -1, -1, getObjectAddress(),
                                               operationId, this);
    }

    /**
     * Same request as the one-argument overload, plus a MediaAgent name and credentials; the 11104
     * branch of update calls it after the login dialog to resend the operation the server asked
     * about.
     */
    public void masterDrivePoolControl(int operationId, String mediaAgentName, String user, String pass)
    {
        MMLibraryNode parent = (MMLibraryNode)getParent();

        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, parent.getId(), getId(),
                                               -1, -1, -1,
                                               mediaAgentName, user, pass,
                                               getObjectAddress(), operationId, this);
    }

    /**
     * Sends a properties request and then blocks in wait on this node's monitor until another
     * thread calls notify or notifyAll on it; synchronized is needed because wait without the
     * monitor throws IllegalMonitorStateException. The reply arrives with subtype 11014 and fills
     * this node's fields. If the wait is interrupted, the exception is printed and the method
     * returns anyway.
     */
    public synchronized void updateProperties()
    {
        MMLibraryNode parent = (MMLibraryNode)getParent();

        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        GUIMMServer.instance(getContext()).getMMMasterDrivePoolProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, parent.getId(),
                                               getId(), getObjectAddress(), this);
        try {
            this.wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnAddDrivePool()
    {
        // Hands this node to the dialog and shows it; this method does not act on how the dialog
        // ends.
        SelectMediaAgentDialog dlg = new SelectMediaAgentDialog(this);
        dlg.setVisible(true);
    }

    /**
     * Matches the menu text against the labels from getPopupStrings, ignoring case; text that
     * matches none of them does nothing. Each choice that changes the pool first asks for
     * confirmation, and any answer other than 0 returns without sending a request.
     */
    public void menuAction(String menuString)
    {
        String messageFormat = "", message = "";
        // One-slot argument array reused for each MessageFormat call; the {0} of every message
        // here is the pool name.
        Object[] argList = new Object[1];
        String strMinutes = "";

        String actionName = menuString;
        if(actionName.equalsIgnoreCase(Utilities.PROPERTIES))
        {
            // Runs on its own thread because updateProperties blocks in wait until the properties
            // reply, which would otherwise hold up the thread that delivered the menu choice. The
            // dialog is created only after wait returns, so it reads the updated fields.
            Thread propertiesThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                    updateProperties();

                    MasterDrivePoolPropertiesDialog dlg = new MasterDrivePoolPropertiesDialog(MMMasterDrivePoolNode.this);
                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                    dlg.setVisible(true);
                }
            });

            propertiesThread.start();

        }
        else if(actionName.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()))
        {
            // The dialog is given the current drive count; closing it without OK ends the action
            // with nothing sent.
            ConfirmAllDrives dlg = new ConfirmAllDrives(this, getDriveCount());
            dlg.setVisible(true);
            if(!dlg.isOkButtonPressed()) return;

            // When the dialog reports all drives, the root must verify this node as a candidate;
            // if it does not, nothing is sent. For example, all drives chosen, verification passed
            // and the exhaustive flag off leads to the key47 question, and only an answer of 0
            // sends 51.
            if(dlg.allDrives())
            {
                MMRootNode root = CVMMInstDialog.instance(getContext()).getRootNode();
                boolean verify = root.verifyCandidate(this);
                if(verify)
                {
                    if(!isExhaustiveDetected())
                    {
                        messageFormat = CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key47.getI18n();
                        if(0 !=
                           Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                                  messageFormat,
                                                  StringBank.CONFIRM.getI18n()))
                        {
                            return;
                        }
                    }
                    masterDrivePoolControl(51);
                }
            }
            else
            {
                // Without the all-drives option no verification or extra question is made and 48
                // is sent straight away.
                masterDrivePoolControl(48);
            }
        }
        else if(actionName.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))
        {
            // Deconfigure asks two questions in a row with the pool name as {0}; both must return
            // 0 before anything is sent.
            messageFormat = CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key37.getI18n();

            argList[0] = getMasterDrivePoolName();
            message = MessageFormat.format(messageFormat, argList);

            if(0 !=
                    Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message,
                                            StringBank.CONFIRM_DECONFIGURE.getI18n())) {
               return;
            }

            messageFormat = CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key38.getI18n();

            argList[0] = getMasterDrivePoolName();
            message = MessageFormat.format(messageFormat, argList);

            if(0 !=
                    Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message,
                                            StringBank.CONFIRM_DECONFIGURE.getI18n())) {
               return;
            }
            // the server answers 57 first; the deconfigure itself (49) follows in update()
            masterDrivePoolControl(57);
        }
        else if(actionName.equalsIgnoreCase(sAll_Selected_MediaAgents))
        {
            // One confirmation and then 126; update handles the result of 126 in the same branches
            // as 49.
            messageFormat = CvmmInstStringBank.Deconfigure_DrivePools_for_All_Selected_MediaAgents_MESSAGE.getI18n();

            argList[0] = getMasterDrivePoolName();
            message = MessageFormat.format(messageFormat, argList);

            if(0 !=
                    Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message,
                                            StringBank.CONFIRM_DECONFIGURE.getI18n())) {
               return;
            }
            masterDrivePoolControl(126);
        }
        else if(actionName.equalsIgnoreCase(StringBank.VALIDATE.getI18n()))
        {
            // After confirmation the log is cleared, 50 is sent, and a progress dialog opens with
            // 50; 1017 messages for operation 50 move its percentage and the 1024 result sets it
            // to 100.
            messageFormat = CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key39.getI18n();

            argList[0] = getMasterDrivePoolName();
            message = MessageFormat.format(messageFormat, argList);

            if(0 !=
                    Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message,
                                            StringBank.CONFIRM_VALIDATE_1.getI18n())) {
               return;
            }

            CVMMInstDialog.instance(getContext()).clearLogText();
            masterDrivePoolControl(50);
            CVMMInstDialog.instance(getContext()).showProgressDialog(50);
        }
        else if(actionName.equalsIgnoreCase(Utilities.DELETE))
        {
            // After confirmation 2 is sent; a result of 1 reloads the parent's children, and a
            // result of 0 falls through to the generic error branch in update.
            messageFormat = CvmmInstStringBank.cvmmInst_treenode_MMMasterDrivePoolNode_key40.getI18n();

            argList[0] = getMasterDrivePoolName();
            message = MessageFormat.format(messageFormat, argList);

            if(0 !=
                    Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message,
                                            StringBank.CONFIRM_DELETE.getI18n())) {
               return;
            }
            masterDrivePoolControl(2);
        }
        else if(actionName.equalsIgnoreCase(StringBank.EXHAUSTIVE_DETECTION.getI18n()))
        {
            // The confirmation and request are handled entirely inside OnExhaustiveDetection.
            OnExhaustiveDetection();
        }
        else if(actionName.equalsIgnoreCase(strAddDrivePool))
        {
            OnAddDrivePool();
        }
    }

    public String getDefaultString()
    {
        return defaultString;
    }

    @Override
    public synchronized void refresh(Object fromNode)
    {
        // Removes all children and sets the virgin flag to true before populating again. It shares
        // this node's monitor with updateProperties, but since wait releases the monitor, a
        // refresh can still run while a properties request is pending.
        removeAll();
        setVirgin(true);
        populate();
    }

    public String[] getPopupStrings()
    {
        // The menu is rebuilt from scratch on every call, so changes to the enabled or configured
        // state show up the next time it opens.
        MMLibraryNode parent = (MMLibraryNode)getParent();

        // A disabled node gets '*' in front of every non-empty entry and returns here, before any
        // of the configuration rules below.
        if(!isEnabled())
        {
            popupStrings[0] = '*' + StringBank.CONFIGURE.getI18n();
            popupStrings[1] = '*' + strAddDrivePool;
            popupStrings[2] = "";
            popupStrings[3] = '*' + StringBank.VALIDATE.getI18n();
            popupStrings[4] = "";
            popupStrings[5] = '*' + sAll_Selected_MediaAgents;
            popupStrings[6] = '*' + StringBank.DECONFIGURE.getI18n();
            popupStrings[7] = '*' + Utilities.DELETE;
            popupStrings[8] = "";
            popupStrings[9] = '*' + Utilities.PROPERTIES;
            return popupStrings;
        }

        // The enabled path starts with every entry plain and then adds '*' markers; the empty
        // strings stay in slots 2, 4 and 8 in both paths. Example: pool and library both
        // configured, library neither stand-alone nor RSM-enabled, gives Delete as the only marked
        // entry.
        popupStrings[0] = StringBank.CONFIGURE.getI18n();
        popupStrings[1] = strAddDrivePool;
        popupStrings[2] = "";
        popupStrings[3] = StringBank.VALIDATE.getI18n();
        popupStrings[4] = "";
        popupStrings[5] = sAll_Selected_MediaAgents;
        popupStrings[6] = StringBank.DECONFIGURE.getI18n();
        popupStrings[7] = Utilities.DELETE;
        popupStrings[8] = "";
        popupStrings[9] = Utilities.PROPERTIES;

        // Configure is marked whenever the parent library is not configured, whatever this pool's
        // own state.
        if(parent.isConfigured() == false)
        {
            popupStrings[0] = '*' + StringBank.CONFIGURE.getI18n();
        }

        // A configured pool gets Delete marked; an unconfigured one keeps Delete plain and gets
        // both Deconfigure entries marked instead.
        if(isConfigured())
            popupStrings[7] = '*' + Utilities.DELETE;
        else
        {
            popupStrings[5] = '*' + sAll_Selected_MediaAgents;
            popupStrings[6] = '*' + StringBank.DECONFIGURE.getI18n();
        }

        // Any one of these three conditions is enough to mark Validate, so an unconfigured pool
        // always has Validate marked.
        if(!isConfigured() || parent.isStandAloneLibrary() || parent.isRSMEnabled())
        {
            popupStrings[3] = '*' + StringBank.VALIDATE.getI18n();
        }

        return popupStrings;
    }

    /**
     * The (Class, String) constructor makes this node class the flavor's representation class; the
     * localised text is only the human-presentable name, which DataFlavor.equals ignores, so
     * matching does not depend on the language.
     */
    public static final DataFlavor MASTER_DRIVE_POOL_FLAVOR = new DataFlavor(MMMasterDrivePoolNode.class,
            CvmmInstStringBank.Master_Drive_Pool_Type.getI18n());
    /**
     * The only flavor this node offers; getTransferDataFlavors returns this same array.
     */
    static DataFlavor[] Flavors = { MASTER_DRIVE_POOL_FLAVOR };

    @Override
    public DataFlavor[] getTransferDataFlavors() { return Flavors; }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // Linear search over Flavors using DataFlavor.equals; only MASTER_DRIVE_POOL_FLAVOR
        // matches.
        for(int i = 0; i < Flavors.length; i++)
            if (Flavors[i].equals(flavor)) return true;
        return false;
    }

    @Override
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
        // Returns the node itself, so the drop target works on the live tree node; any other
        // flavor throws UnsupportedFlavorException.
        if (flavor.equals(MASTER_DRIVE_POOL_FLAVOR))
            return this;
        else throw new UnsupportedFlavorException(flavor);
    }

    /**
     * Observer callback for the server replies requested above; the argument must be a
     * GUIMessageIterator, or the cast throws ClassCastException. Message types other than 8 and 9
     * are ignored.
     */
    @Override
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator it = (GUIMessageIterator)arg;
        switch(it.getType())
        {
            case 8:
            {
                // A type 8 message resets what the request methods set up: explorers are notified
                // with -1, the busy cursor, progress and status message are reset, the lock is
                // released and the children are restored to their original state.
                notifyAllExplorers(-1);
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                releaseLock();

                LoadChildrenToOriginalState();

                break;
            }

            case 9:
            {
                // The item count is logged before the subtype decides how the items are read.
                Object[] argList = {"noOfItems=" + it.getNoOfItems()};
                Logger.instance().println(argList);

                // properties of this master drive pool
                if(it.getSubType() == 11014)
                {
                    // These stay -1 until their items arrive, so a missing 11116 item means
                    // setIconType receives -1 at the end item.
                    int type = -1;
                    int size = -1;
                    int response = -1;
                    int iconType = -1;

                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    try
                    {
                        while(it.next())
                        {
                            type = it.getItemType();
                            size = it.getItemSize();
                            argList = new Object[1];
                            argList[0] = "Type = " + type + " Size = " + size;
                            Logger.instance().println(argList);

                            // The status bar switches to the response text once, on the first item
                            // of the reply.
                            if(it.getCurrentItemNo() == 0)
                                CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);

                            // Items are handled in arrival order, and each branch reads exactly
                            // its own item's payload, so the next call to next() starts at the
                            // following item.
                            if(it.getItemType() == 8235)
                            {
                                // Replaces this node's id with the server's, so every later
                                // request uses the id from this reply.
                                Id = it.readInt();
                                masterDrivePoolName = it.getUTFString();

                                argList = new Object[1];
                                argList[0] = "MasterDrivePoolId=" + getId() + ", " + "MasterDrivePoolName=" + masterDrivePoolName;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11031)
                            {
                                // Writes the inherited description field; it becomes the display
                                // object only when the 2052 end item arrives.
                                description = it.getUTFString();
                                argList = new Object[1];
                                argList[0] = "Description=" + description;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 8236)
                            {
                                driveCount = it.readInt();
                                argList = new Object[1];
                                argList[0] = "DriveCount=" + driveCount;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11150)
                            {
                                toolTipText = it.getUTFString();
                                argList = new Object[1];
                                argList[0] = "ToolTipText=" + toolTipText;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11149)
                            {
                                // Any nonzero value turns the exhaustive flag on; see
                                // setExhaustiveDetected.
                                int isExhaustive = it.readInt();
                                setExhaustiveDetected(isExhaustive);
                                argList = new Object[1];
                                argList[0] = "isExhaustiveDetected=" + isExhaustive;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11162)
                            {
                                response = it.readInt();
                                // Writes the inherited isEnabled field; any nonzero value counts
                                // as enabled.
                                isEnabled = response != 0;
                                argList = new Object[1];
                                argList[0] = "isEnabled=" + isEnabled;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11116)
                            {
                                iconType = it.readInt();
                                argList = new Object[1];
                                argList[0] = "iconType=" + iconType;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2052)
                            {
                                // The end item's integer is read and dropped; the description
                                // becomes the display object and the stored icon type is applied.
                                // If no 11031 item came first, the description keeps whatever
                                // value the field held before.
                                it.readInt();
                                setUserObject(description);
                                setIconType(iconType);
                                argList = new Object[1];
                                argList[0] = "EndItem";
                                Logger.instance().println(argList);
                            }
                            else
                            {
                                // Unknown items are skipped by their declared size so the next
                                // item is read from the right place.
                                it.skip(size);
                                argList = new Object[1];
                                argList[0] = "UnknownItem=" + type;
                                Logger.instance().println(argList);
                            }
                        }//while(it.next())
                    }//try
                    catch (IOException ex)
                    {
                        // An IOException ends the item loop: values already read stay set and the
                        // rest of the message is not processed.
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // result of a control operation
                else if(it.getSubType() == 1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    // operationId stays -1 until a 4001 item arrives, and the 2051 branch uses
                    // whatever value it holds at that moment, so 4001 has to come before 2051 for
                    // an operation-specific branch to match.
                    int operationId = -1;
                    int result = -1;
                    String messageFormat = "";
                    String message = "";
                    String responseText = "";
                    MMLibraryNode parentNode = null;
                    String prefix = "";
                    Object[] argList2 = new Object[1];

                    try
                    {
                        while(it.next())
                        {
                            if(it.getItemType() == 4001)
                            {
                                operationId = it.readInt();
                                argList = new Object[1];
                                argList[0] = "operationId=" + operationId;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2051)
                            {
                                result = it.readInt();
                                argList = new Object[1];
                                argList[0] = "responseId=" + result;
                                Logger.instance().println(argList);

                                // The response text follows the result integer in the same 2051
                                // item.
                                responseText = it.getUTFString();

                                // The busy cursor and progress are reset as soon as any result
                                // arrives, before the operation-specific handling.
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                parentNode = (MMLibraryNode)getParent();

                                // The tests below run in order and the first match wins. A result
                                // of 1 mostly reloads the parent library's children, and a result
                                // of 0 shows an error. For example, operation 48 with result 0
                                // formats the failure text with the pool name, adds a space and
                                // the server's text, tokenizes it and shows it.
                                if(operationId == 3 && result == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(operationId == 48 && result == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(operationId == 48 && result == 0)
                                {
                                    messageFormat = CvmmInstStringBank.Configuring_MasterDrivePool_111001213_failed6.getI18n();

                                    argList2[0] = getMasterDrivePoolName();
                                    prefix = MessageFormat.format(messageFormat, argList2);

                                    message = Utilities.tokenize(prefix + " " + responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                                }
                                else if(operationId == 51 && result == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(operationId == 51 && result == 0)
                                {
                                    messageFormat = CvmmInstStringBank.Configuring_MasterDrivePool_111001213_failed6.getI18n();

                                    argList2[0] = getMasterDrivePoolName();
                                    prefix = MessageFormat.format(messageFormat, argList2);

                                    message = Utilities.tokenize(prefix + " " + responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                                }
                                else if(operationId == 51 && result == 2)
                                {
                                    // Result 2 for operation 51 asks the parent library about
                                    // auto-discovery; invokeLater queues that call on the Swing
                                    // event thread instead of running it here.
                                    SwingUtilities.invokeLater(new Runnable() {

                                        @Override
                                        public void run() {
                                            ((MMLibraryNode)getParent()).askEnableAutoDiscover();
                                        }
                                    });
                                }
                                else if((operationId == 49 || operationId == 126) && result == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if((operationId == 49 || operationId == 126) && result == 0)
                                {
                                    messageFormat = CvmmInstStringBank.Deconfiguring_MasterDrivePool_111001213_failed6.getI18n();

                                    argList2[0] = getMasterDrivePoolName();
                                    prefix = MessageFormat.format(messageFormat, argList2);

                                    message = Utilities.tokenize(prefix + " " + responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);

                                    // After a deconfigure failure the parent's children are
                                    // reloaded anyway, once the error has been shown.
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(operationId == 2 && result == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(operationId == 57 && result == 1)
                                {
                                    // A 57 success sends 49 with no further question; the reply to
                                    // 49 arrives later as another 1024 result and is handled by
                                    // the 49/126 branches.
                                    masterDrivePoolControl(49);
                                }
                                else if(operationId == 57 && result == 0)
                                {
                                    // On a 57 failure the server's text is shown with a question,
                                    // and 49 is sent only if the answer is 0.
                                    message = Utilities.tokenize(responseText + "\n" + StringBank.ARE_YOU_SURE_1.getI18n());
                                    int result2 = Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                                            message, StringBank.CONFIRM.getI18n());
                                    // Returning leaves update entirely, so any items after this
                                    // result are not read.
                                    if(result2 != 0)
                                        return;
                                    masterDrivePoolControl(49);
                                }
                                else if(operationId == 50 && result == 1)
                                {
                                    // A validation success puts the formatted text, with the pool
                                    // name as {0}, on the status bar and sets the progress dialog
                                    // opened with 50 to 100 percent.
                                    messageFormat = CvmmInstStringBank.Validate_MasterDrivePool_111001213_Successful.getI18n();

                                    argList2[0] = getMasterDrivePoolName();
                                    prefix = MessageFormat.format(messageFormat, argList2);

                                    CVMMInstDialog.instance(getContext()).setStatusMessage(prefix);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                }
                                else if(operationId == 50 && result == 0)
                                {
                                    // On a validation failure the server's text, not the pool
                                    // name, fills {0} of the failure message.
                                    messageFormat = StringBank.VALIDATION_FAILED_1.getI18n();

                                    argList2[0] = responseText;
                                    prefix = MessageFormat.format(messageFormat, argList2);

                                    message = Utilities.tokenize(prefix);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                                    CVMMInstDialog.instance(getContext()).setPercentDone(100);
                                }
                                else if(operationId == 1)
                                {
                                    // Operation 1 shows the server's text untokenized only when
                                    // the result is 0, and reloads the parent's children whatever
                                    // the result.
                                    if(result == 0)
                                    {
                                        Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()),
                                                responseText);
                                    }

                                    CVMMInstDialog.instance(getContext()).reloadChildren(parentNode.getObjectAddress());
                                }
                                else if(result == 0)
                                {
                                    message = Utilities.tokenize(responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                                }
                            }
                        }//while(it.next())
                    }//try
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // drive pools of this master drive pool
                else if(it.getSubType() == 11017)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    int type = -1;
                    int size = -1;
                    MMDrivePoolNode newDrivePoolNode = null;
                    // The address from an 11003 item is kept until the next 8061 item sets it on
                    // the new node, so 11003 must arrive before the 8061 item it belongs to.
                    long objectAddress = 0;
                    String description = UTF8String.emptyString;
                    String name = UTF8String.emptyString;
                    String folderType = UTF8String.emptyString;
                    int signatureReadCapable = -1;
                    String libraryName = UTF8String.emptyString;
                    String mediaAgentName = UTF8String.emptyString;
                    int mediaAgentId = -1;
                    String ndmpServerHost = UTF8String.emptyString;
                    String accessPath = UTF8String.emptyString;
                    int iconType = -1;
                    String spaceRemaining = UTF8String.emptyString;
                    String toolTipText = UTF8String.emptyString;
                    // These locals hide the inherited fields of the same names in this branch, so
                    // drive pool items never change this node's own description, tooltip or
                    // enabled state.
                    boolean isEnabled = true;

                    try {

                        while(it.next())
                        {
                            type = it.getItemType();
                            size = it.getItemSize();
                            argList = new Object[1];
                            argList[0] = "Type = " + type + " Size = " + size;
                            Logger.instance().println(argList);

                            if(it.getCurrentItemNo() == 0)
                                CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);

                            if(it.getItemType() == 11003)
                            {
                                objectAddress = it.readLong();
                                argList = new Object[1];
                                argList[0] = "Object Address=" + objectAddress;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 8061)
                            {
                                // Each 8061 item starts a new MMDrivePoolNode, and the items after
                                // it up to the next 2052 configure that node; an item that sets a
                                // node property before the first 8061 item would find
                                // newDrivePoolNode null.
                                int id = it.readInt();
                                String drivePoolName = it.getUTFString();
                                newDrivePoolNode = new MMDrivePoolNode(getContext(), drivePoolName, id);
                                newDrivePoolNode.setObjectAddress(objectAddress);
                                newDrivePoolNode.setDrivePoolName(drivePoolName);

                                argList = new Object[1];
                                argList[0] = "DrivePoolId=" + id + ", " + "DrivePoolName=" + drivePoolName;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11031)
                            {
                                description = it.getUTFString();
                                newDrivePoolNode.setDescription(description);
                                argList = new Object[1];
                                argList[0] = "Description=" + description;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2049)
                            {
                                // The 4 bytes before the library name are skipped unread.
                                it.skip(4);
                                libraryName = it.getUTFString();
                                newDrivePoolNode.setLibraryName(libraryName);
                                argList = new Object[1];
                                argList[0] = "LibraryName=" + libraryName;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2048)
                            {
                                // The MediaAgent id and name share one item and are both copied to
                                // the new node.
                                mediaAgentId = it.readInt();
                                mediaAgentName = it.getUTFString();
                                argList = new Object[1];
                                argList[0] = "MediaAgentId = " + mediaAgentId + ", " + "MediaAgentName=" + mediaAgentName;
                                Logger.instance().println(argList);

                                newDrivePoolNode.setMediaAgentId(mediaAgentId);
                                newDrivePoolNode.setMediaAgentName(mediaAgentName);

                                argList = new Object[1];
                                argList[0] = "MediaAgentName=" + mediaAgentName;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11030)
                            {
                                int mediaAgentOSType = it.readInt();
                                newDrivePoolNode.setMediaAgentOSType(mediaAgentOSType);
                                argList = new Object[1];
                                argList[0] = "MediaAgentOSType=" + mediaAgentOSType;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11019)
                            {
                                // The leading integer is read and dropped; only the host string is
                                // kept.
                                it.readInt();
                                ndmpServerHost = it.getUTFString();
                                newDrivePoolNode.setNDMPServerHost(ndmpServerHost);
                                argList = new Object[1];
                                argList[0] = "NDMPServerHost=" + ndmpServerHost;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11018)
                            {
                                int count = it.readInt();
                                newDrivePoolNode.setDriveCount(count);
                                argList = new Object[1];
                                argList[0] = "DriveCount=" + count;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 8227)
                            {
                                int drivePoolType = it.readInt();
                                // The size includes the 4-byte type already read, so for a 12-byte
                                // item the remaining 8 bytes are skipped.
                                it.skip(size-4);//rest of the item is not used
                                newDrivePoolNode.setDrivePoolType(drivePoolType);
                                argList = new Object[1];
                                argList[0] = "drivePoolType=" + drivePoolType;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11132)
                            {
                                int copyManagerControllerId = it.readInt();
                                newDrivePoolNode.setCopyManagerControllerId(copyManagerControllerId);
                                argList = new Object[1];
                                argList[0] = "copyManagerControllerId=" + copyManagerControllerId;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11123)
                            {
                                int controllerId = it.readInt();
                                String controllerStr = it.getUTFString();
                                // Several 11123 items can arrive for one drive pool, each adding
                                // one controller id and label to it.
                                newDrivePoolNode.addCopyManagerController(controllerId, controllerStr);
                                argList = new Object[1];
                                argList[0] = "controllerId=" + controllerId + ", " + "controllerStr=" + controllerStr;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11095)
                            {
                                accessPath = it.getUTFString();
                                newDrivePoolNode.setAccessPath(accessPath);
                                argList = new Object[1];
                                argList[0] = "AccessPath=" + accessPath;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11150)
                            {
                                toolTipText = it.getUTFString();
                                newDrivePoolNode.setToolTipText(toolTipText);
                                argList = new Object[1];
                                argList[0] = "ToolTipText=" + toolTipText;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11149)
                            {
                                int isExhaustive = it.readInt();
                                newDrivePoolNode.setExhaustiveDetected(isExhaustive);
                                argList = new Object[1];
                                argList[0] = "isExhaustiveDetected=" + isExhaustive;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11162)
                            {
                                isEnabled = it.readInt() != 0;
                                newDrivePoolNode.setEnabled(isEnabled);
                                argList = new Object[1];
                                argList[0] = "isEnabled=" + isEnabled;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 11116)
                            {
                                iconType = it.readInt();
                                argList = new Object[1];
                                argList[0] = "iconType=" + iconType;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2052)
                            {
                                // Only the end item attaches the node with add, so a drive pool
                                // whose 2052 item never arrives is not added to the tree.
                                it.readInt();
                                newDrivePoolNode.setUserObject(description);
                                newDrivePoolNode.setIconType(iconType);
                                add(newDrivePoolNode);
                                argList = new Object[1];
                                argList[0] = "EndItem";
                                Logger.instance().println(argList);
                            }
                            else
                            {
                                // Unknown items are skipped by their declared size so the next
                                // item is read from the right place.
                                it.skip(size);
                                argList = new Object[1];
                                argList[0] = "UnknownItem=" + type;
                                Logger.instance().println(argList);
                            }
                        }
                    }//try
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // the MediaAgent asks for credentials before running the operation
                else if(it.getSubType() == 11104)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    int type = -1;
                    int size = -1;
                    // operationType holds the operation the server wants credentials for; it is
                    // sent again unchanged after login.
                    int operationType = -1;

                    String mediaAgentName = UTF8String.emptyString;

                    try {
                        while(it.next())
                        {
                            type = it.getItemType();
                            size = it.getItemSize();
                            argList = new Object[1];
                            argList[0] = "Type = " + type + " Size = " + size;
                            Logger.instance().println(argList);

                            if(it.getItemType() == 2048)
                            {
                                // The MediaAgent id is read and dropped; only the name is used for
                                // the login dialog and the resent request.
                                it.readInt();
                                mediaAgentName = it.getUTFString();
                                argList = new Object[1];
                                argList[0] = "MediaAgentName =" + mediaAgentName;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 4001)
                            {
                                operationType = it.readInt();
                                argList = new Object[1];
                                argList[0] = "Operation Type =" + operationType;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2052)
                            {
                                it.readInt();
                                argList = new Object[1];
                                argList[0] = "EndItem";
                                Logger.instance().println(argList);

                                // The login dialog opens at the end item, using the name from the
                                // last 2048 item. If it is not cancelled, the stored operation is
                                // resent with the MediaAgent name, user and password; if it is
                                // cancelled, nothing is sent.
                                MMLoginDialog loginDialog = new MMLoginDialog(getContext(), mediaAgentName);
                                loginDialog.setVisible(true);

                                if(!loginDialog.isCancelled())
                                {
                                    masterDrivePoolControl(operationType,
                                        mediaAgentName,
                                        loginDialog.getUserName(),
                                        loginDialog.getPassword());
                                }
                            }
                            else
                            {
                                it.skip(size);
                                argList = new Object[1];
                                argList[0] = "UnknownItem=" + type;
                                Logger.instance().println(argList);
                            }
                        }//while(it.next())
                    }//try
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // intermediate status of a running operation
                else if(it.getSubType() == 11055)
                {
                    // response stays -1 until an 11102 item arrives; items of any other type are
                    // not read by this loop.
                    int response = -1;
                    String responseText = "";
                    String message = "";

                    try {
                        while(it.next())
                        {
                            if(it.getItemType() == 11102)
                            {
                                response = it.readInt();
                                responseText = it.getUTFString();
                                argList = new Object[1];
                                argList[0] = "Status= " + response
                                                + ", " + "StatusText= " + responseText;
                                RuntimeContext.instance();
                                Logger.instance().println(argList);

                                // Status 1 is added to the log and the status bar, 3 also opens an
                                // error dialog, 4 closes through forceClose with the text, and any
                                // other value only updates the status bar.
                                if(response == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).showLogText(responseText);
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(responseText);
                                }
                                else if(response == 3)
                                {
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(responseText);
                                    message = Utilities.tokenize(responseText);
                                    Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
                                }
                                else if(response == 4)
                                {
                                    CVMMInstDialog.instance(getContext()).forceClose(responseText);
                                }
                                else
                                    CVMMInstDialog.instance(getContext()).setStatusMessage(responseText);
                            }
                        }
                    }//try
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // progress of a running operation
                else if(it.getSubType() == 1017)
                {
                    // operationId starts at 0, so a percentage that arrives before any 4001 item
                    // is logged but not shown.
                    int operationId = 0;
                    int percentage = 0;

                    try
                    {
                        while(it.next())
                        {
                            if(it.getItemType() == 4001)
                            {
                                operationId = it.readInt();
                                argList = new Object[1];
                                argList[0] = "operationId=" + operationId;
                                Logger.instance().println(argList);
                            }
                            else if(it.getItemType() == 2036)
                            {
                                percentage = it.readInt();
                                argList = new Object[1];
                                argList[0] = "PercentDone=" + percentage;
                                Logger.instance().println(argList);

                                // Only operations 47 and 50 move the percentage, matching the
                                // progress dialogs opened for exhaustive detection and validation.
                                if(operationId == 47 || operationId == 50)
                                    CVMMInstDialog.instance(getContext()).setPercentDone(percentage);
                            }
                        }//while(it.next())
                    }//try
                    catch (IOException ex)
                    {
                        ex.printStackTrace();
                    }//catch (IOException ex)
                }
                // This break ends the type 9 case; subtypes not handled above only log the item
                // count.
                break;
            }
            default:
                break;
        }
    }
}
