package telnerex.controlpanel.customquery;

import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Lets the user pick one of a query's inputs; the chosen node's text is the input name.
 */
public class VariableSelectorDialog extends BasicJDialog
{
    private final IContext context;
    private final DefaultListModel listModel = new DefaultListModel();
    private final JList list = new JList(listModel);
    private boolean okButtonClicked = false;

    public VariableSelectorDialog(IContext context, Dialog owner, Enum<?> title, boolean modal, List<XMLSchema> params)
    {
        super(owner, title, modal);
        this.context = context;
        if (params != null)
        {
            for (XMLSchema param : params)
                listModel.addElement(new DefaultMutableTreeNode(ParamsDefinitionPanel.nameOf(param)));
        }
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && list.getSelectedValue() != null)
                    close(true);
            }
        });
        JButton ok = new JButton(OK);
        JButton cancel = new JButton(CANCEL);
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                close(true);
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                close(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public IContext getContext()
    {
        return context;
    }

    private void close(boolean ok)
    {
        okButtonClicked = ok;
        dispose();
    }

    public boolean isOkButtonClicked()
    {
        return okButtonClicked;
    }

    /** The chosen input, or null when none was selected. */
    public DefaultMutableTreeNode getSelectedNode()
    {
        return (DefaultMutableTreeNode) list.getSelectedValue();
    }
}
