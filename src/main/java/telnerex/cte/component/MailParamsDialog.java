/*
 * Implements a property dialog that collects SMTP host, port, recipients, sender, subject,
 * optional credentials and a TLS choice, then sends the text in data through SendMessage. init
 * fills the fields from the static MailParams settings, and setInitMailData can overwrite host,
 * sender, subject and recipients afterwards. okButtonActionPerformed checks the fields, parses
 * each recipient, sends, and on success passes to the cancel handler; on any failure it shows an
 * error and leaves the dialog open.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.SendMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.AuthenticationFailedException;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.internet.InternetAddress;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;

public class MailParamsDialog extends PropertyDialog {
    protected JTextField smtpHost = new JTextField();
    protected JSpinner smtpPort = new JSpinner();
    protected JTextField toUser = new JTextField();
    protected JTextField fromUser = new JTextField();
    protected JTextField subject = new JTextField();
    ControlledTextField userNameTextField = new ControlledTextField();
    JPasswordField passwordTextField = new JPasswordField();
    JCheckBox enableTLSCb = new JCheckBox(CteStringBank.EnableTLS.getI18n());
    /**
     * Message body passed to SendMessage; set it with setData before OK is pressed.
     */
    protected String data = null;
    /**
     * Base name passed to SendMessage; the OK handler appends ".txt" to it before sending.
     */
    protected String fileName = null;
    private InitMailData initMailData;

    protected JPanel m_gridBtPanel = new JPanel(
            new GridLayout(1, 0, 8, 0));

    /**
     * Localized label read once per construction and used in the bad-recipient error.
     */
    private String INVALID_ADDRESS;

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public MailParamsDialog() {
        INVALID_ADDRESS = CteStringBank.Invalid_address.getI18n();
        init();
    }

    public MailParamsDialog(JDialog dialog) {
        INVALID_ADDRESS = CteStringBank.Invalid_address.getI18n();
        init();
    }

    public MailParamsDialog(JFrame parent) {
        super(parent);
        INVALID_ADDRESS = CteStringBank.Invalid_address.getI18n();
        init();
    }

    private void init() {
        setLocationRelativeTo(getParent());
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());

        String[] toList = null;
        StringBuffer toBuf = new StringBuffer();
        if (toList != null) {
            for (int i = 0; i < toList.length; i++) {
                toBuf.append(toList[i]);
                if (i < toList.length - 1) {
                    toBuf.append(",");
                }
            }
        }

        // Starting values come from the shared MailParams settings.
        smtpHost.setText(MailParams.getServer());
        // The int is boxed to an Integer, which the OK handler later casts back from getValue.
        smtpPort.setValue(MailParams.getPort());
        toUser.setText(toBuf.toString());
        fromUser.setText(MailParams.getSenderAddress());
        enableTLSCb.setSelected(MailParams.getTLSEnabled());

        // Credentials are filled in only when authentication is switched on; otherwise both fields
        // start empty.
        if(MailParams.getUseAuthentication())
        {
            userNameTextField.setText(MailParams.getUserName());
            passwordTextField.setText(MailParams.getPassword());
        }

        subject.setText(null);

        Dimension d = smtpHost.getPreferredSize();
        // Fixes the host field's preferred width while keeping its natural height.
        d.width = 300;
        smtpHost.setPreferredSize(d);

        setTitle(CteStringBank.SMTP_Parameters.getI18n());

        Object m_pane = null;
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel m_con = new JPanel(new BorderLayout());
        getContentPane().add(m_con, "Center");
        JPanel panel = new JPanel(new GridBagLayout());

        JLabel jlabel = new JLabel(CteStringBank.SMTP_Host7_.getI18n());
        addRow(panel, gbc, jlabel, smtpHost);
        jlabel.setDisplayedMnemonic('H');
        jlabel.setLabelFor(smtpHost);

        JLabel jlabel3 = new JLabel(CteStringBank.SMTP_Port7_.getI18n());
        addRow(panel, gbc, jlabel3, smtpPort);
        jlabel3.setDisplayedMnemonic('P');
        jlabel3.setLabelFor(smtpPort);

        JLabel jlabel1 = new JLabel(CteStringBank.To7.getI18n());
        addRow(panel, gbc, jlabel1, toUser);
        jlabel1.setLabelFor(toUser);
        jlabel1.setDisplayedMnemonic('T');

        JLabel jlabel4 = new JLabel(CteStringBank.From7.getI18n());
        addRow(panel, gbc, jlabel4, fromUser);
        jlabel4.setLabelFor(fromUser);
        jlabel4.setDisplayedMnemonic('F');

        JLabel jlabel2 = new JLabel(CteStringBank.Subject7.getI18n());
        addRow(panel, gbc, jlabel2, subject);
        jlabel2.setLabelFor(subject);
        jlabel2.setDisplayedMnemonic('S');

        JLabel jlabel5 = new JLabel(CteStringBank.User_Name7.getI18n());
        addRow(panel, gbc, jlabel5, userNameTextField);
        jlabel5.setLabelFor(userNameTextField);

        JLabel jlabel6 = new JLabel(CteStringBank.Password7.getI18n());
        passwordTextField.setEchoChar('*');
        addRow(panel, gbc, jlabel6, passwordTextField);
        jlabel6.setLabelFor(passwordTextField);

        panel.add(enableTLSCb);

        LayoutUtils.fillRemaining(panel);
        getContentPane().add(panel);

        // Makes OK the default button.
        okButton.setDefaultOn(true);

        pack();
    }


    /**
     * Places a label and its text field as one form row.
     */
    private void addRow(JPanel panel, GridBagConstraints gbc, JLabel jlabel, JTextField txt) {
        panel.add(jlabel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)));
        panel.add(txt, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 30)));

    }

    /**
     * Same row placement as the text-field overload, taking the port spinner instead.
     */
    private void addRow(JPanel panel, GridBagConstraints gbc, JLabel jlabel, JSpinner txt) {
        panel.add(jlabel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)));
        panel.add(txt, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 30)));

    }


    /**
     * Validates the entered values and sends the mail; closes the dialog
     * when the mail was sent
     */
    public void okButtonActionPerformed(ActionEvent e) {
        // Recipients may be separated by commas or semicolons.
        StringTokenizer tokenizer = new StringTokenizer(toUser.getText(), ",;");

        String token;
        Vector addrVector = new Vector();


        fileName = fileName + ".txt";

        while (tokenizer.hasMoreTokens()) {
            // Blank tokens are dropped: "a@x, ;b@y" gives "a@x", " " and "b@y", and the lone space
            // trims to empty and is skipped.
            if ((token = tokenizer.nextToken().trim()).length() == 0)
                continue;
            addrVector.addElement(token);
        }

        boolean exception = false;
        String errMsg = null;

        // Checks run in order (recipients, then sender, then host) and each is skipped once one
        // has failed, so only the first problem is reported.
        if (!exception) {
            if (addrVector.size() == 0) {
                exception = true;
                errMsg = CteStringBank.Please_specify_at_least_one_recipient.getI18n();
            }
        }

        if (!exception) {
            if (fromUser.getText().trim().length() == 0) {
                exception = true;
                errMsg = CteStringBank.Invalid_from_value.getI18n();
            }
        }

        if (!exception) {
            if (smtpHost.getText().trim().length() == 0) {
                exception = true;
                errMsg = CteStringBank.Invalid_SMTP_host_name.getI18n();
            }
        }

        if (exception) {
            Utilities.showErrorMessage(this, errMsg);
            return;
        }


        //Lets check the recepients list
        String[] recepients = new String[addrVector.size()];
        InternetAddress toAddress[] = new InternetAddress[addrVector.size()];

        for (int i = 0; i < addrVector.size(); i++) {
            try {
                // InternetAddress rejects a malformed address by throwing, and the first bad
                // recipient aborts the whole send.
                toAddress[i] = new InternetAddress((String) addrVector.elementAt(i));
                recepients[i] = (String) addrVector.elementAt(i);
            } catch (Exception exp) {
                Utilities.showErrorMessage(INVALID_ADDRESS + ":  " + (String) addrVector.elementAt(i), INVALID_ADDRESS);
                return;
            }
        }

        boolean fail = false;
        String errorMail = null;
        try {
            String username = userNameTextField.getText();
            String password = passwordTextField.getText();
            // Empty user name or password is sent as null; the port is cast from the spinner's
            // value.
            SendMessage.sendMessage(smtpHost.getText()
                    , subject.getText(), toAddress
                    , fromUser.getText(), data, fileName, true, (Integer)smtpPort.getValue(), username.isEmpty()? null: username, password.isEmpty()? null : password, enableTLSCb.isSelected());

        } catch (SendFailedException sfe) {
            // Each loop step asks the current MessagingException for its next exception and stops
            // at null or at the first one that is not a MessagingException.
            fail = true;
            Exception ie = sfe;

            // walk down to the innermost non-messaging cause
            while ((ie = ((MessagingException) ie).getNextException()) instanceof MessagingException) {
            }

            StringBuffer errMsgBuffer = new StringBuffer(CteStringBank.Error_in_sending_mail6.getI18n());

            errMsgBuffer = new StringBuffer(CteStringBank.Error_in_sending_mail6
                    .getI18n());
            // An unknown host reports the host name typed in the field; any other inner exception
            // reports its own message, and with none the SendFailedException's message is used.
            if (ie instanceof UnknownHostException) {
                errMsgBuffer.setLength(0);
                errMsgBuffer.append(CteStringBank.Unknown_Host_7.getI18n() + smtpHost.getText());
            } else if (ie instanceof ConnectException) {
                errMsgBuffer.setLength(0);
                errMsgBuffer.append(ie.getMessage());
            } else if (ie != null) {
                errMsgBuffer.setLength(0);
                errMsgBuffer.append(ie.getMessage());
            } else {
                errMsgBuffer.setLength(0);
                errMsgBuffer.append(sfe.getMessage());
            }

            errorMail = errMsgBuffer.toString();
        }
        catch (AuthenticationFailedException e1) {
            // Maps a failed login to a fixed localized message.
            fail = true;
            errorMail = CteStringBank.AuthenticationFailure.getI18n();
        }
        catch (Exception exp) {
            // Any other failure shows that exception's message.
            fail = true;
            errorMail = exp.getMessage();
        }

        // On failure the dialog stays open so the user can correct the fields.
        if (fail) {
            Utilities.showErrorMessage(this, errorMail, CteStringBank.Error_in_sending_mail6.getI18n());
            return;
        }

        //If the message sent fine
        cancelButtonActionPerformed(e);
    }

    public void update(Observable o, Object arg) {
    }

    public InitMailData getInitMailData() {
        return initMailData;
    }

    public void setInitMailData(InitMailData initMailData) {
        this.initMailData = initMailData;
        // Null leaves the fields as init filled them.
        if (initMailData == null) return;
        subject.setText(initMailData.subject);
        fromUser.setText(initMailData.from);
        smtpHost.setText(initMailData.host);
        // Recipients are joined with commas, which the OK handler splits on again.
        toUser.setText(Utilities.join(initMailData.recepients, ","));
    }

    public void setDefaultFocus() {
        // Starts typing in the recipient field.
        toUser.requestFocus();
    }

    /**
     * Holds the values setInitMailData copies into the form: recipients, host, sender and subject.
     */
    public static class InitMailData {
        public String[] recepients;
        public String host;
        public String from;
        public String subject;

        public InitMailData(String[] recepients, String host, String from, String subject) {
            this.recepients = recepients;
            this.host = host;
            this.from = from;
            this.subject = subject;
        }
    }
}
