/*
 * Builds a browse tree under a replication set node from flat BrowseItem paths and keeps a
 * destination client id given at construction. handleItem trims a leading separator and splits the
 * path into components. It then walks down from this node, reusing a child whose label matches
 * case-insensitively and creating any that are missing, so items with a shared prefix merge into
 * one branch. getPopupStrings chooses the context menu from the runtime mode and the tree root.
 */
package telnerex.ida.filerepl.remotebrowse;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.Util;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.net.BrowseItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FLRBrowseDirNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.swing.tree.TreeNode;

public class FLRBrowseRepsetNode extends FsBrowseBackupSetNode
{
		
	private int flrDestinaionClientId;
	
	public FLRBrowseRepsetNode(ReplicationSetNode appNode, int outOfBandRestoreClientId)
	{
		super(appNode);
		this.flrDestinaionClientId = outOfBandRestoreClientId;
	}
	
	protected void handleItem(BrowseItem item)
	{		
		String folderPath = stripStartingSeparator(item.getName());		
		List pathItems = scanPathForFolders(folderPath);
		
		buildTreeStructure(item, pathItems);
	}
	
	private List scanPathForFolders(String path)
	{
		// The literal is the regex for a single backslash, used as the Scanner delimiter; "/"
		// replaces it when the node's separator is a slash. A UNC path such as \\srv\share\dir
		// yields [\\srv, share, dir]: the host part is kept whole with its leading backslashes,
		// and Scanner skips the backslash left at the start of the rest.
		String separator = "\\\\";
		
		String sep = getSeparator();
		if (sep.equals("/"))
		{
			separator = "/";
		}

		
		List result = new ArrayList();		
		
		if (path.startsWith("\\\\"))
		{
			String comp = path.substring(0, path.indexOf("\\", 2));
			result.add(comp);						
			
			// remove component from path
			path = path.substring(comp.length());
		}

		Scanner scan = new Scanner(path);
		scan.useDelimiter(separator);
		while (scan.hasNext())
		{
		    result.add(scan.next());
		}
		return result;
	}
	
	private String stripStartingSeparator(String path)
	{
		// UNC paths are returned untouched so scanPathForFolders can still detect the double
		// backslash; otherwise one leading separator is dropped, e.g. /home/a.txt becomes
		// home/a.txt.
		if (path.startsWith("\\\\"))
		{
			return path;
		}
		
		String separator = getSeparator();
		return path.startsWith(separator) ? path.substring(separator.length()) : path;
	}
	
	private void buildTreeStructure(BrowseItem item, List pathItems)
	{
		CommNetBrowseTreeNode currentNode = this;
		int itemsCount = pathItems.size();
		for (int i = 0; i < itemsCount; i++)
		{
		    String str = (String)pathItems.get(i);
		    // An existing node is reused as it is, so a later item with the same path does not
		    // update that node's size or time.
		    BrowseDirNode node = findChildNode(currentNode, str);
			if (node == null)
			{
				// Only the last component is a leaf: for home/a.txt the home node gets size 0 and
				// time 0, while a.txt gets the item's size and modification time.
				node = createBrowseDirNode(item, str, i == (itemsCount-1));
				
				if (currentNode instanceof FLRBrowseRepsetNode)
				{
				    ((FLRBrowseRepsetNode)currentNode).addUnsorted(node);	
				}
				else
				{
				    ((BrowseDirNode)currentNode).addUnsorted(node);
				}
				
				// the parent now has children, so it is no longer virgin
				((AbstractBrowseNode)currentNode).setVirgin(false);
			}
			currentNode = node;
		}		
		
	}
	
	private BrowseDirNode createBrowseDirNode(BrowseItem item, String str, boolean isLeafNode)
	{
	    long size = 0;
		int modificationTime = 0;
		if (isLeafNode)
		{
		    size = item.getSize();
		    modificationTime = item.getModificationTime();
		}
		return new FLRBrowseDirNode(getContext(), str, size, getFolderNameBasedOnFileType(item), modificationTime, item.getBackupTime());
	}
	
	private BrowseDirNode findChildNode(CommNetTreeNode parentNode, String name)
	{
	    CommNetTreeNode childNode = null;
		// Linear, case-insensitive scan of each child's toString; the first match wins, and null
		// means no child has that name.
		int count = parentNode.getRowCount();
		for (int i = 0; i < count; i++)
		{
		    String str = parentNode.getLogicalChildAt(i).toString();
			if (str.equalsIgnoreCase(name))
			{
				childNode = (CommNetTreeNode)parentNode.getLogicalChildAt(i);
				break;
			}
		}
		return (BrowseDirNode)childNode;
	}
	
	public int getFLRDestinationClientId()
	{
		return flrDestinaionClientId;
	}

	public String[] getPopupStrings()
	{
        // Checks run in order: end-user mode gives only Explore, an EZ-operation root gives null,
        // and an erase-backup-data root gives one empty entry; otherwise the full four-entry menu
        // is built.
        if (RuntimeContext.instance().isEndUserEnabled()){
        	return new String[]{Utilities.EXPLORE};
        }
        
        TreeNode treeNode = getRoot();
        
    	if (treeNode instanceof CommNetTreeNode)
    	{
    		if (((CommNetTreeNode)treeNode).isEZOperation())
    		{
    			return null;
    		}
    	}    	
    	
        if ((treeNode != null) && (treeNode instanceof ClientRootNode2))
		{
		    if (((ClientRootNode2)treeNode).isEraseBackupData()) return new String[] {""};  
		}    	        
        
        List items = new ArrayList();
        items.add(Utilities.EXPLORE);
        items.add("");
        items.add(StringBank.RESTORE_ALL_SELECTED.getI18n());
        items.add(Util.isCIFindMenu(this));
        String[] strings = new String[items.size()];
        items.toArray(strings);
        return strings;
	}	    
}
