/*
 * Shows one report row as a two-column grid of bold "name:" labels beside value components, and
 * lets callers export what is shown. Each constructor and updatePropsColumns store the DataColumn
 * array and call layoutComponents, which builds a "no data" panel and a scrolling grid and fills
 * _props through getPropertyComponent, one component per column. updateProps then writes row
 * values into _props by the same index and switches between the grid and the "no data" panel.
 * getExportData and getNameValuePairs read the text back from _props, so they reflect the last
 * update. Hyperlink columns use HyperLinkLabel, whose component name holds the raw link for
 * clicking and copying.
 */
package telnerex.newreports.chart;

import telnerex.components.StringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.reports.util.ReportConverterUtilities;
import telnerex.features.summary.NameValuePair;
import telnerex.msgs.EVGui.DataType;
import telnerex.net.CvEntity;
import telnerex.reports.util.DataColumn;
import telnerex.reports.util.NumberNA;
import telnerex.reports.util.QsmConstants;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

public class QuickPropertiesPanel extends JPanel 
{
    /**
     * Resolved once when the class loads and shared by every panel's "no data" label.
     */
    private static final String NO_DATA = StringBank.NoDataAvailable.getI18n();
    private DataColumn[] _fields;
    /**
     * Value components in the same order as _fields; updateProps writes index i from row column i,
     * and both export methods read it back by that index.
     */
    private JComponent[] _props;
    private JScrollPane _dataPanel = null;
    private JPanel _naIndicator = null;
    /**
     * Spacing around every grid cell; the Insets constructor replaces it before layout runs.
     */
    private Insets insets = new Insets(2, 5, 2, 5);

    /**
     * -1 means no control id; any other value makes the first hyperlink column open the snapshot
     * browser instead of a web browser.
     */
    private int controlId = -1;

    /**
     * Counts hyperlink labels given the snapshot-browser listener and is never reset, so once one
     * exists, later hyperlink columns, including those rebuilt by updatePropsColumns, open a web
     * browser instead.
     */
    private int count = 0;

    public QuickPropertiesPanel(DataColumn[] fields)
    {
        _fields = fields;
        _props = new JComponent[_fields.length];
        layoutComponents();
    }

    public QuickPropertiesPanel(DataColumn[] fields, int controlId)
    {
        _fields = fields;
        _props = new JComponent[_fields.length];
        // Must be set before layoutComponents, since getPropertyComponent reads controlId while
        // building the value components.
        this.controlId = controlId;
        layoutComponents();
    }

    public QuickPropertiesPanel(DataColumn[] fields, Insets insets)
    {
        _fields = fields;
        _props = new JComponent[_fields.length];
        this.insets = insets;
        layoutComponents();
    }

    public void updateProps(QuickReportRow row)
    {
        // A null row shows only the "no data" panel; any other row shows only the grid.
        _naIndicator.setVisible((row == null));
        _dataPanel.setVisible((row != null));
        if(row == null) 
        {
            return; // our data is null, we are just showing the NA Indicator
        }

        String strVal = null;
        Object colVal = null;

        for(int i = 0; i < _props.length; i++) 
        {
            strVal = null;
            Color color = null;
            // Row column i feeds _props[i], so the row is expected to supply at least as many
            // columns as the panel has fields.
            colVal = row.getValueForColumn(i);

            if(colVal == null) 
            {
                strVal = QsmConstants.NA_STRING;
            }
            else if(colVal instanceof NumberNA) 
            {
                strVal = ((NumberNA)colVal).getFormattedValue();
            }
            else if(colVal instanceof Date) 
            {
                strVal = QsmConstants.DATE_TIME_FORMAT.format((Date)colVal);
            }
            else if(colVal instanceof Object[])
            {
                // We treat Object[] as having a String and the color of the string
                strVal = ""+((Object[])colVal)[0];
                // Index 0 is the text; index 1 becomes an icon colour only when it is a Color,
                // otherwise the text is shown without one.
                if(((Object[])colVal)[1] instanceof Color)
                {
                    color = (Color)((Object[])colVal)[1];
                }
            }
            else 
            {
                strVal = colVal.toString();
            }

            if(_props[i] instanceof JSLabel) 
            {
                JSLabel lbl = ((JSLabel)_props[i]);
                lbl.setText(strVal);
                // Only a non-null colour sets an icon, so a label keeps any icon from an earlier
                // update when the new value carries no colour.
                if(color != null)
                {
                    lbl.setIcon(new ColorIcon(color));
                }
            }
            else if(_props[i] instanceof JTextComponent) 
            {
                ((JTextComponent) _props[i]).setText(strVal);
            }
        }
    }

