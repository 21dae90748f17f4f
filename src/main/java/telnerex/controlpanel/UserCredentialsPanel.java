/*
 * Swing panel that lists credential records in a three-column read-only table, with Add, Edit and
 * Delete buttons on its right. Every load goes through
 * UserCredentialsManagerServiceProvider.populateData, which calls back populateGUI. A list load
 * swaps the "loading" label out for the table, and an edit load opens the edit dialog.
 * switchComponents puts the loading label back before each refresh. credentialID and currentName
 * carry the record to reselect across a refresh and are cleared once it has been reselected. cType
 * selects the column headings and is passed on to every list fetch.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.CredentialsData;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.IDataPopulator;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.DeleteCredentialRecordReq;
import telnerex.msgs.App.DeleteCredentialRecordResp;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/*
 * This panel can either show the Inbuilt User Credential Data OR show the Third Party Account Data. 
 * The preference of which data to show is configured by "CredentialType" parameter which is passed during the creation of this panel.
 * If NULL is passed, by default it shows Inbuilt User Credential Data.
 */
public class UserCredentialsPanel extends JPanel implements IDataPopulator
{
    /**
     * Server context used for every request this panel sends.
     */
    protected IContext context;
    private NTable table = null;
    private NodeTableModel model = null;
    private JButton addButton = new JButton(StringBank.ADD.getI18n());
    private JButton editButton = new JButton(StringBank.EDIT.getI18n());
    private JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    /**
     * Owner dialog, used as the parent for fetches and for the credential dialogs.
     */
    protected UserCredentialsManagerDialog parent;
    /**
     * Last response given to populateGUI. setData reads its records to fill the table.
     */
    private GetCredentialRecordResp resp;
    /**
     * True until the first list load finishes. That first load also creates the search bar and
     * selects row 0.
     */
    private boolean isFirst = true;
    /**
     * Id of the record to reselect after the next list load, or -1 for none. The Edit button sets
     * it, and the Add button resets it so that reselection falls back to currentName.
     */
    private int credentialID = -1;
    private JLabel loadingLabel;
    /**
     * Name of a newly added credential, used for reselection when no id is pending.
     */
    private String currentName = null;
    /**
     * When this is EXTERNAL_CREDENTIAL, the first two headings become vendor and type instead of
     * credential name and account type.
     */
    private CredentialType cType = null;

    public UserCredentialsPanel(IContext context, UserCredentialsManagerDialog parent)
    {
        this(context, parent, null);
    }

    public UserCredentialsPanel(IContext context, UserCredentialsManagerDialog parent, CredentialType cType)
    {
        this.context = context;
        this.parent = parent;
        this.cType = cType;
        initUI();
    }

