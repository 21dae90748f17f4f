package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.RunCommand;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.wizard.AbstractWizardPage;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {
    private static final ImageIcon DOWN_ICON = Utilities.getIcon("down.GIF");
    private static final ImageIcon DOWN_ICON12 = Utilities.getIcon("down_red.GIF");
    private static final ImageIcon CHECK_ICON = Utilities.getIcon("check.GIF");

    JTabbedPane tabbedPane = new JTabbedPane();
    JCheckBox notificationIfNoDataCheckBox = null;
    private boolean isSrm = false;

    public class WorkflowNotifPanel extends JPanel implements ActionListener {
        private final int notifType;
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        String notifMethod;
        WorkflowComponent regularNotifPanel = null;
        WorkflowComponent escalatedNotifPanel = null;
        JTabbedPane regularTabbedPane = new JTabbedPane();
        private Object source;

        public WorkflowNotifPanel(int notifType, Object source) {
            this.setLayout(new BorderLayout());
            setBorder(null);
            this.notifType = notifType;
            this.source = source;

            // Both boxes share one label, because each sits inside its own tab or row that tells
            // regular and escalation apart.
            regularCheckBox = new JCheckBox(getNotifTypeLabel(notifType, isSrm));
            escalationCheckBox = new JCheckBox(getNotifTypeLabel(notifType, isSrm));

            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);

            regularNotifPanel = new WorkflowComponent(regularCheckBox, 1,
                    this.notifType, null);
            escalatedNotifPanel = new WorkflowComponent(escalationCheckBox, 2,
                    this.notifType, null);

            regularTabbedPane.addTab(AlertStringBank.regular.getI18n(), regularNotifPanel);
            regularTabbedPane.addTab(AlertStringBank.escalation.getI18n(), escalatedNotifPanel);
            updateRegularAlertTabbs();
            this.add(regularTabbedPane, BorderLayout.CENTER);

            // mode 2: editing an existing alert
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType))
                    regularCheckBox.setSelected(true);
                else
                    regularCheckBox.setSelected(false);

                if (initialSelectionState(2, notifType))
                    escalationCheckBox.setSelected(true);
                else
                    escalationCheckBox.setSelected(false);
                setInitialState();
            }
        }

        private void updateRegularAlertTabbs() {
            int index = regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n());
            // The escalation tab's enabled state follows whether escalation is chosen for the
            // alert. An index of 0 or -1 is skipped.
            if (index > 0) {
                regularTabbedPane.setEnabledAt(index, getAlertDetails().isEscalationSelected());
            }
        }

        public boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();
        }

        public boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }

        public boolean escalationNotifCheckValid() {
            if (isRegularNotifSelected()) {
                 return escalatedNotifPanel.checkForValidity();
            }
             return false;
        }

        public boolean regularNotifCheckValid() {
            if (isRegularNotifSelected()) {
                return regularNotifPanel.checkForValidity();
            }
            return false;
        }

        private void setInitialState() {
            updateRegularAlertTabbs();
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType)) {
                    regularNotifPanel.setUpdated(1, notifType, source);
                }
                // In edit mode, an escalation box that was not saved is enabled only if escalation
                // is on for the alert.
                if (initialSelectionState(2, notifType)) {
                    escalatedNotifPanel.setUpdated(2, notifType, source);
                } else {
                    if (getAlertDetails().isEscalationSelected())
                        escalationCheckBox.setEnabled(true);
                    else {
                        escalationCheckBox.setEnabled(false);
                    }
                }
            } else {
                // New alerts keep the escalation box disabled until escalation is chosen for the
                // alert.
                if (!getAlertDetails().isEscalationSelected()) {
                    escalationCheckBox.setEnabled(false);
                } else {
                    escalationCheckBox.setEnabled(true);
                }
            }
        }

        public void fillRequestObject(Alert requestObj, Object source, String objectName) {
            if (regularCheckBox.isSelected()) {
                // Reuses the existing message for this method when there is one, so that repeated
                // fills do not append duplicates to the message list.
                AlertNotifMsg msg = requestObj.getNotifMsg(false, notifType);
                if(msg == null) {
                    msg = new AlertNotifMsg();
                    msg.setNotifType(notifType);
                    // Level 1 marks a regular message. The escalation branch below uses level 2
                    // for the same method.
                    msg.setEsclationLevel(1);
                    regularNotifPanel.fillRequestObject(msg);
                    requestObj.getNotifMsgs().add(msg);
                } else {
                    regularNotifPanel.fillRequestObject(msg);
                }
            }

            // Escalation messages are written only while escalation is turned on for the whole
            // alert, even if the escalation box is still checked.
            if (getAlertDetails().isEscalationSelected()) {
                if (escalationCheckBox.isSelected()) {
                    AlertNotifMsg msg = requestObj.getNotifMsg(true, notifType);
                    if(msg == null) {
                        msg = new AlertNotifMsg();
                        msg.setNotifType(notifType);
                        msg.setEsclationLevel(2);
                        escalatedNotifPanel.fillRequestObject(msg);
                        requestObj.getNotifMsgs().add(msg);
                    } else {
                        escalatedNotifPanel.fillRequestObject(msg);
                    }
                }
            }


            // The masks are updated after the messages are filled, so an unchecked method loses
            // both its bit and its stored messages in the same pass.
            if (regularCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getNotifType();
                // Each notification method owns one bit of the regular mask. OR-ing sets this
                // panel's bit and leaves the bits of other methods' panels as they were.
                type = type | notifType;
                requestObj.getAlertDetails().setNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getNotifType();
                // Clears this method's bit from the regular mask and keeps the others. For
                // example, with type 0x15 and notifType 0x4, the mask 0xffffff ^ 0x4 is 0xfffffb,
                // so the result is 0x11.
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setNotifType(type);
                clearNotifMsgs(notifType, requestObj, false);
            }

            if (escalationCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setEscNotifType(type);
            } else  {
                int type = requestObj.getAlertDetails().getEscNotifType();
                // The escalation mask uses the same bit clearing as the regular one, and then
                // drops any escalation messages stored for this method.
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setEscNotifType(type);
                clearNotifMsgs(notifType, requestObj, true);
            }
        }

        private boolean initialSelectionState(int escalationLevel, int notifType) {
            boolean checked = false;
            if(getWizardController().getMode() == 2) {
                if(escalationLevel == 1) {
                    // Any overlap between the saved mask and this method's bit counts as selected.
                    // Outside edit mode, both levels always start unchecked.
                    checked = (getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0 ? true : false;
                } else {
                    checked = (getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0 ? true
                            : false;
                }
            }
            return checked;
        }

        private boolean hasRegularNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1, notifType)) {
                    if(!regularCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        changed = true;
                    }
                } else {
                    if(regularCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private boolean hasEscalatedNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if(initialSelectionState(2, notifType)) {
                    if(!escalationCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        changed = true;
                    }
                } else {
                    if(escalationCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        /**
         * The combined icon shows both levels. The single icons distinguish regular-only from
         * escalation-only, and no icon means the method is unused.
         */
        private void setTabIcon() {
            // The tab index is looked up from the method type on each call, so the icon tracks the
            // tab even if tabs are added in a different order.
            int tabIndex = getTabIndex(notifType);
            if(regularCheckBox.isSelected() && escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON12);
            } else if(regularCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, CHECK_ICON);
            } else if(escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON);
            } else {
                tabbedPane.setIconAt(tabIndex, null);
            }
        }

        /**
         * Either box refreshes the tab icon and notifies listeners, so that page validity is
         * checked again.
         */
        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == regularCheckBox) {
                setTabIcon();
                fireStateChanged();
            } else if(e.getSource() == escalationCheckBox) {
                setTabIcon();
                fireStateChanged();
            }
        }

        /**
         * Returns null when valid, otherwise a localized message. The regular check runs first,
         * and its message wins over the escalation one.
         */
        public String checkForValidity() {
            String text = null;
            if(regularCheckBox.isSelected()) {
                // The panel is invalid if its own check fails or if an input table exists and
                // rejects its values. A missing table is not an error.
                if((!(regularNotifPanel.checkForValidity())) || (regularNotifPanel.inputsTable != null &&
                        !(regularNotifPanel.inputsTable.isInputsValid()))){
                    text = AlertStringBank.MissingRequiredInputs_Regular.getI18n();
                }

            }
            if(escalationCheckBox.isSelected() && text == null) {
                // Escalation inputs are checked only when escalation is on for the alert, matching
                // what fillRequestObject writes.
                if(getAlertDetails().isEscalationSelected()) {
                    if(!(escalatedNotifPanel.checkForValidity() ) ||
                            (escalatedNotifPanel.inputsTable != null &&
                                    !(escalatedNotifPanel.inputsTable.isInputsValid()))){
                        text = AlertStringBank.MissingRequiredInputs_Escalated.getI18n();
                    }
                }
            }

            return text;
        }

    }

    public class BrowseNotifPanel extends JPanel implements ActionListener {
        private final int notifType;
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        String notifMethod;
        BrowseComponent regularNotifPanel = null;
        BrowseComponent escalatedNotifPanel = null;


        public BrowseNotifPanel(int notifType) {
            this.setLayout(new GridBagLayout());
            this.notifType = notifType;
            // The label is built by inserting the method name into a localized pattern, and the
            // same text is used on both rows.
            this.notifMethod = getNotifTypeAsString(notifType);
            String notifFormatString = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n();
            regularCheckBox = new JCheckBox(MessageFormat.format(notifFormatString, notifMethod));
            escalationCheckBox = new JCheckBox(MessageFormat.format(notifFormatString, notifMethod));

            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);

            regularNotifPanel = new BrowseComponent(regularCheckBox, 1);
            escalatedNotifPanel = new BrowseComponent(escalationCheckBox, 2);

            Utilities.addRow(this, null, regularNotifPanel, true);
            Utilities.addRow(this, null, escalatedNotifPanel, true);

            // Takes up the leftover grid space so the two rows stay at the top of the panel.
            Utilities.fillRemaining(this);

            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1))
                    regularCheckBox.setSelected(true);
                else
                    regularCheckBox.setSelected(false);

                if (initialSelectionState(2))
                    escalationCheckBox.setSelected(true);
                else
                    escalationCheckBox.setSelected(false);
            }

            // Unlike the workflow panel, this runs in both modes, so new alerts also get the
            // escalation row hidden or disabled.
            setInitialState();
        }

        private void setInitialState() {
            // The escalation row is hidden, not just disabled, when escalation is off for the
            // alert.
            escalatedNotifPanel.setVisible(getAlertDetails().isEscalationSelected());
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(1))
                    regularNotifPanel.setUpdated(1);
                if (initialSelectionState(2))
                    escalatedNotifPanel.setUpdated(2);
                else
                    if(getAlertDetails().isEscalationSelected())
                        escalationCheckBox.setEnabled(true);
                    else {
                        escalationCheckBox.setEnabled(false);
                    }
            } else {
                if (!(getAlertDetails().isEscalationSelected()))
                    escalationCheckBox.setEnabled(false);
                else
                    escalationCheckBox.setEnabled(true);
            }
        }

        private boolean isRegularNotifSelected() {
            return regularCheckBox.isSelected();
        }

        private boolean isEscalatedNotifSelected() {
            return escalationCheckBox.isSelected();
        }

        public void fillRequestObject(Alert requestObj) {
            // Sets modification bit 16 when the selection or the contents of either run command
            // differ from what was loaded.
            if(hasRegularNotifMsgChanged() || hasEscalatedNotifMsgChanged()) {
                    getAlertDetails().setModificationBit(16);
            }

            // The regular run command is taken from the alert as it is and is not created here.
            // Unlike the escalation path, this call is not followed by a null check.
            RunCommand runCommandObject = requestObj.getRunCommand(1);
            runCommandObject.setEnabled(regularCheckBox.isSelected() ? 1 : 0);
            if (regularCheckBox.isSelected())
                regularNotifPanel.fillRequestObject(runCommandObject);
            else {
                // Unchecking empties the stored regular command, but the enabled flag and the
                // no-data flag are still written to it.
                runCommandObject.clear();
            }

            // The no-data option is stored on the regular run command whatever the regular box
            // holds, and it reads the page-level checkbox.
            runCommandObject.setFlags(notificationIfNoDataCheckBox.isSelected() ? 1 : 0);
            if (getAlertDetails().isEscalationSelected() && (escalationCheckBox.isSelected())) {
                RunCommand runCommandObjectEsc = requestObj.getRunCommand(2);
                runCommandObjectEsc.setEnabled(escalationCheckBox.isSelected() ? 1 : 0);
                escalatedNotifPanel.fillRequestObject(runCommandObjectEsc);
            } else {
                RunCommand runCommandObjectEsc = requestObj.getRunCommand(2);
                // When escalation is off or unchecked, any stored level-2 command is emptied. A
                // missing one is left alone.
                if(runCommandObjectEsc != null) runCommandObjectEsc.clear();
            }

            if (regularCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getNotifType();
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setNotifType(type);
                clearNotifMsgs(notifType, requestObj, false);
            }

            if (escalationCheckBox.isSelected()) {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type | notifType;
                requestObj.getAlertDetails().setEscNotifType(type);
            } else {
                int type = requestObj.getAlertDetails().getEscNotifType();
                type = type & (0xffffff ^ notifType);
                requestObj.getAlertDetails().setEscNotifType(type);
                clearNotifMsgs(notifType, requestObj, true);
            }
        }

        private boolean initialSelectionState(int escalationLevel) {
            boolean checked = false;
            // Both conditions must hold, so a set bit with no stored run command still leaves the
            // box unchecked.
            if(getWizardController().getMode() == 2 && getAlertDetails().getRunCommand(escalationLevel) != null) {
                if(escalationLevel == 1) {
                    // The run-command panel tests the fixed bit 0x10 rather than a constructor
                    // argument. It counts as selected only when a run command also exists at that
                    // level.
                    checked = (getAlertDetails().getAlertDetails().getNotifType() &
                            (0x10)) > 0 ? true : false;
                } else {
                    checked = (getAlertDetails().getAlertDetails().getEscNotifType() &
                            (0x10)) > 0 ? true : false;
                }
            }
            return checked;
        }

        private boolean hasRegularNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if (initialSelectionState(1)) {
                    if(!regularCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        // Builds a throwaway run command from the current inputs and compares it
                        // with the saved one. Only a difference in contents counts as a change
                        // when the box stays checked.
                        RunCommand runCmd = new RunCommand(1);
                        regularNotifPanel.fillRequestObject(runCmd);
                        if (!getAlertDetails().getRunCommand(1).equals(runCmd)) {
                            changed = true;
                        }
                    }
                } else {
                    if(regularCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private boolean hasEscalatedNotifMsgChanged() {
            boolean changed = false;
            if(getWizardController().getMode() == 2) {
                if(initialSelectionState(2)) {
                    if(!escalationCheckBox.isSelected()) {
                        changed = true;
                    } else {
                        RunCommand runCmd = new RunCommand(2);
                        escalatedNotifPanel.fillRequestObject(runCmd);
                        if(!getAlertDetails().getRunCommand(2).equals(runCmd)) {
                            changed = true;
                        }
                    }
                } else {
                    if(escalationCheckBox.isSelected()) {
                        changed = true;
                    }
                }
            }
            return changed;
        }

        private void setTabIcon() {
            int tabIndex = getTabIndex(notifType);
            if(regularCheckBox.isSelected() && escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON12);
            } else if(regularCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, CHECK_ICON);
            } else if(escalationCheckBox.isSelected()) {
                tabbedPane.setIconAt(tabIndex, DOWN_ICON);
            } else {
                tabbedPane.setIconAt(tabIndex, null);
            }
        }

        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == regularCheckBox) {
                setTabIcon();
                fireStateChanged();
            } else if(e.getSource() == escalationCheckBox) {
                setTabIcon();
                fireStateChanged();
            }
        }

        /**
         * Returns the first error message, or null. The escalation row is checked only when the
         * regular one passed.
         */
        public String checkForValidity() {
            String text = null;
            if(regularCheckBox.isSelected())
                text = regularNotifPanel.checkForValidity();
            if(escalationCheckBox.isSelected() && (text == null))
                if(getAlertDetails().isEscalationSelected()) text = escalatedNotifPanel.checkForValidity();
            return text;
        }

    }

}
