/*
 * Builds the Source DB panel for an Active Directory offline restore, with its fields bound to a
 * shared ADOfflineRestoreOptionsData. The constructor creates the widgets, lays them out, fills
 * them from data and adds the titled border, in that order. The admin account is changed through a
 * nested action that opens a user/password dialog and writes the result straight into data. The
 * port is copied back only when updateDataFromPanel is called.
 */
package telnerex.ida.activeDirectory.offline;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.ida.activeDirectory.ActiveDirectoryStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ADOfflineRestoreOptionsPanel extends JPanel implements CommCellAware
{

  private IContext context;

  /**
    * @return the context
    */
 public IContext getContext(){
	 return context;
 }	

  private ADOfflineRestoreOptionsData data;

  /**
   * Parent for the account dialog opened by EditUserAccountAction. main passes null here.
   */
  private JDialog owner;

  public JSLabel uiDumpFileLb;

  public JSLabel uiDestinationServerLb;

  public JSLabel uiDestinationPortLb;

  public JSLabel uiUserAccountLb;

  private JTextField uiDumpFileTf;

  private JTextField uiDestinationServerTf;

  private JTextField uiUserAccountTf;

  public JNumericTextField uiDestinationPortNtf;

  private JButton uiEditBt;

  public ADOfflineRestoreOptionsPanel(IContext context, ADOfflineRestoreOptionsData data, JDialog owner) {
    super(new GridBagLayout());
    this.context = context;
    this.data = data;
    this.owner = owner;
    initPanel();
  }

  /**
   * loadData writes into fields that initComponents creates, so it must come after it.
   */
  private void initPanel() {
    initComponents();
    layoutPanel();
    loadData();
    setBorderForPanel();
  }

  private void setBorderForPanel() {
    setBorder(BorderFactory.createTitledBorder(ActiveDirectoryStringBank.Source_DB.getI18n()));
  }

  private void initComponents() {
    uiDumpFileLb = new JSLabel(ActiveDirectoryStringBank.Offline_DB_File_Path7.getI18n());
    uiDumpFileTf = new JTextField(15);
    uiDumpFileTf.setEditable(false);

    uiDestinationServerLb = new JSLabel(ActiveDirectoryStringBank.Destination_Directory_Server_Host_Name7.getI18n());

    uiDestinationPortLb = new JSLabel(ActiveDirectoryStringBank.Destination_LDAP_Port7.getI18n());
    // Accepts values from 0 to 2147483647 and starts at 1000 until loadData sets the stored port.
    uiDestinationPortNtf = new JNumericTextField("1000", new NumericDocument(0L, 2147483647L));

    uiUserAccountLb = new JSLabel(ActiveDirectoryStringBank.Destination_Admin_Account7.getI18n());

    uiUserAccountTf = new JTextField(15);
    uiUserAccountTf.setEditable(false);
    // The constructor has already set context by this point, so the action receives the panel's
    // context.
    uiEditBt = new JButton(new EditUserAccountAction(this.getContext()));
  }

  private void layoutPanel() {
    GridbagHelper.addLabelTextField(this, uiDumpFileLb, uiDumpFileTf);
    GridbagHelper.addLabelTextFieldButton(this, uiUserAccountLb, uiUserAccountTf, uiEditBt);

  }

  private void loadData() {
    uiDumpFileTf.setText(data.getDumpPath());
    uiDestinationPortNtf.setInt(data.getDestinationServerPort());

    // A null user name leaves the account field blank instead of passing null to setText.
    if (data.getUserName() != null) {
      uiUserAccountTf.setText(data.getUserName());
    }
  }

  /**
   * Only the port is copied back. The dump path field is read-only, and user name and password are
   * written by the edit action.
   */
  public void updateDataFromPanel() {
    data.setDestinationServerPort(uiDestinationPortNtf.getInt());
  }

  private class EditUserAccountAction extends AbstractAction implements CommCellAware
  {  
	  /**
	   * The action keeps its own copy of the context it was given and passes it to the account
	   * dialog.
	   */
	  private IContext context;
	  
	  /**
	   * @return the context
	   */
	 public IContext getContext(){
		 return context;
	 }

    public EditUserAccountAction(IContext context){
      super(StringBank.EDIT.getI18n());
      this.context = context;
    }

    public void actionPerformed(ActionEvent e) {
      // Opens the dialog prefilled with the current user name and with the domain field hidden.
      EnterUserPasswordDomainDialog dlg = new EnterUserPasswordDomainDialog(this.getContext(), owner, StringBank.ENTER_USER_ACCOUNT_DETAILS, data.getUserName(), null);

      dlg.hideDomainField();

      int baId = 47;
      String module = Utilities.getHelpModuleExtension(baId);
      dlg.setHelpLink(baId, "english-en-us-" + module + "-NO_TOCHEADINGS.txt-EnterUserAccount");
      dlg.setVisible(true);

      // On OK the name and password go into data, but only the name is shown. Any other close
      // leaves data unchanged.
      if (dlg.isOkButtonClicked()) {
        data.setUserName(dlg.getUserName());
        data.setPassword(dlg.getPassword());

        uiUserAccountTf.setText(data.getUserName());
      }
    }
  }

  /**
   * Builds a panel with a sample dump path and no owner, and does not display it.
   */
  public static void main(IContext context, String[] args) {
    ADOfflineRestoreOptionsData data = new ADOfflineRestoreOptionsData();
    data.setDumpPath("d:\\dump");
    new ADOfflineRestoreOptionsPanel(context,data, null);
  }
}
