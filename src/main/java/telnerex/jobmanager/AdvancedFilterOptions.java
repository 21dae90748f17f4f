/*
 * Builds a checkbox-style filter tree of client groups, clients and agent types inside a scroll
 * pane, and translates between that tree and a FilterOptions object. The constructor creates the
 * top-level nodes and shows a loading placeholder. A background worker then attaches the nodes
 * under the root and marks them from the current filter, and the real model is installed on the
 * event thread. Children are filled lazily by the two expand listeners or by the build methods,
 * and each build marks its nodes from the filter lists. updateSelectedEntities writes the
 * tri-states back into the three filter lists.
 */
package telnerex.jobmanager;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.ToStringComparator;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.vaulttracker.components.MovementHistoryTreeFilterPanel;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.msgs.CVGui.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

// Node types: 101 root, 16 clients, 17 client, 18 client groups, 19 client group, 20 agent types, 21 agent.
// Tri-states: 0 not selected, 1 partially selected, 2 selected.
public class AdvancedFilterOptions extends JPanel implements TreeWillExpandListener, CommCellAware {

	/**
	 * Read by isSelected, getNodeState and isPartiallySelected to set the initial tri-states, so
	 * it must be assigned before the worker starts.
	 */
	FilterOptions m_filter = null;
	/**
	 * Owner whose glass pane is shown while updateSelectedNodesList populates a branch; it is also
	 * handed to the client groups node.
	 */
	JDialog m_parentDialog = null;
	
	JTree m_filterCriteriaTree = new JTree( );
	
	/**
	 * Created in initCommCellAwareFields; this is the root the tree shows once the worker
	 * finishes.
	 */
	JobControllerFilterNode rootNode = null;
	JobControllerFilterNode clientsNode = null;
	JobControllerFilterNode agentTypesNode = null;
	JobControllerFilterNode clientGroupsNode = null;
	
	
	private IContext context;
	
	/**
	 * Order matters: context is needed by initCommCellAwareFields, and both the nodes and m_filter
	 * must exist before the worker's construct runs.
	 */
	public AdvancedFilterOptions(IContext context, JDialog parentDialog, FilterOptions filter) {
		this.context=context;
		initCommCellAwareFields();
		this.m_filter = filter;
		m_parentDialog = parentDialog;
		
		new SwingWorker( )
		{
			public Object construct( )
			{
				// The client groups branch is added only when licensed, and when present it comes
				// first among the root's children.
				if( LicenseType.instance( getContext( )).isClientGroupsLicensed() )
					rootNode.addTreeNodeChildOnly( clientGroupsNode );				
				rootNode.addTreeNodeChildOnly( clientsNode );
				rootNode.addTreeNodeChildOnly( agentTypesNode );
				// Only the top-level nodes exist at this point; their children come later from the
				// expand listeners or the build methods.
				applyPreviousSelectionToTopLevelNodes();
				return null;
			}
			//Runs on the event-dispatching thread.
			public void finished( )
			{
				// Installing the real model on the event thread replaces the loading placeholder,
				// and the wait cursor is reset.
				DefaultTreeModel filterModel = new DefaultTreeModel( rootNode );
				m_filterCriteriaTree.setModel( filterModel );
				
				rootNode.setTree(m_filterCriteriaTree);
				clientGroupsNode.setParentDialog(m_parentDialog);
				m_filterCriteriaTree.setCursor( java.awt.Cursor.getDefaultCursor( ) );
			}
		}.start( );	
		
		// Placeholder root with a loading label, shown with a wait cursor until finished replaces
		// the model.
		m_filterCriteriaTree.setModel( new DefaultTreeModel( 
				new JobControllerFilterNode( getContext(), 101, new IdNameItem(0, JobmanagerStringBank.Loading_Entities_6666.getI18n( ) ) ) ) );
		m_filterCriteriaTree.setCursor( java.awt.Cursor.getPredefinedCursor( java.awt.Cursor.WAIT_CURSOR ) );
		
		m_filterCriteriaTree.updateUI( );
		
		MovementHistoryTreeFilterPanel.FilterTreeRenderer filterTreeRenderer = new MovementHistoryTreeFilterPanel.FilterTreeRenderer( );
		m_filterCriteriaTree.setCellRenderer( filterTreeRenderer );
		MovementHistoryTreeFilterPanel.FilterTreeCellEditor filterTcp = new MovementHistoryTreeFilterPanel.FilterTreeCellEditor( m_filterCriteriaTree, filterTreeRenderer );

		m_filterCriteriaTree.setCellEditor( filterTcp );
		// Edits that are interrupted are committed rather than cancelled.
		m_filterCriteriaTree.setInvokesStopCellEditing( true );
		m_filterCriteriaTree.setEditable( true );
		
		// Every expansion reaches both listeners: this one loads a group's clients, and the inner
		// one populates the top-level branches.
		m_filterCriteriaTree.addTreeWillExpandListener( this );
		
		m_filterCriteriaTree.addTreeWillExpandListener(new TreeWillExpandListenerForTopLevelNodes());
		
		m_filterCriteriaTree.addMouseListener( new MouseAdapter( )
		{
           public void mouseReleased( MouseEvent e )
           {
               // Only a release over a row's checkbox area toggles the node, and the root cannot
               // be toggled.
               if( isTriStateClick( e ))
               {
            		   BaseFilterNode node = (BaseFilterNode) m_filterCriteriaTree.getPathForLocation( e.getX( ), e.getY( ) ).getLastPathComponent( );
            		   if( node != null )
            		   {
	            		   if( m_filterCriteriaTree.isEditable( ) && node.getNodeType( ) != 101 )
	            		   {
	            			   node.toggleSelection( );
	            		   } 
            		   }
               }
           }
		});
		JScrollPane treeView;
		treeView= new JScrollPane(m_filterCriteriaTree);
		treeView.setPreferredSize(new Dimension(400, 150));
		
		setLayout(new GridBagLayout());
		LayoutUtils.fillRemaining(this, treeView );
	}
	
