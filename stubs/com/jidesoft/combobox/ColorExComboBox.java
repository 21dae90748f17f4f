/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.DefaultListCellRenderer;

/** A combo box of a colour: the box shows a swatch and the colour's RGB; the drop-down is a colour chooser. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ColorExComboBox extends ExComboBox
{
    public ColorExComboBox()
    {
        final ListCellRenderer plain = new DefaultListCellRenderer();
        setRenderer(new ListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
            {
                JLabel label = (JLabel) plain.getListCellRendererComponent(list, value == null ? "" : text((Color) value), index, selected, focus);
                label.setIcon(value == null ? null : new Swatch((Color) value));
                return label;
            }
        });
    }

    private static String text(Color c)
    {
        return c.getRed() + ", " + c.getGreen() + ", " + c.getBlue();
    }

    public Color getSelectedColor()
    {
        return (Color) getSelectedItem();
    }

    /** The colour is the box's one item: a colour set or chosen in the drop-down replaces the one shown. */
    public void setSelectedColor(Color color)
    {
        removeAllItems();
        if (color != null) {
            addItem(color);
        }
        setSelectedItem(color);
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        final JColorChooser chooser = new JColorChooser(getSelectedColor() == null ? Color.WHITE : getSelectedColor());
        PopupPanel panel = new PopupPanel();
        panel.setLayout(new BorderLayout());
        panel.add(chooser, BorderLayout.CENTER);
        JButton ok = new JButton(javax.swing.UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(e -> {
            setSelectedColor(chooser.getColor());
            setPopupVisible(false);
        });
        panel.add(ok, BorderLayout.SOUTH);
        return panel;
    }

    private static class Swatch implements Icon
    {
        private final Color color;

        Swatch(Color color)
        {
            this.color = color;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            g.setColor(color);
            g.fillRect(x, y, 12, 12);
            g.setColor(Color.GRAY);
            g.drawRect(x, y, 12, 12);
        }

        public int getIconWidth()
        {
            return 13;
        }

        public int getIconHeight()
        {
            return 13;
        }
    }
}
