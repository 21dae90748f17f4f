/*
 * Lets the user choose the destination of a tape-to-tape copy: a library, then a spare group, a
 * medium in that group and a media agent. Source media come from the task's copy entries. A server
 * request with those media fills the library choices. Choosing a library sends a second request
 * that returns the spare groups and their media, plus the media agents. That reply is stored in
 * destinationSpareGroupToMediaHashMap, which drives the spare group and media combos. The task
 * factory calls isUserInputValid and then updateCVTaskWithUserInput, which writes the chosen
 * media, media agent and library back into the task.
 */
package telnerex.schedule.admin;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.CvEntities.Tape2TapeCopyEntity;
import telnerex.msgs.EVGui.MMGetLibraryListForTapeCopyReq;
import telnerex.msgs.EVGui.MMGetLibraryListForTapeCopyResp;
import telnerex.msgs.EVGui.MMGetMediaForTapeCopyReq;
import telnerex.msgs.EVGui.MMGetMediaForTapeCopyResp;
import telnerex.msgs.EVGui.MMSpareGroupMediaListMap;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Panel for Tape to tape copy
 *
 */
public class TapeToTapeCopyOperationPanel extends BindingPanel implements ObserverEx, ActionListener
{
    private JSLabel selectMediaLabel = new JSLabel(AdminStringBank.Destination_Media.getI18n() + " ");
    private JSLabel selectSpareGroupLabel = new JSLabel(AdminStringBank.Destination_SpareGroup.getI18n() + " ");
    private JSLabel selectLibraryLabel = new JSLabel(AdminStringBank.Destination_Library.getI18n() + " ");
    private JSLabel selectMediaAgentLabel = new JSLabel(AdminStringBank.MediaAgent.getI18n() + " ");

    /**
     * Each combo box is backed by its own sorted model, and the listeners below clear and refill
     * these models rather than replacing them.
     */
    private SortedComboBoxModel mediaListmodel = new SortedComboBoxModel();
    private SortedComboBoxModel libraryListModel = new SortedComboBoxModel();
    private SortedComboBoxModel spareGroupListmodel = new SortedComboBoxModel();
    private SortedComboBoxModel mediaAgentListModel = new SortedComboBoxModel();

    private SComboBox destinationMediaListCBox = new SComboBox(mediaListmodel);
    private SComboBox destinationSpareGroupListCBox = new SComboBox(spareGroupListmodel);
    private SComboBox destinationLibraryListCBox = new SComboBox(libraryListModel);
    private SComboBox mediaAgentListCBox = new SComboBox(mediaAgentListModel);

    private CVTask task;

    /**
     * Keys are spare group id/name items and values the media in each group. The map is rebuilt on
     * every call to getMediaList and is null until the first call.
     */
    private Map<IdNameItem, List<IdNameItem>> destinationSpareGroupToMediaHashMap;
    /**
     * Computed once in the constructor and reused for every library and media request.
     */
    private final List<MediaEntity> sourceMediaList;


    /**
     * The panel binds to the task's tape-to-tape copy option.
     */
    public TapeToTapeCopyOperationPanel(CVTask task)
    {
        super(task.getJob().getOptions().getAdminOpts()
                .getLibraryOption().getTape2TapeCopyOption());
        this.task = task;
        // Order matters: the source media must be read before the library request, and the library
        // combo must be filled before init reads its selection.
        sourceMediaList = getsourceMediaEntitylist();
        getLibraryList(sourceMediaList);
        init();
    }

