/*
 * Gives the task dialog one main tab holding an InventoryJobPanel and no advanced tabs, and
 * forwards the final write-back to that panel.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class InventoryJobTaskPanelFactory extends TaskPanelFactory {
	private final static String INVENTORY_OPTIONS_TITLE = AdminStringBank.inventoryOPtions.getI18n();
	private final static Enum   INVENTORY_OPTIONS       = AdminStringBank.General;
	private final static String ADV_INVENTORY_OPTIONS    = AdminStringBank.Nothing.getI18n();
	private InventoryJobPanel panel;
	
	public InventoryJobTaskPanelFactory(CVTask a_task) {
		super(a_task);
	}

	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(INVENTORY_OPTIONS);
		return tabs;
	}
	
	@Override
	public List<Enum> getAdvancedTabs() {
		return new ArrayList<Enum>();
	}

	@Override
	public boolean isAdvancedSupported() {
		return false;
	}
	
	@Override
	public JComponent createPanel(Enum type) {
		// Keeps the created panel so updateCVTaskWithUserInput can reach it; every other tab type
		// goes to the superclass.
		if (type == INVENTORY_OPTIONS)
			return panel = new InventoryJobPanel(task);
		else
			return super.createPanel(type);
	}

	public String getMainTitle() {
		return INVENTORY_OPTIONS_TITLE;
	}
	
	public String getAdvancedTitle() {		
		return ADV_INVENTORY_OPTIONS;
	}
	
	@Override
	public void updateCVTaskWithUserInput(){
		// Requires createPanel to have been called for the main tab first; otherwise panel is null
		// and this throws NullPointerException.
		panel.updateCVTaskWithUserInput();
	}
}
