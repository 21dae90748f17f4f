/*
 * Collects a SQL server instance name, user name and password in a modal dialog, pre-filled from
 * the linked-server options of the task's first subtask. Construction builds the form, copies
 * those options into fallback fields and then into the text boxes, and sizes the dialog. Each
 * public getter prefers what is typed in its box and falls back to the value taken from the task,
 * returning null when both are empty. OK validates all three values and closes the dialog only
 * when they pass; that is the one path that clears the cancelled flag.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.frame.BaseFrame;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CCMOtherSqlInstanceLoginDialog extends PropertyDialog implements ItemListener {

    JLabel serverNameLab;

    JLabel userNameLab;

    JLabel passwdLbl;

    JTextField serverName;

    JTextField userName;

    JPasswordField passwd;

    /**
     * Values read from the task options at construction; they stay as fallbacks whenever the
     * matching box is empty.
     */
    String sSqlServerName = null;

    String sUserName = null;

    /**
     * Set only when the task's stored user name is non-empty, so a stored password without a user
     * name is never used.
     */
    byte[] pPasswd = null;

    CVTask task;

    /**
     * Starts true and is cleared only by a valid OK, so closing the dialog any other way reports a
     * cancel.
     */
    private boolean isCancelled = true;

    public CCMOtherSqlInstanceLoginDialog(CVTask task) {
        super(task.getContext(), BaseFrame.instance(), DialogStringBank.CCM_Other_Sql_Server_Login
                .getI18n(), true);
        this.task = task;
        inItComponent();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CCMOtherSqlInstanceLoginDialog");

    }

    public void itemStateChanged(ItemEvent e) {
    }

    private void setSQLServerName(String sName) {
        sSqlServerName = sName;
    }

    private void setSqlUserName(String sName) {
        sUserName = sName;
    }

    private void setSqlPassword(byte[] sPasswd) {
        pPasswd = sPasswd;
    }

    private void inItComponent() {
        // The inherited OK, Cancel and Help buttons come off the content pane so they can be
        // re-added inside m_gridBtPanel as the last GridBag row, below the input rows.
        getContentPane().remove(okButton);
        getContentPane().remove(cancelButton);
        getContentPane().remove(helpButton);

        // take the initial values from the task's linked server options

        if (((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
                .getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlServerName().length() > 0) {
            // An empty stored name leaves sSqlServerName null, so getSQLServerName returns null
            // until the user types a name.
            setSQLServerName(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions()
                    .getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer()
                    .getSqlServerName());
        }
        if (((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
                .getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount()
                .getUserName().length() > 0) {

            setSqlUserName(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions()
                    .getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer()
                    .getSqlUserAccount().getUserName());
            setSqlPassword(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions()
                    .getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer()
                    .getSqlUserAccount().getPassword());
        }

        serverNameLab = new JLabel(DialogStringBank.CCM_Other_Sql_Server_Instance.getI18n());
        userNameLab = new JLabel(DialogStringBank.CCM_Other_Sql_Instance_Usr_Name.getI18n());
        passwdLbl = new JLabel(DialogStringBank.CCM_Other_Sql_Instance_Passwd.getI18n());
        serverName = new JTextField(25);
        userName = new JTextField(25);
        passwd = new JPasswordField(25);

        getContentPane().setLayout(new GridBagLayout());

        // setPreferredSize overrides the width the 25-column constructors would give, so all three
        // boxes share a 90 by 25 preferred size.
        Dimension dimension = new Dimension(90, 25);

        serverName.setPreferredSize(dimension);
        userName.setPreferredSize(dimension);
        passwd.setPreferredSize(dimension);

        LayoutUtils.addRow(getContentPane(), new JComponent[] {serverNameLab, serverName}, 50, true,
                0);
        LayoutUtils.addRow(getContentPane(), new JComponent[] {userNameLab, userName}, 50, true, 10);
        LayoutUtils.addRow(getContentPane(), new JComponent[] {passwdLbl, passwd}, 50, true, 10);

        // setup ok , cancel and help button
        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        LayoutUtils.addRow(getContentPane(), new JComponent[] {buttonPanel}, 50, true, 10);
        // The boxes are still empty here, so each getter returns the task value; for example, a
        // stored server name "sqlA" is copied into the server box.
        setSQLServerAccountInfo();

        this.pack();
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    private void setSQLServerAccountInfo() {
        // A null fallback becomes setText(null), which leaves the box empty.
        serverName.setText(getSQLServerName());
        userName.setText(getSQLUserName());
        passwd.setText(getSQLPassword());
    }

    /**
     * Typed text wins over sUserName; if the user clears the box, the stored name is returned
     * again, and null is returned when both are empty.
     */
    public String getSQLUserName() {
        if (null != userName.getText() && (0 < userName.getText().length())) {
            return userName.getText();
        } else if (null != sUserName && (0 < sUserName.length())) {
            return sUserName;
        }
        return null;
    }

    /**
     * Checks server, user name and password in that order, shows one error for the first blank
     * value and stops there; whitespace-only values count as blank because each is trimmed.
     */
    public boolean isUsrInputValid() {
        if (null == getSQLServerName() || (0 == getSQLServerName().trim().length())) {
            Utilities.showErrorMessage(DialogStringBank.Please_Enter_Valid_SQL_Server_Name
                    .getI18n());
            return false;
        }
        if (null == getSQLUserName() || (0 == getSQLUserName().trim().length())) {
            Utilities.showErrorMessage(DialogStringBank.Please_enter_valid_user_name.getI18n());
            return false;
        }
        if (null == getSQLPassword() || (0 == getSQLPassword().trim().length())) {
            Utilities.showErrorMessage(DialogStringBank.Please_enter_a_valid_password6.getI18n());
            return false;
        }
        return true;
    }

    /**
     * The byte fallback is turned into text with the platform default charset, while typed
     * characters are used as they are.
     */
    public String getSQLPassword() {
        if (null != passwd.getPassword() && (0 < passwd.getPassword().length)) {
            return new String(passwd.getPassword());
        } else if (null != pPasswd && (0 < pPasswd.length)) {
            return new String(pPasswd);
        }
        return null;
    }

    public String getSQLServerName() {
        if (null != serverName.getText() && (0 < serverName.getText().length())) {
            return serverName.getText();
        } else if (null != sSqlServerName && (0 < sSqlServerName.length())) {
            return sSqlServerName;
        }
        return null;
    }

    /**
     * Invalid input keeps the dialog open; a valid OK clears isCancelled and disposes the dialog
     * directly rather than through the parent's OK handling.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        if (!isUsrInputValid()) {
            return;
        }
        isCancelled = false;
        this.dispose();
    }

    public boolean isCancelled() {
        return isCancelled;
    }

}
