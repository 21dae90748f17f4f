package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.common.ui.ChangeUserAccountDialog;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.PropertyDialogEx;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.schedule.CVTask;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage
        implements CommCellAware
{
    JTabbedPane tabbedPane = new JTabbedPane();
    private CVTask task = null;
    private boolean isSrm = false;
    private static final ImageIcon CHECK_ICON = Utilities.getIcon("check.GIF");

    public class BrowseComponent extends JPanel implements ActionListener, NetBrowsePath
    {
        JCheckBox toggleCheckBox = null;
        JSLabel loginNameLabel = new JSLabel();
        JButton changeUserButton = new JButton(CteStringBank.Change666
                .getI18n());
        JButton browseCmdParams = new JButton(StringBank.BROWSE
                .getI18n());
        JRadioButton useLocalDriveRadioButton = new JRadioButton(
                CteStringBank.Use_Local_Drive.getI18n(),
                true);
        JRadioButton useNetworkShareRadioButton = new JRadioButton(
                CteStringBank.Use_Network_Share.getI18n());
        FSTextField fileLocationTextField = new FSTextField(
                (telnerex.components.Utilities.isCommServeInstalledOnWindowsOS(getContext())) ? "\\" : "/",
                0);
        JTextField argumentsTextField = new JTextField();
        JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
        TogglePanel togglePanel = null;
        JRadioButton runOnCSRadioButton = new JRadioButton(CteStringBank.Run_on_Commcell.getI18n(), true);
        JRadioButton runOnClientRadioButton = new JRadioButton(CteStringBank.Run_on_client.getI18n());
        private String ntPassword;
        private String ntUser;
        private boolean accountSet;
        int category;
        final int RUN_ON_CS = 2;
        final int RUN_ON_CLIENT =1;
        JCheckBox executeDM =  new JCheckBox(CteStringBank.Execute_Data_Archiver.getI18n());

        public BrowseComponent(JCheckBox toggleCheckBox, int category)
        {
            this.setLayout(new GridBagLayout());
            this.category = category;
            // Create the toggle panel, and provide a hook into the setChildState method.
            // SRM - Oracle and NAS reports may only run on the CommServe.
            this.toggleCheckBox = toggleCheckBox;

            togglePanel = new TogglePanel(toggleCheckBox)
            {
                @Override
                protected void setChildState(Container container, boolean state)
                {
                    super.setChildState(container, state);
                    disableRunOnClientRb();
                }
            };

            disableRunOnClientRb();
            togglePanel.setLayout(new GridBagLayout());
            this.useLocalDriveRadioButton.setMnemonic('L');
            this.useNetworkShareRadioButton.setMnemonic('W');
            if (isSrm)
            {
                layoutSrmComponents();
            } else
            {
                // Create a group so when one is selected the others are deselected.
                ButtonGroup group = new ButtonGroup();
                group.add(this.useLocalDriveRadioButton);
                group.add(this.useNetworkShareRadioButton);
                // Make sure the button is large enough for the labels.
                Insets margin = this.browseButton.getMargin();
                margin.left = 4;
                margin.right = 4;
                this.browseButton.setMargin(margin);
                this.browseCmdParams.setMargin(margin);
                this.browseButton.addActionListener(this);
                this.changeUserButton.addActionListener(this);
                this.browseCmdParams.addActionListener(this);
                JSLabel impersonateUserLabel = new JSLabel(
                        CteStringBank.Impersonate_User7.getI18n());
                impersonateUserLabel.setLabelFor(this.changeUserButton);
                impersonateUserLabel.setDisplayedMnemonic('U');
                // Lay out all the components on the panel.
                if (getAlertDetails().getRemoteCmdAssoc() > 0)
                {
                    LayoutUtils.addRow(this.togglePanel, executeDM);
                } else
                {
                    this.togglePanel.add(impersonateUserLabel, Utilities.getLeftConstraints());
                    this.togglePanel.add(this.loginNameLabel, Utilities
                            .getLeftConstraints(true));
                    this.togglePanel.add(this.changeUserButton, Utilities
                            .getRightConstraints());
                    Utilities.addRow(togglePanel, this.useLocalDriveRadioButton,
                            this.useNetworkShareRadioButton, true);
                    JSLabel commandLocationLabel = new JSLabel(
                            CteStringBank.Command_Script_Location.getI18n());
                    commandLocationLabel.setLabelFor(this.fileLocationTextField);
                    commandLocationLabel.setDisplayedMnemonic('P');
                    togglePanel.add(commandLocationLabel, Utilities.getLeftConstraints());
                    togglePanel.add(this.fileLocationTextField, Utilities
                            .getLeftConstraints(true));
                    togglePanel.add(browseButton, Utilities.getRightConstraints());
                    JSLabel argumentsLabel = new JSLabel(CteStringBank.Arguments7
                            .getI18n());
                    argumentsLabel.setLabelFor(this.argumentsTextField);
                    argumentsLabel.setDisplayedMnemonic(CteStringBank.Arguments7
                            .getI18n().charAt(0));
                    togglePanel.add(argumentsLabel, Utilities.getLeftConstraints());
                    togglePanel.add(this.argumentsTextField, Utilities
                            .getLeftConstraints(true));
                    togglePanel.add(this.browseCmdParams, Utilities.getRightConstraints());
                    ((AbstractDocument)this.argumentsTextField.getDocument()).
                            setDocumentFilter(new DocumentFilter() {
                                public void insertString(FilterBypass fb, int off,
                                                         String str,
                                                         AttributeSet attr) throws BadLocationException {
                                    // replace a typed newline with a space
                                    if (str.equals("\n")) {
                                        super.insertString(fb, off, " ", attr);
                                    }
                                    else {
                                        super.insertString(fb, off, str, attr);
                                    }
                                }

                                public void replace(FilterBypass fb, int off,
                                                    int len, String str,
                                                    AttributeSet attr) throws BadLocationException {
                                    if (str.equals("\n")) {
                                        super.replace(fb, off, len, " ", attr);
                                    }
                                    else {
                                        super.replace(fb, off, len, str, attr);
                                    }

                                }

                                public void remove(FilterBypass fb, int off, int len) throws BadLocationException {
                                    super.remove(fb, off, len);
                                }

                            });
                }
                Utilities.addRow(this, null, this.togglePanel, true);
            }
        }

        /**
         * Disable runOnClient option for Oracle and NAS reports.
         */
        private void disableRunOnClientRb()
        {
            if (task != null
                    && (task.getEntity() != null)
                    && (task.getEntity().getSrmReportType() ==
                                  ReportSubsystems.SRMOracle.getEnumValue()
                    || task.getEntity().getSrmReportType() ==
                               ReportSubsystems.SRMNAS.getEnumValue()))
            {
                runOnClientRadioButton.setSelected(false);
                runOnClientRadioButton.setEnabled(false);
            }
        }


        private void layoutSrmComponents()
        {

            this.useLocalDriveRadioButton.setMnemonic('L');
            this.useNetworkShareRadioButton.setMnemonic('W');
            // Create a group so when one is selected the others are deselected.
            ButtonGroup group = new ButtonGroup();
            group.add(this.useLocalDriveRadioButton);
            group.add(this.useNetworkShareRadioButton);
            // Make sure the button is large enough for the labels.
            Insets margin = this.browseButton.getMargin();
            margin.left = 4;
            margin.right = 4;
            this.browseButton.setMargin(margin);
            this.browseCmdParams.setMargin(margin);
            this.browseButton.addActionListener(this);
            this.changeUserButton.addActionListener(this);
            this.browseCmdParams.addActionListener(this);
            JSLabel impersonateUserLabel = new JSLabel(
                    CteStringBank.Impersonate_User7.getI18n());
            impersonateUserLabel.setLabelFor(this.changeUserButton);
            impersonateUserLabel.setDisplayedMnemonic('U');
            // Lay out all the components on the panel.
            ButtonGroup group1 = new ButtonGroup();
            group1.add(runOnCSRadioButton);
            group1.add(runOnClientRadioButton);
            GridBagConstraints constraints = null;
            // Row0
            this.togglePanel.add(this.runOnCSRadioButton, Utilities.getLeftConstraints());
            constraints = Utilities.getRightConstraints();
            constraints.insets.bottom = 10;
            this.togglePanel.add(this.runOnClientRadioButton, constraints);
            // Row1
            this.togglePanel.add(impersonateUserLabel, Utilities.getLeftConstraints());
            this.togglePanel.add(this.loginNameLabel, Utilities
                    .getLeftConstraints(true));
            this.togglePanel.add(this.changeUserButton, Utilities
                    .getRightConstraints());
            // Row2
            Utilities.addRow(togglePanel, this.useLocalDriveRadioButton,
                    this.useNetworkShareRadioButton, true);
            // Row3
            JSLabel commandLocationLabel = new JSLabel(
                    CteStringBank.Command_Script_Location.getI18n());
            commandLocationLabel.setLabelFor(this.fileLocationTextField);
            commandLocationLabel.setDisplayedMnemonic('P');
            togglePanel.add(commandLocationLabel, Utilities.getLeftConstraints());
            togglePanel.add(this.fileLocationTextField, Utilities
                    .getLeftConstraints(true));
            togglePanel.add(browseButton, Utilities.getRightConstraints());
            // Row4
            JSLabel argumentsLabel = new JSLabel(CteStringBank.Arguments7
                    .getI18n());
            argumentsLabel.setLabelFor(this.argumentsTextField);
            argumentsLabel.setDisplayedMnemonic(CteStringBank.Arguments7
                    .getI18n().charAt(0));
            togglePanel.add(argumentsLabel, Utilities.getLeftConstraints());
            togglePanel.add(this.argumentsTextField, Utilities
                    .getLeftConstraints(true));
            constraints = Utilities.getRightConstraints();
            constraints.insets.bottom = 10;
            togglePanel.add(this.browseCmdParams, constraints);
            constraints = Utilities.getLeftConstraints(true);
            constraints.insets = new Insets(10, 0, 10, 10);
            Utilities.addRow(this, this.togglePanel, true);

            // Prevent the new line in the arguments text field.
            ((AbstractDocument)this.argumentsTextField.getDocument()).
                    setDocumentFilter(new DocumentFilter()
                    {
                        public void insertString(FilterBypass fb, int off,
                                                 String str,
                                                 AttributeSet attr) throws BadLocationException
                        {
                            // replace a typed newline with a space
                            if (str.equals("\n"))
                            {
                                super.insertString(fb, off, " ", attr);
                            } else
                            {
                                super.insertString(fb, off, str, attr);
                            }
                        }

                        public void replace(FilterBypass fb, int off,
                                            int len, String str,
                                            AttributeSet attr) throws BadLocationException
                        {
                            if (str.equals("\n"))
                            {
                                super.replace(fb, off, len, " ", attr);
                            } else
                            {
                                super.replace(fb, off, len, str, attr);
                            }

                        }

                        public void remove(FilterBypass fb, int off, int len) throws BadLocationException
                        {
                            super.remove(fb, off, len);
                        }

                    });
        }


        /**
         * When a button is clicked on.
         *
         * @param event An event.
         */
        public void actionPerformed(ActionEvent event)
        {
            if (event.getSource() == this.browseButton)
            {
                // Have the server browsing done.
                getAlertDetails().getAlertServerObject().browseScriptPath(
                        this.useLocalDriveRadioButton.isSelected(),
                        getAlertDetails(), this,
                        CteStringBank.Browse_For_Location.getI18n());
            } else if (event.getSource() == this.changeUserButton)
            {
                changeNTUserAction();
            } else if (event.getSource() == this.browseCmdParams)
            {
                browseCmdParams(
                        this.argumentsTextField.getDocument());
            }
        }

        private void browseCmdParams(Document document)
        {
            final JTextArea paramsTA = new JTextArea(document);
            paramsTA.setLineWrap(true);
            paramsTA.setWrapStyleWord(true);
            PropertyDialogEx d = new PropertyDialogEx(wizard,
                    CteStringBank.Run_Command_Script_Arguments.getI18n(),
                    true)
            {
                {
                    buttonPane.removeAll();
                    buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
                    okButton.setText(CteStringBank.Close.getI18n());
                    buttonPane.add(okButton);
                }
            };
            JPanel panel = new JPanel(new GridBagLayout());
            Vector tokens = getAlertDetails().getTokensList(16);
            final JComboBox combo = new SComboBox(tokens);
            JButton addToken = new JButton(CteStringBank.Add_Token.getI18n());
            ActionListener subAction = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Caret caret = paramsTA.getCaret();
                    Document doc = paramsTA.getDocument();
                    try
                    {
                        doc.insertString(caret.getDot(), combo.getSelectedItem()
                                .toString(), null);
                    } catch (BadLocationException e1)
                    {
                        e1.printStackTrace();
                    }
                }
            };
            addToken.addActionListener(subAction);
            JScrollPane pane = new JScrollPane(paramsTA,
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            
            Utilities.addRow(panel, combo, addToken);
            Utilities.fillRemaining(panel, pane);
            d.getContentPane().add(panel);
            if (isSrm)
                paramsTA.setPreferredSize(new Dimension(500, 200));
            else
                paramsTA.setPreferredSize(new Dimension(300, 200));
            d.pack();
            d.setVisible(true);
        }

        /**
         * Set all the GUI components to what is currently in the alert request.
         *
         * @return True if successful.
         */
        private boolean setUpdated(int category)
        {
            RunCommand cmd = getAlertDetails().getRunCommand(category);
            if (cmd.getImpersonateUser() != 0)
            {
                this.loginNameLabel.setText(cmd.getLoginName());
                this.ntUser = cmd.getLoginName();
                // Cannot retrieve old password.
            }
            this.useNetworkShareRadioButton.setSelected(cmd
                    .getUseNetworkShare() != 0);
            this.fileLocationTextField.setText(cmd.getCmdPath());
            this.argumentsTextField.setText(cmd.getArguments());
            if ((getAlertDetails().getRemoteCmdAssoc() > 0) && (fileLocationTextField.getText().length() > 0)
                && (argumentsTextField.getText().length() > 0)){
                executeDM.setSelected(true);
             }
            if (isSrm)
            {
                if ((cmd.getRunCmdFlag() & 1) == 1)
                    runOnClientRadioButton.setSelected(true);
                else
                    runOnCSRadioButton.setSelected(true);

                executeDM.setSelected(cmd.isRunDataArchiver());
            }

            return true;
        }

        /**
         * Checks to make sure the user has done all the necessary steps to
         * make the alert a success.
         *
         * @return A null for success; text explaining what to fix otherwise.
         */
        public String checkForValidity()
        {
            String verify = null;
            if (getAlertDetails().getRemoteCmdAssoc() > 0) {
                if (!executeDM.isSelected()) {
                    return CteStringBank.Selct_execute_data_migrator_option.getI18n();
                } else {
                    return verify;
                }
            }

            if (this.fileLocationTextField.getText().length() != 0)
            {
                if (this.useNetworkShareRadioButton.isSelected()
                        && !this.fileLocationTextField.getText().startsWith("\\\\"))
                {
                    this.fileLocationTextField.requestFocus();
                    return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterNetworkPath.getI18n();
                } else if (this.useLocalDriveRadioButton.isSelected()
                        && !this.fileLocationTextField.validatePath(
                        this.fileLocationTextField.getText().trim(),
                        this.fileLocationTextField.getSeparator()))
                {
                    this.fileLocationTextField.requestFocus();
                    return CteStringBank.cte_alert_AlertNotifTypeSelectionPage_enterLocalPath.getI18n();
                }
            } else
            {
                this.fileLocationTextField.requestFocus();
                return CteStringBank.Enter_a_valid_command_script_location
                        .getI18n();
            }

            if (isSrm && (this.loginNameLabel.getText().length() == 0))
            {
                return CteStringBank.Please_enter_user_account
                        .getI18n();
            }

            return verify;
        }

        /**
         * Fills the internal alert request object; see setUpdated doc above.
         */
        public void fillRequestObject(RunCommand cmd)
        {
            if (this.loginNameLabel.getText().length() != 0)
            {
                cmd.setImpersonateUser(1);
                cmd.setLoginName(this.loginNameLabel.getText());
                if (this.ntPassword != null)
                {
                    cmd.setPassword(this.ntPassword.getBytes());
                }
            } else
            {
                cmd.setImpersonateUser(0);
            }
            if (this.accountSet)
            {
                getAlertDetails().setModificationBit(
                        (category == 1) ? 16 : 64);
                getAlertDetails().setModificationBit(32);
            }
            cmd.setUseNetworkShare(
                    (this.useNetworkShareRadioButton.isSelected()) ? 1 : 0);
            cmd.setCmdPath(this.fileLocationTextField.getText().trim());
            String fieldText = this.argumentsTextField.getText().trim();

            cmd.setArguments(fieldText);
            cmd.setDomain("");
            if (isSrm)
            {
                int runCmdFlag = 0;
                if (runOnClientRadioButton.isSelected())
                {
                    runCmdFlag |= 1;
                } else
                {
                    runCmdFlag |= 2;
                }
                cmd.setRunCmdFlag(runCmdFlag);

                cmd.setRunDataArchiver(executeDM.isSelected());

            }
        }

        private String getArgumentToken(int id)
        {
            String name = "";
            Vector list = getAlertDetails().getTokensList(16);
            for (int i = 0; i < list.size(); i++)
            {
                IdIdNameItem item = (IdIdNameItem)list.get(i);
                if (item.getFirstId() == id)
                {
                    name = item.getName();
                    break;
                }
            }
            return name;
        }

        public String getUserName()
        {
            return this.ntUser;
        }

        public String getUserPassword()
        {
            return this.ntPassword;
        }

        public void setSrcPath(Object params)
        {
            this.fileLocationTextField.setText(params.toString());
        }

        public void changeNTUserAction()
        {
            ChangeUserAccountDialog cuad = new ChangeUserAccountDialog(
                    this.ntUser, false, wizard);

            cuad.setVisible(true);
            if (cuad.isCancelled())
            {
                return;
            }
            this.accountSet = true;
            if (cuad.isNoUserOptionSelected())
            {
                setNtUserName(null);
                this.ntPassword = null;
            } else
            {
                this.ntUser = cuad.getUserName();
                setNtUserName(cuad.getUserName());

                this.ntPassword = cuad.getPassword();
            }
        }

        public void setNtUserName(String ntUser)
        {
            this.loginNameLabel.setText((ntUser == null) ? "" : ntUser);
            this.ntUser = ntUser;
        }

    } //BrowseComponent

    /*Start of DM Panel*/
    public class ArchiverPanel extends JPanel implements ActionListener
    {
        JCheckBox executeDM =  new JCheckBox(CteStringBank.Run_Data_Archiver.getI18n());
        public ArchiverPanel()
        {
            // GUI setup
            RunCommand cmd = getAlertDetails().getRunCommand(1);
            executeDM.setSelected(cmd.isRunDataArchiver());
            layoutComponents();
            executeDM.addActionListener(this);
        }

        private void layoutComponents()
        {
            this.setLayout(new GridBagLayout());
            // Title
            JSLabel label = new JSLabel(
                    CteStringBank.Run_Archiver_Note.getI18n());
            Utilities.addRow(this, label, true);
            // Run data archiver option
            Utilities.addRow(this, executeDM, true);
            // Filler
            Utilities.fillRemaining(this);
        }

        /**
         * Fill the request object based on the values in the user interface.
         *
         * @param request The request object to fill into.
         */
        public void fillRequestObject(Alert request)
        {
            RunCommand cmd = request.getRunCommand(1);
            if (cmd != null)
            {
                cmd.setRunDataArchiver(executeDM.isSelected());
            }
        }

        /**
         * There is no initial state to set up.
         *
         * @return Always true.
         */
        private boolean setInitialState()
        {

            return true;
        }

        private void setTabIcon()
        {
            int index = AlertNotifTypeSelectionPage.this.tabbedPane.indexOfTab(
                            AlertConstants.RUN_DATA_ARCHIVER);
            if (index == -1)
            {
                return;
            }
            if (executeDM.isSelected())
            {
                AlertNotifTypeSelectionPage.this.tabbedPane.setIconAt(index, CHECK_ICON);
            } else
            {
                AlertNotifTypeSelectionPage.this.tabbedPane.setIconAt(index, null);
            }
        }

        public void actionPerformed(ActionEvent event)
        {
            if (event.getSource() == executeDM)
            {
                setTabIcon();
                fireStateChanged();
            }
        }

    } //ArchiverPanel




}
