/*
 * Swing panel, shown inside a PropertyDialog, for editing the HBase login user name and password
 * held in an HbaseAuthDetail message. showConfigDialog builds the panel once, opens the dialog
 * and, once setVisible returns, reports whether OK was the last action. The UserPasswordPanel
 * shares a JGoodies Trigger with this class. okClicked runs validation and commits the buffered
 * edits on success, while cancelClicked flushes them so the model keeps its prior values.
 */
package telnerex.ida.distributed.hadoop;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.HbaseAuthDetail;
import telnerex.msgs.Common.UserPassword;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class HBaseAuthDialog extends BindingPanel implements
		PropertyDialog.OkListener, PropertyDialog.CancelListener {

	private String title = IdaStringBank.Authentication_Settings.getI18n();
	
	private String helpId = "JMXConnectionDetails";
	
	private UserPasswordPanel HBaseUserPasswordPanel;

	private boolean isInitialized = false;
	
	private Dimension preferedSize;
	
	private JComponent parent;

	/**
	 * Set by any change to the user name field; once set, an empty password is rejected on OK.
	 */
	private boolean validateUser=false;
	
	private Trigger trigger = new Trigger();
	
	public HBaseAuthDialog(HbaseAuthDetail HbaseAuthDetail, JComponent parent) {
		super(HbaseAuthDetail);
		this.parent = parent;
	}
	
	public void initComponents(){
		UserPassword HBaseUserPassword = (UserPassword) model.getValue("userPass");
		// The confirm field starts equal to the stored password, so an untouched pair passes the
		// match check.
		HBaseUserPassword.setConfirmPassword(HBaseUserPassword.getPassword());
		this.HBaseUserPasswordPanel = new UserPasswordPanel(HBaseUserPassword, trigger, false);
		HBaseUserPasswordPanel.getBindingModel().getModel("userName").addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				validateUser=true;
			}
		});
	}
	
	public void createUserConfigPanel(){
		// Repeated calls reuse the panel already built; without this guard the components would be
		// added to the layout again.
		if(isInitialized)
			return;
		
		initComponents();
		JPanel temp = new JPanel(new GridBagLayout());
		temp.setBorder(BorderFactory.createTitledBorder(IdaStringBank.HBase_Login.getI18n()));
		LayoutUtils.addRow(temp, HBaseUserPasswordPanel, true);
		LayoutUtils.addRow(this, temp, true);
		LayoutUtils.fillRemaining(this);
		isInitialized = true;		
	}
	
	public boolean showConfigDialog(JComponent parent) {
		createUserConfigPanel();
		PropertyDialog dialog = PropertyDialog.createDialog(parent, this, title, helpId, this, -1);
		// Falls back to 450 by 500 pixels unless setPreferedSize was called before showing.
		dialog.setSize((preferedSize==null)?new Dimension(450, 500):preferedSize);
		dialog.setCancleListener(this);
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
		String action = dialog.getLastAction();
		// A null last action, or any action other than OK, counts as not confirmed.
		return action != null && action.equals(PropertyDialog.OK);
	}
	
	@Override
	public boolean okClicked() {
		return isUserInputValid();
	}

	@Override
	public boolean isUserInputValid() {
		String userName = HBaseUserPasswordPanel.getUserTextField().getText();
		char[] password = HBaseUserPasswordPanel.getPassword().getPassword();
		// Checks run in order and stop at the first failure: password and confirmation differ, a
		// password with no user name, then an edited user name with no password. Example: user ""
		// with password "x" and matching confirmation fails the second check.
		boolean isPassMatch = Arrays.equals(password, HBaseUserPasswordPanel.getConfirmPassword().getPassword());
		if (!isPassMatch) {
			Utilities.showErrorMessage(IdaStringBank.HBASE_User_Password_Error.getI18n());
			return false;
		}
		
		if (password.length > 0 && userName.isEmpty()) {
			Utilities.showErrorMessage(IdaStringBank.HBASE_User_User_Error.getI18n());
			return false;
		}
		
		if(validateUser && password.length == 0) {
			Utilities.showErrorMessage(IdaStringBank.HBASE_User_Missing_Pass_Error.getI18n());
			return false;
		}
		
		// Buffered values reach the HbaseAuthDetail only after every check passes.
		trigger.triggerCommit();
		return true;
	}	
	
	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public void setPreferedSize(Dimension preferedSize) {
		this.preferedSize = preferedSize;
	}

	
	public void setHelpId(String helpId) {
		this.helpId = helpId;
	}

	public void setTitle(String title) {
		this.title = title;
	}		
	@Override
	public boolean cancelClicked() {
		trigger.triggerFlush();
		return true;
	}
	
}