    private void init()
    {
        try{
            // The media request runs only if the library combo already holds a selection after
            // getLibraryList.
            if(destinationLibraryListCBox.getSelectedItem() != null)
            {
                getMediaList(sourceMediaList, (LibraryEntity) destinationLibraryListCBox.getSelectedItem());

                spareGroupListmodel.addAll(destinationSpareGroupToMediaHashMap.keySet().toArray());

                // The media list shown is the one for whichever spare group the combo has
                // selected. If no group is selected, or there are no groups, the lookup yields
                // null and toArray throws, which lands in the catch below.
                mediaListmodel.addAll(destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()).toArray());
            }
        }
        catch (Exception exception)
        {
            // A failure is rethrown only when a library, a spare group and that group's media list
            // are all present. Otherwise it is taken as the no-eligible-spare-media case.
            if(destinationLibraryListCBox.getSelectedItem() != null && destinationSpareGroupListCBox.getSelectedItem() != null
                    && destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()) != null)
            {
                throw (exception);
            }
            else
            {
                //No eligible spare media
                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        // The message is queued on the event thread so that it appears after panel
                        // construction or the current event finishes.
                        Utilities.showErrorMessage(AdminStringBank.No_eligible_spare_media.getI18n());
                    }
                });
            }

        }

        // Changing the library discards every dependent choice and asks the server again for that
        // library's spare groups, media and media agents.
        destinationLibraryListCBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                spareGroupListmodel.removeAllElements();
                mediaListmodel.removeAllElements();
                mediaAgentListModel.removeAllElements();

                try{

                    // When the selection is null, getLibraryId throws inside getMediaList, and the
                    // catch turns that into the no-eligible-media message.
                    getMediaList(sourceMediaList, (LibraryEntity) destinationLibraryListCBox.getSelectedItem());

                    spareGroupListmodel.removeAllElements();
                    spareGroupListmodel.addAll(destinationSpareGroupToMediaHashMap.keySet().toArray());
                    mediaListmodel.removeAllElements();
                    // As in init, a null selected spare group makes this lookup null, and the
                    // resulting exception is handled by the catch.
                    mediaListmodel.addAll(destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()).toArray());
                }
                catch (Exception exception)
                {
                    // The same rule as in init decides between rethrowing and telling the user
                    // that no eligible spare media exist.
                    if(destinationLibraryListCBox.getSelectedItem() != null && destinationSpareGroupListCBox.getSelectedItem() != null
                            && destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()) != null)
                    {
                        throw (exception);
                    }
                    else
                    {
                        //No eligible spare media
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run()
                            {
                                Utilities.showErrorMessage(AdminStringBank.No_eligible_spare_media.getI18n());
                            }
                        });
                    }

                }

            }
        } );

        // Changing the spare group only refills the media combo from the cached map, with no
        // server request.
        destinationSpareGroupListCBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                mediaListmodel.removeAllElements();

                if(destinationSpareGroupListCBox.getSelectedItem() != null)
                {
                    // A group missing from the map leaves the media combo empty rather than
                    // throwing.
                    if(destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()) != null)
                    {
                        mediaListmodel.addAll(destinationSpareGroupToMediaHashMap.get(destinationSpareGroupListCBox.getSelectedItem()).toArray());
                    }
                }
            }
        } );
        // All four combos get the same preferred size so the rows line up.
        Dimension size = new Dimension(200, 20);
        destinationMediaListCBox.setPreferredSize(size);
        destinationSpareGroupListCBox.setPreferredSize(size);
        destinationLibraryListCBox.setPreferredSize(size);
        mediaAgentListCBox.setPreferredSize(size);
        // Media agents are shown by their client display name, built from the agent id and name.
        // Any other value uses the default rendering.
        mediaAgentListCBox.setRenderer(new DefaultListCellRenderer() {

            public Component getListCellRendererComponent(JList list, Object input, int row, boolean isSelected, boolean hasFocus) {

                Object displayText = null;
               if (input instanceof MediaAgentEntity) {

                    displayText = super.getListCellRendererComponent(list,
                                                 telnerex.components.Utilities.getClientDisplayName(getContext(),
                                                new telnerex.net.IdNameItem(((MediaAgentEntity)input).getMediaAgentId(), ((MediaAgentEntity) input).getMediaAgentName())),
                                                 row, isSelected, hasFocus);
                    return (Component)displayText;
                }
                else
                {
                    return super.getListCellRendererComponent(list, input, row, isSelected, hasFocus);
                }
            }
        });
        // Rows are added in dependency order: library, spare group, media, media agent.
        LayoutUtils.addRow(this, selectLibraryLabel, destinationLibraryListCBox);
        LayoutUtils.addRow(this, selectSpareGroupLabel, destinationSpareGroupListCBox);
        LayoutUtils.addRow(this, selectMediaLabel, destinationMediaListCBox);
        LayoutUtils.addRow(this, selectMediaAgentLabel, mediaAgentListCBox);
        LayoutUtils.fillRemaining(this);
    }


    /**
     * Asks the server for libraries that can receive a copy of the given source media and loads
     * them into the library combo.
     */
    private void getLibraryList(final List<MediaEntity> sourceMediaList)
    {
        MMGetLibraryListForTapeCopyReq mMGetLibraryListForTapeCopyReq = new MMGetLibraryListForTapeCopyReq();
        mMGetLibraryListForTapeCopyReq.setSourceMediaList(sourceMediaList);

        try{

            MMGetLibraryListForTapeCopyResp mMGetLibraryListForTapeCopyResp = (MMGetLibraryListForTapeCopyResp)
                    XMLServerObject.getInstance(getContext()).requestServer(mMGetLibraryListForTapeCopyReq);

            if (mMGetLibraryListForTapeCopyResp != null)
            {
                // Returned libraries are appended to the model, which starts empty because this
                // runs once from the constructor.
                libraryListModel.addAll(mMGetLibraryListForTapeCopyResp.getDestinationLibraryList().toArray());

                // Requests no initial library selection, so the user has to choose one, and that
                // choice fires the library listener.
                destinationLibraryListCBox.setSelectedItem(null);
            }
        }
        catch(Exception exception)
        {
            // A failed request is only printed, which leaves the library combo empty.
            exception.printStackTrace();
        }
    }


    /**
     * Sends the source media and destination library id to the server, loads the returned media
     * agents into their combo and rebuilds destinationSpareGroupToMediaHashMap from the returned
     * spare group entries. The caller must clear the media agent model first, because hosts are
     * appended.
     */
    private void getMediaList(final List<MediaEntity> sourceMediaList, LibraryEntity destinationLibrary)
    {

        MMGetMediaForTapeCopyReq mMGetMediaForTapeCopyReq = new MMGetMediaForTapeCopyReq();
        List<MMSpareGroupMediaListMap> spareGroupMediaListMaps = new ArrayList<MMSpareGroupMediaListMap>();

        mMGetMediaForTapeCopyReq.setSourceMediaList(sourceMediaList);

        // A null destinationLibrary throws here before the try block, so the caller's handler sees
        // it.
        mMGetMediaForTapeCopyReq.setDestLibraryId(destinationLibrary.getLibraryId());
        try
        {
            MMGetMediaForTapeCopyResp mMGetMediaForTapeCopyResp = (MMGetMediaForTapeCopyResp)
                    XMLServerObject.getInstance(getContext()).requestServer(mMGetMediaForTapeCopyReq);

            if (mMGetMediaForTapeCopyResp != null)
            {
                spareGroupMediaListMaps.addAll(mMGetMediaForTapeCopyResp.getSpareGroupMediaMap());
                mediaAgentListModel.addAll(mMGetMediaForTapeCopyResp.getDesthostList().toArray());
                // If the agent combo still has no selection after the hosts are added, the user is
                // told that no common controller exists.
                if(mediaAgentListCBox.getSelectedItem() == null)
                {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            Utilities.showErrorMessage(AdminStringBank.No_common_controller.getI18n());
                        }
                    });
                }
            }
        }
        catch(Exception exception)
        {
            // On a failed request the stack trace is printed and processing continues with an
            // empty spare group list.
            exception.printStackTrace();
        }
        // The map is rebuilt even after a failed or null response, so it ends up empty rather than
        // holding the previous library's data.
        MMSpareGroupToMediaListHashMap mmCompatibleMediaListMap = new MMSpareGroupToMediaListHashMap();
        destinationSpareGroupToMediaHashMap = mmCompatibleMediaListMap.createHashMap(spareGroupMediaListMaps);
    }


    /**
     * Creates a map of spare media group as key and value is list of media in that particular group.
     */

    class MMSpareGroupToMediaListHashMap
    {
        private IdNameItem anySpareGroup = new IdNameItem(0, AdminStringBank.AnySpareGroup.getI18n());
        private IdNameItem anyMedia = new IdNameItem(0, AdminStringBank.AnyMedia.getI18n());

        /**
         * Each spare group entry becomes a key made of the group id and name, mapped to its media
         * as id/name items. If two entries have equal keys, the later one replaces the earlier.
         */
        private Map<IdNameItem ,List<IdNameItem>> createHashMap(List<MMSpareGroupMediaListMap> spareGroupMediaListMaps)
        {
            Map<IdNameItem ,List<IdNameItem>> spareGroupMediaListMap = new HashMap<IdNameItem, List<IdNameItem>>();

            for (MMSpareGroupMediaListMap spareGroupMediaListMap_iter : spareGroupMediaListMaps)
            {
                List<IdNameItem> idNameItemsList = getMediaList(spareGroupMediaListMap_iter);

                spareGroupMediaListMap.put(new IdNameItem(spareGroupMediaListMap_iter.getSpareGroup().getSpareMediaGroupId(),
                            spareGroupMediaListMap_iter.getSpareGroup().getSpareMediaGroupName()), idNameItemsList);
            }

            // The LinkedHashMap is filled from the HashMap, so its order is whatever order the
            // HashMap iterates in.
            Map<IdNameItem ,List<IdNameItem>> sortedMap = new LinkedHashMap<IdNameItem, List<IdNameItem>>();
            sortedMap.putAll(spareGroupMediaListMap);
            
            return sortedMap;
        }

        private List<IdNameItem> getMediaList(MMSpareGroupMediaListMap mmCompatibleMediaListMap)
        {
            List<IdNameItem> mediaList = new ArrayList<IdNameItem>();

            // The raw-list double cast treats the compatible media list as MediaEntity elements
            // without a compile-time check.
            for(MediaEntity mediaEntity_iter : (List<MediaEntity>) (List) mmCompatibleMediaListMap.getCompatibleMediaList())
            {
                mediaList.add(new IdNameItem(mediaEntity_iter.getMediaId(), mediaEntity_iter.getMediaName()));
            }

            return mediaList;
        }
    }

    /**
     * Checks the four selections in layout order. The first one that is missing or has a null or
     * empty name shows its own error and returns false, and the later ones are not checked.
     */
    @Override
    public boolean isUserInputValid() {

        if(destinationLibraryListCBox.getSelectedItem() != null && ((LibraryEntity) destinationLibraryListCBox.getSelectedItem()).getLibraryName() != null &&
                       ! ((LibraryEntity) destinationLibraryListCBox.getSelectedItem()).getLibraryName().isEmpty() )
        {
            if(destinationSpareGroupListCBox.getSelectedItem() != null &&  ((IdNameItem) destinationSpareGroupListCBox.getSelectedItem()).getName() != null &&
                    ! ((IdNameItem) destinationSpareGroupListCBox.getSelectedItem()).getName().isEmpty())
            {
                    if(destinationMediaListCBox.getSelectedItem() != null &&  ((IdNameItem) destinationMediaListCBox.getSelectedItem()).getName() != null &&
                    ! ((IdNameItem) destinationMediaListCBox.getSelectedItem()).getName().isEmpty())
                    {
                        if(mediaAgentListCBox.getSelectedItem() != null &&  ((MediaAgentEntity) mediaAgentListCBox.getSelectedItem()).getMediaAgentName() != null &&
                                ! ((MediaAgentEntity) mediaAgentListCBox.getSelectedItem()).getMediaAgentName().isEmpty() )
                        {
                            // True only when library, spare group, media and media agent all have
                            // a non-empty name.
                            return true;    //means everything is ok
                        }
                        else
                        {
                            Utilities.showErrorMessage(AdminStringBank.Select_a_MediaAgent.getI18n());
                            return false;
                        }
                    }
                    else
                    {
                        Utilities.showErrorMessage(AdminStringBank.Select_a_Destination_Media.getI18n());
                        return false;
                    }
            }
            else
            {
                Utilities.showErrorMessage(AdminStringBank.Select_a_Destination_SpareGroup.getI18n());
                return false;
            }
        }
        else
        {
            Utilities.showErrorMessage(AdminStringBank.Select_a_Destination_Library.getI18n());
            return false;
        }
    }



    /**
     * The panel ignores its own action events; combo changes are handled by the anonymous
     * listeners set up in init.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {

    }

    /**
     * Observer updates are ignored.
     */
    public void update(Observable observable, Object o) {
    }

    /**
     * The context comes from the task, so server requests and display names use the task's
     * connection.
     */
    public IContext getContext()
    {
        return task.getContext();
    }

    
    /**
     * This method allows the caller to update the underlying CVtask with
     * the user input that are collected in this panel.
     * Here we update the CvTask with destination LibraryEntity, MediaAgent,
     * Destination Media.
     */
    public void updateCVTaskWithUserInput()
    {
        // Only the first copy entry gets the chosen target media, so the copy list must be
        // non-empty.
        Tape2TapeCopyEntity tape2TapeEntity = (Tape2TapeCopyEntity) task.getJob().getOptions().getAdminOpts().
                                               getLibraryOption().getTape2TapeCopyOption().getTape2tapeCopyList().get(0);
        
         // A new MediaEntity is built from the selected id/name item, since the media combo holds
         // IdNameItem values rather than entities.
         MediaEntity explicitlySelectedSparemedia = new MediaEntity();
         explicitlySelectedSparemedia.setMediaId(((IdNameItem)destinationMediaListCBox.getSelectedItem()).getId());
         explicitlySelectedSparemedia.setMediaName(((IdNameItem)destinationMediaListCBox.getSelectedItem()).getName());
         tape2TapeEntity.setTargetMedia(explicitlySelectedSparemedia);
         // The casts assume isUserInputValid has passed, so every selection is non-null and of the
         // expected type.
         task.getJob().getOptions().getAdminOpts().
                                       getLibraryOption().setMediaAgent(((MediaAgentEntity) mediaAgentListCBox.getSelectedItem()));
         task.getJob().getOptions().getAdminOpts().
                                       getLibraryOption().getTape2TapeCopyOption().setDestinationLibraryEntity((LibraryEntity)
                                                     ((LibraryEntity) destinationLibraryListCBox.getSelectedItem()));
                
    }


// convenience method
    private List<MediaEntity> getsourceMediaEntitylist()
    {
        // Collects the source media of every copy entry, in list order, into a new list.
        List<MediaEntity> sourceMediaList = new ArrayList<MediaEntity>();
        List<Tape2TapeCopyEntity> copyEntitylist = (List<Tape2TapeCopyEntity>) (List) task.getJob().getOptions().getAdminOpts().
                                               getLibraryOption().getTape2TapeCopyOption().getTape2tapeCopyList();
        for(Tape2TapeCopyEntity entity_iter: copyEntitylist)
        {
            sourceMediaList.add(entity_iter.getSourceMedia());
        }
        return sourceMediaList;
    }

}
