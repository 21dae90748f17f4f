/*
 * Builds a dialog that confirms one action on a job for a policy copy and sends that action to the
 * server. The action is chosen by actionType, for example pruning, disabling, marking bad or good,
 * copy selection or retention. The constructor resolves the policy and copy names from the device
 * tree. loadDependantJobs then asks the GUI server for the dependant jobs and blocks in wait()
 * until update() has filled Jobslist and called notifyAll. Only after that is the layout built,
 * because initGraphics reads isLastCycle, which is set during the load. On OK,
 * okButtonActionPerformed asks the user to confirm and hands the work to run(Object) on the shared
 * thread pool, which either posts an XML copy-operation request or calls setJobOptionsOnCopy and
 * waits for responseReceived.
 */
package telnerex.dialog;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BkHistoryJobDetailDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.JobDataType;
import telnerex.msgs.App.JobOperationCopyReq;
import telnerex.msgs.App.JobOperationCopyResp;
import telnerex.msgs.App.JobOperationInfo;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminJobHistoryTableModel;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.NTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public final class PruneJobDialog extends PropertyDialog
		implements ShowPopupInterface, ObserverEx, ResponseListener, ThreadPoolManager.RunnableJob
{

	/**
	 * Action codes passed as actionType. Several also pick the title, header text and help topic,
	 * and some are sent to the server as the operation type in run(Object).
	 */
	public static final int PRUNE_ACTION = 1;
	public static final int MARK_BAD_ACTION =2;
	public static final int PREVENT_COPY =3;
   
    public static final int ALLOW_COPY =4;
	public static final int PICK_FOR_COPY =5;
	public static final int DO_NOT_COPY =6;
	public static final int RE_COPY =7;
	public static final int MARK_JOB_BAD =8;
	public static final int MARK_JOB_GOOD =9;
	public static final int RETAIN_JOB = 10;
	
	/**
	 * The table shows dataModel, whose row store is listOfJobs, so a row index from the table
	 * indexes listOfJobs directly.
	 */
	NTable pruneTable;
    NTableModel	dataModel;
	JSLabel			noOfRecordsLabel = new JSLabel(StringBank.TOTAL_RECORDS_FOUND.getI18n()+" ");
	BackupHistoryTableModel		filterTableModel;
	AdminJobHistoryTableModel		adminTableModel;
	DeviceNode 		policyNode;
	int				actionType;
	/**
	 * Handed to NTableModel as its data vector. getSelectedJob and viewMediaAction read rows from
	 * it by unsorted row index.
	 */
	Vector listOfJobs = new Vector();
	CXJob 			job;
	private int sPolicyId;
	private int copyId;
	private String spName;
	private String copyName;
	private boolean isPrimary;
	/**
	 * Set only after the server reports success in run(Object). Callers read it through
	 * isRefreshNeeded().
	 */
	private boolean isRefreshNeeded;
	/**
	 * Set from a server item while dependant jobs load. Together with isPrimary it selects the
	 * warning text in initGraphics.
	 */
	private boolean	isLastCycle;
	/**
	 * Operation type supplied by the caller. run(Object) sends it instead of actionType for the
	 * prune, disable and mark-bad or mark-good family of actions.
	 */
	private int m_operationType=0;
	/**
	 * Accumulators filled item by item in update() and turned into one CXJob when the closing item
	 * arrives. resetUpdateVariables restores their defaults between jobs.
	 */
	long		updateJobId=0;
	long 		bytesUncompressed = 0;	
	long 		bytesCompressed = 0;	
	int         jobFlagsOnCopy = 0;
	long		jdba = 0;
	int			optypeItem = 0;

	String		level = "";
	IdNameItem 		backupStatusItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
	IdNameItem 		updateJobStatus = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
	DateNameItem 	serverStartTime = new DateNameItem();
	DateNameItem 	serverEndTime = new DateNameItem();
	boolean			notesDMBackupMode = false;
	/**
	 * Jobs returned by the server for this job and copy, filled by update() during
	 * loadDependantJobs. okButtonActionPerformed and run(Object) read it later.
	 */
	Vector			Jobslist = new Vector();
	String			manualRetEndTime ="";
    private long retEndTime = -1 ;
    private DateNameItem retenditem =null;
    DescriptionPanel 	descriptionPanel = new DescriptionPanel();

	private IContext context;

	/**
	 * Used by the admin job history view. It forwards to the full constructor with no
	 * BackupHistoryTableModel.
	 */
	public PruneJobDialog(IContext context, int sPolicyId, int copyId, CXJob job,
								int actionType, int operationType, AdminJobHistoryTableModel tableModel)
	{		
		this (context, sPolicyId, copyId, job, actionType,
			   operationType, (BackupHistoryTableModel)null, tableModel, new ArrayList<CXJob>());
	}

    /**
     * Used by the backup history view. It forwards to the full constructor with no
     * AdminJobHistoryTableModel.
     */
    public PruneJobDialog(IContext context, int sPolicyId, int copyId, CXJob job,
                                int actionType, int operationType, BackupHistoryTableModel tableModel, ArrayList<CXJob> jobsList)
    {
        this (context, sPolicyId, copyId, job, actionType,
               operationType, tableModel, (AdminJobHistoryTableModel)null, jobsList);
    }
	
    public PruneJobDialog (IContext context, int sPolicyId, int copyId, CXJob job,
										  int actionType, int operationType,
										  BackupHistoryTableModel tableModel, AdminJobHistoryTableModel adminModel)
    {
    	this (context, sPolicyId, copyId, job, actionType, operationType, tableModel, adminModel, new ArrayList<CXJob>());
    }
	
	/**
	 * Steps must stay in order. The device tree lookup fills spName, copyName and isPrimary, the
	 * title follows actionType, and the table must exist before loadDependantJobs adds rows to
	 * dataModel. The layout comes last because it depends on isLastCycle from the load.
	 */
	public PruneJobDialog (IContext context, int sPolicyId, int copyId, CXJob job,
							int actionType, int operationType, BackupHistoryTableModel tableModel, AdminJobHistoryTableModel adminModel, ArrayList<CXJob> jobsList) {
		
		super(context, BaseFrame.instance());
		this.context = context;
		this.sPolicyId = sPolicyId;
		this.copyId = copyId;
		this.job = job;
		this.actionType = actionType;
		this.m_operationType=operationType;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		filterTableModel = tableModel;
		adminTableModel = adminModel;

		// The backup history model is preferred when both models are given. If neither is given,
		// policyNode stays null and the policy and copy names stay null.
		if (filterTableModel != null)
		{
	       	DevicesNode.instance(filterTableModel.getContext()).populate();
			policyNode =
				(DeviceNode)DevicesNode.instance(filterTableModel.getContext()).getChildOfId(sPolicyId);
		}
		else if (adminTableModel != null)
		{
	       	DevicesNode.instance(adminTableModel.getContext()).populate();
			policyNode =
				(DeviceNode)DevicesNode.instance(adminTableModel.getContext()).getChildOfId(sPolicyId);
		}
		// populate() is called on the node before its children are read, so getChildOfId can find
		// the copy.
		if (policyNode != null)
		{
			policyNode.populate();
			spName = policyNode.getName();
			CopyNode copyNode = (CopyNode)policyNode.getChildOfId(copyId);
			if (copyNode != null)
			{
				copyName = copyNode.getName();
				if (copyNode.isPrimary())
				{
					isPrimary = true;
				}
			}
		}

    	switch (actionType) {
        case PRUNE_ACTION: {
			setTitle(StringBank.PRUNE_JOB_1);
            break;
        }
        case MARK_BAD_ACTION: {
			setTitle(StringBank.DISABLE_JOB_1);
            break;
        }
        case PREVENT_COPY: {
			setTitle(StringBank.PREVENT_COPY);
        	break;
        }
		// Literal action codes with no named constant. They share titles and header texts with the
		// named actions below.
		case 102:
		{
			setTitle(DialogStringBank.Select_job_for_copy);
			break;
		}
        case DO_NOT_COPY: {
			setTitle(DialogStringBank.Do_Not_Copy);
        	break;
        }
        case 144: {
			setTitle(StringBank.RE_COPY);
        	break;
        }
    	case MARK_JOB_BAD:
    	{
    		setTitle(StringBank.MARK_JOB_BAD);
    		break;
    	}
    	case MARK_JOB_GOOD:
    	{
    		setTitle(StringBank.MARK_JOB_GOOD);
    		break;
    	}
    	case 103:
    	{
    		setTitle(DialogStringBank.Pin_job_for_retention);
    		break;
    	}
       	case 104:
    	{
    		setTitle(DialogStringBank.Unpin_job_for_retention);
    		break;
    	}
        case RETAIN_JOB: {
			setTitle(JobmanagerStringBank.Retain_Job);
        	break;
        }
        default: {
			setTitle(StringBank.DEFAULT_1);
            break;
        }
        }

    	// Create the table model and the table
        Vector columns = new Vector(7);
        columns.add(StringBank.JOB_ID.getI18n());
        columns.add(StringBank.STATUS.getI18n());
        columns.add(StringBank.BACKUP_TYPE_1.getI18n());
        columns.add(StringBank.START_TIME.getI18n());
        columns.add(StringBank.END_TIME.getI18n());
        columns.add(StringBank.SIZE_OF_APPLICATION.getI18n());       
        columns.add(StringBank.DATA_TRANSFERRED_1.getI18n());
        columns.add(DialogStringBank.Is_Last_Copy.getI18n());
        if(actionType == RETAIN_JOB){
            columns.add(StringBank.RETAIN_UNTIL.getI18n());
        }
     	dataModel = new NTableModel(columns,listOfJobs);
     	pruneTable = new NTable(dataModel);
    	pruneTable.disableUnselectedPopup(true);
     	pruneTable.setShowPopupInterface(this);
		
        // The load blocks until the server answers. The constructor therefore does not return
        // until the dependant jobs are in the table.
        if (!loadDependantJobs())
        {
        	throw new NullPointerException("Dependant jobs could not be loaded.");
        }

    	initGraphics();
		setPopupMenu();
		createHelpBroker(Utilities.MAINHELPMODULE);
   		// Chooses the help topic ID. Actions without a case here fall to the default topic.
   		switch (this.actionType)
   		{
   			case PRUNE_ACTION :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-PruneJob");
   				break;
   			}
   			case MARK_BAD_ACTION :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DisableJob");
   				break;
   			}
            case PREVENT_COPY :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DisableJob");
   				break;
   			}
   			case DO_NOT_COPY :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DisableJob");
   				break;
   			}
   			case MARK_JOB_BAD :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DisableJob");
   				break;
   			}
   			default :
   			{
   				setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Default");
   				break;
   			}
   		}
		pack();
	}

	/**
	 * Lays out the content pane top to bottom: an action-specific header, a data-source panel, the
	 * job table, a deletion-reason panel for prunes only, and the button row. All of it goes
	 * through one shared GridBagConstraints.
	 */
	private void initGraphics()
	{
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		String strText = "";
		Object[] objArg = new Object[1];
        final int INDENT = 10;
        
        String head = "";
        if (actionType == PRUNE_ACTION)
        {
			head = DialogStringBank.dialog_PruneJobDialog_key25.getI18n();
			// The header string is a MessageFormat pattern whose {0} receives the job ID.
			objArg[0] = new Long(job.getJobId());
			head = MessageFormat.format(head, objArg);
        	addHeader(getContentPane(), gbc, head, 10, 5);
        	// An extra warning line is added only when the job is in the last cycle on the primary
        	// copy.
        	if (isLastCycle && isPrimary)
        	{
        		addHeader(getContentPane(), gbc, DialogStringBank.dialog_PruneJobDialog_key8.getI18n(), 0, 5);
        	}
        }
        else if (actionType == RETAIN_JOB)
        {
			head = DialogStringBank.dialog_PruneJobDialog_key32.getI18n();
			objArg[0] = new Long(job.getJobId());
			head = MessageFormat.format(head, objArg);
        	addHeader(getContentPane(), gbc, head, 10, 5);
        }
        else if (actionType == MARK_BAD_ACTION ||
        		  actionType == PREVENT_COPY ||
        		  actionType == DO_NOT_COPY ||
        		  actionType == MARK_JOB_BAD)
        		
        {
        	// On a last-cycle primary-copy job, DO_NOT_COPY and MARK_JOB_BAD get different texts
        	// (key42 and key45) from the other case (key44 and key46). PREVENT_COPY uses key43 in
        	// both branches.
        	if (isLastCycle && isPrimary)
        	{
        		Container c = getContentPane();
    			strText = "";
    			if (actionType == PREVENT_COPY)
    			{
    				strText = DialogStringBank.dialog_PruneJobDialog_key43.getI18n();
    			}
    			else if (actionType == DO_NOT_COPY)
    			{
    				strText = DialogStringBank.dialog_PruneJobDialog_key42.getI18n();
    			}
    			else if (actionType == MARK_JOB_BAD)
        		{
    				strText = DialogStringBank.dialog_PruneJobDialog_key45.getI18n();
        		}
    			head = MessageFormat.format(strText, new Long(job.getJobId()));
    			c.add(new LabelLikeTextArea(head), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, INDENT, 5, 0)));
        	}
        	else
        	{
        		Container c = getContentPane();
    			strText = "";
    			if (actionType == PREVENT_COPY)
    			{
    				strText = DialogStringBank.dialog_PruneJobDialog_key43.getI18n();
    			}
    			else if (actionType == DO_NOT_COPY)
    			{
    				strText = DialogStringBank.dialog_PruneJobDialog_key44.getI18n();
    			}
    			else if (actionType == MARK_JOB_BAD)
        		{
    				strText = DialogStringBank.dialog_PruneJobDialog_key46.getI18n();
        		}
    			head = MessageFormat.format(strText, new Long(job.getJobId()));
    			c.add(new LabelLikeTextArea(head), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, INDENT, 5, 0)));
        	}
        }
        else
        {
    		strText = null;
        	// Picks the header pattern for the remaining actions. The pattern is then formatted
        	// with the job ID in the same way as the other headers.
        	switch (actionType)
        	{
        		case ALLOW_COPY:
        		{
        			break;
        		}
        		case 144:
        		{
        			strText = DialogStringBank.dialog_PruneJobDialog_key28.getI18n();
        			break;
        		}
        		case MARK_JOB_GOOD:
        		{
        			strText = DialogStringBank.dialog_PruneJobDialog_key47.getI18n();
        			break;
        		}
        		case 102:
        		{
        			strText = DialogStringBank.dialog_PruneJobDialog_key28.getI18n();
        			break;
        		}
        		case 103:
        		{
        			strText = DialogStringBank.dialog_PruneJobDialog_key30.getI18n();
        			break;
        		}
        		case 104:
        		{
        			strText = DialogStringBank.dialog_PruneJobDialog_key31.getI18n();
        			break;
        		}
        	}

        	Container c = getContentPane();
        	strText = MessageFormat.format(strText, new Long(job.getJobId()));
        	c.add(new LabelLikeTextArea(strText), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, INDENT, 5, 0)));
        }
        
    	JPanel info = new JPanel(new GridBagLayout());
        info.setBorder(new TitledBorder(DialogStringBank.Data_Source.getI18n()));
        // The first row uses a top inset of 1 and later rows use 3. Instance and backup-set rows
        // are added only when the job's app type supports them.
        addRow(ImageManager.getInstance().getIcon("clientNodeIcon"), info, gbc, StringBank.CLIENT2.getI18n(), job.getClient().getName(), 1);
        addRow(ImageManager.getInstance().getIcon("appTypeNodeIcon"), info, gbc, StringBank.IDATAAGENT2.getI18n(), job.getAppType().getName(), 3);
        
        int app = job.getAppType().getId();
		if (Utilities.isInstanceSupported(getContext(), app))
		{
			addRow(ImageManager.getInstance().getIcon("sqlInstanceIcon"), info, gbc, StringBank.INSTANCE2.getI18n(), job.getInstance().getName(), 3);
		}
        if (Utilities.isBackupsetSupported(app))
        {
        	addRow(ImageManager.getInstance().getIcon("backupSetNodeIcon"), info, gbc, StringBank.BACKUP_SET2.getI18n(), job.getBackupSet().getName(), 3);
        }
        addRow(ImageManager.getInstance().getIcon("subclientNodeIcon"), info, gbc, StringBank.SUBCLIENT2.getI18n(), job.getSubClient().getName(), 3);
    	getContentPane().add(info, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 10, 1, new Insets(2, INDENT, 5, 10)));

        getContentPane().add(pruneTable, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(5, INDENT, 0, 10)));

        // Only prunes show the description panel. run(Object) still reads its description for the
        // copy-operation request.
        if (actionType == PRUNE_ACTION)
        {
    		TitledBorder deletionReasonBdr = new TitledBorder(MediamanagementStringBank.deletion_reason.getI18n());
    		descriptionPanel.setBorder(deletionReasonBdr);
			getContentPane().add(descriptionPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(5, INDENT, 0, 10)));
        }

        JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JPanel ps = new JPanel(new GridBagLayout());

    	ps.add(btPanel,Utilities.getConstraints(gbc,0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.NONE));

		getContentPane().add(ps,Utilities.getConstraints(gbc,-1,-1,0,0,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,5,5,5)));

        // Bold copy of the record-count label's font, built from its current name and size.
        Font comboBtf 	= noOfRecordsLabel.getFont();
		Font boldFont 	= new Font(comboBtf.getName(),Font.BOLD,comboBtf.getSize());

		noOfRecordsLabel.setFont(boldFont);

        btPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        okButton.setDefaultOn(true);

        // Column widths are set after the table is laid out, then pack() sizes the dialog to fit.
        setTableColSizes();
		pack();
		setLocationRelativeTo(BaseFrame.instance());

		// Double-clicking any row opens the details dialog through detailAction.
		pruneTable.getTable().addMouseListener(
			new MouseAdapter(){
				public void mouseClicked(MouseEvent me)
				{
					if (me.getClickCount()==2)
					{
						detailAction();
					}
				}
			}
		);
		pruneTable.setPreferredSize(new Dimension(250,200));
	}

	/**
	 * Adds a full-width label row with a fixed left indent of 10 and the given top and bottom
	 * spacing.
	 */
	private void addHeader(Container container, GridBagConstraints gbc, String name, int top, int bottom)
	{
		container.add(new JSLabel(name),
				      Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(top, 10, bottom, 0)));
	}
	
    /**
     * Adds a name label with an icon and then its value label. The value is added last so it ends
     * the grid row, and the next call starts a new row.
     */
    private void addRow(Icon icon, Container container, GridBagConstraints gbc, String name, String value, int top)
    {
        container.add(new JSLabel(name, icon, 2),
                      Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(top, 10, 0, 25)));
        container.add(new JSLabel(value),
                      Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 1, new Insets(top, 0, 0, 5)));
    }	

	/**
	 * Sends the dependant-jobs request with this dialog as the observer, then waits on its own
	 * monitor. update() is synchronized on the same object, so it can only run once wait() has
	 * released the monitor. Its completion case calls notifyAll, after which Jobslist is turned
	 * into table rows.
	 */
	private boolean loadDependantJobs()
	{
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();
		synchronized(this)
		{
            // RETAIN_JOB passes its own action code as the request mode. Every other action passes
            // 0.
            if (actionType == RETAIN_JOB)
            {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().getDependantJobs(
                		this.job.getJobId(),
						this.job.getCommcell().getId(),
						copyId,
                        actionType,
						this);
            }
            else
            {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().getDependantJobs(
                		this.job.getJobId(),
						this.job.getCommcell().getId(),
						copyId,
                        0,
						this);
            }
			try
			{
				// An interrupt or other exception is only logged. Loading then continues with
				// whatever Jobslist already holds.
				wait();		
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Object[] objArgs2 = {e};
				Logger.instance().println(objArgs2);
			}
		}
		
		if (Jobslist!=null)
		{
			// Each CXJob is also its own table row. The addElement calls must keep the column
			// order set in the constructor.
			for (int i = 0; i < Jobslist.size(); i++)
			{
				CXJob job = (CXJob)Jobslist.elementAt(i);
				job.addElement(new Long(job.getJobId()).toString());
				job.addElement(job.getJobStatus().getName());
				job.addElement(job.getBackupLevel());
				job.addElement(job.getStartedTime());
				job.addElement(job.getEndTime());
				job.addElement(new Capacity(job.getBytesUncompressed()));
				job.addElement(new Capacity(job.getBytesCompressed()));
				// Bit 1 of the job's copy flags decides the Yes or No shown in the last-copy
				// column.
				job.addElement(((job.getJobFlagsOnCopy() & 1) > 0) ? StringBank.YES : StringBank.NO);
	    		if (actionType == RETAIN_JOB)
	    		{
		    		// -1 shows as infinite and -2 shows as not applicable. Any other value is
		    		// formatted as a date in the user's date-time format and time zone. The value
		    		// and its text are wrapped in a DateNameItem, which is also stored on the job.
		    		if(job.getRetentionDays()==-1){
		    			manualRetEndTime = StringBank.INFINITE.getI18n();
		    		}					
					else if(job.getRetentionDays() == -2)
					{
						manualRetEndTime = StringBank.N_SLASH_A.getI18n();
					}
		    		else{
		    			manualRetEndTime = DateUtilities.getFormattedDate(
		    								job.getRetentionDays(),
                                            DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
                                            DateUtilities.getTimeZone());
		    		}
		    		retenditem = new DateNameItem(job.getRetentionDays(),manualRetEndTime);
	       			job.setManualRetEndTime(retenditem);

	       		    job.addElement(retenditem);
	    		}
				
	    		dataModel.addRow(job);
			}
		}
		dataModel.fireTableRowsInserted(0,dataModel.getRowCount()-1);	
		BaseFrame.instance().resetFullBusyCursor();
		
		return true;
	}

    /**
     * Runs the confirmation step on the UI thread. Any cancel returns without sending anything and
     * leaves the dialog open. Once confirmed, the server work is handed to run(Object) on the
     * shared thread pool, carrying the same event.
     */
    public void okButtonActionPerformed(ActionEvent ae)
    { 
      
    	// Every dependant job becomes a JobEntity with its commcell and job ID. Only the prune
    	// path uses this list, for the archive-job check.
    	List<JobEntity> jobList = new ArrayList<JobEntity>();
		if (Jobslist!=null)
		{
			for (int i = 0; i < Jobslist.size(); i++)
			{
				CXJob job = (CXJob)Jobslist.elementAt(i);
				Long jobID = new Long(job.getJobId());
				JobEntity jobEntity = new JobEntity();
				jobEntity.setCommCellId(job.getCommcell().getId());
				jobEntity.setJobId(jobID);
				jobList.add(jobEntity);
			}
		}
	    		
    	// RETAIN_JOB closes through the base OK handling. No server request is sent from this
    	// class.
    	if (actionType == RETAIN_JOB)
		{
    	    super.okButtonActionPerformed(ae);
    	    return;
		}
    	
		if (actionType == PRUNE_ACTION)
		{
			String promptMsg = DialogStringBank.Are_you_sure_you_want_to_delete_all_these_jobs9.getI18n();
			String pruneString = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());

			promptMsg = MessageFormat.format(promptMsg, pruneString);
			String inputText = UTF8String.emptyString;
			// App-aware jobs get an extra yes/no warning first. Any answer other than Yes ends the
			// prune.
			if(job.isAppAwareJob())
			{
				int warning=Utilities.showYesNoMessage(TreenodeStringBank.vsaAppawareDeletJobWarning.getI18n(),StringBank.WARNING.getI18n(), 2);
				if(warning!=JOptionPane.YES_OPTION)
					return;
			}			
			// Loops until the user types the erase-and-reuse phrase, ignoring case and surrounding
			// spaces. Cancelling the input dialog returns null and aborts. A wrong or empty entry
			// shows an error, clears the text and prompts again.
			while (inputText.length() == 0)
			{
				inputText = Utilities.showInputDialog(getContext(), BaseFrame.instance(), promptMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				if (inputText == null)
				{
					return;
				}

				if(inputText.length() == 0 || ! inputText.trim().equalsIgnoreCase(pruneString))
				{
					Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
					inputText = UTF8String.emptyString;
				}
			}
			// A false result from the archive-job check stops the prune before any request is
			// sent.
			boolean canContinue = ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck
										(getContext(), null, (List) jobList);
           if (canContinue == false)
        	return;
		}
		else if (actionType == MARK_BAD_ACTION ||
				   actionType == PREVENT_COPY ||
				   actionType == DO_NOT_COPY ||
				   actionType == MARK_JOB_BAD)
		{
            String confirmtion = DialogStringBank.Are_you_sure_you_want_to_disable_all_these_jobs9.getI18n();
			
            int yesNo = Utilities.showYesNoMessage(confirmtion,StringBank.WARNING.getI18n(), 2);
			if (yesNo != JOptionPane.YES_OPTION)
			{
				return;
			}
		}

		ThreadPoolManager.runJobInSharedInstance(this, ae);
	}

    public void run()
    {
    
    }

    /**
     * Runs on a pool thread. It sends either a batch copy-operation request or a single
     * setJobOptionsOnCopy call, then restores the cursor and finishes through the base OK
     * handling, whether or not the server call worked.
     */
    public void run(Object arg)
    {	
        ActionEvent ae = (ActionEvent)arg;
		setFullBusyCursor();

		synchronized (this) {
			String errorMessage = (actionType == PRUNE_ACTION) ? DialogStringBank.Error_in_pruning_job.getI18n() : DialogStringBank.Error_in_disabling_job.getI18n();
			ResponseReceiver receiver = new ResponseReceiver(this, errorMessage, true);
			IdNameItem commCellName = job.getCommcell();
			int operationType = 0;
			// For these actions the caller's m_operationType is sent. For all other actions, the
			// action code itself becomes the operation type.
			if ( (actionType == MARK_BAD_ACTION) ||
				 (actionType == PRUNE_ACTION) ||
				 (actionType == PREVENT_COPY) ||
				 (actionType == DO_NOT_COPY) ||
				 (actionType == MARK_JOB_BAD) ||
				 (actionType == MARK_JOB_GOOD)	)
			{
				operationType = m_operationType;
			}
			else
			{
				operationType = actionType;
			}

			if ( operationType == MARK_BAD_ACTION)
			{
				JobOperationCopyReq req = new JobOperationCopyReq();
				JobOperationCopyResp resp = new JobOperationCopyResp();
				String errorMessage1 = "";
				// With more than one dependant job, one entry per job is built using the dialog's
				// copy and policy. For app types that support log backup, the dialog's own job is
				// sent as NONE and every other job as DATA_ONLY. With one job or none, only
				// this.job is sent, using its own copy ID and data archive group.
				if (this.Jobslist.size()>1){
					for (int i=0;i<this.Jobslist.size();i++)
					{
						CXJob job = (CXJob)Jobslist.get(i);
						JobOperationInfo jobInfo = new JobOperationInfo();
						jobInfo.setJobId(job.getJobId());
						jobInfo.setAppType(this.job.getAppType().getId());
						jobInfo.setCommCellId(this.job.getCommcell().getId());
						jobInfo.getCopyInfo().setCopyId(this.copyId);
						jobInfo.getCopyInfo().setCopyName(copyName);
						jobInfo.getCopyInfo().setStoragePolicyId(sPolicyId);
						jobInfo.getCopyInfo().setStoragePolicyName(spName);
						
						if (GUIMessage.isAppTypeSupportsLogBackup(this.job.getAppType().getId()))
						{
							if (this.job.getJobId() == job.getJobId())
							jobInfo.setDataType(JobDataType.NONE);
							else jobInfo.setDataType(JobDataType.DATA_ONLY);
						}
						else jobInfo.setDataType(JobDataType.NONE);
						
						req.getJobList().add(jobInfo);
					}
				}
				else
				{
					JobOperationInfo jobInfo = new JobOperationInfo();
					jobInfo.setJobId(this.job.getJobId());
					jobInfo.setAppType(this.job.getAppType().getId());
					jobInfo.setCommCellId(this.job.getCommcell().getId());
					jobInfo.getCopyInfo().setCopyId(this.job.getCopyId());
					jobInfo.getCopyInfo().setCopyName(copyName);
					jobInfo.getCopyInfo().setStoragePolicyId(this.job.getDataArchiveGroup().getId());
					jobInfo.getCopyInfo().setStoragePolicyName(this.job.getDataArchiveGroup().getName());				
					req.getJobList().add(jobInfo);
				}
				
				req.setDescription(descriptionPanel.getDescription() != null ? descriptionPanel.getDescription(): null);
				req.setOperationType(operationType);
				req.getCommCellInfo().setCommCellId(commCellName.getId());
				
				try		
				{
					// If the reply is not a JobOperationCopyResp, or a RemoteException is thrown,
					// resp is still the empty response built above. Its error code then decides
					// the branch below.
					Object objResp = XMLServerObject.getInstance(getContext()).requestServer(req);
					if (objResp instanceof JobOperationCopyResp)
					{
						resp = (JobOperationCopyResp)objResp;
					}
				}
				catch(RemoteException reme)
				{
					Utilities.showErrorMessage(errorMessage1 + ": " + reme.getMessage());
					reme.printStackTrace();
				}
				if(resp.getError().getErrorCode() > 0)
				{
					Utilities.showErrorMessage(resp.getError().getErrorMessage(), errorMessage1);
				}
				else
					isRefreshNeeded = true;
			}
			else
			{
				// The receiver is built with this dialog as its listener. The synchronized
				// responseReceived method calls notifyAll, which can end the wait() below.
				CommCellRuntimeContext.instance(getContext()).getGUIServer().setJobOptionsOnCopy(
																	operationType, isPrimary ,
																	commCellName, 
                                                                    this.job.getClient(),
                                                                    this.job.getAppType(),
                                                                    copyId,
																	this.job.getJobId(), 0, 0, receiver);
				try
				{
					wait();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					Object[] objArgs2 = {e};
					Logger.instance().println(objArgs2);
				}
				// A refresh is flagged only when the receiver recorded no error.
				if (receiver.isErrorReceived() == false)
				{
					isRefreshNeeded = true;
				}
			}
		}
		resetFullBusyCursor();
		super.okButtonActionPerformed(ae);
    }

    public boolean isRefreshNeeded()
    {
    	return isRefreshNeeded;
    }

	/**
	 * Updates the table's empty-state display and the record-count label from whichever history
	 * model was given. While loading, it shows the loading text with no count. With zero rows, it
	 * shows the no-records text and a count of 0. Otherwise it clears the empty-state display and
	 * shows the row count.
	 */
	public void recheckNoOfJobs()
	{
		if (filterTableModel != null)
		{
			if(filterTableModel.isLoadingFreshData())
			{
				pruneTable.getCVJViewPort().setDisplayParams(true,DialogStringBank.Loading_Backup_History666.getI18n());
				noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n());
			}
			else
			{
				if (filterTableModel.getRowCount()==0)
				{
		        	pruneTable.getCVJViewPort().setDisplayParams(true,DialogStringBank.No_Backup_Records_Found6.getI18n());
					noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n()+" "+filterTableModel.getRowCount());
				}
				else
				{
					pruneTable.getCVJViewPort().setNoItemDisplay(false);
					noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n()+" "+filterTableModel.getRowCount());
				}
			}
		}
		else if (adminTableModel != null)
		{
			if(adminTableModel.isLoadingFreshData())
			{
				pruneTable.getCVJViewPort().setDisplayParams(true,DialogStringBank.Loading_Backup_History666.getI18n());
				noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n());
			}
			else
			{
				if (adminTableModel.getRowCount()==0)
				{
		        	pruneTable.getCVJViewPort().setDisplayParams(true,DialogStringBank.No_Backup_Records_Found6.getI18n());
					noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n()+" "+adminTableModel.getRowCount());
				}
				else
				{
					pruneTable.getCVJViewPort().setNoItemDisplay(false);
					noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n()+" "+adminTableModel.getRowCount());
				}
			}
		}
	}

	/**
	 * Clears the table and drops the reference before the base dispose. Nothing that touches
	 * pruneTable may run after this.
	 */
	public void dispose()
	{
		pruneTable.clearup();
		pruneTable = null;
		ThreadPoolManager.gc();
		super.dispose();
	}

    /*setPopupMenu*/
    JMenuItem	jobDetails 	= new JMenuItem(StringBank.VIEW_JOB_DETAILS_1.getI18n());
    JMenuItem	viewMedia 	= new JMenuItem(StringBank.VIEW_MEDIA.getI18n());

	JPopupMenu popupMenu;
	JMenuItem defaultMenuItem;
	/**
	 * Both menu items send their events to this dialog's actionPerformed, which dispatches by
	 * event source.
	 */
	private void setPopupMenu()
	{
		popupMenu = new JPopupMenu();

		popupMenu.add(jobDetails);
		popupMenu.add(viewMedia);
		jobDetails.addActionListener(this);
		viewMedia.addActionListener(this);
	}

	/**
	 * Turns off auto-resize and sets fixed widths for columns 0 to 5. preferredWidth is not reset
	 * inside the loop, so columns from index 6 onward keep the last value, 85.
	 */
	public void setTableColSizes()
	{
	    TableColumnModel columnModel = pruneTable.getTable().getColumnModel();
	    pruneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    TableColumn col = null;
	    int preferredWidth=0;

	    for (int i = 0; i < columnModel.getColumnCount(); i++)
	    {
     	   col = columnModel.getColumn(i);

     	   switch (i)
     	   {
			case 0:
			{
				preferredWidth = 45;
				break;
			}
     	   	case 1:
			{
				preferredWidth = 75;
				break;
			}
     	   	case 2:
			{
				preferredWidth = 65;
				break;
			}
     	   	case 3:
			{
			   preferredWidth = 130;
     	   	   break;
			}
     	   	case 4:
			{
				preferredWidth = 130;
				break;
			}
			case 5:
			{
				preferredWidth = 85;
				break;
			}
     	   }
     	   col.setPreferredWidth(preferredWidth);
    	}
    }

	/**
	 * Converts the view selection to a model row so the lookup stays correct after sorting.
	 * Returns null when nothing is selected.
	 */
	public CXJob getSelectedJob()
	{
	   int row=pruneTable.getUnsortedSelectedRow();
	   if (row<0)
	   {
	   	return null;
	   }
	   return (CXJob)listOfJobs.elementAt(row);
	}

	/**
	 * Shows the popup at the click point. popupMenu stays null until setPopupMenu has run.
	 */
	public void popupAction(MouseEvent me)
	{
		if (popupMenu != null)
		{
			popupMenu.show(me.getComponent(), me.getX(), me.getY());
		}
	}

	public void 	tableRowSelect()
	{}

	public void defaultPopupAction()
	{
	}

	/**
	 * Opens the details dialog for the dialog's own job, the one the action was started for, not
	 * the row that was clicked.
	 */
	public void detailAction()
	{
		Object[] objArgs1 = {"Detail Action"};
		Logger.instance().println(objArgs1);
		new BkHistoryJobDetailDialog(job, null, false).setVisible(true);
		requestFocus();
	}

	/**
	 * Does nothing when no row is selected. Otherwise it opens a modal media dialog for that row's
	 * job and then returns focus here.
	 */
	public void viewMediaAction()
	{	
		int row = pruneTable.getUnsortedSelectedRow();
		if(row<0)
			return;
		Object[] objArgs2 = {StringBank.VIEW_MEDIA.getI18n()};
		Logger.instance().println(objArgs2);
		CXJob job = (CXJob)listOfJobs.elementAt(row);

		MediaForJobInfoDialog mfjd =   new MediaForJobInfoDialog(getContext(), new long[]{job.getJobId()});
		mfjd.setModal(true);
		mfjd.setVisible(true);
		requestFocus();
	}


	/**
	 * Handles the two popup items here. Every other source, such as the dialog buttons, goes to
	 * the base class.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == jobDetails)
		{
			detailAction();
		}
        else if (e.getSource() == viewMedia)
        {
        	viewMediaAction();
        }
        else
        {
        	super.actionPerformed(e);
        }
	}

    /**
     * Wakes any thread blocked in wait() on this dialog, which is run(Object) waiting on
     * setJobOptionsOnCopy. The response contents are not read here.
     */
    public synchronized void responseReceived(int transID, int errorCode, Object response, Observable obs, GUIMessage message)
    {
		notifyAll();
    }

    public IContext getContext() {
        return context;
    }
	/**
	 * Observer callback for the dependant-jobs request. Case 8 resets progress and calls notifyAll
	 * to end the wait in loadDependantJobs. Case 9 reads a stream of typed items into the
	 * accumulator fields, and each item of type 2052 turns the values gathered so far into one
	 * CXJob in Jobslist.
	 */
	public synchronized void update(Observable obs, Object msg)
	{
		GUIMessageIterator iterator = (GUIMessageIterator)msg;
		switch (iterator.getType())
		{
			case 8:
			{
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				notifyAll();				
			}
			break;

			case 9:
			{
				try
				{
					int noOfItems = iterator.getNoOfItems();
					Object[] objArgs3 = {"noOfItems=",new Integer(noOfItems)};
					Logger.instance().println(objArgs3);
					// Local to this call and not reset between jobs. A job whose items lack a
					// retention value keeps the previous job's value, or 0 for the first job.
					long retentionDays = 0;				
					while (iterator.next())
					{
						int itemType = iterator.getItemType();
						if (itemType == 2180)
						{
							updateJobId = iterator.readLong();
						}
						else
						if (itemType == 4150)
						{
							level = iterator.getUTFString();
						}
						else
						if (itemType == 8482)
						{
							backupStatusItem = iterator.getIdNameItem();
							updateJobStatus = new IdNameItem(backupStatusItem.getId(),backupStatusItem.getName());

						}
						else
						if (itemType == 2760)
						{
							jdba = iterator.readLong();
							// Sets the mode flag from one bit of the read value. It only affects
							// how level text is rewritten for document data migrators.
							notesDMBackupMode = (jdba & 0x800000000L)!=0;
						}			
						else
						if (itemType == 4153)
						{
							serverStartTime.setDateString(iterator.getUTFString());
						}
						else
						if (itemType == 4154)
						{
							serverEndTime.setDateString(iterator.getUTFString());
						}
						else
						if (itemType == 4159)
						{
							bytesUncompressed = iterator.readLong();
						}		
						else
						if (itemType == 4160)
						{
							bytesCompressed = iterator.readLong();
						}	
						else
						if (itemType == 10232)
						{
							jobFlagsOnCopy = iterator.readInt();
						}	
						else
						if (itemType == 9362)
						{
							optypeItem = iterator.readInt();
						}
						else
						if(iterator.getItemType() == 4121)
						{
							int i = iterator.readInt();
							// A value of 1 sets isLastCycle. This field is never cleared between
							// jobs, so the last value read wins.
							isLastCycle = (i == 1) ? true : false;
						}
						else						
						if(iterator.getItemType() == 9183)
						{ 
						    retentionDays = iterator.readLong();
						}					
						else
						if (itemType == 2052)
						{
							CXJob cxJob = new CXJob(getContext());
							cxJob.setJobId(updateJobId);
							
		// The else below pairs with the inner isNotesDocDataMigrator test, so both branches run
		// only for DMA app types. Full becomes the new-index label and Incremental becomes empty.
		// For the Notes migrator this happens only when the backup-mode flag is off.
		if (GUIMessage.isDMA(job.getAppType().getId()))
			if (GUIMessage.isNotesDocDataMigrator(job.getAppType().getId()))
			{
				if (!notesDMBackupMode)
				{
					if (level.equalsIgnoreCase(StringBank.FULL.getI18n()))
					{
						level = TableStringBank.New_Index.getI18n();
					}
					else if (level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
					{
						level = UTF8String.emptyString;
					}
				}
			}
			else
			{
				if (level.equalsIgnoreCase(StringBank.FULL.getI18n()))
				{
					level = TableStringBank.New_Index.getI18n();
				}
				else if (level.equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
				{
					level = UTF8String.emptyString;
				}
            } 
						
		// Operation types 59 and 65 add a suffix to the level text.
		if(optypeItem==59 ||
						   optypeItem==65)
			level += TableStringBank._3Snap4.getI18n();

							cxJob.setJobStatus(updateJobStatus);
							cxJob.setBackupLevel(level);
							cxJob.setStartedTime(serverStartTime);							
							cxJob.setEndTime(serverEndTime);
							cxJob.setBytesUncompressed(bytesUncompressed);
							cxJob.setBytesCompressed(bytesCompressed);
							cxJob.setJobFlagsOnCopy(jobFlagsOnCopy);
							cxJob.setRetentionDays(retentionDays);
							// Every dependant job takes the commcell of the dialog's own job.
							// okButtonActionPerformed later reads it for each JobEntity.
							cxJob.setCommcell(job.getCommcell());
							Jobslist.addElement(cxJob);
							// Clears the accumulators so the next job's items start from defaults.
							// updateJobStatus, retentionDays and isLastCycle are not among them.
							resetUpdateVariables();

						}
						// Progress is advanced after each item.
						RuntimeContext.setProgress(iterator);
					}
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
				}
				catch (IOException ioe)
				{
					Object[] objArgs2 = {ioe};
					Logger.instance().println(objArgs2);
				}
			}
			break;
		}
	}
	private void resetUpdateVariables()
	{
		updateJobId = 0L;
		backupStatusItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
		level = "";
		serverStartTime = new DateNameItem();
		serverEndTime = new DateNameItem();	
		bytesUncompressed = 0;	
		bytesCompressed = 0;	
		jdba = 0;
		optypeItem = 0;
        jobFlagsOnCopy = 0;
	}
	
    /**
     * RETAIN_JOB gets its own dialog class name. Every other action uses the base class name.
     */
    public String getDialogClassName()
    {
        if (actionType == RETAIN_JOB)
            return "PruneJobDialog_RetainJob";
        else
            return super.getDialogClassName();
    }

}