    private void initUI()
    {
        this.setLayout(new BorderLayout());

        Vector heading = new Vector();
        if (cType == CredentialType.EXTERNAL_CREDENTIAL)
        {
            heading.addElement(StringBank.Vendor.getI18n());
            heading.addElement(ControlpanelStringBank.Type.getI18n());
        }
        else
        {
            heading.addElement(ControlpanelStringBank.CredentialName.getI18n());
            heading.addElement(ControlpanelStringBank.AccountType.getI18n());
        }
        heading.addElement(StringBank.DESCRIPTION_1.getI18n());

        // The model starts empty, and setData fills it once the first fetch returns.
        model = new NodeTableModel(heading, new Vector<CredentialsData>());
        table = new NTable(model);
        table.getScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        table.getTable().setPreferredScrollableViewportSize(new java.awt.Dimension(650, 300));
        // Sets preferred widths of 160, 180 and 50 for name, type and description, inside the
        // 650-pixel viewport set above.
        table.setColumnPreferredWidth(0, 160);
        table.setColumnPreferredWidth(1, 180);
        table.setColumnPreferredWidth(2, 50);

        JPanel buttonPnl = new JPanel(new GridBagLayout());

        // Edit and Delete are enabled only while at least one row is selected.
        table.getSelectionModel().addListSelectionListener(ce -> {
            setButtonStatus();
        });

        loadingLabel = new JLabel(StringBank.LOADING_DOTS.getI18n());
        loadingLabel.setHorizontalAlignment(SwingConstants.CENTER);
        loadingLabel.setPreferredSize(new java.awt.Dimension(650, 300));
        loadingLabel.setOpaque(true);
        loadingLabel.setBackground(java.awt.Color.white);
        // Added without a constraint, so it takes the BorderLayout centre until populateGUI
        // replaces it with the table.
        this.add(loadingLabel);

        Utils.addRow(buttonPnl, addButton);
        Utils.addRow(buttonPnl, editButton);
        Utils.addRow(buttonPnl, deleteButton);
        Utils.fillRemaining(buttonPnl);

        this.add(buttonPnl, BorderLayout.EAST);

        editButton.addActionListener(ae -> {
            if (table.getTable().getSelectedRow() >= 0)
            {
                // The table may be sorted or filtered, so the view row is mapped to its index in
                // the model's data before reading it.
                int SelectedRow = table.getUnsortedSelectedRow();
                CredentialsData overview = (CredentialsData) model.getData().get(SelectedRow);
                if (overview != null)
                {
                    // Remembered so that the list refresh after a successful edit selects the same
                    // record again.
                    credentialID = overview.credentialRecordInfo.getCredentialRecord().getCredentialId();
                    // A positive id with AllProperties makes populateGUI take its edit path, which
                    // opens the edit dialog.
                    UserCredentialsManagerServiceProvider.populateData(parent, context, this, ListPropertyLevels.AllProperties, overview.credentialRecordInfo.getCredentialRecord().getCredentialId(), cType);
                }
            }

        });

        addButton.addActionListener(ae -> {
            CredentialsData data = new CredentialsData();
            data.credentialRecordInfo = new CredentialRecordInfo();
            CredentialInfo credInfo = new CredentialInfo();
            credInfo.setFromCredentialManager(true);
            data.credInfo = credInfo;
            // Clears any pending id so that reselection after the add goes by the name the dialog
            // wrote into data.
            credentialID = -1;
            UserCredentialsInfoDialog ce = new UserCredentialsInfoDialog(parent, context, data, false, cType);

            currentName = data.credentialRecordInfo.getCredentialRecord().getCredentialName(false);

            // isOkPressed is read straight after the dialog is constructed, so this relies on the
            // dialog having already closed.
            if (ce.isOkPressed)
            {
                switchComponents();
                // Id 0 makes populateGUI take the list path, which rebuilds the table and
                // reselects currentName.
                UserCredentialsManagerServiceProvider.populateData(parent, context, this, ListPropertyLevels.ListOnly, 0, cType);
            }
        });

        deleteButton.addActionListener(ae -> {
            if (table.getTable().getSelectedRow() >= 0)
            {
                int SelectedRow = table.getUnsortedSelectedRow();
                CredentialsData overview = (CredentialsData) model.getData().get(SelectedRow);
                String entityName = overview.credentialRecordInfo.getCredentialRecord().getCredentialName(false);
                String[] parm = new String[1];
                parm[0] = entityName;
                String msgStr = StringBank.DeleteUserCredentialsMessage.getI18n();

                // Record types whose enum value is above 1000 use the alternate confirmation
                // message, with the same name argument.
                if (overview.credentialRecordInfo.getRecordType().getEnumValue() > 1000)
                {
                    msgStr = ControlpanelStringBank.DeleteVaultConfigurationMessage.getI18n();
                }

                // A result of 0 confirms the deletion. Any other answer leaves the table
                // unchanged.
                if (Utilities.showYesNoMessage(Utilities.getActiveWindow(), MessageFormat.format(msgStr, (Object[]) parm),
                        StringBank.CONFIRM_DELETE.getI18n(), 1) == 0)
                {
                    // The delete request runs on the calling thread. The table is reloaded only
                    // when delete reports success.
                    if (delete(overview))
                    {
                        switchComponents();
                        UserCredentialsManagerServiceProvider.populateData(parent, context, this, ListPropertyLevels.ListOnly, 0, cType);
                    }
                }
            }
        });
        // Initial list load. Until it returns, the panel shows only the loading label and the
        // buttons.
        UserCredentialsManagerServiceProvider.populateData(parent, context, this, ListPropertyLevels.ListOnly, 0, cType);
    }

    /**
     * Reverses what populateGUI's list path does, so the loading label is shown while a refresh
     * runs.
     */
    private void switchComponents()
    {
        this.add(this.loadingLabel, BorderLayout.CENTER);
        this.remove(table);
    }

