package telnerex.ida.common;

import java.util.ArrayList;

/**
 *  Hook for supplying a central tab condition
 *
 *  use Tab mechanism
 *
 */
public interface ITabCondition {

	/**
	 * add tab in ascending order
	 *
	 * @param mgr
	 * @param tab
	 * @param tabs
	 */
	void addPanel(ICContext mgr, GenericFactory.Tab tab, ArrayList<GenericFactory.Tab> tabs);
}
