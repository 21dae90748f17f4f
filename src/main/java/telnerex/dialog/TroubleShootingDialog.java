/*
 * Edits the log troubleshooting settings held by the GUI server: the log e-mail recipients, the
 * send-log timeout and scrubbing flag, and the HTTP location and credentials. init builds the
 * panels and then calls loadCurrentSettings, which asks the server for values with this dialog as
 * observer. The reply reaches update, which reads its items and hands them to
 * saveInfoReceivedFromGUIServer. currentMsgType, set before each request, decides whether a reply
 * fills the current-value fields or the factory-value fields. OK compares the widgets with the
 * current values through saveNeeded, then either closes the dialog or validates and sends the
 * change; a save response in update then closes it.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Serves as its own ActionListener for the reset, WIA and cancel buttons, and as ObserverEx for
 * GUI server replies, which arrive through update.
 */
public class TroubleShootingDialog extends PDialog implements java.awt.event.ActionListener, ObserverEx {
    JButton resetToDefaultBt = new JButton(DialogStringBank.Reset_to_Factory_Settings.getI18n());
    JButton wiaSetup = new JButton(Dialog2StringBank.WIA_Setup.getI18n());
    JTextField emailLogsField = new JTextField();
    JFormattedTextField sendLogsField = new JFormattedTextField();
    JSLabel emailLogsLabel = new JSLabel(StringBank.EMAIL_TO_RECIPIENTS_COLON.getI18n() + " ");
    JSLabel sendLogsLabel = new JSLabel(StringBank.Send_Log_Timeout.getI18n() + " ");
    JCheckBox sendLogsScrubbing = new JCheckBox(Dialog2StringBank.Check_SendLogs_Scrubbing_Enabled.getI18n());
    // 2658 requests the current settings, 2657 the factory defaults
    int currentMsgType = 2658;
    JTextField httpLocationField = new NameTextField(100);
    JSLabel httpLocationLabel = new JSLabel(DialogStringBank.HTTP_Location7.getI18n());
    JTextField httpUserNameField = new NameTextField(100);
    JSLabel httpUserNameLabel = new JSLabel(DialogStringBank.HTTP_User_Name7.getI18n());
    /**
     * The password and its confirmation are both filled from the same server value, and
     * validateValues requires them to match.
     */
    private JPasswordField httpPassWordField = new JPasswordField();
    private JPasswordField httpConfirmPwdField = new JPasswordField();