    /**
     * Rebuilds the grid for a new column set; removeAll drops the old panels before
     * layoutComponents adds new ones, and the panel returns to the "no data" state until the next
     * updateProps.
     */
    public void updatePropsColumns(DataColumn[] fields)
    {
        _fields = fields;
        _props = new JComponent[_fields.length];

        this.removeAll();
        layoutComponents();
    }

    private void layoutComponents()
    {
        this.setBackground(Color.WHITE);
        this.setLayout(new BorderLayout());

        // The "no data" label uses the default font enlarged to 24 point bold.
        JSLabel l = new JSLabel(NO_DATA);
        Font f = l.getFont();
        f = f.deriveFont(Font.BOLD, 24);

        l.setFont(f);
        _naIndicator = new JPanel();
        _naIndicator.setBackground(Color.WHITE);
        _naIndicator.setLayout(new FlowLayout(FlowLayout.CENTER));
        _naIndicator.add(l);
        add(_naIndicator, BorderLayout.NORTH);

        JPanel dataPanel = new JPanel();
        dataPanel.setLayout(new GridBagLayout());
        dataPanel.setBackground(Color.WHITE);
        // A borderless scroll pane wraps the grid so many fields can scroll;
        // hideHorizontalScrollBar adjusts this pane.
        _dataPanel = new JScrollPane(dataPanel);
        _dataPanel.setBorder(BorderFactory.createEmptyBorder());
        add(_dataPanel, BorderLayout.CENTER);

        JSLabel c = null;
        GridBagConstraints gbc = null;

        // breaking the props into 2 columns instead of one. 
        // So we know that the first half is left, the second is right
        DataColumn[] cols = _fields;

        Font bf = new JSLabel().getFont();
        bf = bf.deriveFont(Font.BOLD);

        // Integer division puts the smaller half on the left: with 5 fields halfSize is 2, so
        // fields 0 and 1 fill rows 0 and 1 at grid columns 0 and 1, and fields 2, 3 and 4 fill
        // rows 0 to 2 at columns 2 and 3. With 1 field halfSize is 0 and it goes to the right
        // side.
        int halfSize = (int)(cols.length/2);
        for(int i = 0; i < cols.length; i++) 
        {
            DataColumn col = cols[i];

            // add the column (i.e. property) name
            c = new JSLabel(col.toString() + ':');
            c.setFont(bf);
            gbc = new GridBagConstraints();
            gbc.insets = insets;
            // Names are right-aligned so they sit against their values.
            gbc.anchor = GridBagConstraints.EAST;
            if(i < halfSize) 
            {
                // we are on the left side.
                gbc.gridx = 0;
                gbc.gridy = i;
            }
            else 
            {
                // we are on the right side
                gbc.gridx = 2;
                gbc.gridy = i - halfSize;
            }

            // Name cells take 40 and value cells 60 shares of the spare width.
            gbc.weightx = 40;
            dataPanel.add(c, gbc);

            // add the property value
            JComponent lbl = getPropertyComponent(col);
            // Stored at the same index as the field so updateProps and the export methods line up.
            _props[i] = lbl;
            gbc = new GridBagConstraints();
            gbc.insets = insets;
            gbc.anchor = GridBagConstraints.WEST;
            if(i < halfSize) 
            {
                // we are on the left side.
                gbc.gridx = 1;
                gbc.gridy = i;
            }
            else 
            {
                // we are on the right side
                gbc.gridx = 3;
                gbc.gridy = i - halfSize;
            }

            gbc.weightx = 60;

            dataPanel.add(lbl, gbc);
        }
        // by default, we start with show NA indicator.
        _naIndicator.setVisible(true);
        _dataPanel.setVisible(false);
    }

