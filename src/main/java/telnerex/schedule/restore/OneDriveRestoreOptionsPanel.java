/*
 * Builds the OneDrive restore options form, where the user picks between restoring back to
 * OneDrive and restoring to a disk path. The OneDrive route uses an embedded
 * RestoreDestinationPanel plus overwrite/skip choices, and the disk route uses a path field filled
 * from a client browse dialog. The constructor builds every control through initUI, which also
 * loads the saved choice when the task is being edited. updateCVTask later writes the radio state,
 * destination account and disk path back into the task, and validateUserInput checks whichever
 * route is selected. The same object also acts as a browse plugin: requestServer asks the server
 * to discover content for the task's source subclient and returns each entry as a folder
 * BrowseItem.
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
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.CvEntities.EntityType;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class OneDriveRestoreOptionsPanel extends BindingPanel implements
		BrowseInformation.CustomizeBrowseRequestPlugin, GoogleRestoreOptions.Fields {

	private JRadioButton				toGoogleRb				= null;
	private JRadioButton				toDiskRb				= null;
	private JPanel						googlePanel				= null;
	private JPanel						diskPanel				= null;
	private FSTextField					diskFilePathTf			= null;
	private JButton						diskBrowseBtn			= null;
	private CVTask						task					= null;
	private NetBrowseStringImpl			netBrowseString;
	private JSLabel						inpersonateUserLbl		= null;
	/**
	 * ntUser and ntPassword start as empty strings and are passed to netBrowseString before every
	 * disk browse.
	 */
	private String						ntPassword				= UTF8String.emptyString;
	private String						ntUser					= UTF8String.emptyString;
	private RestoreDestinationPanel		destPanel				= null;
	private JSLabel						userAccountLabel		= null;
	private SComboBox					userListCombo			= null;
	private SortedComboBoxModel			userListModel			= null;
	/**
	 * Built on the first call to getBrowseControlOptions and returned unchanged on every later
	 * call.
	 */
	private HashMap<String, Object>		browseControlOptions;

	private JRadioButton				unconditionalOverwriteRb	= null;
	private JRadioButton				skipRb						= null;

	public JSLabel						destPathLbl				= null;

	public OneDriveRestoreOptionsPanel(CVTask ti) {
		// The task's common restore options become the binding target of the base panel.
		super(ti.getRestoreOptions().getCommonOptions());
		task = ti;
		initUI();
	}

	private void initUI() {
		setLayout(new GridBagLayout());
		destPanel = new RestoreDestinationPanel(task, this);
		toGoogleRb = new JRadioButton(CloudConnectorStringBank.To_OneDrive.getI18n());
		googlePanel = new TogglePanel(toGoogleRb);
		googlePanel.setLayout(new GridBagLayout());

		userListModel = new SortedComboBoxModel();
		userListCombo = new SComboBox(userListModel);
		// The destination client combo goes onto this panel itself, not into googlePanel with the
		// rest of destPanel.
		LayoutUtils.addRow(this, destPanel.getDestinationComboPanel(), true);
		destPanel.setBorder(null);

		LayoutUtils.addRow(googlePanel, destPanel, true);

		initOptionsPanel(googlePanel);

		LayoutUtils.addRow(this, googlePanel, true);

		diskFilePathTf = FSTextField.getTextField(1);
		// inpersonateUserLbl is still null here, so the browse string receives a null
		// impersonation label. The new JDialog only serves as the target of the browse string's
		// repaint calls.
		netBrowseString = new NetBrowseStringImpl(new javax.swing.JDialog(), diskFilePathTf, inpersonateUserLbl);
		diskBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		diskBrowseBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				// The browse runs on a new thread instead of the event dispatch thread. It does
				// nothing unless the disk option is selected, and it refreshes the credentials
				// before opening the dialog.
				new Thread() {
					public void run() {
						if (toDiskRb.isSelected()) {
							netBrowseString.setUserInfo(ntUser, ntPassword);
							browseDiskPath(true, netBrowseString);
						}
					}
				}.start();
			}
		});

		// toDiskRb is created after the browse listener that reads it, which works because the
		// listener only reads it when the button is clicked.
		toDiskRb = new JRadioButton(CloudConnectorStringBank.To_Disk.getI18n());

		ButtonGroup radioButtonGroup = new ButtonGroup();
		radioButtonGroup.add(toGoogleRb);
		radioButtonGroup.add(toDiskRb);

		diskPanel = new TogglePanel(toDiskRb);
		diskPanel.setLayout(new GridBagLayout());

		destPathLbl = new JSLabel(getLabel("destPath"));
		destPathLbl.setText(RestoreStringBank.specifyDestinationPath.getI18n());
		LayoutUtils.addRow(diskPanel, destPathLbl, true);

		JPanel browsePanel = new JPanel(new BorderLayout());
		browsePanel.add(diskFilePathTf);
		browsePanel.add(diskBrowseBtn, BorderLayout.EAST);

		// Leaving OneDrive disables the destination info and loads Cloud_Proxy clients. Selecting
		// OneDrive loads Cloud_Pseudo clients and enables the destination fields only when
		// restore-to-same-path is unchecked.
		toGoogleRb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!toGoogleRb.isSelected()) {
					destPanel.enableDestinationInfo(false);
					destPanel.updateDestinationClients("Cloud_Proxy");
				} else {
					destPanel.enableDestinationInfo(!destPanel.isRestoretoSamePath());
					destPanel.updateDestinationClients("Cloud_Pseudo");
				}

			}
		});
		// New tasks default to OneDrive, and edited tasks restore the saved choice. Selecting
		// toGoogleRb here fires the item listener above, and the explicit disable that follows
		// overrides whatever state the listener set.
		if (!task.isEditing()
				|| task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().getRestoreToGoogle()) {
			toGoogleRb.setSelected(true);
			destPanel.enableDestinationInfo(false);
			destPanel.destPathField.setText(task.getRestoreOptions().getCloudAppsRestoreOptions()
					.getGoogleRestoreOptions().getStrDestUserAccount());
		} else {
			toDiskRb.setSelected(true);
			// The guard avoids calling get(0) on an empty destination path list; in that case the
			// field stays blank.
			if (!task.getRestoreOptions().getDestination().getDestPath().isEmpty())
				diskFilePathTf.setText(task.getRestoreOptions().getDestination().getDestPath().get(0));
		}
		LayoutUtils.addRow(diskPanel, browsePanel, true);
		// In OneDrive phase 1 mode, the same-path checkbox is disabled, the staging path is
		// hidden, and the disk panel is never added, so only the OneDrive route appears.
		if (Utilities.isOneDrivePhase1()) {
			destPanel.getrestoreToSamePathChk().setEnabled(false);
			destPanel.hideStagingPath(true);
		}
		if (!Utilities.isOneDrivePhase1()) {
			LayoutUtils.addRow(this, diskPanel, true);
		}
	}

	/**
	 * With the flag true, the dialog browses the client chosen in destPanel and the method returns
	 * silently if none is chosen. With the flag false, it browses through the task context. The
	 * dialog is switched to write mode before it is shown.
	 */
	private void browseDiskPath(boolean useCScriteriaSpecifiedUser, NetBrowseString nbs) {
		String titleDesc = RestoreStringBank.Browse_for_Disk_Path.getI18n();

		ClientBrowseDialog clientBrowseDialog = null;
		if (useCScriteriaSpecifiedUser) {
			ClientNode destClient = destPanel.getSelectedDestinatinClient();
			if (destClient == null)
				return;
			clientBrowseDialog = new ClientBrowseDialog(false, nbs, destClient, 0, 1025, 0, 0, titleDesc, false, 1);
		} else
			clientBrowseDialog = new ClientBrowseDialog(task.getContext(), false, 0, 1024,
					titleDesc, false, nbs, "", 0);
		clientBrowseDialog.enableWriteMode();
		clientBrowseDialog.setVisible(true);

	}

	/**
	 * Adapter handed to the browse dialog: it supplies the credentials stored by setUserInfo, and
	 * setSrcPath writes the chosen object's text into the disk path field.
	 */
	private class NetBrowseStringImpl implements NetBrowseString {

		private String userName = null;
		private String userPassword = null;
		private String srcPath = null;
		private Dialog m_dialog = null;
		private JTextField m_field = null;
		private JSLabel impersonateLabel = null;

		public NetBrowseStringImpl(Dialog d, JTextField field, JSLabel l) {
			m_dialog = d;
			m_field = field;
			impersonateLabel = l;
		}

		public String getSrcPath() {
			return srcPath;
		}

		public void setUserInfo(String user, String password) {
			userName = user;
			userPassword = password;
		}

		public String getUserName() {
			return userName;
		}

		public String getUserPassword() {
			return userPassword;
		}

		public void repaint() {
			m_dialog.repaint();
		}

		public void setSrcPath(Object obj) {
			m_field.setText(obj.toString());
		}
	}

	/**
	 * Both OneDrive fields are written whichever radio is selected. The different-account flag is
	 * the inverse of the same-path checkbox. The destination path list is replaced by a single
	 * disk path only in disk mode; in OneDrive mode it is left as it was.
	 */
	public void updateCVTask() {
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions()
				.setRestoreToGoogle(toGoogleRb.isSelected());
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToDifferentAccount(!destPanel.restoreToSamePathChk.isSelected());
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setStrDestUserAccount(destPanel.destPathField.getText());
		if (toDiskRb.isSelected()) {
			List<String> list = new ArrayList<String>();
			list.add(diskFilePathTf.getText());
			task.getRestoreOptions().getDestination().setDestPath(list);
		}

	}

	/**
	 * Adds at most one error. In OneDrive mode it fires only when restoring to a different account
	 * with a blank account field. In disk mode it fires when the path field is blank.
	 */
	public void validateUserInput() {
		if (toGoogleRb.isSelected()) {
			if (!(destPanel.restoreToSamePathChk.isSelected())
					&& (destPanel.destPathField.getText() == null || destPanel.destPathField.getText()
							.isEmpty()))
				addError(RestoreStringBank.Select_Destination_User.getI18n());
		} else {
			if (diskFilePathTf.getText() == null || diskFilePathTf.getText().isEmpty())
				addError(RestoreStringBank.Please_enter_valid_destination_path.getI18n());
		}

	}

	/**
	 * Sends an enterprise OOP_RESTORE discovery request for the task's source subclient. A
	 * DiscoveryContent response is flattened into folder items, and any other response type is
	 * logged as XML. Exceptions are only printed, so a failure returns an empty or partial list
	 * instead of throwing.
	 */
	public List<BrowseItem> requestServer(HashMap<String, Object> settings)
			throws BrowseInformation.CustomizeBrowseInformationException {
		List<BrowseItem> output = new ArrayList<BrowseItem>();
		CCContentDisoveryReq mreq = new CCContentDisoveryReq();
		mreq.setIsEnterprise(true);
		mreq.getDiscoverySentTypes().add(CCContentDiscoveryType.OOP_RESTORE);
		mreq.setSubclientDetails(getSubclientEntity(task.getSourceAppId()));
		try {
			Object mrsp = XMLServerObject.getInstance(task.getContext()).requestServer(mreq);
			if (mrsp instanceof DiscoveryContent) {
				DiscoveryContent dcon = (DiscoveryContent) mrsp;
				List<DiscoveryContentAssoc> dise = dcon.getScDiscoveryContent(false);
				if (dise != null && dise.size() > 0) {
					for (DiscoveryContentInfo disi : getContentList(dise)) {
						output.add(contentToItem(disi));
					}
				}
			} else {
				Object[] arr = { "Received Response type is unknown =" + XMLEncoder.encode(mrsp, true) };
				Logger.instance().println(arr);
			}
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}

		return output;
	}

	/**
	 * Requests folder-only browsing with an empty separator. Because the same map instance is
	 * returned each time, any change a caller makes to it persists.
	 */
	public HashMap<String, Object> getBrowseControlOptions() {
		if (browseControlOptions == null) {
			browseControlOptions = new HashMap<String, Object>();
			browseControlOptions.put("folderOnly", Boolean.valueOf(true));
			browseControlOptions.put("separator", "");
		}
		return browseControlOptions;
	}

	/**
	 * The content value becomes the item's name and the content name its display name. Every item
	 * is flagged as a directory.
	 */
	private BrowseItem contentToItem(DiscoveryContentInfo disc) {
		BrowseItem item = new BrowseItem();
		item.setName(disc.getContentValue());
		item.setDisplayName(disc.getContentName());
		item.getFlags().setDirectory(true);
		return item;
	}

	/**
	 * Concatenates the content info of all associations in list order. While iterating, any
	 * association whose subclient id is -1 has it rewritten to -999 in place on the response
	 * object.
	 */
	private List<DiscoveryContentInfo> getContentList(List<DiscoveryContentAssoc> con) {
		List<DiscoveryContentInfo> ldis = new ArrayList<DiscoveryContentInfo>();
		for (DiscoveryContentAssoc disa : con) {
			SubClientEntity sc = disa.getScEntity();
			if (sc.getSubclientId() == -1)
				sc.setSubclientId(-999);
			ldis.addAll(disa.getContentInfo());
		}
		return ldis;
	}

	/**
	 * Copies the client, backup set, instance and application identity from the source entity. The
	 * subclient id is copied only when it is positive, so for example 0 or -1 leaves the new
	 * entity's own default.
	 */
	private SubClientEntity getSubclientEntity(CvEntity en) {
		SubClientEntity sc = new SubClientEntity();
		sc.set_type_(EntityType.SUBCLIENT_ENTITY);
		sc.setClientId(en.getClientId());
		sc.setClientName(en.getClientName());
		sc.setBackupsetId(en.getBackupsetId());
		sc.setBackupsetName(en.getBackupsetName());
		sc.setInstanceId(en.getInstanceId());
		sc.setInstanceName(en.getInstanceName());
		sc.setApplicationId(en.getApplicationId());
		if (en.getSubclientId() > 0)
			sc.setSubclientId(en.getSubclientId());
		sc.setSubclientName(en.getSubclientName());
		return sc;
	}

	/**
	 * The two radios are bound through separate presentation models to the unconditionalOverwrite
	 * and skip properties, and they share one button group so only one can be on. A new task
	 * defaults to unconditional overwrite unless end-user mode is enabled. In phase 1 the titled
	 * box is built but never added to parent.
	 */
	private void initOptionsPanel(final JPanel parent) {
		JPanel optionsPanel = null;

		optionsPanel = new JPanel(new GridBagLayout());
		optionsPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.When_message_exists.getI18n()));
		
		AbstractValueModel valueModel = 
			new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("unconditionalOverwrite");
		
		AbstractValueModel skipModel = 
			new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("skip");
		
		ButtonGroup bg = new ButtonGroup();
		
		unconditionalOverwriteRb = UIFactory.createRadioButton(valueModel, bg, 
				getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(), "unconditionalOverwrite"));
		skipRb = UIFactory.createRadioButton(skipModel, bg, 
				getLabel(task.getRestoreOptions().getCommonOptions().getClass().getSimpleName(), "skip"));
		
		if (!task.isEditing() && !RuntimeContext.instance().isEndUserEnabled())
			unconditionalOverwriteRb.setSelected(true);
		
		LayoutUtils.addRow(optionsPanel, unconditionalOverwriteRb, true);
		LayoutUtils.addRow(optionsPanel, skipRb, true);
		if (!Utilities.isOneDrivePhase1()) {
			LayoutUtils.addRow(parent, optionsPanel, true);
		}
	}

}
