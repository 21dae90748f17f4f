/*
 * Subclient property dialog that swaps in a pre/post command panel for one of the inherited tabs.
 * The panel is filled from the subclient node's four pre/post commands and read back under the
 * same keys. These values feed the user check and the properties flags. getBrowseClientNode picks
 * the client to browse: the chosen proxy host for TimeFinder restore-related actions, otherwise
 * the subclient's own client.
 */
package telnerex.ida.timerfinder;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.CXPrePostBasicPanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

public class TimeFinderW2KSubClientPropertyDialog extends SubClientPropertyDialog
{
	protected CXPrePostBasicPanel prePost;

	public TimeFinderW2KSubClientPropertyDialog(TimeFinderW2KSubClientNode sn, boolean lockAcquired)
	{
		super(sn, lockAcquired);
		// Both constructors call this after super, since it uses subClientNode and tabbedPane,
		// which the superclass sets up.
		resetPrePost();
	}

	public TimeFinderW2KSubClientPropertyDialog(SubClientNode sn, NewBackupSetDialog parentName)
	{
		super(sn, parentName);
		resetPrePost();
	}

	protected void resetPrePost()
	{
		prePost = new CXPrePostBasicPanel(getContext(), subClientNode.getAppId(),
										  this, subClientNode.getUserNameItem(),
										  subClientNode.getSubClientPropertiesFlags());

		// Each key pairs one command with the panel field; the four getters below read back with
		// the same keys.
		prePost.setPrePost(2390, subClientNode.getPreIfind());
		prePost.setPrePost(2391, subClientNode.getPostIfind());
		prePost.setPrePost(2392, subClientNode.getPreBackup());
		prePost.setPrePost(2393, subClientNode.getPostBackup());

		int tabIndex = 3;
		// pre/post panel sits one tab earlier for proxy host image level iDAs
		if(GUIMessage.isProxyHostImageLevelIDA(subClientNode.getAppId()))
			tabIndex = 2;
		tabbedPane.setComponentAt(tabIndex, prePost);

		// pack runs after the tab's component is replaced, so the dialog size fits the new panel.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	protected String getPreIfind()
	{
		return prePost.getPrePost(2390);
	}

	protected String getPostIfind()
	{
		return prePost.getPrePost(2391);
	}

	protected String getPreBackup()
	{
		return prePost.getPrePost(2392);
	}

	protected String getPostBackup()
	{
		return prePost.getPrePost(2393);
	}

	public ClientNode getBrowseClientNode(int restoreRelatedActionType)
	{
		// Only actions 200 or -1 on a TimeFinder subclient go through the proxy host; all other
		// cases return the subclient's grandparent.
		if(isTimeFinder()
				&& (restoreRelatedActionType == 200
				|| restoreRelatedActionType == -1))
		{
			IdNameItem proxyItem = getProxyHost();
			if (null == proxyItem)
			{
				// With no proxy chosen, the user sees an error and is moved to tab 1, and null
				// goes back to the caller.
				Utilities.showErrorMessage(StringBank.PLEASE_SELECT_BACKUP_HOST_1.getI18n());
				super.goToTab(1);
				return null;
			}
			ClientsNode clients = ClientsNode.instance(getContext());
			return (ClientNode)clients.getChildOfId(proxyItem.getId());
		}
		return (ClientNode)subClientNode.getParent().getParent();
	}

	//
	// Validate pre post command user
	//
	public boolean validatePrePost()
	{
		if(!Utilities.isPrePostImpersonationSupported(subClientNode.getAppId()))
		{
			return true;
		}
		String preIfindPath = getPreIfind();
		String postIfindPath = getPostIfind();
		String preBackupPath = getPreBackup();
		String postBackupPath = getPostBackup();

		// If all four commands are empty, no user is needed; if only the post-backup command is
		// set and the user has id 0 and an empty name, the check fails.
		if(preIfindPath.length() == 0 && postIfindPath.length() == 0
				&& preBackupPath.length() == 0 && postBackupPath.length() == 0)
			return true;

		IdNameItem userItem = prePost.getUserIdNameItem();
		if (userItem.getId() == 0 && userItem.getName().length() == 0)
			return false;

		return true;
	}

	public IdNameItem getPrePostUser()
	{
		return prePost.getUserIdNameItem();
	}

	public String getPrePostPassword()
	{
		return prePost.getUserPassword();
	}

	protected long getSubClientPropertiesFlags()
	{
		long flags = prePost.getSubClientPropertiesFlag();
		if (appToDataPathItemsToServer != null)
		{
			// Flags start from the panel's value and are passed through the data-path items only
			// when those exist.
			flags = appToDataPathItemsToServer.updatePropertiesFlag(flags);
		}
		return flags;
	}
}
