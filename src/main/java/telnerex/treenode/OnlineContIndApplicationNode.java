package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * Application node of an online content indexing agent; its directory and share pairs are
 * edited on the share tab of the content indexing application property dialog.
 */
public class OnlineContIndApplicationNode extends ApplicationNode
{
    public OnlineContIndApplicationNode(IContext context, String name, int appTypeId)
    {
        super(context, name, appTypeId);
    }
}
