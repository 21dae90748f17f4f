/*
 * Drives the Getting Started pages: it prepares a local copy of HTML templates, expands the custom
 * macro tags in them with server data, local data and the user's rights, and reacts to clicks on
 * the rendered links. forkEngineWorker picks the index template and passes it to preprocessCVHtml,
 * which writes a "_temp.html" copy for the mini browser to show. hyperlinkUpdate either rebuilds a
 * page (toggles, plain links) or opens the dialogs and tree-node actions that a link describes.
 * Both paths share static state: the effective OEM type with its repeatCount limit, the listener
 * list and the schedule first-launch flag. Static helpers also resolve local token values, build
 * the OEM menu list and prepare a brand on the server.
 */
package telnerex.getstarted;

import telnerex.CX;
import telnerex.alert.AllAlertsTableModel;
import telnerex.alert.GalaxyAlert;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.CNBrowser;
import telnerex.components.ComponentsStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.MailServerSettingsDialog;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpManager;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.dialog.FireWallProxyConfigDialog;
import telnerex.dialog.InviteAdGroupDialog;
import telnerex.dialog.InviteUsersDialog;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.dialog.NewSubClientWarningDialog;
import telnerex.dialog.RegisterCommServerDialog;
import telnerex.features.FeatureFactory;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.features.pushinstall.InstallerPackageTree;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.FSCContext;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.vmw.VMWSubclientPropertyDialog;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.App.BrandId;
import telnerex.msgs.App.BrandOperationType;
import telnerex.msgs.App.BrandPreparationRequest;
import telnerex.msgs.App.BrandPreparationResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GenericResponseList;
import telnerex.msgs.App.GetDLOGettingStartedInfoReq;
import telnerex.msgs.App.GetDLOGettingStartedInfoResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.ScheduleContext;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.schedule.admin.DownloadUpdateOptionsPanel;
import telnerex.schedule.admin.DownloadUpdatesAction;
import telnerex.schedule.admin.InstallUpdateAction;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FeatureTreeNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetStartedEngine {
	/**
	 * Registered Getting Started listeners; a Vector, so each add or remove is synchronized on its
	 * own.
	 */
	private  static Vector<GetStartedNotificationListener> getStartedNotificationListeners =  new Vector<GetStartedNotificationListener>();
	/**
	 * Context passed to the dialogs opened from action links, such as firewall, invite, mail and
	 * registration, and to the proxy client lookup.
	 */
	private static IContext context;
	/**
	 * Cleared after the first schedule edit or run started from a link; only that first launch
	 * repeats its command after a 7000 ms pause.
	 */
	private static boolean isFirstScheduleLaunch = true;
	/**
	 * Cached effective OEM type; -1 means not yet read, and getEffectiveOEMType fills it from
	 * OEMType on first use.
	 */
	private static int effectiveOEMType = -1;
	/**
	 * Upper bound on how many list items one REPEAT or DATA_REPEAT block expands; 5 unless the
	 * static block or setEffectiveOEMType changes it. For example, a list of 30 entries with a
	 * limit of 25 yields 25 copies, and with a limit of 1 only the first entry appears.
	 */
	private static  int repeatCount = 5;
	static {
		if(OEMType.isvPodOemType())
			repeatCount = 1;
		else if(OEMType.getEffectiveOEMType() == 113)
			repeatCount = 25;
	}
	/**
	 * Built once by getOem, then returned unchanged on every later call.
	 */
	private static List<OemData> oemList;
    
	
    /**
     * Vector.add always returns true, and duplicates are kept, so a listener added twice needs two
     * removals.
     */
    public static boolean addNodeStateChangeListener(GetStartedNotificationListener l) {
	        return getStartedNotificationListeners.add(l);
	    }
    
    /**
     * Removes the first matching registration; returns false when the listener was not present.
     */
    public static boolean removeNodeStateChangeListener(GetStartedNotificationListener l) {
        return getStartedNotificationListeners.remove(l);
    }
    
    public static void removeAllNodeStateChangeListener() {
    	getStartedNotificationListeners.removeAllElements();
    }
	
	/**
	 * Link handler and page preprocessor for a mini browser; idmap keeps the open or collapsed
	 * state of each TOGGLE_DIV id across page rebuilds, so that state lasts only as long as this
	 * worker instance.
	 */
	public static class GetStartedEngineWorker implements ICVHTMLMiniBrowserListener{
		/**
		 * Maps a TOGGLE_DIV id to "comment" (body wrapped in an HTML comment) or "uncomment" (body
		 * shown); an id with no entry renders as shown with the expand image.
		 */
		volatile private Hashtable<String,String> idmap = new Hashtable<String,String>();
		public void hyperlinkUpdate(HyperlinkEvent e,String link,CVHTMLMiniBrowser browser) {			
			if(link==null)
				return;			
			final String cvlink = link;
			final CVHTMLMiniBrowser currentBrowser = browser;
			Thread hyperlinkUpdate = new Thread(new Runnable(){
				public void run(){
					try{	
						logger.println("hyperlinkUpdateThread-CVLINK is " + cvlink );
						// The first click on an id records "comment" and later clicks flip between
						// the two states. The page is then rebuilt from the template .html rather
						// than the _temp.html being shown, so every macro is expanded again with
						// the new state.
						if(cvlink.contains("TOGGLE_DIV_")){
							logger.println("hyperlinkUpdateThread-CVLINK is Enter TOGGLE_DIV_");
							String s= cvlink.split("TOGGLE_DIV_")[1];
							if(idmap.get(s)==null)
								idmap.put(s, "comment");
							else{
								if(idmap.get(s).equals("comment"))
									idmap.put(s, "uncomment");
								else if(idmap.get(s).equals("uncomment"))
									idmap.put(s, "comment");
							}
							//reload page
							currentBrowser.showPage(preprocessCVHtml(new URL(currentBrowser.getCurrentPageUrlString().replaceAll("_temp.html", ".html")),s,currentBrowser),false,new URL(currentBrowser.getCurrentPageUrlString().replaceAll("_temp.html", ".html")));
							logger.println("hyperlinkUpdateThread-Return TOGGLE_DIV_");
						}
						else if(cvlink.contains("@help@"))
						{
							logger.println("hyperlinkUpdateThread-Enter @help@");
							// The help id is the last "@"-separated token, so "page@help@intro"
							// yields "intro". A link made only of '@' characters has no token, so
							// nextToken throws and the help window is not shown.
							final StringTokenizer st = new StringTokenizer(cvlink,"@");

							
							SwingUtilities.invokeLater(new Runnable() {
								public void run(){
									String helpId="";
									try {
										helpId = st.nextToken();
										while(st.hasMoreTokens())
										{helpId = st.nextToken();}
										
										if(helpId!=null )
										{
											logger.println("hyperlinkUpdateThread- help id is: " + helpId);
											
											HelpManager.getInstance().getHelpBroker().setCurrentID(HelpManager.getInstance().checkHelpMap(helpId,HelpManager.getInstance().getMainHelpSet()));
										}
										HelpManager.getInstance().getHelpBroker().setDisplayed(true);
									} 
									catch (Exception e1) 
									{
										e1.printStackTrace();
										logger.println("hyperlinkUpdateThread-Exception launching help dialog " + e1.getMessage());
									}
								}
							});
							
						}
						else if(!(cvlink.startsWith("file:/") || cvlink.startsWith("http:/"))){ // invoke a dialog
							// Without '#', the link only names a tree node: it is resolved against
							// the root node and selected in the browser on the event thread, and a
							// link that matches no node does nothing.
							if(!cvlink.contains("#")){
								logger.println("hyperlinkUpdateThread-Select a given node, MORE got clicked");
								final CommNetTreeNode node1 = (CommNetTreeNode) GetStartedFactory.findCommcellNodeForCVLink(cvlink,GetStartedFactory.getRootNode());
                               
								if(node1 != null) {
									SwingUtilities.invokeLater(new Runnable(){
										public void run(){
											try {
												 CNBrowser.instance().nodeChanged(node1,false,false);
												 logger.println("hyperlinkUpdateThread-Selected node is:"+ node1.toString());
                                                // do nothing and return
											} catch (Exception e1) {
											}
										}
									});
								}
							}else{
							logger.println("hyperlinkUpdateThread-Enter Invoke a java dialog");
							// The last '#' token is read as the action, and the action is split on
							// '@' into [0] menu action name, [1] keyword and [2] optional
							// argument. For example, a last token "Backup@GS_TRIGGRED_BPK" gives
							// [0] "Backup" and [1] "GS_TRIGGRED_BPK".
							final StringTokenizer tokenizer = new StringTokenizer(cvlink,"#");
							//cursor to be set here
							BaseFrame.instance().setFullBusyCursor();
							// The node is looked up from the text before "#PROP#"; a link without
							// that marker is looked up whole.
							final CommNetTreeNode node = (CommNetTreeNode) GetStartedFactory.findCommcellNodeForCVLink(cvlink.split("#PROP#")[0],GetStartedFactory.getRootNode());
							logger.println("hyperlinkUpdateThread-node found is "+ node);
							if(node != null) {
							SwingUtilities.invokeLater(new Runnable(){
						  	public void run(){
						  		try {
						  				// Runs on the event thread. Keyword branches that open
						  				// their own window return early. The PRESELECT_*,
						  				// GS_TRIGGRED_*, FOCUS_RETENTION and similar branches only
						  				// set static flags and fall through to the node.menuAction
						  				// call at the end.
						  				String actionName = tokenizer.nextToken();
						  				while(tokenizer.hasMoreTokens())
						  					{actionName = tokenizer.nextToken();}
						  				logger.println("hyperlinkUpdateThread- Action to invoke is:"+actionName+" on "+node.toString());
						  				String[] actionAndHackAry = actionName.split("@");
						  				// The client name comes from argument [2], after the last
						  				// occurrence of the localized client-name label, skipping
						  				// the label plus one more character. With label "Name" and
						  				// argument "Name: c1", the start is 0+1+4=5, giving " c1",
						  				// which is trimmed to "c1". The lookup and the properties
						  				// action run on their own thread, and the page refreshes
						  				// only when a ClientNode was found.
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PROXY_CLIENT_DETAILS"))
						  				{
							  					Thread Client_details = new Thread()
												{

						  						public void run()
						  						 {
						  							String clientName ="";
						  							
						  							if(actionAndHackAry.length>2){
							  							String str = actionAndHackAry[2];
							  							if(str!=null && !str.isEmpty())
							  							{
							  								String name = str.substring(str.lastIndexOf(GetStartedStringBank.ClientName.getI18n())+1+GetStartedStringBank.ClientName.getI18n().length());
							  								if(name!=null)
							  								{
							  									clientName = name.trim();
							  								}
							  							}
						  							}
						  							// Only a child that is a ClientNode opens its
						  							// properties and triggers the refresh; any other
						  							// result ends the thread quietly.
						  							CommNetTreeNode clientNode = ClientsNode.instance(context).getChildOfId(GetStartedServerInteraction.getClientId(clientName));

							  					if(clientNode instanceof ClientNode)
						  					     {
						  				       ((ClientNode)clientNode).propertyAction(null);
						  				       currentBrowser.actionRefresh();
												     }
												}
											};

											
											Client_details.start();
											return;
						  				}
						  				else if(actionAndHackAry.length>1 && (actionAndHackAry[1].equalsIgnoreCase("FIRE_WALL_CONFIGURE")||actionAndHackAry[1].equalsIgnoreCase("FIRE_WALL_CONFIGURE_CHNAGE")))
										{
											// The firewall, invite-user and invite-AD-group
											// dialogs are built with the shared context; isOk is
											// read right after construction, and the page
											// refreshes only when it is true.
											FireWallProxyConfigDialog dialog = new FireWallProxyConfigDialog(context);
											if(dialog.isOk)
											{
												currentBrowser.actionRefresh();
											}
											return;
										}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("USERS_INVITE_WINDOW"))
										{
											InviteUsersDialog invUsrDia = new InviteUsersDialog(context);
											if(invUsrDia.isOk)
											{
												currentBrowser.actionRefresh();
											}
											return;
										}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("USERS_INVITE_AD"))
										{
											InviteAdGroupDialog invAdGrpDia = new InviteAdGroupDialog(context);
											if(invAdGrpDia.isOk)
											{
												currentBrowser.actionRefresh();
											}
											return;
										}																																																																																										
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GENERTE_PACKAGE")){
						  					// Builds the package form address from GEN_PACKAGE_URL
						  					// plus the root node's short and host names, whether a
						  					// client map exists, and whether agent authentication
						  					// is on, then opens it in the desktop browser.
						  					String hostName = ((CommNetBrowserRootNode)GetStartedFactory.getRootNode()).hostName;
						  					IdNameItem idNameItem = ((CommNetBrowserRootNode)GetStartedFactory.getRootNode()).getIdNameItem();
						  					String shortName = "";
						  					if(idNameItem != null) {
						  						shortName = ((CommNetBrowserRootNode)GetStartedFactory.getRootNode()).getIdNameItem().getName();
						  					}

						  					Map<String,Integer> clientMap = GetStartedServerInteraction.getClientMap();
						  					// useProxy is true when the client map has any entry;
						  					// authentication is true only when getEnableAgentAuth
						  					// returns exactly 1.
						  					boolean isClientPresent = (clientMap != null && clientMap.size() > 0);
						  					boolean enableAuth = (((CommNetBrowserRootNode)GetStartedFactory.getRootNode()).getEnableAgentAuth() == 1);
						  					String customInstallFormURL = GetStartedEngine.GEN_PACKAGE_URL+"shortNameCS="+shortName+"&hostNameCS="+hostName+"&useProxy="+isClientPresent+"&authentication="+enableAuth;
						  					// Stays -1 when there is no client map or the default
						  					// proxy id maps to no Integer; the proxy name fields
						  					// then come from whatever getClient returns for that
						  					// id, and stay empty when it returns null.
						  					int proxyClientId = -1;
						  					if(isClientPresent) {
						  						Object o = clientMap.get(GetStartedServerInteraction.defaultProxyId);
						  						if(o != null && o instanceof Integer){
						  							proxyClientId = (Integer) o;
						  						}
						  					}
						  					String proxy_shortName = "";
						  					String proxy_hostName = "";
						  					IClient p_client = ClientsUtil.getInstance(context).getClient(proxyClientId);
						  					if(p_client != null) {
						  						proxy_shortName = p_client.getName();
						  						proxy_hostName = p_client.getHostName();
						  					}
						  					// The proxy fields and _submit=true complete the query
						  					// string; GEN_PACKAGE_URL already ends in '&', so no
						  					// separator is added before the first parameter.
						  					customInstallFormURL += "&shortNameProxy="+proxy_shortName+"&hostNameProxy="+proxy_hostName+"&_submit=true";
						  					try {
						  						if(customInstallFormURL!=null && customInstallFormURL.length()>0)
						  							DesktopBrowserLauncher.openURL(customInstallFormURL);
						  					} catch (IOException e) {
						  						e.printStackTrace();
						  					}
					  						return;
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("JOB_MONITOR")){
						  					// JOB_MONITOR, CONFIGURE_ARRAY, EMAIL_CONFIGURE and
						  					// REGISTER_COMMSERVER reset the busy cursor themselves
						  					// before showing their window, then return.
						  					BaseFrame.instance().resetFullBusyCursor();
						  					new JobControllerColumnsViews().openJobController(JobmanagerStringBank.Show_All_Jobs.getI18n(),null);
						  					return;
						  				}
										else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("CONFIGURE_ARRAY")){
						  					BaseFrame.instance().resetFullBusyCursor();
						  					new FilerUserNameMangementXML(context).setVisible(true);
						  					return;
										}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("EMAIL_CONFIGURE")){
						  					MailServerSettingsDialog msDialog = new MailServerSettingsDialog(context, true);
						  					msDialog.setTitle(ControlpanelStringBank.E15Mail_14_IIS_Configuration);
						  					BaseFrame.instance().resetFullBusyCursor();
						  					msDialog.setVisible(true);
						  					return;
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("REGISTER_COMMSERVER")){
						  					RegisterCommServerDialog msDialog = new RegisterCommServerDialog(context, true);
						  					BaseFrame.instance().resetFullBusyCursor();
						  					msDialog.setVisible(true);
						  					return;
										}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ALERT"))
							  				{
						  					// A GalaxyAlert that already has a non-empty title is
						  					// not shown again from here; only an untitled one gets
						  					// the Alerts title and is made visible.
						  					JDialog alertDlg = new GalaxyAlert(node.getContext());				     
						  					BaseFrame.instance().resetFullBusyCursor();

						  					if(alertDlg.getTitle() != null && !alertDlg.getTitle().equals(""))
						  						return;
					  					     alertDlg.setTitle(ControlpanelStringBank.Alerts.getI18n());
						  					alertDlg.setVisible(true);
						  					return;
							  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ADLINK"))
						  				{
						  					// ADLINK, MDLINK, DSLINK and ENLINK go through
						  					// GalaxyAlert wrapper methods; the last three read
						  					// argument [2], so a link without it throws into the
						  					// catch at the end of this runnable.
						  					GalaxyAlert msDlg = new GalaxyAlert(node.getContext());				     
						  					msDlg.createAlertGSWrapper();				     
						  					return;				    
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("MDLINK"))
						  				{
						  					GalaxyAlert msDlg = new GalaxyAlert(node.getContext());				     
						  					msDlg.modifyAlertGSWrapper(actionAndHackAry[2], 1);//1 is for MODIFY
						  					return;				    
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("DSLINK"))
						  				{
						  					GalaxyAlert msDlg = new GalaxyAlert(node.getContext());				     
						  					msDlg.modifyAlertGSWrapper(actionAndHackAry[2], 2);	//2 is for DISABLE
						  					return;				    
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ENLINK"))
						  				{
						  					GalaxyAlert msDlg = new GalaxyAlert(node.getContext());				     
						  					msDlg.modifyAlertGSWrapper(actionAndHackAry[2], 3);	//3 is for ENABLE
						  					return;				    
										}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("REPORT"))
						  				{
						  					
						  				   // Runs off the event thread on the shared pool; the
						  				   // user's scheduler preference picks the old or the new
						  				   // report chooser.
						  				   ThreadPoolManager.runJobInSharedInstance(new Runnable() { 
						  					
						  					public void run()
						  					{
						  						BaseFrame.instance().resetFullBusyCursor();
						  						if(UserPreferences.instance().isOldScheduler())
						  	    					new NewReportChooserDialog(node.getContext()).setVisible(true);
						  	    				else
						  	    					new NewReportChooserDialog1(node.getContext(),null,true).setVisible(true);
						  					}
						  					});
						  					return;				    
						  				}
						  				else if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("JB_HISTORY"))
						  				{
						  					// JB_HISTORY only configures the history dialog for
						  					// archive, then falls through to the menu action.
						  					JobHistoryFilterDialog.configureDialogForArchive(true);
						  				}
						  				// These calls only set static flags on other classes
						  				// before node.menuAction runs further down; none of them
						  				// is cleared again in this method.
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_FS"))
										{
											InstallerPackageTree.setPreSelectFS(true);
									      	GalaxyPushInstall.setTriggeredFromGettingStarted(true);
										}
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_MA"))
										{
											InstallerPackageTree.setPreSelectMA(true);
											GalaxyPushInstall.setTriggeredFromGettingStarted(true);
										}						  				
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_VS"))
										{
											InstallerPackageTree.setPreSelectVSA(true);
									      	GalaxyPushInstall.setTriggeredFromGettingStarted(true);
										}
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_VSandMA"))
										{
											InstallerPackageTree.setPreSelectVSA(true);
											InstallerPackageTree.setPreSelectMA(true);
									      	GalaxyPushInstall.setTriggeredFromGettingStarted(true);
										}
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("FOCUS_RETENTION"))
										{
										 AGCDetailDialog.preSelectRetentionTab(true);
										}
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ENABLE_ARCHIVING"))
										{
										}
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ENABLE_SUBCLIENT_ARCHIVING"))
										{
											SubClientPropertyDialog.preSelectRulesPanel(true);
											FSCContext.preSelectRulesPanel(true);
										}
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("ASSOCIATE_SP_TO_SUBCLIENT"))
										{
										}
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_DP"))
										{
											DownloadUpdateOptionsPanel.preSelectRulesPanel(true);
									       DownloadUpdatesAction.setTriggeredFromGettingStarted(true);
										}
						  				// Both the keyword and its spaced form select the content
						  				// tab; an argument [2] of ADDVMs or BrowseVMs also sets
						  				// the matching add or browse flag.
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_CONTENT") || (actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESelect Content")))
						  				{
										  	VMWSubclientPropertyDialog.preSelectContentTab(true);
										  	if(actionAndHackAry.length> 2  && actionAndHackAry[2].equalsIgnoreCase("ADDVMs")) {
											  	VMWSubclientPropertyDialog.preSelectContentTabAddVm(true);
										  	}
										  	if(actionAndHackAry.length> 2  && actionAndHackAry[2].equalsIgnoreCase("BrowseVMs")) {
											  	VMWSubclientPropertyDialog.preSelectContentTabBrowseVm(true);
										  	}
										}

						  				// With the new schedule view, any link containing the
						  				// localized Schedule_Policies text is handled here and
						  				// returns. A new-policy action runs as a menu action;
						  				// otherwise a link containing "EDIT" runs the edit command
						  				// and any other link runs the run command on the node's
						  				// schedules panel.
						  				if(((!UserPreferences.instance().isOldViewSchedule()) && cvlink.contains(GetStartedStringBank.Schedule_Policies.getI18n())))
						  				{
						  					node.loadFromServer();
						  					BaseFrame.instance().resetFullBusyCursor();
						  					if(actionAndHackAry[0].equals(CteStringBank.NewSchedulePolicy.getI18n()))
						  						node.menuAction(actionAndHackAry[0]);
						  					else
						  					{
						  						//run and edit operations
						  						if(cvlink.contains("EDIT"))
						  						{
					  								// The node must be a FeatureTreeNode whose feature
					  								// is a ViewSchedulesPanel, or the casts throw into
					  								// the catch below.
					  								Feature f = ((FeatureTreeNode)node).getFeature();
					  								((ViewSchedulesPanel)f).executeEditOperationFromCommand(actionAndHackAry[0]);
					  								// On the first launch only, the same command is
					  								// issued again after a 7000 ms sleep, which is taken
					  								// on the event thread; the flag is then cleared for
					  								// every later link.
					  								if(isFirstScheduleLaunch)
					  								{
					  									Thread.sleep(7000);
					  									((ViewSchedulesPanel)f).executeEditOperationFromCommand(actionAndHackAry[0]);
					  									isFirstScheduleLaunch = false;
					  								}
					  								currentBrowser.actionRefresh(); 	
						  						}
						  						else
						  						{
						  							Feature f = ((FeatureTreeNode)node).getFeature();
						  							((ViewSchedulesPanel)f).executeRunOperationFromCommand(actionAndHackAry[0]);	
						  							if(isFirstScheduleLaunch)
						  							{
						  								Thread.sleep(7000);
						  								((ViewSchedulesPanel)f).executeRunOperationFromCommand(actionAndHackAry[0]);	
						  								isFirstScheduleLaunch = false;
						  							}
						  						}
						  					}
											return;
									      }
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_DS"))
										 {
									      	DownloadUpdatesAction.setTriggeredFromGettingStarted(true);
										 }
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_IS"))
										 {
									      	GalaxyPushInstall.setTriggeredFromGettingStarted(true);
										 }
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_IU"))
										 {
									      	InstallUpdateAction.setTriggeredFromGettingStarted(true);
										 }
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_US"))
										 {
									      	InstallUpdateAction.setTriggeredFromGettingStarted(true);
										 }
											if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_SL"))
											 {
										      	SendLogFilesAction.setTriggeredFromGettingStarted(true);
											 }
											if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("GS_TRIGGRED_BPK"))
											 {
										      	BackupAction.setTriggeredFromGettingStarted(true);
										      	// For the backup link, when isvPodOemType is true
										      	// and the node has default content, the user is
										      	// asked to confirm; a choice of 1 returns before the
										      	// menu action runs.
										      	if(GetStartedEngine.isvPodOemType() && GetStartedServerInteraction.hasDefaultContent(Integer.valueOf(node.getId()))) {
										      		int choice = Utilities.showConfirmMessage(Utilities.wrapStringInHtml(GetStartedStringBank.Backup_Confirmation.getI18n(), true), StringBank.CONFIRM.getI18n(), 2, 0);
										      		if(choice == 1){
										      			return;
										      		}

										      	}
											 }
										if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("PRESELECT_SP"))
										{
									      	SubClientPropertyDialog.preSelectStorageDeviceTab(true);
									      	FSCContext.preSelectStorageDeviceTab(true);
										}
						  				// Every path that gets this far resets the busy cursor
						  				// here, before the storage, schedule and menu actions
						  				// below open their windows.
						  				BaseFrame.instance().resetFullBusyCursor();		
						  				// CONFIGURESTORAGE_106 brackets the disk library dialog
						  				// with static flags. It marks the dialog as opened from
						  				// Getting Started and the storage fields as INITIALIZED,
						  				// runs GetStartedStorageConfig after setVisible, then
						  				// clears both flags again.
						  				if(actionAndHackAry.length>1 && actionAndHackAry[1].equalsIgnoreCase("CONFIGURESTORAGE_106"))
						  				{
						  					AddDiskLibraryDialog.setFromGettingStartedPage(true);
								  			new AddDiskLibraryDialog(node.getContext(), false).setVisible(true);
								  			GetStartedStorageConfig.RequiredFields.setStatus(GetStartedStorageConfig.STATUS.INITIALIZED);
									new GetStartedStorageConfig(node.getContext()); //to auto-configure
									AddDiskLibraryDialog.setFromGettingStartedPage(false);
									GetStartedStorageConfig.RequiredFields.resetValues();
									return;
								}
						  				// SVNODE populates the node, opens a new schedule view
						  				// built from it and loads that view; it never reaches the
						  				// menu action.
						  				if((!UserPreferences.instance().isOldViewSchedule()) && actionAndHackAry[0].equalsIgnoreCase("SVNODE"))
						  				{
						  					//populate subclients node 
						  					node.populate();
						  					ViewSchedulesPanel schedulePanel = new ViewSchedulesPanel(ScheduleContext.createContext(node));
						  					FeatureFactory.getFactory().showFeature(schedulePanel,true);
						  					schedulePanel.loadFeature();
						  					return;
						  				}
						  				// CVNODE populates the node and queues the new-subclient
						  				// warning from the pool onto the event thread, then still
						  				// falls through to the menu action below.
						  				if((!UserPreferences.instance().isOldViewSchedule()) && actionAndHackAry[0].equalsIgnoreCase("CVNODE"))
						  				{
						  					node.populate();
						  					ThreadPoolManager.runJobInSharedInstance(new Runnable() { 
						  						
							  					public void run()
							  					{
							  						 SwingUtilities.invokeLater(new Runnable() {
										    				public void run()
										    				{
										    					new NewSubClientWarningDialog(node.getEntity()).setVisible(true);	
										    				}
							  						 });
							  					}
						  					});
						  				}
						  						
						  				// When isvPodOemType is true, the add-vCenter and
						  				// add-Hyper-V actions run between setup and cleanup of the
						  				// same static flags, followed by a tree refresh.
						  				// ReConfigure runs first on the first child, if there is
						  				// one, and then on the node. Any other action runs by its
						  				// name.
						  				if(GetStartedEngine.isvPodOemType() &&(actionAndHackAry[0].equals(GetStartedStringBank.ADD_VCENTER_CLIENT.getI18n()) || actionAndHackAry[0].equals(GetStartedStringBank.ADD_HYPERV_CLIENT.getI18n())))
						  				{
						  					GetStartedStorageConfig.RequiredFields.setStatus(GetStartedStorageConfig.STATUS.INITIALIZED);
						  					PriorityAdvancedEntityPanel.setFromGettingStartedPage_106OEM(true);
						  					node.menuAction(actionAndHackAry[0]);
						  					node.gumRefresh();
						  					GetStartedStorageConfig.RequiredFields.resetValues();// cleanup
						  					PriorityAdvancedEntityPanel.setFromGettingStartedPage_106OEM(false);
						  				}
						  				else if(actionAndHackAry[0].equals(ComponentsStringBank.ReConfigure.getI18n()))
						  				{
						  					node.populate();
						  					try{
						  					if(node.getFirstChild() != null)
						  						((CommNetTreeNode)node.getFirstChild()).menuAction(ComponentsStringBank.ReConfigure.getI18n());
						  					}
						  					catch(NoSuchElementException ex){}
						  					node.menuAction(ComponentsStringBank.ReConfigure.getI18n());	
						  				}
						  				else
						  					node.menuAction(actionAndHackAry[0]);
						  			} catch (Exception e1) {
						  				BaseFrame.instance().resetFullBusyCursor();
						  				e1.printStackTrace();
						  				logger.println("hyperlinkUpdateThread- Exception while calling node Action " + e1.getMessage());
						  			}
						  		}
						  });
							}else{
								BaseFrame.instance().resetFullBusyCursor();		
							}
						  }
						}else{ // normal hyperlink to another html file
							logger.println("hyperlinkUpdateThread-Hyperlink to other html");
							// For a plain page link, a non-null event uses the link as given; a
							// null event first maps any _temp.html back to the template .html.
							// showPage then gets the rebuilt page, the event-present flag and the
							// raw link.
							currentBrowser.showPage(preprocessCVHtml(new URL(e!=null?cvlink:cvlink.replaceAll("_temp.html", ".html")),null,currentBrowser),e!=null,new URL(cvlink));
						}
					}catch(Exception e){
						// Any failure on this thread, including a malformed page URL, is only
						// logged, and the click has no further effect.
						e.printStackTrace();
						logger.println("hyperlinkUpdateThread-Exception(broken link) " + e.getMessage());
					}
				}				
			});
			// Not joined, so several clicks can run at once; because preprocessCVHtml is
			// synchronized on the worker, their page rebuilds take turns.
			hyperlinkUpdate.setName("hyperlinkUpdateThread");
			hyperlinkUpdate.start();			
		}
		
		/**
		 * Rebuilds a template page. It reads the file as UTF-8, parses its <tokens> block, fills a
		 * token map from the server and local sources, and applies the macro tags to the raw text
		 * in a fixed order. It then writes the result beside the template as name_temp.html and
		 * returns that URL. It returns null when the result equals the page already shown or when
		 * any step throws.
		 */
		private synchronized URL preprocessCVHtml(URL cvhtml, Object link, CVHTMLMiniBrowser currentBrowser){
			try{
				// The browser's grandparent must be a GetStartedFeature for the loading indicator;
				// the indicator is switched off again before the normal return and once more in
				// finally.
				try{
					((GetStartedFeature)currentBrowser.getParent().getParent()).showLoading(true);
				} catch(Exception exc) {
					logger.println("not able to show loading");
				}
				logger.println("Template url is " + cvhtml.toExternalForm());
				// Lines are joined without their line breaks, so a tag split across lines still
				// matches, and the written copy is a single line.
				InputStream in = cvhtml.openConnection().getInputStream();
				InputStreamReader isr = new InputStreamReader(in,"UTF-8");
				BufferedReader br = new BufferedReader(isr);
				StringBuffer sb = new StringBuffer();
				String s = null;
				while((s=br.readLine()) != null){
					sb.append(s);
				}
				br.close();
				isr.close();
				in.close();
				logger.println("Read template file into Stringbuffer- success 1");
				HashMap<String,Object> tokenMap = new HashMap<String,Object>();
				String str = sb.toString();
				String tokenString = null;
				// Only the first <tokens> block is used, and the whole match, tags included, goes
				// to parseTokens; without such a block parseTokens receives null.
				Pattern p1 = Pattern.compile("<tokens>(.*?)</tokens>",Pattern.DOTALL);
				Matcher m = p1.matcher(str);
				Document doc = null;
				if(m.find()){
					@SuppressWarnings("unused")
					int gc = m.groupCount();
					tokenString = m.group();
				}
				//first parse xml with tokens and replace with actual values
				doc = GetStartedUtils.parseTokens(tokenString);
				logger.println("Parsing Tokens- success 2");
				tokenMap.clear();
				//Tokens have now been read.Lets fetch response for each of them. (using request response xml) and prepare a map
				if (doc != null) {
					// Each child of the first <data> element names one server token; the loop
					// pairs child i with responses.get(i), so a missing or null response at that
					// index leaves the token out of the map.
					NodeList nodeList = doc.getElementsByTagName("data");
					if (nodeList != null
							&& (nodeList.item(0) != null)) {
						NodeList fetchFromServerNodes = (NodeList) nodeList
								.item(0).getChildNodes();
						// fetchAllInOneGo sends all tokens in one request using the root node's
						// context; if it yields no response list, the per-token branch further
						// down fetches each token separately.
						GenericResponseList scRespList = (GenericResponseList) GetStartedServerInteraction
								.fetchAllInOneGo(fetchFromServerNodes,
										GetStartedFactory.getRootNode()
												.getContext());
						List<GenericResponse> responses = scRespList != null ? scRespList
								.getResponses() : null;
						// The DLO info reply is fetched at most once, at the first firewall or
						// all-client token that has a response; only tokens handled after that
						// point get it, and earlier ones get null.
						boolean iffirewallConfigured = true;
						GetDLOGettingStartedInfoResp OEMreponse = null;
						for (int i = 0; i < fetchFromServerNodes.getLength(); i++) {
							if (responses != null) {
								if (i < responses.size()
										&& responses.get(i) != null
										&& responses.get(i).getResponse() != null) {
									if ((fetchFromServerNodes.item(i)
											.getNodeName()
											.equalsIgnoreCase(GetStartedEnums.IS_FIRE_WALL_CONFIGURED.name()) || fetchFromServerNodes
											.item(i)
											.getNodeName()
											.equalsIgnoreCase(
													GetStartedEnums.ALL_CLIENT_LINK
															.name()))
											&& iffirewallConfigured) {
										OEMreponse = getDLOGettingStartedInfoResp();
										iffirewallConfigured = false;
									}

									// These flags come from the response list, not the indexed
									// response. When a flag is set, the stored value is the
									// boolean returned by add (true); otherwise an empty list is
									// stored. Later steps therefore see either a non-list value or
									// an empty list.
									if (fetchFromServerNodes.item(i)
											.getNodeName()
											.equalsIgnoreCase(
													GetStartedEnums.IS_SOFTWARE_CACHE_POPULATED
															.name())) {
										tokenMap.put(
												fetchFromServerNodes.item(i)
														.getNodeName(),
												scRespList
														.getIsCommServeCachePresent() ? new ArrayList<Object>()
														.add("dummy") : new ArrayList<String>());
									} else if (fetchFromServerNodes.item(i)
											.getNodeName()
											.equalsIgnoreCase(
													GetStartedEnums.IS_VSA_BACKUP_RUN
															.name())) {
										tokenMap.put(
												fetchFromServerNodes.item(i)
														.getNodeName(),
												scRespList.getIsVSABackupRun() ? new ArrayList<Object>()
														.add("dummy")
														: new ArrayList<String>());
									} else if (fetchFromServerNodes.item(i)
										.getNodeName()
										.equalsIgnoreCase(
												GetStartedEnums.IS_VSA_NONDEFAULT_CONTENT
														.name())) {
										// The filtered value must be a Boolean; default content
										// stores an empty list, and any other content stores the
										// boolean returned by add.
										boolean isDefault = ((Boolean)GetStartedServerInteraction.filterEntityTypeFromResponse(responses.get(i)
												.getResponse(), GetStartedEnums
												.valueOf(fetchFromServerNodes
														.item(i).getNodeName()), OEMreponse)).booleanValue();
										tokenMap
											.put(
													fetchFromServerNodes
															.item(i)
															.getNodeName(),
													(isDefault)? new ArrayList<String>(): new ArrayList<Object>()
															.add("dummy"));
								} else {
										tokenMap
												.put(
														fetchFromServerNodes
																.item(i)
																.getNodeName(),
														GetStartedServerInteraction
																.filterEntityTypeFromResponse(responses.get(i)
																		.getResponse(), GetStartedEnums
																		.valueOf(fetchFromServerNodes
																				.item(i).getNodeName()), OEMreponse));
									}
								}
							} else {
								// Token names must match a GetStartedEnums constant, or valueOf
								// throws and the whole preprocessing returns null.
								tokenMap
										.put(
												fetchFromServerNodes.item(i)
														.getNodeName(),
												GetStartedServerInteraction
														.fetchDataFromServer(GetStartedEnums
																.valueOf(fetchFromServerNodes
																		.item(i)
																		.getNodeName())));
							}
						}
					}

					logger
							.println("Fetching token values from server in a local map-success 3");

					// Fetch data locally
					// Localized data fetch
					nodeList = doc.getElementsByTagName("guidata");
					// Children of <guidata> are resolved in this process by fetchDataLocally and
					// overwrite any server value stored under the same name.
					if (nodeList != null && (nodeList.item(0) != null)) {
						NodeList fetchFromLocalNodes = (NodeList) nodeList
								.item(0).getChildNodes();
						for (int i = 0; i < fetchFromLocalNodes.getLength(); i++) {
							tokenMap.put(fetchFromLocalNodes.item(i)
									.getNodeName(), fetchDataLocally(fetchFromLocalNodes.item(i).getNodeName()));
						}
					}
					
					logger
					.println("Fetching token values locally like SMTP_ENTITY-success 4");
					//process HIDE_SEC macro 
					doc.getElementsByTagName("HIDE_SEC");
						// Users without admin capability lose every <HIDE_SEC> block together with
						// its content; admins keep the content and only the tags are removed. For
						// example, <HIDE_SEC>Setup</HIDE_SEC> becomes "" or "Setup".
						if(!ToolsConfigurationUtils.isCurrentUserHasAdminCapability(RuntimeContext.instance().getMasterCSContext()))
						{
							p1 = Pattern.compile("<HIDE_SEC>(.*?)</HIDE_SEC>",Pattern.DOTALL);
							Matcher m1 = p1.matcher(str);
							while(m1.find()){
								str = m1.replaceAll("");
							}
						}
						else
						{
							str = str.replaceAll("<HIDE_SEC>", "");
							str = str.replaceAll("</HIDE_SEC>", "");
						}
					logger.println("process HIDE_SEC macro for non admin users-success 5");

						// OEM_DIV blocks are kept or hidden depending on the effective OEM type
						NodeList oemDIVtags = doc.getElementsByTagName("OEM_DIV");
						String id = null;
						if(oemDIVtags != null){
							// Each OEM_DIV id is classified in order: an exp prefix, then @1@,
							// then a plain integer. Integer ids remove blocks for other types and
							// unwrap the block for the effective type, skipping empty bodies. A
							// non-numeric id in that last group makes parseInt throw, ending
							// preprocessing with null.
							for(int k=0; k<oemDIVtags.getLength(); k++){
								Element element = ((Element)oemDIVtags.item(k));
								id = element.getAttribute("id");
								// An exp id is kept when it contains @T@ for the effective type T,
								// or when it carries @999@ and does not list #T#. With T=5,
								// "exp@5@" and "exp@999@" stay, while "exp@999@#5#" and "exp@7@"
								// are removed. A kept block keeps its tags.
								if(id.startsWith("exp")) { //shown only for the OEM types listed in the id
									if(!id.toString().contains("@"+String.valueOf(GetStartedEngine.getEffectiveOEMType())+"@") && (!id.toString().contains("@999@") || id.toString().contains("#"+String.valueOf(GetStartedEngine.getEffectiveOEMType())+"#"))){
										//hide this div
										Pattern oeMDivPattern = Pattern.compile("<OEM_DIV id="+"\""+id+"\""+">(.*?)</OEM_DIV>",Pattern.DOTALL);
										Matcher oemDivMatcher = oeMDivPattern.matcher(str);
										while(oemDivMatcher.find()){
											str = oemDivMatcher.replaceAll("");
										}
									}
								} else {
									// isRegistrationAllowed returns true, so "@1@" and ids
									// containing "@1@CVSTEP" are kept as they are, tags included,
									// and every other @1@ id is removed.
									if(id.toString().contains("@1@")){
										//this Oem is for limitted scenarios, hide it or show it.
										boolean regowed = isRegistrationAllowed();
										if((regowed && id.toString().equals("@1@")) ||
												(regowed && id.toString().contains("@1@CVSTEP")) || 
												(!regowed && id.toString().contains("NON_CVSTEP"))) {
											continue;
										} else {
											Pattern oeMDivPattern = Pattern.compile("<OEM_DIV id="+"\""+id+"\""+">(.*?)</OEM_DIV>",Pattern.DOTALL);
											Matcher oemDivMatcher = oeMDivPattern.matcher(str);
											while(oemDivMatcher.find()){
												str = oemDivMatcher.replaceAll("");
											}
										}
									} else if(!(Integer.parseInt(id) == GetStartedEngine.getEffectiveOEMType())){
										//hide this div
										Pattern oeMDivPattern = Pattern.compile("<OEM_DIV id="+"\""+id+"\""+">(.*?)</OEM_DIV>",Pattern.DOTALL);
										Matcher oemDivMatcher = oeMDivPattern.matcher(str);
										while(oemDivMatcher.find()){
											str = oemDivMatcher.replaceAll("");
										}
									} else {
										//replace this DIV_text with plain string. But this can be null..
										Pattern oeMDivPattern = Pattern.compile("<OEM_DIV id="+"\""+id+"\""+">(.*?)</OEM_DIV>",Pattern.DOTALL);
										Matcher oemDivMatcher = oeMDivPattern.matcher(str);
										while(oemDivMatcher.find()){
											StringBuffer strbuf = new StringBuffer();
											String strdata = oemDivMatcher.group().replaceAll("<OEM_DIV id="+"\""+id+"\""+">", "").
											replaceAll("</OEM_DIV>", "");
											strdata.trim();
											if(strdata.equalsIgnoreCase("")){continue;}else{
												strbuf.append(strdata); 
											}		
											str = str.replaceAll(Matcher.quoteReplacement(oemDivMatcher.group()), Matcher.quoteReplacement(strbuf.toString()));	
											
										}
									}
								}
							}
						}
						logger.println("process OEM Div macro- success 6");

						//toggle div
						NodeList toggleDIVtags = doc.getElementsByTagName("TOGGLE_DIV");
						// A "comment" state wraps the body in <!-- -->; any other state, including
						// none, shows the body with inner comment markers stripped.
						// TOGGLE_DIV_<id>_IMG then becomes the expandimg value unless the state is
						// "comment", which uses collapseimg. So the first render is expanded, and
						// one click collapses it.
						if(toggleDIVtags != null){
							for(int i=0; i<toggleDIVtags.getLength(); i++){
								id = ((Element)toggleDIVtags.item(i)).getAttribute("id");
								
								//Now get data for which we need to toggle part do
								Pattern toggleDIVPattern = Pattern.compile("<TOGGLE_DIV id="+"\""+id.toString()+"\""+">(.*?)</TOGGLE_DIV>",Pattern.DOTALL);
								Matcher toggleDIVMatcher = toggleDIVPattern.matcher(str);
								while(toggleDIVMatcher.find()) {
									StringBuffer strbuf = new StringBuffer();
									String strdata = toggleDIVMatcher.group().replaceAll("<TOGGLE_DIV id="+"\""+id.toString()+"\""+">", "").
									replaceAll("</TOGGLE_DIV>", "");
									strdata.trim();
									if(strdata.equalsIgnoreCase("")){continue;}
									
									if(idmap.get(id.toString()) !=null && !idmap.get(id.toString()).equalsIgnoreCase("uncomment")) {
										strbuf.append("<!--").append(strdata).append("-->");
									}else{
										strbuf.append(strdata.replaceAll("<!--","").replaceAll("-->",""));
									}
									str = str.replaceAll(Matcher.quoteReplacement(toggleDIVMatcher.group()), Matcher.quoteReplacement(strbuf.toString()));
								}
								
								String expandImg = ((Element)toggleDIVtags.item(i)).getAttribute("expandimg");
								String collapseImg = ((Element)toggleDIVtags.item(i)).getAttribute("collapseimg");
								
								Pattern toggleDIVIMGPattern = Pattern.compile("TOGGLE_DIV_"+id.toString()+"_IMG",Pattern.DOTALL);
								Matcher toggleDIVIMGMatcher = toggleDIVIMGPattern.matcher(str);
								while(toggleDIVIMGMatcher.find()) {
									StringBuffer strbuf = new StringBuffer();
									if(idmap.get(id.toString())==null){
										strbuf.append(expandImg);
									}
									else if(idmap.get(id.toString())!=null && idmap.get(id.toString()).equalsIgnoreCase("uncomment")){
										strbuf.append(expandImg);
									}
									else
										strbuf.append(collapseImg);
									
									str = str.replaceAll(Matcher.quoteReplacement(toggleDIVIMGMatcher.group()), Matcher.quoteReplacement(strbuf.toString()));
								}
								
							}
						}
						logger.println("process Toogle Div macro- success 7");

						
						//replace the string with value from the hashmap
						NodeList repeatNodes = doc.getElementsByTagName("REPEAT");
						// A REPEAT block whose token is an empty list is deleted; a token with no
						// map entry leaves the block and its tags in the page.
						if(repeatNodes != null){
							for(int i=0; i<repeatNodes.getLength(); i++){
								String on = ((Element)repeatNodes.item(i)).getAttribute("on");
								Object ob = tokenMap.get(on);
								Pattern repeatPattern = Pattern.compile("<REPEAT on="+"\""+on+"\""+">(.*?)</REPEAT>",Pattern.DOTALL);
								Matcher repeatMatcher = repeatPattern.matcher(str);
								if(ob instanceof List<?> && ((List<?>)ob).size() == 0){
									str = repeatMatcher.replaceAll("");
								}
								else{
									while(repeatMatcher.find()){
										StringBuffer strbuf = new StringBuffer();
										String strdata = repeatMatcher.group().replaceAll("<REPEAT on="+"\""+on+"\""+">", "").
										replaceAll("</REPEAT>", "");
										strdata.trim();
										if(strdata.equalsIgnoreCase("")){continue;}
										if(ob instanceof List<?>){
											// Copies the block once per item, at most repeatCount
											// times. A map item replaces each key, used as a
											// regex, by its value; any other item replaces the
											// token name. For example, items {NAME→a} and {NAME→b}
											// turn "<li>NAME</li>" into "<li>a</li><li>b</li>".
											for(int idx=0; idx<(((List<?>)ob).size()<repeatCount?((List<?>)ob).size():repeatCount); idx++){
												if(((List<?>)ob).get(idx) instanceof Map<?,?>){
													Map<?,?> map = (Map<?,?>)((List<?>)ob).get(idx);
													String temp = strdata;
													for(Object key : map.keySet()){
														temp = temp.replaceAll((String)key, Matcher.quoteReplacement((String)map.get(key)));
													}
													strbuf.append(temp);
												}else
													strbuf.append((strdata.replaceAll(on,Matcher.quoteReplacement((String)(((List<?>)ob).get(idx))))));
											}	
										}
										else{
											// A non-list value, such as the booleans stored for
											// the cache and VSA flags, replaces every occurrence
											// of the token name with its text, for example "true".
											if(ob != null){
											 strbuf.append(strdata.replaceAll(on,ob.toString()));
											}
										}
										// One replaceAll swaps every identical copy of the block
										// in the page at once; the matcher still walks the older
										// text, so the contains check skips copies that are
										// already replaced.
										if(!(strbuf.toString().equalsIgnoreCase("")) && str.contains(repeatMatcher.group())){
											
											str = str.replaceAll(Matcher.quoteReplacement(repeatMatcher.group()),Matcher.quoteReplacement(strbuf.toString()));
										}
									}
								}
							}
						}
						logger.println("process REPEAT macro- success 8");

						//DATA_REPEAT
						NodeList dataRepeatNodes = doc.getElementsByTagName("DATA_REPEAT");
						// Inside a DATA_REPEAT block, an empty list keeps only the <NODATA>
						// bodies, and a non-empty list keeps only the <DATA> bodies, expanded per
						// item as in REPEAT. Block text outside those sections is not carried into
						// the replacement, and a missing or non-list value leaves the block
						// untouched.
						if(dataRepeatNodes != null){
							for(int i=0; i<dataRepeatNodes.getLength(); i++){
								String on = ((Element)dataRepeatNodes.item(i)).getAttribute("on");
								Object ob = tokenMap.get(on);
								Pattern dataRepeatPattern = Pattern.compile("<DATA_REPEAT on="+"\""+on+"\""+">(.*?)</DATA_REPEAT>",Pattern.DOTALL);
								Matcher dataRepeatMatcher = dataRepeatPattern.matcher(str);
								while(dataRepeatMatcher.find()){
									StringBuffer strbuf = new StringBuffer();
									String strdata = dataRepeatMatcher.group().replaceAll("<DATA_REPEAT on="+"\""+on+"\""+">", "")
									.replaceAll("</DATA_REPEAT>", "");
									strdata.trim();
									if(strdata.equalsIgnoreCase("")){continue;}													
									Pattern nodatatagPattern = Pattern.compile("<NODATA on="+"\""+on+"\""+">(.*?)</NODATA>",Pattern.DOTALL);
									Matcher nodatatagMatcher = nodatatagPattern.matcher(strdata);
									Pattern datatagPattern = Pattern.compile("<DATA on="+"\""+on+"\""+">(.*?)</DATA>",Pattern.DOTALL);
									Matcher datatagMatcher = datatagPattern.matcher(strdata);										
									if(ob instanceof List<?>){
										if(((List<?>)ob).size()==0){
											// Both matchers scan the block text as it was when
											// they were created, so every section is still visited
											// after earlier ones are cut from strdata.
											while(datatagMatcher.find()){
												if(strdata.contains(datatagMatcher.group()))
													strdata = strdata.replaceAll(Matcher.quoteReplacement(datatagMatcher.group()),"");
											}
											while(nodatatagMatcher.find()){
												String temp = nodatatagMatcher.group().replaceAll("<NODATA on="+"\""+on+"\""+">", "").replaceAll("</NODATA>", "");
												temp.trim();
												if(temp.equalsIgnoreCase("")){continue;}														
												strbuf.append(temp);
											}
										}else
										{
											while(nodatatagMatcher.find()){
												if(strdata.contains(nodatatagMatcher.group()))
													strdata = strdata.replaceAll(Matcher.quoteReplacement(nodatatagMatcher.group()),"");
											}
											while(datatagMatcher.find()){
												String temp = datatagMatcher.group().replaceAll("<DATA on="+"\""+on+"\""+">", "").replaceAll("</DATA>", "");
												temp.trim();
												if(temp.equalsIgnoreCase("")){continue;}	
												for(int idx=0; idx<(((List<?>)ob).size()<repeatCount?((List<?>)ob).size():repeatCount); idx++){
													if(((List<?>)ob).get(idx) instanceof Map<?,?>){
														Map<?,?> map = (Map<?,?>)((List<?>)ob).get(idx);
														String temp1 = temp;
														for(Object key : map.keySet()){
															temp1 = temp1.replaceAll((String)key, Matcher.quoteReplacement((String)map.get(key)));
														}
														strbuf.append(temp1);
													}else
														strbuf.append((temp.replaceAll(on,Matcher.quoteReplacement((String)(((List<?>)ob).get(idx))))));
												}	
											}
											
										}
									}	

									if(!(strbuf.toString().equalsIgnoreCase("")) && str.contains(dataRepeatMatcher.group())){
										
										str = str.replaceAll(Matcher.quoteReplacement(dataRepeatMatcher.group()),Matcher.quoteReplacement(strbuf.toString()));
									}
								}
							}
						}
						logger.println("process DATA_REPEAT macro- success 8");

						//MORE
						NodeList moreNodes = doc.getElementsByTagName("MORE");
						// A MORE block is deleted only when its token is an empty list; otherwise
						// it stays in place with its tags.
						if(moreNodes != null) {
							for(int i=0; i<moreNodes.getLength(); i++){
								String on = ((Element)moreNodes.item(i)).getAttribute("on");
								Object ob = tokenMap.get(on);
								Pattern morePattern = Pattern.compile("<MORE on="+"\""+on+"\""+">(.*?)</MORE>",Pattern.DOTALL);
								Matcher moreMatcher = morePattern.matcher(str);
								if((ob instanceof List<?>) && ((List<?>)ob).size()<1){
									str = moreMatcher.replaceAll("");
								}
							}
						}
						logger.println("process MORE macro- success 9");

						//FLIP-IMAGE
						NodeList flipImages = doc.getElementsByTagName("FLIP-IMAGE");
						// The on attribute lists '#'-separated tokens. If any of them is an empty
						// list, the self-closing tag becomes the quoted untick value; otherwise it
						// becomes the quoted tick value. For example, on="A#B" with A=[x] and B=[]
						// gives untick, and a token with no entry does not count against it.
						if(flipImages!=null && flipImages.getLength()>0) {
							for(int i=0; i<flipImages.getLength(); i++){
								String on = ((Element)flipImages.item(i)).getAttribute("on");							
								String[] ary = on.split("#");
								String ticked = "\""+((Element)flipImages.item(i)).getAttribute("tick")+"\""; 
								String  unticked = "\""+((Element)flipImages.item(i)).getAttribute("untick")+"\"";
								Pattern flipPattern = Pattern.compile("<FLIP-IMAGE on="+"\""+on+"\"/>",Pattern.DOTALL);
								Matcher flipMatcher = flipPattern.matcher(str);
								tokenMap.get(on);
								boolean enable = true;
								for(String k1 : ary){
									Object o1 = tokenMap.get(k1);
									if(o1 != null && ((o1 instanceof List<?>) && ((List<?>)o1).size()==0)){
										enable = false;
									}
								}
								if(enable){
									str = flipMatcher.replaceAll(ticked);
								}else{
									str = flipMatcher.replaceAll(unticked);
								}
							}
						}
						
						logger.println("process FLIP-IMAGE macro- success 10");

						//replace look up keys with values
						nodeList = doc.getElementsByTagName("data");
						// Only String values are substituted here, using each token name as a
						// regex across the whole page; list values were already used by the block
						// macros above.
						if(nodeList!=null && nodeList.getLength()>0){
							NodeList apptokens = nodeList.item(0).getChildNodes();
							for(int i = 0; i < apptokens.getLength(); i++){
								Object ob = tokenMap.get(apptokens.item(i).getNodeName());
								if(ob instanceof String)
									str = str.replaceAll(apptokens.item(i).getNodeName().toString(), ob.toString());
							}
						}	
						logger.println("process all tokens in map i.e expand them with actual values- success 11");

						// When IS_FIRE_WALL has entries, the <REMOVE-CLIENT-LINK> markers decide
						// the client link section. If IS_FIRE_WALL_CONFIGURED is empty or absent,
						// everything from the first marker to the last is deleted; otherwise only
						// the two markers are removed.
						Object o = tokenMap.get("IS_FIRE_WALL");
						boolean firewallLink = (o instanceof List<?> &&((List<?>) o).size()>0) ? true : false;
						if(firewallLink) {
							Object o2 = tokenMap.get("IS_FIRE_WALL_CONFIGURED");
							boolean shouldShow = (o2 instanceof List<?> && ((List<?>) o2).size()>0)? false : true;
							str = hideLinks(doc,tokenMap,"",str,shouldShow,"<REMOVE-CLIENT-LINK>");
						}
						
						// Note - FOR NOW, WE ARE GETTING ALL THE LOCALIZED TEXT FROM RESOURCE BUNDLES
						nodeList = doc.getElementsByTagName("localization");
						if(nodeList!=null && nodeList.getLength()>0){
							List<Node> sortedList = new ArrayList<Node>();
							NodeList loctokens = nodeList.item(0).getChildNodes();
							for(int i = 0; i < loctokens.getLength(); i++){
								sortedList.add(loctokens.item(i));
							}
							//Our template files have keys like {ADD_HYPERV_CLIENT} {HYPERV}. If we replace {HYPERV} first,
							// then {ADD_HYPER_CLIENT} macro will get corrupted. So sort the list by decreasing length of node name.
							Collections.sort(sortedList, new Comparator<Node>(){
								public int compare(Node a, Node b){
									return a.getNodeName().length()>b.getNodeName().length() ? -1 : 1;
								}
							});
							// Users without admin capability get the NONADMIN_ text for
							// INITIAL_SETUP_txt. Every localization node name must be a
							// GetStartedStringBank constant, or valueOf throws and no page is
							// produced.
							if(!ToolsConfigurationUtils.isCurrentUserHasAdminCapability(RuntimeContext.instance().getMasterCSContext()))//To remove menu name from welcome page
							{
								for(int i=0; i < sortedList.size(); i++){
									Object ob = "";
									if(sortedList.get(i).getNodeName().equalsIgnoreCase("INITIAL_SETUP_txt"))
										ob = GetStartedStringBank.valueOf("NONADMIN_"+sortedList.get(i).getNodeName()).getI18n();
									else
										ob =  GetStartedStringBank.valueOf(sortedList.get(i).getNodeName()).getI18n(); 
									if(ob instanceof String)
										str = str.replaceAll(sortedList.get(i).getNodeName().toString(), ob.toString());
								}
							}
							else
							{
								for(int i = 0; i < sortedList.size(); i++){
									Object ob =  GetStartedStringBank.valueOf(sortedList.get(i).getNodeName()).getI18n(); 
									if(ob instanceof String)
										str = str.replaceAll(sortedList.get(i).getNodeName().toString(), ob.toString());
								}
							}
						}
						
						NodeList ready_for = doc.getElementsByTagName("READY_FOR");
						// READY_FOR blocks are removed when there are no vPod subclients and
						// unwrapped otherwise; the loop repeats the same whole-page edit once per
						// element.
						if(ready_for != null){
							for(int i=0; i<ready_for.getLength(); i++){
								p1 = Pattern.compile("<READY_FOR>(.*?)</READY_FOR>",Pattern.DOTALL);
								m = p1.matcher(str);
								if(!GetStartedServerInteraction.hasVPodSubClients()){
									while(m.find()){
										str = m.replaceAll("");
									}
								}else{
									str = str.replaceAll("<READY_FOR>", "").replaceAll("</READY_FOR>", "").trim();
								}
							}
						}
						logger.println("process READY_FOR macro- success 12");
						
						logger.println("Lastly expanding localization tokens with actual values from theResource Bundles- success 12");
					
						
					}
				
				//comparision
				URL u = null;
				// Reads the page the editor pane shows now; if its text equals the new text, null
				// is returned and no file is written. A failure while reading is logged, and the
				// write goes ahead.
				if(currentBrowser.getEditorPane() != null){
					u = currentBrowser.getEditorPane().getPage();
				}
				if(u != null){
					try{
						InputStream in1 = u.openConnection().getInputStream();
						InputStreamReader isr1 = new InputStreamReader(in1,"UTF-8");
						BufferedReader br1 = new BufferedReader(isr1);
						StringBuffer sb1 = new StringBuffer();
						String s1 = null;
						while((s1=br1.readLine()) != null){
							sb1.append(s1);
						}
						br1.close();
						isr1.close();
						in1.close();
						if(sb1.toString().equals(str))
							return null;
					}catch(Exception e){
						logger.println("exception comparing current page and preprocessed page");
						//continue anyways...
					}
				}
				logger.println("comparing current page content and preprocessed string buffer- success 13");

				
				// The output goes beside the template as <name>_temp.html, so
				// /x/commcell/index.html becomes /x/commcell/index_temp.html; hyperlinkUpdate maps
				// this suffix back to .html when it rebuilds.
				GetStartedUtils.writeFileFromStringBuffer(cvhtml.getPath().substring(0,cvhtml.getPath().lastIndexOf(".html"))+"_temp.html", new StringBuffer(str));
				logger.println("Writing Processed string buffer to a file- success 14");

				// The returned URL is cut from the external form, so it keeps the template's
				// protocol, while the write above uses only the path part.
				URL temp = new URL(cvhtml.toExternalForm().substring(0,cvhtml.toExternalForm().lastIndexOf(".html"))+"_temp.html");
				if(temp != null){
					logger.println("Checking URL of processed file, it is: " + temp.toExternalForm());
				}
				if(doc!=null) {
					// The title is the title attribute of the first <browser> element, looked up
					// as a GetStartedStringBank constant on the event thread; a page without one
					// keeps its current title.
					final NodeList nl = doc.getElementsByTagName("browser");
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							try {
								currentBrowser.setTitle((GetStartedStringBank.valueOf((((Element)nl.item(0)).getAttribute("title"))).getI18n()));
							} catch(Exception exc) {
								logger.println("browser title not found in the html page just skip this ");
							}
						}
					});
				}
				try {
					((GetStartedFeature)currentBrowser.getParent().getParent()).showLoading(false);
				} catch(Exception exc) {
					logger.println("not able to remove loading..");
				}
				return temp;
			}catch(Exception e){
				// Any exception makes the method return null, and that null is what the calling
				// showPage receives.
				e.printStackTrace();
				return null;
			}finally {
				((GetStartedFeature)currentBrowser.getParent().getParent()).showLoading(false);
		}
		}
		
		private boolean isRegistrationAllowed() {
			//registration is always allowed
				return true;
		}

		/**
		 * Starts a named background thread that prepares the content folder and loads the first
		 * page into the browser; returns true at once without waiting for it.
		 */
		public boolean forkEngineWorker(final CVHTMLMiniBrowser browser){
			Thread updateThreadnode= new Thread(new Runnable(){

				public void run() {
					try{
						URL u = null;
						String nodeType = "commcell";
						
						// A test jar named in the console parameters and present as
						// <folder>/<name>.jar becomes the node type, and folder preparation is
						// skipped. Otherwise the commcell folder under the working directory is
						// rebuilt and marked for deletion on exit.
						if(CX.ConsoleParams.getStartedTestJar != null && new File(CX.ConsoleParams.getStartedFolder + File.separator + CX.ConsoleParams.getStartedTestJar + ".jar").exists()) {
							nodeType = CX.ConsoleParams.getStartedTestJar;
						} else {
							if(!(new File(GetStartedFactory.tempfolder)).exists()) {
								// A missing working folder is created again, and its path is
								// stored back for later runs.
								GetStartedFactory.tempfolder = GetStartedUtils.createGetStartedWorkingDir();
							}
							CX.ConsoleParams.getStartedFolder = GetStartedFactory.tempfolder;
							File checkFolder = new File(CX.ConsoleParams.getStartedFolder + File.separator + nodeType);
							// Deleting first keeps pages from an earlier run from mixing with the
							// newly copied ones.
							if(checkFolder.exists())
								GetStartedUtils.deleteDir(checkFolder);
							File file = new File(CX.ConsoleParams.getStartedFolder + File.separator + nodeType);
							
							file.mkdir();
							file.deleteOnExit();
							logger.println("forkEngineWorkerThread- created temp dir"+ file.getCanonicalPath() + " for nodetype: " + nodeType);
							// The content root is found on the classpath by node type, through
							// that type's index.html resource.
							URL	baseUrl = this.getClass().getResource("/telnerex/getstarted/content/"+nodeType+"/index.html");
					
					
							if (baseUrl!=null)
							{
								logger.println("forkEngineWorkerThread- url for index file is: " + baseUrl.toExternalForm());
							}
	
							// Content is copied when the resource's parent is a plain directory,
							// or unpacked from the jar when its URL contains "jar!", setting the
							// code base first if it is missing. If neither applies, the folder
							// stays empty.
							if(baseUrl != null && new File(baseUrl.getPath()).getParentFile().isDirectory()){
								GetStartedUtils.copyDirectory(new File(baseUrl.getPath()).getParentFile(),file);
								logger.println("forkEngineWorkerThread- running from GS content inside codebase directory copied to GSTemp folder");
							}
							else {
								if(baseUrl != null && baseUrl.toExternalForm().contains("jar!")) {
									if(RuntimeContext.instance().getCodeBase() == null) {
										RuntimeContext.instance().setCodeBase();
									}
									GetStartedUtils.unjarPackageToDir(baseUrl.toExternalForm(),nodeType,file);
									logger.println("forkEngineWorkerThread- running from build, GS content inside getstarted.jar copied to GSTemp folder");
								}
							}
						}
	                    
						// Backslashes become slashes so the path can be placed in a file URL.
						String openPageInChild = (CX.ConsoleParams.getStartedFolder + File.separator + nodeType + File.separator + "index.html").replace('\\', '/');
						
						// just for safety, new URL will create exception if there is an issue
						//after forming, invoking .getContent() checks for the availability of the file on File system.
						if(openPageInChild.startsWith("/"))
							try{
								// Candidates are tried in order: index_<T>_<lang>.html,
								// index_<T>.html (skipped when T is 1), index_<lang>.html, then
								// index.html. The search moves on when getContent returns null or
								// throws. For example, T=7 in English tries index_7_en.html,
								// index_7.html, index_en.html and index.html.
								u = new URL("file://"+ openPageInChild.replaceFirst("index.html", "index_"+GetStartedEngine.getEffectiveOEMType() + "_" + Locale.getDefault().getLanguage() + ".html"));
								if(null == u.getContent())
								{
									if(GetStartedEngine.getEffectiveOEMType() != 1){
										u = new URL("file://"+ openPageInChild.replaceFirst("index.html", "index_"+GetStartedEngine.getEffectiveOEMType() + ".html"));
										if(u.getContent()==null){
											u =  new URL("file://"+ openPageInChild.replaceFirst("index.html", "index"+ "_" + Locale.getDefault().getLanguage() + ".html"));
											if(u.getContent()==null){
												u = new URL("file://" + openPageInChild);
											}		
										}
									}
									else
									{
										u =  new URL("file://"+ openPageInChild.replaceFirst("index.html", "index"+ "_" + Locale.getDefault().getLanguage() + ".html"));
										if(u.getContent()==null)
											u = new URL("file://" + openPageInChild);
									}
								}
							}catch(Exception en){
								// getContent on a missing file URL throws rather than returning
								// null, so this handler walks the same fallbacks using exceptions
								// as the signal.
								try{
								if(GetStartedEngine.getEffectiveOEMType() != 1){
									try{
										u = new URL("file://"+ openPageInChild.replaceFirst("index.html", "index_"+GetStartedEngine.getEffectiveOEMType() + ".html"));
										u.getContent();
									}catch(Exception en2){
										try{
											u =  new URL("file://"+ openPageInChild.replaceFirst("index.html", "index"+ "_" + Locale.getDefault().getLanguage() + ".html"));
											u.getContent();	
										}catch(Exception en3){
											u = new URL("file://" + openPageInChild);
										}
									}									
								}
								else
								{
									try{
									u =  new URL("file://"+ openPageInChild.replaceFirst("index.html", "index"+ "_" + Locale.getDefault().getLanguage() + ".html"));
									u.getContent();	
									}catch(Exception en3){
										u = new URL("file://" + openPageInChild);
									}
								}
								}catch(Exception en1){
									u = new URL("file://" + openPageInChild);
								}
							}
						else
							try{
								u =  new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index"+"_"+GetStartedEngine.getEffectiveOEMType() + "_"  + Locale.getDefault().getLanguage() + ".html"));
								if(null == u.getContent())
								{
									if(GetStartedEngine.getEffectiveOEMType() != 1){
										u = new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index_"+GetStartedEngine.getEffectiveOEMType() + ".html"));
										if(u.getContent()==null){
										
											u =  new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index"+"_" + Locale.getDefault().getLanguage() + ".html"));
											if(u.getContent()==null){
												u =  new URL("file:///"+ openPageInChild); 
											}	
										}
									}
									else
									{
										u = new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index"+"_" + Locale.getDefault().getLanguage() + ".html"));
										if(u.getContent()==null)
											u = new URL("file:///"+ openPageInChild);
									}
									
								}
							}catch(Exception en){
								try{
								if(GetStartedEngine.getEffectiveOEMType() != 1){
									try{
										u = new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index_"+GetStartedEngine.getEffectiveOEMType() + ".html"));
										u.getContent();
									}catch(Exception en2){
										try{
											u =  new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index"+"_" + Locale.getDefault().getLanguage() + ".html"));
											u.getContent();	
										}catch(Exception en3){
											u = new URL("file:///"+ openPageInChild);
										}
									}									
								}
								else
								{
									try{
									u =  new URL("file:///"+ openPageInChild.replaceFirst("index.html", "index"+"_" + Locale.getDefault().getLanguage() + ".html"));
									u.getContent();	
									}catch(Exception en3){
										u = new URL("file:///"+ openPageInChild);
									}
								}
								}catch(Exception en1){
									u = new URL("file:///"+ openPageInChild);
								}
								}

						// The chosen page is preprocessed on this worker thread and passed to
						// showPage with the flag true.
						if(u != null) {
						logger.println("forkEngineWorkerThread-effective OEM type: ", GetStartedEngine.getEffectiveOEMType(),
						" forkEngineWorkerThread-URL going for preprocessing is: ", u.toExternalForm());
						browser.showPage(preprocessCVHtml(u,null,browser),true,u);
						logger.println("forkEngineWorkerThreadrun-preprocessing success:");
						}

					}catch(MalformedURLException e){
						e.printStackTrace();
						logger.println(e.getMessage()+"forkEngineWorkerThread MalformedURLException");
					}catch(IOException e){
						e.printStackTrace();
						logger.println(e.getMessage()+"forkEngineWorkerThread IOException");
					}catch(SecurityException e){
						e.printStackTrace();
						logger.println(e.getMessage()+"forkEngineWorkerThread SecurityException");
					}catch(Exception e){
						e.printStackTrace();
						logger.println(e.getMessage()+"forkEngineWorkerThread Expection");
					}
				}
			});
			updateThreadnode.setName("forkEngineWorkerThread");
			updateThreadnode.start();
			return true;
		}
		
		/**
		 * Forgets every toggle state, so a page rebuilt afterwards shows all TOGGLE_DIV bodies
		 * expanded; always returns true.
		 */
		public boolean dispose(){
			idmap.clear();
			return true;
		}
	}

	
	/**
	 * Resolves <guidata> tokens without a server call. A one-element list means present and an
	 * empty list means absent, which is what REPEAT, MORE and FLIP-IMAGE test. SMTP_ENTITY holds
	 * the root node's alert mail server, PRODUCT_REGISTERED holds true when registered, and
	 * ALERT_ENABLED_ITEM holds "Enabled" when alerts are on. Unknown names get an empty list.
	 */
	public static Object fetchDataLocally(String tokenName){
		if(tokenName.equals("SMTP_ENTITY")){
			CommNetBrowserRootNode rootNode = (CommNetBrowserRootNode) GetStartedFactory.getRootNode();
			String email = rootNode.alertMailServer;
			List<String> l = new ArrayList<String>();
			if(email!=null && email.length()>0)
				l.add(email);
			return l;
		}
		else if(tokenName.equals("PRODUCT_REGISTERED")){
			List<Boolean> l = new ArrayList<Boolean>();
			if(RuntimeContext.isCSRegistered())
				l.add(new Boolean(true));
			return l;
		}
		else if(tokenName.equals("ALERT_ENABLED_ITEM")) {
			 CommNetTreeNode rootNode = (CommNetTreeNode) GetStartedFactory.getRootNode();
			 List<String> l = new ArrayList<String>();
			 if(rootNode != null && AllAlertsTableModel.isAlertFlagEnabled(rootNode.getContext())) {
				 l.add("Enabled");
			 }
			 return l;
		}
		return new ArrayList<String>();
	}
	
	/**
	 * Works on marker pairs and optional tag elements. If the start tag occurs at least twice,
	 * shouldShow true deletes from its first to its last occurrence inclusive, and false deletes
	 * only those two markers; "a<M>b<M>c" becomes "ac" or "abc". An empty tag name returns right
	 * after that. Otherwise each tag element is replaced by its tick value or removed, and once a
	 * '#'-separated token is an empty list, shouldShow stays false for later elements too.
	 */
	private static String hideLinks(Document doc, HashMap<String,Object> tokenMap, String healthReportTag, String str, boolean shouldShow, String startTag) {
		NodeList healthReport = doc.getElementsByTagName(healthReportTag);
		if(healthReportTag == null || healthReportTag.trim().length()==0 || (healthReport!=null && healthReport.getLength()>0)) {
			if(startTag != null && startTag.trim().length()>0) {
				int start_index = str.indexOf(startTag), last_index = str.lastIndexOf(startTag);
				if(start_index>-1 && last_index > start_index) {
					if(shouldShow) {
						StringBuilder builderAll = new StringBuilder(str);
						builderAll.delete(start_index, last_index+startTag.length());
						return builderAll.toString();
					} else {
						StringBuilder builderStart = new StringBuilder(str);
						int start_index_loc = str.indexOf(startTag);
						builderStart.delete(start_index_loc, start_index_loc+startTag.length());
						String temp_str = builderStart.toString();
						StringBuilder builderLast = new StringBuilder(temp_str.trim());
						int last_index_loc = temp_str.lastIndexOf(startTag);
						builderLast.delete(last_index_loc, last_index_loc+startTag.length());
						str = builderLast.toString();
					}

				}
			}
			//else ill formed tags
			if(healthReportTag == null || healthReportTag.trim().length()==0)
				return str;
			if(healthReport!=null && healthReport.getLength()>0){
				for(int i=0; i<healthReport.getLength(); i++){
					String on = ((Element)healthReport.item(i)).getAttribute("on");
					String[] ary = on.split("#");
					String tick = ((Element)healthReport.item(i)).getAttribute("tick");
					((Element)healthReport.item(i)).getAttribute("untick");
					Pattern healthreportPattern = Pattern.compile("<"+healthReportTag+" on="+"\""+on+"\"/>",Pattern.DOTALL);
					Matcher healthreportMatcher = healthreportPattern.matcher(str);
					tokenMap.get(on);
					for(String s : ary){
						Object o = tokenMap.get(s);
						if(o != null && o instanceof List<?> && ((List<?>) o).size()==0){
							shouldShow = false;
						}
					}
					if(shouldShow){
						str = healthreportMatcher.replaceAll(tick);
					}
					else
						str = healthreportMatcher.replaceAll("");
				}
			}
			logger.println("process  " + healthReportTag);
		}
		return str;
	}

	
	
	/**
	 * Sends one GetDLOGettingStartedInfoReq with the root node's context; returns null when the
	 * reply is missing or of another type, or when the call throws RemoteException.
	 */
	public static GetDLOGettingStartedInfoResp getDLOGettingStartedInfoResp(){
		
		IContext context = GetStartedFactory.getRootNode().getContext();
		GetDLOGettingStartedInfoReq info = new GetDLOGettingStartedInfoReq();
		XMLServerObject server = null;
		try {
			Object obj = (server = XMLServerObject.getInstance(context)).requestServer(info);
			if(obj == null || (!(obj instanceof GetDLOGettingStartedInfoResp)))
				return null;
			GetDLOGettingStartedInfoResp resp = (GetDLOGettingStartedInfoResp)obj;
			return resp;
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.println("Unable to obtain GetDLOGettingStartedInfoResp information");
		}
		return null;
	}
	
	/**
	 * Builds the OEM menu list on the first call and caches it. The first entry is the current
	 * type with the default menu text and configRequired false, followed by the other brands with
	 * configRequired true. Types 113 and 106 each list the other; any other type is listed first
	 * with a null brand, followed by both. The type is read from OEMType, so a later
	 * setEffectiveOEMType does not change the cached list.
	 */
	public  static List<OemData> getOem(){
		if(oemList ==null)
		{	oemList = new ArrayList<OemData>();
			int type = OEMType.getEffectiveOEMType();
			if(type == 113 || type == 106){
				if(type == 113){
					oemList.add(new OemData(type, BrandId.TELNEREX_EDGE, GetStartedStringBank.DEFAULT_MENU.getI18n(), false));
					oemList.add(new OemData(106, BrandId.TELNEREX_VSA, GetStartedStringBank.VSP_MENU.getI18n(),true));
				}
				else if(type == 106){
					oemList.add(new OemData(type, BrandId.TELNEREX_VSA, GetStartedStringBank.DEFAULT_MENU.getI18n(), false));
					oemList.add(new OemData(113, BrandId.TELNEREX_EDGE, GetStartedStringBank.EDGE_MENU.getI18n(), true));
				}
			}
			else{
				oemList.add(new OemData(type,null, GetStartedStringBank.DEFAULT_MENU.getI18n(), false));
				oemList.add(new OemData(113,BrandId.TELNEREX_EDGE, GetStartedStringBank.EDGE_MENU.getI18n(),true));
				oemList.add(new OemData(106, BrandId.TELNEREX_VSA, GetStartedStringBank.VSP_MENU.getI18n(),true));
			}
		}
		return oemList;
	}
	/**
	 * Overrides the effective type and recomputes repeatCount from the stored value: 1 for 106, 25
	 * for 113, 5 otherwise.
	 */
	public static synchronized void setEffectiveOEMType(int type){
		effectiveOEMType = type;
		repeatCount = 5;
		if(getEffectiveOEMType() == 106)
			repeatCount = 1;
		else if(getEffectiveOEMType() == 113)
			repeatCount = 25;
	}
	
	/**
	 * Reads OEMType only while nothing is stored, then returns the stored value until
	 * setEffectiveOEMType replaces it.
	 */
	public static synchronized int getEffectiveOEMType(){
		if(effectiveOEMType == -1){
			effectiveOEMType = OEMType.getEffectiveOEMType();  
		}
		return effectiveOEMType;
	}
	/**
	 * Reads the field directly without the lazy load, so before the first getEffectiveOEMType or
	 * setEffectiveOEMType call it sees -1 and returns false.
	 */
	public static synchronized boolean  isvPodOemType(){
		if(effectiveOEMType == 106)
			return true;
		return false;
	}
	
	/**
	 * Uses the same direct field read as isvPodOemType, testing for 108.
	 */
	public static synchronized boolean  isIntelliSnapOem(){
		if(effectiveOEMType == 108)
			return true;
		return false;
	}

	/**
	 * Localized report label, read once at class load.
	 */
	public final static String REPORTVIEWER = MenuStringBank.Reports666.getI18n();
	/**
	 * Base address of the package creation form; it ends in '&', so the link handler appends its
	 * query parameters directly.
	 */
	private static String GEN_PACKAGE_URL =
			"https://cloud.vendor.example/webconsole/forms/?tab=0&workflowName=Custom%20Install%20Package%20Creation&workflowId=2286&";

	/**
	 * Initialized after the static block above, so that block cannot log; it is shared by the
	 * worker threads and the static helpers.
	 */
	private static Logger logger = Logger.instance();
	
	

	 /**
	  * Callback carrying the previous node, the new node and the link to invoke; registered
	  * through addNodeStateChangeListener.
	  */
	 public interface GetStartedNotificationListener {
	       public void notification(CommNetTreeNode oldNode, CommNetTreeNode newnode, String linkToInvoke);
	    }

	/**
	 * Makes two server round trips. The first asks whether the server is brand-ready and returns
	 * true if so; otherwise it sends CONFIGURE_CS_FOR_BRAND and returns true only when that reply
	 * has no error. A missing or mistyped reply, an error code above 0, or an exception shows an
	 * error dialog and returns false.
	 */
	public static boolean registerEdgeBrand(BrandId brandId) {
		IContext context = GetStartedFactory.getRootNode().getContext();
		BrandPreparationRequest info = new BrandPreparationRequest();
		info.setOperationType(BrandOperationType.IS_BRAND_CONFIGURED);
		info.setMiniBrandId(brandId);
		XMLServerObject server = null;
		try {
			Object obj = (server = XMLServerObject.getInstance(context)).requestServer(info);
			if(obj == null || (!(obj instanceof BrandPreparationResponse))) {
				Utilities.showErrorMessage(BaseFrame.instance(), GetStartedStringBank.ConfiguringEdgeBrandFailed.getI18n());
				return false;
			}
			BrandPreparationResponse resp = (BrandPreparationResponse)obj;
			if(resp.getResponse().getErrorCode() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), resp.getResponse().getErrorMessage());
				return false;
			}
			boolean csIsBranded = resp.getCsIsBrandReady();
			if(csIsBranded) {
				return true;
			}
			try {
				info = new BrandPreparationRequest();
				info.setOperationType(BrandOperationType.CONFIGURE_CS_FOR_BRAND);
				info.setMiniBrandId(brandId);
				obj = (server = XMLServerObject.getInstance(context)).requestServer(info);
				if(obj == null || (!(obj instanceof BrandPreparationResponse))) {
					Utilities.showErrorMessage(BaseFrame.instance(), GetStartedStringBank.ConfiguringEdgeBrandFailed.getI18n());
					return false;
				}
				resp = (BrandPreparationResponse)obj;
				if(resp.getResponse().getErrorCode() > 0) {
					Utilities.showErrorMessage(BaseFrame.instance(), resp.getResponse().getErrorMessage());
					return false;
				}
				return true;
			} catch (Exception e) {
				Utilities.showErrorMessage(BaseFrame.instance(), GetStartedStringBank.ConfiguringEdgeBrandFailed.getI18n());
				e.printStackTrace();
				logger.println("Unable to obtain BrandPreparationResponse information");
			}
			return false;
		} catch (Exception e) {
			Utilities.showErrorMessage(BaseFrame.instance(), GetStartedStringBank.ConfiguringEdgeBrandFailed.getI18n());
			e.printStackTrace();
			logger.println("Unable to obtain BrandPreparationResponse information");
			return false;
		}
	}
	/**
	 * Holder for one OEM menu entry built by getOem: type id, brand (null for the default entry of
	 * a non-branded type), menu text, and configRequired, which is false only for the current
	 * type's entry.
	 */
	static public class OemData {
		public int id;
		public String name;
		public boolean configRequired;
		public BrandId brandId;
		public OemData(int id,BrandId brandId, String name , boolean configRequired)
		{
			this.id = id;
			this.brandId = brandId;
			this.name = name;
			this.configRequired = configRequired;
		}	
	}
}
