package telnerex.cte.alert.model;

import java.util.HashMap;
import java.util.List;

import telnerex.cte.alert.AbstractAlertCritPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.AlertMultiStateTreeNode;
import telnerex.net.IdNameItem;

/**
 * The alert server object as the alert wizard and model see it: the CommCell's alert
 * categories and types, the notification facilities it offers, and the entities alerts are set
 * on. Implemented by telnerex.alert.AlertServerObject.
 */
public interface ASO {

	IContext getContext();

	IdNameItem[] getAlertCategories();

	AlertType[] getAlertTypes(int category);

	AlertType[] getCustomAlertTypes();

	AlertType getAlertType(int alertType, int category);

	AbstractAlertCritPanel getSrmRepPanel(int alertType, int alertCategory, String title);

	boolean isCustomRecipientSelected(String alertName);

	boolean doesQueryReturnHTMLFormattedOutput(String queryName);

	AlertMultiStateTreeNode getAlertRuleRootNode(String alertName);

	HashMap<Integer, List<Integer>> getAppGroupTypeMap();

	HashMap<Integer, List<Integer>> getClientAppTypeEntitiesMap();

	AlertEntityLoader getEntityLoader();

	List loadUsersAndGroups();

	void browseScriptPath(boolean featureRequest, Alert alert, NetBrowsePath browsePath, String proxyName);

	boolean isSNMPInstalled();

	boolean isSNMPEnabled();
}
