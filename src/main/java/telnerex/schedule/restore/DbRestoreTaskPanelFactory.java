/*
 * Base factory for database restore dialogs. It offers one main tab, General, whose panel a
 * subclass builds into generalPanel. Validation and saving of the main dialog go through that
 * panel. The advanced tabs are built once in a fixed order, and two of them depend on the
 * destination client, the source application and isPathsFiltersTabApplicable. Before the advanced
 * dialog opens, the main panel's input is first saved into the task.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;

public abstract class DbRestoreTaskPanelFactory extends RestoreTaskPanelFactory{

	protected DbRestoreOptionsData dbRestoreOptionsData;
	protected DbRestoreOptionsPanel generalPanel;
	private static final Enum PATHS_FILTERS = RestoreStringBank.Paths26Filters;

	public DbRestoreTaskPanelFactory(CVTask task) {
		super(task);
		// Runs from the constructor, so an implementation runs before the subclass's own field
		// initializers and sees those fields at their default values.
		createDataObject();
	}

	protected abstract void createDataObject();


	public List<Enum> getMainTabs() {
		List list = new ArrayList();
		list.add(StringBank.GENERAL);
		return list;
	}

	/**
	 * Calls createGeneralPanel on each request for the General tab, and that method must assign
	 * generalPanel before it is returned.
	 */
	public JComponent createPanel(Enum type) {
		if (type == StringBank.GENERAL) {
			createGeneralPanel();
			return generalPanel;
		}
		return super.createPanel(type);
	}

	protected abstract void createGeneralPanel();

	public String getTitle(Enum tabName) {
		return EnumUtil.getI18n(tabName);
	}

	/**
	 * Input counts as valid when no general panel has been created yet.
	 */
	public boolean isUserInputValid() {
		return generalPanel != null ? generalPanel.isUserInputValid() : true;
	}

	public void updateCVTaskWithUserInput() {
		if (generalPanel != null) {
			generalPanel.updateDataWithUserInput();
		}
	}

	/**
	 * @return the advancedTabs
	 */
	public  List<Enum> getAdvancedTabs()
	{
		// Built only on the first call. The LinkedHashMap keeps insertion order, and that order
		// sets the order of the tabs.
		if (advancedTabs == null) {
			advancedTabs = new LinkedHashMap();

			// for 8.0 or more recent clients with application id 53 add General tab
			if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(task.getRestoreOptions().getDestination().getDestClient().getClientId()) &&
				task.getSourceAppId().getApplicationId() == 53) {
				advancedTabs.put(RestoreStringBank.AdvGeneral, new RestoreAdvancedGeneralPanel(task, trigger));
			}
			advancedTabs.put(StringBank.COPY_PRECEDENCE_1,new RestoreCopyPrecedencePanel(task, trigger));
			advancedTabs.put(ComponentsStringBank.Data_Path,new RestoreDataPathPanel(task, trigger));
			if (isPathsFiltersTabApplicable()) {
				advancedTabs.put(PATHS_FILTERS, new RestorePathsFiltersPanel(task, trigger));
			}
			advancedTabs.put(StringBank.ENCRYPTION_1, new RestoreEncryptionPanel(task, trigger));

			if (GUIMessage.isRestorePrePostSupported(task.getSourceAppId().getAppTypeIdNameItem().getId())) {
				advancedTabs.put(ComponentsStringBank.Pre26Post, new RestorePrePostPanel(task, trigger));
			}

			advancedTabs.put(StringBank.STARTUP_1,new StartupPanel(task, trigger));
		}
		// Returns a new list of the keys, so callers cannot change the map through it.
		return new ArrayList<Enum> (advancedTabs.keySet());
	}

	public IContext getContext() {
		return task.getContext();
	}

	/**
	 * Pushes the main panel's input into the data first, so the advanced tabs start from the
	 * current values.
	 */
	public void doPreAdvancedInitialization() {
		updateCVTaskWithUserInput();
	}

	public boolean isUserInputValidInAdvancedDialog() {
		return super.isUserInputValidInAdvancedDialog();
	}

	public void updateCVTaskWithUserInputInAdvancedDialog() {
		super.updateCVTaskWithUserInputInAdvancedDialog();
	}

	/**
	 * Subclasses override this to add the paths and filters tab.
	 */
	public boolean isPathsFiltersTabApplicable() {
		return false;
	}

	/**
	 * Does nothing until createDataObject has assigned dbRestoreOptionsData.
	 */
	public void setMgrTask(boolean isMgrTask){
		if(dbRestoreOptionsData != null)
			dbRestoreOptionsData.setMigrationTask(isMgrTask);
	}

}
