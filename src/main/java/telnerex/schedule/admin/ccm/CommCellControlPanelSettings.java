/*
 * Builds a Swing panel where the user picks one registered commcell from a sorted combo box and
 * types login credentials, then hands the choice and entries to callers through getters and a
 * validation method. At construction it asks the server for the registered commcell list and fills
 * the combo box from the response. The register button opens a registration dialog and then
 * requests the list again, replacing the combo model. Validation stops at the first failing check
 * and shows its error message. The overridden setEnabled toggles only the selector row, not the
 * credential fields.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.CommcellRegistrationDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CommCellControlPanelSettings extends JPanel implements ActionListener
{
	private SComboBox commcellList;
	/**
	 * Latest server response for the registered commcell list; both addComponents and
	 * refreshCommServList overwrite it and then read its commcell list.
	 */
	private CN2GetRegCommcellsResp csInfoResp;
	private JLabel commcellListLab;
	private JPanel componentPanel;
	private JButton registerCommcellBtn;
	private IContext context;
	private JSLabel loginNameLab;
	private JSLabel paswdLbl;
	private JSLabel confirmPasswdLbl;
	private JSLabel loginCredentialLab;
	private JTextField loginName;
	private JPasswordField passwd, confirmPasswd;

	public CommCellControlPanelSettings(IContext context)
	{
		this.context = context;
		addComponents();
		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		
		if (e.getSource() == registerCommcellBtn)
		{
			CommcellRegistrationDialog regCommcellDialog = new CommcellRegistrationDialog(context);
			// refreshCommServList runs once setVisible returns, swapping in a freshly requested
			// list.
			regCommcellDialog.setVisible(true);
			//need to refresh the list of registered commcells
			refreshCommServList();
		}
	}
	
	/*
	 * Used for refreshing the list of commcell that is being displayed in the settings panel
	 */
	private void refreshCommServList()
	{
		try
		{
			// If the request throws, the trace is printed and csInfoResp keeps the value it had
			// before this call.
			csInfoResp  = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(context).requestServer(new CN2GetRegCommcellsReq());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		Vector slavecommlist = new Vector(csInfoResp.getCommcellsList());
		// A new sorted model replaces the old one, so the earlier model and the selection it held
		// are not carried over.
		commcellList.setModel(new SortedComboBoxModel(slavecommlist));
	}

	public void addComponents()
	{
		componentPanel = new JPanel();
		commcellList = new SComboBox();
		setLayout(new BorderLayout());
		commcellListLab = new JLabel(WizardStringBank.Select_Commcell.getI18n());
		registerCommcellBtn = new JButton(WizardStringBank.Register_Commcell.getI18n());
		loginNameLab = new JSLabel(WizardStringBank.Login_name.getI18n());
		paswdLbl = new JSLabel(WizardStringBank.CC_Password.getI18n());
		loginCredentialLab = new JSLabel(DialogStringBank.Login_Credentials.getI18n());
		confirmPasswdLbl = new JSLabel(WizardStringBank.Confirm_Password.getI18n());
		loginName = new JTextField(20);
		passwd = new JPasswordField(20);
		confirmPasswd = new JPasswordField(20);
		
		// get registered commcell list
		try
		{
			// Same request as refreshCommServList, made once while the panel is first built.
			csInfoResp  = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(context).requestServer(new CN2GetRegCommcellsReq());
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		componentPanel.setLayout(new GridBagLayout());
	
		Vector slavecommlist = new Vector(csInfoResp.getCommcellsList());
		commcellList = new SComboBox(new SortedComboBoxModel(slavecommlist));
		// The renderer shows commcell names instead of the items' default text.
		commcellList.setRenderer(new commcellListRenderer());
		commcellList.setPreferredSize(new Dimension(165, 22));
		
		// Rows are added top to bottom: the selector row with a blank label before the register
		// button, the credentials heading, then name, password and confirmation rows.
		LayoutUtils.addRow(componentPanel, new JComponent[] { commcellListLab, commcellList, new JLabel(),
			registerCommcellBtn}, 0);
		LayoutUtils.addRow(componentPanel, new JComponent[] {loginCredentialLab}, 0,false,20);
		LayoutUtils.addRow(componentPanel, new JComponent[] { loginNameLab, loginName }, 50, false,10);
		LayoutUtils.addRow(componentPanel, new JComponent[] { paswdLbl, passwd }, 50, false,10);
		LayoutUtils.addRow(componentPanel, new JComponent[] { confirmPasswdLbl, confirmPasswd }, 50, false,10);
		
		add(componentPanel,BorderLayout.CENTER);
		
		// The button is wired only after every component exists, since actionPerformed reaches
		// commcellList through refreshCommServList.
		registerCommcellBtn.addActionListener(this);
	}
	
	/**
	 * Keeps the default renderer's colours and selection look and replaces only the label text:
	 * the commcell name for CN2CommcellInfo, the name for IdNameItem, and the default text for
	 * anything else.
	 */
	static class commcellListRenderer extends DefaultListCellRenderer 
	{

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			final Component component =super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if(value instanceof CN2CommcellInfo)
			{
				if(component instanceof JLabel)
				{
					((JLabel)component).setText(((CN2CommcellInfo)value).getCommCell().getCommCellName());
				}
				return component;
			}
			else if(value instanceof IdNameItem)
			{
				if(component instanceof JLabel)
				{
					((JLabel)component).setText(((IdNameItem)value).getName());
				}
				return component;
			}
			return component;
		}
		
	}
	
	public String getSlectedComCellName()
	{
		// Casts the selected item to CN2CommcellInfo, so the combo must hold that type.
		return ((CN2CommcellInfo)commcellList.getSelectedItem()).getCommCell().getCommCellName() ;
	}
	
	public String getSelectedSrcHostName()
	{
		CN2CommcellInfo selected = (CN2CommcellInfo)commcellList.getSelectedItem();
		// Returns null when nothing is selected; isUserInputValid treats that null as a missing
		// host.
		return selected == null ? null : selected.getInterfaceName() ;
	}
	
	public String getSelectedCommClientName()
	{
		return ((CN2CommcellInfo)commcellList.getSelectedItem()).getCcClientName() ;
	}
	
	public String getCommcellLoginUserName()
	{
		return this.loginName.getText();
	}
	
	/**
	 * An empty password field yields null, so isPasswordValid can treat an empty field as absent.
	 */
	public String getCommcellLoginPassword()
	{
		String pwd = null;
		pwd = new String(passwd.getPassword());
		if(pwd.length() > 0)
		{
			return pwd;
		}
		return null;	
	}
	public String getCommcellLoginConfirmPassword()
	{
		String pwd = null;
		pwd = new String(confirmPasswd.getPassword());
		if(pwd.length() > 0)
		{
			return pwd;
		}
		return null;	
	}
	
	/**
	 * Checks run in a fixed order (host, user name, passwords), and only the first failure is
	 * reported.
	 */
	public boolean isUserInputValid()
	{
		if(getSelectedSrcHostName() == null)
		{
			Utilities.showErrorMessage(WizardStringBank.Invalid_Host_Name.getI18n());
			return false;
		}
	
		// trim() rejects names made only of spaces.
		if(getCommcellLoginUserName() == null || getCommcellLoginUserName().trim().length() == 0)
		{
			Utilities.showErrorMessage(WizardStringBank.Please_Enter_User_Name.getI18n());
			return false;
		}
		else if(!isPasswordValid())
		{
			Utilities.showErrorMessage(WizardStringBank.Password_Confirmpassword_Do_Not_Match.getI18n());
			return false;
		}
		return true;
	}
	
	/**
	 * Both fields empty counts as valid. An empty password with a filled confirmation fails.
	 * Otherwise the two must be equal: "abc" with an empty confirmation compares "abc" to null and
	 * fails.
	 */
	boolean isPasswordValid()
	{
		if(getCommcellLoginPassword() == null && getCommcellLoginConfirmPassword() == null)
		{
			return true;
		}
		
		if(getCommcellLoginPassword() == null)
		{
			return false;
		}
		return getCommcellLoginPassword().equals(getCommcellLoginConfirmPassword());
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// super.setEnabled is not called, so the panel's own enabled flag and the credential
		// fields stay as they were.
		commcellList.setEnabled(enabled);
		commcellListLab.setEnabled(enabled);
		registerCommcellBtn.setEnabled(enabled);
	}

}
