/*
 * Edits the data path part of a backup task's options: the media agent, library, drive pool, drive
 * and spare group for the backup, each chosen in its own combo box. The constructor loads
 * libraries and media agents and selects the saved ids. From then on, itemStateChanged chains the
 * refills: a media agent choice narrows the libraries, a library choice narrows the media agents,
 * and both feed the drive pools, which in turn feed the drives and spare groups. Drive and spare
 * group lists come from the GUI server through update, while getDrives and getSpareGroups block in
 * wait until a reply calls notify. updateCVTask writes the selections back, with id 0 for
 * placeholder entries, and collectGarbage nulls the reference fields, so it has to come last.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.TMMsg.DataPathBkpOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SpareGroupItem;
import telnerex.net.StoreLibraryItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * ObserverEx lets the GUI server hand its replies to update, and ItemListener is how selections in
 * the media agent, library and drive pool combos start the refills of the combos that depend on
 * them.
 */
public class DataPathPanel extends BindingPanel implements DataPathBkpOption.Fields, ObserverEx, ItemListener {

    /**
     * the task being edited
     */
    private CVTask task = null;
    /**
     * component combo box for libraries
     */
    private SComboBox libraryCombo = null;

    /**
     * component combo box for media agents
     */
    private SComboBox mediaCombo = null;
    /**
     * component combo box for drive pools
     */
    private SComboBox drivePoolCombo = new SComboBox(false);
    /**
     * component combo box for drives
     */
    private SComboBox driveCombo = new SComboBox(false);
    /**
     * component combo box for scratch pools
     */
    private SComboBox scratchPoolCombo = new SComboBox(false);
    /**
     * label for libraries combo
     */
    private JSLabel libraryLabel = null;
    /**
     * label for media agent combo
     */
    private JSLabel mediaLabel = null;
    /**
     * label to drive pools combo
     */
    private JSLabel drivePoolLabel = null;
    /**
     * label to drives combo
     */
    private JSLabel driveLabel = null;
    /**
     * label to scratch pool combo
     */
    private JSLabel scratchPoolLabel = null;
    /**
     * media agent to drive pools helper data structure
     */
    private Hashtable mediaHt = null;
    /**
     * library helper data structure
     */
    private Vector LibHt = new Vector();
    /**
     * drivePool helper data structure
     */
    private Map<Integer, List<IdNameItem>> drivePoolMap = null;
    /**
     * library drop down list content.
     */
    private Vector librarieslist = new Vector();
    /**
     * IdNameItem that stores the user selected media agent option
     */
    private IdNameItem userSelectedMA;
    /**
     * CommNetTreeNode object that stores the user selected library option
     */
    private CommNetTreeNode userSelectedLibrary;
    /**
     * helper data structure for scratch pools
     */
    private Vector scratchPools = null;

    /**
     * The task's data path options become the panel's bound bean. initUI then dereferences the
     * saved library, media agent, drive pool, drive and spare group entities of the same object,
     * so each of them must be present.
     */
    public DataPathPanel(CVTask task, Trigger trigger) {
        super(task.getBackupOpts().getDataPathOpt(), trigger);
        super.setLayout(new BorderLayout());
        this.task = task;
        initUI();
    }

