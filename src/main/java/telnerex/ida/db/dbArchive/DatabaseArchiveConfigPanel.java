/*
 * Builds the settings panel for a database archive job and keeps a DatabaseArchiveOptions bean in
 * step with it. The panel covers the export format, the destination client and database instance,
 * the schema login, the archive files path and the retention days. When the client combo changes,
 * populateInstances asks the server for that client's instances and refills the instance combo and
 * a per-instance map of schema login details. Choosing an instance copies its login into the
 * user/password@TNS fields. makeMin validates the form and updateData writes the login back into
 * the bean; resetOldValue restores the client and database captured at construction.
 */
package telnerex.ida.db.dbArchive;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DataExportFormat;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Registered as item listener on the three format radio buttons and as listener for
 * simplified-archiving changes from DatabaseArchiveContentPanel.
 */
public class DatabaseArchiveConfigPanel extends BindingPanel implements DatabaseArchiveOptions.Fields, BrowsePath, ItemListener, DatabaseArchiveContentPanel.SimplifiedArchivingListener {
	
	protected final JButton browseBt=new JButton(StringBank.BROWSE.getI18n());
	private IContext context;
	public DatabaseArchiveOptions dbArchiveOptions=new DatabaseArchiveOptions();
	protected JTextField pathTF;
	
	protected JComboBox instancesCombo;
	protected JComboBox agentInstalledClientsCombo;
	/**
	 * Source entity the job belongs to; its application id decides whether the client and instance
	 * combos are built at all.
	 */
	protected GenericEntity sEntity;
	
	/**
	 * Set by populateInstances when a returned instance matches the bean's database name; only
	 * ever assigned on a match, so it can keep a value from an earlier call.
	 */
	private InstanceEntity selectedInstance;
	/**
	 * Maps instance id to that instance's schema login, rebuilt from scratch on every
	 * populateInstances call so it only holds the current client's instances.
	 */
	private HashMap<Integer,UserPassword> instanceSchemaDetailsHashMap=new HashMap<Integer,UserPassword>();
	/**
	 * These three fields form the schema login shown as user / password @ TNS name in one row of
	 * the history panel.
	 */
	private JTextField connectTf1=new JTextField();
	private JPasswordField connectTf2=new JPasswordField();
	private JTextField tnsDbName=new JTextField();
	
	/**
	 * Copies of the bean's client and database name taken before any edit, used by resetOldValue.
	 */
	private ClientEntity saveExistingClient=null;
	private InstanceEntity saveInstance=null;
	
	protected JRadioButton nativeRb;
	protected JRadioButton xmlRb;
	protected JRadioButton parquetRb;
	protected JCheckBox createUniformViewCB;
	protected JCheckBox archiveDatabaseCB;
	protected JNumericTextField daysnft;
	protected JNumericTextField retainDataOnMediaDaysnft;
	protected TogglePanel historyDatabasePanel;
	protected SortedComboBoxModel instanceModel;
	
	/**
	 * Same as the full constructor with simplified archiving off.
	 */
	public DatabaseArchiveConfigPanel(GenericEntity sEntity,DatabaseArchiveOptions options,IContext context, Trigger trigger) {
		this(sEntity, options, false, context, trigger);
	}
	
	/**
	 * Order matters: components must exist before initPanel lays them out and before the combo
	 * listeners are attached. Simplified-archiving state is applied only when the entity's
	 * subclient id is negative.
	 */
	public DatabaseArchiveConfigPanel(GenericEntity sEntity,DatabaseArchiveOptions options,
			boolean simplifiedArchive,IContext context, Trigger trigger) {
		super(options,trigger);
		this.context=context;
		this.sEntity=sEntity;
		dbArchiveOptions=options;
		initComponents();
		initPanel();
		addListenerstoCombo();
		if(sEntity.getSubclientId() < 0) {
			setOptionsStateForSimplifiedArchiving(simplifiedArchive);
		}
	}
	
