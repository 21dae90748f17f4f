package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.filerManagement.FilerElement;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.IndexServerLanguage;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.App.VirtualServerInstance;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ArrayEntity;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.net.ObserverEx;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

/**
 * Properties dialog for a single client. It builds a General tab whose panels and rows depend on
 * the client kind (pseudo, cluster, NAS, cloud, edge drive). Most rows are added to a
 * GridBagLayout in pairs, a label with the constraints object followed by a value with the
 * gridBagConstraints object that ends the row, so each pair must be added in that order.
 */
public class ClientPropertyDialogXML extends PDialog implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {

	ClientInfo clientInfo;

	private NasClientTypePanel nasClientType = null;

	private boolean isVirtualPseudoClient;

	private boolean isMsSqlPseudoClient;

	private TimeZonePanel timeZonePanel;

	private JCheckBox timezoneSetByUserChkBox;

	private JPanel timeInfoPanel;

	EDUserGroupStoragePolicyDefinitions userGroupStoragePolicy;

	private EdgeSystemDriveTypes systemDriveType = null;

	private CloudInfo cloudInfo = null;

	private JTextField indexPathField;

	private JSpinner replicationFactortxtField;

	private VirtualServerInstance virtualServerInfo;

	/**
	 * Panel used to display pseudo client information
	 */
	private JPanel pseudoClientInformationPanel = null;

	private final boolean isNasClientComputer;

	/**
	 * Refreshes the general panel's tooltips whenever an editable name field loses focus, so they
	 * follow the text the user just typed.
	 */
	private class TextFieldFocusAdapter extends FocusAdapter {
		public void focusLost(java.awt.event.FocusEvent evt) {
			generalPanel.setToolTips();
		}
	}

	/**
	 * Contract for a tab panel: validate its input, copy its view state into the ClientInfo being
	 * saved, and release its resources when the dialog closes.
	 */
	interface PropertiesImpl {

		boolean isValidInput();

		void updateModelFromView(ClientInfo clientInfo);

		void garbageCollect();
	}

	/**
	 * General tab. It shows the client name, host and CommServe host name, OS, platform and time
	 * information, any cloud or index server details, and the description. Only the constructor is
	 * defined here.
	 */
	private class GeneralPanel extends JPanel implements ActionListener, PropertiesImpl, ListCollectorListener {
		private final JSLabel clientIdValueLB = new JSLabel();

		private final JSLabel clientComputerIdLB = new JSLabel(StringBank.CLIENT_ID_1.getI18n());

		private JSLabel clientComputerLB = new JSLabel(ClientStringBank.CLIENT_IDENTIFIER.getI18n());

		private DescriptionPanel descriptionPanel = new DescriptionPanel();

		private JSLabel clientDisplayNameLB = new JSLabel(StringBank.NAME_1.getI18n());

		private final JSLabel mountPathLB = new JSLabel();

		private final JSLabel vServerNameValueLB = new JSLabel();

		private final JSLabel osVersionValueLB = new JSLabel();

		private final JSLabel platformValueLB = new JSLabel();

		private JSLabel fileServerNameLB;

		private final JSLabel fileServerNameValueLB = new JSLabel();

		private final JSLabel m_nasProxyMediaAgentLabel = new JSLabel(
				ClientgroupStringBank.Proxy_MediaAgent7.getI18n());

		private final SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();

		private final JSLabel timeZoneValueLB = new JSLabel("");

		private final JSLabel clockSkewValueLB = new JSLabel("");

		private final JSLabel lblActiveNodeValLB = new JSLabel();

		private final JSLabel physicalVirtualValueLB = new JSLabel();

		final JSLabel DAGPseudoClientValLB = new JSLabel();

		private final JButton editDisplayNameBt = new Utilities.NonDefaultButton(StringBank.EDIT_DISPLAY_NAME.getI18n());

		private final JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());

		private IContext context;

		private ClientInfo clientInfo;

		private boolean isPhysical;

		private JTextField clientNameTxtField;

		JTextArea descriptionTextArea = new JTextArea(3, 30);
		String html = NewreportsStringBank.HTML.getI18n();
		String text = ClientgroupStringBank.TEXT.getI18n();
		JRadioButton htmlButton = new JRadioButton(html);
		JRadioButton textButton = new JRadioButton(text);
		CardLayout cardLayout = new CardLayout(0, 0);
		JPanel cardPanel = new JPanel(cardLayout);
		private CloudInfo cloudInfo = null;
		public boolean isCloudName = false;

