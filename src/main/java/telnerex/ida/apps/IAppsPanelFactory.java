/*
 * Supplies the wizard's two pages and saves the data they collect.
 */
package telnerex.ida.apps;

public interface IAppsPanelFactory {
     AppsSelectionPage createAppSelctionPage();
     AppsConfigurationPage createAppsConfidPage();
     void saveChanges();
}
