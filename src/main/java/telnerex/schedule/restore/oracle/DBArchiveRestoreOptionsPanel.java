/*
 * Builds a Swing panel of Oracle restore options for either a database archive restore or a
 * logical dump restore, choosing the layout from whether the task's dump options are enabled.
 * Widgets are bound through JGoodies value models to the task's restore option messages, so most
 * edits land in the task directly. The inner destination panel supplies the client and database
 * combos and the user/password@TNS fields. Choosing a client fetches its instances from the server
 * and caches each one's saved schema login in a map, which the database combo listener reads to
 * prefill credentials. Callers run isUserInputValid and then updateCVTask, which copies the login
 * fields and import flags into the task.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.SpinnerAdapterFactory;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DataExportFormat;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.DbDumpConfig;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.DbArchiveRestoreOptions;
import telnerex.msgs.TMMsg.DbDumpRestoreOptions;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.net.GetRestoreClients;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Restore options panel for database archive restores and logical dump restores.
 */
public class DBArchiveRestoreOptionsPanel extends BindingPanel implements DbArchiveRestoreOptions.Fields, BrowsePath {
	private int outStandingWait = 0;
	private OracleRestoreOptionsData data;
	private CVTask task = null;
	/**
	 * Handed to the RestoreDestinationPanel constructor, which passes it to its BindingPanel
	 * superclass together with the destination options.
	 */
	private Trigger trigger;

	private JButton browseBtn;
	/**
	 * destPathField is a file-system path field bound to the destination path list in archive
	 * mode, and a field bound to the dump restorePath in dump mode; remapTableSpace is created
	 * only in dump mode and stays null otherwise.
	 */
	private JTextField destPathField, remapTableSpace;
	private RestoreDestinationPanel restoreDestinationPanel;
	/**
	 * Maps an instance id to the schema login saved for that instance; populateInstances clears
	 * and refills it, and the database combo listener reads it to prefill the connect fields.
	 */
	private HashMap<Integer, UserPassword> instanceSchemaDetailsHashMap = new HashMap<Integer, UserPassword>();
	/**
	 * Holds the client named in the subclient's archive options; getDestinationClients preselects
	 * the client whose name matches it, and falls back to the source client while the name is
	 * empty.
	 */
	private IdNameItem auxClientFromSubclient = new IdNameItem();
	/**
	 * Database named in the subclient's archive options; stays null in dump mode or when the
	 * subclient names none, and otherwise becomes the initial database selection for a new task.
	 */
	private InstanceEntity auxDbNAmeFromSubclient;
	private JCheckBox restoreFromMedia = new JCheckBox(OracleStringBank.Restore_From_Media.getI18n());
	private JCheckBox importToDatabase = new JCheckBox(OracleStringBank.Import_To_Database.getI18n());
	/**
	 * Replaced by a checkbox bound to the dump options in dump mode; in archive mode it stays
	 * unbound, so importToDatabaseChanged and logicalDumpConfirmation can still read and clear it.
	 */
	private JCheckBox overwriteTable = new JCheckBox();
	/**
	 * Created only in dump mode; null otherwise.
	 */
	private JSpinner parallelismTf;
	/**
	 * Archive options of the source subclient, possibly null; a PARQUET export format switches the
	 * path label, the import section and the parquet validation on.
	 */
	private DatabaseArchiveOptions dbArchiveOptions;
	// Note : Restore path label is different for parquet and other backup type.
	private boolean isLogicalDump;
	/**
	 * Loaded at most once by getSourceDumpConfig; it supplies the default staging path for new
	 * dump tasks and, when its override flag is set, the login for the source instance.
	 */
	private DbDumpConfig sourceSubclientDumpConfig;
	// Shown in the password field in place of an already saved password
	private String dummyPass = "CVS123Sys41";
	/**
	 * Binding model over the task's dump restore options, used for the overwrite, parallelism,
	 * restore path and remap tablespace widgets.
	 */
	private CVPresentationModel<DbDumpRestoreOptions> dumpModel;

	public DBArchiveRestoreOptionsPanel(CVTask task, OracleRestoreOptionsData data, Trigger vm) {
		super(task.getRestoreOptions().getDbArchiveRestoreOptions());
		this.task = task;
		this.data = data;
		this.trigger = vm;
		// isLogicalDump must be known before getSourceDumpConfig and init run, because both branch
		// on it.
		isLogicalDump = task.getRestoreOptions().getDbDumpOptions().getEnabled();
		dumpModel = new CVPresentationModel<DbDumpRestoreOptions>(task.getRestoreOptions().getDbDumpOptions());
		// Runs before init, because init copies this config's dump directory into a new task's
		// restore path.
		getSourceDumpConfig();

		init();
	}

