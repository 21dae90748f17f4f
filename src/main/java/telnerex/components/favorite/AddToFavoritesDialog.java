/*
 * Modal dialog that bookmarks one entity tree node as a favorite under a folder the user picks. On
 * construction it rebuilds a folder tree from the backslash-separated folder paths saved in user
 * preferences. It shows that tree in a combo whose popup adds OK, Cancel and New Folder buttons,
 * and it prefills the name with the node's text. On OK it turns the chosen tree path back into a
 * backslash path and builds a FavoriteDataNode. If that entity is not already saved and the list
 * is within its limit, it stores the node in preferences and appends it to the shared
 * FavoritePanel tree.
 */
package telnerex.components.favorite;

import com.jidesoft.combobox.TreeChooserPanel;
import com.jidesoft.combobox.TreeExComboBox;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.PartialEtchedBorder;

import telnerex.client.ClientStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.NavigationFrame;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Dialog to choose the Favorites Folder.
 */
public class AddToFavoritesDialog extends PropertyDialog2{

    /**
     * Holds the editable favorite label, prefilled with the bookmarked node's text and read back
     * trimmed.
     */
    private JTextField nameTf = new JTextField();

    /**
     * Node being bookmarked; it supplies the entity, icon and context for the new favorite and for
     * finding the FavoritePanel.
     */
    private CommNetTreeNode favoriteNode;

    private TreeExComboBox folderTreeCombo;
    /**
     * Chooser root, labelled with the localized MyFavorites text; path segments equal to that
     * label fold onto it, and it is the initial combo selection.
     */
    private FolderNode foldersRootNode = new FolderNode(ComponentsStringBank.MyFavorites.getI18n());

    public AddToFavoritesDialog(CommNetTreeNode favoriteNode) {
        super(favoriteNode.getContext(), BaseFrame.instance(), StringBank.Add_To_Favorites, true);

        this.favoriteNode = favoriteNode;

        initComponents(favoriteNode.toString());

        pack();
    }

    private void initComponents(String selNodeName) {

        // Every saved path is merged into one tree; getChildOfName and addChild reuse folders
        // shared by several paths, so A\B and A\C give one A holding B and C.
        List<String> favoriteFolderList = UserPreferences.instance().getFavoriteFoldersList();
        for(String folderName :favoriteFolderList){
            updateFolderTree(folderName, foldersRootNode);
        }

        // Makes the popup a MyTreeChooserPanel with the New Folder button, carrying over the
        // combo's renderer and search setting; it builds from the combo's own tree model, not the
        // argument.
        folderTreeCombo = new TreeExComboBox() {
            protected TreeChooserPanel createTreeChooserPanel(TreeModel model) {
                MyTreeChooserPanel panel = new MyTreeChooserPanel(getTreeModel());
                panel.setCellRenderer(getCellRenderer());
                panel.setSearchUserObjectToSelect(isSearchUserObjectToSelect());
                return panel;
            }
        };
        folderTreeCombo.setTreeModel(TreeChooserPanel.createTreeModel(foldersRootNode));
        // Sizes the combo from this sample text rather than from the current item.
        folderTreeCombo.setPrototypeDisplayValue("XXXXXX XXXXXX XXXXXX XXXXXX XXXXXXXX");
        // Starting on the root means that, with no choice made, the folder name is the root's
        // label and the favorite goes to the default folder.
        folderTreeCombo.setSelectedItem(foldersRootNode);
        nameTf.setText(selNodeName);

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new BorderLayout());
        JPanel labPanel = new JPanel(new GridBagLayout());
        JPanel fieldPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(labPanel, new JSLabel(ComponentsStringBank.Add_this_entity_as_favorite.getI18n()));
        LayoutUtils.addRow(fieldPanel, new JSLabel(StringBank.NAME.getI18n()), nameTf, true);
        LayoutUtils.addRow(fieldPanel, new JSLabel(ComponentsStringBank.Create_In.getI18n()), folderTreeCombo, true);
        LayoutUtils.fillRemaining(fieldPanel);

        LayoutUtils.fillHorizontal(nameTf);

