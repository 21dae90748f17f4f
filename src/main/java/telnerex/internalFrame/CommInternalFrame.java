package telnerex.internalFrame;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.sys.RuntimeContext;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * An internal frame of the console bound to a CommCell context (a tree node is a context too):
 * the job controller, the monitors and the summary frames. The frame listens to its own
 * internal-frame events, so a subclass overrides the events it cares about; its items of the
 * View menu go into the frame's menu bar, and its table gets the focus when the frame is
 * activated. Its task menu holds the actions on the selected rows; a subclass fills it.
 */
public class CommInternalFrame extends JInternalFrame implements InternalFrameListener {

	private final IContext context;
	private JMenu viewMenu;
	private NTable table;
	protected JMenu taskMenu = new JMenu(StringBank.TASKS.getI18n());

	public CommInternalFrame(IContext context) {
		super("", true, true, true, true);
		this.context = context;
		addInternalFrameListener(this);
		getFrameMenuBar().add(taskMenu);
	}

	private JMenuBar getFrameMenuBar() {
		JMenuBar bar = getJMenuBar();
		if (bar == null) {
			bar = new JMenuBar();
			setJMenuBar(bar);
		}
		return bar;
	}

	/** Reloads the frame's data; a subclass that shows data overrides it. */
	public void refresh() {
	}

	/** Reloads the frame's data on a request from outside (the source is not needed). */
	public void refresh(Object source) {
		refresh();
	}

	/**
	 * The frame's CommCell context; a frame made without one works on the master CommServe.
	 */
	public IContext getContext() {
		return context != null ? context : RuntimeContext.instance().getMasterCSContext();
	}

	/** The table that holds the frame's rows and gets the focus when the frame is activated. */
	public void setTableMenuHandler(NTable table) {
		this.table = table;
	}

	public void addViewMenuItem(JMenuItem item) {
		if (viewMenu == null) {
			viewMenu = new JMenu(StringBank.VIEW_1.getI18n());
			getFrameMenuBar().add(viewMenu, 0);
		}
		viewMenu.add(item);
	}

	public void internalFrameOpened(InternalFrameEvent e) {
	}

	public void internalFrameClosing(InternalFrameEvent e) {
	}

	public void internalFrameClosed(InternalFrameEvent e) {
	}

	public void internalFrameIconified(InternalFrameEvent e) {
	}

	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	public void internalFrameActivated(InternalFrameEvent e) {
		if (table != null) {
			table.requestFocusInWindow();
		}
	}

	public void internalFrameDeactivated(InternalFrameEvent e) {
	}
}
