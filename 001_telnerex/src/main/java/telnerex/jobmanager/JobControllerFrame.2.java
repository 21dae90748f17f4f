package telnerex.jobmanager;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.AlertSeverityPriorityImageRenderer;
import telnerex.components.INotifier;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.features.summary.TableLayoutSaveHandler;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.jobmanager.columnsview.DefaultJobControllerColumnsView;
import telnerex.jobmanager.columnsview.JobControllerColumnsView;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverityJobPriority;
import telnerex.table.SelectionSnapshotInterface;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener,
		FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface, SelectionSnapshotInterface,
	    IFeatureFactory, CommCellAware 
{
	private IContext context;
	
	public static final String RESUME = StringBank.RESUME_1.getI18n();
	
	private JobControllerColumnsView columnsView = null;
    JPopupMenu popupMenu;

    JMenu logSubMenu = new JMenu(VIEW_LOGS);
    JMenuItem byJobIdItem = new JMenuItem(LOGS_BY_JOB_ID);
    JMenuItem byClientItem = new JMenuItem(LOGS_BY_CLIENT);
    JMenuItem byMAItem = new JMenuItem(LOGS_BY_MA);
    JMenuItem listMediaRawMenuItem = new JMenuItem(LIST_MEDIA_RAW);
    JMenuItem listMediaPreciseMenuItem = new JMenuItem(LIST_MEDIA_PRECISE);
    JMenuItem viewDataVerification = new JMenuItem(JobmanagerStringBank.ViewDataVerificationReport.getI18n());
    JMenuItem resumeMenuItem = new JMenuItem(RESUME);
    JMenuItem killMenuItem = new JMenuItem(KILL);
    JMenuItem suspendMenuItem = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem = new JMenuItem(COMMIT);
    JMenuItem changePriorityMenuItem = new JMenuItem(CHANGE_PRIORITY);
    JMenuItem viewEventsMenuItem = new JMenuItem(VIEW_EVENTS);
    JMenuItem propertiesMenuItem = new JMenuItem(PROPERTIES);
    JMenuItem detailMenuItem = new JMenuItem(DETAIL);
    JMenuItem multiControlMenuItem = new JMenuItem(MULTI_CONTROL);
    JMenuItem resumeMenuItem2 = new JMenuItem(RESUME);
    JMenuItem paths = new JMenuItem(StringBank.PATHS.getI18n());
    JMenuItem killMenuItem2 = new JMenuItem(KILL);
    JMenuItem suspendMenuItem2 = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem2 = new JMenuItem(COMMIT);
    JMenuItem changePriorityMenuItem2 = new JMenuItem(CHANGE_PRIORITY);
    JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);
    JMenuItem viewEventsMenuItem2 = new JMenuItem(VIEW_EVENTS);
    JMenuItem propertiesMenuItem2 = new JMenuItem(DETAIL);
    JMenuItem multiControlMenuItem2 = new JMenuItem(MULTI_CONTROL);
    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
    JMenuItem sendLogFilesMenuItme = new JMenuItem(SEND_LOGFILES);
    JMenuItem viewRestoredFiles = new JMenuItem(VIEW_RESTORED_FILES);
    JMenuItem submitMenuItem = new JMenuItem(SUBMITJOB);
    JMenuItem workflowActionsMenuItem = new JMenuItem(WORKFLOW_INTERACTIONS);
    JMenuItem workflowChangeVersionMenuItem = new JMenuItem(WORKFLOW_CHANGEVERSION);
    JMenu tools = new JMenu(StringBank.Tools.getI18n());
    JMenuItem filtersMenuItem = new JMenuItem(JobmanagerStringBank.Filters666.getI18n());
    private JMenuItem createAlertMenu = new JMenuItem(new CTEAction(ADD_ALERT, this));
    private JMenuItem deleteAlertMenu = new JMenuItem(new CTEAction(DELETE_ALERT, this));
    private JMenuItem updateAlertMenu = new JMenuItem(new CTEAction(UPDATE_ALERT, this));
	    
	private INotifier notifier = null;
	private JSLabel statusLabel;
    
	JSplitPane m_splitPane = null;
	JobControllerTable m_table = null;
	String m_selectedFilter = null;
	String m_lastselectedFilter = null;
	JobControllerFilterPanel m_controllerFilterPanel = null;
	EasyAccessJobControllerFilterPanel easyAccessJobControllerFilterPanel = null;
  
	private JPanel statusPanel;

	private boolean isListenerRegisterd =false;

	private CXJob[] previouselySelectedJob;

	private SelectionListener selectionListener;

	private ActionListener toolsListener;

    /**
     * Builds the job controller window for an optional filter and columns view. A null view falls
     * back to the default view; a null filter leaves the last selected filter unset.
     */
    public JobControllerFrame(String selectedFilter, JobControllerColumnsView clocumnsView) 
    {
		super(RuntimeContext.instance().getMasterCSContext());
    	context = RuntimeContext.instance().getMasterCSContext();
    	
    	if(clocumnsView == null)
    	{
    		clocumnsView = new DefaultJobControllerColumnsView();
    	}
    	this.columnsView = clocumnsView;
	    initTitle(selectedFilter, columnsView);

		RuntimeContext.instance();
		this.setFrameIcon(ImageManager.getInstance().getIcon("jobControllerIcon12"));

		m_splitPane = new JSplitPane();
		m_splitPane.setOneTouchExpandable(true);
		
		this.getContentPane().setLayout(new BorderLayout(0, 0));

		m_selectedFilter = selectedFilter;
		if (selectedFilter != null)
			m_lastselectedFilter = selectedFilter;

		notifier = new NotifyFilterChange();
		// Create table
		
		m_table = new JobControllerTable(m_selectedFilter, columnsView, notifier);
		
		if(TableLayoutSaveHandler.isApplicable())
		{
			m_table.setITableLayoutSaveHandler(TableLayoutSaveHandler.getInstance());
			m_table.setIsColumBasedViewSupported(true);
		}
		
		// The frame must be registered as a selection listener on the model before the filter
		// panels are created, so the first filter event reaches it.
		addFilterChangeListener();
		((JobControllerTableModel)m_table.getModel()).addSelectionListener(this);
		m_table.markColumnRightJustified(JobControllerTableModel.JOB_ID);
		easyAccessJobControllerFilterPanel = new EasyAccessJobControllerFilterPanel(this.getContext(), 1);
		m_controllerFilterPanel = this.getFilterPanel();
		// Init split pane

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().setViewPosition(new Point(0,0));
		m_splitPane.setLeftComponent(scrollPane);
		m_splitPane.setRightComponent(m_table);
		// The left pane is an empty scroll pane collapsed to width 0, leaving the table in view.
		m_splitPane.setDividerLocation(0);
		
		m_table.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.Loading_Jobs666.getI18n());
		m_table.disableUnselectedPopup(true);

		m_table.setShowPopupInterface(this);

		// Multi-CommCell mode allows only one selected row, since the multi-job control and filter
		// actions are left out of the menus in that mode.
		if(CX.ConsoleParams.multiCommCell)
		{
			m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		else
		{
			m_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);	
		}
		

		setTableMenuHandler(m_table);
		this.getContentPane().add("Center", m_table);
		m_table.enablePopupOnScrollPane();
		setTableColSizes();

		WRActionListener wrActionListener = new WRActionListener(this); 
		
		// Restore the previously selected rows whenever the table content changes
	    if(Utilities.isEnableJobControllerKeepSelectionsOnPreviouslySelectedRow())
	    {
	    	selectionListener = new SelectionListener(); 
			m_table.getSelectionModel().addListSelectionListener(selectionListener);
			m_table.getModel().addTableModelListener(new TableModelListener() 
			{
				
				@Override
				public void tableChanged(TableModelEvent e) 
				{
					selectRow(previouselySelectedJob);
				}
			});
	    }
	    // With cache-based updates the selection listener is installed too, so the selection is
	    // still tracked; if both conditions hold, the field holds the second listener and two
	    // listeners are registered.
	    if( m_table.isTableUpdatesBasedOnSynchronizedCache )
	    {
	    	selectionListener = new SelectionListener(); 
			m_table.getSelectionModel().addListSelectionListener(selectionListener);	
	    }
		
		detailMenuItem.addActionListener(wrActionListener);
		addViewMenuItem(detailMenuItem);

		propertiesMenuItem.addActionListener(wrActionListener);

		listMediaRawMenuItem.addActionListener(wrActionListener);
		listMediaPreciseMenuItem.addActionListener(wrActionListener);
		viewDataVerification.addActionListener(wrActionListener);

		suspendMenuItem.addActionListener(wrActionListener);
		suspendMenuItem.setIcon(ImageManager.getInstance().getIcon("suspendJobIcon12"));
		taskMenu.add(suspendMenuItem);

		commitMenuItem.addActionListener(wrActionListener);
		taskMenu.add(commitMenuItem);


		// Both resume items carry the RESUME string as action command so the shared action
		// listener can treat them alike.
		resumeMenuItem.setActionCommand(RESUME);
		changeResumeInterval.addActionListener(wrActionListener);
		resumeMenuItem.addActionListener(wrActionListener);
		resumeMenuItem.setIcon(ImageManager.getInstance().getIcon("resumeJobIcon12"));
		taskMenu.add(killMenuItem);
		
		changePriorityMenuItem.addActionListener(wrActionListener);
		if(!OEMType.isLittleQOem())
		{
			taskMenu.add(changePriorityMenuItem);
		}
		viewEventsMenuItem.addActionListener(wrActionListener);
		taskMenu.add(viewEventsMenuItem);
		taskMenu.add(new JSeparator());
		multiControlMenuItem.addActionListener(wrActionListener);
		if(!CX.ConsoleParams.multiCommCell)
			taskMenu.add(multiControlMenuItem);

		suspendMenuItem2.addActionListener(wrActionListener);
		suspendMenuItem2.setIcon(ImageManager.getInstance().getIcon("suspendJobIcon12"));

		commitMenuItem2.addActionListener(wrActionListener);

		resumeMenuItem2.setActionCommand(RESUME);
		resumeMenuItem2.addActionListener(wrActionListener);
		resumeMenuItem2.setIcon(ImageManager.getInstance().getIcon("resumeJobIcon12"));

		killMenuItem2.addActionListener(wrActionListener);
		killMenuItem2.setIcon(ImageManager.getInstance().getIcon("killJobIcon12"));
		
		changePriorityMenuItem2.addActionListener(wrActionListener);
		
		viewRestoredFiles.addActionListener(wrActionListener);
		
		viewEventsMenuItem2.addActionListener(wrActionListener);
		paths.addActionListener(wrActionListener);

		propertiesMenuItem2.addActionListener(wrActionListener);
		multiControlMenuItem2.addActionListener(wrActionListener);

		viewLogsMenuItem.addActionListener(wrActionListener);
		sendLogFilesMenuItme.addActionListener(wrActionListener);
		submitMenuItem.addActionListener(wrActionListener);
		workflowActionsMenuItem.addActionListener(wrActionListener);
		workflowChangeVersionMenuItem.addActionListener(wrActionListener);
		
		
		
		byJobIdItem.addActionListener(wrActionListener);
		byClientItem.addActionListener(wrActionListener);
		byMAItem.addActionListener(wrActionListener);
		

		
		popupMenu = new JPopupMenu();

		popupMenu.add(suspendMenuItem2);
		popupMenu.add(commitMenuItem2);
		// The popup commit entry is added but shown only when the console setting
		// bShowCommitOptionforRunningBkpJob is true; it defaults to hidden.
		boolean commitOptionEnabled = (Boolean)Utilities.getConsoleSettingKeyValue("bShowCommitOptionforRunningBkpJob", false);
		commitMenuItem2.setVisible(commitOptionEnabled);
		popupMenu.add(resumeMenuItem2);
		popupMenu.add(killMenuItem2);
		if(!OEMType.isLittleQOem()) 
		{
			popupMenu.add(changePriorityMenuItem2);
		}
		popupMenu.add(changeResumeInterval);
		popupMenu.add(tools);
		// Runs a tool against the client of the selected job. toolsJobLevel is set to 1 only for
		// the length of the command and reset to 0 afterwards; if the client id is not found in
		// the clients tree nothing runs.
		toolsListener = new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				int clientID = getSelectedJob().getClient().getId();
				ClientNode client = ClientsNode.instance(context).getClientForId(clientID);
				if(client != null)
				{
					client.toolsJobLevel = 1;
					// The customize entry does not take job context, so the job-specific tool map
					// is filled only for real tool commands that are job tools.
					if(!e.getActionCommand().equalsIgnoreCase(ControlpanelStringBank.Customize_tools.getI18n())){
						CXJob job = getSelectedJob(); 
						if(job != null) {
							ToolInfoEx toolsInfoEx = ToolsConfigurationUtils.getToolInfoEx(e.getActionCommand());
							if(toolsInfoEx != null)
							{
								if(ToolsConfigurationUtils.isJob(toolsInfoEx))
									ToolsConfigurationUtils.fillToolsMap(client, job);
							}
							
						}
					}
					ToolsConfigurationUtils.executeCommand(e.getActionCommand(), client);
					client.toolsJobLevel = 0;
				}
			}
		};
		popupMenu.addSeparator();
		
		popupMenu.add(viewRestoredFiles);
		popupMenu.add(paths);
		popupMenu.add(viewEventsMenuItem2);
		
		
		
		popupMenu.add(logSubMenu);
		logSubMenu.add(byJobIdItem);
		logSubMenu.add(byClientItem);
		logSubMenu.add(byMAItem);

		popupMenu.add(sendLogFilesMenuItme);
		popupMenu.add(workflowActionsMenuItem);
		popupMenu.add(workflowChangeVersionMenuItem);
		popupMenu.add(propertiesMenuItem2);
		popupMenu.addSeparator();
		
		if(!CX.ConsoleParams.multiCommCell)
		{
			popupMenu.add(multiControlMenuItem2);
			popupMenu.addSeparator();
		}
		popupMenu.add(submitMenuItem);
		
		popupMenu.add(createAlertMenu);
		popupMenu.add(deleteAlertMenu);
		popupMenu.add(updateAlertMenu);
		
		if(!CX.ConsoleParams.multiCommCell)
		{
			popupMenu.add(filtersMenuItem);
		}
		popupMenu.add(listMediaRawMenuItem);
		popupMenu.add(listMediaPreciseMenuItem);
		popupMenu.add(viewDataVerification);

		// The selected jobs are stored on the popup as the "selectedJobs" client property while it
		// is showing and cleared when it hides or is cancelled, so no job list outlives the menu.
		popupMenu.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				// The snapshot is deferred to the event queue so it reads the selection after any
				// pending selection change from the click that opened the menu. Nothing is stored
				// when no row is selected.
				SwingUtilities.invokeLater(()->{
					int[] selectedRows = m_table.getUnsortedSelectedRows();
					if(selectedRows!= null && selectedRows.length > 0){
						popupMenu.putClientProperty("selectedJobs",getSelectedJobs());
					}
				});
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				popupMenu.putClientProperty("selectedJobs",null);
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				popupMenu.putClientProperty("selectedJobs",null);
			}
		});
		
		filtersMenuItem.setActionCommand(JobmanagerStringBank.Filters666.getI18n());
		filtersMenuItem.addActionListener(wrActionListener);
		
		setJobMenuItems(false);

		SoftBevelBorder border = new SoftBevelBorder(SoftBevelBorder.LOWERED);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panel.setBorder(border);

		statusLabel = new JSLabel(" ");
		statusPanel = getJobStatusPanel();

		panel.add(m_controllerFilterPanel.getPauseButton());
		panel.add(m_controllerFilterPanel.getPlayButton());
		panel.add(new JSLabel("      "));
		panel.add(statusPanel);
		panel.setOpaque(true);
		this.getContentPane().add("South", panel);

		
		AlertSeverityPriorityImageRenderer alertSeverityPriorityImageRenderer = new AlertSeverityPriorityImageRenderer();
		m_table.getTable().setDefaultRenderer(AlertSeverityJobPriority.class, alertSeverityPriorityImageRenderer);
		
		m_table.setHighlighterOn(false);
		m_table.initJobs();
		// In multi-CommCell mode the frame listens to the job observer of every loaded CommCell;
		// otherwise it listens only to its own context. Listeners are registered after initJobs so
		// updates arrive for a table that already holds its initial rows.
		if(CX.ConsoleParams.multiCommCell)
		{
			List<IContext> contexts = (List<IContext>) (List) CommCellFactory.getAllLoadedCommcells();
			for (IContext context : contexts) 
			{
				JobUpdateObserver.instance(context).addJobUpdateListener(this);
				JobUpdateObserver.instance(context).addJobControllerTableUpdateListener(this);	
			}
		}
		else
		{
			JobUpdateObserver.instance(this.getContext()).addJobUpdateListener(this);
			JobUpdateObserver.instance(this.getContext()).addJobControllerTableUpdateListener(this);
		}
		isListenerRegisterd = true;
		// The popup starts with every entry disabled; only filters, multi-job control and the two
		// media listings stay usable with no row selected. Later selection handling is expected to
		// re-enable the rest.
		int subMenuSize = popupMenu.getComponentCount();
		for (int i = 0; i < subMenuSize; i++) 
		{
			popupMenu.getComponent(i).setEnabled(false);
		}
		filtersMenuItem.setEnabled(true);
		multiControlMenuItem.setEnabled(true);
		multiControlMenuItem2.setEnabled(true);
		listMediaRawMenuItem.setEnabled(true);
		listMediaPreciseMenuItem.setEnabled(true);
		easyAccessJobControllerFilterPanel.init();
		// Rebuilds the Tools submenu for the selected job's client. It is skipped while the
		// clients tree is still loading and when zero or several jobs are selected, so the submenu
		// always reflects exactly one client.
		toolsListSelectionListener = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if(ClientsNode.instance(context).isLoading())return;
				CXJob[] selectedJobs = getSelectedJobs();
				if(selectedJobs.length != 1) return;//multi select
				CXJob job = getSelectedJob();
				if(job != null && job.getClient() != null)
					ToolsConfigurationUtils.addTools(getContext(), job.getClient().getId(), tools, toolsListener);
			}
		};
		m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
    }

	/**
	 * Selects the first row whose job id matches; if no row matches, the selection is left
	 * unchanged. The scan is linear in the row count.
	 */
	public void setSelectedJob(long selectedJobId) 
	{
		JobControllerTableModel tableModel = (JobControllerTableModel)m_table.getModel();
		for(int iRow = 0; iRow < tableModel.getRowCount(); iRow++)
		{
			CXJob job = tableModel.getJobAt(iRow);
			if(job.getJobId() == selectedJobId)
			{
				m_table.setSelectedRow(iRow);
				break;
			}
		}
	}
	/**
	 * The title is the job controller name, followed by "-" and the view name for a non-default
	 * view, and then the filter in parentheses when it is not empty. For example, a view named
	 * Backups with filter Failed gives "<name>-Backups( Failed )".
	 */
	private void initTitle(String selectedFilter,JobControllerColumnsView columnsView) {
		String title = StringBank.JOB_CONTROLLER_1.getI18n();
		if(!columnsView.isDefault()) {
			title+="-"+columnsView.getName();
		}
		if(selectedFilter != null && !selectedFilter.isEmpty()) {
			title += "( "+selectedFilter+" )";
		}
		this.setTitle(title);
	}
}
