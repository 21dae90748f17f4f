package telnerex.schedule.restore;
import com.jgoodies.binding.list.SelectionInList;
import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.pane.CollapsiblePane;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.agentsview.AgentsviewStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class RestoreDestinationPanel extends BindingPanel
implements ItemListener, RestoreDestination.Fields , BrowsePath , CommCellAware , XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin{
	private static final long serialVersionUID = 6069099619391707194L;
	private IContext context;
	protected CVTask task =null;
	private int appId=0;
	protected ListExComboBox destinationCombo = null;
	public JCheckBox restoreToSamePathChk=null;//TM messages doesn't have vices to get this.
	protected Vector destList =null;
	public JButton browseBtn =null;
	public FSTextField destPathField = null;
	public String destPathForSP = null; //TODO: cambine with destPathField
	public JSLabel destPathLbl = null;
	private SComboBox targetMailBoxList=null;
	private SortedComboBoxModel mailBoxListModel=null;
	private StringPath sPath;
	private RestoreOptionPanel.NotificationListener notificationListener;
	protected JSLabel destinationComboLabel;
	protected SComboBox instanceCombo;
	protected JSLabel instanceComboLabel;

	private boolean isNdmpRestoreToFS = false;

	private JRadioButton fileSystemRestore = new JRadioButton(AgentsviewStringBank.File_sys.getI18n());
	private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
	private JCheckBox useMultipleNodesCb = null;
	private boolean isMultiRestoreApplicable = false;

	private boolean isResubmitOrEditSchedule; //Resubmit/EditSchedule of job

	//Constants for flags to define type of restore
	public static final int CROSS_MACHINE_RESTORE		= 1<<0;
	public static final int DIFF_PATH_RESTORE			= 1<<1;

	//cache for destination clients
	private final Map<Integer, List> destClientsCache = new HashMap<Integer, List>();

	protected Map<String, List> destClientsCache2 = new HashMap<String, List>();
	protected VirtaulServerInstanceInfo instanceProperty = null;
	private JPanel impersonateUserPanel;
	private boolean updatedVMClientOnly = false;
	protected JPanel destinationComboPanel;
	protected RestoreToVMPanel restoreToVMPanel;
	private boolean isVMConversionToHyperv = false;
	private boolean isVMConversionToAmazon;
	private boolean isVMConversionToOpenstack = false;
	private boolean isVMConversionToVirtualLab;
	private JComboBox destinationAspCombo = null;
	private JTextField destinationAspTF = null;
	private JCheckBox restoreToVMCheckBox = null;
	private boolean oldRestoreToVMCheckBoxState = false;
	private JLabel multiStreamRestoreLb;
	private JNumericTextField multiStreamRestoreTf = null;
	private static final String NUMBER_OF_MULTI_STREAMS_DEFAULT = "10";
	private static final String NUMBER_OF_STREAMS_DEFAULT = "1";
	private static final String NUMBER_OF_CLOUD_STREAMS_DEFAULT = "2";
	private JComboBox virtualLabPoliciesCombo = null;
	private SelectionInList virtualLabPolicyList = null;
	private boolean isMeditechVolumeLevelRestore = false;
	private boolean notesToExchMigration = false;
	private BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin;
	private boolean isExchangeMining;
	private boolean isOnPremiseMigration = false;
	private boolean isSolarIndexClient;
	private boolean isCopyToOperation = false;
	private SComboBox destinationBackupsetCombx = null;
	private JSLabel destinationBackupsetLb = null;
	protected JCheckBox isOOPTenantRestore = null;
	protected JTextField tenantURLTF = null;
	protected JTextField tenantUserName = null;
	protected JPasswordField tenantPwd = null;
	private ApplicationProp props = null;


	public IContext getContext() {
		return context;
	}

	public RestoreDestinationPanel(CVTask task) {
		this(task, false);
		isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
	}

	public RestoreDestinationPanel(final CVTask task, boolean updatedVMClientOnly, boolean notesToExchMigration){
		super( task.getRestoreOptions().getDestination());
		this.updatedVMClientOnly = updatedVMClientOnly;
		this.notesToExchMigration = notesToExchMigration;
		this.context = task.getContext();
		this.task = task ;
		this.appId = task.getSourceAppId().getApplicationId();
		instanceProperty = new VirtaulServerInstanceInfo();
		initUI();
	}

	public RestoreDestinationPanel(final CVTask task, boolean updatedVMClientOnly, boolean notesToExchMigration , boolean isExchangeMining, boolean isPFRestore){
		super( task.getRestoreOptions().getDestination());
		this.updatedVMClientOnly = updatedVMClientOnly;
		this.notesToExchMigration = notesToExchMigration;
		this.context = task.getContext();
		this.task = task ;
		this.appId = task.getSourceAppId().getApplicationId();
		instanceProperty = new VirtaulServerInstanceInfo();
		this.isExchangeMining = isExchangeMining;
		this.isPFRestore = isPFRestore;
		initUI();
	}


	protected CvEntity parentEntity=null;
	protected boolean isParentEntitySet = false;
	private boolean isPFRestore;
	private HashMap<String, Object> browseControlOptions;
	private boolean fsToOneDriveRestore = false;
	private SubClientEntity oneDriveSubclientEntity = null;
	private JPanel parent;
	private int browseId = -1;

	/**
	 * Resolves the parent VM instance entity at most once: isParentEntitySet caches even a null
	 * result, so later calls return null without recomputing. A parent is kept only when its
	 * instance id is positive and differs from the source's own instance id.
	 */
	private CvEntity getParentEntityForV2DiscoveredClient()
	{
		if(parentEntity==null && !isParentEntitySet)
		{
			CvEntity entity =  task.getSourceAppId();
			if (entity != null) {
				parentEntity = Utilities.getParentVMinstanceEntity(entity);
				// A parent that is absent, has no valid instance id, or points back to the
				// source's own instance is treated as no parent.
				if (parentEntity == null || parentEntity.getInstanceId() <=0 || parentEntity.getInstanceId() == entity.getInstanceId())
					parentEntity = null;
			}
			isParentEntitySet = true;
		}
		return parentEntity;
	}

	protected boolean isEndUserRestore() {
		return false;
	}

	/**
	 * Dereferences the selected destination client before checking the end-user flag, so a null
	 * selection fails here even when isEndUserRestore() is false.
	 */
	protected boolean isDestinationClientVMDiscoveredClientWithoutPackageForEndUser() {
		ClientNode dest = getSelectedDestinatinClient();
		if(isEndUserRestore() && dest.isVirtualServerDiscoveredClient()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns a ClientEntity filled from the first associated member server of the destination
	 * VM's instance. When no properties or member servers are found, the returned entity is empty
	 * rather than null.
	 */
	public ClientEntity getProxyClientForDestinationVMDiscoveredClient()
	{
	    // Ids are filled only when a destination instance is set; otherwise the property lookup
	    // runs with a bare entity.
	    CvEntity entity =new CvEntity(getContext());
	    if(task.getRestoreOptions().getDestination().getDestinationInstance() !=null )
	    {
	       // Assumes the destination combo currently holds a ClientNode with VM status info; any
	       // other item fails the cast.
	       VMStatusInfo vmStatusInfo = ((ClientNode)getDestinationCombo().getSelectedItem()).getVMStatusInfo();
	       entity.setClientId(vmStatusInfo.getPseudoClient().getClientId());
	       entity.setApplicationId(vmStatusInfo.getVsaSubClientEntity().getApplicationId());
	       entity.setInstanceId(vmStatusInfo.getVsaSubClientEntity().getInstanceId());
	    }



        try {
            // Application properties are fetched once and reused by later calls, even if the
            // destination selection changes afterwards.
            if(props == null)
                props = VMWIDAContext.getApplicationProperty(entity);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        ClientEntity entity1 =new ClientEntity();
        Vector <ClientEntity> proxyClientList= new Vector<ClientEntity>();
		 if(props != null && props.getVirtualServerInfo() != null) {
			 ClientsNode clients =ClientsNode.instance(getContext());
			 List proxyList = props.getVirtualServerInfo().getAssociatedMemberServer();

			 // Only the first member server is used as the proxy.
			 if(proxyList !=null && proxyList.size() >0) {
				 entity1.setClientId(((GenericEntity)proxyList.get(0)).getClientId());
				 entity1.setClientName(((GenericEntity)proxyList.get(0)).getClientName());
			     entity1.setHostName(((GenericEntity)proxyList.get(0)).getHostName());
			 }

		 }
		 return entity1;
	}


	/**
	 * RestoreToVMCheckBox will be added only for following cases
	 * 1. FileLevel restore operations
	 * 2. For specific App's - VMW and Hyperv only
	*/
	public boolean isRestoreToVMPanelApplicable() {
		// Any single failed condition hides the panel. Only VMW and MICROSOFT vendors pass, so the
		// cloud vendor checks above this one never change the result. The app id must be exactly
		// 106, and the source client must be version 10 or later, and the restore must be a
		// file-level browse.
		if(!Utilities.isRestoreToVMAllowed()
				|| instanceProperty == null
				|| instanceProperty.getVendor() ==  VSVendor.AZURE
				|| instanceProperty.getVendor() ==  VSVendor.AZURE_V2
				|| instanceProperty.getVendor() ==  VSVendor.AMAZON
				|| instanceProperty.getVendor() ==  VSVendor.ORACLE_CLOUD
				|| ((instanceProperty.getVendor() != VSVendor.VMW && instanceProperty.getVendor() != VSVendor.MICROSOFT)
				)
				|| appId == 0
				|| appId !=  106
				|| !(ClientsUtil.getInstance(getContext())).is10OrMoreRecentClient(task.getEntity().getClientId()) // VSA Restore to vm is available for 10 clients or recent
				|| !task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse())
			return false;
		// Hyper-V adds one more rule: when a destination client is set, it must be version 11 or
		// later.
		if( instanceProperty.getVendor() == VSVendor.MICROSOFT
		    && task.getRestoreOptions() != null
		    && task.getRestoreOptions().getDestination() != null
		    && task.getRestoreOptions().getDestination().getDestClient() != null
		    && (false == (ClientsUtil.getInstance(getContext()))
		    		.is11OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())))
		{
		    return false;
		}
		return true;
	}

	/**
	 * Builds the restore-to-VM section. Checking the box swaps the destination combo's model to
	 * VSA proxies, and unchecking puts back the model saved here. Both swaps run on a background
	 * worker, and destClientChanged() runs after each swap finishes.
	 */
	public JPanel getRestoreToVMPanel(CVTask task)
	{
	    restoreToVMCheckBox= new JCheckBox(RestoreStringBank.Restore_To_Vritual_Machine.getI18n());

		restoreToVMPanel = new RestoreToVMPanel(task, instanceProperty);
		restoreToVMPanel.setParentToggleButton(restoreToVMCheckBox);
		// Reads the cached VSA client list (key 106). filterVSAClients receives null when that
		// cache has not been filled.
		Vector destClientList=  (Vector) destClientsCache.get(106);
		final Vector restoreToVMList = filterVSAClients(destClientList, null);

	    final ComboBoxModel restoreToVMModel = new SortedComboBoxModel(restoreToVMList);

	    //Save Original model from destination selection
	    final ComboBoxModel destinationClientModel = this.getDestinationCombo().getModel();

		final Vector restoreToHypervList = filterVSAClients(destClientList, VSVendor.MICROSOFT);
	    final SortedComboBoxModel restoreToHypervModel = new SortedComboBoxModel(restoreToHypervList);

		if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
			restoreToVMPanel.setHypervServerList(restoreToHypervList);
		}
	    // Keeps the current destination selected in the new model only when that client is also a
	    // VSA proxy.
	    if(restoreToVMList.contains(destinationClientModel.getSelectedItem()))
	    	restoreToVMModel.setSelectedItem(destinationClientModel.getSelectedItem());

		// End users get only the credentials panel, with no collapsible pane and no checkbox
		// listener attached.
		if(isEndUserRestore() ) {
			restoreToVMPanel.setBorder(new TitledBorder(new TitledBorder(RestoreStringBank.Guest_Credentials.getI18n())));
			return restoreToVMPanel;
		}

		final CollapsiblePane collapsiblePanel = new CollapsiblePane();
		collapsiblePanel.setLayout(new BorderLayout());
		collapsiblePanel.setStyle(2);

		collapsiblePanel.setTitleLabelComponent(restoreToVMCheckBox);
		collapsiblePanel.setTitlePaneOpaque(false);
		collapsiblePanel.setStepDelay(0);
		collapsiblePanel.setContentPane(restoreToVMPanel);
		collapsiblePanel.setCollapseOnTitleClick(true);
		collapsiblePanel.setBorder(BorderFactory.createEtchedBorder());
		// The pane starts collapsed and disabled until the checkbox is selected.
		Utilities.disableComponent(restoreToVMPanel, true);
		try {
			// The pane stays expanded if a listener vetoes the collapse.
			collapsiblePanel.setCollapsed(true);
		} catch (PropertyVetoException e) {
			// the pane simply stays expanded
		}
		;


		restoreToVMCheckBox.addItemListener(new ItemListener(){
			public void itemStateChanged(final ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED) {
					Utilities.disableComponent(restoreToVMPanel, false);
					destinationComboLabel.setText(RestoreStringBank.Proxy_Client.getI18n());
					if(impersonateUserPanel !=null)
						impersonateUserPanel.setVisible(false);

					if(browseBtn !=null && instanceProperty !=null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
					    browseBtn.setVisible(false);

					new SwingWorkerEx<Object, Object>()
					{
					    @Override
					    protected Object doInBackground() throws Exception
					    {   synchronized (getDestinationCombo())
					        {
		                        if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		                        {
		                            if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		                            {
		                                setDefaultHypervAgentlessServer();
		                            }
		                            getDestinationCombo().setModel(restoreToHypervModel);
		                        }
		                        else
		                            getDestinationCombo().setModel(restoreToVMModel);
					        }
		                    return null;
					    }
					    @Override
                        protected void done()
					    {
					        // The Hyper-V default is applied again after the swap, because the
					        // background step may have replaced the model that the first call set.
					        if(instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
					        {
					            setDefaultHypervAgentlessServer();
					        }
					        destClientChanged();
					    };
					}.execute();
					collapsiblePanel.collapse(false);
				} else {
					Utilities.disableComponent(restoreToVMPanel, true);
					destinationComboLabel.setText(RestoreStringBank.Destination_Client.getI18n());
					if(impersonateUserPanel!=null )
						impersonateUserPanel.setVisible(true);

					if(browseBtn !=null && instanceProperty !=null  && instanceProperty.getVendor() == VSVendor.MICROSOFT) {
					    browseBtn.setEnabled(true);
					    browseBtn.setVisible(true);
					}

	                new SwingWorkerEx<Object, Object>()
	                {
	                    @Override
	                    protected Object doInBackground() throws Exception
	                    {
	                        synchronized (getDestinationCombo())
	                        {
	                            getDestinationCombo().setModel(destinationClientModel);
	                        }
	                        return null;
	                    }
	                    @Override
	                    protected void done()
	                    {
	                        destClientChanged();
	                    };
	                }.execute();

					collapsiblePanel.collapse(true);
				}
				restoreToVMPanel.enableVCenterVMName(false);

			}});

		// Resubmitted or edited jobs reopen with restore-to-VM checked, unless the saved input is
		// invalid. Setting the selection fires the listener above, which performs the model swap.
		restoreToVMCheckBox.setSelected((task.isEditing() || task.isResubmitJob()) && !restoreToVMPanel.isUserInputInValid());
		if(restoreToVMCheckBox.isSelected() && instanceProperty != null  && instanceProperty.getVendor() == VSVendor.MICROSOFT)
		{
		    setDefaultHypervAgentlessServer();
		}
		return collapsiblePanel;
	}

	/**
	 * Selects the VSA instance and member-server list that match the task. Edit and resubmit use
	 * the saved vCenter instance. A new task uses the source instance id. When neither yields an
	 * instance, a placeholder item is built for the destination client.
	 */
	private void setDefaultHypervAgentlessServer()
	{
        InstanceEntity entity = null;
        if(task.isEditing() || task.isResubmitJob())
        {
            entity = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false);
        }
        else if(task.getSourceAppId() != null)
        {
            entity = new InstanceEntity();
            entity.setInstanceId(task.getSourceAppId().getInstanceId());
        }
        if(restoreToVMPanel.vsaInstanceCombo != null)
        {
            // detach the first listener while the selection is set programmatically
            final ItemListener[] il = restoreToVMPanel.vsaInstanceCombo.getItemListeners();
            if(il != null && il.length > 0 && il[0] != null)
            {
                restoreToVMPanel.vsaInstanceCombo.removeItemListener(il[0]);
            }
            // Requires that the task already has a destination client set; a null one fails here.
            ClientNode cl = ClientsNode.instance(getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
            if(entity != null)
            {
                RestoreToVMPanel.ClientInstanceItem cii = null;
                // Only the first item whose instance id matches is selected.
                for(int i = 0; i < restoreToVMPanel.vsaInstanceCombo.getItemCount(); i++)
                {
                    cii = (RestoreToVMPanel.ClientInstanceItem)restoreToVMPanel.vsaInstanceCombo.getItemAt(i);
                    if(cii != null && cii.getDestinationInstance() != null && cii.getDestinationInstance().getInstanceId() == entity.getInstanceId())
                    {
                        restoreToVMPanel.vsaInstanceCombo.setSelectedIndex(i);
                        restoreToVMPanel.selectedVirtualClient = cii;
                        break;
                    }
                }
                // The destination combo is replaced by the member servers of the chosen instance
                // only when that list is not null.
                Vector c = restoreToVMPanel.getMemberServers(entity);
                if(c != null)
                {
                    SortedComboBoxModel model = new SortedComboBoxModel(c);
                    this.getDestinationCombo().setModel(model);
                }
            }
            else if(cl != null)
            {
                RestoreToVMPanel.ClientInstanceItem i1 = restoreToVMPanel.getDummyClientInstanceItem(cl.getClientName(), cl.getId());
                i1.setUserPassowrd(task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().getUserPassword());
                restoreToVMPanel.selectedVirtualClient = i1;
                // The last combo item is selected, on the expectation that the placeholder item
                // sits at the end.
                if(restoreToVMPanel.vsaInstanceCombo.getItemCount() > 0)
                    restoreToVMPanel.vsaInstanceCombo.setSelectedIndex(restoreToVMPanel.vsaInstanceCombo.getItemCount() -1);
            }
            // Edit and resubmit put the saved destination client back after the model has been
            // replaced.
            if((task.isEditing() || task.isResubmitJob()) && cl != null)
            {
                this.getDestinationCombo().setSelectedItem(cl);
            }

            // Reattaches the listener detached above, so selection changes made by the user are
            // handled again.
            if(il != null && il.length > 0 && il[0] != null)
                restoreToVMPanel.vsaInstanceCombo.addItemListener(il[0]);
        }
	}

    public void setImpersonateUserPanel(JPanel impersonateUserPanel)
    {
	    this.impersonateUserPanel= impersonateUserPanel;

	    // The impersonation panel is hidden while restore-to-VM is active, and shown again when
	    // the checkbox is cleared.
	    if(restoreToVMPanel!=null && isRestoreToVMPanelApplicable() && restoreToVMPanel.isRestoreToVMSelected()) {
			impersonateUserPanel.setVisible(false);
		}
	}
    /**
     * Returns true only when the cached VSA list (key 106) holds a ClientNode with this id that
     * reports version 10.0 or later. It returns false when the cache is not filled.
     */
    public boolean isVSADestProxy10orRecent(int clientId)
    {
        if(destClientsCache != null)
        {
            List vsa_Clients_Cache = destClientsCache.get(106);
            if(vsa_Clients_Cache == null)
                return false;
            Object c = null;
            for(Iterator iter =vsa_Clients_Cache.iterator(); iter.hasNext();)
            {
                c =  iter.next();
                if(c instanceof ClientNode &&((ClientNode)c).getId() == clientId && ((ClientNode)c).is100OrMoreRecentClient())
                    return true;
            }
        }
        return false;
    }
}
