/*
 * Routes key events to the nearest enclosing dialog or frame, so that Enter, Escape, Ctrl+Tab and
 * some function keys act on that window and not only on the focused component. processKeyEvent
 * first walks the focused component's parents to set the shared container and containerType
 * fields. isInterestedInEvent then classifies the key into eventType, and the handlers read all
 * three fields within the same call. A container implementing FocusManagerListener gets accept,
 * reject and tab callbacks, and a plain JDialog is disposed on cancel. Anything left over falls
 * through to processKey, which moves focus on Tab.
 */
package telnerex.cte.component;

import telnerex.cte.component.calender.PopupCalendar;
import telnerex.cte.component.wizard.WizardDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * 
 * This file handles enter key for nested objects.
 */
public final class CXFocusManager extends DefaultKeyboardFocusManager {
   /**
    * 0 - PDialog 1 - PropDialog 2 - Wizard
    */
   public static final int PDIALOG = 0;
   public static final int PROPDIALOG = 1;
   public static final int WIZARD = 2;
   public static final int BASEFRAME = 3;
   public static final int JDIALOG = 4;
   public static final int UNKNOWN = -1;

   /**
    * Codes stored in eventType by isInterestedInEvent; the Alt+arrow keys are claimed there but
    * keep UNKNOWN_EVENT.
    */
   public static final int UNKNOWN_EVENT = 0;
   public static final int ACCEPT_EVENT = 1;
   public static final int CANCEL_EVENT = 2;
   public static final int NEXT_TAB_EVENT = 3;
   public static final int PREV_TAB_EVENT = 4;
   public static final int ENABLE_DISABLE_OP_EVENT = 5;
   
      
   public int getContainerType() {
      return containerType;
   }
   public int getEventType() {
      return eventType;
   }


   private int containerType = PDIALOG;
   private int eventType = UNKNOWN_EVENT;   
      Container container = null;
   /**
    * Maps a container to Boolean.TRUE once an Enter press is seen inside it; the entry is removed
    * when the matching release is accepted.
    */
   public Hashtable pressedkeysTable = new Hashtable();
   
   /**
    * The tests run in a fixed order and the first match wins. The previous-tab test must come
    * before the next-tab test, because Ctrl+Shift+Tab also passes the Ctrl+Tab check. A false
    * result sends the key straight to processKey.
    */
   protected boolean isInterestedInEvent(Component comp, KeyEvent e) {
      eventType = UNKNOWN_EVENT;
      if (isCancelEvent(comp, e)) {
         eventType = CANCEL_EVENT;
         return true;
      } else if (isAcceptChangesEvent(comp, e)) {
         eventType = ACCEPT_EVENT;
         return true;
      } else if (isEnableOrDisableOutputEvent(comp,e)) {
         eventType = ENABLE_DISABLE_OP_EVENT;
         return true;
      } else if (isPreviousTabEvent(comp, e)) {
         eventType = PREV_TAB_EVENT;
         return true;
      } else if (isNextTabEvent(comp, e)) {
         eventType = NEXT_TAB_EVENT;

         return true;
      } else if (isNextKeyEvent(comp, e) || isBackKeyEvent(comp,e)) {

         return true;
      }
      return false;
   }
   public void processKeyEvent(Component comp, KeyEvent e) {
      if (e.isConsumed()) {
         return;
      }
      
      // The container must be known before classification, since isAcceptChangesEvent records and
      // checks Enter presses per container.
      recalculateContainerType(comp);
      
      if (!isInterestedInEvent(comp, e)) {
         processKey(comp, e);
         return;
      }      
      recalculateContainerType(comp);
      
      if (container == null) {
         containerType = UNKNOWN;
      }
      
      // This check comes before the container checks, so these function keys take this branch
      // whatever window holds focus.
      if (getEventType() == ENABLE_DISABLE_OP_EVENT) {
         enableOrDisableOuput(e);
         return;
      } else if (container instanceof FocusManagerListener) {
         handleFocusKeyEvent((FocusManagerListener) container, comp, e);
         return;
      } else {
         
         // PDIALOG, PROPDIALOG, WIZARD and UNKNOWN containers without the listener send the key to
         // processKey; for BASEFRAME nothing is done here, so Tab is not moved by this class.
         switch (getContainerType()) {
         
            case BASEFRAME:
               break;
                
            case JDIALOG:
               handleJDialogKeyEvent((JDialog) container, comp, e);
               break;

            default:
                 processKey(comp, e);
         }
      }
      container = null;
   }
   
