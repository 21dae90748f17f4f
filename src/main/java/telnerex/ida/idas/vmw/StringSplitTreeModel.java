/*
 * Builds a tree from delimiter-separated names such as resource pool or vApp paths. addToTree
 * splits each name and walks down from a synthetic root, reusing nodes found by name, parent name
 * and depth in treeMap and creating the rest. Each node records its full path and a
 * VMEntitySubclientAssociation whose pool or vApp field holds that path, depending on
 * discoverType. find looks up a node by that path, and getValueAt exposes the name and subclient
 * as table columns. createNodes mirrors the tree into Swing DefaultMutableTreeNodes under a
 * private root, so addToTree calls must come first.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.grid.AbstractExpandableRow;

import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

public class StringSplitTreeModel
{
    private VSAutoDiscoverType discoverType ;
    private TreeNode rootNode = new TreeNode();
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootNode);
    /**
     * Maps a depth (0 for the first segment) to every node at that depth, in insertion order.
     * getNode and find search it, and getRootNodes returns the depth-0 list, which is null until
     * something is added.
     */
    private Map<Integer,ArrayList<TreeNode>> treeMap = new HashMap<Integer, ArrayList<TreeNode>>();
    
    public StringSplitTreeModel(VSAutoDiscoverType type )
    {
        this.discoverType = type;
        rootNode.nodeName = "root";
        rootNode.parent = null;
        rootNode.children = new ArrayList<StringSplitTreeModel.TreeNode>();
        // The level of -1 puts first segments at 0, and the name "root" is what addToTree checks
        // to spot top-level children.
        rootNode.level = -1;
    }
    
    public TreeNode getRootNode() {
        return rootNode;
    }

    public void setRootNode(TreeNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Expandable table row whose children list is filled only by addToTree; setChildren ignores
     * its argument.
     */
    public class TreeNode extends AbstractExpandableRow
    {
        private TreeNode parent;
        private ArrayList<TreeNode> children;
        private String nodeName;
        /**
         * Full path starting with the delimiter; for "a/b" with "/", the nodes hold "/a" and
         * "/a/b".
         */
        private String nodeActualName;
        private VMEntitySubclientAssociation vmEntitySubclientInfo;
        private int level ;
        private DefaultMutableTreeNode parentDefRef;
        
        @Override
        public ArrayList<TreeNode> getChildren()
        {
            return this.children;
        }
        
        public int getChildrenCount()
        {
            return this.children.size();
        }

        /**
         * Lazily creates an empty association so callers never receive null.
         */
        public VMEntitySubclientAssociation getVmEntitySubclientInfo() 
        {
            if(vmEntitySubclientInfo == null)
            {
                vmEntitySubclientInfo = new VMEntitySubclientAssociation();
            }
            return vmEntitySubclientInfo;
        }

        public void setVmEntitySubclientInfo(VMEntitySubclientAssociation vmEntitySubclientInfo) {
            this.vmEntitySubclientInfo = vmEntitySubclientInfo;
        }

        @Override
        public String toString()
        {
            return this.nodeName;
        }
        @Override
        public void setChildren(List<?> children)
        {
            ;
        }
        
        public int getLevela()
        {
            return level;
        }
        
        /**
         * Column 0 returns the node itself, shown through toString as its segment name. Column 1
         * returns an IdNameItem of the subclient id and name, or falls through to null when there
         * is no association. Any other column gives null.
         */
        @Override
        public Object getValueAt(int columnIndex)
        {
            switch (columnIndex)
            { 
                case 0 : 
                {
                    return this;
                }
                case 1 :
                {
                    if(vmEntitySubclientInfo  != null)
                    {
                        IdNameItem item = new IdNameItem(vmEntitySubclientInfo.getSubclient() , vmEntitySubclientInfo.getSubclientName());
                        return item;
                    }
                }
            }
            return null;
        }
        
    }

    /**
     * Compares the pool or vApp path, chosen by discoverType, against each node's full path across
     * all depths. For any other discover type it returns null, and depths are visited in HashMap
     * order.
     */
    public TreeNode find(VMEntitySubclientAssociation vmEntitySubclientInfo)
    {
        Iterator<Integer> iter = treeMap.keySet().iterator();
        while(iter.hasNext())
        {
            ArrayList<TreeNode> nodes = treeMap.get(iter.next());
            for( TreeNode node : nodes)
            {
                if(this.discoverType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY )
                {
                    if(vmEntitySubclientInfo.getResourcePool().equals(node.nodeActualName))
                    {
                        return node;
                    }
                }
                else if(this.discoverType == VSAutoDiscoverType.VAPP_AFFINITY)
                {
                    if(vmEntitySubclientInfo.getVirtualApp().equals(node.nodeActualName))
                    {
                        return node;
                    }
                }
            }
        }
        return null;
    }
    
    public void addToTree(String originalName , String delimeter ,
            VMEntitySubclientAssociation vmEntitySubclientInfo )
    {
        // split takes a regex, so the delimiter is escaped to match a single character such as "."
        // or "|" literally. A leading delimiter yields an empty first segment: "/a/b" splits into
        // "", "a", "b".
        String[] split = originalName.split("\\"+delimeter);
        TreeNode parentNode = rootNode;
        for( int i = 0 ; i < split.length ; i++)
        {
            // Lookup by segment name, parent segment name and depth; a null result means the
            // segment is new under this parent.
            TreeNode temNode = getNode(parentNode.nodeName, split[i], i);
            if(temNode ==  null)
            {
                temNode =  new TreeNode();
                temNode.nodeName = split[i];
                // Top-level nodes get the delimiter plus the segment, and deeper nodes extend
                // their parent's path; with "/", "a" then "b" gives "/a" then "/a/b".
                if(parentNode.nodeName.equals("root"))
                    temNode.nodeActualName = delimeter+split[i];
                else
                    temNode.nodeActualName = parentNode.nodeActualName+ delimeter + split[i];
                parentNode.children.add(temNode);
                temNode.parent = parentNode;
                temNode.level = i ;
                temNode.children = new ArrayList<StringSplitTreeModel.TreeNode>();
                // Intermediate nodes get a placeholder association with subclient 0 and an empty
                // name.
                VMEntitySubclientAssociation parseModel = new VMEntitySubclientAssociation();
                parseModel.setSubclient(0);
                parseModel.setSubclientName("");
                temNode.vmEntitySubclientInfo = parseModel;
                if( this.discoverType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY )
                {
                    temNode.vmEntitySubclientInfo.setResourcePool(temNode.nodeActualName );
                }
                else if(this.discoverType == VSAutoDiscoverType.VAPP_AFFINITY )
                {
                    temNode.vmEntitySubclientInfo.setVirtualApp(temNode.nodeActualName);
                }
                
                DefaultMutableTreeNode mutableTreeNode = null;
                ArrayList<TreeNode> nodeList = treeMap.get(i);
                if(nodeList == null)
                {
                    nodeList = new ArrayList<StringSplitTreeModel.TreeNode>();
                    nodeList.add(temNode);
                    treeMap.put(i, nodeList);
                }
                else
                {
                    nodeList.add(temNode);
                }
                parentNode = temNode;
                /*
                 * If the current node is leaf node , then set the object , else keep the
                 * default one.
                 */
                if( i == split.length - 1 )
                {
                    if(vmEntitySubclientInfo != null )
                    {
                        temNode.vmEntitySubclientInfo = vmEntitySubclientInfo;
                    }
                    else
                    {
                        temNode.vmEntitySubclientInfo = new VMEntitySubclientAssociation();
                    }
                }
            }
            else
            {
                parentNode = temNode;        
            }
        }
    }
    
    /**
     * Returns null when the depth has no list yet or when no node there matches.
     */
    private TreeNode getNode(String parentName , String nodeName , int level)
    {
        ArrayList<TreeNode> nodesList = treeMap.get(level);
        if(nodesList == null)
        {
            ;
        }
        else
        {
            for( TreeNode node : nodesList)
            {
                if(node.nodeName.equals(nodeName))
                {
                    if(node.parent.nodeName.equals(parentName))
                    {
                        return node;
                    }
                }
            }
        }
        return null;
    }
    
    public List<TreeNode> getRootNodes()
    {
        return treeMap.get(0);
    }
    
    public void createNodes()
    {
        createNodes(root);
    }
    
    private void createNodes(DefaultMutableTreeNode parentNode)
    {
        List<TreeNode> rootNodesList = treeMap.get(0);
        if(rootNodesList != null )
        {
            for( TreeNode node :  rootNodesList)
            {
                DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(node);
                parentNode.add(mutableTreeNode);
                createFullNodes(mutableTreeNode, node);
            }
        }
    }
    
    /**
     * Depth-first recursive copy that keeps each node's children in insertion order.
     */
    private void  createFullNodes(DefaultMutableTreeNode mutableParentTreeNode, TreeNode currentNode)
    {
        for( TreeNode node : currentNode.children )
        {
            DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(node);
            mutableParentTreeNode.add(mutableTreeNode );
            createFullNodes(mutableTreeNode, node);
        }
    }
}