    private void initUI() {
        // The full list is kept in librarieslist so that choosing "any media agent" can put every
        // library back later in updateLibraryList.
        librarieslist = this.getLibraries();
        libraryCombo = new SComboBox(librarieslist, false);
        mediaCombo = new SComboBox(this.getMediaAgents(), false);
        libraryCombo.setPreferredSize(new Dimension(170, 22));
        mediaCombo.setPreferredSize(new Dimension(170, 22));
        drivePoolCombo.setPreferredSize(new Dimension(170, 22));
        driveCombo.setPreferredSize(new Dimension(170, 22));
        scratchPoolCombo.setPreferredSize(new Dimension(170, 22));

        libraryLabel = new JSLabel(this.getLabel("library"));
        mediaLabel = new JSLabel(this.getLabel("mediaAgent"));
        drivePoolLabel = new JSLabel(this.getLabel("drivePool"));
        driveLabel = new JSLabel(this.getLabel("drive"));
        scratchPoolLabel = new JSLabel(this.getLabel("spareGroup"));

        // These run before any item listener is attached, so filling the dependent combos here
        // fires no itemStateChanged. updateDrivePools shows its disabled any-drive-pool
        // placeholder unless both a real library and a real media agent are selected.
        updateDrivePools();
        updateDrives();

        // Listeners are attached before the saved values are selected, so each setter's selection
        // change runs the cascade in itemStateChanged. The next setter then searches combos
        // already narrowed by the previous choice; for example, setLibrary refills the media
        // agents for that library before setMediaAgent looks for the saved id.
        mediaCombo.addItemListener(this);
        libraryCombo.addItemListener(this);
        drivePoolCombo.addItemListener(this);
        this.setLibrary(task.getBackupOpts().getDataPathOpt().getLibrary()
                .getLibraryId());
        this.setMediaAgent(task.getBackupOpts().getDataPathOpt()
                .getMediaAgent().getMediaAgentId());
        this.setDrivePool(task.getBackupOpts().getDataPathOpt().getDrivePool()
                .getDrivePoolId());
        this.setDrive(task.getBackupOpts().getDataPathOpt().getDrive()
                .getDriveId());
        this.setScratchPool(task.getBackupOpts().getDataPathOpt()
                .getSpareGroup().getSpareMediaGroupId());

        // Rows are added top to bottom in the order media agent, library, drive pool, drive, spare
        // group. The panel sits at NORTH of the BorderLayout, so it keeps its preferred height.
        JPanel pnlTemp = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(pnlTemp, mediaLabel, mediaCombo, true, false);
        LayoutUtils.addRow(pnlTemp, libraryLabel, libraryCombo, true, false);
        LayoutUtils.addRow(pnlTemp, drivePoolLabel, drivePoolCombo, true, false);
        LayoutUtils.addRow(pnlTemp, driveLabel, driveCombo, true, false);
        LayoutUtils.addRow(pnlTemp, scratchPoolLabel, scratchPoolCombo, true,
                false);
        this.add(pnlTemp, BorderLayout.NORTH);
        if (task.getTask().getTaskId() > 0) {
        	
            // mark a saved library or media agent that no longer exists as invalid
            EventQueue.invokeLater(new Runnable() {

							public void run() {
									int DataPathOptLibId=0;
									
							        DataPathOptLibId = task.getBackupOpts().getDataPathOpt().getLibrary().getLibraryId();
							        
							        int DataPathOptMediaAgentId=0;
							        DataPathOptMediaAgentId = task.getBackupOpts().getDataPathOpt().getMediaAgent().getMediaAgentId();
							        CommNetTreeNode curLibNode;
							                
							        boolean libraryExist = false;
							                
							        // If setLibrary found no node with the saved id, the selection
							        // is still a placeholder string or another node, so
							        // libraryExist stays false. Example: a saved id 12 with no
							        // node 12 in the list leaves "any library" selected, and the
							        // invalid text is added and shown.
							        Object libSelectionItem = libraryCombo.getSelectedItem();
							        if(libSelectionItem instanceof CommNetTreeNode){
							            curLibNode = (CommNetTreeNode)libSelectionItem;
							            if(curLibNode.getId()==DataPathOptLibId)libraryExist = true;
							        }
							                
							        // Id 0 is what getLibrary writes for "any library", so it is
							        // never flagged. Listeners are detached around the add and
							        // select so that the invalid text does not start
							        // updateMediaAgentList; isUserInputValid later rejects this
							        // text.
							        if(DataPathOptLibId!=0 && !libraryExist){
							            libraryCombo.removeItemListener(DataPathPanel.this);
							            mediaCombo.removeItemListener(DataPathPanel.this);
							            String text = RestoreStringBank.Invalid_Library.getI18n();
							            libraryCombo.addItem(text);
							            libraryCombo.setSelectedItem(text);
							            libraryCombo.addItemListener(DataPathPanel.this);
							            mediaCombo.addItemListener(DataPathPanel.this);
							        }
							                
							        boolean mediaAgentExist = false;
							                
							        // The selected agent may be a tree node or an IdNameItem, and
							        // both kinds are compared to the saved id.
							        Object mediaAgentSelectionItem = mediaCombo.getSelectedItem();
							        IdNameItem ma;
							        if(mediaAgentSelectionItem instanceof CommNetTreeNode){
							            if(((CommNetTreeNode)mediaAgentSelectionItem).getId()==DataPathOptMediaAgentId)mediaAgentExist = true;
							        }else{
							            if(mediaAgentSelectionItem instanceof IdNameItem){
							                ma = (IdNameItem)mediaAgentSelectionItem;
							                if(ma.getId() == DataPathOptMediaAgentId)mediaAgentExist = true;
							            }
							        }
							         
							        // The media agent gets the same treatment as the library, with
							        // its own invalid text that isUserInputValid checks for.
							        if(DataPathOptMediaAgentId!=0 && !mediaAgentExist){
							            libraryCombo.removeItemListener(DataPathPanel.this);
							            mediaCombo.removeItemListener(DataPathPanel.this);
							            String text = RestoreStringBank.Invalid_MediaAgent.getI18n();
							            mediaCombo.addItem(text);
							            mediaCombo.setSelectedItem(text);
							            libraryCombo.addItemListener(DataPathPanel.this);
							            mediaCombo.addItemListener(DataPathPanel.this);
							        }
							}
				});
        }
    }

    /**
     * Add required listeners to the various components
     */

