package telnerex.components;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.msgs.Common.UnixPackages;

import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

/**
 * Panel for the Unix packages of a model, the Unix counterpart of WindowsPackagesPanel.
 * The titled border is shown only when the panel stands alone, without a linked component.
 */
public class UnixPackagesPanel extends BindingPanel
{
    private JComponent comp;

    public UnixPackagesPanel(UnixPackages model, JComponent comp)
    {
        super(model);
        this.comp = comp;
        initComponents();
    }

    private void initComponents()
    {
        if (comp == null)
            setBorder(new TitledBorder(StringBank.UNIX.getI18n()));
        setLayout(new GridLayout(3, 1));
    }
}
