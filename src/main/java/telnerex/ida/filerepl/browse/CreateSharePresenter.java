/*
 * Connects CreateShareData to a CreateShareView: the constructor wires the OK listener and shows
 * the view. On OK, a share name that is null, empty or only whitespace shows an error and keeps
 * the dialog open. Otherwise the name and writeable flag are copied into the model, OK is flagged
 * and the window closes.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CreateSharePresenter
{
	private CreateShareData model;
	private CreateShareView view;
	
	public CreateSharePresenter(CreateShareData model, CreateShareView view)
	{
		this.model = model;
		this.view = view;
		setupView();
	}

	private void setupView()
	{
		loadViewFromModel();
		addListeners();
		packAndShow();
	}

	private void packAndShow()
	{
		view.packAndShow();
	}

	private void addListeners()
	{
		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionOkClicked();
			}
		});
	}

	protected void actionOkClicked()
	{
		if(!isUserInputValid())
		{
			return;
		}
		
		loadModelFromView();
		view.setOkClicked(true);
		view.closeWindow();
	}

	private void loadModelFromView()
	{
		// The name is stored as typed and is not trimmed, so " docs " keeps its spaces even though
		// validation trimmed it.
		model.setShareName(view.getShareName());
        model.setWriteable(view.getWriteable());
	}

	private boolean isUserInputValid()
	{
		String shareName = view.getShareName();
		if((shareName == null) || (shareName.trim().length() == 0))
		{
			view.showMissingShareNameError();
			return false;
		}
		return true;
	}

	private void loadViewFromModel()
	{		
	}
}
