/*
 * Builds the application's main window on a JIDE docking holder, with a dockable toolbar area, a
 * status bar, a document workspace and, in most constructors, a Flamingo ribbon with keyboard key
 * tips. Each constructor runs init, which sets the look and feel and then wires the bar manager,
 * the docking manager, the status bar and the workspace in that order; initRibbon then adds the
 * ribbon, a toolkit-wide key and mouse listener and a transparent overlay that paints key tips.
 * The static instance field points at the most recently constructed frame, and the static busy and
 * status helpers act on it and do nothing once cleanup has cleared it. nextWindow and
 * previousWindow step through the visible docking frames and then the workspace documents.
 * setApplicationIcon waits on a background thread for an asynchronously loading icon, renders it
 * at fixed sizes and sets the frame icons on the event dispatch thread.
 */
package telnerex.cte.component;

import com.jidesoft.action.CommandBar;
import com.jidesoft.action.CommandMenuBar;
import com.jidesoft.action.DefaultDockableBarManager;
import com.jidesoft.action.MainContainer;
import com.jidesoft.docking.DefaultDockableHolder;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.plaf.office2003.Office2003Painter;
import com.jidesoft.swing.ContentContainer;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.utils.PortingUtils;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.events.CTEAction;
import org.pushingpixels.flamingo.api.common.AsynchronousLoadListener;
import org.pushingpixels.flamingo.api.common.AsynchronousLoading;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;
import org.pushingpixels.flamingo.api.ribbon.JRibbon;
import org.pushingpixels.flamingo.internal.ui.ribbon.AbstractBandControlPanel;
import telnerex.cte.component.ribbon.internal.utils.FlamingoUtilities;
import org.pushingpixels.flamingo.internal.utils.KeyTipManager;
import org.pushingpixels.flamingo.internal.utils.KeyTipRenderingUtilities;
import org.pushingpixels.flamingo.internal.utils.RenderingUtils;
import telnerex.cte.util.Application;
import telnerex.cte.util.RuntimeContext;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;

/**
 * DefaultDockableHolder supplies the docking manager and layout persistence that init configures.
 */
public class CVFrame extends DefaultDockableHolder
{
    /**
     * Width in pixels of the strip at the right of the toolbar area that is kept for the bar
     * image. It is the border's right inset and is taken off the gradient width. For a toolbar
     * 1265 pixels wide, 800 pixels are left for the two gradients.
     */
    private static final int IMAGE_WIDTH = 465;
	/**
	 * Name given to the command menu bar built by createMenuBar.
	 */
	public static final String MENU_BAR = "Menu Bar";
    /**
     * Name of the tool bar.
     */
    public static final String TOOLBAR = "Tool Bar";
    
	/**
	 * Every constructor assigns this and cleanup resets it to null, so it holds the last frame
	 * built that has not been cleaned up.
	 */
	protected static CVFrame instance = null;

	/**
	 * Created once in init through the overridable createStatusBar. cleanup sets it to null, after
	 * which getStatusBar returns null.
	 */
	private StatusBar _statusBar;
	/**
	 * Assigned by createWorkSpace during init. It is null until then, and getWorkspace returns
	 * this field.
	 */
	protected CVWorkspace workSpace;

