package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.net.IdIdNameItem;
import telnerex.msgs.TMMsg.RptOutputType;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.jsoup.Jsoup;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {
    JTabbedPane tabbedPane = new JTabbedPane();
    private CVTask task = null;
    static boolean flag = true;
    private boolean isSrm = false;

    public static class BooleanHolder {
        public boolean value;
    }

    public class TextMsgNotifPanel extends JPanel implements ActionListener, FocusListener {
        /**
         * new String gives a separate instance with equal content. Any code that tells the two
         * default-message actions apart has to compare by identity.
         */
        private final String USE_DEFAULT_MESSAGE1 = new String(CteStringBank.Use_default_message.getI18n());
        private final String USE_DEFAULT_MESSAGE = CteStringBank.Use_default_message.getI18n();
        private final int notifType;
        JTextArea msgTextArea = new JTextArea(3, 30);
        HTMLEditorPane msgTextAreaHtml = new HTMLEditorPane();

        JTextArea escMsgTextArea = new JTextArea(3, 30);
        HTMLEditorPane escMsgTextAreaHtml = new HTMLEditorPane();
        JComboBox tokenComboBox = null;
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        JCheckBox sameAsRegularCheckBox = new JCheckBox(CteStringBank.Use_same_message_as_for_regular_notification.getI18n());
        JTabbedPane regularTabbedPane = new JTabbedPane();
        TogglePanel regularPanel = null;
        TogglePanel escalationPanel = null;
        private final JRadioButton embeddedRadioButton = new JRadioButton(CteStringBank.Embedded.getI18n());
        JCheckBox detailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
        JCheckBox escDetailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());

        private final JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JTextField subjectField = new JTextField();
        JTextField escSubjectField = new JTextField();
        String html = "HTML";
        String text = "TEXT";
        String json = "JSON";
        JRadioButton escHtmlButton = new JRadioButton(html);
        JRadioButton escTextButton = new JRadioButton(text);
        JRadioButton escJsonButton = new JRadioButton(json);

        CardLayout escCardLayout = new CardLayout(0, 0);

        JPanel escCardPanel = new JPanel(escCardLayout);

        boolean isJSon = false;

        JRadioButton htmlButton = new JRadioButton(html);
        JRadioButton textButton = new JRadioButton(text);
        JRadioButton jsonButton = new JRadioButton(json);

        JSonEditor jSonEditor = new JSonEditor();
        JSonEditor escjSonEditor = new JSonEditor();

        JPanel radioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup newGroup = new ButtonGroup();
        JScrollPane msgScrollPane = new JScrollPane();

        JPanel escRradioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup escNewGroup = new ButtonGroup();
        JScrollPane escMsgScrollPane = new JScrollPane();

        CardLayout cardLayout = new CardLayout(0, 0);

        JPanel cardPanel = new JPanel(cardLayout);
        private int alertId;

        /**
         * Reads the HTML of the current selection and looks for an element with id "action". If
         * found, returns its uuid attribute and sets flag to false. If not, returns a new random
         * UUID and sets flag to true. On a write or parse error, returns "" and leaves flag
         * unchanged.
         */
        private String getTokenHTML(HTMLEditorPane textHtmlEditorPane, BooleanHolder flag) {
            Caret c = textHtmlEditorPane.getEditor().getCaret();
            HTMLDocument doc = (HTMLDocument) textHtmlEditorPane.getEditor().getDocument();
            // The caret's dot can sit before or after the mark depending on selection direction,
            // so the order is fixed to get a non-negative length.
            int start = Math.min(c.getDot(), c.getMark());
            int end = Math.max(c.getDot(), c.getMark());
            StringWriter writer = new StringWriter();
            try {
                (new HTMLEditorKit()).write(writer, doc, start, end - start);
                org.jsoup.nodes.Document d = Jsoup.parse(writer.toString());
                org.jsoup.nodes.Element element = d.getElementById("action");
                if (element == null) {
                    flag.value = true;
                    return UUID.randomUUID().toString();
                }
                String uuid = element.attr("uuid");
                flag.value = false;
                return uuid;
            } catch (IOException | BadLocationException e) {
                e.printStackTrace();
            }
            return "";
        }

        private void updateRegularAlertTabbs() {
            // Index 0 is never touched, so an escalation tab in the first position is never
            // enabled or disabled here.
            int i = regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n());
            if (i > 0) {
                regularTabbedPane.setEnabledAt(i, getAlertDetails().isEscalationSelected());
            }
            return;
        }

        public boolean getisEscalationTabSelected() {
            if (regularTabbedPane.getSelectedIndex() == regularTabbedPane.indexOfTab(AlertStringBank.escalation.getI18n())) {
                return true;
            }
            return false;
        }

        protected void addPanelsOnEscalationPanel(JPanel escalationPanel) {
            escMsgScrollPane = new JScrollPane(escMsgTextArea);
            JPanel panel = new JPanel(new BorderLayout(0, 2));
            panel.add(new JButton(new CTEAction(USE_DEFAULT_MESSAGE1, this)), BorderLayout.EAST);
            panel.add(sameAsRegularCheckBox);
            escalationPanel.add(panel, BorderLayout.NORTH);

            // A subject field is offered only for types 1, 512 and 8192. Other types get just the
            // plain text area.
            if (isSubjectSupport(notifType)) {
                JPanel escSubjectPanel = new JPanel(new GridBagLayout());
                JPanel escMessagePanel = new JPanel(new BorderLayout(0, 5));
                escMessagePanel.add(escSubjectPanel, BorderLayout.NORTH);
                LayoutUtils.addRow(escSubjectPanel, new JLabel(StringBank.SUBJECT_1.getI18n() + " : "),
                        escSubjectField, true);

                escalationPanel.add(escMessagePanel, BorderLayout.CENTER);

                // Type 8192 keeps the subject layout but hides the subject row.
                if (notifType == 8192) {
                    escSubjectPanel.setVisible(false);
                }

                if (enableHTMLEditor(notifType)) {
                    // JSON types get a JSON/TEXT toggle; the other HTML-capable types get an
                    // HTML/TEXT toggle. The card names match the button texts, so the action
                    // handler can show a card by name.
                    if (isJSon(notifType)) {
                        escTextButton.addActionListener(this);
                        escJsonButton.addActionListener(this);

                        escNewGroup.add(escJsonButton);
                        escNewGroup.add(escTextButton);

                        escJsonButton.setSelected(true);

                        escRradioButtonPanelDynamic.add(escJsonButton, BorderLayout.WEST);
                        escRradioButtonPanelDynamic.add(escTextButton, BorderLayout.EAST);
                        panel.add(escRradioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(escDetailInAttachment, BorderLayout.SOUTH);

                        escCardPanel.add(escjSonEditor, json);
                        escCardPanel.add(escMsgScrollPane, text);
                        escCardLayout.show(escCardPanel, json);
                        escMessagePanel.add(escCardPanel, BorderLayout.CENTER);
                    } else {
                        escTextButton.addActionListener(this);
                        escHtmlButton.addActionListener(this);

                        escNewGroup.add(escHtmlButton);
                        escNewGroup.add(escTextButton);

                        escHtmlButton.setSelected(true);

                        escRradioButtonPanelDynamic.add(escHtmlButton, BorderLayout.WEST);
                        escRradioButtonPanelDynamic.add(escTextButton, BorderLayout.EAST);
                        panel.add(escRradioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(escDetailInAttachment, BorderLayout.SOUTH);

                        escMsgTextAreaHtml.setBorder(BorderFactory.createEtchedBorder());
                        escCardPanel.add(escMsgTextAreaHtml, html);
                        escCardPanel.add(escMsgScrollPane, text);
                        escCardLayout.show(escCardPanel, html);
                        escMessagePanel.add(escCardPanel, BorderLayout.CENTER);
                    }
                } else {
                    escMessagePanel.add(escMsgScrollPane, BorderLayout.CENTER);
                }
            } else {
                escalationPanel.add(escMsgScrollPane, BorderLayout.CENTER);
            }
        }

        protected void addPanelsOnRegularPanel(JPanel regularPanel) {
            // The scroll pane is recreated on every call, so the text card and the centre slot
            // always hold the current instance.
            msgScrollPane = new JScrollPane(msgTextArea);
            JPanel panel = new JPanel(new BorderLayout(0, 2));
            panel.add(new JButton(new CTEAction(USE_DEFAULT_MESSAGE, this)), BorderLayout.EAST);
            panel.add(radioButtonPanel, BorderLayout.NORTH);
            regularPanel.add(panel, BorderLayout.NORTH);

            if (isSubjectSupport(notifType)) {
                JPanel subjectPanel = new JPanel(new GridBagLayout());
                JPanel MessagePanel = new JPanel(new BorderLayout(0, 5));
                MessagePanel.add(subjectPanel, BorderLayout.NORTH);
                LayoutUtils
                        .addRow(subjectPanel, new JLabel(StringBank.SUBJECT_1.getI18n() + " : "), subjectField, true);

                if (notifType == 8192) {
                    subjectPanel.setVisible(false);
                }

                regularPanel.add(MessagePanel, BorderLayout.CENTER);

                if (enableHTMLEditor(notifType)) {
                    if (isJSon(notifType)) {
                        textButton.addActionListener(this);
                        jsonButton.addActionListener(this);

                        newGroup.add(jsonButton);
                        newGroup.add(textButton);

                        jsonButton.setSelected(true);

                        radioButtonPanelDynamic.add(jsonButton, BorderLayout.WEST);
                        radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);
                        panel.add(radioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(detailInAttachment);

                        cardPanel.add(jSonEditor, json);
                        cardPanel.add(msgScrollPane, text);
                        cardLayout.show(cardPanel, json);
                        MessagePanel.add(cardPanel, BorderLayout.CENTER);
                    } else {
                        textButton.addActionListener(this);
                        htmlButton.addActionListener(this);

                        newGroup.add(htmlButton);
                        newGroup.add(textButton);

                        htmlButton.setSelected(true);

                        radioButtonPanelDynamic.add(htmlButton, BorderLayout.WEST);
                        radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);
                        panel.add(radioButtonPanelDynamic, BorderLayout.WEST);
                        panel.add(detailInAttachment);

                        msgTextAreaHtml.setBorder(BorderFactory.createEtchedBorder());
                        cardPanel.add(msgTextAreaHtml, html);
                        cardPanel.add(msgScrollPane, text);
                        cardLayout.show(cardPanel, html);
                        MessagePanel.add(cardPanel, BorderLayout.CENTER);
                    }
                } else {
                    MessagePanel.add(msgScrollPane, BorderLayout.CENTER);
                }

            } else {
                regularPanel.add(msgScrollPane, BorderLayout.CENTER);
            }
        }

        private boolean isSubjectSupport(int notifType) {
            return (notifType == 1 || notifType == 8192 || notifType == 512);
        }

        private boolean enableHTMLEditor(int notifType) {
            return (notifType == 1 || notifType == 8192 || notifType == 512);
        }

        private void setNotifOptionState() {
            // The embedded/attachment options are offered only for SRM with type 1. When a task
            // exists, they are enabled only if its report output is HTML or MHTML and regular
            // notification is checked.
            if (isSrm && notifType == 1) {
                radioButtonPanel.setVisible(true);
                if (task != null) {
                    if (task.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt().getOutputFormat()
                            .getOutputType() != RptOutputType.MHTML
                            && task.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt()
                            .getOutputFormat().getOutputType() != RptOutputType.HTML) {
                        Utilities.disableComponent(radioButtonPanel, true);
                    } else {
                        Utilities.disableComponent(radioButtonPanel, !regularCheckBox.isSelected());
                    }
                } else {
                    Utilities.disableComponent(radioButtonPanel, !regularCheckBox.isSelected());
                }
            } else {
                radioButtonPanel.setVisible(false);
                Utilities.disableComponent(radioButtonPanel, true);
            }

            // The attachment checkboxes are shown only for type 1, even though the editors also
            // serve types 512 and 8192.
            detailInAttachment.setVisible(notifType == 1);
            escDetailInAttachment.setVisible(notifType == 1);
        }

        protected void setInitialState() {
            updateRegularAlertTabbs();

            // Default messages are reloaded only when the alert type differs from the last one
            // seen. This keeps user edits when the page is shown again for the same type.
            if (getAlertDetails().getAlertDetails().getAlertType().getId() != alertId) {
                setDefaultMsg();
                // Sets the outer class's static flag, so every panel instance sees the change.
                flag = false;
                setDefaultMessage(1);
                setDefaultMessage(2);
                alertId = getAlertDetails().getAlertDetails().getAlertType().getId();
            }

            regularPanel.setEnable(regularCheckBox.isSelected());
            escalationPanel.setEnable(escalationCheckBox.isSelected());

            // If escalation is off for the alert, the escalation checkbox and panel are disabled
            // even when the checkbox is still ticked.
            if (!getAlertDetails().isEscalationSelected()) {
                escalationCheckBox.setEnabled(false);
                escalationPanel.setEnable(false);
            } else {
                escalationCheckBox.setEnabled(true);
            }

            setModelForComboBox(notifType, tokenComboBox);
            setNotifOptionState();
        }

        public boolean isRegularNotifSelected() {
            return (regularCheckBox.isSelected());
        }

        public boolean isEscalatedNotifSelected() {
            return (escalationCheckBox.isSelected());
        }

        /**
         * Focus goes to the JSON editor of whichever sub-tab is selected, and only when a
         * LIVEFEEDS tab exists. Titles are compared with localized strings.
         */
        public void setFocusOJSonEditor() {
            if (isJSon(notifType)) {
                for (int i = 0; i < tabbedPane.getTabCount(); i++) {
                    if (tabbedPane.getTitleAt(i).equals(AlertConstants.LIVEFEEDS)) {
                        int j = regularTabbedPane.getSelectedIndex();
                        if (j != -1) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.regular.getI18n())) {
                                jSonEditor.setFocusOJSonEditor();
                            } else if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.escalation.getI18n())) {
                                escjSonEditor.setFocusOJSonEditor();
                            }
                        }
                    }
                }
            }
        }

        /**
         * alertType 1 selects the regular sub-tab and any other value selects escalation, both
         * inside the LIVEFEEDS tab. Nothing happens if LIVEFEEDS is absent, and the sub-tab stays
         * as it is if the title is not found.
         */
        public void selectAlertTab(int alertType) {
            int all_tab_count = tabbedPane.getTabCount();
            int escTabIndex = -1;
            for (int i = 0; i < all_tab_count; i++) {
                if (tabbedPane.getTitleAt(i).equals(AlertConstants.LIVEFEEDS)) {
                    tabbedPane.setSelectedIndex(i);
                    if (alertType == 1) {
                        for (int j = 0; j < regularTabbedPane.getTabCount(); j++) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.regular.getI18n())) {
                                escTabIndex = j;
                                break;
                            }
                        }
                        if (escTabIndex != -1)
                            regularTabbedPane.setSelectedIndex(escTabIndex);
                        return;
                    } else {
                        for (int j = 0; j < regularTabbedPane.getTabCount(); j++) {
                            if (regularTabbedPane.getTitleAt(j).equals(AlertStringBank.escalation.getI18n())) {
                                escTabIndex = j;
                                break;
                            }
                        }
                        if (escTabIndex != -1)
                            regularTabbedPane.setSelectedIndex(escTabIndex);
                        return;
                    }
                }
            }
        }

        private void fillRequestObject(Alert alert) {
            int e = 0;
            // e is set to 1 only when the embedded option is both enabled and chosen; nothing
            // later reads it.
            if (radioButtonPanel.isEnabled() && embeddedRadioButton.isSelected()) {
                e = 1;
            }

            if (regularCheckBox.isSelected()) {
                // Reuses the stored regular message for this type if there is one; otherwise a new
                // level-1 message is added to the alert's list.
                AlertNotifMsg notifMsg = alert.getNotifMsg(false, notifType);
                if (notifMsg == null) {
                    notifMsg = new AlertNotifMsg();
                    notifMsg.setNotifType(notifType);
                    notifMsg.setEsclationLevel(1);
                    alert.getNotifMsgs().add(notifMsg);
                }
                notifMsg.setNotifMessage(getNotifMsgText(true));
                notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
                notifMsg.setNotifOptions(getNotifOption(true));

                // JSON content is stored with the HTML format flag; only the plain text choice
                // maps to TEXT.
                if (htmlButton.isSelected() || jsonButton.isSelected()) {
                    notifMsg.setMessageFormat(MessageFormatType.HTML);
                } else {
                    notifMsg.setMessageFormat(MessageFormatType.TEXT);
                }
            }
            // Escalation messages are written only when escalation is on for the whole alert, but
            // the escalation bit below is still set from the checkbox alone.
            if (getAlertDetails().isEscalationSelected()) {
                if (escalationCheckBox.isSelected()) {
                    // Escalation messages use level 2, which keeps them apart from the level-1
                    // regular message of the same type.
                    AlertNotifMsg notifMsg = alert.getNotifMsg(true, notifType);
                    if (notifMsg == null) {
                        notifMsg = new AlertNotifMsg();
                        notifMsg.setNotifType(notifType);
                        notifMsg.setEsclationLevel(2);
                        alert.getNotifMsgs().add(notifMsg);
                    }
                    MessageFormatType messageFormat = null;
                    // With "same as regular" checked, the escalation message copies the regular
                    // text, format and options, whatever the escalation editors hold.
                    if (sameAsRegularCheckBox.isSelected()) {
                        notifMsg.setNotifMessage(getNotifMsgText(true));
                        notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(true));
                        if (htmlButton.isSelected() || jsonButton.isSelected()) {
                            messageFormat = MessageFormatType.HTML;
                        } else {
                            messageFormat = MessageFormatType.TEXT;
                        }
                        notifMsg.setNotifOptions(getNotifOption(true));
                    } else {
                        notifMsg.setNotifMessage(getNotifMsgText(false));
                        notifMsg.setNotifMessageHtml(getNotifMsgHtmlText(false));

                        if (escHtmlButton.isSelected() || escJsonButton.isSelected()) {
                            messageFormat = MessageFormatType.HTML;
                        } else {
                            messageFormat = MessageFormatType.TEXT;
                        }
                        notifMsg.setNotifOptions(getNotifOption(false));
                    }
                    notifMsg.setMessageFormat(messageFormat);
                }
            }

            if (regularCheckBox.isSelected()) {
                // Type codes are single bits OR-ed into the alert's regular mask, so selecting 1
                // on a mask of 512 gives 513. Setting an already present bit leaves the mask
                // unchanged.
                int notifTypes = alert.getAlertDetails().getNotifType();
                notifTypes |= notifType;
                alert.getAlertDetails().setNotifType(notifTypes);
            } else {
                int notifTypes = alert.getAlertDetails().getNotifType();
                // keeps only the low 24 bits, without this notification type
                notifTypes &= 0xffffff ^ notifType;
                alert.getAlertDetails().setNotifType(notifTypes);
                clearNotifMsgs(notifType, alert, false);
            }
            if (escalationCheckBox.isSelected()) {
                int escTypes = alert.getAlertDetails().getEscNotifType();
                escTypes |= notifType;
                alert.getAlertDetails().setEscNotifType(escTypes);
            } else {
                int escTypes = alert.getAlertDetails().getEscNotifType();
                // Same masking as the regular mask: removes this type's bit and keeps only the low
                // 24 bits of the escalation mask.
                escTypes &= 0xffffff ^ notifType;
                alert.getAlertDetails().setEscNotifType(escTypes);
                // Escalation-level messages for this type are cleared when escalation is
                // unchecked; regular ones stay.
                clearNotifMsgs(notifType, alert, true);
            }
        }

        /**
         * Removes entries whose second id is 1 or 2 when the matching regular or escalation
         * checkbox is off. Returns true if anything was removed. The iterator's remove is used so
         * the list can change while looping.
         */
        private boolean clearUserGroup(List userIdList) {
            boolean cleared = false;
            for (Iterator it = userIdList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        private boolean clearExternalGroup(List groupIdList) {
            boolean cleared = false;
            for (Iterator it = groupIdList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        /**
         * Same pruning rule as the group lists, using matchesCriteria(1) and matchesCriteria(2) in
         * place of the second id.
         */
        private boolean clearUser(List<Alert.AlertUser> users) {
            boolean cleared = false;
            for (Iterator it = users.iterator(); it.hasNext();) {
                Alert.AlertUser item = (Alert.AlertUser) it.next();
                if (item.matchesCriteria(1) && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.matchesCriteria(2) && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        private boolean clearNonGalaxyUsers(List nonGalaxyUserList) {
            boolean cleared = false;
            for (Iterator it = nonGalaxyUserList.iterator(); it.hasNext();) {
                IdIdNameItem item = (IdIdNameItem) it.next();
                if (item.getSecondId() == 1 && !regularCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
                if (item.getSecondId() == 2 && !escalationCheckBox.isSelected()) {
                    it.remove();
                    cleared = true;
                }
            }
            return cleared;
        }

        /**
         * true checks the regular mask and false checks the escalation mask. The result is true
         * when this type's bit is set.
         */
        private boolean initialSelectionState(boolean flag) {
            if (flag) {
                return (getAlertDetails().getAlertDetails().getNotifType() & notifType) > 0;
            } else {
                return (getAlertDetails().getAlertDetails().getEscNotifType() & notifType) > 0;
            }
        }

        private String initialNotifMsg(boolean flag) {
            // The flag is inverted because getNotifMsg takes an "is escalation" argument. A null
            // result means no stored message.
            AlertNotifMsg alertNotifMsg = getAlertDetails().getNotifMsg(!flag, notifType);
            if (alertNotifMsg == null) {
                return null;
            } else {
                return alertNotifMsg.getNotifMessage();
            }
        }

        /**
         * Reports a change only in wizard mode 2. A change means regular was switched on or off,
         * or its text differs from the stored message. A null stored message counts as changed
         * when regular stays selected.
         */
        public boolean hasRegularNotifMsgChanged() {
            boolean regular = false;
            if (getWizardController().getMode() == 2) {
                if (initialSelectionState(true)) {
                    if (regularCheckBox.isSelected()) {
                        if (!getNotifMsgText(true).equals(initialNotifMsg(true))) {
                            regular = true;
                        } else {
                            regular = false;
                        }
                    } else {
                        regular = true;
                    }
                } else {
                    if (regularCheckBox.isSelected()) {
                        regular = true;
                    } else {
                        regular = false;
                    }
                }
            }
            return regular;
        }

    }
}
