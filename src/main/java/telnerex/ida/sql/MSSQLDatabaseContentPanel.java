/*
 * Shows and edits the list of SQL Server databases that make up a subclient's content. The panel
 * loads the databases stored in MSSQLContentPanelData into a sorted list and lets the user replace
 * them through MSSQLDatabaseConfigDialog or remove selected entries. Alongside the list it keeps
 * contentAssociationList, which records the subclient each browsed database belongs to.
 * contentAsLoaded is a snapshot taken at load time, so updateCVTask can tell which databases were
 * dropped and write them back as content marked for deletion. preInit must build the list model
 * and collections, and initData must set data and subclientEntity, before postInit fills them.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.ida.common.subclient.MSSQLDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubclientRecoveryType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MSSQLDatabaseContentPanel extends SubclientGenericPanel implements ActionListener
{
    private static final long       serialVersionUID       = 2301062855345488136L;
    /**
     * Panel data object, assigned in initData; it holds the stored content, the association list
     * and the modified flag.
     */
    private MSSQLContentPanelData   data;
    /**
     * The subclient being edited; its id decides which browsed databases are listed, and its name
     * is checked before browsing.
     */
    private SubClientEntity         subclientEntity;
    private SList                   subclientContentList;
    private JScrollPane             scrollPane;
    /**
     * Backs the visible list; addDatabase keeps it free of names that differ only in case, and the
     * count label and validation read its size.
     */
    private SortedListModel         listModel;
    /**
     * Every database from the last load or browse, including those tied to other subclients or
     * unassigned by Delete; handed to the data object in updateCVTask.
     */
    private List<SQLDatabaseInfo>   contentAssociationList;
    /**
     * Copy of the databases read in postInit, compared against listModel in updateCVTask to find
     * removals.
     */
    private List<SQLDatabaseInfo>   contentAsLoaded;
    private JButton                 browseButton;
    private JButton                 deleteButton;
    private JSLabel                 lblDBCount;
    private JSLabel                 databaseListLb;

    @SuppressWarnings("rawtypes")
    public MSSQLDatabaseContentPanel(ICContext context, Enum panelName)
    {
        // The content panel data goes to the superclass here, while the data field itself is only
        // set later in initData.
        super(context.getContext(), panelName, ((IMSSQLCompositeData) context.getCompositeData()).getContentPanelData(), (ICommonCompositeData) context.getCompositeData());

    }

    @Override
    public void fireDataChange(boolean modelData)
    {
        // Only a true value is propagated, so a false notification never clears the modified
        // state.
        if (modelData)
        {
            isModified = modelData;
            ((MSSQLContentPanelData) data).setIsModified(modelData);
        }
    }

    @Override
    public void stateChanged(String prop, Object value)
    {

    }

    @Override
    public Object getUiState(String prop, Object value)
    {
        return null;
    }

    @Override
    public void initData()
    {
        data = getCompositeData().getContentPanelData();
        // Registers this panel both with the data object and with the composite data's view
        // listeners, the latter keyed by the panel name.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
        subclientEntity = compositeData.getGenericData().getSubClientEntity();
    }

    @Override
    public void preInit()
    {
        listModel = new SortedListModel();
        subclientContentList = new SList(listModel) {
            @Override
            public String getToolTipText(MouseEvent e) {
                  // The tooltip shows the full database name of the row under the mouse; other
                  // item types give no tooltip.
                  int index = locationToIndex(e.getPoint());
                  Object item = getModel().getElementAt(index);
                  if(item instanceof SQLDatabaseInfo){
                      SQLDatabaseInfo dbInfo = (SQLDatabaseInfo) item;
                      return dbInfo.getDatabaseName();
                  }
                  return null;
                }
            };
        contentAssociationList = new ArrayList<SQLDatabaseInfo>();
        scrollPane = new JScrollPane(subclientContentList);
        browseButton = new JButton(StringBank.CONFIGURE.getI18n());
        deleteButton = new JButton(StringBank.DELETE.getI18n());
        databaseListLb = new JSLabel(SqlStringBank.Database_List7.getI18n());
        lblDBCount = new JSLabel(SqlStringBank.Total_Databases7.getI18n());

        // Add Listeners
        browseButton.addActionListener(this);
        deleteButton.addActionListener(this);

        // Set action commands
        browseButton.setActionCommand(SqlStringBank.Database_Browse.getI18n());
        deleteButton.setActionCommand(StringBank.DELETE.getI18n());

        // set Size
        scrollPane.setPreferredSize(new Dimension(200, 150));

        // Renders each SQLDatabaseInfo by its database name instead of its toString output; other
        // value types keep the default rendering.
        subclientContentList.setCellRenderer(new DefaultListCellRenderer()
        {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
            {

                Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

                if (value instanceof SQLDatabaseInfo)
                {
                    setText(((SQLDatabaseInfo) value).getDatabaseName());
                }

                return c;
            }
        });
    }

    @Override
    public void constructUI()
    {
        JPanel btnPanel = new JPanel(new GridLayout(1, 2));
        btnPanel.add(browseButton);
        btnPanel.add(deleteButton);

        GridBagConstraints gbc = new GridBagConstraints();

        add(databaseListLb, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, 0,
                new Insets(10, 10, 0, 0)));
        add(scrollPane, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, 1,
                new Insets(10, 10, 5, 10)));
        add(lblDBCount, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST, 0,
                new Insets(10, 10, 5, 10)));
        add(btnPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0d, 0.0d, GridBagConstraints.EAST, 0,
                new Insets(10, 5, 5, 10)));
        add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0d, 1.0d, GridBagConstraints.NORTHWEST, 0,
                new Insets(10, 5, 5, 10)));
        LayoutUtils.fillHorizontal(this);
    }

    @Override
    public void postInit()
    {

        // Each stored content entry that has database content becomes an SQLDatabaseInfo tied to
        // this subclient, is shown in the list and is recorded as an association.
        for (SubClientContents cont : data.getContent())
        {
            if (cont.getMssqlDbContent(false) != null)
            {

                SQLDatabaseInfo dbInfo = new SQLDatabaseInfo();

                try
                {
                    // If the long id cannot be converted, the exception is printed and the entry
                    // is still added, keeping the id a new SQLDatabaseInfo starts with.
                    dbInfo.setDatabaseId(Utilities.safeLongToInt(cont.getMssqlDbContent().getDatabaseId()));
                } catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
                dbInfo.setDatabaseName(cont.getMssqlDbContent().getDatabaseName());
                dbInfo.setAssociatedSubclient(subclientEntity);

                // addDatabase may skip a name that repeats another apart from case, but
                // contentAssociationList still receives every entry, so the two can differ in
                // length.
                addDatabase(dbInfo);
                contentAssociationList.add(dbInfo);
            }
        }
        // The snapshot is a separate ArrayList taken after the loop, so later clearing or
        // refilling of contentAssociationList does not change it.
        contentAsLoaded = new ArrayList<SQLDatabaseInfo>(contentAssociationList);
        updateDBCount();
        // fireUpdate is set only after the initial population is done.
        data.fireUpdate = true;

    }

    @Override
    public void postInitPanel()
    {
    }

    @Override
    public boolean isModified()
    {
        // Reads the flag from the data object, not the panel's own isModified field.
        return ((MSSQLContentPanelData) data).isModified();
    }

    @Override
    public void setIsModified(boolean modelData)
    {
        isModified = modelData;
        data.setIsModified(modelData);

    }

    @Override
    public void releaseUIResources()
    {

    }

    @Override
    public void releaseData()
    {
        if (data != null)
        {
            data.clear();
        }
    }

    @Override
    public void updateDataForSubmission(Object newCVEntity)
    {
        // Nothing is sent unless the data is marked modified, a flag that updateCVTask always
        // sets.
        if (data.isModified())
        {
            ((MSSQLDataHandler) controllerServiceProvider.getDataHandler()).setMssqlContentPanelData(compositeData, newCVEntity);
        }
    }

    @Override
    public MSSQLContentPanelData getData()
    {
        return data;
    }

    @Override
    public GenericTabState.TabState getPanelState()
    {
        return state;
    }

    @Override
    public void updateCVTask()
    {
        // Entries still tied to this subclient take its current name, so a renamed subclient is
        // reflected in the association list.
        Iterator<SQLDatabaseInfo> iterator = contentAssociationList.iterator();
        
        while(iterator.hasNext())
        {
        	SQLDatabaseInfo dbInfo = iterator.next();
        	
            if (dbInfo.getAssociatedSubclient().getSubclientId() == subclientEntity.getSubclientId())
            {
                dbInfo.getAssociatedSubclient().setSubclientName(subclientEntity.getSubclientName());
            }
           
        }

        data.getContentAssociation().setSqlDatabaseAssociation(contentAssociationList);

        // Content is rebuilt to hold only removals. Each database loaded in postInit whose id no
        // longer appears in listModel is written back with its id and name, and the data is
        // flagged for content deletion. For example, loaded ids {1, 2} and listed ids {2, 3} give
        // one content entry, for id 1.
        data.getContent().clear();

        Iterator<SQLDatabaseInfo> loadedIterator = contentAsLoaded.iterator();
        
        while(loadedIterator.hasNext())
        {
        	SQLDatabaseInfo loadedDbInfo = loadedIterator.next();
            boolean isAssociated = false;
            
            for (int index = 0; index < listModel.size(); index++)
            {
                SQLDatabaseInfo associatedDbInfo = (SQLDatabaseInfo) listModel.get(index);
                
                if (loadedDbInfo.getDatabaseId() == associatedDbInfo.getDatabaseId()){
                    isAssociated = true;
                    break;

                }
            }

            if (!isAssociated)
            {
                SubClientContents cont = new SubClientContents();
                cont.getMssqlDbContent().setDatabaseId(loadedDbInfo.getDatabaseId());
                cont.getMssqlDbContent().setDatabaseName(loadedDbInfo.getDatabaseName());
                data.getContent().add(cont);
                data.setContentMarkedForDelete(true);
            }

        }

        data.fireUpdate = true;
        // The data is marked modified on every call, so updateDataForSubmission will submit even
        // if the user changed nothing.
        data.setIsModified(true);
    }

    public IMSSQLCompositeData getCompositeData()
    {
        return (IMSSQLCompositeData) compositeData;
    }

    /**
     * Adds to the list model unless a database with the same name, ignoring case, is already
     * there. For example, with Sales listed, adding SALES does nothing. The scan is linear in the
     * list size.
     */
    private void addDatabase(SQLDatabaseInfo dbInfo)
    {
        int length = listModel.getSize();
        for (int index = 0; index < length; index++)
        {
            SQLDatabaseInfo dbInfo2 = (SQLDatabaseInfo) listModel.get(index);

            if (dbInfo2.getDatabaseName().equalsIgnoreCase(dbInfo.getDatabaseName()))
            {
                return;
            }
        }

        listModel.addElement(dbInfo);
    }

    private void updateDBCount()
    {
        // Counts from the list model, so names skipped as duplicates and databases of other
        // subclients are not included.
        String dbCount = String.valueOf(subclientContentList.getModel().getSize());
        String lbl = MessageFormat.format(SqlStringBank.Total7_10012_database3s46.getI18n(), dbCount);
        lblDBCount.setText(lbl);
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Browse requires a non-empty subclient name that no sibling node already uses; otherwise
        // an error is shown, the General tab is selected and the dialog never opens.
        if (ae.getActionCommand().equals(SqlStringBank.Database_Browse.getI18n()))
        {
            String name = subclientEntity.getSubclientName();
            if (name.length() == 0)
            {
                // Ask for name
                Utilities.showErrorMessage(this, SqlStringBank.Please_enter_the_subclient_name6.getI18n());
                selectTab(SubClientFactory.General, false);
                return;
            }
            
            CommNetTreeNode parentNode = (CommNetTreeNode) compositeData.getSubClientNode().getParent();

            if (parentNode != null)
            {
                CommNetTreeNode subClientNode = parentNode.getChildOfName(name);

                // A sibling with the same name counts as a conflict only if it is a different
                // node, checked both by id and by reference.
                if (subClientNode != null && (compositeData.getSubClientNode().getId() != subClientNode.getId()) && (subClientNode != compositeData.getSubClientNode()))
                {
                    Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
                    selectTab(SubClientFactory.General, false);
                    return;
                }

            }

            List<SQLDatabaseInfo> databaseList = MSSQLDatabaseConfigDialog.getSubclientConfiguration(this, context, getCompositeData());
            // An empty result leaves both the list and the associations untouched.
            if (!databaseList.isEmpty())
            {           	
                // The list is rebuilt to show only databases tied to this subclient, while
                // contentAssociationList keeps the full result, including databases of other
                // subclients.
                listModel.removeAllElements();
                contentAssociationList.clear();
                Iterator<SQLDatabaseInfo> dbListIterator = databaseList.iterator();

                while (dbListIterator.hasNext())
                {
                	SQLDatabaseInfo dbInfo = dbListIterator.next();
                    // List only the databases associated with this subclient
                    if (dbInfo.getAssociatedSubclient().getSubclientId() == subclientEntity.getSubclientId()){
                    	addDatabase(dbInfo);
                    }
                    contentAssociationList.add(dbInfo);
                }

            }

        } else if (ae.getActionCommand().equals(StringBank.DELETE.getI18n()))
        {
            // Delete takes each selected database out of the list. Every association entry with
            // the same id gets a fresh unassigned subclient (id 0, empty name) instead of being
            // removed, so updateCVTask still passes it on.
            Object dbNames[] = subclientContentList.getSelectedValues();
            if (dbNames == null)
                return;

            for (int index = 0; index < dbNames.length; index++)
            {
           	    listModel.removeElement(dbNames[index]);
                Iterator<SQLDatabaseInfo> iterator = contentAssociationList.iterator();

                while (iterator.hasNext())
                {
                	SQLDatabaseInfo dbInfo = iterator.next();
                    if (dbInfo.getDatabaseId() == ((SQLDatabaseInfo) dbNames[index]).getDatabaseId())
                    {
                    	// Clear the subclient association of the removed database.
                        SubClientEntity associatedClientEntity = new SubClientEntity();
                        associatedClientEntity.setSubclientId(0);
                        associatedClientEntity.setSubclientName("");
                        dbInfo.setAssociatedSubclient(associatedClientEntity);
                    }
                }
            }
        }

        // Runs after either action, and also after an unmatched command, to refresh the total.
        updateDBCount();
    }

    /**
     * @Description checks if user provided enough input
     * @return boolean
     */
    @Override
    public boolean isUserInputValid()
    {
        // Content is required only for a non-default subclient whose recovery type is set and
        // either equals NONE or has auto discovery disabled. In that case an empty list adds an
        // error, selects the Content tab and returns false. Despite its name, isEmpty is true when
        // the input passes.
        createValidationResult();
        boolean isEmpty = true;
        if (!compositeData.getGenericData().isDefault())
        {
            IdNameItem recoveryType = getCompositeData().getGeneralPanelData().getSubclientRecoveryType();
            boolean autoDiscovery = getCompositeData().getGeneralPanelData().isDisableAutoDiscovery();
            if (recoveryType != null && (recoveryType.getId() == SubclientRecoveryType.NONE.getEnumValue() || autoDiscovery))
            {
                if (listModel.isEmpty())
                {
                    isEmpty = Boolean.FALSE;
                }
            }
        }

        if (!isEmpty)
        {
            addError(SqlStringBank.Subclient_content_is_empty6.getI18n());
            selectTab(SubClientFactory.Content, false);
        }

        return isEmpty;
    }

}
