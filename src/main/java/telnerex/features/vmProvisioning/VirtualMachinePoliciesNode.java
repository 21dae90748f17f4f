/*
 * Builds the console tree node that lists virtual machine allocation policies and drives creating,
 * modifying, cloning, deleting, enabling and disabling them. refreshProvisioningPolicies fetches
 * every policy for the current user, caches the response and rebuilds the child rows. Non-lab
 * policies come first, then lab policies. New policies start in VirtualMachinePoliciesPanel, which
 * turns the vendor and policy type choices into one display string; policyAction maps that string
 * to a PolicyAction subclass that opens the matching wizard. Each row's VMPNode offers popup
 * commands whose strings must match those tested in its menuAction. The actions that write to the
 * server refresh the list afterwards.
 */
package telnerex.features.vmProvisioning;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetVMPolicyReq;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMAllocationPolicyReq;
import telnerex.msgs.Ida.VMAllocationPolicyResp;
import telnerex.msgs.Ida.VMPolicyAction;
import telnerex.msgs.Ida.VMResource;
import telnerex.msgs.Ida.VMResourcePrice;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class VirtualMachinePoliciesNode extends AbstractVMPoliciesNode
{
	private static final long serialVersionUID = 1L;
	/**
	 * These display strings are the values shown in the combo boxes and also the keys policyAction
	 * dispatches on, so each one must stay distinct from the others.
	 */
	private static final String LIVE_MOUNT_KIND = IdaStringBank.Live_Mount.getI18n();
	private static final String CREATE_NEW_POLICY = FeatureStringBank.Create_Policy.getI18n();
	private static final String AMAZON = FeatureStringBank.Amazon.getI18n();
	private static final String AZURE_CLASSIC = IdaStringBank.Azure_Classic.getI18n();
	private static final String AZURE_RESOURCE_MANAGER = IdaStringBank.Azure_Resource_Manager.getI18n();
	private static final String AZURE_STACK = IdaStringBank.Azure_Stack.getI18n();
	private static final String DOCKER = FeatureStringBank.Docker.getI18n();
	private static final String HYPERV = FeatureStringBank.HyperV.getI18n();
	private static final String VMWARE = FeatureStringBank.VMWare.getI18n();
	private static final String ORACLE_CLOUD = FeatureStringBank.OracleCloud.getI18n();
	private static final String FROM_TEMPLATE = FeatureStringBank.From_Template.getI18n();
	private static final String FROM_BACKUP = FeatureStringBank.From_Backup.getI18n();
	private static final String HYPERV_LAB_TEMPLATE = FeatureStringBank.New_HyperV_Lab_Policy.getI18n();
	private static final String VMWARE_LAB_TEMPLATE = FeatureStringBank.New_VMWare_Lab_Policy.getI18n();
	private static final String BACKUP_AS_LAB_VMWARE = FeatureStringBank.Restore_As_Lab.getI18n();
	/**
	 * Both restore-as-lab keys come from the same localized string; the trailing space makes the
	 * Hyper-V key unequal to the VMware one, so policyAction can tell them apart and choose the
	 * matching lab policy type.
	 */
	private static final String BACKUP_AS_LAB_HYPERV = FeatureStringBank.Restore_As_Lab.getI18n() + " ";
	private static final String EXTERNAL_SNAPSHOT_MANAGEMENT = FeatureStringBank.External_Snapshot_Management.getI18n();
	
	private IContext context;
	/**
	 * Cached result of the last full policy query; null until the first refresh, and reused by
	 * getPolicyNames so that it does not query the server again.
	 */
	private GetVMPolicyResp getVMPolicyResp;
	/**
	 * Size of the provisioning wizard dialogs opened from this node; the Azure Resource Manager
	 * and Azure Stack paths overwrite the width on this node with 580.
	 */
	int wizardWidth = 530;
	int wizardHeight = 460;
	
	protected VirtualMachinePoliciesNode(IContext context)
	{		
		super(context,0,FeatureStringBank.Virtual_Machine_Policies.getI18n(),false);
		
		this.context = context;
		
		// Column names and the icon are set later on the Swing event thread, after construction
		// returns.
		SwingUtilities.invokeLater(new Runnable(){
			public void run()
			{
				createColumnNames();
				setIcon();
			}
		});
	}
	
	private void setIcon() {
		setTreeIcon(ImageManager.getInstance().getIcon("Virtual_Machine_Policies")); //$NON-NLS-1$	
		VMProvisioningWizardPage.mtc();
	}
	/**
	 * The order here fixes the column indexes that VMPNode fills: 0 name, 1 description, 2
	 * datacenter/region/host, 3 type, 4 cost, 5 status.
	 */
	private void createColumnNames()
	{
		columnNames.addElement(DialogStringBank.PolicyName.getI18n());	
		columnNames.addElement(DialogStringBank.Description.getI18n());
		columnNames.addElement(FeatureStringBank.DatacenterRegionHost.getI18n());
		columnNames.addElement(FeatureStringBank.PolicyType.getI18n());
		columnNames.addElement(FeatureStringBank.Cost.getI18n());
		columnNames.addElement(FeatureStringBank.Status.getI18n());
		
	}
	
	public static CommNetTreeNode getInstance(IContext context) {
		return (CommNetTreeNode) CommCellFactory.instance(context).createInstance(VirtualMachinePoliciesNode.class, new Object[0]);
	}
	
	/**
	 * VMware and Hyper-V are always offered; the cloud vendors and Docker are appended only when
	 * the license is not NetApp-only, and Oracle Cloud only when it is enabled too. With a full
	 * license and Oracle enabled the list has 8 entries, without Oracle 7.
	 */
	public String[] getListOfHyperVisor() {
		String[] list = new String[] {VMWARE, HYPERV};
		String[] amazonlist = new String[] {AMAZON};
		String[] azureclassiclist = new String[] {AZURE_CLASSIC };		
		String[] azurermlist = new String[] { AZURE_RESOURCE_MANAGER };
		String[] azurestacklist = new String[] {AZURE_STACK};
		String[] oraclelist = new String[] {ORACLE_CLOUD};
		String[] dockerlist = new String[] {DOCKER};
		if(!LicenseType.isOnlyNetApp()) {
			list = concatenate(list,amazonlist);
			list = concatenate(list,azureclassiclist);
			list = concatenate(list,azurermlist);
			list = concatenate(list,azurestacklist);
			if(Utilities.isOracleCloudEnabled())
				list = concatenate(list,oraclelist);
			list = concatenate(list,dockerlist);
		}
		return list;
	}
	/**
	 * From Template is always first. From Backup is added when restore-as-lab is enabled and the
	 * vendor is VMware or Hyper-V, and Live Mount only for VMware, so VMware with restore-as-lab
	 * yields three entries: template, backup, live mount.
	 */
	public String[] getListOfPolicies(String hyperVisor) {
		VMProvisioningWizardPage.mtc();
		String[] list = new String[] {FROM_TEMPLATE};
		String[] liveList = new String[] {LIVE_MOUNT_KIND};
		String[] fromBackuplist = new String[] {FROM_BACKUP};
		String[] extSnapManagementList = new String[] {EXTERNAL_SNAPSHOT_MANAGEMENT};
		if (Utilities.isRestoreAsLabEnabled() && isVirtualLabSupported(hyperVisor))
			list = concatenate(list,fromBackuplist);
		
		if(hyperVisor.equals(VMWARE))
			list = concatenate(list,liveList);

		return list;
	}
	public String[] getPopupStrings()
	{
		VMProvisioningWizardPage.mtc();
		return new String[] {CREATE_NEW_POLICY};
	}
	
	/**
	 * Returns a new array holding all of a followed by all of b; neither input is changed. For
	 * lengths 2 and 1 the result has length 3 with b's element at index 2.
	 */
	private String[] concatenate (String[] a, String[] b) {
		int aLen = a.length;
		int bLen = b.length;
		String[] c= new String[aLen + bLen];
		System.arraycopy(a, 0, c, 0, aLen);
		System.arraycopy(b, 0, c, aLen, bLen);
		return c;
	}
	
	/**
	 * Only the create-policy command is handled; any other string is ignored.
	 */
	public void menuAction(String cmd )
	{
		VMProvisioningWizardPage.mtc();
		if(cmd.equals(CREATE_NEW_POLICY))
		{
			VirtualMachinePoliciesPanel dialog = new VirtualMachinePoliciesPanel(context);
			// This fixed size replaces whatever size pack gave the dialog in its constructor.
			dialog.setSize((new Dimension(350,200)));
			dialog.setVisible(true);
		}
	}

	/**
	 * With no children yet the policies are fetched from the server, between two explorer
	 * notifications; otherwise the existing rows are kept and only the lock, status message and
	 * progress are reset.
	 */
	public void loadChildren() 
	{
		if ( getChildCount() == 0 )
		{
			notifyAllExplorers(-7);
			loadFromServer();
			notifyAllExplorers(-7);
		}
		else 
		{
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.resetStatusMessage();		
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
		}
	}
		
	@Override
	public String getColumnName(int column) {		
		// Index 4 is the cost column from createColumnNames, so its header gets the currency
		// symbol appended, for example "Cost (" + symbol + ")".
		if(column == 4){
			return FeatureStringBank.Cost.getI18n() + " ("+Utilities.getCurrencySymbol(getContext())+")";  
		}
		return super.getColumnName(column);
	}
	
	/*
	 * Selection dialog for new policies. Options are created using selected hypervisor option and policy type.
	 */
	class VirtualMachinePoliciesPanel extends PDialog implements CommCellAware, ItemListener 
	{
		private static final long serialVersionUID = 1L;
		private IContext context;
		private JLabel hyperVisorLabel;
		private JComboBox<String> hyperVisorSelection;
		private JLabel policyTypeLabel;
		private JComboBox<String> policyType;
		private JCheckBox virtualLabCB;
		
		public VirtualMachinePoliciesPanel(IContext context)
		{
			super(context);
			// The context passed in goes only to the superclass; this field takes
			// CommCellAware.ASSIGNED, and getContext returns that value.
			this.context = CommCellAware.ASSIGNED;
			this.hyperVisorLabel = new JSLabel(FeatureStringBank.Virtualization_Vendor.getI18n()+":");
			this.hyperVisorSelection = new JComboBox<String>();
			this.policyTypeLabel = new JSLabel(FeatureStringBank.Policy_Type.getI18n()+":");
			this.policyType = new JComboBox<String>();
			this.virtualLabCB = new JCheckBox(FeatureStringBank.Enable_Virtual_Lab.getI18n(), false);
			iniUI();
			setLocationRelativeTo(this);
		}
		
		private void iniUI()
		{
			VMProvisioningWizardPage.mtc();
			JPanel mainPanel = new JPanel(new GridBagLayout());
			this.setTitle(FeatureStringBank.Virtual_Machine_Policies_Options.getI18n());		
			
			// The lab checkbox starts hidden; handleVirutalLabOptions decides whether it is shown
			// once both combo boxes hold a selection.
			this.virtualLabCB.setVisible(false);
			this.hyperVisorSelection.setModel(new DefaultComboBoxModel<String>(getListOfHyperVisor()));
			this.hyperVisorSelection.addItemListener(this);
			this.hyperVisorSelection.setSelectedIndex(0);		
			
			// The policy types depend on the vendor, so this model is built only after the vendor
			// combo has its first item selected.
			this.policyType.setModel(new DefaultComboBoxModel<String>(getListOfPolicies(hyperVisorSelection.getSelectedItem().toString())));
			this.policyType.addItemListener(this);
			this.policyType.setSelectedIndex(0);			
			

			mainPanel.add(hyperVisorLabel, LayoutUtils.getLeftConstraints(15,1,false));
			mainPanel.add(hyperVisorSelection, LayoutUtils.getRightConstraints(17,true,20,1,0));
			mainPanel.add(policyTypeLabel, LayoutUtils.getLeftConstraints(15,1,false));
			mainPanel.add(policyType, LayoutUtils.getRightConstraints(17,true,20,1,0));
			mainPanel.add(virtualLabCB, LayoutUtils.getLeftConstraints(15,1,false));
			
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.setViewportView(mainPanel);
			
			this.getContentPane().add(scrollPane);
			this.pack();
			this.removeHelpButton();
			// Runs after both combos are filled so it sees real selections for the initial vendor
			// and type.
			this.handleVirutalLabOptions();
			this.okButton.setText(FeatureStringBank.Next.getI18n());
		}
	
		/*
		 * Gets the context
		 */
		@Override
		public IContext getContext() {			
			return this.context;
		}
		
		/*
		 * Enables/Disables virtual lab options.
		 */
		public void handleVirutalLabOptions() {
			if (isVirtualLabSupported(hyperVisorSelection.getSelectedItem().toString()) && 
					!policyType.getSelectedItem().toString().equals(LIVE_MOUNT_KIND)) {
				this.virtualLabCB.setVisible(true);	
				if(policyType.getSelectedItem().toString().equals(FROM_BACKUP)) {
					this.virtualLabCB.setSelected(true);
					this.virtualLabCB.setEnabled(false);
				}
				else {		
					this.virtualLabCB.setSelected(false);
					this.virtualLabCB.setEnabled(true);
				}
				}
			else {
				this.virtualLabCB.setEnabled(false);
				this.virtualLabCB.setSelected(false);

			}
		}
	
		public void itemStateChanged(ItemEvent itemEvent)
		{
			// A combo box change fires a DESELECTED event for the old item as well as a SELECTED
			// one for the new; only the latter is handled so the work is not done twice.
			if (itemEvent.getStateChange() == ItemEvent.DESELECTED)
				return;
			
			if(itemEvent.getSource() == this.hyperVisorSelection)
			{
				// A new vendor can offer different policy types, so the type list is rebuilt and
				// reset to its first entry before the lab options are recomputed.
				this.policyType.setModel(new DefaultComboBoxModel<String>(getListOfPolicies(hyperVisorSelection.getSelectedItem().toString())));
				this.policyType.setSelectedIndex(0);
				handleVirutalLabOptions();
			}
			if(itemEvent.getSource() == this.policyType) {
				handleVirutalLabOptions();
			}
		}
		
		/**
		 * Turns the vendor, type and lab choices into the key policyAction expects. Lab checked:
		 * VMware or Hyper-V gives its backup-as-lab key for From Backup, otherwise its lab
		 * template key. Unchecked: VMware with Live Mount gives the live mount key, Amazon with
		 * external snapshot management gives that key, and every other case uses the vendor name
		 * itself. Example: VMware, From Backup, lab checked yields BACKUP_AS_LAB_VMWARE; Azure
		 * Stack yields AZURE_STACK.
		 */
		public void okButtonActionPerformed(ActionEvent e)
		{
			if(e.getSource() == okButton)
			{			
				// If the lab box is checked for a vendor other than VMware or Hyper-V this stays
				// empty, and policyAction then shows its invalid options error.
				String toActivate = "";
				String temp = "";
				String tempPType = "";
				if (this.hyperVisorSelection != null && this.hyperVisorSelection.getSelectedItem() != null) {
					temp = this.hyperVisorSelection.getSelectedItem().toString();
				}
				if (this.policyType != null && this.policyType.getSelectedItem() != null) {
					tempPType = this.policyType.getSelectedItem().toString();
				}
				
				if (this.virtualLabCB.isSelected()) {
					if (temp.equals(VMWARE))
						toActivate = tempPType.equals(VirtualMachinePoliciesNode.FROM_BACKUP)? VirtualMachinePoliciesNode.BACKUP_AS_LAB_VMWARE : VirtualMachinePoliciesNode.VMWARE_LAB_TEMPLATE;
					else if (this.hyperVisorSelection.getSelectedItem().toString().equals(HYPERV))
						toActivate = tempPType.equals(VirtualMachinePoliciesNode.FROM_BACKUP)? VirtualMachinePoliciesNode.BACKUP_AS_LAB_HYPERV : VirtualMachinePoliciesNode.HYPERV_LAB_TEMPLATE;
				} else {
					if (temp.equals(VMWARE)) {
						if (tempPType.equals(LIVE_MOUNT_KIND))
							toActivate = LIVE_MOUNT_KIND;
						else
							toActivate = temp;
					}						
					else if (temp.equals(AMAZON) && tempPType.equals(EXTERNAL_SNAPSHOT_MANAGEMENT))
						toActivate = EXTERNAL_SNAPSHOT_MANAGEMENT;
					else
						toActivate = temp;
				}
				policyAction(toActivate);
				this.setVisible(false);
			}
		}
	}
	
	/**
	 * True only for the VMware and Hyper-V display strings; the argument must be non-null because
	 * equals is called on it.
	 */
	public boolean isVirtualLabSupported(String hyperVisor) {
		if(!hyperVisor.equals(HYPERV)&& !hyperVisor.equals(VMWARE)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Shows the busy cursor for the whole synchronous fetch, then releases the lock, notifies the
	 * explorers and restores the cursor, status message and progress.
	 */
	public void loadFromServer()
	{
		VMProvisioningWizardPage.mtc();
		BaseFrame.instance().setBusyCursor();
		refreshProvisioningPolicies();
		releaseLock();
		notifyAllExplorers(-30);
		
		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
	}
		
	
	/**
	 * Each recognised key starts the matching wizard action through performActionInNewThread; the
	 * three Azure keys share one action class and the four lab keys another, each told its
	 * VMAllocationPolicyType. An unrecognised key, including an empty one, only shows an error.
	 */
	public void policyAction(String purpose) {
		if(purpose.equals(AMAZON)){
			CreateAmazonPolicyAction createPolicyAction = new CreateAmazonPolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else if(purpose.equals(VMWARE)) {
			CreatePrivatePolicyAction createPolicyAction = new CreatePrivatePolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(LIVE_MOUNT_KIND)) {
			CreateVMWareLiveMountPolicyAction createPolicyAction = new CreateVMWareLiveMountPolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(HYPERV)) {
			CreateHyperVPolicyAction createPolicyAction = new CreateHyperVPolicyAction();
			this.performActionInNewThread(createPolicyAction);	
		}
		else if (purpose.equals(AZURE_CLASSIC)) {
			CreateAzurePolicyAction createPolicyAction = new CreateAzurePolicyAction(VMAllocationPolicyType.AZURE);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(AZURE_RESOURCE_MANAGER)) {
			CreateAzurePolicyAction createPolicyAction = new CreateAzurePolicyAction(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(AZURE_STACK)) {
			CreateAzurePolicyAction createPolicyAction = new CreateAzurePolicyAction(VMAllocationPolicyType.AZURE_STACK);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(ORACLE_CLOUD)) {
			CreateOracleCloudPolicyAction createPolicyAction = new CreateOracleCloudPolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(DOCKER)) {
			CreateDockerPolicyAction createPolicyAction = new CreateDockerPolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(HYPERV_LAB_TEMPLATE)) {
			CreateLabPolicyAction createPolicyAction = new CreateLabPolicyAction(VMAllocationPolicyType.MICROSOFT_LABTEMPLATE);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(BACKUP_AS_LAB_HYPERV)) {
			CreateLabPolicyAction createPolicyAction = new CreateLabPolicyAction(VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(VMWARE_LAB_TEMPLATE)) {
			CreateLabPolicyAction createPolicyAction = new CreateLabPolicyAction(VMAllocationPolicyType.VMW_LABTEMPLATE);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(BACKUP_AS_LAB_VMWARE)) {
			CreateLabPolicyAction createPolicyAction = new CreateLabPolicyAction(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE);
			this.performActionInNewThread(createPolicyAction);
		}
		else if (purpose.equals(EXTERNAL_SNAPSHOT_MANAGEMENT)) {
			CreateAmazonExternalSnapPolicyAction createPolicyAction = new CreateAmazonExternalSnapPolicyAction();
			this.performActionInNewThread(createPolicyAction);
		}
		else
			Utilities.showErrorMessage(FeatureStringBank.Please_Select_Valid_Policy_Options.getI18n());
	}
	
	/**
	 * Base for every policy command: it holds the assigned context and a default wizard
	 * controller, and subclasses put their work in actualAction.
	 */
	private abstract class PolicyAction extends AbstractAction implements CommCellAware
	{
		private static final long serialVersionUID = -1734524739919438768L;
		protected IContext context; 
		protected VMProvisioningWizardController wizardController;
		
		PolicyAction() 
		{ 
			super(); 
			context = CommCellAware.ASSIGNED;
			// A default controller for a new policy; subclasses that need another wizard replace
			// it or ignore it.
			wizardController =  new VMProvisioningWizardController(-1, null, false);
		}
		
		public IContext getContext() 
		{
			VMProvisioningWizardPage.mtc();
			return context;
		}
		
		/**
		 * Whatever thread calls this, actualAction is queued on the Swing event thread, so the
		 * dialogs it builds are created there.
		 */
		public void actionPerformed(ActionEvent ae)
		{
			BaseFrame.instance().setBusyCursor();
			SwingUtilities.invokeLater
			(
				new Runnable()
				{
					public void run ()
					{
						actualAction();
					}
				}
			);
			BaseFrame.instance().resetCursor();
		}
		
		protected abstract void actualAction();
	}
	
	/**
	 * Common path for new-policy wizards: subclasses only pick the controller in their
	 * constructor, and actualAction wires it to a fresh dialog.
	 */
	private class CreatePolicyAction extends PolicyAction
	{
		private static final long serialVersionUID = 8620692684933375519L;
		private IContext context;
		/**
		 * This field hides the one in PolicyAction; subclass constructors assign this one, and it
		 * is the one actualAction below reads.
		 */
		protected VMProvisioningWizardController wizardController;
	
		
		private CreatePolicyAction()
		{
			super();
			this.context = CommCellAware.ASSIGNED; 
		}
		
		public IContext getContext() 
		{
			VMProvisioningWizardPage.mtc();
			return context;
		}

		@Override
		protected void actualAction() {
			
			try
			{	
				VMProvisioningWizardPage.mtc();
				String title = DialogStringBank.VMAllocationPolicy.getI18n();
				VMProvisioningWizardDialog fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title,
						true,wizardWidth,wizardHeight);
				
				// Pages are initialised against the dialog and this node before addPages runs, and
				// the controller is attached to the dialog only after its pages exist.
				wizardController.initPageVectors(fes,VirtualMachinePoliciesNode.this );
				
				wizardController.addPages();
				fes.setWizardController(wizardController);
				// The dialog is not disposed on close.
				fes.setDisposeOnClose(false); 
				fes.setVisible(true);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	private class CreateAmazonPolicyAction extends CreatePolicyAction
	{	
		private static final long serialVersionUID = 8608031646289936718L;

		public CreateAmazonPolicyAction()
		{
			super();
			wizardController =  new VMAmazonProvisioningWizardController(-1, null, false);
		}
	}
	
	private class CreateAmazonExternalSnapPolicyAction extends CreatePolicyAction
	{
		private static final long serialVersionUID = 8608031646289936718L;

		public CreateAmazonExternalSnapPolicyAction()
		{
			super();
			wizardController =  new VMExternalSnapWizardController(-1, null, false);
		}
	}

	
	private class CreateOracleCloudPolicyAction extends CreatePolicyAction
	{
		private static final long serialVersionUID = -3994593479023253889L;

		public CreateOracleCloudPolicyAction()
		{
			super();
			wizardController =  new VMOracleCloudWizardController(-1, null, false);
		}
	}
	
	private class CreateVMWareLiveMountPolicyAction extends CreatePolicyAction
	{
		private static final long serialVersionUID = -1958803281175155852L;

		public CreateVMWareLiveMountPolicyAction()
		{
			super();
			wizardController =  new VMProvisioningLiveWizardController(-1, null, false);
		}
	}
	
	/**
	 * Used for VMware, which takes the base provisioning controller.
	 */
	private class CreatePrivatePolicyAction extends CreatePolicyAction
	{
		private static final long serialVersionUID = -1467086281313610231L;
		public CreatePrivatePolicyAction()
		{
			super();
			wizardController =  new VMProvisioningWizardController(-1, null, false);
		}
	}
	
	private class CreateHyperVPolicyAction extends CreatePolicyAction
	{	
		private static final long serialVersionUID = 395469884019898929L;

		public CreateHyperVPolicyAction()
		{
			super();
			wizardController = new VMHyperVProvisioningWizardController(-1, null, false);
		}
	}
	
	/**
	 * Azure overrides actualAction and keeps its own controllers instead of wizardController,
	 * choosing the classic or resource manager wizard from the type given at construction.
	 */
	private class CreateAzurePolicyAction extends CreatePolicyAction
	{	
		private static final long serialVersionUID = 4234067215154593733L;
		private VMAllocationPolicyType type;
		private VMAzureProvisioningWizardController azureWizardController;
		private VMAzureRMProvisioningWizardController azureRMWizardController;
		
		private CreateAzurePolicyAction(VMAllocationPolicyType type)
		{
			super();
			this.type = type;
		}
		@Override
		protected void actualAction() {
			
			try
			{	
				VMProvisioningWizardPage.mtc();
				String title = DialogStringBank.VMAllocationPolicy.getI18n();
				VMProvisioningWizardDialog fes = null;
				// Classic Azure uses the node's current width and the dialog's default divider.
				if (type == VMAllocationPolicyType.AZURE) {
					fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title,
							true,wizardWidth,wizardHeight);
					azureWizardController = new VMAzureProvisioningWizardController(-1, null, false);				
					azureWizardController.initPageVectors(fes,VirtualMachinePoliciesNode.this );
					azureWizardController.addPages();
					fes.setWizardController(azureWizardController);
				} else if (type == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || type == VMAllocationPolicyType.AZURE_STACK) {

					// Resource manager and Stack wizards get a wider dialog and a divider at 250;
					// the width is written to the node before the dialog is built so the
					// constructor sees 580.
					VirtualMachinePoliciesNode.this.wizardWidth = 580;
					fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title,
							true,wizardWidth,wizardHeight);
					azureRMWizardController = new VMAzureRMProvisioningWizardController(-1, null, false, type);
					azureRMWizardController.initPageVectors(fes,VirtualMachinePoliciesNode.this );
					azureRMWizardController.addPages();
					fes.setWizardController(azureRMWizardController);
					fes.setSplitPaneDividerLocation(250);
				}							
				fes.setDisposeOnClose(false); 
				fes.setVisible(true);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	private class CreateDockerPolicyAction extends CreatePolicyAction
	{
		private static final long serialVersionUID = -4495536166517563185L;

		public CreateDockerPolicyAction()
		{
			super();
			wizardController =  new DockerContainerWizardController(-1, null, false);
		}
	}
	
	/**
	 * Lab policies choose their controller only when run, from the type: plain lab templates get
	 * VMLabWizardController, backup lab templates get VMRestoreAsLabWizardController.
	 */
	private class CreateLabPolicyAction extends CreatePolicyAction
	{	
		private static final long serialVersionUID = 2895488798695746221L;
		private VMAllocationPolicyType type;

		public CreateLabPolicyAction(VMAllocationPolicyType type)
		{
			super();
			this.type = type;
		}
		
		@Override
		protected void actualAction() {
			
			try
			{	
				VMProvisioningWizardPage.mtc();
				String title = FeatureStringBank.VirtualLabPolicy.getI18n();
			    VMProvisioningWizardDialog fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title,
							true,wizardWidth,wizardHeight);
				
				if (type == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE
						|| type == VMAllocationPolicyType.VMW_LABTEMPLATE) {
					wizardController = new VMLabWizardController(-1, type,null, false);
					((VMLabWizardController) wizardController).initPageVectors(fes, VirtualMachinePoliciesNode.this);
				}
				else if (type == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE
						|| type == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) {
					wizardController = new VMRestoreAsLabWizardController(-1,type, null, false);
					((VMRestoreAsLabWizardController) wizardController).initPageVectors(fes, VirtualMachinePoliciesNode.this);
				}
				
				
				
				wizardController.addPages();
				fes.setWizardController(wizardController);
				fes.setDisposeOnClose(false); 
				fes.setVisible(true);
			}
			
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	@Override
	public ArrayList<String> getPolicyNames() {
		VMProvisioningWizardPage.mtc();
		ArrayList<String> policyList = new ArrayList<String>();
		
		if ( getVMPolicyResp == null )
			refreshProvisioningPolicies();
		
		for ( VMAllocationPolicy p: getVMPolicyResp.getPolicy()) {
			policyList.add(p.getEntity().getVmAllocPolicyName());
		}
		return policyList;
	}
	
	/**
	 * Queries all policies for the current user, including disabled ones; unlike VMPNode.getPolicy
	 * it sends id 0 and no deep flag.
	 */
	public void refreshProvisioningPolicies() {
		VMProvisioningWizardPage.mtc();
		GetVMPolicyReq req = new GetVMPolicyReq();
		UserEntity entity = new UserEntity();
		entity.setUserGUID(RuntimeContext.getUserGuid());
		entity.setUserName(CX.ConsoleParams.userName);
		req.setUser(entity);
		req.setPolicyid(0);
		req.setShowDisabled(true);
		req.setCheckUserAssociation(true);
		req.setFlags(1);
		
		Object[] obj = new Object[1];
		ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, req, obj);
		// A failed request shows its message, but processing continues, so the cache below is
		// still replaced.
		if ( ! errInfo.isSuccess() ) 
			Utilities.showErrorMessage(errInfo.getMessage());
		
		// The cache is reset to an empty response first; if no response arrived, getPolicyNames
		// works from this empty one instead of querying again.
		getVMPolicyResp = new GetVMPolicyResp();
		
		if ( obj[0] instanceof GetVMPolicyResp ) {
			// Rows are cleared only when a real response arrived, so after a failure the previous
			// rows remain.
			removeAll();
			getVMPolicyResp = (GetVMPolicyResp)obj[0];
			// Regular policies first, lab policies after them
			for ( VMAllocationPolicy savep : getVMPolicyResp.getPolicy()) {
				VMAllocationPolicyType type = savep.getEntity().getPolicyType();
				if ((type != VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) && (type != VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
						&& (type != VMAllocationPolicyType.VMW_LABTEMPLATE)
						&& (type != VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
				addLogicalChild(new VMPNode(context,savep,this));
				}
			}
			for ( VMAllocationPolicy savep : getVMPolicyResp.getPolicy()) {
				VMAllocationPolicyType type = savep.getEntity().getPolicyType();
				if ((type == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) || (type == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
						|| (type == VMAllocationPolicyType.VMW_LABTEMPLATE)
						|| (type == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
					addLogicalChild(new VMPNode(context, savep, this));
				}
					
			}
			notifyAllExplorers(-30);
			// Marks the node as loaded.
			isLoading = false;
			isVirgin = false;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() 
				{
					// The table is told about the new rows on the event thread, after this method
					// has finished adding them.
					fireTableRowsInserted(0,getRowCount());
				}}
			);
		}
	}
	
	/**
	 * One table row for one policy from the list query; it keeps that policy and its parent node
	 * for the popup commands.
	 */
	class VMPNode extends CommNetTreeNode {
		private static final long serialVersionUID = 2202445302007955596L;		
		VMAllocationPolicy savep;
		VirtualMachinePoliciesNode node;
		
		public VMPNode(IContext context, VMAllocationPolicy p, VirtualMachinePoliciesNode node) {
			super(context);
			this.savep = p;
			this.node = node;
			// Values are added in the order of the node's columns, so changing one order requires
			// changing the other.
			properties.add(p.getEntity().getVmAllocPolicyName());
			properties.add(p.getDescription());
			// External snapshot management policies show the destination client's name in the
			// datacenter column; every other type shows the datacenter name.
			if(this.savep.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT){
				properties.add(this.savep.getDestinationHyperV().getClientName());//Name instead of Entity
			}else{
			properties.add(this.savep.getDataCenter().getDataCenterName());//Name instead of Entity
			}
			properties.add(EnumUtil.getI18n(this.savep.getEntity().getPolicyType()));
			properties.add(Integer.valueOf(getTotalCost()));
			properties.add(Boolean.valueOf(this.savep.getEnabled()));
		}
		/**
		 * Offers Disable for an enabled policy and Enable for a disabled one, then the common
		 * commands. View Active Mounts appears only for VMware live mount policies, and Create Lab
		 * only for enabled lab templates when a web console URL is set. Properties is always last.
		 */
		@Override
		public String[] getPopupStrings() {
			VMProvisioningWizardPage.mtc();
			List<String> options = new ArrayList<String>();

			if ( savep.getEnabled() ){
				options.add(IdaStringBank.Disable_Provisioning_Policy.getI18n());
			}
			else{
				options.add(IdaStringBank.Enable_Provisioning_Policy.getI18n());
			}
			options.add(IdaStringBank.Modify_Provisioning_Policy.getI18n());
			options.add(IdaStringBank.Clone_Provisioning_Policy.getI18n());
			options.add(IdaStringBank.Delete_Provisioning_Policy.getI18n());
			
			if(this.savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT){
				options.add(IdaStringBank.View_Active_Mounts.getI18n());
			}
			
			if (RuntimeContext.getWebConsoleURL() != null && savep.getEnabled()){
                if(savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LABTEMPLATE){
					options.add(IdaStringBank.CreateLab_Provisioning_Policy.getI18n());
				}
			}
			options.add(StringBank.PROPERTIES.getI18n());
			return options.toArray(new String[0]);
		}
		
		@Override
		public String getDefaultString() {
			VMProvisioningWizardPage.mtc();
			return IdaStringBank.Modify_Provisioning_Policy.getI18n();
		}

		/**
		 * Fetches the full version of this row's policy by its id with deep set, since the list
		 * query returns less; returns the first policy of the response, or null when no response
		 * of the expected type came back, for example after a request error.
		 */
		public VMAllocationPolicy getPolicy() {
			VMProvisioningWizardPage.mtc();
			GetVMPolicyReq req = new GetVMPolicyReq();
			UserEntity entity = new UserEntity();
			entity.setUserGUID(RuntimeContext.getUserGuid());
			entity.setUserName(CX.ConsoleParams.userName);
			req.setUser(entity);
			req.setPolicyid(savep.getEntity().getVmAllocPolicyId());
			req.setDeep(true);
			req.setShowDisabled(true);	
			req.setCheckUserAssociation(true);
			req.setFlags(1);			
			Object response = XMLServerObject.getInstance(VirtualMachinePoliciesNode.this.context).sendRequestAndHandleError(req, BaseFrame.instance(),null);
			if ( response != null && response instanceof GetVMPolicyResp ) {
				
				 return ((GetVMPolicyResp)response).getPolicy().get(0);
			}
			return null;
		}
		
		@Override
		public void menuAction(String cmd) {
			// Modify, Properties and Clone work on a freshly fetched full policy and do nothing if
			// that fetch returns null; Delete, Enable, Disable and View Active Mounts use the
			// policy object held by this row.
			if ( cmd.equals(IdaStringBank.Modify_Provisioning_Policy.getI18n())) {
				VMAllocationPolicy getPolicy = getPolicy();
				if ( getPolicy != null ) {
					ModifyPolicyAction modifyPolicyAction = new ModifyPolicyAction(getPolicy);					
					performActionInNewThread(modifyPolicyAction);  
				}
			}
			else if (cmd.equals(IdaStringBank.Delete_Provisioning_Policy.getI18n())){
				DeletePolicyAction deletePolicyAction = new DeletePolicyAction(savep);
				performActionInNewThread(deletePolicyAction);				
			}
			else if (cmd.equals(StringBank.PROPERTIES.getI18n())){
				VMAllocationPolicy getPolicy = getPolicy();
				if ( getPolicy != null ) {
					PropertiesPolicyAction propertiesPolicyAction = new PropertiesPolicyAction(getPolicy,this.node);
					performActionInNewThread(propertiesPolicyAction);
				}
			}
			else if(cmd.equals(IdaStringBank.Clone_Provisioning_Policy.getI18n())){
				VMAllocationPolicy getPolicy = getPolicy();
				if ( getPolicy != null ) {
					ClonePolicyAction clonePolicyAction = new ClonePolicyAction(getPolicy);					
					performActionInNewThread(clonePolicyAction);					
				}
			}
			else if (cmd.equals(IdaStringBank.Enable_Provisioning_Policy.getI18n())){				
				ChangePolicyStatusAction chPolicyStatusAction = new ChangePolicyStatusAction(savep,true);
				performActionInNewThread(chPolicyStatusAction);	
			}
			else if (cmd.equals(IdaStringBank.Disable_Provisioning_Policy.getI18n())){				
				ChangePolicyStatusAction chPolicyStatusAction = new ChangePolicyStatusAction(savep,false);
				performActionInNewThread(chPolicyStatusAction);
			}
			else if (cmd.equals(IdaStringBank.View_Active_Mounts.getI18n())){
				ViewActiveMountsAction viewActiveMountsAction = new ViewActiveMountsAction(savep);
				performActionInNewThread(viewActiveMountsAction);
			}
			else if(cmd.equals(IdaStringBank.CreateLab_Provisioning_Policy.getI18n())){
				String url = RuntimeContext.getWebConsoleURL();
				if (url != null) {
					String webConsoleURL = "";
					// The lab page path is appended with exactly one slash between: ".../console"
					// and ".../console/" both become ".../console/vmlabs/".
					if(url.substring(url.length()-1).equals("/")){
						 webConsoleURL = url+"vmlabs/";
					}
					else{
						 webConsoleURL = url+"/vmlabs/";
					}
					try {
						// Opens the page in the system browser; an I/O failure is only logged and
						// printed.
						Desktop.getDesktop().browse(URI.create(webConsoleURL));
					} catch (IOException e) {
						Logger.instance().println(Level.WARNING, e.getMessage());
						e.printStackTrace();
					}
				}
			}
		}
		
		/**
		 * Returns the price of the TOTAL resource, truncated to an int, or 0 if the price list has
		 * no TOTAL entry. Example: a total of 12.9 shows as 12.
		 */
		private int getTotalCost() {
			for (VMResourcePrice price : savep.getPriceList()) {
				if (price.getResource() == VMResource.TOTAL) {
					return (int)price.getPrice();
				}
			}
			return 0;
		}
	}
	
	/**
	 * Opens the wizard for an existing policy in edit mode: the id, the policy and true are passed
	 * to the controller chosen for its type.
	 */
	private class ModifyPolicyAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		
		ModifyPolicyAction(VMAllocationPolicy p)
		{
			super();
			savep = p;
			
		}
		
		@Override
		protected void actualAction() {
			try
			{
				VMProvisioningWizardPage.mtc();
				// Lab checks are computed first because the title depends on them, but they are
				// tested only after every specific type in the chain below.
				boolean isRestoreAsLab=(savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE
						|| savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE);
				boolean isLab=(savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE
						|| savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LABTEMPLATE);
				String title = DialogStringBank.VMAllocationPolicy.getI18n();
				if(isRestoreAsLab || isLab){
				 title = FeatureStringBank.VirtualLabPolicy.getI18n();
				}
				IContext context1 = null;	
				if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMWARE) {					
					wizardController =  new VMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON) {
					wizardController =  new VMAmazonProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT) {
					wizardController =  new VMHyperVProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE) {
					wizardController =  new VMAzureProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT) {
					wizardController =  new VMProvisioningLiveWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.ORACLE_CLOUD) {
					wizardController =  new VMOracleCloudWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.DOCKER) {
					wizardController =  new DockerContainerWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT) {
					wizardController =  new VMExternalSnapWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_STACK) {
					wizardController =  new VMAzureRMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true, savep.getEntity().getPolicyType());
				}
				else if(isRestoreAsLab){
					wizardController = new VMRestoreAsLabWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else if(isLab){
					wizardController = new VMLabWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				else {
					wizardController =  new VMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, true);
				}
				// Resource manager and Stack policies get the wider dialog and a divider at 250;
				// all others use a divider at 200 and the node's current width.
				int dividerLocation = 200;
				if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_STACK) {
					VirtualMachinePoliciesNode.this.wizardWidth = 580;
					dividerLocation = 250;
				}
				VMProvisioningWizardDialog fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title, true,wizardWidth,wizardHeight);
				fes.setSplitPaneDividerLocation(dividerLocation);
				// Same order as for new policies: the divider is set on the dialog, pages are
				// initialised and added, then the controller is attached and the dialog shown.
				wizardController.initPageVectors(fes, VirtualMachinePoliciesNode.this);
				wizardController.addPages();
				fes.setWizardController(wizardController);
				fes.setDisposeOnClose(false);
				fes.setVisible(true);
			}catch(Exception ex){
				ex.printStackTrace();
			}
			// The list is refreshed after setVisible returns, and also after an exception, since
			// the catch block does not return.
			refreshProvisioningPolicies();
		}
	}
	
	/**
	 * Same controller selection as ModifyPolicyAction, but false is passed so the wizard starts
	 * from a copy of the policy rather than editing it.
	 */
	private class ClonePolicyAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		ClonePolicyAction(VMAllocationPolicy p)
		{
			super();
			savep = p;
		}
		
		@Override
		protected void actualAction() {
			try
			{
				VMProvisioningWizardPage.mtc();
				String title = DialogStringBank.VMAllocationPolicy.getI18n();
				boolean isRestoreAsLab=(savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE
						|| savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE);
				boolean isLab=(savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE
						|| savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LABTEMPLATE);
				if(isRestoreAsLab || isLab){
					 title = FeatureStringBank.VirtualLabPolicy.getI18n();
					}
				IContext context1 = null;	
				if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMWARE) {					
					wizardController =  new VMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON) {
					wizardController =  new VMAmazonProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT) {
					wizardController =  new VMHyperVProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE) {
					wizardController =  new VMAzureProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT) {
					wizardController =  new VMProvisioningLiveWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.ORACLE_CLOUD) {
					wizardController =  new VMOracleCloudWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.DOCKER) {
					wizardController =  new DockerContainerWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT) {
					wizardController =  new VMExternalSnapWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_STACK) {
					wizardController =  new VMAzureRMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false, savep.getEntity().getPolicyType());
				}
				else if(isRestoreAsLab){
					wizardController = new VMRestoreAsLabWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else if(isLab){
					wizardController = new VMLabWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				else {
					wizardController =  new VMProvisioningWizardController(savep.getEntity().getVmAllocPolicyId(), savep, false);
				}
				// Divider and width follow the same rule as in ModifyPolicyAction.
				int dividerLocation = 200;
				if (savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || savep.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_STACK) {
					VirtualMachinePoliciesNode.this.wizardWidth = 580;
					dividerLocation = 250;
				}
				VMProvisioningWizardDialog fes = new VMProvisioningWizardDialog(BaseFrame.instance(), title, true,wizardWidth,wizardHeight);
				fes.setSplitPaneDividerLocation(dividerLocation);
				wizardController.initPageVectors(fes, VirtualMachinePoliciesNode.this);
				wizardController.addPages();
				fes.setWizardController(wizardController);
				fes.setDisposeOnClose(false);
				fes.setVisible(true);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			// Refreshes after the wizard returns or fails, as in ModifyPolicyAction.
			refreshProvisioningPolicies();
		}
	}
	
	private class DeletePolicyAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		
		DeletePolicyAction(VMAllocationPolicy savep)
		{
			super();
			this.savep = savep;
			
		}
		
		@Override
		protected void actualAction() {
			
			VMProvisioningWizardPage.mtc();
			// Nothing is sent unless the user answers yes.
			int confirm = Utilities.showYesNoMessage(Utilities.getActiveWindow(), StringBank.Are_you_sure.getI18n(), StringBank.CONFIRM_DELETE.getI18n(), 1);
			if(confirm != JOptionPane.YES_OPTION)
				return;
			
			try
			{
				VMAllocationPolicyReq req = new VMAllocationPolicyReq();
				req.setAction(VMPolicyAction.DELETE);
				req.setPolicy(savep);				
				Object[] obj = new Object[1];
				// A failure shows the server's message; the list is refreshed either way.
				ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, req, obj);
				if ( ! errInfo.isSuccess() ) 
					Utilities.showErrorMessage(errInfo.getMessage());
				
				if(obj[0] instanceof VMAllocationPolicyResp){
				}
				refreshProvisioningPolicies();
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Shows the properties dialog for the fully fetched policy passed in; the node reference is
	 * stored but not used here.
	 */
	private class PropertiesPolicyAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		VirtualMachinePoliciesNode node;
		
		PropertiesPolicyAction(VMAllocationPolicy p, VirtualMachinePoliciesNode node)
		{
			super();
			this.savep = p;
			this.node = node;
		}
		
		@Override
		protected void actualAction() {
			
			try
			{
				VMProvisioningWizardPage.mtc();
				VMProvisioningPropertiesDialog dialog = new VMProvisioningPropertiesDialog(getContext(),savep);
				dialog.setVisible(true);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Sends a status change for one policy; enable is true for the Enable command and false for
	 * Disable.
	 */
	private class ChangePolicyStatusAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		private boolean enable;
		
		ChangePolicyStatusAction(VMAllocationPolicy savep, boolean enable)
		{
			super();
			this.savep = savep;
			this.enable = enable;
		}
		
		@Override
		protected void actualAction() {
		VMProvisioningWizardPage.mtc();
		try
			{								
				VMAllocationPolicyReq req = new VMAllocationPolicyReq();
				req.setAction(VMPolicyAction.CHANGE_STATUS);
				req.setPolicy(savep);
				// savep is the same object the row holds, so its enabled flag changes locally even
				// if the server rejects the request; the refresh below then replaces the rows.
				savep.setEnabled(enable);
				
				Object[] obj = new Object[1];
				ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest(context, req, obj);
				if ( ! errInfo.isSuccess() ) 
					Utilities.showErrorMessage(errInfo.getMessage());
				
				if(obj[0] instanceof VMAllocationPolicyResp)
				{
				}
				refreshProvisioningPolicies();				
			}			
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}
	
	private class ViewActiveMountsAction extends PolicyAction
	{
		private static final long serialVersionUID = 1L;
		VMAllocationPolicy savep;
		
		
		ViewActiveMountsAction(VMAllocationPolicy savep)
		{
			super();
			this.savep = savep;
			
		}
		
		@Override
		protected void actualAction() {
			
			// The workspace key combines the feature type name with the policy id, for example
			// "ACTIVE_MOUNTED_VM42" for policy 42, so each policy has at most one active mounts
			// document.
			String userKey = Feature.FeatureType.ACTIVE_MOUNTED_VM.name() + savep.getEntity().getVmAllocPolicyId();
			FeatureDocument fd = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getDocument(userKey);
			
			// Without an open document a new live mount feature is created and shown under that
			// key; otherwise the existing one is brought forward on the event thread.
			if(fd == null)
			{
				LiveMountVMsFeature feature = new LiveMountVMsFeature(getContext(), userKey, savep);	
				FeatureFactory.getFactory().showFeature(feature, true, userKey);
			}
			else
			{
				SwingUtilities.invokeLater(new Runnable() {
				public void run(){
					BaseFrame.getInstance().getWorkspace().setActiveDocument(userKey, true);		
					}}); 								
			}
		}
	}

}
