/*
 * Resets the values of the panels placed on an advanced options tab of a task dialog. resetValues
 * walks the tab's child components once and runs, for each one, the first branch that matches.
 * Some panels reset themselves, while DB2 redirect, DB2 roll-forward and Notes advanced-general
 * panels are reset through the task panel factory passed in. A static map shared by every caller
 * can be stored and read back through the setter and getter.
 */
package telnerex.schedule;

import telnerex.schedule.backup.OracleRmanScriptPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.RestoreAdvancedGeneralPanel;
import telnerex.schedule.restore.db2.DB2RedirectPanel;
import telnerex.schedule.restore.db2.DB2RollForwardPanel;
import telnerex.schedule.restore.db2.Db2RestoreTaskPanelFactory;
import telnerex.schedule.restore.notesdb.NotesDBRestoreTaskPanelFactory;
import telnerex.schedule.restore.oracle.OracleCustomizeScriptPanel;
import telnerex.schedule.restore.sql.CVSqlRestoreOptionsPanel;
import telnerex.schedule.restore.sql.SqlServerRestoreTaskPanelFactory;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JTabbedPane;

public class AdvancedTabComponentsValueResetUtil {
	/**
	 * Held statically, so every caller sees the last map set; it is null until setInputMap is
	 * called.
	 */
	private static HashMap<String, Object> inputMap = null;

	/**
	 * Set useful filed for the map
	 * @param inputMap
	 */
	public static void setInputMap(HashMap<String, Object> inputMap) {
		AdvancedTabComponentsValueResetUtil.inputMap = inputMap;
	}

	/**
	 * Get filed in the map
	 * @return inputMap
	 */
	public static HashMap<String, Object> getInputMap() {
		return inputMap;
	}

	/**
	 * Reset DB specific advance tab component values. Panels without
	 * dedicated handling here can implement
	 * {@link AdvancedTabComponentsValueReseter} to be reset.
	 * 
	 * @param advanceTabComponents
	 */
	public static void resetValues(JTabbedPane advanceTabComponents, TaskPanelFactory restoreTaskPanelFactory) {
		// Only the direct children of the tabbed pane are examined; panels nested inside them are
		// not visited.
		Component[] advanceTabPanels = advanceTabComponents.getComponents();
		if (advanceTabPanels == null || advanceTabPanels.length == 0)
			return;

		// The branches are tried in order and only the first match runs, so a panel that is both a
		// StartupPanel and an AdvancedTabComponentsValueReseter gets only resetValue. A DB2 panel
		// whose factory is not a Db2RestoreTaskPanelFactory falls through to the later checks. A
		// RestoreAdvancedGeneralPanel that also implements the interface is reset by resetStatus,
		// not by the Notes factory.
		for (int i = 0; i < advanceTabPanels.length; i++) {
			if (advanceTabPanels[i] instanceof StartupPanel) {
				((StartupPanel) advanceTabPanels[i]).resetValue();
			} else if (advanceTabPanels[i] instanceof OracleCustomizeScriptPanel) {
				((OracleCustomizeScriptPanel) advanceTabPanels[i]).resetStatus();
			} else if (advanceTabPanels[i] instanceof OracleRmanScriptPanel) {
				((OracleRmanScriptPanel) advanceTabPanels[i]).resetStatus();
			} else if (advanceTabPanels[i] != null && advanceTabPanels[i] instanceof DB2RedirectPanel
					&& restoreTaskPanelFactory != null && restoreTaskPanelFactory instanceof Db2RestoreTaskPanelFactory) {
				((Db2RestoreTaskPanelFactory)restoreTaskPanelFactory).resetRedirectPanel();	
			} else if (advanceTabPanels[i] != null && advanceTabPanels[i] instanceof DB2RollForwardPanel
					&& restoreTaskPanelFactory != null && restoreTaskPanelFactory instanceof Db2RestoreTaskPanelFactory) {
				((Db2RestoreTaskPanelFactory) restoreTaskPanelFactory).resetRollForwardPanel();
			} else if (advanceTabPanels[i] instanceof AdvancedTabComponentsValueReseter) {
				((AdvancedTabComponentsValueReseter) advanceTabPanels[i]).resetStatus();
			} else if (advanceTabPanels[i] instanceof RestoreAdvancedGeneralPanel
					&& restoreTaskPanelFactory instanceof NotesDBRestoreTaskPanelFactory) {
				((NotesDBRestoreTaskPanelFactory) restoreTaskPanelFactory).resetAdvancedGeneralPanel();
			}else if (advanceTabPanels[i] instanceof CVSqlRestoreOptionsPanel.CVSqlRestoreTypePanel
					&& restoreTaskPanelFactory instanceof SqlServerRestoreTaskPanelFactory) {
				((CVSqlRestoreOptionsPanel.CVSqlRestoreTypePanel) advanceTabPanels[i]).resetValue();
			}
		}

	}

	/**
	 * This interface allow DB specific panels to reset their values
	 */
	public interface AdvancedTabComponentsValueReseter {
		/**
		 * Reset panel status
		 */
		public void resetStatus();
	}
}