        centerPanel.add(labPanel, BorderLayout.NORTH);
        centerPanel.add(fieldPanel);
    }

    public String getFavoriteNodeName() {
        return nameTf.getText().trim();
    }

    /**
     * Static so the chooser's New Folder handler can reuse it. A TreePath selection becomes its
     * components' text joined by backslashes; any other selection, such as the initial root node,
     * is used through toString. Example: the root, Work and Sites give the root's label followed
     * by \Work\Sites once the trailing separator is dropped.
     */
    public static String getFavoriteNodeFolderName(TreeExComboBox treeCmb) {
        Object selectedObj = treeCmb.getSelectedItem();

        if(selectedObj instanceof TreePath){
            Object[] pathArr = ((TreePath) selectedObj).getPath();
            StringBuilder folderName = new StringBuilder();
            for(int i = 0 ; i< pathArr.length ; i++){
                folderName.append(pathArr[i].toString());
                folderName.append("\\");
            }
            if(folderName.length() > 0){
                folderName.deleteCharAt(folderName.length()-1);
                 return folderName.toString();
            }
        }
        return selectedObj.toString();
    }

    /**
     * Checks run in order: rejected entity type, list size, duplicate. The first two return before
     * the base OK handling; a duplicate still reaches it without anything being added.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        FavoriteDataNode newFavNode = new FavoriteDataNode(favoriteNode, getFavoriteNodeName(), getFavoriteNodeFolderName(folderTreeCombo));

        if(newFavNode.getEntity() != null && newFavNode.getEntity().get_type_() == EntityType.ROOT_ENTITY){
            Logger.instance().println("Please implement getEntity() for " + newFavNode.getFavoriteEntityName());
            return;
        }

                   // Refuses only when the saved list already holds more than 100 entries, so at
                   // 100 entries one more is accepted, making 101.
                   if (UserPreferences.instance().getFavoriteDataNodeList() != null && UserPreferences.instance().getFavoriteDataNodeList().size() > 100) {

                       Utilities.showWarningMessage(AddToFavoritesDialog.this, ClientStringBank.MyFavoritesExceededtheAllowedSizeLimit.getI18n());
                       return;

                   }
        // contains relies on FavoriteDataNode.equals, which compares entity type, id and, for
        // application types, client id, so one entity is never stored twice even under another
        // name or folder.
        if(!UserPreferences.instance().getFavoriteDataNodeList().contains(newFavNode)){
            UserPreferences.instance().getFavoriteDataNodeList().add(newFavNode);

            // addFavoriteNodeToTree changes nodes without model events, so the reload is what
            // makes the JTree show the new leaf; expandAll then reopens the folders the reload
            // reset.
            FavoritePanel.getInstance(favoriteNode.getContext()).addFavoriteNodeToTree(new FavoriteTreeNode(favoriteNode.getContext(), newFavNode));
            ((DefaultTreeModel)FavoritePanel.getInstance(favoriteNode.getContext()).getTree().getModel()).reload();
            TreeUtils.expandAll(FavoritePanel.getInstance(getContext()).getTree());
            if(!((NavigationFrame)NavigationFrame.getInstance().getFeature()).getTabbedPane().isTabVisibleAt(2))
                ((NavigationFrame)NavigationFrame.getInstance().getFeature()).getTabbedPane().setTabVisibleAt(2, true);
        }
        super.okButtonActionPerformed(e);
    }

    /**
     * Merges one backslash path below parentNode, recursing on the text after the first backslash;
     * the pattern matches one literal backslash. A segment equal to the MyFavorites label,
     * ignoring case, is skipped at any depth. Other segments are found by exact name or created,
     * and the last is added through addChild, which ignores a same-named sibling. Example:
     * MyFavorites\Work\Sites gives Work under the root, then Sites under Work.
     */
    private static void updateFolderTree(String folderPath, FolderNode parentNode){
        Matcher matcher = Pattern.compile("\\\\").matcher(folderPath);

        if(matcher.find()){
            int index = matcher.start();
            String parentFolderName = folderPath.substring(0, index);
            String childFolderName = folderPath.substring(index+1);

            if(parentFolderName.equalsIgnoreCase(ComponentsStringBank.MyFavorites.getI18n())){
                updateFolderTree(childFolderName, parentNode);
            }
            else {
                FolderNode parFolderNode = parentNode.getChildOfName(parentFolderName);

                if(parFolderNode == null){
                    parFolderNode = new FolderNode(parentFolderName);
                    parentNode.addChild(parFolderNode);
                }

                updateFolderTree(childFolderName, parFolderNode);
            }
        }
        else {
            FolderNode newFolderNode = new FolderNode(folderPath);
            parentNode.addChild(newFolderNode);
        }
    }

    /**
     * Chooser folder identified by its name; because equality is by name, contains treats
     * same-named siblings as one folder.
     */
    static class FolderNode extends DefaultMutableTreeNode implements Comparable<FolderNode> {

        String name;
        public FolderNode(String name) {
            super(name);
            this.name = name;
        }

        /**
         * Appends node unless a same-named child exists; the first child skips that check because
         * the children vector is still null then.
         */
        public void addChild (FolderNode node){
            if(children == null)
                add(node);
            else if(!children.contains(node)){
                super.add(node);
                List<FolderNode> nodes = new ArrayList(children);
                Collections.sort(nodes, new Comparator<FolderNode>() {
                    public int compare(FolderNode node1, FolderNode node2) {
                        return node1.name.compareToIgnoreCase(node2.name);
                    }
                });
            }
        }

        public int compareTo(FolderNode o) {
            return name.compareTo(o.name);
        }

        /**
         * Matches names exactly and case-sensitively, returning null when none matches; every
         * child is cast to FolderNode, so only FolderNode children may be added.
         */
        public FolderNode getChildOfName(String childName) {
            for(int i=0; i< getChildCount(); i++){
                FolderNode childNode = (FolderNode) getChildAt(i);
                if(childNode.name.equals(childName))
                    return childNode;
            }
            return null;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj instanceof FolderNode){
                FolderNode other = (FolderNode)obj;
                return name.equals(other.name);
            }
            return false;
        }
    }

    /**
     * Folder-combo popup with an extra New Folder button; it is an inner class so its handler can
     * reach the dialog's combo and context.
     */
    class MyTreeChooserPanel extends TreeChooserPanel {
        /**
         * The ok button for the button panel.
         */
        protected JButton _okButton;

        /**
         * The cancel button for the button panel.
         */
        protected JButton _cancelButton;

        public MyTreeChooserPanel(TreeModel model) {
            super(model);
            init();
        }

        private void init() {
            Component buttonPanel = createButtonPanel(4);
            if (buttonPanel != null) {
                add(buttonPanel, BorderLayout.PAGE_END);
            }
        }

        /**
         * Disables the default tree mouse listener.
         *
         * @return null, so no tree mouse listener is installed.
         */
        protected MouseListener createTreeMouseListener() {
            return null;
        }

        /**
         * Creates the button panel, given a type, with an extra button to create a new folder.
         *
         * @param buttonPanelType the button panel type
         * @return the button panel.
         */
        public Component createButtonPanel(int buttonPanelType) {
            String okText = JideSwingUtilities.getOKString(getLocale());
            String cancelText = JideSwingUtilities.getCancelString(getLocale());
            ButtonPanel panel = new ButtonPanel(buttonPanelType);
            panel.setBackground(getBackground());
            
            JButton alternativeButton = new JButton(ClientStringBank.New_Folder666.getI18n());
            alternativeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                     // The selected folder becomes the parent; the cast assumes every chooser node
                     // is a FolderNode.
                     FolderNode parentFolderName = (FolderNode) getTree().getLastSelectedPathComponent();
                    
                    String folderName = Utilities.showInputDialog(getContext(),
                                                                  AddToFavoritesDialog.this,
                                                                  "Please enter folder name", ClientStringBank.Create_new_folder.getI18n(), -1, 0);

                    // A cancelled prompt (null) or an empty name creates nothing.
                    if (folderName == null || folderName.isEmpty())
                        return;

                    if (parentFolderName == null) {
                        parentFolderName = (FolderNode) getTree().getModel().getRoot();
                    }

                    // insertNodeInto appends at the end and fires the model event the JTree needs;
                    // unlike addChild it does not look for a same-named sibling.
                    FolderNode newFolderNode = new FolderNode(folderName);
                    ((DefaultTreeModel) getTree().getModel()).insertNodeInto(newFolderNode, parentFolderName, parentFolderName.getChildCount());

                    TreeNode[] path = (((DefaultTreeModel) getTree().getModel()).getPathToRoot(newFolderNode));
                    TreePath peth = new TreePath(path);
                    getTree().scrollPathToVisible(peth);
                    getTree().setSelectionPath(peth);
                    // Selects, reveals and opens the new folder for editing, then hands its path
                    // to setSelectedObject as the chooser's choice.
                    getTree().startEditingAtPath(peth);
                    setSelectedObject(getTree().getSelectionPath());
                    System.out.println(getTree().getSelectionPath().toString());
                    
                    // The path derived from the combo's current selection joins the saved folder
                    // list, so initComponents rebuilds it next time.
                    UserPreferences.instance().getFavoriteFoldersList().add(getFavoriteNodeFolderName(folderTreeCombo));

                }
            });
            panel.addButton(alternativeButton, "ALTERNATIVE");

            _okButton = new JButton(okText);
            _okButton.setActionCommand("OK");
            _okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // With nothing selected, OK leaves the chooser's selected object unchanged.
                    TreePath selectedNodes = getTree().getSelectionPath();
                    if (selectedNodes != null) {
                        setSelectedObject(selectedNodes);
                    }
                }
            });
            panel.addButton(_okButton, "AFFIRMATIVE");

            _cancelButton = new JButton(cancelText);
            _cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel puts back the selection the chooser held before the popup was used.
                    setSelectedObject(getPreviousSelectedObject());
                }
            });
            panel.addButton(_cancelButton, "CANCEL");

            if (buttonPanelType != 1 && buttonPanelType != 3) {
                panel.setBorder(BorderFactory.createCompoundBorder(new PartialEtchedBorder(1), BorderFactory.createEmptyBorder(6, 6, 6, 6)));
            }
            else {
                panel.setBorder(BorderFactory.createCompoundBorder(new PartialEtchedBorder(8), BorderFactory.createEmptyBorder(6, 6, 6, 6)));
            }
            return panel;
        }

    }

}