    JSLabel httpPasswordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
    JSLabel httpConfirmPasswordLabel = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());

    /**
     * Built in init before any panel is filled, and getHttpLogSettingsPanel reuses them, so it
     * must run after they are assigned. rightConstraints has gridwidth REMAINDER, so each field
     * ends its row and the label added just before it sits to its left.
     */
    GridBagConstraints leftConstraints;
    GridBagConstraints rightConstraints;

    /**
     * Last values loaded by a 2658 request. saveNeeded compares the widgets against these, and a
     * factory reply leaves them unchanged; an isScrubbingEnabled of 1 means checked.
     */
    String currentFTPNotificationEmail;
    String currentSendLogEmail;
    Integer currentSendLogTimeout;
    Integer isScrubbingEnabled;
    String currentHTTPLocation;
    String currentHTTPUserName;
    String currentHTTPPwd;

    /**
     * Filled from a 2657 reply and copied into the widgets in the same step.
     */
    String factoryFTPNotificationEmail;
    String factorySendLogEmail;
    Integer factorySendLogTimeout;
    String factoryHTTPLocation;
    String factoryHTTPUserName;
    String factoryHTTPPwd;

    private IContext context;

    /**
     * Stores one server reply and shows it. A 2658 request updates the current-value fields, the
     * checkbox and every text field. Any other value of currentMsgType takes the factory branch,
     * which leaves the current fields and the scrubbing checkbox untouched. The FTP site arguments
     * are accepted but neither stored nor shown.
     */
    private void saveInfoReceivedFromGUIServer(String ftpSiteLocation, String ftpSiteUserName, String ftpSitePassword,
                                               String currentHTTPLocation, String currentHTTPUserName, String currentHTTPPwd,
                                               String currentFTPNotificationEmail, String currentSendLogEmail, Integer currentSendLogTimeout, Integer isScrubbingEnabled) {
        if (currentMsgType == 2658) {
            this.currentFTPNotificationEmail = currentFTPNotificationEmail;
            this.currentSendLogEmail = currentSendLogEmail;
            this.currentSendLogTimeout = currentSendLogTimeout;
            this.isScrubbingEnabled = isScrubbingEnabled;
            this.currentHTTPLocation = currentHTTPLocation;
            this.currentHTTPUserName = currentHTTPUserName;
            this.currentHTTPPwd = currentHTTPPwd;

            // below values will be displayed in the GUI
            emailLogsField.setText(this.currentSendLogEmail);
            sendLogsField.setValue(this.currentSendLogTimeout);
            // Unboxes the Integer: an id of 1 checks the box and any other id clears it.
            sendLogsScrubbing.setSelected(isScrubbingEnabled == 1);
            httpLocationField.setText(this.currentHTTPLocation);
            httpUserNameField.setText(this.currentHTTPUserName);
            httpPassWordField.setText(this.currentHTTPPwd);
            // The confirm field gets the same password, so validateValues passes without the user
            // retyping it.
            httpConfirmPwdField.setText(this.currentHTTPPwd);
        } else {
            // The current-value fields keep the loaded settings, so pressing OK after a reset
            // makes saveNeeded see the factory values as changes to send.
            factoryFTPNotificationEmail = currentFTPNotificationEmail;
            factorySendLogEmail = currentSendLogEmail;
            factorySendLogTimeout = currentSendLogTimeout;
            factoryHTTPLocation = currentHTTPLocation;
            factoryHTTPUserName = currentHTTPUserName;
            factoryHTTPPwd = currentHTTPPwd;

            httpLocationField.setText(factoryHTTPLocation);
            httpUserNameField.setText(factoryHTTPUserName);
            httpPassWordField.setText(factoryHTTPPwd);
            httpConfirmPwdField.setText(factoryHTTPPwd);
            emailLogsField.setText(factorySendLogEmail);
            sendLogsField.setValue(factorySendLogTimeout);
        }
    }

    /**
     * Stores the context before init runs, because init ends with loadCurrentSettings, which
     * reaches the GUI server through getContext.
     */
    public TroubleShootingDialog(IContext context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        // Queued with invokeLater, so when init runs on the event thread the positioning happens
        // after pack has sized the dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });

        setTitle(DialogStringBank.Troubleshooting_Settings.getI18n());

        resetToDefaultBt.setPreferredSize(new Dimension(175, 20));
        wiaSetup.setPreferredSize(new Dimension(175, 20));
        JPanel jpltemp;
        jpltemp = new JPanel(new GridBagLayout());
        GridBagConstraints gbcTemp = new GridBagConstraints();

        btnHolder.setLayout(new FlowLayout(FlowLayout.RIGHT));

        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
        btnHolder.add(buttonPane);
        // The three buttons are taken out and added back below, so the one-row grid shows them in
        // the order OK, Cancel, Help.
        buttonPane.remove(okButton);
        buttonPane.remove(helpButton);
        buttonPane.remove(cancelButton);

        Dimension dim = new Dimension(90, 24);
        okButton.setPreferredSize(dim);
        okButton.setMnemonic('O');
        cancelButton.setPreferredSize(dim);
        cancelButton.setMnemonic('C');
        // Only Cancel is registered here; actionPerformed passes it on to the base class handler.
        cancelButton.addActionListener(this);

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Troubleshooting");
        helpButton.setPreferredSize(dim);
        helpButton.setMnemonic('H');

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);

        leftConstraints = new GridBagConstraints();
        leftConstraints.anchor = GridBagConstraints.WEST;
        leftConstraints.insets = new Insets(5, 15, 5, 10);
        rightConstraints = new GridBagConstraints();
        rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
        rightConstraints.weightx = 1.0;
        rightConstraints.anchor = GridBagConstraints.WEST;
        rightConstraints.insets = new Insets(5, 5, 0, 20);

        JPanel emailLogsPanel = new JPanel();

        emailLogsPanel.setLayout(new GridBagLayout());
        emailLogsPanel.setBorder(new TitledBorder(DialogStringBank.Email_Logs_Settings.getI18n()));

        emailLogsField.setColumns(40);
        emailLogsField.setMinimumSize(new Dimension(150, 24));
        emailLogsPanel.add(emailLogsLabel, leftConstraints);
        emailLogsPanel.add(emailLogsField, rightConstraints);
        // An empty label with rightConstraints takes a whole row of its own and acts as spacing
        // below the field.
        emailLogsPanel.add(new JSLabel(""), rightConstraints);

        // -- SendLogs attributes
        JPanel sendLogsPanel = new JPanel();

        sendLogsPanel.setLayout(new GridBagLayout());
        sendLogsPanel.setBorder(new TitledBorder(DialogStringBank.Sendlog_Logs_Settings.getI18n()));

        sendLogsField.setColumns(8);
        sendLogsField.setMinimumSize(new Dimension(50, 24));
        sendLogsPanel.add(sendLogsLabel, leftConstraints);
        sendLogsPanel.add(sendLogsField, rightConstraints);
        sendLogsPanel.add(new JSLabel(""), rightConstraints);
        // The checkbox gets leftConstraints, so it starts a new row in the first column beneath
        // the timeout field.
        sendLogsPanel.add(sendLogsScrubbing, leftConstraints);
        // -- SendLogs attributes

        jpltemp.add(emailLogsPanel,
                Utilities.getConstraints(gbcTemp, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(15, 0, 8, 5)));
        jpltemp.add(sendLogsPanel,
                Utilities.getConstraints(gbcTemp, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(15, 0, 8, 5)));

        // getHttpLogSettingsPanel depends on leftConstraints and rightConstraints, which are set
        // above.
        jpltemp.add(getHttpLogSettingsPanel(), Utilities.getConstraints(gbcTemp, 0, 5, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(15, 0, 8, 5)));

        jpltemp.add(wiaSetup, Utilities.getConstraints(gbcTemp, -1, 6, -1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(15, 0, 8, 5)));
        jpltemp.add(resetToDefaultBt,
                Utilities.getConstraints(gbcTemp, -1, 6, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(15, 12, 8, 5)));
        LayoutUtils.fillRemaining(jpltemp);

        resetToDefaultBt.addActionListener(this);
        wiaSetup.addActionListener(this);

        // The base dialog's tabbed pane is removed and replaced by the settings panel placed above
        // the button holder.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new GridBagLayout());
        getContentPane().add(jpltemp, Utilities.getConstraints(gbcTemp, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10)));
        getContentPane().add(btnHolder, Utilities.getConstraints(gbcTemp, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 10)));
        LayoutUtils.fillRemaining(getContentPane());
        pack();

        // Requested last, after pack, so the reply finds every widget already built.
        loadCurrentSettings();
    }

    /**
     * arg must be a GUIMessageIterator, and its sub type selects the branch. The locals start as
     * empty strings and fresh IdNameItem objects, so any item missing from the reply is passed on
     * in that state. Exceptions are printed and swallowed; a failure partway through the loop
     * skips saveInfoReceivedFromGUIServer, so the widgets keep their old contents.
     */
    public void update(Observable o, Object arg) {
        GUIMessageIterator xmlDataIterator = (GUIMessageIterator) arg;

        int messageType = xmlDataIterator.getSubType();

        String ftpLocation = new String("");
        String ftpUserName = new String("");
        String ftpPassword = new String("");

        String httpLocation = new String("");
        String httpUserName = new String("");
        String httpPassword = new String("");
        String logRecipient = new String("");
        String userEmail = new String("");
        IdNameItem currentSendLogTimeoutVal = new IdNameItem();
        IdNameItem currentSendLogScrubbingFlag = new IdNameItem();


        // 2659 carries the requested settings
        if (messageType == 2659) {
            // Type 8 only ends the busy state and zeroes the progress bar, type 9 reads the items,
            // and other types are ignored.
            switch (xmlDataIterator.getType()) {
                case 8:
                    resetFullBusyCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                case 9:
                    try {
                        Logger.instance().println("noOfItems=", xmlDataIterator.getNoOfItems());
                        // Each next() moves to one item, and the item type decides which local
                        // receives it; types not listed are not read here.
                        while (xmlDataIterator.next()) {
                            int itemType = xmlDataIterator.getItemType();
                            int itemSize = xmlDataIterator.getItemSize();
                            Logger.instance().println("type=", itemType, ", size=", itemSize);
                            if (itemType == 7161) {
                                ftpLocation = xmlDataIterator.getUTFString();
                                Logger.instance().println("FTP_SITE_LOCATION_ITEM: " + ftpLocation);
                            } else if (itemType == 7162) {
                                ftpUserName = xmlDataIterator.getUTFString();
                                Logger.instance().println("FTP_SITE_USER_NAME_ITEM: " + ftpUserName);
                            } else if (itemType == 7163) {
                                // Passwords are read with getDecryptedUTFString, and their values
                                // are left out of the log line.
                                ftpPassword = xmlDataIterator.getDecryptedUTFString();
                                Logger.instance().println("FTP_SITE_PASSWORD_ITEM: ");
                            } else if (itemType == 7965) {
                                httpLocation = xmlDataIterator.getUTFString();
                                Logger.instance().println("HTTP_SITE_LOCATION_ITEM: " + httpLocation);
                            } else if (itemType == 7966) {
                                httpUserName = xmlDataIterator.getUTFString();
                                Logger.instance().println("HTTP_SITE_USER_NAME_ITEM: " + httpUserName);
                            } else if (itemType == 7967) {
                                httpPassword = xmlDataIterator.getDecryptedUTFString();
                                Logger.instance().println("HTTP_SITE_PASSWORD_ITEM: ");
                            } else if (itemType == 2647) {
                                logRecipient = xmlDataIterator.getUTFString();
                                Logger.instance().println("LOG_RCP_ITEM: " + logRecipient);
                            } else if (itemType == 2405) {
                                userEmail = xmlDataIterator.getUTFString();
                                Logger.instance().println("USER_EMAIL_ITEM: " + userEmail);
                            } else if (itemType == 7979) {
                                currentSendLogTimeoutVal = xmlDataIterator.getIdNameItem();
                                Logger.instance().println("SENDLOGS_NETWORK_TIMEOUT_ITEM: " + currentSendLogTimeoutVal);
                            } else if (itemType == 7992) {
                                currentSendLogScrubbingFlag = xmlDataIterator.getIdNameItem();
                                Logger.instance().println("SENDLOGS_FORCE_SCRUBBING_ITEM: " + (currentSendLogScrubbingFlag.getId() == 1 ? "enabled" : "disabled"));
                            }
                            // Progress is an integer percentage of items read: item 3 of 4 gives
                            // 300/4 = 75, and item 1 of 3 gives 33.
                            RuntimeContext.instance().getStatusBar().setProgress((xmlDataIterator.getCurrentItemNo() * 100) / xmlDataIterator.getNoOfItems());
                        }
                        // userEmail goes into the FTP notification parameter and logRecipient into
                        // the send-log e-mail parameter, so the recipients field shows the
                        // logRecipient item.
                        saveInfoReceivedFromGUIServer(ftpLocation, ftpUserName, ftpPassword, httpLocation, httpUserName, httpPassword, userEmail, logRecipient, currentSendLogTimeoutVal.getId(), currentSendLogScrubbingFlag.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else if (messageType == 2693 || messageType == 1024) {
            // response to saving the settings
            resetFullBusyCursor();
            try {
                while (xmlDataIterator.next()) {
                    int itemType = xmlDataIterator.getItemType();
                    int itemSize = xmlDataIterator.getItemSize();
                    Logger.instance().println("Type = " + itemType + " Size = " + itemSize);
                    // On this item, an IdNameItem id of 0 shows its name as an error message.
                    // Either way, the dialog hides and disposes and stops reading further items.
                    if (itemType == 2051) {
                        IdNameItem resp = xmlDataIterator.getIdNameItem();
                        if (resp.getId() == 0) {
                            Utilities.showErrorMessage(resp.getName(), StringBank.ERROR.getI18n());
                        }
                        this.setVisible(false);
                        this.dispose();
                        return;
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Marks the next reply as current settings before sending, because
     * saveInfoReceivedFromGUIServer branches on currentMsgType when the reply comes back through
     * update. The busy cursor set here is cleared by update on a type 8 reply or a save response.
     */
    public void loadCurrentSettings() {
        currentMsgType = 2658;
        setFullBusyCursor();
        RuntimeContext.instance().setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLogFileSettings(2658, this);
    }

    /**
     * Opens the license dialog first. Only a modal return of 1 leads to the action dialog; any
     * other return shows an informational note instead.
     */
    public void wiaSetupAction() {
        WIALicenseDialog dlg = new WIALicenseDialog(getContext());
        dlg.setVisible(true);

        if (dlg.getModalRet() == 1) {
            WIAActionDialog WIAdlg = new WIAActionDialog(getContext());
            WIAdlg.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(this, Dialog2StringBank.Note_If_you_want_to_perform_the_WIA.getI18n(), Dialog2StringBank.WIA_Setup.getI18n(), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Follows the same request path as loadCurrentSettings but with 2657, so the reply fills the
     * widgets with factory values without touching the stored current values.
     */
    public void loadFactorySettings() {
        currentMsgType = 2657;
        setFullBusyCursor();
        RuntimeContext.instance().setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLogFileSettings(2657, this);
    }

    /**
     * Sources without a branch here, Cancel among them, go to the base dialog handler.
     */
    public void actionPerformed(java.awt.event.ActionEvent event) {
        if (event.getSource() == resetToDefaultBt) {
            loadFactorySettings();
        } else if (event.getSource() == wiaSetup) {
            wiaSetupAction();
        } else if (event.getSource() == okButton) {
            okButtonActionPerformed();
        } else {
            super.actionPerformed(event);
        }
    }

    /**
     * Returns true at the first widget that differs from the last loaded current values, checked
     * in the order e-mail, timeout, scrubbing, HTTP location, user name, password. The confirm
     * field is not compared, so a change typed only there does not trigger a save.
     */
    public boolean saveNeeded() {
        String httpPwdString = new String(httpPassWordField.getPassword());
        if (emailLogsField.getText().compareTo(currentSendLogEmail) != 0) {
            return true;
        }
        if (((Integer) sendLogsField.getValue()).compareTo(currentSendLogTimeout) != 0) {
            return true;
        }
        // XOR is true when the checkbox and the stored flag disagree, for example a checked box
        // with a flag of 0.
        if (sendLogsScrubbing.isSelected() ^ (isScrubbingEnabled == 1)) {
            return true;
        }
        if (httpLocationField.getText().compareTo(currentHTTPLocation) != 0) {
            return true;
        }
        if (httpUserNameField.getText().compareTo(currentHTTPUserName) != 0) {
            return true;
        }
        if (httpPwdString.compareTo(currentHTTPPwd) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing after a failed validation, since the error has already been shown. The first
     * four arguments are sent empty, followed by the recipients, the HTTP settings, the timeout
     * and the scrubbing flag as 1 or 0. The dialog stays open until update sees the save response.
     */
    public void sendChange() {
        if (!validateValues())
            return;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().sendTroubleShootSettings("", "", "", new String(""), emailLogsField.getText(),
                httpLocationField.getText(), httpUserNameField.getText(), new String(httpPassWordField.getPassword()),
                (Integer) sendLogsField.getValue(), sendLogsScrubbing.isSelected() ? 1 : 0, this);
    }

    /**
     * The checks run in order, and the first failure shows its message and returns false. A field
     * holding only spaces counts as empty. The passwords are compared after trimming, so "abc "
     * matches "abc", but sendChange still sends the untrimmed password.
     */
    public boolean validateValues() {
        String httpPwdString = new String(httpPassWordField.getPassword());
        String httpCPwdString = new String(httpConfirmPwdField.getPassword());

        if (httpLocationField.getText().length() == 0 || httpLocationField.getText().trim().length() == 0) {
            Utilities.showErrorMessage(DialogStringBank.HTTP_Location_cannot_be_empty.getI18n());
            return false;
        }
        if (httpUserNameField.getText().length() == 0 || httpUserNameField.getText().trim().length() == 0) {
            Utilities.showErrorMessage(DialogStringBank.HTTP_User_Name_cannot_be_empty.getI18n());
            return false;
        }
        if (httpPwdString.length() == 0 || httpPwdString.trim().length() == 0) {
            Utilities.showErrorMessage(DialogStringBank.HTTP_Password_cannot_be_empty.getI18n());
            return false;
        }
        if (httpCPwdString.length() == 0 || httpCPwdString.trim().length() == 0) {
            Utilities.showErrorMessage(DialogStringBank.HTTP_Confirm_Password_cannot_be_empty.getI18n());
            return false;
        }
        if (!(httpPwdString.trim().equals(httpCPwdString.trim()))) {
            Utilities.showErrorMessage(DialogStringBank.Two_password_you_entered_does_not_match.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Closes at once when nothing differs. Otherwise closing waits for the save response handled
     * in update, and a failed validation leaves the dialog open.
     */
    public void okButtonActionPerformed() {
        if (!saveNeeded()) {
            this.setVisible(false);
            this.dispose();
        } else {
            sendChange();
        }
    }

    /**
     * JPasswordField and JFormattedTextField are subclasses of JTextField, so every text input in
     * this dialog returns true here; other components defer to the base class.
     */
    public boolean acceptChanges(java.awt.Component sourceComponent) {
        if (sourceComponent instanceof JTextField) {
            return true;
        } else {
            return super.acceptChanges(sourceComponent);
        }
    }

    /**
     * Lays out four label-and-field rows, and each field takes rightConstraints, so it ends its
     * row. The trailing empty label starts one more row.
     */
    private JPanel getHttpLogSettingsPanel() {
        JPanel httpLogPanel = new JPanel();
        httpLogPanel.setLayout(new GridBagLayout());
        httpLogPanel.setBorder(new TitledBorder(DialogStringBank.HTTP_Logs_Settings.getI18n()));

        httpLocationField.setColumns(40);
        httpLocationField.setMinimumSize(new Dimension(150, 24));
        httpUserNameField.setColumns(40);
        httpUserNameField.setMinimumSize(new Dimension(150, 24));
        httpPassWordField.setColumns(40);
        httpPassWordField.setMinimumSize(new Dimension(150, 24));
        httpConfirmPwdField.setColumns(40);
        httpConfirmPwdField.setMinimumSize(new Dimension(150, 24));

        httpLogPanel.add(httpLocationLabel, leftConstraints);
        httpLogPanel.add(httpLocationField, rightConstraints);
        httpLogPanel.add(httpUserNameLabel, leftConstraints);
        httpLogPanel.add(httpUserNameField, rightConstraints);
        httpLogPanel.add(httpPasswordLabel, leftConstraints);
        httpLogPanel.add(httpPassWordField, rightConstraints);
        httpLogPanel.add(httpConfirmPasswordLabel, leftConstraints);
        httpLogPanel.add(httpConfirmPwdField, rightConstraints);
        httpLogPanel.add(new JSLabel(""), leftConstraints);

        return httpLogPanel;
    }

    public IContext getContext() {
        return context;
    }
}