    /**
     * Method to return a property component based on the column's status and data type
     */
    protected JComponent getPropertyComponent(DataColumn col)
    {
        // Every column starts as a plain label; colStatus 1 makes it bold dark orange and 2 bold
        // red, while other values leave it plain.
        JComponent lbl = new JSLabel();
        ((JLabel)lbl).setHorizontalTextPosition(SwingConstants.LEFT);

        if(col.getColStatus() > 0) 
        {
            switch(col.getColStatus()) 
            {
            case 1:
                lbl.setFont(lbl.getFont().deriveFont(Font.BOLD));
                lbl.setForeground(Color.ORANGE.darker());
                break;

            case 2:
                lbl.setFont(lbl.getFont().deriveFont(Font.BOLD));
                lbl.setForeground(Color.RED);
                break;
            }
        }

        // A hyperlink column gets a fresh HyperLinkLabel, so the status font and colour set above
        // apply only to non-link columns.
        if(col.getReportEnumTypeId() == DataType.HyperLink.getEnumValue()) 
        {
            lbl = new HyperLinkLabel();
            lbl.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Final reference so the listeners can read the raw link from the label's name, which
            // HyperLinkLabel.setText fills.
            final JLabel link = (JLabel)lbl;
            lbl.setToolTipText(StringBank.HyperlinkTooltip.getI18n());

            // add a right-click functionality
            JPopupMenu pop = new JPopupMenu();
            pop.add(new AbstractAction(StringBank.CopyLinkToClipboard.getI18n()) {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    Toolkit kit = Toolkit.getDefaultToolkit();
                    Clipboard clip = kit.getSystemClipboard();
                    //set contents
                    StringSelection ss = new StringSelection(link.getName());
                    // The owner callback does nothing; losing the clipboard to another program
                    // needs no handling here.
                    clip.setContents(ss, new ClipboardOwner() {
                        public void lostOwnership(Clipboard clipboard, Transferable contents) 
                        {
                            
                        }
                    });
                }
            });

            lbl.add(pop);
            // setComponentPopupMenu makes the menu open on the platform's popup trigger, such as a
            // right click.
            lbl.setComponentPopupMenu(pop);

            // Only the first hyperlink column built while a control id is set gets the
            // snapshot-browser action; count is then bumped so later ones fall to the web-browser
            // branch.
            if(this.controlId != -1 && this.count == 0)
            {
                lbl.addMouseListener(new MouseAdapter() 
                {
                    @Override
                    public void mouseClicked(MouseEvent e) 
                    {
                        // Left clicks only, leaving other buttons to the popup menu.
                        if(e.getButton() == MouseEvent.BUTTON1)
                        {
                            try 
                            {
                                // Built with controlId and the default domain id, then run
                                // directly with a null event; any exception becomes an error
                                // dialog with its message appended.
                                BackupSetNode.BrowseSnaps snapBrowser = new BackupSetNode.BrowseSnaps(new CvEntity(null, 0, 0, 0, 0, 0), 0, 0, 0, controlId, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                                snapBrowser.actionPerformed(null);
                            }
                            catch (Exception ex) 
                            {
                                Utilities.showErrorMessage(StringBank.Unable_to_launch_Snaps_Dialog.getI18n()+ex.getMessage());
                            }
                        }
                    }
                });
                count++;
            }
            else
            {
                lbl.addMouseListener(new MouseAdapter() 
                {
                    @Override
                    public void mouseClicked(MouseEvent e) 
                    {
                        if(e.getButton() == MouseEvent.BUTTON1)
                        {
                            try {
                                // Opens the raw link kept in the label's name, not the HTML text;
                                // an IOException is shown as an error dialog.
                                DesktopBrowserLauncher.openURL(link.getName());
                            }
                            catch (IOException ex) 
                            {
                                Utilities.showErrorMessage(StringBank.Unable_to_launch_browser.getI18n()+ex.getMessage());
                            }
                        }
                    }
                
                });
            }
        }

        return lbl;
    }

