/*
 * Builds the tabs and panels of the catalog-media task dialog. The constructor reads the task's
 * catalog-media merge flag, and that flag decides the label of the first main tab. Either
 * first-tab label produces a CatalogMediaTaskPanel, and the media password tab returns that
 * panel's password sub-panel, creating the panel if needed. Validation and task update go through
 * the stored panel, so createPanel must have run before isUserInputValid or
 * updateCVTaskWithUserInput is called.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

public class CatalogMediaTaskPanelFactory extends TaskPanelFactory {

	private CatalogMediaTaskPanel panel = null ; 
	private boolean isAlreadyCataloged = false ; 

	public CatalogMediaTaskPanelFactory(CVTask task) {
		super(task);
		// The flag is read once, at construction, so later changes to the merge option do not
		// change the tab labels this factory reports.
		isAlreadyCataloged = task.getJob().getOptions().getAdminOpts().getLibraryOption().getCatalogMedia().getMerge();
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		return Collections.emptyList() ;
	}

	@Override
	public List<Enum> getMainTabs() {
		// The first tab is Recatalog_Media_Dialog when the media is already cataloged and GENERAL
		// otherwise; the media password tab always comes second.
		List list = new ArrayList() ;
		if (isAlreadyCataloged) {
			list.add(StringBank.Recatalog_Media_Dialog) ;
		}
		else {
			list.add(StringBank.GENERAL) ;
		}
		list.add(AdminStringBank.MediaPassword) ;
		return list ;
	}

	public boolean isAdvancedSupported() {
		return false;
	}
	@Override
	public JComponent createPanel(Enum type) {
		if (type == StringBank.GENERAL || type == StringBank.Recatalog_Media_Dialog) {
			// Each call builds a new panel and replaces the stored one, which later validation and
			// task updates then use.
			panel = new CatalogMediaTaskPanel(task.getContext(), task.getJob().getOptions().getAdminOpts().getLibraryOption()) ;
			return panel ;
		}
		else if (type == AdminStringBank.MediaPassword) {
			// The password tab reuses an existing panel so that the password fields belong to the
			// same panel that validates and updates the task.
			if (panel != null) {
				return panel.getMediaPasswordPanel() ;
			}
			else {
				panel = new CatalogMediaTaskPanel(task.getContext(), task.getJob().getOptions().getAdminOpts().getLibraryOption()) ;
				return panel.getMediaPasswordPanel() ;
			}
		}
		return super.createPanel(type);
	}
	@Override
	public boolean isUserInputValid() {
		return panel.isUserInputValid();
	}
	@Override
	public String getMainTitle() {
		return AdminStringBank.CatalogMedia.getI18n();
	}
	@Override
	public void updateCVTaskWithUserInput() {
		panel.updateCVTask() ;
		// The panel writes its values into the task before the base class runs its own update.
		super.updateCVTaskWithUserInput() ;
	}


}