	/**
	 * Fills all three top-level branches eagerly: groups first, then clients, then agent types.
	 */
	public void buildFilterCriteriaTree( )
	{
		buildClientGroupsNode();
		buildClientsNode();
		buildAgentTypesNode();
	}
	
	public void treeWillCollapse(TreeExpansionEvent event)
			throws ExpandVetoException {
	}

	/**
	 * Expanding a single client group (type 19) loads its clients; the other types are handled by
	 * TreeWillExpandListenerForTopLevelNodes.
	 */
	public void treeWillExpand(TreeExpansionEvent event)
			throws ExpandVetoException {
		BaseFilterNode node = (BaseFilterNode) event.getPath( ).getLastPathComponent( );
    	if( node != null )
    	{
    		if( node.getNodeType( ) == 19 )
    		{
    			node.loadChildren( );
    		}
    	} 
	}
	
	public void buildClientGroupsNode( )
	{
		// The group cache is refreshed before it is read, so the groups and their members come
		// from current data.
		IDataService ds = DataService.getInstance(getContext()).getDataService();
		ds.updateGroupCache();
		
		IClientGroup[] groups = ds.getAllGroups();		
		Arrays.sort( groups, new ToStringComparator( )); 
		for (int i=0; i<groups.length; i++)
		{
			IClientGroup group = groups[i];
            
            // Each group node carries the group id, which getClientsForGroup uses; that group's
            // clients become leaves below it.
            JobControllerFilterNode groupNode = new JobControllerFilterNode( getContext(), 19, 
            		new IdNameItem (group.getId(), group.getName()));
            clientGroupsNode.addTreeNodeChildOnly( groupNode );
            
			IClient[] clients = ds.getClientsForGroup( groupNode.getId( ));
			Arrays.sort( clients, new ToStringComparator( )); 
			
			for( int j=0; j<clients.length; j++ )
			{
				// A null entry in a group's client array is logged and skipped rather than added.
				if( clients[j] == null )
				{
					System.err.println( "Client is null for " + groupNode.getId( ) );
					continue;					
				}
				JobControllerFilterNode clientNode = new JobControllerFilterNode( getContext( ), 17, 
                     		new IdNameItem( clients[j].getId(), clients[j].getName( )) );
				groupNode.addTreeNodeChildOnly( clientNode );
				clientNode.setAllowsChildren( false );
			}
			// Marks this group and its clients from the filter; the final call on clientGroupsNode
			// then marks the whole branch again, groups included.
			applyPreviousSelection( groupNode );
		}
		applyPreviousSelection(clientGroupsNode);
	}
	

	public void buildAgentTypesNode( )
	{
		// The result of instance() is discarded; the list comes from the static getAvailableTypes
		// call.
		TemplateMessanger.instance();
		ArrayList agentList = TemplateMessanger.getAvailableTypes(getContext(), 2);
		// ArrayList.remove relies on equals, so an entry is dropped only if IdNameItem equality
		// matches the item built here.
		agentList.remove( new IdNameItem( 136, "SAP HANA" ));
		Collections.sort( agentList, new ToStringComparator() );
		
		int count = agentList.size();
		
		for( int i = 0; i < count; ++i )
		{
			IdNameItem agent = (IdNameItem) agentList.get( i );
			
			JobControllerFilterNode agentNode = new JobControllerFilterNode( getContext(), 
					21, agent );
			agentTypesNode.addTreeNodeChildOnly( agentNode );
			agentNode.setAllowsChildren( false );
		}
		applyPreviousSelection( agentTypesNode );
	}
	
