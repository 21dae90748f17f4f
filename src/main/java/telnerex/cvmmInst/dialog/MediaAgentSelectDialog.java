/*
 * Lets the user pick items in one of several modes (media agents to detect, NDMP servers, media
 * agents to assign, drive IDs, or media agents for plug-and-play disk drives), then sends the
 * chosen list to the server. The mode is fixed in a constructor and read by init, setUpdated,
 * saveChanges and update to pick titles, labels, requests and reply handling. Each constructor
 * sets its fields, then calls init, which builds the two lists and calls setUpdated to fill the
 * available list (locally or by an asynchronous server request), then calls checkList. Server
 * replies come back through update or, for NDMP servers, through receivedEndOfList. OK triggers
 * saveChanges, which either closes the dialog at once or waits for a reply in update before
 * closing.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Two CVFilterDnDList lists share SortedListModel contents: items move from availableList to
 * selectedList and back through the buttons or drag and drop, and only selectedList's contents are
 * submitted on OK.
 */
public class MediaAgentSelectDialog
        extends MMPropertyDialog implements ListSelectionListener, ActionListener,
                                            ListCollectorListener,
                                            CVFilterDnDList.DnDActionListener, CVFilterDnDList.DnDPerformedListener,
                                            ObserverEx
{
    /**
     * These codes are the values dialogType can take; every type switch in the class compares
     * against them, and no constant here has the value 4.
     */
    public static final int     DETECT_MEDIA_AGENT     = 0;
    public static final int     DETECT_NDMP_SERVER     = 1;
    public static final int     SELECT_MEDIA_AGENT     = 2;
    public static final int     SELECT_DRIVE_ID        = 3;
    public static final int     SELECT_PnP_Disk_MEDIA_AGENT    = 5;

    /**
     * Each constructor replaces the node passed in with the root node of the CVMMInstDialog
     * instance for that node's context, so getContext and every later rootNode call go through
     * that instance's root.
     */
    MMRootNode                  rootNode            = null;
    MMLibraryNode               libraryNode         = null;
    /**
     * Only the drive-ID constructor sets this, and the SELECT_DRIVE_ID branches of setUpdated and
     * saveChanges read its object address, so that mode needs this constructor.
     */
    MMLibraryControllerNode     m_libController     = null;
    /**
     * Decides which branch init, setUpdated, saveChanges, receivedEndOfList and update take; it
     * must be set before init runs because init calls setUpdated.
     */
    int                         dialogType          = DETECT_MEDIA_AGENT;
    /**
     * The list whose model contents saveChanges turns into the request array; in
     * SELECT_MEDIA_AGENT mode update can also preload it with agents the root node already marks
     * as selected.
     */
    CVFilterDnDList         selectedList        = new CVFilterDnDList(new SortedListModel(), true);
    CVFilterDnDList         availableList       = new CVFilterDnDList(new SortedListModel(), true);
    /**
     * Read only by the NDMP branch of saveChanges, which builds a single MMMediaAgentNode from its
     * name and id, so setMediaAgent must be called before OK in that mode.
     */
    IdNameItem                  mediaAgent          = null;
    /**
     * Its state is read by saveChanges as the exhaustive-detection flag passed to autoDetect and
     * decides whether the extra confirmation is shown; setExhaustiveDetection and
     * isExhaustiveDetectSelected write and read it.
     */
    JCheckBox                   exhaustiveDetectionCheckBox = new JCheckBox(
            CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key1.getI18n());
    /**
     * Holds the available label and scroller; kept as a field while the selected-side panel is a
     * local in init.
     */
    JPanel                      leftPanel               = new JPanel(new BorderLayout(0, 10));
    JButton                     addButton               = new JButton(CvmmInstStringBank.Add_2525.getI18n());
    JButton                     removeButton            = new JButton(CvmmInstStringBank._2424_Remove.getI18n());
    JButton                     addAllButton            = new JButton(CvmmInstStringBank.Add_All_2525.getI18n());
    JButton                     removeAllButton         = new JButton(CvmmInstStringBank._2424_Remove_All.getI18n());
    JButton                     updateNDMPButton        = new JButton(CvmmInstStringBank.Update_NDMP_Host_List.getI18n());
    /**
     * Created by init only in DETECT_NDMP_SERVER mode; it gathers the NDMP server names sent to
     * getMMNDMPServers and calls receivedEndOfList back when the list is complete.
     */
    private ListCollector       listener;

    /**
     * Builds the drive-ID picker for one library controller; the controller must be stored before
     * init, because init's call to setUpdated reads its object address.
     */
    public MediaAgentSelectDialog(MMRootNode rootNode,
                                  MMLibraryControllerNode libController)
    {
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()),
                CvmmInstStringBank.Select_Drive_IDs_to_Detect.getI18n(), true);
        // Reassigned after super because the superclass constructor takes the node passed in,
        // while this class keeps the CVMMInstDialog root node.
        this.rootNode = CVMMInstDialog.instance(rootNode.getContext()).getRootNode();
        m_libController = libController;

        // Overrides the field default so init picks the drive-ID title, labels and help topic.
        dialogType = SELECT_DRIVE_ID;

        // init lays out the dialog and starts loading the available items.
        init();

        // Sets the initial enabled state of the add, remove and OK buttons; in modes that load
        // asynchronously the lists may still be empty here, so the buttons start disabled until a
        // reply refreshes them.
        checkList();
    }


    /**
     * Builds the detect-media-agent picker; its available list is filled synchronously from the
     * root node's selected media agents.
     */
    public MediaAgentSelectDialog(MMRootNode rootNode)
    {
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Select_MediaAgents_to_Detect.getI18n(),true);
        this.rootNode = CVMMInstDialog.instance(rootNode.getContext()).getRootNode();

        dialogType = DETECT_MEDIA_AGENT;

        init();

        checkList();
    }

    
    /**
     * Builds a picker of any type except drive IDs; SELECT_DRIVE_ID would need m_libController,
     * which this constructor leaves null.
     */
    public MediaAgentSelectDialog(MMRootNode rootNode, int type)
    {
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Select_MediaAgents_to_Detect.getI18n(),true);
        this.rootNode = CVMMInstDialog.instance(rootNode.getContext()).getRootNode();

        dialogType = type;

        init();

        checkList();
    }
    
    /**
     * Used for the library-based mode: when type is SELECT_PnP_Disk_MEDIA_AGENT the initial title
     * is the PnP text, otherwise the detect text, and init may then replace it.
     */
    public MediaAgentSelectDialog(MMRootNode rootNode, int type, MMLibraryNode libNode)
    {
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()),
                SELECT_PnP_Disk_MEDIA_AGENT == type ? CvmmInstStringBank.Select_MediaAgents_to_add_the_PnP_Disk_Drives.getI18n() : CvmmInstStringBank.Select_MediaAgents_to_Detect.getI18n(), true);
        this.rootNode = CVMMInstDialog.instance(rootNode.getContext()).getRootNode();
        // May be null; setUpdated and saveChanges send 0L as the library address in that case.
        this.libraryNode = libNode;
        this.dialogType = type;
        
        init();

        checkList();
    }

    /**
     * Rebuilds the whole content pane, registers the event listeners and starts loading data
     * through setUpdated, so dialogType, rootNode and any library node must already be set.
     */
    public void init()
    {
        // DETECT_MEDIA_AGENT and any unlisted type fall through every branch and keep the title
        // given to the superclass constructor.
        if (dialogType == DETECT_NDMP_SERVER)
            setTitle(CvmmInstStringBank.Select_NDMP_Servers_to_Detect.getI18n());
        else if (dialogType == SELECT_MEDIA_AGENT)
            setTitle( CvmmInstStringBank.Select_MediaAgents.getI18n());
        else if (dialogType == SELECT_PnP_Disk_MEDIA_AGENT)	
        	setTitle(CvmmInstStringBank.Select_MediaAgents_to_add_the_PnP_Disk_Drives7.getI18n());
        else if (dialogType == SELECT_DRIVE_ID)
            setTitle(CvmmInstStringBank.Selected_Drive_IDs7.getI18n());

        setResizable(true);

        // Starts from an empty content pane so the grid below is the only layout in the dialog.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        // The same constraints object is passed to every Utilities.getConstraints call, each of
        // which is given the full set of grid values for the component it adds.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        //
        // The add, remove buttons panel
        //
        JPanel addRemoveButtonsPanel = new JPanel(new GridBagLayout());
        // Each button takes gridwidth REMAINDER, so the four buttons stack in one column; the
        // 40-pixel top inset on the first pushes the stack down toward the list centers.
        addRemoveButtonsPanel.add(addButton, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                           1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                           new Insets(40, 5, 0, 5)));
        addRemoveButtonsPanel.add(removeButton, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                           1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                           new Insets(20, 5, 0, 5)));
        addRemoveButtonsPanel.add(addAllButton, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                           1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                           new Insets(20, 5, 0, 5)));
        // The last button adds a 20-pixel bottom inset to leave space below the stack.
        addRemoveButtonsPanel.add(removeAllButton, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                           1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                           new Insets(20, 5, 20, 5)));

        // Available Panel
        final JSLabel availableLabel;
        // Only the NDMP and drive-ID modes have their own wording; all media agent modes share the
        // third label.
        if (dialogType == DETECT_NDMP_SERVER)
            availableLabel = new JSLabel(CvmmInstStringBank.Available_NDMP_Servers7.getI18n());
        else if (dialogType == SELECT_DRIVE_ID)
            availableLabel = new JSLabel(CvmmInstStringBank.Available_Drive_IDs7.getI18n());
        else 
            availableLabel = new JSLabel(CvmmInstStringBank.Available_MediaAgents7.getI18n());

        // Together with setLabelFor below, the mnemonic moves keyboard focus to the available
        // list's scroller.
        availableLabel.setDisplayedMnemonic('A');

        // One Dimension instance gives both scrollers the same 200 by 200 preferred size, so the
        // two lists start equally large.
        final Dimension scrollDim = new Dimension(200, 200);

        // The scroller wraps the list's center panel rather than the list object itself.
        final JScrollPane availableScroller = new JScrollPane(availableList.getCenterPanel());
        availableScroller.setPreferredSize(scrollDim);

        availableLabel.setLabelFor(availableScroller);
        leftPanel.add(availableLabel, BorderLayout.NORTH);
        leftPanel.add(availableScroller);

        // Weights of 1.0 in both directions let the available side grow when the dialog is
        // resized.
        contentPane.add(leftPanel, Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE,
                           GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                           GridBagConstraints.BOTH, new Insets(20, 5, 0, 5)));

        // Weightx 0.0 and fill NONE keep the button column at its natural width while the two
        // lists take the extra space.
        contentPane.add(addRemoveButtonsPanel, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 1.0,
                           GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 5, 0, 5)));

        final JSLabel selectedLabel;
        if (dialogType == DETECT_NDMP_SERVER)
            selectedLabel = new JSLabel(CvmmInstStringBank.Selected_NDMP_Servers7.getI18n());
        else if (dialogType == SELECT_DRIVE_ID)
            selectedLabel = new JSLabel(CvmmInstStringBank.Selected_Drive_IDs7.getI18n());
        else
            selectedLabel = new JSLabel(CvmmInstStringBank.Selected_MediaAgents7.getI18n());
        
        // Alt+S reaches the selected list through the label's setLabelFor target.
        selectedLabel.setDisplayedMnemonic('S');

        final JScrollPane selectedScroller = new JScrollPane(selectedList.getCenterPanel());
        selectedScroller.setPreferredSize(scrollDim);

  
        selectedLabel.setLabelFor(selectedScroller);


        final JPanel mediaAgentSelectedPanel = new JPanel(new BorderLayout(0, 10));
        mediaAgentSelectedPanel.add(selectedLabel, BorderLayout.NORTH);
        mediaAgentSelectedPanel.add(selectedScroller);

        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the selected panel ends the
        // first row and whatever is added next starts a new row.
        contentPane.add(mediaAgentSelectedPanel, Utilities.getConstraints(gridBagConstraints, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, 
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(20, 5, 0, 10)));

        // update NDMP host list button for NDMP dialog
        if (dialogType == DETECT_NDMP_SERVER)
        {
            // Fixed preferred and maximum sizes of 165 by 24 keep the button at that size in its
            // grid cell, since fill is NONE.
            updateNDMPButton.setPreferredSize(new Dimension(165, 24));
            updateNDMPButton.setMaximumSize(new Dimension(165, 24));
            // The button reports to this directly, and actionPerformed routes it to
            // UpdateNDMPHostList.
            updateNDMPButton.addActionListener(this);
            contentPane.add(updateNDMPButton, Utilities.getConstraints(gridBagConstraints,
                               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                               1.0, 1.0, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));
        }

        // actionPerformed has no branch for the checkbox, so its events go to the superclass
        // handler; saveChanges reads the box's state directly.
        exhaustiveDetectionCheckBox.addActionListener(this);

        //
        // Now the ok, cancel, help buttons
        //
        final JPanel okCancelPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        okCancelPanel.add(okButton);
        okCancelPanel.add(cancelButton);
        okCancelPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        // Gridwidth and gridheight of 0 (REMAINDER) let this panel take the rest of the grid as
        // the final row.
        contentPane.add(okCancelPanel, Utilities.getConstraints(gridBagConstraints,
                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,
                           1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                           new Insets(15, 5, 5, 5)));

        // The OK button is marked with setDefaultOn(true).
        okButton.setDefaultOn(true);

        //
        // Handle context sensitive help
        //
        createHelpBroker(Utilities.MAINHELPMODULE);

        // Help topic IDs per mode; the PnP branch and the final else use the same topic as
        // SELECT_MEDIA_AGENT.
        if (dialogType == SELECT_MEDIA_AGENT)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectMediaAgent");
        else if (dialogType == DETECT_NDMP_SERVER)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectNDMPServers");
        else if (dialogType == SELECT_DRIVE_ID)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ACSLSDriveIDs");
        else if (dialogType == SELECT_PnP_Disk_MEDIA_AGENT)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectMediaAgent");
        else
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectMediaAgent");

        //
        // Some gui events
        //
        selectedList.setDropTargetList(availableList);
        availableList.setDropTargetList(selectedList);
        selectedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);
        // canPerformDnD is registered only on the selected list; drags from the available list are
        // not routed through it.
        selectedList.addDnDActionListener(this);
        if (dialogType == DETECT_NDMP_SERVER) {
            // Only the NDMP mode uses a ListCollector; the other modes pass this dialog to
            // GUIMMServer and get their replies through update.
            listener = new ListCollector(getContext(), 11058, 1, this);
        }

        // One wrapper is shared by both lists and one by all four move buttons; both forward
        // events to this dialog's valueChanged and actionPerformed.
        final WRListSelectionListener lsl = new WRListSelectionListener(this);
        selectedList.addListSelectionListener(lsl);
        availableList.addListSelectionListener(lsl);

        final WRActionListener al = new WRActionListener(this);
        addButton.addActionListener(al);
        addAllButton.addActionListener(al);
        removeButton.addActionListener(al);
        removeAllButton.addActionListener(al);

        // Must come after the ListCollector is created, because the NDMP branch of setUpdated
        // passes listener to the server request.
        setUpdated();

        // Pack first so the dialog has its final size before it is centered on the main
        // CVMMInstDialog.
        pack();
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    /**
     * Stores the agent the NDMP branch of saveChanges uses; it is not shown in the dialog.
     */
    public void setMediaAgent(IdNameItem mediaAgent)
    {
        this.mediaAgent = mediaAgent;
    }

    /**
     * Called after a drag and drop completes, since moving items changes list sizes and selections
     * that checkList depends on.
     */
    public void     dndPerformed(Object obj)
    {
        checkList();
    }

    /**
     * Derives every button's enabled state from current list sizes and selections: for example,
     * with three available items, none selected, and an empty selected list, Add, Remove, Remove
     * All and OK are disabled and only Add All is enabled.
     */
    private void    checkList()
    {
        if ((selectedList.getActualModel().getSize() != 0) &&
                (selectedList.getSelectedValue() != null))
            removeButton.setEnabled(true);
        else
            removeButton.setEnabled(false);

        if (selectedList.getActualModel().getSize() == 0)
            removeAllButton.setEnabled(false);
        else
            removeAllButton.setEnabled(true);

        if ((availableList.getActualModel().getSize() != 0) &&
                (availableList.getSelectedValue() != null))
            addButton.setEnabled(true);
        else
            addButton.setEnabled(false);

        if (availableList.getActualModel().getSize() == 0)
            addAllButton.setEnabled(false);
        else
            addAllButton.setEnabled(true);

        // OK is disabled while the selected list is empty, so saveChanges is reached through the
        // button only with at least one item to send.
        if (selectedList.getActualModel().getSize() != 0)
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }

    /**
     * Any selection change in either list updates the add and remove buttons.
     */
    @Override
    public void     valueChanged(ListSelectionEvent lse)
    {
        checkList();
    }

    public boolean  isExhaustiveDetectSelected()
    {
        return exhaustiveDetectionCheckBox.isSelected();
    }

    /**
     * Moves the selected available items to the selected list; it returns early when nothing is
     * selected or the list is empty.
     */
    protected void  add()
    {
        if (availableList.getSelectedValue() == null ||
                availableList.getActualModel().getSize() == 0)
            return;

        final Object[] toAdd = availableList.getSelectedValues();

        if (toAdd == null)
            return;

        // All items are added to the target before any is removed from the source, using the array
        // captured above, so removals do not change what gets copied.
        for (int i = toAdd.length - 1; i >= 0; i--)
        {
            ((SortedListModel)selectedList.getActualModel()).addElement(toAdd[i]);
        }
        for (int i= toAdd.length - 1; i >= 0; i--)
        {
            ((SortedListModel)availableList.getActualModel()).removeElement(toAdd[i]);
        }

        checkList();
    }

    /**
     * Walks the available list from its last index down; the first loop copies every element into
     * the selected list.
     */
    protected void  addAll()
    {
        for (int i = availableList.getActualModel().getSize() - 1; i >= 0; i--)
        {
            ((SortedListModel)selectedList.getActualModel()).addElement(
                                                                availableList.getActualModel().getElementAt(i));
        }

        // Removing from the highest index downward keeps the lower indices valid: with three
        // items, i goes 2, 1, 0 and each getElementAt(i) still names an element not yet removed.
        for (int i = availableList.getActualModel().getSize() - 1; i >= 0; i--)
        {
            ((SortedListModel)availableList.getActualModel()).removeElement(
                    availableList.getActualModel().getElementAt(i));
        }

        checkList();
    }

    /**
     * Mirror of add: moves the selected items of the selected list back to the available list,
     * with the same guards and copy-then-remove order.
     */
    protected void remove()
    {
        if (selectedList.getSelectedValue() == null ||
                selectedList.getActualModel().getSize() == 0)
            return;

        final Object[] toRemove = selectedList.getSelectedValues();

        if (toRemove == null)
            return;

        for (int i = toRemove.length - 1; i >= 0; i--)
        {
            ((SortedListModel)availableList.getActualModel()).addElement(toRemove[i]);
        }
        for (int i = toRemove.length - 1; i >= 0; i--)
        {
            ((SortedListModel)selectedList.getActualModel()).removeElement(toRemove[i]);
        }

        checkList();
    }

    /**
     * Mirror of addAll: copies every selected item back to the available list, then empties the
     * selected list from the highest index down.
     */
    protected void removeAllMediaAgents()
    {
        for (int i = selectedList.getActualModel().getSize() - 1; i >= 0; i--)
        {
            ((SortedListModel)availableList.getActualModel()).addElement(
                                                                selectedList.getActualModel().getElementAt(i));
        }

        for (int i = selectedList.getActualModel().getSize() - 1; i >= 0; i--)
        {
            ((SortedListModel)selectedList.getActualModel()).removeElement(
                    selectedList.getActualModel().getElementAt(i));
        }

        checkList();
    }
    /**
     * The move buttons are compared by identity and the NDMP button with equals; everything else,
     * including OK, cancel, help and the checkbox, goes to the superclass handler.
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == addButton)
            add();
        else if (ae.getSource() == removeButton)
            remove();
        else if (ae.getSource() == addAllButton)
            addAll();
        else if (ae.getSource() == removeAllButton)
            removeAllMediaAgents();
        else if (ae.getSource().equals(updateNDMPButton))
            UpdateNDMPHostList();
        else
            super.actionPerformed(ae);
    }

    /**
     * Open the dialog window to update the NDMP Host List,
     * then clear both lists and reload them.
     */
    public void     UpdateNDMPHostList()
    {
        // Both lists and the collected names are cleared only after setVisible returns, and
        // setUpdated then sends a fresh NDMP server request so the lists reflect the edited host
        // list.
        final NDMPHostsDialog ndmpHostDialog = new NDMPHostsDialog(getContext(), CVMMInstDialog.instance(getContext()));

        ndmpHostDialog.setVisible(true);

        ((telnerex.cte.component.SortedListModel)selectedList.getActualModel()).removeAllElements();
        ((telnerex.cte.component.SortedListModel)availableList.getActualModel()).removeAllElements();
        // Clearing the collector's stored names keeps the next reply from being merged with the
        // previous one in receivedEndOfList.
        listener.getListNames().clear();
        setUpdated();
    }

    /**
     * Refuses a drag only when the selected list returns no selection array; an empty array still
     * allows it.
     */
    public boolean  canPerformDnD(Object obj)
    {
        if (selectedList.getSelectedValues() == null)
            return false;

        return true;
    }

    /**
     * ListCollector callback for the NDMP server request; the error dialog is shown here only when
     * the collector reports that it does not display errors itself.
     */
    public void     receivedEndOfList(telnerex.cte.component.ListCollector listcollector)
    {
        if (listcollector.isErrorReceived()) {
            if (!listcollector.getDisplayMsgOnError())
                Utilities.showErrorMessage(this, listcollector.getErrorText(), StringBank.ERROR.getI18n());
            return;
        }

        // Only NDMP mode uses the collector; each collected name becomes a String entry in a new
        // sorted model that replaces the available list's model.
        if (dialogType == DETECT_NDMP_SERVER)        {
            final ArrayList listNames = listcollector.getListNames();
            final SortedListModel slm = new SortedListModel();

            for (int j = 0; j < listNames.size(); j++) {
                slm.addElement((String)listNames.get(j));
            }

            availableList.setModel(slm);
        }

        // Refreshes button states for the new list, then undoes the busy cursor, progress and
        // status message that setUpdated set before the request.
        checkList();
        resetFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }

    /**
     * Fills the available list for the current mode: DETECT_MEDIA_AGENT copies from the root node
     * at once, while every other mode shows a busy cursor and a request status and sends a server
     * request whose reply is handled later.
     */
    public synchronized void        setUpdated()
    {
        if (dialogType == DETECT_NDMP_SERVER)
        {
            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // The reply goes to listener, which in turn calls receivedEndOfList.
            GUIMMServer.instance(getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                                                       0, listener);
        }
        else if (dialogType == DETECT_MEDIA_AGENT)
        {
            // No server call in this mode: the available items are the root node's selected media
            // agents, each cast to MMMediaAgentNode, and checkList runs right away.
            Iterator iterator   = rootNode.getSelectedMediaAgents().iterator();
            SortedListModel slm = new SortedListModel();

            while (iterator.hasNext())
            {
                slm.addElement((MMMediaAgentNode)iterator.next());
            }

            availableList.setModel(slm);

            checkList();
        }
        else if (dialogType == SELECT_MEDIA_AGENT)
        {
            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // This dialog is the observer; the agent list comes back through update, which fills
            // both lists.
            GUIMMServer.instance(getContext()).getMMMediaAgents2(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this);
        }
        else if (dialogType == SELECT_DRIVE_ID)
        {
            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // Needs m_libController, which only the drive-ID constructor sets; the drive IDs come
            // back through update.
            GUIMMServer.instance(getContext()).getMMDriveIDList(0,
                             m_libController.getObjectAddress(), this);
        }
        else if (dialogType == SELECT_PnP_Disk_MEDIA_AGENT)
        {
            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // A null libraryNode sends 0L as the library address; the reply is handled in update,
            // which puts every returned agent into the available list.
            GUIMMServer.instance(getContext()).getMMMediaAgentsForLibrary(0, (libraryNode == null) ? 0L : libraryNode.getObjectAddress(), this);
        }
    }

    /**
     * OK delegates to saveChanges, which decides per mode whether the dialog closes at once or
     * waits for a reply.
     */
    @Override
    public void     okButtonActionPerformed(ActionEvent ae)
    {
        saveChanges();
    }

    /**
     * Sends the selected list to the server in a form that depends on dialogType; any non-zero
     * answer to a confirmation returns early and leaves the dialog open.
     */
    public void     saveChanges()
    {
        final SortedListModel    slm = (SortedListModel)selectedList.getActualModel();
        
        if (dialogType == DETECT_NDMP_SERVER)
        {
            // The confirmation text is built by joining two string-bank entries.
            if (0 != Utilities.showYesNoMessage(this,
                                                         CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key17.getI18n() +
                                                         CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key18.getI18n(),
                                                         StringBank.CONFIRM.getI18n()))
                return;

            // The selected NDMP server names go as the second array, and the media agent from
            // setMediaAgent is wrapped as the single element of the first array.
            final Object         os[] = slm.toArray();
            final MMMediaAgentNode    ma[] = new MMMediaAgentNode[1];

            ma[0] = new MMMediaAgentNode(getContext(), mediaAgent.getName(), mediaAgent.getId());

            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // The main dialog's log text is cleared before detection starts; the
            // DETECT_MEDIA_AGENT branch does not do this.
            CVMMInstDialog.instance(getContext()).clearLogText();

            // The order of arguments differs by mode: here agents come first and servers second,
            // with -1L and null in the library controller and drive ID slots.
            GUIMMServer.instance(getContext()).autoDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                 ma, os, -1L, null,
                                 this.exhaustiveDetectionCheckBox.isSelected(), -1, -1, rootNode);
            
            CVMMInstDialog.instance(getContext()).showProgressDialog(47); // 47 - Auto Detect

            // This mode closes right after sending the request and does not wait for a reply.
            setVisible(false);

            disposeOff();
        }
        else if (dialogType == DETECT_MEDIA_AGENT)
        {
            // The confirmation appears only when exhaustive detection is checked; an unchecked box
            // goes straight to the request.
            if (true == this.exhaustiveDetectionCheckBox.isSelected())
            {
                if (0 != Utilities.showYesNoMessage(this,
                                                             CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key19.getI18n() +
                                                             StringBank.THIS_MAY_INTERFERE_1.getI18n() +
                                                             CvmmInstStringBank.Are_you_sure_that_you_want_to_proceed9.getI18n(),
                                                             StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                                                             3))
                    return;
            }

            // Here the selected media agent nodes themselves form the first array and the second
            // array is null.
            final Object         os[] = slm.toArray();

            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // The dialog is hidden and disposed right after this request; it does not open the
            // progress dialog that the NDMP and drive-ID branches open.
            GUIMMServer.instance(getContext()).autoDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                               os, null, -1L, null,
                                               this.exhaustiveDetectionCheckBox.isSelected(), -1, -1, rootNode);

            setVisible(false);

            disposeOff();
        }
        else if (dialogType == SELECT_DRIVE_ID)
        {
            // Same exhaustive-detection confirmation as the media agent branch.
            if (true == this.exhaustiveDetectionCheckBox.isSelected())
            {
                if (0 != Utilities.showYesNoMessage(this,
                                                             CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key19.getI18n() +
                                                             StringBank.THIS_MAY_INTERFERE_1.getI18n() +
                                                             CvmmInstStringBank.Are_you_sure_that_you_want_to_proceed9.getI18n(),
                                                             StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                                                             3))
                    return;
            }

            final Object         os[] = slm.toArray();

            // The selected drive IDs go in the fifth position, after the library controller's
            // object address, with both media agent arrays null.
            CVMMInstDialog.instance(getContext()).clearLogText();
            GUIMMServer.instance(getContext()).autoDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                               null,
                                               null,
                                               m_libController.getObjectAddress(),
                                               os,
                                               this.exhaustiveDetectionCheckBox.isSelected(),
                                               -1, -1, rootNode);
            CVMMInstDialog.instance(getContext()).showProgressDialog(47); // 47 - Auto Detect

            setVisible(false);

            disposeOff();
        }
        else if (dialogType == SELECT_MEDIA_AGENT)
        {
            // The root node's selected list is replaced by the new selection before the request is
            // sent; the dialog stays open here, and update hides it when a reply item carries
            // operationId 15 and responseId 1 or 2.
            final ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();

            selectedMediaAgents.clear();
            final Object mas[] = slm.toArray();

            for (int i = 0; i < mas.length; i++)
            {
                selectedMediaAgents.add(mas[i]);
            }

            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // 0L is sent as the library address and 15 as the value after it; update repeats the
            // same copy into the root node when it gets a matching reply.
            GUIMMServer.instance(getContext()).setMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                           mas, 0L, 15, this);
        }
        else if (dialogType == SELECT_PnP_Disk_MEDIA_AGENT)
        {
            // Same root-node update as SELECT_MEDIA_AGENT; update hides the dialog, without
            // disposing it, on a reply item with operationId 1 and responseId 1.
            final ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();

            selectedMediaAgents.clear();
            final Object mas[] = slm.toArray();

            for (int i = 0; i < mas.length; i++)
            {
                selectedMediaAgents.add(mas[i]);
            }

            setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

            // Differs from the branch above only in the library address (0L when libraryNode is
            // null) and in passing 1 instead of 15.
            GUIMMServer.instance(getContext()).setMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                           mas, (libraryNode == null) ? 0L : libraryNode.getObjectAddress(), 1, this);
        }
    }
    
    /**
     * Releases both lists, drops the move buttons and detaches the collector; because the buttons
     * become null, checkList must not run after this call.
     */
    public void     disposeOff()
    {
        if (selectedList != null)
            selectedList.disposeOff();

        if (availableList != null)
            availableList.disposeOff();

        addButton       = null;
        removeButton    = null;
        addAllButton    = null;
        removeAllButton = null;

        // Unhooking the listener before dropping it means a late NDMP list reply no longer calls
        // back into this dialog.
        if (listener != null)        {
            listener.setListCollectorListener(null);
            listener = null;
        }
    }
    /**
     * Observer callback for GUIMMServer replies, sent when this dialog is passed as the observer;
     * it acts on message types 8 and 9 and ignores any other type.
     */
    @Override
    public void     update(Observable o, Object arg)
    {
        // The cast assumes every notification argument is a GUIMessageIterator.
        GUIMessageIterator      gmi = (GUIMessageIterator)arg;

        switch (gmi.getType())
        {

            // Type 8 clears the busy state; for subtypes 11072 and 11147 it also refreshes
            // buttons, and for 11147 an empty available list shows an information message and
            // hides the dialog.
            case 8:
                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();

                if (11072 == gmi.getSubType() ||
                        11147 == gmi.getSubType())
                {
                    checkList();
                    if (gmi.getSubType() == 11147 && 
                            availableList.getActualModel().getSize()==0) {
                        Utilities.showInfoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key30.getI18n(), StringBank.INFORMATION.getI18n());
                        this.setVisible(false);
                    }
                }
                break;

            // Type 9 carries items to read; the item count is logged, then the subtype picks how
            // the items are parsed.
            case 9:
            {
                final Object args[] = new Object[1];
                args[0] = new String("noOfItems=" + gmi.getNoOfItems());
                Logger.instance().println(args);

                if (gmi.getSubType() == 1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    // Starts at -1 so that, until a 4001 item has been read, a 2051 item matches
                    // only the responseId == 0 branch; the code expects the 4001 item before the
                    // 2051 item.
                    int operationId = -1;
                    try
                    {
                        while (gmi.next())
                        {
                            if (gmi.getItemType() == 4001)
                            {
                                operationId = gmi.readInt();
                            final Object args1[] = new Object[1];                            
                            args1[0] = new String("operationId=" + operationId);                            
                            Logger.instance().println(args1);                                
                            }
                            else if (gmi.getItemType() == 2051)
                            {
                                // Each 2051 item holds an int response ID followed by a UTF
                                // string, read in that order and passed through
                                // Utilities.tokenize.
                                int responseId = gmi.readInt();

                            final Object args1[] = new Object[1];                            
                            args1[0] = new String("responseId=" + responseId);                            
                            Logger.instance().println(args1);                                                                            
                                String onlineText = gmi.getUTFString();
                                onlineText        = Utilities.tokenize(onlineText);
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);

                                // Operation 15 with response 1: the selection is copied into the
                                // root node again, the main dialog's media agent list is updated,
                                // three reloads are queued on the shared thread pool, and the
                                // dialog is hidden and disposed.
                                if (operationId == 15 &&
                                    responseId  == 1)
                                {
                                    final ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();

                                    selectedMediaAgents.clear();
                                    final Object mas[] = ((SortedListModel)selectedList.getActualModel()).toArray();

                                    for (int i = 0; i < mas.length; i++)
                                    {
                                        selectedMediaAgents.add(mas[i]);
                                    }

                                    CVMMInstDialog.instance(getContext()).updateMediaAgentList();

                                    // Refresh the device tree and reload the related root nodes.
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                public void run()                                                
                                                {
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                                } // EndOf run
                            		});

                                    // Each reload runs as its own job on the shared thread pool
                                    // instead of on the thread handling this reply.
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                public void run()                                                
                                                {
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren();
                                                } // EndOf run
                            		});
                                    
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                public void run()                                         
                                        {
                                        CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    } // EndOf run
                                    });

                                    this.setVisible(false);
                                    
                                    disposeOff();
                                } // EndOf IF statement
                                else if (operationId == 15 &&
                                         responseId  == 2)
                                {
                                    final ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();

                                    selectedMediaAgents.clear();
                                    final Object mas[] = ((SortedListModel)selectedList.getActualModel()).toArray();

                                    for (int i = 0; i < mas.length; i++)
                                    {
                                        selectedMediaAgents.add(mas[i]);
                                    }

                                    CVMMInstDialog.instance(getContext()).updateMediaAgentList();
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                        public void run()                                 
                                        {
                                        CVMMInstDialog.instance(getContext()).getRootNode().reloadChildren();
                                    } // EndOf run
                                    });

                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                         public void run()                                                {
                                        CVMMInstDialog.instance(getContext()).getCMRootNode().reloadChildren();
                                    } // EndOf run
                                    });

                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                         public void run()        
                                        {
                                        CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    } // EndOf run
                                    });
                                    
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                         public void run()                                                
                                        {
                                        CVMMInstDialog.instance(getContext()).getDVRootNode().reloadChildren();
                                    } // EndOf run
                                    });
                                    
                                    this.setVisible(false);

                                    // The message joins three string-bank entries with three
                                    // spaces between each.
                                    Utilities.showConfirmMessage(this,
                                    CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key23.getI18n() + 
                                    "   " + CvmmInstStringBank.cvmmInst_dialog_MediaAgentSelectDialog_key24.getI18n() + 
                                    "   " + CvmmInstStringBank._15_For_other_devices_select_the_Add_menu.getI18n(), 
                                    StringBank.INFORMATION.getI18n(), 1, -1);                                    
                                    
                                    disposeOff();
                                } // EndOf ELSE IF statement
                                else if (operationId == 15 &&
                                        responseId  == 0)
                                {
                                    Utilities.showErrorMessage(this, onlineText);
                                } // EndOf ELSE IF statement                                
                                else if (operationId == 1 &&
                                        responseId  == 1)
                                {                                    
                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                         public void run()                                                  {
                                        CVMMInstDialog.instance(getContext()).getRootNode().reloadChildren();
                                    } // EndOf run
                                    });

                                    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                         public void run()                                                
                                        {
                                        CVMMInstDialog.instance(getContext()).getDVRootNode().reloadChildren();
                                    } // EndOf run
                                    });
                                    
                                    this.setVisible(false);                                    
                                } // EndOf ELSE IF statement
                                else if (responseId  == 0)
                                {
                                    Utilities.showErrorMessage(this, onlineText);
                                } // EndOf ELSE IF statement                                
                            } // EndOf ELSE IF statement
                        } // EndOf While loop
                    } // EndOf TRY statement
                    catch (IOException e)                    {
                        e.printStackTrace();
                    } // EndOf CATCH statement
                } // EndOf IF statement
                else if (gmi.getSubType() == 11224)
                {
					CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
					
					final SortedListModel slm = new SortedListModel();
					
		            try
		            {
		                while (gmi.next())
		                {
		                    final int type = gmi.getItemType();
		                    final int size = gmi.getItemSize();

                            final Object args1[] = new Object[1];                            
                            args1[0] = new String( "Type = " + type + " Size = " + size);                            
                            Logger.instance().println(args1);                            

		                    // The response status message is set once more when the first item is
		                    // reached.
		                    if (gmi.getCurrentItemNo() == 0)
		                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

							if (gmi.getItemType() == 11136)
							{
								final String driveid = gmi.getUTFString();
								slm.addElement(driveid);

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "DriveID=" + driveid);                            
                            Logger.instance().println(args2);                            
							}
							else if (gmi.getItemType() == 2052)
							{
								final int endVal = gmi.readInt();

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "EndItem");                            
                            Logger.instance().println(args2);                            
							}
							else
							{
								// Skipping exactly the item's size keeps the reader aligned on the
								// next item.
								gmi.skip(size);

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "UnknownItem=" + type);                            
                            Logger.instance().println(args2);                            
							}
		                } // EndOf WHILE loop

                        // The new model replaces the available list only when the whole loop
                        // finishes; after an IOException the list keeps its previous contents.
                        availableList.setModel(slm);
		            } // EndOf TRY statement
		            catch (IOException e) 
		            {
		                e.printStackTrace();
		            } // EndOf CATCH statement
				} // EndOf ELSE IF statement
                else if (gmi.getSubType() == 11072 ||
                         gmi.getSubType() == 11147)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    MMMediaAgentNode mediaAgent   = null;
                    int MMID                = 0;
                    String MMName           = UTF8String.emptyString;
                    String tooltipText      = null;

                    //
                    // Loop thru all the items of the response
                    //
                    final SortedListModel       selectedModel = new SortedListModel();
                    // Two fresh models are filled while parsing and installed together after the
                    // loop.
                    final SortedListModel       ml = new SortedListModel();
                    
                    try {
                        while (gmi.next()) {
                            final int type = gmi.getItemType();
                            final int size = gmi.getItemSize();

                            final Object args1[] = new Object[1];                            
                            args1[0] = new String( "Type = " + type + " Size = " + size);                            
                            Logger.instance().println(args1);                            

                            if (gmi.getCurrentItemNo() == 0)
                                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                            // Each 2048 item replaces mediaAgent, so a record's later items apply
                            // to the node created by the most recent 2048 item.
                            if (gmi.getItemType() == 2048) {
                                MMID = gmi.readInt();
                                MMName = gmi.getUTFString();
                                mediaAgent = new MMMediaAgentNode(getContext(), MMName, MMID);

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "MediaAgentId = " + MMID + ", " +
                                    "MediaAgentName=" + MMName);                            
                            Logger.instance().println(args2);                            
                            }
                            else if (gmi.getItemType() == 11030) {
                                int MMAOSType = gmi.readInt();
                                // Relies on a 2048 item having come earlier in the reply, since
                                // mediaAgent starts as null.
                                mediaAgent.setOSType(MMAOSType);

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "MediaAgentOSType=" + MMAOSType);                            
                            Logger.instance().println(args2);                            
                            } 
							else if (gmi.getItemType() == 11150) {
                            	// The tooltip text is read and logged; it is not attached to the
                            	// node.
                            	tooltipText = gmi.getUTFString();
                            	
                            	final Object args2[] = new Object[1];                            
                            	args2[0] = new String( "ToolTipText=" + tooltipText);                            
                            	Logger.instance().println(args2);
							}
                            else if (gmi.getItemType() == 2052) {
                                gmi.readInt();
                                // In SELECT_MEDIA_AGENT mode agents the root node already marks as
                                // selected go to the selected list and the rest to the available
                                // list; in PnP mode all go to the available list, and other modes
                                // place none.
                                if (dialogType == SELECT_MEDIA_AGENT)
                                {
                                    if (rootNode.isMediaAgentSelected(mediaAgent))                                    
                                        selectedModel.addElement(mediaAgent);
                                    else
                                        ml.addElement(mediaAgent);
                                }
                                else if (dialogType == SELECT_PnP_Disk_MEDIA_AGENT)
                                {
                                	ml.addElement(mediaAgent);
                                }

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "EndItem");                            
                            Logger.instance().println(args2);                            
                            }
                            else {
                                gmi.skip(size);

                            final Object args2[] = new Object[1];                            
                            args2[0] = new String( "UnknownItem=" + type);                            
                            Logger.instance().println(args2);                            
                            }
                        } // EndOf WHILE Loop

                         // Both models are replaced, so in PnP mode the selected list is reset to
                         // empty whenever an agent list arrives.
                         availableList.setModel(ml);
                             selectedList.setModel(selectedModel);
                    } // EndOf TRY statement
                    catch (IOException e) {
                        e.printStackTrace();
                    } // EndOf CATCH statement
                } // EndOf ELSE IF statement
                else if (gmi.getSubType() == 11055)
                {
                    try
                    {
                        while (gmi.next())
                        {
                            if (gmi.getItemType() == 11102)
                            {
                                gmi.readInt();
                                final String statusText = gmi.getUTFString();

                                final Object args1[] = new Object[1];
                                args1[0] = new String("Status= " + statusText);
                                Logger.instance().println(args1);

                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
                            }
                        } // EndOf WHILE loop
                    } // EndOf TRY statement
                    catch (IOException exp)
                    {
                        exp.printStackTrace();
                    } // EndOf CATCH statement
                }
            } // EndOf CASE statement
        } // EndOf SWITCH statement
    }

    /**
     * Lets callers preset the exhaustive-detection flag that saveChanges reads when OK is pressed.
     */
    public void                         setExhaustiveDetection(boolean makeTrue)
    {
        exhaustiveDetectionCheckBox.setSelected(makeTrue);
    }

    /**
     * NDMP mode reports its own fixed name, while every other mode reports this class's simple
     * name.
     */
    public String getDialogClassName() {
        String dialogClassName = getClass().getSimpleName();
        if (dialogType == DETECT_NDMP_SERVER)
            dialogClassName = "NDMPServersSelectDialog";
        return dialogClassName;
    }
    
    /**
     * Reads the context from rootNode, which every constructor sets before calling init, so the
     * getContext calls in init and setUpdated find it set.
     */
    @Override
    public IContext getContext()
    {
        return rootNode.getContext();
    }
} // EndOf MediaAgentSelectDialog
