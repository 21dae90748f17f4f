/*
 * Form panel for dedup file-selection rules, with three labelled rows in a titled section: access
 * days and modify days (each 0 to 9999) and a file-size high-water mark in KB. Callers fill the
 * fields through the setters, for example with the helper's defaulted values, and read them back
 * as ints through the getters.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.fsdm.FsdmStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class DeDupRulesSelectionPanel extends AbstractWizardPanel {

	private static final String SELECT_DEDUP_RULES =FilereplStringBank.Select_Dedup_Policy_Rules.getI18n();
	
	
	JSLabel modifyDaysOldLb = new JSLabel(FsdmStringBank.Archive_file_modified_time_older_than.getI18n());
	/**
	 * The NumericDocument limits typed values to 0 through 9999; the field starts at 0.
	 */
	JNumericTextField modifyDaysOldTf = new JNumericTextField("0", new NumericDocument(0L, 9999L)); //$NON-NLS-1$
	
	JSLabel accessDaysOldLb = new JSLabel(FsdmStringBank.Archive_file_access_time_older_than.getI18n());
	JNumericTextField accessDaysOldTf = new JNumericTextField("0", new NumericDocument(0L, 9999L)); //$NON-NLS-1$
	
	JSLabel modifyDaysUnitLb = new JSLabel(StringBank.DAYS.getI18n());
	JSLabel accessDaysUnitLb = new JSLabel(StringBank.DAYS.getI18n());
	
	JSLabel fileSizeHighWaterMarkLb = new JSLabel(FsdmStringBank.Archive_file_if_file_block_size_is_greater_than.getI18n());
	/**
	 * The upper bound equals Integer.MAX_VALUE, so any accepted entry fits the int that
	 * getFileSize returns.
	 */
	JNumericTextField fileSizeHighWaterMark = new JNumericTextField("0", new NumericDocument(0L, 2147483647L)); //$NON-NLS-1$
	JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());
	
	private JRadioButton anyRulesRb = new JRadioButton(FsdmStringBank.Any_of_the_file_selection_rules_are_satisfied.getI18n());;
	private JRadioButton allRulesRb = new JRadioButton(FsdmStringBank.All_of_the_file_selection_rules_are_satisfied.getI18n());;
	
	public DeDupRulesSelectionPanel() {
		super(new BorderLayout());
		initPanel();
	}

	private void initPanel() {
		JPanel panel1 = new JPanel(new GridBagLayout());
		
		// the any/all rule buttons are grouped but not placed on the panel
		ButtonGroup rulesGroup = new ButtonGroup();
		rulesGroup.add(anyRulesRb);
		rulesGroup.add(allRulesRb);
			
		JPanel fileSelectionRulesPanel = new JPanel(new GridBagLayout());
		fileSelectionRulesPanel.setBorder(new TitledBorder(FsdmStringBank.File_Selection_Rules.getI18n()));

		fileSizeHighWaterMark.setColumns(6);
		modifyDaysOldTf.setColumns(6);
		accessDaysOldTf.setColumns(6);
		
		// Rows appear top to bottom as access days, modify days, then size. The first two use the
		// addRow overload with two extra arguments, and the size row uses the shorter one.
		Utils.addRow(fileSelectionRulesPanel, new JComponent[] { 
			accessDaysOldLb,
			accessDaysOldTf,
			accessDaysUnitLb
		}, 10,true, 0);
		
		Utils.addRow(fileSelectionRulesPanel, new JComponent[] { 
			modifyDaysOldLb,
			modifyDaysOldTf,
			modifyDaysUnitLb
		}, 10,true, 0);
		
		Utils.addRow(fileSelectionRulesPanel, new JComponent[] { 
			fileSizeHighWaterMarkLb,
			fileSizeHighWaterMark,
			kb
		}, 10);
		
		// The empty border pads 20 pixels on top and 10 on the other sides, and placing the panel
		// at NORTH leaves any extra height below the rules.
		Utils.fillRemaining(panel1, fileSelectionRulesPanel);
		panel1.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
		
		add(panel1,BorderLayout.NORTH);
	}
	
	/**
	 * Writes through setInt, so the value shown is subject to the field's 0 to 9999 document
	 * bounds.
	 */
	public void setModifiedDays(int modifyDaysOld) {
		modifyDaysOldTf.setInt(modifyDaysOld);
	}
	
	public void setFileSize(int fileSizeHW){
		fileSizeHighWaterMark.setInt(fileSizeHW);
	}
	
	/**
	 * Returns the typed value in KB, which matches the unit of the label beside the field.
	 */
	public int getFileSize(){
		return fileSizeHighWaterMark.getInt();
	}
	
	public void setFileAccessDays(int fileAccesDays){
		accessDaysOldTf.setInt(fileAccesDays);
	}
	
	public int getFileAccessDays(){
		return accessDaysOldTf.getInt();
	}
	
	public int getModifiedDays(){
		return modifyDaysOldTf.getInt();
	}

	public String getTitle() {
		return SELECT_DEDUP_RULES;
	}
}
