package telnerex.mediamanagement.dialog;
import com.jidesoft.grid.TableUtils;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientStringBank;
import telnerex.client.LogSettingsPanel;
import telnerex.client.NetworkThrottleDialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.TimeSelectionPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.NFSCachePanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

// Properties dialog of a media agent: builds the general, control, catalog, version, security,
// association and audit tabs and fills them from the media agent.
public class MAgentDetailDialog extends PDialog implements ItemListener, NetBrowseString,
	BrowseString, ActionListener, ObserverEx
{
	MediaAgentNode mAgent;
	protected JPanel versionPanel = new JPanel(new GridBagLayout());
	SList patchesList = new SList(new SortedListModel(false));
	SecurityPanel securityPanel;
	SecurityPanelNew securityPanelNew = null;
	JCheckBox statusOption = new JCheckBox(telnerex.dialog.DialogStringBank.Enable_MediaAgent.getI18n());
	private JCheckBox updateSCSIIDOption = new JCheckBox(DialogStringBank.Auto_Update_SCSI_ID_during_live_operation.getI18n());
	private JSLabel maxScanIntervalLabel = new JSLabel(DialogStringBank.SCSI26SAN_device_scan_interval7.getI18n());
	private JNumericTextField intervalField = new JNumericTextField("24", new NumericDocument(1, Integer.MAX_VALUE));
	private JSLabel maxScanIntervalLabelEnd = new JSLabel(DialogStringBank.Hour3s4.getI18n());
	private JCheckBox useNativeDriverOption = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key56.getI18n());
	private JCheckBox markDriveInaccessibleCB = new JCheckBox(DialogStringBank.dialog_MAgentDetailDialog_key85.getI18n());
	private JCheckBox autoDetectWormMediaCB = new JCheckBox(DialogStringBank.Automatically_detect_WORM_Tape_Media.getI18n());
	private JCheckBox autoDiscoverDiskArrysCB = new JCheckBox(DialogStringBank.Automatically_discover_Disk_Arrays.getI18n());
	private int leftIndent = 10;
	private boolean isMediaAgentRunning = true;
	JNumericTextField indexRetentionTime = new JNumericTextField("1",
		new NumericDocument(1, Integer.MAX_VALUE));
	JNumericTextField indexFreePercent = new JNumericTextField("1", new NumericDocument(1, 99));
	JFloatNumericTextField indexMinFreeSpaceGB = new JFloatNumericTextField(
		"1.0", 1, new FloatNumericDocument(0, 2097151));
	JFloatNumericTextField indexFreeSpaceWarningGB = new JFloatNumericTextField(
		"10.0", 1, new FloatNumericDocument(0, 2097151));

	JSLabel userAccountLabelValue = new JSLabel();
	FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);
	JButton browseBt1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JSLabel mAgentName = new JSLabel();
	JSLabel mAgentHostName = new JSLabel();
	JSLabel mAgentCsHostName = new JSLabel(); // commcell or gateway hostname
	JButton editButton = new JButton(StringBank.EDIT.getI18n());
	private String ntUser;
	private JSLabel patchLocLb;
	private JRadioButton patchLocalRb;
	private JRadioButton patchFromShareRb = new JRadioButton(DialogStringBank.Get_updates_from_share.getI18n());
	private FSTextField patchLocTf;
	private JButton browseForPatchBt;
	DescriptionPanel descriptionPanel = new DescriptionPanel();

	FSTextField mAIndexField = FSTextField.getTextField(0);
	JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JButton updateNDMPPropBt = new JButton(DialogStringBank.NDMP_Properties.getI18n());
	private JSLabel restrictTransferLB = new JSLabel(DialogStringBank.Restrict_to.getI18n() + " ");
	private JNumericTextField numParallelOpsField = new JNumericTextField("025", 4, new NumericDocument(1, 75));
	private CVJViewPort viewPort;
	private DefaultTableModel associatedSPTableModel;
	private NTable associatedSPTable;
	private TimeSelectionPanel timeSelectionPanel;
	private JCheckBox sdtOnMediaAgentCB =
		new JCheckBox(telnerex.dialog.DialogStringBank.Optimize_for_concurrent_LAN_backups.getI18n());
	private JCheckBox crcheckOnMediaCB = new JCheckBox(DialogStringBank.Validation_on_Media.getI18n() + " ");
	private JCheckBox crcheckOnNetworkCB = new JCheckBox(DialogStringBank.Validation_on_Network.getI18n() + " ");
	private JCheckBox useAtapeForPassThruCB = new JCheckBox(DialogStringBank.Send_pass15thru_commands_to_Atape.getI18n());
	private JPanel restrictPanel;
	private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
	private LogSettingsPanel logSettingsPanel;
	private FireWallConfigurationDialog firewallDialog;
	private NetworkThrottleDialog networkThrottleDialog;
	private CatalogProfileInfo cpInfo;
	private final JButton estimateIndexCacheButton = new JButton(MediamanagementStringBank.ReCalculate_Estimate_Index_Cache.getI18n());
	private NFSCachePanel nfsCachePanel;

	private static final String TITLE = telnerex.dialog.DialogStringBank.MediaAgent_Properties.getI18n();

	public MAgentDetailDialog(MediaAgentNode dev)
	{
		// The dialog title is built by substituting the media agent name into the localized title
		// pattern.
		super(dev, BaseFrame.instance(), MessageFormat.format(TITLE, dev.getName()), true);
		mAgent = dev;
		// tab panels are created lazily on first selection
		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				int index = tabbedPane.getSelectedIndex();
				// Tabs are matched by their localized title. The strings compared here must be
				// exactly the ones used when the placeholder tabs are added further down, or the
				// placeholder is never replaced.
				if (tabbedPane.getTitleAt(index).equals(StringBank.SECURITY.getI18n()))
				{
					// The panel type depends on which security model is enabled. Only the matching
					// field is ever filled.
					if (Utilities.isNewSecurityEnabled())
					{
						if (securityPanelNew == null)
						{
							// The busy cursor covers the panel construction, which can be slow.
							setFullBusyCursor();
							GenericEntity entity = new GenericEntity();
							entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
							entity.setMediaAgentId(mAgent.getId());
							securityPanelNew = new SecurityPanelNew(getContext(),
								entity, MAgentDetailDialog.this);
							tabbedPane.setComponentAt(index, securityPanelNew);
							resetFullBusyCursor();
						}
					}
					else if (securityPanel == null)
					{
						setFullBusyCursor();
						securityPanel = new SecurityPanel(mAgent);
						tabbedPane.setComponentAt(index, securityPanel);
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					ClientStringBank.Network_Throttle.getI18n()))
				{
					if (networkThrottleDialog == null)
					{
						setFullBusyCursor();
						networkThrottleDialog = new NetworkThrottleDialog(mAgent);
						tabbedPane.setComponentAt(index, networkThrottleDialog.getPanel());
						resetFullBusyCursor();
					}
				}
				else if (!telnerex.components.Utilities.isNetworkConfigurationDisabled() &&
					tabbedPane.getTitleAt(index).equals(ControlpanelStringBank.FireWall_ClientGroup.getI18n()))
				{
					if (firewallDialog == null)
					{
						setFullBusyCursor();
						ClientDetail client = new ClientDetail();
						client.setIsClient(true);
						client.setId(dev.getId());
						client.setName(dev.toString());
						firewallDialog = new FireWallConfigurationDialog(dev, client);
						firewallDialog.getPanel().setBorder(null);
						tabbedPane.setComponentAt(index, firewallDialog.getPanel());
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					telnerex.clientgroup.ClientgroupStringBank.RegistryKeySettings.getI18n()))
				{
					if (registryPanel == null)
					{
						setFullBusyCursor();
						tabbedPane.setComponentAt(index, getRegistryKeySettingsPanel());
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).equals(
					telnerex.clientgroup.ClientgroupStringBank.Logging.getI18n()))
				{
					if (logSettingsPanel == null)
					{
						setFullBusyCursor();
						tabbedPane.setComponentAt(index, getLogSettingsPanel());
						resetFullBusyCursor();
					}
				} else if (tabbedPane.getTitleAt(index).equals(DialogStringBank.Preview_Engine.getI18n())) {
					// Unlike the other tabs, the preview engine panel has no null guard. Its error
					// state is re-queried on every selection of the tab. pEPanel is assigned later
					// in this constructor, before the dialog can be shown.
					setFullBusyCursor();
					pEPanel.getPreviewRelatedError();
					resetFullBusyCursor();
				} else if (tabbedPane.getTitleAt(index).
					equals(MediamanagementStringBank.cloudVMManagement.getI18n())) {
					if (cloudVMMgmtPanel == null) {
						setFullBusyCursor();
						cloudVMMgmtPanel = new CloudVMManagementPanel(getContext(),
							mAgent.getHostId(), EntityType.MEDIAAGENT_ENTITY.getEnumValue());
						tabbedPane.setComponentAt(index, cloudVMMgmtPanel);
						resetFullBusyCursor();
					}
				}
				else if (tabbedPane.getTitleAt(index).
					equals(MediamanagementStringBank.NFS_Server.getI18n())) {
					if (nfsCachePanel == null) {
						setFullBusyCursor();
						nfsCachePanel = new NFSCachePanel(mAgent);
						JScrollPane sp = new JScrollPane(nfsCachePanel);
						sp.setBorder(null);
						tabbedPane.setComponentAt(index, sp);
						resetFullBusyCursor();
					}
				}
			}
		});

		ntUser = mAgent.getNTUser();
		// A null NT user is shown as an empty label.
		userAccountLabelValue.setText(ntUser == null ? UTF8String.emptyString : ntUser);
		// Any nonzero activity status counts as enabled. Only zero leaves the checkbox cleared.
		if (mAgent.getCurrentActivityStatus() != 0)
		{
			statusOption.setSelected(true);
		}
		statusOption.setMnemonic('O');
		JPanel generalPanel = new JPanel(new GridBagLayout());
		JPanel catalogPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

        JPanel clientInformationPanel = new JPanel(new GridBagLayout());
        JPanel hostInformationPanel = new JPanel(new GridBagLayout());
        clientInformationPanel.setBorder(new TitledBorder(
            telnerex.dialog.DialogStringBank.Names.getI18n()));
        hostInformationPanel.setBorder(new TitledBorder(
            telnerex.dialog.DialogStringBank.Host_Information.getI18n()));

        FSTextField mAInstallDirField = null;

		leftIndent = 20;
		mAgentName.setText(mAgent.getName());
		mAgentHostName.setText(mAgent.getHostName());
		mAgentCsHostName.setText(mAgent.getCsHostName());
		if(telnerex.components.Utilities.useClientDisplayName())
		{
			addRow(clientInformationPanel, gbc, new JSLabel(StringBank.NAME_1.getI18n()),
				new JSLabel(mAgent.getClientDisplayName()), leftIndent, 10, 0, true);
		}
		addRow(clientInformationPanel, gbc, new JSLabel(StringBank.HOST_NAME_2.getI18n()),
			mAgentHostName, leftIndent, 5, 0, true);
		addRow(clientInformationPanel, gbc, new JSLabel(ClientgroupStringBank.CommServeOrGatewayHostname.getI18n()),
			   mAgentCsHostName, leftIndent, 5, 0, true);
		addRow(clientInformationPanel, gbc, new JSLabel
			   (ClientStringBank.CLIENT_IDENTIFIER.getI18n()),
			   mAgentName, leftIndent, 5, 0, true);

		// bit 1 of the GUI flags marks a virtual client
		String physicalOrVirtual = (mAgent.getGUIFlags() & 1) == 0 ?
			telnerex.dialog.DialogStringBank.Physical.getI18n() :
			telnerex.dialog.DialogStringBank.Virtual.getI18n();
		addRow(clientInformationPanel, gbc,
			new JSLabel(telnerex.dialog.DialogStringBank.Physical26Virtual7.getI18n()),
			new JSLabel(physicalOrVirtual), leftIndent, 5, 0, true);

		// This is the same virtual-client bit as above. A virtual client without an active node
		// shows an empty node name.
		if ((mAgent.getGUIFlags() & 1) == 1)
		{
			String actNode = mAgent.getActiveNode() == null ? "" : mAgent.getActiveNode().getName();
			addRow(clientInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.Active_Physical_Node7.getI18n()),
				new JSLabel(actNode), leftIndent, 5, 0, true);
		}

        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 1.0;
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(1, 0, 3, 20);
        c.anchor = GridBagConstraints.EAST;

		// Editing is disabled for virtual clients here. It is also disabled below when the media
		// agent is also the CommServe or is an LS push media agent. Any one of these conditions is
		// enough.
		if (physicalOrVirtual.equals(telnerex.dialog.DialogStringBank.Virtual.getI18n()))
		{
			editButton.setEnabled(false);
		}
        clientInformationPanel.add(editButton, c);
		editButton.addActionListener(selfActionListener);

		generalPanel.add(clientInformationPanel, Utilities.getPanelConstraints());
		if (mAgent.getIsMaAlsoCommServer())
		{
			editButton.setEnabled(false);
		}
		if(mAgent.isLSPushMediaAgent()) {
			editButton.setEnabled(false);
		}

        addRow(hostInformationPanel, gbc, new JSLabel(telnerex.dialog.DialogStringBank.Host_OS7.getI18n()),
			new JSLabel(mAgent.getOSType().toString()), leftIndent, 3, 0, true);
        addRow(hostInformationPanel, gbc, new JSLabel(StringBank.PLATFORM_COLON.getI18n()),
            new JSLabel(mAgent.getPlatForm().toString()), leftIndent, 5, 0, true);

		updateNDMPPropBt.addActionListener(this);

		c.weightx = 0;
		if (mAgent.getUnlicensedMAID() == 0)
		{
		}

		if (GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			updateNDMPPropBt.setEnabled(false);
		}

		if (mAgent.isNDMPServerOnMediaAgent())
		{
			addRow(hostInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.NDMP_Remote_Server7.getI18n()),
				new JSLabel(mAgent.isNDMPServerOnMediaAgent() ?
					telnerex.dialog.DialogStringBank.Installed.getI18n() :
					telnerex.dialog.DialogStringBank.Not_Installed.getI18n()), leftIndent, 5, 0, false);
		}

		if (mAgent.isEZBrowseInstalled())
		{
			addRow(hostInformationPanel, gbc,
				new JSLabel(telnerex.dialog.DialogStringBank.EZ_browse7.getI18n()),
				new JSLabel(mAgent.isEZBrowseInstalled() ?
					telnerex.dialog.DialogStringBank.Installed.getI18n() :
					telnerex.dialog.DialogStringBank.Not_Installed.getI18n()),
				leftIndent, 5, 3, true);
		}

		generalPanel.add(hostInformationPanel, Utilities.getPanelConstraints());

		GridBagConstraints mainC = new GridBagConstraints();
		descriptionPanel.setDescription(mAgent.getDescription());
		descriptionPanel.setBorder(BorderFactory.createEmptyBorder());
		descriptionPanel.setPreferredSize(new Dimension(300, 65));

		JSLabel descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		addRow(hostInformationPanel, mainC, new TitledComponent(
		    descriptionLabel, descriptionPanel), leftIndent,
		    5, 3, true);

		generalPanel.add(initializeRolePanel(), Utilities.getPanelConstraints());

		if (mAgent.getUnlicensedMAID() == 0)
		{
			JPanel dataTransferPanel = new JPanel(new GridBagLayout());
			dataTransferPanel.setBorder(new TitledBorder(
			    telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key66.getI18n()));

			// The parallel-operations limit and its default depend on simple data transfer.
			// Without it the cap is 75 and the default 25. With it the cap is 800 and the default
			// 100.
			int maxValue = 75;
			int value = 25;
			if (mAgent.simpleDataTranferOnMediaAgent())
			{
				maxValue = 800;
				value = 100;
			}
			numParallelOpsField.setMaxValue(maxValue);
			numParallelOpsField.setInt(value);
			// A stored reservation count above the cap raises the cap, so the saved value stays
			// valid. For example, 900 with simple data transfer gives a cap of 900 and a value of
			// 900. A value of -1 means nothing is stored, so the default stays.
			if (mAgent.getMaxReservations() > numParallelOpsField.getMaxValue())
			{
				numParallelOpsField.setMaxValue(mAgent.getMaxReservations());
			}
			if (mAgent.getMaxReservations() != -1)
			{
				numParallelOpsField.setInt(mAgent.getMaxReservations());
			}
            restrictPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
            restrictPanel.add(restrictTransferLB);
            restrictPanel.add(numParallelOpsField);

			dataTransferPanel.add(restrictPanel,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 18, 0, new Insets(0, 15, 0, 5)));
			generalPanel.add(dataTransferPanel, Utilities.getPanelConstraints());
		}

		generalPanel.add(new JSLabel(""), Utilities.getConstraints(mainC, 0, -1, 0, 0, 1.0, 1.0, 10, 1, new Insets(5, 5, 5, 5)));


		JPanel controlPanel = new JPanel(new GridBagLayout());
		int indent = 15;
		leftIndent = 10;

		timeSelectionPanel = new TimeSelectionPanel(getContext(),
			telnerex.dialog.DialogStringBank.Mark_MediaAgent_Offline_for_Maintenance.getI18n(),
			CommcellStringBank.Enable.getI18n(),
			telnerex.dialog.DialogStringBank.Mark_MediaAgent_Offline_for_Maintenance.getI18n(),
			mAgent.getAutoDisableMaintDateTime(),
			mAgent.getAutoDisableMaintTimeZone(), false);

		// Media agents with a version ID below 12 do not support these options. The controls are
		// disabled and also cleared, so no unsupported setting is shown as on.
		if (mAgent.getVersionID() < 12)
		{
			autoDiscoverDiskArrysCB.setEnabled(false);
			autoDetectWormMediaCB.setEnabled(false);
			timeSelectionPanel.setEnabled(false);

			autoDiscoverDiskArrysCB.setSelected(false);
			autoDetectWormMediaCB.setSelected(false);
			timeSelectionPanel.setSelected(false);
			crcheckOnMediaCB.setEnabled(false);
			crcheckOnMediaCB.setSelected(false);
			crcheckOnNetworkCB.setEnabled(false);
			crcheckOnNetworkCB.setSelected(false);
		}
		else
		{
			autoDiscoverDiskArrysCB.setEnabled(true);
			autoDetectWormMediaCB.setEnabled(true);
			timeSelectionPanel.setEnabled(true);

			autoDiscoverDiskArrysCB.setSelected(mAgent.isAutoDiscoverDiskArraysEnabled());
			autoDetectWormMediaCB.setSelected(mAgent.autoDetectWormMedia());
			timeSelectionPanel.setSelected(mAgent.maintenanceOfMediaAgent());
			crcheckOnMediaCB.setEnabled(true);
			crcheckOnMediaCB.setSelected(mAgent.crcheckOnMediaForMediaAgent());
			crcheckOnNetworkCB.setEnabled(true);
			crcheckOnNetworkCB.setSelected(mAgent.crcheckOnNetworkForMediaAgent());
		}

		controlPanel.add(statusOption, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, indent, 0, 10)));
		JSLabel statusLabel = new JSLabel();
		addRow(controlPanel, mainC, new JSLabel(StringBank.STATUS2.getI18n()),
			new JSLabel(mAgent.getSoftState()), indent, 5, 0, true);

		/*
		* Reason for going offline.
		*/
		JTextArea reasonDescTextArea = new JTextArea();
		reasonDescTextArea.setColumns(30);
		reasonDescTextArea.setRows(4);
		JScrollPane reasonTextAreaSP = new JScrollPane(reasonDescTextArea);
		reasonDescTextArea.setEditable(false);
		reasonDescTextArea.setLineWrap(true);
		reasonDescTextArea.setWrapStyleWord(true);

		addRow(controlPanel, mainC, new JSLabel(StringBank.OFFLINE_REASON_1.getI18n()),
			indent, 5, 0, true);

		controlPanel.add(reasonTextAreaSP, Utilities.getConstraints(mainC, 0, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 5, 10)));
		reasonDescTextArea.setText(mAgent.getOfflineReason());


		controlPanel.add(timeSelectionPanel, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent - 5, 0, 10)));
		controlPanel.add(autoDetectWormMediaCB, Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));

		if (!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			JPanel dataTransferPanel = new JPanel();
			dataTransferPanel.setLayout(new GridLayout(1, 1));
			dataTransferPanel.setBorder(new TitledBorder(
				telnerex.dialog.DialogStringBank.Data_Transfer.getI18n()));

			// The same version-12 rule applies to the simple data transfer option.
			if (mAgent.getVersionID() < 12)
			{
				sdtOnMediaAgentCB.setEnabled(false);
				sdtOnMediaAgentCB.setSelected(false);
			}
			else
			{
				sdtOnMediaAgentCB.setEnabled(true);
				sdtOnMediaAgentCB.setSelected(
					mAgent.simpleDataTranferOnMediaAgent());
			}
			// The item listener is registered after the initial selection is set.
			sdtOnMediaAgentCB.addItemListener(this);
			dataTransferPanel.add(sdtOnMediaAgentCB);

			controlPanel.add(dataTransferPanel,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 0, 10)));
		}

		updateSCSIIDOption.setSelected(mAgent.isAutoUpdateOnMismatch());
		JPanel scsiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		scsiPanel.add(maxScanIntervalLabel);
		intervalField.setPreferredSize(new Dimension(50, 20));
		intervalField.setMinimumSize(new Dimension(50, 20));
		scsiPanel.add(intervalField);
		scsiPanel.add(maxScanIntervalLabelEnd);

		updateSCSIIDOption.addActionListener(selfActionListener);

		// The scan interval and drive-inaccessible controls are enabled only while auto update of
		// SCSI IDs is checked. The action listener keeps them in step afterwards.
		maxScanIntervalLabel.setEnabled(updateSCSIIDOption.isSelected());
		intervalField.setEnabled(updateSCSIIDOption.isSelected());
		// The interval is stored in seconds and shown in hours. Integer division truncates, so
		// 86400 shows as 24 and 5400 shows as 1.
		intervalField.setInt(mAgent.getScanInterval() / 3600);
		maxScanIntervalLabelEnd.setEnabled(updateSCSIIDOption.isSelected());

		markDriveInaccessibleCB.setSelected(mAgent.isMarkDriveInaccessible());
		markDriveInaccessibleCB.setEnabled(updateSCSIIDOption.isSelected());
		// The checkbox text moves to a multiline label so long text can wrap. The checkbox itself
		// is left without text.
		MultilineLabel label = new MultilineLabel(markDriveInaccessibleCB.getText());
		markDriveInaccessibleCB.setText("");

		JPanel deviceDetectionPanel = new JPanel(new GridBagLayout());
		deviceDetectionPanel.setBorder(new TitledBorder(telnerex.dialog.DialogStringBank.Device_Detection.getI18n()));
		deviceDetectionPanel.add(updateSCSIIDOption,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(0, 0, 0, 5)));
		deviceDetectionPanel.add(scsiPanel,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(0, indent, 2, 5)));
		deviceDetectionPanel.add(markDriveInaccessibleCB,
			Utilities.getConstraints(mainC, -1, -1, 1, 1, 1.0, 0.0, 17, 3, new Insets(0, indent, 0, 1)));
		deviceDetectionPanel.add(label,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(0, 0, 0, 5)));

		controlPanel.add(deviceDetectionPanel,
			Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 1, new Insets(5, indent, 0, 10)));

		if (GUIMessage.isNativeDriverSupported(mAgent.getOSType().getId(), mAgent.getVersionID()))
		{
			controlPanel.add(useNativeDriverOption,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));
			useNativeDriverOption.setSelected(mAgent.isUseNativeDriver());
		}

		if (GUIMessage.isAixOS(mAgent.getOSType().getId()))
		{
			controlPanel.add(useAtapeForPassThruCB,
				Utilities.getConstraints(mainC, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(5, indent, 0, 10)));
			useAtapeForPassThruCB.setSelected(mAgent.isUseAtapeForPassThru());
		}

		// path field type follows the host OS
		int fsType = 1;
		// The text field type for paths depends on the host OS family. Any other OS keeps type 1.
		if (GUIMessage.isUnixOS(mAgent.getOSType().getId()))
		{
			fsType = 19;
		}
		else if (GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
		{
			fsType = 12;
		}

		mAIndexField = FSTextField.getTextField(fsType);

		mAIndexField.setColumns(25);
		mAIndexField.setErrorString(
			telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key15.getI18n());

		statusLabel.setDisplayedMnemonic('I');
		statusLabel.setLabelFor(mAIndexField);
		JPanel mAIPanel = null;
		browseBt.setMnemonic('B');
		browseBt.addActionListener(selfActionListener);
		int fsType1 = getAppTypeId();
		mAIntermIndexDirField = FSTextField.getTextField(fsType1);
		mAIntermIndexDirField.setColumns(25);
		mAIntermIndexDirField.setErrorString(
			telnerex.dialog.DialogStringBank.dialog_MAgentDetailDialog_key15.getI18n());

		browseBt1.addActionListener(selfActionListener);

		Utils.fillRemaining(controlPanel);
		JScrollPane scrollPane = new JScrollPane(generalPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		scrollPane.getVerticalScrollBar().setUnitIncrement(20);
		tabbedPane.add(StringBank.GENERAL.getI18n(), scrollPane);

		scrollPane = new JScrollPane(controlPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		scrollPane.getVerticalScrollBar().setUnitIncrement(20);
		tabbedPane.add(
			telnerex.dialog.DialogStringBank.Control.getI18n(), scrollPane);
		// An unlicensed media agent (value 1) gets a disabled Control tab. The Security tab is
		// disabled the same way further down.
		if (mAgent.getUnlicensedMAID() == 1)
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
				telnerex.dialog.DialogStringBank.Control.getI18n()), false);
		}

		catalogPanel.add(getSharedIndexChachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 5, 5)));
		catalogPanel.add(getBrowseIndexChachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 0, 5)));

		if(mAgent.getAltIdxLogPathSupported()) {
			catalogPanel.add(getIdxLogCachePanel(), Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 0, 17, 2, new Insets(5, 5, 0, 5)));
		}

		indexRetentionTime.setMinimumSize(new Dimension(60, 20));
		indexRetentionTime.setMaximumSize(new Dimension(60, 20));
		indexRetentionTime.setPreferredSize(new Dimension(60, 20));

		indexFreePercent.setMinimumSize(new Dimension(60, 20));
		indexFreePercent.setMaximumSize(new Dimension(60, 20));
		indexFreePercent.setPreferredSize(new Dimension(60, 20));

		indexMinFreeSpaceGB.setMinimumSize(new Dimension(60, 20));
		indexMinFreeSpaceGB.setMaximumSize(new Dimension(60, 20));
		indexMinFreeSpaceGB.setPreferredSize(new Dimension(60, 20));
		indexMinFreeSpaceGB.setAllowNonNumericValue(false);

		indexFreeSpaceWarningGB.setMinimumSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setMaximumSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setPreferredSize(new Dimension(60, 20));
		indexFreeSpaceWarningGB.setAllowNonNumericValue(false);

		indexRetentionTime.setInt(dev.getIndexRetentionTime());
		indexFreePercent.setInt(dev.getIndexFreePercent());
		indexMinFreeSpaceGB.setText(Float.toString(dev.getIndexMinFreeSpaceGB()));
		indexFreeSpaceWarningGB.setText(Float.toString(dev.getIndexFreeSpaceWarningGB()));

		//Now need to add the last entry in the list to reflect settings from server
		if (mAgent.getIndexCacheModels().getSize() ==
			mAgent.theIndexCacheRetentionInfoLlist.size())
		{
			IdIdItem idItem = new IdIdItem(mAgent.getIndexFreePercent(),
				mAgent.getIndexRetentionTime());
			mAgent.theIndexCacheRetentionInfoLlist.addElement(idItem);
		}

		JPanel panel3 = new JPanel();
		JSLabel eLabel = new JSLabel(
		    telnerex.dialog.DialogStringBank.Retain_Index_For.getI18n());
		JSLabel daysL = new JSLabel
		    (telnerex.dialog.DialogStringBank.Days.getI18n(),
		     JLabel.LEFT);
		panel3.setLayout(new GridBagLayout());
		panel3.setBorder(new TitledBorder(telnerex.dialog.DialogStringBank.Index_Retention_Pane.getI18n()));
		panel3.add(eLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexRetentionTime,
			new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(daysL,
			new GridBagConstraints(5, 0, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		JSLabel alertLabel = new JSLabel(telnerex.dialog.DialogStringBank.Alert_Free_Space.getI18n());
		JSLabel gbLabel1 = new JSLabel(telnerex.dialog.DialogStringBank.GB.getI18n(),
		    JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexFreeSpaceWarningGB,
			new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		alertLabel = new JSLabel(telnerex.dialog.DialogStringBank.Critical_Free_Space.getI18n());
		gbLabel1 = new JSLabel(telnerex.dialog.DialogStringBank.GB.getI18n(), JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 40), 0, 0));
		panel3.add(indexMinFreeSpaceGB,
			new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 165), 0, 0));

		alertLabel = new JSLabel(
		    telnerex.dialog.DialogStringBank.Cleanup_Index_Percent.getI18n());
		gbLabel1 = new JSLabel(
		    telnerex.dialog.DialogStringBank.Percent.getI18n(), JLabel.LEFT);
		panel3.add(alertLabel, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 40), 0, 0));
		panel3.add(indexFreePercent,
			new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 0), 0, 0));
		panel3.add(gbLabel1,
			new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 10, 165), 0, 0));

		catalogPanel.add(panel3, mainC);

		JPanel indexDirSpacePanel = new JPanel();
		indexDirSpacePanel.setBorder(new TitledBorder(
			telnerex.dialog.DialogStringBank.Index_Directory_Space.getI18n()));

		// A nonpositive total or a negative free space counts as missing sizing data. The
		// exception routes to the "not available" display in the catch block.
		try{
			if(   mAgent.getIndexTotalSpaceMB() <= 0
			   || mAgent.getIndexAvailableFreeSpaceMB() < 0)
					{
						throw new Exception("Information not available.");
					}

			indexDirSpacePanel.setLayout(new GridBagLayout());

			if (mAgent.getIndexActualUsedSpaceMB() != 0)
			{
				// Three slices are drawn: space used by the index, other files on the volume, and
				// free space. Other files are total minus free minus used. For example, total 1000
				// MB, free 400 and used 100 give 500 MB of other files.
				double chartParams[][] = new double[][]{
					{ mAgent.getIndexActualUsedSpaceMB() }
					,{ mAgent.getIndexTotalSpaceMB() -
						 mAgent.getIndexAvailableFreeSpaceMB() -
							mAgent.getIndexActualUsedSpaceMB() }
					,{ mAgent.getIndexAvailableFreeSpaceMB() }
				};
				String chartHeading[] = {
					telnerex.dialog.DialogStringBank.Index_Cache_Actual_Used_Space.getI18n(),
				  telnerex.dialog.DialogStringBank.Index_Cache_Volume_Other_Files.getI18n(),
					telnerex.dialog.DialogStringBank.Free_Space.getI18n()};
					drawPieChart(chartParams, chartHeading);
    	  }
   	  else
   	  {
   			// When the actual used space is zero, only free and used slices are drawn; used is
   			// total minus free. If either value is -1, no chart is drawn here.
   			if(mAgent.getIndexTotalSpaceMB() !=-1 && mAgent.getIndexAvailableFreeSpaceMB() != -1)
   				{
    	  			double chartParams[][] = new double[][]{
							{ mAgent.getIndexAvailableFreeSpaceMB() }
							,{ mAgent.getIndexTotalSpaceMB() -
								mAgent.getIndexAvailableFreeSpaceMB() }
						};
						String chartHeading[] = {
							telnerex.dialog.DialogStringBank.Free_Space.getI18n(),
							telnerex.dialog.DialogStringBank.Used_Space.getI18n()};

							drawPieChart(chartParams, chartHeading);
		     }


   	  }

			// The report link is added only when both the chart and the legend exist. Otherwise
			// the exception falls through to the "not available" labels.
			if(pieChart!=null && legendPanel!=null)
			{
				int gridX = 0;
				int gridY = 0;

				indexDirSpacePanel.add(pieChart, new GridBagConstraints(gridX, gridY, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 50, 10, 0), 0, 0));
				gridX++;
				indexDirSpacePanel.add(legendPanel, new GridBagConstraints(gridX, gridY, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 0, 10, 50), 0, 0));

				gridX = 0;
				gridY++;

				String linkFormattedText = String.format("<html><body style=\"color:blue;\"><u>%s</u></body><html>", Dialog2StringBank.IndexCacheUsageReportLabel.getI18n());
				JLabel linkLabel = new JLabel(linkFormattedText, JLabel.CENTER);
				linkLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

				indexDirSpacePanel.add(linkLabel, new GridBagConstraints(gridX, gridY, 2, 1, 1, 0,
							GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 20, 0), 0, 0));

				linkLabel.addMouseListener(new MouseAdapter()
				{
					public void mouseClicked(MouseEvent evt)
					{
						String session = Utilities.getWebConsoleSessionId(getContext());
						StringBuilder urlBuilder = new StringBuilder(RuntimeContext.getWebConsoleURL());
						// This makes sure exactly one slash separates the web console base URL
						// from the report path.
						if(urlBuilder.charAt(urlBuilder.length() - 1) != '/')
						{
							urlBuilder.append('/');
						}
						urlBuilder.append("reportsplus/reportViewer.jsp?");
						urlBuilder.append(String.format("session=%s&reportId=IndexCacheSpaceUsageDetails&input.MAId=%s",
							session, mAgent.getId()));
						System.out.println(String.format("Launching - IndexCacheSpaceUsageDetails report for MediaAgent %s",
							mAgent.getId()));
						Utilities.launchWebConsoleUrl(urlBuilder.toString(), getContext());
					}
				});
			}
			else
			{
					throw new Exception("Invalid chart object");
			}
	  }
	  catch(Exception e)
	  {
		  // index space information or pie chart not available
		  indexDirSpacePanel.setLayout(new BoxLayout(indexDirSpacePanel, BoxLayout.Y_AXIS));

		  JLabel notAvailableLabel = new JLabel(telnerex.dialog.DialogStringBank.Index_Sizing_Not_Available.getI18n(),
													JLabel.CENTER);
		  Font currentFont = notAvailableLabel.getFont();
		  Font newFont = new Font(currentFont.getName(), Font.BOLD, currentFont.getSize());
		  notAvailableLabel.setFont(newFont);
		  notAvailableLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

		  JLabel notAvailableMsgLabel = new JLabel(telnerex.dialog.DialogStringBank.Try_Again_Later.getI18n(), JLabel.CENTER);
		  notAvailableMsgLabel.setFont(newFont);
		  notAvailableMsgLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);

		  indexDirSpacePanel.add(notAvailableLabel);
		  indexDirSpacePanel.add(notAvailableMsgLabel);
	  }

		catalogPanel.add(indexDirSpacePanel, mainC);
		estimateIndexCacheButton.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent aEvent)
			{
				new CreateEstimateIndexCacheDialog().setVisible(true);
			}
		});
		catalogPanel.add(new JSLabel(""),
						 Utilities.getConstraints(mainC, -1, -1, 0, 0, 1.0, 1.0, 10, 1,
												  new Insets(0, 5, 5, 5)));

		scrollPane = new JScrollPane(catalogPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(StringBank.CATALOG.getI18n(), scrollPane);

		// The NFS server tab is added only for Linux and Windows hosts. Its content is built on
		// first selection.
		if(GUIMessage.isLinuxOS(mAgent.getOSType().getId()) || GUIMessage.isWindowsOS(mAgent.getOSType().getId())) // NFS server tab only for Linux/Windows
			tabbedPane.add(MediamanagementStringBank.NFS_Server.getI18n(), new JPanel());
		GridBagConstraints g1 = new GridBagConstraints();
		g1.anchor = GridBagConstraints.WEST;
		g1.insets = new Insets(12, 15, 12, 10);
		GridBagConstraints g2 = new GridBagConstraints();
		g2.gridwidth = GridBagConstraints.REMAINDER;
		g2.weightx = 1.0;
		g2.anchor = GridBagConstraints.WEST;
		g2.insets = new Insets(12, 5, 12, 20);

		patchesList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR STU");
		try
		{
			// Additional updates come as a comma-separated list, one list entry per token. An
			// empty list shows a "no patches" entry. Any exception leaves the list as filled so
			// far.
			String patches = Utilities.getAdditionalUpdatesFromVersionString(mAgent.getSWPVersion());
			StringTokenizer st = new StringTokenizer(patches, ",");
			SortedListModel model = (SortedListModel)patchesList.getModel();
			while (st.hasMoreTokens())
			{
				model.addElement(st.nextToken());
			}
			if (model.getSize() == 0)
			{
				model.addElement(StringBank.NO_PATCHES.getI18n());
			}
		}
		catch (Exception e)
		{
		}
		JPanel patchLocationPanel = new JPanel(new GridBagLayout());
		patchLocLb = new JSLabel();
		patchLocLb.setText(StringBank.LOCATION_2.getI18n());
		patchLocTf = FSTextField.getTextField(getAppTypeId());
		patchLocTf.setColumns(28);

		BrowseForPatchAction action = new BrowseForPatchAction(new JDialog(), patchLocTf);
		browseForPatchBt = new JButton(action);
		patchLocalRb = new JRadioButton(telnerex.dialog.DialogStringBank.Store_Updates_Locally7.getI18n());


		ButtonGroup rbBg = new ButtonGroup();

		rbBg.add(patchLocalRb);
		rbBg.add(patchFromShareRb);

		patchLocalRb.addActionListener(this);
		patchFromShareRb.addActionListener(this);
		// doClick is used instead of setSelected, so the action listeners run and dependent
		// controls match the stored choice. A value of 1 means updates are stored locally; any
		// other value selects the share.
		if (mAgent.m_storePatchLocally == 1)
		{
			patchLocalRb.doClick();
		}
		else
		{
			patchFromShareRb.doClick();
		}
		patchLocTf.setText(mAgent.m_patchDownloadDirectory);

        GridBagConstraints gc1 = new GridBagConstraints();
		gc1.gridwidth = GridBagConstraints.REMAINDER;
        gc1.weightx = 1.0;
        gc1.anchor = GridBagConstraints.WEST;
        gc1.insets = new Insets(15, 15, 2, 20);
        patchLocationPanel.add(patchLocalRb, gc1);

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.anchor = GridBagConstraints.WEST;
        gc2.insets = new Insets(2, 35, 6, 5);
        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.weightx = 1.0;
		gc3.fill = GridBagConstraints.HORIZONTAL;
        gc3.insets = new Insets(2, 5, 6, 2);
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.gridwidth = GridBagConstraints.REMAINDER;
		gc4.fill = GridBagConstraints.HORIZONTAL;
		gc4.insets = new Insets(2, 2, 6, 20);

        patchLocationPanel.add(patchLocLb, gc2);
        patchLocationPanel.add(patchLocTf, gc3);
        patchLocationPanel.add(browseForPatchBt, gc4);

        gc1.insets = new Insets(8, 15, 6, 20);
        patchLocationPanel.add(patchFromShareRb, gc1);
        gc1.insets = new Insets(3, 3, 3, 3);
		gc1.weighty = 1.0;
		gc1.fill = GridBagConstraints.BOTH;
        patchLocationPanel.add(new JPanel(), gc1);

        patchLocationPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));

		GridBagConstraints pc = new GridBagConstraints();

		pc.gridwidth = GridBagConstraints.REMAINDER;
		pc.weightx = 1.0;
		pc.weighty = 1.0;
		pc.fill = GridBagConstraints.HORIZONTAL;
		if (mAgent.getIsMaAlsoCommServer() == false && mAgent.getVersionID() >= 9)
		{
			pc = new GridBagConstraints();
		}
		pc.gridwidth = GridBagConstraints.REMAINDER;
		pc.weightx = 1.0;
		pc.weighty = 1.0;
		pc.fill = GridBagConstraints.BOTH;

		initVersionTabPanel();

		scrollPane = new JScrollPane(versionPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(StringBank.VERSION.getI18n(), scrollPane);

		// The Security tab is not added for this OEM type.
		if (!OEMType.isLittleQOem())
		{
			tabbedPane.add(StringBank.SECURITY.getI18n(), new JPanel());
		}
		if (mAgent.getUnlicensedMAID() == 1)
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
				StringBank.SECURITY.getI18n()), false);
		}

		GridBagLayout gb = new GridBagLayout();
		JPanel associatedSPPanel = new JPanel(gb);
		associatedSPPanel.setBorder(BorderFactory.createEmptyBorder());
		associatedSPTableModel = new ReadOnlyTableModel();
		associatedSPTableModel.addColumn(StringBank.STORAGE_POLICY.getI18n());
		associatedSPTableModel.addColumn(StringBank.COPY_1.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.Primary_Copy.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.MediaAgent_in_Default_Data_Path.getI18n());
		associatedSPTableModel.addColumn(telnerex.dialog.DialogStringBank.Dedupe_Store_Host.getI18n());

		associatedSPTable = new NTable(associatedSPTableModel);
		viewPort = associatedSPTable.getCVJViewPort();
		associatedSPTable.getTable().setRowSelectionAllowed(false);
		// The table shows a loading message until the associated storage policies are populated.
		viewPort.setDisplayParams(true,DialogStringBank.Loading_Associated_Storage_Policies_666.getI18n());

		associatedSPTable.getTable().setDefaultRenderer(Object.class, new BooleanRenderer());

		TableUtils.autoResizeAllColumns(associatedSPTable.getTable(), true);

		GridBagConstraints gbc2 = Utilities.getConstraints(mainC, -1, -1, 0, 1, 1, 1, 10, 1, new Insets(10,10,5,5));
		gb.setConstraints(associatedSPTable, gbc2);
		associatedSPPanel.add(associatedSPTable);
		// attribute flag 16384: secure (WORM) disk storage
		secureDiskStorageCB.setSelected(Utilities.isFlagSet(mAgent.getAttributes(), 16384L));
		populateAssociatedStoragePoliciesTable();
		tabbedPane.add(telnerex.dialog.DialogStringBank.Associated_Storage_Policies.getI18n(), associatedSPPanel);


		JPanel panelDDBPartitionsPath= getDDBPartitionsPathPanel();
		tabbedPane.add(telnerex.dialog.DialogStringBank.DeDupPartitions,panelDDBPartitionsPath);
		// The Advanced tab requires a media agent of version 11 or later on Windows or on a
		// supported Unix OS. Windows gets an editable checkbox; Unix gets only a status label.
		if (mAgent.is11OrMoreRecentMA() &&
				(GUIMessage.isWindowsOS(mAgent.getOSType().getId()) ||
					isRansomwareSupportedUnixOS(mAgent.getOSType().getId()))
		) {
			JPanel advancedPanel = new JPanel(new GridBagLayout());
			if (GUIMessage.isWindowsOS(mAgent.getOSType().getId()))
				LayoutUtils.addRow(advancedPanel, secureDiskStorageCB);
			else if (isRansomwareSupportedUnixOS(mAgent.getOSType().getId())){

				LayoutUtils.addRow(advancedPanel,
					new JSLabel(MediamanagementStringBank.Ransomwareprotection_colon.getI18n()),
					new JSLabel((Utilities.isFlagSet(mAgent.getAttributes(),
						16384L))?
						StringBank.ENABLED_1.getI18n() :
						StringBank.DISABLED.getI18n()), true);
			}
			LayoutUtils.fillRemaining(advancedPanel);
			tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
		}

		 // Registry key and logging tabs are added as placeholders only when registry settings
		 // exist for this media agent.
		 if (isRegistryExistsForThisMediaAgent())
				{
					tabbedPane.add(telnerex.clientgroup.ClientgroupStringBank.RegistryKeySettings.getI18n(), new JPanel());
					tabbedPane.add(telnerex.clientgroup.ClientgroupStringBank.Logging.getI18n(), new JPanel());
				}
		if (!telnerex.components.Utilities.isNetworkConfigurationDisabled())
		{
			// Firewall and network throttle tabs require a media agent of 9.0 or later. The
			// firewall tab is also hidden when network configuration is disabled.
			if (mAgent.is90OrMoreRecentMA())
			{
				tabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup.getI18n(), new JPanel());
			}
		}

	if (mAgent.is90OrMoreRecentMA())
	{
		tabbedPane.add(ClientStringBank.Network_Throttle.getI18n(), new JPanel());
	}

		aEPanel = new AnalyticsEnginePanel(getContext(), this);
		scrollPane = new JScrollPane(aEPanel,
							JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		tabbedPane.add(DialogStringBank.Analytics_Engine, scrollPane);
		// The Analytics Engine tab is always added, but it stays disabled unless the analytics
		// package is configured.
		if(!mAgent.isAnalyticsPkgConfigured())
		{
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(
					DialogStringBank.Analytics_Engine.getI18n()), false);
		}

		pEPanel = new PreviewEnginePanel(getContext(), this);
		JScrollPane sp1 = new JScrollPane(pEPanel,
										  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sp1.setBorder(BorderFactory.createEmptyBorder());


		// The cloud VM management tab requires version ID 16 or later and a media agent that is
		// not the CommServe. It is enabled only when that management is turned on.
		if(mAgent.getVersionID()>=16 && !mAgent.getIsMaAlsoCommServer() && mAgent.isCloudVMMgmtSupported())
		{
			tabbedPane.add(MediamanagementStringBank.cloudVMManagement.getI18n(), new JPanel());
			tabbedPane.setEnabledAt(
				tabbedPane.indexOfTab(MediamanagementStringBank.cloudVMManagement.getI18n()),
				mAgent.isCloudVMManagementEnabled());
		}

		/// AUDIT Panel

		CvEntity entity = mAgent.getEntity();
		entity.setMediaAgentId(mAgent.getId());
		entity.setMediaAgentName(mAgent.getName());
		entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		entityAuditPanel = new EntityAuditPanel(getContext(), entity);
		addPanel(ComponentsStringBank.Audit, entityAuditPanel);
		// This second listener loads audit data from the server once, on the first selection of
		// the Audit tab. The index check guards against no tab being selected.
		tabbedPane.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent aE)
			{
				int selIndex = tabbedPane.getSelectedIndex();
				if (selIndex >= 0 && tabbedPane.getTitleAt(selIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) && !entityAuditPanel.isDataLoaded())
				{
					setBusyCursor();
					entityAuditPanel.loadDataFromServer();
					resetCursor();
				}
			}
		});


		// Population of respective fields, depending on the
		// MediaAgent properties

		populateFields();
		Object[] dbgObj = {"isMediaAgentRunning=" + isMediaAgentRunning};
		Logger.instance().println(dbgObj);
		// Help IDs are assigned by tab position, counting up from 0. They assume the first six
		// tabs are General, Control, Catalog, Version, Security and Associations in that order.
		int i = 0;
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(General)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Control)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Catalog)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Version)");

		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Security)");
		addIDForTab(i++,
					"english-en-us-main-nt-" +
					"NO_TOCHEADINGS.txt-" +
					"MediaAgentProperties(Associations)");
		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		// Remote properties are disabled when the media agent is not running. The flag is checked
		// after populateFields and packing.
		if (!isMediaAgentRunning)
		{
			disableRemoteProperties();
		}
		cpInfo = buildCatalogInfo();
	}

}
