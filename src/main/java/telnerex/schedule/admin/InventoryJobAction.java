package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

/**
 * This command is used to create an inventory job
 */
public class InventoryJobAction extends XMLAction implements CommCellAware{
	private IContext context;
    private LibraryEntity library;
    
    public IContext getContext() {
    	return context;
    }

    private LibraryType libraryType;

	/**
	 * @param context
	 * @param library - The library for which the Inventory Job needs to be scheduled
	 * @param libraryType
	 */
	public InventoryJobAction(IContext context,LibraryEntity library,LibraryType libraryType) {
		super(AdminStringBank.inventoryOPtions.getI18n());
		this.context = context;
		this.library = library;
		this.libraryType = libraryType;
	}

	/**
	 * Shows the inventory task dialog and submits the task when confirmed
	 */
	public void actionPerformed(ActionEvent e) {
		// A fresh task is built on every action, so options chosen in an earlier dialog are never
		// carried over.
		CVTask task = AdminTaskUtil.createMediaInventoryTask(getContext());
		// Defaults are applied first so that the library and library type set below are not
		// overwritten.
		setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getInventoryOption().setLibraryType(this.libraryType);
		String ret = TaskDialog.showDialog((InventoryJobTaskPanelFactory) TaskPanelFactory.createFactory(task));
		// Reference comparison: this works only if showDialog returns the TaskDialog.OK constant
		// itself. The install action compares the text ignoring case instead.
		if (ret == TaskDialog.OK) {
			try {
				submitTask(task);
			} catch (RemoteException e1) {
				Utilities.showErrorMessage(e1.getMessage());
			}
		}
	}
}
