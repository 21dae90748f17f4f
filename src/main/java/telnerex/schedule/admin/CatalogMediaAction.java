/*
 * Runs a catalog-media admin task for media chosen in a library. It attaches the given
 * LibraryOption to a new catalog task and shows the task dialog. On OK, it first asks the server
 * to move the selected media into the catalog group and then submits the task. If the dialog does
 * not return OK but the task's type is SCHEDULE, the media are still moved.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.MediaManager.MarkReCatalogMediaReq;
import telnerex.msgs.MediaManager.MarkReCatalogMediaResp;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class CatalogMediaAction extends XMLAction {
	
	private IContext context;
	private LibraryOption libraryOption;

	public CatalogMediaAction(IContext context, LibraryOption libraryOption) {
		super(AdminStringBank.CatalogMedia.getI18n());
		this.context = context;
		this.libraryOption = libraryOption;
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		CVTask task = AdminTaskUtil.createCatalogMediaTask(getContext());
		// The dialog panels edit this same LibraryOption, so values the user enters reach the task
		// and moveMediaToCatalogGroup.
		task.getJob().getOptions().getAdminOpts().setLibraryOption(libraryOption);
		if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task))
				== TaskDialog.OK) {
			try {
				moveMediaToCatalogGroup();
				submitTask(task);
			} catch (RemoteException aEx) {
				Utilities.showErrorMessage(aEx.getMessage());
			}
		} else {
			// Even without OK, a task whose type is SCHEDULE still has its media moved.
			if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
				moveMediaToCatalogGroup();
			}
		}
	}
	
	/**
	 * Sends one MarkReCatalogMediaReq listing each media id in libraryOption, flagged to only move
	 * the media to the catalog group. Any failure is printed and swallowed, so the caller goes on
	 * to submit the task anyway.
	 */
	private void moveMediaToCatalogGroup() {
		MarkReCatalogMediaReq reCatalogReq = new MarkReCatalogMediaReq();
		MarkReCatalogMediaResp resp = new MarkReCatalogMediaResp();
		for (int i = 0; i < libraryOption.getMedia().size(); ++ i) {
			// Each element of getMedia() must be a MediaEntity, or the cast throws.
			reCatalogReq.getMediaList().add(((MediaEntity) libraryOption.getMedia().get(i)).getMediaId());
		}
		reCatalogReq.setIsOnlyMoveToCatGroup(true);
		try {
			resp = (MarkReCatalogMediaResp) XMLServerObject.getInstance(getContext()).requestServer(reCatalogReq);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public IContext getContext() {
		return context;
	}

}
