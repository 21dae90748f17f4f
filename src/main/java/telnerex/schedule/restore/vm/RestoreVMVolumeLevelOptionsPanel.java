/*
 * Shows the selected browse nodes in a tree table whose second column holds an editable
 * destination volume for each bottom-level node. The cell editor adds a "..." button that opens a
 * mount point dialog for the destination client currently chosen on rstDestPanel and writes the
 * choice into the shared text field. populateSourceAndDestination stops editing, collects the
 * selected volumes and turns each into a VirtualServerVolumeRestorePath. getVolumeRestorePaths
 * returns that list, so it must be called after a successful populate.
 */
package telnerex.schedule.restore.vm;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.VirtualServerVolumeRestorePath;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SelectMountPointPresenter;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class RestoreVMVolumeLevelOptionsPanel extends JPanel
        implements CommCellAware {

    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * One text field backs every cell edit, so the browse button can write into whichever cell is
     * being edited.
     */
    private JTextField editor = new JTextField();
    private Object rootNode = null;
    private boolean isEditing;
    private DestinationPathModel treeTableModel = null;

    /**
     * Wraps CommNetBrowseTreeNode objects; column 0 is the node itself and column 1 is the
     * destination volume typed by the user, kept in dataMaps per node.
     */
    class DestinationPathModel extends AbstractTreeTableModel
    {
        /**
         * Compares by identity through the filtered getChildCount and getChild, so the index is
         * among visible children only; -1 when the child is not one of them.
         */
        public int getIndexOfChild(Object parent, Object child) {
            for (int i = 0; i < getChildCount(parent); i++) {
                if (getChild(parent, i) == child)
                    return i;
            }
            return -1;
        }


        /**
         * Row slot is column minus one, so the destination column uses slot 0.
         */
        private HashMap<Object,Object[]> dataMaps = new HashMap<Object, Object[]>();
        private String[] columns = new String[]
                {
                        StringBank.SOURCE_VOLUME_1.getI18n(),
                        StringBank.DESTINATION_VOLUME_2.getI18n()
                };

        public DestinationPathModel(CommNetBrowseTreeNode rootNode)
        {
            super(rootNode);
        }

        public Object getValueAt(Object node, int column)
        {
            // Returning the node lets the tree column render it through its own string form.
            if (column == 0) {
                return node;
            }
            Object[] row = dataMaps.get(node);
            // Null until a destination has been entered for this node.
            if(row == null)
                return null;
            return row[column - 1];
        }

        public void setValueAt(Object val,Object node, int column)
        {
            if (column == 0) {
                return;
            }
            Object[] row = dataMaps.get(node);
            // Rows are created lazily on the first edit of a node.
            if(row == null)
            {
                row = new Object[2];
                dataMaps.put(node,row);
            }
            row[column - 1] = val;
        }

        public int getColumnCount()
        {
            return 2;
        }

        public boolean isCellEditable(Object node, int column)
        {
            // Only the destination cell of a node with no logical children can be edited, i.e. the
            // bottom-level volumes.
            return column != 0 && ((CommNetBrowseTreeNode)node).getLogicalChildCount() == 0;
        }

        // Names of the columns.
        public String getColumnName(int column)
        {
            return columns[column];
        }


        // a fully selected node (tri-state 2) shows all children, otherwise only the ones not unselected (0)
        public int getChildCount(Object node)
        {
            // Example: a node with tri-state 1 whose three children have tri-states 2, 0 and 1
            // reports 2 children.
            CommNetBrowseTreeNode vmNode = (CommNetBrowseTreeNode) node;
            vmNode.populate();
            if(vmNode.getTriState() == 2)
                return vmNode.getLogicalChildCount();

            int count = 0;
            for(int i = 0;i < vmNode.getLogicalChildCount();i++){
                CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) vmNode.getLogicalChildAt(i);
                child.populate();
                if(child.getTriState() != 0)
                    ++count;
            }
            return count;
        }


        /**
         * Applies the same filter as getChildCount, so with child tri-states 2, 0, 1 index 1
         * returns the third child; null when the index is past the visible children. Unlike
         * getChildCount it does not call populate.
         */
        public Object getChild(Object node, int index)
        {
            CommNetBrowseTreeNode vmNode = (CommNetBrowseTreeNode) node;
            if(vmNode.getTriState() == 2)
                return vmNode.getLogicalChildAt(index);

            int count = 0;
            for(int i = 0;i < vmNode.getLogicalChildCount();i++)
            {
                CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) vmNode.getLogicalChildAt(i);
                if(child.getTriState() != 0)
                {
                    if(count ==  index)
                        return child;
                    ++count;
                }
            }
            return null;
        }

        /**
         * Every node is treated as expandable; one with no counted children simply expands to
         * nothing.
         */
        public boolean isLeaf(Object node)
        {
            return false;
        }


        public void populateSourceAndDestination() throws ValidationException {
            // Stopping the edit first commits text still in the field into dataMaps before the
            // rows are read.
            RestoreVMVolumeLevelOptionsPanel.this.tableEditor.stopCellEditing();
            List<CommNetBrowseTreeNode> list = new ArrayList<CommNetBrowseTreeNode>();
            findLeafNodes((CommNetBrowseTreeNode) rootNode, list);
            Iterator<CommNetBrowseTreeNode> iter = list.iterator();
            // The list is rebuilt on every call; a ValidationException on a leaf without a
            // destination leaves only the paths built before it.
            volumeRestorePaths.clear();
            while(iter.hasNext())
            {
                CommNetBrowseTreeNode leaf = iter.next();
                Object[] row = dataMaps.get(leaf);
                if(row == null || row[0] == null || row[0].equals(""))
                {
                    throw new ValidationException( IdasStringBank.Volume_ERROR.getI18n());
                }
                Object destVolume = (row != null && row[0] != null) ?  row[0] : "";
                VirtualServerVolumeRestorePath volumePath = new VirtualServerVolumeRestorePath();
                // The source carries both the node's GUID path and the readable path built by
                // getDisplayString.
                volumePath.setSourceGUIDPath(leaf.getSourcePath());
                volumePath.setSourcePath(getDisplayString(leaf));
                volumePath.setDestVolume((String) destVolume);
                volumeRestorePaths.add(volumePath);
            }
        }

        /**
         * Joins names from the child of rootNode down to this node using each node's own
         * separator; a node with no parent gives "". Example: rootNode > "vol" > "dir" with
         * separator "/" gives "vol/dir".
         */
        private String getDisplayString(CommNetTreeNode leaf) {
           CommNetTreeNode parent =  leaf.getParentNode();
           if(parent == null)
           {
               return "";
           }
           if(parent == rootNode)
           {
               return leaf.toString();
           }
           String parentPath = getDisplayString(parent);
           return parentPath + leaf.getSeparator() + leaf.toString() ;
        }
       /**
        * Walks the Swing TreeNode children, skipping unselected ones (tri-state 0); at a node
        * whose isLeaf is true it collects its logical children that are click-selected, otherwise
        * it recurses.
        */
       private void findLeafNodes(javax.swing.tree.TreeNode node, List<CommNetBrowseTreeNode> list)
       {
           int count = node.getChildCount();
           for(int i = 0;i < count;i++)
           {
               CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) node.getChildAt(i);
               if( child.getTriState() == 0) continue;

               if( child.isLeaf())
               {
                   for(int inx = 0;inx < child.getLogicalChildCount();inx++)
                   {
                       CommNetBrowseTreeNode n = (CommNetBrowseTreeNode) child.getLogicalChildAt(inx);
                       if(n.isClickSelected())
                         list.add(n);
                   }
               }else{
                   findLeafNodes(child,list);
               }
           }
       }
    }

    /**
     * Wraps the text field component in a panel with a "..." browse button on its east side.
     */
    private class Editor extends DefaultCellEditor
    {

        public Editor()
        {
            super(editor);
        }

        public java.awt.Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            java.awt.Component comp =  super.getTableCellEditorComponent(table, value, isSelected, row, column);
            JPanel pnl = new JPanel(new BorderLayout());
            pnl.add(comp);

            JButton btnBrowse = new JButton(new CTEAction("...",new ActionListener()
            {
                // These caches belong to the listener, so a new pair is built each time an editor
                // component is requested.
                RegularSNRHostsCache snrHostsCache = SNRHostsCache.getRegularCache(getContext());

                MountPointsCache mountPointsCache = new MountPointsCache(getContext());
                 public void actionPerformed(ActionEvent e)
                 {
                     // The destination client is read when the button is clicked, so a change on
                     // rstDestPanel after editing began is still honored.
                     IdNameItem clientInfo = rstDestPanel.getSelectedDestinatinClient().getIdNameItem();


                     SelectMountPointPresenter presenter = new SelectMountPointPresenter(getContext(),clientInfo,(BasicJDialog)Utilities.getActiveWindow(),snrHostsCache,mountPointsCache);
                      presenter.showDialog();
                    // Only an OK result changes the field; the cell value itself updates when
                    // editing stops.
                    if(presenter.isOkClicked())
                      {
                          String mountPoint = presenter.getSelectedMountPoint();
                          if(editor != null) {
                            editor.setText(mountPoint);
                          }
                    }
              }
            }));

            btnBrowse.setBorder(BorderFactory.createEmptyBorder());
            pnl.add(btnBrowse,BorderLayout.EAST);
            return pnl;
        }
    }

    private  RestoreDestinationPanel rstDestPanel = null;

    private Editor tableEditor = null ;

    /**
     * rootNode must be a CommNetBrowseTreeNode, since the model and leaf search cast it.
     */
    public RestoreVMVolumeLevelOptionsPanel(RestoreDestinationPanel rstDestPanel, 
    		Object rootNode,boolean isEditing)
    {
        super(new BorderLayout());
        setLayout(new BorderLayout());
        this.rootNode = rootNode;
        this.rstDestPanel = rstDestPanel;

        this.isEditing = isEditing;
        treeTableModel = new DestinationPathModel((CommNetBrowseTreeNode) rootNode);
        JXTreeTable table = new JXTreeTable(treeTableModel);
        table.setExpandsSelectedPaths(true);
        table.expandAll();
        // The editor is kept in tableEditor so populateSourceAndDestination can stop an edit in
        // progress.
        table.setDefaultEditor(Object.class, tableEditor = new Editor());
        table.setPreferredScrollableViewportSize(new Dimension(200, 200));
        add(new JScrollPane(table),BorderLayout.SOUTH);
    }

    public void populateSourceAndDestination() throws ValidationException
    {
         this.treeTableModel.populateSourceAndDestination();
    }
    private ArrayList<VirtualServerVolumeRestorePath> volumeRestorePaths = new ArrayList<VirtualServerVolumeRestorePath>();

    /**
     * Returns the same list that each populate call clears and refills.
     */
    public ArrayList<VirtualServerVolumeRestorePath> getVolumeRestorePaths() {
        return volumeRestorePaths;
    }
}
