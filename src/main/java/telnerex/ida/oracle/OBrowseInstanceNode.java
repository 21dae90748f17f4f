/*
 * Browse node for one Oracle instance inside a backup set. The constructor copies the backup set
 * id, the version and the plug-db and SAP flags from the backing OInstanceNode. For entity app
 * types 61 and 135 it also builds a "Data" tablespace container and a logs node, which
 * loadChildren attaches. For other app types loadChildren asks the GUI server for PDBs or
 * tablespaces, passing this node as the receiver. update then parses the reply items into child
 * nodes and moves the status-bar progress. restoreAction turns a vector of selected datafile
 * paths, or null for a full restore, into an OracleRstTask wrapped in a RestoreOptionsArgument.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.OracleRstTask;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class OBrowseInstanceNode extends FsBrowseBackupSetNode {

    /**
     * Copied from the backing instance node and also stamped onto the entity in the constructor.
     */
    int backupSetId = 0;
    String[] popupStringss = {
        StringBank.EXPLORE.getI18n(), "", StringBank.RESTORE_ALL_SELECTED.getI18n()
    };
                
    private OraVersion oraVersion;
    
    private CvEntity appIdItem;

    /**
     * Both are created only when the entity's app type is 61 or 135 and stay null otherwise;
     * loadChildren and restoreAction use them on those paths.
     */
    CommNetBrowseTreeNode tableSpaceNode;
    CommNetBrowseTreeNode logsNode;
    private boolean isCommanLineRestore = false;
    private boolean isOracle12C = false;
    private boolean isSapOracleCDB = false;
    private boolean isSapOracleASMInst = false;
    
    private CommNetTreeNode bkNode;

    public OBrowseInstanceNode(CommNetTreeNode bsnode) {        
        super(bsnode);
        backupSetId = ((OInstanceNode)bsnode).getBackupSetId();
        oraVersion = ((OInstanceNode)bsnode).getVersion();
        this.bkNode = bsnode;
        
        if(bkNode instanceof OInstanceNode){
            OInstanceNode instNode = (OInstanceNode)bsnode;
            // A plug-db value above 0 makes loadChildren request PDBs instead of tablespaces.
            isOracle12C = instNode.getOraclePlugDb() > 0;
            isSapOracleCDB = instNode.getSapOracleCDB();
            isSapOracleASMInst = instNode.getSapOracleASM();
        }
        
        columnNames.remove(StringBank.SIZE.getI18n());
        
        appIdItem = (CvEntity)((OInstanceNode)bsnode).getEntity();
        // The backup set id is set on the same entity object that getEntity later returns.
        appIdItem.setBackupsetId(backupSetId);
        if (appIdItem.getAppTypeIdNameItem().getId() == 61 ||
            appIdItem.getAppTypeIdNameItem().getId() == 135) {
            tableSpaceNode = new AbstractBrowseNode(getContext(), TreenodeStringBank.Data.getI18n(), true) {

                public int[] getColumnSizeMap() {
                    // For app type 135 the container marks itself loaded whenever column sizes are
                    // asked for. It always reports one column of width 20.
                    if (OBrowseInstanceNode.this.appIdItem.getAppTypeIdNameItem().getId() == 135) {
                        setVirgin(false);
                    }
                    int cnt = 20;
                    int[] arr = {cnt};
                    return arr;
                }

                public String getSourcePath() {
                    // With separator "/" this gives "/+BROWSE+/" followed by the Tablespace
                    // label's toString.
                    return getSeparator() + "+BROWSE+" + getSeparator() + TreenodeStringBank.Tablespace.toString();
                }

                public void loadChildren() {
                    super.loadChildren();
                }
               

                // Each browse item becomes a tablespace node. SAP CDB or ASM instances get it as a
                // logical child, while the others get a regular child.
                protected void handleItem(BrowseItem browseItem) {
                    if (getAppTypeId() == 61 || getAppTypeId() == 135) {
                        OBrowseTableSpaceNode child = new OBrowseTableSpaceNode(getContext(), bsnode, browseItem.getName(), getAppTypeId());
                        if(!isSapOracleCDB && !isSapOracleASMInst){
                            tableSpaceNode.add(child);
                        }else{
                            tableSpaceNode.addLogicalChild(child);
                        }
                    }
                }
            };

            tableSpaceNode.getColumnNames().addElement(StringBank.SELECTED.getI18n());
            tableSpaceNode.getColumnNames().addElement(StringBank.NAME.getI18n());
            tableSpaceNode.getColumnNames().addElement(StringBank.TYPE.getI18n());
            // Three column headers but one property value, the translated "Data" label.
            tableSpaceNode.getProperties().addElement(TreenodeStringBank.Data.getI18n());

            logsNode = new OBrowseLogsNode(bsnode, true);
        }


    }

    /**
     * The app type is read from the parent's id, so this needs the node to be attached under a
     * CommNetTreeNode.
     */
    public int getAppTypeId() {
        return ((CommNetTreeNode) getParent()).getId();
    }

    public int getInstanceId() {
        return Id;
    }

    public int getBackupSetId() {
        return backupSetId;
    }

    public String getSourcePath() {
        // The volume-browse subclass keeps the inherited path.
        if(this instanceof OVolumeBrowseInstanceNode){
            return super.getSourcePath();
        }
        // The first test reads the entity's app type and the second the parent's id. Either match
        // gives "/+BROWSE+" or "\+BROWSE+"; otherwise the result is the SID label, a space and the
        // node name.
        if (appIdItem.getAppTypeIdNameItem().getId() == 61 || getAppTypeId() == 135) {
            return getSeparator() + "+BROWSE+";
        }
        return (StringBank.SID_1.getI18n() + " " + this.toString());       
    }

    public RestoreOptionsArgument restoreAllAutoAction() {
        if (!isCommanLineRestore && getTriState() != 0 && getRowCount2() == 0) {
        }

        Vector datafiles = new Vector();
        // Full selection (state 2) passes null, which makes restoreAction request the control file
        // with no path list; any other state collects the children's paths.
        if (getTriState() == 2) {
            datafiles = null;
        } else {
            addSourcePaths(datafiles);
        }

        return restoreAction(datafiles);
    }

    public void addSourcePaths(Vector srcPaths) {
        // Each logical child adds its own paths; datafile nodes add only when fully checked.
        for (int ii = 0; ii < getRowCount2(); ii++) {
            ((CommNetBrowseTreeNode) getLogicalChildAt2(ii)).addSourcePaths(srcPaths);
        }
    }

    public RestoreOptionsArgument restoreAction(Vector datafiles) {
        OracleRstTask task = new OracleRstTask();
        // The client is taken from the root's id item and the app type from the parent's.
        task.setClient(((CommNetTreeNode) getRoot()).getIdNameItem());
        task.setAppType(((CommNetTreeNode) getParent()).getIdNameItem());
        
        CommNetTreeNode parentNode = (CommNetTreeNode)getParent();
        // The browse separator type is copied only from these two parent classes; any other parent
        // leaves it unset on the task.
        if(parentNode instanceof OBrowseAppTypeNode){
            task.setClientBrowseAppTypeId(((OBrowseAppTypeNode)parentNode).getOracleClientBrowseAppTypeId());
        }else if(parentNode instanceof OApplicationNode){
            task.setClientBrowseAppTypeId(((OApplicationNode)parentNode).getOracleClientBrowseAppTypeId());
        }
        
        task.setInst(getIdNameItem());

        task.setCopyId(getCopyPrecedence());
        task.setMediaAgent(getMediaAgent());
        task.setDrivePool(getDrivePool());

        task.setLibrary(getLibrary());

        // A non-null list asks for a partial restore of exactly those paths without the control
        // file. null sets only the control-file flag.
        if (datafiles != null) {
            for (int ii = 0; ii < datafiles.size(); ii++) {
                System.out.println("\t" + datafiles.elementAt(ii));
            }
            task.setPatial(true);
            task.setControlFile(false);
            task.setSrcPath(datafiles);
        } else {
            task.setControlFile(true);
        }

        int actualRefTime = ((ClientRootNode2) getRoot()).getActualRefTime();
        // A nonzero reference time sets restore-from and recover-from to 1, both with that time.
        // With time 0, clone mode and an Oracle app type, only recover-from is set, to 4.
        if(actualRefTime != 0) { //point-in-time recovery
            task.setRestoreFrom(1);
            task.setRestoreTime(actualRefTime);
            task.setRecoverFrom(1);
            task.setRecoverTime(actualRefTime);
        } else {
            boolean iscreateClone = ((ClientRootNode2) getRoot()).isIscreateClone();
            if (iscreateClone && (GUIMessage.isOracleAppType(task.getAppTypeID()))) {
                task.setRecoverFrom(4);
            }
        }
        
        if(oraVersion != null)
            task.setVersion(oraVersion);

        System.out.println("Initiating from here ................................OBrowseInstanceNode");
        
        // Only the client, app type and instance ids come from the task; every other field here is
        // set to 0.
        RestoreOptionsItem rstOptionsItem = new RestoreOptionsItem(getContext());
        rstOptionsItem.srcClientId = task.getClient().getId();
        rstOptionsItem.appTypeId = task.getAppType().getId();
        rstOptionsItem.instanceId = task.getInst().getId();
        rstOptionsItem.backupSetId = 0;
        rstOptionsItem.option = 0;
        rstOptionsItem.refTime = 0;
        rstOptionsItem.fromTime = 0;
        rstOptionsItem.copyPrecedence = 0;
        
        RestoreOptionsArgument rArg =
                new RestoreOptionsArgument(rstOptionsItem);
        rArg.setAppTypeId(task.getAppTypeID());
        // For app type 61 this overrides the partial flag set above. Recover is off, data is
        // restored if the tablespace node's state is above 0, and logs are restored if the logs
        // node's state is above 0. The restore is partial unless the tablespace state is 2; e.g.
        // states 2 and 0 give data, no logs, not partial.
        if (task.getAppTypeID() == 61) {
            task.setRecover(false);
            task.setRestoreData(tableSpaceNode.getTriState() > 0);
            task.setArchiveLog(logsNode.getTriState() > 0);
            task.setPatial(tableSpaceNode.getTriState() != 2);
        }
        
        rArg.setOracleRstTask(task);

        // set the timeZone to be displayed later.
        rArg.setTimeZone(((ClientRootNode2) getRoot()).getTimeZone());

        return rArg;
    }

    public void loadChildren() {
        // The volume-browse subclass keeps the inherited loading.
        if(this instanceof OVolumeBrowseInstanceNode){
            super.loadChildren();
            return;
        }
        int msgCount = 0;

        // One response is expected, and the count is passed to the server request.
        msgCount++;	//expecting response message.

        if (appIdItem.getAppTypeIdNameItem().getId() == 61) {
            // App type 61 attaches both prebuilt containers as regular children, while 135
            // attaches only the tablespace container as a logical child.
            this.add(tableSpaceNode);
            this.add(logsNode);
        }

        boolean enableFastClick = false;
        if (this.getAppTypeId() == 135) {
            this.addLogicalChild(tableSpaceNode);
        }

        else if (this.getAppTypeId() != 61) {
            
            // Other app types load asynchronously, so the lock stays held until update handles a
            // finish message or a response item. Types 61 and 135 release it at once below.
            enableFastClick = true; // enable fast click.
            if(isOracle12C){
                CommCellRuntimeContext
                        .instance(getContext())
                        .getGUIServer()
                        .getOraclePDBs(getClientId(), getAppTypeId(), getInstanceId(), msgCount,
                                ((ClientRootNode2) getRoot()).getActualRefTime(), this);                
            }else{
                CommCellRuntimeContext
                        .instance(getContext())
                        .getGUIServer()
                        .getOTableSpaces(getClientId(), getAppTypeId(), getInstanceId(), msgCount,
                                ((ClientRootNode2) getRoot()).getActualRefTime(), this);                
            }            
        }

        if (!enableFastClick) {
            releaseLockOnly(); // loading is done.
        }

    }

    public void update(Observable source, Object obj) {
        
        // When the entity's application id is 61 the message is left to the superclass.
        if(this.appIdItem.getApplicationId() == 61){
            super.update(source, obj);
            return;
        }
        
        GUIMessageIterator msgs = (GUIMessageIterator) obj;

        switch (msgs.getType()) {
            // Finish message: resets progress, releases the lock, notifies explorers and, when no
            // child was added, shows the no-data notice.
            case 8:
                RuntimeContext.instance().getStatusBar().setProgress(0);
                releaseLock();
                notifyAllExplorers(-1);
                if (getRowCount() == 0) {
                    showNoDataMessage();
                }
                break; /* end of FINISH */

            case 9:

                try {
                    int numItems = msgs.getNoOfItems();
                    Object msg3[] = {"noOfItems=" + numItems};
                    Logger.instance().println(msg3);

                    // These hold state across items: a 10004 item sets the tablespace name and a
                    // 10613 item sets pdbName. A 2052 item closes the entry. For example, 10613
                    // "PDB1" then 2052 on a 12C instance adds a PDB node "PDB1" and clears
                    // pdbName. Without 12C, the same 2052 adds a tablespace node named from the
                    // last 10004 item.
                    String lastOracleTableSpace = "";
                    String pdbName = new String();
                    int itemCount = 0;
                    while (msgs.next()) {

                        int itemType = msgs.getItemType();
                        int itemSize = msgs.getItemSize();

                        Object msg2[] = {"Received type=" + itemType + "; size=" + itemSize};
                        Logger.instance().println(msg2);

                        if (itemType == 10004) { //record the dataFile name
                            byte[] bytes = new byte[itemSize];
                            msgs.readFully(bytes);
                            lastOracleTableSpace = UTF8String.newString(bytes);
                            Object msg[] = {"\tdataFile = " + lastOracleTableSpace};
                            Logger.instance().println(msg);
                        } else if (itemType == 2052) {
                            // The end item carries 4 bytes that are skipped.
                            msgs.skip(4);
                            if (this.getAppTypeId() == 61) {
                                tableSpaceNode.add(new OBrowseTableSpaceNode(getContext(), lastOracleTableSpace));
                            }
                            if (GUIMessage.isOracleAppType(getAppTypeId())  && isOracle12C) {
                                if(pdbName.length() > 0)
                                    add(new OBrowsePDBNode(getContext(), pdbName));
                                pdbName = "";
                            } else {
                                add(new OBrowseTableSpaceNode(getContext(), lastOracleTableSpace));
                            }
                            Object msg[] = {"\tEndItem"};
                            Logger.instance().println(msg);
                        }else if(itemType == 10613){                             
                            pdbName = msgs.getString();
                            Object msg[] = {"PDB ITEM= ", pdbName};
                            Logger.instance().println(msg);                            
                        }else if (itemType == 2051) {

                            Object msg[] = {"ResponseItem"};
                            Logger.instance().println(msg);

                            String message = null;
                            // The response item holds a 4-byte status followed by itemSize-4 bytes
                            // of UTF-8 text. The lock is released for any status, and the error
                            // dialog is shown only for status 0.
                            int status = msgs.readInt();
                            byte[] bytes = new byte[itemSize - 4];
                            msgs.readFully(bytes);
                            message = UTF8String.newString(bytes, 0, itemSize - 4);

                            releaseLock();
                            if (status == 0) //display error
                            {
                                Utilities.showErrorMessage(message);
                            }
                        } else {
                            Object msg[] = {"Message skip type = " + itemType};
                            Logger.instance().println(msg);
                            // Unhandled items are skipped by their declared size so that the next
                            // item is read from its start.
                            msgs.skip(itemSize);
                        }

                        // Progress is computed before itemCount is incremented and uses integer
                        // division, so 4 items show 0, 25, 50 and 75.
                        RuntimeContext.
                                instance().
                                getStatusBar().
                                setProgress((int) (100 * itemCount / numItems));
                        itemCount++;

                    } // while enum
                } catch (IOException ioe) {
                    // On an IOException it is logged and the remaining items in this message are
                    // not read.
                    Object msg[] = {ioe};
                    Logger.instance().println(msg);
                }
                break;
        } // switch

    }

    public String[] getPopupStrings() {

        TreeNode root = this.getRoot();
        // In EZ operation mode the popup is suppressed by returning null.
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
            return null;
        }

        return popupStringss;
    }

    public CvEntity getEntity() {
        if(appIdItem == null){
            return super.getEntity();
        }
        return appIdItem;
    }

    public boolean isCommanLineRestore() {
        return isCommanLineRestore;
    }

    public void setCommanLineRestore(boolean isCommanLineRestore) {
        this.isCommanLineRestore = isCommanLineRestore;
    }


    @Override
    protected void showNoDataMessage() {

        // The notice is queued on the Swing event thread instead of being shown from the calling
        // thread.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                Utilities.showInfoMessage(" " + TreenodeStringBank.DB2_BROWSE_CONTENT_MSG.getI18n() + "", StringBank.NO_DATA_TO_RESTORE_1.getI18n());
            }
        });
    }
}
