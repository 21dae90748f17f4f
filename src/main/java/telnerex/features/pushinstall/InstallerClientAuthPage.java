/*
 * Collects the credentials a push-install job uses to reach its target machines and writes them
 * back into the job's ClientInstallOption. The constructor reads the job's options and seeds the
 * stored credentials, SSH key location and port. createWizardContentPage then builds the inner
 * AuthTogglePanel, which creates most controls into this page's fields: the user/password panel,
 * plus the SSH key, passphrase and port controls (and, when a console setting enables it, the
 * shared install location controls) for non-Windows targets. actionPerformed keeps dependent
 * controls consistent, isUserInputValid checks them, and updateWithUserInput copies them into the
 * job's options. Validation and update read those fields, so the content page must be built first.
 */
package telnerex.features.pushinstall;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.GetSILServersListReq;
import telnerex.msgs.App.GetSILServersListResp;
import telnerex.msgs.App.SilServer;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.SILType;
import telnerex.msgs.CVInstallManager.SIMOperationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The page is its own ActionListener; createWizardContentPage registers it on the browse button,
 * the SSH and SIL checkboxes and the two SIL radio buttons.
 */
public class InstallerClientAuthPage extends InstallerWizardPage implements ActionListener
{
	/**
	 * Job being configured; its context is also used for server requests and client lookups.
	 */
	private CVTask						pushInstallTask		= null;
	/**
	 * Options object taken from the job itself, so updateWithUserInput changes the job directly
	 * rather than a copy.
	 */
	private ClientInstallOption			clientInstallOption	= null;
	/**
	 * First entry of the installer option's composition list; it receives the SIL settings and the
	 * app data location.
	 */
	private ClientsComposition			clientsComposition	= null;
	/**
	 * Invoke level of the job; it decides whether credentials are optional and whether the page
	 * can be skipped.
	 */
	private InvokedFrom					startingPoint;
	/**
	 * The job's own credential object; the user/password panel is bound to it, and
	 * updateWithUserInput stores a new UserPassword built from it.
	 */
	private UserPassword				clientAuth;

	// Windows controls
	private JCheckBox					reUseADCredentialsCb;

	// UNIX specific controls
	private JCheckBox					useSSHKeyCb;
	/**
	 * Created only for non-Windows targets, inside initSSHPanelUnix.
	 */
	private JCheckBox					useSSHKeyPassphraseCb;
	private JCheckBox					useSSHNCPortNumberCb;
	/**
	 * Built early by the constructor only when a key file location is already saved; otherwise
	 * initSSHPanelUnix creates it empty.
	 */
	private JTextField					sshKeyFileLocation	= null;
	/**
	 * Built early when a port is saved; otherwise initSSHPanelUnix creates it with 22.
	 */
	private JFormattedTextField			sshNCPortNumber		= null;
	/**
	 * Stays null for Windows targets, which is why listener registration checks it.
	 */
	private JButton						btnBrowse			= null;

	/**
	 * Holds the saved passphrase; updateWithUserInput puts the new passphrase into its password
	 * and stores it back on the options.
	 */
	private UserPassword				passPhraseAuth;
	private JPasswordField				passPhrase			= null;
	private JPasswordField				confirmPassphrase	= null;

	/**
	 * Username/password editor bound to clientAuth; it is disabled as a whole while AD credential
	 * reuse is selected.
	 */
	private UserPasswordPanel			upPanel				= null;

	//@formatter:off   
	/* groups for Unix SIL install */
	private JCheckBox		    useSILInstallCb;

	/**
	 * Validation treats a null getPath() from these fields as missing input.
	 */
	private FSTextField			silServerMountPath = null;
	private FSTextField			silClientMountPath = null;

	/**
	 * Application data location for a SIL install; defaults to a localized path unless a saved
	 * value overrides it.
	 */
	private FSTextField			appDataLocPath = null;

	/**
	 * First item is an empty string meaning no server chosen, followed by the fetched server names
	 * in response order.
	 */
	private SComboBox      		silServer;

	/**
	 * Both radios are bound to the silType field of the shared install location, one per SILType
	 * value.
	 */
	private JRadioButton		silServerRb;
	private JRadioButton		silClientRb;	

	/**
	 * The SIL labels are created in the constructor, so they exist before any panel is built and
	 * actionPerformed can enable or disable them.
	 */
	private JSLabel				silServerMountPathLbl;
	private JSLabel				silClientMountPathLbl;
	private JSLabel				silServerCBLbl;
	
	private JSLabel				appDataLabel;
			
	/**
	 * Names are appended by getSILServersListFromDB in the same order as the server objects in the
	 * list below.
	 */
	List<String>       	gSILServerNameList = new ArrayList<String>();
	/**
	 * Replaced by the server response list; used to map between names and ids in both directions.
	 */
	List<SilServer>    	gSILServersObjList = new ArrayList<SilServer>();
	  
   //@formatter:on   

