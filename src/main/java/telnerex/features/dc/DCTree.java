/*
 * Shows the DC tree in a Swing component as one shared instance rooted at DCRootNode, with client
 * icons on leaves and service icons on expanded and collapsed branches. A popup trigger on the
 * component opens a shared popup menu, whose target node is set through setPopupMenu. F5 on the
 * focused tree reloads the selected node when that node is a DCNode.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.tree.DynamicTree;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

public class DCTree extends DynamicTree implements CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private static final long serialVersionUID = 1L;
	private MyPopupMenu popup = null;

	private static DCTree instance = null;

	/**
	 * Returns the single tree instance, creating it on first use.
	 * @param ctx
	 * @return
	 */
	public static DCTree getInstance(IContext ctx) {
		// ctx is used only on the first call; later calls return the same tree whatever ctx they
		// pass.
		if (instance == null) {
			instance = new DCTree(ctx);
		}
		return instance;
	}

	private DCTree(IContext ctx) {
		super(new DefaultTreeModel(DCRootNode.getInstance(ctx)));
		context = ctx;
		DefaultTreeCellRenderer dtcr = new DefaultTreeCellRenderer();
		dtcr.setLeafIcon(ImageManager.getInstance().getIcon(
				"DC_Clients_16X16.gif"));
		dtcr.setOpenIcon(ImageManager.getInstance().getIcon(
				"DC_Services_16X16.gif"));
		dtcr.setClosedIcon(ImageManager.getInstance().getIcon(
				"DC_Services_16X16.gif"));
		tree.setCellRenderer(dtcr);

		popup = new MyPopupMenu();

		// The listener goes on this component rather than the inner tree, and the popup shows on
		// mouse release when the event is a popup trigger.
		this.addMouseListener(new MyMouseAdapter());

		tree.registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// An empty selection, or a selected node of another type, does nothing.
				if (tree.getLastSelectedPathComponent() instanceof DCNode)
					((DCNode) tree.getLastSelectedPathComponent()).reload();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), JComponent.WHEN_FOCUSED);

	}

	class MyMouseAdapter extends MouseAdapter {
		@Override
		public void mouseReleased(MouseEvent e) {
			if (e.isPopupTrigger())
				popup.show((JComponent) e.getSource(), e.getX(), e.getY());
		}
	}

	public void setPopupMenu(IPopup p) {
		popup.setSelectedNode(p);
	}

	public void refresh() {
		// updateUI reinstalls the tree's UI delegate so changed nodes are laid out again, and
		// repaint then schedules redrawing.
		getTree().updateUI();
		getTree().repaint();
	}
}
