/*
 * Shows a tree model as a vertical stack of Swing rows, one per tree node, where each node's user
 * object is itself the component to show. initComponents walks the model depth first and, through
 * addTreeNode, wraps each component in a row panel, puts an expand/collapse toggle button in front
 * of nodes that have children, and records button, node, component and row panel in four shared
 * hashtables. Toggle clicks (actionPerformed) and left double-clicks on a node's component
 * (MyMouseAdapter) go through expand and collapse, which show or hide descendant rows via
 * setNodeVisible and then notify the registered ExpandCollapseListener objects. updateUI rebuilds
 * every row from the stored model with the current look-and-feel icons while keeping each node's
 * expanded state, and dispose empties the model and drops the tables.
 */
package telnerex.cte.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * Lays out rows with a GridBagLayout in pre-order of the tree, one row per displayed node, then a
 * filler label; it is also the action listener of every toggle button it creates.
 */
public class CNTreePanel extends JPanel implements ActionListener {

    /**
     * Client-property key read from a node's component by the single-argument addTreeNode; its
     * value, an Integer holding a GridBagConstraints fill constant, overrides the row's fill and
     * gives that row a weight of 10 along the filled axes.
     */
    public static String FILL_CLIENT_PROPERTY = "Fill";

    TreeModel treeModel = null;
    /**
     * Lets actionPerformed find the node behind a clicked button; only nodes with children get
     * buttons, so leaves never appear here or in the next two tables.
     */
    Hashtable hashTableButtonToNode = new Hashtable();
    Hashtable hashTableNodeToButton = new Hashtable();
    /**
     * Keyed by the node's component, which is the source of mouse events, so MyMouseAdapter can go
     * from a double-clicked component to its node.
     */
    Hashtable hashTableUserObjectToNode = new Hashtable();
    /**
     * Row panel wrapping each shown node; filled for every node whose user object is a JComponent
     * and read by getComponent, expand and setNodeVisible.
     */
    Hashtable hashTableNodeToPanel = new Hashtable();
    /**
     * When false, one level is subtracted from every node's depth, so the root's children sit at
     * indent zero.
     */
    boolean isRootVisible = true;
    /**
     * Shared constraints for node components and row panels; their insets are rewritten before
     * every add, which works because GridBagLayout keeps its own copy of the constraints passed to
     * add.
     */
    GridBagConstraints constraints = new GridBagConstraints();
    /**
     * Shared constraints for toggle buttons; RELATIVE width places the button just before the
     * component that ends the row.
     */
    GridBagConstraints toggleButtonConstraints = new GridBagConstraints();

    /**
     * updateUI also assigns these, and the JPanel constructor calls updateUI before the field
     * initializers run, so the initializers set them again afterwards.
     */
    Icon expandedIcon = (Icon) UIManager.get("Tree.expandedIcon");
    Icon collapsedIcon = (Icon) UIManager.get("Tree.collapsedIcon");

    // Size of the expand/collapse icons of the toggle buttons
    int iconHeight  = 0;
    int iconWidth   = 0;
    
    // Bottom and right inset added to GridBag Constraint
    int bottomInset = 5;
    int rightInset = 10;
    
    // Should we always expand only first child of the root node.
    boolean expandOnlyFirstChild = false;

    /**
     * Notified after each expand or collapse started by a button click or a double-click; direct
     * calls to expand or collapse do not notify them.
     */
    private List<ExpandCollapseListener> listerners = new ArrayList<ExpandCollapseListener>();

    /**
     * Sets up both shared constraints with node components filling horizontally, sizes toggle
     * buttons from the larger of the two look-and-feel tree icons in each dimension, and installs
     * the GridBagLayout.
     */
    public CNTreePanel() {
        toggleButtonConstraints.gridx = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridy = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridheight = 1;
        toggleButtonConstraints.gridwidth = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.ipadx = 0;
        toggleButtonConstraints.ipadx = 0;
        toggleButtonConstraints.weightx = 0;
        toggleButtonConstraints.weighty = 0;
        toggleButtonConstraints.anchor = GridBagConstraints.CENTER;
        toggleButtonConstraints.fill = GridBagConstraints.NONE;

        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipadx = 0;
        constraints.ipadx = 0;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        
        // Takes the larger height of the two icons, e.g. 9 and 11 give 11, so a button fits either
        // icon; buttons later get 2 extra pixels each way.
        iconHeight  = expandedIcon.getIconHeight()  < collapsedIcon.getIconHeight() ? collapsedIcon.getIconHeight() : expandedIcon.getIconHeight();
        iconWidth   = expandedIcon.getIconWidth()  < collapsedIcon.getIconWidth() ? collapsedIcon.getIconWidth() : expandedIcon.getIconWidth();    
        setBackground(UIManager.getColor("Tree.background"));
        initComponents();
    }

