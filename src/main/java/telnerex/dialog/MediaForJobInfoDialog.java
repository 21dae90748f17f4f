/*
 * Shows, in a non-modal dialog, the media used by one or more jobs, as one table row per media.
 * Each constructor ends in init, which builds the title from every job id, picks the column set
 * (export or storage-policy layout) and adds a refresh button for running jobs. reloadData clears
 * the table and sends a request whose sequence number goes into currentSeqNo. update then accepts
 * only replies carrying that number: type 9 messages stream items that build up one row until an
 * end item adds it, and a type 8 message ends the load. Refresh clicks and failed operation-5
 * responses call reloadData again.
 */
package telnerex.dialog;

import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.AbstractTableModel;

public class MediaForJobInfoDialog extends MediaListDialog
{

    /**
     * Jobs whose media are listed; init reads jobId[0], so the array needs at least one element,
     * and every id appears in the title and is sent with the request.
     */
    long jobId[];
    boolean isRunningJob;
    boolean isExportMediaJob = false;
    /**
     * Copy id sent with the request and compared against every copy item (8015) in the reply; a
     * row is kept only when the ids match.
     */
    private int filterOnCopyID = 0;

    /**
     * Stays at the default domain unless the constructor taking a commcell id is used; it picks
     * the commcell the request is sent to.
     */
    private int m_commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	/**
	 * Sent unchanged with every media request; only the constructor taking a parent dialog sets
	 * it.
	 */
	private int copyPrecedence = -2;

    /**
     * Non-running, non-export listing limited to copy filterId on commcell commcellId.
     */
    public MediaForJobInfoDialog (IContext context, long[] jobId, int filterId, int commcellId)
    {
        super(context);
        m_commcellId = commcellId;
        init(jobId, false, false, filterId);
    }

    public MediaForJobInfoDialog (IContext context, long[] jobId)
    {
        this(context, jobId, false, false);
    }

    /**
     * Child of another dialog, with copy filter 0 and the given copy precedence; the commcell
     * stays at the default.
     */
    public MediaForJobInfoDialog (IContext context, JDialog parent, long[] jobId, int copyPrecedence)
    {
        super (context, parent);
        this.copyPrecedence = copyPrecedence;
        init(jobId, false, false, 0);
    }

    public MediaForJobInfoDialog (IContext context, long[] jobId, boolean isRunningJob)
    {
        this(context, jobId, isRunningJob, false);
    }

    /**
     * The running and export flags chosen here decide the columns, the refresh button and the
     * request id in reloadData.
     */
    public MediaForJobInfoDialog (IContext context, long[] jobId, boolean isRunningJob, boolean isExportMediaJob)
    {
        super(context);
        init(jobId, isRunningJob, isExportMediaJob, 0);
    }

    /**
     * Must run after the superclass constructor, because it uses the panels, buttons and listeners
     * set up there; isRunningJob is stored first because the refresh-button check near the end
     * reads the field. For jobId {12, 34, 56} the loop builds the title suffix "12,34,56".
     */
    private void init (long[] jobId, boolean isRunningJob, boolean isExportMediaJob, int filterId)
    {
        this.isRunningJob = isRunningJob;
        this.jobId = jobId;
        // Points at column 1, where each row built in update holds its MediaNode, right after the
        // status icon.
        mediaNodeColumnNo = 1;
        Logger.instance().println("Input CopyId = ", filterId);
        filterOnCopyID = filterId;
        String title = jobId[0] + "";
        this.isExportMediaJob = isExportMediaJob;
        for (int i=1;i<jobId.length;i++)
        {
            title += ("," + jobId[i]);
        }  
        
        setTitle(DialogStringBank.Media_Used_By_Job_ID_7.getI18n() + " " + title);
        // Both branches append to the standard columns in the same order that update appends
        // values to rowData: export status then stream, or storage policy, copy, then stream.
        if (isExportMediaJob)
        {
        	Vector columnNames = new Vector (MediaNode.STANDARD_MEDIA_COLUMN_NAMES);
        	columnNames.addElement(" " + DialogStringBank.Export_Status.getI18n() + " ");
        	columnNames.addElement(DialogStringBank.Stream_No6.getI18n());
        	init (columnNames, 0, 0, 0, 0);
        }
        else
        {
        	Vector columnNames = new Vector (MediaNode.STANDARD_MEDIA_COLUMN_NAMES);
        	columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
        	columnNames.addElement(StringBank.COPY_1.getI18n());
        	columnNames.addElement(DialogStringBank.Stream_No6.getI18n());
        	// Six widths, set only for the non-export layout.
        	columnWidthArray = new int[]{50,80,140,110,90,110} ;
        	init (columnNames, 0, 0, 0, 0);
        }

        resetFullBusyCursor();

        getContentPane().add(new JSLabel (" "), BorderLayout.NORTH);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Volumes)");
        setModal(false);

