/*
 * Shows a checkbox tree for picking movement-history filter criteria, swapping one JTree between
 * an initiator model (All, then policies and users) and a locations model whose source,
 * destination and transit branches hold library, export-location and shelf nodes taken from a
 * MovementPolicyLocationsList. The constructor loads those lists under a busy cursor and lays out
 * an option bar above the scrolled tree. init() must then build the models and attach the
 * renderer, expansion and mouse listeners, after any add*Tree flags are set. Clicks toggle
 * tri-state nodes, and getSelectedLocations reads those states back into a Vector of node data.
 */
package telnerex.components;

import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.treenode.MovementHistoryFilterNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as its own listener three ways: it vetoes nothing on tree expansion but populates nodes, it
 * swaps models on radio-button actions, and it receives GUI messages as an observer.
 */
public class MovementHistoryTreeFilterPanel extends JPanel implements TreeWillExpandListener, ActionListener, ObserverEx

{

	/**
	 * Set first in the constructor from the locations list, because initCommCellAwareFields and
	 * every node created afterwards call getContext().
	 */
	private IContext context;
	
	public IContext getContext(){
		return context;
	}
	
	/**
	 * Builds the branch header nodes that createLocationsTreeModel later attaches. Source and
	 * destination each get their own library, export-location and shelf instances, so the two
	 * branches hold separate children and separate selection states.
	 */
	public void initCommCellAwareFields(){
		sourceLocationsNode = new MovementHistoryFilterNode(getContext(),2,new IdNameItem(0,StringBank.SOURCE_LOCATIONS.getI18n()));
	    destinationLocationsNode = new MovementHistoryFilterNode(getContext(),3,new IdNameItem(0,StringBank.DESTINATION_LOCATIONS.getI18n()));
	    transitLocationsNode = new MovementHistoryFilterNode(getContext(),8,new IdNameItem(0,ComponentsStringBank.Transit_Locations.getI18n()));
	    sourceLibrariesNode = new MovementHistoryFilterNode(getContext(),4, new IdIdNameItem(-1,17,StringBank.LIBRARIES_1.getI18n()));
	    sourceExportLocationsNode = new MovementHistoryFilterNode(getContext(),5, new IdIdNameItem(-1,6,StringBank.EXPORT_LOCATIONS_1.getI18n()));
	    sourceShelvesNode = new MovementHistoryFilterNode(getContext(),10, new IdIdNameItem(-1,33,StringBank.MEDIA_REPOSITORY_1.getI18n()));
	    destinationLibrariesNode = new MovementHistoryFilterNode(getContext(),4, new IdIdNameItem(-1,17,StringBank.LIBRARIES_1.getI18n()));
	    destinationExportLocationsNode = new MovementHistoryFilterNode(getContext(),5, new IdIdNameItem(-1,6,StringBank.EXPORT_LOCATIONS_1.getI18n()));
	    destinationShelvesNode = new MovementHistoryFilterNode(getContext(),10,  new IdIdNameItem(-1,33,StringBank.MEDIA_REPOSITORY_1.getI18n()));
	}
	    
    /**
     * The one tree on screen; setTreeModel replaces its model rather than creating a new tree, so
     * listeners added in init() apply to both models.
     */
    JTree   m_filterCriteriaTree = new JTree();
    MovementHistoryFilterNode   m_initiatorRootNode = null;
    MovementHistoryFilterNode m_locationsRootNode = null;
    /**
     * Stays null when m_newPolicyCreation is true, because init() skips createInitiatorTreeModel
     * in that mode, so getTreeModel(0) would then return null.
     */
    DefaultTreeModel m_initiatorTreeModel = null;
    DefaultTreeModel m_locationsTreeModel = null;
    JScrollPane m_scrollPane = null;
    JRadioButton m_initiatorButton = new JRadioButton(ComponentsStringBank.Initiator.getI18n());
    JRadioButton m_locationsButton = new JRadioButton(StringBank.LOCATIONS_1.getI18n());
    JCheckBox 		m_vms 		= new JCheckBox(ComponentsStringBank.components_MovementPolicyTaskPanel_key8.getI18n());
    
