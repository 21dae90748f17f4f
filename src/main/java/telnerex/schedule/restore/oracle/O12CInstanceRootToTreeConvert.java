/*
 * Builds a three-level tree of Oracle12CPdbTreeNode objects under a hidden root: addToTree turns
 * one DB2PartitionNode into a level-0 node, with a level-1 node for each OTableSpaceNode child,
 * each holding a DUMMY placeholder. Levels 0 and 1 are also indexed in treeMap so getRootNodes and
 * getNode can find them. addToDataFilesToTree later fills one tablespace, swapping its placeholder
 * for level-2 data-file nodes, so addToTree must run first.
 */
package telnerex.schedule.restore.oracle;

import telnerex.ida.db2.DB2PartitionNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class O12CInstanceRootToTreeConvert {

	/**
	 * Hidden root at level -1; every node built by addToTree is appended to its children.
	 */
	private Oracle12CPdbTreeNode rootNode = new Oracle12CPdbTreeNode();
	private DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootNode);
	/**
	 * Nodes indexed by level: key 0 holds the nodes made by addToTree and key 1 their tablespace
	 * nodes; data-file nodes at level 2 are never added here.
	 */
	private Map<Integer,ArrayList<Oracle12CPdbTreeNode>> treeMap = new HashMap<Integer,ArrayList<Oracle12CPdbTreeNode>>();
	
	public O12CInstanceRootToTreeConvert(){
		rootNode.setNodeName("root");
		rootNode.setParent(null);
		rootNode.setChildren(new ArrayList<Oracle12CPdbTreeNode>());
		rootNode.setLevel(-1);
	}
	
	public Oracle12CPdbTreeNode getRootNode() {
		return rootNode;
	}
	
	public void setRootNode(Oracle12CPdbTreeNode rootNode) {
		this.rootNode = rootNode;
	}
	
	private Oracle12CPdbTreeNode getNode(String parentName, String nodeName, int level){
		
		ArrayList<Oracle12CPdbTreeNode> levelList = treeMap.get(level);
		
		if( levelList != null ){
		
			for(Oracle12CPdbTreeNode node : levelList) {
			
				if(( node.getNodeName().equals(nodeName)) && (node.getParent().getNodeName().equals(parentName) ) ) {
					return node;
				}
			}
		}
		
		return null;
	}
	
	public List<Oracle12CPdbTreeNode> getRootNodes(){
		// Null until addToTree has run at least once, since key 0 is only created there.
		return treeMap.get(0);
	}
	
	public void addToTree(DB2PartitionNode node, String parent) {
		
		DB2PartitionNode parentNode = null;
		DB2PartitionNode child = null;

		Oracle12CPdbTreeNode rootNode = this.rootNode;
		Oracle12CPdbTreeNode treeNode = new Oracle12CPdbTreeNode();
		treeNode.setChildren(new ArrayList<Oracle12CPdbTreeNode>());
		treeNode.setNodeName(node.toString());
		treeNode.setDisplayName(node.toString());
		treeNode.setLevel(0);
		treeNode.setActualNode(node);
		treeNode.setLevel(0);
		// iterate through database tablesapcenodes and adds them.
		for (int i = 0; i < node.getChildCount(); i++) {

			// Children of any other type are skipped and get no tree node.
			if (node.getChildAt(i) instanceof OTableSpaceNode) {

				Oracle12CPdbTreeNode dbNode = new Oracle12CPdbTreeNode();
				dbNode.setNodeName(((OTableSpaceNode) node.getChildAt(i))
						.toString());
				dbNode.setParent(treeNode);
				dbNode.setLevel(1);
				dbNode.setExpandable(true);
				dbNode.setDisplayName(((OTableSpaceNode) node.getChildAt(i))
						.toString());
				dbNode.setActualNode(((OTableSpaceNode) node.getChildAt(i)));
				dbNode.setChildren(new ArrayList<Oracle12CPdbTreeNode>());

				// placeholder child, replaced by the data files in addToDataFilesToTree
				Oracle12CPdbTreeNode dummyChild = new Oracle12CPdbTreeNode();
				dummyChild.setNodeName("DUMMY");
				dummyChild.setParent(dbNode);
				dummyChild.setLevel(2);
				dbNode.getChildren().add(dummyChild);
				
				treeNode.getChildren().add(dbNode);
				ArrayList<Oracle12CPdbTreeNode> childnodeslst = new ArrayList<Oracle12CPdbTreeNode>();
				childnodeslst = treeMap.get(1);

				if (childnodeslst == null) {
					childnodeslst = new ArrayList<Oracle12CPdbTreeNode>();
					childnodeslst.add(dbNode);
					treeMap.put(1, childnodeslst);
				}
				else {
					childnodeslst.add(dbNode);
				}
			}
		}// creating database nodes and their child table space nodes

		rootNode.getChildren().add(treeNode);
		ArrayList<Oracle12CPdbTreeNode> lst = new ArrayList<Oracle12CPdbTreeNode>();
		lst = treeMap.get(0);

		if (lst == null) {
			lst = new ArrayList<Oracle12CPdbTreeNode>();
			lst.add(treeNode);
			treeMap.put(0, lst);
		} else {
			lst.add(treeNode);
		}

	}
	
	/**
	 * Returns the newPath of the first ORedirectItem whose pdb, tableSpace and dataFile all equal
	 * the arguments; other entry types are skipped, and a null vector or no match gives null.
	 */
	private String getNewPathFromRedirectItem(Vector redirectItems, String pdb, String tableSpace, String dataFile) {

		if (redirectItems != null) {

			for (int i = 0; i < redirectItems.size(); i++) {

				Object item = redirectItems.get(i);

				if (item instanceof ORedirectItem) {

					ORedirectItem rItem = (ORedirectItem) item;

					if ((rItem.pdb.equals(pdb)) && (rItem.tableSpace.equals(tableSpace)) && (rItem.dataFile.equals(dataFile)) ) {
						return rItem.newPath;
					}
				}
			}
		}
		return null;
	}

	public void addToDataFilesToTree(OTableSpaceNode node, String pdb, String parent, Vector redirectItems) {

		String parentNewPath = new String("");

		Oracle12CPdbTreeNode rootNode = this.rootNode;
		// The tablespace is found by its own name and its parent's name, so pdb must equal the
		// name of the node addToTree built above it.
		Oracle12CPdbTreeNode parentNode = getNode(pdb,parent,1);
		
		if(parentNode == null){
			return;
		}
		
		if(parentNode.hasChildren() == true) {
			
			Oracle12CPdbTreeNode child = (Oracle12CPdbTreeNode)parentNode.getChildAt(0);
			// A first child other than DUMMY means the data files are already loaded, so the
			// method returns and each tablespace is filled once.
			if (!child.getNodeName().equals("DUMMY")){
				return;
			}
			// A non-empty path on the placeholder becomes the target directory for every data file
			// below.
			if(child.getNewPath().length()>0) {
				parentNewPath = child.getNewPath();
			}
			
		}

		parentNode.removeAllChildren();

		for (int i = 0; i < node.getChildCount(); i++) {

			DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
			
			Oracle12CPdbTreeNode treeNode = new Oracle12CPdbTreeNode();
			treeNode.setParent(parentNode);
			treeNode.setLevel(2);
			treeNode.setDisplayName(child.toString());
			treeNode.setNewPath(child.toString());			
			// The lookup keys on the tablespace's display name, which addToTree set to the same
			// string as its node name.
			String newPath = getNewPathFromRedirectItem(redirectItems, pdb, parentNode.getDisplayName(), treeNode.getDisplayName());
			
			if(newPath == null) {
				newPath = child.toString();
			}
			
			// With a directory from the placeholder, only the file name part of newPath is kept,
			// taken from the last slash or else the last backslash, separator included: "/u02/new"
			// with "/u01/data/users01.dbf" gives "/u02/new/users01.dbf". A path with neither
			// separator leaves fileName empty, so newPath becomes the directory alone.
			if(parentNewPath.length() > 0) {
				String fileName = "";
				
				int tmpNdx = newPath.lastIndexOf("/");
				if( tmpNdx > -1) {
					fileName = newPath.substring(tmpNdx);
				}
				else {
					tmpNdx = newPath.lastIndexOf("\\");
					if(tmpNdx > -1) {
						fileName = newPath.substring(tmpNdx);
					}
				}
				
				newPath = parentNewPath + fileName;
			}
			treeNode.setNewPath(newPath);	
			treeNode.setNodeName(child.toString());
			treeNode.setActualNode(child);
			parentNode.getChildren().add(treeNode);
		}
	}
	
}
