/*
 * Builds a client-properties tab that shows the web server URLs found in the client's properties.
 * It lets the user pick web search servers, enter and test a recall service URL, and, when the
 * client acts as a web server that supports a shared web cache, edit the web cache directory,
 * account and pruning limits. The constructor runs init, which scans the client's installed agents
 * to set the flags that decide which rows appear and starts a background load of the search server
 * list. It then runs setupDlg to lay out the panels. hasChanged compares every shown widget
 * against the ClientProps object, saveChanges writes back only when hasChanged reports a
 * difference, and isUserInputValid checks the recall URL and directory before the dialog accepts
 * the input.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.EntityRenderer;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.GUIMessage;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class WebserverUrlsPanelXML extends BindingPanel implements ClientProps.Fields, ActionListener, BrowseString {

	/**
	 * Set by init when any Exchange mailbox, archiver, public folder or DMA agent type is found,
	 * then cleared for clients where is10OrMoreRecentClient is true; it decides whether the
	 * webserver combo row is shown.
	 */
	private boolean hasExchInstalled = false;
	/**
	 * Starts as an empty vector and is replaced only by setWebServerData.
	 */
	private Vector<ClientEntity> webClients = new Vector<ClientEntity>();
	/**
	 * Built in init from the webClients field, which is still the empty vector at that point, so
	 * its entries come from setWebServerData.
	 */
	private SComboBox webserver;
	private ClientProps clientProps;
	private JTextField recallServiceTxt;
	/**
	 * True only for clients where is10OrMoreRecentClient is true, that have a mailbox, file system
	 * or Notes migrator agent and are not reference copy clients; it gates the recall row, its
	 * change check, save and validation.
	 */
	private boolean showWebSearchForRecall = false;
	private SComboBox webSearchServer;
	private IContext context;
	private boolean is10OrMoreRecentClient;
	private ClientNode clientNode;
	private final String recallParamsPath = "//webconsole//RestServlet//Recall?at=999&si=1&preview=1";
	private ClientPropertyDialogXML clientPropertyDialog;
	/**
	 * Created only in getWebCacheDirectoryPanel, so it stays null when the cache panel is not
	 * built; hasChanged and saveChanges check for that.
	 */
	private ClientPropertyDialogXML.UserPasswordActionListener myUserPassObj = null;
	private FSTextField dirPathTextField = null;
	private JButton jobResDirectoryBrowseBT =
			new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	/**
	 * The three numeric fields are built with the limit pairs 0 and 10000, 0 and 100 (the percent
	 * field), and 1 and Integer.MAX_VALUE, and are loaded from ClientProps in
	 * getWebCacheDirectoryPanel.
	 */
	private final JNumericTextField pruneJobResTF = new JNumericTextField("", new NumericDocument(0, 10000));
	private final JNumericTextField diskCapacityNtf = new JNumericTextField("", new NumericDocument(0, 100));
	private final JNumericTextField jobResultThresholdTF = new JNumericTextField("dsdsgds", new NumericDocument(1, Integer.MAX_VALUE));
	/**
	 * Set true by getWebServerPanel when any URL or a search server host name is present, then
	 * ANDed in setupDlg with shared web cache support; it gates the cache panel and its change
	 * check, save and validation.
	 */
	private boolean clientIsWebServer = false;
	
    /**
     * init must run before setupDlg because the panels built there read the flags and combos that
     * init creates.
     */
    public WebserverUrlsPanelXML(ClientPropertyDialogXML dlg,IContext context, ClientProps prop, Vector<ClientEntity> webClients, ClientNode node) {
    	super(prop);
    	clientPropertyDialog = dlg;
        this.context = context;
        this.clientProps = prop;
        this.clientNode = node;        
        init();
        setupDlg();
    }

	
    public void init() {
    	boolean hasFSIDAInstalled = false;
    	boolean isExchangeMBAInstalled = false;
    	boolean isNotesMigratorInstalled = false;
    	// Each returned item carries an app type id that the loop below tests against the
    	// GUIMessage predicates; one item can set several flags.
    	SelfAppIdItem ih[] = DataService.getInstance(context).getDataService().getAllIDAs(
				 clientNode.getId());
		for(int i=0; i<ih.length; i++) {
			if(GUIMessage.isExchangeMailboxAppType(ih[i].getAppTypeIdNameItem().getId())) {
				hasExchInstalled = true;
				isExchangeMBAInstalled = true;
			}
			
			if (GUIMessage.isExchangeMailboxArchiver(ih[i].getAppTypeIdNameItem().getId())) {
				hasExchInstalled = true;
				isExchangeMBAInstalled = true;
			}
			
					if(GUIMessage.isXPublicFolderAppType(ih[i].getAppTypeIdNameItem().getId()))
				hasExchInstalled = true;
			if(GUIMessage.isXchangeDMA(ih[i].getAppTypeIdNameItem().getId())) {
				hasExchInstalled = true;
				isExchangeMBAInstalled = true;
			}
			
			if(GUIMessage.isArchiver(ih[i].getAppTypeIdNameItem().getId())) {
				 hasExchInstalled = true;
			 }
			if(GUIMessage.isNotesDocDataMigrator(ih[i].getAppTypeIdNameItem().getId()))
				isNotesMigratorInstalled = true;
			// File system agents count only on Windows clients.
			if(clientNode.isWindowsOS())
				if( (GUIMessage.isWindowsFileSystemIDA(ih[i].getAppTypeIdNameItem().getId()) ||
						GUIMessage.isFSDMA(ih[i].getAppTypeIdNameItem().getId())) )
					hasFSIDAInstalled = true;
		}
		is10OrMoreRecentClient = ClientsUtil.getInstance(context).is10OrMoreRecentClient(
				 clientNode.getId());
		// For example, a client with an Exchange archiver where is10OrMoreRecentClient is true
		// ends with hasExchInstalled false, so the older webserver combo is hidden and the newer
		// search server combo is used instead.
		hasExchInstalled=(hasExchInstalled &&!is10OrMoreRecentClient);
		// For example, a Windows client where is10OrMoreRecentClient is true, with a file system
		// agent and not a reference copy client, shows the recall row; the same client as a
		// reference copy does not.
		if(is10OrMoreRecentClient && ((isExchangeMBAInstalled||hasFSIDAInstalled||isNotesMigratorInstalled)
												&& !clientNode.isRefrenceCopyClient()) )
			showWebSearchForRecall = true;
		
		webserver = new SComboBox(webClients);

		recallServiceTxt = new JTextField(50);
		recallServiceTxt.setText(clientProps.getRecallService());
		webSearchServer = new SComboBox();
		// populates the web search server combo in the background
		getWebServers();
    }
    
    /**
     * Replaces the combo model with a sorted one. The entity renderer is applied only when there
     * are two or more entries, and the current web server from ClientProps is selected.
     */
    public void setWebServerData(Vector<ClientEntity> servers){
    	 webClients = servers;
    	    webserver.setModel(new SortedComboBoxModel(servers));
     
    	    if (servers.size() > 1)
    	        webserver.setRenderer(new EntityRenderer());
    	    
    	    webserver.setSelectedItem(clientProps.getWebServer());
    }
    
    private void setupDlg() {
        Utils.addRow(this, getWebServerPanel());
        // getWebServerPanel has already run on the previous line and set clientIsWebServer, so
        // this narrows it to clients where shared web cache is supported.
        clientIsWebServer &= Utilities.isWebServerSharedWebCacheSupported();
        if (clientIsWebServer) {
        	Utils.addRow(this, getWebCacheDirectoryPanel());
        }
        Utils.fillRemaining(this);
    }
    
    private JPanel getWebServerPanel() {
        JPanel tmpPnl = new JPanel(new GridBagLayout());

        TitledBorder border = new TitledBorder(new String(ClientgroupStringBank.Search_Server_Urls.getI18n()));
        tmpPnl.setBorder(border);

        // Each URL getter is called with false; any non-null value adds a read-only row and marks
        // the client as a web server.
        if (clientProps.getComplianceUrl(false) != null){
        	clientIsWebServer = true;
        	Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.Compliance_Url7.getI18n()), new JSLabel(clientProps.getComplianceUrl(false)), true);
        }
           
        if (clientProps.getEndUserUrl(false) != null){
        	clientIsWebServer = true;
        	Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.End_User_Url7.getI18n()), new JSLabel(clientProps.getEndUserUrl(false)), true);
        }
        if (clientProps.getAdminUrl(false) != null){
        	clientIsWebServer = true;
        	Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.Admin_Url7.getI18n()), new JSLabel(clientProps.getAdminUrl(false)), true);
        }
        if (clientProps.getWebSearchServiceUrl(false) != null){
        	clientIsWebServer = true;
        	Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.WebserverURL.getI18n()), new JSLabel(clientProps.getWebSearchServiceUrl(false)), true);
        }
        // A search server whose host name is blank after trimming is treated as not set.
        if (clientProps.getWebSearchServer(false) != null && clientProps.getWebSearchServer(false).getHostName().trim().length()!= 0){
        	clientIsWebServer = true;
        	Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.WebServerName.getI18n()), new JSLabel(clientProps.getWebSearchServer(false).getHostName()));
        }
        // The two empty rows act as spacing before the combo.
        if (hasExchInstalled) {

        	Utils.addRow(tmpPnl, new JSLabel(), true);

            Utils.addRow(tmpPnl, new JSLabel(), true);

            Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.Web_Search_Server.getI18n()), webserver, true);

            
        }
        // The note text area is made read-only and transparent so it reads like a wrapped label.
        if(is10OrMoreRecentClient)
        {
        	
            Utils.addRow(tmpPnl, new JSLabel(DialogStringBank.Web_Search_Server2.getI18n()), webSearchServer, true);
            JTextArea txtArea = new JTextArea(DialogStringBank.Note_WebServer.getI18n());
            txtArea.setWrapStyleWord(true);
            txtArea.setLineWrap(true);
            txtArea.setEditable(false);
            txtArea.setOpaque(false);


            Utils.addRow(tmpPnl, new JComponent[]{txtArea}, 15, true,0);
            
            Utils.addRow(tmpPnl, new JSLabel(), true);
        }
        if(showWebSearchForRecall)
        {
        	// The button hands the check to ThreadPoolManager, so the connection attempt runs on
        	// the pool rather than inside the action handler; it tests whatever text is in the
        	// field at click time.
        	JButton validate = new JButton(DialogStringBank.Recall_Service_Test_Service.getI18n());
			validate.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						
						@Override
						public void run() {
							isRecallServiceValidAndReachable(recallServiceTxt.getText());
							
						}
					});
						
				}
			});
        	LayoutUtils.fillHorizontal(recallServiceTxt);
        	LayoutUtils.addRow(tmpPnl, new JComponent[] { new JSLabel(DialogStringBank.Web_Search_Server_Recall.getI18n()), recallServiceTxt,validate }, 15,false);
        }
        return tmpPnl;
    }
    
	private JPanel getWebCacheDirectoryPanel() {
		// The listener is an inner class of the owning dialog, so it is created through that
		// dialog instance; it keeps the chosen user and password until saveChanges reads them.
		myUserPassObj = clientPropertyDialog.new UserPasswordActionListener();
		// The argument passed to FSTextField is chosen by OS: 12 for Netware, 29 for Unix, 1 for
		// everything else.
		dirPathTextField = FSTextField.getTextField((GUIMessage.isNetwareOS(clientNode.getOSType())) ? 12
						: (clientNode.isUnixOS()) ? 29
								: 1);
		

		JSLabel jobResDirPathLabel = new JSLabel(ClientgroupStringBank.Web_Cache_Directory.getI18n());
		JButton userPassword = new JButton(ClientgroupStringBank.User_Name26Password.getI18n());
		jobResDirPathLabel.setDisplayedMnemonic('O');
		jobResDirPathLabel.setLabelFor(dirPathTextField);
		dirPathTextField.setColumns(34);
		jobResDirectoryBrowseBT.setMnemonic('B');
		jobResDirectoryBrowseBT.addActionListener(this);
		// Copies the cache directory account's user name so the listener can show it as the
		// current user.
		String user = new String(clientProps.getDm2CacheDir()
				.getUserAccount().getUserName());
		dirPathTextField.setText(clientProps.getDm2CacheDir().getPath());
		pruneJobResTF.setText(String.valueOf(clientProps.getDm2CacheRetentionDays()));
		diskCapacityNtf.setText(String.valueOf(clientProps.getDm2CacheDiskCapThreshold()));
		jobResultThresholdTF.setInt(clientProps.getDm2CacheThresholdMB());


		JPanel panel = new JPanel(new GridBagLayout());
		// A client that is neither Windows nor OS type 62 gets the Linux border and no
		// impersonation rows; every other client gets the Windows border and the user and password
		// controls.
		if (!clientNode.isWindowsOS() && (clientNode.getOSType() != 62)) {
			panel.setBorder(new TitledBorder(ClientgroupStringBank.Web_Cache_Directory_for_Linux_Clients.getI18n()));
		} else {
			panel.setBorder(new TitledBorder(ClientgroupStringBank.Web_Cache_Directory_for_Windows_Clients.getI18n()));
		
			JSLabel user_Name = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
			myUserPassObj.setUser(user);
			myUserPassObj.setHelpIdForAcctDialog("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeUserAccount");
			userPassword.addActionListener(myUserPassObj);
			LayoutUtils
					.addRow(panel, user_Name, myUserPassObj.getUserAccountLabel(),
							true);
			LayoutUtils
					.addRow(panel, null, userPassword, GridBagConstraints.EAST);
			// On a physical client without advanced file system options, the path can be neither
			// browsed nor typed, but the loaded path is still shown.
			if ((clientNode.getClient() != null)
					&& clientPropertyDialog.isPhysicalClient()
					&& !clientNode.getClient().isAdvancedFSOptionsInstalled()) {
				jobResDirectoryBrowseBT.setEnabled(false);
				this.dirPathTextField.setEditable(false);
			}
			// For a pseudo Exchange one-pass client, the impersonation row and button are hidden,
			// though they stay in the layout.
			if (clientPropertyDialog.isPseudoExchangeOnePass()) {
				user_Name.setVisible(false);
				myUserPassObj.getUserAccountLabel().setVisible(false);
				userPassword.setVisible(false);
			}
		}

		// Browse button and path
		LayoutUtils.addRow(panel, jobResDirPathLabel, dirPathTextField, true);
		LayoutUtils
				.addRow(panel, null, jobResDirectoryBrowseBT, GridBagConstraints.EAST);

		// The browse button is hidden here and a one-pass error note is added below the path.
		if (clientPropertyDialog.isPseudoExchangeOnePass()) {
			jobResDirectoryBrowseBT.setVisible(false);
			LayoutUtils.addRow(panel,
					new JComponent[]{new JSLabel(), new JSLabel(
							XChangeStringBank.Job_Results_Error_OnePass.getI18n())},
					5, true,
					3);
		}
		
		// The fixed struts line up the prune-days field and the disk-capacity field under their
		// labels.
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JSLabel pruneJobResLabel = new JSLabel(ClientgroupStringBank.Prune_Web_Cache_after.getI18n());
		panel2.add(pruneJobResLabel);
		panel2.add(Box.createHorizontalStrut(122));
		panel2.add(pruneJobResTF);
		pruneJobResTF.setColumns(8);
		JSLabel prunJobResSuff2Label = new JSLabel(ClientgroupStringBank.Prune_Web_Cache_after.getI18n());
		prunJobResSuff2Label.setDisplayedMnemonic('P');
		prunJobResSuff2Label.setLabelFor(pruneJobResTF);
		panel2.add(Box.createHorizontalStrut(4));
		panel2.add(new JSLabel(StringBank.DAYS2.getI18n()));
		LayoutUtils.addRow(panel, panel2);

		// Prune Web Cache when disk capacity reaches label
		panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JSLabel pruneJobResWhenDiskCapLabel = new JSLabel(ClientgroupStringBank.Prune_Web_Cache_when_disk_capacity_reaches.getI18n());
        panel2.add(pruneJobResWhenDiskCapLabel);
        panel2.add(Box.createHorizontalStrut(18));
		panel2.add(diskCapacityNtf);
		diskCapacityNtf.setColumns(6);
		JSLabel per = new JSLabel("%");
		panel2.add(per);
		LayoutUtils.addRow(panel, panel2);
		
		// 'Low space threshold on web cache folder' label and field
		JPanel paneAutoRestart = new JPanel(new GridBagLayout());
        // Anchor 17 is GridBagConstraints.WEST and gridwidth 0 is GridBagConstraints.REMAINDER, so
        // the label sits at the left and the threshold field takes the rest of the row.
        GridBagConstraints gridBagConstraints = new GridBagConstraints(); 
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.anchor = 17;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        paneAutoRestart.add(new JSLabel(ClientgroupStringBank.Low_space_threshold_on_web_cache_folder.getI18n()), gridBagConstraints);
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        paneAutoRestart.add(this.jobResultThresholdTF,gridBagConstraints);	
		LayoutUtils.addRow(panel, paneAutoRestart);
		
		return panel;
	}
	
	/**
	 * Checks the text in order: empty or null shows an error, a scheme other than http or https
	 * shows an error, otherwise it sends a GET to the URL plus recallParamsPath. A 200 shows an
	 * info message and any other code shows a warning naming that code, for example 404. Every
	 * outcome is reported by a dialog; nothing is returned.
	 */
	private void isRecallServiceValidAndReachable(String recallServiceText)
	{
		if(recallServiceText != null && !recallServiceText.equals(""))
		{
			if(recallServiceText.toLowerCase().startsWith("http://") || recallServiceText.toLowerCase().startsWith("https://") )
			{
				HttpURLConnection connection = null;
				try {
					// the test request is always sent over http
					if(recallServiceText.toLowerCase().startsWith("https://"))
					{
						recallServiceText = recallServiceText.replaceFirst("https://", "http://");
					}					
					URL url = new URL(recallServiceText+recallParamsPath);
					connection = (HttpURLConnection) url.openConnection();
					connection.connect();
					// getResponseCode sends the request and reads the status line; a connection
					// failure surfaces here as an IOException.
					int respCode = connection.getResponseCode();
					if(respCode == 200){
						Utilities.showInfoMessage(DialogStringBank.Recall_Service_Resp_Code_200.getI18n());
					}
					else
					{						
						Utilities.showWarningMessage(MessageFormat.format(DialogStringBank.Recall_Service_Resp_Error_Code_Specific.getI18n(), respCode));						
						Logger.instance().println("After clicking the validateButton, the resp code is:["+respCode+ "], hence showing error.");
					}
				} catch (UnknownHostException e) {
					Logger.instance().println(e.getMessage());
					Utilities.showWarningMessage(DialogStringBank.Recall_Service_Unknown_Host.getI18n());
				} 
				catch(MalformedURLException e){
					Logger.instance().println("Recall URL connection error is["+e.getMessage()+"]");
					Utilities.showWarningMessage(DialogStringBank.Recall_Service_Malformed_Url.getI18n());
					return;
				}
				catch (IOException e) {
					Logger.instance().println("Recall URL connection error is["+e.getMessage()+"]");
					Utilities.showWarningMessage(DialogStringBank.Recall_Service_IO_Exception.getI18n());
				}
				catch (Exception e) {
					Logger.instance().println("Recall URL connection error is["+e.getMessage()+"]");
					Utilities.showWarningMessage(DialogStringBank.Recall_Service_IO_Exception.getI18n());
				}
				finally{
					if(connection != null)
					{
						connection.disconnect();
					}
				}
			}
			else
			{
				String warnMsg = "";
				String but_finalString = "";
				but_finalString ="\"http://\" "+ ClientgroupStringBank.SCG_OR_TEXT.getI18n()+" \"https://\"";
				warnMsg = DialogStringBank.Recall_Service_Should_begin.getI18n()+
						but_finalString;
				
				Utilities.showErrorMessage(warnMsg);
			}
		}
		else
		{
			Utilities.showErrorMessage(DialogStringBank.Recall_Service_Empty.getI18n());
		}
	}

	/**
	 * Returns true at the first difference it finds. Servers are compared by client id, the recall
	 * URL ignores case, and the cache fields are checked only when clientIsWebServer is set. A
	 * combo with no selection is skipped rather than counted as a change.
	 */
	public boolean hasChanged() {
		
		ClientEntity source = (ClientEntity) webserver.getSelectedItem();
		if (source != null) {
			if(source.getClientId() != clientProps.getWebServer().getClientId())
				return true;
		}
		ClientEntity selectedWebSearch = (ClientEntity) webSearchServer.getSelectedItem();
		if(selectedWebSearch != null){
			if(selectedWebSearch.getClientId() != (clientProps.getWebSearchServerForSuperSearch().getClientId()))
				return true;
		}
		if(showWebSearchForRecall){
			if(!recallServiceTxt.getText().equalsIgnoreCase(clientProps.getRecallService()))
				return true;
		}
		// Compares the directory path ignoring case, and the three numeric fields by their integer
		// values, against the stored cache settings.
		if (clientIsWebServer) {
			if ((myUserPassObj != null) && (myUserPassObj.isUserChanged()))
				return true;

			if (dirPathTextField != null) {
				if (!(dirPathTextField.getText().equalsIgnoreCase(clientProps.getDm2CacheDir().getPath())))
					return true;
			}
			if (pruneJobResTF != null
					&& (pruneJobResTF.getInt() != clientProps.getDm2CacheRetentionDays()))
				return true;
			if (diskCapacityNtf != null && diskCapacityNtf.getIntValue() != clientProps.getDm2CacheDiskCapThreshold())
				return true;
			if (jobResultThresholdTF != null && jobResultThresholdTF.getIntValue() != clientProps.getDm2CacheThresholdMB())
				return true;	
		}
		
		return false;
	}
	
	/**
	 * Always returns null; the list arrives asynchronously. construct runs off the event thread
	 * and builds a vector that starts with a blank entry with id 0 so the user can choose no
	 * server, followed by the clients of package 803. finished then installs it on the event
	 * thread.
	 */
	public Vector<ClientEntity> getWebServers() {
		new SwingWorker() {

			public Object construct() {
				Vector<ClientEntity> v = new Vector<ClientEntity>();
				ClientEntity nullChoice = new ClientEntity();
				nullChoice.setClientId(0);
				nullChoice.setClientName("");
				v.add(nullChoice);
				GetClientsForPackage webSearchServers = new GetClientsForPackage();
				PackageEntity packageEntity = new PackageEntity();
				packageEntity.setPackageId(803);
				webSearchServers.setPackageInfo(packageEntity);
				GetClientsForPackage clients = null;
				try {
					clients = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(webSearchServers);
				} catch (RemoteException e) {
					e.printStackTrace();
					return null;
				}
				if (clients != null)
					v.addAll(clients.getClients());

				return v;
			}

			public void finished() {
				Vector<ClientEntity> v = (Vector<ClientEntity>) get();

				if (v != null) {
					webSearchServer.setModel(new SortedComboBoxModel(v));
					ClientEntity wsServer = clientProps.getWebSearchServerForSuperSearch();
					// Selects the entry whose client id matches the stored super-search server, so
					// a saved id 0 selects the blank entry.
					if(v != null && v.size()>0 && wsServer !=null ){
						for (ClientEntity ent : v) {
							if(ent.getClientId() == wsServer.getClientId())
									webSearchServer.setSelectedItem(ent);
							}
					}
				}
			}
		}.start();
		return null;
	}
	
	/**
	 * Runs synchronously, unlike getWebServers. It always starts with the blank id-0 entry and
	 * adds the clients of package 726 only when showWebSearchForRecall is set. After a
	 * RemoteException it returns just the blank entry.
	 */
	public Vector<ClientEntity> getWebClients() {
		Vector<ClientEntity> clientEntities = new Vector<ClientEntity>();
		ClientEntity nullChoice = new ClientEntity();
		nullChoice.setClientId(0);
		nullChoice.setClientName("");
		clientEntities.add(nullChoice);
		 if (showWebSearchForRecall) {

			GetClientsForPackage webClients = new GetClientsForPackage();
			PackageEntity packageEntity = new PackageEntity();
			packageEntity.setPackageId(726);
			webClients.setPackageInfo(packageEntity);
			GetClientsForPackage clients = null;
			try {
				clients = (GetClientsForPackage) XMLServerObject.getInstance(
						context).requestSPFromServer(webClients);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			if (clients != null)
				clientEntities.addAll(clients.getClients());

		}
		return clientEntities;
	}

	/**
	 * Writes only when hasChanged finds a difference. When it does, every shown value is copied
	 * back to ClientProps, not only the one that changed.
	 */
	public void saveChanges() {
		if (!hasChanged()) {
			return;
		}
		
		if(webserver.getSelectedItem() != null){
         ClientEntity source = (ClientEntity) webserver.getSelectedItem();
         clientProps.setWebServer(source);
         
        }
		
		if(webSearchServer.getSelectedItem() != null){
	         ClientEntity web = (ClientEntity) webSearchServer.getSelectedItem();
	         clientProps.setWebSearchServerForSuperSearch(web);
	        }
		if(showWebSearchForRecall && recallServiceTxt.getText() != null){
	         clientProps.setRecallService(recallServiceTxt.getText());
	     }
		if (clientIsWebServer) {

			// The password is stored as the bytes of the string using the platform default
			// charset, as the no-argument getBytes does.
			if ((myUserPassObj != null) && (myUserPassObj.isUserChanged())) {
				clientProps.getDm2CacheDir().getUserAccount().setUserName(
						myUserPassObj.getUser());
				clientProps.getDm2CacheDir().getUserAccount().setPassword(
						myUserPassObj.getPass().getBytes());
			}

			if (dirPathTextField != null) {
				
				String dir = dirPathTextField.getText();
				// When the dialog judges a Unix path to be a top-level directory, a jobResults
				// subfolder is appended, so "/" becomes "/jobResults" and "/data" becomes
				// "/data/jobResults".
				if (clientNode.isUnixOS() && clientPropertyDialog.isUnixTopLevelDirectory(dir)) {
					if(dir.endsWith("/"))
						dir += "jobResults";
					else
						dir += "/jobResults";
				}
				clientProps.getDm2CacheDir().setPath(dir);
			}
			clientProps.setDm2CacheRetentionDays(pruneJobResTF.getInt());
			clientProps.setDm2CacheDiskCapThreshold(diskCapacityNtf.getIntValue());
			clientProps.setDm2CacheThresholdMB(jobResultThresholdTF.getIntValue());
		}
	}
	
	/**
	 * Dialog specific validations for supported user inputs
	 * should go into this method
	 * 
	 */

	@Override
	public boolean isUserInputValid()
	{
		// An empty recall URL passes here, unlike the test button, which rejects it; only a
		// non-empty value without an http or https scheme fails.
		if(showWebSearchForRecall  && recallServiceTxt.getText() != null && !recallServiceTxt.getText().isEmpty())
		{
			if(!(recallServiceTxt.getText().toLowerCase().startsWith("http://") || recallServiceTxt.getText().toLowerCase().startsWith("https://")) )
			{
				String warningMsg = "";
				String warningMsgForProtocol="";
				warningMsgForProtocol="\"http://\" "+ ClientgroupStringBank.SCG_OR_TEXT.getI18n()+" \"https://\"";
				warningMsg = DialogStringBank.Recall_Service_Should_begin.getI18n()+
				warningMsgForProtocol;
				Utilities.showErrorMessage(warningMsg);
			return false;
			}
		
		}
		// A blank path is accepted. A non-blank path that FSTextField cannot turn into a valid
		// path shows an error, switches the dialog to this tab and focuses the field before
		// returning false.
		if (clientIsWebServer) {	
			if (dirPathTextField != null && dirPathTextField.getText().trim().length() > 0)
			{
				if(dirPathTextField.getValidPath() == null)
				{
					Utilities.showErrorMessage(this,ClientgroupStringBank.JobResultDirPathErrorMsg.getI18n());
					clientPropertyDialog.goToTab(ClientgroupStringBank.Search_Server_Urls.getI18n());
					dirPathTextField.requestFocus(); 
					return false;
				}
			}
		}
		// The checks in the base panel run only after this panel's own checks pass.
		return super.isUserInputValid();
	}
	
	@Override
	public void setSrcPath(Object obj) {
		if (dirPathTextField != null)
			dirPathTextField.setText(obj.toString());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the browse button is registered with this listener. Passing this as the browse
		// target makes the chosen path come back through setSrcPath.
		if (e.getSource() == jobResDirectoryBrowseBT) {
			String title = ClientgroupStringBank.Browse_for_Job_Results_Directory.getI18n();
			clientNode.clientBrowse(title, this, true, false);
		}
	}
}
