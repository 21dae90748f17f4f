package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.grid.ISortableTableModel;
import com.jidesoft.grid.SortEvent;
import com.jidesoft.grid.SortListener;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TreeTable;
import telnerex.client.ClientNode;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.component.table.link.LinkVisitor;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.sys.LicenseType;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.EventSeverity;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class represents the Dialog showing the Backup History Table
 */
public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener,ObserverEx
{
	
	
	/**
	 * The backup history table display in dialog
	 */
	NTable historyTable;
	
	/**
	 * Model backing the backup history table
	 */
	BackupHistoryTableModel model;
	
	private int backupFilterType;
	
	

	/**
	 * The Options to be used for restore operation
	 */
	RestoreOptionsItem restoreOptions = null;
	
	
	/**
	 * the Label which shows the text 'Total Records Found' and the number of Records/Jobs in the Model
	 */
	protected JSLabel noOfRecordsLabel = new JSLabel(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " ");
		
	/*
	 * Labels to show the total application size and the estimated media size
	 */
	protected JSLabel totalApplicationSizeLabel = new JSLabel();
	protected JSLabel totalEstMediaSizeLabel = new JSLabel();
	
	/** The storage Policy ID, this is set from where this Dialog is used. */
	protected int sPolicyId;
	
	/** The Copy ID, this is set from where this Dialog is used. */
	protected int copyId;
	
	private CVHelp helper;
	
	private String droppedStatus;
	
    private int copyFlags = 0;

    private LoaderContext context;

	private boolean disableBrowse=false;
    
    MyLinkRenderer renderer;
    
	/** The button to restore the selected jobs */
	private JButton restoreJobsButton = new JButton(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());

	JMenuItem viewLogsMenuItem = new JMenuItem(BackupHistoryDialog.VIEW_LOGS);

	JMenu tools = new JMenu(StringBank.Tools.getI18n());

	JMenuItem restoreJobs = new JMenuItem(JobmanagerStringBank.Restore_Selected_Jobs.getI18n());

	private ListSelectionListener toolsListSelectionListener;

	private ActionListener toolsListener;

	public BackupHistoryDialog(int backupFilterType, String title, BackupHistoryTableModel model,boolean popupFlag, RestoreOptionsItem restoreOptions, boolean disableBrowse)
	{
		super(BaseFrame.instance());
		this.setCalledFromSPCopy(model.getCalledFromSPCopy());		
		this.restoreOptions = restoreOptions;
		this.disableBrowse = disableBrowse;
		this.backupFilterType = backupFilterType;
		
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		
		this.model = model;		
		this.model.setDialog(this);		
		this.setLocationRelativeTo(BaseFrame.instance());
		setTitle(title);
		LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo();
		frameInfo.setContext(new FeatureContext(getFeatureType(), "backupJobHistory", getTitle(),
				model.getContext()));
		// The dummy document gives this dialog a LoaderContext that is registered with the
		// workspace. The loader is empty because there is nothing to load.
		DummyFeatureDocument document = FeatureDocument.createDummyDocument(frameInfo, new FeatureLoader() {
			@Override
			public void loadFeature(LoaderContext context) {}
		});
		context = document;
		BaseFrame.getInstance().getWorkspace().openDummyDocument(document);
		getContentPane().setLayout(new BorderLayout(0,0));
		this.model.setFindState(telnerex.cte.component.Utilities.isFindOptionOpted);
		historyTable = new BackupHistoryTable(this, this.model,  JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		
		toolsListener = new ActionListener(){        	
    		@Override
			public void actionPerformed(ActionEvent e) {  
    			// The tool acts on the client of the selected job. If that client is not found by
    			// id, nothing runs.
    			int id = getSelectedJob().getClient().getId();
    			ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(id);
    			if(clientNode != null){
    				// toolsJobLevel stays at 2 while the command runs. It is put back to 0 only
    				// after executeCommand returns normally.
    				clientNode.toolsJobLevel = 2;
            		// The Customize tools entry skips filling the tools map. Other entries fill it
            		// only when the tool is a job-level tool.
            		if(!e.getActionCommand().equalsIgnoreCase(ControlpanelStringBank.Customize_tools.getI18n())){
            			CXJob cxJob = getSelectedJob();
    	    			ToolInfoEx toolInfoEx = ToolsConfigurationUtils.getToolInfoEx(e.getActionCommand());
    	    			if(toolInfoEx != null && ToolsConfigurationUtils.isJob(toolInfoEx)){
    	    				ToolsConfigurationUtils.fillToolsMap(clientNode,cxJob);
    	    			}
            		}
            		ToolsConfigurationUtils.executeCommand(e.getActionCommand(),clientNode);
    				clientNode.toolsJobLevel = 0;
    			}    			
    		}
    	};
    	
		toolsListSelectionListener = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The Tools menu is rebuilt only when exactly one job is selected. With none or
				// several selected, it keeps its last contents.
				if (getSelectedJobs().length == 1) {
					ToolsConfigurationUtils.addTools(getContext(),getSelectedJob().getClient().getId(), tools, toolsListener);
				}
			}
		};
		historyTable.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
		
		
		historyTable.disableUnselectedPopup(true);
		historyTable.setFireFilterChangedEvent(true);
		// Sorting is turned off on the table wrapper. Only the sort listener further down tracks
		// sorts made through the tree table model.
		setSortingEnabled(false);
		historyTable.setShowPopupInterface(this);
		
	
		
		try { 
			historyTable.getTable().getColumn(TableStringBank.Operation_Type.name()).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
				JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Maps the view row back to the model row so the correct job is looked up while
				// the table is sorted or filtered. A result of -1 means there is no model row, and
				// the cell text is left as is.
				int unsortedRow = historyTable.getUnsortedRow(row);
				if (unsortedRow != -1) {
				CXJob job;
				// With paging on, rows come from the paged result observer and not from the
				// model's row data. The unsorted index is used with whichever source is active.
				if (BackupHistoryDialog.this.model.isPagingEnabled) {
					job = BackupHistoryDialog.this.model.getPagedResultObserver().getRow(unsortedRow);
				} else {
					job = (CXJob) BackupHistoryDialog.this.model.getRowDataAt(unsortedRow);
				}

				if (job != null && job.isSkipCatalogPhase()) {
						c.setText(c.getText() + " (No Catalog)"); //$NON-NLS-1$
					}
				}
		
			return c;
			}
			});
		} catch (IllegalArgumentException e) {
						// The Operation Type column is not present; nothing to render.
		}
		
		
		
		
		
		if (this.backupFilterType == 4) {
			historyTable.showPagePageScrollButtons();
		}
		/*
		 * Don't show the Library column
		 */
		int libraryColIndex =  this.model.getColumn().indexOf(StringBank.LIBRARY.getI18n());
		if(libraryColIndex > -1) {
			// The index comes from the model's column list, so it is a model index.
			TableColumnChooser.hideColumn(historyTable.getTable(), libraryColIndex);
		}
		
		// Columns are removed from the view here, not from the model, so the model's column
		// indexes stay valid for the later checks.
		if(isFilterOnCopy() || this.backupFilterType == 3){
			//If it is copy level remove columns failed folders & failed files & Data Verification Status if data verification is licensed
			if(isFilterOnCopy()){
				if(this.model.getColumn().indexOf(JobmanagerStringBank.Failed_Folders.getI18n()) > 0){
					// The presence check matches the localized header text, but the table column
					// is looked up by the enum name(). This relies on column identifiers being
					// those names.
					TableColumn col1 = historyTable.getTable().getColumn(JobmanagerStringBank.Failed_Folders.name());
					historyTable.getTable().removeColumn(col1);
				}				
				if(this.model.getColumn().indexOf(StringBank.FAILED_FILES.getI18n()) > 0){
					TableColumn col2 = historyTable.getTable().getColumn(StringBank.FAILED_FILES.name());
					historyTable.getTable().removeColumn(col2);
				}
				if(this.model.getColumn().indexOf(StringBank.Skipped_Files.getI18n()) > 0){
					TableColumn col = historyTable.getTable().getColumn(StringBank.Skipped_Files.name());
					historyTable.getTable().removeColumn(col);
				}
				if(LicenseType.instance(getContext()).isDataVerificationLicensed()){
					if(this.model.getColumn().indexOf(JobmanagerStringBank.Data_Verification_Status.getI18n()) > 0){
						TableColumn col3 = historyTable.getTable().getColumn(JobmanagerStringBank.Data_Verification_Status.name()); 
						historyTable.getTable().removeColumn(col3);
					}
					if(this.model.getColumn().indexOf(JobmanagerStringBank.Last_Verified_On.getI18n()) > 0){
						TableColumn col3 = historyTable.getTable().getColumn(JobmanagerStringBank.Last_Verified_On.name());
						historyTable.getTable().removeColumn(col3);
					}
				}
			}
			if(this.model.getColumn().indexOf(StringBank.ERROR_CODE.getI18n()) > 0){
				TableColumn col = historyTable.getTable().getColumn(StringBank.ERROR_CODE.name());
				historyTable.getTable().removeColumn(col);
			}	
		}
		
		/**
		 * Hide the columns that are not required
		 */
		
		if(this.model.getColumn().indexOf(StringBank.SYSTEM_STATE_1.getI18n()) > 0){
			// These columns are hidden rather than removed, so the column chooser can still show
			// them.
			TableColumn col = historyTable.getTable().getColumn(StringBank.SYSTEM_STATE_1.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(StringBank.PrimaryCopyLibrary.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(StringBank.PrimaryCopyLibrary.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(TableStringBank.Move_Snap_to_Tape.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(TableStringBank.Move_Snap_to_Tape.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(StringBank.CATALOG.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(StringBank.CATALOG.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(JobmanagerStringBank.JOB_RETAINED_REASON.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(JobmanagerStringBank.JOB_RETAINED_REASON.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		String headerInfoStr = "";
		// The header lists only the non-empty parts, joined with " > ". For example, a client "c1"
		// with subclient "s1" gives the client label, then " > ", then the subclient label.
		if (this.model != null) {
			if (this.model.clineNameForInvokDisp.length() > 0) {
				headerInfoStr += StringBank.CLIENT2.getI18n()+" "+ this.model.clineNameForInvokDisp;
			}
			if (this.model.agentForInvokDisp.length() > 0) {
				headerInfoStr += " > " + this.model.agentForInvokDisp;
			}
			if (this.model.instanceForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.INSTANCE2.getI18n()+" "+ this.model.instanceForInvokDisp;
			}
			if (this.model.backupsetForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.Backupset.getI18n()+": "+ this.model.backupsetForInvokDisp;
			}
			if (this.model.subcleintForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.SUBCLIENT2.getI18n()+" "+ this.model.subcleintForInvokDisp;
			}
		}
		// The header panel is added only when at least one part is present.
		if (headerInfoStr.length() > 0) {
			headerPanel.add(new JSLabel(headerInfoStr));
			getContentPane().add("North", headerPanel); //$NON-NLS-1$
		}
		getContentPane().add("Center", historyTable); //$NON-NLS-1$
	    
		
		
		helper = new CVHelp(this);
		// To show the Help for Data Protection History
		helper.createHelpBroker(Utilities.MAINHELPMODULE);
		// Copy-level views get their own help page. Otherwise the help page depends on the
		// application type id, and ids of 0 or less use the generic history page.
		if(isFilterOnCopy() || this.backupFilterType == 3){
			helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupsForCopy");
		}else{
			if(this.model.getAppTypeId() <= 0) {
				helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataProtectionHistory");
			}
			else if(this.model.getAppTypeId()==47){
				helper.createHelpBroker(Utilities.getHelpModuleTitle(47));
				String helpModuleExt = Utilities.getHelpModuleExtension(47);
				helper.setCurrentID("english-en-us-"+helpModuleExt+"-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			}
			else if(GUIMessage.isDMA(this.model.getAppTypeId())){
				helper.createHelpBroker(Utilities.getHelpModuleTitle(45));
				String helpModuleExt = Utilities.getHelpModuleExtension(45);
				helper.setCurrentID("english-en-us-"+helpModuleExt+"-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			} else {
				helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			}
			
		}
		   
		// The popup menu and the View Logs action are set up only for these filter types.
		if(this.backupFilterType == 0 || this.backupFilterType == 4 || this.backupFilterType == 6){
			setPopupMenu(popupFlag, restoreOptions != null, copyFlags);
			viewLogsMenuItem.addActionListener(this);
		}
		historyTable.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				JTable table = (JTable) me.getSource();
				if(me.getClickCount() == 2) {
					detailAction();
				} else if(me.getClickCount() == 1) {
					/*
					 * A single click on a non-empty retained reason opens the help page.
					 */
					int selectedColumn = table.getSelectedColumn();
					// Column identifiers are expected to be Strings, so the cast and the compare
					// against "JOB_RETAINED_REASON" depend on that.
					String idf = (String) historyTable.getTable().getColumnModel().getColumn(selectedColumn).getIdentifier();
					if (idf.equals("JOB_RETAINED_REASON")) {
						String jobRetainedReason = (String) table.getValueAt(table.getSelectedRow(), selectedColumn);
						// Null, blank or N/A values count as no reason, and clicking them does
						// nothing.
						if (jobRetainedReason == null || jobRetainedReason.trim().isEmpty() || jobRetainedReason.trim().equals(StringBank.N_SLASH_A.getI18n())) {
							// do nothing
						} else {
							helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryDialog");
							helper.displayHelp();
						}
					}

				}
			}
			
		});

		historyTable.getTable().addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent mme) {
				Point point = mme.getPoint();
				JTable table = historyTable.getTable();
				int row = table.rowAtPoint(point);
				int col = table.columnAtPoint(point);
				Class className = table.getColumnClass(col);
				// Link columns keep the cursor set by their renderer. All other columns reset it
				// to the default.
				if (className.equals(LinkModel.class)) {
					return;
				}
				
				historyTable.getTable().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				
			}
		});
		
		LinkVisitor v = new LinkVisitor() {
			@Override
			public void visitLink(LinkModel data) {
				final String url = data.getURL().toString();
				
				try
				{
					// openUrl starts its own thread, so the browser launch does not block the
					// event thread.
					AccessController.doPrivileged((PrivilegedExceptionAction<Object>)
							() -> { openUrl(url); 
								return null;
					});
				}
				catch(PrivilegedActionException pae)
				{
					pae.printStackTrace();
				}
			}
		}; 
		
		ImageIcon icon = HistoryJobStatusRenderer.getHistoryJobIcon(3);

	    
		renderer= new MyLinkRenderer(v, icon);
		setStatusRenderer();
		
		historyTable.getTable().setDefaultRenderer(EventSeverity.class, new DataToBeCopiedSeverityRenderer(this.model));
		// Sets the preferred viewport size before pack(), so pack() sizes the dialog around it.
		historyTable.getTable().setPreferredScrollableViewportSize(new Dimension(900, 400));
		
		this.model.addTableModelListener(
				new TableModelListener()
				{
					// fitToData runs once, on the first event that carries a real row. A first row
					// of -1 is TableModelEvent.HEADER_ROW, which a structure change sends.
					boolean modelLoaded = false;
					@Override
					public void tableChanged(TableModelEvent tme)
					{
						if(!modelLoaded && tme.getFirstRow() != -1)
						{
							modelLoaded = true;
							// Sizing is deferred until data arrives, because fitting an empty
							// table gives header-only widths.
							historyTable.fitToData();
						}

					}
				});
		setTableColSizes();
		

		
		
		// pack() must come before the second setLocationRelativeTo. The first call ran when the
		// dialog had no size yet, so it could not be centered.
		pack();
		this.setLocationRelativeTo(BaseFrame.instance());
		droppedStatus = JobmanagerStringBank.Failed_to_Start.getI18n();
		 if(historyTable.getTable() instanceof TreeTable){
	            if(((TreeTable)historyTable.getTable()).getModel() instanceof ISortableTableModel){
	                    ((ISortableTableModel) ((TreeTable)historyTable.getTable()).getModel()).addSortListener(new SortListener() {
	                            public void sortChanging(SortEvent e) {
	                            	historyTable.getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	                            }
	 
	                            public void sortChanged(SortEvent e) {
	                            	historyTable.getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	                            }
	                    });
	            }
	    }
		historyTable.getFilterModel().addFilterableTableModelListener(
 				new FilterableTableModelListener() {
					@Override
 					public void filterableTableModelChanged(FilterableTableModelEvent e) {
 						// The count is read from the filter model, so it shows only the rows left
 						// after filtering.
 						noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " "+ historyTable.getFilterModel().getRowCount());
 						setBtmPanelLabels();
				}
			});
		
	}// end c'tor
	
	/**
	 * Finds the first column whose header equals the STATUS enum name, ignoring case. It sets the
	 * status renderer only if that column has none yet, so an existing renderer is never replaced.
	 */
	public void setStatusRenderer() {
		TableColumnModel model = historyTable.getTable().getColumnModel();
		TableColumn column = null;
    	for (int i = 0; i < model.getColumnCount(); i++) {
    		column = model.getColumn(i);
    		if(column != null 
    				&& column.getHeaderValue().toString().equalsIgnoreCase(StringBank.STATUS.name())) {
	        	if(column.getCellRenderer() == null){
	        		column.setCellRenderer(new HistoryJobStatusRenderer());
	        	}
	    		break;
    		}
    	}
	}
	
	private LinkModel openUrl(String key, URL link) {        
        LinkModel linkModel = new LinkModel("" + key, "_blank", link) {
            @Override
            public URL getURL() {
                // Each call returns a new URL built from the stored one. If the string cannot be
                // parsed, the stored URL is returned instead.
                URL u = super.getURL();
                URL nu = u;
                try {
                    if (u != null) {
                        nu = new URL(u.toString());
                    }
                } catch (MalformedURLException ex) {
                    nu = u;
                }
                return nu;
            }

            @Override
            public String toString() {
                // The link shows its text, which is the key, rather than the URL.
                return this.text;
            }
        };
        return linkModel;
        
    }

    private void openUrl(final String url) {
		// The browser is opened on a separate thread inside its own privileged block. Any failure
		// is only printed.
		Thread t = new Thread(){
			@Override
			public void run() {
				try
				{
					AccessController.doPrivileged((PrivilegedExceptionAction<Object>)
							() -> { DesktopBrowserLauncher.openURL(url); 
								return null;
					});
				}
				catch(PrivilegedActionException pae)
				{
					pae.printStackTrace();
				}
			}
		};
		t.start();
    }
	
	

	/**
	 * Returns the Bottom Panel(Containing labels to show the number of rows and in case of 
	 * Store Level, it would also have to show the Total Backup Application Size and the estimated 
	 * media size
	 * @return
	 */
	private JPanel getBottomPanel()
	{
		JPanel bottomButtonsPanel = new JPanel(new FlowLayout( FlowLayout.CENTER ));
		
		JPanel bottomPanel = new JPanel(new BorderLayout(8,8));
		
		bottomPanel.add(noOfRecordsLabel,BorderLayout.WEST);
		bottomPanel.add(bottomButtonsPanel,BorderLayout.CENTER);
		
		// With restore options, the bottom panel holds the restore button. The button starts
		// disabled until a selection enables it.
		if(restoreOptions != null)
		{
			noOfRecordsLabel.setPreferredSize(new Dimension(350, 35));
			if(restoreOptions.isRestoreToDisk())
			{
				restoreJobsButton.setText(StringBank.restore_to_disk.getI18n());
				restoreJobs.setText(StringBank.restore_to_disk.getI18n());
			}
			bottomButtonsPanel.add(restoreJobsButton);
			restoreJobsButton.setEnabled(false);
			
			restoreJobsButton.addActionListener(this);
		}
		/*
		* If this panel is invoked from storage policy , then show
		* one more panel having more information.
		*/
		else if (model.isInvokedFromStore()) {
			// At store level the panel is rebuilt. A Swing component has only one parent, so
			// adding noOfRecordsLabel to WEST takes it out of labelPanel again.
			bottomPanel.removeAll();
			bottomPanel.setLayout(new BorderLayout());
			JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
			labelPanel.add(noOfRecordsLabel);
			labelPanel.add(totalApplicationSizeLabel);
			labelPanel.add(totalEstMediaSizeLabel);
			bottomPanel.add(noOfRecordsLabel,BorderLayout.WEST);
			bottomPanel.add(labelPanel,BorderLayout.CENTER);
		}
		return bottomPanel;
	}
	
	
	/**
	 * Sets the storage policy id.
	 * @param id
	 */
	public void setPolicyId(int id) {
		this.sPolicyId = id;
	}
	
	
	/**
	 * Provides the storage policy id for which all backups are being shown.
	 * @return
	 */
	public int getPolicyId() {
		return sPolicyId;
	}
	
	/**
	 * Sets the copy id.
	 * @param id
	 */
	public void setCopyId(int id) {
		this.copyId = id;
	}
	
	/**
	 * Passing false does nothing. Passing true records the hidden state even when no Severity
	 * column exists.
	 */
	public void hideSeverityColumn(boolean b){
		if(b){
			model.setIsSeverityColHidden(b);
			int severityIndex = model.getColumn().indexOf(TableStringBank.Severity.getI18n());
			if(severityIndex > -1){
				// The label list and the identifier list are removed from at the same index to
				// keep them aligned. This assumes both lists share one order.
				model.getColumn().remove(severityIndex);
				model.getColumnIdentifiers().remove(severityIndex);
				// A structure change makes the views rebuild their columns from the shortened
				// model.
				model.fireTableStructureChanged();
			}
		}
	}
	
}