    /**
     * Starts with the text "0" and is given a NumericDocument bounded by 0 and Integer.MAX_VALUE.
     * actionPerformed enables it only while the initiator view is selected.
     */
    JNumericTextField m_jobIdTextfield = new JNumericTextField("0", new NumericDocument((long)0,(long)Integer.MAX_VALUE));
    JSLabel m_jobIdLabel = new JSLabel(ComponentsStringBank.By_Job_Id.getI18n());
    /**
     * At most one listener is held; addChangeListener refuses a second one.
     */
    private ChangeListener changeListener;
    /**
     * May be null, in which case setBusyCursor and resetCursor fall back to the BaseFrame
     * singleton.
     */
    BasicJDialog m_sourceDialog = null;

    Vector m_inTransitListVector = new Vector();
    Vector m_availableLibraryLocations = new Vector();
    Vector m_availableExportLocations = new Vector();
    Vector m_exportListVector = new Vector();
    
    MovementHistoryFilterNode sourceLocationsNode = null;
    MovementHistoryFilterNode destinationLocationsNode = null;
    MovementHistoryFilterNode transitLocationsNode = null;
    MovementHistoryFilterNode sourceLibrariesNode = null;
    MovementHistoryFilterNode sourceExportLocationsNode = null;
    MovementHistoryFilterNode sourceShelvesNode = null;
    
    MovementHistoryFilterNode destinationLibrariesNode = null;
    MovementHistoryFilterNode destinationExportLocationsNode = null;
    MovementHistoryFilterNode destinationShelvesNode = null;
    
    MovementPolicyLocationsList m_policyLocationList;
    
    /**
     * Read only by createLocationsTreeModel, so they take effect only if set before init() is
     * called.
     */
    public boolean addSourceTree = false;
    public boolean addDestinationTree = false;
    public boolean addTransitLocationTree = false;
    public boolean m_newPolicyCreation = false;
    /**
     * Builds a fresh locations list from the context and selects the normal filter mode rather
     * than new-policy creation.
     */
    public MovementHistoryTreeFilterPanel(IContext context,  BasicJDialog aSourceDialog){
    	this(aSourceDialog, false, new MovementPolicyLocationsList(context));
    }
    
    public MovementHistoryTreeFilterPanel( BasicJDialog aSourceDialog, boolean newPolicyCreation, MovementPolicyLocationsList policyLocationList){
    	// The context is taken before initCommCellAwareFields runs, since that method passes
    	// getContext() into every node it creates.
    	this.context = policyLocationList.getContext();
    	initCommCellAwareFields();
        m_sourceDialog = aSourceDialog;
        m_newPolicyCreation = newPolicyCreation;
        m_policyLocationList = policyLocationList;
        this.setLayout(new BorderLayout());
        this.setBorder(new EmptyBorder(10,10,10,10));
        if(m_policyLocationList==null)
        	m_policyLocationList = new MovementPolicyLocationsList(getContext());
        // The location lists are loaded here, once, under a busy cursor, and the populate* methods
        // later read the cached vectors from m_policyLocationList.
        setBusyCursor();
        m_policyLocationList.loadMovementPolicyLocations();
        resetCursor();
        
        m_scrollPane = new JScrollPane(m_filterCriteriaTree);
        m_scrollPane.setPreferredSize(new Dimension(400,300));
        this.add(getTreeOptionPanel(),BorderLayout.NORTH);
        this.add(m_scrollPane,BorderLayout.CENTER);
    }
    
    /**
     * Disabling turns off tree editing rather than only the component, and the mouse handler in
     * init() toggles nodes only while the tree is editable, so a disabled panel keeps the tree
     * browsable but read-only.
     */
    public void setEnabled(boolean aValue){
    	m_filterCriteriaTree.setEditable(aValue);
    	m_vms.setEnabled(aValue);
    	super.setEnabled(aValue);
    }
    public boolean isVMSSelected(){
    	return m_vms.isSelected();
    }
    
    public void setVMSSelection(boolean aVal){
    	m_vms.setSelected(aVal);
    }
    /**
     * Routes the cursor change to the owning dialog when one was given, otherwise to the main
     * frame; resetCursor mirrors this choice.
     */
    public void setBusyCursor() {
        if (m_sourceDialog != null) {
            m_sourceDialog.setBusyCursor();
        } else {
        	BaseFrame.instance().setBusyCursor();
        }
    }

    public void resetCursor() {
        if (m_sourceDialog != null) {
            m_sourceDialog.resetCursor();
        } else {
        	BaseFrame.instance().resetCursor();
        }
    }        
    
