/*
 * Builds a Swing panel for a report filter tree and, when the root is shown and has children,
 * gives the root a toggle button with arrow icons beside its row and an optional second one beside
 * the last child. initComponents clears the panel, lays out the root row, hands every child but
 * the last to the base class's addTreeNode, then puts the last child in a panel with the bottom
 * button and ends with a filler label. Both buttons map to the root in hashTableButtonToNode, but
 * only the top one goes into hashTableNodeToButton, so the root-button lookups below return the
 * top button. actionPerformed turns a bottom-button click into a top-button click, mirrors the top
 * button's selection onto the bottom one and passes root clicks on to the base class. dispose
 * detaches this listener from both buttons before the base class disposes.
 */
package telnerex.reports.tree;

import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

public class ReportFilterTreePanel extends ReportTreePanel implements ActionListener{
	
	/**
	 * Index 0 holds the button beside the root row and index 1 the one beside the last child;
	 * either stays null when initComponents does not create it.
	 */
	JToggleButton[] tButtons = new JToggleButton[2];
	/**
	 * Filler label added last by initComponents; it is kept as a field so dispose can release it.
	 */
	JSLabel tempLabel = new JSLabel("");
	private boolean showBottomFilterButton = true;
	
	
	public ReportFilterTreePanel() {
		super();
		setDisableToolBarWhenExpanded(true);
		setBackground(UIManager.getColor("Tree.background"));
	}
	
	public ReportFilterTreePanel(int treeType) {
		super(treeType);
		setDisableToolBarWhenExpanded(true);
		setBackground(UIManager.getColor("Tree.background"));
	}
	
	@Override
	public void initComponents(TreeModel treeModel, boolean rootVisible) {
		// Defaults to showing the bottom button.
		initComponents(treeModel , rootVisible , true);
	}
	
