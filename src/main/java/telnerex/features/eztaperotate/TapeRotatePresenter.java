/*
 * Connects TapeRotateDialog to an already loaded TapeRotateHelper. The constructor wires the
 * dialog's listeners, fills it from the helper's standalone-drive container, shows the drive
 * selected in the combo, and packs and displays the dialog. Each button runs an action whose work
 * is done in actionPerformedInNewThread. Every action reads the combo's selected index and looks
 * up the drive at that position in the helper's container, so both must hold drives in the same
 * order. Delete and refresh end by reloading the helper from the server and refilling the dialog.
 */
package telnerex.features.eztaperotate;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.mediamanagement.dialog.DeleteMediaContentDialog;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.net.IdNameItem;
import telnerex.net.ResponseReturnHandler;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * This class glues the view (TapeRotateDialog) and the helper class together.
 * The helper class contains complete information about the data that backs the
 * view.
 * 
 * The view need not bother about the status of data, it just presents the data
 * contained in the helper. Actions however, can decide to update the helper
 * class at runtime so as to enable the view update itself with the latest
 * information.
 * 
 * If you are looking to get the information from the view back in form of
 * StandAloneDrives then call updateDataWithView
 * 
 */
public class TapeRotatePresenter implements CommCellAware {

	// ////////// BEGIN - CommCellAware ///////////

	@Override
	public IContext getContext() {
		return context;
	}

	// ////////// END - CommCellAware ///////////

	private IContext context;

	private TapeRotateDialog dialog;
	private TapeRotateHelper helper;
	private int driveId;

	private static final String THE_UPDATE_MEDIA_OPERATION_COMPLETED_SUCCESSFULLY = EztaperotateStringBank.features_eztaperotate_TapeRotatePresenter_key1.getI18n();
	private static final String THE_STAMP_MEDIA_OPERATION_COMPLETED_SUCCESSFULLY = EztaperotateStringBank.features_eztaperotate_TapeRotatePresenter_key2.getI18n();
	private static final String DELETE_CONTENTS_OPERATION_COMPLETED_SUCCESSFULLY = EztaperotateStringBank.features_eztaperotate_TapeRotatePresenter_key3.getI18n();

	/**
	 * The helper must be loaded already, because setupView reads its drives at once.
	 */
	public TapeRotatePresenter(TapeRotateDialog dialog, TapeRotateHelper helper, int driveId) {
		context = dialog.getContext();
		context = dialog.getContext();
		this.dialog = dialog;
		this.helper = helper;
		this.driveId = driveId;
		setupView();
	}

	/**
	 * Order matters here. The dialog must be filled with the drive list before the selected index
	 * can be resolved, and it is packed only afterwards so its size fits the loaded content.
	 */
	private void setupView() {
		attachListeners();
		dialog.loadDialogWithData(helper.getStandAloneDrives());
		loadDialogWithSelectedStandAloneDrive();
		packAndShow();
	}

	private void packAndShow() {
		dialog.pack();
		dialog.setVisible(true);
	}

