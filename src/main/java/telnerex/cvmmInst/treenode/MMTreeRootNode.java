/*
 * Root of the media-management tree that remembers which children were expanded and re-expands
 * them after a reload. Clearing children through either removeAll first records each child's
 * expansion flag in childStateTable on the root, recursing through MMTreeNode.saveChildState, and
 * LoadChildrenToOriginalState later expands children whose recorded flag is true. Reloads clear
 * the children, mark the node virgin and call loadChildren only when no load is already running.
 * The tree panel comes from the dialog singleton, picked by bDeviceView.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.tree.CVMMInstTreePanel;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.Hashtable;

import javax.swing.tree.TreePath;

public class MMTreeRootNode extends CommNetTreeRootNode implements DnDTreeNodeInterface
{
	  boolean dragOn = false; 
	  Hashtable childStateTable;

	  private static CommNetBrowserRootNode rootNode = null;
	  protected boolean bDeviceView = false;

	  public boolean isDeviceView(){
	      return bDeviceView; 
	    }

 	public MMTreeRootNode(IContext context,String text,boolean flag) {
  		super(context,text,flag);
  	}
  	public MMTreeRootNode(IContext context,String text) {
  		this(context,text, true);
  	}
  	public void setDragOn(boolean flag){
            dragOn = flag;
            }
        public boolean isDragOn(){
            return dragOn;
            }
   	public void gumRefresh(){
        	// Reloads the parent's children; a root without a parent returns at once.
        	CommNetTreeNode node = (CommNetTreeNode)(CommNetTreeNode)getParent();
		if( node == null){			
			return; 
			}
        	node.reloadChildren();
        
        	}
        public void add(CommNetTreeNode node) {
                addUnsorted(node);
                }
  	public void loadChildren(){
  		loadFromServer();
  	}
  	public synchronized void refresh(Object theComponent){
        	removeAll();
        	setVirgin(true);
        	populate();
  	}
  	public synchronized void refresh(){
        	removeAll();
        	setVirgin(true);
        	populate();
  	}
  	//clears the static root node reference
 	public void appExit(){
      		// Only this method resets the static reference.
      		rootNode = null;
        }
        /**
         * The flag is ignored; state is saved before super.removeAll so expansion is read while
         * the children are still attached.
         */
        public void removeAll(boolean flag) {
		saveChildState();
        	super.removeAll();
        }
  	public void removeAll(){
		saveChildState();
        	super.removeAll();
	}
 	public void saveChildState(){
        	boolean flag;
        	MMTreeNode node = null;
        	for(int i = 0; i < getChildCount(); i++) {
            		node = (MMTreeNode)getChildAt(i);
            		// Reads the child's current expansion from the live tree by its path, then
            		// recurses so deeper nodes are recorded too.
            		flag = getTreePanel().getTree().isExpanded(new TreePath(node.getPath()));
            		((MMTreeRootNode)getRoot()).addChildState(node.getObjectAddress(), flag);
			node.saveChildState();	
         	}
        }
	/**
	 * Checks every direct child first, then searches each child's subtree in order; returns null
	 * when no node matches.
	 */
	public MMTreeNode findNodeByObjectAddress(long objectAddress){
	    MMTreeNode childNode, node;
	    node = childNode = null;
	    for(int i = 0; i < getChildCount(); i++){
		childNode = (MMTreeNode)getChildAt(i);
		if( objectAddress ==  childNode.getObjectAddress())
		    return childNode; 
	    } 
	    for(int i = 0; i < getChildCount(); i++){
		childNode = (MMTreeNode)getChildAt(i);
		node = childNode.findNodeByObjectAddress(objectAddress);
		if( node != null) {
		     break;
		    }
	    }
	    return node;
	    }
  	public synchronized void reloadChildren(){
		removeAll();
        	notifyAllExplorers(-1);
        	setVirgin(true);
        	// isVirgin was just set, so this guard only stops a second load while one is still
        	// running.
        	if(isVirgin && !isLoading) {
            		isLoading = true;
            		loadChildren();
        	}
  	}
  	public synchronized void reloadChildren(boolean bReload){
               	if(bReload){
               		reloadChildren();
               		}
              	else{
        		// Differs from the true path only by calling removeAll(false), which saves state
        		// the same way.
        		removeAll(bReload);
        		notifyAllExplorers(-1);
        		setVirgin(true);
         		if(isVirgin && !isLoading) {
            			isLoading = true;
            			loadChildren();
        			}
			}
		}

    	public void LoadChildrenToOriginalState(){
                        
			MMTreeNode node = null;
               	for(int i = 0;i < getChildCount();i++){
                    		node = (MMTreeNode)getChildAt(i);
                    		if( getChildState(node.getObjectAddress())){
                        		TreePath treepath = new TreePath(node.getPath());
                        		getTreePanel().getTree().expandPath(treepath);
                    			}
			node.LoadChildrenToOriginalState();
                	}
        		}
    	/**
    	 * With true every child is expanded regardless of saved state; with false none is expanded
    	 * here, but the call still recurses.
    	 */
    	public void LoadChildrenToOriginalState(boolean bReload){
               	MMTreeNode node = null;
             
               	for(int i = 0;i < getChildCount();i++){
                    		node = (MMTreeNode)getChildAt(i);
                    		if( bReload){                        		
						TreePath treepath = new TreePath(node.getPath());
                        			getTreePanel().getTree().expandPath(treepath);
                    				}
			node.LoadChildrenToOriginalState(bReload);
                	}
               		 
		}
	
        public CVMMInstTreePanel getTreePanel(){
            return CVMMInstDialog.instance(getContext()).getTreePanel(bDeviceView); 
    	}
    	public boolean isLoading() {
            	// True if this node is loading or any direct child reports loading.
            	if(allowsChildren && isLoading)
                	return true;
            	for(int i = 0; i < getChildCount(); i++) {
                	if(((MMTreeNode)getChildAt(i)).isLoading() == true)
                    		return true;
            		}
            	return false;
        	}
	public String getDefaultString(){
		return null;
	}
	public synchronized void loadProperties(){
	}
        public void addChildState(long objectAddress,boolean flag) {
 		// Keyed by object address; a later call for the same address overwrites the earlier flag.
 		childStateTable.put(new Long(objectAddress), new Boolean(flag));
        }
        public boolean getChildState(long objectAddress) {
                // An address never recorded reads as false, so that node stays collapsed.
                Boolean bool = (Boolean)childStateTable.get(new Long(objectAddress));
                if(bool != null){
                        return ((Boolean)bool).booleanValue();
                 }
              return false;
        }
        public void disposeOff() {
                 childStateTable.clear();
                 // After this the table is null, so addChildState and getChildState must not be
                 // called again.
                 childStateTable = null;
        }
	public boolean isFavoritesMenuApplicable()
    	{
    		return false;
    	}   
}
