/*
 * Drives the fingerprint dialog. It registers an OK handler on the view and then shows the view.
 * On OK it checks that a file name was entered; if so, it copies the file and email into the
 * FingerPrint model, records the acceptance and closes the view. If the check fails, an error is
 * shown and the model is left unchanged.
 */
package telnerex.features.licensing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class calls when finger print dialog box is opened and handles its functionality
 */
public class FingerPrintPresenter
{
	// ////////////////////////////////////////////
	// Constants
	// ////////////////////////////////////////////
	private static final String FILE_NAME_ERROR = LicensingStringBank.Please_enter_a_valid_file_name6.getI18n();

	// ////////////////////////////////////////////
	// Data Members
	// ////////////////////////////////////////////
	private FingerPrint data;
	private FingerPrintView view;
	/**
	 * Stays false if the view closes any other way than through a valid OK, so callers can tell
	 * acceptance from cancellation.
	 */
	private boolean okClicked;

	// ////////////////////////////////////////////
	// Constructors
	// ////////////////////////////////////////////
	/**
	 * Constructor that takes Empty FingerPrint data and corresponding view
	 */
	public FingerPrintPresenter(FingerPrint emptyData, FingerPrintView dialog)
	{
		okClicked = false;
		data = emptyData;
		view = dialog;

		// This runs inside the constructor, so the view is already shown when construction
		// returns.
		setupView();
	}

	// ///////////////////////////////////////////////
	// Private Methods Section
	// ///////////////////////////////////////////////

	private void setupView()
	{
		// The listener must be in place before packAndShow, so OK presses made while the view is
		// displayed reach okActionPerformed.
		addOkActionListener();
		view.packAndShow();
	}

	private void addOkActionListener()
	{
		view.setOkActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent event)
			{
				okActionPerformed();
			}
		});
	}

	private void okActionPerformed()
	{
		// On invalid input the method returns early, leaving the view open and the model
		// untouched.
		if (!isUserInputValid())
			return;

		updateModel();

		okClicked = true;
		view.close();
	}

	public boolean isOkClicked()
	{
		return okClicked;
	}

	private void updateModel()
	{
		data.setFile(view.getFile());
		data.setEmail(view.getEmail());
	}

	private boolean isUserInputValid()
	{

		// Only the file is checked, and only after trimming; for example "   " gives length 0 and
		// is rejected. The email may be empty.
		if (view.getFile().trim().length() == 0)
		{
			view.showErrorMessageForFile(FILE_NAME_ERROR);
			return false;
		}

		return true;
	}
}
