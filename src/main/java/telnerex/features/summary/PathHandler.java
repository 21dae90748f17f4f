/*
 * Implements IPathHandler by delegating the last saved path and the show-matching-rows-only flag
 * to the UserPreferences singleton; isEnabled always returns true.
 */
package telnerex.features.summary;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.table.IPathHandler;

public class PathHandler implements IPathHandler {

	public String getlastSavedPath() {
		return telnerex.controlpanel.userprefs.UserPreferences.instance().getLastSavedPath();
	}

	public void setLastSavedPath(String val) {
		telnerex.controlpanel.userprefs.UserPreferences.instance().setLastSavedPath(val);

	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isShowMatchingRowsOnly(){
		return UserPreferences.instance().isShowMatchingRowsOnly();
	}
	public void setShowMatchingRowsOnly(boolean result){
		UserPreferences.instance().setShowMatchingRowsOnly(result);
	}

}
