/*
 * Panel showing a checkable tree of entities under a CommCell root node, with a searchable bar
 * docked below the tree. initComponents builds the root node and tree first, then the search bar
 * and key bindings that depend on the tree, and finally opens the bar and focuses its field.
 * Ctrl+F reopens the bar and Escape removes it, both registered so they fire while any descendant
 * has focus. The enclosing association panel reads validation and the selected entities, both
 * taken from the tree.
 */
package telnerex.features.security;

import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.AssociationsRootNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 *
 * A panel to choose entities like clients, media agents and policies.
 */
public class EntityPanel extends JPanel {

    private IContext context;
    private JDialog parent;
    private AssociationsRootNode rootNode = null;
    private EntityAssociationsTree tree = null;
    private SecurityAssociationWrapper association;

    /**
     * This is map is used to keep track of the keyboard shortcuts mapped to the
     * components in the dialog
     */
    private Map<KeyStroke, ActionListener> keyboardShortcutMap;
    /**
     * Ctrl+F, used as a key in keyboardShortcutMap to reopen the search bar.
     */
    private final KeyStroke showSearchBarKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_MASK);
    private SearchableBar searchBar;

    /**
     * Creates new form EntityPanel
     */
    public EntityPanel(IContext context, JDialog parent, SecurityAssociationWrapper association) {
        this.context = context;
        this.parent = parent;
        this.association = association;
        initComponents();
        this.setPreferredSize(new Dimension(450, 500));
    }

    private void initComponents() {
        setLayout(new BorderLayout());

        setBorder(new TitledBorder(AdminStringBank.Entities.getI18n()));

        // The root label is the CommCell text followed by the browser root name in parentheses;
        // the anonymous subclass changes tri-state handling for this root only.
        rootNode = new AssociationsRootNode(context, 2, ComponentsStringBank.CommCell.getI18n() + "(" + CommNetBrowserRootNode.instance(context).toString() + ")",EntityType.COMMCELL_ENTITY.getEnumValue()) {
            @Override
            public void setTriState(int pType) {
                nodeSelectedType = 1;

                // 2 = selected, 0 = deselected
                if ((pType == 2) && (!isClick)) {
                    isClick = true;
                }

                // The state is applied to the root first and then pushed down to its children.
                applyState(pType);
                applyStateOnChildren(pType, 1);

                // Deselecting the root also resets the selection type across the whole tree,
                // starting from its root.
                if (pType == 0) {
                    resetNodeSelectionType((AssociationsRootNode) getRoot());
                }
            }
        };
        rootNode.setVirgin(false);
        rootNode.setVirginNode(false);
        rootNode.expand();

        // The tree must exist before initializeSearchBar, which wraps it in a TreeSearchable.
        tree = new EntityAssociationsTree(rootNode.getContext(), rootNode, true, association);
        initializeSearchBar();
        initializeKeyboardShortcuts();
        // This focus request runs later on the event queue, after the panel is shown; the direct
        // call at the end of this method runs before that.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
               searchBar.focusSearchField();                
            }
        });
        
        JScrollPane scroller = new JScrollPane(tree);
        // Keeps the scroller's natural width but fixes its preferred height at 200.
        scroller.setPreferredSize(new Dimension(scroller.getPreferredSize().width, 200));
        scroller.setBorder(new BevelBorder(BevelBorder.LOWERED));

        // The search bar is later added under the AFTER_LAST_LINE constraint of this BorderLayout.
        setLayout(new BorderLayout());
        this.add(scroller, BorderLayout.CENTER);
        
        // Opening through the custom installer adds the bar below the tree at once.
        searchBar.getInstaller().openSearchBar(searchBar);            
        searchBar.focusSearchField();        
    }

    public void initializeKeyboardShortcuts() {
        keyboardShortcutMap = new HashMap();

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

        // Shortcuts are bound to this panel itself, so they work while focus is in the tree, the
        // search field or the panel.
        registerKeyboardShortcuts(this);
    }

    private void initializeSearchBar() {
        TreeSearchable ts = new TreeSearchable(tree);
        // With setFromStart false, a search continues from the current selection rather than from
        // the first node.
        ts.setFromStart(false);

        searchBar = new SearchableBar(ts);
        searchBar.setCompact(true);

        // The custom installer docks the bar inside this panel; its close delegates to
        // closeSearchBar, so Escape and the bar's own close share one path.
        searchBar.setInstaller(new SearchableBar.Installer() {
            @Override
            public void openSearchBar(SearchableBar searchableBar) {
                final JComponent parent = EntityPanel.this;

                // If the bar is already open, add first removes it from its current parent, so
                // Ctrl+F does not duplicate it.
                parent.add(searchableBar, BorderLayout.AFTER_LAST_LINE);
                parent.invalidate();
                parent.revalidate();
            }

            @Override
            public void closeSearchBar(SearchableBar searchableBar) {
                EntityPanel.this.closeSearchBar(searchableBar);
            }
        });
    }

    private void closeSearchBar(SearchableBar searchableBar) {
        final JComponent parent = this;

        parent.remove(searchableBar);
        parent.invalidate();
        parent.revalidate();
        // Focus returns to this panel after removal, so the bindings registered on it still fire.
        grabFocus();
    }

    @SuppressWarnings("unchecked")
    public void registerKeyboardShortcuts(JComponent parent) {
        // A null component registers nothing; keyboardShortcutMap must already be built.
        if (parent != null) {
            for (Map.Entry<KeyStroke, ActionListener> e : keyboardShortcutMap.entrySet()) {
                parent.registerKeyboardAction(e.getValue(), e.getKey(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            }
        }
    }

    public boolean isUserInputValid() {
        // An empty selection shows an error dialog and rejects, which keeps the surrounding dialog
        // open.
        if (tree.isTreeSelectionEmpty()) {
            Utilities.showErrorMessage(WizardStringBank.Share_Select_Atleast_One_Entity.getI18n());
            return false;
        }
        return true;
    }

    public List<GenericEntity> getSelectedEntities() {
        return tree.getSelectedEntities();
    }


}
