/*
 * Shows, in a modal dialog, the media used by one storage policy copy, or the media not yet copied
 * or picked for refresh, and lets the user run media operations on the selected rows. Each init
 * variant builds the table and popup menu, then reloadData asks the GUI server for the list and
 * stores the returned sequence number. The server replies through update: data messages are parsed
 * item by item into MediaNode rows, and an end message finishes the load. Menu and button actions
 * run on a new thread, check the selection, and send a media-control request whose reply also
 * arrives in update and may trigger a reload.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.MediaContainerData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdIdNameItem;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.schedule.admin.RecallMediaAction;
import telnerex.schedule.mediamanagement.mediaprediction.RecallMediaDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own server observer (update), action listener for every menu item and the recall
 * button, and selection listener (valueChanged), so all callbacks share the same table and flag
 * fields.
 */
public class MediaListDialog extends PropertyDialog implements ObserverEx, ActionListener, ListSelectionListener {
    /**
     * Each row keeps its MediaNode at column mediaNodeColumnNo; every action reads the selected
     * nodes back from this table's model.
     */
    protected NTable		mediaTable;
    protected JPanel		buttonPanel;
    public MediaListDialog(IContext context) {
        super(context);
    }

    //Column width list
    protected int[]						columnWidthArray= {50, 120, 170, 120, 120, 120};
    /**
     * Heading shown above the table; constructors replace it before init builds the label, so it
     * must be set before init runs.
     */
    protected String								textMessage					= DialogStringBank.Media_used_by_this_copy7.getI18n();
    protected String								loadingMediaString  		= DialogStringBank.Loading_List_Of_Media666.getI18n();
    protected String								noMediaString  				= StringBank.THERE_ARE_NO_ITEMS_1.getI18n();
    protected CVJViewPort				viewPort;
    protected JMenuItem											propertyOption = new JMenuItem(Utilities.PROPERTIES);
    protected JMenuItem			exportOption = new JMenuItem(MediaNode.EXPORT);
    protected JMenuItem			catalog = new JMenuItem(MediaNode.CATALOG_MEDIA);
    protected JMenuItem			deleteContentsOption = new JMenuItem(MediaNode.DELETE_CONTENT);
    protected JMenuItem			viewContentsOption = new JMenuItem(MediaNode.VIEW_CONTENTS);
    protected JMenuItem			markFullOption = new JMenuItem(MediaNode.MARK_FULL);
    protected JMenuItem		markAppendableOption = new JMenuItem(MediaNode.MARK_APPENDABLE);
    protected JMenuItem			markBadOption = new JMenuItem(MediaNode.MARK_BAD);
    protected JMenuItem				preventCopy = new JMenuItem(MediaNode.PREVENT_COPY);
    protected JMenuItem			allowCopy = new JMenuItem(MediaNode.ALLOW_COPY);
    protected JMenuItem			reCopy = new JMenuItem(MediaNode.RE_COPY);
    protected JMenuItem			pickRefresh = new JMenuItem(MediaNode.PICK_MEDIA_REFRESH);
    protected JMenuItem			unpickRefresh = new JMenuItem(MediaNode.UNPICK_MEDIA_REFRESH);
    protected JButton			recallButton = new JButton(StringBank.RECALL_MEDIA.getI18n());
    /**
     * commCellId, archiveGroupID and copyID are filled by init and reused by every reloadData
     * call; a copyID of 0 also hides the prevent and allow copy items in the popup.
     */
    private int 				commCellId = 0;
    private int					archiveGroupID = 0;
    private int 				copyID = 0;
    /**
     * Sequence number returned by the last list request; update drops data and end messages whose
     * sequence number differs, so replies to an older reloadData are ignored.
     */
    protected int				currentSeqNo;
    /**
     * Must match the index at which addNewMedia stores the MediaNode (the second element of each
     * row).
     */
    protected int				mediaNodeColumnNo = 1;
    protected boolean							enablePropertiesForMagneticMedia = false;
    /**
     * Chooses the uncopied-media request, adds the sequence, policy copy and size columns, shows
     * the sequence as "second / third" ids, and keeps reCopy out of the menu.
     */
    protected boolean 				m_notCopiedMediaList = false;
    private IdNameItem 			exportLocationItem;
    /**
     * Optional container chosen with the export location; export passes its container name to the
     * server only when it is set.
     */
    private MediaContainerData  m_mediaContainerData= null;
    protected int agedMedia = 0;
    /**
     * Shared across rows: written by each 4160 item in update and passed to addNewMedia, so a row
     * without that item reuses the previous row's value.
     */
    long bytesCompressed = 0;
    private IdNameItem					mediaStatusReason = null;
    private boolean                     isSnapCopy = false;
    JPanel southPanel;
    /**
     * Node of the only selected row, set by valueChanged; the popup uses it only when exactly one
     * row is selected.
     */
    MediaNode m_selectedNode = null;
    
    boolean						isPrimary = false;
    /**
     * Passed to the uncopied-media request and changes the picked-status text to the Dependent
     * variants.
     */
    protected boolean			m_MediaRefreshList = false;
    /**
     * Set only by the not-copied constructor; when false, init adds the refresh column.
     */
    private boolean				viewMediaNotCopied = false;
    //Constructor
    public MediaListDialog(IContext context, JFrame parent, int inCommCellId,
                           int inArchiveGroupID, CopyNode copyNode, boolean notCopiedMediaList) {
        // Not-copied constructor: the copy id comes from the node when one is given, and stays 0
        // otherwise, which init then passes on.
        super(context, parent, StringBank.MEDIA_NOT_COPIED.getI18n() , true);
        viewMediaNotCopied = true;
        m_notCopiedMediaList = notCopiedMediaList;
        if(copyNode != null){
            isSnapCopy = copyNode.isSnapCopy();
            copyID = copyNode.getArchiveGroupCopyId();            
        }
        if(copyID == -1) {
            textMessage	= DialogStringBank.Media_Required_for_Auxiliary_Copy7.getI18n();
        } else {
            textMessage	= DialogStringBank.Media_Required_for_Auxiliary_Copy7.getI18n();
        }
        // copyID here is the field just set from copyNode; agedMedia is 0 for this list.
        init (inCommCellId,inArchiveGroupID, copyID, 0);
    }

    public MediaListDialog(IContext context, JFrame parent, int inCommCellId,
                           int inArchiveGroupID, CopyNode copyNode, boolean notCopiedMediaList, boolean mediaRefreshList) {
        // Refresh constructor: like the not-copied one, but sets the refresh flag used by the
        // request and the status text, and leaves viewMediaNotCopied false so the refresh column
        // is added.
        super(context, parent, StringBank.MEDIA_FOR_REFRESH.getI18n() , true);
        m_notCopiedMediaList = notCopiedMediaList;
        m_MediaRefreshList   = mediaRefreshList;
        if(copyNode != null){
            isSnapCopy = copyNode.isSnapCopy();
            copyID = copyNode.getArchiveGroupCopyId();            
        }
        textMessage	= MediamanagementStringBank.Media_Required_for_Media_Refresh.getI18n();
        init (inCommCellId,inArchiveGroupID, copyID, 0);
    }

