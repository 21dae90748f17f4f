/*
 * Final page of the client backup wizard: a read-only text area shows the backup task's client,
 * storage policy and content. The text is rebuilt from the shared task each time the page starts,
 * so choices made on earlier pages appear.
 */
package telnerex.features.ClientBackup;

import telnerex.components.Utilities;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class BackupSummaryWP extends ControlWizardPage2
{
	JTextArea m_summaryTextArea = new JTextArea();
	JScrollPane m_scrollPane = new JScrollPane(m_summaryTextArea);
	BackupTaskItem m_backupTask = null;
	public BackupSummaryWP(Wizard2 wizard, BackupTaskItem backupTask)
	{
		super(wizard);
		m_backupTask = backupTask;
		setMainTitle(ClientBackupStringBank.Backup_task_summary.getI18n());
		addComponents(true);
	}

	public JPanel getComponentsPanel()
	{
		m_summaryTextArea.setEditable(false);
		
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        panel.add(m_scrollPane, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, 
             GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(20, 10, 0, 0)));
        
        return panel;
	}

	public void start(WizardController prev, WizardController next) 
	{
		this.prev = prev;
		this.next = next;
		wizard.setWizardController(this);
		super.start(prev,next);
		// The summary is regenerated on every start, after the base start, and the caret is reset
		// to 0 so the view opens scrolled to the top.
		m_summaryTextArea.setText(getBackupSummaryText());
		m_summaryTextArea.setCaretPosition(0);
	}	

	private String getContent() 
	{
		String[] 		backupFileList 	 = m_backupTask.getBackupFileList();
		String			result			 = "";
		// A single path is shown as itself; zero or several paths show the generic
		// selected-files-and-folders label instead.
		if ( backupFileList.length == 1 ) {
			result = backupFileList[0];
		} else {
			result = ClientBackupStringBank.Selected_Files_And_Folders.getI18n();
		}
	
		return result;
	}

	public String getBackupSummaryText()
	{
		// The localized pattern receives the client name, the storage policy name and the content
		// text as its format arguments, in that order.
		return MessageFormat.format(
			ClientBackupStringBank.Client7_10012_Storage_Policy7_10112_Content7_10212.getI18n(),
			m_backupTask.getClient().getName(),
			m_backupTask.getStoragePolicy().getName(),
			getContent()
			);
	}

	public String getHelpString()
	{
		return ClientBackupStringBank.features_ClientBackup_BackupSummaryWP_key5.getI18n();
	}

}
