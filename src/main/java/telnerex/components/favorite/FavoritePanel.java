/*
 * Singleton panel holding the favorites tree. The tree has a hidden Root node, a default
 * MyFavorites folder, nested folders parsed from each favorite's backslash path, and
 * FavoriteTreeNode leaves. It is filled once from the favorites saved in user preferences, and the
 * add dialog later appends to it through addFavoriteNodeToTree. Selecting a favorite navigates to
 * its entity, and the popup menu deletes a favorite from both the preferences list and the tree.
 */
package telnerex.components.favorite;

import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.ribbon.api.common.PopupActionListener;
import telnerex.jobmanager.EntityListener;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class FavoritePanel extends JPanel {

    /**
     * Hidden root; paths starting with the MyFavorites label resolve to its existing MyFavorites
     * child.
     */
    private FavoriteFolderNode favoriteTreeRoot;
    private JTree tree;
    private static FavoritePanel instance = null;
    private IContext context;

    private FavoritePanel(IContext context) {
        super(new BorderLayout());

        this.context = context;
        initComponents();
    }

    /**
     * Initialize UI components.
     */
    private void initComponents() {
        favoriteTreeRoot = new FavoriteFolderNode("Root");
        favoriteTreeRoot.addChild(new FavoriteFolderNode(ComponentsStringBank.MyFavorites.getI18n()));

        tree = new JTree(favoriteTreeRoot);
        tree.setRootVisible(false);

        for(FavoriteDataNode favoriteObject : UserPreferences.instance().getFavoriteDataNodeList())
            addFavoriteNodeToTree(new FavoriteTreeNode(context, favoriteObject));

        tree.setCellRenderer(new FavoriteTreeCellRendrer());
        CVJScrollpane treeScrollPane = new CVJScrollpane(tree);
        add(treeScrollPane);

        tree.setCellRenderer(new FavoriteTreeCellRendrer());
        // getRowCount is re-read on each pass, so rows revealed by expanding a folder are expanded
        // in turn, opening every nested folder.
        for (int i = 0; i < getTree().getRowCount(); i++) {
            tree.expandRow(i);
        }

        // Selecting a favorite leaf passes its entity, type and node to the navigator of the
        // leaf's own context; selecting a folder does nothing.
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object obj = getTree().getLastSelectedPathComponent();
                if(obj != null && obj instanceof FavoriteTreeNode) {
                    GenericEntity entity = ((FavoriteTreeNode) obj).getFavNode().getEntity();
                    EntityListener.getInstance(((FavoriteTreeNode) obj).getContext()).navigator(entity.get_type_(), null, entity, ((FavoriteTreeNode) obj));
                }
            }
        });

         /**
         * set the tree popupMenu so the user can perform appropriate operation on the tree.
         */
        MouseAdapter popupListener = new MouseAdapter() {

            private void myPopupEvent(MouseEvent e) {

                // The row under the pointer is selected first so the menu acts on what was
                // clicked; clicks outside any row, or on folders, show no menu.
                int x = e.getX();
                int y = e.getY();
                JTree myTree = (JTree) e.getSource();
                TreePath currentPath = myTree.getPathForLocation(x, y);
                if(currentPath == null)
                    return;
                myTree.setSelectionPath(currentPath);

                // only favorite entries can be deleted, folders have no menu
                if(!(currentPath.getLastPathComponent() instanceof FavoriteTreeNode))
                    return;

                final FavoriteTreeNode node = (FavoriteTreeNode) currentPath.getLastPathComponent();

                JPopupMenu favoriteMenu = new JPopupMenu();

                JMenuItem deleteFavorite = new JMenuItem(StringBank.Delete_Favorite.getI18n());

                deleteFavorite.addActionListener(new PopupActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // Removes the entry from the saved list first, matching by
                        // FavoriteDataNode.equals, then from the model so the JTree updates.
                        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
                        UserPreferences.instance().getFavoriteDataNodeList().remove(node.getFavNode());
                        model.removeNodeFromParent(node);
                    }
                });
                favoriteMenu.add(deleteFavorite);

                favoriteMenu.show(myTree, x, y);
            }

            // Both press and release are checked because which of them is the popup trigger
            // differs between platforms.
            @Override
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    myPopupEvent(e);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    myPopupEvent(e);
                }
            }
        };

        tree.addMouseListener(popupListener);
    }

    public static FavoritePanel getInstance(IContext context) {
       // The context matters only on the first call; later calls return the existing panel
       // whatever context they pass.
       if(instance == null)
           instance = new FavoritePanel(context);
        return instance;
    }

    public JTree getTree() {
        return tree;
    }

    public static class FavoriteTreeCellRendrer implements TreeCellRenderer {
        /**
         * One shared label is reconfigured for every cell: favorite leaves show their stored icon
         * key and label, and all other nodes get the MyFavorites icon and their text.
         */
        private JLabel label;

        public FavoriteTreeCellRendrer() {
            label = new JLabel();
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            if(value instanceof FavoriteTreeNode){
                FavoriteTreeNode node = (FavoriteTreeNode) value;
                label.setIcon(ImageManager.getInstance().getIcon(node.getFavNode().getImageString()));
                label.setText(node.getFavNode().getUserObject());
            }else{
                label.setIcon(ImageManager.getInstance().getIcon("MyFavorites"));
                label.setText(value + "");
            }
            return label;
        }

    }

    public void addFavoriteNodeToTree(FavoriteTreeNode favoriteTreeNode) {
        // The leaf is added with add, without a duplicate check or model event, so callers working
        // on a visible tree reload the model afterwards, as the add dialog does.
        String folderName = favoriteTreeNode.getFavNode().getFolderName();
        if(folderName == null){ //no folder name stored, fall back to the default favorites folder
            folderName = ComponentsStringBank.MyFavorites.getI18n();
        }

        FavoriteFolderNode folderNode = getFolderNode(folderName, favoriteTreeRoot);
        folderNode.add(favoriteTreeNode);
    }

    //returns the specified, nested folder, creates if it does not exist
    private FavoriteFolderNode getFolderNode(String folderPath, FavoriteFolderNode parentFolder){
        // Splits at the first backslash, finding or creating the head under parentFolder and
        // resolving the rest below it; the last segment is found or created and returned. The
        // MyFavorites label is not skipped here, so MyFavorites\Work gives the root's existing
        // MyFavorites folder, then Work inside it.
        Pattern pattern = Pattern.compile("\\\\");
        Matcher matcher = pattern.matcher(folderPath);

        if(matcher.find()){
            int index = matcher.start();
            String parentFolderName = folderPath.substring(0, index);
            String childFolderName = folderPath.substring(index+1);

            FavoriteFolderNode myParentFolder = parentFolder.getChildOfName(parentFolderName);
            if(myParentFolder == null){
                myParentFolder = new FavoriteFolderNode(parentFolderName);
                parentFolder.addChild(myParentFolder);
            }
            return getFolderNode(childFolderName, myParentFolder);
        }

        FavoriteFolderNode myFolderNode = parentFolder.getChildOfName(folderPath);
        if(myFolderNode == null){
            myFolderNode = new FavoriteFolderNode(folderPath);
            parentFolder.addChild(myFolderNode);
        }
        return myFolderNode;
    }
}