    /**
     * Same setup as the no-argument constructor except that the given GridBagConstraints fill
     * constant replaces HORIZONTAL for node components and row panels.
     */
    public CNTreePanel(int fill) {
        toggleButtonConstraints.gridx = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridy = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridheight = 1;
        toggleButtonConstraints.gridwidth = GridBagConstraints.RELATIVE;
        toggleButtonConstraints.ipadx = 0;
        toggleButtonConstraints.ipadx = 0;
        toggleButtonConstraints.weightx = 0;
        toggleButtonConstraints.weighty = 0;
        toggleButtonConstraints.anchor = GridBagConstraints.CENTER;
        toggleButtonConstraints.fill = GridBagConstraints.NONE;

        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipadx = 0;
        constraints.ipadx = 0;
        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = fill;
        
        iconHeight  = expandedIcon.getIconHeight()  < collapsedIcon.getIconHeight() ? collapsedIcon.getIconHeight() : expandedIcon.getIconHeight();
        iconWidth   = expandedIcon.getIconWidth()  < collapsedIcon.getIconWidth() ? collapsedIcon.getIconWidth() : expandedIcon.getIconWidth();    
        setBackground(UIManager.getColor("Tree.background"));
        initComponents();
    }

    public TreeModel getModel() {
        return treeModel;
    }

    /**
     * Returns the row panel wrapping the node once it has been added, otherwise the node's user
     * object cast to JComponent, which throws ClassCastException for any other type.
     */
    public JComponent getComponent(CNSummaryTreeNode node) {
        if (hashTableNodeToPanel.containsKey(node)) {
            return (JComponent) hashTableNodeToPanel.get(node);
        }
        return (JComponent) node.getUserObject();
    }

    /**
     * Sets the bottom inset used between node panels.
     * 
     * @param bottomInset value to be set
     */
    public void setBottomInset(int bottomInset) {
        this.bottomInset=bottomInset;
    }
    
    /**
     * Sets the right inset used for node panels.
     * 
     * @param rightInset value to be set
     */
    public void setRightInset(int rightInset) {
        this.rightInset=rightInset;
    }

    /**
     * When true and the root is hidden, initComponents collapses every child of the root after the
     * first one right after adding it.
     */
    public void setExpandOnlyFirstChild(boolean expandOnlyFirstChild) {
        this.expandOnlyFirstChild = expandOnlyFirstChild;
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
    }

    /**
     * Builds with the root hidden.
     */
    public void initComponents(TreeModel model) {
        initComponents(model, false);
    }

