/*
 * Leaf tree node for one message, captioned by messageInfo.toString(), whose properties hold the
 * sender, recipient, subject and a sortable date.
 */
package telnerex.treenode;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XmbMessageName;

public class MessageNode extends CommNetTreeNode
{
	public MessageNode(IContext context, XmbMessageName messageInfo, long size,
			String type, int dateTime)
	{
		super(context, messageInfo.toString(), false /* allows child */);
		setUserObject(messageInfo);
        properties.addElement(messageInfo.getSender());
        properties.addElement(messageInfo.getRecipient());
        properties.addElement(messageInfo.getSubject());
        properties.addElement(new SortedDateTime(dateTime));
	}
}
