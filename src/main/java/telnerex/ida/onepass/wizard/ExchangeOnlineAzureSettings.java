/*
 * Builds a wizard page that edits the list of Azure AD apps and the Microsoft cloud region stored
 * in an Exchange OnePass property set. The constructor fills a region combo box, then loads each
 * stored app into an AzureAppsContentsTableModel as an AzureAppNode row shown in an NTable. Add,
 * Edit, Delete and double-click open an AddAzureAppDialog or change rows in place, and selection
 * events enable or disable the row buttons. activated() and deactivated() switch the page on only
 * for non-on-premises environments with modern auth, and saveAzureAppConfigChanges() writes the
 * table rows and chosen region back into the shared properties.
 */
package telnerex.ida.onepass.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.wizard.ExchangeOnePassClientCreation.ExchangeClientOperation;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.AzureAdAppStatus;
import telnerex.msgs.App.ExchangeEnvironmentType;
import telnerex.msgs.App.ExchangeOnePassIdaProp;
import telnerex.msgs.App.ExchangeOnePassProperties;
import telnerex.msgs.App.MSCloudRegion;
import telnerex.msgs.App.Office365AzureAdApp;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExchangeOnlineAzureSettings extends AbstractWizardPage {

    ExchangeOnePassIdaProp onePassIdaProperties;
    ExchangeOnePassProperties onePassProperties;
    ExchangeClientOperation operation;
    ClientApplicationTypeNode appNode;
    IContext context;

    NTable accountTable = null;
    JComboBox regionLstCombo = new JComboBox();
    JLabel cloudRegionLabel = new JLabel(XChangeStringBank.MS_CLOUD_REGION.getI18n());
    AzureAppsContentsTableModel accountTableModel;
    final JPanel azureAppsPanel = new JPanel();

    JButton addBtn = new JButton(StringBank.ADD.getI18n());
    final JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
    final JButton editBn = new JButton(StringBank.EDIT.getI18n());

    /**
     * Directory id offered as the default to the add and edit dialogs; on UPDATE it takes the
     * directory of the last app loaded, and it is replaced after each confirmed add.
     */
    private String g_AzureDirectoryId = "";
    /**
     * Placeholder whose bytes, when returned as the key by the edit dialog, mean the key was not
     * re-entered.
     */
    private final String dummyPassword = "dummyPassword";

    /**
     * onePassIdaProperties must be assigned before initRegionConfigUI runs, because that method
     * reads the stored cloud region to preselect it.
     */
    public ExchangeOnlineAzureSettings(final WizardDialog wizardDialog, final IContext m_context,
                                       ExchangeOnePassProperties onePassProperties, ExchangeClientOperation m_operation) {
        super(wizardDialog);
        this.context = m_context;
        this.onePassProperties = onePassProperties;
        this.onePassIdaProperties = onePassProperties.getOnePassProp();

        this.operation = m_operation;
        this.appNode = appNode;
        initRegionConfigUI();
        initUI();
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Lays out the region row, the three-column app table and a right-aligned Add/Delete/Edit bar,
     * then wires their listeners.
     */
    private void initUI() {
        setTitle(IdasStringBank.Azure_App_Detail.getI18n());

        this.setLayout(new GridBagLayout());
        azureAppsPanel.setLayout(new GridBagLayout());
        azureAppsPanel.setBorder(new TitledBorder(IdasStringBank.Azure_App_Detail.getI18n()));
        Utils.addRow(azureAppsPanel, cloudRegionLabel, regionLstCombo, true);

        Vector nameVector = new Vector();
        nameVector.addElement(XChangeStringBank.Azure_App_Id.getI18n());
        nameVector.addElement(XChangeStringBank.Azure_App_Status.getI18n());
        nameVector.addElement(XChangeStringBank.Azure_App_Directory.getI18n());


        accountTableModel = new AzureAppsContentsTableModel(nameVector, new Vector());
        Vector data = new Vector();

        AzureAppNode node = null;
        // Each stored app becomes one row. addRow fires no event, so a single fireTableDataChanged
        // follows the loop.
        List<Office365AzureAdApp> azureAppList = onePassIdaProperties.getAzureAppList().getAzureApps();
        for (Office365AzureAdApp app : azureAppList) {
            // The loop overwrites the field on every app, so with several apps the last one's
            // directory id wins.
            if(operation == ExchangeClientOperation.UPDATE)
                this.g_AzureDirectoryId = app.getAzureDirectoryId();
            node = new AzureAppNode(app);
            accountTableModel.addRow(node);
        }
        accountTableModel.fireTableDataChanged();


        addBtn.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panel.add(addBtn);
        panel.add(deleteBtn);
        panel.add(editBn);


        addBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });

        editBn.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                // The view's selected index is used directly as the index into the model's data
                // vector; -1 means nothing is selected.
                int index = accountTable.getSelectedRowIndexFromView();
                if (index != -1) {
                    AzureAppNode selectedRowAt = accountTableModel.getSelectedRowAt(index);
                    editAction(selectedRowAt, index);
                }
            }
        });

        deleteBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final int row = accountTable.getSelectedRowIndexFromView();
                if (row != -1) {
                    // The row goes through NTableModel.removeRow; the selection listener then
                    // updates the button states.
                    accountTableModel.removeRow(row);
                }
            }
        });

        accountTable = new NTable(accountTableModel);
        accountTable.setPreferredSize(new Dimension(150, 200));
        // Delete and Edit are enabled only while a row is selected, whatever activated() did; Add
        // and the table itself are governed by activated().
        accountTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    // Don't want to process events while the selection changes.
                    return;
                }
                if (accountTable.getUnsortedSelectedRow() < 0) {
                    // there is no selection, disable the appropriate buttons
                    deleteBtn.setEnabled(false);
                    editBn.setEnabled(false);
                } else {
                    deleteBtn.setEnabled(true);
                    editBn.setEnabled(true);
                }
            }
        });

        accountTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double-click runs the same edit path as the Edit button.
                if (e.getClickCount() == 2) {
                    int k = accountTable.getSelectedRowIndexFromView();
                    if (k != -1) {
                        AzureAppNode selectedRowAt = accountTableModel.getSelectedRowAt(k);
                        editAction(selectedRowAt, k);
                    }
                }
            }
        });

        // No row is selected when the page is built, so both row buttons start disabled.
        deleteBtn.setEnabled(false);
        editBn.setEnabled(false);
        Utils.addRow(azureAppsPanel, accountTable);

        Utils.addRow(azureAppsPanel, panel);

        azureAppsPanel.setBorder(new TitledBorder(IdasStringBank.Azure_App_Detail.getI18n()));

        this.setLayout(new GridBagLayout());
        Utils.addRow(this, null, azureAppsPanel, true);

        Utils.fillRemaining(this);
    }

    /**
     * Opens the dialog in create mode on an empty app with the current default directory id; only
     * when OK is pressed is a row appended and the directory id taken from the result.
     */
    private void addAction(){
        AddAzureAppDialog appDialog = new AddAzureAppDialog(getContext(), ExchangeClientOperation.CREATE_CLIENT,
                new Office365AzureAdApp(), this.g_AzureDirectoryId);
        appDialog.setVisible(true);
        if(appDialog.isOkButtonClicked()){
            this.g_AzureDirectoryId = appDialog.getOffice365App().getAzureDirectoryId();
            AzureAppNode node = new AzureAppNode(appDialog.getOffice365App());
            accountTableModel.addRow(node);
            accountTableModel.fireTableDataChanged();
            appDialog.dispose();
        }
    }

    /**
     * Passes the dialog a fresh Office365AzureAdApp filled from the row's fields, so cancelling
     * leaves the row untouched.
     */
    private void editAction(AzureAppNode selectedRowAt, int index){
        Office365AzureAdApp office365App = new Office365AzureAdApp();
        office365App.setAzureAppId(selectedRowAt.getAzureAppId());
        office365App.setAzureAppKeyValue(selectedRowAt.getAzureAppKeyValue());
        office365App.setAppStatus(selectedRowAt.getAppStatus());
        office365App.setAzureDirectoryId(selectedRowAt.getAzureDirectoryId());
        AddAzureAppDialog appDialog = new AddAzureAppDialog(getContext(), ExchangeClientOperation.UPDATE, office365App,
                this.g_AzureDirectoryId);

        appDialog.setVisible(true);
        if(appDialog.isOkButtonClicked()) {
            byte[] aryKey = appDialog.getOffice365App().getAzureAppKeyValue();

            // a dummy key means the key was left unchanged, so the old entry is kept
            if (aryKey != null && !Arrays.equals(aryKey, this.dummyPassword.getBytes())) {
                AzureAppNode node = new AzureAppNode(appDialog.getOffice365App());
                // The column argument is ignored by the model's setValueAt, which swaps the entire
                // row.
                accountTableModel.setValueAt(node, index, 0);
                accountTableModel.fireTableDataChanged();
            }
            appDialog.dispose();
        }
    }

    /**
     * Set by activated() and returned by canSkip(); true when the page has nothing to configure.
     */
    boolean skipVal = false;

    /**
     * For an update, finishing is allowed from this page. The controls are then enabled only when
     * the environment is not on-premises and modern auth is on; in every other case the page
     * becomes skippable and its inputs are disabled.
     */
    public void activated() {
        if (operation.equals(ExchangeClientOperation.UPDATE)) {
            this.setIsFinishAllowed(true);
        }
        if ((onePassIdaProperties.getEnvironmentType() != ExchangeEnvironmentType.EXCHANGE_ON_PREMISES) && onePassIdaProperties.getIsModernAuthEnabled()) {
            skipVal = false;
            regionLstCombo.setEnabled(true);
            cloudRegionLabel.setEnabled(true);
            addBtn.setEnabled(true);
            accountTable.setEnabled(true);
        } else {
            skipVal = true;
            regionLstCombo.setEnabled(false);
            cloudRegionLabel.setEnabled(false);
            addBtn.setEnabled(false);
            accountTable.setEnabled(false);
        }
    }

    @Override
    public void deactivated() {
        // A null environment type skips the check entirely.
        if (this.onePassIdaProperties.getEnvironmentType() != null) {
            // A cloud environment with modern auth needs at least one app row. For example, with
            // zero rows the exception carries the localized error message and the page is not left
            // normally.
            if (this.onePassIdaProperties.getEnvironmentType() != ExchangeEnvironmentType.EXCHANGE_ON_PREMISES &&
                    this.onePassIdaProperties.getIsModernAuthEnabled() &&
                    accountTableModel.getRowCount() == 0) {
                throw new IllegalStateException(XChangeStringBank.Error_Add_AtLeast_One_AzureApp.getI18n());
            }
        }
    }

    @Override
    public boolean checkValid() {
        return true;
    }

    public boolean canSkip() {
        return skipVal;
    }

    /**
     * Copies the table back into the properties. With an empty table the stored app list is left
     * as it was; otherwise it is cleared and rebuilt with one new Office365AzureAdApp per row.
     */
    public void saveAzureAppConfigChanges() {
        List<AzureAppNode> azureAppsList = accountTableModel.getAzureAppsList();
        if(azureAppsList.size() > 0) {
            // clear the existing azure apps before adding the table entries
            onePassIdaProperties.getAzureAppList().setAzureApps(null);
        }
        for (AzureAppNode node : azureAppsList) {
            Office365AzureAdApp app = new Office365AzureAdApp();
            app.setAzureAppId(node.getAzureAppId());
            app.setAzureAppKeyValue(node.getAzureAppKeyValue());
            app.setAppStatus(node.getAppStatus());
            app.setAzureDirectoryId(node.getAzureDirectoryId());
            onePassIdaProperties.getAzureAppList().getAzureApps().add(app);
        }

        // The combo's selection is stored only for a non-null, non-on-premises environment;
        // otherwise the stored region is reset to null.
        if (this.onePassIdaProperties.getEnvironmentType() != null && !this.onePassIdaProperties.getEnvironmentType().equals(
                ExchangeEnvironmentType.EXCHANGE_ON_PREMISES)) {
            onePassIdaProperties.setCloudRegion((MSCloudRegion) regionLstCombo.getSelectedItem());
        } else {
            onePassIdaProperties.setCloudRegion(null);
        }
    }



    /**
     * Table model over the inherited data vector, whose elements are AzureAppNode rows, and the
     * inherited columnNames vector.
     */
    public class AzureAppsContentsTableModel extends NTableModel {

        public AzureAppsContentsTableModel(Vector nameVector, Vector vector) {
            super(nameVector, vector);
        }

        public Vector getData() {
            return data;
        }

        /**
         * Returns the backing vector itself, so callers see later row changes.
         */
        public List<AzureAppNode> getAzureAppsList() {
            return data;
        }

        @Override
        public int getColumnCount() {
            // The column count comes from the header vector, which holds three names here, and
            // falls back to 0 without one.
            return columnNames != null ? columnNames.size() : 0;
        }

        @Override
        public int getRowCount() {
            return data.size();
        }

        /**
         * Column 0 shows the app id, column 1 the localized status, and column 2 the directory id;
         * any other column is delegated to NTableModel.
         */
        @Override
        public Object getValueAt(int row, int col) {
            AzureAppNode node = (AzureAppNode) data.elementAt(row);

            switch (col) {
                case 0:
                    return node.getAzureAppId();
                case 1:
                    // When the status has no localized text, null or empty, the cell shows the
                    // localized "not available" string instead.
                    String i18n = EnumUtil.getI18n(node.getAppStatus());
                    if(i18n == null || i18n.isEmpty())
                        return XChangeStringBank.Not_Available.getI18n();
                    else
                        return i18n;
                case 2:
                    return node.getAzureDirectoryId();
                default:
                    return super.getValueAt(row, col);
            }
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // Replaces the row object at rowIndex, so aValue must be an AzureAppNode or the cast
            // throws ClassCastException.
            data.setElementAt((AzureAppNode) aValue, rowIndex);
            fireTableDataChanged();
        }

        @Override
        public Class getColumnClass(int columnIndex) {
            return Object.class;
        }

        /**
         * Fires no table event; callers must notify listeners themselves, as initUI and addAction
         * do.
         */
        public void addRow(AzureAppNode jobNode) {
            data.addElement(jobNode);
        }

        /**
         * Appends and reports only the new last row; for example, with 3 rows the new node lands
         * at index 3 and rows 3 to 3 are reported as inserted.
         */
        public void addRowNFresh(AzureAppNode jobNode) {
            data.addElement(jobNode);
            fireTableRowsInserted(data.size() - 1, data.size() - 1);
        }

        public AzureAppNode getSelectedRowAt(int index) {
            return (AzureAppNode) data.elementAt(index);
        }
    }

    /**
     * One table row holding the app id, key bytes, directory id and status taken from an
     * Office365AzureAdApp.
     */
    public class AzureAppNode {
        /**
         * toString and equals both use only this field, never the app id.
         */
        protected String string = UTF8String.emptyString;
        String azureAppId;
        byte[] azureAppKeyValue;
        String azureDirectoryId;
        AzureAdAppStatus appStatus;
        private Office365AzureAdApp azureAppObj;

        public Office365AzureAdApp getAzureAppObj() {
            return azureAppObj;
        }

        public void setAzureAppObj(Office365AzureAdApp azureAppObj) {
            this.azureAppObj = azureAppObj;
        }

        /**
         * Copies four fields from the app and keeps the same key array reference; azureAppObj is
         * not filled here.
         */
        public AzureAppNode(Office365AzureAdApp app) {
            this.azureAppId = app.getAzureAppId();
            this.azureAppKeyValue = app.getAzureAppKeyValue();
            this.appStatus = app.getAppStatus();
            this.azureDirectoryId = app.getAzureDirectoryId();
        }

        public byte[] getAzureAppKeyValue(){
            return azureAppKeyValue;
        }

        public void setAzureAppKeyValue(byte [] azureAppKeyValue){
            this.azureAppKeyValue = azureAppKeyValue;
        }

        @Override
        public String toString() {
            return string;
        }


        @Override
        public boolean equals(Object obj) {
            // Two nodes are equal when their string fields match, even if their app ids differ.
            return this.toString().equals(obj.toString());
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public String getAzureAppId() {
            return azureAppId;
        }

        public void setAzureAppId(String azureAppId) {
            this.azureAppId = azureAppId;
        }

        public String getAzureDirectoryId() {
            return azureDirectoryId;
        }

        public void setAzureDirectoryId(String azureDirectoryId) {
            this.azureDirectoryId = azureDirectoryId;
        }

        public AzureAdAppStatus getAppStatus() {
            return appStatus;
        }

        public void setAppStatus(AzureAdAppStatus appStatus) {
            this.appStatus = appStatus;
        }
    }

    /**
     * Offers four regions in a fixed order: default, China, Germany, US government.
     */
    private void initRegionConfigUI() {
        List<MSCloudRegion> cloudRegionArrayList = new ArrayList<MSCloudRegion>();
        cloudRegionArrayList.add(MSCloudRegion.DEFAULT);
        cloudRegionArrayList.add(MSCloudRegion.CHINA);
        cloudRegionArrayList.add(MSCloudRegion.GERMANY);
        cloudRegionArrayList.add(MSCloudRegion.US_GOVERNMENT);

        DefaultComboBoxModel regionLstModel = new DefaultComboBoxModel<>(cloudRegionArrayList.toArray());
        regionLstCombo.setModel(regionLstModel);
        // use prototype
        regionLstCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        // The model holds MSCloudRegion constants, and this renderer shows each one by its
        // localized name while still returning the enum as the selected item.
        regionLstCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Component listCellRendererComponent = null;
                if (value instanceof MSCloudRegion) {
                    listCellRendererComponent = super.getListCellRendererComponent(list, EnumUtil.getI18n((MSCloudRegion) value), index, isSelected, cellHasFocus);
                } else {
                    listCellRendererComponent = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
                return listCellRendererComponent;
            }
        });

        // Preselects the stored region, or DEFAULT when none is stored.
        if (onePassIdaProperties.getCloudRegion() != null) {
            regionLstCombo.setSelectedItem(onePassIdaProperties.getCloudRegion());
        } else {
            regionLstCombo.setSelectedItem(MSCloudRegion.DEFAULT);
        }
    }
}