   /**
    * Each callback returns true when it handled the key, and that consumes the event; otherwise
    * the key falls back to processKey. Enter on a JButton never reaches acceptChanges, and Escape
    * reaches rejectChanges only when shouldCancelOut allows it.
    */
   protected void handleFocusKeyEvent(FocusManagerListener listener, Component comp, KeyEvent e) {
      boolean isConsumed = false;
      switch (getEventType()) {
         case ACCEPT_EVENT:
            if (comp instanceof JButton) {
               isConsumed = false;
            } else {
               isConsumed = listener.acceptChanges(comp);
            }
            break;
         case CANCEL_EVENT:
            if (shouldCancelOut(comp, e)) {
               isConsumed = listener.rejectChanges(comp);
            } else {
               isConsumed = false;
            }
            break;
         case NEXT_TAB_EVENT:
            isConsumed = listener.goToNextTab(comp);
            break;
         case PREV_TAB_EVENT:
            isConsumed = listener.goToPreviousTab(comp);
            break;
      }
      if (isConsumed) {
         e.consume();
      } else {
         processKey(comp, e);
      }
   
   }
   
   /**
    * A plain JDialog has no callbacks, so only cancel is handled, by disposing the dialog; every
    * other key goes to processKey.
    */
   protected void handleJDialogKeyEvent(JDialog dialog, Component comp, KeyEvent e) {
      if (getEventType() == CANCEL_EVENT && shouldCancelOut(comp, e)) {
         dialog.dispose();
         e.consume();
      } else {
         processKey(comp, e);
      }
   
   
   }
   
   /**
    * Only presses count: F2, F6, F7, F9, F11 or F12 with any modifiers, or F8 with Alt held.
    */
   protected boolean isEnableOrDisableOutputEvent(Component c, KeyEvent e) {
      if (e.getID() != KeyEvent.KEY_PRESSED) {
         return false;
      }
      if ((e.getKeyCode() == KeyEvent.VK_F6) ||
          (e.getKeyCode() == KeyEvent.VK_F7) ||
          (e.getKeyCode() == KeyEvent.VK_F11)||
          (e.getKeyCode() == KeyEvent.VK_F9) ||
          (e.getKeyCode() == KeyEvent.VK_F12)||
          (e.getKeyCode() == KeyEvent.VK_F2)) {
          return true;
      } else if ((e.getKeyCode() == KeyEvent.VK_F8) && containsModifier(e, KeyEvent.ALT_MASK)) {
         return true;
      }    
      return false;
             
      
   }
   protected boolean enableOrDisableOuput(KeyEvent e) {
      throw new UnsupportedOperationException("not implemented");
   }
   