	/**
	 * Adds rows from top to bottom: the destination panel, the path label, the path field with its
	 * browse button, the dump parallelism row, the import toggle section for dump or parquet, and
	 * finally the dump note.
	 */
	private void init() {
		this.setLayout(new GridBagLayout());
		if (!isLogicalDump) {
			// In archive mode the field shows the first entry of the destination's destPath list
			// through ArrayListConverter; losing focus or pressing Enter calls updateSrcPath so
			// that a typed path is written back as a StringPath.
			destPathField = FSTextField.getTextField(getBrowseId());
			AbstractValueModel destPathVm = new BindingPanel(task.getRestoreOptions().getDestination())
					.getBindingModel().getModel("destPath");
			PropertyConnector.connectAndUpdate(new ValueModelUtil.ArrayListConverter(destPathVm), destPathField, "text");
			destPathField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent focusevent) {
					updateSrcPath(destPathVm);
				}
			});

			destPathField.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						updateSrcPath(destPathVm);
					}
				}
			});
		} else {
			overwriteTable = UIFactory.createCheckBox(dumpModel.getModel("overwriteTable"),
					IdaStringBank.Overwrite_Table.getI18n());
			// A parallelism of 0 counts as unset and is raised to 2 before the spinner adapter is
			// built, so the spinner starts at 2 and stays within 1 to 99 in steps of 1.
			if (task.getRestoreOptions().getDbDumpOptions().getParallelism() == 0) {
				task.getRestoreOptions().getDbDumpOptions().setParallelism(2);
			}
			SpinnerNumberModel model = SpinnerAdapterFactory
					.createNumberAdapter(dumpModel.getModel("parallelism"), 2, 1, 99, 1);
			parallelismTf = new JSpinner(model);

			// A new dump task starts with the source subclient's dump directory as its staging
			// path, while an edited task keeps the path it already holds.
			if (!task.isEditing()) {
				task.getRestoreOptions().getDbDumpOptions().setRestorePath(sourceSubclientDumpConfig.getDumpDir());
			}
			destPathField = UIFactory
					.createTextField(dumpModel.getModel("restorePath"));
			remapTableSpace = UIFactory
					.createPlaceHolderTextField(dumpModel.getModel("remapTablespaces"),
							OracleStringBank.Remap_Tablespace_Place_Holder.getI18n());
		}
		if (task.getEntity().getClientId() == 0) {
			task.getRestoreOptions().getDestination().getDestClient().setClientId(task.getEntity().getClientId());
			task.getRestoreOptions().getDestination().getDestClient().setClientName(task.getEntity().getClientName());
		}

		browseBtn = new JButton(StringBank.BROWSE.getI18n());
		browseBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				browseAction(DBArchiveRestoreOptionsPanel.this);

			}

		});

		// Built here because the rows below place its database combo and connectBox inside this
		// panel.
		restoreDestinationPanel = new RestoreDestinationPanel(task, trigger);

		LayoutUtils.addRowLeftAlign(DBArchiveRestoreOptionsPanel.this, null, restoreDestinationPanel,
				18, true, 0, 0);

		JPanel pnl = new JPanel(new BorderLayout());
		// Picks the path label: the dump staging label marked with an asterisk, the parquet
		// archive label, or the plain redirect label when the options are missing or not parquet.
		dbArchiveOptions = RestoreTaskUtil.getDbArchiveSubcleintOptions(task);
		if (isLogicalDump) {
			LayoutUtils.addRow(this, new JSLabel(IdaStringBank.Staging_Path_For_Dump_Files.getI18n() + "*"));
		} else if (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET) {
			LayoutUtils.addRow(this, new JSLabel(OracleStringBank.Path_For_Parquet_Archives.getI18n()));
		} else {
			LayoutUtils.addRow(this, new JSLabel(RestoreStringBank.redirectPathForRestoreDataFiles.getI18n()));
		}
		pnl.add(destPathField);
		pnl.add(browseBtn, BorderLayout.EAST);
		LayoutUtils.addRow(this, pnl);
		// Parallelism row: label, spinner and a horizontally filling empty label, laid out with
		// the weights 1, 2 and 1.
		if (isLogicalDump) {
			JLabel l = new JLabel();
			LayoutUtils.fillHorizontal(l);
			LayoutUtils.addRow(
					-1,
					this,
					new JComponent[] { new JSLabel(IdaStringBank.Parallelism_For_Import.getI18n()), parallelismTf, l },
					-1, false, 10,
					new int[] { 1, 2, 1 });
		}
		// The import section exists only for dump or parquet restores; when editing, the
		// checkboxes come from the task, with restoreFromMedia as the inverse of isImportFromDisk,
		// and new tasks start with both checked.
		if (isLogicalDump
				|| (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET)) {
			if (task.isEditing()) {
				if (!isLogicalDump) {
					restoreFromMedia.setSelected(!task.getRestoreOptions().getDbArchiveRestoreOptions()
							.getIsImportFromDisk());
					importToDatabase.setSelected(task.getRestoreOptions().getDbArchiveRestoreOptions()
							.getImportToSourceDB());
				} else {
					importToDatabase.setSelected(task.getRestoreOptions().getDbDumpOptions().getImportToDatabase());
				}
			} else {
				if (!isLogicalDump) {
					restoreFromMedia.setSelected(true);
				}
				importToDatabase.setSelected(true);
			}
			if (!isLogicalDump) {
				LayoutUtils.addRow(this, new JComponent[] { restoreFromMedia }, 25, true);

			}
			// In dump and parquet mode the destination panel does not lay out its database combo
			// or connect box itself, so they appear here, under the importToDatabase toggle.
			TogglePanel importPanel = new TogglePanel(importToDatabase);
			LayoutUtils.addRow(importPanel, new JSLabel(RestoreStringBank.DatabaseName.getI18n()),
					restoreDestinationPanel.oracleInstanceCombo, true);
			LayoutUtils.addRow(importPanel, new JSLabel(IdaStringBank.Schema_Details.getI18n()),
					restoreDestinationPanel.connectBox, true);
			if (isLogicalDump) {
				LayoutUtils.addRow(importPanel, new JComponent[] { overwriteTable }, 11, false, 0);
				LayoutUtils.addRow(importPanel, new JLabel(OracleStringBank.Remap_Tablespace.getI18n()), remapTableSpace, true);
			}
			LayoutUtils.fillRemaining(importPanel);

			LayoutUtils.addRow(this, importPanel, true);
			importToDatabase.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					importToDatabaseChanged();
				}
			});
			// Called once at build time so that the database selection and the credential fields
			// match the initial checkbox state.
			importToDatabaseChanged();
		}
		LayoutUtils.fillRemaining(this);

		// The note row is added after fillRemaining, so it sits below the filler at the bottom of
		// the panel.
		if (isLogicalDump) {
			LayoutUtils.addRow(this, new JSLabel(IdaStringBank.Staging_Path_For_Dump_Files_Note
					.getI18n()));
		}
	}

	/**
	 * Unchecking import clears the database selection and the overwrite flag. The combo listener
	 * then runs whether or not the box is checked, so a null selection, for example after
	 * unchecking, blanks the user, password and TNS fields.
	 */
	public void importToDatabaseChanged() {
		if (!importToDatabase.isSelected()) {
			restoreDestinationPanel.oracleInstanceCombo.setSelectedItem(null);
			overwriteTable.setSelected(false);
		}
		restoreDestinationPanel.oracleInstanceComboListener.actionPerformed(null);
	}

	/**
	 * Only in dump mode and only while no config is loaded: it reads all properties of the
	 * subclients for the source app id and keeps the dump config of the first one, and an empty
	 * list leaves the config null.
	 */
	public void getSourceDumpConfig() {
		if (isLogicalDump && sourceSubclientDumpConfig == null) {
			List<SubClientInfo> subclientList = SubClientDataServiceXml.getInstance(task.getContext())
					.getSubClients(task.getSourceAppId(), ListPropertyLevels.AllProperties);
			if (!subclientList.isEmpty()) {
				sourceSubclientDumpConfig = subclientList.get(0).getCommonProperties().getDbDumpConfig();
			}
		}
	}

	/**
	 * Rebuilds the task path from the typed text. When the bound list already holds a first entry
	 * that differs, for example ["/a"] with "/b" typed, setSrcPath makes it ["/b"]; when the list
	 * is null or empty, the typed text is stored as well; an equal or null first entry leaves
	 * everything unchanged.
	 */
	private void updateSrcPath(final ValueModel destPathVm) {
		String destPath = destPathField.getText();
		if (destPath == null) {
			destPath = "";
		}
		int browseId = getBrowseId();
		StringPath sp = StringPath.getStringPath(browseId, destPath, false);

		ArrayList<String> v = (ArrayList<String>) destPathVm.getValue();
		if (v != null && v.size() > 0) {
			String existPath = v.get(0);
			if (existPath != null && !existPath.equals(destPath)) {
				setSrcPath(StringPath.getStringPath(browseId, destPath, false));
			}
		} else {
			setSrcPath(sp);
		}
	}

	/**
	 * The browse id depends only on whether the current destination client runs a Unix OS; both
	 * updateSrcPath and browseAction use it to build paths and dialogs for that file system.
	 */
	private int getBrowseId() {
		ClientNode client = getSelectedDestinatinClient();
		client.getRestoreAppTypeId();
		int browseId;
		// Unix clients use their own file system browse dialog id
		if (client.isUnixOS()) {
			browseId = 19;
		} else {
			browseId = 1;
		}
		return browseId;
	}

	/**
	 * BrowsePath callback: accepts only a StringPath and ignores any other object; it sets the
	 * field text and replaces the task destination path with a one-element list that holds that
	 * path.
	 */
	@Override
	public void setSrcPath(Object path) {
		if (path instanceof StringPath) {
			destPathField.setText(path.toString());
			StringPath sp = (StringPath) path;
			List<String> destPath = new ArrayList<String>();
			destPath.add(path.toString());
			task.getRestoreOptions().getDestination().setDestPath(destPath);
		}
	}

	/**
	 * Opens a ClientBrowseDialog on the selected destination client with this panel as its
	 * BrowsePath target, titled with the client's name and scoped to the source instance id; write
	 * mode is enabled only when the client's restore app type supports creating folders.
	 */
	private void browseAction(final BrowsePath browsePath) {
		int browseId = getBrowseId();

		ClientNode destClient = getSelectedDestinatinClient();

		Object[] msg = { "Browsing Oracle Client" };
		Logger.instance().println(msg);

		msg = new Object[] { destClient.toString() };
		String title = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), msg);
		int instanceId = task.getSourceAppId().getInstanceId();
		final ClientBrowseDialog d = new ClientBrowseDialog(false, browsePath, destClient, 0,
				1025, instanceId, 0, title, true, browseId, false,
				(JDialog) SwingUtilities.getWindowAncestor(this));
		if (RestoreTaskUtil.isFolderCreationSupported(destClient.getRestoreAppTypeId())) {
			d.enableWriteMode();
		}
		d.setVisible(true);
	}

	/**
	 * Resolves the destination client through ClientsNode from the client id currently stored in
	 * the task's destination options, not from the combo.
	 */
	private ClientNode getSelectedDestinatinClient() {
		ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(
				task.getRestoreOptions().getDestination().getDestClient().getClientId());
		return client;
	}

	/**
	 * Checks stop at the first failure, show a message and return false: destination panel rules;
	 * a non-empty path (dump restorePath in dump mode, otherwise a non-empty first destPath
	 * entry); for parquet, restore-from-media or import must be checked; in dump mode the
	 * overwrite confirmation; then the superclass checks.
	 */
	@Override
	public boolean isUserInputValid() {

		if (!restoreDestinationPanel.isUserInputValid()) {
			return false;
		}
		if (isLogicalDump ? task.getRestoreOptions().getDbDumpOptions().getRestorePath().isEmpty() : (task.getRestoreOptions()
				.getDestination().getDestPath().size() == 0 || (((String) task.getRestoreOptions().getDestination().getDestPath().get(0))
				.length() == 0))) {
			destPathField.requestFocus();
			Utilities.showErrorMessage(OracleStringBank.Please_Enter_Valid_Path.getI18n());
			return false;
		}
		if (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET
				&& !restoreFromMedia.isSelected() && !importToDatabase.isSelected()) {
			Utilities.showErrorMessage(OracleStringBank.Please_Select_Restore_Or_Import.getI18n());
			return false;
		}
		if(isLogicalDump && !restoreDestinationPanel.logicalDumpConfirmation()){
			return false;
		}

		return super.isUserInputValid();
	}

	/**
	 * The destination panel updates first, turning a blank parquet database entry into null and
	 * copying the path field to the dump restore path, before this method writes the restore
	 * target flags and the login.
	 */
	@Override
	public void updateCVTask() {
		if (restoreDestinationPanel != null) {
			restoreDestinationPanel.updateCVTask();
		}
		if (!isLogicalDump) {
			// Source and history restore flags are set as a pair, so exactly one of them is true
			// for an archive restore.
			if (restoreDestinationPanel.isSourceDbRestore(task)) {
				task.getRestoreOptions().getDbArchiveRestoreOptions().setRestoreToSourceDatabase(true);
				task.getRestoreOptions().getDbArchiveRestoreOptions().setRestoreToHistoryDatabase(false);
			} else {
				task.getRestoreOptions().getDbArchiveRestoreOptions().setRestoreToSourceDatabase(false);
				task.getRestoreOptions().getDbArchiveRestoreOptions().setRestoreToHistoryDatabase(true);
			}
		}
		// The login goes into the dump options in dump mode and into the archive options
		// otherwise.
		UserPassword connectDetails = isLogicalDump ? task.getRestoreOptions().getDbDumpOptions().getConnectDetails()
				: task.getRestoreOptions().getDbArchiveRestoreOptions().getConnectDetails();
		connectDetails.setUserName(restoreDestinationPanel.connectTf1.getText());
		String pass = new String(restoreDestinationPanel.connectTf2.getPassword());
		// The password is stored only when the field is non-empty and differs from dummyPass, so a
		// prefilled placeholder keeps the saved password and a retyped password replaces it with
		// its bytes.
		if (pass.length() > 0 && !pass.equals(dummyPass)) {
			connectDetails.setPassword(pass.getBytes());
		}
		connectDetails.setDomainName(restoreDestinationPanel.tnsDbName.getText());
		
		// Parquet stores importToSourceDB and the inverse of restoreFromMedia as isImportFromDisk;
		// dump mode stores only importToDatabase.
		if (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET) {
			task.getRestoreOptions().getDbArchiveRestoreOptions().setImportToSourceDB(importToDatabase.isSelected());
			task.getRestoreOptions().getDbArchiveRestoreOptions().setIsImportFromDisk(!restoreFromMedia.isSelected());
		} else if (isLogicalDump){
			task.getRestoreOptions().getDbDumpOptions().setImportToDatabase(importToDatabase.isSelected());
		}
	}

	/**
	 * Destination client, database and schema login widgets, bound to the task's destination
	 * options; the outer panel reads its combo, connectBox and connect fields directly.
	 */
	class RestoreDestinationPanel extends BindingPanel implements OracleRstOption.Fields {
		private JPanel cpanel;
		private CVTask task;
		private SortedComboBoxModel destModel = new SortedComboBoxModel();
		private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();

		public JComboBox destCombo;
		public JComboBox oracleInstanceCombo;
		private SelectionInList destList = null;
		private SelectionInList oracleInstanceList = null;

		private JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n());
		/**
		 * The user, password and TNS fields are shown as user/password@TNS and fill the task's
		 * UserPassword as user name, password and domain name.
		 */
		private JTextField connectTf1 = new JTextField();
		private JPasswordField connectTf2 = new JPasswordField();
		private JTextField tnsDbName = new JTextField();
		/**
		 * Instance saved in the task being edited or resubmitted (id 0 until set); the combo
		 * listener compares the selected id with it to choose between the task's login and the
		 * cached one.
		 */
		private IdNameItem savedInstanceinTask = new IdNameItem(0, "");
		/**
		 * Shadows the outer field; it is set only in archive mode by
		 * getDestClientAndDatabaseFromSubclient and stays null in dump mode, which decides which
		 * rows initUI lays out.
		 */
		private DatabaseArchiveOptions dbArchiveOptions;
		private Box connectBox;
		/**
		 * Kept as a field so importToDatabaseChanged and populateInstances can invoke it directly
		 * with a null event to refresh the connect fields.
		 */
		private ActionListener oracleInstanceComboListener;

		public RestoreDestinationPanel(CVTask task, Trigger vm) {
			super(task.getRestoreOptions().getDestination(), vm);
			this.task = task;
			initUI();

		}

		/**
		 * The client combo is built first, then the subclient defaults are read and the clients
		 * are loaded, and then the database combo is bound to destinationInstance in dump mode or
		 * to the archive databaseName otherwise.
		 */
		private void initUI() {
			this.setLayout(new GridBagLayout());
			this.setBorder(new TitledBorder(RestoreStringBank.RestoreTo.getI18n()));
			PresentationModel model = new PresentationModel(task.getRestoreOptions().getDestination());

			AbstractValueModel destClientVm = model.getModel("destClient");
			destList = new SelectionInList(destModel, createId(destClientVm, destModel));
			destCombo = UIFactory.createComboBox(destList);
			destCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR HHHHHHHH");
			// Must run before getDestinationClients, whose background job reads
			// auxClientFromSubclient to pick the initial client.
			getDestClientAndDatabaseFromSubclient();
			getDestinationClients();

			AbstractValueModel oracleInstanceVm = isLogicalDump ? new PresentationModel(
					task.getRestoreOptions().getDestination()).getModel("destinationInstance")
					: new PresentationModel(task.getRestoreOptions().getDbArchiveRestoreOptions())
							.getModel("databaseName");
			oracleInstanceList = new SelectionInList(
					destInstanceModel, createOrcleInstaceId(oracleInstanceVm, destInstanceModel));
			oracleInstanceCombo = UIFactory.createComboBox(oracleInstanceList);
			oracleInstanceCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR HHHHHHHH");
			if (auxDbNAmeFromSubclient != null) {
				oracleInstanceCombo.setSelectedItem(auxDbNAmeFromSubclient);
			}
			// Each non-null client choice looks the client up by the item's second id and reloads
			// the database list for it.
			destCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (((JComboBox) ev.getSource()).getSelectedItem() != null) {
						IdIdNameItem selected_client = (IdIdNameItem) destCombo.getSelectedItem();
						if (selected_client != null) {
							ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(
									selected_client.getSecondId());
							populateInstances(client);
						}
					}
				}
			});
			// Runs only for an instance with a non-empty name that is present in the cache;
			// otherwise a null or blank choice clears all three fields. In archive mode, with no
			// subclient database or the same one, the subclient defaults are reloaded. Otherwise a
			// new task takes the cached login; when editing or resubmitting, picking instance 9
			// while 7 is saved takes the cached login, and picking 7 takes the task's stored
			// login.
			oracleInstanceComboListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					InstanceEntity selectedInstance = (InstanceEntity) oracleInstanceCombo.getSelectedItem();
					if ((selectedInstance != null) && (!selectedInstance.getInstanceName().isEmpty())) {
						if (instanceSchemaDetailsHashMap.containsKey(selectedInstance.getInstanceId())) {
							if (!isLogicalDump && (auxDbNAmeFromSubclient == null || auxDbNAmeFromSubclient.getInstanceId()==selectedInstance.getInstanceId())) {
								getDestClientAndDatabaseFromSubclient();
							} else {
								if (!task.isResubmitJob() && !task.isEditing()) {
									UserPassword savedSchemaDetail = instanceSchemaDetailsHashMap.get(selectedInstance
											.getInstanceId());
									connectTf1.setText(savedSchemaDetail.getUserName());
									if (!isLogicalDump) {
										connectTf2.setText(dummyPass);
									}
									tnsDbName.setText(savedSchemaDetail.getDomainName());
								} else {
									if (selectedInstance.getInstanceId() != savedInstanceinTask.getId()) {
										UserPassword savedSchemaDetail = instanceSchemaDetailsHashMap
												.get(selectedInstance.getInstanceId());
										connectTf1.setText(savedSchemaDetail.getUserName());
										if (!isLogicalDump) {
											connectTf2.setText(dummyPass);
										}
										tnsDbName.setText(savedSchemaDetail.getDomainName());
									} else {
										UserPassword savedSchemaDetail = isLogicalDump ? task.getRestoreOptions()
												.getDbDumpOptions().getConnectDetails() : task.getRestoreOptions()
												.getDbArchiveRestoreOptions().getConnectDetails();
										connectTf1.setText(savedSchemaDetail.getUserName());
										if (!isLogicalDump) {
											connectTf2.setText(dummyPass);
										}
										tnsDbName.setText(savedSchemaDetail.getDomainName());
									}
								}
							}
						}
					} else {
						connectTf1.setText("");
						connectTf2.setText("");
						tnsDbName.setText("");
					}

				}
			};
			oracleInstanceCombo.addActionListener(oracleInstanceComboListener);

			// The ignore flag alternates: one focus gain opens the retype dialog seeded with the
			// last entered text, and the next gain only resets the flag and moves focus to the
			// user field, so the dialog does not open again at once.
			connectTf2.addFocusListener(new FocusListener() {
				@Override
				public void focusLost(FocusEvent e) {

				}

				String connectString2 = null;
				boolean ignore = false;

				@Override
				public void focusGained(FocusEvent e) {
					if (ignore) {
						ignore = false;
						if (e.getSource() == connectTf2) {
							connectTf1.requestFocus();
						}
						return;
					}

					ignore = !ignore;

					if (e.getSource() == connectTf2) {

						connectString2 = new RetypePasswordDialog(task.getContext(), connectString2).getText();

						if (connectString2 != null) {
							connectTf2.setText(connectString2);
						}
					}
				}
			});

			// The client row is always shown; the database and schema rows are added here only for
			// archive restores that are not parquet, since the outer panel places them in the
			// other modes.
			LayoutUtils.addRowLeftAlign(this, new JSLabel(getLabel("destClient")), destCombo,
					18, false, 0, 0);
			if (dbArchiveOptions == null || dbArchiveOptions.getDataExportFormat() == DataExportFormat.NATIVE || dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET) {
				if (!isLogicalDump && (dbArchiveOptions == null || dbArchiveOptions.getDataExportFormat() != DataExportFormat.PARQUET)) {
					LayoutUtils.addRowLeftAlign(this, new JSLabel(RestoreStringBank.DatabaseName.getI18n()),
							oracleInstanceCombo, 18, false, 0, 0);
				}
				// Built for a null, NATIVE or PARQUET export format; every field gets a 70 by 24
				// preferred size.
				connectBox = new Box(BoxLayout.X_AXIS);
				connectBox.add(connectTf1);
				connectBox.add(new JSLabel("/"));
				connectBox.add(connectTf2);
				connectBox.add(new JSLabel("@"));
				connectBox.add(tnsDbName);
				connectTf1.setPreferredSize(new Dimension(70, 24));
				connectTf2.setPreferredSize(new Dimension(70, 24));
				tnsDbName.setPreferredSize(new Dimension(70, 24));
				if (!isLogicalDump && (dbArchiveOptions == null || dbArchiveOptions.getDataExportFormat() != DataExportFormat.PARQUET)) {
					LayoutUtils.addRowLeftAlign(this, new JSLabel(IdaStringBank.Schema_Details.getI18n()),
							connectBox, 18, false, 0, 0);
				}
			}
			LayoutUtils.fillRemaining(this);
		}

		/**
		 * In dump mode it only records the task's saved destination instance. In archive mode it
		 * reads the subclient client and database; a new task takes the subclient's history login
		 * if it has a user name, while an edit or resubmit takes the task's login and saved
		 * database, with the password shown as dummyPass.
		 */
		public void getDestClientAndDatabaseFromSubclient() {

			if (isLogicalDump) {
				savedInstanceinTask = new IdNameItem(task.getRestoreOptions().getDestination().getDestinationInstance()
						.getInstanceId(), task.getRestoreOptions().getDestination().getDestinationInstance()
						.getInstanceName());
				return;

			}
			if (RestoreTaskUtil.getDbArchiveSubcleintOptions(task) != null) {
				dbArchiveOptions = RestoreTaskUtil.getDbArchiveSubcleintOptions(task);
				if (dbArchiveOptions.getClient() != null) {
					auxClientFromSubclient = new IdNameItem(dbArchiveOptions.getClient().getClientId(), dbArchiveOptions
							.getClient().getClientName());
				}
				if (dbArchiveOptions.getDatabaseName() != null) {
					auxDbNAmeFromSubclient = dbArchiveOptions.getDatabaseName();
				}
				if (!task.isResubmitJob() && !task.isEditing()) {
					UserPassword subclientOraclePass = dbArchiveOptions.getHistoryConnectUserAccount();
					if (subclientOraclePass != null && subclientOraclePass.getUserName().length() > 0) {
						connectTf1.setText(subclientOraclePass.getUserName());
						connectTf2.setText(dummyPass);
						tnsDbName.setText(subclientOraclePass.getDomainName());
					}
				} else {
					connectTf1.setText(task.getRestoreOptions().getDbArchiveRestoreOptions().getConnectDetails()
							.getUserName());
					connectTf2.setText(dummyPass);
					tnsDbName.setText(task.getRestoreOptions().getDbArchiveRestoreOptions().getConnectDetails()
							.getDomainName());
					savedInstanceinTask = new IdNameItem(task.getRestoreOptions().getDbArchiveRestoreOptions()
							.getDatabaseName().getInstanceId(), task
							.getRestoreOptions().getDbArchiveRestoreOptions().getDatabaseName().getInstanceName());
				}

			}
		}

		/**
		 * True when the chosen client's name equals the source client name and either the chosen
		 * instance id equals the source instance id or the export format is XML; for example, the
		 * same client with another instance under a NATIVE format gives false.
		 */
		public boolean isSourceDbRestore(CVTask task) {
			if (destCombo.getSelectedItem() != null) {
				if (((IdIdNameItem) destCombo.getSelectedItem()).getName().equals(task.getSourceAppId().getClientName())) {
					if (oracleInstanceCombo.getSelectedItem() != null
							&& ((InstanceEntity) oracleInstanceCombo.getSelectedItem()).getInstanceId() == task
									.getSourceAppId().getInstanceId()) {
						return true;
					}
					if (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.XML) {
						return true;
					}
				}
			}
			return false;
		}

		/**
		 * Returns an empty string when no client is selected.
		 */
		public String getChosenDestinationClient() {
			String client = new String();
			if (destCombo.getSelectedItem() != null) {
				client = ((IdIdNameItem) destCombo.getSelectedItem()).getName();
			}
			return client;
		}

		/**
		 * Runs only for dump restores or when the task's stored flag marks a history database
		 * restore. The database and login rules apply to native archives (or missing options), or
		 * to dump and parquet restores with import checked: a database with a name, a user name
		 * that is non-empty and does not start with "/", a non-empty password, and in dump mode a
		 * TNS name.
		 */
		public boolean isUserInputValid() {
			if (isLogicalDump || task.getRestoreOptions().getDbArchiveRestoreOptions().getRestoreToHistoryDatabase()) {
				if (destCombo.getSelectedItem() == null) {
					destCombo.requestFocus();
					Utilities.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
					return false;
				}
				if ((!isLogicalDump && (dbArchiveOptions == null || dbArchiveOptions.getDataExportFormat() == DataExportFormat.NATIVE)) ||
						((isLogicalDump
								|| dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET) && importToDatabase
								.isSelected())) {
					if (oracleInstanceCombo.getSelectedItem() == null
							|| ((InstanceEntity) oracleInstanceCombo.getSelectedItem()).getInstanceName().isEmpty()) {
						oracleInstanceCombo.requestFocus();
						Utilities.showErrorMessage(RestoreStringBank.Please_select_a_Database.getI18n());
						return false;
					} else {
						if (connectTf1.getText().length() <= 0) {
							Utilities.showErrorMessage(IdaStringBank.Schema_Details_UserName_Empty.getI18n());
							connectTf1.requestFocus();
							return false;
						} else if (connectTf1.getText().startsWith("/")) {
							Utilities.showErrorMessage(IdaStringBank.Schema_Details_UserName_SLASH.getI18n());
							connectTf1.requestFocus();
							return false;
						}
						String pass = new String(connectTf2.getPassword());
						if (pass.length() <= 0) {
							Utilities.showErrorMessage(IdaStringBank.Schema_Details_password_Empty.getI18n());
							return false;
						}
						if (isLogicalDump && tnsDbName.getText().trim().isEmpty()) {
							Utilities.showErrorMessage(IdaStringBank.Schema_Details_TNS_Empty.getI18n());
							tnsDbName.requestFocus();
							return false;
						}
					}

				}

			}

			return super.isUserInputValid();
		}
		
		/**
		 * Asks for confirmation only when import and overwrite are both checked, naming the
		 * selected database and, if given, the TNS name; it returns true only when the dialog
		 * returns 0. The outer validation calls it after the destination checks, which require a
		 * selected database in this case.
		 */
		public boolean logicalDumpConfirmation(){
			if(importToDatabase.isSelected()
					&& overwriteTable.isSelected()){
				String warning = new String();
				if(tnsDbName.getText().trim().isEmpty()){
					warning = MessageFormat.format(OracleStringBank.Oracle_Logical_Dump_Warning_No_TNS.getI18n(), 
														oracleInstanceCombo.getSelectedItem().toString().trim());
				}else{
					warning = MessageFormat.format(OracleStringBank.Oracle_Logical_Dump_Warning_TNS.getI18n(), 
														oracleInstanceCombo.getSelectedItem().toString().trim(), 
														tnsDbName.getText());
				}
				return 0 == Utilities.showConfirmMessage(warning, StringBank.CONFIRMATION_1.getI18n(), 2, 0);
			}
			return true;
		}

		/**
		 * Reloads the database list for one client. Parquet restores get a blank first entry that
		 * stands for no database. Instances with id 1 and those that OracleRACUtils hides are
		 * skipped, and each kept instance has its GUID cleared and its SQL login cached. Any
		 * exception is shown as an error message.
		 */
		private void populateInstances(ClientNode selectedDestClient) {

			this.destInstanceModel.removeAllElements();
			if (dbArchiveOptions != null && dbArchiveOptions.getDataExportFormat() == DataExportFormat.PARQUET) {
				this.destInstanceModel.addElement(new InstanceEntity());
			}
			Vector<InstanceEntity> result = new Vector<InstanceEntity>();
			InstanceEntity initialSelection = null;
			instanceSchemaDetailsHashMap.clear();
			try {
				GetInstancePropertiesRequest getInstancePropertiesRequest = new GetInstancePropertiesRequest();
				ListOptions listOptions = new ListOptions();
				listOptions.setPropertyLevel(ListPropertyLevels.ListOnly);
				getInstancePropertiesRequest.setFilterOptions(listOptions);
				GenericEntity ge = new GenericEntity();
				ge.setClientId(selectedDestClient.getId());
				ge.setApplicationId(task.getSourceAppId().getApplicationId());
				ge.set_type_(EntityType.INSTANCE_ENTITY);
				ArrayList<GenericEntity> entityList = new ArrayList<GenericEntity>();
				entityList.add(ge);
				Associations associations = new Associations();
				associations.setEntity(entityList);
				getInstancePropertiesRequest.setAssociation(associations);

				Object response = XMLServerObject.getInstance(task.getContext()).requestServer(
						getInstancePropertiesRequest);

				if (response instanceof GetInstancePropertiesResponse) {
					GetInstancePropertiesResponse instancePropertiesResponse = (GetInstancePropertiesResponse) response;
					if (instancePropertiesResponse.getInstanceProperties(false) != null) {
						List<InstanceInformation> instancePropertyList = instancePropertiesResponse
								.getInstanceProperties();
						for (InstanceInformation instanceProperty : instancePropertyList) {
							if (instanceProperty.getInstance().getInstanceId() == 1
									|| OracleRACUtils.hideInstanceForRestore(task.getSourceAppId()
											.getApplicationId(), instanceProperty.getInstance().getInstanceName())) {
								continue;
							}
							instanceProperty.getInstance().setInstanceGUID(null);
							result.add(instanceProperty.getInstance());
							this.destInstanceModel.addElement(instanceProperty.getInstance());
							instanceSchemaDetailsHashMap.put(instanceProperty.getInstance().getInstanceId(),
									instanceProperty.getOracleInstance().getSqlConnect());
							// When editing or resubmitting, the instance whose id matches the
							// saved destination instance (dump) or database (archive) becomes the
							// initial selection.
							if ((task.isEditing() || task.isResubmitJob())
									&& (isLogicalDump ? task.getRestoreOptions().getDestination().getDestinationInstance()
											.getInstanceId() : task.getRestoreOptions().getDbArchiveRestoreOptions()
											.getDatabaseName().getInstanceId()) == instanceProperty.getInstance()
											.getInstanceId()) {
								initialSelection = instanceProperty.getInstance();
							}
						}
						// With the subclient's override flag set, the source instance's cached
						// login is replaced by the dump config's login.
						if (isLogicalDump && sourceSubclientDumpConfig != null
								&& sourceSubclientDumpConfig.getOverrideInstanceUser()) {
							instanceSchemaDetailsHashMap.put(task.getSourceAppId().getInstanceId(),
									sourceSubclientDumpConfig.getSqlConnect());
						}
						// For a new task the subclient's database wins over any match found in the
						// loop.
						if (!task.isEditing() && !task.isResubmitJob() && auxDbNAmeFromSubclient != null) {
							initialSelection = auxDbNAmeFromSubclient;
						}
						if (oracleInstanceCombo.getSelectedItem() != initialSelection) {
							oracleInstanceCombo.setSelectedItem(initialSelection);
						}
						// Fired explicitly so the connect fields refresh even when the selection
						// did not change and the combo raises no event.
						if (initialSelection != null) {
							oracleInstanceComboListener.actionPerformed(null);
						}

					}
				}
			} catch (Exception e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}

		/**
		 * convertFromSubject returns the model element whose instance id matches the bound value,
		 * so the combo selects its own object, and null when none matches. setValue stores a new
		 * InstanceEntity holding only ids, names and the entity type, with no GUID, or stores
		 * null.
		 */
		private ValueModel createOrcleInstaceId(ValueModel vm, final SortedComboBoxModel model) {
			return new AbstractConverter(vm) {

				@Override
				public Object convertFromSubject(Object subjectValue) {
					if ((model == null) || subjectValue == null) {
						return 0;
					}
					if (model != null) {
						int modelSize = model.getSize();
						for (int i = 0; i < modelSize; i++) {
							Object elementAt = model.getElementAt(i);
							if (((InstanceEntity) elementAt).getInstanceId() == ((InstanceEntity) subjectValue)
									.getInstanceId()) {
								return elementAt;
							}
						}
					}
					return null;
				}

				@Override
				public void setValue(Object newSubjectValue) {
					if (newSubjectValue != null) {
						InstanceEntity instance = (InstanceEntity) newSubjectValue;
						InstanceEntity de = new InstanceEntity();
						de.setClientId(instance.getClientId());
						de.setClientName(instance.getClientName());
						de.setApplicationId(instance.getApplicationId());
						de.setAppName(instance.getAppName());
						de.setInstanceId(instance.getInstanceId());
						de.setInstanceName(instance.getInstanceName());
						de.set_type_(EntityType.INSTANCE_ENTITY);
						subject.setValue(de);
					} else {
						subject.setValue(null);
					}
				}

			};
		}

		/**
		 * Builds a compact client-only panel once and returns the cached one on later calls.
		 */
		public JPanel getPanel() {
			if (cpanel != null) {
				return cpanel;
			}
			cpanel = new JPanel();

			cpanel.setLayout(new GridBagLayout());

			destCombo.setPreferredSize(new Dimension(156, 24));
			Utils.addRow(cpanel, new JComponent[] { destLb, destCombo }, false);
			Utils.addRow(cpanel, new JPanel());

			return cpanel;
		}

		/**
		 * Runs on the shared thread pool. Clients are de-duplicated through a HashSet, and the
		 * target name is the subclient client name, then the source client name for a new task, or
		 * the saved destination client name when editing; the first row whose text equals it is
		 * selected.
		 */
		public void getDestinationClients() {
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					Vector destClientsv = getDestClients();
					Set destClients = new HashSet(destClientsv);
					Object dest = null;
					String taskDestClient = "";

					if (!task.isEditing()) {
						taskDestClient = auxClientFromSubclient.getName();
						if (taskDestClient == null || taskDestClient.length() == 0) {
							taskDestClient = task.getSourceAppId().getClientName();
						}

						
					} else {
						taskDestClient = task.getRestoreOptions().getDestination().getDestClient().getClientName();
					}
					// populate destModel
					destModel.removeAllElements();
					for (Object row : destClients) {
						destModel.addElement(row);
						if (dest == null && row.toString().equals(taskDestClient)) {
							dest = row;
						}
					}

					if (dest != null) {
						destCombo.setSelectedItem(dest);
					}
				}
			});
		}

		protected int getAppType() {
			return task.getSourceAppId().getApplicationId();
		}

		/**
		 * Asks GetRestoreClients for restore clients matching the task entity's client and
		 * application ids.
		 */
		protected Vector getDestClients() {
			Vector<IdIdNameItem> origClients = GetRestoreClients
					.instance(task.getContext())
					.getRestoreClients(task.getEntity().getClientId(),
							task.getEntity().getApplicationId(), "", 0);

			return origClients;
		}

		/**
		 * A selected blank parquet entry is turned into null so that no database is saved, and a
		 * non-empty path field is copied to the dump restore path in both modes.
		 */
		public void updateCVTask() {
			if ((oracleInstanceCombo.getSelectedItem()) != null
					&& (oracleInstanceCombo.getSelectedItem() instanceof InstanceEntity)
					&& (((InstanceEntity) oracleInstanceCombo.getSelectedItem()).getInstanceName().isEmpty())) {
				oracleInstanceCombo.setSelectedItem(null);
			}
			if(!destPathField.getText().isEmpty()){
				task.getRestoreOptions().getDbDumpOptions().setRestorePath(destPathField.getText());
			}
		}

		/**
		 * Maps the bound ClientEntity to the combo item whose second id equals its client id, or
		 * null if none matches; setValue writes a new ClientEntity built from the item's second id
		 * and name, or null.
		 */
		private ValueModel createId(ValueModel vm, final SortedComboBoxModel model) {
			return new AbstractConverter(vm) {

				@Override
				public Object convertFromSubject(Object subjectValue) {
					if ((model == null) || subjectValue == null) {
						return 0;
					}
					if (model != null) {
						int modelSize = model.getSize();
						for (int i = 0; i < modelSize; i++) {
							Object elementAt = model.getElementAt(i);
							if (((IdIdNameItem) elementAt).getSecondId() == ((ClientEntity) subjectValue).getClientId()) {
								return elementAt;
							}
						}
					}
					return null;
				}

				@Override
				public void setValue(Object newSubjectValue) {
					if (newSubjectValue != null) {
						IdIdNameItem client = (IdIdNameItem) newSubjectValue;
						ClientEntity ce = new ClientEntity();
						ce.setClientId(client.getSecondId());
						ce.setClientName(client.getName());
						ce.set_type_(EntityType.CLIENT_ENTITY);
						subject.setValue(ce);
					} else {
						subject.setValue(null);
					}
				}

			};
		}
	}

	private synchronized void startEnd(boolean startEnd) {
		if (startEnd) {
			this.outStandingWait++;
			BaseFrame.instance().setFullBusyCursor();
		} else {
			this.outStandingWait--;
			if (this.outStandingWait == 0) {
				BaseFrame.instance().resetFullBusyCursor();
			}
		}
	}

}
