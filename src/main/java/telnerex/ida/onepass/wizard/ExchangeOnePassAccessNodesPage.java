/*
 * Lets a wizard step hold an ordered table of entities, in one of three layouts chosen by the
 * constructor: a single column of clients and client groups built from member servers (initUI),
 * clients with an editable active checkbox for a content store (initContentStoreUI), or cloud
 * nodes or roles with a status column (initPsuedoClientUI). The Add button fills a
 * ReportModifyListContentWP shown through an OnePassMailboxClientListSelection dialog, with
 * include and exclude lists built by the prepare methods, and getFilteredList merges the choice
 * back into the table model. In the node and role layout, Configure, Edit and Remove send
 * NodeOperation or RoleOperation requests to the server at once and, on success, change the shared
 * CloudNodeInfo or RoleBasedInfo objects and the row's status text. The getSelected methods later
 * turn the rows back into server messages, and the fields set by the constructor decide which
 * branch every method takes.
 */
package telnerex.ida.onepass.wizard;

import telnerex.alert.AlertStringBank;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.dialog.WizardDialog;
import telnerex.features.contentIndexing.ContentIndexingStringBank;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.IndexServers.CloudNodeDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.NodeOperation;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.RoleBasedInfo;
import telnerex.msgs.App.RoleOperation;
import telnerex.msgs.App.cloudProperties;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.ContentStoreClient;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportModifyListContentWP;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ExchangeOnePassAccessNodesPage<T> extends AbstractWizardPage implements ActionListener {

	/**
	 * Entities the page starts with. Most constructors store the caller's list reference as it is;
	 * the cloud and role constructors keep this new list and append the enabled nodes or roles to
	 * it before the UI is built. OnePassMailboxClientListSelection compares its contents with the
	 * dialog's include list.
	 */
	private List<T> checkList = new ArrayList<T>();
	/**
	 * Created by whichever init method the constructor runs; every other method reads table and
	 * model, so neither may be used before a constructor finishes.
	 */
	private NTable table;
	private MyAbstractTableModel model;
	/**
	 * Move the selected row up or down; both use this page as their listener and are told apart in
	 * actionPerformed.
	 */
	private TransparentButton prevButton = new TransparentButton();
	private TransparentButton nextButton = new TransparentButton();
	/**
	 * Serves as the first column's header and as the key used to find that column when its
	 * renderer is set; initPsuedoClientUI replaces it with the Nodes or Roles label before the
	 * model is built.
	 */
	private String entityColumnName = StringBank.CLIENTS.getI18n();
	/**
	 * Emptied and refilled by showSummary each time the shown row changes.
	 */
	JPanel summaryPanel = new JPanel(new BorderLayout());
	private final Class<?> classType;
	/**
	 * Non-breaking space entity, used three times to indent each key in the HTML summary table.
	 */
	private final static String SPACE = "&nbsp;";
	private final static String SUMMARY = CteStringBank.Summary.getI18n();
	private IContext context;
	/**
	 * Only one of these four lists is set, by the constructor used: member servers, content store
	 * clients, cloud nodes or roles.
	 */
	List<MemberServer> allClients = null;
	List<ContentStoreClient> allContentClients = null;
	List<CloudNodeInfo> allCloudNodes = null;
	List<RoleBasedInfo> allRoleNodes = null;
	/**
	 * Picks the role branch over the cloud node branch in every node/role method; a role is shown
	 * as a ClientEntity whose client id is the role id.
	 */
	boolean isRoleBasedInfo = false;
	/**
	 * Stays null in the member server and content store layouts; okButtonActionPerformed and
	 * isUserInputValid skip their node and role checks when it is null.
	 */
	CloudInfo cloudInfo = null;
	/**
	 * Adds the Boolean true active column in createCheckListObjects; the cloud and role
	 * constructors never set it, so it keeps its true default there.
	 */
	boolean contentStore = true;
	/**
	 * Only its presence and whether it is an AnalyzerServerSettingPanel are read; with that panel,
	 * at most one node may be chosen and a specific help topic is shown.
	 */
	Object cloudPanel = null;
	/**
	 * Written by isEdgeRoleAdded() through setEdgeRoleAdded.
	 */
	boolean isEdgeRoleAdded=false;
	
	
	public void setWebServerInstalled(boolean isWebServerInstalled) {
		this.isWebServerInstalled = isWebServerInstalled;
	}

	public void setEdgeRoleAdded(boolean isEdgeRoleAdded) {
		this.isEdgeRoleAdded = isEdgeRoleAdded;
	}

	/**
	 * Written by roleConfigOperation and by isWebServerInstalled() through setWebServerInstalled.
	 */
	boolean isWebServerInstalled = false;

	/**
	 * Chooses the Configure or Reconfigure label and the help topic; null in every constructor but
	 * the one taking a DistributedClusterType.
	 */
	private DistributedClusterType clusterType = null;
	/**
	 * When false, Add is disabled at once for an index server, and all four buttons are disabled
	 * once a row is selected on a cloud that already has an id.
	 */
	private boolean enableEdit =true;

	/**
	 * Set only by the second constructor; an UPDATE value makes activated() allow Finish.
	 */
	ExchangeOnePassClientCreation.ExchangeClientOperation operation;

	/**
	 * Selection dialog whose OK stays blocked while the choice breaks the page's rules; isValid
	 * holds the outcome of the last OK press.
	 */
	class OnePassMailboxClientListSelection extends ReportListSelectionDialog {

		public OnePassMailboxClientListSelection(ReportModifyListContentWP w,String string){
			super(w,string);

		}
		private static final long serialVersionUID = 1L;
		public boolean isValid() {
			return isValid;
		}
		public void setValid(boolean isValid) {
			this.isValid = isValid;
		}
		
		private boolean isValid = true;

		/**
		 * Rejects dropping an entity that started on the page and is already configured on the
		 * server (status SUCCESS): it must be removed with the page's Remove button first. Then,
		 * in node mode with an analyzer panel, more than one included node is rejected, and in
		 * role mode an empty choice is rejected. Only when all checks pass does the base class
		 * handle OK.
		 */
		public void okButtonActionPerformed(ActionEvent arg0) {
			// Member server and content store pages have no cloudInfo, so the deconfigure check is
			// skipped and the dialog is valid.
			if (cloudInfo!=null && checkList !=null && checkList.size()>0) {
				isValid = true;
				if (!isRoleBasedInfo ) {
					checkList.stream().forEach(o-> {
						// Nodes are matched by client id; an entity with no matching node gives
						// null and is not flagged.
						CloudNodeInfo cloudNodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == ((ClientEntity)o).getClientId()).findAny().orElse(null);
						if (cloudNodeInfo!=null && cloudNodeInfo.getStatus()==OperationStatus.SUCCESS && !this.getListContentsWP1().getIncludeList().stream().anyMatch(v-> ((ClientEntity)v).getClientId() == ((ClientEntity)o).getClientId())) {
							Utilities.showErrorMessage(StringBank.DeconfigNodeToContinue.getI18n(), StringBank.ERROR.getI18n());
							isValid = false;
							return ;
						} 
					});
					
				} else {
					checkList.stream().forEach(o-> {
						// Role ids are compared with ClientEntity client ids because
						// updateRoleCheckList and prepareRoleList wrap each role as a ClientEntity
						// carrying its role id.
						RoleBasedInfo roleInfo	 = allRoleNodes.stream().filter(v -> v.getRoleId() == ((ClientEntity)o).getClientId()).findAny().orElse(null);
						if (roleInfo!=null && roleInfo.getStatus()==OperationStatus.SUCCESS && !this.getListContentsWP1().getIncludeList().stream().anyMatch(v-> ((ClientEntity)v).getClientId() == ((ClientEntity)o).getClientId())) {
							
							Utilities.showErrorMessage(RestoreStringBank.DeconfigRoleToContinue.getI18n(), StringBank.ERROR.getI18n());
							isValid = false;	
							return ;
						} 

					});
				}
				
			} else {
				isValid = true;
			}
			
			if (!isValid) {
				return;
			}
			
			if (cloudPanel!=null) {
				if (!isRoleBasedInfo) {
					if (cloudPanel instanceof AnalyzerServerSettingPanel) {
						int size = this.getListContentsWP1().getIncludeList().size();
						// For example, two nodes in the include list with an analyzer panel show
						// the error and return before the base OK handler, so the dialog stays
						// open.
						if (size > 1) {
							Utilities.showErrorMessage(StringBank.ContentAnalyzerSelectionError.getI18n(), StringBank.ERROR.getI18n());
							return;
						}
					}	
				} else {
					// Role mode needs at least one role; an empty include list leaves the dialog
					// open with an error.
					int size = this.getListContentsWP1().getIncludeList().size();
					if (size < 1) {
						Utilities.showErrorMessage(RestoreStringBank.NoRoleSelectionError.getI18n(), StringBank.ERROR.getI18n());
						return;
					}						
				}
				

			}
			
			if (isValid) {
				super.okButtonActionPerformed(arg0);
			}
			

		}
		/**
		 * Picks the help topic: analyzer panel first, then index server or index server pool
		 * cluster type, then the default list topic. A non-null cloudPanel of another type sets no
		 * topic.
		 */
		public void helpButtonActionPerformed(ActionEvent arg0) {
			CVHelp help = new CVHelp(this);
			help.createHelpBroker(Utilities.MAINHELPMODULE);
			if (cloudPanel!=null) {
				if (cloudPanel instanceof AnalyzerServerSettingPanel) {
					help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AnalyzerServerClientSelectionDialog");
				}
			} else if (clusterType != null && clusterType == DistributedClusterType.SOLRINDEXSERVER) {
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexServerClientSelectionDialog");	
			} else if (clusterType != null && clusterType == DistributedClusterType.INDEXSERVERPOOL) {
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexServerPoolClientSelectionDialog");	
			} else 
			{
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MailboxClientListSelectionDialog");
			}
			super.helpButtonActionPerformed(arg0);
		}
	}

	/**
	 * Member server or content store layout: contentStore decides whether allClients is cast to
	 * MemberServer or ContentStoreClient elements, so the caller must pass a list of the matching
	 * type.
	 */
	public ExchangeOnePassAccessNodesPage(WizardDialog wizard,IContext context,List<T> client, List<T> allClients,Class classname,boolean contentStore) {
		super(wizard);
		this.context = context;
		this.classType = classname;
		this.checkList = client;
		this.contentStore = contentStore;
		if (!contentStore) {
			this.allClients= (List<MemberServer>)allClients;
			initUI();
		}else {
			this.allContentClients= (List<ContentStoreClient>)allClients;
			initContentStoreUI();
		}		
	}

	/**
	 * Same as the constructor above, plus the operation that activated() checks for UPDATE.
	 */
	public ExchangeOnePassAccessNodesPage(WizardDialog wizard,IContext context,List<T> client, List<T> allClients,
			Class classname, boolean contentStore, ExchangeOnePassClientCreation.ExchangeClientOperation operation) {
		super(wizard);
		this.context = context;
		this.classType = classname;
		this.checkList = client;
		this.operation = operation;
		this.contentStore = contentStore;

		if (!contentStore) {
			this.allClients= (List<MemberServer>)allClients;
			initUI();
		}else {
			this.allContentClients= (List<ContentStoreClient>)allClients;
			initContentStoreUI();
		}	
	}

	/**
	 * Role layout. allRoleNodes must be set and updateRoleCheckList run before initPsuedoClientUI,
	 * because the UI seeds its rows from checkList and looks each one up in allRoleNodes.
	 */
	public ExchangeOnePassAccessNodesPage(WizardDialog wizard,IContext context,CloudInfo cloudInfo, Class classname,Object cloudPanel,boolean isRoleBasedInfo) {
		super(wizard);
		this.context = context;
		this.classType = classname;
		this.isRoleBasedInfo =  isRoleBasedInfo;
		this.cloudInfo = cloudInfo;
		this.allRoleNodes= this.cloudInfo.getSolrCloudInfo().getRoles();
		updateRoleCheckList();
		this.cloudPanel = cloudPanel;
		initPsuedoClientUI();
	}
	
	/**
	 * Cloud node layout for a distributed cluster; enableEdit false locks the buttons as described
	 * at the field.
	 */
	public ExchangeOnePassAccessNodesPage(WizardDialog wizard,IContext context,CloudInfo cloudInfo, Class classname,DistributedClusterType type,boolean enableEdit) {
		super(wizard);
		this.context = context;
		this.classType = classname;
		this.cloudInfo = cloudInfo;
		this.allCloudNodes= this.cloudInfo.getCloudNodes();
		this.clusterType=type;
		this.enableEdit= enableEdit;
		updateCloudCheckList();
		initPsuedoClientUI();
	}
	
	/**
	 * Cloud node layout tied to a settings panel; clusterType stays null, so the plain Configure
	 * label is used.
	 */
	public ExchangeOnePassAccessNodesPage(WizardDialog wizard,IContext context,CloudInfo cloudInfo, Class classname,Object cloudPanel) {
		super(wizard);
		this.context = context;
		this.classType = classname;
		this.cloudInfo = cloudInfo;
		this.allCloudNodes= this.cloudInfo.getCloudNodes();
		updateCloudCheckList();
		this.cloudPanel = cloudPanel;
		initPsuedoClientUI();
	}

	/**
	 * Keeps roles that are non-null, have at least one meta entry and are enabled, and wraps each
	 * as a ClientEntity with the role id and name before appending it to checkList.
	 */
	private void updateRoleCheckList() {
		allRoleNodes.stream().filter(v -> v!=null && v.getRoleMetaInfos() !=null && v.getRoleMetaInfos().size() >0 && ExchangeOnePassAccessNodesPage.checkIsEnabled(v)).forEach(o ->{

		ClientEntity roleEntity= new ClientEntity();	
		roleEntity.setClientId(o.getRoleId());
		roleEntity.setClientName(o.getRoleName());

		checkList.add((T)roleEntity);	
		});
	}
	
	/**
	 * Joins the values of every ISENABLED meta entry into one string and parses it with
	 * Boolean.valueOf, which is true only for "true" in any case. No entry gives "" and so false;
	 * two entries "true" and "true" give "truetrue" and so false. The role's meta list must be
	 * non-null.
	 */
	public static boolean checkIsEnabled(RoleBasedInfo roleBasedInfo) {
		if (roleBasedInfo == null ) {
			return false;
		}
		return Boolean.valueOf(roleBasedInfo.getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
	}


	/**
	 * Appends the node's own client entity object for each node that is non-null, has meta entries
	 * and passes CloudNodeDialog.checkIsEnabled.
	 */
	private void updateCloudCheckList() {
		allCloudNodes.stream().filter(v -> v!=null && v.getNodeMetaInfos() !=null && v.getNodeMetaInfos().size() >0 && CloudNodeDialog.checkIsEnabled(v)).forEach(o ->{
		checkList.add((T)o.getNodeClientEntity());	
		});

	}


	/**
	 * Builds the node or role layout: a two-column sortable table of entity and status text, a
	 * button row, and a summary panel that follows the selected row.
	 */
	private void initPsuedoClientUI() {

		setLayout(new GridBagLayout());

		final TransparentButton clientsBt = new TransparentButton(StringBank.ADD.getI18n(),
				ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));

		final TransparentButton deleteBt = new TransparentButton(StringBank.REMOVE.getI18n(),
				ImageManager.getInstance().getIcon("Delete"));

		final TransparentButton editBt = new TransparentButton(StringBank.EDIT.getI18n(),
				ImageManager.getInstance().getIcon("edit_14.png"));

		TransparentButton confiugureBt = null;

		// An index server pool shows Reconfigure, every other case Configure; the button behaves
		// the same either way.
		if (isIndexServerPool()) {
			confiugureBt =  new TransparentButton(GetStartedStringBank.RECONFIGURE.getI18n(),
					ImageManager.getInstance().getIcon("jgraphx/options.png"));
		}
		else {
			confiugureBt =  new TransparentButton(GetStartedStringBank.CONFIGURE.getI18n(),
					ImageManager.getInstance().getIcon("jgraphx/options.png"));
		}

		// Final copy so the anonymous listeners below can reach the button.
		final TransparentButton tmpConfiguerBt = confiugureBt;	

		if (!enableEdit && isIndexServer()) {
			clientsBt.setEnabled(false);
		}

		if (!isRoleBasedInfo) {
			entityColumnName = StringBank.NODES.getI18n();

		}else {
			entityColumnName = RestoreStringBank.Roles.getI18n();
		}

		String[] columnNames = {
				entityColumnName, StringBank.STATUS.getI18n()
		};
		// Unlike the other layouts, this model writes String values into the row, which the status
		// column needs when a configure succeeds.
		model = new MyAbstractTableModel(columnNames, 0) {

			public void setValueAt(Object aValue, int row, int column) {
			
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				this.fireTableCellUpdated(row, column);

			}

			public boolean isCellEditable(int row, int column)  {
				return super.isCellEditable(row, column);

			}
		};

		// First column typed with the entity class passed in, second as String.
		Class[] columnClassArray = { classType,String.class };
		model.setColumnClassArray(columnClassArray);

		table = new NTable(model, 0);
		table.setSorting(true);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());


		// Seeds rows from checkList with a status of Configured only for entries whose node or
		// role status is SUCCESS.
		if (checkList != null && checkList.size() > 0) {
			if (isRoleBasedInfo) {
				setSelectedListForRoles(checkList);
			} else {
				setSelectedListForCLoud(checkList);
			}

		}

		/********************
		 * Adding listeners
		 *****************/

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			// Sets button states from the selected row. On a cloud with an id above zero, a role's
			// Configure is enabled only while its status reads Not Configured and Remove always
			// is, while a node's Configure and Remove are enabled only while Not Configured and
			// Edit always is; enableEdit false then turns off all four. On a cloud without an id,
			// Configure is off, Remove is on and nodes may be edited.
			public void valueChanged(ListSelectionEvent evt) {
				if (evt.getValueIsAdjusting()) {
					return;
				}
				// The returned index is used directly on the model's data vector and with
				// showSummary.
				int row = table.getUnsortedSelectedRow();
				if (row < 0) {
					deleteBt.setEnabled(false);
					editBt.setEnabled(false);
					tmpConfiguerBt.setEnabled(false);

				} else {
					// The status cell's localized text is compared with the Not Configured label,
					// so that text is the row's configuration state.
					Vector obj1 = ((Vector)model.getDataVector().elementAt(row));
					if (cloudInfo.getCloudInfoEntity()!=null && cloudInfo.getCloudInfoEntity().getCloudId()> 0) {
						if (isRoleBasedInfo) {
							if (obj1.elementAt(1).equals(AlertStringBank.Not_Configured.getI18n())) {
								tmpConfiguerBt.setEnabled(true);
							}
							else {
								tmpConfiguerBt.setEnabled(false);
							}
							deleteBt.setEnabled(true);
						}
						else {
							if (obj1.elementAt(1).equals(AlertStringBank.Not_Configured.getI18n())) {
								tmpConfiguerBt.setEnabled(true);
								deleteBt.setEnabled(true);

							}
							else {
								tmpConfiguerBt.setEnabled(false);
								deleteBt.setEnabled(false);

							}
							editBt.setEnabled(true);
						}

						if (!enableEdit)  {

							clientsBt.setEnabled(false);				
							tmpConfiguerBt.setEnabled(false);
							deleteBt.setEnabled(false);
							editBt.setEnabled(false);

						}
					}else {
						tmpConfiguerBt.setEnabled(false);
						deleteBt.setEnabled(true);
						if (!isRoleBasedInfo) {
							editBt.setEnabled(true);
						}

					}

					showSummary(row);

				}

			}
		});

		// All row actions start disabled until a row is selected.
		deleteBt.setEnabled(false);		

		editBt.setEnabled(false);

		tmpConfiguerBt.setEnabled(false);


		prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		prevButton.setPreferredSize(new Dimension(32, 32));
		prevButton.addActionListener(this);
		nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		nextButton.setPreferredSize(new Dimension(32, 32));
		nextButton.addActionListener(this);

		/******** BUTTON PANEL *********/

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));

		if (isRoleBasedInfo) {
			buttonPanel.add(new JSLabel(RestoreStringBank.Roles_colon.getI18n()));
		}
		else {
			buttonPanel.add(new JSLabel(StringBank.Nodes_Colon.getI18n()));
		}

		buttonPanel.add(clientsBt);

		// Roles have no Edit button; only nodes are added to the panel with one.
		if (!isRoleBasedInfo) {
			buttonPanel.add(editBt);
		}

		buttonPanel.add(tmpConfiguerBt);

		buttonPanel.add(deleteBt);
		buttonPanel.add(prevButton);
		buttonPanel.add(nextButton);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);

		// *******Summary panel **************//
		setTableSize(new Dimension(250, 200));
		GridBagConstraints gbc = new GridBagConstraints();
		add(new JPanel(new GridBagLayout()), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 1,
				new Insets(0, 5, 5, 5)));
		LayoutUtils.addRow(this, table, true);
		table.setPreferredSize(new Dimension(400, 300));

		if (isRoleBasedInfo) {
			LayoutUtils.addRow(this, new JSLabel(RestoreStringBank.Roles_Summary.getI18n()), new JSeparator(), true);
				
		}
		else {
			LayoutUtils.addRow(this, new JSLabel(StringBank.NodeSummary.getI18n()), new JSeparator(), true);

		}
		summaryPanel.setPreferredSize(new Dimension(400, 170));
		LayoutUtils.fillRemaining(this, summaryPanel);
		// Shows the empty summary until a row is selected.
		showSummary(-1);

		/**************************************
		 * 
		 * TARGET CHOOSER LISTENER
		 * 
		 *************************************/

		if (isRoleBasedInfo) {
			clientsBt.setToolTipText(RestoreStringBank.SelectFromExistingRoles.getI18n());;
		}
		else {
			clientsBt.setToolTipText(StringBank.SelectFromExistingCloudNodes.getI18n());
		}


		// Removes the selected rows in ascending order. removedRow counts rows already taken out,
		// so later indexes shift down: with rows {1, 3} selected, row 3 is at index 2 after row 1
		// goes. A row with client id 0 ends the loop. The delete helpers return the new count,
		// unchanged when the user cancels or the server refuses.
		deleteBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int[] selectedRows = table.getUnsortedSelectedRows();
				if (selectedRows == null || selectedRows.length == 0) {
					return;
				}

				Arrays.sort(selectedRows);
				int removedRow = 0;
				for (int i = 0; i < selectedRows.length; i++) {
					Object value = model.getValueAt(selectedRows[i] - removedRow, 0);
					if (value instanceof ClientEntity) {
						if (((ClientEntity) value).getClientId() == 0) {
							return;
						}
					}
					if (isRoleBasedInfo) {
						removedRow = RoleDeleteOperation(value, selectedRows[i], removedRow);
					} else {
						removedRow = nodeDeleteOperation(value, selectedRows[i], removedRow);
					}
					
				}
			}
		});

		// The list panel is created on the first click and reused; its include and exclude lists
		// are rebuilt from the current table on every click.
		clientsBt.addActionListener(new ActionListener() {
			ReportModifyListContentWP listContentsWP = null;

			public void actionPerformed(ActionEvent ev) {
				

				if (listContentsWP == null) {
					if (isRoleBasedInfo) {
						listContentsWP = new ReportModifyListContentWP(getContext(),
								RestoreStringBank.Roles.getI18n(), null, null,
								NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
						
					} else {
						listContentsWP = new ReportModifyListContentWP(getContext(),
								StringBank.NODES.getI18n(), null, null,
								NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
					}

					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}
				Vector includeList = new Vector();
				Vector excludeList = new Vector();

				if (isRoleBasedInfo) {
					prepareRoleList(includeList, excludeList);
				} else {
					prepareCloudNodeList(includeList, excludeList);
				}

				listContentsWP.setIncludeAllVisibility(false);
				listContentsWP.setIncludeList(includeList);
				listContentsWP.setExcludeList(excludeList);

				OnePassMailboxClientListSelection dialog =null;
				if (isRoleBasedInfo) {
					dialog = new OnePassMailboxClientListSelection(listContentsWP, RestoreStringBank.Select_Roles.getI18n());
				}
				else {
					dialog = new OnePassMailboxClientListSelection(listContentsWP, StringBank.Select_Nodes.getI18n());
				}

				dialog.setVisible(true);
				// Rows change only when the dialog was not cancelled.
				if (!dialog.isCancelled()) {
					setIncludedList(listContentsWP.getIncludeList());

				}
			}

			// Keeps only ClientEntity items; getFilteredList drops table rows no longer included
			// and returns the new entities, which are appended with their status text.
			private void setIncludedList(Vector includeList) {
				List clientEntityList = new ArrayList();

				if (includeList != null && includeList.size() >= 0) {
					for (int i = 0; i < includeList.size(); i++) {
						Object client = includeList.get(i);
						if (client instanceof ClientEntity) {
							clientEntityList.add((ClientEntity) client);
						}

						
					}
					createPsuedoCheckListObjects(getFilteredList(clientEntityList));
				
				}
			}
		});

		// Edits nodes only; role rows are ignored, and rows with client id 0 are skipped.
		editBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int row = table.getUnsortedSelectedRow();
				if (row < 0) {
					return;
				}

				Object value = model.getValueAt(row, 0);
				if (value instanceof ClientEntity) {
					if (((ClientEntity) value).getClientId() == 0) {
						return;
					}
				}

				if (!isRoleBasedInfo) {
					nodeEditOperation(value, row);
				}

			}
		});

		// Sends the configure request for the selected node or role; rows with client id 0 are
		// skipped.
		tmpConfiguerBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int row = table.getUnsortedSelectedRow();
				if (row < 0) {
					return;
				}
				Object value = model.getValueAt(row, 0);
				if (value instanceof ClientEntity) {
					if (((ClientEntity) value).getClientId() == 0) {
						return;
					}
				}
				if (isRoleBasedInfo) {
					roleConfigOperation(value, row);
				}
				else {
					
					nodeConfigOperation(value, row);
				}


			}
		});

	}

	private boolean isIndexServerPool() {
		return clusterType != null && clusterType == DistributedClusterType.INDEXSERVERPOOL;
	}

	private boolean isIndexServer() {
		return clusterType != null && clusterType == DistributedClusterType.SOLRINDEXSERVER;
	}

	/**
	 * Acts only on a known node whose status is not SUCCESS. Sends an ADD NodeOperation for that
	 * single node with the cloud's id and type; on error code 0 it sets the row to Configured, the
	 * node's ISENABLED value to "true" and its status to SUCCESS. The node must already have an
	 * ISENABLED entry. A RemoteException is only printed and nothing changes.
	 */
	private void nodeConfigOperation(Object value, int row) {

		CloudNodeInfo cloudNodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == ((ClientEntity)value).getClientId()).findAny().orElse(null);
		if (cloudNodeInfo!=null && cloudNodeInfo.getStatus() != OperationStatus.SUCCESS) {
		
			NodeOperation nodeOperation =new NodeOperation();
			List<CloudNodeInfo> nodes =new ArrayList<CloudNodeInfo>();
			cloudNodeInfo.setOpType(OperationType.ADD);
			nodes.add(cloudNodeInfo);				
			nodeOperation.setNodes(nodes);			
			nodeOperation.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());

			nodeOperation.setType(cloudInfo.getType());

			try {
				Object returnObj = XMLServerObject.getInstance(context).requestServer(nodeOperation);
				if (returnObj instanceof GenericResp) {
					GenericResp genResp = (GenericResp) returnObj;
					if (genResp.getErrorCode() != 0) {
						Utilities.showErrorMessage(genResp.getErrorMessage(),
								StringBank.ERROR.getI18n());
					}
					else {
						model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
						cloudNodeInfo.getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString()))
						.findAny().get().setValue("true");
						
						cloudNodeInfo.setStatus(OperationStatus.SUCCESS);
					}
				}
				// Refreshes the summary whether or not the server accepted the request.
				showSummary(row);
			}catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}
	
	
	/**
	 * Like nodeConfigOperation but sends a RoleOperation, and an Edge Drive role is refused unless
	 * a cloud node reports a web server installed.
	 */
	private void roleConfigOperation(Object value, int row) {

		RoleBasedInfo roleInfo =	allRoleNodes.stream().filter(v -> v.getRoleId() == ((ClientEntity)value).getClientId()).findAny().orElse(null);
		if (roleInfo!=null && roleInfo.getStatus() != OperationStatus.SUCCESS) {
			
			// The role name is trimmed and matched without regard to case against the localized
			// Edge Drive label.
			if (roleInfo.getRoleName().trim().equalsIgnoreCase(StringBank.Edge_Drive.getI18n())) {
				cloudInfo.getCloudNodes().stream().forEach(o -> {
					isWebServerInstalled=Boolean.valueOf(o.getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.WEBSERVER.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
					if (isWebServerInstalled) {
						return;
					}
				});
				if (!isWebServerInstalled) {
					Utilities.showErrorMessage(StringBank.Edge_Role_Error.getI18n(), StringBank.ERROR.getI18n());
					return;	
				}
			}

			// Marks the shared RoleBasedInfo as ADD before sending it in a single-role request for
			// this cloud id.
			RoleOperation roleOperation =new RoleOperation();
			List<RoleBasedInfo> roles=new ArrayList<RoleBasedInfo>();
			roleInfo.setOperationType(OperationType.ADD);
			roles.add(roleInfo);				
			roleOperation.setRoles(roles);			
			roleOperation.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			
			try {
				Object returnObj = XMLServerObject.getInstance(context).requestServer(roleOperation);
				if (returnObj instanceof GenericResp) {
					GenericResp genResp = (GenericResp) returnObj;
					if (genResp.getErrorCode() != 0) {
						Utilities.showErrorMessage(genResp.getErrorMessage(),
								StringBank.ERROR.getI18n());
					}
					else {
						// Success updates the row, the role's ISENABLED value and its status
						// together, so the table, summary and later getSelected calls agree.
						model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
						roleInfo.getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString()))
						.findAny().get().setValue("true");
						
						roleInfo.setStatus(OperationStatus.SUCCESS);
					}
				}
				showSummary(row);
			}catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}
	

	/**
	 * Opens CloudNodeDialog for the row's node. If not cancelled, a node already configured gets a
	 * MODIFY request and, on success, the same Configured updates as a configure; an unconfigured
	 * node keeps its edits locally until it is configured or read by
	 * getSelectedListForCloudNodeInfo.
	 */
	private void nodeEditOperation(Object value, int row) {

		CloudNodeDialog nodeTargetNameDlg = null;				
		CloudNodeInfo cloudNodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == ((ClientEntity)value).getClientId()).findAny().orElse(null);
		if (cloudNodeInfo!=null) {
			nodeTargetNameDlg = new CloudNodeDialog(getContext(), cloudNodeInfo, cloudInfo.getType());
		}

		if (nodeTargetNameDlg != null && !nodeTargetNameDlg.isCancelled()) {
			List<NameValueMap> modifiedList = cloudNodeInfo.getNodeMetaInfos();
			if (cloudNodeInfo.getStatus() == OperationStatus.SUCCESS) {
				NodeOperation nodeOperation = new NodeOperation();
				List<CloudNodeInfo> nodes = new ArrayList<CloudNodeInfo>();
				cloudNodeInfo.setOpType(OperationType.MODIFY);

				nodes.add(cloudNodeInfo);				
				nodeOperation.setNodes(nodes);			
				nodeOperation.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
				nodeOperation.setType(cloudInfo.getType());
				try {
					Object returnObj = XMLServerObject.getInstance(context).requestServer(nodeOperation);
					if (returnObj instanceof GenericResp) {
						GenericResp genResp = (GenericResp) returnObj;
						if (genResp.getErrorCode() != 0) {
							Utilities.showErrorMessage(genResp.getErrorMessage(),
									StringBank.ERROR.getI18n());
						}
						else {
							model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
							cloudNodeInfo.getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString()))
							.findAny().get().setValue("true");

							cloudNodeInfo.setStatus(OperationStatus.SUCCESS);
							showSummary(row);
						}
					}
				}catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			else {
				showSummary(row);
			}
		}

	}

	/**
	 * Talks to the server only for an enabled role whose status is SUCCESS or FAIL; any other row
	 * is simply removed from the table. An Edge Drive role marked ISASSOCIATED is refused, and a
	 * SUCCESS role needs confirmation. On server success ISENABLED becomes "false", status NONE
	 * and the row is removed. Returns removedRow, plus one when a row went away.
	 */
	private int RoleDeleteOperation(Object valueObj, int selectedRow, int removedRow) {
		
		RoleBasedInfo roleInfo =	allRoleNodes.stream().filter(v -> v.getRoleId() == ((ClientEntity)valueObj).getClientId()).findAny().orElse(null);
		boolean isAssociated=false;
		if (roleInfo!=null && checkIsEnabled(roleInfo)
				&& (roleInfo.getStatus() == OperationStatus.SUCCESS || roleInfo.getStatus() == OperationStatus.FAIL)) {
			if (roleInfo.getRoleName().trim().equalsIgnoreCase(StringBank.Edge_Drive.getI18n())) {
				// ISASSOCIATED is read only for the Edge Drive role; other roles keep isAssociated
				// false.
				isAssociated =Boolean.valueOf(roleInfo.getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISASSOCIATED.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
			}	
			if (isAssociated) {
				Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(), StringBank.ERROR.getI18n());		
				return removedRow;
			}
			if (roleInfo.getStatus() == OperationStatus.SUCCESS) {
				
				if (!confirmDeleteOperationEngineRole(roleInfo.getRoleName())) {
					return removedRow;
				}
				
			}
			
			RoleOperation roleOperation =new RoleOperation();
			List<RoleBasedInfo> roles=new ArrayList<RoleBasedInfo>();
			roleInfo.setOperationType(OperationType.DELETE);
			roles.add(roleInfo);				
			roleOperation.setRoles(roles);			
			roleOperation.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			try {
				Object returnObj = XMLServerObject.getInstance(context).requestServer(roleOperation);
				if (returnObj instanceof GenericResp) {
					GenericResp genResp = (GenericResp) returnObj;
					if (genResp.getErrorCode() != 0) {
						Utilities.showErrorMessage(genResp.getErrorMessage(),
								StringBank.ERROR.getI18n());
					}
					else {
						roleInfo.getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString()))
						.findAny().get().setValue("false");

						roleInfo.setOperationType(OperationType.DELETE);
						roleInfo.setStatus(OperationStatus.NONE);

						model.removeRow(selectedRow - removedRow);
						model.fireTableDataChanged();
						removedRow++;
					}
				}
			}catch (RemoteException e) {
				e.printStackTrace();
			}
			
		} else {
			model.removeRow(selectedRow - removedRow);
			model.fireTableDataChanged();
			removedRow++;
		}
		// Uses the original index; if that now lies past the end, showSummary shows the empty
		// summary.
		if (table.getTable().getRowCount() == 0) {
			showSummary(-1);
		} else {
			showSummary(selectedRow);
		}
		return removedRow;
	}

	/**
	 * Matches the raw role name against fixed English names to pick a warning text and dialog
	 * height (110 unless a case sets 160 or 170). Review Set and Download Center share one
	 * template filled with their feature name; any other role gets the generic deconfigure alert
	 * with its own name. Returns false only when the dialog result equals CANCEL_OPTION.
	 */
	public boolean confirmDeleteOperationEngineRole(String roleName) {

		boolean showconfirmMsg= true;	
		int height = 110;
		String confirmMsg = "";
		
		switch  (roleName) {

		case  "Web Analytics":
			showconfirmMsg = true;
			confirmMsg =DialogStringBank.Web_Analytics_Msg.getI18n();
			height = 160;
			break;
			
		case  "Data Analytics":
			showconfirmMsg = true;
			confirmMsg =DialogStringBank.Data_Analtyics_Msg.getI18n();
			height = 170;
			break;
			
		case  "NAS Array Reporting":
			showconfirmMsg = true;
			confirmMsg =DialogStringBank.NAS_Array_Reporting_Msg.getI18n();
			height = 160;
			break;
			
		case  "Log Monitoring":
			showconfirmMsg = true;
			confirmMsg =DialogStringBank.Log_Monitoring_Msg.getI18n();
			height = 160;
			break;
			
		case  "Review Set":
			showconfirmMsg = true;
			confirmMsg =MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(), DialogStringBank.Review_Set.getI18n());
			break;
		case  "Download Center":
			showconfirmMsg = true;
			confirmMsg =MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(), DialogStringBank.Download_Center.getI18n());
			break;
		default:
			Object[] feature = {roleName};
			confirmMsg =MessageFormat.format(DialogStringBank.Engine_Role_Deconf_Alert.getI18n(), feature);
		break;		
	}
		if (showconfirmMsg) {		
			if ((Utilities.showOKCancelMessage(getContext(),
					confirmMsg,
					StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.WARNING_MESSAGE, height))== JOptionPane.CANCEL_OPTION) {
				return false;
			}	
		}
		return true;
	}
	/**
	 * Node counterpart of RoleDeleteOperation: an enabled node with status SUCCESS or FAIL gets a
	 * DELETE request after a confirmation for SUCCESS; any other row is just removed. Returns
	 * removedRow, plus one when a row went away.
	 */
	private int nodeDeleteOperation(Object valueObj, int selectedRow, int removedRow) {
		
		int height = 110;
		CloudNodeInfo cloudNodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == ((ClientEntity)valueObj).getClientId()).findAny().orElse(null);
		if (cloudNodeInfo!=null && CloudNodeDialog.checkIsEnabled(cloudNodeInfo)
				&& (cloudNodeInfo.getStatus() == OperationStatus.SUCCESS || cloudNodeInfo.getStatus() == OperationStatus.FAIL)) {
			if(cloudNodeInfo.getStatus() == OperationStatus.SUCCESS) {
				if ((Utilities.showOKCancelMessage(getContext(),
						StringBank.Cloud_Node_Deconf_Alert.getI18n(),
						StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.WARNING_MESSAGE, height))== JOptionPane.CANCEL_OPTION) {
					return removedRow;
				}
			}
			NodeOperation nodeOperation =new NodeOperation();
			List<CloudNodeInfo> nodes=new ArrayList<CloudNodeInfo>();
			cloudNodeInfo.setOpType(OperationType.DELETE);
			nodes.add(cloudNodeInfo);				
			nodeOperation.setNodes(nodes);			
			nodeOperation.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			nodeOperation.setType(cloudInfo.getType());
			try {
				Object returnObj = XMLServerObject.getInstance(context).requestServer(nodeOperation);
				if (returnObj instanceof GenericResp) {
					GenericResp genResp = (GenericResp) returnObj;
					if (genResp.getErrorCode() != 0) {
						Utilities.showErrorMessage(genResp.getErrorMessage(),
								StringBank.ERROR.getI18n());
					}
					else {
						// The node must have an ISENABLED entry; setting it to "false" and status
						// NONE marks it as no longer configured in the shared list.
						cloudNodeInfo.getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString()))
						.findAny().get().setValue("false");

						cloudNodeInfo.setOpType(OperationType.DELETE);
						cloudNodeInfo.setStatus(OperationStatus.NONE);

						model.removeRow(selectedRow - removedRow);
						model.fireTableDataChanged();
						removedRow++;
					}
				}
			}catch (RemoteException e) {
				e.printStackTrace();
			}
			
		} else {
			model.removeRow(selectedRow - removedRow);
			model.fireTableDataChanged();
			removedRow++;
		}
		if (table.getTable().getRowCount() == 0) {
			showSummary(-1);
		} else {
			showSummary(selectedRow);
		}
		return removedRow;
		
	}

	/**
	 * Replaces the summary panel's content. An index outside the table shows the empty summary;
	 * otherwise the node or role for that row is looked up and rendered, and an
	 * UnsupportedOperationException is shown as a label with the error icon.
	 */
	private void showSummary(int row) {
		summaryPanel.removeAll();
		if (row < 0 || row >= table.getTable().getRowCount()) {
			summaryPanel.add(getSummary(null));
			summaryPanel.setEnabled(true);
		} else {
			try {
				Object node = null;
				if (isRoleBasedInfo) {
					node = getRoleInfo(row);
				} else {
					node = getNodeInfo(row);
				}
				summaryPanel.add(getSummary(node));
				summaryPanel.setEnabled(true);

			} catch (UnsupportedOperationException e) {
				e.printStackTrace();
				JSLabel label = new JSLabel(e.getMessage());
				label.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
				summaryPanel.add(label);

			}
		}
		// Applies the current look and feel to the new components, then lays the page out again.
		SwingUtilities.updateComponentTreeUI(summaryPanel);
		doLayout();
	}


	/**
	 * Returns null for a row with client id 0; otherwise searches allCloudNodes for the row's
	 * client id, giving null when none matches. Column 0 must hold a ClientEntity.
	 */
	private CloudNodeInfo getNodeInfo(int row) {
		CloudNodeInfo cloudNodeInfo = null;
		Object obj1 = (Object) model.getValueAt(row, 0);
		if (obj1 instanceof ClientEntity) {
			if (((ClientEntity) obj1).getClientId() == 0) {
				return cloudNodeInfo;
			}
		}

		cloudNodeInfo = allCloudNodes.stream().filter(o -> o.getNodeClientEntity().getClientId() == ((ClientEntity) obj1).getClientId()).findAny().orElse(null);
		return (cloudNodeInfo);
	}
	
	/**
	 * Same lookup as getNodeInfo, matching role id against the row's client id.
	 */
	private RoleBasedInfo getRoleInfo(int row) {

		RoleBasedInfo roleBasedInfo = null;
		Object obj1 = (Object) model.getValueAt(row, 0);
		if (obj1 instanceof ClientEntity) {
			if (((ClientEntity) obj1).getClientId() == 0) {
				return roleBasedInfo;
			}
		}

		roleBasedInfo = allRoleNodes.stream().filter(o -> o.getRoleId() == ((ClientEntity) obj1).getClientId()).findAny().orElse(null);
		return (roleBasedInfo);
	}
	
	/**
	 * Wraps the HTML summary in a read-only text pane inside a single Summary tab; null gives an
	 * empty pane.
	 */
	public static JComponent getSummary(Object metaData) {
		JTabbedPane tabminiClientActivity = new JTabbedPane();
		String title = SUMMARY;
		JPanel panel = new JPanel(new GridBagLayout());
		tabminiClientActivity.addTab(title, panel);
		JTextPane textPane;
		textPane = new JTextPane();

		textPane.setContentType("text/html");
		textPane.setEditable(false);
		textPane.setText(writeNodeSummary(metaData));

		JScrollPane jscrollPane = new JScrollPane(textPane);
		telnerex.cte.component.Utilities.fillRemaining(panel, jscrollPane);
		return tabminiClientActivity;
	}


	private static String getHtmlStartTag() {		
		return "<html>";
	}
	
	private static String getHTMLEndTag() {
		return "</html>";
	}
	
	private static String writeTitle(String title) {
		StringBuffer buf = new StringBuffer();
		buf.append("<font size=3><b>").append(title).append("</b></font>");
		return buf.toString();
	}
	
	/**
	 * Writes one table row per entry with a non-null value: key indented by three SPACE entities,
	 * a bold colon, then the value, in the map's iteration order.
	 */
	private static String writeInTabularForm(Map metaData) {
		StringBuffer buf = new StringBuffer();
		buf.append(" <table cellspacing=0 cellpadding=0> ");
		Iterator it = (Iterator) metaData.entrySet().iterator();
		while (it.hasNext()) {
			Entry entry = (Entry) it.next();
			if (entry.getValue() == null)
				continue;
			buf.append("<tr>");
			buf.append("<td nowrap align=left, valign=top>");
			buf.append(SPACE).append(SPACE).append(SPACE).append(entry.getKey());
			buf.append("</td>");
			buf.append("<td nowrap align=left, valign=top> <b>");
			buf.append(SPACE+":"+SPACE);
			buf.append("</b></td>");
			if (entry.getValue() != null) {
				buf.append("<td align=left, valign=top>");
				buf.append(entry.getValue());
				buf.append("</td>");
			}
			buf.append("</tr>");

		}

		buf.append(" </table> ");

		return buf.toString();
	}


	/**
	 * Returns "" for null. A CloudNodeInfo gets the node title; any other object is treated as a
	 * role.
	 */
	private static String writeNodeSummary(Object metaData) {
		StringBuffer buf = new StringBuffer();
		if (metaData != null) {
			buf.append(getHtmlStartTag());
			if (metaData instanceof CloudNodeInfo) {				
				buf.append(writeTitle(StringBank.cloudNodeInfo.getI18n()));				
			}else {
				buf.append(writeTitle(RestoreStringBank.Role_Info.getI18n()));
				
			}
			buf.append(writeInTabularForm(createNodeInfoMap(metaData)));
			buf.append("<br>");
			buf.append(getHTMLEndTag());
		}
		return buf.toString();

	}


	/**
	 * Builds the label/value pairs shown in the summary of a node or role.
	 * @param metaData a CloudNodeInfo or RoleBasedInfo
	 * @return the summary entries in display order
	 */
	private static Map createNodeInfoMap(Object metaData) {
		// LinkedHashMap keeps the rows in the order put. Each value joins every meta entry with
		// the given name, so a missing entry gives "" rather than null and its row is still
		// written with an empty value.
		Map map = new LinkedHashMap();
		if (metaData instanceof CloudNodeInfo) {
			map.put(ContentIndexingStringBank.maxMemory.getI18n(), ((CloudNodeInfo)metaData).getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.JVMMAXMEMORY.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
			map.put(ContentIndexingStringBank.Content_Extractor_Port_Number.getI18n(), ((CloudNodeInfo)metaData).getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.PORTNO.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));		
	
			if(CloudServerType.ContentAnalyzer == CloudServerType.ContentAnalyzer) {
				map.put(ContentIndexingStringBank.Content_Extractor_Url.getI18n(), ((CloudNodeInfo)metaData).getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.URL.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
			}
			
			map.put(Dialog2StringBank.Analyzer_Directory.getI18n(), ((CloudNodeInfo)metaData).getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.INDEXLOCATION.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
			// Node status shows Configured only for SUCCESS; FAIL and NONE show Not Configured.
			if (((CloudNodeInfo)metaData).getStatus() ==  OperationStatus.SUCCESS) {
				map.put(StringBank.STATUS.getI18n(), RecdirStringBank.Configured.getI18n());
				
			}else {
				map.put(StringBank.STATUS.getI18n(), AlertStringBank.Not_Configured.getI18n());
				
			}
		}
		else {
			map.put(RestoreStringBank.Role_Name.getI18n(), ((RoleBasedInfo)metaData).getRoleName());
			// A role counts as Configured only when ISENABLED parses as true and its status is
			// SUCCESS.
			if (Boolean.valueOf(((RoleBasedInfo)metaData).getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString())).map(NameValueMap::getValue).collect(Collectors.joining())) 
					&& ((RoleBasedInfo)metaData).getStatus() ==  OperationStatus.SUCCESS ) {
				map.put(StringBank.STATUS.getI18n(), RecdirStringBank.Configured.getI18n());
				
			}else {
				map.put(StringBank.STATUS.getI18n(), AlertStringBank.Not_Configured.getI18n());
			}
			
		}
		return map;
	}
	



	/**
	 * Content store layout: entity column plus an editable Boolean active column, with sorting off
	 * and no move buttons in the panel.
	 */
	private void initContentStoreUI() {

		setLayout(new GridBagLayout());

		final JButton clientsBt = new JButton(StringBank.ADD.getI18n());
		final JButton deleteBt = new JButton(StringBank.DELETE.getI18n());

		String[] columnNames = {
				entityColumnName, StringBank.STATUS.getI18n()
		};
		model = new MyAbstractTableModel(columnNames, 0) {

			// Strings are dropped, so only non-string values such as the checkbox's Boolean reach
			// the row.
			public void setValueAt(Object aValue, int row, int column) {

				if (aValue instanceof String) {
					return;
				}
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				this.fireTableCellUpdated(row, column);

			}

			public boolean isCellEditable(int row, int column)  {
				// Only the active column is always editable; the rest defers to the base model.
				if (column == 1) {
					return true;
				}
				return super.isCellEditable(row, column);

			}
		};

		Class[] columnClassArray = { classType,Boolean.class };
		model.setColumnClassArray(columnClassArray);

		table = new NTable(model, 2);
		table.setSorting(false);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
		table.getTable().getTableHeader().getColumnModel().getColumn(1).setMaxWidth(50);

		if (checkList != null && checkList.size() > 0) {
			setSelectedList(checkList);

		}

		/********************
		 * Adding listeners
		 *****************/

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if (evt.getValueIsAdjusting()) {
					return;
				}
				int row = table.getUnsortedSelectedRow();
				if (row < 0) {
					deleteBt.setEnabled(false);
				} else {
					deleteBt.setEnabled(true);
				}

			}
		});

		deleteBt.setEnabled(false);	

		prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		prevButton.setPreferredSize(new Dimension(32, 32));
		prevButton.addActionListener(this);
		nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		nextButton.setPreferredSize(new Dimension(32, 32));
		nextButton.addActionListener(this);

		/******** BUTTON PANEL *********/

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
		buttonPanel.add(clientsBt);
		buttonPanel.add(deleteBt);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);

		/************ CONSTRUCT *******************/
		setTableSize(new Dimension(350, 200));
		GridBagConstraints gbc = new GridBagConstraints();
		add(table, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 1,
				new Insets(0, 0, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.EAST, 13,
				new Insets(0, 5, 5, 0)));

		clientsBt.setToolTipText(CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n());

		/**************************************
		 * 
		 * TARGET CHOOSER LISTENER
		 * 
		 *************************************/   

		deleteBt.addActionListener(new ActionListener() {
			// Removes rows from the table only; no server call. Same ascending-index shift as the
			// node delete, and a client id 0 row stops the loop.
			public void actionPerformed(ActionEvent arg0) {
				int[] selectedRows = table.getUnsortedSelectedRows();
				if (selectedRows == null || selectedRows.length == 0) {
					return;
				}

				Arrays.sort(selectedRows);
				int removedRow = 0;
				for (int i = 0; i < selectedRows.length; i++) {
					Object value = model.getValueAt(selectedRows[i] - removedRow, 0);
					if (value instanceof ClientEntity) {
						if (((ClientEntity) value).getClientId() == 0) {
							return;
						}
					}
					model.removeRow(selectedRows[i] - removedRow);
					model.fireTableDataChanged();
					removedRow++;
				}
			}
		});

		// Same flow as the member server Add, but the exclude list holds only the content store
		// clients.
		clientsBt.addActionListener(new ActionListener() {
			ReportModifyListContentWP listContentsWP = null;

			public void actionPerformed(ActionEvent ev) {
				

				if (listContentsWP == null) {
					listContentsWP = new ReportModifyListContentWP(getContext(),
							ClientStringBank.ClientsOrClientGroups.getI18n(), null, null,
							NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());

					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}
				Vector includeList = new Vector();
				Vector excludeList = new Vector();

				prepareContentStoreList(includeList, excludeList);

				listContentsWP.setIncludeAllVisibility(false);
				listContentsWP.setIncludeList(includeList);
				listContentsWP.setExcludeList(excludeList);

				OnePassMailboxClientListSelection dialog = new OnePassMailboxClientListSelection(listContentsWP, NewreportsStringBank.Select_Computers.getI18n());

				dialog.setVisible(true);
				if (!dialog.isCancelled()) {
					setIncludedList(listContentsWP.getIncludeList());

				}
			}

			// Clients and groups are filtered in separate calls, each removing and returning only
			// entities of its own kind, so one kind never wipes out rows of the other.
			private void setIncludedList(Vector includeList) {
				List clientEntityList = new ArrayList();
				List clientGroupEntityList = new ArrayList();

				if (includeList != null && includeList.size() >= 0) {
					for (int i = 0; i < includeList.size(); i++) {
						Object client = includeList.get(i);
						if (client instanceof ClientEntity) {
							clientEntityList.add((ClientEntity) client);
						}

						else if (client instanceof ClientGroupEntity) {
							clientGroupEntityList.add((ClientGroupEntity) client);
						}
					}
					createCheckListObjects(getFilteredList(clientEntityList,InvokedFrom.CLIENT));
					createCheckListObjects(getFilteredList(clientGroupEntityList,InvokedFrom.CLIENTGROUP));
				}
			}
		});

	}

	/**
	 * Appends one row per new entity with its status text, choosing the role or node status
	 * lookup.
	 */
	private void createPsuedoCheckListObjects(List<T> includedList) {
		for(Object client:includedList){
			Vector object = new Vector();
			object.add(client);
			if (isRoleBasedInfo) {
				object.add(getRoleStatus((T)client));
			}
			else {
				object.add(getCloudNodeStatus((T)client));
			}
			model.addRow(object);
		}
	}


	/**
	 * Configured only for a ClientEntity whose node is found with status SUCCESS; anything else
	 * reads Not Configured.
	 */
	private String getCloudNodeStatus(T clientNode) {
		if (clientNode instanceof ClientEntity) {
			ClientEntity clientEntity = (ClientEntity)clientNode;
			CloudNodeInfo nodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == clientEntity.getClientId()).findAny().orElse(null);
			if (nodeInfo!=null && nodeInfo.getStatus() == OperationStatus.SUCCESS) {
				return RecdirStringBank.Configured.getI18n();
			}
		}
		return AlertStringBank.Not_Configured.getI18n();
	}
	
	
	/**
	 * Stricter than setSelectedListForRoles: besides SUCCESS, ISENABLED must also parse as true.
	 */
	private String getRoleStatus(T roleNode) {
		if (roleNode instanceof ClientEntity) {
			ClientEntity clientEntity = (ClientEntity)roleNode;
			RoleBasedInfo roleInfo =	allRoleNodes.stream().filter(v -> v.getRoleId() == clientEntity.getClientId()).findAny().orElse(null);
			if (roleInfo!=null && Boolean.valueOf(roleInfo.getRoleMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.ISENABLED.toString())).map(NameValueMap::getValue).collect(Collectors.joining())) 
					&& roleInfo.getStatus() == OperationStatus.SUCCESS) {
				return RecdirStringBank.Configured.getI18n();
			}
		}
		return AlertStringBank.Not_Configured.getI18n();
	}

	/**
	 * Adds a true active flag only in the content store layout; otherwise the row has just the
	 * entity.
	 */
	private void createCheckListObjects(List<T> includedList) {
		for(Object client:includedList){
			Vector object = new Vector();
			object.add((Object)client);
			if(contentStore){
				object.add(Boolean.valueOf(true));
			}
			model.addRow(object);
		}
	}

	/**
	 * Member server layout: one column of clients and client groups with Add, Remove and move
	 * buttons, titled Access Nodes.
	 */
	public void initUI() {
		setLayout(new GridBagLayout());

		this.setTitle(IdasStringBank.Access_Nodes.getI18n());

		final TransparentButton clientsBt = new TransparentButton(StringBank.ADD.getI18n(),
				ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
		final TransparentButton deleteBt = new TransparentButton(StringBank.REMOVE.getI18n(),
				ImageManager.getInstance().getIcon("Delete"));

		String[] columnNames = {
				entityColumnName
		};
		model = new MyAbstractTableModel(columnNames, 0) {

			// Drops String values, so typed text never replaces an entity object.
			public void setValueAt(Object aValue, int row, int column) {

				if (aValue instanceof String) {
					return;
				}
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				this.fireTableCellUpdated(row, column);

			}
		};

		Class[] columnClassArray = { classType };
		model.setColumnClassArray(columnClassArray);

		table = new NTable(model, 2);
		table.setSorting(false);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());

		if (checkList != null && checkList.size() > 0) {
			setSelectedList(checkList);
		}

		/********************
		 * Adding listeners
		 *****************/

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if (evt.getValueIsAdjusting()) {
					return;
				}
				int row = table.getUnsortedSelectedRow();
				if (row < 0) {
					deleteBt.setEnabled(false);
				} else {
					deleteBt.setEnabled(true);
				}

			}
		});

		deleteBt.setEnabled(false);		

		prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		prevButton.setPreferredSize(new Dimension(32, 32));
		prevButton.addActionListener(this);
		nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		nextButton.setPreferredSize(new Dimension(32, 32));
		nextButton.addActionListener(this);

		/******** BUTTON PANEL *********/

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));

		buttonPanel.add(new JSLabel(IdasStringBank.Access_Nodes.getI18n()));

		buttonPanel.add(clientsBt);

		buttonPanel.add(deleteBt);
		buttonPanel.add(prevButton);
		buttonPanel.add(nextButton);

		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);

		/************ CONSTRUCT *******************/
		setTableSize(new Dimension(250, 200));
		GridBagConstraints gbc = new GridBagConstraints();
		add(new JPanel(new GridBagLayout()), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D,
				GridBagConstraints.WEST, 1, new Insets(0, 5, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 1,
				new Insets(0, 5, 5, 5)));
		add(table, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, 1,
				new Insets(0, 15, 5, 5)));
		LayoutUtils.fillRemaining(this);

		/**************************************
		 * 
		 * TARGET CHOOSER LISTENER
		 * 
		 *************************************/

		clientsBt.setToolTipText(CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n());

		// Removes rows locally with the same ascending-index shift; a client id 0 row stops the
		// loop.
		deleteBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int[] selectedRows = table.getUnsortedSelectedRows();
				if (selectedRows == null || selectedRows.length == 0) {
					return;
				}

				Arrays.sort(selectedRows);
				int removedRow = 0;
				for (int i = 0; i < selectedRows.length; i++) {
					Object value = model.getValueAt(selectedRows[i] - removedRow, 0);
					if (value instanceof ClientEntity) {
						if (((ClientEntity) value).getClientId() == 0) {
							return;
						}
					}
					model.removeRow(selectedRows[i] - removedRow);
					model.fireTableDataChanged();
					removedRow++;
				}
			}
		});

		clientsBt.addActionListener(new ActionListener() {
			ReportModifyListContentWP listContentsWP = null;

			public void actionPerformed(ActionEvent ev) {

				if (listContentsWP == null) {
					listContentsWP = new ReportModifyListContentWP(getContext(),
							ClientStringBank.ClientsOrClientGroups.getI18n(), null, null,
							NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());

					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}
				Vector includeList = new Vector();
				Vector excludeList = new Vector();

				prepare(includeList, excludeList);

				listContentsWP.setIncludeAllVisibility(false);
				listContentsWP.setIncludeList(includeList);
				listContentsWP.setExcludeList(excludeList);

				OnePassMailboxClientListSelection dialog = new OnePassMailboxClientListSelection(listContentsWP, NewreportsStringBank.Select_Computers.getI18n());

				dialog.setVisible(true);
				if (!dialog.isCancelled()) {
					setIncludedList(listContentsWP.getIncludeList());

				}
			}

			private void setIncludedList(Vector includeList) {
				List clientEntityList = new ArrayList();
				List clientGroupEntityList = new ArrayList();

				if (includeList != null && includeList.size() >= 0) {
					for (int i = 0; i < includeList.size(); i++) {
						Object client = includeList.get(i);
						if (client instanceof ClientEntity) {
							clientEntityList.add((ClientEntity) client);
						}

						else if (client instanceof ClientGroupEntity) {
							clientGroupEntityList.add((ClientGroupEntity) client);
						}
					}
					createCheckListObjects(getFilteredList(clientEntityList,InvokedFrom.CLIENT));
					createCheckListObjects(getFilteredList(clientGroupEntityList,InvokedFrom.CLIENTGROUP));
				}
			}
		});

	}

	/**
	 * Needs the model, so it may be called only after construction.
	 */
	public void addTableListener(TableModelListener listener) {
		model.addTableModelListener(listener);
	}


	/**
	 * Exclude list starts with every client group from the data service, then the member server
	 * clients; each entity already in the table is moved to the include list. contains and remove
	 * depend on the entity types' equals.
	 */
	private void prepare(List includeList, List excludeList) {
		List<MemberServer> members = allClients;

		List<ClientEntity> clientEntityList = new ArrayList<ClientEntity>();
		if (members != null) {
			for (int i = 0; i < members.size(); i++) {
				ClientEntity entity = new ClientEntity();
				entity.setClientId(members.get(i).getClient().getClientId());
				entity.setClientName(members.get(i).getClient().getClientName());
				clientEntityList.add(entity);
			}
		}
	

		final IClientGroup[] result =
				DataService.getInstance(getContext()).getDataService().getAllGroups();

		List<IClientGroup> allGroups = Arrays.asList(result);
		List<ClientGroupEntity> clientGroupEntityList = new ArrayList<ClientGroupEntity>();
		for (IClientGroup clientGroup : allGroups) {
			ClientGroupEntity entity = new ClientGroupEntity();
			entity.setClientGroupId(clientGroup.getId());
			entity.setClientGroupName(clientGroup.getName());
			clientGroupEntityList.add(entity);
		}
		excludeList.addAll(clientGroupEntityList);	
		excludeList.addAll(clientEntityList);

		List<T> allIncludeList = getSelectedList();
		if (allIncludeList != null && allIncludeList.size() != 0) {
			for (int i = 0; i < allIncludeList.size(); i++) {
				if (allIncludeList.get(i) instanceof ClientEntity) {
					ClientEntity e = (ClientEntity) allIncludeList.get(i);
					if (!includeList.contains(e)) {
						includeList.add(e);
					}
					if (excludeList.contains(e)) {
						excludeList.remove(e);
					}
				} else if (allIncludeList.get(i) instanceof ClientGroupEntity) {
					ClientGroupEntity e = (ClientGroupEntity) allIncludeList.get(i);
					if (!includeList.contains(e)) {
						includeList.add(e);
					}
					if (excludeList.contains(e)) {
						excludeList.remove(e);
					}
				}
			}
		}
	}



	/**
	 * Like prepare but with the content store clients only, no groups.
	 */
	private void prepareContentStoreList(List includeList, List excludeList) {
		List<ContentStoreClient> members = allContentClients;

		List<ClientEntity> clientEntityList = new ArrayList<ClientEntity>();
		if (members != null) {
			for (int i = 0; i < members.size(); i++) {
				ClientEntity entity = new ClientEntity();
				entity.setClientId(members.get(i).getClient().getClientId());
				entity.setClientName(members.get(i).getClient().getClientName());
				clientEntityList.add(entity);
			}
		}	

		DataService.getInstance(getContext()).getDataService();

		excludeList.addAll(clientEntityList);

		List<T> allIncludeList = getSelectedClientEntityListForContentStore();
		if (allIncludeList != null && allIncludeList.size() != 0) {
			for (int i = 0; i < allIncludeList.size(); i++) {
				if (allIncludeList.get(i) instanceof ClientEntity) {
					ClientEntity e = (ClientEntity) allIncludeList.get(i);
					if (!includeList.contains(e)) {
						includeList.add(e);
					}
					if (excludeList.contains(e)) {
						excludeList.remove(e);
					}
				}
			}
		}
	}

	
