/*
 * Runs a user's regular expression for a log-monitoring extraction option against sample text and
 * shows the result. The dialog builds one inner panel that reads the option in columnToEdit. The
 * option fills in the pattern, the replacement and the group list, and it picks either the match
 * layout (Find, Group, Reset) or the replace layout (Replace, Reset). Each button press goes
 * through actionPerformed. It first calls resetPatternMatcher to validate the fields and rebuild a
 * case-insensitive Pattern and a new Matcher, then writes the outcome to the result area. The
 * pattern, matcher and error flag are panel fields shared by those two methods.
 */
package telnerex.features.logMonitoring;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.LogMonitoring.LMDataExtractionOption;
import telnerex.msgs.LogMonitoring.LMExtractionType;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class LMPatternValidateTemplateDialog extends PropertyDialog2{
	IContext context;
	LMPatternValidateTemplatePanel patternValidatePanel;
	LMDataExtractionOption columnToEdit = null;
	public LMPatternValidateTemplateDialog(IContext context, JDialog dialog, Enum mode, LMDataExtractionOption option) {
		super(context, dialog, mode,true);
		this.context = context;
		// columnToEdit must be set before initComponents runs, because the inner panel's init
		// reads it to fill fields and choose its layout; a null option leaves the fields blank and
		// gives the match layout.
		columnToEdit = option;
		initComponents();
	}
	
	protected void initComponents(){
		JPanel cp = getCenterPanel();
		cp.setLayout(new GridBagLayout());
		patternValidatePanel = new LMPatternValidateTemplatePanel(context);
		LayoutUtils.addRow(cp, patternValidatePanel);
		
		
		pack();
	}
	
	

	/**
	 * As an inner class it reads the dialog's columnToEdit, okButton and cancelButton, and its
	 * pack() call resolves to the dialog's pack, since JPanel has none.
	 */
	class LMPatternValidateTemplatePanel extends JPanel implements ActionListener{

		private IContext context;
		private JButton matchesButton = new JButton(LMStringBank.Pattern_Match.getI18n());
		private JButton findButton = new JButton(LMStringBank.Pattern_Find.getI18n());
		private JButton resetButton = new JButton(LMStringBank.Pattern_Reset.getI18n());
		private JButton groupButton = new JButton(LMStringBank.Pattern_Group.getI18n());
		private JButton replaceButton = new JButton(LMStringBank.Pattern_Replace.getI18n());
		
		private JTextArea inputField = new JTextArea(10, 50);
		private JTextField patternField = new JTextField();
		private JTextField extractionType = new JTextField();
		private JTextField replaceWith = new JTextField();
		private JTextField groupPatern = new JTextField();
		
		private JTextArea resultField = new JTextArea(10, 50);

		/**
		 * An empty pattern over empty text means matcher is never null before the first press;
		 * resetPatternMatcher replaces both.
		 */
		String pStr = "";
		String iStr = "";
		Pattern pattern = Pattern.compile(pStr);
		Matcher matcher = pattern.matcher(iStr);
		/**
		 * Set by resetPatternMatcher when the latest compile failed; actionPerformed then shows
		 * the invalid-expression text instead of running the matcher.
		 */
		boolean errorInPattern = false;
		

		public LMPatternValidateTemplatePanel(IContext context) {
			this.context = context;
			init();
		}

		private void init() {
			this.setLayout(new GridBagLayout());
			
			this.setBorder(new TitledBorder(LMStringBank.Pattern_Details.getI18n()));
			JScrollPane inputJScrollPane = new JScrollPane(inputField);
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Pattern_Input.getI18n()+":"), inputJScrollPane, true);
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Extraction_Type.getI18n()+":"), extractionType, true);
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Pattern.getI18n()+":"), patternField, true);
			boolean isReplace = false;
			if(columnToEdit!=null){
				replaceWith.setText(columnToEdit.getReplaceWith());
				patternField.setText(columnToEdit.getRegexPattern());
				groupPatern.setText(columnToEdit.getPatternGroupsToExtractValue());
				// Only the REPLACE extraction type gives the replace layout; any other type is
				// labelled as a match.
				isReplace = columnToEdit.getExtractionType().equals(LMExtractionType.REPLACE)?Boolean.TRUE:Boolean.FALSE;
				if(isReplace){
					extractionType.setText(DialogStringBank.Replace.getI18n());
					LayoutUtils.addRow(this, new JSLabel(LMStringBank.Replace_With.getI18n()+":"), replaceWith, true);
				}
				else
					extractionType.setText(ClientgroupStringBank.SCG_MATCH.getI18n());
			}
			// The extraction type is shown for reference only; the user cannot change the layout
			// it chose.
			extractionType.setEnabled(false);
			if(!isReplace){
				LayoutUtils.addRow(this, new JSLabel(LMStringBank.Specify_Group_Seperated_Comma.getI18n()+":"), groupPatern, true);
				LayoutUtils.addRow(this, new JComponent[]{new JSLabel(""), findButton, groupButton, resetButton}, true);
			}
			else{
				LayoutUtils.addRow(this, new JComponent[]{new JSLabel(" "), replaceButton, new JSLabel(" "), resetButton,new JSLabel(" ")}, true);
			}
			// All four buttons get this panel as listener even when the layout hides them;
			// actionPerformed tells them apart by identity.
			findButton.addActionListener(this);
			groupButton.addActionListener(this);
			replaceButton.addActionListener(this);
			resetButton.addActionListener(this);
			
			JScrollPane resultJScrollPane = new JScrollPane(resultField);
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Pattern_Results.getI18n()), resultJScrollPane, true);
			
			LayoutUtils.fillRemaining(this);
			// The dialog becomes a viewer with one button: Cancel is removed and OK is relabelled
			// Close.
			cancelButton.getParent().remove(cancelButton);
			okButton.setText(LMStringBank.Close_button.getI18n());
			resetButton.setEnabled(false);
			pack();
		}


		@Override
		public void actionPerformed(ActionEvent e) {
			JButton source = (JButton) e.getSource();
			boolean matched = false;

			iStr = inputField.getText();
			pStr = patternField.getText();
			// Trimmed text is tested, so whitespace-only input or pattern counts as empty in the
			// branch guards below.
			boolean hasInputString = !iStr.trim().isEmpty();
			boolean hasPattern = !pStr.trim().isEmpty();

			try {
				// Rebuilt on every press so edits take effect; if validation fails, the previous
				// pattern and matcher stay, and the guards below report empty fields.
				resetPatternMatcher();
				if (errorInPattern) {
					resultField.setText(LMStringBank.Invalid_Regular_Expression.getI18n());
					return;
				}

				if (source == matchesButton) {
					matched = matcher.matches();
					resetButton.setEnabled(false);
				} else if (source == findButton) {
					int findCount = 0;
					String findStr = "";
					if (!hasInputString) {
						findStr = LMStringBank.Pattern_Input_Empty.getI18n();
					} else if (!hasPattern) {
						findStr = LMStringBank.Pattern_Empty.getI18n();
					} else {
						// Each hit is listed with a running count: pattern ab over xAbyab gives
						// found 1 : Ab then found 2 : ab, because matching ignores case.
						while (matcher.find()) {
							findStr += "found " + ++findCount + " : " + iStr.substring(matcher.start(), matcher.end()) + "\n";
							matched = true;
						}
					}
					resultField.setText(findStr);
					resetButton.setEnabled(matched);
				} else if (source == resetButton) {
					// Nothing more is needed here: resetPatternMatcher has already cleared the
					// result area and disabled Reset when the fields are valid.
					return;
				} else if (source == groupButton) {
					int foundcount = 0;
					String outputStr = "";
					if (!hasInputString) {
						outputStr = LMStringBank.Pattern_Input_Empty.getI18n();
					} else if (!hasPattern) {
						outputStr = LMStringBank.Pattern_Empty.getI18n();
					} else {
						if ((groupPatern.getText() == null) || groupPatern.getText().isEmpty()) {
							outputStr = LMStringBank.Pattern_specify_group.getI18n();
						} else {

							while (matcher.find()) {
								// Indices are split on commas without trimming, so "1, 2" fails on
								// the space, and the counter advances per group, not per match:
								// pattern (\d+)-(\d+), input 10-20 and groups 1,2 give found 1 :
								// 10 then found 2 : 20.
								for (String ch : groupPatern.getText().split(",")) {
									try {
										outputStr += "found " + ++foundcount + " : " + matcher.group(Integer.parseInt(ch)) + "\n";
									} catch (Exception ex) {
										// A non-numeric or out-of-range index replaces all output
										// gathered so far with the group error text; later indices
										// keep appending after it.
										outputStr = LMStringBank.Pattern_specify_groups.getI18n();

									}
								}
								matched = true;
							}
						}
					}
					resultField.setText(outputStr);
					resetButton.setEnabled(matched);
				} else if (source == replaceButton) {
					String str = "";
					if (!hasInputString) {
						str = LMStringBank.Pattern_Input_Empty.getI18n();
					} else if (!hasPattern) {
						str = LMStringBank.Pattern_Empty.getI18n();
					} else if (replaceWith.getText().isEmpty())
						str = LMStringBank.Pattern_Replace_Empty.getI18n();
					else {
						// The replacement follows Matcher.replaceAll rules, so $n inserts a
						// captured group: pattern (\d+) with <$1> turns a1b22 into a<1>b<22>.
						str = matcher.replaceAll(replaceWith.getText());
						matched = true;
					}
					resultField.setText(str);
					resetButton.setEnabled(matched);
				}
				// Reached only when nothing matched or a guard message was written; an empty
				// result area then gets the no-match text.
				if (!matched) {
					if (resultField.getText().trim().isEmpty()) {
						resultField.setText(LMStringBank.Pattern_Donot_Match.getI18n());
					}
					// For Find, one more find() call sets the Reset state: a hit rewinds the
					// matcher, no hit enables Reset.
					if (source == findButton) {
						if (matcher.find()) {
							matcher.reset();
						} else {
							resetButton.setEnabled(true);
						}
					}
				} else {
					return;
				}

			} catch (IllegalStateException ex) {
				// An IllegalStateException from a matcher call is shown as an invalid expression
				// rather than passed on.
				resultField.setText(LMStringBank.Invalid_Regular_Expression.getI18n());
			}
		}
		
		/**
		 * Compiles with CASE_INSENSITIVE, so ERROR and error match alike; on a syntax error
		 * pattern keeps its old value, errorInPattern is set, and the matcher is rebuilt over the
		 * new input with that old pattern.
		 */
		void resetPatternMatcher(){
			if (isUserInputValid()){
				pStr = patternField.getText();
				iStr = inputField.getText();
				try {
					errorInPattern = false;
					pattern = Pattern.compile(pStr, Pattern.CASE_INSENSITIVE);
				} catch (PatternSyntaxException ex) {
					errorInPattern = true;
				}
				matcher = pattern.matcher(iStr);
				resultField.setText("");
				resetButton.setEnabled(false);
			}
		}
		/**
		 * Checks in a fixed order and stops at the first failure, after one error dialog: input
		 * empty, input with leading or trailing whitespace, pattern empty, pattern with such
		 * whitespace, then, for a REPLACE option, the replacement in the same two ways; input "
		 * abc" has length 4 but trimmed length 3, so it is rejected.
		 */
		public boolean isUserInputValid(){
			if(inputField.getText().isEmpty()){
				Object[] msgArgs = { LMStringBank.Pattern_Input.getI18n()};
				Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Error_Message.getI18n(), msgArgs));
				return false;
			}
			if(inputField.getText().length() != inputField.getText().trim().length()){
				Object[] msgArgs = {LMStringBank.Pattern_Input_Empty.getI18n() };
				Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_Pattern.getI18n() ,msgArgs));
				return false;
			}
			if(patternField.getText().isEmpty()){
				Object[] msgArgs = { LMStringBank.Pattern.getI18n()};
				Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Error_Message.getI18n(), msgArgs));
				return false;
			}
			if(patternField.getText().length() != patternField.getText().trim().length()){
				Object[] msgArgs = { LMStringBank.Pattern.getI18n()};
				Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_Pattern.getI18n() ,msgArgs));
				return false;
			}
			if(columnToEdit != null && columnToEdit.getExtractionType().toString().equals("REPLACE") ){
				if(replaceWith.getText().isEmpty())
				{
					Object[] msgArgs = { LMStringBank.Replace_With.getI18n()};
					Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Error_Message.getI18n(), msgArgs));
					return false;
				}
				if(replaceWith.getText().length() != replaceWith.getText().trim().length()){
					Object[] msgArgs = { LMStringBank.Replace_With.getI18n()};
					Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_Pattern.getI18n() ,msgArgs));
					return false;
				}
			}
			return true;
		}
		
		
	
		public IContext getcontext(){
			return context;
		}
	}	

}
