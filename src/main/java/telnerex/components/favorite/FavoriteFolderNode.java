/*
 * Folder node of the favorites tree, named by folderName and holding subfolders and
 * FavoriteTreeNode leaves. Folders are looked up by exact name and compared by name, so resolving
 * a path reuses an existing folder rather than creating a second one.
 */
package telnerex.components.favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class FavoriteFolderNode extends DefaultMutableTreeNode {

    private String folderName;

    public FavoriteFolderNode(String name) {
        super(name);
        folderName = name;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Adds node unless a same-named folder is already a child; the first child skips the check
     * because the children vector is still null then.
     */
    public void addChild (FavoriteFolderNode node){
        if(children == null)
            add(node);
        else if(!children.contains(node)){
            super.add(node);
            List<DefaultMutableTreeNode> nodes = new ArrayList(children);
            Collections.sort(nodes, new Comparator<DefaultMutableTreeNode>() {
                public int compare(DefaultMutableTreeNode obj1, DefaultMutableTreeNode obj2) {
                    if(obj1 instanceof FavoriteFolderNode){
                        if(obj2 instanceof FavoriteFolderNode)
                            return ((FavoriteFolderNode)obj1).folderName.compareToIgnoreCase(((FavoriteFolderNode)obj2).folderName);
                        else if(obj2 instanceof FavoriteTreeNode)
                            return -1;
                    }else if(obj1 instanceof FavoriteTreeNode){
                        if(obj2 instanceof FavoriteFolderNode)
                            return 1;
                        else if(obj2 instanceof FavoriteTreeNode)
                            return ((FavoriteTreeNode)obj1).toString().compareToIgnoreCase(obj2.toString());
                    }
                    return -1;
                }
            });
        }
    }

    /**
     * Looks only at folder children, skipping favorite leaves, and matches exactly and
     * case-sensitively; returns null when none matches.
     */
    public FavoriteFolderNode getChildOfName(String childName) {
        for(int i=0; i< getChildCount(); i++){
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) getChildAt(i);
            if(childNode instanceof FavoriteFolderNode){
                if(((FavoriteFolderNode) childNode).folderName.equals(childName))
                    return (FavoriteFolderNode) childNode;
            }
        }
        return null;
    }

    /**
     * Equality by folder name alone is what children.contains in addChild relies on.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof FavoriteFolderNode){
            FavoriteFolderNode other = (FavoriteFolderNode)obj;
            return folderName.equals(other.folderName);
        }
        return false;
    }
}
