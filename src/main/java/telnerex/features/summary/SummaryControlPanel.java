/*
 * Shows an object's properties as name/value entries in a control panel and copies them to the
 * system clipboard; the panel's view mode is restored from user preferences and saved back to
 * them. The static createView methods sort the pairs. Plain values, and lists flattened to text,
 * become the panel's own actions. Values that are binding Models are shown as collapsible
 * sub-panels below, built by recursion, and ClientReadiness values get their own grid of labels.
 * createActions must run before any ControlIcon is built or painted, because it computes
 * maxStingDim, which sizes every icon and the first table column.
 */
package telnerex.features.summary;

import com.jgoodies.binding.beans.Model;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.ControlPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SummaryPanel;
import telnerex.msgs.EVGui.ClientReadiness;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLDocument;

public class SummaryControlPanel extends ControlPanel {
    // Measures the longest property name to size the name icons.
    JSLabel maxStringLabel = new JSLabel();
    /**
     * Preferred size of maxStringLabel once it holds the longest name; it stays null when the
     * panel is built with null pairs, so ControlIcon and createFirstColumnWidth depend on
     * createActions having measured it.
     */
    Dimension maxStingDim = null;
    /**
     * The pairs this panel shows; the Copy All menu item and getNameValuePairs read them.
     */
    private NameValuePair[] nameValuePairs;

    public SummaryControlPanel(Object bean, NameValuePair[] nameValuePairs) {
        super();
        // The actions, and with them maxStingDim, exist before initUI lays out the panel in the
        // view last saved in user preferences.
        final Action[] actions = createActions(bean, nameValuePairs);
        initUI(actions, UserPreferences.instance().getSummaryControlPanelView(), false);
    }

    /**
     * Saving each view switch makes the next summary panel open in the same view.
     */
    protected void showView(String viewName) {
        super.showView(viewName);
        UserPreferences.instance().setSummaryControlPanelView(viewName);
    }

