/*
 * Builds a wizard page where the user picks one SQL instance of the selected client's application
 * and sees what that instance's default subclient protects. The constructor walks the client tree,
 * populating the client node and then the application node, to fill the left list with instances.
 * Selecting an instance runs updateDatabaseList, which finds the instance's default subclient and
 * fills the right list with its database names or, for file-group subclients, its database files.
 * updateBackupTask later copies the chosen instance, the default subclient and that subclient's
 * storage policy into this agent's backup task, or removes the task when no instance was ever
 * selected.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.Utils;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Two-list selector: SQL instances on the left, the content of the selected
 * instance's default subclient on the right.
 */
public class EZSQLContentPanel extends JPanel {

    private EZClientSelectionWP clientSelectionWP;
    private IdNameItem iDA;
    /**
     * Left list; it holds instance nodes, and its selection drives the right list.
     */
    private SList contentList;
    /**
     * Right list showing the default subclient's databases or files; its model is replaced on each
     * instance selection.
     */
    private SList databseList;
    /**
     * Default subclient found for the last selected instance; read by updateBackupTask.
     */
    private CVSqlSubclientNode defaultSubclient;
    /**
     * Last selected instance; stays null when the application has no instances, which
     * updateBackupTask treats as nothing to back up.
     */
    private CVSqlInstanceNode sqlInsNode;


    public EZSQLContentPanel(EZClientSelectionWP clientSelectionWP, IdNameItem iDA) {
        this.clientSelectionWP = clientSelectionWP;
        this.iDA = iDA;

        // load all instances of given application
        ClientNode clientNode = (ClientNode) ClientsNode.instance(clientSelectionWP.getContext()).getChildOfId(clientSelectionWP.getSelectedClient().getId());
        // The client node is populated before its children are read, so the application node can
        // be found by id.
        clientNode.populate();
        CVSqlApplicationNode appNode = (CVSqlApplicationNode) (ClientApplicationTypeNode) clientNode.getChildOfId(iDA.getId());
        // Populated so that its children, the SQL instances, can be listed.
        appNode.populate();

        SortedListModel listModel = new SortedListModel();
        for (int i = 0; i < appNode.getChildCount(); i++) {
            CVSqlInstanceNode insNode = (CVSqlInstanceNode) appNode.getChildAt(i);
            listModel.addElement(insNode);
        }

        setLayout(new BorderLayout(10, 10));

        // With no instances, only a message is shown, the lists are never built, and sqlInsNode
        // stays null.
        if (listModel.getSize() == 0) {
            add(new JSLabel(WizardStringBank.wizard_EZSQLContentPanel_key1.getI18n()));
            return;
        }

        databseList = new SList();
        contentList = new SList(listModel);
        // The prototype value fixes the cell size, so both lists get the same width whatever they
        // contain.
        contentList.setPrototypeCellValue("COMMVAULTQINETIX\\COMMVAULTQINETIX");
        databseList.setPrototypeCellValue("COMMVAULTQINETIX\\COMMVAULTQINETIX");
        contentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        contentList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent lse) {
                updateDatabaseList();
            }
        });
        // This must come after the listener is added and after databseList exists, because the
        // selection event calls updateDatabaseList, which sets databseList's model.
        contentList.setSelectedIndex(0); // pick the first one so the database list gets populated

        add(new JSLabel(WizardStringBank.Select_the_instance_you_would_like_to_protect7.getI18n()), BorderLayout.NORTH);

        JPanel p1 = new JPanel(new GridBagLayout());
        ArrayList comps = new ArrayList();
        comps.add(new JScrollPane(contentList));
        comps.add(new JScrollPane(databseList));
        // Both scroll panes go on one row of p1, and p1 is then wrapped in p2 with padding.
        Utils.addRow(p1, (JComponent[]) comps.toArray(new JComponent[comps.size()]), 1, false);

        JPanel p2 = new JPanel(new GridBagLayout());
        Utils.addRow(p2, null, p1, 10, false, 5, 5);

        add(p2);
    }

    private void updateDatabaseList() {
        // Single selection mode makes this the one chosen instance.
        sqlInsNode = (CVSqlInstanceNode) contentList.getSelectedValue();
        sqlInsNode.populate();
        // get default subclient on the instance
        for (int i = 0; i < sqlInsNode.getLogicalChildCount(); i++) {
            // Logical children are scanned, and the scan stops at the first one whose isDefault is
            // true.
            CVSqlSubclientNode subcls = (CVSqlSubclientNode) sqlInsNode.getLogicalChildAt(i);
            if (subcls.isDefault()) {
                defaultSubclient = subcls;
                break;
            }
        }
        // Without a default subclient, the problem is logged and the right list keeps its old
        // model.
        if (defaultSubclient == null) {
            System.err.println("SQL Server default subclient cannot be found for instance: " + sqlInsNode);
            return;
        }

        SqlSubclientObject so = defaultSubclient.getSubclientObject();
        so = so.getCopy();
        SortedListModel listModel = new SortedListModel();
        JSLabel label = new JSLabel("");
        label.setFont(label.getFont().deriveFont(Font.BOLD));

        // Any other type lists database names. Type 2 lists files; for example, a subclient with
        // two file groups of three files each yields six rows.
        if (so.m_subclientType != 2) {    // if not file group type
            for (Object vec : so.m_content.getDatabaseList()) {
                listModel.addElement(vec);
            }
            label.setText(WizardStringBank.Database_List7.getI18n());
        } else {
            Vector files = so.m_content.getSubclientContent();
            Iterator it = files.iterator();
            while (it.hasNext()) {
                SqlFileGroupObject sqlObj = (SqlFileGroupObject) it.next();
                for (Object vec : sqlObj.getDbFiles()) {
                    listModel.addElement(vec);
                }
            }
            label.setText(WizardStringBank.Files26File_Group7.getI18n());
        }

        databseList.setModel(listModel);
    }

    public void updateBackupTask() {
        // The task map is keyed by the agent name, and a task for it is expected to exist,
        // otherwise the setters below would get a null item.
        EZBackupTaskItem item = (EZBackupTaskItem) clientSelectionWP.getBackupTasks().get(iDA.getName());
        // This is null when the constructor found no instances, so this agent's task is removed
        // instead of filled.
        if (sqlInsNode == null) {
            clientSelectionWP.getBackupTasks().remove(iDA.getName());
            return;
        }
        item.setInstance(sqlInsNode.getIdNameItem());
        item.setSubClient(defaultSubclient.getIdNameItem());
        // The storage policy is read from the subclient's own object, not from the copy made in
        // updateDatabaseList.
        item.setStoragePolicy(defaultSubclient.getSubclientObject().m_dataStoragePolicy);
    }
}
