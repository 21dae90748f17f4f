/*
 * Binds a MigrationRules model to a MigrationRulesPanel view. The constructor attaches a listener,
 * copies the model into the view and sets which controls are enabled. Callers then check
 * isUserInputValid before calling updateMigrationRulesFromView, which writes the view's values
 * back into the same model object that getMigrationRules returns.
 */
package telnerex.ida.notes.dm;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class MigrationRulesPresenter {

	private MigrationRules migrationRules;
	private MigrationRulesPanel view;

	public MigrationRulesPresenter(MigrationRules migrationRules, MigrationRulesPanel view){
		this.migrationRules = migrationRules;
		this.view = view;
		setupView();
	}
	
	private void setupView(){
		attachListeners();
		loadViewFromModel();
		view.enableDisableControls();
	}
	
	private void attachListeners(){
		
		// Any change to the view's option checkboxes re-runs the view's enable/disable logic.
		view.setCheckboxOptionsListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				view.enableDisableControls();
			}			
		});
	}
			
	private void loadViewFromModel(){
		view.updateView(migrationRules);
	}
	
	public boolean isUserInputValid(){
		if(!view.validateAttachementFilterPanel()){
			return false;
		}
		return true;
	}
	
	public void updateMigrationRulesFromView(){
		view.updateModelFromView(migrationRules);
	}
		
	public MigrationRules getMigrationRules() {
		return migrationRules;
	}
}
