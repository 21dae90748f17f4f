/*
 * Lays out a tree model as a vertical stack of Swing rows inside a GridBagLayout: one row per node
 * whose user object is a JComponent, indented 30 pixels per level, with an expand/collapse toggle
 * in front when the node has children. initComponents walks the model depth-first through
 * addTreeNode, which records each node in four shared hashtables (button to node, node to button,
 * user object to node, node to row panel). expand, collapse and setNodeVisible use those maps to
 * show or hide rows, triggered by toggle clicks through actionPerformed or by left double-clicks
 * through MyMouseAdapter. updateUI rebuilds every row with fresh look-and-feel icons through the
 * addTreeNodeUI path, carrying over each toggle's state, and dispose tears down the model and the
 * maps.
 */
package telnerex.reports.tree;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.JSLabel;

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
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * Acts as the ActionListener for every toggle it creates, so one actionPerformed handles all of
 * them.
 */
public class ReportTreePanel extends JPanel implements ActionListener 
{
    /**
     * Model last passed to initComponents or initComponentsUI; updateUI rebuilds from it and
     * dispose nulls it.
     */
    TreeModel treeModel=null;
    /**
     * Keyed by toggle button; actionPerformed reads it to find which node a click belongs to.
     */
    Hashtable hashTableButtonToNode = new Hashtable();
    /**
     * Only nodes with children get an entry, so a missing entry marks a leaf; isExpanded, expand,
     * collapse, setNodeVisible and the double-click handler all check for null and treat it that
     * way.
     */
    Hashtable hashTableNodeToButton = new Hashtable();
    /**
     * Maps a node's component back to its node so the mouse handler can resolve e.getSource(); it
     * is filled only for nodes with children, so double-clicks on leaves find nothing.
     */
    Hashtable hashTableUserObjectToNode = new Hashtable();
    /**
     * Row panel that wraps each added node's component and toggle; getComponent and the visibility
     * methods look rows up here.
     */
    Hashtable hashTableNodeToPanel = new Hashtable();

    /**
     * When false, the root gets no row and every indent is computed from level minus one, so the
     * root's children sit flush left.
     */
    boolean isRootVisible=true;
    
    private boolean disableToolBarWhenExpanded=false;
    
    /**
     * Shared and mutated by every add method: its insets are rewritten for the component inside
     * the row panel and then again for the row panel itself, so each add must set the insets
     * before using it. GridBagLayout copies constraints when a component is added, so later
     * changes do not move existing rows.
     */
    GridBagConstraints constraints=new GridBagConstraints();
    /**
     * Constraints for the toggle inside a row panel; RELATIVE width puts it in the next-to-last
     * column, so the component added after it with REMAINDER takes the rest of the row.
     */
    GridBagConstraints toggleButtonConstraints=new GridBagConstraints();
    
    /**
     * Re-read in updateUI so the toggles follow look-and-feel changes.
     */
    Icon expandedIcon=(Icon)UIManager.get("Tree.expandedIcon");
    Icon collapsedIcon=(Icon)UIManager.get("Tree.collapsedIcon");
    /**
     * Larger height and width of the two icons; each toggle is sized two pixels larger so either
     * icon fits without the button changing size.
     */
    int iconHeight=0;
    int iconWidth=0;
            
    /**
     * Bottom and right margins around each row panel, applied when the panel is added, so the
     * setters only affect rows added afterwards.
     */
    int bottomInset=5;
    int rightInset=10;

    /**
     * Read only by initComponents when the root is hidden: each top-level child after the first is
     * collapsed right after it is added.
     */
    boolean expandOnlyFirstChild=false;
    
