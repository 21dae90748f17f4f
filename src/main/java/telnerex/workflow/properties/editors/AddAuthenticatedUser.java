package telnerex.workflow.properties.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.UsersNode;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.EntityWrapper;
import telnerex.workflow.properties.comp.UserEntityWrapper;
import telnerex.workflow.properties.comp.UserGroupEntityWrapper;

/**
 * Modal list of the CommCell's users and user groups that are not authors yet; the ones selected
 * when OK is clicked are the new authors.
 */
public class AddAuthenticatedUser extends JDialog
{
    private static final long serialVersionUID = 1L;

    private final DefaultListModel<EntityWrapper> listModel = new DefaultListModel<EntityWrapper>();
    private final JList<EntityWrapper> list = new JList<EntityWrapper>(listModel);
    private final List<EntityWrapper> selected = new ArrayList<EntityWrapper>();
    private boolean okClicked = false;

    private AddAuthenticatedUser(List<EntityWrapper> authors, IContext context, Component parent)
    {
        super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), WorkflowStringBank.Add.getI18n(),
                ModalityType.APPLICATION_MODAL);
        List<String> current = new ArrayList<String>();
        if (authors != null)
        {
            for (EntityWrapper author : authors)
            {
                current.add(author.toString());
            }
        }
        for (IdNameItem user : UsersNode.instance(context).getUserIdNames())
        {
            UserEntity entity = new UserEntity();
            entity.setUserId(user.getId());
            entity.setUserName(user.getName());
            entity.set_type_(EntityType.USER_ENTITY);
            addCandidate(new UserEntityWrapper(entity), current);
        }
        for (UserGroupEntity group : WorkflowsNode.getInstance(context).getUserGroups())
        {
            addCandidate(new UserGroupEntityWrapper(group), current);
        }

        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JButton okButton = new JButton(StringBank.OK.getI18n());
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                selected.addAll(list.getSelectedValuesList());
                okClicked = true;
                dispose();
            }
        });
        JButton cancelButton = new JButton(StringBank.CANCEL.getI18n());
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(350, 400);
        setLocationRelativeTo(parent);
    }

    /** A user or group already among the authors (same text) is not offered again. */
    private void addCandidate(EntityWrapper candidate, List<String> current)
    {
        if (!current.contains(candidate.toString()))
        {
            listModel.addElement(candidate);
        }
    }

    /** Shows the dialog (modal) and returns it once it is closed. */
    public static AddAuthenticatedUser show(List<EntityWrapper> authors, IContext context, Component parent)
    {
        AddAuthenticatedUser dialog = new AddAuthenticatedUser(authors, context, parent);
        dialog.setVisible(true);
        return dialog;
    }

    public boolean isOkClicked()
    {
        return okClicked;
    }

    /** The users and groups selected when OK was clicked; empty after Cancel. */
    public List<EntityWrapper> getSelected()
    {
        return selected;
    }
}
