package telnerex.ida.xChange.mailbox;

import com.jidesoft.comparator.ObjectComparatorManager;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.table.TableColumnExt;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {


    JSLabel incrStoragePolicy= new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    JSLabel incrStoragePolicyVal = new JSLabel();
    public NewStorageDevicePanel newspPanel;
    JCheckBox runPostBackup = new JCheckBox(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());

    private JCheckBox doNotMigrateUnreadMsg = new JCheckBox(XChangeStringBank.Do_not_archive_unread_messages.getI18n());
    private JCheckBox localMigCh = new JCheckBox(XChangeStringBank.Offline_Archive.getI18n());

    protected JNumericTextField txtJobMessages = new JNumericTextField("1000", new NumericDocument(1, Integer.MAX_VALUE),
            "  " + XChangeStringBank.Messages_SMALL.getI18n());
    protected JNumericTextField txtJobHours = new JNumericTextField("5", new NumericDocument(1, Integer.MAX_VALUE),
            "  " + ComponentsStringBank.hours.getI18n());
    protected JCheckBox  networkCB = new JCheckBox(XChangeStringBank.MAPI_NEWORK_ERRORS.getI18n() + " ");
    JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());

    JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());

    JNumericTextField diskSpaceTf = new JNumericTextField("0",new NumericDocument(0, 100));
    JNumericTextField mailboxSizeTf = new JNumericTextField("0", new NumericDocument(0, 100));
    JNumericTextField mailboxMinSizeTf = new JNumericTextField("0", new NumericDocument(0, 100));
    JNumericTextField messageRetentionTime = new JNumericTextField("0", new NumericDocument(0, 99999));
    JNumericTextField messageMinimumSize=new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JCheckBox leaveStub = new JCheckBox(XChangeStringBank.Leave_Behind_Message_Body.getI18n());
    private JCheckBox archiveMessagesWithAttachementsOnly = new JCheckBox(XChangeStringBank.Archive_messages_with_attachment_only.getI18n());
    JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
    JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730", new NumericDocument(0, Integer.MAX_VALUE));
    JNumericTextField indexTf = new JNumericTextField("0", new NumericDocument(0,Integer.MAX_VALUE));
    JNumericTextField indexTf2 = new JNumericTextField("0", new NumericDocument(0,Integer.MAX_VALUE));
    JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
    JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
    JRadioButton replaceMessageWithStubRbForTurbo= new JRadioButton(XChangeStringBank.Create_Stubs.getI18n());
    
    JRadioButton deleteTheMessageRbForTurbo = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());
    JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs.getI18n());
    JRadioButton archiveTimeRb = new JRadioButton(XChangeStringBank.ARCHIVE_TIME.getI18n());
    JRadioButton receivedTimeRb = new JRadioButton(XChangeStringBank.After_message_received.getI18n());
    JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages.getI18n());
    JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());

    OverrideIndexCyclesPanel overrideIndexCyclesPanel = new
        OverrideIndexCyclesPanel(createIndex, indexTf, archiveLabel, 100);

    OverrideIndexCyclesPanel overrideIndexCyclesPanel2 = new
        OverrideIndexCyclesPanel(createIndex2, indexTf2, archiveLabel2, 300);

    ControlledTextField excludeFilterStringTx = new ControlledTextField(32);
    ControlledTextField includeFilterStringTx = new ControlledTextField(32);

    /**
     * Characters that may not be typed into the include/exclude filter string fields.
     */
    public char[] invalidCharacters = {'/', '\\', ':', '"', '<', '>', '|'};

    IncludeExcludeListPanel includeExcludePanel = null;
    JCheckBox useTimeAndSize = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());

    JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());

    JRadioButton JRadioButton1= new JRadioButton();

    private void init(boolean isEditable) 
	{
        this.isEditable = isEditable;
        this.setEditable(isEditable);
        JLabel83.setDisplayedMnemonic('S');
        JLabel83.setLabelFor(JTextField81);
        JRadioButton1.setMnemonic('I');
        JRadioButton2.setMnemonic('F');
        JLabel13.setDisplayedMnemonic('P');
        JLabel13.setLabelFor(JTextField1);
        JLabel14.setDisplayedMnemonic('O');
        JLabel14.setLabelFor(JTextField2);
        JButton1.setMnemonic('A');
        JButton2.setMnemonic('C');
        btnAddMailboxes.setMnemonic('A');
        JButton4.setMnemonic('E');
        JButton6.setMnemonic('D');
        JButton7.setMnemonic('L');
        JLabel15.setDisplayedMnemonic('S');
        // The sub-client name stays read-only for OnePass app types, even when the dialog is
        // editable.
        if (isExchangeOnePassAppType())
			JTextField81.setEnabled(false);
        else
			JTextField81.setEnabled(isEditable);
        JRadioButton1.setEnabled(isEditable);
        JRadioButton2.setEnabled(isEditable);
        JTextField1.setEnabled(isEditable);
        JTextField2.setEnabled(isEditable);
        JTextField3.setEnabled(isEditable);
        JTextField33.setEnabled(isEditable);
        JButton1.setEnabled(isEditable);
        JButton2.setEnabled(isEditable);
        btnAddMailboxes.setEnabled(isEditable);
        JButton4.setEnabled(isEditable);
        JButton6.setEnabled(isEditable);
        JButton7.setEnabled(isEditable);
        JCheckBox1.setEnabled(isEditable);
        // The default sub-client cannot be unmarked, so its checkbox is disabled whenever the node
        // is already the default.
        if (isEditable)
			JCheckBox1.setEnabled(!subClientNode.isDefault());
        JCheckBox1.setSelected(subClientNode.isDefault());
        SList2.setCellRenderer(new FilterPathListCellRenderer());
        SList3.setCellRenderer(new FilterPathListCellRenderer());
        SList2.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Intermediate selection events are skipped, so the button state is only
                    // worked out once the selection has settled.
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
				
                    if (XmbSubClientPropertyDialog.this.isEditable && (SList2.getSelectedIndex() > -1)) {
                        // Only StringPath entries can be edited; any other kind of entry, or no
                        // selection, or a read-only dialog, disables the edit button.
                        if (!(SList2.getSelectedValue() instanceof StringPath)) {
                            JButton4.setEnabled(false);
                        } else {
                            JButton4.setEnabled(true);
                        }
                    } else {
                        JButton4.setEnabled(false);
                    }
                }
            });
        SList3.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
				
                    if (XmbSubClientPropertyDialog.this.isEditable && (SList3.getSelectedIndex() > -1)) {
                        // Both the edit and delete buttons for this list follow the same rule:
                        // enabled only for a StringPath entry in an editable dialog.
                        if (!(SList3.getSelectedValue() instanceof StringPath)) {
                            JButton9.setEnabled(false);
                            JButton7.setEnabled(false);
                        } else {
                            JButton9.setEnabled(true);
                            JButton7.setEnabled(true);
                        }
                    } else {
                        JButton9.setEnabled(false);
                        JButton7.setEnabled(false);
                    }
                }
            });
        // A sub-client with an id of zero or less has not been saved yet, so sendWithContent is
        // set to make the save send its full content.
        if (subClientNode.getId() <= 0) {
			sendWithContent = true;
		}
        Object _deviceNode = null;
        Vector devices = DevicesNode.instance(
                                    getContext()).
            getStandardDevices();
        IdNameItem storagePolicyItem = subClientNode.getArchiveGroup();
        CommNetTreeNode find = null;

        for (int i = 0; i < devices.size(); i++) {
            CommNetTreeNode device =
                (CommNetTreeNode) devices.elementAt(
                    i);
            // Every standard device goes into the combo model, and the one whose id matches the
            // sub-client's archive group is kept in find for preselection. If none matches, find
            // stays null, the combo has no selection and the incremental policy labels are hidden.
            if (device.getId() == storagePolicyItem.getId()) 
				find = device;
            comboBoxModel.addElement(device);
        }
        SComboBox1 = new SComboBox(comboBoxModel);
        JLabel15.setLabelFor(SComboBox1);
        SComboBox1.setSelectedItem(find);
        newspPanel.setClientIdNameItem(subClientNode.getClient());
        newspPanel.setStorageDevicePanelData(devices, find,
                                             subClientNode.getCompressionWhere(),
                                             subClientNode.getNetworkAgents(),
                                             subClientNode.
                                             getNetworkThrottle(), true);
        newspPanel.setSingleInstancingOption(subClientNode.
                                             getSingleInstancingWhere());
        newspPanel.enableDisableSingleInstancing(subClientNode.getAppType().
                                                 getId());
        newspPanel.addDummyComponent();
        // The cast to DeviceNode assumes that each standard device returned by DevicesNode is a
        // DeviceNode.
        if (find != null) {
            IdNameItem incrSp=((DeviceNode)find).getIncrementalSP();
            // An incremental storage policy id of 0 means the selected policy has none, and both
            // the label and its value are hidden.
            if(incrSp.getId()!=0){
                incrStoragePolicyVal.setText(incrSp.getName());
                incrStoragePolicy.setVisible(true);
                incrStoragePolicyVal.setVisible(true);
            }else{
                incrStoragePolicy.setVisible(false);
                incrStoragePolicyVal.setVisible(false);
            }
        }else{
            incrStoragePolicy.setVisible(false);
            incrStoragePolicyVal.setVisible(false);
        }
        SComboBox1.setEnabled(isEditable);
        data=subClientNode.getData();
        setTotalLb();
        Vector column = new Vector();
        column.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        column.addElement(StringBank.ALIAS_NAME_1.getI18n());
        column.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        int appId = subClientNode.getAppType().getId();
        // Only W2K-like mailbox app types get the fourth mailbox store column, and the removal
        // loop below hides it from view again.
        if (GUIMessage.isW2KXmbLikeAppType(appId)) {
            column.addElement(StringBank.MAILBOX_STORE_1.getI18n());
        }
        tableModel = new ContentsTableModel(column , data );
        SList1 = new NTable( tableModel );
        
        // Sorting mailbox rows compares the first element, the display name, case-insensitively.
        // For example, "alice" sorts before "Bob", where a plain string compare would put "Bob"
        // first.
        ObjectComparatorManager.registerComparator(ThinXmbMailboxNode.class, new Comparator<ThinXmbMailboxNode>() {
            @Override
            public int compare (ThinXmbMailboxNode arg0, ThinXmbMailboxNode arg1) {
            	return  String.CASE_INSENSITIVE_ORDER.compare(arg0.elementAt(0).toString(), arg1.elementAt(0).toString());
            }
		});
        
        SList1.getTable().setDefaultRenderer(
				Object.class, new DefaultTableCellRenderer() {
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column)
					{
						Component ret = super.getTableCellRendererComponent(
								table, value, isSelected, hasFocus, row, column);
						// Column 0 holds the ThinXmbMailboxNode itself, so its display text is
						// swapped for element 0. Auto-discovered content is drawn in italics to
						// set it apart from mailboxes that were added by hand.
						if(column == 0 && value instanceof ThinXmbMailboxNode){
						    ThinXmbMailboxNode node = (ThinXmbMailboxNode) value;
						    ((JLabel)ret).setText(node.elementAt(0).toString());
						    if(node.isContentAutoDiscovered()){
						    	ret.setFont(getFont().deriveFont(Font.ITALIC));
						    }
						}
						return ret;
					}
				});
        
        // The mailbox store column is only used for data, not displayed.
        Enumeration columns = SList1.getTable().getColumnModel().getColumns(); 
        while(columns.hasMoreElements()){
            TableColumn col = (TableColumn)columns.nextElement();
            // The column is found by its localized header text, so the header string must match
            // MAILBOX_STORE_1 exactly, apart from case. Removing it from the column model hides it
            // while tableModel still holds the data. The break stops the loop after the first
            // match.
            if(col.getHeaderValue().toString().equalsIgnoreCase(StringBank.MAILBOX_STORE_1.getI18n())){
                SList1.getTable().getColumnModel().removeColumn(col);
                // A TableColumnExt is also marked not visible, so the SwingX column control does
                // not offer it to be shown again.
                if(col instanceof TableColumnExt){
                    ((TableColumnExt)col).setVisible(false);
                }
                break;
            }
        }
        
        Vector noFiles =
            subClientNode.getNoFiles();
        int i;
        XmbFullPath xmbTs;
        StringPath sPath;
        if (noFiles != null) {
            for (i = 0; i < noFiles.size();
                 i++) {
                xmbTs = new XmbFullPath(
                    (String) noFiles.elementAt(
                        i));
                noFilesListModel.addElement(
                    xmbTs);
            }
        }
        Vector noDirs =
            subClientNode.getNoDirs();

        if (noDirs != null) {
            for (i = 0; i < noDirs.size();
                 i++) {
                sPath = StringPath.getStringPath(subClientNode.getAppType().getId(),
                    noDirs.elementAt(i).
                    toString(),false);
                noDirsListModel.addElement(
                    sPath);
            }
        }
        JTextField81.setText(subClientNode.toString());
        JLabel12.setText(subClientNode.getLastProvisionedBackup());
        JLabel11.setText(subClientNode.getLastFullBackup());
        JLabel10.setText(subClientNode.getCreatedDate());
        JLabel7.setText(subClientNode.getClient().toString());
        JLabel8.setText(subClientNode.getAppType().toString());
        JLabel9.setText(subClientNode.getBackupSet().toString());
		JTextField1.setText(subClientNode.getPreBackup());
		JTextField2.setText(subClientNode.getPostBackup());
    	// Bit 0x4000 of the properties flag holds the "run post backup for all attempts" setting.
    	this.runPostBackup.setSelected((this.subClientNode.getSubClientPropertiesFlag() & 0x4000L)==0x4000L); 
        
        // When both retention cycle and retention time are non-zero, the time value is written
        // second and is the one left showing in JTextField3; a zero value leaves the field
        // untouched.
        if (subClientNode.getRetentionCycle() != 0) {
            JTextField3.setText(new Integer(
                subClientNode.getRetentionCycle()).
                                toString());
        }
        // This check must stay after the retention cycle check, since it overwrites the same field
        // and so takes precedence.
        if (subClientNode.getRetentionTime() != 0) {
            JTextField3.setText(new Integer(
                subClientNode.getRetentionTime()).
                                toString());
        }

        // Provisioned type 4 selects the second radio button; every other value falls back to the
        // first.
        if (subClientNode.getProvisionedType() == 4) 
			JRadioButton2.setSelected(true);
        else 	
			JRadioButton1.setSelected(true);
        // Bit 0x100000 of the properties flag holds the delete-archived-message setting.
        deleteArchiveMessage.setSelected((subClientNode.getSubClientPropertiesFlag() &
            0x100000L)==0x100000L);
        if(GUIMessage.isDMA(subClientNode.getAppType().getId()) || is10OMailbox()){
            long spFlag = subClientNode.getSubClientPropertiesFlag();
            // Bit 0x40000000 of the properties flag holds the offline archive option.
            localMigCh.setSelected((spFlag & 0x40000000L)!=0);
            diskSpace.setSelected(subClientNode.getDiskSpaceWM());
            diskSpaceTf.setInt(subClientNode.getHighWMDiskSpace());
            mailBoxSize.setSelected(subClientNode.getMailboxSizeWM());
            mailboxSizeTf.setInt(subClientNode.getHighWMMailboxSize());
            mailboxMinSizeTf.setInt(subClientNode.getLowWMMailboxSize());
            messageRetentionTime.setInt(subClientNode.getMessageRetentionTime());
            messageMinimumSize.setInt(subClientNode.getMessageMinimumSize());
            leaveStub.setSelected(subClientNode.getLeaveStub());
            // New sub-clients of the 10O mailbox type default to leaving a stub, whatever the
            // stored value is.
            if(subClientNode.getId()<=0 && is10OMailbox()){
                leaveStub.setSelected(true);
            }
            archiveMessagesWithAttachementsOnly.setSelected(subClientNode.isArchiveMessagesWithAttachmentsOnly());
            indexTf.setInt(subClientNode.getCreateIndexAfter());
            indexTf2.setInt(subClientNode.getCreateIndexAfter());
            overrideIndexCyclesPanel.initDefaults(subClientNode.
                                                  getCreateIndexAfter());
            overrideIndexCyclesPanel2.initDefaults(subClientNode.
                                                   getCreateIndexAfter());
            if(GUIMessage.isDMA(subClientNode.getAppTypeId())){
                // A stub retention time of -1 means stubs are kept until the media is pruned; the
                // day field is then disabled and shows 0.
                if (subClientNode.getStubRetentionTime() == -1) {
                    preserveStub.setSelected(true);
                    stubRetentionTf.setEnabled(false);
                    stubRetentionTf.setInt(0);
                } else {
                    preserveStub.setSelected(false);
                    pruneStub.setSelected(true);
                    stubRetentionTf.setEnabled(true);
                    stubRetentionTf.setInt(subClientNode.getStubRetentionTime());
                }
            }
            if(is10OMailbox()){
                // For 10O mailboxes exactly one of the delete and create-stub radio buttons starts
                // out selected, depending on the do-not-create-stub flag.
                if(subClientNode.getDonotCreateStub())
                    deleteTheMessageRbForTurbo.setSelected(subClientNode.
                                                           getDonotCreateStub());
                else
                    replaceMessageWithStubRbForTurbo.setSelected(true);
                removeOldMessagesChk.setSelected(subClientNode.isRemoveOldMessages());
                pruneStubChkForTurbo.setSelected(subClientNode.isRemoveOldStubs());
                endUserPruneMessagesChk.setSelected(subClientNode.isPruneMessageUserMarked());
                // The retention day field is only enabled when either old messages or old stubs
                // are being removed, since it has no effect otherwise.
                stubRetentionTfForTurbo.setEnabled(removeOldMessagesChk.isSelected() ||
                                                   pruneStubChkForTurbo.
                                                   isSelected());
                stubRetentionTfForTurbo.setInt(subClientNode.
                                               getStubRetentionTime());
                // The age basis radios only matter while stub pruning is on, so they are enabled
                // only together with the matching prune control.
                archiveTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
                receivedTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());  
                stopArchivingSizeTf.setInt(subClientNode.getStopArchivingSizeBasedOnBackupMedia());
                mailBoxSizeBasedOnBackupMediaChk.setSelected(subClientNode.isMailBoxSizeBasedOnBackupMedia());
                stopArchivingSizeTf.setEnabled(mailBoxSizeBasedOnBackupMediaChk.isSelected());
                nearSubjectTxtFld.setText(subClientNode.getQuotaNearSubject());
                nearBodyTxtArea.setText(subClientNode.getQuotaNearBody());
                overSubjectTxtFld.setText(subClientNode.getQuotaOverSubject());
                overBodyTxtArea.setText(subClientNode.getQuotaOverBody());
            }else{
                archiveTimeRb.setEnabled(pruneStub.isSelected());
                receivedTimeRb.setEnabled(pruneStub.isSelected());
            }
            useTimeAndSize.setSelected(subClientNode.getUseTimeAndSize());
            doNotMigrateUnreadMsg.setSelected(subClientNode.isDoNotMigrateUreadMsg());
            // New 10O mailbox sub-clients default to using the sent/received time for the age
            // rule.
            if(subClientNode.getId()<=0&&is10OMailbox())
                useModifiedTime.setSelected(true);
            else
                useModifiedTime.setSelected(subClientNode.getUseModifiedTime());
            donotCreateStub.setSelected(
                subClientNode.getDonotCreateStub());
            diskSpaceTf.setEnabled(diskSpace.isSelected());
            mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
            mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
            excludeFilterStringTx.setUnwantedChars(invalidCharacters);
            includeFilterStringTx.setUnwantedChars(invalidCharacters);
            // The include and exclude filters are stored as single strings separated by "|", which
            // is why "|" is among the characters that cannot be typed into the filter fields.
            includeExcludePanel.setIncludeListString(
                subClientNode.getIncludeFilterString(), "|");
            includeExcludePanel.setExcludeListString(
                subClientNode.getExcludeFilterString(), "|");
            includeExcludePanel.checkListSize();
            // New sub-clients start with appointment, contact, schedule and task classes excluded,
            // written as one list separated by ";".
            if(subClientNode.getId()<=0)
                messageClassExclusionTf.setText("IPM.Appointment;IPM.Contact;IPM.Schedule;IPM.Task");
            else
                messageClassExclusionTf.setText(subClientNode.getMessageClassExclusion());
            if(is10OMailbox()){
                // A new sub-client, or one with the qualifying flag set, backs up only mails that
                // qualify for archiving; any other sub-client backs up all mails.
                if(subClientNode.isBackupMailsQualifingForArchiving()||subClientNode.getId()<=0)
                    bkp_emails_qualify_for_archivingCb.setSelected(true);
                else 
                    bkp_all_emails_Cb.setSelected(true);
            }
        }




        backupArchiveMailbox.setSelected(
            subClientNode.isBackupArchiveMailbox());
        onlineMailbox.setSelected(subClientNode.isOnlineMailbox());
        archiveMailbox.setSelected(
            subClientNode.isArchiveMailbox());
        backupDisabledMailboxChk.setSelected(
            subClientNode.isBackupDisabledMailbox());
        pst.setSelected(subClientNode.isPst());
        archiveEverything.setSelected(
            subClientNode.isArchiveEverything());
        // The age rule uses archive time when that flag is set, and received time otherwise.
        if (subClientNode.isArchiveTime()) {
            archiveTimeRb.setSelected(true);
        }
        else
            receivedTimeRb.setSelected(true);

    	// The per-job message count, hours and MAPI-error settings are loaded only for the 11O
    	// Exchange archiver type.
    	if (is11OExchangeArchiver()){
    		txtJobMessages.setInt(subClientNode.getJobMessagesProtected());
    		txtJobHours.setInt(subClientNode.getJobHoursRun());
    		networkCB.setSelected(subClientNode.isCompleteJobMAPIError());
    	}

        // Point the storage tab's help topic at the sub-tab currently shown.
        final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
        storPolTP.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(ChangeEvent chEvt)
				{
					int appId = subClientNode.getAppType().getId();
					String helpAppName = Utilities.getHelpModuleExtension(appId);
					Utilities.getHelpModuleTitle(appId);
					int helpIdIndex = 0;

					// The help id slot depends on the agent: 3 for the Exchange archiver, 5 for
					// DMA and 4 for everything else. The same slot is rewritten each time the
					// sub-tab changes.
					if (IsExchangeArchiver()){
						helpIdIndex = 3;
					} else if(GUIMessage.isDMA(appId)){
						helpIdIndex = 5;
					}else{
						helpIdIndex = 4;
					}
					String helpId = "english-en-us-";
					// Tab 1 maps to the pipeline configuration help topic; tab 0 and any other
					// index map to the storage help topic.
					switch(storPolTP.getSelectedIndex()){
					case 0:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"SubClientProperty(Storage)";
						addIDForTab(helpIdIndex, helpId );
						break;
					case 1:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"PipelineConfigurationDialog";
						addIDForTab(helpIdIndex, helpId );
						break;
					default:
						helpId += helpAppName+"-NO_TOCHEADINGS.txt-"+
								"SubClientProperty(Storage)";
						addIDForTab(helpIdIndex, helpId );
						break;
					}
				}
			});
    }


}
