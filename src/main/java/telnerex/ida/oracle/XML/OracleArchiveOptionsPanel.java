/*
 * Builds and drives the archive options tab of an Oracle subclient, where the user picks a data
 * export format and, for the native format, a client, a database instance and schema connect
 * details for the history database, plus an archive data file path and retention days. initData
 * binds the panel to the composite data's Oracle archive options, preInit creates the components
 * and loads instances for the saved client from the server, constructUI lays them out and wires
 * listeners, and postInit applies the saved export format. Radio buttons enable or disable the
 * history database panel, and picking a client reloads instances and their default connect
 * accounts through populateInstances. isUserInputValid checks the input, updateCVTask copies the
 * UI into the data, and updateDataForSubmission passes modified data to the data handler.
 */
package telnerex.ida.oracle.XML;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleDatabaseArchiveOptionsData;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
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
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.ida.db.dbArchive.DatabaseArchiveContentPanel;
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
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * 
 * This file contains panel details of Oracle database archive options  
 *
 */
public class OracleArchiveOptionsPanel extends SubclientGenericPanel implements BrowsePath, ItemListener,
		DatabaseArchiveContentPanel.SimplifiedArchivingListener {
	/**
	 * Archive options bean taken from the composite data in initData; preInit, populateInstances
	 * and the listeners all read it, so initData has to run before them.
	 */
	protected OracleDatabaseArchiveOptionsData data;

	protected JButton browseBt;

	protected IContext context;
	protected JComboBox instancesCombo;
	protected JComboBox agentInstalledClientsCombo;
	protected SortedComboBoxModel instanceModel;
	protected GenericEntity sEntity;
	/**
	 * Instance whose id matches the saved database name, found during populateInstances; preInit
	 * uses it to restore the combo selection and the connect fields.
	 */
	protected InstanceEntity selectedInstance;
	/**
	 * Maps instance id to that instance's default connect account, rebuilt from scratch on every
	 * populateInstances call; a repeated id keeps the last account seen.
	 */
	protected HashMap<Integer, UserPassword> instanceSchemaDetailsHashMap;
	protected JPasswordField connectTf2;

	/**
	 * Copies of the saved client and database name made at the start of preInit, taken only when
	 * the data holds a non-null value.
	 */
	protected ClientEntity saveExistingClient;
	protected InstanceEntity saveInstance;

	protected JRadioButton nativeRb;
	protected JRadioButton xmlRb;
	protected JRadioButton parquetRb;

	protected JCheckBox createUniformViewCB;
	protected JCheckBox archiveDatabaseCB;

	protected JNumericTextField daysnft;
	protected JNumericTextField retainDataOnMediaDaysnft;

	protected JTextField connectTf1;
	protected JTextField pathTF;
	protected JTextField tnsDbName;
	/**
	 * Guards the password field's focus listener so that the focus gain right after the retype
	 * dialog closes does not open the dialog a second time.
	 */
	boolean ignore = false;
	/**
	 * Last text returned by the retype password dialog; it is passed back in as the starting text
	 * the next time the dialog opens.
	 */
	String connectString2 = null;
	protected TogglePanel historyDatabasePanel;

	public OracleArchiveOptionsPanel(Object context) {
		super(context);
	}

	public OracleArchiveOptionsPanel(ICContext context, Enum panelName) {
		super(context.getContext(), panelName, ((IOCompositeData) context.getCompositeData())
				.getOracleDatabaseArchiveOptions(), ((IOCompositeData) context.getCompositeData()));
	}

	/**
	 * Same as the ICContext constructor, reading the Oracle archive options and composite data
	 * from the given context.
	 */
	public OracleArchiveOptionsPanel(OCContext context, Enum panelName, Trigger triggerData) {
		super(context.getContext(), panelName,
				((IOCompositeData) context.getCompositeData()).getOracleDatabaseArchiveOptions(),
				((IOCompositeData) context.getCompositeData()));
	}

	/**
	 * Data change is triggered outside of this panel
	 * @param hasChanged
	 */
	@Override
	public void fireDataChange(boolean hasChanged) {
		// Only a change to true is recorded, so a false notification never clears a modified flag
		// set earlier.
		if (hasChanged) {
			isModified = hasChanged;
			data.setIsModified(hasChanged);
		}
	}

	/**
	 * state change is triggered outside of this panel.
	 */
	@Override
	public void stateChanged(String message, Object arg) {
	}

	/**
	 * Returns this instance of OracleArchiveOptionsPanel for the argument.
	 */
	@Override
	public Object getUiState(String message, Object arg) {
		// Other views ask for this panel by the "archiveOptions" message; any other message gets
		// null.
		if ("archiveOptions".equals(message))
			return this;

		return null;
	}

	/**
	 * Initialize whilst construction of the UI elements.
	 */
	@Override
	public void initData() {
		data = getCompositeData().getOracleDatabaseArchiveOptions();
		data.addDataChangeListener(this);
		// Registers under the panel's enum name; releaseUIResources removes the listener with the
		// same name.
		compositeData.addViewListener(getPanelName().name(), this);
	}

	/**
	 * Do pre-UI build initializations. 
	 */
	@Override
	public void preInit() {
		createUniformViewCB = createCheckBox("createUniformView");
		createUniformViewCB.setText(IdaStringBank.UNIFORM_VIEW.getI18n());

		archiveDatabaseCB = createCheckBox("historyDatabase");
		archiveDatabaseCB.setText(IdaStringBank.ArchiveDatabase.getI18n());

		nativeRb = new JRadioButton(IdaStringBank.NATIVE.getI18n());
		xmlRb = new JRadioButton(IdaStringBank.XML.getI18n());
		parquetRb = new JRadioButton(IdaStringBank.PARQUET.getI18n());

		browseBt = new JButton(StringBank.BROWSE.getI18n());
		instanceSchemaDetailsHashMap = new HashMap<Integer, UserPassword>();
		connectTf2 = new JPasswordField();
		// The password field starts with fixed placeholder text; updateCVTask and the instance
		// listener compare against this same text to tell that no new password was typed.
		connectTf2.setText("CVS123Sys41");
		connectTf1 = new JTextField();
		pathTF = createTextField("archiveDataFilesPath");
		tnsDbName = new JTextField();

		saveExistingClient = null;
		saveInstance = null;
		// Both retention fields are bound to the bean through the model and accept 0 up to
		// Integer.MAX_VALUE.
		daysnft = UIFactory.createNumericTF(model.getModel("retainDataInHistoryTables"), 0, Integer.MAX_VALUE);
		daysnft.setText(IdaStringBank.RETAIN_DATA_HISTORY_TABLES.getI18n());

		retainDataOnMediaDaysnft = UIFactory.createNumericTF(model.getModel("retainDataOnMedia"), 0, Integer.MAX_VALUE);
		retainDataOnMediaDaysnft.setText(IdaStringBank.RETAIN_ON_MEDIA.getI18n());

		ClientNode cNode = null;
		// preInit runs after initData, so data is already set here.
		if (data.getClient() != null) {
			saveExistingClient = new ClientEntity(data.getClient());
		}
		if (data.getDatabaseName() != null) {
			saveInstance = new InstanceEntity(data.getDatabaseName());
		}

		// Only clients returned for this application and client are listed; the saved client is
		// searched for by id, and a client id of 0 leaves cNode null and the combo unselected.
		Vector<ClientNode> clients = ClientsNode.instance(getContext()).getRestoreClients(applicationId, clientId);

		if (data.getClient().getClientId() != 0) {
			for (ClientNode cNode1 : clients) {
				if (data.getClient().getClientId() == cNode1.getId())
					cNode = cNode1;
			}
		}

		agentInstalledClientsCombo = BasicComponentFactory.createComboBox(new SelectionInList(clients));
		agentInstalledClientsCombo.setSelectedItem(cNode);

		// With no saved client found, instances are still loaded for a node built from the
		// subclient's own client name and clientId.
		if (cNode == null) {
			cNode = new ClientNode(getContext(), compositeData.getGenericData().getSubClientEntity().getClientName(),
					clientId);
		}

		// populateInstances also fills instanceSchemaDetailsHashMap and selectedInstance, which
		// the steps below rely on.
		instanceModel = new SortedComboBoxModel(populateInstances(cNode));

		instancesCombo = new JComboBox(instanceModel);

		BasicComboBoxRenderer renderer = new BasicComboBoxRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				// The renderer does not call its superclass, so only InstanceEntity values change
				// the text and they show just the instance name.
				if (value instanceof InstanceEntity) {
					setText((((InstanceEntity) value).getInstanceName()));
				}
				return this;
			}
		};
		instancesCombo.setRenderer(renderer);

		instancesCombo.setName(IdaStringBank.Database_Name.getI18n());

		if (selectedInstance != null) {
			instancesCombo.setSelectedItem(selectedInstance);
		}

		if (selectedInstance != null && instanceSchemaDetailsHashMap.containsKey(selectedInstance.getInstanceId())) {
			UserPassword userpass = instanceSchemaDetailsHashMap.get(selectedInstance.getInstanceId());
			// A user name already saved in the history connect account wins over the instance's
			// default account; for example, a saved name "arch" is kept even if the instance
			// default is "system".
			if (data.getHistoryConnectUserAccount().getUserName().length() > 0) {
				connectTf1.setText(data.getHistoryConnectUserAccount().getUserName());
				tnsDbName.setText(data.getHistoryConnectUserAccount().getDomainName());
			} else {
				connectTf1.setText(userpass.getUserName());
				tnsDbName.setText(userpass.getDomainName());
			}

		}

		// The dialog's chosen path comes back through setSrcPath, since this panel is passed in as
		// the BrowsePath.
		browseBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				browseAction(OracleArchiveOptionsPanel.this);
			}
		});

		// Gaining focus opens a dialog for retyping the password; the ignore flag flips on that
		// first gain, so the next gain, such as focus returning after the dialog, just resets the
		// flag and moves focus to the user name field.
		connectTf2.addFocusListener(new FocusListener() {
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
					connectString2 = new RetypePasswordDialog(getContext(), connectString2).getText();
					// A null result leaves the field's current text in place.
					if (connectString2 != null) {
						connectTf2.setText(connectString2);
					}
				}
			}

			public void focusLost(FocusEvent e) {
			}
		});
	}

	/**
	 * Build UI elements.
	 */
	@Override
	public void constructUI() {
		JPanel fromPanel = new JPanel(new java.awt.GridBagLayout());
		fromPanel.setBorder(new TitledBorder(IdaStringBank.DataExportFormat.getI18n()));

		// Clients at version 11 or newer get the parquet button in the row; older clients only
		// show native and XML, and parquetRb is never added to the layout.
		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)) {
			LayoutUtils.addRow(fromPanel, new JComponent[] { nativeRb, xmlRb, parquetRb }, true);
		} else {
			LayoutUtils.addRowLeftAlign(fromPanel, nativeRb, xmlRb, 18, false, 0, 0);
		}

		LayoutUtils.addRow(this, fromPanel, true);

		historyDatabasePanel = new TogglePanel(archiveDatabaseCB);
		historyDatabasePanel.setLayout(new java.awt.GridBagLayout());

		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(CommonStringBank.Client.getI18n()),
				agentInstalledClientsCombo, true);
		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(IdaStringBank.Database_Name.getI18n()), instancesCombo,
				true);
		// The connect details read as user/password@tns name, built from three side by side
		// fields.
		Box connectSchemaDetailsBox = new Box(BoxLayout.X_AXIS);
		connectSchemaDetailsBox.add(connectTf1);
		connectSchemaDetailsBox.add(new JSLabel("/"));
		connectSchemaDetailsBox.add(connectTf2);
		connectSchemaDetailsBox.add(new JSLabel("@"));
		connectSchemaDetailsBox.add(tnsDbName);
		connectTf1.setPreferredSize(new Dimension(70, 24));
		connectTf2.setPreferredSize(new Dimension(70, 24));
		// The password field stays disabled here; its contents change through setText calls in
		// this class.
		connectTf2.setEnabled(false);
		tnsDbName.setPreferredSize(new Dimension(70, 24));

		LayoutUtils.addRow(historyDatabasePanel, new JSLabel(IdaStringBank.Schema_Details.getI18n()),
				connectSchemaDetailsBox, true);
		LayoutUtils.addRow(historyDatabasePanel, createUniformViewCB, false);

		LayoutUtils.addRow(this, historyDatabasePanel, true);

		JPanel filePanel = new JPanel(new BorderLayout());
		filePanel.setBorder(new TitledBorder(IdaStringBank.Archive_DATA_FILE_PATH.getI18n()));
		filePanel.add(pathTF);
		filePanel.add(browseBt, BorderLayout.EAST);
		filePanel.add(new JPanel(), BorderLayout.SOUTH);

		LayoutUtils.addRow(this, filePanel, true);
		JPanel retentionPanel = new JPanel(new GridBagLayout());
		retentionPanel.setBorder(new TitledBorder(IdaStringBank.DataRetentionSettings.getI18n()));

		LayoutUtils.addRow(retentionPanel, new JComponent[] {
				new JSLabel(IdaStringBank.RETAIN_DATA_HISTORY_TABLES.getI18n()), daysnft,
				new JSLabel(StringBank.DAYS.getI18n()) }, 20, true, 10);

		LayoutUtils.addRow(retentionPanel,
				new JComponent[] { new JSLabel(IdaStringBank.RETAIN_ON_MEDIA.getI18n()), retainDataOnMediaDaysnft,
						new JSLabel(StringBank.DAYS.getI18n()) },
				20, true, 10);
		LayoutUtils.addRow(this, retentionPanel);
		LayoutUtils.fillRemaining(this);

		// At this point none of the buttons has been selected yet, since postInit sets the format
		// later; itemStateChanged updates this state once the selection happens.
		Utilities.disableComponent(historyDatabasePanel, xmlRb.isSelected() || parquetRb.isSelected());

		if (nativeRb.isSelected()) {
			archiveDatabaseCB.setEnabled(false);
		}

		if (xmlRb.isSelected() || parquetRb.isSelected()) {
			archiveDatabaseCB.setSelected(false);
		}

		// Grouping makes the three formats mutually exclusive, and listeners are attached after
		// the initial state above so that setup steps do not fire them.
		ButtonGroup buttGrp1 = new ButtonGroup();
		buttGrp1.add(nativeRb);
		buttGrp1.add(xmlRb);
		buttGrp1.add(parquetRb);
		nativeRb.addItemListener(this);
		xmlRb.addItemListener(this);
		parquetRb.addItemListener(this);
		addListenerstoCombo();
	}

	protected void addListenerstoCombo() {
		agentInstalledClientsCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// Choosing a client stores its id and name in the data, reloads that client's
				// instances and clears the instance selection and all connect fields, so stale
				// details from another client are not kept.
				if (agentInstalledClientsCombo.getSelectedIndex() > -1) {
					ClientNode c = (ClientNode) agentInstalledClientsCombo.getSelectedItem();

					if (c != null) {
						data.getClient().setClientId(c.getId());
						data.getClient().setClientName(c.getClientName());
						instanceModel.removeAllElements();
						instanceModel.addAll(populateInstances(c));
						instancesCombo.setSelectedItem(null);
						connectTf1.setText("");
						connectTf2.setText("");
						tnsDbName.setText("");
					}
				}

				else {

					if (data != null) {
						data.getClient().setClientId(0);
						data.getClient().setClientName("");
					}

					instanceModel.removeAllElements();
					instancesCombo.setSelectedItem(null);
					connectTf1.setText("");
					connectTf2.setText("");
					tnsDbName.setText("");
				}
			}
		});

		instancesCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Picking an instance stores it as the database name and fills the connect fields
				// from the instance's default account, putting the placeholder back into the
				// password field; an instance missing from the map leaves the fields as they were.
				if (instancesCombo.getSelectedIndex() > -1) {
					InstanceEntity in = (InstanceEntity) instancesCombo.getSelectedItem();

					if (in != null) {
						if (data != null) {
							data.setDatabaseName(in);
						}
						if (instanceSchemaDetailsHashMap.containsKey(in.getInstanceId())) {
							UserPassword userpass = instanceSchemaDetailsHashMap.get(in.getInstanceId());

							connectTf1.setText(userpass.getUserName());
							connectTf2.setText("CVS123Sys41");
							tnsDbName.setText(userpass.getDomainName());
						}
					}
				}
			}
		});
	}

	/**
	 * Browse action that pops up the Client browse dialog
	 * @param path The source path, here context of this class.
	 */
	public void browseAction(BrowsePath path) {
		int browseIdA;
		ClientNode selectedNode = null;

		// A missing client selection is an error only while the combo is enabled and the history
		// database option is on; otherwise the browse falls back to the panel's own client.
		if (this.agentInstalledClientsCombo.isEnabled() && this.data.getHistoryDatabase()) {
			if (this.agentInstalledClientsCombo.getSelectedIndex() == -1) {
				Utilities.showErrorMessage(this, RestoreStringBank.Please_select_a_destination_computer6.getI18n());
				return;
			}
		}

		selectedNode = (ClientNode) this.agentInstalledClientsCombo.getSelectedItem();

		if (selectedNode == null)
			selectedNode = ClientsNode.instance(getContext()).getClientForId(clientId);

		selectedNode.getRestoreAppTypeId();

		// The browse id passed to the dialog depends only on whether the chosen client runs a Unix
		// OS.
		if (selectedNode.isUnixOS())
			browseIdA = 19;
		else
			browseIdA = 1;

		Object[] largs = { "Browse Id to browse for Archive Data Files Path :" + browseIdA };
		Logger.instance().println(largs);
		String bTitle = MessageFormat.format(IdaStringBank.Browsing_For_Archive_Data_Files_On.getI18n(),
				selectedNode.toString());
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, path, selectedNode, 0, 1025, 0, 0, bTitle, true,
				browseIdA, false, (JDialog) SwingUtilities.getWindowAncestor(this));

		// Write mode, letting the user create folders, is enabled only when the client's restore
		// application type supports folder creation.
		if (RestoreTaskUtil.isFolderCreationSupported(selectedNode.getRestoreAppTypeId())) {
			cbd.enableWriteMode();
		}
		cbd.setVisible(true);
	}

	/**
	 * One of outcomes of browser action, to set the source path for the task initiated action.
	 * @param path The source path of the action.
	 */
	@Override
	public void setSrcPath(Object path) {
		// Only StringPath results are used; the path goes into the text field and is also written
		// straight into the bound bean.
		if (path instanceof StringPath) {
			pathTF.setText(path.toString());
			((OracleDatabaseArchiveOptionsData) model.getBean()).setArchiveDataFilesPath(pathTF.getText());
		}
	}

	/**
	 * This method returns vector of Oracle instances based on the client side.
	 * @param clientNode The Client Node
	 * @return Vector of InstanceEntity.
	 */
	protected Vector<InstanceEntity> populateInstances(ClientNode clientNode) {
		Vector<InstanceEntity> instances = new Vector<InstanceEntity>();
		// The map is cleared first, so after a failed request it stays empty for the new client.
		instanceSchemaDetailsHashMap.clear();
		try {
			GetInstancePropertiesRequest packet = new GetInstancePropertiesRequest();
			ListOptions options = new ListOptions();
			// All properties are requested because the filter below needs the Oracle and SQL
			// Server details of each instance.
			options.setPropertyLevel(ListPropertyLevels.AllProperties);
			packet.setFilterOptions(options);

			GenericEntity entity = new GenericEntity();
			entity.setClientId(clientNode.getId());
			entity.setApplicationId(applicationId);
			// The request asks for instance entities of this panel's application on the given
			// client.
			entity.set_type_(EntityType.INSTANCE_ENTITY);

			ArrayList anEntity = new ArrayList();
			anEntity.add(entity);

			Associations association = new Associations();
			association.setEntity(anEntity);

			packet.setAssociation(association);

			Object response = XMLServerObject.getInstance(getContext()).requestServer(packet);

			if (response instanceof GetInstancePropertiesResponse) {
				GetInstancePropertiesResponse re = (GetInstancePropertiesResponse) response;

				if (re.getInstanceProperties(false) != null) {
					for (InstanceInformation instance : (List<InstanceInformation>) (List) re.getInstanceProperties()) {
						// Instances with id 1 are left out, and so are Oracle instances flagged as
						// on demand; a missing on-demand value counts as not on demand.
						if (instance.getInstance().getInstanceId() != 1
								&& !(GUIMessage.isOracleAppType(instance.getInstance().getApplicationId())
										&& instance.getOracleInstance(false) != null
										&& instance.getOracleInstance().getIsOnDemand(false) != null
										&& instance.getOracleInstance().getIsOnDemand() == true)) {

							// Analysis Services and Azure server types are skipped.
							if ((instance.getInstance().getApplicationId() == 81)
									&& (instance.getMssqlInstance(false) != null
											&& instance.getMssqlInstance().getServerType(false) != null)) {

								// For application id 81 with a known server type, the three named
								// server types are matched case-insensitively and skipped; every
								// other instance passing the check above is added in the else
								// branch.
								if (!((instance.getMssqlInstance().getServerType()
										.equalsIgnoreCase("Analysis Services"))
										|| (instance.getMssqlInstance().getServerType()
												.equalsIgnoreCase("Azure Database Engine"))
										|| (instance.getMssqlInstance().getServerType()
												.equalsIgnoreCase("Azure Managed Database Engine")))) {

									instances.add(instance.getInstance());
									instanceSchemaDetailsHashMap.put(instance.getInstance().getInstanceId(),
											instance.getOracleInstance().getSqlConnect());
									// Matching the saved database name by id sets
									// selectedInstance, which preInit then selects in the combo.
									if (data.getDatabaseName().getInstanceId() == instance.getInstance()
											.getInstanceId()) {
										selectedInstance = instance.getInstance();
									}
								}
							} else {
								instances.add(instance.getInstance());
								instanceSchemaDetailsHashMap.put(instance.getInstance().getInstanceId(),
										instance.getOracleInstance().getSqlConnect());
								if (data.getDatabaseName().getInstanceId() == instance.getInstance().getInstanceId()) {
									selectedInstance = instance.getInstance();
								}
							}
						}
					}
				}
			}

		}

		catch (Exception ce) {
			// On any failure the error message is shown and the instances gathered before the
			// failure are returned.
			Utilities.showErrorMessage(ce.getMessage());
		}
		return instances;
	}

	@Override
	public void postInit() {
		// The history database checkbox is forced on and locked; itemStateChanged repeats this
		// whenever native is selected.
		archiveDatabaseCB.setSelected(true);
		archiveDatabaseCB.setEnabled(false);
		setDataExportFormat();
		// The flag is set only after the radio selections above, so those programmatic changes
		// happen while it still holds its earlier value.
		data.fireUpdate = true;
	}

	private void setDataExportFormat() {
		// Any format other than XML or parquet, including a null one, ends with native selected,
		// so the new subclient check gives the same result as the final else.
		if (compositeData.isNewSubClient()) {
			nativeRb.setSelected(true);
		}

		DataExportFormat dataExportFormat = data.getDataExportFormat();

		if (dataExportFormat == DataExportFormat.XML) {
			xmlRb.setSelected(true);
		}

		else if (dataExportFormat == DataExportFormat.PARQUET) {
			parquetRb.setSelected(true);
		} else {
			nativeRb.setSelected(true);
		}
	}

	/* 
	 * Copies the options chosen in the UI into the archive options data.
	 */
	@Override
	public void updateCVTask() {
		// The export format is taken from the radio buttons rather than from the bean.
		data.setDataExportFormat(getDataExportFormat());

		// Every save marks the subclient as an archive subclient.
		data.setArchiveSubclient(true);

		if (instancesCombo.getSelectedItem() instanceof InstanceEntity) {
			data.setDatabaseName((InstanceEntity) instancesCombo.getSelectedItem());
		}

		// If the password field still holds the placeholder, the account built below carries no
		// password bytes.
		String password = new String(connectTf2.getPassword());

		UserPassword up = new UserPassword();
		up = new UserPassword();
		up.setUserName(connectTf1.getText());
		up.setDomainName(tnsDbName.getText());

		// the password is only set when it differs from the placeholder text
		if (!password.equals("CVS123Sys41")) {
			up.setPassword(password.getBytes());
			up.setConfirmPassword(password.getBytes());
		}

		// The history account is replaced only when the user name or TNS name differs from the
		// saved one or a new password was typed; for example, an unchanged name and TNS with the
		// placeholder password keeps the saved account untouched.
		if (!data.getHistoryConnectUserAccount().getUserName().equals(up.getUserName())
				|| (!password.equals("CVS123Sys41"))
				|| !data.getHistoryConnectUserAccount().getDomainName().equals(up.getDomainName())) {
			data.setHistoryConnectUserAccount(up);
		}
	}

	private DataExportFormat getDataExportFormat() {
		if (xmlRb.isSelected()) {
			return DataExportFormat.XML;
		}

		else if (parquetRb.isSelected()) {
			return DataExportFormat.PARQUET;
		}
		// Native is the result whenever neither XML nor parquet is selected.
		return DataExportFormat.NATIVE;
	}

	/* 
	 * This method checks whether entered options are valid or not.
	 * @see telnerex.ida.common.subclient.control.SubclientGenericPanel#isUserInputValid()
	 * RETURN type boolean
	 */
	@Override
	public boolean isUserInputValid() {
		this.createValidationResult();
		boolean isValid = true;
		ClientNode selectedClient = null;
		// Messages name the subclient's client by default; with native selected the selected combo
		// item is used instead.
		Object[] args = { compositeData.getGenericData().getSubClientEntity().getClientName() };

		if (nativeRb.isSelected()) {
			// Client and database checks are chained, so at most one of these two errors is
			// reported at a time.
			if (agentInstalledClientsCombo.getSelectedIndex() < 0) {
				addError(IdaStringBank.PleaseSelectClient.getI18n());
				isValid = false;
			} else if (instancesCombo.getSelectedIndex() < 0) {
				addError(IdaStringBank.PleaseSelectDatabaseName.getI18n());
				isValid = false;
			}
			args[0] = agentInstalledClientsCombo.getSelectedItem();
			selectedClient = (ClientNode) agentInstalledClientsCombo.getSelectedItem();
		} else {
			// For XML and parquet the path is checked against the panel's own client.
			selectedClient = ClientsNode.instance(getContext()).getClientForId(clientId);
		}

		if (pathTF.getText().trim().length() == 0) {
			addError(MessageFormat.format(IdaStringBank.EnterValidPathOnClient.getI18n(), args));
			pathTF.requestFocus();
			isValid = false;
		} else {
			// When no client is selected, a non-empty path is accepted without the parse check.
			if (selectedClient != null) {
				// The path is parsed with the separator of the client's OS, "/" for Unix and "\\"
				// otherwise, and a null result from getPath marks it invalid.
				FSTextField tfPath = new FSTextField(selectedClient.isUnixOS() ? "/" : "\\", 0);

				tfPath.setText(pathTF.getText());

				tfPath.setErrorString(MessageFormat.format(IdaStringBank.EnterValidPathOnClient1.getI18n(), args));

				if (tfPath.getPath() == null) {
					pathTF.requestFocus();
					isValid = false;
				}
			}
		}

		// connect Details are required only when native options chosen

		if (nativeRb.isSelected()) {

			// These four checks are independent, so several errors can be added at once, each
			// asking for focus on its own field.
			if (connectTf1.getText().length() <= 0) {
				addError(IdaStringBank.Schema_Details_UserName_Empty.getI18n());
				connectTf1.requestFocus();
				isValid = false;
			}

			// A user name beginning with "/" is refused.
			if (connectTf1.getText().startsWith("/")) {
				addError(IdaStringBank.Schema_Details_UserName_SLASH.getI18n());
				connectTf1.requestFocus();
				isValid = false;
			}

			if (new String(connectTf2.getPassword()).length() <= 0) {
				addError(IdaStringBank.Schema_Details_password_Empty.getI18n());
				connectTf2.requestFocus();
				isValid = false;
			}

			if (tnsDbName.getText().length() <= 0) {
				addError(IdaStringBank.Schema_Details_TNS_Empty.getI18n());
				tnsDbName.requestFocus();
				isValid = false;
			}

		}

		if (!isValid) {
			// A failed check brings the archive options tab to the front so the user sees the
			// errors.
			selectTab(SubClientFactory.ArchiveOptions, false);
		}

		return (isValid);
	}

	@Override
	public void itemStateChanged(ItemEvent itemEvent) {
		if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
			// XML or parquet turns the history database off, disables its panel and clears the
			// client selection, which through the client combo's listener also resets the client
			// id and empties the instance list.
			if (itemEvent.getSource() == xmlRb || itemEvent.getSource() == parquetRb) {
				archiveDatabaseCB.setSelected(false);
				Utilities.disableComponent(historyDatabasePanel, true);
				agentInstalledClientsCombo.setSelectedIndex(-1);
			} else {
				// Native turns the history database back on and locks the checkbox while enabling
				// the rest of the panel.
				archiveDatabaseCB.setSelected(true);
				archiveDatabaseCB.setEnabled(false);
				Utilities.disableComponent(historyDatabasePanel, false);
			}
		}
	}

	/**
	 * Called when the simplified archiving option changes.
	 * 
	 */
	@Override
	public void valueChanged(boolean isSelected) {
		setOptionsStateForSimplifiedArchiving(isSelected);
	}

	/**
	 * Simplified archiving disables the native and XML buttons, sets the history retention to 0
	 * and selects parquet, which triggers itemStateChanged; turning it off restores the default
	 * retention of a fresh DatabaseArchiveOptions and selects native.
	 */
	private void setOptionsStateForSimplifiedArchiving(boolean isSimplifiedArchiving) {
		nativeRb.setEnabled(!isSimplifiedArchiving);
		xmlRb.setEnabled(!isSimplifiedArchiving);

		if (isSimplifiedArchiving) {
			daysnft.setInt(0);
			parquetRb.setSelected(true);
		} else {
			DatabaseArchiveOptions options = new DatabaseArchiveOptions();
			daysnft.setInt(options.getRetainDataInHistoryTables());
			nativeRb.setSelected(true);
		}
	}

	/**
	 * @return the isModified
	 */
	@Override
	public boolean isModified() {
		// The modified state is read from the data, not from the panel's own isModified field.
		return data.isModified();
	}

	/**
	 * @param isModified the isModified to set
	 */
	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(isModified);
	}

	/**
	 * Cleanup method to cleanly deallocate memory.
	 */
	@Override
	public void releaseUIResources() {
		// The panel unregisters from the data and composite data and drops both references, so it
		// pairs with initData and is the last call on the panel.
		if (data != null)
			data.removeDataChangeListener(this);
		data = null;

		if (compositeData != null)
			compositeData.removeViewListener(getPanelName().name());
		compositeData = null;
		super.dispose();
	}

	@Override
	public void releaseData() {
		// Clears the bean's contents while keeping the reference, unlike releaseUIResources.
		if (data != null)
			data.clear();
	}

	/**
	 * Hands the modified archive options to the data handler for submission.
	 */
	@Override
	public void updateDataForSubmission(Object transport) {
		// Unmodified data is not handed on, so nothing is sent for this tab when nothing changed.
		if (data.isModified())
			((IODataHandler) controllerServiceProvider.getDataHandler())
					.setOracleDatabaseArchiveOptions(getCompositeData(), transport);
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	/**
	 * Returns the panel state.
	 */
	@Override
	public GenericTabState.TabState getPanelState() {
		return state;
	}

	@Override
	public void postInitPanel() {

	}

	/**
	 * Returns the composite data as the Oracle specific type.
	 */
	public IOCompositeData getCompositeData() {
		// The cast assumes the composite data given to the constructors is an IOCompositeData, as
		// the constructors already require.
		return (IOCompositeData) compositeData;
	}

}