	public InstallerClientAuthPage(PushInstallerWizardDialog wizardDialog, CVTask pushInstallTask, PushInstallMode pushInstallMode)
	{
		super(wizardDialog, pushInstallMode);

		// Both mount path labels use the same text; only their position in the server or client
		// sub-panel tells them apart.
		silServerMountPathLbl = new JSLabel(StringBank.SILMountPath.getI18n());
		silClientMountPathLbl = new JSLabel(StringBank.SILMountPath.getI18n());
		silServerCBLbl = new JSLabel(StringBank.SILServer.getI18n());

		this.pushInstallTask = pushInstallTask;
		// Everything the page edits hangs off the job's admin options, so changes are visible to
		// the rest of the wizard through the task.
		this.clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();

		// Stored once; later changes to the invoke level do not reach this page.
		this.startingPoint = pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
		this.clientAuth = clientInstallOption.getClientAuthForJob();

		// Id of the logged-in user, compared below with the user who last saved credentials.
		IdNameItem idItem = CommCellRuntimeContext.instance(pushInstallTask.getContext()).getUserItem();

		/*
		 * cross check if the logged in user is the same as the user who entered
		 * the previous credentials; if not, the previous credentials are cleared.
		 */
		if (clientInstallOption.getInstallerOption(false) != null && clientInstallOption.getInstallerOption().getUser(false) != null && clientInstallOption.getInstallerOption().getUser().getUserId(false) != null
				&& clientInstallOption.getInstallerOption().getUser().getUserId() != idItem.getId())
		{
			// Clearing the fields of the shared object (not replacing it) means the panel bound to
			// clientAuth later starts empty.
			this.clientAuth.setUserName(null);
			this.clientAuth.setPassword(null);
			this.clientAuth.setConfirmPassword(null);
		}

		/*
		 * get Client Composition.
		 */
		if (clientInstallOption.getInstallerOption().getClientComposition().isEmpty())
		{
			// A new composition is added to the list itself, so later writes through
			// clientsComposition land in the job's installer option.
			this.clientsComposition = new ClientsComposition();
			clientInstallOption.getInstallerOption().getClientComposition().add(clientsComposition);
		}
		else
		{
			// Only the first composition is read or written by this page; any others are left
			// untouched.
			this.clientsComposition = clientInstallOption.getInstallerOption().getClientComposition().get(0);
		}

		this.passPhraseAuth = clientInstallOption.getSshKeyFilePassphrase();
		if (passPhraseAuth == null)
		{
			// The fallback object is local to this page until a passphrase is stored.
			passPhraseAuth = new UserPassword();
		}

		if (clientInstallOption.getSshKeyFileLocation() != null && !clientInstallOption.getSshKeyFileLocation().isEmpty())
		{
			// Pre-creating the field here makes initSSHPanelUnix keep it, so the saved path
			// appears in the form.
			this.sshKeyFileLocation = new JTextField();
			this.sshKeyFileLocation.setText(clientInstallOption.getSshKeyFileLocation());
		}

		if (clientInstallOption.getSshPortNumber() != null && !clientInstallOption.getSshPortNumber().isEmpty())
		{
			// Grouping is turned off so a port such as 2222 shows as "2222" rather than "2,222",
			// which Integer.parseInt in validation could not read.
			DecimalFormat fmt = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
			fmt.setGroupingUsed(false);
			this.sshNCPortNumber = new JFormattedTextField(fmt);
			// The saved port is a string; a non-numeric value throws NumberFormatException out of
			// the constructor.
			this.sshNCPortNumber.setValue(Integer.parseInt(clientInstallOption.getSshPortNumber()));
			// Five columns fit the largest valid port, 65535.
			this.sshNCPortNumber.setColumns(5);
		}
	}

	/**
	 * Builds the page. Listeners are registered only after AuthTogglePanel has been constructed,
	 * because its constructor creates these controls; each is null-checked because the Windows
	 * path never creates the SSH or SIL ones, and SIL controls exist only when the console setting
	 * enables them.
	 */
	public void createWizardContentPage()
	{
		// Title and subtitle both depend on the target OS type.
		setTitle(clientInstallOption.getInstallOSType());

		JPanel pnl = getWizardContentPanel();
		pnl.setLayout(new GridBagLayout());
		LayoutUtils.addRow(pnl, new LabelLikeTextArea(getText(clientInstallOption.getInstallOSType(), "_SUB_TITLE")));

		final AuthTogglePanel clientAuthPanel = new AuthTogglePanel(clientInstallOption);
		LayoutUtils.addRow(pnl, clientAuthPanel, true);

		if (btnBrowse != null)
			btnBrowse.addActionListener(this);
		if (useSSHKeyPassphraseCb != null)
			useSSHKeyPassphraseCb.addActionListener(this);
		if (useSSHKeyCb != null)
			useSSHKeyCb.addActionListener(this);
		if (useSILInstallCb != null)
			useSILInstallCb.addActionListener(this);
		if (silServerRb != null)
			silServerRb.addActionListener(this);
		if (silClientRb != null)
			silClientRb.addActionListener(this);
		// Fills the remaining space so the rows stay at the top of the page.
		LayoutUtils.fillRemaining(pnl);
	}

