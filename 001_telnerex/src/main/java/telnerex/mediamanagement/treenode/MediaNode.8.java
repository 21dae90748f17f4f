package telnerex.mediamanagement.treenode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.VectorSelectionDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.CatalogMediaDataInfoDialog;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.dialog.RecallMediaDialog;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.net.DataCollector;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MediaErrorCounterItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import javax.swing.JDialog;

/**
 * Tree node for one media item. Most descriptive values live in the displayProperties table, keyed
 * by the constants from MediaConstants. Scalar fields such as mediaId, slotType and the error
 * counters are held separately and are only changed through their setters.
 */
public final class MediaNode extends CommNetTreeNode
        implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob
{
    private LDriveNode tempdrivenode = null;
    private MediaListDialog mediaListDlg = null;
    protected Hashtable displayProperties;
    /**
     * Starts as a shared empty item rather than null, so getLocation() and viewCatalogContents()
     * can call toString() on it before any location is assigned.
     */
    protected SortedMediaIdIdNameItem location = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
    private int operationItem;
    private int mediaId = 0;
    private int slotType = 1;
    private IdNameItem lastExportLocation = null;
    private IdNameItem storagePolicyItem = null;
    private IdNameItem storagePolicyCopyItem = null;
    private IdNameItem storagePolicyCopyTypeItem = null;
    private int reusageCounter = 0;
    private long softerrorsCounter_A = 0;
    private long softerrorsCounter_B = 0;
    private long harderrorsCounter_A = 0;
    private long harderrorsCounter_B = 0;
    private int numExtendedRetentionJobs  = 0;
    private IdIdIdItem sequenceItem = new IdIdIdItem();
    private int streamNumber = 0;
    private IdIdItem dbMediaAttributesItem = new IdIdItem();
    private IdIdNameItem commcellItem = new IdIdNameItem();
    private int spareGroupType = 0;
    private IdNameItem spareGroupItem = null;
    private int isOfPrimaryCopy = 0;
    int pinExpirationTime = 0;

    public boolean syncLock()
    {
        return lock.getLock(this);
    }

    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public void setId(int id) {
        Id = id;
    }

    public IdNameItem getParentGroup() {
        return (IdNameItem) displayProperties.get(STORAGE_POLICY);
    }

    public IdNameItem getPolicyCopy() {
        return (IdNameItem)displayProperties.get(STORAGE_POLICY_COPY);
    }

    public void setLocation(SortedMediaIdIdNameItem location)
    {
        this.location = location;
        updateProperties();
    }

    //in some cases location is updated in updateProperties method itself
    //so need to set location without calling updateProperties 
    public void setLocationNoUpdate(SortedMediaIdIdNameItem location)
    {
        this.location = location;
    }
    
    /** Method to get unique Id for the media.
     * @return UniqueId String 
     */
    public String getUniqueId()
    {    
        return getDisplayPropertyStr(UNIQUE_ID);
    }
        
    public SortedMediaIdIdNameItem getLocation() {
        return location;
    }

    public String getBarCode() {
        // The barcode is the node's user object, so setBarCode also changes the label shown in the
        // tree.
        return toString();
    }

    public void setBarCode(String barCode) {
        setUserObject(barCode);
    }

    public String getMediaType(){
        return getDisplayPropertyStr(MEDIA_TYPE);
    }

    public String canMediaExportable() {
        IdNameItem displayProperty = (IdNameItem) getDisplayProperty(MEDIA_EXPORTABLE_FLAG_ITEM);
        if (displayProperty != null) {
            return displayProperty.getName();
        }
        return StringBank.NOT_APPLICABLE.getI18n();
    }

    public String isMediaRequiredByAuxCopy() {
        IdNameItem displayProperty = (IdNameItem) getDisplayProperty(MEDIA_EXPORTABLE_FLAG_ITEM);
         if (displayProperty != null) {
            // An id above zero maps to "No" and anything else to "Yes". It reads the same entry as
            // canMediaExportable(), so both change together.
            return (displayProperty.getId() > 0) ?
                    StringBank.NO.getI18n() : StringBank.YES.getI18n();
         }

         return StringBank.NOT_APPLICABLE.getI18n();
    }

