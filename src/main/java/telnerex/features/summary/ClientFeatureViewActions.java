/*
 * Builds the shared Swing actions that make up a client's feature-view tabs and decides which of
 * them apply to a given client node. getControlPanelActions first calls initActions, which
 * reassigns the static action fields for the given context and node. It then calls
 * getTabsForFeatureView, which picks actions from those fields by testing the node's flags,
 * licensing and client version checks. Each action is an ActionImpl carrying its label,
 * description, icons and dialog class name. When fired, it opens the current client's property
 * dialog on a new thread, passing the dialog tabs that getTabsToShowInDialog derives from the
 * action's display name.
 */
package telnerex.features.summary;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * Instances only hold the context they were built with; the actions themselves live in static
 * fields shared by every caller.
 */
public class ClientFeatureViewActions implements CommCellAware {
	
	private  IContext context;
	@Override
	public IContext getContext() {
		return context;
	}

	public ClientFeatureViewActions(IContext context){
		this.context=context;
		this.context=context;
	}
	/**
	 * Keys under which ActionImpl stores extra values in its action map. DIALOG_CLASS_NAME holds a
	 * class name string, and RUN_WITH_LOCK, when given any non-null value, makes actionPerformed
	 * call runWithLock instead of run.
	 */
	public static  final String DIALOG_CLASS_NAME = "DIALOG_CLASS_NAME";
	
	public static  final String RUN_WITH_LOCK = "RUN_WITH_LOCK";
	/**
	 * SMALL_ICON has the same text as Swing's Action.SMALL_ICON key, so components reading that
	 * key get the 16x16 icon; the medium and large keys are this code's own strings.
	 */
	public static  final String SMALL_ICON = "SmallIcon";
	public static  final String MEDIUM_ICON = "MEDIUM_ICON";
	public static  final String LARGE_ICON = "LARGE_ICON";

    /**
     * Shared by all callers and null until assigned; initActions replaces the ones it builds with
     * new objects on every getControlPanelActions call.
     */
    static public Action GENERAL;
    static public Action SECURITY_ENCRYPTION;
    static public Action ACTIVITY_JOB_CONTROL;
    static public Action ADVANCED;
    static public Action GROUPS;
    static public Action FIREWALL_CONFIGURATION;
    static public Action CONTENT_INDEXING_SSU;
    static public Action REGISTRY_KEY_SETTINGS;
    static public Action CLIENT_SIDE_DEDUPLICATION;
    static public Action NETWORK_THROTTLE;
    static public Action CLIENT_OWNER_CAPABILITIES;
    static public Action POLICIES_GROUPS;

	/**
	 * Names icon resources: the constant's name forms the file name stem and fileType the
	 * extension.
	 */
	public enum Images {
		General("png"),	Policies("png"),Security("png"),Alerts("png"),Control_Panel("png"),userpref_icon("png"),	
		Quick_Launch,DataPairs("png"),Library_And_Drive_Config("png"),Job_Management("png"),Audit_Trail,ER_Backup("png"),Email_And_IIS("png"), 
		System("png"),QiNetix_Update("png"),Global_Filters("png"),License_Admin("png"),Operation_Window("png"),
		Set_Holidays("png"),SQL_iDA_configuration("png"),Billing_Configuration("png"),QNet_Properties,Media_Management("png"), 
		Hardware_Maintenance("png"),TroubleShoot_Settings("png"),browse_recover("png"),Name_Management("png"),SRM_Advisory_Type_Management,SRM_Options,
		SRM_Reporting_Credentials,SRM,SRM_Reporting_Service_Accounts,Array_Management,Work_Station_Settings,Catalog_Profiles("png"),Custom_Calendars("png"),
		Volume_Explorer,SRM_Agentless_Configuration,ROMS_Configuration("png"), Tools("png");


		/**
		 * Defaults to gif, and constants declared with an argument replace it. So General gives
		 * images/General_16x16.png, while Audit_Trail gives images/Audit_Trail_16x16.gif.
		 */
		String fileType = "gif";

		private Images(String fileType) {
			this.fileType = fileType;
		}

		private Images() {
		}

