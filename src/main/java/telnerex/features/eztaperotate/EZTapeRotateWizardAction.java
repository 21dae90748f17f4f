/*
 * Starts the tape-rotate tool by loading stand-alone drive data, then asking the user to pick a
 * library and opening the matching detail dialog. When several library types exist, the selected
 * item's first id picks the dialog and its second id names the library. When only one type exists,
 * that type's dialog is opened directly with the selected item's second id. Each dialog is paired
 * with a presenter sharing the one TapeRotateHelper created in initAction. The stand-alone path
 * saves the overwrite-media attribute only when the user confirms with OK.
 */
package telnerex.features.eztaperotate;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.frame.BaseFrame;
import telnerex.net.IdIdNameItem;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class EZTapeRotateWizardAction extends ActionInNewThread implements CommCellAware
{
	private static final String NO_STAND_ALONE_DRIVES_FOUND = EztaperotateStringBank.No_stand15alone_drives_found6.getI18n();
	protected TapeRotateHelper helper;
	protected JFrame owner;
	
	public EZTapeRotateWizardAction(IContext context)
	{
		// The context must be stored before initAction, because initAction builds the helper from
		// getContext().
		this.context = context;
		initAction();
	}

	public void actionPerformedInNewThread(ActionEvent e)
	{
		// Runs before any branch: the type checks below and checkIfDrivesExist read the data
		// loaded here.
		helper.loadStandAloneDrives(owner);
		if (helper.isMultipleTypesOfLibrariesPresent())
		{
			// If the dialog closes without OK, the returned item has first id 0, so none of the
			// branches below match and the method returns.
			IdIdNameItem selectedItem = showLibrarySelectionDialog();
			// first id holds the library type: 1 = stand-alone, 2 = tape, 3 = magnetic
			int libraryType = selectedItem.getFirstId();
			if(libraryType == 2)
			{
				showTapeLibraryDialog(selectedItem.getSecondId());
			}
			else if(libraryType == 1)
			{
				showStandAloneDrivesDialog(selectedItem.getSecondId());
			}
			else if(libraryType == 3)
			{
				showMagneticLibraryDialog(selectedItem.getSecondId());
			}
			else
				return;
		}
		else if(helper.isTapeLibraryPresent())
		{
			// With only one library type present, the type id is ignored and only the library id
			// is used.
			showTapeLibraryDialog(showLibrarySelectionDialog().getSecondId());
		}
		else if(helper.isMagneticLibraryPresent())
		{
			showMagneticLibraryDialog(showLibrarySelectionDialog().getSecondId());
		}
		else
		{
			showStandAloneDrivesDialog(showLibrarySelectionDialog().getSecondId());
		}		
	}

	private void showMagneticLibraryDialog(int secondId) 
	{
		MagneticLibraryDetailDialog dialog = new MagneticLibraryDetailDialog(getContext(), owner);
		new MagneticLibraryDetailPresenter(dialog, helper, secondId);		
	}

	private void showTapeLibraryDialog(int secondId)
	{
		TapeLibraryDetailDialog dialog = new TapeLibraryDetailDialog(getContext(), owner);
		new TapeLibraryDetailPresenter(dialog, helper, secondId);		
	}

	private IdIdNameItem showLibrarySelectionDialog() 
	{
		LibrarySelectionDialog librarySelectionDialog = new LibrarySelectionDialog(getContext(), owner, helper.getFullListibraries());
		librarySelectionDialog.setVisible(true);
		// Read as soon as setVisible returns, so this depends on the dialog blocking until closed.
		return librarySelectionDialog.getSelectedLibraryType();
	}

	private void showStandAloneDrivesDialog(int id) 
	{
		if(!checkIfDrivesExist()) return;
		
		// An empty drive list stops here with an error message before any dialog is built.
		TapeRotateDialog dialog = new TapeRotateDialog(context, owner);
		TapeRotatePresenter presenter = new TapeRotatePresenter(dialog, helper, id);
		// Checked right after the presenter is built; only on OK are view edits copied into the
		// helper's data and then saved.
		if(dialog.isOkButtonClicked())
		{
			presenter.updateDataWithView();
			helper.saveOverwriteMediaAttribute(owner);
		}
	}
		
	private boolean checkIfDrivesExist() 
	{
		if(helper.getStandAloneDrives().getDrives().size() == 0)
		{
			Utilities.showErrorMessage(owner, NO_STAND_ALONE_DRIVES_FOUND);
			return false;
		}
		else
			return true;
	}

	protected void initAction() 
	{
		helper = new TapeRotateHelper(getContext());
		owner = BaseFrame.instance();
	}

	private IContext context;
	@Override
	public IContext getContext() 
	{
		return context;
	}
}