    public String getMediaFormat(){
        return getDisplayPropertyStr(MEDIA_FORMAT);
    }

    public int getCreationTime() {
        // The value is unboxed straight from the table, so a missing or non-Integer entry throws
        // instead of returning a default. The same holds for the other int getters below.
        return ((Integer) displayProperties.get(CREATION_TIME)).intValue();
    }

    public int getLastExportTime() {
        return ((Integer) displayProperties.get(LAST_EXPORT_TIME)).intValue();
    }

    public IdNameItem getDeprecatedFlag() {
        return (IdNameItem) displayProperties.get(DEPRECATED_FLAG);
    }

    public int getNoOfSides(){
        return ((Integer)displayProperties.get(SIDE_COUNT)).intValue();
    }

    public int getStreamNumber(){
        // Reads the literal table key "STREAM_NUMBER", not the streamNumber field.
        // getStreamNumberNoDisplay() returns the field, and the two can hold different values.
        return ((Integer)displayProperties.get("STREAM_NUMBER")).intValue();
    }

    public Object addDisplayProperty(String key,int id,Object value){
        // The stored key is the key text with the id appended, so key "SIDE" with id 2 is stored
        // under "SIDE2". Reads must use the matching getDisplayProperty(key, id) overload.
        displayProperties.put(key + id,value);
        return value;
    }

    public Object addDisplayProperty(String key,Object value){

        displayProperties.put(key,value);
        return value;
    }

    public Object getDisplayProperty(String key,int id){
        return(displayProperties.get(key + id));
    }

    public Object getDisplayProperty(String key){
        return(displayProperties.get(key));
    }

    public String getDisplayPropertyStr(String key,int id){
        // Throws if no entry exists for key plus id; use getDisplayProperty when the entry may be
        // absent.
        return(displayProperties.get(key + id).toString());
    }

    public String getDisplayPropertyStr(String key){
        // Throws if the key is missing. getUniqueId, getMediaType and getMediaFormat therefore
        // require their entries to be present.
        return(displayProperties.get(key).toString());
    }

    public void setPinExpirationTime(int pinExpirationTime)
    {
        this.pinExpirationTime =pinExpirationTime;
    }

    public String getPinExpirationTime() {
        // A positive value is a Unix time and is shown as a date. Exactly -1 shows "Never". Zero
        // and any other negative value show N/A.
        if (pinExpirationTime>0)
        {
            return Utilities.getFormattedDateFromUnixTime(pinExpirationTime);
        }
        else if (pinExpirationTime==-1)
        {
            return TreenodeStringBank.Never.getI18n();
        }
        return StringBank.N_SLASH_A.getI18n();
    }

    public void populate()
    {
        // The node is marked virgin again after the base populate, so checks elsewhere that skip
        // virgin nodes will treat it as not yet loaded.
        super.populate();
        isVirgin = true;
    }

    public static boolean showExportMessage(){
        int yesNo =  Utilities.showOKCancelMessage(TreenodeStringBank.treenode_MediaNode_key25.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key26.getI18n(),
                                                   StringBank.EXPORT_MEDIA.getI18n(),2 );

        // Only a result of 0 counts as confirmation; any other result, including closing the
        // dialog, returns false.
        if(yesNo == 0){
            return true;
        }

        return false;
    }

    public static boolean showBlindMediaExportMessage(){
        int yesNo =  Utilities.showOKCancelMessage(TreenodeStringBank.treenode_MediaNode_key27.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key28.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key29.getI18n(),
                                                   StringBank.EXPORT_MEDIA.getI18n(),2 );

        if(yesNo == 0){
            return true;
        }

        return false;
    }

    public void setTempDriveNode(LDriveNode drivenode)
    {
        this.tempdrivenode = drivenode;
    }

    public LDriveNode getTempDriveNode()
    {
        return this.tempdrivenode;
    }