    public void hideHorizontalScrollBar()
    {
        // layoutComponents sets _dataPanel in every constructor, so after construction this check
        // always passes.
        if(_dataPanel != null) 
        {
            _dataPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
    }

    /**
     * Returns one Vector per grid row, each with four strings: left name, left value, right name,
     * right value, with blanks filling a missing side. Values are read from the components, so
     * they match the last updateProps row.
     */
    public Vector getExportData() 
    {
        Vector all = new Vector();
        int halfSize = (int)(_fields.length/2);
        // Raised to at least 1 so the loop runs once; with no fields the result is one row of four
        // empty strings.
        if(halfSize == 0) 
        {
            halfSize = 1;
        }

        int rightStart = halfSize;

        // Runs while either side has a field: with 5 fields the pairs are (0,2), (1,3) and (2,4),
        // the last with a blank left side, giving 3 rows. With 1 field, halfSize 1 puts that field
        // on the left here although the grid shows it on the right.
        for(int i = 0, rightIndex = rightStart; i < halfSize || rightIndex < _fields.length; i++, rightIndex++) 
        {
            Vector v = new Vector();

            // The length check covers the forced halfSize of 1 when there are no fields.
            if(i < halfSize && i < _fields.length) 
            {
                // do left pane
                DataColumn col = _fields[i];
                v.add(col.toString() + ':');

                if(_props[i] != null) 
                {
                    String s = "";

                    if(_props[i] instanceof JSLabel) 
                    {
                        s = ((JSLabel)_props[i]).getText();
                    }
                    else if(_props[i] instanceof JTextComponent) 
                    {
                        s = ((JTextComponent)_props[i]).getText();
                    }

                    // check if the string is html.
                    // if so, remove the html tags
                    if(s.indexOf("html") != -1)
                    {
                        // Any text containing "html", such as a HyperLinkLabel's markup, is
                        // stripped to plain text.
                        s = ReportConverterUtilities.removeHTMLTagsFromString(s);
                    }

                    v.add(s);
                }
                else 
                {
                    v.add("");
                }
            }
            else
            {
                v.add("");
                v.add("");
            }

            // The right side covers fields from halfSize onwards, matching the grid's right
            // columns.
            if(rightIndex < _fields.length)
            {
                // do right pane
                DataColumn col = _fields[rightIndex];
                v.add(col.toString() + ':');

                if(_props[rightIndex] != null) 
                {
                    String s = "";

                    if(_props[rightIndex] instanceof JSLabel) 
                    {
                        s = ((JSLabel)_props[rightIndex]).getText();
                    }
                    else if(_props[rightIndex] instanceof JTextComponent) 
                    {
                        s = ((JTextComponent)_props[rightIndex]).getText();
                    }

                    // check if the string is html.
                    // if so, remove the html tags
                    if(s.indexOf("html") != -1)
                    {
                        s = ReportConverterUtilities.removeHTMLTagsFromString(s);
                    }

                    v.add(s);
                }
                else 
                {
                    v.add("");
                }
            }
            else
            {
                v.add("");
                v.add("");
            }
            all.add(v);
        }

        return all;
    }

    /**
     * Returns one pair per field, keyed by its display name, in field order.
     */
    public List<NameValuePair> getNameValuePairs()
    {
        List<NameValuePair> data = new ArrayList<NameValuePair>();

        for(int i = 0; i < _fields.length; i++) 
        {
            DataColumn col = _fields[i];
            Object val = "";

            // Checked before JSLabel because HyperLinkLabel is a JSLabel; the label itself becomes
            // the value, so the raw link stays reachable through its name.
            if(_props[i] instanceof HyperLinkLabel)
            {
                val = _props[i];
            }
            else if(_props[i] instanceof JSLabel) 
            {
                val = ((JSLabel)_props[i]).getText();
            }
            else if(_props[i] instanceof JTextComponent)
            {
                val = ((JTextComponent)_props[i]).getText();
            }

            // check if the string is html.
            // if so, remove the html tags
            if(val instanceof String)
            {
                // Only string values are checked, so a HyperLinkLabel value passes through
                // unchanged.
                if(val.toString().indexOf("html") != -1)
                {
                    val = ReportConverterUtilities.removeHTMLTagsFromString(val.toString());
                }
            }

            data.add(new NameValuePair(col.getDisplayName(), val));
        }
        return data;
    }
    /**
     * Icon that paints a solid square of the given colour, size by size pixels with a default of
     * 8; no image is loaded.
     */
    public static class ColorIcon extends ImageIcon
    {
        Color color;
        int size = 8;

        public ColorIcon(Color color) 
        {
            this.color = color;
        }

        public ColorIcon(Color color, int size) 
        {
            this.color = color;
            this.size = size;
        }

        public void setColor(Color color) 
        {
            this.color = color;
        }

        /**
         * Fills the square at the position given by the painting component; setColor takes effect
         * on the next paint.
         */
        @Override
        public synchronized void paintIcon(Component c, Graphics g, int x, int y)
        {
            g.setColor(color);
            g.fillRect(x, y, size, size);
        }

        @Override
        public int getIconWidth() 
        {
            // Width and height both report size so layouts reserve room for the square.
            return size;
        }

        @Override
        public int getIconHeight()
        {
            return size;
        }
    }

    /**
     * Label that shows its text as an HTML anchor and keeps the unmarked text as the component
     * name for the click and copy actions.
     */
    public static class HyperLinkLabel extends JSLabel
    {
        @Override
        public void setText(String text)
        {
            // The name is set first so the raw link stays available even though the displayed text
            // becomes markup.
            setName(text);
            super.setText("<html><a href=\"" + text + "\">" + text + "</a></html>");
        }
        /**
         * Builds the same markup as setText without touching any label's name.
         */
        public static String getHyperLink(String text)
        {
            return "<html><a href=\"" + text + "\">" + text + "</a></html>";
        }
    }

}
