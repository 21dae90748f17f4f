/*
 * Lays out a set of Swing actions as clickable controls in one of four views (tiles, icons, list,
 * or a two-column details table) inside a scroll pane. initUI can sort the actions by name. It
 * wraps each action in a Control and records the longest name and the longest single word, which
 * showView later uses to size every cell. showView rebuilds the scroll pane's view for the chosen
 * mode, and setPrefferedSize resizes that view when the panel is resized or the view changes. All
 * controls share the panel's selectedControl field, and their keyboard, mouse and popup handlers
 * call back into the panel to move the selection, switch views or run an action.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A panel that nicely lays out an array of {@link Action},
 * rendering them as buttons in some configurable layout schemes like tile, list, icon and details.
 */
public class ControlPanel extends JPanel {
    /**
     * Action property key under which an action may carry its own JPopupMenu; showControlPopup
     * shows that menu instead of the default single Open item.
     */
    public static final String POPUP = "popup";

    /**
     * Same key string as Action.SMALL_ICON; the small icon is shown in the details and list views.
     */
    public static final String SMALL_ICON = "SmallIcon";
    /**
     * Action property key read for the icon shown in icon view.
     */
    public static final String MEDIUM_ICON = "MEDIUM_ICON";
    /**
     * Action property key read for the icon shown in tiles view.
     */
    public static final String LARGE_ICON = "LARGE_ICON";

    // no control is selected until someone interacts with the components
    private Control selectedControl = null;

    /**
     * Pixel gap between cells, returned by getHorzontalSpace and used both by the layouts and by
     * the size and arrow-key arithmetic.
     */
    private static final int LEFT_OFFSET = 5;
    private static final int TOP_OFFSET = 5;

    /**
     * When true, createPopupMenu leaves the details entry out of the view menu, and initUI
     * switches to icon view if it sees the flag set.
     */
    private boolean isSummaryPage = false;

    /**
     * Row height in pixels of the details table.
     */
    private static final int tableRowHeight = 25;

    /**
     * One cell size applied to every control in the tile, icon and list views. It starts at
     * 190x50, showView recomputes it from the biggest control, and setPrefferedSize and
     * changeSelection divide by it.
     */
    private Dimension PREFFERED_SIZE = new Dimension(190, 50);

    /**
     * Created by initUI only when there is at least one action; getContainer and the sizing code
     * read it without a null check.
     */
    JScrollPane scroll = null;

    /**
     * Localized view names. They serve both as menu labels and as the action commands that
     * showView matches with equals.
     */
    public final static String VIEW_TILES = CteStringBank.Tiles.getI18n();
    public final static String VIEW_ICON = CteStringBank.Icons.getI18n();
    public final static String VIEW_LIST = CteStringBank.List.getI18n();
    public final static String VIEW_DETAILS = CteStringBank.Details.getI18n();

    // by default to icon view.
    protected String currentView = VIEW_ICON;
    /**
     * Menu order of the views; showView treats any string outside this array as icon view.
     */
    private String[] VIEW_OPTIONS =
        new String[]
        {ControlPanel.VIEW_TILES,
         ControlPanel.VIEW_ICON,
         ControlPanel.VIEW_LIST,
         ControlPanel.VIEW_DETAILS};

    /**
     * Controls in display order. A control's index here is also its details-table row and the
     * index used by arrow-key navigation.
     */
    private List<Control> controls = new ArrayList<Control>();

