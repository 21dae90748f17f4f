/*
 * Replaces the default keyboard focus manager and intercepts key events before the standard
 * dispatch. It first handles a set of global debug and logging hotkeys. It then classifies the
 * event as accept, cancel, next or previous tab, or output toggle, and routes it to the nearest
 * recognised container above the focused component. isInterestedInEvent sets the shared eventType,
 * and recalculateContainerType sets container, containerType and keyHandler; the handlers read
 * these fields, so both lookups must run first in each processKeyEvent call. An event not consumed
 * by the end goes to DefaultKeyboardFocusManager.
 */
package telnerex.components;

import com.jidesoft.utils.ThreadCheckingRepaintManager;

import telnerex.alert.JSonEditor;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.PopupCalendar;
import telnerex.cte.help.IHelpAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.RibbonMenuFrame;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.RepaintManager;
import javax.swing.tree.TreePath;

public final class CXFocusManager extends DefaultKeyboardFocusManager {

    /**
     * Container type codes assigned by recalculateContainerType; only BASEFRAME and JDIALOG have
     * their own branch in the dispatch switch.
     */
    public static final int PDIALOG = 0;
    public static final int PROPDIALOG = PDIALOG + 1;
    public static final int WIZARD = PROPDIALOG + 1;
    public static final int BASEFRAME = WIZARD + 1;
    public static final int JDIALOG = BASEFRAME + 1;
    /**
     * Set when no recognised ancestor is found.
     */
    public static final int UNKNOWN = -1;
    /**
     * Event codes assigned by isInterestedInEvent; Alt+Left and Alt+Right are accepted while
     * keeping UNKNOWN_EVENT.
     */
    public static final int UNKNOWN_EVENT = 0;
    public static final int ACCEPT_EVENT = 1;
    public static final int CANCEL_EVENT = 2;
    public static final int NEXT_TAB_EVENT = 3;
    public static final int PREV_TAB_EVENT = 4;
    public static final int ENABLE_DISABLE_OP_EVENT = 5;
    /**
     * Kept in fields rather than locals so the getters and handler methods can read what the
     * current processKeyEvent call found.
     */
    private int containerType = PDIALOG;
    private int eventType = UNKNOWN_EVENT;
    /**
     * Nearest recognised ancestor of the focused component; it is reset to null after the listener
     * path and after the final processKey step.
     */
    Container container = null;
    /**
     * Captured at construction so Ctrl+T can restore it after the thread-checking manager has been
     * installed.
     */
    private RepaintManager repaintManager = RepaintManager.currentManager(null);
    /**
     * Nearest KeyHandler ancestor, cleared at the start of every processKeyEvent call.
     */
    private KeyHandler keyHandler;

