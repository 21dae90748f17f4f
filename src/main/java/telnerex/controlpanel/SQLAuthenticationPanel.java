package telnerex.controlpanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.sql.SQLAuthenticationObject;

/**
 * The account the SQL Server agent logs in with, at one level (client group, agent or instance):
 * when "Override" is checked, either the local system account or a user with its password;
 * otherwise the level above decides and the account fields are off.
 */
public class SQLAuthenticationPanel extends JPanel
{
    public enum Level
    {
        CLIENT_GROUP, SQL_IDA, SQL_INSTANCE
    }

    /** The level whose setting the panel edits. */
    private final Level level;
    private final JCheckBox overrideCB = new JCheckBox(StringBank.Override.getI18n());
    private final JRadioButton localSystemRB = new JRadioButton(StringBank.USE_LOCAL_FILE_SYSTEM_ACCOUNT_1.getI18n());
    private final JRadioButton impersonateRB = new JRadioButton(StringBank.IMPERSONATE_USER.getI18n());
    private final JTextField userNameTF = new JTextField(20);
    private final JPasswordField passwordPF = new JPasswordField(20);
    private final JPasswordField confirmPF = new JPasswordField(20);
    private JPanel overrideSelectionPanel = null;

    public SQLAuthenticationPanel(Level level)
    {
        this(level, new SQLAuthenticationObject());
    }

    public SQLAuthenticationPanel(Level level, SQLAuthenticationObject authObject)
    {
        this.level = level;
        ButtonGroup group = new ButtonGroup();
        group.add(localSystemRB);
        group.add(impersonateRB);
        overrideCB.setSelected(authObject.overrideOption);
        localSystemRB.setSelected(authObject.useLocalSystemAccount);
        impersonateRB.setSelected(!authObject.useLocalSystemAccount);
        if (authObject.userName != null)
            userNameTF.setText(authObject.userName);
        ItemListener enabler = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                updateEnabled();
            }
        };
        overrideCB.addItemListener(enabler);
        impersonateRB.addItemListener(enabler);
        updateEnabled();
        // Shown as a component itself, the panel holds the selection panel; a caller that places
        // getOverRideSelectionPanel() elsewhere moves it there.
        setLayout(new BorderLayout());
        add(getOverRideSelectionPanel(), BorderLayout.NORTH);
    }

    private void updateEnabled()
    {
        boolean override = overrideCB.isSelected();
        localSystemRB.setEnabled(override && localSystemRB.isVisible());
        impersonateRB.setEnabled(override);
        boolean user = override && impersonateRB.isSelected();
        userNameTF.setEnabled(user);
        passwordPF.setEnabled(user);
        confirmPF.setEnabled(user);
    }

    /**
     * The check box and the account choice, built once.
     */
    public JPanel getOverRideSelectionPanel()
    {
        if (overrideSelectionPanel == null)
        {
            overrideSelectionPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gc = new GridBagConstraints();
            gc.anchor = GridBagConstraints.WEST;
            gc.insets = new Insets(3, 5, 3, 5);
            gc.gridx = 0; gc.gridy = 0; gc.gridwidth = 2;
            overrideSelectionPanel.add(overrideCB, gc);
            gc.gridy = 1;
            overrideSelectionPanel.add(localSystemRB, gc);
            gc.gridy = 2;
            overrideSelectionPanel.add(impersonateRB, gc);
            gc.gridwidth = 1;
            addRow(gc, 3, StringBank.USER_NAME.getI18n(), userNameTF);
            addRow(gc, 4, StringBank.PASSWORD.getI18n(), passwordPF);
            addRow(gc, 5, StringBank.CONFIRM_PASSWORD.getI18n(), confirmPF);
        }
        return overrideSelectionPanel;
    }

    private void addRow(GridBagConstraints gc, int row, String label, JTextField field)
    {
        gc.gridy = row;
        gc.gridx = 0;
        gc.insets = new Insets(3, 25, 3, 5);
        overrideSelectionPanel.add(new JLabel(label), gc);
        gc.gridx = 1;
        gc.insets = new Insets(3, 5, 3, 5);
        overrideSelectionPanel.add(field, gc);
    }

    public void addOverrideCBItemListener(ItemListener listener)
    {
        overrideCB.addItemListener(listener);
    }

    /**
     * Clients older than 8.0 cannot use the local system account, so only a user is offered.
     */
    public void setOptionsFor70OrLowerClients(int clientId, IContext context)
    {
        if (!ClientsUtil.getInstance(context).is80OrMoreRecentClient(clientId))
        {
            localSystemRB.setVisible(false);
            impersonateRB.setSelected(true);
            updateEnabled();
        }
    }

    public boolean isOverrideChecked()
    {
        return overrideCB.isSelected();
    }

    public boolean isUseLocalSystemAccount()
    {
        return localSystemRB.isSelected();
    }

    public String getUserName()
    {
        return userNameTF.getText().trim();
    }

    public void setUserName(String userName)
    {
        userNameTF.setText(userName == null ? "" : userName);
    }

    /**
     * The password typed for the user, or null when none was typed (the saved one stays) or no
     * user is used.
     */
    public char[] getPassword()
    {
        if (!isOverrideChecked() || isUseLocalSystemAccount() || passwordPF.getPassword().length == 0)
            return null;
        return passwordPF.getPassword();
    }

    /**
     * @return the message to show, or null when the user name is fine
     */
    public String validateUserName()
    {
        if (isOverrideChecked() && !isUseLocalSystemAccount() && getUserName().length() == 0)
            return StringBank.PLEASE_ENTER_USER_NAME_1.getI18n();
        return null;
    }

    /**
     * @return the message to show, or null when the password and its confirmation agree
     */
    public String validatePassword()
    {
        if (isOverrideChecked() && !isUseLocalSystemAccount()
                && !Arrays.equals(passwordPF.getPassword(), confirmPF.getPassword()))
            return StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n();
        return null;
    }

    public SQLAuthenticationObject getSQLAuthenticationObject()
    {
        SQLAuthenticationObject obj = new SQLAuthenticationObject();
        obj.overrideOption = isOverrideChecked();
        obj.useLocalSystemAccount = isUseLocalSystemAccount();
        obj.userName = getUserName();
        char[] password = getPassword();
        if (password != null)
            obj.password = new String(password);
        return obj;
    }
}