    private void addListeners() {
        libraryCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                updateMediaAgentList();
            }
        });
        mediaCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                updateDrivePools();
            }
        });

        drivePoolCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                updateDrives();
            }
        });

    }

    /**
     * Sends the drive request for the selected drive pool, then waits on this panel's monitor;
     * wait releases the lock until update calls notify on a type 8 message of the reply. If the
     * wait is interrupted, the exception is printed and the method returns with whatever
     * drivePoolMap holds.
     */
    private synchronized void getDrives() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getDrives(0, 0, 0, this.getDrivePool().getDrivePoolId(), 0, this);
        try {
            this.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same request-and-wait pattern for the spare groups of the selected library, which is id 0
     * when no library node is selected. update fills scratchPools from the reply and calls notify
     * on its type 8 message.
     */
    public synchronized void getSpareGroups() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getSpareGroupListForLibraryOrDrivePool(this.getLibrary().getLibraryId(),0,3, this);
        try {
            this.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the drive and spare group combos for the selected drive pool.
     */
    private void updateDrives() {
        
        // drivePoolMap is created lazily here. update dereferences it for drive replies, and that
        // holds because getDrives, the only drive request, is called only further down in this
        // method.
        if(drivePoolMap==null){
            drivePoolMap = new HashMap<Integer, List<IdNameItem>>();
        }
        
        // Placeholders are added first, so index 0 of each combo is an "any" string, which
        // getDrive and getScratchPool turn into id 0.
        driveCombo.removeAllItems();
        scratchPoolCombo.removeAllItems();
        List drives = null;
        driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
        Vector spareGroups = null;
        scratchPoolCombo.addItem(StringBank.ANY_SPARE_GROUP.getI18n());
        // The drive pool selection is a String when it is the any-drive-pool placeholder, and null
        // when updateDrivePools left the combo empty. Either way, both combos are disabled and
        // hold only their placeholders.
        if (drivePoolCombo.getSelectedItem() != null
                && !(drivePoolCombo.getSelectedItem() instanceof String)) {
            
            // Drives are cached per drive pool id, so switching back to a pool reuses the stored
            // list. update creates an entry even when a pool has no drives, so an empty pool is
            // not requested again.
            if(drivePoolMap.get(getDrivePool().getDrivePoolId())==null){
                getDrives();    
            }
            
            drives = drivePoolMap.get(getDrivePool().getDrivePoolId());
            
            // Spare groups are requested only while scratchPools is null; later passes reuse the
            // Vector that update last stored.
            if(this.scratchPools == null) {
                this.getSpareGroups();
            }
            spareGroups = this.scratchPools;
            
            // drives can be null if the wait ended before any reply created the entry, for example
            // after an interrupt; then only the placeholder is listed.
            if(drives!=null){
                for (Iterator iterator = drives.iterator(); iterator.hasNext();) {
                    IdNameItem idNameItem = (IdNameItem) iterator.next();
                    driveCombo.addItem(idNameItem);
                }
            }
            driveCombo.setEnabled(true);
            
            if(spareGroups!=null) {
                for (Iterator iterator = spareGroups.iterator(); iterator.hasNext();) {
                    SpareGroupItem spareGroupItem = (SpareGroupItem) iterator.next();
                    scratchPoolCombo.addItem(spareGroupItem);
                }
            }
            scratchPoolCombo.setEnabled(true);
        } else {
            driveCombo.setEnabled(false);
            scratchPoolCombo.setEnabled(false);
        }       
    }

    /**
     * @return Vector containing the "any library" entry followed by the
     *         library nodes, tape libraries of type 9 excluded
     */

    private Vector getLibraries() {
        // Each item carries two ids: getFirstId is the library id used for the node, and
        // getSecondId is the type that picks the node class. A type that
        // LibrariesNode.isMagneticLibrary accepts becomes a MagneticLibraryNode; any other type
        // except 9 becomes a LibraryNode of that type.
        List lb = LibrariesNode.instance(getContext())
                .getLibrariesStoreLibraryItem();
        Vector libraries = new Vector();
        // The "any library" text goes first, which is why checks elsewhere treat index 0 or a
        // String selection as a candidate for "any".
        libraries.add(RestoreStringBank._24ANY_LIBRARY25.getI18n());
        for (Iterator iterator = lb.iterator(); iterator.hasNext();) {
            StoreLibraryItem storeLibraryItem = (StoreLibraryItem) iterator
                    .next();
            if (storeLibraryItem.getSecondId() != 9) {
                if (LibrariesNode.isMagneticLibrary(storeLibraryItem
                        .getSecondId())) {
                    libraries.add(new MagneticLibraryNode(getContext(), new IdNameItem(storeLibraryItem.getFirstId(), storeLibraryItem.getName())));
                } else {
                    libraries.add(new LibraryNode(getContext(), storeLibraryItem.getSecondId(),
                            new IdNameItem(storeLibraryItem.getFirstId(), storeLibraryItem.getName()), 0));
                }

            }

        }

        return libraries;
    }

    /**
     * 
     * @return Vector containing the "any media agent" entry followed by the
     *         IdNameItem of each media agent
     */
    private Vector getMediaAgents() {
        // populate runs first so that the logical children reflect the current media agents before
        // they are enumerated; the cast requires each child to be a MediaAgentNode.
        MediaAgentsNode.instance(getContext()).populate();
        Enumeration enums = MediaAgentsNode.instance(getContext())
                .getLogicalChildren();
        Vector mediaAgents = new Vector();
        mediaAgents.add(RestoreStringBank._24ANY_MEDIAAGENT25.getI18n());
        while (enums.hasMoreElements()) {
            MediaAgentNode mediaAgentNode = (MediaAgentNode) enums.nextElement();
            mediaAgents.add(mediaAgentNode.getIdNameItem());
        }

        return mediaAgents;
    }

    /**
     * Called from itemStateChanged after a media agent selection. It rebuilds libraryCombo to the
     * libraries of that agent, or to all libraries for "any", and reselects the earlier library if
     * it is still listed.
     */
    private void updateLibraryList() {
        MediaAgentNode node = null;
        Object matchedItem = null;
        String text;
        // The library listener stays off for the whole rebuild, so removing and adding items does
        // not run updateMediaAgentList and loop back here; it is attached again at the end.
        libraryCombo.removeItemListener(this);

        // The agent is remembered so that updateMediaAgentList can reselect it by id after it
        // rebuilds the agent list.
        if (mediaCombo.getSelectedItem() instanceof IdNameItem) {
            userSelectedMA = (IdNameItem) mediaCombo.getSelectedItem();
        }

        // "Any" is recognized by its text, not only by its position: index 0 or a String selection
        // counts only if its text matches the any-media-agent text, ignoring case. So the
        // invalid-media-agent text, also a String, goes to the else branch.
        if ((!(mediaCombo.getSelectedIndex() > 0)
                || (mediaCombo.getSelectedItem() instanceof String))
                && (mediaCombo.getSelectedItem().toString())
                        .equalsIgnoreCase(RestoreStringBank._24ANY_MEDIAAGENT25
                                .getI18n())) {
            // user selected ANY Media Agent

            userSelectedMA = null;
            // With both remembered choices cleared, the full library list below is shown with no
            // library reselected, because matching needs userSelectedLibrary.
            userSelectedLibrary = null;
            Vector lst = this.librarieslist;
            // LibHt receives the elements of the full list in order, starting with the "any
            // library" text, so the check further down adds no second copy.
            LibHt.removeAllElements();
            LibHt.addAll(lst);
            SortedComboBoxModel model = new SortedComboBoxModel(lst, false);
            libraryCombo.setModel(model);

            // These placeholders are cleared again below when libraryCombo is rebuilt;
            // updateDrivePools and updateDrives, which itemStateChanged calls next, put them back.
            drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
            drivePoolCombo.setVisible(true);
            drivePoolCombo.setEnabled(false);
            drivePoolLabel.setVisible(true);

            driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
            driveCombo.setVisible(true);
            driveCombo.setEnabled(false);
            driveLabel.setVisible(true);

            scratchPoolCombo.addItem(StringBank.ANY_SPARE_GROUP.getI18n());
            scratchPoolCombo.setVisible(true);
            scratchPoolCombo.setEnabled(false);
            scratchPoolLabel.setVisible(true);

        } else {

            // The library's type decides whether the drive pool, drive and spare group rows are
            // shown. They are hidden for a magnetic library or for anything that is not a library
            // node, and shown for the other library nodes; the magnetic test is made first.
            if (libraryCombo.getSelectedItem() != null) {

                if (libraryCombo.getSelectedItem() instanceof MagneticLibraryNode) {
                    MagneticLibraryNode temp = (MagneticLibraryNode) libraryCombo
                            .getSelectedItem();
                    new LibraryNode(getContext(), temp
                            .getIdNameItem(), temp.getId());
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);

                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);

                    scratchPoolLabel.setVisible(false);
                    scratchPoolCombo.setVisible(false);
                } else if (libraryCombo.getSelectedItem() instanceof MALibraryNode) {
                    MALibraryNode temp = (MALibraryNode) libraryCombo
                            .getSelectedItem();
                    new LibraryNode(getContext(), temp
                            .getIdNameItem(), temp.getId());
                    drivePoolLabel.setVisible(true);
                    drivePoolCombo.setVisible(true);

                    driveLabel.setVisible(true);
                    driveCombo.setVisible(true);

                    scratchPoolLabel.setVisible(true);
                    scratchPoolCombo.setVisible(true);
                } else if (libraryCombo.getSelectedItem() instanceof LibraryNode) {
                    drivePoolLabel.setVisible(true);
                    drivePoolCombo.setVisible(true);

                    driveLabel.setVisible(true);
                    driveCombo.setVisible(true);

                    scratchPoolLabel.setVisible(true);
                    scratchPoolCombo.setVisible(true);
                } else {
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);

                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);

                    scratchPoolLabel.setVisible(false);
                    scratchPoolCombo.setVisible(false);
                }

            }

            if (mediaCombo.getSelectedItem() != null) {
                if (mediaCombo.getSelectedItem() instanceof IdNameItem) {
                    node = new MediaAgentNode(getContext(), (IdNameItem) mediaCombo
                            .getSelectedItem());
                }

                // The agent node is asked for its libraries with its own item, and LibHt is then
                // replaced by the Vector that getAllLibraries returns rather than refilled.
                if (node != null) {
                    node.getLibrary(node.getIdNameItem());
                    LibHt = node.getAllLibraries();
                }

            }
        }

        // LibHt can be null here only if getAllLibraries returned null; in that case every combo
        // keeps its current items.
        if (LibHt != null) {

            // Emptying the library list also empties the three dependent combos; itemStateChanged
            // refills them right after this method returns.
            libraryCombo.removeAllItems();
            drivePoolCombo.removeAllItems();
            driveCombo.removeAllItems();
            scratchPoolCombo.removeAllItems();

            Enumeration libEnums = LibHt.elements();
            text = RestoreStringBank._24ANY_LIBRARY25.getI18n();
            // The "any library" text is added only when the list does not already start with it.
            // The full list, which begins with it, therefore gets no duplicate, while an agent's
            // own list gets it in front; an empty LibHt gets no "any" entry at all.
            if (!LibHt.isEmpty() && !LibHt.get(0).equals(text)) {
                libraryCombo.addItem(text);
            }

            while (libEnums.hasMoreElements()) {
                Object obj = libEnums.nextElement();

                // Only the first node whose id equals the remembered library is kept. Example:
                // with remembered library id 7 and node 7 in the agent's list, node 7 is selected
                // again after the rebuild.
                if (obj instanceof CommNetTreeNode && matchedItem == null) {
                    if (userSelectedLibrary != null) {
                        CommNetTreeNode commNetTreeNode = (CommNetTreeNode) obj;
                        if (commNetTreeNode.getId() == userSelectedLibrary
                                .getId()) {
                            matchedItem = obj;
                        }
                    }
                }
                libraryCombo.addItem(obj);
            }

            // With both listeners off, reselecting the old library does not start
            // updateMediaAgentList; the library listener comes back on the method's last line.
            if (matchedItem != null) {
                libraryCombo.removeItemListener(this);
                mediaCombo.removeItemListener(this);
                libraryCombo.setSelectedItem(matchedItem);
                mediaCombo.addItemListener(this); // add the listener back after
                // changing selection programatically.
            }

            libraryCombo.setEnabled(true);
        }
        libraryCombo.addItemListener(this);
    }

    /**
     * Applies the same show-or-hide rule for the drive pool, drive and spare group rows as the
     * list updates. It returns a LibraryNode for the selected library, or null when nothing or a
     * non-library item is selected.
     */
    private LibraryNode setDrivePoolAndDriveVisible() {
        LibraryNode lib = null;
        if (libraryCombo.getSelectedItem() != null) {

            if (libraryCombo.getSelectedItem() instanceof MagneticLibraryNode) {
                MagneticLibraryNode temp = (MagneticLibraryNode) libraryCombo
                        .getSelectedItem();
                lib = new LibraryNode(getContext(), temp
                        .getIdNameItem(), temp.getId());
                drivePoolLabel.setVisible(false);
                drivePoolCombo.setVisible(false);

                driveLabel.setVisible(false);
                driveCombo.setVisible(false);

                scratchPoolLabel.setVisible(false);
                scratchPoolCombo.setVisible(false);
            } else if (libraryCombo.getSelectedItem() instanceof MALibraryNode) {
                MALibraryNode temp = (MALibraryNode) libraryCombo
                        .getSelectedItem();
                lib = new LibraryNode(getContext(), temp
                        .getIdNameItem(), temp.getId());
                drivePoolLabel.setVisible(true);
                drivePoolCombo.setVisible(true);

                driveLabel.setVisible(true);
                driveCombo.setVisible(true);

                scratchPoolLabel.setVisible(true);
                scratchPoolCombo.setVisible(true);
            } else if (libraryCombo.getSelectedItem() instanceof LibraryNode) {
                lib = (LibraryNode) libraryCombo.getSelectedItem();
                drivePoolLabel.setVisible(true);
                drivePoolCombo.setVisible(true);

                driveLabel.setVisible(true);
                driveCombo.setVisible(true);

                scratchPoolLabel.setVisible(true);
                scratchPoolCombo.setVisible(true);
            } else {
                drivePoolLabel.setVisible(false);
                drivePoolCombo.setVisible(false);

                driveLabel.setVisible(false);
                driveCombo.setVisible(false);

                scratchPoolLabel.setVisible(false);
                scratchPoolCombo.setVisible(false);
            }

        }
        return lib;
    }

    /**
     * Loads mediaHt from the selected library's node: its media agents as keys, whose values
     * updateDrivePools reads as drive pool lists.
     */
    private void loadDrivePoolsForMA() {
        LibraryNode lib = this.setDrivePoolAndDriveVisible();
        if (lib != null) {
            lib.getMediaAgentsList(lib.getIdNameItem().getId());
            mediaHt = lib.getMediaAgentlist();
        }

    }

    /**
     * Called from itemStateChanged after a library selection. It rebuilds mediaCombo to the media
     * agents of the selected library, or to all agents for "any library", and loads mediaHt for
     * updateDrivePools.
     */
    private void updateMediaAgentList() {
        // All four dependent combos are emptied first. In the library branch below, no "any media
        // agent" entry is added back, only the agents from mediaHt.
        mediaCombo.removeAllItems();
        drivePoolCombo.removeAllItems();
        driveCombo.removeAllItems();
        scratchPoolCombo.removeAllItems();
        LibraryNode lib = null;

        // The media listener is off while the agent list is rebuilt, so updateLibraryList does not
        // run from these changes; it is attached again on the last line.
        mediaCombo.removeItemListener(this);

        // The library is remembered so that updateLibraryList can reselect it by id after a later
        // agent change.
        if (libraryCombo.getSelectedItem() instanceof CommNetTreeNode) {
            userSelectedLibrary = (CommNetTreeNode) libraryCombo
                    .getSelectedItem();
        }

        // user selected ANY LIBRARY
        if ((!(libraryCombo.getSelectedIndex() > 0)
                || (libraryCombo.getSelectedItem() instanceof String))
                && (libraryCombo.getSelectedItem().toString())
                        .equalsIgnoreCase(RestoreStringBank._24ANY_LIBRARY25
                                .getI18n())) {
            // Reaching here means the selection is the any-library text at index 0 or as a String,
            // matched ignoring case; the invalid-library text fails that match and takes the else
            // branch.
            userSelectedMA = null;
            userSelectedLibrary = null;

            // A fresh model holds every agent with "any media agent" first. updateLibraryList,
            // called below with that model in place, restores the full library list when the
            // selected agent is the "any" entry.
            SortedComboBoxModel model = new SortedComboBoxModel(
                    this.getMediaAgents(), false);
            mediaCombo.setModel(model);
            drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
            drivePoolCombo.setVisible(true);
            drivePoolCombo.setEnabled(false);
            drivePoolLabel.setVisible(true);

            driveCombo.addItem(StringBank.ANY_DRIVE.getI18n());
            driveCombo.setVisible(true);
            driveCombo.setEnabled(false);
            driveLabel.setVisible(true);

            this.updateLibraryList();

            scratchPoolCombo.addItem(StringBank.ANY_SPARE_GROUP.getI18n());
            scratchPoolCombo.setVisible(true);
            scratchPoolCombo.setEnabled(false);
            scratchPoolLabel.setVisible(true);
        } else {
            if (libraryCombo.getSelectedItem() != null) {

                if (libraryCombo.getSelectedItem() instanceof MagneticLibraryNode) {
                    MagneticLibraryNode temp = (MagneticLibraryNode) libraryCombo
                            .getSelectedItem();
                    lib = new LibraryNode(getContext(), temp
                            .getIdNameItem(), temp.getId());
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);

                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);

                    scratchPoolLabel.setVisible(false);
                    scratchPoolCombo.setVisible(false);
                } else if (libraryCombo.getSelectedItem() instanceof MALibraryNode) {
                    MALibraryNode temp = (MALibraryNode) libraryCombo
                            .getSelectedItem();
                    lib = new LibraryNode(getContext(), temp
                            .getIdNameItem(), temp.getId());
                    drivePoolLabel.setVisible(true);
                    drivePoolCombo.setVisible(true);

                    driveLabel.setVisible(true);
                    driveCombo.setVisible(true);

                    scratchPoolLabel.setVisible(true);
                    scratchPoolCombo.setVisible(true);
                } else if (libraryCombo.getSelectedItem() instanceof LibraryNode) {
                    lib = (LibraryNode) libraryCombo.getSelectedItem();
                    drivePoolLabel.setVisible(true);
                    drivePoolCombo.setVisible(true);

                    driveLabel.setVisible(true);
                    driveCombo.setVisible(true);

                    scratchPoolLabel.setVisible(true);
                    scratchPoolCombo.setVisible(true);
                } else {
                    drivePoolLabel.setVisible(false);
                    drivePoolCombo.setVisible(false);

                    driveLabel.setVisible(false);
                    driveCombo.setVisible(false);

                    scratchPoolLabel.setVisible(false);
                    scratchPoolCombo.setVisible(false);
                }

                // The library node fills mediaHt with its media agents and their drive pools,
                // which the loop below and updateDrivePools read.
                if (lib != null) {
                    lib.getMediaAgentsList(lib.getIdNameItem().getId());
                    mediaHt = lib.getMediaAgentlist();
                }

            }
        }

        // The agent list is built only for a chosen library; after "any library",
        // userSelectedLibrary is null, so that path keeps the full model set above.
        if (userSelectedLibrary != null && mediaHt != null) {
            Enumeration e = mediaHt.keys();

            IdNameItem selectedItem = null;

            SortedComboBoxModel model = (SortedComboBoxModel) mediaCombo.getModel();
            model.setSortFlag(true);

            // Only IdNameItem keys are added, and the Hashtable yields them in no fixed order. The
            // first key whose id equals the remembered agent is picked for reselection.
            while (e.hasMoreElements()) {
                Object obj = e.nextElement();
                IdNameItem tempItem = null;
                if(obj instanceof IdNameItem){
                      tempItem = (IdNameItem)obj;
                          if (selectedItem == null && userSelectedMA != null) {
                        
                            if(tempItem.getId() == userSelectedMA.getId()){
                            
                                selectedItem = tempItem;
                        }

                      }
                    }
                
                if (tempItem != null) {
                    model.addElement(tempItem);
                }
            }

            mediaCombo.setEnabled(true);

            // Both listeners are off while the remembered agent is reselected, so it does not
            // start updateLibraryList; the media listener comes back on the last line.
            if (selectedItem != null) {
                libraryCombo.removeItemListener(this);
                mediaCombo.removeItemListener(this);
                mediaCombo.setSelectedItem(selectedItem);
                libraryCombo.addItemListener(this);
            }
        }
        mediaCombo.addItemListener(this);
    }

    /**
     * Real drive pools are listed only when a real library (index above 0 and not a String) and a
     * real media agent are both selected. They come from mediaHt, keyed by the agent item as
     * loaded by updateMediaAgentList. Example: library "any" at index 0 gives the disabled
     * any-drive-pool placeholder.
     */
    private void updateDrivePools() {
        drivePoolCombo.removeAllItems();

        if (libraryCombo.getSelectedIndex() > 0
                && !(libraryCombo.getSelectedItem() instanceof String)
                && mediaCombo.getSelectedItem() != null
                && !(mediaCombo.getSelectedItem() instanceof String)) {
            Vector drivePools = (Vector) mediaHt.get((IdNameItem) mediaCombo
                    .getSelectedItem());
            // If the agent has no entry in mediaHt, the combo is left empty with its enabled state
            // unchanged; updateDrives then sees a null selection and disables drives and spare
            // groups.
            if (drivePools != null) {
                Iterator it = drivePools.iterator();
                while (it.hasNext()) {
                    drivePoolCombo.addItem(it.next());

                }
                drivePoolCombo.setEnabled(true);
            }
        } else {
            drivePoolCombo.addItem(StringBank.ANY_DRIVE_POOL.getI18n());
            drivePoolCombo.setEnabled(false);
        }
    }

    /**
     * Selects the first library node with the given id; with no match, the selection stays as it
     * was. With listeners attached, a changed selection runs the cascade in itemStateChanged.
     */
    private void setLibrary(long id) {
        if (libraryCombo == null)
            return;
        for (int i = 0; i < libraryCombo.getItemCount(); i++)
            if (libraryCombo.getItemAt(i) instanceof CommNetTreeNode
                    && ((CommNetTreeNode) libraryCombo.getItemAt(i)).getId() == id) {
                libraryCombo.setSelectedIndex(i);
                break;
            }
    }

    /**
     * Selects the first IdNameItem agent with the given id, or leaves the selection unchanged when
     * none matches.
     */
    private void setMediaAgent(long id) {

        if (mediaCombo == null)
            return;

        for (int i = 0; i < mediaCombo.getItemCount(); i++)
            if (mediaCombo.getItemAt(i) instanceof IdNameItem
                    && ((IdNameItem) mediaCombo.getItemAt(i)).getId() == id) {
                mediaCombo.setSelectedIndex(i);
                break;
            }

    }

    /**
     * Searches only the drive pools currently listed, which depend on the library and agent
     * selected before.
     */
    private void setDrivePool(long id) {
        if (drivePoolCombo == null)
            return;

        for (int i = 0; i < drivePoolCombo.getItemCount(); i++)
            if (drivePoolCombo.getItemAt(i) instanceof IdNameItem
                    && ((IdNameItem) drivePoolCombo.getItemAt(i)).getId() == id) {
                drivePoolCombo.setSelectedIndex(i);
                break;
            }
    }

    /**
     * Searches only the drives loaded for the selected drive pool; placeholders never match
     * because they are strings.
     */
    private void setDrive(long id) {

        if (driveCombo == null)
            return;

        for (int i = 0; i < driveCombo.getItemCount(); i++)
            if (driveCombo.getItemAt(i) instanceof IdNameItem
                    && ((IdNameItem) driveCombo.getItemAt(i)).getId() == id) {
                driveCombo.setSelectedIndex(i);
                break;
            }
    }

    /**
     * Matches only SpareGroupItem entries, so an id with no loaded spare group leaves the "any"
     * placeholder selected.
     */
    private void setScratchPool(int id) {
        if (scratchPoolCombo == null)
            return;

        for (int i = 0; i < scratchPoolCombo.getItemCount(); i++)
            if (scratchPoolCombo.getItemAt(i) instanceof SpareGroupItem
                    && ((SpareGroupItem) scratchPoolCombo.getItemAt(i))
                            .getId() == id) {
                scratchPoolCombo.setSelectedIndex(i);
                break;
            }
    }

    /**
     * Id 0 and an empty name stand for "any library". The placeholder and invalid texts produce
     * the same values, because only a tree node selection fills them; the name comes from the
     * node's toString.
     */
    private LibraryEntity getLibrary() {
        LibraryEntity library = new LibraryEntity();
        library.setLibraryId(0);
        library.setLibraryName("");
        if (libraryCombo != null
                && libraryCombo.getSelectedItem() instanceof CommNetTreeNode) {
            CommNetTreeNode selectedObject = (CommNetTreeNode) libraryCombo
                    .getSelectedItem();
            library.setLibraryId(selectedObject.getId());
            library.setLibraryName(selectedObject.toString());

        }

        return library;
    }

    /**
     * The result has id 0 and an empty name unless an IdNameItem agent is selected, in which case
     * its id and getName are used.
     */
    private MediaAgentEntity getMediaAgent() {
        MediaAgentEntity mediaAgent = new MediaAgentEntity();
        mediaAgent.setMediaAgentId(0);
        mediaAgent.setMediaAgentName("");

        if (mediaCombo != null
                && mediaCombo.getSelectedItem() instanceof IdNameItem) {
            IdNameItem selectedObject = (IdNameItem) mediaCombo
                    .getSelectedItem();
            if (selectedObject != null) {
                mediaAgent.setMediaAgentId(selectedObject.getId());
                mediaAgent.setMediaAgentName(selectedObject.getName());
            }
        } else if (mediaCombo != null
                && mediaCombo.getSelectedItem() instanceof IdNameItem) {
            IdNameItem selectedObject = (IdNameItem) mediaCombo
                    .getSelectedItem();
            if (selectedObject != null) {
                mediaAgent.setMediaAgentId(selectedObject.getId());
                mediaAgent.setMediaAgentName(selectedObject.getName());
            }
        }
        return mediaAgent;
    }

    /**
     * This id is also the drivePoolMap key and the pool sent in the drive request; it is 0 while a
     * placeholder is selected.
     */
    private DrivePoolEntity getDrivePool() {
        DrivePoolEntity drivePool = new DrivePoolEntity();
        drivePool.setDrivePoolId(0);
        drivePool.setDrivePoolName("");
        if (drivePoolCombo != null
                && drivePoolCombo.getSelectedItem() instanceof IdNameItem) {
            IdNameItem selectedObject = (IdNameItem) drivePoolCombo
                    .getSelectedItem();
            drivePool.setDrivePoolId(selectedObject.getId());
            drivePool.setDrivePoolName(selectedObject.toString());
        }
        return drivePool;
    }

    /**
     * A drive is reported only when an IdNameItem is selected; the any-drive placeholder gives id
     * 0.
     */
    private DriveEntity getDrive() {
        DriveEntity drive = new DriveEntity();
        drive.setDriveId(0);
        drive.setDriveName("");

        if (driveCombo != null
                && driveCombo.getSelectedItem() instanceof IdNameItem) {
            IdNameItem selectedObject = (IdNameItem) driveCombo
                    .getSelectedItem();
            if (selectedObject != null) {
                drive.setDriveId(selectedObject.getId());
                drive.setDriveName(selectedObject.getName());
            }
        }
        return drive;
    }

    /**
     * Only a SpareGroupItem selection fills the entity; the any-spare-group placeholder gives id
     * 0.
     */
    private SpareMediaGroupEntity getScratchPool() {
        SpareMediaGroupEntity scratchPool = new SpareMediaGroupEntity();
        scratchPool.setSpareMediaGroupId(0);
        scratchPool.setSpareMediaGroupName("");

        if (scratchPoolCombo != null
                && scratchPoolCombo.getSelectedItem() instanceof SpareGroupItem) {
            SpareGroupItem selectedObject = (SpareGroupItem) scratchPoolCombo
                    .getSelectedItem();
            if (selectedObject != null) {
                scratchPool.setSpareMediaGroupId(selectedObject.getId());
                scratchPool.setSpareMediaGroupName(selectedObject.getName());
            }
        }
        return scratchPool;
    }

    /**
     * Copies the five current selections into the task's data path options, each entity built
     * fresh by its getter, so placeholders become id 0.
     */
    public void updateCVTask() {

        task.getBackupOpts().getDataPathOpt().setMediaAgent(getMediaAgent());
        task.getBackupOpts().getDataPathOpt().setLibrary(getLibrary());
        task.getBackupOpts().getDataPathOpt().setDrivePool(getDrivePool());
        task.getBackupOpts().getDataPathOpt().setDrive(getDrive());
        task.getBackupOpts().getDataPathOpt().setSpareGroup(getScratchPool());

    }

    /**
     * Must be the last call on the panel: afterwards task and every combo are null, so getContext,
     * updateCVTask and the listeners would fail. getDeclaredFields covers only fields declared by
     * the runtime class, so fields inherited from BindingPanel are not touched.
     */
    public void collectGarbage() {
        Logger.write(Logger.INFO, this, "collectGarbage", "Disposing " + this.getClass());
        
        // null out every non-primitive field so the referenced objects can be released
        Field[] field;
        try {
            field = this.getClass().getDeclaredFields();

            for (int i = 0; i < field.length; i++) {
                // Primitive fields are skipped because setting them to null throws. Any exception
                // ends the loop at that field and is printed.
                if (!field[i].getType().isPrimitive()) {
                    field[i].set(this, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public IContext getContext() {
        // Reads the context through task, so this works only before collectGarbage clears it.
        return this.task.getContext();
    }

    public void itemStateChanged(ItemEvent e) {

        // Only SELECTED events act, so the DESELECTED event that goes with each change does
        // nothing. The order matters: the opposite list is rebuilt first, then the drive pools
        // from the fresh mediaHt, then drives and spare groups from the new drive pool selection.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == mediaCombo) {
                this.updateLibraryList();
                this.updateDrivePools();
                this.updateDrives();    
            } else if (e.getSource() == libraryCombo) {
                this.updateMediaAgentList();
                this.updateDrivePools();
                this.updateDrives();
            } else if (e.getSource() == drivePoolCombo) {
                this.updateDrives();
            }

        }

    }

    public void update(Observable ae, Object args) {
        // Receives the GUI server replies to the requests sent by getDrives and getSpareGroups,
        // told apart by subtype. In both, a type 9 message carries items and a type 8 message
        // wakes the waiting caller.
        GUIMessageIterator itrPtr = (GUIMessageIterator)args;

        // drive list reply
        if(itrPtr.getSubType() == 1046){
        
        // An entry for the selected drive pool is made on any message of this reply, so a pool
        // whose reply holds no drives still has a list and updateDrives does not ask again.
        if(!drivePoolMap.containsKey(this.getDrivePool().getDrivePoolId())){
            drivePoolMap.put(this.getDrivePool().getDrivePoolId(), new ArrayList<IdNameItem>());    
        }
        
        
        switch (itrPtr.getType()) {
        case 8:
            // notify needs this panel's monitor, which getDrives gave up when it called wait.
            synchronized(this) {
                this.notify();
            }
            break;

        case 9:
            try{
                // Each item of type 2240 is read as a drive and added under the drive pool
                // selected now, the one getDrives asked for while its caller waits. Other item
                // types are skipped, and an exception stops the reading, so the rest of the
                // message is dropped.
                while (itrPtr.next()) {
                    int Type=itrPtr.getItemType();
                    switch (Type) {
                    case 2240: 
                        if (Type == 2240) {
                            {
                                IdNameItem idNameItem = itrPtr.getIdNameItem();
                                Object[] logFmt1 = {"driveId=",idNameItem.getId(), ";driveName=",idNameItem};
                                Logger.instance().println(logFmt1);
                                
                                if(drivePoolMap.containsKey(this.getDrivePool().getDrivePoolId())){
                                    drivePoolMap.get(this.getDrivePool().getDrivePoolId()).add(idNameItem);
                                }else{
                                    ArrayList<IdNameItem> list = new ArrayList<IdNameItem>();
                                    list.add(idNameItem);
                                    drivePoolMap.put(this.getDrivePool().getDrivePoolId(), list);
                                
                                }
                            }
                        }
                        break;
                    default:
                        break;
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            break;

        default:
            break;
        }
       
        // spare group list reply
        }else if(itrPtr.getSubType() == 9131){
            switch (itrPtr.getType()) {
              case 8:
                  // Wakes the caller blocked in getSpareGroups; by then scratchPools holds
                  // whatever type 9 messages have arrived.
                  synchronized(this) {
                      this.notify();
                  }
                  break;
                  
              case 9:
            	  try{
                      Object[] logFmt1 = {"noOfItems=", itrPtr.getNoOfItems()};
                      Logger.instance().println(logFmt1);
                      // Each type 9 message replaces scratchPools with a new Vector, so it holds
                      // only the items of the latest message; items of type 8182 are read as spare
                      // groups.
                      scratchPools = new Vector();
                      while(itrPtr.next()) {
                          int Type=itrPtr.getItemType();
                          int size = itrPtr.getItemSize();
                          logFmt1 = new Object[] {"type=" , Type , ", size=", size};
                          Logger.instance().println(logFmt1);
                      if(Type==8182){
                          SpareGroupItem spareGroupItem= itrPtr.getSpareGroupItem();

                          logFmt1 = new Object[] {"SPARE_GROUP_ITEM ID: "+spareGroupItem.getId()+"SPARE_GROUP_ITEM NAME: "+spareGroupItem.toString()};
                          Logger.instance().println(logFmt1);

                          scratchPools.addElement(spareGroupItem);
                      }
            	  }
                  }
            	  catch(Exception e){
            		  e.printStackTrace();
            	  }
                 
                  break;
             default :
                 break;
            }
       } 

    }

    /**
     * Blocks saving while a combo shows the invalid text added in initUI, with an error naming the
     * choice to fix. The media agent is checked first, so only its message shows when both are
     * invalid; otherwise the result is the binding panel's own check.
     */
    public boolean isUserInputValid() {
        if(RestoreStringBank.Invalid_MediaAgent.getI18n().equals(
                mediaCombo.getSelectedItem())){
            Utilities
                    .showErrorMessage(RestoreStringBank.Select_A_Valid_MediaAgent
                            .getI18n());
            return false;            
        }
        
        if(RestoreStringBank.Invalid_Library.getI18n().equals(
                libraryCombo.getSelectedItem())){
            Utilities
                    .showErrorMessage(RestoreStringBank.Select_A_Valid_Library
                            .getI18n());
            return false;            
        }
        
        if(super.isUserInputValid()){
            return true;    
        }
        return false;
        
    }

}
