/*
 * Builds restore panels for SharePoint tasks. When SharePoint RBS is enabled and the task asks for
 * SQL databases, it also drives a SQL Server restore panel factory for the same task. createPanel
 * returns only the base factory's panel, while letting the helper factories build theirs.
 * updateCVTaskWithUserInput lets the helpers write their input, sets the overwrite flags for RBS
 * restores, runs the base update, and finally has the SQL factory update the RBS location.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.components.Utilities;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.sql.SqlServerRestoreTaskPanelFactory;

import javax.swing.JComponent;

public class SharePointRestoreTaskPanelFactory extends RestoreTaskPanelFactory{

	
	SqlServerRestoreTaskPanelFactory sqlServerRestoreTaskPanelFactory;
	RestoreTaskPanelFactory fsRestoreTaskPanelFactory;
	CVTask sqlTask;
	
	public SharePointRestoreTaskPanelFactory(CVTask task) {
		super(task);
		
		if (Utilities.isSharepointRBSEnabled() && task.getRestoreOptions().getSharePointRstOption().getFetchSqlDatabases())
		{
			GenericEntity entity = new GenericEntity(task.getEntity());
			// The app group context for a copy of the task's entity is created before the SQL
			// Server factory is built from the same task.
			AppGroupContext.createContext(task.getContext(), entity, task.getTaskInfo().getAppGroup(), true);
			sqlServerRestoreTaskPanelFactory = new SqlServerRestoreTaskPanelFactory(task);
		}
	}
	
	
	public JComponent createPanel(Enum type) {
		
		JComponent cmp=super.createPanel(type);
		
		if (null!=sqlServerRestoreTaskPanelFactory)
			sqlServerRestoreTaskPanelFactory.createPanel(type);
		
		if (null!=fsRestoreTaskPanelFactory)
			fsRestoreTaskPanelFactory.createPanel(type);
		return cmp;
	}
	
	public void updateCVTaskWithUserInput()
	{
			
		if (Utilities.isSharepointRBSEnabled())
		{
			if (null!=sqlServerRestoreTaskPanelFactory)
				sqlServerRestoreTaskPanelFactory.updateCVTaskWithUserInput();

			if ( task.getRestoreOptions().getSharePointRstOption().getIsSharePointRBS() ) {
				// Same-configuration RBS restores overwrite files unconditionally, while any other
				// type turns both overwrite flags off. Do-not-overwrite-on-disk is false in both
				// cases.
				if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration)
				{
					task.getRestoreOptions().getCommonOptions().setOverwriteFiles(true);
					task.getRestoreOptions().getCommonOptions().setDoNotOverwriteFileOnDisk(false);
					task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);
				}
				else
				{
					task.getRestoreOptions().getCommonOptions().setOverwriteFiles(false);
					task.getRestoreOptions().getCommonOptions().setDoNotOverwriteFileOnDisk(false);
					task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(false);
				}
			}

			if (null!=fsRestoreTaskPanelFactory)
				fsRestoreTaskPanelFactory.updateCVTaskWithUserInput();
		}
		super.updateCVTaskWithUserInput();
		
		// This runs after the base update has applied its own input.
		if (null!=sqlServerRestoreTaskPanelFactory)
			sqlServerRestoreTaskPanelFactory.updateRBSLocation();
	}

}
