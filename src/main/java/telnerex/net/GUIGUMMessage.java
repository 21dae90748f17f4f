/*
 * Extends GUIMessage with the id of the CommCell the message belongs to. Either constructor sets
 * this id and a setter can change it later, while the second constructor also passes a sequence
 * number to the base.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;

/**
 GUIGUMMessage:  specific messages within the network layer.
       */
public final class GUIGUMMessage extends GUIMessage 
{
	private int commCellId;

	public GUIGUMMessage(IContext context, int commCellId, int id, int type, byte[] data)
	{
		super(context, id, type, data);
		this.commCellId = commCellId;
	}

	public GUIGUMMessage(IContext context, int commCellId, int id, int type, int sqn, byte[] data)
	{
		super(context, id, type, sqn, data);
		this.commCellId = commCellId;
	}

	public int getCommCellId()
	{
		return commCellId;
	}

	public void setCommCellId(int commCellId)
	{
		this.commCellId = commCellId;
	}
}
