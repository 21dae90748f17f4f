/*
 * Shows a table of entities to pick and order, in a mode fixed by the constructor: clients and
 * client groups (initUI), content store clients with an active checkbox (initContentStoreUI), or
 * cloud nodes or roles with a status column and an HTML summary (initPsuedoClientUI). Each Add
 * button builds include and exclude vectors, opens OnePassMailboxClientListSelection, and runs the
 * chosen entries through getFilteredList, which drops rows no longer chosen and returns only new
 * ones to append. In cloud mode, configure, edit and remove send NodeOperation or RoleOperation
 * requests through XMLServerObject, then update status cells, the shared info objects and the
 * summary.
 */
package telnerex.ida.onepass;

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
import telnerex.cte.help.CVHelp;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ReportListSelectionDialog;
import telnerex.features.contentIndexing.ContentIndexingStringBank;
import telnerex.getstarted.GetStartedStringBank;
import telnerex.ida.AnalyzerServers.AnalyzerServerSettingPanel;
import telnerex.ida.IndexServers.CloudNodeDialog;
import telnerex.ida.IndexServers.SolrIndexClientDialog;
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
import telnerex.msgs.App.RoleServerType;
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

/**
 * The table rows hold entity objects cast to T. In cloud and role mode the first column always
 * holds ClientEntity objects, since roles are wrapped into pseudo ClientEntity instances whose
 * client id is the role id.
 */
public class ExchangeOnePassProxyPanel<T> extends JPanel implements ActionListener
{
	/**
	 * Entries shown when the table is first built. The cloud constructors fill it through
	 * updateRoleCheckList or updateCloudCheckList before initPsuedoClientUI reads it, and the
	 * selection dialog's OK handler checks it against the dialog's include list.
	 */
	private List<T> checkList = new ArrayList<>();
	private NTable table;
	private MyAbstractTableModel model;
	/**
	 * The up and down arrow buttons; actionPerformed routes their clicks to movePrev and moveNext,
	 * which shift the selected row by one.
	 */
	private TransparentButton prevButton = new TransparentButton();
	private TransparentButton nextButton = new TransparentButton();
	/**
	 * Header of the first column, also used to look that column up when its renderer is set, so it
	 * must hold its final value before the model is built. initPsuedoClientUI replaces the default
	 * with the nodes or roles label.
	 */
	private String entityColumnName = StringBank.CLIENTS.getI18n();
	/**
	 * Holds the summary tab pane; showSummary empties and refills it on every selection change and
	 * after each server operation.
	 */
	JPanel summaryPanel = new JPanel(new BorderLayout());
	/**
	 * Column class given to the model for the first column; getDisplayToolTipText compares it with
	 * ClientEntity.class to pick the hint shown for blank names.
	 */
	private final Class<?>classType;
	/**
	 * HTML non-breaking space; writeInTabularForm repeats it to indent each summary row and to pad
	 * the colon column.
	 */
	private final static String SPACE = "&nbsp;";
	private final static String SUMMARY = CteStringBank.Summary.getI18n();
	private IContext context;
	/**
	 * Source lists for the selection dialog. Which one is set depends on the constructor:
	 * allClients or allContentClients in list mode, allCloudNodes in node mode, allRoleNodes in
	 * role mode; the rest stay null.
	 */
	List<MemberServer>allClients = null;
	List<ContentStoreClient>allContentClients = null;
	List<CloudNodeInfo>allCloudNodes = null;
	List<RoleBasedInfo>allRoleNodes = null;
	/**
	 * Chooses between the role path and the node path in nearly every cloud-mode method, from
	 * column labels to which server operation is sent.
	 */
	boolean isRoleBasedInfo = false;
	CloudInfo cloudInfo = null;
	boolean contentStore = true;
	/**
	 * The owning settings panel or dialog. It is only type-tested: AnalyzerServerSettingPanel
	 * limits the selection to one node and picks a help topic, and SolrIndexClientDialog supplies
	 * the cloud checkbox state and a default index directory.
	 */
	Object cloudPanel = null;
	boolean isEdgeRoleAdded= false;
	/**
	 * Set only by the two constructors that take a cluster type; isIndexServer() and
	 * isIndexServerPool() test it, and it decides the configure button's label and the help topic.
	 */
	private DistributedClusterType clusterType = null;
	/**
	 * When false, the selection listener disables all four cloud buttons for a saved cloud, and
	 * Add starts disabled for an index server.
	 */
	private boolean enableEdit = true;
	/**
	 * Unlike the isIndexServer() method, which tests clusterType, this flag only picks the
	 * LayoutUtils.addRow variant used for the table.
	 */
	private boolean isIndexServer;
	/**
	 * Bit mask passed to checkRoleServerMode. getAllRoleNodes sets it to Standalone for analytics
	 * engines and ClusterCloud for Solr cluster clouds; for any other type it keeps its current
	 * value, initially 0, and a mask of 0 matches every role that has an ISCLOUDMODE entry, since
	 * i & 0 == 0.
	 */
	private int roleType = 0;

	/**
	 * Written by roleConfigOperation while checking Edge Drive prerequisites and by
	 * isWebServerInstalled() through its setter.
	 */
	boolean isWebServerInstalled = false;

	public void setWebServerInstalled(boolean isWebServerInstalled)
	{
		this.isWebServerInstalled = isWebServerInstalled;
	}

	public void setEdgeRoleAdded(boolean isEdge)
	{
		this.isEdgeRoleAdded = isEdge;
	}

	/**
	 * Selection dialog used by all Add buttons. Its OK handler refuses to close while the chosen
	 * entries break a rule of the current cloud, and toggles the panel's Add button.
	 */
	class OnePassMailboxClientListSelection extends ReportListSelectionDialog
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Result of the last OK validation; overrides Component.isValid so callers can ask the
		 * dialog whether the selection passed.
		 */
		private boolean isValid = true;

		/**
		 * @return the isValid
		 */
		@Override
		public boolean isValid()
		{
			return isValid;
		}

		/**
		 * @param isValid
		 *                the isValid to set
		 */
		public void setValid(boolean isValid)
		{
			this.isValid = isValid;
		}

		public OnePassMailboxClientListSelection(ReportModifyListContentWP rWP, String title)
		{
			super(rWP, title);

		}

		@Override
		public void okButtonActionPerformed(ActionEvent e)
		{
			// Only runs the configured-entry check when there is a cloud and at least one initial
			// entry. For each initial entry whose server status is SUCCESS, dropping it from the
			// include list (matched by client id) shows an error, because a configured node or
			// role must be deconfigured from the table instead.
			if (cloudInfo != null && checkList != null && checkList.size() > 0)
			{
				if (!isRoleBasedInfo)
				{
					checkList.stream().forEach(obj -> {
						CloudNodeInfo info = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
								.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
						boolean isConfigured = (info != null)
								&& (info.getStatus() == OperationStatus.SUCCESS);
						if (isConfigured && !getListContentsWP1().getIncludeList().stream()
								.anyMatch(item -> ((ClientEntity) item).getClientId() == ((ClientEntity) obj)
										.getClientId()))
						{
							Utilities.showErrorMessage(StringBank.DeconfigNodeToContinue.getI18n(),
									StringBank.ERROR.getI18n());
							isValid = false;
							return;
						}
						isValid = true;
					});
					// A standalone analytics engine without multi-node support accepts at most one
					// node; two included nodes fail here.
					if (getListContentsWP1().getIncludeList().size() > 1
							&& cloudInfo.getType() == CloudServerType.AnalyticsEngine
							&& !Utilities.isMultiNodesSupportedForStandalone())
					{
						isValid = false;
						Utilities.showErrorMessage(ContentIndexingStringBank.MultiNodesAnalyzerSelectionError.getI18n(),
								StringBank.ERROR.getI18n());
						return;
					}
				}
				else
				{

					// Role entries are pseudo ClientEntity objects whose client id holds the role
					// id, so role ids are compared with client ids.
					checkList.stream().forEach(obj -> {
						RoleBasedInfo info = allRoleNodes.stream()
								.filter(node -> node.getRoleId() == ((ClientEntity) obj).getClientId()).findAny()
								.orElse(null);
						boolean isConfigured = (info != null)
								&& (info.getStatus() == OperationStatus.SUCCESS);
						if (isConfigured && !getListContentsWP1().getIncludeList().stream()
								.anyMatch(item -> ((ClientEntity) item).getClientId() == ((ClientEntity) obj)
										.getClientId()))
						{
							Utilities.showErrorMessage(RestoreStringBank.DeconfigRoleToContinue.getI18n(),
									StringBank.ERROR.getI18n());
							isValid = false;
							return;
						}
						isValid = true;
					});

				}
			}
			else
			{
				// With no cloud or no initial entries there is nothing configured to protect, so
				// the selection is accepted at this stage.
				isValid = true;
			}

			if (!isValid)
			{
				return;
			}

			// Limits that depend on the owning panel: an analyzer setting panel takes one node; a
			// Solr index dialog in standalone mode takes one node unless multi-node is supported;
			// role selection needs at least one role.
			if (cloudPanel != null)
			{
				if (!isRoleBasedInfo)
				{
					if (cloudPanel instanceof AnalyzerServerSettingPanel && getListContentsWP1().getIncludeList().size() > 1)
					{
						Utilities.showErrorMessage(StringBank.ContentAnalyzerSelectionError.getI18n(),
								StringBank.ERROR.getI18n());
						return;
					}

					if (cloudPanel instanceof SolrIndexClientDialog && getListContentsWP1().getIncludeList().size() > 1
							&& !((SolrIndexClientDialog)cloudPanel).getSolrCloudPanel().getEnableCloudCB().isSelected()
							&& !Utilities.isMultiNodesSupportedForStandalone())
					{
						Utilities.showErrorMessage(ContentIndexingStringBank.MultiNodesAnalyzerSelectionError.getI18n(),
								StringBank.ERROR.getI18n());
						return;
					}
				}
				else
				{
					if (getListContentsWP1().getIncludeList().size() < 1)
					{
						Utilities.showErrorMessage(RestoreStringBank.NoRoleSelectionError.getI18n(),
								StringBank.ERROR.getI18n());
						return;
					}
				}
			}
			if (isValid)
			{
				// clientsBt stays null when the panel is in content store mode, which uses a local
				// Add button instead.
				if (clientsBt != null)
				{
					// For a single-node analytics engine, once a node is chosen Add is disabled so
					// no second node can be added; an empty include list re-enables it.
					if (getListContentsWP1().getIncludeList().size() > 0 && cloudInfo != null
							&& cloudInfo.getType() == CloudServerType.AnalyticsEngine
							&& !Utilities.isMultiNodesSupportedForStandalone() && !isRoleBasedInfo)
					{
						clientsBt.setEnabled(false);

					}
					else if (getListContentsWP1().getIncludeList().size() == 0)
					{
						clientsBt.setEnabled(true);
					}
				}
				// The base dialog's OK handling runs only after every check above has passed.
				super.okButtonActionPerformed(e);
			}

		}

