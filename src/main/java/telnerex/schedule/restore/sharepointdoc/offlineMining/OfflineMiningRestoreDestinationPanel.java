/*
 * Lets the user choose the file-system destination path and the access account for an offline
 * mining restore of SharePoint documents. The panel is bound to the task's offline mining restore
 * options, and the UNC path field is connected to the "destinationUncPath" property of the binding
 * model. Construction creates the components, lays them out and loads the current values from the
 * task. The Edit and Browse buttons share one NetBrowseStringImpl that holds the account and the
 * picked path between dialogs. Nothing reaches the task until updateDataFromPanel copies the
 * account, password and path back into its restore options and destination.
 */
package telnerex.schedule.restore.sharepointdoc.offlineMining;

import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.TMMsg.OfflineMiningRestoreOptions;
import telnerex.msgs.TMMsg.OfflineMiningRestoreType;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class OfflineMiningRestoreDestinationPanel extends BindingPanel implements
		OfflineMiningRestoreOptions.Fields, CommCellAware {

	private IContext context;
	
	public IContext getContext() {
		return context;
	}

	private CVTask task = null;

	private JRadioButton uiToFilesysRb;
	private JRadioButton uiToSqlserverRb;

	private JSLabel uiUserAccountLb;
	private JSLabel uiUNCPathLb;

	private JTextField uiUserAccountTf;
	private FSTextField uiUNCPathTf;

	private JButton uiEditBt;
	private JButton uiBrowseBt;

	/**
	 * Created at field initialization, before the constructor body runs, so the listeners built in
	 * initComponents and loadData can use it; it holds the user name and password between the
	 * account dialog, the browse dialog and updateDataFromPanel.
	 */
	private NetBrowseStringImpl netBrowseStr = new NetBrowseStringImpl();

	/**
	 * Creates a new offline mining restore destination panel.
	 * 
	 * @param task
	 *            the task associated with this panel
	 */
	public OfflineMiningRestoreDestinationPanel(CVTask task) {
		// The options object passed to the binding superclass is the same one loadData and
		// updateDataFromPanel reach through the task.
		super(task.getRestoreOptions().getSharePointDocRstOption()
				.getOfflineMiningRestoreOptions());
		this.task = task;
		initPanel();
		setPanelBorder();
	}

	/**
	 * Sets the border for this panel.
	 */
	private void setPanelBorder() {
		setBorder(BorderFactory.createTitledBorder(IdaStringBank.Select_Restore_Destination
				.getI18n()));
	}

	/**
	 * Initializes this panel.
	 */
	private void initPanel() {
		initComponents();
		layoutPanel();
		loadData();
	}

	/**
	 * Creates all components required to construct this panel.
	 */
	private void initComponents() {
		uiUNCPathTf = FSTextField.getTextField(task.getSourceAppId()
				.getApplicationId());
		// Links the text field's text with the bound property and starts it from the model's
		// current value.
		PropertyConnector.connectAndUpdate(model.getModel("destinationUncPath"),
				uiUNCPathTf, "text");

		uiToFilesysRb = new JRadioButton(IdaStringBank.Restore_to_File_System
				.getI18n());
		uiToSqlserverRb = new JRadioButton(
				IdaStringBank.Restore_to_SQL_Server3NOT_IMPLEMENTED_YET4.getI18n());

		// Grouping makes the two restore-type buttons mutually exclusive.
		ButtonGroup bg = new ButtonGroup();
		bg.add(uiToFilesysRb);
		bg.add(uiToSqlserverRb);

		uiUserAccountLb = new JSLabel(IdaStringBank
				.User_account_for_accessing_Destination_Path7.getI18n());
		uiUserAccountTf = new JTextField(25);
		uiUserAccountTf.setEditable(false);

		// set up edit button
		uiEditBt = new JButton(StringBank.EDIT.getI18n());
		// Three outcomes: cancel changes nothing; the no-user option clears both name and password
		// and empties the field; otherwise the new name and password are stored and the name is
		// shown.
		uiEditBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// set up dialog
				ChangeBackupAccountDialog dlg = new ChangeBackupAccountDialog(
						getContext(), netBrowseStr.getUserName());

				// display dialog
				dlg.setVisible(true);

				// handle inputs
				if (dlg.isCancelled()) {
					return;
				} else if (dlg.isNoUserOptionSelected()) {
					netBrowseStr.setUserInfo(null, null);
					uiUserAccountTf.setText(UTF8String.emptyString);
				} else {
					netBrowseStr.setUserInfo(dlg.getUserName(), dlg
							.getPassword());
					uiUserAccountTf.setText(dlg.getUserName());
				}
			}
		});

		uiUNCPathLb = new JSLabel(IdaStringBank.Destination_Path7.getI18n());

		// set up browse button
		// Populate uiUNCPathTf with path selected by user from file browser
		uiBrowseBt = new JButton(StringBank.BROWSE.getI18n());
		// The browse dialog reports the chosen path through netBrowseStr's setSrcPath. The text
		// field is replaced only when the path is non-empty, so an empty result leaves the
		// previous text in place.
		uiBrowseBt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				String browseTitle = IdaStringBank.Select_Restore_Destination_Path
						.getI18n();
				new ClientBrowseDialog(task.getContext(), false,
						0, 1024,
						browseTitle, false, netBrowseStr, IdaStringBank.Report_Output1
								.getI18n(),
						8).setVisible(true);

				if (netBrowseStr.getSrcPath() != null
						&& !netBrowseStr.getSrcPath().equals("")) {
					uiUNCPathTf.setText(netBrowseStr.getSrcPath());
				}
			}
		});
	}

	/**
	 * Constructs this panel.
	 */
	private void layoutPanel() {
		GridbagHelper.addLabelTextFieldButton(this, uiUserAccountLb,
				uiUserAccountTf, uiEditBt);
		GridbagHelper.addLabelTextFieldButton(this, uiUNCPathLb, uiUNCPathTf,
				uiBrowseBt);
	}

	/**
	 * Loads data for this panel from the owning task.
	 */
	private void loadData() {
		// The file-system button is selected only when the stored type equals RESTORE_TO_FILE_SYS;
		// the other button is always cleared.
		uiToFilesysRb
				.setSelected(task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().getRestoreDocumentTo() == OfflineMiningRestoreType.RESTORE_TO_FILE_SYS);
		uiToSqlserverRb.setSelected(false);
		uiUserAccountTf.setText(task.getRestoreOptions()
				.getSharePointDocRstOption().getOfflineMiningRestoreOptions()
				.getUserInfo().getUserName());
		uiUNCPathTf.setText(task.getRestoreOptions()
				.getSharePointDocRstOption().getOfflineMiningRestoreOptions()
				.getDestinationUncPath());
		// keep the stored login and password for the account and browse dialogs
		if (task.getRestoreOptions().getSharePointDocRstOption()
				.getOfflineMiningRestoreOptions().getUserInfo() != null) {
			// A missing stored password becomes an empty string; a present one is decoded from its
			// bytes with the platform default charset.
			String pwd = "";
			if (task.getRestoreOptions().getSharePointDocRstOption()
					.getOfflineMiningRestoreOptions().getUserInfo()
					.getPassword() != null) {
				pwd = new String(task.getRestoreOptions()
						.getSharePointDocRstOption()
						.getOfflineMiningRestoreOptions().getUserInfo()
						.getPassword());
			}
			netBrowseStr.setUserInfo(task.getRestoreOptions()
					.getSharePointDocRstOption()
					.getOfflineMiningRestoreOptions().getUserInfo()
					.getUserName(), pwd);
		}
	}

	/**
	 * Name and password come from netBrowseStr, not from the read-only account field. The password
	 * is encoded with the platform default charset, and a null password stays null.
	 */
	public void updateDataFromPanel() {
		// set user name and password
		task.getRestoreOptions()
				.getSharePointDocRstOption()
				.getOfflineMiningRestoreOptions()
				.getUserInfo()
				.setUserName(netBrowseStr.getUserName());
		task
				.getRestoreOptions()
				.getSharePointDocRstOption()
				.getOfflineMiningRestoreOptions()
				.getUserInfo()
				.setPassword(
						netBrowseStr.getUserPassword() == null ? null
								: netBrowseStr.getUserPassword().getBytes());

		// set destination UNC path
		task
				.getRestoreOptions()
				.getSharePointDocRstOption()
				.getOfflineMiningRestoreOptions()
				.setDestinationUncPath(uiUNCPathTf.getText());

		// set destination object
		ArrayList<String> requestData = new ArrayList<String>();
		requestData.add(uiUNCPathTf.getText());
		task.getRestoreOptions().getDestination().setDestPath(requestData);

	}

	/**
	 * An internal implementation of the net browse string interface.
	 */
	private class NetBrowseStringImpl implements NetBrowseString {
		private String userName;
		private String userPassword;
		private String srcPath;

		/**
		 * Creates a new <code>NetBrowseStringImpl</code>.
		 */
		public NetBrowseStringImpl() {
			return;
		}

		public String getSrcPath() {
			return srcPath;
		}

		/**
		 * Sets the source path.
		 * 
		 * @param path
		 *            the new source path
		 */
		@Override
		public void setSrcPath(Object path) {
			// Null is stored as "", so after any call getSrcPath is non-null; before the first
			// call it is still null, which is why the browse listener checks for null.
			srcPath = (path == null ? "" : path.toString());
			return;
		}

		/**
		 * Sets user info.
		 * 
		 * @param userName
		 *            the user name
		 * @param password
		 *            the user's password
		 */
		public void setUserInfo(String userName, String password) {
			this.userName = userName;
			this.userPassword = password;
			return;
		}

		/**
		 * Returns the user name.
		 * 
		 * @return the user name
		 */
		public String getUserName() {
			return userName;
		}

		/**
		 * Returns the user password.
		 * 
		 * @return the user password
		 */
		public String getUserPassword() {
			return userPassword;
		}

		/**
		 * A no-op, since this holder has nothing to repaint.
		 */
		public void repaint() {
			return;
		}
	}
}
