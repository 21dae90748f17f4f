package telnerex.cvmmInst.treenode;

/**
 * Nodes that can be drop targets; the renderer reads this flag to highlight them.
 */
public interface DnDTreeNodeInterface
{
	/**
	 * returns true if the particular node is said to be in drop mode.
	 **/
	public boolean isDragOn();
	
	
	/**
	 * if <i>true</i>, sets the particular node in drop mode. else resets
	 * drop mode to false.
	 * @param on <i>true</i>, if the node being in drop mode. else <i>false</i>.
	 **/
	public void setDragOn(boolean on);
}
