/*
 * Connects table restore option data to its panel. Construction loads the data into the view,
 * registers listeners on the auxiliary checkbox and the different-database radio button, then
 * applies enabled states once. The listeners re-run the panel's enable methods on each toggle.
 * isUserInputValid copies the view into the data before checking the staging path.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.net.IdNameItem;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Presenter for Table Restore Options Dialog.
 * 
 */
public class OracleTableRestoreOptionsPresenter {
	private OracleTableRestoreOptionsData data;
	private OracleTableRestoreOptionsPanel view;
    private OracleTableRestoreOptionsHelper helper;
	/**
	 * Passed to the view as the client list. The first constructor leaves it empty, so the view
	 * selects the saved clients.
	 */
	private List OracleRACPhysicalInstances;

	public OracleTableRestoreOptionsPresenter( OracleTableRestoreOptionsData data, OracleTableRestoreOptionsPanel view, OracleTableRestoreOptionsHelper helper ) {
		this.data = data;
		this.view = view;
        this.helper = helper;
		OracleRACPhysicalInstances = new ArrayList( );
		setupView(  );
	}

	public OracleTableRestoreOptionsPresenter( OracleTableRestoreOptionsData data, OracleTableRestoreOptionsPanel view, OracleTableRestoreOptionsHelper helper, List<IdNameItem> oracleClientList ) {
		this.data = data;
		this.view = view;
        this.helper = helper;
		this.OracleRACPhysicalInstances = oracleClientList;
		setupView(  );
	}
	
	private void setupView(  ) {
		// Loading runs before the listeners exist, so setting the checkbox and radio buttons fires
		// no presenter callbacks; enableDisableControls then applies the loaded state explicitly.
		loadViewFromModel( );
		addListeners();
		enableDisableControls();
	}

	private void enableDisableControls() {
		view.enableDisableAuxiliaryInstanceDependentOptions();
		view.enableDisableImportToDifferentDBBasedControls();
	}
	
	private void addListeners() {
		addAuxiliaryInstanceOptionListener();
	}

	private void addAuxiliaryInstanceOptionListener() {
		view.addAuxiliaryInstanceOptionListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				view.enableDisableAuxiliaryInstanceDependentOptions();
			}
		});
		view.addImportToDifferentDBOptionListener( new ItemListener() {
			public void itemStateChanged( ItemEvent e ) {
				view.enableDisableImportToDifferentDBBasedControls();
			}
		});
	}
	
	private void loadViewFromModel(  ) {
		view.loadViewFromModel( data, helper, OracleRACPhysicalInstances );
	}

	public boolean isUserInputValid( ) {
		updateModelFromView();
		// Rejects only a null or zero-length path. The text is not trimmed, so a path of spaces
		// passes. The view's isValidEntry is not called here.
		if( data.getStagingPath() == null || data.getStagingPath().length() == 0 ) {
			view.showStagingPathMissingError();
			return false;
		}
		return true;
	}

	public void updateModelFromView() {
		view.updateModelFromView( data );	
	}
}