/**
 * Builds ClientEntity copies of each node's client, then moves the table's current entities from
 * exclude to include.
 */
private void prepareCloudNodeList(List includeList, List excludeList) {
	List<CloudNodeInfo> members = allCloudNodes;

	List<ClientEntity> clientEntityList = new ArrayList<ClientEntity>();
	if (members != null) {
		for (int i = 0; i < members.size(); i++) {
			ClientEntity entity = new ClientEntity();
			entity.setClientId(members.get(i).getNodeClientEntity().getClientId());
			entity.setClientName(members.get(i).getNodeClientEntity().getClientName());
			clientEntityList.add(entity);
		}
	}


	DataService.getInstance(getContext()).getDataService();

	excludeList.addAll(clientEntityList);

	List<T> allIncludeList = getSelectedClientEntityListForContentStore();
	if (allIncludeList != null && allIncludeList.size() != 0) {
		for (int i = 0; i < allIncludeList.size(); i++) {
			if (allIncludeList.get(i) instanceof ClientEntity) {
				ClientEntity e = (ClientEntity) allIncludeList.get(i);
				if (!includeList.contains(e)) {
					includeList.add(e);
				}
				if (excludeList.contains(e)) {
					excludeList.remove(e);
				}
			}
		}
	}
}
	
/**
 * Wraps each role as a ClientEntity with the role id and name, matching the table's rows, then
 * moves those rows to the include list.
 */
