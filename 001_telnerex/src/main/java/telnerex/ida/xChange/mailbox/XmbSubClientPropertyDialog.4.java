package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.Utils;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.xChange.PSTLocationPanel;
import telnerex.ida.xChange.XChangeStringBank;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {
    /**
     * Message classes that have a preset exclusion checkbox. The position of each entry must match
     * the checkbox at the same position in MESSAGE_CLASS_EXCLUSION_CHECKBOXES, because the map in
     * getMessageRulePanel pairs them by index.
     */
    private static final String[] MESSAGE_CLASS_EXCLUSION_ARRAY = new String[] {"IPM.Appointment", "IPM.Contact", "IPM.Schedule", "IPM.Task"};
    /**
     * Maps a message class string to its JCheckBox. It is filled each time getMessageRulePanel
     * runs; repeated runs overwrite the same four keys.
     */
    HashMap<String, Object> messageExclusionMap = new HashMap<String, Object>();
    
    /**
     * The custom exclusion text is whatever follows the first occurrence of this literal in the
     * stored exclusion string.
     */
    String customDelim = "0x15";
    JCheckBox customChk = new JCheckBox(XChangeStringBank.Custom.getI18n());
    
    
    
    /**
     * Order must stay in step with MESSAGE_CLASS_EXCLUSION_ARRAY: appointment, contact, schedule,
     * task.
     */
    private final JCheckBox[] MESSAGE_CLASS_EXCLUSION_CHECKBOXES = new JCheckBox[] {appointmentChk, contactChk, scheduleChk, taskChk};
    private JCheckBox doNotMigrateUnreadMsg = new JCheckBox(XChangeStringBank.Do_not_archive_unread_messages.getI18n());
    private PSTLocationPanel pstPanel;
	// Watermark.
	
	JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());
	JSLabel highWMDiskSpace = new JSLabel(XChangeStringBank.Archive_if_used_disk_space_reaches.getI18n());
	JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());
	JSLabel highWMMailBoxSize = new JSLabel(XChangeStringBank.Archive_if_size_of_mailbox_reaches.getI18n());
	JSLabel lowWMMailBoxSize = new JSLabel(XChangeStringBank.Stop_archive_when_mailbox_reaches.getI18n());
	
	JSLabel percent = new JSLabel(XChangeStringBank._21_of_total_volume6.getI18n());
	JSLabel percent1 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());
	JSLabel percent2 = new JSLabel(XChangeStringBank._21_of_assigned_quota6.getI18n());
	
	/**
	 * Watermark fields are percentages; NumericDocument keeps input within 0 to 100.
	 */
	JNumericTextField diskSpaceTf = new JNumericTextField("0", new NumericDocument(0L, 100L));	
	JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0L, 100L));
	
