/*
 * Windows form of the Oracle instance property dialog, used both to create a new instance and to
 * view an existing one. All constructors chain to the four-argument one, which lets the base class
 * build the components and then clears and refills JPanel1 in its own row order. Each row is a
 * label column, a value column and a trailing cell that ends the row. A Change button opens an
 * OChangeSiteAccountDialog, which reports back through the ChangeSiteAccountInterface methods
 * setAccount and setPassword; dispose also tears down that child dialog.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.SimpleOracleInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This is a unified dialog of New Oracle Instance and Properties of Oracle Instance.
 */
public class OracleNTInstancePropertyDialog extends OracleInstancePropertyDialog implements ChangeSiteAccountInterface {

    /**
     * The Change button placed at the end of the user account row; its clicks are routed to
     * changeAccountAction by actionPerformed.
     */
    JButton JButton1 = new Utilities.NonDefaultButton();

    /**
     * Creates a new <code>OracleNTInstancePropertyDialog</code> instance.
     *
     * @param node     an <code>OInstanceNode</code> value
     */
    public OracleNTInstancePropertyDialog(OInstanceNode node, boolean viewOnly, boolean reLoadData) {
        this(node, viewOnly, null, reLoadData);
    }


    public OracleNTInstancePropertyDialog(OInstanceNode node, boolean viewOnly) {
        this(node, viewOnly, null);
    }


    public OracleNTInstancePropertyDialog(OInstanceNode node, boolean viewOnly, SimpleOracleInstanceInfo simpleInstanceInfo) {
        this(node, viewOnly, simpleInstanceInfo, true);
    }

