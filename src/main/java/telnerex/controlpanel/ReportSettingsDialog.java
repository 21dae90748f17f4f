package telnerex.controlpanel;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.nio.charset.StandardCharsets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.RptFtpDetails;
import telnerex.msgs.TMMsg.RptProtocolType;

/**
 * Settings of where a report is uploaded. For FTP the panel holds a custom site (site location,
 * user name and password) that is used only while its check box is on; the caller reads the panel
 * after the dialog closes.
 */
public class ReportSettingsDialog extends PDialog
{
    private final RptProtocolType protocolType;
    private final ReportSettingsPanel rptSettingsPanel;

    public ReportSettingsDialog(IContext context, RptProtocolType protocolType, RptFtpDetails ftpDetails)
    {
        super(context);
        this.protocolType = protocolType;
        setTitle(ControlpanelStringBank.FTP_Server.getI18n());
        rptSettingsPanel = new ReportSettingsPanel(ftpDetails);
        addPanel(ControlpanelStringBank.FTP_Server.getI18n(), rptSettingsPanel);
        pack();
        setLocationRelativeTo(getOwner());
    }

    public RptProtocolType getProtocolType()
    {
        return protocolType;
    }

    public ReportSettingsPanel getRptSettingsPanel()
    {
        return rptSettingsPanel;
    }

    /** The custom FTP site of a report: a check box turns it on, the fields give the site. */
    public static class ReportSettingsPanel extends JPanel
    {
        private final JCheckBox customFtpCheckBox = new JCheckBox(ControlpanelStringBank.FTP_Server.getI18n());
        private final JTextField siteLocationField = new JTextField(30);
        private final JTextField userNameField = new JTextField(30);
        private final JPasswordField passwordField = new JPasswordField(30);

        public ReportSettingsPanel(RptFtpDetails ftpDetails)
        {
            super(new GridBagLayout());
            JPanel sitePanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(sitePanel, new JLabel(StringBank.FTP.getI18n()), siteLocationField);
            LayoutUtils.addRow(sitePanel, new JLabel(StringBank.USER_NAME.getI18n()), userNameField);
            LayoutUtils.addRow(sitePanel, new JLabel(StringBank.PASSWORD.getI18n()), passwordField);
            LayoutUtils.addRow(this, customFtpCheckBox);
            LayoutUtils.addRow(this, sitePanel);

            if (ftpDetails != null && ftpDetails.getSiteLocation().length() > 0)
            {
                siteLocationField.setText(ftpDetails.getSiteLocation());
                userNameField.setText(ftpDetails.getUserPassword().getUserName());
                customFtpCheckBox.setSelected(true);
            }
            customFtpCheckBox.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    enableFields();
                }
            });
            enableFields();
        }

        private void enableFields()
        {
            boolean enabled = customFtpCheckBox.isSelected();
            siteLocationField.setEnabled(enabled);
            userNameField.setEnabled(enabled);
            passwordField.setEnabled(enabled);
        }

        public boolean isCustomFTPEnabled()
        {
            return customFtpCheckBox.isSelected();
        }

        /** The FTP site as entered; the password is sent only when one was typed. */
        public RptFtpDetails getFtpDetails()
        {
            RptFtpDetails details = new RptFtpDetails();
            details.setSiteLocation(siteLocationField.getText().trim());
            UserPassword userPassword = new UserPassword();
            userPassword.setUserName(userNameField.getText().trim());
            char[] password = passwordField.getPassword();
            if (password.length > 0)
            {
                userPassword.setPassword(new String(password).getBytes(StandardCharsets.UTF_8));
            }
            details.setUserPassword(userPassword);
            return details;
        }
    }
}
