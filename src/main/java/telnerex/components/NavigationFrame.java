/*
 * Builds one shared dock frame whose content is an Outlook-style tabbed pane. The tabs hold the
 * browser tree, an agents view, favorites and, when a content-indexing find menu exists, a search
 * tab. The agents and search tabs start as loading labels, and a SwingWorker swaps in their real
 * content when they are selected. getInstance creates the static frame field lazily and cleanup
 * clears it. The pane's listeners refresh the frame's icon and title through the dock manager, and
 * the frame's dispose override detaches them.
 */
package telnerex.components;

import com.jidesoft.pane.OutlookTabbedPane;

import telnerex.commcell.CommCellAware;
import telnerex.components.favorite.FavoritePanel;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Application;
import telnerex.features.agentsview.AgentsView;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.features.supersearch.Util;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NavigationFrame extends AbstractFeature implements Refreshable,
		KeyHandler, CommCellAware {

	private IContext context;

	public IContext getContext() {
		return context;
	}

	public static final String KEY = Feature.FeatureType.COMMCELL_BROWSER.name();
	/**
	 * The tab listeners and focusAction read this field, so they depend on getInstance having
	 * stored a frame.
	 */
	private static FeatureFrame frame = null;
	private ChangeListener changeListener = null;
	private ContainerListener containerListener;

	/**
	 * The context is used only on the first call; later calls return the existing frame whatever
	 * context is passed.
	 */
	public static FeatureFrame getInstance(IContext context) {
		if (frame == null)
			frame = createtFrame(context);
		return frame;
	}

	/**
	 * Creates the dock frame hosting the navigation panel
	 * 
	 * @param context
	 *            the context the navigation panel works in
	 */
	public static FeatureFrame createtFrame(IContext context) {
		// Each call builds a new panel and frame and does not store them in the static field; only
		// getInstance does that.
		final NavigationFrame navigationFrame = new NavigationFrame(context);
		// On dispose, both pane listeners are detached and all tabs are removed, so the shared
		// CNBrowser and favorites panel are released from this pane.
		FeatureFrame dockFrame = new FeatureFrame(navigationFrame) {
			@Override
			public void dispose() {
				super.dispose();
				if (navigationFrame != null && navigationFrame.tabbedPane != null) {
					navigationFrame.tabbedPane.removeChangeListener(navigationFrame.changeListener);
					navigationFrame.tabbedPane.removeContainerListener(navigationFrame.containerListener);
					navigationFrame.tabbedPane.removeAll();
				}
			}
		};
		JSLabel titleLabel = new JSLabel(ComponentsStringBank.CommCell_Browser.getI18n());
		dockFrame.setTitleLabelComponent(titleLabel);
		dockFrame.setInitSide(8);
		dockFrame.setDockedHeight(200);
		dockFrame.setDockedWidth(250);
		dockFrame.setPreferredSize(new Dimension(250, 200));
		dockFrame.setFloatable(false);
		dockFrame.setHidable(false);
		dockFrame.setMaximizable(false);
		dockFrame.setRearrangable(false);
		if (OEMType.isvPodOemType())
			dockFrame.setInitMode(2);
		// The starting frame icon is taken from tab 0, so it matches the browser tab.
		dockFrame.setFrameIcon(navigationFrame.tabbedPane.getIconAt(0));
		return dockFrame;
	}

	OutlookTabbedPane tabbedPane = null;

	/**
	 * constructor for the frame
	 */
	private NavigationFrame(IContext context) {
		super(Feature.FeatureType.COMMCELL_BROWSER, KEY, ImageManager
				.getInstance().getIcon("explorerIcon"),
				ComponentsStringBank.CommCell_Browser.getI18n());
		this.context = context;
		putValue("Tab Title", ComponentsStringBank.CommCell_Browser.getI18n());
		// Set the value of DockableFrameTitlePane show icon to true, to show
		// frame icon in
		// the title pane.
		UIManager.getDefaults().put("DockableFrameTitlePane.showIcon",
				Boolean.TRUE);

		tabbedPane = new OutlookTabbedPane();
		setLayout(new BorderLayout());
		add(tabbedPane);

		tabbedPane
				.addTab(ComponentsStringBank.CommCell_Browser.getI18n(),
						ImageManager.getInstance().getIcon("explorerIcon"),
						CNBrowser.instance());

		tabbedPane.addTab(ComponentsStringBank.Agents.getI18n(), ImageManager
				.getInstance().getIcon("agentsIcon"), createLoadingLabel());

		FavoritePanel favoitePanel = FavoritePanel.getInstance(getContext());
		tabbedPane.addTab(ComponentsStringBank.MyFavorites.getI18n(), ImageManager.getInstance().getIcon("MyFavorites"), favoitePanel);

		// The search tab is added only when isCIFindMenu returns non-null, and only then does
		// index 3 exist.
		if (Util.isCIFindMenu(CommNetBrowserRootNode.instance(getContext()))!= null) {
			tabbedPane.addTab(ComponentsStringBank.Search_3Content_Indexing4.getI18n(),
					ImageManager.getInstance().getIcon("searchIconForNavigation"), createLoadingLabel());
		}

		tabbedPane.addChangeListener(changeListener = new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				int tabIndex = tabbedPane.getSelectedIndex();

				// A JSLabel in a tab marks content that has not loaded yet. Once it is replaced by
				// real content, selecting the tab again starts no worker.
				if (tabbedPane.getComponentAt(tabIndex) instanceof JSLabel) {
					// load the tab content in the background
					new SwingWorker() {
						private Object[] robjs = new Object[2];

						public Object construct() {

							// The index is read again here and stored in robjs[0], so finished
							// replaces the tab chosen when construct ran. For example, choosing
							// Agents returns {1, container}.
							int tabIndex = tabbedPane.getSelectedIndex();
							robjs[0] = tabIndex;
							NavigationFrame.this.setCursor(Cursor
									.getPredefinedCursor(Cursor.WAIT_CURSOR));
							AgentsView agentsView;

							if (tabbedPane.getComponentAt(tabIndex) instanceof JSLabel) {
								// Only indexes 1 and 3 load content. For any other placeholder
								// robjs[1] stays null, and finished leaves that tab unchanged.
								if (tabIndex == 1) {
									agentsView = new AgentsView(getContext());
									robjs[1] = agentsView.setupView().getAgentViewContainer();
								}
								if (tabIndex == 3) {
									SearchContext searchContext = SearchContext
											.createContext(CommNetBrowserRootNode.instance(getContext()));
									SearchInputPanel searchInputPanel = SearchInputPanel
											.createSearchInputPanel(searchContext);
									searchInputPanel
											.startSearchInDockFrame();
									robjs[1] = searchInputPanel;
								}
							}

							NavigationFrame.this.setCursor(Cursor
									.getDefaultCursor());
							return robjs;
						}

						public void finished() {
							Object[] returnObjects = (Object[]) get();
							if (returnObjects[1] != null) {
								tabbedPane.setComponentAt((Integer) returnObjects[0],
										(JComponent) returnObjects[1]);
							}
						}
					}.start();
				}
				// The icon and title are updated on every selection, with the title taken from the
				// index read at the start of stateChanged.
				if (tabbedPane.getSelectedIndex() >= 0 && tabbedPane.getIconAt(tabbedPane.getSelectedIndex()) != null) {
					frame.setFrameIcon(tabbedPane.getIconAt(tabbedPane.getSelectedIndex()));
					frame.setTitleLabelComponent(new JSLabel(tabbedPane.getTitleAt(tabIndex)));
					CVDockableFrameManager.getInstance().refreshFrame(frame);
				}
			}
		});
		// Each tab added or removed makes the dock manager refresh the shared frame.
		tabbedPane.addContainerListener(containerListener = new ContainerAdapter() {

			@Override
			public void componentAdded(ContainerEvent e) {
				CVDockableFrameManager.getInstance().refreshFrame(frame);
			}

			@Override
			public void componentRemoved(ContainerEvent e) {
				CVDockableFrameManager.getInstance().refreshFrame(frame);
			}
		});
	}

	/**
	 * This label's JSLabel type is what the change listener tests to decide whether a tab still
	 * needs loading.
	 */
	private JSLabel createLoadingLabel() {
		return new JSLabel(CteStringBank.LOADING_DOTS.getI18n(),
				Application.instance().getIconSource().getIcon("Progress-Blue"),
				JSLabel.CENTER);
	}

	public OutlookTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	public void refresh() {
		refresh(null);
	}

	/**
	 * The browser tab is refreshed through the shared CNBrowser instance, and other Refreshable
	 * tabs receive the argument. Placeholder labels are ignored.
	 */
	public void refresh(Object object) {
		Component component = tabbedPane.getSelectedComponent();
		if (component instanceof CNBrowser) {
			CNBrowser.instance().refresh();
		} else if (component instanceof Refreshable) {
			((Refreshable) component).refresh(object);
		}

	}

	public Map<String, Action[]> getActionGroups() {
		return null;
	}

	/**
	 * An autohidden frame is first toggled out of autohide, and then focus goes to the browser
	 * tree or to the selected component.
	 */
	public void focusAction() {
		if (CVDockableFrameManager.getInstance().getDockMgr().getContextOf(frame.getKey()).isAutohide()) {
			CVDockableFrameManager.getInstance().getDockMgr().toggleAutohideState(frame.getKey());
		}
		if (tabbedPane.getSelectedComponent() instanceof CNBrowser) {
			CNBrowser.instance().focusOnTree();
		} else if (tabbedPane.getSelectedComponent() != null) {
			((JComponent) tabbedPane.getSelectedComponent()).grabFocus();
		}
	}

	/**
	 * Alt+C, Alt+A and Alt+S are consumed on every event type, but tabs switch only on
	 * KEY_PRESSED: C selects 0 (browser), A selects 1 (agents) and S selects 2 (favorites).
	 */
	public void handleKeyEvent(KeyEvent keyEvent) {
		if (keyEvent.isAltDown()) {
			if (keyEvent.getKeyCode() == KeyEvent.VK_C
					|| keyEvent.getKeyCode() == KeyEvent.VK_A
					|| keyEvent.getKeyCode() == KeyEvent.VK_S) {
				keyEvent.consume();
			}
			if (keyEvent.getID() == KeyEvent.KEY_PRESSED) {
				if (keyEvent.getKeyCode() == KeyEvent.VK_C) {
					tabbedPane.setSelectedIndex(0);
				}
				if (keyEvent.getKeyCode() == KeyEvent.VK_A) {
					tabbedPane.setSelectedIndex(1);
				}
				if (keyEvent.getKeyCode() == KeyEvent.VK_S) {
					tabbedPane.setSelectedIndex(2);
				}
			}
		}
	}

	public int[] getVisibleTabs() {
		return tabbedPane.getVisibleTabs();
	}

	public void setVisibleTabs(int[] tabs) {
		if (tabs == null)
			return;
		tabbedPane.setVisibleTabs(tabs);
	}

	/**
	 * Uses the master context from RuntimeContext when the caller has none.
	 */
	public static FeatureFrame getInstance() {
		return getInstance(RuntimeContext.instance().getMasterCSContext());
	}

	/**
	 * dispose runs the override that detaches the pane listeners, and clearing the field makes the
	 * next getInstance build a new frame.
	 */
	public static void cleanup() {
		if (frame != null) {
			frame.dispose();
			frame.removeAll();
			frame = null;
		}
	}
}
