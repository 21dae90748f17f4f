/*
 * Builds a restore-options panel that sends a cloud-app restore either back to the cloud service
 * or to a disk path on a destination client. The cloud option is labelled Google or OneDrive
 * depending on the task's instance type. The constructor builds the UI and, when a task is being
 * edited, preloads its saved choice; updateCVTask writes the radio choice, destination account and
 * disk path back into the task, and validateUserInput reports a missing account or path. As a
 * browse plugin, requestServer first resolves the destination client's instance id, stores it in
 * the task, then sends an out-of-place-restore discovery request and turns each returned entry
 * into a folder item.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.GoogleRestoreOptions;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class GDriveRestoreOptionsPanel extends BindingPanel implements
		BrowseInformation.CustomizeBrowseRequestPlugin, GoogleRestoreOptions.Fields {

	private JRadioButton toGoogleRb = null;
	private JRadioButton toDiskRb = null;
	private JPanel googlePanel = null;
	private JPanel diskPanel = null;
	private FSTextField diskFilePathTf = null;
	private JButton diskBrowseBtn = null;
	private CVTask task = null;
	private NetBrowseStringImpl netBrowseString;
	private JSLabel inpersonateUserLbl = null;
	/**
	 * Empty credentials that are handed to netBrowseString before each disk browse.
	 */
	private String ntPassword = UTF8String.emptyString;
	private String ntUser = UTF8String.emptyString;
	private RestoreDestinationPanel destPanel = null;
	private JSLabel userAccountLabel = null;
	private SComboBox userListCombo = null;
	private SortedComboBoxModel userListModel = null;
	/**
	 * Built on first call to getBrowseControlOptions and reused afterwards.
	 */
	private HashMap<String, Object> browseControlOptions = null;
	
	private JRadioButton unconditionalOverwriteRb = null;
	private JRadioButton skipRb = null;
	public JSLabel destPathLbl = null;
	

	/**
	 * The task must be assigned before initUI, which reads its restore options throughout.
	 */
	public GDriveRestoreOptionsPanel(CVTask restoreTask) {
		super(restoreTask.getRestoreOptions().getCommonOptions());
		this.task = restoreTask;
		initUI();
	}

	/**
	 * Rows are stacked top to bottom in this order: the destination client combo, the cloud toggle
	 * panel (destination panel plus the overwrite/skip options), then the disk toggle panel.
	 */
	private void initUI() {
		this.setLayout(new GridBagLayout());
		// create destination panel
		destPanel = new RestoreDestinationPanel(task, this);

		// Only the button label differs between OneDrive and Google; the rest of the panel is
		// built the same way for both.
		if (task.getRestoreOptions().getCloudAppsRestoreOptions()
				.getInstanceType() == CloudAppsInstanceType.ONEDRIVE) {
			toGoogleRb = new JRadioButton(CloudConnectorStringBank.To_OneDrive.getI18n());
		}else {
			toGoogleRb = new JRadioButton(CloudConnectorStringBank.To_Google.getI18n());
		}
		
		googlePanel = new TogglePanel(toGoogleRb);
		googlePanel.setLayout(new GridBagLayout());
		this.userListModel = new SortedComboBoxModel();
		userListCombo = new SComboBox(userListModel);

		LayoutUtils.addRow(this, destPanel.getDestinationComboPanel(), true);
		destPanel.setBorder(null);
		LayoutUtils.addRow(googlePanel, destPanel, true);
		this.initOptionsPanel(googlePanel);
		LayoutUtils.addRow(this, googlePanel, true);

		diskFilePathTf = FSTextField.getTextField(1);
		// The fresh JDialog is only used by NetBrowseStringImpl.repaint; a path picked in the
		// browse dialog is written straight into diskFilePathTf.
		netBrowseString = new NetBrowseStringImpl(new JDialog(), diskFilePathTf,
				inpersonateUserLbl);
		diskBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		diskBrowseBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The browse runs on its own thread, so the click handler returns at once. The
				// disk radio is checked on that thread, and the credentials are reapplied on every
				// click.
				new Thread() {
					public void run() {
						if (toDiskRb.isSelected()) {
							netBrowseString.setUserInfo(ntUser,
										ntPassword);
							browseDiskPath(true, netBrowseString);
						}
					}
				}.start();
			}
		});

		toDiskRb = new JRadioButton(CloudConnectorStringBank.To_Disk.getI18n());

		ButtonGroup group = new ButtonGroup();
		group.add(toGoogleRb);
		group.add(toDiskRb);

		diskPanel = new TogglePanel(toDiskRb);
		diskPanel.setLayout(new GridBagLayout());

		destPathLbl = new JSLabel(getLabel("destPath"));
		destPathLbl.setText(RestoreStringBank.specifyDestinationPath.getI18n());
		LayoutUtils.addRow(diskPanel, destPathLbl, true);

		JPanel tempPane = new JPanel(new BorderLayout());

		tempPane.add(diskFilePathTf);
		tempPane.add(diskBrowseBtn, BorderLayout.EAST);

		// The listener runs on both select and deselect and branches on the button's current
		// state. Leaving the cloud option disables the destination info and loads the
		// "Cloud_Proxy" client list. Choosing it re-enables the info only when not restoring to
		// the same path, and loads the "Cloud_Pseudo" list.
		toGoogleRb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (!toGoogleRb.isSelected()) {
					destPanel.enableDestinationInfo(false);
					destPanel.updateDestinationClients("Cloud_Proxy");
				} else {
					destPanel.enableDestinationInfo(!destPanel
							.isRestoretoSamePath());
					destPanel.updateDestinationClients("Cloud_Pseudo");
				}
			}
		});
		// Disk is preselected only when editing a task saved with restoreToGoogle false, and the
		// first saved destination path fills the field. New tasks, and edited tasks saved for the
		// cloud, get the cloud option instead. Because the listener above is already attached,
		// selecting toGoogleRb runs its selected branch first; the explicit
		// enableDestinationInfo(false) that follows overrides that branch.
		if(task.isEditing() && !task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().getRestoreToGoogle()){
			toDiskRb.setSelected(true);
			if (task.getRestoreOptions().getDestination().getDestPath().isEmpty() == false) {
				diskFilePathTf.setText((String) task.getRestoreOptions()
						.getDestination().getDestPath().get(0));
			}
		}else{
			toGoogleRb.setSelected(true);
			destPanel.enableDestinationInfo(false);
			destPanel.destPathField.setText(this.task.getRestoreOptions()
					.getCloudAppsRestoreOptions().getGoogleRestoreOptions()
					.getStrDestUserAccount());
		}
		
		
		LayoutUtils.addRow(diskPanel, tempPane, true);
		LayoutUtils.addRow(this, diskPanel, true);

	}

	/**
	 * The only caller passes true, so the browse targets the client currently chosen in destPanel,
	 * and it returns without a dialog if none is selected. Write mode is enabled so that a
	 * destination folder, not just a source, can be picked.
	 */
	private void browseDiskPath(boolean onDestinationClient,
			NetBrowseString netBrowseString) {
		String dialogTitle = RestoreStringBank.Browse_for_Disk_Path.getI18n();
		ClientBrowseDialog fileBrowse = null;

		if (onDestinationClient) {
			ClientNode destClient = destPanel.getSelectedDestinatinClient();
			if (destClient == null)
				return;
			fileBrowse = new ClientBrowseDialog(false, netBrowseString,
					destClient, 0, 1025, 0, 0,
					dialogTitle, false, 1);

		} else {
			fileBrowse = new ClientBrowseDialog(task.getContext(), false,
					0, 1024, dialogTitle, false,
					netBrowseString, "", 0);
		}
		fileBrowse.enableWriteMode();
		
		fileBrowse.setVisible(true);
	}

	/**
	 * Each radio button is bound through its own PresentationModel to the unconditionalOverwrite
	 * or skip property of the common options. The shared ButtonGroup keeps at most one selected.
	 * Labels are looked up by the options class's simple name plus the property name. When
	 * editing, or in end-user mode, the initial selection comes from the bound values.
	 */
	private void initOptionsPanel(JPanel parentPanel) {
		JPanel optionsPanel = new JPanel(new GridBagLayout());
		optionsPanel.setBorder(BorderFactory.createTitledBorder(
				RestoreStringBank.When_message_exists.getI18n()));
		AbstractValueModel overwriteModel = new PresentationModel(task
				.getRestoreOptions().getCommonOptions())
				.getModel("unconditionalOverwrite");
		AbstractValueModel skipModel = new PresentationModel(task
				.getRestoreOptions().getCommonOptions()).getModel("skip");
		ButtonGroup group = new ButtonGroup();
		unconditionalOverwriteRb = UIFactory.createRadioButton(overwriteModel,
				group, getLabel(task.getRestoreOptions().getCommonOptions()
						.getClass().getSimpleName(), "unconditionalOverwrite"));
		skipRb = UIFactory.createRadioButton(skipModel, group,
				getLabel(task.getRestoreOptions().getCommonOptions()
						.getClass().getSimpleName(), "skip"));
		// new tasks default to overwrite unless the end user mode is on
		if (!task.isEditing()
				&& !RuntimeContext.instance().isEndUserEnabled()) {
			unconditionalOverwriteRb.setSelected(true);
		}
		LayoutUtils.addRow(optionsPanel, unconditionalOverwriteRb, true);
		LayoutUtils.addRow(optionsPanel, skipRb, true);
		LayoutUtils.addRow(parentPanel, optionsPanel, true);
	}

	/**
	 * Adapter through which the client browse dialog reads the user credentials and hands back the
	 * chosen path. setSrcPath writes the value's toString into the text field rather than into
	 * srcPath.
	 */
	private class NetBrowseStringImpl implements NetBrowseString {

		public NetBrowseStringImpl(Dialog dialog, JTextField srcPathTf,
				JSLabel statusLabel) {
			m_dialog = dialog;
			m_field = srcPathTf;
			impersonateLabel = statusLabel;
		}

		private String userName = null;
		private String userPassword = null;
		private String srcPath = null;
		private Dialog m_dialog = null;
		private JTextField m_field = null;
		private JSLabel impersonateLabel = null;

		public String getSrcPath() {
			return this.srcPath;
		}

		public void setUserInfo(String userName, String userPwd) {
			this.userName = userName;
			this.userPassword = userPwd;
		}

		public String getUserName() {
			return this.userName;
		}

		public String getUserPassword() {
			return this.userPassword;
		}

		public void repaint() {
			m_dialog.repaint();
		}

		@Override
		public void setSrcPath(Object field) {
			m_field.setText(field.toString());
		}

	}

	/**
	 * restoreToDifferentAccount is the inverse of the same-path checkbox. The account text is
	 * written even when disk is chosen. The destination path list is replaced by a one-element
	 * list only for a disk restore, so a cloud restore leaves any saved path list as it was.
	 */
	@Override
	public void updateCVTask() {
		this.task.getRestoreOptions().getCloudAppsRestoreOptions()
				.getGoogleRestoreOptions().setRestoreToGoogle(toGoogleRb
						.isSelected());
		this.task.getRestoreOptions().getCloudAppsRestoreOptions()
				.getGoogleRestoreOptions().setRestoreToDifferentAccount(
						!destPanel.restoreToSamePathChk.isSelected());
		this.task.getRestoreOptions().getCloudAppsRestoreOptions()
				.getGoogleRestoreOptions().setStrDestUserAccount(
						destPanel.destPathField.getText());

		if (toDiskRb.isSelected()) {
			ArrayList<String> destPathList = new ArrayList<String>();
			destPathList.add(diskFilePathTf.getText());
			this.task.getRestoreOptions().getDestination().setDestPath(
					destPathList);
		}

	}

	/**
	 * Stops at the first error. For example, with the cloud option selected and "same path"
	 * checked, an empty account field passes. With "same path" unchecked, the same empty field
	 * adds Select_Destination_User. For disk, an empty path field adds the destination-path error.
	 */
	@Override
	public void validateUserInput() {
		if (toGoogleRb.isSelected()) {
			if (destPanel.restoreToSamePathChk.isSelected() == false) {
				if (destPanel.destPathField.getText() == null
						|| destPanel.destPathField.getText().isEmpty()) {
					addError(RestoreStringBank.Select_Destination_User
							.getI18n());
					return;
				}
			}
		} else if (diskFilePathTf.getText() == null
				|| diskFilePathTf.getText().isEmpty()) {
			addError(RestoreStringBank.Please_enter_valid_destination_path
					.getI18n());
			return;
		}
	}

	/**
	 * The instance lookup must come first, because the subclient entity in the request carries its
	 * id, and the id is also saved into the task's destination instance. Any exception is only
	 * printed, so a failed request returns an empty list. An unexpected response type is logged as
	 * XML and also yields an empty list.
	 */
	public List<BrowseItem> requestServer(
			HashMap<String, Object> browseControlOptions)
			throws BrowseInformation.CustomizeBrowseInformationException {
		int iInstanceId = getInstanceId(destPanel
				.getSelectedDestinatinClient().getId());
		this.task.getRestoreOptions().getDestination()
				.getDestinationInstance().setInstanceId(iInstanceId);
		List<BrowseItem> list = new ArrayList<BrowseItem>();

		CCContentDisoveryReq req = new CCContentDisoveryReq();
		req.setIsEnterprise(true);
		req.getDiscoverySentTypes().add(CCContentDiscoveryType.OOP_RESTORE);

		req
				.setSubclientDetails(getSubclientEntity(destPanel
						.getSelectedDestinatinClient().getId(), iInstanceId));

		try {
			Object obj = XMLServerObject.getInstance(task.getContext())
					.requestServer(req);
			
			if (obj instanceof DiscoveryContent) {
				DiscoveryContent content = (DiscoveryContent) obj;
				List<DiscoveryContentAssoc> contentAssoc = content
						.getScDiscoveryContent(false);
				if (contentAssoc != null && contentAssoc.size() > 0) {

					Iterator<DiscoveryContentInfo> contentIt = getContentList(
							contentAssoc).iterator();
					while (contentIt != null && contentIt.hasNext()) {
						DiscoveryContentInfo contentInfo = contentIt.next();
						list.add(contentToItem(contentInfo));
					}
				}

			} else {
				Object arr[]={"Received Response type is unknown ="
						+ XMLEncoder.encode(obj, true)};
				Logger.instance().println(arr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * The same map instance is returned on every call, so changes callers make to it persist; it
	 * asks the browse for folders only.
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> getBrowseControlOptions() {
		if (browseControlOptions == null) {
			browseControlOptions = new HashMap<String, Object>();
			browseControlOptions.put("folderOnly", true);
			browseControlOptions.put("separator", "");
		}
		return browseControlOptions;
	}

	/**
	 * The content value becomes the item's name and the content name its display text. Every item
	 * is flagged as a directory, in line with the folder-only browse option.
	 */
	private BrowseItem contentToItem(DiscoveryContentInfo contentInfo) {
		BrowseItem item = new BrowseItem();
		item.setName(contentInfo.getContentValue());
		item.setDisplayName(contentInfo.getContentName());
		item.getFlags().setDirectory(true);
		return item;
	}

	/**
	 * Flattens the content info of every association into one list. It also mutates each
	 * association's subclient entity in place, turning a subclient id of -1 into -999.
	 */
	@SuppressWarnings("unchecked")
	private List<DiscoveryContentInfo> getContentList(
			List<DiscoveryContentAssoc> contentAssoc) {
		List contentInfoList = new ArrayList<DiscoveryContentInfo>();
		for (Iterator<DiscoveryContentAssoc> it = contentAssoc.iterator(); it
				.hasNext();) {
			DiscoveryContentAssoc content = it.next();

			SubClientEntity subclientEntity = content.getScEntity();
			if (subclientEntity.getSubclientId() == -1)
				subclientEntity.setSubclientId(-999);
			contentInfoList.addAll(content.getContentInfo());
		}
		return contentInfoList;
	}

	/**
	 * The subclient id is copied only when positive; for 0 or a negative id, the new entity keeps
	 * its default.
	 */
	private SubClientEntity getSubclientEntity(CvEntity cvEntity) {
		SubClientEntity subclientEntity = new SubClientEntity();
		subclientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		subclientEntity.setClientId(cvEntity.getClientId());
		subclientEntity.setClientName(cvEntity.getClientName());
		subclientEntity.setBackupsetId(cvEntity.getBackupsetId());
		subclientEntity.setBackupsetName(cvEntity.getBackupsetName());
		subclientEntity.setInstanceId(cvEntity.getInstanceId());
		subclientEntity.setInstanceName(cvEntity.getInstanceName());
		subclientEntity.setApplicationId(cvEntity.getApplicationId());

		if (cvEntity.getSubclientId() > 0) {
			subclientEntity.setSubclientId(cvEntity.getSubclientId());
		}
		subclientEntity.setSubclientName(cvEntity.getSubclientName());
		return subclientEntity;
	}

	/**
	 * Minimal entity for the discovery request, using the same application id as the instance
	 * lookup in getInstanceId.
	 */
	private SubClientEntity getSubclientEntity(int clientId, int iInstanceId) {
		SubClientEntity subclientEntity = new SubClientEntity();
		subclientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
		subclientEntity.setClientId(clientId);
		subclientEntity.setInstanceId(iInstanceId);
		subclientEntity.setApplicationId(134);
		return subclientEntity;
	}

	/**
	 * Built from the task's source application entity.
	 */
	public SubClientEntity getSubClientEntity() {
		return getSubclientEntity(task.getSourceAppId());

	}

	/**
	 * True only for the GOOGLE_MAIL instance type; OneDrive and other types return false.
	 */
	public boolean isGMail() {
		return this.task.getRestoreOptions().getCloudAppsRestoreOptions()
				.getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL;
	}

	/**
	 * Asks the server for every property of the client's instances under application id 134. If
	 * several instances come back, the loop keeps the last one's id: instances 5 then 9 give 9. It
	 * returns 0 when none come back, when the server returns an error (shown to the user), or when
	 * an exception occurs (its message is shown).
	 */
	@SuppressWarnings("unchecked")
	private int getInstanceId(int clientId) {
		GetInstancePropertiesRequest instancePropertiesRequest = null;
		GetInstancePropertiesResponse instancePropertiesResponse = null;
		int id = 0;
		try {
			instancePropertiesRequest = new GetInstancePropertiesRequest();
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);

			instancePropertiesRequest.setFilterOptions(listOptions);
			GenericEntity entity = new GenericEntity();
			entity.setClientId(clientId);
			entity.setApplicationId(134);
			entity.set_type_(EntityType.INSTANCE_ENTITY);
			List<GenericEntity> inputEntity = new ArrayList<GenericEntity>();
			inputEntity.add(entity);

			Associations association = new Associations();
			association.setEntity(inputEntity);
			instancePropertiesRequest.setAssociation(association);
			Object object = XMLServerObject.getInstance(task.getContext())
					.requestServer(instancePropertiesRequest);

			if (object instanceof GetInstancePropertiesResponse) {
				instancePropertiesResponse = (GetInstancePropertiesResponse) object;
				if (instancePropertiesResponse.getInstanceProperties(false) != null) {
					List<InstanceInformation> instances = instancePropertiesResponse
							.getInstanceProperties();
					for (Iterator<InstanceInformation> it = instances
							.iterator(); it.hasNext();) {
						InstanceInformation information = it.next();
						id = information.getInstance().getInstanceId();

					}

				}
			} else if (object instanceof GenericEntityResponse) {
				// An error code of 0 or below is not treated as a failure and falls through to
				// return 0.
				if (((GenericEntityResponse) object).getErrorCode() > 0) {
					Utilities.showErrorMessage(((GenericEntityResponse) object)
							.getErrorString());
					return id;
				}
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		return id;
	}

}
