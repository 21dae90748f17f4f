/*
 * Shows and edits an NDS application's properties. The General tab lists client, agent, install
 * date, an optional billing department, NDS tree name, user account and description, plus a
 * change-account button that is enabled only when the dialog was opened with all controls enabled.
 * Choosing a new account goes through NWChangeAccountDialog, which is given this dialog as its
 * ChangeSiteAccountInterface; setAccount and setPassword store the new values and relabel the
 * account row. isModified counts a stored account as a change, and sendChange passes the timing,
 * two checkbox flags, account, password and description to the GUI server in one setNDSProperty
 * call.
 */
package telnerex.ida.NDS;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.NWChangeAccountDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class NDSApplicationPropertyDialog extends ApplicationPropertyDialog implements ChangeSiteAccountInterface
{    
    /**
     * Assigned twice in constructGeneralPanel, first to the tree-name value and then to the
     * user-account value, so afterwards it refers to the user-account label that setAccount and
     * getSiteAccount use.
     */
    JSLabel valueLabel;
    /**
     * Stays null until setAccount runs; isModified relies on that, and null is what sendChange
     * passes when no account was chosen.
     */
    String siteAccount;
    String siteAccountPassword;
    
    public NDSApplicationPropertyDialog(NDSApplicationNode appNode, boolean enableAllControls)
    {
        super(appNode, enableAllControls);
        
        // Ties tab 0 to its help topic; pack then sizes the window to its components before it is
        // centred on the main frame.
        addIDForTab(0, "english-en-us-filesys-netware-NO_TOCHEADINGS.txt-NDSProperty(General)");
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    protected JPanel constructGeneralPanel(boolean enableAllControls)
    {
		JPanel generalPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = null;

		// offset is the left and right margin of every row; rows after the first use offset/2,
		// which is 10, as their top gap, while the first row uses topInset, which is 15.
		int offset = 20;
		int topInset = 15;

        String sClientLabel  = StringBank.CLIENT_COMPUTER.getI18n();
        String sAgentLabel   = StringBank.IDATAAGENT2.getI18n();
        String sInstallLabel = StringBank.INSTALLED_DATE_1.getI18n();

        JLabel1.setText(sClientLabel);
        // Each row is a label in the first column followed by a value whose REMAINDER gridwidth
        // ends the row and whose weightx of 1 lets it take the extra width.
        gbc = new GridBagConstraints();
        gbc.anchor=GridBagConstraints.WEST;
        gbc.insets = new Insets(topInset,offset,0,10);
        generalPanel.add(JLabel1, gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx =1.0f;
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(topInset,10,0,offset);
        generalPanel.add(clientLb, gbc);
        
        // The billing department row is added only when billing display is on, so the rows below
        // move up when it is off.
        if(RuntimeContext.showBilling())
        {
        	String sBillingLabel = NDSStringBank.Billing_Department.getI18n();

        	JSLabel st = new JSLabel(sBillingLabel);
    	    gbc = new GridBagConstraints();
    	    gbc.anchor=GridBagConstraints.WEST;
    	    gbc.insets = new Insets(topInset,offset,0,10);
    	    generalPanel.add(st, gbc);
    	    st = new JSLabel(app.getDepartmentString()) ;
    	    gbc = new GridBagConstraints();
    	    gbc.gridwidth = GridBagConstraints.REMAINDER;
    	    gbc.weightx =1.0f;
    	    gbc.anchor=GridBagConstraints.WEST;
    	    gbc.fill=GridBagConstraints.HORIZONTAL;
    	    gbc.insets = new Insets(topInset,10,0, offset);
    	    generalPanel.add(st, gbc);
        }

        // For these two appId_ values the row is titled with the agent-type string instead of the
        // data agent string.
        if (appId_ == 47 || appId_ == 50)
            JLabel2.setText( StringBank.AGENT_TYPE_1.getI18n() );
		else
            JLabel2.setText( sAgentLabel );

        gbc = new GridBagConstraints();
        gbc.anchor=GridBagConstraints.WEST;
        gbc.insets = new Insets(offset/2,offset,0,10);
        generalPanel.add(JLabel2,gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx =1.0f;
        gbc.anchor= GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(offset/2,10,0, offset);
        generalPanel.add(appLb,gbc);
        JLabel4.setText( sInstallLabel );

        gbc = new GridBagConstraints();
        gbc.anchor=GridBagConstraints.WEST;
        gbc.insets = new Insets(offset/2,offset,0,10);
        generalPanel.add(JLabel4,gbc);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx =1.0f;
        gbc.anchor=GridBagConstraints.WEST;
        gbc.fill=GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(offset/2,10,0, offset);
        generalPanel.add(installLb,gbc);
       
        String sTreeLabel  = NDSStringBank.NDS_Tree_Name7.getI18n();
        String sUserAcctLabel  = StringBank.USER_ACCOUNT_1.getI18n();

        JSLabel st = new JSLabel(sTreeLabel) ;
	    gbc = new GridBagConstraints();
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.insets = new Insets(offset/2,offset,0,10);
	    generalPanel.add(st, gbc);
	    // app is read as an NDSApplicationNode to get the tree name here and the user name in the
	    // next row.
	    valueLabel = new JSLabel(((NDSApplicationNode) app).getTreeName());
	    gbc = new GridBagConstraints();
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.weightx =1.0f;
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.fill=GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(offset/2,10,0, offset);
	    generalPanel.add(valueLabel, gbc);
        st = new JSLabel(sUserAcctLabel) ;
	    gbc = new GridBagConstraints();
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.insets = new Insets(offset/2,offset,0,10);
	    generalPanel.add(st, gbc);
	    valueLabel = new JSLabel(((NDSApplicationNode) app).getUserName());
	    gbc = new GridBagConstraints();
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.weightx =1.0f;
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.fill=GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(offset/2,10,0, offset);
	    generalPanel.add(valueLabel, gbc);
	    String sTemp = StringBank.CHANGE_ACCOUNT_1.getI18n();
	    JButton changeAccountButton = new Utilities.NonDefaultButton(sTemp);
	    changeAccountButton.setMnemonic('C');
	    // Stays disabled when the dialog was opened read-only, as NDSApplicationNode does when it
	    // could not lock the application.
	    changeAccountButton.setEnabled(enableAllControls);
        changeAccountButton.addActionListener(new ActionListener() { 
            public void actionPerformed(ActionEvent e) 
            { 
                changeAccountAction(); 
            } 
        }); 
        
        // Equal minimum, preferred and maximum sizes keep the button at 140 by 24 whatever space
        // the layout offers.
        Dimension buttonSize =  new Dimension(140, 24);
        changeAccountButton.setMinimumSize(buttonSize);
        changeAccountButton.setPreferredSize(buttonSize);
        changeAccountButton.setMaximumSize(buttonSize);
        gbc = new GridBagConstraints();
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.insets = new Insets(offset/2,offset,0,10);
	    // A blank label fills the first column so the button lines up under the value column.
	    generalPanel.add(new JSLabel(" "), gbc);
	    gbc = new GridBagConstraints();
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.weightx =1.0f;
	    gbc.anchor=GridBagConstraints.WEST;
	    gbc.insets = new Insets(offset/2,10,0, offset);
	    generalPanel.add(changeAccountButton, gbc);
	     
    	gbc = new GridBagConstraints();
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.anchor=GridBagConstraints.WEST;
	    descriptionPanel = new DescriptionPanel(app.getDescription());
	    descriptionPanel.setPreferredSize(new Dimension(400,100));
	    generalPanel.add(descriptionPanel, gbc);
	    
	    // gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, and with both weights
	    // at 1 this filler takes all leftover space, which keeps the rows packed at the top.
	    gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 0;
        gbc.gridheight = 0;
	    gbc.weightx = 1.0f;
	    gbc.weighty = 1.0f;
	    gbc.insets = new Insets(1,1,1,1);
	    JSLabel filler = new JSLabel(" ");
	    generalPanel.add(filler, gbc);
	    
        return generalPanel;
    }
    
    protected boolean isModified()
    {
        // Any change found by the base dialog counts first; otherwise a non-null siteAccount means
        // an account was chosen, even if it matches the old one.
        if(super.isModified())
            return true;
                
        if(siteAccount != null) 
            return true;
        
        return false;
    }
    
    private void changeAccountAction()
    {
        // The account dialog receives this dialog as its ChangeSiteAccountInterface target, the
        // interface whose setAccount and setPassword this class implements.
        NWChangeAccountDialog dialog = new NWChangeAccountDialog(getContext(), this);
        dialog.createHelpBroker(Utilities.NWFSHELPMODULE);
        dialog.setCurrentID("english-en-us-filesys-netware-NO_TOCHEADINGS.txt-ChangeUserAccount");
        dialog.setVisible(true);
    }
    
    public void setAccount(String account)
    {
        // Updates the visible user-account row and then records the account that makes isModified
        // true and that sendChange sends.
        valueLabel.setText(account);
        siteAccount = account;
    }
    
	public void setPassword(String passwd)
	{
		siteAccountPassword = passwd;
	}
    	    
    /**
     * Reads the label instead of siteAccount, so before any change it returns the user name the
     * node held when the panel was built.
     */
    public String getSiteAccount() { 	return valueLabel.getText();  }

    protected void sendChange()
    {
        // Integer.parseInt throws NumberFormatException unless the label text is a whole number;
        // for example "30" gives 30.
        int timeLimit = Integer.parseInt(priorityLb.getText());

        // Each checkbox becomes 0 or 1 for the server call; for example, a ticked JCheckBox1 sends
        // changeAcctFlag 1.
        int changeAcctFlag = 0;
        if( JCheckBox1.isSelected() )
            changeAcctFlag = 1;
        
        int setInquireFlag = 0;
        if( JCheckBox2.isSelected() )
            setInquireFlag = 1;

        // The application's lock handle goes first, and siteAccount and siteAccountPassword are
        // null here when no account was chosen.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                     .setNDSProperty(app.getLockHandle(), 
                                    app.getDomainId(),
                                    app.getClientID(),
                                    app.getId(), 
                                    timeLimit,
                                    changeAcctFlag, 
                                    setInquireFlag, 
                                    siteAccount, 
                                    siteAccountPassword,
                                    descriptionPanel.getDescription(),
                                    null, app);
    }
}
