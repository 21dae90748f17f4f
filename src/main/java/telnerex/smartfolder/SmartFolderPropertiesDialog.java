package telnerex.smartfolder;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.SmartFolder;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.SmartFolderRequest;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Creates a smart folder (folder null) or changes one: its name and the client groups in it.
 * OK sends the folder to the CommServe; the dialog stays open when that fails.
 */
public class SmartFolderPropertiesDialog extends PDialog
{
    private final SmartFolder smartFolder;
    private final CommNetTreeNode parentNode;
    private final EntityType entityType;
    private final List<IClientGroup> groups = new ArrayList<IClientGroup>();
    private JTextField nameField;
    private JList<String> groupList;

    public SmartFolderPropertiesDialog(IContext context, Frame frame, SmartFolder smartFolder, boolean modal,
        CommNetTreeNode parentNode, EntityType entityType)
    {
        super(context, frame, StringBank.Create_Folder.getI18n(), modal);
        this.smartFolder = smartFolder != null ? smartFolder : new SmartFolder();
        this.parentNode = parentNode;
        this.entityType = entityType;
        this.smartFolder.setFolderType(entityType.getEnumValue());
        initUI();
    }

    private void initUI()
    {
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        JPanel namePanel = new JPanel(new BorderLayout(5, 0));
        namePanel.add(new JLabel(StringBank.NAME_1.getI18n()), BorderLayout.WEST);
        nameField = new JTextField(smartFolder.getFolderEntity().getSmartFolderName());
        namePanel.add(nameField, BorderLayout.CENTER);
        panel.add(namePanel, BorderLayout.NORTH);

        DefaultListModel<String> model = new DefaultListModel<String>();
        groupList = new JList<String>(model);
        groupList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        if (entityType == EntityType.CLIENT_GROUP_ENTITY)
        {
            IClientGroup[] all = DataService.getInstance(getContext()).getDataService().getAllGroups();
            if (all != null)
            {
                groups.addAll(Arrays.asList(all));
                groups.sort(new Comparator<IClientGroup>()
                {
                    public int compare(IClientGroup first, IClientGroup second)
                    {
                        return first.getName().compareToIgnoreCase(second.getName());
                    }
                });
            }
            List<Integer> selected = new ArrayList<Integer>();
            for (int i = 0; i < groups.size(); i++)
            {
                model.addElement(groups.get(i).getName());
                if (smartFolder.getFolderEntity().getSmartFolderId() > 0 && SmartFolderNode.contains(smartFolder, groups.get(i)))
                {
                    selected.add(i);
                }
            }
            int[] indices = new int[selected.size()];
            for (int i = 0; i < indices.length; i++)
            {
                indices[i] = selected.get(i);
            }
            groupList.setSelectedIndices(indices);
        }
        JScrollPane scroll = new JScrollPane(groupList);
        scroll.setPreferredSize(new Dimension(350, 250));
        scroll.setBorder(BorderFactory.createTitledBorder(ClientgroupStringBank.Associated_Client_Groups.getI18n()));
        panel.add(scroll, BorderLayout.CENTER);
        getTabbedPane().add(StringBank.Create_Folder.getI18n(), panel);
        pack();
        setLocationRelativeTo(getOwner());
    }

    public SmartFolder getSmartFolder()
    {
        return smartFolder;
    }

    public CommNetTreeNode getParentNode()
    {
        return parentNode;
    }

    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        String name = nameField.getText().trim();
        if (name.isEmpty())
        {
            Utilities.showErrorMessage(this, ClientgroupStringBank.Please_enter_group_name6.getI18n());
            return;
        }
        if (name.length() > 256)
        {
            Utilities.showErrorMessage(this, ClientgroupStringBank.Folder_name_should_not_exceed_256_characters6.getI18n());
            return;
        }
        smartFolder.getFolderEntity().setSmartFolderName(name);
        int[] indices = groupList.getSelectedIndices();
        int[] ids = new int[indices.length];
        for (int i = 0; i < indices.length; i++)
        {
            ids[i] = groups.get(indices[i]).getId();
        }
        SmartFolderRequest request = new SmartFolderRequest(getContext());
        if (!request.setSmartFolder(smartFolder, ids))
        {
            Utilities.showErrorMessage(this, request.getResponseText());
            return;
        }
        super.okButtonActionPerformed(actionEvent);
    }
}