	private void attachListeners() {
		dialog.setDrivesComboListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				loadDialogWithSelectedStandAloneDrive();
			}
		});
		dialog.setViewContentsActionListner(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new ViewContentsAction().actionPerformed(e);
			}
		});
		dialog.setDeleteContentsActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new DeleteContentsAction().actionPerformed(e);
			}
		});
		dialog.setRefreshActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// RefreshAction does not read its event, so null is passed.
				new RefreshAction().actionPerformed(null);
			}
		});
		dialog.setStampMediaActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				new StampMediaAction().actionPerformed(e);
			}
		});

	}

	/**
	 * Resolves the combo's selected index against the helper's container and shows that drive's
	 * details. This method is also the combo listener, so changing the selection refreshes the
	 * details.
	 */
	private void loadDialogWithSelectedStandAloneDrive() {
		int index = dialog.getSelectedDriveIndex();
		dialog.loadDialogWithStandAloneDrive(helper.getStandAloneDrives().get(index));
	}

	/**
	 * Writes the dialog's current values back into the helper's container, which is the same
	 * object the helper's saveOverwriteMediaAttribute sends to the server.
	 */
	public void updateDataWithView() {

		dialog.updateDataWithView(helper.getStandAloneDrives());
	}

	private class ViewContentsAction extends ActionInNewThread {
		@Override
		public void actionPerformedInNewThread(ActionEvent evt) {
			int index = dialog.getSelectedDriveIndex();
			StandaloneDrive drive = helper.getStandAloneDrives().get(index);
			IdNameItem idNameItem = new IdNameItem(drive.getMediaId(), drive.getBarcode());
			MediaDataInfoDialog viewMediaContentDlg = new MediaDataInfoDialog(dialog.getContext(), dialog, idNameItem);
			viewMediaContentDlg.setVisible(true);
		}
	}

	/**
	 * Deletes the content of the selected drive's media. The media id goes into a one-element
	 * list, and the library is identified by the container's library id with an empty name. The
	 * libraries tree node is populated before the dialog opens, and this thread waits for the
	 * dialog's response. The refresh runs whether or not the delete succeeded.
	 */
	private class DeleteContentsAction extends ActionInNewThread {
		@Override
		public void actionPerformedInNewThread(ActionEvent evt) {

			int index = dialog.getSelectedDriveIndex();
			StandaloneDrive drive = helper.getStandAloneDrives().get(index);
			ArrayList<Integer> mediaIds = new ArrayList<Integer>();
			mediaIds.add(drive.getMediaId());
			IdNameItem idNameItem = new IdNameItem(helper.getStandAloneDrives().getLibraryId(), "");

			LibrariesNode.instance(getContext()).populate();
			DeleteMediaContentDialog deleteDialog = new DeleteMediaContentDialog(dialog.getContext(), dialog, idNameItem, mediaIds, true, false);
			deleteDialog.setVisible(true);
			deleteDialog.waitForResponse();
			if (deleteDialog.isDeleteMediaOperationSuccessful()) {
				Utilities.showInfoMessage(dialog, DELETE_CONTENTS_OPERATION_COMPLETED_SUCCESSFULLY, StringBank.SUCCESS_1.getI18n());
			}
			new RefreshAction().actionPerformed(null);

		}
	}

	private class StampMediaAction extends ActionInNewThread {
		@Override
		public void actionPerformedInNewThread(ActionEvent evt) {
			Utilities.setBusyCursor(dialog);
			actualAction();
			Utilities.resetBusyCursor(dialog);
		}

		/**
		 * Undiscovered media are stamped through stampMediaFromDrive with drive index and slot
		 * both 0. Known media get their barcode renamed through renameBarcodes, using an
		 * IdNameItem with id 1 and the new barcode. The same isMediaUndiscovered test chooses the
		 * success message: stamp or update.
		 */
		private void actualAction() {
			int libraryId = helper.getStandAloneDrives().getLibraryId();
			int index = dialog.getSelectedDriveIndex();
			StandaloneDrive drive = helper.getStandAloneDrives().get(index);
			String barcode = dialog.getBarcodeText();
			ResponseReturnHandler responseHandler = new ResponseReturnHandler(getContext());
			if (drive.isMediaUndiscovered()) {
				int driveIndex = 0;
				int slotNum = 0;
				String error = "";
				int driveId = drive.getDriveId();
				CommCellRuntimeContext.instance(getContext()).getGUIServer().stampMediaFromDrive(libraryId, driveId, driveIndex, slotNum, barcode, error, responseHandler);
			} else {
				IdNameItem idNameItem = new IdNameItem(1, barcode);
				int mediaId = drive.getMediaId();
				CommCellRuntimeContext.instance(getContext()).getGUIServer().renameBarcodes(libraryId, mediaId, idNameItem, responseHandler);
			}

			responseHandler.waitForResponse();
			if (responseHandler.isErrorReceived()) {
				Utilities.showErrorMessage(dialog, responseHandler.getResponseText());
			} else {
				String msgToUser = THE_STAMP_MEDIA_OPERATION_COMPLETED_SUCCESSFULLY;
				if (!drive.isMediaUndiscovered()) {
					msgToUser = THE_UPDATE_MEDIA_OPERATION_COMPLETED_SUCCESSFULLY;
				}
				Utilities.showInfoMessage(dialog, msgToUser, StringBank.SUCCESS_1.getI18n());
			}
		}
	}

	private class RefreshAction extends ActionInNewThread {
		@Override
		public void actionPerformedInNewThread(ActionEvent evt) {
			// The reset is required, because loadStandAloneDrives returns at once when data is
			// already held. The dialog is then refilled, the selection is reapplied, and the
			// dialog is repacked.
			helper.resetStandAloneDrives();
			helper.loadStandAloneDrives(dialog);
			dialog.loadDialogWithData(helper.getStandAloneDrives());
			loadDialogWithSelectedStandAloneDrive();
			dialog.pack();
		}
	}

}