		/**
		 * The order of add calls decides the layout, because rows with gridy RELATIVE or -1 are
		 * placed after the rows added before them. The clientNode flags decide which rows are
		 * shown at all.
		 */
		public GeneralPanel(IContext context, ClientNode clientNode, ClientInfo clientInfo, boolean isAdmin) {
			super(new GridBagLayout());

			this.context = context;
			this.clientInfo = clientInfo;
			JPanel clientNamePanel = new JPanel(new GridBagLayout());

			// Compute, index, ctree and index server pool clients label their name as a cloud
			// name. The label is swapped before it is added further down, so the cloud wording is
			// the one shown.
			if (clientNode.isComputeServerClient() || clientNode.isIndexServerClient()
					|| clientNode.isCtreeServerClient() || clientNode.isIndexServerPoolClient()) {

				clientNamePanel.setBorder(new TitledBorder(TreenodeStringBank.cloudName.getI18n()));

				clientComputerLB = new JSLabel(LMStringBank.Cloud_Name.getI18n());
				isCloudName = true;

			} else {
				clientNamePanel.setBorder(new TitledBorder(StringBank.CLIENT_NAME.getI18n()));
			}

			JPanel osVersionPlatformPanel = new JPanel(new GridBagLayout());
			osVersionPlatformPanel.setBorder(new TitledBorder(ClientgroupStringBank.Client_Information.getI18n()));

			timeInfoPanel = new JPanel(new GridBagLayout());
			timeInfoPanel.setBorder(new TitledBorder(ClientgroupStringBank.Time_Information.getI18n()));

			boolean isClientAnID = Utilities.isClientIdEnabledFromClientComputers();

			GridBagConstraints constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.WEST;

			// When the client ID row is shown, the bottom inset drops from 5 to 2 so the extra row
			// does not stretch the panel.
			constraints.insets = isClientAnID ? new Insets(8, 15, 2, 10) : new Insets(8, 15, 5, 10);

			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			// REMAINDER makes each value the last cell in its row. The next label added with the
			// constraints object therefore starts a new row.
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;

			gridBagConstraints.weightx = 1.0;

			gridBagConstraints.anchor = GridBagConstraints.WEST;

			gridBagConstraints.insets = isClientAnID ? new Insets(8, 15, 2, 20) : new Insets(8, 15, 5, 20);

			// This alias points to the same object as gridBagConstraints, not a copy. Later
			// changes to fill, insets and anchor affect both names, which is why the insets and
			// anchor are put back after the edit buttons are added.
			final GridBagConstraints gbc = gridBagConstraints;
			final TextFieldFocusAdapter tFCA = new TextFieldFocusAdapter();
			boolean displayClientNameColumn = false;

			// Edge drive and cloud connector pseudo clients get a plain text field for the name,
			// with no display name, host name or client name column.
			if (isEdgeDrive() || clientNode.isPseudoCloudConnectorClient()) {
				clientNameTxtField = new JTextField();

				if (isClientAnID) {
					LayoutUtils.addRow(clientNamePanel, clientComputerIdLB, clientIdValueLB, true);
				}

				LayoutUtils.addRow(clientNamePanel, clientComputerLB, clientNameTxtField, true);

				// Proxy rows are added only when both the drive type and the storage policy helper
				// are set. NFS object stores never get a proxy version row.
				if (systemDriveType != null && userGroupStoragePolicy != null) {
					if (userGroupStoragePolicy.isObjectStoreGroup(systemDriveType)) {
						if (!(EdgeSystemDriveTypes.NFS_OBJECT_STORE == systemDriveType)) {
							LayoutUtils.addRow(clientNamePanel, userGroupStoragePolicy.getProxyVersionPanel(
									clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()), true);
						}
					} else if (EdgeSystemDriveTypes.RECORDS_MANAGER == systemDriveType) {
						LayoutUtils.addRow(clientNamePanel, userGroupStoragePolicy.getProxyClientPanel(
								clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()), true);
					}
				}

			} else {
				if (isClientAnID) {
					clientNamePanel.add(clientComputerIdLB, constraints);
					clientNamePanel.add(clientIdValueLB, gridBagConstraints);
				}
				// Fields are 300 pixels wide. Their height grows from 22 to 30 once the user font
				// size goes above 13.
				getClientNameComponent()
						.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				if (getHostNameComponent() instanceof JTextField) {

					getHostNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				if (getDisplayNameComponent() instanceof JTextField) {
					getDisplayNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				if (getCsHostNameComponent() instanceof JTextField) {

					getCsHostNameComponent()
							.setPreferredSize(new Dimension(300, telnerex.cte.component.Utilities.userDefinedFont > 13 ? 30 : 22));
				}
				getClientNameComponent().addFocusListener(tFCA);
				getDisplayNameComponent().addFocusListener(tFCA);
				// The client name row is added later, after the host name rows, so that the
				// display name comes first.
				displayClientNameColumn = true;
				LayoutUtils.addRow(clientNamePanel, clientDisplayNameLB, getDisplayNameComponent(), true);
			}

			JSLabel clientHostNameLB = new JSLabel(StringBank.HOST_NAME_2.getI18n());

			JSLabel vServerNameLB = new JSLabel(StringBank.virtualFileServerName.getI18n());

			if (clientNode.isHostnameSupported() && !clientNode.isIndexServerClient()
					&& !clientNode.isComputeServerClient() && !clientNode.isNutanixClient()
					&& !clientNode.isANFClient()) {

				LayoutUtils.addRow(clientNamePanel, clientHostNameLB, getHostNameComponent(), true);
				getHostNameComponent().addFocusListener(tFCA);
			}

			// Only NAS clients with a version ID below 11 show the proxy MediaAgent picker.
			if (isNasClientComputer && clientNode.getVersionID() < 11) {
				clientNamePanel.add(m_nasProxyMediaAgentLabel, constraints);

				clientNamePanel.add(m_nasProxyMediaAgentListCombo, gridBagConstraints);
			}

			JSLabel csHostNameLB = new JSLabel(ClientgroupStringBank.CommServeOrGatewayHostname.getI18n());

			// The CommServe or gateway host name row is shown only for ordinary clients. Every
			// pseudo, cluster, index server, openVMS and older-version client is excluded.
			if (!isNasClientComputer && !clientNode.isopenVMSClient() && !isPreFiveDotNineVersion()
					&& !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF()
					&& !clientNode.isPseudoDAGClient() && !clientNode.isPseudoVS()
					&& !clientNode.isPseudoCloudConnectorClient() && !clientNode.isRefrenceCopyClient()
					&& !clientNode.isIndexServerClient() && !isVirtualPseudoClient && !isMsSqlPseudoClient
					&& !clientNode.isClientMarkedPsuedoSAPHANA() && !clientNode.isClusterClient()) {
				LayoutUtils.addRow(clientNamePanel, csHostNameLB, getCsHostNameComponent(), true);
				getCsHostNameComponent().addFocusListener(tFCA);
			}

			if (displayClientNameColumn) {
				LayoutUtils.addRow(clientNamePanel, clientComputerLB, getClientNameComponent(), true);
			}

			if (isNASNetappClient() && vserverName() != null) {

				clientNamePanel.add(vServerNameLB, constraints);
				clientNamePanel.add(vServerNameValueLB, gridBagConstraints);
			}

			// A client counts as physical only when it is not virtual and is not a RAC, DB2 DPF or
			// cloud connector pseudo client.
			isPhysical = !clientNode.isVirtual() && !clientNode.isClientMarkedPsuedoRac()
					&& !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoCloudConnectorClient();

			// Cluster clients are always treated as virtual, even when none of the other virtual
			// conditions hold.
			boolean isVirtual = (clientNode.isVirtual() && !clientNode.isClientMarkedPsuedoRac()
					&& !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoDAGClient()
					&& !clientNode.isPseudoCloudConnectorClient()) || clientNode.isClusterClient();

			if (isVirtual) {
				physicalVirtualValueLB.setText(ClientgroupStringBank.Cluster.getI18n());
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Physical26Cluster.getI18n()), constraints);
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Cluster.getI18n()), gridBagConstraints);

