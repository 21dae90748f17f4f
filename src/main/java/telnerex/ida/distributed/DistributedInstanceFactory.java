/*
 * Builds the Swing panels that edit a distributed cluster instance. There is a general settings
 * form per cluster type, a table of cluster members (Greenplum segments or Cassandra nodes), a
 * master-node and data-access-node selector, and a dual-list client picker. The static getters
 * pick a panel from the instance's cluster type and give it the matching part of the instance's
 * cluster config, which the panel edits in place through presentation models. The panels look up
 * clients through one shared static context. Validation reports problems through showError, which
 * shows a message, focuses the field and returns false so callers can return its result directly.
 */
package telnerex.ida.distributed;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CassandraConfig;
import telnerex.msgs.App.CassandraNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.DataAccessNodes;
import telnerex.msgs.App.DistributedClusterConfig;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.App.DistributedClusterNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GreenPlumConfig;
import telnerex.msgs.App.GreenPlumSegment;
import telnerex.msgs.App.HadoopConfig;
import telnerex.msgs.App.HadoopSite;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MongoDBServer;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class DistributedInstanceFactory
{
	/**
	 * Shared by every panel built here for client lookups, browse dialogs and push installs; it is
	 * read at call time, so all panels see the same value.
	 */
	private static IContext	context	= CommCellAware.ASSIGNED;
	
	/**
	 * Private so the class is used only through its static factory methods and nested panel types.
	 */
	private DistributedInstanceFactory()
	{
		
	}
	
	public static IContext getContext()
	{
		return context;
	}
	
	/**
	 * Returns null when the instance or its cluster type is null, or when the type has no case
	 * below (for example CASSANDRA, which only the overload taking a listener handles).
	 */
	public static GeneralInstancePanel getGeneralPanel(DistributedClusterInstance instance, GenericEntity obj, Object ob2,
			String string)
	{
		if (instance != null && instance.getClusterType() != null)
		{
			// The description panel is built once before the switch and handed to whichever panel
			// is chosen, so it is created even when the switch ends in null.
			DescriptionPanel panel = UIFactory.createDescriptionUI(ob2, string);
			switch (instance.getClusterType())
			{
				case GREENPLUM:
					return new GeneralInstancePanel(instance, obj, instance.getClusterConfig().getGpConfig(), panel);
				// The five file-system types share one panel shape and all read the uxfs part of
				// the cluster config.
				case GPFS:
				case UXFS:
				case WINFS:
				case GLUSTERFS:
				case LUSTREFS:
					return new GeneralInstancePanel(instance, obj, instance.getClusterConfig().getUxfsConfig(), panel);
				case HADOOP:
					return new GeneralInstancePanel(instance, obj, instance.getClusterConfig().getHadoopConfig(), panel);
				case MONGODB:
					return new GeneralInstancePanel(instance, obj, instance.getClusterConfig().getMdbConfig(), panel);
				default:
					return null;
			}
		}
		return null;
	}
	
	/**
	 * Adds CASSANDRA on top of the four-argument overload; any other type, or a null instance or
	 * type, is delegated unchanged, so the listener is ignored there.
	 */
	public static GeneralInstancePanel getGeneralPanel(DistributedClusterInstance instance, GenericEntity obj, Object ob2,
			String string, ActionListener listener)
	{
		if (instance != null && instance.getClusterType() != null)
		{
			DescriptionPanel panel = UIFactory.createDescriptionUI(ob2, string);
			switch (instance.getClusterType())
			{
				case CASSANDRA:
					// Only the Cassandra panel receives the shared context and the listener; the
					// other types build the plain GeneralInstancePanel.
					return new CassandraGeneralInstancePanel(instance, obj, instance.getClusterConfig().getCassandraConfig(),
							panel, getContext(), listener);
				default:
					return getGeneralPanel(instance, obj, ob2, string);
			}
		}
		return getGeneralPanel(instance, obj, ob2, string);
	}
	
	/**
	 * Lets a caller supply its own config object and description panel; a null config yields null
	 * rather than a panel bound to nothing.
	 */
	public static GeneralInstancePanel getGeneralPanel(DistributedClusterInstance instance, GenericEntity obj, Object conf,
			DescriptionPanel panel)
	{
		if (conf != null)
		{
			return new GeneralInstancePanel(instance, obj, conf, panel);
		}
		return null;
	}
	
	public static DistributedClientSelectionPanel getIDAPanel(DistributedClusterInstance instance)
	{
		return new DistributedClientSelectionPanel(instance);
	}
	
	public static TableBindingPanel getDetailPanel(DistributedClusterInstance instance)
	{
		return getDetailPanel(instance, null);
	}
	
	/**
	 * Only Greenplum segments and Cassandra nodes have a member table; other types return null.
	 * Unlike getGeneralPanel, this does not check the instance or its type for null first.
	 */
	public static TableBindingPanel getDetailPanel(DistributedClusterInstance instance, ActionListener listener)
	{
		switch (instance.getClusterType())
		{
			case GREENPLUM:
				// Greenplum passes no listener, so its Discover button gets no action (it is also
				// disabled in addDiscoverButton).
				return getDetailPanel(GreenPlumConfig.class, instance.getClusterConfig().getGpConfig().getSegments(),
						"segments");
			case CASSANDRA:
				return getDetailPanel(CassandraConfig.class,
						instance.getClusterConfig().getCassandraConfig().getNodes(), "nodes", listener);
			default:
				return null;
		}
		
	}
	
	/**
	 * Convenience form without a Discover listener.
	 */
	public static TableBindingPanel getDetailPanel(Class cls, Object obj, String fieldName)
	{
		return getDetailPanel(cls, obj, fieldName, null);
	}
	
	/**
	 * Finds the field named fieldName among cls's declared fields, then builds a table over obj,
	 * the list that field describes. If any argument is null, or construction throws, the result
	 * is null and the exception is only printed.
	 */
	public static TableBindingPanel getDetailPanel(Class cls, Object obj, String fieldName, ActionListener listener)
	{
		Field f = null;
		if (cls != null && obj != null && fieldName != null)
		{
			// A linear scan by exact name; if no field matches, f stays null and is passed on as
			// such.
			for (Field declaredField : cls.getDeclaredFields())
			{
				if (declaredField.getName().equals(fieldName))
				{
					f = declaredField;
					break;
				}
			}
			try
			{
				// The three-argument constructor also wires the listener to the Discover button;
				// without a listener the button has no action.
				if (listener != null)
				{
					return new TableBindingPanel(f, obj, listener);
				}
				return new TableBindingPanel(f, obj);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return null;
		
	}
	
	/**
	 * General settings form for one cluster instance. It binds to the type-specific config object
	 * passed to the superclass, so the panel's inherited model reads and writes that config. The
	 * rows added depend on the cluster type, and validation and updateCVTask branch on the same
	 * type.
	 */
	public static class GeneralInstancePanel extends BindingPanel implements GreenPlumConfig.Fields, HadoopConfig.Fields,
			HadoopSite.Fields, GenericEntity.Fields
	{
		/**
		 * Browse-target codes handed to MasterBrowseAction; each picks a dialog title, the client
		 * to browse and the model property that receives the chosen path.
		 */
		public static final int	MASTER_DIR_BROWSE				= 0;
		public static final int	GREENPLUM_HOME_DIR_BROWSE		= 1;
		public static final int	HADOOP_NATIVE_LIB_DIR_BROWSE	= 2;
		public static final int	JRE_NATIVE_LIB_DIR_BROWSE		= 3;
		private static final long	serialVersionUID				= 5995009372350951090L;
		
		private GenericEntity								entity;
		private DistributedClusterType						type;
		private DistributedClusterInstance					instance;
		/**
		 * True when the instance has no positive id yet; this switches between defaults for a new
		 * instance and stored values for an existing one.
		 */
		private boolean										isNewInstance	= false;
		
		private JTextField									clientName;
		private JTextField									instanceName;
		private JTextField									host;
		private JTextField									user;
		private JTextField									masterDir;
		private JTextField									GreenplumDir;
		private JTextField									database;
		private JTextField									nativeDir;
		private JTextField									jreDir;
		private FSTextField									mongoBinPath;
		/**
		 * Created only for some types and states (always for Greenplum and MongoDB, only for
		 * existing Hadoop and GPFS/UXFS/WINFS instances, never for GlusterFS or Lustre), so code
		 * reading it must check for null.
		 */
		protected JComboBox									masterCb;
		/**
		 * Kept apart from instance so the MongoDB host-name listener writes into whatever config
		 * the setter last installed.
		 */
		private DistributedClusterConfig					dcConfig;
		
		/**
		 * Wraps the MongoDB admin user so the user-name and password fields edit it directly; it
		 * is null for other types.
		 */
		private PresentationModel<UserPassword>				userPasswordModel;
		private JTextField									mongoDbuserName;
		private JTextField									mongoMasterHostName;
		private JTextField									mongoDbOsuserName;
		private JPasswordField								mongoDbpassword;
		private DescriptionPanel							descriptionPanel;
		/**
		 * Toggles the MongoDB SSL credential section; its state decides what getCredentials
		 * returns and whether validation checks the credential.
		 */
		private JCheckBox									cb	= new JCheckBox(IdaStringBank.USE_MONGOSSL.getI18n());
		private UserCredentialComboPanel					userCredentialComboPanel;
		private UserCredentialComponentsSupplier			userCredentialComponents;
		
		
		public GeneralInstancePanel(DistributedClusterInstance instance, GenericEntity obj, Object dbConf,
				DescriptionPanel panel)
		{
			// The superclass binds to dbConf, so every createTextField/createLabel/model.getModel
			// call in this class names a property of that type-specific config.
			super(dbConf);
			this.entity = obj;
			this.instance = instance;
			type = instance.getClusterType();
			// An instance id of 0 or less marks a new instance; for example id 0 gives true and id
			// 12 gives false.
			isNewInstance = (!(instance.getInstance().getInstanceId() > 0));
			dcConfig = instance.getClusterConfig();
			// the description panel is supplied by the caller
			descriptionPanel = panel;
			// The MongoDB text fields must exist before constructUI, because the MongoDB branch
			// attaches a listener to the host-name field and writes into it.
			initComponents();
			constructUI();
		}
		
		/**
		 * Gives the four MongoDB fields starting instances so none is null. Only the host-name
		 * field is kept as created; the MongoDB branch replaces the other three with bound fields.
		 */
		private void initComponents()
		{
			mongoDbuserName = new JTextField();
			mongoMasterHostName = new JTextField();
			mongoDbOsuserName = new JTextField();
			mongoDbpassword = new JPasswordField();
		}
		
		/**
		 * Row order is fixed: optional client name, instance name, type-specific rows,
		 * description, then filler that takes up the remaining space.
		 */
		protected void constructUI()
		{
			// The client name row appears only when an entity was supplied; isUserInputValid
			// checks clientName under the same condition.
			if (entity != null)
			{
				PresentationModel pModel = new PresentationModel(entity);
				LayoutUtils.addRow(this, new JLabel(StringBank.CLIENT_NAME.getI18n()),
						clientName = UIFactory.createTextField(pModel.getModel("clientName")), true);
			}
			
			// The instance name binds to the nested instance object, not to the config the
			// superclass holds.
			PresentationModel pModel = new PresentationModel(instance.getInstance());
			LayoutUtils.addRow(this, new JLabel(Db2StringBank.Instance_Name.getI18n()),
					instanceName = UIFactory.createTextField(pModel.getModel("instanceName")), true);
			// for each instance add specific fields.
			constructAppSpecificUI();
			LayoutUtils.addRow(this, descriptionPanel, true);
			LayoutUtils.fillRemaining(this);
		}
		
		/**
		 * Adds the rows for the instance's cluster type. Types without a case (including
		 * CASSANDRA, handled by its own subclass) add nothing here.
		 */
		protected void constructAppSpecificUI()
		{
			switch (type)
			{
				case GREENPLUM:
					// The stored master node name is shown as a read-only label only for existing
					// instances whose name is non-empty.
					if (!isNewInstance)
					{
						if (instance.getClusterConfig().getGpConfig().getMasterNodeName().length() > 0)
						{
							LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node_Name.getI18n()),
									createLabel("masterNodeName"), true);
						}
					}
					// The master list comes from the clients that qualify as masters for this type
					// (the true flag); the combo writes its selection into masterClient on the
					// Greenplum config.
					Vector<ClientEntity> clientsGP = DistributedClientUtils.getClients(context, instance.getClusterType(), true);
					PresentationModel model = new PresentationModel(instance.getClusterConfig().getGpConfig());
					masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(clientsGP),
							model.getModel("masterClient")));
					// Explicit selection maps the stored master client id to the matching entity
					// from the lookup, so the combo shows the stored master even when the stored
					// object is a different instance.
					masterCb.setSelectedItem(DistributedClientUtils.getClientEntityForId(context,
							instance.getClusterConfig().getGpConfig().getMasterClient().getClientId()));
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Dir.getI18n()),
							masterDir = getTextField("masterDirectory"), new JButton(new MasterBrowseAction(
									MASTER_DIR_BROWSE, this)), false);
					LayoutUtils
							.addRow(this, new JLabel(IdaStringBank.Greenplum_Dir.getI18n()),
									GreenplumDir = getTextField("greenplumHome"), new JButton(
											new MasterBrowseAction(GREENPLUM_HOME_DIR_BROWSE, this)), false);
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Greenplum_Admin.getI18n()),
							user = createTextField("adminUser"), true);
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Default_Database.getI18n()),
							database = createTextField("defaultDatabase"), true);
					// New Greenplum instances get default values; they are written before the port
					// field is created so the field starts with them.
					if (isNewInstance)
					{
						database.setText("template1"); //$NON-NLS-1$
						this.model.getModel("masterPort").setValue(5432);
					}
					AbstractValueModel vModel = this.model.getModel("masterPort");
					// The port field accepts 0 to 65535, the range of a TCP port.
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Port_Number.getI18n()),
							UIFactory.createNumericTF(vModel, 0, 65535),
							true);
					break;
				case HADOOP:
					List<HadoopSite> lsites = instance.getClusterConfig().getHadoopConfig().getHadoopSites();
					// Guarantees one site exists so get(0) below cannot fail; the empty site is
					// added to the config's own list, so it is saved with the instance.
					if (lsites.size() == 0)
					{
						lsites.add(new HadoopSite());
					}
					// All Hadoop fields edit the first site only; any further sites are not shown.
					PresentationModel pModel = new PresentationModel(lsites.get(0));
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Hdfs_Host.getI18n()),
							host = UIFactory.createTextField(pModel.getModel("hdfsHost")), true);
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Hdfs_User.getI18n()),
							user = UIFactory.createTextField(pModel.getModel("hdfsUser")), true);
					JSLabel lblNativeDir = new JSLabel(IdaStringBank.Hdfs_Lib_Path.getI18n());
					LayoutUtils.addRow(
							this,
							lblNativeDir,
							nativeDir = UIFactory.createTextField(pModel.getModel("hdfsNativeLibPath")),
							new JButton(new MasterBrowseAction(HADOOP_NATIVE_LIB_DIR_BROWSE, this, pModel)), false);
					JSLabel lblJre = new JSLabel(IdaStringBank.Jvm_Lib_Path.getI18n());
					
					LayoutUtils.addRow(this, lblJre,
							jreDir = UIFactory.createTextField(pModel.getModel("jvmLibPath")),
							new JButton(new MasterBrowseAction(JRE_NATIVE_LIB_DIR_BROWSE, this, pModel)), false);
					nativeDir.setColumns(35);
					jreDir.setColumns(35);
					if (instance.getInstance().getInstanceId() > 0)
					{
						// master node selection is offered only for existing instances
						Vector<ClientEntity> clientsH = DistributedClientUtils.getClients(context, instance.getClusterType(),
								true);
						PresentationModel model1 = new PresentationModel(instance.getClusterConfig().getHadoopConfig());
						masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(clientsH),
								model1.getModel("coordinatorNode")));
						masterCb.setSelectedItem(DistributedClientUtils.getClientEntityForId(context, instance.getClusterConfig()
								.getHadoopConfig().getCoordinatorNode().getClientId()));
						// MasterComboRenderer shows a client's display name when it has one,
						// otherwise its client name.
						masterCb.setRenderer(new MasterComboRenderer());
						LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
					}
				break;
				case GPFS:
				case UXFS:
				case WINFS:
					// GPFS, UXFS and WINFS offer master selection only for existing instances, the
					// same rule as Hadoop.
					if (instance.getInstance().getInstanceId() > 0)
					{
						Vector<ClientEntity> clientsUxfs = DistributedClientUtils.getClients(context, instance.getClusterType(),
								true);
						PresentationModel pModelMaster = new PresentationModel(instance.getClusterConfig().getUxfsConfig());
						masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(clientsUxfs),
								pModelMaster.getModel("coordinatorNode")));
						// inferred: the coordinator node is read from the config's bean channel by name, as the combo binds it
						masterCb.setSelectedItem(DistributedClientUtils.getClientEntityForId(context,
								((ClientEntity) pModelMaster.getValue("coordinatorNode")).getClientId()));
						LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
					}
				break;
				case GLUSTERFS:
				case LUSTREFS:
					// Master Node not required.
				break;
				case MONGODB:
					// MongoDB builds its master list from MongoDbUtils instead of
					// DistributedClientUtils, and binds it to the client of the master server
					// entry.
					Vector<ClientEntity> mongoDbMasterClientsVector = MongoDbUtils.getMongoDbMasterClientsVector(context);
					final MongoDBServer mongoMaster = instance.getClusterConfig().getMdbConfig().getMasterNode();
					final PresentationModel pModelMaster = new PresentationModel(mongoMaster);
					masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(mongoDbMasterClientsVector),
							pModelMaster.getModel("client")));
					// Shows the client name for client entries; any other value falls back to the
					// plain default rendering.
					masterCb.setRenderer(new DefaultListCellRenderer()
					{
						private static final long	serialVersionUID	= 6869092549831985360L;
						private DefaultListCellRenderer	defaultRenderer	= new DefaultListCellRenderer();
						
						@Override
						public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
								boolean cellHasFocus)
						{
							JLabel listCellRendererComponent = (JLabel) defaultRenderer.getListCellRendererComponent(list,
									value, index, isSelected, cellHasFocus);
							if (value instanceof ClientEntity)
							{
								ClientEntity entity = (ClientEntity) value;
								listCellRendererComponent.setOpaque(true);
								listCellRendererComponent.setText(entity.getClientName());
								return listCellRendererComponent;
							}
							return defaultRenderer;
						}
					});
					// Every edit of the host-name text is copied into both the master server's
					// client and the master server itself, so the two host names never differ
					// after a change in the UI.
					mongoMasterHostName.getDocument().addDocumentListener(new DocumentListener()
					{
						@Override
						public void removeUpdate(DocumentEvent event)
						{
							updateModel();
						}
						
						@Override
						public void insertUpdate(DocumentEvent event)
						{
							updateModel();
						}
						
						@Override
						public void changedUpdate(DocumentEvent event)
						{
							updateModel();
						}
						
						private void updateModel()
						{
							dcConfig.getMdbConfig().getMasterNode().getClient().setHostName(mongoMasterHostName.getText());
							dcConfig.getMdbConfig().getMasterNode().setHostName(mongoMasterHostName.getText());
						}
					});
					
					// Looks up the stored master client id in the list; null when the stored
					// master is not among the offered clients, and then nothing is preselected.
					final ClientEntity clientFromClientId = MongoDbUtils.getClientFromClientId(mongoMaster.getClient()
							.getClientId(), mongoDbMasterClientsVector);
					if (clientFromClientId != null)
					{
						masterCb.setSelectedItem(clientFromClientId);
						// A new instance takes its host name from the selected client; this runs
						// after the document listener is attached, so the config is updated too.
						if (isNewInstance)
						{
							mongoMasterHostName.setText(clientFromClientId.getHostName());
						}
					}
					
					// An existing instance shows its stored host name instead, overriding any
					// value set from the client just above.
					if (!isNewInstance)
					{
						mongoMasterHostName.setText(mongoMaster.getHostName());
					}
					// Later selection changes overwrite the host name with the newly chosen
					// client's host name, which the document listener copies into the config.
					masterCb.addItemListener(event -> {
						if (masterCb.getSelectedItem() instanceof ClientEntity)
						{
							mongoMasterHostName.setText(((ClientEntity)masterCb.getSelectedItem()).getHostName());
						}
					});
					userPasswordModel = new PresentationModel(instance.getClusterConfig().getMdbConfig().getAdminUser());
					mongoDbuserName = UIFactory.createTextField(userPasswordModel.getModel("userName"));
					mongoDbpassword = UIFactory.createCVPasswordField(userPasswordModel.getModel("password"),
							true);
					// For an existing instance with a stored user name, the password model is set
					// to a fixed literal. The key listener and updateCVTask both compare against
					// that literal to tell it apart from a password typed by the user.
					if (instance.getInstance().getInstanceId() > 0 && !mongoDbuserName.getText().isEmpty())
					{
						userPasswordModel.getModel("password").setValue(
								"CVS123Sys41".getBytes());
					}
					// The separator follows the master client's OS: backslash when the client is
					// known and not Unix, otherwise forward slash, including when the client
					// cannot be found.
					String separator = "/";
					ClientNode clientNode = ClientsNode.instance(context).getClientForId(mongoMaster.getClient().getClientId());
					if (clientNode != null)
					{
						if (!clientNode.isUnixOS())
						{
							separator = "\\";
						}
					}
					mongoBinPath = getFSTextField(mongoMaster, "binPath", separator, IdaStringBank.Bin_Path.getI18n());
					// Only new instances whose master is a known Unix client get a default binary
					// path; everyone else keeps the value bound from the config.
					if (isNewInstance && clientNode != null && clientNode.isUnixOS())
					{
						mongoBinPath.setText("/usr/bin");
					}
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Hostname.getI18n()), mongoMasterHostName, true);
					LayoutUtils.addRow(this, new JLabel(StringBank.OS_Username.getI18n()),
							mongoDbOsuserName = UIFactory.createTextField(pModelMaster.getModel("osUser")),
							true);
					LayoutUtils.addRow(this, new JLabel(StringBank.DB_Username.getI18n()), mongoDbuserName, true);
					LayoutUtils.addRow(this, new JLabel(StringBank.PASSWORD2.getI18n()), mongoDbpassword, true);
					// After each key in the user-name field, if the name no longer matches the
					// stored admin user and the password field still holds the fixed literal, the
					// password model is cleared. A different user therefore never carries over
					// that value.
					mongoDbuserName.addKeyListener(new KeyAdapter()
					{
						@Override
						public void keyReleased(KeyEvent e)
						{
							if (!mongoDbuserName.getText().equals(
									instance.getClusterConfig().getMdbConfig().getAdminUser().getUserName())
									&& "CVS123Sys41".equals(
											new String(mongoDbpassword.getPassword())))
							{
								GeneralInstancePanel.this.userPasswordModel.getModel("password")
										.setValue(null);
							}
						}
					});
					userCredentialComboPanel = new UserCredentialComboPanel();
					userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.MONGODB_SSL_OPTIONS);

					// A stored SSL credential with a positive id is preselected and the SSL toggle
					// is switched on; otherwise the toggle stays off.
					CredentialEntity sslCMCredInfo = instance.getClusterConfig().getMdbConfig().getSslCMCredInfo();

					if(sslCMCredInfo!=null && sslCMCredInfo.getCredentialId() > 0 )
					{
						IdNameItem credential = new IdNameItem(sslCMCredInfo.getCredentialId(), sslCMCredInfo.getCredentialName());
						userCredentialComponents.getUserCredentialInfo().setUserCredential(credential);
						cb.setSelected(true);
					}

					userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
					// Fills the credential combo with MongoDB SSL credentials available in the
					// shared context, in list-only mode.
					UserCredentialsManagerServiceProvider.populateData(null, context,
					userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0,
					CredentialType.MONGODB_SSL_OPTIONS);
					// The credential row sits inside a panel controlled by the SSL check box.
					TogglePanel panel = new TogglePanel(cb);
					LayoutUtils.addRow(panel, new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel, true);
					LayoutUtils.fillRemaining(panel);
					LayoutUtils.addRow(this, panel, true);

					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Bin_Path.getI18n()), mongoBinPath, new JButton(
							new UIFactory.BrowseAction(mongoBinPath, context)
					{
						private static final long	serialVersionUID	= 8886900026016940407L;
						
						@Override
						public void actionPerformed(ActionEvent e)
						{
							ClientNode clientNode = ClientsNode.instance(context).getClientForId(
									mongoMaster.getClient().getClientId());
							// With no resolvable master client it shows an error instead of
							// opening a browser.
							if (clientNode != null)
							{
								// Browsing is limited to directories on the master client's file
								// system.
								setContext(clientNode);
								setDirOnly(true);
								super.actionPerformed(e);
							}
							else
							{
								Utilities.showErrorMessage(IdaStringBank.MongoDB_Master_Error.getI18n());
							}
						}
					}), false);
					// The MongoDB port binds to the master server entry, not to the config object
					// held by the superclass, and is limited to 0 to 65535.
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Port_Number.getI18n()),
							UIFactory.createNumericTF(pModelMaster.getModel("portNumber"),
									0, 65535), false);
			}
		}
		
		/**
		 * Creates a path field bound to field on dataObject, checked with the given separator. A
		 * non-empty aliasName is appended to the standard invalid-path message; for example, alias
		 * "Bin Path" gives the invalid-path text followed by "Bin Path".
		 */
		private FSTextField getFSTextField(Object dataObject, String field, String separator, String aliasName)
		{
			FSTextField fsObject = UIFactory.createFSTextField(dataObject, field, separator, 0);
			if (aliasName != null && !aliasName.isEmpty())
			{
				fsObject.setErrorString(StringBank.Enter_Valid_Path_For.getI18n() + aliasName);
			}
			fsObject.setColumns(35);
			return fsObject;
		}
		
		/**
		 * The returned callback reads masterCb each time it is called, so it reports the current
		 * selection. It returns null when the selection is not a client entity, and it requires
		 * masterCb to have been created for this type.
		 */
		public MasterNodeInterface getMasterNodeInterface()
		{
			return () -> {
				Object obj = masterCb.getSelectedItem();
				if(obj instanceof ClientEntity)
				{
					return (ClientEntity)obj;
				}
				return null;
			};
		}
		
		/**
		 * This method would return the CredentialEntity object which will hold the selected
		 * credential details.
		 * 
		 */
		
		public CredentialEntity getCredentials()
		{
			// The entity is always marked as a credential entity, whatever the toggle state.
			CredentialEntity cEntity = new CredentialEntity();
			cEntity.set_type_(EntityType.CREDENTIAL_ENTITY);
			
			// Three outcomes: toggle on with a selected item whose id is positive gives that id
			// and name; toggle off gives id 0 and an empty name; toggle on without a valid
			// selection gives the entity with only its type set.
			if (cb.isSelected())
			{
				if ((userCredentialComboPanel != null) && (userCredentialComboPanel.getSelectedItem() != null))
				{
					IdNameItem item = (IdNameItem) userCredentialComboPanel.getSelectedItem();
					if (item.getId() > 0)
					{
						cEntity.setCredentialId(item.getId());
						cEntity.setCredentialName(item.getName());
						return cEntity;
					}
				}
			}
			else
			{
				cEntity.setCredentialId(0);
				cEntity.setCredentialName("");
				return cEntity;
			}
			return cEntity;
		}

		
		/**
		 * Runs the MongoDB adjustments before the superclass commit, so the saved data already has
		 * the cleaned password and the current SSL credential.
		 */
		@Override
		public void updateCVTask()
		{
			switch (type)
			{
				case MONGODB:
					// An empty password, or one still equal to the fixed literal written at load,
					// is saved as null, so only a newly typed password goes into the model.
					if (mongoDbpassword.getText().isEmpty() || mongoDbpassword.getText().equals("CVS123Sys41"))
					{
						// -- clear password
						userPasswordModel.getModel("password").setValue(null);
					}

					// The SSL credential is always written back, including the id-0, empty-name
					// entity when the toggle is off.
					instance.getClusterConfig().getMdbConfig().setSslCMCredInfo(getCredentials());

				break;
				default:
			}
			super.updateCVTask();
		}

		
		/**
		 * Checks fields in order and stops at the first failure; showError shows the message,
		 * focuses the field and returns false.
		 */
		@Override
		public boolean isUserInputValid()
		{
			if (entity != null)
			{
				if (clientName.getText().length() <= 0) { return showError(this,
						DialogStringBank.dialog_EditClientNameDialog_key3.getI18n(), clientName); }
			}
			if (instanceName.getText().length() <= 0) { return showError(this, IdasStringBank.Instance_Name_cannot_be_empty.getI18n(),
					instanceName); }
			switch (type)
			{
				case GREENPLUM:
					if (masterCb != null)
					{
						// A master counts as chosen only if the selection exists and has a
						// positive client id, so an empty entry fails here.
						if (masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0) { return showError(
								this, IdaStringBank.Master_Node_Error.getI18n(), masterCb); }
					}
					// Reads the isAgentless flag from the Greenplum config; only when it is false
					// are the master directory, Greenplum home and admin user required.
					if (!(Boolean) model.getModel("isAgentless").getValue())
					{
						if (masterDir.getText().length() <= 0) { return showError(this, IdaStringBank.Master_Dir_Error.getI18n(),
								masterDir); }
						if (GreenplumDir.getText().length() <= 0) { return showError(this,
								IdaStringBank.Greenplum_Dir_Error.getI18n(), GreenplumDir); }
						if (user.getText().length() <= 0) { return showError(this, IdaStringBank.Greenplum_Admin_Error.getI18n(),
								user); }
					}
				break;
				case HADOOP:
					if (masterCb != null)
					{
						if (masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0) { return showError(
								this, IdaStringBank.Master_Node_Error.getI18n(), masterCb); }
					}
					// Hadoop needs only a non-empty HDFS host in addition to the master.
					if (host.getText().length() <= 0) { return showError(this, IdaStringBank.Hdfs_Host_Error.getI18n(), host); }
				break;
				// GlusterFS and Lustre have no type-specific checks.
				case GLUSTERFS:
				case LUSTREFS:
				break;
				case MONGODB:
					if (masterCb != null)
					{
						if (masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0) { return showError(
								this, IdaStringBank.MongoDB_Master_Error.getI18n(), masterCb); }
					}
					if (mongoDbOsuserName.getText().isEmpty()) { return showError(this, IdaStringBank.MongoDB_OsUser_Error.getI18n(),
							mongoDbOsuserName); }
					// The separator is chosen from the currently selected master, not the one
					// stored at construction, so the path check follows a changed selection.
					String separator = "/";
					if (masterCb.getSelectedItem() instanceof ClientEntity)
					{
						ClientNode clientNode = ClientsNode.instance(context).getClientForId(
								((ClientEntity) masterCb.getSelectedItem()).getClientId());
						if (clientNode != null)
						{
							if (!clientNode.isUnixOS())
							{
								separator = "\\";
							}
						}
					}
					// With SSL on, a selected credential whose id is 0 or less blocks saving. If
					// no item is selected at all, the check passes.
					if (cb.isSelected())
					{
						if ((userCredentialComboPanel != null) && (userCredentialComboPanel.getSelectedItem() != null))
						{
							if (((IdNameItem) userCredentialComboPanel.getSelectedItem()).getId() <= 0)
							{
								Utilities.showErrorMessage(this, Dialog2StringBank.EnterCredential.getI18n());
								userCredentialComboPanel.requestFocus();
								return false;
							}
						}
					}
					// The binary path must pass the field's own validation for the chosen
					// separator.
					if (!mongoBinPath.validatePath(mongoBinPath.getText(), separator)) { return showError(this,
							StringBank.Enter_Valid_Path_For.getI18n() + IdaStringBank.Bin_Path.getI18n(), mongoBinPath); }
				break;
				default:
					// Remaining types, such as GPFS, UXFS and WINFS, only need a valid master when
					// the combo exists, which happens for existing instances.
					if (masterCb != null)
					{
						if (masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0) { return showError(
								this, IdaStringBank.Master_Node_Error.getI18n(), masterCb); }
					}
					
				break;
			}
			
			return true;
		}
		
		/**
		 * Bound text field for a config property, widened to 35 columns so long paths stay
		 * visible.
		 */
		private JTextField getTextField(String name)
		{
			JTextField tf = createTextField(name);
			tf.setColumns(35);
			return tf;
			
		}
		
		/**
		 * Renders client entries by their client name; any other value is drawn by the plain
		 * default renderer.
		 */
		public final class DistributedComboRenderer
		extends DefaultListCellRenderer
		{
			private static final long	serialVersionUID	= 6869092549831985360L;
			private DefaultListCellRenderer	defaultRenderer	= new DefaultListCellRenderer();
			
			/**
			 * {@inheritDoc}
			 */
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus)
			{
				JLabel listCellRendererComponent = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
				if (value instanceof ClientEntity)
				{
					ClientEntity entity = (ClientEntity) value;
					listCellRendererComponent.setOpaque(true);
					listCellRendererComponent.setText(entity.getClientName());
					return listCellRendererComponent;
				}
				return defaultRenderer;
			}
		}
		/**
		 * Browse button action for one of the four browse targets. It picks the client to browse
		 * from the panel's model and, through setSrcPath, writes the chosen path back into the
		 * matching model property.
		 */
		private class MasterBrowseAction extends AbstractAction implements BrowsePath
		{
			private static final long					serialVersionUID	= -8058577717020682555L;
			private int									type;
			private String								title				= StringBank.BROWSE.getI18n();
			/**
			 * Only the two Hadoop targets pass a site model; for the other targets it is null.
			 */
			private PresentationModel<HadoopSite>		hadoopSite;
			private JPanel								parentPanel;
			
			public MasterBrowseAction(int master, JPanel panel)
			{
				this(master, panel, null);
			}
			
			public MasterBrowseAction(int master, JPanel panel, PresentationModel<HadoopSite> obj)
			{
				super(StringBank.BROWSE.getI18n());
				type = master;
				parentPanel = panel;
				hadoopSite = obj;
				// Each known code formats the shared "browse for" message with its field label; an
				// unknown code keeps the plain Browse title.
				switch (master)
				{
					case MASTER_DIR_BROWSE:
						title = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdaStringBank.Master_Dir
								.getI18n());
					break;
					case GREENPLUM_HOME_DIR_BROWSE:
						title = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdaStringBank.Greenplum_Dir
								.getI18n());
					break;
					case HADOOP_NATIVE_LIB_DIR_BROWSE:
						title = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdaStringBank.Hdfs_Lib_Path
								.getI18n());
					break;
					case JRE_NATIVE_LIB_DIR_BROWSE:
						title = MessageFormat.format(CommonStringBank.Browse_for_10012.getI18n(), IdaStringBank.Jvm_Lib_Path
								.getI18n());
					break;
					
				}
			}
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The default empty entity is kept only for an unknown code, in which case its id
				// decides the error path below.
				ClientEntity obj = new ClientEntity();
				switch (type)
				{
					// Both Greenplum targets browse the master client; the Hadoop targets browse
					// the coordinator node. Each is read from the panel's model when clicked.
					case MASTER_DIR_BROWSE:
						obj = (ClientEntity) model.getModel("masterClient").getValue();
					break;
					case GREENPLUM_HOME_DIR_BROWSE:
						obj = (ClientEntity) model.getModel("masterClient").getValue();
					break;
					case HADOOP_NATIVE_LIB_DIR_BROWSE:
					case JRE_NATIVE_LIB_DIR_BROWSE:
						obj = (ClientEntity) model.getModel("coordinatorNode").getValue();
					break;
				}
				
				// A client id of 0 or less means no master has been chosen, and the
				// master-directory error is shown for every target.
				if (obj.getClientId() > 0)
				{
					ClientNode node = (ClientNode) ClientsNode.instance(context).getChildOfId(obj.getClientId());
					
					// The dialog is created non-modal, with this action as the receiver of the
					// chosen path, and uses different browse flags for Unix and non-Unix clients.
					ClientBrowseDialog fileDialog = new ClientBrowseDialog(false, this, node, 0,
							1025,
							0, title, false,
							node.isUnixOS() ? 19
									: 1);
					fileDialog.setVisible(true);
				}
				else
				{
					Utilities.showErrorMessage(parentPanel, IdaStringBank.Master_Dir_Error.getI18n());
				}
				
			}
			
			/**
			 * Called with the chosen path; the path's string form goes into the property that
			 * matches the browse target.
			 */
			@Override
			public void setSrcPath(Object object)
			{
				switch (type)
				{
					case MASTER_DIR_BROWSE:
						model.getModel("masterDirectory").setValue(object.toString());
					break;
					case GREENPLUM_HOME_DIR_BROWSE:
						model.getModel("greenplumHome").setValue(object.toString());
					break;
					case HADOOP_NATIVE_LIB_DIR_BROWSE:
						// Hadoop paths are written only when a site model was supplied, so a
						// browse target used without one is ignored.
						if (hadoopSite != null)
						{
							hadoopSite.getModel("hdfsNativeLibPath").setValue(object.toString());
						}
					break;
					case JRE_NATIVE_LIB_DIR_BROWSE:
						if (hadoopSite != null)
						{
							hadoopSite.getModel("jvmLibPath").setValue(object.toString());
						}
					break;
				}
				
			}
		}
		
		public boolean isNewInstance()
		{
			return isNewInstance;
		}
		
		public void setNewInstance(boolean isNewInstance)
		{
			this.isNewInstance = isNewInstance;
		}
		
		protected DistributedClusterConfig getDcConfig()
		{
			return dcConfig;
		}
		
		protected void setDcConfig(DistributedClusterConfig dcConfig)
		{
			this.dcConfig = dcConfig;
		}
		
		public DistributedClusterInstance getInstanceData()
		{
			return instance;
		}
	}
	
	/**
	 * Table editor for the list held by one field of a config class. Column names come from the
	 * element class. Greenplum segments get a client-selecting first column; Cassandra nodes get a
	 * sorted table with a context menu for configuring, placeholder rows and push installs.
	 */
	public static class TableBindingPanel extends JPanel implements ShowPopupInterface
	{
		private static final long						serialVersionUID	= -2224208719316831861L;
		protected Field									f;
		protected Object								obj;
		protected Class									cls;
		/**
		 * Field names of the element type in table order; getVisibleColumns matches against these
		 * names.
		 */
		protected List<String>							columns				= new ArrayList<String>();
		protected CVTableModel							model;
		protected NTable								table;
		private JButton									discover			= new JButton(StringBank.DISCOVER_1.getI18n());
		private JPopupMenu								popup				= new JPopupMenu();
		private List<ClientEntity>						cassClients			= new ArrayList<ClientEntity>();
		/**
		 * Set while a placeholder row is painted and reset by fireDataChanged. The popup uses it
		 * to choose between the add-placeholder and remove-placeholder items.
		 */
		private boolean									isPlaceHolderAdded	= false;
		
		JMenuItem										config				= new JMenuItem(StringBank.CONFIGURE.getI18n());
		JMenuItem										configAll			= new JMenuItem(StringBank.CONFIGURE_ALL.getI18n());
		JMenuItem										configSelected		= new JMenuItem(
																					StringBank.CONFIGURE_SELECTED.getI18n());
		JMenuItem										addPlaceHodler		= new JMenuItem(StringBank.Add_Placeholder.getI18n());
		JMenuItem										removePlaceHolder	= new JMenuItem(StringBank.Remove_Placeholder.getI18n());
		JMenu											installTelnerex	= new JMenu(StringBank.Install_Telnerex.getI18n());
		JMenuItem										installSelected		= new JMenuItem(
																					StringBank.Install_Telnerex_Selected_Nodes
																							.getI18n());
		JMenuItem										installAll			= new JMenuItem(
																					StringBank.Install_Telnerex_All_Nodes
																							.getI18n());
		
		/**
		 * Builds the table first through the two-argument constructor, then attaches the listener
		 * to Discover; only Cassandra tables add that button to the layout with its action.
		 */
		public TableBindingPanel(Field f2, Object obj2, ActionListener listener) throws Exception
		{
			this(f2, obj2);
			discover.addActionListener(listener);
		}
		
		/**
		 * Any exception from reflection or from the element class escapes to the caller;
		 * getDetailPanel catches it and returns null.
		 */
		public TableBindingPanel(Field f2, Object obj2) throws Exception
		{
			f = f2;
			obj = obj2;
			init();
		}
		
		private void init() throws Exception
		{
			this.setLayout(new GridBagLayout());
			// cls is the element type of the list the field declares, not the field's own type.
			cls = EncoderUtil.getTemplateClass(f);
			// A list of primitives gets a single column named by the localized field name.
			if (EncoderUtil.isPrimitive(cls))
			{
				columns.add(getExtenalizedString(f.getDeclaringClass().newInstance(), f));
			}
			else
			{
				// Element classes expose a static getAllFields returning their field names in
				// order; names whose field carries Suppress are left out of the columns.
				List cl = (List) cls.getMethod("getAllFields").invoke(null);
				for (Object colName : cl)
				{
					Field f2 = cls.getDeclaredField((String) colName);
					if (f2.getAnnotation(Suppress.class) == null)
					{
						columns.add((String) colName);
					}
				}
			}
			// Columns must be filled before initTable, because the table model is built from them.
			initTable();
			JScrollPane pane = new JScrollPane(table);
			pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			pane.setBorder(new BevelBorder(BevelBorder.LOWERED));
			LayoutUtils.addRow(this, pane, true);
			
			//add discover button
			addDiscoverButton();
			
			
			LayoutUtils.fillRemaining(this);
		}
		
		/**
		 * Greenplum segments show a disabled Discover button; Cassandra tables show an active one;
		 * any other table shows none.
		 */
		private void addDiscoverButton()
		{
			if (f.getName().equals("segments"))
			{
				discover.setEnabled(false);
				LayoutUtils.addRow(this, discover, new JLabel(), true);
			}
			else if (cls.equals(CassandraNode.class))
			{
				LayoutUtils.addRow(this, discover, new JLabel(), true);
			}
		}
		
		@SuppressWarnings("rawtypes")
		protected void initTable()
		{
			if (f.getName().equals("segments"))
			{
				// Segment rows are read-only in the model. setValueAt is still overridden so a
				// node chosen in the first column's combo editor updates the segment.
				model = new CVTableModel(cls, columns, (List) obj)
				{
					private static final long	serialVersionUID	= 2998406232984531070L;
					
					@Override
					public boolean isCellEditable(int row, int col)
					{
						return false;
					}
					
					@Override
					public void setValueAt(Object obj, int r, int c)
					{
						// For a node value, only its client is copied into the segment's existing
						// node, so the segment's other node data stays as it was.
						if (obj instanceof DistributedClusterNode)
						{
							DistributedClusterNode node = ((GreenPlumSegment) getDatas().get(r)).getNode();
							node.setClient(((DistributedClusterNode) obj).getClient());
							((GreenPlumSegment) getDatas().get(r)).setNode(node);
							this.fireTableCellUpdated(r, c);
						}
						else
						{
							super.setValueAt(obj, r, c);
						}
					}
				};
				table = new NTable(model);
				// Moves the column at index 7 to the front; it is then labelled Node and gets the
				// client combo editor and renderer.
				table.getTable().getColumnModel().moveColumn(7, 0);
				TableColumn column = table.getTable().getColumnModel().getColumn(0);
				column.setHeaderValue("Node");
				// Every Greenplum client (not only masters) is wrapped in its own node so the
				// combo offers node objects that setValueAt accepts.
				ClientEntity[] array = DistributedClientUtils.getClients(context, DistributedClusterType.GREENPLUM, false).toArray(
						new ClientEntity[0]);
				DistributedClusterNode[] nodes = new DistributedClusterNode[array.length];
				for (int i = 0; i < array.length; i++)
				{
					nodes[i] = new DistributedClusterNode();
					nodes[i].setClient(array[i]);
				}
				
				column.setCellEditor(new MyComboBoxEditor(new JComboBox(nodes)));
				table.getTable().setCellSelectionEnabled(true);
				table.getTable().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
				{
					private static final long	serialVersionUID	= -6315022843817219037L;
					
					@Override
					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column)
					{
						if (value instanceof DistributedClusterNode)
						{
							DistributedClusterNode node = (DistributedClusterNode) value;
							// A node without a positive client id is shown as red "Required" text.
							if (node.getClient().getClientId() <= 0)
							{
								JComponent component = (JComponent) super.getTableCellRendererComponent(table, "Required",
										isSelected, hasFocus, row, column);
								component.setForeground(Color.RED);
								return component;
							}
							else
							{
								String clientName = node.getClient().getClientName();
								// An empty stored name is filled in by looking up the client id,
								// so rows loaded with only an id still show a name.
								if (clientName.isEmpty())
								{
									clientName = DistributedClientUtils.getClientEntityForId(context,
											((DistributedClusterNode) value).getClient().getClientId()).getClientName();
								}
								JComponent component = (JComponent) super.getTableCellRendererComponent(table, clientName,
										isSelected, hasFocus, row, column);
								component.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
								return component;
							}
						}
						return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					}
				});
				// Only the named segment fields are visible; the remaining columns stay hidden.
				table.setColumnsVisibility(getVisibleColumns(columns,
						"address,currentRole,presentStatus,dbId,node".split(",")));
			}
			if (cls.equals(CassandraNode.class))
			{
				model = new CVTableModel(cls, columns, (List) obj);
				// Sorts the backing list in place: a placeholder comes before a non-placeholder
				// node, and other nodes follow by node name, for example "b" after "a".
				model.getDatas().sort((arg0, arg1) -> {
						CassandraNode config0 = (CassandraNode) arg0;
						CassandraNode config1 = (CassandraNode) arg1;
						if (config0.getIsPlaceHolder())
						{
							return -1;
						}
						if (config1.getIsPlaceHolder())
						{
							return 1;
						}
						return config0.getNodeName().compareTo(config1.getNodeName());
					});
				table = new NTable(model);
				table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				// Only client, node name, IP address and data center are visible; paths edited
				// through the dialogs stay hidden.
				table.setColumnsVisibility(getVisibleColumns(columns, "clientNode,nodeName,ipAddress,dataCenter".split(",")));
				table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
				{
					private static final long	serialVersionUID	= -4701290204100140376L;
					
					@Override
					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column)
					{
						// The view row is mapped back to the unsorted data index so the right
						// node's placeholder flag is checked when the table is sorted.
						CassandraNode node = (CassandraNode) model.getDatas().get(
								TableBindingPanel.this.table.getUnsortedRow(row));
						JComponent component = (JComponent) super.getTableCellRendererComponent(table, value, isSelected,
								hasFocus, row, column);
						if (node.getIsPlaceHolder())
						{
							// Painting a placeholder row is what marks the table as holding one,
							// which the popup reads.
							isPlaceHolderAdded = true;
							component.setFont(component.getFont().deriveFont(Font.ITALIC));
						}
						else
						{
							component.setFont(component.getFont().deriveFont(Font.PLAIN));
						}
						return component;
					}
				});
				cassClients = DistributedClientUtils.getClients(context, DistributedClusterType.CASSANDRA, false);
				cassClients.add(0, new ClientEntity());//No Selection
				// Edits the one selected node through a dialog that also lets its client change;
				// the table refreshes only if OK was pressed.
				config.addActionListener(l -> {
					int row = table.getUnsortedSelectedRow();
					ConfigureDialog dialog = new ConfigureDialog((CassandraNode) model.getDatas().get(row));
					if (dialog.showDialog())
					{
						fireDataChanged();
					}
				});
				// The dialog without a node edits no node itself. Its three values are written
				// into every row through the columns found by their localized header names.
				configAll.addActionListener(l -> {
					ConfigureDialog dialog = new ConfigureDialog();
					if (dialog.showDialog())
					{
						int javaCol = model.findColumn(IdaStringBank.Java_Path.getI18n());
						int configCol = model.findColumn(IdaStringBank.Cassandra_Config_File.getI18n());
						int dataDirCol = model.findColumn(IdaStringBank.Cassandara_data_directoy.getI18n());
						for (int row = 0; row < table.getTable().getRowCount(); row++)
						{
							model.setValueAt(dialog.getJavaHome(), row, javaCol);
							model.setValueAt(dialog.getConfigFile(), row, configCol);
							model.setValueAt(dialog.getDataDir(), row, dataDirCol);
						}
						fireDataChanged();
					}
				});
				// Like configure-all, but only for the selected rows, converted to data indices.
				configSelected.addActionListener(l -> {
					ConfigureDialog dialog = new ConfigureDialog();
					if (dialog.showDialog())
					{
						int javaCol = model.findColumn(IdaStringBank.Java_Path.getI18n());
						int configCol = model.findColumn(IdaStringBank.Cassandra_Config_File.getI18n());
						int dataDirCol = model.findColumn(IdaStringBank.Cassandara_data_directoy.getI18n());
						for (int row : table.getUnsortedSelectedRows())
						{
							model.setValueAt(dialog.getJavaHome(), row, javaCol);
							model.setValueAt(dialog.getConfigFile(), row, configCol);
							model.setValueAt(dialog.getDataDir(), row, dataDirCol);
						}
						fireDataChanged();
					}
				});
				// A new placeholder is flagged before the dialog opens and is added at the top
				// only after OK.
				addPlaceHodler.addActionListener(l -> {
					CassandraNode node = new CassandraNode();
					node.setIsPlaceHolder(true);
					ConfigureDialog dialog = new ConfigureDialog(node);
					if (dialog.showDialog())
					{
						model.getDatas().add(0, node);
						fireDataChanged();
					}
				});
				
				// Removes the first placeholder found; the loop stops right after the removal. The
				// flag is cleared in both branches so the popup offers adding again.
				removePlaceHolder.addActionListener(l -> {
					if (model.getDatas().size() > 0)
					{
						for (Object obj : model.getDatas())
						{
								CassandraNode cassNode = (CassandraNode) obj;
								if (cassNode.getIsPlaceHolder())
								{
									model.getDatas().remove(cassNode);
									break;
								}
							
						}
						isPlaceHolderAdded = false;
						fireDataChanged();
						
					}
					else
					{
						isPlaceHolderAdded = false;
						fireDataChanged();
					}
				});
				// Selected nodes with a positive client id are installed to that client. Others
				// get a new client entity named by their IP address, so nodes not yet registered
				// can be targeted.
				installSelected.addActionListener(l -> {
					List<ClientEntity> clients = new ArrayList<ClientEntity>();
					for (int i : table.getUnsortedSelectedRows())
					{
						CassandraNode node = (CassandraNode) model.getDatas().get(i);
						if (node.getClientNode().getClientId() > 0)
						{
							clients.add(node.getClientNode());
						}
						else
						{
							ClientEntity client = new ClientEntity();
							client.setClientName(node.getIpAddress());
							clients.add(client);
						}
					}
					// The OS type is always Unix, and the component id is the same literal in both
					// install actions.
					initiatePushInstall(clients, InstallOSType.UNIX, 1211);
				});
				
				// Same mapping as install-selected, applied to every node in the data list, sorted
				// order included.
				installAll.addActionListener(l -> {
					List datas = model.getDatas();
					List<ClientEntity> clients = new ArrayList<ClientEntity>();
					for (Object obj : datas)
					{
						CassandraNode node = (CassandraNode) obj;
						if (node.getClientNode().getClientId() > 0)
						{
							clients.add(node.getClientNode());
						}
						else
						{
							ClientEntity client = new ClientEntity();
							client.setClientName(node.getIpAddress());
							clients.add(client);
						}
					}
					initiatePushInstall(clients, InstallOSType.UNIX, 1211);
				});
				table.setShowPopupInterface(this);
			}
		}
		
		/**
		 * Marks each column visible when its name is in strings; for example columns [a, b, c]
		 * with strings [c, a] give [true, false, true].
		 */
		private boolean[] getVisibleColumns(List<String> columns, String[] strings)
		{
			boolean[] arr = new boolean[columns.size()];
			List l = Arrays.asList(strings);
			for (int i = 0; i < columns.size(); i++)
			{
				String field = columns.get(i);
				arr[i] = l.contains(field);
			}
			return arr;
		}
		
		/**
		 * Looks up the key "<declaring class simple name>.<field name>" in the MessageBundle of
		 * owner's package. A missing key falls back to the field name; a missing bundle makes the
		 * result null.
		 */
		private String getExtenalizedString(Object owner, Field f2)
		{
			String name = null;
			try
			{
				ResourceBundle bundle = ResourceBundle.getBundle(owner.getClass().getPackage().getName() + ".MessageBundle");
				try
				{
					name = bundle.getString(f2.getDeclaringClass().getSimpleName() + "." + f2.getName());
				}
				catch (Exception e1)
				{
					System.err.println("Resource Bundle error:" + e1.getMessage());
				}
				if (name == null)
				{
					name = f2.getName();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			return name;
		}
		/**
		 * Builds one display string per enum constant of the field's type, using keys "<declaring
		 * class simple name>.<constant>" in the owner package's MessageBundle.
		 */
		private Vector<String> getExtenalizedEnumStrings(Object owner, Field f)
		{
			
			Vector<String> enumStrings = new Vector<String>();
			String name = null;
			for (int i = 0; i < f.getType().getEnumConstants().length; i++)
			{
				
				try
				{
					ResourceBundle bundle = ResourceBundle.getBundle(owner.getClass().getPackage().getName() + ".MessageBundle");
					try
					{
						name = bundle.getString(f.getDeclaringClass().getSimpleName() + "."
								+ f.getType().getEnumConstants()[i]);
					}
					catch (Exception e1)
					{
						System.err.println("Resource Bundle error:" + e1.getMessage());
					}
					if (name == null)
					{
						enumStrings.add(f.getType().getEnumConstants()[i].toString());
					}
					else
					{
						enumStrings.add(name);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return enumStrings;
		}
		
		/**
		 * Clears the placeholder flag before repainting; the renderer sets it again if a
		 * placeholder row is still drawn.
		 */
		public void fireDataChanged()
		{
			isPlaceHolderAdded = false;
			table.fireTableDataChanged();
		}
		
		/**
		 * Steps run in this order: create the push install in the shared context, add the clients
		 * with their OS type, select the package by component id, then start the install.
		 */
		private void initiatePushInstall(List<ClientEntity> clients, InstallOSType type, int component)
		{
			GalaxyPushInstall install = new GalaxyPushInstall(context, PushInstallMode.GALAXY);
			install.addClientsToInstall(clients, type);
			PackageInformation cv = new PackageInformation();
			cv.setComponentId(component);
			install.selectDeafultPackageToInstall(cv);
			install.installSoftware();
		}
		
		@Override
		public void popupAction(MouseEvent e)
		{
			// The menu is rebuilt on every popup, so items follow the current rows and selection.
			popup.removeAll();
			if (table.getModel().getRowCount() > 0)
			{
				int selectionCnt = table.getSelectedRowCount();
				
				// Exactly one selected row offers single-node configure; two or more offer
				// configure-selected; none offers neither.
				if (selectionCnt == 1)
				{
					popup.add(config);
				}
				else if (selectionCnt > 1)
				{
					popup.add(configSelected);
				}
				if (selectionCnt > 0)
				{
					installTelnerex.add(installSelected);
				}
				popup.add(configAll);
				popup.addSeparator();
				installTelnerex.add(installAll);
				popup.add(installTelnerex);
				popup.addSeparator();
			}
			// Offers removal only while a placeholder row has been painted since the last refresh;
			// otherwise offers adding one.
			if (isPlaceHolderAdded)
			{
				popup.add(removePlaceHolder);
			}
			else
			{
				popup.add(addPlaceHodler);
			}
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
		
		@Override
		public void defaultPopupAction()
		{
			
		}
		
		@Override
		public void tableRowSelect()
		{
			
		}
		
		/**
		 * Dialog for Java home, config file and data directory. With a node it edits that node on
		 * OK; without one it only collects values, which the caller reads through the getters
		 * after OK.
		 */
		private class ConfigureDialog extends PropertyDialogEx
		{
			private static final long		serialVersionUID	= 1742102610221785175L;
			private JTextField				javaHomeTf			= new JTextField();
			private JTextField				configFileTf		= new JTextField();
			/**
			 * Built from the table's client list, which starts with an empty entity for "no
			 * selection".
			 */
			private SortedComboBoxModel		clientModel			= new SortedComboBoxModel(new Vector(cassClients), true);
			private JComboBox<ClientEntity>	clientConfig		= new JComboBox<>(clientModel);
			private boolean					isConfigAll			= false;
			private boolean					okPressed			= false;
			private CassandraNode			node;
			private JTextField			dataDirectoryTf	= new JTextField();
			
			/**
			 * Config-all mode: no client combo is shown and no node is changed on OK.
			 */
			public ConfigureDialog()
			{
				isConfigAll = true;
			}
			
			/**
			 * A null node behaves like single-node mode with nothing prefilled, and OK then
			 * changes nothing.
			 */
			public ConfigureDialog(CassandraNode n)
			{
				node = n;
				if (node != null)
				{
					javaHomeTf.setText(node.getJavaHome());
					configFileTf.setText(node.getConfigFile());
					dataDirectoryTf.setText(node.getDataDir());
					selectAppropriateClient();
				}
			}
			
			/**
			 * The UI is built here rather than in the constructors, so prefilled fields and the
			 * selected client are set before layout. The result is read as soon as setVisible
			 * returns.
			 */
			public boolean showDialog()
			{
				initUI();
				super.setVisible(true);
				return isOkPressed();
			}
			
			/**
			 * Selects the combo entry whose client id equals the node's; if none matches, the
			 * combo keeps its default selection.
			 */
			private void selectAppropriateClient()
			{
				if(node!=null)
				{
					ClientEntity selectedClient = null;
					for(ClientEntity client : cassClients)
					{
						if(client.getClientId()==node.getClientNode().getClientId())
						{
							selectedClient = client;
							break;
						}
					}
					if(selectedClient!=null)
					{
						clientConfig.setSelectedItem(selectedClient);
					}
				}
				
				
			}
			
			private void initUI()
			{
				setTitle(StringBank.CONFIGURE.getI18n());
				JPanel contentPane = (JPanel) getContentPane();
				contentPane.setLayout(new GridBagLayout());
				// The client row appears only when editing a single node.
				if (!isConfigAll)
				{
					LayoutUtils.addRow(contentPane, new JLabel(StringBank.CLIENT_NAME.getI18n()), clientConfig, true);
				}
				LayoutUtils.addRow(contentPane, new JLabel(IdaStringBank.Java_Path.getI18n()), javaHomeTf, true);
				LayoutUtils.addRow(contentPane, new JLabel(IdaStringBank.Cassandra_Config_File.getI18n()), configFileTf,
						true);
				LayoutUtils.addRow(contentPane,
										new JLabel(IdaStringBank.Cassandara_data_directoy.getI18n()), dataDirectoryTf,
										true);
				LayoutUtils.fillRemaining(contentPane);
				this.setMinimumSize(new Dimension(450, 250));
				this.setLocationRelativeTo(TableBindingPanel.this);
			}
			
			/**
			 * The three trimmed values must be non-empty, checked in order; the first empty one
			 * shows its message and keeps the dialog open.
			 */
			@Override
			public void okButtonActionPerformed(ActionEvent e)
			{
				if (getJavaHome().isEmpty())
				{
					Utilities.showErrorMessage(IdaStringBank.Enter_Valid_java_Path.getI18n());
					return;
				}
				if (getConfigFile().isEmpty())
				{
					Utilities.showErrorMessage(IdaStringBank.Enter_Valid_config_file.getI18n());
					return;
				}
				if(getDataDir().isEmpty())
				{
					Utilities.showErrorMessage(IdaStringBank.Enter_valid_data_dir.getI18n());
					return;
				}
				if (!isConfigAll && node != null)
				{
					ClientEntity clientEntity = (ClientEntity) clientConfig.getSelectedItem();
					// The client, node name and, for placeholders, IP address change only when a
					// different client was picked. The IP address comes from the data service's
					// host name for that client.
					if (node.getClientNode().getClientId() != clientEntity.getClientId())
					{
						node.setClientNode((ClientEntity) clientConfig.getSelectedItem());
						node.setNodeName(((ClientEntity) clientConfig.getSelectedItem()).getClientName());
						if (node.getIsPlaceHolder())
						{
							IClient client = DataService.getInstance(context).getDataService().getClient(
									clientEntity.getClientId());
							node.setIpAddress(client.getHostName());
						}
					}
					// Paths are always written to the node, whether or not the client changed.
					node.setJavaHome(getJavaHome());
					node.setConfigFile(getConfigFile());
					node.setDataDir(getDataDir());
				}
				okPressed = true;
				dispose();
			}
			
			public boolean isOkPressed()
			{
				return okPressed;
			}
			
			public String getJavaHome()
			{
				return javaHomeTf.getText().trim();
			}
			
			public String getConfigFile()
			{
				return configFileTf.getText().trim();
			}
			private String getDataDir()
			{
				return dataDirectoryTf.getText().trim();
			}
		}
	}
	
	/**
	 * Master-node and data-access-node form bound to the instance itself. The master combo writes
	 * into the Hadoop or uxfs config, and the stream count field binds to numberOfBackupStreams on
	 * the instance.
	 */
	public static class DistributedClientSelectionPanel extends BindingPanel implements DistributedClusterInstance.Fields
	{
		
		private static final long		serialVersionUID	= 7884266313118702053L;
		private JComboBox				masterCb;
		private DistributedClusterInstance						instance;
		private DistributedClusterType							type;
		private ClientSelectionPanel	clientPanel;
		private boolean					isNewInstance		= false;

		public DistributedClientSelectionPanel(DistributedClusterInstance instance2)
		{
			super(instance2);
			this.instance = instance2;
			isNewInstance = !(instance2.getInstance().getInstanceId() > 0);
			type = instance2.getClusterType();
			constructUI();
		}
		
		private void constructUI()
		{
			
			Vector<ClientEntity> clients;
			if (!isNewInstance
					&& type == DistributedClusterType.GLUSTERFS && type == DistributedClusterType.LUSTREFS)
			{
				clients = DistributedClientUtils.getClients(context, type, false, instance.getDataAccessNodes()
						.getDataAccessNodes());
			}
			else
			{
				clients = DistributedClientUtils.getClients(context, type, false);
			}
			clientPanel = new ClientSelectionPanel(instance.getDataAccessNodes(), clients, instance);
			clientPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Data_Access_nodes.getI18n()));
			Vector<ClientEntity> masterClients = DistributedClientUtils.getClients(context, type, true);
			if (type == DistributedClusterType.HADOOP)
			{
				PresentationModel model = new PresentationModel(instance.getClusterConfig().getHadoopConfig());
				// Hadoop stores the master as the coordinator node of its Hadoop config.
				masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(masterClients),
						model.getModel("coordinatorNode")));
				LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
			}
			else
			{
				// All other types bind the combo to the uxfs config; GlusterFS and Lustre still
				// create the combo but do not show it.
				PresentationModel model = new PresentationModel(instance.getClusterConfig().getUxfsConfig());
				masterCb = new JComboBox(new ComboBoxAdapter(new SortedComboBoxModel(masterClients),
						model.getModel("coordinatorNode")));
				if (type != DistributedClusterType.GLUSTERFS && type != DistributedClusterType.LUSTREFS)
				{
					LayoutUtils.addRow(this, new JLabel(IdaStringBank.Master_Node.getI18n()), masterCb, true);
				}
			}
			LayoutUtils.addRow(this, new JLabel());
			LayoutUtils.addRow(this, clientPanel);
			LayoutUtils.addRow(this, new JLabel());
			// Stream count field limited to 0 to 100.
			final JNumericTextField2 ntf = UIFactory.createLongNumericTF(model.getModel("numberOfBackupStreams"),
					0L, 100L);
			// The stream field appears only for new instances of these types, but the
			// minimum-streams listener is attached for existing ones too.
			if (type == DistributedClusterType.GREENPLUM || type == DistributedClusterType.UNKNOWN
					|| type == DistributedClusterType.INDEXSERVER || type == DistributedClusterType.CTREESERVER)
			{
				ntf.setPreferredSize(masterCb.getPreferredSize());
				if (isNewInstance)
				{
				LayoutUtils.addRow(this, new JLabel(StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n()), ntf, true);
				}
				model.getModel("numberOfBackupStreams").addPropertyChangeListener(new PropertyChangeListener()
				{
					
					@Override
					public void propertyChange(PropertyChangeEvent event)
					{
						// Raises the stream count to at least the number of selected nodes; for
						// example 2 streams with 3 selected nodes becomes 3.
						if (instance.getNumberOfBackupStreams() < clientPanel.getSelectedItemcount())
						{
							instance.setNumberOfBackupStreams(clientPanel.getSelectedItemcount());
						}
					}
				});
			}
			else
			{
				// Types without a stream setting are written as 0 through the bound field.
				ntf.setIntValue(0);
			}
			
			LayoutUtils.fillRemaining(this);
		}
		
		@Override
		public boolean isUserInputValid()
		{
			if (masterCb != null)
			{
				// A master with a positive id is required except for GlusterFS and Lustre, which
				// have no master row.
				if ((masterCb.getSelectedItem() == null || ((ClientEntity) masterCb.getSelectedItem()).getClientId() <= 0)
						&& type != DistributedClusterType.GLUSTERFS && type != DistributedClusterType.LUSTREFS) { return showError(
						this, IdaStringBank.Master_Node_Error.getI18n(), masterCb); }
			}
			// Then at least one data-access node must be selected.
			if (clientPanel != null && !clientPanel.isUserInputValid()) { return false; }
			return true;
		}
		
		/**
		 * Same callback as the general panel: it reads the current combo selection when called and
		 * returns null for a non-client value.
		 */
		public MasterNodeInterface getMasterNodeInterface()
		{
			return () -> {
				Object obj = masterCb.getSelectedItem();
				if (obj instanceof ClientEntity)
				{
					return (ClientEntity) obj;
				}
				return null;
			};
		}
	}
	
	/**
	 * Dual-list picker bound to the dataAccessNodes list of the data object. The optional owner (a
	 * cluster instance or subclient data) decides the cluster type, the panel width and where the
	 * minimum stream count is written.
	 */
	public static class ClientSelectionPanel extends BindingPanel implements DataAccessNodes.Fields
	{
		private static final long					serialVersionUID	= 4315578847058035201L;
		private CNFilterListSelectionPanel			clientAvailablePanel;
		private Object								obj;
		
		private enum PanelType
		{
			/**
			 * NONE when no owner is given, IDA for a cluster instance, SUBCLIENT for subclient
			 * data.
			 */
			NONE, IDA, SUBCLIENT
		}
		
		private DistributedClusterType				distributedClusterType	= DistributedClusterType.UNKNOWN;
		private PanelType							panelType				= PanelType.NONE;
		
		public ClientSelectionPanel(DataAccessNodes data, Vector<ClientEntity> clients)
		{
			this(data, clients, null);
		}
		
		public ClientSelectionPanel(DataAccessNodes data, Vector<ClientEntity> clients, Object obj2)
		{
			super(data);
			obj = obj2;
			if (obj2 != null)
			{
				// A missing cluster type is treated as UNKNOWN.
				if (obj2 instanceof DistributedClusterInstance)
				{
					panelType = PanelType.IDA;
					distributedClusterType = ((DistributedClusterInstance) obj).getClusterType() != null ? ((DistributedClusterInstance) obj)
							.getClusterType() : DistributedClusterType.UNKNOWN;
				}
				else if (obj2 instanceof ISCompositeData)
				{
					panelType = PanelType.SUBCLIENT;
					// The cluster type comes from the subclient node only when it is a
					// SubClientNode; otherwise it stays UNKNOWN.
					SubClientNode node = ((ISCompositeData) obj2).getSubClientNode() instanceof SubClientNode ? ((SubClientNode) ((ISCompositeData) obj2)
							.getSubClientNode()) : null;
					distributedClusterType = (node != null && node.getType() != null) ? node.getType()
							: DistributedClusterType.UNKNOWN;
				}
			}
			DistributedClientUtils.MyCellRenderer renderer = new DistributedClientUtils.MyCellRenderer();
			// The fourth argument is true only for GlusterFS and Lustre; the same renderer is used
			// for the panel and, below, both lists.
			clientAvailablePanel = UIFactory.createCNFilterDnDPanel(model.getModel("dataAccessNodes"), clients, false,
					(distributedClusterType == DistributedClusterType.GLUSTERFS || distributedClusterType == DistributedClusterType.LUSTREFS)
																													? true
																													: false,
					renderer);
			if (data != null)
			{
				List<ClientEntity> selectedClients = new ArrayList<>();
				// Each stored node is copied into a client entity whose text is the display name
				// when present, otherwise the client name. The copy keeps type, id, name and
				// display name.
				for (ClientEntity c : data.getDataAccessNodes())
				{
					ClientEntity client = new ClientEntity()
					{
						
						private static final long	serialVersionUID	= -5945073090465057665L;
						
						@Override
						public String toString()
						{
							if (_type_ == EntityType.CLIENT_ENTITY)
							{
								return displayName != null && !displayName.isEmpty() ? displayName : clientName;
							}
							return super.toString();
						}
					};
					client.set_type_(c.get_type_());
					client.setClientId(c.getClientId());
					client.setClientName(c.getClientName());
					client.setDisplayName(c.getDisplayName());
					selectedClients.add(client);
				}
				// The panel is cleared before both lists are reloaded, so entries from the initial
				// creation are not shown twice.
				clientAvailablePanel.clear();
				clientAvailablePanel.setAvailableList(new Vector<>(clients));
				clientAvailablePanel.setSelectedList(new Vector<>(selectedClients));
			}
			if (obj2 != null)
			{
				// With an owner, every change to the selected nodes keeps the owner's stream count
				// from falling below the number of selected nodes.
				model.getModel("dataAccessNodes").addPropertyChangeListener(new PropertyChangeListener()
				{
					
					long	numberOfStreams	= 0;
					int		selectedNodesSize	= 0;
					
					@Override
					public void propertyChange(PropertyChangeEvent event)
					{
						numberOfStreams = getNumberOfStreams();
						selectedNodesSize = clientAvailablePanel.getSelectedList().size();
						// For Greenplum, unknown and index-server types the count is always
						// raised. For example 1 stream and 4 nodes becomes 4, and 0 streams and 2
						// nodes becomes 2.
						if (distributedClusterType == DistributedClusterType.GREENPLUM
								|| distributedClusterType == DistributedClusterType.UNKNOWN
								|| distributedClusterType == DistributedClusterType.INDEXSERVER)
						{
							if (numberOfStreams < selectedNodesSize)
							{
								setNumberOfStreams(selectedNodesSize);
							}
						}
						else
						{
							// Other types raise only a count already above zero, so 0 stays 0; 2
							// streams with 5 nodes becomes 5.
							if (numberOfStreams > 0 && numberOfStreams < selectedNodesSize)
							{
								setNumberOfStreams(selectedNodesSize);
							}
						}
					}
					
					private void setNumberOfStreams(int numberOfStreams2)
					{
						// Writes to the instance's backup stream count or to the subclient's data
						// stream count, depending on the owner type.
						if (obj2 instanceof DistributedClusterInstance)
						{
							((DistributedClusterInstance) obj2).setNumberOfBackupStreams(numberOfStreams2);
						}
						else if (obj2 instanceof ISCompositeData)
						{
							((ISCompositeData) obj2).getPerformancePanelData().setNumberOfDataStreams(numberOfStreams2);
						}
					}
					
					private long getNumberOfStreams()
					{
						// Reads the matching count; owners of any other type give 0.
						if (obj2 instanceof DistributedClusterInstance) { return ((DistributedClusterInstance) obj2)
								.getNumberOfBackupStreams(); }
						else if (obj2 instanceof ISCompositeData) { return ((ISCompositeData) obj2).getPerformancePanelData()
								.getNumberOfDataStreams(); }
						return 0;
					}
				});
			}
			clientAvailablePanel.availableLabel.setText(IdaStringBank.Available_Nodes.getI18n());
			JSLabel dummy = new JSLabel();
			// Both list labels use plain size-11 text in the default label font.
			clientAvailablePanel.availableLabel.setFont(new Font(dummy.getFont().getName(), Font.PLAIN, 11));
			clientAvailablePanel.selectedLabel.setText(IdaStringBank.Selected_Nodes.getI18n());
			clientAvailablePanel.selectedLabel.setFont(new Font(dummy.getFont().getName(), Font.PLAIN, 11));
			clientAvailablePanel.availableList.setCellRenderer(renderer);
			clientAvailablePanel.selectedList.setCellRenderer(renderer);
			// The shared client comparator orders both lists.
			clientAvailablePanel.setComparator(DistributedClientUtils.clientComapartor);
			clientAvailablePanel.checkList();
			
			// GlusterFS and Lustre instance panels are drawn wider, 450 by 250 instead of 250 by
			// 250.
			if (panelType == PanelType.IDA
					&& (distributedClusterType == DistributedClusterType.GLUSTERFS || distributedClusterType == DistributedClusterType.LUSTREFS))
			{
				clientAvailablePanel.setPreferredSize(new Dimension(450, 250));
			}
			else
			{
				clientAvailablePanel.setPreferredSize(new Dimension(250, 250));
			}
			LayoutUtils.addRow(this, clientAvailablePanel);
		}
		
		@Override
		public boolean isUserInputValid()
		{
			// At least one node must be selected. The error focuses the whole panel rather than
			// one list.
			if (getSelectedItemcount() <= 0) { return DistributedInstanceFactory.showError(this,
					IdaStringBank.Data_Access_nodes_Error.getI18n(), this); }
			return true;
		}
		
		/**
		 * Counts the selected list; 0 before the picker exists.
		 */
		public int getSelectedItemcount()
		{
			if (clientAvailablePanel != null) { return clientAvailablePanel.getSelectedList().size(); }
			return 0;
		}
	}
	
	/**
	 * Returns false so validators can end with a single return statement after the message.
	 */
	public static boolean showError(JPanel parent, String msg, JComponent component)
	{
		Utilities.showErrorMessage(parent, msg);
		component.requestFocus();
		return false;
	}
	
	/**
	 * Cell editor around a given combo whose rows show client names for both node objects and
	 * client entities.
	 */
	public static class MyComboBoxEditor extends DefaultCellEditor
	{
		private static final long	serialVersionUID	= 6031880187438348234L;
		/**
		 * The initial empty combo is replaced at once by the one passed to the constructor.
		 */
		private JComboBox			component			= new JComboBox();
		
		public MyComboBoxEditor(JComboBox cb)
		{
			super(cb);
			component = cb;
			component.setRenderer(new ListCellRenderer()
			{
				private DefaultListCellRenderer	defaultRenderer	= new DefaultListCellRenderer();
				
				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
						boolean cellHasFocus)
				{
					JLabel listCellRendererComponent = (JLabel) defaultRenderer.getListCellRendererComponent(list, value,
							index, isSelected, cellHasFocus);
					if (value instanceof DistributedClusterNode)
					{
						DistributedClusterNode clientEmtity = ((DistributedClusterNode) value);
						listCellRendererComponent.setOpaque(true);
						listCellRendererComponent.setText(clientEmtity.getClient().getClientName());
						return listCellRendererComponent;
					}
					else if (value instanceof ClientEntity)
					{
						ClientEntity entity = (ClientEntity) value;
						listCellRendererComponent.setOpaque(true);
						listCellRendererComponent.setText(entity.getClientName());
						return listCellRendererComponent;
					}
					// Other values fall back to the plain default rendering.
					return defaultRenderer;
				}
			});
		}
	}
	
	/**
	 * Table renderer that shows a client entity by name and an empty name as red "Required" text;
	 * other values render normally.
	 */
	public static class MyComboRenderer extends DefaultTableCellRenderer
	{
		private static final long	serialVersionUID	= 724905460413720932L;
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{
			// The check is on the client name, not the id, so an entity with an id but no name
			// still shows as required.
			if (value instanceof ClientEntity)
			{
				ClientEntity client = (ClientEntity) value;
				if (client.getClientName().isEmpty())
				{
					JComponent component = (JComponent) super.getTableCellRendererComponent(table, "Required", isSelected,
							hasFocus, row, column);
					component.setForeground(Color.RED);
					return component;
				}
				else
				{
					String clientName = client.getClientName();
					if (clientName.isEmpty())
					{
						clientName = DistributedClientUtils.getClientEntityForId(context,
								((ClientEntity) value).getClientId()).getClientName();
					}
					JComponent component = (JComponent) super.getTableCellRendererComponent(table, clientName, isSelected,
							hasFocus, row, column);
					component.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
					return component;
				}
			}
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
	
	/**
	 * Combo renderer that prefers a client's non-empty display name over its client name;
	 * non-client values get the plain default rendering.
	 */
	public static class MasterComboRenderer extends DefaultListCellRenderer
	{
		private static final long	serialVersionUID	= 6869092549831985360L;
		private DefaultListCellRenderer	defaultRenderer	= new DefaultListCellRenderer();
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus)
		{
			JLabel listCellRendererComponent = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index,
					isSelected, cellHasFocus);
			if (value instanceof ClientEntity)
			{
				ClientEntity entity = (ClientEntity) value;
				listCellRendererComponent.setOpaque(true);
				String clientName = entity.getClientName();
				if (entity.getDisplayName() != null && !entity.getDisplayName().isEmpty())
				{
					clientName = entity.getDisplayName();
				}
				listCellRendererComponent.setText(clientName);
				return listCellRendererComponent;
			}
			return defaultRenderer;
		}
	}
	
}
