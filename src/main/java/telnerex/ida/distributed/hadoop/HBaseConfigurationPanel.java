/*
 * Form for HBase backup settings bound to an HBaseConfig message, laying out rows for the HBase
 * user, the Java path and the backup root directory. Browse buttons open file browsers on the
 * master node client stored under "hbaseClientNode". The constructor creates the fields and
 * buttons in preInit and then lays them out in initUI, which must run second because it adds those
 * components. The Java path browser uses ClientBrowseDialog and writes the selection straight into
 * its text field. The backup root browser uses ClientBrowseDialogXML: XmlRequestGenerator stamps
 * its requests with cluster or subclient properties, and its selection comes back through
 * setSrcPath.
 */
package telnerex.ida.distributed.hadoop;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseXMLRequestGenerator;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialogXML;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.DistributedAppsBrowseProperties;
import telnerex.msgs.App.DistributedClusterConfig;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.HBaseConfig;
import telnerex.msgs.App.HadoopSite;
import telnerex.msgs.App.HbaseAuthDetail;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.MachineBrowseReq;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;

public class HBaseConfigurationPanel extends BindingPanel implements
		BrowsePath {
	private Vector<ClientEntity> hBaseNodeList;

	private JComboBox hBaseNodeCb;

	private SortedComboBoxModel hBaseNodeComboModel;

	private JTextField user;

	private JTextField configFile;

	private JTextField javaPath;

	private JTextField homeDir;

	private JTextField oldWalDir;

	private JTextField bkpRootDir;

	private JButton authConfig;

	private JButton javaBrowse;

	private JButton bkpRootBrowse;

	private JButton configFileBrowse;

	private IContext context;

	private InstanceInformation instInfo;

	HBaseAuthDialog AuthDialog;

	private boolean isAuthConfigured = false;

	public HBaseConfigurationPanel(IContext context, Trigger trigger,
			HBaseConfig hbaseConfig, InstanceInformation instInfo) {
		super(hbaseConfig, trigger);
		this.context = context;
		this.instInfo = instInfo;
		preInit();
		initUI();
	}

	private void preInit() {
		// Each field is created against the named model property.
		user = createTextField("hbaseuser");
		configFile = createTextField("configFile", false);
		configFile.setColumns(40);
		javaPath = createTextField("javaPath", false);
		javaPath.setColumns(40);
		bkpRootDir = createTextField("backupRootDir", false);
		bkpRootDir.setColumns(40);
		javaBrowse = new JButton(StringBank.BROWSE.getI18n());
		javaBrowse.addActionListener((e) -> {
			// Each browse title is the Browse_for_10012 pattern formatted with that field's label.
			browseAction(
					javaPath,
					MessageFormat.format(CommonStringBank.Browse_for_10012
							.getI18n(),
							IdaStringBank.Java_Path.getI18n()));
		});
		
		bkpRootBrowse = new JButton(StringBank.BROWSE.getI18n());
		bkpRootBrowse.addActionListener((e) -> {
			// The backup root uses the XML browser so its requests can carry cluster details; see
			// XmlRequestGenerator.
			xmlBrowseAction(
					bkpRootDir,
					MessageFormat.format(CommonStringBank.Browse_for_10012
							.getI18n(),
							IdaStringBank.HBase_Backup_Root.getI18n()));
		});
		
		configFileBrowse = new JButton(StringBank.BROWSE.getI18n());
		configFileBrowse.addActionListener((e) -> {
			browseAction(
					configFile,
					MessageFormat.format(CommonStringBank.Browse_for_10012
							.getI18n(),
							IdaStringBank.HBase_Config_File.getI18n()));
		});

	}

	private void initUI() {
		this.setLayout(new GridBagLayout());

		JLabel label = new JLabel(IdaStringBank.HBase_User.getI18n());
		LayoutUtils.addRow(this, label, user, true);

		ClientEntity entity = null;
		// The master node chosen for the HBase instance. A null entity skips the version check and
		// leaves the plain Java path row.
		entity = (ClientEntity) model.getValue("hbaseClientNode");

		JLabel javaPathLabel = new JLabel(IdaStringBank.Java_Path.getI18n());
		JComponent[] comp = { javaPathLabel, javaPath, javaBrowse };

		// On clients of version 18 or higher the java path is optional
		if (entity != null) {
			ClientNode node = (ClientNode) ClientsNode.instance(getContext())
					.getChildOfId(entity.getClientId());
			boolean isJava8orGreater = (node != null && node
					.isEqualOrHigherThanVersion("18"));
			if (isJava8orGreater) {
				// Only the label text and an extra help icon with a tooltip change; the same field
				// and button are reused.
				javaPathLabel = new JLabel(IdaStringBank.Java_Path.getI18n()
						+ " (" + CommonStringBank.Optional.getI18n() + ")");
				JLabel inlineHelpIcon = new JLabel(ImageManager.getInstance()
						.getIcon("helpIcon"), SwingConstants.LEFT);
				inlineHelpIcon
						.setToolTipText(CommonStringBank.Java_File_Path_Optional_Text.getI18n());
				JComponent comp1[] = { javaPathLabel, javaPath, javaBrowse,
						inlineHelpIcon };
				comp = comp1;
			}
		}

		LayoutUtils.addRow(this, comp, false);

		label = new JLabel(IdaStringBank.HBase_Backup_Root.getI18n());
		LayoutUtils.addRow(this, label, bkpRootDir,
				bkpRootBrowse, false);

		label = new JLabel(IdaStringBank.HBASE_BKP_Root_NOTE.getI18n());
		LayoutUtils.addRow(this, label, true);

		label = new JLabel(IdaStringBank.HBASE_MasterNode_NOTE.getI18n());
		LayoutUtils.addRow(this, label, true);

		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid() {
		// Only the user name and backup root are required here. Each empty one adds an error, and
		// all errors are shown together at the end. Example: both empty gives two errors, shown as
		// a list through showErrorMessages, while one empty field gives a single message.
		createValidationResult();
		if (user.getText().isEmpty())
			addError(MessageFormat.format(IdaStringBank.Generic_Error.getI18n(),
					IdaStringBank.HBase_User.getI18n()));
		if (bkpRootDir.getText().isEmpty())
			addError(MessageFormat.format(IdaStringBank.Generic_Error.getI18n(),
					IdaStringBank.HBase_Backup_Root.getI18n()));

		if (getValidationResult().hasErrors()) {
			if (getValidationResult().getErrors().size() == 1)
				Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors()
						.get(0)).formattedText());
			else
				Utilities.showErrorMessages(getValidationResult().getErrors());
			return false;
		}
		return true;
	}

	private void changeAuthDetails() {
		HbaseAuthDetail authDetail = (HbaseAuthDetail) model
				.getValue("authdetails");

		// The stored encrypted password is not passed on to the dialog.
		if ((!isAuthConfigured)
				&& (authDetail.getUserPass(true).getPassword() != null)) {
			authDetail.getUserPass(true).setPassword("".getBytes());
			authDetail.getUserPass(true).setConfirmPassword("".getBytes());
			isAuthConfigured = true;
		}

		AuthDialog = new HBaseAuthDialog(authDetail, this);
		AuthDialog.setHelpId("HBaseAuthConfiguration");
		AuthDialog.showConfigDialog(this);
	}

	private void populateHbaseNodeList() {
		hBaseNodeList = DistributedClientUtils.getClients(getContext(),
				DistributedClusterType.HADOOP, true);
		hBaseNodeComboModel = new SortedComboBoxModel(hBaseNodeList);
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Opens a file browser on the master node and writes the chosen path into the given field. A
	 * client id of zero or less means no master node is set, so an error is shown and no dialog
	 * opens.
	 */
	private void browseAction(final JTextField field, final String title) {
		ClientEntity entity = null;
		entity = (ClientEntity) model.getValue("hbaseClientNode");

		if (entity.getClientId() <= 0) {
			Utilities.showErrorMessage(this,
					IdaStringBank.Master_Node_Error.getI18n());
			return;
		}

		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(entity.getClientId());
		// StringPath selections give their path text; any other selection object is written using
		// toString.
		BrowsePath obj = selected -> {
			if(selected instanceof StringPath)
				field.setText(((StringPath)selected).getPath());
			else
				field.setText(selected.toString());
		};
		// The final argument differs between Unix clients and other clients; the other numeric
		// arguments are the same for both.
		ClientBrowseDialog dlg = new ClientBrowseDialog(false, obj, clientNode,
				0, 1025, 0, title,
				false, clientNode.isUnixOS() ? 19 : 1);

		dlg.setVisible(true);
	}

	private void xmlBrowseAction(final JTextField field, final String title) {
		ClientEntity entity = null;
		entity = (ClientEntity) model.getValue("hbaseClientNode");

		// Same master node check as browseAction, but this dialog receives this panel as its
		// BrowsePath, so the chosen path arrives through setSrcPath.
		if (entity.getClientId() <= 0) {
			Utilities.showErrorMessage(this,
					IdaStringBank.Master_Node_Error.getI18n());
			return;
		}

		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(entity.getClientId());
		// A new XmlRequestGenerator is built here, so it captures the user name and instance state
		// as they are when the dialog opens.
		ClientBrowseDialogXML df = new ClientBrowseDialogXML(false, this,
				clientNode, 0, 1025,
				0, 0, title, false,
				64, 0, false, false, true,
				new XmlRequestGenerator());
		// make sure df is non-null
		if (df == null) {
			Utilities.showErrorMessage(StringBank.Error_Occured.getI18n());
			return;
		}

		df.enableWriteMode();
		df.getExplorer().getTree().getTree()
				.setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer renderer = new LaptopFoldersTreeRenderer();
		df.getExplorer().getTree().getTree().setCellRenderer(renderer);

		df.setVisible(true);
	}

	/**
	 * Stamps each browse request and create-folder request with the same browse properties and
	 * master node entity, both fixed at construction. The request passed in is changed and
	 * returned, not copied.
	 */
	private class XmlRequestGenerator implements BrowseXMLRequestGenerator {
		private DistributedAppsBrowseProperties distAppsProperties = null;
		private ClientEntity proxyForBrowse = null;

		public XmlRequestGenerator() {
			distAppsProperties = getInstPropertiesForBrowse();
			proxyForBrowse = getProxyForBrowse();
		}

		@Override
		public MachineBrowseReq generateBrowseRequest(MachineBrowseReq request) {
			request.setDistAppsProperties(distAppsProperties);
			request.setClientEntity(proxyForBrowse);
			return request;
		}

		@Override
		public CreateFolderRequest generateCreateFolderRequest(
				CreateFolderRequest request) {
			request.setDistAppsProperties(distAppsProperties);
			request.setClientEntity(proxyForBrowse);
			return request;
		}
	}

	/**
	 * For a new instance, the cluster is described by one HadoopSite whose HDFS user is the typed
	 * HBase user. An existing instance instead sends its instance entity's fields copied into a
	 * subclient entity. Example: instance id 0 takes the HadoopSite branch, and id 5 takes the
	 * subclient branch.
	 */
	public DistributedAppsBrowseProperties getInstPropertiesForBrowse() {
		DistributedAppsBrowseProperties distAppsProperties = new DistributedAppsBrowseProperties();
		distAppsProperties.setClusterType(DistributedClusterType.HADOOP);

		if (isCreateInstance()) {
			HadoopSite hadoopSite = new HadoopSite();
			hadoopSite.setHdfsUser(user.getText());

			DistributedClusterConfig clusterConfig = new DistributedClusterConfig();
			clusterConfig.getHadoopConfig().getHadoopSites().add(hadoopSite);
			distAppsProperties.setClusterConfig(clusterConfig);
		} else {
			SubClientEntity subclient = new SubClientEntity();
			Utilities.copyEntityFields(instInfo.getInstance(), subclient);
			// Setting the type after the copy makes the subclient type win over any type value the
			// copy sets.
			subclient.set_type_(EntityType.SUBCLIENT_ENTITY);

			distAppsProperties.setSubclient(subclient);
		}

		return distAppsProperties;
	}

	public ClientEntity getProxyForBrowse() {
		// Browse requests are sent through the master node entity selected for the instance.
		return (ClientEntity) model.getValue("hbaseClientNode");
	}

	private boolean isCreateInstance() {
		// An instance id of zero or less is treated as an instance being created.
		return instInfo.getInstance().getInstanceId() <= 0;
	}

	@Override
	public void setSrcPath(Object pathString) {
		// The XML browse dialog was given this panel as its BrowsePath. A null selection leaves
		// the backup root unchanged.
		if (pathString != null)
			bkpRootDir.setText(pathString.toString());
	}

}
