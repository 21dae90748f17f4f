/*
 * Menu or button action that recalls tape media: each time it fires, it builds a new
 * shelf-management task and fills its library options for a recall operation on the chosen media.
 * It then shows the task dialog and submits the task only when the user confirms. The media come
 * from one of two constructors, a single entity or a list.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.ActionType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class RecallMediaAction extends XMLAction implements CommCellAware {

	private IContext context; 
	

	public IContext getContext() {
		return context;
	}
	
	
	protected CVTask task;
	
	/**
	 * Empty unless the list constructor is used; a non-empty list takes precedence over
	 * mediaSingle.
	 */
	private List mediaList = new ArrayList();
	
	
	private MediaEntity mediaSingle;
	
	
	public RecallMediaAction(IContext context, MediaEntity media) 
	{
		super(AdminStringBank.recallMedia.getI18n());
		this.context = context ;
		mediaSingle = media;
	}
	
	public RecallMediaAction(IContext context, List list) 
	{
		super(AdminStringBank.recallMedia.getI18n());
		this.context = context ;
		mediaList = list;
	}

	
	
	@Override
	public void actionPerformed(ActionEvent ce) {
		// A new task is created on every invocation, so nothing from an earlier recall carries
		// over.
		task = AdminTaskUtil.createShelfManagementTask(getContext());
		
		// The cast relies on the factory chosen for a shelf-management task being a
		// RecallMediaTaskPanelFactory.
		RecallMediaTaskPanelFactory factory = (RecallMediaTaskPanelFactory)TaskPanelFactory.createFactory(task);		
		
		// Defaults are applied first so that the recall-specific settings below override them.
		setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
		
				
		// With an empty list the single entity is wrapped in a one-element list.
		if(mediaList.size() != 0)
		{
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setMedia(mediaList);
		}
		else
		{
			List list = new ArrayList() ;
			list.add(mediaSingle);
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setMedia(list);
		}
		
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(new MediaAgentEntity());
		
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getRecallMedia().setRecallRestoreJobId(0);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getRecallMedia().setTaskDescription(StringBank.RECALL_MEDIA.getI18n());
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.OPERATION_RECALL_TAPES);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getRecallMedia().setActionType(ActionType.TM_ACTION_TYPE_RECALL);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setJobTypeId(0);
		
		// The task is submitted only when the dialog returns OK; a RemoteException is printed and
		// not passed on to the caller.
		if (TaskDialog.showDialog(factory) == TaskDialog.OK)
		{
			try 
			{
				submitTask(task);
			} 
			catch (RemoteException e) 
			{
				e.printStackTrace();
			}
			
		}
	}
}