//	Messages .
	
	JSLabel messageRetention = new JSLabel(XChangeStringBank.Archive_message_after.getI18n());
	/**
	 * Age in days, limited to 0 to 99999.
	 */
	JNumericTextField messageRetentionTime = new JNumericTextField("0", new NumericDocument(0L, 99999L));	// Days.	
	JSLabel days = new JSLabel(StringBank.DAYS2.getI18n());
	
	JSLabel messageMinimum = new JSLabel(XChangeStringBank.Archive_message_only_if_size_is_greater_than.getI18n()); // Archive Only if
	/**
	 * Size in KB, limited to 0 to Integer.MAX_VALUE.
	 */
	JNumericTextField messageMinimumSize = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE)); // KB.
	JSLabel kb = new JSLabel(StringBank.KB_1.getI18n()); // KB.
	
	JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
	private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(XChangeStringBank.Archive_messages_with_attachment_only.getI18n());// Messages with attachments only.
	JCheckBox useTimeAndSize  = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());
	JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());
	
	
	JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
	JCheckBox archiveMailbox = new JCheckBox(XChangeStringBank.archiveMailbox.getI18n());
	XmbSubClientNode  subClientNode = null;
	private JCheckBox embedRecallLinkCb;
	
	private JTextField messageClassExclusionTf=new JTextField(32);
	private JTextField customExclusionTf=new JTextField();
    /**
     * Builds the watermark rule panel.
     */
    public JPanel getWaterMarkRulePanel(){
    	GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    	JPanel waterMarkRulePanel = new JPanel(gridBagLayout);
		waterMarkRulePanel.setBorder(new TitledBorder(XChangeStringBank.Watermarks.getI18n()));
		
		// The dialog itself handles clicks on both watermark toggles through actionPerformed.
		diskSpace.addActionListener(this);
		mailBoxSize.addActionListener(this);
		// Fixed minimum, maximum and preferred sizes stop GridBagLayout from shrinking or
		// stretching the numeric fields.
		diskSpaceTf.setMinimumSize(new Dimension(65,24));
		diskSpaceTf.setMaximumSize(new Dimension(65,24));
		diskSpaceTf.setPreferredSize(new Dimension(65,24));
		mailboxSizeTf.setMinimumSize(new Dimension(65,24));
		mailboxSizeTf.setMaximumSize(new Dimension(65,24));
		mailboxSizeTf.setPreferredSize(new Dimension(65,24));
		mailboxMinSizeTf.setMinimumSize(new Dimension(65,24));
		mailboxMinSizeTf.setMaximumSize(new Dimension(65,24));
		mailboxMinSizeTf.setPreferredSize(new Dimension(65,24));
		
		// First row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(15, 10, 0, 0));
		gridBagLayout.setConstraints(diskSpace, gridBagConstraints);
		waterMarkRulePanel.add(diskSpace);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(highWMDiskSpace,gridBagConstraints);
		waterMarkRulePanel.add(highWMDiskSpace);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(diskSpaceTf,gridBagConstraints);
		waterMarkRulePanel.add(diskSpaceTf);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent,gridBagConstraints);
		waterMarkRulePanel.add(percent);
		// Second Row
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(mailBoxSize, gridBagConstraints);
		waterMarkRulePanel.add(mailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(highWMMailBoxSize,gridBagConstraints);
		waterMarkRulePanel.add(highWMMailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(mailboxSizeTf,gridBagConstraints);
		waterMarkRulePanel.add(mailboxSizeTf);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent1,gridBagConstraints);
		waterMarkRulePanel.add(percent1);
		
		// Third row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 25, 0, 0));
		gridBagLayout.setConstraints(lowWMMailBoxSize,gridBagConstraints);
		waterMarkRulePanel.add(lowWMMailBoxSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(mailboxMinSizeTf,gridBagConstraints);
		waterMarkRulePanel.add(mailboxMinSizeTf);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(percent2,gridBagConstraints);
		waterMarkRulePanel.add(percent2);
		
		JSLabel blankLabel = new JSLabel("");
		// This invisible label takes all the spare weight in both directions, which keeps the rows
		// packed at the top left.
		gridBagLayout.setConstraints(blankLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,1,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		waterMarkRulePanel.add(blankLabel);
		return waterMarkRulePanel;
    }
    /**
     * Builds the message rule panel.
     */
    public JPanel getMessageRulePanel(){
    	GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
    	JPanel messageRulePanel = new JPanel(gridBagLayout);
    	// checkPanel shares the GridBagLayout instance with messageRulePanel, so constraints
    	// registered on it apply to components in either panel.
    	JPanel checkPanel= new JPanel(gridBagLayout);//for holding checkboxes checkPanel
		messageRulePanel.setBorder(new TitledBorder(XChangeStringBank.Messages.getI18n()));
		
		// Fixed widths for the same reason as the watermark fields.
		messageMinimumSize.setMinimumSize(new Dimension(75,24));
		messageMinimumSize.setMaximumSize(new Dimension(75,24));
		messageMinimumSize.setPreferredSize(new Dimension(75,24));
		
		messageRetentionTime.setMinimumSize(new Dimension(75,24));
		messageRetentionTime.setMaximumSize(new Dimension(75,24));
		messageRetentionTime.setPreferredSize(new Dimension(75,24));
		
		// First Row
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(15, 10, 0, 0));
		gridBagLayout.setConstraints(messageRetention, gridBagConstraints);
		messageRulePanel.add(messageRetention);

		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0, 0.0, GridBagConstraints.WEST, 0, new Insets(15, 5, 0, 0));
		gridBagLayout.setConstraints(messageRetentionTime, gridBagConstraints);
		messageRulePanel.add(messageRetentionTime);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(15, 5, 0, 0));
		gridBagLayout.setConstraints(days, gridBagConstraints);
		messageRulePanel.add(days);
		//Second Row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(messageMinimum, gridBagConstraints);
		messageRulePanel.add(messageMinimum);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,1, 1, 0.0,0.0, GridBagConstraints.WEST, 0, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(messageMinimumSize, gridBagConstraints);
		messageRulePanel.add(messageMinimumSize);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 5, 0, 0));
		gridBagLayout.setConstraints(kb, gridBagConstraints);
		messageRulePanel.add(kb);
		
		// Third Row.
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(archiveMessagesWithAttachementsOnly,gridBagConstraints);
		checkPanel.add(archiveMessagesWithAttachementsOnly);
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(useTimeAndSize,gridBagConstraints);
		checkPanel.add(useTimeAndSize);
		// Warns only when the box becomes selected. Clearing it shows nothing.
		useTimeAndSize.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				if(useTimeAndSize.isSelected()){
                    // show warning message
                    Utilities.showWarningMessage(NotesStringBank.USE_AGE_OR_SIZE_RULE.getI18n());
				}
			}
		});
		
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(useModifiedTime,gridBagConstraints);
		checkPanel.add(useModifiedTime);
		
		// Reuses the constraints set for useModifiedTime, so this box takes the same row settings.
		checkPanel.add(doNotMigrateUnreadMsg,gridBagConstraints);
		// Must run after the unread-messages box is created. It throws if subClientNode is null or
		// its parent is not an XmbBackupSetNode.
		checkForDoNotArchiveMessages();
		
		//fourth row
		//add Embed Recall Link CheckBox
		if(is10OMailbox()){
			JCheckBox embedRecallLinkCb=getEmbedRecallLinkCb();
			gridBagLayout.setConstraints(embedRecallLinkCb, gridBagConstraints);
			checkPanel.add(embedRecallLinkCb);
			// Only a subclient with no id yet (id <= 0) gets recall links switched on by default.
			// Existing subclients keep their saved setting.
			if (subClientNode.getId()<=0 && is10OMailbox()) {
				this.embedRecallLinkCb.setSelected(true);
			}
		}
		
		gridBagConstraints = Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0, 1, 1.0,0.0, GridBagConstraints.WEST, 2, new Insets(5, 10, 0, 0));
		gridBagLayout.setConstraints(leaveStub,gridBagConstraints);
		checkPanel.add(leaveStub);
		
		//Exclusion START
		String exclStr = messageClassExclusionTf.getText();
		// Builds the lookup from class name to checkbox before the stored string is parsed, so the
		// parse below can find the boxes.
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[0],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[0]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[1],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[1]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[2],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[2]);
		messageExclusionMap.put(MESSAGE_CLASS_EXCLUSION_ARRAY[3],MESSAGE_CLASS_EXCLUSION_CHECKBOXES[3]);
		
		// Splits the stored exclusion string on ';'. Only tokens that exactly match a preset class
		// tick a box, so case or spacing differences leave it unticked. Other tokens are skipped.
		// An empty string gives no tokens and ticks nothing. For example, "IPM.Task;0x15IPM.Note"
		// ticks the task box and ignores the token "0x15IPM.Note".
		StringTokenizer stokens = new StringTokenizer(exclStr,";");
		while (stokens.hasMoreTokens()) {
			String value= (String)stokens.nextToken();
			if(messageExclusionMap.containsKey(value)){
				((JCheckBox)(messageExclusionMap.get(value))).setSelected(true);
			}
		}
		// Exclusion END
		
		//panel for message class exclusion
		JPanel panel = new JPanel(gridBagLayout);//Panel to hold Message Exclusion
		for(int i=0;i< MESSAGE_CLASS_EXCLUSION_CHECKBOXES.length;i++){
			LayoutUtils.addRow(panel,MESSAGE_CLASS_EXCLUSION_CHECKBOXES[i]);
		}	
				
		// custom exclusion text follows the custom delimiter in the exclusion string
		TogglePanel p=new TogglePanel(customChk);
		p.add(customExclusionTf,gridBagConstraints);
		customExclusionTf.setColumns(25);
		LayoutUtils.addRow(panel,new JComponent[]{p},5,false);
		
		
		panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.messageClassExclusion.getI18n()));
		// Continuing that example, the custom field receives "IPM.Note" and the custom toggle is
		// switched on. Any text after the delimiter, including further ';', goes into the field
		// unchanged.
		if(exclStr.contains(customDelim)){
			customExclusionTf.setText(exclStr.substring(exclStr.indexOf(customDelim)+customDelim.length()));
			customChk.setSelected(true);
		}
			
				
				
		JSLabel blankLabel = new JSLabel("");
		gridBagLayout.setConstraints(blankLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,1,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		checkPanel.add(blankLabel);
		
		// The message class exclusion panel is shown only for version 10 or newer clients. Older
		// clients get the checkbox column alone, padded to fill the panel.
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())) {
			LayoutUtils.addRow(messageRulePanel, new JComponent[]{checkPanel,panel},0,true);
		}else {
			LayoutUtils.addRow(messageRulePanel, new JComponent[]{checkPanel},0,true);
			LayoutUtils.fillRemaining(messageRulePanel);
		}								
		
    	// change rule labels for 10.0
    	if(is10OMailbox()){
    		// The sent/received time option is hidden rather than removed, so its component stays
    		// in checkPanel.
    		useModifiedTime.setVisible(false);
    		messageRetention.setText(XChangeStringBank.Collect_messages_after.getI18n());
			messageMinimum.setText(XChangeStringBank.Collect_messages_larger_than.getI18n());
			archiveMessagesWithAttachementsOnly.setText(XChangeStringBank.Collect_only_messages_containing_attachments.getI18n());
			doNotMigrateUnreadMsg.setText(XChangeStringBank.Skip_unread_messages.getI18n());
			leaveStub.setText(XChangeStringBank.Leave_Message_Body_In_the_Stub.getI18n());
			panel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.Exclude_these_message_types.getI18n()));
			customChk.setText(XChangeStringBank.Custom_Eg.getI18n());
		}
		return messageRulePanel;
    }

	
	/**
	 * Builds the source panel. The archive mailbox row appears only when it is applicable and the
	 * client is version 10 or newer.
	 */
	private JPanel createArchRulesPanel(){
		JPanel archRulesPanel = new JPanel();
		archRulesPanel.setLayout(new GridBagLayout());
		
		archRulesPanel.setBorder(new TitledBorder(StringBank.SOURCE_1.getI18n()));
		
		LayoutUtils.addRow(archRulesPanel, onlineMailbox, true);
		if (isArchiveMailboxApplicable() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId())){
  		    LayoutUtils.addRow(archRulesPanel, archiveMailbox, true);
		}

		//Init PST Panel
    	if(!is10OMailbox()){
    		GridBagConstraints gc3=Utils.getRightConstraints(GridBagConstraints.NORTHWEST,true,5,15,10);
       		archRulesPanel.add(pstPanel.getTogglePanel(),gc3);	
    	}
		   		
    	// Pads the remaining space so the rows stay at the top.
    	LayoutUtils.fillRemaining(archRulesPanel);
    	
    	return archRulesPanel;
	}	
	/**
	 * Disables the unread-messages option when the parent backup set reports isUseDCChecked. It
	 * never re-enables the option, so the box keeps its default enabled state otherwise.
	 */
	private void checkForDoNotArchiveMessages() {
		if (((XmbBackupSetNode) subClientNode.getParent()).isUseDCChecked())
			doNotMigrateUnreadMsg.setEnabled(false);
	}

}