private void prepareRoleList(List includeList, List excludeList) {
	List<RoleBasedInfo> members = allRoleNodes;

	List<ClientEntity> clientEntityList = new ArrayList<ClientEntity>();
	if (members != null) {
		for (int i = 0; i < members.size(); i++) {
			ClientEntity entity = new ClientEntity();
			entity.setClientId(members.get(i).getRoleId());
			entity.setClientName(members.get(i).getRoleName());
			clientEntityList.add(entity);
		}
	}


	DataService.getInstance(getContext()).getDataService();

	excludeList.addAll(clientEntityList);

	List<T> allIncludeList = getSelectedClientEntityListForContentStore();
	if (allIncludeList != null && allIncludeList.size() != 0) {
		for (int i = 0; i < allIncludeList.size(); i++) {
			if (allIncludeList.get(i) instanceof ClientEntity) {
				ClientEntity e = (ClientEntity) allIncludeList.get(i);
				if (!includeList.contains(e)) {
					includeList.add(e);
				}
				if (excludeList.contains(e)) {
					excludeList.remove(e);
				}
			}
		}
	}
}

	/**
	 * Returns column 0 of each row in table order, skipping a ClientEntity whose name is blank
	 * after trimming, such as "  ".
	 */
	public List<T> getSelectedList() {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < model.getRowCount(); i++) {
			Object selectedObj = model.getValueAt(i, 0);
			if (selectedObj instanceof ClientEntity) {
				if (((ClientEntity) selectedObj).getClientName().trim().length() == 0) {
					continue;
				}
			}
			list.add(selectedObj);
		}
		return (List<T>)list;
	}

	/**
	 * Same result as getSelectedList.
	 */
	public List<T> getSelectedClientEntityListForContentStore() {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < model.getRowCount(); i++) {
			Object selectedObj = model.getValueAt(i, 0);
			if (selectedObj instanceof ClientEntity) {
				if (((ClientEntity) selectedObj).getClientName().trim().length() == 0) {
					continue;
				}
			}
			list.add(selectedObj);
		}
		return (List<T>)list;
	}

	/**
	 * Pairs each row's entity with its active flag in a new ContentStoreClient. Column 1 must hold
	 * a Boolean, so this suits only the content store layout; blank-named clients are skipped.
	 */
	public List getSelectedListForContentStore() {
		List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < model.getRowCount(); i++) {
			Object selectedObj = model.getValueAt(i, 0);
			boolean isactivestatus = (Boolean) model.getValueAt(i, 1);
			if (selectedObj instanceof ClientEntity) {
				if (((ClientEntity) selectedObj).getClientName().trim().length() == 0) {
					continue;
				}
			}
			ContentStoreClient contentClient = new ContentStoreClient();
			contentClient.setIsActive(isactivestatus);
			if(selectedObj instanceof ClientEntity){
				contentClient.setClient((ClientEntity)selectedObj);
			}
			list.add(contentClient);
		}
		return list;
	}
	
	/**
	 * Returns the shared CloudNodeInfo for each row in table order and sets its operation type to
	 * ADD.
	 */
	public List<CloudNodeInfo> getSelectedListForCloudNodeInfo() {
		List<CloudNodeInfo> list = new ArrayList<CloudNodeInfo>();
		for (int i = 0; i < model.getRowCount(); i++) {

			CloudNodeInfo cloudNodeInfo  = getNodeInfo(i);
			cloudNodeInfo.setOpType(OperationType.ADD);
			list.add(cloudNodeInfo);
		}
		return list;
	}
	
		
	/**
	 * The loop breaks after the first row, so that row's node WEBSERVER value decides the result;
	 * an empty table gives false. The result is also stored in the field.
	 */
	public boolean isWebServerInstalled() {
		
		boolean isWebServerInstalled =false;
		
		for (int i = 0; i < model.getRowCount(); i++) {
			CloudNodeInfo cloudNodeInfo  = getNodeInfo(i);
			isWebServerInstalled =Boolean.valueOf(cloudNodeInfo.getNodeMetaInfos().stream().filter(v -> v.getName().equals(cloudProperties.WEBSERVER.toString())).map(NameValueMap::getValue).collect(Collectors.joining()));
			break;

		}	
		setWebServerInstalled(isWebServerInstalled);
		return	this.isWebServerInstalled;
	}
	
	/**
	 * True when any row's role name equals the localized Edge Drive label, ignoring case; the
	 * result is also stored in the field.
	 */
	public boolean isEdgeRoleAdded() {	
		boolean isWebServerInstalled =false;	
		for (int i = 0; i < model.getRowCount(); i++) {
			RoleBasedInfo roleBasedInfo  = getRoleInfo(i);
			if ((roleBasedInfo.getRoleName().equalsIgnoreCase( DialogStringBank.EDGE_DRIVE.getI18n()))){
				isWebServerInstalled = true;
				break;
			}
		}	
		setEdgeRoleAdded(isWebServerInstalled);
		return	this.isEdgeRoleAdded;
	}
	
	
	/**
	 * Returns the shared RoleBasedInfo for each row in table order and sets its operation type to
	 * ADD.
	 */
	public List<RoleBasedInfo> getSelectedListForRoleBasedInfo() {
		List<RoleBasedInfo> list = new ArrayList<RoleBasedInfo>();
		for (int i = 0; i < model.getRowCount(); i++) {
			RoleBasedInfo roleBasedInfo  = getRoleInfo(i);
			roleBasedInfo.setOperationType(OperationType.ADD);
			list.add(roleBasedInfo);
		}
		return list;
	}

	
	/**
	 * Copies each row's entity into a new MemberServer, setting the type marker and the client or
	 * group id and name.
	 */
	public List<MemberServer> getSelectedMemberServers() {

		List<MemberServer> returnList = new ArrayList<MemberServer>();
		List<T> ret = getSelectedList();
		Iterator<T> itr = ret.iterator();
		while (itr.hasNext()) {
			Object iteratorObj = itr.next();
			MemberServer memserver = new MemberServer();
			if (iteratorObj instanceof ClientEntity) {
				ClientEntity entity = (ClientEntity) iteratorObj;
				memserver.getClient().set_type_(EntityType.CLIENT_ENTITY);
				memserver.getClient().setClientId(entity.getClientId());
				memserver.getClient().setClientName(entity.getClientName());
			} else if (iteratorObj instanceof ClientGroupEntity) {
				ClientGroupEntity entity = (ClientGroupEntity) iteratorObj;
				memserver.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
				memserver.getClient().setClientGroupId(entity.getClientGroupId());
				memserver.getClient().setClientGroupName(entity.getClientGroupName());
			}
			returnList.add(memserver);
		}
		return returnList;
	}

	/**
	 * Turns the table's entity and active columns into ContentStoreClient objects in row order.
	 */
	public List<ContentStoreClient> getSelectedContentStoreServers() {

		List<ContentStoreClient> returnList = new ArrayList<ContentStoreClient>();
		List<Object> ret = getSelectedListForContentStore();
		Iterator<Object> itr = ret.iterator();
		while (itr.hasNext()) {
			Object iteratorObj = itr.next();
			ContentStoreClient contentclient = new ContentStoreClient();
			if (iteratorObj instanceof ContentStoreClient) {
				contentclient = (ContentStoreClient) iteratorObj;
			}
			if (iteratorObj instanceof ClientEntity) {
				ClientEntity entity = (ClientEntity) iteratorObj;
				contentclient.getClient().set_type_(EntityType.CLIENT_ENTITY);
				contentclient.getClient().setClientId(entity.getClientId());
				contentclient.getClient().setClientName(entity.getClientName());
			}
			returnList.add(contentclient);
		}
		return returnList;
	}

	/**
	 * Builds the same list as getSelectedContentStoreServers, from the entity and active columns.
	 */
	public List<ContentStoreClient> getSelectedCloudNodes() {

		List<ContentStoreClient> returnList = new ArrayList<ContentStoreClient>();
		List<Object> ret = getSelectedListForContentStore();
		Iterator<Object> itr = ret.iterator();
		while (itr.hasNext()) {
			Object iteratorObj = itr.next();
			ContentStoreClient contentclient = new ContentStoreClient();
			if (iteratorObj instanceof ContentStoreClient) {
				contentclient = (ContentStoreClient) iteratorObj;
			}
			if (iteratorObj instanceof ClientEntity) {
				ClientEntity entity = (ClientEntity) iteratorObj;
				contentclient.getClient().set_type_(EntityType.CLIENT_ENTITY);
				contentclient.getClient().setClientId(entity.getClientId());
				contentclient.getClient().setClientName(entity.getClientName());
			}
			returnList.add(contentclient);
		}
		return returnList;
	}

	/**
	 * Routes only the move buttons; other sources are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		if (obj == prevButton) {
			movePrev();
		} else if (obj == nextButton) {
			moveNext();
		}
	}
	private IContext getContext() {
		return context;
	}

	/**
	 * Moves the selected row one place down and keeps it selected; the last row and client id 0
	 * rows stay put. With four rows and row 2 selected, moveRow(2, 2, 3) puts it at 3.
	 */
	private void moveNext() {
		int selectedRow = table.getSelectedRow();
		if (selectedRow < 0) {
			return;
		}
		Object obj = model.getValueAt(selectedRow, 0);
		if (obj instanceof ClientEntity) {
			if (((ClientEntity) obj).getClientId() == 0) {
				return;
			}
		}
		int toRow = selectedRow + 1;
		if (toRow >= 0 && toRow < model.getRowCount()) {
			model.moveRow(selectedRow, selectedRow, toRow);
			table.getTable().setRowSelectionInterval(toRow, toRow);
		}
	}

	/**
	 * Mirror of moveNext; row 0 cannot move up.
	 */
	private void movePrev() {
		int selectedRow = table.getSelectedRow();
		if (selectedRow < 0) {
			return;
		}
		Object obj = model.getValueAt(selectedRow, 0);
		if (obj instanceof ClientEntity) {
			if (((ClientEntity) obj).getClientId() == 0) {
				return;
			}
		}
		int toRow = selectedRow - 1;
		if (toRow >= 0 && toRow < model.getRowCount()) {
			model.moveRow(selectedRow, selectedRow, toRow);
			table.getTable().setRowSelectionInterval(toRow, toRow);
		}
	}

	/**
	 * Shows a ClientEntity by its name or, when the name is blank, a gray prompt; client groups
	 * appear by name in bold.
	 */
	public class EntityRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (value instanceof ClientEntity) {
				String cn = ((ClientEntity) value).getClientName();
				if (cn.trim().length() == 0) {
					JSLabel label = new JSLabel(getDisplayToolTipText());
					label.setForeground(Color.gray);
					return label;
				} else {
					JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
							column);
					label.setText(cn);
					return label;
				}
			} else if (value instanceof ClientGroupEntity) {
				Component comp = super.getTableCellRendererComponent(table,
						((ClientGroupEntity) value).getClientGroupName(), isSelected, hasFocus, row, column);
				comp.setFont(comp.getFont().deriveFont(Font.BOLD));
				return comp;
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}

	/**
	 * Marks client groups in bold in the chooser list.
	 */
	public class ClientsAndClientGroupsEntityListRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			Component renderer = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof ClientGroupEntity) {
				renderer.setFont(renderer.getFont().deriveFont(Font.BOLD));
			}
			return renderer;
		}
	}


	/**
	 * Prompt text for blank client rows; empty for any other entity class.
	 */
	public String getDisplayToolTipText() {
		if (classType == ClientEntity.class) {
			return ClientStringBank.Enter_Client_Name.getI18n(); // "Enter Client Name";
		}
		return "";
	}


	/**
	 * Replaces all rows with one single-cell row per entity.
	 */
	public void setSelectedList(List<T> entityList) {
		model.removeAllRows();
		Iterator<T> itr = entityList.iterator();
		while (itr.hasNext()) {
			Vector object = new Vector();
			object.add(itr.next());
			model.addRow(object);
		}
	}

	/**
	 * Replaces all rows with entity and status, Configured only when the node is found with status
	 * SUCCESS.
	 */
	public void setSelectedListForCLoud(List<T> entityList) {
		model.removeAllRows();
		Iterator<T> itr = entityList.iterator();
		while (itr.hasNext()) {
			Vector object = new Vector();
			T entityClient = itr.next();
			object.add(entityClient);
				
			CloudNodeInfo nodeInfo =	allCloudNodes.stream().filter(v -> v.getNodeClientEntity().getClientId() == ((ClientEntity)entityClient).getClientId()).findAny().orElse(null);
			if (nodeInfo!=null && nodeInfo.getStatus() == OperationStatus.SUCCESS) {
				object.add(RecdirStringBank.Configured.getI18n());
			}
			else {
				object.add(AlertStringBank.Not_Configured.getI18n());
			}
			model.addRow(object);
		}
	}
	
	/**
	 * Status here looks only at SUCCESS; rows seeded from updateRoleCheckList already passed the
	 * ISENABLED check.
	 */
	public void setSelectedListForRoles(List<T> entityList) {
		model.removeAllRows();
		Iterator<T> itr = entityList.iterator();
		while (itr.hasNext()) {
			Vector object = new Vector();
			T entityClient = itr.next();
			object.add(entityClient);
				
			RoleBasedInfo roleInfo =	allRoleNodes.stream().filter(v -> v.getRoleId() == ((ClientEntity)entityClient).getClientId()).findAny().orElse(null);
			if (roleInfo!=null && roleInfo.getStatus() == OperationStatus.SUCCESS) {
				object.add(RecdirStringBank.Configured.getI18n());
			}
			else {
				object.add(AlertStringBank.Not_Configured.getI18n());
			}
			model.addRow(object);
		}
	}


	/**
	 * Splits each ContentStoreClient into its client and active flag; any other item adds an empty
	 * row.
	 */
	public void setSelectedListForContentStore(List<T> entityList) {
		model.removeAllRows();
		Iterator<T> itr = entityList.iterator();
		while (itr.hasNext()) {
			Vector object = new Vector();
			T entityClient = itr.next();

			if (entityClient instanceof ContentStoreClient) {
				ClientEntity clientEntity = ((ContentStoreClient) entityClient).getClient();
				boolean activestatus = ((ContentStoreClient) entityClient).getIsActive();
				object.add(clientEntity);
				object.add(activestatus);
			}
			model.addRow(object);
		}
	}

	public void setTableSize(Dimension dimension) {
		table.getScroller().setPreferredSize(dimension);
	}

	public boolean isUserInputValid() {
		return isUserInputValid(false);
	}

	/**
	 * Checks in order: web server (only when asked), then member server and content store pages
	 * pass, then node mode needs at least one row and at most one with an analyzer panel, and role
	 * mode at least one row. With an analyzer panel and two rows it shows an error and returns
	 * false.
	 */
	public boolean isUserInputValid(boolean validateWebServerRole) {
		
		
		if (validateWebServerRole && !isWebServerInstalled()) {
			Utilities.showErrorMessage(StringBank.Edge_Role_Error.getI18n(), StringBank.ERROR.getI18n());

			return false;
		}
		
		// No cloud, or neither node nor role list, means a member server or content store page,
		// which has no row rules.
		if (cloudInfo==null || (allCloudNodes==null && allRoleNodes ==null )) {
			return true;
		} 
		
		
		if (!isRoleBasedInfo) {
			if (model.getRowCount() == 0) {
				Utilities.showErrorMessage(StringBank.Select_one_Node.getI18n(), StringBank.ERROR.getI18n());

				return false;

			}

			if (cloudPanel!=null) {
				if (cloudPanel instanceof AnalyzerServerSettingPanel) {
					if (model.getRowCount() > 1) {
						Utilities.showErrorMessage(StringBank.ContentAnalyzerSelectionError.getI18n(), StringBank.ERROR.getI18n());
						return false;
					}
					
				}	
			}
		}
		
		else {
			if (model.getRowCount() < 1) {
				Utilities.showErrorMessage(RestoreStringBank.NoRoleSelectionError.getI18n(), StringBank.ERROR.getI18n());
				return false;
			}			
		}
		
		return true;
	}

	/**
	 * During an update, Finish is allowed as soon as this page is shown.
	 */
	public void activated() {
		if(operation != null && operation.equals(ExchangeOnePassClientCreation.ExchangeClientOperation.UPDATE)) {
			setIsFinishAllowed(true);
		}
	}

	public void deactivated() {

	}

	public boolean checkValid() {
		return true;
	}

	public NTable getTable() {
		return table;
	}

	private List<T> getFilteredList(List<T> filteredList) {		
		return getFilteredList(filteredList, InvokedFrom.CLIENT);
	}

	/**
	 * Merges a chooser result of one kind into the table and returns what still needs adding. An
	 * empty list removes every row of fromType except client id 0 rows. Otherwise a row of that
	 * kind stays only if a chosen entity has the same name, or its client id is 0. Matching is by
	 * name, not id. With rows [A, B], choice [B, C] and CLIENT, A is removed and [C] is returned
	 * for the caller to append.
	 */
	private List<T> getFilteredList(List<T> filteredList, InvokedFrom fromType) {	
		List<T> finalClientList = new ArrayList<T>();
		List<Object> objectToBeDeleted = new ArrayList<Object>(); 

		if(filteredList.size() == 0){
			for (int i = 0; i < model.getRowCount(); i++) {
				Object selectedObj = model.getValueAt(i, 0);
				if (selectedObj instanceof ClientEntity) {
					if (((ClientEntity) selectedObj).getClientId() == 0) {
						continue;
					}
				}
				if((fromType == InvokedFrom.CLIENT && selectedObj instanceof ClientEntity)
						|| (fromType == InvokedFrom.CLIENTGROUP && selectedObj instanceof ClientGroupEntity)) {
					objectToBeDeleted.add(((Vector)model.getDataVector().get(i)));
				}
			}
		}

		if(filteredList.size() != 0) {
			for (int i = 0; i < model.getRowCount(); i++) {
				Object selectedObj = model.getValueAt(i, 0);
				// Only entity rows are compared; other first-column values are never removed here.
				if (selectedObj instanceof EntityLevel) {
					boolean canBeDeleted = true;
					for(T entity : filteredList) {
						if(((entity instanceof ClientEntity)
								&& (selectedObj instanceof ClientEntity)
								&& ((((ClientEntity)selectedObj).getClientId() == 0) 
										|| (((ClientEntity)selectedObj).getClientName().equals(((ClientEntity)entity).getClientName())))))
							
							
							{
							canBeDeleted = false;
							break;
						} else if ((entity instanceof ClientGroupEntity)
								&& (selectedObj instanceof ClientGroupEntity)
								&& ((ClientGroupEntity) selectedObj).getClientGroupName().equals(((ClientGroupEntity)entity).getClientGroupName())) {
							canBeDeleted = false;
							break;
						}
					}

					if(canBeDeleted) {
						Object ts =  ((Vector)model.getDataVector().get(i));
						if(((Vector)model.getDataVector().get(i)).size() > 0) {
							ts =  ((Vector)model.getDataVector().get(i)).get(0);
						}
						if((fromType == InvokedFrom.CLIENT && ts instanceof ClientEntity)
								|| (fromType == InvokedFrom.CLIENTGROUP &&  ts instanceof ClientGroupEntity))  {
							objectToBeDeleted.add(((Vector)model.getDataVector().get(i)));
						}
					}
				}
			}
		}

		// Removal happens after the scan so indexes stay valid while rows are examined.
		for(Object ts : objectToBeDeleted) {
			model.getDataVector().remove(ts);
		}

		((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
		model.fireTableRowsUpdated(0, model.getDataVector().size());
		

		// Returns chosen entities whose name is not already in the table, in the chooser's order.
		for(Object ts : filteredList) {
			boolean present = false;

			if(ts instanceof EntityLevel) {
				for (int i = 0; i < model.getRowCount(); i++) {
					Object selectedObj = model.getValueAt(i, 0);
					if((selectedObj instanceof ClientEntity) && ts instanceof ClientEntity) {
						if(((ClientEntity)selectedObj).getClientName().equals(((ClientEntity)ts).getClientName())) {
							present = true;
							break;
						}
					}
					else if((selectedObj instanceof ClientGroupEntity) && ts instanceof ClientGroupEntity) {
						if(((ClientGroupEntity)selectedObj).getClientGroupName().equals(((ClientGroupEntity)ts).getClientGroupName())) {
							present = true;
							break;
						}
					}

				}
				if(!present) {
					finalClientList.add((T) ts);
				}
			}
		}
		
		return finalClientList;
	}


	/**
	 * Button drawn without a filled content area; paint sets a raised bevel border each time it
	 * draws.
	 */
	class TransparentButton extends JButton {

		public TransparentButton(String string) {
			super(string);
			setContentAreaFilled(false);

		}

		public TransparentButton(String string, Icon icon) {
			super(string, icon);
			setContentAreaFilled(false);
		}

		public TransparentButton() {
			super();
			setContentAreaFilled(false);
		}

		public void paint(Graphics g) {
			setContentAreaFilled(false);
			setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);

		}

	}
}