	public void initComponents(TreeModel treeModel, boolean rootVisible , boolean showBottomFilterButton ) {
		// Clears earlier content so calling this again rebuilds the panel instead of appending a
		// second copy.
		removeAll();
		this.treeModel = treeModel;
		this.isRootVisible = rootVisible;
		this.showBottomFilterButton = showBottomFilterButton;

		DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
		if (rootVisible) {
			JPanel panel1 = new JPanel(new GridBagLayout());
			panel1.setOpaque(false);

			// constraints is the inherited shared field; the left inset grows by 30 pixels per
			// tree level, so a node at level 2 would get 60 pixels.
			constraints.insets = new Insets(2,30 * root.getLevel(), 0, 0);
			
			// A root without children gets no toggle button, so the root-button methods below find
			// nothing.
			if(root.getChildCount()>0){
				GridBagConstraints gbc_toolBar = new GridBagConstraints();
				gbc_toolBar.gridx = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridy = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridheight = 1;
				gbc_toolBar.gridwidth = GridBagConstraints.RELATIVE;
				gbc_toolBar.ipady = 0;
				gbc_toolBar.ipadx = 0;
				gbc_toolBar.insets = new Insets(0, 0, 0, 0);
				gbc_toolBar.weightx = 0;
				gbc_toolBar.weighty = 1;
				gbc_toolBar.anchor = GridBagConstraints.CENTER;
				gbc_toolBar.fill = GridBagConstraints.NONE;
				JToggleButton downButton = new JToggleButton();
				downButton.setBorderPainted(false);
				downButton.setFocusPainted(false);
				downButton.setContentAreaFilled(false);
				downButton.setOpaque(false);
				downButton.setBackground(UIManager.getColor("Tree.background"));
				downButton.setHorizontalAlignment(JButton.CENTER);
				downButton.setVerticalAlignment(JButton.CENTER);
				downButton.setIcon(ImageManager.getInstance().getIcon("downArrow"));
				downButton.setSelectedIcon(ImageManager.getInstance().getIcon("upArrow"));
				// Adds 2 pixels to the icon size in each direction, taking the width from the down
				// arrow and the height from the up arrow; a 16 by 16 icon gives 18 by 18.
				downButton.setPreferredSize(new Dimension(ImageManager.getInstance().getIcon("downArrow").getIconWidth()+2, ImageManager.getInstance().getIcon("upArrow").getIconHeight()+2));
				gbc_toolBar.insets = new Insets(2,30 * root.getLevel(), 0, 0);
				tButtons[0] = downButton;
				panel1.add(downButton, gbc_toolBar);

				// These maps let actionPerformed and the root-button methods find the root from
				// the button and the button from the root.
				hashTableButtonToNode.put(downButton, root);
				hashTableNodeToButton.put(root, downButton);
				hashTableUserObjectToNode.put(root.getUserObject(), root);

				downButton.addActionListener(this);
				// Starts selected, so the up arrow shows first.
				downButton.setSelected(true);
				// The button already carries the level indent, so the root's own component gets
				// none on the left.
				constraints.insets = new Insets(2,0, 0, 0);
			}
			
			// The root's user object must be a JComponent; it is placed in the row as the node's
			// visible content.
			panel1.add(((JComponent) (root.getUserObject())), constraints);

			((JComponent) (root.getUserObject())).addMouseListener(new MyMouseAdapter());

			// The shared constraints are reset here so later rows don't inherit the root's insets.
			constraints.insets = new Insets(0, 0, 0, 0);
			hashTableNodeToPanel.put(root, panel1);
			
			add(panel1, constraints);

			int count = root.getChildCount();

			// the last child is added separately below, together with the bottom filter button
			for (int i = 0; i < count-1; i++) {
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)root.getChildAt(i);
				addTreeNode(parent);
			}
			
			JPanel panel = new JPanel(new GridBagLayout());
			panel.setOpaque(false);
			
			// The bottom button is built like the top one.
			if(showBottomFilterButton && root.getChildCount()>0){
				GridBagConstraints gbc_toolBar = new GridBagConstraints();
				gbc_toolBar.gridx = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridy = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridheight = 1;
				gbc_toolBar.gridwidth = GridBagConstraints.RELATIVE;
				gbc_toolBar.ipady = 0;
				gbc_toolBar.ipadx = 0;
				gbc_toolBar.insets = new Insets(0, 0, 0, 0);
				gbc_toolBar.weightx = 0;
				gbc_toolBar.weighty = 1;
				gbc_toolBar.anchor = GridBagConstraints.CENTER;
				gbc_toolBar.fill = GridBagConstraints.NONE;
				JToggleButton downButton = new JToggleButton();
				downButton.setBorderPainted(false);
				downButton.setFocusPainted(false);
				downButton.setContentAreaFilled(false);
				downButton.setOpaque(false);
				downButton.setBackground(UIManager.getColor("Tree.background"));
				downButton.setHorizontalAlignment(JButton.CENTER);
				downButton.setVerticalAlignment(JButton.CENTER);
				downButton.setIcon(ImageManager.getInstance().getIcon("downArrow"));
				downButton.setSelectedIcon(ImageManager.getInstance().getIcon("upArrow"));
				downButton.setPreferredSize(new Dimension(ImageManager.getInstance().getIcon("downArrow").getIconWidth()+2, ImageManager.getInstance().getIcon("upArrow").getIconHeight()+2));
				gbc_toolBar.insets = new Insets(2,30 * root.getLevel(), 0, 0);
				tButtons[1] = downButton;
				panel.add(downButton, gbc_toolBar);

				// It is left out of hashTableNodeToButton, so the root still maps to the top
				// button only.
				hashTableButtonToNode.put(downButton, root);
				hashTableUserObjectToNode.put(root.getUserObject(), root);

				downButton.addActionListener(this);
				downButton.setSelected(true);
				constraints.insets = new Insets(2,0, 0, 0);
			}
			
			
			// Also reached when no bottom button was added; the last child then sits alone in its
			// panel.
			DefaultMutableTreeNode lastChild = (DefaultMutableTreeNode) root.getChildAt(count-1);
			panel.add(((JComponent) (lastChild.getUserObject())), constraints);

			((JComponent) (lastChild.getUserObject())).addMouseListener(new MyMouseAdapter());

			constraints.insets = new Insets(0, 0, 0, 0);
			hashTableNodeToPanel.put(lastChild, panel);
			
			add(panel, constraints);

		}else{
			int count = root.getChildCount();
			for (int i = 0; i < count; i++) {
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)root.getChildAt(i);
				addTreeNode(parent);
			}
		}

		// This local shadows the inherited constraints field for the filler label only.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.ipady = 0;
		constraints.ipadx = 0;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.weightx = 1.0;

		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		// Weights of 1.0 with fill BOTH let the filler take up the extra space in the panel, and
		// the bottom inset adds a 5 pixel margin.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(0, 0, 5, 0);
		tempLabel.setOpaque(false);
		add(tempLabel, constraints);

	}
	
	@Override
	public void initComponentsUI(TreeModel treeModel, boolean rootVisible) {
		// Unlike initComponents, this does not clear the panel, fill tButtons or record node
		// panels; in the root-visible branch it adds only the children before the last, and it
		// adds a new filler label.
		this.treeModel = treeModel;
		this.isRootVisible = rootVisible;

		DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();
		if (rootVisible) {
			JPanel panel1 = new JPanel(new GridBagLayout());
			panel1.setOpaque(false);

			constraints.insets = new Insets(2,30 * root.getLevel(), 0, 0);
			
			if(root.getChildCount()>0){
				GridBagConstraints gbc_toolBar = new GridBagConstraints();
				gbc_toolBar.gridx = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridy = GridBagConstraints.RELATIVE;
				gbc_toolBar.gridheight = 1;
				gbc_toolBar.gridwidth = GridBagConstraints.RELATIVE;
				gbc_toolBar.ipady = 0;
				gbc_toolBar.ipadx = 0;
				gbc_toolBar.insets = new Insets(0, 0, 0, 0);
				gbc_toolBar.weightx = 0;
				gbc_toolBar.weighty = 1;
				gbc_toolBar.anchor = GridBagConstraints.CENTER;
				gbc_toolBar.fill = GridBagConstraints.NONE;
				JToggleButton downButton = new JToggleButton();
				downButton.setBorderPainted(false);
				downButton.setFocusPainted(false);
				downButton.setContentAreaFilled(false);
				downButton.setOpaque(false);
				downButton.setBackground(UIManager.getColor("Tree.background"));
				downButton.setHorizontalAlignment(JButton.CENTER);
				downButton.setVerticalAlignment(JButton.CENTER);
				downButton.setIcon(ImageManager.getInstance().getIcon("downArrow"));
				downButton.setSelectedIcon(ImageManager.getInstance().getIcon("upArrow"));
				downButton.setPreferredSize(new Dimension(ImageManager.getInstance().getIcon("downArrow").getIconWidth()+2, ImageManager.getInstance().getIcon("upArrow").getIconHeight()+2));
				gbc_toolBar.insets = new Insets(2,30 * root.getLevel(), 0, 0);

				panel1.add(downButton, gbc_toolBar);

				hashTableButtonToNode.put(downButton, root);
				hashTableNodeToButton.put(root, downButton);
				hashTableUserObjectToNode.put(root.getUserObject(), root);

				downButton.addActionListener(this);
				downButton.setSelected(true);
				constraints.insets = new Insets(2,0, 0, 0);
			}
			panel1.add(((JComponent) (root.getUserObject())), constraints);

			((JComponent) (root.getUserObject())).addMouseListener(new MyMouseAdapter());

			constraints.insets = new Insets(0, 0, 0, 0);
			add(panel1, constraints);

			int count = root.getChildCount();

			for (int i = 0; i < count-1; i++) {
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)root.getChildAt(i);
				addTreeNode(parent);
			}
		}else{
			int count = root.getChildCount();
			for (int i = 0; i < count; i++) {
				DefaultMutableTreeNode parent = (DefaultMutableTreeNode)root.getChildAt(i);
				addTreeNodeUI(parent);
			}
		}

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = GridBagConstraints.RELATIVE;
		constraints.gridy = GridBagConstraints.RELATIVE;
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.ipady = 0;
		constraints.ipadx = 0;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.weightx = 1.0;

		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(0, 0, 5, 0);
		add(new JSLabel(""), constraints);

	}
	
	/**
	 * Needs the root button to exist, meaning the root was visible and had children at build time;
	 * the command "ROOTNODE" lets the added listener tell root clicks apart.
	 */
	public void addRootNodeButtonListener(ActionListener listener){
		JToggleButton button = (JToggleButton)hashTableNodeToButton.get(treeModel.getRoot());
		button.setActionCommand("ROOTNODE");
		button.addActionListener(listener);
	}

	/**
	 * Does nothing when the root has no button.
	 */
	public void clickRootNodeButton(){
		JToggleButton button = (JToggleButton)hashTableNodeToButton.get(treeModel.getRoot());
		if(button != null){
			button.doClick();
		}
	}
	
	/**
	 * Returns null when no root button was built.
	 */
	public JToggleButton getRootNodeButton(){
		return (JToggleButton)hashTableNodeToButton.get(treeModel.getRoot());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		// Events from sources other than toggle buttons are ignored.
		if(e.getSource() instanceof JToggleButton){
			JToggleButton button = (JToggleButton) e.getSource();
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeModel.getRoot();

			// Both the top and bottom buttons map to the root, so this branch handles either of
			// them.
			if(((DefaultMutableTreeNode) hashTableButtonToNode.get(button)).equals(root)){
				if(button.equals(tButtons[1])){
					// The programmatic click toggles the top button and runs this method again
					// with the top button as source, and the else branch then copies its state
					// onto the bottom button.
					tButtons[0].doClick();
				}else{
					// With the bottom button hidden, the handler returns here, so the base class
					// gets no event from the top button.
					if(!showBottomFilterButton){
						return;
					}
					
					// keep the bottom button in sync with the top one
					ActionEvent event = new ActionEvent(button, 0, "");
					if (button.isSelected()) {
						tButtons[1].setSelected(true);
					} else {
						tButtons[1].setSelected(false);
					}
					super.actionPerformed(event);
				}
			}else{
				// Buttons of non-root nodes go straight to the base class handler.
				super.actionPerformed(e);
			}
		}
	}
	
	@Override
	public void dispose(){
		// Null checks are needed because either button may never have been created.
		if(tButtons[1]!=null){
			tButtons[1].removeActionListener(this);
			tButtons[1] = null;
		}
		if(tButtons[0]!=null){
			tButtons[0].removeActionListener(this);
			tButtons[0] = null;
		}
		
		// The array and label references are dropped before the base class releases its own state.
		tButtons = null;
		
		tempLabel = null;
		 super.dispose();
	}
}