    public int getContainerType() {
        return containerType;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * Checks run in a fixed order and the first match wins; previous-tab must precede next-tab,
     * because Ctrl+Shift+Tab also carries CTRL_MASK and would otherwise match next-tab.
     */
    protected boolean isInterestedInEvent(Component aComponent, KeyEvent anEvent) {
        // Reset so that a type left over from the previous event is never reused.
        eventType = UNKNOWN_EVENT;
        if (isCancelEvent(aComponent, anEvent)) {
            eventType = CANCEL_EVENT;
            return true;
        }

        if (isAcceptChangesEvent(aComponent, anEvent)) {
            eventType = ACCEPT_EVENT;
            return true;
        }

        if (isEnableOrDisableOutputEvent(aComponent, anEvent)) {
            eventType = ENABLE_DISABLE_OP_EVENT;
            return true;
        }

        if (isPreviousTabEvent(aComponent, anEvent)) {
            eventType = PREV_TAB_EVENT;
            return true;
        }
        if (isNextTabEvent(aComponent, anEvent)) {
            eventType = NEXT_TAB_EVENT;
            return true;
        }

        // These return true without setting a type, so the listener switch ignores them and they
        // continue to the default processing.
        if (isNextKeyEvent(aComponent, anEvent)) {
            return true;
        }
        if (isBackKeyEvent(aComponent, anEvent)) {
            return true;
        }
        return false;
    }

    /**
     * Debug dump: gathers every JPanel beneath the active window and prints the class names that
     * start with "comm".
     */
    private void printHierarchy() {
        Window window = getActiveWindow();
        int count = window.getComponentCount();
        Set<JComponent> set = new HashSet<JComponent>();
        for (int i = 0; i < count; i++) {
            Component com = window.getComponent(i);
            if (com instanceof Container) {
                addChildren(set, (Container) com);
            }
        }
        System.out.println(window.getClass());
        for (JComponent component : set) {
            String name = component.getClass().getName();
            if (name.startsWith("comm")) {
                System.out.println("\t" + name);
            }
        }
    }

    /**
     * Depth-first, so a panel's children are added before the panel itself; only JPanel instances
     * are collected, and the set drops repeats.
     */
    private void addChildren(Set<JComponent> children, Container com) {
        int count = com.getComponentCount();
        if (count == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            Component child = com.getComponent(i);
            if (child instanceof Container) {
                Container containerChild = (Container) child;
                addChildren(children, (Container) child);
                if (containerChild instanceof JPanel) {
                    children.add((JComponent) containerChild);
                }
            }
        }
    }
    /**
     * A key event with Ctrl down and exactly this getWhen value is taken as a synthetic
     * control-state update rather than a real keystroke.
     */
    public static int AUTO_CTRL_MOUSE_VLAUE = -999799;

    @Override
    public void processKeyEvent(Component aComponent, KeyEvent anEvent) {
        // Cleared so that a handler found for an earlier event cannot be used before
        // recalculateContainerType runs again.
        keyHandler = null;
        
        // Synthetic events only update BaseFrame's control flag and are consumed, skipping all
        // other handling.
        if (anEvent.isControlDown() && anEvent.getWhen() == AUTO_CTRL_MOUSE_VLAUE) {
            if (BaseFrame.isCreated()) {
                BaseFrame.instance().setControlKeyPressed(anEvent.isControlDown());
            }
            anEvent.consume();
            return;
        }
        // Ctrl+Shift+R sends a mousePressed to every mouse listener of the focused component, at
        // the selected table cell or tree row; the key event is not consumed and keeps going.
        if (anEvent.isControlDown() && anEvent.isShiftDown() && anEvent.getKeyCode() == KeyEvent.VK_R) {
            for (MouseListener ml : aComponent.getMouseListeners()) {
                if (anEvent.getID() == KeyEvent.KEY_PRESSED) {
                    Point p = new Point();
                    // With no selection, or for other component types, the point stays at (0,0).
                    if (aComponent instanceof JTable) {
                        JTable table = (JTable) aComponent;
                        if (table.getSelectedRow() >= 0) {
                            int column = table.getSelectedColumn();
                            Rectangle rect = table.getCellRect(table.getSelectedRow(), column < 0 ? 0 : column, false);
                            if (rect != null) {
                                // Centre of the cell, just below it, shifted by the header height;
                                // a cell at x=100, width 40, y=32, height 16 under a 20-pixel
                                // header gives (120, 68).
                                p.x = rect.x + rect.width / 2;
                                p.y = rect.y + rect.height + table.getTableHeader().getHeight();
                            }
                        }
                    } else if (aComponent instanceof JTree) {
                        JTree tree = (JTree) aComponent;
                        TreePath path = tree.getSelectionPath();
                        if (path != null) {
                            Rectangle rect = tree.getPathBounds(path);
                            if (rect != null) {
                                p.x = rect.x + rect.width / 2;
                                p.y = rect.y + rect.height;
                            }
                        }
                    }
                    ml.mousePressed(new MouseEvent(aComponent, anEvent.getID(), System.currentTimeMillis(), 0, p.x, p.y, 0, true));
                }
            }
        }

        // Ctrl state is mirrored into BaseFrame for every press and release that gets this far.
        if (BaseFrame.isCreated()) {
            BaseFrame.instance().setControlKeyPressed(anEvent.isControlDown());
        }

        // Ctrl+F1 is excluded here because it is handled as an output-toggle event instead.
        if (anEvent.getKeyCode() == KeyEvent.VK_F1 && anEvent.getID() == KeyEvent.KEY_RELEASED
                && !containsModifier(anEvent, KeyEvent.CTRL_MASK)) {
            //
            // help thingy
            //
            Window w = FocusManager.getCurrentManager().getFocusedWindow();
            System.out.println(w);
            if (w instanceof IHelpAction) {
                ((IHelpAction) w).helpActionPerformed();
            }
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F9 && anEvent.getID() == KeyEvent.KEY_RELEASED) {
            // Alt+F9 clears ENABLE_SNAP and plain F9 sets it; both return at once without
            // consuming the event or dispatching it further.
            if (containsModifier(anEvent, KeyEvent.ALT_MASK)) {
                ReplicationBackupTypeOptionPanel.ENABLE_SNAP = false;
                return;
            } else {
                ReplicationBackupTypeOptionPanel.ENABLE_SNAP = true;
                return;
            }
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F5 && anEvent.getID() == KeyEvent.KEY_RELEASED) {
            // F5 clicks the ribbon frame's refresh button.
            RibbonMenuFrame.getInstance().refreshWindowsButton.doActionClick();
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F3 && anEvent.getID() == KeyEvent.KEY_RELEASED) {
            // F3 dumps the threads and logs the focused window's class.
            Application.dumpThread();
            Object args[] = {getFocusedWindow().getClass()};
            Logger.instance().println(args);
        } else if (anEvent.isControlDown() && anEvent.getKeyCode() == KeyEvent.VK_T && anEvent.getID() == KeyEvent.KEY_PRESSED) {
            // Ctrl+T toggles between the saved manager and JIDE's ThreadCheckingRepaintManager,
            // detected by an exact class match.
            boolean state = RepaintManager.currentManager(null).getClass() == ThreadCheckingRepaintManager.class;
            if (state) {
                System.out.println("Repain thread check disabled");
                RepaintManager.setCurrentManager(repaintManager);
            } else {
                System.out.println("Repain thread check enabled");
                RepaintManager.setCurrentManager(new ThreadCheckingRepaintManager());
            }
        }

        // Releasing Alt with a digit sets the logger level to that digit, so Alt+3 gives level 3.
        if (containsModifier(anEvent, KeyEvent.ALT_MASK)
                && anEvent.getKeyChar() >= '0' && anEvent.getKeyChar() <= '9'
                && anEvent.getID() == KeyEvent.KEY_RELEASED) {
            Logger.instance().setLevel(anEvent.getKeyChar() - '0');
            anEvent.consume();
            return;
        }

        // Runs on release; the output-toggle check ignores F12 whenever Shift is held, so this
        // combination does not reach it.
        if (anEvent.isShiftDown() && anEvent.isControlDown() && anEvent.getKeyCode() == KeyEvent.VK_F12 && anEvent.getID() == KeyEvent.KEY_RELEASED) {
            printHierarchy();
            anEvent.consume();
        }
        if (anEvent.isConsumed()) {
            return;
        }

        // When the event is not classified, Tab traversal is tried at once.
        if (!isInterestedInEvent(aComponent, anEvent)) {
            processKey(aComponent, anEvent);
        }
        if (anEvent.isConsumed()) {
            return;
        }

        // Must run before the container-based handlers below, which read container, containerType
        // and keyHandler.
        recalculateContainerType(aComponent);

        if (container == null) {
            containerType = UNKNOWN;
        }

        // Output-toggle events skip all container handling.
        if (getEventType() == ENABLE_DISABLE_OP_EVENT) {
            enableOrDisableOuput(anEvent);
            return;
        }
        // A FocusManagerListener container takes priority over the KeyHandler and the type switch,
        // and this path returns whether or not the event was consumed, so the default processing
        // is skipped.
        if (container instanceof FocusManagerListener) {
            handleFocusKeyEvent((FocusManagerListener) container, aComponent, anEvent);
            container = null;
            return;
        }
        // A KeyHandler ancestor gets the event next; if it leaves the event unconsumed, dispatch
        // continues.
        if (keyHandler != null) {
            handleEvntInKeyHandler(keyHandler, aComponent, anEvent);
            if (anEvent.isConsumed()) {
                return;
            }
        }

        // PDIALOG, PROPDIALOG, WIZARD and UNKNOWN fall through to the default case.
        switch (getContainerType()) {
            case BASEFRAME:
                handleBaseFrameKeyEvent((BaseFrame) container, aComponent, anEvent);
                break;
            case JDIALOG:
                handleJDialogKeyEvent((JDialog) container, aComponent, anEvent);
                break;
            default:
                break;
        }
        if (anEvent.isConsumed()) {
            return;
        }

        // Second Tab-traversal attempt, which covers events that isInterestedInEvent accepted;
        // processKey acts only on Tab.
        processKey(aComponent, anEvent);
        container = null;
        if (anEvent.isConsumed()) {
            //
            // no need to process it even further ...
            //
            return;
        }
        // Only events that no earlier step consumed reach the standard focus handling.
        super.processKeyEvent(aComponent, anEvent);
    }

    private void handleEvntInKeyHandler(KeyHandler keyHandler, Component aComponent, KeyEvent anEvent) {
        keyHandler.handleKeyEvent(anEvent);
    }

    /**
     * Maps eventType to a listener method, and consumes the event only when that method returns
     * true.
     */
    protected void handleFocusKeyEvent(FocusManagerListener focusManagerListener, Component aComponent, KeyEvent anEvent) {
        boolean eventHandled = false;
        switch (getEventType()) {
            case ACCEPT_EVENT:
                //
                // here we only handle accept change event
                //
                //If we are accepting changes on a button then do nothing ...
                if (aComponent instanceof JButton) {
                    // Enter on a JButton is never passed to acceptChanges and is not consumed
                    // here.
                    eventHandled = false;
                } else {
                    eventHandled = focusManagerListener.acceptChanges(aComponent);
                }
                break;
            case CANCEL_EVENT:
                //
                // handle cancel event, only if focus is not on drop down
                //
                if (shouldCancelOut(aComponent, anEvent)) {
                    eventHandled = focusManagerListener.rejectChanges(aComponent);
                } else {
                    eventHandled = false;
                }
                break;
            case NEXT_TAB_EVENT:
                eventHandled = focusManagerListener.goToNextTab(aComponent);
                break;
            case PREV_TAB_EVENT:
                eventHandled = focusManagerListener.goToPreviousTab(aComponent);
                break;
        }
        if (eventHandled) {
            anEvent.consume();
        }

    }

    protected void handleBaseFrameKeyEvent(BaseFrame baseFrame, Component aComponent, KeyEvent anEvent) {
        // Ctrl+Shift+Tab must be tested first, because the Ctrl+Tab branch does not check Shift;
        // both press and release are consumed, but the window switches only on press.
        if (anEvent.getKeyCode() == KeyEvent.VK_TAB && anEvent.isControlDown() && anEvent.isShiftDown()) {
            //
            // window manager
            //
            if (anEvent.getID() == KeyEvent.KEY_PRESSED) {
                CVFrame.getInstance().previousWindow();
            }
            anEvent.consume();
            return;

        } else if (anEvent.getKeyCode() == KeyEvent.VK_TAB && anEvent.isControlDown() && anEvent.getID() == KeyEvent.KEY_PRESSED) {
            //
            // window manager
            //
            if (anEvent.getID() == KeyEvent.KEY_PRESSED) {
                CVFrame.getInstance().nextWindow();
            }
            anEvent.consume();
            return;
        }
        return;
    }

    /**
     * Escape in a plain JDialog disposes it unless shouldCancelOut vetoes.
     */
    protected void handleJDialogKeyEvent(JDialog dialog, Component aComponent, KeyEvent anEvent) {
        if (getEventType() == CANCEL_EVENT) {
            if (shouldCancelOut(aComponent, anEvent)) {
                dialog.dispose();
                anEvent.consume();
            }

        }
    }

    /**
     * Only presses count; a plain F12 press also qualifies, but enableOrDisableOuput has no branch
     * for it, so that press is only consumed.
     */
    protected boolean isEnableOrDisableOutputEvent(Component aComponent, KeyEvent anEvent) {
        //
        // f6 : disable output
        // f7 : enable output to console
        // alt + f8 : enable output to file
        // f11 : print pending requests
        // ctrl + f1 : toggle help link popup
        //
        if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
            return false;
        }
        if (!anEvent.isShiftDown() && (anEvent.getKeyCode() == KeyEvent.VK_F6
                || anEvent.getKeyCode() == KeyEvent.VK_F7
                || anEvent.getKeyCode() == KeyEvent.VK_F11
                || anEvent.getKeyCode() == KeyEvent.VK_F12)) {
            return true;
        }

        if (anEvent.getKeyCode() == KeyEvent.VK_F1 && containsModifier(anEvent, KeyEvent.CTRL_MASK)) {
            return true;
        }
        if (anEvent.getKeyCode() == KeyEvent.VK_F8
                && containsModifier(anEvent, KeyEvent.ALT_MASK)) {
            return true;
        }
        return false;
    }