		public String getFileType() { 
			return this.fileType;
		}
	}

	
	/**
	 * Rebuilds the action fields for one context and node. Each action gets a localized
	 * description from ClientFeatureViewStringBank and ClientPropertyDialogXML's class name as its
	 * dialog class. GENERAL and ADVANCED take their labels from StringBank and the rest from
	 * ClientFeatureViewStringBank; this matters because getTabsToShowInDialog matches on those
	 * same label texts.
	 */
	private static void initActions(IContext context,ClientNode node){
		String desc = ClientFeatureViewStringBank.GENERAL_VERSION_ADVANCED_desc.getI18n();
		GENERAL = new ActionImpl(context,StringBank.GENERAL,desc, ClientFeatureViewActions.Images.General,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.ACTIVITY_JOB_CONTROL_desc.getI18n();
		ACTIVITY_JOB_CONTROL = new ActionImpl(context,ClientFeatureViewStringBank.ACTIVITY_JOB_CONTROL,desc, ClientFeatureViewActions.Images.Hardware_Maintenance,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.SECURITY_ENCRYPTION_desc.getI18n();
		SECURITY_ENCRYPTION = new ActionImpl(context,ClientFeatureViewStringBank.SECURITY_ENCRYPTION,desc, ClientFeatureViewActions.Images.Security,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.FIREWALL_CONFIGURATION_desc.getI18n();
		FIREWALL_CONFIGURATION = new ActionImpl(context,ClientFeatureViewStringBank.FIREWALL_CONFIGURATION,desc, ClientFeatureViewActions.Images.ROMS_Configuration,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.CONTENT_INDEXING_SSU_desc.getI18n();
		CONTENT_INDEXING_SSU = new ActionImpl(context,ClientFeatureViewStringBank.CONTENT_INDEXING_SSU,desc, ClientFeatureViewActions.Images.Name_Management,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.REGISTRY_KEY_SETTINGS_desc.getI18n();
		REGISTRY_KEY_SETTINGS = new ActionImpl(context,ClientFeatureViewStringBank.REGISTRY_KEY_SETTINGS,desc, ClientFeatureViewActions.Images.Global_Filters,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.CLIENT_SIDE_DEDUPLICATION_desc.getI18n();
		CLIENT_SIDE_DEDUPLICATION = new ActionImpl(context,ClientFeatureViewStringBank.CLIENT_SIDE_DEDUPLICATION,desc, ClientFeatureViewActions.Images.Media_Management,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.NETWORK_THROTTLE_desc.getI18n();
		NETWORK_THROTTLE = new ActionImpl(context,ClientFeatureViewStringBank.NETWORK_THROTTLE,desc, ClientFeatureViewActions.Images.DataPairs,ClientPropertyDialogXML.class.getName(),node);

		desc = ClientFeatureViewStringBank.POLICIES_GROUPS_desc.getI18n();
		POLICIES_GROUPS = new ActionImpl(context,ClientFeatureViewStringBank.POLICIES_GROUPS,desc, ClientFeatureViewActions.Images.Policies,ClientPropertyDialogXML.class.getName(),node);
		
		desc = ClientFeatureViewStringBank.ADVANCED_desc.getI18n();
		ADVANCED = new ActionImpl(context,StringBank.ADVANCED,desc, ClientFeatureViewActions.Images.Tools,ClientPropertyDialogXML.class.getName(),node);
		
	

	} 
	
	/**
	 * Accepts null so callers can pass an action field that has not been assigned yet.
	 */
	public static void setEnabledAction(Action action, boolean enabled){
		if(action!=null){
			action.setEnabled(enabled);
		}
	}
	
	/**
	 * Collects the applicable actions in a HashSet, so an action added by more than one branch
	 * appears once and the array's order is not fixed; ActionImpl.compareTo can sort it. Only
	 * reads the static fields, so initActions must have run first, or null entries come back.
	 * GENERAL and ADVANCED are added for every node.
	 */
	public static synchronized Action[] getTabsForFeatureView(ClientNode node) {
		HashSet<Action> hashSet = new HashSet<Action>();
		hashSet.add(ClientFeatureViewActions.GENERAL);
		if(!node.isClientMarkedPsuedoRac() && !node.isClientMarkedPsuedoDb2DPF()
				&& !node.isNasClient()
				&& !node.isPseudoDAGClient()
				&& !node.isDummyClient()
				&& !node.isHideTabForSpecialClient()
				&& !node.isPseudoVS()
				&& !node.isPseudoCloudConnectorClient()
				&& !node.isRefrenceCopyClient()){
			hashSet.add(ClientFeatureViewActions.GENERAL);
		}
		// Security is added through either of two independent tests. The first needs
		// OEMType.isLittleQOem() to be false and a client that is not EDC-discovered. The second
		// needs encryption licensed, is50OrMoreRecentClient true, and none of the excluded client
		// kinds.
		if (!OEMType.isLittleQOem() && !node.isEdcDiscoveredClient())
			hashSet.add(ClientFeatureViewActions.SECURITY_ENCRYPTION);
		if (LicenseType.instance(node.getContext()).isEncryptionLicensed() && ClientsNode.instance(node.getContext()).is50OrMoreRecentClient(node.getId()) && !(node.isUnlicensedClient() || node.isDummyClient() || node.isMiniSRMClient() || node.isVirtualServerDiscoveredClient() || node.isSrmNasAgentOnlyInstalled()))
			hashSet.add(ClientFeatureViewActions.SECURITY_ENCRYPTION);
		// Either this test or the next one adds ACTIVITY_JOB_CONTROL; the second admits cluster
		// clients even when they carry one of its excluded flags.
		if(!node.isUnlicensedClient()&&!(node.isPseudoDAGClient() || node.isHideTabForSpecialClient() || node.isDummyClient())){
			hashSet.add(ACTIVITY_JOB_CONTROL);
		}
		if(!(node.isClientMarkedPsuedoRac() || node.isClientMarkedPsuedoDb2DPF() || node.isUnlicensedClient() || node.isPseudoDAGClient() || node.isDummyClient() || node.isHideTabForSpecialClient() || node.isRefrenceCopyClient()) || node.isClusterClient())
			hashSet.add(ClientFeatureViewActions.ACTIVITY_JOB_CONTROL);	
		// POLICIES_GROUPS appears for any non-dummy client, or for a dummy one that has a file
		// system agent and is not a reference copy.
		if(!node.isDummyClient()){
			hashSet.add(ClientFeatureViewActions.POLICIES_GROUPS);
		}
		if(node.isFileSystemAgentExists()&&!node.isRefrenceCopyClient())
			hashSet.add(ClientFeatureViewActions.POLICIES_GROUPS);
		
		// Network throttling needs both the is90OrMoreRecentClient check and a client that is not
		// NAS, openVMS or a reference copy.
		if (ClientsUtil.getInstance(node.getContext()).is90OrMoreRecentClient(node.getId())) {
			if (!node.isNasClient() && !node.isopenVMSClient()
					&& !node.isRefrenceCopyClient())
				hashSet.add(ClientFeatureViewActions.NETWORK_THROTTLE);
		}
		if ((!(node.isClientMarkedPsuedoRac() || node.isClientMarkedPsuedoDb2DPF() || node.isDummyClient() || node.isPseudoDAGClient() || node.isHideTabForSpecialClient() || node.isopenVMSClient() || node.isSrmNasAgentOnlyInstalled()|| node.isPseudoCloudConnectorClient())))
			hashSet.add(ClientFeatureViewActions.CONTENT_INDEXING_SSU);

		hashSet.add(ADVANCED);
		// Passing a zero-length array makes toArray allocate one sized to the set.
		return hashSet.toArray(new Action[0]);
	}
	/**
	 * @return the actions which are to be shown by default on toolbar + navigation pane.
	 */
	public static Action[] getControlPanelActions(IContext context,ClientNode node) {
		// Must come before getTabsForFeatureView, which only reads the fields this call fills.
		initActions(context,node);
		return getTabsForFeatureView(node);
	}

	
/**
 * A Swing action whose ACTION_COMMAND_KEY is the enum constant's toString and whose NAME is its
 * localized text; compareTo orders instances by that NAME.
 */
public static class ActionImpl extends AbstractAction implements Comparable,CommCellAware {

    ClientNode clientNode = null;
    private IContext context;
    @Override
    public IContext getContext() {
		return context;
	}


	/**
	 * Loads icons from the classpath as images/<icon>_<size>.<ext>. Each try catches any exception
	 * from building the ImageIcon, logs it and leaves that key unset, so a missing image does not
	 * stop construction.
	 */
	public ActionImpl(IContext context,Enum e, String desc, Images icon) {
		super(EnumUtil.getI18n(e));
		this.context = context;
		String ext=icon.getFileType();
		putValue(Action.ACTION_COMMAND_KEY, e.toString());
		putValue(Action.SHORT_DESCRIPTION, desc);
		try {
			putValue(ClientFeatureViewActions.SMALL_ICON, new ImageIcon(getClass().getClassLoader().getResource("images/" + icon + "_16x16."+ext)));
		} catch (Exception e1) {
			Logger.instance().println("Icon=images/" + icon + "_16x16 is mising");
		}
		try {
			putValue(ClientFeatureViewActions.MEDIUM_ICON, new ImageIcon(getClass().getClassLoader().getResource("images/" + icon + "_32x32."+ext)));
		} catch (Exception e1) {
			Logger.instance().println("Icon=images/" + icon + "_32x32 is mising");
		}
		try {
			putValue(ClientFeatureViewActions.LARGE_ICON, new ImageIcon(getClass().getClassLoader().getResource("images/" + icon + "_32x32."+ext)));
		} catch (Exception e1) {
			// Reached only when building LARGE_ICON failed; it retries MEDIUM_ICON from a 24x24
			// file and then LARGE_ICON from the same 32x32 path.
			Logger.instance().println("Icon=images/" + icon + "_48x48 is mising");
			try {
				putValue(ClientFeatureViewActions.MEDIUM_ICON, new ImageIcon(getClass().getClassLoader().getResource("images/" + icon + "_24x24."+ext)));
			} catch (Exception e2) {
				Logger.instance().println("Icon=images/" + icon + "_24x24 is mising");
			}
			try {
				putValue(ClientFeatureViewActions.LARGE_ICON, new ImageIcon(getClass().getClassLoader().getResource("images/" + icon + "_32x32."+ext)));
			} catch (Exception e2) {
				Logger.instance().println("Icon=images/" + icon + "_32x32 is mising");
			}
		}
	}
   	
    /**
     * Adds the dialog class name and captures the browser's current node as clientNode when it is
     * a ClientNode, leaving it null otherwise. run does not read this field; it looks up the
     * current node again when it fires.
     */
    public ActionImpl(IContext context,Enum e, String desc, Images icon, String dialogClsName,Object obj) {
      this(context,e, desc, icon);
      putValue(ClientFeatureViewActions.DIALOG_CLASS_NAME, dialogClsName);
      if(CNBrowser.instance().getCurrentNode() instanceof ClientNode)
      	clientNode =(ClientNode) CNBrowser.instance().getCurrentNode();
   }

  
    @Override
    public void actionPerformed(ActionEvent event) {
      // Busy cursors go on the event's source component, or on the main frame when there is no
      // event or no source.
      Component component = event == null ? null : (Component)event.getSource();
      if(component == null) component = BaseFrame.instance();
      component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      BaseFrame.instance().setFullBusyCursor();
     
	  if(getValue(ClientFeatureViewActions.RUN_WITH_LOCK) != null) 
		 runWithLock(component);
	  else run(component);   
   
      // Because run only starts a thread and returns, the cursors are restored right after that
      // thread starts, not when the dialog appears.
      component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      BaseFrame.instance().resetFullBusyCursor();
    }
    
    /**
     * Maps this action to property-dialog tabs by comparing its NAME with each candidate label's
     * localized text. The checks are independent, so a name equal to several labels collects all
     * their tabs in the order tested. The ADVANCED checks add nine tabs starting with
     * ADVANCED_ClientProperties, and a name matching nothing yields an empty vector.
     */
    public Vector<Enum> getTabsToShowInDialog(){
    	  Vector<Enum> vector = new Vector<Enum>();
     	  // Will add the tab that need to be show
    	  if(StringBank.GENERAL.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(StringBank.GENERAL);
    		  vector.add(StringBank.VERSION);
    	  }
    	  if(ClientFeatureViewStringBank.SECURITY_ENCRYPTION.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(StringBank.SECURITY);
    		  vector.add(StringBank.ENCRYPTION_1);
    	  }
    	  if(ClientFeatureViewStringBank.ACTIVITY_JOB_CONTROL.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(StringBank.ACTIVITY_CONTROL);
    		  vector.add(ClientgroupStringBank.Job_Configuration);
    	  }
    	  if(ClientFeatureViewStringBank.CONTENT_INDEXING_SSU.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(StringBank.CONTENTINDEXING);
    	  }
    	  if(ClientFeatureViewStringBank.POLICIES_GROUPS.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(ClientgroupStringBank.POLICIES);
    		  vector.add(ClientgroupStringBank.Groups);
    	  }
    	  if(ClientFeatureViewStringBank.NETWORK_THROTTLE.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(ClientStringBank.Network_Throttle);
    	  }
    	  if(StringBank.ADVANCED.getI18n().equals(getValue(Action.NAME))){
    		  vector.add(StringBank.ADVANCED_ClientProperties);
    		  vector.add(ControlpanelStringBank.FireWall_ClientGroup);
    		  vector.add(StringBank.memberServers);
    		  vector.add(ClientgroupStringBank.Workstation_Client_Settings);
    		  vector.add(ClientgroupStringBank.Search_Server_Urls);
    		  vector.add(ClientgroupStringBank.RegistryKeySettings);
    		  vector.add(ClientgroupStringBank.Deduplication);
    		  vector.add(ClientStringBank.VirtualMemberServers);
    		  vector.add(ClientStringBank.ClusterGroupConfiguration);
    	  }
    	  if(ClientFeatureViewStringBank.FIREWALL_CONFIGURATION.getI18n().equals(getValue(Action.NAME)))
    		  vector.add(ControlpanelStringBank.FireWall_ClientGroup);
		  if(ClientFeatureViewStringBank.REGISTRY_KEY_SETTINGS.getI18n().equals(getValue(Action.NAME))){
	    	  vector.add(ClientgroupStringBank.RegistryKeySettings);
		  }
		  if(ClientFeatureViewStringBank.CLIENT_SIDE_DEDUPLICATION.getI18n().equals(getValue(Action.NAME))){
	    	  vector.add(ClientgroupStringBank.clientSideDeduplication);
		  }
		  if(ClientgroupStringBank.Search_Server_Urls.getI18n().equals(getValue(Action.NAME))){
	    	  vector.add(ClientgroupStringBank.Search_Server_Urls);
		  }
		  if(StringBank.VERSION.getI18n().equals(getValue(Action.NAME)))
			  vector.add(StringBank.VERSION);
		  if(ClientgroupStringBank.Groups.getI18n().equals(getValue(Action.NAME)))
			  vector.add(ClientgroupStringBank.Groups);
		  if(ClientgroupStringBank.Job_Configuration.getI18n().equals(getValue(Action.NAME)))
			  vector.add(ClientgroupStringBank.Job_Configuration);
		  if(StringBank.ENCRYPTION_1.getI18n().equals(getValue(Action.NAME)))
			  vector.add(StringBank.ENCRYPTION_1);

    	  return vector;
    }

    /**
     * Opens the property dialog of the currently selected client in a new thread.
     */
    protected void run(Object component) {
    	// The browser's current node is read inside the thread when it runs, and the dialog opens
    	// only if that node resolves to a ClientNode; any other selection does nothing.
    	new Thread(new Runnable() {
			@Override
			public void run() {
				  if(CNBrowser.instance().getCurrentNode()!=null && CNBrowser.instance().getCurrentNode().getCommnetTreeNode() instanceof ClientNode){
					  ClientNode clientNode =  (ClientNode)CNBrowser.instance().getCurrentNode().getCommnetTreeNode();
					  if(clientNode!=null){
						  clientNode.propertyAction(getTabsToShowInDialog());
			    	  }
				  }
				  
			}}).start();
    }

    protected void runWithLock(Object component) {
    }

    @Override
    public int compareTo(Object o) {
       // A null argument compares as equal; otherwise the two actions are ordered by display name,
       // ignoring case.
       Action a = (Action)o;
	   if(o == null) return 0;
	   return getValue(Action.NAME).toString().compareToIgnoreCase(a.getValue(Action.NAME).toString());
    }

 }
}
