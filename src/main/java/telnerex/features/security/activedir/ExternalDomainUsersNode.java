/*
 * Shows a domain's users as ExternalDomainUserNode children in the tree, with the data taken from
 * the ADCache2 shared through ExternalDomainsNode. Utilities.isNewSecurityEnabled() decides most
 * of the behaviour. When it is true, the node has six columns, offers a New User menu entry, and
 * builds its children from created-user UserInfo records. When it is false, the node has three
 * columns, no popup entries, and builds its children from ExternalDomainUser records. The parent
 * must be an ExternalDomainNode, which supplies the domain for both the cache lookups and new
 * users.
 */
package telnerex.features.security.activedir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.UserDetailDialog;
import telnerex.features.security.UserDetailDialogXML;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

public class ExternalDomainUsersNode extends CommNetTreeNode
{

	private static final String LAST_LOGGED_IN_TIME = SecurityStringBank.Last_Logged15in_Time.getI18n();

	public ExternalDomainUsersNode(IContext context)
	{
		super(context, StringBank.USERS_1.getI18n(), false);
		setTreeIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
		initColumnNames();
	}

	private void initColumnNames()
	{
		// The column list grows through addElement, and the constructor is the only caller here,
		// so the names are added once.
		if (Utilities.isNewSecurityEnabled())
		{
			columnNames.addElement(StringBank.USER_NAME_1.getI18n());
			columnNames.addElement(TreenodeStringBank.Full_Name.getI18n());
			columnNames.addElement(TreenodeStringBank.E15Mail.getI18n());
			columnNames.addElement(StringBank.ENABLED_1.getI18n());
			columnNames.addElement(LAST_LOGGED_IN_TIME);
			columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
		}
		else
		{
			columnNames.addElement(StringBank.USER_NAME_1.getI18n());
			columnNames.addElement(StringBank.ENABLED_1.getI18n());
			columnNames.addElement(LAST_LOGGED_IN_TIME);
		}
	}

	private ExternalDomainNode getExternalDomainNode()
	{
		// The cast assumes the tree parent is an ExternalDomainNode; any other parent makes it
		// throw ClassCastException.
		return (ExternalDomainNode)getParent();
	}

	public String[] getPopupStrings()
	{
		if (Utilities.isNewSecurityEnabled())
		{
			return new String[] { StringBank.NEW_USER_1.getI18n() };
		}
		else
		{
			return new String[] {};
		}
	}

	public void menuAction(String action)
	{
		// The action is matched case-insensitively against the localized label. The flag is
		// checked again, so a matching command does nothing when new security is off.
		if (action.equalsIgnoreCase(StringBank.NEW_USER_1.getI18n()))
		{
			if (Utilities.isNewSecurityEnabled())
			{
				// An empty UserInfo is handed to the dialog with OperationType.ADD and the
				// parent's domain, so the dialog starts blank for a new user in that domain.
				UserInfo userInfo = new UserInfo();

				UserDetailDialogXML dlg = new UserDetailDialogXML(getContext(), userInfo,
						UserDetailDialog.CreatedFrom.MENU, true, OperationType.ADD, getExternalDomainNode()
						.getExternalDomain(), true);
				dlg.setVisible(true);
			}
		}
	}

	public void loadFromServer()
	{
		BaseFrame.instance().setBusyCursor();

		// Existing children are cleared first so that reloading does not duplicate user nodes.
		removeAll();
		
		fetchUsersFromBackend();

		// The lock release, explorer notification and the cursor, status and progress resets run
		// only after all children have been added.
		releaseLock();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
	}

	public void refresh(Object obj)
	{
		reloadChildren();
	}

	private ADCache2 getCache()
	{
		return ExternalDomainsNode.instance(getContext()).getCache();
	}

	private void fetchUsersFromBackend()
	{
		if (Utilities.isNewSecurityEnabled())
		{
			// The domain's entry in the cache is reset, then loaded with BaseFrame.instance(), and
			// only then read to build the children.
			getCache().resetCreatedUsersOfDomain(getExternalDomainNode().getExternalDomain());
			getCache().loadCreatedUsersOfDomain(getExternalDomainNode().getExternalDomain(), BaseFrame.instance());

			for (UserInfo user : getCache().getCreatedUsersForDomain(
					getExternalDomainNode().getExternalDomain()))
			{
				addLogicalChild(new ExternalDomainUserNode(getContext(), user));
			}
		}
		else
		{
			getCache().resetUsersOfDomain(getExternalDomainNode().getExternalDomain());
			getCache().loadUsersOfDomain(getExternalDomainNode().getExternalDomain(), BaseFrame.instance());

			for (ExternalDomainUser user : getCache().getUsersForDomain(
					getExternalDomainNode().getExternalDomain()))
			{
				addLogicalChild(new ExternalDomainUserNode(getContext(), user));
			}
		}
	}
}