    /**
     * Always consumes the event and returns true, whichever key matched.
     */
    protected boolean enableOrDisableOuput(KeyEvent anEvent) {
        if (anEvent.getKeyCode() == KeyEvent.VK_F6) {
            //
            // turn logging off ...
            //
            Logger.instance().setOutput(Logger.LoggerType.NO_LOGGING);
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F7) {
            Logger.instance().setOutput(Logger.LoggerType.LOG_TO_CONSOLE);
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F8 && containsModifier(anEvent, KeyEvent.ALT_MASK)) {
            Logger.instance().setOutput(Logger.LoggerType.LOG_TO_FILE);
            // Tells the user where the log file is being written.
            Utilities.showInfoMessage(ComponentsStringBank.Log_File_Location.getI18n() + Logger.instance().getLogFileName(), ComponentsStringBank.Log_File.getI18n());
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F11) {
            // F11 prints the master context's pending network requests and the thread pool size.
            CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getNetworkThread().printOutAllPendingRequests();
            ThreadPoolManager.printOutThreadPoolSize();
        } else if (anEvent.getKeyCode() == KeyEvent.VK_F1
                && containsModifier(anEvent, KeyEvent.CTRL_MASK)) {

            telnerex.cte.util.RuntimeContext.instance().toggleShowHelpLinkPopup();
        }
        anEvent.consume();
        return true;
    }

