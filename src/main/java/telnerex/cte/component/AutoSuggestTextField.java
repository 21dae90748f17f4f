/*
 * Shows a popup list of suggestions under the caret of a text field and writes the chosen one back
 * into the text. Ctrl+Space opens the popup. updateItems splits the text into a path and a filter
 * word, asks the FilteredList for matches, fills theItems through setItems and places the window.
 * While the popup is visible, document edits re-run the filter and the navigation keys drive the
 * list. Choosing an item goes through setNextItem, which rewrites the last segment and then
 * reopens completion for the next segment. Whether completion is active is simply whether the
 * lazily created popup window is visible.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

/**
 * Listens to its own document, but the callbacks only act while the popup is visible, so typing
 * alone never opens it.
 */
public class AutoSuggestTextField extends JTextField implements DocumentListener {

    public interface FilteredList {

        /**
         * Called by updateItems with the path before the last path separator and the text after
         * it. The result must not be null, because toArray is called on it directly; an empty list
         * closes the popup.
         */
        List getFilteredList(String path, String filter);

    }

    /**
     * Reads theItems directly instead of keeping a copy, so every change to theItems must be
     * followed by fireCleared or fireFilled for the JList to repaint.
     */
    private class ItemListModel extends AbstractListModel {

        @Override
        public int getSize() {
            return theItems.size();
        }

        @Override
        public Object getElementAt(int i) {
            return theItems.get(i);
        }

        public void fireCleared(int oldSize) {
            // For an oldSize of 3 this reports rows 0..2 removed; setItems calls it only when
            // oldSize is above zero, since 0 would give the interval 0..-1.
            fireIntervalRemoved(this, 0, oldSize - 1);
        }

        public void fireFilled(int newSize) {
            // Same rule as fireCleared: setItems calls it only with a positive size.
            fireIntervalAdded(this, 0, newSize - 1);
        }

    }

    private JWindow thePopupWindow;

    private JList theItemList;

    /**
     * Offset from the field's origin to the bottom-left of the caret rectangle, saved by
     * updateItems so placePopupWindow can follow the parent window when it moves.
     */
    private Point theRelativePosition;

    private FilteredList filter = null;

    /**
     * Separates whole entries in the text; pathSeparator splits the last entry into path segments.
     */
    private String separator = ";";

    private String pathSeparator = "\\";

    private List theItems;

    private ItemListModel theItemListModel;

