/*
 * Builds a display grid for one installed application node: client computer, agent name and
 * install date, an optional billing department, and, when isSupportsUserAccount allows, a user
 * account row with a change button and a description editor. The constructor stores the node and
 * the editable flag, then calls initComponents and then layoutComponents. Subclasses that override
 * either hook keep that order, so layout can rely on every component already existing. Account
 * edits flow from ChangeAccountPanel's dialog into the account label and the private password
 * field, which isChanged and getPassWord then read.
 */
package telnerex.ida.common;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel with generic items for all applications
 * 
 */
public class AppGeneralPanel extends JPanel {
    private JSLabel clientCompLb, clientCompValueLb;
    private JSLabel iDALb, iDAValueLb;
    private JSLabel installedDateLb, installedDateValueLb;
    protected JSLabel userAccountLb, userAccountValue;
    private JSLabel billingLb, billingValue;
    private JButton changeAccountBtn = null;
    protected ChangeAccountPanel accountPanel = null;
    protected DescriptionPanel descriptionPanel, description;
    protected ClientApplicationTypeNode m_applicationNode = null;
    protected boolean m_editable;

    /**
     * The editable flag only decides whether the change-account button starts enabled; every label
     * is display-only in both modes.
     */
    public AppGeneralPanel(ClientApplicationTypeNode applicationNode, boolean editable) {
        super(new GridBagLayout());
        m_editable = editable;
        m_applicationNode = applicationNode;
        initComponents();
        layoutComponents();
    }

    /**
     * Create necessary components for this panel
     ***/
    protected void initComponents() {
        clientCompLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
        // The client computer name comes from the node's parent in the tree, through its toString.
        clientCompValueLb = new JSLabel(m_applicationNode.getParent().toString());

        iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        iDAValueLb = new JSLabel(m_applicationNode.toString());

        installedDateLb = new JSLabel(StringBank.INSTALLED_1.getI18n());
        installedDateValueLb = new JSLabel(m_applicationNode.getInstalledDate());

        // isSupportsUserAccount returns true here, so a subclass that overrides it to false skips
        // the account label, the button, the account dialog and the description panel together.
        if (isSupportsUserAccount()) {
            userAccountLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
            userAccountValue = new JSLabel();

            changeAccountBtn = new Utilities.NonDefaultButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
            changeAccountBtn.setMnemonic('C');
            // A read-only panel still shows the button, but disabled, so the row layout is the
            // same in both modes.
            changeAccountBtn.setEnabled(m_editable);

            descriptionPanel = new DescriptionPanel();
            descriptionPanel.setDescription(m_applicationNode.getDescription());

            changeAccountBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    changeUserAccount();
                }
            });

            // Setting the minimum, preferred and maximum sizes to the same 140 by 24 pixels keeps
            // the button from stretching or shrinking in the grid.
            Dimension buttonDim = new Dimension(140, 24);
            changeAccountBtn.setMinimumSize(buttonDim);
            changeAccountBtn.setPreferredSize(buttonDim);
            changeAccountBtn.setMaximumSize(buttonDim);

            accountPanel = new ChangeAccountPanel(m_applicationNode.getContext());
            accountPanel.setHelpAppId(m_applicationNode.getId());
            // This must run after accountPanel is created, because initialiseUserAccount writes
            // into it.
            initialiseUserAccount();
        }

        // layoutComponents repeats this check, so both calls see the same answer and only labels
        // that were created get added.
        if (RuntimeContext.showBilling()) {
            billingLb = new JSLabel(CommonStringBank.Billing_Department.getI18n());
            billingValue = new JSLabel(m_applicationNode.getDepartmentString());
        }
    }

    /**
     * Layout necessary components for this panel
     ***/
    protected void layoutComponents() {
        // Each addRow call appends a label and value pair as the next grid row, so the call order
        // is the on-screen order.
        Utils.addRow(this, clientCompLb, clientCompValueLb);
        Utils.addRow(this, iDALb, iDAValueLb);
        Utils.addRow(this, installedDateLb, installedDateValueLb);
        if (RuntimeContext.showBilling()) {
            Utils.addRow(this, billingLb, billingValue);
        }

        if (isSupportsUserAccount()) {
            Utils.addRow(this, userAccountLb, userAccountValue);
            // An empty JSLabel fills the label column so the button sits under the account value.
            Utils.addRow(this, new JSLabel(), changeAccountBtn);
        }

        // A null label lets the description panel take the row without a caption.
        Utils.addRow(this, null, descriptionPanel);
    }

    public boolean isSupportsUserAccount() {
        return true;
    }

    /**
     * The dialog starts with an empty user name and a zero-length password. The private password
     * field stays null, so isChanged does not count this reset as a change.
     */
    protected void initialiseUserAccount() {
        accountPanel.setUserName("");
        accountPanel.setPassword(new char[]{});
    }

    /**
     * showInDialog returning true means the user accepted the dialog. If the dialog is cancelled,
     * the shown name and the stored password keep their earlier values.
     */
    protected void changeUserAccount() {
        if (accountPanel.showInDialog()) {
            userAccountValue.setText(accountPanel.getUserName());
            password = accountPanel.getPassword();
        }
    }

    /**
     * The description comparison ignores case, so a change in letter case alone reports no change.
     * Otherwise the panel counts as changed once an accepted dialog has stored a non-null
     * password.
     */
    protected boolean isChanged() {
        if (!descriptionPanel.getDescription().equalsIgnoreCase(m_applicationNode.getDescription())) {
            return true;
        } else {
            //check if account info got changed
            if (password != null) {
                return true;
            }
        }
        return false;
    }

    public String getUserName() {
        return userAccountValue.getText();
    }

    /**
     * The label and the dialog's preset name are kept in step, so reopening the dialog shows the
     * same name.
     */
    public void setUserName(String name) {
        userAccountValue.setText(name);
        accountPanel.setUserName(name);
    }

    /**
     * This stays null until an accepted change-account dialog has stored a value.
     */
    public char[] getPassWord() {
        return password;
    }

    public String getDescription() {
        return descriptionPanel.getDescription();
    }

    /**
     * The method is empty here. ApplicationPropertyDialog calls it on OK when the dialog is
     * editable, so subclasses put their persistence in an override.
     */
    public void saveChanges() {
    }

    /**
     * Only changeUserAccount writes this field, and null doubles as the "account not changed"
     * signal for isChanged.
     */
    private char[] password = null;
}
