/*
 * Shows a dialog in which the user changes which subclient of the same instance each SQL database
 * belongs to, and returns the accepted assignment. The static getSubclientConfiguration builds the
 * dialog and shows it. It then reads back the list that the OK handler stored, or a new empty list
 * when nothing was stored. Construction gathers the sibling subclients from the parent instance
 * node, plus an entry for the current subclient built from its unsaved content panel. It hands
 * them to MSSQLDatabaseConfigPanel, which owns the table, discovery and validation.
 */
package telnerex.ida.sql;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The dialog is its own action listener for the Discover button, and it passes every event on to
 * the base dialog after handling it.
 */
public class MSSQLDatabaseConfigDialog extends PropertyDialog2 implements CommCellAware
{
    private static final long serialVersionUID = -2126598061399463968L;

    private final SubClientEntity subclientEntity;
    private final Vector<SqlSubclientObject> dbSubclients;
    private final Component sourceDialog;

    /**
     * Stays null until OK is pressed with contents that pass validation; it then holds the panel's
     * live list, not a copy.
     */
    private List<SQLDatabaseInfo> subclientConfigurationList;

    private NTable m_databaseAssociationTable = null;
    private MSSQLDatabaseConfigPanel configurationPanel;
    private final IMSSQLCompositeData compositeData;

    private Utilities.DefaultCapableButton discoverButton = new Utilities.DefaultCapableButton(StringBank.DISCOVER_1.getI18n());

    private MSSQLDatabaseConfigDialog(final Component sourceComponent, IContext context, IMSSQLCompositeData dataObject)
    {
        super(context);

        subclientEntity = dataObject.getGenericData().getSubClientEntity();
        compositeData = dataObject;
        // getDBSubclients reads subclientEntity and compositeData, so both must be assigned before
        // this call.
        dbSubclients = getDBSubclients(dataObject);
        sourceDialog = sourceComponent;

        // initComponents needs dbSubclients to build the panel, and constructUI adds that panel,
        // so this order is required.
        initComponents();
        constructUI();
    }

    private void constructUI()
    {
        this.setTitle(CommonStringBank.Database_Configuration.getI18n());
        this.setLocationRelativeTo(sourceDialog);

        // The base button row is cleared and rebuilt so that Discover sits between Cancel and
        // Help.
        this.m_buttonPanel.removeAll();

        this.m_buttonPanel.add(this.okButton);
        this.m_buttonPanel.add(this.cancelButton);
        this.m_buttonPanel.add(this.discoverButton);
        this.m_buttonPanel.add(this.helpButton);

        this.discoverButton.addActionListener(this);

        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(this.configurationPanel);

        this.pack();
    }

    private void initComponents()
    {
        configurationPanel = new MSSQLDatabaseConfigPanel(getContext(), subclientEntity, dbSubclients);

        createHelpLink();
    }

    /**
     * Shows the dialog and returns the database configuration accepted by the
     * user, or an empty list if none was accepted.
     *
     * @param parentcomp
     * @param context
     * @param dataObject
     * @return
     */
    public static List<SQLDatabaseInfo> getSubclientConfiguration(Component parentcomp, IContext context, IMSSQLCompositeData dataObject)
    {
        MSSQLDatabaseConfigDialog dbDlg =  new MSSQLDatabaseConfigDialog(parentcomp, context, dataObject);
        dbDlg.setVisible(true);

        return dbDlg.getSubclientConfiguration();
    }

    private List<SQLDatabaseInfo> getSubclientConfiguration()
    {
        if (subclientConfigurationList == null)
            subclientConfigurationList = new ArrayList<SQLDatabaseInfo>();

        return subclientConfigurationList;
    }

    private void createHelpLink()
    {
        // The help module extension and the title are both looked up from this one application id,
        // and the topic id embeds the extension.
        int appId = 4;
        String helpModuleID = Utilities.getHelpModuleExtension(appId);
        String helpModuleTitle = Utilities.getHelpModuleTitle(appId);
        this.createHelpBroker(helpModuleTitle);
        this.setCurrentID("english-en-us-"+helpModuleID+"-NO_TOCHEADINGS.txt-AddDatabasetoGalaxy");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Discover reloads the panel's table in place; the event still reaches the base class so
        // that its own button handling runs.
        if(e.getSource().equals(discoverButton))
        {
            configurationPanel.discoverDatabases();
        }

        super.actionPerformed(e);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Failed validation leaves the stored list unchanged, but the base OK handling still runs
        // afterwards.
        if (configurationPanel.validateSubclientContents())
            subclientConfigurationList = configurationPanel.getSubclientConfiguration();
        super.okButtonActionPerformed(e);
    }

