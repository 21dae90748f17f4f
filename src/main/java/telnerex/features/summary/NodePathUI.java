/*
 * Builds a left-aligned, gap-free strip of link buttons for every node on a browse path, so the
 * user can jump to or explore any ancestor. For each path element the constructor adds an icon
 * button that opens that node's context menu, a name button that expands the node's own path in
 * the browser (right-click opens the same menu), and a ">" button that lists the node's children.
 * The menu actions first call setParentsInHierarchy, so each node on the path points at its
 * predecessor before anything is shown or expanded. The when field is shared by all name buttons
 * of one panel.
 */
package telnerex.features.summary;

import telnerex.components.CNBrowser;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

public class NodePathUI  extends JPanel{
/**
 * Time in milliseconds of the last accepted or ignored name-button click; zero means no expansion
 * is in progress.
 */
long when=0;

public NodePathUI(final Browseable startNode) {
		super(new FlowLayout(FlowLayout.LEFT,0,0));
		
		// Each element is cast to Browseable, and its own browse path is captured for the button
		// actions below.
		Object[] browsePath = startNode.getBrowsePath();
		final int length = browsePath.length;
		
		for (int i = 0; i < length; i++) {
			final Browseable treeNode = (Browseable) browsePath[i];
			final Object[] expandPath = treeNode.getBrowsePath();
			
			final CTEAction action1 = createExplorerPopupMenuAction(treeNode.getCommnetTreeNode());
			JButton button =UIFactory.createLinkButton(new CTEAction(treeNode.toString(), new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Ignore further clicks for up to a minute while an expansion is still pending
					if(when!=0&& (System.currentTimeMillis()-when)<=(1000*60)){
						when=System.currentTimeMillis();
						return;
					}
					when= System.currentTimeMillis();
					// The third argument is the frame's control-key state at click time; when is
					// cleared only after expandPath returns.
					CNBrowser.instance().expandPath(expandPath, true,BaseFrame.instance().isControlKeyPressed());
					when=0;
				}
			}));
			
			// Icon-button action: relinks parents along the node's path, then shows a MyPopupMenu
			// for the node directly below the component that fired the event.
			final Action action = new CTEAction("") {
				public void actionPerformed(ActionEvent e) {
					setParentsInHierarchy(expandPath);
					MyPopupMenu menu = new MyPopupMenu(true);
					menu.setSelectedNode(treeNode.getCommnetTreeNode(), new String[0]);
					menu.show((JComponent)e.getSource(),0,((JComponent)e.getSource()).getHeight());
				}
			};
			JButton button1= UIFactory.createLinkButton(action);
			// Right-clicking the name button reuses the icon action with the name button as event
			// source, so the menu appears under the name.
			button.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent e) {
					if (SwingUtilities.isRightMouseButton(e)) {
						((CTEAction) action).actionPerformed(new ActionEvent(e.getSource(), e.getID(), (String) ((CTEAction) action).getValue(Action.ACTION_COMMAND_KEY)));
					} 
				}
			});
		button1.setIcon(treeNode.getCommnetTreeNode().getTreeIcon());
		// Per node the order is icon, name, then the ">" children button.
		this.add(button1);
		this.add(button);
		this.add(UIFactory.createLinkButton(action1));
		}
	}

	/**
	 * Convenience overload that uses the node's tree path from getPath().
	 */
	public static CTEAction createExplorerPopupMenuAction(final CommNetTreeNode node) {
		return createExplorerPopupMenuAction(node.getPath());
	}
	/**
	 * The returned action runs populate on the last path node in SwingWorker.construct. finished
	 * then builds a popup with one entry per child, each carrying the child's tree icon, and shows
	 * it under the clicked button. An empty path does nothing beyond the parent relinking.
	 */
	public static CTEAction createExplorerPopupMenuAction(final  TreeNode[] expandPath) {
		final Action a = new CTEAction(">", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setParentsInHierarchy(expandPath);
				if(expandPath.length < 1) return;
				
				final CommNetTreeNode node = (CommNetTreeNode)expandPath[expandPath.length-1];
				new SwingWorker() {
					public Object construct() {
						node.populate();
						return null;
					}
					public void finished() {
						JPopupMenu menu = new JPopupMenu();
						for(final CommNetTreeNode child : (List<CommNetTreeNode>) (List) node.getChildrens()) {
							Action a = new CTEAction(child.toString()) {
								public void actionPerformed(ActionEvent e) {
									setParentsInHierarchy(expandPath);
									// A child with no column names but a non-empty default string
									// runs that default menu action; any other child is expanded
									// in the browser.
									if(child.getColumnNames().size()==0 && !UTF8String.emptyString.equals(child.getDefaultString()))
									{
										child.menuAction(child.getDefaultString());
									}else{
										CNBrowser.instance().expandNode(child);
									}
								}
							};
							a.putValue(Action.SMALL_ICON, child.getTreeIcon());
							menu.add(a);
						}
						menu.show((JComponent)e.getSource(),0,((JComponent)e.getSource()).getHeight());
					}
				}.start();
			}
		});
		return (CTEAction) a;
	}

	/**
	 * Pushes the colour to every child button before the panel itself.
	 */
	public void setForeground(Color c) {
		for(int i = 0; i < getComponentCount(); i++) {
			getComponent(i).setForeground(c);
		}
		super.setForeground(c);
	}

	/**
	 * Walks the path from the end, setting each element's parent to the element before it. For a
	 * path [a, b, c, d], d gets c and c gets b; index 1 is never given index 0, and paths of two
	 * or fewer elements stay unchanged.
	 */
	public static void setParentsInHierarchy(Object[] expandPath) {
		for(int i=expandPath.length-1;i > 1;i--) {
			((Browseable)expandPath[i]).setParent((Browseable)expandPath[i-1]);
		}

	}


}
