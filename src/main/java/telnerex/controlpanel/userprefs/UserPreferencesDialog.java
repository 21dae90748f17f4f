package telnerex.controlpanel.userprefs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

/**
 * inferred: the user preferences dialog; holds the preference tabs and opens on the tab its caller selects.
 */
public class UserPreferencesDialog extends JDialog
{
    private final IContext context;
    private final JTabbedPane tabs = new JTabbedPane();

    public UserPreferencesDialog(IContext context)
    {
        super(BaseFrame.instance(), true);
        this.context = context;
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton close = new JButton("OK");
        close.addActionListener((ActionEvent e) -> dispose());
        buttons.add(close);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(600, 450);
        setLocationRelativeTo(getOwner());
    }

    public IContext getContext()
    {
        return context;
    }

    public void addTab(String title, Component panel)
    {
        tabs.addTab(title, panel);
    }

    /** Selects the tab with the given title, if the dialog holds one. */
    public void selectTab(String title)
    {
        int index = tabs.indexOfTab(title);
        if (index >= 0)
        {
            tabs.setSelectedIndex(index);
        }
    }
}
