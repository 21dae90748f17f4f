/*
 * Builds a modal dialog that lists media as table rows and sends a recall request for the rows the
 * user selects. One constructor fills the table from a media-in-library group node's children,
 * buffering rows in tableRows and then appending them to the model's data vector in one batch. The
 * other only sets four fixed columns and shows a loading message in the viewport. On OK,
 * saveChanges turns each selected row's node into a MediaEntity, asks for confirmation, and then
 * either opens a recall options dialog and calls the GUI server with this dialog as observer, or
 * hands the list to RecallMediaAction. update reads the server reply and may show its text in the
 * viewport, while the select-all check box and a table mouse listener keep the tick and the row
 * selection in step.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.admin.RecallMediaAction;
import telnerex.schedule.mediamanagement.mediaprediction.RecallMediaDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.IconicTableCellRenderer;
import telnerex.table.ReadOnlyTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.MediaExportTaskItem;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class MediaRecalldialog extends PropertyDialog2 implements ObserverEx, ActionListener,ItemListener
{

    /**
     * Text shown in the viewport while media are being fetched; only the library-node constructor
     * uses it.
     */
    protected String loadingMediaString = DialogStringBank.Loading_List_Of_Media666
            .getI18n();
    protected String noMediaString = DialogStringBank.No_media_found_satisfying_the_criteria6
            .getI18n();

    /**
     * itemStateChanged selects or clears every row from this box, and the table mouse listener
     * updates its tick to match the current selection.
     */
    private JCheckBox       selectAll       = new JCheckBox(StringBank.SELECT_ALL_1.getI18n());
    /**
     * The model's own data vector, fetched in populateFields; rows appended to it become visible
     * once fireTableRowsInserted is called.
     */
    Vector tableData = null;
    /**
     * Rows buffered by addRowToTable until addAllRowsToTable moves them into tableData; null when
     * nothing is pending.
     */
    Vector tableRows = null;
    JTable theTable = null;
    /**
     * Recall options dialog opened by saveChanges on the old-scheduler path; its values feed the
     * server request.
     */
    RecallMediaDialog dialog = null;


    /**
     * init must run before populateFields, because populateFields reads tableModel; the rows are
     * then flushed into the model in one insert.
     */
    public MediaRecalldialog(MediaInLibraryGroupNode mediaInLibNode) {
        // Delegates to the protected constructor first so the base dialog exists before init adds
        // components.
        this((IContext)mediaInLibNode.getContext());
        this.mediaInLibNode = mediaInLibNode;
        init(mediaInLibNode.getColumnNames());
        populateFields(this.mediaInLibNode);
        addAllRowsToTable();
        libraryNode = this.mediaInLibNode.getLibraryNode();
        if (libraryNode != null) {
            libraryNode.isBlindMediaLibrary();
        }

    }
    /**
     * Builds the table with four fixed columns and no rows; the viewport shows the loading text
     * instead of rows.
     */
    public MediaRecalldialog(LibraryNode libraryNode) {
        this((IContext)libraryNode.getContext());
        this.libraryNode = libraryNode;
        mediaInLibNode = null;

        // Order matches init's width settings (0 status, 1 barcode, 2 library, 3 location); column
        // 1 is also mediaNodeColumnNo, where saveChanges expects a MediaNode.
        Vector columns = new Vector();
        columns.add(MediaNode.COL_STATUS);
        columns.add(MediaNode.BAR_CODE);
        columns.add(StringBank.LIBRARY.getI18n());
        columns.add(MediaNode.LOCATION);

        init(columns);
        // viewPort is assigned only here, so the reply text written in update appears only in
        // library-node dialogs.
        viewPort = mediaList.getCVJViewPort();
        viewPort.setDisplayParams(true, loadingMediaString);
        if (this.libraryNode != null) {
            this.libraryNode.isBlindMediaLibrary();
        }

    }
    protected MediaRecalldialog(IContext context) {
        super(context, BaseFrame.instance(),StringBank.RECALL_MEDIA.getI18n() , true);
    }


    /**
     * Creates the model and table, stacks heading, table and check box in the centre panel,
     * rebuilds the button row and centres the dialog. Widths are set for column indexes 0 to 3, so
     * columnNames needs at least four entries.
     */
    protected void init(Vector columnNames)
    {
        tableModel = new ReadOnlyTableModel(columnNames, 0);
        mediaList = new NTable(tableModel);
        theTable = mediaList.getTable();

        // Multiple interval selection lets several media be recalled in one request.
        theTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        theTable.setDefaultRenderer(Object.class, new IconicTableCellRenderer());
        // The status column is capped at its padded header width; the others get only a preferred
        // width and can still grow.
        theTable.getColumnModel().getColumn(0).setMaxWidth(
                Utilities.getLineWidth("     " +StringBank.STATUS.getI18n()+ "    "));
        theTable.getColumnModel().getColumn(1).setPreferredWidth(
                Utilities.getLineWidth("    " +StringBank.BARCODE_1.getI18n()+ "    "));
        theTable.getColumnModel().getColumn(2).setPreferredWidth(
                Utilities.getLineWidth("    " +StringBank.LIBRARY.getI18n()+ "    "));
        theTable.getColumnModel().getColumn(3).setPreferredWidth(
                Utilities.getLineWidth("     " +StringBank.LOCATION_1.getI18n()+ "    "));

        JPanel gPanel = getCenterPanel();
        gPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        // REMAINDER puts each component added with gbc on its own row, stacking heading, table and
        // check box vertically.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0d;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 15, 5, 20);

        gPanel.add(headingLabel, gbc);


        gPanel.add(mediaList, gbc);
        mediaList.setMinimumSize(new Dimension(384, 155));
        mediaList.setPreferredSize(new Dimension(384, 155));


        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bottomPanel.add(selectAll);
        bottomPanel.setMinimumSize(new Dimension(384, 30));
        bottomPanel.setPreferredSize(new Dimension(384, 30));

        gPanel.add(bottomPanel, gbc);
        selectAll.setSelected(false);
        selectAll.addItemListener(this);

        // Syncs the select-all tick after a click: it is cleared when there is more than one row
        // and not all are selected, and set when there is exactly one row or every row is
        // selected. For example, 3 rows with 2 selected clears it; 3 of 3 sets it.
        theTable.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {

                if((theTable != null
                   && selectAll.isSelected()
                   && theTable.getRowCount() > 1)
                   && theTable.getRowCount()
                   != theTable.getSelectedRowCount()
                ){
                selectAll.setSelected(false);
               

                }
                else
                if(( theTable != null
                   && theTable.getRowCount() == 1)
                   || theTable.getRowCount() ==
                   theTable.getSelectedRowCount()
                ){

                   selectAll.setSelected(true);
                }
                // Turns row selection back on, since itemStateChanged disables it when select-all
                // is cleared.
                theTable.setRowSelectionAllowed(true);
            }
         });
        // Clears the base class buttons so only OK, Cancel and Help show, in that order.
        m_buttonPanel.removeAll();

        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        // scheduleButton gets this listener but is not added to the button panel here.
        scheduleButton.addActionListener(this);
        okButton.setDefaultOn(true);
       

       createHelpBroker(Utilities.MAINHELPMODULE);
       setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaList");
        pack();

        // center the dialog
        setLocationRelativeTo(BaseFrame.instance());
    }


    /**
     * The dialog closes through the cancel path only when saveChanges succeeds; because
     * isSaveRequired always returns true, every OK runs saveChanges, and a false result keeps the
     * dialog open.
     */
    public void okButtonActionPerformed(ActionEvent e)
  {

        if (isSaveRequired())
        {
            if (!saveChanges())
            {
                return;
            }
        }
        cancelButtonActionPerformed(e);
    }

    /**
     * Returns false, leaving the dialog open, when nothing is selected or any selected medium is
     * magnetic or stand-alone; otherwise returns true whether or not the user confirms the recall.
     */
    public boolean saveChanges()
    {
        if(  mediaList.getTable().getSelectedRowCount()  ==0 )
        {


           Utilities.showInfoMessage(DialogStringBank.Select_Media_which_you_want_to_Recall7.getI18n(),StringBank.NOTE.getI18n() );
           return false;
        }


        // These indexes are used directly against the table's model in the loop below.
        int unsortedSelectedRows[] = mediaList.getUnsortedSelectedRows();

        // This local list shadows the mediaList table field, so the loop reaches the table as
        // this.mediaList.
        ArrayList mediaList = new ArrayList(unsortedSelectedRows.length);


        for (int row = 0; row < unsortedSelectedRows.length; row++)
        {
            int selectedRow = unsortedSelectedRows[row];

            MediaNode mediaNode = (MediaNode) this.mediaList.getModel().
                    getValueAt(selectedRow, mediaNodeColumnNo);

            // A single magnetic or stand-alone medium aborts the whole request with an error, and
            // no entity is sent.
            if(mediaNode.isMagneticMedia()){
                 Utilities.showErrorMessage(DialogStringBank.You_cannot_recall_magnetic_media6.getI18n());
                 return false;
            }

            if(mediaNode.isStandAloneMedia()){
                 Utilities.showErrorMessage(DialogStringBank.dialog_MediaRecalldialog_key4.getI18n());
                 return false;
            }

            // Each entity carries only the id, name and entity type of the selected node.
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setMediaId(mediaNode.getId());
            mediaEntity.setMediaName(mediaNode.getIdNameItem().getName());
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
            mediaList.add(mediaEntity);

        }
        if(mediaList.size() ==0 ){
             Utilities.showInfoMessage(DialogStringBank.dialog_MediaRecalldialog_key5.getI18n(),StringBank.NOTE.getI18n() );
             return false;
        }
        // A result of 0 from showYesNoMessage is taken as yes; any other answer skips the recall,
        // but the method still returns true.
        if(0 == Utilities.showYesNoMessage(this,
                 DialogStringBank.dialog_MediaRecalldialog_key7.getI18n(),
                 StringBank.CONFIRM.getI18n())){
                 // The old-scheduler preference chooses between the options dialog with a direct
                 // server call and RecallMediaAction.
                 if(UserPreferences.instance().isOldScheduler()){
                 dialog = new RecallMediaDialog(this.getContext(), this,
                                                            StringBank.RECALL_MEDIA.getI18n());
                dialog.setVisible(true);
                // getOkFlag is read right after showing the dialog, so the request is sent only
                // when the user accepted the options.
                if (dialog.getOkFlag()) {

                    MediaExportTaskItem mediaExportTaskItem = null;
                    mediaExportTaskItem = new MediaExportTaskItem(this.getContext());
                    // The export task's location is the name of the destination chosen in the
                    // options dialog.
                    mediaExportTaskItem.setLocation( dialog.getDestLoc().getName());

                    ScheduleViewItem svi = new ScheduleViewItem(mediaExportTaskItem);
                    svi.setTimeZone(dialog.getTimeZone());
                    mediaExportTaskItem.setSchedule(svi);

                    MediaExportScheduleDialog mediaExportScheduleDialog;
                    // The same operation value is passed again as an argument to
                    // recallMediaOperationControl below.
                    mediaExportTaskItem.setOperation(142);
                    mediaExportScheduleDialog =  new MediaExportScheduleDialog(svi);

                    //collect data from media export schedule dialog
                    mediaExportScheduleDialog.collectScheduleData1();

                    IdIdNameItem inTransitLoc= dialog.getinTransitLoc();
                    IdIdNameItem destinationLoc=dialog.getDestLoc();
                    IdIdNameItem spareGroupItem=dialog.getSpareGroupItem();
                    String reason=dialog.getRecallReason();
                    int expTime=dialog.getexpTime();
                    int options=dialog.getOption();
                    // Sets the wait cursor and request status before the server call; update later
                    // switches the status to the response message.
                    setCursor (BaseFrame.instance().waitPointCursor);
                    RuntimeContext.setRequestStatusMessage();
                    // This dialog, an ObserverEx, is the last argument, and update handles the
                    // GUIMessageIterator replies.
                    CommCellRuntimeContext.instance(this.getContext()).getGUIServer().
                            recallMediaOperationControl(0,0, 0,mediaList,0,expTime, reason, inTransitLoc, destinationLoc,
                                                     spareGroupItem,options,mediaExportScheduleDialog.getScheduleViewItem(),
                                    mediaExportScheduleDialog.getTask().getName(),142, this);

                   }
                 }
                 else{
                     // Called with a null event because the action runs directly rather than from
                     // a UI event.
                     new RecallMediaAction(
                         this.getContext(), mediaList).actionPerformed(null);
                 }

           }
            return true;
       }


    /**
     * Populates the node, then casts each logical child to MediaNode and buffers a copy of its
     * property vector with the node itself in column 1. A child is buffered only when it allows
     * bulk export and is not pinned, so pinned children are always skipped. A null parent leaves
     * the table unchanged.
     */
    public void populateFields(CommNetTreeNode parent)
    {
        if (parent == null)
        {
            return;
        }
        parent.populate();
        MediaNode curNode = null;

        int numberOfChildren = parent.getLogicalChildCount();
        tableData = tableModel.getDataVector();
        for (int i = 0; i < numberOfChildren; i++)
        {
            /*
             * Rows are collected here and appended to the data vector
             * directly, instead of going through the model's addRow.
             */

        curNode = (MediaNode) parent.getLogicalChildAt(i);
            if (curNode.isPinned() || curNode.isBulkExportAllowed())
            {
                // The vector is cloned so that replacing element 1 does not alter the node's own
                // property vector.
                Vector v = (Vector) curNode.getProperties().clone();

                // column 1 holds the node itself
                v.setElementAt(curNode, 1);
                if (!curNode.isPinned())
                {
                    addRowToTable(v);
                }
            }
        }
    }

       private void addRowToTable(Vector rowData)
    {
        if (tableRows == null)
        {
            tableRows = new Vector();
        }
        tableRows.addElement(rowData);
    }

    /**
     * Appends all buffered rows and fires one insert event covering them; for example, with 2
     * existing rows and 3 buffered, the event spans rows 2 to 4. Resetting the buffer to null
     * makes a repeated call do nothing.
     */
    protected void addAllRowsToTable()
    {
        if (tableRows == null || tableRows.size() == 0)
        {
            return;
        }
        int noOfRows = tableRows.size();
        int currentRows = tableData.size();
        tableData.addAll(tableRows);
        tableModel.fireTableRowsInserted(currentRows, currentRows + noOfRows - 1);
        tableRows = null;
    }

    /**
     * Always true, so OK always runs saveChanges.
     */
    public boolean isSaveRequired()
    {

        return true;
    }

    public void setFirstFocus()
    {
    }

    MediaInLibraryGroupNode mediaInLibNode = null;
    LibraryNode libraryNode = null;
    JSLabel headingLabel    = new JSLabel(DialogStringBank.Select_Media_which_you_want_to_Recall7.getI18n());
    protected int mediaNodeColumnNo = 1;
    protected CVJViewPort viewPort;

    private IContext context;

    /**
     * Prefers the group node's context, then the library node's, and falls back to the context
     * field.
     */
    public IContext getContext() {
        if(mediaInLibNode != null) {
            return mediaInLibNode.getContext();
        }
        if(libraryNode != null){
           return libraryNode.getContext();
        }

        return this.context;
    }

    ReadOnlyTableModel tableModel;
    NTable   mediaList;

    /**
     * Only defers to the base class; this listener is registered on scheduleButton.
     */
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event);

    }

  /**
   * Ticking select-all on an empty table unticks it again and returns; with rows, it selects rows
   * 0 to rowCount - 1. Unticking disables row selection and clears it, but only when some rows are
   * selected; the mouse listener turns selection back on.
   */
  public void itemStateChanged(ItemEvent event)
  {

    JTable table = mediaList.getTable();
    if (selectAll.isSelected())
    {

      int rowCount = table.getRowCount();

      if (rowCount == 0)
      {
        selectAll.setSelected(false);
        return;
      }

      if (rowCount > 0)
      {
        table.setRowSelectionAllowed(true);
        table.setRowSelectionInterval(0, rowCount - 1);

      }
    }
    else
    {
      if (table.getSelectedRows().length > 0)
      {
        table.setRowSelectionAllowed(false);
        table.clearSelection();

      }
    }
  }

    /**
     * Only messages of sub-type 1024 are read, and only items of type 2051 carry a response id and
     * text. An id of 0 clears the status message and, when a viewport exists, shows the text as
     * its no-items message. notify wakes a thread waiting on this dialog's monitor, which update
     * holds because it is synchronized; any exception ends reading silently.
     */
    public synchronized void update(Observable o, Object msg)
    {
         // msg must be a GUIMessageIterator, and this cast sits outside the try.
         GUIMessageIterator iter = (GUIMessageIterator) msg;
        if (iter.getSubType() == 1024) {
            int responseId;
            String responseString;
            try {
                Logger.instance().println(new Object[] {"noOfItems=" + iter.getNoOfItems() });
                RuntimeContext.setResponseStatusMessage();
                while (iter.next()) {
                    int menuType = iter.getItemType();
                    Logger.instance().println(new Object[] {"itemType=" + menuType});

                    if (menuType == 2051) {
                        // The id is read before the string, matching the order of fields in the
                        // item.
                        responseId = iter.readInt();
                        responseString = iter.getUTFString();
                        Logger.instance().println(new Object[] {"responseId=" + responseId
                                +";responseText=" + responseString});
                        if(responseId == 0) {
                           RuntimeContext.resetStatusMessage();
                           if(viewPort != null){
                              viewPort.setNoItemDisplay(true);
                              viewPort.setDisplayString(responseString);
                           }
                        }
                        notify();
                  }
                }
            } catch (Exception ex) {
            }
        }

    }

}
