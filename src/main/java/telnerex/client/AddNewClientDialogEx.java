package telnerex.client;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.treenode.ClientsNode;

/**
 * A dialog with the panel of every client type that can be added (NewClientPanel); choosing a
 * type closes it and adds a client of that type (see AddNewClientDialog).
 */
public class AddNewClientDialogEx extends JDialog
{
    private AddNewClientDialogEx(IContext context)
    {
        super(BaseFrame.instance(), ClientStringBank.Add_New_Client.getI18n(), true);
        final AddNewClientDialog adder = AddNewClientDialog.newInstance(context, ClientsNode.instance(context));
        NewClientPanel panel = new NewClientPanel(context, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
                adder.actionPerformed(e);
            }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(panel), BorderLayout.CENTER);
        setSize(new Dimension(720, 560));
        setLocationRelativeTo(BaseFrame.instance());
    }

    public static AddNewClientDialogEx getInstance(IContext context)
    {
        return new AddNewClientDialogEx(context);
    }
}
