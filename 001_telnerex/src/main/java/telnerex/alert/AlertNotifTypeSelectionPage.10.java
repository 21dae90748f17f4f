package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.wizard.AbstractWizardPage;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

@SuppressWarnings("serial")
public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements
		CommCellAware {

	public static class BooleanHolder {
		public boolean value;
	}

	public class TextMsgNotifPanel extends JPanel implements ActionListener,
			FocusListener {

		JTextArea msgTextArea = new JTextArea(3, 30);
		HTMLEditorPane msgTextAreaHtml = new HTMLEditorPane();

		JTextArea escMsgTextArea = new JTextArea(3, 30);
		HTMLEditorPane escMsgTextAreaHtml = new HTMLEditorPane();

		JCheckBox regularCheckBox = null;
		JCheckBox escalationCheckBox = null;
		boolean regularNotifSelected;

		//default to msgTextArea
		JTextComponent focusComponent = msgTextArea;
		boolean isHTMLEditorFocused = true;

		private final int notifType;

		JCheckBox detailInAttachment = new JCheckBox(
				CteStringBank.Add_Detail_As_Attachment.getI18n());

		JCheckBox escDetailInAttachment = new JCheckBox(
				CteStringBank.Add_Detail_As_Attachment.getI18n());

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
		boolean isMasterJSon = false;
		boolean isRegularRest = false;
		boolean isEscRest = false;
		// If html notification is selected
		JRadioButton htmlButton = new JRadioButton(html);
		// If plaintext notification is selected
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

		// Card layout to switch between hmtl editor
		// and JTextArea
		CardLayout cardLayout = new CardLayout(0, 0);
		JPanel cardPanel = new JPanel(cardLayout);
		int caretPosition = 0;

		/**
		 * Rebuilds the radio buttons and cards for the regular (1) or escalation (any other value)
		 * message. The JSON editor takes the place of the HTML editor when isJSon is set.
		 */
		private void switchPanels(int cardToSwitch) {
			if (cardToSwitch == 1) {
				if (isJSon) {
					// Each button is removed from the group and listener list before being added
					// back. This keeps repeated calls from registering duplicate group entries or
					// firing actionPerformed more than once per click.
					radioButtonPanelDynamic.removeAll();
					newGroup.remove(jsonButton);
					newGroup.remove(textButton);
					newGroup.add(jsonButton);
					newGroup.add(textButton);
					textButton.removeActionListener(this);
					jsonButton.removeActionListener(this);
					textButton.addActionListener(this);
					jsonButton.addActionListener(this);

					radioButtonPanelDynamic.add(jsonButton, BorderLayout.WEST);
					radioButtonPanelDynamic.add(textButton, BorderLayout.EAST);

					cardPanel.removeAll();
					cardPanel.add(jSonEditor, json);
					cardPanel.add(msgScrollPane, text);
					cardLayout.show(cardPanel, json);
					radioButtonPanelDynamic.revalidate();
					radioButtonPanelDynamic.repaint();
					cardPanel.revalidate();
					cardPanel.repaint();
				} else {
					radioButtonPanelDynamic.removeAll();
					newGroup.remove(htmlButton);
					newGroup.remove(textButton);
					newGroup.add(htmlButton);
					newGroup.add(textButton);
					textButton.removeActionListener(this);
					htmlButton.removeActionListener(this);
					textButton.addActionListener(this);
					htmlButton.addActionListener(this);

					radioButtonPanelDynamic
							.add(htmlButton, BorderLayout.WEST);
					radioButtonPanelDynamic
							.add(textButton, BorderLayout.EAST);

					cardPanel.removeAll();
					cardPanel.add(msgTextAreaHtml, html);
					cardPanel.add(msgScrollPane, text);
					cardLayout.show(cardPanel, html);
					radioButtonPanelDynamic.revalidate();
					radioButtonPanelDynamic.repaint();
					cardPanel.revalidate();
					cardPanel.repaint();
				}
			} else {
				if (isJSon) {
					escRradioButtonPanelDynamic.removeAll();
					escNewGroup.remove(escJsonButton);
					escNewGroup.remove(escTextButton);
					escNewGroup.add(escJsonButton);
					escNewGroup.add(escTextButton);
					escTextButton.removeActionListener(this);
					escJsonButton.removeActionListener(this);
					escTextButton.addActionListener(this);
					escJsonButton.addActionListener(this);

					escRradioButtonPanelDynamic.add(escJsonButton,
							BorderLayout.WEST);
					escRradioButtonPanelDynamic.add(escTextButton,
							BorderLayout.EAST);

					escCardPanel.removeAll();
					escCardPanel.add(escjSonEditor, json);
					escCardPanel.add(escMsgScrollPane, text);
					escCardLayout.show(escCardPanel, json);
					escRradioButtonPanelDynamic.revalidate();
					escRradioButtonPanelDynamic.repaint();
					escCardPanel.revalidate();
					escCardPanel.repaint();
				} else {
					escRradioButtonPanelDynamic.removeAll();
					escNewGroup.remove(escHtmlButton);
					escNewGroup.remove(escTextButton);
					escNewGroup.add(escHtmlButton);
					escNewGroup.add(escTextButton);
					escHtmlButton.removeActionListener(this);
					escTextButton.removeActionListener(this);
					escHtmlButton.addActionListener(this);
					escTextButton.addActionListener(this);

					escRradioButtonPanelDynamic.add(escHtmlButton,
							BorderLayout.WEST);
					escRradioButtonPanelDynamic.add(escTextButton,
							BorderLayout.EAST);

					escCardPanel.removeAll();
					escCardPanel.add(escMsgTextAreaHtml, html);
					escCardPanel.add(escMsgScrollPane, text);
					escCardLayout.show(escCardPanel, html);
					escRradioButtonPanelDynamic.revalidate();
					escRradioButtonPanelDynamic.repaint();
					escCardPanel.revalidate();
					escCardPanel.repaint();
				}
			}

			// The shown card is picked again from the currently selected tab, which may differ
			// from the panel that was just rebuilt.
			if (getisEscalationTabSelected()) {
				if (isJSon) {
					escCardLayout.show(escCardPanel, json);
				} else {
					escCardLayout.show(escCardPanel, html);
				}
			} else {
				if (isJSon) {
					cardLayout.show(cardPanel, json);
				} else {
					cardLayout.show(cardPanel, html);
				}
			}
		}

		public boolean isJSonNotifType() {
			// Both the isJSon flag and the notification type 8192 must hold. The flag alone does
			// not switch the message to JSON.
			return isJSon && 8192 == notifType;
		}

		private boolean isJSon(int notifType) {
			return isJSon && 8192 == notifType;
		}

		/**
		 * Expands conditional sections of a message template. A section looks like "<MsgTokSep 3,5
		 * body MsgTokSep>", or the same with escaped angle brackets when isHtml is true. Its
		 * comma-separated numbers are criteria ids. The section's body is kept only if the alert
		 * has at least one of those criteria selected.
		 */
		protected String getDefaultMessageText(Alert alert, String str,
				boolean isHtml) {
			// Each pass strips the first remaining opening marker, so the loop ends once none is
			// left. A marker with no following space, category list, or closing marker also ends
			// the loop, and that section and any after it stay as they are.
			while (true) {
				// Search for the start of the token
				String searchString = "<MsgTokSep";
				if (isHtml) {
					searchString = "&lt;MsgTokSep";
				}

				int startAt = str.indexOf(searchString);
				if (startAt < 0) {
					break;
				}

				// The category list runs from the first space after the marker to the next space.
				// For "<MsgTokSep 3,5 body", start points at the space before "3,5" and end at the
				// space before "body".
				int start = str.indexOf(' ', startAt + 1);
				if (start < 0) {
					break;
				}

				int end = str.indexOf(' ', start + 1);
				if (end < 0) {
					break;
				}

				// A category that is not a plain integer makes Integer.parseInt throw, so the
				// category list must hold digits and commas only.
				String[] tokenCategories = str.substring(start + 1, end).split(
						",");

				searchString = "MsgTokSep>";
				// The cut after the closing marker is nextTokenEnd + newEnd + 1. In plain text
				// that is 10 + 1 = 11 characters, the marker plus one following character. In HTML
				// it is 12 + 1 = 13, exactly the length of "MsgTokSep&gt;".
				int newEnd = searchString.length();
				if (isHtml) {
					searchString = "MsgTokSep&gt;";
					newEnd = searchString.length() - 1;
				}

				// The search starts from the category list, so it finds the first closing marker
				// after this section's opening marker.
				int nextTokenEnd = str.indexOf(searchString, start);
				if (nextTokenEnd < 0) {
					break;
				}
				boolean needToConsider = false;
				for (String tokenCategory : tokenCategories) {
					if (alert.isCriteriaSelected(Integer
							.parseInt(tokenCategory))) {
						needToConsider = true;
						break;
					}
				}
				// The kept text starts at end, so the body keeps the single space that separated
				// it from the category list.
				if (!needToConsider) {
					// Then remove the token from the msg body
					str = str.substring(0, startAt)
							+ str.substring(nextTokenEnd + newEnd + 1);
				} else {
					// Remove token tags
					str = str.substring(0, startAt) + str.substring(end, nextTokenEnd)
							+ str.substring(nextTokenEnd + newEnd + 1);
				}
			}

			// Get rid of empty li tags and turn separator-only li tags into
			// the plain text separator
			if (isHtml) {
				// Sections that were dropped leave empty list items behind. Items that held only a
				// separator line become the plain separator string, which getNotifMsgText later
				// maps to MsgHrzSep.
				String afterRemovingNullLi = removeDuplicateWhitespace(str,
						"<li>\\s*</li>", "");
				
				str = removeDuplicateWhitespace(afterRemovingNullLi,
						"<li>\\s*\\=*\\s*</li>",
						"==============================================================================================================");
			}
			
			return str;
		}

		/**
		 * Returns 256 when the matching "detail as attachment" box is ticked, otherwise 0.
		 */
		int getNotifOption(boolean isRegular) {
			int notifOption = 0;
			if (isRegular) {
				if (detailInAttachment.isSelected()) {
					notifOption = 256;
				}

			} else {
				if (escDetailInAttachment.isSelected()) {
					notifOption = 256;
				}
			}
			return notifOption;
		}

		/**
		 * Encodes the plain-text message for storage. Newlines become MsgNewLine_, the long
		 * separator line becomes MsgHrzSep, and tabs become MsgTab_. Both arguments to replaceAll
		 * are regexes, and these patterns have no special characters.
		 */
		protected String getNotifMsgText(boolean isRegular) {

			String msgStr = "";
			String subjectStr = "";

			if (isRegular) {
				msgStr = msgTextArea.getText();
				subjectStr = subjectField.getText();
			} else {
				msgStr = escMsgTextArea.getText();
				subjectStr = escSubjectField.getText();
			}

			/*
			 * Enclose the Subject with Subject Marker, if Alert Type supports Subject
			 * and body of the notification
			 */
			if (isSubjectSupport(notifType)) {
				// The subject is stored in front of the body between the localized SUBJECT_BEGIN
				// and SUBJECT_END markers.
				msgStr = SUBJECT_BEGIN + subjectStr + SUBJECT_END + msgStr;
			}

			String newLine = "\n";
			String newLineStr = "MsgNewLine_";

			String str = msgStr.replaceAll(newLine, newLineStr);
			
			str = str.replaceAll(
					"==============================================================================================================",
					"MsgHrzSep");

			// Now replace "<tab>" with "MsgTab_"
			String ktabStr = "\t";
			String tabStr = "MsgTab_";

			return str.replaceAll(ktabStr, tabStr);
		}

		/**
		 * Returns 0 when valid or not in JSON mode. It returns 1 for a blank or invalid regular
		 * JSON and 2 for the escalation JSON. The caller uses this code to select the tab with the
		 * error. The regular editor is checked first, so it wins when both fail.
		 */
		private int isValidJson() {

			if (isJSon(notifType)) {
				if (regularCheckBox != null && regularCheckBox.isSelected()) {
					String jString = jSonEditor.getJsonString();
					if (jString == null || jString.trim().length() == 0) {
						jSonEditor.setIsValidationFailed(true);
						return 1;
					}

					else if (!JSonEditor.isValidJSON(jString)) {
						jSonEditor.setIsValidationFailed(true);
						return 1;
					}
				}
				if (escalationCheckBox != null
						&& escalationCheckBox.isSelected()) {
					String escStr = escjSonEditor.getJsonString();
					if (escStr == null || escStr.trim().length() == 0) {
						escjSonEditor.setIsValidationFailed(true);
						return 2;
					} else if (!JSonEditor.isValidJSON(escStr)) {
						escjSonEditor.setIsValidationFailed(true);
						return 2;
					}
				}
				//this is used to refresh validation in case
				//of JSON type alert escalation notification, to enable
				//Next button
				jSonEditor.setIsValidationFailed(false);
				escjSonEditor.setIsValidationFailed(false);
				return 0;
			}
			return 0;
		}
		
		/*
		 * for jsson false, it will return true
		 */
		private boolean isRegularAndEscHtml() {

			// When the master is JSON, both the regular and escalation notifications must have
			// their REST flags set. Otherwise this always returns true.
			if (isMasterJSon) {
				if (isRegularRest && isEscRest) {
					return true;
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		protected String getNotifMsgHtmlText(boolean isRegular) {

			String msgStr = "";
			String subjectStr = "";
			// JSON messages carry no subject, so the subject marker is added only for non-JSON
			// types.
			if (isJSon(notifType)) {
				if (isRegular) {
					msgStr = jSonEditor.getJsonString();
				} else {
					msgStr = escjSonEditor.getJsonString();
				}
			} else {
				if (isRegular) {
					msgStr = msgTextAreaHtml.getText();
					subjectStr = subjectField.getText();
				} else {
					msgStr = escMsgTextAreaHtml.getText();
					subjectStr = escSubjectField.getText();
				}
			}

			/*
			 * Enclose the Subject with Subject Marker, if Alert Type supports Subject
			 * and body of the notification
			 */
			if (!isJSon(notifType) && isSubjectSupport(notifType)) {
				msgStr = SUBJECT_BEGIN + subjectStr + SUBJECT_END + msgStr;
			}

			// The break-to-newline conversion also runs on JSON strings.
			msgStr = replaceBreakWithNewLine(msgStr, true);

			return msgStr;
		}

		@Override
		public void focusLost(FocusEvent fe) {
			// Remembers the last text field left and its caret position, so later token insertion
			// can go where the user was typing. The JSON editors only clear the HTML-focus flag.
			if (fe.getSource() == escSubjectField) {
				focusComponent = escSubjectField;
				caretPosition = escSubjectField.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == subjectField) {
				focusComponent = subjectField;
				caretPosition = subjectField.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == msgTextArea) {
				focusComponent = msgTextArea;
				caretPosition = msgTextArea.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == escMsgTextArea) {
				focusComponent = escMsgTextArea;
				caretPosition = escMsgTextArea.getCaretPosition();
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == jSonEditor) {
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == escjSonEditor) {
				isHTMLEditorFocused = false;
			} else if (fe.getSource() == msgTextAreaHtml) {
				isHTMLEditorFocused = true;
			}
		}

		@Override
		public void focusGained(FocusEvent arg0) {
			// Focus gained by any listened component counts as HTML focus while the HTML button is
			// selected.
			if(htmlButton.isSelected()){
				isHTMLEditorFocused = true;
			}
		}

		public void setRegularNotifSelected(boolean selected) {
			this.regularNotifSelected = selected;
		}

		private class ActionDialog implements JSonEditor.IAction {
			@Override
			public Object perofrmAction(Object jsonString, BooleanHolder boolV) {
				String jsonStr = jsonString.toString();
				ActionTokenDialog dialog = new ActionTokenDialog(context, jsonStr,
						boolV.value, TextMsgNotifPanel.this,
						getActionAlertNotifType(notifType), isSrm,
						AlertNotifTypeSelectionPage.this, getAlertDetails(),
						true);
				dialog.setVisible(true);
				return dialog.jsonString;
			}
		}

		private class JsonValidator implements
				telnerex.cte.component.wizard.WizardDialog.IValidator {

			@Override
			public boolean isValid() {
				if (isJSon(notifType)) {
					// Pending cell edits are committed first, so that validation reads the latest
					// JSON.
					stopCellEditing();
					int tabIndex = isValidJson();
					if (tabIndex != 0) {
						telnerex.components.Utilities
								.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJson
										.getI18n());
						selectAlertTab(tabIndex);

						return false;
					} 
				}

				// In mode 2 with escalation enabled, a non-JSON escalation of type 8192 is
				// rejected unless isRegularAndEscHtml allows it. The LIVEFEEDS tab is then
				// selected to show where the problem is.
				if (getWizardController().getMode() == 2
						&& getAlertDetails().isEscalationSelected()) {

					if (escalationCheckBox != null
							&& escalationCheckBox.isSelected()) {

						if (!isJSon && 8192 == notifType && !isRegularAndEscHtml()) {
							int tabCount = tabbedPane.getTabCount();
							for (int i = 0; i < tabCount; ++i) {
								if (tabbedPane.getTitleAt(i).equals(
										AlertConstants.LIVEFEEDS)) {
									tabbedPane.setSelectedIndex(i);
									break;
								}
							}
							telnerex.components.Utilities.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJsonHtml.getI18n());
							return false;
						}
					}
				}
				return true;
			}
		}
	};

	private final IContext context;
	JTabbedPane tabbedPane = new JTabbedPane();
	private boolean isSrm = false;
	String SUBJECT_BEGIN = CteStringBank.SUBJECT_BEGIN.getI18n();
	String SUBJECT_END = CteStringBank.SUBJECT_END.getI18n();
}