	public void buildClientsNode( )
	{
		// Clients are sorted by their toString text and added as leaf nodes under clientsNode.
		List allClients = ClientsNode.instance(getContext()).getAllClients( );
		Collections.sort( allClients, new ToStringComparator() );
		int clientCount = allClients.size( );
		for( int i = 0; i< clientCount; ++i )
		{
			JobControllerFilterNode clientNode = new JobControllerFilterNode( getContext(), 17,
					(IdNameItem) allClients.get( i ));
			clientsNode.addTreeNodeChildOnly( clientNode );
			clientNode.setAllowsChildren( false );
		}
		applyPreviousSelection( clientsNode );
	}
	
	/**
	 * Recursively sets tri-states. A match in the filter gives 2. Otherwise only a top-level node
	 * whose filter list is non-empty gets partial state 1 through applyState, and any other node
	 * keeps its state. Recursion stops at leaf types.
	 */
	public void applyPreviousSelection( JobControllerFilterNode nodeObject )
	{
		int parentNodeType = -1;
		int nodeType = nodeObject.getNodeType();

		JobControllerFilterNode parentNode = (JobControllerFilterNode) nodeObject.getParent( );
		if( parentNode != null )
			parentNodeType = parentNode.getNodeType( );
		
		// check if it needs selection. If not, skip it
		if( isSelected( parentNodeType, nodeObject.getNodeType(), nodeObject.getId() ) )
		{
			nodeObject.setTriState( 2 );
		}
		else
		{
			if( isTopLevelNode(nodeObject) && isPartiallySelected(nodeObject.getNodeType()) )
				nodeObject.applyState( 1 );
		}
		if( !JobControllerFilterNode.isLeafNode( nodeType ) )
		{
			int childCount = nodeObject.getChildCount( );
			for( int i = 0 ; i < childCount; ++i )
			{
				applyPreviousSelection( (JobControllerFilterNode) nodeObject.getChildAt( i ) );
			}
		}
	}
	
	/**
	 * Unlike isSelected, an empty list here means everything counts as selected, so 2 is returned;
	 * for example, with no agent types chosen every agent node gets 2.
	 */
	public int getNodeState( int parentNodeType, int nodeType, int id )
	{
		List list = null;
		if( nodeType == 17 || nodeType == 16 )
		{
			list = m_filter.clientIdList;
		}
		else if( nodeType == 21 || nodeType == 20 )
		{
			list = m_filter.agentTypeList;
		}
		else if( nodeType == 18 || nodeType == 19 )
		{
			list = m_filter.clientGroupIdList;
		}
		if( list.size( ) == 0 )
			return 2;
		
		boolean selected = isSelected( parentNodeType, nodeType, id );

		if( selected )
			return 2;
		else
			return 0;
	}
	
	/**
	 * Picks the filter list by node type and scans it for id. Agent entries are Integers compared
	 * with id, and client entries match on id2. Group entries match on id1 only when id2 is 0, so
	 * a stored (5, 0) selects group 5 while (5, 7) does not. An empty list yields false.
	 */
	public boolean isSelected( int parentNodeType, int nodeType, int id )
	{
		boolean selected = false;
		List list = null;
		if( nodeType == 17 || nodeType == 16 )
		{
			//clients under a client group are looked up in the client group list
			if( parentNodeType == 19 )
			{
				list = m_filter.clientGroupIdList;
			}
			else
			{
				list = m_filter.clientIdList;	
			}
		}
		else if( nodeType == 21 || nodeType == 20 )
		{
			list = m_filter.agentTypeList;
		}
		else if( nodeType == 18 || nodeType == 19 )
		{
			list = m_filter.clientGroupIdList;
		}
		int count = list.size( );
		if( count == 0 )
			return false;
		
		for( int i = 0; i< count; ++i )
		{
			Object selectedObj = list.get( i );
			if( nodeType == 21 || nodeType == 20 )
			{
				if( ((Integer)selectedObj).intValue( ) == id )
				{
					selected = true;
					break;
				}
			}
			else if( nodeType == 17 || nodeType == 16 )
			{
				IdIdItem idIdObjSelected = (IdIdItem) selectedObj;
				if( idIdObjSelected.getId2( ) == id )
				{
					selected = true;
					break;
				}
			}
			else if( nodeType == 18 || nodeType == 19 )
			{
				IdIdItem idIdObjSelected = (IdIdItem) selectedObj;
				if( idIdObjSelected.getId1( ) == id && idIdObjSelected.getId2( ) == 0 )
				{
					selected = true;
					break;
				}
			}
		}
		return selected;
	}
	
