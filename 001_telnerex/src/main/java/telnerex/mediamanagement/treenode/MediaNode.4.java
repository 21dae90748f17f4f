package telnerex.mediamanagement.treenode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.dialog.DeleteMediaContentDialog;
import telnerex.mediamanagement.dialog.IdentifyNewMediaDialog;
import telnerex.mediamanagement.dialog.LoadMediaDialog;
import telnerex.mediamanagement.dialog.MediaExportScheduleDialog;
import telnerex.mediamanagement.dialog.MoveMediaToLibraryDialog;
import telnerex.mediamanagement.dialog.MoveShelfMediaDialog;
import telnerex.mediamanagement.dialog.MoveSingleMediaDialog2;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.admin.DiscoverMediaAction;
import telnerex.schedule.admin.MediaInventoryAction;
import telnerex.schedule.admin.TapeTotapeCopyJobOperationPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.InventoryJobTaskItem;

import java.awt.Dialog;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public final class MediaNode extends CommNetTreeNode implements MediaConstants, ObserverEx, DataCollector,
        ThreadPoolManager.RunnableJob {
    /**
     * Shelf state defaults to false.
     */
    private boolean isShelfMedia = false;
    /**
     * The location starts as the shared empty item instead of null, so getLocation calls never
     * meet a null before it is set.
     */
    protected SortedMediaIdIdNameItem location = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
    private int operationItem;
    private CommNetTreeNode scratchPoolSelection;

    public static String showExportLocationDialog(Dialog dialog) {
        Object inputValue;
        while (true) {
            JOptionPane pane = new JOptionPane(TreenodeStringBank.Please_enter_outside_storage_location6
                    .getI18n(), 2, 2, null, null, null);
            pane.setWantsInput(true);
            pane.setSelectionValues(null);
            pane.setInitialSelectionValue(null);
            pane.selectInitialValue();
            pane.setInputValue(null);
            Object o = null;
            Object o1 = null;
            JDialog d;
            if (dialog == null) {
                d = pane.createDialog(BaseFrame.instance(), StringBank.EXPORT_MEDIA.getI18n());
            } else {
                d = pane.createDialog(dialog, StringBank.EXPORT_MEDIA.getI18n());
            }
            d.setVisible(true);
            inputValue = pane.getInputValue();
            if (inputValue == null || inputValue == JOptionPane.UNINITIALIZED_VALUE) {
                return null;
            }
            // Input containing a single quote is rejected and the prompt repeats. Only a closed or
            // cancelled prompt returns null, so callers get either null or a string with no single
            // quote.
            if (inputValue.toString().indexOf("'") == -1) break;
            Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
        }
        return inputValue.toString();
    }

    public static IdNameItem showNewExportLocationDialog(Dialog dialog) {
        Object inputValue;
        while (true) {
            JOptionPane pane = new JOptionPane(TreenodeStringBank.Please_enter_outside_storage_location6
                    .getI18n(), 2, 2, null, null, null);
            pane.setWantsInput(true);
            pane.setSelectionValues(null);
            pane.setInitialSelectionValue(null);
            pane.selectInitialValue();
            pane.setInputValue(null);
            Object o = null;
            Object o1 = null;
            JDialog d;
            if (dialog == null) {
                d = pane.createDialog(BaseFrame.instance(), StringBank.EXPORT_MEDIA.getI18n());
            } else {
                d = pane.createDialog(dialog, StringBank.EXPORT_MEDIA.getI18n());
            }
            d.setVisible(true);
            inputValue = pane.getInputValue();
            Object value = pane.getValue();
            // The pressed button is read before the typed text, so Cancel yields id 0 even if text
            // was typed. Any other close yields id 1, with an empty name when no text was entered.
            if ((new Integer(value.toString())).intValue() == JOptionPane.CANCEL_OPTION) {
                return new IdNameItem(0, UTF8String.emptyString);
            } else if (inputValue == null || inputValue == JOptionPane.UNINITIALIZED_VALUE) {
                return new IdNameItem(1, UTF8String.emptyString);
            }
            // Input containing a single quote is rejected, and the prompt is shown again until the
            // user enters text without one or cancels.
            if (inputValue.toString().indexOf("'") == -1) break;
            Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
        }
        return new IdNameItem(1, inputValue.toString());
    }

    public void move() {
        IdNameItem scratchPoolInfo = getScratchPoolInfo();
        // Only spare media can be moved. Other media get an information note and nothing else
        // happens.
        if (!isSpareMedia()) {
            Utilities.showInfoMessage(TreenodeStringBank.treenode_MediaNode_key11.getI18n(), StringBank.NOTE
                    .getI18n());
            return;
        } else if (scratchPoolInfo == null) {
            Object[] os = {"Could not get scratch pool info"};
            Logger.instance().println(os);
            return;
        }
        IdNameItem library = getLibrary();
        // A library id of 0 counts as no library, and the move stops with only a log entry.
        if (library == null || library.getId() == 0) {
            Object[] os = {"Could not get library info"};
            Logger.instance().println(os);
            return;
        } else {
            scratchPoolSelection = null;
            // The move dialogs take a list of media ids, so this single media is wrapped in a
            // one-element list.
            ArrayList list = new ArrayList(1);
            list.add(new Integer(getId()));
            // Shelf media use the shelf move dialog, which also receives whether the media is
            // optical. Other media use the single move dialog, which receives whether the media is
            // not exported.
            if (isShelfMedia()) {
                MoveShelfMediaDialog dialog = new MoveShelfMediaDialog(getContext(), library, scratchPoolInfo,
                        list, isOpticalMedia());
                // A dialog that failed to populate is never shown. The same error message is
                // displayed instead.
                if (dialog.isPopulated()) {
                    dialog.setVisible(true);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());
                }
            } else {
                MoveSingleMediaDialog2 dialog = new MoveSingleMediaDialog2(getContext(), library, scratchPoolInfo,
                        list, !isExportedMedia());
                if (dialog.isPopulated()) {
                    dialog.setVisible(true);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());
                }
            }
        }
    }

    public void moveToLibrary() {
        ArrayList list = new ArrayList();
        list.add(Integer.valueOf(getId()));
        MoveMediaToLibraryDialog dialog = new MoveMediaToLibraryDialog(getContext(), list, getLibrary());
        // The dialog is shown only when the media is compatible with a move to a library.
        // Otherwise nothing is shown here.
        if (dialog.isMoveMediaCompatible()) dialog.setVisible(true);
    }

    public void tapeToTapeCopy() {
        MediaEntity entity = new MediaEntity();
        entity.setMediaId(getId());
        entity.setMediaName(getIdNameItem().getName());
        new TapeTotapeCopyJobOperationPanel(getContext(), entity, getLibraryEntity())
                .actionPerformed(null);
    }

    public void deleteContents(ArrayList list) {
        // Magnetic media are deleted through a mount path node built for this media, and none of
        // the prompts below are shown.
        if (isMagneticMedia()) {
            MountPathNode node = new MountPathNode(getContext(), getId(), getLocation().toString());
            node.setMediaId(getMediaId());
            node.deleteContents();
            return;
        }
        // The modal dialog that currently has focus, if any, becomes the owner of the prompts and
        // of the delete dialog, so they stack over it instead of over the main frame.
        JDialog d = (JDialog) Utilities.getModalDialogWithCurrentFocus();
        // Pinned media and media pinned for recall each get their own warning first. Declining any
        // warning stops the whole delete.
        if (isPinned()) {
            if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_MediaNode_key71.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        if (isPinnedForRecall()) {
            if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_MediaNode_key74.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        if (d != null) {
            if (Utilities.showYesNoMessage(d,
                    TreenodeStringBank.dialog_DeleteMediaContentDialog_key3.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        } else {
            if (Utilities.showYesNoMessage(TreenodeStringBank.dialog_DeleteMediaContentDialog_key3
                    .getI18n(), TreenodeStringBank.Delete_Content_Warning_1818.getI18n(),
                    JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // The user has to type the confirmation text before the contents are erased
        String i18n = TreenodeStringBank.treenode_MediaNode_key42.getI18n();
        String confirmText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        String confirmMessage = MessageFormat.format(i18n, new Object[]{toString(), confirmText});
        String input = UTF8String.emptyString;
        // The prompt repeats until the trimmed input matches the confirmation text, ignoring case.
        // Empty or wrong input is reset to empty, which keeps the loop going, and a null from the
        // dialog aborts without deleting anything.
        while (input.length() == 0) {
            input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), confirmMessage,
                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
            if (input == null) {
                return;
            }
            if (input.length() == 0 || input.trim().equalsIgnoreCase(confirmText) == false) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6
                        .getI18n());
                input = UTF8String.emptyString;
            } else {
                Object[] os = {"Delete Confirmed by user : " + input};
                Logger.instance().println(os);
                break;
            }
        }
        IdNameItem library = getLibrary();
        if (library == null || library.getId() == 0) {}
        scratchPoolSelection = null;
        Object o = null;
        ArrayList mediaIds;
        // A null list means this single media is the target. A supplied list is used as is, and in
        // that case the exported state of this node decides the flag passed to the dialog.
        if (list == null) {
            mediaIds = new ArrayList();
            mediaIds.add(new Integer(getId()));
        } else {
            mediaIds = list;
        }
        List entities = new ArrayList();
        // Each selected media id becomes a media type entity so the archive job check can test
        // them all in one call.
        for (int i = 0; i < mediaIds.size(); i++) {
            GenericEntity entity = new GenericEntity();
            entity.set_type_(EntityType.MEDIA_TYPE_ENTITY);
            entity.setMediaTypeId((Integer) mediaIds.get(i));
            entities.add(entity);
        }
        boolean canDelete = true;
        // An empty id list skips the archive job check, and canDelete stays true.
        if (mediaIds.size() > 0) {
            canDelete = ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(),
                    entities, null);
        }
        if (canDelete) {
            if (d != null) {
                // Media under an assigned media node of a deconfigured library, or shelf media
                // when no modal dialog is focused, go through the dialog variant that is not
                // shown. The parent then reloads its children at once.
                if ((getParent() instanceof AssignedMediaNode) && getLibraryNode().isDeconfiguredLibrary()) {
                    new DeleteMediaContentDialog(getContext(), d, library, mediaIds, (list == null)
                            ? true : !isExportedMedia(), true);
                    ((AssignedMediaNode) getParent()).reloadChildren();
                } else if (getParent() instanceof OrphanedMediaNode) {
                    new DeleteMediaContentDialog(getContext(), d, new IdNameItem(-1,
                            UTF8String.emptyString), mediaIds, false, true, new IdNameItem(-1,
                                    UTF8String.emptyString));
                } else {
                    new DeleteMediaContentDialog(getContext(), d, library, mediaIds, (list == null)
                            ? true : !isExportedMedia(), false).setVisible(true);
                }
            } else {
                if ((getParent() instanceof AssignedMediaNode)
                        && (isShelfMedia() || ((getLibraryNode() != null) && (getLibraryNode()
                        .isDeconfiguredLibrary())))) {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), library, mediaIds,
                            (list == null) ? true : !isExportedMedia(), true);
                    ((AssignedMediaNode) getParent()).reloadChildren();
                } else if (getParent() instanceof OrphanedMediaNode) {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), new IdNameItem(-1,
                            UTF8String.emptyString), mediaIds, false, true, new IdNameItem(-1,
                                    UTF8String.emptyString));
                } else {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), library, mediaIds,
                            (list == null) ? true : !isExportedMedia(), false).setVisible(true);
                }
            }
        }
    }

    public void delete() {
        if (isDeprecatedMedia() && !isExportedMedia()) {
            JCheckBox checkbox = new JCheckBox(TreenodeStringBank.Export_media_before_deleting.getI18n());
            Object[] options = new Object[]{
                    checkbox,
                    StringBank.OK.getI18n(),
                    StringBank.CANCEL.getI18n()};
            Object option = Utilities.showCustomMessage(BaseFrame.instance(),
                    TreenodeStringBank.This_operation_will_remove_the_media_completely6_.getI18n()
                            + TreenodeStringBank.Are_you_sure_you_want_to_do_this9.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE, options, new Dimension(
                            450, 160));
            // Any choice other than OK, including clicking the checkbox option or closing the
            // dialog, cancels the delete.
            if (!option.toString().equals(StringBank.OK.getI18n())) return;
            // When export before delete is ticked, the export prompt must also succeed, or the
            // delete is abandoned.
            if (checkbox.isSelected() && !showExportMessage()) return;
            // operationItem is set before the request is pumped, so the data collection step sees
            // the choice: 59 when export was requested, otherwise 2.
            operationItem = checkbox.isSelected() ? 59 : 2;
        } else {
            String i18n = TreenodeStringBank.This_operation_will_remove_the_media_completely6_.getI18n();
            // Aged media get a different warning text. The confirmation question is still appended
            // to it.
            if (isAgedMedia()) i18n = TreenodeStringBank.treenode_MediaNode_key47.getI18n();
            if (Utilities.showYesNoMessage(i18n
                            + TreenodeStringBank.Are_you_sure_you_want_to_do_this9.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
                return;
            operationItem = 2;
        }
        // The status message is set before the request is pumped to the GUI server, with this node
        // as both collector and observer.
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);
    }

    
    public void discoverXML(boolean runInBackground) {
        if (isBlindMedia()) {
            IdNameItem libraryItem = null;
            IdNameItem mainPathItem = new IdNameItem();
            // The library is found from the parent's position in the tree: three levels up for a
            // media group, the library node for a master drive pool, or the MA library three
            // levels up for an MA drive pool.
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    // The first controller of the library is used as the media agent, so the
                    // library must have at least one controller.
                    mainPathItem = new IdNameItem(((IdNameItem) libnode.getControllers().get(0))
                            .getId(), ((IdNameItem) libnode.getControllers().get(0)).getName());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    mainPathItem = new IdNameItem(((IdNameItem) libnode.getControllers().get(0))
                            .getId(), ((IdNameItem) libnode.getControllers().get(0)).getName());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    // For an MA library, its own id and name stand in for the media agent only
                    // when it is controlled by an MA. Otherwise the media agent stays an empty
                    // item.
                    if (libnode.isControlledByMA()) {
                        mainPathItem = new IdNameItem(libnode.getId(), libnode.getName());
                    }
                }
            }
            Object o = null;
            // Without a resolvable library the discovery is dropped silently.
            if (libraryItem == null) {
                return;
            }
            LibraryEntity libraryEntity = new LibraryEntity();
            libraryEntity.setLibraryId(libraryItem.getId());
            libraryEntity.setLibraryName(libraryItem.getName());
            libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
            MediaAgentEntity mediaAgent = new MediaAgentEntity();
            mediaAgent.setMediaAgentId(mainPathItem.getId());
            mediaAgent.setMediaAgentName(mainPathItem.getName());
            mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
            MediaEntity mediaEntity = new MediaEntity();
            // Media id 0 with an empty name is sent, so the discovery is keyed by location: the
            // location id comes from the second id of this node's location.
            mediaEntity.setMediaId(0);
            mediaEntity.setMediaName("");
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
            LocationEntity location = new LocationEntity();
            location.setLocationId(getLocation().getSecondId());
            location.setLocationName(getLocation().getName());
            location.set_type_(EntityType.LOCATION_ENTITY);
            new DiscoverMediaAction(getContext(), libraryEntity, mediaAgent, mediaEntity, location)
                    .actionPerformed(null);
        } else {
            ArrayList list = new ArrayList();
            list.add(location);
            IdentifyNewMediaDialog dialog = null;
            // Non-blind media are identified through a dialog chosen by the same parent layout.
            // This node's location is the only entry in the list.
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                        runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list, runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(libnode, list, runInBackground);
            }
            dialog.setVisible(true);
        }
    }

    public void discover(boolean runInBackground) {
        if (isBlindMedia()) {
            IdNameItem libraryItem = null;
            IdNameItem libType = null;
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = LibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = LibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = MALibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            }
            Object o = null;
            if (libraryItem == null) {
                return;
            }
            // The library type name is resolved with the same tree lookup used for the library
            // item.
            InventoryJobTaskItem task = new InventoryJobTaskItem(libraryItem, libType, new IdNameItem(35, TreenodeStringBank.Discover_Inventory.getI18n()));
            task.setLocation(getLocation());
            ScheduleViewItem item = new ScheduleViewItem(task);
            task.setSchedule(item);
            // The schedule is saved without showing the dialog
            MediaExportScheduleDialog dialog = new MediaExportScheduleDialog(item);
            dialog.setVisible(false);
            dialog.saveChanges();
        } else {
            ArrayList list = new ArrayList();
            list.add(location);
            IdentifyNewMediaDialog dialog = null;
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                        runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list, runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(libnode, list, runInBackground);
            }
            dialog.setVisible(true);
        }
    }

    public void discoverMediaXML(ArrayList mediaNodes, boolean runInBackground) {
        IdentifyNewMediaDialog dialog = null;
        ArrayList list = new ArrayList();
        // Every node in mediaNodes must be a MediaNode, since its location is added to the list
        // for identification.
        for (int i = 0; i < mediaNodes.size(); i++) {
            list.add((((MediaNode) mediaNodes.get(i)).getLocation()));
        }
        if (getParent() != null && getParent() instanceof MediaGroupNode) {
            LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
            dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                    runInBackground);
        }
        dialog.setVisible(true);
    }

    public void verifyMedia() {
        int mediaID = getId();
        if (UserPreferences.instance().isOldScheduler()) {
            RuntimeContext.setRequestStatusMessage();
            // Media id 0 is sent as -1. This branch is used when the old scheduler is selected in
            // user preferences.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                    getLibraryID(), 0, mediaID == 0 ? -1 : mediaID, null, 74, getLocation(), 0, this);
        } else {
            LibraryEntity libraryEntity = getLibraryEntity();
            MediaAgentEntity mediaAgent = new MediaAgentEntity();
            mediaAgent.setMediaAgentId(0);
            mediaAgent.setMediaAgentName("");
            mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
            MediaEntity mediaEntity = new MediaEntity();
            // Media id 0 is sent as -1 here too, so both scheduler paths send the same media
            // value.
            mediaEntity.setMediaId(mediaID == 0 ? -1 : mediaID);
            mediaEntity.setMediaName("");
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
            LocationEntity location = new LocationEntity();
            location.setLocationId(getLocation().getSecondId());
            location.setLocationName(getLocation().getName());
            location.set_type_(EntityType.LOCATION_ENTITY);
            new MediaInventoryAction(getContext(), libraryEntity, mediaAgent, mediaEntity, location)
                    .actionPerformed(null);
        }
    }

    public void loadMedia() {
        LoadMediaDialog dialog = new LoadMediaDialog(this, getId());
        // Waits until the dialog notifies on itself
        synchronized (dialog) {
            // The dialog is expected to call notify on itself once it is ready, so this thread
            // blocks here until then; init runs only after that wakeup, and any exception from the
            // wait is ignored, so init still runs.
            try {
                dialog.wait();
            } catch (Exception ex) {}
        }
        dialog.init();
    }

}
