package telnerex.ida.filerepl.monitor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Presenter for FilterDetailDialog.
 *
 */
public class FilterDetailPresenter {
	/**
	 * This method will take the given filter and helper and update the view accordingly.
	 * @param filter Filter to display
	 * @param view View to display the filter in
	 * @param helper Helper class to be used to access the commcell
	 */
	public FilterDetailPresenter(UserCreatedFilter filter, FilterDetailView view, FilterDetailHelperInterface helper) {
		this.filter = filter;
		this.view = view;
		this.helper = helper;

		setupView();
		// The view is fully loaded and listeners attached before it is shown.
		packAndShow();
	}

	/** Packs and shows the view.
	 */
	private void packAndShow() {
		view.packAndShow();
	}

	private void setupView() {
		loadDataForView();
		loadViewFromModel();
		addListeners();
	}

	/**
	 * This method will add listeners to the view.
	 */
	private void addListeners() {
		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {actionOkClicked();}
		});
	}

	protected void actionOkClicked() {
		// On invalid input the dialog stays open and OK is not recorded.
		if (!isUserInputValid()) {
			return;
		}
		
		loadModelFromView();
		
		view.setOkClicked(true);
		view.closeWindow();
	}

	private void loadModelFromView() {
		// The name is stored trimmed; the check below also trims it, so a name of only spaces is
		// refused.
		filter.setFilterName(view.getFilterName().trim());
	}

	/**
	 * Validates the user's input.
	 * @return true if the input is valid, else display error and return false.
	 */
	private boolean isUserInputValid() {
		// Client inclusion is checked before the name, so only one error shows at a time.
		if (filter.getNumberOfIncludedClients() == 0) {
			view.showNoClientSelectedError();
			return false;
		}

		if (view.getFilterName().trim().length() == 0) {
			view.showNoFilterNameError();
			return false;
		}
		
		return true;
	}

	private void loadDataForView() {
		helper.loadFLRClients(view.getOwnerWindow());
	}

	private void loadViewFromModel() {
		view.setFilterName(filter.getFilterName());
		view.setTableData(new FilterDetailTableData(filter, helper.getFLRClients()));

		// An empty name marks a new filter; any other name means the filter is being edited.
		if (filter.getFilterName().equals("")) view.setTitleForNewFilter();
		else view.setTitleForEditFilter(filter.getFilterName());
	}

	private UserCreatedFilter filter;
	private FilterDetailView view;
	private FilterDetailHelperInterface helper;
}