    /**
     * Rows fill horizontally; the icon sizes come from the look-and-feel tree icons, so both must
     * be present in UIManager when this runs.
     */
    public ReportTreePanel() 
    {
        toggleButtonConstraints.gridx=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridy=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridheight=1;
        toggleButtonConstraints.gridwidth=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.ipadx=0;
        toggleButtonConstraints.ipadx=0;
        toggleButtonConstraints.weightx=0.0;
        toggleButtonConstraints.weighty=0.0;
        toggleButtonConstraints.anchor=GridBagConstraints.CENTER;
        toggleButtonConstraints.fill=GridBagConstraints.NONE;

        // REMAINDER ends the grid row, so each row panel gets its own row, and weightx 1.0 lets
        // rows take the extra width.
        constraints.gridx=GridBagConstraints.RELATIVE;
        constraints.gridy=GridBagConstraints.RELATIVE;
        constraints.gridheight=1;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        constraints.ipadx=0;
        constraints.ipadx=0;
        constraints.weightx=1.0;
        constraints.weighty=0.0;
        constraints.anchor=GridBagConstraints.WEST;
        constraints.fill=GridBagConstraints.HORIZONTAL;
        
        // Example: an expanded icon of 9x9 and a collapsed icon of 11x7 give iconWidth 11 and
        // iconHeight 9, so each toggle prefers 13x11.
        iconHeight=(expandedIcon.getIconHeight()<collapsedIcon.getIconHeight()?collapsedIcon.getIconHeight():expandedIcon.getIconHeight());
        iconWidth=(expandedIcon.getIconWidth()<collapsedIcon.getIconWidth()?collapsedIcon.getIconWidth():expandedIcon.getIconWidth());
        setBackground(UIManager.getColor("Tree.background"));
        initComponents();
    }

    /**
     * Same as the no-argument constructor, except the caller picks the fill for node components
     * and row panels; NONE, for instance, keeps each row at its preferred width instead of
     * stretching it across the panel.
     */
    public ReportTreePanel(int fill) 
    {
        toggleButtonConstraints.gridx=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridy=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.gridheight=1;
        toggleButtonConstraints.gridwidth=GridBagConstraints.RELATIVE;
        toggleButtonConstraints.ipadx=0;
        toggleButtonConstraints.ipadx=0;
        toggleButtonConstraints.weightx=0.0;
        toggleButtonConstraints.weighty=0.0;
        toggleButtonConstraints.anchor=GridBagConstraints.CENTER;
        toggleButtonConstraints.fill=GridBagConstraints.NONE;

        constraints.gridx=GridBagConstraints.RELATIVE;
        constraints.gridy=GridBagConstraints.RELATIVE;
        constraints.gridheight=1;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        constraints.ipadx=0;
        constraints.ipadx=0;
        constraints.weightx=1.0;
        constraints.weighty=0.0;
        constraints.anchor=GridBagConstraints.WEST;
        constraints.fill=fill;
        
        iconHeight=(expandedIcon.getIconHeight()<collapsedIcon.getIconHeight()?collapsedIcon.getIconHeight():expandedIcon.getIconHeight());
        iconWidth=(expandedIcon.getIconWidth()<collapsedIcon.getIconWidth()?collapsedIcon.getIconWidth():expandedIcon.getIconWidth());
        setBackground(UIManager.getColor("Tree.background"));
        initComponents();
    }

    
    public TreeModel getModel() 
    {
        return treeModel;
    }
    
    /**
     * Returns the row panel wrapping the node when the node was laid out here; otherwise it
     * returns the node's own user object cast to JComponent, which throws ClassCastException for
     * any other type.
     */
    public JComponent getComponent(CNSummaryTreeNode node) 
    {
        if (hashTableNodeToPanel.containsKey(node))
            return (JComponent)hashTableNodeToPanel.get(node);

        return (JComponent)node.getUserObject();
    }


    public void setBottomInset(int bottomInset) 
    {
        this.bottomInset=bottomInset;
    }
    
    public void setRightInset(int rightInset) 
    {
        this.rightInset=rightInset;
    }
    
    public void setDisableToolBarWhenExpanded(boolean disableToolBarWhenExpanded) 
    {
        this.disableToolBarWhenExpanded = disableToolBarWhenExpanded;
    }


    public void setExpandOnlyFirstChild(boolean expandOnlyFirstChild) 
    {
        this.expandOnlyFirstChild = expandOnlyFirstChild;
    }

    /**
     * Only installs the layout; rows come from the public overloads.
     */
    private void initComponents() 
    {
        setLayout(new GridBagLayout());
    }

