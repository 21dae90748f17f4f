/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * A combo box whose drop-down is a PopupPanel that subclasses make (createPopupComponent); the
 * rest works as JComboBox.
 */
public abstract class AbstractComboBox extends JComboBox
{
    private JPopupMenu popup;

    protected AbstractComboBox()
    {
        this(new DefaultComboBoxModel());
    }

    protected AbstractComboBox(ComboBoxModel model)
    {
        super(model);
    }

    protected AbstractComboBox(Object[] items)
    {
        this(new DefaultComboBoxModel(items));
    }

    protected AbstractComboBox(Vector<?> items)
    {
        this(new DefaultComboBoxModel(items));
    }

    /**
     * Keeps a basic combo-box look whose own pop-up only opens and closes this one, so the arrow
     * button and the keys show the PopupPanel.
     */
    @Override
    public void updateUI()
    {
        setUI(new BasicComboBoxUI() {
            protected ComboPopup createPopup() {
                return new BasicComboPopup(comboBox) {
                    public void show() { comboBox.setPopupVisible(true); }
                    public void hide() { comboBox.setPopupVisible(false); }
                    public boolean isVisible() { return comboBox.isPopupVisible(); }
                };
            }
        });
    }

    /** The drop-down to show, made anew each time it opens. */
    public abstract PopupPanel createPopupComponent();

    @Override
    public void setPopupVisible(boolean visible)
    {
        if (visible == isPopupVisible()) {
            return;
        }
        if (!visible) {
            if (popup == null) {
                return;
            }
            popup.setVisible(false);
            popup = null;
            return;
        }
        PopupPanel panel = createPopupComponent();
        popup = new JPopupMenu();
        popup.add(panel);
        popup.setPopupSize(Math.max(getWidth(), panel.getPreferredSize().width), panel.getPreferredSize().height + 4);
        popup.show(this, 0, getHeight());
        if (panel.getDefaultFocusComponent() != null) {
            panel.getDefaultFocusComponent().requestFocusInWindow();
        }
    }

    @Override
    public boolean isPopupVisible()
    {
        return popup != null && popup.isVisible();
    }

    /** Takes the text being edited as the selected item. */
    public void commitEdit()
    {
        if (isEditable()) {
            setSelectedItem(getEditor().getItem());
        }
    }
}