    private void setButtonStatus()
    {
        if (table.getTable().getSelectedRowCount() > 0)
        {
            editButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
        else
        {
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    /**
     * Returns true when the error code is 0, and also when the response is null or of another
     * type. It returns false after showing the server's message for any other code, and false when
     * the request throws.
     */
    private boolean delete(CredentialsData data)
    {
        try
        {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);

            DeleteCredentialRecordReq request = new DeleteCredentialRecordReq();
            // The request takes a list, but this method always sends exactly one record.
            List list = new ArrayList();
            list.add(data.credentialRecordInfo);
            request.setCredentialRecordInfo(list);

            Object response = XMLServerObject.getInstance(context).requestServer(request);
            if (response != null && response instanceof DeleteCredentialRecordResp)
            {
                DeleteCredentialRecordResp resp = (DeleteCredentialRecordResp) response;
                if (resp.getError().getErrorCode() == 0)
                    return true;
                else
                {
                    JOptionPane.showMessageDialog(this, resp.getError().getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                    return false;
                }
            }
            return true;
        }
        catch (final Exception ex)
        {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            ex.printStackTrace();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    JOptionPane.showMessageDialog(UserCredentialsPanel.this, ex.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
                }
            });
        }
        finally
        {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }
        return false;
    }

    /**
     * This should be called after all the data is collected from the server.
     */
    public void setData()
    {
        model.removeAllRows();
        if (resp != null)
        {
            List list = resp.getCredentialRecordInfo();
            Vector data = new Vector();
            for (CredentialRecordInfo credInfo : (List<CredentialRecordInfo>) list)
            {
                if (credInfo.getRecordType() != CredentialType.SALESFORCE_CONNECTED_APP)
                {
                    CredentialsData cdata = new CredentialsData();
                    cdata.account = credInfo.getCredentialRecord().getCredentialName();
                    cdata.description = credInfo.getDescription();
                    cdata.type = getRecordTypeStr(credInfo);
                    cdata.credentialRecordInfo = credInfo;
                    data.add(cdata);
                }
            }

            Vector dataAll = new Vector();
            Collections.sort(data, byAccount);
            dataAll.addAll(data);

            model.getData().addAll(dataAll);
            model.fireTableDataChanged();
        }
    }

    /**
     * Returns an empty string when the record type is unset. Otherwise it returns the type's
     * localized name, which for the Amazon, Azure and Google types is placed as argument {0} into
     * that provider's pattern string. For example, AMAZON_S3 is formatted into the Amazon Web
     * Services pattern.
     */
    private String getRecordTypeStr(CredentialRecordInfo credInfo)
    {
        String temp = "";
        if (credInfo.getRecordType(false) != null)
        {
            temp = EnumUtil.getI18n(credInfo.getRecordType());
            if (credInfo.getRecordType() == CredentialType.AMAZON_S3 || credInfo.getRecordType() == CredentialType.AMAZON_STS_IAM_ROLE)
            {
                temp = MessageFormat.format(ControlpanelStringBank.AmazonWebServices_AuthType_Str.getI18n(), temp);
            }
            else if (credInfo.getRecordType() == CredentialType.MICROSOFT_AZURE || credInfo.getRecordType() == CredentialType.AZUREACCOUNT)
            {
                temp = MessageFormat.format(ControlpanelStringBank.MicrosoftAzure_AuthType_Str.getI18n(), temp);
            }
            else if (credInfo.getRecordType() == CredentialType.GOOGLE_CLOUD
                    || credInfo.getRecordType() == CredentialType.GOOGLE_SERVICE_ACCOUNT)
            {
                temp = MessageFormat.format(ControlpanelStringBank.GoogleCloudPlatform_AuthType_Str.getI18n(), temp);
            }
        }
        return temp;
    }

    @Override
    public void populateGUI(GetCredentialRecordResp resp, boolean isEdit)
    {
        this.resp = resp;
        if (isEdit)
        {
            List crl = resp.getCredentialRecordInfo();
            if (crl != null && crl.size() > 0)
            {
                CredentialsData cd = new CredentialsData();
                cd.credentialRecordInfo = (CredentialRecordInfo) crl.get(0);
                CredentialInfo credInfo = new CredentialInfo();
                credInfo.setFromCredentialManager(true);
                cd.credInfo = credInfo;
                // After OK, the list is fetched again with id 0, which comes back through the list
                // path and reselects credentialID.
                UserCredentialsInfoDialog ce = new UserCredentialsInfoDialog(parent, context, cd, true);
                if (ce.isOkPressed)
                {
                    switchComponents();
                    UserCredentialsManagerServiceProvider.populateData(parent, context, this, ListPropertyLevels.ListOnly, 0, cType);
                }
            }
        }
        else
        {
            this.setData();
            // The previous selection is cleared because the rows were rebuilt. The deferred block
            // below chooses which row to select.
            table.clearSelection();
            this.add(table, BorderLayout.CENTER);
            remove(loadingLabel);

            // This block runs only on the first list load: it sets up the search bar, then selects
            // row 0 when the table has any rows.
            if (isFirst)
            {
                table.getSearchBar();
                table.setShowMatchedOnlySelectState(false);
                isFirst = false;
                if (table.getTable().getRowCount() > 0)
                    table.setRowSelectionInterval(0, 0);
                this.setButtonStatus();
            }

            // isFirst is always false at this point, so this block runs after every list load,
            // including the first.
            if (!isFirst)
            {
                // Deferred so that it runs after the table has been re-added and laid out. The id
                // takes priority over the name, and both are reset so that each reselection
                // happens only once.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (credentialID != -1)
                            selectRow(credentialID);
                        else if (currentName != null)
                            selectRow(currentName);
                        currentName = null;
                        credentialID = -1;
                    }
                });
            }
            this.revalidate();
            this.repaint();

        }
    }

    /**
     * Scans the rows in view order, maps each to its model row, and selects and scrolls to the
     * first whose id matches. The int id is widened for comparison with the record's long id.
     */
    private void selectRow(int credId)
    {
        int totalRow = table.getTable().getRowCount();
        for (int i = 0; i < totalRow; i++)
        {
            int unsortedRow = table.getUnsortedRow(i);
            CredentialsData data = (CredentialsData) model.getData().get(unsortedRow);
            if (data != null)
            {
                long dataId = data.credentialRecordInfo.getCredentialRecord().getCredentialId();
                if (credId == dataId)
                {
                    table.getTable().addRowSelectionInterval(i, i);
                    table.getTable().scrollRectToVisible(table.getTable().getCellRect(i, 0, true));
                    break;
                }

            }
        }
        this.setButtonStatus();
    }

    /**
     * Looks up the column by its localized credential-name heading and selects the first row whose
     * value matches, ignoring case.
     */
    private void selectRow(String credentialName)
    {
        int totalRow = table.getTable().getRowCount();
        for (int i = 0; i < totalRow; i++)
        {

            int col = table.getTable().getColumnModel().getColumnIndex(ControlpanelStringBank.CredentialName.getI18n());
            String colValue = (String) table.getTable().getValueAt(i, col);
            if (credentialName != null && colValue != null && colValue.equalsIgnoreCase(credentialName))
            {
                table.getTable().addRowSelectionInterval(i, i);
                table.getTable().scrollRectToVisible(table.getTable().getCellRect(i, 0, true));
                break;
            }
        }
        this.setButtonStatus();
    }

    /**
     * A read-only model whose rows are CredentialsData objects. It maps columns 0, 1 and 2 to
     * account, type and description, and ignores every setValueAt call.
     */
    private class NodeTableModel extends NTableModel
    {
        public NodeTableModel()
        {
        }

        public NodeTableModel(Vector heading, Vector data)
        {
            super(heading, data);
        }

        @Override
        public Class getColumnClass(int column)
        {
            return String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }

        @Override
        public Object getValueAt(int row, int column)
        {
            CredentialsData data = (CredentialsData) this.data.elementAt(row);
            switch (column)
            {
                case 0:
                    return data.account;
                case 1:
                    return data.type;
                case 2:
                    return data.description;
            }
            return super.getValueAt(row, column);
        }

        @Override
        public void setValueAt(Object obj, int row, int column)
        {
        }

        public void addRow(CredentialsData data)
        {
            this.data.addElement(data);
        }

        public Vector getData()
        {
            return this.data;
        }

        public List<CredentialsData> getCredentialsData()
        {
            List<CredentialsData> getCredentialsData = new ArrayList<>();
            int size = this.data.size();

            for (int i = 0; i < size; i++)
            {
            }
            return getCredentialsData;
        }
    }

    /**
     * Writes an empty string into null accounts before comparing, so the compared objects are
     * changed. Example: "beta" against "Alpha" compares as positive, so "Alpha" sorts first.
     */
    private final Comparator<CredentialsData> byAccount = new Comparator<CredentialsData>()
    {
        @Override
        public int compare(CredentialsData o1, CredentialsData o2)
        {
            o1.account = o1.account == null ? "" : o1.account;
            o2.account = o2.account == null ? "" : o2.account;
            return o1.account.compareToIgnoreCase(o2.account);
        }
    };
}