    /**
     * Lays the model out with the root row hidden.
     */
    public void initComponents(TreeModel model) 
    {
        initComponents(model,false);
    }
    
    
    /**
     * Clears the existing children and lays the model out again. The root must be a
     * DefaultMutableTreeNode, and every node that gets a row must be a CNSummaryTreeNode, because
     * addTreeNode casts to it.
     */
    public void initComponents(TreeModel treeModel, boolean isRootVisible) 
    {
        removeAll();
        this.treeModel=treeModel;

        this.isRootVisible=isRootVisible;

        DefaultMutableTreeNode node=(DefaultMutableTreeNode)treeModel.getRoot(); 
        
        if (isRootVisible)
            addTreeNode(node);
        else
        {
            // Example with expandOnlyFirstChild and three children: child 0 keeps its selected
            // toggle and visible descendants, while children 1 and 2 are added expanded and then
            // collapsed, which hides their subtrees. The collapse after adding is what hides them,
            // because addTreeNode always starts a node expanded.
            for(int i=0; i<node.getChildCount(); i++)
            {        
                addTreeNode((DefaultMutableTreeNode)node.getChildAt(i));
                if (expandOnlyFirstChild && i!=0)
                {    
                    collapse((DefaultMutableTreeNode)node.getChildAt(i));
                }
            }
        }

        // Uses a local constraints object so the shared field keeps its row settings. The empty
        // label takes weighty 1.0 and all remaining cells, absorbing spare height so the rows stay
        // packed at the top instead of spreading out; it must be added last, after every row.
        GridBagConstraints constraints=new GridBagConstraints();
        constraints.gridx=GridBagConstraints.RELATIVE;
        constraints.gridy=GridBagConstraints.RELATIVE;
        constraints.gridheight=GridBagConstraints.REMAINDER;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        constraints.ipadx=0;
        constraints.ipadx=0;
        constraints.weightx=1.0;
        constraints.weighty=1.0;
        constraints.anchor=GridBagConstraints.WEST;
        constraints.fill=GridBagConstraints.BOTH;
        constraints.insets=new Insets(0,0,5,0);
        
        JSLabel label=new JSLabel("");
        label.setOpaque(false);
        add( label,constraints);
    }
    
