package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A check box node of the storage policy association tree: the root (type 8), a storage policy
 * (type 9) or a policy copy (type 10, a leaf). The tree is built from the policy table of the
 * movement policy screens: keys are policy IdNameItems, values Vectors of copy IdIdNameItems
 * (copy id, selected flag 0/1, copy name). The state is 0 = none, 1 = some children selected,
 * 2 = fully selected; a change goes down to the children and up to the parents.
 */
public class CommCellNode extends CommNetTreeNode
{
	public final static int NONE = 0;
	public final static int PARTIAL = 1;
	public final static int FULL = 2;

	public final static int ROOT = 8;
	public final static int STORAGE_POLICY = 9;
	public final static int STORAGE_POLICY_COPY = 10;

	private int nodeType;
	private int state;
	/** For a policy the policy itself; for a copy the copy, with its policy as the client. */
	private CvEntity appIdItem;

	public CommCellNode(IContext context, IdNameItem item, int nodeType, int state)
	{
		super(context, item.getId(), item.getName(), nodeType != STORAGE_POLICY_COPY);
		this.nodeType = nodeType;
		this.state = state;
	}

	private CommCellNode(IContext context, CvEntity appIdItem, IdNameItem item, int nodeType, int state)
	{
		this(context, item, nodeType, state);
		this.appIdItem = appIdItem;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public int getState()
	{
		return state;
	}

	public CvEntity getAppIdItem()
	{
		return appIdItem;
	}

	public boolean isLeaf()
	{
		return nodeType == STORAGE_POLICY_COPY;
	}

	/**
	 * Builds the policies and their copies below this root from the table; a copy's initial state
	 * is its selected flag, and each policy's state follows from its copies'.
	 */
	public void loadFromServer(Hashtable policyCopies)
	{
		removeAllChildren();
		if (policyCopies != null)
		{
			Enumeration policies = policyCopies.keys();
			while (policies.hasMoreElements())
			{
				IdNameItem policy = (IdNameItem)policies.nextElement();
				CommCellNode policyNode = new CommCellNode(getContext(),
						new SelfAppIdItem(getContext(), 0, 0, 0, 0, 0, policy), policy, STORAGE_POLICY, NONE);
				addTreeNodeChildOnly(policyNode);
				Vector copies = (Vector)policyCopies.get(policy);
				for (int i = 0; copies != null && i < copies.size(); i++)
				{
					IdIdNameItem copy = (IdIdNameItem)copies.get(i);
					IdNameItem copyItem = new IdNameItem(copy.getFirstId(), copy.getName());
					SelfAppIdItem copyEntity = new SelfAppIdItem(getContext(), 0, 0, 0, 0, 0, copyItem);
					copyEntity.setClientIdNameItem(policy);
					policyNode.addTreeNodeChildOnly(new CommCellNode(getContext(), copyEntity, copyItem,
							STORAGE_POLICY_COPY, copy.getSecondId() != 0 ? FULL : NONE));
				}
				policyNode.stateFromChildren();
			}
			stateFromChildren();
		}
		setVirgin(false);
	}

	/**
	 * Called before the node opens: a node whose children are all selected shows as fully
	 * selected.
	 */
	public void preExpand()
	{
		stateFromChildren();
	}

	/**
	 * A click on the check box: a selected or partly selected node becomes unselected, an
	 * unselected one fully selected, with all its children; the parents follow.
	 */
	public void setSelected()
	{
		int newState = (state == NONE) ? FULL : NONE;
		applyState(newState);
		CommCellNode parent = getParent() instanceof CommCellNode ? (CommCellNode)getParent() : null;
		while (parent != null)
		{
			parent.stateFromChildren();
			parent = parent.getParent() instanceof CommCellNode ? (CommCellNode)parent.getParent() : null;
		}
	}

	private void applyState(int newState)
	{
		state = newState;
		for (int i = 0; i < getChildCount(); i++)
			((CommCellNode)getChildAt(i)).applyState(newState);
	}

	private void stateFromChildren()
	{
		int count = getChildCount();
		if (count == 0)
			return;
		boolean full = false;
		boolean none = false;
		for (int i = 0; i < count; i++)
		{
			int childState = ((CommCellNode)getChildAt(i)).getState();
			if (childState == NONE)
				none = true;
			else if (childState == FULL)
				full = true;
			else
			{
				full = true;
				none = true;
			}
		}
		state = !none ? FULL : (full ? PARTIAL : NONE);
	}
}
