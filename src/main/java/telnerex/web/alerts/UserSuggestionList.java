package telnerex.web.alerts;

import telnerex.web.core.CVCoreUtil;

import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The users and user groups that the alert pages suggest, read from the CommServe once a session
 * (getUsersList) and searched in memory by name.
 */
@SessionScoped
public class UserSuggestionList implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Transient: the session keeps the list, the service is the application's (looked up again where lost). */
	@Inject
	transient AlertsService alertsService;

	private List<UserAndGroupNode> usersList;

	/** The users and groups, read at the first call. */
	public List<UserAndGroupNode> getUsersList()
	{
		if (usersList == null)
		{
			if (alertsService == null)
			{
				alertsService = CVCoreUtil.lookup(AlertsService.class);
			}
			List<UserAndGroupNode> nodes = new ArrayList<UserAndGroupNode>(alertsService.getUsersListFromServer("", true, true));
			usersList = nodes;
		}
		return usersList;
	}

	/** The users and groups whose name or login name contains the text (any case). */
	public List<UserAndGroupNode> search(String text)
	{
		String wanted = text == null ? "" : text.toLowerCase();
		List<UserAndGroupNode> found = new ArrayList<UserAndGroupNode>();
		for (UserAndGroupNode node : getUsersList())
		{
			if ((node.name != null && node.name.toLowerCase().contains(wanted))
					|| (node.loginName != null && node.loginName.toLowerCase().contains(wanted)))
			{
				found.add(node);
			}
		}
		return found;
	}
}
