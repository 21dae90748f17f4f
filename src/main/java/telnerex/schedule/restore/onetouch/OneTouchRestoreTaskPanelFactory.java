/*
 * Supplies the panels for a one-touch restore options dialog: the general tab gets a one-touch
 * options panel, and the advanced dialog gets startup, copy-precedence and data-path panels.
 * getAdvancedTabs builds each advanced panel once and stores it in an insertion-ordered map, so
 * createPanel can return those same instances and updateCVTaskWithUserInputInAdvancedDialog can
 * copy their input into the task.
 */
package telnerex.schedule.restore.onetouch;

import telnerex.components.StringBank;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.RestoreCopyPrecedencePanel;
import telnerex.schedule.restore.RestoreDataPathPanel;
import telnerex.schedule.restore.RestoreTaskPanelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

/**
 * 1TouchRestore options dialog factory
 */

@SuppressWarnings("serial")
public class OneTouchRestoreTaskPanelFactory extends RestoreTaskPanelFactory {

	/**
	 * Stays null until getAdvancedTabs runs; the LinkedHashMap keeps the tab order startup, copy
	 * precedence, data path.
	 */
	protected LinkedHashMap<Enum, JComponent> advancedTabs = null;
	private StartupPanel startupPanel;
	private RestoreCopyPrecedencePanel copyPrecedencePanel;
	private RestoreDataPathPanel dataPathPanel;

    public OneTouchRestoreTaskPanelFactory(CVTask task) {
		super(task);
	}

	@Override
   public JComponent createPanel(Enum t) {
		// A new options panel is built on every call for the general tab. Once the map exists, any
		// key not in it returns null instead of reaching the parent factory.
		if (t.equals(StringBank.GENERAL)) {
			return new OneTouchRestoreOptionsPanel(task);
		} else if (advancedTabs != null) {
			return advancedTabs.get(t);
		} else {
			return super.createPanel(t);
		}
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		if (advancedTabs == null) {
			advancedTabs = new LinkedHashMap<Enum, JComponent>();
		}


		if (startupPanel == null) {
			startupPanel = new StartupPanel(task, trigger);
			advancedTabs.put(STARTUPTABTITLE, startupPanel);
		}
		if (copyPrecedencePanel == null) {
			copyPrecedencePanel = new RestoreCopyPrecedencePanel(task, trigger);
			advancedTabs.put(COPYPRECEDENCETABTITLE, copyPrecedencePanel);
		}

		if (dataPathPanel == null) {
			dataPathPanel = new RestoreDataPathPanel(task, trigger);
			advancedTabs.put(DATAPATHTABTITLE, dataPathPanel);
		}

		// The keys are copied into a new list, so a caller that edits the list leaves the map
		// unchanged.
		return new ArrayList<Enum>(advancedTabs.keySet());
	}

   @Override
   public boolean isAdvancedSupported() {
     return true;
   }

   @Override
   public String getAdvancedTitle() {
     return UnixfsStringBank._115Touch_Restore_Advanced_Options.getI18n();
   }

	@Override
   public void updateCVTaskWithUserInputInAdvancedDialog() {
		// A panel exists only if getAdvancedTabs has run, hence the null checks. The parent's
		// update runs after all three.
		if (startupPanel != null) {
			startupPanel.updateCVTask();
		}

		if (copyPrecedencePanel != null) {
			copyPrecedencePanel.updateCVTask();
		}

		if (dataPathPanel != null) {
			dataPathPanel.updateCVTask();
		}

		super.updateCVTaskWithUserInputInAdvancedDialog();
	}

}
