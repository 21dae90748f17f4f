/*
 * Builds a form with a save-active wait time field and a "synchronize all libraries" checkbox. A
 * queue name row sits in a TogglePanel built around that checkbox. The queue field accepts at most
 * 10 characters through a custom document. Callers may add a label, field and browse button row to
 * the same toggle panel with setBrowseButtonPanel; the constructor must already have built that
 * panel.
 */
package telnerex.ida.common.subclient;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ISeriesSynchronizePanel extends JPanel
{
	private JCheckBox syncAllLibForBackupCb = new JCheckBox(StringBank.SynchronizeAllLibrariesForBbackup.getI18n());
	/**
	 * The numeric document bounds the wait time to 0 through 99999.
	 */
	private JNumericTextField activeWaitTimeChooser = new JNumericTextField("0", new NumericDocument(0L, 99999L));
	private JTextField syncQue = new JTextField(10);
	private JLabel syncQueLbl = new JLabel(StringBank.SynchronizationQueue.getI18n());
	private TogglePanel syncPanel;
	
	
	public ISeriesSynchronizePanel()
	{
		initUI();
	}
	
	private void initUI()
	{
		this.setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, new JComponent [] {new JLabel(StringBank.SaveActiveWaitTime.getI18n()), activeWaitTimeChooser}, 10);
		Utils.addRow(this, syncAllLibForBackupCb); 
		
		JPanel outer= new JPanel(new BorderLayout());
	

		syncPanel = new TogglePanel(syncAllLibForBackupCb);
		syncPanel.setLayout(new GridBagLayout());
		syncQue.setPreferredSize(new Dimension(150, 22));
		
		JPanel accessPanelQue = new JPanel(new FlowLayout(FlowLayout.LEFT,5,5));
		accessPanelQue.add(syncQueLbl);
		accessPanelQue.add(syncQue);
		
		LayoutUtils.addRow(syncPanel, new JComponent [] {accessPanelQue}, 5);
		outer.add(syncPanel);
		
		Utils.addRow(this,new JComponent [] {outer}, 8);
		
		// limit the synchronization queue name to 10 characters
		syncQue.setDocument(new JTextFieldValidationDoc(10));		
	}
	
	/**
	 * Rejects a whole insertion rather than truncating it. With 8 characters present, pasting 3
	 * gives 11 > 10, so nothing is added. Because setText replaces through insertString,
	 * setSyncQue with more than 10 characters leaves the field empty.
	 */
	class JTextFieldValidationDoc extends PlainDocument 
	{
		private int limit;
		
		JTextFieldValidationDoc (int limit)
		{
			this.limit = limit;
		}
		
		@Override
		public void insertString (int offset, String  str, AttributeSet attr) throws BadLocationException 
		{
			// A null insertion is ignored instead of passed to the parent document.
			if (str == null) 
			{
				return;
			}
				
			if ((getLength() + str.length()) <= limit) 
			{
				super.insertString(offset, str, attr);
			}
		}	
	}
	
	public void setSysncAllLibForBackup(boolean value)
	{
		syncAllLibForBackupCb.setSelected(value);
	}
	
	public JCheckBox getSyncAllLibForBackupCb()
	{
		return syncAllLibForBackupCb;
	}
	
	public void setActiveWaitTime(int value)
	{
		activeWaitTimeChooser.setIntValue(value);
	}
	
	public int getActiveWaitTime()
	{
		return activeWaitTimeChooser.getIntValue();
	}
	
	/**
	 * Only the queue label and field change, so the checkbox and wait time stay editable.
	 */
	public void updateSyncQueState(boolean value)
	{
		syncQue.setEnabled(value);
		syncQueLbl.setEnabled(value);
	}
	
	public void setSyncQue(String value)
	{
		syncQue.setText(value);
	}
	
	public String getSyncQue()
	{
		return syncQue.getText();
	}
	
	/**
	 * Each call adds one more row to syncPanel. The label takes its own line (REMAINDER), the
	 * field spans two cells and takes all extra width, and the button ends the next line.
	 * fillRemaining then pushes this panel's content upward.
	 */
	public void setBrowseButtonPanel(JLabel label, FSTextField field, JButton button)
	{
		JPanel browseBtnPanel = new JPanel(new GridBagLayout());
		GridBagConstraints g1 = new GridBagConstraints();
		g1.gridwidth = GridBagConstraints.REMAINDER;
		g1.weightx = 0.0;
		g1.fill = GridBagConstraints.HORIZONTAL;
		g1.anchor = GridBagConstraints.WEST;
		g1.insets = new Insets(0,0,0,20);
		
		browseBtnPanel.add(label,g1);
		
		GridBagConstraints g2 = new GridBagConstraints();
		g2.gridwidth = 2;
		g2.anchor = GridBagConstraints.WEST;
		g2.weightx = 1.0;
		g2.fill = GridBagConstraints.HORIZONTAL;
		g2.insets = new Insets(1,0,0,10);
		browseBtnPanel.add(field,g2);
		field.setPreferredSize(new Dimension(350,22));
		
		GridBagConstraints g3 = new GridBagConstraints();
		g3.gridwidth = GridBagConstraints.REMAINDER;
		g3.anchor = GridBagConstraints.EAST;
		g3.fill = GridBagConstraints.HORIZONTAL;
		g3.insets = new Insets(1,10,0,20);
		g3.weightx=0.0;
		browseBtnPanel.add(button,g3);
		LayoutUtils.addRow(syncPanel, browseBtnPanel);
		
		LayoutUtils.fillRemaining(this);
	}

}
