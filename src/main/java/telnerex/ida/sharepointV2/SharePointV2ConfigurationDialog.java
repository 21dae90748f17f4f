package telnerex.ida.sharepointV2;

import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SharePointV2ConfigurationDialog extends PropertyDialog2 implements ObserverEx, IsMultableSelectedInterface, ActionListener {	
	//////////////////////////////////////////////////////////////////////////
	// INTERFACE IMPLEMENTATIONS
	//////////////////////////////////////////////////////////////////////////
	private IContext context = null;
	@Override
	public IContext getContext() {		
		return this.context;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// constants
	//////////////////////////////////////////////////////////////////////////	
	
	static public final String NOCONTENT = IdaStringBank._23No_content23.getI18n(); //$NON-NLS-1$
	
	//////////////////////////////////////////////////////////////////////////
	// members
	//////////////////////////////////////////////////////////////////////////
	/** the sharepoint sub client associated with application node. If the subclient is added from UI this is new else this is existing shown in tree */
	private SharePointV2SubClientNode subClientNode = null;
	/** the parent application node */
	private SharePointV2ApplicationNode appNode = null;
	/** the parent dialog */
	private SharePointV2SubClientPropertyDialog parentDialog = null;
	/** the default sub client*/
	private SharePointV2SubClientNode defaultSubClientNode = null;
	/** if ok clicked */
	private boolean isOkClicked = false;
	/** the content element list */
	private ArrayList contentList = null;
	/** the initial content elements list with corresponding subclient names before user makes any changes */
	private ArrayList origContentList = null;
	/** the set of content element paths that were encountered while the configuration dialog was open */
	private Set contentPathsSet = null;
	
	/** the content table */
	private NTable contentTable;
	/** the table model */
	private SharePointV2ConfigTableModel contentModel;
			
	/** the change all label */
	private JSLabel changeLb;
	/** the subclient combo */
	private SComboBox subClientCombo;
	/** the combo box used for column */
	private SComboBox cellCombo;
		
	/** the subclient combo box model */
	private SortedComboBoxModel subClientComboModel;
	/** the combo box model used for column */
	private SortedComboBoxModel cellComboModel;

	/** discover */
	private JButton discoverBt;
	private DefaultCellEditor cellEditor;

	/** can modify */
	private boolean editable = false;
	/** subclient to content map */
	private HashMap subToContentMap = null;
	private IdNameItem doNotBackup = new IdNameItem(-1, "Do Not Backup");
	/** subclient content data retrieved from server */
	private GetDoNotBackupSubclient requestDBS = null;
	/** the sharepoint version for database */ 
	private int sharePointDBVersion;


	//////////////////////////////////////////////////////////////////////////
	// constructor
	//////////////////////////////////////////////////////////////////////////
	
	public SharePointV2ConfigurationDialog(SharePointV2ApplicationNode node, GetDoNotBackupSubclient subclient, boolean editable, int sharePointDBVersion){
		super(node, BaseFrame.instance(), "", true); //$NON-NLS-1$
		this.context = node.getContext();
		this.sharePointDBVersion = sharePointDBVersion;
		// A new subclient placeholder with id 0 is made here. Because parentDialog is still null
		// when passed to init, this dialog has no parent dialog to refresh.
		subClientNode = new SharePointV2SubClientNode(0, telnerex.components.StringBank.SUBCLIENT_1.getI18n(), node, this.sharePointDBVersion);
		init(node, subClientNode, subclient, parentDialog, editable);
	}
	
	private void init(SharePointV2ApplicationNode appNode, SharePointV2SubClientNode subClientNode, GetDoNotBackupSubclient requestDBS, SharePointV2SubClientPropertyDialog parentDialog, 
			boolean editable){
		this.appNode = appNode;
		this.subClientNode = subClientNode;
		this.parentDialog = parentDialog;
		this.editable = editable;
		// This replaces the version passed to the constructor with the application node's own
		// version.
		this.sharePointDBVersion = appNode.getSharePointDBVersion().getId();
		this.requestDBS = requestDBS;
		initDialog();

		setLocationRelativeTo(parentDialog);
	}
	
	public SharePointV2ConfigurationDialog(SharePointV2ApplicationNode node, SharePointV2SubClientNode subClient, GetDoNotBackupSubclient subclient, SharePointV2SubClientPropertyDialog parentDialog, 
			boolean editable){
		super(node, parentDialog, "", true); //$NON-NLS-1$
		this.context = node.getContext();
		init(node, subClient, subclient, parentDialog, editable);
	}
	
	//////////////////////////////////////////////////////////////////////////
	// initialization
	//////////////////////////////////////////////////////////////////////////
	
	private void initDialog(){		
		setTitle(telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key2.getI18n());

		doNotBackup = requestDBS.getDoNotBackupSubClient();
		/*
		 * Get default subclient contents from server.
		 */
		contentList = appNode.getChildData();

		 /*
		  * While getting subclient content, make a copy of those contents since we need to compare with user input while sending changes to commserver
		  */
		origContentList = appNode.getChildData();
		
	 	/*
	 	 * Add do not backup subclient contents.
	 	 */
		Vector doNotBackupContents = requestDBS.getDoNotBackupContents();
		for(int i=0; doNotBackupContents != null && i< doNotBackupContents.size(); i++){
			Object[] row = {new SharePointV2ContentElement(doNotBackupContents.get(i).toString()), doNotBackup};
			contentList.add(row); 
		}
			
		appNode.setTimeStamp(requestDBS.getTimeStamp());
		
		/*
		 * Set up content table.
		 */
		contentModel = new SharePointV2ConfigTableModel(getContext(), contentList, this, sharePointDBVersion);
		contentTable = new NTable(contentModel, 2);
		setTableColumnSizes();
		contentTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		contentTable.setPreferredSize(new Dimension(600, 225));
		
		/*
		 * Get existing subclient names. 
		 * Also need to add default subclient and do not backup subclient.
		 */

		subClientComboModel = new SortedComboBoxModel();
		for(int i=0; i <appNode.getRowCount(); i++){
			subClientComboModel.addElement(appNode.getLogicalChildAt(i).getIdNameItem());
		}
		// A subclient still being created, with a negative id, is not a child of the application
		// node yet, so it is added to the choices here.
		if(subClientNode.getId() < 0){
			subClientComboModel.addElement(subClientNode.getIdNameItem());
		}
		subClientComboModel.addElement(doNotBackup);
		subClientCombo = new SComboBox(subClientComboModel);

		cellComboModel = new SortedComboBoxModel();
		for(int i=0; i <appNode.getRowCount(); i++){
			cellComboModel.addElement(appNode.getLogicalChildAt(i).getIdNameItem());
		}
		if(subClientNode.getId() < 0){
			cellComboModel.addElement(subClientNode.getIdNameItem());
		}
		cellComboModel.addElement(doNotBackup);
		cellCombo = new SComboBox(cellComboModel);
		
		subClientCombo.addActionListener(this);
				
		JTable table = contentTable.getTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setShowGrid(true);        
        cellEditor = new DefaultCellEditor(cellCombo);
        table.setDefaultEditor(IdNameItem.class, cellEditor);		
        DefaultListSelectionModel model = new DefaultListSelectionModel();
        model.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				listSelectionAction();
			}
		});
        model.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setSelectionModel(model);
		changeLb = new JSLabel(IdaStringBank.Change_all_selected_data_types_to7.getI18n());
		
		/*
		 * Set actions for contentTable.
		 */
		discoverBt = new JButton(new DiscoverAction());
		discoverBt.setMnemonic('d');
		
		/*
		 * Set layout.
		 */
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
				
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(changeLb); 
		box.add(Box.createHorizontalStrut(10));
		box.add(subClientCombo);

		LayoutUtils.fillRemaining(centerPanel, contentTable);
		LayoutUtils.addRow(centerPanel, box, true);

		/*
		 * Layout button panel.
		 */
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(discoverBt);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);
		if(!editable){
			m_buttonPanel.remove(okButton);
			cancelButton.setText(telnerex.components.StringBank.CLOSE.getI18n());
		}

		// Bulk reassignment stays off until more than one row is selected, as listSelectionAction
		// controls.
		subClientCombo.setEnabled(false);
		changeLb.setEnabled(false);
		pack();
		addHelpLinks();
	}

	/** add help link for this page depending on the app id */
	private void addHelpLinks() {
		int id = appNode.getId();
		
		String helpModuleExtension = Utilities.getHelpModuleExtension(id);
		createHelpBroker(Utilities.getHelpModuleTitle(id));
		super.setCurrentID("english-en-us" + "-" + helpModuleExtension + "-NO_TOCHEADINGS.txt-" + "Add/ModifySubclientContentforSharePoint");
	}

	/** 
	 * return if multiple rows are selected 
	 */
	public boolean isMultableSelected(){
		boolean result = false;
		if(contentTable.getTable().getSelectedRowCount() > 1){
			result = true;
		}
		return result;		
	}
	
	private void setTableColumnSizes(){
		TableColumnModel tcm = contentTable.getTable().getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
		    TableColumn column = tcm.getColumn(i);
		    column.setPreferredWidth(86); 
		}
	}

	public void okButtonActionPerformed(ActionEvent e) {
		stopEditing();
		/*
		 * The following operations must be done in order as following:
		 * 1. assure all subclients have contents configured. If not, show an error and return.
		 * 2. check whether there's any content element whose value leaves unconfigured. If any, let user decide to continue.
		 * 3. If user chose not to continue at previous step, return; otherwise, continue.
		 * 4. get sub to content map
		 * 5. check configuration rules
		 */

		if(!allSubClientsHaveContent())
			return;
		
		if(!leaveUnconfig())
			return;
		
		// Built only when subToContentMap is null; the rule check that follows reads it, and a
		// failed check resets it to null so the next OK rebuilds it from the edited rows.
		createSubClientToContentMap();
		
		if(!areConfigurationRulesSatisfied()){
			// Cleared so a later OK rebuilds the map from the rows as they are then.
			subToContentMap = null;
			return;
		}
		
		isOkClicked = true;
		setSubClientContentsForNewSubClient();
		// Changes are sent only when some content sits under a subclient with a positive id. With
		// only new or unconfigured subclients, the dialog closes through the base class and
		// nothing is sent.
		if(isModified()){
			sendChanges(false);
			// The dialog is hidden here and disposed later in update, once the server reports a
			// subclient response while isOkClicked is set.
			setVisible(false);
		}else{
			super.okButtonActionPerformed(e);
		}
	}
	
	private boolean allSubClientsHaveContent(){
		Set set = new HashSet();
		for(Object[] row : (ArrayList<Object[]>)contentList){
			set.add(((IdNameItem)row[1]).getName());
		}
		set.add(doNotBackup.getName());
		// The do-not-backup name is always in the set, so this passes once the rows, counted by
		// distinct subclient name, cover at least as many names as the combo holds. Rows left
		// unconfigured add an empty name that also counts toward the total.
		if(set.size() >= subClientComboModel.getSize())
			return true;
		else{
			Set set1 = new HashSet();
			for(int i=0;i<subClientComboModel.getSize();i++){
				IdNameItem elementAt = (IdNameItem) subClientComboModel.getElementAt(i);
				if(!set.contains(elementAt.getName()))
					set1.add(elementAt.getName());
			}
			Logger.instance().println(new Object[]{"SubClients without any content = " + set1});
			Utilities.showErrorMessage(this,StringBank.ALL_SUBCLIENTS_1.getI18n());
			return false;
		}		
	}
	
	private boolean leaveUnconfig(){
		for(int i=0; i<contentList.size(); i++){
			// A blank subclient name marks a row that is unconfigured. The user is asked once, at
			// the first such row, and the answer covers all of them.
			if(((IdNameItem)((Object[])contentList.get(i))[1]).getName().trim().length() == 0){
				if(JOptionPane.showConfirmDialog(BaseFrame.instance(), getLeaveUnconfigWarning(), telnerex.components.StringBank.WARNING.getI18n(), 
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
					return true;
				}
				else{
					return false;
				}
			}
		}
		
		return true;
	}
	
	private String getLeaveUnconfigWarning(){
		return telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key5.getI18n();
		
	}
	
	private boolean areConfigurationRulesSatisfied() {
		IdNameItem configSc = null;
		for(Object row[] : (ArrayList<Object[]>)contentList){
			SharePointV2ContentElement element = (SharePointV2ContentElement)row[0];
			if(element.isConfigurationDatabase()){
				configSc = (IdNameItem) row[1];
				break;
			}
		}
		
		/*
		 * Rule one: validate that there's maximum one content in Configuration database subclient.
		 */
		if(configSc != null && !isDefaultSubClient(configSc) && configSc.getId() != 0){
			ArrayList list = (ArrayList)subToContentMap.get(configSc);
			if(list != null && list.size() > 1){
				Utilities.showErrorMessage(this, MessageFormat.format(telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key6.getI18n(), configSc));
				return false;
			}
		}
		
		/*
		 * Rule two: validate that In each subclient, all the Site Databases must be from the same Web Application
		 */
		HashMap map = new HashMap();
		for(Object row[] : (ArrayList<Object[]>)contentList){
			SharePointV2ContentElement element = (SharePointV2ContentElement)row[0];
			if( !element.isSiteDatabase() && !element.isSiteIndex() && !element.isProjectServerApplication())
				continue;
			else{
				String virtualServer = element.getVirtualServer();
				// Project server applications are grouped by their project server key rather than
				// by virtual server, and they share one map with site databases and site indexes.
				if(element.isProjectServerApplication())
					virtualServer = element.getProjectServerKey();
					
				
				IdNameItem subclient = (IdNameItem) row[1];
				// The first subclient seen for a key becomes the reference, and any later row
				// under that key with a different id fails the rule.
				if(map.get(virtualServer) == null){
					map.put(virtualServer, subclient);
				}
				else{
					// Only ids are compared, so two items with the same id and different names
					// count as the same subclient.
					if(((IdNameItem)map.get(virtualServer)).getId() != subclient.getId() ){
						String msg = telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key7.getI18n() ;
						if(element.isProjectServerApplication())
							msg = IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key9.getI18n();
						Utilities.showErrorMessage(this, MessageFormat.format(msg, virtualServer));
						return false;
					}
				}
			}
		}
		
		/*
		 * Rule three: for V3 SharedServiceProvider, the same webapp cannot span subclient . i.e. browse and select a webApplication , the ApplicationNode 
		 * should map to at most one subclient
		 */
		
		map = new HashMap();
		for(Object row[] : (ArrayList<Object[]>)contentList){
			SharePointV2ContentElement element = (SharePointV2ContentElement)row[0];
			if(!element.isV3SahredServiceProvider())
				continue;
			
			String virtualServer = element.getVirtualServer();
			IdNameItem subclient = (IdNameItem) row[1];
			if(map.get(virtualServer) == null){
				map.put(virtualServer, subclient);
			}
			else{
				if(((IdNameItem)map.get(virtualServer)).getId() != subclient.getId() ){
					Utilities.showErrorMessage(this, MessageFormat.format(telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key8.getI18n() + 
							IdaStringBank.__But_for_Web_Application.getI18n() + "  " + virtualServer +" " + IdaStringBank.they_are_distributed_across_multiple_subclients.getI18n() , virtualServer));
					return false;
				}
			}
		}

		/*
		 * Rule four: for V3 Windows SharePoint Services web applications, the same webapp cannot span subclients
		 */
		map = new HashMap();
		for(Object row[] : (ArrayList<Object[]>)contentList){
			SharePointV2ContentElement element = (SharePointV2ContentElement)row[0];
			if(!element.isV3WinSPServWebAPP())
				continue;
			
			String virtualServer = element.getVirtualServer();
			IdNameItem subclient = (IdNameItem) row[1];
			if(map.get(virtualServer) == null){
				map.put(virtualServer, subclient);
			}
			else{
				if(((IdNameItem)map.get(virtualServer)).getId() != subclient.getId() ){
					Utilities.showErrorMessage(this, MessageFormat.format(telnerex.ida.IdaStringBank.ida_sharepointV2_SharePointV2ConfigurationDialog_key11.getI18n() + 
							" " + IdaStringBank.__But_for_Web_Application.getI18n() + "  " + virtualServer +" " + IdaStringBank.they_are_distributed_across_multiple_subclients.getI18n() , virtualServer));
					return false;
				}
			}
		}
		return true;
	}
	
	private void listSelectionAction(){
		boolean flag = isMultableSelected();
		subClientCombo.setEnabled(flag);
		if(changeLb != null)
			changeLb.setEnabled(flag);
	}
	
	/**
	 * Determines if any content element was configured towards existing subclient. If yes, configuration changes need to be sent
	 * to server, otherwise, no.
	 * @return True if any element is configured to a subclient which already exists in CommServer GUI, otherwise return false.
	 */
	private boolean isModified(){
		
		if(isContentAssignedToExistingSubClients()){
			return true;
		}
		return false;
	}

	/**
	 * check whether any content is assigned to an existing subclient (id greater than zero).
	 */
	private boolean isContentAssignedToExistingSubClients(){
		Iterator itr = subToContentMap.keySet().iterator();
		IdNameItem item;
		while(itr.hasNext()){
			item = (IdNameItem) itr.next();
			if(item.getId() > 0)
				return true;
		}
		
		return false;
	}
	
	/**
	 * Get difference between original contents with user configured contents.
	 * The result are returned as two maps passed to method param.
	 * Both maps are keyed by subclient.
	 * First map contains contents that were not originally assigned to that subclient
	 * Second map contains original contents of each subclient that are no longer assigned to it
	 * @param assigned map keyed by subclient for content newly assigned to that subclient
	 * @param original map keyed by subclient for original content no longer assigned to that subclient
	 */
	private void getDiffContents(Map assigned, Map original){
		/* gather original contents */
		ArrayList origContentList = this.origContentList;
		// Do-not-backup contents are appended to the stored original list on every call, so a
		// second call adds them again and leaves duplicates.
		Vector doNotBackupContents = requestDBS .getDoNotBackupContents();
		for(int i=0; doNotBackupContents != null && i< doNotBackupContents.size(); i++){
			origContentList.add(new Object[]{new SharePointV2ContentElement(doNotBackupContents.get(i).toString()), doNotBackup});
		}
		/* add original contents into original subclient map, key: subclient, value: list of contents*/
		Object[] origContent;
		for(int i=0; i<origContentList.size(); i++){
			// Each row is {content element, subclient IdNameItem}, so original is keyed by the
			// item at index 1.
			origContent = (Object[])origContentList.get(i);
			Vector vector = (Vector)original.get(origContent[1]);
			if(vector == null){
				vector = new Vector();
				original.put(origContent[1], vector);
			}
			vector.add(origContent[0]);
		}
		
		
		Object[] content;
		for(Object[] row : (ArrayList<Object[]>)contentList){
			IdNameItem subclient = (IdNameItem) row[1];
			content = row;
			Vector contentVector = (Vector) original.get(subclient);
			// Remove drops only one matching original element, so a path kept in the same
			// subclient counts as unchanged; anything else counts as newly assigned to this row's
			// subclient.
			if(contentVector == null  || !contentVector.remove(content[0])){
				contentVector = (Vector) assigned.get(subclient);				
				if(contentVector == null){
					contentVector = new Vector();
					assigned.put(subclient, contentVector);
				}
				contentVector.add(content[0]);
			}
		}
	}
	
	private void sendChanges(boolean userConfirm){
		HashMap newMap = new HashMap();
		HashMap origMap = new HashMap();
		getDiffContents(newMap, origMap);
		
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setSharePointV2SubClientContents(appNode, newMap, origMap, userConfirm, true, this);
		
		if(parentDialog != null){
			parentDialog.setConfigured(true);
		}

	}

	
	/**
	 * received response on commcell that server has processed the update.
	 */
	@Override
	public void update(Observable o, Object arg) {
	    GUIMessageIterator gui = (GUIMessageIterator) arg;

	    switch(gui.getType()){

	        case 9:				
	            try 
	            {
	                int count = gui.getNoOfItems();
	                Logger.instance().println(new Object[]{"Number of Items = ", count});
	                while(gui.next() == true)
	                {	                    
	                    int type = gui.getItemType();
	                    // The size is read to move past it, and its value is ignored.
	                    gui.getItemSize();

	                    switch(type){
	                        case 2012: // backup set item
	                            IdNameItem item = gui.getIdNameItem();
	                            Logger.instance().println(new Object[]{"BACKUP_SET_ITEM=2012, id=" + item.getId() + ", name=" + item.getName()});
	                            break;
	                        case 15978: // timestamp
	                            appNode.setTimeStamp(gui.readInt());
	                            break;
	                        case 2051: // subclient response

	                            IdNameItem idItem = gui.getIdNameItem();
	                            Logger.instance().println(new Object[]{"RESPONSE_ITEM id = " + idItem.getId() + " Name = " + idItem.getName()});                
	                            // An id of 0 marks a failure; the name carries the message shown
	                            // to the user, and local contents are left unchanged.
	                            if(idItem.getId() == 0){
	                                Utilities.showErrorMessage(idItem.getName());                
	                                break;
	                            }
	                            /*
	                             * set subclient contents
	                             */
	                            setSubClientContents();
	                            if(parentDialog != null){
	                                parentDialog.refreshContent();
	                            }                       	
	                            if(isOkClicked == true){
	                                dispose();
	                            }
	                            break;
	                        default:
	                            Logger.instance().println(new Object[]{"type =" + type});
	                            // Unknown item types are discarded so the iterator stays in step
	                            // with the next item.
	                            gui.discard();
	                            break;
	                    } 
	                }
	            }
	            catch(IOException e){
	                e.printStackTrace();
	            }
	            break;
	        default:
	            break;
	    }
	}

		
	/** 
	 * Populates content paths set variable to provide information about the paths that were available
	 * before user start doing any configuration change. 
	 * The contentPathsSet variable will be used to determine if new content was returned after discover operations.
	 * This method will implicitly be called when first discover operation is performed.   
	 */
	private synchronized void populateContentPathsSet(){
		// Filled only once from the rows present at the first discover, so later paths are
		// compared against that snapshot plus everything added since.
		if(contentPathsSet == null){
			contentPathsSet = new HashSet();
			for(Object[] row :  (ArrayList<Object[]>)contentList){
				SharePointV2ContentElement element = (SharePointV2ContentElement)row[0];
				contentPathsSet.add(element.toString());
			}
		}
	}
	
	private void handleNewFound(ArrayList paths){
		if(contentPathsSet == null){
			populateContentPathsSet();
		}
		//iterate through the paths and see which one is new
		for(String path :  (ArrayList<String>)paths){
			if(contentPathsSet.contains(path)){
				continue;
			}
			else{
				contentPathsSet.add(path);
				addPathToContentList(path);
			}
		}
		
		contentModel.refresh();
	}

	
	/** 
	 * Creates a new SharePointV2ContentElement object representing this path
	 * and adds it to the contentList variable
	 * @param path the path to be added to arraylist
	 */
	private void addPathToContentList(String path){
		// New paths start unconfigured, with id 0 and an empty name, which leaveUnconfig detects
		// and warns about on OK.
		Object[] row = {new SharePointV2ContentElement(path), new IdNameItem(0, "")};
		contentList.add(row);				
	}
	
	
	/** 
	 * generate the subclient to content map
	 */
	private synchronized void createSubClientToContentMap(){
		if(subToContentMap == null){
			subToContentMap = new HashMap();
			IdNameItem subclient;
			for(Object[] row : (ArrayList<Object[]>)contentList){
				subclient = (IdNameItem) row[1];
				ArrayList list = (ArrayList) subToContentMap.get(subclient);
				if(list == null){
					list = new ArrayList();
					subToContentMap.put(subclient, list);
				}
				list.add(row[0]);
			}
		}
	}

	private void setSubClientContents(){
		if(subToContentMap == null)
			createSubClientToContentMap();

		IdNameItem idNameItem;
		SharePointV2SubClientNode subClientOfName;
		for(Object key : subToContentMap.keySet()){
			idNameItem = (IdNameItem) key;
			String name = idNameItem.getName();
			subClientOfName = appNode.getSubClientOfName(name);
			if(subClientOfName != null){
				subClientOfName.setContentList((ArrayList)subToContentMap.get(key));
			}
			else{
				Logger.instance().println(new Object[]{"ERROR: Cannot find the subclient with name = [" + name + "]"});
			}
		}

		/*
		 * If create new subclient, need to update content for the subclient.
		 */
		if(subClientNode.getId() < 0){
			idNameItem = subClientNode.getIdNameItem();
			subClientNode.setContentList((ArrayList)subToContentMap.get(idNameItem));
		}
	}

	/**
	 * Set subclient content for new subclient.
	 */
	private void setSubClientContentsForNewSubClient(){
		if(subToContentMap == null)
			createSubClientToContentMap();

		if(subClientNode.getId() < 0){
			IdNameItem idNameItem = subClientNode.getIdNameItem();
			subClientNode.setContentList((ArrayList)subToContentMap.get(idNameItem));
		}
		if(parentDialog != null){
			parentDialog.refreshContent();
		}
	}
	
	public void actionPerformed(ActionEvent e){
		if(e.getSource() == subClientCombo)
			comboBoxAction();
		else
			super.actionPerformed(e);
	}

	
	protected void comboBoxAction(){
		Object item = subClientCombo.getSelectedItem();
		int[] rows = contentTable.getTable().getSelectedRows();
		for(int i=0; i<rows.length; i++){
			// Selected view rows are mapped to model rows because the table may be sorted.
			int unsortedRow = contentTable.getUnsortedRow(rows[i]);
			((Object[])contentList.get(unsortedRow))[1] = item;
		}
		contentModel.fireTableDataChanged();
	}


	private boolean isDefaultSubClient(IdNameItem idname){
		/*
		 * Get default subclient node.
		 */
		if(defaultSubClientNode == null){
			defaultSubClientNode = appNode.getDefaultSubClient();
		}
		if(defaultSubClientNode == null)
			return false;
		
		if(defaultSubClientNode.getId() == idname.getId()){
			return true;
		}
		else{
			return false;
		}
	}
	
	//////////////////////////////////////////////////////////////////////////
	// actions	
	//////////////////////////////////////////////////////////////////////////
	private class DiscoverAction extends AbstractAction
	{
		public DiscoverAction()
		{
			super(StringBank.DISCOVER_1.getI18n());
			setEnabled(true);
		}
		public void actionPerformed(final ActionEvent e)
		{
			Thread actionThread = new Thread()
			{
				public void run()
				{
					// Discovery runs off the event thread so the dialog stays responsive.
					// handleNewFound then changes contentList from this worker thread.
					actionPerformedInNewThread(e);
				}
			};
			actionThread.start();
		}

		public void actionPerformedInNewThread(ActionEvent e)
		{		
			int clientId = appNode.getEntity().getClientId();
			int appId = appNode.getEntity().getApplicationId();
			int instanceId = appNode.getEntity().getInstanceId();
			int backupsetId = appNode.getEntity().getBackupsetId();

			setBusyCursor();
			ArrayList list = contentModel.discover(clientId, appId, instanceId, backupsetId);   
			handleNewFound(list);
			
			resetCursor();
			contentModel.refresh();
		}
	}
	
	private void stopEditing(){
		// Ends any combo edit in progress so its value is written to the row before validation
		// reads it.
		contentTable.getTable().editingStopped(new ChangeEvent(cellEditor));
	}
	
	/**
	 * Get sharepoint database version for the sharepoint app.
	 * @return the sharePointDBVersion
	 */
	public int getSharePointDBVersion() {
		return sharePointDBVersion;
	}
	/**
	 * Set sharepoint database version for the sharepoint app.
	 * @param sharePointDBVersion the sharePointDBVersion to set
	 */
	public void setSharePointDBVersion(int sharePointDBVersion) {
		this.sharePointDBVersion = sharePointDBVersion;
	}

}
