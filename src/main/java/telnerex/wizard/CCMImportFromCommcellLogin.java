/*
 * Wizard page that collects a login name, a password and its confirmation for a CommCell, whose
 * name setCommcellLoginHeader inserts into the header. The three rows sit under a header built by
 * the static getHeaderPanel. isUsrInputValid is the check to run before reading the values: it
 * requires a non-blank login name and matching password fields. On failure it shows an error
 * message and returns false. The password getters return null for empty fields, and the match
 * check builds on that.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Wizard page asking for the login credentials of a CommCell.
 */
public class CCMImportFromCommcellLogin
        extends WizardPage2
        implements ActionListener
{

    JRadioButton ccFromCommnet;

    JRadioButton specifyCCDetails;

    JLabel loginNameLab;
    JLabel paswdLbl;
    JLabel confirmPasswdLbl;

    JTextField hostName;
    JTextField loginName;
    JPasswordField passwd;
    JPasswordField confirmPasswd;

    JPanel componentPanel;
    JPanel ccLstPanel;
    JPanel ccSpecifyInfo;

    private JSLabel ccLoginHeader;

    public CCMImportFromCommcellLogin(Wizard w, CVTask t)
    {
        super(w);
        addComponents();
    }

    public void addComponents()
    {
        loginNameLab = new JLabel(WizardStringBank.Login_name.getI18n());
        paswdLbl = new JLabel(WizardStringBank.CC_Password.getI18n());
        confirmPasswdLbl = new JLabel(WizardStringBank.Confirm_Password.getI18n());

        loginName = new JTextField(20);

        passwd = new JPasswordField(20);
        confirmPasswd = new JPasswordField(20);

        componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());

        // i is bumped before the first row, and each post-increment then advances it, so the three
        // rows land in grid rows 1, 2 and 3.
        int i = 0;

        JPanel ccInputPanel = new JPanel();
        ccInputPanel.setLayout(new GridBagLayout());
        setLayout(new BorderLayout());

        ccLoginHeader = new JSLabel();
        add(getHeaderPanel(ccLoginHeader), BorderLayout.NORTH);

        loginName.requestFocus();
        i++;
        LayoutUtils.addRow(i++, componentPanel, new JComponent[] { loginNameLab, loginName }, 50, false, 20);

        LayoutUtils.addRow(i++, componentPanel, new JComponent[] { paswdLbl, passwd }, 50, false, 10);
        
        LayoutUtils.addRow(i++, componentPanel, new JComponent[] { confirmPasswdLbl, confirmPasswd }, 50, false, 10);
        
        add(componentPanel, BorderLayout.CENTER);

    }

    public void actionPerformed(ActionEvent e)
    {
    }

    public String getDstUserName()
    {
        return loginName.getText();
    }

    public String getDstPassword()
    {
        String strTemp = null;
        // The characters are turned into a String, and an empty field becomes null, so "no
        // password" has a single representation for isPasswordValid.
        strTemp = new String(passwd.getPassword());
        if (strTemp.length() > 0)
        {
            return strTemp;
        }
        else
        {
            return null;
        }
    }

    public String getDstConfirmPassword()
    {
        String strTemp = null;
        strTemp = new String(confirmPasswd.getPassword());
        if (strTemp.length() > 0)
        {
            return strTemp;
        }
        else
        {
            return null;
        }
    }

    public boolean isUsrInputValid()
    {
        // A name that is blank or only whitespace counts as missing.
        if ((getDstUserName() == null) || (getDstUserName().trim().length() == 0))
        {
            Utilities.showErrorMessage(WizardStringBank.Please_Enter_User_Name.getI18n());
            return false;
        }
        else
        {
            // The passwords are checked only after the name passes, so at most one error message
            // is shown per call.
            if (!isPasswordValid())
            {
                Utilities.showErrorMessage(WizardStringBank.Password_Confirmpassword_Do_Not_Match.getI18n());
                return false;
            }
        }
        return true;
    }

    private boolean isPasswordValid()
    {

        // Two empty fields are accepted, so a login without a password passes. "abc" with "abc"
        // matches, while "abc" with an empty confirmation fails because equals(null) is false.
        if ((getDstPassword() == null) && (getDstConfirmPassword() == null))
        {
            return true;
        }

        // An empty password with a filled confirmation is rejected.
        if (getDstPassword() == null)
        {
            return false;
        }

        return getDstPassword().equals(getDstConfirmPassword());

    }

    public void setCommcellLoginHeader(String strCcName)
    {
        // The prompt text is followed directly by the CommCell name, with no separator added here.
        ccLoginHeader.setText(WizardStringBank.Please_Suply_Credentials.getI18n() + strCcName);
    }
    
    /**
     * Returns a header panel.
     * 
     * @param headerLabel
     *        The JLabel for header
     */
    public static JPanel getHeaderPanel(JSLabel headerLabel)
    {
    	// The label passed in is restyled in place, so the caller's label keeps the bold 16-point
    	// font and centering, and it is then placed alone on a gradient panel.
    	headerLabel.setFont(new Font("Frame", Font.BOLD, 16));
    	headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel jpt = new GradientPanel();
        jpt.setLayout(new GridBagLayout());
        jpt.add(headerLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0.0, 0.0, 10, 2, new Insets(2, 0, 2, 0)));
        return jpt;
    }
}