   /**
    * Lets an open combo box popup absorb Escape: the popup is closed, the event is consumed and
    * false keeps the dialog open. Any other component returns true.
    */
   protected boolean shouldCancelOut(Component comp, KeyEvent e) {
      if (comp instanceof JComboBox) {
         JComboBox cb = (JComboBox)comp;
         if (cb.isPopupVisible()) {
            e.consume();
            cb.setPopupVisible(false);
            return false;
         } else if (comp instanceof JTextArea) {
            e.consume();
            return false;
         }   
      }
      return true;
   }   
   /**
    * True when every bit of the mask is set, so extra modifiers don't matter; for example,
    * CTRL_MASK tested against Ctrl+Shift passes.
    */
   private boolean containsModifier(KeyEvent e, int specialKeyCode) {
      if ((e.getModifiers()&specialKeyCode) == specialKeyCode) {
         return true;
      }
      return false;
   }
   /**
    * Ctrl+Tab press; any PopupCalendar around the component is cancelled before the tab switch is
    * reported.
    */
   protected boolean isNextTabEvent(Component c, KeyEvent e) {
      if (e.getID() != KeyEvent.KEY_PRESSED) {
         return false;
      } else if ((e.getKeyCode() == KeyEvent.VK_TAB) && containsModifier(e, KeyEvent.CTRL_MASK)) {
         PopupCalendar popup = getParentPopup(c);
         if (popup != null) {
            popup.cancel();
         }
         return true;
      }
      return false;
   }
   protected boolean isPreviousTabEvent(Component c, KeyEvent e) {
      if (e.getID() != KeyEvent.KEY_PRESSED) {
         return false;
      } else if ((e.getKeyCode() == KeyEvent.VK_TAB) && containsModifier(e, KeyEvent.CTRL_MASK) && containsModifier(e, KeyEvent.SHIFT_MASK)) {
         PopupCalendar popup = getParentPopup(c);
         if (popup != null) {
            popup.cancel();
         }
         return true;
      }
      return false;
   }
   protected boolean isNextKeyEvent(Component c, KeyEvent e) {
      if (e.getID() != KeyEvent.KEY_PRESSED) {
         return false;
      } else if ((e.getKeyCode() == KeyEvent.VK_RIGHT) && containsModifier(e, KeyEvent.ALT_MASK)) {
         return true;
      }
      return false;
   }
   protected boolean isBackKeyEvent(Component c, KeyEvent e) {
      if (e.getID() != KeyEvent.KEY_PRESSED) {
         return false;
      } else if ((e.getKeyCode() == KeyEvent.VK_LEFT) && containsModifier(e, KeyEvent.ALT_MASK)) {
         return true;
      }
      return false;
   }
   /**
    * Escape press (char 27). Inside a PopupCalendar it is not treated as a cancel, so the dialog
    * stays open.
    */
   protected boolean isCancelEvent(Component c, KeyEvent e) {
      if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyChar() == 27) {
         if (getParentPopup(c) != null) {
            return false;
         }         
         return true;
      }
      return false;
      
   }
   
   // Enter counts only on release, after its press was seen in the same container
   protected boolean isAcceptChangesEvent(Component c, KeyEvent e) {
      // A press only records the container and reports false, so the accept is decided on release.
      // With no container, the release skips this check. Even after a matching press, the release
      // is refused for an open combo popup, a text area, a menu item or anything inside a
      // PopupCalendar.
      if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyChar() == 10) {
         if (container != null) {
            pressedkeysTable.put(container, Boolean.TRUE);
         }
         return false;
      }
      if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyChar() == 10) {
         if (container != null) {
            Boolean isPressed = (Boolean)pressedkeysTable.get(container);
            if (isPressed == null) {
               return false;
            } else if (!isPressed.booleanValue()) {
               return false;
            } else {
               pressedkeysTable.remove(container);
            }
         }
         if (c instanceof JComboBox && ((JComboBox) c).isPopupVisible() == true) {
            return false;
         }
         if (c instanceof JTextArea) {
            return false;
         }
         if (c instanceof JMenuItem) {
            return false;
         }
         if ((getParentPopup(c) != null)) {
            return false;
         }
         return true;
      }      
      return false;
   }
   
   /**
    * Walks up from the component's parent, not the component itself, and returns the first
    * PopupCalendar, or null once the top of the hierarchy is reached.
    */
   public PopupCalendar getParentPopup (Component c) {
      PopupCalendar temp = null;
      Container ppc = c.getParent();
      while (ppc != null) {
         if (ppc instanceof PopupCalendar) {
            temp = (PopupCalendar)ppc;
            break;
         }
         ppc = ppc.getParent();
      }
      return temp;
   }
   
   /**
    * Takes the first ancestor matching any of the five types. The specific types are tested before
    * JDialog, so a JDialog subclass among them keeps its own kind. When no ancestor matches,
    * neither field changes.
    */
   private void recalculateContainerType(Component comp) {
      Container ppc = comp.getParent();
      while (ppc != null) {
         if (ppc instanceof PDialog) {
             container =  ppc;
             containerType = PDIALOG;
             break;
         } else if (ppc instanceof PropertyDialog) {
             container =  ppc;
             containerType = PROPDIALOG;
             break;
         } else if (ppc instanceof WizardDialog) {
             container =  ppc;
             containerType = WIZARD;
             break;
         } else if (ppc instanceof CVFrame) {
             container =  ppc;
             containerType = BASEFRAME;
             break;
         } else if (ppc instanceof JDialog) {
             containerType = JDIALOG;
             container =  ppc;
             break;
         }
         ppc = ppc.getParent();
      }
   
   }
   
   /**
    * Moves focus on Tab, and backwards on Shift+Tab. A non-table JComponent with focus traversal
    * keys disabled keeps the key unless Ctrl is held, and keeps it even with Ctrl when the key
    * code is VK_I. Only the press moves focus; other Tab events are consumed with no effect, so
    * one keystroke moves focus once.
    */
   public void processKey(Component comp, KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyChar() == KeyEvent.VK_TAB) {
         if (comp instanceof JComponent) {
            JComponent jcomp = (JComponent)comp;
            if (!(jcomp instanceof JTable) && jcomp.getFocusTraversalKeysEnabled() == false && ((e.getModifiers()&KeyEvent.CTRL_MASK) != KeyEvent.CTRL_MASK || e.getKeyCode() == KeyEvent.VK_I)) {
               return;
            }
         }
         if (e.getID() != KeyEvent.KEY_PRESSED) {
            e.consume();
            return;
         }
         if ((e.getModifiers()&KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK) {
            focusPreviousComponent(comp);
            
         } else {
         
            focusNextComponent(comp);
         }
         e.consume();
      }   
   
   }
   /**
    * Implemented by containers that take over keys from this manager; a true return means the key
    * was handled and gets consumed.
    */
   public interface FocusManagerListener {
   
      public boolean acceptChanges(Component comp);
       
       
      public boolean rejectChanges(Component comp);
       
       
      public boolean goToNextTab(Component comp);
       
       
      public boolean goToPreviousTab(Component comp);
      
      public boolean goToNextPage(Component comp);
       
       
      public boolean goToPreviousPage(Component comp);
   }

}