	public void updateSelectedEntities( FilterOptions filter )
	{
		// The lists are cleared first, so the result reflects only the tree; an unselected root
		// leaves all three lists empty.
		filter.agentTypeList.clear();
		filter.clientIdList.clear();
		filter.clientGroupIdList.clear();
		DefaultTreeModel defaultTreeModel = (DefaultTreeModel) m_filterCriteriaTree.getModel();
		JobControllerFilterNode nodeObject = (JobControllerFilterNode) defaultTreeModel.getRoot();
		
		if( nodeObject.getTriState() == 0 )
			return;
		int count = nodeObject.getChildCount();
		for( int i = 0; i < count; ++i )
		{
			JobControllerFilterNode child = (JobControllerFilterNode) nodeObject.getChildAt( i );
			if( child.getTriState() != 0 )
			{
				// Branches recurse. A leaf directly under the root is recorded here whenever its
				// state is not 0, partial included.
				if( !BaseFilterNode.isLeafNode( child.getNodeTypeAsInt() ) )
					updateSelectedNodesList( child, filter );
				else
				{
					telnerex.net.IdIdItem idIdItem;
					IdIdItem item;
					switch( child.getNodeType() )
					{
					case 21:
						filter.agentTypeList.add( child.getSelection() );
						break;
					case 17:
						idIdItem = (telnerex.net.IdIdItem) child.getSelection( );
						item = new IdIdItem( );
						item.setId1( idIdItem.getFirstId( ));
						item.setId2( idIdItem.getSecondId( ));
						// An entry with id1 of 0 is a plain client: (0, 12) goes to clientIdList,
						// while (5, 12) goes to clientGroupIdList.
						if( item.getId1( ) == 0 )
							filter.clientIdList.add( item );
						else
							filter.clientGroupIdList.add( item );
						break;
					}
				
				}
			}
		}
	}
	
	/**
	 * Unselected nodes are skipped, and a fully selected leaf adds itself. A fully selected branch
	 * whose getNodeSelectedType is 1 adds one entry for itself instead of its children. Any other
	 * branch is descended, and it is populated first if it has no children yet.
	 */
	public void updateSelectedNodesList( JobControllerFilterNode nodeObject, FilterOptions filter )
	{
		if( nodeObject.getTriState() == 0 )
			return;
		
		if( BaseFilterNode.isLeafNode(nodeObject.getNodeTypeAsInt()) )
		{
			if( nodeObject.getTriState( ) == 2 )
			{
				telnerex.net.IdIdItem idIdItem;
				IdIdItem item;
				switch( nodeObject.getNodeType( ))
				{
				case 21:
					filter.agentTypeList.add( nodeObject.getSelection( ) );
					break;
				case 17:
					idIdItem = (telnerex.net.IdIdItem) nodeObject.getSelection( );
					item = new IdIdItem( );
					item.setId1( idIdItem.getFirstId( ));
					item.setId2( idIdItem.getSecondId( ));
					if( item.getId1( ) == 0 )
						filter.clientIdList.add( item );
					else
						filter.clientGroupIdList.add( item );
					break;
				}
			
			}
		}
		else
		{
			// Branch entries use the same id1 split as leaves, and the agent types node (type 20)
			// adds its own selection to agentTypeList.
			if( nodeObject.getTriState( ) == 2 && nodeObject.getNodeSelectedType( ) == 1 )
			{
				telnerex.net.IdIdItem idIdItem;
				IdIdItem item;
				switch( nodeObject.getNodeType( ))
				{
				case 18:
				case 16:
				case 19:
					item = new IdIdItem( );
					idIdItem = ( telnerex.net.IdIdItem ) nodeObject.getSelection( );
					item.setId1( idIdItem.getFirstId( ));
					item.setId2( idIdItem.getSecondId( ));
					if( item.getId1( ) == 0 )
						filter.clientIdList.add( item );
					else
						filter.clientGroupIdList.add( item );
					break;
				case 20:
					filter.agentTypeList .add( nodeObject.getSelection( ));
					break;
				}
			}
			else
			{
				if( nodeObject.getChildCount() <= 0 )
				{
					// The glass pane stays visible while populate runs on the calling thread and
					// is hidden right afterwards.
					m_parentDialog.getGlassPane().setVisible(true );
					nodeObject.populate();
					m_parentDialog.getGlassPane().setVisible(false );					
				}
				int count = nodeObject.getChildCount();
				for( int i = 0; i < count; ++i )
				{
					JobControllerFilterNode childNode = (JobControllerFilterNode) nodeObject.getChildAt( i );
					updateSelectedNodesList( childNode, filter );
				}
			}
		}
	}
	/**
	 * A click counts as a checkbox hit when x lies in a 13-pixel band that starts 20 pixels per
	 * depth level. For example, a path count of 3 gives depth 2, so x must be strictly between 40
	 * and 53. Any exception, such as no row under the point, yields false.
	 */
	private boolean isTriStateClick( MouseEvent e )
	{
		int x = e.getX( );
		int rowLevel = 0;
		try{
		rowLevel = m_filterCriteriaTree.getPathForLocation( e.getX( ), e.getY( ) ).getPathCount( ) - 1;		
		if( x > 20* rowLevel && x < (20* rowLevel + 13) )
			return true;
		}
		catch( Exception e1 ){}
		return false;
	}
	