	/**
	 * Fetches the SIL servers with a blocking server request on the calling thread. A null
	 * response or null list returns early and leaves both lists as they were; any exception is
	 * printed and likewise leaves them unchanged. initPanel calls this before initSILUnix so the
	 * combo box can be filled from the result.
	 */
	@SuppressWarnings("deprecation")
	public void getSILServersListFromDB()
	{
		GetSILServersListReq sILServersListReqObj = new GetSILServersListReq();
		GetSILServersListResp sILServersListRespObj = null;

		try
		{
			sILServersListRespObj = (GetSILServersListResp) XMLServerObject.getInstance(this.pushInstallTask.getContext()).requestSPFromServer(sILServersListReqObj);
			if (sILServersListRespObj == null || sILServersListRespObj.getSilServer() == null)
				return;

			// Replaces the object list, while names are appended to the existing name list.
			gSILServersObjList = sILServersListRespObj.getSilServer();

			for (SilServer ss : gSILServersObjList)
			{
				gSILServerNameList.add(ss.getName());
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * @param clientId
	 *            id of the SIL server
	 * @return name of the SIL server with the given id, or null if not found
	 */
	private String getSilServerNameForClientID(int clientId)
	{
		// Linear search returning the first match; with servers of ids 3 and 7, id 7 yields the
		// second server's name, and id 5 yields null.
		for (SilServer ss : gSILServersObjList)
		{
			if (ss.getId() == clientId)
			{
				return ss.getName();
			}
		}

		return null;
	}

	/**
	 * Checks run in a fixed order and return at the first decision. AD credential reuse accepts at
	 * once; then come credential checks by OS type and invoke level; then, for non-Windows targets
	 * only, the SIL, SSH key, passphrase and port checks. The non-Windows part reads the SSH
	 * checkboxes without null checks, so it relies on initSSHPanelUnix having built them. Some
	 * failures show an error dialog, while failed path checks just return false.
	 */
	public boolean isUserInputValid()
	{
		boolean isInstallOSTypeExternal = false;

		// Reusing AD credentials skips every other check, including the SSH and SIL ones.
		if (reUseADCredentialsCb != null && reUseADCredentialsCb.isSelected())
		{
			return true;
		}

		// Despite its name, the flag covers both Windows and external software targets, matching
		// the isWindows test used to build the panel.
		if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS || clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE)
			isInstallOSTypeExternal = true;

		if (isInstallOSTypeExternal && !(UserPasswordPanel.checkForForwardSlash(clientAuth)))
		{
			return false;
		}

		// Credentials are optional when no selected client needs a package installed. Without a
		// key file, an empty username or a job that does not copy packages is accepted outright.
		// For example, username "admin" with copy packages on goes on to the full
		// username/password check.
		if (isCredentialsOptional())
		{
			if ((sshKeyFileLocation == null || sshKeyFileLocation.getText().isEmpty()))
			{
				if ((clientAuth.getUserName(false) == null) || clientAuth.getUserName(false).equals("") || !isCopyPackageOption())
				{
					return true;
				}
				return UserPasswordPanel.isValidUserNameAndPassword(clientAuth, (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS) ? true : false);
			}

			// checking for password when we are providing key file
			if (!UserPasswordPanel.isValidPassword(clientAuth))
			{
				return false;
			}
		}
		else if (((clientInstallOption.getInstallOSType() == InstallOSType.UNIX)
				|| (clientInstallOption.getInstallerOption().getOperationtype(false) != null && clientInstallOption.getInstallerOption().getOperationtype() == SIMOperationType.CONFIG_ADDON_CLIENT))
				&& clientAuth != null)
		{
			if (!UserPasswordPanel.isValidPassword(clientAuth))
			{
				return false;
			}
		}
		else if (isInstallOSTypeExternal && (clientAuth != null) && (clientAuth.getUserName(false) != null))
		{
			// When copying packages, Windows and external targets need a full username and
			// password; otherwise a non-empty username only needs its password checked. An empty
			// username falls through to the checks below.
			if (isCopyPackageOption())
			{
				return UserPasswordPanel.isValidUserNameAndPassword(clientAuth, true);
			}
			else if (!(clientAuth.getUserName(false).equalsIgnoreCase("")))
			{
				return UserPasswordPanel.isValidPassword(clientAuth);
			}
		}

		// Everything from here on applies only to non-Windows targets.
		if (!isInstallOSTypeExternal)
		{

			// The SIL checkbox is null when the console setting disables shared install location,
			// so these checks are skipped then.
			if ((useSILInstallCb != null) && useSILInstallCb.isSelected())
			{
				if (appDataLocPath.getPath() == null)
				{
					return false;
				}

				// With SIL selected, one of the two roles must be chosen.
				if ((silServerRb.isSelected() == false) && (silClientRb.isSelected() == false))
				{
					Utilities.showErrorMessage(IdasStringBank.Select_SIL_Install_Option.getI18n());
					return false;
				}

				if ((silServerRb.isSelected()) && (silServerMountPath.getPath() == null))
				{
					return false;
				}

				// The empty first combo entry means no server has been chosen.
				if ((silClientRb.isSelected()) && (silServer.getSelectedItem().equals("")))
				{
					Utilities.showErrorMessage(IdasStringBank.Select_SIL_Server.getI18n());
					return false;
				}

				if ((silClientRb.isSelected()) && (silClientMountPath.getPath() == null))
				{
					return false;
				}

				if ((silClientRb.isSelected()) && (silServer.getSelectedItem() == null))
				{
					Utilities.showErrorMessage(IdasStringBank.Select_SIL_Server.getI18n());
					return false;
				}
			}

			// SSH key use requires a file location; the passphrase is compared with its
			// confirmation only when passphrase use is also selected.
			if (useSSHKeyCb.isSelected())
			{
				if (sshKeyFileLocation.getText().isEmpty())
				{
					Utilities.showErrorMessage(IdasStringBank.Enter_SSHKey_File_Location.getI18n());
					return false;
				}
				else
				{
					// this is to check Passphrase also
					if (useSSHKeyPassphraseCb.isSelected())
					{
						// Null arrays are treated as empty, so two empty fields count as matching;
						// "abc" against "abd" fails.
						char[] pp1 = this.passPhrase.getPassword();
						char[] pp2 = this.confirmPassphrase.getPassword();

						if (pp1 == null)
						{
							pp1 = new char[0];
						}

						if (pp2 == null)
						{
							pp2 = new char[0];
						}

						if (!Arrays.equals(pp1, pp2))
						{
							Utilities.showErrorMessage(IdasStringBank.Passphrase_and_Confirm_passphrase_does_not_match.getI18n());
							return false;
						}
					}
				}
			}

			// The port must parse and lie in 0..65535. For "12a" the catch shows the message and
			// returns false; the finally block then sees portNumber still 0, so no second message
			// is shown. For "70000" parsing succeeds and the finally block rejects it.
			if (useSSHNCPortNumberCb.isSelected())
			{
				int portNumber = 0;
				try
				{
					portNumber = Integer.parseInt(sshNCPortNumber.getText());
				}
				catch (NumberFormatException ex)
				{
					Utilities.showErrorMessage(IdasStringBank.INPUT_VALID_SSH_PORT_NUMBER.getI18n());
					return false;
				}
				finally
				{
					if (portNumber < 0 || portNumber > 65535)
					{
						Utilities.showErrorMessage(IdasStringBank.INPUT_VALID_SSH_PORT_NUMBER.getI18n());
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * @return true if the credentials need not be entered for the selected
	 *         clients
	 */
	private boolean isCredentialsOptional()
	{
		if (startingPoint == InvokedFrom.CLIENT || startingPoint == InvokedFrom.MEDIAAGENT)
		{
			for (ClientInfo clientInfo : clientInstallOption.getClientDetails())
			{
				if ((clientInfo.getClientEntity(false) != null) && (clientInfo.getClientEntity().getClientId(false) != null) && clientInfo.getClientEntity().getClientId() > 0
						&& ClientsUtil.getInstance(pushInstallTask.getContext()).isCommCellPackageAbsent(clientInfo.getClientEntity().getClientId()))
				{
					return false;
				}
			}

			return true;
		}
		else if (startingPoint == InvokedFrom.CLIENTGROUP)
		{
			return true;
		}
		else
		{
			for (ClientInfo clientInfo : clientInstallOption.getClientDetails())
			{
				if (clientInfo.getClientEntity().getClientId() <= 0)
				{
					return false;
				}
			}

			return true;
		}
	}

	public boolean isCopyPackageOption()
	{
		// Decided from the whole composition list of the installer option, not only the first
		// entry this page edits.
		return PushInstallUtil.isCopyPackages(clientInstallOption.getInstallerOption().getClientComposition());
	}

	/**
	 * Update data model with user input for push installer data bean
	 */
	protected void updateWithUserInput()
	{
		if (reUseADCredentialsCb == null || !reUseADCredentialsCb.isSelected())
		{
			// A new UserPassword built from clientAuth is stored on the options in place of the
			// bound object.
			clientInstallOption.setClientAuthForJob(new UserPassword(clientAuth));
			boolean isInstallOSTypeExternal = false;

			if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS || clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE)
				isInstallOSTypeExternal = true;

			if (!isInstallOSTypeExternal)
			{
				// SIL Install as Server or Client
				if ((useSILInstallCb != null) && useSILInstallCb.isSelected())
				{
					// App data location is written before the role-specific shared install
					// settings.
					clientsComposition.getClientInfo().getClient().setAppDataLoc(appDataLocPath.getText());
					if (silServerRb.isSelected())
					{
						// A server role has no parent server, so the server id is set to 0 and the
						// share name to null.
						clientsComposition.getSharedInstallLocation().setSilMountPath(silServerMountPath.getText());
						clientsComposition.getSharedInstallLocation().setSilType(SILType.SERVER);
						clientsComposition.getSharedInstallLocation().setSilServerID(0);
						clientsComposition.getSharedInstallLocation().setCurrentShareName(null);
					}
					else
						if (silClientRb.isSelected())
						{
							// For the client role, the selected name is matched against the
							// fetched servers to store that server's id and current mount path; if
							// two servers share a name, the last one wins.
							clientsComposition.getSharedInstallLocation().setSilMountPath(silClientMountPath.getText());
							clientsComposition.getSharedInstallLocation().setSilType(SILType.CLIENT);

							for (SilServer ss : this.gSILServersObjList)
							{
								if (silServer.getSelectedItem().equals(ss.getName()))
								{
									clientsComposition.getSharedInstallLocation().setSilServerID(ss.getId());
									clientsComposition.getSharedInstallLocation().setCurrentShareName(ss.getCurrentMountPath());
								}

							}
						}
				}
				else
				{
					// When SIL is unchecked, or its controls were never built, the shared install
					// location is removed entirely.
					clientsComposition.getClientInfo().getClient().setAppDataLoc(null);
					clientsComposition.setSharedInstallLocation(null);
				}

				// used for SSH KeyFile
				if (useSSHKeyCb != null && useSSHKeyCb.isSelected())
				{
					clientInstallOption.setSshKeyFileLocation(sshKeyFileLocation.getText());
					// The key file is read from disk at update time, and its content is stored as
					// well as its path.
					clientInstallOption.setSshKeyFileContent(Utilities.readFileContent(sshKeyFileLocation.getText()).getBytes());

					if (useSSHKeyPassphraseCb != null && useSSHKeyPassphraseCb.isSelected())
					{
						if (passPhraseAuth == null)
							passPhraseAuth = new UserPassword();
						// Only the password of this object carries the passphrase; the user name
						// is a fixed placeholder.
						passPhraseAuth.setUserName("dummy");
						passPhraseAuth.setPassword((new String(passPhrase.getPassword())).getBytes());
						clientInstallOption.setSshKeyFilePassphrase(passPhraseAuth);
					}
				}
				else
				{
					// Unchecking key use clears the stored content but leaves the saved location
					// as it was.
					clientInstallOption.setSshKeyFileContent(null);
				}

				if (useSSHKeyPassphraseCb != null && !useSSHKeyPassphraseCb.isSelected())
				{
					// Clears the stored passphrase whenever its checkbox exists and is unchecked,
					// whether or not a key file is used.
					clientInstallOption.setSshKeyFilePassphrase(null);
				}

				// only set for UNIX clients
				if (useSSHNCPortNumberCb != null && useSSHNCPortNumberCb.isSelected())
				{
					clientInstallOption.setSshPortNumber(sshNCPortNumber.getText());
				}
			}
		}}

	/**
	 * Moves the focus to this page when Enter is pressed
	 */
	public void handleKeyEvent(KeyEvent e)
	{
		// Only Enter is handled; other keys are ignored here.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			requestFocus();
	}

	/**
	 * The page can be skipped if any selected client already has its packages
	 * in the CommCell
	 */
	public boolean canSkip()
	{
		// True when at least one selected client has a positive id and its CommCell package
		// present. This is the opposite per-client test of isCredentialsOptional, so skipping
		// applies only from a client or media agent.
		if (startingPoint == InvokedFrom.CLIENT || startingPoint == InvokedFrom.MEDIAAGENT)
		{
			for (ClientInfo clientInfo : clientInstallOption.getClientDetails())
			{
				if ((clientInfo.getClientEntity(false) != null) && (clientInfo.getClientEntity().getClientId(false) != null) && clientInfo.getClientEntity().getClientId() > 0
						&& !ClientsUtil.getInstance(pushInstallTask.getContext()).isCommCellPackageAbsent(clientInfo.getClientEntity().getClientId()))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * AuthTogglePanel collects the client authentication details
	 */
	private class AuthTogglePanel extends BindingPanel implements ClientInstallOption.Fields
	{

		/**
		 * Constructor - creates a authentication panel for the given object.
		 * 
		 * @param installOption
		 *            client install options bound to the panel
		 */
		public AuthTogglePanel(ClientInstallOption installOption)
		{
			// Binding to the install option lets createCheckBox build checkboxes by that object's
			// field names.
			super(installOption);

			// Created before initPanel, which reads and wires this checkbox.
			reUseADCredentialsCb = createCheckBox("reuseADCredentials");

			initPanel();
		}

		/**
		 * Initializes panel with User name and Password.
		 */
		private void initPanel()
		{
			// main panel holding the credential controls
			JPanel pnlMain = new JPanel(new GridBagLayout(), true);

			// External software is laid out like Windows: no SSH or SIL controls.
			boolean isWindows = (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS) || (clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE);
			upPanel = new UserPasswordPanel(clientAuth, null, false, isWindows, false, true);

			// Keeps the credential panel disabled for as long as AD credential reuse is selected.
			reUseADCredentialsCb.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(ChangeEvent arg0)
				{
					setPanelEnabled(upPanel, !reUseADCredentialsCb.isSelected());
				}

			});

			// AD credential reuse is offered only for auto-discovered clients with at least one AD
			// server; otherwise it is forced off so validation cannot short-circuit on it.
			if ((clientInstallOption.getDiscoveryType() == ClientDiscoveryType.AUTO_DISCOVER) && (clientInstallOption.getAdServerInfo().size() != 0))
			{
				reUseADCredentialsCb.setEnabled(true);
			}
			else
			{
				reUseADCredentialsCb.setSelected(false);
				reUseADCredentialsCb.setEnabled(false);
			}

			// Initial sync, needed because the listener reacts only to later changes.
			setPanelEnabled(upPanel, !reUseADCredentialsCb.isSelected());

			TogglePanel tpanelforReuseADCredentials = new TogglePanel(reUseADCredentialsCb);
			tpanelforReuseADCredentials.setToggleControls(false);
			LayoutUtils.addRow(tpanelforReuseADCredentials, upPanel);

			LabelLikeTextArea requiredLbl = new LabelLikeTextArea(FeatureStringBank.These_fileds_are_required_for_first_time_installation_clientauthentication.getI18n());
			// Bold italic 11-point note shown under the credential fields.
			requiredLbl.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 11));
			LayoutUtils.addRow(tpanelforReuseADCredentials, requiredLbl);

			LayoutUtils.addRow(pnlMain, tpanelforReuseADCredentials);

			// Non-Windows targets add pnlMain inside a scroll pane in initSSHPanelUnix; Windows
			// adds it directly. Either way it is added to this panel once.
			if (!isWindows)
			{
				// The SIL controls are built only when this console setting is true; it defaults
				// to false.
				if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableSharedInstallLocation", false) == true)
				{
					getSILServersListFromDB();
					initSILUnix(pnlMain); 	
				}
				initSSHPanelUnix(pnlMain);
			}
			else
			{
				LayoutUtils.addRow((JPanel) this, pnlMain, true);
			}

		}

		//@formatter:off   
		private void initSILUnix(JPanel pnlMain)
		{
			// Root path used as the initial value of all three path fields.
			final String silServerDefaultMountPath = "/" ;

			final BindingPanel   bnd2 = new BindingPanel(clientsComposition.getSharedInstallLocation());

			/* Add SIL Installation Panel as per the IDA */
			useSILInstallCb = new JCheckBox (IdasStringBank.Install_As_SIL.getI18n());
			
			// Binding both radios to silType with different values lets the bound field show which
			// role is stored.
			silServerRb = bnd2.createRadioButton("silType", SILType.SERVER);
			silClientRb = bnd2.createRadioButton("silType", SILType.CLIENT);

			new BindingPanel(clientsComposition.getClientInfo().getClient());

			silServer     = new SComboBox(true);
			silServer.setPreferredSize(new Dimension(200, 20));
            
			// Empty entry first, so index 0 means no server chosen.
			silServer.addItem("");	

			for (SilServer ss : gSILServersObjList) 
			{
				silServer.addItem(ss.getName());
			}

			if (silServerMountPath == null)
				silServerMountPath   = new FSTextField(silServerDefaultMountPath, 0);
			
			silServerMountPath.setErrorString(IdasStringBank.Enter_SIL_Mount_Path.getI18n());

			if (silClientMountPath == null)	
				silClientMountPath   = new FSTextField(silServerDefaultMountPath, 0);
			
			silClientMountPath.setErrorString(IdasStringBank.Enter_SIL_Mount_Path.getI18n());
			
			if (appDataLocPath == null)				
				appDataLocPath   = new FSTextField(silServerDefaultMountPath, 0);			
				
			appDataLocPath.setErrorString(IdasStringBank.Enter_App_Data_Loc_Path.getI18n());
			// The localized default replaces the root path; disableSILOptions may then overwrite
			// it with a saved value.
			appDataLocPath.setText(IdasStringBank.App_Data_Loc_Default_Path.getI18n());
			

			TogglePanel silPanel		= new TogglePanel(useSILInstallCb);
			silPanel.setToggleControls(true);
			
			appDataLabel = new JSLabel(IdasStringBank.App_Data_Loc_Path_Label.getI18n());

			LayoutUtils.addRow(silPanel, appDataLabel);
			LayoutUtils.addRow(silPanel, appDataLocPath);
			
		    TogglePanel serverPanel	    = new TogglePanel(silServerRb);
		    serverPanel.setToggleControls(true);
		    LayoutUtils.addRow(serverPanel, silServerMountPathLbl, silServerMountPath, true);
			LayoutUtils.addRow(silPanel, serverPanel);
	                

			TogglePanel clientPanel     = new TogglePanel(silClientRb);
			clientPanel.setToggleControls(true);	
			LayoutUtils.addRow(clientPanel, silServerCBLbl, silServer, true);
			LayoutUtils.addRow(clientPanel, silClientMountPathLbl, silClientMountPath, true);

			LayoutUtils.addRow(silPanel, clientPanel);
						
			LayoutUtils.addRow(pnlMain, silPanel);	
			
			// only the empty entry: no SIL server to choose from
			if(silServer.getItemCount() == 1)
			{	
				// With no servers fetched, only the server role can be picked.
				clientPanel.setVisible(false);
			}
			
			// Must run after all SIL controls exist, because it fills or disables each of them.
			disableSILOptions();	
		}
		
		/**
		 * If a shared install location is stored, this restores it: it checks the SIL box when a
		 * role is set, refills the app data path, and puts the mount path into the field for the
		 * stored role. For a client, it also selects the server whose id matches, so a stored
		 * server id 7 selects that server's name if it was fetched. With no stored location, every
		 * SIL control is cleared and disabled.
		 */
		private void disableSILOptions()
		{
			if (clientsComposition.getSharedInstallLocation() != null)
			{
				if(clientsComposition.getSharedInstallLocation().getSilType() != null)
				{
					useSILInstallCb.setSelected(true);
				}
				
			    if ((clientsComposition.getClientInfo().getClient().getAppDataLoc() != null) && (!clientsComposition.getClientInfo().getClient().getAppDataLoc().isEmpty()))
			    {
			    	appDataLocPath.setText(clientsComposition.getClientInfo().getClient().getAppDataLoc());
			    }
			    
			    if ((clientsComposition.getSharedInstallLocation().getSilType() == SILType.SERVER) && (clientsComposition.getSharedInstallLocation().getSilMountPath() != null) && (!clientsComposition.getSharedInstallLocation().getSilMountPath().isEmpty()))
			    {
			    	silServerMountPath.setText(clientsComposition.getSharedInstallLocation().getSilMountPath());
			    }
			    else
			    if ((clientsComposition.getSharedInstallLocation().getSilType() == SILType.CLIENT) && (clientsComposition.getSharedInstallLocation().getSilMountPath() != null) && (!clientsComposition.getSharedInstallLocation().getSilMountPath().isEmpty()))
				{
					silClientMountPath.setText(clientsComposition.getSharedInstallLocation().getSilMountPath());
					if(getSilServerNameForClientID(clientsComposition.getSharedInstallLocation().getSilServerID()) != null)
					{
						silServer.setSelectedItem(getSilServerNameForClientID(clientsComposition.getSharedInstallLocation().getSilServerID()));
					}					
				}
			}
			else
			{
				// The checkbox itself stays enabled, so the user can still turn SIL on.
				appDataLabel.setEnabled(false);
				silServerRb.setSelected(false);
				silServerRb.setEnabled(false);
				silClientRb.setSelected(false);
				silClientRb.setEnabled(false);
				silServerMountPath.setText("");
				silServerMountPath.setEnabled(false);
				silClientMountPath.setText("");
				silClientMountPath.setEnabled(false);
				appDataLocPath.setEnabled(false);
				silServer.setEnabled(false);
				
			}
		}
		 //@formatter:on 

		private void initSSHPanelUnix(JPanel pnlMain)
		{
			useSSHKeyCb = createCheckBox("useSSHKey");

			if (sshKeyFileLocation == null)
			{
				sshKeyFileLocation = new JTextField();
			}

			btnBrowse = new JButton(StringBank.BROWSE.getI18n());

			JPanel keyFileBox = new JPanel(new GridBagLayout(), true);
			GridBagConstraints gbc = new GridBagConstraints();

			// add key file field and browse button to panel
			keyFileBox.add(sshKeyFileLocation, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
					1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0)));

			keyFileBox.add(btnBrowse, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10)));

			// top panel, middle section box
			TogglePanel downloadBoxPanel = new TogglePanel(useSSHKeyCb);
			downloadBoxPanel.setToggleControls(true);

			// passphrase protection cb
			useSSHKeyPassphraseCb = createCheckBox("useSSHKeyPassphrase");

			// top panel, middle section box
			TogglePanel downloaBox2Panel = new TogglePanel(useSSHKeyPassphraseCb);
			downloaBox2Panel.setToggleControls(true);

			// Passphrase fields are reused if they already exist, so their entered text survives.
			if (passPhrase == null)
			{
				passPhrase = new JPasswordField();
			}

			if (confirmPassphrase == null)
			{
				confirmPassphrase = new JPasswordField();
			}

			// NS port number cb
			useSSHNCPortNumberCb = createCheckBox("useSSHNCPortNumber");

			if (sshNCPortNumber == null)
			{
				DecimalFormat fmt = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
				fmt.setGroupingUsed(false);
				sshNCPortNumber = new JFormattedTextField(fmt);
				// 22 is the default SSH port.
				sshNCPortNumber.setValue(new Integer(22));
				sshNCPortNumber.setColumns(5);
			}

			TogglePanel downloadbox5Panel = new TogglePanel(useSSHNCPortNumberCb);
			downloadbox5Panel.setToggleControls(true);
			// The passphrase section is nested inside the key section.
			LayoutUtils.addRow(downloadBoxPanel, keyFileBox);

			LayoutUtils.addRow(downloaBox2Panel, new JSLabel(StringBank.PASSPHRASE.getI18n()), passPhrase, true);
			LayoutUtils.addRow(downloaBox2Panel, new JSLabel(StringBank.CONFIRM_PASSPHRASE.getI18n()), confirmPassphrase, true);
			LayoutUtils.addRow(downloadBoxPanel, downloaBox2Panel);

			LayoutUtils.addRow(downloadbox5Panel, new JSLabel(StringBank.SSH_NS_PORT_NUMBER.getI18n()), sshNCPortNumber, true);

			LayoutUtils.addRow(pnlMain, downloadBoxPanel);
			LayoutUtils.addRow(pnlMain, downloadbox5Panel);
			// wrap the main panel in a scroll pane, scrolled to the top
			final JScrollPane jsp = new JScrollPane(pnlMain);
			jsp.setViewportView(pnlMain);
			// Minimum size keeps the scroll pane from collapsing in the grid layout.
			jsp.setMinimumSize(new Dimension(210, 360));
			jsp.setBorder(null);
			// Deferred until after layout so the view starts at the top rather than at a focused
			// field.
			SwingUtilities.invokeLater(new Runnable()
			{
				@Override
				public void run()
				{
					jsp.getVerticalScrollBar().setValue(0);

				}
			});

			LayoutUtils.addRow((JPanel) this, jsp, true);
		}

		/**
		 * Method to enable/disable a panel components
		 * 
		 * @param component
		 * @param enabled
		 */
		private void setPanelEnabled(JComponent component, boolean enabled)
		{
			for (Component component2 : component.getComponents())
			{
				if (component2 instanceof JComponent)
				{
					setPanelEnabled((JComponent) component2, enabled);
				}
			}
			component.setEnabled(enabled);
		}
	}

	
	/**
	 * Keeps dependent controls consistent. Unchecking a box clears what depends on it, so
	 * validation and update do not pick up stale values; checking SIL re-enables only the controls
	 * of the selected role.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == btnBrowse)
		{
			// The dialog's return value is ignored; only a non-null selected file updates the path
			// field.
			JFileChooser j = new JFileChooser();
			j.showOpenDialog(this);
			if (j.getSelectedFile() != null)
				sshKeyFileLocation.setText(j.getSelectedFile().getPath());
		}	
		else if (ae.getSource() == useSSHKeyPassphraseCb)
		{
			if (!useSSHKeyPassphraseCb.isSelected())
			{
				if (passPhrase != null)
					passPhrase.setText("");
				if (confirmPassphrase != null)
					confirmPassphrase.setText("");
			}
		}
		else if (ae.getSource() == useSSHKeyCb)
		{
			// Unchecking key use also unchecks and clears the passphrase, and empties the key
			// path.
			if (!useSSHKeyCb.isSelected())
			{
				if (useSSHKeyPassphraseCb != null)
				{
					useSSHKeyPassphraseCb.setSelected(false);
					if (passPhrase != null)
						passPhrase.setText("");
					if (confirmPassphrase != null)
						confirmPassphrase.setText("");
				}

				if (sshKeyFileLocation != null)
					sshKeyFileLocation.setText("");
			}
		}
		else
		 if (ae.getSource() == useSILInstallCb)
		 {
			// Disabling clears both mount paths but keeps the app data path text.
			if (!useSILInstallCb.isSelected())
			{
				appDataLabel.setEnabled(false);
				if (silServerMountPath != null)
				{
					silServerMountPath.setText("");
					silServerMountPath.setEnabled(false);
					silServerMountPathLbl.setEnabled(false);
					silClientMountPathLbl.setEnabled(false);
					silServerCBLbl.setEnabled(false);
					silClientMountPath.setText("");
					silClientMountPath.setEnabled(false);
				}

				if (silServer != null)
					silServer.setEnabled(false);
			}
			
			else
			{			
				// Re-enabling turns on only the controls of the currently selected role.
				appDataLabel.setEnabled(true);
				
				if (silClientRb.isSelected())
				{
					silServer.setEnabled(true);
					silClientMountPath.setEnabled(true);
					silClientMountPathLbl.setEnabled(true);
					silServerCBLbl.setEnabled(true);
				}
				if (silServerRb.isSelected())
				{
					silServerMountPath.setEnabled(true);
					silServerMountPathLbl.setEnabled(true);		
				}
				
			}
		}
		
		 else
		  if (ae.getSource() == silClientRb)
		  {
			  // Switching to the client role clears the server mount path, and the reverse branch
			  // below does the opposite.
			  silServerMountPath.setText("");
		  }
		 else
		  if (ae.getSource() == silServerRb)
		  {
			  silClientMountPath.setText("");
		  }	  
	}

	
}
