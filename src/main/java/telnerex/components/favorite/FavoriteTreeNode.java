/*
 * Leaf of the favorites tree that pairs a saved FavoriteDataNode with the context whose navigator
 * opens it on selection.
 */
package telnerex.components.favorite;

import telnerex.cte.component.dock.IContext;

import javax.swing.tree.DefaultMutableTreeNode;

public class FavoriteTreeNode extends DefaultMutableTreeNode{

    private FavoriteDataNode favNode;
    private IContext context;

    public FavoriteTreeNode(IContext context, FavoriteDataNode node) {
        this.context = context;
        this.favNode = node;
    }

    public FavoriteDataNode getFavNode() {
        return favNode;
    }

    public IContext getContext() {
        return context;
    }
}
