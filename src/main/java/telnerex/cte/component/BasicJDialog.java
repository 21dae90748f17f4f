package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.FocusManager;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Define Base class component for Dialog
 */
public class BasicJDialog extends JDialog implements IHelpAction {
	// define wait cursor
	public static final Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);
	// Define common buttons name
	public static final String OK = CteStringBank.OK.getI18n();
	public static final String CANCEL = CteStringBank.Cancel.getI18n();
	public static final String HELP = CteStringBank.Help.getI18n();
	public static final String SCHEDULE = CteStringBank.Schedule.getI18n();
	public static String ENUM_KEY = "enumValue";
	private Enum<?> titleEnum = null;
	// Root Pane component of dialog
	private JRootPane rootPane = new BasicJRootPane();
	/* Used to track current maximize state of the frame. */
	private boolean isMaximize = false;
	private Dimension currentsize;
	/* Used to track if the resize information is set. */
	private boolean isResizeSet = false;

	/**
	 * AWTEventListener to handle event when "CTRL + F10" is released.
	 */
	AWTEventListener awtL = new AWTEventListener() {
		/**
		 * Receives AWT events and determines if the event is a CTRL + F10 key event.
		 */		
		public void eventDispatched(AWTEvent event) {
			// The listener is registered only with KEY_EVENT_MASK, so every event reaching here is
			// a KeyEvent and the cast holds.
			KeyEvent keyEvent = (KeyEvent) event;
			if (KeyEvent.KEY_RELEASED == keyEvent.getID() 
					&& keyEvent.getKeyCode() == KeyEvent.VK_F10 && keyEvent.isControlDown()) {
				
				Window parentWindow = SwingUtilities.windowForComponent(keyEvent.getComponent()) ;
				// The listener is global to the toolkit, so keys typed in any other window are
				// ignored here; without this check every open dialog would resize at once.
				if (parentWindow != BasicJDialog.this) {
					return;
				}

				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

				if (screenSize == null) {
					return;
				}

				// The first CTRL + F10 enlarges the dialog and the next one restores the size
				// saved in currentsize.
				if (!isMaximize) {
					if (currentsize == null) {
						/**
						 * Detach the listener while resizing; it is added again later on the EDT.
						 */
						Toolkit.getDefaultToolkit().removeAWTEventListener(awtL);
						if(currentsize == null)
							currentsize = getSize(); 
						int width = currentsize.width;
						int height = currentsize.height;

						// Each side grows to the screen size less 100 pixels but never shrinks; on
						// a 1920 x 1080 screen a 600 x 400 dialog becomes 1820 x 980.
						if (width < screenSize.getWidth() - 100) {
							width = (int) screenSize.getWidth() - 100;
						}

						if (height < screenSize.getHeight() - 100) {
							height = (int) screenSize.getHeight() - 100;
						}

						/* Maximize dialog on full screen. */						
						setSize(new Dimension(width, height));
						setLocationRelativeTo(CVFrame.getInstance());

						// The flag and the listener are set back only after the current event has
						// been dispatched, so this same key release cannot reach the restore
						// branch.
						SwingUtilities.invokeLater(() -> {
								isMaximize = true;
								Toolkit.getDefaultToolkit().addAWTEventListener(awtL,AWTEvent.KEY_EVENT_MASK);
						});
					}
				} else if (currentsize != null) {
					/* Restore dialog size */
					if (isMaximize) {
						Toolkit.getDefaultToolkit().removeAWTEventListener(awtL);
						isMaximize = false;
						setSize(currentsize);
						setLocationRelativeTo(CVFrame.getInstance());
						SwingUtilities.invokeLater(() -> { 
								Toolkit.getDefaultToolkit().addAWTEventListener(awtL,AWTEvent.KEY_EVENT_MASK);
						});
					}
					// Clearing the saved size lets the next enlarge capture the size the dialog
					// has at that time.
					currentsize = null;
				}
			}
		}
	};
	
	/**
	 * Dialog constructor
	 */
	public BasicJDialog() {
		// The owner is the frame holding the focused component; with no focus owner or no such
		// frame the owner is null.
		super((Frame) SwingUtilities.getAncestorOfClass(Frame.class, FocusManager.getCurrentManager().getFocusOwner()));
		this.setRootPane(rootPane);
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner) {
		super(owner);
		this.setRootPane(rootPane);
		// Setting the glass pane after the root pane puts it on the custom root pane, where
		// setBusyCursor and resetCursor toggle it.
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}
	
	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Window owner) {
		super(owner);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner, boolean modal) {
		super(owner, modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner, Enum<?> titleEnum) {
		this(owner, titleEnum, false);
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner, Enum<?> titleEnum, boolean modal) {
		super(owner, EnumUtil.getI18n(titleEnum), modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		// Stores the enum so getTitleEnum can return it; the title text is also passed to the
		// super constructor.
		this.setTitle(titleEnum);
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner, String title) {
		this(owner, title, false);
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Frame owner) {
		super(owner);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */	
	public BasicJDialog(Frame owner, Enum<?> titleEnum) {
		this(owner, titleEnum, false);
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Frame owner, Enum<?> titleEnum, boolean modal) {
		super(owner, EnumUtil.getI18n(titleEnum), modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.setTitle(titleEnum);
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Frame owner, boolean modal) {
		super(owner, modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Frame owner, String title) {
		this(owner, title, false);
	}

	/**
	 * Dialog constructor
	 */
	public BasicJDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		this.setRootPane(rootPane);
		this.setGlassPane(new GlassPane());
		this.init();
		resizeAction();
	}

	/**
	 * Initialize the dialog
	 */
	private void init() {
		if (Logger.instance().isLogging(Logger.INFO)) {
			Logger.instance().println(Logger.INFO, "Initializing Dialog: " + this.getClass().getName());
		}
	}

	/**
	 * Set busy cursor
	 */
	public void setBusyCursor() {
		this.getGlassPane().setVisible(true);
	}

	/* Resets the cursor. */
	public void resetCursor() {
		this.getGlassPane().setVisible(false);
	}

	/**
	 * Removes the key listener and disposes the dialog.
	 */
	public void dispose() {
		rootPane = null;
		if(awtL != null) {
            // The toolkit listener outlives the dialog unless removed here; nulling it makes a
            // second dispose skip this step.
            Toolkit.getDefaultToolkit().removeAWTEventListener(awtL);
            awtL = null;
		}
		super.dispose();
		if (Logger.instance().isLogging(Logger.INFO)) {
			Logger.instance().println(Logger.INFO, "Disposing Dialog: " + this.getClass().getName());
		}
	}

	/** Sets a full busy cursor. */
	public void setFullBusyCursor() {
		this.setCursor(WAIT_CURSOR);
	}

	/* Resets the cursor. */
	public void resetFullBusyCursor() {
		/* get Default cursor. */
		this.setCursor(Cursor.getDefaultCursor());
	}

	/** Sets a partial wait  cursor. */
	public void setPartialWaitCursor() {
		this.setCursor(CVFrame.waitPointCursor);
	}

	/* Resets the cursor. */
	public void resetPartialWaitCursor() {
		/* get Default cursor. */
		this.setCursor(Cursor.getDefaultCursor());
	}
	
	/**
	 * Method from the IHelpAction interface.  Help topics will be shown for
	 * that for that ActionListener component.
	 */
	public void helpActionPerformed() {
		// Help is reported as an ActionEvent with the HELP command, so subclasses handle it in
		// actionPerformed.
		BasicJDialog.this.actionPerformed(new ActionEvent( this, 0, HELP));	
	}

	/**
	 * Empty here; subclasses override it to handle button commands, including help.
	 */
	public void actionPerformed(ActionEvent evt) {
	}

	/**
	 * Assign a Title Enum [that's already Internationalized] to a dialog
	 * and display the Enum as the title.  Helper methods for accessing/manipulating the Title can then be used.
	 */
	public void setTitle(Enum<?> _titleEnum) {
		this.setTitle(_titleEnum, null);
	}

	/**
	 * Assign a Title Enum [that's already Internationalized] to a dialog
	 * and display the specified String title.  Helper methods for accessing/manipulating the Title can then be used.
	 */
	public void setTitle(Enum<?> _titleEnum, String _title) {
		// A null _title falls back to the localized text of the enum.
		this.titleEnum = _titleEnum;
		if (_title != null) {
			this.setTitle(_title);
		}
		else {
			this.setTitle(EnumUtil.getI18n(_titleEnum));
		}
	}

	/**
	 * Return the Title Enum assigned to a dialog.
	 */
	public Enum<?> getTitleEnum () {
		return this.titleEnum;
	}

	/**
	 * Overrides the default show().
	 */
	public void show() {
		if (Logger.instance().isLogging(Logger.INFO)) {
			Logger.instance().println(Logger.INFO, "Dialog: " + this.getClass().getName() );
		}
		super.show();
	}

	/**
	 * Overrides the default setVisible().
	 */
	public void setVisible(boolean visible) {
		if (Logger.instance().isLogging(Logger.INFO)) {
			Logger.instance().println(Logger.INFO, "Dialog: " + this.getClass().getName() );
		}
		super.setVisible(visible);
	}

	/**
	 * Sets the minimum resizable size and listens to the component resize and set the minimum size if the resized size is lesser than minimum size.
	 * @param minWidth Minimum width to be set.
	 * @param minHeight Minimum height to be set.
	 */
	protected void setMinimumResizableSize(Component component, int minWidth, int minHeight) {

		if (component != null) {
			component.addComponentListener(new ComponentAdapter() {

				public void componentResized(ComponentEvent e) {

					int width = component.getWidth();
					int height = component.getHeight();

					// Each side is raised to its minimum on its own, so a component shrunk on both
					// sides is set twice.
					if (width < minWidth) {

						width = minWidth;
						component.setSize(width, height);
					}

					if (height < minHeight) {

						height = minHeight;
						component.setSize(width, height);
					}
				}
			});
		}
	}
	/**
	 * Implements a shortcut to maximize a window to full screen.
	 */
	private void resizeAction() {
		/* Return if the component is not resizable. */
		if (!this.isResizable()) {
			return;
		}
		
		/* Return if the Dialog size is already set. */
		if (isResizeSet) {
			return;
		}
		
		isResizeSet = true;
		/* Adds listener to listen to key events */
		Toolkit.getDefaultToolkit().addAWTEventListener(awtL, AWTEvent.KEY_EVENT_MASK);
	}
}
