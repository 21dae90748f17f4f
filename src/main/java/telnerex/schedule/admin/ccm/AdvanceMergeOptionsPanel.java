/*
 * Edits the CCMMergeOption found in the first subtask of a CommCell merge task through a bound
 * panel. It offers merge check boxes for holidays, operation windows, activity control and
 * schedules, a staging-path field with a browse button, and, in some cases, a remote database
 * staging subpanel. When isImportFrmCC is true, the check boxes and the subpanel are left out. The
 * staging path is prefilled from the bean, or else from the directory of the client that is also
 * the CommServe. isUserInputValid checks that path, writes it back to the bean, and then hands off
 * to the subpanel when the database is configured as remote.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.CCMMergeOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class AdvanceMergeOptionsPanel extends BindingPanel implements CCMMergeOption.Fields, NetBrowsePath 
{
	FSTextField restorePath;
	private IContext context;
	/**
	 * Set only by the three-argument constructor; when true, init adds neither the client merge
	 * check boxes nor the remote DB staging panel.
	 */
	private boolean isImportFrmCC = false  ;
	CVTask task;
	private Trigger trigger ; 
	/**
	 * Stays null unless init creates it, so isUserInputValid tests for null before using it.
	 */
	CCMRemoteDBStagingOptionsPanel remoteDBStagingOptionsPanel ;
	
	public AdvanceMergeOptionsPanel(CVTask task,Trigger trigger)
	{
		// Binds the panel to the merge options of subtask 0, so the task must have at least one
		// subtask with CCM admin options.
		super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions(),trigger);
		this.task = task;
		this.trigger = trigger ;
		this.context = task.getContext();
		// init runs last because it reads task, trigger and context; the three-argument
		// constructor also sets isImportFrmCC before calling it.
		init();
	}
	public AdvanceMergeOptionsPanel(CVTask task,Trigger trigger,boolean isImportFrmCC)
	{
		super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions(),trigger);
		this.task = task;
		this.trigger = trigger ;
		this.context = task.getContext();
		this.isImportFrmCC = isImportFrmCC ;
        init();
	}
	private void init() 
	{
		setLayout(new GridBagLayout());
		int showRemoteDB = 0 ;
		showRemoteDB = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSplitCSDB();
		// The staging subpanel is offered only when getSplitCSDB returns 0; for example, a value
		// of 1 gives false and the subpanel is not built.
		boolean showDBStaging = ((showRemoteDB != 0) ? false :true);
		
		JPanel clientsOptions = new JPanel(new GridBagLayout());
		JPanel destinationOptions = new JPanel(new GridBagLayout());
    	
		
		if(!isImportFrmCC)
		{
			LayoutUtils.addRow(clientsOptions, createCheckBox("mergeHolidays"));
			LayoutUtils.addRow(clientsOptions, createCheckBox("mergeOperationWindow"));
	        LayoutUtils.addRow(clientsOptions, createCheckBox("mergeActivityControl"));
	        LayoutUtils.addRow(clientsOptions, createCheckBox("mergeSchedules"));
		}
		// The path separator follows the CommServe's OS: a backslash on Windows, a forward slash
		// otherwise.
		restorePath = new UncFSTextField(getSeperator(), 1);
        restorePath.setColumns(6);
        restorePath.setErrorString(StringBank.Invalid_Restore_Path.getI18n());
        LayoutUtils.fillHorizontal(restorePath);
        JPanel staginTxtBoxPanel = new JPanel(new GridBagLayout());
		JButton browse = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
		LayoutUtils.addRow(staginTxtBoxPanel, new JComponent[] { new JSLabel(getLabel("stagingPath")), restorePath, browse }, 0, false) ; 	
		
		//Staging options
		LayoutUtils.addRow(destinationOptions, new TitledComponent(createCheckBox("specifyStagingPath"),staginTxtBoxPanel, true),true);
		
		
		
		
		
		
		// Opens a client browse dialog in write mode, passing this panel as its NetBrowsePath;
		// setSrcPath below puts a chosen path into the field.
		browse.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) 
			{
		        ClientBrowseDialog browsePath = null ;
		        Object selection = null ;
		        browsePath = new ClientBrowseDialog(context,false,0,0,
		                AdminStringBank.Browse_Restore_Location.getI18n(), true, AdvanceMergeOptionsPanel.this, "",0);
		        browsePath.enableWriteMode();
		        browsePath.setVisible(true);
				
			}});    	
    	
    	
		    	
        // Must run after restorePath has been created above, because setTask writes into it.
        setTask(getBean());

		if(!isImportFrmCC)
		{
		    clientsOptions.setBorder(BorderFactory.createTitledBorder(StringBank.Client_Merge_Options.getI18n()));
			LayoutUtils.addRow(this, clientsOptions);
		}
		
    	destinationOptions.setBorder(BorderFactory.createTitledBorder(StringBank.Staging_Option.getI18n()));
    	LayoutUtils.addRow(this, destinationOptions);
    	
    	if(!isImportFrmCC && showDBStaging)
    	{
    		remoteDBStagingOptionsPanel = new CCMRemoteDBStagingOptionsPanel(task, trigger);
    		LayoutUtils.addRow(this, remoteDBStagingOptionsPanel);
    	}
    	LayoutUtils.fillRemaining(this);
	}

    /**
     * Copies the bean's staging path into the field. If that path is empty, it falls back to the
     * directory path of the first client marked as also being the CommServe.
     */
    private void setTask(CCMMergeOption option) 
    {
    	restorePath.setText(option.getStagingPath());
		if(restorePath.getText().length() == 0)
		{
			// Default the staging path to the directory of the client that is also the CommServe
			Vector allClients = ClientsNode.instance((IContext) context).getAllClients();
	// The labeled break stops at the first matching client; if no client matches, the field stays
	// empty.
	independentLoop:
	        for (Object item : allClients) 
	        {
	            IdNameItem idName = (IdNameItem) item;
	            ClientNode childOfId = (ClientNode) ClientsNode.instance((IContext) context).getChildOfId(idName.getId());
	            if (childOfId != null && childOfId.getIsClientAlsoCommServer()) 
	            {
	            	// Called before getDirPath, and its result is discarded.
	            	childOfId.getSelfProperty();
	            	restorePath.setText(childOfId.getDirPath());
	            	break independentLoop;
				}
			}
		}	
	}
	private String getSeperator() 
	{
		if(Utilities.isCommServeInstalledOnWindowsOS(context))
		{
			return "\\";
		}
		return "/";
	}

	/**
	 * Returns false when a staging path is needed but cannot be read, or when the remote DB
	 * subpanel rejects its input; otherwise returns true after writing any staging path into the
	 * bean.
	 */
	public boolean isUserInputValid() 
	{
		
		Vector allClients = ClientsNode.instance((IContext) context).getAllClients();
		boolean containsVirtualClient = false ; 
        for (Object item : allClients) 
        {
            IdNameItem idName = (IdNameItem) item;
            ClientNode childOfId = (ClientNode) ClientsNode.instance((IContext) context).getChildOfId(idName.getId());
            if (childOfId != null && childOfId.getIsClientAlsoCommServer()) 
            {
            	if(childOfId.isVirtual())
            	{
            		containsVirtualClient = true;
            	}
            }
        }
        
        // A path is required when a virtual CommServe client exists and the field is visible, or
        // whenever text was typed. For example, with no virtual CommServe client and an empty
        // field, this block is skipped and the bean's staging path is left unchanged.
        if((containsVirtualClient == true && restorePath.isVisible()) || restorePath.getText().length()>0)
        {
		        String path = getRestoreLocation();
		    	if(path == null)
		    	{
		    		return false ;
		    	}
		    	
		    	if(path == null)
				{
					Utilities.showErrorMessage(this, StringBank.Invalid_Restore_Path.getI18n(), StringBank.ERROR.getI18n());
					return false;
				}
				
				getBean().setStagingPath(getRestoreLocation());
        }
        
    	// The subpanel is checked only for a remote database; it is null in import mode or when
    	// split CSDB is nonzero, and then no check is made.
    	if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDatabaseConfiguredRemote())
    	{
    		if(remoteDBStagingOptionsPanel != null)
    		{
	    		if(!remoteDBStagingOptionsPanel.isUserInputValid())
	    		{
	    			return false ;
	    		}
    		}
    	}
		return true;
	}
    /**
     * Turns both a missing StringPath and an empty path string into null, so callers need to test
     * only for null.
     */
    private String getRestoreLocation() 
    {
		String restoreLocation = null;
		StringPath sp = restorePath.getPath();
		if(sp != null)
		{
			restoreLocation= sp.toString();
		}
		if(restoreLocation != null)
		{
			if(restoreLocation.length() == 0)
			{
				restoreLocation = null;
			}
		}
		return restoreLocation;
	}
	/**
	 * Returns no credentials to the browse dialog; the same applies to getUserPassword.
	 */
	public String getUserName() {
		return null;
	}

	public String getUserPassword() {
		return null;
	}

	
	/**
	 * Receives the browse selection and shows its toString() text; obj must not be null.
	 */
	public void setSrcPath(Object obj) {
		restorePath.setText(obj.toString());
	}
	/**
	 * model is inherited from BindingPanel. Returns null if the bound bean is not a
	 * CCMMergeOption; setTask and isUserInputValid dereference the result directly.
	 */
	private CCMMergeOption getBean() 
	{
		Object bean = model.getBean();
		return bean instanceof CCMMergeOption ? (CCMMergeOption) bean : null;
	}
}
