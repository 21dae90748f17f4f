package telnerex.cte.component;

import java.awt.BorderLayout;

import javax.accessibility.Accessible;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * A combo box whose popup shows a component of the caller's (a tree, a list of check boxes, a
 * panel) in place of the list of items. The component is put into the popup of whatever UI the
 * combo box has, also after the look and feel changes.
 */
public class JComponentComboBox extends JComboBox
{
    private JComponent popupComponent;

    public JComponentComboBox()
    {
        super();
    }

    /** Shows c in the popup instead of the item list. */
    public void setPopupComponent(JComponent c)
    {
        popupComponent = c;
        installPopupComponent();
    }

    public void updateUI()
    {
        super.updateUI();
        installPopupComponent();
    }

    private void installPopupComponent()
    {
        if (popupComponent == null || getUI() == null)
            return;
        Accessible child = getUI().getAccessibleChild(this, 0);
        if (child instanceof JPopupMenu)
        {
            JPopupMenu popup = (JPopupMenu) child;
            popup.removeAll();
            popup.setLayout(new BorderLayout());
            popup.add(popupComponent, BorderLayout.CENTER);
            popup.pack();
        }
    }
}
