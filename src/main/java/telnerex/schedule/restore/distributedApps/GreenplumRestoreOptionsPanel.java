/*
 * Builds the Greenplum restore page: a destination instance combo box, the source instance label,
 * the databases being restored, and a drop-database check box. The constructor marks the
 * distributed restore flag before the UI is built. In edit mode, the saved destination client and
 * instance are preselected and the saved drop flag is restored. A new task preselects the entry
 * matching the task entity's client and instance. updateCVTask writes the chosen instance and its
 * client id back as the destination, and stores the check box as deleteFilesBeforeRestore.
 */
package telnerex.schedule.restore.distributedApps;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.App.GreenplumRestoreOptions;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class GreenplumRestoreOptionsPanel extends BindingPanel implements GreenplumRestoreOptions.Fields
{
    private CVTask task;
    /**
     * Holds CustomInstanceEntity wrappers, so each entry is shown as "client/instance".
     */
    private SortedComboBoxModel m_destinationServerModel = new SortedComboBoxModel(true);

    /**
     * A source list holding only this path means the whole backup; it is also the prefix stripped
     * from database paths.
     */
    private static final String ROOT_PATH = "/";
    private static final String ALL_DATABASES = "All Databases";
    private JComboBox m_destinationServerComboBox;

    private JCheckBox dropDatabase = new JCheckBox(RestoreStringBank.Drop_Database.getI18n());

    public GreenplumRestoreOptionsPanel(CVTask task)
    {
        super(task.getRestoreOptions().getDistributedAppsRestoreOptions());
        this.task = task;
        // Set on every construction, before initUI builds the controls.
        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
        initUI();
    }

    private void initUI()
    {
        this.setLayout(new GridBagLayout());
        List<InstanceEntity> greenplumRestoreClients = DistributedClientUtils.getGreenplumRestoreClients(task.getContext());

        // The client and instance ids used below to pick the entry to preselect.
        int clientId, instanceId;

        if(task.isEditing())
        {
            clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            instanceId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
            // Only editing restores the saved drop flag; a new task leaves the box unchecked.
            dropDatabase.setSelected(task.getRestoreOptions().getCommonOptions().getDeleteFilesBeforeRestore());
        }
        else
        {
            clientId = task.getEntity().getClientId();
            instanceId = task.getEntity().getInstanceId();
        }
        
        // Emptied before refilling.
        m_destinationServerModel.removeAllElements();

        for(InstanceEntity item : greenplumRestoreClients)
        {
            CustomInstanceEntity ci = new CustomInstanceEntity();
            ci.setCustomInstanceEntity(item);
            m_destinationServerModel.addElement(ci);
            // An entry is selected only when both ids match; if several match, the last one wins,
            // and if none match, nothing is selected.
            if(clientId == ci.getClientId() && instanceId == ci.getInstanceId())
               m_destinationServerModel.setSelectedItem(ci);
        }

        m_destinationServerComboBox = new JComboBox(m_destinationServerModel);

        // Copies the model's selection onto the combo box explicitly, only when one exists.
        if (m_destinationServerModel.getSelectedItem() != null)
            m_destinationServerComboBox.setSelectedItem(m_destinationServerModel.getSelectedItem());
        LayoutUtils.addRow(this, new JLabel(SqlStringBank.Destination_Instance7.getI18n()), m_destinationServerComboBox, true);
        LayoutUtils.addRow(this, new JLabel(SqlStringBank.Source_Instance7.getI18n()), new JLabel
                        (task.getSourceAppId().getClientName() + "/" +
                        task.getSourceAppId().getInstanceName()), true);

        // The raw-List double cast treats source items as strings without checking their element
        // type.
        List<String> paths = (List<String>) (List) task.getRestoreOptions().getFileOption().getSourceItem();

        // E.g. source items ["/"] show "All Databases", while ["/db1", "/db2"] or several items
        // show the list built by createDataList.
        if(paths.size() == 1 && !(paths.get(0) == null) && paths.get(0).equals(ROOT_PATH))
        {
            LayoutUtils.addRow(this,new JLabel(SybaseStringBank.Database_List7.getI18n()),new JLabel(ALL_DATABASES), true);
        }
        else
        {
            LayoutUtils.addRow(this,new JLabel(SybaseStringBank.Database_List7.getI18n()),createDataList(), true);
        }

        LayoutUtils.addRow(this,dropDatabase,true);
        LayoutUtils.fillRemaining(this);
    }

    public void validateUserInput()
    {
        // A missing destination moves focus to the combo box and records an error before the
        // superclass validation runs.
        if (m_destinationServerComboBox.getSelectedItem() == null)
        {
            m_destinationServerComboBox.requestFocus();
            addError(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
        }

        super.validateUserInput();
    }



    public void updateCVTask()
    {
        super.updateCVTask();

        // Null when nothing is selected; the destination is then left unchanged, but the drop flag
        // is still written.
        InstanceEntity instance = (InstanceEntity) m_destinationServerComboBox.getSelectedItem();

        if (instance != null)
        {
            task.getRestoreOptions().getDestination().setDestinationInstance(instance);
            // The client entity type and id are set from the chosen instance so destination client
            // and instance refer to the same client.
            task.getRestoreOptions().getDestination().getDestClient().set_type_(EntityType.CLIENT_ENTITY);
            task.getRestoreOptions().getDestination().getDestClient().setClientId(instance.getClientId());
        }

        task.getRestoreOptions().getCommonOptions().setDeleteFilesBeforeRestore(dropDatabase.isSelected());
    }

    private Vector<String> getModifiedPaths()
    {

        Vector<String> paths = new Vector<String>();
        // Null items are skipped; a leading "/" is removed, so "/sales" becomes "sales" and "hr"
        // stays "hr".
        for (String path : (List<String>) (List) task.getRestoreOptions().getFileOption().getSourceItem())
        {
            if (path == null)
                continue;
            if (path.startsWith(ROOT_PATH))
            {
                paths.add(path.substring(1));
            }
            else
            {
                paths.add(path);
            }
        }
        // Natural String order, so uppercase names sort before lowercase.
        Collections.sort(paths);
        return paths;

    }

    private JScrollPane createDataList()
    {

        JScrollPane scrollList = new JScrollPane();

        JList list = new JList(getModifiedPaths());
        list.setVisibleRowCount(10);
        // Disabled, so the list only displays the databases and cannot be selected.
        list.setEnabled(false);
        scrollList.setViewportView(list);
        scrollList.setPreferredSize(new Dimension(50, 50));
        return scrollList;
    }

    /**
     * A check box bound to the options' "renameDatabases" field by name, labelled with the
     * rename-database text.
     */
    private class GreenplumRenamePanel extends BindingPanel implements GreenplumRestoreOptions.Fields
    {

        public GreenplumRenamePanel(GreenplumRestoreOptions options)
        {
            super(options);
            JCheckBox checkBox = createCheckBox("renameDatabases");
            checkBox.setText(SybaseStringBank.Rename_Database7.getI18n());
            LayoutUtils.addRow(this, checkBox, true);
            LayoutUtils.fillRemaining(this);
        }
    }
}
