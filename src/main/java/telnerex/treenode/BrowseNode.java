package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

import java.lang.ref.WeakReference;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 * A check box node of the report choosers' storage policy tree: the root (type 3), a storage
 * policy (type 1) or a policy copy (type 2, a leaf). The nodes are filled by the chooser from the
 * server's reply, so populate() loads nothing. The selection state is 0 = none, 1 = some children
 * selected, 2 = fully selected; it goes down to the children and up to the parents as in
 * StoragePolicyBrowseTreeNode.
 */
public class BrowseNode extends CommNetTreeNode
{
	public final static int NONE = 0;
	public final static int PARTIAL = 1;
	public final static int FULL = 2;

	public final static int STORAGE_POLICY = 1;
	public final static int STORAGE_POLICY_COPY = 2;
	public final static int ROOT = 3;

	private int nodeType;

	private int triState = NONE;

	private boolean isLeaf = false;

	/* this boolean is to check if a node is clicked or not.*/
	public boolean isClick = false;

	private WeakReference treeObject = null;

	public BrowseNode(IContext context, int type, int nId, String nName)
	{
		super(context, nId, nName, true);
		if (type == STORAGE_POLICY_COPY)
		{
			setAllowsChildren(false);
			isLeaf = true;
		}
		nodeType = type;
		setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
	}

	public boolean isLeaf()
	{
		return isLeaf;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public int getTriState()
	{
		return triState;
	}

	public void setTriState(int state)
	{
		applyState(state);
		applyStateOnChildren(state);
		notifyParent();
	}

	public boolean isClick()
	{
		return isClick;
	}

	/**
	 * Does nothing: the children are added by the chooser from the server's reply.
	 */
	public void populate()
	{
		return;
	}

	public synchronized void loadFromServer()
	{
		return;
	}

	public void toggleSelection()
	{
		// Both full and partial nodes become none; a node with no selection becomes full.
		if (getTriState() != NONE && getTriState() != PARTIAL)
			setTriState(NONE);
		else
			setTriState(FULL);
	}

	public void applyState(int state)
	{
		triState = state;
		if (triState == NONE)
			setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
		else if (triState == FULL)
			setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));
		else
			setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));
	}

	protected void applyStateOnChildren(int state)
	{
		int index = getChildCount();
		while (--index >= 0)
		{
			BrowseNode child = (BrowseNode)getChildAt(index);
			child.applyState(state);
			child.applyStateOnChildren(state);
		}
	}

	/*
	 * Works out this node's state from its children's (all full gives full, none selected gives
	 * none, anything else partial) and passes it on to the parent.
	 */
	protected void notificationFromChild()
	{
		if (nodeType == STORAGE_POLICY_COPY)
			return;
		boolean foundRequired = false;
		boolean foundNotRequired = false;
		int childCount = getChildCount();
		while (--childCount >= 0)
		{
			int state = ((BrowseNode)getChildAt(childCount)).getTriState();
			if (state == FULL)
				foundRequired = true;
			else if (state == NONE)
				foundNotRequired = true;
			else
			{
				foundRequired = true;
				foundNotRequired = true;
				break;
			}
		}
		if (!foundNotRequired)
			applyState(FULL);
		else if (foundRequired)
			applyState(PARTIAL);
		else
			applyState(NONE);
		notifyParent();
	}

	private void notifyParent()
	{
		if (getParent() instanceof BrowseNode)
			((BrowseNode)getParent()).notificationFromChild();
	}

	public void updateView()
	{
		if (treeObject != null)
		{
			JTree tree = (JTree)treeObject.get();
			if (tree != null)
				tree.repaint();
		}
		if (getParent() instanceof BrowseNode)
			((BrowseNode)getParent()).updateView();
	}

	public void setTree(JTree tree)
	{
		treeObject = new WeakReference(tree);
	}

	/**
	 * Every icon change repaints the tree, up to the root.
	 */
	public void setTreeIcon(Icon icon)
	{
		super.setTreeIcon(icon);
		updateView();
	}
}
