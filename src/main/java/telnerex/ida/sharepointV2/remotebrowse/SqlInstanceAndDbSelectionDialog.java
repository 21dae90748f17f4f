/*
 * Shows two linked lists so the user can pick a SQL instance and then one of its databases.
 * Instance names come from a SqlInstanceAndDbSelectionHelper that must already have run
 * loadInstances, because loadData calls toArray on its list. Selecting an instance asks the helper
 * to fetch that instance's databases with the stored credentials. The helper's per-instance cache
 * means that reselecting an instance fetches nothing again. After the dialog closes, callers read
 * the choice through getSelectedInstance and getSelectedDatabase.
 */
package telnerex.ida.sharepointV2.remotebrowse;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.IdaStringBank;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SqlInstanceAndDbSelectionDialog extends PropertyDialog2
{
    private SqlInstanceAndDbSelectionHelper helper;
    private String userName;
    private String password;

    public SqlInstanceAndDbSelectionDialog(JDialog parent, String userName, String password, SqlInstanceAndDbSelectionHelper helper){
        super(helper.getContext(), parent, IdaStringBank.Select_SQL_Instance_and_Database.getI18n(), true);
        this.userName = userName;
        this.password = password;
        this.helper = helper;
        initDialog();
    }

    /**
     * Widgets are created before layout and loading use them; pack runs last so the size fits the
     * laid-out lists.
     */
    private void initDialog(){
        initComponents();
        layoutDialog();
        loadData();
        attachListners();
        pack();
    }

    private void attachListners(){
        uiInstancesLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        uiInstancesLst.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                // Skips the intermediate events of a drag and acts only once the selection
                // settles.
                if(e.getValueIsAdjusting()) return;
                String instanceName = (String)uiInstancesLst.getSelectedValue();
                // Null when the selection is cleared; the database list then keeps its previous
                // contents.
                if(instanceName==null) return;
                // The dialog is the parent for any error message; because the helper caches per
                // instance, only the first selection of each instance triggers a fetch.
                helper.loadDatabases(SqlInstanceAndDbSelectionDialog.this, instanceName, userName, password);
                List<String> databaseNames =helper.getDatabases(instanceName);
                // getDatabases returns null only for an instance never loaded; after loadDatabases
                // it returns a list, and an empty one clears the database list.
                if(databaseNames==null) return;

                uiDatabasesLst.setListData(databaseNames.toArray());
            }
        });
    }

    private void initComponents(){
        uiSelectInstanceLb = new JSLabel(IdaStringBank.Select_an_Instance7.getI18n());
        uiInstancesLst = new JList();
        // A prototype value fixes the cell width from a sixteen-character string instead of
        // measuring every entry.
        uiInstancesLst.setPrototypeCellValue("AAAAAAAAAAAAAAAA");
        uiInstancesScrl = new JScrollPane(uiInstancesLst);

        uiSelectDatabaseLb  = new JSLabel(IdaStringBank.Select_a_database7.getI18n());
        uiDatabasesLst = new JList();
        uiDatabasesLst.setPrototypeCellValue("AAAAAAAAAAAAAAAA");
        uiDatabasesScrl = new JScrollPane(uiDatabasesLst);
    }

    private void layoutDialog(){
        JPanel panel = getCenterPanel();
        panel.setLayout(new GridBagLayout());

        GridbagHelper.addLabelListAndButtons(panel, uiSelectInstanceLb, uiInstancesScrl, null);
        GridbagHelper.addLabelListAndButtons(panel, uiSelectDatabaseLb, uiDatabasesScrl, null);
        GridbagHelper.addGapAtBottom(panel);
    }

    private void loadData(){
        uiInstancesLst.setListData(helper.getInstances().toArray());
    }

    private JSLabel uiSelectInstanceLb, uiSelectDatabaseLb;
    private JList uiInstancesLst, uiDatabasesLst;
    private JScrollPane uiInstancesScrl, uiDatabasesScrl;

    public String getSelectedInstance(){
        String instance = (String)uiInstancesLst.getSelectedValue();
        // Returns an empty string rather than null when nothing is selected, so callers need no
        // null check.
        return instance!=null?instance:"";
    }
    public String getSelectedDatabase(){
        String db = (String)uiDatabasesLst.getSelectedValue();
        // Same empty-string rule as getSelectedInstance; it is also empty when no instance has
        // databases listed.
        return db!=null?db:"";
    }
}
