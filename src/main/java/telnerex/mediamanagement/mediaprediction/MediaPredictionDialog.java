/*
 * Shows a table of the media that a restore or browse needs, lets the user select rows and recall,
 * pre-fetch or inspect that media. Rows come from a MediaPredictionTableModel that is either
 * filled up front or fed asynchronously: predictMedia and fetchDataFromServer send a
 * BrowseRequest, and restoreAction sends a CreateTaskReq, each from a SwingWorker with the model
 * as the response receiver. Model change events refresh the size, partial-result and error text.
 * Button and menu events are handed to a fresh thread and dispatched by their localized action
 * command. Recall and pre-fetch requests name the dialog as observer, so their server replies come
 * back through update.
 */
package telnerex.mediamanagement.mediaprediction;

import telnerex.components.MediaPredictionReturnData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.net.BooleanName;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.schedule.mediamanagement.mediaprediction.RecallMediaDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.RecallMediaAction;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Two ways to use it: with a ready-made result vector, where OK and Cancel are relabelled as
 * restore-index and skip, or as a non-modal list driven by a table model, where only Close
 * remains.
 */
public class MediaPredictionDialog extends PropertyDialog2 implements ObserverEx, ItemListener {
    private MediaPredictionTableModel tableModel;
    private NTable                    table;
    private JSLabel                   sizeLabel;
    /**
     * Shown beside the partial-result text; both start hidden when no partial reason is known and
     * are made visible on any model change.
     */
    private JSLabel                   warningLabel    = new JSLabel(StringBank.partial_warning.getI18n());
    private JSLabel                   partialMsgLabel = new JSLabel();

    protected JCheckBox selectAll;
    /**
     * The JTable inside the NTable, kept so the mouse listener can compare row and selection
     * counts.
     */
    JTable              tempTable1       = null;
    MediaNode           m_selectedNode   = null;

    private static final String   GETTING_MEDIA_BROWSE      = MediamanagementStringBank
                                                                    .dialog_MediaPredictionDialog_key1.getI18n();
    private static final String   GETTING_MEDIA_RESTORE     = MediamanagementStringBank
                                                                    .dialog_MediaPredictionDialog_key2.getI18n();
    private JButton               recallButton              = new JButton(StringBank.RECALL_MEDIA.getI18n());

    private JButton               prefetchButton            = new JButton(TreenodeStringBank.Pre_Fetch.getI18n());

    protected int                 mediaNodeColumnNo         = 1;
    protected JMenuItem           viewContentsOption        = new JMenuItem(MediaNode.VIEW_CONTENTS);
    /**
     * Text shown under the table when the result is partial; null or empty hides the warning and
     * message labels when the table is built.
     */
    private String                partialReason;

    /**
     * The result vector and total size are pushed into a new model before the table is built.
     * partialReason must be set before configureTable, which reads it to fill and show or hide the
     * partial-result labels.
     */
    public MediaPredictionDialog(IContext ctx, Vector mData, long size, String partialRsn) {
        super(ctx);
        {
            this.setTitle(StringBank.LIST_MEDIA.getI18n());
            this.tableModel = new MediaPredictionTableModel(getContext(), mData);
            tableModel.setSize(size);
            this.partialReason = partialRsn;
            configureTable();
            // add a label for media prediction dlg
            this.getCenterPanel().add(new JSLabel(MediamanagementStringBank.Media_Prediction_Label.getI18n()), "North");
            // The base dialog's buttons are dropped and re-added so pre-fetch and recall come
            // first and help last.
            m_buttonPanel.removeAll();
            m_buttonPanel.add(this.prefetchButton);
            m_buttonPanel.add(this.recallButton);
            m_buttonPanel.add(this.okButton);
            m_buttonPanel.add(this.cancelButton);
            table.setTableTitle(this.getTitle());
            m_buttonPanel.add(this.helpButton);
            okButton.setText(StringBank.Restore_Index.getI18n());
            cancelButton.setText(StringBank.Skip_Index_Restore.getI18n());
            recallButton.addActionListener(selfActionListener);
            prefetchButton.addActionListener(selfActionListener);
            Utils.setMnemonic(this.getCenterPanel());            
            this.pack();
        }
    }

    public MediaPredictionDialog(IContext ctx, int ida) {
        // Non-modal dialog
        super(ctx, BaseFrame.instance(), "", false);
        init(ida, new MediaPredictionTableModel(getContext(), ida));
    }