    /**
     * The base constructor runs first, so every component used below already exists when the panel
     * is rebuilt.
     */
    public OracleNTInstancePropertyDialog(OInstanceNode node, boolean viewOnly, SimpleOracleInstanceInfo simpleInstanceInfo, boolean reLoadData) {
        super(node, viewOnly, reLoadData);
        this.JButton1.setText(StringBank.CHANGE.getI18n()); 
        this.JButton1.addActionListener(this);
        this.userTf.setLabel(true);

        //override the name of the User account for windows 
        ORACLEUSER = StringBank.USER_ACCOUNT_1.getI18n();

        //update label for account
        userLb.setText(ORACLEUSER);

        userLb.setDisplayedMnemonic('N');
        homeLb.setDisplayedMnemonic('O');
        JButton1.setMnemonic('C');

        // Clearing JPanel1 drops only the base class placement; the components keep their contents
        // and are added back in the order below.
        JPanel1.removeAll();

        // JPanel1_c places the label column and JPanel1_d the value column, which takes the extra
        // width. JPanel1_e uses REMAINDER to end the row, so every row needs exactly one JPanel1_e
        // add, or the next row would continue on the same line.
        GridBagConstraints JPanel1_c = new GridBagConstraints();
        JPanel1_c.anchor = GridBagConstraints.WEST;
        JPanel1_c.insets = new Insets(7, 15, 7, 10);

        GridBagConstraints JPanel1_d = new GridBagConstraints();
        JPanel1_d.weightx = 1.0d;
        JPanel1_d.anchor = GridBagConstraints.WEST;
        JPanel1_d.insets = new Insets(7, 5, 7, 10);

        GridBagConstraints JPanel1_e = new GridBagConstraints();
        JPanel1_e.gridwidth = GridBagConstraints.REMAINDER;
        JPanel1_e.fill = GridBagConstraints.HORIZONTAL;
        JPanel1_e.anchor = GridBagConstraints.WEST;
        JPanel1_e.insets = new Insets(7, 5, 7, 20);

        JPanel1.add(JLabel6, JPanel1_c);
        JPanel1.add(JLabel12, JPanel1_d);
        JPanel1.add(new JPanel(), JPanel1_e);
        
        if (RuntimeContext.showBilling()) {
			JPanel1.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()), JPanel1_c);     
	        JPanel1.add(new JSLabel(node.getDepartmentString()), JPanel1_d);
	        JPanel1.add(new JPanel(), JPanel1_e);
		}

        JPanel1.add(JLabel44, JPanel1_c);
        JPanel1.add(JLabel45, JPanel1_d);
        JPanel1.add(new JPanel(), JPanel1_e);

        JPanel1.add(JLabel2, JPanel1_c);
        JPanel1.add(instanceNameTf, JPanel1_d);
        JPanel1.add(new JPanel(), JPanel1_e);

        // An id above zero marks an instance that already exists, so its saved details are shown.
        if (node != null && node.getId() > 0) {
            JPanel1.add(JLabel4, JPanel1_c);
            JPanel1.add(JLabel5, JPanel1_d);
            JPanel1.add(new JPanel(), JPanel1_e);

            // The database id row appears only for clients at version 7.0 or newer and only when
            // the app type is not SAP.
            if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(node.getClientId()) && !GUIMessage.isSAPApptype(node.getAppTypeId())) {
                JPanel1.add(uiDBIDLb, JPanel1_c);  //oracle db id label
                JPanel1.add(uiDBIDValueLb, JPanel1_d); //oracle db id value
                JPanel1.add(new JPanel(), JPanel1_e);
            }
        }
        //level 2 panel, user name                            
        JPanel1.add(userLb, JPanel1_c);
        JPanel1.add(userTf, JPanel1_d);
        JPanel1.add(JButton1, JPanel1_e);

        //level 3 panel, oracle home, oracle home browse button

        JPanel1.add(homeLb, JPanel1_c);
        JPanel1.add(homeTf, JPanel1_d);
        JPanel1.add(homeBrowseBt, JPanel1_e);

        // For SAP, the parent node's browse app type decides between a Windows and a Unix path
        // field; any value other than the two known defaults falls back to Windows.
        if (inst != null && GUIMessage.isSAPApptype(node.getAppTypeId())) {
            //add more components if it is SAP
            OApplicationNode pnode = (OApplicationNode) node.getParentNode();
            if (pnode.getOracleClientBrowseAppTypeId() == CV_DEFAULT_APPTYPE_OS_WINDOWS) {
                m_isWindows = true;
            } else if (pnode.getOracleClientBrowseAppTypeId() == CV_DEFAULT_APPTYPE_OS_UNIX) {
                m_isWindows = false;
            } else {
                m_isWindows = true;
            }

            sapDataPathVal = FSTextField.getTextField(m_isWindows ? 0 : 19);
            sapDataPathVal.setText(node.getSapDataPath());
            sapDataPathVal.setColumns(32);

            JPanel1.add(sapDataPathLb, JPanel1_c);
            JPanel1.add(sapDataPathVal, JPanel1_d);
            JPanel1.add(browseButton1, JPanel1_e);

            browseButton1.addActionListener(this);
        }
        //level 4 panel, status and status detail button

        if (node != null) {
            if (node.getId() > 0) {
                JPanel1.add(statusLb, JPanel1_c);
                JPanel1.add(statusTf, JPanel1_d);
                JPanel1.add(statusBt, JPanel1_e);
            }
        }

        // A negative id marks a new instance: the label takes a full row, then a blank cell fills
        // the label column next to SComboBox2. JPanel1_c is put back to one column and zero weight
        // between these adds.
        if (node != null && node.getId() < 0) {
            JSLabel lb = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key6.getI18n());
            JPanel1_c.gridwidth = GridBagConstraints.REMAINDER;
            JPanel1_c.weightx = 1;
            JPanel1.add(lb, JPanel1_c);

            JPanel1_c.gridwidth = 1;
            JPanel1_c.weightx = 0;
            JPanel1.add(new JPanel(), JPanel1_c);

            JPanel1.add(SComboBox2, JPanel1_d);
            JPanel1.add(new JPanel(), JPanel1_e);

            lb.setDisplayedMnemonic('S');
            lb.setLabelFor(SComboBox2);
        }

        // This filler takes all spare height and pushes the rows to the top; the shared
        // constraints are put back afterwards.
        JPanel1_d.weighty = 1.0d;
        JPanel1_d.fill = GridBagConstraints.BOTH;
        JPanel1.add(new JPanel(), JPanel1_d); //this one fill the empty space 
        JPanel1_d.weighty = 0;
        JPanel1_d.fill = GridBagConstraints.NONE;

        //add HelpID
        boolean newOne = false;
        // Any id of zero or below gets the help page for creating a new instance.
        if (node != null && node.getId() <= 0) {
            newOne = true;
        }

        if (newOne) {
            addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");   
        } else {
            addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General)");  
        }

        this.pack();
        setLocationRelativeTo(BaseFrame.instance());

    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == JButton1) {
            changeAccountAction();
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Created on first use and then reused. Because it is not disposed on close, it must be
     * disposed in dispose below.
     */
    OChangeSiteAccountDialog accountDialog = null;

    /**
     * JPanel1 is validated and repainted after setVisible returns, so a new account text set
     * through setAccount gets laid out again.
     */
    private void changeAccountAction() {
        if (accountDialog == null) {
            accountDialog = new OChangeSiteAccountDialog(getContext(), this);
            accountDialog.setDisposeOnClose(false);
        }

        accountDialog.setVisible(true);

        JPanel1.validate();
        JPanel1.repaint(10); //milliseconds
    }

    /**
     * Stays null until the account dialog calls setPassword.
     */
    String password = null;

    public String getPassword() {
        return this.password;
    }

    public void setAccount(String account) {
        this.userTf.setText(account);
    }

    public void setPassword(String p) {
        this.password = p;
    }

    /**
     * The site account is whatever the user field holds, through the base getUser.
     */
    public String getSiteAccount() {
        return getUser();
    }

    /**
     * The reused account dialog is disposed first and the reference cleared, then the base dialog
     * is disposed.
     */
    public void dispose() {
        if (accountDialog != null) {
            accountDialog.dispose();
            accountDialog = null;
        }
        super.dispose();
    }


}
