package telnerex.mediamanagement.treenode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.mediamanagement.dialog.RenameBarcodesDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.IsTapeCatalogAllowedReq;
import telnerex.msgs.MediaManager.IsTapeCatalogAllowedResp;
import telnerex.msgs.MediaManager.UnageJobInfo;
import telnerex.msgs.MediaManager.UnageJobsReq;
import telnerex.msgs.MediaManager.UnageJobsResp;
import telnerex.msgs.MediaManager.UnageType;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.net.DataCollector;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.EraseMediaAction;
import telnerex.schedule.admin.RecallMediaAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tree node for a single media item; it runs media operations chosen from a context menu, mostly
 * by sending requests to the GUI server with this node as the callback target.
 */
public final class MediaNode extends CommNetTreeNode implements MediaConstants, ObserverEx, DataCollector,
        ThreadPoolManager.RunnableJob {

    /**
     * Media list passed to pinMedia and unpinMedia from menuAction; nothing shown assigns it, so
     * those calls get whatever value it holds at the time.
     */
    ArrayList mediaPreventExport = null;

    /**
     * Media list used by the erase menu actions; while it is null, the erase methods act on this
     * node's id alone.
     */
    ArrayList mediaEraseList = null;

    ArrayList mediaReusableList = null;

    /**
     * Once set by markBad it is kept, so a later markBad(null) still sends the earlier list
     * instead of only this media.
     */
    ArrayList markBadMediaList = null;

    //marks the media good
    public void markGood(ArrayList i_arrMedisMarkGood) {

        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_good9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Good.
                                                 getI18n(),
                                                 3);
        // Any answer other than 1 goes ahead, so only that answer cancels the request.
        if (iAnswer == 1) {
            return; //do nothing
        }

        ArrayList arrMedias = null;
        // With a null list the request covers this media alone, as a one-element list holding this
        // node's id.
        if (i_arrMedisMarkGood == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMedisMarkGood;
        }
        // The status message is set before the request goes out, so the status is already shown
        // when the reply comes back to this node.
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), arrMedias,
                                              147, null,
                                              this);
    }

    //marks the media bad
    public void markBad(ArrayList i_arrRefferedNodes) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_bad9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Bad.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }
        // A null argument leaves the previous list in place instead of clearing it.
        if (i_arrRefferedNodes != null) {
            markBadMediaList = i_arrRefferedNodes;
        }
        // Code 66 goes to the server as the control type that marks media bad.
        sendMediaControlMessage(66);
        return;
    }

    //marks the media full
    public void markFull(ArrayList i_arrMarkFullMedia) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_full9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Full.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }

        ArrayList arrMedias = null;
        // A null list means this media only, as in markGood.
        if (i_arrMarkFullMedia == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMarkFullMedia;
        }
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
            simpleMediaControl(0, 0, getId(), arrMedias, 43,
                               null, this);
    }

    //marks the media appendable
    public void markAppendable(ArrayList i_arrMarkMediaAppendable) {

        // The attribute check runs before the confirmation, so the user is never asked to confirm
        // an operation that cannot be done.
        if (!isAppendableAttributeSet()) {
            Utilities.showInfoMessage(TreenodeStringBank.
                                      treenode_MediaNode_key48.
                                      getI18n(),
                                      StringBank.INFORMATION.getI18n());
            return;
        }
        ArrayList arrMedias = null;
        if (i_arrMarkMediaAppendable == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMarkMediaAppendable;
        }

        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 treenode_MediaNode_key31.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Appendable.
                                                 getI18n(),
                                                 3);
        // Answer 1 cancels, as in the other confirmations.
        if (iAnswer == 1) {
            return; //do nothing
        }
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), arrMedias,
                                              91,
                                              null, this);
        return;
    }

    /**
     * Returns true only when the answer is 0; every other answer counts as a refusal to erase.
     */
    public boolean showEraseMediaWaring() {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 treenode_MediaNode_key36.
                                                 getI18n(), TreenodeStringBank.
                                                 Erase_Media_Warning_1818.
                                                 getI18n(),
                                                 3);
        // Here 0 is treated as consent, while the mark methods only treat 1 as a refusal. Any
        // other answer therefore means no erase, but still lets the mark operations go ahead.
        if (iAnswer == 0) {
            return true;
        }
        return false;

    }

    //attach a msg to a list of node ids to be sent to the guiserver
    private void sendMediaControlMessage(int i_iControlMessageType) {
        // Always sends markBadMediaList, which is never filled with this node's id. When it is
        // null, the request carries only getId().
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), markBadMediaList,
                                              i_iControlMessageType, null,
                                              this);
    }

    //erases this media, or all listed media when more than one is given
    public void eraseSpareMedia(ArrayList i_arrRefferedMediaList) {
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }
        int iMediaAgentID = 0;
        int iLibType = 0;
        // With several media the server handles the whole list in a single request, and none of
        // the library lookup below is needed.
        if (arrMedias.size() > 1) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().
                dumpEraseMultipleSpareMedia(arrMedias, this);
            return;
        }
        // The library is found from the tree shape. Under a media group, the library is three
        // levels up. Under a master drive pool, getLibraryNode() is used. Under a MediaAgent drive
        // pool, an MALibraryNode is three levels up. In any other shape the MediaAgent id and
        // library type both stay 0.
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            // This cast assumes the great-grandparent is a LibraryNode and throws
            // ClassCastException otherwise. The null check only guards the result, and a missing
            // grandparent throws before it is reached.
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                iLibType = maLNode.getLibraryType();
            }
        }
        // A single media is erased at once, using the library name "" and the MediaAgent id and
        // library type found above.
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().dumpEraseSpareMediaTaskOnMediaNow(getLibraryID(),
            new String(""), iMediaAgentID, 0, getId(), iLibType,
            this);

    }

    /**
     * Always uses the multi-media request, even for a single id; no library lookup is done.
     */
    public void eraseMultipleSpareMedia(ArrayList i_arrRefferedMediaList) {
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
            dumpEraseMultipleSpareMedia(arrMedias, this);
    }

    public void reuseMediaInForeignCS(ArrayList i_arrRefferedMediaList) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_reuse_the_media9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Reuse_Media.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }

        int iMediaAgentID = 0;
        int iLibType = 0;
        // More than one media goes in one request for the list. A single media needs the library
        // context below, found the same way as in eraseSpareMedia.
        if (arrMedias.size() > 1) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().
                dumpReuseMultipleForeignMedia(arrMedias, this);
            return;
        }
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                iLibType = maLNode.getLibraryType();
            }
        }
        // Unlike the erase path, this sends the real library name, so getLibrary() must not be
        // null here.
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().dumpReuseForeignMediaTaskNow(getLibraryID(),
            getLibrary().getName(), iMediaAgentID, 0, getId(), iLibType, this);

    }

    /**
     * Empty on purpose: ThreadPoolManager work comes in through run(Object), which gets the menu
     * selection.
     */
    public void run() {

    } //end of run

    /**
     * Gets the selection that menuAction could not handle itself and runs it off the calling
     * thread. Only Properties and View Contents are handled; anything else is ignored.
     */
    public void run(Object i_arg) {
        String strSelection = i_arg.toString();
        if (strSelection.equalsIgnoreCase(Utilities.PROPERTIES)) {
            viewProperties();
        }
        else if (strSelection.equalsIgnoreCase(VIEW_CONTENTS)) {
            viewContents();
        }
        return;
    }

    public void renameBarcode() {
        // The busy cursor covers only building the dialog. It is reset before setVisible, which
        // may block if the dialog is modal.
        BaseFrame.instance().setFullBusyCursor();
        RenameBarcodesDialog rcd = new RenameBarcodesDialog(getContext(),
            this);
        BaseFrame.instance().resetFullBusyCursor();
        rcd.setVisible(true);
    } //end of renameBarcode

    /**
     * Synchronized, so menu actions on one node never run at the same time. A dialog opened inside
     * a handler keeps the lock until the handler returns.
     */
    public synchronized void menuAction(String i_strSelection) {

        String strSelection = i_strSelection;

        if (strSelection.equalsIgnoreCase(EXPORT)) {
            export();
        }
        else if (strSelection.equalsIgnoreCase(MOVE)) {
            move();
        }
        else if (strSelection.equalsIgnoreCase(MOVE_TO_LIB)) {
            moveToLibrary();
        }
        else if (strSelection.equalsIgnoreCase(DELETE)) {
            delete();
        }
        else if (strSelection.equalsIgnoreCase(MARK_FULL)) {
            markFull(null);
        }
        else if (strSelection.equalsIgnoreCase(MARK_BAD)) {
            markBad(null);
        }
        else if (strSelection.equalsIgnoreCase(DISCOVER)) {
            // Each of these branches picks the legacy request or the XML/new-scheduler path based
            // on the user's scheduler preference.
            if (UserPreferences.instance().isOldScheduler()) {
                discover(false);
            }
            else {
                discoverXML(false);
            }
        }
        else if (strSelection.equalsIgnoreCase(DISCOVER_AS_CLEAN)) {
            if (UserPreferences.instance().isOldScheduler()) {
                discover(true);
            }
            else {
                discoverXML(true);
            }
        }
        else if (strSelection.equalsIgnoreCase(VERIFY_MEDIA) ||
                 strSelection.equalsIgnoreCase(VERIFY_MEDIA_NONBLIND)) {
            verifyMedia();
        }
        else if (strSelection.equalsIgnoreCase(MARK_APPENDABLE)) {
            markAppendable(null);
        }
        else if (strSelection.equalsIgnoreCase(LOAD_MEDIA)) {
            loadMedia();
        }
        else if (strSelection.equalsIgnoreCase(ERASE_MEDIA)) {
            // Only the legacy path asks for confirmation here; EraseMediaAction is expected to
            // take care of the new-scheduler flow.
            if (UserPreferences.instance().isOldScheduler()) {
                if (showEraseMediaWaring()) {
                    eraseSpareMedia(mediaEraseList);
                }
            }
            else {
                eraseMediaAction();
            }
        }
        else if (strSelection.equalsIgnoreCase(CATALOG_MEDIA)) {
            catalogMediaAction();
        }
        else if (strSelection.equalsIgnoreCase(MARK_CATALOG_MEDIA)) {
            markForReCatalogMediaAction(false);
        }
        else if (strSelection.equalsIgnoreCase(VIEW_CATALOG_CONTENT)) {
            viewCatalogContents();
        }
        else if (strSelection.equalsIgnoreCase(MARK_ERASABLE)) {
            // Confirms the same way as erase, but always sends the multi-media erase request.
            if (showEraseMediaWaring()) {
                eraseMultipleSpareMedia(mediaEraseList);
            }
        }
        else if (strSelection.equalsIgnoreCase(DELETE_CONTENT)) {
            deleteContents(null);
        }
        else if (strSelection.equalsIgnoreCase(RENAME_BARCODE)) {
            renameBarcode();
        }
        else if (strSelection.equalsIgnoreCase(UNLOAD_MEDIA)) {
            unloadMedia();
        }
        else if (strSelection.equalsIgnoreCase(PIN_MEDIA)) {
            pinMedia(mediaPreventExport);
        }
        else if (strSelection.equalsIgnoreCase(UNPIN_MEDIA)) {
            unpinMedia(mediaPreventExport);
        }
        else if (strSelection.equalsIgnoreCase(SET_SCRATCH)) {
            setScratch(true);
        }
        else if (strSelection.equalsIgnoreCase(PREVENT_REUSE)) {
            // Reuse calls pass node objects, not Integer ids like the mark operations, so
            // preventOrAllowReuse gets a list of MediaNode.
            ArrayList arrMedias = new ArrayList();
            arrMedias.add(this);
            // Code 127 prevents reuse and 130 allows it; both go through the same method.
            preventOrAllowReuse(arrMedias, 127);
        }
        else if (strSelection.equalsIgnoreCase(ALLOW_REUSE)) {
            ArrayList arrMedias = new ArrayList();
            arrMedias.add(this);
            preventOrAllowReuse(arrMedias, 130);
        }
        else if (strSelection.equalsIgnoreCase(PRE_FETCH)) {
            setScratch(false);
        }
        else if (strSelection.equalsIgnoreCase(TreenodeStringBank.
                                               Reassign_Container.getI18n())) {
            reassignContainer();
        }
        else if (strSelection.equalsIgnoreCase(TreenodeStringBank.
                                               Remove_Media.getI18n())) {
            removeMediaFromContainer();
        }
        else if (strSelection.equalsIgnoreCase(PREVENT_COPY)) {
            // These job-on-media operations differ only by the control code they pass: 133 prevent
            // copy, 102 allow copy, 144 re-copy, 163 pick for refresh, 164 unpick.
            preventOrallowOrrecopyJobsOnMedia(null, 133);
        }
        else if (strSelection.equalsIgnoreCase(ALLOW_COPY)) {
            preventOrallowOrrecopyJobsOnMedia(null, 102);
        }
        else if (strSelection.equalsIgnoreCase(RE_COPY)) {
            preventOrallowOrrecopyJobsOnMedia(null, 144);
        }
        else if (strSelection.equalsIgnoreCase(RE_CALL)) {
            if (UserPreferences.instance().isOldScheduler()) {
                recallMedia();
            }
            else {
                MediaEntity mediaEntity = new MediaEntity();
                mediaEntity.setMediaId(getId());
                mediaEntity.setMediaName(getIdNameItem().getName());
                mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
                (new RecallMediaAction(getContext(), mediaEntity)).
                    actionPerformed(null);
            }
        }
        else if (strSelection.equalsIgnoreCase(MARK_GOOD)) {
            markGood(null);
        }
        else if (strSelection.equalsIgnoreCase(MARK_REUSABLE)) {
            reuseMediaInForeignCS(mediaReusableList);
        }

        else if (strSelection.equalsIgnoreCase(PICK_MEDIA_REFRESH)) {
            preventOrallowOrrecopyJobsOnMedia(null, 163);
        }
        else if (strSelection.equalsIgnoreCase(UNPICK_MEDIA_REFRESH)) {
            preventOrallowOrrecopyJobsOnMedia(null, 164);
        }
        else if (strSelection.equalsIgnoreCase(UNAGE_JOBS)) {
            unageJobs(this.getId());
        }
        else if (strSelection.equalsIgnoreCase(TAPE_TO_TAPE_COPY)) {
            tapeToTapeCopy();
        }

        else {
            // Selections not matched above are handed to the shared thread pool, which calls
            // run(Object) with the selection.
            ThreadPoolManager.runJobInSharedInstance(this, strSelection);
        }
        return;

    }

    private void unageJobs(int mediaId) {
        ManualRetentionEndTimeDialog dialog = new ManualRetentionEndTimeDialog(
            this.getContext());
        dialog.setVisible(true);
        // Nothing is sent unless the dialog was closed with OK.
        if (dialog.getOkFlag()) {

            Object objMessage1[] = new Object[] {
                               (Object) dialog.getRetTime()};
            UnageJobsReq unageJobsReq = new UnageJobsReq();
            ArrayList mediaList = new ArrayList();
            mediaList.add(Integer.valueOf(mediaId));
            // Unages by media, with a list that holds only this media id; retention is kept until
            // the time chosen in the dialog.
            unageJobsReq.setUnageType(UnageType.UN_AGE_BY_MEDIA);
            unageJobsReq.setUnageMediaList(mediaList);
            unageJobsReq.setRetainUntil(dialog.getRetTime());
            try {
                XMLServerObject xmlSObj = XMLServerObject.getInstance(this.
                    getContext());
                Object obj = xmlSObj.requestServer(unageJobsReq);
                if (obj instanceof UnageJobsResp) {
                    // A nonzero top-level error code is reported alone, and the per-job results
                    // are not checked.
                    if (( (UnageJobsResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage( ( (UnageJobsResp) obj).
                                                   getErrorMessage());
                    }
                    else {
                        UnageJobsResp resp = (UnageJobsResp) obj;
                        String errStr = StringBank.The_following_jobs_could_not_be_unaged.
                            getI18n();
                        List jobList = resp.getUnageJobList();
                        Iterator iter = jobList.iterator();
                        UnageJobInfo job;
                        while (iter.hasNext()) {
                            job = (UnageJobInfo) iter.next();
                            // One line is added for each job whose own error code is nonzero, as
                            // the job-id label, the id, a comma and the message.
                            if (job.getErrorCode() != 0) {
                                errStr = errStr
                                + StringBank.JOB_ID2.getI18n() + job.getJobId() +
                                "," + job.getErrorMessage() + "\n";
                            }
                        }
                        // Still equal to the header means no job failed, so success is shown. Any
                        // added line makes it an error report instead.
                        if (!errStr.equals(StringBank.
                                           The_following_jobs_could_not_be_unaged.
                                           getI18n())) {
                            Utilities.showErrorMessage(errStr);
                        }
                        else {
                            Utilities.showInfoMessage(
                                StringBank.Unage_operation_successful_on_Media.
                                getI18n(), StringBank.UNAGE_JOBS.getI18n());
                        }
                    }
                }
                else if (obj instanceof GenericResp) {
                    if ( ( (GenericResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage( ( (GenericResp) obj).
                                                   getErrorMessage());
                    }
                }
            }
            catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
        }

    }

    private void eraseMediaAction() {

        int iMediaAgentID = 0;
        int iLibType = 0;
        String sMediaAgentName = "";
        // Same tree-shape lookup as eraseSpareMedia, but it also takes the MediaAgent name for the
        // entity built below.
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                sMediaAgentName = lNode.getMediaAgentName();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                sMediaAgentName = lNode.getMediaAgentName();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                sMediaAgentName = maLNode.getMediaAgentName();
                iLibType = maLNode.getLibraryType();
            }
        }
        LibraryEntity libraryEntity;
        libraryEntity =
            getLibraryEntity();

        MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
        mediaAgentEntity.setMediaAgentId(iMediaAgentID);
        mediaAgentEntity.setMediaAgentName(sMediaAgentName);
        mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);

        // The numeric library type is turned into the LibraryType that EraseMediaAction expects; a
        // lookup that found nothing passes 0.
        LibraryType libraryType = LibrariesNode.getLibraryTypeEntity(
            iLibType);
        MediaEntity mediaEntity = new MediaEntity();
        mediaEntity.setMediaId(getId());
        mediaEntity.setMediaName(this.toString());
        mediaEntity.set_type_(EntityType.MEDIA_ENTITY);

        (new EraseMediaAction(getContext(), libraryEntity, libraryType,
                              mediaAgentEntity, mediaEntity)).
            actionPerformed(null);

    }

    /**
     * true sets the media as scratch and false pre-fetches it, as the menu uses it, always for
     * this media's barcode alone in its library.
     */
    public void setScratch(boolean i_setScartch) {
        ArrayList arrMedisToPrefetch = new ArrayList();
        int iLibID = getLibraryID();
        String barCodes = getBarCode();

        arrMedisToPrefetch.add(barCodes);

        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().setScratch(iLibID, arrMedisToPrefetch,
                                      i_setScartch, this);
    }

    //queries whether tape catalog is allowed; the answer is not used and false is always returned
    private boolean isValidUser() {
        IsTapeCatalogAllowedReq isTapeCatalogAllowedReq = new IsTapeCatalogAllowedReq();
        // Assumes the great-grandparent is a LibraryNode; in other tree shapes the cast or the
        // navigation throws before the request is sent.
        LibraryNode libNode = (LibraryNode) (getParent().getParent().
                                             getParent());
        isTapeCatalogAllowedReq.setLibraryId(getLibrary().getId());
        isTapeCatalogAllowedReq.setMediaAgentId(libNode.getMediaAgentId());
        IsTapeCatalogAllowedResp catalogResp = null;
        try {
            catalogResp = (IsTapeCatalogAllowedResp) XMLServerObject.
                getInstance(getContext()).requestServer(isTapeCatalogAllowedReq);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

}