    /**
     * Both radio buttons share a ButtonGroup, so exactly one is selected, with the initiator
     * button on by default; the panel itself handles their actions.
     */
    private JPanel getTreeOptionPanel(){
        JPanel optionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        optionPanel.setBorder(new EmptyBorder(5,5,5,5));
        optionPanel.add(m_vms);
        optionPanel.add(m_locationsButton);
        optionPanel.add(m_initiatorButton);
        optionPanel.add(m_jobIdLabel);
        optionPanel.add(m_jobIdTextfield);
        m_jobIdTextfield.setColumns(5);
        ButtonGroup group = new ButtonGroup();
        group.add(m_initiatorButton);
        group.add(m_locationsButton);
        m_initiatorButton.setSelected(true);
        m_initiatorButton.addActionListener(this);
        m_locationsButton.addActionListener(this);
        return optionPanel;

    }
    /**
     * Builds the models, then shows the locations model in new-policy mode and the initiator model
     * otherwise. Each call adds another expansion listener and mouse listener to the same tree.
     */
    public void init(){
        if(!m_newPolicyCreation){
            createInitiatorTreeModel();
        }
        createLocationsTreeModel();
        m_filterCriteriaTree.setCellRenderer(new FilterTreeRenderer());
        setTreeModel(m_newPolicyCreation?1:0);
        m_filterCriteriaTree.addTreeWillExpandListener(this);
        m_filterCriteriaTree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                // isTriStateClick returns false whenever no row lies under the click (its catch
                // absorbs the null path), so the path used on the next line is non-null here.
                if (isTriStateClick(evt)) {
                    BaseFilterNode node = (BaseFilterNode)m_filterCriteriaTree.getPathForLocation(evt.getX(), evt.getY()).getLastPathComponent();
                    if(node != null) {
                        if(m_filterCriteriaTree.isEditable()) {
                            node.toggleSelection();
                        }
                    }
                }
            }
        });

    }	

    /**
     * Replaces the default leaf and folder icons with each filter node's own icon, for the
     * disabled state too, so a node's icon looks the same whether the tree is enabled or not.
     */
    public class FilterTreeRenderer extends DefaultTreeCellRenderer {
        public  FilterTreeRenderer () {
            super();
        }
        
        public Component getTreeCellRendererComponent(JTree    tree,
                                                      Object   value,
                                                      boolean  sel,
                                                      boolean  expanded,
                                                      boolean  leaf,
                                                      int      row,
                                                      boolean  hasFocus) {
            Component comp = super.getTreeCellRendererComponent(tree, value,
                                                                sel, expanded,
                                                                leaf, row,
                                                                hasFocus);
            if (value instanceof BaseFilterNode) {
                BaseFilterNode node = (BaseFilterNode)value;
                setIcon(node.getTreeIcon());
                setDisabledIcon(node.getTreeIcon());
            }
            return comp;
        }
        
    } // End: FilterTreeRenderer

    /**
     * Does nothing when no listener is registered.
     */
    protected void fireStateChanged() {
        if (this.changeListener != null) {
            ChangeEvent evt = new ChangeEvent(this);
            this.changeListener.stateChanged(evt);
        }
    }
  
    /**
     * A caller that needs to replace the listener must call removeChangeListener first, or this
     * throws IllegalStateException.
     */
    public void addChangeListener(ChangeListener listener) {
        // Only one listener is supported.
        if (this.changeListener != null) {
            throw new java.lang.IllegalStateException();
        }
        this.changeListener = listener;
    } 

    /**
     * Clears the stored listener whatever argument is passed.
     */
    public void removeChangeListener(ChangeListener listener) {
        this.changeListener = null;
    }

    public void treeWillCollapse(TreeExpansionEvent event) 
                        throws ExpandVetoException {
    } 
    
    /**
     * Populates the node that is about to be expanded.
     */
    public void treeWillExpand(TreeExpansionEvent event) 
                        throws ExpandVetoException {
        // Children are filled lazily: each expansion asks the node to populate itself while the
        // busy cursor is shown.
        BaseFilterNode node = (BaseFilterNode)event.getPath().getLastPathComponent();
        if (node != null){
            setBusyCursor();
            node.populate();
              resetCursor();
        }
    } 
    
    
  /**
   * Determines if the mouse click was within the checkbox sensitive area of the 
   * clicked row. The offset of the checkbox is compensated for the depth of the
   * clicked path.
   */
    private boolean isTriStateClick(MouseEvent evt) {
        // The checkbox is taken to sit 20 pixels further right per tree level and to be 13 pixels
        // wide, with both bounds exclusive. For example, a root row (path count 1, depth 0)
        // accepts x from 1 to 12, and a child of the root (depth 1) accepts x from 21 to 32.
        int clickX = evt.getX();	
        try {
            TreePath path = this.m_filterCriteriaTree.getPathForLocation(evt.getX(),
                            evt.getY());
            int depthAt = path.getPathCount() - 1;
            int checkBoxPos = 20 * depthAt;
            if (clickX > checkBoxPos && clickX < (checkBoxPos + 13)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the root and its two children, then gives the root a reference to the shared JTree.
     */
    public void createInitiatorTreeModel() {
            m_initiatorRootNode = new MovementHistoryFilterNode(getContext(), 1,new IdNameItem(0, StringBank.ALL.getI18n()));
        MovementHistoryFilterNode policiesNode = new MovementHistoryFilterNode(getContext(), 14,new IdNameItem(0, StringBank.POLICIES_1.getI18n()));
        MovementHistoryFilterNode usersNode = new MovementHistoryFilterNode(getContext(), 15, new IdNameItem(0, StringBank.USERS_1.getI18n()));
        m_initiatorRootNode.addTreeNodeChildOnly(policiesNode);
        m_initiatorRootNode.addTreeNodeChildOnly(usersNode);
        m_initiatorTreeModel = new DefaultTreeModel(m_initiatorRootNode);
        m_initiatorRootNode.setTree(m_filterCriteriaTree);
    }

    /**
     * In new-policy mode the three source kinds hang directly off the root. Otherwise they sit
     * under a source-locations node, beside the optional destination and transit branches. Only
     * the source children are filled with entries in this method. Calling it again would add the
     * same header nodes under their parents a second time.
     */
    public void createLocationsTreeModel() {
        
            m_locationsRootNode = new MovementHistoryFilterNode(getContext(), 1,new IdNameItem(0, StringBank.ALL.getI18n()));

        if (addSourceTree) {
            if (m_newPolicyCreation) {
                m_locationsRootNode.addTreeNodeChildOnly(sourceLibrariesNode);
                m_locationsRootNode.addTreeNodeChildOnly(sourceExportLocationsNode);
                m_locationsRootNode.addTreeNodeChildOnly(sourceShelvesNode);
            } else {
                m_locationsRootNode.addTreeNodeChildOnly(sourceLocationsNode);
                sourceLocationsNode.addTreeNodeChildOnly(sourceLibrariesNode);
                sourceLocationsNode.addTreeNodeChildOnly(sourceExportLocationsNode);
                sourceLocationsNode.addTreeNodeChildOnly(sourceShelvesNode);	
            } 

		
            // Fills the source branch from the lists loaded in the constructor; the destination
            // nodes get no entries here.
            populateLibrariesNode(sourceLibrariesNode);
            populateLocationsNode(sourceExportLocationsNode);
            populateShelvesNode(sourceShelvesNode);
        }


        if (addDestinationTree) {
            m_locationsRootNode.addTreeNodeChildOnly(destinationLocationsNode);
            destinationLocationsNode.addTreeNodeChildOnly(destinationLibrariesNode);
            destinationLocationsNode.addTreeNodeChildOnly(destinationExportLocationsNode);
            destinationLocationsNode.addTreeNodeChildOnly(destinationShelvesNode);  
        }
        
        if (addTransitLocationTree) {
            m_locationsRootNode.addTreeNodeChildOnly(transitLocationsNode);
        }
        m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
        m_locationsRootNode.setTree(m_filterCriteriaTree);
    }
    
    /**
     * Each library entry becomes a childless node under the given parent. Every element must be an
     * IdIdNameItem or the cast throws, and a null or empty list leaves the parent without
     * children. The next two methods follow the same pattern for export locations and shelves.
     */
    public void populateLibrariesNode(MovementHistoryFilterNode node){
        Vector libraryList = m_policyLocationList.getLibraryList();
        if (libraryList != null && libraryList.size() != 0) {
            int size = libraryList.size();
            for(int i=0;i<size;i++){
                MovementHistoryFilterNode libraryNode = new MovementHistoryFilterNode(getContext(), 6,(IdIdNameItem)libraryList.get(i));
                libraryNode.setAllowsChildren(false);
                node.addTreeNodeChildOnly(libraryNode);
            }	
        }
    }
  
    public void populateLocationsNode(MovementHistoryFilterNode node){
        
        Vector locationList = m_policyLocationList.getLocationList();
        if (locationList != null && locationList.size() != 0) {
            int size = locationList.size();
            for(int i=0;i<size;i++){
                MovementHistoryFilterNode locationNode = new MovementHistoryFilterNode(getContext(), 7,(IdIdNameItem)locationList.get(i));
                locationNode.setAllowsChildren(false);
                node.addTreeNodeChildOnly(locationNode);
            }	
        }
    }

    public void populateShelvesNode(MovementHistoryFilterNode node){
        Vector shelfLibraryList = m_policyLocationList.getShelfLibraryList();
        if (shelfLibraryList != null && shelfLibraryList.size() != 0) {
            int size = shelfLibraryList.size();
            for(int i=0;i<size;i++){
                MovementHistoryFilterNode shelfNode = new MovementHistoryFilterNode(getContext(), 11,(IdIdNameItem)shelfLibraryList.get(i));
                shelfNode.setAllowsChildren(false);
                node.addTreeNodeChildOnly(shelfNode);
            }
        }	 	
    }
    
    /**
     * Index 0 selects the initiator model; any other value selects the locations model.
     */
    public TreeModel getTreeModel(int i){
        if(i==0)
            return m_initiatorTreeModel;
        return m_locationsTreeModel;
    }
    
    public void setTreeModel(int i) {
        TreeModel model = getTreeModel(i);
        // updateUI is called after swapping the model so the tree redraws with the new renderer
        // state.
        m_filterCriteriaTree.setModel(model);
        m_filterCriteriaTree.updateUI();
    }

    /**
     * Returns the index that getTreeModel expects, so actionPerformed can pass the button state
     * straight to setTreeModel.
     */
    public int getTreeOption(){
        if(m_initiatorButton.isSelected())
            return 0;
        return 1;
    }
    /**
     * The VMS checkbox is not affected and stays visible.
     */
    public void setOptionsVisible(boolean vis){
        m_initiatorButton.setVisible(vis);
        m_locationsButton.setVisible(vis);
        
        m_jobIdTextfield.setVisible(vis);
        m_jobIdLabel.setVisible(vis);
    }
    
  
    public void actionPerformed(ActionEvent evt) {	
        Object source = evt.getSource();
        if(source == m_initiatorButton||source == m_locationsButton){
            // Both models are kept, so checkbox states in the hidden model survive switching
            // views.
            setTreeModel(getTreeOption());
            m_jobIdLabel.setEnabled(m_initiatorButton.isSelected());
            m_jobIdTextfield.setEnabled(m_initiatorButton.isSelected());
        }	
    }
    
    /**
     * Reads whichever model is currently shown. An unchecked root (tri-state 0) yields an empty
     * vector. At the top level, a leaf-type child is added for any non-zero state, while deeper
     * leaves are added only when fully checked (state 2) by updateSelectedNodesList.
     */
    public Vector getSelectedLocations(){
        Vector result = new Vector();

        TreeModel model = m_filterCriteriaTree.getModel();
        MovementHistoryFilterNode rootNode = (MovementHistoryFilterNode)(((DefaultTreeModel)model)).getRoot();
        //If root tree node is deselected
	if (rootNode.getTriState() == 0)
            return result;
        int size = rootNode.getChildCount();
        for(int i=0; i<size ; i++) {
            MovementHistoryFilterNode node = (MovementHistoryFilterNode) rootNode.getChildAt(i);
            if (node.getTriState()!= 0) {
                if(BaseFilterNode.isLeafNode(node.getNodeTypeAsInt()))
                    result.addElement(node.getNodeData());
                else
                    updateSelectedNodesList(result, node);
            }
        }
        return result;
    }
    
    /**
     * Recursion rules: a node in state 0 prunes its whole subtree. A leaf-type node is added only
     * in state 2. A non-leaf in state 2 whose selected type is 1 is added as one item instead of
     * its children. Any other non-zero non-leaf is descended into. For example, a partly checked
     * source-locations node adds each fully checked library beneath it.
     */
    public void updateSelectedNodesList(Vector result,MovementHistoryFilterNode node) {
        if (node.getTriState() != 0) {
            if(BaseFilterNode.isLeafNode(node.getNodeTypeAsInt())) {
                if (node.getTriState() == 2) {
                    result.addElement(node.getNodeData());
                }
            }else if((node.getTriState() == 2)
                        && (node.getNodeSelectedType()==1)) {
                     result.addElement(node.getNodeData());
            }else {
                int size = node.getChildCount();
                for(int i=0;i<size;i++){
                    MovementHistoryFilterNode childNode = (MovementHistoryFilterNode) node.getChildAt(i);
                    updateSelectedNodesList(result,childNode);	
                }
            }
        }
    } 
    
         
    /**
     * Replays a saved selection by toggling each matching node. Items not found are skipped, and
     * an item listed twice is toggled twice, which returns that node to its prior state.
     */
    public void initializeTreeNodes(Vector aNodeList) {
        if (aNodeList == null||aNodeList.size()==0) return;
        int size = aNodeList.size();

        for (int i=0;i<size;i++){
            MovementHistoryFilterNode node = getNodeFromTree((IdIdNameItem)aNodeList.get(i));
            if (node != null) 
                node.toggleSelection();	
        }	

    }	

 /**
  * The root itself is never compared; each top-level subtree is searched in turn and the first
  * match wins.
  */
 public MovementHistoryFilterNode getNodeFromTree(IdIdNameItem aIdIdNameItem) {

        TreeModel model = m_filterCriteriaTree.getModel();
        MovementHistoryFilterNode rootNode = (MovementHistoryFilterNode)(((DefaultTreeModel)model)).getRoot();

        int childCount = rootNode.getChildCount();
        for (int i=0; i<childCount; i++) {
            MovementHistoryFilterNode childNode = (MovementHistoryFilterNode) rootNode.getChildAt(i);
            MovementHistoryFilterNode returnNode = findNode(aIdIdNameItem , childNode);
            if (returnNode != null){
                return returnNode;
            }
        }
        return null;
    }

    /**
     * Compares with IdIdNameItem.equals in pre-order and stops at leaf-type nodes without
     * descending. Every visited node's data must be an IdIdNameItem for the cast to succeed.
     */
    public MovementHistoryFilterNode findNode(IdIdNameItem aIdIdNameItem , MovementHistoryFilterNode node) {
        MovementHistoryFilterNode childNode;
        int childCount;
        
        IdIdNameItem nodeData = (IdIdNameItem)node.getNodeData(); 
        if (aIdIdNameItem.equals(nodeData)){
            return node;
        } else {
            if (node.isLeafNode()) {
                return null;
            } else {
                childCount =  node.getChildCount();
                for (int i=0; i<childCount; i++) {
                    childNode = (MovementHistoryFilterNode) node.getChildAt(i);
                    MovementHistoryFilterNode returnNode = findNode(aIdIdNameItem , childNode);    
                    if (returnNode != null) {
                        return returnNode;
                    }
                }
                return null;
            }
        }
    }
    
/**
 * Expects arg to be a GUIMessageIterator and acts only on subtype 1121; other subtypes and types
 * are ignored.
 */
public synchronized void update( Observable o,Object arg) {
        GUIMessageIterator it = (GUIMessageIterator)arg;

        if (it.getSubType() == 1121) {
            switch(it.getType()) {
            	// Type 8 clears the progress bar and status message and resets the owning dialog's
            	// cursor.
            	case 8 :
		            RuntimeContext.instance().setProgress(0);
		            RuntimeContext.resetStatusMessage();
		            m_sourceDialog.resetCursor();

		            break;
		        // Type 9 drains the iterator, logging each item's type and size as unrecognized
		        // and discarding it. Any exception stops the draining and is printed.
		        case 9 :
	            	try {
	                	while(it.next()) {
	                    	int type = it.getItemType();
	                    	int size = it.getItemSize();
				            Object[] message = new Object[1];
	                    	message[0] =  "Item Type = " + type + " Size = " + size;
                    		Logger.instance().println(message);
	  		                message = new Object[1];
	  		                message[0] =  "Unrecognized item = " + type;
				            Logger.instance().println(message);
	                    	it.discard();
	                	}
                	} catch (Exception et) {
                    	et.printStackTrace();               
                	}
                	break;
            	default :
            		break;
            }
        }
    }   


}
