/*
 * Wizard page that shows details of the source database instance. It lets the user pick a target
 * cloud, a provisioning policy and a compute node, plus a staging path for sources that are
 * neither Windows nor Linux. The form is built on first activation from the wizard's shared
 * AppMigrationConfig and is written back into that same config whenever the page is deactivated.
 * Choosing a cloud type reloads the policy and machine lists, which are fetched through
 * MigrationUtils and cached in the panel. On write-back, the chosen machine name is matched
 * against the cached machines to decide whether an existing VM is reused or a new one is created.
 */
package telnerex.ida.migration;

import com.jidesoft.combobox.ListExComboBox;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ApplicationInfoPage extends AbstractMigrationWizardPage
{

    private static final long serialVersionUID = 1L;
    MigrationConfigurerParams params;
    MigrateToCloudPanel mcPanel;

    /**
     * This constructor leaves params null and sets no title or layout. MigrateToCloudPanel
     * dereferences params, so a page that is activated needs the two-argument constructor.
     */
    public ApplicationInfoPage(WizardDialog dialog)
    {
        super(dialog);
    }

    public ApplicationInfoPage(WizardDialog dialog, MigrationConfigurerParams params)
    {
        super(dialog);
        this.params = params;
        setTitle(IdaStringBank.Application_Information.getI18n());
        setLayout(new GridBagLayout());
        addTitle();
    }

    /**
     * Called once from activated, after the wizard model exists. fillRemaining pads the grid below
     * so the panel stays at the top.
     */
    protected void addCenterPan(AppMigrationConfig appMgrConfig)
    {
        mcPanel = new MigrateToCloudPanel(appMgrConfig, params);
        LayoutUtils.addRow(this, mcPanel);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Form over appMgrConfig. It implements BrowsePath so it can be handed to ClientBrowseDialog,
     * and setSrcPath receives the path that comes back.
     */
    class MigrateToCloudPanel extends BindingPanel implements BrowsePath
    {

        private static final long serialVersionUID = 1L;
        private JComboBox clientGroupCB;
        private JComboBox policyCB;
        private ListExComboBox machineNameCB;        
        private JComboBox targetCloudCB;
        private JTextField stagingPathTF;
        private MigrationConfigurerParams params;
        private AppMigrationConfig appMgrConfig;
        /**
         * Every policy visible to the current user. It is loaded on the first cloud-type selection
         * and then filtered per type in loadPolicyCombo.
         */
        private List<VMAllocationPolicy> policy;
        
        List<VirtualMachine> virtualMachines;
    	/**
    	 * Cache of virtual machines keyed by VMAllocationPolicyType.name(), filled the first time
    	 * each cloud type is chosen. getVMDetails searches every list in it.
    	 */
    	Map<String, List<VirtualMachine>> virtualMachinesMap = new HashMap<String, List<VirtualMachine>>();
    	

        public MigrateToCloudPanel(AppMigrationConfig appMgrConfig, MigrationConfigurerParams params)
        {
            super(appMgrConfig);
            setLayout(new GridBagLayout());
            this.appMgrConfig = appMgrConfig;
            this.params = params;
            // source Details
            String osName = this.params.getSourceEntity().getOsType().split(" ")[0];
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Source_Details.getI18n()));
            LayoutUtils.addRow(panel, new JLabel(StringBank.CLIENT_NAME.getI18n()), new JLabel(appMgrConfig.getSrcInst().getClientName()));
            LayoutUtils.addRow(panel, new JLabel(StringBank.App_Type.getI18n()), new JLabel(appMgrConfig.getSrcInst().getAppName()));
            LayoutUtils.addRow(panel, new JLabel(TreenodeStringBank.Instance_Name.getI18n()), new JLabel(appMgrConfig.getSrcInst().getInstanceName()));
            LayoutUtils.addRow(panel, new JLabel(StringBank.OS_Type.getI18n()), new JLabel(osName));
            LayoutUtils.addRow(panel, new JLabel(IdaStringBank.DB_Version.getI18n()), new JLabel(this.params.getInstanceVersion()));

            // create client group CB
            createClientGroupCB();
            // The staging path row and browse button exist only for sources that are neither
            // Windows nor Linux. Otherwise stagingPathTF stays null, which isUserInputValid and
            // updateCVTask both check for.
            if (!GUIMessage.isWindowsOS(params.getOsType()) && !GUIMessage.isLinuxOS(params.getOsType()))
            {
                JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
                browseButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        ClientsNode clientsNode = ClientsNode.instance(params.getContext());
                        ClientNode client = (ClientNode) clientsNode.getChildOfId(params.getSourceEntity().getClientId());
                        StringBank.COMMCELL_BROWSE_1.getI18n();
                        ClientBrowseDialog clientBrowse = new ClientBrowseDialog(MigrateToCloudPanel.this, client, 1025, params.getSourceEntity().getApplicationId());
                        clientBrowse.setVisible(true);
                    }
                });
                stagingPathTF = new JTextField(20);                
                LayoutUtils.addRow(panel, new JComponent[]{new JLabel(IdaStringBank.Staging_Path.getI18n()), stagingPathTF, browseButton}, false);
            }

            LayoutUtils.fillRemaining(panel);
            LayoutUtils.addRow(this, panel);

            // Target Details
            JPanel panel_2 = new JPanel(new GridBagLayout());
            panel_2.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Destination_Details.getI18n()));
            
            
            // Amazon and Oracle Cloud are the only cloud types offered, and the sorted model
            // decides their order in the list.
            List defaultCloudList = new ArrayList();
            defaultCloudList.add(VMAllocationPolicyType.AMAZON);
            defaultCloudList.add(VMAllocationPolicyType.ORACLE_CLOUD);
            
            targetCloudCB = createSComboBox("cloudType", new SortedComboBoxModel(defaultCloudList.toArray()));            
            
            DefaultListCellRenderer cloudTypeRenderer = new DefaultListCellRenderer()
            {
            	@Override
            	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            			boolean cellHasFocus)
            	{
            		// Shows the localized name for enum values. Any other value, such as a null
            		// entry, is passed through unchanged.
            		if (value instanceof VMAllocationPolicyType)
            		{
                		VMAllocationPolicyType cloudType = (VMAllocationPolicyType) value;
                		value = EnumUtil.getI18n(cloudType);
            		}
            		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            	}
            };
            targetCloudCB.setRenderer(cloudTypeRenderer);
            // The prototype string fixes the combo width instead of measuring every item. The
            // policy, machine and client group combos use the same string.
            targetCloudCB.setPrototypeDisplayValue("ABCDEFGHI ABCDEFGHI ABC");            
            
            targetCloudCB.addItemListener(new ItemListener()
            {
            	@Override
            	public void itemStateChanged(ItemEvent e)
            	{
            		// Acting only on SELECTED keeps the deselect event for the old type from
            		// triggering a second reload.
            		if (e.getStateChange() == ItemEvent.SELECTED)
            		{
            			Object value = targetCloudCB.getSelectedItem();
            			if (value instanceof VMAllocationPolicyType)
            			{
            				VMAllocationPolicyType cloudType = (VMAllocationPolicyType) value;
            				// Policies are filtered first and then the machine list is rebuilt,
            				// both for the newly chosen type.
            				loadPolicyCombo(cloudType);
            				populateMachinNameCB(cloudType);
            			}
            		}
            	}
            });
                        
            LayoutUtils.addRow(panel_2, new JLabel(IdaStringBank.Cloud_Type.getI18n()), targetCloudCB);
                        
            // The machine and policy combos start empty. They are filled only when the cloud-type
            // listener sees a selection.
            machineNameCB = new ListExComboBox();
            populatePolicyCB();
            LayoutUtils.addRow(panel_2, new JLabel(IdaStringBank.Provisioning_policy.getI18n()), policyCB);
            machineNameCB.setPrototypeDisplayValue("ABCDEFGHI ABCDEFGHI ABC");
            // Editable so the user can type the name of a machine that does not exist yet.
            // updateCVTask then flags that a new machine is to be created.
            machineNameCB.setEditable(true);
            LayoutUtils.addRow(panel_2, new JLabel(IdaStringBank.Compute_Node.getI18n()), machineNameCB);
            LayoutUtils.addRow(panel_2, new JLabel(TreenodeStringBank.Instance_Name.getI18n()), new JLabel(appMgrConfig.getSrcInst().getInstanceName()));
            // Set OS type
            String destOSName = "Linux";
            if(GUIMessage.isSqlServerAppType(appMgrConfig.getSrcInst().getApplicationId())){
            	destOSName = "Windows";
            }
            LayoutUtils.addRow(panel_2, new JLabel(StringBank.OS_Type.getI18n()), new JLabel(destOSName));
            LayoutUtils.fillRemaining(panel_2);
            LayoutUtils.addRow(this, panel_2);
            
            // The config starts with Amazon as its cloud type, whatever the combo shows once it is
            // built.
            appMgrConfig.setCloudType(VMAllocationPolicyType.AMAZON);
            
        }

        public void setSrcPath(Object path)
        {
            // A null path leaves the current text. This is only reached from the browse button,
            // which exists only together with stagingPathTF.
            if (path != null)
            {
                stagingPathTF.setText(path.toString());
            }
        }
        
        private void loadPolicyCombo(VMAllocationPolicyType cloudType)
        {   
        	// Fetches the list once with the current user's GUID and console user name. Later
        	// cloud-type changes reuse it.
        	if (policy == null)
        	{
        		UserEntity userEntity = new UserEntity();
                userEntity.setUserGUID(RuntimeContext.getUserGuid());
                userEntity.setUserName(CX.ConsoleParams.userName);
                policy = MigrationUtils.getPoliciesList(params.getContext(), userEntity);
			} 
        	
        	// For example, with two Amazon policies and one Oracle policy, choosing Oracle Cloud
        	// leaves a model with one item.
        	List matchingPolicy = new ArrayList();
        	for (VMAllocationPolicy vmAllPolicy : policy)
        	{
        		if (vmAllPolicy.getEntity().getPolicyType() == cloudType)
        		{
        			matchingPolicy.add(vmAllPolicy);
				}
        	}
        	if (policyCB != null)
        	{
        		policyCB.setModel(new SortedComboBoxModel(matchingPolicy.toArray()));
			}
        	// With no matching policy the model stays empty and nothing is selected, so
        	// updateCVTask later sends policy id 0.
        	if(matchingPolicy.size()>0)
        	policyCB.setSelectedIndex(0);
        }
        
        
        private void populatePolicyCB()
        {
        	policyCB = new JComboBox();
        	DefaultListCellRenderer renderer = new DefaultListCellRenderer()
        	{
				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index,
						boolean isSelected, boolean cellHasFocus)
				{
					if (value instanceof VMAllocationPolicy)
					{
						// The list shows the policy's name rather than the object's toString.
						value = ((VMAllocationPolicy) value).getEntity().getVmAllocPolicyName();
					}
					return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				}
        	};
        	policyCB.setRenderer(renderer);
        	policyCB.setPrototypeDisplayValue("ABCDEFGHI ABCDEFGHI ABC");
        }
        
        private void populateMachinNameCB(VMAllocationPolicyType cloudType)
        {        
        	// A cache miss fetches the machines for this cloud type once and stores them.
        	// Switching back and forth between types fetches nothing more.
        	List<VirtualMachine> machines = virtualMachinesMap.get(cloudType.name());
        	if (machines == null) {
        		machines = MigrationUtils.getVirtualMachines(params.getContext(), cloudType, false);
        		virtualMachinesMap.put(cloudType.name(), machines);
        	}
        	        	
        	// Only the names go into the model. getVMDetails maps the chosen name back to its
        	// VirtualMachine.
        	String[] machinesarray = new String[machines.size()];
        	int counter =0;
        	for (VirtualMachine virtualMachine : machines) {
        		machinesarray[counter++] = virtualMachine.getVm().getVmName();
			}
        	machineNameCB.setModel(new SortedComboBoxModel(machinesarray));
        	// A blank entry is added and selected so that no machine is preselected.
        	// isUserInputValid rejects the blank until the user chooses or types a name.
        	machineNameCB.addItem("");
			machineNameCB.setSelectedItem("");
        }
        
        private void createClientGroupCB()
        {
            List items = new ArrayList();
            ClientGroupsNode cgNode = ClientGroupsNode.instance(params.getContext());
            // The double cast lets the raw child list be read as CommNetTreeNode. Each node adds
            // its IdNameItem, which holds the id and name that updateCVTask copies into the client
            // group.
            for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) cgNode.getChildrens())
            {
                items.add(node.getIdNameItem());
            }            
            
            // A JComboBox built from items selects the first one, so updateCVTask writes the first
            // group when there is at least one.
            clientGroupCB = new JComboBox(items.toArray());
            clientGroupCB.setPrototypeDisplayValue("ABCDEFGHI ABCDEFGHI ABC");
        }

        public boolean isUserInputValid()
        {
            // Checked only when the staging field exists, that is, for cross-platform sources.
            if (stagingPathTF != null && stagingPathTF.getText().isEmpty())
            {
                Utilities.showErrorMessage("Please enter staging path");
                return false;
            }
            // Commits the text in the editable field first, so a typed name counts as the
            // selection.
            machineNameCB.commitEdit();
        	Object machineObj = machineNameCB.getSelectedItem();
        	// && binds tighter than ||, so this rejects null or an empty String. Non-String items
        	// pass.
        	if (machineObj == null || machineObj instanceof String && machineObj.toString().isEmpty())
        	{
        		Utilities.showErrorMessage(IdaStringBank.Machine_Name_ErrMessage.getI18n());
        		return false;
        	}
        	
            return  true;
        }       

        /**
         * Linear search through every cached cloud type. The first VM whose name is exactly equal
         * wins, and null means the name was typed or is not cached.
         */
        private VirtualMachine getVMDetails(String machineName)
        {
        	Collection<List<VirtualMachine>> listOfVms = virtualMachinesMap.values();
        	Iterator<List<VirtualMachine>> listOfvItr = listOfVms.iterator();
        	while(listOfvItr.hasNext()){
        		for (VirtualMachine m : listOfvItr.next()) {
        			if(m.getVm().getVmName().equals(machineName)){
        				return m;
        			}
				}
        	}
			return null;
        }
        
        @Override
        public void updateCVTask()
        {
        	UserEntity userEntity = new UserEntity();
        	userEntity.setUserGUID(RuntimeContext.getUserGuid());
        	userEntity.setUserName(CX.ConsoleParams.userName);
        	
            // policyId stays 0 when nothing is selected. getPolicyDetails is still called, and its
            // result replaces the config's allocation policy.
            Object selectedItem = policyCB.getSelectedItem();
            int policyId = 0;
            if(selectedItem instanceof VMAllocationPolicy){
            	policyId = ((VMAllocationPolicy)selectedItem).getEntity().getVmAllocPolicyId();
            }     
            
            VMAllocationPolicy policy = MigrationUtils.getPolicyDetails(params.getContext(), userEntity, policyId);
            appMgrConfig.setCloudAllocationPolicy(policy);
        	
            //set client group
            selectedItem = clientGroupCB.getSelectedItem();
            if(selectedItem instanceof IdNameItem){
            	appMgrConfig.getClientGroup().setClientGroupId(((IdNameItem)selectedItem).getId());
            	appMgrConfig.getClientGroup().setClientGroupName(((IdNameItem)selectedItem).getName());
            }            
            
            selectedItem = machineNameCB.getSelectedItem();
            // The user can select an existing machine from the list or enter a new machine name manually.
        	if(selectedItem!= null && selectedItem instanceof String){
            	String machineName = selectedItem.toString();      	
            	VirtualMachine vmDetails = getVMDetails(machineName);
            	if(vmDetails != null){
            		appMgrConfig.setCreateNewMachine(false);
            		appMgrConfig.setTargetCloudMachine(vmDetails);
            	} else{
            		appMgrConfig.setCreateNewMachine(true);
            		appMgrConfig.getTargetCloudMachine().getVm().setVmName(selectedItem.toString());
            	}
            	
            }
            
            
            // Same OS test as the constructor. Cross-platform sources get STAGING_PATH, when the
            // field exists, and CROSS_PLATFORM=Y added to the application metadata.
            if (!GUIMessage.isWindowsOS(params.getOsType()) && !GUIMessage.isLinuxOS(params.getOsType()))
            {
                if (stagingPathTF != null)
                {
                    MigrationUtils.addMetaDataValue("STAGING_PATH", stagingPathTF.getText(), appMgrConfig.getAppMetaData_list());
                }                
                MigrationUtils.addMetaDataValue("CROSS_PLATFORM", "Y", appMgrConfig.getAppMetaData_list());
            }
        }
    }

    @Override
    public void deactivated()
    {
        // Null until first activation, so leaving a page that was never built writes nothing into
        // the config.
        if (mcPanel != null)
        {
            mcPanel.updateCVTask();
        }
    }

    @Override
    public void activated()
    {
        // Builds the panel only once. Later activations keep the existing widgets and whatever the
        // user entered in them.
        if (! isCenterPanInitialized)
        {
            addCenterPan(getModel());
            isCenterPanInitialized = true;
        }
    }

    @Override
    public boolean checkValid()
    {
    	// Never blocks navigation by itself. The input checks are in isUserInputValid.
    	return true;
    }

    @Override
    public boolean isUserInputValid()
    {
        // Before the panel exists there is nothing to check, so input counts as valid.
        if (mcPanel != null)
        {
            return mcPanel.isUserInputValid();
        }
        return true;
    }
}
