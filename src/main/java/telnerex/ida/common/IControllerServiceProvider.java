/*
 * Callback contract through which a context or an IValid panel reaches its controller. It can pass
 * data, enable, hide or select main and advanced tabs by name or enum, refresh tab UI, check
 * validity and report submits.
 */
package telnerex.ida.common;

public interface IControllerServiceProvider {

	public void notifyController(Object transferData);

	public void enableOrDisbaleMainTab(String tabname, boolean state);

	public void hideMainTab(String tabname, boolean state);

	public void enableOrDisbaleAdvancedTab(String tabname, boolean state);

	public void hideAdvancedTab(String tabname, boolean state);

	public void selectTab(boolean main, Enum tab);

	public void refreshTabState(Enum tab, boolean state);

	public boolean isTabCreated(Enum tab, boolean main);

	public void refreshUI(Enum tab);
	
	public IDataHandler getDataHandler();
	
	public boolean isValid(boolean all, Enum tab, String message);
	
	public void afterSubmit(boolean main, Enum tab, String message, Object object);
	
	public void notifyTab(Enum tab, boolean main, String message, Object object);
	
}
