package telnerex.client.clientbrowse;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.subclient.control.CassandraContentPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CassandraContent;
import telnerex.msgs.App.CassandraSubclientProps;
import telnerex.msgs.CvEntities.SubClientEntity;

/**
 * Adds a keyspace or a data center of the Cassandra instance to a subclient's content, by name:
 * content that a subclient of the instance already has (the given properties) is not added
 * again; new content goes to the content panel.
 */
public class CassandraClientBrowseDialog extends JDialog
{
    private IContext context;
    private SubClientEntity subclient;
    private CassandraContentPanel contentPanel;
    private CassandraSubclientProps existingContent;
    private final JComboBox typeCombo = new JComboBox(new Object[] { IdaStringBank.Keyspace.getI18n(),
            IdasStringBank.Data_Center.getI18n() });
    private final JTextField nameTf = new JTextField(30);

    public CassandraClientBrowseDialog(IContext context, SubClientEntity subclient, CassandraContentPanel contentPanel,
            CassandraSubclientProps existingContent)
    {
        super(BaseFrame.instance(), IdaStringBank.Keyspace.getI18n(), true);
        this.context = context;
        this.subclient = subclient;
        this.contentPanel = contentPanel;
        this.existingContent = existingContent;
        JPanel fields = new JPanel(new GridLayout(2, 2, 4, 4));
        fields.add(new JLabel(IdasStringBank.Content_Type.getI18n()));
        fields.add(typeCombo);
        fields.add(new JLabel(IdasStringBank.Content_Name.getI18n()));
        fields.add(nameTf);
        JButton addButton = new JButton(StringBank.ADD.getI18n());
        addButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                addContent();
            }
        });
        JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
        closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(closeButton);
        getContentPane().setLayout(new BorderLayout(4, 4));
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /** Shows the dialog (modal) until it is closed. */
    public void showDialog()
    {
        setVisible(true);
    }

    public SubClientEntity getSubclient()
    {
        return subclient;
    }

    /** The typed keyspace or data center becomes content unless a subclient has it already. */
    private void addContent()
    {
        String name = nameTf.getText().trim();
        if (name.length() == 0)
            return;
        boolean keyspace = typeCombo.getSelectedIndex() == 0;
        for (CassandraContent content : existingContent.getContentList())
        {
            List<String> names = keyspace ? content.getKeyspaceName() : content.getDataCenter();
            List<String> others = keyspace ? content.getDataCenter() : content.getKeyspaceName();
            if (names.contains(name) && others.isEmpty())
                return;
        }
        CassandraContent content = new CassandraContent();
        List<String> names = new ArrayList<String>();
        names.add(name);
        if (keyspace)
            content.setKeyspaceName(names);
        else
            content.setDataCenter(names);
        existingContent.getContentList().add(content);
        contentPanel.addNewContent(content);
        nameTf.setText("");
    }
}