     /**
      * Builds one row like addTreeNode, but its toggle starts unselected and shows the collapsed
      * icon; the children are added through addTreeNode, which leaves them visible and their own
      * toggles selected.
      */
     public void addTopLevelTreeNode( DefaultMutableTreeNode node) 
    {
        // A node whose user object is not a JComponent is skipped together with its whole subtree,
        // because the recursion below is never reached.
        if ((node.getUserObject() instanceof JComponent)==false)
                return;

        JPanel panel=new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        // Title nodes get a gradient TitlePanel with a raised bevel instead of the plain
        // transparent panel.
        if (((CNSummaryTreeNode) node).isTitleBackground())
        {    
            panel=new TitlePanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED) );
        }
        
        // The indent is 30 pixels per level: with the root visible, a level-2 node starts 60
        // pixels in; with the root hidden, the same node starts 30 pixels in.
        if (isRootVisible)
            constraints.insets=new Insets(2,30*node.getLevel(),0,0);
        else
            constraints.insets=new Insets(2,30*(node.getLevel()-1),0,0);

        // Only parents get a toggle and map entries. With a toggle, the indent moves to the button
        // and the component sits 3 pixels to its right; without one, the component carries the
        // indent set above.
        if (node.getChildCount()>0)
        {    
            JToggleButton toggleButton=new JToggleButton();
            
            toggleButton.setBorderPainted(false);
            toggleButton.setFocusPainted(false);
            toggleButton.setContentAreaFilled(false);
            toggleButton.setOpaque(false);
            toggleButton.setBackground(UIManager.getColor("Tree.background"));
            toggleButton.setIcon(collapsedIcon);
            toggleButton.setSelectedIcon(expandedIcon);
            toggleButton.setPreferredSize(new Dimension(iconWidth+2,iconHeight+2));
            
            if (isRootVisible)
                toggleButtonConstraints.insets=new Insets(2,30*node.getLevel(),0,2);
            else
                toggleButtonConstraints.insets=new Insets(2,30*(node.getLevel()-1),0,2);
                
            panel.add(toggleButton,toggleButtonConstraints);
            
            hashTableButtonToNode.put(toggleButton, node);
            hashTableNodeToButton.put(node, toggleButton);
            hashTableUserObjectToNode.put(node.getUserObject(), node);
            toggleButton.addActionListener(this);
            toggleButton.setSelected(false);
            
            constraints.insets=new Insets(2,3,0,0);
            
        }
        
        // The component goes after the toggle in the same grid row; the row panel then gets the
        // outer bottom and right margins and is appended as the next full-width row of this panel.
        panel.add((JComponent)node.getUserObject(),constraints);
        ((JComponent)node.getUserObject()).addMouseListener(new MyMouseAdapter());
        constraints.insets=new Insets(0,0,bottomInset,rightInset);
        hashTableNodeToPanel.put(node, panel);
        add(panel,constraints);
        
        // Children are added right after their parent, so rows appear in depth-first preorder,
        // matching the tree's visual order.
        for(int i=0;i<node.getChildCount();i++)
        {    
            addTreeNode((DefaultMutableTreeNode)node.getChildAt(i));
        }


     }
    
    /**
     * Adds the node's row and all its descendants with the default icons; every toggle starts
     * selected, so the whole subtree is shown expanded.
     */
    public void addTreeNode( DefaultMutableTreeNode node) 
    {
        if ((node.getUserObject() instanceof JComponent)==false)
                return;

        JPanel panel=new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        if (((CNSummaryTreeNode) node).isTitleBackground())
        {    
            panel=new TitlePanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED) );
        }
        
        if (isRootVisible)
            constraints.insets=new Insets(2,30*node.getLevel(),0,0);
        else
            constraints.insets=new Insets(2,30*(node.getLevel()-1),0,0);

        if (node.getChildCount()>0)
        {    
            JToggleButton toggleButton=new JToggleButton();
            
            toggleButton.setBorderPainted(false);
            toggleButton.setFocusPainted(false);
            toggleButton.setContentAreaFilled(false);
            toggleButton.setOpaque(false);
            toggleButton.setBackground(UIManager.getColor("Tree.background"));
            toggleButton.setIcon(collapsedIcon);
            toggleButton.setSelectedIcon(expandedIcon);
            toggleButton.setPreferredSize(new Dimension(iconWidth+2,iconHeight+2));
            
            if (isRootVisible)
                toggleButtonConstraints.insets=new Insets(2,30*node.getLevel(),0,2);
            else
                toggleButtonConstraints.insets=new Insets(2,30*(node.getLevel()-1),0,2);
                
            panel.add(toggleButton,toggleButtonConstraints);
            
            hashTableButtonToNode.put(toggleButton, node);
            hashTableNodeToButton.put(node, toggleButton);
            hashTableUserObjectToNode.put(node.getUserObject(), node);
            toggleButton.addActionListener(this);
            toggleButton.setSelected(true);
            
            constraints.insets=new Insets(2,3,0,0);
            
        }
        
        panel.add((JComponent)node.getUserObject(),constraints);
        ((JComponent)node.getUserObject()).addMouseListener(new MyMouseAdapter());
        constraints.insets=new Insets(0,0,bottomInset,rightInset);
        hashTableNodeToPanel.put(node, panel);
        add(panel,constraints);
        
        for(int i=0;i<node.getChildCount();i++)
        {    
            addTreeNode((DefaultMutableTreeNode)node.getChildAt(i));
        }


     }
    
    /**
     * Gives this node's toggle the supplied icons; its children are added through the plain
     * addTreeNode and get the default icons. The button is still sized from the default icons, and
     * the row is added with no right margin.
     */
    public void addTreeNode( DefaultMutableTreeNode node, Icon icon, Icon selectedIcon) 
    {
        if ((node.getUserObject() instanceof JComponent)==false)
                return;
    
        JPanel panel=new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        if (((CNSummaryTreeNode) node).isTitleBackground())
        {    
            panel=new TitlePanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED) );
        }
        
        if (isRootVisible)
            constraints.insets=new Insets(2,30*node.getLevel(),0,0);
        else
            constraints.insets=new Insets(2,30*(node.getLevel()-1),0,0);

        if (node.getChildCount()>0)
        {    
            JToggleButton toggleButton=new JToggleButton();
            
            toggleButton.setBorderPainted(false);
            toggleButton.setFocusPainted(false);
            toggleButton.setContentAreaFilled(false);
            toggleButton.setOpaque(false);
            toggleButton.setBackground(UIManager.getColor("Tree.background"));
            toggleButton.setIcon(icon);
            toggleButton.setSelectedIcon(selectedIcon);
            toggleButton.setPreferredSize(new Dimension(iconWidth+2,iconHeight+2));
            
            if (isRootVisible)
                toggleButtonConstraints.insets=new Insets(2,30*node.getLevel(),0,2);
            else
                toggleButtonConstraints.insets=new Insets(2,30*(node.getLevel()-1),0,2);
                
            panel.add(toggleButton,toggleButtonConstraints);
            
            hashTableButtonToNode.put(toggleButton, node);
            hashTableNodeToButton.put(node, toggleButton);
            hashTableUserObjectToNode.put(node.getUserObject(), node);
            toggleButton.addActionListener(this);
            toggleButton.setSelected(true);
            
            constraints.insets=new Insets(2,3,0,0);
            
        }
        
        panel.add((JComponent)node.getUserObject(),constraints);
        ((JComponent)node.getUserObject()).addMouseListener(new MyMouseAdapter());
        constraints.insets=new Insets(0,0,bottomInset,0);
        hashTableNodeToPanel.put(node, panel);
        add(panel,constraints);
        
        for(int i=0;i<node.getChildCount();i++)
        {    
            addTreeNode((DefaultMutableTreeNode)node.getChildAt(i));
        }


     }
    
    /**
     * By the time the action fires, the toggle has already flipped, so selected means the user
     * just opened it and the node is expanded; otherwise it is collapsed.
     */
    public void actionPerformed(ActionEvent event) 
    {
        if (event.getSource() instanceof JToggleButton)
        {    
            JToggleButton toggleButton=(JToggleButton)event.getSource();
            DefaultMutableTreeNode node=(DefaultMutableTreeNode)hashTableButtonToNode.get(toggleButton);
            if (toggleButton.isSelected())
            {
                expand(node);
            }
            else
            {    
                //Collapse the panels
                collapse(node);
            }
        }
    }
    
    /**
     * Leaves and nodes that were never laid out have no toggle and report false.
     */
    public boolean isExpanded(DefaultMutableTreeNode node) 
    {
        JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
        if (toggleButton!=null)
            return toggleButton.isSelected();

        return false;

    }
    
    /**
     * Selects the toggle, then shows each direct child's row; setNodeVisible recurses only below
     * children whose own toggles are selected, so subtrees the user collapsed stay closed. Every
     * child must have been laid out, because its row panel is looked up and cast without a check.
     */
    public void expand(DefaultMutableTreeNode node)
    {
        JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
        if (toggleButton!=null)
            toggleButton.setSelected(true);
            
        for(int i=0;i<node.getChildCount();i++)
        {    
            DefaultMutableTreeNode childNode=(DefaultMutableTreeNode)node.getChildAt(i);

            setNodeVisible(childNode,true);
            
            ((JComponent)childNode.getUserObject()).setVisible(true);
            ((JPanel)hashTableNodeToPanel.get(childNode)).setVisible(true);
            
            // Only the first child triggers a scroll, to a rectangle covering the parent's row
            // plus the child's height. The parent's row panel bounds are already in this panel's
            // coordinates, which is what scrollRectToVisible expects. Example: a parent row 24
            // high and a first child 18 high give 42; before layout the child's height is 0, so
            // its preferred height is used instead, and 20 if that is also 0.
            if (i==0)
            {    
                //Scroll to make it visible
                Rectangle bounds=((JComponent)node.getUserObject()).getParent().getBounds();
                Rectangle childBounds=((JComponent)childNode.getUserObject()).getBounds();
                if (childBounds.height!=0)
                    bounds.height+=childBounds.height;
                else
                if (((JComponent)childNode.getUserObject()).getPreferredSize().height!=0)
                    bounds.height+=((JComponent)childNode.getUserObject()).getPreferredSize().height;
                else
                    bounds.height+=20;
                scrollRectToVisible(bounds);
            }
        }
    }
    
    /**
     * Clears the toggle and hides each child's row, plus the rows below any child whose toggle is
     * selected; nested toggles keep their state, so expanding again restores the same open
     * branches.
     */
    public void collapse(DefaultMutableTreeNode node)
    {
        JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
        if (toggleButton!=null)
            toggleButton.setSelected(false);
            
        for(int i=0;i<node.getChildCount();i++)
        {    
            setNodeVisible((DefaultMutableTreeNode)node.getChildAt(i),false);
        }
    }

    /**
     * Shows or hides one row and its toggle, and recurses into the children only when that toggle
     * is selected. Stopping at unselected nodes means a collapsed branch keeps its hidden rows
     * hidden when an ancestor is shown again.
     */
    public void setNodeVisible(DefaultMutableTreeNode node,boolean visible)
    {
        JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
        ((JComponent)node.getUserObject()).setVisible(visible);
        ((JPanel)hashTableNodeToPanel.get(node)).setVisible(visible);
        if (toggleButton!=null)
        {
            toggleButton.setVisible(visible);
            if (toggleButton.isSelected())
            {
                for(int i=0;i<node.getChildCount();i++)
                {    
                    setNodeVisible((DefaultMutableTreeNode)node.getChildAt(i),visible);
                }
            }
        }
    }

    /**
     * Swing calls this on look-and-feel changes, and JPanel's constructor also calls it before
     * this class's fields are initialized; treeModel is still null then, so no rebuild runs, and
     * the field initializers read the icons again afterwards.
     */
    public void updateUI()
    {
        super.updateUI();
        
        expandedIcon=(Icon)UIManager.get("Tree.expandedIcon");
        collapsedIcon=(Icon)UIManager.get("Tree.collapsedIcon");

        iconHeight=(expandedIcon.getIconHeight()<collapsedIcon.getIconHeight()?collapsedIcon.getIconHeight():expandedIcon.getIconHeight());
        iconWidth=(expandedIcon.getIconWidth()<collapsedIcon.getIconWidth()?collapsedIcon.getIconWidth():expandedIcon.getIconWidth());

        setBackground(UIManager.getColor("Tree.background"));

        // Every row is discarded and rebuilt so the new toggles pick up the new icons and
        // background.
        removeAll();
        if (treeModel!=null)
            initComponentsUI(treeModel,isRootVisible);
    }

    
     /**
      * Rebuilds like initComponents(TreeModel, boolean) but through addTreeNodeUI, which keeps
      * each node's expansion state; expandOnlyFirstChild is not applied here. It does not empty
      * the panel itself, so callers must remove the old rows first, as updateUI does.
      */
     public void initComponentsUI(TreeModel treeModel, boolean isRootVisible) 
    {
        this.treeModel=treeModel;
        
        this.isRootVisible=isRootVisible;
        
        DefaultMutableTreeNode node=(DefaultMutableTreeNode)treeModel.getRoot(); 
        
        if (isRootVisible)
            addTreeNodeUI(node);
        else
        {
            for(int i=0; i<node.getChildCount(); i++)
            {        
                addTreeNodeUI((DefaultMutableTreeNode)node.getChildAt(i));
            }
        }

        GridBagConstraints constraints=new GridBagConstraints();
        constraints.gridx=GridBagConstraints.RELATIVE;
        constraints.gridy=GridBagConstraints.RELATIVE;
        constraints.gridheight=GridBagConstraints.REMAINDER;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        constraints.ipadx=0;
        constraints.ipadx=0;
        constraints.weightx=1.0;
        constraints.weighty=1.0;
        constraints.anchor=GridBagConstraints.WEST;
        constraints.fill=GridBagConstraints.BOTH;
        constraints.insets=new Insets(0,0,5,0);
        
        add( new JSLabel(""),constraints);
    }

    /**
     * Rebuilds one row for a node that may already have been laid out. The old toggle is read from
     * hashTableNodeToButton before its entry is replaced, and the new toggle copies its selected
     * state; a node seen for the first time defaults to selected.
     */
    public void addTreeNodeUI( DefaultMutableTreeNode node) 
    {
        if ((node.getUserObject() instanceof JComponent)==false)
                return;

        JPanel panel=new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        if (((CNSummaryTreeNode) node).isTitleBackground())
        {    
            panel=new TitlePanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED) );
        }
        
        if (isRootVisible)
            constraints.insets=new Insets(2,30*node.getLevel(),0,0);
        else
            constraints.insets=new Insets(2,30*(node.getLevel()-1),0,0);

        if (node.getChildCount()>0)
        {    
            JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
            
            JToggleButton toggleButton2=new JToggleButton();
            
            toggleButton2.setBorderPainted(false);
            toggleButton2.setFocusPainted(false);
            toggleButton2.setContentAreaFilled(false);
            toggleButton2.setOpaque(false);
            toggleButton2.setBackground(UIManager.getColor("Tree.background"));
            toggleButton2.setIcon(collapsedIcon);
            toggleButton2.setSelectedIcon(expandedIcon);
            toggleButton2.setPreferredSize(new Dimension(iconWidth+2,iconHeight+2));
            
            if (isRootVisible)
                toggleButtonConstraints.insets=new Insets(2,30*node.getLevel(),0,2);
            else
                toggleButtonConstraints.insets=new Insets(2,30*(node.getLevel()-1),0,2);
                
            panel.add(toggleButton2,toggleButtonConstraints);
            
            hashTableButtonToNode.put(toggleButton2, node);
            hashTableNodeToButton.put(node, toggleButton2);
            hashTableUserObjectToNode.put(node.getUserObject(), node);
            toggleButton2.addActionListener(this);
            toggleButton2.setSelected(true);
            
            // Copying the state keeps a collapsed node's arrow showing collapsed after the
            // rebuild.
            if (toggleButton!=null)
                toggleButton2.setSelected(toggleButton.isSelected());
            
            constraints.insets=new Insets(2,3,0,0);
            
        }
        
        panel.add((JComponent)node.getUserObject(),constraints);
        ((JComponent)node.getUserObject()).addMouseListener(new MyMouseAdapter());
        constraints.insets=new Insets(0,0,bottomInset,rightInset);
        hashTableNodeToPanel.put(node, panel);
        add(panel,constraints);
        
        for(int i=0;i<node.getChildCount();i++)
        {    
            addTreeNodeUI((DefaultMutableTreeNode)node.getChildAt(i));
        }


     }
    
    /**
     * Icon-taking variant of addTreeNodeUI; as with addTreeNode, the children recurse through the
     * default-icon addTreeNodeUI.
     */
    public void addTreeNodeUI( DefaultMutableTreeNode node, Icon icon, Icon selectedIcon) 
    {
        if ((node.getUserObject() instanceof JComponent)==false)
                return;
    
        JPanel panel=new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        if (((CNSummaryTreeNode) node).isTitleBackground())
        {    
            panel=new TitlePanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED) );
        }
        
        if (isRootVisible)
            constraints.insets=new Insets(2,30*node.getLevel(),0,0);
        else
            constraints.insets=new Insets(2,30*(node.getLevel()-1),0,0);

        if (node.getChildCount()>0)
        {    
            JToggleButton toggleButton=(JToggleButton)this.hashTableNodeToButton.get(node);
            
            JToggleButton toggleButton2=new JToggleButton();
            
            toggleButton2.setBorderPainted(false);
            toggleButton2.setFocusPainted(false);
            toggleButton2.setContentAreaFilled(false);
            toggleButton2.setOpaque(false);
            toggleButton2.setBackground(UIManager.getColor("Tree.background"));
            toggleButton2.setIcon(icon);
            toggleButton2.setSelectedIcon(selectedIcon);
            toggleButton2.setPreferredSize(new Dimension(iconWidth+2,iconHeight+2));
            
            if (isRootVisible)
                toggleButtonConstraints.insets=new Insets(2,30*node.getLevel(),0,2);
            else
                toggleButtonConstraints.insets=new Insets(2,30*(node.getLevel()-1),0,2);
                
            panel.add(toggleButton2,toggleButtonConstraints);
            
            hashTableButtonToNode.put(toggleButton2, node);
            hashTableNodeToButton.put(node, toggleButton2);
            hashTableUserObjectToNode.put(node.getUserObject(), node);
            toggleButton2.addActionListener(this);
            toggleButton2.setSelected(true);
            
            if (toggleButton!=null)
                toggleButton2.setSelected(toggleButton.isSelected());
            
            constraints.insets=new Insets(2,3,0,0);
            
        }
        
        panel.add((JComponent)node.getUserObject(),constraints);
        ((JComponent)node.getUserObject()).addMouseListener(new MyMouseAdapter());
        constraints.insets=new Insets(0,0,bottomInset,rightInset);
        hashTableNodeToPanel.put(node, panel);
        add(panel,constraints);
        
        for(int i=0;i<node.getChildCount();i++)
        {    
            addTreeNodeUI((DefaultMutableTreeNode)node.getChildAt(i));
        }


     }
    
    /**
     * Attached to every laid-out component; a left-button double-click toggles the node, the same
     * as clicking its arrow.
     */
    public class MyMouseAdapter extends MouseAdapter
    {
        public void mouseReleased(MouseEvent e)
        {
            // Checked on release with a click count of 2, so the first release of the pair does
            // nothing.
            if (e.getClickCount()==2)
            if (e.getButton()==MouseEvent.BUTTON1)    
            {
                // Only parents are registered in this map, so double-clicks on leaves fall
                // through.
                DefaultMutableTreeNode node=(DefaultMutableTreeNode)hashTableUserObjectToNode.get(e.getSource());
                if (node!=null)
                {
                    JToggleButton toggleButton=(JToggleButton)hashTableNodeToButton.get(node);
                    if (toggleButton!=null)
                    {    
                        if (toggleButton.isSelected())
                        {
                            collapse(node);
                            toggleButton.setSelected(false);
                        }
                        else
                        {
                            expand(node);
                            toggleButton.setSelected(true);
                        }
                        
                    }
                }
            }    
        }
    }

    /**
     * Row background for title nodes: a horizontal gradient from a brightened light theme colour
     * at the left edge to the dark theme colour three quarters of the way across.
     */
    public static class TitlePanel extends JPanel  
    {
        protected Color                 selectedTitleColor;
        protected Color                 selectedTitleGradientColor = Color.white;

        public TitlePanel() 
        {
            super();
        }

        
        public TitlePanel(LayoutManager layout) 
        {
            super(layout);
        }

        /**
         * Replaces the default background painting without calling super; when no JIDE theme
         * painter is registered, it returns before drawing anything, so the panel shows no
         * background of its own.
         */
        public void paintComponent(Graphics g) 
        {
            selectedTitleColor = UIManager.getColor("control");
            selectedTitleGradientColor = Color.white;

            ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter"); //$NON-NLS-1$
            if (painter == null) 
            {
                return;
            }
            selectedTitleColor = painter.getBackgroundDk();
            selectedTitleGradientColor = painter.getBackgroundLt().brighter();
            if (g instanceof Graphics2D) 
            {
                Graphics2D graphics= (Graphics2D) g;
                // The current paint is saved and restored so later painting on the same Graphics
                // is unaffected.
                Paint paint = graphics.getPaint();
                int width = getWidth();
                // Example: a 400-pixel-wide panel blends from x 0 to x 300, and the last 100
                // pixels are solid dark, because this GradientPaint is acyclic.
                graphics.setPaint(new GradientPaint(0, 0, selectedTitleGradientColor, (int) (width * .75), 0, selectedTitleColor));
                graphics.fillRect(0, 0, getWidth(), getHeight());
                graphics.setPaint(paint);
            }
            else 
            {
                // A plain Graphics cannot take a Paint, so the panel gets a solid fill with the
                // dark colour.
                g.setColor(selectedTitleColor);
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        }
    }

    /**
     * Works post-order: children are emptied first, then this node drops its children and its user
     * object reference, leaving the model's nodes detached from their components.
     */
    public void disposeTreeNode(DefaultMutableTreeNode node)
    {
        for(int i=0;i<node.getChildCount();i++)
        {    
            disposeTreeNode((DefaultMutableTreeNode)node.getChildAt(i));
        }
        node.removeAllChildren();
        node.setUserObject(null);
        node=null;
    }
    
    /**
     * Releases the model and every map; afterwards the panel cannot be rebuilt, because the add
     * methods write into hashtables that are now null.
     */
    public synchronized void dispose()
    {
        if (treeModel!=null)
        {   
            if (treeModel.getRoot()!=null)
            {
                disposeTreeNode((DefaultMutableTreeNode)treeModel.getRoot()); //Recursively deletes nodes & their user objects
            }
            treeModel=null;
        }
        
        if (hashTableButtonToNode!=null)
        {    
            hashTableButtonToNode.clear();
            hashTableButtonToNode=null;
        }

        if (hashTableNodeToButton!=null)
        {    
            hashTableNodeToButton.clear();
            hashTableNodeToButton=null;
        }
        if (hashTableUserObjectToNode!=null)
        {    
            hashTableUserObjectToNode.clear();
            hashTableUserObjectToNode=null;
        }
        if (hashTableNodeToPanel!=null)
        {    
            hashTableNodeToPanel.clear();
            hashTableNodeToPanel=null;
        }
        
        constraints=null;
        toggleButtonConstraints=null;
        expandedIcon=null;
        collapsedIcon=null;

        // Removes the rows last; their components were already detached from the nodes above.
        removeAll();
    }    


    
}
