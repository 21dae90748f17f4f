/*
 * Wizard page that lets the user name and configure a VMware virtual server instance and then
 * saves it. init must run first: it finds the application node for the first client on the client
 * selection page, builds an unsaved placeholder instance node, loads its application properties
 * and builds the form around the shared instance info. validateInput checks the name, the Virtual
 * Center host and user, and name clashes among sibling instances. createInstance then saves the
 * properties, gives a new node its saved id and name, stores the info on the backup task and hands
 * the first subclient found back to the client selection page.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.EntityNamePanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class EZVmwareInstanceConfigurationWP extends WizardPage2  {

	/**
	 * Placeholder node created in init with id 0; after saving, it receives the saved id and name.
	 */
	private VSInstanceNode instance;
	/**
	 * Replaced in init by the info held inside prop, so the form, validation and saving all work
	 * on that one object.
	 */
	private VirtaulServerInstanceInfo instProp = new VirtaulServerInstanceInfo();
	private ApplicationProp prop;
	/**
	 * Set by init; its first listed client selects both the application node and the backup task.
	 */
	private EZClientSelectionWP clientSelectionWP;
	/**
	 * Assigned by GeneralPanel's constructor, so it stays null until init builds the form.
	 */
	private VirtualServerTypePanel virtualServerTypePanel = null;
	/**
	 * Parent of existing instances, used for the duplicate name check; null when the first
	 * client's tree node is not a VSApplicationNode or the lookup fails.
	 */
	private VSApplicationNode appNode;

	public EZVmwareInstanceConfigurationWP(Wizard wizard) {
		super(wizard);
		setLayout(new BorderLayout());
		setMainTitle(WizardStringBank.Configure_VMware_Instance.getI18n());
		add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Configure_VMware_Instance.getI18n()), BorderLayout.NORTH);
	}

	/**
	 * Needs init and a passing validateInput first. On a RemoteException the message is shown and
	 * the closing gumRefresh is skipped.
	 */
	public void createInstance() {
		// Create or update Instance
		try {
			// Runs before prop is filled, so whatever the panel applies becomes part of the saved
			// properties.
			virtualServerTypePanel.updateCVTask();
			prop.setAppId(instProp.getAppId());
			prop.setVirtualServerInfo(instProp);
			AppId appId = VMWIDAContext.saveInstanceProperties(getContext(), prop);
			
			// If it is a new instance, refresh it and give it the saved id and name
			if (instProp.getAppId().getInstanceId() <= 0) {
				instance.refresh(null);
				instance.setIdNameItem(appId.getInstanceId(), appId.getInstanceName());
			}
			
			// Update myBackupTask also
			EZBackupTaskItem myBackupTask = getBackupTaskItem(clientSelectionWP);
			myBackupTask.setVirtaulServerInstanceInfo(instProp);
			instProp.setAppId(appId);
			
			// Refresh Instance and ClientSelectionWP
			instance.populate();
			clientSelectionWP.setMySubclient((SubClientNode) getSubclient(instance));
		}catch(RemoteException re){
			Utilities.showErrorMessage(re.getMessage());
			return;
		}

		instance.gumRefresh();
	}

	/**
	 * Populates each child backup set in turn and returns the first logical child of the first set
	 * that has any; null if none does. A child that is not a TTBackupSetNode fails the cast, is
	 * logged and skipped.
	 */
	private CommNetTreeNode getSubclient(CommNetTreeNode child1) {
		CommNetTreeNode rcNode = null;

		for (int i = 0; i < child1.getChildCount(); i++) {
			CommNetTreeNode child3 = (CommNetTreeNode) child1.getChildAt(i);
			try {
				TTBackupSetNode node = (TTBackupSetNode) child3;
				node.populate();
				int logicalChildCount = node.getTotalChildCount();
				if (logicalChildCount > 0) {
					rcNode = node.getLogicalChildAt(0);
					((TTSubClientNode) rcNode).getAppId();
					return rcNode;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rcNode;
	}

	/**
	 * Shows a message and returns false at the first failing check, in this order: empty name,
	 * missing Virtual Center host, missing Virtual Center user name, duplicate name.
	 */
	@Override
	public boolean validateInput() { 
		
		// Trimming makes a name of only spaces count as empty.
		if(instProp.getAppId().getInstanceName().trim().length() == 0){
			
			Utilities.showErrorMessage(this,IdasStringBank.Instance_Name_cannot_be_empty.getI18n());
			return false;
		}
		
		// Host and user are required only for a VMware instance reached through a Virtual Center.
		if(instProp.getVendor() == VSVendor.VMW 
		   && instProp.getVirtualCenter()
		   && instProp.getHostName().trim().length() == 0){
			
			Utilities.showErrorMessage(IdasStringBank.Please_select_host_name_of_the_Virtual_Center.getI18n());
			return false;
		}else if(instProp.getVendor() == VSVendor.VMW 
					  && instProp.getVirtualCenter()
					  && instProp.getVcPassword().getUserName().trim().length() ==0 ){
			
			Utilities.showErrorMessage(IdasStringBank.User_name_of_the_Virtual_Center_can_not_be_empty.getI18n());
			return false;
		}
		
		// The name already passed the trimmed check above, so this branch turns on appNode alone;
		// the type panel is consulted only when appNode is null.
		if (instProp.getAppId().getInstanceName().length() > 0 && appNode != null) {
			appNode.populate();
			int len = appNode.getChildCount();
			for (int i = 0; i < len; i++) {
				// Trims the typed name and ignores case, so "Prod " clashes with an existing
				// "prod"; each child is cast to VSInstanceNode.
				if (instProp.getAppId().getInstanceName().trim().equalsIgnoreCase(((VSInstanceNode)appNode.getChildAt(i)).getIdNameItem().getName())) {
					Utilities.showErrorMessage(IdasStringBank.InstanceAlreadyExists.getI18n());
					return false;
				}
			}
		}else if(virtualServerTypePanel != null){
			
			return virtualServerTypePanel.isUserInputValid();
		}
		return true;
	}

	private JComponent createGeneralPanel() {
		return new GeneralPanel(getContext(), instProp);
	}

	/**
	 * Form body: the entity name panel for the instance followed by the type panel.
	 */
	class GeneralPanel extends JPanel implements CommCellAware {
		private IContext context;
		
		public IContext getContext(){
			return context;
		}
		
		public GeneralPanel(IContext context, VirtaulServerInstanceInfo prop) {
			super(new GridBagLayout());
			this.context = context;
			// Edits the name in prop's AppId, the field validateInput reads.
			new EntityNamePanel(getContext(), this, prop.getAppId(), EntityType.INSTANCE_ENTITY);
			LayoutUtils.setMarginOn(this, false);
			// Also stores the panel in the outer field that validateInput and createInstance use.
			virtualServerTypePanel = new VirtualServerTypePanel(getContext(), prop, EZVmwareInstanceConfigurationWP.this.prop, instProp, instance);
			LayoutUtils.addRow(this, virtualServerTypePanel, true);
			LayoutUtils.fillRemaining(this);
		}
		
		
	}

	/**
	 * Valid only after init has created the instance node.
	 */
	public CvEntity getCvEntity(){
		return instance.getEntity();
	}

	/**
	 * Must run before validateInput, createInstance or getCvEntity, since it sets the instance
	 * node, properties and form they use.
	 */
	public void init(EZClientSelectionWP cWP){
		this.clientSelectionWP = cWP;
		EZBackupTaskItem task = getBackupTaskItem(clientSelectionWP);
		appNode = null;
		try {
			// Lookup failures are only logged and leave appNode null.
			CommNetTreeNode client = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(task.getAppIdItem());
			if(client != null && client instanceof VSApplicationNode){
				appNode = (VSApplicationNode) client;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Id 0 and an empty name mark an unsaved instance.
		VSInstanceNode vsii = new VSInstanceNode(getContext(),0,"");
		vsii.setParent(appNode);
		this.instance = vsii;
		
		try {
			prop = VMWIDAContext.getApplicationProperty(instance.getEntity());
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
		// instProp now refers to the info inside the loaded prop.
		instProp = prop.getVirtualServerInfo();
		
		// New instances default to VMware through a Virtual Center, without creating clients for
		// every VM.
		if (instance.getId() <= 0) {
			instProp.setVendor(VSVendor.VMW);
			instProp.setVirtualCenter(true);
			instProp.setCreateClientsForAllVms(false);
		}
		// The form is built only now, so it uses the loaded instProp.
		add(createGeneralPanel(), BorderLayout.CENTER);
	}
	
	/**
	 * Looks up the task by the name of the first item in the client list; that list is read from
	 * the clientSelectionWP field, not from wp.
	 */
	private EZBackupTaskItem getBackupTaskItem(EZClientSelectionWP wp){
		IdNameItem clientItem = (IdNameItem) clientSelectionWP.getiDAList().getModel().getElementAt(0);
		EZBackupTaskItem myBackupTask = (EZBackupTaskItem) wp.getBackupTasks().get(clientItem.getName());  		
		return myBackupTask;
	}
	
	/**
	 * Form built on the instance info passed as type: host name field and Virtual Center
	 * credentials. The prop, inst and instance constructor arguments are not kept.
	 */
	class VirtualServerTypePanel extends BindingPanel implements VirtaulServerInstanceInfo.Fields, CommCellAware {
		private IContext context;
		
		public IContext getContext(){
			return context;
		}
		
	
	
		private VirtaulServerInstanceInfo type;

		public VirtualServerTypePanel(IContext context, VirtaulServerInstanceInfo type, ApplicationProp prop, VirtaulServerInstanceInfo inst, VSInstanceNode instance) {
			super(type);
			this.context = context;
			this.type = type;

			initGUI();
		}

		private void initGUI() {
			setLayout(new BorderLayout());
			add(new JPanel(), BorderLayout.WEST);

			add(createVMWTypePanel(VSVendor.VMW), BorderLayout.CENTER);
			add(new JPanel(), BorderLayout.SOUTH);
		}

		private JPanel createVMWTypePanel(VSVendor vendor) {
			String s = "";
			JPanel vmwarepanel = new JPanel(new GridBagLayout());

			String value = IdasStringBank.Virtual_Center.getI18n();
			Border detailsBorder = new TitledBorder(IdasStringBank.Virtual_Center.getI18n());
			vmwarepanel.setBorder(detailsBorder);

			// Fields are added only when the localized Virtual Center label is non-empty.
			if (value.length() > 0 ) {
				vmwarepanel.add(new JSLabel(IdasStringBank.Host_name.getI18n()), LayoutUtils.getLeftConstraints());
				// Bound to the model's hostName field, which validateInput checks when a Virtual
				// Center is used.
				vmwarepanel.add(UIFactory.createTextField(model.getModel("hostName")),	Utils.getRightConstraints(18, true, 22, 15, 10));

				UserPassword vmwPassword = type.getVcPassword();
				// Clearing the stored password makes the credentials panel start with an empty
				// password.
				vmwPassword.setPassword(null);
				
				UserPasswordPanel panel = new UserPasswordPanel(vmwPassword, true, "english-en-us-main-nt-NO_TOCHEADINGS.txt-VirtualCenter(UserPassword)");

				LayoutUtils.addRow(vmwarepanel, panel, true);
				LayoutUtils.fillRemaining(vmwarepanel);
			}
			return vmwarepanel;
		}
		/**
		 * Accepts any input; validateInput returns this only when appNode is null.
		 */
		public boolean isUserInputValid(){
			return true;
		}

	}

}
