package telnerex.cte.component.tooolbar;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * A toolbar whose buttons the user chooses: of the components it is given (each known by its
 * name), it shows those of its saved layout, or else those named in its defaults ("-" stands for a
 * separator). The component named "customize" is always shown last; displayDialog lets the user
 * tick the components to show, and the choice is kept in prefs under the toolbar's name.
 */
public class CustomizedToolbar extends JToolBar
{
    /** The saved layouts of the toolbars, by toolbar name. */
    public static final Prefs prefs = new Prefs();

    /** Layouts by toolbar name, each the shown component names joined by ",". */
    public static class Prefs
    {
        private final Map<String, String> map = new HashMap<String, String>();

        public synchronized Map<String, String> getMap()
        {
            return new HashMap<String, String>(map);
        }

        public synchronized void setMap(Map<String, String> layouts)
        {
            map.clear();
            if (layouts != null)
                map.putAll(layouts);
        }

        synchronized void put(String toolbar, String layout)
        {
            map.put(toolbar, layout);
        }
    }

    private static final String SEPARATOR = "-";
    private static final String CUSTOMIZE = "customize";

    private final JComponent[] components;
    private final String[] defaults;

    public CustomizedToolbar(JComponent[] components, String[] defaults, String name)
    {
        super(name);
        setName(name);
        setFloatable(false);
        this.components = components;
        this.defaults = defaults;
        layoutComponents(getLayoutNames());
    }

    private String[] getLayoutNames()
    {
        String saved = prefs.getMap().get(getName());
        return saved == null || saved.length() == 0 ? defaults : saved.split(",");
    }

    private JComponent find(String name)
    {
        for (JComponent c : components) {
            if (name.equals(c.getName()))
                return c;
        }
        return null;
    }

    private void layoutComponents(String[] names)
    {
        removeAll();
        for (String name : names) {
            if (SEPARATOR.equals(name)) {
                addSeparator();
            }
            else if (!CUSTOMIZE.equals(name)) {
                JComponent c = find(name);
                if (c != null)
                    add(c);
            }
        }
        JComponent customize = find(CUSTOMIZE);
        if (customize != null)
            add(customize);
        revalidate();
        repaint();
    }

    /** What the user sees of a component: its button text, else its tooltip, else its name. */
    private static String getLabel(JComponent c)
    {
        String text = c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
        if (text == null || text.length() == 0)
            text = c.getToolTipText();
        return text == null || text.length() == 0 ? c.getName() : text;
    }

    /**
     * Lets the user tick the components to show (width: the dialog's width); on OK the toolbar
     * shows them, in the order it was given them, and the layout is saved.
     */
    public void displayDialog(int width)
    {
        String[] current = getLayoutNames();
        List<String> shown = new ArrayList<String>();
        for (String name : current)
            shown.add(name);
        JPanel panel = new JPanel(new GridLayout(0, 1));
        List<JCheckBox> boxes = new ArrayList<JCheckBox>();
        List<JComponent> choices = new ArrayList<JComponent>();
        for (JComponent c : components) {
            if (c.getName() == null || CUSTOMIZE.equals(c.getName()))
                continue;
            JCheckBox box = new JCheckBox(getLabel(c), shown.contains(c.getName()));
            boxes.add(box);
            choices.add(c);
            panel.add(box);
        }
        JScrollPane scroll = new JScrollPane(panel);
        scroll.setPreferredSize(new java.awt.Dimension(width, Math.min(400, panel.getPreferredSize().height + 8)));
        Component owner = SwingUtilities.getWindowAncestor(this);
        if (JOptionPane.showConfirmDialog(owner, scroll, getName(), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return;
        StringBuilder layout = new StringBuilder();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isSelected())
                layout.append(layout.length() == 0 ? "" : ",").append(choices.get(i).getName());
        }
        prefs.put(getName(), layout.toString());
        layoutComponents(layout.length() == 0 ? new String[0] : layout.toString().split(","));
    }
}
