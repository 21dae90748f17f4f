/*
 * Row of job-status check boxes whose choices are folded into one status bitmask. An All box and
 * four status boxes are kept in step by two item listeners, whose updates are deferred to the
 * event queue. Whenever a status box changes All, the All listener is detached so the change does
 * not spread back to the status boxes. getSelectedStatus reads the result, and isSelected checks
 * that at least one box is ticked. The Source passed in only decides the mnemonic letters.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class HistoryJobStatusOptionsPanel extends JPanel {
	public enum Source {
		Admin,
		General,
		Backup,
		Restore
	}
	public HistoryJobStatusOptionsPanel (Source source) {
		super();
		this.source = source;
		initUI ();
	}

	private void initUI () {
		setLayout (new FlowLayout(FlowLayout.LEFT, 5, 0));
		setBorder (BorderFactory.createTitledBorder(StringBank.JOB_STATUS_1.getI18n()));
		// Only Restore gets 'A' for All; every other source uses 'L'.
		allChkBox.setMnemonic ((Source.General != source &&  Source.Backup != source && Source.Admin != source) ? 'A' : 'L');
		allChkBox.addItemListener (allItL);
		// allItL is attached first, so this queues ticking every status box. iTL is attached by a
		// later invokeLater that runs after that queued task, so the initial cascade does not fire
		// it.
		allChkBox.setSelected (true);
		int length = componetsA.length;
		for (int i = 0; i < length; i++) {
			add ((JComponent) componetsA[i][0]);
			if (i < (length - 1)) {
				add (Box.createHorizontalStrut(8));
			}
		}
		// Completed uses 'C' for Backup and Restore and 'U' for General and Admin. Failed uses 'F'
		// only for Restore and 'E' otherwise.
		completedChkBox.setMnemonic ((Source.General != source && Source.Admin != source) ? 'C' : 'U');
		failedChkBox.setMnemonic ((Source.General != source && Source.Backup != source && Source.Admin != source) ? 'F' : 'E');
		killedChkBox.setMnemonic ('K');
		completedWithErrorsChkBox.setMnemonic ('Z');
		SwingUtilities.invokeLater (() -> {
			for (int i = 1; i < componetsA.length; i++) {
				((JCheckBox) componetsA[i][0]).addItemListener (iTL);
			}
		});
	}
	
	/**
	 * Copies All's new state to every status box, from index 1 on.
	 */
	private ItemListener allItL = (ItemEvent ie) -> {
		SwingUtilities.invokeLater (() -> {
			for (int i = 1; i < this.componetsA.length; i++) {
				((JCheckBox) this.componetsA[i][0]).setSelected (this.allChkBox.isSelected());
			}
		});
	};
	
	private ItemListener iTL = (ItemEvent ie) -> {
		SwingUtilities.invokeLater (() -> {
			// After a status box is ticked, All becomes ticked only if every status box is ticked.
			// Unticking any status box always clears All.
			if (((JCheckBox) ie.getSource()).isSelected()) {
				boolean allSelected = false;
				for (int i = 1; i < this.componetsA.length; i++) {
					if (((JCheckBox) this.componetsA[i][0]).isSelected()) {
						allSelected = true;
					}
					else  {
						allSelected = false;
						break;
					}
				}
				// All's own listener is detached around the change, so changing All here does not
				// tick or untick the other boxes.
				this.allChkBox.removeItemListener (allItL);
				this.allChkBox.setSelected (allSelected);
				this.allChkBox.addItemListener (allItL);
			}
			else {
				this.allChkBox.removeItemListener (allItL);
				this.allChkBox.setSelected (false);
				this.allChkBox.addItemListener (allItL);
			}
		});
	};
	
	public int getSelectedStatus () {
		int selectedBitMask = 0; 
		if (allChkBox.isSelected()) {
			// All wins outright and yields 256 alone; All plus Completed still gives 256.
			return selectedBitMask = 256;
		}
		// Otherwise the selected bits are ORed together, e.g. Completed and Killed give 512 | 2048
		// = 2560; nothing ticked gives 0.
		for (int i = 1; i < componetsA.length; i++) {
			if (((JCheckBox) componetsA[i][0]).isSelected()) {
				selectedBitMask |= ((Integer) componetsA[i][1]).intValue();
			}
		}
		return selectedBitMask;
	}
	
	public void setCompletedStatsState (boolean enabled) {
		// Listeners are detached while every box, All included, is cleared. This leaves only
		// Completed ticked when enabled is true and nothing ticked otherwise.
		SwingUtilities.invokeLater (() -> {
			allChkBox.removeItemListener (allItL);
			for (int i = 1; i < componetsA.length; i++) {
				((JCheckBox) componetsA[i][0]).removeItemListener (iTL);
			}
			for (int i = 0; i < componetsA.length; i++) {
				((JCheckBox) componetsA[i][0]).setSelected (false);
			}
			completedChkBox.setSelected (enabled);
			allChkBox.addItemListener (allItL);
			for (int i = 1; i < componetsA.length; i++) {
				((JCheckBox) componetsA[i][0]).addItemListener (iTL);
			}
		});
	}
	
	public boolean isAllSelected () {
		return allChkBox.isSelected();
	}
	
	/**
	 * Overrides the source-dependent letters of All and Failed.
	 */
	public void setMnemonicLetter() {
		allChkBox.setMnemonic ('A');
		failedChkBox.setMnemonic ('F');
	}
	
	public boolean isSelected () {
		// check if any of the job status for active/history jobs are selected..
		boolean selected = false;
		// The All box counts too, so a ticked All on its own is enough.
		for (int i = 0; i < componetsA.length; i++) {
			if (((JCheckBox) componetsA[i][0]).isSelected()) {
				selected = true;
				break;
			}
		}
		if (!selected) {
			Utilities.showErrorMessage (JobmanagerStringBank.JobStatusNotSelected.getI18n());
			return false;
		}
		return true;
	}
	
	private JCheckBox allChkBox = new JCheckBox (StringBank.ALL.getI18n());
	private JCheckBox completedChkBox = new JCheckBox (StringBank.COMPLETED.getI18n());
	private JCheckBox failedChkBox = new JCheckBox (StringBank.FAILED.getI18n());
	private JCheckBox killedChkBox = new JCheckBox (StringBank.KILLED.getI18n());
	private JCheckBox completedWithErrorsChkBox = new JCheckBox (StringBank.CompletedWithErrors.getI18n());
	private Source source;
	/**
	 * Each row pairs a box with its bit. Row 0 must stay All, since the loops treat index 1 onward
	 * as the status boxes.
	 */
	Object[][] componetsA = {
		{allChkBox,				new Integer(256) },
		{completedChkBox,		new Integer(512)},
		{failedChkBox,			new Integer(1024)},
		{killedChkBox,			new Integer(2048)},
		{completedWithErrorsChkBox,	new Integer(4194304)}
	};
	
}