    protected JPopupMenu createPopupMenu() {
        JPopupMenu popupMenu = super.createPopupMenu();
        // Copy All writes every pair as a "name:value" line, e.g. pairs Host=alpha and Port=25
        // give "Host:alpha\nPort:25\n".
        JMenuItem copyAll = popupMenu.add(new JMenuItem(SummaryStringBank.Copy_All.getI18n()));
        copyAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                StringBuffer buf = new StringBuffer();
                for (NameValuePair nameValuePair : nameValuePairs) {
                    buf.append(nameValuePair.getName() + ":" + nameValuePair.getValue());
                    buf.append("\n");
                }
                StringSelection toolkit = new StringSelection(buf.toString());
                // The StringSelection is passed as both the clipboard contents and their owner.
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(toolkit, toolkit);
            }
        });
        return popupMenu;
    }

    private Action[] createActions(Object bean, NameValuePair[] nameValuePairs) {
        // The array is stored before the null check, so getNameValuePairs and Copy All see the
        // same array, or null.
        this.nameValuePairs = nameValuePairs;
        if (this.nameValuePairs == null) {
            return new Action[0];
        }

        List<Action> actionList = new ArrayList<Action>();

        // Finds the longest name by character count, and the first one wins a tie; with names
        // "Id", "Status" and "Owner" the result is "Status".
        String longestString = "";
        for (NameValuePair nameValuePair : this.nameValuePairs) {
            if (longestString.length() < nameValuePair.getName().length()) {
                longestString = nameValuePair.getName();
            }
        }

        // The longest name plus the Space string is measured once, and every ControlIcon shares
        // that pixel size.
        maxStringLabel.setText(longestString + SummaryStringBank.Space.getI18n());
        maxStingDim = maxStringLabel.getUI().getPreferredSize(maxStringLabel);

        for (final NameValuePair nameValuePair : nameValuePairs) {
            // The action's text is the value's toString and its icon draws the property name, so
            // each entry shows both.
            Action action = new AbstractAction(nameValuePair.getValue().toString(), new ControlIcon(
                    nameValuePair.getName())) {

                // Running an action copies only its own "name:value" line.
                public void actionPerformed(ActionEvent e) {
                    String sel = nameValuePair.getName() + ":" + nameValuePair.getValue();
                    StringSelection str = new StringSelection(sel);
                    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(str, str);
                }

                // The tooltip is the property name, and lookups of LARGE_ICON and MEDIUM_ICON are
                // answered with the small icon, so every view size gets the same ControlIcon.
                public Object getValue(String key) {
                    if (key.equals(Action.SHORT_DESCRIPTION)) return nameValuePair.getName();
                    if (key.equals("LARGE_ICON")) key = Action.SMALL_ICON;
                    if (key.equals("MEDIUM_ICON")) key = Action.SMALL_ICON;
                    return super.getValue(key);
                }
            };
            actionList.add(action);
        }
        return actionList.toArray(new Action[0]);
    }

    /**
     * The open action is labelled Copy to match what each action does.
     */
    protected String createOpenActionName() {
        return SummaryStringBank.Copy.getI18n();
    }

    /**
     * Column 0 gets the property header; any other index gets the value header.
     */
    public String getTableColumnName(int column) {
        if (column == 0) return SummaryStringBank.Property.getI18n();
        return SummaryStringBank.Property_Value.getI18n();
    }

    protected int getControlColumn() {
        return 1;
    }

    /**
     * An icon that paints the property name as a bold, padded HTML label, sized by maxStingDim; it
     * reads the enclosing panel's currentView each time it is measured or painted.
     */
    class ControlIcon implements Icon {
        private JSLabel text;

        public ControlIcon(String name) {
            Color c = java.awt.Color.gray.brighter().brighter();
            // The doubled single quotes are MessageFormat's escape for a literal quote around the
            // style value. Color.gray is 128 per channel; brightening it twice gives 182 and then
            // 255. Green and blue are passed as strings.
            String s = MessageFormat.format("<html><p style=''padding-top:1px;padding-bottom:1px;padding-left:5px;padding-right:5px;font-weight:bold;background-color: rgb({0},{1},{2})''>{3}</p></html>",
                    c.getRed(), c.getGreen() + "", c.getBlue() + "", name);
            text = new JSLabel(s);
            text.setBorder(BorderFactory.createEmptyBorder());
            // Every label gets the size of the longest name, so all name icons line up.
            text.setSize(maxStingDim);
        }

        /**
         * In details view the icon takes no space, because the table shows names in its own
         * column; otherwise it is the text height plus 10 high and the text width plus 40 wide.
         */
        public int getIconHeight() {
            if (VIEW_DETAILS.equals(currentView)) {
                return 0;
            }
            return maxStingDim.height + 10;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {

            // Names are right-aligned in list and tiles views and centred in icon view; any other
            // view keeps the last alignment set.
            if (VIEW_LIST.equals(currentView)) {
                text.setHorizontalAlignment(JLabel.RIGHT);
            } else if (VIEW_ICON.equals(currentView)) {
                text.setHorizontalAlignment(JLabel.CENTER);
            } else if (VIEW_TILES.equals(currentView)) {
                text.setHorizontalAlignment(JLabel.RIGHT);
            }
            // paintComponent draws the label into the host component's graphics at the icon bounds
            // without adding it to the component tree.
            SwingUtilities.paintComponent(g, text, (JComponent) c, x, y, getIconWidth(), getIconHeight());
        }

        public int getIconWidth() {
            if (VIEW_DETAILS.equals(currentView)) return 0;
            return maxStingDim.width + 40;
        }
    }

    /**
     * No gap between items, vertically or horizontally.
     */
    protected int getVerticalSpace() {
        return 0;
    }

    protected int getHorzontalSpace() {
        return 0;
    }

    /**
     * The first table column is as wide as the longest name measured in createActions.
     */
    protected int createFirstColumnWidth() {
        return maxStingDim.width;
    }

    /**
     * Converts the bean to pairs and sorts them. Model values are held back for sub-panels. List
     * values become one string with <BR/> turned into newlines. All other values are kept as they
     * are. Sub-panels sit in a SummaryPanel at SOUTH: a ClientReadiness gets a label grid, and any
     * other Model recurses into this method, so nesting depth follows the object graph.
     */
    public static SummaryControlPanel createView(Object bean) {
        ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(bean);
        NameValuePair nameValuePairs[] = converter.getNameValuePairs();

        List<NameValuePair> questionablePanel = new ArrayList<NameValuePair>();
        List<NameValuePair> nameValuePanel = new ArrayList<NameValuePair>();
        for (NameValuePair nameValuePair : nameValuePairs) {
            if (nameValuePair.getValue() instanceof Model) {
                questionablePanel.add(nameValuePair);
                continue;
            } else if (nameValuePair.getValue() instanceof List<?>) {
                // Elements are only read through toString, so the unchecked cast only needs a
                // List.
                List<Object> list = (List<Object>) nameValuePair.getValue();
                NameValuePair pair = new NameValuePair(nameValuePair.getName(), getListToString(list));
                nameValuePanel.add(pair);
                continue;
            }
            nameValuePanel.add(nameValuePair);
        }

        SummaryControlPanel panel = new SummaryControlPanel(bean, nameValuePanel.toArray(new NameValuePair[0]));
        if (questionablePanel.size() > 0) {
            SummaryPanel summaryPanel = new SummaryPanel();
            for (NameValuePair nameValuePair : questionablePanel) {
                if (nameValuePair.getValue() instanceof ClientReadiness) {
                    JPanel view = getClientReadinessPanel(nameValuePair.getValue());
                    summaryPanel.addCollapsiblePanel(nameValuePair.getName(), view);
                } else {
                    SummaryControlPanel view = createView(nameValuePair.getValue());
                    summaryPanel.addCollapsiblePanel(nameValuePair.getName(), view);
                }
            }
            panel.add(summaryPanel, BorderLayout.SOUTH);
        }
        return panel;
    }

    /**
     * Joins the elements' toString with no separator; an empty list gives "". With bPreClean,
     * ["a<BR/>", "b"] becomes "a\nb"; without it, "a<BR/>b".
     */
    public static String getListToString(List<? extends Object> list) {
        return getListToString(list, true);
    }

    public static String getListToString(List<? extends Object> list, boolean bPreClean) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i).toString();
            if (bPreClean) {
                // Only the exact uppercase "<BR/>" form is replaced.
                str = str.replace("<BR/>", "\n");
            }
            buf.append(str);
        }
        return buf.toString();
    }

    /**
     * Same split as createView(Object), but lists stay unflattened and ClientReadiness gets no
     * special grid; Model values still recurse through createView(Object). No bean is passed to
     * the panel.
     */
    public static SummaryControlPanel createView(NameValuePair[] nameValuePairs) {
        List<NameValuePair> questionablePanel = new ArrayList<NameValuePair>();
        List<NameValuePair> nameValuePanel = new ArrayList<NameValuePair>();
        for (NameValuePair nameValuePair : nameValuePairs) {
            if (nameValuePair.getValue() instanceof Model) {
                questionablePanel.add(nameValuePair);
            } else {
                nameValuePanel.add(nameValuePair);
            }
        }

        SummaryControlPanel panel = new SummaryControlPanel(null, nameValuePanel.toArray(new NameValuePair[0]));
        if (questionablePanel.size() > 0) {
            SummaryPanel summaryPanel = new SummaryPanel();
            for (NameValuePair nameValuePair : questionablePanel) {
                SummaryControlPanel view = createView(nameValuePair.getValue());
                summaryPanel.addCollapsiblePanel(nameValuePair.getName(), view);
            }
            panel.add(summaryPanel, BorderLayout.SOUTH);
        }
        return panel;
    }

    /**
     * When there are pairs, returns a fixed-size list backed by the stored array; otherwise
     * returns a new empty ArrayList.
     */
    public List<NameValuePair> getNameValuePairs() {
        return nameValuePairs == null ? new ArrayList<NameValuePair>() : Arrays.asList(nameValuePairs);
    }

    /**
     * Builds a two-column grid of bold names and values for a ClientReadiness and returns null for
     * any other type. A right-click (BUTTON3) on the panel opens a Copy All menu that covers all
     * of the converter's pairs.
     */
    private static JPanel getClientReadinessPanel(Object model) {
        if (!(model instanceof ClientReadiness)) {
            return null;
        }
        ObjectToDataColumnsConverter converter = new ObjectToDataColumnsConverter(model);
        final NameValuePair nameValuePairs[] = converter.getNameValuePairs();
        JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setLayout(new GridBagLayout());

        final JPopupMenu menu = new JPopupMenu();
        JMenuItem copyAll = menu.add(new JMenuItem(SummaryStringBank.Copy_All.getI18n()));

        copyAll.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                StringBuffer buf = new StringBuffer();
                for (NameValuePair nameValuePair : nameValuePairs) {
                    buf.append(nameValuePair.getName() + ":" + nameValuePair.getValue());
                    buf.append("\n");
                }
                StringSelection toolkit = new StringSelection(buf.toString());
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(toolkit, toolkit);
            }
        });

        panel.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON3) {
                    menu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });

        for (NameValuePair nameValuePair : nameValuePairs) {

            // Nested Models get no row here, though Copy All still copies them with their
            // toString.
            if (nameValuePair.getValue() instanceof Model) {
                continue;
            }

            JSLabel name = new JSLabel(nameValuePair.getName());
            name.setFont(name.getFont().deriveFont(Font.BOLD));
            name.setVerticalTextPosition(JLabel.TOP);
            name.setHorizontalTextPosition(JLabel.RIGHT);

            if (nameValuePair.getValue() instanceof List<?>) {
                List<?> list = (List<?>) nameValuePair.getValue();
                // List elements are joined without <BR/> conversion and rendered as HTML, so their
                // markup is interpreted; the stylesheet rule makes the body text match Label.font,
                // e.g. "body { font-family: Dialog; font-size: 12pt; }".
                JEditorPane pane = new JEditorPane("text/html", getListToString(list, false));
                Font messageLabelFont = UIManager.getFont("Label.font");
                String bodyRule = "body { font-family: " + messageLabelFont.getFamily() + "; " + "font-size: "
                        + messageLabelFont.getSize() + "pt; }";
                ((HTMLDocument) pane.getDocument()).getStyleSheet().addRule(bodyRule);
                LayoutUtils.addRow(panel, name, pane, true);
                continue;
            }

            JLabel value = new JLabel(nameValuePair.getValue().toString());
            LayoutUtils.addRow(panel, name, value, true);
        }

        // A transparent filler goes after the last row through fillRemaining.
        JPanel filler = new JPanel();
        filler.setOpaque(false);
        LayoutUtils.fillRemaining(panel, filler);
        return panel;
    }
}