    /**
     * With a combo popup open, Escape closes the popup and consumes the event instead of
     * cancelling; a JSonEditorField always vetoes.
     */
    protected boolean shouldCancelOut(Component aComponent, KeyEvent anEvent) {
        if (aComponent instanceof SComboBox) {
            SComboBox comboBox = (SComboBox) aComponent;
            if (comboBox.isPopupVisible()) {
                anEvent.consume();
                comboBox.setPopupVisible(false);
                return false;
            }

        } else if ((Object) aComponent instanceof JSonEditor.JSonEditorField) {
            return false;
        }
        return true;
    }

    /**
     * True when every bit of the mask is set, whatever other modifiers are held, so Ctrl+Shift+Tab
     * contains CTRL_MASK.
     */
    private boolean containsModifier(KeyEvent anEvent, int modifer) {
        if ((anEvent.getModifiers() & modifer) == modifer) {
            return true;
        } else {
            return false;
        }
    }

    protected boolean isNextTabEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
            return false;
        }
        // Classifying the event also cancels any enclosing PopupCalendar as a side effect.
        if (anEvent.getKeyCode() == KeyEvent.VK_TAB && containsModifier(anEvent, KeyEvent.CTRL_MASK)) {
            PopupCalendar popupPanel = getParentPopup(aComponent);
            if (popupPanel != null) {
                popupPanel.cancel();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like isNextTabEvent but also requires Shift, and it likewise cancels an enclosing
     * PopupCalendar.
     */
    protected boolean isPreviousTabEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
            return false;
        }
        if (anEvent.getKeyCode() == KeyEvent.VK_TAB && containsModifier(anEvent, KeyEvent.CTRL_MASK)
                && containsModifier(anEvent, KeyEvent.SHIFT_MASK)) {
            PopupCalendar popupPanel = getParentPopup(aComponent);
            if (popupPanel != null) {
                popupPanel.cancel();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Alt+Right press.
     */
    protected boolean isNextKeyEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
            return false;
        }
        if (anEvent.getKeyCode() == KeyEvent.VK_RIGHT && containsModifier(anEvent, KeyEvent.ALT_MASK)) {
            return true;
        }
        return false;
    }

    /**
     * Alt+Left press.
     */
    protected boolean isBackKeyEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() != KeyEvent.KEY_PRESSED) {
            return false;
        }
        if (anEvent.getKeyCode() == KeyEvent.VK_LEFT && containsModifier(anEvent, KeyEvent.ALT_MASK)) {
            return true;
        }
        return false;
    }

    /**
     * Escape inside a PopupCalendar is not classified as cancel.
     */
    protected boolean isCancelEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() == KeyEvent.KEY_PRESSED
                && anEvent.getKeyChar() == KeyEvent.VK_ESCAPE) {
            if (getParentPopup(aComponent) != null) {
                return false;
            }
            return true;
        }
        return
                false;
    }

    /**
     * Enter counts on release, not press, and is ignored with an open combo popup, on a menu item,
     * or inside a PopupCalendar.
     */
    protected boolean isAcceptChangesEvent(Component aComponent, KeyEvent anEvent) {
        if (anEvent.getID() == KeyEvent.KEY_RELEASED
                && anEvent.getKeyChar() == KeyEvent.VK_ENTER) {
            if (aComponent instanceof SComboBox
                    && ((SComboBox) aComponent).isPopupVisible()) {
                return false;
            }
            if (aComponent instanceof JMenuItem) {
                return false;
            }
            if (getParentPopup(aComponent) != null) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * Walks up from the component's parent and returns the first PopupCalendar ancestor, or null
     * at the root.
     */
    public PopupCalendar getParentPopup(Component aComponent) {
        Container parent;
        parent = null;
        Container previous = aComponent.getParent();
        while (previous != null) {
            if ((Object) previous instanceof PopupCalendar) {
                parent = previous;
                return (PopupCalendar) (Object) parent;
            }
            previous = previous.getParent();
        }
        return null;
    }

    /**
     * At each level the type checks run in this order, so a class matching several gets the
     * earlier type. keyHandler is overwritten by each KeyHandler met, so it ends as the highest
     * one at or below the matched container.
     */
    private void recalculateContainerType(Component aComponent) {
        Container parent;
        parent = null;
        parent = aComponent.getParent();
        keyHandler = null;
        while (parent != null) {
            //
            // take the first entry in this hierarchy ...
            //
            if (parent instanceof KeyHandler) {
                keyHandler = (KeyHandler) parent;
            }
            if (parent instanceof PDialog) {
                container = parent;
                containerType = PDIALOG;
                break;
            }
            if (parent instanceof PropertyDialog) {
                container = parent;
                containerType = PROPDIALOG;
                break;
            }
            if ((Object) parent instanceof Wizard) {
                container = parent;
                containerType = WIZARD;
                break;
            }
            if (parent instanceof BaseFrame) {
                container = parent;
                containerType = BASEFRAME;
                break;
            } else if (parent instanceof JDialog) {
                container = parent;
                containerType = JDIALOG;
                break;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Handles Tab focus traversal only; every other key returns untouched.
     */
    public void processKey(Component component, KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB
                || (!e.isControlDown() && e.getKeyChar() == KeyEvent.VK_TAB)) {
            if (component instanceof JComponent) {
                JComponent jcomponent = (JComponent) component;

                // Non-table components that disable focus traversal keys keep the event when Ctrl
                // is not held or the key code is VK_I.
                if (!(jcomponent instanceof JTable) && !jcomponent.getFocusTraversalKeysEnabled()) {
                    if ((e.getModifiers() & InputEvent.CTRL_MASK) != InputEvent.CTRL_MASK
                            || e.getKeyCode() == KeyEvent.VK_I) {
                        return;
                    }
                }


            }
            // Typed and released Tab events are consumed without moving focus, so focus moves once
            // per press.
            if (e.getID() != KeyEvent.KEY_PRESSED) {
                e.consume();
                return;
            }
            if ((e.getModifiers() & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK) {
                focusPreviousComponent(component);
            } else {
                focusNextComponent(component);
            }
            e.consume();
        }
    }

    /**
     * Implemented by containers that handle accept, cancel and tab events; a true return means
     * handled, and processKeyEvent then consumes the event.
     */
    public static interface FocusManagerListener {

        public boolean acceptChanges(Component comp);

        public boolean rejectChanges(Component comp);

        public boolean goToNextTab(Component comp);

        public boolean goToPreviousTab(Component comp);

        public boolean goToNextPage(Component comp);

        public boolean goToPreviousPage(Component comp);
    }
}
