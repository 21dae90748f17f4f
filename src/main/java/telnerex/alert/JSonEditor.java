/*
 * Shows a JSON object as one editable table row per text line, with buttons to move or delete rows
 * and a right-click menu that tags keys or values with action spans. setJSonData splits text on
 * newlines into JsonData rows held directly in the model's data vector, and getJsonString joins
 * them back and reparses them with org.json. Rows containing a brace count as structural "block"
 * rows: they can't be edited and rows can't be moved past them. The button bounds treat the first
 * and last rows as the enclosing brace lines. Menu actions get an id from an external IAction
 * callback and write it into the row, while the renderer and JSonDocument check each line with
 * isValidRow and colour it.
 */
package telnerex.alert;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import telnerex.cte.util.Logger;
import telnerex.features.summary.SummaryStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JSonEditor extends JPanel {

    private JTable table = null;
    private JSonTableModel model = null;
    /**
     * Used without a null check when a popup action runs, so setiAction must be called before any
     * menu action is chosen.
     */
    private IAction iAction;

    private JButton upButton = new JButton(StringBank.UP.getI18n());
    private JButton downButton = new JButton(StringBank.DOWN_1.getI18n());
    private JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    /**
     * The same field instance is wrapped by the DefaultCellEditor and given a JSonDocument in
     * initUI, so text typed during a cell edit is validated as it changes.
     */
    private JSonEditorField editor = new JSonEditorField();
    /**
     * When true, the renderer draws a red lowered bevel around every row that fails isValidRow;
     * setIsValidationFailed sets it.
     */
    private boolean isValidationFailed = false;

    public JSonEditor() {

        initUI();
    }

    /**
     * The button listeners and the mouse listener read the table and model fields, which are only
     * assigned further down in this method; that works because the lambdas run only on user
     * events, after initUI has returned.
     */
    private void initUI() {

        this.setLayout(new BorderLayout());

        JPanel buttonPanel = new JPanel();
        buttonPanel.add(upButton);
        buttonPanel.add(downButton);
        buttonPanel.add(deleteButton);
        buttonPanel.setPreferredSize(new Dimension(200, 30));
        this.add(buttonPanel, BorderLayout.SOUTH);

        upButton.addActionListener(event -> {

            // A selected brace row never moves; moveUP applies the remaining bounds itself.
            if (isBlock(table.getSelectedRow())) {
                return;
            }

            model.moveUP();
        });

        downButton.addActionListener(event -> {
            if (isBlock(table.getSelectedRow())) {
                return;
            }

            model.moveDown();
        });

        deleteButton.addActionListener(event -> {

            if (isBlock(table.getSelectedRow())) {
                return;
            }

            if (table.isEditing()) {
                return;
            }

            final int selectedRow = table.getSelectedRow();

            // Only rows strictly between the first and last rows are deleted, so the enclosing
            // lines stay. With 5 rows (0..4), rows 1 to 3 can be deleted.
            if (selectedRow >= 1 && selectedRow <= model.getRowCount() - 2) {
                model.deleteRow(selectedRow);
            }

            // getRowCount has already dropped by one here. With 5 rows and row 3 deleted, 4 rows
            // remain, so selectedRow equals count - 1 and the selection moves to row 2, because
            // index 3 now holds the closing line.
            if (selectedRow >= 1 && selectedRow <= model.getRowCount() - 1) {

                SwingUtilities.invokeLater(() -> {
                    table.requestFocus();

                    // The height is 20 px per row plus 10, matching setRowHeight(20). With
                    // AUTO_RESIZE_OFF and an explicit preferred size, this keeps the scrollable
                    // extent in step with the row count.
                    table.setPreferredSize(new Dimension(1200, table.getRowCount() * 20 + 10));

                    final int vtoLocation = selectedRow == model.getRowCount() - 1 ? (selectedRow - 1) : (selectedRow);

                    table.getSelectionModel().setSelectionInterval(vtoLocation, vtoLocation);
                    table.scrollRectToVisible(table.getCellRect(vtoLocation, 0, true));
                });

            }

        });

        // There is one column with a blank-padded name; the header is removed further down, so the
        // name is never shown.
        Vector columnName = new Vector();
        columnName.addElement("          ");
        model = new JSonTableModel(columnName, new Vector());

        table = new JTable(model);
        // This editor applies to every cell because getColumnClass returns String for all columns.
        table.setDefaultEditor(String.class, new DefaultCellEditor(this.editor));
        editor.setDocument(new JSonDocument());

        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumnModel().getColumn(0).setCellRenderer(new JsonCellRenderer());
        }

        JScrollPane pane = new JScrollPane(table);
        this.add(pane);

        // A width of 1000 combined with AUTO_RESIZE_OFF makes long lines scroll horizontally
        // instead of being squeezed into the viewport.
        this.table.getColumnModel().getColumn(0).setPreferredWidth(1000);
        this.table.setPreferredScrollableViewportSize(new Dimension(500, 600));

        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        table.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                if (table.isEnabled() == false) {
                    return;
                }

                if (SwingUtilities.isRightMouseButton(e)) {
                    final int row = ((JTable) e.getSource()).rowAtPoint(e.getPoint());
                    // rowAtPoint returns -1 when the click falls below the last row; in that case
                    // no menu is built.
                    final JsonData jsonData = row != -1 ? (JsonData) model.getData().get(row) : null;

                    if (row != -1 && jsonData != null) {
                        JPopupMenu menu = new JPopupMenu();
                        // getMenu adds the action entries taken from the row's text first, and
                        // createMenu then appends the copy-all item, so copy-all is always the
                        // last entry.
                        getMenu(jsonData.lData, menu, row);
                        createMenu(menu);

                        // Deferred to a later EDT turn, so it runs after menu.show below. The
                        // clicked row becomes selected, and the actions that later read the
                        // selection see that row.
                        SwingUtilities.invokeLater(() -> {
                            table.requestFocus();
                            table.setRowSelectionInterval(row, row);

                        });

                        menu.show(e.getComponent(), e.getX(), e.getY());
                    }

                }

            }

        });

        // Both the scroll pane's column header and the table header are cleared so that no header
        // strip is shown.
        pane.setColumnHeaderView(null);   //< get rid of header
        table.setTableHeader(null); // get rid of the header
        table.setShowHorizontalLines(false);
        table.setShowVerticalLines(false);
        table.setRowHeight(20);
        table.setRowMargin(0);


        // Button states follow the same bounds as the actions. With 5 rows (0..4), Up is enabled
        // for rows 2 to 3, Down for rows 1 to 2 and Delete for rows 1 to 3; no selection disables
        // all three.
        table.getSelectionModel().addListSelectionListener(event -> {

            // Intermediate events while the user drags a selection are skipped; only the final
            // selection updates the buttons.
            if (event.getValueIsAdjusting()) {
                return;
            }

            final int row = table.getSelectedRow();

            if (row < 0) {
                upButton.setEnabled(false);
                downButton.setEnabled(false);
                deleteButton.setEnabled(false);

            } else {
                upButton.setEnabled(row > 1 && row <= model.getRowCount() - 2);
                downButton.setEnabled(row > 0 && row <= model.getRowCount() - 3);
                deleteButton.setEnabled(row > 0 && (row <= model.getRowCount() - 2));

            }
        });
    }

    /**
     * A plain text field with a blue lowered bevel border, used as the in-place editor for table
     * cells.
     */
    public class JSonEditorField extends JTextField {

        public JSonEditorField() {
            super();
            this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.blue, Color.blue));
        }
    }

    /**
     * The data vector holds JsonData objects rather than ordinary row vectors, and every accessor
     * casts the element to JsonData and reads lData. Any row put into the vector must therefore be
     * a JsonData; because it extends Vector, the base class accepts it as a row.
     */
    private class JSonTableModel extends DefaultTableModel {

        public JSonTableModel() {
            super();
        }

        public JSonTableModel(Vector columnName, Vector dataVector) {
            super(dataVector, columnName);
        }

        @Override
        public Class getColumnClass(int col) {
            return String.class;
        }

        /**
         * Brace rows are read-only and every other row is editable, including a null element.
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            final JsonData jsonData = (JsonData) dataVector.elementAt(row);

            if (jsonData != null) {
                switch (col) {
                    case 0:
                        final String lData = ((JsonData) jsonData).lData;
                        if (isBlock(lData)) {
                            return false;
                        }
                        break;
                }
            }
            return true;
        }

        /**
         * Column 0 returns the row's raw line text, bypassing the base class's per-cell storage.
         */
        @Override
        public Object getValueAt(int row, int col) {
            final JsonData jsonData = (JsonData) dataVector.elementAt(row);

            switch (col) {
                case 0:
                    return ((JsonData) jsonData).lData;

                default:
                    return super.getValueAt(row, col);
            }
        }

        /**
         * A null value is stored as an empty string. The row-updated event plus revalidate and
         * repaint redraw the row with its new text.
         */
        @Override
        public void setValueAt(Object object, int row, int col) {
            final JsonData jsonData = (JsonData) dataVector.elementAt(row);

            if (jsonData != null) {
                switch (col) {
                    case 0:
                        jsonData.lData = object == null ? "" : object.toString();
                        break;

                }
            }
            super.fireTableRowsUpdated(row, row);

            table.revalidate();
            table.repaint();
        }

        /**
         * Appends at the end and fires a full data-changed event, which also clears the selection
         * state the table tracks.
         */
        public void addRow(JsonData jsonData) {
            dataVector.addElement(jsonData);
            super.fireTableDataChanged();

            table.revalidate();
            table.repaint();
        }

        /**
         * Removes the JsonData at the index, so every following row shifts up by one.
         */
        public void deleteRow(int row) {
            dataVector.remove(row);
            super.fireTableRowsDeleted(row, row);

            table.revalidate();
            table.repaint();

        }

        /**
         * Moves the selected row one place up, swapping it with its neighbour. Row 0 never moves,
         * and row 1 stays put because row 0 holds the opening line. Selecting row 3 swaps it with
         * row 2.
         */
        private void moveUP() {

            final int row = table.getSelectedRow();


            if (row <= 0) {
                return;
            }

            // When the row above is a brace line, for example the start of a nested object, the
            // move is refused.
            if (row - 1 > 0 && isBlock(row - 1)) {
                return;
            }


            // The active edit is committed first, so the edited text is written into its row
            // before that row changes position.
            if (table.getCellEditor() != null) {
                table.getCellEditor().stopCellEditing();
            }

            if (row != 1) {
                // verifyJson then repairs trailing commas for the new order and reselects the
                // moved row at its new index.
                model.moveRow(row, row, row - 1);
                verifyJson(row - 1);
            }
        }

        /**
         * Moves the selected row one place down. The move is refused when the row below is a brace
         * line or when the row is already the last one.
         */
        private void moveDown() {
            final int row = table.getSelectedRow();
            if (row < 0) {
                return;
            }

            if (row + 1 < table.getRowCount() && isBlock(row + 1)) {
                return;
            } else if (row == table.getRowCount() - 1) {
                return;
            }


            if (table.getCellEditor() != null) {
                table.getCellEditor().stopCellEditing();
            }

            // moveRow shifts this single row to row + 1, and verifyJson reselects it there.
            model.moveRow(row, row, row + 1);
            verifyJson(row + 1);
        }

        /**
         * Re-applies the comma rule after a reorder: every non-brace row between the first and
         * last gets a trailing comma, and the second-to-last row then loses its comma. Example:
         * after moving "b" above "a", the rows {, "b":"2",, "a":"1", } become {, "b":"2",,
         * "a":"1",, } and then {, "b":"2",, "a":"1", }. The row argument is only used for
         * reselection.
         */
        private void verifyJson(final int row) {
            for (int i = 1; i < getRowCount() - 1; i++) {
                final JsonData jsonData = (JsonData) model.getData().get(i);
                final String lData = jsonData.lData;

                if (!isBlock(lData) && lData != null) {
                    if (!lData.endsWith(",")) {
                        // The text is changed in place on the JsonData, so the table sees it the
                        // next time the row is painted.
                        jsonData.lData = jsonData.lData = jsonData.lData + ",";
                    }
                }


            }

            // The row before the closing line is the last entry of the object, and JSON forbids a
            // comma after it.
            final JsonData jsonData = (JsonData) model.getData().get(getRowCount() - 2);
            final String lData = jsonData.lData;
            if (lData != null && lData.endsWith(",")) {
                jsonData.lData = jsonData.lData.substring(0, jsonData.lData.lastIndexOf(","));
            }

            // Deferred so that the selection and scrolling happen after the move's table events
            // have been processed.
            SwingUtilities.invokeLater(() -> {
                table.requestFocus();
                table.getSelectionModel().setSelectionInterval(row, row);
                table.scrollRectToVisible(table.getCellRect(row, 0, true));
            });
        }

        /**
         * Inserts before the given index, so the row that was there and all rows after it move
         * down by one.
         */
        public void addRow(JsonData jsonData, int row) {
            dataVector.insertElementAt(jsonData, row);

            fireTableRowsInserted(row, row);
        }

        /**
         * Returns the model's live vector, not a copy; setJSonData and the row lookups in this
         * class read and modify it directly.
         */
        public Vector getData() {
            return dataVector;
        }

        private JsonData getData(int rowIndex) {
            return (JsonData) dataVector.elementAt(rowIndex);
        }
    }

    /**
     * Replaces every row with one row per line of data. StringTokenizer skips empty tokens, so
     * blank lines produce no rows: "{\n\n  \"a\": 1\n}" gives 3 rows. isAddDataAtStart chooses
     * whether the first entry (row 1) or the last entry (row count - 2) is shown and selected.
     */
    public void setJSonData(String data, boolean isAddDataAtStart) {
        // The live vector is cleared in place, and the insert event below is the only event fired
        // for the whole replacement.
        model.getData().removeAllElements();

        final Vector jsonVector = new Vector();

        if (data != null && data.trim().length() > 0) {
            final StringTokenizer st = new StringTokenizer(data, "\n");

            while (st.hasMoreTokens()) {
                String s = st.nextToken();
                final JsonData jsonData = new JsonData();
                jsonData.lData = s;
                jsonVector.add(jsonData);
            }
        }

        if (jsonVector.size() > 0) {
            // The preferred height is set only when there are rows, so empty input keeps the
            // previous height.
            table.setPreferredSize(new Dimension(1200, jsonVector.size() * 20 + 10));
        }

        model.getData().addAll(jsonVector);

        model.fireTableRowsInserted(0, jsonVector.size() - 1);


        // Scrolling happens in one EDT turn and selecting in a later one, so the new rows are laid
        // out before the target row is selected.
        SwingUtilities.invokeLater(() -> {
            table.requestFocus();

            table.scrollRectToVisible(table.getCellRect(isAddDataAtStart ? 1 : model.getRowCount() - 2, 0, true));

            SwingUtilities.invokeLater(() -> {
                table.getSelectionModel().setSelectionInterval(isAddDataAtStart ? 1 : model.getRowCount() - 2, isAddDataAtStart ? 1 : model.getRowCount() - 2);
            });
        });

    }

    /**
     * Joins all rows with no separator, because newlines were dropped when the text was split. If
     * the text parses, the result is compact JSON from JSONObject, passed through
     * getFilteredString; otherwise it is an empty string.
     */
    public String getJsonString() {

        Vector data = model.getData();
        if (data != null) {

            final StringBuilder builder = new StringBuilder();

            for (int i = 0; i < data.size(); i++) {
                JsonData jsonData = (JsonData) data.get(i);
                builder.append(jsonData.lData);
            }

            final String jsonString = builder.toString();

            if (isValidJSON(jsonString)) {
                return getFilteredString(new JSONObject(jsonString).toString());
            }
        }

        return "";
    }

    /**
     * Same join and check as getJsonString, but the result is indented three spaces per level;
     * copy-all uses this form.
     */
    public String getJsonStringWithNewLine() {

        Vector data = model.getData();
        if (data != null) {

            final StringBuilder builder = new StringBuilder();

            for (int i = 0; i < data.size(); i++) {
                JsonData jsonData = (JsonData) data.get(i);
                builder.append(jsonData.lData);
            }

            final String jsonString = builder.toString();

            if (isValidJSON(jsonString)) {
                return getFilteredString(new JSONObject(jsonString).toString(3));
            }
        }

        return "";
    }

    /**
     * The single copy-all item puts the indented JSON on the system clipboard, or an empty string
     * when the rows don't parse.
     */
    private void createMenu(JPopupMenu menu) {

        JMenuItem menuItem = new JMenuItem(SummaryStringBank.Copy_All.getI18n());
        menuItem.addActionListener(e -> {
            copyData(getJsonStringWithNewLine());
        });
        menu.add(menuItem);
    }

    /**
     * Fills the popup from the key and value parts returned by split, with quotes and any trailing
     * comma removed. A line without an action tag gets an "Action" submenu, but only if it isn't a
     * brace line. A tagged line gets items added directly to the popup. The part index decides
     * isValue: part 1 (the value) passes true. Example: the line   "Name":"<Host>", gives the
     * items Name (isValue false) and <Host> (isValue true).
     */
    private JPopupMenu getMenu(final String l, JPopupMenu menu, int row) {

        final int startAction = l.indexOf("<action>");
        final int endAction = l.indexOf("</action>");


        if (startAction == -1 || endAction == -1 || startAction > endAction) {

            if (isBlock(l) == false) {

                final JMenu menuItem = new JMenu(CteStringBank.ACTION.getI18n());
                menu.add(menuItem);


                // A line with no colon still passes this test; split then returns it as a single
                // element, so only one item is added.
                if (l != null && l.indexOf(":") != 1) {

                    final String[] actions = split(l);
                    if (actions != null) {
                        if (actions.length > 0) {

                            int i = 0;

                            for (String action : actions) {

                                if (action != null && action.trim().length() > 0) {
                                    action = action.replace("\"", "");
                                    if (action.endsWith(",")) {
                                        action = action.substring(0, action.lastIndexOf(","));
                                    }
                                    if (i == 0) {
                                        menuItem.add(createJSonAction(action.trim(), l, row, i == 1));
                                    } else {
                                        menuItem.add(createJSonAction(action.trim(), l, row, i == 1));

                                    }
                                }

                                i++;
                            }
                        }
                    }

                }
            }
        } else {
            if (l != null && l.indexOf(":") != 1) {

                final String[] actions = split(l);
                if (actions != null) {
                    if (actions.length > 0) {

                        int i = 0;

                        for (String action : actions) {

                            if (action != null && action.trim().length() > 0) {
                                action = action.replace("\"", "");
                                if (action.endsWith(",")) {
                                    action = action.substring(0, action.lastIndexOf(","));
                                }

                                final int startActionTemp = action.indexOf("<action>");
                                final int endActionTemp = action.indexOf("</action>");

                                if (startActionTemp != -1 && endActionTemp != -1 && startActionTemp < endActionTemp) {
                                    // "</action>".length() - 1 is 8, which is the length of
                                    // "<action>", so the substring is the text between the tags.
                                    // The item is named after that inner text and drawn in
                                    // Color(255, 204, 0).
                                    final JMenuItem menuItem1 = new JMenuItem(createJSonAction(action.substring(startActionTemp + "</action>".length() - 1, endActionTemp), action, row, i == 1));
                                    menu.add(menuItem1);
                                    menuItem1.setForeground(new Color(255, 204, 0));
                                } else {
                                    // Parts without a tag become plain items. Unlike the untagged
                                    // branch, the part itself, not the whole line, is passed as
                                    // the line text.
                                    menu.add(createJSonAction(action.trim(), action, row, i == 1));
                                }
                            }

                            i++;
                        }
                    }
                }

            }
        }

        return menu;
    }

    /**
     * Row -1 (no selection) never counts as a brace row; any other index is looked up in the
     * model.
     */
    private boolean isBlock(int row) {
        if (row == -1) {
            return false;
        }

        final JsonData jsonData = model.getData(row);

        if (jsonData != null) {
            if (jsonData.lData != null && isBlock(jsonData.lData)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any line containing { or } counts as structural, so a value whose text contains a brace is
     * treated the same way.
     */
    private boolean isBlock(String value) {
        if (value != null && value.indexOf("{") != -1 || value.indexOf("}") != -1) {
            return true;
        }
        return false;
    }

    /**
     * Commits any text still in the cell editor into the model. The programmatic edits call this
     * first so a pending edit does not later overwrite their change.
     */
    public void stopCellEditing() {
        if (table.getCellEditor() != null) {
            table.getCellEditor().stopCellEditing();
        }
    }

    /**
     * Builds the action for one menu entry. It first requires the rows to form valid JSON. getUId
     * then supplies either the id already stored in the line (holder false) or a new random one
     * (holder true), and IAction is asked with that id. For an existing tag, only the reply
     * "removeToken" is acted on, replacing the tagged side with plain quoted text. For a new id,
     * the menu name is wrapped in an action span carrying the returned string; the span goes into
     * the key side when isValue is false and into the value side when it is true.
     */
    private Action createJSonAction(final String menuName, final String lData, int row, boolean isValue) {
        final AbstractAction action = new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {

                if (isValidJSON(getJsonString()) == false) {
                    Utilities.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJson.getI18n());
                    return;
                }

                // True only for the value part written in angle brackets, such as <Host>.
                final boolean isTagAlreadyPresent = isValue && menuName.startsWith("<") && menuName.endsWith(">");

                final AlertNotifTypeSelectionPage.BooleanHolder newToken = new AlertNotifTypeSelectionPage.BooleanHolder();
                final String menuNameTemp = menuName;
                final String lDataTemp = lData;
                final String uId = getUId(newToken, menuNameTemp, lDataTemp);
                String temp = menuNameTemp;

                // temp drops the angle brackets from such a value and keeps only the text between
                // the first and last double quote when quotes are present: "Host" becomes Host.
                if (temp != null && temp.trim().length() > 0) {

                    if (isTagAlreadyPresent) {
                        if (temp.indexOf("<") != -1) {
                            temp = temp.replace("<", "");
                        }

                        if (temp.indexOf(">") != -1) {
                            temp = temp.replace(">", "");
                        }
                    }

                    if (temp.indexOf("\"") != -1) {
                        temp = temp.substring(temp.indexOf("\"") + 1);
                    }

                    if (temp.lastIndexOf("\"") != -1) {
                        temp = temp.substring(0, temp.lastIndexOf("\""));
                    }


                    // The reply is cast to String. The holder's value is read only after this
                    // call, so the implementation's changes to it decide which path follows.
                    String replaceString = (String) iAction.perofrmAction(uId, newToken);
                    if (replaceString != null && replaceString.trim().length() > 0) {

                        // A holder value of false means the line already carries a span for this
                        // name; the only reply acted on is the removal request.
                        if (newToken.value == false) {

                            if (replaceString.equals("removeToken") == false) {
                                return;
                            }

                            stopCellEditing();

                            final JsonData jsonData = model.getData(row);

                            if (jsonData != null && jsonData.lData != null) {

                                String lData = jsonData.lData;
                                String newData = "";

                                // If the line has no colon, split doesn't yield two parts, or
                                // neither part contains menuName, newData stays empty and the
                                // row's text is set to an empty string.
                                if (lData.indexOf(":") != -1) {
                                    final String[] keyValue = split(lData);
                                    if (keyValue != null && keyValue.length == 2) {

                                        // keyValue[0].replace(keyValue[0], x) evaluates to x, so
                                        // the whole key side becomes three spaces plus the quoted
                                        // menu name.
                                        if (keyValue[0].indexOf(menuName) != -1) {
                                            newData = "   " + keyValue[0].replace(keyValue[0], "\"" + menuName + "\"") + ":" + keyValue[1];
                                        } else if (keyValue[1].indexOf(menuName) != -1) {
                                            // The value side gets a trailing comma unless the row
                                            // is the last entry before the closing line, which
                                            // matches the rule verifyJson applies.
                                            if (row == model.getRowCount() - 2) {
                                                newData = keyValue[0] + ":" + keyValue[1].replace(keyValue[1], "\"" + menuName + "\"");
                                            } else {
                                                newData = keyValue[0] + ":" + keyValue[1].replace(keyValue[1], "\"" + menuName + "\",");
                                            }
                                        }

                                    }

                                }

                                model.setValueAt(newData, row, 0);
                                table.setRowSelectionInterval(row, row);
                                table.requestFocus();

                            }


                            return;
                        }


                        final String titleToDisplay = temp;
                        if (isTagAlreadyPresent && titleToDisplay.contains("<")) {
                            titleToDisplay.replace("<", "&lt;").replace(">", "&gt;");
                        }

                        // The span uses single-quoted attributes so that the line stays a valid
                        // JSON string. getUId later reads the uuid attribute back, and getMenu and
                        // the renderer look for the action tags.
                        final String displayString = "<span id='action' uuid='" + replaceString + "'><action>" + menuName + "</action></span>";

                        if (displayString == null || displayString.trim().length() == 0) {
                            return;
                        }

                        // Checked again because the IAction call may have run for some time, and
                        // the rows are edited only while they still parse.
                        if (isValidJSON(getJsonString())) {

                            boolean replaceText = false;
                            if (isValue == false) {
                                replaceText = true;
                            }

                            if (replaceText) {

                                final String displayString1 = displayString.replace(temp, menuNameTemp);

                                if (row != -1) {
                                    final JsonData jsonData = model.getData(row);
                                    if (jsonData != null && jsonData.lData != null) {

                                        String lData = jsonData.lData;
                                        String newData = "";

                                        if (lData.indexOf(":") != -1) {
                                            final String[] keyValue = split(lData);
                                            if (keyValue != null && keyValue.length == 2) {

                                                // Only the key side is rewritten; the value after
                                                // the colon is kept unchanged.
                                                final String leftSide = keyValue[0].replace(menuNameTemp, displayString1);
                                                newData = new String(leftSide + ":" + keyValue[1]);


                                            }

                                        } else {
                                            // A line without a colon has the name replaced
                                            // wherever it occurs.
                                            newData = new String(lData.replace(menuNameTemp, displayString1));
                                        }

                                        stopCellEditing();

                                        model.setValueAt(newData, row, 0);
                                        table.setRowSelectionInterval(row, row);
                                        table.requestFocus();
                                    }
                                }
                            } else {
                                if (row != -1) {
                                    final JsonData jsonData = model.getData(row);
                                    if (jsonData != null && jsonData.lData != null) {

                                        String lData = jsonData.lData;
                                        String menuNameFinal = menuNameTemp;

                                        // The name is given angle brackets so that it matches the
                                        // bracketed form in the line. <Host> is already bracketed
                                        // and stays as it is.
                                        if (isTagAlreadyPresent) {
                                            if (menuNameTemp.indexOf("<") == -1) {
                                                menuNameFinal = "<" + menuNameFinal;
                                            }

                                            if (menuNameTemp.indexOf(">") == -1) {
                                                menuNameFinal = menuNameFinal + ">";
                                            }
                                        }

                                        final String displayString2 = displayString.replace(menuNameTemp, menuNameFinal);


                                        String newData = "";

                                        if (lData.indexOf(":") != -1) {
                                            final String[] keyValue = split(lData);
                                            if (keyValue != null && keyValue.length == 2) {

                                                // With id X, a value of "<Host>", becomes "<span
                                                // id='action'
                                                // uuid='X'><action><Host></action></span>",. The key
                                                // part is kept as it was.
                                                final String rightSide = keyValue[1].replace(menuNameFinal, displayString2);
                                                newData = new String(keyValue[0] + ":" + rightSide);

                                            }

                                        } else {
                                            newData = new String(lData.replace(menuNameFinal, displayString2));
                                        }

                                        stopCellEditing();
                                        model.setValueAt(newData, row, 0);
                                        table.setRowSelectionInterval(row, row);
                                        table.requestFocus();
                                    }
                                }
                            }
                        } else {
                            Utilities.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJson.getI18n());
                        }


                    }

                }
            }
        };
        // Action.NAME supplies the text the menu shows for this entry.
        action.putValue(
                Action.NAME,
                menuName);

        return new CTEAction(action);
    }

    /**
     * Returns the id stored in an existing span and sets the holder to false, but only when the
     * line has a uuid attribute, both action tags and the menu name. In every other case it
     * returns a new random UUID and sets the holder to true. The + 6 skips the characters uuid='
     * (4 + 2), and the end is one before the first '>', which drops the closing quote. For <span
     * id='action' uuid='abc'><action>…, the result is abc. If the slice fails, the exception falls
     * through to a fresh id.
     */
    private String getUId(AlertNotifTypeSelectionPage.BooleanHolder newToken, final String menuName, final String value) {

        try {
            if (value != null && value.contains("uuid") && value.contains("</action>") && value.contains("<action>")) {

                if (value.contains(menuName)) {
                    final String uuId = value.substring(value.indexOf("uuid") + 6, value.indexOf(">") - 1);
                    newToken.value = false;
                    return uuId;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            final String uId = UUID.randomUUID().toString();
            newToken.value = true;
            return uId;
        }

        final String uId = UUID.randomUUID().toString();
        newToken.value = true;
        return uId;
    }

    /**
     * org.json writes a '/' that follows '<' as "\/", so "</action>" comes out as "<\/action>".
     * This pass strips every backslash from the lines that contain "<\". The trimmed result is
     * returned only if it still parses; otherwise, and for null or blank input, data is returned
     * unchanged. Blank lines are dropped by the tokenizer.
     */
    public String getFilteredString(final String data) {

        if (data != null && data.trim().length() > 0) {

            try {

                final StringTokenizer tokenizer = new StringTokenizer(data, "\n");
                final StringBuffer buf = new StringBuffer();
                boolean isForwardSlashRemoved = false;

                while (tokenizer.hasMoreTokens()) {

                    String token = tokenizer.nextToken();

                    if (token == null) {
                        continue;
                    }

                    if (token.indexOf("<\\") != -1) {
                        token = token.replace("\\", "");
                        isForwardSlashRemoved = true;
                    }

                    buf.append(token + '\n');

                }

                final String data1 = buf.toString();

                // If no line was changed, the original string is returned, keeping its exact
                // spacing.
                if (isForwardSlashRemoved == false || data1 == null || data1.trim().length() <= 0) {
                    return data;
                }

                if (isValidJSON(data1)) {
                    return data1.trim();
                }

            } catch (Exception e) {
                return data;
            }

        }

        return data;
    }

    /**
     * Adds a "Key":"key" entry for the given text, or selects the entry when that key already
     * exists. The key is the text without angle brackets, title-cased word by word when it is
     * longer than 2 characters. A number is appended when similar keys already exist. With a row
     * selected, the new line is inserted above it; without a selection, the JSON is rebuilt
     * through JSONObject and reloaded.
     */
    public void replaceJSonText(String key) {

        if (!isEnabled()) {
            return;
        }

        stopCellEditing();

        final int currentRow = table.getSelectedRow();
        // A selected brace row blocks insertion, so the insert point is always an entry row and
        // the new line always has another entry after it.
        if (currentRow != -1 && isBlock(currentRow)) {
            return;
        }

        final int row = table.getSelectedRow();
        final String jsonData = getJsonString();
        if (jsonData == null || jsonData.trim().length() <= 0) {
            return;
        }

        if (isValidJSON(jsonData) == false) {
            telnerex.cte.component.Utilities.showErrorMessage(AlertStringBank.ConsoleAlertsInvalidJson.getI18n());
            return;
        }

        final JSONObject jSonObject = new JSONObject(jsonData);

        String tempKey = key;

        if (key != null) {
            if (tempKey.indexOf("<") != -1) {
                tempKey = tempKey.replace("<", "");
            }

            if (tempKey.indexOf(">") != -1) {
                tempKey = tempKey.replace(">", "");
            }


            // Example: <host name> becomes host name, then Host name, then word by word Host Name.
            // Keys of 2 or fewer characters keep their case.
            if (tempKey.length() > 2) {
                tempKey = tempKey.toUpperCase().substring(0, 1) + tempKey.toLowerCase().substring(1);

                final String[] words = tempKey.split(" ");

                if (words != null && words.length > 0) {
                    tempKey = "";
                    for (String w : words) {

                        if (w != null && w.trim().length() > 0) {
                            tempKey = tempKey + w.toUpperCase().substring(0, 1) + w.toLowerCase().substring(1) + " ";
                        }
                    }
                }
            }
        }

        if (tempKey != null && tempKey.trim().length() > 0) {
            tempKey = tempKey.trim();
        }

        // getKeyCount counts existing keys that start with or contain the new key. If one key Host
        // Name already exists, the new key becomes Host Name1.
        final int count = getKeyCount(tempKey);

        if (count > 0) {
            tempKey = tempKey + count;
        }

        // If a key with that exact name already exists, that row is scrolled to and selected
        // instead of adding a duplicate.
        if (hasKey(tempKey)) {
            for (int i = 0; i < table.getRowCount(); i++) {

                final JsonData jsonData1 = (JsonData) model.getData().get(i);

                if (jsonData1.lData != null && jsonData1.lData.indexOf(":") != 1) {

                    final String[] keyValue = split(jsonData1.lData);

                    if (keyValue != null) {
                        if (keyValue.length > 0) {

                            final String left = keyValue[0].replace("\"", "");

                            if (left != null && left.trim().equals(tempKey)) {
                                table.requestFocus();
                                table.scrollRectToVisible(table.getCellRect(i, 0, true));
                                table.getSelectionModel().setSelectionInterval(i, i);
                                return;
                            }
                        }

                    }
                }
            }
        }

        if (table.getSelectedRow() != -1) {
            final JsonData jsonData1 = model.getData(row);

            String firstPanel = " ";
            if (jsonData1.lData != null && jsonData1.lData.indexOf("\"") != -1) {
                // The text before the first quote of the selected line is its indentation, so the
                // new line lines up with the existing ones.
                firstPanel = jsonData1.lData.substring(0, jsonData1.lData.indexOf("\""));
            }

            final JsonData jSonData = new JsonData();

            // The trailing comma fits because the line is inserted above an entry row; the line
            // text keeps the original key text, such as "Host Name":"<host name>",.
            jSonData.lData = firstPanel + "\"" + tempKey + "\":\"" + key + "\",";

            model.addRow(jSonData, table.getSelectedRow());

            SwingUtilities.invokeLater(() -> {
                table.setPreferredSize(new Dimension(1200, table.getRowCount() * 20 + 10));

                // After the insert, the row index holds the new line, so it is the line that is
                // shown and selected.
                table.scrollRectToVisible(table.getCellRect(row, 0, true));

                table.requestFocus();
                table.setRowSelectionInterval(row, row);
            });

        } else {
            final String newKey = tempKey;

            // Without a selection, the pair goes into the parsed object. The reload writes the
            // keys in JSONObject's own order, so row count - 2 is selected even though the new key
            // may not land there.
            jSonObject.put(newKey, key);

            final String jsonString = jSonObject.toString(3);
            setJSonData(getFilteredString(jsonString), false);


            final int selectRow = table.getRowCount() - 2;

            SwingUtilities.invokeLater(() -> {
                table.scrollRectToVisible(table.getCellRect(selectRow, 0, true));
                table.requestFocus();
                table.setRowSelectionInterval(selectRow, selectRow);
            });
        }
    }

    /**
     * Compares each non-brace row's key part, with quotes removed and trimmed, to the key for
     * exact equality and returns at the first match.
     */
    private boolean hasKey(final String key) {
        boolean hasKey = false;

        for (int i = 0; i < table.getRowCount(); i++) {

            final JsonData jsonData1 = (JsonData) model.getData().get(i);

            if (jsonData1.lData != null && isBlock(jsonData1.lData) == false && jsonData1.lData.indexOf(":") != 1) {

                final String[] keyValue = split(jsonData1.lData);

                if (keyValue != null) {
                    if (keyValue.length > 0) {

                        final String left = keyValue[0].replace("\"", "");

                        if (left != null && left.trim().equals(key)) {
                            return true;
                        }
                    }

                }
            }
        }


        return hasKey;
    }

    /**
     * A key counts when it starts with or contains the given text. With the keys Host, Host1 and
     * My Host, the key Host gives 3, and the new key becomes Host3.
     */
    private int getKeyCount(final String key) {

        int keyCount = 0;

        for (int i = 0; i < table.getRowCount(); i++) {

            final JsonData jsonData1 = (JsonData) model.getData().get(i);

            if (jsonData1.lData != null && isBlock(jsonData1.lData) == false && jsonData1.lData.indexOf(":") != 1) {

                final String[] keyValue = split(jsonData1.lData);

                if (keyValue != null) {
                    if (keyValue.length > 0) {

                        final String left = keyValue[0].replace("\"", "");

                        if (left != null && left.trim().startsWith(key)) {
                            keyCount = keyCount + 1;
                        } else if (left != null && left.trim().contains(key)) {
                            keyCount = keyCount + 1;
                        }
                    }

                }
            }
        }

        return keyCount;
    }

    /**
     * Renderer adapted from DefaultTableCellRenderer's selection, drop and focus logic. Brace rows
     * are drawn in Color(0, 204, 0) when the whole document parses and in red otherwise; each such
     * cell reparses the full text on every paint. Tagged rows are shown as key :
     * <action>name</action> in Color(255, 204, 0). Plain rows are shown without quotes or trailing
     * comma, as key   :   value.
     */
    private class JsonCellRenderer extends DefaultTableCellRenderer {

        private Color unselectedForeground;    // null if no unselectedForeground set.
        private Color unselectedBackground;    // null if no unselectedBackground set.

        private Border SAFE_NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
        private Border DEFAULT_NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
        private Border noFocusBorder = DEFAULT_NO_FOCUS_BORDER;

        public JsonCellRenderer() {
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column) {


            if (table == null) {
                return this;
            }

            Color fg = null;
            Color bg = null;

            // A cell under an active drop location is painted like a selected cell using the drop
            // colours, as the Swing default renderer does.
            JTable.DropLocation dropLocation = table.getDropLocation();
            if (dropLocation != null
                    && !dropLocation.isInsertRow()
                    && !dropLocation.isInsertColumn()
                    && dropLocation.getRow() == row
                    && dropLocation.getColumn() == column) {

                fg = UIManager.getColor("Table.dropCellForeground", getLocale());
                bg = UIManager.getColor("Table.dropCellBackground", getLocale());

                isSelected = true;
            }


            String data = (String) value.toString();


            if (isSelected) {

                if (isBlock(data) == true) {
                    if (isValidJSON(getJsonString()) == false) {
                        super.setForeground(Color.red);
                    } else {
                        super.setForeground(new Color(0, 204, 0));
                    }
                    super.setBackground(new Color(242, 242, 242));
                } else {
                    super.setForeground(fg == null ? table.getSelectionForeground() : fg);
                    super.setBackground(bg == null ? table.getSelectionBackground() : bg);
                }

            } else {


                Color rowBackground = unselectedBackground != null ? unselectedBackground : table.getBackground();

                // The alternate row colour is applied only to odd rows, and only when the
                // background is a look-and-feel resource rather than a colour set on the table.
                if (rowBackground == null || rowBackground instanceof javax.swing.plaf.UIResource) {
                    Color alternateColor = UIManager.getColor("Table.alternateRowColor", getLocale());
                    if (alternateColor != null && row % 2 != 0) {
                        rowBackground = alternateColor;
                    }
                }

                if ((data != null) && isBlock(data)) {
                    if (isValidJSON(getJsonString()) == false) {
                        super.setForeground(Color.red);
                    } else {
                        super.setForeground(new Color(0, 204, 0));
                    }
                    super.setBackground(rowBackground);
                } else {
                    super.setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
                    super.setBackground(rowBackground);
                }
            }

            setFont(table.getFont());

            // A focused selected cell gets a 1-pixel green line border. A focused unselected cell
            // gets the look-and-feel highlight border and, when editable, the focus colours, which
            // default to black on white.
            if (hasFocus) {
                Border border = null;
                if (isSelected) {
                    border = BorderFactory.createLineBorder(Color.green, 1);
                }
                if (border == null) {
                    border = UIManager.getBorder("Table.focusCellHighlightBorder", getLocale());
                }
                setBorder(border);

                if (!isSelected && table.isCellEditable(row, column)) {
                    Color col;
                    col = UIManager.getColor("Table.focusCellForeground", getLocale());
                    if (col == null) {
                        col = new ColorUIResource(0, 0, 0);
                    }
                    super.setForeground(col);
                    col = UIManager.getColor("Table.focusCellBackground", getLocale());
                    if (col == null) {
                        col = new ColorUIResource(255, 255, 255);
                    }
                    super.setBackground(col);
                }
            } else {
                setBorder(getNoFocusBorder());
            }

            setValue(value);

            // After a failed save check, each row failing isValidRow is outlined in red; this
            // border replaces any border set above.
            if (isValidationFailed) {

                if (isValidRow(data, row) == false) {
                    setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.red, Color.red));
                }
            }

            // Example: the line   "Name":"<span id='action'
            // uuid='X'><action>Host</action></span>", is drawn as   Name   :
            // <action>Host</action>. The double quotes are removed, the span collapses to its
            // action tag, and the line's original indentation is put back in front.
            final int startAction = data.indexOf("<action>");
            final int endAction = data.indexOf("</action>");

            if (startAction != -1 && endAction != -1 && startAction < endAction) {


                if (data != null && data.indexOf(":") != 1) {

                    final String[] actions = split(data);


                    String actionData = "";

                    int i = 0;

                    for (String action : actions) {

                        action = action.replace("\"", "");
                        if (action.endsWith(",")) {
                            action = action.substring(0, action.lastIndexOf(","));
                        }

                        final int startActionTemp = action.indexOf("<action>");
                        final int endActionTemp = action.indexOf("</action>");

                        if (startActionTemp != -1 && endActionTemp != -1 && startActionTemp < endActionTemp) {

                            final String menuName = action.substring(startActionTemp + "</action>".length() - 1, endActionTemp);

                            action = "   <action>" + menuName + "</action>";
                        }

                        if (i == 0) {

                            actionData = actionData + action + "   :   ";
                        } else {
                            actionData = actionData + action;
                        }
                        i++;
                    }


                    // actionData was trimmed, so the leading text of the stored line, up to its
                    // first quote, is prepended to restore the indentation.
                    String startItem = "";
                    final JsonData jSonData = model.getData(row);
                    if (jSonData != null && jSonData.lData != null) {
                        startItem = jSonData.lData;

                        if (startItem.indexOf("\"") != -1) {
                            startItem = startItem.substring(0, startItem.indexOf("\""));
                        }
                    }

                    setText(startItem + actionData.trim());

                }
                super.setForeground(new Color(255, 204, 0));
            } else if (isBlock(data)) {
                // Brace rows lose any focus or validation border and show their raw text.
                setBorder(BorderFactory.createEmptyBorder());
            } else {

                // Example: the line    "a":"1", is drawn as    a   :   1. Leading spaces stay
                // because this text isn't trimmed.
                if (data != null && data.indexOf(":") != 1) {

                    final String[] actions = split(data);


                    String actionData = "";

                    int i = 0;

                    for (String action : actions) {

                        action = action.replace("\"", "");
                        if (action.endsWith(",")) {
                            action = action.substring(0, action.lastIndexOf(","));
                        }

                        if (i == 0) {

                            actionData = actionData + action + "   :   ";
                        } else {
                            actionData = actionData + action;
                        }
                        i++;
                    }


                    setText(actionData);
                }

            }

            return this;
        }

        /**
         * SAFE_NO_FOCUS_BORDER is never null and noFocusBorder is not reassigned in this class, so
         * every branch returns the same 1-pixel empty border.
         */
        private Border getNoFocusBorder() {
            Border border = SAFE_NO_FOCUS_BORDER;
            if (System.getSecurityManager() != null) {
                if (border != null) return border;
                return SAFE_NO_FOCUS_BORDER;
            } else if (border != null) {
                if (noFocusBorder == null || noFocusBorder == DEFAULT_NO_FOCUS_BORDER) {
                    return border;
                }
            }
            return noFocusBorder;
        }


    }

    /**
     * Checks that a line has the form "key":"value", with exactly two quotes on each side. The
     * value must end in a single comma, except that the comma is optional when the next row is a
     * brace line. So "a":"1" is valid before a closing line and invalid before another entry, and
     * "a":5, fails because the value isn't quoted. A line without a colon leaves value false and
     * fails; any exception while checking returns true.
     */
    private boolean isValidRow(final String data, int row) {

        boolean isAllValid = true;

        if (data != null && data.indexOf(":") != 1) {

            boolean key = false;
            boolean value = false;

            try {
                final String[] actions = split(data);

                int i = 0;

                for (String action : actions) {

                    if (i == 0) {
                        if (action != null) {
                            action = action.trim();
                            key = (action.startsWith("\"") && action.endsWith("\""));
                            if (key) {
                                final int count = (int) action.chars().filter(ch -> ch == '\"').count();
                                if (count != 2) {
                                    key = false;
                                }
                            }
                        } else {
                            key = false;
                        }

                    } else {
                        if (action != null) {

                            action = action.trim();


                            boolean checkForNextBlockRow = false;

                            // When the next row is a brace line, this line is the last entry of
                            // its object, so both forms are accepted.
                            if (row + 1 < table.getRowCount()) {
                                final JsonData jsonData = (JsonData) model.getData().get(row + 1);
                                if (jsonData != null && isBlock(jsonData.lData) == true) {
                                    checkForNextBlockRow = true;
                                }
                            }


                            if (!checkForNextBlockRow) {
                                final char lastChar = action.charAt(action.length() - 1);

                                value = lastChar == ',';

                                if (value) {
                                    value = action.lastIndexOf(",") != -1;
                                }

                                if (value && action.lastIndexOf(",") != -1) {

                                    // The slice from the last comma to the end is counted, so the
                                    // value passes only when that comma is the final character.
                                    final String nextValue = action.substring(action.lastIndexOf(","));
                                    final int count = (int) nextValue.chars().filter(ch -> ch == ',').count();

                                    if (count != 1) {
                                        value = false;
                                    }
                                }


                                if (value) {
                                    final String newAction = action.substring(0, action.lastIndexOf(","));

                                    if (value) {
                                        value = newAction != null;
                                    }
                                    if (value) {

                                        final String newAction1 = newAction.trim();
                                        value = newAction1.startsWith("\"") && newAction1.endsWith("\"");


                                        if (value) {
                                            final int count = (int) newAction1.chars().filter(ch -> ch == '\"').count();
                                            if (count != 2) {
                                                value = false;
                                            }
                                        }

                                    }
                                }
                            } else {

                                // In the last-entry case there may be zero commas or one trailing
                                // comma; anything else fails.
                                long count = 0;
                                if (action.endsWith(",")) {
                                    count = (long) action.substring(action.lastIndexOf(",")).chars().filter(s -> s == ',').count();
                                }

                                value = count == 0 || count == 1;

                                if (count == 1) {
                                    value = action.charAt(action.length() - 1) == ',';
                                }

                                if (value) {
                                    String newAction = action;
                                    if (action.endsWith(",")) {
                                        newAction = action.substring(0, action.lastIndexOf(","));

                                        if (newAction != null) {
                                            value = true;
                                        } else {
                                            value = false;
                                        }
                                    }

                                    if (value) {

                                        final String newAction1 = newAction.trim();
                                        value = newAction1.startsWith("\"") && newAction1.endsWith("\"");


                                        if (value) {
                                            final int count1 = (int) newAction1.chars().filter(ch -> ch == '\"').count();
                                            if (count1 != 2) {
                                                value = false;
                                            }
                                        }

                                    }
                                }

                            }

                        } else {
                            value = false;
                        }
                    }
                    i++;
                }
            } catch (Exception ex) {
                return true;
            }

            isAllValid = key && value;

        }

        return isAllValid;
    }

    /**
     * Document for the cell editor. After every insert or removal, it rechecks the whole field
     * text with isValidRow against the selected row, which is the row being edited, so the comma
     * rule uses the right next row. Invalid text turns red and gets the invalid-JSON tooltip.
     */
    private class JSonDocument extends PlainDocument {


        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

            if (str != null && str.trim().length() > 0) {
            }

            super.insertString(offs, str, a);

            final String text = getText(0, getLength());

            if (isValidRow(text, table.getSelectedRow())) {
                editor.setForeground(Color.black);
                editor.setToolTipText("");
            } else {
                editor.setForeground(Color.red);
                editor.setToolTipText(AlertStringBank.ConsoleAlertsInvalidJson.getI18n());
            }
        }

        @Override
        public void remove(int offset, int length) throws BadLocationException {
            super.remove(offset, length);
            final String text = getText(0, getLength());

            if (isValidRow(text, table.getSelectedRow())) {
                editor.setForeground(Color.black);
                editor.setToolTipText("");
            } else {
                editor.setForeground(Color.red);
                editor.setToolTipText(AlertStringBank.ConsoleAlertsInvalidJson.getI18n());
            }

        }

    }

    /**
     * Inner class for the Json data
     */
    public static class JsonData extends Vector {
        /**
         * One line of the JSON text. The class extends Vector so it fits DefaultTableModel's row
         * vector, but the model here reads only this field.
         */
        public String lData = null;

        /**
         * Copies only lData; the Vector's own elements are not carried over.
         */
        public JsonData copy() {
            final JsonData data = new JsonData();
            data.lData = lData;

            return data;
        }

        public static void set(JsonData source, JsonData dest) {
            dest.lData = source.lData;
        }


    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array, and returns false when
     * both parses fail. An empty string fails both. The object parse error is logged before the
     * array is tried.
     */
    public static boolean isValidJSON(String test) {
        try {
            final JSONObject object = new JSONObject(test);
        } catch (JSONException ex) {
            try {
                Logger.instance().println(ex.getMessage());
                final JSONArray jsonArray = new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    private void copyData(final String data) {

        // Puts the text on the system clipboard inside a privileged block. The StringSelection is
        // both the contents and the clipboard owner.
        AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public Object run() {
                final StringSelection selection = new StringSelection(data);
                final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(selection, selection);
                return null;
            }
        });

    }


    public IAction getiAction() {
        return iAction;
    }

    public void setiAction(IAction iAction) {
        this.iAction = iAction;
    }

    /**
     * Receives the id from getUId and the holder. createJSonAction treats the returned object as a
     * String, and a blank reply makes the action do nothing.
     */
    public static interface IAction {
        public Object perofrmAction(Object object, AlertNotifTypeSelectionPage.BooleanHolder newToken);
    }

    /**
     * Deferred to the EDT: the current selection, if any, is reselected, scrolled into view and
     * given focus; with no selection nothing changes.
     */
    public void setFocusOJSonEditor() {

        SwingUtilities.invokeLater(() -> {
            if (table != null) {

                final int currentRow = table.getSelectedRow();

                if (currentRow != -1) {

                    table.getSelectionModel().setSelectionInterval(currentRow, currentRow);
                    table.scrollRectToVisible(table.getCellRect(currentRow, 0, true));
                    table.requestFocus();
                }

            }
        });
    }

    private String[] split(final String data) {

        String[] value = new String[2];

        try {
            final int count = (int) data.chars().filter(ch -> ch == ':').count();

            if (count > 1) {

                final char quote = '"';

                int quoteCount = 0;
                int location = 0;

                for (int i = 0; i < data.length(); i++) {
                    if (data.charAt(i) == quote) {
                        quoteCount = quoteCount + 1;

                        if (quoteCount == 2) {
                            location = i;
                            break;
                        }

                    }
                }

                if (location > 0) {
                    value[0] = data.substring(0, location + 1);
                    final String newData = data.substring(location + 1);

                    if (newData.indexOf(":") != -1) {
                        value[1] = newData.substring(newData.indexOf(":") + 1);
                    }

                    return value;
                } else {
                    value = data.split(":");
                }

            } else {
                value = data.split(":");
            }
        } catch (Exception ex) {
            value = data.split(":");
        }

        return value;

    }

    /**
     * Stores the flag the renderer reads, then selects and scrolls to the first non-blank,
     * non-brace row from index 1 that fails isValidRow. If every row passes, the selection is left
     * unchanged.
     */
    public void setIsValidationFailed(boolean isValidationFailed) {
        this.isValidationFailed = isValidationFailed;
        int failedRow = -1;
        for (int i = 1; i < table.getRowCount(); i++) {

            final Object data = ((JsonData) model.getData().get(i)).lData;
            if (data != null) {

                final String value = (String) data;

                if (value != null) {
                    if (value.trim().length() != 0) {
                        if (!isBlock(value)) {
                            if (!isValidRow(value, i)) {
                                failedRow = i;
                                break;
                            }
                        }
                    }
                }
            }

        }

        if (failedRow != -1) {
            table.scrollRectToVisible(table.getCellRect(failedRow, 0, true));
            table.requestFocus();
            table.setRowSelectionInterval(failedRow, failedRow);
        }
    }
}
