/*
 * Builds the General tab of the Active Directory application property dialog and saves its edits
 * to the server. The tab is a GridBag grid of label/value rows (client, agent type, install date,
 * user account), then a Change Account button, an offline mining checkbox, a description panel and
 * a bottom filler. NWChangeAccountDialog reports a new account back through setAccount and
 * setPassword. A non-null siteAccount then marks the dialog modified. sendChange sends priority,
 * two checkbox flags, the account, the description and the offline mining license choice in one
 * setNDSProperty call.
 */
package telnerex.ida.activeDirectory;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.NWChangeAccountDialog;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 *	Property dialog shown for Active Directory applications.
 **/
public class ADApplicationPropertyDialog extends ApplicationPropertyDialog implements ChangeSiteAccountInterface
{
    /**
     * Shows the current account. It starts from the node's user name and setAccount replaces the
     * text.
     */
    JSLabel jt;
	/**
	 * Stays null until setAccount is called. A non-null value both marks the dialog modified and
	 * is sent to the server.
	 */
	String siteAccount;
	String siteAccountPassword;
	boolean m_editable;

	/**
	 * Created in constructGeneralPanel; sendChange reads it to choose the license value.
	 */
	private JCheckBox offlineMiningCb;		
    public ADApplicationPropertyDialog(ADApplicationNode app, boolean editable)
    {
        super(app, editable);
    }

    @Override
    protected JPanel constructGeneralPanel(boolean editable)
    {
        // Each row is a label anchored WEST followed by a value with gridwidth REMAINDER, which
        // ends the row and takes the extra width through weightx 1.
        JPanel genPanel = new JPanel(new GridBagLayout());

        JCheckBox dbscan = null;
        JButton changeaccount = null;

        JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());
        GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(15, 20, 0, 10);
        genPanel.add(JLabel1 ,c);
	
        c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(15, 10, 0, 20);
	    genPanel.add(clientLb, c);

        // The billing department row appears only when RuntimeContext.showBilling() is true.
        if(RuntimeContext.showBilling())
        {
            c = new GridBagConstraints();
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(15, 20, 0, 10);
            generalPanel.add(new JSLabel(ActiveDirectoryStringBank.Billing_Department.getI18n()),c);
            c = new GridBagConstraints();
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 1.0;
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.insets = new Insets(15, 10, 0, 20);                            
            generalPanel.add(new JSLabel(app.getDepartmentString()),c);
        }	