    //Constructor
    public MediaListDialog(IContext context, JFrame parent, CopyNode node) {
        // Copy constructors take every id and the primary and snap flags from the CopyNode, and
        // put the node's text into the heading.
        super(context, parent, StringBank.MEDIA_LIST_1.getI18n(), true);
        isPrimary = node.isPrimary();
        isSnapCopy = node.isSnapCopy();
        textMessage	= MessageFormat.format(DialogStringBank.Media_used_by_copy_221001222.getI18n(),
                                           new Object[]{node.toString()});
        init (node.getCommCellId(), node.getArchiveGroupId(), node.getId(), 0);
    }

    //Constructor
    public MediaListDialog(IContext context, JDialog parent, CopyNode node) {
        super(context, parent, StringBank.MEDIA_LIST_1.getI18n(), true);
        isPrimary = node.isPrimary();
        isSnapCopy = node.isSnapCopy();
        textMessage	= MessageFormat.format(DialogStringBank.Media_used_by_copy_221001222.getI18n(),
                                           new Object[]{node.toString()});
        init (node.getCommCellId(), node.getArchiveGroupId(), node.getId(), 0);
    }

    //Constructor
    public MediaListDialog(IContext context, JFrame parent, CopyNode node, int agedMedia) {
        super(context, parent, StringBank.MEDIA_LIST_1.getI18n(), true);
        isPrimary = node.isPrimary();
        isSnapCopy = node.isSnapCopy();
        textMessage	= MessageFormat.format(DialogStringBank.Media_used_by_copy_221001222.getI18n(),
                                           new Object[]{node.toString()});
        // Same as the other CopyNode constructors but forwards agedMedia to the media request.
        init (node.getCommCellId(), node.getArchiveGroupId(), node.getId(), agedMedia);
    }

    /**
     * These two constructors skip init, so a caller using them must call one of the init methods
     * to build the table and load data.
     */
    protected MediaListDialog(IContext context, JDialog parent) {
        super(context, parent);
    }
    protected MediaListDialog(IContext context, JFrame parent) {
        super(context, parent);
    }

    /**
     * Sets the busy cursor, which receivedEndMessage clears once the server's end message arrives,
     * then assembles the column names for the chosen list type.
     */
    protected void init (int inCommCellId, int inArchiveGroupID, int copyID, int agedMedia){
        setFullBusyCursor();
        Vector columnNames		= new Vector(4);
        columnNames.addAll( MediaNode.STANDARD_MEDIA_COLUMN_NAMES );

        // The extra headers here must match the extra values addNewMedia appends when
        // m_notCopiedMediaList is set, or cells shift into the wrong columns.
        if(m_notCopiedMediaList) {
            columnNames.add(DialogStringBank.Stream_No6_26_Sequence.getI18n());
            columnNames.add(DialogStringBank.Storage_Policy_Copy.getI18n());
            columnNames.add(DialogStringBank.Size_on_Media.getI18n());
        } else {
            columnNames.add(DialogStringBank.Stream_No6.getI18n());
        }
        if(!viewMediaNotCopied){
            columnNames.add(StringBank.MEDIA_FOR_REFRESH.getI18n());
        }
        
        // Delegates to the full init with the computed header vector.
        init (columnNames, inCommCellId, inArchiveGroupID, copyID, agedMedia);
    }
    //Initialize the Media List Dialog
    protected void init (Vector columnNames, int inCommCellId, int inArchiveGroupID,
                         int inCopyID, int agedMedia) {
        // The ids must be stored before reloadData runs at the end of this method, since the
        // request reads these fields.
        commCellId			= inCommCellId;
        archiveGroupID		= inArchiveGroupID;
        copyID 				= inCopyID;
        this.agedMedia      = agedMedia;
        setBounds(10, 10, 425, 325);
        setLocationRelativeTo(getParent());
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        okButton.setDefaultCapable(true);
        // The model starts empty; rows arrive later through update and addNewMedia.
        NTableModel model = new NTableModel(columnNames, new Vector() );
        mediaTable = new NTable(model);

        // Right clicks go to MyShowPopupImpl, which builds a fresh popup each time instead of
        // using the menu items added below.
        mediaTable.setShowPopupInterface(this.new MyShowPopupImpl());
        viewPort = mediaTable.getCVJViewPort();
        viewPort.setDisplayParams(true, loadingMediaString);
        //Adding menuOptions Listeners
        propertyOption.addActionListener(selfActionListener);
        exportOption.addActionListener(selfActionListener);
        catalog.addActionListener(selfActionListener);
        deleteContentsOption.addActionListener(selfActionListener);
        viewContentsOption.addActionListener(selfActionListener);
        markFullOption.addActionListener(selfActionListener);
        markAppendableOption.addActionListener(selfActionListener);
        markBadOption.addActionListener(selfActionListener);
        preventCopy.addActionListener(selfActionListener);
        allowCopy.addActionListener(selfActionListener);
        reCopy.addActionListener(selfActionListener);
        pickRefresh.addActionListener(selfActionListener);
        unpickRefresh.addActionListener(selfActionListener);
        //Adding them to the popup menu
        mediaTable.add(exportOption);
        mediaTable.add(catalog);
        mediaTable.add(viewContentsOption);
        mediaTable.add(markFullOption);
        mediaTable.add(markAppendableOption);
        mediaTable.add(deleteContentsOption);
        mediaTable.add(preventCopy);
        mediaTable.add(allowCopy);
        //On System Copy we don't support "reCopy" at this point
        //We need to add the reCopy menu option only on aux copies
        if(isPrimary == false && m_notCopiedMediaList == false && !isSnapCopy) {
            // reCopy is offered only for copies that are not primary and not snap, and not in the
            // not-copied list; valueChanged and the popup repeat this same test.
            mediaTable.add(reCopy);
        }
        mediaTable.add(pickRefresh);
        mediaTable.add(unpickRefresh);
        mediaTable.add(markBadOption);
        mediaTable.add(propertyOption);
        mediaTable.setDefaultItem(propertyOption);
        //Add List Selection Listener
        JTable table =  mediaTable.getTable();
        // Multiple-row selection is allowed; bulk actions loop over every selected row, while
        // single-node actions refuse more than one.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Selection changes reach valueChanged through the WRListSelectionListener wrapper around
        // this dialog.
        table.getSelectionModel().addListSelectionListener(new WRListSelectionListener(this));
        setColumnWidths();

        JPanel northPanel = new JPanel(new GridLayout(1,1));
        JSLabel textLabel = new JSLabel(textMessage);
        textLabel.setBorder(new EmptyBorder (5,10,5,5));
        northPanel.add(textLabel);

        JPanel middlePanel = new JPanel( new GridBagLayout() );
        GridBagConstraints c1 = new GridBagConstraints();

        middlePanel.add(mediaTable,
                        Utilities.getConstraints(c1,
                                                 0,0, 0,1, 1.0f,1.0f, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10)));

        getContentPane().add(northPanel, BorderLayout.NORTH);
        getContentPane().add(middlePanel, BorderLayout.CENTER);

        buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(recallButton);
        m_gridBtPanel.add(cancelButton);
        mediaTable.setTableTitle(getTitle());

        m_gridBtPanel.add(helpButton);

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        cancelButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        recallButton.addActionListener(selfActionListener);
        if(m_notCopiedMediaList) {
            setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaNotCopied");
        } else {
            setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaList");
        }
        // valueChanged(null) returns at once while the table is still empty; the following
        // reloadData needs the table and viewPort created above, so it must stay last.
        valueChanged(null);

