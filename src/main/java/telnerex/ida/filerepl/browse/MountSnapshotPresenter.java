/*
 * Drives a MountSnapshotView against a MountSnapshotData, and does all of its work inside
 * construction: it wires the OK listener and then shows the view. When OK is clicked with a mount
 * point that is not blank after trimming, the text is copied into the data and the view is marked
 * OK-clicked and closed. Otherwise the error message is shown, the view stays open and the data is
 * left untouched.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class MountSnapshotPresenter
{

	private MountSnapshotData data;
	private MountSnapshotView view;
    /**
     * @param data
     * @param view
     */
    public MountSnapshotPresenter( MountSnapshotData data, MountSnapshotView view )
    {
        super();
        this.data = data;
        this.view = view;
        setupView();
    }
    
    private void setupView()
    {
        loadViewFromModel();
        addListeners();
        // The listener is registered before showing so that any OK click reaches actionOkClicked.
        packAndShow();
    }
    
    private void packAndShow()
    {
    	view.packAndShow();
    }

    private void addListeners()
    {
    	view.setOkListener( new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				actionOkClicked();
			}} );
    }

    protected void actionOkClicked()
    {
    	// For example, input of three spaces trims to length 0 and fails, so neither the data nor
    	// the OK flag changes.
    	if (isUserInputValid()) {
			loadModelFromView();
			view.setOkClicked(true);
			view.closeWindow();
		}
    }
    
    private void loadModelFromView()
    {
      	data.setMountPoint( view.getMountPoint() );
    }
    
    private boolean isUserInputValid()
    {
    	// a null mount point gets the same error message as an empty one
    	boolean isValid =  (view.getMountPoint() == null || view.getMountPoint().trim().length() == 0 ) ? false : true;
    	if(!isValid){
    		view.showMissingMountPointError();
    	}
    	
    	return isValid;
    }

    private void loadViewFromModel()
    {
		
	}

    
}
