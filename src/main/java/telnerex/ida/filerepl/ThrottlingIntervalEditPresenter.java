/*
 * Mediates between one interval dialog and a ThrottlingIntervalsCollection. The constructor does
 * all the work in order: it copies the interval at the index (or a new blank one) into the view
 * and chooses add or edit mode, registers the OK and Add listeners, then shows the dialog. Both
 * buttons validate first. A valid entry is written back, the collection is sorted and its listener
 * notified, and only OK closes the dialog.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ThrottlingIntervalEditPresenter {

	private ThrottlingIntervalsCollection data; 
	private ThrottlingIntervalEditDialog view;	
	private int indexToEdit;	
	private boolean isEditInterval;
	
	public ThrottlingIntervalEditPresenter(ThrottlingIntervalsCollection intervals,
			ThrottlingIntervalEditDialog dialog, int index, boolean isEdit) {
		this.data = intervals;
		this.view = dialog;
		this.indexToEdit = index;
		this.isEditInterval = isEdit;
		setupView();
		
	}

	
	private void setupView() {
		loadViewFromModel();
		addListeners();
		packAndShow();	
	}


	private void packAndShow() {
		view.packAndShow();		
	}


	private void addListeners() {
		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				actionOkClicked();
			}			
		});
		
		view.setAddListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				actionAddClicked();				
			}
		});
	}



	protected void actionAddClicked() {
		// Add leaves the dialog open so several intervals can be entered in a row.
		if ( !isInputValid() ) return;
		updateModelFromView();
		
	}


	protected void actionOkClicked() {
		if ( !isInputValid() ) return;
		updateModelFromView();
		view.closeWindow();		
	}


	public boolean isInputValid() {
		// Equal times are rejected too, for example start 3600 and end 3600.
		if(view.getStartTime()>=view.getEndTime()){
			view.showErrorMessageForStartTimeGreaterThanEndTime();
			return false;
		}
		ThrottlingInterval interval = new ThrottlingInterval();
		interval.setStartTime(view.getStartTime());
		interval.setEndTime(view.getEndTime());
		interval.setUtilization(view.getUtilization());
		// -1 tells the collection to test the candidate as an addition rather than as a
		// replacement.
		int index = isEditInterval?indexToEdit:-1;
		if(this.data.doesResultInOverlappIfAddedOrEdited(interval,index)){
			view.showErrorMessageForSubmittedIntervalResultsInConflict();
			return false;
		}
		return true;
	}


	private void updateModelFromView() {
		ThrottlingInterval interval = null; 
		if(isEditInterval){
			 // Edit mode changes the stored interval object in place, so no replace call is
			 // needed.
			 interval = data.get(indexToEdit);
		}
		else  {	
			interval = new ThrottlingInterval();			
		}
		interval.setStartTime(view.getStartTime());
		interval.setEndTime(view.getEndTime());
		interval.setUtilization(view.getUtilization());
		
		if(!isEditInterval) this.data.addInterval(interval);
		// Sorted after every change so the collection's neighbour-based overlap check stays valid.
		data.sortIntervals();
		data.fireIntervalModificationEvent();	
	}


	private void loadViewFromModel() {
		ThrottlingInterval interval = null;
		if(isEditInterval){
			 interval = data.get(indexToEdit);
		}
		else interval=new ThrottlingInterval();
		view.setStartTime(interval.getStartTime());
		view.setEndTime(interval.getEndTime());
		view.setUtilization(interval.getUtilization());
		view.enableAddButton(!isEditInterval);
		view.setTitleForEdit(isEditInterval);
		view.setButtonsForEdit(isEditInterval);
		
	}

}
