/*
 * Builds the snapshot-data branch under a replication application node. loadChildren asks the GUI
 * server for snapshot content with this node as observer. update stores the replies in allMessages
 * and, when a type 8 message arrives, replays them on a shared pool thread through update2. Type 9
 * messages are decoded into SnapShotBrowseData records, which handleContent groups by job id and
 * volume role into numbered top nodes, each holding one leaf per object path. The client, instance
 * and backup set ids and Id are sent as they stand when loadChildren runs, so their setters should
 * be called first.
 */
package telnerex.ida.oracle;

import telnerex.components.SnapShotBrowseData;
import telnerex.components.StringBank;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.snrconfig.RVRole;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SnapDataTreeLeafNode;
import telnerex.treenode.SnapDataTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class OSnapAppTypeNode extends CommNetTreeNode implements ObserverEx {
    /**
     * The popup offers only Explore, though menuAction also handles Recover.
     */
    private static String[] popupStrings = { StringBank.EXPLORE.getI18n()};
    private static String defaultString = StringBank.EXPLORE.getI18n();
    public static final String SNAP_DATA = TreenodeStringBank.Snapshot_Data.getI18n();
    private int clientId = 0;
    private int instanceId = 0;
    private int backupSetId = 0;

    protected ReplicationApplicationNode replicationAppNode = null;
    public OSnapAppTypeNode(ReplicationApplicationNode appRepNode) {
        super(appRepNode.getContext(), SNAP_DATA);

        setTreeIcon( ImageManager.getInstance().getIcon("snapShotDataNodeIcon"));

        this.replicationAppNode = appRepNode;
        // These are the column headers for the node's listing: snapshot name and creation time.
        columnNames.addElement(StringBank.SNAPSHOT_1.getI18n());
        columnNames.addElement(StringBank.CREATION_TIME_1.getI18n());
    }

    public void menuAction(String menu) {
        if (menu.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        } else if (menu.equals(StringBank.RECOVER.getI18n())) {
            recoverAction();
        }
    }
    protected void recoverAction() {
    }

    public String[] getPopupStrings() {
        return popupStrings;
    }
    public int getClientId() {
        return clientId;
    }
    public void setClientId(int newClientId) {
        clientId = newClientId;
    }
    /**
     * Sets the inherited Id. loadChildren sends it with the request, and handleContent copies it
     * onto each top node as the app type id.
     */
    public void setId(int id) {
        Id = id;
    }
    public void setBackupSetId(int newBkpSetId) {
        backupSetId = newBkpSetId;
    }
    public int getBackupSetId() {
        return backupSetId;
    }
    public int getInstanceId() {
        return instanceId;
    }
    public void setInstanceId(int newInstanceId) {
        instanceId = newInstanceId;
    }
    public String getDefaultString() {
        return defaultString;
    }
    public void loadChildren() {

        // update appends replies to this list, and the list is replaced on each load.
        allMessages = new Vector();
        // The reference time and the id come from the tree root, which must be a ClientRootNode2
        // for the cast to succeed.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
        	getSnapContent(((ClientRootNode2) getRoot()).getActualRefTime(),
                    ((CommNetTreeNode) getRoot()).getId(),
                    Id,
                    instanceId,
                    backupSetId,
                    this);
    }
    /**
     * Groups the browse data by job id and volume role and adds one top node per group.
     */
    protected void handleContent(Vector browseDataArr){
        
        // Grouping depends on JobIdAndVolumeRole's equals and hashCode as Hashtable keys. Each
        // group keeps its records in arrival order.
        Hashtable jobIdAndVolRoleSnapTable = new Hashtable();
        SnapShotBrowseData currBrowseData;
        SnapShotBrowseData.JobIdAndVolumeRole currJobIdAndRole;
        Vector currVector = null;
        
        for (int count=0;count<browseDataArr.size();count++){
            currBrowseData = (SnapShotBrowseData)browseDataArr.elementAt(count);
            currJobIdAndRole     = currBrowseData.getJobIdAndVolumeRole();
            
            currVector = (Vector) jobIdAndVolRoleSnapTable.get(currJobIdAndRole);
            if (currVector==null){
                currVector = new Vector();
                jobIdAndVolRoleSnapTable.put(currJobIdAndRole,currVector);
            }
            
            currVector.addElement(currBrowseData);
        }
        
        Enumeration volRoleEnum;
        volRoleEnum = jobIdAndVolRoleSnapTable.elements();
        // Separate counters number QR volumes and snapshots. For example, two snapshot-role groups
        // and one other group become Snapshot 1, Snapshot 2 and QR volume 1, with the numbers
        // handed out in the Hashtable's enumeration order, not arrival order.
        int qrCount=1;
        int snapCount=1;
        
        while (volRoleEnum.hasMoreElements()){
            currVector = (Vector)volRoleEnum.nextElement();
            boolean isQRVolume = true;
            String snapTime = "";
            int volErrorValue = 0;
            boolean isSnapvaultVolume = false;
            int snapEngineType=0;
            
            // The group's role, snap time, snapvault flag and engine type all come from its first
            // record. A group is never empty, because it is created together with its first
            // element.
            if (currVector.size()>0 ){
                SnapShotBrowseData firstDataForAVolume = (SnapShotBrowseData)currVector.get(0);
                volErrorValue = firstDataForAVolume.getVolumeRole();
                // Any role that RVRole does not count as a snapshot role is labelled as a QR
                // volume.
                if (RVRole.isSnapshotRole(volErrorValue)){ 
                    isQRVolume = false;
                }
                snapTime = firstDataForAVolume.getSnapTime().toString();
                isSnapvaultVolume = firstDataForAVolume.isSnapvaultVolume();
                snapEngineType = ((SnapShotBrowseData)currVector.get(0)).getSnapEngineType();
            }
            String volumeName = "";
            if (isQRVolume){
                volumeName = StringBank.QR_VOLUME_1.getI18n();
                volumeName = volumeName + " "  + qrCount++;
            }else{
                volumeName = StringBank.SNAPSHOT_1.getI18n();
                volumeName = volumeName + " " + snapCount++;
            }
            
            SnapDataTreeNode topNode = newTopNode(volumeName,snapTime);
            topNode.setVolumeRole(volErrorValue);
            topNode.setSnapvaultVolume(isSnapvaultVolume);
            topNode.setSnapEngineType(snapEngineType);
            topNode.removePropertiesName(0);
            topNode.setAppTypeId(Id);
            topNode.setClientId(getClientId());
            this.addUnsorted(topNode);
            handleContent(topNode,currVector);
        }
    }
    
    protected SnapDataTreeNode newTopNode(String topNodeString, String snapTime){
        return new SnapDataTreeNode(this.getContext(),topNodeString,null, true, snapTime, replicationAppNode.getId());
    }
    
    /**
     * This method provides Snap Node specific leaf node
     */
    protected void handleContent(SnapDataTreeNode topNode,Vector browseDataArr){
        SnapShotBrowseData browseData;
        for (int count=0; count< browseDataArr.size();count++){
            browseData = (SnapShotBrowseData)browseDataArr.elementAt(count);
            browseData.setRepNode(replicationAppNode);
            Logger.instance().println(new Object[] {"SnapShotBrowseData : " + browseData});
            String path = browseData.getObjectPath();
            Logger.instance().println(new Object[] {"browseData.getObjectPath() : " + path});
            // Records with the same object path share one leaf, which takes the snap time of the
            // first such record, and every record is added to it. Role, snapvault flag and engine
            // type are set again for each record, so the last record for a path decides them.
            SnapDataTreeNode node = (SnapDataTreeNode)topNode.getChildOfName(path);
            if (node == null) {
                node  = new SnapDataTreeLeafNode(this.getContext(),path,true, browseData.getSnapTime().toString(), replicationAppNode.getId(), true);
                topNode.addUnsorted(node);
            }
            ((SnapDataTreeLeafNode)node).addBrowseData(browseData);
            node.setVolumeRole(browseData.getVolumeRole());
            node.setSnapvaultVolume(browseData.isSnapvaultVolume());
            node.setSnapEngineType(browseData.getSnapEngineType());
        }
    }
    private Vector allMessages = null;

    public void update(Observable o, Object arg) {
        // The argument is treated as a GUIMessageIterator, and only its message is stored for
        // decoding later.
        GUIMessageIterator msgIterator = (GUIMessageIterator)arg;
        GUIMessage msg = msgIterator.getGUIMessage();
        switch(msgIterator.getType()) {
            
            // The type 8 message is appended after the type 9 messages already held. The whole
            // list is then replayed in order on a shared pool thread, so decoding and tree
            // building run off the calling thread. Progress is reset and releaseLock is called
            // before each message.
            case 8:
                allMessages.addElement(msg);
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        for (int i=0;i<allMessages.size();i++) {
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            releaseLock();
                            update2(allMessages.elementAt(i));
                        }
                    }
                });
                break;
            // Type 9 messages are only stored until a type 8 message starts processing.
            case 9:
                allMessages.addElement(msg);
                break;
        }	
    }
    private void update2(Object arg) {
    	GUIMessageIterator msgIterator = new GUIMessageIterator((GUIMessage)arg);
        switch(msgIterator.getType()) {
            
            case 8:
                // The type 8 message does nothing beyond notifying all explorers.
                notifyAllExplorers(-1); 
                break;
                
            case 9:
                
                try {
                    int count;
                    int type;
                    int count1 = 0;
                    int noOfItems = msgIterator.getNoOfItems();
                    Logger.instance().println(new Object[] {"Number of Items = " + noOfItems});
                    Vector browseDataArr = new Vector();	
                    /* Array of all SnapShotBrowseData for each snapshot in this application */
                    
                    while (msgIterator.next()) {
                        
                        type = msgIterator.getItemType();
                        count = msgIterator.getItemSize();
                        
                        Logger.instance().println(new Object[] {"Type = " + type + " Size = " + count});
                        switch(type) {
                            
                            // Item 2098 is read in a fixed order: four ints, a long job id, three
                            // ints, then a UTF path. The order must match the message layout, or
                            // every later field shifts. A snapvault value of 1 becomes true, and
                            // records with an empty path are dropped.
                            case 2098 : 
                                
                                int srcSnrId = msgIterator.readInt();
                                int snapId = msgIterator.readInt();
                                int snapTime = msgIterator.readInt();
                                int destClientId = msgIterator.readInt();
                                long jobId = msgIterator.readLong();
                                int volErrorValue = msgIterator.readInt();
                                int isSnapvaultVolume = msgIterator.readInt();
                                int snapEngineType = msgIterator.readInt();
                                String str = msgIterator.getUTFString();
                                Logger.instance().println(new Object[] {"srcSnrId=" + srcSnrId + ", destSnrId=" + snapId + ", refTime=" +  snapTime + ", destClientId=" + destClientId + ", jobId=" + jobId + ", volRole=" + volErrorValue + ", snapvaultVol=" + isSnapvaultVolume + ", snapEngineType=" + snapEngineType + ", path=" + str});
                                boolean isWOrm = (isSnapvaultVolume == 1);
                                if (str.length() != 0) {
                                    browseDataArr.addElement(new SnapShotBrowseData(this.getContext(),srcSnrId, getClientId(),snapId,destClientId,snapTime,str, jobId, volErrorValue, isWOrm, snapEngineType));
                                }
                                break;
                                
                            // Item 2051 ends decoding of this message at once. Progress is reset,
                            // the lock released and explorers notified, and no nodes are built
                            // from records read so far.
                            case 2051:
                                msgIterator.discard();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                releaseLock();
                                notifyAllExplorers(-1);
                                return;
                                
                            // Item 2052 builds tree nodes from every record collected so far in
                            // this message.
                            case 2052 :
                                
                                Logger.instance().println(new Object[] {"END_ITEM"});
                                msgIterator.discard();
                                handleContent(browseDataArr);
                                break;
                            default: 
                                msgIterator.discard();
                                break;
                        }
                        // Progress is computed before count1 is incremented, so with 4 items it
                        // reports 0, 25, 50 and 75 percent. The integer division rounds down.
                        RuntimeContext.instance().getStatusBar().setProgress(100*count1/(noOfItems));
                        count1++;
                    }
                    
                } catch (IOException e ) {
                    // A read failure is only logged. Records read before it become nodes only if
                    // an item 2052 was already handled.
                    Logger.instance().println(new Object[] {e});
                }
                break;
        }
    }
}
