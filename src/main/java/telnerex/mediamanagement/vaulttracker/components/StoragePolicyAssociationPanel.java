/*
 * Shows a storage-policy table as a check-box tree and turns the user's checks into a list of ids
 * or display names. The constructor hands the table to a root CommCellNode and wraps it in a
 * JTree. A custom renderer draws each node with an icon for its state, and a custom editor swaps
 * in a check box whose toggle commits at once and calls the node's setSelected. Expansion goes
 * through the node's preExpand. getSelectedItems and getSelectedItemsForSummary walk the tree with
 * addToList, which turns a fully checked branch into a single entry.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommCellNode;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

public class StoragePolicyAssociationPanel extends JPanel
								 implements TreeWillExpandListener, CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}
	private JTree m_policyTree = null;
	private DefaultTreeModel m_defaultModel = null;
	private CommCellNode m_rootNode = null;
	private boolean m_fullByDefault = false ;
	Vector	m_previousSelectedList =  null ;
	Hashtable    m_hashTable = null;


	/**
	 * With a null table no tree is built and the editable argument is ignored. Otherwise editable
	 * is applied after init and overrides the setEditable(true) that init makes.
	 */
	public StoragePolicyAssociationPanel(IContext sender, boolean fullByDefault,
		Hashtable hashTable, boolean editable ) {
		super();
		context = sender ;
		m_hashTable = hashTable ;
		m_fullByDefault = fullByDefault ;
		if( m_hashTable != null )
			init();
		if( m_policyTree != null )
			m_policyTree.setEditable(editable);
	}

	public void init() {
		setLayout(new GridBagLayout());
		// The root is type 8 with id 0; addToList treats a fully selected type-8 node as "all".
		m_rootNode = new CommCellNode(
			getContext(),
			new IdNameItem(
				0, StringBank.STORAGE_POLICIES_1.getI18n() ),
			8, 0);
		m_rootNode.loadFromServer( m_hashTable ) ; // Force the tree to be built
		// The true argument makes the tree ask each node whether it allows children, not whether
		// it has any, so an unexpanded node can still show an expander.
		m_policyTree = new JTree(m_rootNode, true);
		TemplateTreeCellRenderer rnd = new TemplateTreeCellRenderer();
		m_policyTree.setCellRenderer(rnd);

		TemplateTreeCellEditor edt = new TemplateTreeCellEditor(m_policyTree, rnd);
		m_policyTree.setCellEditor(edt);

		m_policyTree.setEditable(true);
		// With this set, changing the selection while a check box is open commits the edit instead
		// of cancelling it, so the selection change is kept.
		m_policyTree.setInvokesStopCellEditing(true);
		m_policyTree.addTreeWillExpandListener(this);

		add(new JScrollPane(m_policyTree), Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0) ) );
	}

   /**
	* This method acts as a handshake between the tree and the node below, it
	* verifies that the items can be  expanded  based on the state
	*/

	public void treeWillExpand( TreeExpansionEvent evt)
	{
		// Any open editor is committed first so the state read below includes a pending check.
		stopEditing();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)evt.getPath().getLastPathComponent();

		if( node instanceof CommCellNode){
			// The state is recorded before preExpand so a change from 1 (half icon) to 2 can be
			// detected; only that change triggers a repaint.
			int state = ((CommCellNode)node).getState();
			((CommCellNode)node).preExpand();
			if( ((CommCellNode)node).getState() == 2 && state == 1 )
				m_policyTree.repaint();
		}
	}

	/**
	 * Climbs to the nearest JDialog or Wizard ancestor, or to the topmost ancestor if there is
	 * none. Returns null when there is no parent, when the direct parent is itself a JDialog or
	 * Wizard, or on any exception.
	 */
	private Component getParentContainer()
	{
		try {
			Component parent = getParent() ;
			if ( parent != null && !(parent instanceof JDialog || parent instanceof Wizard) )
			{
				while ( parent.getParent() != null )
				{
					parent = parent.getParent() ;
					if( parent instanceof JDialog  || parent instanceof Wizard ) return parent ;
				}
				return parent ;
			}
			return null ;
		}
		catch ( Exception e ) { return null ;}
	}

   /**
	* Collapsing needs no handling.
	*/

	public void treeWillCollapse( TreeExpansionEvent evt)
	{
	}


   /**
	* Returns the ids of the selected policies and copies
	*/
	public Vector	getSelectedItems( )
	{

		// Each call returns a fresh Vector. The walk needs a built tree, so the panel must have
		// been given a non-null table.
		Vector items = new Vector() ;
		addToList((CommCellNode)m_policyTree.getModel().getRoot(),items,false) ;
		return items ;
	}

	public Vector	getSelectedItemsForSummary( )
	{

		// Collects names instead of ids: policy names, "client/policy" strings, or the "all" text.
		Vector items = new Vector() ;
		addToList((CommCellNode)m_policyTree.getModel().getRoot(),items,true ) ;
		return items ;
	}

    /**
     * Picks one of four prebuilt labels by node state; the labels are shared by every row, since
     * the tree paints one cell at a time from the returned component.
     */
    private class TemplateTreeCellRenderer extends DefaultTreeCellRenderer {
        	private JSLabel flb = null;
        	private JSLabel fnlb = null;
        	private JSLabel plb = null;
        	private JSLabel nlb = null;

    		public TemplateTreeCellRenderer() {
    			super();
    			flb = new JSLabel(ImageManager.getInstance().getIcon("fullIcon"));
    			flb.setOpaque(false);
    			fnlb = new JSLabel(ImageManager.getInstance().getIcon("fullnewIcon"));
    			fnlb.setOpaque(false);
    			plb = new JSLabel(ImageManager.getInstance().getIcon("halfIcon"));
    			plb.setOpaque(false);
    			nlb = new JSLabel(ImageManager.getInstance().getIcon("emptyIcon"));
    			nlb.setOpaque(false);
    		}

    		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
    		boolean expanded, boolean leaf, int row, boolean hasFocus) {

    			if (value instanceof CommCellNode) {
    				int st = ((CommCellNode)value).getState();
    				int type = ((CommCellNode)value).getNodeType();
    				JSLabel lb = null;

    				// States map as 0 to empty and 1 to half; 2 maps to full for a type-8 node and
    				// to full-new otherwise, and 3 maps to full-new. Any other state falls back to
    				// the default renderer.
    				switch (st) {
    					case 0 : lb = nlb; break;
    					case 1 : lb = plb; break;
    					case 2 : if (type == 8)
    								lb = flb;
    								else lb = fnlb;
    				 			 break;
    					case 3 : lb = fnlb ; break;
    				}

    				if (lb != null) {
    					lb.setText(value.toString());
    					lb.setMinimumSize(lb.getPreferredSize());
    					return lb;
    				}
    			}

    			return super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
    		}
    }

	/**
	 * Commits any open check-box edit and repaints so the new icons show.
	 */
	public void stopEditing( ){
			m_policyTree.stopEditing();
			m_policyTree.repaint();
	}

	private class TemplateTreeCellEditor extends DefaultTreeCellEditor {

	    	private JCheckBox cb = null;
	    	DefaultMutableTreeNode currentSelectedNode = null;

			public TemplateTreeCellEditor(JTree tree, DefaultTreeCellRenderer rnd){
				super(tree,rnd);
				cb = new JCheckBox();
	            // Toggling the box calls the outer panel's stopEditing, so each click commits at
	            // once and getCellEditorValue runs, which selects the node.
	            cb.addItemListener(
	                new ItemListener() {
	                    public void itemStateChanged(ItemEvent e) {
	                        stopEditing();
	                    }
	                }
	            );
			}

			public Component getTreeCellEditorComponent(JTree tree, Object value,
                                                    boolean sel,
                                                    boolean expanded,
                                                    boolean leaf, int row) {
                // Remembered so getCellEditorValue knows which node to update when the edit ends.
                currentSelectedNode = (DefaultMutableTreeNode)value ;

				if (value instanceof CommCellNode) {
                	cb.setText(value.toString());
        			switch(((CommCellNode)value).getState()){
        				case 0 : cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon")); break;
        				case 1 : cb.setIcon(ImageManager.getInstance().getIcon("halfIcon")); break;
        				case 2 :    if (((CommCellNode)value).getNodeType() == 8)
                				cb.setIcon(ImageManager.getInstance().getIcon("fullIcon")); else
                				cb.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
                			 break;
        				case 3 : cb.setIcon(ImageManager.getInstance().getIcon("fullnewIcon")); break;
        			}
					return cb ;
                }
                else
            	{
            		// A value that is not a CommCellNode gets a plain label, which has nothing to
            		// toggle.
            		JSLabel lb = new JSLabel(value.toString()) ;
            		return lb ;
            	}
        	}

			/**
			 * The tree calls this when an edit stops, and setSelected runs as a side effect. The
			 * node's own user object is returned, so the value written back to the node leaves its
			 * label unchanged.
			 */
			public Object getCellEditorValue(){
                if ( currentSelectedNode != null )
                {
    				if( currentSelectedNode instanceof CommCellNode )
    					((CommCellNode)currentSelectedNode).setSelected( ) ;

					return currentSelectedNode.getUserObject() ;
				}
				else
					return null ;
        	}

			/**
			 * Returning true for any event starts editing on the first click instead of after the
			 * default editor's delay.
			 */
			public boolean isCellEditable(EventObject anEvent) {
                return true;
    	    }


	}

   /**
	* Walks the tree from the given node and adds the selected items to the list,
	* as names when summary is set, otherwise as ids
	*/
	public void	addToList(CommCellNode node, Vector list, boolean summary )
	{
		// A node in state 0 adds nothing. A fully selected node (state 2) adds one entry and skips
		// its children: type 9 adds (policy id, 0), type 10 adds (client id, policy id), and any
		// other type adds nothing. Example: a type 10 node for client "c1" and policy "p" adds
		// "c1/p" in summary mode.
		if ( node.getNodeType() != 8 )
		{
			if( node.getState() == 0 )
				return ;
			else
			if( node.getState() == 2 )
			{
				if( node.getNodeType() == 9 )
				{
					if ( summary )
						list.add( ((SelfAppIdItem)node.getAppIdItem()).getIdName().getName() );
					else
						list.add( new IdIdItem( ((SelfAppIdItem)node.getAppIdItem()).getIdName().getId(), 0 ) );
				}
				else
				if( node.getNodeType() == 10 )
				{
					if ( summary )
					{
						String clientName = ((SelfAppIdItem)node.getAppIdItem()).getClientIdNameItem().getName() ;
						String storagePolicyName = ((SelfAppIdItem)node.getAppIdItem()).getIdName().getName() ;
						list.add( clientName + "/" + storagePolicyName );
					}
					else
						list.add( new IdIdItem(
							((SelfAppIdItem)node.getAppIdItem()).getClientId(),
							((SelfAppIdItem)node.getAppIdItem()).getIdName().getId() ) );
				}
				return ;
			}
		}
		else
		if ( node.getNodeType() == 8 && node.getState() == 2 )
		{
			// A fully selected type-8 node means everything is chosen, so the result is one entry,
			// either IdIdItem(0,0) or the "all" text, whatever the children hold.
			if ( summary )
				list.add( StringBank.ALL.getI18n() ) ;
			else
				list.add( new IdIdItem(0,0) ) ;
			return ;
		}

		// Reached by nodes whose state is neither 0 nor 2, and by type-8 nodes that are not fully
		// selected, so the selection is gathered from their children.
		for ( int i = 0 ; i < node.getChildCount() ; i++ )
			addToList((CommCellNode)node.getChildAt( i ),list,summary) ;
	}

    public void setPreviousSelectedList(Vector list)
    {
        // Keeps the given list by reference; no copy is made.
        m_previousSelectedList = list ;
    }

}
