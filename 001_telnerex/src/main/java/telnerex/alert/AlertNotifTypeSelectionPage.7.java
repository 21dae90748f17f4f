package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.alert.model.RssFeeds;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware {
    public class TextMsgNotifPanel extends JPanel implements ActionListener, FocusListener {

        // Opens the action token dialog from the JSON editor and returns the resulting JSON
        private class ActionDialog implements JSonEditor.IAction {
            @Override
            public Object perofrmAction(Object o, BooleanHolder holder) {
                // The JSON editor hands over its text; the dialog runs modally and its jsonString
                // becomes the editor's new content.
                String s = o.toString();
                ActionTokenDialog dialog = new ActionTokenDialog(context, s, holder.value, TextMsgNotifPanel.this,
                        getActionAlertNotifType(TextMsgNotifPanel.this.notifType), isSrm,
                        AlertNotifTypeSelectionPage.this, TextMsgNotifPanel.this.getAlertDetails(), true);
                dialog.setVisible(true);
                return dialog.jsonString;
            }
        }

        /**
         * Holds one notification type bit, used both to test and to set the alert's bitmasks.
         */
        private final int notifType;
        private int alertId;

        JTextArea msgTextArea = new JTextArea(3, 30);
        HTMLEditorPane msgTextAreaHtml = new HTMLEditorPane();
        JTextArea escMsgTextArea = new JTextArea(3, 30);
        HTMLEditorPane escMsgTextAreaHtml = new HTMLEditorPane();
        JComboBox tokenComboBox = null;
        JButton addTokenButton = new JButton(CteStringBank.Add_Token.getI18n());
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        private final String USE_DEFAULT_MESSAGE1 = new String(CteStringBank.Use_default_message.getI18n());
        JCheckBox detailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
        JCheckBox escDetailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
        private final JRadioButton embeddedRadioButton = new JRadioButton(CteStringBank.Embedded.getI18n());
        private final JRadioButton attachmentRadioButton = new JRadioButton(CteStringBank.Attachment.getI18n(), true);
        private final JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        private final String USE_DEFAULT_MESSAGE = CteStringBank.Use_default_message.getI18n();
        boolean regularNotifSelected;
        String notifMethod;
        JCheckBox sameAsRegularCheckBox = new JCheckBox(
                CteStringBank.Use_same_message_as_for_regular_notification.getI18n());

        JTabbedPane regularTabbedPane = new JTabbedPane();
        TogglePanel regularPanel = null;
        TogglePanel escalationPanel = null;

        /**
         * Points at the text component that last took focus, which is where tokens are inserted.
         */
        JTextComponent focusComponent = msgTextArea;
        boolean isHTMLEditorFocused = true;
        JTextField subjectField = new JTextField();
        JTextField escSubjectField = new JTextField();
        String json = "JSON";
        String html = "HTML";
        String text = "TEXT";
        JSonEditor jSonEditor = new JSonEditor();
        JRadioButton htmlButton = new JRadioButton(html);
        JRadioButton textButton = new JRadioButton(text);
        JRadioButton jsonButton = new JRadioButton(json);
        JSonEditor escjSonEditor = new JSonEditor();
        
        boolean isJSon = false;
        boolean isMasterJSon = false;
        boolean isRegularRest = false;
        boolean isEscRest = false;
        boolean isFromUserSelection = false;

        JRadioButton escHtmlButton = new JRadioButton(html);
        JRadioButton escTextButton = new JRadioButton(text);
        JRadioButton escJsonButton = new JRadioButton(json);

        JPanel radioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup newGroup = new ButtonGroup();
        JScrollPane msgScrollPane = new JScrollPane();
        CardLayout cardLayout = new CardLayout();
        JPanel cardPanel = new JPanel(cardLayout);

        JPanel escRradioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup escNewGroup = new ButtonGroup();
        JScrollPane escMsgScrollPane = new JScrollPane();
        CardLayout escCardLayout = new CardLayout();
        JPanel escCardPanel = new JPanel(escCardLayout);
        int caretPosition = 0;

        public TextMsgNotifPanel(int notifType) {
            this.setLayout(new BorderLayout());

            final IWizardController controller = getWizardController();
            // For 8192 in mode 1, the default message decides the starting editor: if any matching
            // standard message holds a brace and its expanded text parses as JSON, the HTML editor
            // is not focused first.
            if (controller.getMode() == 1 && 8192 == notifType) {
                if (getAlertDetails().getAlertType().getStdNotifMsgList() != null) {
                    Iterator messageIterator = getAlertDetails().getAlertType().getStdNotifMsgList()
                            .iterator();
                    isJSon = false;

                    while (messageIterator.hasNext()) {
                        AlertNotifMsg message = (AlertNotifMsg) messageIterator.next();
                        if (message.getNotifType() == notifType) {
                            String sDefaultMsg = message.getNotifMessageHtml();
                            // A brace is only a quick pre-check; the message still has to pass
                            // full JSON validation below.
                            boolean jSonValuePresent = sDefaultMsg != null && sDefaultMsg.indexOf("{") != -1;
                            if (jSonValuePresent) {
                                String sFilteredMsg = replaceNewLine(sDefaultMsg, false);
                                String sDefaultMsgText = getDefaultMessageText(getAlertDetails(),
                                        sFilteredMsg, false);
                                isJSon = JSonEditor.isValidJSON(sDefaultMsgText);
                            }
                        }
                    }

                    if (isJSon)
                        isHTMLEditorFocused = false;
                }
            }

            // The 8192 type installs a JSON validator on the wizard, replacing whatever validator
            // was set before.
            if (8192 == notifType)
                wizard.setValidator(new JsonValidator());

            this.notifType = notifType;

            notifMethod = getNotifTypeAsString(notifType);
            String templateMessage = CteStringBank.cte_alert_AlertNotifTypeSelectionPage_selectregnotif.getI18n();
            regularCheckBox = new JCheckBox(MessageFormat.format(templateMessage, new Object[] { notifMethod }));
            escalationCheckBox = new JCheckBox(MessageFormat.format(templateMessage, new Object[] { notifMethod }));
            regularCheckBox.addActionListener(this);
            escalationCheckBox.addActionListener(this);
            msgTextArea.addFocusListener(this);

            jSonEditor.addFocusListener(this);
            subjectField.addFocusListener(this);
            escSubjectField.addFocusListener(this);
            escMsgTextArea.addFocusListener(this);
            escjSonEditor.addFocusListener(this);

            msgTextAreaHtml.addHTMLEditorFocusListener(this);
            escMsgTextAreaHtml.addHTMLEditorFocusListener(this);
            
            // The action popup entry and its right-click enabling are added only for types that
            // support action alerts.
            if (getIsActionAlertSupported(notifType)) {
                addMouseListener(msgTextAreaHtml);
                addMouseListener(escMsgTextAreaHtml);
                msgTextAreaHtml.getwysPopupMenu().add(createAction(msgTextAreaHtml));
                escMsgTextAreaHtml.getwysPopupMenu().add(createAction(escMsgTextAreaHtml));
            }

            sameAsRegularCheckBox.addActionListener(this);

            jSonEditor.setiAction(new ActionDialog());
            escjSonEditor.setiAction(new ActionDialog());

            // Changing tabs re-focuses the JSON editor, but only after liveFeedsPanel has been
            // assigned.
            regularTabbedPane.addChangeListener(e -> {
                if (liveFeedsPanel != null) {
                    setFocusOJSonEditor();
                }
            });

            tokenComboBox = new SComboBox();

            setModelForComboBox(notifType, tokenComboBox);
            // Fixing the preferred size as the maximum stops the layout from stretching the
            // button.
            addTokenButton.setPreferredSize(addTokenButton.getPreferredSize());
            addTokenButton.setMaximumSize(addTokenButton.getPreferredSize());
            addTokenButton.addActionListener(this);
            ButtonGroup newGroup1 = new ButtonGroup();
            newGroup1.add(embeddedRadioButton);
            newGroup1.add(attachmentRadioButton);
            JSLabel label = new JSLabel(CteStringBank.Email_Report_As.getI18n());
            radioButtonPanel.add(label);
            radioButtonPanel.add(attachmentRadioButton);
            radioButtonPanel.add(embeddedRadioButton);
            Utilities.fillRemaining(radioButtonPanel);
            JPanel tokenPanel = new JPanel(new FlowLayout());
            tokenPanel.add(tokenComboBox);
            tokenPanel.add(addTokenButton);
            this.add(tokenPanel, BorderLayout.NORTH);
            regularPanel = new TogglePanel(regularCheckBox);
            regularPanel.setLayout(new BorderLayout(0, 3));
            addPanelsOnRegularPanel(regularPanel);

            escalationPanel = new TogglePanel(escalationCheckBox);
            escalationPanel.setLayout(new BorderLayout());
            addPanelsOnEscalationPanel(escalationPanel);
            regularTabbedPane.addTab(AlertStringBank.regular.getI18n(), regularPanel);
            regularTabbedPane.addTab(AlertStringBank.escalation.getI18n(), escalationPanel);

            updateRegularAlertTabbs();
            this.add(regularTabbedPane, BorderLayout.CENTER);

            // set the default message if state is added else set the message from alertdetail
            IWizardController controller2 = getWizardController();
            // Mode 2 loads the saved alert's messages; any other mode falls back to
            // setInitialState.
            if (controller2.getMode() == 2) {
                Alert alertDetails = (Alert) controller2.getData();
                alertId = alertDetails.getAlertDetails().getAlertType().getId();
                // flag is static, so setDefaultMsg runs only for the first panel built in mode 2
                // across all instances.
                if (flag) {
                    setDefaultMsg();
                    flag = false;
                }
                // When no saved message exists for a kind (1 regular, 2 escalation), the default
                // message is used.
                if (setNotifMessage(alertDetails.getNotifMsgs(), 1) == false) {
                    setDefaultMessage(1);
                }
                if (setNotifMessage(alertDetails.getNotifMsgs(), 2) == false) {
                    setDefaultMessage(2);
                }
                // A bit AND greater than zero tests whether this type's bit is set in the saved
                // regular or escalation mask.
                regularPanel.setEnable((alertDetails.getAlertDetails().getNotifType() & notifType) > 0);
                regularCheckBox.setSelected((alertDetails.getAlertDetails().getNotifType() & notifType) > 0);
                escalationCheckBox.setSelected((alertDetails.getAlertDetails().getEscNotifType() & notifType) > 0);

                // The escalation panel is enabled straight away only when escalation is on and a
                // saved escalation message loaded; otherwise the default message is set and the
                // panel follows the escalation flag.
                if (alertDetails.isEscalationSelected() && setNotifMessage(alertDetails.getNotifMsgs(), 2)) {
                    escalationPanel.setEnable(true);
                } else {
                    setDefaultMessage(2);
                    boolean enable = alertDetails.isEscalationSelected();
                    escalationCheckBox.setEnabled(enable);
                    escalationPanel.setEnable(enable);
                }

                AlertNotifMsg alertNotifMSg = alertDetails.getNotifMsg(false, notifType);
                if (alertNotifMSg != null) {
                    // Options 0 means the report goes as an attachment; any other value selects
                    // embedded, and 256 alone also ticks the detail checkbox.
                    if (alertNotifMSg.getNotifOptions() == 0)
                        attachmentRadioButton.setSelected(true);
                    else
                        embeddedRadioButton.setSelected(true);
                    detailInAttachment.setSelected(alertNotifMSg.getNotifOptions() == 256);

                    if (enableHTMLEditor(notifType))
                        if (alertNotifMSg.getMessageFormat() == MessageFormatType.HTML) {
                            if (isJSon(notifType)) {
                                cardLayout.show(cardPanel, json);
                                jsonButton.setSelected(true);
                            } else {
                                htmlButton.setSelected(true);
                                cardLayout.show(cardPanel, html);
                                msgTextAreaHtml.setCaretPosition(0);
                            }
                        } else {
                            cardLayout.show(cardPanel, text);
                            textButton.setSelected(true);
                        }
                }
                AlertNotifMsg escNotifMsg = alertDetails.getNotifMsg(true, notifType);
                if (escNotifMsg != null) {
                    escDetailInAttachment.setSelected(escNotifMsg.getNotifOptions() == 256);
                    if (enableHTMLEditor(notifType))
                        if (escNotifMsg.getMessageFormat() == MessageFormatType.HTML) {
                            // On the JSON branch the escalation message switches the regular card
                            // panel and button, not the escalation ones.
                            if (isJSon(notifType)) {
                                cardLayout.show(cardPanel, json);
                                jsonButton.setSelected(true);
                            } else {
                                escHtmlButton.setSelected(true);
                                escCardLayout.show(escCardPanel, html);
                                escMsgTextAreaHtml.setCaretPosition(0); // Need to set it so that top of the text area is
                                                                        // being shown
                            }
                        } else {
                            escCardLayout.show(escCardPanel, text);
                            escTextButton.setSelected(true);
                        }
                }
                setNotifOptionState();
            } else {
                setInitialState();
            }
        }

        //This method adds a mouselistener to HTMLEditorPane
        private void addMouseListener(HTMLEditorPane editor) {
         
            editor.getEditor().addMouseListener(new MouseListener() {

                @Override
                public void mouseClicked(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                }

                @Override
                public void mouseExited(MouseEvent e) {
                }

                @Override
                public void mousePressed(MouseEvent e) {
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                    if (SwingUtilities.isRightMouseButton(e)) {
                        JTextComponent paneTextCompo = editor.getEditor();
                        HTMLDocument doc = (HTMLDocument) paneTextCompo.getDocument();
                       
                        Caret caret = paneTextCompo.getCaret();
                        // Dot and mark are ordered because a selection made right to left has the
                        // dot before the mark; for dot 12 and mark 4 the range is 4..12, length 8.
                        int p0 = Math.min(caret.getDot(), caret.getMark());
                        int p1 = Math.max(caret.getDot(), caret.getMark());
                       
                    StringWriter writer = new StringWriter();
                    try {
                            // Serialises just the selected range as HTML so the tag check below
                            // sees the markup, which getSelectedText would strip.
                            new HTMLEditorKit().write(writer, doc, p0, p1 - p0);
                       } catch (IOException  | BadLocationException ex) {
                            ex.printStackTrace();
                      }

                    //This String html will have the selected text
                    String html = writer.toString();
                   
                        // Enables the last popup entry (the one added by createAction) only when
                        // text is selected, the matching regular or escalation checkbox is ticked,
                        // and the selection does not already contain an action tag, so actions
                        // never nest.
                        if (paneTextCompo.getSelectedText() != null
                                && paneTextCompo.getSelectedText() != "" && (!(editor == msgTextAreaHtml)
                                        || (regularCheckBox.isSelected()))
                                && (!(editor == escMsgTextAreaHtml) || (escalationCheckBox.isSelected()))
                                && (!html.contains("</action>") && !html.contains("<action>"))) {
                            // Enabled Action Menu
                            editor.getwysPopupMenu().getComponent(editor.getwysPopupMenu().getComponents().length - 1)
                                    .setEnabled(true);
                        } else {
                            // Disable Action Menu
                            editor.getwysPopupMenu().getComponent(editor.getwysPopupMenu().getComponents().length - 1)
                                    .setEnabled(false);
                        }

                    }
                }
            });
        }
        
        public String getFilteredString(String sValue) {
            if (sValue != null && sValue.trim().length() > 0) {
                try {
                    StringTokenizer tok = new StringTokenizer(sValue, "\n");
                    StringBuffer sfinal = new StringBuffer();
                    boolean isDiff = false;
                    while (tok.hasMoreTokens()) {
                        String name1 = tok.nextToken();
                        // Lines holding "<\" have their backslashes removed; the stripped text is
                        // returned trimmed only if it then parses as JSON, otherwise the input
                        // comes back unchanged.
                        if (name1.indexOf("<\\") != -1) {
                            name1 = name1.replace("\\", "");
                            isDiff = true;
                        }
                        sfinal.append(name1 + "\n");
                    }

                    String sFinalVal = sfinal.toString();
                    if (isDiff) {
                        // When stripping leaves only whitespace, the original value is returned.
                        if (sFinalVal != null && sFinalVal.trim().length() > 0) {
                            boolean isjSon = JSonEditor.isValidJSON(sFinalVal);
                            if (isjSon)
                                return sFinalVal.trim();
                        } else {
                            return sValue;
                        }
                    }

                    // characters are not an issue
                    return sValue;
                } catch (Exception e) {
                    // something went wrong
                    return sValue;
                }
            }

            return sValue;
        }
        
 
        
        private Action createAction(HTMLEditorPane editor) {
            Action action = new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    
                    BooleanHolder isSave = new BooleanHolder();
                    // isSave is filled by getTokenHTML and tells the dialog whether it is editing
                    // an existing token or creating one.
                    String html = getTokenHTML(editor, isSave);
                  
                    ActionTokenDialog dlg1 = new ActionTokenDialog(context, html, isSave.value, TextMsgNotifPanel.this,
                            getActionAlertNotifType(notifType), isSrm, AlertNotifTypeSelectionPage.this, getAlertDetails(), false);
                    dlg1.setVisible(true);
                    
                }
            };
            
            action.putValue(Action.NAME, CteStringBank.ACTION.getI18n());
            // Each call replaces the shared addAction field, so it refers to the action made for
            // the last editor; the action starts disabled until a right-click enables it.
            addAction = new CTEAction(action);
            addAction.setEnabled(false);
            return addAction;
        }

 
        public HTMLEditorPane getRegularEditorPane() {
            return msgTextAreaHtml;
        }

        public HTMLEditorPane getEsclationEditorPane() {
            return escMsgTextAreaHtml;
        }

        

        
    }

    public class RssFeedsNotifPanel extends TextMsgNotifPanel implements ActionListener {
        private final int notifType;
        private String baseLocation;
        private String newFeedLocation;
        private String selectedRss;
        private final JPanel subPanel = new JPanel(new GridLayout(2, 2, 5, 5));
        private JComboBox listOfChannels;
        private JSLabel feedLabel;

        @SuppressWarnings("unchecked")
        public RssFeedsNotifPanel(int notifType) {
            super(notifType);

            IWizardController controller = getWizardController();
            int mode = controller.getMode();
            List<RssFeeds> rssFeedList = new ArrayList<RssFeeds>();

            for (ListIterator messageIterator = getAlertDetails().getAlertType().getStdNotifMsgList()
                    .listIterator(); messageIterator.hasNext();) {
                AlertNotifMsg message = (AlertNotifMsg) messageIterator.next();
                // Only a standard 1024-type message with a feed fills in the channel list; when
                // none exists listOfChannels stays null and the combo box is not added, and the
                // feed label shows "null" because newFeedLocation was never set.
                if (message.getNotifType() == 1024 && message.getFeed() != null) {
                    this.baseLocation = new String(message.getFeed().getBaseLocation());
                    this.selectedRss = message.getFeed().getSelectedChannel();
                    this.newFeedLocation = new String(this.baseLocation + "/" + this.selectedRss);

                    listOfChannels = new JComboBox(new Vector<String>(message.getFeed().getChannelNames()));
                    listOfChannels.setSelectedItem(this.selectedRss);
                    listOfChannels.setEditable(true);
                    listOfChannels.addActionListener(this);
                }
            }

            this.notifType = notifType;

            subPanel.add(new JSLabel(AlertStringBank.RSSFeedLocation.getI18n()));
            feedLabel = new JSLabel("" + this.newFeedLocation);
            subPanel.add(feedLabel);
            subPanel.add(new JSLabel(AlertStringBank.Select_EnterLocation.getI18n()));
            if (listOfChannels != null)
                subPanel.add(listOfChannels);
            this.regularPanel.add(subPanel, BorderLayout.SOUTH);
        }

        public String chekForValidity() {
            if (this.regularCheckBox.isSelected()) {
                if (selectedRss != null) {
                    // A typed or chosen channel must end in ".rss"; a null channel passes, and the
                    // check applies only while regular notification is ticked.
                    if (!selectedRss.endsWith(".rss")) {
                        return CteStringBank.Feed_Error.getI18n();
                    }
                }
            }
            return null;
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == listOfChannels) {
                selectedRss = (String) listOfChannels.getSelectedItem();
                // The channel name is the part after the last slash, so swapping it keeps the base
                // location; "base/a.rss" with "b.rss" picked becomes "base/b.rss".
                int index = newFeedLocation.lastIndexOf("/");
                newFeedLocation = newFeedLocation.substring(0, index) + "/" + selectedRss;
                feedLabel.setText(newFeedLocation);
            }
            super.actionPerformed(e);
        }

        /**
         * Shadows the outer method so this panel always reads the alert straight from the wizard
         * controller.
         */
        private Alert getAlertDetails() {
            IWizardController controller = getWizardController();
            return (Alert) controller.getData();
        }

        @Override
        public boolean hasRegularNotifMsgChanged() {
            return true;
        }

        private void fillRequestObject(Alert alert) {
            RssFeeds rssFeed = new RssFeeds();
            rssFeed.setSelectedChannel(this.selectedRss);
            rssFeed.setBaseLocation(this.baseLocation);
            if (regularCheckBox.isSelected() == true) {
                alert.setRssFeedsNotifMsg(false, this.notifType, getNotifMsgText(true), rssFeed);
            }

            // An escalation message is written only when escalation is on for the alert and its
            // checkbox is ticked; the same-message checkbox reuses the regular text.
            if (getAlertDetails().isEscalationSelected() && escalationCheckBox.isSelected() == true) {
                alert.setRssFeedsNotifMsg(true, this.notifType,
                        sameAsRegularCheckBox.isSelected() ? getNotifMsgText(true) : getNotifMsgText(false),
                        rssFeed);
            }

            if (regularCheckBox.isSelected()) {
                int notifType = alert.getAlertDetails().getNotifType();
                // The alert keeps its notification methods as a bitmask, so ticking the box sets
                // this type's bit without touching the others.
                notifType |= this.notifType;
                alert.getAlertDetails().setNotifType(notifType);
            } else {
                int notifType = alert.getAlertDetails().getNotifType();
                // Clears this type's bit while keeping the other bits in the low 24; for notifType
                // 1024 the mask is 0xffffff ^ 0x400 = 0xfffbff.
                notifType &= (0xffffff ^ this.notifType);
                alert.getAlertDetails().setNotifType(notifType);

                // Stored regular messages for this type are cleared once the type is turned off,
                // so nothing stale is saved with the alert.
                clearNotifMsgs(this.notifType, alert, false);
            }

            if (escalationCheckBox.isSelected()) {
                int notifType = alert.getAlertDetails().getEscNotifType();
                notifType |= this.notifType;
                alert.getAlertDetails().setEscNotifType(notifType);
            } else {
                int notifType = alert.getAlertDetails().getEscNotifType();
                // Same 24-bit mask as the regular branch, applied to the escalation bitmask.
                notifType &= (0xffffff ^ this.notifType);
                alert.getAlertDetails().setEscNotifType(notifType);

                clearNotifMsgs(this.notifType, alert, true);
            }
        }
    }

    /**
     * Mutable holder so a callee can return a second boolean result through its argument.
     */
    public static class BooleanHolder {
        public boolean value;
    }

    private final IContext context;

    TextMsgNotifPanel liveFeedsPanel = null;

    CTEAction addAction = null;
    static boolean flag = true;
    private boolean isSrm = false;

}