        // Load media from server
        reloadData();
    }

    /**
     * Applies widths only to columns that exist: with 5 columns just the first 5 of the 6 widths
     * are used, and with 8 columns columns 6 and 7 keep their default width.
     */
    public void setColumnWidths(){
        JTable table =  mediaTable.getTable();
        int totalColumns = columnWidthArray.length;

        if ( table.getColumnCount() < totalColumns ){
            totalColumns = table.getColumnCount();
        }

        for ( int i = 0; i < totalColumns; i++ ) {
            table.getColumnModel().getColumn(i).setPreferredWidth( columnWidthArray[i] );
        }
    }

    /**
     * Clears the rows, shows the loading text and sends one of two list requests; the returned
     * sequence number is what update later compares against each reply.
     */
    public synchronized void reloadData() {
        //Remove all the previous rows
        ((NTableModel)mediaTable.getModel()).removeAllRows();
        viewPort.setDisplayParams(true, loadingMediaString);
        RuntimeContext.setRequestStatusMessage();

        // The uncopied request carries the refresh flag, and the copy request carries agedMedia;
        // both register this dialog as the observer for replies.
        if(m_notCopiedMediaList) {
            currentSeqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getUnCopiedMediaForArchiveGroupCopy(commCellId,
                                                                                                                           archiveGroupID, copyID,m_MediaRefreshList,
                                                                                                                           this);
        } else {
            currentSeqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaForArchiveGroupCopy(commCellId,
                                                                                                                    archiveGroupID, copyID,agedMedia,
                                                                                                                    this);
        }
    }
    /**
     * Accepting just closes the dialog; nothing is saved from here.
     */
    public boolean acceptChanges(Component c){
        dispose();
        return true;
    }
    /**
     * Every action is handled on a new thread, so the confirmation dialogs and server calls below
     * run off the event-dispatch thread.
     */
    public void actionPerformed(final ActionEvent e) {
        new Thread()
        {
            public void run()
            {
                actionPerformedInNewThread(e);
            }
        }.start();
    }

    /**
     * Dispatches on the action command text, compared without case, to the matching handler with
     * the code that handler sends; the recall button is matched by its label text.
     */
    public void actionPerformedInNewThread(ActionEvent e) {
        if (e.getActionCommand().equalsIgnoreCase(Utilities.PROPERTIES)) {
            viewProperties();
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.EXPORT)) {
            export();
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.CATALOG_MEDIA)) {
            catalogMediaAction();
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.VIEW_CONTENTS)) {
            viewContents();
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.DELETE_CONTENT)) {
            deleteContents();
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.MARK_FULL)) {
            markMedia(43);
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.MARK_APPENDABLE)) {
            markMedia(91);
        } else if (e.getActionCommand().equalsIgnoreCase(MediaNode.MARK_BAD)) {
            markMedia(66);
        } else if(e.getActionCommand().equalsIgnoreCase(MediaNode.PREVENT_COPY)){
            preventOrAllowOrReCopyJobsOnMedia(133);
        } else if(e.getActionCommand().equalsIgnoreCase(MediaNode.ALLOW_COPY)) {
            preventOrAllowOrReCopyJobsOnMedia(102);
        } else if(e.getActionCommand().equalsIgnoreCase(MediaNode.RE_COPY)) {
            preventOrAllowOrReCopyJobsOnMedia(144);
        } else if(e.getActionCommand().equalsIgnoreCase(StringBank.RECALL_MEDIA.getI18n())) {
            recallMedia();
        } else if(e.getActionCommand().equalsIgnoreCase(MediaNode.PICK_MEDIA_REFRESH)) {
            preventOrAllowOrReCopyJobsOnMedia(163);
        } else if(e.getActionCommand().equalsIgnoreCase(MediaNode.UNPICK_MEDIA_REFRESH)) {
            preventOrAllowOrReCopyJobsOnMedia(164);            
        }
        // Runs for every command after the specific handler, including unmatched ones, so the base
        // dialog still sees each event.
        super.actionPerformed(e);
    }
    /**
     * markType is the code from actionPerformedInNewThread (43 from Mark Full, 91 from Mark
     * Appendable, 66 from Mark Bad); it selects the state test, the messages, and is sent to the
     * server.
     */
    public void markMedia(int markType) {
        JTable table =  mediaTable.getTable();
        if (table.getSelectedRowCount() == 0) {
            valueChanged(null);
            return;
        }
        table.getModel();
        int[] selectedRows = mediaTable.getUnsortedSelectedRows();

        // Collects only rows not already in the target state; for the Mark Full code a bad medium
        // also counts as already done.
        ArrayList mediaList = new ArrayList(selectedRows.length);

        MediaNode mediaNode;
        for (int i = 0; i < selectedRows.length; i++) {
            mediaNode = (MediaNode)mediaTable.getModel().getValueAt(
                                                                    selectedRows[i],mediaNodeColumnNo);
            // check if the media is already in the "markType" state
            boolean isAlreadyInState = false;
            if(43 == markType) {
                isAlreadyInState = (mediaNode.isMediaFull() || mediaNode.isMediaBad());
            }else if(91 == markType){
                isAlreadyInState = mediaNode.isMediaAppendable();
            }else if(66 == markType){
                isAlreadyInState = mediaNode.isMediaBad();
            }
            if (isAlreadyInState ==  false) {
                // One magnetic medium among the rows to change stops the whole request with an
                // error; nothing is sent for the other rows.
                if (mediaNode.isMagneticMedia()) {

                    if(43 == markType) {
                        Utilities.showErrorMessage(this,
                                                   DialogStringBank.You_cannot_mark_a_magnetic_media_full6.getI18n());
                    }else if(91 == markType){
                        Utilities.showErrorMessage(this,
                                                   DialogStringBank.You_cannot_mark_a_magnetic_media_appendable6.getI18n());
                    }else if(66 == markType){
                        Utilities.showErrorMessage(this,
                                                   DialogStringBank.You_cannot_mark_a_magnetic_media_bad6.getI18n());
                    }
                    return;
                }
                mediaList.add(mediaNode);
            }
        }

        // All selected rows were skipped, so only a note is shown and no request is made.
        if (mediaList.size() == 0) {
            if(43 == markType) {
                Utilities.showInfoMessage(this,
                                          DialogStringBank.All_the_selected_media_are_already_marked_full6.getI18n(),
                                          StringBank.NOTE.getI18n());
            }else if(91 == markType){
                Utilities.showErrorMessage(this ,DialogStringBank.dialog_MediaListDialog_key26.getI18n(),StringBank.NOTE.getI18n());
            }else if(66 == markType){
                Utilities.showErrorMessage(this ,DialogStringBank.All_the_selected_media_are_already_marked_bad6.getI18n(),StringBank.NOTE.getI18n());
            }
            return;
        }
        // ret starts as the No answer, so a markType outside the three handled codes returns
        // without sending.
        int ret = 1;
        if(43 == markType) {
            ret = Utilities.showYesNoMessage(this,DialogStringBank.dialog_MediaListDialog_key13.getI18n(),DialogStringBank.Confirm_Mark_Media_Full.getI18n(),
                                             3);		}
        else if(91 == markType){
            ret = Utilities.showYesNoMessage(this,DialogStringBank.dialog_MediaListDialog_key28.getI18n(),DialogStringBank.Confirm_Mark_Media_Appendable.getI18n(),
                                             3);		}
        else if(66 == markType){
            ret = Utilities.showYesNoMessage(this,DialogStringBank.dialog_MediaListDialog_key30.getI18n(),DialogStringBank.Confirm_Mark_Media_Bad.getI18n(),
                                             3);		}

        if (ret == 1) {          //NO

            return;
        }
        //Set the Cursor to Wait cursor
        Cursor waitCursor = BaseFrame.instance().waitPointCursor;
        // The wait cursor stays until a later reload or status reset; the result comes back
        // through update as a 1024 reply.
        this.setCursor(waitCursor);
        RuntimeContext.setRequestStatusMessage();
        // Sends the whole filtered list in one request with markType as the operation; the reply's
        // operation and error code decide in update whether to reload.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(0, 0, 0, mediaList,
                                                                                                     markType,
                                                                                                     null,
                                                                                                     this);
        // Unselect all
        mediaTable.clearSelection();
    }

    /**
     * Works only with exactly one selected row; zero or several just refresh the menu state and
     * return.
     */
    public void viewProperties() {
        int selRows = mediaTable.getTable().getSelectedRowCount();
        if (selRows == 0 || selRows > 1) {
            valueChanged(null);
            return;
        }
        // Only one is selected
        int row = mediaTable.getUnsortedSelectedRow();
        // getUnsortedSelectedRow gives the model row, so the node is found even when the view is
        // sorted.
        MediaNode node = (MediaNode)mediaTable.getModel().getValueAt (row,mediaNodeColumnNo);

        if (node != null)
            node.viewProperties(this);
    }

    /**
     * Same one-row rule as viewProperties; the busy cursor brackets the content view.
     */
    public void viewContents() {
        int selRows = mediaTable.getTable().getSelectedRowCount();
        if (selRows == 0 || selRows > 1) {
            valueChanged(null);
            return;
        }
        // Only one is selected
        int row = mediaTable.getUnsortedSelectedRow();
        MediaNode node = (MediaNode)mediaTable.getModel().getValueAt (row,mediaNodeColumnNo);
        // Magnetic media are shown through a MountPathNode built from the node's id and location
        // text, with the media id set on it; other media show their own contents.
        if (node.isMagneticMedia()) {

            MountPathNode mountPath = new MountPathNode(getContext(),
                                                        node.getId(), node.getLocation().toString());
            mountPath.setMediaId(node.getMediaId());
            setFullBusyCursor();
            mountPath.viewContents();
            resetFullBusyCursor();
        } else {
            setFullBusyCursor();
            node.viewContents();
            resetFullBusyCursor();
        }
    }

    /**
     * Deletes the contents of one selected medium, then reloads the whole list so the table shows
     * the new state.
     */
    public void deleteContents() {
        int selRows = mediaTable.getTable().getSelectedRowCount();
        // do nothing if no row or more than one row is selected
        if (selRows == 0 || selRows > 1) {
            valueChanged(null);
            return;
        }
        // Only one is selected
        int row = mediaTable.getUnsortedSelectedRow();
        // deleteContents is given null here; the call is bracketed by the busy cursor before
        // reloadData.
        MediaNode node = (MediaNode)mediaTable.getModel().getValueAt (row, mediaNodeColumnNo);
        setFullBusyCursor();
        // This is the call to delete.
        node.deleteContents(null);
        resetFullBusyCursor();
        reloadData();
    }
    /**
     * The pinned, pinned-for-recall, magnetic and standalone checks each abort the whole export at
     * the first such row, while already exported rows are only skipped.
     */
    public void export() {
        //check if media selected
        //if so then media nodes are prepared and sent to server for export
        //0)do nothing if no row is selected
        //1)check if any of the media selected is exported media
        //2)skip media that are already exported
        //3)finally pass the list of non-exported media for export
        IdNameItem cntrName = null;
        if (mediaTable.getTable().getSelectedRowCount() == 0) {
            valueChanged( null );
            return;
        }
        mediaTable.getTableModel();
        // Model row indexes, used so getValueAt reads the right node when the view is sorted.
        int[] selectedRows = mediaTable.getUnsortedSelectedRows();

        ArrayList mediaList = new ArrayList(selectedRows.length);

        MediaNode mediaNode;
        for (int i = 0; i < selectedRows.length; i++) {
            mediaNode = (MediaNode)mediaTable.getModel().getValueAt(
                                                                    selectedRows[i],mediaNodeColumnNo);

            // Pinned media cannot be exported.
            if (mediaNode.isPinned()){
                Utilities.showErrorMessage(DialogStringBank.dialog_MediaListDialog_key35.getI18n());
                return;
            }
            // Checked for every row, even an already exported one, before the exported test.
            if(mediaNode.isPinnedForRecall()){
                Utilities.showErrorMessage(DialogStringBank.dialog_MediaListDialog_key44.getI18n());
                return;
            }
            // For example, selecting three tapes of which one is exported sends the other two; if
            // all three are exported, the note below is shown.
            if (mediaNode.isExportedMedia() == false) {
                // should not export magnetic media
                if (mediaNode.isMagneticMedia()) {
                    Utilities.showErrorMessage(this,DialogStringBank.You_cannot_export_magnetic_media6.getI18n());
                    return;
                }
                if(mediaNode.isStandAloneMedia()) {
                    Utilities.showErrorMessage(this, DialogStringBank.dialog_MediaListDialog_key17.getI18n());
                    return;
                }
                mediaList.add(mediaNode);
            }
        }
        //Only already exported media selected: show a message and return.
        if (mediaList.size() == 0) {
            // Shown only when every selected medium was already exported.
            Utilities.showInfoMessage(this,DialogStringBank.dialog_MediaListDialog_key19.getI18n(),
                                      StringBank.NOTE.getI18n());
            return ;
        }
        // select location to export
        ShowExportLocationsDialog showLocationsDialog = new ShowExportLocationsDialog(this);
        // The location dialog is expected to call setExportLocationItem and possibly
        // setExportContainer before it closes; exportLocationItem is read right after.
        showLocationsDialog.setVisible(true);
        //setVisible will block until the location is selected
        Object[] args = {"Export to Location: " + exportLocationItem.getName()};
        Logger.instance().println(args);

        // The container is optional; cntrName stays null when none was chosen.
        if(m_mediaContainerData != null && m_mediaContainerData.getContainerName() != null) {
            cntrName = m_mediaContainerData.getContainerName();
            Object[] args1 = {"Export to Container: " + m_mediaContainerData.getContainerName().getName()};
            Logger.instance().println(args1);
        }

        // An id of 0 on the chosen location is treated as a cancelled selection, so the request
        // below is not sent.
        String name = exportLocationItem.getName();
        //cancel button pressed for location selection
        if (exportLocationItem.getId() == 0)
            return;
        // Sends the export with operation code 5, the location name and optional container; a 1024
        // reply with operation 5 can trigger a reload in update.
        if(null != name){
            //ask for confirmation from user
            if (MediaNode.showExportMessage()) {
                //Set the Cursor to Wait cursor
                Cursor waitCursor = BaseFrame.instance().waitPointCursor;
                this.setCursor(waitCursor);
                RuntimeContext.setRequestStatusMessage();

                CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(0, 0, 0, mediaList,
                                                                                                         5,
                                                                                                         name,
                                                                                                         cntrName,
                                                                                                         this);
            }
        }
    }

    /*******
	 * Method Name : recallMedia
	 * Purpose     : To Recall the selected media.
	 *******/
    public void recallMedia() {
        // Unlike the other handlers, an empty selection also shows an error message here.
        int selRows = mediaTable.getTable().getSelectedRowCount();
        // do nothing if no row is selected
        if (selRows == 0) {
            valueChanged( null );
            Utilities.showErrorMessage(DialogStringBank.dialog_MediaListDialog_key45.getI18n());
            return;
        }
        mediaTable.getTableModel();
        int[] selectedRows = mediaTable.getUnsortedSelectedRows();

        ArrayList mediaList = new ArrayList(selectedRows.length);

        MediaNode mediaNode;
        // Builds one MediaEntity per selected row from the node's id and name; a single magnetic
        // medium stops the whole recall.
        for (int i = 0; i < selectedRows.length; i++) {
            mediaNode = (MediaNode)mediaTable.getModel().getValueAt(
                                                                    selectedRows[i],mediaNodeColumnNo);

            // Magnetic media cannot be recalled
            if ( mediaNode.isMagneticMedia()) {
                Utilities.showErrorMessage(DialogStringBank.You_cannot_recall_magnetic_media6.getI18n());
                return;
            }
            // The entity type must be set so the receiver treats the entity as a medium.
            MediaEntity  mediaEntity = new MediaEntity();
            mediaEntity.setMediaId(mediaNode.getId());
            mediaEntity.setMediaName(mediaNode.getIdNameItem().getName());
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);

            mediaList.add(mediaEntity);
        }

        if (mediaList.size() == 0) {
            Utilities.showInfoMessage(DialogStringBank.dialog_MediaListDialog_key43.getI18n(),
                                      StringBank.NOTE.getI18n());
            return;
        }

        // Answer 0 is Yes; any other answer ends without a request.
        if (0 == Utilities.showYesNoMessage(this,
                                            DialogStringBank.dialog_MediaRecalldialog_key7.getI18n(), 
                                            StringBank.CONFIRM.getI18n()) ) {

            // The user preference picks the path: the older scheduler collects recall options in
            // RecallMediaDialog here, otherwise RecallMediaAction handles the recall.
            if(UserPreferences.instance().isOldScheduler()) {
                RecallMediaDialog recallMediadialog = new RecallMediaDialog(getContext(), this,StringBank.RECALL_MEDIA.getI18n());
                recallMediadialog.setVisible(true);
                // User has pressed the Ok button
                if(recallMediadialog.getOkFlag() )
                {
                    // Obtain the [in-transit,Destination location,reason,spare group]
                    // from dialog
                    IdIdNameItem inTransitLoc = recallMediadialog.getinTransitLoc();
                    // Destination, reason, spare group, expiry time and option all come from the
                    // same dialog after OK was pressed.
                    IdIdNameItem destLoc = recallMediadialog.getDestLoc();
                    String reason = recallMediadialog.getRecallReason();
                    IdIdNameItem spareGroup = recallMediadialog.getSpareGroupItem();
                    int exptime = recallMediadialog.getexpTime();
                    int option = recallMediadialog.getOption();

                    Cursor waitCursor = BaseFrame.instance().waitPointCursor;
                    this.setCursor(waitCursor); //set cursor to busy

                    RuntimeContext.setRequestStatusMessage(); //set status bar message
                    // Sends the recall with operation code 142; a 1024 reply for 142 can lead to a
                    // reload in update.
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().recallMediaOperationControl(0, 
                                            0, 0, mediaList, 0, 
                                            exptime,
                                            reason,
                                            inTransitLoc,
                                            destLoc,
                                            spareGroup, option,
                                            null,
                                            StringBank.RECALL_MEDIA.getI18n(), 
                                            142,  this);
                }
            }else {
                // actionPerformed is called directly with a null event on this thread.
                new RecallMediaAction(getContext(), mediaList).actionPerformed(null);
            }
        }
    }


    /**
     * Filled while the export location dialog is open; export reads its name and id after that
     * dialog closes.
     */
    public void setExportLocationItem(IdNameItem inLocItem) {
        exportLocationItem = inLocItem;
    }

    /**
     * May stay null; export checks both this object and its container name before using them.
     */
    public void setExportContainer(MediaContainerData mediaContainerData){
        this.m_mediaContainerData = mediaContainerData ;
    }

    /**
     * Called by selection changes and with null by the handlers; it reads only the table, so the
     * event argument is never used.
     */
    public void valueChanged(ListSelectionEvent evt) {
        //Set all the popup menu items enable based on the
        //Media Type
        JTable table = mediaTable.getTable();
        // An empty table or empty selection leaves every menu item as it was.
        if (table.getRowCount() <= 0) {
            return;
        }
        int[] selRows = null;
        int selectedCount = table.getSelectedRowCount();
        // With no selection nothing is changed, and m_selectedNode keeps its last value.
        if ( selectedCount == 0) {
            return;
        }
        else if (selectedCount == 1) {
            // One selected row: only the node is recorded; the popup sets item states for that
            // case itself.
            int row = mediaTable.getUnsortedSelectedRow();
            m_selectedNode = (MediaNode)mediaTable.getModel().getValueAt (row,mediaNodeColumnNo);
        }
        else {
            // Several rows: scans every selected node for any magnetic medium and any medium that
            // is not full.
            selRows = mediaTable.getUnsortedSelectedRows();
            boolean magneticMedia = false;
            boolean notFullMedia = false;
            for (int i = 0; i < selRows.length; i++) {
                MediaNode mediaNode = (MediaNode)mediaTable.getModel().getValueAt(
                                                                                  selRows[i],mediaNodeColumnNo);
                if (mediaNode.isMagneticMedia()){
                    magneticMedia = true;
                }
                if(!mediaNode.isMediaFull()) {
                    notFullMedia = true;
                }
            }
            // No magnetic media: bulk export, catalog, appendable and copy items are enabled,
            // single-item actions are disabled, and refresh picking is enabled only when every
            // selected medium is full.
            if (!magneticMedia ){
                //Export
                exportOption.setEnabled(true);
                catalog.setEnabled(true);
                //Delete Contents
                deleteContentsOption.setEnabled(false);
                //View Contents
                viewContentsOption.setEnabled(false);
                //Mark as Full
                markFullOption.setEnabled(false);
                //Mark as Appendable
                markAppendableOption.setEnabled(true);
                //Prevent Copy
                preventCopy.setEnabled(true);
                //Allow Copy
                allowCopy.setEnabled(true);
                if(isPrimary == false && m_notCopiedMediaList == false && !isSnapCopy) {
                    reCopy.setEnabled(true);
                }
                // For example, two full tapes enable pick and unpick, but one full and one
                // appendable tape disable both.
                if(notFullMedia) {
                    pickRefresh.setEnabled(false);
                    unpickRefresh.setEnabled(false);
                } else {
                    pickRefresh.setEnabled(true);
                    unpickRefresh.setEnabled(true);
                }
                //Mark as Bad
                markBadOption.setEnabled(false);
                //Properties
                propertyOption.setEnabled(false);
            } else {
                //Export
                exportOption.setEnabled(false);
                //Catalog
                catalog.setEnabled(false);
                //Delete Contents
                deleteContentsOption.setEnabled(false);
                //View Contents
                viewContentsOption.setEnabled(false);
                //Mark as Full
                markFullOption.setEnabled(false);
                //Mark as Appendable
                markAppendableOption.setEnabled(false);
                //Prevent Copy
                preventCopy.setEnabled(false);
                //Allow Copy
                allowCopy.setEnabled(false);
                //ReCopy
                reCopy.setEnabled(false);
                //Pick for media refresh
                pickRefresh.setEnabled(false);
                //UnPick for Media refresh
                unpickRefresh.setEnabled(false);
                //Mark as Bad
                markBadOption.setEnabled(false);
                //Properties
                propertyOption.setEnabled(false);
            }

            // The all-disabled branch covers any mix containing a magnetic medium.
            return;

        }

    }

    /**
     * Handles server replies: list subtypes fill the table, and subtype 1024 carries the results
     * of media operations; arg is always cast to a GUIMessageIterator.
     */
    public synchronized void update(Observable object, java.lang.Object arg) {
        GUIMessageIterator iter = (GUIMessageIterator) arg;

        // These five subtypes are all treated as media-list replies and parsed the same way.
        if (iter.getSubType() == 8027
		|| iter.getSubType() == 8426
		|| iter.getSubType() == 8428
		|| iter.getSubType() == 9437
		|| iter.getSubType() == 9439 ) {

            // Stale replies from an earlier request are dropped, so a reload started mid-load does
            // not mix rows.
            if (currentSeqNo != iter.getSqn()) {
                return;
            }

            // Type 8 ends a load and type 9 carries items; other types of these subtypes are
            // ignored.
            switch (iter.getType()) {
                    // Tells the table that all rows from 0 to count-1 were inserted, then clears
                    // the loading display and cursor.
                    case 8:
                        ((NTableModel)mediaTable.getModel()).fireTableRowsInserted(
                                                                                   0,((NTableModel)mediaTable.getModel()).getRowCount()-1);
                        receivedEndMessage();
                    break;
                    // Items describe one medium each; values are collected into locals until a
                    // 2052 item turns them into a row.
                    case 9 :
                    try {

                        int noOfMedia = iter.getNoOfItems();
                        Object[] args = {"noOfItems=" + noOfMedia};
                        Logger.instance().println(args);
                        RuntimeContext.setResponseStatusMessage();

                        // Values read before a 2052 item fill the next row; only the sides, path,
                        // media id and sequence are reset after each row, so the others carry over
                        // if a later medium does not resend them.
                        int mediaId = -1;
                        int path= -1;
                        int mediaAttrFlag = 0;
                        String mountPath = UTF8String.emptyString;
                        String mediaName = UTF8String.emptyString;
                        String volumeId = UTF8String.emptyString;
                        SortedMediaIdIdNameItem mediaLocation = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
                        IdNameItem sideAItem = null;
                        IdNameItem sideBItem = null;
                        IdNameItem libraryItem = null;
                        IdIdIdItem  sequenceItem = new IdIdIdItem();
                        IdNameItem		storagePolicyCopyItem = null;
                        String	mediaUsedOnItem = UTF8String.emptyString;
                        Object  bytesCompressedVal = null;

                        // Each pass reads the current item type and then that item's payload, so
                        // the reads must match the item's layout.
                        while(iter.next()) {

                            // The string after the id becomes the mount path when an 8085 item
                            // already set path for this medium, and the media name otherwise, so
                            // item order matters.
                            if(iter.getItemType() == 2250) {
                                mediaId = iter.readInt();
                                if(path != -1) {
                                    mountPath	=	iter.getUTFString();
                                }else {
                                    mediaName	= 	iter.getUTFString();
                                }
                                Object[] args1 = {"mediaID=",mediaId,";mediabarcode=",mediaName};
                                Logger.instance().println(args1);
                            }
                            else if(iter.getItemType() == 8044) {
                                // Four bytes are skipped before the volume string is read.
                                iter.skip(4);
                                volumeId = iter.getUTFString();
                                Object[] args2 = {"volumeID=",volumeId};
                                Logger.instance().println(args2);
                            }
                            else if(iter.getItemType() == 2254) {
                                // Replaces any location read earlier for this medium.
                                mediaLocation
                                        = iter.getSortedMediaIdIdNameItem();
                                Object[] args3 = {"mediaLocation first id="+
                                                  mediaLocation.getFirstId()+
                                                  " mediaLocation second id= "+
                                                  mediaLocation.getSecondId()+
                                                  ";name="+
                                                  mediaLocation};
                                Logger.instance().println(args3);
                            }
                            else if(iter.getItemType() == 8262) {
                                libraryItem = iter.getIdNameItem();
                                Object[] args4 = {"media library name=",libraryItem.getName()};
                                Logger.instance().println(args4);
							}
							else if(iter.getItemType() == 8085) {
								// A mount path item sets path, which makes this medium build as a
								// path-based node, and replaces the location with the path text
								// under zero ids.
								path =iter.readInt();
								Object[] args5 = {"mount path ID =",path};
								Logger.instance().println(args5);
								mediaLocation = new SortedMediaIdIdNameItem(0, 0,
                                        iter.getUTFString());
                                Object[] args6 = {"mount path=",mediaLocation};
                                Logger.instance().println(args6);
                                // The name becomes the localized Magnetic text; a later 2250 item
                                // will set mountPath instead of mediaName because path is no
                                // longer -1.
                                mediaName = new String(DialogStringBank.Magnetic.getI18n());
                            }
                            else if(iter.getItemType() == 2252) {
                                // An item whose id is 1 fills side A; any other id fills side B.
                                IdNameItem idName = iter.getIdNameItem();
                                if(idName.getId() == 1){
                                    sideAItem = idName;
                                } else {
                                    sideBItem = idName;
                                }
                                Object[] args7 = {"mediaStatus=",idName};
                                Logger.instance().println(args7);
                            }
                            else if(iter.getItemType() == 8274) {
                                // Kept for the node's attribute flag and for the picked-status
                                // text.
                                mediaAttrFlag = iter.readInt();
                                Object[] args8 = {"media attribute flag=",mediaAttrFlag};
                                Logger.instance().println(args8);
                            }
                            else if(iter.getItemType() == 9151) {
                                sequenceItem = iter.getIdIdIdItem();
                                Object[] args9 = {"MEDIA_SEQUENCE_ITEM: id1: " + sequenceItem.getFirstId() +
                                                  " id2: " + sequenceItem.getSecondId()};
                                Logger.instance().println(args9);
                            }else if(iter.getItemType() == 8015) {
                                storagePolicyCopyItem = iter.getIdNameItem();
                                Object[] args10 = {"ARCHIVE_GROUP_COPY_ITEM: ",
                                storagePolicyCopyItem.toString()};
                                Logger.instance().println(args10);                                
                            }else if(iter.getItemType() == 4160) {
                                // Writes the shared field, not a local, so it is not cleared
                                // between rows.
                                bytesCompressed = iter.readLong();
                                Object[] args7 = {"BYTES_COMPRESSED_ITEM : ",bytesCompressed};
                                Logger.instance().println(args7);
                            }else if (iter.getItemType() == 9792) {
                                mediaStatusReason = iter.getIdNameItem();
                                Object[] args9 = {"MEDIA_STATUS_REASON_ITEM Id = " + mediaStatusReason.getId() + " Name = " + mediaStatusReason.getName()};
                                Logger.instance().println(args9);
                            }
                            else if (iter.getItemType() == 2052)
                            {
                                // A 2052 item closes the current medium and builds its node from
                                // the collected values.
                                MediaNode media = null;
                                CopyNode copy = null;

                                //check if media is magnetic
                                if(path != -1) {
                                    // Path-based nodes are keyed by the mount path id and name,
                                    // with the media id set separately, and get no copy type.
                                    media = new MediaNode(getContext(), path, mountPath, false);
                                    media.setMediaId(mediaId);
                                }else {
                                    // Other nodes get copy type 1 when the list is primary or is a
                                    // not-copied list of a non-primary copy, and 0 otherwise.
                                    media = new MediaNode(getContext(), mediaId, mediaName, false);
                                    if(!isPrimary && m_notCopiedMediaList){
                                        media.setCopyType(1);
                                    }  else {
                                        media.setCopyType(isPrimary?1:0);
                                    }
                                }
                                media.setAttributeFlag(mediaAttrFlag);
                                media.setLibrary(libraryItem);
                                media.setSequence(sequenceItem);
                                media.setMediaStatusReasonItem(mediaStatusReason);								
                                if(storagePolicyCopyItem != null) {
                                    media.setStoragePolicyCopyItem(storagePolicyCopyItem);
                                }
                                // set the location with out updating properties.
                                if(mediaLocation != null){
                                    // setLocationNoUpdate stores the location without updating the
                                    // node's properties, which addNewMedia rebuilds anyway.
                                    media.setLocationNoUpdate(mediaLocation);
                                }
                                String side = UTF8String.emptyString;
                                // For example, side A "Full" and side B "Spare" give "Full" plus
                                // the side-A label, a space, then "Spare" plus the side-B label;
                                // one side alone gives just its name.
                                if(sideAItem != null && sideBItem !=null) {
                                    side = sideAItem.getName()+
                                            DialogStringBank._3Side_A45.getI18n()+" " +
                                            sideBItem.getName()+
                                            DialogStringBank._3Side_B4.getI18n();
                                }else if(sideAItem != null) {
                                    side = sideAItem.getName();
                                }else if(sideBItem != null) {
                                    side = sideBItem.getName();
                                }
                                String sequence = UTF8String.emptyString;
                                // For a sequence item with ids (x, 3, 7) the not-copied list shows
                                // "3 / 7" and the other lists show "3".
                                if (m_notCopiedMediaList){
                                    sequence = sequenceItem.getSecondId()+
                                               " / "+
                                               sequenceItem.getThirdId() ;
                                } else {
                                    sequence = Integer.toString(sequenceItem.getSecondId());
                                }
                                // The 1073741824 bit wins over the 1024 bit; with neither set, the
                                // refresh list shows Dependent and others show Not_picked.
                                String mediaAttributeFlag = TableStringBank.Not_picked.getI18n();
                                if(Utilities.isFlagSet(mediaAttrFlag, 1073741824L)){	
                                    if(m_MediaRefreshList){
                                        mediaAttributeFlag = TableStringBank.Dependent_Prevented.getI18n();
                                    }else {
                                        mediaAttributeFlag = StringBank.Prevented.getI18n();    
                                    } 
                                }else if(Utilities.isFlagSet(mediaAttrFlag, 1024L)){
                                    mediaAttributeFlag = TableStringBank.Picked.getI18n();
                                }else if(m_MediaRefreshList){
                                    mediaAttributeFlag = TableStringBank.Dependent.getI18n();
                                }
                                                                
                                // A row is added only if this medium had a path or a media id;
                                // otherwise the collected values are dropped.
                                if(path != -1 ||
                                   mediaId != -1) {
                                    addNewMedia(media, volumeId,
                                                mediaLocation, side,
                                                sequence,
                                                bytesCompressed,
                                                mediaAttributeFlag);
                                }
                                // Reset local variables
                                sideAItem = sideBItem = null;
                                // Resetting both ids means the next medium needs its own 2250 or
                                // 8085 item to be added.
                                path = mediaId = -1;
                                sequenceItem = new IdIdIdItem();
                            }
                            else {
                                Object[] args11 = {"Unknown Item: " + iter.getItemType()};
                                Logger.instance().println(args11);
                            }
                        }
                        // Menu states are refreshed after each data message; any exception while
                        // parsing is printed and the rest of that message is skipped.
                        valueChanged(null);
                    }catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        } else if (iter.getSubType() == 1024) {
            try {
                RuntimeContext.setResponseStatusMessage();
                // Stays -1 if no 4001 item came before the 2051 item, so no reload can happen for
                // that result.
                int operation = -1;
                while(iter.next()) {
                    int itemType = iter.getItemType();
                    Object[] mittargs = {"Received type=" + itemType};
                    Logger.instance().println(mittargs);
                    if(itemType == 4001){
                        operation = iter.readInt();
                        continue;
                    }
                    // A nonzero code for 142, 5, 43, 91, 66 or 15 reloads the list; a code of 0
                    // resets the status and shows the text.
                    if(itemType == 2051) {
                        int errorCode = iter.readInt();
                        String errorString = iter.getUTFString();
                        // Refresh the list if the operation was successful
                        if((operation == 142 ||
                            operation == 5 ||
                            operation == 43 ||
                            operation == 91 ||
                            operation == 66 ||
                            operation == 15) &&
                           errorCode != 0) {
                            reloadData();
                        }else if(errorCode == 0){
                            RuntimeContext.resetStatusMessage();
                            //error == 0 means operation failure show message
                            Utilities.showErrorMessage(errorString);
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /*
	 * This will update the view port
	 * after reading all the messages.
	 */
    protected void receivedEndMessage()
    {
        // After loading, an empty table shows the no-items text and a filled one hides the
        // placeholder; the status and busy cursor from init or reloadData are cleared.
        if (viewPort != null)
        {
            if(mediaTable.getModel().getRowCount()==0)
                viewPort.setDisplayString(noMediaString);
            else
                viewPort.setNoItemDisplay(false);
        }
        RuntimeContext.resetStatusMessage();
        resetFullBusyCursor();
    }

    /**
     * Builds a row in column order: status icon, node, library, location, sequence, then policy
     * copy and size for the not-copied list, then picked status.
     */
    protected void addNewMedia(MediaNode mediaNode, String volume,
                               SortedIdIdNameItem location, String side, String sequence,
                               long capacity, String pickedStatus) {
        // The node's own properties vector is cleared and refilled, so it ends up holding the same
        // values as its row.
        Vector vector	= mediaNode.getProperties();
        vector.clear();

        vector.add(mediaNode.getStatusIcon());
        // Stored at index 1, which is mediaNodeColumnNo, where every handler reads it back.
        vector.add(mediaNode);
        vector.add(mediaNode.getLibrary());
        vector.add(location);
        vector.add (sequence);
        mediaNode.setCallerObj(this);
        // A missing policy copy shows the N/A text so the later columns keep their position.
        if(m_notCopiedMediaList) {
            if(mediaNode.getStoragePolicyCopyItem() != null) {
                vector.add(mediaNode.getStoragePolicyCopyItem().toString());
            }else {
                vector.add(StringBank.N_SLASH_A.getI18n());
            }
            vector.add( new Capacity(capacity));
        }
        // The table gets a shallow copy, so later changes to the node's properties vector do not
        // change the row's own vector.
        vector.add(pickedStatus);
        ((NTableModel)mediaTable.getModel()).addRow((Vector)vector.clone());

    }

    /**
     * Returns the node set by valueChanged for a single selection; the popup calls it only when
     * one row is selected.
     */
    protected CommNetTreeNode getNodeSelectedInTable(){
        return m_selectedNode;
    }

    /**
     * Builds the right-click menu from the shared JMenuItem fields, so each item keeps the enabled
     * state valueChanged last set on it.
     */
    protected class MyShowPopupImpl implements ShowPopupInterface {
        public void popupAction(MouseEvent e){
            // A new popup is built on every click, so the contents always follow the current
            // selection.
            MyPopupMenu popUpMenu = new MyPopupMenu(true);
            CommNetTreeNode node = null;
            int selRows = 0;

            if (mediaTable.getTable().getRowCount() > 0)  {
                selRows = mediaTable.getTable().getSelectedRowCount();
            }
            // node stays null for an empty table, no selection, or several rows, and those cases
            // show the full bulk menu.
            if ( selRows == 1 ) {
                node = getNodeSelectedInTable();
            }
            // The full menu lists every operation; the prevent and allow copy group appears only
            // when a copy id is known.
            if (node == null) {
                //Export
                popUpMenu.add(exportOption);
                popUpMenu.add(catalog);
                //View Contents
                popUpMenu.add(viewContentsOption);
                //Mark as Full
                popUpMenu.add(markFullOption);
                //Mark as Appendable
                popUpMenu.add(markAppendableOption);
                //Delete Contents
                popUpMenu.add(deleteContentsOption);
                //Separator
                popUpMenu.add(new JSeparator());
                
                // Lists opened without a copy id keep copyID at 0 and so leave out the copy
                // controls.
                if(copyID != 0){
                    //Prevent Copy
                    popUpMenu.add(preventCopy);
                    //Allow Copy
                    popUpMenu.add(allowCopy);
                    //On System Copy we don't support "reCopy" at this point
                    //We need to add the reCopy menu option only on aux copies
                    if(isPrimary == false && m_notCopiedMediaList == false && !isSnapCopy) {
                        popUpMenu.add(reCopy);
                    }

                    //Separator
                    popUpMenu.add(new JSeparator());
                }
                //Pick to involve media in media Refresh
                popUpMenu.add(pickRefresh);
                //Unpick to exclude media in media Refresh
                popUpMenu.add(unpickRefresh);
                
                //Separator
                popUpMenu.add(new JSeparator());
                //Mark as Bad
                popUpMenu.add(markBadOption);
                //Properties
                popUpMenu.add(propertyOption);
                popUpMenu.setDefaultItem(propertyOption);
        } else { //Single Row Selected
                //Depending upon the type of the node we need to display the
            	//right menuItems
                if ( ((MediaNode)node).isMagneticMedia() ) {
                    // A single magnetic medium gets only view contents, a disabled delete
                    // contents, and properties.
                    viewContentsOption.setEnabled(true);
                    deleteContentsOption.setEnabled(false);
                    propertyOption.setEnabled(true);
                    popUpMenu.add(viewContentsOption);
                    popUpMenu.add (deleteContentsOption);

                    popUpMenu.add(new JSeparator());

                    popUpMenu.add (propertyOption);
                    popUpMenu.setDefaultItem(propertyOption);
                } else {
                    // Other single media get the menu the popup builds from the node, with an
                    // empty string array.
                    popUpMenu.setSelectedNode(node, new String[0]);
                }
            }

            popUpMenu.show(e.getComponent(), e.getX(), e.getY());
        }

        /**
         * The interface's other callbacks do nothing here.
         */
        public void tableRowSelect(){
        }

        public void defaultPopupAction(){
        }
    }
    
    /**
     * copyOperation is the code from actionPerformedInNewThread (133, 102, 144, 163 or 164), sent
     * with the ids of all selected media.
     */
    public void preventOrAllowOrReCopyJobsOnMedia(int copyOperation){
    	if (mediaTable.getTable().getSelectedRowCount() == 0) {
            valueChanged( null );
            return;
        }
    	int[] selectedRows = mediaTable.getUnsortedSelectedRows();
        ArrayList mediaList = new ArrayList(selectedRows.length);
        MediaNode mediaNode = null;
        // Gathers each selected node's id; mediaNode ends as the node of the last selected row.
        for (int i = 0; i < selectedRows.length; i++){
        	mediaNode = (MediaNode)mediaTable.getModel().getValueAt(selectedRows[i],
        			mediaNodeColumnNo);
        	mediaList.add(mediaNode.getId());
        }
        
        // The request goes through the last node, but the id list covers every selected row.
        mediaNode.preventOrallowOrrecopyJobsOnMedia(mediaList,copyOperation);
    }
    
    /**
     * Builds one catalog request for all selected media, using the library of the last selected
     * row.
     */
    private void catalogMediaAction(){
    	MediaNode mediaNode = null;
    	ArrayList mediaEntity = new ArrayList();
    	MediaEntity  node = null;
        MediaNode media = null;
    	int[] selectedRows = mediaTable.getUnsortedSelectedRows();
        // Uses the selection directly without checking the row count first; an empty selection
        // only refreshes the menu.
        if (selectedRows.length == 0) {
            valueChanged( null );
            return;
        }
        // Each entity carries only the media id and type; the name is left blank.
        for (int i = 0; i < selectedRows.length; i++){
        	node = new MediaEntity();
        	mediaNode = (MediaNode)mediaTable.getModel().getValueAt(selectedRows[i],
        			mediaNodeColumnNo);
        	node.setMediaId(mediaNode.getId());
        	node.setMediaName("");
        	node.set_type_(EntityType.MEDIA_ENTITY);
        	mediaEntity.add(node);
        	media = mediaNode;

        }
        // Only the last row's library is sent, so media from different libraries are cataloged
        // under that one library.
        IdNameItem libItem = media.getLibrary();
        LibraryEntity  library = new  LibraryEntity();
        library.setLibraryId(libItem.getId());
        library.set_type_(EntityType.LIBRARY_ENTITY);

        // The option pairs the catalog-tape operation with the library and media list and asks for
        // the catalog-only subtask.
        LibraryOption libOp = new LibraryOption();
        libOp.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
        libOp.setLibrary(library);
        libOp.setMedia(mediaEntity);
        libOp.getCatalogMedia().setSubTaskType(CatalogMediaSubTaskType.CATALOG_ONLY);
        
        // Runs the catalog action directly with a null event on this worker thread.
        new CatalogMediaAction(getContext(), libOp).actionPerformed(null);

    }
}