        // App ids 47 and 50 get the AGENT_TYPE_1 caption, and every other id gets IDATAAGENT2.
        if(appId_ == 47 ||appId_== 50)
		   JLabel2.setText(StringBank.AGENT_TYPE_1.getI18n());
        else
		   JLabel2.setText(StringBank.IDATAAGENT2.getI18n());

        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 20, 0, 10);
        genPanel.add(JLabel2, c);

        c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 20);
	    genPanel.add(appLb,c);

		// Installed Time
        JLabel4.setText(StringBank.INSTALLED_DATE_1.getI18n());

        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 20, 0, 10);
        genPanel.add(JLabel4, c);

        c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 20);
	    genPanel.add(installLb,c);

        JSLabel account = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
        // The cast requires the dialog's node to be an ADApplicationNode.
        jt = new JSLabel(((ADApplicationNode)app).getUserName());

        changeaccount = new Utilities.NonDefaultButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
        changeaccount.setMnemonic('C');
		// Enabled only when the dialog was opened editable.
		changeaccount.setEnabled(editable);
        changeaccount.addActionListener( new ActionListener()
                                        { @Override
                                          public void actionPerformed(ActionEvent e)
                                          { changeAccountAction();
                                          }
                                        }
                                       );
		// Minimum, preferred and maximum are all set to 140x24, so the button keeps that size in
		// any layout.
		Dimension buttonPreferredSize = new Dimension(140, 24);
        changeaccount.setMinimumSize(buttonPreferredSize);
        changeaccount.setPreferredSize(buttonPreferredSize);
        changeaccount.setMaximumSize(buttonPreferredSize);

        c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 20, 0, 10);
	    genPanel.add(account,c);

	    c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
	    c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(10, 10, 0, 20);
	    genPanel.add(jt,c);

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 20, 0, 10);
	    // The blank label fills the label column so that the button lines up under the values.
	    genPanel.add(new JSLabel(" "), c);

	    c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
	    c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 10, 0, 20);
	    genPanel.add(changeaccount,c);

		offlineMiningCb = new JCheckBox(ActiveDirectoryStringBank.Enable_Offline_Mining.getI18n());
        // Checked when the license is consumed or expired. An expired license also changes the
        // caption.
        offlineMiningCb.setSelected(app.getOfflineMiningLicenseValue().isConsumedOrExpired());
        if(app.getOfflineMiningLicenseValue().isExpired())
        {
            // Force expired label
            offlineMiningCb.setText(ActiveDirectoryStringBank.Enable_Offline_Mining3License_Expired4.getI18n());
        }
        GridbagHelper.addCheckBox(genPanel,offlineMiningCb);
        // Enabled only when the parent client's OS type is Windows 2008 or later. The parent must
        // be a ClientNode.
        offlineMiningCb.setEnabled(GUIMessage.isWindows2008OSOrAbove(((ClientNode)(app.getParent())).getOSType()));
		
        
        c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.WEST;

        descriptionPanel = new DescriptionPanel(app.getDescription());
        descriptionPanel.setPreferredSize(new Dimension(400, 100));
	    genPanel.add(descriptionPanel, c);

        JSLabel dummy = new JSLabel(" ");

		// The filler takes all spare height through weighty 1 and fill BOTH, which pushes the rows
		// to the top of the panel.
		c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.gridheight = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
	    c.insets = new Insets(1, 1, 1, 1);
	    genPanel.add(dummy,c);

        return genPanel;
    }

    @Override
    protected boolean isModified()
	{
		// Only the base checks or a changed account count as a change. setPassword by itself
		// leaves siteAccount null, so it does not mark the dialog modified.
		if(super.isModified()) return true;
		if(siteAccount != null) return true;
		return false;
	}

    private void changeAccountAction()
    {
        // Passes this dialog as the ChangeSiteAccountInterface, so the account dialog can report
        // its result back through setAccount and setPassword.
        NWChangeAccountDialog accDlg = new NWChangeAccountDialog(getContext(),this);
        accDlg.createHelpBroker(Utilities.ADFILESYSHELPMODULE);
            accDlg.setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(app.getId())
                                + "-NO_TOCHEADINGS.txt-ChangeUserAccount");
        accDlg.setVisible(true);

    }

	@Override
	public void setAccount(String account)
	{
		 // Updates the label and the value sent in sendChange together, so the display and the
		 // saved account agree.
		 jt.setText(account);
		 siteAccount = account;
	}

	public void setPassword(String password)
	{
		 siteAccountPassword = password;
	}

   	public String getSiteAccount()
   	{
	   // Returns the label text, which is the original user name while no change was made, even
	   // though siteAccount is still null.
	   return jt.getText();
    }

    //sending data to server
    @Override
    protected void sendChange()
    {
        // The priority label must hold a whole number, or parseInt throws NumberFormatException
        // and nothing is sent.
        int priority = Integer.parseInt(priorityLb.getText());
        int dbscn =0, isSpaceFree =0;

        // The two checkboxes are sent as 0 or 1.
        if(JCheckBox1.isSelected())
            dbscn = 1;
        if(JCheckBox2.isSelected())
            isSpaceFree = 1;

			// Defaults to not consumed. A checked box sends consumed, even when it was checked
			// because the license had expired.
			ApplicationNode.OfflineMiningLicenseValue bypass = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
			if(offlineMiningCb.isSelected())
				bypass=ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_CONSUMED;

        // siteAccount and siteAccountPassword are sent as they stand, which is null when the
        // account or password was never changed.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setNDSProperty(app.getLockHandle(),
                                                                             app.getDomainId(),
                                                                             app.getClientID(),
                                                                             app.getId(),
                                                                             priority,
                                                                             dbscn,
                                                                             isSpaceFree,
                                                                             siteAccount,
                                                                             siteAccountPassword,
                                                                             descriptionPanel.getDescription(),
                                                                             bypass,
																			 app);
	}
}
