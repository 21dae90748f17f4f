/*
 * Builds the advanced restore options dialog for SQL. It adds an Options tab holding the SQL
 * panel, hides the paths/filters tab and turns off sparse copy in the copy precedence panel. On
 * OK, it validates the panel and writes its values into the restore options. setCopyId writes the
 * copy id to both the restore argument and its SQL restore task.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.dialog.PDialog;
import telnerex.oldschedule.ida.common.restore.AdvancedRestoreOptionsCopyPrecedencePanel;
import telnerex.oldschedule.ida.common.restore.FSAdvancedRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

public class CVSqlAdvancedRestoreOptionDialog extends
		FSAdvancedRestoreOptionDialog {

	private SqlAdvancedRestoreOptionPanel restoreAdvPanel;

	public CVSqlAdvancedRestoreOptionDialog(final PDialog owner,
			final String resId, final RestoreOptionsArgument arg) {
		super(owner, resId, arg);
		// Set after super has built the tabs, then the dialog is packed and placed relative to
		// parentDialog.
		setFirstFocusForTab(0);
		pack();
		setLocationRelativeTo(parentDialog);
		this.setTitle(StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n());
	}

	@Override
	public void initDialog() {
				
		super.initDialog();
		// The null check keeps a repeated initDialog from adding a second Options tab.
		if (restoreAdvPanel == null) {
			restoreAdvPanel = createAdvRestoreOptionPanel();
			addPanel(StringBank.OPTIONS_1.getI18n(), restoreAdvPanel);
		}
		// hide the paths/filters tab
		showPathsFiltersTab(false);
	}

	/**
	 * create CVSql panel
	 * 
	 * @return SqlAdvancedRestoreOptionPanel
	 */
	private SqlAdvancedRestoreOptionPanel createAdvRestoreOptionPanel() {
		SqlAdvancedRestoreOptionPanel panel = new SqlAdvancedRestoreOptionPanel(
				getContext(), arg);
		panel.setDialog(this);
		return panel;
	}
	
	protected AdvancedRestoreOptionsCopyPrecedencePanel createCopyPrecedencePanel() {
		AdvancedRestoreOptionsCopyPrecedencePanel panel = super.createCopyPrecedencePanel();
		panel.SetEnableSparceCopy(false);
		return panel;
	}
	
	/**
	 * Call the objects garbage collection methods.
	 * 
	 */

	public void dispose() {
		// The panel is cleaned up first, because the reflective loop below sets the
		// restoreAdvPanel field to null.
		restoreAdvPanel.collectGarbage();
	      try { // set all declared fields to null for garbage collection
	            Field[] fields = getClass().getDeclaredFields();
	            for (int i = 0;i < fields.length;i++) {
	                  if (!fields[i].getType().isPrimitive()) fields[i].set(this,null);
	            } // end for
	      } catch (Exception e) { } // do nothing
	      super.dispose();
	}
	
	public void okButtonActionPerformed(ActionEvent event) {
		if (restoreAdvPanel != null) {
			// On invalid input the dialog switches to the options tab and returns without calling
			// super, so it stays open.
			if (!restoreAdvPanel.isUserInputValid()) {
				tabbedPane.setSelectedComponent(restoreAdvPanel);
				return;
			}
			
			// Editing stops before the update, so a value still being edited is included.
			restoreAdvPanel.stopEditing();
			restoreAdvPanel.updateRestoreOptionsObject();			
		}
		super.okButtonActionPerformed(event);
	}

	public void setCopyId(int i) {
		
		// Both the argument and its SQL restore task get the id, and the task must already be set
		// on the argument.
		arg.setCopyID(i);
		arg.getSqlRestoreTask().setCopyId(i);
	}
        
        // SQL Server application type id
        public int getAppTypeID(){
            return 81;
        }
}
