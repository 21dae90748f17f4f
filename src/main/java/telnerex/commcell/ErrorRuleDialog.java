/*
 * Builds a dialog that edits job error decision rules and error thresholds, grouped by agent
 * category, for a commcell, client group or client. While it is being built, it asks the server
 * for the current rules for that entity and creates a default rule object for each category. It
 * replaces each default with any matching rule the server returned, then wraps each rule in an
 * ErrorRulePanel, usually an ErrorThresholdPanel, and an enable toggle. A category list on the
 * left of a split pane chooses which toggle panel is shown on the right. On OK, saveChanges drops
 * rules that have no entries and no thresholds, then sends the rest to the server for the same
 * entity.
 */
package telnerex.commcell;

import com.jidesoft.swing.JideSplitPane;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.agentsview.AgentsviewStringBank;
import telnerex.msgs.App.GetJobErrorDecisionReq;
import telnerex.msgs.App.GetJobErrorDecisionResp;
import telnerex.msgs.App.IdaLevelJobErrorDecisionRule;
import telnerex.msgs.App.IdaLevelJobErrorDecisionRuleList;
import telnerex.msgs.App.SetJobErrorDecision;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.OperatingSystemEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ErrorRuleDialog extends PDialog {
	
	/**
	 * Tree node whose scope (commcell root, client group or client) decides which entity is
	 * queried and saved, and which categories are offered. It must be set before initUI runs.
	 */
	CommNetTreeNode node;
	JPanel leftPanel;
	JPanel rightPanel;
	
	/**
	 * Assigns node before initUI because initUI and getGenericEntity both read it. pack() comes
	 * last so the dialog is sized to the finished content.
	 */
	public ErrorRuleDialog(IContext context,CommNetTreeNode node) {
		super(context);
		    this.node = node;
			initUI();
			pack();
	}

	/**
	 * With no node given, the commcell browser root is used, so the request and save target the
	 * whole commcell.
	 */
	public ErrorRuleDialog(IContext context) {
		this(context, CommNetBrowserRootNode.instance(context));
	}
	
	
	JideSplitPane mainsplitter = new JideSplitPane(1);
		
	/**
	 * Category names shown in the left list. For the commcell or group scope their order matches
	 * panelList index for index. For a client, the list holds at most one OS-based entry, plus SQL
	 * and SharePoint when those agents exist.
	 */
	private List<String> idaTypes = new ArrayList<String>();
	
	
	private JList idaTypesList;
	private ErrorRulePanel windowsRulePanel;
	private ErrorRulePanel unixRulePanel;
	private ErrorRulePanel sqlRulePanel;
	private ErrorRulePanel allIdaPanel;
	private ErrorRulePanel IBMiIdaPanel;
	private ErrorRulePanel OpenVMSIdaPanel;
	private ErrorRulePanel spRulePanel;
	private ErrorRulePanel cloudAppsRulePanel;
	private ErrorRulePanel nasRulePanel;
	
	
	
	private ErrorThresholdPanel windowsThresholdPanel;
	private ErrorThresholdPanel unixThresholdPanel;
	private ErrorThresholdPanel sqlThresholdPanel;
	private ErrorThresholdPanel allThresholdPanel;
	private ErrorThresholdPanel IBMiThresholdPanel;
	private ErrorThresholdPanel OpenVMSThresholdPanel;
	private ErrorThresholdPanel spThresholdPanel;
	private ErrorThresholdPanel cloudAppsThresholdPanel;
	private ErrorThresholdPanel nasThresholdPanel;
	
	
	
	/**
	 * Toggle panels in display order, copied from tempList: Windows, Unix, IBM i, OpenVMS, Cloud
	 * Apps, NAS, SQL, SharePoint. The selection listener and the initial right-hand choice index
	 * into this array.
	 */
	private JComponent panelList[];
	
	 /**
	  * Working list that collects the toggle panels in order before they are frozen into
	  * panelList.
	  */
	 private List<JComponent> tempList = new ArrayList();
	
	 /**
	  * Rule objects sent on save. They are the same instances handed to the panels and toggles, so
	  * the state they hold at save time is what the server receives. saveChanges removes entries
	  * from this list in place.
	  */
	 List<IdaLevelJobErrorDecisionRule> jobErrorRuleList = new ArrayList();
	
	
	/**
	 * Builds the whole dialog in one pass, in this order: fetch the current rules, choose category
	 * names, build default rules, overlay the server rules, create the panels, build the list and
	 * the split pane, then wire up selection. Later steps rely on the fixed order of tempList and
	 * jobErrorRuleList set up here.
	 */
	private void initUI()
	{         
		        setTitle(CommcellStringBank.Specify_Job_Rules);				
		        // The request is scoped to the same entity that saveChanges later writes, via
		        // getGenericEntity(node).
		        GetJobErrorDecisionReq reqObj = new GetJobErrorDecisionReq();
		        reqObj.setEntity(getGenericEntity(node));
		        
		        
		        
		        GetJobErrorDecisionResp Resp1 = null;
		        Object Objnew = null;
		        try {
					 // A RemoteException only shows a message. Objnew then stays null, Resp1 stays
					 // null, and every category keeps the default rule built below.
					 Objnew = XMLServerObject.getInstance(getContext()).requestServer(reqObj);
				} catch (RemoteException e1) {
					
					Utilities.showErrorMessage(e1.getMessage());
				}
		        
		       
		        
		        
		        // For a client, the first matching check picks exactly one category, tested in
		        // order: NAS, Windows, IBM i, OpenVMS, Unix, then cloud connector. A client that
		        // matches none of them adds no OS-based entry here.
		        if(node instanceof ClientNode)
				{
					ClientNode clientNode = (ClientNode)node;
						
						if((clientNode).isNasClient())
	            		{
	            		idaTypes.add(AgentsviewStringBank.NAS.getI18n());	
	            		}
						else if ((clientNode).isWindowsOS())
						{
							idaTypes.add(AgentsviewStringBank.WIndows_FS.getI18n());
						}
						else if ((clientNode).isiSeriesClient())
						{
							idaTypes.add(AgentsviewStringBank.IBM_i_FS.getI18n());
						}
						else if ((clientNode).isopenVMSClient())
						{
							idaTypes.add(AgentsviewStringBank.Open_VMS_FS.getI18n());
						}
						else if ((clientNode).isUnixOS())
						{
							idaTypes.add(AgentsviewStringBank.Unix_FS.getI18n());
						}
						else if (clientNode.isPseudoCloudConnectorClient()){
							idaTypes.add(StringBank.Cloud_Apps.getI18n());
						}
				}

				else
				{
					
						// For the commcell or a group, every OS-based category is listed in the
						// same order its toggle panel is later added to tempList, so the list
						// index equals the panelList index.
						idaTypes.add(AgentsviewStringBank.WIndows_FS.getI18n());
	            		idaTypes.add(AgentsviewStringBank.Unix_FS.getI18n());
	            		idaTypes.add(AgentsviewStringBank.IBM_i_FS.getI18n());
	            		idaTypes.add(AgentsviewStringBank.Open_VMS_FS.getI18n());
	            		idaTypes.add(StringBank.Cloud_Apps.getI18n());
	            		idaTypes.add(AgentsviewStringBank.NAS.getI18n());
				}
		        
				
			 // Any reply that is not a GetJobErrorDecisionResp, including null, leaves Resp1 null
			 // and the defaults in use.
			 if (Objnew instanceof GetJobErrorDecisionResp) {
					Resp1 = (GetJobErrorDecisionResp)Objnew;
				}
				
			 
			 // Each default rule starts enabled with an empty target. A rule the server returns
			 // for the same target replaces it whole, so the panels always have a rule object,
			 // even on first use.
			 IdaLevelJobErrorDecisionRule ruleItemwindowsIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemUnixIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemOpenVMSIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemiSeriesIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemAllIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemSQLIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemSharePointIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemCloudAppsIda = new IdaLevelJobErrorDecisionRule();
			 IdaLevelJobErrorDecisionRule ruleItemNASIda= new IdaLevelJobErrorDecisionRule();
			 
			
			//creating ruleItemwindowsIda
			
			GenericEntity genericEntityWindows = new GenericEntity();
			genericEntityWindows.setApplicationId(AppTypes.APPGRP_WindowsFileSystemIDA.getAppGroup());
			genericEntityWindows.setAppName(AppTypes.APPGRP_WindowsFileSystemIDA.getName());
			genericEntityWindows.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntityWindows.setAppGroupId(AppTypes.APPGRP_WindowsFileSystemIDA.getAppGroup());

			
			ruleItemwindowsIda.setIda(genericEntityWindows);
			ruleItemwindowsIda.setIsEnabled(true);


			
			//creating ruleItemUnixIda
	
			GenericEntity genericEntityUnix = new GenericEntity();
			genericEntityUnix.setApplicationId(AppTypes.APPGRP_UnixFileSystem.getAppGroup());
			genericEntityUnix.setAppName(AppTypes.APPGRP_UnixFileSystem.getName());
			genericEntityUnix.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntityUnix.setAppGroupId(AppTypes.APPGRP_UnixFileSystem.getAppGroup());

			
			ruleItemUnixIda.setIda(genericEntityUnix);
			ruleItemUnixIda.setIsEnabled(true);


			
			//creating ruleItemiSeriesIda
		
			GenericEntity genericEntityiSeries = new GenericEntity();
			// Operating-system rules are keyed by an OS id on the OS entity instead of by an app
			// group. The server loop below matches them the same way.
			genericEntityiSeries.set_type_(EntityType.OPERATING_SYSTEM_ENTITY);
			ruleItemiSeriesIda.setIda(genericEntityiSeries);
		
			OperatingSystemEntity operatingSystemEntity = new OperatingSystemEntity();
			operatingSystemEntity.setOsID(118);
			ruleItemiSeriesIda.setOsEntity(operatingSystemEntity);
			ruleItemiSeriesIda.setIsEnabled(true);


			
			//creating ruleItemOpenVMSIda
	
			GenericEntity genericEntityOpenVMS = new GenericEntity();
			genericEntityOpenVMS.set_type_(EntityType.OPERATING_SYSTEM_ENTITY);
			ruleItemOpenVMSIda.setIda(genericEntityOpenVMS);
		
			OperatingSystemEntity operatingSystemEntityVMS = new OperatingSystemEntity();
			operatingSystemEntityVMS.setOsID(49);
			ruleItemOpenVMSIda.setOsEntity(operatingSystemEntityVMS);
			ruleItemOpenVMSIda.setIsEnabled(true);


		
			//creating ruleItemAllIda
			
			GenericEntity genericEntityAllIda = new GenericEntity();
			// The application id and app group id are both 0. The server loop's case 0 maps a
			// returned rule back onto this catch-all rule.
			genericEntityAllIda.setApplicationId(0);
			genericEntityAllIda.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntityAllIda.setAppGroupId(0);
			
			ruleItemAllIda.setIda(genericEntityAllIda);
			ruleItemAllIda.setIsEnabled(true);
			
			
			
            //creating ruleItemSQLIda
			
			GenericEntity genericEntitySQLIda = new GenericEntity();
			genericEntitySQLIda.setApplicationId(AppTypes.APPGRP_SQL.getAppGroup());
			genericEntitySQLIda.setAppName(AppTypes.APPGRP_SQL.getName());
			genericEntitySQLIda.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntitySQLIda.setAppGroupId(AppTypes.APPGRP_SQL.getAppGroup());
			
			ruleItemSQLIda.setIda(genericEntitySQLIda);
			ruleItemSQLIda.setIsEnabled(true);
			
			//creating ruleItemCloudAppsIda
			
			GenericEntity genericEntityCloudApp = new GenericEntity();
			genericEntityCloudApp.setApplicationId(AppTypes.APPGRP_CLOUDAPPS.getAppGroup());
			genericEntityCloudApp.setAppName(AppTypes.APPGRP_CLOUDAPPS.getName());
			genericEntityCloudApp.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntityCloudApp.setAppGroupId(AppTypes.APPGRP_CLOUDAPPS.getAppGroup());
			
			ruleItemCloudAppsIda.setIda(genericEntityCloudApp);
			ruleItemCloudAppsIda.setIsEnabled(true);
			
			
			//creating ruleItemSharePointIda
			
			GenericEntity genericEntitySharePoint = new GenericEntity();
			genericEntitySharePoint.setApplicationId(AppTypes.APPGRP_SharePointDoc.getAppGroup());
			genericEntitySharePoint.setAppName(AppTypes.APPGRP_SharePointDoc.getName());
			genericEntitySharePoint.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntitySharePoint.setAppGroupId(AppTypes.APPGRP_SharePointDoc.getAppGroup());
			
			ruleItemSharePointIda.setIda(genericEntitySharePoint);
			ruleItemSharePointIda.setIsEnabled(true);
			

			//creating ruleItemNASIda
			
			GenericEntity genericEntityNAS = new GenericEntity();
			genericEntityNAS.setApplicationId(AppTypes.APPGRP_FileSystemIDA.getAppGroup());
			genericEntityNAS.setAppName(AppTypes.APPGRP_FileSystemIDA.getName());
			genericEntityNAS.set_type_(EntityType.APPGROUP_ENTITY);
			genericEntityNAS.setAppGroupId(AppTypes.APPGRP_FileSystemIDA.getAppGroup());
			
			ruleItemNASIda.setIda(genericEntityNAS);
			ruleItemNASIda.setIsEnabled(true);
			
			
		 
		 if (Resp1 != null)
		 {
			 if (Resp1.getJobErrorRuleList(false) != null )
			 {
				 List <IdaLevelJobErrorDecisionRule> ruleList = Resp1.getJobErrorRuleList(false).getIdaRuleList(false);
				 if (ruleList != null)
				 {
				// Overlays server rules onto the defaults. The loop reads getIda() on every item
				// and getOsEntity() on every OS-typed item. A later rule with the same key
				// overwrites an earlier one.
				for (int i = 0; i < ruleList.size(); i++)
				{

					
					telnerex.msgs.App.IdaLevelJobErrorDecisionRule ruleItem = ruleList.get(i);
					
					
					if (ruleItem.getIda().get_type_() == EntityType.OPERATING_SYSTEM_ENTITY)
					{

						// The two OS-id checks are independent ifs, not else-if, but one id can
						// only equal one of the two values.
						if (ruleItem.getOsEntity().getOsID() == 118)
						{
							ruleItemiSeriesIda = ruleItem;
						}

						if (ruleItem.getOsEntity().getOsID() == 49)
						{
							ruleItemOpenVMSIda = ruleItem;
						}

					}
					else
					{

						// Each known app group id replaces the matching default built above. Ids
						// with no case fall to default and are ignored, so they are neither shown
						// nor sent back on save.
						switch (ruleItem.getIda().getAppGroupId())
						{

						case 0:
							ruleItemAllIda = ruleItem;
							break;

						case 57:
							ruleItemwindowsIda = ruleItem;
							break;

						case 34:
							ruleItemUnixIda = ruleItem;
							break;
							
						case 26:
							ruleItemSQLIda = ruleItem;
							break;
							
						case 55:
							ruleItemSharePointIda = ruleItem;
							break;
							
						case 135:
							ruleItemCloudAppsIda = ruleItem;
							break;
							
						case 35:
							ruleItemNASIda = ruleItem;
							break;

						default:
							break;
							
						}
					}
					
					
				}
				 } 
			 }
			 
		 } 
		 
		 
		 
		 // Each category gets a rule panel and a threshold panel built over the same rule list.
		 // The rule is appended to jobErrorRuleList so it is saved. The append order sets the
		 // order of rules in the save request.
		 windowsRulePanel = new ErrorRulePanel(getContext() , ruleItemwindowsIda , ruleItemwindowsIda.getRuleList() );		 
		 windowsThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemwindowsIda.getRuleList() );     
		 jobErrorRuleList.add(ruleItemwindowsIda);
		 
		 unixRulePanel = new ErrorRulePanel(getContext() , ruleItemUnixIda , ruleItemUnixIda.getRuleList() );	     
		 unixThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemUnixIda.getRuleList() ); 
		 jobErrorRuleList.add(ruleItemUnixIda);
			 
		 allIdaPanel = new ErrorRulePanel(getContext() , ruleItemAllIda , ruleItemAllIda.getRuleList() );
		 allThresholdPanel =  new ErrorThresholdPanel(getContext() , ruleItemAllIda.getRuleList() ); 
		 jobErrorRuleList.add(ruleItemAllIda);
		 
		 IBMiIdaPanel = new ErrorRulePanel(getContext() , ruleItemiSeriesIda , ruleItemiSeriesIda.getRuleList() );
		 IBMiThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemiSeriesIda.getRuleList() );        
		 jobErrorRuleList.add(ruleItemiSeriesIda);
		 
		 OpenVMSIdaPanel = new ErrorRulePanel(getContext() , ruleItemOpenVMSIda , ruleItemOpenVMSIda.getRuleList() );
		 OpenVMSThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemOpenVMSIda.getRuleList() );        
		 jobErrorRuleList.add(ruleItemOpenVMSIda);


		 sqlRulePanel = new ErrorRulePanel(getContext() , ruleItemSQLIda, ruleItemSQLIda.getRuleList() );
	     // The SQL threshold panel is created, but only the rule panel goes into the SQL tab set
	     // below. The SQL rule is appended to jobErrorRuleList further down.
	     sqlThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemSQLIda,ruleItemSQLIda.getRuleList() );        
		 
		 cloudAppsRulePanel = new ErrorRulePanel(getContext() , ruleItemCloudAppsIda, ruleItemCloudAppsIda.getRuleList() );
	     cloudAppsThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemCloudAppsIda,ruleItemCloudAppsIda.getRuleList() );  
		 jobErrorRuleList.add(ruleItemCloudAppsIda);       

		 nasRulePanel = new ErrorRulePanel(getContext() , ruleItemCloudAppsIda, ruleItemNASIda.getRuleList() );
	     nasThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemNASIda,ruleItemNASIda.getRuleList() );   
		 jobErrorRuleList.add(ruleItemNASIda);  


		 // For a client scope, the SharePoint rule panel also receives the ClientNode. Other
		 // scopes use the constructor without it.
		 if (node instanceof ClientNode)
			 {
				 ClientNode clientNode = (ClientNode)node;
					spRulePanel = new ErrorRulePanel(getContext() , clientNode, ruleItemSharePointIda ,ruleItemSharePointIda.getRuleList() );    
			 }
			 else
			 {
					spRulePanel = new ErrorRulePanel(getContext() , ruleItemSharePointIda ,ruleItemSharePointIda.getRuleList() );    
			 }
		 
			 
			 
		spThresholdPanel = new ErrorThresholdPanel(getContext() , ruleItemSharePointIda.getRuleList() );        
		
		// Each category gets a tab set, an Enable check box and a ToggleTabbedPanel. The
		// ToggleTabbedPanel ties the check box and tabs to the category's rule object.
		JTabbedPane windowsInternalTabbedPane = createInternalTabbedPane(windowsRulePanel , windowsThresholdPanel);
		JCheckBox windowsCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel windowsTabbedCB = new ToggleTabbedPanel(windowsCB , windowsInternalTabbedPane , ruleItemwindowsIda);
		
		JTabbedPane unixInternalTabbedPane = createInternalTabbedPane(unixRulePanel , unixThresholdPanel);
		JCheckBox unixCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel unixTabbedCB = new ToggleTabbedPanel(unixCB , unixInternalTabbedPane , ruleItemUnixIda);
		
				
		JTabbedPane sqlInternalTabbedPane = createInternalTabbedPane(sqlRulePanel);
		JCheckBox sqlCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel sqlTabbedCB = new ToggleTabbedPanel(sqlCB , sqlInternalTabbedPane , ruleItemSQLIda);
	
		
		JTabbedPane allInternalTabbedPane = createInternalTabbedPane(allIdaPanel , allThresholdPanel);
	    JCheckBox allIdaCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel allTabbedCB = new ToggleTabbedPanel(allIdaCB , allInternalTabbedPane , ruleItemAllIda);	
		
		
		JTabbedPane IBMiInternalTabbedPane = createInternalTabbedPane(IBMiIdaPanel , IBMiThresholdPanel);
	    JCheckBox IBMiCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel IBMiTabbedCB = new ToggleTabbedPanel(IBMiCB , IBMiInternalTabbedPane , ruleItemiSeriesIda);	
		
		JTabbedPane OpenVMSInternalTabbedPane = createInternalTabbedPane(OpenVMSIdaPanel , OpenVMSThresholdPanel);
	    JCheckBox OpenVMSCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel OpenVMSTabbedCB = new ToggleTabbedPanel(OpenVMSCB , OpenVMSInternalTabbedPane , ruleItemOpenVMSIda);	
		
		JTabbedPane spInternalTabbedPane = createInternalTabbedPane(spRulePanel);
	    JCheckBox spCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel spTabbedCB = new ToggleTabbedPanel(spCB , spInternalTabbedPane , ruleItemSharePointIda);
		
		JTabbedPane cloudAppsInternalTabbedPane = createInternalTabbedPane(cloudAppsRulePanel , cloudAppsThresholdPanel);
	    JCheckBox cloudAppsCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel cloudAppsTabbedCB = new ToggleTabbedPanel(cloudAppsCB , cloudAppsInternalTabbedPane , ruleItemCloudAppsIda);
		
		JTabbedPane nasInternalTabbedPane = createInternalTabbedPane(nasRulePanel , nasThresholdPanel);
	    JCheckBox nasCB = new JCheckBox(StringBank.ENABLE_1.getI18n());
		ToggleTabbedPanel nasTabbedCB = new ToggleTabbedPanel(nasCB , nasInternalTabbedPane , ruleItemNASIda);
		
		
		// Adds the panels in the same order as the commcell-scope names, so tempList index i
		// matches list entry i for indexes 0 to 5.
		tempList.add(windowsTabbedCB);
		tempList.add(unixTabbedCB);
		tempList.add(IBMiTabbedCB);
		tempList.add(OpenVMSTabbedCB);
		tempList.add(cloudAppsTabbedCB);
		tempList.add(nasTabbedCB);
		
		
	    // Only the list entry depends on whether the client has agent 81. The SQL rule is always
	    // appended for saving, and its panel always takes slot 6 of panelList.
	    if (node instanceof ClientNode)
	    {
			 ClientNode clientNode = (ClientNode)node;			
			 if( clientNode.isAgentExists(81) ) {	
				 idaTypes.add(AgentsviewStringBank.Sql_Server.getI18n());	
			 }
	    }
	    else
	    {
	    	idaTypes.add(AgentsviewStringBank.Sql_Server.getI18n());
	    }
		 jobErrorRuleList.add(ruleItemSQLIda);
		 tempList.add(sqlTabbedCB);
		 
		 
		 // Same pattern for agent 78: the list entry is conditional, while the SharePoint rule and
		 // its panel in slot 7 are always added.
		 if (node instanceof ClientNode)
		 {
			 ClientNode clientNode = (ClientNode)node;
			 if (clientNode.isAgentExists(78))
			 {
				 idaTypes.add(AgentsviewStringBank.Sharepoint.getI18n());
			 }
		 }
		 
		    else
		    {
		    	idaTypes.add(AgentsviewStringBank.Sharepoint.getI18n());
		    }
		 jobErrorRuleList.add(ruleItemSharePointIda);
		 tempList.add(spTabbedCB);
		 
	
		panelList = tempList.toArray(new JComponent[tempList.size()]);
		
		
		leftPanel = new JPanel();
		leftPanel.setLayout(new BorderLayout(0, 10));		
		rightPanel = new JPanel(new BorderLayout());    	  	
  	  		
		
		idaTypesList = new JList(idaTypes.toArray());
		// A prototype value makes Swing size every cell from that one string instead of measuring
		// each item. The fixed height it computes is then enlarged by 25 pixels of padding per
		// row.
		idaTypesList.setPrototypeCellValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		idaTypesList.setFixedCellHeight(idaTypesList.getFixedCellHeight() + 25);
		// Index 0 is preselected to match the panel initially placed on the right. For a client
		// scope that list holds no entries, this selection has nothing to select.
		idaTypesList.setSelectedIndex(0);
		idaTypesList.setFocusable(true);
		idaTypesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Font font1 = idaTypesList.getFont();
		idaTypesList.setFont(font1.deriveFont(Font.BOLD));
		idaTypesList.setOpaque(true);
		
		// left panel
		JSLabel jl1 = new JSLabel(CommcellStringBank.Group_Category.getI18n());
		jl1.setFont(font1.deriveFont(Font.BOLD));
		
		leftPanel.add(jl1, BorderLayout.NORTH);
		leftPanel.add(new JScrollPane(idaTypesList));
				
		mainsplitter.addPane(leftPanel);
		mainsplitter.addPane(rightPanel);
		
		// Chooses the first right-hand panel with the same check order as the category list: NAS
		// is slot 5, Windows 0, IBM i 2, OpenVMS 3, cloud connector 4, and any other client 1. The
		// commcell or a group starts on slot 0.
		if (node instanceof ClientNode)
		 {
			 ClientNode clientNode = (ClientNode)node;
			
			 if((clientNode).isNasClient())
         		{
				 rightPanel.add(panelList[5]);
         		}
				else if ((clientNode).isWindowsOS())
				{
					rightPanel.add(panelList[0]);
				}
				else if ((clientNode).isiSeriesClient())
				{
					 rightPanel.add(panelList[2]);
				}
				else if ((clientNode).isopenVMSClient())
				{
					 rightPanel.add(panelList[3]);
				}
				else if (clientNode.isPseudoCloudConnectorClient())
				{
					rightPanel.add(panelList[4]);
				}
				
				else
				{
					rightPanel.add(panelList[1]);
				}
		 }
		
		else
		{
			rightPanel.add(panelList[0]);
		}
		
		
		// Replaces pane 1 of the splitter with the panel for the new selection. For a client, SQL
		// and SharePoint are picked by their display string, because their list position does not
		// match panelList. Other selections use the list index directly.
		idaTypesList.addListSelectionListener(new ListSelectionListener(){

			@Override
			public void valueChanged(ListSelectionEvent event) {
				
				
				 if (node instanceof ClientNode)
				 {
					 ClientNode clientNode = (ClientNode)node;
						
					 // Compares the selected value by reference against the string bank's value.
					 // The list was built from the same getI18n() results.
					 if (idaTypesList.getSelectedValue() == AgentsviewStringBank.Sharepoint.getI18n())
					 {
					 mainsplitter.setPaneAt((TogglePanel) spTabbedCB, 1);
					 }
					 else if (idaTypesList.getSelectedValue() == AgentsviewStringBank.Sql_Server.getI18n())
						 {
						 mainsplitter.setPaneAt((TogglePanel) sqlTabbedCB, 1);
					     } 
						 else
						 { 
							 mainsplitter.setPaneAt(panelList[idaTypesList.getSelectedIndex()], 1);
						 }
					
					 }
					  
				 
				 else
				 {
					 mainsplitter.setPaneAt(panelList[idaTypesList.getSelectedIndex()], 1);
				}
							
				
				// After the swap, the panel at the selected index and the right panel are
				// invalidated, validated and laid out, so the new content is sized and drawn.
				panelList[idaTypesList.getSelectedIndex()].invalidate();
				panelList[idaTypesList.getSelectedIndex()].validate();
				panelList[idaTypesList.getSelectedIndex()].doLayout();
				
				rightPanel.invalidate();
				rightPanel.validate();
				rightPanel.doLayout();
				
			}
		});
    	  					
		JPanel p = new JPanel(new BorderLayout());  	
		p.add(mainsplitter);
		
		// Finally add the main content Panel to the dialog		
		contentPane.add(p, BorderLayout.CENTER);		
}
	
	/**
	 * Exposes the split pane holding the category list and the right-hand panel.
	 */
	public JPanel getMainPane()
	{
		return mainsplitter;
	}

	
	
	/**
	 * Two-tab form (decision rules, then thresholds) used by every category except SQL and
	 * SharePoint, which use the one-tab overload below.
	 */
	private JTabbedPane createInternalTabbedPane(ErrorRulePanel rulePanel , ErrorThresholdPanel thresholdPanel)
	{

		JTabbedPane tabbedPane = new JTabbedPane();

		tabbedPane.add(CommcellStringBank.Error_Decision.getI18n(), rulePanel);
		tabbedPane.add(CommcellStringBank.Error_Threshold.getI18n(), thresholdPanel);
		tabbedPane.setBorder(BorderFactory.createLoweredBevelBorder());


		return tabbedPane;
	}
	
	
	
	private JTabbedPane createInternalTabbedPane(ErrorRulePanel rulePanel)
	{

		JTabbedPane tabbedPane = new JTabbedPane();

		tabbedPane.add(CommcellStringBank.Error_Decision.getI18n(), rulePanel);
		tabbedPane.setBorder(BorderFactory.createLoweredBevelBorder());


		return tabbedPane;
	}
	
	
	
	
	/**
	 * Maps the tree node to the request entity. The browser root gives the commcell id and name, a
	 * GroupNode gives the group id and display name, and a ClientNode gives the client id and
	 * display name. Any other node gets an entity with no type or ids set.
	 */
	private GenericEntity getGenericEntity(
			CommNetTreeNode currentNode) {

		GenericEntity strEntity = new GenericEntity();

		if (currentNode instanceof CommNetBrowserRootNode)
		{

			// entireCommcell
			CommCellRuntimeContext entireCommcellInfo = CommCellRuntimeContext
					.instance(getContext());
			IdNameItem tempItem = entireCommcellInfo.getCommCell();
			strEntity.setCommCellId(tempItem.getId());
			strEntity.setCommCellName(tempItem.getName());
			strEntity.set_type_(EntityType.COMMCELL_ENTITY);
		}
		else if (currentNode instanceof GroupNode)
		{
			strEntity.setClientGroupId(currentNode.getId());
			strEntity.setClientGroupName(currentNode.toString());
			strEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		}
		else if (currentNode instanceof ClientNode)
		{
			strEntity.setClientId(currentNode.getId());
			strEntity.setClientName(currentNode.toString());
			strEntity.set_type_(EntityType.CLIENT_ENTITY);
			
		}
		return strEntity;
		
	}
	
	
	 @Override
	 public void okButtonActionPerformed(ActionEvent e) {
        
	     saveChanges();
	     super.okButtonActionPerformed(e);
	    }
	 
	
	
	 
	
	 @Override
	 public boolean saveChanges()
	 {
		 SetJobErrorDecision SetJobErrorDecisionObj = new  SetJobErrorDecision();
		 SetJobErrorDecisionObj.setEntity(getGenericEntity(node));
		 
		 // Walks backwards so that removing index i never shifts an entry not yet visited. For
		 // example, with 9 rules where entries 8 and 3 are empty, both are removed and 7 remain.
		 // Both getRuleList() and its inner lists must be non-null for every rule.
		 for(int i = jobErrorRuleList.size() - 1; i >= 0; i--) {
		 IdaLevelJobErrorDecisionRule tempRuleItem = (IdaLevelJobErrorDecisionRule)jobErrorRuleList.get(i);
		 
		 if (tempRuleItem.getRuleList().getRuleList().size() == 0 && tempRuleItem.getRuleList().getThresholdList().size() == 0)
		 {
			 jobErrorRuleList.remove(i);
		 }
		 }
		 
		 IdaLevelJobErrorDecisionRuleList idaRuleList = new IdaLevelJobErrorDecisionRuleList();		 	  
		 // Sends the trimmed list. Because it is the same field instance, rules removed here stay
		 // out of jobErrorRuleList for any later save from this dialog.
		 idaRuleList.setIdaRuleList(jobErrorRuleList);
		 
		 SetJobErrorDecisionObj.setJobErrorRuleList(idaRuleList);
		 
		try {
			// The server reply is not inspected. Only a RemoteException makes this method return
			// false.
			XMLServerObject.getInstance(getContext()).requestServer(SetJobErrorDecisionObj);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		 
		 
		 return true;
		 
	 }
	 

}