				// The active node row appears only when the cluster has at least one configured
				// agent. A null or empty agent list hides it.
				if (clientInfo.getClusterClientProperties().getConfiguredAgents(false) != null
						&& clientInfo.getClusterClientProperties().getConfiguredAgents(false).size() > 0) {
					clientNamePanel.add(new JSLabel(ClientgroupStringBank.Active_Physical_Node7.getI18n()), constraints);

					clientNamePanel.add(lblActiveNodeValLB, gridBagConstraints);
				}
			} else if (clientInfo.getClientProps().getIsCommCellPackageAbsent()) {

			} else {
				// Shows whether the client is physical or virtual.
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.Physical26Virtual7.getI18n()), constraints);

				clientNamePanel.add(physicalVirtualValueLB, gridBagConstraints);

				if (!isPhysical) {
					clientNamePanel.add(new JSLabel(ClientgroupStringBank.Active_Physical_Node7.getI18n()), constraints);
					clientNamePanel.add(lblActiveNodeValLB, gridBagConstraints);
				}
			}

			// The DAG pseudo client row is shown only for a name that is neither null nor empty.
			if (clientInfo.getClientProps().getDAGpseudoClient().getClientName() != null
					&& !clientInfo.getClientProps().getDAGpseudoClient().getClientName().isEmpty()) {
				clientNamePanel.add(new JSLabel(ClientgroupStringBank.DAGPseudoClient.getI18n()), constraints);

				clientNamePanel.add(DAGPseudoClientValLB, gridBagConstraints);

			}

			// This relies on clientNameTxtField having been created in the edge drive branch
			// above. For any other path the field is still null at this point.
			if (clientNode.isNFSObjectStoreClient()) {
				clientNameTxtField.setEnabled(false);

				LayoutUtils.addRow(clientNamePanel, new JSLabel(StringBank.MOUNT_PATH_2.getI18n()), mountPathLB, true);
				LayoutUtils.fillRemaining(clientNamePanel);
			}

			// The edit buttons sit right-aligned with their own insets. Both gbc and
			// gridBagConstraints are restored after the buttons are added.
			gbc.fill = GridBagConstraints.NONE;
			Insets origianlInsets = gbc.insets;
			gbc.insets = new Insets(1, 0, 10, 20);
			gbc.anchor = GridBagConstraints.EAST;

			// Show edit display name and edit
			if (isEditAllowedForClientAndDisplayName()) {
				JPanel editButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				editButtonPanel.add(editDisplayNameBt);

				editButtonPanel.add(editBt);

				clientNamePanel.add(editButtonPanel, gbc);

				editDisplayNameBt.setVisible(false); // default to hide

				// The current names are recorded so that later edits can be compared with them.
				setOldClientName(getClientName());
				setOldHostName(getHostName());
				setOldCsHostName(getCsHostName());
			} else {
				clientNamePanel.add(editBt, gbc);
			}

			editBt.setVisible(false); // default to hide
			editBt.setMnemonic('E');
			editBt.addActionListener(this);

			editDisplayNameBt.setMnemonic('D');
			editDisplayNameBt.addActionListener(this);

			// When the client is also the CommServe, the edit button becomes a name change button
			// with mnemonic N and is always visible.
			if (clientNode.getIsClientAlsoCommServer()) {
				editBt.setText(StringBank.NameChange.getI18n());
				editBt.setMnemonic('N');
				editBt.setVisible(true);
			}

			gbc.insets = origianlInsets;
			gbc.anchor = GridBagConstraints.WEST;

			JSLabel clientOSLB = new JSLabel(ClientgroupStringBank.OS7.getI18n());

			// The OS label is left out for non-NDMP filer clients, but the OS value is still
			// added.
			if (!ClientsUtil.getInstance(getContext()).isNonNdmpFilerClient(clientNode.getId())) {

				osVersionPlatformPanel.add(clientOSLB, constraints);
			}
			osVersionPlatformPanel.add(osVersionValueLB, gridBagConstraints);

			if (!isNasClientComputer) {
				osVersionPlatformPanel.add(new JSLabel(StringBank.PLATFORM_COLON.getI18n()), constraints);

				osVersionPlatformPanel.add(platformValueLB, gridBagConstraints);
			}
			if (clientNode.isNutanixClient() || isNasClientComputer) {
				// NAS clients that are not Nutanix get the manage array caption. Nutanix clients
				// get the file server caption.
				fileServerNameLB = new JSLabel((isNasClientComputer && !clientNode.isNutanixClient())
						? CvmmInstStringBank.Manage_Array.getI18n() : IdaStringBank.FILESERVER_NAME.getI18n());

				osVersionPlatformPanel.add(fileServerNameLB, constraints);

				osVersionPlatformPanel.add(fileServerNameValueLB, gridBagConstraints);
				// When array management is enabled, the file server value is drawn like a link,
				// and clicking it opens the filer picker.
				if (true == Utilities.showArrayManagementOnJavaGUI()) {
					fileServerNameValueLB.setForeground(Color.BLUE);
					fileServerNameValueLB.addMouseListener(new MouseAdapter() {
						Font original;

						@Override
						public void mouseEntered(MouseEvent e) {

							// The font is saved on enter so that exit can put it back. Exit
							// assumes that enter ran first.
							original = e.getComponent().getFont();

							e.getComponent().setFont(original.deriveFont(original.getAttributes()));
							fileServerNameValueLB.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
						}

						@Override
						public void mouseExited(MouseEvent e) {
							e.getComponent().setFont(original);
							fileServerNameValueLB.setCursor(Cursor.getDefaultCursor());
						}

						@Override
						public void mouseClicked(MouseEvent e) {

							FilerUserNameMangementXML mwlt;

							if (isNasClientComputer && !clientNode.isNutanixClient()) {
								mwlt = new FilerUserNameMangementXML(getContext(), true, clientNode.getId(),
										MMSMAssocType.MMSM_AT_CLIENT);
							} else {
								mwlt = new FilerUserNameMangementXML(getContext());
							}
							mwlt.setVisible(true);
							// NAS clients that are not Nutanix read the associated filer element,
							// and other clients read the selected filter element. If the user
							// cancels and the element is null, the client keeps its current file
							// server.
							FilerElement elem = (isNasClientComputer && !clientNode.isNutanixClient())
									? mwlt.getSelectedAssociatedFilerElement() : mwlt.getSelectedFilterElement();

							if (elem != null) {
								ArrayEntity fileServerEntity = new ArrayEntity();
								// The control ID, a long, is narrowed to the int array ID. The
								// array ID string becomes the array name and the displayed text.
								fileServerEntity.setArrayId((int) elem.getControlId());
								fileServerEntity.setArrayName(elem.getArrayId());
								clientInfo.getPseudoClientInfo().setFileServerInfo(fileServerEntity);
								fileServerNameValueLB.setText(elem.getArrayId());
							}

						}
					});
				}
			}

			if (isNasClientComputer && !clientNode.isNutanixClient()) {
				VendorType nasVendorType = VendorType.NONE;

				// The vendor stays NONE unless every link in the chain from client to NAS
				// properties is non-null.
				if (clientNode.getClient() != null && clientNode.getClient().getPsudoClientInfo() != null && clientNode
						.getClient().getPsudoClientInfo().getNasClientProperties() != null) {
					nasVendorType = clientNode.getClient().getPsudoClientInfo().getNasClientProperties()
							.getVendorType();
				}

				// File server rows are hidden only when the vendor is known and IntelliSnap is not
				// supported for it.
				if (nasVendorType != VendorType.NONE
						&& !ClientsUtil.getInstance(getContext()).isIntelliSnapSupportedForNASVendor(clientNode.getId())) {
					fileServerNameLB.setVisible(false);
					fileServerNameValueLB.setVisible(false);
				} else {
					fileServerNameLB.setVisible(true);
					fileServerNameValueLB.setVisible(true);
				}
			}

			if (RuntimeContext.showBilling()) {
				osVersionPlatformPanel.add(new JSLabel(ClientgroupStringBank.Billing_Department.getI18n()),
						constraints);

				osVersionPlatformPanel.add(new JSLabel(clientNode.getDepartmentString()), gridBagConstraints);
			}

			// Time Information Panel
			JSLabel timeZoneLB = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());

			JSLabel clockSkewLbl = new JSLabel(ClientgroupStringBank.Clock_skew_with_CommServe7.getI18n());

			// A CommServe client shows a read-only time zone. Other clients get an editable time
			// zone panel with an override check box.
			if (clientNode.getIsClientAlsoCommServer()) {
				timeInfoPanel.add(timeZoneLB, constraints);
				timeInfoPanel.add(timeZoneValueLB, gridBagConstraints);
			} else {
				timeZonePanel = new TimeZonePanel(true);
				timezoneSetByUserChkBox = new JCheckBox(StringBank.Override.getI18n());
				JPanel timeZoneParentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				timeZoneParentPanel.setBorder(BorderFactory.createTitledBorder(""));
				flipTimeZonePanel(timeZoneParentPanel, timeZoneLB, clientInfo.getClient().getTimezoneSetByUser());
				timeInfoPanel.add(timeZoneParentPanel, gridBagConstraints);
				timeZonePanel.setSelectedTimeZone(
						Application.instance().getTimzone(clientInfo.getClient().getTimeZone().getTimeZoneID()));
				timezoneSetByUserChkBox.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// The time zone panel is rebuilt each time the override box changes. The
						// panel is revalidated and repainted so the swapped contents appear.
						timeZoneParentPanel.removeAll();
						flipTimeZonePanel(timeZoneParentPanel, timeZoneLB,
								timezoneSetByUserChkBox.isSelected());
						timeInfoPanel.revalidate();
						timeInfoPanel.repaint();

					}
				});
			}

			// Clock skew against the CommServe only makes sense for non-CommServe, non-NAS
			// clients.
			if (!clientNode.getIsClientAlsoCommServer() && !isNasClientComputer) {
				timeInfoPanel.add(clockSkewLbl, constraints);

				timeInfoPanel.add(clockSkewValueLB, gridBagConstraints);
			}

			GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();

			add(clientNamePanel, Utilities.getConstraints(gridBagConstraints_1, 0, 0, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));

			boolean isContentStore = ClientsUtil.getInstance(getContext())
					.isContentStoreLogicalClient(clientNode.getId());

			// For pseudo and content store clients, the OS panel is added only when an indexing
			// version applies. It is cleared first so that only pseudo client details remain.
			if (clientNode.isClientMarkedPsuedoRac() || clientNode.isClientMarkedPsuedoDb2DPF() || isContentStore
					|| clientNode.isPseudoDAGClient() || (clientNode.isPseudoVS() && !isNasClientComputer)
					|| clientNode.isPseudoCloudConnectorClient() || clientNode.isRefrenceCopyClient()) {
				if (isIndexingVersionApplicable()) {
					osVersionPlatformPanel.removeAll();
					setPseudoClientOSVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					setIndexVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					add(osVersionPlatformPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
				}
			} else {
				if (isIndexingVersionApplicable()) {
					setPseudoClientOSVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
					setIndexVersion(osVersionPlatformPanel, constraints, gridBagConstraints);
				}
				add(osVersionPlatformPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 1, 0, 1, 1.0,
						0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			// Because && binds tighter than ||, a DEFAULT_EDGE_DRIVE type adds the auditing panel
			// even when isEdgeDrive is false. In that case the time panel moves down to row 3.
			if (isEdgeDrive() && EdgeSystemDriveTypes.EDGE_CONTENT_STORE == systemDriveType
					|| EdgeSystemDriveTypes.DEFAULT_EDGE_DRIVE == systemDriveType) {
				add(userGroupStoragePolicy.getAuditngPanel(
						clientInfo.getPseudoClientInfo().getEdgeDrivePseudoClientProperties()),
						Utilities.getConstraints(gridBagConstraints_1, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL, new Insets(8, 10, 0, 8)));
				add(timeInfoPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 3, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			} else {
				add(timeInfoPanel, Utilities.getConstraints(gridBagConstraints_1, 0, 2, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			if (virtualServerInfo != null && virtualServerInfo.getVsInstanceType(false) != null) {
				VSVendor type = virtualServerInfo.getVsInstanceType(false);
				if (type == VSVendor.AZURE || type == VSVendor.AZURE_V2 || type == VSVendor.AMAZON) {
					pseudoClientInformationPanel = createVMWTypePanel(type);
					// gridy -1 is RELATIVE, which places this panel below everything added before
					// it.
					add(pseudoClientInformationPanel, Utilities.getConstraints(gridBagConstraints_1, 0, -1, 0, 1, 1.0,
							0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
				}
			}
			// The member server panel needs agent 124 and a non-null member server name.
			if (clientNode.isAgentExists(124)
					&& clientNode.getContentStoreMemberServer() != null) {
				JPanel memberInfo = new JPanel(new GridBagLayout());
				memberInfo.setBorder(BorderFactory.createTitledBorder(StringBank.Member_Server.getI18n()));
				memberInfo.add(new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), constraints);
				memberInfo.add(new JSLabel(clientNode.getContentStoreMemberServer()), gridBagConstraints);
				add(memberInfo, Utilities.getConstraints(gridBagConstraints_1, 0, -1, 0, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
			}

			if (isNASNetappClient()) {
				JCheckBox chkbox = new JCheckBox();
				nasClientType = new NasClientTypePanel(chkbox);
				LayoutUtils.addRow(this, nasClientType);
			}

			// The cloud panel appears only when the cluster has cloud info, is a Solr, ctree or
			// pool type, and Solr backup is enabled.
			if ((clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig()
					.getCloudInfo(false) != null
					&& (clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
							.getClusterType() == DistributedClusterType.SOLRINDEXSERVER
							|| clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
									.getClusterType() == DistributedClusterType.CTREESERVER
							|| clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
									.getClusterType() == DistributedClusterType.INDEXSERVERPOOL))
					&& Utilities.isSolrBackupEnabled()) {
				cloudInfo = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties()
						.getClusterConfig().getCloudInfo(false);
				if (cloudInfo != null && cloudInfo.getCloudNodes(false) != null
						&& cloudInfo.getCloudNodes(false).size() > 0 && cloudInfo.getType() != null) {
					JPanel cloudPanel = new JPanel(new GridBagLayout());
					if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
						cloudPanel.setBorder(
								new TitledBorder(MediamanagementStringBank.Index_Server_Information.getI18n()));

						if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
							LayoutUtils.addRow(cloudPanel, new JComponent[] {
									new JLabel(TreenodeStringBank.cloudName.getI18n()),
									new JLabel(cloudInfo.getSolrCloudInfo().getCloudPoolInfo().getCloudName()) },
									true);
						}

						// The metadata list holds the index path at index 0 and the replication
						// factor at index 1. An optional third entry holds the language enum
						// value.
						if (cloudInfo.getCloudMetaInfos().size() >= 2) {
							JSLabel languageLBL = new JSLabel(CloudConnectorStringBank.Language.getI18n());
							JSLabel secondaryLanguageLBL = new JSLabel(
									CloudConnectorStringBank.Additional_Language.getI18n());
							languageList.setPreferredSize(new Dimension(225, 20));
							SortedComboBoxModel languageModel = new SortedComboBoxModel();
							languageModel.addElement("");
							// English is the fixed primary language and is shown as its own label.
							// Korean is never offered. The empty entry added first means no
							// additional language.
							List<IndexServerLanguageWrapper> list = Arrays.asList(IndexServerLanguage.values())
									.stream().filter(lang -> !lang.equals(IndexServerLanguage.KOREAN)
											&& !lang.equals(IndexServerLanguage.ENGLISH))
									.map(lang -> new IndexServerLanguageWrapper(lang))
									.collect(Collectors.toList());
							languageModel.addAll(list.toArray());
							languageList.setModel(languageModel);

							indexPathField = new JTextField(
									cloudInfo.getCloudMetaInfos().get(0).getValue());
							LayoutUtils.addRow(cloudPanel,
									new JComponent[] { new JLabel(DialogStringBank.Index_Directory.getI18n()), indexPathField },
									true);

							// The index path stays editable only while the cloud status is FAIL or
							// PENDING, or while the path is NA or empty.
							if (cloudInfo.getStatus() != OperationStatus.FAIL
									&& cloudInfo.getStatus() != OperationStatus.PENDING
									&& !cloudInfo.getCloudMetaInfos().get(0).getValue()
											.equalsIgnoreCase(StringBank.NA.getI18n())
									&& !cloudInfo.getCloudMetaInfos().get(0).getValue()
											.equalsIgnoreCase("")) {
								indexPathField.setEditable(false);
								indexPathField.setEnabled(false);
							} else {
								indexPathField.setEditable(true);
							}

							// The replication factor ranges from 0 to 10 in steps of 1 and cannot
							// be typed in. An empty stored value means 0 and stays editable. Any
							// other value must parse as an int or the constructor throws.
							SpinnerNumberModel spinnerModel = new SpinnerNumberModel(0, 0, 10, 1);
							replicationFactortxtField = new JSpinner(spinnerModel);
							((JSpinner.DefaultEditor) replicationFactortxtField.getEditor()).getTextField()
									.setEditable(false);

							if (cloudInfo.getCloudMetaInfos().get(1).getValue().equalsIgnoreCase("")) {
								replicationFactortxtField.setValue(0);
								replicationFactortxtField.setEnabled(true);
							} else {
								replicationFactortxtField.setValue(Integer.parseInt(
										cloudInfo.getCloudMetaInfos().get(1).getValue()));
								replicationFactortxtField.setEnabled(false);
							}

							if (cloudInfo.getType() == CloudServerType.SolrClusterCloud) {
								LayoutUtils.addRow(cloudPanel,
										new JComponent[] {
												new JLabel(MediamanagementStringBank.Replication_Factor_Label.getI18n()),
												replicationFactortxtField },
										true);
								LayoutUtils.addRow(cloudPanel, new JComponent[] { languageLBL,
										new JSLabel(EnumUtil.getI18n(IndexServerLanguage.ENGLISH)) }, true);

								LayoutUtils.addRow(cloudPanel,
										new JComponent[] { secondaryLanguageLBL, languageList }, true);
								// A third entry that differs from English selects the matching
								// wrapper. If no wrapper matches, get() throws, for example for
								// Korean. An English value selects the blank first item.
								if (cloudInfo.getCloudMetaInfos().size() == 3) {
									if (Integer.valueOf(cloudInfo.getCloudMetaInfos().get(2).getValue())
											.intValue() != IndexServerLanguage.ENGLISH.getEnumValue()) {
										languageList.setSelectedItem(list.stream()
												.filter(
														lang -> lang.getIndexServerLanguage().getEnumValue() == Integer
																.parseInt(cloudInfo.getCloudMetaInfos().get(2)
																		.getValue()))
												.findFirst().get());
									} else {
										languageList.setSelectedIndex(0);
									}
								}
								// The language can only be changed while the cloud status is FAIL
								// or PENDING.
								if (cloudInfo.getStatus() == OperationStatus.FAIL
										|| cloudInfo.getStatus() == OperationStatus.PENDING) {
									languageList.setEnabled(true);
								} else {
									languageList.setEnabled(false);
								}
							}
						}
					} else if (cloudInfo.getType() == CloudServerType.IndexServerPool) {
						cloudPanel.setBorder(
								new TitledBorder(MediamanagementStringBank.Index_Server_Pool_Information.getI18n()));

						LayoutUtils.addRow(cloudPanel, new JComponent[] {
								new JLabel(MediamanagementStringBank.HAC_Cluster_Name_Label.getI18n()),
								new JLabel(cloudInfo.getSolrCloudPoolInfo().getZookerEntity().getClientGroupName()) },
								true);
					}

					LayoutUtils.addRow(this, cloudPanel);

				}
			}

			JPanel descriptionParentPnl = new JPanel(new BorderLayout(0, 5));

			descriptionParentPnl.setBorder(new TitledBorder(CteStringBank.Description.getI18n()));

			JPanel radioPnl = new JPanel(new BorderLayout(0, 5));

			JScrollPane textScrollPane = new JScrollPane(descriptionTextArea);
			JPanel descriptionPanel1 = new JPanel(new BorderLayout(0, 2));
			descriptionPanel1.add(radioPnl, BorderLayout.NORTH);
			textButton.addActionListener(this);
			htmlButton.addActionListener(this);
			ButtonGroup bg = new ButtonGroup();
			bg.add(textButton);
			bg.add(htmlButton);
			textButton.setSelected(true);
			radioPnl.add(textButton, BorderLayout.WEST);
			radioPnl.add(htmlButton, BorderLayout.EAST);
			descriptionPanel1.add(radioPnl, BorderLayout.WEST);
			// The card names reuse the radio button captions, so each button can show its card by
			// name. Text is the starting card.
			cardPanel.add(textScrollPane, text);
			cardPanel.add(new JScrollPane(descriptionPanel.getTextArea()), html);
			cardLayout.show(cardPanel, text);

			descriptionParentPnl.add(descriptionPanel1, BorderLayout.NORTH);
			descriptionParentPnl.add(cardPanel, BorderLayout.CENTER);

			// Only the description row has a vertical weight of 1.0, so it takes up any spare
			// height.
			add(descriptionParentPnl,
					new GridBagConstraints(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
							GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(6, 10, 0, 6), 0, 0));

			// Edit buttons are enabled for admins only. EDC-discovered and remote restore clients
			// are always disabled, and clients marked for delete are always enabled, even for
			// non-admins.
			editBt.setEnabled(isAdmin);

			editDisplayNameBt.setEnabled(isAdmin);

			if (clientNode.isEdcDiscoveredClient() || clientNode.isRemoteCommcellClientForRestore()) {
				editBt.setEnabled(false);
				editDisplayNameBt.setEnabled(false);
			} else if (clientNode.isMarkedForDelete()) {
				editBt.setEnabled(true);
				editDisplayNameBt.setEnabled(true);
			}

			// Values are loaded only after every row exists, so all the labels can be filled in.
			setGeneralProperties(clientInfo);
		}
	}

	/**
	 * @class INDEX_SERVER_LANGUAGE_WRAPPER - IndexServerLanguageWrapper object that will populate the language list.
	 *      JComboBox will return a wrapped object, so there needs to be a way to identify the proper IndexServerLanguage.
	 */
	public static class IndexServerLanguageWrapper {
		private IndexServerLanguage indexServerLanguage;

		public IndexServerLanguage getIndexServerLanguage() {
			return indexServerLanguage;
		}

		public IndexServerLanguageWrapper(IndexServerLanguage indexServerLanguage) {
			this.indexServerLanguage = indexServerLanguage;
		}

		/**
		 * The combo box shows the localized language name and leaves the enum in the wrapper.
		 */
		public String toString() {
			return EnumUtil.getI18n(indexServerLanguage);
		}
	}

	private SortedComboBoxModel model = new SortedComboBoxModel();

	/**
	 * Built empty here. The cloud panel replaces its model with the filtered, sorted language
	 * list.
	 */
	private JComboBox<IndexServerLanguageWrapper> languageList = new JComboBox<>(new SortedComboBoxModel());

}