    public AutoSuggestTextField(FilteredList filter) {
        super();
        this.filter = filter;

        getDocument().addDocumentListener(this);

        theItems = new LinkedList();
        theItemListModel = new ItemListModel();

        /*
         * A JList that displays at most 10 lines
         */
        theItemList = new JList(theItemListModel) {
            // Caps the popup height at 10 rows: with 3 items it shows 3 rows, with 25 items it
            // shows 10 and scrolls. The page keys also take their step size from this value.
            public int getVisibleRowCount() {
                return Math.min(theItemListModel.getSize(), 10);
            }
        };
        theItemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The list never takes focus, so keystrokes keep going to the text field, whose key
        // listener moves the selection; a focus change would otherwise close the popup via
        // focusLost.
        theItemList.setFocusable(false);

        /*
         * Enter hit into list will result as selection of current list entry
         */
        theItemList.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                switch (evt.getKeyCode()) {
                // on Enter behavior is same like DblClick
                case KeyEvent.VK_ENTER:
                    setNextItem(theItemList.getSelectedValue());
                    break;
                }
            }
        });

        /*
         * DblClick into list will result as selection of current list entry
         */
        theItemList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                if (evt.getButton() == MouseEvent.BUTTON1 && evt.getClickCount() == 2) {
                    setNextItem(theItemList.getSelectedValue());
                }
            }
        });

        /*
         * Special trigger for autocompletion
         */
        InputMap map = getInputMap();
        // Ctrl+Home and Ctrl+End move the list selection, not the caret; with the popup closed the
        // list is empty, so they do nothing.
        map.put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, KeyEvent.CTRL_MASK), "controlEspace");
        map.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, KeyEvent.CTRL_MASK), "home");
        map.put(KeyStroke.getKeyStroke(KeyEvent.VK_END, KeyEvent.CTRL_MASK), "end");

        ActionMap amp = getActionMap();
        amp.put("controlEspace", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                onControlSpace();
            }
        });
        amp.put("home", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                moveStart();
            }
        });
        amp.put("end", new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                moveEnd();
            }
        });

        /*
         * On click in textfield close the window
         */
        addMouseListener(new MouseAdapter() {
            // A click that moves the caret would leave the suggestions stale, so the popup is
            // closed instead.
            public void mouseClicked(MouseEvent evt) {
                if (isAutoCompleting())
                    stopAutoCompletion();
            }
        });
        /*
         * On focuslost in textfield close the window
         */
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
            }

            public void focusLost(FocusEvent evt) {
                if (isAutoCompleting())
                    stopAutoCompletion();
            }
        });

        /*
         * Handle special keys if in completion mode
         */
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // Outside completion mode the keys are left alone so the field behaves normally.
                if (evt.isConsumed())
                    return;
                if (!isAutoCompleting())
                    return;

                switch (evt.getKeyCode()) {
                case KeyEvent.VK_DOWN:
                    moveDown();
                    evt.consume();
                    break;
                case KeyEvent.VK_UP:
                    moveUp();
                    evt.consume();
                    break;
                case KeyEvent.VK_PAGE_UP:
                    movePageUp();
                    evt.consume();
                    break;
                case KeyEvent.VK_PAGE_DOWN:
                    movePageDown();
                    evt.consume();
                    break;
                // on Enter behavior is same like DblClick
                case KeyEvent.VK_ENTER:
                    // Consuming Enter stops the field's own key bindings, such as its action
                    // event, from also running.
                    setNextItem(theItemList.getSelectedValue());
                    evt.consume();
                    break;
                }
            }
        });

    }

    private void moveDown() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        // Wraps around: with 5 items, index 4 becomes 0; with no selection (-1) the first row is
        // chosen.
        int selPos = theItemList.getSelectedIndex();
        selPos++;
        if (selPos > count - 1)
            selPos = 0;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    private void moveUp() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        // Wraps the other way: from 0, or from no selection (-1 gives -2), it jumps to the last
        // row.
        int selPos = theItemList.getSelectedIndex();
        selPos--;
        if (selPos < 0)
            selPos = count - 1;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    private void moveStart() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        int selPos = 0;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    private void moveEnd() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        int selPos = count - 1;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    private void movePageUp() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        // Steps one row less than a page so the old top row stays in view: with 10 visible rows,
        // index 15 moves to 6; the result is clamped at 0.
        int maxItemsPerPageUp = Math.max(0, theItemList.getVisibleRowCount() - 1);

        int selPos = theItemList.getSelectedIndex();
        selPos -= maxItemsPerPageUp;
        if (selPos < 0)
            selPos = 0;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    private void movePageDown() {

        int count = theItemListModel.getSize();
        if (count < 1)
            return;

        // With 12 items and 10 visible rows the step is 9, so index 5 would go to 14 and is
        // clamped to 11.
        int maxItemsPerPageDown = Math.max(0, theItemList.getVisibleRowCount() - 1);

        int selPos = theItemList.getSelectedIndex();
        selPos += maxItemsPerPageDown;
        if (selPos > count - 1)
            selPos = count - 1;
        theItemList.setSelectionInterval(selPos, selPos);
        theItemList.scrollRectToVisible(theItemList.getCellBounds(selPos, selPos));
    }

    public void changedUpdate(DocumentEvent arg0) {
    }

    public void insertUpdate(DocumentEvent arg0) {
        if (!isAutoCompleting())
            return;
        updateItems();
    }

    public void removeUpdate(DocumentEvent arg0) {
        if (!isAutoCompleting())
            return;
        updateItems();
    }

    /**
     * Before the first completion there is no window, which counts as not completing.
     */
    private boolean isAutoCompleting() {
        if (thePopupWindow == null)
            return false;
        return thePopupWindow.isVisible();
    }

    /**
     * prepareAutoCompletion must run first, because updateItems calls setItems, which packs
     * thePopupWindow.
     */
    private void startAutoCompletion() {
        prepareAutoCompletion();
        updateItems();
    }

    /*
     * Part of updated text before last separator remains,
     * only the last one will be replaced.
     */
    private void setCurrentItem(Object selItem) {
        // Example: text "a;b\foo" with item "foo" keeps "a;b\" (up to the later of the two
        // separators), gives "a;b\foo" and appends ";", or "\" when the item is a TreeItem; a
        // separator already at the end is not doubled.
        String currentText = getText();
        String currentSeparator = separator;
        int currentPos = currentText.lastIndexOf(currentSeparator);
        int pathPos = currentText.lastIndexOf(pathSeparator);
        if (pathPos >= 0 && pathPos > currentPos)
            currentPos = pathPos;
        String path;
        if (currentPos >= 0)
            path = currentText.substring(0, currentPos + 1);
        else
            path = "";
        currentText = path + selItem.toString();
        if (selItem instanceof TreeItem)
            currentSeparator = pathSeparator;
        if (!currentText.endsWith(currentSeparator))
            currentText += currentSeparator;
        setText(currentText);
        setCaretPosition(getText().length());
    }

    private void setNextItem(Object selItem) {
        // The listener is detached so that the remove and insert events from setText do not
        // re-filter against a half-replaced text. Completion is restarted with invokeLater, after
        // the current key or mouse event has finished.
        getDocument().removeDocumentListener(this);
        setCurrentItem(selItem);
        getDocument().addDocumentListener(this);
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                startAutoCompletion();
            }
        });
    }

    private void onControlSpace() {
        // Only opens completion; pressing it again while open does nothing.
        if (!isAutoCompleting()) {
            startAutoCompletion();
        }
    }

    /**
     * Replaces the backing list, notifies the model, preselects the first row and packs the window
     * so its size fits the new rows.
     */
    private void setItems(Object[] items) {
        int oldCount = theItems.size();
        if (oldCount > 0) {
            theItems.clear();
            theItemListModel.fireCleared(oldCount);
        }
        if (items != null)
            for (int i = 0; i < items.length; i++)
                theItems.add(items[i]);
        int newCount = theItems.size();
        if (newCount > 0) {
            theItemListModel.fireFilled(newCount);
        }
        theItemList.setSelectedIndex(0);
        thePopupWindow.pack();
        thePopupWindow.pack();
    }

    /**
     * Example: "x;dir\fi" keeps "dir\fi" after the last ";", then splits it into path "dir" and
     * needle "fi". currentPos becomes the index of the last "\" in the full text (5), the
     * character the popup is anchored under. Without any separator, currentPos is 0 and the path
     * is empty.
     */
    private void updateItems() {

        String currentText = getText();
        int currentPos = currentText.lastIndexOf(separator);
        if (currentPos < 0) 
            currentPos = 0;
        else
            currentText = currentText.substring(currentPos + 1);

        String path = "";
        int pathPos = currentText.lastIndexOf(pathSeparator);
        if (pathPos >= 0) {
            path = currentText.substring(0, pathPos);
            currentText = currentText.substring(pathPos + 1);
            // update the caret pos to location where popup window is located
            currentPos = getText().lastIndexOf(pathSeparator);
        }

        String needle = currentText;
        List filtered = filter.getFilteredList(path, needle);
        Object[] items = filtered.toArray();
        int foundCount = items == null ? 0 : items.length;
        // With no matches the list is left untouched and an open popup is closed, so on a first
        // attempt nothing appears.
        if (foundCount == 0) {
            if (isAutoCompleting())
                stopAutoCompletion();
            return;
        }
        setItems(items);

        Rectangle modelCursorPos = null;
        try {
            // An invalid position throws and leaves the rectangle null; the method then returns
            // with the list filled but the window neither moved nor shown.
            modelCursorPos = getUI().modelToView(this, currentPos);
        } catch (BadLocationException e) {
        }
        if (modelCursorPos == null)
            return;

        theRelativePosition = new Point(modelCursorPos.x, modelCursorPos.y + modelCursorPos.height);
        Point absoluteTextFieldPos = getLocationOnScreen();
        // The caret offset is turned into screen coordinates and then pulled back inside the
        // screen bounds.
        Point point = relocatePopupWindow(new Point(absoluteTextFieldPos.x + theRelativePosition.x, absoluteTextFieldPos.y + theRelativePosition.y), thePopupWindow);
        thePopupWindow.setLocation(point);

        // The window is shown only on the first opening; focus is requested back so typing
        // continues in the field.
        if (!isAutoCompleting()) {
            thePopupWindow.setVisible(true);
            requestFocus();
        }
    }

    private void stopAutoCompletion() {
        // Clearing before hiding keeps the list empty while closed, which the Ctrl+Home and
        // Ctrl+End handlers rely on.
        setItems(new Object[] {});
        thePopupWindow.setVisible(false);
    }

    private void placePopupWindow() {
        // Nothing to do until updateItems has recorded a caret offset.
        if (theRelativePosition == null)
            return;
        Point absoluteTextFieldPos = getLocationOnScreen();
        Point point = relocatePopupWindow(new Point(absoluteTextFieldPos.x + theRelativePosition.x, absoluteTextFieldPos.y + theRelativePosition.y), thePopupWindow);
        thePopupWindow.setLocation(point);
    }

    private void prepareAutoCompletion() {
        // Built once, on the first completion; the field must by then sit inside a window, since a
        // listener is added to that ancestor.
        if (thePopupWindow == null) {
            Window parentWindow = SwingUtilities.getWindowAncestor(this);
            thePopupWindow = new JWindow(parentWindow);
            JScrollPane sp = new JScrollPane(theItemList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            sp.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            thePopupWindow.setContentPane(sp);
            // Hiding the parent window closes the popup; moving it keeps the popup under the
            // caret.
            parentWindow.addComponentListener(new ComponentAdapter() {
                public void componentHidden(ComponentEvent evt) {
                    stopAutoCompletion();
                }

                public void componentMoved(ComponentEvent evt) {
                    if (isAutoCompleting())
                        placePopupWindow();
                }
            });
            // The list takes the field's font once, when the window is built; later font changes
            // are not copied.
            theItemList.setFont(getFont());
        }
    }

    /*
     * To keep the popupWindow in the visible bounds of the screen.
     */
    private static Point relocatePopupWindow(Point point, JWindow popupWindow) {
        // Example: on a 1920-pixel-wide screen without insets, a 300-pixel window at x 1800 gives
        // rightPos 1920 - 2100 = -300, so x becomes 1500. A window wider or taller than the usable
        // screen is not moved on that axis, and no result goes above the top inset or left of the
        // left inset.
        Dimension windowSize = popupWindow.getSize();
        Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(popupWindow.getGraphicsConfiguration());
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension screenSizeWithoutInsets = new Dimension(screenSize.width - screenInsets.left - screenInsets.right, screenSize.height - screenInsets.top - screenInsets.bottom);
        Point relocated = new Point(point);
        if (windowSize.width < screenSizeWithoutInsets.width) {
            int rightPos = screenInsets.left + screenSizeWithoutInsets.width - (relocated.x + windowSize.width);
            if (rightPos < 0)
                relocated.x = Math.max(screenInsets.left, relocated.x + rightPos);
        }
        if (windowSize.height < screenSizeWithoutInsets.height) {
            int bottomPos = screenInsets.top + screenSizeWithoutInsets.height - (relocated.y + windowSize.height);
            if (bottomPos < 0)
                relocated.y = Math.max(screenInsets.top, relocated.y + bottomPos);
        }
        return relocated;
    }

    /**
     * wraps tree items to be recognized by the text field, which is not aware of tree items
     */
    public static class TreeItem {

        /**
         * Its toString text is what setCurrentItem inserts; wrapping an item this way makes the
         * field append the path separator instead of the entry separator.
         */
        private Object object;

        private String sep;

        public TreeItem(Object obj, String sep) {
            this.object = obj;
            this.sep = sep;
        }

        @Override
        public String toString() {
            return object.toString();
        }

        public String getSeparator() {
            return sep;
        }
    }

}