    private Vector<SqlSubclientObject> getDBSubclients(IMSSQLCompositeData dataObject)
    {
        Vector<SqlSubclientObject> returnvect = new Vector<SqlSubclientObject>();

        // Sibling subclients are collected only when the subclient node sits under a SQL instance
        // node; otherwise the result holds just the current subclient's entry.
        if (dataObject.getSubClientNode().getParent() instanceof CVSqlInstanceNode)
        {
            @SuppressWarnings("unchecked")
            Vector<SqlSubclientObject> dbSubclientList = (Vector<SqlSubclientObject>) ((CVSqlInstanceNode) dataObject.getSubClientNode().getParent()).getInstanceObject().getDatabaseSubclientsCopy();
            for (SqlSubclientObject subclientObj : dbSubclientList)
            {
                // The stored copy of the current subclient is skipped because the entry added
                // below replaces it with one that reflects unsaved content.
                if (subclientObj.m_appIdItem.getSubclientId() == subclientEntity.getSubclientId())
                    continue;

                returnvect.addElement(subclientObj);
            }
        }

        // Entry corresponding to the current subclient.
        SqlSubclientObject obj = new SqlSubclientObject();
        // The current subclient's entry takes its ids and names from the subclient entity and its
        // databases from the content panel, so the panel sees the user's pending edits.
        obj.m_appIdItem = getAppIdItem();
        obj.m_content = getCurrentSubclientContent();

        returnvect.add(obj);

        return returnvect;
    }

    private SelfAppIdItem getAppIdItem()
    {
        SubClientEntity entity = this.subclientEntity;

        IdNameItem applicationItem = new IdNameItem(entity.getSubclientId(), entity.getSubclientName());

        SelfAppIdItem appIdItem = new SelfAppIdItem(getContext(), entity.getClientId(),
                entity.getApplicationId(), entity.getInstanceId(), entity.getBackupsetId(),
                entity.getSubclientId(), applicationItem);
        appIdItem.setClientName(entity.getClientName());
        appIdItem.setAppName(entity.getAppName());
        appIdItem.setInstanceName(entity.getInstanceName());
        appIdItem.setSubclientName(entity.getSubclientName());
        return appIdItem;
    }

    private SqlSubclientContent getCurrentSubclientContent()
    {
        SqlSubclientContent content = new SqlSubclientContent(1);
        Vector<SqlDatabaseObject> dbList = new Vector<SqlDatabaseObject>();

        try
        {
            // Each content row becomes a database object whose associated subclient is the current
            // one; a null or empty list leaves the database list empty.
            List<SubClientContents> sqlDBList = compositeData.getContentPanelData().getContent();

            if(sqlDBList != null && !sqlDBList.isEmpty())
            {
                for (SubClientContents subClientContent : sqlDBList)
                {
                    SqlDatabaseObject sqlDB = new SqlDatabaseObject();

                    IdNameItem dbProperties = new IdNameItem();
                    // Database ids arrive as long values and are narrowed with safeLongToInt to
                    // fit the IdNameItem id.
                    dbProperties.setId(Utilities.safeLongToInt(subClientContent.getMssqlDbContent().getDatabaseId()));
                    dbProperties.setName(subClientContent.getMssqlDbContent().getDatabaseName());

                    sqlDB.m_databaseId = dbProperties;

                    IdNameItem subclientNameIdItem = new IdNameItem();
                    subclientNameIdItem.setId(subclientEntity.getSubclientId());
                    subclientNameIdItem.setName(subclientEntity.getSubclientName());

                    sqlDB.m_associatedSubClientId = subclientNameIdItem;

                    //add the object to the list
                    dbList.add(sqlDB);
                }
            }
        }
        catch (Exception e)
        {
            // On any exception, the databases converted before the failure are kept, because the
            // list is attached to the content after the catch.
            e.printStackTrace();
        }

        content.m_databaseList = dbList;

        return content;
    }
}
