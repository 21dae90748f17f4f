package telnerex.web.alerts;

import telnerex.msgs.web.CVGui.AlertDetail;
import telnerex.msgs.web.CVGui.CommCellTreeNode;

/**
 * An alert rule as its details page shows it: the rule, its decoded entity tree, whether it
 * covers all clients or all client groups, whether it is about clients, and its criteria with
 * their values filled in.
 */
public class AlertDetailInfo
{
	boolean isAllClientGroups;
	boolean isAllClients;
	boolean isEntityTypeClient;
	String criteriaName;
	AlertDetail alertDetail;
	CommCellTreeNode xmlEntityList;

	public boolean isAllClientGroups()
	{
		return isAllClientGroups;
	}

	public boolean isAllClients()
	{
		return isAllClients;
	}

	public boolean isEntityTypeClient()
	{
		return isEntityTypeClient;
	}

	public String getCriteriaName()
	{
		return criteriaName;
	}

	public AlertDetail getAlertDetail()
	{
		return alertDetail;
	}

	public CommCellTreeNode getXmlEntityList()
	{
		return xmlEntityList;
	}
}