        // The refresh button goes first in the button panel and takes over the default role from
        // cancel, so Enter refreshes. Its label is also the action command that actionPerformed
        // matches.
        if (this.isRunningJob)
        {
            Utilities.DefaultCapableButton refreshButton = new Utilities.DefaultCapableButton(StringBank.REFRESH.getI18n());
            refreshButton.addActionListener(this.selfActionListener);
            refreshButton.setMnemonic('R');
            buttonPanel.add(refreshButton, 0);
            cancelButton.setDefaultOn(false);
            refreshButton.setDefaultOn(true);
        }
        pack();
        setLocationRelativeTo(getParent());
    }

    /**
     * Runs after the superclass has handled the selection, so for a running job the export and
     * mark-full options end up disabled whatever state the superclass left them in.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        super.valueChanged(e);
        if (isRunningJob)
        {
            exportOption.setEnabled(false);
            markFullOption.setEnabled(false);
        }
    }

    /**
     * Synchronized with update, so clearing the rows cannot interleave with rows being added from
     * a reply.
     */
    synchronized public void reloadData()
    {
        viewPort.setDisplayParams(true, loadingMediaString);
        setPartialWaitCursor();
        ((NTableModel)mediaTable.getModel()).removeAllRows();
        RuntimeContext.setRequestStatusMessage();
        
        // The export flag picks the request id, and the returned sequence number replaces
        // currentSeqNo, so replies to any earlier request are dropped in update.
        int requestId = isExportMediaJob? 5780: 8253;
        currentSeqNo = CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getMediaForJob(requestId, m_commcellId,jobId,filterOnCopyID, 0, UTF8String.emptyString, copyPrecedence, this);
    }

    /**
     * Receives the reply stream for the request sent by reloadData; obj is always cast to
     * GUIMessageIterator.
     */
    synchronized public void update (Observable observable, Object obj)
    {
        GUIMessageIterator itr = (GUIMessageIterator)obj;

        // Subtype 1024 messages are left entirely to the superclass.
        if (itr.getSubType() == 1024)
        {
            super.update(observable, obj);
            return;
        }
        
        // Every other subtype, and 8254 replies from an outdated request, are ignored.
        if (itr.getSubType() == 8254)
        {
            if (itr.getSqn() != currentSeqNo)
                return;
        }
        else
            return;

        switch (itr.getType())
        {
            // Type 8 ends a load: it signals the whole row range to the table, clears the cursors
            // and status message, and shows the no-media text when no row was added, using the
            // running-job wording when isRunningJob is set.
            case 8:
                ((AbstractTableModel)mediaTable.getModel()).fireTableRowsInserted(0, ((AbstractTableModel)mediaTable.getModel()).getRowCount()-1);
                resetFullBusyCursor();
                resetPartialWaitCursor();
                RuntimeContext.resetStatusMessage();
                if (((NTableModel)mediaTable.getModel()).getRowCount() == 0)
                    viewPort.setDisplayString((isRunningJob)? DialogStringBank.No_Media_have_been_allocated_yet_for_this_job6.getI18n(): noMediaString);
                else
                    viewPort.setNoItemDisplay(false);
                break;
            case 9:


                // These locals collect one row's fields as items arrive. Each case below fills one
                // field, and the end item 2052 turns the collected values into a row.
                try {

                    NTableModel tableModel = (NTableModel)mediaTable.getModel();

                    Logger.instance().println("noOfItems=" + itr.getNoOfItems());
                    RuntimeContext.setResponseStatusMessage();


                    IdNameItem mediaId = null;

                    IdNameItem mountPathId = null;

                    IdNameItem mediaLibrary = null;

                    int mediaAttributeFlag        = 0;

                    IdIdIdItem mediaSequenceItem = new IdIdIdItem();
                    IdNameItem statusReasonItem = null;

                    String exportStatus = UTF8String.emptyString;

                    SortedMediaIdIdNameItem mediaLocationItem = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;

                    IdNameItem lastSuccessfulDumpDateItem = new IdNameItem(0, StringBank.NOT_APPLICABLE.getI18n());

                    String policyCopy       =   UTF8String.emptyString;
                    String storagePolicyName  = UTF8String.emptyString;
                    String uniqueId =   UTF8String.emptyString;
                    // Byte count skipped at the start of item 2231, so that the string read next
                    // is the storage policy name.
                    final short ID_SIZE = 4;
                    boolean skipCopyResult = false;

                    while (itr.next())
                    {

                    	int itemType = itr.getItemType();

                        Logger.instance().println("itemType=" + itemType);
                        switch (itemType)
                        {

                            case 2250:
                                mediaId = itr.getIdNameItem();
                                Logger.instance().println("mediaID=", mediaId.getId(), ";barcode=", mediaId.toString());
                                break;

                            case 8085:
                                mountPathId = itr.getIdNameItem();
                                Logger.instance().println("MounthPathID=", mountPathId.getId(), ";Mount Path=", mountPathId.toString());
                                break;

                            case 8217:
                                uniqueId = itr.getUTFString();
                                Logger.instance().println("uniqueId=", uniqueId);
                                break;

                            case 2254:
                            	mediaLocationItem = itr.getSortedMediaIdIdNameItem();
                                Logger.instance().println("mediaLocation location id1=" + mediaLocationItem.getFirstId() +
                                    "mediaLocation location id2=" + mediaLocationItem.getSecondId() + ";name=" + mediaLocationItem);
                                break;

                            case 8262:
                                mediaLibrary = itr.getIdNameItem();
                                Logger.instance().println("media library name=", mediaLibrary.getName());
                                break;
                            case 4151:
                                exportStatus = itr.getUTFString();
                                Logger.instance().println("exportStatus=", exportStatus);
                                break;
                            case 8274:
                                mediaAttributeFlag = itr.readInt();
                                Logger.instance().println("media attribute flag=", mediaAttributeFlag);
                                break;
                            case 2231:
                            	itr.skip(ID_SIZE);
                                storagePolicyName =  itr.getUTFString();
                                Logger.instance().println("storagePolicy=", storagePolicyName);
                                break;

                            case 8015:
                                IdNameItem item = itr.getIdNameItem();
                                Logger.instance().println("Media copy id = ", item.getId());
                                Logger.instance().println("Media copy Name = ", item.getName());
                                
                                // A mismatch does not stop reading; it only flags the row, and the
                                // end item decides whether to keep it.
                                if(filterOnCopyID == item.getId() )
                                {
                                	policyCopy =   item.getName();
                                	Logger.instance().println("policyCopy=", policyCopy);
                                }
                                else
                                {
                                	skipCopyResult = true;
                                	Logger.instance().println("skipping copy=", item.getName());
                                }
                                break;


                            case 9151:
                                mediaSequenceItem = itr.getIdIdIdItem();
                                Logger.instance().println("MEDIA_SEQUENCE_ITEM: id1: " + mediaSequenceItem.getFirstId() + " id2: " + mediaSequenceItem.getSecondId() + " id3: " + mediaSequenceItem.getThirdId());
                                break;
                            case 9792:
                            	statusReasonItem = itr.getIdNameItem();
                                Logger.instance().println("MEDIA_STATUS_REASON_ITEM Id = " + statusReasonItem.getId()+ " Name = " + statusReasonItem.getName());
                                break;
                            // Adds a row unless the copy check flagged it, then resets the per-row
                            // fields.
                            case 2052:
                                {
                                	Logger.instance().println("END_ITEM");

                                	// add the row only when its copy matches the requested copy

                                	if(skipCopyResult == false)
                                	{
                                	
	                                    Vector rowData = new Vector ();
	
	                                    MediaNode mediaNode = null;
	
	                                    // Without a mount path the node is built from the media
	                                    // item alone. With one, the node is keyed by the mount
	                                    // path id, keeps the media id and name, and its location
	                                    // becomes the mount path name with both ids 0.
	                                    if (mountPathId == null)
	                                        mediaNode = new MediaNode (getContext(), mediaId);
	                                    else
	                                    {
	                                    	mediaLocationItem = new SortedMediaIdIdNameItem(0,0, mountPathId.getName());
	                                        mediaNode = new MediaNode (getContext(), mountPathId.getId(), mediaId.getName(), false);
	                                        mediaNode.setMediaId(mediaId.getId());
	                                        mediaNode.setLocation(mediaLocationItem);
	                                    }                                
	
	                                    mediaNode.setAttributeFlag(mediaAttributeFlag);                                    
	                                    mediaNode.setLibrary(mediaLibrary);
	                                    mediaNode.setSequence(mediaSequenceItem);
	                                    mediaNode.setLocation(mediaLocationItem);
	                                    mediaNode.setMediaStatusReasonItem(statusReasonItem);                                   
	
	                                    // The order must match the column names built in init, and
	                                    // the MediaNode must sit at index 1 to match
	                                    // mediaNodeColumnNo.
	                                    rowData.add(mediaNode.getStatusIcon());
	                                    rowData.add(mediaNode);
	                                    rowData.add(mediaLibrary);
	                                    rowData.add(mediaLocationItem);
	                                    if(isExportMediaJob)
	                                    {
	                                        rowData.add(exportStatus);
	                                    }
	                                    else
	                                    {
	                                        rowData.add(storagePolicyName);
	                                        rowData.add(policyCopy);
	                                    }                                    
	
	                                    String stream = UTF8String.emptyString;
	                                    // The stream column shows the sequence item's second id: a
	                                    // value of 3 shows "3", and 0 or a negative value shows
	                                    // the N/A text.
	                                    if(mediaSequenceItem.getSecondId() <= 0)
	                                    {
	                                        stream = StringBank.N_SLASH_A.getI18n();
	                                    }
	                                    else
	                                    {
	                                        stream = Integer.toString(mediaSequenceItem.getSecondId());
	                                    }
	                                    rowData.add(stream);
	
	                                    tableModel.addRow(rowData);
	                                    viewPort.setNoItemDisplay(false);
                                	}

                                    // Clears the collected values so the next row does not inherit
                                    // them, whether or not this row was kept.
                                    mediaId                 =   null;
                                    mountPathId             =   null;
                                    mediaAttributeFlag      =   0;
                                    mediaSequenceItem       =   new IdIdIdItem();
                                    policyCopy              =   UTF8String.emptyString;
                                    mediaLocationItem       =   Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;
                                    exportStatus            =   UTF8String.emptyString;
                                    storagePolicyName       =   UTF8String.emptyString;
                                    policyCopy              =   UTF8String.emptyString;
                                    statusReasonItem        =   null;
                                    skipCopyResult 	 		= 	false;

                                    break;
                                }

                            default:
                                break;
                        }

                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Acts only on operation-5 responses: a nonzero status reloads the whole list, and status 0
     * just clears the status message.
     */
    public void responseReceived (int seqNo, int responseStatus, Object obj, Observable ob, GUIMessage resp)
    {
        if (!(obj instanceof ResponseReceiver))
            return;

        if (((ResponseReceiver)obj).getOperationId() == 5)
        {
            if (responseStatus != 0)
                reloadData();
            else
                RuntimeContext.resetStatusMessage();
        }
    }

    /**
     * The command is matched case-insensitively against the localized refresh label; all other
     * commands go to the superclass.
     */
    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command.equalsIgnoreCase(StringBank.REFRESH.getI18n()))
            reloadData();
        else
            super.actionPerformed(e);
    }
}
