package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.menu.BackupPopupMenu;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the schedule task chooser: it stands for one node of the CommCell browser (the
 * browser's root for the chooser's root) and offers that node's operations. The children are made
 * on expand from the browser node's children; an operation is carried out by the browser node.
 */
public class ScheduleTaskRootNode extends DefaultMutableTreeNode
{
	private IContext context;

	private CommNetTreeNode node;

	private boolean isVirgin = true;

	public ScheduleTaskRootNode(IContext context)
	{
		this(context, CommNetBrowserRootNode.instance(context));
	}

	public ScheduleTaskRootNode(IContext context, CommNetTreeNode node)
	{
		super(node);
		this.context = context;
		this.node = node;
	}

	public IContext getContext()
	{
		return context;
	}

	public boolean getAllowsChildren()
	{
		return node != null && node.getAllowsChildren();
	}

	/**
	 * Makes the children once, from the browser node's children (loaded first).
	 */
	public void expand()
	{
		if (!isVirgin || node == null)
			return;
		node.populate();
		for (int i = 0; i < node.getLogicalChildCount(); i++)
		{
			Object child = node.getLogicalChildAt(i);
			if (child instanceof CommNetTreeNode)
				add(new ScheduleTaskRootNode(context, (CommNetTreeNode)child));
		}
		isVirgin = false;
	}

	public Icon getTreeIcon()
	{
		return node == null ? null : node.getTreeIcon();
	}

	public String[] getPopupStrings()
	{
		return node == null ? null : node.getPopupStrings();
	}

	/**
	 * The operations of the node: its menu entries without the blank ones and the submenu
	 * markers ("...->" opens, "<-" closes).
	 */
	public Vector getPopupStringVector()
	{
		Vector operations = new Vector();
		String[] strings = getPopupStrings();
		for (int i = 0; strings != null && i < strings.length; i++)
		{
			if (strings[i] == null || strings[i].length() == 0 || strings[i].endsWith("->") || strings[i].equals("<-"))
				continue;
			operations.add(strings[i]);
		}
		return operations;
	}

	public String getDefaultString()
	{
		return node == null ? null : node.getDefaultString();
	}

	public void menuAction(String command)
	{
		if (node != null && command != null)
			node.menuAction(command);
	}

	public BackupPopupMenu showPopupMenu(MouseEvent e)
	{
		BackupPopupMenu bpm = new BackupPopupMenu(this);
		bpm.show(e.getComponent(), e.getX(), e.getY());
		return bpm;
	}

	/**
	 * Drops the children and the browser node.
	 */
	public void dispose()
	{
		for (int i = 0; i < getChildCount(); i++)
			((ScheduleTaskRootNode)getChildAt(i)).dispose();
		removeAllChildren();
		node = null;
	}
}