	/**
	 * Content container handed to DefaultDockableBarManager as the area where command bars dock.
	 * It paints a two-part gradient and then draws the right end of the bar icon in its border.
	 */
	protected JPanel toolBar = new ContentContainer() {

		// This field has no initializer. The value that updateUI stores while the superclass
		// constructor runs is therefore kept, and the theme painter is ready at the first paint.
		private ThemePainter _painter;
		// End colour of the second gradient, which runs up to the image strip.
		private Color imageColor = Color.black;
		{
			try
	        {
	            // Runs in the instance initializer, before any CVFrame constructor body. If the
	            // icon cannot be found or loaded, the exception is printed and the container keeps
	            // its default border.
	            final ImageIcon icon = Application.instance().getIconSource().getIcon("quinetixGuiBarIconPNG");
	            // The right inset of IMAGE_WIDTH keeps laid-out bars out of the image strip.
	            // paintBorder is overridden, so the matte tiling is never used.
	            this.setBorder(new MatteBorder(new Insets(0, 0, 0, IMAGE_WIDTH), icon){
	            	@Override
	                public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
	            		// The image appears only while a dockable bar registered under TOOLBAR
	            		// exists, such as one from createToolBar.
	            		if (CVFrame.this.getDockableBarManager().getDockableBar(TOOLBAR) != null)
	            		{
	            			// Copies the rightmost IMAGE_WIDTH columns of the icon into the
	            			// rightmost IMAGE_WIDTH pixels of the border, using source rows 0 to
	            			// height. For an icon 600 pixels wide, source columns 135 to 600 are
	            			// drawn.
	            			g.drawImage(icon.getImage(), x + width - IMAGE_WIDTH, 0, x + width, height, icon.getIconWidth() - IMAGE_WIDTH, 0, icon.getIconWidth(), height, c);
	            		}     		
	            	}
	            });
				
				BufferedImage dummyOnImg = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
				{
					Graphics dog = dummyOnImg.getGraphics();
					icon.paintIcon(this, dog, 0, 0);
				}
	        }
	        catch (Exception e)
	        {
	            // The error is only printed, so construction of the frame continues.
	            e.printStackTrace();
	        }
		}
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			ThemePainter painter = _painter;
			// With no theme painter the container shows only what super.paintComponent painted.
			if (painter != null) {
				Color diff = painter.getBackgroundLt();
				Graphics2D g2d = (Graphics2D)g;
				Rectangle bounds = getBounds();
				// Takes the image strip off the width and splits the rest in half, rounding up.
				// For a width of 1000: 1000 - 465 = 535, and ceil(267.5) = 268. The first gradient
				// covers x to x + 268 from light to dark, and the second covers the next 268
				// pixels from dark to imageColor.
				bounds.width = bounds.width - IMAGE_WIDTH;
				bounds.width = (int) Math.ceil(bounds.width / 2.0d);
				JideSwingUtilities.fillGradient(g2d, bounds, painter.getBackgroundLt(), painter.getBackgroundDk(), false);
				bounds.x += bounds.width;
				JideSwingUtilities.fillGradient(g2d, bounds, painter.getBackgroundDk(), imageColor, false);
			}
		}
		@Override
		public void add(Component comp, Object constraints) 
		{
			super.add(comp, constraints);
			// Any MainContainer added here is hidden right after it is added. Other components
			// keep their visibility.
			if (comp instanceof MainContainer)
			{
				comp.setVisible(false);
			}
		}
		
		@Override
		public void updateUI() 
		{
			super.updateUI();
			// Reloads the painter whenever the look and feel is updated, so the gradient colours
			// follow the current theme.
			_painter = (ThemePainter)UIDefaultsLookup.get("Theme.painter");
		}
		
	};

	/**
	 * Created in initDockableBarManager. getDockableBarManager returns null before init reaches
	 * that step.
	 */
	private DefaultDockableBarManager dockableBarManager;
	/**
	 * Static and shared by all frames. Each init replaces it with a cursor made from the busy
	 * icon. It keeps its previous value, null for the first frame, when creation fails.
	 */
	public static Cursor waitPointCursor = null;

	protected CVFrame() throws HeadlessException
	{
		super();
		init();
		// Here instance is assigned after init, while the title constructors assign it first. init
		// reads instance only later, from inside its mouse listener.
		instance = this;
		initRibbon();
	}
	/**
	 * Same sequence as the no-argument constructor, on the given graphics configuration.
	 */
	protected CVFrame(GraphicsConfiguration gc) 
	{
		super(gc);
		init();
		instance = this;
		initRibbon();
	}
	/**
	 * Assigns instance before init, then adds the ribbon.
	 */
	protected CVFrame(String title) throws HeadlessException 
	{
		super(title);
		instance = this;
		init();
		initRibbon();
	}
	/**
	 * The order matters. The look and feel is set before the docking pieces are configured, the
	 * toolbar area must be in the main container before the bar manager is built on it, and the
	 * workspace is added only after its layout is set.
	 */
	private void init()
	{
		PortingUtils.prerequisiteChecking();
		
		try 
		{
			// Hotspot (0, 0) is the image's top-left corner. The cursor name is the localized Busy
			// string.
			waitPointCursor = Toolkit.getDefaultToolkit().createCustomCursor(Application.instance().getIconSource().getIcon("busyIcon").getImage(), new Point(0, 0), CteStringBank.Busy.getI18n());
		}
		catch (Exception e) 
		{
			// On failure only this frame's own cursor changes, to a hand. waitPointCursor keeps
			// its earlier value.
			setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}

		// Closing disposes the window. The static instance still refers to it until cleanup runs.
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setLookAndFeel();
		
		// This static setting applies only to JFrames created after the call. This frame has
		// already been constructed.
		JFrame.setDefaultLookAndFeelDecorated(true);
		initDockableBarManager();
		initDockingManager();

		// Layout data is not stored in the Java preferences store.
		this.getLayoutPersistence().setUsePref(false);

		_statusBar = createStatusBar();
		this.getContentPane().add(_statusBar, BorderLayout.PAGE_END);

		// BorderLayout lets the workspace added at CENTER fill the docking workspace area.
		getDockingManager().getWorkspace().setLayout(new BorderLayout());
		
		Component workSpace = createWorkSpace(getDockingManager());
		getDockingManager().getWorkspace().add(workSpace, BorderLayout.CENTER);
		getDockingManager().setHeavyweightComponentEnabled(true);
	}
	
	private void initDockableBarManager()
	{
		// Puts the custom toolbar area at the top of the docking main container and uses the same
		// panel as the bar manager's docking area.
		getDockingManager().getMainContainer().add(toolBar, BorderLayout.NORTH);
		dockableBarManager = new DefaultDockableBarManager(this, toolBar);
		// Turns off the manager's context menu.
		getDockableBarManager().setShowContextMenu(false);
	}
	
	public DefaultDockableBarManager getDockableBarManager()
	{
		return dockableBarManager;
	}
	
	private void initDockingManager()
	{
		DockingManager dm = this.getDockingManager();
		// Applied to each tabbed pane the docking manager creates: a close button on every tab,
		// tabs on top, and a replacement close action.
		dm.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer()
		{
			public void customize(final JideTabbedPane tabbedPane) 
			{
				tabbedPane.setShowCloseButton(true);
				tabbedPane.setUseDefaultShowCloseButtonOnTab(false);
				tabbedPane.setShowCloseButtonOnTab(true);
				tabbedPane.setTabPlacement(JideTabbedPane.TOP);
				// The close action wraps the pane's previous close action. This override finds the
				// tab through the index of the clicked close button. For a DockableFrame it asks
				// CVDockableFrameManager to remove the frame by its key. Tabs that hold anything
				// else are not removed by this method.
				tabbedPane.setCloseAction(new CTEAction(tabbedPane.getCloseAction())
				{
					@Override
					protected void performAction(ActionEvent event) 
					{
						// The cast assumes the event comes from a tab close button. Any other
						// source throws ClassCastException.
						JideTabbedPane.NoFocusButton button = (JideTabbedPane.NoFocusButton) event.getSource();
						int index = button.getIndex();
						JComponent comp = (JComponent) tabbedPane.getComponentAt(index);
						if (comp instanceof DockableFrame)
						{
							DockableFrame frame = (DockableFrame) comp;
							CVDockableFrameManager.getInstance().removeFrame(frame.getKey());
						}
					}
				});
			}
		});
		// Floating and auto-hiding act on one tab rather than on its whole group, and frames
		// cannot be grouped on the side panes.
		dm.setFloatAllTabs(false);
		dm.setOutlineMode(2);
		dm.setAutohideAllTabs(false);
		dm.setInitSplitPriority(3);
		dm.setEasyTabDock(true);
		dm.setDoubleClickAction(1);
		// Without this the workspace would not take DockableFrame drops.
		dm.getWorkspace().setAcceptDockableFrame(true); // make sure workspace accept DockableFrame drop 
		dm.setInitSouthSplit(0);
		dm.setInitEastSplit(1);
		dm.setGroupAllowedOnSidePane(false);

		// a single click inside a workspace feature frame activates its document
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener()
		{
			@Override
			public void eventDispatched(AWTEvent event)
			{
				// The listener is registered with the toolkit, so it sees mouse events from every
				// window. Each frame built registers one more, and all of them act on the current
				// instance. Clicks with a count of 2 are ignored, while counts of 1 or 3 pass.
				if (event instanceof MouseEvent)
				{

					MouseEvent me = (MouseEvent)event;
					if (me.getID() == MouseEvent.MOUSE_CLICKED && me.getClickCount() != 2)
					{
						Component c = me.getComponent();
						// Looks for the nearest FeatureFrame above the clicked component. It
						// counts as a workspace document only when its grandparent is the current
						// instance's workspace.
						Container container = SwingUtilities.getAncestorOfClass(FeatureFrame.class, c);
						if (container != null && container.getParent() != null)
						{
							if (container.getParent().getParent() == CVFrame.getInstance().getWorkspace())
							{
								CVWorkspace frame = CVFrame.getInstance().getWorkspace();
								// The FeatureFrame's component name is used as the document key.
								// Activation happens only when the workspace knows that name.
								if (frame.getDocument(container.getName()) != null)
								{
									frame.setActiveDocument(container.getName(), true);
								}							
							}
						}
					}
				}
			}

		}
		, AWTEvent.MOUSE_EVENT_MASK);
	}
	
	/**
	 * Uses the system look and feel only on Windows. The JIDE extension and the non-native Office
	 * 2003 painter with the NormalColor scheme are installed on every platform. Any exception is
	 * printed, and the frame is built under whatever look and feel is then current.
	 */
	protected void setLookAndFeel()
	{
		try
		{
			if (RuntimeContext.isGUIRunningOnWindowsOS())
			{
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
			LookAndFeelFactory.installJideExtension(3);
			Office2003Painter.setNative(false);	
			String colorName = "NormalColor";
			((Office2003Painter) Office2003Painter.getInstance()).setColorName(colorName);
		}
		catch (Exception e)
		{	
			e.printStackTrace();
		}
	}

	/**
	 * Stores the workspace in the field and returns the same object.
	 */
	private Component createWorkSpace(DockingManager ctx)
	{
		workSpace = new CVWorkspace(ctx);
		return workSpace;
	}
	/**
	 * Overridable factory, called once from init before the workspace is created.
	 */
	protected StatusBar createStatusBar()
	{
		return new StatusBar();
	}
	public StatusBar getStatusBar()
	{
		return _statusBar;
	}
	/**
	 * Saves the layout only when asked and when persistence exists. It then detaches the status
	 * bar, disposes the window and clears instance, so isCreated returns false and the static
	 * status helpers stop acting. When no frame exists it does nothing.
	 */
	public static void cleanup(boolean saveLayout)
	{
		if (instance != null)
		{
			if (saveLayout)
			{
				if (instance.getLayoutPersistence() != null)
				{
					instance.getLayoutPersistence().saveLayoutData();
				}
			}
			if (instance._statusBar != null && instance._statusBar.getParent() != null)
			{
				instance._statusBar.getParent().remove(instance._statusBar);
			}
			
			instance._statusBar = null;
			instance.dispose();
			instance = null;
		}
	}
	/**
	 * This constructor does not call initRibbon. A frame built with it has no ribbon, key tip
	 * listener or key tip overlay, and getRibbon returns null.
	 */
	protected CVFrame(String title, GraphicsConfiguration gc) 
	{
		super(title, gc);
		instance = this;
		init();
	}
	public static CVFrame instance()
	{
		return instance;
	}
	
	/**
	 * Invalidates and lays the frame out again right away on the calling thread, then requests a
	 * repaint.
	 */
	@Override
	public void revalidate()
	{
		invalidate();
		validate();
		repaint();
	}
	/**
	 * Acts on the static instance, which need not be this frame. It only shows the status bar
	 * hourglass and leaves the mouse cursor unchanged.
	 */
	public void setFullBusyCursor(boolean always)
	{
		if (CVFrame.isCreated())
		{
			instance.getStatusBar().setHourGlass();
		}
	}
	public void setFullBusyCursor()
	{
		this.setFullBusyCursor(false);
	}
	public void resetFullBusyCursor()
	{
		if (CVFrame.isCreated())
		{
			instance.getStatusBar().resetHourGlass();
		}
	}
	/**
	 * Static counterpart that shows the localized waiting-for-server message on the current
	 * frame's status bar.
	 */
	public static void setBusyStatus()
	{
		if (CVFrame.isCreated())
		{
			instance.getStatusBar().setStatusMessage(CteStringBank.Sent_request_to_server5_waiting_for_response666.getI18n());
		}
	}
	/**
	 * Clears the status bar message set by setBusyStatus.
	 */
	public static void resetBusyStatus()
	{
		if (CVFrame.isCreated())
		{
			instance.getStatusBar().resetStatusMessage();
		}
	}

	/**
	 * Set this frame's cursor and the status bar to busy.
	 */
	public void setBusyCursor()
	{
		// Swing components belong to the event dispatch thread. From any other thread the change
		// is queued, so it takes effect after this method returns.
		if (SwingUtilities.isEventDispatchThread())
		{
			// Uses the shared custom busy cursor from init, which is null if it was never created.
			this.setCursor(waitPointCursor);
			getStatusBar().setHourGlass();
		}
		else
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					CVFrame.this.setCursor(waitPointCursor);
					getStatusBar().setHourGlass();
				} 
			});
		}

	}   

	public void resetCursor()
	{
		try
		{
			// The status bar is reset first. Any exception, such as a null status bar after
			// cleanup, is swallowed and leaves the cursor as it is.
			getStatusBar().resetHourGlass();
			this.setCursor(Cursor.getDefaultCursor());
		}
		catch (Exception e)
		{
		}
	}
	
	public void setHourGlassCursor()
	{
		// Uses the platform wait cursor rather than waitPointCursor and does not touch the status
		// bar.
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
	
	public void resetHourGlassCursor()
	{
		this.setCursor(Cursor.getDefaultCursor());
	}

	/** Check that a Main Frame has already been created. */
	public static boolean isCreated()
	{
		// False before the first constructor runs and after cleanup.
		return instance != null;
	}

	public static CVFrame getInstance()
	{
		// Alias of instance(). It returns null when no frame exists.
		return CVFrame.instance();
	}
	
	public static CommandBar createToolBar()
	{
		// Uses the TOOLBAR name, so registering this bar turns on the toolbar-area image drawn in
		// paintBorder. The bar can float but cannot be hidden.
		final CommandBar bar = new CommandBar(CVFrame.TOOLBAR);
		bar.setInitSide(1);
		bar.setInitMode(2);
		bar.setInitIndex(1);
		bar.setFloatable(true);
		bar.setHidable(false);
		return bar;
	}
	
	public static CommandBar createMenuBar()
	{
		// Stretches across its row and paints no background of its own.
		final CommandBar bar = new CommandMenuBar(CVFrame.MENU_BAR);
		bar.setStretch(true);
		bar.setPaintBackground(false);
		return bar;
	}

	/** 
	 * Opens an empty frame.
	 */
	public static void main(String args[]) 
	{
		// Builds the frame with a ribbon and shows it.
		CVFrame frame = new CVFrame();
		frame.setVisible(true);
	}

	public static void createFrame()
	{
		// Builds a frame that stays hidden. It is reachable through getInstance because the
		// constructor sets instance.
		CVFrame frame = new CVFrame();
	}

	public CVWorkspace getWorkspace()
	{
		return workSpace;
	}
	@Override
	public void setVisible(boolean b) {

		super.setVisible(b);

	}

	public void nextWindow() 
	{
		// is a docking frame active?
		if (this.getDockingManager().getFrame(this.getDockingManager().getActiveFrameKey()) != null)
		{
			// Matches the active frame's component name against the visible frame keys, so it
			// relies on a frame's name equalling its key.
			String activeFrameName = this.getDockingManager().getFrame(this.getDockingManager().getActiveFrameKey()).getName();
			String[] frameNames = this.getDockingManager().getAllVisibleFrameKeys();
			int currentFrameIndex = 0;
			for (currentFrameIndex = 0; currentFrameIndex < frameNames.length; currentFrameIndex++)
			{
				if (activeFrameName.equals(frameNames[currentFrameIndex]))
				{
	        		break;
	        	}
			}
			
			// The last visible frame hands over to the workspace: the next document becomes active
			// and gets focus. Otherwise the next frame is shown. For keys [A, B, C], active B
			// (index 1) shows C, and active C moves to the next document.
			if (currentFrameIndex == frameNames.length - 1)
			{
				this.getWorkspace().nextDocument();
				this.getWorkspace().requestFocusInWindow();
				this.getWorkspace().getActiveDocument().getComponent().requestFocusInWindow();
			}
			else
			{
				this.getDockingManager().showFrame(frameNames[currentFrameIndex + 1]);
			}
		}
		else
		{
			// No docking frame is active here. With no active document, or when the last document
			// is active, the first visible docking frame is shown; otherwise the next document
			// becomes active.
			String activeFrameName = this.getWorkspace().getActiveDocumentName();
			String[] frameNames = this.getWorkspace().getDocumentNames();
			if (activeFrameName == null || activeFrameName.equals(frameNames[frameNames.length - 1]))
			{
				this.getDockingManager().showFrame(this.getDockingManager().getAllVisibleFrameKeys()[0]);
			}
			else
			{
				this.getWorkspace().nextDocument();
			}
		}
	}
	
	public void previousWindow() 
	{
		// is a docking frame active?
		if (this.getDockingManager().getFrame(this.getDockingManager().getActiveFrameKey()) != null)
		{
			// Same name-to-key matching as nextWindow, searched in the opposite direction.
			String activeFrameName = this.getDockingManager().getFrame(this.getDockingManager().getActiveFrameKey()).getName();
			String[] frameNames = this.getDockingManager().getAllVisibleFrameKeys();
			int currentFrameIndex = 0;
			for (currentFrameIndex = 0; currentFrameIndex < frameNames.length; currentFrameIndex++)
			{
				if (frameNames[currentFrameIndex].equals(activeFrameName))
	        	{         
					break;
				}
			}

			// The first visible frame hands over to the previous workspace document. For keys [A,
			// B, C], active A moves to the previous document and active B shows A.
			if (currentFrameIndex == 0)
			{
				this.getWorkspace().prevDocument();
				this.getWorkspace().requestFocusInWindow();
				this.getWorkspace().getActiveDocument().getComponent().requestFocusInWindow();
			}
			else
			{
				this.getDockingManager().showFrame(frameNames[currentFrameIndex - 1]);	
			}

		}
		else
		{
			String activeFrameName = this.getWorkspace().getActiveDocumentName();
			String[] frameNames = this.getWorkspace().getDocumentNames();
			// With no active document, or when the first document is active, focus wraps to the
			// last visible docking frame; otherwise the previous document becomes active.
			if (activeFrameName == null || activeFrameName.equals(frameNames[0]))
			{
				String[] allVisibleFrameKeys = this.getDockingManager().getAllVisibleFrameKeys();
				this.getDockingManager().showFrame(allVisibleFrameKeys[allVisibleFrameKeys.length - 1]);
			}
			else
			{
				this.getWorkspace().prevDocument();
			}
		}            
	}

    /**
     * The ribbon shown at the top of this frame.
     * 
     * @see #initRibbon()
     */
    private CVRibbon ribbon;

    /** The frame's ribbon: a flamingo ribbon that also tells ActionListeners when it is minimized or restored. */
    public static class CVRibbon extends JRibbon {
        /**
         * Turns each change of the ribbon's PROPERTY_MINIMIZED property into an ActionEvent whose
         * source is the ribbon and whose command is PROPERTY_MINIMIZED. The listener receives no
         * old or new value and must ask the ribbon for its state.
         */
        public void addMinimizeListener(final java.awt.event.ActionListener listener) {
            addPropertyChangeListener(PROPERTY_MINIMIZED, e -> listener.actionPerformed(
                    new ActionEvent(CVRibbon.this, ActionEvent.ACTION_PERFORMED, PROPERTY_MINIMIZED)));
        }
    }

    /**
     * The ribbon shown at the top of this frame; null for a frame built without one.
     */
    public CVRibbon getRibbon() {
        // Null for frames built by the title and graphics configuration constructor.
        return ribbon;
    }

    /**
     * Creates the ribbon and installs the key tip handling for this frame.
     * 
     * @see #ribbon
     */
    private void initRibbon() {
        // create the ribbon
        ribbon = new CVRibbon();
        ribbon.putClientProperty(
                "ribbon.internal.isUsingTitlePane", true);
        // JFrame forwards add to its content pane, the same pane that holds the status bar at
        // PAGE_END.
        this.add(ribbon, BorderLayout.NORTH);

        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            private boolean prevAltModif = false;

            @Override
            public void eventDispatched(AWTEvent event) {
                // the event has to be dispatched to this frame
                // for self KeyTipChain
                Object src = event.getSource();
                // Registered with the toolkit, so it first drops events whose source is not a
                // component of this window.
                if (!(src instanceof Component))
                    return;
                Component comp = (Component) src;
                if ((comp != CVFrame.this)
                        && (SwingUtilities.getWindowAncestor(comp) != CVFrame.this))
                    return;

                // keys first
                if (event instanceof KeyEvent) {
                    KeyEvent keyEvent = (KeyEvent) event;
                    // Only key releases are handled. Presses and typed events fall through.
                    switch (keyEvent.getID()) {
                        case KeyEvent.KEY_RELEASED: {
                            boolean oldPrevAltModif = prevAltModif;
                            // Records whether the key just released had exactly Alt held down.
                            prevAltModif = (keyEvent.getModifiersEx() == KeyEvent.ALT_DOWN_MASK);

                            // workaround to handle both click and release
                            // of alt
                            if (oldPrevAltModif && (keyEvent.getKeyCode() == KeyEvent.VK_ALT))
                                break;

                            char keyChar = keyEvent.getKeyChar();
                            // Letters and digits pick the matching item in the current key tip
                            // chain.
                            if (Character.isLetter(keyChar) || Character.isDigit(keyChar)) {
                                // select item in respective chain
                                KeyTipManager.defaultManager().handleKeyPress(keyChar);
                            }

                            // a plain alt or f10 hides all popups and,
                            // if any were shown, all key tips
                            if ((keyEvent.getKeyCode() == KeyEvent.VK_ALT)
                                    || (keyEvent.getKeyCode() == KeyEvent.VK_F10)) {
                                // Alt or F10 with any other modifier still held skips the hiding.
                                if ((keyEvent.getModifiers() != 0) || (keyEvent.getModifiersEx() != 0))
                                    break;

                                // Read before hidePopups because hiding empties the shown popup
                                // path.
                                boolean shouldHideAllKeyTips = !PopupPanelManager
                                        .defaultManager().getShownPath().isEmpty();
                                PopupPanelManager.defaultManager().hidePopups(null);
                                if (shouldHideAllKeyTips
                                        || KeyTipManager.defaultManager().isShowingKeyTips()) {
                                    KeyTipManager.defaultManager().hideAllKeyTips();
                                }
                            }

                            // Esc goes back to the previous key tip chain
                            if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
                                // Escape returns to the previous key tip chain.
                                KeyTipManager.defaultManager().showPreviousChain();
                            }
                            break;
                        }
                    }
                }

                if (event instanceof MouseEvent) {
                    MouseEvent mouseEvent = (MouseEvent) event;

                    // fireCTRLKey receives every mouse event that reaches this frame, before key
                    // tips are hidden for clicks, presses and releases.
                    fireCTRLKey(mouseEvent);
                    switch (mouseEvent.getID()) {
                        case MouseEvent.MOUSE_CLICKED:
                        case MouseEvent.MOUSE_PRESSED:
                        case MouseEvent.MOUSE_RELEASED:
                        case MouseEvent.MOUSE_DRAGGED: {
                            KeyTipManager.defaultManager().hideAllKeyTips();
                            break;
                        }
                    }
                }
            }
        }, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK);

        // add self key tip layer
        final KeyTipLayer keyTipLayer = new KeyTipLayer();
        // The overlay lives in the layered pane and is sized by wrapping the root pane's layout
        // manager, so it follows every relayout.
        JRootPane rp = getRootPane();
        JLayeredPane lp = rp.getLayeredPane();
        final LayoutManager currLM = rp.getLayout();
        // Delegates every call to the original layout. After each layout it sizes the overlay to
        // the whole root pane when window decorations are painted, and otherwise to the content
        // pane.
        rp.setLayout(new LayoutManager() {
            @Override
            public void addLayoutComponent(String name, Component comp) {
                currLM.addLayoutComponent(name, comp);
            }

            @Override
            public void layoutContainer(Container parent) {
                currLM.layoutContainer(parent);
                CVFrame frame = CVFrame.this;
                if (frame.getRootPane().getWindowDecorationStyle() != JRootPane.NONE)
                    keyTipLayer.setBounds(frame.getRootPane().getBounds());
                else
                    keyTipLayer.setBounds(frame.getRootPane().getContentPane().getBounds());
            }

            @Override
            public Dimension minimumLayoutSize(Container parent) {
                return currLM.minimumLayoutSize(parent);
            }

            @Override
            public Dimension preferredLayoutSize(Container parent) {
                return currLM.preferredLayoutSize(parent);

            }

            @Override
            public void removeLayoutComponent(Component comp) {
                currLM.removeLayoutComponent(comp);
            }

        });
        // DEFAULT_LAYER is 0, so the overlay sits on layer 60: above normal content and below the
        // palette layer (100) and the popup layer (300).
        lp.add(keyTipLayer, Integer.valueOf(JLayeredPane.DEFAULT_LAYER.intValue() + 60));

        // handle hiding of all key tips upon deactivation
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowDeactivated(WindowEvent e) {
                // Hides key tips when the window loses activation, so none stay over a window that
                // is no longer active.
                KeyTipManager keyTipManager = KeyTipManager.defaultManager();
                if (keyTipManager.isShowingKeyTips()) {
                    keyTipManager.hideAllKeyTips();
                }
            }
        });

        // handle showing or hiding of the overlay
        KeyTipManager.defaultManager().addKeyTipListener(
                new KeyTipManager.KeyTipListener() {
                    @Override
                    public void keyTipsHidden(KeyTipManager.KeyTipEvent e) {
                        // KeyTipManager is shared across windows. Only events whose source is this
                        // frame show or hide this frame's overlay.
                        if (e.getSource() == CVFrame.this) {
                            keyTipLayer.setVisible(false);
                        }
                    }

                    @Override
                    public void keyTipsShown(KeyTipManager.KeyTipEvent e) {
                        if (e.getSource() == CVFrame.this) {
                            keyTipLayer.setVisible(true);
                        }
                    }
                });

        // Both settings are global. Tooltips and popup menus become heavyweight, which keeps them
        // visible above heavyweight components, as enabled in init.
        ToolTipManager.sharedInstance().setLightWeightPopupEnabled(false);
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);
        // Calls super directly, so wasSetIconImagesCalled stays false and setApplicationIcon can
        // still replace this blank 16x16 icon later.
        super.setIconImages(Arrays.asList(new BufferedImage[] {
                FlamingoUtilities.getBlankImage(16, 16),
            }));
    }

    /**
     * Per-frame overlay for showing the self key tips.
     */
    private class KeyTipLayer extends JComponent {
        /**
         * Creates the self key tip layer.
         */
        @SuppressWarnings("unused")
        public KeyTipLayer() {
            // Transparent, so only the key tips drawn in paintComponent are visible.
            this.setOpaque(false);

            // an empty mixing cutout shape keeps heavyweight components
            // below this transparent layer visible
            try {
                // Both APIs are reached by reflection: Component.setMixingCutoutShape on Java 9
                // and later, the com.sun.awt helper before that. Any failure is ignored, leaving
                // the default mixing.
                if (RuntimeContext.getJavaVersion() > 8)
                {
                    Method m = Class.forName("java.awt.Component").getMethod(
                            "setMixingCutoutShape", new Class[] {Shape.class});
                    if (m != null) {
                        m.invoke(this, new Rectangle());
                    }
                }
                else
                {
                    Method m = Class.forName("com.sun.awt.AWTUtilities").getMethod(
                            "setComponentMixingCutoutShape", new Class[] {Component.class, Shape.class});
                    if (m != null) {
                        m.invoke(null, this, new Rectangle());
                    }
                }
            } catch (Throwable ignore) {
            }
        }

        /**
         * The listener adders do nothing, and contains always returns false. The overlay never
         * takes mouse or key input, and clicks reach the components beneath it.
         */
        @Override
        public synchronized void addMouseListener(MouseListener l) {
        }

        @Override
        public synchronized void addMouseMotionListener(MouseMotionListener l) {
        }

        @Override
        public synchronized void addMouseWheelListener(MouseWheelListener l) {
        }

        @Override
        public synchronized void addKeyListener(KeyListener l) {
        }

        @Override
        public boolean contains(int x, int y) {
            return false;
        }

        @Override
        protected void paintComponent(Graphics g) {
            // Draws only while key tips are showing and this frame is active. It assumes the
            // overlay's window is a CVFrame.
            CVFrame frame = (CVFrame) SwingUtilities.getWindowAncestor(this);
            if (!frame.isShowingKeyTips()) {
                return;
            }
            if (!frame.isActive()) {
                return;
            }
            Collection<KeyTipManager.KeyTipLink> currentlyShownKeyTips = KeyTipManager.defaultManager()
                    .getCurrentlyShownKeyTips();
            if (currentlyShownKeyTips != null) {
                Graphics2D g2d = (Graphics2D) g.create();
                RenderingUtils.installDesktopHints(g2d);

                for (KeyTipManager.KeyTipLink link : currentlyShownKeyTips) {
                    // Key tips for components inside popup panels are skipped here.
                    if (SwingUtilities.getAncestorOfClass(JPopupPanel.class, link.comp) != null)
                    {
                        continue; // do not render key tips inside popup panels
                    }
                    Rectangle compBounds = link.comp.getBounds();
                    if (!link.comp.isShowing() || (compBounds.getWidth() == 0.0)
                            || (compBounds.getHeight() == 0.0)) {
                        continue; // do not render key tips over components
                        // that are not showing or zero sized
                    }
                    // size of the key tip
                    Dimension contentSize = KeyTipRenderingUtilities.getPrefSize(
                            g2d.getFontMetrics(), link.keyTipString);

                    // The anchor point is in the component's coordinates and is converted into the
                    // overlay's coordinates.
                    Point anchorLoc = link.prefAnchorPoint;
                    Point innerPoint = SwingUtilities.convertPoint(link.comp, anchorLoc, this);

                    Container bandControl = SwingUtilities.getAncestorOfClass(
                            AbstractBandControlPanel.class, link.comp);
                    // Inside a ribbon band control panel the key tip keeps its x position but
                    // snaps to the panel's top row (y = 0), middle row (height / 2) or bottom row
                    // (height). For a panel 90 high these are 0, 45 and 90. If more than one flag
                    // is set, the bottom row wins because it is checked last.
                    if (bandControl != null) {
                        // align the key tip with the row of the band control panel
                        if (hasClientPropertySetToTrue(link.comp,
                                "flamingo.internal.ribbonBandControlPanel.topRow")) {
                            // position the key tip on the top row of the band
                            // control panel
                            Point bandControlPoint = SwingUtilities.convertPoint(link.comp,
                                    anchorLoc, bandControl);
                            bandControlPoint.y = 0;
                            innerPoint = SwingUtilities.convertPoint(bandControl,
                                    bandControlPoint, this);
                        }
                        if (hasClientPropertySetToTrue(link.comp,
                                "flamingo.internal.ribbonBandControlPanel.midRow")) {
                            // position the key tip on the mid row of the band
                            // control panel
                            Point bandControlPoint = SwingUtilities.convertPoint(link.comp,
                                    anchorLoc, bandControl);
                            bandControlPoint.y = bandControl.getHeight() / 2;
                            innerPoint = SwingUtilities.convertPoint(bandControl,
                                    bandControlPoint, this);
                        }
                        if (hasClientPropertySetToTrue(link.comp,
                                "flamingo.internal.ribbonBandControlPanel.bottomRow")) {
                            // position the key tip on the bottom row of the band
                            // control panel
                            Point bandControlPoint = SwingUtilities.convertPoint(link.comp,
                                    anchorLoc, bandControl);
                            bandControlPoint.y = bandControl.getHeight();
                            innerPoint = SwingUtilities.convertPoint(bandControl,
                                    bandControlPoint, this);
                        }
                    }

                    // Centres the key tip on the computed point. A 20 by 16 tip at (100, 45) is
                    // drawn in a rectangle starting at (90, 37).
                    KeyTipRenderingUtilities.renderKeyTip(
                            g2d,
                            this,
                            new Rectangle(innerPoint.x - contentSize.width / 2, innerPoint.y
                                    - contentSize.height / 2, contentSize.width,
                                    contentSize.height),
                            link.keyTipString, link.enabled);
                }
                g2d.dispose();
            }
        }

        /**
         * Walks from the component up through its parents. It returns true at the first JComponent
         * whose client property is Boolean.TRUE and skips components that are not JComponents.
         */
        private boolean hasClientPropertySetToTrue(Component child, String clientProperty) {
            while (child != null) {
                if (child instanceof JComponent) {
                    JComponent jchild = (JComponent) child;
                    if (Boolean.TRUE.equals(jchild.getClientProperty(clientProperty)))
                        return true;
                }
                child = child.getParent();
            }
            return false;
        }
    }

    /**
     * Returns <code>true</code> if key tips for components on this app frame are
     * now shown.
     * 
     * @return <code>true</code> if key tips for components on this app frame are
     *         now shown.
     */
    public boolean isShowingKeyTips() {
        // Reads the shared KeyTipManager, which serves every window.
        return KeyTipManager.defaultManager().isShowingKeyTips();
    }

    /**
     * The current application icon.
     * 
     * @see #setApplicationIcon(ResizableIcon)
     */
    private ResizableIcon appIcon;

    /**
     * Sets the new application icon. The frame icon images are built on a
     * background thread once the icon has finished loading.
     * 
     * @param icon
     *            The new application icon.
     * @see ResizableIcon
     */
    public synchronized void setApplicationIcon(final ResizableIcon icon) {
        // Starts a new thread on every call. synchronized covers only starting the thread, so two
        // calls can run at the same time.
        new Thread() {
            @Override
            public void run() {
                if (icon instanceof AsynchronousLoading) {
                    AsynchronousLoading ai = (AsynchronousLoading) icon;
                    if (ai.isLoading()) {
                        // wait for it
                        final CountDownLatch latch = new CountDownLatch(1);
                        final boolean[] status = new boolean[1];
                        AsynchronousLoadListener listener = new AsynchronousLoadListener() {
                            @Override
                            public void completed(boolean success) {
                                status[0] = success;
                                latch.countDown();
                            }
                        };
                        ai.addAsynchronousLoadListener(listener);
                        try {
                            // An interrupt ends the wait, and the icon images are still built.
                            latch.await();
                        } catch (InterruptedException ie) {
                        }
                        ai.removeAsynchronousLoadListener(listener);
                    }
                }
                // Runs on the background thread. The images are rendered here, and the frame is
                // updated later on the event dispatch thread.
                setApplicationAndMenuButtonIcon(icon);
            }
        }.start();
    }

    private static Image getImage(ResizableIcon icon, int size) {
        // Sets the icon's dimension before waiting or painting. After calls for 16, 32 and 64 in
        // that order, the icon is left at 64.
        icon.setDimension(new Dimension(size, size));
        if (icon instanceof AsynchronousLoading) {
            AsynchronousLoading ai = (AsynchronousLoading) icon;
            if (ai.isLoading()) {
                // wait for it
                final CountDownLatch latch = new CountDownLatch(1);
                final boolean[] status = new boolean[1];
                AsynchronousLoadListener listener = new AsynchronousLoadListener() {
                    @Override
                    public void completed(boolean success) {
                        status[0] = success;
                        latch.countDown();
                    }
                };
                ai.addAsynchronousLoadListener(listener);
                try {
                    latch.await();
                } catch (InterruptedException ie) {
                    // just return
                }
                ai.removeAsynchronousLoadListener(listener);
                // Returns null when loading failed, when the wait was interrupted (status stays
                // false) or when the icon is still loading.
                if (!status[0]) {
                    return null;
                }
                if (ai.isLoading()) {
                    return null;
                }
            }
        }
        // Paints the icon at the origin of a blank size-by-size image.
        BufferedImage bimg = FlamingoUtilities.getBlankImage(size, size);
        Graphics2D g2d = (Graphics2D) bimg.getGraphics().create();
        icon.paintIcon(null, g2d, 0, 0);
        g2d.dispose();

        return bimg;
    }

    /** 
     * Whether {@link #setIconImages} was called on this instance. 
     */
    private boolean wasSetIconImagesCalled;
    
    /**
     * Sets the given icons on this frame unless {@link #setIconImages} was
     * already called on it.
     * 
     * @param icons icons to set on this frame.
     */
    private void setLegacyIconImages(List<Image> icons) {
        // Images set through the public setIconImages take priority, so internal icon updates
        // never override them.
        if (wasSetIconImagesCalled == true) {
            return;
        }
        super.setIconImages(icons);
    }
    
    @Override
    public synchronized void setIconImages(List<? extends Image> icons) {
        // The flag is set only after the images are applied.
        super.setIconImages(icons);
        wasSetIconImagesCalled = true;
    }

    /**
     * Builds the frame icon images from the given icon and sets them on this
     * frame. On Mac the large image is also set as the dock icon.
     * 
     * @param resizableIcon
     *            The icon to build the images from.
     * @see ResizableIcon
     * @see #setApplicationIcon(ResizableIcon)
     */
    private void setApplicationAndMenuButtonIcon(ResizableIcon resizableIcon) {
        class MacImages {
            Image icon16;
            Image icon128;
            public MacImages(Image icon16, Image icon128) {
                this.icon16 = icon16;
                this.icon128 = icon128;
            }
        }
        final List<Image> images = new ArrayList<Image>();
        // On macOS both images are rendered on the calling thread. On the event dispatch thread
        // the 16-pixel image becomes the frame icon and the 128-pixel image becomes the dock icon.
        if (System.getProperty("os.name").startsWith("Mac")) {
            final Image image16 = getImage(resizableIcon, 16);
            final Image image128 = getImage(resizableIcon, 128);
            
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (image16 != null) {
                        setLegacyIconImages(Arrays.asList(image16));
                    }
                    if (image128 != null) {
                        try {
                            Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
                            if (applicationClass == null) {
                                return;
                            }
                            // Reaches the platform's eawt Application class by reflection. Any
                            // failure is printed, and the frame icon set above stays in place.
                            Object application = applicationClass.newInstance();
                            Method setDockIconImageMethod = applicationClass.getDeclaredMethod("setDockIconImage",
                                    new Class[] {Image.class});
                            if (setDockIconImageMethod == null) {
                                return;
                            }
                            setDockIconImageMethod.invoke(application, image128);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // set the 16x16, 32x32 and 64x64 images
            Image image16 = getImage(resizableIcon, 16);
            // Sizes that fail to render are left out of the list. If only 32 fails, the frame gets
            // the 16 and 64 images.
            if (image16 != null) {
                images.add(image16);
            }
            Image image32 = getImage(resizableIcon, 32);
            if (image32 != null) {
                images.add(image32);
            }
            Image image64 = getImage(resizableIcon, 64);
            if (image64 != null) {
                images.add(image64);
            }
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // An empty list leaves the current icons unchanged.
                    if (!images.isEmpty()) {
                        setLegacyIconImages(images);
                    }
                }
            });
        }
    }

    
    /**
     * Stores the main application icon and updates the icon images of this
     * frame.
     * 
     * @param resizableIcon
     *            New main application icon.
     */
    private void setMainAppIcon(ResizableIcon resizableIcon) {
    	// Stores the icon, then asks FlamingoUtilities to refresh this frame's icon images.
    	this.appIcon = resizableIcon;
        FlamingoUtilities.updateRibbonFrameIconImages(this);
    }

    /**
     * Returns the current application icon.
     * 
     * @return The current application icon.
     * @see #setApplicationIcon(ResizableIcon)
     */
    public synchronized ResizableIcon getApplicationIcon() {
        // Synchronized on the frame, like setApplicationIcon. It returns the value stored by
        // setMainAppIcon.
        return this.appIcon;
    }

    /**
     * Called for every mouse event dispatched to this frame. Subclasses can
     * override this to react to it; the default does nothing.
     *
     * @param e
     *            The mouse event.
     */
    protected void fireCTRLKey(MouseEvent e) {
    }
}
