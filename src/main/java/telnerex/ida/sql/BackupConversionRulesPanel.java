/*
 * Shows a collapsible panel that explains the backup conversion rules for a SQL subclient and lets
 * the user pick the rule options. The constructor splits the option bit flags across the toggle
 * button, the file/filegroup checkbox and the pair of convert radio buttons. It then creates the
 * log backup rules panel and calls init. init builds the explanation text and lays out the rows
 * according to the subclient type and the result of is90OrMoreRecentClient. Callers read the
 * choices back through the accessors, and the log-backup rule state comes from the inner panel.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.net.IdIdItem;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Backup Conversion Rules Panel
 * 
 */

public class BackupConversionRulesPanel extends TogglePanel {

	LabelLikeTextArea textArea = new LabelLikeTextArea();
	String logBackupsruleMessage = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key12.getI18n();
	String diffBackupsruleMessage = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key13.getI18n();
	/**
	 * The trailing space separates this message from the key15 message that always follows it when
	 * init concatenates the text.
	 */
	String allBackupsruleMessage = 
		SqlStringBank.ida_sql_BackupConversionRulesPanel_key14.getI18n()+" ";
	String allBackupsruleMessage15 = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key15.getI18n();
	String allBackupsruleMessage5 = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key5.getI18n();
	String allBackupsruleMessage16 = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key16.getI18n();
	String allBackupsruleMessage17 = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key17.getI18n();
	String allBackupsruleMessage36 = 
			SqlStringBank.___36_Subclient_content_is_modified.getI18n();
	String logBackupRuleMsg = SqlStringBank.ida_sql_BackupConversionRulesPanel_log
			.getI18n();
	String logBackupRuleMsg2 = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_log2Msg
			.getI18n();
	String logBackupToFullRuleMessage = 
			SqlStringBank.ida_sql_BackupConversionRulesPanel_key19.getI18n();

	/**
	 * Mirrors bit 2 of the option flags, and init adds it to the layout only for subclient type 1.
	 */
	JCheckBox ffgadded = new JCheckBox(
			SqlStringBank.File_or_File_groups_are_added.getI18n());

	JRadioButton doNotConvertToFull = new JRadioButton(
			SqlStringBank.Do_not_convert_to_full_msg
			.getI18n());

	/**
	 * ConvertToFull and doNotConvertToFull are grouped in init, so choosing one clears the other.
	 */
	JRadioButton ConvertToFull = new JRadioButton(
			SqlStringBank.ida_sql_BackupConversionRulesPanel_converttofull
			.getI18n());
	
	// 1 = database level subclient
	int m_subclientType = 1;
	/**
	 * Rule option bit flags. For example, option 5 (1|4) selects the toggle and doNotConvertToFull
	 * and leaves the file/filegroup checkbox cleared.
	 */
	int m_option = 0;

	/**
	 * getLogBackRuleIdIdItem and isLogBackRuleChanges delegate to this panel.
	 */
	LogBackupRulesPanel logBackupRulesPanel;

	SqlSubclientObject subClientData;
	
	IContext context;

	/**
	 * @param type		: subclient type
	 * @param option	: rule option bit flags
	 * @param bToggle	: toggle button controlling this panel
	 */
	public BackupConversionRulesPanel(IContext iContext,
			SqlSubclientObject subClientOb, int type, int option,
			JToggleButton bToggle, IdIdItem appIdItem) {

		super(bToggle);
		m_subclientType = type;
		m_option = option;
	
		context = iContext;
		this.subClientData = subClientOb;

		// option bits: 1 = rules enabled, 2 = convert when files/filegroups added, 4 = do not convert to full
		bToggle.setSelected((m_option & 1) != 0);
		
		 ffgadded.setSelected((m_option & 2) != 0);
		 
		 doNotConvertToFull.setSelected((m_option & 4) != 0);
		 
		 // With bit 4 clear, ConvertToFull is selected instead, so exactly one radio button starts
		 // selected. For example, option 3 selects ConvertToFull.
		 if(!doNotConvertToFull.isSelected())
			 ConvertToFull.setSelected(true);
		 
		 logBackupRulesPanel = new LogBackupRulesPanel(appIdItem);

		 
		// Runs last because init reads m_subclientType, context and subClientData, which are all
		// assigned above.
		init();
	}

	/**
	 * Initialize dialog and its components
	 * 
	 */
	private void init() {

		// Type 1 builds the text diff + all + 15 + 16 + 17, and inserts logBackupToFullRuleMessage
		// after diff when the client check fails. Other types get all + 15 + 36.
		if (m_subclientType == 1){
			
			// Needs subClientData and its app id item to be non-null. The same client check is
			// repeated below to decide whether the radio rows are shown.
			if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(subClientData.getAppIdItem().getClientId()))
			textArea.setText(diffBackupsruleMessage+allBackupsruleMessage
					+allBackupsruleMessage15+allBackupsruleMessage16+allBackupsruleMessage17);
			else
			textArea.setText(diffBackupsruleMessage+logBackupToFullRuleMessage+allBackupsruleMessage
						+allBackupsruleMessage15+allBackupsruleMessage16+allBackupsruleMessage17);
		}else
			textArea.setText(allBackupsruleMessage
					+allBackupsruleMessage15+allBackupsruleMessage36);

		this.setLayout(new GridBagLayout());
		Utils.addRow(this, null, textArea, true);
		
		// The radio buttons are grouped even when their rows are not added, so their selection
		// stays exclusive either way.
		if (m_subclientType == 1) {
			ButtonGroup group = new ButtonGroup();
			group.add(ConvertToFull);
			group.add(doNotConvertToFull);
			
			JLabel logBackupRulesLabel = new JLabel(logBackupRuleMsg);
			if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(subClientData.getAppIdItem().getClientId())){
				Utils.addRow(this, logBackupRulesLabel, true);
				Utils.addRow(this, ConvertToFull, true);
			    Utils.addRow(this, doNotConvertToFull, true);
			}
		}
		if (m_subclientType == 1)
			Utils.addRow(this, null, ffgadded);
		
		// Called after every row has been added, so it follows the last one.
		Utils.fillRemaining(this);
	}
	
		/**
		 * Returns the live checkbox state, which started from bit 2 of the option flags.
		 */
		public boolean isFFGSelected(){
		return ffgadded.isSelected();
	}
		
		public boolean isDonotConvertSelected(){
			return doNotConvertToFull.isSelected();
	}
	
	/**
	 * 
	 * @return		: IdIdItem rule ID	
	 */
	public IdIdItem getLogBackRuleIdIdItem(){
		return logBackupRulesPanel.getRuleIdIdItem();
	}
	
	public boolean isLogBackRuleChanges(){
		return logBackupRulesPanel.isChanged();
	}

}