		@Override
		public void helpButtonActionPerformed(ActionEvent e)
		{
			// Picks the help topic by owning panel first; when a cloud panel of another type is
			// set, no topic ID is assigned before the base handler runs.
			CVHelp help = new CVHelp(this);
			help.createHelpBroker(Utilities.MAINHELPMODULE);
			if (cloudPanel != null)
			{
				if (cloudPanel instanceof AnalyzerServerSettingPanel)
				{
					help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AnalyzerServerClientSelectionDialog");
				}
			}
			else if (clusterType != null && clusterType == DistributedClusterType.SOLRINDEXSERVER)
			{
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexServerClientSelectionDialog");
			}
			else if (clusterType != null && clusterType == DistributedClusterType.INDEXSERVERPOOL)
			{
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-IndexServerPoolClientSelectionDialog");
			}
			else
			{
				help.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MailboxClientListSelectionDialog");
			}
			super.helpButtonActionPerformed(e);
		}
	}

	/**
	 * Add button shared with the selection dialog, which enables or disables it after OK; created
	 * by initUI and initPsuedoClientUI.
	 */
	private TransparentButton clientsBt;

	/**
	 * List mode: contentStore decides whether allClients is read as MemberServer or
	 * ContentStoreClient objects and which UI is built. checkList is kept as given and becomes the
	 * initial rows.
	 */
	public ExchangeOnePassProxyPanel(IContext context, List<T> checkList, List<T> allClients, Class classType,
			boolean contentStore)
	{
		this.context = context;
		this.classType = classType;
		this.checkList = checkList;
		this.contentStore = contentStore;
		if (!contentStore)
		{
			this.allClients = (List<MemberServer>) allClients;
			initUI();
		}
		else
		{
			this.allContentClients = (List<ContentStoreClient>) allClients;
			initContentStoreUI();
		}

	}

	/**
	 * Role mode. cloudInfo must be assigned before getAllRoleNodes, which reads it, and
	 * allRoleNodes before updateRoleCheckList, which appends enabled roles to the
	 * field-initialised checkList; the UI is built last so it sees both.
	 */
	public ExchangeOnePassProxyPanel(IContext context, CloudInfo cloudinfo, Class classType, Object cloudPane,
			boolean isRoleBasedInfo)
	{
		this.context = context;
		this.classType = classType;
		this.isRoleBasedInfo = isRoleBasedInfo;
		this.cloudInfo = cloudinfo;
		this.allRoleNodes = getAllRoleNodes(cloudinfo.getType());
		this.updateRoleCheckList();
		this.cloudPanel = cloudPane;
		this.initPsuedoClientUI();
	}

	/**
	 * Keeps only the roles of the cloud whose ISCLOUDMODE metadata includes every bit of the mask
	 * chosen for the server type, after storing that mask in roleType.
	 */
	private List<RoleBasedInfo> getAllRoleNodes(CloudServerType serverType)
	{
		//update role Type for Analytics engine && Solr Engine
		if (serverType == CloudServerType.AnalyticsEngine)
		{
			roleType = RoleServerType.Standalone.getEnumValue();
		}
		else if (serverType == CloudServerType.SolrClusterCloud)
		{
			roleType = RoleServerType.ClusterCloud.getEnumValue();
		}
		return cloudInfo.getSolrCloudInfo().getRoles().stream().filter(role -> checkRoleServerMode(role, roleType))
				.collect(Collectors.toList());
	}

	/**
	 * Same as the other role constructor, and also sets the isIndexServer layout flag.
	 */
	public ExchangeOnePassProxyPanel(IContext context, CloudInfo cloudinfo, Class classType, boolean isRoleBasedInfo,
			boolean isIndexServer, Object cloudPane)
	{
		this.context = context;
		this.classType = classType;
		this.isRoleBasedInfo = isRoleBasedInfo;
		this.cloudInfo = cloudinfo;
		this.allRoleNodes = getAllRoleNodes(cloudinfo.getType());
		this.isIndexServer = isIndexServer;
		this.updateRoleCheckList();
		this.cloudPanel = cloudPane;
		this.initPsuedoClientUI();
	}

	/**
	 * Node mode with a cluster type: allCloudNodes is taken from cloudInfo before
	 * updateCloudCheckList seeds the initial rows.
	 */
	public ExchangeOnePassProxyPanel(IContext context, CloudInfo cloudinfo, Class classType, DistributedClusterType clusterType,
			boolean enableEdit)
	{
		this.context = context;
		this.classType = classType;
		this.cloudInfo = cloudinfo;
		this.allCloudNodes = this.cloudInfo.getCloudNodes();
		this.clusterType = clusterType;
		this.enableEdit = enableEdit;
		this.updateCloudCheckList();
		this.initPsuedoClientUI();
	}

	/**
	 * Node mode with cluster type, layout flag and owning panel; cloudPanel is set before the UI
	 * is built so the selection dialog and getNodeInfo can test its type.
	 */
	public ExchangeOnePassProxyPanel(IContext context, CloudInfo cloudinfo, Class classType, DistributedClusterType clusterType,
			boolean enableEdit, boolean isIndexServer, Object cloudPane)
	{
		this.context = context;
		this.classType = classType;
		this.cloudInfo = cloudinfo;
		this.allCloudNodes = this.cloudInfo.getCloudNodes();
		this.clusterType = clusterType;
		this.enableEdit = enableEdit;
		this.isIndexServer = isIndexServer;
		this.cloudPanel = cloudPane;
		this.updateCloudCheckList();
		this.initPsuedoClientUI();
	}

	/**
	 * Node mode with an owning panel but no cluster type, so isIndexServer() and
	 * isIndexServerPool() stay false.
	 */
	public ExchangeOnePassProxyPanel(IContext context, CloudInfo cloudinfo, Class classType, Object cloudPane)
	{
		this.context = context;
		this.classType = classType;
		this.cloudInfo = cloudinfo;
		this.allCloudNodes = this.cloudInfo.getCloudNodes();
		this.updateCloudCheckList();
		this.cloudPanel = cloudPane;

		this.initPsuedoClientUI();
	}

	/**
	 * Seeds the table with every role that has metadata and whose ISENABLED value is true. Each
	 * becomes a ClientEntity carrying the role id narrowed by an int cast and the role name as
	 * both names; every later role lookup matches getRoleId against that client id.
	 */
	private void updateRoleCheckList()
	{
		allRoleNodes.stream()
				.filter(node -> node != null && node.getRoleMetaInfos() != null && node.getRoleMetaInfos()
						.size() > 0 && checkIsEnabled(node))
				.forEach(item -> {
					ClientEntity pseudoEntity = new ClientEntity();
					pseudoEntity.setClientId((int) item.getRoleId());
					pseudoEntity.setClientName(item.getRoleName());
					pseudoEntity.setDisplayName(item.getRoleName());
					checkList.add((T) pseudoEntity);
				});
	}

	/**
	 * Joins every ISENABLED value of the role into one string and parses it with Boolean.valueOf,
	 * which is true only for "true" in any case. No entry gives "" and false; two "true" entries
	 * give "truetrue" and false.
	 */
	public static boolean checkIsEnabled(RoleBasedInfo roleInfo)
	{
		if (roleInfo == null)
		{
			return false;
		}
		String isEnabled = roleInfo.getRoleMetaInfos().stream()
				.filter(map -> map.getName().equals(cloudProperties.ISENABLED.toString())).map(NameValueMap::getValue)
				.collect(Collectors.joining());
		return Boolean.valueOf(isEnabled);
	}

	/**
	 * Parses every ISCLOUDMODE value with Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException. The role passes if any value contains all bits of roleType: value 3
	 * with mask 1 gives 3 & 1 = 1 and passes, value 2 with mask 1 gives 0 and fails.
	 */
	public static boolean checkRoleServerMode(RoleBasedInfo roleInfo, int roleType)
	{
		if (roleInfo == null)
		{
			return false;
		}
		List<Integer> roleMode = roleInfo.getRoleMetaInfos().stream()
				.filter(map -> map.getName().equals(cloudProperties.ISCLOUDMODE.toString()))
				.map(map -> Integer.parseInt(map.getValue())).collect(Collectors.toList());
		return roleMode.stream().anyMatch(i -> (((i & roleType) == roleType)));
	}

	/**
	 * Seeds the table with the client entity of every node that has metadata and that
	 * CloudNodeDialog.checkIsEnabled accepts.
	 */
	private void updateCloudCheckList()
	{
		allCloudNodes.stream().filter(node -> node != null && node.getNodeMetaInfos() != null && node.getNodeMetaInfos()
				.size() > 0 && CloudNodeDialog.checkIsEnabled(node))
				.forEach(item -> {
					checkList.add((T) item.getNodeClientEntity());
				});
	}

	/**
	 * Builds the cloud node or role table: Add, Edit (nodes only), Configure and Remove buttons,
	 * reorder arrows, a two-column table with a status text column and a summary area below.
	 * Configure is labelled Reconfigure for an index server or index server pool.
	 */
	@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
	private void initPsuedoClientUI()
	{
		setLayout(new GridBagLayout());

		clientsBt = new TransparentButton(StringBank.ADD.getI18n(),
				ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
		final TransparentButton removeBt = new TransparentButton(StringBank.REMOVE.getI18n(),
				ImageManager.getInstance().getIcon("Delete"));
		final TransparentButton editBT = new TransparentButton(StringBank.EDIT.getI18n(),
				ImageManager.getInstance().getIcon("edit_14.png"));
		final TransparentButton configureBt = (!isIndexServerPool() && !isIndexServer()) ? new TransparentButton(GetStartedStringBank.CONFIGURE.getI18n(),
				ImageManager.getInstance().getIcon("jgraphx/options.png"))
				: new TransparentButton(GetStartedStringBank.RECONFIGURE.getI18n(), ImageManager.getInstance().getIcon("jgraphx/options.png"));

		// Disable the add button when editing is not allowed or a single-node analytics engine already exists
		if ((!enableEdit && isIndexServer()) || (cloudInfo != null && cloudInfo.getCloudInfoEntity().getCloudId() > 0
				&& cloudInfo.getType() == CloudServerType.AnalyticsEngine && !isRoleBasedInfo)
				&& !Utilities.isMultiNodesSupportedForStandalone())
		{
			// Since && binds tighter than ||, the multi-node check applies only to the saved
			// analytics engine case; an index server with editing off always starts with Add
			// disabled, even with multi-node support.
			clientsBt.setEnabled(false);
		}

		if (!isRoleBasedInfo)
		{
			entityColumnName = StringBank.NODES.getI18n();
		}
		else
		{
			entityColumnName = RestoreStringBank.Roles.getI18n();
		}

		String[] colNames = { entityColumnName, StringBank.STATUS.getI18n() };
		// Unlike the other modes, this model stores String values, so configure operations can
		// write the Configured label into the status column through setValueAt.
		model = new MyAbstractTableModel(colNames, 0)
		{
			@Override
			public void setValueAt(Object aValue, int row, int column)
			{
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				fireTableCellUpdated(row, column);
			}

			@Override
			public boolean isCellEditable(int arg0, int arg1)
			{

				return super.isCellEditable(arg0, arg1);
			}
		};
		Class[] types = { classType, String.class };
		model.setColumnClassArray(types);
		// Single selection, so the remove handler normally gets one row and edit and configure act
		// on one row.
		table = new NTable(model, ListSelectionModel.SINGLE_SELECTION);
		table.setSorting(true);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
		// Initial rows get a status label from the shared node or role lists via
		// setSelectedListForRoles or setSelectedListForCLoud.
		if (checkList != null && checkList.size() > 0)
		{
			if (isRoleBasedInfo)
			{
				setSelectedListForRoles(checkList);
			}
			else
			{
				setSelectedListForCLoud(checkList);
			}
		}

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{

			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// Ignores the intermediate events fired while a selection is still changing, so
				// button states and the summary are rebuilt once.
				if (e.getValueIsAdjusting())
				{
					return;
				}

				int row = table.getUnsortedSelectedRow();
				// With no selection only Add stays usable.
				if (row < 0)
				{
					removeBt.setEnabled(false);
					editBT.setEnabled(false);
					configureBt.setEnabled(false);
					clientsBt.setEnabled(true);
				}
				else
				{
					// enable editBT/configure only if selected client is not
					// configured
					// otherwise disable it.
					Vector v = (Vector) model.getDataVector().elementAt(row);
					// A cloud with a positive id exists on the server, so button states follow
					// each row's status; for a cloud not yet saved, configure stays off and rows
					// can always be removed.
					if (cloudInfo.getCloudInfoEntity() != null && cloudInfo.getCloudInfoEntity().getCloudId() > 0)
					{
						if (isRoleBasedInfo)
						{
							if (v.elementAt(1).equals(AlertStringBank.Not_Configured.getI18n()))
							{
								configureBt.setEnabled(true);
							}
							else
							{
								configureBt.setEnabled(false);
							}
							removeBt.setEnabled(true);
							// In a Solr cluster cloud or analytics engine the last configured role
							// cannot be removed: with statuses Configured and Not Configured,
							// selecting the Configured row counts one Configured row and disables
							// Remove.
							if ((cloudInfo.getType() == CloudServerType.SolrClusterCloud
									|| cloudInfo.getType() == CloudServerType.AnalyticsEngine)
									&& v.elementAt(1).equals(RecdirStringBank.Configured.getI18n())
									&& (new Long(model.getDataVector().stream()
											.filter(obj -> ((Vector) obj).elementAt(1)
													.equals(RecdirStringBank.Configured.getI18n()))
											.count())).equals(new Long(1L)))
							{
								removeBt.setEnabled(false);
							}
						}
						else
						{
							// A configured node can't be configured again or removed here; an
							// unconfigured one can be both.
							if (v.elementAt(1).equals(AlertStringBank.Not_Configured.getI18n()))
							{
								configureBt.setEnabled(true);
								removeBt.setEnabled(true);
							}
							else
							{
								configureBt.setEnabled(false);
								removeBt.setEnabled(false);
							}
							editBT.setEnabled(true);

							// In an index server pool, Reconfigure stays available for every node,
							// configured or not.
							if (isIndexServerPool())
							{
								configureBt.setEnabled(true);
							}

							// For an index server, Reconfigure is always on; Edit stays on only
							// for analytics engines, and Add comes back when such an engine
							// supports multiple nodes.
							if (isIndexServer())
							{
								if (cloudInfo.getType() == CloudServerType.AnalyticsEngine
										&& Utilities.isMultiNodesSupportedForStandalone())
								{
									clientsBt.setEnabled(true);
								}

								configureBt.setEnabled(true);
								if (cloudInfo.getType() == CloudServerType.AnalyticsEngine)
								{
									editBT.setEnabled(true);
								}
								else
								{
									editBT.setEnabled(false);
								}

							}

						}

						// A read-only view overrides every state set above for a saved cloud.
						if (!enableEdit)
						{
							clientsBt.setEnabled(false);
							configureBt.setEnabled(false);
							removeBt.setEnabled(false);
							editBT.setEnabled(false);
						}
					}

					else
					{
						configureBt.setEnabled(false);
						removeBt.setEnabled(true);
						if (!isRoleBasedInfo)
						{
							editBT.setEnabled(true);
						}
						
						if (!enableEdit)
						{
							editBT.setEnabled(false);
						}

					}
					// The summary follows the selection, using the same row index the button
					// states used.
					showSummary(row);

				}
			}
		});

		// Before any selection, Remove starts enabled for Solr cluster clouds and analytics
		// engines; its handler returns at once when no row is selected.
		removeBt.setEnabled(false);
		if (cloudInfo.getType() == CloudServerType.SolrClusterCloud
				|| cloudInfo.getType() == CloudServerType.AnalyticsEngine)
			removeBt.setEnabled(true);
		editBT.setEnabled(false);
		configureBt.setEnabled(false);

		this.prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		this.prevButton.setPreferredSize(new Dimension(32, 32));
		this.prevButton.addActionListener(this);
		this.nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		this.nextButton.setPreferredSize(new Dimension(32, 32));
		this.nextButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));

		// Modify label dynamically
		if (isRoleBasedInfo)
		{
			buttonPanel.add(new JSLabel(RestoreStringBank.Roles_colon.getI18n()));
		}
		else
		{
			buttonPanel.add(new JSLabel(StringBank.Nodes_Colon.getI18n()));
		}
		buttonPanel.add(clientsBt);

		// Edit applies only to nodes, so the role layout leaves it out of the button row.
		if (!isRoleBasedInfo)
		{
			buttonPanel.add(editBT);
		}
		buttonPanel.add(configureBt);
		buttonPanel.add(removeBt);
		buttonPanel.add(this.prevButton);
		buttonPanel.add(this.nextButton);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);
		setTableSize(new Dimension(250, 200));

		GridBagConstraints c = new GridBagConstraints();

		// An empty panel takes the first grid row, above the button row.
		add(new JPanel(new GridBagLayout()),
				Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(0, 5, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		if (isIndexServer)
		{
			LayoutUtils.addRow(this, this.table, true, true);
			
		}
		else
		{
			LayoutUtils.addRow(this, this.table, true);
		}
		table.setPreferredSize(new Dimension(400, 300));

		if (isRoleBasedInfo)
		{
			LayoutUtils.addRow(this, new JSLabel(RestoreStringBank.Roles_Summary.getI18n()), new JSeparator(), true);
		}
		else
		{
			LayoutUtils.addRow(this, new JSLabel(StringBank.NodeSummary.getI18n()), new JSeparator(), true);
		}
		summaryPanel.setPreferredSize(new Dimension(400, 170));
		// The summary area takes the remaining space and starts with an empty summary until a row
		// is selected.
		LayoutUtils.fillRemaining(this, summaryPanel);
		showSummary(-1);

		if (isRoleBasedInfo)
		{
			clientsBt.setToolTipText(RestoreStringBank.SelectFromExistingRoles.getI18n());
		}
		else
		{
			clientsBt.setToolTipText(StringBank.SelectFromExistingCloudNodes.getI18n());
		}

		removeBt.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{

				// Rows are sorted ascending and decr is subtracted from each index to account for
				// rows already removed; with single selection this holds one row.
				int rows[] = table.getUnsortedSelectedRows();
				if (rows == null || rows.length == 0)
				{
					return;
				}

				Arrays.sort(rows);
				int decr = 0;
				for (int row : rows)
				{
					Object obj = model.getValueAt(row - decr, 0);
					// A ClientEntity with client id 0 stops the whole removal loop without
					// removing it.
					if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
					{
						return;
					}
					else if (isRoleBasedInfo)
					{
						RoleDeleteOperation(obj, row, decr);
					}
					else
					{
						nodeDeleteOperation(obj, row, decr);
					}
				}
			}
		});

		clientsBt.addActionListener(new ActionListener()
		{
			private ReportModifyListContentWP listContentsWP;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// initialize the dialog
				if (listContentsWP == null)
				{
					if (isRoleBasedInfo)
					{
						listContentsWP = new ReportModifyListContentWP(getContext(),
								RestoreStringBank.Roles.getI18n(), null, null,
								NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
					}
					else
					{
						listContentsWP = new ReportModifyListContentWP(getContext(),
								StringBank.NODES.getI18n(), null, null,
								NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
					}

					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}

				// Include holds the current rows and exclude every other known node or role,
				// rebuilt on each click so the dialog reflects removals made in the table.
				Vector include = new Vector<>();
				Vector exclude = new Vector<>();
				if (isRoleBasedInfo)
				{
					prepareRoleList(include, exclude);
				}
				else
				{
					prepareCloudNodeList(include, exclude);
				}
				listContentsWP.setIncludeAllVisibility(false);

				listContentsWP.setIncludeList(include);
				listContentsWP.setExcludeList(exclude);
				OnePassMailboxClientListSelection dlg = null;
				if (isRoleBasedInfo)
				{
					dlg = new OnePassMailboxClientListSelection(listContentsWP, RestoreStringBank.Select_Roles.getI18n());
				}
				else
				{
					dlg = new OnePassMailboxClientListSelection(listContentsWP, StringBank.Select_Nodes.getI18n());
				}
				dlg.setVisible(true);
				// Cancelling leaves the table unchanged.
				if (dlg.isCancelled())
				{
					return;
				}

				setIncludedList((Vector) listContentsWP.getIncludeList());

			}

			private void setIncludedList(Vector includedList)
			{
				// Keeps only ClientEntity values; node and role entries always arrive as
				// ClientEntity objects.
				List includedCls = new ArrayList<>();
				if (includedList == null || includedList.size() < 0)
				{
					return;
				}

				for (int idx = 0; idx < includedList.size(); idx++)
				{
					Object obj = includedList.get(idx);
					if (obj instanceof ClientEntity)
					{
						includedCls.add((ClientEntity) obj);
					}

				}
				// getFilteredList first removes rows missing from the dialog's include list, then
				// returns only entries not yet in the table; those are appended with a status
				// computed from the shared node or role lists.
				createPsuedoCheckListObjects(getFilteredList(includedCls));

			}

		});
		editBT.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Client id 0 rows are skipped, and roles have no edit action.
				int row = table.getUnsortedSelectedRow();
				if (row < 0)
				{
					return;
				}
				Object obj = model.getValueAt(row, 0);
				if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
				{
					return;
				}

				if (!isRoleBasedInfo)
				{
					nodeEditOperation(obj, row);
				}
			}
		});

		configureBt.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Client id 0 rows are skipped; otherwise the role or node configure operation
				// runs on the selected row.
				int row = table.getUnsortedSelectedRow();
				if (row < 0)
				{
					return;
				}
				Object obj = model.getValueAt(row, 0);
				if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
				{
					return;
				}
				else if (isRoleBasedInfo)
				{
					roleConfigOperation(obj, row);
				}
				else
				{
					nodeConfigOperation(obj, row);
				}
			}
		});
	}

	private boolean isIndexServerPool()
	{
		return (clusterType != null && clusterType == DistributedClusterType.INDEXSERVERPOOL);
	}

	private boolean isIndexServer()
	{
		return (clusterType != null && clusterType == DistributedClusterType.SOLRINDEXSERVER);
	}

	/**
	 * Sends an ADD operation for one node. An unknown or already configured node is skipped,
	 * except for index servers and pools, which may reconfigure.
	 */
	private void nodeConfigOperation(Object obj, int row)
	{
		CloudNodeInfo nodeInfo = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
				.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		if ((nodeInfo == null || nodeInfo.getStatus() == OperationStatus.SUCCESS) && !(isIndexServer()
				|| isIndexServerPool()))
		{
			return;
		}
		else if (!nodeInfo.getNodeMetaInfos().stream()
				.anyMatch(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString())) || (!((nodeInfo
						.getNodeMetaInfos().stream().filter(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString()))
						.findAny()).get().getValue()).isEmpty() ? false : true))
		{
			Utilities.showErrorMessage(this,
					nodeInfo.getNodeClientEntity().getClientName() + ": "
							+ DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(),
					StringBank.ERROR.getI18n());
			return;
		}
		// The request carries just this node with op type ADD, plus the cloud id and type.
		NodeOperation nodeOp = new NodeOperation();
		List<CloudNodeInfo> pseudoClientList = new ArrayList<>();
		nodeInfo.setOpType(OperationType.ADD);
		pseudoClientList.add(nodeInfo);
		nodeOp.setNodes(pseudoClientList);
		nodeOp.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
		nodeOp.setType(cloudInfo.getType());
		try
		{
			// Only a GenericResp result is handled. A non-zero error code shows the server message
			// and leaves the row unchanged; zero marks the row Configured, sets the node's
			// ISENABLED entry to "true" (Optional.get throws if that entry is missing) and its
			// status to SUCCESS.
			Object result = XMLServerObject.getInstance(context).requestServer(nodeOp);
			if (result instanceof GenericResp)
			{
				GenericResp resp = (GenericResp) result;
				if (resp.getErrorCode() != 0)
				{
					Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());
				}
				else
				{
					model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
					(nodeInfo.getNodeMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.ISENABLED.toString())).findAny()
							.get()).setValue("true");
					nodeInfo.setStatus(OperationStatus.SUCCESS);
				}
			}

			// The summary is redrawn whatever the server answered, so it shows the node's current
			// in-memory state.
			showSummary(row);

		}
		catch (RemoteException e1)
		{
			// A RemoteException is only printed; no message is shown and the row keeps its status.
			e1.printStackTrace();
		}
	}

	/**
	 * Sends an ADD operation for one role that is known and not already configured; otherwise
	 * returns quietly.
	 */
	private void roleConfigOperation(Object obj, int row)
	{
		RoleBasedInfo roleInfo = allRoleNodes.stream()
				.filter(node -> node.getRoleId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);

		if (roleInfo == null || roleInfo.getStatus() == OperationStatus.SUCCESS)
		{
			return;
		}

		// The role name is compared with the localised Edge Drive label, trimmed and
		// case-insensitive. Such a role needs a cloud node whose WEBSERVER metadata reads true,
		// found through isWebServerInstalled; if the flag is false the error is shown and nothing
		// is sent.
		if (roleInfo.getRoleName().trim().equalsIgnoreCase(StringBank.Edge_Drive.getI18n()))
		{
			cloudInfo.getCloudNodes().stream().forEach((node) -> {
				isWebServerInstalled = Boolean
						.valueOf(node.getNodeMetaInfos().stream()
								.filter(map -> map.getName().equals(cloudProperties.WEBSERVER.toString()))
								.map(NameValueMap::getValue).collect(Collectors.joining()));
				if (isWebServerInstalled)
				{
					return;
				}
			});

			if (!isWebServerInstalled)
			{
				Utilities.showErrorMessage(StringBank.Edge_Role_Error.getI18n(),
						StringBank.ERROR.getI18n());
				return;
			}
		}
		// The role request carries only the role and the cloud id, without a cloud type.
		RoleOperation roleOp = new RoleOperation();
		List<RoleBasedInfo> pseudoRoleList = new ArrayList<>();
		roleInfo.setOperationType(OperationType.ADD);
		pseudoRoleList.add(roleInfo);
		roleOp.setRoles(pseudoRoleList);
		roleOp.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
		try
		{
			// On a zero error code the row becomes Configured, ISENABLED becomes "true" and the
			// status SUCCESS, as for nodes; otherwise the server message is shown.
			Object result = XMLServerObject.getInstance(context).requestServer(roleOp);
			if (result instanceof GenericResp)
			{
				GenericResp resp = (GenericResp) result;
				if (resp.getErrorCode() != 0)
				{
					Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());
				}
				else
				{
					model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
					(roleInfo.getRoleMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.ISENABLED.toString())).findAny()
							.get()).setValue("true");
					roleInfo.setStatus(OperationStatus.SUCCESS);
				}
			}

			showSummary(row);

		}
		catch (RemoteException e1)
		{
			e1.printStackTrace();
		}
	}

	/**
	 * Opens CloudNodeDialog for the selected node; a missing node or a cancelled dialog ends here.
	 */
	private void nodeEditOperation(Object obj, int row)
	{
		CloudNodeInfo nodeInfo = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
				.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		CloudNodeDialog dlg = null;
		if (nodeInfo != null)
		{
			dlg = new CloudNodeDialog(getContext(), nodeInfo, this.cloudInfo.getType());
		}
		if (dlg == null || dlg.isCancelled())
		{
			return;
		}
		nodeInfo.getNodeMetaInfos();

		// Only a configured node is updated on the server, with a MODIFY operation; for an
		// unconfigured node nothing is sent and only the summary is redrawn from its current
		// metadata.
		if (nodeInfo.getStatus() == OperationStatus.SUCCESS)
		{
			NodeOperation nodeOp = new NodeOperation();
			List<CloudNodeInfo> pseudoClientList = new ArrayList<>();
			nodeInfo.setOpType(OperationType.MODIFY);
			pseudoClientList.add(nodeInfo);
			nodeOp.setNodes(pseudoClientList);
			nodeOp.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			nodeOp.setType(cloudInfo.getType());
			try
			{
				Object result = XMLServerObject.getInstance(context).requestServer(nodeOp);
				if (result instanceof GenericResp)
				{
					GenericResp resp = (GenericResp) result;
					if (resp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());
					}
					else
					{
						// A successful modify keeps the row Configured and re-asserts ISENABLED
						// and SUCCESS.
						model.setValueAt(RecdirStringBank.Configured.getI18n(), row, 1);
						(nodeInfo.getNodeMetaInfos().stream()
								.filter(p -> p.getName().equals(cloudProperties.ISENABLED.toString())).findAny()
								.get()).setValue("true");
						nodeInfo.setStatus(OperationStatus.SUCCESS);
						showSummary(row);
					}
				}
			}
			catch (RemoteException e1)
			{
				e1.printStackTrace();
			}
		}
		else
		{
			showSummary(row);
		}

	}

	/**
	 * Removes a role row. A role that is unknown, disabled or whose status is neither SUCCESS nor
	 * FAIL exists only in the table, so its row is dropped with no server call. Otherwise a DELETE
	 * request is sent, unless an associated Edge Drive role blocks it or the user cancels
	 * confirmation of a configured role.
	 */
	private void RoleDeleteOperation(Object obj, int row, int decr)
	{
		RoleBasedInfo roleInfo = allRoleNodes.stream()
				.filter(node -> node.getRoleId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		boolean isAssocaited = false;
		if (roleInfo == null || !checkIsEnabled(roleInfo)
				|| !(roleInfo.getStatus() == OperationStatus.SUCCESS
						|| roleInfo.getStatus() == OperationStatus.FAIL))
		{
			model.removeRow(row - decr);
			model.fireTableDataChanged();
			decr++;
		}
		else
		{
			if (roleInfo.getRoleName().trim().equalsIgnoreCase(StringBank.Edge_Drive.getI18n()))
			{
				// Association is read from the role's ISASSOCIATED metadata, joined and parsed
				// like ISENABLED, and only for the Edge Drive role.
				isAssocaited = Boolean
						.valueOf(roleInfo.getRoleMetaInfos().stream()
								.filter(map -> map.getName().equals(cloudProperties.ISASSOCIATED.toString()))
								.map(NameValueMap::getValue).collect(Collectors.joining()));
			}
			if (isAssocaited)
			{
				Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(),
						StringBank.ERROR.getI18n());
				return;
			}
			else
			{
				// Only a SUCCESS role asks for confirmation; a FAIL role goes straight to the
				// delete request.
				if (roleInfo.getStatus() == OperationStatus.SUCCESS && !confirmDeleteOperationEngineRole(roleInfo.getRoleName()))
				{
					return;
				}
				else
				{
					RoleOperation deleteOp = new RoleOperation();
					List<RoleBasedInfo> pseudoRoleList = new ArrayList<>();
					roleInfo.setOperationType(OperationType.DELETE);
					pseudoRoleList.add(roleInfo);
					deleteOp.setRoles(pseudoRoleList);
					deleteOp.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
					try
					{
						Object result = XMLServerObject.getInstance(context).requestServer(deleteOp);
						if (result instanceof GenericResp)
						{
							GenericResp resp = (GenericResp) result;
							if (resp.getErrorCode() != 0)
							{
								Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());
							}
							else
							{
								(roleInfo.getRoleMetaInfos().stream()
										.filter(p -> p.getName().equals(cloudProperties.ISENABLED.toString())).findAny()
										.get()).setValue("false");
								roleInfo.setOperationType(OperationType.DELETE);
								roleInfo.setStatus(OperationStatus.NONE);
								model.removeRow(row - decr);
								model.fireTableDataChanged();
								decr++;
							}

						}
					}
					catch (RemoteException e1)
					{
						e1.printStackTrace();
					}
				}

			}
		}

		// After a removal the old index may point at the next row or past the end; showSummary
		// treats an out-of-range index like no selection.
		if (table.getTable().getRowCount() == 0)
		{
			showSummary(-1);
		}

		else {
			showSummary(row);
		}
	}

	/**
	 * Chooses the warning text and dialog height from the role name: "Data Analytics" uses 170
	 * pixels, the next three known names 160, and the Download Center and Review Set texts keep
	 * the default 110. Any other name is formatted into the generic deconfigure alert. Only a
	 * CANCEL_OPTION result returns false; any other result counts as confirmation.
	 */
	public boolean confirmDeleteOperationEngineRole(String roleName)
	{
		boolean isDeleteSelected = false;
		String mssg = "";
		int height = 110;
		switch (roleName)
		{
		case "Data Analytics":
			mssg = DialogStringBank.Data_Analtyics_Msg.getI18n();
			height = 170;
			break;
		case "Log Monitoring":
			mssg = DialogStringBank.Log_Monitoring_Msg.getI18n();
			height = 160;
			break;
		case "Web Analytics":
			mssg = DialogStringBank.Web_Analytics_Msg.getI18n();
			height = 160;
			break;
		case "NAS Array Reporting":
			mssg = DialogStringBank.NAS_Array_Reporting_Msg.getI18n();
			height = 160;
			break;
		case "Download Center":
			mssg = MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(), DialogStringBank.Download_Center.getI18n());
			break;
		case "Review Set": {
			mssg = MessageFormat.format(DialogStringBank.DC_And_ReviewSet_Msg.getI18n(), DialogStringBank.Review_Set.getI18n());
			break;
		}
		default:
			mssg = MessageFormat.format(DialogStringBank.Engine_Role_Deconf_Alert.getI18n(), roleName);
			break;
		}
		isDeleteSelected = true;

		if (isDeleteSelected
				&& Utilities.showOKCancelMessage(context, mssg,
						StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, height) == JOptionPane.CANCEL_OPTION)
		{
			return false;
		}
		return true;
	}

	/**
	 * Removes a node row with the same rules as RoleDeleteOperation: table-only nodes are dropped
	 * at once, a configured node needs confirmation, and a FAIL node is deleted on the server
	 * without asking.
	 */
	private void nodeDeleteOperation(Object obj, int row, int decr)
	{
		int height = 110;
		CloudNodeInfo nodeInfo = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
				.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		if (nodeInfo == null || !CloudNodeDialog.checkIsEnabled(nodeInfo)
				|| !(nodeInfo.getStatus() == OperationStatus.SUCCESS
						|| nodeInfo.getStatus() == OperationStatus.FAIL))
		{
			model.removeRow(row - decr);
			model.fireTableDataChanged();
			decr++;
		}
		else
		{
			if (nodeInfo.getStatus() == OperationStatus.SUCCESS && Utilities.showOKCancelMessage(getContext(),
					StringBank.Cloud_Node_Deconf_Alert.getI18n(),
					StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
					height) == JOptionPane.CANCEL_OPTION)
			{
				return;
			}

			// The DELETE request carries only this node, the cloud id and type; on success
			// ISENABLED becomes "false", status NONE and the row is removed.
			NodeOperation deleteOp = new NodeOperation();
			List<CloudNodeInfo> pseudoClientList = new ArrayList<>();
			nodeInfo.setOpType(OperationType.DELETE);
			pseudoClientList.add(nodeInfo);
			deleteOp.setNodes(pseudoClientList);
			deleteOp.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			deleteOp.setType(cloudInfo.getType());
			try
			{
				Object result = XMLServerObject.getInstance(context).requestServer(deleteOp);
				if (result instanceof GenericResp)
				{
					GenericResp resp = (GenericResp) result;
					if (resp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());
					}
					else
					{
						(nodeInfo.getNodeMetaInfos().stream()
								.filter(p -> p.getName().equals(cloudProperties.ISENABLED.toString())).findAny()
								.get()).setValue("false");
						nodeInfo.setOpType(OperationType.DELETE);
						nodeInfo.setStatus(OperationStatus.NONE);
						model.removeRow(row - decr);
						model.fireTableDataChanged();
						decr++;
					}
				}
			}
			catch (RemoteException e1)
			{
				e1.printStackTrace();
			}
		}
		if (table.getTable().getRowCount() == 0)
		{
			showSummary(-1);
		}
		else {
			showSummary(row);
		}
	}

	/**
	 * Rebuilds the summary area from scratch; a negative or out-of-range row gives an empty
	 * summary.
	 */
	private void showSummary(int row)
	{
		summaryPanel.removeAll();
		if (row < 0 || row >= table.getTable().getRowCount())
		{
			summaryPanel.add(getSummary(null));
			summaryPanel.setEnabled(true);
		}
		else
		{
			try
			{
				Object info = null;
				if (isRoleBasedInfo)
				{
					info = getRoleInfo(row);
				}
				else
				{
					info = getNodeInfo(row);
				}
				summaryPanel.add(getSummary(info));
				summaryPanel.setEnabled(true);
			}
			catch (UnsupportedOperationException exc)
			{
				exc.printStackTrace();
				JSLabel lbl = new JSLabel(exc.getMessage());
				lbl.setIcon(UIManager.getIcon("OptionPane.errorIcon"));

				summaryPanel.add(lbl);
			}
		}
		// Re-applies the look and feel to the newly added components before the panel is laid out
		// again.
		SwingUtilities.updateComponentTreeUI(summaryPanel);
		doLayout();
	}

	/**
	 * Finds the shared CloudNodeInfo whose client id matches the row's entity; client id 0 rows
	 * and unknown ids give null.
	 */
	private CloudNodeInfo getNodeInfo(int row)
	{
		CloudNodeInfo nodeInfo = null;
		Object obj = model.getValueAt(row, 0);
		if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
		{
			return nodeInfo;
		}
		nodeInfo = allCloudNodes.stream().filter(item -> item.getNodeClientEntity()
				.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		// When the owner is a Solr index dialog with a non-empty index directory and the node has
		// no INDEXLOCATION entry, that directory is added to the shared node metadata. Later
		// checks in nodeConfigOperation and isUserInputValid then find it, and the entry is only
		// added once because of the null test.
		if (nodeInfo != null && cloudPanel instanceof SolrIndexClientDialog && !((SolrIndexClientDialog)cloudPanel).getIndexDirectory().isEmpty()
							&& (nodeInfo.getNodeMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString())).findAny().orElse(null) == null))
		{
			NameValueMap indexMetaInfo = new NameValueMap();
			indexMetaInfo.setName(cloudProperties.INDEXLOCATION.toString());
			indexMetaInfo.setValue(((SolrIndexClientDialog) cloudPanel).getIndexDirectory());
			nodeInfo.getNodeMetaInfos().add(indexMetaInfo);
		}
		return nodeInfo;
	}

	/**
	 * Finds the shared RoleBasedInfo whose role id equals the row's client id; id 0 rows and
	 * unknown ids give null.
	 */
	private RoleBasedInfo getRoleInfo(int row)
	{
		RoleBasedInfo roleInfo = null;
		Object obj = model.getValueAt(row, 0);
		if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
		{
			return roleInfo;
		}
		roleInfo = allRoleNodes.stream()
				.filter(item -> item.getRoleId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
		return roleInfo;
	}

	/**
	 * @param info node or role info to summarize, or null for an empty summary
	 * @return tabbed pane holding the HTML summary
	 */
	public static JComponent getSummary(Object info)
	{
		JTabbedPane tabPanel = new JTabbedPane();

		JPanel summaryPanel = new JPanel(new GridBagLayout());
		tabPanel.addTab(SUMMARY, summaryPanel);
		// create text panes
		JTextPane textPane = new JTextPane();
		textPane.setContentType("text/html");
		textPane.setEditable(false);

		StringBuffer txtPaneContent = new StringBuffer();
		txtPaneContent.append(writeNodeSummary(info));
		textPane.setText(txtPaneContent.toString());
		telnerex.cte.component.Utilities.fillRemaining(summaryPanel, new JScrollPane(textPane));

		return tabPanel;

	}

	private static String getHtmlStartTag()
	{
		return "<html>";
	}

	private static String getHTMLEndTag()
	{
		return "</html>";
	}

	private static String writeTitle(String title)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("<font size=3><b>");
		buffer.append(title);
		buffer.append("</b></font>");
		return buffer.toString();
	}

	/**
	 * Writes one HTML row per map entry: an indented key, a bold colon and the value. Entries with
	 * null values are skipped; an empty string value still produces a row. For example {"Port":
	 * "8983"} becomes one row reading Port : 8983.
	 */
	private static String writeInTabularForm(Map props)
	{
		StringBuffer summary = new StringBuffer();
		summary.append(" <table cellspacing=0 cellpadding=0> ");
		for (Iterator it = props.entrySet().iterator(); it.hasNext();)
		{
			Entry entry = (Entry) it.next();
			// skip entries without a value
			if (entry.getValue() == null)
			{
				continue;
			}
			summary.append("<tr>");
			summary.append("<td nowrap align=left, valign=top>");
			summary.append(SPACE).append(SPACE).append(SPACE).append(entry.getKey());
			summary.append("</td>");
			summary.append("<td nowrap align=left, valign=top> <b>");
			summary.append(SPACE).append(":").append(SPACE);
			summary.append("</b></td>");
			if (entry.getValue() != null)
			{
				summary.append("<td align=left, valign=top>");
				summary.append(entry.getValue());
				summary.append("</td>");
			}
			summary.append("</tr>");
		}
		summary.append(" </table> ");

		return summary.toString();
	}

	/**
	 * Title depends only on the object's type: CloudNodeInfo gets the node title, anything else
	 * the role title.
	 */
	private static String writeNodeSummary(Object info)
	{
		StringBuffer summary = new StringBuffer();
		if (info != null)
		{
			summary.append(getHtmlStartTag());
			if (info instanceof CloudNodeInfo)
			{
				summary.append(writeTitle(StringBank.cloudNodeInfo.getI18n()));
			}
			else
			{
				summary.append(writeTitle(RestoreStringBank.Role_Info.getI18n()));
			}
			summary.append(writeInTabularForm(createNodeInfoMap(info)));

			summary.append("<br>");
			summary.append(getHTMLEndTag());
		}
		return summary.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so node rows appear as memory, port, URL, directory,
	 * status. Each value joins all matching metadata values, so a missing key yields "" and still
	 * shows a row.
	 */
	private static Map createNodeInfoMap(Object info)
	{
		Map infoMap = new LinkedHashMap();
		if (info instanceof CloudNodeInfo)
		{
			infoMap.put(ContentIndexingStringBank.maxMemory.getI18n(),
					((CloudNodeInfo) info).getNodeMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.JVMMAXMEMORY.toString()))
							.map(NameValueMap::getValue)
							.collect(Collectors.joining()));
			infoMap.put(ContentIndexingStringBank.Content_Extractor_Port_Number.getI18n(),
					((CloudNodeInfo) info).getNodeMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.PORTNO.toString()))
							.map(NameValueMap::getValue)
							.collect(Collectors.joining()));
			infoMap.put(ContentIndexingStringBank.Content_Extractor_Url.getI18n(),
					((CloudNodeInfo) info).getNodeMetaInfos().stream()
							.filter(p -> p.getName().equals(cloudProperties.URL.toString()))
							.map(NameValueMap::getValue)
							.collect(Collectors.joining()));
			// The directory row is left out only when the joined INDEXLOCATION value equals the
			// localised NA text; a missing entry joins to "" and is shown empty.
			if (!(StringBank.NA.getI18n().equals(((CloudNodeInfo) info).getNodeMetaInfos().stream().
					filter(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString()))
					.map(NameValueMap::getValue)
					.collect(Collectors.joining()))))
			{
				infoMap.put(Dialog2StringBank.Analyzer_Directory.getI18n(),
						((CloudNodeInfo) info).getNodeMetaInfos().stream()
								.filter(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString()))
								.map(NameValueMap::getValue)
								.collect(Collectors.joining()));
			}

			if (((CloudNodeInfo) info).getStatus() == OperationStatus.SUCCESS)
			{
				infoMap.put(StringBank.STATUS.getI18n(),
						RecdirStringBank.Configured.getI18n());
			}
			else
			{
				infoMap.put(StringBank.STATUS.getI18n(),
						AlertStringBank.Not_Configured.getI18n());

			}
		}
		else
		{
			infoMap.put(RestoreStringBank.Role_Name.getI18n(), ((RoleBasedInfo) info).getRoleName());
			String isEnabled = ((RoleBasedInfo) info).getRoleMetaInfos().stream()
					.filter(map -> map.getName().equals(cloudProperties.ISENABLED.toString()))
					.map(NameValueMap::getValue).collect(Collectors.joining());
			// A role shows Configured only when its ISENABLED value is true and its status
			// SUCCESS, the same rule getRoleStatus uses.
			if (Boolean.valueOf(isEnabled) && ((RoleBasedInfo) info).getStatus() == OperationStatus.SUCCESS)
			{
				infoMap.put(StringBank.STATUS.getI18n(),
						RecdirStringBank.Configured.getI18n());
			}
			else
			{
				infoMap.put(StringBank.STATUS.getI18n(),
						AlertStringBank.Not_Configured.getI18n());

			}

		}
		return infoMap;

	}

	/**
	 * Builds the content store table: client column plus an editable Boolean active column,
	 * multiple selection, no sorting, and plain Add and Delete buttons without reorder arrows in
	 * the row.
	 */
	@SuppressWarnings({ "rawtypes", "serial", "unchecked" })
	private void initContentStoreUI()
	{
		setLayout(new GridBagLayout());

		JButton addBt = new JButton(StringBank.ADD.getI18n());
		final JButton removeBt = new JButton(StringBank.DELETE.getI18n());

		String[] colNames = { entityColumnName, StringBank.STATUS.getI18n() };
		model = new MyAbstractTableModel(colNames, 0)
		{
			@Override
			public void setValueAt(Object aValue, int row, int column)
			{
				// String values are dropped in every column; the checkbox editor supplies Boolean
				// values for the active column.
				if (aValue instanceof String)
				{
					return;
				}
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				fireTableCellUpdated(row, column);
			}

			@Override
			public boolean isCellEditable(int arg0, int arg1)
			{
				if (arg1 == 1)
				{
					return true;
				}
				return super.isCellEditable(arg0, arg1);
			}
		};
		Class[] types = { classType, Boolean.class };
		model.setColumnClassArray(types);
		table = new NTable(model, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setSorting(false);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
		// Caps the checkbox column at 50 pixels so the client column takes the remaining width.
		table.getTable().getTableHeader().getColumnModel().getColumn(1).setMaxWidth((int) (50));
		if (checkList != null && checkList.size() > 0)
		{

			setSelectedList(checkList);
		}

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{

			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				if (e.getValueIsAdjusting())
				{
					return;
				}

				int row = table.getUnsortedSelectedRow();
				if (row < 0)
				{
					removeBt.setEnabled(false);
				}
				else
				{
					removeBt.setEnabled(true);
				}
			}
		});

		this.prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		this.prevButton.setPreferredSize(new Dimension(32, 32));
		this.prevButton.addActionListener(this);
		this.nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		this.nextButton.setPreferredSize(new Dimension(32, 32));
		this.nextButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
		buttonPanel.add(addBt);
		buttonPanel.add(removeBt);
		addBt.setHorizontalAlignment(SwingConstants.LEFT);
		setTableSize(new Dimension(350, 200));

		GridBagConstraints c = new GridBagConstraints();
		add(table, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST,
				GridBagConstraints.EAST, new Insets(0, 5, 5, 0)));
		addBt.setToolTipText(CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n());

		removeBt.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{

				// Rows are removed in ascending order and decr counts removals so far: selecting
				// rows 2 and 5 removes row 2, then row 5 now sitting at index 4 (5 - 1).
				int rows[] = table.getUnsortedSelectedRows();
				if (rows == null || rows.length == 0)
				{
					return;
				}

				Arrays.sort(rows);
				int decr = 0;

				for (int row : rows)
				{
					// A ClientEntity with client id 0 stops the loop; rows before it in the
					// selection are already gone.
					Object obj = model.getValueAt(row - decr, 0);
					if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
					{
						return;
					}

					model.removeRow(row - decr);
					model.fireTableDataChanged();
					decr++;
				}

			}

		});

		addBt.addActionListener(new ActionListener()
		{
			private ReportModifyListContentWP listContentsWP;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// initialize the dialog
				if (listContentsWP == null)
				{
					listContentsWP = new ReportModifyListContentWP(getContext(),
							ClientStringBank.ClientsOrClientGroups.getI18n(), null, null,
							NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}

				Vector include = new Vector<>();
				Vector exclude = new Vector<>();
				// Candidates come only from allContentClients, so this dialog offers clients and
				// no groups.
				prepareContentStoreList(include, exclude);
				listContentsWP.setIncludeAllVisibility(false);

				listContentsWP.setIncludeList(include);
				listContentsWP.setExcludeList(exclude);
				OnePassMailboxClientListSelection dlg = new OnePassMailboxClientListSelection(listContentsWP, NewreportsStringBank.Select_Computers.getI18n());
				dlg.setVisible(true);
				if (dlg.isCancelled())
				{
					return;
				}

				setIncludedList((Vector) listContentsWP.getIncludeList());

			}

			private void setIncludedList(Vector includedList)
			{
				List includedCls = new ArrayList<>();
				List includedClsGp = new ArrayList<>();
				if (includedList == null || includedList.size() < 0)
				{
					return;
				}

				for (int idx = 0; idx < includedList.size(); idx++)
				{
					Object obj = includedList.get(idx);
					if (obj instanceof ClientEntity)
					{
						includedCls.add((ClientEntity) obj);
					}
					else if (obj instanceof ClientGroupEntity)
						includedClsGp.add((ClientGroupEntity) obj);
				}
				// Two passes, one per entity level: each pass only removes rows of its own level.
				// With no groups chosen, the group pass removes every group row, and each pass
				// appends only the new entries of its level.
				createCheckListObjects(getFilteredList(includedCls, InvokedFrom.CLIENT));
				createCheckListObjects(getFilteredList(includedClsGp, InvokedFrom.CLIENTGROUP));

			}
		});

	}

	/**
	 * Appends a row per new entry with a status label computed from the shared role or node list.
	 */
	private void createPsuedoCheckListObjects(List<T> list)
	{
		for (Object obj : list)
		{
			Vector vec = new Vector();
			vec.add(obj);
			if (isRoleBasedInfo)
			{
				vec.add(getRoleStatus((T) obj));
			}
			else
			{
				vec.add(getCloudNodeStatus((T) obj));
			}
			model.addRow(vec);

		}
	}

	/**
	 * Configured only when a node with the same client id exists and its status is SUCCESS;
	 * anything else, including non-ClientEntity values, reads Not Configured.
	 */
	private String getCloudNodeStatus(T obj)
	{
		if (obj instanceof ClientEntity)
		{
			ClientEntity client = (ClientEntity) obj;
			CloudNodeInfo nodeInfo = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
					.getClientId() == client.getClientId()).findAny().orElse(null);
			boolean isConfigured = (nodeInfo != null)
					&& (nodeInfo.getStatus() == OperationStatus.SUCCESS);
			if (isConfigured)
			{
				return RecdirStringBank.Configured.getI18n();
			}
		}

		return AlertStringBank.Not_Configured.getI18n();
	}

	/**
	 * Configured only when the matching role's ISENABLED value is true and its status is SUCCESS.
	 */
	private String getRoleStatus(T obj)
	{
		if (obj instanceof ClientEntity)
		{
			ClientEntity client = (ClientEntity) obj;
			RoleBasedInfo roleInfo = allRoleNodes.stream()
					.filter(node -> node.getRoleId() == client.getClientId()).findAny().orElse(null);
			boolean isConfigured = roleInfo != null && Boolean
					.valueOf(roleInfo.getRoleMetaInfos().stream()
							.filter(map -> map.getName().equals(cloudProperties.ISENABLED.toString()))
							.map(NameValueMap::getValue).collect(Collectors.joining()))
					&& (roleInfo.getStatus() == OperationStatus.SUCCESS);
			if (isConfigured)
			{
				return RecdirStringBank.Configured.getI18n();
			}
		}

		return AlertStringBank.Not_Configured.getI18n();
	}

	/**
	 * In content store mode each new row gets active = true; in list mode the row has just the
	 * entity.
	 */
	private void createCheckListObjects(List<T> list)
	{
		for (Object obj : list)
		{
			Vector vec = new Vector();

			vec.add(obj);
			if (contentStore)
				vec.add(Boolean.valueOf(true));
			model.addRow(vec);

		}

	}

	/**
	 * Builds the client and client-group table: one column, multiple selection, no sorting, with
	 * Add, Remove and the reorder arrows.
	 */
	@SuppressWarnings({ "rawtypes", "serial", "unchecked" })
	public void initUI()
	{
		setLayout(new GridBagLayout());

		clientsBt = new TransparentButton(StringBank.ADD.getI18n(),
				ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
		final TransparentButton removeBt = new TransparentButton(StringBank.REMOVE.getI18n(),
				ImageManager.getInstance().getIcon("Delete"));

		String[] colNames = { entityColumnName };
		model = new MyAbstractTableModel(colNames, 0)
		{
			@Override
			public void setValueAt(Object aValue, int row, int column)
			{
				// Entity values pass; String values are dropped, as in the content store model.
				if (aValue instanceof String)
				{
					return;
				}
				((Vector) dataVector.elementAt(row)).setElementAt(aValue, column);
				fireTableCellUpdated(row, column);
			}
		};
		Class[] types = { classType };
		model.setColumnClassArray(types);
		table = new NTable(model, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setSorting(false);
		table.getTable().getColumn(entityColumnName).setCellRenderer(new EntityRenderer());
		if (checkList != null && checkList.size() > 0)
		{

			setSelectedList(checkList);
		}

		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{

			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				if (e.getValueIsAdjusting())
				{
					return;
				}

				int row = table.getUnsortedSelectedRow();
				if (row < 0)
				{
					removeBt.setEnabled(false);
				}
				else
				{
					removeBt.setEnabled(true);
				}
			}
		});
		// Remove starts disabled until the selection listener sees a selected row.
		removeBt.setEnabled(false);

		this.prevButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
		this.prevButton.setPreferredSize(new Dimension(32, 32));
		this.prevButton.addActionListener(this);
		this.nextButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
		this.nextButton.setPreferredSize(new Dimension(32, 32));
		this.nextButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, 0));
		buttonPanel.add(new JSLabel(IdasStringBank.Access_Nodes.getI18n()));
		buttonPanel.add(clientsBt);
		buttonPanel.add(removeBt);
		buttonPanel.add(this.prevButton);
		buttonPanel.add(this.nextButton);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);
		setTableSize(new Dimension(250, 200));

		GridBagConstraints c = new GridBagConstraints();
		add(new JPanel(new GridBagLayout()),
				Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(0, 5, 5, 5)));
		add(buttonPanel, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		add(table, Utilities.getConstraints(c, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 15, 5, 5)));
		LayoutUtils.fillRemaining(this);
		clientsBt.setToolTipText(CommonStringBank.Select_from_existing_clientsOrClientGroups.getI18n());

		removeBt.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e)
			{

				int rows[] = table.getUnsortedSelectedRows();
				if (rows == null || rows.length == 0)
				{
					return;
				}

				// Same descending-offset removal as the content store panel; a client id 0 row
				// stops the loop.
				Arrays.sort(rows);
				int decr = 0;
				for (int row : rows)
				{
					Object obj = model.getValueAt(row - decr, 0);
					if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
					{
						return;
					}

					model.removeRow(row - decr);
					model.fireTableDataChanged();
					decr++;
				}

			}

		});

		clientsBt.addActionListener(new ActionListener()
		{
			private ReportModifyListContentWP listContentsWP;

			@Override
			public void actionPerformed(ActionEvent e)
			{
				// initialize the dialog
				if (listContentsWP == null)
				{
					listContentsWP = new ReportModifyListContentWP(getContext(),
							ClientStringBank.ClientsOrClientGroups.getI18n(), null, null,
							NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n());
					listContentsWP.setListCellRenderer(new ClientsAndClientGroupsEntityListRenderer());
					listContentsWP.setAllowExcludeAll(true);
					listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
				}

				Vector include = new Vector<>();
				Vector exclude = new Vector<>();
				// prepare offers all member-server clients and every client group from
				// DataService, with current rows moved to the include side.
				prepare(include, exclude);
				listContentsWP.setIncludeAllVisibility(false);

				listContentsWP.setIncludeList(include);
				listContentsWP.setExcludeList(exclude);
				OnePassMailboxClientListSelection dlg = new OnePassMailboxClientListSelection(listContentsWP, NewreportsStringBank.Select_Computers.getI18n());
				dlg.setVisible(true);
				if (dlg.isCancelled())
				{
					return;
				}

				setIncludedList((Vector) listContentsWP.getIncludeList());

			}

			private void setIncludedList(Vector includedList)
			{
				List includedCls = new ArrayList<>();
				List includedClsGp = new ArrayList<>();
				if (includedList == null || includedList.size() < 0)
				{
					return;
				}

				for (int idx = 0; idx < includedList.size(); idx++)
				{
					Object obj = includedList.get(idx);
					if (obj instanceof ClientEntity)
					{
						includedCls.add((ClientEntity) obj);
					}
					else if (obj instanceof ClientGroupEntity)
						includedClsGp.add((ClientGroupEntity) obj);
				}
				createCheckListObjects(getFilteredList(includedCls, InvokedFrom.CLIENT));
				createCheckListObjects(getFilteredList(includedClsGp, InvokedFrom.CLIENTGROUP));

			}
		});
	}

	/**
	 * Must be called after construction, since the model is created by the init method the
	 * constructor runs.
	 */
	public void addTableListener(TableModelListener listner)
	{
		model.addTableModelListener(listner);
	}

	/**
	 * Exclude starts with every client group known to DataService and every member-server client,
	 * each rebuilt with only id and name. Each current row is then added to include and taken out
	 * of exclude, using the entity classes' equals.
	 */
	@SuppressWarnings("unchecked")
	private void prepare(List include, List exclude)
	{

		List<MemberServer> allCls = this.allClients;
		List<ClientEntity> allLoadedCls = new ArrayList<>();
		if (allCls != null)
		{
			for (int idx = 0; idx < allCls.size(); idx++)
			{
				ClientEntity clEntity = new ClientEntity();
				clEntity.setClientId(allCls.get(idx).getClient().getClientId());
				clEntity.setClientName(allCls.get(idx).getClient().getClientName());
				allLoadedCls.add(clEntity);
			}
		}

		DataService dataservice = DataService.getInstance(getContext());
		List<IClientGroup> lst = Arrays.asList(dataservice.getDataService().getAllGroups());
		List<ClientGroupEntity> allLoadedGroups = new ArrayList<>();

		for (IClientGroup lstItem : lst)
		{
			ClientGroupEntity gEntity = new ClientGroupEntity();
			gEntity.setClientGroupId(lstItem.getId());
			gEntity.setClientGroupName(lstItem.getName());
			allLoadedGroups.add(gEntity);
		}

		exclude.addAll(allLoadedGroups);
		exclude.addAll(allLoadedCls);

		List<T> checkedList = getSelectedList();
		if (checkedList == null || checkedList.size() == 0)
		{
			return;
		}

		for (int row = 0; row < checkedList.size(); row++)
		{
			if (checkedList.get(row) instanceof ClientEntity)
			{
				ClientEntity cls = (ClientEntity) checkedList.get(row);

				if (!include.contains(cls))
				{
					include.add(cls);
				}

				if (exclude.contains(cls))
				{
					exclude.remove(cls);
				}
			}
			else if (checkedList.get(row) instanceof ClientGroupEntity)
			{
				ClientGroupEntity cls = (ClientGroupEntity) checkedList.get(row);

				if (!include.contains(cls))
				{
					include.add(cls);
				}

				if (exclude.contains(cls))
				{
					exclude.remove(cls);
				}
			}

		}
	}

	@SuppressWarnings("unchecked")
	private void prepareContentStoreList(List include, List exclude)
	{

		// Exclude holds every content store client, with a null display name replaced by "";
		// current rows then move to include.
		List<ContentStoreClient> allCls = this.allContentClients;
		List<ClientEntity> allLoadedCls = new ArrayList<>();
		if (allCls != null)
		{
			for (int idx = 0; idx < allCls.size(); idx++)
			{
				ClientEntity clEntity = new ClientEntity();
				clEntity.setClientId(allCls.get(idx).getClient().getClientId());
				clEntity.setClientName(allCls.get(idx).getClient().getClientName());
				clEntity.setDisplayName(
						allCls.get(idx).getClient().getDisplayName() == null ? "" : allCls.get(idx).getClient().getDisplayName());
				allLoadedCls.add(clEntity);
			}
		}

		DataService.getInstance(getContext()).getDataService();

		exclude.addAll(allLoadedCls);

		List<T> checkedList = getSelectedClientEntityListForContentStore();
		if (checkedList == null || checkedList.size() == 0)
		{
			return;
		}

		for (int row = 0; row < checkedList.size(); row++)
		{
			if (checkedList.get(row) instanceof ClientEntity)
			{
				ClientEntity cls = (ClientEntity) checkedList.get(row);

				if (!include.contains(cls))
				{
					include.add(cls);
				}

				if (exclude.contains(cls))
				{
					exclude.remove(cls);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void prepareCloudNodeList(List include, List exclude)
	{

		List<CloudNodeInfo> allCls = this.allCloudNodes;
		List<ClientEntity> allLoadedCls = new ArrayList<>();
		if (allCls != null)
		{
			for (int idx = 0; idx < allCls.size(); idx++)
			{
				// The override makes the dialog's text use the display name or the client name,
				// following the same setting as the renderers.
				ClientEntity clEntity = new ClientEntity()
				{
					@Override
					public String toString()
					{
						return Utilities.useClientDisplayName() ? getDisplayName() : getClientName();
					}
				};

				clEntity.setClientId(allCls.get(idx).getNodeClientEntity().getClientId());
				clEntity.setClientName(allCls.get(idx).getNodeClientEntity().getClientName());
				clEntity.setDisplayName(allCls.get(idx).getNodeClientEntity().getDisplayName());
				allLoadedCls.add(clEntity);
			}
		}

		DataService.getInstance(getContext()).getDataService();

		exclude.addAll(allLoadedCls);

		// Current table rows, with blank-named entries skipped, become the include side.
		List<T> checkedList = getSelectedClientEntityListForContentStore();
		if (checkedList == null || checkedList.size() == 0)
		{
			return;
		}

		for (int row = 0; row < checkedList.size(); row++)
		{
			if (checkedList.get(row) instanceof ClientEntity)
			{
				ClientEntity cls = (ClientEntity) checkedList.get(row);

				if (!include.contains(cls))
				{
					include.add(cls);
				}

				if (exclude.contains(cls))
				{
					exclude.remove(cls);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void prepareRoleList(List include, List exclude)
	{

		// Each role becomes a ClientEntity with the role id narrowed to int and the role name as
		// both names, matching the pseudo entities built by updateRoleCheckList.
		List<RoleBasedInfo> allCls = this.allRoleNodes;
		List<ClientEntity> allLoadedCls = new ArrayList<>();
		if (allCls != null)
		{
			for (int idx = 0; idx < allCls.size(); idx++)
			{
				ClientEntity clEntity = new ClientEntity();
				clEntity.setClientId((int) allCls.get(idx).getRoleId());
				clEntity.setClientName(allCls.get(idx).getRoleName());
				clEntity.setDisplayName(allCls.get(idx).getRoleName());
				allLoadedCls.add(clEntity);
			}
		}

		DataService.getInstance(getContext()).getDataService();

		exclude.addAll(allLoadedCls);

		List<T> checkedList = getSelectedClientEntityListForContentStore();
		if (checkedList == null || checkedList.size() == 0)
		{
			return;
		}

		for (int row = 0; row < checkedList.size(); row++)
		{
			if (checkedList.get(row) instanceof ClientEntity)
			{
				ClientEntity cls = (ClientEntity) checkedList.get(row);

				if (!include.contains(cls))
				{
					include.add(cls);
				}

				if (exclude.contains(cls))
				{
					exclude.remove(cls);
				}
			}
		}
	}

	/**
	 * Returns the first-column value of every row except ClientEntity rows whose name is blank
	 * after trimming.
	 */
	public List<T> getSelectedList()
	{
		List<T> list = new ArrayList<>();
		for (int row = 0; row < model.getRowCount(); row++)
		{
			Object obj = (model.getValueAt(row, 0));

			if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientName().trim().length() == 0)
			{
				continue;
			}
			list.add((T) obj);
		}

		return list;
	}

	/**
	 * Same rows and rule as getSelectedList.
	 */
	public List<T> getSelectedClientEntityListForContentStore()
	{
		List<T> list = new ArrayList<>();
		for (int row = 0; row < model.getRowCount(); row++)
		{
			Object obj = (model.getValueAt(row, 0));

			if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientName().trim().length() == 0)
			{
				continue;
			}
			list.add((T) obj);
		}

		return list;
	}

	/**
	 * Wraps each row into a new ContentStoreClient whose active flag is the row's checkbox value;
	 * rows not holding a ClientEntity give a ContentStoreClient with no client set.
	 */
	public List getSelectedListForContentStore()
	{
		List list = new ArrayList<>();
		for (int row = 0; row < model.getRowCount(); row++)
		{
			Object obj = (model.getValueAt(row, 0));
			boolean isRegOn = (Boolean) (model.getValueAt(row, 1));

			if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientName().trim().length() == 0)
			{
				continue;
			}
			ContentStoreClient storedClient = new ContentStoreClient();
			storedClient.setIsActive(isRegOn);

			if (obj instanceof ClientEntity)
				storedClient.setClient((ClientEntity) obj);

			list.add(storedClient);
		}

		return list;
	}

	/**
	 * Resolves each row to its shared CloudNodeInfo through getNodeInfo and sets its op type to
	 * ADD, so a node deleted earlier (op type DELETE) is sent as ADD again by whoever saves this
	 * list.
	 */
	public List<CloudNodeInfo> getSelectedListForCloudNodeInfo()
	{
		List<CloudNodeInfo> list = new ArrayList<>();
		for (int row = 0; row < model.getRowCount(); row++)
		{
			CloudNodeInfo nodeInfo = getNodeInfo(row);
			nodeInfo.setOpType(OperationType.ADD);
			list.add(nodeInfo);
		}

		return list;
	}

	public boolean isWebServerInstalled()
	{
		boolean isWebServerInstalled = false;
		// only the first node is checked
		int row = 0;
		// An empty table gives false; the result is also stored through setWebServerInstalled.
		if (row < model.getRowCount()) {
			CloudNodeInfo nodeInfo = getNodeInfo(row);
			isWebServerInstalled = Boolean
					.valueOf(nodeInfo.getNodeMetaInfos().stream()
							.filter(map -> map.getName().equals(cloudProperties.WEBSERVER.toString()))
							.map(NameValueMap::getValue).collect(Collectors.joining()));
		}
		setWebServerInstalled(isWebServerInstalled);
		return isWebServerInstalled;
	}

	/**
	 * Compares each row's role name with the localised Edge Drive label, ignoring case, stopping
	 * at the first match; the result is stored in isEdgeRoleAdded.
	 */
	public boolean isEdgeRoleAdded()
	{
		boolean isRolePresent = false;
		for (int row = 0; row < model.getRowCount(); row++)
		{
			RoleBasedInfo roleInfo = getRoleInfo(row);
			if (roleInfo.getRoleName().equalsIgnoreCase(DialogStringBank.EDGE_DRIVE.getI18n()))
			{
				isRolePresent = true;
				break;
			}
		}
		setEdgeRoleAdded(isRolePresent);
		return isEdgeRoleAdded;
	}

	/**
	 * Looks for the NFS index role; its result is written to the same isEdgeRoleAdded field that
	 * isEdgeRoleAdded() uses, so calling it replaces that value.
	 */
	public boolean isNFSRoleAdded()
	{
		boolean isRolePresent = false;
		for (int row = 0; row < model.getRowCount(); row++)
		{
			RoleBasedInfo roleInfo = getRoleInfo(row);
			if (roleInfo.getRoleName().equalsIgnoreCase(StringBank.NFS_INDEX.getI18n()))
			{
				isRolePresent = true;
				break;
			}
		}
		setEdgeRoleAdded(isRolePresent);
		return isEdgeRoleAdded;
	}

	/**
	 * As for nodes, each row's shared RoleBasedInfo is marked ADD and returned in table order.
	 */
	public List<RoleBasedInfo> getSelectedListForRoleBasedInfo()
	{
		List<RoleBasedInfo> list = new ArrayList<>();
		for (int row = 0; row < model.getRowCount(); row++)
		{
			RoleBasedInfo roleInfo = getRoleInfo(row);
			roleInfo.setOperationType(OperationType.ADD);
			list.add(roleInfo);
		}

		return list;
	}

	/**
	 * Converts each row into a MemberServer typed as a client or a client group, copying only id
	 * and name; rows of other types give a MemberServer with its client left as created.
	 */
	public List<MemberServer> getSelectedMemberServers()
	{
		List<MemberServer> list = new ArrayList<>();
		for (Object obj : getSelectedList())
		{
			MemberServer server = new MemberServer();
			if (obj instanceof ClientEntity)
			{
				ClientEntity cl = (ClientEntity) obj;
				server.getClient().set_type_(EntityType.CLIENT_ENTITY);
				server.getClient().setClientId(cl.getClientId());
				server.getClient().setClientName(cl.getClientName());
			}
			else if (obj instanceof ClientGroupEntity)
			{
				ClientGroupEntity clgp = (ClientGroupEntity) obj;
				server.getClient().set_type_(EntityType.CLIENT_GROUP_ENTITY);
				server.getClient().setClientGroupId(clgp.getClientGroupId());
				server.getClient().setClientGroupName(clgp.getClientGroupName());
			}

			list.add(server);
		}

		return list;
	}

	/**
	 * getSelectedListForContentStore yields ContentStoreClient objects, so each one is returned as
	 * built there, with its active flag.
	 */
	public List<ContentStoreClient> getSelectedContentStoreServers()
	{
		List<ContentStoreClient> list = new ArrayList<>();
		for (Object obj : getSelectedListForContentStore())
		{
			ContentStoreClient contentstoreclient = new ContentStoreClient();
			if (obj instanceof ContentStoreClient)
			{
				contentstoreclient = (ContentStoreClient) obj;
			}
			if (obj instanceof ClientEntity)
			{
				ClientEntity cl = (ClientEntity) obj;

				contentstoreclient.getClient().set_type_(EntityType.CLIENT_ENTITY);
				contentstoreclient.getClient().setClientId(cl.getClientId());
				contentstoreclient.getClient().setClientName(cl.getClientName());

			}

			list.add(contentstoreclient);
		}

		return list;
	}

	/**
	 * Returns the same list as getSelectedContentStoreServers.
	 */
	public List<ContentStoreClient> getSelectedCloudNodes()
	{
		List<ContentStoreClient> list = new ArrayList<>();
		for (Object obj : getSelectedListForContentStore())
		{
			ContentStoreClient contentstoreclient = new ContentStoreClient();
			if (obj instanceof ContentStoreClient)
			{
				contentstoreclient = (ContentStoreClient) obj;
			}
			if (obj instanceof ClientEntity)
			{
				ClientEntity cl = (ClientEntity) obj;

				contentstoreclient.getClient().set_type_(EntityType.CLIENT_ENTITY);
				contentstoreclient.getClient().setClientId(cl.getClientId());
				contentstoreclient.getClient().setClientName(cl.getClientName());

			}

			list.add(contentstoreclient);
		}

		return list;
	}

	/**
	 * Both arrow buttons share this listener; other sources are ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource() == prevButton)
		{
			movePrev();
		}
		else if (ev.getSource() == nextButton)
		{
			moveNext();
		}
	}

	/**
	 * @return the context
	 */
	private IContext getContext()
	{
		return context;
	}

	/**
	 * Moves the selected row one down and keeps it selected; the last row stays put, since for
	 * three rows row 2 gives destination 3, which equals the row count. Client id 0 rows are not
	 * moved.
	 */
	private void moveNext()
	{
		int row = table.getSelectedRow();
		if (row < 0)
		{
			return;
		}
		Object recipientObj = model.getValueAt(row, 0);
		if (recipientObj instanceof ClientEntity && ((ClientEntity) recipientObj).getClientId() == 0)
		{
			return;
		}
		int destRow = row + 1;
		if (destRow < 0 || destRow >= model.getRowCount())
		{
			return;
		}
		model.moveRow(row, row, destRow);
		table.getTable().setRowSelectionInterval(destRow, destRow);
	}

	/**
	 * Moves the selected row one up and keeps it selected; row 0 gives destination -1 and stays
	 * put.
	 */
	private void movePrev()
	{
		int row = table.getSelectedRow();
		if (row < 0)
		{
			return;
		}
		Object recipientObj = model.getValueAt(row, 0);
		if (recipientObj instanceof ClientEntity && ((ClientEntity) recipientObj).getClientId() == 0)
		{
			return;
		}
		int destRow = row - 1;
		if (destRow < 0 || destRow >= model.getRowCount())
		{
			return;
		}
		model.moveRow(row, row, destRow);

		table.getTable().setRowSelectionInterval(destRow, destRow);
	}

	/**
	 * List cell text is the client's display name when that setting is on and the name is
	 * non-empty, else the client name; groups keep the default text in bold.
	 */
	public class ClientsAndClientGroupsEntityListRenderer extends DefaultListCellRenderer
	{

		@SuppressWarnings("rawtypes")
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			String displayName = "";
			Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof ClientEntity)
			{
				ClientEntity c = (ClientEntity) value;
				if (Utilities.useClientDisplayName())
				{
					displayName = c.getDisplayName();
				}

				if (displayName == null || displayName.isEmpty())
				{
					displayName = c.getClientName();
				}
				((JLabel) comp).setText(displayName);
			}
			if (value instanceof ClientGroupEntity)
			{
				comp.setFont(comp.getFont().deriveFont(Font.BOLD));
			}
			return comp;
		}

	}

	/**
	 * Chooses a client's text the same way as the list renderer; a name that is blank after
	 * trimming is replaced by a grey hint label from getDisplayToolTipText. Groups show their
	 * group name in bold, and other values use the default rendering.
	 */
	public class EntityRenderer extends DefaultTableCellRenderer
	{
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
				int column)
		{

			if (value instanceof ClientEntity)
			{
				String displayName = "";
				ClientEntity c = (ClientEntity) value;
				if (Utilities.useClientDisplayName())
				{
					displayName = c.getDisplayName();
				}

				if (displayName == null || displayName.isEmpty())
				{
					displayName = c.getClientName();
				}
				if (displayName.trim().length() == 0)
				{
					JSLabel label = new JSLabel(getDisplayToolTipText());
					label.setForeground(Color.gray);
					return label;
				}
				JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				label.setText(displayName);
				return label;
			}

			if (value instanceof ClientGroupEntity)
			{
				Component comp = super.getTableCellRendererComponent(table, ((ClientGroupEntity) value).getClientGroupName(),
						isSelected, hasFocus, row, column);
				comp.setFont(comp.getFont().deriveFont(Font.BOLD));
				return comp;
			}

			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		}

	}

	/**
	 * Only a ClientEntity column gets the enter-client-name hint; any other column class gives "".
	 */
	public String getDisplayToolTipText()
	{
		if (this.classType == ClientEntity.class)
		{
			return ClientStringBank.Enter_Client_Name.getI18n();
		}
		return "";
	}

	/**
	 * Replaces all rows with one single-cell row per entry, in the given order.
	 */
	public void setSelectedList(List<T> selectedList)
	{
		model.removeAllRows();

		for (Object obj : selectedList)
		{
			Vector vec = new Vector();
			vec.add(obj);
			model.addRow(vec);
		}
	}

	/**
	 * Replaces all rows; each entry must be a ClientEntity, and its status is Configured only when
	 * the node with the same client id has status SUCCESS.
	 */
	public void setSelectedListForCLoud(List<T> selectedList)
	{
		model.removeAllRows();

		for (Object obj : selectedList)
		{
			Vector vec = new Vector();
			vec.add(obj);
			CloudNodeInfo nodeInfo = allCloudNodes.stream().filter(node -> node.getNodeClientEntity()
					.getClientId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
			if ((nodeInfo != null && nodeInfo.getStatus() == OperationStatus.SUCCESS))
			{
				vec.add(RecdirStringBank.Configured.getI18n());
			}
			else
			{
				vec.add(AlertStringBank.Not_Configured.getI18n());
			}
			model.addRow(vec);
		}
	}

	/**
	 * Replaces all rows; status is Configured when the role with the matching id has status
	 * SUCCESS, without looking at ISENABLED.
	 */
	public void setSelectedListForRoles(List<T> selectedList)
	{
		model.removeAllRows();

		for (Object obj : selectedList)
		{
			Vector vec = new Vector();
			vec.add(obj);
			RoleBasedInfo roleInfo = allRoleNodes.stream()
					.filter(node -> node.getRoleId() == ((ClientEntity) obj).getClientId()).findAny().orElse(null);
			if ((roleInfo != null && roleInfo.getStatus() == OperationStatus.SUCCESS))
			{
				vec.add(RecdirStringBank.Configured.getI18n());
			}
			else
			{
				vec.add(AlertStringBank.Not_Configured.getI18n());
			}
			model.addRow(vec);
		}
	}

	/**
	 * Replaces all rows with client and active-flag pairs; entries that are not ContentStoreClient
	 * objects add an empty row.
	 */
	@SuppressWarnings("unchecked")
	public void setSelectedListForContentStore(List<T> selectedList)
	{
		model.removeAllRows();

		for (Object obj : selectedList)
		{
			Vector vec = new Vector();
			if (obj instanceof ContentStoreClient)
			{
				ClientEntity client = ((ContentStoreClient) obj).getClient();
				boolean isActive = ((ContentStoreClient) obj).getIsActive();
				vec.add(client);
				vec.add(Boolean.valueOf(isActive));
			}
			model.addRow(vec);
		}
	}

	/**
	 * Sizes the table's scroll pane, not the table itself.
	 */
	public void setTableSize(Dimension dim)
	{
		table.getScroller().setPreferredSize(dim);
	}

	public boolean isUserInputValid()
	{
		return isUserInputValid(false);
	}

	/**
	 * The web server check runs first and only on request. Node and role rules apply only when
	 * there is a cloud and a node or role list: nodes need at least one row, at most one for an
	 * analyzer panel, and for an analytics engine every node needs a non-empty INDEXLOCATION.
	 * Roles need at least one row.
	 */
	public boolean isUserInputValid(boolean validateWebServer)
	{
		if (validateWebServer && !isWebServerInstalled())
		{
			Utilities.showErrorMessage(StringBank.Edge_Role_Error.getI18n(), StringBank.ERROR.getI18n());
			return false;
		}

		if (cloudInfo != null && (allCloudNodes != null || allRoleNodes != null))
		{
			if (!isRoleBasedInfo)
			{
				if (model.getRowCount() == 0)
				{
					Utilities.showErrorMessage(StringBank.Select_one_Node.getI18n(), StringBank.ERROR.getI18n());
					return false;
				}
				else if (cloudPanel != null && cloudPanel instanceof AnalyzerServerSettingPanel && model.getRowCount() > 1)
				{
					Utilities.showErrorMessage(StringBank.ContentAnalyzerSelectionError.getI18n(),
							StringBank.ERROR.getI18n());
					return false;
				}
				else if (cloudInfo.getType() == CloudServerType.AnalyticsEngine)
				{
					// Reading the node list here also marks every node's op type ADD, as
					// getSelectedListForCloudNodeInfo does.
					for (CloudNodeInfo info : getSelectedListForCloudNodeInfo())
					{
						boolean indexLocationExist = info.getNodeMetaInfos().stream()
								.anyMatch(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString()))
								&& (!((info.getNodeMetaInfos().stream().filter(p -> p.getName().equals(cloudProperties.INDEXLOCATION.toString()))
										.findAny()).get().getValue()).isEmpty());
						if (!indexLocationExist)
						{
							Utilities.showErrorMessage(this,
									info.getNodeClientEntity().getClientName() + ": "
											+ DialogStringBank.dialog_MAgentDetailDialog_DirectoryPath_Validation.getI18n(),
									StringBank.ERROR.getI18n());
							return false;
						}
					}
				}
			}
			else
			{
				if (model.getRowCount() < 1)
				{
					Utilities.showErrorMessage(RestoreStringBank.NoRoleSelectionError.getI18n(),
							StringBank.ERROR.getI18n());
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @return table
	 */
	public NTable getTable()
	{
		return table;
	}

	/**
	 * Single-level variant used by the cloud Add button; node and role entries are all
	 * ClientEntity, so CLIENT is the level.
	 */
	private List<T> getFilteredList(List<T> includedList)
	{
		return getFilteredList(includedList, InvokedFrom.CLIENT);
	}

	/**
	 * Syncs the table with a dialog result at one level and returns the entries to append. Rows
	 * are matched by name, not id: with table rows A and B and included B and C, row A is removed
	 * and only C is returned. Rows with client id 0 always count as present and are never removed.
	 */
	private List<T> getFilteredList(List<T> includedList, InvokedFrom invocationLevel)
	{
		List<T> list = new ArrayList<>();
		List rmList = new ArrayList();
		// An empty selection removes every row of the requested level except client id 0 rows.
		if (includedList.size() == 0)
		{
			for (int row = 0; row < model.getRowCount(); row++)
			{
				Object obj = (model.getValueAt(row, 0));
				if (obj instanceof ClientEntity && ((ClientEntity) obj).getClientId() == 0)
				{
					continue;
				}
				if (invocationLevel == InvokedFrom.CLIENT && obj instanceof ClientEntity || invocationLevel == InvokedFrom.CLIENTGROUP
						&& obj instanceof ClientGroupEntity)
				rmList.add(model.getDataVector().get(row));
			}
		}

		if (includedList.size() != 0)
		{
			for (int row = 0; row < model.getRowCount(); row++)
			{
				Object obj = (model.getValueAt(row, 0));
				if (obj instanceof EntityLevel)
				{
					boolean exists = false;
					for (Object includeObj : includedList)
					{
						if (includeObj instanceof ClientEntity && obj instanceof ClientEntity)
						{
							if (((ClientEntity) obj).getClientId() == 0 || ((ClientEntity) obj).getClientName()
									.equals(((ClientEntity) includeObj).getClientName()))
							{
								exists = true;
								break;
							}
						}
						else if (includeObj instanceof ClientGroupEntity && obj instanceof ClientGroupEntity)
						{
							if (obj instanceof ClientGroupEntity && ((ClientGroupEntity) obj).getClientGroupName()
									.equals(((ClientGroupEntity) includeObj).getClientGroupName()))
							{
								exists = true;
								break;
							}

						}
					}
					if (!exists)
					{
						Object rmObj = model.getDataVector().get(row);
						// The level test looks at the row's first cell; an empty row vector is
						// tested as the vector itself and so is never removed here.
						if (((Vector) model.getDataVector().get(row)).size() > 0)
						{
							rmObj = ((Vector) model.getDataVector().get(row)).get(0);
						}

						if (invocationLevel == InvokedFrom.CLIENT && rmObj instanceof ClientEntity || invocationLevel == InvokedFrom.CLIENTGROUP
								&& rmObj instanceof ClientGroupEntity)
						rmList.add(model.getDataVector().get(row));
					}
				}
			}
		}

		for (Object rmObj : rmList)
		{
			// Rows are removed by their row vector object straight from the data vector, then
			// change events are fired so the view catches up.
			model.getDataVector().remove(rmObj);
		}

		((MyAbstractTableModel) table.getModel()).fireTableDataChanged();
		model.fireTableRowsUpdated(0, (model.getDataVector().size()));
		// Only included entries whose name has no row left after removal are returned; the callers
		// append them with addRow.
		for (Object includeObj : includedList)
		{
			if (includeObj instanceof EntityLevel)
			{
				boolean exists = false;
				for (int row = 0; row < model.getRowCount(); row++)
				{
					Object obj = model.getValueAt(row, 0);
					if (obj instanceof ClientEntity && includeObj instanceof ClientEntity)
					{
						if (((ClientEntity) obj).getClientName().equals(((ClientEntity) includeObj).getClientName()))
						{
							exists = true;
							break;
						}
					}
					else if (obj instanceof ClientGroupEntity && includeObj instanceof ClientGroupEntity)
					{
						if (((ClientGroupEntity) obj).getClientGroupName()
								.equals(((ClientGroupEntity) includeObj).getClientGroupName()))
						{
							exists = true;
							break;
						}
					}
				}
				if (!exists)
				{
					list.add((T) includeObj);
				}
			}
		}
		return list;
	}

	/**
	 * Button that never fills its content area; paint sets a raised bevel border and draws the
	 * button through paintComponent.
	 */
	@SuppressWarnings("serial")
	class TransparentButton extends JButton
	{
		public TransparentButton(String text)
		{
			super(text);
			this.setContentAreaFilled(false);
		}

		public TransparentButton(String text, Icon icon)
		{
			super(text, icon);
			this.setContentAreaFilled(false);
		}

		public TransparentButton()
		{
			super();
			this.setContentAreaFilled(false);
		}

		@Override
		public void paint(Graphics g)
		{
			setContentAreaFilled(false);
			this.setBorder(BorderFactory.createRaisedBevelBorder());
			super.paintComponent(g);
		}
	}
}
