/*
 * Builds the Swing panel that edits a role's permissions. It shows a multi-state tree of
 * permission categories and permissions, marks the tree from the role's category-permission list,
 * and turns the tree state back into a list of GenericEntity items, with excluded items flagged.
 * At ROLE_LEVEL it adds name and description fields, tabs for permissions, associations and, when
 * enabled, security, plus Enabled and Visible to All check boxes. Other scopes show only the
 * permissions panel. The constructor builds the components, applies the saved selection and only
 * then adds listeners. Callers later read hasChanged, getSelectedEntities,
 * getCategoriesPermissionOperationType, getVisibility and getSecurityAssociations.
 */
package telnerex.features.security.role;

import com.jgoodies.binding.beans.BeanAdapter;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.bizdata.CVEntityLoader;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.gsp.GspTreeModel;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.Visibility;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Security.Role;
import telnerex.msgs.Security.RoleAssociation;
import telnerex.newreports.NewreportsStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.RoleNode;
import telnerex.treenode.RolesNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.TreeNode;

@SuppressWarnings("serial")
public class RolePropertiesPanel extends BindingPanel implements Role.Fields, ChangeListener {

    /**
     * Tree root made by roleContext from rootEntity; the upward walks in selectCategory stop at
     * this node, so every category node must sit below it.
     */
    EntityTreeNode rootNode;
    Entity rootEntity;
    RoleEntityContext roleContext;
    /**
     * Added to the layout only at ROLE_LEVEL; isEnabled reports its state.
     */
    JCheckBox enabled = new JCheckBox(StringBank.ENABLED_1.getI18n());
    JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());
    EntityTree entityTree;
    /**
     * Set to true by the tree, check box and role-bean listeners; hasChanged() also sets it when
     * the security panel has changes. It is never reset to false.
     */
    boolean hasChanged = false;
    /**
     * Stays NONE until the first tree state change after construction, which switches it to
     * OVERWRITE for the rest of the panel's life.
     */
    ListOperationType categoriesPermissionOperationType = ListOperationType.NONE;
    private Role role;
    private IContext context;
    private OperationType opType;
    /**
     * The three node types are kept as fields so disableEntityTree can flag each of them.
     */
    NodeType categoriesRoot;
    NodeType categoryType;
    NodeType permissionType;
    private RolePropetiesScope propertiesScope;
    /**
     * Backs the associations table; the list object is shared with the table model, which is
     * refreshed after rows are added to it.
     */
    RoleAssociationsTableModel roleAssociationsTableModel;
    NTable roleAssociationsTable;
    /**
     * Stays empty until the associations tab is first shown; stateChanged then fills it once.
     */
    List<RoleAssociation> roleAssociationsList = new ArrayList<RoleAssociation>();
    CVTabbedPane rolePropertiesTabbedPane;
    /**
     * Built by initializeKeyboardShortcuts and read by registerKeyboardShortcuts, which therefore
     * must run after it.
     */
    private Map<KeyStroke, ActionListener> keyboardShortcutMap;
    private final KeyStroke showSearchBarKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
    private SearchableBar searchBar;
    /**
     * Holds the show-selected-only box at PAGE_START, the tree at CENTER and, while open, the
     * search bar at PAGE_END.
     */
    JPanel permissionsPanel = new JPanel(new BorderLayout());
    /**
     * The Security tab is built only when this dialog is non-null.
     */
    JDialog parent;
    SecurityPanelNew securityPanelNew;
    private boolean hasRoleAssociationsLoaded = false;
    /**
     * Passed to RoleEntityLoader; the shorter constructors pass 0.
     */
    private Integer entityType;
    private JCheckBox visibleToAll = new JCheckBox(StringBank.Visible_to_All.getI18n());

    /**
     * designType used to specify the scope of this tree
     */
    public enum RolePropetiesScope {

        /**
         * ROLE_LEVEL builds the full editor. CLIENT_OWNERS_LEVEL and ENTITY_LEVEL show only the
         * permissions panel, and ENTITY_LEVEL also gets no show-selected-only listener.
         */
        ROLE_LEVEL,
        CLIENT_OWNERS_LEVEL, ENTITY_LEVEL
    }

    /* Constructor */
    public RolePropertiesPanel(IContext ctx1, Role role, OperationType opType, RolePropetiesScope designType) {
        // Delegates with entityType 0.
        this(ctx1, role, opType, designType, 0);
    }

    public RolePropertiesPanel(IContext ctx1, Role role, OperationType opType, RolePropetiesScope designType, int entityType) {
        // Delegates with no dialog, so no Security tab is added.
        this(ctx1, role, opType, designType, entityType, null);
    }

   /**
    * The binding model is built on the role bean, so the name and description fields edit that
    * bean.
    */
   public RolePropertiesPanel(IContext ctx1, Role role, OperationType opType, RolePropetiesScope designType, int entityType, JDialog panelParent) {
      super(role);
      this.context = ctx1;
      this.role = role;
      this.propertiesScope = designType;
      this.opType = opType;
      this.entityType = entityType;
      this.parent = panelParent;
      initComponents();

      // Runs before initListeners, so any stateChange events this seeding fires are not heard:
      // hasChanged stays false and the operation type stays NONE.
      applySelectionToTree(role.getCategoryPermission().getCategoriesPermissionList());

      initListeners();

   }

   /**
    * Wires change tracking and the show-selected-only toggle. It also starts the filtered view
    * when an existing role already has permissions.
    */
   private void initListeners() {
      entityTree.addPropertyChangeListener("stateChange", new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // A state change on any node means the whole category-permission list is sent as
                // an overwrite.
                hasChanged = true;
                categoriesPermissionOperationType = ListOperationType.OVERWRITE;
                if (evt.getNewValue() instanceof RoleEntityContext.CategoryOrPermissionNode) {
                    ((RoleEntityContext.CategoryOrPermissionNode) evt.getNewValue()).resetSelectedIndex();
                }
            }
        });
        // The Enabled and Visible to All boxes and the role-bean listener exist only in the full
        // role editor.
        if (this.propertiesScope == RolePropetiesScope.ROLE_LEVEL) {
            enabled.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    hasChanged = true;
                }
            });

            // Any bound property change on the role, such as edits to the name or description,
            // counts as a change.
            role.addPropertyChangeListener(new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    hasChanged = true;
                }
            });
            visibleToAll.addActionListener((ActionEvent e) -> {
                hasChanged = true;
            });
        }

        // At ENTITY_LEVEL the box still shows but toggling it has no effect.
        if (this.propertiesScope != RolePropetiesScope.ENTITY_LEVEL) {
            showSelectedOnly.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    ((GspTreeModel) entityTree.getModel()).setHideUnselectedChildren(showSelectedOnly.isSelected());

                    // Re-expands the selected, loaded nodes after the filter changes. When the
                    // filter is off, the root's children are expanded too, so the full tree is not
                    // left collapsed.
                    entityTree.expandSelectedAndLoadedNodes((TreeNode) entityTree.getModel().getRoot());
                    if (!showSelectedOnly.isSelected()) {
                        entityTree.expandRootChilds();
                    }
                }
            });
        }

        // doClick ticks the box and runs its listeners. When no listener is registered
        // (ENTITY_LEVEL), only the box state changes.
        if (opType == OperationType.MODIFY && role.getCategoryPermission().getCategoriesPermissionList().size() != 0) {
            showSelectedOnly.doClick();
        }
    }

    /**
     * Builds every component. It must finish before applySelectionToTree and initListeners, which
     * use entityTree, rootNode and roleContext.
     */
    private void initComponents() {
      JPanel nameDescPanel = new JPanel(new BorderLayout(10, 0));

      if (this.propertiesScope == RolePropetiesScope.ROLE_LEVEL) {
         // The name field is bound through a converter on the "role" property, not directly to a
         // string property.
         ValueModel model = SecurityUtils.createRoleEntityToStringConverter((ValueModel) this.getBindingModel().getModel(
               "role"));
         // jan holds the labels and jap holds the fields. The rigid areas of 20 and 10 pixels keep
         // the two columns roughly level.
         JPanel jan = new JPanel();
         JPanel jap = new JPanel();
         jan.setLayout(new BoxLayout(jan, BoxLayout.Y_AXIS));
         jan.add(new JSLabel(StringBank.NAME_1.getI18n()));
         jan.add(Box.createRigidArea(new Dimension(0, 20)));
         jan.add(new JSLabel(StringBank.DESCRIPTION_2.getI18n()));

         jap.setLayout(new BoxLayout(jap, BoxLayout.Y_AXIS));
         jap.add(UIFactory.createTextField(model, false));
         jap.add(Box.createRigidArea(new Dimension(0, 10)));
         JTextArea jtaDesc = UIFactory.createTextArea(this.model.getModel("description"), true);
         jtaDesc.setRows(3);
         jap.add(new JScrollPane(jtaDesc));
         jap.add(Box.createRigidArea(new Dimension(0, 20)));

         nameDescPanel.add(jan, BorderLayout.WEST);
         nameDescPanel.add(jap, BorderLayout.CENTER);
         
      }

      // snippet for permissions tree view
      permissionsPanel.setBorder(new TitledBorder(SecurityStringBank.Permissions.getI18n()));
      JPanel showSelectedOnlyPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      showSelectedOnlyPanel.setBorder(null);
      showSelectedOnlyPanel.add(showSelectedOnly);  

      permissionsPanel.add(showSelectedOnlyPanel, BorderLayout.PAGE_START);

      // Node type hierarchy: root, then All Permissions, then category, then permission. A
      // category may also contain categories, because categoryType is added as its own child.
      NodeType rNodeType = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 1);
      // The All Permissions type has a null id property, so getAssociation records only its type.
      categoriesRoot = new NodeType(null, SecurityStringBank.All_Permissions.getI18n(), EntityType.ALL_CATEGORIES
            .getEnumValue());
      categoryType = new NodeType("categoryId", "categoryName",
            EntityType.CATEGORY_ENTITY.getEnumValue());
      permissionType = new NodeType("permissionId", "permissionName",
            EntityType.PERMISSION_ENTITY.getEnumValue());

      rNodeType.addChild(categoriesRoot);
      categoriesRoot.addChild(categoryType);
      categoryType.addChild(permissionType);
      categoryType.addChild(categoryType);

      // Synthetic root entity with id 0, named "Root".
      rootEntity = new EntityImpl(new IdNameItem(0, "Root"), rNodeType, null);
      RoleEntityLoader loader = new RoleEntityLoader(this.context, entityType);
      // roleContext receives the saved permission list as well as the loader.
      roleContext = new RoleEntityContext(loader, role.getCategoryPermission().getCategoriesPermissionList());
      rootNode = roleContext.createCategoryOrPermissionNode(rootEntity);

      entityTree = new EntityTree(rootNode);

      // The show-selected-only listener casts the model to GspTreeModel, so this model type must
      // stay.
      entityTree.setModel(new GspTreeModel(rootNode));
      JScrollPane entityTreeScrollPane = new CVJScrollpane(entityTree);

      entityTreeScrollPane.setPreferredSize(new Dimension(350, 250));
      permissionsPanel.add(entityTreeScrollPane, BorderLayout.CENTER);

       if (this.propertiesScope == RolePropetiesScope.ROLE_LEVEL) {
          // The border is dropped in tab mode because the tab title already names the panel.
          permissionsPanel.setBorder(null);
            rolePropertiesTabbedPane = new CVTabbedPane();
            rolePropertiesTabbedPane.add(permissionsPanel, SecurityStringBank.Permissions.getI18n());
            rolePropertiesTabbedPane.add(createRoleAssociationsPanel(), ComponentsStringBank.Associations.getI18n());

            // Three conditions gate the Security tab: it is enabled at runtime, a dialog was
            // given, and the scope is ROLE_LEVEL. An existing role with associations gets a
            // prefilled role entity. Otherwise the panel starts with an empty role entity.
            if (RuntimeContext.isSecurityOnRolesEnabled()) {
                if (parent != null) {
                   if (role.getRole().getRoleId() != 0 && role.getSecurityAssociations() != null) {
                      GenericEntity gEntity = new GenericEntity();
                      gEntity.set_type_(EntityType.ROLE_ENTITY);
                      gEntity.setRoleId(role.getRole().getRoleId());
                      gEntity.setRoleName(role.getRole().getRoleName());
                      securityPanelNew = new SecurityPanelNew(context, gEntity, role.getSecurityAssociations(), null, parent);
                   } else {
                      GenericEntity gEntity = new GenericEntity();
                      gEntity.set_type_(EntityType.ROLE_ENTITY);
                      securityPanelNew = new SecurityPanelNew(context,gEntity , parent);
                   }
                   rolePropertiesTabbedPane.add(securityPanelNew, StringBank.SECURITY.getI18n());
                }
            }

          // Tab switches drive the lazy loading in stateChanged; the associations tab is index 1
          // because it is added second.
          rolePropertiesTabbedPane.addChangeListener(this);

          this.setLayout(new BorderLayout());
          this.add(nameDescPanel, BorderLayout.NORTH);
          this.add(rolePropertiesTabbedPane, BorderLayout.CENTER);

           JPanel enablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

           enablePanel.add(enabled);
           enablePanel.add(visibleToAll);
           this.add(enablePanel,BorderLayout.SOUTH);

          // A new role starts enabled. Visible to All stays unticked there, so getVisibility
          // returns PRIVATE unless the user ticks it.
          if (opType == OperationType.ADD) {
              enabled.setSelected(true);
          } else {
              enabled.setSelected(!role.getRole().getFlags().getDisabled());
             visibleToAll.setSelected(role.getVisibility() == Visibility.PUBLIC);
          }
      } else {
         // Outside ROLE_LEVEL the permissions panel fills the whole panel.
         LayoutUtils.fillRemaining(this, permissionsPanel);
      }
        // The tree is expanded fully before the search bar is set up, then collapsed and expanded
        // only to the root's children. The user first sees the top-level entries.
        entityTree.expandAll(true);
        initializeSearchBar();
        initializeKeyboardShortcuts();

      // Focusing is deferred until queued events have run, after the search bar has been added
      // below.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            searchBar.focusSearchField();
         }
      });
      // The installer adds the bar to permissionsPanel, so the search bar starts open.
      searchBar.getInstaller().openSearchBar(searchBar);
      entityTree.expandAll(false);
      entityTree.expandRootChilds();
   }

    /**
     * Builds the associations tab: a three-column table over roleAssociationsList with a caption
     * naming the role.
     */
    private JPanel createRoleAssociationsPanel() {
        List<String> colList = new ArrayList<String>();
        colList.add(NewreportsStringBank.User26User_Groups.getI18n());
        colList.add(SecurityStringBank.Entity_Type.getI18n());
        colList.add(SecurityStringBank.Entity_Name.getI18n());
        roleAssociationsTableModel = new RoleAssociationsTableModel(context, colList, roleAssociationsList);
        // inner class to cutomize the search column
        roleAssociationsTable = new NTable(roleAssociationsTableModel) {

            @Override
            protected MyTableSearchable getSearchable() {
                // While the field is not yet assigned, the default searchable is returned.
                if (roleAssociationsTable != null) {
                    MyTableSearchable tableSearchable = new MyTableSearchable((TreeTable) roleAssociationsTable.getActualTable()) {
                        
                        @Override
                        protected String convertElementToString(Object obj) {
                            if (obj == null) {
                                return "";
                            }
                            if (obj instanceof GenericEntity) {
                                if (((GenericEntity) obj).get_type_().equals(EntityType.USER_ENTITY)) {
                                    return ((GenericEntity) obj).getUserName();
                                } else if (((GenericEntity) obj).get_type_().equals(EntityType.USERGROUP_ENTITY)) {
                                    return ((GenericEntity) obj).getUserGroupName();
                                } else if(((GenericEntity) obj).get_type_().equals(EntityType.EXTERNAL_GROUP_ENTITY)) {
                                    return ((GenericEntity) obj).getProviderDomainName() +"\\"+ ((GenericEntity) obj).getExternalGroupName();
                                }
                            }
                            return obj.toString();
                        }
                    };
                    // A main index of -1 lets JIDE search every column rather than one.
                    tableSearchable.setMainIndex(-1);
                    return tableSearchable;
                } else {
                    return super.getSearchable();
                }
            }
        };
        roleAssociationsTable.setModel(roleAssociationsTableModel);
        roleAssociationsTable.getSearchBar();
        roleAssociationsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        roleAssociationsTable.setNumberOfRowsVisible(10);
        // User and user-group cells show an icon plus the name instead of the object's default
        // text.
        roleAssociationsTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) {
                JLabel lbl = (JLabel) super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
                if (obj != null && obj instanceof GenericEntity) {
                    GenericEntity gEntity = (GenericEntity) obj;
                    if (gEntity.get_type_().equals(EntityType.USER_ENTITY)) {
                        lbl.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
                        lbl.setText(gEntity.getUserName());
                    } else if (gEntity.get_type_().equals(EntityType.USERGROUP_ENTITY)) {
                        lbl.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
                        lbl.setText(gEntity.getUserGroupName());
                    }
                } else {
                    lbl.setIcon(null);
                }
                return lbl;
            }
        });
        
        // For a role named Admins the caption ends with: "Admins" in quotes. An empty name leaves
        // the plain sentence.
        String roleName = role != null ? role.getRole().getRoleName() : "";
        StringBuilder lblString = new StringBuilder(SecurityStringBank.The_users_and_usergroups_listed_here_can_access_these_entities_with_this_role.getI18n());
        if(!roleName.isEmpty()) {
            lblString.append(": ").append("\"" + roleName + "\"");
        }
        JLabel associationLabel = new JLabel(lblString.toString());
        
        // The caption gets a 0.04 vertical weight and the table 0.96, so the table takes nearly
        // all extra height.
        JPanel associationTablePanel = new JPanel(new GridBagLayout());
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.weightx = 1;
      gridBagConstraints.weighty = 0.04;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.anchor = GridBagConstraints.NORTH;
      gridBagConstraints.insets = new Insets(10, 20, 0, 0);
      associationTablePanel.add(associationLabel, gridBagConstraints);
      GridBagConstraints roleAssociationConstraint = new GridBagConstraints();
      roleAssociationConstraint.gridwidth = GridBagConstraints.REMAINDER;
      roleAssociationConstraint.gridheight = GridBagConstraints.REMAINDER;
      roleAssociationConstraint.weighty = 0.96;
      roleAssociationConstraint.fill = GridBagConstraints.VERTICAL;
      roleAssociationConstraint.anchor = GridBagConstraints.CENTER;
      associationTablePanel.add(roleAssociationsTable, roleAssociationConstraint);

        return associationTablePanel;
    }

    /**
     * Ctrl+F opens and focuses the search bar, and Escape closes it. Both are registered on this
     * panel for WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so they work while any child has focus.
     */
    public void initializeKeyboardShortcuts() {
        keyboardShortcutMap = new HashMap<KeyStroke, ActionListener>();
        keyboardShortcutMap.put(showSearchBarKeyStroke, new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                searchBar.getInstaller().openSearchBar(searchBar);
                searchBar.focusSearchField();
            }
        });
        keyboardShortcutMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                closeSearchBar(searchBar);
            }
        });
        registerKeyboardShortcuts((JComponent) this);
    }

    /**
     * Recursive search also looks in collapsed nodes. Turning off from-start matching lets text
     * match anywhere in a node name.
     */
    private void initializeSearchBar() {
        TreeSearchable ts = new TreeSearchable(entityTree);
        searchBar = new SearchableBar(ts);
        searchBar.setCompact(true);
        ts.setRecursive(true);
        ts.setFromStart(false);
        // The installer places the bar at the bottom of the permissions panel. Closing goes
        // through the same method as the Escape shortcut.
        searchBar.setInstaller(new SearchableBar.Installer() {

            @Override
            public void openSearchBar(SearchableBar searchableBar) {
                permissionsPanel.add(searchableBar, BorderLayout.PAGE_END);
                permissionsPanel.invalidate();
                permissionsPanel.revalidate();
            }

            @Override
            public void closeSearchBar(SearchableBar searchableBar) {
                RolePropertiesPanel.this.closeSearchBar(searchableBar);
            }
        });

    }

    /**
     * Focus moves back to this panel after the bar is removed, so the registered shortcuts still
     * reach it.
     */
    private void closeSearchBar(SearchableBar searchableBar) {
        permissionsPanel.remove(searchableBar);
        permissionsPanel.invalidate();
        permissionsPanel.revalidate();
        grabFocus();
    }

    /**
     * A null component is ignored. Every map entry is registered, and no earlier bindings are
     * removed.
     */
    public void registerKeyboardShortcuts(JComponent parent) {
        if (parent != null) {
            Set<Map.Entry<KeyStroke, ActionListener>> keySet = keyboardShortcutMap.entrySet();
            Iterator<Map.Entry<KeyStroke, ActionListener>> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<KeyStroke, ActionListener> entry = iterator.next();
                parent.registerKeyboardAction(entry.getValue(), entry.getKey(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            }
        }
    }

    /**
     * Sorts the entries by type into maps keyed by id, so a repeated id keeps only its last entry.
     * All Permissions is applied first, then categories, then permissions, so permission states
     * land on top of category states. Order inside each map is not defined.
     */
    public void applySelectionToTree(List<GenericEntity> entityList) {

        Map<Integer, GenericEntity> map = null;
        Map<Integer, GenericEntity> pMap = null;
        boolean allCats = false;
        for (GenericEntity anEntity : entityList) {
            if (anEntity.get_type_() == EntityType.ALL_CATEGORIES) {
                allCats = true;
            } else if (anEntity.get_type_() == EntityType.CATEGORY_ENTITY) {
                if (map == null) {
                    map = new HashMap<Integer, GenericEntity>();
                }
                map.put(anEntity.getCategoryId(), anEntity);

            } else if (anEntity.get_type_() == EntityType.PERMISSION_ENTITY) {
                if (pMap == null) {
                    pMap = new HashMap<Integer, GenericEntity>();
                }
                pMap.put(anEntity.getPermissionId(), anEntity);
            }
        }

        if (allCats) {
            // The All Permissions node is found by its localized display name.
            EntityTreeNode childNode = (EntityTreeNode) rootNode.getChildOfName(SecurityStringBank.All_Permissions.getI18n());
            childNode.toggleSelection();
        }

        if (map != null) {
            for (Integer categoryId : map.keySet()) {
                selectCategory(categoryId, map.get(categoryId));
            }
        }

        if (pMap != null) {
            for (Integer permissionId : pMap.keySet()) {
                selectPermission(permissionId, pMap.get(permissionId));
            }
        }

    }

    /**
     * Populates the ancestors of the permission's category and then the category itself, so its
     * permission nodes are registered in roleContext. An excluded permission marks its parent
     * SelectedWithExclusions and itself Excluded; any other is toggled. Unknown categories or
     * permissions are skipped silently.
     */
    private void selectPermission(Integer permissionId, GenericEntity entity) {
        Map<Integer, Integer> map = SecurityUtils.getCategoriesParentMap();
        // The lookup gives the parent of the permission's category; that category itself is
        // populated at the next step.
        Integer parentId = map.get(entity.getCategoryId());
        loadAllParents(parentId);
        if (roleContext.getChildrenCategoryNodes().containsKey(entity.getCategoryId())) {
            EntityTreeNode eNode = (EntityTreeNode) roleContext.getChildrenCategoryNodes().get(entity.getCategoryId());
            eNode.populate();

            if (roleContext.getChildrenPermissionNodes().containsKey(permissionId)) {
                EntityTreeNode pNode = (EntityTreeNode) roleContext.getChildrenPermissionNodes().get(permissionId);
                if (((GenericEntity) entity).getFlags().getExclude() == true) {
                    ((MultiStateTreeNode) pNode.getParent()).setState(NodeState.SelectedWithExclusions);
                    ((MultiStateTreeNode) pNode).setState(NodeState.Excluded);
                } else {
                    pNode.toggleSelection();
                }
            }
        }
    }

    /**
     * Marks a saved category in the tree after its ancestors are populated. An unknown category id
     * is skipped.
     */
    public void selectCategory(int categoryId, GenericEntity categoryEntity) {

        Map<Integer, Integer> map = SecurityUtils.getCategoriesParentMap();
        Integer parentId = map.get(categoryId);
        loadAllParents(parentId);
        if (roleContext.getChildrenCategoryNodes().containsKey(categoryId)) {
            EntityTreeNode eNode = (EntityTreeNode) roleContext.getChildrenCategoryNodes().get(categoryId);
            eNode.populate();

            // Excluded category: each ancestor up to rootNode is recomputed from its children, the
            // category becomes Excluded, and each child becomes ExcludedBecauseParentIsExcluded.
            if (categoryEntity.getFlags().getExclude()) {
                TreeNode parent = eNode.getParent();
                for (; parent != rootNode; parent = parent.getParent()) {
                    ((MultiStateTreeNode) parent).setState(getNewStateForParentNode(parent));
                }
                ((MultiStateTreeNode) eNode).setState(NodeState.Excluded);
                for (int i = 0; i < eNode.getChildCount(); i++) {
                    ((MultiStateTreeNode) eNode.getChildAt(i)).setState(NodeState.ExcludedBecauseParentIsExcluded);
                    eNode.getEntity().setExcluded(Boolean.TRUE);
                }
            } else {
                // Included category: every child not already excluded becomes selected through its
                // parent. Then each node from the category up to, but not including, rootNode is
                // recomputed. Example: three children with one excluded earlier gives two selected
                // and one excluded, which yields SelectedWithExclusions.
                for (int i = 0; i < eNode.getChildCount(); i++) {
                    MultiStateTreeNode child = (MultiStateTreeNode) eNode.getChildAt(i);
                    if (child.getEntity().isExcluded() != true) {
                        child.getEntity().setSelected(Boolean.TRUE);
                        child.setState(NodeState.SelectedBecauseParentIsSelected);
                    }
                }

                TreeNode parentNode = eNode;
                for (; parentNode != rootNode; parentNode = parentNode.getParent()) {
                    ((MultiStateTreeNode) parentNode).setState(getNewStateForParentNode(parentNode));
                }
            }
        }
    }

    /**
     * Populates the category nodes of the given category and all its parents, top-most parent first.
     *
     * @param categoryId id of the category; null or 0 does nothing
     */
    private void loadAllParents(Integer categoryId) {
        if (categoryId == null || categoryId == 0) {
            return;
        }

        Map<Integer, Integer> map = SecurityUtils.getCategoriesParentMap();
        // Recursing before populating gives a top-down order. For a chain 5 to 3 to 0, node 3 is
        // populated and then node 5. The parent map must not contain a cycle, and each id must
        // have a node in roleContext's category map.
        Integer parentId = map.get(categoryId);
        loadAllParents(parentId);
        EntityTreeNode nd = (EntityTreeNode) roleContext.getChildrenCategoryNodes().get(categoryId);
        nd.populate();
    }

    /**
     * updateEntityState(true) copies node states into the entities before they are read. The
     * result lists selected items first, then exclusions. It is empty when the root is not a
     * MultiStateTreeNode.
     */
    public List<GenericEntity> getSelectedEntities() {

        List<GenericEntity> vector = new ArrayList<GenericEntity>();
        if (rootNode instanceof MultiStateTreeNode) {
            ((MultiStateTreeNode) rootNode).updateEntityState(true);
            vector.addAll(getAssociation(rootEntity, false));

            vector.addAll(getAssociation(rootEntity, true));
        }

        return vector;
    }

    /**
     * First deselects the first restricted child, and only that one. Each selected or excepted
     * node then becomes a GenericEntity whose id and name are set through the property names of
     * its node type, for example "categoryId" and "categoryName".
     */
    public List<GenericEntity> getAssociation(Entity entity, boolean exceptions) {
        List<GenericEntity> vector = new ArrayList<GenericEntity>();
        List<Entity> children = entity.getChildren();
        if (children != null) {
            for (Entity eChild : children) {
                if (eChild.isRestricted()) {
                    eChild.setSelected(false);
                    break;
                }
            }
        }
        List<Entity> selectedNodes = null;
        if (exceptions) {
            selectedNodes = CVEntityLoader.getExceptions(entity);
        } else {
            selectedNodes = CVEntityLoader.getSelectedNodes(entity);
        }

        for (Entity eNode : selectedNodes) {
            GenericEntity gEntity = new GenericEntity();
            BeanAdapter bean = new BeanAdapter(gEntity);
            Entity myEntity = eNode;
            if (myEntity.getNodeType().getIdDef() != null) {
                bean.setValue(myEntity.getNodeType().getIdDef(), myEntity.getId());
                bean.setValue(myEntity.getNodeType().getNodeName(), myEntity.toString());
            }

            // Only the three permission-tree types are mapped; the root type gets no _type_ here.
            if (myEntity.getNodeType().getNodeType() == EntityType.CATEGORY_ENTITY.getEnumValue()) {
                bean.setValue("_type_", EntityType.CATEGORY_ENTITY);
            } else if (myEntity.getNodeType().getNodeType() == EntityType.PERMISSION_ENTITY.getEnumValue()) {
                bean.setValue("_type_", EntityType.PERMISSION_ENTITY);
            } else if (myEntity.getNodeType().getNodeType() == EntityType.ALL_CATEGORIES.getEnumValue()) {
                bean.setValue("_type_", EntityType.ALL_CATEGORIES);
            }

            // Exceptions are marked with the exclude flag, which applySelectionToTree reads to
            // restore Excluded states.
            if (exceptions) {
                EntityFlags flags = new EntityFlags();
                flags.setExclude(true);
                gEntity.setFlags(flags);
            }

            // The parent's id and name are copied only when its type differs. A permission under
            // category 7 gets categoryId 7. A subcategory keeps its own categoryId rather than
            // taking its parent's.
            Entity parent = myEntity.getParentEntity();
            if (parent != null && parent.getNodeType().getNodeType() != gEntity.get_type_().getEnumValue()) {
                if (parent.getNodeType().getIdDef() != null) {
                    bean.setValue(parent.getNodeType().getIdDef(), parent.getId());
                    bean.setValue(parent.getNodeType().getNodeName(), parent.toString());
                }
            }

            vector.add(gEntity);
        }
        return vector;
    }

    /**
     * Checks in order, stopping at the first failure with a message: empty name, leading or
     * trailing spaces, a name used by another role, and no selected permissions. A role whose own
     * name matches itself passes. The final check calls getSelectedEntities and so changes entity
     * state as that method does.
     */
    @Override
    public boolean isUserInputValid() {
        // first check for valid name
        Role role = (Role) this.getBindingModel().getBean();
        String name = role.getRole().getRoleName();
        if (name.length() == 0) {
            Object[] arguments = {SecurityStringBank.Role.getI18n()};
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(), arguments));
            return false;
        }
        if (name.length() != name.trim().length()) {
            Object[] arguments = {SecurityStringBank.Role.getI18n()};
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), arguments));
            return false;
        }

        RoleNode rNode = (RoleNode) RolesNode.getInstance(this.context).getChildOfName(name);
        if (rNode != null && rNode.getRole().getRole().getRoleId() != role.getRole().getRoleId()) {
            Object[] arguments = {SecurityStringBank.Role.getI18n()};
            Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), arguments));
            return false;
        }

        if (getSelectedEntities().isEmpty()) {
            Utilities.showErrorMessage(SecurityStringBank.empty_associations_error.getI18n());
            return false;
        }

        return true;

    }

    /**
     * Overrides Component.isEnabled to report the Enabled check box, not whether the panel accepts
     * input.
     */
    @Override
    public boolean isEnabled() {
        return enabled.isSelected();
    }

    /**
     * Calling this saves pending security panel changes as a side effect. The flag it returns then
     * stays true.
     */
    public boolean hasChanged() {

        if ((securityPanelNew != null) && securityPanelNew.hasChanged()) {
            securityPanelNew.saveChanges();
            hasChanged = true;
        }
        return hasChanged;
    }

    /**
     * Passing true changes the shared node types, so the flags stay on the tree for later use as
     * well.
     */
    public EntityTree getRolePropertiesTree(boolean isDisabled) {

        if (isDisabled) {
            disableEntityTree();
        }

        return entityTree;
    }

    /**
     * Sets the same flag value on every node type in the hierarchy, including the root's.
     */
    public void disableEntityTree() {
        rootEntity.getNodeType().setFlag(16);
        categoriesRoot.setFlag(16);
        categoryType.setFlag(16);
        permissionType.setFlag(16);
    }

    /**
     * The first switch to the associations tab loads the list once under a busy cursor. A new role
     * with id 0 loads nothing but is still marked loaded, so a later save and revisit will not
     * fetch.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        if (e.getSource().equals(rolePropertiesTabbedPane) && rolePropertiesTabbedPane.getSelectedIndex() == 1) {
            if (!hasRoleAssociationsLoaded) {
                Utilities.setBusyCursor();
                if (role.getRole().getRoleId() != 0) {
                    roleAssociationsList.addAll(SecurityUtils.getRoleAssociationList(context, role.getRole()));
                    roleAssociationsTableModel.refresh();
                }
                hasRoleAssociationsLoaded = true;
                Utilities.resetBusyCursor();
            }

        }
    }

    /**
     * Derives a parent's state from its direct children. No children gives Excluded. Four children
     * with two selected and two excluded gives SelectedWithExclusions. Two selected and one
     * unselected gives PartiallySelected. Children that are only partially selected are not
     * counted as unselected, so a parent whose children are all partial stays PartiallySelected.
     */
    private NodeState getNewStateForParentNode(TreeNode eNode) {
        Enumeration eChilds = eNode.children();
        Integer childCount = eNode.getChildCount();
        Integer countSelected = 0;
        Integer countExcluded = 0;
        Integer countNotSelected = 0;

        if (childCount == 0) {
            return NodeState.Excluded;
        }

        while (eChilds.hasMoreElements()) {
            MultiStateTreeNode obj = (MultiStateTreeNode) eChilds.nextElement();

            if (!obj.isSelected() && !obj.isExcluded()) {
                if (obj.getCurrentState() != NodeState.PartiallySelected) {
                    countNotSelected++;
                }
            } else if (obj.isSelected() && !obj.isExcluded()) {
                countSelected++;
            } else if (!obj.isSelected() && obj.isExcluded()) {
                countExcluded++;
            }
        }

        if (countSelected.equals(childCount)) {
            return NodeState.Selected;
        } else if (countExcluded.equals(childCount)) {
            return NodeState.Excluded;
        } else if (countNotSelected.equals(childCount)) {
            return NodeState.NotSelected;
        } else if (countSelected + countExcluded == childCount) {
            return NodeState.SelectedWithExclusions;
        } else {
            return NodeState.PartiallySelected;
        }
    }

    /**
     * NONE means the tree was not touched after construction.
     */
    public ListOperationType getCategoriesPermissionOperationType() {
        return categoriesPermissionOperationType;
    }

    /**
     * Null when no Security tab was built.
     */
    public SecurityAssociationForEntityList getSecurityAssociations() {
        if (securityPanelNew != null) {
            return securityPanelNew.getSecurityAssociationsList();
        }
        return null;
    }
    
    /**
     * Maps the Visible to All box to PUBLIC when ticked and PRIVATE when not.
     */
    public Visibility getVisibility() {
        return visibleToAll.isSelected()? Visibility.PUBLIC : Visibility.PRIVATE;
    }
}