    /**
     * Shared by every radio item of the view menu; each item's action command is its view name.
     */
    private ActionListener VIEW_LISTENER =
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showView(e.getActionCommand());
                // Resizes the newly built container at once instead of waiting for the next
                // component-resize event.
                setPrefferedSize();
            }
        };

    /**
     * Longest action name seen by initUI, and its control; showView derives cell sizes from them
     * and createFirstColumnWidth measures this string.
     */
    String biggerString = "";
    /**
     * Longest space-separated word across all names; in icon view it sets the minimum cell width,
     * so no single word has to break.
     */
    String biggerTokenedString = "";
    /**
     * Highest word count among the names, e.g. 3 for "Open New File".
     */
    int numberOfWrappedRow = 0;
    /**
     * Focus target exposed to callers: the first control, or the table itself in details view.
     */
    private JComponent firstFocusableComponent;
    Control biggerControl = null;

    /**
     * Sorted by name and not a summary page.
     */
    public ControlPanel(Action[] actions, String defaultView) {
        this(actions, defaultView, false);
    }

    /**
     * Creates a layout panel with the supplied actions.
     * 
     * @param actions The actions to layout.
     * @param defaultView The default layout view.
     * @param sorted Whether the actions are sorted by name.
     */
    public ControlPanel(
        Action[] actions,
        String defaultView,
        boolean isSummaryPage,
        boolean sorted) {
        super(new BorderLayout());
        initUI(actions, defaultView, sorted);
        // initUI has already run by this point, so it saw the field's initial false; the value
        // assigned here affects later calls such as createPopupMenu.
        this.isSummaryPage = isSummaryPage;
    }

    public ControlPanel(
        Action[] actions,
        String defaultView,
        boolean isSummaryPage) {
        super(new BorderLayout());
        initUI(actions, defaultView, true);
        // As above, initUI ran before this assignment; actions are always sorted by name in this
        // constructor.
        this.isSummaryPage = isSummaryPage;
    }

    /**
     * For subclasses that call initUI themselves; until they do, scroll stays null.
     */
    protected ControlPanel() {
        super(new BorderLayout());
    }

    /**
     * Builds the scroll pane and one Control per non-null action, collects the longest name and
     * word for sizing, shows the starting view and hooks resizing.
     */
    protected void initUI(Action[] actions, String defaultView, boolean sorted) {
        // With no actions, nothing is built and scroll remains null.
        if(null == actions || actions.length == 0){
            return;
        }
        this.currentView = defaultView;

        Collection<Action> actionsC = null;
        if (sorted) {
            // Orders actions that are Comparable by their own compareTo, and all others by their
            // NAME string; a null name sorts before a non-null one.
            TreeSet<Action> actionsSet = new TreeSet<Action>(new Comparator() {
                public int compare(Object o1, Object o2) {
                    if(o1 != null && o2 != null){
                        if (o1 instanceof Comparable) {
                            return ((Comparable) o1).compareTo(o2);
                        }
                        // we compare the Action name in string.
                        String item1 = (String) ((Action) o1).getValue(Action.NAME);
                        String item2 = (String) ((Action) o2).getValue(Action.NAME);
                        if(item1 == null){
                            return -1;
                        }else
                        if(item2 == null){
                            return 1;
                        } 
                        //compare by comparing the Name, rather than the whole object.
                        return item1.compareTo(item2);                            
                    }else{
                        // A null operand counts as equal to anything.
                        return 0; // no comparison at all
                    }
                    
                        
                }
            });
            // TreeSet keeps only one of any elements that compare equal, so two actions with the
            // same name keep only the first one added.
            actionsSet.addAll(Arrays.asList(actions));

            actionsC = actionsSet;
        } else {
            // Unsorted input keeps array order, and duplicates stay.
            actionsC = Arrays.asList(actions);
        }

        scroll = new JScrollPane();
        // Each scroll-arrow or wheel unit moves 20 pixels.
        scroll.getVerticalScrollBar().setUnitIncrement(20);
        add(scroll);

        Iterator<Action> actionIter = actionsC.iterator();
        Action next;

        while (actionIter.hasNext()) {
            next = actionIter.next();
            if (next != null) {
                // Every non-null action must have a NAME value, since it is dereferenced here.
                String name = next.getValue(Action.NAME).toString();
                Control control = addControl(next);
                // The comparison is strict, so when names tie in length the earliest one stays the
                // biggest.
                if (biggerString.length() < name.length() || biggerString == null) {
                    biggerString = name;
                    biggerControl = control;
                }

                StringTokenizer str = new StringTokenizer(next.getValue(Action.NAME).toString(), " ");
                // One row per space-separated word, e.g. "Open New File" counts 3.
                int row = str.countTokens();

                numberOfWrappedRow = numberOfWrappedRow > row ? numberOfWrappedRow : row;
                while (str.hasMoreTokens()) {
                    String token = str.nextToken();
                    // Ties in length keep the earlier word.
                    biggerTokenedString = biggerTokenedString.length() > token.length() ? biggerTokenedString : token;
                }
            }
        }

        if (isSummaryPage) {
            currentView = VIEW_ICON;
        }
        // A null or empty default view falls back to the details view.
        if (null != currentView && !"".equals(currentView)) {
            this.showView(currentView);
        } else {
            this.showView(VIEW_DETAILS);
        }

        // In tile and icon views the number of cells per row depends on the panel width, so the
        // container height is recomputed on every resize.
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // set preffered size.
                setPrefferedSize();
            }
        });

        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                super.keyTyped(e);
            }
        });
    }

    /**
     * Returns whatever showView last put into the viewport: the table in details view, a white
     * JPanel otherwise. Requires scroll to have been built.
     */
    JComponent getContainer() {
        JViewport viewport = (JViewport) scroll.getViewport();
        return (JComponent) viewport.getView();
    }

    /**
     * Runs after every showView, because each call builds a new container. Pressing on the
     * background clears the selection, and the right button opens the view menu.
     */
    private void configureControlContainer() {
        JComponent cont = getContainer();
        if (cont == null)
            return;
        cont.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (selectedControl != null) selectedControl.deselectLabel();
                showPopup(e);
            }
        });
    }

    /**
     * Sets the container's preferred size so the scroll pane scrolls in the one direction the
     * current view allows. In details view it only grows the table and tells the model to refresh.
     */
    private void setPrefferedSize() {
        JComponent container = getContainer();
        if (container == null)
            return;

        if (container instanceof JTable) {
            // A table shorter than the panel is stretched to the panel size.
            if (container.getPreferredSize().height < this.getSize().height) {
                container.setPreferredSize(this.getSize());
            }
            // The owning NTable is stored on the JTable as the client property "table.parent";
            // firing data-changed makes it redraw every row.
            NTable table = (NTable) ((JTable) container).getClientProperty("table.parent");
            DetailViewModel model = (DetailViewModel) table.getModel();
            ((AbstractTableModel) model).fireTableDataChanged();
            return;
        }

        int numberOfComponents = container.getComponentCount();

        if (currentView == VIEW_LIST) {
            // Columns = controls / cells that fit the viewport height. E.g. 10 controls, a 300 px
            // viewport and 50 px cells: 300/55 = 5 per column (integer division), 10/5 = 2
            // columns, width 2*(190+5) = 390.
            float numerOfColumns = (float) numberOfComponents / (scroll.getViewport().getSize().height / (PREFFERED_SIZE.height + TOP_OFFSET));
            int prefferedWidth = (int) (numerOfColumns * (PREFFERED_SIZE.width + getHorzontalSpace()));
            container.setPreferredSize(new Dimension(prefferedWidth, scroll.getViewport().getSize().height));
        } else {
            // Rows = controls / cells per row. E.g. 12 controls, a 600 px panel and 190 px cells:
            // 600/195 = 3 per row, 4 rows, height 4*(50+5) = 220, plus 30 = 250. Fractional rows
            // are not rounded up.
            float numerOfRowns = (float) numberOfComponents / (this.getSize().width / (PREFFERED_SIZE.width + LEFT_OFFSET));

            int articalPrefferedHeight =
                (int) (numerOfRowns * (PREFFERED_SIZE.height + getVerticalSpace()));
            // give 30 px extra to adjust for scroll
            container.setPreferredSize(new Dimension(this.getSize().width, articalPrefferedHeight + 30));
        }
    }

    /**
     * The control is only recorded here; showView adds it to a container.
     */
    public Control addControl(Action act) {
        Control component = new Control(act);
        controls.add(component);
        return component;
    }
    
    /**
     * Disabled actions are ignored. The wait cursor shows while the action runs synchronously on
     * the calling thread.
     */
    private void launchFeature(final Action act) {
        if (!act.isEnabled()){ 
            return;
        }
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));           
        Object actionCommand = act.getValue(Action.ACTION_COMMAND_KEY);
        // Event id 0, with the action's ACTION_COMMAND_KEY value as the command, or null if it has
        // none.
        act.actionPerformed(new ActionEvent(this, 0, actionCommand == null ? null : actionCommand.toString()));
        this.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Rebuilds the viewport content for a view: a new details table, or a new white panel holding
     * every control at the computed cell size. Unknown view names become icon view.
     */
    protected void showView(String view) {
        JComponent cont = null;
        if (Arrays.asList(VIEW_OPTIONS).contains(view)) {
            this.currentView = view;
        } else {

            this.currentView = VIEW_ICON;
        }

        // Each control is given the argument exactly as passed, and rebuilds its icon and label
        // arrangement from it.
        for (Control control : this.controls) {
            //set the action Label
            control.setView(view);
        }

        // The first control receives focus by default; details view replaces it with the table
        // below.
        if (controls.size() > 0) {
            firstFocusableComponent = controls.get(0);
        }

        if (VIEW_DETAILS.equals(this.currentView)) {
            // A new table on every call; its model reads the controls list directly.
            DetailView table = new DetailView();
            cont = table.getTable();
            firstFocusableComponent = cont;
            scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        } else {
            if (VIEW_LIST.equals(this.currentView) && biggerControl != null) {
                // List cell = biggest control's size plus 30 px of width and 2*TOP_OFFSET of
                // height, e.g. 120x20 becomes 150x30.
                this.PREFFERED_SIZE = biggerControl.calculatePrefferedSize();

                PREFFERED_SIZE.width += 30;
                PREFFERED_SIZE.height += TOP_OFFSET * 2;

                // The list scrolls only horizontally; setPrefferedSize widens the panel by the
                // number of columns that fit the viewport height.
                cont = new JPanel(new VerticalFlowLayout(0, getHorzontalSpace(), getVerticalSpace(), false, false));
                cont.setBackground(Color.white);
                scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
                scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            } else {
                if (VIEW_TILES.equals(this.currentView)) {
                    if (biggerControl != null) {
                        // Tile cell = biggest control's side-by-side icon and label size plus 50
                        // px of width and 10 px of height.
                        Dimension prefferedSize = biggerControl.calculatePrefferedSize();
                        PREFFERED_SIZE = prefferedSize;

                        PREFFERED_SIZE.width += 50;
                        PREFFERED_SIZE.height += 10;
                    }
                } else {
                    if (biggerControl != null) {

                        // Icon-view width is the wider of the longest single word and the biggest
                        // control's icon, plus 25 px. The full longest name is then wrapped at
                        // that width to get the text height.
                        JLabel label = new JLabel(biggerTokenedString);

                        PREFFERED_SIZE = label.getUI().getPreferredSize(label);
                        Dimension secondLabelDim =
                            biggerControl.iconLabel.getUI().getPreferredSize(
                                biggerControl.iconLabel);

                        if (PREFFERED_SIZE.width < secondLabelDim.width) {
                            PREFFERED_SIZE = secondLabelDim;
                        }

                        PREFFERED_SIZE.width += 25;

                        JLabel label1 = new JLabel(biggerString);
                        PREFFERED_SIZE.height =
                            Utils.getParagraphHeight(label1, biggerString, PREFFERED_SIZE.width) + 60; // extra room for the icon above the text
                    }
                }
                // Cells wrap left to right into rows, so only vertical scrolling is allowed and
                // setPrefferedSize sets the height.
                cont = new JPanel(new FlowLayout(FlowLayout.LEFT, getHorzontalSpace(), getVerticalSpace()));
                cont.setBackground(Color.white);
                scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            }

            // Every control gets the same size, so the grid has fixed columns, which the row and
            // column arithmetic in changeSelection depends on.
            for (Control currentCtrl : controls) {
                currentCtrl.setPreferredSize(PREFFERED_SIZE);
                cont.add(currentCtrl);
            }
        }
        // The new container must be in the viewport before configureControlContainer, which finds
        // it through getContainer.
        scroll.setViewportView(cont);
        configureControlContainer();
        cont.doLayout();
        cont.repaint();

        // Re-applies the current look and feel to the whole panel tree, including the newly built
        // container and controls.
        SwingUtilities.updateComponentTreeUI(this);
        cont.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
              super.keyTyped(e);
            };
        });
    }

    protected int getVerticalSpace() {
        return TOP_OFFSET;
    }

    protected int getHorzontalSpace() {
        return LEFT_OFFSET;
    }

    /**
     * Moves the selection with the arrow keys over the control grid, or jumps to a control by
     * typed letter. Does nothing while no control is selected.
     */
    private void changeSelection(KeyEvent keyEvent) {
        if (selectedControl == null)
            return;
        int size = controls.size();
        // If the selected control is not in the list, navigation starts from index 0.
        int selectedIndex = 0;
        for (int i = 0; i < size; ++i) {
            if (controls.get(i) == selectedControl) {
                selectedIndex = i;
                break;
            }
        }
        // Cells per row, as the flow layout places them. E.g. 600/(190+5) = 3; a panel narrower
        // than one cell counts as 1.
        int perRow = this.getSize().width / (PREFFERED_SIZE.width + getHorzontalSpace());
        if (perRow == 0) {
            perRow = 1;
        }
        int perColumn = size / perRow;
        int row = selectedIndex / perRow;
        int column = selectedIndex - row * perRow;
        // The list view is column-major: e.g. with 4 cells per column, index 6 is column 1, row 2.
        if (currentView == VIEW_LIST) {
            perColumn =
                (int) (scroll.getViewport().getSize().height / (PREFFERED_SIZE.height + getVerticalSpace()));
            perRow = size / perColumn;
            column = selectedIndex / perColumn;
            row = selectedIndex - column * perColumn;
        }
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.VK_UP:
                row--;
                break;
            case KeyEvent.VK_DOWN:
                row++;
                break;
            case KeyEvent.VK_LEFT:
                column--;
                break;
            case KeyEvent.VK_RIGHT:
                column++;
                break;
            default:
                // Any other key is treated as type-ahead, starting from the selected control, or
                // from the last control if the selected one is not found.
                int startIdx = controls.size() - 1;
                if (controls.indexOf(selectedControl) >= 0) {
                    startIdx = controls.indexOf(selectedControl);
                }
                int controlIndex = getKeySelectedRow(keyEvent, startIdx);
                if (controlIndex >= 0) {
                    selectAndScrollControl(controlIndex, keyEvent);
                }
                return;
        }
        // Row-major example: 3 per row, index 7 is row 2, column 1; Down gives row 3 and index 10.
        int newIndex = row * perRow + column;
        if (currentView == VIEW_LIST) {
            newIndex = column * perColumn + row;
        }

        // An index outside the list is ignored, so movement stops at the edges and does not wrap.
        if (newIndex >= 0 && newIndex < size) {
            selectAndScrollControl(newIndex, keyEvent);
            return;
        }
    }

    /**
     * Selects the control at an index and scrolls only if the control is not fully visible:
     * horizontally for Left/Right or in the list view, otherwise vertically.
     */
    private void selectAndScrollControl(int newIndex, KeyEvent keyEvent) {
        Control control = controls.get(newIndex);
        Point viewPos = scroll.getViewport().getViewPosition();
        if (!scroll.getViewport().getViewRect().contains(control.getBounds())) {
            if (keyEvent.getKeyCode() == KeyEvent.VK_LEFT
                || keyEvent.getKeyCode() == KeyEvent.VK_RIGHT || currentView == VIEW_LIST) {
                viewPos.x = control.getLocation().x;
            } else {
                viewPos.y = control.getLocation().y;
            }
            scroll.getViewport().setViewPosition(viewPos);
        }
        // select the label
        control.selectLabel();
    }
    /**
     * Right-click menu for one control: the action's own POPUP menu if it has one, otherwise a
     * menu whose single item runs the action under the "Open" label without its icon.
     */
    private void showControlPopup(Control e, Point pos) {
        JPopupMenu pm = new JPopupMenu();

        Action action = e.getAction();

        Object a = action.getValue(POPUP);
        if (a != null) {
            pm = (JPopupMenu) a;
        } else {
            JMenuItem mi = pm.add(action);
            mi.setText(createOpenActionName());
            mi.setIcon(null);
        }

        // Shown one pixel right of and below the click point, inside the control.
        pm.show(e, pos.x + 1, pos.y + 1);

    }

    protected String createOpenActionName() {        
        return CteStringBank.Open.getI18n();
    }

    /**
     * Only the right mouse button opens the view menu.
     */
    protected void showPopup(MouseEvent e) {
        if (e.getButton() == e.BUTTON3) {
            JPopupMenu pm = createPopupMenu();
            pm.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Builds a "View" submenu with one radio item per view. The current view is pre-selected, and
     * each item switches views through VIEW_LISTENER.
     */
    protected JPopupMenu createPopupMenu() {
        JPopupMenu jm = new JPopupMenu();
        JMenu jmm = new JMenu(CteStringBank.View.getI18n());
        jm.add(jmm);
        
        for (int i = 0; i < VIEW_OPTIONS.length; i++) {
            JRadioButtonMenuItem jmi = new JRadioButtonMenuItem(VIEW_OPTIONS[i]);
            
            // The details entry is left out on a summary page; its listener is still attached but
            // the item is never shown.
            if(!VIEW_OPTIONS[i].equals(VIEW_DETAILS) || !isSummaryPage)
                jmm.add(jmi);                        
            
            if (currentView.equals(VIEW_OPTIONS[i])) {
                jmi.setSelected(true);
            }

            jmi.addActionListener(VIEW_LISTENER);
            jmi.setActionCommand(VIEW_OPTIONS[i]);
        }

        return jm;
    }

    /**
     * Returns the index of the first enabled control whose name starts with the typed key, or -1.
     * If the starting control starts with another character, the first match anywhere wins; if it
     * starts with the same character, only a match after it counts, so repeated presses step
     * forward without wrapping.
     */
    private int getKeySelectedRow(KeyEvent keyEvent, int startIndex) {
        if (startIndex >= controls.size()) {
            return startIndex;
        }
        int dstRow = -1;
        int count = -1;

        // The key is upper-cased but the name's first character is not, so a typed letter only
        // matches names that begin with its upper-case form.
        char key = Character.toUpperCase(keyEvent.getKeyChar());
        for (Control control : controls) {
            String startControlVal = controls.get(startIndex).getAction().getValue(Action.NAME).toString();

            ++count;
            String curControlVal = control.getAction().getValue(Action.NAME).toString();
            if (control.getAction().isEnabled()) {
                if (key == curControlVal.charAt(0)) {
                    if (curControlVal.charAt(0) != startControlVal.charAt(0)) {
                        dstRow = count;
                        break;
                    }
                    if (count > startIndex) {
                        dstRow = count;
                        break;
                    }
                }
            }
        }
        return dstRow;
    }

    /**
     * Column headers for the details view: Name for column 0, Description for every other column.
     */
    public String getTableColumnName(int col) {
        if (col == 0) {
            return CteStringBank.Name.getI18n();
        }
        return CteStringBank.Description.getI18n();
    }

    /**
     * Column holding the Control objects in the details view; subclasses may override it.
     */
    protected int getControlColumn() {
        return 0;
    }

    /**
     * Returns true for any component.
     */
    public boolean acceptChanges(Component selected) {
        return true;
    }

    public String getCurrentView() {
        return currentView;
    }

    /**
     * Removes the scroll pane's border; ignored until initUI has built the scroll pane.
     */
    public void setScrollVisible(boolean val) {
        if (scroll != null) {
            scroll.setBorder(BorderFactory.createEmptyBorder());
        }
    }

    public void setCurrentView(String view) {
        showView(view);
    }

    public JComponent getFirstFocusableComponent() {
        return firstFocusableComponent;
    }

    /**
     * Table model backed directly by the controls list. Cells in the control column return the
     * Control itself, which also acts as the cell renderer; other cells return the description.
     */
    class DetailViewModel extends AbstractTableModel {

        public DetailViewModel() {
        }

        public int getRowCount() {
            return controls.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public Object getValueAt(int row, int col) {
            // A row beyond the list yields null instead of throwing.
            if (row >= controls.size()) {
                return null;
            }
            if (col == getControlColumn()) {
                return controls.get(row);
            }
            return controls.get(row).getDescription();
        }

        @Override
        public String getColumnName(int column) {
            return getTableColumnName(column);
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Only the control column is editable, so a click there installs the control itself
            // through Editor.
            return (columnIndex == getControlColumn());
        }
    }

    /**
     * Editing a control cell returns the highlighted Control itself as the editor component; other
     * columns get no editor.
     */
    class Editor extends AbstractCellEditor implements TableCellEditor {

        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row,
                                                     int column) {            
            if (column == getControlColumn()) {
                Control control = (Control) value;
                if (control == null)
                    return null;
                control.selectLabel1();
                return control;
            }
            return null;
        }

        public Object getCellEditorValue() {
            return "";
        }

    }

    /**
     * Width of the longest name rendered as a plain JLabel, used to bound the details table's
     * first column.
     */
    protected int createFirstColumnWidth() {           
        Dimension firstLabel = new JLabel(biggerString).getPreferredSize();           
        return firstLabel.width;
    }

    /**
     * Details table whose rows are the controls. It shows no grid, allows single selection and
     * fixed column order, and runs the row's action on a double click.
     */
    class DetailView extends NTable {

        public DetailView() {

            super(new DetailViewModel());

            setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            table.setShowGrid(false);
            table.setRowHeight(tableRowHeight);
            table.getTableHeader().setReorderingAllowed(false);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The Editor installed on the control column lets a click there show the Control panel
            // itself.
            table.getColumnModel().getColumn(getControlColumn())
                 .setCellEditor(new Editor());
            table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            table.setDefaultCellRenderer(new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable table,
                                                               Object value,
                                                               boolean isSelected,
                                                               boolean hasFocus,
                                                               int row,
                                                               int column) {
                    if (column == getControlColumn()) {
                        // The cell value is the Control, which renders itself with selection
                        // highlighting.
                        TableCellRenderer renderer = (TableCellRenderer) table.getValueAt(row, column);
                        if (renderer != null) {
                            return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                                                                          column);
                        }
                        return new JLabel();
                    }
                    // Description cells ignore selection and are drawn 2% darker than the table,
                    // e.g. a white background of 255 becomes 249 per channel.
                    Component c = super.getTableCellRendererComponent(table, value, false, hasFocus, row, column);
                    Color color = table.getBackground();
                    c.setBackground(new Color((int) (color.getRed() * 0.98), (int) (color.getGreen() * 0.98),
                                              (int) (color.getBlue() * 0.98)));
                    return c;
                }
            });

            table.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 2) {
                        // The row index is used directly as an index into controls.
                        int row = getUnsortedSelectedRow();

                        if (row < 0 || row >= table.getRowCount()) {
                            return;
                        }

                        final Control control = controls.get(row);

                        if (control != null) {
                            launchFeature(control.getAction());
                        }
                    }
                }
            });

            TableColumn col = table.getColumnModel().getColumn(0);

            int firstColWidth = createFirstColumnWidth();

            // E.g. a longest name 100 px wide gives min 120, preferred 140 and max 160.
            col.setMinWidth(firstColWidth + 20);
            col.setPreferredWidth(firstColWidth + 40);
            col.setMaxWidth(firstColWidth + 60);
        }
    }

    /**
     * Panel showing one action as an icon label plus an HTML text label. It handles its own
     * selection highlight, focus, keyboard navigation, popup and launch, and doubles as its table
     * cell renderer in details view.
     */
    class Control extends JPanel implements TableCellRenderer {

        Action act = null;
        JLabel label = null;
        JLabel iconLabel = null;

        public Control(Action act) {
            this.act = act;
            setOpaque(false);

            setControlText(act);

            //put the action in common KEY to be used by Ctrl -c and Ctrl-v
            label.getActionMap().put("copy-to-clipboard", act);
            // Uses the same Action under the copy-to-clipboard name in the label's action map.
            label.setVerticalTextPosition(JLabel.TOP);
            label.setHorizontalTextPosition(JLabel.LEFT);

            // Starts with the small icon; setView swaps in the icon for the current view.
            iconLabel = new JLabel((Icon) act.getValue(Action.SMALL_ICON));

            // Enter runs the action; every other key goes to changeSelection for arrow-key or
            // type-ahead movement.
            addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        launchFeature(getAction());
                    } else {
                        changeSelection(e);
                    }
                }
            });

            this.setFocusable(true);

            // A right press on the icon or text opens this control's popup, while one on the
            // control's own background opens the view menu. A single press on the icon or text
            // selects the control; a press on its background clears the current selection.
            final MouseAdapter mouseAdapter = new MouseAdapter() {
                public void mousePressed(MouseEvent e) {

                    if (e.getButton() == MouseEvent.BUTTON3) {
                        // getComponentAt returns the control itself for its empty area, which
                        // counts as background.
                        if ((getComponentAt(e.getPoint()) != null) && getComponentAt(e.getPoint()) != Control.this) {
                            showControlPopup(Control.this, e.getPoint());
                        } else {
                            showPopup(e);
                            return;
                        }
                    }
                    if (e.getClickCount() == 1) {
                        if (getComponentAt(e.getPoint()) == null || getComponentAt(e.getPoint()) == Control.this){
                            if (selectedControl != null){
                                selectedControl.deselectLabel();
                            }
                        }
                        else{

                            selectLabel();
                        }
                    }

                }

                // A double click with any button except the right one runs the action.
                public void mouseClicked(MouseEvent e) {
                    if (e.getButton() == MouseEvent.BUTTON3) {
                        return;
                    }
                    if (e.getClickCount() == 2) {
                        launchFeature(getAction());
                    }
                }
            };

            ToolTipManager.sharedInstance().registerComponent(this);
            // The action must have a SHORT_DESCRIPTION, since getDescription dereferences it.
            setToolTipText(getDescription());

            addMouseListener(mouseAdapter);
        }

        public String toString() {
            return (String) act.getValue(Action.NAME);
        }

        /**
         * Size needed for icon plus text. In details, list and tiles views they sit side by side
         * (widths plus 5, taller height); in icon view they stack (heights plus 5, wider width).
         */
        public Dimension calculatePrefferedSize() {
            Dimension label1Size = label.getUI().getPreferredSize(label);

            Dimension icon2Size = iconLabel.getUI().getPreferredSize(iconLabel);
            // recalculates label taking the Icon into consideration otherwise there might be overlapping.                    
            if (VIEW_DETAILS.equals(currentView) || VIEW_LIST.equals(currentView) || VIEW_TILES.equals(currentView)) {
                label1Size.width += icon2Size.width + 5;
                label1Size.height = label1Size.height > icon2Size.height ? label1Size.height : icon2Size.height;
            } else {
                label1Size.height += icon2Size.height + 5;
                label1Size.width = label1Size.width > icon2Size.width ? label1Size.width : icon2Size.width;
            }

            return label1Size;
        }

        /**
         * Wraps the name in centered HTML so long names can wrap. A disabled action's name is
         * coloured with the look-and-feel "textInactiveText" colour.
         */
        private void setControlText(Action action) {
            Color textInactiveText = UIManager.getColor("textInactiveText");

            if (action.isEnabled()) {
                label = new JLabel("<html><body><p align='center'>" + action.getValue(Action.NAME).toString()
                                   + "</p></body></html>", JLabel.CENTER);
            } else {
                label =
                        new JLabel("<html><body><p align='center'><font color=" + toHexString(textInactiveText) + ">"
                                   + action.getValue(Action.NAME).toString() + "</font></p></body></html>",
                                   JLabel.CENTER);
            }
        }

        /**
         * Two hex digits per channel, zero-padded, e.g. (255, 8, 0) gives "#ff0800".
         */
        private String toHexString(Color c) {
            String hexColor = Integer.toHexString(c.getRed() & 0xFF);
            if (hexColor.length() == 1)
                hexColor = "0" + hexColor;
            String temp = Integer.toHexString(c.getGreen() & 0xFF);
            if (temp.length() == 1)
                temp = "0" + temp;
            hexColor += temp;

            temp = Integer.toHexString(c.getBlue() & 0xFF);
            if (temp.length() == 1)
                temp = "0" + temp;
            hexColor += temp;

            return "#" + hexColor;
        }

        /**
         * Rebuilds the children for a view: a left-aligned row for details, list and tiles, a
         * vertical stack for icons, then picks the matching icon size.
         */
        private void setView(String view) {
            removeAll();

            if (VIEW_DETAILS.equals(view) || VIEW_LIST.equals(view) || VIEW_TILES.equals(view)) {
                setLayout(new FlowLayout(FlowLayout.LEFT));
            } else {
                setLayout(new VerticalFlowLayout());
            }

            add(iconLabel);
            add(label);

            // Selecting and then deselecting resets the label colours, and leaves selectedControl
            // null, since deselectLabel always clears it.
            selectLabel();
            deselectLabel();

            if (VIEW_DETAILS.equals(view) || VIEW_LIST.equals(view)) {
                iconLabel.setIcon((Icon) act.getValue(Action.SMALL_ICON));
            }
            if (VIEW_TILES.equals(view)) {
                iconLabel.setIcon((Icon) act.getValue(LARGE_ICON));
            }
            if (VIEW_ICON.equals(view)) {
                iconLabel.setIcon((Icon) act.getValue(MEDIUM_ICON));
            }
        }

        private String getDescription() {
            return act.getValue(Action.SHORT_DESCRIPTION).toString();
        }

        /**
         * Highlights this control and makes it the single selected one. It does nothing in details
         * view, where table selection drives highlighting, or when it is already selected.
         */
        protected void selectLabel() {
            if (isSelected() || ((ControlPanel.this.getContainer()) instanceof JTable)) {
                return;
            }
            if (selectedControl != null) {
                selectedControl.deselectLabel();
            }
            selectLabel1();
            repaint();
            // Focus goes to the selected control so its key listener receives arrow and Enter
            // keys.
            requestFocusInWindow();
            selectedControl = this;
        }

        /**
         * Only enabled actions get the highlight colours; disabled ones keep their inactive look.
         */
        private void selectLabel1() {
            if (act.isEnabled()) {
                label.setOpaque(true);
                label.setForeground(UIManager.getColor("textHighlightText"));
                label.setBackground(UIManager.getColor("textHighlight"));
            }
        }

        /**
         * Focusing a control also selects it.
         */
        @Override
        public void requestFocus() {
            super.requestFocus();
            selectLabel();
        }

        private boolean isSelected() {
            return selectedControl == this;
        }

        /**
         * Clears selectedControl even if this control was not the selected one.
         */
        protected void deselectLabel() {
            deselectLabel1();
            repaint();
            selectedControl = null;
        }

        /**
         * Restores normal text colours: "textText" for enabled actions, "Label.disabledForeground"
         * for disabled ones.
         */
        private void deselectLabel1() {

            if (act.isEnabled()) {
                label.setOpaque(false);
                label.setForeground(UIManager.getColor("textText"));
                label.setBackground(new Color(255, 255, 255, 255));
            } else {
                label.setForeground(UIManager.getColor("Label.disabledForeground"));
                label.setBackground(new Color(255, 255, 255, 255));
            }
        }

        public Action getAction() {
            return act;
        }

        /**
         * Renders the Control passed as the cell value, not this instance, highlighting it
         * according to the table's selection.
         */
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {
            Control panel = (Control) value;
            if (isSelected) {
                panel.selectLabel1();
            } else {
                panel.deselectLabel1();
            }
            return panel;
        }
    }

    /**
     * Gives every label a TransferHandler named from "ControlPanel:" plus its action's command;
     * the flag is not consulted.
     */
    public void setDraggingEnabled(boolean flag) {
    	for (Control control: this.controls){
    		control.label.setTransferHandler(new TransferHandler("ControlPanel:" + control.getAction().getValue(Action.ACTION_COMMAND_KEY)));
    	}    		
    }

}
