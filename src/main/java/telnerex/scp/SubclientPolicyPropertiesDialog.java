package telnerex.scp;

import telnerex.bizdata.impl.scp.SubclientPolicy;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Properties of a subclient policy: name and description, with its file system type shown.
 * getSubclientPolicy() gives an edited copy after OK, or null when the dialog was cancelled.
 */
public class SubclientPolicyPropertiesDialog extends BasicJDialog
{
    private final IContext context;
    private final ISubclientPolicy policy;
    private JTextField nameField;
    private JTextField descriptionField;
    private ISubclientPolicy result = null;

    public SubclientPolicyPropertiesDialog(IContext context, BaseFrame parent, ISubclientPolicy policy)
    {
        super(parent, StringBank.PROPERTIES.getI18n(), true);
        this.context = context;
        this.policy = policy;
        initUI();
        pack();
        setLocationRelativeTo(parent);
    }

    public IContext getContext()
    {
        return context;
    }

    private void initUI()
    {
        JPanel general = new JPanel(new GridBagLayout());
        general.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        nameField = new JTextField(policy.getName() == null ? "" : policy.getName(), 25);
        descriptionField = new JTextField(policy.getDescription() == null ? "" : policy.getDescription(), 25);
        JTextField typeField = new JTextField(String.valueOf(policy.getFileSystemType()), 25);
        typeField.setEditable(false);
        LayoutUtils.addRow(general, new JLabel(StringBank.NAME_1.getI18n()), nameField);
        LayoutUtils.addRow(general, new JLabel(StringBank.DESCRIPTION_2.getI18n()), descriptionField);
        LayoutUtils.addRow(general, new JLabel(""), typeField);
        LayoutUtils.fillRemaining(general);

        JButton ok = new JButton(OK);
        JButton cancel = new JButton(CANCEL);
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String name = nameField.getText().trim();
                if (name.length() == 0)
                {
                    Utilities.showErrorMessage(SubclientPolicyPropertiesDialog.this, StringBank.NAME_1.getI18n());
                    nameField.requestFocus();
                    return;
                }
                // Only a changed policy is handed back, as a copy, so the caller's equals check
                // tells an edit from no edit.
                if (!name.equals(policy.getName()) || !descriptionField.getText().equals(
                        policy.getDescription() == null ? "" : policy.getDescription()))
                {
                    SubclientPolicy copy = new SubclientPolicy(policy);
                    copy.setName(name);
                    copy.setDescription(descriptionField.getText());
                    copy.setTimeStamp(policy.getTimeStamp());
                    copy.setSubClientType(policy.getSubClientType());
                    result = copy;
                }
                dispose();
            }
        });
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                result = null;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(general, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }

    /**
     * @return the edited copy after OK with changes, null otherwise
     */
    public ISubclientPolicy getSubclientPolicy()
    {
        return result;
    }
}