    public void reloadDriveInMasterDrivePool()
    {
        // tempdrivenode must be set with setTempDriveNode first, or this line throws. The lookup
        // below matches the drive by name.
        IdNameItem driveIdNameItem = tempdrivenode.getIdNameItem();

        // Only media listed under a library group node trigger the refresh. For any other parent
        // this method does nothing.
        if(getParent()!=null && getParent() instanceof MediaInLibraryGroupNode)
        {
            LibraryNode  library = getLibraryNode();

            if(library != null)
            {
                for(int i= 0; i<library.getChildCount();i++)
                {
                    CommNetTreeNode nextChild = (CommNetTreeNode)library.getChildAt(i);

                    // Children that were never expanded or are still loading are skipped, as are
                    // the two grouping nodes identified by their display names. Only views that
                    // are already loaded get reloaded.
                    if(!nextChild.isVirgin() && !nextChild.isLoading()
                       && !nextChild.toString().equalsIgnoreCase(LibraryNode.MEDIA_BY_LOCATION)
                       && !nextChild.toString().equalsIgnoreCase(LibraryNode.MEDIA_BY_GROUPS))
                    {
                        // Inside the master drive pool, only the drive matching tempdrivenode is
                        // reloaded, not the whole pool.
                        if(nextChild instanceof MasterDrivePoolNode)
                        {
                            LDriveNode tempDrive = (LDriveNode)nextChild.getChildOfName(driveIdNameItem.getName());

                            if(tempDrive!=null && !tempDrive.isVirgin() && !tempDrive.isLoading())
                               tempDrive.reloadChildren();

                        }
                        else if(!nextChild.isVirgin() && !nextChild.isLoading())
                            nextChild.reloadChildren();
                    }
                }
            }
        }
    }