	/**
	 * The root state is computed last because it is derived from the three top-level states; each
	 * top-level node then gets a back reference to this panel.
	 */
	private void applyPreviousSelectionToTopLevelNodes(){
		applyPreviousSelection(clientGroupsNode);
		applyPreviousSelection(clientsNode);		
		applyPreviousSelection(agentTypesNode);		
		applyPreviousRootSelection();
		
		clientGroupsNode.setAdvancedFilterOptions(this);
		clientsNode.setAdvancedFilterOptions(this);
		agentTypesNode.setAdvancedFilterOptions(this);
	}
	
	/**
	 * All three at 0 gives 0 and all three at 2 gives 2; any mix, such as groups 2, clients 0,
	 * agents 2, gives partial through applyState(1).
	 */
	private void applyPreviousRootSelection() {
		
		if(clientGroupsNode.getTriState() == 0 &&
		   clientsNode.getTriState() == 0 &&
		   agentTypesNode.getTriState() == 0 ){
			rootNode.setTriState(0);
			return;
		}
		
		if(clientGroupsNode.getTriState() == 2 &&
		   clientsNode.getTriState() == 2 &&
		   agentTypesNode.getTriState() == 2 ){
			rootNode.setTriState(2);
			return;
		}
		
		rootNode.applyState(1);
	}

	/**
	 * Populates the client groups, clients or agent types branch when that branch is about to
	 * expand.
	 */
	private class TreeWillExpandListenerForTopLevelNodes implements
			TreeWillExpandListener {

		public void treeWillExpand(TreeExpansionEvent event)
				throws ExpandVetoException {
			BaseFilterNode node = (BaseFilterNode) event.getPath( ).getLastPathComponent( );
			if( node == null )
				return;
			
			if( node.getNodeType( ) == 18 
					|| node.getNodeType( ) == 20 
					|| node.getNodeType( ) == 16 )
			{
				node.populate();			
			}
			
		}

		public void treeWillCollapse(TreeExpansionEvent event)
				throws ExpandVetoException {
		}
		
	}

	private boolean isTopLevelNode(JobControllerFilterNode node){
		return node == clientsNode || node == agentTypesNode || node == clientGroupsNode;
	}
	
	/**
	 * Only the three top-level types can be partial, each one when its filter list holds at least
	 * one entry; any other type gives false.
	 */
	private boolean isPartiallySelected(int nodeType){
		if(nodeType == 16)
			return m_filter.clientIdList.size() > 0 ;
		
		if(nodeType == 20)
			return m_filter.agentTypeList.size() > 0;
		
		if(nodeType == 18)
			return m_filter.clientGroupIdList.size() > 0;
		
		return false;
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Creates the root and the three top-level nodes; the client groups node uses id -1, the
	 * others use 0.
	 */
	public void initCommCellAwareFields() {
		rootNode = new JobControllerFilterNode( getContext(), 101, new IdNameItem(0, JobmanagerStringBank.All_Entities.getI18n( ) ) );
		clientsNode = new JobControllerFilterNode( getContext(), 16, new IdNameItem(0, StringBank.CLIENT_COMPUTERS_1.getI18n( ) ) );
		agentTypesNode = new JobControllerFilterNode( getContext(), 20, new IdNameItem(0, JobmanagerStringBank.Agent_Types.getI18n( ) ) );
		clientGroupsNode = new JobControllerFilterNode( getContext(), 18, new IdNameItem(-1, JobmanagerStringBank.Client_Groups.getI18n( ) ) );		
	}
}
