/*
 * Shows the applications a user or group may be granted as a tri-state checkbox tree, and writes
 * the ticked ones back into that user's or group's application list. The constructor flattens the
 * already-granted applications, builds the tree with a search bar and a show-only-selected
 * checkbox, and starts a SwingWorker request. When the request finishes, the response becomes
 * name-sorted FeatureData trees and then tree nodes, whose states are seeded from the flattened
 * grants. A press on a row's leading icon square toggles that node, and the renderer picks one of
 * three icons from the node's tri state. updateUserData walks the nodes and rebuilds the nested
 * MyApplicationInfo list, and releaseResources drops every reference, so it must be the last call.
 */
package telnerex.features.security;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.components.gsp.GspTreeModel;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.msgs.App.GetMyApplicationFeaturesRequest;
import telnerex.msgs.App.GetMyApplicationFeaturesResponse;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.MyApplication;
import telnerex.msgs.App.MyApplicationInfo;
import telnerex.msgs.App.MyApplicationWrapper;
import telnerex.msgs.App.MyApplications;
import telnerex.msgs.App.UserInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class FeaturesTreePanel extends JPanel {
   /**
    * The tree gets a placeholder model here and a GspTreeModel when updateNodes finishes; the
    * checkbox listener casts the model to GspTreeModel.
    */
   private JTree tree;

   private DefaultTreeModel treeModel;

   /**
    * Root of every model this panel installs, labelled "Applications" and hidden by
    * setRootVisible(false); updateUserData starts its walk here.
    */
   private FeatureCommNetBrowseBaseNode rootNode;

   /**
    * Node from the path of the latest selection event; null until the first event.
    */
   private FeatureCommNetBrowseBaseNode currentSelected;

   private JScrollPane treePanel = null;

   private UserInfo userInfo;

   private GroupInfo groupInfo;

   /**
    * Name-sorted FeatureData trees from the server response, or null when the request failed.
    */
   private List<FeatureData> allApplications = null;

   /**
    * Flat pre-order list of MyApplication ids already granted to the user or group; setState
    * compares nodes against it by identity.
    */
   private List<MyApplication> applicationListAlreadySelected = null;

   /**
    * Stays true only until createApplications has visited its first node, and that first node
    * produces no entry.
    */
   private boolean isFirst = true;

   /**
    * Shared across createNode2 calls: reset at the start of each group node and incremented by
    * each selected leaf child, then compared with the group's child count.
    */
   private int counter = 0;

   private SearchableBar searchBar;

   private JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());

   private IContext context;

   /**
    * The user's grants are used when user is non-null; otherwise group supplies them and receives
    * the result in updateUserData.
    */
   public FeaturesTreePanel(UserInfo user, GroupInfo group, IContext context) {
      setLayout(new BorderLayout());
      this.context = context;
      this.userInfo = user;
      this.groupInfo = group;
      if (user != null) {
         applicationListAlreadySelected = getApplications(user.getMyApplications(false));
      } else {
         applicationListAlreadySelected = getApplications(group.getMyApplications(false));
      }
      this.tree = new JTree();
      FeatureTreeCellRenderer renderer = new FeatureTreeCellRenderer();
      tree.setCellRenderer(renderer);
      tree.setShowsRootHandles(true);
      tree.setRootVisible(false);
      tree.setEditable(false);
      // Must run before openSearchBar and the focus request below, because it creates searchBar.
      initializeSearchBar();
      showSelectedOnly.addActionListener(new ActionListener() {
         // Hiding unselected children collapses nothing by itself, so the tree is re-expanded
         // along selected nodes; when the filter is turned off, the top level is expanded again as
         // well.
         public void actionPerformed(ActionEvent e) {
            ((GspTreeModel)tree.getModel()).setHideUnselectedChildren(showSelectedOnly.isSelected());
            expandSelectedAndLoadedNodes((TreeNode)tree.getModel().getRoot());
            if (!showSelectedOnly.isSelected()) {
               expandRootChilds();
            }
         }
      });
      SwingUtilities.invokeLater(new Runnable() { //focusing search field of the tree
         public void run() {
            searchBar.focusSearchField();
         }
      });
      // The installer adds the bar at the bottom of this panel, so the search field is visible
      // from the start.
      searchBar.getInstaller().openSearchBar(searchBar);
      tree.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent e) {
            // Only presses inside the square icon area at the left of a row toggle the node;
            // presses on the label just select it.
            if (isTriStateClick(e)) {
               CommNetBrowseBaseNode clickedNode = (CommNetBrowseBaseNode)tree.getPathForLocation(
                  e.getX(), e.getY()).getLastPathComponent();
               toggleSelection(clickedNode);
               SwingUtilities.invokeLater(new Runnable() {//stop editing in a separate event after toggling

                  public void run() {
                     stopEditing();
                  }
               });
            }
         }
      });
      // The 370-pixel strut pushes the checkbox toward the right edge of the top row.
      JPanel showSelectedPanel = new JPanel();
      showSelectedPanel.setLayout(new BoxLayout(showSelectedPanel, BoxLayout.X_AXIS));
      showSelectedPanel.add(Box.createHorizontalStrut(370));
      showSelectedPanel.add(showSelectedOnly);
      treePanel = new JScrollPane(tree);
      add(showSelectedPanel, BorderLayout.NORTH);
      add(treePanel, BorderLayout.CENTER);
      tree.addTreeSelectionListener(new TreeSelectionListener() {

         public void valueChanged(TreeSelectionEvent e) {

            currentSelected = (FeatureCommNetBrowseBaseNode)e.getPath().getLastPathComponent();

         }
      });
      // Called last so that every listener and component exists before the tree model is replaced.
      updateNodes();
   }

   /**
    * construct performs the server request and finished builds the tree from its result through
    * get(). Each outcome, whether a non-empty list, an empty or null list, or an exception,
    * installs a model with a fresh "Applications" root, so the tree is never left on its default
    * model.
    */
   private void updateNodes() {
      SwingWorker sw = new SwingWorker() {
         public List<FeatureData> construct() {
            return getMyApplicationList(context);
         }

         public void finished() {

            try {
               allApplications = (List<FeatureData>)get();

               // Only a non-empty result gets child nodes and an expanded first level.
               if (allApplications != null && !allApplications.isEmpty()) {

                  rootNode = new FeatureCommNetBrowseBaseNode(-1, "Applications");
                  createNodes(rootNode);
                  tree.setModel(new GspTreeModel(rootNode));
                  expandRootChilds();
               } else {
                  rootNode = new FeatureCommNetBrowseBaseNode(-1, "Applications");
                  tree.setModel(new GspTreeModel(rootNode));
               }
            } catch (Exception e) {
               e.printStackTrace();
               rootNode = new FeatureCommNetBrowseBaseNode(-1, "Applications");
               tree.setModel(new GspTreeModel(rootNode));
            }
         }
      };
      sw.start();
   }

   /**
    * Expands each direct child of the model root, so the second level becomes visible; deeper
    * levels keep their state.
    */
   public void expandRootChilds() {
      TreeNode root = (TreeNode)tree.getModel().getRoot();
      for (int i = 0; i < root.getChildCount(); i++) {
         tree.expandPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(i)).getPath()));
      }
   }

   /**
    * Narrows the row bounds to a square as wide as the row is high, which covers the state icon
    * drawn at the row's left edge. Example: bounds x=40, y=20, w=120, h=18 give the square 40..58
    * by 20..38, so a press at (45,25) returns true and one at (70,25) returns false.
    */
   public boolean isTriStateClick(MouseEvent e) {

      try {
         // The closest path is used, so a press beside the last row still yields bounds; the
         // contains test then rejects it.
         TreePath path = tree.getClosestPathForLocation(e.getX(), e.getY());
         Rectangle bounds = tree.getPathBounds(path);
         if (bounds == null) {
            return false;
         }

         bounds.width = bounds.height;

         return bounds.contains(e.getPoint());

      } catch (Exception ex) {

         return false;

      }
   }

   /**
    * Recursively expands each child that counts as selected and descends only into those children,
    * so unselected branches are neither expanded nor visited. Nodes that are already expanded are
    * never collapsed here.
    */
   public void expandSelectedAndLoadedNodes(TreeNode node) {
      if (node.getChildCount() > 0) {
         for (int i = 0; i < node.getChildCount(); i++) {
            TreeNode childNode = (TreeNode)node.getChildAt(i);
            if (childNode instanceof MultiStateTreeNode) {
               // A MultiStateTreeNode qualifies only when its selection state is set and isVirgin
               // returns false; other CommNetBrowseBaseNode children qualify by tri state 1 or 2.
               if (((MultiStateTreeNode)childNode).isNodeSelectionState()
                  && !((MultiStateTreeNode)childNode).isVirgin()) {
                  tree.expandPath(new TreePath(((DefaultMutableTreeNode)childNode).getPath()));
                  expandSelectedAndLoadedNodes(childNode);
               }
            } else if (childNode instanceof CommNetBrowseBaseNode) {
               // 2 = selected, 1 = partially selected
               if (((CommNetBrowseBaseNode)childNode).getTriState() == 2
                  || ((CommNetBrowseBaseNode)childNode).getTriState() == 1) {
                  tree.expandPath(new TreePath(((DefaultMutableTreeNode)childNode).getPath()));
                  expandSelectedAndLoadedNodes(childNode);
               }
            }
         }
      }
   }

   /**
    * The searchable is recursive, so matches are found in collapsed branches too, and the
    * installer decides where the bar lives in this panel's BorderLayout.
    */
   private void initializeSearchBar() {
      TreeSearchable searchable = new TreeSearchable(tree);
      searchable.setRecursive(true);
      searchBar = new SearchableBar(searchable);
      searchBar.setCompact(true);
      searchBar.setInstaller(new SearchableBar.Installer() {

         public void closeSearchBar(SearchableBar searchableBar) {
            FeaturesTreePanel.this.closeSearchBar(searchableBar);
         }

         public void openSearchBar(SearchableBar searchableBar) {

            FeaturesTreePanel.this.add(searchableBar, BorderLayout.PAGE_END);
            invalidate();
            revalidate();
         }
      });
      // Ctrl+F reopens and focuses the bar whenever focus is on this panel or any component inside
      // it, including after the bar was closed.
      this.registerKeyboardAction(new ActionListener() {
         public void actionPerformed(ActionEvent actionEvent) {
            searchBar.getInstaller().openSearchBar(searchBar);
            searchBar.focusSearchField();
         }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
   }

   /**
    * Closes the search bar.
    * 
    * @param searchableBar the searchable bar component.
    */
   private void closeSearchBar(SearchableBar searchableBar) {
      // Removing the bar and then revalidating lets the tree take over the freed space.
      this.remove(searchableBar);
      invalidate();
      revalidate();
      // Putting focus back on the panel keeps the Ctrl+F binding active, since that binding needs
      // focus on this panel or a descendant.
      grabFocus();
   }

   /**
    * Null or disabled nodes are ignored, so a press on them changes nothing.
    */
   protected void toggleSelection(CommNetBrowseBaseNode clickedNode) {

      if ((clickedNode != null) && clickedNode.isEnabled()) {
         clickedNode.toggleSelection();
      }
   }

   public CommNetBrowseBaseNode getCurrentSelected() {
      return currentSelected;
   }

   /**
    * Replaces the default leaf and folder icons of FeatureCommNetBrowseBaseNode rows with a state
    * icon: empty for 0 and for any unknown value, half for 1, full for 2. Other node types keep
    * the default icon.
    */
   private class FeatureTreeCellRenderer extends DefaultTreeCellRenderer {

      ImageIcon fullIcon = null;

      ImageIcon halfIcon = null;

      ImageIcon emptyIcon = null;

      public FeatureTreeCellRenderer() {
         halfIcon = Utilities.getIcon(NodeState.PartiallySelected.getIcon());
         fullIcon = Utilities.getIcon(NodeState.Selected.getIcon());
         emptyIcon = ImageManager.getInstance().getIcon("emptyIcon");
      }

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
         boolean expanded, boolean leaf, int row, boolean hasFocus) {

         Component c = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
            row, hasFocus);
         if (c instanceof JLabel) {
            JLabel jLabel = (JLabel)c;
            Icon newIcon = null;
            if (value instanceof FeatureCommNetBrowseBaseNode) {
               switch (((FeatureCommNetBrowseBaseNode)value).getTriState()) {
                  case 0: // unselected
                     jLabel.setIcon(emptyIcon);
                     break;
                  case 1: // partially selected
                     jLabel.setIcon(halfIcon);
                     break;
                  case 2: // selected
                     jLabel.setIcon(fullIcon);
                     break;
                  default:
                     jLabel.setIcon(emptyIcon);
                     break;
               }
            }
            return jLabel;
         }
         // Reached only when the default renderer returns something other than a JLabel, in which
         // case the component is rebuilt unchanged.
         return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row,
            hasFocus);
      }
   }

   /**
    * Rebuilds the grant list from the tree's tri states and stores it on the user, or on the group
    * when no user was given. An empty result is stored as null instead of an empty list.
    */
   public void updateUserData() {
      List<MyApplicationInfo> myList = new ArrayList<MyApplicationInfo>();

      createApplications(rootNode, myList, null);
      if (this.userInfo != null) {
         if (myList != null && !myList.isEmpty()) {
            this.userInfo.getMyApplications().setMyApplication(myList);
         } else {
            this.userInfo.getMyApplications().setMyApplication(null);
         }
      } else {
         if (myList != null && !myList.isEmpty()) {
            this.groupInfo.getMyApplications().setMyApplication(myList);
         } else {
            this.groupInfo.getMyApplications().setMyApplication(null);
         }
      }
   }

   /**
    * Flattens a nested grant list into MyApplication ids in pre-order, parents before their
    * auxiliary apps. A null argument or an empty list gives an empty list.
    */
   public List<MyApplication> getApplications(MyApplications myApps) {
      ArrayList<MyApplication> myList = new ArrayList<MyApplication>();
      if (myApps == null) {
         return myList;
      }
      List<MyApplicationInfo> list = myApps.getMyApplication(false);
      if (list == null || list.isEmpty()) {
         return myList;
      } else {
         for (MyApplicationInfo appInfo : list) {
            getApplications(appInfo, myList);
         }
         return myList;
      }

   }

   /**
    * Adds the entry's id and then recurses into each auxiliary app, so nesting depth is limited
    * only by the data.
    */
   public void getApplications(MyApplicationInfo info, List<MyApplication> myList) {
      MyApplicationWrapper wrapper = info.getAuxiliaryApps(false);
      if (wrapper == null) {
         myList.add(info.getMyAppId());
      } else {
         myList.add(info.getMyAppId());
         List<MyApplicationInfo> myAppinfoList = (List<MyApplicationInfo>)(List)wrapper.getMyApplication(); //childs
         for (MyApplicationInfo info1 : myAppinfoList) {
            getApplications(info1, myList);
         }
      }
   }

   /**
    * Prunes any node that is neither selected nor partially selected, together with its whole
    * subtree. A node with children becomes a new entry in myList, carrying its own wrapper that
    * its leaf children fill. A leaf goes into pWrapper when one exists, otherwise into myList.
    * Example: root -> A(a1, a2), B, all selected, gives [A{a1, a2}, B].
    */
   public void createApplications(TreeNode node, List<MyApplicationInfo> myList,
      MyApplicationWrapper pWrapper) {

      FeatureCommNetBrowseBaseNode myNode = (FeatureCommNetBrowseBaseNode)node;
      MyApplicationInfo info = null;
      if (!myNode.isNodeSelected()) {
         return;
      }
      Enumeration enumer = node.children();
      if (enumer != null) {
         MyApplicationWrapper wrapper = null;
         // Skips creating an entry for the first node visited; wrapper stays null, so that node's
         // leaf children land directly in myList.
         if (!isFirst) {
            if (enumer.hasMoreElements()) {
               info = new MyApplicationInfo();
               info.setMyAppId(myNode.getMyApplication());
               wrapper = new MyApplicationWrapper();
               info.setAuxiliaryApps(wrapper);
               wrapper.setMyApplication(new ArrayList<MyApplicationInfo>());
               myList.add(info);

            } else {
               if (pWrapper != null) {
                  MyApplicationInfo appInfo = new MyApplicationInfo();
                  appInfo.setMyAppId(myNode.getMyApplication());
                  pWrapper.getMyApplication().add(appInfo);
               } else {
                  info = new MyApplicationInfo();
                  info.setMyAppId(myNode.getMyApplication());
                  myList.add(info);
               }
            }
         }
         isFirst = false;
         while (enumer.hasMoreElements()) {
            TreeNode child = (TreeNode)enumer.nextElement();
            createApplications(child, myList, wrapper);
         }

      }
   }

   /**
    * Tree node that carries the MyApplication id used for matching grants and for rebuilding them.
    */
   private class FeatureCommNetBrowseBaseNode extends CommNetBrowseBaseNode {

      private MyApplication myApplication;

      public FeatureCommNetBrowseBaseNode() {
         super(0, "", true);
      }

      public FeatureCommNetBrowseBaseNode(int id, String label) {
         super(id, label, true);
      }

      /**
       * The feature argument is not stored; callers set the application through setMyApplication.
       */
      public FeatureCommNetBrowseBaseNode(int id, String label, boolean doNotSetImage,
         FeatureData feature) {
         super(id, label, doNotSetImage);
      }

      /**
       * Partially selected counts as selected, so a partly ticked group is kept by
       * createApplications and expanded by the filter.
       */
      public boolean isNodeSelected() {
         // 2 = selected, 1 = partially selected
         return (this.getTriState() == 2 || this.getTriState() == 1);
      }

      public MyApplication getMyApplication() {
         return myApplication;
      }

      public void setMyApplication(MyApplication myApplication) {
         this.myApplication = myApplication;
      }
   }

   /**
    * Equality, hashing and ordering use only the name, with null treated as "", so two features
    * with the same label but different ids compare equal.
    */
   public static class FeatureData implements Comparable<FeatureData> {

      public String name;

      public MyApplication id;

      public List<FeatureData> fData;

      public FeatureData() {
      }

      public FeatureData(String name, MyApplication id) {
         this.name = name;
         this.id = id;
      }

      public void setListData(List<FeatureData> fData) {
         this.fData = fData;
      }

      public boolean equals(Object obj) {
         if (!(obj instanceof FeatureData)) {
            return false;
         }

         FeatureData fData = (FeatureData)obj;
         return toString().equals(fData.toString());

      }

      /**
       * toString never returns null, so only an empty name falls back to the identity hash.
       */
      public int hashCode() {
         if (toString() == null || toString().isEmpty()) {
            return super.hashCode();
         }

         return toString().hashCode();
      }

      public String toString() {
         return (name != null ? name : "");
      }

      public int compareTo(FeatureData o) {
         return toString().compareTo(o.toString());
      }

   }

   /**
    * Converts the server's nested list into FeatureData trees and sorts the top level by name; a
    * null argument or an empty list gives an empty list.
    */
   public List<FeatureData> getFeatureList(MyApplications myapps) {
      ArrayList<FeatureData> myList = new ArrayList<FeatureData>();
      if (myapps == null) {
         return myList;
      }
      List<MyApplicationInfo> list = myapps.getMyApplication(false);
      if (list == null || list.isEmpty()) {
         return myList;
      } else {
         for (MyApplicationInfo appInfo : list) {
            getFeatureList1(appInfo, myList, null);
         }
         Collections.sort(myList);
         return myList;
      }

   }

   /**
    * A leaf with no parent data is added to myList, and a leaf under a parent goes into that
    * parent's fData. An entry with auxiliary apps is always appended to myList itself, whatever
    * data holds, and gets its own fData for its children, which is then sorted by name.
    */
   public void getFeatureList1(MyApplicationInfo info, List<FeatureData> myList, FeatureData data) {
      MyApplicationWrapper wrapper = info.getAuxiliaryApps(false);
      if (wrapper == null) {

         FeatureData featureData = null;
         if (data == null) {

            featureData = new FeatureData(info.getLabel(), info.getMyAppId());
            myList.add(featureData);
         } else if (data.fData != null) {
            data.fData.add(new FeatureData(info.getLabel(), info.getMyAppId()));
         }
      } else {
         FeatureData featureData1 = new FeatureData(info.getLabel(), info.getMyAppId());

         featureData1.fData = new ArrayList<FeatureData>();
         myList.add(featureData1);
         List<MyApplicationInfo> myAppinfoList = (List<MyApplicationInfo>)(List)wrapper.getMyApplication(); //childs
         for (MyApplicationInfo info1 : myAppinfoList) {
            getFeatureList1(info1, myList, featureData1);
         }
         if (featureData1.fData != null) {
            Collections.sort(featureData1.fData);
         }
      }
   }

   /**
    * Returns null when the response is null, of another type, or when the request throws; the
    * exception is printed, not passed on.
    */
   private List<FeatureData> getMyApplicationList(IContext context) {
      try {
         GetMyApplicationFeaturesRequest request = new GetMyApplicationFeaturesRequest();

         XMLServerObject xserver = XMLServerObject.getInstance(context);
         Object ob = xserver.requestServer(request);
         if (ob == null) {
            return null;
         }
         if (ob instanceof GetMyApplicationFeaturesResponse) {
            return getFeatureList(((GetMyApplicationFeaturesResponse)ob).getMyApplications());
         }
         return null;
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   /**
    * Adds one node per top-level FeatureData below the given node, in the sorted order.
    */
   private void createNodes(FeatureCommNetBrowseBaseNode node) {
      if (allApplications != null) {
         for (FeatureData fData : allApplications) {
            createNode2(node, fData);
         }
      }

   }

   /**
    * Builds the node subtree for one feature and seeds its tri states from the already-granted
    * list. A feature without children becomes a leaf; a group node is added to its parent only
    * after all its children are built.
    */
   public void createNode2(FeatureCommNetBrowseBaseNode pnode, FeatureData list) {

      FeatureCommNetBrowseBaseNode newNode = null;
      FeatureCommNetBrowseBaseNode node1 = null;

      if (list.fData == null || list.fData.isEmpty()) {
         node1 = new FeatureCommNetBrowseBaseNode((list == null ? 0
            : (list.id == null ? 0 : list.id.getEnumValue())), (list == null ? "XXXXXXX"
            : (list.id == null ? "XXXXXXX" : list.name)));
         node1.setLeaf(true);
         pnode.addChild(node1);
         if (list != null) {
            node1.setMyApplication(list.id);
         }

         // setState sets 2 only if this leaf's application is granted and 0 if it is not; when the
         // granted list is empty it leaves the state unchanged.
         setState(node1, 2);

         // Each granted leaf raises the shared counter that the enclosing group compares with its
         // child count.
         if (node1.isNodeSelected()) {
            counter++;
         } else {
            setState(node1, 0);
         }
         return;
      }

      newNode = new FeatureCommNetBrowseBaseNode((list == null ? 0
         : (list.id == null ? 0 : list.id.getEnumValue())), (list == null ? "XXXXXXX"
         : (list.id == null ? "XXXXXXX" : list.name)));
      if (list != null) {
         newNode.setMyApplication(list.id);
      }
      // Counting restarts for this group; only leaf children raise it.
      counter = 0;
      for (FeatureData fData1 : list.fData) {
         createNode2(newNode, fData1);
      }

      // Example: a group with three leaves, two of them granted, gives counter 2 and childCount 3,
      // so setState(newNode, 1) runs. That still yields 1 only if the group's own application is
      // granted, else 0. With counter 0, the state is not set.
      int childCount = newNode.getChildCount();
      if (counter == childCount) {
         setState(newNode, 2); //identifies as fully selected node
      } else if (counter > 0 && counter < childCount) {
         // Partially selected: some, but not all, leaf children were granted.
         setState(newNode, 1); //identifies as partially selected node
      }
      pnode.addChild(newNode);

   }

   /**
    * Repainting after the toggle makes the new state icon appear at once.
    */
   public void stopEditing() {

      tree.stopEditing();
      tree.repaint();
   }

   /**
    * Applies selection only if the node's application is in the granted list, compared by identity
    * (==). Otherwise it sets 0, and a node with no application is always set to 0. An empty or
    * missing list leaves the state unchanged.
    */
   private void setState(FeatureCommNetBrowseBaseNode pNode, int selection) {
      if (applicationListAlreadySelected == null || applicationListAlreadySelected.isEmpty()) {

         return;
      } else {
         boolean isFound = false;
         for (MyApplication app : applicationListAlreadySelected) {
            if (pNode.getMyApplication() != null && app == pNode.getMyApplication()) {
               pNode.setTriState(selection);
               isFound = true;
               break;
            }
         }
         if (!isFound) {
            pNode.setTriState(0);
         }
      }

   }

   /**
    * After this call tree, searchBar and the checkbox are null, so no other method of this panel
    * may be called.
    */
   public void releaseResources() {
      tree = null;
      treeModel = null;
      rootNode = null;
      currentSelected = null;
      treePanel = null;
      userInfo = null;
      groupInfo = null;
      // The two lists were built by this panel, so clearing them leaves the user and group data
      // untouched.
      if (allApplications != null) {
         allApplications.clear();
      }
      allApplications = null;
      if (applicationListAlreadySelected != null) {
         applicationListAlreadySelected.clear();
      }
      applicationListAlreadySelected = null;
      searchBar = null;
      showSelectedOnly = null;
   }
}