    public MediaPredictionDialog(IContext ctx, JDialog parent, int ida) {
        // Non-modal dialog
        super(ctx, parent, "", false);
        init(ida, new MediaPredictionTableModel(getContext(), ida));
    }

    /**
     * Shared setup for the model-driven constructors. The prediction type is set before
     * configureTable because that method checks for type 4 to decide whether the size row is laid
     * out. The ida constructors pass the same ida to the model and here; the model constructors
     * pass 0.
     */
    private void init(int ida, MediaPredictionTableModel tableModel) {
        this.setTitle(StringBank.LIST_MEDIA.getI18n());
        this.tableModel = tableModel;
        this.tableModel.setPredictionType(ida);
        configureTable();
        // A flag to tell the (C)VJViewPort that we have no results yet
        table.getCVJViewPort().setNoItemDisplay(true);
        if (ida == 1) {
            table.getCVJViewPort().setDisplayString(GETTING_MEDIA_BROWSE);
        } else {
            table.getCVJViewPort().setDisplayString(GETTING_MEDIA_RESTORE);
        }
        // Only this path installs the right-click popup and adds the view-contents item to the
        // table.
        table.setShowPopupInterface(new MyShowPopupImpl());
        m_buttonPanel.removeAll();
        m_buttonPanel.add(this.prefetchButton);
        m_buttonPanel.add(this.recallButton);
        m_buttonPanel.add(this.cancelButton);
        table.setTableTitle(this.getTitle());
        m_buttonPanel.add(this.helpButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        recallButton.addActionListener(selfActionListener);
        prefetchButton.addActionListener(selfActionListener);
        this.viewContentsOption.addActionListener(selfActionListener);
        table.add(viewContentsOption);
        Utils.setMnemonic(this.getCenterPanel());
        this.pack();
    }

    public MediaPredictionDialog(IContext ctx, MediaPredictionTableModel aTableModel) {
        // Non-modal dialog
        super(ctx, BaseFrame.instance(), "", false);
        init(0, aTableModel);
    }

    public MediaPredictionDialog(IContext ctx, JFrame parent, MediaPredictionTableModel aTableModel) {
        // Non-modal dialog
        super(ctx, parent, "", false);
        init(0, aTableModel);
    }

    public MediaPredictionDialog(IContext ctx, JDialog parent, MediaPredictionTableModel aTableModel) {
        // Non-modal dialog
        super(ctx, parent, "", false);
        init(0, aTableModel);
    }

    /**
     * Builds the table, its renderer, the select-all and size controls, and the listeners that
     * keep them in step with the model. Callers must have set the model and partialReason first.
     */
    private void configureTable() {
        table = new NTable(this.tableModel);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // On every model change the size label shows the formatted total, the partial message is
        // copied from the model, and a non-empty model error replaces the viewport's placeholder
        // text.
        tableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                sizeLabel.setText(Utilities.getUnitDisplayString(tableModel.getSize()));
                partialMsgLabel.setText(tableModel.getPartialMsg());
                warningLabel.setVisible(true);
                partialMsgLabel.setVisible(true);
                if (tableModel.getErrorMsg() != null && !tableModel.getErrorMsg().isEmpty()) {
                    table.getCVJViewPort().setDisplayString(tableModel.getErrorMsg());
                }
            }
        });
        selectAll = new JCheckBox(StringBank.SELECT_ALL_1.getI18n());
        // turn off automatic column resizing
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setPreferredSize(new Dimension(700, 150));
        // We take care of rendering the media type because one cell has both an icon and a text label for media library name
        DefaultTableCellRenderer rdr = new DefaultTableCellRenderer() {

            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                JLabel lbl = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                        column);
                switch (column) {
                case 0:
                    if (value instanceof MediaPredictionReturnData.BooleanNameIcon) {
                        MediaPredictionReturnData.BooleanNameIcon bni = (MediaPredictionReturnData.BooleanNameIcon) value;
                        lbl.setIcon(bni.getIcon());
                    } else { // otherwise take the icon from the row data
                        MediaPredictionReturnData bni = (MediaPredictionReturnData) tableModel.getData().elementAt(row);
                        lbl.setIcon(bni.getIcon());
                    }
                    // Select-all becomes usable only once the model holds at least one row, since
                    // rendering column 0 implies data exists.
                    selectAll.setEnabled(tableModel.getData().size() > 0);
                    return lbl;
                default:
                    JCheckBox chkBx = new JCheckBox("", ((Boolean) value).booleanValue());
                    chkBx.setBackground(lbl.getBackground());
                    return chkBx;
                }
            }
        };
        table.getTable().setDefaultRenderer(BooleanName.class, rdr);
        this.getCenterPanel().setLayout(new BorderLayout());
        this.getCenterPanel().add(table);
        JPanel selPanel = new JPanel(new GridBagLayout());
        // This check box is never added to a panel; its default true value is what gets passed to
        // the model as the show-indexed-media setting.
        JCheckBox indexMedia = new JCheckBox(
                MediamanagementStringBank.Show_all_media_containing_index.getI18n());
        indexMedia.setSelected(true);
        sizeLabel = new JSLabel();
        sizeLabel.setMaximumSize(new Dimension(40, 30));
        sizeLabel.setMinimumSize(new Dimension(40, 30));
        selectAll.setMaximumSize(new Dimension(60, 30));
        selectAll.setMinimumSize(new Dimension(60, 30));
        tableModel.setShowIndexedMedia(indexMedia.isSelected());
        if (!tableModel.isIndexCacheColumnExists()) {
        }
        partialMsgLabel.setText(partialReason);
        Utils.addRow(selPanel, null, partialMsgLabel, true);
        if (partialReason == null || partialReason.equals("")) {
            warningLabel.setVisible(false);
            partialMsgLabel.setVisible(false);
        }
        // Prediction type 4 gets a row with the size caption, size label and select-all; other
        // types get select-all alone, left-aligned.
        if (tableModel.getPredictionType() == 4) {
            JPanel selPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
            selPanel1.add(new JSLabel(StringBank.SIZE.getI18n() + ":"));
            selPanel1.add(sizeLabel);
            selPanel1.add(selectAll);
            Utils.addRow(selPanel, null, selPanel1, true);
        } else
            Utils.addRowLeftAlign(selPanel, null, selectAll, GridBagConstraints.WEST, false,
            0, 5);
        this.getCenterPanel().add(selPanel, BorderLayout.SOUTH);
        selectAll.addItemListener(this);
        tempTable1 = table.getTable();
        // Keeps select-all in step with clicks. Example: 5 rows, 3 selected, box checked, so it is
        // unchecked. With 5 of 5 selected, or a single row, it is checked, which through
        // itemStateChanged selects every row. Row selection is switched back on because unchecking
        // select-all turns it off.
        tempTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (selectAll.isSelected() && tempTable1.getRowCount() > 1
                        && tempTable1.getRowCount() != tempTable1.getSelectedRowCount()) {
                    selectAll.setSelected(false);
                } else if (tempTable1.getRowCount() == 1 || tempTable1.getRowCount() == tempTable1.getSelectedRowCount()) {
                    selectAll.setSelected(true);
                }
                tempTable1.setRowSelectionAllowed(true);
            }
        });
        // The model is given this dialog as its source dialog before help is set up.
        tableModel.setSourceDialog(this);
        updateHelp(true);
    }

    /**
     * Both branches use the same topic ID and differ only in the help module: the universal one,
     * or the one looked up for 511111.
     */
    public void updateHelp(boolean universal) {
        if (universal) {
            this.createHelpBroker(Utilities.UNIVERSALHELPMODULE);
            this.setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-ListMediaResults");
        } else {
            this.createHelpBroker(Utilities.getHelpModuleTitle(511111));
            this.setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-ListMediaResults");
        }
    }

    /**
     * Turns a restore or browse request into a task, then into a media-prediction browse request,
     * and sends it with data prediction skipped. A null browse request is turned into an exception
     * carrying the localized prediction error, and any failure here is shown in an error box
     * rather than thrown.
     */
    public void predictMedia(RestoreBrowseRequest req) {

        BrowseRequest browseReq = null;
        try {
            CVTask oTask = MediaPredictionTaskUtil.createTask(req);
            browseReq = MediaPredictionTaskUtil.createMediaPredictionBrowseRequest(oTask);
            if (browseReq == null) {
                throw new Exception(MediamanagementStringBank.MediaPredictionError.getI18n());
            }
            browseReq.getOptions().setSkipDataPrediction(true);

            fetchDataFromServer(browseReq);

        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    public MediaPredictionTableModel getModel() {
        return this.tableModel;
    }

    public NTable getTable() {
        return this.table;
    }

    /**
     * Recalls the media of the selected rows. Row indexes come from getUnsortedSelectedRows so
     * they index the model's data vector. Each row becomes a MediaEntity holding only its media
     * id. Any magnetic row stops the whole action with an error, so nothing is sent.
     */
    public void recallMedia() {
        if (table.getTable().getSelectedRowCount() == 0) {
            // show error message
            Utilities.showErrorMessage(MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionDialog_key8.getI18n());
            return;
        }

        int selectedRows[] = table.getUnsortedSelectedRows();
        List mediaList = new ArrayList(selectedRows.length); // list of
                                                             // MediaEntity
                                                             // items
        int i;
        for (i = 0; i < selectedRows.length; i++) {
            MediaPredictionReturnData item = (MediaPredictionReturnData) tableModel.getData().elementAt(
                    selectedRows[i]);
            MediaEntity entity = new MediaEntity();
            entity.setMediaId(item.getMediaId());
            entity.setMediaName(" ");
            entity.set_type_(EntityType.MEDIA_ENTITY);
            mediaList.add(entity);
            if (item.getMediaType().equalsIgnoreCase(MediamanagementStringBank.Magnetic.getI18n())) // magnetic
            {
                Utilities.showErrorMessage(MediamanagementStringBank.You_cannot_recall_magnetic_media6.getI18n());
                return;
            }
        }
        if (mediaList.size() == 0) {
            Utilities.showInfoMessage(MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionDialog_key7.getI18n(),
                    StringBank.NOTE.getI18n());
            return;
        }

        // The recall goes ahead only when the confirmation returns 0. Under the old scheduler,
        // recall options are gathered from a RecallMediaDialog and sent to the GUI server with 142
        // and this dialog as observer; 142 is also the status value update compares against.
        // Otherwise the dialog is disposed and the media list is handed to RecallMediaAction.
        if (0 == Utilities.showYesNoMessage(this,
                MediamanagementStringBank.dialog_MediaRecalldialog_key7.getI18n(), StringBank.CONFIRM.getI18n())) {
            // old media mgrment
            if (UserPreferences.instance().isOldScheduler()) {
                RecallMediaDialog oRecallDlg = new RecallMediaDialog(getContext(), this,
                        StringBank.RECALL_MEDIA.getI18n());
                oRecallDlg.setVisible(true);
                // Nothing is sent when the recall options dialog is left without its OK flag set.
                if (oRecallDlg.getOkFlag()) {
                    IdIdNameItem interLoc = oRecallDlg.getinTransitLoc();
                    IdIdNameItem destLoc = oRecallDlg.getDestLoc();
                    IdIdNameItem spareMediaGrp = oRecallDlg.getSpareGroupItem();
                    String recallComment = oRecallDlg.getRecallReason();
                    int expDays = oRecallDlg.getexpTime();
                    int prioity = oRecallDlg.getOption();

                    // Setting the Request Status message in RuntimeContext
                    // class in order to update GUI.
                    RuntimeContext.setRequestStatusMessage();
                    
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().recallMediaOperationControl(
                            0, 0,
                            0, mediaList, tableModel.getJobId(), expDays, recallComment,
                            interLoc, destLoc, spareMediaGrp, prioity, null, StringBank.RECALL_MEDIA.getI18n(),
                            142, this);
                }
            } else {
                try {
                    this.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new RecallMediaAction(getContext(), mediaList).actionPerformed(null);

            }
        }
    }

    /**
     * Pre-fetches the selected media by sending library id and barcode pairs to the GUI server,
     * with replies going to update. A magnetic row, or a row whose library model matches neither
     * of the two model names and is not a Fujitsu VTL, aborts the whole request with an error.
     */
    public void mediaPrefetch() {
        if (table.getTable().getSelectedRowCount() == 0) {
            // show error message
            Utilities.showErrorMessage(MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionDialog_Prefetch.getI18n());
            return;
        }

        int selectedRows[] = table.getUnsortedSelectedRows();
        List mediaList = new ArrayList(selectedRows.length); // list of
                                                             // IdNameItem
                                                             // items
        int i;
        for (i = 0; i < selectedRows.length; i++) {
            MediaPredictionReturnData item = (MediaPredictionReturnData) tableModel.getData().elementAt(
                    selectedRows[i]);
            if (item.getMediaType().equalsIgnoreCase(MediamanagementStringBank.Magnetic.getI18n())) // magnetic
            {
                Utilities.showErrorMessage(MediamanagementStringBank.You_cannot_prefetch_magnetic_media6.getI18n());
                return;
            }
            // Libraries are matched by name among the library tree's children. A row whose library
            // is not found is skipped, so the list can still end up empty and trigger the note
            // below.
            LibraryNode libraryNode = (LibraryNode) LibrariesNode.instance(getContext()).getChildOfName(item.library);
            if (libraryNode != null) {
                if (libraryNode.getModel().compareTo("ACSLS") != 0
                        && libraryNode.getModel().compareTo("ACSLS SN6000") != 0 && !libraryNode.isVTLFujitsu()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.You_cannot_prefetch_other_Library_media.getI18n());
                    return;
                }
                mediaList.add(new IdNameItem(libraryNode.getId(), item.barcode));
            }
        }

        if (mediaList.size() == 0) {
            Utilities.showInfoMessage(
                    MediamanagementStringBank.mediamanagement_mediaprediction_MediaPredictionDialog_Prefetch1.getI18n(),
                    StringBank.NOTE.getI18n());
            return;
        }

        // Setting the Request Status message in RuntimeContext class
        // in order to update GUI.
        RuntimeContext.setRequestStatusMessage();
        
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaPrefetch(mediaList, this);
    }

    /**
     * Every button and menu event runs on a new plain thread, so recall, pre-fetch and
     * view-contents do their work off the event dispatch thread.
     */
    public void actionPerformed(final ActionEvent e) {
        new Thread() {
            public void run() {
                actionPerformedInNewThread(e);
            }
        }.start();
    }

    /**
     * Opens the media data info dialog for the first selected row. For magnetic media the item's
     * name is the row's library instead of its barcode.
     */
    public void viewContents() {
        table.getTable();
        int selectedRows[] = table.getUnsortedSelectedRows();
        MediaPredictionReturnData item = (MediaPredictionReturnData) tableModel.getData()
                .elementAt(selectedRows[0]);
        IdNameItem mediaItem = new IdNameItem(item.getMediaId(), item.barcode);
        if (item.getMediaType().equalsIgnoreCase(MediamanagementStringBank.Magnetic.getI18n())) // magnetic
                                                                                           // media
        {
            // magnetic media is looked up by library name
            mediaItem.setName(item.library);
        }
        new MediaDataInfoDialog(getContext(), mediaItem).setVisible(true);
    }

    /**
     * The command checks are independent ifs on localized labels. The base class's actionPerformed
     * always runs afterwards, so the OK, Cancel and Help buttons keep their inherited handling;
     * its exceptions are printed and dropped.
     */
    public void actionPerformedInNewThread(ActionEvent e) {
        if (e.getActionCommand().equalsIgnoreCase(StringBank.RECALL_MEDIA.getI18n())) {
             recallMedia();
        }
        if (e.getActionCommand().equalsIgnoreCase(TreenodeStringBank.Pre_Fetch.getI18n())) {
             mediaPrefetch();
        }
        if (e.getActionCommand().equalsIgnoreCase(MediaNode.VIEW_CONTENTS)) {
            viewContents();
        }

        if (e.getActionCommand().equalsIgnoreCase(StringBank.NO.getI18n())) {
        }

        try {
            super.actionPerformed(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Checking select-all selects every row, but with an empty table it unchecks itself and
     * returns. Unchecking it clears any selection and turns row selection off until the next table
     * click turns it back on.
     */
    public void itemStateChanged(ItemEvent e) {

        JTable jTable = table.getTable();

        if (selectAll.isSelected()) 
        {
            int iRowCount = jTable.getRowCount();
            if (iRowCount == 0) {
                selectAll.setSelected(false);
                return;
            }
            if (iRowCount > 0) 
            {
                jTable.setRowSelectionAllowed(true);
                jTable.setRowSelectionInterval(0, iRowCount - 1);
            }
        } 
        else 
        {
            if (jTable.getSelectedRows().length > 0) 
            {
                jTable.setRowSelectionAllowed(false);
                jTable.clearSelection();
            }
        }

    }

    // -----------------------------------------------------------------------
    // Implementation for Observer.
    //
    public synchronized void update(Observable o, Object arg) {
        // The dialog is the observer of its own recall and pre-fetch requests. Only subtype 1024
        // is handled; other subtypes are ignored. requestStatus starts at -1 and takes the int
        // from a 4001 item, so a status item must come before the 2051 item it should affect.
        GUIMessageIterator mi = (GUIMessageIterator) arg;
        switch (mi.getSubType()) {
        case 1024:
            int requestStatus = -1;
            try {
                // Setting the Response Status message in RuntimeContext
                // class in order to update GUI.
                RuntimeContext.setResponseStatusMessage();
                while (mi.next()) {
                    int type = mi.getItemType();
                    {
                        final Object[] args = { "Received type=" + type };
                        Logger.instance().println(args);
                    }
                    // Each item type is logged before it is read, so the log shows the order the
                    // server sent items in.
                    if (type == 4001) {
                        requestStatus = mi.readInt();
                    } else if (type == 2051) {
                        int ec = mi.readInt();
                        String msg = mi.getUTFString();
                        // A 2051 item carries a code and a text. With status 142 and a non-zero
                        // code, the status message is reset and the busy cursor cleared. With a
                        // zero code, the text is shown as an error. Other combinations change
                        // nothing.
                        if (requestStatus == 142 && ec != 0) {
                            {
                                final Object[] args = { "\nGot success !!\n" };
                                Logger.instance().println(args);
                            }

                            RuntimeContext.resetStatusMessage();
                            resetFullBusyCursor();
                        } else if (ec == 0) {
                            RuntimeContext.resetStatusMessage();
                            Utilities.showErrorMessage(msg);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            break;

        default:

        }

    } // end of update()

    /**
     * Right-click menu for the table, built from the first selected row. Magnetic media gets only
     * the view-contents item. Other media get a MediaNode made from the media id and barcode,
     * which is set as the menu's selected node.
     */
    protected class MyShowPopupImpl implements ShowPopupInterface {
        public void popupAction(MouseEvent e) {
            MyPopupMenu popupMenu = new MyPopupMenu(true);

            int selectedRows[] = table.getUnsortedSelectedRows();

            MediaPredictionReturnData item = (MediaPredictionReturnData) tableModel.getData().elementAt(
                    selectedRows[0]);
            IdNameItem mediaItem = new IdNameItem(item.getMediaId(), item.barcode);
            MediaNode mediaNode = new MediaNode(getContext(), mediaItem, false);
            if (item != null) {
                if (mediaNode != null) {
                    if (item.getMediaType().equalsIgnoreCase(MediamanagementStringBank.Magnetic.getI18n())) // magnetic
                                                                                                       // media
                    {
                        popupMenu.add(viewContentsOption);
                    } else {
                        popupMenu.setSelectedNode(mediaNode, new String[0]);
                    }
                }
            }
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }

        public void defaultPopupAction() {
        }

        public void tableRowSelect() {
        }
    }

    /**
     * Sends the task as a CreateTaskReq on a SwingWorker thread; the table model observes the
     * response and fills the rows.
     */
    public void restoreAction(final CVTask task) {
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                return fetchFromBackend(task);
            }

            public void finished() {
            }
        };
        worker.start();
    }

    /**
     * Shows the dialog and sends the browse request from a worker thread, with the table model as
     * the XML response receiver so rows appear as the reply is parsed. A failed send is caught,
     * and no message is shown.
     */
    public void fetchDataFromServer(final BrowseRequest aRequest) {
        // start a swing worker thread
        SwingWorker worker = new SwingWorker() {
            public Object construct() {
                try {
                    setVisible(true);
                    XMLResponseReceiver aResponseObserver = tableModel;
                    XMLServerObject.getInstance(MediaPredictionDialog.this.getContext()).requestServer((Object) aRequest,
                            aResponseObserver);
                } catch (Exception e) {
                    e.getMessage();
                }
                return "";
            }

            public void finished() {
            }
        };
        worker.start();
    }

    /**
     * Copies the task info into a create-task request and sends it with the model as observer.
     * Returns the exception's message on failure and an empty string otherwise.
     */
    private String fetchFromBackend(CVTask task) {
        String errMsg = "";
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        try {
            setVisible(true);
            Observer aResponseObserver = tableModel;
            XMLServerObject.getInstance(task.getContext()).requestServer((Object) req, aResponseObserver);
        } catch (Exception e) {
            errMsg = e.getMessage();
        }
        return errMsg;
    }
}
