/*
 * Property dialog for this application type. It lays out a general tab as a two-column GridBag
 * form: captions on the left with a 20-pixel left inset, and values spanning the remaining
 * columns. An extra user account row has a change button that opens NWChangeAccountDialog with
 * this dialog as its callback. The callback's setAccount and setPassword record the new values,
 * which makes isModified report a change. createPropertyData then copies the values into the data
 * the base dialog saves.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.ida.netwareFS.NWApplicationNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NWApplicationPropertyDialog
	extends ApplicationPropertyDialog implements ChangeSiteAccountInterface
{
  /**
   * Shows the current user name and is overwritten by setAccount; getSiteAccount reads back from
   * it.
   */
  JSLabel jt;
  /**
   * Null until the change dialog calls setAccount. Its non-null state alone marks the dialog as
   * modified.
   */
  String siteAccount;
  String siteAccountPassword;

	public NWApplicationPropertyDialog(NWApplicationNode node, boolean enable)
	{
    super(node, enable);
  }

  protected JPanel constructGeneralPanel( boolean enable) {
		JPanel panel = new JPanel( new GridBagLayout());
		JLabel lab = null;

		JLabel1.setText( StringBank.CLIENT_COMPUTER.getI18n());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 15, 20, 0, 10);
		panel.add( JLabel1, gbc);

		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 15, 10, 0, 20);
		panel.add( clientLb, gbc);

		//Billing Department
		if( RuntimeContext.showBilling()){
			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets( 15, 20, 0, 10);
			panel.add( new JSLabel( DialogStringBank.Billing_Department.getI18n() ), gbc);

			gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets( 15, 10, 0, 20);
			panel.add( new JSLabel( app.getDepartmentString() ), gbc);
		}

		// Application ids 47 and 50 get the AGENT_TYPE_1 caption; every other id gets IDATAAGENT2.
		if( appId_ == 47 || appId_ == 50)
			JLabel2.setText( StringBank.AGENT_TYPE_1.getI18n());
		else
			JLabel2.setText( StringBank.IDATAAGENT2.getI18n());

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 10, 20, 0, 10);
		panel.add( JLabel2, gbc);

		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 10, 10, 0, 20);
		panel.add( appLb, gbc);

		JLabel4.setText( StringBank.INSTALLED_DATE_1.getI18n());
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 10, 20, 0, 10);
		panel.add( JLabel4, gbc);

		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 10, 10, 0, 20);
		panel.add( installLb, gbc);

    lab = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());

    // Assumes app is an NWApplicationNode, which the constructor's parameter type provides.
    jt = new JSLabel(((NWApplicationNode)app).getUserName());

    JButton accountBtn = new Utilities.NonDefaultButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
    accountBtn.setMnemonic('C');
    accountBtn.setEnabled(enable);
    accountBtn.addActionListener( new ActionListener() {
          public void actionPerformed( ActionEvent e) {
            changeAccountAction();
          }
            }
    );
    // Setting the same 140x24 for minimum, preferred and maximum keeps GridBag from stretching or
    // shrinking the button.
    Dimension btnPreferredSize = new Dimension(140,24);
    accountBtn.setMinimumSize(btnPreferredSize);
    accountBtn.setPreferredSize(btnPreferredSize);
    accountBtn.setMaximumSize(btnPreferredSize);

    gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 10, 20, 0, 10);
		panel.add( lab, gbc);
    gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets( 10, 10, 0, 20);
		panel.add( jt, gbc);

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 10, 20, 0, 10);
    // Blank caption cell so the button lines up in the value column, since it has no fill and
    // stays at its fixed size.
    panel.add( new JSLabel( " "), gbc);
    gbc = new GridBagConstraints();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 10, 10, 0, 20);
		panel.add( accountBtn, gbc);

		// description
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		descriptionPanel = new DescriptionPanel( app.getDescription());
		descriptionPanel.setPreferredSize(new Dimension(400,100));
		panel.add( descriptionPanel, gbc);

		// blank filler space
		JLabel blank = new JSLabel( " ");
		// The only component with weighty 1.0, so it takes all spare height and keeps the rows
		// above packed at the top.
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.BOTH;
    	gbc.insets = new Insets( 1, 1, 1, 1);
		panel.add( blank, gbc);

		return panel;
	}
  protected boolean isModified() {
    if(super.isModified()) {
        return true;
    }
    // Any account set through the change dialog counts as a change, even if it equals the old
    // name.
    if( siteAccount == null) {
      return false;
    } else {
      return true;
    }
  }
  private void changeAccountAction() {

    NWChangeAccountDialog dlg = new NWChangeAccountDialog(getContext(), this);
    dlg.createHelpBroker(Utilities.NWFSHELPMODULE);
    dlg.setCurrentID ("english-en-us-filesys-netware"
                      + "-NO_TOCHEADINGS.txt"
                      +"-ChangeUserAccount");
    dlg.setVisible(true);
  }
  public void setAccount(String account) {
    jt.setText(account);
    siteAccount = account;
  }
  public void setPassword(String passwd) {
    siteAccountPassword = passwd;
  }
  public String getSiteAccount() {
    return jt.getText();
  }

  /**
   * userName and password stay null unless the change dialog supplied new values.
   */
  protected ApplicationNode.FSPropertyData createPropertyData()
  {
	ApplicationNode.FSPropertyData propertyData = super.createPropertyData();
    propertyData.userName = siteAccount;
    propertyData.password = siteAccountPassword;
    return propertyData;
  }

}
