package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * An agent node that stands for one subclient of the agent (a Documentum browse started from a
 * subclient): the browse below it is limited to that subclient.
 */
public class NewApplicationNode extends ApplicationNode
{
    private int documentumSubclientId;

    public NewApplicationNode(IContext context, String name, int appTypeId, int documentumSubclientId)
    {
        super(context, name, appTypeId);
        this.documentumSubclientId = documentumSubclientId;
    }

    /** The subclient the browse is limited to (0 for the whole agent). */
    public int getDocumentumSubclientId()
    {
        return documentumSubclientId;
    }

    public void setDocumentumSubclientId(int documentumSubclientId)
    {
        this.documentumSubclientId = documentumSubclientId;
    }
}