	/**
	 * Creates the bound controls, picks the initially selected client and instance, and prefills
	 * the schema login.
	 */
	protected void initComponents(){
		this.setLayout(new GridBagLayout());
		
		pathTF=createTextField("archiveDataFilesPath");
		createUniformViewCB=createCheckBox("createUniformView");
		archiveDatabaseCB=createCheckBox("historyDatabase");
		
		nativeRb=createRadioButton("dataExportFormat",DataExportFormat.NATIVE);
		xmlRb=createRadioButton("dataExportFormat",DataExportFormat.XML);
		parquetRb=createRadioButton("dataExportFormat",DataExportFormat.PARQUET);
		
		// Both retention fields accept 0 through Integer.MAX_VALUE.
		daysnft=UIFactory.createNumericTF(model.getModel("retainDataInHistoryTables"),0, Integer.MAX_VALUE);
		retainDataOnMediaDaysnft=UIFactory.createNumericTF(model.getModel("retainDataOnMedia"),0, Integer.MAX_VALUE);
		ClientNode selectedClienNode=null;
		
		if(dbArchiveOptions.getClient()!=null) 
			saveExistingClient=new ClientEntity(dbArchiveOptions.getClient());
		if(dbArchiveOptions.getDatabaseName()!=null) 	
			saveInstance=new InstanceEntity(dbArchiveOptions.getDatabaseName());
			
		
		Vector<ClientNode> restoreToClients=null;
		
		// For application id 81 the client combo is disabled and just shows the bean's client, and
		// no instance combo is built here.
		if(sEntity.getApplicationId()==81) {
			selectedClienNode=new ClientNode(getContext(), dbArchiveOptions.getClient().getClientName(),
					dbArchiveOptions.getClient().getClientId());
			agentInstalledClientsCombo=new JComboBox();
			agentInstalledClientsCombo.setEnabled(false);
			agentInstalledClientsCombo.setEditable(true);
			agentInstalledClientsCombo.setSelectedItem(selectedClienNode);
		}
		else {
			// Otherwise the combo lists the restore clients for this application and source
			// client, preselecting the one whose id equals the bean's client id; a bean client id
			// of 0 leaves nothing preselected.
			restoreToClients=ClientsNode.instance(getContext()).getRestoreClients(sEntity.getApplicationId(),sEntity.getClientId());
			
			if(dbArchiveOptions.getClient().getClientId() !=0) {
				for(ClientNode clNode:restoreToClients) {
					if(dbArchiveOptions.getClient().getClientId()== clNode.getId()) {
						selectedClienNode=clNode;
					}
				}
			}
		
			agentInstalledClientsCombo = BasicComponentFactory.createComboBox(new SelectionInList(
						restoreToClients));
			agentInstalledClientsCombo.setSelectedItem(selectedClienNode);
		}
		
		createUniformViewCB.setText(IdaStringBank.UNIFORM_VIEW.getI18n());
		archiveDatabaseCB.setText(IdaStringBank.ArchiveDatabase.getI18n());
		// With no matched client, instances are loaded for the source entity's own client.
		if(selectedClienNode == null)
			selectedClienNode=new ClientNode(getContext(), sEntity.getClientName(), sEntity.getClientId());
		
		if(sEntity.getApplicationId() != 81) {
			// populateInstances runs before the combo is created and fills selectedInstance and
			// the schema map as a side effect, which the lines below rely on.
			instanceModel = new SortedComboBoxModel(populateInstances(selectedClienNode),true);
			instancesCombo=createComboBox("databaseName",instanceModel);
			
			if(selectedInstance!=null)
				instancesCombo.setSelectedItem(selectedInstance);
		}
		
		// A non-empty user name already stored in the bean wins over the instance's default login;
		// the password field only receives the placeholder text, not a real password.
		if((selectedInstance!=null) && instanceSchemaDetailsHashMap.containsKey(selectedInstance.getInstanceId())){
			UserPassword up=instanceSchemaDetailsHashMap.get(selectedInstance.getInstanceId());
			
			if( dbArchiveOptions.getHistoryConnectUserAccount().getUserName().length()>0) {
				connectTf1.setText(dbArchiveOptions.getHistoryConnectUserAccount().getUserName());
				tnsDbName.setText(dbArchiveOptions.getHistoryConnectUserAccount().getDomainName());
			} else {
				connectTf1.setText(up.getUserName());
				tnsDbName.setText(up.getDomainName());
			}
			connectTf2.setText("CVS123Sys41");
		}
		
		
		browseBt.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
            	browseAction(DatabaseArchiveConfigPanel.this);
            }
        });
		
		// Focus on the password field opens a retype dialog instead of allowing direct typing. The
		// ignore flag flips so that the next focus gain, when focus comes back after the dialog,
		// moves focus to the user field instead of opening the dialog again.
		connectTf2.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent evt) {
				if (ignore) {
					ignore = false;
					if (evt.getSource() == connectTf2) {
						connectTf1.requestFocus();
					}
				} else {
					ignore = !ignore;	
					if (evt.getSource() == connectTf2) {
						// The previously entered value is passed in as the dialog's starting text;
						// a null result leaves the field as it was.
						connectString2 = new RetypePasswordDialog(getContext(), connectString2).getText();
	    				if (connectString2 != null)
							connectTf2.setText(connectString2);
	    			}
				}
			}
			@Override
			public void focusLost(FocusEvent evt){ 
			}
		});
		
		nativeRb.addItemListener(this);
		xmlRb.addItemListener(this);
		parquetRb.addItemListener(this);
		
	}
	
	/**
	 * Last value returned by the retype dialog, and the flag that suppresses the dialog on
	 * alternate focus gains.
	 */
	String connectString2=null;
	boolean ignore=false;
	
	/**
	 * Wires the client and instance combos. Changing the client always clears the instance
	 * selection and the schema login, because those belong to the old client.
	 */
	protected void addListenerstoCombo() {
		agentInstalledClientsCombo.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if (agentInstalledClientsCombo.getSelectedIndex() >-1) {
					ClientNode selectedClientNode=(ClientNode)agentInstalledClientsCombo.getSelectedItem(); 
					if(selectedClientNode!=null) {
						dbArchiveOptions.getClient().setClientId(selectedClientNode.getId());
						dbArchiveOptions.getClient().setClientName(selectedClientNode.getClientName());
						instanceModel.removeAllElements();
						// Refilling the model also rebuilds the schema map for the newly chosen
						// client.
						instanceModel.addAll(populateInstances(selectedClientNode));
						instancesCombo.setSelectedItem(null);
						connectTf1.setText("");
						connectTf2.setText("");
						tnsDbName.setText("");
					}
				}else {
					if(dbArchiveOptions!=null) {
						dbArchiveOptions.getClient().setClientId(0);
						dbArchiveOptions.getClient().setClientName("");
					}
					instanceModel.removeAllElements();
					instancesCombo.setSelectedItem(null);
					connectTf1.setText("");
					connectTf2.setText("");
					tnsDbName.setText("");
				}
				
			}
		});
		
		// Choosing an instance stores it as the bean's database name and, when its login is known,
		// replaces the schema fields with that login and the placeholder password.
		instancesCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (instancesCombo.getSelectedIndex() >-1) {
					InstanceEntity selectedInstanceEntity=(InstanceEntity)instancesCombo.getSelectedItem(); 
					if(selectedInstanceEntity!=null) {
						if(dbArchiveOptions!=null) 
							dbArchiveOptions.setDatabaseName(selectedInstanceEntity);
						if(instanceSchemaDetailsHashMap.containsKey(selectedInstanceEntity.getInstanceId())){
							UserPassword up=instanceSchemaDetailsHashMap.get(selectedInstanceEntity.getInstanceId());
							connectTf1.setText(up.getUserName());
							connectTf2.setText("CVS123Sys41");
							tnsDbName.setText(up.getDomainName());
						}
					}
				}
			}
		});
	}
	
	/**
	 * Queries the server for all properties of the instances on the given client for this
	 * application and returns those to list. Errors are shown as a message and whatever was
	 * collected so far is returned.
	 */
	protected Vector<InstanceEntity> populateInstances(ClientNode selectedClientNode) {
		Vector<InstanceEntity> instanceEntity= new Vector<InstanceEntity>();
		instanceSchemaDetailsHashMap.clear();
		try {
			GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
			ListOptions opts = new ListOptions();
			opts.setPropertyLevel(ListPropertyLevels.AllProperties);
			req.setFilterOptions(opts);
			// The association entity restricts the request to instances of this client id and
			// application id.
			GenericEntity clientAppEntity = new GenericEntity();
			clientAppEntity.setClientId(selectedClientNode.getId());
			clientAppEntity.setApplicationId(sEntity.getApplicationId());
			clientAppEntity.set_type_(EntityType.INSTANCE_ENTITY);
			List<telnerex.msgs.CvEntities.GenericEntity> entityList = new ArrayList<telnerex.msgs.CvEntities.GenericEntity>();
			entityList.add(clientAppEntity);
			Associations clientAppAssn = new Associations();
			clientAppAssn.setEntity(entityList);
			req.setAssociation(clientAppAssn);
			XMLServerObject serverObject = XMLServerObject
					.getInstance(getContext());
			Object gmGuiResponse = serverObject.requestServer(req);

			if (gmGuiResponse instanceof GetInstancePropertiesResponse) {
				GetInstancePropertiesResponse gipResponse = (GetInstancePropertiesResponse) gmGuiResponse;
				if (gipResponse.getInstanceProperties(false) != null) {
					for (InstanceInformation ii : gipResponse
							.getInstanceProperties()) {
						// Instance id 1 is always skipped.
						if (ii.getInstance().getInstanceId() != 1) {
							if (GUIMessage.isOracleAppType(ii.getInstance().getApplicationId())
									&& (ii.getOracleInstance(false) != null) && 
									((ii.getOracleInstance().getIsOnDemand(false) != null) 
											&& ii.getOracleInstance().getIsOnDemand())) {
								// on-demand Oracle instances are not listed
							} else if (ii.getInstance().getApplicationId()!=81 || // 81 - Microsoft SQL Server
									ii.getMssqlInstance(false)==null || ii.getMssqlInstance().getServerType(false)==null
									|| (!ii.getMssqlInstance().getServerType().equalsIgnoreCase("Analysis Services")
									&& !ii.getMssqlInstance().getServerType().equalsIgnoreCase("Azure Database Engine")
									&& !ii.getMssqlInstance().getServerType().equalsIgnoreCase("Azure Managed Database Engine"))) {
								instanceEntity.add(ii.getInstance());
								// The stored login comes from the instance's Oracle properties and
								// is keyed by instance id.
								instanceSchemaDetailsHashMap.put(ii.getInstance().getInstanceId(), ii.getOracleInstance().getSqlConnect());
								if(dbArchiveOptions.getDatabaseName().getInstanceId() == ii.getInstance().getInstanceId())
									selectedInstance=ii.getInstance();
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
		return instanceEntity;
	}
			
	/**
	 * Lays out rows top to bottom: export format, history database section, archive files path,
	 * retention settings.
	 */
	protected void initPanel() {
		JPanel fPanel=new JPanel(new GridBagLayout());
	
		fPanel.setBorder(new TitledBorder(IdaStringBank.DataExportFormat.getI18n()));
		// Clients that pass the version check get all three formats; others get only native and
		// XML, so Parquet cannot be chosen there.
		if(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(sEntity
				.getClientId())) {
			LayoutUtils.addRow(fPanel, new JComponent[] { nativeRb, xmlRb, parquetRb }, true);
		} else {
			LayoutUtils.addRowLeftAlign(fPanel, nativeRb, xmlRb, 0x12, false, 0x0, 0x0);
		}
		
		LayoutUtils.addRow(this, fPanel, true);
				
		// The history database box is always ticked and locked here; the toggle panel follows its
		// state.
		archiveDatabaseCB.setSelected(true);
		archiveDatabaseCB.setEnabled(false);
		
		historyDatabasePanel=new TogglePanel(archiveDatabaseCB);
		historyDatabasePanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(getLabel("client")), agentInstalledClientsCombo, true);
		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(getLabel("databaseName")), instancesCombo, true);
		Box box=new Box(BoxLayout.X_AXIS);
		box.add(connectTf1);
		box.add(new JSLabel("/"));
		box.add(connectTf2);
		box.add(new JSLabel("@"));
		box.add(tnsDbName);
		
		connectTf1.setPreferredSize(new Dimension(70, 24));
		connectTf2.setPreferredSize(new Dimension(70, 24));
		connectTf2.setEnabled(false);
		tnsDbName.setPreferredSize(new Dimension(70, 24));
		
		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(IdaStringBank.Schema_Details.getI18n()), box, true);
		LayoutUtils.addRow(historyDatabasePanel,createUniformViewCB,false);
		
		LayoutUtils.addRow(this, historyDatabasePanel, true);
		
		JPanel pathPanel=new JPanel(new BorderLayout());
		pathPanel.setBorder(new TitledBorder(getLabel("archiveDataFilesPath")));
		// The path field is built a second time here, and this instance is the one placed in the
		// panel and read by makeMin and setSrcPath.
		pathTF=createTextField("archiveDataFilesPath");
		pathPanel.add(pathTF);
		pathPanel.add(browseBt,BorderLayout.EAST);
		pathPanel.add(new JPanel(),BorderLayout.SOUTH);
		
		LayoutUtils.addRow(this,pathPanel,true);
		
		JPanel pPanel=new JPanel(new GridBagLayout());
		pPanel.setBorder(new TitledBorder(IdaStringBank.DataRetentionSettings.getI18n()));
		LayoutUtils.addRow(pPanel,
				new JComponent[] { new JSLabel(getLabel("retainDataInHistoryTables")), daysnft, new JSLabel(StringBank.DAYS.getI18n()) }, 0x14, true, 0xa);
		LayoutUtils.addRow(pPanel,
				new JComponent[] { new JSLabel(getLabel("retainDataOnMedia")), retainDataOnMediaDaysnft, new JSLabel(StringBank.DAYS.getI18n()) }, 0x14, true, 0xa);
		
		
		LayoutUtils.addRow(this, pPanel);
		
		LayoutUtils.fillRemaining(this);
		
		// Initial state follows the bound format: with XML or Parquet the history section is
		// disabled and unticked.
		Utilities.disableComponent(historyDatabasePanel,xmlRb.isSelected() || parquetRb.isSelected());
		
		if(nativeRb.isSelected())
			archiveDatabaseCB.setEnabled(false);
		if(xmlRb.isSelected() || parquetRb.isSelected())
			archiveDatabaseCB.setSelected(false);
	}
	
	public IContext getContext() {
		return context;
	}
		
	/**
	 * Opens a remote file browser on the chosen client so the user can pick the archive path; the
	 * result arrives through setSrcPath on the given path object.
	 */
	public void browseAction(BrowsePath path) {
		Object[] args = null;
		// Browsing is refused when the client combo is active, the history database is on and no
		// client is selected.
		if(agentInstalledClientsCombo.isEnabled() && dbArchiveOptions.getHistoryDatabase() && agentInstalledClientsCombo.getSelectedIndex()==-1){
			
			Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());	
			return;
		}
		ClientNode cEntity=((ClientNode)agentInstalledClientsCombo
				.getSelectedItem());
		// With no client selected, the source entity's client is browsed instead.
		if(cEntity == null){
			cEntity = ClientsNode.instance(getContext()).getClientForId(sEntity.getClientId());
		}
		int clientApp=cEntity.getRestoreAppTypeId();
		// The browse id is 1 by default and 19 for Unix clients.
		int appId=1;
		if(cEntity.isUnixOS()){
			appId=19;
		}
		args = new Object[] { "Browse Id to browse for Archive Data Files Path :" + appId};
		Logger.instance().println(args);
		String dialogTitle=MessageFormat.format(IdaStringBank.Browsing_For_Archive_Data_Files_On.getI18n(), cEntity.toString());
		ClientBrowseDialog cbb=new ClientBrowseDialog(false,path,cEntity,0,0x401,0,0,dialogTitle,true,appId,false,(JDialog)SwingUtilities.getWindowAncestor(this));				
		// Write mode is turned on only when the client's restore application type supports
		// creating folders.
		if(RestoreTaskUtil.isFolderCreationSupported(cEntity.getRestoreAppTypeId()))
			cbb.enableWriteMode();
		cbb.setVisible(true);
	}
	
	@Override
	public void setSrcPath(Object srcPath) {
		if(srcPath instanceof StringPath){
				pathTF.setText(srcPath.toString());
				((DatabaseArchiveOptions)model.getBean()).setArchiveDataFilesPath(pathTF.getText());
		}
	}
	
	/**
	 * Checks the form before it is accepted, stopping at the first failure with a message and
	 * focus on the bad field. For native format the client and database must be chosen, and the
	 * selected client becomes the target for path messages and separator choice; otherwise the
	 * source client is used.
	 */
	public boolean makeMin() {
		ClientNode destClientNode = ClientsNode.instance(getContext()).getClientForId(sEntity.getClientId());
		Object[] args=new Object[]{sEntity.getClientName()};
		
		if(nativeRb.isSelected()) {
			if(agentInstalledClientsCombo.getSelectedIndex() < 0) {
				Utilities.showErrorMessage(IdaStringBank.PleaseSelectClient.getI18n());
				return false;
			}
			if(instancesCombo.getSelectedIndex() < 0) {
				Utilities.showErrorMessage(IdaStringBank.PleaseSelectDatabaseName.getI18n());
				return false;
			}
			args[0]=agentInstalledClientsCombo.getSelectedItem();
			destClientNode=(ClientNode)agentInstalledClientsCombo.getSelectedItem();
		}
		
		if(pathTF.getText().trim().length()==0){
			Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.EnterValidPathOnClient.getI18n(),args));
			pathTF.requestFocus();
			return false;
		}
		// Path validity uses "/" as separator for Unix clients and "\" otherwise; a null path from
		// the field means the text did not parse as a path.
		FSTextField arc=new FSTextField(destClientNode.isUnixOS()?"/":"\\",0);
		arc.setText(pathTF.getText());
		arc.setErrorString(MessageFormat.format(IdaStringBank.EnterValidPathOnClient1.getI18n(),args));
		if (arc.getPath() == null) {
			pathTF.requestFocus();
			return false;
		}
		
		// Schema login is required only for native format. A user name starting with "/" is
		// rejected, so "/sys" fails while "sys" passes.
		if(nativeRb.isSelected()) {
			if (connectTf1.getText().length() <= 0) {
				Utilities.showErrorMessage(IdaStringBank.Schema_Details_UserName_Empty.getI18n());
				connectTf1.requestFocus();
				return false;
			} else if(connectTf1.getText().startsWith("/")) {
				Utilities.showErrorMessage(IdaStringBank.Schema_Details_UserName_SLASH.getI18n());
				connectTf1.requestFocus();
				return false;
			} else if (new String(connectTf2.getPassword()).length() <= 0) {
				Utilities.showErrorMessage(IdaStringBank.Schema_Details_password_Empty.getI18n());
				connectTf2.requestFocus();
				return false;
			} else if (tnsDbName.getText().length() <= 0) {
				Utilities.showErrorMessage(IdaStringBank.Schema_Details_TNS_Empty.getI18n());
				tnsDbName.requestFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the schema login into the bean. The stored account is replaced only when the user
	 * name or TNS name differs or a new password was typed. For example, if only the TNS name
	 * changed from "DB1" to "DB2", the new account is stored without a password because the field
	 * still held the placeholder.
	 */
	public void updateData() {

		String conn2 = new String(connectTf2.getPassword());
		UserPassword orig=new UserPassword();
		UserPassword tempUp=new UserPassword();
		tempUp.setUserName(connectTf1.getText());
		tempUp.setDomainName(tnsDbName.getText());
		
		// the placeholder text means the stored password was left unchanged
		if (!conn2.equals("CVS123Sys41")) {
			tempUp.setPassword(conn2.getBytes());
			tempUp.setConfirmPassword(conn2.getBytes());
		}

		
		if(!dbArchiveOptions.getHistoryConnectUserAccount().getUserName().equals(tempUp.getUserName()) ||
				!conn2.equals("CVS123Sys41") ||
				!dbArchiveOptions.getHistoryConnectUserAccount().getDomainName().equals(tempUp.getDomainName())){
			((DatabaseArchiveOptions)model.getBean()).setHistoryConnectUserAccount(tempUp);
		}
	    
	}

	/**
	 * Restores the client and database name captured when the panel was built, discarding combo
	 * edits.
	 */
	public void resetOldValue() {
		if(saveExistingClient!=null)
			((DatabaseArchiveOptions) model.getBean()).setClient(saveExistingClient);
		if(saveInstance!= null)
			((DatabaseArchiveOptions) model.getBean()).setDatabaseName(saveInstance);
	}

	/**
	 * Drops the bean, selected instance and schema map; the combo listeners and populateInstances
	 * use them, so call this only once the panel is no longer in use.
	 */
	public void garbageCollect() {
		dbArchiveOptions=null;
		selectedInstance=null;
		instanceSchemaDetailsHashMap.clear();
		instanceSchemaDetailsHashMap=null;
	}

	/**
	 * Only SELECTED events act, so each radio switch is handled once, not also for the button
	 * losing selection.
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) {
		if(evt.getStateChange() == ItemEvent.SELECTED) {
			if(evt.getSource() == xmlRb || evt.getSource() == parquetRb) {
				archiveDatabaseCB.setSelected(false);
				Utilities.disableComponent(historyDatabasePanel, true);
				// Clearing the client selection fires the client combo listener's cleared branch,
				// which zeroes the bean's client and empties the instance list.
				agentInstalledClientsCombo.setSelectedIndex(-1);
			} else {
				archiveDatabaseCB.setSelected(true);
				archiveDatabaseCB.setEnabled(false);
				Utilities.disableComponent(historyDatabasePanel, false);
			}
		}
	}

	@Override
	public void valueChanged(boolean simplifiedArchive) {
		setOptionsStateForSimplifiedArchiving(simplifiedArchive);
	}
	
	/**
	 * Simplified archiving locks native and XML, sets history retention to 0 days and selects
	 * Parquet, which through itemStateChanged disables the history section. Turning it off
	 * restores the retention default from a new DatabaseArchiveOptions and selects native; Parquet
	 * stays enabled in both cases.
	 */
	private void setOptionsStateForSimplifiedArchiving(boolean simplifiedArchive) {
		nativeRb.setEnabled(!simplifiedArchive);
		xmlRb.setEnabled(!simplifiedArchive);
		if(simplifiedArchive){
			daysnft.setInt(0);
			parquetRb.setSelected(true);
		} else {
			DatabaseArchiveOptions opts = new DatabaseArchiveOptions();
			daysnft.setInt(opts.getRetainDataInHistoryTables());
			nativeRb.setSelected(true);
		}
	}
	
}