    public void refreshDestinationGroup(int assignType)
    {
        // Only assign type 66 has an action; every other value returns without refreshing
        // anything.
        switch(assignType)
        {
            case 66:
            {
                if(getParent()!=null)
                {
                    // The destination group is found among the grandparent's children. This
                    // assumes the media sits one level below that grouping node.
                    CommNetTreeNode subType = (CommNetTreeNode)getParent().getParent();
                    if (subType!=null)
                    {
                        for(int i=0; i<subType.getChildCount();i++)
                        {
                            CommNetTreeNode nextChild = (CommNetTreeNode)subType.getChildAt(i);
                            if(nextChild instanceof DeprecatedGroupNode)
                            {
                                DeprecatedGroupNode destination = (DeprecatedGroupNode)subType.getChildAt(i);
                                if(!destination.isVirgin() && !destination.isLoading())
                                {
                                    destination.reloadChildren();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public int getMediaId()
    {
        return mediaId;
    }

    public void setMediaId(int mediaId)
    {
        this.mediaId = mediaId;
    }

    public void setSlotType(int slotType)
    {
        this.slotType = slotType;
    }

    public int getSlotType()
    {
        return slotType;
    }

    /*
     * Method to set the export location for this particular Media that was previously exported.
     *
     * @param - IdNameItem - slot location of last export,
    */

    public void setLastExportLocation(IdNameItem item)
    {
        this.lastExportLocation = item;
    }

    public IdNameItem getLastExportLocation()
    {
        return this.lastExportLocation;
    }

    public void setStoragePolicyItem(IdNameItem parentPolicy)
    {
        this.storagePolicyItem = parentPolicy;
    }

    public IdNameItem getStoragePolicyItem()
    {
        return this.storagePolicyItem;
    }

    public void setStoragePolicyCopyItem(IdNameItem copyItem)
    {
        this.storagePolicyCopyItem = copyItem;
        updateProperties();
    }

    public IdNameItem getStoragePolicyCopyItem()
    {
        return storagePolicyCopyItem;
    }

    public void setStoragePolicyCopyTypeItem(IdNameItem copyTypeItem)
    {
        this.storagePolicyCopyTypeItem = copyTypeItem;
        updateProperties();
    }

    public IdNameItem getStoragePolicyCopyTypeItem()
    {
        return storagePolicyCopyTypeItem;
    }

    public void setReusageCounter(int counter)
    {
        this.reusageCounter = counter;
    }

    public void setErrorsCounter(MediaErrorCounterItem item)
    {
        // Only side A is read for non-optical media. Side B fields keep whatever values they held
        // before.
        this.softerrorsCounter_A = item.getfirstId();
        this.harderrorsCounter_A = item.getsecondId();        
      
        // Optical media gets a tooltip showing both sides; other media shows side A counts only.
        if(isOpticalMedia())
        {
            this.softerrorsCounter_B = item.getthirdId();
            this.harderrorsCounter_B = item.getfourthId();
            
            setToolTipForTable(TreenodeStringBank.Hard_Errors7_Side_A7.getI18n()
                            + " " + this.harderrorsCounter_A 
                          + TreenodeStringBank._5_Side_B7.getI18n()
                            + " " + this.harderrorsCounter_B 
    				  + TreenodeStringBank._27___Soft_Errors7_Side_A7.getI18n()
                            + " " + this.softerrorsCounter_A	
				      + TreenodeStringBank._5_Side_B7.getI18n()
                            + " " + this.softerrorsCounter_B);
        }
        else
        {
            setToolTipForTable(TreenodeStringBank.Hard_Errors7.getI18n()
                            + " " + this.harderrorsCounter_A
                          + TreenodeStringBank._5_Soft_Errors7.getI18n()
                            + " " + this.softerrorsCounter_A);
        }
    }

    public int getReusageCounter()
    {
        return reusageCounter;
    }

    public void setNumberOfExtendedRetentionJobs (int numberOfJobs)
    {
        this.numExtendedRetentionJobs = numberOfJobs;
    }

    public int getNumberOfExtendedRetentionJobs()
    {
        return this.numExtendedRetentionJobs;
    }

    public void setSequence(IdIdIdItem item)
    {
        this.sequenceItem = item;
    }

    public IdIdIdItem getSequence()
    {
        return this.sequenceItem;
    }

    public void setStreamNumber(int streamNumber)
    {
        this.streamNumber = streamNumber;
    }

    public int getStreamNumberNoDisplay() {
       return this.streamNumber;
    }

    public void setDBMediaAttributesItem(IdIdItem item)
    {
        this.dbMediaAttributesItem = item;
    }

    public IdIdItem getDBMediaAttributesItem()
    {
        return this.dbMediaAttributesItem;
    }

    public void setCommCellItem(IdIdNameItem item)
    {
        this.commcellItem = item;
    }

    public IdIdNameItem getCommCellItem()
    {
        return this.commcellItem;
    }

    public void setSpareGroupType(int spareGroupType)
    {
        this.spareGroupType = spareGroupType;
    }

    public int getSpareGroupType()
    {
        return this.spareGroupType;
    }

    public void setCallerObj(JDialog callerObj)
    {
        // The cast requires a MediaListDialog or null; any other JDialog throws
        // ClassCastException.
        mediaListDlg = (MediaListDialog)callerObj;
    }

    public void setCopyType(int copyType)
    {
        this.isOfPrimaryCopy = copyType;
    }

    public int getCopyType()
    {
        return this.isOfPrimaryCopy;
    }

    public void refreshCallerDialog()
    {
        // Reloads only while the dialog is showing, so a closed or never-set caller is skipped.
        if((mediaListDlg!=null)
           &&(mediaListDlg.isVisible()))
        {
            mediaListDlg.reloadData();
        }
    }

    public void reassignContainer()
    {
        BaseFrame.instance().setFullBusyCursor();
        // A one-item list is built so the same media-control call can serve single and multiple
        // media.
        ArrayList tempMediaList = new ArrayList();
        tempMediaList.add(this);
        ContainersNode cn = ContainersNode.instance(getContext());
        cn.populate();
        // At least two containers are needed, because the media's current container is removed
        // from the choices below.
        if ((cn.getLogicalChildCount() <= 1)) {
            //Error the arraylist should have one expanded container
            BaseFrame.instance().resetFullBusyCursor();
            Utilities.showInfoMessage(TreenodeStringBank
                    .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5
                    .getI18n(), TreenodeStringBank.No_containers
                    .getI18n());
            return;
        }
        // Reassignment only applies to media shown under a container node; otherwise it returns
        // without prompting.
        if (!(this.getParent() instanceof ContainerNode)) {
            return;
        }
        ContainerNode thisContainer = (ContainerNode) this
                .getParent();

        //Remove the current container from the list of container(s) to choose from
        ArrayList tempCnList = new ArrayList(cn.getChildCount());
        for (int i = 0; i < cn.getChildCount(); i++) {
            ContainerNode eachCon = (ContainerNode) cn.getChildAt(i);
            // Containers are compared by id, not by name, when the current one is excluded.
            if (eachCon.getId() != thisContainer.getContainerData()
                    .getContainerName().getId()) {
                tempCnList.add(eachCon);
            }
        }

        BaseFrame.instance().resetFullBusyCursor();
        VectorSelectionDialog selectContainerDialog = new VectorSelectionDialog(getContext(),
                tempCnList.iterator(),15);
        selectContainerDialog
                .setTitle(TreenodeStringBank.Container_Selection.getI18n());
        selectContainerDialog
                .setMessage(TreenodeStringBank.Please_select_new_container7
                        .getI18n()
                        + " ");
        selectContainerDialog
                .setLocationRelativeTo(BaseFrame.instance());
        selectContainerDialog.pack();
        selectContainerDialog.setVisible(true);
        // Cancelling the selection dialog sends no request.
        if (!selectContainerDialog.isAccept())
            return;
        ContainerNode cn_selected = (ContainerNode) selectContainerDialog
                .getSelection();
        String confirmMSg = "";
        Object[] params = { cn_selected.toString() };
        confirmMSg = MessageFormat
                .format(
                        TreenodeStringBank
                                .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9
                                .getI18n(),
                        params);

        // Any answer other than 0 (Yes) aborts before the request is sent.
        if (Utilities.showYesNoMessage(confirmMSg,
                TreenodeStringBank.Reassign_Container9.getI18n(), 2) != 0) {
            return;
        }

        // The list holds only this node, so the null branch below is never taken. The library id
        // comes from this media.
        MediaNode firstMediaInList = (MediaNode) tempMediaList.get(0);
        int libId = (firstMediaInList == null) ? 0 : firstMediaInList
                .getLibraryID();
        RuntimeContext.setRequestStatusMessage();
        // Operation code 15 is used here, with the chosen container's item; this node receives the
        // reply.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                        libId, 0, 0, tempMediaList, 15, null, null,
                        cn_selected.getIdNameItem(), null, this);
    }

    private void removeMediaFromContainer() {

        ArrayList tempMediaList = new ArrayList();
        tempMediaList.add(this);
        String confirmResetMSg = TreenodeStringBank
                .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11
                .getI18n();
        if (Utilities.showYesNoMessage(confirmResetMSg,
                TreenodeStringBank.Reset_Container9.getI18n(), 2) != 0) {
            return;
        }

        MediaNode firstMediaInList = (MediaNode) tempMediaList.get(0);
        int libId = (firstMediaInList == null) ? 0 : firstMediaInList
                .getLibraryID();
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(libId,
                        0, 0, tempMediaList, 15, null, null,
                        new IdNameItem(0, UTF8String.emptyString), null, this);
    }

    public void preventOrallowOrrecopyJobsOnMedia(ArrayList mediaList,
                                                  int operationItem) {
        String msgForMedia = TreenodeStringBank.treenode_MediaNode_key63
                .getI18n();
        String msgForSite = TreenodeStringBank.treenode_MediaNode_key68
                .getI18n();

        // When a modal dialog has focus, the confirmation is parented to it so it appears above
        // that dialog rather than behind it.
        JDialog foreGroundDialog = (JDialog) Utilities
                .getModalDialogWithCurrentFocus();

        // Each known operation code gets its own warning text and title. Declining returns before
        // any request is sent. Codes not listed here go straight to the server with no prompt.
        if (operationItem == 133) {
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForMedia,
                                TreenodeStringBank.Prevent_Jobs_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForMedia,
                                TreenodeStringBank.Prevent_Jobs_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 165) {
            String msgForPreventMediaRefresh = TreenodeStringBank.treenode_MediaNode_key66
                    .getI18n();
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForPreventMediaRefresh,
                                TreenodeStringBank.Prevent_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForPreventMediaRefresh,
                                TreenodeStringBank.Prevent_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 166) {
            String msgForAllowMediaRefresh = TreenodeStringBank.treenode_MediaNode_key67
                    .getI18n();
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForAllowMediaRefresh,
                                TreenodeStringBank.Allow_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForAllowMediaRefresh,
                                TreenodeStringBank.Allow_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 163) {
            String msgForPickMediaRefresh = TreenodeStringBank.treenode_MediaNode_key64
                    .getI18n();

            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForPickMediaRefresh,
                                TreenodeStringBank.Pick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForPickMediaRefresh,
                                TreenodeStringBank.Pick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 164) {
            String msgForUnPickMediaRefresh = TreenodeStringBank.treenode_MediaNode_key65
                    .getI18n();

            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForUnPickMediaRefresh,
                                TreenodeStringBank.Unpick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForUnPickMediaRefresh,
                                TreenodeStringBank.Unpick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }
        }

        ArrayList mediaIds = null;
        // A null list means "this media only", sending just this node's id. A supplied list is
        // passed through unchanged.
        if (mediaList == null) {
            mediaIds = new ArrayList();
            mediaIds.add(new Integer(getId()));
        } else
            mediaIds = mediaList;

        // The operation code is kept on the node so it is still available when the server reply
        // comes back to this observer.
        this.operationItem = operationItem;
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .preventOrAllowOrRecopyJobOnMedia(mediaIds, this.operationItem,
                        this);

    }

    public void recallMedia() {

        // The request carries only this media's id; the other ids and the list-level arguments are
        // passed as 0.
        ArrayList mediaIds = new ArrayList();
        mediaIds.add(new Integer(getId()));
        RecallMediaDialog recallMediaDialog = new RecallMediaDialog(
                StringBank.RECALL_MEDIA.getI18n(), this);
        recallMediaDialog.setVisible(true);

        // Two steps are needed before the request: the recall dialog must be accepted, and then
        // the Yes/No confirmation must return 0.
        if (recallMediaDialog.getOkFlag()) {

            if (Utilities
                    .showYesNoMessage(
                            recallMediaDialog,
                            TreenodeStringBank.dialog_MediaRecalldialog_key7
                                    .getI18n(),
                            StringBank.CONFIRM.getI18n()) == 0) {
                // All recall parameters are read from the dialog only after confirmation. The
                // dialog is still the owner of the confirmation box at this point.
                IdIdNameItem intransitLocation = recallMediaDialog
                        .getinTransitLoc();
                IdIdNameItem destLocationItem = recallMediaDialog.getDestLoc();
                IdIdNameItem sparePoolItem = recallMediaDialog
                        .getSpareGroupItem();
                String recallAlias = recallMediaDialog.getRecallReason();
                int expiryDateItem = recallMediaDialog.getexpTime();
                int operationOption = recallMediaDialog.getOption();

                RuntimeContext.setRequestStatusMessage();
                CommCellRuntimeContext
                .instance(getContext())
                .getGUIServer()
                .recallMediaOperationControl(
                                0,
                                0,
                                0,
                                mediaIds,
                                0,
                                expiryDateItem,
                                recallAlias,
                                intransitLocation,
                                destLocationItem,
                                sparePoolItem,
                                operationOption,
                                null,
                                StringBank.RECALL_MEDIA.getI18n(),
                                142, this);
            }
        }
    }
    
    private void viewCatalogContents() 
    {
        List selectedItemList = new ArrayList();
        IdNameItem item = new IdNameItem();
        // The library item is passed along so the catalog dialog can scope its query to this
        // media's library.
        IdNameItem libItem = getLibrary();

        // Magnetic media is identified to the catalog dialog by its location name; other media by
        // barcode. In both cases the id is the node id.
        if (isMagneticMedia()) {
            item.setName(getLocation().toString());
        } else {
            item.setName(getBarCode());
        }
        item.setId(getId());
        selectedItemList.add(item);

        CatalogMediaDataInfoDialog viewCatalogDialog = 
            new CatalogMediaDataInfoDialog(getContext(), selectedItemList, libItem);

        viewCatalogDialog.setVisible(true);
    }   
}
