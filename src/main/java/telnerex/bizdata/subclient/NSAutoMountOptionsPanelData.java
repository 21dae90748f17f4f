/*
 * Holds a list of command option strings for a panel and listens for property changes, answering
 * each event by raising the base class's update notification.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public class NSAutoMountOptionsPanelData extends GenericPanelData implements PropertyChangeListener{

	private static final long serialVersionUID = 3470308125365491684L;

	List<String> commandOptions;

	/**
	 * @return the commandOptions
	 */
	public List<String> getCommandOptions() {
		// When unset, this returns a new empty list without storing it, so items added to it are
		// lost unless setCommandOptions is called.
		if (commandOptions == null) {
			return new ArrayList<String>();
		}
		return commandOptions;
	}

	/**
	 * @param commandOptions the commandOptions to set
	 */
	public void setCommandOptions(List<String> commandOptions) {
		this.commandOptions = commandOptions;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		super.fireUpdate(fireUpdate);
	}
}
