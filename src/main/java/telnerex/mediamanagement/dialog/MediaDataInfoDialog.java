/*
 * A modal dialog that lists the backup jobs stored on one media item and shows media-wide figures:
 * size on disk, total valid data, whether the media is exportable, and a retain-until date.
 * Construction builds the layout, creates the jobs table and sends a request for extended media
 * properties with this dialog as the observer. Responses come back through update: item messages
 * (type 9) are parsed field by field, and one table row is emitted per END_ITEM. The end message
 * (type 8) then fills the retention label and the notes, optionally shows a no-data popup, and
 * hides and sorts columns. Instance fields such as the chunk totals, the mount-path flags and the
 * retention time are written while items are parsed and read when the end message arrives.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.SortedDateNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.features.summary.NameValuePair;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.MediaJobsTableModel;
import telnerex.table.TableStringBank;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class MediaDataInfoDialog extends PropertyDialog implements ActionListener, ObserverEx
{
	/**
	 * Static, so every instance of this dialog shares this one label; it holds the HTML note shown
	 * when the media has no jobs and stays hidden unless a mount-path flag was received.
	 */
	private static final JSLabel noteValLB = new JSLabel();
	/**
	 * setJobsOnMediaTablePanel replaces this panel with the one that holds the table, and that
	 * replacement is what initDialog adds to the content pane.
	 */
	JPanel jobsForMediaTablePanel = new JPanel(new GridBagLayout());
	NTable jobsForMediaTable;
	private MediaJobsTableModel jobsForMediaTableModel;

	/**
	 * Taken from the NTable; it shows the loading or no-items text over the table. It must be set
	 * before reloadData runs, because reloadData uses it without a null check.
	 */
	protected CVJViewPort viewPort;

	private final int leftIndent = 10;

	/**
	 * Its id is sent with the request, and its name is used in the title and the no-data message.
	 */
	private IdNameItem m_media = null;
	/**
	 * Set from the exportable flag item; while it is null, both exportability getters return the
	 * not-applicable text.
	 */
	private IdNameItem exportableFlag = null;
	private long totalValidData = 0L;
	private final JSLabel totalValidDataLabel = new JSLabel();
	private final JSLabel requiredByAuxCopyLb = new JSLabel();
	private final JSLabel totalValidDataValLB=new JSLabel();
	/**
	 * Running sums of chunk sizes across item messages: side id 1 adds to A, and any other side id
	 * adds to B.
	 */
	private long totalSizeChunksSideA = 0;
	private long totalSizeChunksSideB = 0;
	/**
	 * The last job aged time received; -1 is shown as infinite when the end message arrives.
	 */
	private long mediaRetainDataUntilTime = 0;
	/**
	 * Not placed in the dialog layout; only getSummaryNameValuePairs reads its text.
	 */
	private final JSLabel totalSizeChunksLabel = new JSLabel();
	private final JSLabel mediaRetainDataUntilLabel =new JSLabel();
	/**
	 * Kept in a field so the deferred popup runnable can read the formatted message.
	 */
	private String infoMsg = null;

	/**
	 * When false, the dialog is not made visible on the first items and the no-data popup is not
	 * shown, so the class can be used just to gather data.
	 */
	private boolean showDialog = true;
	private boolean isDataLoading = false;
	
	/**
	 * Set from item types 9398 and 9833 when the value read is greater than 0. Either flag
	 * suppresses the named no-data popup and adds a paragraph to the note instead.
	 */
	private boolean isMountPathSingleInstanced;
	private boolean isMountPathHasSubclientLogCache = false;

	protected String loadingJobsString = MediamanagementStringBank.Loading_List_Of_Jobs666.getI18n();
	protected String noMediaString = StringBank.THERE_ARE_NO_ITEMS_1.getI18n();

	/**
	 * Its id is the device id sent with the request; the default is 0.
	 */
	private IdNameItem deviceItem = new IdNameItem(0, "");
	
	public MediaDataInfoDialog(IContext context, IdNameItem media)
	{
		this(context, media, true);
	}
	
	public MediaDataInfoDialog(IContext context, IdNameItem media, boolean showDialog)
	{
		// showDialog is assigned only after the chained constructor has already run initDialog and
		// sent the request.
		this(context, BaseFrame.instance(), media);		
		this.showDialog = showDialog;
	}
	
	public MediaDataInfoDialog(IContext context, IdNameItem media, IdNameItem device, boolean showDialog){
		this(context, BaseFrame.instance(), media, device);
		this.showDialog = showDialog;
	}

	/**
	 * Uses a device item with id 0.
	 */
	private MediaDataInfoDialog(IContext context, JFrame frame, IdNameItem media)
	{
		this(context, frame, media, new IdNameItem(0, ""));
	}

	/**
	 * m_media and deviceItem must be assigned before initDialog, because sendRequest reads both
	 * ids.
	 */
	private MediaDataInfoDialog(IContext context, JFrame frame, IdNameItem media, IdNameItem deviceItem)
	{
		super(context, frame, DialogStringBank.Data_on_Media.getI18n(), true);
		m_media = media;
		this.deviceItem = deviceItem;
		initDialog();
		setLocationRelativeTo(frame);
        setDisposeOnClose(false);
	}

	/**
	 * deviceItem keeps its field default (id 0) here.
	 */
	public MediaDataInfoDialog(IContext context, JDialog dialog, IdNameItem media)
	{
		super(context, dialog, DialogStringBank.Data_on_Media.getI18n(), true);
		m_media = media;
		initDialog();
		setLocationRelativeTo(dialog);
        setDisposeOnClose(false);
	}

	/**
	 * The table must be built before reloadData, which uses viewPort. The rows are then laid out
	 * as label/value pairs, with the table taking the remaining space, followed by a note label, a
	 * separator and a button bar.
	 */
	private void initDialog()
	{
		jobsForMediaTablePanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Jobs_on_Media.getI18n()));
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();

		// Only a Close button is offered: the cancel button is removed and the OK button is
		// relabelled.
		contentPane.remove(cancelButton);
		
		setJobsOnMediaTablePanel();

		reloadData();
		// Until the exportable flag item arrives this shows the not-applicable text; update
		// refreshes it when the item is parsed.
		requiredByAuxCopyLb.setText(canMediaExportable());
		addRow(contentPane, gc, new JSLabel(DialogStringBank.Size_on_Disk.getI18n()), totalValidDataLabel, 20, 10, 0,true);
		addRow(contentPane, gc, new JSLabel(MediamanagementStringBank.TotalValidDataSize.getI18n()), totalValidDataValLB, 20, 10, 0,true);
		addRow(contentPane, gc, new JSLabel(DialogStringBank.Required_by_Auxiliary_Copy7.getI18n()), requiredByAuxCopyLb, 20, 10, 0,true);
		addRow(contentPane, gc, new JSLabel(DialogStringBank.Retain_Data_Until.getI18n()),mediaRetainDataUntilLabel,20,10,0,true);
		// The jobs table panel takes all remaining space below the four summary rows.
		LayoutUtils.fillRemaining(contentPane, jobsForMediaTablePanel);
		LayoutUtils.addRow(contentPane, noteValLB,true);
		noteValLB.setVisible(false);

		LayoutUtils.addRow(contentPane,new JSeparator(),true);

		okButton.setText(StringBank.CLOSE.getI18n());
		JPanel okhelpPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(helpButton);
		okhelpPanel.add(m_gridBtPanel);
		
		contentPane.add(okhelpPanel, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));

		setTitle(getMediaDataDialogTitle());

		createHelpBroker(Utilities.MAINHELPMODULE);

		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ContentsofMedia");

		pack();
	}

	/**
	 * Substitutes the media name as argument {0} into the localized title pattern.
	 */
	public String getMediaDataDialogTitle(){
		String scheme = null;
		String sp = "";
		String params[] = {m_media.getName()};
		return MessageFormat.format(DialogStringBank.Data_on_Media_111001213.getI18n(), params);
	}

	
	/**
	 * Adds one label/value row: the label is indented by leftIndent, the value follows it in the
	 * same row, and topIndent and bottomIndent set the vertical spacing.
	 */
	private void addRow(Container pane, GridBagConstraints gc, JSLabel label, JComponent field, int leftIndent, int topIndent, int bottomIndent,boolean noBorder)
	{

		pane.add(label, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topIndent, leftIndent, bottomIndent, 10)));
		
		pane.add(field, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topIndent, 0, bottomIndent, 10)));
		
	}

	/**
	 * Clears any existing rows, shows the loading text and sends a fresh request. The model check
	 * lets the call proceed when the model is null.
	 */
	public void reloadData()
	{
		if (jobsForMediaTableModel != null)
			jobsForMediaTableModel.removeAllRows();

		viewPort.setDisplayParams(true, loadingJobsString);
		RuntimeContext.setRequestStatusMessage();
		sendRequest();
	}

	/**
	 * Column order is positional. update builds every row in exactly this order, so index 1
	 * (Status) holds the IdNameItem that both renderers check, and the last of the 22 columns
	 * holds the aged Boolean.
	 */
	public void setJobsOnMediaTablePanel()
	{
		Vector columns = new Vector();
		columns.add(StringBank.JOB_ID.getI18n());
		columns.add(StringBank.STATUS.getI18n());
        columns.add(TableStringBank.PruningStatus.getI18n());
		columns.add(StringBank.CLIENT.getI18n());
		columns.add(StringBank.IDATAAGENT.getI18n());
		columns.add(StringBank.INSTANCE.getI18n());
		columns.add(StringBank.BACKUP_SET.getI18n());
		columns.add(StringBank.SUBCLIENT.getI18n());
		columns.add(StringBank.BACKUP_LEVEL.getI18n());
		columns.add(DialogStringBank.Cycles26Sequences.getI18n());
		columns.add(DialogStringBank.Archive_File_Type.getI18n());
		columns.add(StringBank.DataStatus.getI18n());
		columns.add(StringBank.BACKUP_TIME.getI18n());
		columns.add(StringBank.RETAIN_UNTIL.getI18n());
		columns.add(DialogStringBank.Side.getI18n());
		columns.add(DialogStringBank.Archive_File.getI18n());
		columns.add(DialogStringBank.Storage_Policy26Copy.getI18n());
        columns.add(TableStringBank.EstimatedMediaSize.getI18n());
		columns.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columns.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columns.add(StringBank.SIZE_OF_BACKUP.getI18n());
		columns.add(StringBank.AGED_1.getI18n());

		jobsForMediaTableModel = new MediaJobsTableModel(columns, new Vector());
		jobsForMediaTable = new NTable(jobsForMediaTableModel);
		viewPort = jobsForMediaTable.getCVJViewPort();
		viewPort.setDisplayParams(true, loadingJobsString);
		// Both renderers grey out the cells of rows whose status reads Aged.
		jobsForMediaTable.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
		jobsForMediaTable.getTable().setDefaultRenderer(HistoryJobStatus.class, new NewHistoryJobStatusRenderer());
		// Columns keep their own widths instead of being squeezed to fit the table width.
		jobsForMediaTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		GridBagConstraints c = new GridBagConstraints();
		GridBagLayout gridbag = new GridBagLayout();
		jobsForMediaTablePanel = new JPanel(gridbag);
		c = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5));
		jobsForMediaTable.setPreferredSize(new Dimension(600, 200));

		JScrollPane jsp = new JScrollPane(jobsForMediaTable);
		jsp.setPreferredSize(new Dimension(500, 120));
		jsp.setMinimumSize(new Dimension(500, 120));
		jobsForMediaTablePanel.add(jobsForMediaTable, c);
	}

	/**
	 * Marks the data as loading and passes this dialog as the observer, so the server's responses
	 * arrive through update.
	 */
	public void sendRequest()
	{                                                                                                          
		setDataLoading(true);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getExtendedMediaProperties(
				m_media.getId(), deviceItem.getId(), this);
	}

	/**
	 * Releases the table model and the table, drops both references, and runs ThreadPoolManager.gc
	 * before the normal dialog disposal.
	 */
	public void dispose()
	{
		if (jobsForMediaTableModel != null)
			jobsForMediaTableModel.clearup();
		if (jobsForMediaTable != null)
			jobsForMediaTable.clearup();
		jobsForMediaTableModel = null;
		jobsForMediaTable = null;
		ThreadPoolManager.gc();
		super.dispose();
	}


	/**
	 * Reflects only the rows added so far, so the answer is final only after the end message.
	 */
	public boolean isMediaContainsData(){
		return jobsForMediaTableModel.getRowCount() != 0;
	}
	
	/**
	 * Handles type 8 (end) and type 9 (items) messages of subtype 9179; any other type falls
	 * through the switch and is ignored.
	 */
	public void update(Observable observ, Object argui)
	{
		GUIMessageIterator iter = (GUIMessageIterator) argui;

		// only responses to the media properties request are handled
		if (iter.getSubType() != 9179)
			return;

		switch (iter.getType())
		{
		case 8: // end of the response
			// Notifies listeners of all rows at once, for example rows 0 to 4 when five jobs
			// arrived; with no rows the range is 0 to -1.
			jobsForMediaTableModel.fireTableRowsInserted(0, (jobsForMediaTableModel
					.getRowCount() - 1));
			RuntimeContext.resetStatusMessage();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			// A media item without a name gets the generic message. A named media item gets its
			// own message unless a mount-path flag is set, in which case the note label explains
			// instead.
			if(showDialog && !isMediaContainsData()){
				if(m_media.getName() == null){
					Utilities.showInfoMessage(DialogStringBank.There_is_no_valid_data_on_this_media6.getI18n(),
								StringBank.NOTE.getI18n());							
				} else if(!this.isMountPathSingleInstanced && !isMountPathHasSubclientLogCache && jobsForMediaTableModel.getRowCount() == 0){
					infoMsg = MessageFormat.format(DialogStringBank.No_valid_data_found_for_media_100126.getI18n(), 
							m_media.getName());
					// The popup is deferred to the event thread, which reads infoMsg when it runs.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							Utilities.showInfoMessage(infoMsg, StringBank.NOTE.getI18n());
						}
					});
				}						
			}
			String ttString = "";
			if(mediaRetainDataUntilTime == -1){
				ttString = StringBank.INFINITE.getI18n();
			}else{
				ttString =  Utilities.getDateString(mediaRetainDataUntilTime);
			}
			
			mediaRetainDataUntilLabel.setText(ttString);
			
			// Builds one paragraph per flag that is set. If neither flag is set, the text is just
			// the note heading and the label stays hidden.
			if(jobsForMediaTableModel.getRowCount() == 0){
				String ttText = "<HTML> Note: ";
				if(isMountPathSingleInstanced){
					ttText += "<p>"+MediamanagementStringBank.MountpathViewContentsNote.getI18n()+"</p>";
					noteValLB.setVisible(true);
				}
				if(isMountPathHasSubclientLogCache){
					ttText += "<p>"+MediamanagementStringBank.MountpathViewContentsNote_logCache.getI18n()+"</p>";
					noteValLB.setVisible(true);	
				}
				ttText += "</HTML>";
				noteValLB.setText(ttText);	
			}

			setDataLoading(false);
			receivedEndMessage();
			// Runs on the event thread after the rows are shown. Aged is the last header (model
			// index 21), so removing its name from the model's column list leaves unchanged the
			// indexes that hideColumn finds for the three other headers.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					TableColumn columnCount =  jobsForMediaTable.getTable().getColumn(StringBank.AGED_1.getI18n());
					if(columnCount != null){
						int columnToHide = columnCount.getModelIndex();
						jobsForMediaTable.sortByColumn(columnToHide, false);
						jobsForMediaTableModel.getColumn().remove(columnToHide);
						hideColumn(StringBank.DATA_TRANSFERRED_1.getI18n(), true);
						hideColumn(StringBank.SIZE_OF_BACKUP.getI18n(), true);
						hideColumn(TableStringBank.PruningStatus.getI18n(), true);
					}
				}
			});

			repaint();
			break;

		// Each item message carries one or more jobs.
		case 9: // items received
			try
			{
				Logger.instance().println(new Object[]
				{ "noOfItems=" + iter.getNoOfItems() });

				RuntimeContext.setResponseStatusMessage();

				// The dialog appears when the first item message arrives, not when it is
				// constructed.
				if (!isVisible() && showDialog)
				{
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							setVisible(true);
						}
					});

				}
				// These locals are declared once per message. A field that is not resent before
				// the next END_ITEM keeps the previous job's value, and each new message starts
				// again from these defaults.
				int noOfSides = 0, sideId = 0;
				String sideName = UTF8String.emptyString;
				String client = UTF8String.emptyString;
				String iDataAgent = UTF8String.emptyString;
				String instance = UTF8String.emptyString;
				String backupSet = UTF8String.emptyString;
				String subclient = UTF8String.emptyString;
				String backupLevel = UTF8String.emptyString;
				String jobCycle = null;
				int archiveFileType = 0;
				long jobId = 0;
				int backupTime = 0;
				String copyName = null;
				IdNameItem backupStatusId = null;
				String storagePolicyName = UTF8String.emptyString;
				int copyId = 0;
				int isAgedContent = 0;
				long jobStartTime = 0;
				int copyCreationTime = 0;
				int activeStringId = 0;
				
				String archiveFileName = UTF8String.emptyString;
				IdNameItem dataBackupStatus = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
				IdNameItem backupDataStatus = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
				
				long agedTime = 0;
                int jobDisabled = 0;
				long estimatedBackupSize =0;
				long sizeOfApplication = 0, sizeOnMedia = 0;
				long validDataSize = 0;
				LongIdNameItem agedTimeItem = new LongIdNameItem(0 , StringBank.UNAVAILABLE.getI18n());
				// Each item is dispatched on its type; the progress indicator is advanced after
				// every item, including ignored ones.
				while(iter.next()){

					switch (iter.getItemType())
					{	
					
					case 2052: // END_ITEM
						// An END_ITEM whose value is 2 emits no row; any other value appends the
						// current job.
						if(iter.readInt() != 2){
							Logger.instance().println(new Object[]
							                                      { "END_ITEM" });
							Vector vi = new Vector();
							vi.add(new Long(jobId));
							dataBackupStatus.setName(HistoryJobStatusRenderer.getStatusName(dataBackupStatus.getId()));
							backupDataStatus.setName(HistoryJobStatusRenderer.getStatusName(backupDataStatus.getId()));
							// An aged job is renamed Aged, which is the text the renderers check.
							// Otherwise, with activeStringId 0, backup status 3 and data status 5,
							// for example, the ids become 1001 and -1 and their names are looked
							// up again; backup status 4 or 2, or data status 1008, keeps the
							// received values.
							if (isAgedContent == 1)
								backupDataStatus.setName(StringBank.AGED_1.getI18n());
							else if (activeStringId < 1 && (backupDataStatus.getId() != 4 && backupDataStatus.getId() != 2 && dataBackupStatus.getId() != 1008))
							{
								dataBackupStatus.setId(1001);
								backupDataStatus.setId(-1);
								dataBackupStatus.setName(HistoryJobStatusRenderer.getStatusName(dataBackupStatus.getId()));
								backupDataStatus.setName(HistoryJobStatusRenderer.getStatusName(backupDataStatus.getId()));
							}
							vi.add(backupDataStatus);
							// The Pruning column shows pending consolidation only when bit 0x10000
							// was set in the job-disabled value.
							vi.add((jobDisabled != 0) ? TableStringBank.PendingConsolidation.getI18n() : "");
							vi.add(client);
							vi.add(iDataAgent);
							vi.add(instance);
							vi.add(backupSet);
							vi.add(subclient);
							vi.add(backupLevel);
							vi.add(jobCycle);

							String fileTypeName = null;
							// Types 1, 2, 3, 4 and 7 have names; any other value, such as 5, shows
							// an empty cell.
							switch(archiveFileType){

							case 1 :
								fileTypeName = StringBank.DATA_1.getI18n();
								break;

							case 2 :
								fileTypeName = StringBank.INDEX_1.getI18n();
								break;   

							case 3 :
								fileTypeName = DialogStringBank.Archive_File.getI18n();
								break;

							case 4 :
								fileTypeName = DialogStringBank.Log.getI18n();
								break;

							case 7 :
								fileTypeName = DialogStringBank.VM_Component_Index.getI18n();
								break;

							default :
								fileTypeName = UTF8String.emptyString;
							break;
							}
							vi.add(fileTypeName);
							vi.add(dataBackupStatus);
							// SortedDateNameItem carries the raw time alongside the text formatted
							// in the user's date format and time zone.
							vi.add(new SortedDateNameItem(backupTime, DateUtilities.getFormattedDate(backupTime,DateUtilities.instance().getUserSpecificDateAndTimeFormat(),DateUtilities.getTimeZone())));
							vi.add(new SortedDateNameItem(agedTime, agedTimeItem.getName()));
							vi.add(sideName);
							vi.add(archiveFileName);
							vi.add(storagePolicyName);
							// The next four values fill the estimated-media-size,
							// data-transferred, application-size and backup-size columns, in that
							// order.
							vi.add(new Capacity(validDataSize));
							Capacity csize=new Capacity(estimatedBackupSize);
							Capacity ssize=new Capacity(sizeOnMedia);
							Capacity sizeApplication = new Capacity(sizeOfApplication);
							vi.add(csize);
							vi.add(sizeApplication);
							vi.add(ssize);
							// True only when the aged-content value is exactly 1.
							vi.add(new Boolean(isAgedContent == 1));
							jobsForMediaTableModel.addRow(vi);
						}   
						break;

					case 8230: // number of sides
						noOfSides = iter.readInt();
						Logger.instance().println(new Object[] { "noOfSides=", new Integer(noOfSides) });
						break;

					case 8393: // ARCHIVE_GROUP_COPY_NAME_ITEM
						storagePolicyName = iter.getUTFString();
						Logger.instance().println(new Object[] { "ARCHIVE_GROUP_COPY_NAME_ITEM = " + storagePolicyName });
						break;
					case 8267: // copy name
						// Skips the four bytes ahead of the name and reads only the string; the
						// same pattern is used for side, instance, backup set, subclient and
						// client.
						iter.skip(4);
						copyName = iter.getUTFString();
						Logger.instance().println(new Object[] { "copyName=", copyName });
						break;

					case 9154: // BACKUP_STATUS_ITEM_V2
						IdIdItem btstatus = iter.getIdIdItem();
						// The second id feeds the Status column and the first id feeds the
						// data-status column.
						backupDataStatus = new IdNameItem(btstatus.getSecondId(), "");						
						dataBackupStatus = new IdNameItem(btstatus.getFirstId(), "");
						Logger.instance().println(new Object[]{"BACKUP_STATUS_ITEM_V2 ID2="+backupDataStatus.getId()+", Name = "+backupDataStatus.getName()});
						Logger.instance().println(new Object[]{"JobDataStatus ID = "+dataBackupStatus});
						
						break;
						
					case 8268: // copy creation time and archive file name
						copyCreationTime = iter.readInt();
						archiveFileName = iter.getUTFString();
						Logger.instance().println(new Object[] { "copyCreationTime=", new Integer(copyCreationTime) });
						Logger.instance().println(new Object[] { "archiveFileName=", archiveFileName });
						break;
						
					case 8424: // MEDIA_EXPORTABLE_FLAG_ITEM
						IdNameItem mediaExportableFlagItem=iter.getIdNameItem();
						setExportableFlag(mediaExportableFlagItem);
						// The exportable label is refreshed as soon as the flag arrives.
						requiredByAuxCopyLb.setText(canMediaExportable());
						Logger.instance().println(new Object[]{"MEDIA_EXPORTABLE_FLAG_ITEM=",mediaExportableFlagItem});
						break;
					
					case 9715:
						activeStringId = iter.readInt();
						break;

					case 9183: // MANUAL_RETENTION_END_TIME_ITEM
						long retainUntil = iter.readLong();
						String retText = "";
						if(retainUntil == -1){
							retText = StringBank.INFINITE.getI18n();
						}else{
							retText = Utilities.getDateString(retainUntil);
						}						
						
						Logger.instance().println(new Object[] { "MANUAL_RETENTION_END_TIME_ITEM = "+ retText});
						break;
					case 8265: // archive file type
						archiveFileType =iter.readInt();
						Logger.instance().println(new Object[] { "archiveFileType=", new Integer(archiveFileType) });
						break;

					case 8266: // job id
						jobId =iter.readLong();
						Logger.instance().println(new Object[] { "jobId="+jobId });
						break;

					case 8193: // IS_AGED_CONTENT_ITEM
						isAgedContent =iter.readInt();
						Logger.instance().println(new Object[] { "IS_AGED_CONTENT_ITEM ="+isAgedContent });
						break;

					case 8269: // backup time
						backupTime =iter.readInt();
						Logger.instance().println(new Object[] { "backupTime=", new Integer(backupTime) });
						break;
						
					case 4304: // JOB_DISABLED_ITEM
                        int jobDisabledValue = iter.readInt();
                        Logger.instance().println(new Object[] { "JOB_DISABLED_ITEM = " + jobDisabledValue });
                        // Only bit 0x10000 counts: 0x10001 gives 1, and 0x00001 gives 0.
                        jobDisabled = (jobDisabledValue & 0x10000) != 0 ? 1 : 0;
                        break;
                        
					case 9185: // JOB_AGED_TIME_ITEM
						agedTime =iter.readLong();
						// -1 is shown as infinite, -2 as N/A, and anything else as a formatted
						// date. The value also overwrites mediaRetainDataUntilTime, so the end
						// label reflects the last job that sent this item.
						if(agedTime == -1){
							agedTimeItem = new LongIdNameItem(-1 , StringBank.INFINITE.getI18n());
						}else if(agedTime == -2){
							agedTimeItem = new LongIdNameItem(agedTime , StringBank.N_SLASH_A.getI18n());							
						}else{
							agedTimeItem = new LongIdNameItem(agedTime , DateUtilities.getFormattedDate(agedTime,DateUtilities.instance().getUserSpecificDateAndTimeFormat(),DateUtilities.getTimeZone()));
						}
						mediaRetainDataUntilTime = agedTime;
						Logger.instance().println(new Object[] { "JOB_AGED_TIME_ITEM = "+ agedTimeItem});
						break;
					case 9224: // MEDIA_JOB_CYCLE_ITEM
                        IdIdItem jobCycleItem = iter.getIdIdItem();
						// Shown as "first / second"; for example, ids 3 and 7 give "3 / 7".
						jobCycle = jobCycleItem.getFirstId()+" / "+jobCycleItem.getSecondId();
                        Logger.instance().println(new Object[] { "MEDIA_JOB_CYCLE_ITEM = "+ jobCycle});
                        break;
					case 9498: // MEDIA_SIZE_OF_VALID_DATA_ITEM
						totalValidData = iter.readLong();
						// This feeds the Size on Disk row.
						totalValidDataLabel.setText(Utilities.getUnitDisplayString(totalValidData, 1));
						Logger.instance().println(new Object[] { "MEDIA_SIZE_OF_VALID_DATA_ITEM = ", new Long(totalValidData) });
						break;
					case 9891: // valid data size
						validDataSize = iter.readLong();
						// While no job id has been read in this message (jobId still 0), the value
						// is the media-wide total and goes to the Total Valid Data row; it is also
						// kept as the per-job value for the next row.
						if(jobId==0)
						totalValidDataValLB.setText(new Capacity(validDataSize).toString());
						break;

					case 8362: // MEDIA_SIDE_TOTAL_CHUNK_SIZE_PROPERTY_ITEM
						long sizeOfChunk  = iter.readLong();
						sideId = iter.readInt();
						// For example, 100 bytes on side 1 and 50 bytes on side 2 make the label
						// show the unit string for 150.
						if(sideId==1)
							totalSizeChunksSideA +=sizeOfChunk;
						else
							totalSizeChunksSideB +=sizeOfChunk;
						totalSizeChunksLabel.setText(Utilities.getUnitDisplayString(totalSizeChunksSideA+totalSizeChunksSideB, 1));
						Logger.instance().println(new Object[] { "MEDIA_SIDE_TOTAL_CHUNK_SIZE_PROPERTY_ITEM = " + sizeOfChunk + "Side: " + sideId });
						break;
					
					case 8221: // side name
						iter.skip(4);
						sideName = iter.getUTFString();
						Logger.instance().println(new Object[] { "sideName=", sideName });
						break;
						
					case 9186: // WHOLE_SIZE_ON_MEDIA_ITEM
						sizeOnMedia = iter.readLong();
						Logger.instance().println(new Object[] { "WHOLE_SIZE_ON_MEDIA_ITEM = "+sizeOnMedia});
						break;
					case 9187: // WHOLE_SIZE_OF_APPLICATION_ITEM
						sizeOfApplication = iter.readLong();
						Logger.instance().println(new Object[] { "WHOLE_SIZE_OF_APPLICATION_ITEM = "+sizeOfApplication});
						break;
					case 4160: // BYTES_COMPRESSED_ITEM
						estimatedBackupSize = iter.readLong();
						Logger.instance().println(new Object[] { "BYTES_COMPRESSED_ITEM = "+estimatedBackupSize});
						break;	
					case 2271: // iDataAgent
						iDataAgent  = iter.getIdNameItem().getName();
						Logger.instance().println(new Object[] { "iDA=", iDataAgent });
						break;
					case 8263: // instance
						iter.skip(4);
						instance = iter.getUTFString();
						Logger.instance().println(new Object[] { "instance=", instance });
						break;

					case 2272: // backup set
						iter.skip(4);
						backupSet = iter.getUTFString();
						Logger.instance().println(new Object[] { "backupset=", backupSet });
						break;

					case 2273: // subclient
						iter.skip(4);
						subclient = iter.getUTFString();
						Logger.instance().println(new Object[] { "subclient=", subclient });
						break;

					case 2275: // client
						iter.skip(4);
						client = iter.getUTFString();
						Logger.instance().println(new Object[] { "client=", client });
						break;

					case 8264: // backup level
						backupLevel = iter.getIdNameItem().getName();
						Logger.instance().println(new Object[] { "backupLevel=", backupLevel });
						break;
						
					case 9398:
						this.isMountPathSingleInstanced = iter.readInt() > 0;						
						break;
						
					case 9833:
                        this.isMountPathHasSubclientLogCache = iter.readInt() > 0;
                        break; 

					default:
						break;
					}

					// Updates the progress indicator from the iterator's current position.
					RuntimeContext.setProgress(iter);
				}
			}
			catch (Exception ex)
			{
			}

			break;
		}
	}
	
	public void setExportableFlag(IdNameItem flag){
		exportableFlag = flag;
	}

	/**
	 * Returns the flag's name, or the not-applicable text when no flag has arrived.
	 */
	public String canMediaExportable(){
		if(exportableFlag != null)
			return exportableFlag.getName();
		
		return StringBank.NOT_APPLICABLE.getI18n();
			
	}
	/**
	 * A flag id greater than 0 gives No, and 0 or a negative id gives Yes. For example, id 1 gives
	 * No.
	 */
	public String isMediaRequiredByAuxCopy(){
		if(exportableFlag != null){
			return exportableFlag.getId() > 0 ? StringBank.NO.getI18n():StringBank.YES.getI18n();
		}

		return StringBank.NOT_APPLICABLE.getI18n();
	}


	public void setShowDialog(boolean displayDialog){
		showDialog = displayDialog;
	}
	
	public boolean isShowDialog(){
		return showDialog;
	}

	public NTable getJobsTable(){
		return jobsForMediaTable;
	}

	public MediaJobsTableModel getJobsTableModel(){
		return jobsForMediaTableModel;
	}
	
	/**
	 * Reads the label texts, so the values stay empty until the matching items have been parsed.
	 */
	public List<NameValuePair> getSummaryNameValuePairs(){		
		List<NameValuePair> namesAndValues = new ArrayList<NameValuePair>();
		namesAndValues.add(new NameValuePair(DialogStringBank.Total_Data_Written.getI18n(), totalValidDataLabel.getText()));
		namesAndValues.add(new NameValuePair(DialogStringBank.Total_Backup_Size.getI18n(), totalSizeChunksLabel.getText()));
		return namesAndValues;
	}
	
	/**
	 * Sets whether the information is being loaded for media
	 *@param val true if the data is being loaded otherwise false
	 */
	public void setDataLoading(boolean val){
		this.isDataLoading = val;
	}
	
	/**
	 * Checks whether the information is being loaded for media
	 *@return true if the data is being loaded otherwise false
	 */
	public boolean isDataLoading(){
		return isDataLoading;
	}
	
	/**
	 * With no rows the viewport shows the no-items text; otherwise the placeholder is turned off.
	 * In both cases the status message and busy cursor are reset.
	 */
	protected void receivedEndMessage()
	{
		if (viewPort != null)
		{
			if (jobsForMediaTable.getModel().getRowCount() == 0)
				viewPort.setDisplayString(noMediaString);
			else viewPort.setNoItemDisplay(false);
		}
		RuntimeContext.resetStatusMessage();
		resetFullBusyCursor();
	}

	// hides or shows the column with the given header name
	public void hideColumn(String columnName, boolean hide){
		// The header is found by name in the model's column list. A missing name (-1) changes no
		// entry, but the array is still passed back unchanged.
		boolean hiddenArr[] = jobsForMediaTable.getColumnVisibitlity();
		final int index = jobsForMediaTableModel.getColumn().indexOf(columnName);

		if(index >= 0 && index < hiddenArr.length) hiddenArr[index] = !hide;

		jobsForMediaTable.setColumnsVisibility(hiddenArr);
	}
	// renderer that disables the rows of aged jobs
	private class DisabledCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
			Component com = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
			// The view row is mapped back to its model row, so the correct job is checked after
			// sorting. Element 1 is the Status cell's IdNameItem, and its string form is compared
			// with Aged, ignoring case.
			Vector rowData = jobsForMediaTableModel.getRowDataAt(jobsForMediaTable.getUnsortedRow(rowIndex));
			String status = ((IdNameItem) rowData.elementAt(1)).toString();
			if(status.equalsIgnoreCase(StringBank.AGED_1.getI18n())){
				com.setEnabled(false);
			}else{
				com.setEnabled(true);
			}
			return com;
		}
	}
	// job status renderer that disables the rows of aged jobs
	private class NewHistoryJobStatusRenderer extends HistoryJobStatusRenderer
	{
		/**
		 * Applies the same aged-row check to cells drawn by the job status renderer.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
			Component com = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
			Vector rowData = jobsForMediaTableModel.getRowDataAt(jobsForMediaTable.getUnsortedRow(rowIndex));
			String status = ((IdNameItem) rowData.elementAt(1)).toString();
			if(status.equalsIgnoreCase(StringBank.AGED_1.getI18n())){
				com.setEnabled(false);
			}else{
				com.setEnabled(true);
			}
			return com;
		}
	}	

}