    /**
     * Method to initialize all the components
     *  
     * @param treeModel      The model holding the root.
     * @param isRootVisible  Flag is to check whether the root is visible or not.  
     */
    public void initComponents(final TreeModel treeModel, boolean isRootVisible) {

        // Removes the previous rows so a second call rebuilds the display from the new model.
        removeAll();

        this.treeModel = treeModel;

        this.isRootVisible = isRootVisible;

        // The root must be a DefaultMutableTreeNode, or this cast throws.
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();

        if (isRootVisible == true) {
            addTreeNode(root);
        } else {
            for (int i = 0; i < root.getChildCount(); i++) {
                addTreeNode((DefaultMutableTreeNode) root.getChildAt(i));
                // addTreeNode leaves nodes expanded, so collapsing here hides all descendants of
                // the second and later children and turns their buttons to the collapsed icon.
                if (expandOnlyFirstChild == true) {
                    if (i != 0) {
                        collapse((DefaultMutableTreeNode) root.getChildAt(i));
                    }
                }
            }
        }

        // filler label taking the remaining space
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipadx = 0;
        constraints.ipadx = 0;
        constraints.weightx = 1;
        // The filler takes all leftover height through weighty 1 and REMAINDER height, keeping
        // node rows packed at the top; rows given weighty 10 through the Fill client property
        // outweigh it when extra height is shared out.
        constraints.weighty = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0, 0, 5, 0);
        JLabel jlabel = new JLabel("");
        jlabel.setOpaque(false);
        add(jlabel, constraints);
     }

    /**
     * Like addTreeNode but indents 30 pixels per level instead of 5, ignores the Fill client
     * property and leaves this node's button unselected with the collapsed icon; the children
     * below go through the single-argument addTreeNode with its 5-pixel indent and selected
     * buttons.
     */
    public void addTopLevelTreeNode(DefaultMutableTreeNode node) {
                
        if (node.getUserObject() instanceof JComponent) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            // Nodes with a JComponent user object must be CNSummaryTreeNode instances; when
            // isTitleBackground is true the plain panel is replaced by a raised-bevel TitlePanel
            // with a gradient background.
            if (((CNSummaryTreeNode) node).isTitleBackground()) {
                panel = new TitlePanel(new GridBagLayout());
                panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            }

            if (isRootVisible == true) {
                // Example: a level-2 node with the root hidden gets a left inset of 30 × (2 − 1) =
                // 30 pixels.
                constraints.insets = new Insets(2, 30 * (node.getLevel() ), 0, 0);
            } else {
                constraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 0);
            }

            if (node.getChildCount() > 0) {
                JToggleButton toggleButton = new JToggleButton();
                toggleButton.setBorderPainted(false);
                toggleButton.setFocusPainted(false);
                toggleButton.setContentAreaFilled(false);
                toggleButton.setOpaque(false);
                toggleButton.setBackground(UIManager.getColor("Tree.background"));

                toggleButton.setIcon(collapsedIcon);
                toggleButton.setSelectedIcon(expandedIcon);
                toggleButton.setPreferredSize(new Dimension(iconWidth+2, iconHeight+2));
                if (isRootVisible == true) {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel()), 0, 2);
                } else {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 2);
                }
                panel.add(toggleButton, toggleButtonConstraints);
                hashTableButtonToNode.put(toggleButton, node);
                hashTableNodeToButton.put(node, toggleButton);
                hashTableUserObjectToNode.put(node.getUserObject(), node);
                // Every button reports to this panel, which dispatches in actionPerformed.
                toggleButton.addActionListener(this);
                toggleButton.setSelected(false);
                // Once the button carries the indent, the component sits only 3 pixels to its
                // right.
                constraints.insets = new Insets(2, 3, 0, 0);
            }
            panel.add((JComponent) node.getUserObject(), constraints);
            //addMouseListener
            ((JComponent) node.getUserObject()).addMouseListener(new MyMouseAdapter());
            // Row insets give vertical spacing below each row and space on the right; they must be
            // set before add because GridBagLayout copies them at that moment.
            constraints.insets = new Insets(0, 0, bottomInset, rightInset );
            hashTableNodeToPanel.put(node, panel);
            // Adding the row before recursing keeps rows in pre-order, so each subtree appears
            // directly under its parent.
            add(panel, constraints);

            // recurse into the children
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNode((DefaultMutableTreeNode) node.getChildAt(i));
            }
        }

    }

    /**
     * Builds one row for the node and, recursively, for its descendants; a node whose user object
     * is not a JComponent is skipped together with its whole subtree. A node with children gets a
     * toggle button in front of its component, starts expanded and is entered in the lookup tables
     * so clicks and double-clicks can find it; every row panel is registered by node.
     */
    public void addTreeNode(DefaultMutableTreeNode node) {
        if (node.getUserObject() instanceof JComponent) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            if (((CNSummaryTreeNode) node).isTitleBackground()) {
                panel = new TitlePanel(new GridBagLayout());
                panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            }

            if (isRootVisible == true) {
                // Indent of 5 pixels per depth level: a level-3 node gets 15 with the root visible
                // and 10 with it hidden.
                constraints.insets = new Insets(2, 5 * (node.getLevel() ), 0, 0);
            } else {
                constraints.insets = new Insets(2, 5 * (node.getLevel() - 1), 0, 0);
            }

            if (node.getChildCount() > 0) {
                JToggleButton toggleButton = new JToggleButton();
                toggleButton.setBorderPainted(false);
                toggleButton.setFocusPainted(false);
                toggleButton.setContentAreaFilled(false);
                toggleButton.setOpaque(false);
                toggleButton.setBackground(UIManager.getColor("Tree.background"));

                toggleButton.setIcon(collapsedIcon);
                toggleButton.setSelectedIcon(expandedIcon);
                toggleButton.setPreferredSize(new Dimension(iconWidth+2, iconHeight+2));
                if (isRootVisible == true) {
                    toggleButtonConstraints.insets = new Insets(2, 5 * (node.getLevel()), 0, 2);
                } else {
                    toggleButtonConstraints.insets = new Insets(2, 5 * (node.getLevel() - 1), 0, 2);
                }
                
                panel.add(toggleButton, toggleButtonConstraints);
                hashTableButtonToNode.put(toggleButton, node);
                hashTableNodeToButton.put(node, toggleButton);
                hashTableUserObjectToNode.put(node.getUserObject(), node);
                toggleButton.addActionListener(this);
                // setSelected fires no ActionEvent, so this only marks the node expanded; its
                // children show anyway because new Swing components are visible by default.
                toggleButton.setSelected(true);
                constraints.insets = new Insets(2, 3, 0, 0);
            }
            
            // Throws ClassCastException if the client property holds something other than an
            // Integer.
            Integer fillProperty = (Integer)((JComponent) node.getUserObject()).getClientProperty(FILL_CLIENT_PROPERTY);
            
            if ( null != fillProperty ) {
                // A copy keeps this row's fill and weights out of the shared constraints used for
                // later rows.
                GridBagConstraints cloneConstraints = (GridBagConstraints)constraints.clone();
                cloneConstraints.fill = fillProperty;
                
                // Example: a Fill of BOTH sets weightx and weighty to 10 for the component inside
                // the row and for the row itself.
                if ( fillProperty == GridBagConstraints.BOTH || fillProperty == GridBagConstraints.VERTICAL ) {
                    cloneConstraints.weighty = 10;                                        
                }
                
                
                if ( fillProperty == GridBagConstraints.BOTH || fillProperty == GridBagConstraints.HORIZONTAL ) {
                    cloneConstraints.weightx = 10;                                        
                }
                
                // The row panel's maximum size follows the component's.
                panel.setMaximumSize(((JComponent) node.getUserObject()).getMaximumSize());
                panel.add((JComponent) node.getUserObject(), cloneConstraints);
                // The outer add reuses the copy with the row insets, so the Fill weights apply to
                // the row within this panel as well.
                cloneConstraints.insets = new Insets(0, 0, bottomInset, rightInset );
                add(panel, cloneConstraints);

            } else {
                panel.add((JComponent) node.getUserObject(), constraints);
                constraints.insets = new Insets(0, 0, bottomInset, rightInset );
                add(panel, constraints);
            }
            
            //addMouseListener
            constraints.insets = new Insets(0, 0, bottomInset, rightInset );
            ((JComponent) node.getUserObject()).addMouseListener(new MyMouseAdapter());
            hashTableNodeToPanel.put(node, panel);            

            // recurse into the children
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNode((DefaultMutableTreeNode) node.getChildAt(i));
            }
        }
    }
	
	/**
     * Adds the node using the given icons for its expand/collapse button.
     *
     * @param node                     The node to add.
     * @param collapsedIcon            Collapsed Icon
     * @param expandedIcon             Expanded Icon
     */
    public void addTreeNode(DefaultMutableTreeNode node, Icon collapsedIcon, Icon expandedIcon) {
        // Uses the given icons on this node's button, a 30-pixel indent per level, no right inset
        // on the row and no Fill handling; descendants are added by the single-argument
        // addTreeNode with the look-and-feel icons.
        if (node.getUserObject() instanceof JComponent) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            if (((CNSummaryTreeNode) node).isTitleBackground()) {
                panel = new TitlePanel(new GridBagLayout());
                panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            }

            if (isRootVisible == true) {
                constraints.insets = new Insets(2, 30 * (node.getLevel() ), 0, 0);
            } else {
                constraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 0);
            }

            if (node.getChildCount() > 0) {
                JToggleButton toggleButton = new JToggleButton();
                toggleButton.setBorderPainted(false);
                toggleButton.setFocusPainted(false);
                toggleButton.setContentAreaFilled(false);
                toggleButton.setOpaque(false);
                toggleButton.setBackground(UIManager.getColor("Tree.background"));

                toggleButton.setIcon(collapsedIcon);
                toggleButton.setSelectedIcon(expandedIcon);
                // Button size still comes from the look-and-feel icons measured in the
                // constructor, not from the icons passed in.
                toggleButton.setPreferredSize(new Dimension(iconWidth+2, iconHeight+2));
                if (isRootVisible == true) {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel()), 0, 2);
                } else {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 2);
                }
                
                panel.add(toggleButton, toggleButtonConstraints);
                hashTableButtonToNode.put(toggleButton, node);
                hashTableNodeToButton.put(node, toggleButton);
                hashTableUserObjectToNode.put(node.getUserObject(), node);
                toggleButton.addActionListener(this);
                toggleButton.setSelected(true);
                constraints.insets = new Insets(2, 3, 0, 0);
            }
            
            panel.add((JComponent) node.getUserObject(), constraints);
            
            //addMouseListener
            ((JComponent) node.getUserObject()).addMouseListener(new MyMouseAdapter());
            constraints.insets = new Insets(0, 0, bottomInset, 0 );
            hashTableNodeToPanel.put(node, panel);
            add(panel, constraints);
            // recurse into the children
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNode((DefaultMutableTreeNode) node.getChildAt(i));
            }
        }
    }
	
    /**
     * Attached to every node's component, including leaves; a double-click on a leaf does nothing
     * because leaves have no entry in hashTableUserObjectToNode.
     */
    public class MyMouseAdapter extends MouseAdapter {

        // Double click with the left button toggles the node
        public void mouseReleased(MouseEvent event) {
            // Acts on the release of the second left-button click.
            if (event.getClickCount() == 2 && event.getButton() == MouseEvent.BUTTON1) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) hashTableUserObjectToNode.get(event.getSource());
                if (node != null) {
                    JToggleButton toggleButton = (JToggleButton) hashTableNodeToButton.get(node);
                    if (toggleButton != null) {
                        // Toggles against the button's current state, matching a click on the
                        // button, and notifies listeners in list order.
                        if (toggleButton.isSelected()) {
                            collapse(node);
                            toggleButton.setSelected(false);
                            for (ExpandCollapseListener listener : listerners) {
                                listener.nodeCollapsed(node);
                            }
                        } else {
                            expand(node);
                            toggleButton.setSelected(true);
                            for (ExpandCollapseListener listener : listerners) {
                                listener.nodeExpanded(node);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Checks whether a node is expanded.
     * 
     * @param node
     * 
     * @return true if the node has a toggle button that is selected
     */
    public boolean isExpanded(DefaultMutableTreeNode node) {
        // Leaves have no button, so they report false.
        JToggleButton toggleButton = (JToggleButton) hashTableNodeToButton.get(node);
        if (toggleButton != null) {
            return toggleButton.isSelected();
        }
        return false;
    }

    /**
     * Expands the node, shows its children and scrolls to the first child.
     *  
     * @param node
     *        DefaultMutableTreeNode
     */
    public void expand(DefaultMutableTreeNode node) {
        if (node == null) {
            return;
        }
            
        JToggleButton toggleButton = (JToggleButton) hashTableNodeToButton.get(node);
        if (null != toggleButton) {
            toggleButton.setSelected(true);
        }
        // setNodeVisible shows each child and, under children whose button is selected, their
        // descendants, so subtrees collapsed earlier stay hidden.
        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);

            setNodeVisible(childNode, true);

            ((JComponent) childNode.getUserObject()).setVisible(true);
            ((JPanel) hashTableNodeToPanel.get(childNode)).setVisible(true);

            // Scroll target: the node's row bounds extended downward by the first child's height,
            // taken from its current bounds, else its preferred height, else 20 pixels. Example: a
            // row at y 100 with height 24 and a child 30 high gives a rectangle from y 100 to 154,
            // which scrollRectToVisible passes up to an enclosing viewport.
            if (i == 0) {
                // The node component's parent is its row panel, whose bounds are in this panel's
                // coordinates; the child may still report zero height because no layout has run
                // since it became visible.
                Rectangle rect = ((JComponent) node.getUserObject()).getParent().getBounds();
                Rectangle childNodeRect = ((JComponent) childNode.getUserObject()).getBounds();
                if (childNodeRect.height != 0) {
                    rect.height += childNodeRect.height;
                } else if (((JComponent) childNode.getUserObject()).getPreferredSize().height != 0) {
                    rect.height += ((JComponent) childNode.getUserObject()).getPreferredSize().height;
                }else{
                    rect.height += 20;
                }
                
                scrollRectToVisible(rect);
            }
        }
    }

    /**
     * Hides every child row and, via setNodeVisible, the descendants under expanded children;
     * those children keep their own button state, so a later expand restores the subtree as it
     * was.
     */
    public void collapse(DefaultMutableTreeNode node) {
        JToggleButton toggleButton = (JToggleButton) hashTableNodeToButton.get(node);
        if (null != toggleButton) {
            toggleButton.setSelected(false);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) node.getChildAt(i);
            setNodeVisible(childNode, false);
        }
    }

    /**
     * Shows or hides one row's component, row panel and button, and descends into the children
     * only while this node's button is selected. Example: hiding A whose child B is collapsed
     * stops at B, since B's children were hidden when B collapsed. The node must already have a
     * row panel, or the cast of a missing entry fails.
     */
    public void setNodeVisible(DefaultMutableTreeNode node, boolean isVisible) {
        JToggleButton toggleButton = (JToggleButton) hashTableNodeToButton.get(node);

        ((JComponent) node.getUserObject()).setVisible(isVisible);

        ((JPanel) hashTableNodeToPanel.get(node)).setVisible(isVisible);

        if (null != toggleButton) {
            toggleButton.setVisible(isVisible);
            if (toggleButton.isSelected() == true) {
                for (int i = 0; i < node.getChildCount(); i++) {
                    setNodeVisible((DefaultMutableTreeNode) node.getChildAt(i), isVisible);
                }
            }
        }
    }

     /**
      * Runs after a user click has already flipped the button, so a selected button means an
      * expand was asked for; listeners are told after the rows change.
      */
     public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof JToggleButton) {
            JToggleButton toggleButton = (JToggleButton) event.getSource();
            
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) hashTableButtonToNode.get(toggleButton);
            if (toggleButton.isSelected()) {
                expand(treeNode);
                for (ExpandCollapseListener listener : listerners) {
                    listener.nodeExpanded(treeNode);
                }
            } else {
                collapse(treeNode);
                for (ExpandCollapseListener listener : listerners) {
                    listener.nodeCollapsed(treeNode);
                }
            }
        }
    }

    /**
     * Rebuilds the panel for a look-and-feel change: icons, button size and background are
     * re-read, then all rows are removed and recreated from the stored model. When called from the
     * JPanel constructor treeModel is still null, so only the icon and background part takes
     * effect.
     */
    public void updateUI() {
        super.updateUI();

        expandedIcon = (Icon) UIManager.get("Tree.expandedIcon");
        collapsedIcon = (Icon) UIManager.get("Tree.collapsedIcon");
        
        iconHeight  = expandedIcon.getIconHeight()  < collapsedIcon.getIconHeight() ? collapsedIcon.getIconHeight() : expandedIcon.getIconHeight();
        iconWidth   = expandedIcon.getIconWidth()  < collapsedIcon.getIconWidth() ? collapsedIcon.getIconWidth() : expandedIcon.getIconWidth();    
        setBackground(UIManager.getColor("Tree.background"));
        
        removeAll();
        if (treeModel != null) {
            initComponentsUI(treeModel, isRootVisible);
        }

    }
    
    /**
     * Rebuild counterpart of initComponents; it does not apply expandOnlyFirstChild, because the
     * row builders carry each node's expanded state over from its previous button.
     */
    public void initComponentsUI(TreeModel treeModel, boolean isRootVisible) {
        this.treeModel = treeModel;
        this.isRootVisible = isRootVisible;

        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();

        if (isRootVisible == true) {
            addTreeNodeUI(root);
        } else {
            for (int i = 0; i < root.getChildCount(); i++) {
                addTreeNodeUI((DefaultMutableTreeNode) root.getChildAt(i));
            }
        }

        // filler label taking the remaining space
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridheight = GridBagConstraints.REMAINDER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipadx = 0;
        constraints.ipadx = 0;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(0, 0, 5, 0);
        JLabel jlabel = new JLabel("");
        add(jlabel, constraints);

    }
    
    /**
     * Rebuild version of addTreeNode: it looks up the node's previous button, creates a new one
     * and copies the old selected state; the Fill client property is not read here.
     */
    public void addTreeNodeUI(DefaultMutableTreeNode node) {
        if (node.getUserObject() instanceof JComponent) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            if (((CNSummaryTreeNode) node).isTitleBackground()) {
                panel = new TitlePanel(new GridBagLayout());
                panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            }

            if (isRootVisible == true) {
                constraints.insets = new Insets(2, 5 * (node.getLevel() ), 0, 0);
            } else {
                constraints.insets = new Insets(2, 5 * (node.getLevel() - 1), 0, 0);
            }
            
            if (node.getChildCount() > 0) {
                // Read before the tables below are overwritten, since afterwards the old button
                // can no longer be found.
                JToggleButton oldToggleButton = (JToggleButton) hashTableNodeToButton.get(node);

                JToggleButton toggleButton = new JToggleButton();
                toggleButton.setBorderPainted(false);
                toggleButton.setFocusPainted(false);
                toggleButton.setContentAreaFilled(false);
                toggleButton.setOpaque(false);
                toggleButton.setBackground(UIManager.getColor("Tree.background"));

                toggleButton.setIcon(collapsedIcon);
                toggleButton.setSelectedIcon(expandedIcon);
                toggleButton.setPreferredSize(new Dimension(iconWidth+2, iconHeight+2));
                if (isRootVisible == true) {
                    toggleButtonConstraints.insets = new Insets(2, 5 * (node.getLevel()), 0, 2);
                } else {
                    toggleButtonConstraints.insets = new Insets(2, 5 * (node.getLevel() - 1), 0, 2);
                }
                panel.add(toggleButton, toggleButtonConstraints);
                hashTableButtonToNode.put(toggleButton, node);
                hashTableNodeToButton.put(node, toggleButton);
                hashTableUserObjectToNode.put(node.getUserObject(), node);
                toggleButton.addActionListener(this);
                toggleButton.setSelected(true);

                // keep the expanded state of the previous button
                if (oldToggleButton != null) {
                    // Only the selected state carries over; the row panel and button themselves
                    // are new.
                    toggleButton.setSelected(oldToggleButton.isSelected());
                }

                constraints.insets = new Insets(2, 3, 0, 0);
            }

            panel.add((JComponent) node.getUserObject(), constraints);
           
            //addMouseListener            
            ((JComponent) node.getUserObject()).addMouseListener(new MyMouseAdapter());
               constraints.insets = new Insets(0, 0, bottomInset, rightInset );
            hashTableNodeToPanel.put(node, panel);            
            add(panel, constraints);

            // recurse into the children
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNodeUI((DefaultMutableTreeNode) node.getChildAt(i));
            }

        }
    }
    
    /**
     * Uses the given icons on this node's button and a 30-pixel indent per level, while its
     * descendants go through the single-argument addTreeNodeUI; button size still comes from the
     * look-and-feel icons.
     */
    public void addTreeNodeUI(DefaultMutableTreeNode node, Icon collapsedIcon, Icon expandedIcon) {
        if (node.getUserObject() instanceof JComponent) {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            if (((CNSummaryTreeNode) node).isTitleBackground()) {
                panel = new TitlePanel(new GridBagLayout());
                panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            }

            if (isRootVisible == true) {
                constraints.insets = new Insets(2, 30 * (node.getLevel() ), 0, 0);
            } else {
                constraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 0);
            }
            
            if (node.getChildCount() > 0) {
                JToggleButton oldToggleButton = (JToggleButton) hashTableNodeToButton.get(node);

                JToggleButton toggleButton = new JToggleButton();
                toggleButton.setBorderPainted(false);
                toggleButton.setFocusPainted(false);
                toggleButton.setContentAreaFilled(false);
                toggleButton.setOpaque(false);
                toggleButton.setBackground(UIManager.getColor("Tree.background"));

                toggleButton.setIcon(collapsedIcon);
                toggleButton.setSelectedIcon(expandedIcon);
                toggleButton.setPreferredSize(new Dimension(iconWidth+2, iconHeight+2));
                if (isRootVisible == true) {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel()), 0, 2);
                } else {
                    toggleButtonConstraints.insets = new Insets(2, 30 * (node.getLevel() - 1), 0, 2);
                }
                panel.add(toggleButton, toggleButtonConstraints);
                hashTableButtonToNode.put(toggleButton, node);
                hashTableNodeToButton.put(node, toggleButton);
                hashTableUserObjectToNode.put(node.getUserObject(), node);
                toggleButton.addActionListener(this);
                toggleButton.setSelected(true);

                // keep the expanded state of the previous button
                if (oldToggleButton != null) {
                    toggleButton.setSelected(oldToggleButton.isSelected());
                }

                constraints.insets = new Insets(2, 3, 0, 0);
            }

            panel.add((JComponent) node.getUserObject(), constraints);
           
            //addMouseListener            
            ((JComponent) node.getUserObject()).addMouseListener(new MyMouseAdapter());
            constraints.insets = new Insets(0, 0, bottomInset, rightInset );
            hashTableNodeToPanel.put(node, panel);            
            add(panel, constraints);

            // recurse into the children
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNodeUI((DefaultMutableTreeNode) node.getChildAt(i));
            }

        }
    }

 
  
   /**
    * Post-order walk: children are emptied before their parent, then each node drops its children
    * and its user object, which removes the tree's references to the node components.
    */
   public void disposeTreeNode(DefaultMutableTreeNode node) {           
        for (int i = 0; i < node.getChildCount(); i++) {
            disposeTreeNode((DefaultMutableTreeNode) node.getChildAt(i));
        }
        node.removeAllChildren();
        node.setUserObject(null);
        node = null;

    }
  
   /**
    * Releases the model tree, empties and drops the four tables, drops the constraints and icons,
    * and removes all rows; row building, expand and collapse read these fields, so dispose must be
    * the last call on the panel.
    */
   public synchronized void  dispose(){
       
       if ( null != treeModel){
           if ( null != treeModel.getRoot()){
               disposeTreeNode((DefaultMutableTreeNode)(treeModel.getRoot()));
           }
           treeModel = null;
       }
       
       if ( null != hashTableButtonToNode) {           
            hashTableButtonToNode.clear();
            hashTableButtonToNode = null;
       }
        
        if ( null != hashTableNodeToButton) {
            hashTableNodeToButton.clear();
            hashTableNodeToButton = null;
        }
    
        if ( null != hashTableUserObjectToNode) {
            hashTableUserObjectToNode.clear();
            hashTableUserObjectToNode = null;
        }
                
        if ( null != hashTableNodeToPanel) {
            hashTableNodeToPanel.clear();
            hashTableNodeToPanel = null;
        }        
        
        constraints = null;
        toggleButtonConstraints = null;
        
        expandedIcon = null;
        collapsedIcon = null;
        removeAll();
        
   }

    /**
     * The panel keeps and uses the given list itself, so later changes to that list change who is
     * notified.
     */
    public void setExpandCollapseListerners(List<ExpandCollapseListener> listerners) {
        this.listerners = listerners;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ExpandCollapseListener> getExpandCollapseListerners() {
        return this.listerners;
    }

    public void addExpandCollapseListerner(ExpandCollapseListener listener) {
        this.listerners.add(listener);
    }

    public void removeExpandCollapseListerner(ExpandCollapseListener listener) {
        this.listerners.remove(listener);
    }

    public void removeAllExpandCollapseListeners() {
        this.listerners.clear();
    }
    
    /**
     * Row background for title nodes: a horizontal gradient from white at the left edge to the
     * look-and-feel "control" colour at three quarters of the width.
     */
    public static class TitlePanel extends JPanel {
        
        protected Color selectedTitleColor;
        protected Color selectedTitleGradientColor=Color.WHITE;

        public TitlePanel(){
            super();
        }
        
        public TitlePanel(LayoutManager layout){
            super(layout);
        }
       
        @Override
        public void paintComponent(Graphics g) {
            // Read on every paint, so a look-and-feel change shows without rebuilding.
            selectedTitleColor = UIManager.getColor("control");
            if (g instanceof Graphics2D) {
                final Graphics2D g2 = (Graphics2D)g;
                Paint p = g2.getPaint();
                int w = getWidth();
                // Example: at width 400 the gradient ends at x 300; this GradientPaint is acyclic,
                // so the last 100 pixels are plain control colour.
                g2.setPaint(new GradientPaint(0, 0, selectedTitleGradientColor, (int)(w *.75), 0, selectedTitleColor));
                g2.fillRect(0, 0, getWidth(), getHeight());
                // Restores the caller's paint so later painting with the same Graphics is
                // unaffected.
                g2.setPaint(p);
            } else {
                // Without Graphics2D there is no gradient, only a solid fill in the control
                // colour.
                g.setColor(selectedTitleColor);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        }
        
    }

}
