/*
 * Builds a Swing panel for the Sybase options of a block-level snap setup and moves those options
 * between the panel's widgets and a SybaseSnapOptions object. The constructor copies the stored
 * options from BlockLevelSnapData into the widgets, lays them out, then fills the server combo box
 * from the client tree for the proxy client. Two radio buttons choose between a configured Sybase
 * instance (the combo) and an auxiliary server (the fields in tp2), and one shared listener
 * enables whichever side is chosen. Callers are expected to call isValidInput before
 * getSybaseSnapOptions, which builds a fresh options object from the widgets.
 */
package telnerex.ida.sybase;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.services.BlockLevelSnapData;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public class SybaseSnapPanel extends JPanel {
	private BlockLevelSnapData data;

	/**
	 * Backing list for the server combo box; loadSybaseServerForClient rebuilds it and always puts
	 * a blank entry at index 0.
	 */
	private Vector<IdIdNameItem> model = new Vector();

	@SuppressWarnings("unchecked")
	private final SComboBox servers = new SComboBox(model);
	private final JRadioButton useConfiguredSybaseInstance = new JRadioButton(
			SybaseStringBank.use_configures_sybaseIntance.getI18n());
	private final JCheckBox useDumpBasedBackupCopy = new JCheckBox(
			SybaseStringBank.use_Dumpbased_Backupcopy.getI18n());
	private final JRadioButton createAuxiliarySybaseServer = new JRadioButton(
			SybaseStringBank.create_Auxiliary_server.getI18n());

	/**
	 * Holds the two radio rows and tp2, and is built around the dump-based backup copy checkbox.
	 */
	private TogglePanel tp = new TogglePanel(this.useDumpBasedBackupCopy);
	/**
	 * Holds the auxiliary-server fields; its password rows exist only while the proxy is not a
	 * Unix client.
	 */
	private final JPanel tp2 = new JPanel(new GridBagLayout());

	private JSLabel sybaseHomeLb = new JSLabel(
			SybaseStringBank.Sybase_Home.getI18n());
	private FSTextField sybaseHomeTf = new FSTextField();
	private JButton browseBt = new JButton();

	private JSLabel sybaseASELb = new JSLabel(
			SybaseStringBank.Sybase_ASE.getI18n());
	private FSTextField sybaseASETf = new FSTextField();

	private JLabel sybaseOCSLb = new JLabel(
			SybaseStringBank.Sybase_OCS.getI18n());
	private FSTextField sybaseOCSTf = new FSTextField();

	private JSLabel sybaseOsUser = new JSLabel(
			StringBank.USER_NAME_1.getI18n());
	private NameTextField userNameValue = new NameTextField();
	private JSLabel accountPassword = new JSLabel(
			StringBank.ACCOUNT_PASSWORD_1.getI18n());
	private JSLabel confirmPassword = new JSLabel(
			StringBank.CONFIRM_PASSWORD.getI18n());
	private JPasswordField accountPasswordValue = new JPasswordField();
	private JPasswordField confirmPasswordValue = new JPasswordField();

	private IContext context;
	/**
	 * Passed as the application id when the client tree is searched for this client's Sybase
	 * application node.
	 */
	private final int CV_APPTYPE_SYBASE = 5;
	private boolean isUnixOS = false;

	private int proxyClientID;

	public IContext getContext() {
		return this.context;
	}

	public SybaseSnapPanel(IContext context, BlockLevelSnapData data,
			int proxyClientID) {
		super(new GridBagLayout());
		this.context = context;
		this.data = data;
		// A new subclient gets a fresh SybaseSnapOptions, so init reads defaults and never uses
		// options left over from other data.
		if (this.data.isNewSubclient()) {
			this.data.setSybaseSnapOption(new SybaseSnapOptions());
		}
		this.proxyClientID = proxyClientID;

		// init must run before layoutComponents because it replaces the three path fields with new
		// FSTextField instances; laying out first would place fields that are no longer read.
		init();
		layoutComponents();
		loadSybaseServerForClient(proxyClientID);

		// Sets the starting enabled state the same way the toggle listener does later: with the
		// configured instance chosen, true is passed to disableComponent for tp2; otherwise the
		// combo is disabled.
		if ((this.useConfiguredSybaseInstance.isEnabled())
				&& (this.useConfiguredSybaseInstance.isSelected())) {
			Utilities.disableComponent(this.tp2, true);
		} else {
			this.servers.setEnabled(false);
		}
	}

	/**
	 * Returns an empty string, not null, when nothing has been typed.
	 */
	public String getAccountPassword() {
		char[] password = this.accountPasswordValue.getPassword();
		return new String(password);
	}

	public String getAccountConfirmPassword() {
		char[] password = this.confirmPasswordValue.getPassword();
		return new String(password);
	}

	/**
	 * Keeps the previous isUnixOS in isUnix so the password rows are only added or removed when
	 * the Unix/non-Unix kind of the client changes. For example, going from a Windows proxy to a
	 * Unix proxy takes the else branch and removes the four password components.
	 */
	public void loadSybaseServerForClient(int clientId) {

		this.proxyClientID = clientId;

		boolean isUnix = isUnixOS;

		ClientsUtil util = ClientsUtil.getInstance(getContext());
		isUnixOS = util.isUnixClient(clientId);

		model.clear();

		GenericEntity ge = new GenericEntity();

		ge.setClientId(clientId);
		ge.setApplicationId(CV_APPTYPE_SYBASE);

		ClientsNode clientNode = ClientsNode.instance(getContext());
		CommNetTreeNode node = clientNode.getTreeNodeOfAppIdItem(ge);

		// Placeholder at index 0, so isValidInput can treat index 0 (and -1, no selection) as no
		// server chosen.
		model.addElement(new IdIdNameItem(0, 0, ""));

		// Only SybaseInstanceNode children of a SybaseApplicationNode become entries; any other
		// node type leaves the list with just the placeholder.
		if ((node != null) && (node instanceof SybaseApplicationNode)) {
			List<CommNetTreeNode> children = (List<CommNetTreeNode>) (List) node.getChildrens();
			for (CommNetTreeNode t : children) {
				if (t instanceof SybaseInstanceNode) {
					model.addElement(new IdIdNameItem(clientId, t
							.getInstanceId(), t.toString()));
				}
			}
		}

		// Selection is reapplied from the stored instance name after the model is replaced,
		// because the new model starts with no link to the earlier selection.
		this.servers.setModel(new DefaultComboBoxModel(model.toArray()));
		this.servers.setSelectedItem(data.getSybaseSnapOption()
				.getInstanceName());

		// Password rows are shown only for non-Unix proxies
		if (isUnix != isUnixOS) {
			if (isUnix) {
				LayoutUtils.addRow(this.tp2, new JComponent[] { accountPassword,
						accountPasswordValue }, false);
				LayoutUtils.addRow(this.tp2, new JComponent[] { confirmPassword,
						confirmPasswordValue }, false);
			} else {
				tp2.remove(accountPassword);
				tp2.remove(accountPasswordValue);
				tp2.remove(confirmPassword);
				tp2.remove(confirmPasswordValue);
			}
			tp2.invalidate();
			tp2.repaint();
		}

	}

	private void init() {
		// The group makes the configured-instance and auxiliary-server choices exclusive; the dump
		// checkbox stays outside it.
		ButtonGroup bg = new ButtonGroup();
		bg.add(this.useConfiguredSybaseInstance);
		bg.add(this.createAuxiliarySybaseServer);

		this.isUnixOS = ClientsUtil.getInstance(getContext()).isUnixClient(
				this.proxyClientID);

		// The argument to getTextField depends only on whether the proxy is a Unix client.
		sybaseHomeTf = FSTextField
				.getTextField(this.isUnixOS ? 19
						: 0);
		sybaseASETf = FSTextField
				.getTextField(this.isUnixOS ? 19
						: 0);
		sybaseOCSTf = FSTextField
				.getTextField(this.isUnixOS ? 19
						: 0);

		sybaseHomeTf.setColumns(30);
		sybaseASETf.setColumns(30);
		sybaseOCSTf.setColumns(30);

		userNameValue.setColumns(30);

		accountPasswordValue.setColumns(30);
		confirmPasswordValue.setColumns(30);

		// Stand-in value shown when a password is already stored
		if ((!this.data.isNewSubclient())
				&& (this.data.getSybaseSnapOption().isCreateServer())) {
			accountPasswordValue.setText("CVS123Sys41");
			confirmPasswordValue.setText("CVS123Sys41");
		}

		// With neither dump copy nor configured server set, the configured-server radio becomes
		// the default choice.
		if ((!this.data.getSybaseSnapOption().isUseDumpBasedBackupCopy())
				&& (!this.data.getSybaseSnapOption().isUseConfiguredServer())) {
			this.data.getSybaseSnapOption().setUseConfiguredServer(true);
		}

		useDumpBasedBackupCopy.setSelected(data.getSybaseSnapOption()
				.isUseDumpBasedBackupCopy());
		this.useConfiguredSybaseInstance.setSelected(data.getSybaseSnapOption()
				.isUseConfiguredServer());
		this.createAuxiliarySybaseServer.setSelected(data.getSybaseSnapOption()
				.isCreateServer());
		this.sybaseHomeTf.setText(data.getSybaseSnapOption()
				.getAuxiliaryHomePath());
		this.sybaseASETf.setText(data.getSybaseSnapOption().getASE());
		this.sybaseOCSTf.setText(data.getSybaseSnapOption().getOCS());
		this.userNameValue.setText(data.getSybaseSnapOption().getSybaseOSUser());

		// Sizes the combo box from a fixed prototype string instead of from the longest instance
		// name.
		this.servers.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

		// One listener for all three toggles: tp2 is enabled only when the auxiliary-server radio
		// is both enabled and selected, and the combo only when the configured-instance radio is.
		AbstractAction toggleListener = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				if ((e.getSource() == SybaseSnapPanel.this.useConfiguredSybaseInstance)
						|| (e.getSource() == SybaseSnapPanel.this.createAuxiliarySybaseServer)
						|| (e.getSource() == SybaseSnapPanel.this.useDumpBasedBackupCopy)) {
					Utilities
							.disableComponent(
									SybaseSnapPanel.this.tp2,
									((!SybaseSnapPanel.this.createAuxiliarySybaseServer
											.isEnabled()) || (!SybaseSnapPanel.this.createAuxiliarySybaseServer
											.isSelected())));
					SybaseSnapPanel.this.servers
							.setEnabled(((SybaseSnapPanel.this.useConfiguredSybaseInstance
									.isEnabled()) && (SybaseSnapPanel.this.useConfiguredSybaseInstance
									.isSelected())));
				}
			}
		};
		this.browseBt.setAction(new UIFactory.BrowseAction(this.sybaseHomeTf,
				this.context) {
			// Sets the browse context to the proxy client at click time, so a proxy set later
			// through loadSybaseServerForClient is browsed, and limits the choice to directories.
			public void actionPerformed(ActionEvent ae) {
				setContext(ClientsNode.instance(SybaseSnapPanel.this.getContext())
						.getClientForId(SybaseSnapPanel.this.proxyClientID));
				setDirOnly(true);
				super.actionPerformed(ae);
			}
		});

		this.useDumpBasedBackupCopy.addActionListener(toggleListener);
		this.useConfiguredSybaseInstance.addActionListener(toggleListener);
		this.createAuxiliarySybaseServer.addActionListener(toggleListener);

	}

	private void layoutComponents() {
		LayoutUtils.addRow(this.tp, this.useConfiguredSybaseInstance,
				this.servers, false);
		LayoutUtils.addRow(this.tp, this.createAuxiliarySybaseServer, false);
		LayoutUtils.addRow(this.tp2, new JComponent[] { this.sybaseHomeLb,
				this.sybaseHomeTf, this.browseBt }, false);
		LayoutUtils.addRow(this.tp2, new JComponent[] { this.sybaseASELb,
				this.sybaseASETf }, false);
		LayoutUtils.addRow(this.tp2, new JComponent[] { this.sybaseOCSLb,
				this.sybaseOCSTf }, false);
		LayoutUtils.addRow(this.tp2, new JComponent[] { this.sybaseOsUser,
				this.userNameValue }, false);

		// Windows proxies get password rows; Unix proxies only get the user name row.
		if (!this.isUnixOS) {
			LayoutUtils.addRow(this.tp2, new JComponent[] {
					this.accountPassword, this.accountPasswordValue }, false);
			LayoutUtils.addRow(this.tp2, new JComponent[] {
					this.confirmPassword, this.confirmPasswordValue }, false);
		}

		// tp2 is nested inside tp, and fillRemaining is then called on the panel itself.
		LayoutUtils.addRow(this.tp, this.tp2, false);
		LayoutUtils.addRow(this, this.tp, false);
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Checks run only when the dump-based copy is selected; otherwise the method returns true
	 * without reading any field. The checks run in display order and stop at the first failure, so
	 * focus goes to the first bad field.
	 */
	public boolean isValidInput() {
		if (this.useDumpBasedBackupCopy.isSelected()) {
			if ((this.useConfiguredSybaseInstance.isSelected())
					|| (this.createAuxiliarySybaseServer.isSelected())) {
				if ((this.useConfiguredSybaseInstance.isSelected())
						&& (this.servers.getSelectedIndex() <= 0)) {
					Utilities
							.showErrorMessage(
									this,
									SybaseStringBank.You_need_to_select_SybaseServer
											.getI18n());
					this.servers.requestFocus();
					return false;
				}

				if (this.createAuxiliarySybaseServer.isSelected()) {
					// For the home path, a null getPath is what counts as invalid, and this panel
					// shows its own message for it.
					this.sybaseHomeTf.enableOrDisableShowErrorMessage(false);
					if (this.sybaseHomeTf.getPath() == null) {
						Utilities
								.showErrorMessage(
										this,
										SybaseStringBank.Invalid_Sybase_Home
												.getI18n());
						this.sybaseHomeTf.requestFocus();
						return false;
					}
					if (this.sybaseASETf.getText().length() == 0) {
						Utilities
								.showErrorMessage(
										this,
										SybaseStringBank.You_need_to_enter_Sybase_ASE
												.getI18n());
						this.sybaseASETf.requestFocus();
						return false;
					}
					if (this.sybaseOCSTf.getText().length() == 0) {
						Utilities
								.showErrorMessage(
										this,
										SybaseStringBank.You_need_to_enter_Sybase_OCS
												.getI18n());
						this.sybaseOCSTf.requestFocus();
						return false;
					}

					if (this.userNameValue.getText().length() == 0) {
						Utilities
								.showErrorMessage(
										this,
										SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key31
												.getI18n());
						this.userNameValue.requestFocus();
						return false;
					}
					// Only the two password fields are compared to each other; an empty pair
					// passes, since it counts as matching.
					if (!this.isUnixOS) {
						if (!getAccountPassword().equals(
								getAccountConfirmPassword())) {
							Utilities
									.showErrorMessage(
											this,
											SybaseStringBank.NT_Passwords_do_not_match6
													.getI18n());
							return false;
						}
					}
				}
			} else {
				Utilities
						.showErrorMessage(
								this,
								SybaseStringBank.You_need_to_select_SybaseServerOptions
										.getI18n());
				return false;
			}

		}
		return true;
	}

	/**
	 * Reads only the widgets, not the stored data, so edits take effect without writing back into
	 * BlockLevelSnapData.
	 */
	public SybaseSnapOptions getSybaseSnapOptions() {
		SybaseSnapOptions result = new SybaseSnapOptions();
		result.setUseDumpBasedBackupCopy(this.useDumpBasedBackupCopy
				.isSelected());
		result.setUseConfiguredServer(this.useConfiguredSybaseInstance
				.isSelected());
		// The combo's selected item is cast and stored as is, which may be the blank placeholder
		// when no server is chosen.
		result.setInstanceName((IdIdNameItem) this.servers.getSelectedItem());
		result.setCreateServer(this.createAuxiliarySybaseServer.isSelected());
		result.setAuxiliaryHomePath(this.sybaseHomeTf.getText());
		result.setASE(this.sybaseASETf.getText());
		result.setOCS(this.sybaseOCSTf.getText());
		result.setSybaseOSUser(this.userNameValue.getText());
		result.setUnixProxy(this.isUnixOS);

		// An empty field, or one still holding the literal that init writes for existing
		// subclients that create a server, is stored as null. This way an untouched field does not
		// send that literal as the new password.
		if ((getAccountPassword().length() == 0)
				|| (getAccountPassword().equals("CVS123Sys41")))
			result.setSybasePassWord(null);
		else {
			result.setSybasePassWord(getAccountPassword());
		}
		return result;
	}

	/**
	 * Gives callers the checkbox that tp is built around, for example to read or listen to whether
	 * the dump-based copy is turned on.
	 */
	public JCheckBox getDumpBakupCopyCheckBox() {
		return this.useDumpBasedBackupCopy;
	}

}
