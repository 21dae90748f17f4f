/*
 * Base class for the SharePoint restore-options panels: it holds the type codes and localized
 * labels the subclasses share, a factory that builds the subclass for a type code, and an optional
 * cross-machine panel that collects database and log file locations on a destination client. A
 * subclass creates that panel and registers it through setCrossMachineRestorePanel.
 * setDestinationClient passes the target client on to the panel. Its Browse buttons open a
 * ClientBrowseDialog, whose chosen path comes back through setSrcPath, and getCrossMachineData
 * joins the two locations so they can be added to restore paths. Subclasses supply isDataValid and
 * getPaths.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public abstract class SPV2AbstractRestoreOptionsPanel extends JPanel implements CommCellAware
{

    /**
     * Type codes accepted by getPanel; TYPE_V3_SHARED_SERVICE_PROVIDER and
     * TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP have no case there, so passing either one throws.
     */
    public static final int TYPE_SITE_DB = 1;
    public static final int TYPE_SITE_CONTENT_DB = 2;
    public static final int TYPE_TEAMSITE_DB = 3;
    public static final int TYPE_SITE_COLLECTION = 4;
    public static final int TYPE_SSO = 5;
    public static final int TYPE_SITE_INDEX = 6;
    
    //SharePointV3 related objects
    public static final int TYPE_V3_WIN_SP_SERV_WEB_APP = 8;
    public static final int TYPE_V3_SP_SERACH = 9;
    public static final int TYPE_V3_CONFIG_DB = 10;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER = 11;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP = 12;
    public static final int TYPE_V3_SSP_PROVIDER_DB = 13;
    public static final int TYPE_V3_SSP_SEARCH_SH_DB = 14;
    public static final int TYPE_V3_SSP_SEARCH_INDEX_SERVER = 15;
    public static final int TYPE_V3_SPSEARCH_INDEX_SERVER = 16;
    //SharePoint V3 ends
    protected static final String PORTAL_SITE = IdaStringBank.Portal_Site.getI18n();
    protected static final String TYPE = StringBank.TYPE.getI18n();
    protected static final String VIRTUAL_SERVER = StringBank.VIRTUAL_SERVER_1.getI18n();
    protected static final String DATABASE_SERVER = IdaStringBank.Database_Server.getI18n();
    protected static final String DATABASE_NAME = StringBank.DATABASE_NAME_2.getI18n();
    protected static final String EXTEND_URL = IdaStringBank.Extend_URL.getI18n();
    protected static final String SUB_SITE_URL = IdaStringBank.Site_URL.getI18n();
    protected static final String OVERWRITE_URL = IdaStringBank.Overwrite_URL.getI18n();
    protected static final String RESTORE_DEFAULTS = IdaStringBank.Restore_Defaults.getI18n();
    protected static final String INDEX_SERVER = IdaStringBank.Index_Server.getI18n();
    protected static final String INDEX_RESTORE_LOCATION = IdaStringBank.Index_Restore_Location.getI18n();
    protected static final String DESC = StringBank.DESCRIPTION_1.getI18n();
    protected static final String SERVER = StringBank.SERVER_1.getI18n();
    protected static final String FARM_NAME = IdaStringBank.Farm_Name.getI18n();
    protected static final String NAME = StringBank.NAME.getI18n();
    /**
     * SEPARATOR1 is a single backslash, escaped in the literal, placed between an element and its
     * server; SEPARATOR2 is a vertical bar placed between the later fields.
     */
    protected static final String SEPARATOR1 = "\\";
    protected static final String SEPARATOR2 = "|";
    protected static final String WEB_APP = StringBank.WEB_APPLICATION.getI18n();
    protected static final String URL = IdaStringBank.URL.getI18n();
    protected static final String SSP_NAME = IdaStringBank.SSP_Name.getI18n();
    protected static final String WEB_APP_URL = IdaStringBank.Web_App_URL.getI18n();
    protected static final String SEARCH_INDEX_SERVER = IdaStringBank.Search26Index_Server.getI18n();
    protected static final String WSS_NAME = IdaStringBank.Web_App_Name.getI18n();
    /**
     * Set once by the constructor; subclasses pass it to ClientsUtil.getInstance for their client
     * checks.
     */
    protected IContext context = null;

    public SPV2AbstractRestoreOptionsPanel(IContext _context, LayoutManager lm)
    {
        super(lm);
        context = _context;
    }

    abstract public boolean isDataValid();

    abstract public ArrayList getPaths();

    /**
     * Maps a type code to its concrete panel and passes the same context, element list and client
     * id through; each constructor builds its UI right away. Example: type 9, TYPE_V3_SP_SERACH,
     * yields an SPSearchRestoreOptionsPanel. An unknown code throws IllegalArgumentException with
     * the code in the message instead of returning null.
     */
    public static final SPV2AbstractRestoreOptionsPanel getPanel(IContext _context, int _type, ArrayList _elementList, int _clientId)
    {
        // Writes the is50Client result for this client to standard output before any panel is
        // built.
        System.out.println("Is50Client="+ClientsUtil.getInstance(_context).is50Client(_clientId));
        SPV2AbstractRestoreOptionsPanel panel = null;
        switch (_type)
        {
            case TYPE_SITE_DB:
                panel = new SiteDBRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_SITE_CONTENT_DB:
                panel = new SiteContentDbRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_TEAMSITE_DB:
                panel = new TeamSiteDbRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_SITE_COLLECTION:
                panel = new SiteCollectionRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_SSO:
                panel = new SSORestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_SITE_INDEX:
                panel = new SiteIndexRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_WIN_SP_SERV_WEB_APP:
                panel = new WinSpServiceRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_SP_SERACH:
                panel = new SPSearchRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_CONFIG_DB:
                // ConfigDBRestoreOptionsPanel takes the context as its last argument rather than
                // its first.
                panel = new ConfigDBRestoreOptionsPanel( _elementList, _clientId,_context);
                break;
            case TYPE_V3_SSP_PROVIDER_DB:
                panel = new SSProDbRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_SSP_SEARCH_SH_DB:
                panel = new SearchShDbRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_SSP_SEARCH_INDEX_SERVER:
                panel = new SearchIndexServerRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            case TYPE_V3_SPSEARCH_INDEX_SERVER:
                panel = new SPSearchIndexServerRestoreOptionsPanel(_context, _elementList, _clientId);
                break;
            default:
                throw new IllegalArgumentException("Illegal type passed to getPanel() method, type =" + _type);
        }
        return panel;
    }
    /**
     * Starts as false; isCrossMachineDataValid is the only reader of this flag shown here.
     */
    private boolean crossMachineRestore = false;

    public boolean isCrossMachineRestore()
    {
        return crossMachineRestore;
    }

    public void setCrossMachineRestore(boolean val)
    {
        crossMachineRestore = val;
    }

    /**
     * Does nothing until a subclass has registered a cross-machine panel; after that, the client
     * is stored for the Browse buttons, which need it before they are pressed.
     */
    public void setDestinationClient(ClientNode destClient)
    {
        if (getCrossMachineRestorePanel() != null)
        {
            getCrossMachineRestorePanel().setDestinationClient(destClient);
        }
    }

    /**
     * Form with a read-only message and two text fields, each with its own Browse button; it
     * implements BrowseString so the browse dialog can hand the selected path back through
     * setSrcPath.
     */
    protected static class CrossMachineRestoreInformationPanel extends JPanel implements BrowseString
    {

        private static final String SQL_DB_ENVIRONMENT_MSG = IdaStringBank.ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key17.getI18n();

        public CrossMachineRestoreInformationPanel()
        {
            super();
            initPanel();
        }

        private void initPanel()
        {
            setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_information_for_cross15machine_restore.getI18n()));
            setLayout(new GridBagLayout());
            String dbFileStr = IdaStringBank.ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key12.getI18n();
            dbFileTf = new JTextField(25);
            JButton browseDbFileBt = new JButton(new BrowseAction(BROWSE_DB_FILE));
            String logFileStr = IdaStringBank.Log_file3s4_location_on_the_database_server7.getI18n();
            logFileTf = new JTextField(25);
            JButton browseLogFileBt = new JButton(new BrowseAction(BROWSE_LOG_FILE));
            JTextPane jsp = new JTextPane();
            jsp.setEditable(false);
            // Giving the read-only text pane the panel's background makes the message look like
            // plain label text.
            jsp.setBackground(getBackground());
            jsp.setText(SQL_DB_ENVIRONMENT_MSG);
            Utils.addRow(this, null, jsp, true);

            JPanel dbFileP = new JPanel(new GridBagLayout());
            JComponent[] jcs = new JComponent[2];
            jcs[0] = dbFileTf;
            jcs[1] = browseDbFileBt;
            dbFileP.setBorder(BorderFactory.createTitledBorder(dbFileStr));
            Utils.addRow(dbFileP, jcs, false);

            JPanel logFileP = new JPanel(new GridBagLayout());
            // The same two-element array is refilled for the log row after the database row has
            // been added, so the order of these steps matters.
            jcs[0] = logFileTf;
            jcs[1] = browseLogFileBt;
            logFileP.setBorder(BorderFactory.createTitledBorder(logFileStr));
            Utils.addRow(logFileP, jcs, false);

            Utils.addRow(this, null, dbFileP, true);
            Utils.addRow(this, null, logFileP, true);
        }

        public String getDbFileLocation()
        {
            return dbFileTf.getText();
        }

        public String getLogFileLocation()
        {
            return logFileTf.getText();
        }

        public void setFocusOnDbField()
        {
            dbFileTf.requestFocus();
        }

        public void setFocusOnLogField()
        {
            logFileTf.requestFocus();
        }

        public void setDestinationClient(ClientNode val)
        {
            destinationClient = val;
        }

        private class BrowseAction extends AbstractAction
        {

            private int browseSourceId;

            public BrowseAction(int browseSourceId)
            {
                super(StringBank.BROWSE.getI18n());
                this.browseSourceId = browseSourceId;
            }

            public void actionPerformed(ActionEvent e)
            {
                // Records which field the result belongs to before the dialog opens, because
                // setSrcPath receives only the path.
                sourceIdForBrowse = browseSourceId;
                // OS type passed to the browse dialog: 1 for Windows, 19 otherwise
                int osType = 1;
                // Requires setDestinationClient to have been called with a client before Browse is
                // pressed.
                if (!destinationClient.isWindowsOS())
                {
                    osType = 19;
                }
                String title = MessageFormat.format(IdaStringBank.Browsing_client_10012.getI18n(), destinationClient.getIdNameItem().getName());
                // The dialog gets this panel as its BrowseString target, so the selected path
                // comes back through setSrcPath.
                new ClientBrowseDialog(false, CrossMachineRestoreInformationPanel.this, destinationClient,
                        0, 1025, 0, title, false, osType).setVisible(true);
            }
        }
        /**
         * Selects the field the next browse result fills: BROWSE_DB_FILE (0) or BROWSE_LOG_FILE
         * (1); it starts on the database field.
         */
        private int sourceIdForBrowse = 0;
        private final int BROWSE_DB_FILE = 0;
        private final int BROWSE_LOG_FILE = 1;
        private ClientNode destinationClient = null;
        private JTextField dbFileTf;
        private JTextField logFileTf;

        /**
         * Puts the browse result into the field named by sourceIdForBrowse; any other id leaves
         * both fields unchanged.
         */
        public void setSrcPath(Object o)
        {
            String s = o.toString();
            if (s == null)
            {
                return;
            }
            switch (sourceIdForBrowse)
            {
                case BROWSE_DB_FILE:
                    dbFileTf.setText(s);
                    break;
                case BROWSE_LOG_FILE:
                    logFileTf.setText(s);
                    break;
            }
        }
    }

    /**
     * Returns true on every path, including when crossMachineRestore is set and either trimmed
     * location is empty.
     */
    protected boolean isCrossMachineDataValid()
    {
        CrossMachineRestoreInformationPanel crossMachinePanel = getCrossMachineRestorePanel();
        if (isCrossMachineRestore())
        {
            String dbFileLoc = crossMachinePanel.getDbFileLocation().trim();
            String logFileLoc = crossMachinePanel.getLogFileLocation().trim();
            if (dbFileLoc.length() == 0 || logFileLoc.length() == 0)
            {
                return true;
            }
        }
        return true;
    }

    /**
     * Joins the trimmed database and log locations with SEPARATOR2; for example " D:\data " and
     * "L" give "D:\data|L", and two empty fields give "|". Requires the cross-machine panel to be
     * set.
     */
    protected String getCrossMachineData()
    {
        StringBuffer sb = new StringBuffer(40);
        sb.append(getCrossMachineRestorePanel().getDbFileLocation().trim());
        sb.append(SEPARATOR2);
        sb.append(getCrossMachineRestorePanel().getLogFileLocation().trim());
        return sb.toString();
    }

    protected CrossMachineRestoreInformationPanel getCrossMachineRestorePanel()
    {
        return crossMachineRestorePanel;
    }

    /**
     * Subclasses call this while building their UI; until then the panel is null, which
     * setDestinationClient checks for and getCrossMachineData does not.
     */
    protected void setCrossMachineRestorePanel(CrossMachineRestoreInformationPanel crossMachineRestorePanel)
    {
        this.crossMachineRestorePanel = crossMachineRestorePanel;
    }
    private CrossMachineRestoreInformationPanel crossMachineRestorePanel;

    public IContext getContext()
    {
        return context;
    }
}
