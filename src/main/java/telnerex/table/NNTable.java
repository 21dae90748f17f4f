/*
 * Shows the logical children of a browse node as table rows and builds the right-click menus that
 * restore or predict media for the selected rows. popupAction records the selected rows as nodes
 * in selectedNodes_. It then shows either a generic menu for several rows or the selected node's
 * own menu, with that menu's predict-media item rerouted to this table. The restore listener,
 * getSourceFilterPath and predictMedia all read selectedNodes_, so popupAction must have run
 * before them. predictMedia turns the selection into source paths and sends them by one of three
 * request routes, chosen by user preferences and by the browse node.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.AllVersionsDialog;
import telnerex.ida.notes.db.NotesDBBrowseDatabaseNode;
import telnerex.ida.notes.doc.NotesDocBrowseDocumentNode;
import telnerex.ida.sharepoint.SPDBrowseFileNode;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VersionNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;

public class NNTable extends NTable implements ActionListener
{
  /**
   * Localized labels for the Notes document menus, read once when the class loads.
   */
  private static final String LNOTES_RESTORE_CURRENT_SELECTED = StringBank.RESTORE_CURRENT_SELECTED.getI18n();
  private static final String LNOTES_RESTORE_CURRENT_SELECTED_WITH_DESIGN = TableStringBank.Restore_Current_Selected_with_Design.getI18n();
  private static final String LNOTES_RESTORE_ALL_SELECTED = StringBank.RESTORE_ALL_SELECTED.getI18n();
  private static final String LNOTES_RESTORE_ALL_SELECTED_WITH_DESIGN = TableStringBank.Restore_All_Selected_with_Design.getI18n();


	/**
	 * Node whose logical children supply the rows; view rows are mapped back to its child indexes
	 * through getUnsortedRow.
	 */
	CommNetTreeNode findNode = null;
    /**
     * Selected nodes captured by popupAction, in the order returned by getSelectedRows. The
     * restore listener and predictMedia pick their route from index 0, so the array must be filled
     * before either runs.
     */
    CommNetBrowseTreeNode[] selectedNodes_;
    NotesDocBrowseDocumentNode selectedLndocNode_;
    /**
     * Owning dialog handed to each popup menu and to the old-scheduler media prediction request;
     * stays null when the one-argument constructor is used.
     */
    JDialog dialog = null;
	
	/**
	 * Constructor constructs a NNTable with findNode
	 * @param findNode
	 */
	public NNTable(CommNetTreeNode findNode)
	{
		super(findNode);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.findNode = findNode;
		popup = new MyPopupMenu();
	}
    
    /**
     * Same as the one-argument constructor, but also records the dialog that popup menus and media
     * prediction are attached to.
     */
    public NNTable(CommNetTreeNode findNode, JDialog dialog)
    {
        this(findNode);
        this.dialog = dialog;
    }
    
	/**
	 * Popup a menu in current location 
	 *
	 */
    @SuppressWarnings("unchecked")
	public void popupAction(MouseEvent evt)
    {
        ActionListener[] alisteners = null;
        // Each selected view row is converted with getUnsortedRow before the child lookup, because
        // the view order can differ from findNode's child order. selectedNodes_ is only rebuilt
        // when at least one row is selected, so with none it keeps the earlier array.
        int numSelected = table.getSelectedRowCount();
        if ( numSelected > 0 )
        {
            int[] selectedRows = table.getSelectedRows();
            selectedNodes_ = new CommNetBrowseTreeNode[numSelected];
            for ( int i=0; i < selectedRows.length; i++ )
            {
                int srow = selectedRows[i];
                selectedNodes_[i] = (CommNetBrowseTreeNode)findNode.getLogicalChildAt(getUnsortedRow(srow));
            }
            // With more than one row the generic multi-selection menu is shown and the method
            // stops here.
            if ( numSelected > 1 )
            {
                    showPopupMenuForAllSelected(evt);
                return;
            }
        }
        // Single selection: the node behind the selected row shows its own menu; with no selected
        // row nothing is shown.
        int srow = table.getSelectedRow();
        Object[] msg = { "(findNode instanceof NotesDocFindNode): " + srow };
        Logger.instance().println(msg);
        if(srow < 0)
        {
           return;
        }
        CommNetTreeNode scn = findNode.getLogicalChildAt(getUnsortedRow(srow));
        Object[] msg1 = { "Selected node: " + scn };
        Logger.instance().println(msg1);
        // The node builds its own menu; the loop below finds the predict-media item by its
        // localized action command, skipping components that are not menu items, such as
        // separators.
        MyPopupMenu pop = scn.showPopupMenu(evt);
        int count = pop.getComponentCount();
        for (int i = 0; i < count; i++)
        {
            if ( !(pop.getComponent(i) instanceof JMenuItem) )
            {
                continue;
            }
			if ( ((JMenuItem)pop.getComponent(i)).getActionCommand().equals(StringBank.PREDICT_MEDIA.getI18n()) )
			{
				JMenuItem tmpMenuItem = (JMenuItem)pop.getComponent(i);
				
				// Every listener the node attached is removed and this table is added in their
				// place, so a click reaches actionPerformed and predictMedia, which work from
				// selectedNodes_ rather than the node's own handler.
				alisteners = tmpMenuItem.getActionListeners();
				
			    for(int j=0;j<alisteners.length;j++)
					tmpMenuItem.removeActionListener(alisteners[j]);
					
				tmpMenuItem.addActionListener(this);
				
				if(this.dialog instanceof AllVersionsDialog && OEMType.isExpressOem())
				{
					pop.remove(tmpMenuItem);//for express OEM in the "view all versions" dialog, remove the list media option from the menu.
				}
			}
		}
		// Attaches the owning dialog, possibly null, to the node's menu.
		pop.setDialog(dialog);
	}
    
    /**
	 * Perform the default action of selected node
	 *
	 */
	public void defaultPopupAction() 

	{
		// Runs the default action of the node behind the selected row, mapped through
		// getUnsortedRow as in popupAction; with no selection it returns at once. The menu that
		// comes back gets the owning dialog.
		int srow = table.getSelectedRow();
		if(srow < 0) return;
		CommNetTreeNode scn = findNode.getLogicalChildAt(getUnsortedRow(srow));
		MyPopupMenu pop= scn.performDefaultAction();
		pop.setDialog(dialog);
	}
    
    private void showPopupMenuForAllSelected(final MouseEvent evt)
    {
        // Menu for several selected rows: only Restore All Selected and Predict Media are active,
        // while Restore, View All Versions and Restore All Versions are shown disabled. Predict
        // Media is built from a CTEAction given the localized label and this table.
        JPopupMenu pm = new JPopupMenu();
        
        JMenuItem jmiRestoreSelected = new JMenuItem(StringBank.RESTORE_ALL_SELECTED.getI18n());
        jmiRestoreSelected.addActionListener(new RestoreAllItemListener());
        
        JMenuItem jmiRestore = new JMenuItem(StringBank.RESTORE.getI18n());
        JMenuItem jmiViewVersions = new JMenuItem(StringBank.VIEW_ALL_VERSIONS.getI18n());
        JMenuItem jmiPredictMedia = new JMenuItem(new CTEAction(StringBank.PREDICT_MEDIA.getI18n(),this));
        JMenuItem jmiRestoreAllVersions = new JMenuItem(StringBank.RESTORE_ALL_VERSIONS_1.getI18n());
        
        jmiRestore.setEnabled(false);
        jmiViewVersions.setEnabled(false);
        jmiRestoreAllVersions.setEnabled(false);
        
        pm.add(jmiRestore);
        pm.add(jmiRestoreSelected);
		pm.add(jmiPredictMedia);
        pm.addSeparator();
        pm.add(jmiViewVersions);
        pm.add(jmiRestoreAllVersions);
        pm.show(evt.getComponent(), evt.getX(), evt.getY());
    }
    
    private void showPopupMenuForAllSelectedForNotesDoc(final MouseEvent evt)
    {
        JPopupMenu pm = new JPopupMenu();
        JMenuItem jmiRestore1 = new JMenuItem(LNOTES_RESTORE_CURRENT_SELECTED);
        JMenuItem jmiRestore2 = new JMenuItem(LNOTES_RESTORE_CURRENT_SELECTED_WITH_DESIGN);
        JMenuItem jmiRestoreAll1 = new JMenuItem(LNOTES_RESTORE_ALL_SELECTED);
        JMenuItem jmiRestoreAll2 = new JMenuItem(LNOTES_RESTORE_ALL_SELECTED_WITH_DESIGN);
        
        ActionListener al = new RestoreAllItemListener();
        jmiRestoreAll1.addActionListener(al);
        jmiRestoreAll2.addActionListener(al);
        
        jmiRestore1.setEnabled(false);
        jmiRestore2.setEnabled(false);
        
        pm.add(jmiRestore1);
        pm.add(jmiRestore2);
        pm.add(jmiRestoreAll1);
        pm.add(jmiRestoreAll2);
        
        pm.show(evt.getComponent(), evt.getX(), evt.getY());
    }
    
    private void showPopupMenuForSingleSelectedForNotesDoc(final MouseEvent evt)
    {
        JPopupMenu pm = new JPopupMenu();
        JMenuItem jmiRestoreSelected1 = new JMenuItem(LNOTES_RESTORE_CURRENT_SELECTED);
        JMenuItem jmiRestoreSelected2 = new JMenuItem(LNOTES_RESTORE_CURRENT_SELECTED_WITH_DESIGN);
        JMenuItem jmiRestoreAll1 = new JMenuItem(LNOTES_RESTORE_ALL_SELECTED);
        JMenuItem jmiRestoreAll2 = new JMenuItem(LNOTES_RESTORE_ALL_SELECTED_WITH_DESIGN);
        
        ActionListener al = new RestoreSingleItemListener();
        jmiRestoreSelected1.addActionListener(al);
        jmiRestoreSelected2.addActionListener(al);
        jmiRestoreAll1.setEnabled(false);
        jmiRestoreAll2.setEnabled(false);
        
        pm.add(jmiRestoreSelected1);
        pm.add(jmiRestoreSelected2);
        pm.add(jmiRestoreAll1);
        pm.add(jmiRestoreAll2);
        
        pm.show(evt.getComponent(), evt.getX(), evt.getY());
    }
    
	private boolean isViewAllVersionMediaPrediction() {
		// True only when the first selected node is a version row under a file node, the
		// all-versions view of one file; a null or empty selection gives false. Only index 0 is
		// inspected.
		if (selectedNodes_ == null)
			return false;
		if (selectedNodes_.length == 0)
			return false;
		return selectedNodes_[0] instanceof VersionNode && selectedNodes_[0].getParent() instanceof BrowseFileNode;
	}
	
    /**
     * Restores every selected row, choosing the route from the kind of the first selected node.
     * Version rows of a file or of a Notes database go to that parent's restoreAction with the
     * unsorted selected row indexes, but only when findNode is that same kind of node. Anything
     * else calls doNewRestore on the first node with the paths from getSourceFilterPath.
     */
    class RestoreAllItemListener implements ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            Vector sourcePaths = new Vector(); 
            Vector filterPaths = new Vector();
            // The menu item's action command is passed so that find-time prefixes are added, since
            // this is not the predict-media command.
            getSourceFilterPath(sourcePaths, filterPaths, e.getActionCommand());
            if(selectedNodes_[0] instanceof VersionNode && selectedNodes_[0].getParent() instanceof BrowseFileNode)
            {
            	int[] selectedRows = getUnsortedSelectedRows();
            	if(findNode instanceof BrowseFileNode)
            	{
            		BrowseFileNode currSelectedNode =(BrowseFileNode)findNode;
            		currSelectedNode.restoreAction(selectedRows);
            	}
            }
            else if(selectedNodes_[0] instanceof VersionNode && selectedNodes_[0].getParent() instanceof NotesDBBrowseDatabaseNode)
            {
            	int[] selectedRows = getUnsortedSelectedRows();
            	if(findNode instanceof NotesDBBrowseDatabaseNode)
            	{
            		NotesDBBrowseDatabaseNode currSelectedNode =(NotesDBBrowseDatabaseNode)findNode ; 
            		currSelectedNode.restoreAction(selectedRows);
            	}
            }
            else
                selectedNodes_[0].doNewRestore(sourcePaths, filterPaths);
        }
    }

    class RestoreSingleItemListener implements ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
            if ( selectedLndocNode_ == null )
            {
                return;
            }
              
            Vector sourcePaths = new Vector(); 
            Vector filterPaths = new Vector();
            
            sourcePaths.add(selectedLndocNode_.getAbsoluteSourcePath());
        }
    }
    
     /**
     * For list media, we can accept selected one or multiple nodes. For one selected node,
     * it can be any node which has children. For multiple nodes, they should be file nodes
     * and their parents should be the same.
     * @param sourcePaths nodes' source path.
     * @param filterPaths filter for selected nodes. currently it stays empty.
     * @param acnCmd action command of the triggering menu item.
     */
    private void getSourceFilterPath(Vector sourcePaths, Vector filterPaths, String acnCmd) {
        // A null or empty selection leaves both vectors untouched.
        if (selectedNodes_ == null)
            return;
        int length = selectedNodes_.length;
        if (length == 0) {
            return;
        }
        // Notes document rows each contribute their absolute source path.
        if (selectedNodes_[0] instanceof NotesDocBrowseDocumentNode) {
            for(int i = 0; i < length; i++) {
                sourcePaths.add(((NotesDocBrowseDocumentNode)selectedNodes_[i]).getAbsoluteSourcePath());
            }
        } else if (selectedNodes_[0] instanceof VersionNode && selectedNodes_[0].getParent() instanceof BrowseFileNode) {
            // Version rows of a file ask the parent file node for the source paths of all selected
            // versions, passing the unsorted row indexes rather than the nodes.
            sourcePaths.addAll(((BrowseFileNode) selectedNodes_[0].getParent()).getAllVersionSourcePaths(getUnsortedSelectedRows()));
        } else {
            for(int i = 0; i < length; i++) {
                // Other nodes use their toString text. For any command but predict media, a file
                // or directory node whose find reference time is not -1 gets it as a prefix: time
                // 1234 and path /a.txt give :1234:/a.txt.
                String path = selectedNodes_[i].toString();
                if ( !(acnCmd.equals(StringBank.PREDICT_MEDIA.getI18n())) ) {
                    if (selectedNodes_[i] instanceof BrowseFileNode
                            && ((BrowseFileNode) selectedNodes_[i]).getFindRefTime() != -1)
                        path = ":" + ((BrowseFileNode) selectedNodes_[i]).getFindRefTime() + ":" + path;

                    if (selectedNodes_[i] instanceof BrowseDirNode
                            && ((BrowseDirNode) selectedNodes_[i]).getFindRefTime() != -1)
                        path = ":" + ((BrowseDirNode) selectedNodes_[i]).getFindRefTime() + ":" + path;
                }
                // SPDBrowseFileNode rows always get \MB\ in front, and their time prefix sits
                // outside the predict-media check; for predict media, path x with time 5 becomes
                // :5:\MB\x.
                if(selectedNodes_[i] instanceof SPDBrowseFileNode) {
                    path = "\\MB\\" + path;
                    if(((SPDBrowseFileNode) selectedNodes_[i]).getFindRefTime() != -1)
                        path = ":" + ((BrowseDirNode) selectedNodes_[i]).getFindRefTime() + ":" + path;
                }
                sourcePaths.add(path);
            }
        }
    }
    
	/**
	 * Wraps each entry in a BrowsePath, keeping order and count; an entry that is not a String
	 * gives a BrowsePath with no path set.
	 */
	private List<BrowsePath> getBrowsePaths(Vector paths) {
		List<BrowsePath> browsePaths = new ArrayList<BrowsePath>(paths.size());
		for (int pathIdx = 0; pathIdx < paths.size(); ++pathIdx) {
			BrowsePath browsePath = new BrowsePath();
			
			Object path = paths.get(pathIdx);
			
			if (path instanceof String) {
				browsePath.setPath((String)path);
			}
			browsePaths.add(browsePath);
			
		}
		return browsePaths;
	}
    
	private void predictMedia() {
		// The browse node is the first selected node itself, or its parent when it is a version
		// row; if neither applies, nothing happens.
		AbstractBrowseNode browseNode = null;
		
		if (selectedNodes_[0] instanceof AbstractBrowseNode) {
			browseNode = (AbstractBrowseNode) selectedNodes_[0];
		} else if (selectedNodes_[0] instanceof VersionNode) {
			browseNode = (AbstractBrowseNode) selectedNodes_[0].getParent();
		}
		
		if (browseNode != null) {
			RestoreBrowseRequest brsreq = browseNode.getLisMediaRequest();
			Vector sourcePaths = new Vector(); 
			Vector filterPaths = new Vector();            		
			// Paths are built with the predict-media command, so find-time prefixes are left off
			// except for SPDBrowseFileNode rows.
			getSourceFilterPath(sourcePaths, filterPaths, StringBank.PREDICT_MEDIA.getI18n());
			brsreq.setSrcPath(sourcePaths);
			brsreq.setFilterPaths(filterPaths);
		
			// Old scheduler: the request goes to MediaPredictionRequest with the owning dialog,
			// and only when it carries at least one source path.
			if (UserPreferences.instance().isOldRestoreScheduler()) {
				if (selectedNodes_[0] instanceof VersionNode) {
					// all versions flag
					brsreq.getHeaderItem().option |= 8L;
				} 
				
				if (brsreq.getSourcePath().size() != 0)
					MediaPredictionRequest.getPreciseMedia(dialog, brsreq);
				
			} else {
				// New scheduler: the browse node decides between a list-media browse request
				// opened in the prediction dialog over the active window, and a task that is
				// submitted only when its dialog returns OK. The all-versions case reaches the
				// first through isViewAllVersionMediaPrediction and the second through the task's
				// restore options.
				boolean isBrowseRequesForListMedia = browseNode.isBrowseRequesForListMedia();
				if (isBrowseRequesForListMedia) {
					BrowseRequest brsreq2 = browseNode.getBrowseRequestForListMedia(isViewAllVersionMediaPrediction());
					if (sourcePaths != null) {
						// The browse request gets the same paths, converted to BrowsePath lists.
						brsreq2.setPaths(getBrowsePaths(sourcePaths));
					}
					
					if (filterPaths != null) {
						brsreq2.setFilterPaths(getBrowsePaths(filterPaths));
					}
					
					JDialog activeWindow = (JDialog)Utilities.getActiveWindow();
					MediaPredictionTaskUtil.openMediaPredictionDialog(browseNode.getContext(), activeWindow, brsreq2);
				} else {
					CVTask task = MediaPredictionTaskUtil.createTask(brsreq);
					
					if ( selectedNodes_[0] instanceof VersionNode ) {
						task.getRestoreOptions().getCommonOptions().setAllVersion(true);
					}
					String retval = TaskDialog.showDialog(task);
					if (retval == TaskDialog.OK) {
						MediaPredictionTaskUtil.submitTask(task);
					}
				}

			}
        }
	}    
    
    /**
     * Only the localized predict-media command is handled; any other command is ignored. Both the
     * rerouted item from popupAction and the CTEAction item in the multi-selection menu arrive
     * here.
     */
    public void actionPerformed(ActionEvent ae) {
 		
		if ( ae.getActionCommand().equals(StringBank.PREDICT_MEDIA.getI18n()) ) {
			predictMedia();
		}
    }    
}
