package telnerex.controlpanel.customquery;

import telnerex.components.StringBank;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.XMLSchema;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Manages the inputs of a custom query: add, edit in the table and remove. Works on the list it is
 * given, so the query holds the changes when the dialog closes.
 */
public class ParamsDialog extends BasicJDialog
{
    private final IContext context;
    private final ParamsDefinitionPanel paramsPanel;

    public ParamsDialog(IContext context, Dialog owner, Enum<?> title, List<XMLSchema> params)
    {
        super(owner, title, true);
        this.context = context;
        paramsPanel = new ParamsDefinitionPanel(params);
        JButton add = new JButton(StringBank.ADD.getI18n());
        JButton remove = new JButton(StringBank.REMOVE.getI18n());
        JButton close = new JButton(OK);
        add.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String name = JOptionPane.showInputDialog(ParamsDialog.this, StringBank.NAME_1.getI18n());
                if (name != null && name.trim().length() > 0)
                    paramsPanel.addParam(name.trim());
            }
        });
        remove.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                paramsPanel.removeSelectedParams();
            }
        });
        close.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                paramsPanel.stopEditing();
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(add);
        buttons.add(remove);
        buttons.add(close);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(paramsPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public IContext getContext()
    {
        return context;
    }
}
